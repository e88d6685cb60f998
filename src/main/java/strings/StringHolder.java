/*
 * Holds public static String and String[] fields as shared state for the whole process; nothing
 * here assigns them, so each starts as null until some code sets it, and indexing an unset list
 * throws NullPointerException.
 */
package strings;

/**
 * It is final, so it cannot be subclassed; every member is static, so an instance carries no
 * state.
 */
public final class StringHolder {
	/**
	 * The fields are neither final nor volatile and have no locking, so another thread may not see
	 * a write without outside synchronization.
	 */
	public static String	    text01;
	/**
	 * Writing an element changes the array that every holder of this reference sees.
	 */
	public static String[]     textList01;
	public static String[]     textList02;
	public static String	    text02;
	public static String[]     textList03;
	public static String	    text03;
	public static String	    text04;
	public static String	    text05;
	public static String	    text06;
	public static String	    text07;
	public static String	    text08;
	public static String	    text09;
	public static String	    text10;
	public static String	    text11;
	public static String	    text12;
	public static String	    text13;
	public static String	    text14;
	public static String	    text15;
	public static String	    text16;
	public static String	    text17;
	public static String	    text18;
	public static String	    text19;
	public static String	    text20;
	public static String	    text21;
	public static String	    text22;
	public static String	    text23;
	public static String	    text24;
	public static String	    text25;
	public static String	    text26;
	public static String	    text27;
	public static String	    text28;
	public static String	    text29;
	public static String	    text30;
	public static String	    text31;
	public static String	    text32;
	public static String	    text33;
	public static String	    text34;
	public static String	    text35;
	public static String[]     textList04;
	public static String	    text36;
	public static String	    text37;
	public static String	    text38;
	public static String	    text39;
	public static String[]     textList05;
	public static String[]     textList06;
	public static String[]     textList07;
	public static String	    text40;
	public static String	    text41;
	public static String[]     textList08;
	public static String	    text42;
	public static String	    text43;
	public static String	    text44;
	public static String[]     textList09;
	public static String[]     textList10;
	public static String[]     textList11;
	public static String	    text45;
	public static String	    text46;
}
