package codec;

public final class CodecTables extends CodecBase {
	private static int[] constants43;

	// Remembers the input and stores both scaled mixes of it.
	private void shuffle(int value) {
		inputIndex = value;
		// Multiplication binds tighter than >>, so the whole product is shifted right.
		firstScaled = scale * CodecMath.mixFirst(value) >> constants43[7];
		secondScaled = scale * CodecMath.mixSecond(value) >> constants43[7];
	}

	// Resets the shared static state.
	public static void clears() {
		cachedTable = null;
		cachedBuffer = null;
		// shuffle needs this array set again before its next call.
		constants43 = null;
		cachedSize = 0;
		cachedState = null;
		entries = null;
		entryCount = 0;
	}
}
