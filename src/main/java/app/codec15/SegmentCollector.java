/*
 * Moves a homing object by one tick per update() call, working on the inherited position, angle,
 * speed, steps, mode and trail fields. Each tick it first adds a trail puff chosen by age band.
 * With a target set, it turns toward the target, speeds up, moves, and picks a sprite frame from
 * the heading. It then checks for a hit against the target or the player. Finally it steers and
 * moves again, then ages the trail puffs.
 */
package app.codec15;

public final class SegmentCollector extends ParticleCollector {
    /**
     * Every threshold, shift and index used by update() is read from this array by position, so it
     * must be filled before the first update() call.
     */
    private static int[] constants;

    @Override
    public final void update() {
        // 按存活时间生成尾迹粒子
        if (atLeast(age, constants[8])) {
            TrailParticle puff = new TrailParticle(x, y, constants[9]);
            trail.addElement(puff);
            "".length();
            if ("".length() > (0x10 ^ 0x14)) return;
        } else if (atLeast(age, constants[10])
                && lessThan(age, constants[8])) {
            TrailParticle puff = new TrailParticle(x, y, constants[11]);
            trail.addElement(puff);
            "".length();
            if (-(123 + 158 - 116 + 21 ^ 33 + 168 - 78 + 67) >= 0) return;
        } else if (atLeast(age, constants[12])
                && lessThan(age, constants[10])) {
            TrailParticle puff = new TrailParticle(x, y, constants[13]);
            trail.addElement(puff);
            "".length();
            if ((0x90 ^ 0x95) == 0) return;
        } else if (isNotNegative(age)
                && lessThan(age, constants[12])) {
            TrailParticle puff = new TrailParticle(x, y, constants[4]);
            trail.addElement(puff);
        }
        // 追踪目标：转向并前进
        if (isNotNull(target)) {
            int dx = target.posX - x;
            // The aim point sits above posY by the target's height shifted right by constants[1].
            int dy = target.posY - (target.height >> constants[1]) - y;
            // Once steps reaches constants[15], pursuit stops here, and the hit check below then
            // fires from the step limit alone.
            steps += constants[1];
            if ((!isBelow(MathUtil.abs(dx), constants[14])
                    || atLeast(MathUtil.abs(dy), constants[14]))
                    && lessThan(steps, constants[15])) {
                int targetAngle;
                if (!atLeast(Math.abs((targetAngle = MathUtil.atan2(dx, dy)) - angle),
                        constants[3]) || greaterThan(dx * dx + dy * dy, constants[16])) {
                    int newAngle;
                    // The turn per tick is capped at constants[17]. The sign of the difference,
                    // checked against constants[18] and constants[19], picks adding or
                    // subtracting, and normalizeAngle wraps the result.
                    if (atLeast(Math.abs(targetAngle - angle), constants[17])) {
                        if (isPositive(targetAngle - angle)
                                && !atLeast(targetAngle - angle, constants[18])
                                || !atLeast(targetAngle - angle, constants[19])) {
                            newAngle = MathUtil.normalizeAngle(angle + constants[17]);
                            "".length();
                            if (" ".length() > "  ".length()) return;
                        } else {
                            newAngle = MathUtil.normalizeAngle(angle - constants[17]);
                            "".length();
                            if (-" ".length() > " ".length()) return;
                        }
                    } else {
                        newAngle = targetAngle;
                    }
                    angle = newAngle;
                }
                // Speed grows by constants[21] per tick until it is no longer below constants[20].
                if (isBelow(speed, constants[20])) {
                    speed += constants[21];
                }
                // The velocity is fixed-point: speed times the table cosine or sine, shifted right
                // by constants[7].
                velocityX = speed * MathUtil.cos(angle) >> constants[7];
                velocityY = speed * MathUtil.sin(angle) >> constants[7];
                // Addition binds tighter than a shift, so this computes (dx + velocityX) >>
                // constants[7], not dx + (velocityX >> constants[7]).
                int stepX = dx + velocityX >> constants[7];
                x += stepX;
                int stepY = dy + velocityY >> constants[7];
                y += stepY;
                int heading = MathUtil.atan2(stepX, -stepY);
                // 根据航向选择精灵帧
                int slot = constants[2];
                int dir;
                // Scans angleSteps for the adjacent pair that brackets the heading. If no pair
                // matches, or the matching slot is at least constants[14], the direction falls
                // back to constants[2]. The result indexes directionFrames and directionFlips, so
                // both arrays must cover every value it can take.
                while (true) {
                    if (atLeast(slot, angleSteps.length - constants[1])) {
                        dir = constants[2];
                        "".length();
                        if (-"   ".length() >= 0) return;
                        break;
                    }
                    if (!atLeast(heading, angleSteps[slot])
                            || !lessThan(heading, angleSteps[slot + constants[1]])) {
                        slot++;
                        "".length();
                        if ((0x40 ^ 4 ^ (0x16 ^ 0x56)) <= -" ".length()) return;
                        continue;
                    }
                    int chosen;
                    if (atLeast(slot, constants[14])) {
                        chosen = constants[2];
                        "".length();
                        if (null != null) return;
                    } else {
                        chosen = slot;
                    }
                    dir = chosen;
                    "".length();
                    if (-(0x81 ^ 0x85) >= 0) return;
                    break;
                }
                direction = dir;
                frame = directionFrames[direction];
                flipped = directionFlips[direction];
            }
        }
        // In modes other than 0 and 1, the steering and movement below work from this default
        // offset.
        int dx = constants[2];
        int dy = constants[2];
        // 命中检测
        if (isZero(mode)) {
            dx = target.posX - x;
            dy = target.posY - constants[7] - y;
            steps += constants[1];
            // When the target's state matches constants[11] or constants[22], the object also
            // closes 1/constants[9] of the gap each tick. Integer division truncates toward zero
            // here.
            if (!notEqual(target.state, constants[11])
                    || equalTo(target.state, constants[22])) {
                x += (target.posX - x) / constants[9];
                y += (target.posY - y) / constants[9];
            }
            // A hit needs both offsets below constants[14], or the step limit to be passed. After
            // a hit the object leaves the shared objects list, and the early return skips the
            // trail update for that tick.
            if (isBelow(MathUtil.abs(dx), constants[14])
                    && !atLeast(MathUtil.abs(dy), constants[14])
                    || greaterThan(steps, constants[15])) {
                target.takeHit(damage, hitType, hitPower, hitDelay);
                ParticleCollector.objects.removeElement(this);
                "".length();
                return;
            }
        } else if (equalTo(mode, constants[1])) {
            // Mode 1 chases the player's centre and only raises the hurt flag instead of calling
            // takeHit.
            dx = player.centerX - x;
            dy = player.centerY - constants[7] - y;
            steps += constants[1];
            if (isBelow(MathUtil.abs(dx), constants[14])
                    && !atLeast(MathUtil.abs(dy), constants[14])
                    || greaterThan(steps, constants[15])) {
                player.hurt = constants[1] != 0;
                ParticleCollector.objects.removeElement(this);
                "".length();
                return;
            }
        }
        // This second steering pass uses the offsets from the hit-check branch.
        int targetAngle;
        if (!atLeast(Math.abs((targetAngle = MathUtil.atan2(dx, dy)) - angle),
                constants[3]) || greaterThan(dx * dx + dy * dy, constants[16])) {
            int newAngle;
            if (isBelow(Math.abs(targetAngle - angle), constants[17])) {
                newAngle = targetAngle;
                "".length();
                if (-(0xc7 ^ 0x87 ^ (0xe4 ^ 0xa0)) > 0) return;
            } else if (isPositive(targetAngle - angle)
                    && !atLeast(targetAngle - angle, constants[18])
                    || !atLeast(targetAngle - angle, constants[19])) {
                newAngle = MathUtil.normalizeAngle(angle + constants[17]);
            } else {
                newAngle = MathUtil.normalizeAngle(angle - constants[17]);
                "".length();
                if ("".length() == -" ".length()) return;
            }
            angle = newAngle;
        }
        // The position moves here as well as in the pursuit block, so one tick can move it twice.
        int moveX = dx + velocityX;
        x += moveX >> constants[7];
        int moveY = dy + velocityY;
        y += moveY >> constants[7];
        // 更新并清理尾迹
        int index = constants[2];
        while (isBelow(index, trail.size())) {
            TrailParticle puff;
            (puff = (TrailParticle) trail.elementAt(index)).tick();
            // Each puff is ticked, then dropped once its ticks exceed constants[4].
            if (greaterThan(puff.ticks, constants[4])) {
                trail.removeElementAt(index);
                index--;
            }
            index++;
            "".length();
            if ("".length() != 0) return;
        }
    }
}
