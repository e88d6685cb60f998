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
		// Runs after registration and fills keyTable before any constructor can read it.
		cinitclone();
	}

	public static void cinitclone()
	{
		initKeyTable();
	}

	public TextKey(String text)
	{
		kind = KeyKind.DEFAULT;
		this.text = text;
		// Reads keyTable[0], which stays null after clears until cinitclone runs again.
		key = keyTable[0];
	}

	private static void initKeyTable()
	{
		keyTable = new int[1];
		// evaluates to 20
		keyTable[0] = 82 + 106 - 96 + 67 ^ 40 + 95 - 28 + 32;
	}

	public TextKey(String text, KeyKind kind, int key)
	{
		this.kind = kind;
		this.text = text;
		this.key = key;
	}

	private static int keyTable[];

	public static void clears()
	{
		keyTable = null;
	}
}
