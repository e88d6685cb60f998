/*
 * Advances a scroll animation on each call, using only fields it shares across calls. When the
 * velocity and animating checks pass, it adds a share of the velocity to the primary or the
 * secondary offset, picked by the verticalMode check, bounds that offset, then decays the
 * velocity. Each rendered offset then eases toward its target in fixed-point steps.
 */
package app;

public final class FlagProcessor {

  private static int[] constants41;

  public final void process() {
    if (testFlag(scrollVelocity) && testBit(animating ? 1 : 0)) {
      if (testFlag(verticalMode ? 1 : 0)) {
        // Integer division truncates, so small velocities may add nothing.
        scrollOffset += scrollVelocity / constants41[10];
        if (testZero(scrollOffset)) {
          scrollOffset = constants41[2];
        } else if (testPairB(scrollOffset, maxScrollOffset)) {
          scrollOffset = maxScrollOffset;
        } else {
          // Only an in-range offset is copied straight to the rendered value; bounded ones are
          // reached by the easing below.
          renderedScrollOffset = scrollOffset;
        }
      } else {
        secondaryOffset += scrollVelocity / constants41[10];
        if (testZero(secondaryOffset)) {
          secondaryOffset = constants41[2];
        } else if (testPairB(secondaryOffset, maxSecondaryOffset)) {
          secondaryOffset = maxSecondaryOffset;
        } else {
          renderedSecondaryOffset = secondaryOffset;
        }
      }
      // decay the velocity and stop it once it falls inside the dead band
      scrollVelocity = scrollVelocity * constants41[11] / constants41[8];
      if (testPairA(scrollVelocity, constants41[10]) && testPairB(scrollVelocity, constants41[12])) {
        scrollVelocity = constants41[2];
      }
    }

    if (testPairC(renderedSecondaryOffset, secondaryOffset) && testBit(animating ? 1 : 0)) {
      // The gap is shifted left by constants41[6] into fixed point.
      secondaryStep = secondaryOffset - renderedSecondaryOffset << constants41[6];
      secondaryRemainder += secondaryStep;
      renderedSecondaryOffset += secondaryRemainder >> constants41[13];
      // Masking keeps the leftover fraction, so partial progress carries into the next call.
      secondaryRemainder &= constants41[14];
    }

    if (testPairC(renderedScrollOffset, scrollOffset) && testBit(animating ? 1 : 0)) {
      scrollStep = scrollOffset - renderedScrollOffset << constants41[6];
      scrollRemainder += scrollStep;
      renderedScrollOffset += scrollRemainder >> constants41[13];
      scrollRemainder &= constants41[14];
    }
  }
}
