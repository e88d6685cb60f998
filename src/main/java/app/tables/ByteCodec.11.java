/*
 * Decodes a binary block from a PacketReader into eight static Tables, each keyed by the decimal
 * string of a short read from the stream. The static initializer registers the class, fills
 * constants11, preloads and creates the tables, so decode can run at once. decode clears every
 * table and refills them in a fixed stream order: three keyed groups, a pair list, three more
 * keyed groups, then row sets. reset and clears null the tables, so createTables (or cinitclone
 * after clears) must run before the next decode.
 */
package app.tables;

public final class ByteCodec {
    public int fieldA;
    public int fieldB;
    public int fieldC;
    public static Table tableA;
    public static Table tableB;
    public static Table tableC;
    public static Table tableD;
    public static Table tableE;
    public static Table tableF;
    public static Table lookupTable;
    private static Table tableG;
    private static int[] constants11;
    /**
     * Per-instance table holding the child entries of a keyed-group entry, keyed by child key.
     */
    public Table tableH = new Table();

    static {
        Static.regClass(2);
        cinitclone();
    }

    private static void initConstants()
    {
        // Index 0 is the loop start, 1 is subtracted from each entry length, 2 is the number of
        // rows per tableE entry, and 3 is the preload argument.
        constants11 = new int[] { 0, 2, 6, 47 };
    }

    public static void cinitclone()
    {
        initConstants();
        Preloader.preload(constants11[3]);
        createTables();
    }

    public static void decode(PacketReader reader)
    {
        // Any exception, such as reading past the buffer end, ends decode quietly and leaves the
        // tables partly filled.
        try {
            lookupTable.clear();
            tableB.clear();
            tableC.clear();
            tableA.clear();
            tableD.clear();
            tableF.clear();
            tableE.clear();
            tableG.clear();

            // One count is shared by the three following groups, so each reads that many entries.
            int count = reader.buffer().readUnsignedByte();
            // Three groups of entries, each child stores a pair of shorts.
            decodeGroupWithKeyedChildren(reader, count, tableB);
            decodeGroupWithKeyedChildren(reader, count, tableC);
            decodeGroupWithKeyedChildren(reader, count, lookupTable);

            int simpleCount = reader.buffer().readUnsignedByte();
            // The step of 2 reads ceil(simpleCount / 2) pairs; for example simpleCount 5 gives i =
            // 0, 2, 4, so three pairs.
            for (int i = constants11[0]; lessThan(i, simpleCount); i += 2) {
                short key = reader.buffer().readShort();
                short value = reader.buffer().readShort();
                ByteCodec entry = new ByteCodec();
                entry.fieldA = value;
                tableG.put("" + key, entry);
            }

            int nestedCount = reader.buffer().readUnsignedByte();
            decodeGroupWithKeyedChildren(reader, nestedCount, tableD);
            decodeGroupWithKeyedChildren(reader, nestedCount, tableF);
            decodeGroupWithKeyedChildren(reader, nestedCount, tableA);

            // readByte is signed, so a byte above 127 comes out negative and no row sets are read.
            byte rowCount = reader.buffer().readByte();
            for (int i = constants11[0]; lessThan(i, rowCount); i++) {
                short key = reader.buffer().readShort();
                // Each entry always gets six rows; a negative row length throws inside the try and
                // stops decoding.
                int[][] rows = new int[constants11[2]][];
                for (int row = constants11[0]; lessThan(row, constants11[2]); row++) {
                    byte length = reader.buffer().readByte();
                    rows[row] = new int[length];
                    for (int col = constants11[0]; lessThan(col, length); col++) {
                        rows[row][col] = reader.buffer().readShort();
                    }
                }
                tableE.put("" + key, rows);
            }
        } catch (Exception e) {
            return;
        }
    }

    // Each entry: byte length, short key, short value, then (length - 2) / 3 children of three shorts.
    private static void decodeGroupWithKeyedChildren(PacketReader reader, int count, Table target)
    {
        for (int i = constants11[0]; lessThan(i, count); i++) {
            byte length = reader.buffer().readByte();
            short key = reader.buffer().readShort();
            short value = reader.buffer().readShort();
            ByteCodec entry = new ByteCodec();
            entry.fieldA = value;
            // Children are counted from length minus 2 in steps of three; length 8 gives j = 0, 3,
            // so two children, and length 2 or less gives none.
            for (int j = constants11[0]; lessThan(j, length - constants11[1]); j += 3) {
                short childKey = reader.buffer().readShort();
                short first = reader.buffer().readShort();
                short second = reader.buffer().readShort();
                ByteCodec child = new ByteCodec();
                child.fieldB = first;
                child.fieldC = second;
                entry.tableH.put("" + childKey, child);
            }
            target.put("" + key, entry);
        }
    }

    public static void reset() {
        ByteCodec.tableB = null;
        ByteCodec.tableC = null;
        ByteCodec.lookupTable = null;
        ByteCodec.tableD = null;
        ByteCodec.tableF = null;
        ByteCodec.tableA = null;
        ByteCodec.tableG = null;
        ByteCodec.tableE = null;
    }

    private static boolean lessThan(final int n, final int n2)
    {
        return n < n2;
    }

    public static void createTables() {
        ByteCodec.tableB = new Table();
        ByteCodec.tableC = new Table();
        ByteCodec.lookupTable = new Table();
        ByteCodec.tableD = new Table();
        ByteCodec.tableF = new Table();
        ByteCodec.tableA = new Table();
        ByteCodec.tableG = new Table();
        ByteCodec.tableE = new Table();
    }

    /**
     * Unlike reset, this also drops constants11, so only cinitclone restores a usable state.
     */
    public static void clears() {
        ByteCodec.tableA = null;
        ByteCodec.constants11 = null;
        ByteCodec.tableB = null;
        ByteCodec.tableC = null;
        ByteCodec.tableD = null;
        ByteCodec.tableE = null;
        ByteCodec.tableF = null;
        ByteCodec.lookupTable = null;
        ByteCodec.tableG = null;
    }
}
