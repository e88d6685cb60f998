/*
 * Abstract contract for a bar renderer: subclasses supply clearing, sizing and drawing bars by
 * index, drawing segments and index ranges, and painting onto a Graphics context.
 */
package app.codec9;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractRenderer {

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {}

    protected abstract void clearBar(int index);

    protected abstract void setBar(int index, int height);

    protected abstract void drawBar(int index);

    protected abstract void drawSegment(int x, int width);

    protected abstract void paint(Graphics g);

    protected abstract void drawRange(int start, int end);

    public static void clears() {}

}
