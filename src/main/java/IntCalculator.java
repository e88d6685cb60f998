public final class IntCalculator
        extends CodecBase {
    private boolean revealing;
    private PathNode origin;
    private boolean chained;
    private int drawTick;
    private int segmentCount;
    private int[] colors;
    private int revealLimit;
    private static int[] constants2;
    private long lastAdvance;
    private int rebuildCount;
    private SyncVector[] paths;
    private SyncVector points;

    static {
        Static.regClass(63);
        // This must run before any constructor, since the constructor reads constants2.
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    // Builds one path of nodes per point, walking from the origin (or a random free point) towards each point.
    private void buildPaths(SyncVector points, PathNode origin, boolean chained) {
        // An empty point list leaves the previous paths and all fields untouched.
        if (isNotZero(points.size())) {
            this.chained = chained;
            // Only the random-order mode sorts the points by ascending x first. The swap keeps n1
            // as the smallest x found so far for position i.
            if (isZero(chained ? 1 : 0)) {
                SyncVector list = points;
                int size = points.size();
                int i = constants2[1];
                while (isLess(i, size - constants2[3])) {
                    PathNode n1 = (PathNode) list.elementAt(i);
                    int i1 = i + constants2[3];
                    while (isLess(i1, size)) {
                        PathNode n2 = (PathNode) list.elementAt(i1);
                        if (isGreater(n1.x, n2.x)) {
                            list.setElementAt(n1, i1);
                            list.setElementAt(n2, i);
                            n1 = n2;
                        }
                        i1++;
                        "".length();
                        if ("".length() != "".length()) return;
                    }
                    i++;
                    "".length();
                    if (-" ".length() == "   ".length()) return;
                }
            }
            this.points = points;
            this.origin = origin;
            // There is one path list per point, and path i leads to point i. Both process and execute
            // rely on this index match with the point list.
            this.paths = new SyncVector[points.size()];
            int i = constants2[1];
            while (isLess(i, this.paths.length)) {
                this.paths[i] = new SyncVector();
                i++;
                "".length();
                if (" ".length() <= 0) return;
            }
            // nextIndex -1 keeps process from drawing a segment out of the origin, because process
            // only draws for nextIndex >= 0.
            origin.nextIndex = (byte) constants2[8];
            this.paths[constants2[1]].addElement(origin);
            i = constants2[8];
            int i1 = constants2[1];
            int offset;
            l1:
            while (isLess(i1, points.size())) {
                int startX = origin.x;
                int startY = origin.y;
                // With chained set, points are walked in list order, and each path after the
                // first starts at the previous point instead of at the origin.
                if (isNotZero(chained ? 1 : 0) && isNotEqual(i, constants2[8])) {
                    PathNode n1;
                    startX = (n1 = (PathNode) points.elementAt(i)).x;
                    startY = n1.y;
                }
                // Without chained, a random point still in state -1 is chosen and set to state
                // 0 so it is not picked twice. Every path then starts at the origin.
                if (isZero(chained ? 1 : 0)) {
                    SyncVector list = points;
                    int i3 = constants2[1];
                    int i4 = constants2[1];
                    while (isLess(i4, list.size())) {
                        if (isEqual(((PathNode) list.elementAt(i4)).state, constants2[8])) {
                            i3++;
                        }
                        i4++;
                        "".length();
                        if ("  ".length() < "  ".length()) return;
                    }
                    int n2;
                    l2:
                    {
                        if (isNotZero(i3)) {
                            int n3 = MathUtils.randomInt(i3);
                            int n4 = constants2[1];
                            int i5 = constants2[1];
                            while (isLess(i5, list.size())) {
                                PathNode n5;
                                if (isEqual((n5 = (PathNode) list.elementAt(i5)).state, constants2[8])) {
                                    if (isEqual(n3, n4)) {
                                        n5.state = (short) constants2[1];
                                        n2 = i5;
                                        "".length();
                                        if ("   ".length() == " ".length()) return;
                                        break l2;
                                    }
                                    n4++;
                                }
                                i5++;
                                "".length();
                                if ("".length() != 0) return;
                            }
                        }
                        // Reached only when no point is left in state -1, since a pick leaves the
                        // block through break l2.
                        n2 = constants2[8];
                    }
                    i = n2;
                    "".length();
                    if (null != null) return;
                } else {
                    i++;
                }
                // New nodes are numbered on from the path's last position before they were added.
                int index = this.paths[i].size() - constants2[3];
                PathNode target;
                int angle = MathUtils.arcTangent((target = (PathNode) points.elementAt(i)).x - startX,
                        -(target.y - startY));
                int stepLength = MathUtils.randomInt(constants2[9]) + constants2[10];
                int step = constants2[1];
                do {
                    offset = constants2[1];
                    if (isNotZero(step)) {
                        // Step 0 keeps offset 0, so dx and dy are 0 and the first node of every
                        // path sits exactly on the start point. Later steps add a random spread
                        // around the heading to the target.
                        offset = angle - constants2[11] + MathUtils.randomInt(constants2[10]);
                    }
                    int dir = MathUtils.normalizeAngle(offset);
                    // The shift applies to the whole product, since * binds tighter than >>; on a
                    // negative product it rounds toward negative infinity, not toward zero.
                    int dx = stepLength * step * MathUtils.cosLookup(dir) >> constants2[10];
                    offset = -(stepLength * step * MathUtils.sinLookup(dir)) >> constants2[10];
                    // Each node is placed stepLength*step from the start point, not from the
                    // previous node. Step 3, for example, lies three step lengths out along its
                    // own jittered heading.
                    PathNode n5 = new PathNode(startX + dx, startY + offset, index++);
                    this.paths[i].addElement(n5);
                    // The path ends once the new node is within constants2[12] of the target's
                    // distance from the start, and the next point is handled via l1. While
                    // stepLength is positive the distance grows on every pass, which is what ends
                    // this loop.
                    if (isGreaterOrEqual(MathUtils.distance(startX, startY, startX + dx, startY + offset),
                            MathUtils.distance(startX, startY, target.x, target.y) - constants2[12])) {
                        i1++;
                        "".length();
                        if ("".length() != 0) return;
                        "".length();
                        if ("   ".length() != "   ".length()) return;
                        continue l1;
                    }
                    step++;
                    "".length();
                } while (-" ".length() < " ".length());
                return;
            }
            // This second pass appends a copy of each point to its path. Both the point and the
            // copy are set to state -1 and pointed at the path's last node before the copy.
            int n = constants2[1];
            while (isLess(n, this.paths.length)) {
                int size = this.paths[n].size();
                PathNode n2;
                (n2 = (PathNode) points.elementAt(n)).nextIndex = (byte) (this.paths[n].size() - constants2[3]);
                n2.state = (short) constants2[8];
                PathNode n4;
                (n4 = new PathNode(n2.x, n2.y, n2.nextIndex)).state = (short) constants2[8];
                this.paths[n].addElement(n4);
                int i3 = constants2[3];
                // Every node after the first of the original path gets a random number of side
                // nodes at a random radius. These are in state 0 and tagged with that node's
                // position.
                while (isLess(i3, size)) {
                    PathNode n5 = (PathNode) this.paths[n].elementAt(i3);
                    int size2 = MathUtils.randomInt(constants2[0]);
                    int i4 = constants2[1];
                    while (isLess(i4, size2)) {
                        offset = constants2[13] + MathUtils.randomInt(constants2[13]);
                        int radius;
                        int dx = (radius = constants2[11] + MathUtils.randomInt(constants2[10]))
                                * MathUtils.cosLookup(MathUtils.normalizeAngle(offset)) >> constants2[10];
                        offset = -(radius * MathUtils.sinLookup(MathUtils.normalizeAngle(offset))) >> constants2[10];
                        PathNode n6;
                        (n6 = new PathNode(n5.x + dx, n5.y + offset, i3)).state = (short) constants2[1];
                        this.paths[n].addElement(n6);
                        i4++;
                        "".length();
                        if (null != null) return;
                    }
                    i3++;
                    "".length();
                    if ("".length() != 0) return;
                }
                n++;
                "".length();
                if (null != null) return;
            }
        }
    }

    @Override
    public final void process(GraphicsHelper g) {
        this.segmentCount = constants2[1];
        // Counts process calls and wraps to 0 at constants2[15].
        this.drawTick += constants2[3];
        if (isGreaterOrEqual(this.drawTick, constants2[15])) {
            this.drawTick = constants2[1];
        }
        if (isNotNull(this.paths)) {
            int n2 = constants2[1];
            while (isLess(n2, this.paths.length)) {
                int i = constants2[1];
                while (isLess(i, this.paths[n2].size())) {
                    PathNode n;
                    // A segment is drawn only when nextIndex names a position inside the same path
                    // and both ends are on screen.
                    if (isNonNegative((n = (PathNode) this.paths[n2].elementAt(i)).nextIndex)
                            && isLess(n.nextIndex, this.paths[n2].size())) {
                        PathNode n1 = (PathNode) this.paths[n2].elementAt(n.nextIndex);
                        if (isNotZero(Controller.isVisible(n.x, n.y) ? 1 : 0)
                                && isNotZero(Controller.isVisible(n1.x, n1.y) ? 1 : 0)) {
                            g.setColor(this.colors[constants2[1]]);
                            g.drawLine(n.x, n.y, n1.x, n1.y);
                            // State -1 nodes get a second line in the other colour, shifted 1 to
                            // the left in x. A third line, shifted 1 to the right, is added when
                            // both flags are set.
                            if (isEqual(n.state, constants2[8])) {
                                g.setColor(this.colors[constants2[3]]);
                                g.drawLine(n.x - constants2[3], n.y, n1.x - constants2[3], n1.y);
                                if (isNotZero(this.chained ? 1 : 0) && isNotZero(this.revealing ? 1 : 0)) {
                                    g.drawLine(n.x + constants2[3], n.y, n1.x + constants2[3], n1.y);
                                }
                            }
                        }
                        // When both flags are set, segments are counted whether or not they are
                        // drawn. Once the count reaches revealLimit the call stops and revealLimit grows by
                        // constants2[5], so each call reveals a little more.
                        if (isNotZero(this.chained ? 1 : 0) && isNotZero(this.revealing ? 1 : 0)) {
                            this.segmentCount += constants2[3];
                            if (isGreaterOrEqual(this.segmentCount, this.revealLimit)) {
                                this.revealLimit += constants2[5];
                                return;
                            }
                        }
                    }
                    i++;
                    "".length();
                    if (-" ".length() > "   ".length()) return;
                }
                // Path n2 is matched to point n2, so the path array and points must stay
                // the same length. The early return above skips this tick update for the remaining
                // points.
                PathNode n = (PathNode) this.points.elementAt(n2);
                n.tick += constants2[3];
                if (isGreaterOrEqual(n.tick, constants2[15])) {
                    n.tick = (byte) constants2[1];
                }
                n2++;
                "".length();
                if ((0xbe ^ 0xba) == 0) return;
            }
        }
    }

    private static void cinitIntArray() {
        constants2 = new int[16];
        constants2[0] = "  ".length();
        constants2[1] = "".length();
        constants2[2] = -(~0x4038 & 0x4139) & (~0 & 0xFCFDFD);
        constants2[3] = " ".length();
        constants2[4] = -(~0x7576 & 0x7D77) & (~0x4001 & 0xAAFFFD);
        constants2[5] = 9 ^ 0xE;
        constants2[6] = 0x38 ^ 0x5C;
        constants2[7] = (0x26 + 11 - -20 + 69 ^ 0xE + 16 - -150 + 4);
        constants2[8] = -" ".length();
        constants2[9] = (0xAF + 59 - 163 + 106 ^ 0x9C + 138 - 243 + 139);
        constants2[10] = 0x88 ^ 0x82;
        constants2[11] = (0x4C + 116 - 125 + 90 ^ 0x95 + 9 - 95 + 89);
        constants2[12] = 0x11 ^ 0x5;
        constants2[13] = (0x2C + 16 - -33 + 87);
        constants2[14] = "   ".length();
        constants2[15] = 0xB2 ^ 0xBE;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotZero(int i) {
        return i != 0;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    public static void addLinePath(SyncVector points, PathNode origin, boolean flag, int color) {
        IntCalculator created;
        (created = new IntCalculator()).colors[constants2[3]] = color;
        int i2 = constants2[1];
        while (isLess(i2, points.size())) {
            PathNode n;
            // Null entries are kept. A point is dropped when it lies constants2[6] or more from
            // the origin in x, or constants2[7] or more in y.
            if (isNotNull(n = (PathNode) points.elementAt(i2))
                    && (!isLess(MathUtils.absolute(n.x - origin.x), constants2[6])
                    || isGreaterOrEqual(MathUtils.absolute(n.y - origin.y), constants2[7]))) {
                points.removeElementAt(i2);
                i2--;
            }
            i2++;
            "".length();
            if ((35 + 35 - 25 + 122 ^ 132 + 94 - 219 + 156) <= "   ".length()) return;
        }
        // This always builds in chained mode, so the points keep their list order.
        created.buildPaths(points, origin, constants2[3] != 0);
        CodecBase.sceneObjects.addElement(created);
    }

    private static int compareLong(long l, long l1) {
        return (l < l1) ? -1 : ((l == l1) ? 0 : 1);
    }

    @Override
    public final void execute() {
        // Without an origin the object is handed to CodecBase.cacheB.
        if (isNull(this.origin)) {
            CodecBase.cacheB.addElement(this);
            "".length();
            if ("   ".length() < 0) return;
        } else {
            try {
                // Work happens only when frameCount % 2 == 1, so the paths are rebuilt every other
                // frame.
                if (isEqual(Controller.gameTick % constants2[0], constants2[3])) {
                    // Resetting all states to -1 lets the random mode in buildPaths pick every
                    // point again.
                    this.origin.nextIndex = (byte) constants2[8];
                    this.origin.state = (short) constants2[8];
                    int i = constants2[1];
                    while (isLess(i, this.points.size())) {
                        PathNode n;
                        (n = (PathNode) this.points.elementAt(i)).state = (short) constants2[8];
                        n.nextIndex = (byte) constants2[8];
                        i++;
                        "".length();
                        if ("".length() != "".length()) return;
                    }
                    if (isNotZero(this.chained ? 1 : 0)
                            && isNotZero(this.revealing ? 1 : 0)
                            && isGreater(this.points.size(), constants2[3])
                            && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastAdvance, 30L))) {
                        this.lastAdvance = System.currentTimeMillis() / 10L;
                        // The first point becomes the new origin and leaves the list, which leaves
                        // one path fewer on the rebuild below.
                        this.origin = (PathNode) this.points.elementAt(constants2[1]);
                        this.points.removeElementAt(constants2[1]);
                    }
                    buildPaths(this.points, this.origin, this.chained);
                    // The check runs before the increment, so removal from sceneObjects happens on
                    // the fifth rebuild, when the count is 4. revealLimit goes back to its starting
                    // value.
                    if (isGreater(this.rebuildCount, constants2[14])) {
                        this.revealLimit = constants2[5];
                        CodecBase.sceneObjects.removeElement(this);
                        "".length();
                    }
                    this.rebuildCount += constants2[3];
                }
            } catch (Exception ex) {
                return;
            }
            "".length();
            if ("  ".length() > "   ".length()) return;
        }
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    public static void cinitclone() {
        cinitIntArray();
    }

    public IntCalculator() {
        // Slot 0 holds the path line colour and slot 1 the colour of state -1 lines. addLinePath
        // overwrites slot 1.
        final int[] colors = new int[constants2[0]];
        colors[constants2[1]] = constants2[2];
        colors[constants2[3]] = constants2[4];
        this.colors = colors;
        this.points = new SyncVector();
        this.revealing = (constants2[3] != 0);
        this.revealLimit = constants2[5];
    }

    public static void clears() {
        // After this, any use of constants2 throws NullPointerException, because the static block
        // does not run again to refill it.
        IntCalculator.constants2 = null;
    }
}
