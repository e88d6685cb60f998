import javax.microedition.lcdui.Image;

/**
 * Small images drawn by id (the resource /small/<id>.png, kept once loaded) and the six sheets
 * SpriteAnimator draws from.
 */
public final class Sprites {
    public static Image modeZeroSheet = ImageDecoder.load("/e/anim0.png");
    public static Image modeOneSheet = ImageDecoder.load("/e/anim1.png");
    public static Image modeTwoSheet = ImageDecoder.load("/e/anim2.png");
    public static Image modeThreeSheet = ImageDecoder.load("/e/anim3.png");
    public static Image modeFourSheet = ImageDecoder.load("/e/anim4.png");
    public static Image modeFiveSheet = ImageDecoder.load("/e/anim5.png");

    public static ObjectTable images = new ObjectTable();

    // null when there is no image for id.
    public static Image get(int id) {
        Image image = (Image) images.get("" + id);
        if (image == null) {
            image = ImageDecoder.load("/small/" + id + ".png");
            if (image != null) {
                images.put("" + id, image);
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
