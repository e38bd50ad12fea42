/*
 * Builds one wedge of a unit cylinder running from y = -1 to y = 1 and spanning 360 / resolution
 * degrees from startAngle. The constructor walks the wedge one whole degree at a time. Each degree
 * adds a curved quad, a top triangle and a bottom triangle, and the matching texture arrays are
 * appended in the same order, so element k of each point vector pairs with element k of its
 * texture vector. A last slice covers the leftover fraction of a degree, and two flat side quads
 * close the wedge from the axis to the rim.
 */
import java.util.Vector;

public class CylinderFacesPoints {

	/**
	 * These are raw Vectors of float[][] elements: each round element has four {x, y, z} corners,
	 * and each top or bottom element has three.
	 */
	public Vector publicRoundFacePoints;
	public Vector publicRoundFaceTexturePoints;
	public float[][] publicEndSideFace;
    public float[][] publicStartSideFace;
    
	public Vector publicTopFacePoints;
	public Vector publicTopFaceTexturePoints;

	public Vector publicBottomFacePoints;
	public Vector publicBottomFaceTexturePoints;
	
    public CylinderFacesPoints(float startAngle, int resolution) {
		// For resolution 7, degreeStep is 51.428574, wholeDegrees is 51 and the remainder is about
		// 0.4286. The loop makes 51 one-degree slices, and the last pass adds a 0.4286-degree
		// slice, so every vector ends with 52 elements.
		float degreeStep = (float)360 / resolution;
		
		// When resolution exceeds 360, wholeDegrees is 0, the loop never runs and all six vectors
		// stay empty, but the two side faces are still built.
		int wholeDegrees = (int)Math.floor(degreeStep);
		// The remainder is added to a degree angle before toRadians.
		float degreeRemainder = degreeStep - wholeDegrees;
		
		// The side faces use these radians, so the wedge closes at startAngle + degreeStep. The
		// closing slice ends at the same angle, up to float rounding.
		float startRadAngle = (float)Math.toRadians(startAngle);
		float endRadAngle = (float)Math.toRadians(startAngle + degreeStep);
		
		
		// Vertex coordinates use cos and sin unscaled, so only the texture formulas read this
		// value.
		float radius = 1.0f;

		
		Vector publicTopFacePoints = new Vector(wholeDegrees);
		Vector publicTopFaceTexturePoints = new Vector(wholeDegrees);
		Vector publicRoundFacePoints = new Vector(wholeDegrees);
		Vector publicRoundFaceTexturePoints = new Vector(wholeDegrees);
		Vector publicBottomFacePoints = new Vector(wholeDegrees);
		Vector publicBottomFaceTexturePoints = new Vector(wholeDegrees);
		
		// Each pass covers the angles from startAngle + i to startAngle + i + 1, in degrees.
		for (int i = 0; i < wholeDegrees; i++) {
	        float cos = (float)Math.cos((float)Math.toRadians(startAngle + i));
	        float sin = (float)Math.sin((float)Math.toRadians(startAngle + i));
	        
	        float cos1 = (float)Math.cos((float)Math.toRadians(startAngle + i + 1));
	        float sin1 = (float)Math.sin((float)Math.toRadians(startAngle + i + 1));

	        // cos2 and sin2 mark the wedge's far edge, and only the last pass uses them.
	        float cos2 = (float)Math.cos((float)Math.toRadians(startAngle + i + 1 + degreeRemainder));
	        float sin2 = (float)Math.sin((float)Math.toRadians(startAngle + i + 1 + degreeRemainder));
	        
	        
	        
			
            // The quad's corners run bottom, top, top, bottom across the one-degree arc, at y = -1
            // and y = 1.
            float[][] publicRoundFacePoints0 = new float[][] {
			
					{cos, -1, sin},
					{cos, 1, sin},
					{cos1, 1, sin1},
					{cos1, -1, sin1}
	        };

            
            // u falls as the angle grows (1 - angle / 360), and v is 0 at the bottom and 1 at the
            // top. For startAngle 90 and i = 0, u runs from 0.75 to about 0.7472.
            float[][] publicRoundFaceTexturePoints0 = new float[][] {
					{1 - ((startAngle + i) / 360), 0},
					{1 - ((startAngle + i) / 360), 1},
					{1 - ((startAngle + i + 1) / 360), 1},
					{1 - ((startAngle + i + 1) / 360), 0}
	        };
            
            
    		publicRoundFaceTexturePoints.addElement(publicRoundFaceTexturePoints0);
    		
    		publicRoundFacePoints.addElement(publicRoundFacePoints0);
    		
            
			
            // This fan triangle starts at the top centre and lists its rim corners as angle + 1
            // then angle, the reverse of the bottom triangle's order.
            float [][]publicTopFacePoints0 = new float[][] {
					{0, 1, 0},
					{cos1, 1, sin1},
					{cos, 1, sin}
		        };
    		
			
            // The unit circle maps into the texture square centred at (0.5, 0.5), with v flipped
            // by 1 - ..., so sin 1 (90 degrees) lands at v = 0.
            float []centerOfCircle = new float[]{radius / 2, 1 - radius / 2};
            
            float [][]publicTopFaceTexturePoints0 = new float[][] {
					{centerOfCircle[0], centerOfCircle[1]},
					{(cos1 + radius) / 2, 1 - (sin1 + radius) / 2},
					{(cos + radius) / 2, 1 - (sin + radius) / 2},
		        };
            
            
    		publicTopFacePoints.addElement(publicTopFacePoints0);
    		publicTopFaceTexturePoints.addElement(publicTopFaceTexturePoints0);
    	
    		
            float [][]publicBottomFacePoints0 = new float[][] {
					{0, -1, 0},
					{cos, -1, sin},
					{cos1, -1, sin1}
		        };
            // The bottom face uses the same centring without the flip, so sin 1 lands at v = 1.
            float [][]publicBottomFaceTexturePoints0 = new float[][] {
					{(radius / 2), (radius / 2)},
					{(cos + radius) / 2, (sin + radius) / 2},
					{(cos1 + radius) / 2, (sin1 + radius) / 2},
		        };    		
			
    		publicBottomFacePoints.addElement(publicBottomFacePoints0);
    		publicBottomFaceTexturePoints.addElement(publicBottomFaceTexturePoints0);
    		
	        // Closing slice covering the fractional remainder of the step.
	        if (i == wholeDegrees - 1) {
	            // This runs only on the last pass, so each vector gets exactly one extra element.
	            // When degreeStep is whole, for example resolution 4 giving 90, the remainder is 0
	            // and this slice has zero width but is still added.
	            float[][] publicRoundFacePoints1 = new float[][] {
						{cos1, -1, sin1},
						{cos1, 1, sin1},
						{cos2, 1, sin2},
						{cos2, -1, sin2}	
		
		        };

	            float[][] publicRoundFaceTexturePoints1 = new float[][] {
						{1 - ((startAngle + i + 1) / 360), 0},
						{1 - ((startAngle + i + 1) / 360), 1},
						{1 - ((startAngle + i + 1 + degreeRemainder) / 360), 1},
						{1 - ((startAngle + i + 1 + degreeRemainder) / 360), 0}
		        };
	            
	            publicRoundFacePoints.addElement(publicRoundFacePoints1);
        		publicRoundFaceTexturePoints.addElement(publicRoundFaceTexturePoints1);

	            float [][]publicTopFacePoints1 = new float[][] {
						{0, 1, 0},
						{cos2, 1, sin2},
						{cos1, 1, sin1}
			        };
	            
                float [][]publicTopFaceTexturePoints1 = new float[][] {
    					{centerOfCircle[0], centerOfCircle[1]},
    					{(cos2 + radius) / 2, 1 - (sin2 + radius) / 2},
    					{(cos1 + radius) / 2, 1 - (sin1 + radius) / 2},
    		        };
	            
        		publicTopFacePoints.addElement(publicTopFacePoints1);
        		publicTopFaceTexturePoints.addElement(publicTopFaceTexturePoints1);
	            
	            float [][]publicBottomFacePoints1 = new float[][] {
						{0, -1, 0},
						{cos1, -1, sin1},
						{cos2, -1, sin2}
			        };
	            float [][]publicBottomFaceTexturePoints1 = new float[][] {
						{(radius / 2), (radius / 2)},
						{(cos1 + radius) / 2, (sin1 + radius) / 2},
						{(cos2 + radius) / 2, (sin2 + radius) / 2},
			        };
	            
	            publicBottomFacePoints.addElement(publicBottomFacePoints1);
        		publicBottomFaceTexturePoints.addElement(publicBottomFaceTexturePoints1);
	        } 
		}

        // This flat quad runs from the axis out to the rim at the end angle, with corners in the
        // order bottom axis, bottom rim, top rim, top axis.
        float[][] publicEndSideFace = new float[][] {
			{0, -1, 0},
        	{(float)Math.cos(endRadAngle), -1, (float)Math.sin(endRadAngle)},
        	{(float)Math.cos(endRadAngle), 1, (float)Math.sin(endRadAngle)},
			{0, 1, 0},
        };
        
        // The corner order is the reverse of the end face's cycle, so the faces at the two ends of
        // the wedge wind in opposite directions.
        float[][] publicStartSideFace = new float[][] {
			{0, -1, 0},
			{0, 1, 0},
			{(float)Math.cos(startRadAngle), 1, (float)Math.sin(startRadAngle)},
        	{(float)Math.cos(startRadAngle), -1, (float)Math.sin(startRadAngle)},
	        };

	    this.publicRoundFacePoints = publicRoundFacePoints;
		this.publicRoundFaceTexturePoints = publicRoundFaceTexturePoints;

	    this.publicEndSideFace = publicEndSideFace;
	    this.publicStartSideFace = publicStartSideFace;
        
		this.publicTopFacePoints = publicTopFacePoints;
		this.publicTopFaceTexturePoints = publicTopFaceTexturePoints;

		this.publicBottomFacePoints = publicBottomFacePoints;
		this.publicBottomFaceTexturePoints = publicBottomFaceTexturePoints;
    
    }
    
}
