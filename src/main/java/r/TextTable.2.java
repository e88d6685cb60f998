/*
 * Holds a named table of text rows with offset, length and counts as public fields; registers as
 * class 7.
 */
package r;

public final class TextTable {
    
    public int offset;
    public int length;
    public int count;
    public int textCount;
    public String name;
    public String[][] texts;
    

    static {
        Static.regClass(7);
        cinitclone();
    }
    
    public static void cinitclone() {
    	
    }

    public static void clears() {
        
    }
}
