/*
 * Plain holder of a CatalogEntry array and an int count, registered through Static.regClass on
 * class load.
 */
package app.tables;

public final class ItemCatalog {
    public CatalogEntry[] items;
    public int count;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
