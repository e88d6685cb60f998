/*
 * Groups lookup state; getValue reads the value of the holder entry at position index.
 */
package app.codec15;

public final class LookupTable {

    public Key key;
    public Element item;
    public Holder holder;
    public int index;
    public boolean ready;

    public LookupTable() {
    }

    public final int getValue() {
        // Throws unless holder is set and index lies within entries.
        return holder.entries[index].value;
    }

    static {
        Static.regClass(35);
        cinitclone();
    }
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
