// Stand-in for the X3D browser's SFNode field: one node or none.
package org.web3d.x3d.sai;

public class SFNode extends X3DField {

    Object parse(String text) {
        return null;
    }

    public void setValue(X3DNode value) {
        this.value = value;
    }

    public X3DNode getValue() {
        return (X3DNode) value;
    }
}
