package lib;

/** Stand-in for the runner's TextBox (the runner can't be had): the host's TextBox as it is. */
public class TextBox extends javax.microedition.lcdui.TextBox {
    public TextBox(String title, String text, int maxSize, int constraints) {
        super(title, text, maxSize, constraints);
    }
}
