package com.pelsavia.to.treetable.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Grid model for one project. Its top-level rows are resource rows or wbs rows whose children are
 * resource rows, and it carries a fixed set of 55 time cells.
 */
public class RPGridProject extends RPGridModel
{
	private static final long serialVersionUID = 819277450080460671L;

	protected String m_wbsId;

	protected boolean m_isWhatIfProject = false;

	/**
		Constructor.
	*/
	public RPGridProject()
	{
		// The cell count must stay 55: getCellRangeEnd reads index 54, and rollup builds a scratch
		// list of the same size.
		m_cells =  new ArrayList<RPGridCell>(); 
		for (int i = 0; i < 55; i++)
		{
			RPGridCell cell = new RPGridCell();
			m_cells.add(cell);
		}		
	}

	public boolean isWhatIfProject() {
		return m_isWhatIfProject;
	}

	public void setWhatIfProject(boolean whatIfProject) {
		m_isWhatIfProject = whatIfProject;
	}
	/**
		Getter for grid project by filtering on input parameters.
		
		@param p_wbsId		Filter by this wbs ID, or null to search the top-level resource rows.
	*/
	public RPGridProject getGridProjectByFilter(String p_wbsId,
		RPGridRsrcRow wbsResource, boolean bReplace)
	{
		// Starts from a clone and adds at most one top-level row: the first matching wbs row, or
		// the first matching resource row. The wbsResource argument must not be null.
		RPGridProject ret = clone();

		// if resource, replace the ProjMgrResource w/ the row passed in.
		String wbsResourceId = wbsResource.getId();

		Iterator<?extends RPGridModel> rowIter = m_rows.iterator();
		while(rowIter.hasNext())
		{
			RPGridModel obj = (RPGridModel)rowIter.next();

			// With a wbs filter, every top-level row is cast to RPGridWbsRow. Resource rows pass
			// the cast because RPGridRsrcRow extends RPGridWbsRow.
			if (p_wbsId != null)
			{
				RPGridWbsRow wbsRow = (RPGridWbsRow) obj;
				if (wbsRow.getId().equals(p_wbsId))
				{
					RPGridWbsRow rowCopy = wbsRow.clone();
					ret.addRow(rowCopy);

					// Every child of the matched wbs row must be an RPGridRsrcRow, or the cast
					// throws ClassCastException.
					Iterator<?extends RPGridModel> rsrcRowIter = wbsRow.getRows().iterator();
					while(rsrcRowIter.hasNext())
					{
						RPGridRsrcRow rsrcRow =
							(RPGridRsrcRow)rsrcRowIter.next();
						if (rsrcRow.getId().equals(wbsResourceId))
						{
							if (bReplace)
							{ // replace
								// The caller's object is added as-is, not copied, so the result
								// shares it with the caller.
								rowCopy.addRow(wbsResource);
							}
							else
							{
								RPGridRsrcRow rsrcCopy = rsrcRow.clone();
								rowCopy.addRow(rsrcCopy);
							}

							break;
						}
					}

					// Only the first wbs row with this id is used. If nothing matches, the clone
					// comes back without an added row.
					break;
				}
			}
			else if (obj instanceof RPGridRsrcRow)
			{
				RPGridRsrcRow rsrcRow = (RPGridRsrcRow)obj;

				if (rsrcRow.getId().equals(wbsResourceId))
				{
					if (bReplace)
					{ // replace
						ret.addRow(wbsResource);
					}
					else
					{
						RPGridRsrcRow rsrcCopy = rsrcRow.clone();
						ret.addRow(rsrcCopy);
					}

					break;
				}
			}
		}

		return ret;
	}

	public void setWbsId(String p_wbsId) {
		this.m_wbsId = p_wbsId;
	}

	public String getWbsId() {
		return m_wbsId;
	}

	@Override
	public RPGridProject clone()
	{
		RPGridProject ret = (RPGridProject)super.clone();

		ret.setWbsId(m_wbsId);

		return ret;
	}

	@Override
	public String toString()
	{
		StringBuilder ret = new StringBuilder(32);

		ret.append(super.toString());
		ret.append("wbs id : ").append(m_wbsId).append(LS);
		return ret.toString();
	}

	/**
		Rollup one cell, based on delta.
		
		@param delta	Delta value to roll up.
		@param index	Roll up this grid cell.
	*/
	public void rollup(double delta, int index)
	{
		// index must be 0..54. The delta is added both to the cell and to m_qty. For example, a
		// cell at 3 with delta 2 becomes 5, and m_qty grows by 2.
		List<RPGridCell> cells = getCells();
		cells.get(index).addDataValueDouble(delta); // add at added value (delta) to our old value
		m_qty += delta;
	}

	/**
		Rollup the resources.
	*/
	public void rollup()
	{	
		rollup(false, false);
	}

	public void rollup(boolean hideOtherAssignments, boolean showOpenRoles)
	{

		Iterator<RPGridModel> itWbsRow = this.m_rows.iterator();
		// Scratch totals passed down to the rows and then dropped; this project's own m_cells are
		// not passed to any row.
		List<RPGridCell> dummy_cells = new ArrayList<RPGridCell>();
		for (int i = 0; i < 55; i++)
		{
			RPGridCell cell = new RPGridCell();
			dummy_cells.add(cell);
		}

		// An exception from one row, such as a cell-count mismatch, is printed and stops the
		// rollup of all remaining rows.
		try
		{
			while (itWbsRow.hasNext())	{
				RPGridWbsRow gr = (RPGridWbsRow)itWbsRow.next();
				gr.rollup(dummy_cells, m_timeScaleType, hideOtherAssignments, showOpenRoles);	
			}
		}
		catch (Exception ex)
		{ // this should not happen!
			ex.printStackTrace();
		}
	}

	/**
		Find resource row with specified resource Id.
		
		@param strId		Find this resource id.
		@param iFieldId		Field id: resource or wbs-resource.
		@return RPGridRsrcRow having the specified resource Id.
	*/
	@Override
	public RPGridRsrcRow getRsrcRowWithId(String strId, int iFieldId)
	{
		// Searches top-level resource rows first, then the direct children of top-level wbs rows,
		// returning the first match. RESOURCEID compares the resource id; any other field id
		// compares the row id.
		if (strId == null)
		{
			return null;
		}
		
		Iterator<RPGridRsrcRow> gmIt = getRowsOfType(RPGridRsrcRow.class).iterator();

		while (gmIt.hasNext())
		{
			RPGridRsrcRow rsrcRow = gmIt.next();
			String strIdToCompare;

			if (iFieldId == RPGridRsrcRow.RESOURCEID)
			{
				strIdToCompare = rsrcRow.getResourceId();
			}
			else
			{
				strIdToCompare = rsrcRow.getId();
			}
			
			if (strId.equals(strIdToCompare))
			{
				return rsrcRow;
			}
		}

		List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
		Iterator<RPGridWbsRow> wbsIt = wbsRows.iterator();

		while (wbsIt.hasNext())
		{
			RPGridWbsRow wbsRow = wbsIt.next();

			List<?extends RPGridModel> rsrcRows = wbsRow.getRows();
			Iterator<?extends RPGridModel> gm2It = rsrcRows.iterator();

			while (gm2It.hasNext())
			{
				Object row = gm2It.next();
				// Children that are not resource rows are skipped rather than cast.
				if (row instanceof RPGridRsrcRow == false)
					continue;

				RPGridRsrcRow rsrcRow = (RPGridRsrcRow) row;
				String strIdToCompare;

				if (iFieldId == RPGridRsrcRow.RESOURCEID)
				{
					strIdToCompare = rsrcRow.getResourceId();
				}
				else
				{
					strIdToCompare = rsrcRow.getId();
				}
				
				if (strId.equals(strIdToCompare))
				{
					return rsrcRow;
				}
			}
		}

		return null;
	}

	/**
	   Find resource row with specified primary Id.
		
	   @param strId		Find this resource id.
	   @return RPGridRsrcRow having the specified resource Id.
	*/
	@Override
	public RPGridRsrcRow getRsrcRowWithId(String strId)
	{
	    // Same search order as the two-argument form, always matching on the row id.
	    if (strId == null)
	    {
		return null;
	    }
		
	    Iterator<RPGridRsrcRow> gmIt = getRowsOfType(RPGridRsrcRow.class).iterator();

	    while (gmIt.hasNext())
	    {
		RPGridRsrcRow rsrcRow = gmIt.next();

		if (strId.equals(rsrcRow.getId()))
		    {
			return rsrcRow;
		    }
	    }

	    List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
	    Iterator<RPGridWbsRow> wbsIt = wbsRows.iterator();

	    while (wbsIt.hasNext())
	    {
		RPGridWbsRow wbsRow = wbsIt.next();

		List<?extends RPGridModel> rsrcRows = wbsRow.getRows();
		Iterator<?extends RPGridModel> gm2It = rsrcRows.iterator();

		while (gm2It.hasNext())
		    {
		Object row =  gm2It.next();
		if (row instanceof RPGridRsrcRow == false)
		    continue;

		RPGridRsrcRow rsrcRow = (RPGridRsrcRow) row;

		if (strId.equals(rsrcRow.getId()))
		    {
		return rsrcRow;
		    }
		    }
	    }

	    return null;
	}

	/**
		Update all resources with a specified id.
		
		@param dAvailVal		New available value to apply.
		@param strRsrcId		Resource Id to match.
		@param iCellIndex		Cell index.
	*/
	public void updateAvailabilityForResources(double dAvailVal, String strRsrcId, int iCellIndex)
	{
		// No null guard. A null strRsrcId matches nothing, while an empty one matches rows whose
		// resource id is blank, since setResourceId stores blanks as "".
		List<RPGridRsrcRow> rsrcRows = getRowsOfType(RPGridRsrcRow.class);
		Iterator<RPGridRsrcRow> gmIt = rsrcRows.iterator();

		while (gmIt.hasNext())
		{
			RPGridRsrcRow rsrcRow = gmIt.next();
			
			if (rsrcRow.getResourceId().equals(strRsrcId))
			{
				this.setAvailableValue(rsrcRow, dAvailVal, iCellIndex);
			}
		}

		List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
		Iterator<RPGridWbsRow> wbsIt = wbsRows.iterator();

		while (wbsIt.hasNext())
		{
			RPGridWbsRow wbsRow = wbsIt.next();
			wbsRow.updateAvailabilityForAllResources(dAvailVal, strRsrcId, iCellIndex);
		}

	}

	/**
		Update all resources with a specified id.
		
		@param dAllocatedValue	New allocated value to apply.
		@param primaryId		Primary Id to match.
		@param iCellIndex		Cell index.
	*/
	public void updateAllocationForResources(double dAllocatedValue, String primaryId, int iCellIndex)
	{
		// A null or empty primaryId leaves every row unchanged.
		if (primaryId != null && primaryId.length() > 0)
		{
			Iterator<RPGridRsrcRow> gmIt = getRowsOfType(RPGridRsrcRow.class).iterator();

			while (gmIt.hasNext())
			{
				RPGridRsrcRow rsrcRow = gmIt.next();
				String rsrcId = rsrcRow.getId();

				if (rsrcId != null && rsrcId.equals(primaryId))
				{
					this.setAllocatedValue(rsrcRow, dAllocatedValue, iCellIndex);
				}
			}
			
			Iterator<RPGridWbsRow> wbsIt = getRowsOfType(RPGridWbsRow.class).iterator();
		
			while(wbsIt.hasNext())
			{
				RPGridWbsRow wbsRow = wbsIt.next();
				wbsRow.updateAllocationForAllResources(dAllocatedValue, primaryId, iCellIndex);
			}
		}
	}

	/**
		Update the grid cells availability with the ones in another
		grid cell list with the same resource id.
		
		@param strRsrcId	Resource id to match
		@param gridCells	Grid cells to use for updating
	*/
	public void copyAvailabilityForResources(String strRsrcId, List<RPGridCell> gridCells)
	{
		// gridCells must have at least as many entries as each matching row has cells.
		List<RPGridRsrcRow> rsrcRows = getRowsOfType(RPGridRsrcRow.class);
		Iterator<RPGridRsrcRow> gmIt = rsrcRows.iterator();

		while (gmIt.hasNext())
		{
			RPGridRsrcRow rsrcRow = gmIt.next();
			
			if (rsrcRow.getResourceId().equals(strRsrcId))
			{
				rsrcRow.copyAvailability(gridCells);
			}
		}

		List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
		Iterator<RPGridWbsRow> wbsIt = wbsRows.iterator();

		while (wbsIt.hasNext())
		{
			RPGridWbsRow wbsRow = wbsIt.next();
			wbsRow.copyAvailabilityForAllResources(strRsrcId, gridCells);
		}

	}

	/**
		Update all resources with a specified id.
		
		@param primaryId	GObject Id of the resource.
		@param gridCells	Grid cell list for updating the resources
	*/
	public void copyAllocationForResources(String primaryId, List<RPGridCell> gridCells)
	{
		if (primaryId != null && primaryId.length() > 0)
		{
			List<RPGridRsrcRow> rsrcRows = getRowsOfType(RPGridRsrcRow.class);
			Iterator<RPGridRsrcRow> gmIt = rsrcRows.iterator();
		
			while (gmIt.hasNext())
			{
				RPGridRsrcRow rsrcRow = gmIt.next();
				String id = rsrcRow.getId();

				if (id != null && id.equals(primaryId))
				{
					rsrcRow.copyAllocation(gridCells);
				}
			}
			
			List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);
			Iterator<RPGridWbsRow> wbsIt = wbsRows.iterator();

			while (wbsIt.hasNext())
			{
				RPGridWbsRow wbsRow = wbsIt.next();
				wbsRow.copyAllocationForAllResources(primaryId, gridCells);
			}
		}
	}
	
	/**
	 * iCellIndex must be a valid cell index for the row. The value goes to the available value,
	 * not the data value.
	 */
	private void setAvailableValue(RPGridRsrcRow rsrcRow, double dAvailVal, int iCellIndex)
	{
		List<RPGridCell> gridCells = rsrcRow.getCells();
		RPGridCell gridCell = gridCells.get(iCellIndex);
		gridCell.setAvailableValueDouble(dAvailVal);
	}
	
	/**
	 * The allocation is stored as the cell's data value.
	 */
	private void setAllocatedValue(RPGridRsrcRow rsrcRow, double dAllocatedVal, int iCellIndex)
	{
		List<RPGridCell> gridCells = rsrcRow.getCells();
		RPGridCell gridCell = gridCells.get(iCellIndex);
		gridCell.setDataValueDouble(dAllocatedVal);
	}

	/**
		Find resource row with specified wbs and resource id.
		
		@param sParentId		Wbs id.
		@param sRsrcId		Resource id.
		@return RPGridRsrcRow with specified ids, null if not found.
	*/
	public RPGridRsrcRow getRsrcRowWithIds(String sParentId, String sRsrcId)
	{
		// sParentId must not be null. Matching this project's wbs id searches the top-level
		// resource rows; any other id searches the children of top-level wbs rows with that id.
		// Rows marked DELETE are never returned.
		if (sParentId.equals(this.getWbsId()))
		{
			List<RPGridRsrcRow> resourceList = getRowsOfType(RPGridRsrcRow.class);

			if (resourceList != null)
			{
				Iterator<RPGridRsrcRow> gmIt = resourceList.iterator();
				while (gmIt.hasNext())
				{
					RPGridRsrcRow rsrcRow = gmIt.next();
					boolean deletedFlag = (rsrcRow.getRowActionType() == RowActionType.DELETE);
					if ( rsrcRow.getResourceId().equals(sRsrcId) && deletedFlag == false )
					{
						return rsrcRow;
					}
				}
			}
		}
		else
		{
			List<RPGridWbsRow> wbsRows = getRowsOfType(RPGridWbsRow.class);

			if (wbsRows != null)
			{
				Iterator<RPGridWbsRow> gmIt = wbsRows.iterator();
				while (gmIt.hasNext())
				{
					RPGridWbsRow wbsRow = gmIt.next();
					if (wbsRow.getId().equals(sParentId))
					{
						List<?extends RPGridModel> resourceList = wbsRow.getRows();

						Iterator<?extends RPGridModel> gm2It = resourceList.iterator();
						while (gm2It.hasNext())
						{
							Object row = gm2It.next();
							if (row instanceof RPGridRsrcRow == false)
								continue;

							RPGridRsrcRow rsrcRow = (RPGridRsrcRow) row;
							boolean deletedFlag = (rsrcRow.getRowActionType() == RowActionType.DELETE);
							if (rsrcRow.getResourceId().equals(sRsrcId) && deletedFlag == false )
							{
								return rsrcRow;
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
		Find wbs row with specified id.
		
		@param sWbsId		Matching wbs id.
		@return RPGridWbsRow with specified ids, null if not found.
	*/
	public RPGridWbsRow getWbsRowWithId(String sWbsId)
	{
		// Depth-first: each wbs row is checked, then its subtree, before moving to the next
		// sibling.
		List<RPGridWbsRow> wbsList = getRowsOfType(RPGridWbsRow.class);

		if (wbsList != null)
		{
			Iterator<RPGridWbsRow> gmIt = wbsList.iterator();
			while (gmIt.hasNext())
			{
				RPGridWbsRow wbsRow = gmIt.next();

				if (wbsRow.getId().equals(sWbsId)) {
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
		Clear out all deleted wbs-resource rows.
	*/
	public void resetDeletedWbsRsrcIds() 
	{
		cleanoutAllDeletedWbsRsrcRows();
	}

	/**
		This method replaces the wbs row object with the specified wbs object.
		
		@param gridWbs	Replace with this wbs object.
		@return true if wbs row in tree is replaced, false otherwise.
	*/
	public boolean replaceWithWbsRow(RPGridWbsRow gridWbs)
	{
		List<RPGridModel> wbsRows = getRows();
		int index = 0;

		for(index = 0; index< wbsRows.size(); index++)
		{	
			Object obj = wbsRows.get(index);
			// The exact-class test skips resource rows (a subclass), so they are neither replaced
			// nor searched.
			if(RPGridWbsRow.class.equals(obj.getClass()))
			{
				// first check against wbsRows inside this grid project.
				RPGridWbsRow curWbsRow = (RPGridWbsRow)obj;
				// The first match in depth-first order is replaced; later rows with the same id
				// stay.
				if ( gridWbs.getId().equals(curWbsRow.getId()) )
				{
					// replace with the new wbs row
					wbsRows.set(index, gridWbs);
					return true;
				}
				
				if (curWbsRow.replaceWithWbsRow(gridWbs))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
		Replace wbs row with specified wbs thru throw Exception if the wbs
		is not found in this grid project.
		
		@param gridWbs		Replace wbs with this wbs
		@throws WbsNotInProjectException if wbs not found.
	*/
	public void replaceWbsRow(RPGridWbsRow gridWbs) throws WbsNotInProjectException
	{
		if(!replaceWithWbsRow(gridWbs))
		{
			throw new WbsNotInProjectException("The project you are trying to replace does not exist in this Portfolio");
		}
	}

	/**
		Gets the start of the cell range (Date).
		
		@return Date of start.
	*/
	public Date getCellRangeStart() {
		// Index 0 is the first of the 55 cells. Weekly timescales use the week start, all others
		// the bucket start.
		RPGridCell gc = m_cells.get(0);
		
		if(this.getTimescaleType() == TimescaleType.WEEK){
			return gc.getWeekStartDate();
		}
		else{
			return gc.getBucketStartDate();
		}
	}
	
	/**
		Gets the end of the cell range (Date).

		@return Date of end.
	*/
	public Date getCellRangeEnd()
	{
		// Returns the start date of the last cell (index 54), not the end of that period.
		RPGridCell gc = m_cells.get(54);
		if (this.getTimescaleType() == TimescaleType.WEEK)
		{
			return gc.getWeekStartDate();
		}

		return gc.getBucketStartDate();
	}

	@Override
	public boolean isFilteredOut(RPGridModel rpRow)
	{
		// When empty wbs rows are hidden, filter out wbs rows without children.
		if (rpRow instanceof RPGridWbsRow && !(rpRow instanceof RPGridRsrcRow) && m_hideEmptyWbs) {
			RPGridWbsRow wbsRow = (RPGridWbsRow)rpRow;
			return !wbsRow.hasChildren();
		}

		return false;
	}



} // class
