/*
 * Defines an entry that pairs a short code, picked from a class-wide table, with a name and either
 * a position or an opcode plus an Operand. Each constructor matches a byte selector against a
 * fixed chain of comparisons and copies the matching slot of codeTable2 into code. The static
 * initializer fills that table, and clears() drops it. The static scans walk Registry.entries by
 * index and cast every element to OpcodeEntry, so that list must hold only OpcodeEntry objects.
 */
package app.codec13;

public final class OpcodeEntry {
    /**
     * Set only when the selector byte matches one of the compared values; otherwise it keeps the
     * default zero.
     */
    public short code;
    public int position;
    public int opcode;
    /**
     * Stays null in the byte-first constructor; the other constructor and the static scans are
     * what set or clear it.
     */
    public Operand operand;
    public boolean flag;
    public String name;
    /**
     * Shared by every instance: slots 0 to 6 supply the code values the constructors choose from,
     * and slot 7 is the starting index for both registry scans.
     */
    private static int[] codeTable2;
    public int value2;

    static {
        // The table has to exist before any constructor or static scan indexes it, so class
        // initialization builds it at once.
        Static.regClass(114);
        cinitclone();
    }

    private static boolean differs(int i, int i1) {
        return i != i1;
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static void buildCodeTable() {
        // A new array is allocated on every call, so calling cinitclone again after clears()
        // restores a usable table.
        codeTable2 = new int[8];
        codeTable2[0] = ~0x4870 & 0x4AF7;
        codeTable2[1] = ~0x1160 & 0x15FE;
        codeTable2[2] = -(~0xFD4 & 0x3FD5) & (~0x4962 & 0x7DFF);
        codeTable2[3] = -(~0x882 & 0x1CF3) & (~0 & 0x16F3);
        codeTable2[4] = ~0x150A & 0x178F;
        codeTable2[5] = ~0x3D5B & 0x3FFF;
        codeTable2[6] = -(~0x405E & 0x7BFF) & (~0x4000 & 0x7FFF);
        codeTable2[7] = "".length();
    }

    private static boolean equal(int i, int i1) {
        return i == i1;
    }

    public static void cinitclone() {
        buildCodeTable();
    }

    /**
     * Stores the name, position and value2, and leaves opcode, flag and operand at their defaults.
     * The byte b picks the table slot: comparisons run from the outermost branch inward, the first
     * value b equals decides the slot, and a byte equal to none of them leaves code at zero.
     */
    public OpcodeEntry(byte b,
            int i, String s, int i1) {
        byte b1 = b;
        if (differs(b1, "".length())) {
            if (differs(b1, " ".length())) {
                if (differs(b1, "  ".length())) {
                    if (differs(b1, "   ".length())) {
                        if (differs(b1, 0x95 ^ 0x91)) {
                            if (differs(b1, 0xBD ^ 0xB8)) {
                                if (differs(b1, 0xBD ^ 0xBB)) {
                                    "".length();
                                    if ("  ".length() > (0xAD ^ 0xA9)) {
                                        throw null;
                                    }
                                } else {
                                    // The cast keeps only the low 16 bits of the table value.
                                    code = (short) codeTable2[6];
                                }
                            } else {
                                code = (short) codeTable2[5];
                                "".length();
                                if ("".length() != 0) {
                                    throw null;
                                }
                            }
                        } else {
                            code = (short) codeTable2[4];
                            "".length();
                            if (-" ".length() >= (0x8C ^ 0xB9 ^ (0x97
                                    ^ 0xA6))) {
                                throw null;
                            }
                        }
                    } else {
                        code = (short) codeTable2[3];
                        "".length();
                        if (" ".length() == 0) {
                            throw null;
                        }
                    }
                } else {
                    code = (short) codeTable2[2];
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        throw null;
                    }
                }
            } else {
                code = (short) codeTable2[1];
                "".length();
                if ("".length() != "".length()) {
                    throw null;
                }
            }
        } else {
            code = (short) codeTable2[0];
            "".length();
            if (-" ".length() != -" ".length()) {
                throw null;
            }
        }
        name = s;
        position = i;
        value2 = i1;
    }

    /**
     * Starts at the index held in codeTable2[7] and clears the operand of the first entry whose
     * opcode equals i, then returns. Later entries with the same opcode keep their operands, and
     * if no entry matches, nothing changes.
     */
    public static void removeOpcode(int i) {
        int i1 = codeTable2[7];
        while (lessThan(i1, Registry.entries.size())) {
            OpcodeEntry entry;
            if (equal((entry = (OpcodeEntry) Registry.entries.elementAt(i1))
                    .opcode, i)) {
                entry.operand = null;
                return;
            }
            i1++;
            "".length();
            if ((0xF ^ 0xB) == 0) {
                return;
            }
        }
    }

    /**
     * Reassigns the operand of each entry whose opcode differs from the current operand's id,
     * looking it up in the registry by opcode. Entries whose opcode equals that id keep whatever
     * they hold, including a null left by removeOpcode.
     */
    public static void removeOperands() {
        int i = codeTable2[7];
        while (lessThan(i, Registry.entries.size())) {
            OpcodeEntry entry;
            if (differs((entry = (OpcodeEntry) Registry.entries.elementAt(i))
                    .opcode, Operand.getCurrent().id)) {
                entry.operand = Registry.getOperand(entry.opcode);
            }
            i++;
            "".length();
            if ("  ".length() < "  ".length()) {
                return;
            }
        }
    }

    /**
     * Records opcode and flag, chooses code from the byte selector with the same slot order as the
     * other constructor, then binds operand.
     */
    public OpcodeEntry(int opcode,
            byte b, String s, boolean z) {
        this.opcode = opcode;
        this.flag = z;
        byte b1 = b;
        if (differs(b1, "".length())) {
            if (differs(b1, " ".length())) {
                if (differs(b1, "  ".length())) {
                    if (differs(b1, "   ".length())) {
                        if (differs(b1, 0x8D ^ 0x89)) {
                            if (differs(b1, 0x2F ^ 0x2A)) {
                                if (differs(b1, 0xAF ^ 0xA9)) {
                                    "".length();
                                    if ("".length() < 0) {
                                        throw null;
                                    }
                                } else {
                                    code = (short) codeTable2[6];
                                }
                            } else {
                                code = (short) codeTable2[5];
                                "".length();
                                if ("".length() < 0) {
                                    throw null;
                                }
                            }
                        } else {
                            code = (short) codeTable2[4];
                            "".length();
                            if ("   ".length() < 0) {
                                throw null;
                            }
                        }
                    } else {
                        code = (short) codeTable2[3];
                        "".length();
                        if (-"  ".length() >= 0) {
                            throw null;
                        }
                    }
                } else {
                    code = (short) codeTable2[2];
                    "".length();
                    if ("  ".length() == 0) {
                        throw null;
                    }
                }
            } else {
                code = (short) codeTable2[1];
                "".length();
                if (null != null) {
                    throw null;
                }
            }
        } else {
            code = (short) codeTable2[0];
            "".length();
            if (-(0x4E ^ 0x4A) >= 0) {
                throw null;
            }
        }
        name = s;
        // The current operand is shared directly; any other is looked up in the registry.
        if (equal(opcode, Operand.getCurrent().id)) {
            operand = Operand.getCurrent();
            "".length();
            if (-(0x56 ^ 0x2C ^ (0x67 ^ 0x19)) > 0) {
                throw null;
            }
        } else {
            operand = Registry.getOperand(opcode);
        }
    }

    /**
     * After this runs, removeOpcode, removeOperands and any constructor call whose byte matches a
     * branch throw NullPointerException when they index the table, until cinitclone rebuilds it.
     */
    public static void clears() {
        codeTable2 = null;
    }
}
