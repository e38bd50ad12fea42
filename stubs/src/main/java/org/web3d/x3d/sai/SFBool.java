// Stand-in for the X3D browser's SFBool field.
package org.web3d.x3d.sai;

public class SFBool extends X3DField {

    Object parse(String text) {
        return Boolean.valueOf(text);
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return (Boolean) value;
    }
}
