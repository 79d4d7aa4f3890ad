package com.pelsavia.to.treetable.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Represents a wbs row and contains references
 * to its parents and possibly children.
 */
public class RPGridWbsRow extends RPGridModel 
{
	private static final long serialVersionUID = 3124872191976231060L;
	/**
     * The action associated with current state of the row.
     * Certain actions require special handling.
     */
    protected RowActionType m_rowActionType;
 
    /**
     * Availability of the wbs level elements(derivation)
     */
    protected double m_available;
    
    /** 
     * Id of the project this wbs row belongs to.
     */
    protected String m_projectId;

    /**
     * Set from outside and read by the load and filter checks, so it can be true even when no
     * child rows are present in m_rows.
     */
    private boolean m_hasChildren;
    
    /**
     * This set of parent portfolio IDs is to insure this wbs is added to
     * all PfolRow's Child Set, because a WBS can have multiple parents.
     */
    protected Set<String> m_parentPortfolioIdsSet = new HashSet<String>();
     
     
    /**
     * @return the projectId
     */
    public String getProjectId()
    {
        return m_projectId;
    }

    /**
     * @param projectId the projectId to set
     */
    public void setProjectId(String projectId)
    {
        m_projectId = projectId;
    }

    /**
     * @return the available
     */
    public double getAvailable()
    {
        return m_available;
    }

    /**
     * @param available the available to set
     */
    public void setAvailable(double available)
    {
        m_available = available;
    }

    /**
     * Constructor
     */
    public RPGridWbsRow()
    {
        super();
        // A new row starts with no pending action and zero availability.
        m_rowActionType = RowActionType.NO_OP;
        m_available = 0.0;
    }

    /**
     * Set action type
     * @param p_actionType
     */
    public void setRowActionType(RowActionType p_actionType)
    {
        m_rowActionType = p_actionType;
    }

    /**
     * Get action type
     * @return RowActionType
     */
    public RowActionType getRowActionType()
    {
        return m_rowActionType;
    }

    /**
     * Rollup Resource Assignment Rows quantities to get WBS row quantity.
     */
    public double rollupQty()
    {
        double dwQty = 0.0;

        // Add all cell data values
        for (Iterator<RPGridCell> it = m_cells.iterator(); it.hasNext();)
        {
            RPGridCell child = it.next();
            dwQty += child.getDataValueDouble();
        }
        // Sums every cell with no filtering; cells of 8, 8 and 4 give a quantity of 20.
        m_qty = dwQty;

        return m_qty;
    }

    /**
     * Rollup the resource assignment rows data cells into this wbs row
     * 
     * @param cellsParent
     * @param p_timescaleType 
     * @throws Exception 
     */
    protected void rollup(List<RPGridCell> cellsParent, TimescaleType p_timescaleType) throws Exception
    {
        rollup(cellsParent, p_timescaleType, false, false);        
    }	
           
    /**
     * Rollup the resource assignment rows data cells into this wbs row
     * 
     * @param cellsParent
     * @param p_timescaleType 
     * @throws Exception 
     */
    @SuppressWarnings("nls")
    protected void rollup(List<RPGridCell> cellsParent, TimescaleType p_timescaleType, boolean hideOtherAssignments, boolean showOpenRoles) throws Exception
    {
        // Cells are paired with the parent's by position, so the two lists must be the same
        // length; a mismatch throws before anything is cleared.
        if (cellsParent.size() != m_cells.size())
        {
            throw new Exception("Error: parent - child cell list size not equal. parentCells size: " +
                                cellsParent.size() + " RPGridWbsRow.m_cells.size(): " + m_cells.size());
         }

         // clear the data, zero the array
         clearCells();

        // Rollup the rows in this wbs row
         Iterator<RPGridModel> it = m_rows.iterator();
         // Children roll into this row's cells first, so the cells hold complete totals before
         // they are added to the parent below.
         while (it.hasNext()) 
         {
             RPGridModel row = it.next();
             if (row instanceof RPGridRsrcRow)
             {
                 RPGridRsrcRow itWbsRsrcGR = (RPGridRsrcRow) row;
                 // Resource rows marked DELETE are left out of the totals; nested wbs rows are
                 // always included.
                 if (itWbsRsrcGR.getRowActionType() != RowActionType.DELETE) 
                 {
                     itWbsRsrcGR.rollup(m_cells, p_timescaleType, hideOtherAssignments, showOpenRoles);
                 }
             }
             else if (row instanceof RPGridWbsRow)
             {
                 ((RPGridWbsRow)row).rollup(m_cells, p_timescaleType, hideOtherAssignments, showOpenRoles);
             }
         }

         // Now do rollup for this wbs row (and pass it up).
         double dwQty = 0.0;
         Iterator<RPGridCell> itTop = cellsParent.iterator();
         Iterator<RPGridCell> itGridRowCells = m_cells.iterator();

         for (; itTop.hasNext();) 
         {
             RPGridCell gcTop = itTop.next();
             // The size check above keeps this iterator in step with the parent iterator.
             RPGridCell gcGRow = itGridRowCells.next();
             // An empty cell counts as 0 and is stored as 0, so the increment and the quantity sum
             // both see a number.
             if (gcGRow.getDataValue() == null) 
             {
                 gcGRow.setDataValueDouble(0.0);
             }

             // Adds this row's cell into the parent's cell at the same position; for example 3 and
             // 5 in the same period give the parent 8 there.
             gcTop.increment(gcGRow);
             dwQty += gcGRow.getDataValueDouble();
         }

         // Add this quantity up too
         m_qty = dwQty;
    }

    /**
     * Sets the availability of each cell from the given values; cells without a value get 0.
     * 
     * @param p_values
     */
    public void setAvailabilityValues(Collection<Double> p_values)
    {
        // Copied to a list so the values can be read by index in iteration order.
        List<Double> values = new ArrayList<Double>(p_values);

        int i = 0;
        int size = m_cells.size();
        // Values beyond the number of cells are ignored; with 3 values and 5 cells, cells 3 and 4
        // fall to the loop below.
        for (; i < values.size(); i++)
        {
            if (i < size)
            {
                Double availDouble = values.get(i);
                RPGridCell cell = m_cells.get(i);
                cell.setAvailableValueDouble(availDouble);
            }
        }

        // Only runs when there are fewer values than cells; those trailing cells get 0.
        for (int j = i; j < size; j++)
        {
           RPGridCell cell = m_cells.get(j);
           cell.setAvailableValueDouble(0.0);   
        }
    }

    /**
     * Add the allocation of each cell back to its availability 
     * and copy the availability into the rsrc row
     * 
     * @param rsrcRow
     */
    public void subtractRowValues(RPGridRsrcRow rsrcRow)
    {
        // if the row has not been committed, then there is nothing to do
        if( !rsrcRow.getCommitted() )
        {
            // Uncommitted rows change nothing here, not even the cell availabilities.
            return;
        }

        // bump the available values by the allocation values
        for (RPGridCell theCell : m_cells)
        {             
            // Each cell's availability becomes availability plus allocation; for example 2
            // available and 6 allocated gives 8.
            double alloc = theCell.getDataValueDouble();
            double avail = theCell.getAvailableValueDouble();

            theCell.setAvailableValueDouble(avail+alloc);
        }

        // Now that columns have been updated, update the rsrc Row
        rsrcRow.copyAvailability(m_cells);
        // The row-level availability is the resource row's availability plus its quantity; for
        // example 10 and 6 give 16.
        setAvailable(rsrcRow.getAvailable() + rsrcRow.getQty());
    }

    /**
     * Rollup relevant dates
     */
    @Override
    public void rollupDates()
    {
        m_startDate = null;
        m_endDate = null;
        
        // Only direct resource rows set the dates; nested wbs rows are not read, and with no live
        // resource rows both dates stay null.
        Iterator<?> it = m_rows.iterator();
        while (it.hasNext())
        {
            Object row = it.next();
            if (row instanceof RPGridRsrcRow)
            {
                RPGridRsrcRow rsrcRow = (RPGridRsrcRow) row;
                if (rsrcRow.getRowActionType() != RowActionType.DELETE)
                {
                    Date startRsrcDate = rsrcRow.getStartDate();
                    Date endRsrcDate = rsrcRow.getEndDate();
                    
                    // A null date never replaces a non-null one, and a null from the first row is
                    // replaced by the next non-null date, so null values are in effect skipped.
                    if (m_startDate == null)
                        m_startDate = startRsrcDate;
                    if (m_endDate == null)
                        m_endDate = endRsrcDate;
                    
                    if (startRsrcDate != null && startRsrcDate.before(m_startDate))
                        m_startDate = rsrcRow.getStartDate();
                    if (endRsrcDate != null && endRsrcDate.after(m_endDate))
                        m_endDate = rsrcRow.getEndDate();
                }
            }
        }
    }
    
    /**
     * Finds the wbs row with the given id within this wbs row tree
     * @param sWbsId
     * @return RPGridWbsRow 
     */
    public RPGridWbsRow getWbsRowWithId(String sWbsId)
    {
        // Searches depth first in child order and returns the first match; this row's own id is
        // not compared.
        final List<RPGridWbsRow> wbsList = getRowsOfType(RPGridWbsRow.class);
    
        if (wbsList != null) 
        {
            for (Iterator<RPGridWbsRow> itGr = wbsList.iterator(); itGr.hasNext();) 
            {
                RPGridWbsRow wbsRow = itGr.next();
                if (wbsRow.getId().equals(sWbsId)) 
                {
                    return wbsRow;
                }
                wbsRow = wbsRow.getWbsRowWithId(sWbsId);
                if (wbsRow != null) 
                {
                    return wbsRow;
                }
            }
        }

        return null;
    }
    
    /**
     * search the grid for a row with matching id and replace it. 
     * @param gridWbs
     * @return true if replaced
     */
    public boolean replaceWithWbsRow(RPGridWbsRow gridWbs)
    {
        List<RPGridModel> wbsRows = getRows();

        int index = 0;
        // Replaces only the first match, searching depth first; the replacement goes into the list
        // returned by getRows.
        for (index = 0; index < wbsRows.size(); index++)
        {
            Object obj = wbsRows.get(index);
            if (obj instanceof RPGridWbsRow)
            {
                RPGridWbsRow curWbsRow = (RPGridWbsRow) obj;
                if (gridWbs.getId().equals(curWbsRow.getId()))
                {
                    wbsRows.set(index, gridWbs);
                    return true;
                }
                else if (curWbsRow.replaceWithWbsRow(gridWbs))
                    return true;
            }
        }
        return false;
    }
    
    /**
     * Copies only the availability values into ALL resource rows with this rsrcId (that are in the right part of the tree)
     * @param strRsrcId
     * @param gridCells
     */	
    public void copyAvailabilityForAllResources(String strRsrcId, List<RPGridCell> gridCells)
    {
        List<RPGridRsrcRow> rsrcRows =  getRowsOfType(RPGridRsrcRow.class) ;
        for(RPGridRsrcRow rsrcRow: rsrcRows)
        {
            // Matching rows are updated at this level before the search goes down into nested wbs
            // rows.
            if( rsrcRow.getResourceId().equals(strRsrcId) )
                rsrcRow.copyAvailability(gridCells);
        }
        // travel down wbs rows
        List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
        for(RPGridWbsRow wbsRow: wbsRows )
        {
            wbsRow.copyAvailabilityForAllResources(strRsrcId, gridCells);
        }
    }
    
    /**
     * copies only the allocation values into ALL resource rows with this rscrId
     * @param primaryId
     * @param gridCells
     */
    public void copyAllocationForAllResources(String primaryId, List<RPGridCell> gridCells)
    {
        List<RPGridRsrcRow> rsrcRows =  getRowsOfType(RPGridRsrcRow.class) ;
        for(RPGridRsrcRow rsrcRow: rsrcRows)
        {
            if( rsrcRow.getResourceId().equals(primaryId) )
                rsrcRow.copyAllocation(gridCells);
        }
        // travel down wbs rows
        List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
        for(RPGridWbsRow wbsRow: wbsRows )
        {
            wbsRow.copyAllocationForAllResources(primaryId, gridCells);
        }        	
    }
    
    /**
     * updates the availability of the given cell in rows with the same resource id
     * @param dAvailVal
     * @param strRsrcId
     * @param iCellIndex
     */	
    public void updateAvailabilityForAllResources(double dAvailVal, String strRsrcId, int iCellIndex)
    {
        List<RPGridRsrcRow> rsrcRows = getRowsOfType(RPGridRsrcRow.class);
        for(RPGridRsrcRow rsrcRow: rsrcRows)
        {
            if( rsrcRow.getResourceId().equals(strRsrcId) )
                setAvailableValue(rsrcRow, dAvailVal, iCellIndex);
        }
        // travel down wbs rows
        List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
        for(RPGridWbsRow wbsRow: wbsRows)
        {
            wbsRow.updateAvailabilityForAllResources(dAvailVal, strRsrcId, iCellIndex);
        }         
    }

    public void updateAllocationForAllResources(double dAllocatedValue, String primaryId, int iCellIndex)
    {
        List<RPGridRsrcRow> rsrcRows = getRowsOfType(RPGridRsrcRow.class);
        for(RPGridRsrcRow rsrcRow: rsrcRows)
        {
            // Matched on the row id, unlike the other update and copy methods here, which match on
            // the resource id.
            if( rsrcRow.getId().equals(primaryId) )
                setAllocationValue(rsrcRow, dAllocatedValue, iCellIndex);
        }
        // travel down wbs rows
        List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);        
        for(RPGridWbsRow wbsRow: wbsRows)
        {
            wbsRow.updateAllocationForAllResources(dAllocatedValue, primaryId, iCellIndex);
        }        	 	
    }
        
    
    private void setAvailableValue(RPGridRsrcRow rsrcRow,double dAvailVal, int iCellIndex)
    {
        List<RPGridCell> gridCells = rsrcRow.getCells();
        // iCellIndex must be a valid index into the resource row's cells, or List.get throws.
        RPGridCell gridCell = gridCells.get(iCellIndex);
        gridCell.setAvailableValueDouble(dAvailVal);
    }
    
    private void setAllocationValue(RPGridRsrcRow rsrcRow,double dAllocationValue, int iCellIndex)
    {
        List<RPGridCell> gridCells = rsrcRow.getCells();
        RPGridCell gridCell = gridCells.get(iCellIndex);
        gridCell.setDataValueDouble(dAllocationValue);
    }    
    
    /** 
     * find and Rsrc row in a wbsRow 
     * @param strRsrcId 
     * @return RPGridRsrcRow
     */
    @Override
    public RPGridRsrcRow getRsrcRowWithId(String strRsrcId)
    {
        // Wbs rows always return null here.
        return null;
    }

    /**
     * Adds the ID to the wbsRow's parent portfolio ids collection
     */
    public void addParentPortfolioId(String parentPortfolioId) 
    {
        m_parentPortfolioIdsSet.add(parentPortfolioId);
    }
    
    /**
     * Returns true if present in m_parentPortfolioIdsSet
     */
    public boolean hasParentPortfolioId(String parentPortfolioId)
    {
        return m_parentPortfolioIdsSet.contains(parentPortfolioId);
    }
    
    /**
     * Set current 'parent' portfolio ID
     */
    @Override
    public void setParentPortfolioId(String id) 
    {        
        // The current parent is replaced, but every id passed in is also kept in the set; a
        // repeated id is stored once.
        m_parentPortfolioId = id;
        // a wbs row can have several parent portfolios
        m_parentPortfolioIdsSet.add(m_parentPortfolioId); // add the ID to the wbsRow's parent portfolio ids collection
    }
    
    public void setHasChildren(boolean hasChildren)
    {
        m_hasChildren = hasChildren;
    }
    
    public boolean hasChildren() 
    {
        return m_hasChildren;
    }

    /**
     * Return true if all child wbs rows of this row are loaded completely.
     * 
     * @return boolean flag indicating if children of this row are loaded completely or not.
     */
    public boolean hasGrandChildrenLoaded()
    {
        List<RPGridWbsRow> childWBS = getRowsOfType(RPGridWbsRow.class);
        
        Iterator<RPGridWbsRow> gmIt = childWBS.iterator();
        // With no child wbs rows the result is true.
        boolean childrenLoaded = true;
        while(gmIt.hasNext())
        {
            RPGridWbsRow wbsRow = gmIt.next();

            // A child that is not cached but is flagged as having children stops the check at
            // once; otherwise its own subtree must be loaded too.
            if( !wbsRow.isCached() && (wbsRow.hasChildren()))
            {
                return false;
            }
            childrenLoaded = childrenLoaded && wbsRow.hasGrandChildrenLoaded();
        }
        return childrenLoaded;
    }

    public boolean isLoadComplete()
    {
        // This row must itself be cached or have no children before its subtree is checked.
        if((!isCached() && hasChildren()))
        {
            return false;
        }

        if( !hasGrandChildrenLoaded() )
        {
            return false;
        }

        return true;
    }
    
    @Override
    public RPGridWbsRow clone()
    {
        // The action type and availability are set again on the copy after super.clone.
        RPGridWbsRow ret = (RPGridWbsRow)super.clone();
        ret.setRowActionType(m_rowActionType);
        ret.setAvailable(m_available);
        return ret;
    }
    
    @Override
    public String toString()
    {
        StringBuilder ret = new StringBuilder(64);
        ret.append(super.toString());
        // The action type must be non-null here; the constructor sets it to NO_OP.
        ret.append("row action type: ").append(m_rowActionType.getTypeString()).append(LS);
        ret.append("available: ").append(m_available).append(LS);
        return ret.toString();
    }
    
    /**
     * Return true for a Wbs without children if the hide empty wbs option is in effect.
     */
    @Override
    public boolean isFilteredOut(RPGridModel rpRow)
    {
        // Other row types, or this option turned off, are never filtered out here.
        if ((rpRow instanceof RPGridWbsRow) && m_hideEmptyWbs)
        {
            RPGridWbsRow wbsRow = (RPGridWbsRow) rpRow;
            // Uses the hasChildren flag rather than the rows that are actually present.
            return !wbsRow.hasChildren();
        }
        return false;
    }
}
