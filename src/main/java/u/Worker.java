/*
 * Bundles two strings and two Node references as a Runnable whose run() does nothing.
 */
package u;

public final class Worker
        implements Runnable {
    private final String title;
    private final String subtitle;
    private final String extra;
    private final Node first;
    private final Node second;
    static{
        Static.regClass(44);
        cinitclone();
    }
    public static void cinitclone(){}
    Worker(String title, String subtitle, Node first, Node second) {
        this.title = title;
        this.subtitle = subtitle;
        this.first = first;
        this.second = second;
        // extra is copied from the field, not the parameter, so it refers to the same String as
        // title.
        this.extra = this.title;
    }
    @Override
    public final void run() {}
    public static void clears(){}
}
