/*
 * Builds the corner and texture coordinates of one small cube inside a grid that has cubeSize
 * cubes per edge, plus static helpers for rounding and random values. The constructor sizes all
 * six faces from cubeSize alone and centres them on the origin. It uses position only to choose
 * which slice of a unit texture each outer face shows. Faces that are not on the grid's outer
 * boundary keep a null texture array, so callers must check each face for null. All arrays are set
 * once in the constructor and exposed as public fields.
 */
import java.util.Random;

public class CubeFacesPoints {

	/**
	 * Each face array holds four {x, y, z} corners, and corner k pairs with entry k of the
	 * matching texture array.
	 */
	public float[][] publicLeftFacePoints;
	public float[][] publicRightFacePoints;
	public float[][] publicBottomFacePoints;
	public float[][] publicTopFacePoints;
	public float[][] publicBackFacePoints;
	public float[][] publicFrontFacePoints;
	
	/**
	 * Each holds four {u, v} pairs in 0..1, or is null when the face lies inside the grid.
	 */
	public float[][] publicLeftFaceTexturePoints;
	public float[][] publicRightFaceTexturePoints;
	public float[][] publicFrontFaceTexturePoints;
	public float[][] publicBackFaceTexturePoints;
	public float[][] publicTopFaceTexturePoints;
	public float[][] publicBottomFaceTexturePoints;
	
	// Rounds to five decimal places.
	public static float fiveDecimals(float x) {
        // Math.round returns an int here. For example, x = 0.6666666 gives 66666.66, which rounds
        // to 66667, and the float division then yields 0.66667.
        float value = Math.round(x * 100000);
        
        return value / 100000;
	}
	
	/**
	 * Returns a value in (-1, 1): nextFloat gives [0, 1) and a random sign may negate it. Sign and
	 * magnitude come from two separate Random instances.
	 */
	public static float randomFloat() {
		int sign = 1;
		if (new Random().nextBoolean())
			sign = -1;
		
		return (sign * new Random().nextFloat());
	}
	
	/**
	 * Each coordinate is drawn independently in (-1, 1).
	 */
	public static float[] randomPosition() {
		return new float[] {randomFloat(), randomFloat(), randomFloat()};
	}
	
	public static float[] randomRotation() {
		// The first three values each fall in (-1, 1), and the fourth scales pi into the range
		// (-pi, pi).
		return new float[] {randomFloat(), randomFloat(), randomFloat(), (float)Math.PI * randomFloat()};
	}
	
    /**
     * The texture code treats each position coordinate as the start of the cube's slice and that
     * coordinate plus step as its end, both in the 0..1 texture square.
     */
    public CubeFacesPoints(Point position, int cubeSize) {
		float xOffset = position.x;
		float yOffset = position.y;
		float zOffset = position.z;
    	
		// For cubeSize 2, step is 0.5 and point is 0.25, so each face spans -0.25..0.25 around the
		// origin.
		float step = 1f / cubeSize;
		float point = step / 2;
		
		// range is the offset of the last cube on an axis, rounded so that the == tests below can
		// match it. For cubeSize 3, 1f - 0.33333334f is 0.6666666, which rounds to 0.66667, so a
		// coordinate must be exactly 0.66667f to count as the far edge.
		float range = fiveDecimals(1f - step);
		
        // Corner order fixes each face's winding, and it must stay aligned with the order of the
        // matching texture array.
        float[][] publicLeftFacePoints = new float[][] {
			{-point, -point, -point},
			{-point, -point, point},
			{-point, point, point},
			{-point, point, -point}
        };
        
        float[][] publicRightFacePoints = new float[][] {
			{point, point, point},
			{point, -point, point},
			{point, -point, -point},
			{point, point, -point}
        };

        float[][] publicFrontFacePoints = new float[][] {
			{point, point, point},
			{-point, point, point},
			{-point, -point, point},
			{point, -point, point}
        };

        float[][] publicBackFacePoints = new float[][] {
			{-point, -point, -point},
			{-point, point, -point},
			{point, point, -point},
			{point, -point, -point}
        };

        float[][] publicTopFacePoints = new float[][] {
			{point, point, point},
			{point, point, -point},
			{-point, point, -point},
			{-point, point, point}
        };

        float[][] publicBottomFacePoints = new float[][] {
			{-point, -point, -point},
			{point, -point, -point},
			{point, -point, point},
			{-point, -point, point}
        };
        
        this.publicTopFacePoints = publicTopFacePoints;
        this.publicBottomFacePoints = publicBottomFacePoints;
        this.publicFrontFacePoints = publicFrontFacePoints;
        this.publicBackFacePoints = publicBackFacePoints;
        this.publicLeftFacePoints = publicLeftFacePoints;
        this.publicRightFacePoints = publicRightFacePoints;
            
        // With a single cube, every face shows the whole texture.
        if (cubeSize == 1) {
	        float[][] publicLeftFaceTexturePoints = new float[][] {
	            	{0, 0},
	            	{1, 0},
	            	{1, 1},
	            	{0, 1}
	        };
	        
	        float[][] publicRightFaceTexturePoints = new float[][] {
	        		{0, 1},
	        		{0, 0},
	        		{1, 0},
	        		{1, 1}
	        	};
	
	        float[][] publicFrontFaceTexturePoints = new float[][] {
	        		{1, 1},
	        		{0, 1},
	        		{0, 0},
	        		{1, 0}
			};
	
	        float[][] publicBackFaceTexturePoints = new float[][] {
	        		{1, 0},
	        		{1, 1},
	        		{0, 1},
	        		{0, 0}
	        	};
	    
	        float[][] publicTopFaceTexturePoints = new float[][] {
					{1, 0},
					{1, 1},
					{0, 1},
					{0, 0}
	        };
	
	        float[][] publicBottomFaceTexturePoints = new float[][] {
					{0, 0},
					{1, 0},
					{1, 1},
					{0, 1}
	        };
	        
	        this.publicLeftFaceTexturePoints = publicLeftFaceTexturePoints;
	        this.publicRightFaceTexturePoints = publicRightFaceTexturePoints;
	        this.publicFrontFaceTexturePoints = publicFrontFaceTexturePoints;
	        this.publicBackFaceTexturePoints = publicBackFaceTexturePoints;
	        this.publicTopFaceTexturePoints = publicTopFaceTexturePoints;
	        this.publicBottomFaceTexturePoints = publicBottomFaceTexturePoints;
	        
        } else {
            // Every texture starts as null, and only faces on the grid boundary get one below.
            float[][] publicLeftFaceTexturePoints = null;
            float[][] publicRightFaceTexturePoints = null;
            float[][] publicFrontFaceTexturePoints = null;
            float[][] publicBackFaceTexturePoints = null;
            float[][] publicTopFaceTexturePoints = null;
            float[][] publicBottomFaceTexturePoints = null;

            // The comparison is exact, so offsets must equal 0 or range exactly. The else-if lets
            // at most one x face be textured, and for cubeSize > 1 range is at least 0.5, so the
            // two cases never coincide.
            if (xOffset == 0) {
    	            // u runs along z and v along y, each spanning one step. For position (0, 0, 0)
    	            // with cubeSize 2, this is the square (0, 0) to (0.5, 0.5).
    	            publicLeftFaceTexturePoints = new float[][] {
    	            	{zOffset, yOffset},
    	            	{zOffset + step, yOffset},
    	            	{zOffset + step, yOffset + step},
    	            	{zOffset, yOffset + step}
    	            
    	            };
            } else if (xOffset == range) {
                // u is mirrored with 1 - z, so the cube at z = 0 takes the u range 1 - step to 1.
                publicRightFaceTexturePoints = new float[][] {
		        		{1 - (zOffset + step), yOffset + step},
		        		{1 - (zOffset + step), yOffset},
		        		{1 - zOffset, yOffset},
		        		{1 - zOffset, yOffset + step}
		        	};
            }
            
            if (zOffset == 0) {
                // u is mirrored along x. For x = 0 and step 0.5, u runs from 1 down to 0.5.
                publicBackFaceTexturePoints = new float[][] {
		        		{1 - xOffset, yOffset},
		        		{1 - xOffset, yOffset + step},
		        		{1 - (xOffset + step), yOffset + step},
		        		{1 - (xOffset + step), yOffset}
		        	};
            } else if (zOffset == range) {
                publicFrontFaceTexturePoints = new float[][] {
		        		{xOffset + step, yOffset + step},
		        		{xOffset, yOffset + step},
		        		{xOffset, yOffset},
		        		{xOffset + step, yOffset}
			        };
            }
            
            // The bottom face maps x to u and z to v without mirroring, while the top face below
            // flips v with 1 - z.
            if (yOffset == 0) {
            	publicBottomFaceTexturePoints = new float[][] {
    					{xOffset, zOffset},
    					{xOffset + step, zOffset},
    					{xOffset + step, zOffset + step},
    					{xOffset, zOffset + step}
    	        };
            } else if (yOffset == range) {
            	publicTopFaceTexturePoints = new float[][] {
    					{xOffset + step, 1 - (zOffset + step)},
    					{xOffset + step, 1 - zOffset},
    					{xOffset, 1 - zOffset},
    					{xOffset, 1 - (zOffset + step)}
    	        };
            }


            this.publicLeftFaceTexturePoints = publicLeftFaceTexturePoints;
            this.publicRightFaceTexturePoints = publicRightFaceTexturePoints;
            this.publicFrontFaceTexturePoints = publicFrontFaceTexturePoints;
            this.publicBackFaceTexturePoints = publicBackFaceTexturePoints;
            this.publicTopFaceTexturePoints = publicTopFaceTexturePoints;
            this.publicBottomFaceTexturePoints = publicBottomFaceTexturePoints;
        }
    }
    
    /**
     * Equals the corner count of every face array this class builds.
     */
    public int arreyLength = 4;
	private int step;
	
	public static void main(String[] args)
	{
		// Builds the corner cube of a two-per-edge grid, and the result is not kept.
		new CubeFacesPoints(new Point(0, 0, 0), 2);
	}
}
