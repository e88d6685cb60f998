/*
 * Collects text into a capped list of lines. Each add wraps the incoming text and appends the
 * pieces to buffer, then trimList removes entries at index 1 until at most 50 remain. Both add
 * overloads read the constants4 table, so it must be filled first, by the static initializer or by
 * cinitclone after clears. If this collector is the active one and its last entry was selected
 * before the append, the view is updated.
 */
package app.codec2;

public final class StringCollector {
    public ItemVector buffer = new ItemVector();
    public String text;
    public int pos;
    public long value = 0L;
    /**
     * Filled by initTables: entries 0 and 1 are used as zero and one, entry 2 is 160, entry 3 is
     * the 50-entry cap and entry 4 is 170.
     */
    private static int[] constants4;

    public StringCollector(String string, int n) {
        this.text = string;
        this.pos = n;
    }

    public static void clears() {
        // After this, add and trimList fail until cinitclone rebuilds the table.
        constants4 = null;
    }

    // Removes entries at index 1 while the buffer is over its size limit
    private void trimList() {
        // With 52 entries, index 1 is removed twice, which leaves 50 and keeps entry 0 in place.
        while (StringCollector.greater(this.buffer.size(), constants4[3])) {
            this.buffer.removeElementAt(constants4[1]);
        }
    }

    public final void add(String string) {
        int n = constants4[0];
        // Remember whether this collector is the active one and its last entry is selected
        if (StringCollector.isNonZero(ViewState.active ? 1 : 0)
                && StringCollector.same(ScreenManager.getInstance().getActiveCollector(), this)
                && StringCollector.equal(ViewState.selectedIndex, this.buffer.size() - constants4[1])) {
            n = constants4[1];
        }
        // Wrapped with argument 170 from constants4[4], and each resulting piece becomes one
        // buffer entry.
        ItemVector vector = TextUtil.wrapper.wrap(string, constants4[4]);
        int n2 = constants4[0];
        while (StringCollector.less(n2, vector.size())) {
            this.buffer.addElement(vector.elementAt(n2));
            ++n2;
        }
        if (StringCollector.isNonZero(n)) {
            ViewState.getView().update();
        }
        this.trimList();
    }

    public final void add(String string, String string2) {
        int n = constants4[0];
        // Remember whether this collector is the active one and its last entry is selected
        if (StringCollector.isNonZero(ViewState.active ? 1 : 0)
                && StringCollector.same(ScreenManager.getInstance().getActiveCollector(), this)
                && StringCollector.equal(ViewState.selectedIndex, this.buffer.size() - constants4[1])) {
            n = constants4[1];
        }
        // The header line gets the "c3@" prefix, and each body line, wrapped with argument 160,
        // gets "c0".
        this.buffer.addElement(String.valueOf(new StringBuilder().append("c3@").append(string)));
        ItemVector vector = TextUtil.wrapper.wrap(string2, constants4[2]);
        int n2 = constants4[0];
        while (StringCollector.less(n2, vector.size())) {
            this.buffer.addElement(String.valueOf(new StringBuilder().append("c0").append(vector.elementAt(n2))));
            ++n2;
        }
        if (StringCollector.isNonZero(n)) {
            ViewState.getView().update();
        }
        this.trimList();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void cinitclone() {
        StringCollector.initTables();
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    private static boolean same(Object object, Object object2) {
        return object == object2;
    }

    private static boolean greater(int n, int n2) {
        return n > n2;
    }

    private static boolean less(int n, int n2) {
        return n < n2;
    }

    private static void initTables() {
        constants4 = new int[5];
        StringCollector.constants4[0] = 0;
        StringCollector.constants4[1] = 1;
        StringCollector.constants4[2] = 126 + 133 - 194 + 95;
        // The ^ binds looser than + and -, so this is 190 ^ 140, which is 50.
        StringCollector.constants4[3] = 137 + 165 - 290 + 178 ^ 92 + 56 - 101 + 93;
        StringCollector.constants4[4] = 129 + 48 - 130 + 116 + (0xb8 ^ 0x81) - (0xf0 ^ 0x95) + (0x7d ^ 0x4e);
    }

    static {
        Static.regClass(65);
        StringCollector.cinitclone();
    }
}
