public final class AutoTaThu extends AutoTask {

	public int bossId;
	private static boolean flagA;
	// Small integer constants used by this class; released by clears()
	private static int[] constants8;
	private CharTask holder;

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
		flagA = constants8[2] != 0;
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
		if (mapId < 0) {
			AutoManager.stopAuto();
		} else if (isPaused()) {
			if (Char.companionEnabled
					&& World.mapId == mapId
					&& World.zoneId == zoneId
					&& Char.getInstance().companion != null
					&& Char.getInstance().companion.currentHp < Char.getInstance().companion.fullHp / constants8[3]) {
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
			// The auto stops once the task's kill count reaches its requirement.
			if (holder != null && holder.killed >= holder.required) {
				GameScreen.addInfo("Xong Tà Thú");
				AutoManager.stopAuto();
				return;
			}
			String s = Char.getInstance().name;
			// The leader is matched by hash code, so any name with the same hash as leaderName
			// counts as the leader.
			if (Integer.valueOf(AutoManager.leaderName.hashCode()).equals(s.hashCode())) {
				// The threshold is a tenth of the companion's full HP, so 5000 full HP triggers
				// below 500.
				if (Char.getInstance().companion != null
						&& Char.getInstance().companion.currentHp < Char.getInstance().companion.fullHp / constants8[4]) {
					if (!GroupSync.isReady()) {
						Service.getInstance().sendCommand("waitGr");
						GroupSync.notifyGroup();
						Service.getInstance().sendCommand("notifyGr");
					}
					flagA = constants8[2] != 0;
				} else {
					flagA = constants8[2] != 0;
				}
			} else if (flagA && System.currentTimeMillis() > 120000L) {
				flagA = constants8[2] != 0;
			}
			if (!flagA) {
				attack(bossId, constants8[5]);
			}
			// Multiplying before dividing keeps the fraction: maxMp 2000 at mpPercent 30 uses item
			// 17 below 600 MP.
			if (Char.getInstance().mp < Char.getInstance().maxMp * Char.mpPercent / constants8[6]) {
				Char.getInstance().useItem(constants8[7]);
			}
			if (Char.getInstance().hp < Char.getInstance().maxHp * Char.hpPercent / constants8[6]) {
				// Effect start times and durations are compared in whole seconds since the epoch.
				int i = (int) (System.currentTimeMillis() / 1000L);
				int i1 = constants8[2];
				while (i1 < Char.getInstance().effects.size()) {
					CharEffect effect;
					// Skip the item while effect 21 still has at least two seconds left
					if ((effect = (CharEffect) Char.getInstance().effects.elementAt(i1)).template.id == constants8[8]
							&& effect.duration - (i - effect.startTime) >= constants8[9]) {
						return;
					}
					i1++;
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
		holder = Char.findTask(constants8[0]);
		super.onStart();
	}

	public final void setup(int i, int i1) {
		super.reset();
		holder = null;
		bossId = i1;
		mapId = i;
		// The current zone is kept only on the target map and only if it is a multiple of 5;
		// otherwise zone 5 is used, so zone 10 stays while zone 7 becomes 5.
		if (World.mapId == i && World.zoneId % constants8[1] == 0) {
			zoneId = World.zoneId;
		} else {
			zoneId = constants8[1];
		}
	}

	public final void loadTask() {
		super.reset();
		holder = Char.findTask(constants8[0]);
		if (holder != null) {
			bossId = holder.bossId;
			mapId = holder.mapId;
			if (World.mapId == holder.mapId && World.zoneId % constants8[1] == 0) {
				zoneId = World.zoneId;
				return;
			}
		}
		zoneId = constants8[1];
		flagA = constants8[2] != 0;
	}

	/**
	 * After this, every method reading constants8 throws until cinitclone runs again.
	 */
	public static void clears() {
		flagA = false;
		constants8 = null;
	}
}
