// Stand-in for the X3D browser: it reads a world's proto declarations and top-level nodes from
// an X3D (XML) file and keeps the current world; it renders nothing.
package org.web3d.x3d.sai;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExternalBrowser {
    private static final List<String> PROFILES =
            List.of("Core", "Interchange", "Interactive", "MPEG-4", "Immersive", "Full");

    private X3DScene world;

    public String getProfile(String name) {
        if (!PROFILES.contains(name)) {
            throw new NotSupportedException("Profile " + name + " is not supported");
        }
        return name;
    }

    /** Reads the first url as a file, relative paths against the working directory. */
    public X3DScene createX3DFromURL(String[] urls) {
        Element scene;
        try {
            scene = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(urls[0])).getElementsByTagName("Scene").item(0);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot load the world " + urls[0], e);
        }
        Map<String, List<String[]>> protos = new HashMap<>();
        List<X3DNode> rootNodes = new ArrayList<>();
        for (Node child = scene.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (!(child instanceof Element)) {
                continue;
            }
            Element element = (Element) child;
            if (element.getTagName().equals("ProtoDeclare")) {
                List<String[]> fields = new ArrayList<>();
                NodeList declared = ((Element) element.getElementsByTagName("ProtoInterface").item(0))
                        .getElementsByTagName("field");
                for (int i = 0; i < declared.getLength(); i++) {
                    Element field = (Element) declared.item(i);
                    fields.add(new String[] {field.getAttribute("name"), field.getAttribute("type"),
                            field.getAttribute("accessType"), field.getAttribute("value")});
                }
                protos.put(element.getAttribute("name"), fields);
            } else if (!element.getTagName().equals("ROUTE")) {
                // In this stub, each other top-level element becomes a node with no fields and
                // ROUTE elements are dropped, while an X3D browser builds the whole node tree and
                // keeps its routes.
                rootNodes.add(new X3DNode(element.getTagName(), new HashMap<>()));
            }
        }
        return new X3DScene(protos, rootNodes);
    }

    public void replaceWorld(X3DScene scene) {
        world = scene;
    }
}
