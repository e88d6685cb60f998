/**
 * The item panel, the centred panel (Controller.popupX, popupY, popupWidth, popupHeight) drawn
 * over the world: the character's items as the server sent them (Controller.popupItems, ItemBox), each
 * in an ItemLayout cell with its icon and count, and under them the selected item's name, the time
 * it has left and its options. The arrow keys and a tap on a cell move the selection; fire, or a tap
 * on the selected cell, uses the selected item (Char.useItem); the left soft key goes back to the world.
 */
public class ItemPanel extends ScreenLayer {
    /** Cells in a row; ItemLayout's cells are 24 pixels square, a row's icons 3 pixels below its top. */
    private static final int COLUMNS = 5;
    private static final int CELL = 24;
    /** The selected entry of Controller.popupItems. */
    public int selected;

    public ItemPanel() {
        centerSoftKey = new SpriteFrame(Texts.select, GameActions.USE_ITEM);
        leftSoftKey = new SpriteFrame(Texts.back, GameActions.CLOSE_ITEMS);
        Controller.setPopupSize(COLUMNS * CELL, 4 * CELL + 3 + 3 * Fonts.lineHeight);
        Controller.popupX = (Controller.width - Controller.popupWidth) / 2;
        Controller.popupY = (Controller.height - ScreenLayer.softKeyHeight - Controller.popupHeight) / 2;
    }

    /** The selected item, or null while the panel is empty. */
    public ItemBox selectedItem() {
        SyncVector items = Controller.popupItems;
        return selected < items.size() ? (ItemBox) items.elementAt(selected) : null;
    }

    public void runChecks() {
        int count = Controller.popupItems.size();
        selected += (Controller.keysPressed[6] ? 1 : 0) - (Controller.keysPressed[4] ? 1 : 0)
                + COLUMNS * ((Controller.keysPressed[8] ? 1 : 0) - (Controller.keysPressed[2] ? 1 : 0));
        // a tap inside the panel (ItemScanner) on a cell selects its item, a tap on the selected one uses it
        if (Controller.pointerDown && Controller.pointerReleased
                && new ItemScanner(Controller.pointerX, Controller.pointerY).isValid()) {
            int column = (Controller.pointerX - Controller.popupX) / CELL;
            int cell = (Controller.pointerY - Controller.popupY - 3) / CELL * COLUMNS + column;
            if (column < COLUMNS && cell < count) {
                if (cell == selected) {
                    Controller.actionHandler.onAction(GameActions.USE_ITEM, null);
                }
                selected = cell;
            }
        }
        selected = Math.max(0, Math.min(selected, count - 1));
        super.runChecks();
    }

    /** Draws the panel (the controller has painted the world under it) and the soft keys. */
    public void render(GraphicsHelper context) {
        context.translate(-context.getUnscaledTranslateX(), -context.getUnscaledTranslateY());
        context.setClip(0, 0, Controller.width, Controller.height);
        TextLayout.drawFrame(Controller.popupX, Controller.popupY, Controller.popupWidth, Controller.popupHeight, context);
        context.translate(Controller.popupX, Controller.popupY);
        SyncVector items = Controller.popupItems;
        for (int i = 0; i < items.size() && i < 4 * COLUMNS; i++) {
            ItemBox item = (ItemBox) items.elementAt(i);
            int x = i % COLUMNS * CELL;
            int y = i / COLUMNS * CELL + 3;
            context.setColor(i == selected ? 0xffff00 : 0x808080);
            context.drawRect(x, y, CELL - 1, CELL - 1);
            // ItemLayout draws the icon (the template's CodecEntry.width) once Sprites has it
            ItemLayout cell = new ItemLayout(i % COLUMNS, i / COLUMNS);
            cell.imageId = item.template.width;
            Sprites.get(cell.imageId);
            cell.draw(context);
            if (item.count > 1) {
                Fonts.regular.drawString(context, "" + item.count, x + CELL - 1, y + CELL - Fonts.lineHeight, BitmapFont.RIGHT);
            }
        }
        ItemBox item = selectedItem();
        if (item != null) {
            int y = 4 * CELL + 3;
            Fonts.regular.drawString(context, item.template.label, 2, y, BitmapFont.LEFT);
            // the time left (ItemBox.timestamp) of an item that runs out
            if (item.timestamp != 0) {
                y += Fonts.lineHeight;
                Fonts.regular.drawString(context, item.formatRemaining(), 2, y, BitmapFont.LEFT);
            }
            // its options (CodeTable: the label with the value in it)
            for (int i = 0; i < item.options.size(); i++) {
                y += Fonts.lineHeight;
                Fonts.regular.drawString(context, ((CodeTable) item.options.elementAt(i)).getHeader(), 2, y, BitmapFont.LEFT);
            }
        }
        context.translate(-Controller.popupX, -Controller.popupY);
        super.render(context);
    }
}
