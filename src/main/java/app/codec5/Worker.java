/*
 * Runs one operation for its stored value, printing any exception, refreshes the display when
 * settings enable it, then finishes the session and sets its active flag from a static one-element
 * array. The static initializer builds that array; after clears nulls it, run throws at its last
 * step.
 */
package app.codec5;

public final class Worker implements Runnable
{

    // Holds a single zero, read back as the value false
    private static int[] isLessOrEqual3;
    private final int value;

    Worker(final int value)
    {
        this.value = value;

    }

    private static void initArray() {
        isLessOrEqual3 = new int[1];
        isLessOrEqual3[0] = "".length() * 1;
    }

    private static boolean isNonZero(final int number) {
        return number != 0;
    }



    @Override
    public final void run()
    {
        try {
            // Exceptions are caught here so that the refresh and the session finish below still
            // run.
            Operations.perform(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isNonZero(Settings.getInstance().enabled ? 1 : 0)) {
            Display.getInstance().refresh();
        }

        Session.finish();
        // This runs after finish, so it overrides any value finish leaves in active.
        Session.active = isLessOrEqual3[0] != 0;
        return;
    }


    public static void cinitclone() {
        initArray();
    }
    public static void clears() {
        isLessOrEqual3 = null;
    }
    static {
        Static.regClass(84);
        cinitclone();
    }



}
