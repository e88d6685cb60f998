/*
 * Moves a task one tick per call. It first adds a trail Element chosen by the band
 * elements_shape_x falls in. When a target exists it steers heading toward a point above the
 * target, moves, and picks the sprite for the travel direction. It then homes on the target or
 * owner according to mode, and removes itself from BaseTextTask.activeTasks on arrival or when age
 * reaches its limit. heading, speed, velocity and age persist between calls, and both steering
 * passes read and update them.
 */
package app.net;

public final class TextTableUpdater extends BaseTextTask {
    /**
     * Table of tuning values read by index; every threshold, shift, step and table limit in
     * execute comes from here.
     */
    private static int[] constants43;

    @Override
    public final void execute() {
        // Bands are tested from the highest threshold down, so each value of elements_shape_x adds
        // at most one Element, whose third argument is the band's table entry.
        if (atLeast(elements_shape_x, constants43[8])) {
            Element element = new Element(shapeA, shapeB, constants43[9]);
            elements.addElement(element);
            "".length();
            if ("".length() > (0x10 ^ 0x14)) {
                return;
            }
        } else if (atLeast(elements_shape_x, constants43[10]) && below(elements_shape_x, constants43[8])) {
            Element element = new Element(shapeA, shapeB, constants43[11]);
            elements.addElement(element);
            "".length();
            if (-(123 + 158 - 116 + 21 ^ 33 + 168 - 78 + 67) >= 0) {
                return;
            }
        } else if (atLeast(elements_shape_x, constants43[12]) && below(elements_shape_x, constants43[10])) {
            Element element = new Element(shapeA, shapeB, constants43[13]);
            elements.addElement(element);
            "".length();
            if ((0x90 ^ 0x95) == 0) {
                return;
            }
        } else if (isNonZero(elements_shape_x) && below(elements_shape_x, constants43[12])) {
            Element element = new Element(shapeA, shapeB, constants43[4]);
            elements.addElement(element);
        }
        // Homing: turn toward the target and pick the sprite for the travel direction
        if (isNotNull(target)) {
            int dx = target.originX - shapeA;
            // Aims above the target's origin by its height shifted right, not at the origin
            // itself.
            int dy = target.originY - (target.height >> constants43[1]) - shapeB;
            age += constants43[1];
            // Steering runs only while the task is outside the square window in at least one axis
            // and age is still below the limit.
            if ((!lessThan(FixedMath.abs(dx), constants43[14])
                    || notLessThan(FixedMath.abs(dy), constants43[14]))
                    && below(age, constants43[15])) {
                int targetAngle;
                // Turns when the angle gap is already small or the squared distance is large; the
                // target angle is assigned inside this test and reused below.
                if (!notLessThan(Math.abs((targetAngle = FixedMath.angle(dx, dy)) - heading), constants43[3])
                        || atLeast(dx * dx + dy * dy, constants43[16])) {
                    int newHeading;
                    if (notLessThan(Math.abs(targetAngle - heading), constants43[17])) {
                        // A gap of at least one step turns by one step; the sign test plus the two
                        // bounds pick the shorter way round when the gap crosses the angle
                        // wraparound.
                        if (isPositive(targetAngle - heading)
                                && !notLessThan(targetAngle - heading, constants43[18])
                                || !notLessThan(targetAngle - heading, constants43[19])) {
                            newHeading = FixedMath.wrapAngle(heading + constants43[17]);
                            "".length();
                            if (" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            newHeading = FixedMath.wrapAngle(heading - constants43[17]);
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                        }
                    } else {
                        newHeading = targetAngle;
                    }
                    heading = newHeading;
                }
                // Speed ramps up by a fixed increment per call until it reaches the cap.
                if (lessThan(speed, constants43[20])) {
                    speed += constants43[21];
                }
                // The product is formed before the shift, because * binds tighter than >>.
                velocityX = speed * FixedMath.cos(heading) >> constants43[7];
                velocityY = speed * FixedMath.sin(heading) >> constants43[7];
                // + binds tighter than >>, so the whole sum is shifted: dx 64 and velocityX 16
                // with a shift of 4 move (64+16)>>4 = 5.
                int stepX = dx + velocityX >> constants43[7];
                shapeA += stepX;
                int stepY = dy + velocityY >> constants43[7];
                shapeB += stepY;
                // stepY is negated so the angle is measured with y pointing up.
                int travelAngle = FixedMath.angle(stepX, -stepY);
                int index = constants43[2];
                int found;
                while (true) {
                    // Stopping one short of the end keeps index+1 inside directionAngles; a travel
                    // angle in no bucket falls back to the starting index.
                    if (notLessThan(index, directionAngles.length - constants43[1])) {
                        found = constants43[2];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                    if (!notLessThan(travelAngle, directionAngles[index])
                            || !below(travelAngle, directionAngles[index + constants43[1]])) {
                        index++;
                        "".length();
                        if ((0x40 ^ 4 ^ (0x16 ^ 0x56)) <= -" ".length()) {
                            return;
                        }
                        continue;
                    }
                    int chosen;
                    // Buckets at or beyond the table entry map to the starting index, so the scan
                    // wraps to the first sprite.
                    if (notLessThan(index, constants43[14])) {
                        chosen = constants43[2];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        chosen = index;
                    }
                    found = chosen;
                    "".length();
                    if (-(0x81 ^ 0x85) >= 0) {
                        return;
                    }
                    break;
                }
                // direction indexes both sprites and spriteOffsets, so each must be at least as
                // long as the buckets in use.
                direction = found;
                sprite = sprites[direction];
                spriteOffset = spriteOffsets[direction];
            }
        }
        int offsetX = constants43[2];
        int offsetY = constants43[2];
        if (isZero(mode)) {
            // Offsets are taken before the pull below, so the arrival test uses the gap at the
            // start of this call.
            offsetX = target.originX - shapeA;
            offsetY = target.originY - constants43[7] - shapeB;
            age += constants43[1];
            if (!notEqualTo(target.kind, constants43[11]) || equalTo(target.kind, constants43[22])) {
                // Integer division means that once a gap is smaller than the divisor it no longer
                // shrinks through this pull.
                shapeA += (target.originX - shapeA) / constants43[9];
                shapeB += (target.originY - shapeB) / constants43[9];
            }
            // Arrival means inside the square window on both axes; reaching the age limit also
            // counts, so the hit always lands eventually.
            if (lessThan(FixedMath.abs(offsetX), constants43[14])
                    && !notLessThan(FixedMath.abs(offsetY), constants43[14])
                    || atLeast(age, constants43[15])) {
                target.onHit(damage, damageType, hitEffect, hitSound);
                // Returning right after removal skips the movement and Element updates below for
                // this call.
                BaseTextTask.activeTasks.removeElement(this);
                "".length();
                return;
            }
        } else if (equalTo(mode, constants43[1])) {
            // Homes on the owner instead; on arrival it flags the owner and removes itself without
            // dealing damage.
            offsetX = owner.posX - shapeA;
            offsetY = owner.posY - constants43[7] - shapeB;
            age += constants43[1];
            if (lessThan(FixedMath.abs(offsetX), constants43[14])
                    && !notLessThan(FixedMath.abs(offsetY), constants43[14])
                    || atLeast(age, constants43[15])) {
                owner.wasHit = constants43[1] != 0;
                BaseTextTask.activeTasks.removeElement(this);
                "".length();
                return;
            }
        }
        // Same turn rule as above, but a small gap is checked first and snaps straight to the
        // target angle.
        int targetAngle;
        if (!notLessThan(Math.abs((targetAngle = FixedMath.angle(offsetX, offsetY)) - heading), constants43[3])
                || atLeast(offsetX * offsetX + offsetY * offsetY, constants43[16])) {
            int newHeading;
            if (lessThan(Math.abs(targetAngle - heading), constants43[17])) {
                newHeading = targetAngle;
                "".length();
                if (-(0xc7 ^ 0x87 ^ (0xe4 ^ 0xa0)) > 0) {
                    return;
                }
            } else if (isPositive(targetAngle - heading)
                    && !notLessThan(targetAngle - heading, constants43[18])
                    || !notLessThan(targetAngle - heading, constants43[19])) {
                newHeading = FixedMath.wrapAngle(heading + constants43[17]);
            } else {
                newHeading = FixedMath.wrapAngle(heading - constants43[17]);
                "".length();
                if ("".length() == -" ".length()) {
                    return;
                }
            }
            heading = newHeading;
        }
        // For any other mode the offsets stay at their starting value, so only velocity moves the
        // task.
        int moveX = offsetX + velocityX;
        shapeA += moveX >> constants43[7];
        int moveY = offsetY + velocityY;
        shapeB += moveY >> constants43[7];
        int index = constants43[2];
        while (lessThan(index, elements.size())) {
            Element element;
            (element = (Element) elements.elementAt(index)).update();
            if (atLeast(element.frame, constants43[4])) {
                elements.removeElementAt(index);
                // Removing shifts later elements down one slot, so index steps back to avoid
                // skipping the next one.
                index--;
            }
            index++;
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
    }
}
