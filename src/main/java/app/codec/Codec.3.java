/*
 * Encodes by resetting the shared engine and preparing its active instance, tallying calls in a
 * static counter, and processes input by transforming it between the engine's front and back
 * buffers. Static setup registers the class, fills a constant table and passes one entry to the
 * codec configuration.
 */
package app.codec;

public final class Codec extends BaseCodec {
    private static int[] constants5;

    private static int counter;

    static {
        Static.regClass(134);
        cinitclone();
    }

    public static void resetCounter() {
        counter = constants5[0];
    }

    public static void initHook() {
    }

    @Override
    public final void encode() {
        Engine.reset();
        Engine.active.prepare();
        // Each encode adds the table's second entry to the counter.
        counter += constants5[1];
    }

    public static void cinitclone() {
        // The table must be filled first, because configure reads from it.
        initConstants();
        CodecConfig.configure(constants5[2]);
        initHook();
    }

    public Codec() {
        Engine.load("/tt.png");
        "".length();
    }

    @Override
    public final void decode() {
        super.decode();
    }

    private static void initConstants() {
        (constants5 = new int[3])[0] = "".length();
        constants5[1] = " ".length();
        constants5[2] = (0x79 ^ 0x67);
    }

    public static void reset() {
        counter = constants5[0];
    }

    @Override
    public final void process(Input input) {
        input.reset(constants5[0]);
        input.transform(constants5[0], constants5[0], Engine.frontBuffer, Engine.backBuffer);
    }

    public static void clears() {
        // Any later read of the table throws NullPointerException until cinitclone runs again.
        constants5 = null;
        counter = 0;
    }
}
