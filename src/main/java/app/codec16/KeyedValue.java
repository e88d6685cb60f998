/*
 * Pairs a text label with a Token key and an int code, filling in a default key and code when only
 * the label is given.
 */
package app.codec16;

public final class KeyedValue {
    Token key;
    public String label;
    public int code;
    private static int[] isGreaterOrEqual;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void cinitclone() {
        initIsGreaterOrEqual();
    }

    /**
     * After this call the one-argument constructor throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        isGreaterOrEqual = null;
    }

    private static void initIsGreaterOrEqual() {
        isGreaterOrEqual = new int[1];
        isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
    }

    /**
     * Reads the default code from the one-element array that cinitclone fills.
     */
    public KeyedValue(String text) {
        key = Token.DEFAULT_TOKEN;
        label = text;
        code = isGreaterOrEqual[0];
    }

    public KeyedValue(String text, Token token, int code) {
        key = token;
        label = text;
        this.code = code;
    }
}
