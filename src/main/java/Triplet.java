/**
 * Holds three public ints. The four-argument constructor sets all three and ignores its fourth
 * value, while the two-argument constructor leaves third at zero. Loading the class calls
 * Static.regClass(58).
 */
public final class Triplet {
	static {
		Static.regClass(58);
		cinitclone();
	}
	public static void cinitclone() {
		
	}

	public static void clears() {
		
	}
	public int first, second, third;
	/** The fourth argument is not stored. */
	public Triplet(int first, int second, int third, int fourth) {
		super();
		this.first = first;
		this.second = second;
		this.third = third;
	}
	
	public Triplet(int first, int second) {
		super();
		this.first = first;
		this.second = second;
	}
}
