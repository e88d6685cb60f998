/*
 * Stores a name, a label and two CodecHandler references in a Runnable whose run does nothing. The
 * constructor copies name into displayName. The static initializer registers the class with Static
 * as 44.
 */
package codec;

public final class CodecTask implements Runnable
{
    private final CodecHandler handler;
    private final String displayName;
    private final String name;
    private final String label;
    private final CodecHandler source;
    
    public static void cinitclone() {
    }
    
    CodecTask(final String name, final String label, final CodecHandler source, final CodecHandler handler) {
        this.name = name;
        this.label = label;
        this.source = source;
        this.handler = handler;
        this.displayName = this.name;
    }
    
    @Override
    public final void run() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(44);
        cinitclone();
    }
}
