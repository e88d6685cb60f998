/**
 * Steers the character to a boss map and zone, attacks the boss there, and uses items when MP or
 * HP run low. Each update handles one case in order: it stops when no map is set, reactivates when
 * paused, attacks when on the target map and zone, or otherwise travels there. setup or loadTask
 * fills bossId, mapId and zoneId first, and onStart refreshes the task so update can stop once the
 * kill count is reached. holdAttack is static, so every instance shares it.
 */
public final class AutoTaThu extends AutoTask {

	public int bossId;
	/**
	 * When true, update skips the attack call.
	 */
	private static boolean holdAttack;
	// Small integer constants used by this class; released by clears()
	private static int[] constants8;
	/**
	 * Null skips the completion check in update.
	 */
	private CharTask task;

	static {
		Static.regClass(19);
		cinitclone();
	}

	private static void initConstants() {
		constants8 = new int[12];
		constants8[0] = 1;
		constants8[1] = 5;
		constants8[2] = 0;
		constants8[3] = 20;
		constants8[4] = 10;
		constants8[5] = 8;
		constants8[6] = 100;
		constants8[7] = 17;
		constants8[8] = 21;
		constants8[9] = 2;
		constants8[10] = 16;
		constants8[11] = 42;
	}

	public static void resetFlag() {
		holdAttack = constants8[2] != 0;
	}

	public static void cinitclone() {
		initConstants();
		Placeholder.ignore(constants8[11]);
		initialize();
	}

	public static void initialize() {
	}

	@Override
	public final void update() {
		// A negative mapId means no target was set, so auto mode ends.
		if (mapId < 0) {
			AutoManager.stopAuto();
		} else if (isPaused()) {
			if (Char.companionEnabled
					&& World.mapId == mapId
					&& World.zoneId == zoneId
					&& Char.getInstance().attackedMob != null
					&& Char.getInstance().attackedMob.currentHp < Char.getInstance().attackedMob.fullHp / constants8[3]) {
				// Look for the first party member that is still alive
				int i = constants8[2];
				Member member;
				while (i < GameScreen.members.size()
						&& ((member = (Member) GameScreen.members.elementAt(i)).character == null
						|| member.character.hp <= 0)) {
					i++;
				}
			}
			setActive(constants8[0] != 0);
		} else if (World.mapId == mapId && World.zoneId == zoneId) {
			if (task != null && task.killed >= task.required) {
				GameScreen.addInfo("Xong Tà Thú");
				AutoManager.stopAuto();
				return;
			}
			// Compares hash codes, so this branch runs for the character whose name hashes like
			// leaderName.
			if (Integer.valueOf(AutoManager.leaderName.hashCode()).equals(Char.getInstance().name.hashCode())) {
				// The threshold is a tenth of the attacked mob's full HP, so 5000 full HP triggers
				// below 500.
				if (Char.getInstance().attackedMob != null
						&& Char.getInstance().attackedMob.currentHp < Char.getInstance().attackedMob.fullHp / constants8[4]) {
					if (!GroupSync.isReady()) {
						Service.getInstance().sendCommand("waitGr");
						GroupSync.notifyGroup();
						Service.getInstance().sendCommand("notifyGr");
					}
					holdAttack = constants8[2] != 0;
				} else {
					holdAttack = constants8[2] != 0;
				}
			} else if (holdAttack && System.currentTimeMillis() > 120000L) {
				holdAttack = constants8[2] != 0;
			}
			if (!holdAttack) {
				attack(bossId, constants8[5]);
			}
			// For example, with maxMp 1000 and mpPercent 30, the MP item is used below 300.
			if (Char.getInstance().mp < Char.getInstance().maxMp * Char.mpPercent / constants8[6]) {
				Char.getInstance().useItem(constants8[7]);
			}
			if (Char.getInstance().hp < Char.getInstance().maxHp * Char.hpPercent / constants8[6]) {
				// Seconds, so it can be compared with the effect's startTime and duration.
				int now = (int) (System.currentTimeMillis() / 1000L);
				int i = constants8[2];
				while (i < Char.getInstance().effects.size()) {
					CharEffect effect;
					// Skip the item while effect 21 still has at least two seconds left
					if ((effect = (CharEffect) Char.getInstance().effects.elementAt(i)).template.id == constants8[8]
							&& effect.duration - (now - effect.startTime) >= constants8[9]) {
						// Returning ends the whole update, not just the loop, so no HP item is
						// used.
						return;
					}
					i++;
				}
				Char.getInstance().useItem(constants8[10]);
			}
		} else {
			moveTo(mapId, zoneId, posX, posY);
		}
	}

	@Override
	public final String toString() {
		return "Auto Tà Thú";
	}

	@Override
	public final void onStart() {
		task = Char.findTask(constants8[0]);
		super.onStart();
	}

	public final void setup(int map, int boss) {
		super.reset();
		task = null;
		bossId = boss;
		mapId = map;
		// The current zone is kept only when it is on the target map and a multiple of 5. For
		// example, zone 10 stays, while zone 7 falls back to zone 5.
		if (World.mapId == map && World.zoneId % constants8[1] == 0) {
			zoneId = World.zoneId;
		} else {
			zoneId = constants8[1];
		}
	}

	public final void loadTask() {
		super.reset();
		task = Char.findTask(constants8[0]);
		if (task != null) {
			bossId = task.bossId;
			mapId = task.mapId;
			if (World.mapId == task.mapId && World.zoneId % constants8[1] == 0) {
				zoneId = World.zoneId;
				return;
			}
		}
		// Reached when there is no task, or when the current zone is not usable.
		zoneId = constants8[1];
		holdAttack = constants8[2] != 0;
	}

	/**
	 * After this runs, cinitclone must rebuild constants8 before update, setup or loadTask read it
	 * again.
	 */
	public static void clears() {
		holdAttack = false;
		constants8 = null;
	}
}
