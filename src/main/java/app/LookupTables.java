/*
 * Keeps one static table of ShortEntry objects keyed by boxed shorts. Class initialization fills a
 * one-element int array, passes it to Bootstrap.init, then creates an empty table, so lookups and
 * additions fail once clears or clearConstTexts has nulled it.
 */
package app;

public final class LookupTables {
    
	private static int[] constTextI;
	
	public static TextTableImpl constTexts;

	static {
		Static.regClass(5);
		cinitclone();
	}

	public static short lookupShort(short key){
	    return lookupEntry(key).value;
	}

	public static void clearConstTexts(){
	    constTexts = null;
	}

	public static void initConstTexts(){
	   constTexts = new TextTableImpl();
	}

	private static void initConstTextI(){
		int i = 0;
	   constTextI = new int[1];
	   // evaluates to 8
	   constTextI[i++] = 0 ^ 0x5e ^ (0x32 ^ 0x64);
	}

	public static ShortEntry lookupEntry(short key){
	    return (ShortEntry)constTexts.lookupShortEntry(new Short(key));
	}

	public static void addConstText(ShortEntry entry){
	    // Keys by the entry's own key field, so lookupEntry with that value finds it.
	    constTexts.addEntry(new Short(entry.key), entry);
	}

	public static void cinitclone() {
		initConstTextI();
		// Must follow initConstTextI, which fills the array read here.
		Bootstrap.init(constTextI[0]);
		initConstTexts();
	}

	public static void clears() {
		constTextI = null;
		constTexts = null;
	}
}
