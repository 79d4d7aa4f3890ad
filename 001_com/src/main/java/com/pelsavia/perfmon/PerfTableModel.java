package com.pelsavia.perfmon;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Model that backs the Counters table, which provides information
 * about all of the counters in all of the servers.
 * <p>
 * This model keeps track of any ordering (sorting) that is done by the user.
 * An array of type [int] tells how the rows shown in the table are mapped
 * to real data rows.  If the user sorts rows, this UI mapping will differ
 * from the real data rows.
 */
public class PerfTableModel extends AbstractTableModel implements PerfFrameListener
{
    private static final long serialVersionUID = -3135037094710245915L;

    private PerfFrame frame;
    ResourceBundle bundle;
    int[] rowOrder;                         // mapping from screen to real table rows
    int sortColumn;                         // column used for sorting
    boolean sortAscending = true;           // true = ascending
    
    // Column indexes
    static final int COL_SERVER  = 0;
    static final int COL_COUNTER = 1;
    static final int COL_COLOR   = 2;
    static final int COL_SCALE   = 3;
    static final int COL_VISIBLE = 4;
    static final int COL_CURRENT = 5;
    static final int COL_MINIMUM = 6;
    static final int COL_MAXIMUM = 7;
    
    final String[] columnNames;
    
    // Defines which columns are editable
    final boolean[] editableColumns = {false, true, true, true, true, false, false, false};
    final Object[] columnPrototypes = {
    	"",                     // server
    	"",                     // counter
    	new java.awt.Color(0,0,0),  // color
    	new Float(0),           // scale factor,
    	Boolean.TRUE,           // visible
    	new Integer(0),         // current
    	new Integer(0),         // minimum
    	new Integer(0)};        // maximum
    
    //==============================================================================
    
    public PerfTableModel(PerfFrame frame)
    {
    	super();
    	this.frame = frame;
    	
    	// Load field captions from bundle
    	bundle = ResourceBundle.getBundle("com.pelsavia.perfmon.PerfBundle");
    	
    	// Setup column names
    	columnNames = new String[] {
    			bundle.getString("CAPTION_SERVER"), bundle.getString("CAPTION_COUNTER"), 
    			bundle.getString("CAPTION_COLOR"), bundle.getString("CAPTION_SCALE"), 
    			bundle.getString("CAPTION_VISIBLE"), bundle.getString("CAPTION_CURRENT"), 
    			bundle.getString("CAPTION_MINIMUM"), bundle.getString("CAPTION_MAXIMUM")};
    	
        // create a default sorting order
        int i;
        // The initial identity mapping holds 50 entries; it is rebuilt to the real row count by
        // resetRowOrder whenever the table changes.
        rowOrder = new int[50];
        for (i=0; i<50; i++) rowOrder[i] = i;
    }

	/** @return the number of columns */
    public int getColumnCount() { return columnNames.length; }
    
    /** @return number of editable fields */
    public int getFieldCount() { return 4; }
    
	/** @return the name of a column */
    public String getColumnName(int col) { return columnNames[col]; }
    
	/** @return the number of rows */
    public int getRowCount() { return (frame.getRowIndexes().size()); }
   
	/** @return the value at a particular cell */
    public Object getValueAt(int row, int col) { return getCellValue(row, col, false); }

    /** @return true if the current row in the UI is visible */
    public boolean isRowVisible(int row)
    {
    	// Callers pass a UI row; it must be below rowOrder.length or the lookup throws.
    	row = rowOrder[row];    				// map to real row
        CounterRow counterRow = (CounterRow) frame.getRowIndexes().get(row);
        return (((ServerInfo) frame.getServers().get(counterRow.serverIndex)).isCounterVisible(counterRow.counterIndex)); // visible??
    }
    
    /** @return the value at a particular cell
     * @param row        [in] real row if true, else UI row
     * @param isModelRow [in] true to get real row, else get UI row */
    public Object getCellValue(int row, int col, boolean isModelRow)
    {    
        if (!isModelRow) row = rowOrder[row];   // map to real row
        // Rows of rowOrder that point past the current number of counter rows are treated as
        // empty, so a stale mapping returns null instead of throwing.
        if (row >= frame.getRowIndexes().size()) return null;         // if empty row, return null
        CounterRow counterRow = (CounterRow) frame.getRowIndexes().get(row);// get the row data
        switch (col)
        {
            case COL_SERVER:  // server
            	// show either the full name or abbreviated name
            	if (frame.getShowFullNames())
           		  return ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getFullName();
            	else
           		  return ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getShortName();

            case COL_COUNTER: // counter
                return ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getCounterName(counterRow.counterIndex);
                
            case COL_COLOR:   // Color
                return ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getCounterColor(counterRow.counterIndex);
                
            case COL_SCALE:   // Scale
                return new Float(((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getCounterScale(counterRow.counterIndex));
                
            case COL_VISIBLE: // Visible
                return ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).isCounterVisible(counterRow.counterIndex);
                
            case COL_CURRENT: // Current value
            	int current = ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getCurrentValue(counterRow.counterIndex);
                // A current value of -1 is shown as an empty cell rather than as a number.
                if (current==-1)             
                     return null;
                else return new Integer(current);

            case COL_MINIMUM: // Minimum value
                int minimum = ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getMinimumValue(counterRow.counterIndex);
                // Integer.MAX_VALUE is the "no minimum yet" marker, so it displays as empty
                // instead of 2147483647.
                if (minimum == Integer.MAX_VALUE) // if not set, return null 
                    return null;
                else
                     return new Integer(minimum);
                     
            case COL_MAXIMUM: // Maximum value
                int maximum = ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).getMaximumValue(counterRow.counterIndex);
                // A maximum of -1 means no sample has arrived and displays as empty.
                if (maximum == -1)             // if not set, return null 
                     return null;
                else return new Integer(maximum);
        }
        return null;
    }

    /** @return the class of a column */
    public Class<?> getColumnClass(int col)
    {
      // Column classes come from the prototype objects, so the prototype order must match the COL_
      // indexes; compareRows relies on these classes to pick a comparison.
      return columnPrototypes[col].getClass();
    }
    
    /** @return true if a Cell is editable */
    public boolean isCellEditable(int row, int col) { return editableColumns[col]; }
    
	/** Indicate that the table changed
	 * @param e [in] indicates what changed */
    public void tableChanged(TableModelEvent e)
    {
    	// The sort mapping is discarded before the event fires, so after any data change rows
    	// appear in real order and rowOrder is sized to the new row count.
    	resetRowOrder();   // clear any UI sorting
    	fireTableChanged(e);
    }
    
    /** Clears any UI sorting current in effect */
    public void resetRowOrder()
    {
        int rowCount = getRowCount();
        rowOrder = new int[rowCount];
        for (int i=0; i<rowCount; i++) rowOrder[i] = i;
    }
    
    /** Set the value at a particular cell */
    public void setValueAt(Object value, int row, int col)
    {
        // The UI row is mapped to a real row here, and the real row index is what is passed to
        // fireTableCellUpdated.
        row = rowOrder[row];    // map to real rows
        CounterRow counterRow = (CounterRow) frame.getRowIndexes().get(row);
        if (col==COL_VISIBLE)  // Visible column?
        {
            // Set visibility flag
            ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).setCounterVisible(counterRow.counterIndex, ((Boolean)value).booleanValue());
        }
        else if (col==COL_SCALE)  // Scale value?
        {
            // Update scale factor
            ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).setCounterScale(counterRow.counterIndex, ((Float)value).floatValue());
        }
        else if (col==COL_COLOR)  // Color?
        {
            // Update color
            ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).setCounterColor(counterRow.counterIndex, (Color)value);
        }
        else if (col==COL_COUNTER)  // Counter name?
        {
            // Update counter name
            ((ServerInfo) frame.getServers().get(counterRow.serverIndex)).setCounterName(counterRow.counterIndex, (String)value);
        }
        fireTableCellUpdated(row, col);
        // Edits to color, scale or visibility change what is drawn, so views are repainted as well
        // as the table.
        frame.repaintViews();                   // re-paint data in views
    }

    
    /** Rearranges the UI mapping array so that sorting is achieved and the actual
     * server information is not affected. */
    public void sortRows()
    {
        List<Integer> unsorted = new ArrayList<Integer>();   // Placeholder for unsorted rows
        List<Integer> sorted   = new ArrayList<Integer>();   // Placeholder for sorted rows

        // This is a kind of insertion sort used to sort the rows array.
        //
        // Add the first element of the UI mapping array to the sorted list.
        // Add all others to the unsorted list in reverse order, so that they
        // can be removed easily.
        if (rowOrder.length == 0) return;
        sorted.add(new Integer(rowOrder[0]));
        // Items are pushed at the front and later taken from the back, so they leave unsorted in
        // their original rowOrder sequence.
        for (int i=0; i<rowOrder.length-1; i++) unsorted.add(0, new Integer(rowOrder[i+1]));
            
        // Remove the elements from the unsorted array until there are none left.
        while (unsorted.size() != 0)
        {
            // Remove an element from the unsorted array (always the last)
            Integer item = (Integer)unsorted.remove(unsorted.size()-1);
            boolean inserted = false;

            // Compare the element just removed against each element in the 
            // sorted list. Insert the element in the list sorted by the current column.
            for (int i=0; i<sorted.size(); i++)
            {
                Integer sortedItem = (Integer)sorted.get(i);
                int result = compareRows(item.intValue(), sortedItem.intValue(), sortColumn);
                // On a tie the columns are tried left to right, skipping the sort column, until
                // one differs; rows equal in every column keep their arrival order.
                if (result == 0) // If equal, sort by another column until not equal
                {
                    for (int column=0; (column < getColumnCount() && result==0); column++)
                    {
                        // If the column is not the current pass it into CompareRows
                        if (column != sortColumn)
                            result = compareRows(item.intValue(), sortedItem.intValue(), column);
                    }   
                }
                // compareRows gives item > sortedItem as positive; negating for ascending makes
                // the insert fire when the item is smaller, so with ascending order [3,1] becomes
                // [1,3].
                if (sortAscending) result = -result;
                
                // Insert into sorted array
                if (result > 0)
                {
                    sorted.add(i, item);
                    inserted = true;
                    break;
                }
            }
            // An item that precedes no sorted element goes to the end.
            if (!inserted) sorted.add(item);
        }

        // Place the sorted elements back into the UI mapping array
        for (int i=0; i<sorted.size(); i++)
        {
            rowOrder[i] = ((Integer)sorted.get(i)).intValue();
        }
    }

    
    /** Sort the counters of the table on a given column.
     * @param col       Column to sort on.
     * @param ascending True==ascending order. */
    public void sortBy(int col, boolean ascending)
    {
        // Remember the sort order and allow it to be accessed
        sortAscending = ascending;
        sortColumn = col;

        // Sort, and update the table
        sortRows();
        fireTableChanged(new TableModelEvent(this));    // Fire the event
    }
    
    
    /** Compares two rows and determine which one is "bigger"
     * @return -1 if row1 < row2, 0 if =, or 1 if row1 > row2 */
    public int compareRows(int row1, int row2, int col)
    {
        Class classType = getColumnClass(col);          // get the column type
        Object e1 = getCellValue(row1, col, true);      // get the cell values
        Object e2 = getCellValue(row2, col, true);

        if (e1==null && e2==null) return 0;             // null = null
        // Nulls (empty current, minimum or maximum) sort below any value.
        if (e1==null) return -1;                        // null < not null
        if (e2==null) return 1;                         // not null > null
        
        // Only direct subclasses of Number match here, which covers the Float and Integer columns.
        if (classType.getSuperclass() == java.lang.Number.class)
        {
            double num1 = ((Number)e1).doubleValue();
            double num2 = ((Number)e2).doubleValue();
            if (num1 < num2) return -1;
            if (num1 > num2) return 1;
            return 0;
        }
        else if (classType == java.util.Date.class)
        {
            long date1 = ((Date)e1).getTime();
            long date2 = ((Date)e2).getTime();
            if (date1 < date2) return -1;
            if (date1 > date2) return 1;
            return 0;
        }
        else if (classType == java.lang.String.class)
        {
            int result = ((String)e1).compareTo((String)e2);
            if (result < 0) return -1;
            if (result > 0) return 1;
            return 0;
        }
        else if (classType == java.lang.Boolean.class)
        {
            boolean bool1 = ((Boolean)e1).booleanValue();
            boolean bool2 = ((Boolean)e2).booleanValue();
			if (bool1 == bool2) return 0;
			// true sorts above false.
			if (bool1 == true) return 1;
			return -1;
        }
        else // alphanumeric
        {
            // Types not matched above, such as Color, are compared by their toString text.
            int result = ((String)e1.toString()).compareTo((String)e2.toString());
            if (result < 0) return -1;
            if (result > 0) return 1;
            return 0;
        }
    }

    
    /** Install a sort listener on the table header.
     * @param view table whose header gets the listener. */
    public void installHeaderSorter(final javax.swing.JTable view)
    {
        view.setColumnSelectionAllowed(false);
        MouseAdapter listMouseListener = new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // Find the column clicked on. Since columns can be re-arranged,
                // ask the view for the column index based on the click's X
                // position, then ask the column model for the model index
                // based on the view index.
                int col = view.getColumnModel().getColumnIndexAtX(e.getX());
                // Header columns may be dragged, so the view index is converted to the model index
                // before sorting.
                col = view.convertColumnIndexToModel(col);

                // Check for a single click.
                if (e.getClickCount() == 1 && col != -1)
                {
                    // Check for SHIFT down.
                    boolean ascending = (e.getModifiers() & ActionEvent.SHIFT_MASK) == 0;

                    // Check to see if we sorted earlier. If so, we need to
                    // change the ascending order to descending by reversing
                    // the true for ascending -> false for descending.
                    if (ascending && sortAscending && sortColumn == col)
                    	ascending = false;
                    
                    // Sort the fields on the column clicked
                    sortBy(col, ascending);
                }
            }
        };

        // Add the mouse listener to the header
        view.getTableHeader().addMouseListener(listMouseListener);
    }
}
