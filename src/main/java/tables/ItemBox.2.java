package tables;

// The lookup that finds the entry for an index and applies the code-table
// adjustments to it. Members of the class declared in other parts:
//   private static ItemBox create()
//   private static boolean isNotNull(Object o)
//   private static boolean isLess(int i, int i1)
//   private static boolean isZero(int i)
//   private static boolean isEqual(int i, int i1)
//   private static boolean isGreater(int i, int i1)
//   and others, not listed
public final class ItemBox {

	private static int[] codeTable;

	public final ItemBox find(int index) {
		ItemBox itemBox;

		itemBox=create();
		// ready is set before the early return, so it is refreshed even when step is zero.
		itemBox.ready = (codeTable[1]!=0);

		// step is index minus the current offset, e.g. index 10 with offset 4 gives 6; each
		// adjustment below is step times one table value.
		int step=index - itemBox.offset;
		if (isZero(step))
			return itemBox;

		itemBox.offset = index;
		if (isNotNull(itemBox.entries)) {
			// Entries before position codeTable[0] are never adjusted.
			for(int j=codeTable[0];isLess(j,itemBox.entries.size());j++) {
				Entry entry= (Entry) itemBox.entries.elementAt(j);
				if (isEqual(entry.sub.total,codeTable[2]) &&
					isEqual(entry.sub.total,codeTable[3])) {
					if (isEqual(entry.sub.total,codeTable[4]) &&
						isEqual(entry.sub.total,codeTable[5]) &&
						isEqual(entry.sub.total,codeTable[6])) {
						if (isEqual(entry.sub.total,codeTable[7]) &&
							isEqual(entry.sub.total,codeTable[8]) &&
							isEqual(entry.sub.total,codeTable[9]) &&
							isEqual(entry.sub.total,codeTable[10]) &&
							isEqual(entry.sub.total,codeTable[11]) &&
							isEqual(entry.sub.total,codeTable[12]) &&
							isEqual(entry.sub.total,codeTable[13]) &&
							isEqual(entry.sub.total,codeTable[14]) &&
							isEqual(entry.sub.total,codeTable[15])) {
							if (isEqual(entry.sub.total,codeTable[16]) &&
								isEqual(entry.sub.total,codeTable[17]) &&
								isEqual(entry.sub.total,codeTable[18]) &&
								isEqual(entry.sub.total,codeTable[19]) &&
								isEqual(entry.sub.total,codeTable[20]) &&
								isEqual(entry.sub.total,codeTable[21])) {
								if (isGreater(entry.sub.total,codeTable[22]))
									entry.total+=(short) (codeTable[23]
											* step);
							} else
								entry.total+=(short) (step*codeTable[24]);
						}else
							entry.total += (short) (codeTable[25]*step);
					} else
						entry.total+=(short) (step * codeTable[7]);
				}else
					entry.total+=(short)(step*codeTable[12]);
			}
		}
		return itemBox;
	}

}
