/*
 * Keeps a start/end position and tests it against the Viewport rectangle. A static constant table
 * is filled once at class load. A static shared box is refreshed from Viewport.boxes on each
 * construction, and isInRange reads it, so its result depends on the latest construction or
 * resetShared call.
 */
package app.codec9;

public final class Constants21 {
    public int id;
    private static int[] constants21;
    public int count;
    public byte code;
    public int end;
    /**
     * Shared by all instances and cleared only by resetShared or clears.
     */
    public static ItemBox shared;
    public int start;
    
    static {
        Static.regClass( 45 );
        // The table must exist before any constructor or isInRange call reads it.
        cinitclone();
    }

    // Remembers the last box in the viewport whose kind matches.
    public Constants21( int start1, int end1 ) {
        this.code = (byte) constants21[ 0 ];
        this.start = start1;
        this.end = end1;
        int index = constants21[ 0 ];
        // Scans from index 0, so when several boxes have kind 202 the highest-index one wins; with
        // none, shared keeps its previous value.
        while ( isLess( index, Viewport.boxes.size() ) ) {
            final ItemBox box = (ItemBox) Viewport.boxes.elementAt( index );
            if ( isEqual( box.kind, constants21[ 1 ] ) ) {
                Constants21.shared = box;
            }
            ++index;
            "".length();
            if ( -( 0x55 ^ 0x50 ) >= 0 ) {
                throw null;
            }
        }
    }
    
    private static boolean isLessOrEqual( final int left, final int right ) {
        return left <= right;
    }
    
    public static void cinitclone() {
        initConstants();
        Startup.prepare( Constants21.constants21[ 5 ] );
        emptyInit();
    }
    
    public static void emptyInit() {
    }
    
    private static boolean isLess( final int left, final int right ) {
        return left < right;
    }
    
    private static boolean isGreaterOrEqual( final int left, final int right ) {
        return left >= right;
    }
    
    private static boolean isEqual( final int left, final int right ) {
        return left == right;
    }
    
    public static void resetShared() {
        Constants21.shared = null;
    }
    
    // True when the position lies inside the viewport and the shared box is absent or not in state 8.
    public final boolean isInRange() {
        int n;
        // The lower bound adds a 30-unit margin; with y 100 and height 50, end 175 passes and 181
        // fails.
        if ( isGreaterOrEqual( this.start, Viewport.x ) && isLessOrEqual( this.start, Viewport.x + Viewport.width ) && isGreaterOrEqual( this.end, Viewport.y ) && isLessOrEqual( this.end, Viewport.y + Viewport.height + constants21[ 2 ] ) && ( !isNotNull( Constants21.shared ) || isNotEqual( Constants21.shared.state, constants21[ 3 ] ) ) ) {
            n = constants21[ 4 ];
            "".length();
            if ( ( 0x4c ^ 0x48 ) <= "  ".length() ) {
                return "".length() != 0;
            }
        }
        else {
            n = constants21[ 0 ];
        }
        // n is 1 in range and 0 otherwise, so its low bit is the result.
        return (n & " ".length()) != 0x0;
    }
    
    private static void initConstants() {
        (Constants21.constants21 = new int[6])[0] = "".length();
        Constants21.constants21[1] = (0x6f ^ 0x58) + (129 + 77 - 162 + 142) - (0x7f ^ 9) + (0x32 ^ 0x7d);
        Constants21.constants21[2] = 0x36 ^ 0x28;
        Constants21.constants21[3] = 0x78 ^ 0x70;
        Constants21.constants21[4] = " ".length();
        Constants21.constants21[5] = "  ".length();
    }
    
    private static boolean isNotNull( final Object value ) {
        return value != null;
    }
    
    private static boolean isNotEqual( final int left, final int right ) {
        return left != right;
    }
    
    public static void clears() {
        // Afterwards, constructing or calling isInRange throws NullPointerException until
        // cinitclone refills the table.
        Constants21.constants21 = null;
        Constants21.shared = null;
    }
}
