/**
 * Pairs a kind-derived code with a character (the Char whose id is value); instances are scanned
 * through Registry.entries.
 */
public final class CodeEntry {
    /**
     * Set from the codeTable2 slot for the constructor's kind, narrowed to short; for a kind
     * outside 0 to 6 no branch assigns it, so it stays 0.
     */
    public short code;
    /**
     * Set only by the first constructor; entries made by the second constructor keep 0.
     */
    public int index;
    /**
     * Holds the id used both to compare against the player's id and as the registry lookup key.
     * Only the second constructor sets it, so entries from the first constructor hold 0 and can
     * match removeMatching(0).
     */
    public int value;
    /**
     * May be null, either because removeMatching cleared it or because no character was bound yet;
     * refreshCharacters rebinds it later.
     */
    public Char character;
    public boolean flag;
    public String text;
    /**
     * Static and shared by every instance; the class's static initializer fills it before any
     * constructor or scan reads it.
     */
    private static int[] codeTable2;
    public int level;

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    // Slots 0-6 hold the codes for kinds 0-6, slot 7 holds 0.
    private static void buildCodeTable() {
        // Eight slots, so slot 7 exists for the two scans to read as their start index.
        codeTable2 = new int[8];
        codeTable2[0] = 0x4af7 & ~0x4870;
        codeTable2[1] = 0x15fe & ~0x1160;
        codeTable2[2] = -(0x3fd5 & ~0xfd4) & (0x7dff & ~0x4962);
        codeTable2[3] = -(0x1cf3 & ~0x882) & (0x16f3 & ~0);
        codeTable2[4] = 0x178f & ~0x150a;
        codeTable2[5] = 0x3fff & ~0x3d5b;
        codeTable2[6] = -(0x7bff & ~0x405e) & (0x7fff & ~0x4000);
        codeTable2[7] = 0;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    static {
        Static.regClass(114);
        // Runs once, when the class initializes, so the table is ready before the first
        // constructor call.
        cinitclone();
    }

    /**
     * Public, so the table can be built again after clears() has dropped it.
     */
    public static void cinitclone() {
        buildCodeTable();
    }

    /**
     * Leaves value at 0, character at null and flag at false; only code, text, index and level are set.
     */
    public CodeEntry(byte kind, int index, String text, int level) {
        // Each level of this chain tests one kind; the first equal test picks the slot with the
        // same number. For example, kind 3 fails the tests for 0, 1 and 2, passes the test for 3,
        // and takes codeTable2[3]. A kind such as 7 or -1 passes all seven tests and assigns no
        // code.
        if (notEqual(kind, 0)) {
            if (notEqual(kind, 1)) {
                if (notEqual(kind, 2)) {
                    if (notEqual(kind, 3)) {
                        if (notEqual(kind, 4)) {
                            if (notEqual(kind, 5)) {
                                if (notEqual(kind, 6)) {
                                    "".length();
                                    if ("  ".length() > 4) {
                                        throw null;
                                    }
                                } else {
                                    // The short cast keeps only the low 16 bits of the table
                                    // entry.
                                    this.code = (short)codeTable2[6];
                                }
                            } else {
                                this.code = (short)codeTable2[5];
                                "".length();
                                if ("".length() != 0) {
                                    throw null;
                                }
                            }
                        } else {
                            this.code = (short)codeTable2[4];
                            "".length();
                            if (-" ".length() >= 4) {
                                throw null;
                            }
                        }
                    } else {
                        this.code = (short)codeTable2[3];
                        "".length();
                        if (" ".length() == 0) {
                            throw null;
                        }
                    }
                } else {
                    this.code = (short)codeTable2[2];
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        throw null;
                    }
                }
            } else {
                this.code = (short)codeTable2[1];
                "".length();
                if ("".length() != "".length()) {
                    throw null;
                }
            }
        } else {
            this.code = (short)codeTable2[0];
            "".length();
            if (-" ".length() != -" ".length()) {
                throw null;
            }
        }
        // Stored as given, including null; these three fields are set whatever the kind.
        this.text = text;
        this.index = index;
        this.level = level;
    }

    // Unbinds the first registered entry whose value matches.
    public static void removeMatching(int value) {
        // Slot 7 holds 0, so the scan starts at the first registered entry.
        int i = codeTable2[7];
        // The size is read again on every pass, so the bound follows any change to the registry.
        while (lessThan(i, Registry.entries.size())) {
            // Every element is cast to CodeEntry; any other element type throws ClassCastException
            // here.
            CodeEntry entry = (CodeEntry)Registry.entries.elementAt(i);
            if (equal(entry.value, value)) {
                // The entry stays in Registry.entries and only loses its link, so a later
                // refreshCharacters call can bind it again.
                entry.character = null;
                // Only the first match is unbound; later entries with the same value keep their
                // character. With no match, nothing changes.
                break;
            }
            i++;
            " ".length();
            if (4 != 4) {
                break;
            }
        }
    }

    // Looks up again the character of every entry whose value is not the player's id.
    public static void refreshCharacters() {
        // Starts at 0 from slot 7, like removeMatching, and visits every entry.
        int i = codeTable2[7];
        while (lessThan(i, Registry.entries.size())) {
            CodeEntry entry = (CodeEntry)Registry.entries.elementAt(i);
            // Entries holding the player's id keep their existing character, even if it is null.
            if (notEqual(entry.value, Char.getInstance().id)) {
                // The short cast wraps ids outside the short range: a value of 70000 is looked up
                // as 4464, which is 70000 minus 65536.
                entry.character = Registry.lookup((short) entry.value);
            }
            i++;
            "".length();
            if (2 < 2) {
                break;
            }
        }
    }

    /**
     * Unlike the other constructor, this one binds character at once and leaves index and level at 0.
     */
    public CodeEntry(int value, byte kind, String text, boolean flag) {
        // Unlike code, value is stored for every kind, including kinds outside 0 to 6.
        this.value = value;
        this.flag = flag;
        // Uses the same kind-to-slot mapping as the first constructor, so the same kind gives the
        // same code from either constructor.
        if (notEqual(kind, 0)) {
            if (notEqual(kind, 1)) {
                if (notEqual(kind, 2)) {
                    if (notEqual(kind, 3)) {
                        if (notEqual(kind, 4)) {
                            if (notEqual(kind, 5)) {
                                if (notEqual(kind, 6)) {
                                    "".length();
                                    if ("".length() < 0) {
                                        throw null;
                                    }
                                } else {
                                    this.code = (short)codeTable2[6];
                                }
                            } else {
                                this.code = (short)codeTable2[5];
                                "".length();
                                if ("".length() < 0) {
                                    throw null;
                                }
                            }
                        } else {
                            this.code = (short)codeTable2[4];
                            "".length();
                            if ("   ".length() < 0) {
                                throw null;
                            }
                        }
                    } else {
                        this.code = (short)codeTable2[3];
                        "".length();
                        if (-"  ".length() >= 0) {
                            throw null;
                        }
                    }
                } else {
                    this.code = (short)codeTable2[2];
                    "".length();
                    if ("  ".length() == 0) {
                        throw null;
                    }
                }
            } else {
                this.code = (short)codeTable2[1];
                "".length();
                if (null != null) {
                    throw null;
                }
            }
        } else {
            this.code = (short)codeTable2[0];
            "".length();
            if (-4 >= 0) {
                throw null;
            }
        }
        // Set after the kind chain; text is stored before character is bound.
        this.text = text;
        // The player is used directly, with no registry lookup.
        if (equal(value, Char.getInstance().id)) {
            this.character = Char.getInstance();
            "".length();
            if (-4 > 0) {
                throw null;
            }
        } else {
            // The same short narrowing as in refreshCharacters applies, so the lookup key can
            // differ from the stored value.
            this.character = Registry.lookup((short) value);
        }
    }

    /**
     * Until cinitclone runs again, both scans throw NullPointerException. A constructor called
     * with a kind from 0 to 6 throws too, while other kinds still construct with code 0.
     */
    public static void clears() {
        codeTable2 = null;
    }
}
