/*
 * Turns key codes into flags in Game's shared key slots, closes up to three popups once their slot
 * is hit or the menu dismisses them, and draws the screen with those popups as overlays. A static
 * table of eight ints holds the slot indices, the zero origin and the -1 selection value, so it
 * must be filled before update, render or keyPressed run. keyPressed only sets flags. update
 * consumes them: it clears the matched keyHit entry, releases Game.busy and Game.blocked, resets
 * Menu.selectedIndex, then ends the frame with Game.updateKeys and Game.clearKeys.
 */
package game;

public abstract class CachedTextN2
{
    Popup primaryPopup;
    Popup secondaryPopup;
    /**
     * Filled by initConstants as 0, 2, 1, 8, 12, 13, 5, -1 for indexes 0 to 7, and set to null by
     * clears.
     */
    private static int[]  constants36;
    Popup actionPopup;
    
    static {
        // Runs once when the class initializes, so the table is ready before the first instance
        // method indexes it.
        Static.regClass(15);
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static void initConstants() {
        (CachedTextN2.constants36 = new int[8])["".length()] = "".length();
        CachedTextN2.constants36[" ".length()] = "  ".length();
        CachedTextN2.constants36["  ".length()] = " ".length();
        // Each XOR gives a slot index; for example, 0x2C ^ 0x24 is 8, the slot that codes -39 and
        // -2 mark.
        CachedTextN2.constants36[3] = (0x2C ^ 0x24);
        CachedTextN2.constants36[4] = (0xA8 ^ 0xA4);
        CachedTextN2.constants36[5] = (0x8B ^ 0x86);
        CachedTextN2.constants36[6] = (0x5C ^ 0x59);
        // This is the value update writes into Menu.selectedIndex after it closes a popup.
        CachedTextN2.constants36[7] = -" ".length();
    }
    
    public void update() {
        // Each popup is closed when its key slot was hit or the menu dismissed it
        if (isNotNull(this.actionPopup)
                && (Game.keyHit[CachedTextN2.constants36[6]] || Menu.isDismissed(this.actionPopup))) {
            // Only keyHit is consumed here, so one press closes the popup once; keyDown for the
            // slot is left as keyPressed set it.
            Game.keyHit[CachedTextN2.constants36[6]] = false;
            Game.busy = false;
            Menu.selectedIndex = CachedTextN2.constants36[7];
            Game.blocked = false;
            if (isNotNull(this.actionPopup)) {
                this.actionPopup.hide();
            }
            // Written again after hide, so any value hide leaves in Menu.selectedIndex is replaced
            // by -1.
            Menu.selectedIndex = CachedTextN2.constants36[7];
        }
        if (isNotNull(this.primaryPopup)
                && (Game.keyHit[CachedTextN2.constants36[4]] || Menu.isDismissed(this.primaryPopup))) {
            Game.keyHit[CachedTextN2.constants36[4]] = false;
            Game.busy = false;
            Menu.selectedIndex = CachedTextN2.constants36[7];
            Game.blocked = false;
            if (isNotNull(this.primaryPopup)) {
                this.primaryPopup.hide();
            }
            Menu.selectedIndex = CachedTextN2.constants36[7];
        }
        // A -22 or -7 press sets both slot 5 and slot 13, so one update closes actionPopup above
        // and this popup as well.
        if (isNotNull(this.secondaryPopup)
                && (Game.keyHit[CachedTextN2.constants36[5]] || Menu.isDismissed(this.secondaryPopup))) {
            Game.keyHit[CachedTextN2.constants36[5]] = false;
            Game.busy = false;
            Game.blocked = false;
            Menu.selectedIndex = CachedTextN2.constants36[7];
            if (isNotNull(this.secondaryPopup)) {
                this.secondaryPopup.hide();
            }
            Menu.selectedIndex = CachedTextN2.constants36[7];
        }
        // Runs every frame, whether or not a popup was closed.
        Game.updateKeys();
        Game.clearKeys();
    }
    
    public void render(final GraphicsContext g) {
        // Reset translation and clip to the whole screen before drawing
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        // Clips from 0,0 over Game.screenWidth by Game.screenHeight, so once the translation is
        // undone the whole screen can be drawn.
        g.setClip(CachedTextN2.constants36[0], CachedTextN2.constants36[0], Game.screenWidth, Game.screenHeight);
        final Renderer renderer = Game.renderer;
        Renderer.draw(g);
        final Renderer overlayRenderer = Game.renderer;
        // Popups go after the base draw, in the order primary, action, secondary, and null fields
        // are passed unchanged.
        Renderer.drawOverlays(g, this.primaryPopup, this.actionPopup, this.secondaryPopup);
    }
    
    /**
     * Slots marked per code: -39 and -2 give 8; -38 and -1 give 2; -21 and -6 give 12; -22 and
     * -7 give 13, 5; -5 and 10 give only 5. Any other code marks nothing.
     */
    public void keyPressed(final int keyCode) {
        // Each key code marks its own key slots
        if (notEqual(keyCode, -39)) {
            if (notEqual(keyCode, -38)) {
                if (notEqual(keyCode, -22)) {
                    // -21 is reached only after -39, -38 and -22 fail. When -22 matches, the else
                    // chain is skipped and control falls to the shared tail below.
                    if (!notEqual(keyCode, -21)) {
                        Game.keyDown[CachedTextN2.constants36[4]] = true;
                        Game.keyHit[CachedTextN2.constants36[4]] = true;
                        return;
                    } else if (notEqual(keyCode, -7)) {
                        if (notEqual(keyCode, -6)) {
                            if (!notEqual(keyCode, -5)) {
                                Game.keyDown[CachedTextN2.constants36[6]] = true;
                                Game.keyHit[CachedTextN2.constants36[6]] = true;
                                return;
                            }
                            if (notEqual(keyCode, -2)) {
                                if (notEqual(keyCode, -1)) {
                                    // A code that matches none of the tests returns here without
                                    // setting any flag.
                                    if (notEqual(keyCode, 10)) {
                                        return;
                                    }
                                    Game.keyDown[CachedTextN2.constants36[6]] = true;
                                    Game.keyHit[CachedTextN2.constants36[6]] = true;
                                    return;
                                }
                                Game.keyDown[CachedTextN2.constants36[1]] = true;
                                Game.keyHit[CachedTextN2.constants36[1]] = true;
                                return;
                            }
                            Game.keyDown[CachedTextN2.constants36[3]] = true;
                            Game.keyHit[CachedTextN2.constants36[3]] = true;
                            return;
                        }
                        Game.keyDown[CachedTextN2.constants36[4]] = true;
                        Game.keyHit[CachedTextN2.constants36[4]] = true;
                        return;
                    }
                }
            } else {
                Game.keyDown[CachedTextN2.constants36[1]] = true;
                Game.keyHit[CachedTextN2.constants36[1]] = true;
                return;
            }
        } else {
            Game.keyDown[CachedTextN2.constants36[3]] = true;
            Game.keyHit[CachedTextN2.constants36[3]] = true;
            return;
        }
        // Only -22 and -7 end here and mark slots 13 and 5.
        Game.keyDown[CachedTextN2.constants36[5]] = true;
        Game.keyHit[CachedTextN2.constants36[5]] = true;
        Game.keyDown[CachedTextN2.constants36[6]] = true;
        Game.keyHit[CachedTextN2.constants36[6]] = true;
    }
    
    /**
     * Fills the table as the static block does, and calling it after clears restores the table.
     */
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Until cinitclone runs again, update, render and keyPressed throw NullPointerException when
     * they index the table.
     */
    public static void clears() {
        CachedTextN2.constants36 = null;
    }
}
