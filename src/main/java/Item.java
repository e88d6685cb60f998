/**
 * Holds seven public fields that the constructor sets, widening its byte kind to an int field;
 * class loading calls Static.regClass(20) and then the empty cinitclone, and clears does nothing.
 */
public final class Item {
    public int code;
    public String name;
    public int level;
    public String label;
    public int rank;
    public int score;
    public int kind;


    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {}

    public Item(byte kind, int level, int rank, String name, String label, int code, int score) {
        this.level = level;
        this.rank = rank;
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.code = code;
        this.score = score;
    }

    public static void clears() {}
}
