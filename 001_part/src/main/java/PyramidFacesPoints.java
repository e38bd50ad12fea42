/**
 * Builds a square-based pyramid sized to one cell of a grid with cubeSize cells per edge, centred
 * on the origin, with its apex at (0, point, 0) and its base at y = -point. The four triangular
 * sides share the apex, and each pairs its three corners with three {u, v} texture points at the
 * same index. The square base has four corners. Every side's texture is a triangle taken from the
 * top of the unit texture square, and the base texture is set only when cubeSize is 1.
 */
public class PyramidFacesPoints {

	public float[][] publicLeftFacePoints;
	public float[][] publicRightFacePoints;
	public float[][] publicBottomFacePoints;
	public float[][] publicTopFacePoints;
	public float[][] publicBackFacePoints;
	public float[][] publicFrontFacePoints;
	
	public float[][] publicLeftFaceTexturePoints;
	public float[][] publicRightFaceTexturePoints;
	public float[][] publicFrontFaceTexturePoints;
	public float[][] publicBackFaceTexturePoints;
	public float[][] publicTopFaceTexturePoints;
	public float[][] publicBottomFaceTexturePoints;
	
    public PyramidFacesPoints(int cubeSize) {
    	
		// Rounding step and point puts the height on the same five-decimal grid as CubeFacesPoints
		// uses, while halfStep below stays unrounded.
		float step = CubeFacesPoints.fiveDecimals(1f / cubeSize);
		
		float point = CubeFacesPoints.fiveDecimals(step / 2);
		
		// For cubeSize 2, step is 0.5, point is 0.25, halfStep is 0.25, textureStart is 0.25 and
		// textureEnd is 0.75. The front texture is then the apex (0.5, 1) over the base points
		// (0.25, 0.5) and (0.75, 0.5).
		float halfStep = 0.5f / cubeSize;
		float textureEnd = 0.5f + halfStep;
		float textureStart = 0.5f - halfStep;
		
        float[][] publicFrontFacePoints = new float[][] {
        	{0, point, 0},
        	{-halfStep, -point, halfStep},
        	{halfStep, -point, halfStep},
        };
        float[][] publicFrontFaceTexturePoints = new float[][] {
        	{(float)1/2, 1},
        	{textureStart, 1 - step},
        	{textureEnd, 1 - step},
        };
        
        float[][] publicLeftFacePoints = new float[][] {
        	{0, point, 0},
        	{-halfStep, -point, -halfStep},
        	{-halfStep, -point, halfStep},
        };        
        float[][] publicLeftFaceTexturePoints = new float[][] {
        	{(float)1/2, 1},
        	{textureStart, 1 - step},
        	{textureEnd, 1 - step},
        };
        
        float[][] publicRightFacePoints = new float[][] {
            	{0, point, 0},
            	{halfStep, -point, halfStep},
            	{halfStep, -point, -halfStep},
    	        };
        // 1 - textureEnd equals textureStart up to float rounding, so all four sides use the same
        // u span in the same order.
        float[][] publicRightFaceTexturePoints = new float[][] {
            	{(float)1/2, 1},
            	{1 - textureEnd, 1 - step},
            	{1 - textureStart, 1 - step},
        	};
        	
        float[][] publicBackFacePoints = new float[][] {
            	{0, point, 0},
            	{halfStep, -point, -halfStep},
            	{-halfStep, -point, -halfStep},
    	        };
        float[][] publicBackFaceTexturePoints = new float[][] {
            	{(float)1/2, 1},
            	{1 - textureEnd, 1 - step},
            	{1 - textureStart, 1 - step},
        	};
            
        float[][] publicBottomFacePoints = new float[][] {
			{-halfStep, -point, -halfStep},
        	{halfStep, -point, -halfStep},
			{halfStep, -point, halfStep},
			{-halfStep, -point, halfStep}
	        };
        
        // For cubeSize 1, textureStart is 0 and textureEnd is 1, so the base shows the whole
        // texture. Any other size leaves it null, and callers must check for null.
        float[][] publicBottomFaceTexturePoints;
        
        if (cubeSize == 1) {
        	publicBottomFaceTexturePoints = new float[][] {
        		{textureStart, textureStart},
        		{textureEnd, textureStart},
        		{textureEnd, textureEnd},
        		{textureStart, textureEnd},
        	};
        } else {
        	publicBottomFaceTexturePoints = null;
        }
        
        this.publicFrontFacePoints = publicFrontFacePoints;
        this.publicFrontFaceTexturePoints = publicFrontFaceTexturePoints;
        this.publicLeftFacePoints = publicLeftFacePoints;
        this.publicLeftFaceTexturePoints = publicLeftFaceTexturePoints;
        this.publicRightFacePoints = publicRightFacePoints;
        this.publicRightFaceTexturePoints = publicRightFaceTexturePoints;
        this.publicBackFacePoints = publicBackFacePoints;
        this.publicBackFaceTexturePoints = publicBackFaceTexturePoints;
        this.publicBottomFacePoints = publicBottomFacePoints;
        this.publicBottomFaceTexturePoints = publicBottomFaceTexturePoints;
            
	}
    
    /**
     * Equals the corner count of each side face, while the bottom face has four.
     */
    public int arreyLength = 3;
	private int step;
	
}
