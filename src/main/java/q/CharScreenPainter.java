/*
 * Paints one screen: a frame, three layered images picked by the current row and column, an
 * options list with moving markers beside the selected entry, two text areas and a centred button.
 * The Layer indexes come from table, codes and values, all keyed by row, so row and col must be in
 * range for those arrays and for Layers.layers. Which branch draws the text depends on
 * ScreenState.flag as judged by isFlagOther. Any exception raised while painting is caught and
 * reported on standard output with numFour instead of being propagated.
 */
package q;

public final class CharScreenPainter extends BasePainter implements Paintable {

	/**
	 * Returns true only for a null reference; paint never calls it.
	 */
	private static boolean isNull(Object object0) {
		return object0 == null;
	}
	/**
	 * Table of integer constants indexed throughout paint; it must be filled before paint runs,
	 * since indexing a null array throws and lands in the catch block.
	 */
	private static int[] constants17;

	@Override
	public final void paint(Graphics g) {
		// This value is the only thing printed if painting fails.
		int numFour = constants17[3];
		try {
			ScreenState.prepare(g);
			int numSeven = constants17[7];
			Canvas canvas_1 = ScreenState.canvas;
			Canvas.drawFrame(Layers.x, Layers.y, Layers.width, Layers.height, g);
			// Row spacing used for the option rows and text lines; it is replaced by
			// constants17[30] when the screen width matches constants17[0].
			int numTwentynine = constants17[29];
			if (isEqual(ScreenState.screenWidth, constants17[0])) {
				numTwentynine = constants17[30];
			}
			int i1 = constants17[7];
			int i4 = table[row][col];
			int i8 = codes[row];
			int iC = values[row];
			int i10 = constants17[7];
			Layer layer_1 = Layers.layers[i4];
			Layer layer_2 = Layers.layers[i8];
			Layer layer_3 = Layers.layers[iC];
			// k1 is the horizontal centre of the screen and k11 a fixed offset below the frame
			// top; each of the three draws adds a per-part offset from Parts.offsets and the
			// chosen cell's own dx and dy.
			int k1 = ScreenState.screenWidth / constants17[2];
			int k11 = Layers.y + constants17[31];
			int i14 = constants17[7];
			// In each Parts.offsets entry, slot constants17[3] picks the cell, slot constants17[7]
			// gives the x offset and slot constants17[2] the y offset subtracted from k11;
			// layer_2, layer_3 and layer_1 are drawn in that order, so layer_1 lands on top.
			Painter.draw(g, layer_2.cells[Parts.offsets[constants17[3]][constants17[7]][constants17[3]]].imageId, k1
					+ Parts.offsets[constants17[3]][constants17[7]][constants17[7]]
					+ layer_2.cells[Parts.offsets[constants17[3]][constants17[7]][constants17[3]]].dx, k11
					- Parts.offsets[constants17[3]][constants17[7]][constants17[2]]
					+ layer_2.cells[Parts.offsets[constants17[3]][constants17[7]][constants17[3]]].dy, constants17[3],
					constants17[3]);

			Painter.draw(g, layer_3.cells[Parts.offsets[constants17[3]][constants17[2]][constants17[3]]].imageId, k1
					+ Parts.offsets[constants17[3]][constants17[2]][constants17[7]]
					+ layer_3.cells[Parts.offsets[constants17[3]][constants17[2]][constants17[3]]].dx, k11
					- Parts.offsets[constants17[3]][constants17[2]][constants17[2]]
					+ layer_3.cells[Parts.offsets[constants17[3]][constants17[2]][constants17[3]]].dy, constants17[3],
					constants17[3]);

			Painter.draw(g, layer_1.cells[Parts.offsets[constants17[3]][constants17[3]][constants17[3]]].imageId, k1
					+ Parts.offsets[constants17[3]][constants17[3]][constants17[7]]
					+ layer_1.cells[Parts.offsets[constants17[3]][constants17[3]][constants17[3]]].dx, k11
					- Parts.offsets[constants17[3]][constants17[3]][constants17[2]]
					+ layer_1.cells[Parts.offsets[constants17[3]][constants17[3]][constants17[3]]].dy, constants17[3],
					constants17[3]);
			int i15 = constants17[7];
			if (isFlag(ScreenState.flag ? 1 : 0)) {
				int i16 = constants17[3];
				// Walks every option; i17 gives the first row, as tested by isZeroArg, a different
				// vertical nudge from the rest.
				while (isNotEqual(i16, CharOptions.options.length)) {
					int i17;

					if (isZeroArg(i16)) {
						i17 = constants17[3];
						"".length();
						if ("  ".length() <= 0) {
							return;
						}
					} else {
						i17 = constants17[32];
					}

					int i14_1 = i17;
					// Markers appear only beside the row whose position equals index; during part
					// of each cycle of gameTick modulo constants17[35] the left marker shifts
					// right by j18 and the right marker shifts left by j19.
					if (isEqual(index, i16)) {
						int k11_1 = constants17[33];
						int i19 = Layers.x + constants17[34];

						// the arrows beside the selected row blink with the game tick
						int j18;
						if (isLess(ScreenState.gameTick % constants17[35], constants17[20])) {
							j18 = constants17[3];
							"".length();
							if ("".length() > "   ".length()) {
								return;
							}
						} else {
							j18 = constants17[7];
						}

						// The marker's y is the frame top plus a base offset plus i16 row spacings
						// plus the row nudge; with a spacing of 20 and i16 = 2 it sits 40 pixels
						// below the first row's base.
						Painter.draw(g, k11_1, i19 + j18, Layers.y + constants17[36] + (i16 * numTwentynine)
								+ i14_1, constants17[2], Anchor.CENTER);

						int k1_1 = constants17[33];
						int i21 = Layers.x + Layers.width - constants17[37];

						int j19;
						if (isLess(ScreenState.gameTick % constants17[35], constants17[20])) {
							j19 = constants17[3];
							"".length();
							if ("  ".length() == 0) {
								return;
							}
						} else {
							j19 = constants17[7];
						}

						Painter.draw(g, k1_1, i21 - j19, Layers.y + constants17[36] + (i16 * numTwentynine)
								+ i14_1, constants17[3], Anchor.CENTER);

					}
					i16++;
					"".length();
					if ((0xBE ^ 0xBA) < 0)
						return;
				}

			}
			int i16_1 = constants17[7];
			int i17_1 = constants17[7];
			if (isFlagOther(ScreenState.flag ? 1 : 0)) {
				// The fields take their text from CharOptions tables indexed by row, and by col
				// for the second, then paint themselves.
				FirstField.text = CharOptions.firstTexts[row];
				FirstField.paint(g);
				SecondField.text = CharOptions.secondTexts[row][col];
				SecondField.paint(g);
				"".length();
				if ((0x74 ^ 0x15 ^ (0xDD ^ 0xB8)) <= "  ".length())
					return;
			} else {
				// Each field gets a frame; the field whose number matches index is filled with the
				// selected colour and framed again so the frame stays visible over the fill.
				Canvas canvas_2 = ScreenState.canvas;
				Canvas.drawHighlightFrame(FirstField.x, FirstField.y, FirstField.width, FirstField.height, g);
				if (isEqual(index, constants17[7])) {
					g.setColor(Canvas.selectedColor);
					g.fillRect(FirstField.x, FirstField.y, FirstField.width, FirstField.height);
					Canvas canvas_3 = ScreenState.canvas;
					Canvas.drawHighlightFrame(FirstField.x, FirstField.y, FirstField.width, FirstField.height, g);
				}
				Canvas canvas_3 = ScreenState.canvas;
				Canvas.drawHighlightFrame(SecondField.x, SecondField.y, SecondField.width, SecondField.height, g);
				if (isEqual(index, constants17[2])) {
					g.setColor(Canvas.selectedColor);
					g.fillRect(SecondField.x, SecondField.y, SecondField.width, SecondField.height);
					Canvas canvas_4 = ScreenState.canvas;
					Canvas.drawHighlightFrame(SecondField.x, SecondField.y, SecondField.width, SecondField.height, g);
				}
				// Both strings share one x, one and two row spacings below the base offset.
				Fonts.regular.drawString(g, CharOptions.firstTexts[row], Layers.x + constants17[38],
						Layers.y + constants17[39] + numTwentynine, constants17[2]);
				Fonts.regular.drawString(g, CharOptions.secondTexts[row][col], Layers.x + constants17[38],
						Layers.y + constants17[39] + constants17[2] * numTwentynine, constants17[2]);
			}
			// Centres the button in the frame: frame x plus half the frame width minus half the
			// button width, e.g. 10 + 100 - 30 = 80 for a 200-wide frame and a 60-wide button.
			button.x = Layers.x + Layers.width / constants17[2] - button.width / constants17[2];
			button.y = Layers.y + constants17[10];
			button.caption = CharOptions.buttonCaption;
			button.paint(g);
			// BasePainter paints after this screen's own content, so whatever it draws lands on
			// top.
			super.paint(g);
			// Leaves the graphics colour set to constants17[3] for later drawing.
			g.setColor(constants17[3]);
		} catch (Exception exception) {
			System.out.println("CreateCharScr.paint(): " + numFour);
			return;
		}
		"".length();
		if (-" ".length() >= " ".length())
			return;
	}

}
