package app.net2;

public final class TagExtractor {
	
	
 private static int[] indexes;

	static {
		Static.regClass(52);
		cinitclone();
	}

	private static void initValues() {
		indexes = new int[1];
		// 1 * -1 = -1, which is what indexOf returns when a marker is absent.
		indexes[0] = " ".length() * -" ".length();
	}

	public static void cinitclone() {
		initValues();
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}
	
	// returns the text between "[tag]" and "[/tag]", or "" when either marker is missing
	public static String extractTagContent(String text, String tag) {
        String empty = "";
        // A null text or tag returns the empty string.
        if (isNotNull(text) && isNotNull(tag)) {
            if (isNotNull(text) && isNotNull(tag)) {
                if (notEqual(text.indexOf(String.valueOf(new StringBuilder("[").append(tag).append("]"))), indexes[0]) && notEqual(text.indexOf(String.valueOf(new StringBuilder("[/").append(tag).append("]"))), indexes[0])) {
                    String content;
                    if (notEqual(text.indexOf(String.valueOf(new StringBuilder("[").append(tag).append("]"))), indexes[0]) && notEqual(text.indexOf(String.valueOf(new StringBuilder("[/").append(tag).append("]"))), indexes[0]) && text.indexOf(String.valueOf(new StringBuilder("[/").append(tag).append("]"))) >= text.indexOf(String.valueOf(new StringBuilder("[").append(tag).append("]"))) + String.valueOf(new StringBuilder("[").append(tag).append("]")).length()) {
                        // Only the first opening and first closing markers count: "a[b]xy[/b]"
                        // with tag "b" gives start 1 + 3 = 4 and end 6, so "xy". If the closing
                        // marker comes first, the result is empty.
                        content = empty + text.substring(text.indexOf(String.valueOf(new StringBuilder("[").append(tag).append("]"))) + String.valueOf(new StringBuilder("[").append(tag).append("]")).length(), text.indexOf(String.valueOf(new StringBuilder("[/").append(tag).append("]"))));

                    } else {
                        content = empty;
                    }
                    return content;
                }
            }
        }
        return empty;
    }
	
	public static void clears(){
	    indexes = null;
	}

}
