/*
 * Holds a name, a source string and two Resource references. Its run method does nothing. Loading
 * the class registers it under 44.
 */
package h;

public final class Loader implements Runnable
{
    private final String name;
    private final String alias;
    private final Resource primary;
    private final String source;
    private final Resource secondary;
    
    Loader(final String name, final String source, final Resource primary, final Resource secondary) {
        super();
        this.name = name;
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
        // alias is final and assigned only here, so it always equals name.
        this.alias = this.name;
    }
    
    @Override
    public final void run() {
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(44);
        cinitclone();
    }
}
