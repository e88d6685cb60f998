/*
 * Public data holder for a titled grid of string cells with row and column counts, registered with
 * Static under 7 when the class loads.
 */
package app.tables2;

public final class ItemTable {
public String[][] cells;
public int rowCount;
public String title;
public int columnCount;
public int selectedRow;
public int scrollOffset;

public static void cinitclone() {
}

static {
	Static.regClass(7);
	cinitclone();
}

public ItemTable() {}

public static void clears() {
}
}
