/**
 * Description: Text key
 */
public final class TextKey
{
	public String text;
	public int key;
	KeyKind kind;

	static
	{
		Static.regClass( 69 );
		cinitclone();
	}

	public static void cinitclone()
	{
		initKeyTable();
	}

	public TextKey(String s)
	{
		kind = KeyKind.DEFAULT;
		text = s;
		// Reads the shared table, so after clears() this throws NullPointerException until
		// cinitclone() rebuilds the array.
		key = keyTable[0];
	}

	private static void initKeyTable()
	{
		keyTable = new int[1];
		// evaluates to 20
		keyTable[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
	}

	public TextKey(String s, KeyKind keyKind, int i)
	{
		kind = keyKind;
		text = s;
		key = i;
	}

	private static int keyTable[];

	public static void clears()
	{
		keyTable = null;
	}
}
