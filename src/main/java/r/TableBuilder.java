/*
 * Prepares a LookupTables instance by filling a range, setting its bounds and writing it once
 * through RangeWriter. It then writes one more range, taking its three values from the first
 * source whose check passes: the current TextSource, the current Settings, or this class's own
 * value fields. If no check passes, only the first write happens.
 */
package r;

public class TableBuilder {
    private static int[] constantTable2;

    public void fillTables(LookupTables table) {
        // Both arguments are negated, so an offset of 3 and a length of 10 give fillRange(-3,
        // -10).
        table.fillRange(-table.getOffset(),
                -table.getLength());
        // The first two bounds share element 4 of the static table, and the last adds element 0 to
        // a StringTable value.
        table.setBounds(constantTable2[4],
                constantTable2[4],
                StringTable.cachedTextBe,
                StringTable.cachedTextI2
                + constantTable2[0]);
        RangeWriter cachedTextO = StringTable.cachedTextO2;
        RangeWriter.write(table);
        // The checks run in order and at most one writeRange call follows, so the text source
        // takes priority over the settings.
        if (checkObject(TextSource.current)) {
            RangeWriter table2 = StringTable.cachedTextO2;
            // Only the second value is supplied here, and the other two are passed as null.
            RangeWriter.writeRange(table,
                    (Value) null,
                    TextSource.current.constTextA,
                    (Value) null);
            "".length();
            if (null != null) {
                return;
            }
        } else if (checkFlag(Settings.current().enabled
                ? 1 : 0)) {
            RangeWriter table2 = StringTable.cachedTextO2;
            RangeWriter.writeRange(table,
                    Settings.current().primary,
                    Settings.current().secondary,
                    Settings.current().tertiary);
            "".length();
            if (null != null) {
                return;
            }
        } else if (checkReference(StringTable.cachedTextO13)
                && checkInt(StringTable.cachedTextO3.constTexti
                ? 1 : 0)) {
            RangeWriter table2 = StringTable.cachedTextO2;
            // Unlike the settings branch, this passes the tertiary value second and the secondary
            // value third.
            RangeWriter.writeRange(table,
                    primaryValue,
                    tertiaryValue,
                    secondaryValue);
        }
    }
}
