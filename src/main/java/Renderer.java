import javax.microedition.lcdui.Graphics;

/**
 * Subclasses must implement every paint and input callback; this class holds no state.
 */
public abstract class Renderer {
    static{
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected abstract void onHold(int i, int j);

    protected abstract void paint(Graphics g);

    protected abstract void onPointerDrag(int i, int j);

    protected abstract void onPointerMove(int i, int j);

    protected abstract void onPress(int i);

    protected abstract void onRelease(int i);

    public static void clears() {
    }
}
