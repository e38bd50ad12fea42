/**
* Classe que contem os pontos das faces dos Trapezios
*/
public class TrapezeFacesPoints {

    /**
     * Matches the row count of every face array the constructor builds, because each side of a
     * cell is a quad of four corners.
     */
    public int arreyLength=4;
    private int step;

    /**
     * Each face field holds four {x, y, z} corners; the bottom corners sit at posY and the top
     * corners at posY+change. If posY is above zero and no coordinate equals a layer border, none
     * of the branches below runs and all twelve arrays stay null.
     */
    public float[][] publicLeftFacePoints;
    public float[][] publicRightFacePoints;
    public float[][] publicBottomFacePoints;
    public float[][] publicTopFacePoints;
    public float[][] publicBackFacePoints;
    public float[][] publicFrontFacePoints;
    /**
     * Texture fields hold {u, v} pairs, and row i pairs with row i of the face on the same side.
     * Each pair copies that corner's in-plane coordinates: x,y on the front, z,y on the left,
     * 1-z,y on the right, 1-x,y on the back and x,z on the bottom. A branch sets textures only for
     * the sides on the borders it tested. The others are null, and the top texture is null in
     * every branch.
     */
    public float[][] publicLeftFaceTexturePoints;
    public float[][] publicRightFaceTexturePoints;
    public float[][] publicFrontFaceTexturePoints;
    public float[][] publicBackFaceTexturePoints;
    public float[][] publicTopFaceTexturePoints;
    public float[][] publicBottomFaceTexturePoints;

    /**
     * Construtor da classe Define os pontos dos lados dos Trapezios.
     * @param position Posicao do trapezio.
     * @param cubeSize Numero de divisoes da malha.
     */
    public TrapezeFacesPoints(Point position, int cubeSize)
    {
        // The position is the minimum corner of the cell. Every face coordinate adds 0, halfchange
        // or change to these values and never subtracts.
        float posX=position.x;
        float posY=position.y;
        float posZ=position.z;
        // Size of one grid cell in unit space, for example cubeSize=4 gives 0.25.
        float change=CubeFacesPoints.fiveDecimals(1f/cubeSize);
        // halfchange is how far a slanted side's top edge moves inward over one cell height, for
        // example 0.125 with cubeSize=4. A slanted side therefore leans by half a cell.
        float halfchange=CubeFacesPoints.fiveDecimals(change/2f);
        // lower border of the layer at this height: posY/2
        float lowPosX=CubeFacesPoints.fiveDecimals(posY*cubeSize*halfchange);
        // Position of the last cell in a row, for example (4-1)/4 = 0.75 with cubeSize=4.
        float lastPosX=CubeFacesPoints.fiveDecimals((cubeSize-1)/(float)cubeSize);
        // upper border of the layer at this height
        float highPosX=CubeFacesPoints.fiveDecimals(lastPosX-lowPosX);
        // Tests run in a fixed order: the high-z border, then the low-z border, then the low and
        // high x borders, then posY==0. A cell on a z border and an x border takes a corner
        // sub-branch. The tests use exact float equality between the raw position and the derived
        // borders. A position that differs from a border only by rounding falls through to a later
        // test, or to none. Example: cubeSize=4 and posY=0.25 give lowPosX 0.125 and highPosX
        // 0.625.
        if(posZ==highPosX)
        {
            // posX==lowPosX is tested before posX==highPosX, so it wins when both borders
            // coincide. With cubeSize=4 and posY=0.75, lowPosX=0.75*4*0.125=0.375 and
            // highPosX=0.75-0.375=0.375. The single cell at (0.375, 0.75, 0.375) therefore takes
            // this sub-branch.
            if(posX==lowPosX)
            {
                    // The front side (+z) slants here: its bottom corners are at posZ+change and
                    // its top corners at posZ+halfchange. Its top edge starts at posX+halfchange
                    // because the left side slants too. Example: cubeSize=4 and position (0.125,
                    // 0.25, 0.625) give bottom z 0.875, top z 0.75, and top x from 0.25 to 0.375.
                    publicFrontFacePoints=
                            new float[][] {{posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+halfchange, posY+change, posZ+halfchange}};
                    // Each row repeats the x and y of the matching front corner, so the shortened
                    // top edge shows as posX+halfchange in the fourth row. The z slant is dropped.
                    publicFrontFaceTexturePoints=
                                    new float[][] {{posX, posY},
                                                    {posX+change, posY},
                                                    {posX+change, posY+change},
                                                    {posX+halfchange, posY+change}};
                    // The back side stays in the plane z=posZ. Only its top-left corner moves to
                    // posX+halfchange to meet the slanted left side.
                    publicBackFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX+halfchange, posY+change, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY, posZ}};
                    publicBackFaceTexturePoints=
                                    null;
                    // The left side slants in x: bottom corners at posX, top corners at
                    // posX+halfchange. Its top edge also stops at posZ+halfchange because of the
                    // slanted front, so the top is half as long as the bottom.
                    publicLeftFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+halfchange, posY+change, posZ} };
                    // u is the z of each left corner in the same row order as
                    // publicLeftFacePoints. The bottom spans posZ..posZ+change and the top spans
                    // posZ..posZ+halfchange.
                    publicLeftFaceTexturePoints=
                                    new float[][] {{posZ, posY},
                                                    {posZ+change, posY},
                                                    {posZ+halfchange, posY+change},
                                                    {posZ, posY+change}};
                    // The right side stays in the plane x=posX+change, but its top edge is cut at
                    // posZ+halfchange where the slanted front meets it.
                    publicRightFacePoints=
                            new float[][] { {posX+change, posY, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY, posZ+change} };
                    publicRightFaceTexturePoints=
                                    null;

                    // The top face covers only halfchange by halfchange, from (posX+halfchange,
                    // posZ) to (posX+change, posZ+halfchange), because both slanted sides pulled
                    // their top edges in. With cubeSize=4 that is a 0.125 square.
                    publicTopFacePoints=
                            new float[][] {{posX+halfchange, posY+change, posZ},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ}};
                    publicTopFaceTexturePoints=
                                    null;
                    // The bottom face is the full change-by-change square at height posY, and its
                    // four corners are the same in every branch.
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change}};
                    // Only a ground cell (posY==0) gets a bottom texture, with u=x and v=z. At any
                    // other height this field is null.
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;
            }
            else if(posX==highPosX)
            {
                    // This mirrors the previous case in x. The right side now slants, so the
                    // front's top edge runs from posX to posX+halfchange instead of from
                    // posX+halfchange to posX+change.
                    publicFrontFacePoints=
                            new float[][] { {posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX, posY+change, posZ+halfchange}};
                    // u follows x as in the other front textures. The third row uses
                    // posX+halfchange to match the shortened top edge.
                    publicFrontFaceTexturePoints=
                                    new float[][] {{posX, posY},
                                                    {posX+change, posY},
                                                    {posX+halfchange, posY+change},
                                                    {posX, posY+change}};
                    // The back stays in the plane z=posZ, with its top edge ending at
                    // posX+halfchange where the slanted right side begins.
                    publicBackFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY+change, posZ},
                                            {posX+halfchange, posY+change, posZ},
                                            {posX+change, posY, posZ}
                                                };
                    publicBackFaceTexturePoints=
                                    null;
                    // The left side is vertical at posX. Its top edge is cut at posZ+halfchange by
                    // the slanted front.
                    publicLeftFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX, posY+change, posZ+halfchange},
                                            {posX, posY+change, posZ}};
                    publicLeftFaceTexturePoints=
                            null;
                    // The right side slants: bottom corners at posX+change, top corners at
                    // posX+halfchange. The top edge stops at posZ+halfchange.
                    publicRightFacePoints=
                            new float[][] { {posX+change, posY, posZ},
                                            {posX+halfchange, posY+change, posZ},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+change, posY, posZ+change}
                                                };
                    // u is 1 minus z, so it runs opposite to z. With posZ=0.625 and cubeSize=4 the
                    // rows give u 0.375, 0.375, 0.25 and 0.125, in the corner order of
                    // publicRightFacePoints.
                    publicRightFaceTexturePoints=
                                            new float[][] {{1-posZ, posY},
                                                           {1-posZ, posY+change},
                                                           {1-(posZ+halfchange), posY+change},
                                                           {1-(posZ+change), posY}
                                            };
                    // The top face is a halfchange square spanning posX..posX+halfchange in x and
                    // posZ..posZ+halfchange in z.
                    publicTopFacePoints=
                            new float[][] { {posX, posY+change, posZ},
                                            {posX, posY+change, posZ+halfchange},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+halfchange, posY+change, posZ}
                                                };
                    publicTopFaceTexturePoints=
                                    null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    if(posY==0)
                    {
                        // The same ground-only bottom texture as in the other branches.
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;

            }
            else
            {
                    // This is an edge cell of the high-z border: only the front slants. Its top
                    // corners sit at posZ+halfchange, while x spans the full posX..posX+change.
                    publicFrontFacePoints=
                            new float[][] { {posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX, posY+change, posZ+halfchange} };
                    // The front texture is a full rectangle in (x, y) even though the face leans,
                    // because the lean is in z and the mapping ignores z.
                    publicFrontFaceTexturePoints=
                                    new float[][] {{posX, posY},
                                                    {posX+change, posY},
                                                    {posX+change, posY+change},
                                                    {posX, posY+change}};
                    // The back is an upright full square in the plane z=posZ.
                    publicBackFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY+change, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY, posZ}
                                                };
                    publicBackFaceTexturePoints=
                                    null;
                    // The left and right sides are vertical, but their top edges reach only
                    // posZ+halfchange, half the length of their bottom edges.
                    publicLeftFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX, posY+change, posZ+halfchange},
                                            {posX, posY+change, posZ}};
                    publicLeftFaceTexturePoints=
                            null;
                    publicRightFacePoints=
                            new float[][] { {posX+change, posY, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY, posZ+change}
                                                };
                    publicRightFaceTexturePoints=
                                    null;
                    // The top face is change wide in x and halfchange deep in z.
                    publicTopFacePoints=
                            new float[][] { {posX, posY+change, posZ},
                                            {posX, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ}};
                    publicTopFaceTexturePoints=
                                    null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;
            }
        }
        else if(posZ==lowPosX)
        {
            // On the low-z border the back side slants instead. Its top corners move from posZ to
            // posZ+halfchange while the front stays upright at posZ+change, so these three
            // sub-branches mirror the high-z ones in z. Example: cubeSize=4 and posY=0.25 give
            // this border at posZ=0.125.
            if(posX==lowPosX)
            {
                    // The front stays upright at posZ+change. Its top-left corner sits at
                    // posX+halfchange to meet the slanted left side. Its texture is null here
                    // because this sub-branch textures the back and left sides.
                    publicFrontFacePoints=
                            new float[][] {{posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change}};
                    publicFrontFaceTexturePoints=
                                    null;
                    // The back slants in z, with top corners at posZ+halfchange. Its top edge runs
                    // from posX+halfchange to posX+change because the left side slants too.
                    publicBackFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY, posZ} };
                    // u is 1 minus x, so it runs against x. With posX=0.125 and cubeSize=4 the
                    // rows give u 0.875, 0.75, 0.625 and 0.625.
                    publicBackFaceTexturePoints=
                                    new float[][] {{1-posX, posY},
                                                    {1-(posX+halfchange), posY+change},
                                                    {1-(posX+change), posY+change},
                                                    {1-(posX+change), posY}};
                    // The left side slants in x. Its top corners at posX+halfchange span
                    // posZ+halfchange to posZ+change, the far half of the cell in z.
                    publicLeftFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ+halfchange} };
                    // u is the z of each left corner. The top rows use posZ+change and then
                    // posZ+halfchange because the top edge lies in the far half of z.
                    publicLeftFaceTexturePoints=
                                    new float[][] {{posZ, posY},
                                                    {posZ+change, posY},
                                                    {posZ+change, posY+change},
                                                    {posZ+halfchange, posY+change}};
                    // The right side is vertical at posX+change, and its top edge starts at
                    // posZ+halfchange where the slanted back meets it.
                    publicRightFacePoints=
                            new float[][] {{posX+change, posY, posZ},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY, posZ+change}};
                    publicRightFaceTexturePoints=
                            null;
                    // The top face is the halfchange square at the far corner, from
                    // (posX+halfchange, posZ+halfchange) to (posX+change, posZ+change).
                    publicTopFacePoints=
                            new float[][] {{posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ+halfchange}};
                    publicTopFaceTexturePoints=
                            null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;
            }
            else if(posX==highPosX)
            {
                    // In this high-x, low-z corner the front is upright at posZ+change, with its
                    // top edge from posX to posX+halfchange.
                    publicFrontFacePoints=
                            new float[][] {{posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX, posY+change, posZ+change}};
                    publicFrontFaceTexturePoints=
                                    null;
                    // The back slants, with top corners at posZ+halfchange. Its top edge runs from
                    // posX to posX+halfchange because the right side slants.
                    publicBackFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX, posY+change, posZ+halfchange},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+change, posY, posZ} };
                    // u is 1 minus x. The second row stays at 1-posX because the top-left corner
                    // keeps x=posX.
                    publicBackFaceTexturePoints=
                                    new float[][] {{1-posX, posY},
                                                    {1-posX, posY+change},
                                                    {1-(posX+halfchange), posY+change},
                                                    {1-(posX+change), posY}};
                    publicLeftFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX, posY+change, posZ+change},
                                            {posX, posY+change, posZ+halfchange} };
                    publicLeftFaceTexturePoints=
                            null;
                    // The right side slants: top corners at posX+halfchange, spanning z from
                    // posZ+halfchange to posZ+change.
                    publicRightFacePoints=
                            new float[][] {{posX+change, posY, posZ},
                                            {posX+halfchange, posY+change, posZ+halfchange},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+change, posY, posZ+change}};
                    // u is 1 minus z. The top rows use 1-(posZ+halfchange) and 1-(posZ+change)
                    // because the top edge lies in the far half of z.
                    publicRightFaceTexturePoints=
                                    new float[][] {{1-posZ, posY},
                                                    {1-(posZ+halfchange), posY+change},
                                                    {1-(posZ+change), posY+change},
                                                    {1-(posZ+change), posY}};
                    // The top face is a halfchange square from (posX, posZ+halfchange) to
                    // (posX+halfchange, posZ+change).
                    publicTopFacePoints=
                            new float[][] { {posX, posY+change, posZ+halfchange},
                                            {posX, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ+halfchange}};
                    publicTopFaceTexturePoints=
                                    null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;

            }
            else
            {
                    // This is a low-z edge cell with x strictly between the borders. Only the back
                    // slants; the front, left and right sides stay upright.
                    publicFrontFacePoints=
                            new float[][] { {posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX, posY+change, posZ+change}};
                    publicFrontFaceTexturePoints=
                                    null;
                    publicBackFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY, posZ} };
                    // The back texture is a full rectangle in u=1-x, because the slant is in z and
                    // the mapping ignores z.
                    publicBackFaceTexturePoints=
                                    new float[][] {{1-posX, posY},
                                                    {1-posX, posY+change},
                                                    {1-(posX+change), posY+change},
                                                    {1-(posX+change), posY}};
                    publicLeftFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX, posY+change, posZ+change},
                                            {posX, posY+change, posZ+halfchange} };
                    publicLeftFaceTexturePoints=
                            null;
                    publicRightFacePoints=
                            new float[][] {{posX+change, posY, posZ},
                                            {posX+change, posY+change, posZ+halfchange},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY, posZ+change}};
                    publicRightFaceTexturePoints=
                            null;
                    // The top face is change wide in x and halfchange deep in z, covering the far
                    // half of the cell.
                    publicTopFacePoints=
                            new float[][] { {posX, posY+change, posZ+halfchange},
                                            {posX, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ+halfchange}};
                    publicTopFaceTexturePoints=
                                    null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;
            }
        }
        else if(posX==lowPosX)
        {
                    // This is a left-border cell that is on no z border. Only the left side
                    // slants, and z spans the whole cell on every face. The front and back top
                    // edges therefore start at posX+halfchange.
                    publicFrontFacePoints=
                            new float[][] {{posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change}};
                    publicFrontFaceTexturePoints=
                                    null;
                    publicBackFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+halfchange, posY+change, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY, posZ} };
                    publicBackFaceTexturePoints=
                                    null;
                    publicLeftFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ} };
                    // The left texture is a full rectangle in (z, y) even though the face leans,
                    // because the lean is in x and the mapping ignores x.
                    publicLeftFaceTexturePoints=
                                    new float[][] {{posZ, posY},
                                                    {posZ+change, posY},
                                                    {posZ+change, posY+change},
                                                    {posZ, posY+change}};
                    publicRightFacePoints=
                            new float[][] { {posX+change, posY, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY, posZ+change} };
                    publicRightFaceTexturePoints=
                            null;
                    // The top face is halfchange wide in x, starting at posX+halfchange, and
                    // change deep in z.
                    publicTopFacePoints=
                            new float[][] { {posX+halfchange, posY+change, posZ},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ}};
                    publicTopFaceTexturePoints=
                                    null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;
        }
        else if(posX==highPosX)
        {
                    // This is a right-border cell that is on no z border. Only the right side
                    // slants, with its top corners pulled in to posX+halfchange.
                    publicFrontFacePoints=
                            new float[][] {{posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX, posY+change, posZ+change}};
                    publicFrontFaceTexturePoints=
                                    null;
                    publicBackFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX, posY+change, posZ},
                                            {posX+halfchange, posY+change, posZ},
                                            {posX+change, posY, posZ} };
                    publicBackFaceTexturePoints=
                                    null;
                    publicLeftFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX, posY+change, posZ+change},
                                            {posX, posY+change, posZ} };
                    publicLeftFaceTexturePoints=
                            null;
                    // The corner order here starts on the top edge, (posX+halfchange, posY+change,
                    // posZ), and ends at the bottom corner (posX+change, posY, posZ). The texture
                    // rows below follow the same order.
                    publicRightFacePoints=
                            new float[][] { {posX+halfchange, posY+change, posZ},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+change, posY, posZ} };
                    // u is 1 minus z and v is y. With cubeSize=4, posY=0.25 and posZ=0.25 the rows
                    // are (0.75, 0.5), (0.5, 0.5), (0.5, 0.25) and (0.75, 0.25).
                    publicRightFaceTexturePoints=new float[][]
                                          { {1-posZ, posY+change},
                                            {1-(posZ+change), posY+change},
                                            {1-(posZ+change), posY},
                                            {1-posZ, posY}};

                    // The top face is halfchange wide in x, from posX to posX+halfchange, and
                    // change deep in z.
                    publicTopFacePoints=
                            new float[][] { {posX, posY+change, posZ},
                                            {posX, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ+change},
                                            {posX+halfchange, posY+change, posZ}};
                    publicTopFaceTexturePoints=
                                    null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;
        }
        else if(posY==0)
        {
                    // This is a ground cell that is on no border. All six sides are full
                    // axis-aligned change-sized squares, and only the bottom side gets a texture.
                    publicFrontFacePoints=
                            new float[][] {{posX, posY, posZ+change},
                                            {posX+change, posY, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX, posY+change, posZ+change}};
                    publicFrontFaceTexturePoints=
                                    null;
                    publicBackFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX, posY+change, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY, posZ} };
                    publicBackFaceTexturePoints=
                                    null;
                    publicLeftFacePoints=
                            new float[][] {{posX, posY, posZ},
                                            {posX, posY, posZ+change},
                                            {posX, posY+change, posZ+change},
                                            {posX, posY+change, posZ} };
                    publicLeftFaceTexturePoints=
                            null;
                    publicRightFacePoints=
                            new float[][] { {posX+change, posY, posZ},
                                            {posX+change, posY+change, posZ},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY, posZ+change} };
                    publicRightFaceTexturePoints=
                            null;
                    publicTopFacePoints=
                            new float[][] { {posX, posY+change, posZ},
                                            {posX, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ+change},
                                            {posX+change, posY+change, posZ}};
                    publicTopFaceTexturePoints=
                                    null;
                    publicBottomFacePoints=
                            new float[][] { {posX, posY, posZ},
                                            {posX+change, posY, posZ},
                                            {posX+change, posY, posZ+change},
                                            {posX, posY, posZ+change} };
                    // This branch is entered only when posY==0, so this test always passes here
                    // and the bottom texture is always set.
                    if(posY==0)
                    {
                        publicBottomFaceTexturePoints=
                                        new float[][] { {posX, posZ},
                                                        {posX+change, posZ},
                                                        {posX+change, posZ+change},
                                        {posX, posZ+change}};
                    }
                    else publicBottomFaceTexturePoints=null;
        }
    }
}
