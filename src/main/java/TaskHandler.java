import java.util.Vector;

/**
 * Numbered tasks that run off the game loop: Runner and StateRunner each run one on their own
 * thread, by its number in items, and clear running when it is done.
 */
public final class TaskHandler {
    /** The tasks (Runnable), by number. */
    public static Vector items = new Vector();
    /** Set while a task runs. */
    public static volatile boolean running;
    /** The number of the task running, -1 for none. */
    public static int current = -1;

    public static void execute(int index) {
        current = index;
        ((Runnable) items.elementAt(index)).run();
    }

    public static void finish() {
        current = -1;
    }
}
