/*
 * Models a portfolio row of the tree-table whose child rows are sub-portfolios or projects, and
 * answers lookups and rollups across that tree. Lookups walk the direct rows, or the projects one
 * level down through getAllProjects, and return the first match or null; the cached-row searches
 * recurse through nested sub-portfolios. Rollups add project or sub-portfolio cell values into
 * this portfolio's cells by bucket index, or push one delta into a project, the root row and
 * matching child portfolios, with the view type and the hide-other-assignments flag deciding which
 * rows take it. Date rollup keeps the earliest start and latest finish across the children.
 */
package com.pelsavia.to.treetable.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RPGridPortfolio extends RPGridModel
{
	private static final long serialVersionUID = -2849118674571878926L;

	protected String       m_resourceType;
	protected boolean      m_hideOtherAssignments;
	private String         m_assignProjectFilter;
	protected boolean      m_showOpenRoles;
    
    /**
     * The rollup methods index into these blank cells by bucket, so any index they receive must
     * lie inside this list.
     */
    public RPGridPortfolio()
    {
        m_resourceType = "";
        m_hideOtherAssignments = false;
        m_assignProjectFilter = "";
        m_showOpenRoles = false;

        m_cells = new ArrayList<RPGridCell>();
        for (int i = 0; i < 55; i++) {
            m_cells.add(new RPGridCell());
        }
    }

    /**
     * Every row is cast to RPGridProject, so this needs a portfolio whose direct rows are
     * projects. The match is replaced in place and inherits the old row's tree node; break leaves
     * index below the size, so index equals the size only when nothing matched, e.g. three rows
     * with no match leave index 3 and raise the exception.
     */
    public void replaceProjectRow(RPGridProject newProjRow) throws ProjectNotInPortfolioException
    {
        List<RPGridModel> projRows = getRows();
        
        int index = 0;
        for(index = 0; index < projRows.size(); index++) {
        	RPGridProject curProjRow = (RPGridProject) projRows.get(index);
            if (curProjRow.getId().equals(newProjRow.getId())) {
            	newProjRow.setAssocTreeNode(curProjRow.getAssocTreeNode());
                projRows.set(index, newProjRow);
                
                break;
            }
        }

        if (index == projRows.size()) {
            throw new ProjectNotInPortfolioException("The project you are trying to replace does not exist in this Portfolio");
        }
    }
    
    /**
     * Same search as replaceProjectRow over sub-portfolio rows, without carrying over the tree
     * node.
     */
    public void replacePortfolioRow(RPGridPortfolio newPortfolioRow) throws ProjectNotInPortfolioException
    {
        List<RPGridModel> portfolioRows = getRows();
        
        int index = 0;
        for(index = 0; index < portfolioRows.size(); index++) {
            RPGridPortfolio curPortfolioRow = (RPGridPortfolio) portfolioRows.get(index);
            if (curPortfolioRow.getId().equals(newPortfolioRow.getId())) {
                portfolioRows.set(index, newPortfolioRow);
                
                break;
            }
        }

        if (index == portfolioRows.size()) {
            throw new ProjectNotInPortfolioException("The portfolio you are trying to replace does not exist in this Portfolio");
        }
    }
    
    /**
     * Casts each direct row to a project, so it only works on a portfolio of projects, unlike
     * getWbsRowWithId which goes through getAllProjects.
     */
    public RPGridRsrcRow getRsrcRowWithIds(String sParentId, String sRsrcId)
    {
        List<RPGridModel> projects = getRows();
        for (RPGridModel project : projects) {
             RPGridRsrcRow rsrcRow = ((RPGridProject)project).getRsrcRowWithIds(sParentId, sRsrcId);
             if (rsrcRow != null) {
                 return rsrcRow;
             }
        }       
        return null;
    }
    
    public RPGridWbsRow getWbsRowWithId(String sWbsId)
    {        
        List<RPGridModel> projects = getAllProjects();
        for (RPGridModel project : projects) {
            RPGridWbsRow wbsRow = ((RPGridProject)project).getWbsRowWithId(sWbsId);
            if (wbsRow != null) {
                return wbsRow;
            }
        }
        return null;
    }
    
    /**
     * Null rows are skipped; the first project whose id equals sProjId wins.
     */
    public RPGridProject getProjectWithId(String sProjId)
    {
        List<RPGridModel> projRows = getAllProjects();
        for (RPGridModel projRow : projRows) {
            if (projRow != null) {
                if (projRow.getId().equals(sProjId))
                    return (RPGridProject) projRow;
            }
        }
        return null;
    }
    
    /**
     * Searches depth-first through nested sub-portfolios and returns a project only if it is also
     * cached, so an uncached project with the right id is passed over.
     */
    public RPGridProject findCachedProject(String sProjId)
    {
        List<RPGridModel> portRows = getRows();
        RPGridProject cachedProject = null;
        
        for (RPGridModel projRow : portRows) {
            
            if (projRow instanceof RPGridPortfolio) {
                // It is a portfolio (subportfolio)
                cachedProject = ((RPGridPortfolio)projRow).findCachedProject(sProjId);
                if (cachedProject != null) {
            	    return cachedProject;
                }
            }
            if (projRow instanceof RPGridProject) {
                if (projRow.getId().equals(sProjId) && projRow.isCached())
                    return (RPGridProject) projRow;
            }
        }
        
        return null;
    }
    
    /**
     * A project holding an uncached wbs with this id does not end the search; later rows are still
     * tried.
     */
    public RPGridWbsRow findCachedWbs(String sWbsId)
    {
        List<RPGridModel> portRows = getRows();
        RPGridWbsRow cachedWbs = null;
        
        for (RPGridModel projRow : portRows) {
            
            if (projRow instanceof RPGridPortfolio) {
                // It is a portfolio (subportfolio)
                cachedWbs = ((RPGridPortfolio)projRow).findCachedWbs(sWbsId);
                if (cachedWbs != null) {
            	    return cachedWbs;
                }
            }
            else if (projRow instanceof RPGridProject) {
                cachedWbs = ((RPGridProject)projRow).getWbsRowWithId(sWbsId);
                if (cachedWbs != null && cachedWbs.isCached())
                    return cachedWbs;
            }
        }
        
        return null;
    }
	
    /**
     * Only direct child rows are checked; deeper sub-portfolios are not searched.
     */
    public RPGridPortfolio getPortfolioWithId(String sPortfolioId) 
    {
        List<RPGridModel> portfolioRows = getRows();
        for (RPGridModel portfolioRow : portfolioRows) {
            if (portfolioRow instanceof RPGridPortfolio) {
                if (portfolioRow.getId().equals(sPortfolioId))
                    return (RPGridPortfolio) portfolioRow;
            }
        }
        return null;
    }

    /**
     * Null or blank ids such as "  " give null; a direct child is preferred, and this portfolio is
     * returned only when no child matches and its own id does.
     */
    public RPGridPortfolio findPortfolioById(String sPortfolioId)
    {
    	if((sPortfolioId == null) || (sPortfolioId.trim().length() <= 0)) {
    		return null;
    	}
    	
    	RPGridPortfolio portfolioGrid = getPortfolioWithId(sPortfolioId);
    	// if failed to find portfolio in the subportfolios, check whether it is itself
    	if((portfolioGrid == null) && (sPortfolioId.equals(m_id))){
    		portfolioGrid = this;
    	}
    	
    	return portfolioGrid;
    }
   
    /**
     * Delegates to each direct row's own override, so a sub-portfolio row searches its projects
     * through this same method.
     */
    @Override
    public RPGridRsrcRow getRsrcRowWithId(String strRsrcId, int iFieldId)
    {
        List<RPGridModel> projRows = getRows();
        for (RPGridModel curProjRow : projRows) {
            RPGridRsrcRow rsrcRow = curProjRow.getRsrcRowWithId(strRsrcId, iFieldId);
            if(rsrcRow != null)
                return rsrcRow;
        }
        return null;
    }

    @Override
    public RPGridRsrcRow getRsrcRowWithId(String strRsrcId)
    {
        List<RPGridModel> projRows = getAllProjects();
        for (RPGridModel curProjRow : projRows) {
            RPGridRsrcRow rsrcRow = curProjRow.getRsrcRowWithId(strRsrcId);
            if(rsrcRow != null)
                return rsrcRow;
        }
        return null;
    }

	public void copyAvailabilityForResources(String sResourceId, List<RPGridCell> gridCells)
	{
		List<RPGridModel> projRows  = getAllProjects();
        for (RPGridModel curProjRow : projRows) {
        	((RPGridProject)curProjRow).copyAvailabilityForResources(sResourceId, gridCells);
        }
	}

	public void copyAllocationForResources(String resourceId, List<RPGridCell> gridCells)
	{
		List<RPGridModel> projRows  = getAllProjects();
        for (RPGridModel curProjRow : projRows) {
        	((RPGridProject)curProjRow).copyAllocationForResources(resourceId,gridCells);
        }
	}

	/**
	 * Needs every direct row to be a sub-portfolio with no more cells than this one. Values are
	 * added onto the existing cells but m_qty is replaced by the grand total; e.g. two
	 * sub-portfolios holding 2 and 3 in cell 0 and nothing else raise cell 0 by 5 and set m_qty to
	 * 5, so a second call doubles the cells but not m_qty.
	 */
	public void rollupSubPortfolioRows()
	{
        List<RPGridModel> projRows  = getRows();
        double dwQty = 0;
        for(RPGridModel curProjRow : projRows) {
            RPGridPortfolio currPortfolio = (RPGridPortfolio) curProjRow;
            List<RPGridCell> cells = currPortfolio.getCells();
			// Add each sub-portfolio cell into the matching cell of this portfolio
			for(int i = 0; i < cells.size(); i++) {
				RPGridCell cell = cells.get(i);
				double val = cell.getDataValueDouble();
			    RPGridCell cellRow = getCells().get(i);
			    cellRow.addDataValueDouble(val);
			    dwQty += val;
			}
		}
		m_qty = dwQty;
	}

	/**
	 * Applies one change of delta at cell index: to the matching project, then to this root row
	 * and to direct sub-portfolios holding the project, each gated by the resource or role id of
	 * rsrc.
	 */
	public void rollup(double delta, RPGridRsrcRow rsrc, String projectId, int index)
	{
        List<RPGridModel> projRows  = getAllProjects();
        for (RPGridModel curProjRow : projRows) {

        	// With other assignments hidden, projects under a different parent portfolio than the
        	// resource are skipped.
        	if(m_hideOtherAssignments && !curProjRow.getParentPortfolioId().equals(rsrc.getParentPortfolioId())) {
        		continue;
        	}

        	RPGridProject currProject = (RPGridProject) curProjRow;
        	// Only the first project with this id takes the delta.
        	if(currProject.getId().equals(projectId))
        	{
            	currProject.rollup(delta, index);
        		break;
        	}
        }

		/*
		 * Update the root row when the resource belongs to it
		 */
		if(canUpdateRootRollup(rsrc))
		{
        	// E.g. delta 8 at index 3 adds 8 to cell 3 and 8 to m_qty.
        	List<RPGridCell> cells = getCells();
        	RPGridCell cellRow = cells.get(index);
        	cellRow.addDataValueDouble(delta);
			m_qty += delta;
		}

		/*
		 * Update all parent portfolio rows that have this resource
		 */
        List<RPGridModel> portRows = getAllPortfoliosContainingProject(projectId);
        // Only sub-portfolios that directly list the project are visited, and each takes the delta
        // only when its id equals the resource id, or the role id in role views.
        for(int iPr = 0; iPr < portRows.size(); iPr++) {
        	if(!(portRows.get(iPr) instanceof RPGridPortfolio)) {
        		continue;
        	}
        	
            RPGridPortfolio portRow = (RPGridPortfolio) portRows.get(iPr);
            if(canUpdatePortfolioRollup(portRow.getId(), rsrc))
            {
            	List<RPGridCell> cells = portRow.getCells();

                RPGridCell cellRow = cells.get(index);
                cellRow.addDataValueDouble(delta);

                portRow.setQty(portRow.getQty() + delta);
            }
        }
	}

	/**
	 * Outside LOAD_PORTFOLIO each project rolls up its own rows and this portfolio's cells and
	 * m_qty are untouched; on LOAD_PORTFOLIO project cells are added into these cells by index and
	 * m_qty becomes their grand total, as in rollupSubPortfolioRows.
	 */
	public void rollup()
	{
        List<RPGridModel> projRows  = getAllProjects();
		if(getActionType() != ActionType.LOAD_PORTFOLIO) {
			// Let each project roll up its own rows
			for (RPGridModel curProjRow : projRows) {
				RPGridProject currProject = (RPGridProject) curProjRow;
				currProject.rollup();
			}
		}
		else {
			double dwQty = 0;
	        for (RPGridModel curProjRow : projRows) {
	            RPGridProject currProject = (RPGridProject) curProjRow;
	            List<RPGridCell> cells = currProject.getCells();
				// Add each project cell into the matching cell of this portfolio
				for(int i = 0; i < cells.size(); i++) {
					RPGridCell cell = cells.get(i);
					double val = cell.getDataValueDouble();
				    RPGridCell cellRow = getCells().get(i);
				    cellRow.addDataValueDouble(val);
				    dwQty += val;
				}
			}
			m_qty = dwQty;
		}
	}

    /**
     * Only the first row's type is checked: if it is a sub-portfolio the rows of every direct row
     * are gathered one level down, otherwise the live row list itself is returned, so changing the
     * result changes this portfolio's rows. No rows gives a new empty list.
     */
    public List<RPGridModel> getAllProjects()
    {
        List<RPGridModel> portRows = getRows();
        List<RPGridModel> projRows = new ArrayList<RPGridModel>();
        
        if(portRows.size() > 0)
        {
        	if(portRows.get(0) instanceof RPGridPortfolio) {
        		for (RPGridModel portRow : portRows) {
        			projRows.addAll(portRow.getRows());
        		}
        	}
        	else {
        		projRows = portRows;
        	}
        }
        
        return projRows;
    }
	
    public String getResourceType()
    {
    	return m_resourceType;
    }
    
    public void setResourceType(String resourceType)
    {
    	m_resourceType = resourceType;
    }

    @Override
    public boolean isFilteredOut(RPGridModel rpRow)
    {
        // Filtering applies only when this portfolio has an id.
        if (this.m_id != null) {
            // Check if it is a resource node row but the id does not match

            if (rpRow instanceof RPGridRsrcRow) {
            	   // Only resource and role views that hide other assignments filter rows
                if (("Resource".equals(this.m_viewType) || "ResourceTeam".equals(this.m_viewType) 
                || "ResourceCode".equals(this.m_viewType)
                || "RoleTeam".equals(this.m_viewType)||"Roles".equals(this.m_viewType)) && this.m_hideOtherAssignments){
                    RPGridRsrcRow rsrcRow = (RPGridRsrcRow)rpRow;
                    String id = rsrcRow.getId();

                    // In resource views a row is hidden when it has a non-empty id and a resource
                    // id other than this portfolio's id; e.g. portfolio R1 hides a row for
                    // resource R2.
                    if("Resource".equals(this.m_viewType) || "ResourceTeam".equals(this.m_viewType) || "ResourceCode".equals(this.m_viewType))
                    {
                        return (id != null && id.length() > 0 && !this.m_id.equals(((RPGridRsrcRow) rpRow).getResourceId())); 
                    }
                    // Role views compare the role id instead; when the role matches and open roles
                    // are shown, rows carrying a resource id are hidden, leaving only rows without
                    // a resource.
                    boolean flag = (id != null && id.length() > 0 && !this.m_id.equals(((RPGridRsrcRow) rpRow).getRoleId()));
                    if(!flag && this.m_showOpenRoles)
                    {
                        String rsrcId = ((RPGridRsrcRow) rpRow).getResourceId();
                        return rsrcId != null && !"".equals(rsrcId);
                    }
                    return flag;
                }
            }
            // Check if it is a wbs node
            else if (rpRow instanceof RPGridWbsRow) {
                // With empty wbs hidden, a wbs row with no children is filtered out.
                if (this.m_hideEmptyWbs) {
                    RPGridWbsRow wbsRow = (RPGridWbsRow)rpRow;
                    return (!wbsRow.hasChildren());
                }
            }
        }
        
        // In all other cases, we return false
        return false;
    }

    public void setHideOtherAssignments(boolean hideFlag)
    {
    	m_hideOtherAssignments = hideFlag;
    }
    
    public boolean getHideOtherAssignments()
    {
    	return m_hideOtherAssignments;
    }

    public void setShowOpenRoles(boolean showOpenRoles) {
        m_showOpenRoles = showOpenRoles;
    }
    
    public boolean canShowOpenRoles() {
        return m_showOpenRoles;
    }
    
    public String getAssignProjectFilter()
    {
    	return m_assignProjectFilter;
    }
    
    public void setAssignProjectFilter(String assignProjectFilter)
    {
    	m_assignProjectFilter = assignProjectFilter;
    }
    
    /**
     * Matches by substring, so any view type containing Roles or RoleTeam compares the role id
     * instead of the resource id.
     */
    private boolean canUpdatePortfolioRollup(String portRsrcId, RPGridRsrcRow rsrc)
    {
    	String id = rsrc.getResourceId();
    	if(this.getViewType().indexOf("Roles")>-1||this.getViewType().indexOf("RoleTeam")>-1)
    	{
    		id = rsrc.getRoleId();
    	}

    	if(portRsrcId.equals(id))
    	{
    		return true;	
    	}

    	return false;
    }
    
    /**
     * Tests run in this order because matching is by substring: ResourceCode and ResourceTeam also
     * contain Resource, so they are tested first. ProjectCode and Portfolio views always update
     * the root, Resource and Roles views compare this portfolio's id, and ResourceCode,
     * ResourceTeam, RoleTeam and unmatched views fall through to the direct sub-portfolio ids.
     */
    private boolean canUpdateRootRollup(RPGridRsrcRow rsrc)
    {
    	String id = rsrc.getResourceId();
    	
    	if(this.getViewType().indexOf("ProjectCode") > -1)
    	{
    		  return true;
    	}
    	
    	if(this.getViewType().indexOf("ResourceCode")>-1)
    	{
    		id = rsrc.getResourceId(); 
    	}
    	else if(this.getViewType().indexOf("ResourceTeam")>-1)
    	{
    		id = rsrc.getResourceId(); 
    	}
    	else if(this.getViewType().indexOf("RoleTeam")>-1)
    	{
    		id = rsrc.getRoleId(); 
    	}
    	else if(this.getViewType().indexOf("Portfolio")>-1)
    	{
    		return true;
    	}
    	else if(this.getViewType().indexOf("Resource")>-1)
    	{
    		return getId().equals(id);
    	}
    	else if(this.getViewType().indexOf("Roles")>-1)
    	{
    		id = rsrc.getRoleId();
    		return getId().equals(id);
    	}

    	// E.g. a ResourceTeam view with resource R7 updates the root only if some direct
    	// sub-portfolio has id R7.
    	List<RPGridModel> portRows = getAllPortfolioRows();
    	for (RPGridModel portRow : portRows) {
			if(portRow.getId().equals(id))
    	    {
				return true;
    	    }
    	}

    	return false;
    }

    /**
     * Looks only at the portfolio's direct project rows.
     */
    private boolean isPortfolioHasProject(RPGridPortfolio portfolio, String projectId)
    {
    	List<RPGridModel> projectRows = portfolio.getRows();
    	for (RPGridModel projectRow : projectRows) {
        	if(projectRow instanceof RPGridProject) {
	    		if(projectRow.getId().equals(projectId)) {
	    			return true;
	    		}
        	}
    	}
    	
    	return false;
    }
    
	private java.util.List<RPGridModel> getAllPortfoliosContainingProject(String projectId)
	{
		List<RPGridModel> portRows = getRows();
		List<RPGridModel> rows = new ArrayList<RPGridModel>();
		for(RPGridModel portRow : portRows) {
			if(portRow instanceof RPGridPortfolio) {
				if(isPortfolioHasProject((RPGridPortfolio)portRow, projectId)) {
					rows.add((RPGridPortfolio)portRow);
				}
			}
		}

		return rows;
	}

	private java.util.List<RPGridModel> getAllPortfolioRows()
	{
		List<RPGridModel> portRows = getRows();
		List<RPGridModel> rows = new ArrayList<RPGridModel>();
		for(RPGridModel portRow : portRows) {
			if(portRow instanceof RPGridPortfolio) {
				rows.add(portRow);
			}
		}

		return rows;
	}
    
    /**
     * Clears all four dates first, so a portfolio without rows ends with nulls. Sub-portfolios
     * recompute their own dates before being merged, so nesting at any depth rolls up, while
     * project dates are used as they stand.
     */
    @Override
    public void rollupDates()
    {
        m_startDate = null;
        m_endDate = null; 
        m_forecastStartDate = null;
        m_forecastFinishDate = null;
        
        for(Object row : m_rows) {
            if(row instanceof RPGridPortfolio) {
            	RPGridPortfolio portRow = (RPGridPortfolio) row;
            	portRow.rollupDates();
            	getRollupOfDates(portRow);
            }
            else if(row instanceof RPGridProject) {
                RPGridProject projRow = (RPGridProject) row;
            	getRollupOfDates(projRow);
            }
        }
    }
    
    /**
     * The first child seeds each date even when its value is null; later non-null values replace
     * it when earlier for starts or later for finishes, and a null child date never clears a set
     * one. E.g. starts at times 10 then 4 give 4, and finishes at 20 then 15 keep 20.
     */
    private void getRollupOfDates(RPGridModel projRow)
    {
        Date startRsrcDate = projRow.getStartDate();
        Date endRsrcDate = projRow.getEndDate();
    
        if( m_startDate == null)
        {
            m_startDate = startRsrcDate;
        }
        if( m_endDate == null)
        {
            m_endDate = endRsrcDate;
        }

        if(startRsrcDate != null && startRsrcDate.before(m_startDate))
            m_startDate = startRsrcDate;
        
        if(endRsrcDate != null && endRsrcDate.after(m_endDate))
            m_endDate = endRsrcDate;
        
        startRsrcDate = projRow.getForecastStartDate();
        endRsrcDate = projRow.getForecastFinishDate();
        
        if (m_forecastStartDate == null) {
            m_forecastStartDate = startRsrcDate;
        }
        if (m_forecastFinishDate == null) {
            m_forecastFinishDate = endRsrcDate;
        }

        if(startRsrcDate != null && startRsrcDate.before(m_forecastStartDate)) {
            m_forecastStartDate = startRsrcDate;
        }
        
        if(endRsrcDate != null && endRsrcDate.after(m_forecastFinishDate)) {
            m_forecastFinishDate = endRsrcDate;
        }
    }
}
