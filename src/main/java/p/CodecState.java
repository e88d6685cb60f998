/*
 * Holds per-instance state in plain fields with no methods, alongside static fields shared by
 * every instance; only strictMode, paddingEnabled and checksum are public, so other classes read
 * or set them directly.
 */
package p;

public final class CodecState {
    private int pendingCount;
    private boolean resetPending;
    private int writeOffset;
    private long totalBytes;
    private int bufferIndex;
    private int readOffset;
    /**
     * The length is read from the first entry of the shared constants28 array whenever an instance
     * is built, so changing that entry later affects only instances created afterwards.
     */
    private int[] buffer = new int[constants28[0]];
    private int outputLength;
    private int lastStatus;
    private static int baseOffset;
    private boolean finished;
    private boolean flagReady;
    private static int tableSeed;
    private static int[] constants28;
    private boolean[] usedSlots;
    private boolean hasMarker;
    private int markerOffset;
    private static int maxChunkSize;
    public boolean strictMode;
    public boolean paddingEnabled;
    public int checksum;
    private boolean inputClosed;
    private static int defaultFlags;
    private int blockSize;
}
