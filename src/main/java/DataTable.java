/**
 * An instance acts either as a record, holding blockIndex and cells keyed by string, or as a cell,
 * holding blockIndex2 and rowIndex.
 */
public final class DataTable
{
	public static Cache tableOne;

	private static int[]	constants11;

	public static Cache tableTwo;
	public static Cache tableThree;
	public static Cache tableFour;
	public static Cache tableFive;
	public static Cache tableSix;

	public int                       blockIndex;
	public int                       blockIndex2;

	public static Cache tableSeven;

	public int                       rowIndex;

	private static Cache tableEight;

	public Cache cells = new Cache();

	static
	{
		Static.regClass(2);
		cinitclone();
	}

	private static void initConstants()
	{
		constants11 = new int[4];
		constants11[0] = "".length();
		constants11[1] = "  ".length();
		// This is 6, the row count of every matrix in tableFive. The next line works out as 0x58 ^
		// 0x77 = 47.
		constants11[2] = 0xB1 ^ 0xB7;
		constants11[3] = 0x6A ^ 0x32 ^ (0x16 ^ 0x61);
	}

	public static void cinitclone()
	{
		// constants11 must be filled before Placeholder.ignore and loadTables index it.
		initConstants();
		Placeholder.ignore(constants11[3]);
		createTables();
	}

	public static void loadTables(StreamCodec inStream)
	{
		try
		{
			// If clearAll or clears has run, this throws on a null table and the method returns at
			// once, so createTables or cinitclone must run first.
			tableSeven.clear();
			tableTwo.clear();
			tableThree.clear();
			tableOne.clear();
			tableFour.clear();
			tableSix.clear();
			tableFive.clear();
			tableEight.clear();
			// The reads follow a fixed stream order. recordCount sizes the next three tables and
			// groupCount the three after the pairs, so no section can be moved alone.
			int recordCount = inStream.getInput().readUnsignedByte();
			for (int i = constants11[0]; isLess(i, recordCount); ++i)
			{
				byte fieldCount = inStream.getInput().readByte();
				short recordKey = inStream.getInput().readShort();
				short recordValue = inStream.getInput().readShort();
				DataTable record = new DataTable();
				record.blockIndex = recordValue;
				// Reads ceil((fieldCount - 2) / 3) cell triples. A fieldCount of 8 runs j = 0 and
				// 3, so two cells; a fieldCount of 2 or less, including a negative byte, reads
				// none.
				for (int j = constants11[0]; isLess(j, fieldCount - constants11[1]); j += 3)
				{
					short cellKey = inStream.getInput().readShort();
					short cellFirst = inStream.getInput().readShort();
					short cellSecond = inStream.getInput().readShort();
					DataTable cell = new DataTable();
					cell.blockIndex2 = cellFirst;
					cell.rowIndex = cellSecond;
					// Keys are stored as decimal strings of the signed short, so -1 becomes "-1".
					record.cells.add("" + cellKey, cell);
				}
				tableTwo.add("" + recordKey, record);
			}
			for (int i = constants11[0]; isLess(i, recordCount); ++i)
			{
				byte fieldCount = inStream.getInput().readByte();
				short recordKey = inStream.getInput().readShort();
				short recordValue = inStream.getInput().readShort();
				DataTable record = new DataTable();
				record.blockIndex = recordValue;
				for (int j = constants11[0]; isLess(j, fieldCount - constants11[1]); j += 3)
				{
					short cellKey = inStream.getInput().readShort();
					short cellFirst = inStream.getInput().readShort();
					short cellSecond = inStream.getInput().readShort();
					DataTable cell = new DataTable();
					cell.blockIndex2 = cellFirst;
					cell.rowIndex = cellSecond;
					record.cells.add("" + cellKey, cell);
				}
				tableThree.add("" + recordKey, record);
			}
			for (int i = constants11[0]; isLess(i, recordCount); ++i)
			{
				final byte fieldCount = inStream.getInput().readByte();
				short recordKey = inStream.getInput().readShort();
				short recordValue = inStream.getInput().readShort();
				DataTable record = new DataTable();
				record.blockIndex = recordValue;
				for (int j = constants11[0]; isLess(j, fieldCount - constants11[1]); j += 3)
				{
					final short cellKey = inStream.getInput().readShort();
					short cellFirst = inStream.getInput().readShort();
					short cellSecond = inStream.getInput().readShort();
					DataTable cell = new DataTable();
					cell.blockIndex2 = cellFirst;
					cell.rowIndex = cellSecond;
					record.cells.add("" + cellKey, cell);
				}
				tableSeven.add("" + recordKey, record);
			}
			final int pairCount = inStream.getInput().readUnsignedByte();
			// Steps by two, so a pairCount of 6 reads three key and value pairs, and 5 also reads
			// three.
			for (int i = constants11[0]; isLess(i, pairCount); i += 2)
			{
				short recordKey = inStream.getInput().readShort();
				short recordValue = inStream.getInput().readShort();
				DataTable record = new DataTable();
				record.blockIndex = recordValue;
				tableEight.add("" + recordKey, record);
			}
			final int groupCount = inStream.getInput().readUnsignedByte();
			for (int i = constants11[0]; isLess(i, groupCount); ++i)
			{
				byte fieldCount = inStream.getInput().readByte();
				short recordKey = inStream.getInput().readShort();
				short recordValue = inStream.getInput().readShort();
				DataTable record = new DataTable();
				record.blockIndex = recordValue;
				for (int j = constants11[0]; isLess(j, fieldCount - constants11[1]); j += 3)
				{
					short cellKey = inStream.getInput().readShort();
					short cellFirst = inStream.getInput().readShort();
					short cellSecond = inStream.getInput().readShort();
					DataTable cell = new DataTable();
					cell.blockIndex2 = cellFirst;
					cell.rowIndex = cellSecond;
					record.cells.add("" + cellKey, cell);
				}
				tableFour.add("" + recordKey, record);
			}
			for (int i = constants11[0]; isLess(i, groupCount); ++i)
			{
				byte fieldCount = inStream.getInput().readByte();
				short recordKey = inStream.getInput().readShort();
				short recordValue = inStream.getInput().readShort();
				DataTable record = new DataTable();
				record.blockIndex = recordValue;
				for (int j = constants11[0]; isLess(j, fieldCount - constants11[1]); j += 3)
				{
					short cellKey = inStream.getInput().readShort();
					short cellFirst = inStream.getInput().readShort();
					short cellSecond = inStream.getInput().readShort();
					DataTable cell = new DataTable();
					cell.blockIndex2 = cellFirst;
					cell.rowIndex = cellSecond;
					record.cells.add("" + cellKey, cell);
				}
				tableSix.add("" + recordKey, record);
			}
			for (int i = constants11[0]; isLess(i, groupCount); ++i)
			{
				byte fieldCount = inStream.getInput().readByte();
				short recordKey = inStream.getInput().readShort();
				short recordValue = inStream.getInput().readShort();
				DataTable record = new DataTable();
				record.blockIndex = recordValue;
				for (int j = constants11[0]; isLess(j, fieldCount - constants11[1]); j += 3)
				{
					short cellKey = inStream.getInput().readShort();
					short cellFirst = inStream.getInput().readShort();
					short cellSecond = inStream.getInput().readShort();
					DataTable cell = new DataTable();
					cell.blockIndex2 = cellFirst;
					cell.rowIndex = cellSecond;
					record.cells.add("" + cellKey, cell);
				}
				tableOne.add("" + recordKey, record);
			}
			// This is a signed byte, so counts above 127 come out negative and no matrices are
			// read.
			byte matrixCount = inStream.getInput().readByte();
			for (int i = constants11[0]; isLess(i, matrixCount); ++i)
			{
				short matrixKey = inStream.getInput().readShort();
				// each entry holds a fixed number of rows of shorts
				int[][] matrix = new int[constants11[2]][];
				for (int row = constants11[0]; isLess(row, constants11[2]); ++row)
				{
					// A negative row length throws on array creation and ends the load.
					final byte rowLength = inStream.getInput().readByte();
					matrix[row] = new int[rowLength];
					for (int column = constants11[0]; isLess(column, rowLength); ++column) matrix[row][column] = inStream.getInput().readShort();
				}
				tableFive.add("" + matrixKey, matrix);
			}
		} catch (final Exception exception)
		{
			// Any read failure ends loading silently. The tables were cleared first, so they keep
			// only the records added before the failure.
			return;
		}
	}

	public static void clearAll()
	{
		tableTwo = null;
		tableThree = null;
		tableSeven = null;
		tableFour = null;
		tableSix = null;
		tableOne = null;
		tableEight = null;
		tableFive = null;
	}

	private static boolean isLess(final int inA, final int inB)
	{
		return inA < inB;
	}

	public static void createTables()
	{
		tableTwo = new Cache();
		tableThree = new Cache();
		tableSeven = new Cache();
		tableFour = new Cache();
		tableSix = new Cache();
		tableOne = new Cache();
		tableEight = new Cache();
		tableFive = new Cache();
	}

	public static void clears()
	{
		// Unlike clearAll, this also drops constants11, so cinitclone must run before the class is
		// used again.
		tableOne = null;
		constants11 = null;
		tableTwo = null;
		tableThree = null;
		tableFour = null;
		tableFive = null;
		tableSix = null;
		tableSeven = null;
		tableEight = null;
	}
}
