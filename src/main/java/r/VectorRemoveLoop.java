/*
 * Runs one tick for a homing entity that fires level-dependent shots, turns toward a goal in
 * limited angle steps and moves there. When it reaches the goal or runs out of ticks, it either
 * hits its target or marks the player, then removes itself from the shared entity list. Each tick
 * runs in a fixed order: spawn one shot, steer toward the target and choose a sprite frame, apply
 * the movement for the current target mode, then update the shots. The fields angle, speed,
 * velocityX, velocityY and ticks carry over between ticks, so each call continues the previous
 * one.
 */
package r;

public final class VectorRemoveLoop extends AbstractEntity {
    /**
     * Every threshold, shift, shot type and frame index in update comes from this static table, so
     * the table must be filled before any instance's first update.
     */
    private static int[] constants;

    @Override
    public final void update() {
        // Spawn a shot whose type depends on the current level.
        if (isGreater(level,
                constants[8])) {
            // The level bands are tested from highest to lowest, so at most one shot is spawned
            // per tick. A level matching no band, for example one that fails isPositive, spawns
            // nothing.
            Shot shot = new Shot(x,
                    y,
                    constants[9]);
            shots.addElement(shot);
            "".length();
            if ("".length() > (0x10 ^ 0x14)) {
                return;
            }
        } else if (isGreater(level,
                constants[10])
                && isAtMost(level,
                constants[8])) {
            Shot shot = new Shot(x,
                    y,
                    constants[11]);
            shots.addElement(shot);
            "".length();
            if (-(123 + 158 - 116 + 21 ^ 33 + 168 - 78 + 67) >= 0) {
                return;
            }
        } else if (isGreater(level,
                constants[12])
                && isAtMost(level,
                constants[10])) {
            Shot shot = new Shot(x,
                    y,
                    constants[13]);
            shots.addElement(shot);
            "".length();
            if ((0x90 ^ 0x95) == 0) {
                return;
            }
        } else if (isPositive(level)
                && isAtMost(level,
                constants[12])) {
            Shot shot = new Shot(x,
                    y,
                    constants[4]);
            shots.addElement(shot);
        }
        // Steer towards the current target and pick the sprite frame for the heading.
        if (isNotNull(target)) {
            // Aims above the target's center, by target.height shifted right by constants[1],
            // rather than at the center itself.
            int dx = target.centerX
                    - x;
            int dy = target.centerY
                    - (target.height
                    >> constants[1])
                    - y;
            // ticks counts updates across calls. Once it passes constants[15], this steering block
            // stops running, and the mode blocks below treat the entity as timed out.
            ticks += constants[1];
            if ((!isLess(GameMath.magnitude(dx),
                    constants[14])
                    || isAtLeast(GameMath.magnitude(dy),
                    constants[14]))
                    && isAtMost(ticks,
                    constants[15])) {
                int targetAngle;
                // The entity turns only when its heading is already within constants[3] of the
                // goal or the squared distance exceeds constants[16]. Otherwise it keeps its
                // angle.
                if (!isAtLeast(Math.abs((targetAngle = GameMath.angleOf(dx,
                        dy))
                        - angle),
                        constants[3]) || isGreater(dx * dx + dy * dy, constants[16])) {
                    int newAngle;
                    // A gap of at least constants[17] is closed by one step of constants[17]. The
                    // sign test and the constants[18]/constants[19] bounds pick the turn
                    // direction, and wrapAngle keeps the result in range. A smaller gap snaps
                    // straight to the goal angle.
                    if (isAtLeast(Math.abs(targetAngle
                            - angle),
                            constants[17])) {
                        if (isNonNegative(targetAngle
                                - angle)
                                && !isAtLeast(targetAngle
                                - angle,
                                constants[18]) || !isAtLeast(targetAngle
                                - angle,
                                constants[19])) {
                            newAngle = GameMath.wrapAngle(angle
                                    + constants[17]);
                            "".length();
                            if (" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            newAngle = GameMath.wrapAngle(angle
                                    - constants[17]);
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
                // Speed rises by constants[21] each tick until it reaches constants[20], and never
                // drops here.
                if (isLess(speed,
                        constants[20])) {
                    speed += constants[21];
                }
                // Speed times cos or sin is shifted right by constants[7] to scale the result back
                // into position units.
                velocityX = speed
                        * GameMath.cos(angle)
                        >> constants[7];
                velocityY = speed
                        * GameMath.sin(angle)
                        >> constants[7];
                // The + binds tighter than >>, so the shift applies to the sum of the remaining
                // offset and the velocity. Movement therefore mixes direct pursuit with the
                // current heading.
                int moveX = dx
                        + velocityX
                        >> constants[7];
                x += moveX;
                int moveY = dy
                        + velocityY
                        >> constants[7];
                y += moveY;
                // The y component is negated before taking the angle, so the heading used for
                // frame choice has y flipped relative to movement.
                int heading = GameMath.angleOf(moveX,
                        -moveY);
                int index = constants[2];
                int frame;
                while (true) {
                    // The loop scans adjacent pairs of directionBounds for the band containing
                    // heading. Running past the last pair without a match falls back to frame
                    // constants[2].
                    if (isAtLeast(index,
                            directionBounds.length
                            - constants[1])) {
                        frame = constants[2];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                    if (!isAtLeast(heading,
                            directionBounds[index])
                            || !isAtMost(heading,
                            directionBounds[index
                            + constants[1]])) {
                        index++;
                        "".length();
                        if ((0x40 ^ 4 ^ (0x16 ^ 0x56)) <= -" ".length()) {
                            return;
                        }
                        continue;
                    }
                    int clamped;
                    // A band index at or above constants[14] is folded back to constants[2], so
                    // only the lower bands get their own frames.
                    if (isAtLeast(index, constants[14])) {
                        clamped = constants[2];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        clamped = index;
                    }
                    frame = clamped;
                    "".length();
                    if (-(0x81 ^ 0x85) >= 0) {
                        return;
                    }
                    break;
                }
                // The sprite and the marked flag are both read at the same frame index, so
                // frameTable and markedByFrame must be at least as long as the highest frame
                // index.
                frameIndex = frame;
                sprite = GameMath.frameTable[frameIndex];
                marked = markedByFrame[frameIndex];
            }
        }
        // If targetMode matches neither branch, these zero-index defaults are what the shared
        // turning and movement code below receives.
        int dx = constants[2];
        int dy = constants[2];
        if (isZero(targetMode)) {
            dx = target.centerX
                    - x;
            dy = target.centerY
                    - constants[7]
                    - y;
            ticks += constants[1];
            if (!isNotEqual(target.state,
                    constants[11])
                    || isEqual(target.state,
                    constants[22])) {
                // While the target's state matches constants[11] or constants[22], the entity is
                // also pulled a fraction of the way toward it. Integer division truncates, so
                // small gaps add no pull.
                x += (target.centerX
                        - x)
                        / constants[9];
                y += (target.centerY
                        - y)
                        / constants[9];
            }
            if (isLess(GameMath.magnitude(dx),
                    constants[14])
                    && !isAtLeast(GameMath.magnitude(dy),
                    constants[14])
                    || isGreater(ticks,
                    constants[15])) {
                // Contact means close on both axes, and running out of ticks counts as contact
                // too. Returning right after removal skips the shot update for this tick.
                target.hit(hitPower,
                        hitKind,
                        hitParam,
                        hitSource);
                AbstractEntity.entities.removeElement(this);
                "".length();
                return;
            }
        } else if (isEqual(targetMode,
                constants[1])) {
            dx = player.posX
                    - x;
            dy = player.y
                    - constants[7]
                    - y;
            ticks += constants[1];
            if (isLess(GameMath.magnitude(dx),
                    constants[14])
                    && !isAtLeast(GameMath.magnitude(dy),
                    constants[14])
                    || isGreater(ticks,
                    constants[15])) {
                // Reaching the player only sets player.marked from constants[1] before the entity
                // removes itself. Nothing is passed to hit here.
                player.marked = constants[1]
                        != 0;
                AbstractEntity.entities.removeElement(this);
                "".length();
                return;
            }
        }
        int targetAngle;
        // Applies the same turning rule as the steering block, but the speed is not updated here.
        // The velocity left from the last steering step is reused.
        if (!isAtLeast(Math.abs((targetAngle = GameMath.angleOf(dx,
                dy))
                - angle),
                constants[3]) || isGreater(dx * dx + dy * dy, constants[16])) {
            int newAngle;
            if (isLess(Math.abs(targetAngle
                    - angle),
                    constants[17])) {
                newAngle = targetAngle;
                "".length();
                if (-(0xc7 ^ 0x87 ^ (0xe4 ^ 0xa0)) > 0) {
                    return;
                }
            } else if (isNonNegative(targetAngle
                    - angle)
                    && !isAtLeast(targetAngle
                    - angle,
                    constants[18]) || !isAtLeast(targetAngle
                    - angle,
                    constants[19])) {
                newAngle = GameMath.wrapAngle(angle
                        + constants[17]);
            } else {
                newAngle = GameMath.wrapAngle(angle
                        - constants[17]);
                "".length();
                if ("".length() == -" ".length()) {
                    return;
                }
            }
            angle = newAngle;
        }
        // This movement adds to any movement already applied in the steering block, so the entity
        // can move twice in one tick.
        int moveX = dx
                + velocityX;
        x += moveX
                >> constants[7];
        int moveY = dy
                + velocityY;
        y += moveY
                >> constants[7];
        // Update the shots and drop the finished ones.
        int n = constants[2];
        // size() is read on every pass because removal shrinks the vector. After removing index n,
        // the n-- then n++ revisits the same index. For example, with three shots and index 1
        // removed, the old index 2 now sits at 1 and is updated next.
        while (isLess(n,
                shots.size())) {
            Shot shot;
            (shot = (Shot) shots.elementAt(n))
                    .update();
            if (isGreater(shot.status,
                    constants[4])) {
                shots.removeElementAt(n);
                n--;
            }
            n++;
            "".length();
            if ("".length() != 0) {
                return;
            }
        }
    }
}
