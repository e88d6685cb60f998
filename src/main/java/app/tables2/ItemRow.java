/*
 * Declares no fields and registers itself with Static under 90 when the class loads.
 */
package app.tables2;

public class ItemRow {
public static void cinitclone() {
}

static {
	Static.regClass(90);
	cinitclone();
}

public ItemRow() {}

/**
 * The arguments are ignored, so this only runs the no-argument constructor.
 */
ItemRow(TableData v0, TableView v1, int v2, int v3) {
	this();
}

public static void clears() {
}
}
