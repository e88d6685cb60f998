/*
 * Advances one of two positions by a shrinking step, then eases the stored previous values toward
 * the current ones. Both easing blocks run through a fixed-point accumulator. All divisors, shifts
 * and masks come from the static defaultOutputScale table. That table must be set before process()
 * runs.
 */
package h;

public final class Sequencer {

    /**
     * process() reads indexes 2, 6, 8, 10, 11, 12, 13 and 14, so the table needs at least 15
     * entries.
     */
    private static int[] defaultOutputScale;

    public final void process() {
        // Apply the decaying step to one of the two positions while active
        if (isSet(this.step) && isFlagged(this.active ? 1 : 0)) {
            if (isSet(this.firstAxis ? 1 : 0)) {
                // Integer division truncates toward zero, so a step smaller in magnitude than
                // entry 10 moves nothing.
                this.positionX += this.step / defaultOutputScale[10];
                if (isZero(this.positionX)) {
                    this.positionX = defaultOutputScale[2];
                    "".length();
                    if ((0x4d ^ 0x49) < 0) {
                        return;
                    }
                } else if (isEqual(this.positionX, this.limitX)) {
                    this.positionX = this.limitX;
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                } else {
                    // Only a move that is neither reset nor clamped updates previousX.
                    this.previousX = this.positionX;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
            } else {
                this.positionY += this.step / defaultOutputScale[10];
                if (isZero(this.positionY)) {
                    this.positionY = defaultOutputScale[2];
                    "".length();
                    if ("   ".length() <= "".length()) {
                        return;
                    }
                } else if (isEqual(this.positionY, this.limitY)) {
                    this.positionY = this.limitY;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    this.previousY = this.positionY;
                }
            }

            // Multiplying before dividing keeps the ratio of entries 11 and 8 from being truncated
            // first, though a large step can overflow int.
            this.step = this.step * defaultOutputScale[11] / defaultOutputScale[8];

            if (lessThan(this.step, defaultOutputScale[10]) && isEqual(this.step, defaultOutputScale[12])) {
                this.step = defaultOutputScale[2];
            }
        }

        // Move the previous Y value towards the current one through a fixed-point accumulator
        if (isGreater(this.previousY, this.positionY) && isFlagged(this.active ? 1 : 0)) {
            // Subtraction binds tighter than <<, so the whole difference is shifted left by entry
            // 6.
            this.deltaY = this.positionY - this.previousY << defaultOutputScale[6];
            this.accumulatorY += this.deltaY;
            // The arithmetic shift by entry 13 takes the integer part, rounding down for negative
            // sums.
            this.previousY += this.accumulatorY >> defaultOutputScale[13];

            // The masked remainder carries into the next call.
            this.accumulatorY &= defaultOutputScale[14];
        }

        // Same for the X value
        if (isGreater(this.previousX, this.positionX) && isFlagged(this.active ? 1 : 0)) {
            // Repeats the Y easing with separate X state.
            this.deltaX = this.positionX - this.previousX << defaultOutputScale[6];
            this.accumulatorX += this.deltaX;
            this.previousX += this.accumulatorX >> defaultOutputScale[13];

            this.accumulatorX &= defaultOutputScale[14];
        }
    }
}
