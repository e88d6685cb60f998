import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font the drawing code writes with: width, height, drawing at an alignment (0 left, 1 right,
 * 2 centred on x) in its colour, and word wrapping to a width in pixels.
 */
public final class BitmapFont {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int CENTER = 2;

    private final Font font;
    private final int color;

    public BitmapFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public final int stringWidth(String s) {
        return font.stringWidth(s);
    }

    public final int getHeight() {
        return font.getHeight();
    }

    public final void drawString(GraphicsHelper g, String s, int x, int y, int align) {
        if (align == RIGHT) {
            x -= font.stringWidth(s);
        } else if (align == CENTER) {
            x -= font.stringWidth(s) / 2;
        }
        g.graphics.setFont(font);
        g.graphics.setColor(color);
        g.graphics.drawString(s, x * GraphicsHelper.scale, y * GraphicsHelper.scale, Graphics.TOP | Graphics.LEFT);
    }

    /** Splits s into lines no wider than width, breaking at spaces (a longer word is cut). */
    public final Vector wrap(String s, int width) {
        Vector lines = new Vector();
        int start = 0;
        int length = s.length();
        while (start < length) {
            int newline = s.indexOf('\n', start);
            int end = newline < 0 ? length : newline;
            String part = s.substring(start, end);
            while (font.stringWidth(part) > width) {
                int cut = part.length();
                while (cut > 1 && font.substringWidth(part, 0, cut) > width) {
                    cut--;
                }
                int space = part.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                lines.addElement(part.substring(0, cut));
                part = part.substring(space > 0 ? cut + 1 : cut);
            }
            lines.addElement(part);
            start = end + 1;
        }
        return lines;
    }

    public final String[] wrapText(String s, int width) {
        Vector lines = wrap(s, width);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
