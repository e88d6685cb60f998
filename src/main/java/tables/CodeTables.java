package tables;

// Part of a larger class that holds a table of lookup codes and the checks made
// against it. Members used here but declared in other parts:
//   private static boolean isAtMost(int i, int i1)
//   private static boolean isNonZero(int i)
//   private static boolean isLessThan(int i, int i1)
//   private static boolean isAtLeast(int i, int i1)
//   private static boolean notEqual(int i, int i1)
//   private static boolean isEqual(int i, int i1)
//   and two more
public final class CodeTables {
	private static int[] codeTable;


	
}
