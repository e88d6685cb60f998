package game;

/**
 * Moves toward its target or back to its owner, turning its angle step by step,
 * and keeps its trail of items up to date.
 */
public final class ProcessorTask
        extends BaseTask {
    private static int[] constants;

    /**
     * Each call is one tick. It adds at most one trail item, steers and moves, and ends the task
     * on arrival or timeout.
     */
    @Override
    public final void run() {
        // Add a trail item whose kind depends on the band the mode falls into
        if (isAtLeast(mode, constants[8])) {
            Item item = new Item(ownerKey, valueKey, constants[9]);
            items.addElement(item);
        } else if (isAtLeast(mode, constants[10]) && isBelow(mode, constants[8])) {
            Item item = new Item(ownerKey, valueKey, constants[11]);
            items.addElement(item);
        } else if (isAtLeast(mode, constants[12]) && isBelow(mode, constants[10])) {
            Item item = new Item(ownerKey, valueKey, constants[13]);
            items.addElement(item);
        } else if (isAboveZero(mode) && isBelow(mode, constants[12])) {
            Item item = new Item(ownerKey, valueKey, constants[4]);
            items.addElement(item);
        }

        if (isNotNull(target)) {
            int dx = target.posX - ownerKey;
            // Aims above target.posY by the target height shifted right by constants[1].
            int dy = target.posY - (target.height >> constants[1]) - valueKey;
            ticks += constants[1];
            // Steering stops once both axis gaps are under constants[14], or once ticks reach
            // constants[15].
            if ((!isLess(MathUtil.abs(dx), constants[14]) || isGreaterOrEqual(MathUtil.abs(dy), constants[14]))
                    && isBelow(ticks, constants[15])) {
                int targetAngle = MathUtil.angle(dx, dy);
                if (!isGreaterOrEqual(Math.abs(targetAngle - angle), constants[3])
                        || isAtLeast(dx * dx + dy * dy, constants[16])) {
                    int newAngle;
                    // A gap smaller than one step snaps straight to the target angle, so the
                    // heading cannot overshoot it.
                    if (isGreaterOrEqual(Math.abs(targetAngle - angle), constants[17])) {
                        // Turn by one step in the shorter direction
                        if (isPositive(targetAngle - angle) && !isGreaterOrEqual(targetAngle - angle, constants[18])
                                || !isGreaterOrEqual(targetAngle - angle, constants[19])) {
                            newAngle = MathUtil.wrapAngle(angle + constants[17]);
                        } else {
                            newAngle = MathUtil.wrapAngle(angle - constants[17]);
                        }
                    } else {
                        newAngle = targetAngle;
                    }
                    angle = newAngle;
                }

                if (isLess(speed, constants[20])) {
                    speed += constants[21];
                }
                velocityX = speed * MathUtil.cos(angle) >> constants[7];
                velocityY = speed * MathUtil.sin(angle) >> constants[7];
                int stepX = (dx + velocityX) >> constants[7];
                ownerKey += stepX;
                int stepY = (dy + velocityY) >> constants[7];
                valueKey += stepY;

                // Pick the frame whose angle range holds the heading
                int heading = MathUtil.angle(stepX, -stepY);
                int newFrame = constants[2];
                // Each pass reads index + constants[1], so the loop stops before the last entry. A
                // match at or past constants[14] falls back to frame constants[2].
                for (int index = constants[2]; !isGreaterOrEqual(index, frameAngles.length - constants[1]); index++) {
                    if (isGreaterOrEqual(heading, frameAngles[index])
                            && isBelow(heading, frameAngles[index + constants[1]])) {
                        if (isGreaterOrEqual(index, constants[14])) {
                            newFrame = constants[2];
                        } else {
                            newFrame = index;
                        }
                        break;
                    }
                }
                frame = newFrame;
                sprite = sprites[frame];
                spriteOffset = spriteOffsets[frame];
            }
        }

        // In any state other than the two below, dx and dy stay at constants[2], so only velocity
        // moves the task.
        int dx = constants[2];
        int dy = constants[2];
        if (isZero(state)) {
            dx = target.posX - ownerKey;
            dy = target.posY - constants[7] - valueKey;
            ticks += constants[1];
            // With these target statuses the task is also pulled straight toward the target by a
            // share of the gap set by constants[9].
            if (!isNotEqual(target.status, constants[11])
                    || isEqual(target.status, constants[22])) {
                ownerKey += (target.posX - ownerKey) / constants[9];
                valueKey += (target.posY - valueKey) / constants[9];
            }
            if (isLess(MathUtil.abs(dx), constants[14]) && !isGreaterOrEqual(MathUtil.abs(dy), constants[14])
                    || isAtLeast(ticks, constants[15])) {
                // Returning here skips the trail update for this tick.
                target.onHit(damage, impact, hitKind, hitFlags);
                BaseTask.activeTasks.removeElement(this);
                return;
            }
        } else if (isEqual(state, constants[1])) {
            dx = owner.originX - ownerKey;
            dy = owner.originY - constants[7] - valueKey;
            ticks += constants[1];
            if (isLess(MathUtil.abs(dx), constants[14]) && !isGreaterOrEqual(MathUtil.abs(dy), constants[14])
                    || isAtLeast(ticks, constants[15])) {
                owner.returned = constants[1] != 0;
                BaseTask.activeTasks.removeElement(this);
                return;
            }
        }

        int targetAngle = MathUtil.angle(dx, dy);
        if (!isGreaterOrEqual(Math.abs(targetAngle - angle), constants[3])
                || isAtLeast(dx * dx + dy * dy, constants[16])) {
            int newAngle;
            if (isLess(Math.abs(targetAngle - angle), constants[17])) {
                newAngle = targetAngle;
            } else if (isPositive(targetAngle - angle) && !isGreaterOrEqual(targetAngle - angle, constants[18])
                    || !isGreaterOrEqual(targetAngle - angle, constants[19])) {
                newAngle = MathUtil.wrapAngle(angle + constants[17]);
            } else {
                newAngle = MathUtil.wrapAngle(angle - constants[17]);
            }
            angle = newAngle;
        }

        int stepX = dx + velocityX;
        ownerKey += stepX >> constants[7];
        int stepY = dy + velocityY;
        valueKey += stepY >> constants[7];

        // Update the trail items and drop the ones that have run out
        int index = constants[2];
        // items.size() is read on every pass because removal shrinks the vector.
        while (isLess(index, items.size())) {
            Item item;
            (item = (Item) items.elementAt(index)).update();
            if (isAtLeast(item.age, constants[4])) {
                items.removeElementAt(index);
            }
            index++;
        }
    }
}
