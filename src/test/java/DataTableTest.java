import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class DataTableTest {
    /** One record in each of the first three blocks, no pairs, no groups, one matrix. */
    private static byte[] packet(boolean complete) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        // tableTwo: key 5, value 50, one cell (key 9, 1, 2): field count 5.
        out.writeByte(5); out.writeShort(5); out.writeShort(50);
        out.writeShort(9); out.writeShort(1); out.writeShort(2);
        if (!complete) {
            return bytes.toByteArray();
        }
        // tableThree: key 6, value 60, no cells; tableSeven: key 7, value 70, no cells.
        out.writeByte(2); out.writeShort(6); out.writeShort(60);
        out.writeByte(2); out.writeShort(7); out.writeShort(70);
        out.writeByte(0);
        out.writeByte(0);
        // tableFive: key 3, six rows, the first holding 10 and 11.
        out.writeByte(1); out.writeShort(3);
        out.writeByte(2); out.writeShort(10); out.writeShort(11);
        for (int row = 1; row < 6; row++) {
            out.writeByte(0);
        }
        return bytes.toByteArray();
    }

    private static void load(boolean complete) throws IOException {
        DataTable.createTables();
        DataTable.loadTables(new StreamCodec((byte) 0, packet(complete)));
    }

    @Test
    public void looksUpRecordsAndCellsByKey() throws IOException {
        load(true);
        DataTable record = (DataTable) DataTable.tableTwo.lookup("5");
        assertEquals(50, record.blockIndex);
        DataTable cell = (DataTable) record.cells.lookup("9");
        assertEquals(1, cell.blockIndex2);
        assertEquals(2, cell.rowIndex);
        assertEquals(60, ((DataTable) DataTable.tableThree.lookup("6")).blockIndex);
        assertEquals(70, ((DataTable) DataTable.tableSeven.lookup("7")).blockIndex);
        int[][] matrix = (int[][]) DataTable.tableFive.lookup("3");
        assertEquals(6, matrix.length);
        assertArrayEquals(new int[] {10, 11}, matrix[0]);
    }

    @Test
    public void aCutPacketKeepsOnlyWhatWasReadBeforeTheEnd() throws IOException {
        load(true);
        DataTable.loadTables(new StreamCodec((byte) 0, packet(false)));
        assertEquals(50, ((DataTable) DataTable.tableTwo.lookup("5")).blockIndex);
        // The earlier load's records were cleared before reading.
        assertNull(DataTable.tableThree.lookup("6"));
        assertNull(DataTable.tableFive.lookup("3"));
    }
}
