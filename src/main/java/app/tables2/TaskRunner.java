/*
 * Runs a worker loop that drains a queue of PacketReader items held for an ItemBox, handling each
 * one while the box is active and open. Producers add readers through enqueue, and run removes and
 * handles them one by one. Between rounds the loop sleeps briefly, and exceptions are printed
 * without stopping the loop.
 */
package app.tables2;

public final class TaskRunner implements Runnable {
   private final ItemBox box;
   private static int[] indexSlot;

   private static boolean isTrue(final int value) {
      return value != 0;
   }

   private static boolean isPositive(final int value) {
      return value > 0;
   }

   private static boolean same(final Object first, final Object second) {
      return first == second;
   }

   public final void enqueue(final PacketReader reader) {
      ItemBox.pendingFor(this.box).addElement(reader);
   }

   @Override
   public final void run() {
      while (isTrue(this.box.isActive ? 1 : 0)) {
         try {
            if (isTrue(this.box.isOpen ? 1 : 0)) {
               while (isPositive(ItemBox.pendingFor(this.box).size())) {
                  if (same(SessionState.owner, SessionLookup.peekOwner())) {
            	   final ItemBox lockedRemote = this.box;
                  }
                  // Reads the element at indexSlot[0], which cinitclone sets to 0, so items leave
                  // from the front in the order they were queued.
                  final PacketReader reader = (PacketReader) ItemBox.pendingFor(this.box).elementAt(indexSlot[0]);
                  ItemBox.pendingFor(this.box).removeElementAt(indexSlot[0]);
                  ItemBox.handle(this.box, reader);
               }
            }
            try {
               // The 10 ms pause keeps the loop from spinning while the box is closed or the queue
               // is empty.
               Thread.sleep(10L);
            }
            catch (InterruptedException ex2) {
               // an interrupt only skips to the next round of the loop
               continue;
            }
         }
         catch (Exception ex) {
            // A failure while handling one reader is printed, and the loop carries on with the
            // next round.
            ex.printStackTrace();
         }
      }
   }

   public TaskRunner(final ItemBox box) {
      this.box = box;
      ItemBox.register(box, new TaskState());
   }

   public static void cinitclone() {
      // indexSlot is shared by every runner, and run needs it created here before it reads from
      // it.
      indexSlot = new int[1];
   }
   
   public static void clears() {
	      indexSlot = null;
	   }


   static {
      Static.regClass(79);
      cinitclone();
   }
}
