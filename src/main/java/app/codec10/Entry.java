/*
 * Holds a mutable record whose kind is looked up by index in a seven-slot static table, while the
 * other constructor arguments are stored as given. The static initializer builds the table;
 * cinitclone rebuilds it and clears drops it.
 */
package app.codec10;

// Entry: 通用数据容器，包含 kind、width、height、label、depth、flag、extra 等字段
public final class Entry {

    /**
     * Shared by all instances. After clears it is null, so constructing with an index from 0 to 6
     * throws NullPointerException.
     */
    private static int[] constants;
    public int kind;
    public int width;
    public int height;
    /**
     * The constructor never sets this field, so it starts at 0.
     */
    public int extra;
    public String label;
    public int depth;
    public boolean flag;

    public Entry(int kindIndex, int width, int height, String label, int depth, boolean flag) {
        // Indexes outside 0 to 6 match no case, so kind keeps its default. For example, kindIndex
        // 7 gives kind 0.
        switch (kindIndex) {
            case 0: {
                this.kind = constants[0];
                break;
            }
            case 1: {
                this.kind = constants[1];
                break;
            }
            case 2: {
                this.kind = constants[2];
                break;
            }
            case 3: {
                this.kind = constants[3];
                break;
            }
            case 4: {
                this.kind = constants[4];
                break;
            }
            case 5: {
                this.kind = constants[5];
                break;
            }
            case 6: {
                this.kind = constants[6];
                break;
            }
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.depth = depth;
        this.flag = flag;
    }

    private static void initConstants() {
        // Each call allocates a fresh array and replaces any earlier table.
        constants = new int[7];
        constants[0] = 4767 & ~4120;
        constants[1] = -(29521 & ~20496) & (12254 & ~2048);
        constants[2] = 22175 & ~20994;
        constants[3] = 20135 & ~19492;
        constants[4] = 22247 & ~21602;
        constants[5] = 5870 & ~5194;
        constants[6] = 1279 & ~160;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(39);
        // The table is filled during class initialization, before any constructor can run.
        cinitclone();
    }
}
