/*
 * Holds two TextConst references passed in by the caller, and registers the class with Static when
 * it is first loaded.
 */
package app.codec;

public final class Codec {
	public TextConst other;

	public TextConst reader;
	{
		reader = new TextConst();
	}

	public Codec(final TextConst reader,
			final TextConst other) {
		super();

		// The fresh TextConst objects made here and in the initializer are both replaced by the
		// parameters.
		this.other = new TextConst();
		this.reader = reader;
		this.other = other;
	}

	static {
		Static.regClass(21);
		Codec.initStatics();

	}

	public static void initStatics() {
	}

	public static void clearStatics() {
	}
}
