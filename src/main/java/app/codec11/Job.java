/*
 * Holds a name, a text and two Task references, all set once by the package-private constructor;
 * run and clears have empty bodies, so running a Job does nothing.
 */
package app.codec11;

public final class Job implements Runnable
{
    private final String name;
    private final String copy;
    private final Task first;
    private final String text;
    private final Task second;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }

    Job(final String name, final String text, final Task first, final Task second) {
        this.name = name;
        this.text = text;
        this.first = first;
        this.second = second;
        // Assigned after name, so copy refers to the same string as name.
        this.copy = this.name;
    }

    @Override
    public final void run() {
    }

    public static void clears() {
    }
}
