/*
 * Holds a cursor, header, offset, code limit, alternate cursor and dimensions per instance, and
 * shares the static sizeTable and codes arrays across all instances. isReady tests the final entry
 * of codes against a limit and returns the low bit of a sizeTable entry.
 */
package app;

public final class TableBuilder {
    private static int[] sizeTable;
    /**
     * sizeTable must be non-null and have at least two entries when an instance is built, or this
     * initializer throws.
     */
    private Cursor cursor = new Cursor(CursorMode.INITIAL,
            TableBuilder.sizeTable[1]);
    private Header header;
    private static int[] codes;
    private int offset;
    private int codeLimit;
    private Cursor cursorAlt;
    private int width;
    private int height;

    static {
        Static.regClass(93);
        cinitclone();
    }

    // True when the flag state and the last code agree with the matching limit.
    private boolean isReady() {
        int i;
        if (isSet(readyFlag
                ? 1 : 0)
                && !isBelow(codes[codes.length
                - sizeTable[3]],
                codeLimit)
                || isUnset(readyFlag
                ? 1 : 0)
                && reachesLimit(codes[codes.length
                - sizeTable[3]],
                Limits.upper)) {
            i = sizeTable[3];
            "".length();
            if ("".length() >= "   ".length()) {
                return "".length() != 0;
            }
        } else {
            i = sizeTable[1];
        }
        // An odd selected entry yields true and an even one yields false.
        return (i & 1) != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }
}
