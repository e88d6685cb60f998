/*
 * Draws the layout's renderer onto a surface, first resetting its translation and clipping it to
 * the layout area. It then picks one colour set: the current theme's palette, the user's custom
 * preference colours, or fillColor, outlineColor and borderStyle when an element is active and
 * settings are enabled.
 */
package app.codec13;

public class RecordWriterPart {
    private static int[] constantTable2;

    public void render(Surface writer) {
        // move the origin back to the surface's top-left corner
        writer.translate(-writer.getOffsetX(),
                -writer.getOffsetY());
        // constantTable2 must hold at least five entries before render runs; entry 4 gives the
        // clip origin on both axes, and entry 0 extends the layout height.
        writer.setClip(constantTable2[4],
                constantTable2[4],
                Layout.width,
                Layout.height
                + constantTable2[0]);
        Renderer first = Layout.renderer;
        Renderer.prepare(writer);
        // Branches are tested in order, so a theme wins over custom colours, which win over the
        // active-element colours; if none applies, nothing is drawn after prepare.
        if (testReference(Theme.current)) {
            Renderer target = Layout.renderer;
            // Only the theme palette is passed; both tint arguments are null.
            target.draw(writer,
                    (Tint) null,
                    Theme.current.palette,
                    (Tint) null);
            "".length();
            if (null != null) {
                return;
            }
        } else if (testState(Preferences.get().customColors
                ? 1 : 0)) {
            Renderer target = Layout.renderer;
            target.draw(writer,
                    Preferences.get().primary,
                    Preferences.get().secondary,
                    Preferences.get().accent);
            "".length();
            if (null != null) {
                return;
            }
        } else if (testObject(Layout.activeElement)
                && testFlag(Layout.settings.enabled
                ? 1 : 0)) {
            Renderer target = Layout.renderer;
            target.draw(writer,
                    fillColor,
                    outlineColor,
                    borderStyle);
        }
    }
}
