package app;

public final class BoxLookup
{
    /**
     * Works on the object from instance(), not on this receiver, and always returns that object.
     */
    public final BoxLookup findBox(final int n)
    {
        final BoxLookup i;
        (i = instance()).dirty = (BoxLookup.codeTable[1] != 0);
        // The delta is taken against the old cursor, so the cursor must only be overwritten after
        // this line.
        final int n2;
        if (isNonZero(n2 = n - i.cursor)) {
            return i;
        }
        i.cursor = n;
        if (isPresent(i.entries)) {
            // The walk starts at index codeTable[0]; entries before it keep their scores.
            int a = BoxLookup.codeTable[0];
            // Each cell's score moves by the cursor delta, weighted by a factor picked from its state.
            while (lessThan(a, i.entries.size())) {
                final Cell cell;
                if (equalsInt((cell = (Cell)i.entries.elementAt(a)).state.value, BoxLookup.codeTable[2]) && equalsInt(cell.state.value, BoxLookup.codeTable[3])) {
                    if (equalsInt(cell.state.value, BoxLookup.codeTable[4]) && equalsInt(cell.state.value, BoxLookup.codeTable[5]) && equalsInt(cell.state.value, BoxLookup.codeTable[6])) {
                        if (equalsInt(cell.state.value, BoxLookup.codeTable[7]) && equalsInt(cell.state.value, BoxLookup.codeTable[8]) && equalsInt(cell.state.value, BoxLookup.codeTable[9]) && equalsInt(cell.state.value, BoxLookup.codeTable[10]) && equalsInt(cell.state.value, BoxLookup.codeTable[11]) && equalsInt(cell.state.value, BoxLookup.codeTable[12]) && equalsInt(cell.state.value, BoxLookup.codeTable[13]) && equalsInt(cell.state.value, BoxLookup.codeTable[14]) && equalsInt(cell.state.value, BoxLookup.codeTable[15])) {
                            if (equalsInt(cell.state.value, BoxLookup.codeTable[16]) && equalsInt(cell.state.value, BoxLookup.codeTable[17]) && equalsInt(cell.state.value, BoxLookup.codeTable[18]) && equalsInt(cell.state.value, BoxLookup.codeTable[19]) && equalsInt(cell.state.value, BoxLookup.codeTable[20]) && equalsInt(cell.state.value, BoxLookup.codeTable[21])) {
                                // If inRange fails, this cell's score is left unchanged.
                                if (inRange(cell.state.value, BoxLookup.codeTable[22])) {
                                    // The cast cuts the product to 16 bits before adding, so a
                                    // product of 70000 adds 4464.
                                    cell.score += (short)(BoxLookup.codeTable[23] * n2);
                                }
                            }
                            else {
                                cell.score += (short)(n2 * BoxLookup.codeTable[24]);
                            }
                        }
                        else {
                            cell.score += (short)(BoxLookup.codeTable[25] * n2);
                        }
                    }
                    else {
                        cell.score += (short)(n2 * BoxLookup.codeTable[7]);
                    }
                }
                else {
                    cell.score += (short)(n2 * BoxLookup.codeTable[12]);
                }
                ++a;
            }
        }
        return i;
    }
    
    private static int[] codeTable;
}
