/*
 * Groups per-instance buffer and status fields with static values shared by every instance; the
 * only logic is sizing the item buffer when an instance is built.
 */
package s;

public final class BufferState {

    /**
     * Every construction reads this shared table, so it needs at least one entry before the first
     * instance is created; a missing table or a negative first entry makes construction throw.
     */
    private static int[] intConstants;

    public int maxItems;
    private int currentState;
    private static int maxBufferSize;
    private int bufferLength;
    private int pendingIndex;
    private static int defaultTimeout;
    private int bufferOffset;
    private boolean[] slotFlags;
    public boolean isClosed;
    private boolean isInitialized;
    private int lastIndex;
    private static int tokenSeed;

    private int itemCount;

    private boolean isRunning;

    private int retryCount;
    private long lastTimestamp;
    private int windowSize;
    public boolean isEnabled;
    private static int sequenceBase;
    private boolean isPaused;
    private boolean hasPendingWork;
    /** Sized from the first entry of the shared constant table. */
    private int[] itemBuffer = new int[BufferState.intConstants[0]];
    private boolean isReady;
}
