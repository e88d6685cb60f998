package app.net;

public class VectorRelay
{
    /**
     * Shared by all instances: slot 0 is the index each walk starts from, and slot 1 is the extra
     * offset added for readers that carry a payload.
     */
    private static int[] lessThan;
    public Sink entries = new Sink();

    
    static {
        Static.regClass(0);
        VectorRelay.init();
    }
    
    /**
     * Visits entries in order and hands each non-null reader to writeTo. A reader with a payload
     * gets n2 + n3 + lessThan[1] instead of n2; for example, n2 = 10 and n3 = 2 give 16.
     */
    public final void relay(final Writer writer, final int n, int n2, final int n3) {
        int index = VectorRelay.lessThan[0];
        // size() is read again on every pass, so entries added during the walk are also visited.
        while (isLessThan(index, this.entries.size())) {
            final PacketReader packetReader;
            // A null slot is skipped but still moves the index forward.
            if (isNotNull(packetReader = (PacketReader)this.entries.elementAt(index))) {
                int n4 = n2;
                if (isNonZero(packetReader.hasPayload ? 1 : 0)) {
                    n4 = n2 + n3 + VectorRelay.lessThan[1];
                }
                packetReader.writeTo(writer, n, n4);
            }
            ++index;
            "".length();
            if ("   ".length() > "   ".length()) {
                return;
            }
        }
    }

    
    private static void initLessThan() {
        VectorRelay.lessThan = new int[2];
        VectorRelay.lessThan[0] = " ".length() - " ".length();
        // evaluates to 4
        VectorRelay.lessThan[1] = 90 + 67 - 71 + 84 ^ 132 + 159 - 192 + 75;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Uses the same walk and payload offset as relay, but sends each reader to writeToAlt.
     */
    public final void relayAlt(final Writer writer, final int n, int n2, final int n3) {
        int index = VectorRelay.lessThan[0];
        while (isLessThan(index, this.entries.size())) {
            final PacketReader packetReader;
            if (isNotNull(packetReader = (PacketReader)this.entries.elementAt(index))) {
                int n4 = n2;
                if (isNonZero(packetReader.hasPayload ? 1 : 0)) {
                    n4 = n2 + n3 + VectorRelay.lessThan[1];
                }
                packetReader.writeToAlt(writer, n, n4);
            }
            ++index;
            "".length();
            if ("".length() <= -" ".length()) {
                return;
            }
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Must run before relay or relayAlt. The static initializer calls it once.
     */
    public static void init() {
        initLessThan();
    }
    
    /**
     * After this, relay and relayAlt throw NullPointerException until init runs again.
     */
    public static void release() {
        VectorRelay.lessThan = null;
    }
}
