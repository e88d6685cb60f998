/*
 * Keeps a bounded list of strings: addEntry reads its text through ListReader into pieces, appends
 * them to holder, and then trims the list back to at most 50 entries while keeping index 0. The
 * two-argument form first appends entry1 prefixed "c3@" and then each piece of entry2 prefixed
 * "c0". The static block fills constants4 before any call.
 */
package app.codec;

public final class ValueListCodec {

    public ValueListCodec(String text, int offset) {
        this.count = 0L;
        this.text = text;
        this.offset = offset;
    }

    /**
     * The check runs before the append because it compares ViewState.count with the old size; for
     * example, with 10 entries it matches only when the count is 9.
     */
    public final void addEntry(String entry) {
        boolean prepend = false;
        // Set when the active codec is this one and its position is at the last entry.
        if (ViewState.pending && CodecContext.current().activeCodec() == this
                && ViewState.count == holder.size() - constants4[1]) {
            prepend = true;
        }
        // This form passes 170 to read, while the two-argument form passes 160.
        ListHolder reader = ListReader.instance.read(entry, constants4[4]);
        for (int i = constants4[0]; i < reader.size(); i++) {
            holder.addElement(reader.elementAt(i));
        }

        if (prepend) {
            ViewState.view().trim();
        }
        trimList();
    }

    public final void addEntry(String entry1, String entry2) {
        boolean prepend = false;
        // Set when the active codec is this one and its position is at the last entry.
        if (ViewState.pending && CodecContext.current().activeCodec() == this
                && ViewState.count == holder.size() - constants4[1]) {
            prepend = true;
        }
        holder.addElement("c3@" + entry1);
        ListHolder reader = ListReader.instance.read(entry2, constants4[2]);
        for (int j = constants4[0]; j < reader.size(); j++) {
            holder.addElement((new StringBuilder()).append("c0").append(reader.elementAt(j)).toString());
        }

        if (prepend) {
            ViewState.view().trim();
        }
        trimList();
    }

    // Drops entries from index 1 until the list is back within its limit.
    private void trimList() {
        // Index 0 is never removed, so the first entry survives; for example, 53 entries lose
        // index 1 three times and end at 50.
        for (; holder.size() > constants4[3];) {
            holder.removeElementAt(constants4[1]);
        }

    }

    public String text;
    public int offset;
    public ListHolder holder = new ListHolder();
    public long count;

    static {
        Static.regClass(65);
        cinitclone();
    }
    
    private static void initConstants() {
        constants4 = new int[5];
        constants4[0] = 0;
        constants4[1] = 1;
        constants4[2] = 160;
        constants4[3] = 50;
        constants4[4] = 170;
    }
    
    private static int constants4[];
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Once this runs, cinitclone must run again before addEntry, since every method reads
     * constants4.
     */
    public static void clears() {
	    	constants4 = null;
	}
    
    private static boolean isLessThan(int a, int b) {
    	return a < b;
    }
    
    private static boolean isGreaterThan(int a, int b) {
    	return a > b;
    }
    
    private static boolean isNonZero(int a) {
    	return a != 0;
    }
    
    private static boolean isEqual(int a, int b) {
    	return a == b;
    }
    
    private static boolean isSame(Object a, Object b) {
    	return a == b;
    }
    
   
}
