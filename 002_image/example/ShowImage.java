/*
 * Finds the content handler for the image file named in the first argument by its MIME type,
 * builds it by reflection, and prints the class and size of what each getContent call gives. It
 * asks once with no wanted types and then once for each of four types, opening a fresh connection
 * each time.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.File;
import java.net.ContentHandler;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.ImageIcon;

/**
 * Example: decodes an image file through the content handler for its type, named after the type
 * as the JDK names content handlers (image/x-portable-graymap is
 * vlc.net.content.image.x_portable_graymap), and prints what came back.
 */
public class ShowImage {

    public static void main(String[] args) throws Exception {
        // The JDK knows no type for .tga files
        String type = args[0].toLowerCase().endsWith(".tga") ? "image/targa" : URLConnection.guessContentTypeFromName(args[0]);
        // When the JDK cannot guess a type for the file name, type is null and replace throws a
        // NullPointerException; a type with no handler class throws ClassNotFoundException.
        ContentHandler handler = (ContentHandler) Class.forName("vlc.net.content." + type.replace('/', '.').replace('-', '_'))
                .getDeclaredConstructor().newInstance();
        URL url = new File(args[0]).toURI().toURL();
        System.out.println(args[0] + ": " + type + ", handler " + handler.getClass().getName());
        show("getContent(URLConnection)", handler.getContent(url.openConnection()));
        for (Class<?> wanted : new Class<?>[] {Image.class, ImageProducer.class, Raster.class, WritableRaster.class}) {
            show("getContent(URLConnection, {" + wanted.getSimpleName() + "})", handler.getContent(url.openConnection(), new Class<?>[] {wanted}));
        }
    }

    private static void show(String call, Object content) {
        String size = "";
        if (content instanceof Image) {
            size = " " + ((Image) content).getWidth(null) + "x" + ((Image) content).getHeight(null);
        } else if (content instanceof Raster) {
            size = " " + ((Raster) content).getWidth() + "x" + ((Raster) content).getHeight();
        } else if (content instanceof ImageProducer) {
            // ImageIcon waits until the produced image has loaded, so its width and height are
            // known.
            ImageIcon produced = new ImageIcon(Toolkit.getDefaultToolkit().createImage((ImageProducer) content));
            size = " " + produced.getIconWidth() + "x" + produced.getIconHeight();
        }
        System.out.println(call + " -> " + (content == null ? "null" : content.getClass().getName()) + size);
    }
}
