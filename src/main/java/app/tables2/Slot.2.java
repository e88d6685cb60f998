package app.tables2;

public final class Slot extends Object {

    public String title;

    public int id;

    public String name;

    public int kind;

    public int index;

    public int start;

    public int end;

    static {
        // register this class under its numeric id
        Static.regClass(20);
        // Runs after registration, once per class load.
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Slot(byte kind, int id, int index, String name, String title, int start, int end) {
        this.id = id;
        this.index = index;
        // kind arrives as a byte and widens to int, so values set here stay within -128 to 127.
        this.kind = kind;
        this.name = name;
        this.title = title;
        this.start = start;
        this.end = end;
    }

    public static void clears() {
    }
}
