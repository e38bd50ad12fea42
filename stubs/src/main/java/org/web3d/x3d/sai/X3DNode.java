// Stand-in for the X3D browser's node: a type name and its fields.
package org.web3d.x3d.sai;

import java.util.Map;

public class X3DNode {
    private final String nodeName;
    private final Map<String, X3DField> fields;

    X3DNode(String nodeName, Map<String, X3DField> fields) {
        this.nodeName = nodeName;
        this.fields = fields;
    }

    public String getNodeName() {
        return nodeName;
    }

    /**
     * An unknown field throws IllegalArgumentException here, not the SAI's InvalidFieldException.
     */
    public X3DField getField(String name) {
        X3DField field = fields.get(name);
        if (field == null) {
            throw new IllegalArgumentException(nodeName + " has no field " + name);
        }
        return field;
    }
}
