/*
 * Steps and draws an animated sprite whose kind is the value z fixed in the constructor. advance
 * moves the public frame counter forward on every call for kind 0, on every second call for kinds
 * 1 to 5, and never for other kinds. draw picks a sprite from sheet by kind and passes a frame
 * slice chosen by counter to the DrawTarget. Both methods read the static constants table, which
 * the static initializer fills and clears empties, so cinitclone must have run since the last
 * clears.
 */
package app.codec14;

public final class SpriteRenderer {

    // Integer constants used by this class, filled in by initConstants().
    private static int[] constants;

    /**
     * i and j become the drawing position and k the kind that both advance and draw switch on;
     * phase and counter start at zero.
     */
    public SpriteRenderer(int i, int j, int k) {
        x = i;
        y = j;
        z = k;
    }

    public final void advance() {
        // For kind 1, phase counts calls and counter steps only on even phases, so four calls
        // leave phase at 4 and counter at 2.
        if (z == constants[0]) {
            phase++;
            if (phase % constants[1] == 0) {
                counter++;
            }
        } else {
            // Kind 0 skips the phase test and reaches the increment on each call; kinds 2 to 5
            // share the kind 1 half-rate rule.
            if (z != 0) {
                if (z != constants[1] && z != constants[2] && z != constants[3] && z != constants[4]) {
                    return;
                }
                phase++;
                if (phase % constants[1] != 0) {
                    return;
                }
            }
            counter++;
        }
    }

    /**
     * Cases 0 and 1 split the sprite height into six frames, and cases 2 to 5 split it into four
     * and shift the position by 20 and 4; a kind outside 0 to 5 draws nothing.
     */
    public final void draw(DrawTarget canvas) {
        switch (z) {
            case 0:
                // With a 120 pixel high sprite and counter 2, the frame height is 20 and the third
                // argument is 40.
                canvas.drawSprite(
                        sheet.spriteA,
                        constants[5],
                        counter * sheet.spriteA.getHeight()
                                / constants[6],
                                sheet.spriteA.getWidth(),
                                sheet.spriteA.getHeight()
                                / constants[6],
                                constants[5],
                                x,
                                y,
                                constants[5]
                );
                break;

            case 1:
                // Same slicing as kind 0; only the last argument differs, 33 instead of 0.
                canvas.drawSprite(
                        sheet.typeOneSprite,
                        constants[5],
                        counter * sheet.typeOneSprite.getHeight()
                                / constants[6],
                                sheet.typeOneSprite.getWidth(),
                                sheet.typeOneSprite.getHeight()
                                / constants[6],
                                constants[5],
                                x,
                                y,
                                constants[7]
                );
                break;

            // Multiplication comes before division here: height 100 and counter 3 give 300/4 = 75,
            // while the slice height is 100/4 = 25.
            case 2:
                canvas.drawSprite(
                        sheet.spriteB,
                        constants[5],
                        counter * sheet.spriteB.getHeight()
                                / constants[3],
                                sheet.spriteB.getWidth(),
                                sheet.spriteB.getHeight()
                                / constants[3],
                                constants[5],
                                x + constants[8],
                                y + constants[3],
                                constants[8]
                );
                break;

            case 3:
                canvas.drawSprite(
                        sheet.typeThreeSprite,
                        constants[5],
                        counter * sheet.typeThreeSprite.getHeight()
                                / constants[3],
                                sheet.typeThreeSprite.getWidth(),
                                sheet.typeThreeSprite.getHeight()
                                / constants[3],
                                constants[5],
                                x + constants[8],
                                y + constants[3],
                                constants[8]
                );
                break;

            case 4:
                canvas.drawSprite(
                        sheet.typeFourSprite,
                        constants[5],
                        counter * sheet.typeFourSprite.getHeight()
                                / constants[3],
                                sheet.typeFourSprite.getWidth(),
                                sheet.typeFourSprite.getHeight()
                                / constants[3],
                                constants[5],
                                x + constants[8],
                                y + constants[3],
                                constants[8]
                );
                break;

            case 5:
                canvas.drawSprite(
                        sheet.spriteC,
                        constants[5],
                        counter * sheet.spriteC.getHeight()
                                / constants[3],
                                sheet.spriteC.getWidth(),
                                sheet.spriteC.getHeight()
                                / constants[3],
                                constants[5],
                                x + constants[8],
                                y + constants[3],
                                constants[8]
                );
                break;
        }
    }

    static {
        Static.regClass(120);
        // Filling constants at class load lets advance and draw run on any instance without a
        // separate setup call.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 4;
        constants[4] = 5;
        constants[5] = 0;
        constants[6] = 6;
        constants[7] = 33;
        constants[8] = 20;
    }

    /**
     * After this, advance throws NullPointerException on its first lookup, and draw does for kinds
     * 0 to 5, until cinitclone refills the table.
     */
    public static void clears() {
        constants = null;
    }

    private int x;
    private int y;
    /**
     * Sprite kind; only 0 to 5 animate or draw.
     */
    private int z;
    /**
     * Counts calls for kinds 1 to 5 only; its parity gates the counter step.
     */
    private int phase;
    /**
     * Frame index that draw multiplies by the slice height; it is public, so code outside the
     * class can read or change it.
     */
    public int counter;
}
