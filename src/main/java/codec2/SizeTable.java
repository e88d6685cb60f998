/*
 * Sizes the screen layout from the static sizes table, choosing one of two sets depending on
 * whether the display width matches sizes[0]. It first sets the shared static Layout position,
 * then places the cell layout and four bands relative to it, so Layout must be set before they are
 * computed.
 */
package codec2;

public final class SizeTable extends AbstractSizeSource implements SizeProvider {
    private static int[] sizes;

    public SizeTable() {
        // The matching branch uses sizes[0] and sizes[1] with a fixed top; the other uses sizes[4]
        // to sizes[6] and centres vertically too.
        if (sameSize(Display.width, sizes[0])) {
            Layout.applyWidth(sizes[0], sizes[1]);
            Layout.left = (Display.width - sizes[0]) / sizes[2];
            Layout.top = sizes[3];
            "".length();
            // never true
            if (-" ".length() == "".length()) {
                throw null;
            }
        } else {
            Layout.applyWidth(sizes[4], sizes[5]);
            Layout.left = (Display.width - sizes[4]) / sizes[2];
            Layout.top = (Display.height - sizes[6]) / sizes[2];
        }
        state = sizes[7];
        (cellLayout = new CellLayoutBuilder()).title = Labels.title;
        cellLayout.width = sizes[8];
        cellLayout.x = Layout.left + sizes[9];
        // centre the cell layout inside the layout's width
        cellLayout.x = Layout.left
                + Layout.width
                / sizes[2]
                - cellLayout.width
                / sizes[2];
        cellLayout.y = Layout.top
                + sizes[10];
        // This runs after x was computed from sizes[8], so the new width does not move x.
        if (sameSize(Display.width, sizes[0])) {
            cellLayout.width = sizes[11];
        }
        cellLayout.padding = sizes[12];
        // Enabled whenever sizes[7] is non-zero.
        cellLayout.enabled = sizes[7]
                != 0;
        cellLayout.setOffset(sizes[3]);
        state = sizes[7];
        scrollOffset = sizes[3];
        primaryButton = new CellBand(Labels.primary,
                this, sizes[13], null);
        secondaryButton = new CellBand(Labels.secondary,
                this, sizes[14], null);
        // Both bands share an x centred on the button width and differ only in their vertical
        // offset.
        topButton = new CellBand("",
                this, sizes[15], null,
                Layout.left
                + Layout.width
                / sizes[2]
                - AbstractSizeSource.buttonWidth
                / sizes[2],
                Layout.top
                + sizes[16] + sizes[17]);
        bottomButton = new CellBand("",
                this, sizes[18], null,
                Layout.left
                + Layout.width
                / sizes[2]
                - AbstractSizeSource.buttonWidth
                / sizes[2],
                Layout.top
                + sizes[16] + sizes[16]);
        entries = cellLayout.entries;
    }
}
