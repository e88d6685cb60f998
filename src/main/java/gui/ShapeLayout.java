/*
 * Draws a layered frame onto a Canvas from the given edges, taking every offset, style and tile
 * index from the static layoutConstants table. Three rectangles come first, each drawn in its own
 * style and each painted over the previous one. When TileSet.visible is set, tile images are then
 * placed at the four corners and the top centre.
 */
package gui;

public final class ShapeLayout {

    private static int[] layoutConstants;

    public static void drawLayout(int left,
                                  int top, int right, int bottom,
                                  Canvas canvas) {
        // Each setStyle must come before its drawLayout; moving one changes which rectangle takes
        // which style.
        canvas.setStyle(layoutConstants[1]);
        // The left and top edges move out by entry 5 and the right and bottom edges by entry 7, so
        // the two pairs can grow unequally.
        canvas.drawLayout(left
                - layoutConstants[5], top - layoutConstants[5], right + layoutConstants[7], bottom + layoutConstants[7]);
        canvas.setStyle(layoutConstants[29]);
        // All four edges grow by the same entry 3.
        canvas.drawLayout(left
                - layoutConstants[3], top - layoutConstants[3], right + layoutConstants[3], bottom + layoutConstants[3]);
        canvas.setStyle(layoutConstants[30]);
        // Only the right and bottom edges are pulled in, each by entry 3.
        canvas.drawLayout(left,
                top, right - layoutConstants[3], bottom - layoutConstants[3]);
        // Decorations are drawn only when TileSet.visible is set.
        if (TileSet.visible) {
            // decoration images at the corners and on the top edge
            canvas.drawImage(TileSet.cells[layoutConstants[1]],
                    left - layoutConstants[9], top - layoutConstants[7], layoutConstants[27]);
            // The three corner regions share the same cell and source rectangle, differing only in
            // their transform argument and position; here x and y come from left + right and top +
            // bottom.
            canvas.drawRegion(TileSet.cells[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    TileSet.cellWidth,
                    TileSet.cellHeight,
                    layoutConstants[5], left + right + layoutConstants[9], top - layoutConstants[7],
                    Tiles.topRight);
            canvas.drawRegion(TileSet.cells[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    TileSet.cellWidth,
                    TileSet.cellHeight,
                    layoutConstants[3], left - layoutConstants[9], top + bottom + layoutConstants[7],
                    Tiles.bottomLeft);
            canvas.drawRegion(TileSet.cells[layoutConstants[1]],
                    layoutConstants[1], layoutConstants[1],
                    TileSet.cellWidth,
                    TileSet.cellHeight,
                    layoutConstants[7], left + right + layoutConstants[9], top + bottom + layoutConstants[7],
                    Tiles.bottomRight);
            // Division binds before addition, so only right is divided by entry 5, and integer
            // division truncates.
            canvas.drawImage(TileSet.cells[layoutConstants[3]],
                    left + right / layoutConstants[5], top - layoutConstants[9],
                    Tiles.topCenter);
        }
    }
}
