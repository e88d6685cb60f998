package app;

// Flag checks and a readable "time left" text built from the remaining milliseconds.
public final class ExpiryText
{
    /**
     * Must hold at least 31 entries before any method runs, since index 30 is read.
     */
    private static int[] constants;

    /**
     * Flagged only when status is non-zero, differs from three entries of constants and does not
     * exceed a fourth. The result is the low bit of the chosen entry.
     */
    public final boolean isFlagged() {
        int i;
        if (isNonZero(status)
                && notEqual(status, constants[29])
                && notEqual(status, constants[30])
                && notEqual(status, constants[2])
                && !greaterThan(status, constants[4])) {
            i = constants[0];
        } else {
            i = constants[1];
            "".length();
            if ("  ".length() != "  ".length()) {
                return "".length() != 0;
            }
        }
        return (i & 1) != 0;
    }

    private static int compareLongs(final long l, final long l1) {
        return (l < l1) ? -1 : ((l == l1) ? 0 : 1);
    }

    private static boolean isNotNegative(final int i) {
        return i >= 0;
    }

    public final String formatRemaining() {
        // Zero or negative time left reads as expired, so later branches see at least one
        // millisecond.
        if (isNotPositive(longCompare(remainingMillis, 0L))) {
            return TimeLabels.EXPIRED;
        }
        // 30 days in seconds
        if (isNotNegative(longCompare(remainingMillis / 1000L, 2592000L))) {
            // Units are checked largest first and counts truncate: 45 days is 3,888,000 seconds,
            // shown as 1 month.
            return String.valueOf(new StringBuilder()
                    .append(remainingMillis / 1000L / 2592000L).append(" ")
                    .append(TimeLabels.MONTHS));
        }
        // 7 days in seconds
        if (isNotNegative(longCompare(remainingMillis / 1000L, 604800L))) {
            return String.valueOf(new StringBuilder()
                    .append(remainingMillis / 1000L / 604800L).append(" ")
                    .append(TimeLabels.WEEKS));
        }
        // 1 day in seconds
        if (isNotNegative(longCompare(remainingMillis / 1000L, 86400L))) {
            return String.valueOf(new StringBuilder()
                    .append(remainingMillis / 1000L / 86400L).append(" ")
                    .append(TimeLabels.DAYS));
        }
        // 1 hour in seconds
        if (isNotNegative(longCompare(remainingMillis / 1000L, 3600L))) {
            return String.valueOf(new StringBuilder()
                    .append(remainingMillis / 1000L / 3600L).append(" ")
                    .append(TimeLabels.HOURS));
        }
        String s;
        // Under 60 seconds, such as 59,999 ms, the text is empty, not the expired label.
        if (isNotNegative(longCompare(remainingMillis / 1000L, 60L))) {
            s = String.valueOf(new StringBuilder()
                    .append(remainingMillis / 1000L / 60L).append(" ")
                    .append(TimeLabels.MINUTES));
            "".length();
            if ((0x54 ^ 0x50) < " ".length()) {
                return null;
            }
        } else {
            s = "";
        }
        return s;
    }

    /**
     * Accepted only when type differs from one entry and does not exceed another. The result is
     * the low bit of the chosen entry.
     */
    public final boolean isTypeAccepted() {
        int i;
        if (notEqual(type, constants[3])
                && !greaterThan(type, constants[5])) {
            i = constants[0];
        } else {
            i = constants[1];
            "".length();
            if ("  ".length() < "  ".length()) {
                return "".length() != 0;
            }
        }
        return (i & 1) != 0;
    }
}
