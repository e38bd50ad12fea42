// Stand-in for the X3D browser (a renderer, not rebuilt here): it makes a component that draws
// nothing and a browser that holds the scene graph the program builds.
package org.web3d.x3d.sai;

import java.util.Map;

public class BrowserFactory {

    /** The parameters are the browser's rendering options; the stand-in has none. */
    public static X3DComponent createX3DComponent(Map<String, Object> params) {
        return new X3DComponent();
    }
}
