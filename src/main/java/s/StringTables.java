/*
 * Holds a count and two Table arrays; loading only registers the class, since cinitclone is empty.
 */
package s;

public final class StringTables {
    public int tableCount;
    public Table[] encodedTables;
    public Table[] decodedTables;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(83);
        cinitclone();
    }
}
