/*
 * Decodes a binary stream into eight static keyed tables and stores each decoded record as an
 * instance of this same class. The static initializer runs cinitclone, which fills the constants
 * array, passes one constant to Loader.init and creates empty tables. load then empties every
 * table and refills them in a fixed order: three record sections sharing one count, a section of
 * flat key/value pairs, three more record sections sharing a second count, and finally
 * key-to-matrix entries. Every table but flatTable is a public static field, so all readers see
 * the latest load, and releaseTables or clears set the tables back to null.
 */
package app.util;

public final class DataTable
{
    /**
     * Filled by the last of the three sections that share the second record count, with DataTable
     * entries keyed by the decimal text of a signed short.
     */
    public static KeyedTable extraTertiaryTable;
    
    /**
     * Filled once by initConstants. Index 0 is 0 and starts every loop. Index 1 is 2 and is
     * subtracted from each record length. Index 2 is 6, the row count of each matrix. Index 3 only
     * goes to Loader.init. clears sets the array to null, after which any indexing of it fails.
     */
    private static int[] constants;
    
    /**
     * Holds the first record section read by load, keyed by the record key's decimal text.
     */
    public static KeyedTable primaryTable;
    
    public static KeyedTable secondaryTable;
    
    public static KeyedTable extraPrimaryTable;
    
    /**
     * Unlike the other tables, maps key text to an int[][] of constants[2] rows, not to DataTable
     * instances.
     */
    public static KeyedTable matrixTable;
    
    public static KeyedTable extraSecondaryTable;
    
    /**
     * Set on top-level records and flat entries; child entries leave it at 0.
     */
    public int value;
    
    /**
     * Set only on child entries, together with second, from shorts sign-extended to int.
     */
    public int first;
    
    public static KeyedTable tertiaryTable;
    
    public int second;
    
    /**
     * The only private table; its entries carry a value and nothing else, so their entries map
     * stays empty.
     */
    private static KeyedTable flatTable;
    
    /**
     * Every instance allocates its own child map, including child and flat entries, which never
     * add to it.
     */
    public KeyedTable entries = new KeyedTable();
    
    static {
        Static.regClass(2);
        // Runs once when the class is first initialized, so the tables exist before any call to
        // load.
        cinitclone();
    }
    
    private static void initConstants() {
        constants = new int[4];
        constants[0] = "".length();
        constants[1] = "  ".length();
        constants[2] = 0xb1 ^ 0xb7;
        constants[3] = 0x6a ^ 0x32 ^ (0x16 ^ 0x61);
    }
    
    public static void cinitclone() {
        // Must come first, because Loader.init reads constants[3] and load relies on the other
        // slots.
        initConstants();
        Loader.init(constants[3]);
        // Without this step, load would hit a null table at its first clear and return through the
        // catch without reading anything.
        createTables();
    }
    
    // Reads every table from the reader; any read failure leaves the tables partly filled.
    public static void load(final PacketReader packetReader) {
        try {
            // Every table is emptied before any byte is read, so a stream that fails at once
            // leaves all tables empty rather than holding the previous load. If a table is null
            // here, after releaseTables or clears, the NullPointerException is caught below and
            // nothing is read.
            flatTable.map.clear();
            tertiaryTable.map.clear();
            primaryTable.map.clear();
            secondaryTable.map.clear();
            extraTertiaryTable.map.clear();
            extraPrimaryTable.map.clear();
            extraSecondaryTable.map.clear();
            matrixTable.map.clear();
            // One unsigned byte (0 to 255) sets the record count for the primary, secondary and
            // tertiary sections alike.
            int count = packetReader.getInput()
                    .readUnsignedByte();
            int index = constants[0];
            short subKey;
            // index counts records, not bytes, unlike the flat section's counter.
            while (lessThan(index, count)) {
                // The length byte is signed, so 128 to 255 come out negative and, like 0 to 2,
                // give a record with no children.
                byte length = packetReader.getInput()
                        .readByte();
                short key = packetReader.getInput()
                        .readShort();
                short value = packetReader.getInput()
                        .readShort();
                DataTable entry;
                (entry = new DataTable()).value = value;
                // the record length counts the two header shorts; each child takes three
                int offset = constants[0];
                // Children are read while offset < length - 2, stepping by 3. Length 8 reads
                // children at offsets 0 and 3, two in all. Length 7 also reads two because 3 < 5,
                // so a partial group still costs a full child.
                while (lessThan(offset, length - constants[1])) {
                    subKey = packetReader.getInput()
                            .readShort();
                    short first = packetReader.getInput()
                            .readShort();
                    short second = packetReader.getInput()
                            .readShort();
                    DataTable child;
                    (child = new DataTable()).first = first;
                    child.second = second;
                    // Child keys are the decimal text of the signed short, so a raw 0xFFFF becomes
                    // "-1"; lookups must use the same text form.
                    entry.entries.put(String.valueOf(new StringBuilder()
                            .append("").append(subKey)), child);
                    offset += 3;
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
                // The parent is stored only after all its children are read, so a failure
                // mid-record leaves that record out of the table.
                primaryTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), entry);
                index++;
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            }
            int secondaryIndex = constants[0];
            // Reuses count from the first byte rather than reading a new one; the record layout
            // matches the primary section.
            while (lessThan(secondaryIndex, count)) {
                byte length = packetReader.getInput()
                        .readByte();
                short key = packetReader.getInput()
                        .readShort();
                short value = packetReader.getInput()
                        .readShort();
                DataTable entry;
                (entry = new DataTable()).value = value;
                int offset = constants[0];
                while (lessThan(offset, length - constants[1])) {
                    subKey = packetReader.getInput()
                            .readShort();
                    short first = packetReader.getInput()
                            .readShort();
                    short second = packetReader.getInput()
                            .readShort();
                    DataTable child;
                    (child = new DataTable()).first = first;
                    child.second = second;
                    entry.entries.put(String.valueOf(new StringBuilder()
                            .append("").append(subKey)), child);
                    offset += 3;
                    "".length();
                    if (-(0x66 ^ 0x62) > 0) {
                        return;
                    }
                }
                secondaryTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), entry);
                secondaryIndex++;
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            }
            int tertiaryIndex = constants[0];
            // Third pass with the same count and layout, filling tertiaryTable.
            while (lessThan(tertiaryIndex, count)) {
                byte length = packetReader.getInput()
                        .readByte();
                short key = packetReader.getInput()
                        .readShort();
                short value = packetReader.getInput()
                        .readShort();
                DataTable entry;
                (entry = new DataTable()).value = value;
                int offset = constants[0];
                while (lessThan(offset, length - constants[1])) {
                    subKey = packetReader.getInput()
                            .readShort();
                    short first = packetReader.getInput()
                            .readShort();
                    short second = packetReader.getInput()
                            .readShort();
                    DataTable child;
                    (child = new DataTable()).first = first;
                    child.second = second;
                    entry.entries.put(String.valueOf(new StringBuilder()
                            .append("").append(subKey)), child);
                    offset += 3;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                }
                tertiaryTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), entry);
                tertiaryIndex++;
                "".length();
                if ("  ".length() >= (0x48 ^ 0x4c)) {
                    return;
                }
            }
            // A new unsigned byte bounds the flat section.
            int flatCount = packetReader.getInput()
                    .readUnsignedByte();
            // used first as the flat table's index, then as the count of the extra tables
            int counter = constants[0];
            // Flat entries have no length byte and no children, just a key short and a value
            // short.
            while (lessThan(counter, flatCount)) {
                short key = packetReader.getInput()
                        .readShort();
                short value = packetReader.getInput()
                        .readShort();
                DataTable entry;
                (entry = new DataTable()).value = value;
                flatTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), entry);
                // The counter steps by 2 per entry. flatCount 5 reads entries at 0, 2 and 4, three
                // in all, while flatCount 4 reads two.
                counter += 2;
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
            // A further unsigned byte, kept in counter, is the record count shared by all three
            // extra sections.
            counter = packetReader.getInput()
                    .readUnsignedByte();
            int extraIndex = constants[0];
            // Same record layout as the first three sections, filling extraPrimaryTable.
            while (lessThan(extraIndex, counter)) {
                byte length = packetReader.getInput()
                        .readByte();
                short key = packetReader.getInput()
                        .readShort();
                short value = packetReader.getInput()
                        .readShort();
                DataTable entry;
                (entry = new DataTable()).value = value;
                int offset = constants[0];
                while (lessThan(offset, length - constants[1])) {
                    short childKey = packetReader.getInput()
                            .readShort();
                    short first = packetReader.getInput()
                            .readShort();
                    short second = packetReader.getInput()
                            .readShort();
                    DataTable child;
                    (child = new DataTable()).first = first;
                    child.second = second;
                    entry.entries.put(String.valueOf(new StringBuilder()
                            .append("").append(childKey)), child);
                    offset += 3;
                    "".length();
                    if ("".length() != "".length()) {
                        return;
                    }
                }
                extraPrimaryTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), entry);
                extraIndex++;
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            extraIndex = constants[0];
            // Second extra pass, reset to 0 but bounded by the same counter.
            while (lessThan(extraIndex, counter)) {
                byte length = packetReader.getInput()
                        .readByte();
                short key = packetReader.getInput()
                        .readShort();
                short value = packetReader.getInput()
                        .readShort();
                DataTable entry;
                (entry = new DataTable()).value = value;
                int offset = constants[0];
                while (lessThan(offset, length - constants[1])) {
                    short childKey = packetReader.getInput()
                            .readShort();
                    short first = packetReader.getInput()
                            .readShort();
                    short second = packetReader.getInput()
                            .readShort();
                    DataTable child;
                    (child = new DataTable()).first = first;
                    child.second = second;
                    entry.entries.put(String.valueOf(new StringBuilder()
                            .append("").append(childKey)), child);
                    offset += 3;
                    "".length();
                    if ("".length() > (0x72 ^ 0x76)) {
                        return;
                    }
                }
                extraSecondaryTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), entry);
                extraIndex++;
                "".length();
                if ((0x3d ^ 0x39) < -" ".length()) {
                    return;
                }
            }
            extraIndex = constants[0];
            // Third extra pass with the same bound, filling extraTertiaryTable.
            while (lessThan(extraIndex, counter)) {
                byte length = packetReader.getInput()
                        .readByte();
                short key = packetReader.getInput()
                        .readShort();
                short value = packetReader.getInput()
                        .readShort();
                DataTable entry;
                (entry = new DataTable()).value = value;
                int offset = constants[0];
                while (lessThan(offset, length - constants[1])) {
                    short childKey = packetReader.getInput()
                            .readShort();
                    short first = packetReader.getInput()
                            .readShort();
                    short second = packetReader.getInput()
                            .readShort();
                    DataTable child;
                    (child = new DataTable()).first = first;
                    child.second = second;
                    entry.entries.put(String.valueOf(new StringBuilder()
                            .append("").append(childKey)), child);
                    offset += 3;
                    "".length();
                    if ("".length() > "   ".length()) {
                        return;
                    }
                }
                extraTertiaryTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), entry);
                extraIndex++;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            // The matrix count is a signed byte, so stream values of 128 and above read as
            // negative and the section is skipped.
            byte matrixCount = packetReader.getInput()
                    .readByte();
            int matrixIndex = constants[0];
            while (lessThan(matrixIndex, matrixCount)) {
                short key = packetReader.getInput()
                        .readShort();
                // Every matrix has constants[2] (6) rows; only the row lengths come from the
                // stream.
                int[][] matrix = new int[constants[2]][];
                int row = constants[0];
                while (lessThan(row, constants[2])) {
                    byte rowLength = packetReader.getInput()
                            .readByte();
                    // A negative row length throws NegativeArraySizeException here, which the
                    // catch turns into an early return with this matrix not stored.
                    matrix[row] = new int[rowLength];
                    int column = constants[0];
                    while (lessThan(column, rowLength)) {
                        // Each cell is a signed short widened to int, so cells range from -32768
                        // to 32767.
                        matrix[row][column] = packetReader.getInput()
                                .readShort();
                        column++;
                        "".length();
                        if (" ".length() > "   ".length()) {
                            return;
                        }
                    }
                    row++;
                    "".length();
                    if ((0x2f ^ 0x54 ^ 79 + 67 - 101 + 82) == " ".length()) {
                        return;
                    }
                }
                // Stored only after all six rows are filled.
                matrixTable.put(String.valueOf(new StringBuilder()
                        .append("").append(key)), matrix);
                matrixIndex++;
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            // The caller gets no sign of failure and cannot tell a complete load from an early
            // stop by anything this method returns.
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    /**
     * Drops all eight tables but keeps constants; createTables must run again before load can read
     * anything.
     */
    public static void releaseTables() {
        primaryTable = null;
        secondaryTable = null;
        tertiaryTable = null;
        extraPrimaryTable = null;
        extraSecondaryTable = null;
        extraTertiaryTable = null;
        flatTable = null;
        matrixTable = null;
    }
    
    /**
     * Strict comparison used as every loop bound in load; a bound of 0 or less runs no iterations.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Assigns new empty tables to the fields; anyone still holding a reference to an old table
     * keeps that old object.
     */
    public static void createTables() {
        primaryTable = new KeyedTable();
        secondaryTable = new KeyedTable();
        tertiaryTable = new KeyedTable();
        extraPrimaryTable = new KeyedTable();
        extraSecondaryTable = new KeyedTable();
        extraTertiaryTable = new KeyedTable();
        flatTable = new KeyedTable();
        matrixTable = new KeyedTable();
    }
    
    /**
     * Like releaseTables, but also drops constants. Afterwards load fails on a null table and
     * returns quietly. Restoring needs cinitclone, because createTables alone leaves constants
     * null and load would then stop at constants[0].
     */
    public static void clears() {
        extraTertiaryTable = null;
        constants = null;
        primaryTable = null;
        secondaryTable = null;
        extraPrimaryTable = null;
        matrixTable = null;
        extraSecondaryTable = null;
        tertiaryTable = null;
        flatTable = null;
    }
}
