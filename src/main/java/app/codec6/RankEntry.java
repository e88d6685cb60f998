/*
 * A plain record of one ranking entry: the constructor sets all seven public fields, and they stay
 * mutable afterwards.
 */
package app.codec6;

public final class RankEntry {
    /*
     * VARIABLES
     */
    public int rank;
    public String name;
    public int id;
    public String label;
    public int level;
    public int points;
    public int flag;

    /*
     * INTERFACE
     */
    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * The parameter order differs from the field order, so callers must pass flag, id, level,
     * name, label, rank and points in this order.
     */
    public RankEntry(byte flag, int id, int level, String name, String label, int rank, int points) {
        this.id = id;
        this.level = level;
        // The byte widens to int with its sign kept, so a byte of -1 is stored as int -1.
        this.flag = flag;
        this.name = name;
        this.label = label;
        this.rank = rank;
        this.points = points;
    }
}
