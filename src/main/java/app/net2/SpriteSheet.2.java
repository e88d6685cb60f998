/*
 * Holds a pair of Sprite references set by the constructor, whose parameter order puts the second
 * sprite before the first.
 */
package app.net2;

public final class SpriteSheet
{
	public Sprite first;
	public Sprite second = new Sprite();
	
	static
	{
		Static.regClass(21);
		cinitclone();
	}
	
	public SpriteSheet(Sprite secondSprite, Sprite firstSprite)
	{
		
		first = new Sprite();
		second = secondSprite;
		first = firstSprite;
	}
	
	public static void cinitclone()
	{
	}
	
	public static void clears()
	{
	}
}
