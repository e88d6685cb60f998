/*
 * Pairs a string with a Token and an int index. The one-argument constructor sets the token to
 * Token.DEFAULT and takes the index from a one-element static array that initConstants fills
 * during class initialization.
 */
package app.codec10;

public final class Entry {
    private static int[] isGreaterOrEqual;
    public String text;
    public int index;
    Token token;

    public Entry(String s) {
        token = Token.DEFAULT;
        text = s;
        // This reads the array that clears() sets to null, so calling this constructor after
        // clears() throws NullPointerException.
        index = isGreaterOrEqual[0];
    }

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void clears() {
        isGreaterOrEqual = null;
    }

    public Entry(String s, Token token, int i) {
        this.token = token;
        text = s;
        index = i;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        isGreaterOrEqual = new int[1];
        isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
    }

}
