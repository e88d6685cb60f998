package app.tables;

public final class ItemTable extends ItemList {
   /**
    * Small ints shared by every instance, filled by initConstants; indices 0 to 3 hold 1, 2, 0 and
    * 3, and the field initializer of count, update and tick all read them.
    */
   private static int[] constants6;
   /**
    * Deadline in epoch milliseconds for timed items; left at 0, it makes tick use the repeat-count
    * mode instead.
    */
   private long expiresAt;
   private ItemType itemType;
   /**
    * Horizontal multiplier for frame offsets and the choice of transform; defaults to 1 through
    * constants6[0].
    */
   private int count = ItemTable.constants6[0];
   private int slot;
   private Codec codec;
   /**
    * Full passes through the frames still to play in repeat mode; addItem truncates the int it is
    * given to a short.
    */
   private short itemCode;
   private int total;
   /**
    * Index of the current frame in codec.frames, advanced by one on each tick.
    */
   private int quantity;

   static {
      Static.regClass(105);
      // Fills constants6 at class load, so the table is ready before any constructor runs the
      // initializer of count.
      cinitclone();
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * Timed item that follows flag; quantity is in seconds, so 3 sets a deadline 3000 ms from now,
    * after which tick removes it.
    */
   public static void addItem(
      int index, ItemType flag, long quantity
   ) {
      ItemTable item;
      (item = new ItemTable()).codec = ItemData.templates[index];
      item.itemType = flag;
      item.expiresAt = System.currentTimeMillis() + quantity * 1000L;
      ItemList.itemList.addElement(item);
   }

   private static boolean isNotEqual(int var0, int var1) {
      return var0 != var1;
   }

   private static void initConstants() {
      constants6 = new int[6];
      constants6[0] = " ".length();
      constants6[1] = "  ".length();
      constants6[2] = "".length();
      constants6[3] = "   ".length();
      constants6[4] = 0xea ^ 0x92;
      constants6[5] = 20 + 185 - 16 + 1 ^ 173 + 57 - 128 + 79;
   }

   /**
    * Item that follows flag in repeat mode, because expiresAt stays 0; quantity becomes the pass
    * count.
    */
   public static void addItem(int index, ItemType flag, int quantity) {
      ItemTable item;
      (item = new ItemTable()).codec = ItemData.templates[index];
      item.itemType = flag;
      item.itemCode = (short)quantity;
      ItemList.itemList.addElement(item);
   }

   /**
    * Fixed-position item at x, y in repeat mode, with count left at its default of 1.
    */
   public static void addItem(
      int index, int x, int y, int code
   ) {
      ItemTable item;
      (item = new ItemTable()).codec = ItemData.templates[index];
      item.total = x;
      item.slot = y;
      item.itemCode = (short)code;
      ItemList.itemList.addElement(item);
   }

   private static int compareLong(long var0, long var2) {
      return var0 < var2 ? -1 : (var0 == var2 ? 0 : 1);
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isNotSame(Object value, Object other) {
      return value != other;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   @Override
   public final void update(PacketReader in) {
      // follow the attached item's position when there is one
      if (isNotNull(this.itemType)) {
         this.total = this.itemType.posX;
         this.slot = this.itemType.posY;
      }

      // With count -1 the frame's dx is mirrored, so dx 5 at total 100 draws at x 95.
      int x = this.total + this.codec.frames[this.quantity].dx * this.count;
      int y = this.slot + this.codec.frames[this.quantity].dy;
      if (isNonZero(Game.isVisible(x, y) ? 1 : 0)) {
         int imageId = this.codec.frames[this.quantity].imageId;
         int transform;
         // Any count other than 1 draws with transform 2, and a count of 1 draws with transform 0.
         if (isNotEqual(this.count, constants6[0])) {
            transform = constants6[1];
         } else {
            transform = constants6[2];
         }
         Renderer.drawFrame(
            in,
            imageId,
            x,
            y,
            transform,
            constants6[3]
         );
      }
   }

   private static boolean isNegativeOrZero(int var0) {
      return var0 <= 0;
   }

   private static boolean isGreaterOrEqual(int var0, int var1) {
      return var0 >= var1;
   }

   @Override
   public final void tick() {
      // A nonzero deadline selects timed mode, where the frames loop until the clock passes
      // expiresAt.
      if (isNonZero(compareLong(this.expiresAt, 0L))) {
         this.quantity += constants6[0];
         if (isGreaterOrEqual(this.quantity, this.codec.frames.length)) {
            this.quantity = constants6[2];
         }

         if (isPositive(
            compareLong(System.currentTimeMillis() - this.expiresAt, 0L)
         )) {
            // Removing an item whose template id equals constants6[4] also sets Game.effectShown
            // to false.
            if (isEqual(this.codec.id, constants6[4])) {
               Game.effectShown = constants6[2] != 0;
            }

            ItemList.itemList.removeElement(this);
         }
      } else {
         // With 4 frames and itemCode 2, the index wraps after frame 3 with itemCode dropping to
         // 1, and the second wrap drops it to 0 and removes the item.
         this.quantity += constants6[0];
         if (isGreaterOrEqual(this.quantity, this.codec.frames.length)) {
            // each full pass through the frames uses up one repeat
            this.itemCode -= constants6[0];
            if (isNegativeOrZero(this.itemCode)) {
               if (isEqual(this.codec.id, constants6[4])) {
                  Game.effectShown = constants6[2] != 0;
               }

               ItemList.itemList.removeElement(this);
            } else {
               this.quantity = constants6[2];
            }
         }
      }

      // Every constants6[5] frames, an attached item whose type is neither current nor in
      // ItemData.activeTypes is removed, even mid-animation.
      if (isZero(Game.frameCounter % constants6[5])
         && isNotNull(this.itemType)
         && isNotSame(this.itemType, ItemType.current())
         && isZero(ItemData.activeTypes.contains(this.itemType) ? 1 : 0)) {
         ItemList.itemList.removeElement(this);
      }
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   /**
    * Same as the four-argument form, but count comes from direction, so a negative byte mirrors
    * the frame offsets.
    */
   public static void addItem(
      int index, int x, int y, int code, byte direction
   ) {
      ItemTable item;
      (item = new ItemTable()).codec = ItemData.templates[index];
      item.total = x;
      item.slot = y;
      item.itemCode = (short)code;
      item.count = direction;
      ItemList.itemList.addElement(item);
   }

   /**
    * Drops the shared table that new instances, update and tick read from.
    */
   public static void clears() {
      constants6 = null;
   }
}
