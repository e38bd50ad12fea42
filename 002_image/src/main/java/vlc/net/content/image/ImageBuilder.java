package vlc.net.content.image;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.IIOException;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Decodes an image of one MIME subtype of "image" with javax.imageio, into the form that a content
 * handler was asked for.
 */
public class ImageBuilder
{
    private final String subtype;

    public ImageBuilder(String subtype) {
        this.subtype = subtype;
    }

    /**
     * @param mode 1 an Image (a BufferedImage), 2 an ImageProducer, 3 a Raster, 4 a WritableRaster
     * @throws IOException when no reader takes the data, or it cannot be read
     */
    public Object decode(InputStream in, int mode) throws IOException {
        ImageInputStream stream = ImageIO.createImageInputStream(in);
        try {
            ImageReader reader = readerFor(stream);
            if (reader == null) {
                throw new IIOException("No reader takes this data as image/" + subtype);
            }
            reader.setInput(stream, false, true);
            BufferedImage image = reader.read(0);
            // The reader is done with once the image is read; the image stays usable.
            reader.dispose();
            switch (mode) {
                case 2: return image.getSource();
                // getData returns a copy, while getRaster is the image's own raster, so writes to
                // it change the image.
                case 3: return image.getData();
                case 4: return image.getRaster();
                default: return image;
            }
        } finally {
            stream.close();
        }
    }

    private ImageReader readerFor(ImageInputStream stream) throws IOException {
        // Search by content only happens when no reader registers this MIME type. If readers for
        // the type exist but none can decode the data, the result is null.
        Iterator<ImageReader> readers = ImageIO.getImageReadersByMIMEType("image/" + subtype);
        // A subtype that no reader registers, such as x-portable-graymap, is found by its content.
        if (!readers.hasNext()) {
            readers = ImageIO.getImageReaders(stream);
        }
        while (readers.hasNext()) {
            ImageReader reader = readers.next();
            // canDecodeInput leaves the stream's position where it was, so the chosen reader still
            // starts at the beginning.
            if (reader.getOriginatingProvider().canDecodeInput(stream)) {
                return reader;
            }
        }
        return null;
    }
}
