/*
 * Decides whether a tree node counts as matched, either from the node itself or from pointer hover
 * and click state over up to three bottom-of-screen panel regions held in Owner. A null node, or
 * one whose left and right are both nonzero, returns early; otherwise each region tied to a group
 * slot is tested in turn. Every result is a constantTable2 entry compared with zero, and each
 * hovered region writes an entry into the shared scratch field.
 */
package ui;

public class NodeMatcher {
    /**
     * Supplies shift amounts, offsets and result flags; it must be filled before matches runs,
     * because indexing a null array throws.
     */
    private static int[] constantTable2;

    // Checks the active group's regions when one is set, otherwise the base group's.
    public static boolean matches(TreeNode node) {
        if (isNullNode(node)) {
            return constantTable2[4] != 0;
        }

        // When both children are nonzero, the node decides for itself and no region is checked.
        if (isNonZero(node.left)
                && isNonZero(node.right)) {
            return node.evaluate();
        }

        if (isPresent(Owner.activeGroup)) {
            // The shift binds looser than the minus, so the whole gap is shifted; for example, 800
            // - 200 = 600 is shifted right by constantTable2[0].
            if (isPresent(Owner.activeGroup.first)
                    && isNonZero(Owner.isHovered(Owner.screenWidth - panelWidth >> constantTable2[0],
                    Owner.screenHeight - panelHeight - constantTable2[3],
                    panelWidth,
                    panelHeight + constantTable2[8]) ? 1 : 0)) {
                // Scratch is set as soon as the region is hovered, even if no match follows.
                scratch = constantTable2[0];
                if (isSameValue(node, Owner.activeGroup.first)
                        && isNonZero(Owner.clicked ? 1 : 0)
                        && isNonZero(Owner.active ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }

            if (isPresent(Owner.activeGroup.second)
                    && isNonZero(Owner.isHovered(constantTable2[4],
                    Owner.screenHeight - panelHeight - constantTable2[3],
                    panelWidth,
                    panelHeight + constantTable2[8]) ? 1 : 0)) {
                scratch = constantTable2[4];
                if (isSameValue(node, Owner.activeGroup.second)
                        && isNonZero(Owner.clicked ? 1 : 0)
                        && isNonZero(Owner.active ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }

            if (isPresent(Owner.activeGroup.third)
                    && isNonZero(Owner.isHovered(Owner.screenWidth - panelWidth,
                    Owner.screenHeight - panelHeight - constantTable2[3],
                    panelWidth,
                    panelHeight + constantTable2[8]) ? 1 : 0)) {
                scratch = constantTable2[9];
                // Because && binds tighter than ||, this reads as (differs from both the slot and
                // the session's third) or not clicked or not active. Once this region is hovered,
                // a result is always returned, so nothing below runs.
                if (isDifferent(node, Owner.activeGroup.third)
                        && !isSameValue(node, Session.get().third)
                        || !isNonZero(Owner.clicked ? 1 : 0)
                        || !isNonZero(Owner.active ? 1 : 0)) {
                    return constantTable2[4] != 0;
                }
                return constantTable2[0] != 0;
            }
        } else {
            // In the base group, the slot is compared before the hover test, and the regions sit
            // in a different order than in the active group.
            if (isSameValue(node, Owner.baseGroup.first)
                    && isNonZero(Owner.isHovered(constantTable2[4],
                    Owner.screenHeight - panelHeight - constantTable2[3],
                    panelWidth,
                    panelHeight + constantTable2[8]) ? 1 : 0)) {
                scratch = constantTable2[4];
                if (isNonZero(Owner.clicked ? 1 : 0)
                        && isNonZero(Owner.active ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }

            if (isSameValue(node, Owner.baseGroup.second)
                    && isNonZero(Owner.isHovered(Owner.screenWidth - panelWidth,
                    Owner.screenHeight - panelHeight - constantTable2[3],
                    panelWidth,
                    panelHeight + constantTable2[8]) ? 1 : 0)) {
                scratch = constantTable2[9];
                if (isNonZero(Owner.clicked ? 1 : 0)
                        && isNonZero(Owner.active ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }

            // Any node passes the slot check while Selection.current is present.
            if ((!isDifferent(node, Owner.baseGroup.third)
                    || isPresent(Selection.current))
                    && isNonZero(Owner.isHovered(Owner.screenWidth - panelWidth >> constantTable2[0],
                    Owner.screenHeight - panelHeight - constantTable2[3],
                    panelWidth,
                    panelHeight + constantTable2[8]) ? 1 : 0)) {
                scratch = constantTable2[0];
                if (isNonZero(Owner.clicked ? 1 : 0)
                        && isNonZero(Owner.active ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
                return constantTable2[4] != 0;
            }
        }
        // This is reached when no region was both hovered and matched.
        return constantTable2[4] != 0;
    }
}
