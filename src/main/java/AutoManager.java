import java.util.Vector;

/**
 * The auto list: the tasks the user can switch on, one at a time (each task's toString() is its
 * label in the list). The game loop calls tick() every frame, which starts one step of the task
 * that is on on a runner's thread (the task by its number in TaskHandler.items) unless a step runs.
 */
public final class AutoManager {
    /** The tasks of the list, in the order shown. */
    public static Vector tasks;
    /** The task switched on, or null. */
    public static AutoTask current;
    /** Name of the group leader for the group autos. */
    public static String leaderName = "";
    /** Auto option: use the skills of the list below while attacking. */
    public static boolean useSkills;
    /** Skill ids (Integer) the auto attack uses, by slot. */
    public static Vector skills = new Vector();
    /** A mob the user marked for the mission auto, and where it is. */
    public static Mob target;
    public static int targetX;
    public static int targetY;

    public static Vector getTasks() {
        if (tasks == null) {
            tasks = new Vector();
            tasks.addElement(new AutoAttack());
            tasks.addElement(new MassacreTask());
            tasks.addElement(new AutoTaThu());
            tasks.addElement(new AutoTask10());
            tasks.addElement(new AutoMissionRange());
            tasks.addElement(new AutoPkJapan());
        }
        return tasks;
    }

    /** Labels of the list, in order. */
    public static String[] getLabels() {
        Vector list = getTasks();
        String[] labels = new String[list.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = list.elementAt(i).toString();
        }
        return labels;
    }

    /** Opens the list in the pop-up menu: an entry per task, its label; picking one toggles it (GameActions). */
    public static void showList() {
        String[] labels = getLabels();
        Vector items = new Vector();
        for (int i = 0; i < labels.length; i++) {
            items.addElement(new SpriteFrame(labels[i], GameActions.AUTO_TOGGLE, new Integer(i)));
        }
        Controller.menu.setItems(items);
    }

    /** The user picked an entry: switches it off if it is on, else switches it on. */
    public static void toggle(int index) {
        AutoTask task = (AutoTask) getTasks().elementAt(index);
        if (task == current) {
            stopAuto();
            return;
        }
        if (task instanceof AutoAttack) {
            ((AutoAttack) task).start();
        } else if (task instanceof AutoTaThu) {
            ((AutoTaThu) task).loadTask();
        } else if (task instanceof MassacreTask) {
            Mob mob = Char.getInstance().companion;
            if (mob == null) {
                return;
            }
            ((MassacreTask) task).init(mob.templateId, World.mapId, World.zoneId);
        }
        task.onStart();
        current = task;
        // the first step at once, on a StateRunner
        runStep(task, true);
    }

    /** Switches the running task off. */
    public static void stopAuto() {
        current = null;
    }

    /** One step of the task that is on, off the loop; called by the game loop every frame. */
    public static void tick() {
        AutoTask task = current;
        if (task != null) {
            runStep(task, false);
        }
    }

    /** Starts the task's step on a runner's thread (StateRunner for the first, else Runner), unless a step runs. */
    private static synchronized void runStep(AutoTask task, boolean first) {
        if (TaskHandler.running) {
            return;
        }
        int index = TaskHandler.items.indexOf(task);
        if (index < 0) {
            TaskHandler.items.addElement(task);
            index = TaskHandler.items.size() - 1;
        }
        TaskHandler.running = true;
        new Thread(first ? (Runnable) new StateRunner(index) : new Runner(index)).start();
    }

    /** Lets the task wait before its next action. */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
