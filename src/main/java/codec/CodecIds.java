/*
 * Holds thirteen public int codes; loading the class registers it with Static under 11, then runs
 * the empty cinitclone hook.
 */
package codec;

public final class CodecIds {
	public int code1;
	public int code2;
	public int code3;
	public int code4;
	public int code5;
	public int code6;
	public int code7;
	public int code8;
	public int code9;
	public int code10;
	public int code11;
	public int code12;
	public int code13;

	public static void cinitclone() {}
	public static void clears() {}


	static {
		Static.regClass(11);
		cinitclone();
	}
}
