/**
 * Carries a label, name and size as public fields; static setup only registers class id 82.
 */
public final class NamedEntry {
    public String label;
    
    public String name;
    
    public int size;
    
    static {
        Static.regClass(82);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
