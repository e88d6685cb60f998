package app.tables2;

public final class Token extends Object {

    public String name;

    public byte kind;

    static {
        // register this class under its numeric id
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Both fields are stored as given, with no null or range check.
     */
    public Token(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    public static void clears() {
    }
}
