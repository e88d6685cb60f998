/*
 * Sizes a Node array by type code, reading both the codes and the lengths from a static table that
 * is filled when the class loads. Types 0 to 3 each pick a length, and any other type leaves nodes
 * null.
 */
package v;

public final class TypeTable {
   private static int[] indices;
   public Node[] nodes;

   static {
      Static.regClass(102);
      cinitclone();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public TypeTable(int type) {
      if(isZero(type)) {
         this.nodes = new Node[indices[0]];
      }

      if(isEqual(type, indices[1])) {
         this.nodes = new Node[indices[2]];
      }

      if(isEqual(type, indices[3])) {
         this.nodes = new Node[indices[4]];
      }

      // Type 3 takes its length from slot 3, the same slot that holds type code 2.
      if(isEqual(type, indices[5])) {
         this.nodes = new Node[indices[3]];
      }

   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public static void cinitclone() {
      initIndices();
   }

   private static void initIndices() {
      indices = new int[6];
      indices[0] = 64 ^ 90 ^ 72 ^ 90;
      indices[1] = " ".length();
      indices[2] = 116 ^ 0 ^ 68 ^ 34;
      indices[3] = "  ".length();
      indices[4] = 9 ^ 7 ^ 45 ^ 41;
      indices[5] = "   ".length();
   }

   public static void clears() {
      indices = null;
   }
}
