/**
 * Decodes standard Base64 text into bytes.
 */
public final class Base64Decoder {

	/**
	 * Standard Base64 alphabet, so indexOf maps each character to its 6-bit value from 0 to 63 and
	 * returns -1 for anything else, including '='.
	 */
	private static String					alphabet;

	/**
	 * Shared constants read by decode and initAlphabet; clears sets it to null, after which both
	 * fail until cinitclone runs again.
	 */
	private static int[]					initConstantTable3;

	private static byte[]					alphabetBytes;

	static {
		// The static block runs cinitclone when the class loads, so the tables are ready before
		// decode is first called.
		Static.regClass(60);
		cinitclone();
	}

	public static byte[] decode(String encodedData) {
		// A string ending in "==" also ends in "=", so both tests pass and the padding count
		// becomes two.
		int paddingCount = initConstantTable3[0];
		if (isNonZero(encodedData.endsWith("=") ? 1 : 0)) {
			paddingCount++;
		}
		if (isNonZero(encodedData.endsWith("==") ? 1 : 0)) {
			paddingCount++;
		}
		// The buffer is sized from the input length in whole character groups, less one byte per
		// padding character.
		byte[] decodedData = new byte[((encodedData.length() + initConstantTable3[1])
				/ initConstantTable3[2] * initConstantTable3[1])
				- paddingCount];
		int index = initConstantTable3[0];
		try {
			int i = initConstantTable3[0];
			int value;
			// stops at the first character outside the alphabet, such as '=' padding
			while (isLess(i, encodedData.length())
					&& notEqual(value = alphabet.indexOf(encodedData.charAt(i)),
					initConstantTable3[3])) {
				// The character's position in its group picks the branch: position 0 starts a
				// byte, positions 1 and 2 finish one byte and start the next with the leftover low
				// bits, and position 3 finishes the byte.
				int remainder = i % initConstantTable3[2];
				if (notEqual(remainder, "".length())) {
					if (notEqual(remainder, " ".length())) {
						if (notEqual(remainder, "  ".length())) {
							if (notEqual(remainder, "   ".length())) {
								"".length();
								if (" ".length() <= -" ".length()) {
									return null;
								}
							} else {
								decodedData[index++] |= value & initConstantTable3[7];
							}
						} else {
							decodedData[index++] |= (value >> initConstantTable3[4]) & initConstantTable3[5];
							decodedData[index] = (byte) (value << initConstantTable3[6]);
							"".length();
							if (-" ".length() > -" ".length()) {
								return null;
							}
						}
					} else {
						decodedData[index++] |= (value >> initConstantTable3[2])
								& initConstantTable3[1];
						decodedData[index] = (byte) (value << initConstantTable3[2]);
						"".length();
						if (null != null) {
							return null;
						}
					}
				} else {
					decodedData[index] = (byte) (value << initConstantTable3[4]);
					"".length();
					if ("".length() >= (0x4C ^ 0xE ^ (0x4B ^ 0xD))) {
						return null;
					}
				}
				i++;
				"".length();
				if ("".length() > 0) {
					return null;
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// An out-of-range write ends decoding early, and the buffer is returned as filled so
			// far instead of the exception propagating.
			return decodedData;
		}
		"".length();
		if ("".length() == (0x32 ^ 0x24 ^ (0xAD ^ 0x9F))) {
			return null;
		}
		// Bytes after the last character read, such as when an invalid character stops the loop,
		// stay zero.
		return decodedData;
	}

	public static void cinitclone() {
		// The table must exist first, because Placeholder.ignore and initAlphabet both read it.
		initConstantTable();
		Placeholder.ignore(initConstantTable3[9]);
		initAlphabet();
	}

	/**
	 * While alphabet is null, decode throws NullPointerException on non-empty input until
	 * initAlphabet runs again.
	 */
	public static void clearAlphabet() {
		alphabetBytes = null;
		alphabet = null;
	}

	public static void initAlphabet() {
		alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		alphabetBytes = new byte[initConstantTable3[8]];
		int i = initConstantTable3[0];
		while (isLess(i, initConstantTable3[8])) {
			// Every alphabet character is ASCII, so the byte cast keeps it unchanged; charAt
			// throws if the loop bound exceeds the alphabet length.
			alphabetBytes[i] = (byte) alphabet.charAt(i);
			i++;
			"".length();
			if ("".length() != 0) {
				return;
			}
		}
	}

	private static void initConstantTable() {
		// Slot 3 matches indexOf's not-found result, slot 8 bounds the alphabet copy, and slot 9
		// is only passed to Placeholder.ignore.
		initConstantTable3 = new int[10];
		initConstantTable3[0] = "".length();
		initConstantTable3[1] = "   ".length();
		initConstantTable3[2] = 134 + 131 - 142 + 39 ^ 85 + 89 - 131 + 123;
		initConstantTable3[3] = -" ".length();
		initConstantTable3[4] = "  ".length();
		initConstantTable3[5] = 15 + 144 - 155 + 157 ^ 13 + 82 - -41 + 38;
		initConstantTable3[6] = (0x75 ^ 0x73);
		initConstantTable3[7] = (0x5A ^ 0x3F ^ (0x7D ^ 0x27));
		initConstantTable3[8] = (52 + 11 - -29 + 40 ^ 141 + 113 - 124 + 66);
		initConstantTable3[9] = (0xB8 ^ 0xA3);
	}

	public static void clears() {
		alphabet = null;
		initConstantTable3 = null;
		alphabetBytes = null;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}
}
