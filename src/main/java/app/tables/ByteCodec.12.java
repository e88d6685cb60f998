/*
 * Wraps a text string with a codec source and an index; loading registers class id 69 and builds
 * the one-slot table that supplies the default index.
 */
package app.tables;

public final class ByteCodec {
	public String text;

	public int index;

	CodecSource codec;

	private static int[] constants;

	static {
		Static.regClass(69);
		cinitclone();
	}

public static void cinitclone() {
		initConstants();
	}

public ByteCodec(String text) {
		codec = CodecSource.DEFAULT;
		this.text = text;
		// This needs initConstants to have run, and clears not to have run since.
		index = constants[0];
	}

	// Default index used by the single-argument constructor
private static void initConstants() {
		constants = new int[1];
		// Additions and subtractions bind tighter than ^, so this XORs two sums.
		constants[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
	}

public ByteCodec(String text, CodecSource source, int index) {
		codec = source;
		this.text = text;
		this.index = index;
	}

public static void clears() {
		constants = null;
	}

}
