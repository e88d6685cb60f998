/**
 * The map view: cameraX and cameraY are the map point shown at the top left of the screen.
 */
public final class Camera {
    public static int cameraX;
    public static int cameraY;
    // How far outside the view an object may be before it counts as gone.
    public static int marginX;
    public static int topOffset;

    // Centres the view on the player, never left of or above the map origin.
    public static void refresh() {
        Char player = Char.getInstance();
        cameraX = player.x - Controller.width / 2;
        cameraY = player.y - Controller.height / 2;
        if (cameraX < 0) {
            cameraX = 0;
        }
        if (cameraY < 0) {
            cameraY = 0;
        }
    }
}
