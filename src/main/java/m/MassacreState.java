/*
 * Runs an automated task that travels to a stored map and zone, then kills mobs of one template
 * there, stopping to collect pickups when the conditions allow. Each update call makes one
 * decision: finish on a stop request while waiting, handle death, pick up items, attack, or move
 * toward the zone. setup must run before updates so that map, zone and mob index are set.
 */
package m;

public final class MassacreState extends AutoState {
   public int mobIndex;
   private static int[] constants33;

   static {
      Static.regClass(107);
      cinitclone();
   }

   @Override
   public final String toString() {
      // Falls back to the bare label when mobIndex is outside the template array, e.g. -1 or
      // templates.length.
      return isNonNegative(this.mobIndex) && isLess(this.mobIndex, MobTemplate.templates.length)
         ? "Tàn sát " + MobTemplate.templates[this.mobIndex].name
         : "Tàn sát";
   }

   @Override
   public final void update() {
      if (isNonZero(isWaiting() ? 1 : 0)) {
         if (isNonZero(Player.stopRequested ? 1 : 0)) {
            // constants33[0] is " ".length() = 1, so this passes true.
            setFinished(constants33[0] != 0);
            return;
         }
      } else {
         if (isZero(this.noRevive ? 1 : 0) && isNonZero(Player.current().dead ? 1 : 0)) {
            onDeath();
            return;
         }

         if (isEqual(this.mapId, TileMap.currentMapId) && isEqual(this.zoneId, TileMap.currentZoneId)) {
            if (isNonZero(Player.collectEnabled ? 1 : 0)
               && isNonZero(Pickup.available() ? 1 : 0)
               && isLess(Player.countItems(), constants33[1])
               && isZero(TileMap.isRestricted(TileMap.currentMapId) ? 1 : 0)) {
               pickUpItems();
               return;
            }

            boolean moving = Player.autoMoving;
            killMobs(this.mobIndex, toPosition(Player.x, Player.y));
            // constants33[2] is -1, set as the step after each attack pass.
            setStep(constants33[2]);
            return;
         }

         goToZone(this.mapId, this.zoneId, this.moveStep, this.moveMode);
      }
   }

   public static void clears() {
      // update reads constants33, so it throws NullPointerException after this until cinitclone
      // runs again.
      constants33 = null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static void initConstants33() {
      constants33 = new int[3];
      constants33[0] = " ".length();
      constants33[1] = 0x20 ^ 0x25;
      constants33[2] = -" ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants33();
   }

   public final void setup(int index, int map, int zone) {
      super.reset();
      mapId = map;
      zoneId = zone;
      targetMap = TileMap.getMap(map);
      mobIndex = index;
   }
}
