/*
 * Runs short-lived animation effects. A create factory adds each effect to the shared
 * ObjectBox.objects list, and update and draw then drive it every frame. An effect either loops
 * its frames until a millisecond deadline or plays its animation a set number of times. It may sit
 * at a fixed point or follow an actor, and a periodic check drops effects whose actor is no longer
 * in World.entities.
 */
package app.codec5;

public final class ItemBox extends ObjectBox
{
	/**
	 * The static initializer fills this through cinitclone; after clears nulls it, creating
	 * instances and drawing fail until cinitclone runs again.
	 */
	private static int[] constants31;
	// Expiry time in milliseconds; 0 means the animation runs for a number of loops instead
	private long lstamp;
	/**
	 * When set, draw copies this actor's x and y every frame, so the effect moves with it.
	 */
	private Actor target;
	/**
	 * Defaults to 1; draw multiplies each frame's x offset by it, and any other value passes a
	 * different flip argument to the renderer.
	 */
	private int direction = constants31[0];
	private int y;
	private Animation animation;
	/**
	 * Remaining plays in loop mode; the short cast in the factories keeps only the low 16 bits of
	 * the requested count.
	 */
	private short loops;
	private int x;
	private int frame;

	public static void clears()
	{
		constants31 = null;
	}

	static
	{
		Static.regClass(105);
		cinitclone();
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	@Override
	public final void draw(final Painter painter)
	{
		// Follow the attached actor, if any
		if (isNonNull(this.target))
		{
			x = target.x;
			y = target.y;
		}
		// Example: with direction -1 and offsetX 5, the frame is placed at x - 5 instead of x + 5.
		int drawX = x + animation.frames[frame].offsetX * direction;
		int drawY = y + animation.frames[frame].offsetY;
		if (isNonZero(Game.isVisible(drawX, drawY) ? 1 : 0))
		{
			int image = animation.frames[frame].image;
			int flip;
			if (isNotEqual(direction, constants31[0]))
			{
				flip = constants31[1];
				"".length();
				if (-" ".length() != -" ".length())
				{
					return;
				}
			}
			else
			{
				flip = constants31[2];
			}
			Renderer.drawImage(painter, image, drawX, drawY, flip, constants31[3]);
		}
	}

	private static boolean isNotEqual(final int entry, final int max)
	{
		return entry != max;
	}

	private static void initConstants()
	{
		(constants31 = new int[6])[0] = " ".length();
		constants31[1] = "  ".length();
		constants31[2] = "".length();
		constants31[3] = "   ".length();
		constants31[4] = 0xea ^ 0x92;
		constants31[5] = 20 + 185 - 16 + 1 ^ 173 + 57 - 128 + 79;
	}

	public static void createTimed(final int animationIndex, final Actor target, final long seconds)
	{
		ItemBox box;
		(box = new ItemBox()).animation = World.animations[animationIndex];
		box.target = target;
		// For 3 seconds the deadline is 3000 ms from now; even 0 seconds leaves a nonzero stamp,
		// so the box still runs in timed mode.
		box.lstamp = System.currentTimeMillis()
				+ seconds * 1000L;
		ObjectBox.objects.addElement(box);
	}

	public static void createAttached(final int animationIndex, final Actor target, final int loopCount)
	{
		ItemBox box;
		(box = new ItemBox()).animation = World.animations[animationIndex];
		box.target = target;
		// A count of 0 or 1 both play the animation once, since the first wrap takes loops to 0 or
		// below.
		box.loops = (short) loopCount;
		ObjectBox.objects.addElement(box);
	}

	public static void createAt(final int animationIndex, final int posX, final int posY, final int loopCount)
	{
		ItemBox box;
		(box = new ItemBox()).animation = World.animations[animationIndex];
		box.x = posX;
		box.y = posY;
		box.loops = (short) loopCount;
		ObjectBox.objects.addElement(box);
	}

	/**
	 * Returns -1, 0 or 1 depending on whether first is smaller than, equal to or larger than
	 * second.
	 */
	private static int compareLongs(final long first, final long second)
	{
		return (first < second) ? (-"1".length())
				: ((first == second) ? "".length() : "1".length());
	}

	private static boolean isEqual(final int first, final int second)
	{
		return first == second;
	}

	private static boolean isNotSame(final Object first, final Object second)
	{
		return first != second;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	@Override
	public final void update()
	{
		// A nonzero lstamp selects timed mode: frames wrap freely, and the box is removed only
		// once the clock is strictly past the deadline.
		if (isNonZero(compareLongs(this.lstamp, 0L)))
		{
			frame += constants31[0];
			if (isGreaterOrEqual(frame, animation.frames.length))
			{
				frame = constants31[2];
			}
			if (isGreaterThanZero(compareLongs(System.currentTimeMillis() - this.lstamp, 0L)))
			{
				// Removing an effect with this animation id also clears Game.effectActive.
				if (isEqual(animation.id, constants31[4]))
				{
					Game.effectActive = constants31[2] != 0;
				}
				ObjectBox.objects.removeElement(this);
				"".length();
				"".length();
				if (null != null)
				{
					return;
				}
			}
		}
		else
		{
			frame += constants31[0];
			// Example: with 4 frames and loops 2, the frame reaches 4 after four updates, loops
			// drops to 1 and the frame restarts at 0; the next wrap drops loops to 0 and removes
			// the box.
			if (isGreaterOrEqual(frame, animation.frames.length))
			{
				loops -= constants31[0];
				if (isLessOrEqualZero(loops))
				{
					if (isEqual(animation.id, constants31[4]))
					{
						Game.effectActive = constants31[2] != 0;
					}
					ObjectBox.objects.removeElement(this);
					"".length();
					"".length();
					if (null != null)
					{
						return;
					}
				}
				else
				{
					frame = constants31[2];
				}
			}
		}
		// Periodically drop effects whose actor is no longer in the world
		if (isZero(Game.frameCount % constants31[5])
				&& isNonNull(target)
				&& isNotSame(target, Actor.getPlayer())
				&& isZero(World.entities.contains(target) ? 1 : 0))
		{
			ObjectBox.objects.removeElement(this);
			"".length();
		}
	}

	private static boolean isGreaterThanZero(final int value)
	{
		return value > 0;
	}

	public static void createDirected(final int animationIndex, final int posX, final int posY, final int loopCount, final byte facing)
	{
		ItemBox box;
		(box = new ItemBox()).animation = World.animations[animationIndex];
		box.x = posX;
		box.y = posY;
		box.loops = (short) loopCount;
		// Any byte facing is stored, and draw treats only 1 as the unflipped direction.
		box.direction = facing;
		ObjectBox.objects.addElement(box);
	}

	private static boolean isLessOrEqualZero(final int value)
	{
		return value <= 0;
	}

	private static boolean isGreaterOrEqual(final int first, final int second)
	{
		return first >= second;
	}

	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}

	private static boolean isNonNull(final Object value)
	{
		return value != null;
	}
}
