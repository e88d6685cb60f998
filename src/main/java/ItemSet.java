// ItemSet: owns a Cell, a Key and a Palette, plus the index of its entry in that registry.
public final class ItemSet {
    public Cell cell;
    public boolean active;
    public Key key;
    public Palette registry;
    public int count; // index of this set's entry in the registry

    static {
        Static.regClass(35);
        cinitclone();
    }

    // size: returns the size of the registry entry selected by count.
    public final int size() {
        // count must index into registry.tiles, else ArrayIndexOutOfBoundsException; a null
        // registry throws NullPointerException.
        return registry.tiles[count].fourth;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
