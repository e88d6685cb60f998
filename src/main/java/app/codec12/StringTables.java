/*
 * Builds the holder's key, a "#" and this object's count into one string, caches it, and shows the
 * count divided by 1000 when the holder's count matches a listed key.
 */
package app.codec12;

public final class StringTables {

    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void cinitclone() {
        // The keys must exist before getCachedText first runs, since it reads all three.
        initKeys();
    }

    private static int[] keys;
    public int count;
    private String cachedText;
    public TextHolder holder;

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static void initKeys() {
        keys = new int[3];
        keys[0] = 103 ^ 89;
        keys[1] = 105 ^ 41;
        keys[2] = 195 ^ 133;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public final String getCachedText() {
        if (isNull(cachedText)) {
            String text;
            // For the holder counts listed in keys the value is shown divided by 1000
            if (notEqual(holder.count, keys[0]) && notEqual(holder.count, keys[1]) && notEqual(holder.count, keys[2])) {
                // For example, a count of 2500 gives "#2500" here but "#2.5" in the other branch.
                text = Text.join(holder.key, "#", "" + count);
            } else {
                text = Text.join(holder.key, "#", "" + (count / 1000.0F));
            }
            // Built only once, so later changes to count or holder do not appear in the cached
            // text.
            cachedText = text;
        }
        return cachedText;
    }

    public static void clears() {
        // With keys set to null, getCachedText throws on an uncached object until cinitclone runs
        // again.
        keys = null;
    }
}
