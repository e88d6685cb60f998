/*
 * Builds entries from position, visibility, size, depth and a source, and appends each one to the
 * shared BaseBuilder.entries list through the static addEntry methods. The constructor reads its
 * offsets and advance steps from the static constants43 table. cinitclone calls loadConstants
 * before it uses that table to advance the sequencer and then resets.
 */
package app.codec15;

public final class ElementBuilder extends BaseBuilder {
    private static int[] constants43;

    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }

    private ElementBuilder(final int x, final int y, final boolean visible, final short style, final int width, final int height, final int depth, final Source source) {
        // Both offsets start from the same table slot that the wrap below restores.
        this.rowOffset = ElementBuilder.constants43[1];
        this.columnOffset = ElementBuilder.constants43[2];
        this.x = x;
        this.y = y;
        this.visible = visible;
        this.widthValue = width;
        this.heightValue = height;
        this.depthValue = depth;
        this.source = source;
        // Visible entries advance by a step scaled by the current row offset and then bump the
        // offset. Hidden entries advance by one of two fixed steps, chosen by reachesLimit(x,
        // source.limit).
        if (isNonZero((visible ? 1 : 0))) {
            this.advance(this.rowOffset * ElementBuilder.constants43[3]);
            this.rowOffset += ElementBuilder.constants43[1];
            // wrap the row offset back to its start value
            if (reachesLimit(this.rowOffset, ElementBuilder.constants43[4])) {
                this.rowOffset = ElementBuilder.constants43[1];
            }
        }
        else if (reachesLimit(x, source.limit)) {
            this.advance(ElementBuilder.constants43[5]);
        }
        else {
            this.advance(ElementBuilder.constants43[6]);
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    public static void cinitclone() {
        loadConstants();
        sequencer.advance(ElementBuilder.constants43[22]);
        reset();
    }

    public static void addEntry(final int x, final int y, final Spec spec) {
        BaseBuilder.entries.addElement(new ElementBuilder(x, y, spec));
    }

    public static void addEntry(final int x, final int y, final boolean visible, final short style, final int width, final int height, final int depth, final Source source) {
        // The static style is shared by all entries, so the last call's value is the one kept.
        ElementBuilder.style = style;
        BaseBuilder.entries.addElement(new ElementBuilder(x, y, visible, style, width, height, depth, source));
    }
}
