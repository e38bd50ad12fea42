// Stand-in for the X3D browser's MFInt32 field: a list of integers.
package org.web3d.x3d.sai;

import java.util.Arrays;

public class MFInt32 extends X3DField {

    Object parse(String text) {
        return new int[0];
    }

    /** Keeps the first size entries. */
    public void setValue(int size, int[] value) {
        this.value = Arrays.copyOf(value, size);
    }

    public int[] getValue() {
        return (int[]) value;
    }
}
