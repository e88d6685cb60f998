/*
 * Pairs a text with a StateOwner and an int index; the one-argument constructor uses DEFAULT and a
 * default index computed at class load.
 */
package app.state;

public final class StateText {

    public String text;
    public int index;
    public StateOwner owner;
    private static int[] isGreaterOrEqual;

    public StateText(String text) {
        this.owner = StateOwner.DEFAULT;
        this.text = text;
        // Reads the array filled by cinitclone; once clears() has nulled it, this throws
        // NullPointerException until cinitclone runs again.
        this.index = isGreaterOrEqual[0];
    }

    public StateText(
        String text,
        StateOwner parent,
        int cachedTextI2
    ) {
        this.owner = parent;
        this.text = text;
        this.index = cachedTextI2;
    }
    private static void initIsGreaterOrEqual() {
        isGreaterOrEqual = new int[1];
        isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
    }

    public static void cinitclone() {
        initIsGreaterOrEqual();
    }
    public static void clears() {
        isGreaterOrEqual = null;
    }

    static {
        {
            Static.regClass(69);
            cinitclone();
        }
    }
}
