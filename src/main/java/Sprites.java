import javax.microedition.lcdui.Image;

/**
 * Small images drawn by id (the resource /small/<id>.png, kept once loaded) and the six sheets
 * SpriteAnimator draws from.
 */
public final class Sprites {
    public static Image modeZeroSheet = Resources.loadImage("/e/anim0.png");
    public static Image modeOneSheet = Resources.loadImage("/e/anim1.png");
    public static Image modeTwoSheet = Resources.loadImage("/e/anim2.png");
    public static Image modeThreeSheet = Resources.loadImage("/e/anim3.png");
    public static Image modeFourSheet = Resources.loadImage("/e/anim4.png");
    public static Image modeFiveSheet = Resources.loadImage("/e/anim5.png");
    // The flying entity sheet AnimatedEntity draws by level.
    public static Image levelImage = Resources.loadImage("/e/level.png");
    // The focus cursor's three frames (Codec3Handler draws images 0-2 by the angle to its target).
    public static SpriteSheet markerSheet = new SpriteSheet();
    static {
        markerSheet.images = new Image[] {Resources.loadImage("/e/marker0.png"), Resources.loadImage("/e/marker1.png"), Resources.loadImage("/e/marker2.png")};
    }

    public static Cache images = new Cache();

    // null when there is no image for id.
    public static Image get(int id) {
        Image image = (Image) images.lookup("" + id);
        if (image == null) {
            image = Resources.loadImage("/small/" + id + ".png");
            if (image != null) {
                images.add("" + id, image);
            }
        }
        return image;
    }

    // A missing image draws nothing.
    public static void drawFrame(GraphicsHelper g, int id, int x, int y, int transform, int anchor) {
        Image image = get(id);
        if (image == null) {
            return;
        }
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }

    public static void drawImage(GraphicsHelper g, Image image, int x, int y, int transform, int anchor) {
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
