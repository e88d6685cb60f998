package app.codec5;

public final class IntTriple {
	public int x, y, z;
	
	static { Static.regClass(58); cinitclone(); }
    public static void cinitclone() {
    	 	
    }
    public static void clears() {
    	
    }
	/**
	 * The two-argument form leaves z at its default of zero.
	 */
	public IntTriple(int lx, int ly) {
		x = lx;
		y = ly;
	}

	// The fourth argument is accepted but not stored.
	public IntTriple(int lx, int ly, int lz, int lw) {
		x = lx;
		y = ly;
		z = lz;
	}
	
}
