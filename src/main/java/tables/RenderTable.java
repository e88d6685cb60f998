/*
 * Draws up to three optional nodes onto a surface in left, middle and right slots, with the middle
 * at baseX and the right measured back from edgeX. The layout flag picks both the origin cell and
 * the vertical shift n. In the flag branch, each set node's box is drawn through that origin.
 * Otherwise each node must also pass an origin check: it then draws itself, or draws an icon
 * followed by its box.
 */
package tables;

public final class RenderTable {
	/**
	 * Read only by index, up to index 18, so render needs at least 19 entries here.
	 */
	private static int[ ] layoutConstants;
	/**
	 * Overwritten by each slot whose node is set, so after render it holds the last of those
	 * slots' check results.
	 */
	private static int checkResult;

	public static void render(final Surface target, final Node first, final Node second, final Node third) {
		final Cell origin = isEnabled(Metrics.layoutFlag ? 1 : 0) ? Cell.origin : Cell.fallbackOrigin;
		// Vertical shift applied to every slot, chosen by the layout flag
		final int n = isEnabled(Metrics.layoutFlag ? 1 : 0) ? RenderTable.layoutConstants[7] : RenderTable.layoutConstants[3];
		if (flag(Metrics.layoutFlag ? 1 : 0)) {
			if (isSet(first)) {
				origin.draw(target, first.box,
						RenderTable.layoutConstants[11],
						Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[9] + n,
						RenderTable.layoutConstants[1]);
			}
			if (isSet(second)) {
				origin.draw(target, second.box, Metrics.baseX,
						Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[9] + n,
						RenderTable.layoutConstants[5]);
			}
			if (isSet(third)) {
				// The link is drawn straight onto the target, and its y leaves out Hud.offsetY and
				// n, so it doesn't shift with the other slots.
				if (isSet(third.link)) {
					target.draw(third.link,
							Metrics.edgeX - RenderTable.layoutConstants[11],
							Metrics.baseY - RenderTable.layoutConstants[15],
							RenderTable.layoutConstants[16]);
				} else {
					origin.draw(target, third.box,
							Metrics.edgeX - RenderTable.layoutConstants[11],
							Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[9] + n,
							RenderTable.layoutConstants[3]);
				}
			}
		} else {
			// Because of &&, getCheck runs and checkResult changes only when first is set.
			if (isSet(first) && check(checkResult = origin.getCheck(first.box))) {
				// The node draws itself only when both links pass; otherwise an icon plus the box
				// is drawn.
				if (check(first.linkA) && check(first.linkB)) {
					first.draw(target);
				} else {
					if (flag(Hud.mode)) {
						target.draw(Icons.primary,
								RenderTable.layoutConstants[3],
								Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[3],
								RenderTable.layoutConstants[1]);
					} else {
						target.draw(Icons.secondary,
								RenderTable.layoutConstants[3],
								Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[3],
								RenderTable.layoutConstants[1]);
					}
					// With baseY 300 and Hud.offsetY 40, the box y is 260 plus layoutConstants[9]
					// plus n, while the icon above sits at 260 plus layoutConstants[3].
					origin.draw(target, first.box, RenderTable.layoutConstants[17],
							Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[9] + n,
							RenderTable.layoutConstants[5]);
				}
			}
			if (isSet(second) && check(checkResult = origin.getCheck(second.box))) {
				if (check(second.linkA) && check(second.linkB)) {
					second.draw(target);
				} else {
					// The icon choice here uses test with index 3, unlike the first slot's flag
					// check and the third slot's index 5.
					if (test(Hud.mode, RenderTable.layoutConstants[3])) {
						target.draw(Icons.primary, Metrics.baseX - RenderTable.layoutConstants[17],
								Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[3],
								RenderTable.layoutConstants[1]);
					} else {
						target.draw(Icons.secondary, Metrics.baseX - RenderTable.layoutConstants[17],
								Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[3],
								RenderTable.layoutConstants[1]);
					}
					origin.draw(target, second.box,
							Metrics.baseX,
							Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[9] + n,
							RenderTable.layoutConstants[5]);
				}
			}
			if (isSet(third) && check(checkResult = origin.getCheck(third.box))) {
				if (check(third.linkA) && check(third.linkB)) {
					third.draw(target);
				} else {
					if (test(Hud.mode, RenderTable.layoutConstants[5])) {
						target.draw(Icons.primary, Metrics.edgeX - RenderTable.layoutConstants[18],
								Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[3],
								RenderTable.layoutConstants[1]);
					} else {
						target.draw(Icons.secondary, Metrics.edgeX - RenderTable.layoutConstants[18],
								Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[3],
								RenderTable.layoutConstants[1]);
					}
					// The box x is offset by index 17 while its icon uses index 18, so the two
					// aren't aligned in this slot.
					origin.draw(target, third.box,
							Metrics.edgeX - RenderTable.layoutConstants[17],
							Metrics.baseY - Hud.offsetY + RenderTable.layoutConstants[9] + n,
							RenderTable.layoutConstants[5]);
				}
			}
		}
	}
}
