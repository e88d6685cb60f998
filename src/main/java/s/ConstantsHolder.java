/*
 * Keeps per-instance codec buffers, a stream and cursors beside static int tables; isReady picks
 * one of two constants28 entries from slot checks and returns that entry's low bit.
 */
package s;

public final class ConstantsHolder

{

    private static int[] constants28;

    /**
     * Runs at each construction, after the static block, so constants28 must already hold at least
     * two entries.
     */
    private CodecBuffer bufferOne = new CodecBuffer(CodecTables.tableA, constants28[1]);

    private CodecStream streamOne;

    private static int[] slotValues;

    private int offsetA;

    private int offsetB;

    private CodecBuffer bufferTwo;

    private int cursorA;

    private int cursorB;

    static

    {

        Static.regClass(93);

        cinitclone();

    }

    private boolean isReady()

    {

        int i;

        // Both branches read the slotValues entry constants28[3] places from the end.
        if (((isActive(flagIndex ? 1 : 0)) && !(isBlocked(slotValues[slotValues.length - constants28[3]], this.offsetB)))

                || ((hasSlot(flagIndex ? 1 : 0)) && matchesSlot(slotValues[slotValues.length - constants28[3]], CodecFlags.statusOne)))

        {

            i = constants28[3];

            "".length();

            // never true; always falls through to the final check

            if ("".length() >= "   ".length())

            {

                return "".length() != 0;

            }

        }

        else

        {

            i = constants28[1];

        }

        // Only the lowest bit matters, so an odd entry gives true.
        if ((i & 1) != 0)

        {

            return true;

        }

        else

        {

            return false;

        }

    }

    private static boolean isNull(Object object)

    {

        return object == null;

    }

}
