/*
 * Builds and draws jagged paths from an origin box to each box in a list of targets, and rebuilds
 * them over time. spawn drops targets far from the start and calls sortItems. sortItems fills one
 * ItemVector bucket per target with path points, an end point at the target and random side
 * branches. Each entry is given the index of the earlier entry it joins. update draws a line from
 * every entry to that parent entry. On odd frames tick resets marks, may move the origin onto the
 * first target, rebuilds through sortItems, and removes the list once its age passes 3. Every
 * number comes from constants2, so initConstants must run first; the static block does this.
 */
package app.codec7;

/**
 * Zigzag paths drawn from an origin point to a list of targets, with short side branches.
 */
public final class ItemList extends app.codec7.ItemBase {

   // shared numeric constants, filled by initConstants()
   private static int constants2[];

   private static boolean isNull (Object value) {
      return (value == null);
   }

   private static boolean isEqual (int left, int right) {
      return (left == right);
   }

   private static boolean isLess (int left, int right) {
      return (left < right);
   }

   /**
    * One vector per target, at the same index as cache. Each holds the path points, then the end
    * point at the target, then the side branches, and each entry's parent is an index into that
    * same vector.
    */
   private ItemVector[] buckets;
   /**
    * Cycles from 0 to 11, one step per update call.
    */
   private int count;

   /**
    * Counts the segments with a valid parent during the current update call; it is compared with
    * limit only when the paths are chained and thick.
    */
   private int index;
   /**
    * The target list last passed to sortItems; tick rebuilds from it and update advances its
    * entries' frame counters.
    */
   private ItemVector cache;
   /**
    * The chained flag from the last sortItems call; spawn always passes true.
    */
   private boolean dirty;
   /**
    * Two line colors: index 0 is used for every segment and index 1 for the offset lines; spawn
    * overwrites index 1.
    */
   private int[] data;
   /**
    * Time of the last origin shift in 10 ms units; it starts at 0, so the first time check in tick
    * passes.
    */
   private long timestamp;
   private boolean thick;
   private ItemBox origin;
   /**
    * Caps the segments drawn in one update call; it grows by 7 each time it is reached and goes
    * back to 7 on removal.
    */
   private int limit;
   /**
    * Number of rebuilds done by tick.
    */
   private int age;

   private static boolean isNotZero  (int value) {
      return value != 0;
   }

   private static boolean isZero  (int value) {
      return value == 0;
   }

   private static boolean isPositive (int value) {
      return value > 0;
   }

   private static boolean isGreaterOrEqual (int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull (Object value) {
      return value != null;
   }

   private static boolean isNotEqual (int left, int right) {
      return left != right;
   }

   private static boolean isNonNegative (int value) {
      return value >= 0;
   }

   private static boolean isGreater (int left, int right) {
      return left > right;
   }

   /**
    * Gives the sign of left minus right as -1, 0 or 1 by comparing, so no subtraction can
    * overflow.
    */
   private static int compare (long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * constants2 must already be filled. Sets thick to true because 1 != 0, and the segment cap to
    * 7.
    */
   public ItemList () {
      int[] colors = new int[constants2[0]];
      colors[constants2[1]] = constants2[2];
      colors[constants2[3]] = constants2[4];
      data = colors;
      cache = new ItemVector();
      thick = constants2[3] != 0;
      limit = constants2[5];
   }

   /**
    * Rebuilds every bucket from scratch; an empty target list leaves all state as it was. In
    * chained mode path i starts at target i-1, and the first path starts at start. In unchained
    * mode every path starts at start and goes to a random target whose mark is still -1.
    */
   private void sortItems (ItemVector targets, ItemBox start, boolean chained) {
      if (isNotZero(targets.size())) {
         dirty = chained;

         // targets that are not chained are ordered by x
         if (isZero((chained ? 1:0))) {
            ItemVector list = targets;
            int size = targets.size();
            int first = constants2[1];
            ItemBox a;
            ItemBox b;
            // Pairwise swaps put the smaller x first; after a swap a is set to b, so a keeps
            // holding the element now at i.
            for(int i = first;isLess(i , (size - constants2[3]));i++) {
               a  = (ItemBox)list.elementAt(i);
               int second = (i + constants2[3]);
               for(int j = second;isLess(j , size);j++) {
                  b = (ItemBox)list.elementAt(j);
                  if (isGreater(a.x,b.x)) {
                     list.setElementAt(a, j);
                     list.setElementAt(b, i);
                     a = b;
                  }
               }
            }
         }

         this.cache = targets;
         this.origin = start;
         this.buckets = new ItemVector[targets.size()];

         int first = constants2[1];
         for(int i = first ; isLess(i , this.buckets.length);i++) {
            this.buckets[i] = new ItemVector();
         }

         // Bucket 0 begins with start (parent -1), so the path in bucket 0 links back to start.
         // The first point in any other bucket gets parent -1, which update skips.
         start.parent = (byte) constants2[8];
         this.buckets[constants2[1]].addElement(start);
         // -1 means no target yet; in chained mode the first increment makes it 0.
         int current = constants2[8];
         int i = constants2[1];
         int delta;
         pathLoop:
         while (isLess(i, targets.size())) {
            int startX = start.x;
            int startY = start.y;
            if (isNotZero(chained ? 1 : 0) && isNotEqual(current, constants2[8])) {
               ItemBox previous = (ItemBox) targets.elementAt(current);
               startX = previous.x;
               startY = previous.y;
            }
            if (isZero(chained ? 1 : 0)) {
               // picks a random target that has no path yet
               ItemVector list = targets;
               // Counts the free targets (mark -1); the second loop walks to the choice-th free
               // one and marks it 0 so it is not picked again.
               int free = constants2[1];
               for (int k = constants2[1]; isLess(k, list.size()); k++) {
                  if (isEqual(((ItemBox) list.elementAt(k)).mark, constants2[8])) {
                     free++;
                  }
               }
               int picked;
               pick: {
                  if (isNotZero(free)) {
                     int choice = MathUtil.random(free);
                     int seen = constants2[1];
                     for (int k = constants2[1]; isLess(k, list.size()); k++) {
                        ItemBox candidate;
                        if (isEqual((candidate = (ItemBox) list.elementAt(k)).mark, constants2[8])) {
                           if (isEqual(choice, seen)) {
                              candidate.mark = (short) constants2[1];
                              picked = k;
                              break pick;
                           }
                           seen++;
                        }
                     }
                  }
                  picked = constants2[8];
               }
               current = picked;
            } else {
               current++;
            }
            // next is the bucket's last index, so each point is passed the index of the entry
            // added just before it. That is 0 after start in bucket 0, and -1 in an empty bucket.
            int next = this.buckets[current].size() - constants2[3];
            ItemBox target;
            // Screen y is negated before the angle to the target is taken.
            int angle = MathUtil.angle((target = (ItemBox) targets.elementAt(current)).x - startX,
                  -(target.y - startY));
            // Spacing between successive points: random(15) plus 10.
            int step = MathUtil.random(constants2[9]) + constants2[10];
            int n = constants2[1];
            // Point n lies step*n from the path start. At n=0 delta stays 0, so that point sits on
            // the start. Later points take the target angle shifted by -5 plus random(10), and the
            // shift by 10 divides the products by 1024. Example: with step 10 and a target 100
            // away, points fall at 0, 10, ..., 80 and stop at 80, since 80 >= 100 - 20.
            do {
               delta = constants2[1];
               if (isNotZero(n)) {
                  delta = angle - constants2[11] + MathUtil.random(constants2[10]);
               }
               int direction = MathUtil.normalizeAngle(delta);
               int dx = step * n * MathUtil.cos(direction) >> constants2[10];
               delta = -(step * n * MathUtil.sin(direction)) >> constants2[10];
               ItemBox point = new ItemBox(startX + dx, startY + delta, next++);
               this.buckets[current].addElement(point);
               // the path ends once it comes close enough to the target
               if (isGreaterOrEqual(MathUtil.distance(startX, startY, startX + dx, startY + delta),
                     MathUtil.distance(startX, startY, target.x, target.y) - constants2[12])) {
                  // This path is done; the labeled continue goes on to the next target.
                  i++;
                  continue pathLoop;
               }
               n++;
            } while (true);
         }

         // Closes each path. The target gets parent set to its last point's index and mark -1.
         // Then an end point at the target is appended, linked to that point, and the side
         // branches are added.
         for (int b = constants2[1]; isLess(b, this.buckets.length); b++) {
            // The size is read before anything is appended, so the end point and new branches are
            // never branched from.
            int size = this.buckets[b].size();
            ItemBox target;
            (target = (ItemBox) targets.elementAt(b)).parent = (byte) (this.buckets[b].size() - constants2[3]);
            target.mark = (short) constants2[8];
            ItemBox end;
            (end = new ItemBox(target.x, target.y, target.parent)).mark = (short) constants2[8];
            this.buckets[b].addElement(end);
            // short side branches along the path
            for (int k = constants2[3]; isLess(k, size); k++) {
               ItemBox point = (ItemBox) this.buckets[b].elementAt(k);
               int branches = MathUtil.random(constants2[0]);
               for (int m = constants2[1]; isLess(m, branches); m++) {
                  // Each branch has angle 180 plus random(180), length 5 plus random(10) and
                  // parent k. Its mark of 0 means update draws it only in the first color.
                  delta = constants2[13] + MathUtil.random(constants2[13]);
                  int length;
                  int dx = (length = constants2[11] + MathUtil.random(constants2[10]))
                        * MathUtil.cos(MathUtil.normalizeAngle(delta)) >> constants2[10];
                  delta = -(length * MathUtil.sin(MathUtil.normalizeAngle(delta))) >> constants2[10];
                  ItemBox branch;
                  (branch = new ItemBox(point.x + dx, point.y + delta, k)).mark = (short) constants2[1];
                  this.buckets[b].addElement(branch);
               }
            }
         }
      }
   }

   /**
    * Fills constants2; the static block calls this when the class loads.
    */
   public static void cinitclone(){
      initConstants();
   }

   /**
    * After this, any member that reads constants2 throws NullPointerException until cinitclone
    * runs again.
    */
   public static void clears(){
      constants2=null;
   }

   /**
    * Creates a list whose second color is color. Removes targets 100 or more away horizontally or
    * 50 or more vertically from start; null entries stay. Then it builds chained paths and
    * registers the list in ItemBase.items. The targets vector is changed in place and kept as
    * cache.
    */
   public static void spawn (ItemVector targets, ItemBox start, boolean chained, int color) {
      ItemList list;
      (list = new ItemList()).data[constants2[3]] = color;
      for (int i = constants2[1]; isLess(i, targets.size()); i++) {
         ItemBox target;
         // targets too far from the start are dropped
         if (isNotNull(target = (ItemBox) targets.elementAt(i))
               && (!isLess(MathUtil.abs(target.x - start.x), constants2[6])
               || isGreaterOrEqual(MathUtil.abs(target.y - start.y), constants2[7]))) {
            targets.removeElementAt(i);
            // Steps back so the element that shifted into slot i is tested too.
            i--;
         }
      }
      list.sortItems(targets, start, constants2[3] != 0);
      ItemBase.items.addElement(list);
   }

   @Override
   public final void update (Painter painter) {
      // Reset on every call, so the cap below counts from zero.
      index = constants2[1];
      count += constants2[3];

      if (isGreaterOrEqual(count,constants2[15])) {
         count = constants2[1];
      }

      if (isNotNull(this.buckets)) {
         for (int i = constants2[1]; isLess(i, this.buckets.length); i++) {
            for (int j = constants2[1]; isLess(j, this.buckets[i].size()); j++) {
               ItemBox point;
               if (isNonNegative((point = (ItemBox) this.buckets[i].elementAt(j)).parent)
                     && isLess(point.parent, this.buckets[i].size())) {
                  ItemBox previous = (ItemBox) this.buckets[i].elementAt(point.parent);
                  if (Scene.isVisible(point.x, point.y) && Scene.isVisible(previous.x, previous.y)) {
                     painter.setColor(data[constants2[1]]);
                     painter.drawLine(point.x, point.y, previous.x, previous.y);
                     if (isEqual(point.mark, constants2[8])) {
                        painter.setColor(data[constants2[3]]);
                        painter.drawLine(point.x - constants2[3], point.y,
                              previous.x - constants2[3], previous.y);
                        if (dirty && thick) {
                           painter.drawLine(point.x + constants2[3], point.y,
                                 previous.x + constants2[3], previous.y);
                        }
                     }
                  }
                  // chained paths are revealed a few segments per call
                  if (dirty && thick) {
                     // Every entry with a valid parent counts, drawn or not. When index reaches
                     // limit the call returns and limit grows, so successive calls stop after 7,
                     // then 14, then 21 segments. The early return also skips the frame updates
                     // below.
                     index += constants2[3];
                     if (isGreaterOrEqual(index, limit)) {
                        limit += constants2[5];
                        return;
                     }
                  }
               }
            }
            // Advances this target's frame counter, wrapping at 12.
            ItemBox target = (ItemBox) this.cache.elementAt(i);
            target.frame += constants2[3];
            if (isGreaterOrEqual(target.frame, constants2[15])) {
               target.frame = (byte) constants2[1];
            }
         }
      }
   }

   @Override
   public final void tick () {
      if (isNull(this.origin)) {
         ItemBase.waiting.addElement(this);
      } else {
         try {
            if ((isEqual(Scene.frame % (constants2[0]),constants2[3]))) {
               this.origin.parent = (byte) constants2[8];
               this.origin.mark = (short) constants2[8];
               for (int i = constants2[1]; isLess(i, this.cache.size()); i++) {
                  ItemBox target;
                  (target = (ItemBox) this.cache.elementAt(i)).mark = (short) constants2[8];
                  target.parent = (byte) constants2[8];
               }
               // chained paths move their origin to the next target after more than 300 ms
               if (dirty && thick && isGreater(this.cache.size(), constants2[3])
                     && isPositive(compare(System.currentTimeMillis() / 10L - this.timestamp, 30L))) {
                  // Dividing by 10 gives 10 ms units, so the threshold of 30 means more than 300
                  // ms. The first target becomes the new origin and leaves the list, and the size
                  // > 1 test keeps at least one target.
                  this.timestamp = System.currentTimeMillis() / 10L;
                  this.origin = (ItemBox) this.cache.elementAt(constants2[1]);
                  this.cache.removeElementAt(constants2[1]);
               }
               sortItems(this.cache, this.origin, dirty);
               // age is checked before it grows, so removal happens on the fifth rebuild, after
               // sortItems has already run.
               if (isGreater(this.age, constants2[14])) {
                  limit = constants2[5];
                  ItemBase.items.removeElement(this);
               }
               this.age += constants2[3];
            }
         }
         catch (Exception error){
            return;
         }
      }
   }

   static {
      Static.regClass(63);
      cinitclone();
   }

   /**
    * Fills the 16 shared values. Index 1 (0), index 3 (1) and index 8 (-1) serve as zero, one and
    * the "none" marker throughout.
    */
   private static void initConstants(){
      constants2=new int[16];
      constants2[0]= 2;
      constants2[1]= 0;
      constants2[2]= 0xFCFCFD;
      constants2[3]= 1;
      constants2[4]= 0xAAB7FC;
      constants2[5]= 7;
      constants2[6]= 100;
      constants2[7]= 50;
      constants2[8]= -1;
      constants2[9]= 15;
      constants2[10] = 10;
      constants2[11]= 5;
      constants2[12] = 20;
      constants2[13]= 180;
      constants2[14]= 3;
      constants2[15]= 12;
   }
}
