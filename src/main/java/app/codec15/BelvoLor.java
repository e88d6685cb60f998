/*
 * Advances a wrapping counter, then, when the enabled and size checks pass, places three elements
 * around a size-derived centre, and finally updates the auxiliary and transformer objects if each
 * is ready.
 */
package app.codec15;

public final class BelvoLor extends BaseTask implements Computable
{
    private static int[] constants;

    @Override
    public final void compute()
    {
        // Advance the counter and wrap it once it passes the size-dependent limit
        state.counter += constants[7];
        // The limit grows with params.size, and the counter resets to constants[8], the limit's
        // own base, rather than to zero.
        if (BelvoLor.isGreater(state.counter,
                constants[8] + (constants[20] * (params.size))))
        {
            state.counter = constants[8];
        }

        if (BelvoLor.checkFlag(params.enabled ? 1 : 0)
                && BelvoLor.inRange(params.size, constants[21]))
        {
            // Position each present element relative to the current size and offset
            if (BelvoLor.isReady(first))
            {
                // Every x starts from size / constants[2]; first and second subtract their own
                // offsets, third adds one, and all three share one y.
                first.x = (params.size / constants[2]) - constants[22];
                first.y = params.offset - constants[12];
            }
            if (BelvoLor.isReady(second))
            {
                second.x = (params.size / constants[2]) - constants[23];
                second.y = params.offset - constants[12];
            }
            if (BelvoLor.isReady(third))
            {
                third.x = (params.size / constants[2]) + constants[24];
                third.y = params.offset - constants[12];
            }
        }

        if (BelvoLor.isReady(auxiliary))
        {
            auxiliary.update();
        }

        if (BelvoLor.isReady(transformer))
        {
            transformer.update();
        }
    }

    /**
     * The comparison is strict, so a counter exactly equal to the limit is kept.
     */
    private static boolean isGreater(final int k1, final int k2) { return k1 > k2; }
}
