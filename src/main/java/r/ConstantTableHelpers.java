package r;

public final class ConstantTableHelpers extends HelperBase {
    private static int[] constants16;

    private static boolean isZero(int arg) {
        return arg == 0;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonZero(int arg) {
        return arg != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object arg) {
        return arg != null;
    }

    private static void processPacket(Packet packetReader) {
        // Null input does nothing: no packet, no registration, no pause.
        if (isNotNull(packetReader)) {
            Packet packet = Packet.create();
            Packet.register(packetReader.first, packetReader.second);
            // link the new packet back to the one it was made from
            packet.source = packetReader;
            Timing.pause(100L);
        }
    }

    private static boolean isNegative(int arg) {
        return arg < 0;
    }

    private static boolean isNull(Object arg) {
        return arg == null;
    }

    private static int compareFloats(float a, float b) {
        // If either value is NaN, both tests fail and this returns -1, so NaN never compares
        // equal, even to itself.
        return a > b ? 1 : a == b ? 0 : -1;
    }

    // static setup: fill the constant table, then start the bootstrap with one of its entries
    public static void cinitclone() {
        initConstants();
        // Must follow initConstants, which leaves constants16 holding at least 93 entries;
        // otherwise this index fails.
        Bootstrap.run(constants16[92]);
        finishInit();
    }

    private static boolean isEqualInts(int a, int b) {
        return a == b;
    }
}
