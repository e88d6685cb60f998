/**
 * Animates a sprite as an entry in the shared TimedEntity.entities list, either following a
 * PacketReader's position or fixed at given coordinates. Each factory method builds and registers
 * an instance; tick advances the frame and removes the entry when its deadline passes, its plays
 * run out or its reader is gone, while update positions and draws the current frame.
 */
public final class ItemBoxSpawner extends TimedEntity {
	private ItemBox sprite;
	private PacketReader reader;
	private long timer;
	private int timed;
	private short level;
	private int y;
	private int x;
	private int flag = 1;
	
	@Override
	public final void tick() {
		long timerZero;
		// with a timer set the animation loops until it expires, otherwise it plays level times
		if (!(Long.compare(this.timer, 0L) == 0)) {
			this.timed++;
			if (this.timed >= this.sprite.frames.length)
				this.timed = 0;
			// Positive only once the current time is past the deadline set in spawnTimed.
			timerZero = System.currentTimeMillis() - this.timer;
			if (Long.compare(timerZero, 0L) > 0) {
				if (this.sprite.id == 120)
					Screen.done = false;
				TimedEntity.entities.removeElement(this);
			}
		} else {
			this.timed++;
			if (this.timed >= this.sprite.frames.length) {
				// Each full pass through the frames uses one play, so level 2 plays twice, and
				// level 0 or below ends after a single pass.
				this.level--;
				if (this.level <= 0) {
					if (this.sprite.id == 120)
						Screen.done = false;
					TimedEntity.entities.removeElement(this);
				} else
					this.timed = 0;
			}
		}
		// The reader check runs only on counts divisible by 11.
		if (Screen.count % 11 == 0) {
			if (reader != null && reader != PacketReader.current() && Game.bag.contains(reader) == false)
				TimedEntity.entities.removeElement(this);
		}
	}
	
	@Override
	public final void update(Renderer g) {
		if (reader != null) {
			y = reader.y;
			x = reader.x;
		}
		// A flag of -1 mirrors the vertical frame offset, and any flag other than 1 also selects
		// constants[1] instead of constants[2] for drawing.
		int item = y + sprite.frames[timed].offsetY * flag;
		int tile = x + sprite.frames[timed].offsetX;
		// The negations reduce to drawing only when Screen.lookup returns true.
		if (!(1 == 0 || Screen.lookup(item, tile)) == false)
			Painter.spawn(g, sprite.frames[timed].image, item, tile,
					(this.flag != 1 ? constants[1] : constants[2]),
					constants[3]);
	}
	
	public static void spawnTimed(int sprite, PacketReader r, long timer) {
		ItemBoxSpawner o = new ItemBoxSpawner();
		o.sprite = Game.sprites[sprite];
		o.reader = r;
		// Stored as an absolute deadline in milliseconds: a timer of 3 gives now plus 3000.
		o.timer = System.currentTimeMillis() + (timer * 1000L);
		TimedEntity.entities.addElement(o);
	}
	
	public static void spawnWithLevel(int sprite, PacketReader r, int level) {
		ItemBoxSpawner o = new ItemBoxSpawner();
		o.sprite = Game.sprites[sprite];
		o.reader = r;
		o.level = (short) level;
		TimedEntity.entities.addElement(o);
	}
	
	public static void spawnFull(int sprite, int y, int x, int level) {
		ItemBoxSpawner o = new ItemBoxSpawner();
		o.sprite = Game.sprites[sprite];
		o.y = y;
		o.x = x;
		o.level = (short) level;
		TimedEntity.entities.addElement(o);
	}
	
	public static void spawnShaped(int sprite, int y, int x, int level,
			byte flags) {
		ItemBoxSpawner o = new ItemBoxSpawner();
		o.sprite = Game.sprites[sprite];
		o.y = y;
		o.x = x;
		o.level = (short) level;
		o.flag = flags;
		TimedEntity.entities.addElement(o);
	}
	
	private static int[] constants;
	
	static {
		Static.regClass(105);
		ItemBoxSpawner.cinitclone();
	}
	
	private static void initConstants() {
		constants = new int[6];
		constants[0] = 1;
		constants[1] = 2;
		constants[2] = 0;
		constants[3] = 3;
		constants[4] = 120;
		constants[5] = 11;
	}

	public static void cinitclone() {
		ItemBoxSpawner.initConstants();
	}

	public static void clears() {
		ItemBoxSpawner.constants = null;
	}
}
