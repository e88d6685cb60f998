/*
 * A Runnable that keeps a name, title and two Cart references fixed at construction; its run body
 * is empty, and loading the class calls Static.regClass and then an empty hook.
 */
package x;

public final class Task implements Runnable {

    private final String          name;
    private final String          alias;
    private final Cart callback;
    private final String          title;

    private final Cart handler;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }

    Task(String name, String title, Cart handler, Cart callback) {
        this.name = name;
        this.title = title;
        this.handler = handler;
        // Reads the field assigned above, so alias always equals name.
        this.alias = this.name;
        this.callback = callback;
    }

    @Override
    public final void run() {
    }

    public static void clears() {
    }

}
