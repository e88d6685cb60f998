/*
 * Decodes standard Base64 text into bytes, using a 64-character alphabet and an integer table that
 * the static initializer fills before any call to decode. The initializer registers the class,
 * builds the table, passes one table entry to Bootstrap.init, and then sets up the alphabet and
 * its byte copy. The decode method reads both the table and the alphabet, so calling clears or
 * clearTables leaves later decode calls without them.
 */
package app.util;

public final class Base64Decoder {

	private static String alphabet;
	/**
	 * Shared constants, read by index in every method. Entry 1 is three bytes per group, and entry
	 * 3 is -1, the result of indexOf for a character outside the alphabet.
	 */
	private static int[] initConstantTable3;

	private static byte[] alphabetBytes;

	static {
		Static.regClass(60);
		Base64Decoder.cinitclone();
	}

	/**
	 * Decodes standard Base64; decoding stops at the first character outside the alphabet.
	 */
	public static byte[] decode(final String s) {
		// Counts the padding: a trailing "=" adds one and "==" adds a second, and each one
		// shortens the output by a byte.
		int i = Base64Decoder.initConstantTable3[0];
		if (isNonZero(s.endsWith("=") ? 1 : 0)) {
			i++;
		}
		if (isNonZero(s.endsWith("==") ? 1 : 0)) {
			i++;
		}
		// Rounds the character count up to whole groups, allows three bytes for each group, and
		// then drops one byte for each padding sign.
		final byte[] array = new byte[(s.length() + Base64Decoder.initConstantTable3[1])
				/ Base64Decoder.initConstantTable3[2] * Base64Decoder.initConstantTable3[1] - i];
		int n = Base64Decoder.initConstantTable3[0];
		try {
			// Stops at the end of the string or at the first character missing from the alphabet,
			// such as '='.
			for (int j = Base64Decoder.initConstantTable3[0]; lessThan(j,
					s.length())
					&& notEquals(
							Base64Decoder.alphabet.indexOf(s.charAt(j)),
							Base64Decoder.initConstantTable3[3]); ++j) {
				// The position within the group decides how the current character's six bits are
				// split between the current output byte and the next one.
				final int n2 = j % Base64Decoder.initConstantTable3[2];
				if (notEquals(n2, "".length())) {
					if (notEquals(n2, " ".length())) {
						if (notEquals(n2, "  ".length())) {
							if (notEquals(n2, "   ".length())) {
								"".length();
								if (" ".length() <= -" ".length()) {
									return null;
								}
							} else {
								final byte[] array2 = array;
								final int n3 = n++;
								array2[n3] |= (byte) (Base64Decoder.alphabet
										.indexOf(s.charAt(j)) & Base64Decoder.initConstantTable3[7]);
							}
						} else {
							array[n++] |= (byte) (Base64Decoder.alphabet.indexOf(
									s.charAt(j)) >> Base64Decoder.initConstantTable3[4]
									& Base64Decoder.initConstantTable3[5]);
							array[n] = (byte) (Base64Decoder.alphabet.indexOf(
									s.charAt(j)) << Base64Decoder.initConstantTable3[6]);
							"".length();
							if (-" ".length() > -" ".length()) {
								return null;
							}
						}
					} else {
						array[n++] |= (byte) (Base64Decoder.alphabet.indexOf(
								s.charAt(j)) >> Base64Decoder.initConstantTable3[2]
								& Base64Decoder.initConstantTable3[1]);
						array[n] = (byte) (Base64Decoder.alphabet
								.indexOf(s.charAt(j)) << Base64Decoder.initConstantTable3[2]);
						"".length();
						if (null != null) {
							return null;
						}
					}
				} else {
					array[n] = (byte) (Base64Decoder.alphabet
							.indexOf(s.charAt(j)) << Base64Decoder.initConstantTable3[4]);
					"".length();
					if ("".length() >= (0x4C ^ 0xE ^ (0x4B ^ 0xD))) {
						return null;
					}
				}
				"".length();
				if ("".length() > 0) {
					return null;
				}
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			// Storing the leading bits of the next byte one slot past the end, when padding has
			// cut the array short, lands here and returns the bytes decoded so far.
			return array;
		}
		"".length();
		if ("".length() == (48 + 100 - 51 + 45 ^ 50 + 5 - 44 + 127)) {
			return null;
		}
		return array;
	}

	private static void initConstants() {
		Base64Decoder.initConstantTable3 = new int[10];
		Base64Decoder.initConstantTable3[0] = "".length();
		Base64Decoder.initConstantTable3[1] = "   ".length();
		Base64Decoder.initConstantTable3[2] = 134 + 131 - 142 + 39
				^ 85 + 89 - 131 + 123;
		Base64Decoder.initConstantTable3[3] = -" ".length();
		Base64Decoder.initConstantTable3[4] = "  ".length();
		Base64Decoder.initConstantTable3[5] = 15 + 144 - 155 + 157
				^ 13 + 82 - -41 + 38;
		Base64Decoder.initConstantTable3[6] = 0x75 ^ 0x73;
		Base64Decoder.initConstantTable3[7] = (0x5A ^ 0x3F) ^ (0x7D ^ 0x27);
		Base64Decoder.initConstantTable3[8] = 52 + 11 - -29 + 40
				^ 141 + 113 - 124 + 66;
		Base64Decoder.initConstantTable3[9] = 0xB8 ^ 0xA3;
	}

	public static void cinitclone() {
		initConstants();
		// Reads table entry 9, so initConstants must run first.
		Bootstrap.init(
				Base64Decoder.initConstantTable3[9]);
		initAlphabet();
	}

	public static void initAlphabet() {
		Base64Decoder.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnop"
				+ "qrstuvwxyz0123456789+/";
		Base64Decoder.alphabetBytes = new byte[Base64Decoder.initConstantTable3[8]];
		int i = Base64Decoder.initConstantTable3[0];
		while (lessThan(i, Base64Decoder.initConstantTable3[8])) {
			Base64Decoder.alphabetBytes[i] = (byte) Base64Decoder.alphabet.charAt(i);
			++i;
			"".length();
			if ("".length() != 0) {
				break;
			}
		}
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * Later decode calls on non-empty input throw NullPointerException from alphabet.indexOf,
	 * which the catch does not handle.
	 */
	public static void clearTables() {
		Base64Decoder.alphabetBytes = null;
		Base64Decoder.alphabet = null;
	}

	public static void clears() {
		// Because this also drops the table, even decode("") fails at its first table read.
		Base64Decoder.alphabet = null;
		Base64Decoder.initConstantTable3 = null;
		Base64Decoder.alphabetBytes = null;

	}
}
