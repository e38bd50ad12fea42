// Stand-in for the X3D browser's MFVec2f field: a list of two-float points.
package org.web3d.x3d.sai;

import java.util.Arrays;

public class MFVec2f extends X3DField {

    Object parse(String text) {
        return new float[0][];
    }

    /** Keeps the first size entries. */
    public void setValue(int size, float[][] value) {
        this.value = Arrays.copyOf(value, size);
    }

    public float[][] getValue() {
        return (float[][]) value;
    }
}
