public final class MassacreTask extends AutoTask {
  private static int[] constants33;

  public int templateId;

  static {
    Static.regClass(107);
    MassacreTask.cinitclone();
  }

  private static boolean intEquals(int a, int b) {
    return a == b;
  }

  private static boolean intLess(int a, int b) {
    return a < b;
  }

  private static boolean isNonNegative(int a) {
    return a >= 0;
  }

  @Override
  public final void update() {
    if (MassacreTask.isNonZero(isPaused() ? 1 : 0)) {
      if (MassacreTask.isNonZero(Char.idle ? 1 : 0)) {
        // Paused and idle resumes the task with setActive(true), since constants33[0] is 1; paused
        // but not idle does nothing this tick.
        setActive(MassacreTask.constants33[0] != 0);
        return;
      }
    } else {
      if (MassacreTask.isZero(ignoreDeath ? 1 : 0) && MassacreTask.isNonZero(Char.getInstance().dead ? 1 : 0)) {
        handleDeath();
        return;
      }
      if (MassacreTask.intEquals(mapId, World.mapId) && MassacreTask.intEquals(zoneId, World.zoneId)) {
        // Refills only when the supply count is below 5 (0x20 ^ 0x25) and the current map is not a
        // safe map.
        if (MassacreTask.isNonZero(Char.autoRefill ? 1 : 0)
            && MassacreTask.isNonZero(ItemShop.canBuy() ? 1 : 0)
            && MassacreTask.intLess(Char.getSupplyCount(), MassacreTask.constants33[1])
            && MassacreTask.isZero(World.isSafeMap(World.mapId) ? 1 : 0)) {
          refill();
          return;
        }
        attack(templateId, findTarget(Char.targetX, Char.targetY));
        // The -1 from constants33[2] is set as the task state.
        setState(MassacreTask.constants33[2]);
        return;
      }
      // Travels to the task's map and zone until both match the current ones.
      moveTo(mapId, zoneId, posX, posY);
    }
  }

  @Override
  public final String toString() {
    // A templateId outside MobTemplate.templates gives the bare label instead of throwing.
    return MassacreTask.isNonNegative(templateId) && MassacreTask.intLess(templateId, MobTemplate.templates.length)
        ? String.valueOf(new StringBuilder()
            .append("Tàn sát ")
            .append(MobTemplate.templates[templateId].name))
        : "Tàn sát";
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  public static void cinitclone() {
    MassacreTask.initConstants();
  }

  private static void initConstants() {
    // Holds 1, 5 and -1; clears() nulls the array, so update() fails after it.
    MassacreTask.constants33 = new int[3];
    MassacreTask.constants33[0] = " ".length();
    MassacreTask.constants33[1] = 0x20 ^ 0x25;
    MassacreTask.constants33[2] = -" ".length();
  }

  private static boolean isNonZero(int a) {
    return a != 0;
  }

  /**
   * Hunts mobs of the given template on the given map and zone.
   */
  public final void init(int template, int map, int zone) {
    super.reset();
    mapId = map;
    zoneId = zone;
    mapName = World.getMapName(map);
    templateId = template;
  }

  public static void clears() {
    MassacreTask.constants33 = null;
  }
}
