// Stand-in for the X3D browser's scene: it creates proto instances and nodes with their fields
// and keeps the root nodes in order; nothing is rendered.
package org.web3d.x3d.sai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class X3DScene {
    /** The nodes that the stand-in can create, each field as "name type [value]". */
    private static final Map<String, String[]> NODE_TYPES = Map.of(
            "Shape", new String[] {"geometry SFNode", "appearance SFNode"},
            "IndexedFaceSet", new String[] {"coordIndex MFInt32", "texCoordIndex MFInt32",
                    "coord SFNode", "texCoord SFNode"},
            "Coordinate", new String[] {"point MFVec3f"},
            "TextureCoordinate", new String[] {"point MFVec2f"},
            "Appearance", new String[] {"material SFNode", "texture SFNode"},
            "Material", new String[] {"diffuseColor SFColor 0.8 0.8 0.8"},
            "ImageTexture", new String[] {"url MFString"});

    /** Each proto's declared fields as {name, type, accessType, value}. */
    private final Map<String, List<String[]>> protos;
    private final List<X3DNode> rootNodes;

    X3DScene(Map<String, List<String[]>> protos, List<X3DNode> rootNodes) {
        this.protos = protos;
        this.rootNodes = rootNodes;
    }

    public X3DProtoInstance createProto(String name) {
        List<String[]> declared = protos.get(name);
        if (declared == null) {
            throw new IllegalArgumentException("The world declares no proto " + name);
        }
        Map<String, X3DField> fields = new HashMap<>();
        for (String[] field : declared) {
            fields.put(field[0], X3DField.create(field[1], field[2], field[3]));
        }
        return new X3DProtoInstance(name, fields);
    }

    /**
     * Only these seven node types and the listed fields exist here, and every field is
     * inputOutput, though X3D makes IndexedFaceSet coordIndex and texCoordIndex initializeOnly.
     */
    public X3DNode createNode(String type) {
        String[] declared = NODE_TYPES.get(type);
        if (declared == null) {
            throw new IllegalArgumentException("No node type " + type);
        }
        Map<String, X3DField> fields = new HashMap<>();
        for (String field : declared) {
            String[] parts = (field + " ").split(" ", 3);
            fields.put(parts[0], X3DField.create(parts[1], "inputOutput", parts[2]));
        }
        return new X3DNode(type, fields);
    }

    public void addRootNode(X3DNode node) {
        rootNodes.add(node);
    }

    public void removeRootNode(X3DNode node) {
        rootNodes.remove(node);
    }

    public X3DNode[] getRootNodes() {
        return rootNodes.toArray(new X3DNode[0]);
    }
}
