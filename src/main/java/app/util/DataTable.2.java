/*
 * Holds a set of public static text values (single strings, string arrays and one two-dimensional
 * string array) that other code in the program reads and assigns directly. No code here sets or
 * checks them, so each field stays null until something assigns it.
 */
package app.util;

/**
 * Since the class is final and has only static fields, it exists only for this shared state, and
 * an instance would carry no data of its own.
 */
public final class DataTable {
	/**
	 * None of the fields is final, so any assignment replaces the value that every reader of the
	 * class sees.
	 */
	public static String 		text01;		public static String[]		text02;		public static String 		text03;		public static String[]		text04;
	public static String 		text05;		public static String 		textValue04;		
	
	public static String 		text07;		public static String[]		text08;		public static String[]		text09;		public static String 		text10;		public static String 		text11;
	public static String[]		text12;		public static String 		text13;		public static String[] 	text14;
	public static String 		text15;		public static String 		text16;		public static String 		textValue10;	
	
	public static String 		text18;		public static String 		text19;		public static String 		text20;		public static String 		text21;
	public static String 		textValue15;	public static String 	textValue16;	public static String 	textValue17;
	
	public static String		text25;		public static String[] 	text26;
	public static String 		textValue19;	public static String 	textValue20;	public static String textValue21;	public static String textValue22;
	
	public static String 		text31;		public static String 	text32;		public static String 	text33;		public static String 		text34;
	public static String 		text35;		public static String 	text36;
	public static String 		textValue29;
	/**
	 * text38 is the only two-dimensional field, and neither its outer nor inner arrays are created
	 * here, so both levels can be null.
	 */
	public static String[][]	text38;		public static String 	text39;		public static String 	text40;	public static String[]text41;
	public static String 		textValue32;	public static String 	textValue33;
	public static String 		text44;		public static String 	text45;		public static String 		text46;		public static String 	text47;
	public static String 		textValue38;
	public static String 		text49;		public static String[] 	text50;	public static String 	text51;		public static String 		text52;
	public static String 		text53;		public static String 	text54;		public static String 		text55;		public static String 		text56;
	public static String 		text57;
}
