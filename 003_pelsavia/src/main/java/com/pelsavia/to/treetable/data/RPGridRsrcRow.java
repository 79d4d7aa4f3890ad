package com.pelsavia.to.treetable.data;

import java.util.Iterator;
import java.util.List;

/**
 * Extends RPGridWbsRow, so instanceof checks and casts to RPGridWbsRow accept resource rows too.
 */
public class RPGridRsrcRow extends RPGridWbsRow
{

	private static final long serialVersionUID = 6222095242533449671L;

	public static final String COMMITTED_CHAR_FOR_CSV = "X";
	public static final String LIFEOFPROJECT_CHAR_FOR_CSV = "X";

	/**
	 * Field ids for RPGridProject.getRsrcRowWithId. RESOURCEID matches on the resource id; any
	 * other value matches on the row id.
	 */
	public static final int RESOURCEID = 0;
	public static final int WBSRESOURCEID = 1;

	protected String m_resourceId = "", m_resourceName, m_sResourceType;
	protected String m_roleId = "", m_roleName;
	protected String m_percentAllocation = "";
	protected boolean m_committed, m_lifeOfProject;
	private boolean m_hasSearchCriteria;
	private String m_status = "";
	private String m_statusId = "";
	private boolean m_summaryEnabled = true;


	public RPGridRsrcRow()
	{

	}

	public boolean getCommitted()
	{
		return m_committed;
	}

	public void setCommitted(boolean committed)
	{
		m_committed = committed;
	}

	public boolean getLifeOfProject()
	{
		return m_lifeOfProject;
	}

	public void setLifeOfProject(boolean lifeOfProject)
	{
		m_lifeOfProject = lifeOfProject;
	}

	public String getResourceId()
	{
		return m_resourceId;
	}

	public void setResourceId(String strResourceId)
	{
		// Null or blank input is stored as "", so lookups can call equals on the result without a
		// null check.
		if(strResourceId != null && strResourceId.trim().length()>0)
		{
			m_resourceId = strResourceId;
		} else {
			m_resourceId = "";
		}
	}

	@Override
	public RPGridRsrcRow clone()
	{
		RPGridRsrcRow ret = (RPGridRsrcRow)super.clone();

		ret.setResourceId(m_resourceId);
		ret.setCommitted(m_committed);
		ret.setLifeOfProject(m_lifeOfProject);
		ret.setSummaryEnabled(m_summaryEnabled);
		return ret;
	}

	@Override
	public String toString()
	{
		StringBuilder ret = new StringBuilder(64);

		ret.append(super.toString());
		ret.append("committed : ").append(m_committed).append(LS);
		ret.append("LifeOfProject : ").append(m_lifeOfProject).append(LS);
		ret.append("resource id : ").append(m_resourceId).append(LS);
		ret.append("resource name : ").append(m_resourceName).append(LS);
		ret.append("role  id : ").append(m_roleId).append(LS);
		ret.append("role  Name : ").append(m_roleName).append(LS);

		return ret.toString();
	}

	/**
	 * Override rollup
	 */
	@Override
	public void rollup(List<RPGridCell> cellsWbsGridRow, TimescaleType p_timescaleType,
					   boolean hideOtherAssignments, boolean showOpenRoles) throws Exception
	{	
		// rows whose resource and role differ from the parent portfolio id are cleared when other assignments are hidden
		if(hideOtherAssignments && !getResourceId().equals(getParentPortfolioId())
				&& !getRoleId().equals(getParentPortfolioId()))
		{
			
			clearCells();
			return;
		}
		// Only rows without a resource id contribute. Assigned rows are skipped, and their own
		// cells are cleared as well.
		if(showOpenRoles) {
			if(this.getResourceId() != null && !"".equals(this.getResourceId())) {
				clearCells();
				return;
			}
		}
		rollupOneChild(cellsWbsGridRow);
	}
	
	
	public void copyAvailability(List<RPGridCell> gridCells)
	{
		// gridCells must have at least m_cells.size() entries; any extra entries are ignored. The
		// financial period is copied along with the availability.
		for(int i=0; i<m_cells.size(); i++)
		{
			RPGridCell myGridCell = m_cells.get(i);
			RPGridCell gridCell = gridCells.get(i);

			myGridCell.setFinancialPeriod(gridCell.getFinancialPeriod());
			myGridCell.setAvailableValue(gridCell.getAvailableValue());
		}
	}

	public void copyAllocation(List<RPGridCell> gridCells)
	{
		// Copies only the data value; availability and financial period stay as they are.
		for(int i=0; i<m_cells.size(); i++)
		{
			RPGridCell myGridCell = m_cells.get(i);
			RPGridCell gridCell = gridCells.get(i);

			myGridCell.setDataValueDouble(gridCell.getDataValueDouble());
		}
		
	}

	public void changeCellsActionType(CellActionType actionType)
	{
		for(RPGridCell myGridCell : m_cells)
		{
			myGridCell.setCellActionType(actionType);
		}
		
	}

	private void rollupOneChild(List<RPGridCell> p_rows) throws Exception
	{
		Iterator<RPGridCell> itWbsRsrcGridRowCells = m_cells.iterator();
		Iterator<RPGridCell> itTopCells = p_rows.iterator();

		// Cells are paired by position, so both lists must be the same length. Each cell of this
		// row increments the parent cell at the same index.
		if(m_cells.size() != p_rows.size())
			throw new Exception("Error: top - children cell list size not equal");
		while (itWbsRsrcGridRowCells.hasNext())
		{
			RPGridCell gc = itWbsRsrcGridRowCells.next();
			RPGridCell gcTop = itTopCells.next();

			gcTop.increment(gc);
		} // while		
	}

	public void zeroOutAllCells()
	{
		Iterator<RPGridCell> it = getCells().iterator();

		while (it.hasNext())
		{
			RPGridCell gc = it.next();
			// Resets only the data value; available values are kept.
			gc.setDataValueDouble(0.00);
		}
	}

	public void clearGridCellKeyMap()
	{
		Iterator<RPGridCell> it = getCells().iterator();

		while (it.hasNext())
		{
			RPGridCell gc = it.next();
			if (gc.getKeyMap() != null)
			{
				gc.getKeyMap().clear();
			}
		}
	}

	public String getResourceName()
	{
		return m_resourceName;
	}

	public void setResourceName(String sName)
	{
		m_resourceName = sName;
	}

	public String getRoleId()
	{
		return m_roleId;
	}

	public void setRoleId(String sId)
	{
		if(sId != null && sId.trim().length()>0)
		{
			m_roleId = sId;
		} else {
			m_roleId = "";
		}
	}

	public String getRoleName()
	{
		return m_roleName;
	}

	public void setRoleName(String sName)
	{
		m_roleName = sName;
	}

	/** 
	 * @param rsrcRow
	 * @return true if this row has a global Id and it matches the Id of the specified RPGridRsrcRow,
	 * or, if this row has no global Id, true if the internal indexes match.
	 */
	public boolean isSameId(RPGridRsrcRow rsrcRow)
	{
		// base the decision on the global Id first
		if (this.m_id != null && m_id.length() > 0)
		{
			return this.m_id.equals(rsrcRow.getId());
		}

		// did not have GlobalId, go on the internalIndex
		return (this.m_iInternalIndex == rsrcRow.getInternalIndex());
	}
	
	public String getResourceType()
	{
		return this.m_sResourceType;
	}
	
	public void setResourceType(String resourceType)
	{
		this.m_sResourceType = resourceType;
	}

	//
	// For Resource Search, indicates that this search was performed
	// using search criteria.
	//
	public void setHasSearchCriteria(boolean hasSearchCriteria) {
		this.m_hasSearchCriteria = hasSearchCriteria;
	}
	
	//
	// For Resource Search, indicates that this search was performed
	// using search criteria.
	//
	public boolean hasSearchCriteria() {
		return m_hasSearchCriteria;
	}

	/** 
	 * A resource may have a percentage allocated to a Role/WBS from project allocations.
	 * @param percentAllocation
	 */
	public void setPercentAllocation(String percentAllocation) {
		this.m_percentAllocation = percentAllocation;
	}
	
	/** 
	 * A resource may have a percentage allocated to a Role/WBS from project allocations.
	 * @return the percent allocation
	 */
	public String getPercentAllocation() {
		return this.m_percentAllocation;
	}

	/** 
	 * A resource may have a status for the resource search when performing a resource search. 
	 * @param status
	 */
	public void setStatus(String status) {
		this.m_status = status;
	}
	/** 
	 * A resource may have a status for the resource search when performing a resource search. 
	 * @return the status
	 */
	public String getStatus() {
		return this.m_status;
	}

	/** 
	 * A resource may have a statusId for the resource search when performing a resource search. 
	 * @param statusId
	 */
	public void setStatusId(String statusId) {
		this.m_statusId = statusId;
	}
	/** 
	 * A resource may have a statusId for the resource search when performing a resource search. 
	 * @return the statusId
	 */
	public String getStatusId() {
		return this.m_statusId;
	}

	/**
	 * @return <code>true</code> the summary should be enabled, <code>false</code> the summary
	 * should be disabled.
	 */
	public boolean isSummaryEnabled()
	{
		return m_summaryEnabled;
	}

	public void setSummaryEnabled(boolean enabled)
	{
		m_summaryEnabled = enabled;
	}

	/**
	 * Same as getPercentAllocation(), but truncated to a whole number and followed by a percent sign.
	 */
	public String getFormattedPercentAllocation()
	{
		String formattedPercent = this.m_percentAllocation;
		
		int percent = 0;
		try
		{
			// The cast truncates toward zero: "37.9" gives 37% and "-2.5" gives -2%. Empty or
			// non-numeric text gives 0%.
			percent = (int) Double.parseDouble( this.m_percentAllocation );
		}
		catch(NumberFormatException e)
		{
			// unparsable value is shown as 0
		}
		
		formattedPercent = String.valueOf( percent );
		return formattedPercent + "%";
	}
}
