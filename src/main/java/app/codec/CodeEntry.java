/*
 * Builds entries that turn a kind number into a short code from a static table and keep a label
 * plus either an index and tag or an entity id whose entity is resolved at construction. The
 * static initializer registers the class and fills the table, clears drops it and cinitclone
 * refills it, so constructors and scans need the table present. The static scans walk
 * Registry.entries, casting each element to CodeEntry, to detach or re-resolve entities by the id
 * stored in length.
 */
package app.codec;

public final class CodeEntry {
	public short code;
	public String label;	
	public int index;
	
	public int tag;
	public boolean flag;
	public int length;
	public Entity entity;
	
	/**
	 * Slots 0 to 6 hold the codes chosen by kind 0 to 6; slot 7 is the start index for both
	 * Registry scans, 0 after initialization.
	 */
	private static int[] codeTable2;
	
	private static void initCodeTable() {
		codeTable2 = new int[8];
		codeTable2[0] = 647;
		codeTable2[1] = 1182;
		codeTable2[2] = 1181;
		codeTable2[3] = 643;
		codeTable2[4] = 645;
		codeTable2[5] = 676;
		codeTable2[6] = 1119;
		codeTable2[7] = 0;
	}

	public CodeEntry(byte kind, int index, String label, int tag) {
		switch (kind) {
		case 0:
			code = (short) codeTable2[0];
			break;
		case 1:
			code = (short) codeTable2[1];
			break;
		case 2:
			code = (short) codeTable2[2];
			break;
		case 3:
			code = (short) codeTable2[3];
			break;
		case 4:
			code = (short) codeTable2[4];
			break;
		case 5:
			code = (short) codeTable2[5];
			break;
		case 6:
			code = (short) codeTable2[6];
			break;
		default:
			// unknown kinds leave code at 0
			break;
		}
		this.label = label;
		this.index = index;
		this.tag = tag;
	}

	public CodeEntry(int entityId, byte kind, String label, boolean flag) {
		this.flag = flag;
		// The entity id is stored in length, and both scans match entries on this field.
		length = entityId;
		switch (kind) {
		case 0:
			code = (short) codeTable2[0];
			break;
		case 1:
			code = (short) codeTable2[1];
			break;
		case 2:
			code = (short) codeTable2[2];
			break;
		case 3:
			code = (short) codeTable2[3];
			break;
		case 4:
			code = (short) codeTable2[4];
			break;
		case 5:
			code = (short) codeTable2[5];
			break;
		case 6:
			code = (short) codeTable2[6];
			break;
		default:
			// unknown kinds leave code at 0
			break;
		}
		this.label = label;
		// The local entity is taken directly rather than looked up in Registry.
		if (entityId == Entity.getLocal().id) {
			entity = Entity.getLocal();
		} else {
			entity = Registry.findEntity(entityId);
		}
	}
	public static void clears() {
		// After this the constructors and scans throw NullPointerException until cinitclone runs
		// again.
		codeTable2 = null;
	}

	static {
		Static.regClass(0x72);
		cinitclone();
	};
	public static void cinitclone() {
		initCodeTable();
	}

	/** Detaches the entity from the first entry that refers to the given id. */
	public static void scan(int a) {
		// The method returns at the first match, so later entries with the same id keep their
		// entity.
		for (int i = codeTable2[7]; i < Registry.entries.size(); i++) {
			CodeEntry entry = (CodeEntry) Registry.entries.elementAt(i);
			if (entry.length == a) {
				entry.entity = null;
				return;
			}
		}
	}

	/** Re-resolves the entity of every entry that does not refer to the local entity. */
	public static void scanAll() {
		for (int i = codeTable2[7]; i < Registry.entries.size(); i++) {
			CodeEntry entry = (CodeEntry) Registry.entries.elementAt(i);
			// getLocal is called on every pass, so entries are compared with the current local id.
			if (entry.length != Entity.getLocal().id) {
				entry.entity = Registry.findEntity(entry.length);
			}
		}
	}
}
