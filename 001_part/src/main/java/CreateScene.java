/*
 * Builds a Swing window that pairs an X3D browser canvas with a control panel, and uses it to
 * assemble a 3D puzzle out of movable pieces. The constructor embeds the browser, builds the
 * controls, checks the Immersive profile and loads a world whose scene, kept in mainScene, then
 * creates every node added later. Pressing Start passes the chosen shape and division count to
 * startScene. It creates movementProto instances as root nodes, sets their starting translation
 * and calls addFace for each face; addFace wraps the face's points in a textured IndexedFaceSet
 * Shape inside the proto's movingChildren field. The movement radio buttons switch boolean fields
 * on those root nodes, and Clear removes them.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import org.web3d.x3d.sai.BrowserFactory;
import org.web3d.x3d.sai.ExternalBrowser;
import org.web3d.x3d.sai.MFInt32;
import org.web3d.x3d.sai.MFNode;
import org.web3d.x3d.sai.MFString;
import org.web3d.x3d.sai.MFVec2f;
import org.web3d.x3d.sai.MFVec3f;
import org.web3d.x3d.sai.NotSupportedException;
import org.web3d.x3d.sai.SFBool;
import org.web3d.x3d.sai.SFColor;
import org.web3d.x3d.sai.SFNode;
import org.web3d.x3d.sai.SFRotation;
import org.web3d.x3d.sai.SFVec3f;
import org.web3d.x3d.sai.X3DComponent;
import org.web3d.x3d.sai.X3DNode;
import org.web3d.x3d.sai.X3DProtoInstance;
import org.web3d.x3d.sai.X3DScene;

/**
 * Window holding both the viewer and the controls. Its fields are shared between the construction
 * code and the listeners that makeGUI installs, and the listeners read them only when the user
 * clicks.
 */
public class CreateScene extends JFrame {
    /**
     * Taken from the embedded component after the GUI is built, and used only in the constructor
     * to check the profile and load and show the world.
     */
    private ExternalBrowser x3dBrowser;    
    /**
     * The scene loaded in the constructor. startScene and addFace create all their protos and
     * nodes through it, and the listeners walk its root nodes.
     */
    private X3DScene mainScene;
    
    /** Our graphical components */
    private JLabel divsLabel, textureLabel1, textureLabel2, textureLabel3, 
    textureLabel4, textureLabel5, textureLabel6, xj3dLabel;
    private JPanel leftPanel, topPanel, divsPanel, 
    texturePanel, middlePanel, movementPanel;
    /**
     * Each group keeps its radio buttons mutually exclusive. The selected shape button's action
     * command is the shape name that the Start listener passes to startScene.
     */
    private ButtonGroup shapeButtonGroup, movementButtonGroup;
    private JRadioButton cubeChoice, pyramidChoice, cylinderChoice,
    rotateChoice, xyChoice, xzChoice;
    private JButton createButton, clearButton;
    private JTextField divsText, textureText1, textureText2, textureText3,
    textureText4, textureText5, textureText6;
    private ImageIcon xj3dImage;
    private JSeparator jSeparator1, jSeparator2;
    
    /**
     * Steps run in a fixed order. The canvas is created and added first, then the side panel is
     * built, the browser is fetched and the frame is shown, and only then is the world loaded.
     * mainScene stays null until the last lines, so the listeners depend on the load having
     * finished.
     */
    public CreateScene() {
        super("3D Dynamic Puzzle");      
        setDefaultCloseOperation(EXIT_ON_CLOSE); // Allow the app to close
        Container c = getContentPane();
        
        // Add the viewer canvas
        HashMap<String, Object> params = new HashMap<>();
        // No parameters are put in the map, so the factory is asked for a component with its
        // default settings.
        X3DComponent x3dComponent = BrowserFactory.createX3DComponent(params);
        // The component's implementation is cast to JComponent so it can go into the Swing content
        // pane, where it fills the centre.
        c.add((JComponent) x3dComponent.getImplementation(), 
                BorderLayout.CENTER);
        
        // and the GUI
        c.add(leftPanel = new JPanel(), BorderLayout.WEST);
        // makeGUI fills leftPanel, so the panel must already exist and be placed WEST before this
        // call.
        makeGUI();
        
        // Next, get a reference to the external browser
        x3dBrowser = x3dComponent.getBrowser();
        
        // The size is set before the frame is made visible, so it opens at 800 by 525.
        setSize(800, 525);
        setVisible(true);
                
        try {
            // Without the Immersive profile the program prints a message and exits with status -1
            // before any world is loaded.
            x3dBrowser.getProfile("Immersive");	
        } catch(NotSupportedException e){
            System.out.println("Immersive Profile not supported");
            System.exit(-1);
        }
		
        // The loaded world must declare the movementProto prototype, because startScene creates
        // every piece from it with createProto.
        mainScene = x3dBrowser.createX3DFromURL(new String[]{"pictures/movementProto2.x3d"});	
        // The loaded scene becomes the displayed world, so root nodes added to mainScene later
        // appear in the viewer.
        x3dBrowser.replaceWorld(mainScene);
                
    }
    
    /**
     * Builds one puzzle in the current scene from the shape name and the number of divisions per
     * axis. Each piece is a movementProto root node, and faces are added to it through addFace. A
     * new call adds to whatever pieces are already there; only clearScene removes them.
     */
    private void startScene(String shapeName, int divsValue) {
        
        System.out.println("edw 3ekinaei"+shapeName);
        // n is the cube of the division count, for example 27 for 3. It sizes movSph, which is
        // large enough for the cube and the pyramid. The cylinder uses only the first divsValue
        // slots.
        int n = divsValue*divsValue*divsValue;
        X3DProtoInstance[] movSph = new X3DProtoInstance[n];
        // s advances once for every proto created in the cube and pyramid loops, including pieces
        // that get no faces, so movSph[s] and the face-point array entry always refer to the same
        // piece.
        int s = 0; // will count the number of spheres
        if(shapeName == "Cube"){  
        //Get values of the textrures
        String frontTexture = textureText1.getText();
        // The six text fields are read in the order front, back, left, right, top, bottom, which
        // matches the labels the cube listener sets.
        String backTexture = textureText2.getText();
        String leftTexture = textureText3.getText();
        String rightTexture = textureText4.getText();
        String topTexture = textureText5.getText();
        String bottomTexture = textureText6.getText();
        //Create an array of cubes and add them to the scene             
        CubeFacesPoints[] cubeBox = new CubeFacesPoints[n];
        // Triple loop over the grid. Index i, j and k become the piece corner a, b, c as a
        // fraction of the unit edge, so for 3 divisions the corners take the values 0, 0.33333 and
        // 0.66667.
        for(int i=0; i < divsValue; i++) {
            for(int j=0; j < divsValue; j++) {
                for(int k=0; k < divsValue; k++) {
                    float a = CubeFacesPoints.fiveDecimals((float)i/divsValue);
                    float b = CubeFacesPoints.fiveDecimals((float)j/divsValue);
                    float c = CubeFacesPoints.fiveDecimals((float)k/divsValue);
                    // This is the grid coordinate of the last piece along an axis. For divsValue 4
                    // the coordinates are 0, 0.25, 0.5 and 0.75, so max is 0.75. a, b, c and max
                    // all pass through fiveDecimals, so a value on the last row compares equal to
                    // max.
                    float max = CubeFacesPoints.fiveDecimals((float)(divsValue-1)/divsValue);
                    //create a sphere
                    movSph[s] = mainScene.createProto("movementProto");
                    mainScene.addRootNode(movSph[s]);    
                    // The proto's shapeTranslation field holds the piece's starting offset.
                    SFVec3f v  = (SFVec3f)movSph[s].getField("shapeTranslation");
                    // With one division the single piece keeps the proto's default translation.
                    // With more, each piece starts at the position returned by
                    // CubeFacesPoints.randomPosition().
                    if (divsValue != 1){
                       v.setValue(CubeFacesPoints.randomPosition());
                    }
                    // CubeFacesPoints is built from the corner and the division count and supplies
                    // six face point arrays, their texture points and arreyLength. For 3
                    // divisions, 26 of the 27 pieces lie on the shell and get faces. The centre
                    // piece at (0.33333, 0.33333, 0.33333) is still created as an empty proto.
                    cubeBox[s] = new CubeFacesPoints(new Point(a,b,c),divsValue);
                    // Only pieces on the outer shell get faces
                    if((a == 0)||(b == 0)||(c == 0)||(a == max)||(b == max)||(c == max)){
                        //Create the left side of the cube
                        addFace(cubeBox[s].publicLeftFacePoints,
                             cubeBox[s].publicLeftFaceTexturePoints,
                             leftTexture, movSph[s], cubeBox[s].arreyLength);
                        //Create the right side of the cube
                        addFace(cubeBox[s].publicRightFacePoints,
                             cubeBox[s].publicRightFaceTexturePoints,
                             rightTexture, movSph[s], cubeBox[s].arreyLength);
                        //Create the back side of the cube
                        addFace(cubeBox[s].publicBackFacePoints, 
                             cubeBox[s].publicBackFaceTexturePoints,
                             backTexture,movSph[s], cubeBox[s].arreyLength);
                        //Create the front side of the cube
                        addFace(cubeBox[s].publicFrontFacePoints, 
                             cubeBox[s].publicFrontFaceTexturePoints,
                             frontTexture,movSph[s], cubeBox[s].arreyLength);
                        //Create the bottom side of the cube
                        addFace(cubeBox[s].publicBottomFacePoints, 
                             cubeBox[s].publicBottomFaceTexturePoints,
                             bottomTexture, movSph[s], cubeBox[s].arreyLength);
                        //Create the top side of the cube
                        addFace(cubeBox[s].publicTopFacePoints, 
                             cubeBox[s].publicTopFaceTexturePoints, 
                             topTexture, movSph[s], cubeBox[s].arreyLength);
                    }
                    // s is incremented outside the shell test, so pieces without faces still use
                    // up a slot.
                    s++;    
                }
            }
        }
        }
        // The pyramid is an outer shell proto carrying the five pyramid faces. For two or more
        // divisions, stacked layers of smaller pieces are added, each layer narrower than the one
        // below.
        if(shapeName == "Pyramid"){
            // pointSize is the edge of one grid step, for example 0.25 for divsValue 4, and
            // halfPointSize is half of that, 0.125.
            float pointSize = CubeFacesPoints.fiveDecimals((float) 1/divsValue);
            float halfPointSize = 
                          CubeFacesPoints.fiveDecimals(pointSize/2);
            //Get values of the textrures
            String frontTexture = textureText1.getText();
            String backTexture = textureText2.getText();
            String leftTexture = textureText3.getText();
            String rightTexture = textureText4.getText();
            // Field 5 holds the bottom texture here because the pyramid listener relabels it and
            // hides field 6.
            String bottomTexture = textureText5.getText();
            
            // The shell proto is not stored in movSph, so s is still 0 when the layered pieces
            // start.
            X3DNode shellProto = mainScene.createProto("movementProto");        
            SFVec3f v = (SFVec3f) shellProto.getField("shapeTranslation");
            if (divsValue != 1){
               v.setValue(CubeFacesPoints.randomPosition());
            }            
            // The shell is added as a root node after its translation is set, and is then filled
            // with faces from PyramidFacesPoints.
            mainScene.addRootNode(shellProto);
        //Create the pyramid now
            PyramidFacesPoints pyramid = new PyramidFacesPoints(divsValue);
            //Create the front side of the pyramid
            addFace(pyramid.publicFrontFacePoints,
                    pyramid.publicFrontFaceTexturePoints,
                    frontTexture, shellProto, pyramid.arreyLength);
            //Create the left side of the pyramid
            addFace(pyramid.publicLeftFacePoints, 
                    pyramid.publicLeftFaceTexturePoints, 
                    leftTexture, shellProto, pyramid.arreyLength); 
            //Create the right side of the pyramid
            addFace(pyramid.publicRightFacePoints, 
                    pyramid.publicRightFaceTexturePoints, 
                    rightTexture, shellProto, pyramid.arreyLength);
            //Create the back side of the pyramid
            addFace(pyramid.publicBackFacePoints, 
                    pyramid.publicBackFaceTexturePoints, 
                    backTexture, shellProto, pyramid.arreyLength);
            //Create the bottom of the pyramid
            addFace(pyramid.publicBottomFacePoints, 
                    pyramid.publicBottomFaceTexturePoints, 
                    bottomTexture, shellProto, 4);
            // With one division only the shell is built, and n is 1.
            if (divsValue >= 2){
                //Creation of the embedded cubes
                TrapezeFacesPoints cubesContainer[] = new TrapezeFacesPoints[n];
                // k is the layer, counted upwards. The top position is not filled by this loop
                // because k stops at divsValue-2.
                for(int k=0; k < divsValue-1; k++){
                    for(int i=0; i < divsValue-k; i++) {
                        for(int j=0; j < divsValue-k; j++) {
                            // Each higher layer is inset on both sides by k * halfPointSize.
                            // For divsValue 4 and k 1 the offset is 0.125 and sizeMax is 1 - 0.25
                            // - 0.125 = 0.625.
                            float sizeMax = 
                                    CubeFacesPoints.fiveDecimals
                                            (1-pointSize-k*halfPointSize);  
                            // a is the height of layer k. For 4 divisions and k 1 it is 0.25.
                            float a = CubeFacesPoints.fiveDecimals((float)k/divsValue);
                            float offset = 
                                    CubeFacesPoints.fiveDecimals(k*halfPointSize);
                            // b and c add the layer's inset to the grid coordinate. For 4
                            // divisions and k 1, i runs 0 to 2 and b takes 0.125, 0.375 and 0.625.
                            float b = 
                                    CubeFacesPoints.fiveDecimals(
                                    CubeFacesPoints.fiveDecimals((float)i/divsValue)+offset);
                            float c = 
                                    CubeFacesPoints.fiveDecimals(
                                    CubeFacesPoints.fiveDecimals((float)j/divsValue)+offset);
                            //Create a sphere
                            movSph[s] = mainScene.createProto("movementProto");
                            mainScene.addRootNode(movSph[s]);    
                            // As for the cube, a single division leaves the default translation;
                            // otherwise randomPosition() sets the start.
                            SFVec3f w = (SFVec3f) movSph[s].getField("shapeTranslation");
                            if (divsValue != 1){
                               w.setValue(CubeFacesPoints.randomPosition());
                            }
                             // A piece gets faces if it lies on the rim of its layer or in the
                             // bottom layer. For 4 divisions and k 1, the rim values are 0.125 and
                             // 0.625. Only the piece with b and c both 0.375 stays empty, while
                             // every piece of layer 0 has faces.
                             if((c == sizeMax)||(c == offset)||
                                    (b == offset)||(b == sizeMax)
                                        ||(a == 0)){
                                // The layer height a is passed as the second coordinate of the
                                // Point, between b and c.
                                cubesContainer[s] = 
                                        new TrapezeFacesPoints
                                                (new Point(b,a,c),divsValue);
                                //Create the front side of the trapeze
                                addFace(cubesContainer[s].publicFrontFacePoints,
                                        cubesContainer[s].publicFrontFaceTexturePoints,
                                        frontTexture , movSph[s], cubesContainer[s].arreyLength);
                                //Create the left side of the trapeze
                                addFace(cubesContainer[s].publicLeftFacePoints,
                                        cubesContainer[s].publicLeftFaceTexturePoints,
                                        leftTexture,movSph[s], cubesContainer[s].arreyLength);
                                //Create the right side of the trapeze
                                addFace(cubesContainer[s].publicRightFacePoints, 
                                        cubesContainer[s].publicRightFaceTexturePoints, 
                                        rightTexture,movSph[s], cubesContainer[s].arreyLength);
                                //Create the back side of the trapeze
                                addFace(cubesContainer[s].publicBackFacePoints, 
                                        cubesContainer[s].publicBackFaceTexturePoints,
                                        backTexture, movSph[s], cubesContainer[s].arreyLength);
                                //Create the top side of the trapeze
                                addFace(cubesContainer[s].publicTopFacePoints, 
                                        cubesContainer[s].publicTopFaceTexturePoints, 
                                        "", movSph[s], cubesContainer[s].arreyLength);
                                //Create the bottom side of the trapeze
                                addFace(cubesContainer[s].publicBottomFacePoints, 
                                        cubesContainer[s].publicBottomFaceTexturePoints, 
                                        bottomTexture, movSph[s], cubesContainer[s].arreyLength);
                            }
                            // As in the cube loop, s advances for empty pieces too, keeping movSph
                            // and cubesContainer aligned.
                            s++;
                        }
                    }
                }
            }
        }
        // The cylinder is cut into divsValue wedges. Each wedge is one proto whose round, top and
        // bottom surfaces are made of many small faces, and its two cut sides are closed with
        // plain faces.
        if(shapeName == "Cylinder"){
            //Get values of the textrures
            String frontTexture = textureText1.getText();
            String topTexture = textureText2.getText();
            // Fields 1 to 3 hold the round, top and bottom textures, which matches the labels set
            // by the cylinder listener.
            String bottomTexture = textureText3.getText();
            //Create an array of cylinders and add them to the scene             
            CylinderFacesPoints[] container = new CylinderFacesPoints[divsValue];
            // The full turn is split evenly. For 4 divisions the increment is 90 and truncModulo
            // is 90; for 7 the increment is 51.42857 and truncModulo is 51.
            float indexIncrement = 360.0f/divsValue;
            int truncModulo = (int) Math.floor(indexIncrement);
            for(int j=0; j < divsValue; j++) {
                // Wedge j is built from start value j*indexIncrement, so for 4 divisions the
                // wedges start at 0, 90, 180 and 270.
                container[j] = new CylinderFacesPoints(j*indexIncrement,divsValue);
                    
                //Create a sphere
                movSph[j] = mainScene.createProto("movementProto");
                mainScene.addRootNode(movSph[j]);  
                //Get a field of the previous declared Proto
                SFVec3f v = (SFVec3f) movSph[j].getField("shapeTranslation");
                if (divsValue != 1){
                   v.setValue(CubeFacesPoints.randomPosition());
                }
                // The bound is inclusive, so truncModulo+1 steps are read. That is 91 for 4
                // divisions, and each wedge's vectors must hold at least that many entries.
                for(int k=0; k<=truncModulo; k++){
                // Each vector element is a float[][] of face points. Round faces use four points,
                // and top and bottom faces use three, as the last addFace argument shows.
                addFace((float[][]) container[j].publicRoundFacePoints.elementAt(k), 
                        (float[][]) container[j].publicRoundFaceTexturePoints.elementAt(k),
                        frontTexture, movSph[j], 4);
                addFace((float[][]) container[j].publicTopFacePoints.elementAt(k),
                        (float[][]) container[j].publicTopFaceTexturePoints.elementAt(k), 
                        topTexture, movSph[j], 3);
                addFace((float[][]) container[j].publicBottomFacePoints.elementAt(k),
                        (float[][]) container[j].publicBottomFaceTexturePoints.elementAt(k),
                        bottomTexture, movSph[j], 3);
                }
                // The cut sides are passed null texture points, so addFace gives them a material
                // but no ImageTexture.
                addFace(container[j].publicEndSideFace, 
                        null, "", movSph[j], 4);
                addFace(container[j].publicStartSideFace, 
                        null,"",movSph[j], 4);
                      
            }
            
        }

        
    }
    
     /**
     *Method that adds a face to the given proto node
     */
    public void addFace(float[][]points, float[][]texturePoints, String texturePath, X3DNode protoNode, int arreyLength){
        
        // Builds one Shape per call. The shape's IndexedFaceSet uses the given points in order as
        // a single polygon, and the shape is placed in the proto's movingChildren field.
        int i;
        float[] faceColor = new float[]{1,0,0};
        // The index list is 0 to arreyLength-1 followed by -1, for example {0,1,2,3,-1} for a
        // four-point face.
        int [] pointArray = new int[arreyLength+1];
        for(i=0;i<arreyLength;i++){
            pointArray[i] = i;
        }
        pointArray[arreyLength] = -1;

        X3DNode shapeNode = mainScene.createNode("Shape"); // Create the Shape node
         // A container for the geometry
        SFNode geomNode = (SFNode) shapeNode.getField("geometry");
        
        X3DNode indexFaceSetNode = mainScene.createNode("IndexedFaceSet");
        // Get the coordIndex field
        MFInt32 coordIndex = ((MFInt32)(indexFaceSetNode.getField("coordIndex")));
        // Only the first arreyLength indices are passed as the count, so points must have at least
        // arreyLength rows.
        coordIndex.setValue(arreyLength, pointArray);
        // Get the texCoordIndex field
        MFInt32 texCoordIndex = ((MFInt32) (indexFaceSetNode.getField("texCoordIndex")));
        // The same index list is used for the texture coordinates, so texture point k is paired
        // with vertex k.
        texCoordIndex.setValue(arreyLength, pointArray);
        // Get the coord field
        SFNode c = (SFNode) indexFaceSetNode.getField("coord");
        X3DNode coord = mainScene.createNode("Coordinate");
        // A new Coordinate node is made for every face, so faces share no vertex data.
        c.setValue(coord);
        // Get the point field for the coord and use the points obtained from   the calculations
        MFVec3f pointNode = ((MFVec3f)(coord.getField("point")));
        pointNode.setValue(arreyLength, points);
        // Get the texCoord field
        SFNode t = (SFNode) indexFaceSetNode.getField("texCoord");
        // A TextureCoordinate node is attached even when no texture points are given; it then
        // receives no points.
        X3DNode texCoord = mainScene.createNode("TextureCoordinate");
        t.setValue(texCoord);
        // Get the point field for the texCoord and use the points obtained from   the calculations
        if(texturePoints == null){ 
        }
        else {
             MFVec2f pointTexNode = ((MFVec2f)(texCoord.getField("point")));
             // texturePoints must also have at least arreyLength rows.
             pointTexNode.setValue(arreyLength, texturePoints);
        }
        
        
        
        //Get an Appearance Node object from its containing SFNode
        SFNode a = (SFNode) shapeNode.getField("appearance");
        
        // Each face gets its own Appearance and Material, so changing one face's look leaves the
        // others unchanged.
        X3DNode apNode = mainScene.createNode("Appearance");
        
        // What to do with the Material Node
        SFNode m = (SFNode) apNode.getField("material");
        X3DNode matNode = mainScene.createNode("Material");
        if(matNode == null)
             System.out.println("Couldn't create material");
        m.setValue(matNode);
        // Every face is red, and the colour shows only where no texture is applied.
        SFColor diffuseColor = (SFColor) (matNode.getField("diffuseColor"));
        diffuseColor.setValue(faceColor);
        if(texturePoints == null){ 
        }
        else {
             // Get the texture field for the appearance
             SFNode te = (SFNode) apNode.getField("texture");
             // An ImageTexture is created only when texture points are given. A face passed null
             // therefore shows just the material colour.
             X3DNode imageTexNode = mainScene.createNode("ImageTexture");
             te.setValue(imageTexNode);
             // Get the String array for the imageTexture
             MFString stringArray = (MFString) (imageTexNode.getField("url"));
             String[] st = new String[1];
             // The text from the matching text field is used unchanged as the single texture URL.
             st[0] = texturePath;
             // Set the values for the field node of the texture
             stringArray.setValue(1, st);
        }
        
        //Set the geometry and appearance of the shape node
       geomNode.setValue(indexFaceSetNode);
       // The geometry and appearance are attached only after both nodes are fully set up.
       a.setValue(apNode);
        
        // Add the node to our scene
        MFNode children = (MFNode) (protoNode.getField("movingChildren"));
        // The finished Shape goes into the proto's movingChildren field.
        children.setValue(1, new X3DNode[]{shapeNode});
        
        }
    
    /**
     * Fills leftPanel with three areas. The shape choice and division count sit at the top, Start,
     * Clear, the logo and the movement mode in the middle, and the texture fields at the bottom.
     * It also wires every listener.
     */
    private void makeGUI() {
        leftPanel.setLayout(new BorderLayout());
        leftPanel.add(topPanel = new JPanel(), BorderLayout.NORTH);
        
        //top panel
        topPanel.setLayout(new BorderLayout());
        shapeButtonGroup = new ButtonGroup();
        // Cube is selected at start, which matches the six cube texture labels and defaults set
        // below.
        cubeChoice = new JRadioButton("Cube", true);
        cubeChoice.setActionCommand("Cube");
        pyramidChoice = new JRadioButton("Pyramid");
        pyramidChoice.setActionCommand("Pyramid");
        cylinderChoice = new JRadioButton("Cylinder");
        cylinderChoice.setActionCommand("Cylinder");
        shapeButtonGroup.add(cubeChoice);
        shapeButtonGroup.add(pyramidChoice);
        shapeButtonGroup.add(cylinderChoice);
        topPanel.add(cubeChoice,BorderLayout.NORTH);
        topPanel.add(pyramidChoice, BorderLayout.CENTER);
        topPanel.add(cylinderChoice, BorderLayout.SOUTH);
        
        topPanel.add(divsPanel = new JPanel(),BorderLayout.EAST);
        divsPanel.setLayout(new GridLayout(2,1));
        divsPanel.add(divsLabel = new JLabel("Divisions: "));
        // The division count starts at 1, which gives a single piece at its default position.
        divsPanel.add(divsText = new JTextField("1"));

        leftPanel.add(middlePanel = new JPanel(),BorderLayout.CENTER);
        middlePanel.setLayout(new BorderLayout());
        middlePanel.add(createButton = new JButton("Start!"),
                BorderLayout.NORTH);
        middlePanel.add(clearButton = new JButton("Clear"),
                BorderLayout.SOUTH);
        xj3dImage = new ImageIcon("pictures/3dpuzzLogo.jpg");
        middlePanel.add(xj3dLabel = new JLabel(xj3dImage),
                BorderLayout.WEST);
        
        middlePanel.add(movementPanel = new JPanel(),
                BorderLayout.CENTER);
        movementPanel.setLayout(new GridLayout(3,1));
        rotateChoice = new JRadioButton("Rotate");
        // The xy plane mode is selected at start. No listener runs for this initial selection, so
        // the pieces keep whatever mode the proto defines.
        xyChoice = new JRadioButton("xy Plane",true);
        xzChoice = new JRadioButton("xz Plane");
        movementButtonGroup = new ButtonGroup();
        movementButtonGroup.add(rotateChoice);
        movementButtonGroup.add(xyChoice);
        movementButtonGroup.add(xzChoice);
        movementPanel.add(rotateChoice);
        movementPanel.add(xyChoice);
        movementPanel.add(xzChoice);
        

                
        leftPanel.add(texturePanel = new JPanel(),BorderLayout.SOUTH);
        // Six label-and-field rows. The shape listeners relabel and hide rows, but the grid keeps
        // six rows.
        texturePanel.setLayout(new GridLayout(6,2));
            texturePanel.add(textureLabel1 = new JLabel("Front Texture:"));
            texturePanel.add(textureText1 = new JTextField("front.jpg"));
            texturePanel.add(textureLabel2 = new JLabel("Back Texture:"));
            texturePanel.add(textureText2 = new JTextField("back.jpg"));
            texturePanel.add(textureLabel3 = new JLabel("Left Texture:"));
            texturePanel.add(textureText3 = new JTextField("left.jpg"));
            texturePanel.add(textureLabel4 = new JLabel("Right Texture:"));
            texturePanel.add(textureText4 = new JTextField("right.jpg"));
            texturePanel.add(textureLabel5 = new JLabel("Top Texture:"));
            texturePanel.add(textureText5 = new JTextField("top.jpg"));
            texturePanel.add(textureLabel6 = new JLabel("Bottom Texture:"));
            texturePanel.add(textureText6 = new JTextField("bottom.jpg"));
        
        //add listener for the buttons
    //start button
        createButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                // The selected button's action command is the shape name that startScene branches
                // on.
                String shapeName = shapeButtonGroup.getSelection().getActionCommand();
               
                // A non-numeric entry makes parseInt throw NumberFormatException, and no scene is
                // built.
                int divsValue = Integer.parseInt(divsText.getText());

                System.out.println(shapeName);
                startScene(shapeName, divsValue);
            }
        });
    //clear button
        clearButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                // Removes the current pieces so that a new Start begins from an empty set.
                clearScene();
            }
        });
    //pyramid
        pyramidChoice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                // Pyramid needs five textures, so rows 1 to 5 become front, back, left, right and
                // bottom, and row 6 is hidden.
                textureLabel1.setText("Front Texture:");
                textureText1.setText("front.jpg");
                textureLabel2.setText("Back Texture:");
                textureText2.setText("back.jpg");
                textureLabel3.setText("Left Texture:");
                textureText3.setText("left.jpg");
                textureLabel4.setVisible(true);
                textureText4.setVisible(true);
                textureLabel4.setText("Right Texture:");
                textureText4.setText("right.jpg");
                textureLabel5.setVisible(true);
                textureText5.setVisible(true);
                textureLabel5.setText("Bottom Texture:");
                textureText5.setText("bottom.jpg");
                textureLabel6.setVisible(false);
                textureText6.setVisible(false);
                
            }
        });
     //cylinder
        cylinderChoice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                // Cylinder needs three textures, so rows 1 to 3 are relabelled and rows 4 to 6 are
                // hidden.
                textureLabel1.setText("Round Texture:");
                textureText1.setText("eikona.jpg");
                textureLabel2.setText("Top Texture:");
                textureText2.setText("top.jpg");
                textureLabel3.setText("Bottom Texture:");
                textureText3.setText("bottom.jpg");
                textureLabel4.setVisible(false);
                textureText4.setVisible(false);
                textureLabel5.setVisible(false);
                textureText5.setVisible(false);
                textureLabel6.setVisible(false);
                textureText6.setVisible(false);

            }
        });
    //cube
        cubeChoice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                
                // Restores all six rows and their cube defaults, undoing the hiding done by the
                // other two shapes.
                textureLabel1.setText("Front Texture:");
                textureText1.setText("front.jpg");
                textureLabel2.setText("Back Texture:");
                textureText2.setText("back.jpg");
                textureLabel3.setText("Left Texture:");
                textureText3.setText("left.jpg");
                textureLabel4.setVisible(true);
                textureText4.setVisible(true);
                textureLabel4.setText("Right Texture:");
                textureText4.setText("right.jpg");
                textureLabel5.setVisible(true);
                textureText5.setVisible(true);
                textureLabel5.setText("Top Texture:");
                textureText5.setText("top.jpg");
                textureLabel6.setVisible(true);
                textureText6.setVisible(true);
                textureLabel6.setText("Bottom Texture:");
                textureText6.setText("bottom.jpg");
                
            }
        });
        
    //rotation
        rotateChoice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){//go through the root nodes of the scene
                                               
                // Root nodes are read when the button is clicked, so the change applies to the
                // pieces that exist then.
                X3DNode[] roots = mainScene.getRootNodes(); 
                System.out.println(roots.length);
                // Starting at index 1 leaves the first root node untouched. Every other root node
                // must have the three enable fields, as the movementProto instances do.
                for(int i=1; i<roots.length; i++){
                    SFBool xyPlaneEnable = (SFBool) roots[i].getField("xyPlaneEnable"); 
                    SFBool xzPlaneEnable = (SFBool) roots[i].getField("xzPlaneEnable");
                    SFBool sphereEnable = (SFBool) roots[i].getField("sphereEnable");
                            // Exactly one mode flag is true afterwards: sphereEnable, with both
                            // plane modes off.
                            xyPlaneEnable.setValue(false);
                            xzPlaneEnable.setValue(false);
                            sphereEnable.setValue(true);                    
                }
                System.out.println(lastMovementChoice);
                
            }
        });
    //xy Plane
        xyChoice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                X3DNode[] roots = mainScene.getRootNodes();
                System.out.println(roots.length);
                for(int i=1; i<roots.length; i++){
                    SFBool xyPlaneEnable = (SFBool) roots[i].getField("xyPlaneEnable"); 
                    SFBool xzPlaneEnable = (SFBool) roots[i].getField("xzPlaneEnable");
                    SFBool sphereEnable = (SFBool) roots[i].getField("sphereEnable");
                             // Switches every piece to xy plane mode by clearing the other two
                             // flags and setting xyPlaneEnable.
                             sphereEnable.setValue(false);
                             xzPlaneEnable.setValue(false);
                             xyPlaneEnable.setValue(true);
                    SFRotation senRot = (SFRotation) roots[i].getField("sensorRotation");
                    SFRotation slideRot = (SFRotation) roots[i].getField("slidingRotation");
                }
                System.out.println(lastMovementChoice);
                
            }
        });
    //xz Plane
        xzChoice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                X3DNode[] roots = mainScene.getRootNodes();
                System.out.println(roots.length);
                for(int i=1; i<roots.length; i++){
                    SFBool xyPlaneEnable = (SFBool) roots[i].getField("xyPlaneEnable"); 
                    SFBool xzPlaneEnable = (SFBool) roots[i].getField("xzPlaneEnable");
                    SFBool sphereEnable = (SFBool) roots[i].getField("sphereEnable");
                             // Switches every piece to xz plane mode in the same way, setting only
                             // xzPlaneEnable.
                             sphereEnable.setValue(false);
                             xyPlaneEnable.setValue(false);
                             xzPlaneEnable.setValue(true);
                    SFRotation r1 = (SFRotation) roots[i].getField("xyRotation");
                    SFRotation r2 = (SFRotation) roots[i].getField("xzRotation");
                }
                
            }
        });
        
        
        
    }
    
    /**
     * Removes every root node but the first, which the world holds and the movement listeners
     * skip. A later build adds new pieces as fresh root nodes.
     */
    private void clearScene(){
         // getRootNodes returns an array of the root nodes, so removing nodes inside the loop does
         // not change the array being walked.
         X3DNode[] roots = mainScene.getRootNodes();
         int i=0;
         for(i=1;i<roots.length; i++){
             mainScene.removeRootNode(roots[i]); 
         }
    }
    
    /**
     * The constructor builds, shows and loads everything, so creating the frame is all that main
     * needs to do.
     */
    public static void main(String[] v) {
        new CreateScene();
    }
    
    /** Movement type printed by the movement listeners */
    private String lastMovementChoice = "xyPlane";
    
    private String currentPlane = "vertical";
    
}
