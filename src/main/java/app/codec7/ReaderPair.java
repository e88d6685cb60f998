/*
 * Holds two PacketReader references taken from the constructor; each field initializer's reader is
 * replaced by the argument in the constructor body.
 */
package app.codec7;

public final class ReaderPair {
    
    
    static {
      // Registers the class, then runs cinitclone, which does nothing.
      Static.regClass(21);
      cinitclone();
    }
public ReaderPair(PacketReader firstReader, PacketReader secondReader) {
     this.second = new PacketReader();
      
     this.first = firstReader;
     this.second = secondReader;
   }
   
   public PacketReader first = new PacketReader();
   public PacketReader second;
   
    public static void cinitclone()
   {
   }
   
   public static void clears()
   {
       
   }
}
