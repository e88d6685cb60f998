/*
 * Holds a StateEntry array, a separate int tableSize, a label, a names array, a byte and two
 * counters; nothing here fills them.
 */
package app.state;

public final class StateTable {

    public StateEntry[] table;
    public int tableSize;
    public String label;
    public String[] names;
    public byte flagsByte3;
    public int countFour;
    public int countTwo;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        {
            Static.regClass(74);
            cinitclone();
        }
    }
}
