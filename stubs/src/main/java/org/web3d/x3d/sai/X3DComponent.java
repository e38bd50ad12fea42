// Stand-in for the X3D browser's component: a blank Swing panel where the browser would render.
package org.web3d.x3d.sai;

import javax.swing.JPanel;

public class X3DComponent {
    private final JPanel canvas = new JPanel();
    private final ExternalBrowser browser = new ExternalBrowser();

    public Object getImplementation() {
        return canvas;
    }

    public ExternalBrowser getBrowser() {
        return browser;
    }
}
