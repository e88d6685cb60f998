/*
 * Contract for a table that takes TableEntry objects, clears entries and resets.
 */
package app;

public interface TextTable {

	public void addEntry(TableEntry entry);
	
	public void clearEntries();

	public void reset();
	
}
