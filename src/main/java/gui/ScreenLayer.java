package gui;

/**
 * Draws at most one layer per call: the session panel, else the game HUD, else the active screen.
 */
public class ScreenLayer {
    private static int[] constants;

    public void render(RenderContext context) {
        // Move the origin back to the screen corner and clip to the whole screen
        context.translate(-context.getOffsetX(),
                -context.getOffsetY());
        context.clip(constants[4],
                constants[4],
                Client.screenWidth,
                Client.screenHeight
                + constants[0]);
        Renderer renderer = Client.renderer;
        // Runs on every render, even when none of the branches below draws anything.
        renderer.begin(context);
        // Branch order sets precedence: an open session hides the HUD, and the HUD hides the
        // active screen.
        if (isNotNull(Session.current)) {
            Renderer activeRenderer = Client.renderer;
            // Only the session panel is drawn here; both element slots are passed as null.
            activeRenderer.draw(context,
                    (Element) null,
                    Session.current.panel,
                    (Element) null);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isTrue(Game.getInstance().hudVisible
                ? 1 : 0)) {
            Renderer activeRenderer = Client.renderer;
            activeRenderer.draw(context,
                    Game.getInstance().primary,
                    Game.getInstance().panel,
                    Game.getInstance().secondary);
            "".length();
            if (null != null) {
                return;
            }
        } else if (isPresent(Client.activeScreen)
                && isEnabled(Client.settings.enabled
                ? 1 : 0)) {
            Renderer activeRenderer = Client.renderer;
            activeRenderer.draw(context,
                    primaryElement,
                    panel,
                    secondaryElement);
        }
    }
}
