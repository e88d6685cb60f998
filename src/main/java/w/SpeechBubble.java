/*
 * Shows speech bubbles above actors. create wraps the text, attaches the bubble to its actor and
 * adds it to the shared object list. update follows the owner, counts down the timer and slide
 * offset, and removes the bubble once it expires or is replaced. paint draws a rounded box, an
 * image and the wrapped lines. For multi-line text, show keeps the first line in the static
 * current and registers a TimedEvent, and each matching event makes onEvent move on to the next
 * line.
 */
package w;

public final class SpeechBubble extends GameObject implements GameEventListener {

   /**
    * This reads constants when the object is built, so initConstants must already have run; the
    * static block runs it first.
    */
   private int width = SpeechBubble.constants[0];
   /**
    * Index into allLines of the line this bubble shows; it is set only for multi-line messages.
    */
   private int lineIndex;
   /**
    * While positive, update lowers it each frame and removes the bubble at zero; a value that
    * starts negative never reaches zero, so that bubble has no time limit.
    */
   private int timer;
   private Actor owner;
   /**
    * Shared by all instances: onEvent reads and replaces this bubble rather than using this.
    */
   public static SpeechBubble current;
   public TimedEvent event;
   private static int[] constants;
   private String[] lines;
   private int x;
   private int animOffset;
   private String[] allLines;
   private int y;
   private int ownerHeight;

   static {
      Static.regClass(103);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      // initConstants must come first, because this call reads constants[17].
      Initializer.initialize(constants[17]);
      initialize();
   }

   // Shows the next line of a multi-line message when the advance event arrives.
   @Override
   public final void onEvent(int i, Object o) {
      // Reacts only to the id that show gives its TimedEvent, and only while a multi-line message
      // is in progress.
      if(isEqual(i, constants[4]) && isNotNull(current)) {
         int i1;
         if(isGreaterOrEqual(i1 = current.lineIndex + constants[2], current.allLines.length)) {
            // Clearing the owner's link makes the last bubble remove itself on its next update.
            current.owner.speechBubble = null;
            current = null;
            "".length();
            if(null != null) {
               return;
            }
         } else {
            SpeechBubble bubble;
            (bubble = create(current.allLines[i1], current.timer, current.owner)).lineIndex = i1;
            bubble.allLines = current.allLines;
            // The TimedEvent still names the first bubble as its listener, which works because
            // onEvent goes through current.
            bubble.event = current.event;
            current = bubble;
         }
      }
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   public static void clearCurrent() {
      current = null;
   }

   private static boolean isGreaterOrEqual(int i, int i1) {
      return i >= i1;
   }

   public static void show(String s, Actor il) {
      String[] ss;
      if(isEqual((ss = StringUtil.split(s, "\n", constants[1])).length, constants[2])) {
         // A single line is not stored in current, so onEvent ignores it.
         create(ss[constants[1]], constants[3], il);
         "".length();
         "".length();
         if((0x9f ^ 0x9b) <= 0) {
            return;
         }
      } else {
         // Several lines: the first line becomes the current bubble at line zero and gets a timed
         // event that onEvent answers.
         current = create(ss[constants[1]], constants[3], il);
         current.lineIndex = constants[1];
         current.allLines = ss;
         current.event = new TimedEvent(EventSystem.queue, current, constants[4], null);
      }
   }

   private static boolean isSame(Object o, Object o1) {
      return o == o1;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   private static void initConstants() {
      constants = new int[18];
      constants[0] = 0xca ^ 0xae;
      constants[1] = "".length();
      constants[2] = " ".length();
      constants[3] = -(~0x9cd & 0x3ddf) & (~0x4006 & 0x77ff);
      constants[4] = ~0x27 & 0x1f67;
      constants[5] = 0x1a ^ 1 ^ (0x26 ^ 0x37);
      constants[6] = 0x44 ^ 4;
      constants[7] = 80 + 0 - -45 + 3;
      constants[8] = 161 + 20 - 131 + 148 ^ 141 + 159 - 228 + 121;
      constants[9] = ~0 & 0xffffff;
      constants[10] = "  ".length();
      constants[11] = 0x12 ^ 0x1d;
      constants[12] = 0x69 ^ 0x65;
      constants[13] = -(~0x124 & 0x2577) & (~0x4800 & 0x6fff);
      constants[14] = "   ".length();
      constants[15] = 0x6b ^ 0x35 ^ (0xc9 ^ 0x86);
      constants[16] = 0x75 ^ 0x71;
      constants[17] = 0xf ^ 0x7a ^ (0x58 ^ 0x1c);
   }

   public static SpeechBubble create(String s, int i, Actor il) {
      SpeechBubble bubble = new SpeechBubble();
      if(isLess(s.length(), constants[5])) {
         bubble.width = constants[6];
      }

      // Checked after the short-text case, so a matching screen width wins.
      if(isEqual(Screen.width, constants[7])) {
         bubble.width = constants[7];
      }

      // The wrap width is the box width minus the padding in constants[5].
      bubble.lines = Fonts.wrapFont.wrapText(s, bubble.width - constants[5]);
      bubble.timer = i;
      bubble.owner = il;
      // The position is copied now so that a paint before the first update already places the
      // bubble.
      bubble.x = il.x;
      bubble.y = il.y;
      il.speechBubble = bubble;
      // update shrinks this offset down to constants[2], and paint adds it to y, so the bubble
      // slides up into place.
      bubble.animOffset = constants[8];
      GameObject.objects.addElement(bubble);
      return bubble;
   }

   private static boolean isGreater(int i, int i1) {
      return i > i1;
   }

   public static void initialize() {
   }

   @Override
   public final void update() {
      if(isNotNull(this.owner)) {
         this.x = this.owner.x;
         this.y = this.owner.y;
         // Raises the bubble above the owner's current height plus a margin; this is refreshed
         // every frame.
         this.ownerHeight = this.owner.height + constants[5];
      }

      if(isPositive(this.timer)) {
         this.timer -= constants[2];
      }

      if(isGreater(this.animOffset, constants[2])) {
         this.animOffset -= constants[2];
      }

      // Remove the bubble when its owner shows another one, dropped it, or time ran out.
      if(isNotNull(this.owner) && isNotNull(this.owner.speechBubble) && !isSame(this.owner.speechBubble, this) || isNotNull(this.owner) && !isNotNull(this.owner.speechBubble) || isZero(this.timer)) {
         GameObject.topObjects.removeElement(this);
         "".length();
         GameObject.objects.removeElement(this);
         "".length();
      }
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   @Override
   public final void paint(GraphicsContext g) {
      int i = this.x;
      int i1 = this.y;
      g.setColor(constants[9]);
      // The box is centred on x by half its width. Its top moves up by one line step
      // (constants[12]) for each wrapped line, and its height allows one step more than the line
      // count.
      g.fillRoundRect(i - this.width / constants[10] - constants[2], i1 - this.ownerHeight - constants[11] + this.animOffset - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
      // Outline over the same rectangle as the fill.
      g.setColor(constants[1]);
      g.drawRoundRect(i - this.width / constants[10] - constants[2], i1 - this.ownerHeight - constants[11] + this.animOffset - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
      Images.drawImage(g, constants[13], i - constants[14], i1 - this.ownerHeight - constants[11] + this.animOffset + constants[10], constants[1], constants[15]);
      int i2 = constants[1];

      while(isLess(i2, this.lines.length)) {
         // Each line sits one step below the one before it, and the block starts lines.length
         // steps above the base, so longer text grows upward.
         Fonts.textFont.drawString(g, this.lines[i2], i, i1 - this.ownerHeight - constants[11] + this.animOffset + i2 * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
         i2++;
         "".length();
         if(null != null) {
            return;
         }
      }
   }

   public static void clears() {
      current = null;
      // After this, constants is null, so cinitclone must run again before any bubble is created
      // or painted.
      constants = null;
   }
}
