/*
 * Builds per-entry layout state for the entries of a PacketReader. It sizes a visited array to the
 * reader, fits each StateSlot's value to the row width through Fonts.main, fills an offsets array
 * with Layout.width, and derives scroll values from the Layout dimensions. Every constant is read
 * from the static sizeTable, so sizeTable must be filled before writeTable runs.
 */
package app.codec14;

public final class TableBuilder {
    /**
     * Shared constants looked up by position; writeTable reads indices 0, 1 and 3 through 9.
     */
    private static int[] sizeTable;

    // Resets the builder state and lays out the entries of the given reader.
    public final void writeTable(PacketReader reader) {
        if (isEnabled(this.flagged ? 1 : 0)) {
            this.hasOne = sizeTable[1] != 0;
            this.hasTwo = sizeTable[1] != 0;
            this.hasThree = sizeTable[1] != 0;
            this.visited = new boolean[reader.size()];
            int i = sizeTable[1];
            while (lessThan(i, this.visited.length)) {
                this.visited[i] = sizeTable[1] != 0;
                i++;
            }
            this.hasFour = sizeTable[1] != 0;
            Holder.owner = null;
            Input.reset();
            this.focus = sizeTable[1];
            if (isZero(reader.size())) {
                this.current = reader;
                this.limit = sizeTable[4];
                this.step = sizeTable[4];
                int j = sizeTable[1];
                while (lessThan(j, reader.size())) {
                    StateSlot slot = (StateSlot) reader.elementAt(j);
                    // A slot's flag is replaced with the fitted value only when sameValue accepts
                    // the measured width and limit minus sizeTable[5].
                    if (sameValue(Fonts.main.measure(slot.value), this.limit - sizeTable[5])) {
                        slot.flag = Fonts.main.fit(slot.value, this.limit - sizeTable[5]);
                    }
                    j++;
                }
                this.offsets = new int[reader.size()];
                // The height left after all rows is divided by sizeTable[6].
                this.total = (Layout.height - (reader.size() * this.limit)) / sizeTable[6];
                if (isPositive(this.total)) {
                    this.total = sizeTable[3];
                }
                // Width left after step, padding and sizeTable[3].
                this.counter = Layout.width - this.step - (Style.padding + sizeTable[3]);
                if (isZero(Layout.check ? 1 : 0)) {
                    this.counter -= sizeTable[0];
                }
                this.counter += sizeTable[7];
                int k = sizeTable[1];
                while (lessThan(k, this.offsets.length)) {
                    this.offsets[k] = Layout.width;
                    k++;
                }
                this.flagged = sizeTable[3] != 0;
                this.index = sizeTable[1];
                // The assignment stores the row overflow past Layout.height before isTrue tests
                // it.
                if (isTrue(this.selected = this.current.size() * this.limit - Layout.height)) {
                    this.selected = sizeTable[1];
                }
                this.length = sizeTable[1];
                this.start = sizeTable[1];
                this.mode = sizeTable[8];
                // Clamped to Layout.height minus sizeTable[6] when sameValue accepts the pair.
                this.bound = (reader.size() * this.limit) - sizeTable[3];
                if (sameValue(this.bound, Layout.height - sizeTable[6])) {
                    this.bound = Layout.height - sizeTable[6];
                }
                this.index = sizeTable[1];
                Screen.keep = sizeTable[9];
            }
        }
    }
}
