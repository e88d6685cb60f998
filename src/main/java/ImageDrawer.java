/*
 * Draws a cached image keyed by frameIndex at a pixel spot computed once from grid coordinates;
 * constants must be filled by cinitclone before building or drawing, and clears empties them.
 */
import javax.microedition.lcdui.Image;

/** simply draw an image */
public final class ImageDrawer {
    /** cell size, half cell, extra y offset, anchor (BOTTOM | HCENTER) */
    private static int[] constants;

    public int frameIndex; //key of the image to draw

    private int offsetX,offsetY; //coordinates for image draw

    static {
        Static.regClass(86);
        cinitclone();
    }

    public void draw(DrawContext g) {
        // The cache is looked up twice, here and again for the draw, and a missing image skips
        // drawing silently.
        if(RenderState.skipImages||loadImage()==null)
            return;
        g.drawImage(
                (Image)loadImage(),
                offsetX,offsetY,

                constants[3]
        );
    }

    public ImageDrawer(int x,int y) {
        // Example: x=2, y=1 gives offsetX 2*24+12=60 and offsetY 1*24+24+3=51, three pixels below
        // the cell's bottom edge.
        offsetX=x*constants[0]+constants[1];
        offsetY=y*constants[0]+constants[0]+constants[2];
    }

    private Object loadImage() {
        // The key is frameIndex as decimal text, so 7 becomes "7".
        Object result=ImageStore.cache.getImage(String.valueOf(
                new StringBuilder()
                        .append("")
                        .append (frameIndex)
        ));

        return result!=null
                ?result
                :null;
    }

    public static void cinitclone() {
        constants=new int[]{
                24,
                12,
                3,
                33
        };
    }
    public static void clears() {
        constants=null;
    }
}
