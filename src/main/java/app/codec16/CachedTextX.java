/*
 * A tappable button that shows either a glyph image or a background with its caption, and passes
 * its action id to a listener when clicked. Each frame, checkAndRefresh calls checkState, which
 * tests the pointer and sets the hover flag; drawLabel reads that flag to choose the normal or
 * hover background. On a click, refresh sends actionId and owner to the reader if one is set, and
 * otherwise to GameMain's action handler.
 */
package app.codec16;

import javax.microedition.lcdui.Image;

public final class CachedTextX {
    public String         caption;
    public ButtonListener reader;
    public String[]       labels;
    public int            actionId;
    private Image         cachedImage;
    public Image          glyphImage;
    public int width = Layout.buttonWidth;
    /**
     * Hover flag: set while the pointer is inside the bounds, cleared otherwise and after a
     * dispatched click.
     */
    private boolean dirty;
    private Image pendingImage;
    public int height;
    public Object owner;
    public int x;
    public int y;

    static {
        Static.regClass(137);
        cinitclone();
    }

    public static void cinitclone() {
        // No static state to initialise.
    }

    public static void clears() {
        // No static state to release.
    }

    public CachedTextX() {
        this.height = Layout.buttonHeight;
    }

    public CachedTextX(String caption, int actionId) {
        this.height   = Layout.buttonHeight;
        this.width    = Layout.buttonWidth;
        this.height   = Layout.buttonHeight;
        this.dirty    = false;
        this.caption  = caption;
        this.actionId = actionId;
    }

    public CachedTextX(String caption, ButtonListener reader, int actionId, Object owner) {
        this.height   = Layout.buttonHeight;
        this.width    = Layout.buttonWidth;
        this.height   = Layout.buttonHeight;
        this.dirty    = false;
        this.caption  = caption;
        this.actionId = actionId;
        this.reader   = reader;
        this.owner    = owner;
    }

    public CachedTextX(String caption, ButtonListener reader, int actionId, Object owner, int x, int y) {
        this.height       = Layout.buttonHeight;
        this.caption      = caption;
        this.actionId     = actionId;
        this.reader       = reader;
        this.owner        = owner;
        this.x            = x;
        this.y            = y;
        this.width        = Layout.buttonWidth;
        this.height       = Layout.buttonHeight;
        this.cachedImage  = null;
        this.pendingImage = null;
    }

    /**
     * actionId is forced to 0 here, so refresh never dispatches anything for a button built this
     * way.
     */
    public CachedTextX(String caption, int labelCount, int x, int y) {
        this.height   = Layout.buttonHeight;
        this.width    = Layout.buttonWidth;
        this.height   = Layout.buttonHeight;
        this.dirty    = false;
        this.caption  = caption;
        this.actionId = 0;
        this.x        = x;
        this.y        = y;
    }

    public CachedTextX(String caption, int actionId, Object owner) {
        this.height   = Layout.buttonHeight;
        this.width    = Layout.buttonWidth;
        this.height   = Layout.buttonHeight;
        this.dirty    = false;
        this.caption  = caption;
        this.actionId = actionId;
        this.owner    = owner;
    }

    // Updates the hover flag and reports whether the pointer clicked inside the (slightly enlarged) bounds.
    public final boolean checkState() {
        // The tested area grows by 3 pixels on every side; for x=10, y=20 it starts at 7,17 and
        // spans width+6 by height+6.
        if (Input.isPointerInRect(this.x - 3, this.y - 3,
                this.width + 6, this.height + 6)) {
            this.dirty = true;
            // A click counts only when both pointerDown and pointerUp are true on the same check;
            // a plain hover returns false.
            if (Input.pointerDown && Input.pointerUp) {
                return true;
            }
        } else {
            this.dirty = false;
        }
        return false;
    }

    public final void drawLabel(Painter painter) {
        if (this.glyphImage != null) {
            // The point passed is shifted from x,y by half the glyph's width and height, with
            // anchor 3.
            painter.drawImage(this.glyphImage, this.x + Painter.getWidth(this.glyphImage) / 2,
                    this.y + Painter.getHeight(this.glyphImage) / 2, 3);
        } else {
            String text = this.caption;
            // Background is skipped when the caption hashes to 0 (e.g. an empty caption).
            if (text.hashCode() != 0) {
                if (!this.dirty) {
                    painter.drawImage(GameMain.buttonImage, this.x, this.y, 0);
                } else {
                    painter.drawImage(GameMain.buttonImageHover, this.x, this.y, 0);
                }
            }
            // The caption is drawn at a fixed offset of 36,6 from x,y, whether or not the
            // background was drawn.
            Fonts.regular.drawString(painter, this.caption, this.x + 36,
                    this.y + 6, 2);
        }
    }

    public final void refresh() {
        // Zero or negative action ids are ignored.
        if (this.actionId > 0) {
            if (this.reader != null) {
                this.reader.onAction(this.actionId, this.owner);
            } else {
                GameMain.getActionHandler().handleAction(this.actionId, this.owner);
            }
        }
    }

    public final void checkAndRefresh() {
        // A button with x or y at 0 or below is never hit-tested, so one left at the default
        // position cannot fire.
        if (this.x > 0 && this.y > 0 && this.checkState()) {
            this.refresh();
            // Clearing tapPending and the hover flag after the dispatch keeps the hover background
            // off until the next checkState.
            Input.tapPending = false;
            this.dirty = false;
        }
    }
}
