/**
 * Creates item-box entries and appends them to the shared EntryBase.entries list. The static
 * constants array supplies frame start values, sprite numbers and limits, so initStatic must fill
 * it before any entry is built. The eight-argument constructor stores the item's fields and then
 * picks a sprite.
 */
public final class ItemBoxEntry
extends EntryBase {
    private static int[] constants;

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private ItemBoxEntry(int action, int key, boolean spawnOnGround, short index, int itemID, int data, int count, EntryInfo info) {
        frame = constants[1];
        phase = constants[2];
        entryAction = action;
        entryKey = key;
        onGround = spawnOnGround;
        itemId = itemID;
        itemData = data;
        itemCount = count;
        entryInfo = info;
        // Ground items take their sprite from the current frame times a constant step, then
        // advance the frame.
        if (isNonZero(spawnOnGround ? 1 : 0)) {
            setSprite(frame * constants[3]);
            frame += constants[1];
            // the animation frame wraps back once it reaches its limit
            if (reachedLimit(frame, constants[4])) {
                frame = constants[1];
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
            }
        } else if (reachedLimit(action, info.maxAction)) {
            setSprite(constants[5]);
            "".length();
            if ("".length() > 0) {
                throw null;
            }
        } else {
            setSprite(constants[6]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void initStatic() {
        // This has to run first, because the registration below reads from the constants array.
        initConstants();
        Registry.register(constants[22]);
        setup();
    }

    public static void addBoxEntry(int action, int key, ItemBox box) {
        EntryBase.entries.addElement(new ItemBoxEntry(action, key, box));
    }

    public static void addEntry(int action, int key, boolean spawnOnGround, short index, int itemID, int data, int count, EntryInfo info) {
        // This assignment runs before construction, so lastIndex is already set even if the
        // constructor throws.
        lastIndex = index;
        EntryBase.entries.addElement(new ItemBoxEntry(action, key, spawnOnGround, index, itemID, data, count, info));
    }
}
