/*
 * Decodes a packet section into eight static lookup tables, each keyed by the decimal text of a
 * signed 16-bit id. read clears the tables, then fills them in a fixed order: three group tables
 * sharing one count, a flat table, three more group tables sharing a second count, and finally a
 * table of jagged int matrices. Each group entry is an instance of this class whose children table
 * maps child ids to instances holding a first/second pair. The static initializer builds
 * constants11 and the tables before any call to read. releaseTables and clears null the tables
 * (clears also nulls constants11), and read then returns having read nothing until they are
 * rebuilt.
 */
package app.codec2;

public final class ArraySearch {
    public static Table sixthGroups;
    /**
     * Loop bounds and sizes used by read: index 0 is the start value of every loop (0), index 1 is
     * the header bias subtracted from each record's byte count (2), index 2 is the row count of
     * every matrix, and index 3 is passed to DataLoader.load.
     */
    private static int[] constants11;
    public static Table firstGroups;
    public static Table secondGroups;
    public static Table fourthGroups;
    public static Table matrices;
    public static Table fifthGroups;
    /**
     * Set only on group and flat entries; children leave it at 0. It holds a signed short widened
     * to int, so a raw 0xFFFF becomes -1.
     */
    public int value;
    /**
     * first and second are set only on child entries. Group entries leave both at 0.
     */
    public int first;
    public static Table thirdGroups;
    public int second;
    private static Table flatEntries;
    /**
     * Maps the decimal text of each child id to its child entry. Filled only by read, and left
     * empty for flat entries.
     */
    public Table children = new Table();

    static {
        Static.regClass(2);
        cinitclone();
    }

    private static void initConstants11() {
        constants11 = new int[4];
        constants11[0] = "".length();
        constants11[1] = "  ".length();
        constants11[2] = 0xb1 ^ 0xb7;
        constants11[3] = 0x6a ^ 0x32 ^ (0x16 ^ 0x61);
    }

    public static void cinitclone() {
        // Must run before DataLoader.load, which reads constants11[3], and before read, which
        // indexes constants11 in every loop.
        initConstants11();
        DataLoader.load(constants11[3]);
        createTables();
    }

    // Fills the tables from the packet; grouped entries carry child entries keyed by their id.
    public static void read(PacketReader packetReader) {
        // Any exception in the section, such as running out of input or a negative matrix row
        // length, lands in the catch and returns quietly. Tables already filled keep their
        // entries, and later tables stay empty after the clears below.
        try {
            // Every table is cleared before anything is read, so entries from an earlier packet
            // never survive. If the tables are null, this first call throws and read does nothing.
            flatEntries.entries.clear();
            thirdGroups.entries.clear();
            firstGroups.entries.clear();
            secondGroups.entries.clear();
            sixthGroups.entries.clear();
            fourthGroups.entries.clear();
            fifthGroups.entries.clear();
            matrices.entries.clear();
            // This one unsigned count (0 to 255) drives all three of the following group loops, so
            // each of those tables gets exactly this many records.
            int groupCount = packetReader.getInput()
                    .readUnsignedByte();
            int i = constants11[0];
            short childKey;
            // Each group record is a signed byte n, a short key, a short value, then its children.
            // For example, n = 8 runs the child loop at i1 = 0 and 3, giving two children of three
            // shorts each. n ≤ 2, including any byte at or above 0x80, which reads as negative,
            // gives no children.
            while (isLess(i, groupCount)) {
                byte readByte = packetReader.getInput()
                        .readByte();
                short readShort = packetReader.getInput()
                        .readShort();
                short readShort1 = packetReader.getInput()
                        .readShort();
                ArraySearch entry;
                (entry = new ArraySearch()).value = readShort1;
                int i1 = constants11[0];
                while (isLess(i1, readByte - constants11[1])) {
                    childKey = packetReader.getInput()
                            .readShort();
                    short readShort2 = packetReader.getInput()
                            .readShort();
                    short readShort3 = packetReader.getInput()
                            .readShort();
                    ArraySearch child;
                    (child = new ArraySearch()).first = readShort2;
                    child.second = readShort3;
                    // The child key is the short's decimal text, for example -2 gives "-2" and
                    // 0x0102 gives "258", so lookups must use the same signed form.
                    entry.children.put(String.valueOf(new StringBuilder()
                            .append("").append(childKey)), child);
                    i1 += 3;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
                // The group is stored only after all its children are read, so a failure
                // mid-record leaves that group out of the table.
                firstGroups.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), entry);
                i++;
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            }
            // Same record layout and the same groupCount as the loop above, but the results go
            // into secondGroups.
            int i1 = constants11[0];
            while (isLess(i1, groupCount)) {
                byte readByte = packetReader.getInput()
                        .readByte();
                short readShort = packetReader.getInput()
                        .readShort();
                short readShort1 = packetReader.getInput()
                        .readShort();
                ArraySearch entry;
                (entry = new ArraySearch()).value = readShort1;
                int i2 = constants11[0];
                while (isLess(i2, readByte - constants11[1])) {
                    childKey = packetReader.getInput()
                            .readShort();
                    short readShort2 = packetReader.getInput()
                            .readShort();
                    short readShort3 = packetReader.getInput()
                            .readShort();
                    ArraySearch child;
                    (child = new ArraySearch()).first = readShort2;
                    child.second = readShort3;
                    entry.children.put(String.valueOf(new StringBuilder()
                            .append("").append(childKey)), child);
                    i2 += 3;
                    "".length();
                    if (-(0x66 ^ 0x62) > 0) {
                        return;
                    }
                }
                secondGroups.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), entry);
                i1++;
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            }
            // Third pass over groupCount records, filling thirdGroups.
            int i2 = constants11[0];
            while (isLess(i2, groupCount)) {
                byte readByte = packetReader.getInput()
                        .readByte();
                short readShort = packetReader.getInput()
                        .readShort();
                short readShort1 = packetReader.getInput()
                        .readShort();
                ArraySearch entry;
                (entry = new ArraySearch()).value = readShort1;
                int i3 = constants11[0];
                while (isLess(i3, readByte - constants11[1])) {
                    childKey = packetReader.getInput()
                            .readShort();
                    short readShort2 = packetReader.getInput()
                            .readShort();
                    short readShort3 = packetReader.getInput()
                            .readShort();
                    ArraySearch child;
                    (child = new ArraySearch()).first = readShort2;
                    child.second = readShort3;
                    entry.children.put(String.valueOf(new StringBuilder()
                            .append("").append(childKey)), child);
                    i3 += 3;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                }
                thirdGroups.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), entry);
                i2++;
                "".length();
                if ("  ".length() >= (0x48 ^ 0x4c)) {
                    return;
                }
            }
            // Count for the flat table. It is read as a plain number even though the loop below
            // steps by 2.
            int readUnsignedByte = packetReader.getInput()
                    .readUnsignedByte();
            int k = constants11[0];
            // k advances by 2 per record, so the loop reads ceil(count / 2) pairs. For example, a
            // count of 5 runs at k = 0, 2 and 4, giving three entries of key and value, with no
            // children.
            while (isLess(k, readUnsignedByte)) {
                short readShort = packetReader.getInput()
                        .readShort();
                short readShort1 = packetReader.getInput()
                        .readShort();
                ArraySearch entry;
                (entry = new ArraySearch()).value = readShort1;
                flatEntries.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), entry);
                k += 2;
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
            // k is reused as a second unsigned count, which the next three group loops share in
            // the same way that groupCount was shared above.
            k = packetReader.getInput()
                    .readUnsignedByte();
            int j = constants11[0];
            while (isLess(j, k)) {
                byte readByte = packetReader.getInput()
                        .readByte();
                short readShort = packetReader.getInput()
                        .readShort();
                short readShort1 = packetReader.getInput()
                        .readShort();
                ArraySearch entry;
                (entry = new ArraySearch()).value = readShort1;
                int i3 = constants11[0];
                // The layout is the same as in the first three group loops. Only the local names
                // differ: readShort2 is the child key, and readShort3 and readShort4 are first and
                // second.
                while (isLess(i3, readByte - constants11[1])) {
                    short readShort2 = packetReader.getInput()
                            .readShort();
                    short readShort3 = packetReader.getInput()
                            .readShort();
                    short readShort4 = packetReader.getInput()
                            .readShort();
                    ArraySearch child;
                    (child = new ArraySearch()).first = readShort3;
                    child.second = readShort4;
                    entry.children.put(String.valueOf(new StringBuilder()
                            .append("").append(readShort2)), child);
                    i3 += 3;
                    "".length();
                    if ("".length() != "".length()) {
                        return;
                    }
                }
                // Records from the first loop on the second count go into fourthGroups.
                fourthGroups.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), entry);
                j++;
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            // j is reset to 0 so that the fifth table reads another k records with the same
            // layout.
            j = constants11[0];
            while (isLess(j, k)) {
                byte readByte = packetReader.getInput()
                        .readByte();
                short readShort = packetReader.getInput()
                        .readShort();
                short readShort1 = packetReader.getInput()
                        .readShort();
                ArraySearch entry;
                (entry = new ArraySearch()).value = readShort1;
                int i3 = constants11[0];
                while (isLess(i3, readByte - constants11[1])) {
                    short readShort2 = packetReader.getInput()
                            .readShort();
                    short readShort3 = packetReader.getInput()
                            .readShort();
                    short readShort4 = packetReader.getInput()
                            .readShort();
                    ArraySearch child;
                    (child = new ArraySearch()).first = readShort3;
                    child.second = readShort4;
                    entry.children.put(String.valueOf(new StringBuilder()
                            .append("").append(readShort2)), child);
                    i3 += 3;
                    "".length();
                    if ("".length() > (0x72 ^ 0x76)) {
                        return;
                    }
                }
                fifthGroups.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), entry);
                j++;
                "".length();
                if ((0x3d ^ 0x39) < -" ".length()) {
                    return;
                }
            }
            // Third loop on the second count, filling sixthGroups.
            j = constants11[0];
            while (isLess(j, k)) {
                byte readByte = packetReader.getInput()
                        .readByte();
                short readShort = packetReader.getInput()
                        .readShort();
                short readShort1 = packetReader.getInput()
                        .readShort();
                ArraySearch entry;
                (entry = new ArraySearch()).value = readShort1;
                int i3 = constants11[0];
                while (isLess(i3, readByte - constants11[1])) {
                    short readShort2 = packetReader.getInput()
                            .readShort();
                    short readShort3 = packetReader.getInput()
                            .readShort();
                    short readShort4 = packetReader.getInput()
                            .readShort();
                    ArraySearch child;
                    (child = new ArraySearch()).first = readShort3;
                    child.second = readShort4;
                    entry.children.put(String.valueOf(new StringBuilder()
                            .append("").append(readShort2)), child);
                    i3 += 3;
                    "".length();
                    if ("".length() > "   ".length()) {
                        return;
                    }
                }
                sixthGroups.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), entry);
                j++;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            // The matrix count is a signed byte, so a value at or above 0x80 is negative and the
            // loop below reads no matrices.
            byte readByte = packetReader.getInput()
                    .readByte();
            int i3 = constants11[0];
            while (isLess(i3, readByte)) {
                short readShort = packetReader.getInput()
                        .readShort();
                // Every matrix gets the same fixed number of rows, constants11[2], whatever the
                // packet contains. Only the row lengths vary.
                int[][] matrix = new int[constants11[2]][];
                int i4 = constants11[0];
                while (isLess(i4, constants11[2])) {
                    // A row length is a signed byte. A negative length makes new int[] throw
                    // NegativeArraySizeException, which ends read with the matrix table
                    // incomplete.
                    byte readByte1 = packetReader.getInput()
                            .readByte();
                    matrix[i4] = new int[readByte1];
                    int i5 = constants11[0];
                    while (isLess(i5, readByte1)) {
                        // Each cell is a signed short widened to int, so a raw 0x8000 is stored as
                        // -32768.
                        matrix[i4][i5] = packetReader.getInput()
                                .readShort();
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
                // The int[][] itself is stored under the decimal key, and rows of length 0 stay as
                // empty arrays.
                matrices.put(String.valueOf(new StringBuilder()
                        .append("").append(readShort)), matrix);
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
     * Nulls the eight tables but keeps constants11, so calling createTables alone makes read
     * usable again.
     */
    public static void releaseTables() {
        firstGroups = null;
        secondGroups = null;
        thirdGroups = null;
        fourthGroups = null;
        fifthGroups = null;
        sixthGroups = null;
        flatEntries = null;
        matrices = null;
    }

    /**
     * Plain signed comparison that every loop in read uses as its bound check. A negative bound,
     * from a signed byte count or from n - 2, therefore means zero iterations.
     */
    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Replaces every table with a new empty one.
     */
    public static void createTables() {
        firstGroups = new Table();
        secondGroups = new Table();
        thirdGroups = new Table();
        fourthGroups = new Table();
        fifthGroups = new Table();
        sixthGroups = new Table();
        flatEntries = new Table();
        matrices = new Table();
    }

    /**
     * Also nulls constants11, unlike releaseTables. Afterwards createTables is not enough: read
     * would still throw on constants11 and return, so cinitclone must run again.
     */
    public static void clears() {
        sixthGroups = null;
        constants11 = null;
        firstGroups = null;
        secondGroups = null;
        fourthGroups = null;
        matrices = null;
        fifthGroups = null;
        thirdGroups = null;
        flatEntries = null;
    }
}
