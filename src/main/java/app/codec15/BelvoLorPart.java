/*
 * Keeps static tables and counters, filled by the static initializer, derives two static values
 * from a shared source value when state is updated, and hands each processed number to one shared
 * processor.
 */
package app.codec15;

public final class BelvoLorPart extends AbstractCachedText implements
		ITextSource {

	private static int           message[];

	private static int           mChecksum[];

	static {
		Static.regClass(41);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		// decodeBlock reads constants17[47], so initConstants must fill constants17 first, or this
		// index throws.
		BlockCodec.decodeBlock(constants17[47]);
		initTables();
	}

	private static BelvoLorPart   cachedTextInstance;

	private TextBuffer               textBuffer;

	private int                      stateFlags;

	private static int               checksum;

	private static TextProcessor     processor;

	private static int[][]           tables;

	private static int               counter;

	private TextBuffer               textCache;

	private static int[]             constants17;

	private static int               position;

	// Both values are taken from the shared source value, reduced by different table entries.
	@Override
	public final void updateState() {
		// Java's remainder keeps the dividend's sign: a nextValue of 100 with a divisor of 7 gives
		// 2, a negative nextValue gives a non-positive result, and a zero divisor throws
		// ArithmeticException.
		checksum = BlockSource.nextValue % constants17[2];
		counter = BlockSource.nextValue % constants17[19];
		super.updateState();
	}

	@Override
	public final void process(int currentNumber) {
		// processor is static, so every instance delegates to the same object.
		processor.process(currentNumber);
		"".length();
	}

}
