/*
 * Holds two strings and two Entry references given at construction, plus a second reference to the
 * name. run and both static helpers have empty bodies, and the static block calls
 * Static.regClass(44).
 */
package app.codec7;

public final class Task implements Runnable
{
    private final String name;
    private final String nameCopy;
    private final Entry second;
    private final Entry first;
    private final String label;
    
    Task(final String name, final String label, final Entry second, final Entry first2) {
        this.name = name;
        this.label = label;
        this.second = second;
        this.first = first2;
        // Set after name, so both fields refer to the same String object.
        this.nameCopy = this.name;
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
