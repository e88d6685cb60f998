/*
 * Turns a text script into one output line per input line, all gathered in prefixText. parse
 * splits the script on newlines and each line on commas, reads the second field as a kind code,
 * and for kinds 0 to 5 builds text from the first field, a token picked by kind, the formatted
 * third field, token 0 and the fourth field. The static block registers the class and fills
 * indexTable, and clears() drops that table again.
 */
package app.util2;

public final class ScriptParser {
	public String titleText;
	public String header;
	public String labelText;
	public String prefixText;
	public int columnCount;
	public String notes = "";
	public int rowCount;
	public Page[] pages;
	public int depth;
	public int widthValue;
	public int offset;
	public int flags;
	public int pageIndex;
	public int lineCount;
	public int stride;
	public int limit;

	// Small constant table filled by cinitclone() and released by clears().
	private static int[] indexTable;

	static {
		Static.regClass(40);
		cinitclone();
	}

	public static void cinitclone() {
		initIndexTable();
	}

	private static void initIndexTable() {
		indexTable = new int[] { 0, 1, 2, 3, 4, 5, 6 };
	}

	public final void parse(final String scr) {
		String[] lines = Formats.split(scr, "\n");
		// Reset first, so each call replaces the output of the previous parse instead of adding to
		// it.
		prefixText = "";
		try {
			for (int i = 0; i < lines.length; i++) {
				final String line = lines[i].trim();
				try {
					// Skips lines whose String.hashCode is zero, which includes every line that is
					// empty after trimming.
					if (line.hashCode() != 0) {
						String[] fields = Formats.split(line, ",");
						String text = fields[0];
						// A kind that is not an integer, or a line with no comma, throws here and
						// the inner catch drops just that line.
						int kind = Integer.parseInt(fields[1]);
						switch (kind) {
						// For example "Ann,0,x,y" gives "c0Ann ", then tokens[1], a space,
						// Formats.format("x"), a space, tokens[0] and " y". Kinds 0 to 5 read
						// fields[3], so a line with fewer than four fields is dropped.
						case 0:
							text = (new StringBuilder()).append("c0")
									.append(text).append(" ")
									.append(Tokens.tokens[1])
									.append(" ")
									.append(Formats.format(fields[2]))
									.append(" ")
									.append(Tokens.tokens[0])
									.append(" ")
									.append(fields[3]).toString();
							break;

						case 1:
							text = (new StringBuilder()).append("c1")
									.append(text).append(" ")
									.append(Tokens.tokens[2])
									.append(" ")
									.append(Formats.format(fields[2]))
									.append(" ")
									.append(Tokens.tokens[0])
									.append(" ")
									.append(fields[3]).toString();
							break;

						case 2:
							text = (new StringBuilder()).append("c2")
									.append(text).append(" ")
									.append(Tokens.tokens[3]).append(" ")
									.append(Formats.format(fields[2]))
									.append(" ").append(Tokens.tokens[0])
									.append(" ").append(fields[3]).toString();
							break;

						case 3:
							text = (new StringBuilder()).append("c1")
									.append(text).append(" ")
									.append(Tokens.tokens[4]).append(" ")
									.append(Formats.format(fields[2]))
									.append(" ").append(Tokens.tokens[0])
									.append(" ").append(fields[3]).toString();
							break;

						case 4:
							text = (new StringBuilder()).append("c1")
									.append(text).append(" ").append(Tokens.tokens[5])
									.append(" ").append(Formats.format(fields[2]))
									.append(" ").append(Tokens.tokens[0])
									.append(" ").append(fields[3]).toString();
							break;

						case 5:
							text = (new StringBuilder()).append("c2")
									.append(text).append(" ")
									.append(Tokens.tokens[6]).append(" ")
									.append(Formats.format(fields[2]))
									.append(" ").append(Tokens.tokens[0])
									.append(" ").append(fields[3]).toString();
							break;

						// Lines of any other kind need only two fields.
						default:
							// Unknown kinds keep the first field as is.
							break;
						}
						// Each kept line ends with "\n", so the result ends in a newline whenever
						// any line was kept.
						prefixText = (new StringBuilder()).append(prefixText)
								.append(text).append("\n").toString();
					}
				} catch (final Exception e) {
				}
			}
		}

		catch (final Exception e) {
		}
	}

	public ScriptParser() {
		// Starts these four text fields as empty strings rather than null.
		labelText = titleText = header = prefixText = "";
		new LineReader();
	}

	public static void clears() {
		indexTable = null;
	}
}
