/**
 * Holds two StreamCodec references; the constructor replaces both default instances with the
 * caller's primary and secondary codecs.
 */
public final class ReaderPair {
	public StreamCodec	primary = new StreamCodec();

	public StreamCodec	secondary;

	public static void clears() {
	}

	public ReaderPair(final StreamCodec primaryIn, final StreamCodec secondaryIn) {
		this.secondary = new StreamCodec();
		this.primary = primaryIn;
		this.secondary = secondaryIn;
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(21);
		cinitclone();
	}

}
