package game;

import javax.microedition.lcdui.Image;

public final class ImageDrawer {
    private static int[] constants20;
    private int posY;
    private int posX;
    public int imageId;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(GameGraphics g) {
        if ((isZero(DisplayState.hidden ? 1 : 0)) && isNotNull(loadImage())) {
            g.drawImage((Image) loadImage(), this.posX, this.posY, constants20[3]);
        }
    }

    public ImageDrawer(int column, int row) {
        this.posX = column * constants20[0] + constants20[1];
        this.posY = row * constants20[0] + constants20[0] + constants20[2];
    }

    private static boolean isZero(int value) {
        return value == '\u0000';
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants20 = new int[4];
        constants20[0] = '\u00d9' ^ 197 ^ ('\u008a' ^ 142);
        constants20[1] = 2 ^ 14;
        constants20[2] = "   ".length();
        constants20[3] = '\r' ^ 79 ^ ('Q' ^ 50);
    }

    private Object loadImage() {
        Object image;
        return isNotNull(image = ImageStore.instance.loadImage(String.valueOf(new StringBuilder().append("").append(this.imageId)))) ? image : null;
    }

    public static void clears() {
        constants20 = null;
    }
}
