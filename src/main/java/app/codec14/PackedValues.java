/*
 * Plain holder of three shorts and two bytes, registered with Static when the class loads.
 */
package app.codec14;

public final class PackedValues
{
	public short fieldA;
	public short fieldB;
	public short fieldC;
	public byte  byteA;
	public byte  byteB;

	static {
		Static.regClass(95);
		cinitclone();
	}

	/**
	 * Arguments arrive in B, C, A order; byteA and byteB stay zero.
	 */
	public PackedValues( final int fb, final int fc, final int fa )
	{
		fieldC = (short) fc;
		fieldA = (short) fa;
		fieldB = (short) fb;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
