package lib;

/** Stand-in for the runner's Form (the runner can't be had): the host's Form as it is. */
public class Form extends javax.microedition.lcdui.Form {
    public Form(String title) {
        super(title);
    }
}
