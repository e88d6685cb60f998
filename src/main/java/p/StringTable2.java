/*
 * Plain record of label, name and size. Loading registers the class, while both static hooks are
 * empty.
 */
package p;

public final class StringTable2
{
    public String label;
    public String name;
    public int size;

    static
    {
        final char[] setIdList = {82};

        Static.regClass(setIdList[0]);
        StringTable2.initStatics();
    }

    public static void initStatics()
    {
    }

    public static void releaseTables()
    {
    }
}
