/*
 * Holds a title, subtitle and two CachedText values, with alias set to the title; run() does
 * nothing, and loading the class only registers it through Static.regClass(44).
 */
package app.codec6;

public final class Task implements Runnable
{
    private final CachedText left;
    private final CachedText right;
    private final String alias;
    private final String title;
    private final String subtitle;
    
    Task(final String title, final String subtitle, final CachedText left, final CachedText right) {
        this.title = title;
        this.subtitle = subtitle;
        this.left = left;
        this.right = right;
        this.alias = this.title;
    }
    
    @Override
    public final void run() {
    }
    
    static {
        Static.regClass(44);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
