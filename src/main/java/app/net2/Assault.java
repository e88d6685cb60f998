/*
 * Performs one step of an automated attack task on each update() call. While the task is active
 * and the hero is ready, it attacks. Otherwise it finishes an attack, resets, hunts at the hero's
 * position, or travels to the configured map and zone. setState must run first to store the target
 * index, map, zone and destination. Three shared constants, filled by the static initializer, give
 * the attack flag, a count limit and the index set after hunting.
 */
package app.net2;

public final class Assault
        extends AutoTask {
   public int index;

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }


   private static boolean isLess(int value, int other) {
      return value < other;
   }


   private static boolean isEqual(int value, int other) {
      return value == other;
   }


   private static boolean isNonZero(int value) {
      return value != 0;
   }


   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void setState(int index, int mapId, int zoneId) {
      super.setBase();
      this.mapId = mapId;
      this.zoneId = zoneId;
      this.destination = World.find(mapId);
      this.index = index;
   }

   @Override
   public final void update() {
      // The branches are tested in order and only the first match runs.
      if (isNonZero(this.isActive() ? 1 : 0)) {
         if (isNonZero(Hero.ready ? 1 : 0)) {
            this.attackTarget(constants33[0] != 0);
         }
      } else if (isZero(Hero.dead ? 1 : 0) && isNonZero(Hero.getInstance().inRange ? 1 : 0)) {
         this.finishAttack();
      } else if (isEqual(this.mapId, World.mapId)
         && isEqual(this.zoneId, World.zoneId)) {
         // Already on the configured map and zone
         if (isNonZero(Hero.attacking ? 1 : 0)
            && isNonZero(Hunter.canHunt() ? 1 : 0)
            && isLess(Hero.getCount(), constants33[1])
            && isZero(World.isBlocked(World.mapId) ? 1 : 0)) {
            this.resetAttack();
         } else {
            boolean busy = Hero.busy;
            Hunter.hunt(this.index, this.pointAt(Hero.x, Hero.y));
            // After each hunt call the index becomes constants33[2], which is -1, so toString then
            // returns the plain label.
            this.setIndex(constants33[2]);
         }
      } else {
         this.moveTo(this.mapId, this.zoneId, this.route, this.waypoint);
      }
   }

   @Override
   public final String toString() {
      // An index outside 0 to entries.length-1 gets the label without a catalog name.
      return !isNonNegative(this.index) || !isLess(this.index, Catalog.entries.length)
         ? "T\u00e0n s\u00e1t"
         : "T\u00e0n s\u00e1t " + Catalog.entries[this.index].name;
   }

   private static int[] constants33;

   public static void cinitclone() {
      initConstants();
   }

   // Flag value, count limit and the reset index used by update()
   private static void initConstants() {
      constants33 = new int[3];
      constants33[0] = 1;
      constants33[1] = 5;
      constants33[2] = -1;
   }

   /**
    * After this, update throws a NullPointerException on reading constants33 until cinitclone runs
    * again.
    */
   public static void clears() {
      constants33 = null;
   }

   static {
      Static.regClass(107);
      cinitclone();
   }
}
