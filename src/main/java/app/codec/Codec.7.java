/*
 * Shows a block of wrapped text above two stacked one-line menus, each with a title drawn to its
 * left, plus up to three soft keys along the bottom. setText lays out both menus and sets the
 * margin. addItems wraps the text to a width taken from that margin, so setText must run first.
 * update gives the focus to one menu by key or tap, activates only that menu and uses its soft key
 * as the right soft key. onKey also goes only to the focused menu, and onPaint sizes the text box
 * by the wrapped line count.
 */
package app.codec;

import javax.microedition.lcdui.Image;

public final class Codec extends CodecBase implements CodecListener {
	/**
	 * 0 selects menu and any other value selects panel; setText resets it to 0.
	 */
	private int focus;
	private String[] lines;

	public Menu menu, panel;

	private int labelWidth;
	private int lineCount;
	private int titleWidth;

	private static int[] values;

	static
	{
		Static.regClass(85);
		cinitclone();
	}

	public Codec ()
	{
		new Button("", 1000, null);
		menu  = new Menu();
		panel = new Menu();
	}

	private static void initValues ()
	{
		values = new int[20];
		values[0]  = 1000;
		values[1]  = 40;
		values[2]  = 0;
		values[3]  = 176;
		values[4]  = 10;
		values[5]  = 2;
		values[6]  = 50;
		values[7]  = 20;
		values[8]  = 1;
		values[9]  = 43;
		values[10] = 3;
		values[11] = 85;
		values[12] = 13;
		values[13] = 80;
		values[14] = 5;
		values[15] = 8;
		values[16] = 160;
		values[17] = 26;
		values[18] = 35;
		values[19] = 88;
	}

	/**
	 * Rebuilds the table, so it can fill values again after clears has set it to null.
	 */
	public static void cinitclone ()
	{
		initValues();
	}

	public static void clears ()
	{
		values = null;
	}

	public final void addItems (final String text, final Button left, final Button center, final int menuIndex, final int panelIndex)
	{
		menu.setText("");
		menu.setSelected(menuIndex);
		panel.setText("");
		panel.setSelected(panelIndex);

		// Both calls wrap the same text at the same width; lineCount then sets the text box height
		// in onPaint.
		lines     = TextRenderer.instance.wrapLines(text, Screen.width - labelWidth * 3);
		lineCount = TextRenderer.instance.wrap(text, Screen.width - labelWidth * 3).size();

		System.out.println("line value:" + lineCount);

		leftSoftKey    = left;
		centerSoftKey  = center;
		Screen.current = this;
	}

	@Override
	public final void onEvent (final int event, final Object object)
	{
	}

	@Override
	public final void onKey (final int code)
	{
		if (focus == 0)
			menu.onKey(code);
		else
			panel.onKey(code);

		super.onKey(code);
	}

	@Override
	public final void update ()
	{
		// keys 2 and 8 move the focus between the two menus
		if (Screen.keys[2])
			focus = 0;
		if (Screen.keys[8])
			focus = 1;

		if (focus == 0)
		{
			menu.active  = true;
			panel.active = false;
			// The right soft key follows the focused menu and is reassigned on every update.
			rightSoftKey = menu.softKey;
			menu.update();
		}
		else
		{
			menu.active  = false;
			panel.active = true;
			rightSoftKey = panel.softKey;
			panel.update();
		}

		// a tap on a menu gives it the focus
		if (Screen.pointerEnabled && Screen.pointerPressed && Screen.pointerReleased)
		{
			if (Screen.isPointerIn(menu.x, menu.y, menu.width, menu.height))
				focus = 0;
			if (Screen.isPointerIn(panel.x, panel.y, panel.width, panel.height))
				focus = 1;
		}

		if (leftSoftKey != null)
		{
			// The three keys sit 26 pixels above the bottom, placed from the screen centre: on a
			// 360-wide screen they land at x 20, 145 and 268.
			leftSoftKey.x = Screen.width / 2 - 160;
			leftSoftKey.y = Screen.height - 26;
		}

		if (centerSoftKey != null)
		{
			centerSoftKey.x = Screen.width / 2 - 35;
			centerSoftKey.y = Screen.height - 26;
		}

		if (rightSoftKey != null)
		{
			rightSoftKey.x = Screen.width / 2 + 88;
			rightSoftKey.y = Screen.height - 26;
		}

		super.update();
	}

	@Override
	public final void onPaint (final Surface g)
	{
		// Each wrapped line adds 13 pixels; with 2 lines, height 320 and a bar of 20, the box
		// starts at y 189 and is 106 high.
		Screen.textBox.draw(g, Screen.height - 85 - Layout.barHeight - lineCount * 13, Screen.width - (labelWidth << 1), 80 + lineCount * 13, lines, (Image) null);

		TextRenderer.instance.drawString(g, menu.title + ": ", menu.x - titleWidth - 5, menu.y + 2, 0);
		menu.paint(g);

		// Restores the full-screen clip, which menu.paint may have narrowed, before the panel
		// title is drawn.
		g.setClip(0, 0, Screen.width, Screen.height);

		TextRenderer.instance.drawString(g, panel.title + ": ", panel.x - titleWidth - 5, panel.y + 2, 0);
		panel.paint(g);

		super.onPaint(g);
	}

	public final void setText (final String first, final String second)
	{
		final int width;

		// The wider title sets the offset, so both menus start at the same x.
		if (TextRenderer.instance.stringWidth(first) <= TextRenderer.instance.stringWidth(second))
			width = TextRenderer.instance.stringWidth(second);
		else
			width = TextRenderer.instance.stringWidth(first);

		titleWidth = width;
		labelWidth = 40;
		focus      = 0;

		// narrow screens get a smaller margin
		if (Screen.width <= 176)
			labelWidth = 10;

		// With labelWidth 40 and titleWidth 60 on a 360-wide screen, x is 110 and width is 200,
		// which leaves a right margin of labelWidth + 10.
		menu.x      = labelWidth + titleWidth + 10;
		// The menu sits lineHeight + 7 above the panel, so with height lineHeight + 2 there is a
		// 5-pixel gap between them.
		menu.y      = Screen.height - 2 * Layout.lineHeight - 50;
		menu.width  = Screen.width - 2 * labelWidth - titleWidth - 20;
		menu.height = Layout.lineHeight + 2;
		menu.active = true;
		menu.title  = first;

		panel.x      = labelWidth + titleWidth + 10;
		panel.y      = Screen.height - Layout.lineHeight - 43;
		panel.width  = Screen.width - 2 * labelWidth - titleWidth - 20;
		panel.height = Layout.lineHeight + 2;
		panel.title  = second;

		rightSoftKey = menu.softKey;
	}
}
