// Stand-in for the X3D browser's MFNode field: a list of nodes.
package org.web3d.x3d.sai;

import java.util.Arrays;
import java.util.stream.Stream;

public class MFNode extends X3DField {

    Object parse(String text) {
        return new X3DNode[0];
    }

    /**
     * Keeps the first size entries. Nodes sent to an inputOnly field are added to those it
     * already holds, as a proto field connected to a grouping node's addChildren does.
     */
    public void setValue(int size, X3DNode[] value) {
        X3DNode[] sent = Arrays.copyOf(value, size);
        this.value = accessType.equals("inputOnly")
                ? Stream.concat(Stream.of(getValue()), Stream.of(sent)).toArray(X3DNode[]::new) : sent;
    }

    public X3DNode[] getValue() {
        return (X3DNode[]) value;
    }
}
