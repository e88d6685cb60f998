package timing;

public final class DurationText {
    private static int[] codeTable;

    public final boolean isEnabled() {
        int i;
        if (isFlagSet(settings.flags) && hasFlag(settings.flags, codeTable[29]) && hasFlag(settings.flags, codeTable[30]) && hasFlag(settings.flags, codeTable[2]) && !hasFlags(settings.flags, codeTable[4])) {
            i = codeTable[0];
        } else {
            i = codeTable[1];
            "".length();
            if ("  ".length() != "  ".length()) {
                return "".length() != 0;
            }
        }

        // The result is bit 0 of whichever table entry was chosen.
        return (i & 1) != 0;
    }

    private static int sign(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Picks the largest unit the whole seconds reach, truncating the count; a month is taken as 30
     * days (2592000 s). Example: 90061000 ms is 90061 s, which is at least 86400, so the result is
     * "1 " plus the day label.
     */
    public final String formatDuration() {
        String formatDuration;

            // A negative duration shows the none label instead of a count.
            if (isNegative(compareLongs(this.durationMillis, 0L))) {
                formatDuration = this.labels.none;
            } else {

                if (isNonNegative(compareLongs(this.durationMillis / 1000, 2592000))) {
                    return this.durationMillis / 1000 / 2592000 + " " + this.labels.month;
                } else if (isNonNegative(compareLongs(this.durationMillis / 1000, 604800))) {
                    return this.durationMillis / 1000 / 604800 + " " + this.labels.week;
                } else if (isNonNegative(compareLongs(this.durationMillis / 1000, 86400))) {
                    return this.durationMillis / 1000 / 86400 + " " + this.labels.day;
                } else if (isNonNegative(compareLongs(this.durationMillis / 1000, 3600))) {
                    return this.durationMillis / 1000 / 3600 + " " + this.labels.hour;
                } else {

                    if (isNonNegative(compareLongs(this.durationMillis / 1000, 60))) {
                        formatDuration = this.durationMillis / 1000 / 60 + " " + this.labels.minute;
                        "".length();
                        if ((0x54 ^ 0x50) < " ".length()) {
                            return null;
                        }
                    } else {
                        // Anything under 60 seconds, zero included, gives an empty string.
                        formatDuration = "";
                    }
                }
            }

        return formatDuration;
    }

    public final boolean isQuiet() {
        int i;
        if (hasFlag(this.statusFlags, codeTable[3]) && !hasFlags(this.statusFlags, codeTable[5])) {
            i = codeTable[0];
        } else {
            i = codeTable[1];
            "".length();
            if ("  ".length() < "  ".length()) {
                return "".length() != 0;
            }
        }
        boolean z = true;
        // XOR with 4 leaves bit 0 unchanged, so this returns bit 0 of the chosen entry.
        if (((i ^ 4) & 1 & 1) == 0) {
            z = false;
        }
        return z;
    }

}
