public final class Codec
{
	private static int[] constants;
	public int mode;
	public short offset;
	public String[] names;
	public short[] keyShorts;
	public String[] keyStrings;
	public String[] labels;

	static
	{
		Static.regClass(123);
		// Runs at class load so constants is set before any constructor reads constants[0].
		cinitclone();
	}


	public static void cinitclone()
	{
		initConstants();
	}


	// Line width (155) the constructor wraps the name and label texts to
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = 22 + 102 - 61 + 92;
	}


	public Codec(short id, byte mode,  String nameData,String labelData,
		String[] keyStrings, short[] keyShorts, short offset)
	{
		super();
		this.mode = mode;
		this.names = Fonts.title.wrapText(nameData, constants[0]);
		this.labels = Fonts.regular.wrapText(labelData, constants[0]);
		this.keyStrings = keyStrings;
		this.keyShorts = keyShorts;
		this.offset = offset;
	}


	public static void clears()
	{
		// After this, constructing a Codec throws NullPointerException until cinitclone runs
		// again.
		constants = null;
	}
}
