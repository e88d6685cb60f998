package codec11;

public final class ItemBox {

    private static int[] codeTable;

    public final ItemBox findItemBox(int index) {
        final ItemBox box = newBox();
        // loaded depends only on codeTable[1], never on index.
        box.loaded = codeTable[1] != 0;
        // delta is taken from the offset before line 13 overwrites it; swapping the two steps
        // would make every adjustment use the new offset.
        final int delta = index - box.offset;
        if (isNonZero(delta)) return box;
        box.offset = index;
        if (isSet(box.entries)) {
            // Iteration starts at codeTable[0], not necessarily zero, and re-reads size() on every
            // pass.
            for (int i = codeTable[0]; lessThan(i, box.entries.size()); ++i) {
                // Every entry must be an ItemSlot; any other element throws ClassCastException.
                final ItemSlot slot = (ItemSlot) box.entries.elementAt(i);
                if (equalsInt(slot.link.value, codeTable[2]) && equalsInt(slot.link.value, codeTable[3])) {
                    if (equalsInt(slot.link.value, codeTable[4])
                            && equalsInt(slot.link.value, codeTable[5])
                            && equalsInt(slot.link.value, codeTable[6])) {
                        if (equalsInt(slot.link.value, codeTable[7])
                                && equalsInt(slot.link.value, codeTable[8])
                                && equalsInt(slot.link.value, codeTable[9])
                                && equalsInt(slot.link.value, codeTable[10])
                                && equalsInt(slot.link.value, codeTable[11])
                                && equalsInt(slot.link.value, codeTable[12])
                                && equalsInt(slot.link.value, codeTable[13])
                                && equalsInt(slot.link.value, codeTable[14])
                                && equalsInt(slot.link.value, codeTable[15])) {
                            if (equalsInt(slot.link.value, codeTable[16])
                                    && equalsInt(slot.link.value, codeTable[17])
                                    && equalsInt(slot.link.value, codeTable[18])
                                    && equalsInt(slot.link.value, codeTable[19])
                                    && equalsInt(slot.link.value, codeTable[20])
                                    && equalsInt(slot.link.value, codeTable[21])) {
                                if (matches(slot.link.value, codeTable[22])) {
                                    // The product is cast to short before the add, so it wraps to
                                    // 16 bits: a product of 70000 adds 4464. Which codeTable
                                    // multiplier applies depends on how far the chain of equalsInt
                                    // checks holds for the slot's link value.
                                    slot.value += (short) (codeTable[23] * delta);
                                    "".length();
                                    if (-(0x34 ^ 0x31) >= 0) return null;
                                }
                            } else {
                                slot.value += (short) (delta * codeTable[24]);
                                "".length();
                                if (null != null) return null;
                            }
                        } else {
                            slot.value += (short) (codeTable[25] * delta);
                            "".length();
                            if (-(0xAD ^ 0x9C ^ (0xA5 ^ 0x90)) > 0) return null;
                        }
                    } else {
                        slot.value += (short) (delta * codeTable[7]);
                        "".length();
                        if ("   ".length() == " ".length()) return null;
                    }
                } else slot.value += (short) (delta * codeTable[12]);
                "".length();
                if ((0x12 ^ 0x16) <= "".length()) return null;
            }
        }
        return box;
    }
}
