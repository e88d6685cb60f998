package u;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class CommandHandler implements CommandListener {

    /**
     * numbers[0] holds " ".length(), which is 1. The array is null after clears() until cinitclone
     * runs again.
     */
    private static int[] numbers;
    private final MainMidlet midlet;
    private final TextBox textBox;

    static {
        Static.regClass(118);
        cinitclone();
    }

    private static void initNumbers() {
        numbers = new int[1];
        numbers[0] = " ".length();
    }

    private static boolean toBoolean(int flag) {
        // Retourne vrai si flag est non nul
        return flag != 0;
    }

    CommandHandler(MainMidlet midletRef, TextBox box) {
        // Assignation de la valeur de la variable midletRef à la variable midlet[instance]
        this.midlet = midletRef;
        // Assignation de la valeur de la variable box à la variable textBox[instance]
        this.textBox = box;
    }

    public static void cinitclone() {
        initNumbers();
    }

    /**
     * Every command returns the display to the canvas. Only a label hashing like Labels.confirm
     * first passes the text to the midlet.
     */
    public final void commandAction(Command c, Displayable d) {
        // Appel d'une méthode de l'objet "c"
        final String label = c.getLabel();
        // Comparaison des codes de hachage du libellé de la commande et du libellé attendu
        if (toBoolean(Integer.valueOf(Labels.confirm.hashCode()).equals(label.hashCode()) ? 1 : 0)) {
            // Appel d'une méthode de l'objet midlet
            midlet.onTextEntered(textBox.getString());
        }

        // Appel d'une méthode de l'objet Display
        lib.Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.canvas);
        // numbers[0] is 1, so full screen is always switched on. This throws if clears() ran
        // without a later cinitclone.
        MainMidlet.canvas.setFullScreenMode(numbers[0] != 0);
        // Keeps the midlet's flag matching the canvas mode just set.
        midlet.fullScreen = numbers[0] != 0;
    }

    public static void clears() {
        numbers = null;
    }
}
