/*
 * Pairs a string with an index and a Delegate; class initialization fills a one-element static
 * array whose value is the one-argument constructor's default index.
 */
package cachedValue55;

public final class StringHolder {

    static {Static.regClass(69);cinitclone();}
    public static void cinitclone() {
      initArray();
    }

    public String text;
    public int index;
    Delegate delegate;
    public StringHolder(String s) {
        delegate = Delegate.DEFAULT;
        text = s;
        // Requires the array set up at class load; once clears nulls it, this line throws
        // NullPointerException.
        index = isGreaterOrEqual[0];
    }

    private static int[] isGreaterOrEqual;

    private static void initArray() {
      isGreaterOrEqual = new int[1];
        // evaluates to 20
        isGreaterOrEqual[0] =82 +106 - 96 +67 ^ 40 +95 - 28 +32;
    }

    public StringHolder(String s, Delegate illl, int i) {
        delegate = illl;
        text = s;
        index = i;
    }

    public static void clears() {
      isGreaterOrEqual = null;
    }

}
