/*
 * Turns newline-separated, comma-separated records into tagged text lines. A static int table,
 * built when the class loads and dropped by clears, supplies both the field indices and the type
 * codes that parseLines compares against. parseLines resets output, then appends one formatted
 * entry per usable line.
 */
package app.net2;

public final class LineParser {
	public int sample;
	public int position;
	public int count;
	public int reference;
	public int offset;
	public int index;
	public int level;
	public int width;
	public Entry[] entries;
	public String header;
	public String title;
	public String label;
	public String note = "";
	public String output;
	public int stride;
	public int mode;

	public static void clears() {
		// After this, parseLines hits a null table inside its outer try and returns with output
		// left empty; cinitclone rebuilds the table.
		constants = null;
	}

	public LineParser() {
		title = "";
		header = "";
		output = "";
		label = "";
		new Flusher();
	}

	static {
		Static.regClass(40);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	// Index and type-code values used by parseLines (0 to 6).
	private static void initConstants() {
		constants = new int[7];
		// Entries 0 to 3 are the string lengths 0 to 3, used both as field indices and as the
		// first four type codes.
		constants[0] = "".length();
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 24 + 138 - 156 + 174 ^ 51 + 164 - 58 + 19;
		constants[5] = 0x4e ^ 0x4b;
		constants[6] = 0xa3 ^ 0xaf ^ (0x4e ^ 0x44);
	}

	/**
	 * Rewrites each non-empty comma separated line as a tagged entry and
	 * appends it to {@link #output}; lines that fail to parse are skipped.
	 */
	public final void parseLines(String text) {
		String[] lines = Text.split(text, "\n");
		// Output is reset, so each call replaces the previous result rather than adding to it.
		output = "";
		try {
			for (int i = constants[0]; isLess(i, lines.length); i++) {
				String line = lines[i].trim();
				// A trimmed line is processed only when its hash code is not zero, which skips
				// blank lines.
				if (isZero(Integer.valueOf(constants[0]).equals(line.hashCode()) ? 1 : 0)) {
					try {
						String[] fields = Text.split(line, ",");
						String entry = fields[constants[0]];

						// The second field is the type code; a non-numeric value or a line with
						// too few fields throws here, and the inner catch drops only that line.
						int code = Integer.parseInt(fields[constants[1]]);
						// Each matched code picks a prefix and a label. For example "a,0,x,y"
						// matches code 0 and becomes "c0a", then labels[1], the decoded "x",
						// labels[0] and "y", separated by spaces. Tagged codes need at least four
						// fields.
						if (notEqual(code, constants[0])) {
							if (notEqual(code, constants[1])) {
								if (notEqual(code, constants[2])) {
									if (notEqual(code, constants[3])) {
										if (notEqual(code, constants[4])) {
											// Other codes keep the first field unchanged.
											if (!notEqual(code, constants[5])) {
												entry = String.valueOf(new StringBuilder()
														.append("c2").append(entry).append(" ")
														.append(Words.labels[constants[6]])
														.append(" ")
														.append(Text.decodeCode(fields[constants[2]]))
														.append(" ")
														.append(Words.labels[constants[0]])
														.append(" ").append(fields[constants[3]]));
											}
										} else {
											entry = String.valueOf(new StringBuilder()
													.append("c1").append(entry).append(" ")
													.append(Words.labels[constants[5]])
													.append(" ")
													.append(Text.decodeCode(fields[constants[2]]))
													.append(" ")
													.append(Words.labels[constants[0]])
													.append(" ").append(fields[constants[3]]));
										}
									} else {
										entry = String.valueOf(new StringBuilder()
												.append("c1").append(entry).append(" ")
												.append(Words.labels[constants[4]])
												.append(" ")
												.append(Text.decodeCode(fields[constants[2]]))
												.append(" ")
												.append(Words.labels[constants[0]])
												.append(" ").append(fields[constants[3]]));
									}
								} else {
									entry = String.valueOf(new StringBuilder()
											.append("c2").append(entry).append(" ")
											.append(Words.labels[constants[3]]).append(" ")
											.append(Text.decodeCode(fields[constants[2]]))
											.append(" ")
											.append(Words.labels[constants[0]])
											.append(" ").append(fields[constants[3]]));
								}
							} else {
								entry = String.valueOf(new StringBuilder().append("c1")
										.append(entry).append(" ")
										.append(Words.labels[constants[2]]).append(" ")
										.append(Text.decodeCode(fields[constants[2]]))
										.append(" ").append(Words.labels[constants[0]])
										.append(" ").append(fields[constants[3]]));
							}
						} else {
							entry = String.valueOf(new StringBuilder().append("c0")
									.append(entry).append(" ").append(Words.labels[constants[1]])
									.append(" ").append(Text.decodeCode(fields[constants[2]]))
									.append(" ").append(Words.labels[constants[0]])
									.append(" ").append(fields[constants[3]]));
						}
						// Each entry, tagged or not, ends with a newline.
						output = String.valueOf(new StringBuilder()
								.append(output).append(entry)
								.append("\n"));
					} catch (Exception e) {
						// malformed line: skip it
					}
				}
			}
		} catch (Exception e) {
			// Any failure outside a single line ends parsing and keeps the entries appended so
			// far.
			return;
		}
	}

	private static int[] constants;

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isLess(int i, int v) {
		return (i < v);
	}

	private static boolean notEqual(int one, int two) {
		return !(one == two);
	}

}
