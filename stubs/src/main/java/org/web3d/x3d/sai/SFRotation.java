// Stand-in for the X3D browser's SFRotation field: an axis and an angle.
package org.web3d.x3d.sai;

public class SFRotation extends X3DField {

    Object parse(String text) {
        return floats(text);
    }

    public float[] getValue() {
        return (float[]) value;
    }
}
