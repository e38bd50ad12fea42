// Stand-in for the X3D browser's SFColor field: a red, green, blue colour.
package org.web3d.x3d.sai;

public class SFColor extends X3DField {

    Object parse(String text) {
        return floats(text);
    }

    public void setValue(float[] value) {
        this.value = value.clone();
    }

    public float[] getValue() {
        return (float[]) value;
    }
}
