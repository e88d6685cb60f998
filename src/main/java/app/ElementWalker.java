/*
 * Lays out a list of elements by passing each one a draw context, a value n and an x offset that
 * depends on whether the element is indented. walk and walkChecked differ only in which element
 * method they forward to. The offset table is filled by the static initializer, so after clears
 * every walk fails until cinitclone refills it.
 */
package app;

public class ElementWalker
{
    private static int[] constants;
    public ElementList elements = new ElementList();
    
    static {
        Static.regClass(0);
        cinitclone();
    }
    
    public final void walk(final DrawContext finalizer, final int n, int n2, final int n3) {
        // Starts at constants[0], which clinit sets to 0; the size is reread on each pass and null
        // entries are skipped.
        for (int i = ElementWalker.constants[0]; lessThan(i, this.elements.size()); ++i) {
            Element castedObj = null;
            if (isNotNull(castedObj = (Element)this.elements.elementAt(i))) {
                int n4;
                // indented elements are placed past the given width plus a small gap
                if (toBoolean(((Element)castedObj).indented ? 1 : 0)) {
                    // Example: n2 = 10 and n3 = 20 give 10 + 20 + 4 = 34; otherwise n2 passes
                    // unchanged.
                    n4 = n2 + n3 + ElementWalker.constants[1];
                }
                else {
                    n4 = n2;
                }
                final int n5 = n4;
                ((Element)castedObj).walk(finalizer, n, n5);
            }
        }
    }
    
    private static void clinit() {
        (ElementWalker.constants = new int[2])[0] = 0;
        ElementWalker.constants[1] = 4;
    }
    
    private static boolean toBoolean(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public final void walkChecked(final DrawContext finalizer, final int n, int n2, final int n3) {
        for (int i = ElementWalker.constants[0]; lessThan(i, this.elements.size()); ++i) {
            Element castedObj = null;
            if (isNotNull(castedObj = (Element)this.elements.elementAt(i))) {
                int n4;
                if (toBoolean(((Element)castedObj).indented ? 1 : 0)) {
                    n4 = n2 + n3 + ElementWalker.constants[1];
                }
                else {
                    n4 = n2;
                }
                final int n5 = n4;
                ((Element)castedObj).walkChecked(finalizer, n, n5);
            }
        }
    }
    
    public static void cinitclone() {
        clinit();
    }
    
    public static void clears() {
        // After this, walk and walkChecked throw NullPointerException when they read constants.
        ElementWalker.constants = null;
    }
}
