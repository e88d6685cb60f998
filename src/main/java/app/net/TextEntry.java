package app.net;

public final class TextEntry {
    public int count;
    public PacketReader lines = new PacketReader();
    public String text;
    public long sequence = 0;
    // 0, 1, pair body width, maximum number of lines, text width
    private static int[] constants4;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants4 = new int[5];
        constants4[0] = 0;
        constants4[1] = 1;
        constants4[2] = 160;
        constants4[3] = 50;
        constants4[4] = 170;
    }

    // save values
    public TextEntry(String text1, int count1) {
    	text = text1; count = count1;
    }

    // add only text
    public final void addText(String text1) {
     		// Decided before any line is appended, because afterwards lines.size() has grown and
     		// the last-index check would no longer match.
     		int     cnt = constants4[0];
		// the view was following the last line of this entry
		if (ChatWindow.visible
				&& Session.getInstance().getCurrentEntry() == this
				&& ChatWindow.selectedLine == lines.size() - constants4[1])
			cnt = constants4[1];

		PacketReader wrapped = TextLayout.defaultFont.wrap(text1, constants4[4]);
				for (int i = constants4[0]; i < wrapped.size(); i++) {
					lines.addElement(wrapped.elementAt(i));
				}

        if (cnt != 0)
			ChatWindow.getList().scrollToEnd();
		trimList();
	}

	// keeps at most constants4[3] lines, the first line is never removed
	private void trimList() {
		// Removes index 1 each time so the first line stays; with the limit of 50, adding a 51st
		// line drops the old second line.
		while (lines.size() > constants4[3])
			lines.removeElementAt(constants4[1]);
	}

    /**
     * Afterwards the instance methods need cinitclone() to refill the table before use.
     */
    public static void clears() {
        constants4 = (null);
	}

    // add a header line and the wrapped body lines
	public final void addPair(String text1, String text2) {
		int     cnt = constants4[0];
		// the view was following the last line of this entry
		if (ChatWindow.visible
				&& Session.getInstance().getCurrentEntry() == this
				&& ChatWindow.selectedLine == lines.size() - constants4[1])
			cnt = constants4[1];
		lines.addElement(String.valueOf(new StringBuilder().append("c3@").append(text1)));
				// The header stays one unwrapped line; body lines wrap at 160, narrower than
				// addText's 170.
				PacketReader wrapped = TextLayout.defaultFont.wrap( text2, constants4[2] );
				int i = constants4[0] ;
				while (i < wrapped.size()) {
					lines.addElement(String.valueOf(new StringBuilder().append("c0").append(wrapped.elementAt(i))));
					i++;
				}
			if (cnt != 0)
				ChatWindow.getList().scrollToEnd();
		trimList();
	}
}
