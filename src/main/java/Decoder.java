public final class Decoder {

    private static int[] keys;
    public static Cache charMap;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static short lookupValue(short s) {
        return Decoder.lookupEntry(s).value;
    }

    public static void clearCharMap() {
        charMap = null;
    }

    public static void initCharMap() {
        charMap = new Cache();
    }

    private static void initKeys() {
        keys = new int[1];
        keys[0] = 0 ^ 0x5e ^ (50 ^ 100);
    }

    /**
     * charMap must be non-null, so calling this after clears or clearCharMap throws
     * NullPointerException.
     */
    public static ShortEntry lookupEntry(short s) {
        return (ShortEntry) charMap.lookup(new Short(s));
    }

    public static void addEntry(ShortEntry entry) {
        charMap.add(new Short(entry.key), entry);
    }

    /**
     * initKeys must run first because Placeholder.ignore reads keys[0]; charMap stays null until the
     * last step.
     */
    public static void cinitclone() {
        Decoder.initKeys();
        Placeholder.ignore(keys[0]);
        Decoder.initCharMap();
    }

    public static void clears() {
        keys = null;
        charMap = null;
    }
}
