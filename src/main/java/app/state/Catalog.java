package app.state;

/**
 * Holds two entry arrays and a count.
 */
public final class Catalog {
    public int count;
    public CatalogEntry[] items;

	public CatalogEntry[] values;

    static {
        Static.regClass(83);
        cinitclone();
    }
    
    /**
     * Empty; the static block still calls it after regClass.
     */
    public static void cinitclone() {
    	
    }
    
    public static void clears() {
    	
    }
}
