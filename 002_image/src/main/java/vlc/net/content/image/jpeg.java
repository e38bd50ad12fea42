/*
 * Gets image content from a URLConnection by passing its input stream and a numeric mode to an
 * ImageBuilder created for "jpeg". The one-argument getContent always uses mode 1. The overload
 * picks the mode from the first requested class that matches an AWT type, using Class objects
 * cached lazily through loadClass.
 */
package vlc.net.content.image;

import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;

/**
 * A ContentHandler for JPEG images.
 * This handler supports the following content classes:
 * <UL>
 * <LI>java.awt.Image
 * <LI>java.awt.image.ImageProducer
 * <LI>java.awt.image.BufferedImage
 * <LI>java.awt.image.Raster
 * <LI>java.awt.image.WritableRaster
 * </UL>
 *
 * @see java.awt.Image
 * @see java.awt.image.ImageProducer
 * @see java.awt.image.BufferedImage
 * @see java.awt.image.Raster
 * @see java.awt.image.WritableRaster
 */
public class jpeg extends ContentHandler
{
    /**
     * Each stays null until first needed and is then shared by all instances.
     */
    static Class imageProducerClass;
    static Class imageClass;
    static Class bufferedImageClass;
    static Class writableRasterClass;
    static Class rasterClass;

    public Object getContent(URLConnection urlc) throws IOException {
        ImageBuilder builder = new ImageBuilder("jpeg");
        return builder.decode(urlc.getInputStream(), 1);
    }

    public Object getContent(URLConnection urlc, Class classes[]) throws IOException {
        ImageBuilder builder = new ImageBuilder("jpeg");
        Object content = null;
        int mode;
        // Stops at the first non-null result, and an empty array returns null.
        for (int i = 0; (i < classes.length) && (content == null); i++) {
            mode = -1;
            // The tests ask whether the requested class is a supertype of the AWT type, so order
            // counts: Object matches ImageProducer first and gets mode 2.
            if (classes[i].isAssignableFrom((imageProducerClass == null) ? (imageProducerClass = loadClass("java.awt.image.ImageProducer")) : imageProducerClass)) {
                mode = 2;
            } else if (classes[i].isAssignableFrom((imageClass == null) ? (imageClass = loadClass("java.awt.Image")) : imageClass) ||
                       classes[i].isAssignableFrom((bufferedImageClass == null) ? (bufferedImageClass = loadClass("java.awt.image.BufferedImage")) : bufferedImageClass)) {
                mode = 1;
            } else if (classes[i].isAssignableFrom((writableRasterClass == null) ? (writableRasterClass = loadClass("java.awt.image.WritableRaster")) : writableRasterClass)) {
                mode = 4;
            } else if (classes[i].isAssignableFrom((rasterClass == null) ? (rasterClass = loadClass("java.awt.image.Raster")) : rasterClass)) {
                mode = 3;
            }
            if (mode != -1) {
                // Each match asks the connection for its stream again, so a null decode falls
                // through to the next class.
                content = builder.decode(urlc.getInputStream(), mode);
            }
        }
        return content;
    }

    /**
     * Rethrows as an Error so the caching expressions above need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
