/*
 * Abstract base for drawing and input: subclasses supply painting plus handlers for pointer press,
 * drag and release and key press and release; loading the class registers it with Static.
 */
import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
    static{
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected abstract void onPointerPress(int x, int y);

    protected abstract void paint(Graphics g);

    protected abstract void onPointerDrag(int x, int y);

    protected abstract void onPointerRelease(int x, int y);

    protected abstract void onPress(int keyCode);

    protected abstract void onRelease(int keyCode);

    public static void clears() {
    }
}
