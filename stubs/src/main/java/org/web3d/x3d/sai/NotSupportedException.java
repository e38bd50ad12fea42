// Stand-in for the X3D browser's exception for a profile it does not support.
package org.web3d.x3d.sai;

public class NotSupportedException extends RuntimeException {

    public NotSupportedException(String message) {
        super(message);
    }
}
