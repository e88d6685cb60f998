import javax.microedition.lcdui.Font;

/** The fonts the screens draw their text with. */
public final class Fonts {
    public static BitmapFont regular = new BitmapFont(
            Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
    public static BitmapFont title = new BitmapFont(
            Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xFFFF00);
    /** Dark text on a light fill (the speech bubble's lines). */
    public static BitmapFont text = new BitmapFont(
            Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x000000);
    /** The font blinking menu captions switch to (ListMenu). */
    public static BitmapFont highlight = new BitmapFont(
            Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFFFF00);
    /** Height of one line of regular text, which text fields and lists are sized by. */
    public static int lineHeight = regular.getHeight();
}
