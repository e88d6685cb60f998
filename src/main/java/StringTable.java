public final class StringTable {
    public Entry[] entries;
    public String label;
    public String key;
    public int id;
    public int type;
    public int count;
    public int flags;
    public int state;
    public int mode;
    public int position;
    public int offset;
    public int size;
    public int version;
    public String chunk;
    public String tail;
    public String buffer = "";

    static {
        // The static initialiser registers the class with Static.regClass and then fills
        // constants14 through cinitclone, so the table is ready before any instance can call
        // parseRecords.
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * This index table is read by parseRecords for field positions, tag values and label indices
     * into StringCache.cachedTextArray1.
     */
    private static int[] constants14;

    private static void initConstants() {
        constants14 = new int[7];
        // Slots 0 to 3 take the values 0 to 3 from string lengths and serve both as the field
        // indices value, tag, amount and suffix and as the first four tag values.
        constants14[0] = "".length();
        constants14[1] = " ".length();
        constants14[2] = "  ".length();
        constants14[3] = "   ".length();
        // Slots 4 to 6 come from constant arithmetic and supply further tag values and label
        // indices.
        constants14[4] =
                168 - 266 + 314 - 174 ^ 133 - 247 + 218 - 58;
        constants14[5] = 0x4e ^ 0x4b;
        constants14[6] =
                0xa3 ^ 0xaf ^ (0x4e ^ 0x44);
    }

    /**
     * Converte os registros separados por "\n" em linhas formatadas, acumuladas em chunk.
     *
     * @param records registros separados por "\n", com campos separados por ","
     */
    public final void parseRecords(String records) {
        String[] splitRecords = Utils.split(records, "\n");

        // Resetting chunk makes each call replace the previous result instead of extending it.
        chunk = "";

        int index = 0, tag = 0;
        String line = "";

        try {
            for (index = constants14[0]; lessThan(index, splitRecords.length); index++) {
                line = splitRecords[index].trim();

                // linhas com hashCode 0 (vazias) são ignoradas
                if (isZero(Integer.valueOf(constants14[0]).equals(line.hashCode()) ? 1 : 0)) {

                    try {
                        String[] record = null;
                        // If a field is missing or the tag is not an integer, the inner catch
                        // skips only that record and the loop goes on to the next one.
                        String recordValue = (record = Utils.split(line, ","))[constants14[0]];
                        tag = Integer.parseInt(record[constants14[1]]);

                        // Every prefixed tag puts a space between the value and the label.
                        if (notEqual(tag, "".length())) {
                            if (notEqual(tag, " ".length())) {
                                if (notEqual(tag, "  ".length())) {
                                    if (notEqual(tag, "   ".length())) {
                                        if (notEqual(tag, constants14[4])) {
                                            // outros tipos mantêm o valor sem prefixo
                                            if (!notEqual(tag, constants14[5])) {
                                                //	c2
                                                recordValue = "c2" + recordValue + " " + StringCache.cachedTextArray1[constants14[6]] + " " + Utils.groupThousands(record[constants14[2]]) + " " + StringCache.cachedTextArray1[constants14[0]] + " " + record[constants14[3]];
                                            }
                                        } else {
                                            //	c1
                                            recordValue = "c1" + recordValue + " " + StringCache.cachedTextArray1[constants14[5]] + " " + Utils.groupThousands(record[constants14[2]]) + " " + StringCache.cachedTextArray1[constants14[0]] + " " + record[constants14[3]];
                                        }
                                    } else {
                                        //	c1
                                        recordValue = "c1" + recordValue + " " + StringCache.cachedTextArray1[constants14[4]] + " " + Utils.groupThousands(record[constants14[2]]) + " " + StringCache.cachedTextArray1[constants14[0]] + " " + record[constants14[3]];
                                    }
                                } else {
                                    //	c2
                                    recordValue = "c2" + recordValue + " " + StringCache.cachedTextArray1[constants14[3]] + " " + Utils.groupThousands(record[constants14[2]]) + " " + StringCache.cachedTextArray1[constants14[0]] + " " + record[constants14[3]];
                                }
                            } else {
                                //	c1
                                recordValue = "c1" + recordValue + " " + StringCache.cachedTextArray1[constants14[2]] + " " + Utils.groupThousands(record[constants14[2]]) + " " + StringCache.cachedTextArray1[constants14[0]] + " " + record[constants14[3]];
                            }
                        } else {
                            //	c0
                            recordValue = "c0" + recordValue + " " + StringCache.cachedTextArray1[constants14[1]] + " " + Utils.groupThousands(record[constants14[2]]) + " " + StringCache.cachedTextArray1[constants14[0]] + " " + record[constants14[3]];
                        }
                        // Every record that parses, tagged or not, adds exactly one
                        // newline-terminated line.
                        chunk += (recordValue + "\n");

                    } catch (Exception ignored) {
                        // registro inválido: ignorado
                    }
                }
            }

        } catch (Exception ignored) {
            // A failure outside the per-record block ends the call and leaves chunk with the lines
            // built so far. For example, after clears() the first read of constants14 fails, so
            // chunk stays "".
            return;
        }
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean lessThan(int s1, int s2) {
        return s1 < s2;
    }

    private static boolean notEqual(int i1, int v) {
        // Masking with 0xFFFFFFFF leaves an int unchanged, so this is plain inequality.
        return (0xFFFFFFFF & i1) != (0xFFFFFFFF & v);
    }

    /**
     * The constructor starts the string fields as "" and constructs a Worker without keeping a
     * reference to it.
     */
    public StringTable() {
        label = "";
        key = "";
        chunk = "";
        tail = "";

        new Worker();
    }

    public static void clears() {
        // Once the table is null, every later parseRecords call returns with an empty chunk.
        constants14 = null;
    }
}
