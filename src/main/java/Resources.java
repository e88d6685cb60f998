/** Loads what the game reads from its resources, once, before the game loop starts. */
public final class Resources {
    /** Button background strip: normal and highlighted caps and middle tiles, 29 x 27 each. */
    public static javax.microedition.lcdui.Image buttonStrip;
    /** Frame ornaments: [0] the corner (mirrored into each corner), [1] the top centre piece. */
    public static javax.microedition.lcdui.Image[] frameImages;
    public static int cornerWidth;
    public static int cornerHeight;
    public static boolean decorationsEnabled;
    /** Soft key backgrounds on a pointer screen. */
    public static javax.microedition.lcdui.Image softkeyNormal;
    public static javax.microedition.lcdui.Image softkeyPressed;
    /** Button backgrounds of a SpriteFrame without an icon. */
    public static javax.microedition.lcdui.Image buttonImage;
    public static javax.microedition.lcdui.Image buttonHoverImage;
    /** Background of a menu item (ListMenu), and of the selected one: 60 x 60. */
    public static javax.microedition.lcdui.Image menuItemImage;
    public static javax.microedition.lcdui.Image menuItemSelectedImage;

    /** The image at path in the resources, or null when it can't be read. */
    public static javax.microedition.lcdui.Image loadImage(String path) {
        try {
            return javax.microedition.lcdui.Image.createImage(path);
        } catch (Exception e) {
            return null;
        }
    }

    public static void load() {
        MathUtils.initTrigTables();
        buttonStrip = loadImage("/ui/button_strip.png");
        frameImages = new javax.microedition.lcdui.Image[] {loadImage("/ui/frame_corner.png"), loadImage("/ui/frame_top.png")};
        decorationsEnabled = frameImages[0] != null && frameImages[1] != null;
        if (decorationsEnabled) {
            cornerWidth = frameImages[0].getWidth();
            cornerHeight = frameImages[0].getHeight();
        }
        softkeyNormal = loadImage("/ui/softkey.png");
        softkeyPressed = loadImage("/ui/softkey_pressed.png");
        buttonImage = loadImage("/ui/button.png");
        buttonHoverImage = loadImage("/ui/button_hover.png");
        menuItemImage = loadImage("/ui/menu_item.png");
        menuItemSelectedImage = loadImage("/ui/menu_item_selected.png");
    }
}
