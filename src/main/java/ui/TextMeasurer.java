package ui;

public final class TextMeasurer extends BaseScreen implements ActionHandler {
    private static int[] constants;

    public TextMeasurer() {
        // The same Display.width test picks both the panel layout here and the header width
        // further down.
        if (compareInts(Display.width, constants[0])) {
            Panel.setSize(constants[0], constants[1]);
            Panel.left = (Display.width - constants[0]) / constants[2];
            Panel.top = constants[3];
            "".length();
            if (-" ".length() == "".length()) {
                throw null;
            }
        } else {
            Panel.setSize(constants[4], constants[5]);
            Panel.left = (Display.width - constants[4]) / constants[2];
            Panel.top = (Display.height - constants[6]) / constants[2];
        }
        frameWidth = constants[7];
        (header = new Widget()).type = ElementType.TITLE;
        header.width = constants[8];
        header.x = Panel.left + constants[9];
        // Centre the header horizontally within the panel
        header.x = Panel.left
                + Panel.width / constants[2]
                - header.width / constants[2];
        header.y = Panel.top + constants[10];
        if (compareInts(Display.width, constants[0])) {
            // The width changes after x was set, so the header's x still comes from the earlier
            // width.
            header.width = constants[11];
        }
        header.height = constants[12];
        // enabled is true exactly when frameWidth, set from the same constant, is nonzero.
        header.enabled = constants[7] != 0;
        header.setAlignment(constants[3]);
        frameWidth = constants[7];
        selection = constants[3];
        primaryButton = new Button(ElementType.PRIMARY, this, constants[13], null);
        secondaryButton = new Button(ElementType.SECONDARY, this, constants[14], null);
        firstTextButton = new Button("",
                this, constants[15], null,
                Panel.left
                + Panel.width
                / constants[2]
                - BaseScreen.buttonWidth
                / constants[2],
                Panel.top
                + constants[16] + constants[17]);
        // Shares firstTextButton's x and differs only in its vertical offset.
        secondTextButton = new Button("",
                this, constants[18], null,
                Panel.left
                + Panel.width
                / constants[2]
                - BaseScreen.buttonWidth
                / constants[2],
                Panel.top
                + constants[16] + constants[16]);
        // This keeps the content reference header holds now; reassigning header.content later does
        // not update it.
        headerContent = header.content;
    }
}
