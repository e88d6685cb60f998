/*
 * Holds one option's label, three integer values, enabled flag and a code that is looked up by
 * kind in a static table. The static initializer fills the seven-entry table through cinitclone,
 * the constructor reads it, and clears sets it to null, so cinitclone must run again after clears
 * before any option of kind 0 to 6 is constructed.
 */
package app.codec4;

public final class Option {
   // Code assigned to each option kind, indexed by kind.
   private static int[] kindCodes;
   public String label;
   public int firstValue;
   public int secondValue;
   public int thirdValue;
   public boolean enabled;
   public int code;
   public int index;


   static {
      Static.regClass(39);
      cinitclone();
   }

   /**
    * Kinds 0 to 6 pick the matching table entry, so kind 3 sets code to 643; any other kind leaves
    * code at its default 0, and index is not set here.
    */
   public Option(int a_kind, int a_first_value, int a_second_value, String a_label, int a_third_value, boolean a_enabled) {
      if(a_kind != 0) {
         if(a_kind != 1) {
            if(a_kind != 2) {
               if(a_kind != 3) {
                  if(a_kind != 4) {
                     if(a_kind != 5) {
                        if(a_kind != 6) {
                          
                        }
                        else {
                           this.code = kindCodes[6];
                        }
                     }
                     else {
                        this.code = kindCodes[5];
                     }
                  }
                  else {
                     this.code = kindCodes[4];
                  }
               }
               else {
                  this.code = kindCodes[3];
               }
            }
            else {
               this.code = kindCodes[2];
            }
         }
         else {
            this.code = kindCodes[1];
         }
      }
      else {
         this.code = kindCodes[0];
      }

      this.firstValue = a_first_value;
      this.secondValue = a_second_value;
      this.label = a_label;
      this.thirdValue = a_third_value;
      this.enabled = a_enabled;
   }

   private static void initKindCodes() {
      // One slot per kind, 0 through 6.
      kindCodes = new int[7];
      kindCodes[0] = 647;
      kindCodes[1] = 1182;
      kindCodes[2] = 1181;
      kindCodes[3] = 643;
      kindCodes[4] = 645;
      kindCodes[5] = 676;
      kindCodes[6] = 1119;
   }

   public static void cinitclone() {
      initKindCodes();
   }

   public static void clears() {
      kindCodes = null;
   }

}
