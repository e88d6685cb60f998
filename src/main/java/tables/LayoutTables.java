/*
 * Holds static layout counters and an int array shared by every caller in the process; clears()
 * returns them all to zero and null.
 */
package tables;

public final class LayoutTables {
		
	private static int[] layoutConstants;
	
	private static int stateCounter;
	private static int rowOffset;
	private static int columnMask;
	private static int frameIndex;
	private static int pageSize;
	private static int cacheLimit;
	private static int tokenCount;
			
	/**
	 * 用于检测指定参数对象是否为null
	 * 
	 * @param object 待检测的对象
	 * @return 对象为null时返回true，否则返回false
	 */
	private static boolean isNull(Object object) {
		if (null == object) {
			return true;
		}
		return false;
	}
	
	/**
	 * 用于重置存放于LayoutTables类中的静态字段成员
	 */
	public static void clears() {
		stateCounter = 0;
		rowOffset = 0;
		columnMask = 0;
		// The array is set to null rather than emptied, so any reader must check for null before
		// indexing it.
		layoutConstants = null;
		frameIndex = 0;
		pageSize = 0;
		cacheLimit = 0;
		tokenCount = 0;
	}
	
}
