/**
 * Draws an entity either as an animated sprite, with the frame picked from the shared game tick
 * and the entity's state, or as a region of the shared image sheet picked by level, followed by
 * each child attachment. Every size, frame index, period and threshold is read from the static
 * constants43 table, so that table must be filled before paint runs. The method reads inherited
 * fields such as x, y, state, level, frame, transform and children, and keeps no state of its own.
 */
public final class StreamCodecChain extends Entity {
	/**
	 * Table of every frame index, period and threshold used here; paint reads it by fixed index
	 * and never checks its length.
	 */
	private static int[] constants43;

	// Draws the animated sprite for the current state, or else the frame for the current level
	// followed by every attached part.
	@Override
	public final void paint(final Renderer g) {
		// The boolean is turned into 1 or 0 for flagSet, and the sprite path runs only when that
		// check passes.
		if (flagSet(animated ? 1 : 0)) {
			final int period = constants43[23];
			// The tick modulo the period gives the position within the cycle, so two frames
			// alternate: with a period of 8 and a split at 4, tick 13 gives phase 5 and draws the
			// second frame.
			final int phase = Game.tick % period;
			if (stateIs(state, constants43[24])) {
				if (lessThan(phase, constants43[13])) {
					SpriteSheet.drawFrame(g, constants43[25], x, y, constants43[2], constants43[4]);
					"".length();
					if ("".length() != 0) {
						return;
					}
				} else {
					SpriteSheet.drawFrame(g, constants43[26], x, y, constants43[2], constants43[4]);
					"".length();
					if ("  ".length() <= 0) {
						return;
					}
				}
			} else if (stateIs(state, constants43[27])) {
				final int framePeriod = constants43[28];
				final int framePhase;
				// The phase is tested against rising thresholds in order, and the first one it
				// falls below picks the frame. Phases at or past constants43[14] draw nothing.
				if (lessThan(framePhase = Game.tick % framePeriod, constants43[13])) {
					SpriteSheet.drawFrame(g, constants43[29], x, y, constants43[2], constants43[4]);
					return;
				}
				if (lessThan(framePhase, constants43[30])) {
					SpriteSheet.drawFrame(g, constants43[31], x, y, constants43[2], constants43[4]);
					return;
				}
				if (lessThan(framePhase, constants43[32])) {
					SpriteSheet.drawFrame(g, constants43[29], x, y, constants43[2], constants43[4]);
					return;
				}
				if (notLess(framePhase, constants43[14])) {
					return;
				}
				SpriteSheet.drawFrame(g, constants43[33], x, y, constants43[2], constants43[4]);
				"".length();
				if (null != null) {
					return;
				}
			} else if (stateIs(state, constants43[34])) {
				// Follows the same four-step cycle as the state above, with its own period and its
				// own four frames.
				final int framePeriod = constants43[35];
				final int framePhase;
				if (lessThan(framePhase = Game.tick % framePeriod, constants43[13])) {
					SpriteSheet.drawFrame(g, constants43[36], x, y, constants43[2], constants43[4]);
					return;
				}
				if (lessThan(framePhase, constants43[30])) {
					SpriteSheet.drawFrame(g, constants43[37], x, y, constants43[2], constants43[4]);
					return;
				}
				if (lessThan(framePhase, constants43[32])) {
					SpriteSheet.drawFrame(g, constants43[38], x, y, constants43[2], constants43[4]);
					return;
				}
				if (notLess(framePhase, constants43[14])) {
					return;
				}
				SpriteSheet.drawFrame(g, constants43[39], x, y, constants43[2], constants43[4]);
				"".length();
				if (" ".length() == "  ".length()) {
					return;
				}
			} else if (stateIs(state, constants43[40])) {
				// Uses the same period and the same second and fourth frames as the
				// constants43[27] state, and differs only in the first and third frames.
				final int framePeriod = constants43[28];
				final int framePhase;
				if (lessThan(framePhase = Game.tick % framePeriod, constants43[13])) {
					SpriteSheet.drawFrame(g, constants43[41], x, y, constants43[2], constants43[4]);
					return;
				}
				if (lessThan(framePhase, constants43[30])) {
					SpriteSheet.drawFrame(g, constants43[31], x, y, constants43[2], constants43[4]);
					return;
				}
				if (lessThan(framePhase, constants43[32])) {
					SpriteSheet.drawFrame(g, constants43[42], x, y, constants43[2], constants43[4]);
					return;
				}
				if (notLess(framePhase, constants43[14])) {
					return;
				}
				SpriteSheet.drawFrame(g, constants43[33], x, y, constants43[2], constants43[4]);
				"".length();
				if (-" ".length() != -" ".length()) {
					return;
				}
			} else {
				// A state that matches none of the checks above, nor either of these two, draws
				// nothing.
				if (stateIsNot(state, constants43[43]) && stateIsNot(state, constants43[44])) {
					return;
				}
				// Both remaining states reuse the frames of the constants43[40] state.
				final int framePeriod = constants43[28];
				final int framePhase;
				if (lessThan(framePhase = Game.tick % framePeriod, constants43[13])) {
					SpriteSheet.drawFrame(g, constants43[41], x, y, constants43[2], constants43[4]);
					"".length();
					if ("  ".length() < "".length()) {
						return;
					}
				} else if (lessThan(framePhase, constants43[30])) {
					SpriteSheet.drawFrame(g, constants43[31], x, y, constants43[2], constants43[4]);
					"".length();
					if (" ".length() == 0) {
						return;
					}
				} else {
					if (notLess(framePhase, constants43[32])) {
						if (notLess(framePhase, constants43[14])) {
							return;
						}
						SpriteSheet.drawFrame(g, constants43[33], x, y, constants43[2], constants43[4]);
						return;
					}
					SpriteSheet.drawFrame(g, constants43[42], x, y, constants43[2], constants43[4]);
				}
			}
			"".length();
			if (null != null) {
				return;
			}
		} else {
			// Level bands are checked from the highest down, and each band picks its own source
			// region. A negative level draws no frame, but its children are still rendered.
			if (atLeast(level, constants43[8])) {
				// Only the highest band moves the source region by frame times constants43[45].
				g.drawRegion(Images.sheet, constants43[2], frame * constants43[45], constants43[46], constants43[45], transform, x, y, constants43[2]);
				"".length();
				if ("".length() != 0) {
					return;
				}
			} else if (atLeast(level, constants43[10]) && below(level, constants43[8])) {
				g.drawRegion(Images.sheet, constants43[2], constants43[2], constants43[22], constants43[22], transform, x, y, constants43[2]);
				"".length();
				if ((0x7f ^ 0x7b) < -" ".length()) {
					return;
				}
			} else if (atLeast(level, constants43[12]) && below(level, constants43[10])) {
				g.drawRegion(Images.sheet, constants43[2], constants43[2], constants43[30], constants43[30], transform, x, y, constants43[2]);
				"".length();
				if (-" ".length() >= 0) {
					return;
				}
			} else if (nonNegative(level) && below(level, constants43[12])) {
				// The lowest band draws the same region as the band above it.
				g.drawRegion(Images.sheet, constants43[2], constants43[2], constants43[30], constants43[30], transform, x, y, constants43[2]);
			}
			// Children are drawn after the frame, and the size is read again on each pass. Each
			// element is cast to Attachment, so a child of any other type throws
			// ClassCastException.
			int i = constants43[2];
			while (lessThan(i, children.size())) {
				((Attachment) children.elementAt(i)).render(g);
				i++;
				"".length();
				if ("".length() != "".length()) {
					return;
				}
			}
		}
	}
}
