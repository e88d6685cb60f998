/*
 * Groups a table's readiness flag, buffer size, cursor, cache and key block; codeLength indexes
 * the key block's lookupCache array with bufferSize.
 */
package app.codec16;

public final class CodecTable {
    public boolean isReady;
    public int bufferSize;
    public Cursor cursor;
    public EntryCache cache;
    public CipherKey keyBlock;

    public final int codeLength() {
        return keyBlock.lookupCache[bufferSize].codeLength;
    }

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
