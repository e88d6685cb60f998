/*
 * Paints a framed rectangle on a Surface: a base rectangle, three outlines whose pens and offsets
 * come from layoutConstants, and, when Theme.SHADOW_FLAG is set, corner and top-centre pieces
 * outside the frame.
 */
package gui;

public final class RegionPainter { private static int[] layoutConstants;
    public static void paintRegion(int x, int y, int width, int height, Surface surface) {
        surface.setPen(baseColor);
        surface.drawRect(x, y, width, height);

        surface.setPen(layoutConstants[1]);
        // Shifts the origin up and left by entry 5 but grows the size by entry 7.
        surface.drawInset(x - layoutConstants[5], y - layoutConstants[5], width + layoutConstants[7], height + layoutConstants[7]);

        surface.setPen(layoutConstants[29]);
        // Shifts the origin and grows the size by the same entry 3.
        surface.drawInset(x - layoutConstants[3], y - layoutConstants[3], width + layoutConstants[3], height + layoutConstants[3]);

        surface.setPen(layoutConstants[30]);
        // Keeps the base origin and shrinks the size by entry 3.
        surface.drawInset(x, y, width - layoutConstants[3], height - layoutConstants[3]);

        // corner pieces and the top centre piece around the frame
        if (Theme.SHADOW_FLAG) {
            // Left pieces sit entry 9 left of x and right pieces entry 9 past x + width, all using
            // TINT_MAIN[entry 1].
            surface.drawImage(Theme.TINT_MAIN[layoutConstants[1]], x - layoutConstants[9], y - layoutConstants[7], layoutConstants[27]);
            surface.drawRegion(Theme.TINT_MAIN[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Theme.TINT_ACCENT, Theme.TINT_EDGE, layoutConstants[5], x + width + layoutConstants[9], y - layoutConstants[7], Palette.ANCHOR_TOP_RIGHT);
            surface.drawRegion(Theme.TINT_MAIN[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Theme.TINT_ACCENT, Theme.TINT_EDGE, layoutConstants[3], x - layoutConstants[9], y + height + layoutConstants[7], Palette.ANCHOR_BOTTOM_LEFT);
            surface.drawRegion(Theme.TINT_MAIN[layoutConstants[1]], layoutConstants[1], layoutConstants[1], Theme.TINT_ACCENT, Theme.TINT_EDGE, layoutConstants[7], x + width + layoutConstants[9], y + height + layoutConstants[7], Palette.ANCHOR_BOTTOM_RIGHT);
            // Integer division truncates the centre offset, and a zero in entry 5 throws
            // ArithmeticException.
            surface.drawImage(Theme.TINT_MAIN[layoutConstants[3]], x + width / layoutConstants[5], y - layoutConstants[9], Palette.ANCHOR_TOP_CENTER);
        }
    }

}
