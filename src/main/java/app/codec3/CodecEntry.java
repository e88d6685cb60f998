package app.codec3;

/**
 * Record holding an id, an offset, a label, a size and an enabled flag,
 * plus a mask picked from a fixed table by the kind passed at construction.
 */
public final class CodecEntry {

    public int     id;

    public int     offset;

    public String  label;

    public int     size;

    public boolean enabled;

    public int     extra;

    /** Mask chosen from {@link #lookup} by the constructor's kind argument. */
    public int mask;

    /* Seven mask constants indexed by kind. */
    private static int[] lookup;

    static {
        Static.regClass(39);
        // The table must be filled here, before any constructor runs, because kinds 0 through 6
        // read from it.
        cinitclone();
    }

    /**
     * Build a new entry, pick its mask by kind, and stash every field.
     *
     * @param kind    selects the mask; kinds outside 0..6 leave it at 0
     * @param id      record identifier
     * @param offset  offset value
     * @param label   label
     * @param size    size value
     * @param enabled enabled flag
     */
    public CodecEntry(int kind, int id, int offset, String label,
               int size, boolean enabled) {
        /* Probe kinds 0..6 in order and take the matching mask from lookup. */
        if (!differs(kind, 0)) {
            // Kinds outside 0..6 match no branch and leave mask at its default 0, while the other
            // fields are still set.
            this.mask = lookup[0];
        } else if (!differs(kind, 1)) {
            this.mask = lookup[1];
        } else if (!differs(kind, 2)) {
            this.mask = lookup[2];
        } else if (!differs(kind, 3)) {
            this.mask = lookup[3];
        } else if (!differs(kind, 4)) {
            this.mask = lookup[4];
        } else if (!differs(kind, 5)) {
            this.mask = lookup[5];
        } else if (!differs(kind, 6)) {
            this.mask = lookup[6];
        }

        this.id       = id;
        this.offset   = offset;
        this.label    = label;
        this.size     = size;
        this.enabled  = enabled;
    }

    /** Returns {@code false} only when {@code a == b}. */
    private static boolean differs(int a, int b) {
        return a != b;
    }

    private static void initLookup() {
        // Seven slots, one per kind 0..6. Each call allocates a fresh array, so calling cinitclone
        // again after clears restores the table.
        lookup = new int[7];
        lookup[0] = ~0x1018 & 0x129f;
        lookup[1] = -(~0x5010 & 0x7351) & (~0x800 & 0x2fde);
        lookup[2] = ~0x5202 & 0x569f;
        lookup[3] = ~0x4c24 & 0x4ea7;
        lookup[4] = ~0x5462 & 0x56e7;
        lookup[5] = ~0x144a & 0x16ee;
        lookup[6] = ~0xa0 & 0x4ff;
    }

    public static void cinitclone() { initLookup(); }
    /**
     * Until cinitclone runs again, constructing with kind 0..6 throws NullPointerException; other
     * kinds still construct.
     */
    public static void clears()      { lookup = null; }
}
