/*
 * Abstract base for states that paint into a PaintContext and refresh; its static block registers
 * id 0x79, builds a one-entry int table, hands that entry to ButtonFace.paint, then creates four
 * shared ButtonShade instances.
 */
package app.codec8;

public abstract class ButtonPainterState {

    public abstract void paint(PaintContext context);

    public abstract void refresh();

    public static void edge_init()
    {
        face = new ButtonShade();
        edge = new ButtonShade();
        shade = new ButtonShade();
        glow = new ButtonShade();
    }

    /**
     * The table must be filled before its entry is read for ButtonFace.paint.
     */
    public static void cinitclone()
    {
        initCompareLongs2();
        ButtonFace.paint(compareLongs2[0]);
        edge_init();
    }

    private static void initCompareLongs2()
    {
        compareLongs2 = new int[1];
        compareLongs2[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
    }

    public ButtonPainterState()
    {
    }

    public static ButtonShade face;
    public static ButtonShade edge;
    public static ButtonShade shade;
    public static ButtonShade glow;
    private static int compareLongs2[];

    static 
    {
        Static.regClass(0x79);
        cinitclone();
    }

    /**
     * Unlike clears, this keeps compareLongs2; edge_init can recreate the shades.
     */
    public static void resetInstances()
    {
        face = null;
        edge = null;
        shade = null;
        glow = null;
    }

    public static void clears()
    {
        compareLongs2 = null;
        face = edge = shade = glow = null;
    }
}
