package p;

public final class TagExtractor {
	private static int[] constants;

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
		initArray();
	}

	private static void initArray() {
		constants = new int[1];
		// Holds -1, the value indexOf returns when nothing is found.
		constants[0] = -" ".length();
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public static void clears() {
		constants = null;
	}

	private static boolean isNotEqual(int i, int i1) {
		return i != i1;
	}

	/**
	 * Extract content between [tag] and [/tag]
	 *
	 * @param inputString the string to extract content from
	 * @param tagName the tag name to extract content from
	 * @return The content between [tag] and [/tag]
	 */
	public static String extractBetweenTags(
			final String inputString, final String tagName) {
		String betweenTag;
		// Null input, null tag or a missing opening or closing tag yields an empty string.
		if (isNotNull(inputString) && isNotNull(tagName) && isNotNull(inputString) && isNotNull(tagName)
				&& isNotEqual(inputString.indexOf("[" + tagName + "]"), constants[0])
				&& isNotEqual(inputString.indexOf("[/" + tagName + "]"), constants[0])) {
			if (isNotEqual(inputString.indexOf("[" + tagName + "]"), constants[0])
					&& isNotEqual(inputString.indexOf("[/" + tagName + "]"), constants[0])
					&& inputString.indexOf("[/" + tagName + "]") >= inputString.indexOf("[" + tagName + "]") + ("[" + tagName + "]").length()) {
				// Uses the first of each tag: "a[b]x[/b]" with "b" gives "x". A closing tag before
				// the opening one gives "".
				betweenTag = inputString.substring(
						inputString.indexOf("[" + tagName + "]") + ("[" + tagName + "]").length(),
						inputString.indexOf("[/" + tagName + "]"));
			} else {
				betweenTag = "";
			}
		} else {
			betweenTag = "";
		}
		return betweenTag;
	}
}
