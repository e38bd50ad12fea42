/*
 * Decodes BMP data from a URL connection's input stream through ImageBuilder, choosing a decode
 * mode from the types the caller asks for. The untyped getContent always uses mode 1. The typed
 * variant tries each requested type in order and keeps the first non-null result. The AWT classes
 * it compares against are looked up by name on first use and cached in static fields.
 */
package vlc.net.content.image;

import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;

public class bmp extends ContentHandler {
	/**
	 * Filled on first use inside getContent and never reset afterwards.
	 */
	static Class imageProducerClass;
	static Class imageClass;
	static Class bufferedImageClass;
	static Class writableRasterClass;
	static Class rasterClass;
	
	public Object getContent(URLConnection uc) throws IOException {
		ImageBuilder builder = new ImageBuilder("bmp");
		return builder.decode(uc.getInputStream(), 1);
	}

	public Object getContent(URLConnection uc, Class[] types) throws IOException {
		ImageBuilder builder = new ImageBuilder("bmp");
		Object content = null;
		// Returns null if no requested type matches or every decode yields null.
		for(int i = 0 ; i < types.length && content == null ; i++) {
			// decode mode passed to ImageBuilder: 1 image, 2 producer, 3 raster, 4 writable raster
			int type = -1;
			// isAssignableFrom checks whether the requested type is a supertype of the AWT class,
			// so a request for Object matches here first and gets mode 2.
			if(types[i].isAssignableFrom(imageProducerClass == null ? (imageProducerClass = classForName("java.awt.image.ImageProducer")) : imageProducerClass)) {
				type = 2;
			} else if(types[i].isAssignableFrom(imageClass == null ? (imageClass = classForName("java.awt.Image")) : imageClass)
				  ||types[i].isAssignableFrom(bufferedImageClass == null ? (bufferedImageClass = classForName("java.awt.image.BufferedImage")) : bufferedImageClass)) {
				type = 1;
			} else if(types[i].isAssignableFrom(writableRasterClass == null ? (writableRasterClass = classForName("java.awt.image.WritableRaster")) : writableRasterClass)) {
				type = 4;
			} else if(types[i].isAssignableFrom(rasterClass == null ? (rasterClass = classForName("java.awt.image.Raster")) : rasterClass)) {
				type = 3;
			}
			if(type != -1) {
				content = builder.decode(uc.getInputStream(), type);
			}
		}
		return content;
	}
	
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException cnfe) {
			// Rethrows as an Error, so callers face no checked exception.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
