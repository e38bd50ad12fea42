// Stand-in for the X3D browser's MFString field: a list of strings.
package org.web3d.x3d.sai;

import java.util.Arrays;

public class MFString extends X3DField {

    Object parse(String text) {
        return new String[0];
    }

    /** Keeps the first size entries. */
    public void setValue(int size, String[] value) {
        this.value = Arrays.copyOf(value, size);
    }

    public String[] getValue() {
        return (String[]) value;
    }
}
