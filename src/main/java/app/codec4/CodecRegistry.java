/*
 * Keeps one static CodecTable keyed by boxed Short codes: storeValue files a CodecValue under its
 * code, and fromShort casts what table.wrap returns. After resetTable or clears, both throw
 * NullPointerException until createTable runs.
 */
package app.codec4;

public final class CodecRegistry {

    static {
        Static.regClass(87);
        cinitclone();
    }

    private static int[] codes;
    private static CodecTable table;

    public static CodecValue fromShort(short value) {
        return (CodecValue) table.wrap(new Short(value));
    }

    public static void resetTable() {
        table = null;
    }

    public static void storeValue(CodecValue value) {
        table.store(new Short(value.code), value);
    }

    private static void initCodes() {
        int raw0 = 172;
        int decoded0 = 176 ^ raw0;
        codes = new int[1];
        codes[0] = decoded0;
    }

    public static void createTable() {
        table = new CodecTable();
    }

    public static void cinitclone() {
        initCodes();
        // Setup must run after initCodes, since it reads codes[0].
        CodecSetup.setup(codes[0]);
        createTable();
    }

    public static void clears() {
        table = null;
        codes = null;
    }
}
