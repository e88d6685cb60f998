package w;

// Character creation screen.
public final class CreateCharScr extends BaseScreen implements Screen {
	private static int[] constants17;

	/**
	 * Draws one frame: the panel, the character preview, the class and gender choices, then the
	 * title. Later draws cover earlier ones.
	 */
	@Override
	public final void paint(GameGraphics g) {
		int step = constants17[3];
		try {
			GameCanvas.clearScreen(g);
			int spare = constants17[7];
			Painter panelPainter = GameCanvas.painter;
			Painter.drawPanel(Layout.panelX, Layout.panelY, Layout.panelWidth, Layout.panelHeight, g);
			int rowSpacing = constants17[29];
			if (isEqual(GameCanvas.screenWidth, constants17[0])) {
				rowSpacing = constants17[30];
			}
			int pad = constants17[7];
			// The head depends on both class and gender. The legs and body depend only on the
			// class.
			int headId = headAnimIds[selectedClass][selectedGender];
			int legsId = legAnimIds[selectedClass];
			int bodyId = bodyAnimIds[selectedClass];
			int gap = constants17[7];
			Animation head = Layout.animations[headId];
			Animation legs = Layout.animations[legsId];
			Animation body = Layout.animations[bodyId];
			int centerX = GameCanvas.screenWidth / constants17[2];
			int baseY = Layout.panelY + constants17[31];
			int mark = constants17[7];
			// character layers, each placed by its part offsets
			ImageUtil.drawImage(g,
					legs.frames[PartData.offsets[constants17[3]][constants17[7]][constants17[3]]].image,
					centerX + PartData.offsets[constants17[3]][constants17[7]][constants17[7]]
							+ legs.frames[PartData.offsets[constants17[3]][constants17[7]][constants17[3]]].offsetX,
					baseY - PartData.offsets[constants17[3]][constants17[7]][constants17[2]]
							+ legs.frames[PartData.offsets[constants17[3]][constants17[7]][constants17[3]]].offsetY,
					constants17[3], constants17[3]);
			// The body is drawn after the legs, and the head is drawn last, so each layer covers
			// the one below it.
			ImageUtil.drawImage(g,
					body.frames[PartData.offsets[constants17[3]][constants17[2]][constants17[3]]].image,
					centerX + PartData.offsets[constants17[3]][constants17[2]][constants17[7]]
							+ body.frames[PartData.offsets[constants17[3]][constants17[2]][constants17[3]]].offsetX,
					baseY - PartData.offsets[constants17[3]][constants17[2]][constants17[2]]
							+ body.frames[PartData.offsets[constants17[3]][constants17[2]][constants17[3]]].offsetY,
					constants17[3], constants17[3]);
			ImageUtil.drawImage(g,
					head.frames[PartData.offsets[constants17[3]][constants17[3]][constants17[3]]].image,
					centerX + PartData.offsets[constants17[3]][constants17[3]][constants17[7]]
							+ head.frames[PartData.offsets[constants17[3]][constants17[3]][constants17[3]]].offsetX,
					baseY - PartData.offsets[constants17[3]][constants17[3]][constants17[2]]
							+ head.frames[PartData.offsets[constants17[3]][constants17[3]][constants17[3]]].offsetY,
					constants17[3], constants17[3]);
			int slot = constants17[7];
			// Arrows are drawn only when touch is off. In touch mode the boxes below show the
			// choices instead.
			if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
				int row = constants17[3];
				while (isLess(row, Texts.menuItems.length)) {
					int rowShift;
					// Only the first row has no extra vertical shift. Every later row moves down
					// by the same fixed amount.
					if (isNotPositive(row)) {
						rowShift = constants17[3];
						"".length();
						if ("  ".length() <= 0) {
							return;
						}
					} else {
						rowShift = constants17[32];
					}
					int shift = rowShift;
					// blinking arrows on both sides of the focused row
					if (isEqual(focusIndex, row)) {
						int leftSize = constants17[33];
						int leftX = Layout.panelX + constants17[34];
						int leftBounce;
						// The frame counter modulo a period switches the offset, so the arrows
						// bounce. The left arrow moves right and the right arrow moves left.
						if (isGreaterOrEqual(GameCanvas.frameCount % constants17[35], constants17[20])) {
							leftBounce = constants17[3];
							"".length();
							if ("".length() > "   ".length()) {
								return;
							}
						} else {
							leftBounce = constants17[7];
						}
						ImageUtil.drawArrow(g, leftSize, leftX + leftBounce,
								Layout.panelY + constants17[36] + row * rowSpacing + shift, constants17[2],
								Palette.arrow);
						int rightSize = constants17[33];
						int rightX = Layout.panelX + Layout.panelWidth - constants17[37];
						int rightBounce;
						if (isGreaterOrEqual(GameCanvas.frameCount % constants17[35], constants17[20])) {
							rightBounce = constants17[3];
							"".length();
							if ("  ".length() == 0) {
								return;
							}
						} else {
							rightBounce = constants17[7];
						}
						ImageUtil.drawArrow(g, rightSize, rightX - rightBounce,
								Layout.panelY + constants17[36] + row * rowSpacing + shift, constants17[3],
								Palette.arrow);
					}
					row++;
					"".length();
					if ((0xbe ^ 0xba) < 0) {
						return;
					}
				}
			}
			int extra = constants17[7];
			int filler = constants17[7];
			if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
				ClassBox.text = Texts.classNames[selectedClass];
				ClassBox.draw(g);
				// Gender labels are indexed by class as well, so each class can word them
				// differently.
				GenderBox.text = Texts.genderLabels[selectedClass][selectedGender];
				GenderBox.draw(g);
				"".length();
				if ((0x74 ^ 0x15 ^ (0xdd ^ 0xb8)) <= "  ".length()) {
					return;
				}
			} else {
				Painter classPainter = GameCanvas.painter;
				Painter.drawBorder(ClassBox.x, ClassBox.y, ClassBox.width, ClassBox.height, g);
				// The border is drawn again after the highlight fill, because the fill would
				// otherwise cover it.
				if (isEqual(focusIndex, constants17[7])) {
					g.setColor(Painter.highlightColor);
					g.fillRect(ClassBox.x, ClassBox.y, ClassBox.width, ClassBox.height);
					Painter classHighlightPainter = GameCanvas.painter;
					Painter.drawBorder(ClassBox.x, ClassBox.y, ClassBox.width, ClassBox.height, g);
				}
				Painter genderPainter = GameCanvas.painter;
				Painter.drawBorder(GenderBox.x, GenderBox.y, GenderBox.width, GenderBox.height, g);
				if (isEqual(focusIndex, constants17[2])) {
					g.setColor(Painter.highlightColor);
					g.fillRect(GenderBox.x, GenderBox.y, GenderBox.width, GenderBox.height);
					Painter genderHighlightPainter = GameCanvas.painter;
					Painter.drawBorder(GenderBox.x, GenderBox.y, GenderBox.width, GenderBox.height, g);
				}
				Fonts.normal.drawString(g, Texts.classNames[selectedClass], Layout.panelX + constants17[38],
						Layout.panelY + constants17[39] + rowSpacing, constants17[2]);
				Fonts.normal.drawString(g, Texts.genderLabels[selectedClass][selectedGender],
						Layout.panelX + constants17[38],
						Layout.panelY + constants17[39] + constants17[2] * rowSpacing, constants17[2]);
			}
			// title centred over the panel
			titleLabel.x = Layout.panelX + Layout.panelWidth / constants17[2] - titleLabel.width / constants17[2];
			titleLabel.y = Layout.panelY + constants17[10];
			titleLabel.text = Texts.createTitle;
			titleLabel.draw(g);
			// The base screen draws after this screen, so its content sits on top.
			super.paint(g);
			// This resets the colour so later drawing does not pick up the colour last set here.
			g.setColor(constants17[3]);
		} catch (Exception e) {
			// Any exception, such as an out-of-range class or gender index, ends the frame
			// part-drawn and logs step. Step is only set at the start of the method.
			System.out.println(String.valueOf(new StringBuilder().append("CreateCharScr.paint(): ").append(step)));
			return;
		}
		"".length();
		if (-" ".length() >= " ".length()) {
			return;
		}
	}

	private static boolean isNull(Object o) {
		return o == null;
	}
}
