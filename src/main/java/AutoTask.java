/**
 * Base of every auto-play task the user can switch on in the auto list (AutoManager). The game
 * loop has a runner (Runner, StateRunner) run() the task that is switched on, one step at a time
 * off the loop; a task that has been paused
 * (the character died, or went to town for supplies) waits for its subclass to resume it with
 * setActive(true). The map, zone and position a task works at are kept in mapId, zoneId, posX and
 * posY (-1 for "none").
 */
public abstract class AutoTask implements Runnable {
    public int mapId = -1;
    public int zoneId = -1;
    public int posX = -1;
    public int posY = -1;
    public String mapName;
    /** When set, the task carries on when the character dies instead of returning to town. */
    public boolean ignoreDeath;
    /** Step value the task last set. */
    public int state = -1;
    private boolean active = true;
    /** The supplies a refill buys up to. */
    private static final int SUPPLY_STOCK = 10;

    /**
     * One step of the task; run by a runner while the task is switched on. The base's own step
     * (AutoPkJapan's, which adds only its label and reset hook) does with the other
     * characters on the map (GameData.actors) what AutoAttack does with mobs: on the map and zone
     * where it was switched on, attacks the living one nearest the hero; elsewhere walks back there
     * (returnEnabled); paused, it goes on when returnEnabled is set.
     */
    public void update() {
        Char me = Char.getInstance();
        if (isPaused()) {
            setActive(Char.returnEnabled);
            return;
        }
        if (mapId < 0) {
            mapId = World.mapId;
            zoneId = World.zoneId;
            posX = me.x;
            posY = me.y;
        }
        if (World.mapId != mapId || World.zoneId != zoneId) {
            if (Char.returnEnabled) {
                moveTo(mapId, zoneId, posX, posY);
            }
            return;
        }
        Char other = null;
        long best = Long.MAX_VALUE;
        for (int i = 0; i < GameData.actors.size(); i++) {
            Object actor = GameData.actors.elementAt(i);
            if (actor instanceof Char && ((Char) actor).hp > 0) {
                long dx = ((Char) actor).x - me.x;
                long dy = ((Char) actor).y - me.y;
                if (dx * dx + dy * dy < best) {
                    other = (Char) actor;
                    best = dx * dx + dy * dy;
                }
            }
        }
        if (other != null) {
            if (AutoManager.useSkills) {
                useSkill(0, false);
            }
            if (other.x != me.x || other.y != me.y) {
                Char.walk(other.x, other.y);
            }
            Service.getInstance().attackChar(other.id);
        }
    }

    /** Called at the end of reset(), for what a subclass keeps of its own. */
    protected void onReset() {
    }

    /** One step off the loop: the character's death pauses the task (unless ignoreDeath), else update(). */
    public void run() {
        if (!ignoreDeath && !isPaused() && Char.getInstance().dead) {
            handleDeath();
            return;
        }
        update();
    }

    /** Clears the place and state the task works at. */
    public void reset() {
        mapId = -1;
        zoneId = -1;
        posX = -1;
        posY = -1;
        mapName = null;
        state = -1;
        active = true;
        onReset();
    }

    /** Called when the user switches the task on. */
    public void onStart() {
        active = true;
    }

    protected boolean isPaused() {
        return !active;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }

    protected void setState(int state) {
        this.state = state;
    }

    /** A point on the current map, for attack() and selectTarget(). */
    protected Position findTarget(int x, int y) {
        return new Position(x, y);
    }

    /**
     * Goes one step toward the map and zone, then walks to x, y there (a negative x or y means
     * anywhere on the map).
     */
    protected void moveTo(int map, int zone, int x, int y) {
        if (World.mapId != map) {
            Service.getInstance().requestChangeMap(map, zone);
            return;
        }
        if (zone >= 0 && World.zoneId != zone) {
            Service.getInstance().requestChangeZone(zone);
            return;
        }
        Char me = Char.getInstance();
        if (x >= 0 && y >= 0 && (me.x != x || me.y != y)) {
            Char.walk(x, y);
        }
    }

    /** Attacks the living mob of the template (any template if negative) nearest the character. */
    protected void attack(int templateId, int slot) {
        attack(templateId, slot, null);
    }

    /** Attacks the living mob of the template (any template if negative) nearest to around. */
    protected void attack(int templateId, Position around) {
        attack(templateId, 0, around);
    }

    private void attack(int templateId, int slot, Position around) {
        Char me = Char.getInstance();
        Mob mob = around == null ? World.findMob(templateId, me.x, me.y)
                : World.findMob(templateId, around.x, around.y);
        if (mob == null) {
            return;
        }
        me.attackedMob = mob;
        Position at = selectTarget(me, templateId, slot, null, false);
        if (at != null && (at.x != me.x || at.y != me.y)) {
            Char.walk(at.x, at.y);
        }
        Service.getInstance().attackMob(mob.id);
    }

    /**
     * Where the character stands to hit its focused mob; by default next to the mob. Subclasses
     * may use a skill here first.
     */
    protected Position selectTarget(Char character, int templateId, int slot, Char other, boolean force) {
        Mob mob = character.attackedMob;
        return mob == null ? null : findTarget(mob.x, mob.y);
    }

    /** Uses the skill in the slot of the user's auto skill list when ready, or always if forced. */
    protected void useSkill(int slot, boolean force) {
        if (slot < 0 || slot >= AutoManager.skills.size()) {
            return;
        }
        int skillId = ((Integer) AutoManager.skills.elementAt(slot)).intValue();
        Char me = Char.getInstance();
        if (force || me.focusedSkill != skillId) {
            me.focusedSkill = skillId;
            Service.getInstance().selectSkill(skillId);
        }
    }

    /** The character died: return to town and wait until the task is resumed. */
    protected void handleDeath() {
        Service.getInstance().returnTown();
        setActive(false);
    }

    /**
     * Supplies run low: go to town, buy there the HP potions (16) that the money pays for at
     * ItemShop.price, up to SUPPLY_STOCK supplies, and wait until the task is resumed. The server
     * takes the requests in order, so the potions are bought in town.
     */
    protected void refill() {
        int count = 0;
        while (Char.getSupplyCount() + count < SUPPLY_STOCK && (count + 1) * ItemShop.price <= ItemShop.money) {
            count++;
        }
        Service.getInstance().returnTown();
        Service.getInstance().buyItem(16, count);
        setActive(false);
    }
}
