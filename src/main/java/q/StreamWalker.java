/*
 * Draws one node per visit, taking one of two paths chosen by secondaryMode. In secondary mode it
 * reduces cachedTextI2.seed3 modulo a table size read from constants43. It then runs stage and
 * that remainder through the test helpers to pick a single second argument for
 * stringTable.writeOp, passing the current x and y; some combinations write nothing. Otherwise it
 * draws a backdrop from sprites.sheet chosen by stackSlot, then renders the Layer objects in
 * elements in index order. Every numeric argument comes from the static constants43 array, so all
 * instances share those values.
 */
package q;

public final class StreamWalker extends BaseVisitor
{

    /**
     * Because it is static, every instance shares it. The highest index read below is 46, so the
     * array needs at least 47 entries or a visit throws ArrayIndexOutOfBoundsException; a null
     * array throws NullPointerException on first use.
     */
    private static int[] constants43;

    /**
     * The two paths are the two arms of one if, so each call either writes at most one entry to
     * stringTable or draws the backdrop and layers, never both.
     */
    @Override
    public final void visitNode( final Node node )
    {
        // The boolean is turned into 1 or 0 so that testFlag can take it as an int.
        if( testFlag( this.secondaryMode ? 1 : 0 ) )
        {
            // the stage picks the frame table, the seed picks a frame within it
            final int n = this.constants43[23];
            // Java's remainder keeps the sign of seed3, so a seed3 of 10 with a table size of 4
            // gives 2, while -10 gives -2. A table size of zero throws ArithmeticException. Only
            // the branch just below reads this remainder.
            final int n2 = this.cachedTextI2.seed3 % n;
            if( testStage( this.stage, this.constants43[24] ) )
            {
                // The two outcomes differ only in the second argument, constants43[25] or [26].
                // Position and the last two arguments match every other writeOp call in this
                // method.
                if( testIndex( n2, this.constants43[13] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[25], this.x, this.y, this.constants43[2], this.constants43[4] );
                    "".length();
                    if( "".length() != 0 )
                    {
                        return;
                    }
                }
                else
                {
                    this.stringTable.writeOp( node, this.constants43[26], this.x, this.y, this.constants43[2], this.constants43[4] );
                    "".length();
                    if( "  ".length() <= 0 )
                    {
                        return;
                    }
                }
            }
            else if( testStage( this.stage, this.constants43[27] ) )
            {
                // This is the same table size as the stage 40 branch and the fallback branch, so a
                // given seed3 yields the same remainder in all three.
                final int n3 = this.constants43[28];
                int n4;
                if( testIndex( n4 = this.cachedTextI2.seed3 % n3, this.constants43[13] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[29], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testIndex( n4, this.constants43[30] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[31], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testIndex( n4, this.constants43[32] ) )
                {
                    // This repeats the second argument used for the first index test, so two
                    // different remainders write the same entry.
                    this.stringTable.writeOp( node, this.constants43[29], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                // When testRemainder accepts the remainder, this stage writes nothing for this
                // node.
                if( testRemainder( n4, this.constants43[14] ) )
                {
                    return;
                }
                // This is reached only when none of the three index tests matched and
                // testRemainder rejected the remainder. The stage 40 branch and the fallback use
                // this same last argument, constants43[33].
                this.stringTable.writeOp( node, this.constants43[33], this.x, this.y, this.constants43[2], this.constants43[4] );
                "".length();
                if( null != null )
                {
                    return;
                }
            }
            else if( testStage( this.stage, this.constants43[34] ) )
            {
                // This stage reads its own table size from index 35 and its own four second
                // arguments, indexes 36 to 39, sharing none with the other branches.
                final int n5 = this.constants43[35];
                int n6;
                if( testIndex( n6 = this.cachedTextI2.seed3 % n5, this.constants43[13] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[36], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testIndex( n6, this.constants43[30] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[37], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testIndex( n6, this.constants43[32] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[38], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testRemainder( n6, this.constants43[14] ) )
                {
                    return;
                }
                this.stringTable.writeOp( node, this.constants43[39], this.x, this.y, this.constants43[2], this.constants43[4] );
                "".length();
                if( " ".length() == "  ".length() )
                {
                    return;
                }
            }
            else if( testStage( this.stage, this.constants43[40] ) )
            {
                // This branch differs from the stage 27 branch only in the first and third second
                // arguments, indexes 41 and 42, which it shares with the fallback branch.
                final int n7 = this.constants43[28];
                int n8;
                if( testIndex( n8 = this.cachedTextI2.seed3 % n7, this.constants43[13] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[41], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testIndex( n8, this.constants43[30] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[31], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testIndex( n8, this.constants43[32] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[42], this.x, this.y, this.constants43[2], this.constants43[4] );
                    return;
                }
                if( testRemainder( n8, this.constants43[14] ) )
                {
                    return;
                }
                this.stringTable.writeOp( node, this.constants43[33], this.x, this.y, this.constants43[2], this.constants43[4] );
                "".length();
                if( -" ".length() != -" ".length() )
                {
                    return;
                }
            }
            else
            {
                // When both range tests hold for stage, the fallback writes nothing, before seed3
                // is even reduced.
                if( testRange( this.stage, this.constants43[43] ) && testRange( this.stage, this.constants43[44] ) )
                {
                    return;
                }
                final int n9 = this.constants43[28];
                int n10;
                if( testIndex( n10 = this.cachedTextI2.seed3 % n9, this.constants43[13] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[41], this.x, this.y, this.constants43[2], this.constants43[4] );
                    "".length();
                    if( "  ".length() < "".length() )
                    {
                        return;
                    }
                }
                else if( testIndex( n10, this.constants43[30] ) )
                {
                    this.stringTable.writeOp( node, this.constants43[31], this.x, this.y, this.constants43[2], this.constants43[4] );
                    "".length();
                    if( " ".length() == 0 )
                    {
                        return;
                    }
                }
                else
                {
                    // Index 42 is written when testRemainder rejects against index 32. Index 33 is
                    // written when it accepts there but rejects against index 14. When it accepts
                    // against both, nothing is written.
                    if( testRemainder( n10, this.constants43[32] ) )
                    {
                        if( testRemainder( n10, this.constants43[14] ) )
                        {
                            return;
                        }
                        this.stringTable.writeOp( node, this.constants43[33], this.x, this.y, this.constants43[2], this.constants43[4] );
                    }
                    else
                    {
                        this.stringTable.writeOp( node, this.constants43[42], this.x, this.y, this.constants43[2], this.constants43[4] );
                    }
                }
            }
            "".length();
            if( null != null )
            {
                return;
            }
        }
        else
        {
            // The backdrop is picked by testing stackSlot against thresholds at indexes 8, 10 and
            // 12 in turn, and each later arm also needs testSlotBound against the previous
            // threshold. If no arm matches, no backdrop is drawn, but the layers below still
            // render.
            if( testSlot( this.stackSlot, this.constants43[8] ) )
            {
                // The third argument is frame times constants43[45], so each step of frame moves
                // it by that amount, which is also the fifth argument. A very large frame would
                // overflow int and wrap.
                node.visitChild( this.sprites.sheet, this.constants43[2], this.frame * this.constants43[45], this.constants43[46], this.constants43[45], this.transform, this.x, this.y,
                        this.constants43[2] );
                "".length();
                if( "".length() != 0 )
                {
                    return;
                }
            }
            else if( testSlot( this.stackSlot, this.constants43[10] ) && testSlotBound( this.stackSlot, this.constants43[8] ) )
            {
                node.visitChild( this.sprites.sheet, this.constants43[2], this.constants43[2], this.constants43[22], this.constants43[22], this.transform, this.x, this.y,
                        this.constants43[2] );
                "".length();
                if( ( 0x7E ^ 0x7A ) < -" ".length() )
                {
                    return;
                }
            }
            else if( testSlot( this.stackSlot, this.constants43[12] ) && testSlotBound( this.stackSlot, this.constants43[10] ) )
            {
                // This arm passes exactly the same arguments as the last arm below, so these two
                // stackSlot bands draw an identical backdrop.
                node.visitChild( this.sprites.sheet, this.constants43[2], this.constants43[2], this.constants43[30], this.constants43[30], this.transform, this.x, this.y,
                        this.constants43[2] );
                "".length();
                if( -" ".length() >= 0 )
                {
                    return;
                }
            }
            else if( testSlotValue( this.stackSlot ) && testSlotBound( this.stackSlot, this.constants43[12] ) )
            {
                node.visitChild( this.sprites.sheet, this.constants43[2], this.constants43[2], this.constants43[30], this.constants43[30], this.transform, this.x, this.y,
                        this.constants43[2] );
            }
            // then let every element draw itself
            int i = this.constants43[2];
            // Control reaches this loop after whichever backdrop arm ran, or none. i starts at
            // constants43[2] and rises by one while testIndex accepts it against elements.size(),
            // which is read again on every pass. Each entry is cast to Layer, so any other object
            // stored in elements throws ClassCastException.
            while( testIndex( i, this.elements.size() ) )
            {
                ( (Layer) this.elements.elementAt( i ) ).render( node );
                ++i;
                "".length();
                if( "   ".length() <= 0 )
                {
                    return;
                }
            }
        }
    }
}
