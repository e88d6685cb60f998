/*
 * Keeps short animated effects in the shared ItemList.items list. Each effect plays the frames of
 * a World.effectTemplates entry, either at a fixed point or following a Codec's position. The
 * static create methods build and register each instance. tick advances the frame and removes the
 * effect when its expiry time passes, when its loop count runs out, or when the followed Codec is
 * gone; update draws the current frame. All of them read the constants31 table, which the static
 * initializer fills.
 */
package app.codec11;

public final class ItemBox extends ItemList {
    /**
     * Filled once by initConstants during class initialization. The slotIndex initializer, tick
     * and update all index it, so it must be filled before any instance exists or either method
     * runs.
     */
    private static int[] constants31;
    /**
     * Absolute wall-clock time in milliseconds. Zero makes tick count loops instead of checking
     * time.
     */
    private long expiresAt;
    /**
     * When non-null, update copies its posX/posY before drawing, so the effect follows it.
     */
    private Codec reader;

    /**
     * Multiplies each frame's offsetX, and any value other than constants31[0] makes update pick
     * the other transform.
     */
    private int slotIndex = constants31[0];
    /**
     * Together with timeLeft, holds the draw position: timeLeft is x and kind is y. update
     * overwrites both when reader is set.
     */
    private int kind;
    private EffectData nextBox;
    /**
     * Loops left in count mode. The cast keeps only the low 16 bits, so a value of 70000 is stored
     * as 4464.
     */
    private short shortValue;
    private int timeLeft;
    /**
     * Index into nextBox.frames for the frame being shown.
     */
    private int amount;

    static {
        Static.regClass(105);
        // Fills constants31.
        cinitclone();
    }

    // 아이템 생성
    public static void createWithSeconds(int slotType, Codec reader, long expireSeconds) {
        ItemBox itemBox = new ItemBox();
        itemBox.nextBox = World.effectTemplates[slotType];
        itemBox.reader = reader;
        // For example, an expireSeconds of 3 gives an expiry three seconds from now.
        itemBox.expiresAt = System.currentTimeMillis() + expireSeconds * 1000L;
        items.addElement(itemBox);
    }

    /**
     * expiresAt stays zero, so tick removes this effect after value loops instead of after a set
     * time.
     */
    public static void createWithShort(int slotType, Codec reader, int value) {
        ItemBox itemBox = new ItemBox();
        itemBox.nextBox = World.effectTemplates[slotType];
        itemBox.reader = reader;
        itemBox.shortValue = (short) value;
        items.addElement(itemBox);
    }

    /**
     * No reader is set, so the effect stays at this position and the periodic actor check never
     * removes it.
     */
    public static void createFull(int slotType, int timeLeftVal, int kindVal, int value) {
        ItemBox itemBox = new ItemBox();
        itemBox.nextBox = World.effectTemplates[slotType];
        itemBox.timeLeft = timeLeftVal;
        itemBox.kind = kindVal;
        itemBox.shortValue = (short) value;
        items.addElement(itemBox);
    }

    public static void createTyped(int slotType, int timeLeftVal, int kindVal, int value, byte type) {
        ItemBox itemBox = new ItemBox();
        itemBox.nextBox = World.effectTemplates[slotType];
        itemBox.timeLeft = timeLeftVal;
        itemBox.kind = kindVal;
        itemBox.shortValue = (short) value;
        itemBox.slotIndex = type;
        items.addElement(itemBox);
    }

    /**
     * After this call, building an instance or calling tick or update dereferences a null table.
     */
    public static void clears() {
        constants31 = null;
    }

    // 만료 시각이 있으면 시간으로, 없으면 남은 반복 횟수로 제거한다
    @Override
    public final void tick() {
        if (nonZero(compareLong(expiresAt, 0))) {
            amount += constants31[0];
            if (greaterOrEqual(amount, nextBox.frames.length)) {
                amount = constants31[2];
            }
            // Removal happens only once the current time is strictly past expiresAt.
            if (greaterThanZero(compareLong(System.currentTimeMillis() - expiresAt, 0))) {
                if (equalInt(nextBox.id, constants31[4])) {
                    GameView.flag = constants31[2] != 0;
                }
                ItemList.items.removeElement(this);
            }
        } else {
            amount += constants31[0];
            if (greaterOrEqual(amount, nextBox.frames.length)) {
                // Counts one loop each time the frame index runs past the last frame.
                shortValue -= constants31[0];
                if (lessOrZero(shortValue)) {
                    if (equalInt(nextBox.id, constants31[4])) {
                        GameView.flag = constants31[2] != 0;
                    }
                    ItemList.items.removeElement(this);
                } else {
                    amount = constants31[2];
                }
            }
        }

        // 주기적으로 대상이 목록에서 사라졌는지 확인
        if (isZero(GameView.frameCount % constants31[5])
                && notNull(reader)
                && notSame(reader, Codec.getPlayer())
                && isZero(World.actors.contains(reader) ? 1 : 0)) {
            ItemList.items.removeElement(this);
        }
    }

    @Override
    public final void update(GraphicsContext g) {
        if (notNull(reader)) {
            timeLeft = reader.posX;
            kind = reader.posY;
        }
        // Scaling offsetX by slotIndex mirrors the horizontal offset for the other direction.
        int x = timeLeft + nextBox.frames[amount].offsetX * slotIndex;
        int y = kind + nextBox.frames[amount].offsetY;
        if (nonZero(GameView.isVisible(x, y) ? 1 : 0)) {
            int imageId = nextBox.frames[amount].imageId;
            // 방향이 기본값이 아니면 좌우 반전
            int transform;
            if (notEqual(slotIndex, constants31[0])) {
                transform = constants31[1];
            } else {
                transform = constants31[2];
            }
            ImagePainter.drawImage(g, imageId, x, y, transform, constants31[3]);
        }
    }

    /**
     * Returns -1, 0 or 1 by the sign of the difference, so callers can test a long against zero
     * with int helpers.
     */
    private static int compareLong(long val1, long val2) {
        if (val1 < val2) {
            return -1;
        } else if (val1 == val2) {
            return 0;
        } else {
            return 1;
        }
    }

    private static void initConstants() {
        constants31 = new int[6];
        constants31[0] = " ".length();
        constants31[1] = "  ".length();
        constants31[2] = "".length();
        constants31[3] = "   ".length();
        constants31[4] = 0xea ^ 0x92;
        constants31[5] = 20 + 185 - 16 + 1 ^ 173 + 57 - 128 + 79;
    }

    private static boolean equalInt(int a, int b) {
        return a == b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean lessOrZero(int a) {
        return a <= 0;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean greaterThanZero(int a) {
        return a > 0;
    }

    private static boolean notNull(Object o) {
        return !(o == null);
    }

    private static boolean notSame(Object a, Object b) {
        return !(a == b);
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean nonZero(int val) {
        return !(val == 0);
    }

    public static void cinitclone() {
        initConstants();
    }
}
