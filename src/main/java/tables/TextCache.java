/*
 * Maps short keys to CharEntry values in a static TextTable and reads glyph widths from it. Class
 * loading calls Static.regClass, then cinitclone, which passes a computed int to TextSettings and
 * creates the table.
 */
package tables;

public final class TextCache
{

    static {
        Static.regClass(5);
        cinitclone();
    }


    /**
     * Requires a loaded table that holds an entry for this key.
     */
    public static short glyphWidth(short short0)
    {
        CharEntry charentry = findEntry(short0);
        return charentry.width;
    }

    public static void releaseTable()
    {
        textTable = null;
    }

    public static void loadTable()
    {
        textTable = new TextTable();
    }

    private static void initCachedText()
    {
        cachedTextI = new int[1];
        cachedTextI[0] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
    }

    /**
     * Keys are boxed as Short, as storeEntry also does, so equal short values find the same entry.
     */
    public static CharEntry findEntry(short short0)
    {
        return (CharEntry)textTable.lookup(new Short(short0));
    }

    public static void storeEntry(CharEntry charentry)
    {
        textTable.store(new Short(charentry.key), charentry);
    }

    public static void cinitclone()
    {
        initCachedText();
        TextSettings.setCachedText(cachedTextI[0]);
        loadTable();
    }

    public static void clears()
    {
        cachedTextI = null;
        textTable = null;
    }

    private static int cachedTextI[];
    public static TextTable textTable;
}
