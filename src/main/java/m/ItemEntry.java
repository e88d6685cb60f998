/*
 * Builds item entries, appends them to the shared items list and plays a sound on construction
 * chosen by visibility and by the helper record's cursorX. Its numeric settings are read from the
 * constants43 table, so cinitclone must run before any full entry is built.
 */
package m;

public final class ItemEntry extends EntryBase {
    private static int[] constants43;

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private ItemEntry(int cursorX, int turns, boolean visibleValue, short value,
            int length, int length2,
            int reserved1,
            ItemRecord helper) {

        stateFlag = constants43[1];
        stateCode = constants43[2];
        this.cursorX = cursorX;
        this.turns = turns;
        visible = visibleValue;
        this.length = length;
        this.length2 = length2;
        this.reserved1 = reserved1;
        record = helper;

        // Visible entries play a sound scaled by stateFlag, then advance stateFlag and set it back
        // to its start value once it reaches the limit in constants43[4].
        if (isSet(visibleValue ? 1 : 0)) {
            playSound(stateFlag * constants43[3]);

            stateFlag += constants43[1];
            if (hasReached(stateFlag, constants43[4])) {
                stateFlag = constants43[1];
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
            }
        } else if (hasReached(cursorX, helper.cursorX)) {
            // A hidden entry whose cursorX has reached the record's cursorX gets this sound; the
            // others get the sound in the last branch.
            playSound(constants43[5]);
            "".length();
            if ("".length() > 0) {
                throw null;
            }
        } else {
            playSound(constants43[6]);
        }
    }

    private static boolean isSet(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void cinitclone() {
        // Fills constants43 first, since the asset index passed below is read from it.
        initConstants();
        Assets.loadFrom(constants43[22]);
        finishInit();
    }

    public static void addEntry(int cursorX, int turns, ItemBox helper) {
        ItemEntry item = new ItemEntry(cursorX, turns, helper);
        items.addElement(item);
    }

    public static void addFullEntry(int cursorX, int turns, boolean visibleValue, short value,
            int length, int length2,
            int reserved1,
            ItemRecord helper) {

        // Stores the value before the entry is built and appended.
        lastValue = value;
        ItemEntry item = new ItemEntry(cursorX, turns, visibleValue, value, length, length2, reserved1, helper);
        items.addElement(item);
    }
}
