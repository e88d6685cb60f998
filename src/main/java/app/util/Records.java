/*
 * Holds a row position in a table, with a node and an entry; size reads the value of the row at
 * index count.
 */
package app.util;

public final class Records {

    public int count;

    public Table head;

    public Node node;

    public Entry entry;

    public boolean active;

    static {
        Static.regClass(35);
        Records.cinitclone();
    }

    public final int size() {
        return this.head.rows[this.count].value;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
