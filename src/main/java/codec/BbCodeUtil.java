/*
 * Extracts the text between the first "[tag]" and the first "[/tag]" in a string, using a
 * one-element table whose only value equals indexOf's not-found result.
 */
package codec;

public final class BbCodeUtil {
	private static int[] constants; 

	
	private static boolean isNotNull(Object obj) { return (obj != null); }
	private static boolean isNotEqual(int value, int value2) { return !(value == value2); }
	
	static { 
	  Static.regClass(52); 
	  cinitclone(); 
	}
	private static void initConstants() { 
        constants = new int[1]; 
        // -1, the value String.indexOf returns when the marker is absent.
        constants[0] = -" ".length();
    }
	public static void cinitclone() { 
		initConstants(); 
	}
	
	// Returns the text between [tag] and [/tag], or an empty string if either is missing.
	public static String extractTag(String str, String tag) {
		// Requires both inputs non-null and both markers present; otherwise the method falls
		// through to the empty result.
		if (isNotNull(str) && isNotNull(tag) && isNotNull(str) && isNotNull(tag) && 
		    isNotEqual(str.indexOf(new StringBuilder().append("[").append(tag).append("]").toString()), constants[0]) &&
		    isNotEqual(str.indexOf(new StringBuilder().append("[/").append(tag).append("]").toString()), constants[0])) {
			// Text is returned only if the first closing marker starts at or after the end of the
			// first opening marker. Example: "[b]hi[/b]" with tag "b" gives open 0, length 3,
			// close 5, so substring(3,5) is "hi"; "[/b]x[b]" gives "".
			return (isNotEqual(str.indexOf(new StringBuilder().append("[").append(tag).append("]").toString()), constants[0]) && 
				    isNotEqual(str.indexOf(new StringBuilder().append("[/").append(tag).append("]").toString()), constants[0]) &&
				    str.indexOf(new StringBuilder().append("[/").append(tag).append("]").toString()) >= str.indexOf(new StringBuilder().append("[").append(tag).append("]").toString()) + new StringBuilder().append("[").append(tag).append("]").toString().length()) ? 
				        str.substring(str.indexOf(new StringBuilder().append("[").append(tag).append("]").toString()) + new StringBuilder().append("[").append(tag).append("]").toString().length(), 
				        str.indexOf(new StringBuilder().append("[/").append(tag).append("]").toString())) 
				        : "";
		}
		return "";
	}
	
	public static void clears() { constants = null; }
}
