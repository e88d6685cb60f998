/*
 * Decodes a packet into eight static lookup tables, each keyed by the decimal string of a signed
 * short. Seven tables hold PacketDecoder entries and arrayTable holds an int[][] per key. Static
 * initialisation fills constants11, registers with PacketRegistry and creates the tables. decode
 * then clears and refills the tables in a fixed read order that must match the packet layout.
 * Entries keep their value in fieldA, and their child nodes keep a pair of shorts in fieldB and
 * fieldC.
 */
package app.codec7;

public final class PacketDecoder {

	public static StringMap instance;
	/**
	 * Index 0 is zero and starts every loop, index 1 is two and is subtracted from each entry
	 * length, index 2 sizes each int[][] stored in arrayTable, and index 3 is passed to
	 * PacketRegistry.register.
	 */
	private static int[] constants11;
	public static StringMap instanceB;
	public static StringMap instanceC;
	public static StringMap instanceD;
	public static StringMap arrayTable;
	public static StringMap extraTable;
	/**
	 * Value short of a top-level entry; child nodes leave it at zero.
	 */
	public int fieldA;
	/**
	 * First short of a child node; top-level entries leave it at zero.
	 */
	public int fieldB;
	public static StringMap instanceE;
	public int fieldC;
	private static StringMap instanceF;
	/**
	 * Each instance gets its own map, keyed by the child's sub-key as a decimal string; it stays
	 * empty for child nodes and for instanceF entries.
	 */
	public StringMap children = new StringMap();

	static {
		Static.regClass(2);
		cinitclone();
	}

	private static void initConstants() {
		constants11 = new int[4];
		constants11[0] = "".length();
		constants11[1] = "  ".length();
		constants11[2] = 0xb1 ^ 0xb7;
		constants11[3] = 0x6a ^ 0x32 ^ (0x16 ^ 0x61);
	}

	public static void cinitclone() {
		// Constants must come first because register reads index 3 and decode reads the others;
		// createTables runs last so decode finds non-null maps.
		initConstants();
		PacketRegistry.register(constants11[3]);
		createTables();
	}

	// Reads every table from the packet; any read error stops decoding silently.
	public static void decode(Packet packet) {
		try {
			// Every table is emptied before any read, so a read error partway leaves the tables
			// decoded so far filled and the later ones empty. If releaseTables or clears has
			// nulled the tables, this first clear throws NullPointerException and the catch
			// returns with nothing decoded.
			instanceE.clear();
			instanceF.clear();
			instanceB.clear();
			instanceC.clear();
			instance.clear();
			instanceD.clear();
			extraTable.clear();
			arrayTable.clear();
			// This one count is shared by instanceB, instanceC and instanceE, so all three receive
			// the same number of entries.
			int count = packet.getInput().readUnsignedByte();
			int i = constants11[0];
			short subKey;
			while (lessThan(i, count)) {
				// Each record is a signed length byte, a key short, a value short, then child
				// triples. The inner loop steps by 3 while below length minus two, so a length of
				// 8 reads triples at 0 and 3, giving two children. Any length of 2 or less reads
				// none.
				byte length = packet.getInput().readByte();
				short key = packet.getInput().readShort();
				short value = packet.getInput().readShort();
				PacketDecoder entry;
				(entry = new PacketDecoder()).fieldA = value;
				int i1 = constants11[0];
				while (lessThan(i1, length - constants11[1])) {
					subKey = packet.getInput().readShort();
					short first = packet.getInput().readShort();
					short second = packet.getInput().readShort();
					PacketDecoder child;
					(child = new PacketDecoder()).fieldB = first;
					child.fieldC = second;
					// The signed sub-key becomes its decimal string, so a sub-key of -5 is stored
					// under "-5".
					entry.children.put("" + subKey, child);
					i1 += 3;
					"".length();
					if (-"   ".length() >= 0) {
						return;
					}
				}
				instanceB.put("" + key, entry);
				i++;
				"".length();
				if ("  ".length() != "  ".length()) {
					return;
				}
			}
			int i1 = constants11[0];
			while (lessThan(i1, count)) {
				byte length = packet.getInput().readByte();
				short key = packet.getInput().readShort();
				short value = packet.getInput().readShort();
				PacketDecoder entry;
				(entry = new PacketDecoder()).fieldA = value;
				int i2 = constants11[0];
				while (lessThan(i2, length - constants11[1])) {
					subKey = packet.getInput().readShort();
					short first = packet.getInput().readShort();
					short second = packet.getInput().readShort();
					PacketDecoder child;
					(child = new PacketDecoder()).fieldB = first;
					child.fieldC = second;
					entry.children.put("" + subKey, child);
					i2 += 3;
					"".length();
					if (-(0x66 ^ 0x62) > 0) {
						return;
					}
				}
				instanceC.put("" + key, entry);
				i1++;
				"".length();
				if (" ".length() >= "  ".length()) {
					return;
				}
			}
			int i2 = constants11[0];
			while (lessThan(i2, count)) {
				byte length = packet.getInput().readByte();
				short key = packet.getInput().readShort();
				short value = packet.getInput().readShort();
				PacketDecoder entry;
				(entry = new PacketDecoder()).fieldA = value;
				int i3 = constants11[0];
				while (lessThan(i3, length - constants11[1])) {
					subKey = packet.getInput().readShort();
					short first = packet.getInput().readShort();
					short second = packet.getInput().readShort();
					PacketDecoder child;
					(child = new PacketDecoder()).fieldB = first;
					child.fieldC = second;
					entry.children.put("" + subKey, child);
					i3 += 3;
					"".length();
					if ("".length() != 0) {
						return;
					}
				}
				instanceE.put("" + key, entry);
				i2++;
				"".length();
				if ("  ".length() >= (0x48 ^ 0x4c)) {
					return;
				}
			}
			// The loop steps by 2 but reads one key and value per pass. A pairCount of 5 therefore
			// runs passes at 0, 2 and 4, reading three pairs.
			int pairCount = packet.getInput().readUnsignedByte();
			int cursor = constants11[0];
			while (lessThan(cursor, pairCount)) {
				short key = packet.getInput().readShort();
				short value = packet.getInput().readShort();
				PacketDecoder entry;
				(entry = new PacketDecoder()).fieldA = value;
				// These entries carry only fieldA; no length or children are read for them.
				instanceF.put("" + key, entry);
				cursor += 2;
				"".length();
				if (" ".length() <= -" ".length()) {
					return;
				}
			}
			// cursor is reused as a second shared count for instanceD, extraTable and instance.
			cursor = packet.getInput().readUnsignedByte();
			int row = constants11[0];
			while (lessThan(row, cursor)) {
				byte length = packet.getInput().readByte();
				short key = packet.getInput().readShort();
				short value = packet.getInput().readShort();
				PacketDecoder entry;
				(entry = new PacketDecoder()).fieldA = value;
				int i3 = constants11[0];
				while (lessThan(i3, length - constants11[1])) {
					short childKey = packet.getInput().readShort();
					short first = packet.getInput().readShort();
					short second = packet.getInput().readShort();
					PacketDecoder child;
					(child = new PacketDecoder()).fieldB = first;
					child.fieldC = second;
					entry.children.put("" + childKey, child);
					i3 += 3;
					"".length();
					if ("".length() != "".length()) {
						return;
					}
				}
				instanceD.put("" + key, entry);
				row++;
				"".length();
				if ("   ".length() == 0) {
					return;
				}
			}
			row = constants11[0];
			while (lessThan(row, cursor)) {
				byte length = packet.getInput().readByte();
				short key = packet.getInput().readShort();
				short value = packet.getInput().readShort();
				PacketDecoder entry;
				(entry = new PacketDecoder()).fieldA = value;
				int i3 = constants11[0];
				while (lessThan(i3, length - constants11[1])) {
					short childKey = packet.getInput().readShort();
					short first = packet.getInput().readShort();
					short second = packet.getInput().readShort();
					PacketDecoder child;
					(child = new PacketDecoder()).fieldB = first;
					child.fieldC = second;
					entry.children.put("" + childKey, child);
					i3 += 3;
					"".length();
					if ("".length() > (0x72 ^ 0x76)) {
						return;
					}
				}
				extraTable.put("" + key, entry);
				row++;
				"".length();
				if ((0x3d ^ 0x39) < -" ".length()) {
					return;
				}
			}
			row = constants11[0];
			while (lessThan(row, cursor)) {
				byte length = packet.getInput().readByte();
				short key = packet.getInput().readShort();
				short value = packet.getInput().readShort();
				PacketDecoder entry;
				(entry = new PacketDecoder()).fieldA = value;
				int i3 = constants11[0];
				while (lessThan(i3, length - constants11[1])) {
					short childKey = packet.getInput().readShort();
					short first = packet.getInput().readShort();
					short second = packet.getInput().readShort();
					PacketDecoder child;
					(child = new PacketDecoder()).fieldB = first;
					child.fieldC = second;
					entry.children.put("" + childKey, child);
					i3 += 3;
					"".length();
					if ("".length() > "   ".length()) {
						return;
					}
				}
				instance.put("" + key, entry);
				row++;
				"".length();
				if (-" ".length() > 0) {
					return;
				}
			}
			// Read as a signed byte, so a negative count skips the array section entirely.
			byte arrayCount = packet.getInput().readByte();
			int i3 = constants11[0];
			while (lessThan(i3, arrayCount)) {
				short key = packet.getInput().readShort();
				// Each key gets constants11[2] inner arrays. Each inner array has its own
				// signed-byte length and is filled with shorts widened to int. A negative length
				// throws NegativeArraySizeException, and the catch turns that into a silent stop.
				int[][] arrays = new int[constants11[2]][];
				int i4 = constants11[0];
				while (lessThan(i4, constants11[2])) {
					byte arrayLength = packet.getInput().readByte();
					arrays[i4] = new int[arrayLength];
					int i5 = constants11[0];
					while (lessThan(i5, arrayLength)) {
						arrays[i4][i5] = packet.getInput().readShort();
						i5++;
						"".length();
						if (" ".length() > "   ".length()) {
							return;
						}
					}
					i4++;
					"".length();
					if ((0x2f ^ 0x54 ^ 79 + 67 - 101 + 82) == " ".length()) {
						return;
					}
				}
				arrayTable.put("" + key, arrays);
				i3++;
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			}
		} catch (Exception e) {
			return;
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Nulls the eight tables but keeps constants11, so a call to createTables is enough before the
	 * next decode.
	 */
	public static void releaseTables() {
		instanceB = null;
		instanceC = null;
		instanceE = null;
		instanceD = null;
		extraTable = null;
		instance = null;
		instanceF = null;
		arrayTable = null;
	}

	private static boolean lessThan(int i, int i1) {
		return i < i1;
	}

	public static void createTables() {
		// Allocates fresh empty maps for all eight tables, replacing whatever the fields held
		// before.
		instanceB = new StringMap();
		instanceC = new StringMap();
		instanceE = new StringMap();
		instanceD = new StringMap();
		extraTable = new StringMap();
		instance = new StringMap();
		instanceF = new StringMap();
		arrayTable = new StringMap();
	}

	public static void clears() {
		// Unlike releaseTables, this also nulls constants11. Both initConstants and createTables
		// must run again before decode can work, which is the order cinitclone uses.
		instance = null;
		constants11 = null;
		instanceB = null;
		instanceC = null;
		instanceD = null;
		arrayTable = null;
		extraTable = null;
		instanceE = null;
		instanceF = null;
	}
}
