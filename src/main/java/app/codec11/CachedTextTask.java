/*
 * Drives one tick of a homing projectile that leaves a trail of cached text entries. Each execute
 * call first adds a trail entry whose kind depends on the band textThirtyFour falls in. When a
 * target is set, it steers toward the target and picks the sprite frame for its heading. It then
 * either homes on the target or returns to the owner, depending on mode, and stops on arrival or
 * timeout. Finally it advances every trail entry and drops the finished ones.
 */
package app.codec11;

public final class CachedTextTask extends AbstractCachedTextJob {
   /**
    * Shared table of tuning values, read here only by index; it must be filled before execute
    * runs, or every lookup fails.
    */
   private static int[] constants;

   @Override
   public final void execute() {
      // Bands are tested from the highest threshold down, so each value of textThirtyFour adds at
      // most one entry per tick.
      if (atLeast(textThirtyFour, constants[8])) {
         CachedTextEntry entry = new CachedTextEntry(x, y, constants[9]);
         entries.addElement(entry);
         "".length();
         if ("".length() > (0x10 ^ 0x14)) {
            return;
         }
      } else if (atLeast(textThirtyFour, constants[10]) && below(textThirtyFour, constants[8])) {
         CachedTextEntry entry = new CachedTextEntry(x, y, constants[11]);
         entries.addElement(entry);
         "".length();
         if (-(123 + 158 - 116 + 21 ^ 33 + 168 - 78 + 67) >= 0) {
            return;
         }
      } else if (atLeast(textThirtyFour, constants[12]) && below(textThirtyFour, constants[10])) {
         CachedTextEntry entry = new CachedTextEntry(x, y, constants[13]);
         entries.addElement(entry);
         "".length();
         if ((0x90 ^ 0x95) == 0) {
            return;
         }
      } else if (isNonNegative(textThirtyFour) && below(textThirtyFour, constants[12])) {
         CachedTextEntry entry = new CachedTextEntry(x, y, constants[4]);
         entries.addElement(entry);
      }

      if (notNull(target)) {
         // The aim point is raised by half the target's height (height shifted by constants[1]),
         // so the projectile aims at the body rather than the feet.
         int dx = target.posX - x;
         int dy = target.posY - (target.height >> constants[1]) - y;
         ticks += constants[1];
         // Steering continues only while the projectile is not yet within constants[14] on both
         // axes and the tick budget constants[15] is not used up.
         if ((!lessThan(MathUtil.magnitude(dx), constants[14]) || notLess(MathUtil.magnitude(dy), constants[14])) && below(ticks, constants[15])) {
            int angle;
            // The angle is assigned inside the test. Heading changes when the angle gap is under
            // constants[3], or when the squared distance is at least constants[16].
            if (!notLess(Math.abs((angle = MathUtil.angleTo(dx, dy)) - heading), constants[3]) || atLeast(dx * dx + dy * dy, constants[16])) {
               int turned;
               // Large gaps are closed by a fixed step of constants[17] per tick. The two bounds
               // choose the turning side across the angle wraparound, and wrapAngle keeps the
               // result in range.
               if (notLess(Math.abs(angle - heading), constants[17])) {
                  if (isPositive(angle - heading) && !notLess(angle - heading, constants[18]) || !notLess(angle - heading, constants[19])) {
                     turned = MathUtil.wrapAngle(heading + constants[17]);
                     "".length();
                     if (" ".length() > "  ".length()) {
                        return;
                     }
                  } else {
                     turned = MathUtil.wrapAngle(heading - constants[17]);
                     "".length();
                     if (-" ".length() > " ".length()) {
                        return;
                     }
                  }
               } else {
                  turned = angle;
               }

               heading = turned;
            }

            // Speed grows by constants[21] per tick until it reaches constants[20].
            if (lessThan(speed, constants[20])) {
               speed += constants[21];
            }

            velocityX = speed * MathUtil.cos(heading) >> constants[7];
            velocityY = speed * MathUtil.sin(heading) >> constants[7];
            // Addition binds tighter than >>, so this is (dx + velocityX) >> constants[7], the
            // fixed-point offset scaled back to pixels.
            int stepX = dx + velocityX >> constants[7];
            x += stepX;
            int stepY = dy + velocityY >> constants[7];
            y += stepY;
            // stepY is negated so the angle uses the same vertical sense as directionBounds.
            int travelAngle = MathUtil.angleTo(stepX, -stepY);
            // find the sector of directionBounds that holds the travel angle
            int index = constants[2];
            int sector;
            while (true) {
               // Reaching the last bound without a match falls back to sector constants[2].
               if (notLess(index, directionBounds.length - constants[1])) {
                  sector = constants[2];
                  "".length();
                  if (-"   ".length() >= 0) {
                     return;
                  }
                  break;
               }

               // A sector matches when travelAngle lies in the half-open range
               // [directionBounds[index], directionBounds[index+1]).
               if (!notLess(travelAngle, directionBounds[index]) || !below(travelAngle, directionBounds[index + constants[1]])) {
                  index++;
                  "".length();
                  if ((0x40 ^ 4 ^ (0x16 ^ 0x56)) <= -" ".length()) {
                     return;
                  }
                  continue;
               }

               int candidate;
               // Any sector index of constants[14] or more folds back to sector constants[2].
               if (notLess(index, constants[14])) {
                  candidate = constants[2];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  candidate = index;
               }

               sector = candidate;
               "".length();
               if (-(0x81 ^ 0x85) >= 0) {
                  return;
               }
               break;
            }

            direction = sector;
            // frames and flipTable are indexed by the same sector, so both must have at least as
            // many entries as there are sectors.
            currentFrame = frames[direction];
            flipped = flipTable[direction];
         }
      }

      int dx = constants[2];
      int dy = constants[2];
      if (isZero(mode)) {
         dx = target.posX - x;
         dy = target.posY - constants[7] - y;
         ticks += constants[1];
         // For these target states, the projectile also jumps 1/constants[9] of the remaining gap
         // each tick. With a gap of 90 and a divisor of 3, that is 30 pixels.
         if (!differ(target.state, constants[11]) || areEqual(target.state, constants[22])) {
            x += (target.posX - x) / constants[9];
            y += (target.posY - y) / constants[9];
         }

         // On arrival or timeout, the hit is applied and the projectile unregisters itself;
         // returning right away skips the movement below.
         if (lessThan(MathUtil.magnitude(dx), constants[14]) && !notLess(MathUtil.magnitude(dy), constants[14]) || atLeast(ticks, constants[15])) {
            target.takeHit(damage, damageKind, hitForce, hitDelay);
            AbstractCachedTextJob.instances.removeElement(this);
            "".length();
            return;
         }
      } else if (areEqual(mode, constants[1])) {
         dx = owner.originX - x;
         dy = owner.originY - constants[7] - y;
         ticks += constants[1];
         if (lessThan(MathUtil.magnitude(dx), constants[14]) && !notLess(MathUtil.magnitude(dy), constants[14]) || atLeast(ticks, constants[15])) {
            // Marks the owner as free again before the projectile removes itself.
            owner.released = constants[1] != 0;
            AbstractCachedTextJob.instances.removeElement(this);
            "".length();
            return;
         }
      }

      int angle;
      // Same turn-rate rule as the steering step above, but aimed at the mode's own destination.
      if (!notLess(Math.abs((angle = MathUtil.angleTo(dx, dy)) - heading), constants[3]) || atLeast(dx * dx + dy * dy, constants[16])) {
         int turned;
         if (lessThan(Math.abs(angle - heading), constants[17])) {
            turned = angle;
            "".length();
            if (-(0xc7 ^ 0x87 ^ (0xe4 ^ 0xa0)) > 0) {
               return;
            }
         } else if (isPositive(angle - heading) && !notLess(angle - heading, constants[18]) || !notLess(angle - heading, constants[19])) {
            turned = MathUtil.wrapAngle(heading + constants[17]);
         } else {
            turned = MathUtil.wrapAngle(heading - constants[17]);
            "".length();
            if ("".length() == -" ".length()) {
               return;
            }
         }

         heading = turned;
      }

      int moveX = dx + velocityX;
      x += moveX >> constants[7];
      int moveY = dy + velocityY;
      y += moveY >> constants[7];
      int index = constants[2];
      // After a removal, the decrement cancels the increment below, so the element that shifts
      // into this slot is still updated.
      while (lessThan(index, entries.size())) {
         CachedTextEntry entry;
         (entry = (CachedTextEntry) entries.elementAt(index)).update();
         if (atLeast(entry.frame, constants[4])) {
            entries.removeElementAt(index);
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
