package codec;

public final class EntryRecord
{
	public Definition definition;

	public boolean enabled;

	public Handler handler;

	public int size;

	public Codec codec;

	static
	{
		Static.regClass(35);
		cinitclone();
	}

	/* reads the fourth code of the codec's entry at this record's index */
	public final int getCode()
	{
		// Throws unless codec is set and size is a valid index into codec.codes.
		return codec.codes[size].fourthCode;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

}
