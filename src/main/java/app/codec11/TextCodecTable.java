/*
 * Sets up static tables and registers with CodecSupport when the class loads; prepare derives mask
 * and offset from CodecState.tick before the base preparation, and lookup forwards to the shared
 * codec.
 */
package app.codec11;

public final class TextCodecTable extends BaseTextCodec implements TextCodecContract {
    private static TextCodecTable sharedInstance;
    private static Codec codec;
    private static int[][] tables;
    private CipherState cipher;
    private CipherState backup;
    private static int[] wordTable;
    private int position;
    private static int offset;
    private static int[] constants17;
    private static int flag;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
        initTables();
        CodecSupport.register(TextCodecTable.constants17[47]);
        finishStaticInit();
    }

    @Override
    public final void prepare() {
        // Both fields are static, so any instance's prepare resets them for all instances; Java's
        // % keeps tick's sign, so a negative tick gives a negative value.
        mask = CodecState.tick % constants17[2];
        offset = CodecState.tick % constants17[19];
        super.prepare();
    }

    @Override
    public final void lookup(final int n) {
        // delegates to the shared codec
        TextCodecTable.codec.lookup(n);
        "".length();
    }

    private static int[] codeWords;
    private static int mask;
}
