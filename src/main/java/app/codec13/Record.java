/*
 * Holds one entry's identifiers, names and counts as public mutable fields, filled once by the
 * constructor.
 */
package app.codec13;

public final class Record {
    public int id;
    public int index;
    public int kind;
    public String name;
    public String label;
    public int count;
    public int size;

    static {
        // registers this class with the runtime
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * Kind arrives first and as a byte but is stored widened into an int field, so callers pass
     * arguments in a different order from the field declarations.
     */
    public Record(byte kind, int id, int index, String name, String label, int count, int size) {
        this.id = id;
        this.index = index;
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.count = count;
        this.size = size;
    }

    public static void clears() {}
}
