public final class StringCache {
    private static int[] slotIndices;
    public static String cachedText1;
    public static String[] cachedTextArray1;
    public static String cachedText2;
    public static String cachedText3;
    public static String cachedText4;
    public static String cachedText5;
    public static String[] cachedTextArray2;
    public static String cachedText6;
    public static String cachedText7;
    public static String cachedText8;
    public static String cachedText9;
    public static String[] cachedTextArray3;
    public static String cachedText10;
    public static String cachedText11;
    public static String cachedText12;
    public static String cachedText13;
    public static String cachedText14;
    public static String cachedText15;
    public static String cachedText16;
    public static String cachedText17;
    public static String[] cachedTextArray4;
    public static String[] cachedTextArray5;
    public static String cachedText18;
    public static int cachedValue;
    public static String cachedText19;
    public static String cachedText20;
    public static String cachedText21;
    public static String cachedText22;
    public static String cachedText23;
    public static String cachedText24;
    public static String cachedText25;
    public static String cachedText26;
    public static String[] cachedTextArray6;
    public static String cachedText27;
    public static String[] cachedTextArray7;
    public static String cachedText28;
    public static String cachedText29;
    public static String cachedText30;
    public static String cachedText31;
    public static String cachedText32;
    public static String cachedText33;
    public static String cachedText34;
    public static String cachedText35;
    public static String cachedText36;
    public static String cachedText37;

    static {
        // The JVM runs this block once per class load, so regClass(128) always comes before the
        // first cinitclone call.
        Static.regClass(128);
        cinitclone();
    }

    /**
     * Runs initSlotIndices, StaticInit.init, prepareStrings and applyStringSet in that order. It
     * is public, so a second call runs the whole sequence again.
     */
    public static void cinitclone() {
        initSlotIndices();
        // slotIndices must be filled before this line and hold at least 26 entries. An unset array
        // is null, and indexing it throws NullPointerException.
        StaticInit.init(slotIndices[25]);
        prepareStrings();
        applyStringSet(slotIndices[0]);
    }

    public static void reserve(String[] strings) {}

    /**
     * Hands prefix, "#" and suffix to TextUtil.join in that order.
     */
    public static String joinWithHash(String prefix,
            String suffix) {
        return TextUtil.join(prefix,
                "#", suffix);
    }
}
