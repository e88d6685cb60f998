/*
 * Holds thirteen public int fields; loading the class calls Static.regClass with 11.
 */
package app.codec3;

public final  class Offsets {
	public Offsets(){}
	static{Static.regClass(11);cinitclone();}
	public static void cinitclone(){
	}

	public static void clears(){}
	/**
	 * Each field starts at zero on a new instance.
	 */
	public int field0,field1,field2,field3,field4,field5,field6,field7,field8,field9,field10,field11,field12;
}
