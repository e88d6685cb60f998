/*
 * Points at one entry of a ValueSlot's slots array through slotIndex, which readSlot reads.
 */
package app.tables2;

public final class SlotTable {
	// Class initializers
	static {
		Static.regClass(35);

		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	// Members
	public SlotKey key;
	public SlotKeyList keyList;
	public boolean ready;
	public int slotIndex;
	public ValueSlot valueSlot;

	public final int readSlot() {
		// Needs valueSlot set and slotIndex within the bounds of the slots array.
		return valueSlot.slots[slotIndex].value;
	}
}
