public final class AutoMissionRange extends AutoTask {
    private static int[] constants16;
    // The task's own state (update), released by clears().
    private static Object currentTask;
    private static Object currentTarget;
    private static Object currentMap;
    private static boolean active;
    private static Object currentNpc;
    private static Object currentItem;
    private static long lastActionTime;
    private static Object currentZone;

    /**
     * One action a second (lastActionTime) on the main quest (Char.task), up to quest 49: its first
     * and last steps are talks to its NPC on its map (zone 0, as AutoTask10 goes there), which take
     * and hand in the quest; the steps between hunt the mob the user marked (AutoManager.target),
     * where it was marked (nothing while none is). Paused (the character died), it goes on once idle in town.
     */
    @Override
    public final void update() {
        Char me = Char.getInstance();
        if (isGreaterOrEqual(me.taskId, 50)) {
            active = false;
            GameScreen.addInfo("Xong");
            AutoManager.stopAuto();
            return;
        }
        if (isPaused()) {
            setActive(Char.idle);
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastActionTime < 1000L || me.task == null) {
            return;
        }
        lastActionTime = now;
        active = true;
        CharTask task = me.task;
        currentTask = task;
        currentTarget = AutoManager.target;
        currentNpc = new Integer(task.npcId);
        boolean hunt = task.index > 0 && isNotEqual(task.index, task.steps.length - 1);
        if (hunt && currentTarget == null) {
            return;
        }
        currentMap = new Integer(hunt ? AutoManager.targetMap : task.mapId);
        currentZone = new Integer(hunt ? AutoManager.targetZone : 0);
        int map = ((Integer) currentMap).intValue();
        int zone = ((Integer) currentZone).intValue();
        if (isNotEqual(World.mapId, map) || isNotEqual(World.zoneId, zone)) {
            moveTo(map, zone, -1, -1);
        } else if (hunt) {
            attack(((Mob) currentTarget).templateId, findTarget(AutoManager.targetX, AutoManager.targetY));
        } else {
            GameScreen.openMenu(task.npcId);
            Service.getInstance().openMenu(task.npcId);
            GameScreen.selectMenu(task.npcId, 0, 0);
            GameScreen.finishMenu();
        }
    }

    /**
     * These helpers are plain int comparisons with nothing added.
     */
    private static boolean isNotEqual(int arg1, int arg2) {
        return arg1 != arg2;
    }

    private static boolean isLessOrEqual(int arg1, int arg2) {
        return arg1 <= arg2;
    }

    @Override
    public final String toString() {
        return "Auto Nhiệm Vụ 1 - 49";
    }

    private static boolean isGreaterOrEqual(int arg1, int arg2) {
        return arg1 >= arg2;
    }

    // Resets the shared static state of this task.
    public static void clears() {
        currentTask = null;
        currentTarget = null;
        currentMap = null;
        active = false;
        currentNpc = null;
        currentItem = null;
        lastActionTime = 0L;
        // constants16 is also set to null, so any later read sees null until something assigns it
        // again.
        constants16 = null;
        currentZone = null;
    }
}
