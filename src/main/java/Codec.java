public final class Codec
{
	private static int[] cipherKey;
	public int mode;
	public short offset;
	public String[] names;
	public short[] keyShorts;
	public String[] keyStrings;
	public String[] labels;

	static
	{
		Static.regClass(123);
		// Runs at class load so cipherKey is set before any constructor reads cipherKey[0].
		cinitclone();
	}


	public static void cinitclone()
	{
		initCipherKey();
	}


	// Line width (155) the constructor wraps the name and label texts to
	private static void initCipherKey()
	{
		cipherKey = new int[1];
		cipherKey[0] = 22 + 102 - 61 + 92;
	}


	public Codec(short id, byte mode,  String nameData,String labelData,
		String[] keyStrings, short[] keyShorts, short offset)
	{
		super();
		this.mode = mode;
		this.names = Fonts.title.wrapText(nameData, cipherKey[0]);
		this.labels = Fonts.regular.wrapText(labelData, cipherKey[0]);
		this.keyStrings = keyStrings;
		this.keyShorts = keyShorts;
		this.offset = offset;
	}


	public static void clears()
	{
		// After this, constructing a Codec throws NullPointerException until cinitclone runs
		// again.
		cipherKey = null;
	}
}
