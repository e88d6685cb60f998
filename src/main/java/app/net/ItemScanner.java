package app.net;

public final class ItemScanner
{
  public int start;
  public int end;
  public byte marker = 0;
  public int first;
  public int last;
  /**
   * Shared by every instance; a constructor only overwrites it when it finds a match, so a value
   * from an earlier scan survives a scan that finds none.
   */
  public static ItemBox cachedItem = null;
  private static final int ITEM_MARKER = 202;
  private static final int END_MARGIN = 30;
  private static final int GATE_VALUE = 8;

  public ItemScanner(int startIX, int endIX)
  {
	this.start = startIX;
	this.end = endIX;
	int i = 0x0 ^ 0x0;
	// remembers the last registered item carrying ITEM_MARKER
	while (_lt (i, Registry.items.size()))
	{
      ItemBox rb = (ItemBox) Registry.items.elementAt(i);
      if (_eq (rb.marker, ITEM_MARKER))
      {
    	cachedItem = rb;
      }
      i++;
    }
  }

  public static void onLoaded() {}

  public static void clearCachedItem()
  {
	cachedItem = null;
  }

  public final boolean isCompatible()
  {
    // True only when start lies in [lowerBound, lowerBound + upperBound] and end in [span, span +
    // limit + 30], bounds inclusive, and no cached item has gate 8; e.g. lowerBound 100,
    // upperBound 50 accepts start 100 through 150.
    return (int)(((
    (_ge (this.start, Registry.lowerBound) && _le (this.start, Registry.lowerBound + Registry.upperBound) && 
    	_ge (this.end, Registry.span) && _le (this.end, Registry.span + Registry.limit + END_MARGIN) && 
    	(!_nn (cachedItem) || _ne (cachedItem.gate, GATE_VALUE))
    )?1:0) | 0x0) & 1) != 0;
  }

  private static boolean _lt (int x, int y) {
 	return x <  y;
  }
  private static boolean _le (int x, int y){
	return x <= y;
  }
  private static boolean _ne (int x, int y) {
	return x != y;
  }
  private static boolean _eq (int x, int y){
	return x == y;
  }
  private static boolean _ge (int x, int y){
	return x >= y;
  }
  private static boolean _nn (Object value){
	return value != null;
  }
  
  /**
   * Has the same effect as clearCachedItem.
   */
  public static void clears() {
    ItemScanner.cachedItem = null;
  }

  static {
    // Runs once when the class loads, before any constructor.
    Static.regClass(45);
    Loader.load(2);
    onLoaded();
  }
}
