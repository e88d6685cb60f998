/*
 * Holds three int values narrowed to shorts, plus two byte fields that the constructor leaves at
 * zero.
 */
package app.tables2;

public final class ShortTriple
{
	public ShortTriple(final int first, final int second, final int third)
	{
		// Each cast keeps only the low 16 bits, so 70000 becomes 4464.
		this.third = (short)(third);
        this.first = (short)(first);
        this.second = (short)(second);
    }
	
    public short first;
    public short second;
    public short third;
    public byte firstByte;
    public byte secondByte;
}
