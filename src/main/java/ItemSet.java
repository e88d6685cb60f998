// ItemSet: owns a Cell, a Key and a Palette, plus the index of its entry in that registry.
public final class ItemSet {
    public Cell cell;
    public boolean active;
    public Key key;
    public Palette registry;
    public int index; // index of this set's entry in the registry

    static {
        Static.regClass(35);
        cinitclone();
    }

    // size: returns the size of the registry entry selected by index.
    public final int size() {
        // index must point into registry.tiles, else ArrayIndexOutOfBoundsException; a null
        // registry throws NullPointerException.
        return registry.tiles[index].fourth;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
