/*
 * Plain record of a code, title and description, whose initialize and clear hooks do nothing.
 */
package u;

public final class Labels {

    static
    {
        Static.regClass(82);
        initialize();
    }

    public static void initialize()
    {
    }

    public static void clear()
    {
    }

    public int code;
    public String title;
    public String description;
}
