/*
 * Token holds a code chosen by a kind byte and a name, plus either a start/end span or an account
 * index with an optional flag. The index form also links the token to an account: the current
 * account when the ids match, otherwise a Registry lookup. A static code table is built at class
 * load. The two static scans walk Registry.tokens to drop or refresh those account links. After
 * clears, constructors and scans fail until initStatics runs again.
 */
package app.util2;

public final class Token {

	public int start;
	public int end;
	public short code;
	public int index;
	public String name;
	public boolean optional;

	// Code values selected by the kind byte, indices 0..6; index 7 holds 0
	private static int[] codeTable;
	static {
		Static.regClass(114);
		initStatics();
	}

	public Account kind;

	/**
	 * Span form; a kind byte outside 0..6 leaves code at 0, and no account is linked.
	 */
	public Token(byte b, int start, String name, int end) {

		switch (b) {
		case 0:
			code = (short) codeTable[0];
			break;

		case 1:
			code = (short) codeTable[1];
			break;

		case 2:
			code = (short) codeTable[2];
			break;

		case 3:
			code = (short) codeTable[3];
			break;

		case 4:
			code = (short) codeTable[4];
			break;

		case 5:
			code = (short) codeTable[5];
			break;

		case 6:
			code = (short) codeTable[6];
			break;

		}
		this.name = name;
		this.start = start;
		this.end = end;
	}
	/**
	 * Index form; an unmatched kind byte also leaves code at 0.
	 */
	public Token(int index, byte b, String name, boolean optional) {

		this.index = index;
		this.optional = optional;

		switch (b) {
		case 0:
			code = (short) codeTable[0];
			break;

		case 1:
			code = (short) codeTable[1];
			break;

		case 2:
			code = (short) codeTable[2];
			break;

		case 3:
			code = (short) codeTable[3];
			break;

		case 4:
			code = (short) codeTable[4];
			break;

		case 5:
			code = (short) codeTable[5];
			break;

		case 6:
			code = (short) codeTable[6];
			break;

		}
		this.name = name;
		if (isEqual(index, Account.current().id)) {
			kind = Account.current();
		} else {
			kind = Registry.findAccount(index);

		}
	}

	private static boolean isEqual(int arg_3203_1, int arg_3203_2) {
		return (arg_3203_1 == arg_3203_2);
	}

	private static boolean isNotEqual(int arg_3203_1, int arg_3203_2) {
		return (arg_3203_1 != arg_3203_2);
	}

	private static boolean isLess(int arg_3203_1, int arg_3203_2) {
		return (arg_3203_1 < arg_3203_2);
	}

	public static void initStatics() {
		buildCodeTable();
	}

	/**
	 * Later reads of codeTable throw NullPointerException until initStatics rebuilds it.
	 */
	public static void clears() {
		codeTable = null;
	}

	/**
	 * Only the first token whose index equals in loses its link, because the loop returns at once;
	 * later duplicates keep theirs.
	 */
	public static void scanFrom(int in) {
		for (int i = codeTable[7]; isLess(i, Registry.tokens.size());
				i++) {

			Token token = (Token) Registry.tokens.elementAt(i);
			if (isEqual(token.index, in)) {
				token.kind = null;
				return;
			}
		}
	}

	/**
	 * Tokens whose index equals the current account id are skipped and keep their existing link.
	 */
	public static void scanAll() {
		for (int i = codeTable[7]; isLess(i, Registry.tokens.size());
				i++) {

			Token token;
			if (isNotEqual((token = (Token) Registry.tokens.elementAt(i)).index, Account.current().id)) {
				token.kind = Registry.findAccount(token.index);
			}
		}
	}

	/**
	 * Entry 7 is not a code; both scans use it as their starting position.
	 */
	private static void buildCodeTable() {
		codeTable = new int[8];
		codeTable[0] = ~0x4870 & 0x4af7;
		codeTable[1] = ~0x1160 & 0x15fe;
		codeTable[2] = -(~0xfd4 & 0x3fd5) & (~0x4962 & 0x7dff);
		codeTable[3] = -(~0x882 & 0x1cf3) & (~0 & 0x16f3);
		codeTable[4] = ~0x150a & 0x178f;
		codeTable[5] = ~0x3d5b & 0x3fff;
		codeTable[6] = -(~0x405e & 0x7bff) & (~0x4000 & 0x7fff);
		codeTable[7] = "".length();
	}
}
