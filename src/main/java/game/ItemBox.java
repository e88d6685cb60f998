/*
 * Runs a screen-wide particle effect whose behavior depends on a mode byte. In mode 1, particles
 * fall, drift sideways and animate; when one leaves the view it is respawned, and if it is low
 * enough it first leaves a SplashEffect. In mode 3, particles fall on parallax layers and wrap
 * horizontally. The constructor builds the particles, and each game tick update moves them and
 * paint draws them from sprite sheets. The images and sheets are static, so all instances share
 * them until releaseResources or clears drops them.
 */
package game;

import javax.microedition.lcdui.Image;

final public class ItemBox extends Effect
{
	/**
	 * Only modes 1 and 3 move or draw anything; in any other mode the particles are created but
	 * update and paint do nothing.
	 */
	private byte itemMode;
	private int itemCount;
	/**
	 * The sprite sheets are built lazily by the first constructor that needs them and are then
	 * reused by every later instance.
	 */
	private static SpriteSheet itemList = null;
	private static SpriteSheet cobayList = null;
	/**
	 * Holds the Particle objects; update and paint read the first itemCount entries, which the
	 * constructor adds.
	 */
	private ObjectList itemTimer = new ObjectList();
	private static Image tuyetImage = null, cobayImage = null;

	private static int[] constants26;

	static
	{
		Static.regClass(94);
		// cinitclone fills constants26, which every other member reads, so it must run when the
		// class loads.
		cinitclone();
	}


	public static void cinitclone()
	{
		initConstants();
		// Loader.init reads constants26, so initConstants has to run before this call.
		Loader.init(constants26[3]);
		initStatics();
	}


	private static void initConstants()
	{
		constants26 = new int[15];
		constants26[0] = 9 + 27 - 7 + 100 ^ 23 + 80 - 101 + 137;
		constants26[1] = 0xB0 ^ 0xA0;
		constants26[2] = 70 + 133 - 146 + 115 ^ 128 + 42 - 42 + 41;
		constants26[3] = "".length();
		constants26[4] = 0x97 ^ 0x83;
		constants26[5] = 0x4C ^ 0x64;
		constants26[6] = "   ".length();
		constants26[7] = 138 + 124 - 131 + 16 ^ 62 + 107 - 150 + 132;
		constants26[8] = "  ".length();
		constants26[9] = -" ".length();
		constants26[10] = " ".length();
		constants26[11] = 0x68 ^ 0x10;
		constants26[12] = (0x31 ^ 1) ^ (0x51 ^ 0x79);
		constants26[13] = 133 + 61 - 94 + 65 + (0xD4 ^ 0xB2) - (33 + 170 - 198 + 217) + (32 + 23 - 40 + 140);
		constants26[14] = 143 + 104 - 169 + 142 ^ 109 + 157 - 178 + 106;
	}


	private static boolean isLess(int n, int n2)
	{
		return n < n2;
	}


	private static boolean isNull(Object obj)
	{
		return obj == null;
	}


	private static boolean isGreater(int n, int n2)
	{
		return n > n2;
	}


	private static boolean isLessOrEqual(int n, int n2)
	{
		return n <= n2;
	}


	private static boolean isGreaterOrEqual(int n, int n2)
	{
		return n >= n2;
	}


	private static boolean isPositive(int n)
	{
		return n > 0;
	}


	// Particle coordinates are kept in tenths of a pixel.
	@Override
	public final void update()
	{
		switch (itemMode)
		{
			case 1:
				Particle l = null;
				for (int i = constants26[3]; isLess(i, itemCount); i++)
				{
					l = (Particle)itemTimer.elementAt(i);

					// Each tick, y grows by a fixed step and x by vx steps, so vx sets only the
					// sideways drift.
					l.y += constants26[0];
					l.x += l.vx * constants26[0];
					l.frame += constants26[10];

					// frame wraps to zero at duration, so the animation loops instead of running
					// past the sheet.
					if (isGreaterOrEqual(l.frame, l.duration))
					{
						l.frame = constants26[3];
					}
					// Once a particle leaves the visible area it may leave a splash and is respawned.
					if (!isLessOrEqual(l.y / constants26[0], View.cmy + Screen.height - (constants26[6] - l.layer) * constants26[5])
							|| !isGreaterOrEqual(l.x / constants26[0], View.cmx - Screen.margin)
							|| isGreater(l.x / constants26[0], View.cmx + Screen.width + Screen.margin))
					{
						// Particles that leave at or above the constants26[12] row respawn without
						// a splash.
						if (isGreater(l.y / constants26[0], constants26[12]))
						{
							int x = l.x / constants26[0];
							int y = l.y / constants26[0];
							Particle splash = new Particle(x, y);
							splash.duration = constants26[13];
							Rand.nextInt(constants26[7]);
							new SplashEffect(this, splash, x, y);
						}
						reset(l);
					}
				}
				break;
			case 3:
				Particle l2 = null;
				for (int j = constants26[3]; isLess(j, itemCount); j++)
				{
					l2 = (Particle)itemTimer.elementAt(j);

					// Because shift binds looser than addition, x moves by (layer +
					// constants26[10]) << constants26[10], so higher layers drift faster.
					l2.y += (l2.layer + constants26[10]) * constants26[2];
					l2.x += l2.layer + constants26[10] << constants26[10];

					if (isGreater(l2.y / constants26[0], View.cmy + Screen.height - (constants26[6] - l2.layer) * constants26[14]))
					{
						reset(l2);
					}

					// Parallax shift of this layer; wrap particles around horizontally.
					final int n = View.cmx * (constants26[8] - l2.layer) * constants26[4] / constants26[11];
					// Adding or subtracting one screen width plus constants26[4] pixels moves a
					// particle that left one side back in on the other.
					if (isLess(l2.x / constants26[0] + n, View.cmx - constants26[0]))
					{
						l2.x += (Screen.width + constants26[4]) * constants26[0];
					}
					if (isGreater(l2.x / constants26[0] + n, View.cmx + Screen.width + constants26[0]))
					{
						l2.x -= (Screen.width + constants26[4]) * constants26[0];
					}
				}
				break;
		}
	}


	@Override
	public final void paint(GameGraphics l)
	{
		// Clearing the translation makes every draw below use camera-relative coordinates.
		l.translate(-l.getTranslateX(), -l.getTranslateY());
		switch (itemMode)
		{
			case 1:
				for (int i = constants26[3]; isLess(i, itemCount); i++)
				{
					final Particle p = (Particle)itemTimer.elementAt(i);
					// Dividing frame by duration / constants26[7] maps the loop onto sheet frames,
					// so a longer duration plays each frame for more ticks.
					cobayList.paintFrame(p.frame / (p.duration / constants26[7]),
							p.x / constants26[0] - View.cmx,
							p.y / constants26[0] - View.cmy,
							constants26[3], constants26[6], l);
				}
				break;
			case 3:
				for (int j = constants26[3]; isLess(j, itemCount); j++)
				{
					final Particle l2 = (Particle)itemTimer.elementAt(j);
					// Layer zero particles still move in update but are never drawn.
					if (isPositive(l2.layer))
					{
						View.refresh();
						if (isNull(Scroller.instance))
						{
							Scroller.instance = new Scroller();
						}
						// Paint takes its parallax from Scroller.offsetX, while the wrap test in
						// update uses View.cmx.
						int offset = Scroller.instance.offsetX * (constants26[8] - l2.layer) * constants26[4] / constants26[11] - View.cmx;
						itemList.paintFrame(l2.layer,
								offset + l2.x / constants26[0],
								l2.y / constants26[0] - View.cmy,
								constants26[8], constants26[3], l);
					}
				}
				break;
		}
	}


	private static boolean isEqual(int n, int n2)
	{
		return n == n2;
	}


	// Places a particle at a random spot around the visible area.
	private void reset(Particle l)
	{
		// Positions are snapped to multiples of constants26[2] pixels across the screen width plus
		// constants26[5].
		l.x = (View.cmx - constants26[4] + Rand.nextInt((Screen.width + constants26[5]) / constants26[2]) * constants26[2]) * constants26[0];
		// Respawned particles start Screen.spawnOffset above the camera, while the constructor
		// uses constants26[4] instead.
		l.y = (View.cmy - Screen.spawnOffset + Rand.nextInt(Screen.height / constants26[2]) * constants26[2]) * constants26[0];
		if (isEqual(itemMode, constants26[6]))
		{
			l.layer = Rand.nextInt(constants26[6]);
		}
		else
		{
			l.layer = Rand.nextInt(constants26[7]);
		}
	}


	public static void initStatics()
	{
		;
	}


	/**
	 * Unlike clears, this keeps constants26, so new instances can still be built afterwards.
	 */
	public static void releaseResources()
	{
		cobayList = null;
		itemList = null;
		tuyetImage = null;
		cobayImage = null;
	}


	public ItemBox(byte mode, int count)
	{
		itemMode = mode;
		itemCount = count;
		if (isNull(tuyetImage))
		{
			tuyetImage = Screen.loadImage("/u/tuyet.png");
		}
		if (isNull(cobayImage))
		{
			cobayImage = Screen.loadImage("/u/cobay.png");
		}
		switch (mode)
		{
			case 1:
				// Mode 1 ignores the count passed in and always creates constants26[0] particles.
				count = constants26[0];
				itemCount = count;
				if (isNull(cobayList))
				{
					cobayList = new SpriteSheet(cobayImage, constants26[1], constants26[0]);
				}
				break;
			case 3:
				if (isNull(itemList))
				{
					itemList = new SpriteSheet(tuyetImage, constants26[2], constants26[2]);
				}
				break;
		}
		for (int i = constants26[3]; isLess(i, count); i++)
		{
			Particle l = new Particle(
					(View.cmx - constants26[4] + Rand.nextInt((Screen.width + constants26[5]) / constants26[2]) * constants26[2]) * constants26[0],
					(View.cmy - constants26[4] + Rand.nextInt(Screen.height / constants26[2]) * constants26[2]) * constants26[0]);
			if (isEqual(mode, constants26[6]))
			{
				l.layer = Rand.nextInt(constants26[6]);
			}
			else
			{
				l.layer = Rand.nextInt(constants26[7]);
			}
			// Duration gets a random extra in steps of 1 << constants26[8], and frame starts at a
			// random point so particles animate out of step.
			l.duration = constants26[1] + (Rand.nextInt(constants26[6]) << constants26[8]);
			l.vx = Rand.range(constants26[9], constants26[10]);
			l.frame = Rand.nextInt(l.duration);
			itemTimer.addElement(l);
		}
	}


	public static void clears()
	{
		tuyetImage = null;
		itemList = null;
		cobayList = null;
		constants26 = null;
		cobayImage = null;
	}
}
