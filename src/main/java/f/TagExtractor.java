package f;

public final class TagExtractor {
    private static int[] constants;

    static {
        Static.regClass(52);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        // -1 is what indexOf returns when a marker is absent.
        TagExtractor.constants[0] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    // Returns the text between "[tag]" and "[/tag]", or "" when either marker is missing.
    public static String extract(final String s, final String s2) {
        // A null text or tag returns "". Only the first opening marker and the first closing marker after it count, and the
        // tag is matched literally.
        if (isNotNull(s) && isNotNull(s2) && isNotNull(s) && isNotNull(s2)
                && notEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))),
                TagExtractor.constants[0]) && notEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]"))),
                TagExtractor.constants[0])) {
            String s3;
            if (notEqual(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]"))), TagExtractor.constants[0])
                    && notEqual(s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]")),
                    s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]")))
                    + String.valueOf(new StringBuilder().append("[").append(s2).append("]")).length()),
                    TagExtractor.constants[0])) {
                // Text starts right after the opening marker. For s "a[b]xy[/b]" and tag "b", the
                // opening marker is at 1 with length 3, so text starts at 4. The closing marker is
                // at 6, giving "xy". Without a closing marker after the opening one, "" is returned.
                s3 = s.substring(s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]")))
                        + String.valueOf(new StringBuilder().append("[").append(s2).append("]")).length(),
                        s.indexOf(String.valueOf(new StringBuilder().append("[/").append(s2).append("]")),
                        s.indexOf(String.valueOf(new StringBuilder().append("[").append(s2).append("]")))
                        + String.valueOf(new StringBuilder().append("[").append(s2).append("]")).length()));
                "".length();
                if ("  ".length() > (0x52 ^ 0xa ^ (5 ^ 0x59))) {
                    return null;
                }
            } else {
                s3 = "";
            }
            return s3;
        }
        return "";
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void clears() {
        TagExtractor.constants = null;
    }
}
