/*
 * Runs one auto-fight routine: start() records the current map, zone and position, and each
 * update() either walks to a fixed spot on two listed maps or, back on the recorded map and zone,
 * sets a mode and acts on the target near a saved point. Elsewhere, it travels back to the
 * recorded place while the state flag is set.
 */
package app.codec;

public final class Codec extends AutoBase {
   // Constant table used by update(): map ids, move coordinates and mode values
   private static int[] flags;

   @Override
   public final String toString() {
      return "Tự đánh";
   }

   /**
    * Must run before update(), which compares the current map and zone with the values saved here.
    */
   public final void start() {
      super.resetState();
      savedMapId = GameMap.mapId;
      savedZoneId = GameMap.zoneId;
      savedX = Player.getInstance().x;
      savedY = Player.getInstance().y;
   }

   @Override
   public final void update() {
      long lastTime = Player.getInstance().lastTime;
      long[] values = GameData.longValues;
      int state = Player.getInstance().state;
      if (isNonZero(checkCondition() ? 1 : 0)) {
         // Only the first matching current map moves the player, then waits 200 ms, so each update
         // makes at most one move.
         if (intEquals(GameMap.mapId, flags[0])) {
            Player.moveTo(flags[1], flags[2]);
            "".length();
            AutoController.pause(200L);
            return;
         }
         if (intEquals(GameMap.mapId, flags[3])) {
            Player.moveTo(flags[4], flags[5]);
            "".length();
            AutoController.pause(200L);
            return;
         }
         if (isNonZero(Player.stateFlag ? 1 : 0)) {
            // flags[6] holds 1, so this passes true.
            setActive(flags[6] != 0);
            return;
         }
      } else {
         // Acting needs both the recorded map and the recorded zone to match; otherwise the player
         // travels back.
         if (intEquals(savedMapId, GameMap.mapId) && intEquals(savedZoneId, GameMap.zoneId)) {
            setMode(flags[7]);
            boolean enabled = Player.enabledFlag;
            performAction(flags[7], findTarget(Player.savedPointX, Player.savedPointY));
            return;
         }
         if (isNonZero(Player.stateFlag ? 1 : 0)) {
            travelTo(savedMapId, savedZoneId, savedX, savedY);
         }
      }
   }

   private static void initFlags() {
      flags = new int[8];
      flags[0] = 0x55 ^ 0x63;
      flags[1] = "".length();
      flags[2] = ~0x66a7 & 0x67af;
      flags[3] = 18 + 22 - -100 + 40 ^ 60 + 52 - 108 + 127;
      flags[4] = ~0x3220 & 0x33fb;
      flags[5] = -(~0x3328 & 0x73ab) & (~0x225 & 0x47ff);
      flags[6] = " ".length();
      // flags[7] holds -1, used as the mode for both setMode and performAction.
      flags[7] = -" ".length();
   }

   /**
    * update() reads flags directly, so it must not run again until cinitclone() refills the table.
    */
   public static void clears() {
      flags = null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      Static.regClass(139);
      cinitclone();
   }

   public static void cinitclone() {
      initFlags();
   }

   @Override
   protected final ActionResult selectTarget(Player player, int offset, int index, Player other, boolean forced) {
      if (isNonZero(AutoController.running ? 1 : 0)
         && isPositive(AutoController.pending.size())) {
         handleTarget(index, forced);
      }

      return findTarget(player.x, player.y);
   }
}
