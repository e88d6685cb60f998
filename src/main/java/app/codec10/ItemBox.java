package app.codec10;

/**
 * Effect object that is either tied to an owner or fixed at a position, and either timed (endTime
 * non-zero) or counted (loops).
 */
public final class ItemBox extends GameObject
{
	private static int[] constants31;

	private long endTime;

	private PacketReader owner;

	/**
	 * Starts at constants31[0] (1, the unmirrored facing), so instances need the static constants
	 * loaded and must not be created after clears().
	 */
	private int direction = ItemBox.constants31[0];

	private int y;

	private Animation animation;

	private short loops;

	private int x;

	private int frameIndex;

	static
	{
		Static.regClass(105);
		cinitclone();
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	// Effect that follows an owner and disappears after the given number of seconds.
	public static void create(int animationIndex, PacketReader owner, long seconds)
	{
		ItemBox effect;
		(effect = new ItemBox()).animation = GameData.animations[animationIndex];
		effect.owner = owner;
		// A non-zero endTime is what makes update() treat this effect as timed rather than
		// counted.
		effect.endTime = System.currentTimeMillis() + seconds * 1000L;
		GameObject.objects.addElement(effect);
	}

	private static boolean isNotEqual(int i1, int i2) {
		return i1 != i2;
	}

	private static void initConstants() {
		constants31 = new int[6];
		constants31[0] = " ".length();
		constants31[1] = "  ".length();
		constants31[2] = "".length();
		constants31[3] = "   ".length();
		constants31[4] = 0xea ^ 0x92;
		constants31[5] = 20 + 185 - 16 + 1 ^ 173 + 57 - 128 + 79;
	}

	// Effect that follows an owner and plays the animation the given number of times.
	public static void create(int animationIndex, PacketReader owner, int loopCount)
	{
		ItemBox effect;
		(effect = new ItemBox()).animation = GameData.animations[animationIndex];
		effect.owner = owner;
		// The cast keeps only the low 16 bits, and a count of 0 or less still plays one full pass
		// before removal.
		effect.loops = (short) loopCount;
		GameObject.objects.addElement(effect);
	}

	// Effect at a fixed position that plays the animation the given number of times.
	public static void create(int animationIndex, int x, int y, int loopCount)
	{
		ItemBox effect;
		(effect = new ItemBox()).animation = GameData.animations[animationIndex];
		effect.x = x;
		effect.y = y;
		effect.loops = (short) loopCount;
		GameObject.objects.addElement(effect);
	}

	private static int compareLongs(long l1, long l2) {
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}

	private static boolean isEqual(int i1, int i2) {
		return i1 == i2;
	}

	private static boolean isDifferent(Object obj1, Object obj2) {
		return obj1 != obj2;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	@Override
	public final void paint(GameGraphics g)
	{
		// An owned effect copies the owner's position on every paint, so it never keeps its own x
		// and y.
		if (isNotNull(owner))
		{
			x = owner.x;
			y = owner.y;
		}

		// With direction -1 the horizontal frame offset flips side, matching the mirrored image
		// below.
		int drawX = x + animation.frames[frameIndex].offsetX * direction;
		int drawY = y + animation.frames[frameIndex].offsetY;

		if (Camera.isVisible(drawX, drawY))
		{
			int imageId = animation.frames[frameIndex].imageId;
			int transform;
			// Mirror the image when the effect faces the other way.
			if (isNotEqual(direction, constants31[0]))
			{
				transform = constants31[1];
			}
			else
			{
				transform = constants31[2];
			}
			Renderer.drawImage(g, imageId, drawX, drawY, transform, constants31[3]);
		}
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean isAtLeast(int i1, int i2) {
		return i1 >= i2;
	}

	@Override
	public final void update()
	{
		if (isNonZero(compareLongs(endTime, 0L)))
		{
			// Timed effect: loop the animation until the end time has passed.
			frameIndex += constants31[0];
			if (isAtLeast(frameIndex, animation.frames.length))
			{
				frameIndex = constants31[2];
			}
			// Removal happens only once the current time is strictly past endTime.
			if (isPositive(compareLongs(System.currentTimeMillis() - endTime, 0L)))
			{
				if (isEqual(animation.id, constants31[4]))
				{
					Camera.effectActive = constants31[2] != 0;
				}
				GameObject.objects.removeElement(this);
			}
		}
		else
		{
			// Counted effect: remove after the last loop.
			frameIndex += constants31[0];
			if (isAtLeast(frameIndex, animation.frames.length))
			{
				loops -= constants31[0];
				if (isNonPositive(loops))
				{
					if (isEqual(animation.id, constants31[4]))
					{
						Camera.effectActive = constants31[2] != 0;
					}
					GameObject.objects.removeElement(this);
				}
				else
				{
					frameIndex = constants31[2];
				}
			}
		}
		// Periodically drop effects whose owner is no longer present.
		if (isZero(Camera.tick % constants31[5])
				&& isNotNull(owner)
				&& isDifferent(owner, PacketReader.getPlayer())
				&& !GameData.actors.contains(owner))
		{
			GameObject.objects.removeElement(this);
		}
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	// Effect at a fixed position with a facing direction that plays the animation the given number of times.
	public static void create(int animationIndex, int x, int y, int loopCount, byte direction)
	{
		ItemBox effect;
		(effect = new ItemBox()).animation = GameData.animations[animationIndex];
		effect.x = x;
		effect.y = y;
		effect.loops = (short) loopCount;
		effect.direction = direction;
		GameObject.objects.addElement(effect);
	}

	public static void clears() {
		// After this, paint, update and new instances fail on the null array.
		constants31 = null;
	}
}
