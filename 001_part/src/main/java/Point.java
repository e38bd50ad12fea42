/**
 * A piece's corner position in the unit grid that the shapes are cut in.
 */
public class Point {
    public float x;
    public float y;
    public float z;

    /**
     * Stores the coordinates exactly as given, with no range check.
     */
    public Point(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
