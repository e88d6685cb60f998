package codec;

// Holds static slot references; resetSlots clears the object slots and loads three int slots from the constants table.
public final class SlotHolder extends BaseCodec implements CodecContract {

    private static int[] constA;
    public static void resetSlots() {
        slotA = null;
        slotB = null;
        // Needs constA set with at least four entries, or this line throws.
        slotC = constA[3];
        slotD = constA[3];
        slotI = constA[3];
        slotE = null;
        slotF = null;
        slotG = null;
    }
}
