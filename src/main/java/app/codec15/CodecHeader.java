/*
 * Holds a numeric code with a primary and a secondary name; its class hooks do nothing.
 */
package app.codec15;

public final class CodecHeader {
	public int codeValue;
	public String primaryName;
	public String secondaryName;

    static {
		Static.regClass(30);
		CodecHeader.cinitclone();
	}

    public static void cinitclone() {
		} 

    public static void clears() {
	}
}
