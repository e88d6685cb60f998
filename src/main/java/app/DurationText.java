package app;

/**
 * Formats an elapsed time into text and checks flag masks against a code table.
 */
public final class DurationText {

	private static int[] codeTable;

	public final boolean isActive() {
		// The result is the low bit of codeTable[0] or codeTable[1], not the checks themselves.
		return ((isEnabled(state.flagA) && hasBits(state.flagA, codeTable[29]) && hasBits(state.flagA, codeTable[30]) && hasBits(state.flagA, codeTable[2]) && !lacksBits(state.flagA, codeTable[4]) ? codeTable[0] : codeTable[1]) & 1) != 0;
	}

	private static int compareLongs(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	public final String describeElapsed() {
		String timeStr = "";
		// Units are tried largest first on whole seconds and truncate: 7,200,000 ms is 7200 s,
		// giving "2" plus hourUnit. 2592000 s is 30 days. Below every threshold the empty string
		// stays.
		timeStr = isNegative(compareMillis(elapsedMillis, 0L)) ? StringConstants.justNow
				: isNonNegative(compareMillis(elapsedMillis / 1000L, 2592000L)) ? elapsedMillis / 1000L / 2592000L + " " + StringConstants.monthUnit
						: isNonNegative(compareMillis(elapsedMillis / 1000L, 604800L)) ? elapsedMillis / 1000L / 604800L + " "
								+ StringConstants.weekUnit
								: isNonNegative(compareMillis(elapsedMillis / 1000L, 86400L)) ? elapsedMillis / 1000L / 86400L + " "
										+ StringConstants.dayUnit
										: isNonNegative(compareMillis(elapsedMillis / 1000L, 3600L)) ? elapsedMillis / 1000L / 3600L + " "
												+ StringConstants.hourUnit
												: isNonNegative(compareMillis(elapsedMillis / 1000L, 60L)) ? elapsedMillis / 1000L / 60L + " "
														+ StringConstants.minuteUnit
														: timeStr;
		return timeStr;
	}

	public final boolean isIdle() {
		// Same low-bit rule as isActive.
		return ((hasBits(flagB, codeTable[3]) && !lacksBits(flagB, codeTable[5]) ? codeTable[0] : codeTable[1]) & 1) != 0;
	}
}
