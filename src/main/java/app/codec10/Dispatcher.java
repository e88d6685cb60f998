/*
 * Hands a context, type and offset to each non-null PacketReader in handlers, in list order,
 * either to read or to write. Readers flagged shifted get an offset moved past the extra span plus
 * a fixed constant. The static initializer fills the shared constants table, and clears empties
 * it.
 */
package app.codec10;

public class Dispatcher {
    public HandlerList handlers = new HandlerList();

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public final void readAll(Context context, int type, int offset, int extra) {
        // The handler count is re-read on every pass, so the loop follows the list's current size.
        for (int index = constants[0]; isLessThan(index, handlers.size()); index++) {
            PacketReader packetReader;
            // Null entries are skipped.
            if (isNotNull(packetReader = (PacketReader) handlers.elementAt(index))) {
                int adjustedOffset = offset;
                // shifted readers start past the extra span
                if (isNonZero(packetReader.shifted ? 1 : 0)) {
                    adjustedOffset = offset + extra + constants[1];
                }
                packetReader.read(context, type, adjustedOffset);
            }
        }
    }

    /**
     * Mirrors readAll step for step but calls write.
     */
    public final void writeAll(Context context, int type, int offset, int extra) {
        for (int index = constants[0]; isLessThan(index, handlers.size()); index++) {
            PacketReader packetReader;
            if (isNotNull(packetReader = (PacketReader) handlers.elementAt(index))) {
                int adjustedOffset = offset;
                // shifted readers start past the extra span
                if (isNonZero(packetReader.shifted ? 1 : 0)) {
                    adjustedOffset = offset + extra + constants[1];
                }
                packetReader.write(context, type, adjustedOffset);
            }
        }
    }

    static {
        // Runs once at class load, so constants exist before any dispatch.
        Static.regClass(0);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this call readAll and writeAll cannot index constants until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }

    private static int[] constants;
}
