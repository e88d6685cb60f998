public final class Decoder {

    private static int[] keys;
    public static Cache entries;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static short lookupValue(short s) {
        return Decoder.lookupEntry(s).value;
    }

    public static void clearEntries() {
        entries = null;
    }

    public static void initEntries() {
        entries = new Cache();
    }

    private static void initKeys() {
        keys = new int[1];
        keys[0] = 0 ^ 0x5e ^ (50 ^ 100);
    }

    /**
     * entries must be non-null, so calling this after clears or clearEntries throws
     * NullPointerException.
     */
    public static ShortEntry lookupEntry(short s) {
        return (ShortEntry) entries.lookup(new Short(s));
    }

    public static void addEntry(ShortEntry entry) {
        entries.add(new Short(entry.key), entry);
    }

    /**
     * initKeys must run first because Placeholder.ignore reads keys[0]; entries stays null until the
     * last step.
     */
    public static void cinitclone() {
        Decoder.initKeys();
        Placeholder.ignore(keys[0]);
        Decoder.initEntries();
    }

    public static void clears() {
        keys = null;
        entries = null;
    }
}
