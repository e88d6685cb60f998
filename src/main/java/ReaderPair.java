public final class ReaderPair {
	public Reader	primary = new Reader();

	public Reader	secondary;

	public static void clears() {
	}

	/**
	 * Keeps the passed readers as given, without copying or null checks.
	 */
	public ReaderPair(final Reader primaryIn, final Reader secondaryIn) {
		this.secondary = new Reader();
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
