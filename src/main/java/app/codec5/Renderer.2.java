/*
 * Element that keeps two values in its base fields and an index of its own. Each configure call
 * also writes the single code, 1, into the shared RenderState, so enabled becomes true and mode 1.
 */
package app.codec5;

public final class Renderer extends BaseElement {
    private static int[] codes;
    private int index;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public Renderer() {
        // index is still 0 when this runs, so the new element keeps a zero index.
        configure(firstValue, secondValue, index);
    }

    private static void initCodes() {
        Renderer.codes = new int[1];
        Renderer.codes[0] = " ".length();
    }

    public static void cinitclone() {
        initCodes();
    }

    @Override
    public final void dispose() {
    }

    public final void configure(final int cachedTextI2, final int second, final int third) {
        super.reset();
        super.firstValue = cachedTextI2;
        super.secondValue = second;
        this.index = third;
        RenderState.enabled = Renderer.codes[0] != 0;
        RenderState.mode = Renderer.codes[0];
    }

    public static void clears() {
        Renderer.codes = null;
    }
}
