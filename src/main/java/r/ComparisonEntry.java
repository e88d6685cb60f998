/*
 * Pairs a text with an int code and an EntryHolder; the one-argument constructor takes its code
 * from a one-slot static array that static setup fills.
 */
package r;

public final class ComparisonEntry {

 private static int[] isGreaterOrEqual;

 public String text;  // public
 public int code;     // public
 EntryHolder
 holder;
public ComparisonEntry(String text) {
    holder = EntryHolder.DEFAULT;
    this.text = text;
    this.code = isGreaterOrEqual[0];
}
private static void initIsGreaterOrEqual() {
    isGreaterOrEqual = new int[1];
                                         isGreaterOrEqual[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
}
public ComparisonEntry(String text, EntryHolder holder, int code) {
    this.holder = holder;
    this.text = text;
    this.code = code;
}
public static void cinitclone() {
    initIsGreaterOrEqual();
}
public static void clears() {
    // Once this runs, the one-argument constructor throws NullPointerException until cinitclone
    // fills the array again.
    isGreaterOrEqual = null;
}
static {
    Static.regClass(69);
    cinitclone();
}
}
