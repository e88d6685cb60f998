package app.tables2;

public final class Extractor {
	private static int[] indices;

	static {
		Static.regClass(52);
		cinitclone();
	}

	private static boolean isNotNull(final Object object) {
		return object != null;
	}
	
	private static void initIndices() {
		indices = new int[1];
		// -1 matches the not-found result of indexOf.
		indices[0] = -(" ".length());
	}

	public static void cinitclone() {
		initIndices();
	}

	// Returns the text between [tag] and [/tag], or an empty string if either is missing
	public static String extractBetween(final String text, final String tag) {
		if (!isNotNull(text) || !isNotNull(tag) || !isNotNull(text) || !isNotNull(tag) || text.indexOf(new StringBuilder().append("[").append(tag).append("]").toString()) ==  indices[0]
				|| text.indexOf(new StringBuilder().append("[/").append(tag).append("]").toString()) ==  indices[0]) {
			return "";
		}
		String stringValue;
		if (text.indexOf(
				new StringBuilder().append("[").append(tag).append("]")
						.toString()) != indices[0]
				&& text.indexOf(
						new StringBuilder().append("[/").append(tag).append("]")
								.toString()) != indices[0]) {
			// The closing tag is looked for only after the opening tag ends, as in "[/b][b]x[/b]";
			// an empty string is returned when no closing tag follows the opening tag.
			final int start = text.indexOf(new StringBuilder().append("[")
					.append(tag).append("]").toString())
					+ new StringBuilder().append("[").append(tag)
							.append("]").toString().length();
			final int end = text.indexOf(new StringBuilder().append("[/")
					.append(tag).append("]").toString(), start);
			stringValue = end == indices[0] ? "" : text.substring(start, end);
			"".length();
			if ("  ".length() > (0x52 ^ 0xa ^ (5 ^ 0x59))) {
				return null;
			}
		}
		else {
			stringValue = "";
		}
		return stringValue;
	}

	public static void clears() {
		Extractor.indices = null;
	}
}
