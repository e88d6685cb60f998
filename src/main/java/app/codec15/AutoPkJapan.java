/*
 * Module subclass with a no-op execute; class loading passes 99 to Static.regClass, then calls the
 * empty cinitclone.
 */
package app.codec15;

public final class AutoPkJapan extends Module {
    
    @Override
    protected final void execute() {
        
    }

     static {
         Static.regClass(99);
         cinitclone();
     }

     public static void clears() {
     }

     public static void cinitclone() {
     }

     
     @Override
     public final String toString() {
         return "Auto pk Japan";
     }
 }
