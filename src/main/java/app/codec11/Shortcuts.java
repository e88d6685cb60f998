/*
 * Keeps one static ShortcutTable that maps short keys to Shortcut objects. Loading the class runs
 * cinitclone, which fills codes, passes its single entry to Bootstrap.prepare, and then creates
 * the table.
 */
package app.codec11;

public final class Shortcuts
{
    static {
        Static.regClass(87);
        cinitclone();
    }

    private static ShortcutTable instance;
    static private int[] codes;

    static public Shortcut of(short i)
    {
        // Throws NullPointerException after resetInstance or clears until createInstance runs
        // again.
        return (Shortcut) instance.lookup(new Short(i));
    }

    static public void resetInstance()
    {
        instance = null;
    }

    static public void setInstance(Shortcut instance)
    {
        // Stores the shortcut under its own key, boxed as a Short so that of finds it.
        Shortcuts.instance.store(new Short(instance.key), instance);
    }

    static private void initCodes()
    {
        codes = new int[1];
        codes[0] = 0xb0 ^ 0xac;
    }

    public static void createInstance()
    {
        instance = new ShortcutTable();
    }

    public static void cinitclone() {

        initCodes();
        Bootstrap.prepare(codes[0]);
        createInstance();
    }
    public static void clears() {

        instance = null;
        codes = null;

    }
}
