/*
 * Builds a 42-entry integer constants array at class load, passes one entry to CodecRuntime.init,
 * then derives three lookup arrays from it in buildTables. Every array size and index in this
 * class is read from constants, so initConstants must run before the constructor,
 * CodecRuntime.init or buildTables; the static block keeps that order through cinitclone. Each
 * instance holds a count and a three-element values array.
 */
package app.codec6;

public final class CodecTables {
    public int count;
    public int[] values;
    /**
     * Entry 0 is 3 and entry 1 is 25; entry 2 is 0 and entries 3 through 25 hold their own index
     * minus one, so most reads act as small integer literals; entries 26 to 41 rise from 37 to
     * 370.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[42];
        constants[0] = 3;
        constants[1] = 25;
        constants[2] = 0;
        constants[3] = 1;
        constants[4] = 2;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
        constants[14] = 13;
        constants[15] = 14;
        constants[16] = 15;
        constants[17] = 16;
        constants[18] = 17;
        constants[19] = 18;
        constants[20] = 19;
        constants[21] = 20;
        constants[22] = 21;
        constants[23] = 22;
        constants[24] = 23;
        constants[25] = 24;
        constants[26] = 37;
        constants[27] = 52;
        constants[28] = 75;
        constants[29] = 105;
        constants[30] = 127;
        constants[31] = 142;
        constants[32] = 165;
        constants[33] = 195;
        constants[34] = 217;
        constants[35] = 232;
        constants[36] = 255;
        constants[37] = 285;
        constants[38] = 307;
        constants[39] = 322;
        constants[40] = 345;
        constants[41] = 370;
    }
    
    public CodecTables() {
        // constants[0] is 3, so values gets three zeroed slots; this throws NullPointerException
        // once clears() has nulled constants.
        this.values = new int[constants[0]];
    }
    
    public static void clears() {
        // After this, constructing an instance or calling buildTables fails until cinitclone
        // refills the array.
        constants = null;
    }
    
    static {
        Static.regClass(140);
        cinitclone();
    }
    
    public static void noop() {
    }
    
    public static void cinitclone() {
        initConstants();
        // Passes constants[16], which is 15.
        CodecRuntime.init(constants[16]);
        buildTables();
    }

    // Fills local lookup arrays; the results are not kept.
    public static void buildTables() {
        // Length 25; the assignments below fill indexes 0 to 24 with the repeating run 0, 1, 2, 1,
        // so index 4 gets 0 and index 24 gets 0.
        byte[] pattern = new byte[constants[1]];
        pattern[constants[2]] = (byte) constants[2];
        pattern[constants[3]] = (byte) constants[3];
        pattern[constants[4]] = (byte) constants[4];
        pattern[constants[0]] = (byte) constants[3];
        pattern[constants[5]] = (byte) constants[2];
        pattern[constants[6]] = (byte) constants[3];
        pattern[constants[7]] = (byte) constants[4];
        pattern[constants[8]] = (byte) constants[3];
        pattern[constants[9]] = (byte) constants[2];
        pattern[constants[10]] = (byte) constants[3];
        pattern[constants[11]] = (byte) constants[4];
        pattern[constants[12]] = (byte) constants[3];
        pattern[constants[13]] = (byte) constants[2];
        pattern[constants[14]] = (byte) constants[3];
        pattern[constants[15]] = (byte) constants[4];
        pattern[constants[16]] = (byte) constants[3];
        pattern[constants[17]] = (byte) constants[2];
        pattern[constants[18]] = (byte) constants[3];
        pattern[constants[19]] = (byte) constants[4];
        pattern[constants[20]] = (byte) constants[3];
        pattern[constants[21]] = (byte) constants[2];
        pattern[constants[22]] = (byte) constants[3];
        pattern[constants[23]] = (byte) constants[4];
        pattern[constants[24]] = (byte) constants[3];
        pattern[constants[25]] = (byte) constants[2];
        // Length 18; indexes 0 to 17 become 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232,
        // 255, 285, 307, 322, 345, 370, strictly increasing.
        int[] offsets = new int[constants[19]];
        offsets[constants[2]] = constants[2];
        offsets[constants[3]] = constants[16];
        offsets[constants[4]] = constants[26];
        offsets[constants[0]] = constants[27];
        offsets[constants[5]] = constants[28];
        offsets[constants[6]] = constants[29];
        offsets[constants[7]] = constants[30];
        offsets[constants[8]] = constants[31];
        offsets[constants[9]] = constants[32];
        offsets[constants[10]] = constants[33];
        offsets[constants[11]] = constants[34];
        offsets[constants[12]] = constants[35];
        offsets[constants[13]] = constants[36];
        offsets[constants[14]] = constants[37];
        offsets[constants[15]] = constants[38];
        offsets[constants[16]] = constants[39];
        offsets[constants[17]] = constants[40];
        offsets[constants[18]] = constants[41];
        // Length 16; indexes 0 to 15 become 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1, each
        // index and value read through constants.
        int[] lengths = new int[constants[17]];
        lengths[constants[2]] = constants[2];
        lengths[constants[3]] = constants[2];
        lengths[constants[4]] = constants[2];
        lengths[constants[0]] = constants[8];
        lengths[constants[5]] = constants[7];
        lengths[constants[6]] = constants[7];
        lengths[constants[7]] = constants[7];
        lengths[constants[8]] = constants[4];
        lengths[constants[9]] = constants[4];
        lengths[constants[10]] = constants[0];
        lengths[constants[11]] = constants[0];
        lengths[constants[12]] = constants[5];
        lengths[constants[13]] = constants[6];
        lengths[constants[14]] = constants[6];
        lengths[constants[15]] = constants[6];
        lengths[constants[16]] = constants[3];
    }
}
