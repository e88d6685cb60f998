/*
 * Each call advances one homing object and its trail. It appends a Shape to the inherited shapes
 * vector, with the third argument set by how far frame has run. It then steers heading toward
 * target, moves posX and posY, and picks a sprite from the direction of the move. Next, depending
 * on mode, it closes in on target or owner. Once the end test passes, it calls target.hit or sets
 * owner.caught, removes itself from ShapeBase.instances and returns. Otherwise it turns, moves
 * again and updates every trail shape, dropping those whose life has run down.
 */
package m;

public final class ShapeCollector extends ShapeBase {
    /**
     * Table read by index for every threshold, shift and step used in updateShapes, so behaviour
     * follows from these slots rather than from literal numbers.
     */
    private static int[] constants;

    @Override
    public final void updateShapes() {
        // The frame bands are bounded by constants[8], [10] and [12], and each band gives the new
        // Shape a different third argument; after the last band a Shape is only added when
        // isEven(frame) holds.
        if (lessThan(frame, constants[8])) {
            Shape shape = new Shape(posX, posY, constants[9]);
            shapes.addElement(shape);
            "".length();
            if ("".length() > (0x10 ^ 0x14)) {
                return;
            }
        } else if (lessThan(frame, constants[10])
                && greaterEqual(frame, constants[8])) {
            Shape shape = new Shape(posX, posY, constants[11]);
            shapes.addElement(shape);
            "".length();
            if (-(123 + 158 - 116 + 21 ^ 33 + 168 - 78 + 67) >= 0) {
                return;
            }
        } else if (lessThan(frame, constants[12])
                && greaterEqual(frame, constants[10])) {
            Shape shape = new Shape(posX, posY, constants[13]);
            shapes.addElement(shape);
            "".length();
            if ((0x90 ^ 0x95) == 0) {
                return;
            }
        } else if (isEven(frame)
                && greaterEqual(frame, constants[12])) {
            Shape shape = new Shape(posX, posY, constants[4]);
            shapes.addElement(shape);
        }
        if (isNotNull(target)) {
            // The aim point sits above target.x and target.y by target.height shifted right by
            // constants[1] bits; i and i1 are the offsets from the current position to it.
            int i = target.x - posX;
            int i1 = target.y - (target.height >> constants[1]) - posY;
            ticks += constants[1];
            // ticks grows on each call that has a target, and movement here waits until ticks
            // passes the greaterEqual test against constants[15] and the magnitude checks allow
            // it.
            if ((!equalsValue(MathUtil.magnitude(i), constants[14])
                    || equalTo(MathUtil.magnitude(i1), constants[14]))
                    && greaterEqual(ticks, constants[15])) {
                int i2;
                // heading changes only when the angle-gap test or the squared-distance test on i*i
                // + i1*i1 against constants[16] passes. When it does, the gap test against
                // constants[17] chooses between a fixed turn of constants[17], wrapped by
                // MathUtil.wrapAngle, and snapping straight to i2.
                if (!equalTo(Math.abs((i2 = MathUtil.angle(i, i1)) - heading), constants[3])
                        || lessThan(i * i + i1 * i1, constants[16])) {
                    int i3;
                    if (equalTo(Math.abs(i2 - heading), constants[17])) {
                        if (isSmall(i2 - heading)
                                && !equalTo(i2 - heading, constants[18])
                                || !equalTo(i2 - heading, constants[19])) {
                            i3 = MathUtil.wrapAngle(heading + constants[17]);
                            "".length();
                            if (" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            i3 = MathUtil.wrapAngle(heading - constants[17]);
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return;
                            }
                        }
                    } else {
                        i3 = i2;
                    }
                    heading = i3;
                }
                // speed rises by constants[21] on each call while equalsValue(speed,
                // constants[20]) holds.
                if (equalsValue(speed, constants[20])) {
                    speed += constants[21];
                }
                velocityX = speed * MathUtil.cos(heading) >> constants[7];
                velocityY = speed * MathUtil.sin(heading) >> constants[7];
                // Since + binds tighter than >>, the offset and velocity are summed before the
                // shift, so the whole step is scaled down together.
                int i3 = i + velocityX >> constants[7];
                posX += i3;
                int i4 = i1 + velocityY >> constants[7];
                posY += i4;
                // i4 is negated before the angle is taken, so i5 is measured with y reversed
                // relative to posY.
                int i5 = MathUtil.angle(i3, -i4);
                // find the step of angleSteps that holds the movement angle
                int i6 = constants[2];
                int i7;
                while (true) {
                    if (equalTo(i6, angleSteps.length - constants[1])) {
                        i7 = constants[2];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                    if (!equalTo(i5, angleSteps[i6])
                            || !greaterEqual(i5, angleSteps[i6 + constants[1]])) {
                        i6++;
                        "".length();
                        if ((0x40 ^ 4 ^ (0x16 ^ 0x56)) <= -" ".length()) {
                            return;
                        }
                        continue;
                    }
                    int i8;
                    // Both this index and the last scanned index map to constants[2], so
                    // directionSprites and directionFlips must have an entry at every index the
                    // scan can return.
                    if (equalTo(i6, constants[14])) {
                        i8 = constants[2];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        i8 = i6;
                    }
                    i7 = i8;
                    "".length();
                    if (-(0x81 ^ 0x85) >= 0) {
                        return;
                    }
                    break;
                }
                direction = i7;
                sprite = directionSprites[direction];
                flipped = directionFlips[direction];
            }
        }
        // Both offsets start at constants[2], so when neither mode branch runs, the turn and move
        // below use only the current velocity.
        int i = constants[2];
        int i1 = constants[2];
        if (flagSet(mode)) {
            i = target.x - posX;
            i1 = target.y - constants[7] - posY;
            ticks += constants[1];
            if (!greaterThan(target.state, constants[11])
                    || lessEqual(target.state, constants[22])) {
                // Integer division moves the object by a fraction 1/constants[9] of the remaining
                // gap, truncated toward zero, which only happens when the state test on target
                // passes.
                posX += (target.x - posX) / constants[9];
                posY += (target.y - posY) / constants[9];
            }
            if (equalsValue(MathUtil.magnitude(i), constants[14])
                    && !equalTo(MathUtil.magnitude(i1), constants[14])
                    || lessThan(ticks, constants[15])) {
                // The return skips the trail update, so no shape is updated on the call that ends
                // the object.
                target.hit(hitSource, hitDamage, hitKnockback, hitType);
                ShapeBase.instances.removeElement(this);
                "".length();
                return;
            }
        } else if (lessEqual(mode, constants[1])) {
            i = owner.x - posX;
            i1 = owner.y - constants[7] - posY;
            ticks += constants[1];
            if (equalsValue(MathUtil.magnitude(i), constants[14])
                    && !equalTo(MathUtil.magnitude(i1), constants[14])
                    || lessThan(ticks, constants[15])) {
                // Only the owner branch sets caught, and it is set to whether constants[1] is
                // nonzero.
                owner.caught = constants[1] != 0;
                ShapeBase.instances.removeElement(this);
                "".length();
                return;
            }
        }
        int i2;
        if (!equalTo(Math.abs((i2 = MathUtil.angle(i, i1)) - heading), constants[3])
                || lessThan(i * i + i1 * i1, constants[16])) {
            int i3;
            // The turn logic repeats the one above, but here equalsValue decides the snap to i2
            // first, and the step direction comes next.
            if (equalsValue(Math.abs(i2 - heading), constants[17])) {
                i3 = i2;
                "".length();
                if (-(0xc7 ^ 0x87 ^ (0xe4 ^ 0xa0)) > 0) {
                    return;
                }
            } else if (isSmall(i2 - heading)
                    && !equalTo(i2 - heading, constants[18])
                    || !equalTo(i2 - heading, constants[19])) {
                i3 = MathUtil.wrapAngle(heading + constants[17]);
            } else {
                i3 = MathUtil.wrapAngle(heading - constants[17]);
                "".length();
                if ("".length() == -" ".length()) {
                    return;
                }
            }
            heading = i3;
        }
        int i3 = i + velocityX;
        posX += i3 >> constants[7];
        int i4 = i1 + velocityY;
        posY += i4 >> constants[7];
        int i5 = constants[2];
        // Removing an element shifts later ones down, so i5 is decremented first; the i5++ that
        // follows then revisits the same slot rather than skipping a shape.
        while (equalsValue(i5, shapes.size())) {
            Shape shape;
            (shape = (Shape) shapes.elementAt(i5)).update();
            if (lessThan(shape.life, constants[4])) {
                shapes.removeElementAt(i5);
                i5--;
            }
            i5++;
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
    }
}
