/*
 * Holds one track's record with a creation timestamp. The constructor first sets rank, count and
 * index to the shared default constants[0], then replaces every field with its argument. The
 * static initializer builds constants through cinitclone(); clears() nulls it, so cinitclone()
 * must run again before the next construction.
 */
package app.codec9;

public final class Track {

    public Config config;

    public short level;

    public byte tag;

    public String title;

    public String name = "";

    public short offset;

    public int count;

    public int rank;

    public int index;

    public long startTime;

    private static int[] constants;
    static {
        Static.regClass(76);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        // The default is -1, the negated length of a one-space string.
        constants[0] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public Track(String name, byte tag, short level, short offset, int rank, String title,
            Config config, int count, int index) {
        this.rank = constants[0];
        this.title = "";
        this.config = new Config();
        this.count = constants[0];
        this.index = constants[0];
        this.name = name;
        this.level = level;
        this.offset = offset;
        this.rank = rank;
        this.title = title;
        this.config = config;
        this.count = count;
        this.index = index;
        // This records the construction time in epoch milliseconds, taken from
        // System.currentTimeMillis().
        this.startTime = System.currentTimeMillis();
        this.tag = tag;
    }
    public static void clears() {
        constants = null;
    }
}
