/** What one input step of a scroll list (Layout.update) found. */
public final class ScrollResult {
    /** The row or cell under the pointer, or -1 for none. */
    public int index;
    /** True when that row was tapped or held long enough to be chosen. */
    public boolean clicked;
    /** True while the pointer is held on the list. */
    public boolean pressed;
}
