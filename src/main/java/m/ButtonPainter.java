package m;

public final class ButtonPainter {

	static {
		Static.regClass(130);
		cinitclone();
	}

	private int velocityX;
	private int velocityY;
	private int y;
	private int targetY;
	private int state;
	private int speed;
	private int x;
	private int frame;
	
	private static int[] frameLimits;
	private int targetX;

	public final void update() {
		// States 1 to 3 fly a thrown arc under a gravity of 2 per tick, while horizontal speed
		// decays by 1 toward the range -2 to 2; any other state homes in on the first actor.
		if (state > 0 && state < 4) {
			x += velocityX;
			y += velocityY;
			velocityY += 2;
			if (velocityX < -2) {
				velocityX += 1;
			}
			if (velocityX > 2) {
				velocityX -= 1;
			}
			// end of the thrown arc: start homing toward the target
			if (velocityY == 6) {
				// The check runs after the gravity step, so it fires only for an even start at
				// most 6; for example, -4 becomes -2, 0, 2, 4, 6 on the fifth tick.
				int nextState;
				if (state != 2) {
					nextState = 4;
				} else {
					nextState = 0;
				}
				state = nextState;
				speed = 11;
				velocityX = FastTrig.scaleX(FastTrig.angle(targetX - x, targetY - y), speed);
				velocityY = FastTrig.scaleY(FastTrig.angle(targetX - x, targetY - y), speed);
			}
		} else {
			// Each tick aims at the first actor's midpoint and adds 1 to the speed, so the chase
			// keeps accelerating.
			Actor target = (Actor) World.actors.elementAt(0);
			targetX = target.x;
			targetY = target.y - target.halfHeight;
			x += velocityX;
			y += velocityY;
			speed += 1;
			velocityX = FastTrig.scaleX(FastTrig.angle(targetX - x, targetY - y), speed);
			velocityY = FastTrig.scaleY(FastTrig.angle(targetX - x, targetY - y), speed);
			frame += 1;
			// The frame counter cycles from 0 to 3.
			if (frame == frameLimits[0]) {
				frame = 0;
			}
			// The painter is removed once its point lies strictly inside the target's box.
			if (x < targetX + target.halfWidth
					&& x > targetX - target.halfWidth
					&& y < targetY + target.halfHeight
					&& y > targetY - target.halfHeight) {
				World.projectiles.removeElement(this);
			}
		}
	}

	public static void cinitclone() {
		Registry.register(13);
		initFrames();
	}

	public static void initFrames() {
		frameLimits = new int[] { 4, 1, 4 };
	}

	public static void load() {
	}

	/**
	 * After this call, initFrames must run again before any homing update reads the frame limits.
	 */
	public static void releaseFrames() {
		frameLimits = null;
	}
	
	public static void clears() {
		frameLimits = null;
	}
}
