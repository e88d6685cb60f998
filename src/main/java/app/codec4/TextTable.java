/*
 * Mutable table of TextEntry records with a count, kind, names, label, flags and version; loading
 * registers it with Static, and both hooks do nothing.
 */
package app.codec4;

public final class TextTable {

    
    public TextEntry[] entries;
 
    public int count;
 
    public byte kind;
 
    public String[] names;
 
    public String label;
    
    public int flags;
    
    public int version;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }


  
}
