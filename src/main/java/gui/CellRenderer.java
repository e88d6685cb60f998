/*
 * Draws one cell into a RenderContext. The leaf flag, turned into 0 or 1 and tested by isFlagSet,
 * picks one of two sets of texture offsets for the chrome pieces and the tiled middle strip. After
 * that, the context is clipped to the cell's inner area and Fonts.main draws the title. Every
 * offset, size and inset comes from the static constants table, which must be filled before
 * paintCell first runs.
 */
package gui;

/**
 * Renders a single cell: the textured chrome (one of two texture variants,
 * chosen by a flag) plus the clipped label drawn on top of it.
 */
public final class CellRenderer {

    public static int state;
    public static int mode;
    public static int index;

    /**
     * paintCell reads all texture offsets, tile sizes and insets from this table by index, so
     * changing an entry changes how every cell is drawn.
     */
    private static int[] constants;

    public static int count;
    public static int offset;
    public static int size;

    private static int flags;

    static {
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Paints one cell: a left cap, a right cap, an inner right piece and a
     * repeated middle strip from the cell texture, then clips to the cell's
     * inner area and draws the title text.
     */
    public static void paintCell(RenderContext g, boolean leaf, int x, int y, int width,
        int height, int bodyFill, int label, String title)
    {
        g.prepare(constants[1]);
        // The isFlagSet result, not leaf itself, decides which branch runs.
        if (isFlagSet(leaf ? 1 : 0)) {
            g.drawTexture(Textures.cell,
                constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);

            g.drawTexture(Textures.cell,
                constants[1], constants[23], constants[21], constants[22], constants[1], x
                + width - constants[21], y, constants[1]);

            g.drawTexture(Textures.cell,
                constants[1], constants[24], constants[21], constants[22], constants[1], x
                + width - constants[25], y, constants[1]);

            // The tile count (width - constants[25]) / constants[21] is truncated. With a width of
            // 100, an inset of 20 and a tile width of 16, it gives 5 tiles starting one tile width
            // right of x.
            int j = constants[1];
            while (isBelow(j, (width - constants[25])
                    / constants[21])) {
                g.drawTexture(Textures.cell,
                    constants[1], constants[24], constants[21], constants[22], constants[1], x
                        + constants[21] + j * constants[21], y, constants[1]);
                j++;
                "".length();
                if (" ".length() == "   ".length()) {
                    return;
                }
            }
        }
        else
        {
            g.drawTexture(Textures.cell,
                constants[1], constants[1], constants[21], constants[22], constants[1], x, y,
                constants[1]);

            g.drawTexture(Textures.cell,
                constants[1], constants[26], constants[21], constants[22], constants[1], x
                + width - constants[21], y, constants[1]);

            g.drawTexture(Textures.cell,
                constants[1], constants[22], constants[21], constants[22], constants[1], x
                + width - constants[25], y, constants[1]);

            int j = constants[1];
            while (isBelow(j, (width - constants[25])
                    / constants[21])) {
                g.drawTexture(Textures.cell,
                    constants[1], constants[22],
                    constants[21], constants[22], constants[1], x + constants[21] + j
                        * constants[21], y, constants[1]);
                j++;
                "".length();
                if ((0x23 ^ 0x27) == 0) {
                    return;
                }
            }
        }
        // The clip is applied after the chrome, so only the title text is cut to the inner area.
        g.clip(x + constants[7], y + constants[3], width - constants[9], height
                - constants[9]);

        Fonts.main.drawText(g,
            title, bodyFill, label, constants[1]);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

}
