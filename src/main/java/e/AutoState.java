/*
 * Runs an automated routine aimed at one map and zone, advanced by repeated update() calls.
 * start() or resume() must set the target map, zone and action first; resume() reads them from
 * task 1. update() stops when there is no target map, travels there with goTo while elsewhere, and
 * on arrival requests the stored action, uses items to restore mana and health, and stops once the
 * task count reaches its requirement. A static flag, shared by every instance, switches update()
 * to a branch that marks the routine finished.
 */
package e;

public final class AutoState extends AutoBase {
	private static boolean flag;
	
	public int state;
	
	private Task items;

	static {
		Static.regClass(19);
		cinitclone();
	}

	public static void resetFlag() {
		flag = false;
	}

	public static void cinitclone() {
		Registry.register(42);
		initialize();
	}

	public static void initialize() {
	}

	@Override
	public final void update() {
		// A negative target map means no target has been set.
		if(targetMap < 0){
			AutoManager.stop();
		}
		else if(flag){
			if(Char.isFighting
					&& TileMap.mapID == targetMap
					&& TileMap.zoneID == targetZone
					&& Char.getInstance().follower != null
					&& Char.getInstance().follower.health < Char.getInstance().follower.maxHealth / 20){
				// skip members that have no living character
				int i = 0;
				Member member;
				while(i < GameScreen.members.size()
						&& ((member = (Member) GameScreen.members.elementAt(i)).character == null
						|| member.character.hp <= 0)){
					i++;
				}
			}
			setFinished(true);
		}
		else if(TileMap.mapID == targetMap && TileMap.zoneID == targetZone){
			// For example, a count of 10 with 10 required shows the message and stops the routine.
			if(items != null && items.count >= items.required){
				GameScreen.showMessage("Xong Tà Thú");
				AutoManager.stop();
				return;
			}
			String s = Char.getInstance().name;
			if(Integer.valueOf(AutoManager.leaderName.hashCode()).equals(s.hashCode())){
				if(Char.getInstance().follower != null
						&& Char.getInstance().follower.health < Char.getInstance().follower.maxHealth / 10){
					if(!Group.isWaiting()){
						Service.getInstance().sendCommand("waitGr");
						Group.startWaiting();
						Service.getInstance().sendCommand("notifyGr");
					}
					flag = false;
				}
				else {
					flag = false;
				}
			}
			else if(flag && System.currentTimeMillis() > 120000L){
				flag = false;
			}
			if(!flag){
				requestAction(state, 8);
			}
			// Multiplying before dividing keeps small percentages from truncating to zero: maxMp
			// 1000 at 30 percent uses item 17 below 300.
			if(Char.getInstance().mp < Char.getInstance().maxMp * Char.getInstance().mpPercent / 100){
				Char.getInstance().useItem(17);
			}
			if(Char.getInstance().hp < Char.getInstance().maxHp * Char.getInstance().hpPercent / 100){
				// Time is taken in seconds so it can be compared with each effect's start time and
				// duration: a duration of 10 started 9 seconds ago leaves 1, so item 16 is used.
				int now = (int) (System.currentTimeMillis() / 1000L);
				for(int i = 0; i < Char.getInstance().effects.size(); i++){
					Effect effect = (Effect) Char.getInstance().effects.elementAt(i);
					// effect 21 still has at least 2 seconds left
					if(effect.template.id == 21 && effect.duration - (now - effect.startTime) >= 2){
						return;
					}
				}
				Char.getInstance().useItem(16);
				return;
			}
		}
		else {
			goTo(targetMap, targetZone, targetX, targetY);
		}
	}

	@Override
	public final String toString(){
		return "Auto Tà Thú";
	}
	
	@Override
	public final void begin() {
		items = Char.getTask(1);
		super.begin();
	}

	public final void start(int size, int isListenDead) {
		super.reset();
		items = null;
		state = isListenDead;
		targetMap = size;
		// The current zone is kept only when already on the target map in a zone that is a
		// multiple of 5, such as 10; otherwise zone 5 is used.
		if(TileMap.mapID == size && TileMap.zoneID % 5 == 0){
			targetZone = TileMap.zoneID;
		}
		else {
			targetZone = 5;
		}
	}

	public final void resume() {
		super.reset();
		items = Char.getTask(1);
		// Without a task, the method sets zone 5 and clears the flag, while keeping the current
		// zone returns early and leaves the flag unchanged.
		if(items != null){
			state = items.actionId;
			targetMap = items.mapId;
			if(TileMap.mapID == items.mapId && TileMap.zoneID % 5 == 0){
				targetZone = TileMap.zoneID;
				return;
			}
		}
		targetZone = 5;
		flag = false;
	}
	
	public static void clears(){
		flag = false;
	}
	
}
