/*
 * Pairs a group, key and state with an index; getIndex returns valueD of the group's entry at that
 * index.
 */
package app.codec7;

public final class CodecTable {

	public int index;
	public CodecKey fieldA;
	public CodecGroup fieldD;
	public CodecState fieldC;
	public boolean fieldB;
	public static void cinitclone() {
	}

	public final int getIndex() {
		return fieldD.entries[index].valueD;
	}

	public static void clears() {
	}

	static {
		Static.regClass(35);
		cinitclone();
	}
}
