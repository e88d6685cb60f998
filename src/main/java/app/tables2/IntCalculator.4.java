package app.tables2;

public final class IntCalculator extends TableBase {

   /**
    * Holds the three values written by createConstants. After clears sets it to null, any instance
    * method or cached-value setter throws NullPointerException until initConstants runs again.
    */
   private static int[] constants5;
   private static int cachedValue;

   public IntCalculator() {
      Canvas.loadImage("/tt.png");
      "".length();
   }
   
   @Override
   public final void update() {
         super.update();
   }
   
   @Override
   public final void update(final Sprite sprite) {
         sprite.update(IntCalculator.constants5[0]);
         sprite.draw(IntCalculator.constants5[0], IntCalculator.constants5[0], Canvas.tileSize, Canvas.bounds);
   }
   
   @Override
   public final void render() {
         Canvas.begin();
         Canvas.painter7.paint();
         // Adds the value at index 1 on every render, so cachedValue rises by one per frame until
         // resetCachedValue or loadCachedValue sets it back to index 0.
         IntCalculator.cachedValue += IntCalculator.constants5[1];
   }
   
   public static void clears() {
      IntCalculator.constants5 = null;
      IntCalculator.cachedValue = 0;
   }
   
   public static void initConstants() {
      // Must run before the next line, which reads index 2 of the table.
      createConstants();
      GraphicsContext.loadImage(IntCalculator.constants5[2]);
      reset();
   }
   
   public static void resetCachedValue() {
      IntCalculator.cachedValue = IntCalculator.constants5[0];
   }
   
   public static void loadCachedValue() {
      IntCalculator.cachedValue = IntCalculator.constants5[0];
   }
   
   // Fills the table with 0, 1 and 30.
   private static void createConstants() {
      IntCalculator.constants5 = new int[3];
      IntCalculator.constants5[0] = "".length();
      IntCalculator.constants5[1] = " ".length();
      IntCalculator.constants5[2] = 0x79 ^ 0x67;
   }
   
   public static void reset() {
   }
   
   static {
      // Runs once at class load, so the table exists before any instance is built.
      Static.regClass(134);
      initConstants();
   }
}
