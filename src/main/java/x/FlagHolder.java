/*
 * Keeps three int values, two inherited from BaseElement, and each configure call resets the base,
 * stores them and sets SharedState to changed at level 1.
 */
package x;

public final class FlagHolder extends BaseElement
{
    private static int[] isNotNull7;
    private int tertiaryValue;
    
    private static void initIsNotNull7() {
        (FlagHolder.isNotNull7 = new int[1])[0] = 1;
    }
    
    @Override
    public final void refresh() {
    }
    
    public FlagHolder() {
        // tertiaryValue is still 0 here, so the constructor reapplies the inherited values with a
        // zero third value.
        this.configure(primaryValue, secondaryValue, tertiaryValue);
    }
    
    public final void configure(final int first, final int second, final int third) {
        super.reset();
        primaryValue = first;
        secondaryValue = second;
        this.tertiaryValue = third;
        // Mark the shared state as changed
        SharedState.changed = FlagHolder.isNotNull7[0] != 0;
        SharedState.changeLevel = FlagHolder.isNotNull7[0];
    }
    
    public static void clears() {
        // Until cinitclone rebuilds the array, configure throws NullPointerException.
        FlagHolder.isNotNull7 = null;
    }
    
    public static void cinitclone() {
        initIsNotNull7();
    }
    
    static {
        Static.regClass(43);
        initIsNotNull7();
    }
}
