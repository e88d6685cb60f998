/**
 * Sizes a tiles array from the constructor argument, taking lengths from a static table that
 * cinitclone fills and clears drops.
 */
public final class Palette {

    static {Static.regClass(102);cinitclone();}

    private static boolean isZero(int value) {
        return value == 0;
    }

    public IntPair[] tiles;

    /**
     * Arguments 0 to 3 each pick one length, and other values leave tiles null; constants is read
     * on every call, so construction after clears throws NullPointerException.
     */
    public Palette(int i) {
        if(isZero(i)) this.tiles = new IntPair[constants[0]];
        if(isEqual(i, constants[1])) this.tiles = new IntPair[constants[2]];
        if(isEqual(i, constants[3])) this.tiles = new IntPair[constants[4]];
        // Argument 3 reuses constants[3], so Palette(3) gets a two-slot array.
        if(isEqual(i, constants[5])) this.tiles = new IntPair[constants[3]];
    }

    private static boolean isEqual(int value, int value2) {
        return value == value2;
    }

    private static int [] constants;

    public static void cinitclone() {initConstants();}

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0x40^0x5a^(0x48^0x5a);
        constants[1] = " ".length();
        constants[2] = 0x74^0^(0x44^0x22);
        constants[3] = "  ".length();
        constants[4] = 0x9^0x7^('-'^')');
        constants[5] = "   ".length();
    }

    public static void clears() {constants = null;}
}
