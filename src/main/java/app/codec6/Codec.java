/*
 * Moves one object across the stage, one step per call to process, and removes it once it overlaps
 * the first entry in Stage.targets. The static initializer registers the class, fills constants3
 * and then builds table from it. constants3 and table are shared by every instance, and process
 * reads both. Per-instance fields hold the position, the step sizes, the speed and the aim point.
 * After clears or resetTable, cinitclone must run again before process.
 */
package app.codec6;

public final class Codec
{

    /**
     * Horizontal step that process adds to mark on each call.
     */
    private int cursor;
    private int limit;
    private int end;
    private int count;
    /**
     * Speed that is passed to stepX and stepY. It is reset on a state change and grows by
     * constants3[3] on each chasing call.
     */
    private int pos;
    private int mark;
    
    private int start;
    private static int[] constants3;
    /**
     * process takes the timed branch only while state is above zero and below constants3[0]. Any
     * other value chases.
     */
    private int state;
    /**
     * The first entry is the length at which count wraps back.
     */
    private static int[] table;
    private int total;

    /**
     * Order matters: cinitclone fills constants3 before buildTables, which indexes it.
     */
    static
    {
        Static.regClass(130);
        cinitclone();
    }

    public static void resetTable()
    {
        table = null;
    }

    private static boolean same(int i, int j)
    {
        return i == j;
    }

    private static void initConstants()
    {
        // The slots act both as values and as array indices in buildTables and process.
        constants3 = new int[11];
        constants3[0] = 0x3c ^ 0x38;
        constants3[1] = "  ".length();
        constants3[2] = -"  ".length();
        constants3[3] = " ".length();
        constants3[4] = 0xa3 ^ 0xa5;
        constants3[5] = "".length();
        constants3[6] = 0x33 ^ 0x38;
        constants3[7] = "   ".length();
        constants3[8] = 0x25 ^ 0x2f;
        constants3[9] = 50 + 123 - 65 + 32 ^ 134 + 67 - 173 + 109;
        constants3[10] = 69 + 124 - 112 + 65 ^ 79 + 70 - 1 + 11;
    }

    private static boolean less(int i, int j) { return i < j; }

    public Codec()
    {
    }

    private static boolean greater(int i, int j) { return i > j; }

    private static boolean positive(int i) { return i > 0; }

    public static void cinitclone()
    {
        initConstants();
        Registry.register(constants3[10]);
        buildTables();
    }

                 /**
                  * table receives the last array built, with its slots filled from constants3 by
                  * index.
                  */
                 public static void buildTables()
    {
int[] dft_1 = new int[constants3[7]];
        dft_1[constants3[5]] = constants3[8];
        dft_1[constants3[3]] = constants3[9];
        dft_1[constants3[1]] = constants3[6];
        int[] dft_2 = dft_1;
int[] dft_3 = new int[constants3[7]];
        dft_3[constants3[5]] = constants3[8];
        dft_3[constants3[3]] = constants3[9];
        dft_3[constants3[1]] = constants3[6];
        int[] dft_4 = dft_3;
int[] dft_5 = new int[constants3[7]];
        dft_5[constants3[5]] = constants3[0];
        dft_5[constants3[3]] = constants3[3];
        dft_5[constants3[1]] = constants3[0];
        table = dft_5;
                 }

    private static boolean differs(int i, int j) { return i != j; }

    public static void init()
    {
    }

    // Moves one step; in the chasing state it steers towards the first target
    // and removes itself from the scene once inside the target's bounds.
    public final void process()
    {
        if(positive(state) && less(state, constants3[0]))
        {
            // start changes by constants3[1] on each call until it equals constants3[4], which
            // ends the timed phase.
            mark += cursor;
            end += start;
            start += constants3[1];
            // Nudges cursor one step back towards the range constants3[2]..constants3[1].
            if(less(cursor, constants3[2]))
                cursor += constants3[3];
            if(greater(cursor, constants3[1]))
                cursor -= constants3[3];
            if(same(start, constants3[4]))
            {
                int nextState;
                if(differs(state, constants3[1]))
                {
                    nextState = constants3[0];
                    "".length();
                    if(-" ".length() == (0x3d ^ 0x5e ^ (0xee ^ 0x89)))
                        return;
                } else
                {
                    nextState = constants3[5];
                }
                state = nextState;
                pos = constants3[6];
                // Both steps share one angle, from the current position to the last recorded aim
                // point, scaled by pos.
                cursor = MathUtil.stepX(MathUtil.angle(total - mark, limit - end), pos);
                start = MathUtil.stepY(MathUtil.angle(total - mark, limit - end), pos);
                "".length();
                if(null != null)
                    return;
            }
        } else
        {
            ByteReader bytereader = (ByteReader)Stage.targets.elementAt(constants3[5]);
            total = bytereader.x;
            // The aim point is the target's x and the point halfHeight above its bottom.
            limit = bytereader.bottom - bytereader.halfHeight;
            mark += cursor;
            end += start;
            pos += constants3[3];
            cursor = MathUtil.stepX(MathUtil.angle(total - mark, limit - end), pos);
            start = MathUtil.stepY(MathUtil.angle(total - mark, limit - end), pos);
            count += constants3[3];
            // count cycles from constants3[5] up to table's first entry.
            if(same(count, table[constants3[5]]))
                count = constants3[5];
            // Strict comparisons are used, so lying exactly on the target's edge is not a hit.
            if(less(mark, total + bytereader.halfWidth)
                    && greater(mark, total - bytereader.halfWidth)
                    && less(end, limit + bytereader.halfHeight)
                    && greater(end, limit - bytereader.halfHeight))
            {
                Stage.objects.removeElement(this);
                "".length();
            }
        }
    }

    /**
     * The static initializer does not run again, so cinitclone must be called before the next
     * process call.
     */
    public static void clears()
    {
        constants3 = null;
        table = null;
    }

}
