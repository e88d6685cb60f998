/*
 * Builds item records and appends them to the shared RecordList queue. The flagged constructor
 * copies its arguments into inherited fields, then adds a base amount taken from constantTable,
 * chosen by the flag or by comparing the index with the reader's limit. cinitclone prepares the
 * tables that this construction reads.
 */
package app.net2;

public final class ItemRecord extends RecordList {
    private static int[] constantTable;

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private ItemRecord(int index, int value, boolean flag, short tag, int kind, int level, int extra, PacketReader reader) {
        // Every branch below reads constantTable, so the table must be set before any record is
        // built.
        baseValue = constantTable[1];
        limit = constantTable[2];
        indexValue = index;
        dataValue = value;
        flagValue = flag;
        kindValue = kind;
        levelValue = level;
        extraValue = extra;
        readerValue = reader;
        // A flagged record adds baseValue scaled by a table entry, then steps baseValue, wrapping
        // it back to its start value once compareInts holds.
        if (isNonZero(flag ? 1 : 0)) {
            addBase(baseValue * constantTable[3]);
            baseValue += constantTable[1];
            if (compareInts(baseValue, constantTable[4])) {
                baseValue = constantTable[1];
                // always false, never throws
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
            }
        } else if (compareInts(index, reader.limitValue)) {
            addBase(constantTable[5]);
            // always false, never throws
            "".length();
            if ("".length() > 0) {
                throw null;
            }
        } else {
            addBase(constantTable[6]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void cinitclone() {
        // initConstants comes first because readTable is passed constantTable[22].
        initConstants();
        ByteReader.readTable(constantTable[22]);
        initTable();
    }

    public static void addRecord(int index, int value, ItemBox box) {
        RecordList.queueList.addElement(new ItemRecord(index, value, box));
    }

    public static void addRecordWithFlags(int index, int value, boolean flag, short tag, int kind, int level, int extra, PacketReader reader) {
        // tagValue is assigned in a static method, so it is static, and each call replaces the tag
        // shared by all records.
        tagValue = tag;
        RecordList.queueList.addElement(new ItemRecord(index, value, flag, tag, kind, level, extra, reader));
    }

}
