public final class TextCache {
    private String cachedText;
    private static int[] keys;

    static{
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        initKeys();
    }

    /**
     * After this, keys stays null until cinitclone runs again, and getText needs it.
     */
    public static void clears() {
        keys = null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void initKeys() {
        keys = new int[3];
        keys[0]=0x67^0x59;
        keys[1]=0x69^0x29;
        keys[2]=192+55-108+56^116+87-202+132;
    }

    private static boolean notEquals(int i, int j) {
        return i != j;
    }

    /**
     * Text is built once and reused; later changes to optionValue or label are not reflected
     * while cachedText is non-null.
     */
    public final String getText() {
        if ((isNull(cachedText))) {
            // template kinds listed in keys show the value divided by 1000, all others the plain number
            cachedText = notEquals(label.value, keys[0]) && notEquals(label.value, keys[1]) && notEquals(label.value, keys[2]) ? Utils.replace(label.name, "#", String.valueOf(optionValue)) : Utils.replace(label.name, "#", String.valueOf(optionValue / 1000.0F));
        }
        return cachedText;
    }

    public int optionValue;
    public TextEntry label;

}
