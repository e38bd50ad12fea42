/*
 * Drives the puzzle's window from end to end: each test starts it through CreateScene.main, finds
 * the new frame, and works its buttons and text fields by reaching the frame's private fields by
 * name through reflection. What the program built is read back from the private mainScene field.
 * Root node 0 of that scene is the world's Viewpoint, and each later root is a piece holding its
 * face Shapes in movingChildren. The expected geometry comes from CubeFacesPoints,
 * PyramidFacesPoints, TrapezeFacesPoints and CylinderFacesPoints, built with the arguments a piece
 * should have and compared exactly in assertFace. Renaming a field of CreateScene breaks these
 * tests only when they run, not when they compile.
 */
import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.web3d.x3d.sai.MFInt32;
import org.web3d.x3d.sai.MFNode;
import org.web3d.x3d.sai.MFString;
import org.web3d.x3d.sai.MFVec2f;
import org.web3d.x3d.sai.MFVec3f;
import org.web3d.x3d.sai.SFBool;
import org.web3d.x3d.sai.SFColor;
import org.web3d.x3d.sai.SFNode;
import org.web3d.x3d.sai.SFVec3f;
import org.web3d.x3d.sai.X3DNode;
import org.web3d.x3d.sai.X3DScene;

/** Runs the puzzle as main starts it, under a display, and reads the scene back. */
class CreateSceneTest {
    /**
     * Set afresh before each test and disposed after it, so no test sees another test's frame or
     * scene.
     */
    private CreateScene scene;

    @BeforeEach
    void start() {
        CreateScene.main(new String[0]);
        // Frame.getFrames can still list frames that earlier tests disposed, so only a displayable
        // CreateScene is taken; orElseThrow fails the test when main showed none.
        scene = (CreateScene) Arrays.stream(Frame.getFrames())
                .filter(frame -> frame instanceof CreateScene && frame.isDisplayable()).findFirst().orElseThrow();
    }

    @AfterEach
    void close() {
        // Disposing makes the frame undisplayable, which keeps the next start from picking it up
        // again.
        scene.dispose();
    }

    @Test
    void startsWithTheWorldLoaded() throws Exception {
        assertEquals("3D Dynamic Puzzle", scene.getTitle());
        assertTrue(scene.isVisible());
        // Before anything is built the world holds only its Viewpoint, which is the 1 added to
        // every later root count.
        X3DNode[] roots = roots();
        assertEquals(1, roots.length);
        assertEquals("Viewpoint", roots[0].getNodeName());
    }

    @Test
    void cubeOfOneDivisionIsOnePieceAtTheDefaultPlaceWithSixTexturedFaces() throws Exception {
        build("cubeChoice", "1");
        X3DNode[] roots = roots();
        assertEquals(2, roots.length);
        // A single piece is not scattered: it stays at the origin.
        assertArrayEquals(new float[] {0, 0, 0}, ((SFVec3f) roots[1].getField("shapeTranslation")).getValue());
        assertCubeFaces(roots[1], new CubeFacesPoints(new Point(0, 0, 0), 1));
    }

    @Test
    void cubeOfThreeDivisionsScattersItsPiecesAndFacesOnlyTheShell() throws Exception {
        build("cubeChoice", "3");
        X3DNode[] roots = roots();
        // Three divisions per edge give 3 × 3 × 3 = 27 pieces after the Viewpoint.
        assertEquals(1 + 27, roots.length);
        // s = 13 is (1, 1, 1) and the last piece, s = 26, is (2, 2, 2), as in an order of 9x + 3y
        // + z: 9 + 3 + 1 = 13.
        for (int s = 0; s < 27; s++) {
            float[] place = ((SFVec3f) roots[1 + s].getField("shapeTranslation")).getValue();
            for (float coordinate : place) {
                // Pieces are scattered at build time, but every translation component stays
                // strictly between -1 and 1.
                assertTrue(coordinate > -1 && coordinate < 1, "piece " + s + " at " + coordinate);
            }
            // the centre piece (1, 1, 1) is the only one inside the shell
            assertEquals(s == 13 ? 0 : 6, faces(roots[1 + s]).length, "faces of piece " + s);
        }
        // Arrays are compared through toString to compare their contents; two pieces sharing one
        // place would mean they were not scattered apart.
        assertNotEquals(Arrays.toString(((SFVec3f) roots[1].getField("shapeTranslation")).getValue()),
                Arrays.toString(((SFVec3f) roots[2].getField("shapeTranslation")).getValue()));

        // The far corner (2, 2, 2) shows its right, front and top faces, each a ninth of its texture
        float last = CubeFacesPoints.fiveDecimals(2f / 3);
        CubeFacesPoints corner = new CubeFacesPoints(new Point(last, last, last), 3);
        // The corner's left, back and bottom faces lie inside the cube and get no texture points.
        assertNull(corner.publicLeftFaceTexturePoints);
        assertNull(corner.publicBackFaceTexturePoints);
        assertNull(corner.publicBottomFaceTexturePoints);
        // roots[27] is the last of the 27 pieces; assertFace expects its three inner faces to have
        // no texture node and an empty texCoord list.
        assertCubeFaces(roots[27], corner);
        float third = 1f / 3;
        // With last about 0.66667 and third about 0.33333, u runs from about 2/3 to 1 and v from
        // about 0 to 1/3, one of the nine cells of the top texture.
        assertArrayEquals(new float[][] {{last + third, 1 - (last + third)}, {last + third, 1 - last},
                {last, 1 - last}, {last, 1 - (last + third)}}, corner.publicTopFaceTexturePoints);
    }

    @Test
    void cubeFacesPointsMainRunsAndEnds() {
        // Passes as long as CubeFacesPoints.main returns without throwing.
        CubeFacesPoints.main(new String[0]);
    }

    @Test
    void pyramidOfFourDivisionsIsAShellAndFacedLayers() throws Exception {
        build("pyramidChoice", "4");
        X3DNode[] roots = roots();
        // One Viewpoint, one shell of the whole pyramid, then layers of 4 × 4, 3 × 3 and 2 × 2
        // pieces: 1 + 1 + 16 + 9 + 4 = 31 roots.
        assertEquals(1 + 1 + 16 + 9 + 4, roots.length);

        PyramidFacesPoints pyramid = new PyramidFacesPoints(4);
        X3DNode[] shell = faces(roots[1]);
        assertEquals(5, shell.length);
        assertFace(shell[0], pyramid.publicFrontFacePoints, pyramid.publicFrontFaceTexturePoints, "front.jpg");
        assertFace(shell[1], pyramid.publicLeftFacePoints, pyramid.publicLeftFaceTexturePoints, "left.jpg");
        assertFace(shell[2], pyramid.publicRightFacePoints, pyramid.publicRightFaceTexturePoints, "right.jpg");
        assertFace(shell[3], pyramid.publicBackFacePoints, pyramid.publicBackFaceTexturePoints, "back.jpg");
        // The shell's bottom face has no texture points, so assertFace expects no texture node
        // there.
        assertFace(shell[4], pyramid.publicBottomFacePoints, null, null);

        // Every piece of the bottom layer and of the upper layers' borders has six faces; the
        // middle piece of the second layer has none.
        for (int s = 0; s < 29; s++) {
            // Pieces start at roots[2]; the second layer begins at s = 16, and the centre of its 3
            // × 3 grid is its fifth piece, so s = 16 + 4 = 20 is the only piece without faces.
            assertEquals(s == 16 + 4 ? 0 : 6, faces(roots[2 + s]).length, "faces of piece " + s);
        }
        // roots[2] is the first piece of the bottom layer, expected to match a trapeze at the
        // origin with four divisions.
        TrapezeFacesPoints first = new TrapezeFacesPoints(new Point(0, 0, 0), 4);
        X3DNode[] faces = faces(roots[2]);
        assertFace(faces[0], first.publicFrontFacePoints, first.publicFrontFaceTexturePoints, "front.jpg");
        assertFace(faces[1], first.publicLeftFacePoints, first.publicLeftFaceTexturePoints, "left.jpg");
        assertFace(faces[2], first.publicRightFacePoints, first.publicRightFaceTexturePoints, "right.jpg");
        assertFace(faces[3], first.publicBackFacePoints, first.publicBackFaceTexturePoints, "back.jpg");
        // The top face is expected to carry texture points and a texture node whose url list holds
        // only an empty string.
        assertFace(faces[4], first.publicTopFacePoints, first.publicTopFaceTexturePoints, "");
        assertFace(faces[5], first.publicBottomFacePoints, first.publicBottomFaceTexturePoints, "bottom.jpg");
        // Unlike the cube corner's inner faces, this bottom-layer piece's bottom face keeps its
        // texture points.
        assertNotNull(first.publicBottomFaceTexturePoints);
    }

    @Test
    void cylinderOfThreeDivisionsIsThreeWedges() throws Exception {
        build("cylinderChoice", "3");
        X3DNode[] roots = roots();
        assertEquals(1 + 3, roots.length);
        for (int j = 0; j < 3; j++) {
            // 121 one-degree strips with their top and bottom slices, then the two side faces
            assertEquals(121 * 3 + 2, faces(roots[1 + j]).length);
        }
        // roots[2] is the second of the three wedges; its expected points come from
        // CylinderFacesPoints(120, 3).
        CylinderFacesPoints wedge = new CylinderFacesPoints(120, 3);
        X3DNode[] faces = faces(roots[2]);
        for (int k = 0; k <= 120; k++) {
            // Faces come in threes per strip: round at 3k, top at 3k + 1, bottom at 3k + 2.
            assertFace(faces[3 * k], (float[][]) wedge.publicRoundFacePoints.elementAt(k),
                    (float[][]) wedge.publicRoundFaceTexturePoints.elementAt(k), "eikona.jpg");
            assertFace(faces[3 * k + 1], (float[][]) wedge.publicTopFacePoints.elementAt(k),
                    (float[][]) wedge.publicTopFaceTexturePoints.elementAt(k), "top.jpg");
            assertFace(faces[3 * k + 2], (float[][]) wedge.publicBottomFacePoints.elementAt(k),
                    (float[][]) wedge.publicBottomFaceTexturePoints.elementAt(k), "bottom.jpg");
        }
        // The last strip, k = 120, fills faces 360 to 362, so the untextured end side is face 363
        // and the start side is face 364.
        assertFace(faces[363], wedge.publicEndSideFace, null, null);
        assertFace(faces[364], wedge.publicStartSideFace, null, null);
    }

    @Test
    void shapeChoiceRelabelsAndShowsTheTextureFields() throws Exception {
        // Each shape choice relabels the texture rows and refills their default file names: the
        // pyramid uses five rows, the cylinder three, and the cube all six.
        click("pyramidChoice");
        assertTexture(5, "Bottom Texture:", "bottom.jpg");
        assertTexture(4, "Right Texture:", "right.jpg");
        assertFalse(this.<JTextField>field("textureText6").isVisible());

        click("cylinderChoice");
        assertTexture(1, "Round Texture:", "eikona.jpg");
        assertTexture(2, "Top Texture:", "top.jpg");
        assertTexture(3, "Bottom Texture:", "bottom.jpg");
        for (int i = 4; i <= 6; i++) {
            assertFalse(this.<JLabel>field("textureLabel" + i).isVisible());
            assertFalse(this.<JTextField>field("textureText" + i).isVisible());
        }

        click("cubeChoice");
        assertTexture(1, "Front Texture:", "front.jpg");
        assertTexture(4, "Right Texture:", "right.jpg");
        assertTexture(5, "Top Texture:", "top.jpg");
        assertTexture(6, "Bottom Texture:", "bottom.jpg");
    }

    @Test
    void eachMovementModeEnablesOneSensorOnEveryPiece() throws Exception {
        build("cubeChoice", "2");
        // Right after a build, the xy-plane sensor is the one enabled.
        assertModes(true, false, false);
        click("rotateChoice");
        // The rotate choice switches every piece to its sphere sensor and turns both plane sensors
        // off.
        assertModes(false, false, true);
        click("xzChoice");
        assertModes(false, true, false);
        click("xyChoice");
        assertModes(true, false, false);
    }

    @Test
    void clearKeepsTheWorldSoANewBuildStillChangesMode() throws Exception {
        build("cubeChoice", "2");
        // Clearing removes the pieces but keeps the world and its Viewpoint, so the root count
        // drops back to one.
        click("clearButton");
        X3DNode[] roots = roots();
        assertEquals(1, roots.length);
        assertEquals("Viewpoint", roots[0].getNodeName());

        build("cubeChoice", "1");
        // Two roots means the pieces from before the clear did not come back with the new build.
        assertEquals(2, roots().length);
        click("rotateChoice");
        // A mode change after a clear and a rebuild still reaches the new piece.
        assertModes(false, false, true);
    }

    @Test
    void divisionsThatAreNotANumberBuildNothing() throws Exception {
        this.<JTextField>field("divsText").setText("three");
        // doClick runs the action listeners on the calling thread, so the parse failure reaches
        // the test as the thrown exception.
        assertThrows(NumberFormatException.class, () -> this.<AbstractButton>field("createButton").doClick());
        // The failed parse left the world with only its Viewpoint.
        assertEquals(1, roots().length);
    }

    private void build(String shape, String divisions) throws Exception {
        // The shape is chosen before the divisions are typed and create is pressed.
        click(shape);
        this.<JTextField>field("divsText").setText(divisions);
        click("createButton");
    }

    private void click(String button) throws Exception {
        // doClick fires the button's listeners at once on the test's thread, not on the Swing
        // event thread.
        this.<AbstractButton>field(button).doClick();
    }

    private X3DNode[] roots() throws Exception {
        return this.<X3DScene>field("mainScene").getRootNodes();
    }

    @SuppressWarnings("unchecked")
    private <T> T field(String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared in CreateScene itself, not inherited ones.
        Field field = CreateScene.class.getDeclaredField(name);
        field.setAccessible(true);
        // The cast is unchecked: if the field's type differs from the one the caller expects, a
        // ClassCastException is thrown where the value is used.
        return (T) field.get(scene);
    }

    private void assertTexture(int row, String label, String text) throws Exception {
        // Rows are numbered 1 to 6 in the field names.
        JLabel textureLabel = field("textureLabel" + row);
        JTextField textureText = field("textureText" + row);
        assertEquals(label, textureLabel.getText());
        assertEquals(text, textureText.getText());
        // Both the label and its text field must be visible for a row that the shape uses.
        assertTrue(textureLabel.isVisible() && textureText.isVisible());
    }

    /** Every piece after the world's first root node has exactly the given sensors enabled. */
    private void assertModes(boolean xyPlane, boolean xzPlane, boolean sphere) throws Exception {
        X3DNode[] roots = roots();
        // Starts at 1 to skip the Viewpoint at index 0.
        for (int i = 1; i < roots.length; i++) {
            assertEquals(xyPlane, ((SFBool) roots[i].getField("xyPlaneEnable")).getValue(), "xyPlaneEnable of " + i);
            assertEquals(xzPlane, ((SFBool) roots[i].getField("xzPlaneEnable")).getValue(), "xzPlaneEnable of " + i);
            assertEquals(sphere, ((SFBool) roots[i].getField("sphereEnable")).getValue(), "sphereEnable of " + i);
        }
    }

    private static X3DNode[] faces(X3DNode piece) {
        // A piece's faces are the nodes in its movingChildren field.
        return ((MFNode) piece.getField("movingChildren")).getValue();
    }

    /** The six faces that a cube piece holds, in the order CreateScene adds them, each with its texture field. */
    private static void assertCubeFaces(X3DNode piece, CubeFacesPoints cube) {
        X3DNode[] faces = faces(piece);
        assertEquals(6, faces.length);
        assertFace(faces[0], cube.publicLeftFacePoints, cube.publicLeftFaceTexturePoints, "left.jpg");
        assertFace(faces[1], cube.publicRightFacePoints, cube.publicRightFaceTexturePoints, "right.jpg");
        assertFace(faces[2], cube.publicBackFacePoints, cube.publicBackFaceTexturePoints, "back.jpg");
        assertFace(faces[3], cube.publicFrontFacePoints, cube.publicFrontFaceTexturePoints, "front.jpg");
        assertFace(faces[4], cube.publicBottomFacePoints, cube.publicBottomFaceTexturePoints, "bottom.jpg");
        assertFace(faces[5], cube.publicTopFacePoints, cube.publicTopFaceTexturePoints, "top.jpg");
    }

    /** A red face Shape with these points, and a texture of that url where it has texture points. */
    private static void assertFace(X3DNode shape, float[][] points, float[][] texturePoints, String url) {
        X3DNode faceSet = ((SFNode) shape.getField("geometry")).getValue();
        X3DNode coord = ((SFNode) faceSet.getField("coord")).getValue();
        X3DNode texCoord = ((SFNode) faceSet.getField("texCoord")).getValue();
        X3DNode appearance = ((SFNode) shape.getField("appearance")).getValue();
        X3DNode material = ((SFNode) appearance.getField("material")).getValue();
        X3DNode texture = ((SFNode) appearance.getField("texture")).getValue();
        // Each face is one polygon whose coordinate and texture indexes both run 0 to n - 1 over
        // its n points, with no -1 terminator expected.
        int[] index = IntStream.range(0, points.length).toArray();
        assertAll(
                () -> assertEquals("IndexedFaceSet", faceSet.getNodeName()),
                () -> assertArrayEquals(points, ((MFVec3f) coord.getField("point")).getValue()),
                () -> assertArrayEquals(index, ((MFInt32) faceSet.getField("coordIndex")).getValue()),
                () -> assertArrayEquals(index, ((MFInt32) faceSet.getField("texCoordIndex")).getValue()),
                () -> assertArrayEquals(new float[] {1, 0, 0}, ((SFColor) material.getField("diffuseColor")).getValue()));
        // An untextured face still holds a texCoord node, but with no points, and its appearance
        // has no texture.
        if (texturePoints == null) {
            assertNull(texture);
            assertEquals(0, ((MFVec2f) texCoord.getField("point")).getValue().length);
        } else {
            // A textured face has exactly one url.
            assertArrayEquals(texturePoints, ((MFVec2f) texCoord.getField("point")).getValue());
            assertArrayEquals(new String[] {url}, ((MFString) texture.getField("url")).getValue());
        }
    }
}
