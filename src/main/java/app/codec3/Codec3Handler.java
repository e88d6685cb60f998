/*
 * Moves a tracked point (tagC, tagA) gradually toward an aim point taken from the reader's target,
 * or from its fallback target when there is no target, and draws a frame chosen from the direction
 * between the two. cacheTextFill runs one movement step, carrying sub-unit remainders in countB
 * and lengthA between calls, and calls decodeChunk to zero the motion state once the countdown
 * tagB has run out or the point lies inside the target's box. decodeBlock maps the direction onto
 * sector indexes through three static tables. The class's static initializer builds those tables,
 * and instance methods need them present.
 */
package app.codec3;

public final class Codec3Handler {

	private int bufferLen;

	/**
	 * Supplies the frames array that decodeBlock indexes with byteTable entries.
	 */
	private Other cacheText;

	private int cursor;
	/**
	 * Shared by every table builder and instance method, so it must be filled before initTables
	 * runs or any handler moves or draws.
	 */
	private static int[] constants39;
	private static int[] keyTable;

	private static byte[] byteTable;

	/**
	 * Supplies the target and fallback target and receives the resets done in decodeChunk.
	 */
	private PacketReader reader;

	/**
	 * Current y of the tracked point, updated alongside tagC.
	 */
	public int tagA;

	/**
	 * Countdown decremented once per cacheTextFill step; while it is still nonzero, a point
	 * outside the target box keeps its motion state.
	 */
	public int tagB;

	/**
	 * Aim x copied from the target on each step.
	 */
	private int indexA;

	/**
	 * Current x of the tracked point, eased toward indexA.
	 */
	public int tagC;

	/**
	 * Fractional y progress carried between steps, kept in the range 0..15.
	 */
	private int lengthA;

	private static int[] intTable;

	private int countA;

	/**
	 * Fractional x progress carried between steps, mirroring lengthA for the x axis.
	 */
	private int countB;

	private static boolean greaterThan(int i, int i1) {
		return i > i1;
	}

	/**
	 * Clears the tracked position and motion state
	 */
	private void decodeChunk() {
		reader.cached = null;
		// Every listed field gets constants39[8], which is 0; tagB is not touched here.
		bufferLen = cursor = lengthA = countA = indexA = tagC = tagA = Codec3Handler.constants39[8];
		countB = constants39[8];
		reader.resetState();
		// The boolean is turned into 1 or 0 so that nonZero can test it.
		if (Codec3Handler.nonZero(reader.readLength ? 1 : 0))
			reader.skip();

	}

	private static boolean positive(int i) {
		return i > 0;
	}

	private static boolean greaterOrEqual(int i, int i1) {
		return i >= i1;
	}

	private static boolean lessThan(int i, int i_1) {
		return i < i_1;
	}

	/**
	 * Draws the frame for the direction from the current position towards the
	 * target
	 */
	public final void decodeBlock(DrawContext context) {
		// The y difference is negated before the call; the result is matched against the ascending
		// bounds in intTable.
		int newPos = MathUtil.angle(indexA - tagC, -(countA - tagA));
		int index = constants39[8];
		while (true) {
			// Stops at 17 so that intTable[index + 1] stays in range; an angle outside 0..370
			// falls back to sector 0.
			if (greaterOrEqual(index, intTable.length - constants39[9])) {
				index = constants39[8];
				break;
			}
			// Both ends are inclusive, so a shared bound such as 15 matches the lower sector
			// first.
			if (greaterOrEqual(newPos, intTable[index])
					&& lessOrEqual(newPos, intTable[index + constants39[9]])) {
				// the last sector wraps around to the first direction
				if (greaterOrEqual(index, constants39[10]))
					index = constants39[8];
				break;

			}
			index++;

		}

		// For example, an angle of 100 lies between 75 and 105, giving index 4, so byteTable[4]
		// selects the frame and keyTable[4] is 6.
		Painter.draw(context, cacheText.frames[byteTable[index]], tagC, tagA,
				keyTable[index], constants39[2]);
	}

	public static void resetCache() {
		intTable = null;
		byteTable = null;
		keyTable = null;
	}

	private static boolean lessOrEqual(int i, int i_3) {
		return i <= i_3;
	}

	/**
	 * The constants come first because initTables reads every index and size through constants39.
	 */
	public static void cinitclone() {
		initConstants();
		StaticInit.run(constants39[13]);
		initTables();
	}

	private static boolean notEqual(int i, int i_4) {
		return i != i_4;
	}

	private static boolean notNull(Object object) {
		return object != null;
	}

	private static boolean negative(int i) {
		return i < 0;
	}

	private static boolean nonZero(int i) {
		return i != 0;
	}

	/**
	 * Initializes constants
	 */
	private static void initConstants() {
		// The XOR entries evaluate to 2, 0 and 16 for indexes 4, 8 and 10.
		constants39 = new int[45];
		constants39[0] = 4;
		constants39[1] = 60;
		constants39[2] = 3;
		constants39[3] = 30;
		constants39[4] = 6 ^ 4;
		constants39[5] = 5;
		constants39[6] = -5;
		constants39[7] = 15;
		constants39[8] = 110 ^ 110;
		constants39[9] = 1;
		constants39[10] = 230 ^ 246;
		constants39[11] = 25;
		constants39[12] = 6;
		constants39[13] = 7;
		constants39[14] = 8;
		constants39[15] = 9;
		constants39[16] = 10;
		constants39[17] = 11;
		constants39[18] = 12;
		constants39[19] = 13;
		constants39[20] = 14;
		constants39[21] = 17;
		constants39[22] = 18;
		constants39[23] = 19;
		constants39[24] = 20;
		constants39[25] = 21;
		constants39[26] = 22;
		constants39[27] = 23;
		constants39[28] = 24;
		constants39[29] = 37;
		constants39[30] = 52;
		constants39[31] = 75;
		constants39[32] = 105;
		constants39[33] = 127;
		constants39[34] = 142;
		constants39[35] = 165;
		constants39[36] = 195;
		constants39[37] = 217;
		constants39[38] = 232;
		constants39[39] = 255;
		constants39[40] = 285;
		constants39[41] = 307;
		constants39[42] = 322;
		constants39[43] = 345;
		constants39[44] = 370;
	}

	/**
	 * Fills the lookup tables
	 */
	public static void initTables() {
		final byte[] bs = new byte[constants39[11]];
		bs[constants39[8]] = (byte) constants39[8];
		bs[constants39[9]] = (byte) constants39[9];
		bs[constants39[4]] = (byte) constants39[4];
		bs[constants39[2]] = (byte) constants39[9];
		bs[constants39[0]] = (byte) constants39[8];
		bs[constants39[5]] = (byte) constants39[9];
		bs[constants39[12]] = (byte) constants39[4];
		bs[constants39[13]] = (byte) constants39[9];
		bs[constants39[14]] = (byte) constants39[8];
		bs[constants39[15]] = (byte) constants39[9];
		bs[constants39[16]] = (byte) constants39[4];
		bs[constants39[17]] = (byte) constants39[9];
		bs[constants39[18]] = (byte) constants39[8];
		bs[constants39[19]] = (byte) constants39[9];
		bs[constants39[20]] = (byte) constants39[4];
		bs[constants39[7]] = (byte) constants39[9];
		bs[constants39[10]] = (byte) constants39[8];
		bs[constants39[21]] = (byte) constants39[9];
		bs[constants39[22]] = (byte) constants39[4];
		bs[constants39[23]] = (byte) constants39[9];
		bs[constants39[24]] = (byte) constants39[8];
		bs[constants39[25]] = (byte) constants39[9];
		bs[constants39[26]] = (byte) constants39[4];
		bs[constants39[27]] = (byte) constants39[9];
		bs[constants39[28]] = (byte) constants39[8];
		byteTable = bs;
		// Holds 18 ascending bounds from 0 to 370; neighbouring pairs form 17 sectors, and
		// decodeBlock folds the last sector into index 0.
		final int[] is = new int[constants39[22]];
		is[constants39[8]] = constants39[8];
		is[constants39[9]] = constants39[7];
		is[constants39[4]] = constants39[29];
		is[constants39[2]] = constants39[30];
		is[constants39[0]] = constants39[31];
		is[constants39[5]] = constants39[32];
		is[constants39[12]] = constants39[33];
		is[constants39[13]] = constants39[34];
		is[constants39[14]] = constants39[35];
		is[constants39[15]] = constants39[36];
		is[constants39[16]] = constants39[37];
		is[constants39[17]] = constants39[38];
		is[constants39[18]] = constants39[39];
		is[constants39[19]] = constants39[40];
		is[constants39[20]] = constants39[41];
		is[constants39[7]] = constants39[42];
		is[constants39[10]] = constants39[43];
		is[constants39[21]] = constants39[44];
		intTable = is;
		// Has 16 entries, covering every index from 0 to 15 that decodeBlock can produce after its
		// wrap-around.
		final int[] keys = new int[constants39[10]];
		keys[constants39[8]] = constants39[8];
		keys[constants39[9]] = constants39[8];
		keys[constants39[4]] = constants39[8];
		keys[constants39[2]] = constants39[13];
		keys[constants39[0]] = constants39[12];
		keys[constants39[5]] = constants39[12];
		keys[constants39[12]] = constants39[12];
		keys[constants39[13]] = constants39[4];
		keys[constants39[14]] = constants39[4];
		keys[constants39[15]] = constants39[2];
		keys[constants39[16]] = constants39[2];
		keys[constants39[17]] = constants39[0];
		keys[constants39[18]] = constants39[5];
		keys[constants39[19]] = constants39[5];
		keys[constants39[20]] = constants39[5];
		keys[constants39[7]] = constants39[9];
		keyTable = keys;
	}

	/**
	 * Moves the position towards the reader's current target. The state is
	 * cleared unless the countdown is running and the position lies outside
	 * the target's bounds.
	 */
	public final void cacheTextFill() {
		if (!isNull(reader.target) || notNull(reader.fallbackTarget)) {
			if (notNull(reader.target)) {
				indexA = reader.target.x;
				// The aim point sits a quarter of the target's height above its y.
				countA = reader.target.y - reader.target.height / constants39[0];
			} else if (notNull(reader.fallbackTarget)) {
				indexA = reader.fallbackTarget.x;
				countA = reader.fallbackTarget.y - reader.fallbackTarget.height / constants39[0];
			}
			int dx = indexA - tagC;
			int dy = countA - tagA;
			int shift = constants39[0];
			// shift is 4 by default, 3 when dx + dy is under 60 and 2 under 30, including any
			// negative sum.
			if (lessThan(dx + dy, constants39[3])) {
				shift = constants39[4];
			} else if (lessThan(dx + dy, constants39[1])) {
				shift = constants39[2];
			}
			// Differences of 1 to 4 in either direction snap straight to the target, which avoids
			// endless tiny steps.
			if (notEqual(tagC, indexA)) {
				if (positive(dx) && lessThan(dx, constants39[5])) {
					tagC = indexA;
				} else if (negative(dx) && greaterThan(dx, constants39[6])) {
					tagC = indexA;
				} else {
					// For example, dx = 20 with shift 3 gives cursor 80; countB rises from 0 to
					// 80, tagC moves by 10, and countB becomes 0, so each step covers dx*4/2^shift
					// plus any carry.
					cursor = (indexA - tagC) << constants39[4];
					countB += cursor;
					tagC += countB >> shift;
					// The low four bits stay in countB, so movement below one unit still counts on
					// later steps.
					countB &= constants39[7];
				}
			}
			if (notEqual(tagA, countA)) {
				if (positive(dy) && lessThan(dy, constants39[5])) {
					tagA = countA;
				} else if (negative(dy) && greaterThan(dy, constants39[6])) {
					tagA = countA;
				} else {
					bufferLen = (countA - tagA) << constants39[4];
					lengthA += bufferLen;
					tagA += lengthA >> shift;
					lengthA &= constants39[7];
				}
			}
			// The box spans a quarter of the target's width and height on each side of the aim
			// point.
			int left = constants39[8];
			int top = constants39[8];
			int right = constants39[8];
			int bottom = constants39[8];
			if (notNull(reader.target)) {
				left = indexA - reader.target.width / constants39[0];
				right = indexA + reader.target.width / constants39[0];
				top = countA - reader.target.height / constants39[0];
				bottom = countA + reader.target.height / constants39[0];
			} else if (notNull(reader.fallbackTarget)) {
				left = indexA - reader.fallbackTarget.width / constants39[0];
				right = indexA + reader.fallbackTarget.width / constants39[0];
				top = countA - reader.fallbackTarget.height / constants39[0];
				bottom = countA + reader.fallbackTarget.height / constants39[0];
			}
			if (positive(tagB)) {
				tagB -= constants39[9];
			}
			// A negative tagB is never decremented, so it also keeps the state while the point is
			// outside the box.
			if (nonZero(tagB)
					&& (!greaterOrEqual(tagC, left) || !lessOrEqual(tagC, right)
							|| !greaterOrEqual(tagA, top) || greaterThan(tagA, bottom))) {
				return;
			}
		}
		// Reached when neither target exists, when the countdown is zero, or when the point is
		// inside the box.
		decodeChunk();
	}

	public Codec3Handler(PacketReader reader, Other other) {
		this.reader = reader;
		cacheText = other;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Unlike resetCache, this also drops constants39, so initConstants and initTables must run
	 * again before any handler moves or draws.
	 */
	public static void clears() {
		constants39 = null;
		keyTable = null;
		byteTable = null;
		intTable = null;
	}

	static {
		Static.regClass(116);
		// Builds the tables when the class loads, so instances can use them at once.
		cinitclone();
	}
}
