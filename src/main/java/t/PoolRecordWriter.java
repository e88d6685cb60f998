/*
 * Moves a pooled record writer in fixed-point steps and records items along the way. Each call to
 * writeRecords first queues one PoolItem whose kind depends on the range typeCode falls in. It
 * then homes in on target, turning angle toward it and picking a direction from angleTable. Next,
 * by mode, it either hits target or marks receiver as arrived once close enough or out of ticks,
 * and leaves the shared instances list. Otherwise it steps owner and ctx and writes every queued
 * item, dropping those of the kind constants43[4].
 */
package t;

public final class PoolRecordWriter extends BaseRecordWriter {

    /**
     * Shared lookup values. Every threshold, shift and kind in writeRecords is read from here, so
     * the array must be filled before any call.
     */
    private static int[] constants43;

    @Override
    public final void writeRecords() {
        // The branches test typeCode against successive bounds, and at most one item is queued per
        // call. The last branch uses kind constants43[4], the same kind the loop at the end
        // removes after writing.
        if (isSame(typeCode, constants43[8])) {
            PoolItem record = new PoolItem(owner, ctx, constants43[9]);
            elements.addElement(record);
            "".length();
            if ("".length() > (0x10 ^ 0x14)) {
                return;
            }
        } else if (isSame(typeCode, constants43[10]) && isBelow(typeCode, constants43[8])) {
            PoolItem record = new PoolItem(owner, ctx, constants43[11]);
            elements.addElement(record);
            "".length();
            if (-(123 + 158 - 116 + 21 ^ 33 + 168 - 78 + 67) >= 0) {
                return;
            }
        } else if (isSame(typeCode, constants43[12]) && isBelow(typeCode, constants43[10])) {
            PoolItem record = new PoolItem(owner, ctx, constants43[13]);
            elements.addElement(record);
            "".length();
            if ((0x90 ^ 0x95) == 0) {
                return;
            }
        } else if (isNegative(typeCode) && isBelow(typeCode, constants43[12])) {
            PoolItem record = new PoolItem(owner, ctx, constants43[4]);
            elements.addElement(record);
        }
        // The ticks counter advanced here is the same one the mode branches below advance and
        // compare to constants43[15].
        if (isDone(target)) {
            int dx = target.x - owner;
            // The vertical offset aims at the target's y less its height shifted right by
            // constants43[1], not at target.y itself.
            int dy = target.y - (target.height >> constants43[1]) - ctx;
            ticks += constants43[1];
            // Steering only runs while the target is outside the constants43[14] box on some axis
            // and ticks is still below constants43[15].
            if ((!isUnder(GameMath.magnitude(dx), constants43[14])
                    || isAtLeast(GameMath.magnitude(dy), constants43[14]))
                    && isBelow(ticks, constants43[15])) {
                int targetAngle;
                // turn toward the target, by at most one step per call
                if (!isAtLeast(Math.abs((targetAngle = GameMath.atan2(dx, dy)) - angle), constants43[3])
                        || isSame(dx * dx + dy * dy, constants43[16])) {
                    int newAngle;
                    if (isAtLeast(Math.abs(targetAngle - angle), constants43[17])) {
                        if (isPositive(targetAngle - angle) && !isAtLeast(targetAngle - angle, constants43[18])
                                || !isAtLeast(targetAngle - angle, constants43[19])) {
                            newAngle = GameMath.wrapAngle(angle + constants43[17]);
                            "".length();
                            if (" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            newAngle = GameMath.wrapAngle(angle - constants43[17]);
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                        }
                    } else {
                        newAngle = targetAngle;
                    }
                    angle = newAngle;
                }
                // Speed rises by constants43[21] per call until it is no longer under
                // constants43[20].
                if (isUnder(speed, constants43[20])) {
                    speed += constants43[21];
                }
                // Multiplication binds before the shift, so the cosine product is scaled down as a
                // whole.
                velocityX = speed * GameMath.cos(angle) >> constants43[7];
                velocityY = speed * GameMath.sin(angle) >> constants43[7];
                // Addition binds before the shift, so the sum is shifted. With dx 6, velocityX 2
                // and a shift of 2, stepX is 8 >> 2 = 2.
                int stepX = dx + velocityX >> constants43[7];
                owner += stepX;
                int stepY = dy + velocityY >> constants43[7];
                ctx += stepY;
                // The y step is negated before atan2, so travelAngle is measured with y pointing
                // the other way from the movement.
                int travelAngle = GameMath.atan2(stepX, -stepY);
                // pick the direction whose angle range holds the travel angle
                int index = constants43[2];
                int found;
                while (true) {
                    // Reaching the end of the table with no match falls back to constants43[2],
                    // which is also the start index.
                    if (isAtLeast(index, angleTable.length - constants43[1])) {
                        found = constants43[2];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                    if (!isAtLeast(travelAngle, angleTable[index])
                            || !isBelow(travelAngle, angleTable[index + constants43[1]])) {
                        index++;
                        "".length();
                        if ((0x40 ^ 4 ^ (0x16 ^ 0x56)) <= -" ".length()) {
                            return;
                        }
                        continue;
                    }
                    int candidate;
                    // An index at or above constants43[14] is folded back to constants43[2].
                    if (isAtLeast(index, constants43[14])) {
                        candidate = constants43[2];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        candidate = index;
                    }
                    found = candidate;
                    "".length();
                    if (-(0x81 ^ 0x85) >= 0) {
                        return;
                    }
                    break;
                }
                direction = found;
                // frameTable and flipTable are indexed by direction, so both must be at least as
                // long as angleTable.
                frame = frameTable[direction];
                flip = flipTable[direction];
            }
        }
        int dx = constants43[2];
        int dy = constants43[2];
        // In mode zero the chase is aimed at target. Any other mode passing isLess chases
        // receiver. Otherwise dx and dy stay at constants43[2], and only velocity moves the writer
        // below.
        if (isZero(mode)) {
            dx = target.x - owner;
            dy = target.y - constants43[7] - ctx;
            ticks += constants43[1];
            if (!matches(target.state, constants43[11]) || isLess(target.state, constants43[22])) {
                // This closes a fraction of the gap. Integer division truncates, so a gap smaller
                // than constants43[9] moves nothing.
                owner += (target.x - owner) / constants43[9];
                ctx += (target.y - ctx) / constants43[9];
            }
            // It finishes either when inside the box on both axes or when ticks equals
            // constants43[15] exactly.
            if (isUnder(GameMath.magnitude(dx), constants43[14])
                    && !isAtLeast(GameMath.magnitude(dy), constants43[14])
                    || isSame(ticks, constants43[15])) {
                target.hit(damage, hitKind, hitPower, hitFlags);
                // Once this writer is off the shared list, the return skips the move and the item
                // writes for this call.
                BaseRecordWriter.instances.removeElement(this);
                "".length();
                return;
            }
        } else if (isLess(mode, constants43[1])) {
            dx = receiver.posX - owner;
            dy = receiver.posY - constants43[7] - ctx;
            ticks += constants43[1];
            if (isUnder(GameMath.magnitude(dx), constants43[14])
                    && !isAtLeast(GameMath.magnitude(dy), constants43[14])
                    || isSame(ticks, constants43[15])) {
                // A flag is set on receiver instead of dealing a hit, then the writer is removed
                // as in mode zero.
                receiver.arrived = constants43[1] != 0;
                BaseRecordWriter.instances.removeElement(this);
                "".length();
                return;
            }
        }
        int targetAngle;
        if (!isAtLeast(Math.abs((targetAngle = GameMath.atan2(dx, dy)) - angle), constants43[3])
                || isSame(dx * dx + dy * dy, constants43[16])) {
            int newAngle;
            // A small difference snaps straight to targetAngle. A larger one moves by
            // constants43[17], and the sign and threshold tests choose the way.
            if (isUnder(Math.abs(targetAngle - angle), constants43[17])) {
                newAngle = targetAngle;
                "".length();
                if (-(0xc7 ^ 0x87 ^ (0xe4 ^ 0xa0)) > 0) {
                    return;
                }
            } else if (isPositive(targetAngle - angle) && !isAtLeast(targetAngle - angle, constants43[18])
                    || !isAtLeast(targetAngle - angle, constants43[19])) {
                newAngle = GameMath.wrapAngle(angle + constants43[17]);
            } else {
                newAngle = GameMath.wrapAngle(angle - constants43[17]);
                "".length();
                if ("".length() == -" ".length()) {
                    return;
                }
            }
            angle = newAngle;
        }
        // Unlike the steering block, this sum is stored before shifting, so the shift applies to
        // dx plus velocity together.
        int stepX = dx + velocityX;
        owner += stepX >> constants43[7];
        int stepY = dy + velocityY;
        ctx += stepY >> constants43[7];
        // Each item is written before its kind is checked, so even removed items are written once.
        int j = constants43[2];
        while (isUnder(j, elements.size())) {
            PoolItem removable = (PoolItem) elements.elementAt(j);
            removable.write();
            if (isSame(removable.kind, constants43[4])) {
                // Removal shifts later items down by one. The j-- undoes the coming j++ so the
                // item now at j is not skipped.
                elements.removeElementAt(j);
                j--;
            }
            j++;
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
    }

}
