/*
 * Writes a 4 × 3 picture in each handled format: bmp, jpeg, png and tiff through ImageIO, and
 * targa, binary graymap and pixmap byte by byte. Each picture reaches its handler through a file
 * URL connection in a temporary folder. Every handler must decode it to a BufferedImage of the
 * right size whose samples match the source band by band, and only jpeg gets a tolerance. The same
 * data also checks which class a list of wanted classes yields, and that text raises an
 * IOException.
 */
package vlc.net.content.image;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** Each handler decodes a small image of its format that the test writes. */
class ImageHandlersTest {
    /**
     * Pixel i takes COLOURS[i % 6], so each of the twelve pixels' colours appears twice.
     */
    private static final int[] COLOURS = {0xff0000, 0x00ff00, 0x0000ff, 0xffffff, 0x000000, 0x808040};
    private static final int WIDTH = 4;
    private static final int HEIGHT = 3;

    @TempDir
    Path folder;

    static Stream<Arguments> formats() throws IOException {
        BufferedImage colour = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        BufferedImage gray = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_BYTE_GRAY);
        BufferedImage plain = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < WIDTH * HEIGHT; i++) {
            // Pixel i sits at (i % WIDTH, i / WIDTH), so i = 5 is at (1, 1).
            colour.setRGB(i % WIDTH, i / WIDTH, COLOURS[i % 6]);
            // Gray levels run 0, 20, … up to 220 at i = 11, all within one byte.
            gray.getRaster().setSample(i % WIDTH, i / WIDTH, 0, i * 20);
            // The jpeg case gets this one-colour picture and a tolerance of 8, since jpeg coding
            // is lossy.
            plain.setRGB(i % WIDTH, i / WIDTH, 0x3070b0);
        }
        ByteArrayOutputStream targa = new ByteArrayOutputStream();
        // uncompressed true colour, WIDTH x HEIGHT, 24 bits, rows from the top
        targa.write(new byte[] {0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, WIDTH, 0, HEIGHT, 0, 24, 0x20});
        ByteArrayOutputStream pixmap = new ByteArrayOutputStream();
        pixmap.write(("P6\n" + WIDTH + " " + HEIGHT + "\n255\n").getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream graymap = new ByteArrayOutputStream();
        graymap.write(("P5\n" + WIDTH + " " + HEIGHT + "\n255\n").getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < WIDTH * HEIGHT; i++) {
            int rgb = COLOURS[i % 6];
            // Targa stores each pixel as blue, green, red, while the pixmap stores red, green,
            // blue; the byte casts keep the low eight bits of each channel.
            targa.write(new byte[] {(byte) rgb, (byte) (rgb >> 8), (byte) (rgb >> 16)});
            pixmap.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            graymap.write(i * 20);
        }
        // Each case gives the handler, its bytes, the image it must match and the sample
        // tolerance; the two later tests declare fewer parameters and take only the leading
        // arguments.
        return Stream.of(
                arguments(new bmp(), written(colour, "bmp"), colour, 0),
                arguments(new jpeg(), written(plain, "jpeg"), plain, 8),
                arguments(new png(), written(colour, "png"), colour, 0),
                arguments(new targa(), targa.toByteArray(), colour, 0),
                arguments(new tiff(), written(colour, "tiff"), colour, 0),
                arguments(new x_portable_graymap(), graymap.toByteArray(), gray, 0),
                arguments(new x_portable_pixmap(), pixmap.toByteArray(), colour, 0));
    }

    @ParameterizedTest
    @MethodSource("formats")
    void decodesItsFormatToAnImageOfTheRightSizeAndColours(ContentHandler handler, byte[] data,
            BufferedImage expected, int tolerance) throws IOException {
        BufferedImage image = assertInstanceOf(BufferedImage.class, handler.getContent(connection(data)));
        assertEquals(WIDTH, image.getWidth());
        assertEquals(HEIGHT, image.getHeight());
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                // The band count comes from the expected image: three for the RGB pictures, one
                // for the graymap.
                for (int band = 0; band < expected.getRaster().getNumBands(); band++) {
                    int difference = image.getRaster().getSample(x, y, band) - expected.getRaster().getSample(x, y, band);
                    assertTrue(Math.abs(difference) <= tolerance, "band " + band + " of pixel " + x + "," + y + " is off by " + difference);
                }
            }
        }
    }

    @ParameterizedTest
    @MethodSource("formats")
    void givesTheFirstRequestedTypeThatItCan(ContentHandler handler, byte[] data) throws IOException {
        Class<?>[] types = {Image.class, BufferedImage.class, ImageProducer.class, Raster.class, WritableRaster.class};
        for (Class<?> type : types) {
            assertInstanceOf(type, handler.getContent(connection(data), new Class<?>[] {type}));
        }
        // String cannot be given, so the first class the handler can give is Raster; the cast
        // would fail if an Image came back instead.
        assertEquals(WIDTH, ((Raster) handler.getContent(connection(data), new Class<?>[] {String.class, Raster.class, Image.class})).getWidth());
        // An empty list, or a list of only classes the handler cannot give, yields null rather
        // than an exception.
        assertNull(handler.getContent(connection(data), new Class<?>[0]));
        assertNull(handler.getContent(connection(data), new Class<?>[] {String.class}));
    }

    @ParameterizedTest
    @MethodSource("formats")
    void failsOnDataThatIsNotAnImage(ContentHandler handler) {
        byte[] text = "This is a line of text, not an image.".getBytes(StandardCharsets.US_ASCII);
        // Text must make getContent throw an IOException, not return.
        assertThrows(IOException.class, () -> handler.getContent(connection(text)));
    }

    private static byte[] written(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO.write returns false when no writer takes the format, which would otherwise leave
        // the data empty.
        assertTrue(ImageIO.write(image, format, out));
        return out.toByteArray();
    }

    private URLConnection connection(byte[] data) throws IOException {
        // Each call writes a new file in the JUnit temporary folder, which is removed after the
        // test, and opens a fresh connection to it.
        Path file = Files.write(Files.createTempFile(folder, "image", ""), data);
        return file.toUri().toURL().openConnection();
    }
}
