/**
 * Stand-in for the runner's class registry that the MIDlet was made for (the runner can't be had).
 * Each class of the program registers its number here as it is loaded; the stand-in keeps the
 * numbers.
 */
public final class Static {
    private static final java.util.Vector registered = new java.util.Vector();

    private Static() {
    }

    public static void regClass(int id) {
        registered.addElement(new Integer(id));
    }
}
