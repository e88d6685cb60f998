/*
 * Holds codec settings and progress state as plain fields with no methods; the static fields are
 * shared by every instance, while each instance keeps its own flags, counters and a table sized
 * when it is built.
 */
package codec;

public final class CodecParams {
    private static int tagOffset;
    private int bitsPerChannel;
    private boolean closed;
    private long writeOffset;
    /**
     * Creating an instance reads this array's first element to size table, so it must be assigned
     * a non-empty array beforehand, and that element must not be negative.
     */
    private static int[] constants;
    private boolean finished;
    private int totalPixels;
    private static int limit;
    private int width;
    private int bufferPos;
    public int imageIndex;
    private int frameCount;
    public boolean opened;
    private static int mask;
    private int currentBit;
    private boolean[] flags;
    public boolean compressedMode;
    private int blockCount;
    // Sized from the shared constants array.
    private int[] table = new int[CodecParams.constants[0]];
    private boolean bigEndian;
    private boolean grayscale;
    private int targetSize;
    private static int seed;
    private boolean initialized;
}
