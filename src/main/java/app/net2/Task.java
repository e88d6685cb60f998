/*
 * Carries a name, label and two listeners for a Runnable whose run() does nothing; alias always
 * equals the name.
 */
package app.net2;

public final class Task implements Runnable
{
    private final String name;

    private final String label;

    private final String alias;

    private final Listener methodHandler;

    private final Listener methodCallback;

    static
    {
        Static.regClass(44);
        cinitclone();
    }

    Task(String s, String s2, Listener method, Listener callback)
    {
        this.name = s;
        this.label = s2;
        this.methodHandler = method;
        this.methodCallback = callback;
        // Assigned after name, so alias always holds the constructor's first argument.
        this.alias = this.name;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public final void run()
    {
    }
}
