/*
 * Rebuilds a list screen from the entries held by a PacketReader. When the first check passes, the
 * press, hold and release flags and a per-entry flag array are reset, and the overlay and
 * controller are cleared. When the size check passes, the reader becomes the entry list and the
 * layout is computed from Screen and Indicator sizes: text fitting, position, entry offsets,
 * scroll bounds and view height. Status.state is set last.
 */
package p;

public final class PacketDecoder {
    private static int[] constants28;

    // Resets the selection state and lays out the given entries on the screen.
    public final void decode(PacketReader reader) {
        // All work below depends on layoutChanged, which this method itself reassigns further
        // down.
        if (checkFlag(layoutChanged
                ? 1 : 0)) {
            pressed = constants28[1]
                    != 0;
            held = constants28[1]
                    != 0;
            released = constants28[1]
                    != 0;
            // One flag per entry, so index i matches reader.elementAt(i).
            entryStates = new boolean[reader.size()];
            int i = constants28[1];
            while (checkBelow(i,
                    entryStates.length)) {
                entryStates[i] = constants28[1]
                        != 0;
                i++;
                "".length();
                if ("  ".length() == -" ".length()) {
                    return;
                }
            }
            confirmed = constants28[1]
                    != 0;
            Overlay.current = null;
            Controller.reset();
            selectedIndex = constants28[1];
            if (checkValue(reader.size())) {
                // Stored before maxScroll is computed, because that step reads entries.size().
                entries = reader;
                cellSize = constants28[4];
                margin = constants28[4];
                int i1 = constants28[1];
                while (checkBelow(i1, reader.size())) {
                    Entry entry = (Entry) reader.elementAt(i1);
                    // Text wider than the cell width less a padding constant gets a fitted copy in
                    // shownText, while entry.text stays unchanged.
                    if (checkLimit(Fonts.standard.measure(entry.text),
                            cellSize
                            - constants28[5])) {
                        entry.shownText = Fonts.standard.fit(entry.text,
                                cellSize
                                - constants28[5]);
                    }
                    i1++;
                    "".length();
                    if (-(0xaf ^ 0xab) > 0) {
                        return;
                    }
                }
                entryOffsets = new int[reader.size()];
                // Free vertical space split by a table divisor: with height 320, 5 entries and
                // cellSize 40, the numerator is 120.
                top = (Screen.height
                        - reader.size()
                        * cellSize)
                        / constants28[6];
                if (checkOffset(top)) {
                    top = constants28[3];
                }
                // Measured leftwards from the right edge, past the margin and the indicator, with
                // a further shift on compact screens.
                left = Screen.width
                        - margin
                        - (Indicator.width
                        + constants28[3]);
                if (checkValue(Screen.compact
                        ? 1 : 0)) {
                    left -= constants28[0];
                }
                left += constants28[7];
                int i2 = constants28[1];
                while (checkBelow(i2,
                        entryOffsets.length)) {
                    // Every entry's offset starts at the full screen width.
                    entryOffsets[i2] = Screen.width;
                    i2++;
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                layoutChanged = constants28[3]
                        != 0;
                scrollOffset = constants28[1];
                // Overflow of the list past the screen: 10 entries of 40 on a 320 screen give 80;
                // when checkSign passes, the value is replaced with constants28[1].
                if (checkSign(maxScroll = entries.size()
                        * cellSize
                        - Screen.height)) {
                    maxScroll = constants28[1];
                }
                scrollStep = constants28[1];
                dragOffset = constants28[1];
                tickCount = constants28[8];
                // List height less a constant, capped at the screen height less another table
                // constant.
                viewHeight = reader.size()
                        * cellSize
                        - constants28[3];
                if (checkLimit(viewHeight,
                        Screen.height
                        - constants28[6])) {
                    viewHeight = Screen.height
                            - constants28[6];
                }
                scrollOffset = constants28[1];
                Status.state = constants28[9];
            }
        }
    }
}
