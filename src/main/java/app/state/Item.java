/*
 * Holds one item record as seven public mutable fields, all filled by a single constructor, with
 * no validation or derived values.
 */
package app.state;

public final class Item  {
    public  int size;
    public  String title;
    public  int code;
    public  String label;
    public  int count;
    public  int value;
    public  int kind;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * The kind parameter is a byte widened into the int field, so a kind set here stays within
     * -128..127; the parameter order differs from the field order, so callers must follow this
     * signature.
     */
    public Item(
            final byte kind,
            final int code,
            final int count,
            final String title,
            final String label,
            final int size,
            final int value) {
        this.code = code;
        this.count = count;
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.size = size;
        this.value = value;
    }

    public static void clears() {}
}
