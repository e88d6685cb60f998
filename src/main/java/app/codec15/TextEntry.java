/*
 * Pairs a text string with a Decoder and a position; the one-argument constructor takes
 * Decoder.INSTANCE and a default position from a static table.
 */
package app.codec15;

public final class TextEntry {
	private static int[] constants;
	
    public String text;
    Decoder decoder;
    public int position;
    
    static {
		Static.regClass(69);
		cinitclone();
	}
	
	public static void cinitclone() {
		initConstants();
	}

    public TextEntry(String StringConstants) {
        decoder = Decoder.INSTANCE;
        text = StringConstants;
		position = constants[0];
    }
	
	private static void initConstants() {
		constants = new int[1];
		// Because + and - bind tighter than ^, this XORs two sums.
		constants[0] = (82) + (106) - (96) + (67) ^ (40) + (95) - (28) + (32);
	}
    
    public TextEntry(String StringConstants, Decoder decoder, int cachedTextI2) {
        this.decoder = decoder;
        text = StringConstants;
        position = cachedTextI2;
    }
	
	public static void clears() {
	    constants = null;
	}
}
