/*
 * Builds entries that pair an operation code with text and either a resolved operand or an index
 * and length. The static initializer fills the shared code table first, and the table must still
 * be set for constructors and scans to work, which clears() undoes. The scans walk the shared
 * Registry list starting at the table's last slot and match entries by value.
 */
package c;

public final class CodeEntry {
	
	static {
		Static.regClass(114);
		CodeEntry.cinitclone();
	}

	public CodeEntry(int d, byte operation, String txt, boolean is) {
		value = d;
		flag = is;
		// Operations outside 0..6 match no case, so code keeps its default of 0.
		switch (operation) {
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
		}
		text = txt;
		// A value equal to the current instance's value reuses that instance rather than decoding
		// it again.
		if (d == Operand.instance().value)
			operand = Operand.instance();
		else
			operand = Registry.decode(d);
	}

	public CodeEntry(byte operation, int a, String txt, int len) {
		switch (operation) {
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
		}
		text = txt;
		index = a;
		extra = len;
	}

	public static void scanFrom(int pos) {
		// Every element from the start index on is cast to CodeEntry, so the list must hold only
		// these there.
		for (int i = codeTable2[7]; i < Registry.entries.size(); i++) {
			CodeEntry record = (CodeEntry) Registry.entries.elementAt(i);
			if (record.value == pos) {
				record.operand = null;
				// Only the first matching entry is cleared; any duplicates with the same value
				// keep their operands.
				break;
			}
		}
	}

	// Re-resolves the operand of every entry that does not refer to the current instance
	public static void scanAll() {
		for (int i = codeTable2[7]; i < Registry.entries.size(); i++) {
			CodeEntry record = (CodeEntry) Registry.entries.elementAt(i);
			if (record.value != Operand.instance().value)
				record.operand = Registry.decode(record.value);
		}
	}

	private static int[] codeTable2;

	// Codes for operations 0..6, followed by the start index used by the scans
	private static void initCodeTable() {
		codeTable2 = new int[] { 0x287, 0x49E, 0x49D,
				0x283, 0x285, 0x2A4,
				0x45F, 0 };
	}

	public static void cinitclone() {
		CodeEntry.initCodeTable();
	}

	public int index;

	public int extra;

	public int value;

	public boolean flag;

	public short code;

	public String text;

	public Operand operand;

	public static void clears() {
		CodeEntry.codeTable2 = null;
	}

}
