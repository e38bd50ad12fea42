// Stand-in for the X3D browser's proto instance: a node whose fields are those the proto declares.
package org.web3d.x3d.sai;

import java.util.Map;

public class X3DProtoInstance extends X3DNode {

    X3DProtoInstance(String protoName, Map<String, X3DField> fields) {
        super(protoName, fields);
    }
}
