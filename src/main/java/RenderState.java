/**
 * Drawing settings of the world view.
 */
public final class RenderState {
    // While set, item icons are not drawn.
    public static boolean suppressed;
    // Anchor of icons drawn centred on their point (TimedCheck).
    public static int centerAnchor = javax.microedition.lcdui.Graphics.VCENTER | javax.microedition.lcdui.Graphics.HCENTER;
}
