/*
 * Forwards one data source to each non-null reader in the list, in index order, moving an active
 * reader's content offset past the header plus a gap from the shared static parameters. The two
 * dispatch methods differ only in calling handle or handleAlt. Both read params, so init must have
 * run, via the static initializer or cinitclone, and not been undone by clears.
 */
package app.codec11;

public class PacketDispatcher {
    public PacketReaderList items = new PacketReaderList();
    
    public final void dispatchAll(DataSource dataSource, int segmentStart, int contentOffset, int headerOffset) {
        // Null slots are skipped rather than ending the loop.
        for (int i = params[0]; lessThan(i, items.size()); i = i + "".length() + 1) {
            PacketReader packetReader;
            if (isNotNull(packetReader = (PacketReader) items.elementAt(i))) {
                // Inactive readers get the content offset unchanged; with content 10 and header 6,
                // an active reader gets 16 plus the gap.
                int adjustedOffset = contentOffset;
                // Active readers are shifted past the header plus a fixed gap
                if (isNonZero(packetReader.isActive ? 1 : 0)) {
                    adjustedOffset += headerOffset + params[1];
                }
                packetReader.handle(dataSource, segmentStart, adjustedOffset);
            }
        }
    }
    
    public final void dispatchAllAlt(DataSource dataSource, int segmentStart, int contentOffset, int headerOffset) {
        for (int i = params[0]; lessThan(i, items.size()); i = i + "".length() + 1) {
            PacketReader packetReader;
            if (isNotNull(packetReader = (PacketReader) items.elementAt(i))) {
                int adjustedOffset = contentOffset;
                // Active readers are shifted past the header plus a fixed gap
                if (isNonZero(packetReader.isActive ? 1 : 0)) {
                    adjustedOffset += headerOffset + params[1];
                }
                packetReader.handleAlt(dataSource, segmentStart, adjustedOffset);
            }
        }
    }
    
    /**
     * Index 0 holds the loop start and index 1 the gap; all instances share it.
     */
    private static int[] params;
    
    private static boolean lessThan(int left, int right) {
        return left < right;
    }
    
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    private static void init() {
        params = new int[]{ "".length(), 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75 };
    }
    
    static {
        Static.regClass(0);
        cinitclone();
    }
    
    public static void clears() {
        // Dispatch calls then throw NullPointerException until cinitclone runs again.
        params = null;
    }
    
    public static void cinitclone() {
        init();
    }
}
