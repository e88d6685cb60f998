package elements;

public final class Cell extends BaseElement {
    private static int[] constants;

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Every field default comes from constants, so the table must be filled before any Cell is
     * built.
     */
    private Cell(final int x, final int y, final boolean flagA, final short code, final int valueA, final int valueB, final int cycles, final PacketReader reader) {
        this.kind = constants[1];
        this.slot = constants[2];
        this.posX = x;
        this.posY = y;
        this.enabled = flagA;
        this.widthValue = valueA;
        this.heightValue = valueB;
        this.countValue = cycles;
        this.source = reader;
        if (isNonZero(flagA ? 1 : 0)) {
            fail(this.kind * constants[3]);
            // With flagA set, kind steps forward by constants[1] and wraps back to constants[1]
            // once it matches constants[4].
            this.kind += constants[1];
            if (matches(this.kind, constants[4])) {
                this.kind = constants[1];
                "".length();
                if (" ".length() > " ".length()) {
                    throw null;
                }
            }
        }
        else if (matches(x, reader.bound)) {
            fail(constants[5]);
            "".length();
            if ("".length() > 0) {
                throw null;
            }
        }
        else {
            fail(constants[6]);
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    public static void initialize() {
        // constants must load first, since the next call reads constants[22].
        initConstants();
        Failures.fail(constants[22]);
        loadTables();
    }

    public static void addCell(final int x, final int y, final ItemBox source) {
        BaseElement.elements.addElement(new Cell(x, y, source));
    }

    public static void addCell(final int x, final int y, final boolean value, final short code, final int width, final int height, final int count, final PacketReader source) {
        // lastCode is recorded before construction, so it keeps this code even if the constructor
        // throws.
        lastCode = code;
        BaseElement.elements.addElement(new Cell(x, y, value, code, width, height, count, source));
    }
}
