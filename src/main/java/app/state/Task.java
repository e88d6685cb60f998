/*
 * Bundles a task's name and title with two callbacks as a Runnable; the static initializer
 * registers the class before any instance is built.
 */
package app.state;

public final class Task implements Runnable
{
    static
    {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {}

    Task(String name, String title, TaskCallback performer, TaskCallback listener)
    {
        this.name = name;
        this.title = title;
        this.handler = performer;
        this.listener = listener;

        // path always equals name, since nothing else assigns it.
        path = this.name;
    }

    final private String name;
    final private String title;
    final private String path;

    final private TaskCallback listener;
    final private TaskCallback handler;

    @Override
    public final void run() {

    }

    public static void clears() {}
}
