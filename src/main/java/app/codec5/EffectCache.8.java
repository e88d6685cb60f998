/*
 * Moves two values, indexA toward offsetX and scaleX toward scaleY, by one increment per step()
 * call, and then removes the instance from EffectList.entries. The constructors set the start
 * values; update() sets new targets and recomputes the increments tempValue and mode. While state
 * is not positive, step() counts it down and lowers scaleX instead of moving. Every method indexes
 * the shared constants table, which the static initializer builds.
 */
package app.codec5;

public final class EffectCache
{
    public Owner ownerRef;
    public SecondaryOwner ownerAlt;
    public int scaleX;
    public int scaleY;
    public int offsetX;
    public int offsetY;
    private int mode;
    public boolean enabled;
    public int indexA;
    public int indexB;
    private int tempValue;
    private int lastIndex;
    public byte state;
    private static int[] constants;
    
    /**
     * Parameters land in differently named fields: scaleX starts indexA, scaleY starts
     * this.scaleX, and offsetY becomes the scaleX target. The mode step is fixed, not derived, and
     * state stays 0, so the first step() calls count down.
     */
    public EffectCache(final short tag, final short ownerId, final int scaleX, final int scaleY, final int offsetX, final int offsetY) {
        this.enabled = false;
        this.indexB = EffectCache.constants[1];
        this.offsetY = tag;
        this.ownerRef = OwnerTable.find(ownerId);
        this.indexA = scaleX;
        this.scaleX = scaleY;
        this.offsetX = offsetX;
        this.scaleY = offsetY;
        this.tempValue = (offsetX - scaleX) >> EffectCache.constants[2];
        this.mode = EffectCache.constants[3];
    }
    
    /**
     * Start equals target for both values and both increments stay 0, so step() only snaps each
     * value onto its target.
     */
    public EffectCache(final short tag, final short ownerId, final int offsetX, final int scaleX) {
        this.enabled = false;
        this.indexB = EffectCache.constants[1];
        this.offsetY = tag;
        this.ownerRef = OwnerTable.find(ownerId);
        this.offsetX = (this.indexA = offsetX);
        this.scaleY = (this.scaleX = scaleX);
        this.state = (byte)EffectCache.constants[4];
    }
    
    public final void step() {
        // Only update() assigns state the exact value tested here, so removal needs a retarget
        // first.
        if (this.state == EffectCache.constants[2] && this.indexA == this.offsetX && this.scaleX == this.scaleY) {
            // Both values have reached their targets: unregister and drop the selection
            EffectList.entries.removeElement(this);
            // EffectCache does not override equals, so this matches only this same instance.
            if (Session.current().selected != null && Session.current().selected.equals(this)) {
                Session.current().selected = null;
            }
        }
        else {
            if (this.state > 0) {
                // A zero increment would never reach the target, so it jumps there. Because the
                // shift rounds down, a gap like -1 still gives -1 and keeps moving.
                if (this.tempValue == 0) {
                    this.indexA = this.offsetX;
                }
                if (this.mode == 0) {
                    this.scaleX = this.scaleY;
                }
                if (this.indexA != this.offsetX) {
                    this.indexA += this.tempValue;
                    // Clamp on overshoot
                    if ((this.tempValue > 0 && this.indexA > this.offsetX) || (this.tempValue < 0 && this.indexA < this.offsetX)) {
                        this.indexA = this.offsetX;
                    }
                }
                if (this.scaleX != this.scaleY) {
                    this.scaleX += this.mode;
                    if ((this.mode > 0 && this.scaleX > this.scaleY) || (this.mode < 0 && this.scaleX < this.scaleY)) {
                        this.scaleX = this.scaleY;
                    }
                }
            }
            else {
                // When the countdown drops below constants[6], scaleX is lowered and state becomes
                // positive again, so the next call moves the values.
                this.state -= EffectCache.constants[5];
                if (this.state < EffectCache.constants[6]) {
                    this.scaleX -= EffectCache.constants[7];
                    this.state = (byte)EffectCache.constants[4];
                }
            }
            // Every fifth tick lastIndex cycles through 0..2
            if (Clock.ticks % EffectCache.constants[3] == 0) {
                this.lastIndex += EffectCache.constants[4];
                if (this.lastIndex > EffectCache.constants[2]) {
                    this.lastIndex = EffectCache.constants[0];
                }
            }
        }
    }
    
    public final void update(final int mode, final int tempValue) {
        this.offsetX = mode;
        this.scaleY = tempValue;
        // The increment is a shifted fraction of the gap that remains when update() is called.
        this.tempValue = (mode - this.indexA) >> EffectCache.constants[2];
        this.mode = (tempValue - this.scaleX) >> EffectCache.constants[2];
        this.state = (byte)EffectCache.constants[2];
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        EffectCache.constants = null;
    }
    
    private static void initConstants() {
        (EffectCache.constants = new int[8])[0] = "".length();
        EffectCache.constants[1] = (0x19 ^ 1);
        EffectCache.constants[2] = "  ".length();
        EffectCache.constants[3] = (0xC5 ^ 0xC0);
        EffectCache.constants[4] = " ".length();
        EffectCache.constants[5] = (0x6B ^ 0x7F ^ (0x23 ^ 0x33));
        EffectCache.constants[6] = -(0x33 ^ 0x69 ^ (0x7D ^ 0x2B));
        EffectCache.constants[7] = (0x39 ^ 0x35);
    }
    
    static {
        Static.regClass(124);
        // The table must exist before any constructor or step() runs, because both read it.
        cinitclone();
    }
}
