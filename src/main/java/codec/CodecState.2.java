package codec;

// Part 1 of 5 of the CodecState class: its fields, the shared instance, the constants table and configure.
// Used here, declared in other parts:
//   public static void initStaticTables()
//   private static boolean isFlagSet(int flag)
//   private static boolean isZeroValue(int value)
public final class CodecState {
  private int frameSize;
  public int blockSize;
  private int lookupBase;
  private int seedValue;
  private boolean syncEnabled;
  /**
   * Reads constants while an instance is being built. The static block calls initStaticTables
   * during class initialization, which finishes before any instance exists.
   */
  private int[] tableData = new int[CodecState.constants[0]];
  private int checksumSeed;
  private int bitCursor;
  private int validLength;
  public int rowCount;
  private int columnCount;
  private int maskValue;
  private boolean isLocked;
  public static CodecState sharedInstance;
  public int outputLength;
  public int rawBitCount;
  public int startIndex;
  private static int[] constants;
  private int mapValue;
  private int pendingBits;
  private int lengthLimit;
  public int offsetIndex;
  private boolean flushPending = CodecState.constants[1]
      != 0;
  private int bufferLimit;
  public int recordCount;
  private int errorCode;

  static {
       Static .regClass( 62 );  initStaticTables();
  }

  /**
   * Only one branch runs. A flushing call sets errorCode, otherwise maskValue is set, and the
   * other field keeps its earlier value. For example, rawLength 4 and width 8 give 32, minus
   * startBit 5 gives 27. The product wraps on int overflow.
   */
  public  final void configure( final int rawLength, final int width, final int startPos, final int count, final int size, final int startBit, final boolean flushing, final int cursorPos ) {
       startIndex = startPos;
       recordCount = count;
       outputLength = width;
       blockSize = size;
       rawBitCount = startBit;
       flushPending = flushing;
       bufferLimit = cursorPos;
    if ( isFlagSet( flushing ? 1 : 0 ) ) {
      errorCode = rawLength * width - startBit;
      "".length();
      if ( null != null ) {
        return;
      }
    }
    else maskValue = rawLength * width - size;
    // A zero result is replaced by constants[2]. Both checks run whichever branch was taken.
    if ( isZeroValue( errorCode ) )
      errorCode = constants[ 2 ];
    if ( isZeroValue( maskValue ) )
      maskValue = constants[ 2 ];
  }
}
