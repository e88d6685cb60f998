package app.codec3;

public final class ItemTable extends BaseTable {
    private static int[] constants43;

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    /**
     * Copies position, sizes and loader into inherited fields; value4 is not stored on the
     * instance, since addItemFull keeps it in shortValue.
     */
    private ItemTable(int value1, int value2, boolean value3, short value4, int value5, int value6, int value7, Loader loader) {
        this.frame = constants43[1];
        this.phase = constants43[2];
        this.x = value1;
        this.y = value2;
        this.animated = value3;
        this.w = value5;
        this.h = value6;
        this.i = value7;
        this.loader = loader;
        // Animated entries apply a state scaled from the current frame, then advance the frame and
        // reset it to its start value once hasReached reports the constants43[4] limit.
        if (isNonZero(value3 ? 1 : 0)) {
            applyState(this.frame * constants43[3]);
            this.frame += constants43[1];
            if (hasReached(this.frame, constants43[4])) {
                this.frame = constants43[1];
                return;
            }
            return;
        }
        // Static entries choose between two states by comparing x with the loader's sourceIndex.
        if (hasReached(value1, loader.sourceIndex)) {
            applyState(constants43[5]);
        } else {
            applyState(constants43[6]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Runs prepare before registering with Registry, and initialize last.
     */
    public static void cinitclone() {
        prepare();
        Registry.register(constants43[22]);
        initialize();
    }

    public static void addItem(int index, int value, ItemBox itemBox) {
        items.addElement(new ItemTable(index, value, itemBox));
    }

    public static void addItemFull(int value1, int value2, boolean value3, short value4, int value5, int value6, int value7, Loader loader) {
        // shortValue is static, so each call overwrites it class-wide before the entry is built.
        shortValue = value4;
        items.addElement(new ItemTable(value1, value2, value3, value4, value5, value6, value7, loader));
    }
}
