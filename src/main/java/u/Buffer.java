package u;

/**
 * Fields start as null and zero. Nothing here keeps count in step with the length of items.
 */
public final class Buffer {

    // Declaration d'une variable items de type Item[]
    public Item[] items;
    // Declaration d'une variable count de type int
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(101);
        cinitclone();
    }
}
