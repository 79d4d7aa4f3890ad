/*
 * Declares the accessors a dashboard object exposes: paired getters and setters for its id, name,
 * owner, filter and display settings, the lists of portlet layouts, portfolio views and external
 * portlets, and a map of projects. Alongside these typed properties it declares keyed access
 * through get, getValue, set and setValue, so callers can store and read values by a string key.
 * It holds no state itself; all behavior comes from the classes that implement it.
 */
package com.pelsavia.to.dashboards;

import com.pelsavia.to.portfolios.PortfolioViewTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface for setting and getting data for dashboards.
 *
 */
public interface Dashboards
{

    public String getPortfolioViewAssignments();

    public void setPortfolioViewAssignments(String dashboardPortfolioViewAssignments);

    public String getDashboardId();

    public void setDashboardId(String dashboardId);

    public String getDashboardName();

    public void setDashboardName(String dashboardName);

    public String getUserId();

    public void setUserId(String userId);

    public String getFilterTableName();

    public void setFilterTableName(String filterTableName);

    public String getFilterTableId();

    public void setFilterTableId(String filterTableId);

    public String getFilterName();

    public void setFilterName(String filterName);

    public boolean isFilterLocked();

    public void setFilterLocked(boolean isFilterLocked);

    /**
     * The row limit is typed as a String here rather than as a number.
     */
    public String getMaxRowsPerPortlet();

    public void setMaxRowsPerPortlet(String maxRowsPerPortlet);

    public String getUsers();

    public void setUsers(String users);

    public String getCreateUser();

    public void setCreateUser(String createUser);

    public String getCreateDate();

    public void setCreateDate(String createDate);

    public List<PortletLayout> getPortletLayouts();

    public void setPortletLayouts(List<PortletLayout> portletLayouts);

    public List<PortfolioViewTO> getPortfolioViews();

    public void setPortfolioViews(List<PortfolioViewTO> portfolioViews);

    public List<ExternalPortlet> getExternalPortlets();

    public void setExternalPortlets(List<ExternalPortlet> externalPortlets);

    /**
     * Redeclaring hashCode does not force implementers to write one, since every class already
     * inherits it from Object.
     */
    public int hashCode();
    
    public Serializable get(String key);

    public String getValue(String key);

    public void set(String key, Serializable value);

    /**
     * set accepts only Serializable values, while setValue takes any Object.
     */
    public void setValue(String key, Object value);

    public void setDashboardProjectCostWorksheetSort(String sort);

    public String getDashboardProjectCostWorksheetSort();

    public void setExpProjectName(String sort);

    public String getExpProjectName();

    public void setFromDashboard(String sort);

    public String getFromDashboard();
    
    public Map<String, String> getProjects();

    public void setProjects(Map<String, String> projects);

}
