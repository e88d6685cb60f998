/*
 * Slot entries are built only through static factories that append each new instance to the shared
 * ItemBase.items vector. The eight-argument constructor copies the slot fields, then sizes a box
 * from visibility and the reader's limit. cinitclone fills the constant table before registering
 * and clearing items, so constant lookups rely on it running first.
 */
package app.net;

public final class ItemSlot extends ItemBase {

    /**
     * Filled by initConstants; every constructor reads entries 1 to 6, so it must be populated
     * before any slot is created.
     */
    private static int[] constants43;

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private ItemSlot(final int posX, final int posY, final boolean isVisible, final short slotIndex, final int stackCount, final int itemType, final int itemData, final PacketReader packetReader) {
        this.baseX = ItemSlot.constants43[1];
        this.baseY = ItemSlot.constants43[2];
        this.posX = posX;
        this.posY = posY;
        this.isVisible = isVisible;
        this.stackCount = stackCount;
        this.itemType = itemType;
        this.itemData = itemData;
        this.packetReader = packetReader;
        // Visible slots scale baseX by entry 3 for the box, then advance baseX and reset it to
        // entry 1 when inBounds against entry 4 holds.
        if (isNonZero(isVisible ? 1 : 0)) {
            this.buildBox(this.baseX * ItemSlot.constants43[3]);
            this.baseX += ItemSlot.constants43[1];
            if (inBounds(this.baseX, ItemSlot.constants43[4])) {
                this.baseX = ItemSlot.constants43[1];
            }
        }
        else if (inBounds(posX, packetReader.limit)) {
            this.buildBox(ItemSlot.constants43[5]);
        }
        else {
            this.buildBox(ItemSlot.constants43[6]);
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void cinitclone() {
        // Entry 22 is read right after the table is filled, so this order matters.
        initConstants();
        ItemRegistry.addItem(constants43[22]);
        clearAllItems();
    }

    public static void addGlobal(final int n, final int n2, final ItemBox itemBox) {
        ItemBase.items.addElement(new ItemSlot(n, n2, itemBox));
    }

    public static void addItem(final int n, final int n2, final boolean isVisible, final short slotIndex, final int stackCount, final int itemType, final int itemData, final PacketReader packetReader) {
        // Set before construction, so it keeps the index from the latest call even if construction
        // throws.
        lastSlotIndex = slotIndex;
        ItemBase.items.addElement(new ItemSlot(n, n2, isVisible, slotIndex, stackCount, itemType, itemData, packetReader));
    }
}
