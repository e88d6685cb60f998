/*
 * Runs one automated task on each update tick. A negative map id stops group control. While busy,
 * the task only marks itself active. Away from the target map and zone, it moves there. On
 * location, it stops once the task count reaches its requirement; otherwise it attacks and uses
 * items when MP or HP fall below the hero's percentage thresholds. configure or loadFromTask sets
 * the target before start fetches the task record, and a static ready flag shared by all instances
 * gates attacking.
 */
package app.tables2;

public final class AutoTaskRunner extends BaseTask {

	public int counter;

	private static boolean ready;

	/**
	 * Index 2 holds zero and index 0 holds one, so "constants8[2] != 0" is false and
	 * "constants8[0] != 0" is true; after clears nulls the array, every method reading it throws
	 * NullPointerException.
	 */
	private static int[] constants8;

	/**
	 * Null after configure until start fetches it, so the completion check is skipped in that
	 * window.
	 */
	private TaskInfo task;

	static {
		Static.regClass(19);
		cinitclone();
	}

	private static void initConstants() {
		AutoTaskRunner.constants8 = new int[12];
		AutoTaskRunner.constants8[0] = 1;
		AutoTaskRunner.constants8[1] = 5;
		AutoTaskRunner.constants8[2] = 0;
		AutoTaskRunner.constants8[3] = 20;
		AutoTaskRunner.constants8[4] = 10;
		AutoTaskRunner.constants8[5] = 8;
		AutoTaskRunner.constants8[6] = 100;
		AutoTaskRunner.constants8[7] = 17;
		AutoTaskRunner.constants8[8] = 21;
		AutoTaskRunner.constants8[9] = 2;
		AutoTaskRunner.constants8[10] = 16;
		AutoTaskRunner.constants8[11] = 42;
	}

	public static void resetReady() {
		ready = constants8[2] != 0;
	}

	public static void cinitclone() {
		initConstants();
		Registry.register(constants8[11]);
		afterInit();
	}

	public static void afterInit() {
	}

	@Override
	public final void update() {
		if (mapId < 0) {
			GroupControl.stopAll();
		} else if (isBusy()) {
			if (Hero.groupMode
					&& GameMap.mapId == mapId
					&& GameMap.zoneId == zoneId
					&& Hero.self().target != null
					&& Hero.self().target.currentHp < Hero.self().target.fullHp / constants8[3]) {
				// skip party members that are missing or dead
				int i = constants8[2];
				PartyMember member;
				while (i < GameScreen.partyMembers.size()
						&& ((member = (PartyMember) GameScreen.partyMembers.elementAt(i)).character == null
						|| member.character.hp <= 0)) {
					i++;
				}
			}
			setActive(constants8[0] != 0);
		} else if (GameMap.mapId == mapId && GameMap.zoneId == zoneId) {
			if (task != null && task.count >= task.required) {
				GameScreen.showNotice("Xong T\u00e0 Th\u00fa");
				GroupControl.stopAll();
				return;
			}
			String myName = Hero.self().name;
			// Only the hash codes of the two names are compared, so different names with equal
			// hashes also count as the leader.
			if (Integer.valueOf(GroupControl.leaderName.hashCode()).equals(myName.hashCode())) {
				if (Hero.self().target != null
						&& Hero.self().target.currentHp < Hero.self().target.fullHp / constants8[4]) {
					// the leader holds the group until everyone has caught up
					if (!GroupSync.isWaiting()) {
						Messenger.getInstance().send("waitGr");
						GroupSync.waitForMembers();
						Messenger.getInstance().send("notifyGr");
					}
					ready = constants8[2] != 0;
				} else {
					ready = constants8[2] != 0;
				}
			} else if (ready && System.currentTimeMillis() > 120000L) {
				ready = constants8[2] != 0;
			}
			if (!ready) {
				attack(counter, constants8[5]);
			}
			// With maxMp 500 and mpPercent 30, the threshold is 500 * 30 / 100 = 150, so item 17
			// is used below 150 MP.
			if (Hero.self().mp < Hero.self().maxMp * Hero.mpPercent / constants8[6]) {
				Hero.self().useItem(constants8[7]);
			}
			if (Hero.self().hp < Hero.self().maxHp * Hero.hpPercent / constants8[6]) {
				int now = (int) (System.currentTimeMillis() / 1000L);
				int i1 = constants8[2];
				while (i1 < Hero.self().effects.size()) {
					Effect effect;
					// an effect of this type with at least 2 seconds left is still active
					if ((effect = (Effect) Hero.self().effects.elementAt(i1)).template.type == constants8[8]
							&& effect.duration - (now - effect.startTime) >= constants8[9]) {
						return;
					}
					i1++;
				}
				Hero.self().useItem(constants8[10]);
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
	public final void start() {
		task = Hero.getTask(constants8[0]);
		super.start();
	}

	public final void configure(int map, int target) {
		super.reset();
		task = null;
		counter = target;
		mapId = map;
		// The current zone is kept only on the same map when it is a multiple of 5: zone 10 is
		// kept, while zone 7 falls back to 5.
		if (GameMap.mapId == map && GameMap.zoneId % constants8[1] == 0) {
			zoneId = GameMap.zoneId;
		} else {
			zoneId = constants8[1];
		}
	}

	public final void loadFromTask() {
		super.reset();
		task = Hero.getTask(constants8[0]);
		if (task != null) {
			counter = task.targetId;
			mapId = task.mapId;
			if (GameMap.mapId == task.mapId && GameMap.zoneId % constants8[1] == 0) {
				zoneId = GameMap.zoneId;
				// This early return leaves ready unchanged; only the fallback path below clears
				// it.
				return;
			}
		}
		zoneId = constants8[1];
		ready = constants8[2] != 0;
	}

	public static void clears() {
		ready = false;
		constants8 = null;
	}
}
