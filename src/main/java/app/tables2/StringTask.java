/*
 * Stores a name, a text and two Endpoint values in final fields set once by the constructor;
 * loading the class calls Static.regClass(44) and the empty cinitclone().
 */
package app.tables2;

final class StringTask implements Runnable
{
    private final String name;
    private final String nameCopy;
    private final Endpoint from;
    private final String text;
    private final Endpoint to;
    
    static {
        Static.regClass(44);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    StringTask(final String name, final String text, final Endpoint from, final Endpoint to) {
        this.name = name;
        this.text = text;
        this.from = from;
        this.to = to;
        // Holds the same String reference as name, not a new copy.
        this.nameCopy = this.name;
    }
    
    @Override
    public final void run() {
        // Does nothing
    }
    
    public static void clears() {
    }
}
