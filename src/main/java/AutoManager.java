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
    /** A mob the user marked for the autos, and where it is (map and zone where marked). */
    public static Mob target;
    public static int targetX;
    public static int targetY;
    public static int targetMap = -1;
    public static int targetZone = -1;

    public static Vector getTasks() {
        if (tasks == null) {
            tasks = new Vector();
            tasks.addElement(new AutoAttack());
            tasks.addElement(new MassacreTask());
            tasks.addElement(new AutoTaThu());
            tasks.addElement(new AutoTask10());
            tasks.addElement(new AutoMissionRange());
            tasks.addElement(new AutoPkJapan());
            // the options as the user last set them
            useSkills = Settings.getInt("autoSkill", 0) != 0;
            Char.hpPercent = Settings.getInt("autoHp", Char.hpPercent);
            Char.mpPercent = Settings.getInt("autoMp", Char.mpPercent);
            Char.autoRefill = Settings.getInt("autoRefill", 0) != 0;
            Char.companionEnabled = Settings.getInt("autoCompanion", 0) != 0;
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

    /**
     * Opens the list in the pop-up menu: an entry per task, its label; picking one toggles it
     * (GameActions). Then an entry per option, its value; picking one switches or steps it (setOption).
     */
    public static void showList() {
        String[] labels = getLabels();
        Vector items = new Vector();
        for (int i = 0; i < labels.length; i++) {
            items.addElement(new SpriteFrame(labels[i], GameActions.AUTO_TOGGLE, new Integer(i)));
        }
        String marked = target == null || target.templateId >= MobTemplate.templates.length ? ""
                : " " + MobTemplate.templates[target.templateId].name;
        String[] options = {"Skill " + onOff(useSkills), "HP " + Char.hpPercent + "%", "MP " + Char.mpPercent + "%",
                "Refill " + onOff(Char.autoRefill), "Group " + onOff(Char.companionEnabled), "Mark" + marked};
        for (int i = 0; i < options.length; i++) {
            items.addElement(new SpriteFrame(options[i], GameActions.AUTO_OPTION, new Integer(i)));
        }
        Controller.menu.setItems(items);
    }

    private static String onOff(boolean on) {
        return on ? "on" : "off";
    }

    /**
     * The user picked an option of the list: 0 skills used, 1 and 2 the HP and MP percents below
     * which a potion is used (10 to 90), 3 refill, 4 the group's boss fight, kept in the record
     * store; 5 marks the mob in focus when it is one of this map (else the one nearest the hero)
     * for the autos.
     */
    public static void setOption(int option) {
        Char me = Char.getInstance();
        if (option == 0) {
            useSkills = !useSkills;
        } else if (option == 1) {
            Char.hpPercent = Char.hpPercent % 90 + 10;
        } else if (option == 2) {
            Char.mpPercent = Char.mpPercent % 90 + 10;
        } else if (option == 3) {
            Char.autoRefill = !Char.autoRefill;
        } else if (option == 4) {
            Char.companionEnabled = !Char.companionEnabled;
        } else {
            Actor focus = Scene.instance == null ? null : Scene.instance.targetUnit;
            target = focus instanceof Mob && World.mobs.contains(focus) ? (Mob) focus : World.findMob(-1, me.x, me.y);
            if (target != null) {
                targetX = target.x;
                targetY = target.y;
                Char.targetX = target.x;
                Char.targetY = target.y;
                targetMap = World.mapId;
                targetZone = World.zoneId;
            }
            return;
        }
        Settings.putInt("autoSkill", useSkills ? 1 : 0);
        Settings.putInt("autoHp", Char.hpPercent);
        Settings.putInt("autoMp", Char.mpPercent);
        Settings.putInt("autoRefill", Char.autoRefill ? 1 : 0);
        Settings.putInt("autoCompanion", Char.companionEnabled ? 1 : 0);
        Settings.save();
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
        } else if (task instanceof AutoPkJapan) {
            // its first step takes the place it was switched on at
            task.reset();
        } else if (task instanceof MassacreTask) {
            // the mob of this map the character fights, else the one the user marked on this map
            Mob mob = World.mobs.contains(Char.getInstance().attackedMob) ? Char.getInstance().attackedMob : targetMap == World.mapId ? target : null;
            if (mob == null) {
                return;
            }
            ((MassacreTask) task).init(mob.templateId, World.mapId, World.zoneId);
        }
        // the task hunts around the mob marked on this map, else where it is switched on
        boolean marked = target != null && targetMap == World.mapId;
        Char.targetX = marked ? targetX : Char.getInstance().x;
        Char.targetY = marked ? targetY : Char.getInstance().y;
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
