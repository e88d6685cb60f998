/**
 * Task is a Runnable that keeps a name, label and two Callback values fixed at construction, with
 * nameCopy holding the same reference as name, and its run method does nothing. Loading the class
 * calls Static.regClass(44) and then the empty cinitclone; clears is empty as well.
 */
public final class Task implements Runnable {

    private final String name;

    private final String label;

    private final Callback source;

    private final Callback target;

    private final String nameCopy;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    Task(String levelName, String label, Callback source, Callback target) {
        name = levelName;
        this.label = label;
        this.source = source;
        this.target = target;
        nameCopy = name;
    }

    @Override
    public final void run() {
    }
}
