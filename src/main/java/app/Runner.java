/*
 * Runs one task for a stored int by passing it to Handler.create, printing any Exception,
 * refreshing Display when Config is enabled, then resetting Session and setting its active flag
 * from a static one-element array zeroed at class load.
 */
package app;

public final class Runner implements Runnable {

    private final int arg;

    private static int[] constants;

    static {
        Static.regClass(84);
        cinitclone();
    }

    Runner(final int arg) {
        this.arg = arg;
    }

    @Override
    public final void run() {
        try {
            Handler.create(this.arg);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Reached even when Handler.create threw, because the exception is caught above.
        if (Config.getInstance().enabled) {
            Display.getInstance().update();
        }
        Session.reset();
        // initArray leaves constants[0] at 0, so this stores false while that value stands.
        Session.active = constants[0] != 0;
    }

    public static void cinitclone() {
        initArray();
    }

    public static void clears() {
        constants = null;
    }

    private static void initArray() {
        constants = new int[1];
        constants[0] = 0;
    }
}
