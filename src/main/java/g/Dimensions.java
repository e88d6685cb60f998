/*
 * Mutable width, height and depth value that registers its class number with Static when the class
 * first loads.
 */
package g;

final public class Dimensions {
	static {
		Static.regClass(58);
		cinitclone();
	}

	public Dimensions(
		int width,
		int height
	) {

		this.width = width;
		this.height = height;
	}

	public int width;
	public int height;
	/**
	 * Stays 0 when built through the two-argument constructor.
	 */
	public int depth;
	

	public Dimensions(
		int width,
		int height,
		int depth,
		final int z
	) {
		this.width = width;
		this.height = height;
		this.depth = depth;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
