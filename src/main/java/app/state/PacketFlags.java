/*
 * Plain holder for two byte flags and a short count, registered as 111.
 */
package app.state;

public final class PacketFlags {
	public byte flagA;
	public byte flagB;
	public short count;

	public static void cinitclone(){}

	public static void clears(){
		}

	static{
		Static.regClass(111);
		cinitclone();
	}
}
