package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.enm.SortOrder;

/**
 * Server-side User business object; every mutator here forwards to a typed BusinessObject setter
 * keyed by one of the private integer field IDs below, so a setter and its ID must be changed
 * together.
 */
public class User extends BusinessObject
{
    ////////////////////////////////////////////////////////////////////////////
    // Accessor/mutator methods for the User business object fields
    ////////////////////////////////////////////////////////////////////////////

    ////// Portfolio Manager Page Field Accessors/Mutators //////

    public void
    setPMIssuesFilter(Filter pmIssuesFilter)
        throws PhoenixException
    {
        // Stored through setFilter rather than setStringField, so this field holds a Filter value;
        // the paired description at FIELD_PM_ISSUES_FILTER_DESCRIPTION is a separate field and is
        // not updated by this call.
        setFilter(FIELD_PM_ISSUES_FILTER, pmIssuesFilter);
    }

    public void
    setPMIssuesFilterDescription(String pmIssuesFilterDescription)
        throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_FILTER_DESCRIPTION, pmIssuesFilterDescription);
    }

    public void
    setPMIssuesJsonFilter(String pmIssuesJsonFilter) throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_JSON_FILTER, pmIssuesJsonFilter);
    }

    public void setPMIssuesJsonColumnSelector(String pmIssuesJsonColumnSelector) throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR, pmIssuesJsonColumnSelector);
    }

    public void setPMIssuesJsonColumnSelectorRD(String pmIssuesJsonColumnSelectorRD) throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRD, pmIssuesJsonColumnSelectorRD);
    }

    public void setPMIssuesJsonColumnSelectorRI(String pmIssuesJsonColumnSelectorRI) throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRI, pmIssuesJsonColumnSelectorRI);
    }

    public void setPMIssuesJsonColumnSelectorOrderCodes(String pmIssuesJsonColumnSelectorOrderCodes) throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDER_CODES, pmIssuesJsonColumnSelectorOrderCodes);
    }

    public void setPMIssuesJsonColumnSelectorOrderRD(String pmIssuesJsonColumnSelectorOrderRD) throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRD, pmIssuesJsonColumnSelectorOrderRD);
    }

    public void setPMIssuesJsonColumnSelectorOrderRI(String pmIssuesJsonColumnSelectorOrderRI) throws PhoenixException
    {
        setStringField(FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRI, pmIssuesJsonColumnSelectorOrderRI);
    }

    public void
    setPMActListSortBy(String pmActListSortBy) throws PhoenixException
    {
        setStringField(FIELD_PM_ACT_LIST_SORT_BY, pmActListSortBy);
    }

    public void
    setPMActListSortOrder(SortOrder pmActListSortOrder) throws PhoenixException
    {
        // The only setter here that validates its argument: both Java null and the SortOrder.NULL
        // constant are rejected with a PhoenixException, so this field can never be cleared
        // through this method, unlike the plain string fields, which pass null straight through to
        // setStringField.
        if (pmActListSortOrder == null || pmActListSortOrder == SortOrder.NULL)
        {
            throw new PhoenixException("PMActListSortOrder cannot be null.");
        }
        // The enum is stored by its toString() form, so renaming a SortOrder constant or
        // overriding its toString changes what is written to this string field and what earlier
        // saved values will be compared against.
        setStringField(FIELD_PM_ACT_LIST_SORT_ORDER,
                       pmActListSortOrder.toString());
    }

    public void setPMActListFirstColumn(String firstColumn) throws PhoenixException
    {
        setStringField(FIELD_PM_ACT_LIST_FIRST_COLUMN, firstColumn);
    }

    public void
    setPMActListShowTitle(boolean pmActListShowTitle) throws PhoenixException
    {
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_TITLE, pmActListShowTitle);
    }

    public void
    setPMActListShowRollups(boolean pmActListShowRollups) throws PhoenixException
    {
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_ROLLUPS, pmActListShowRollups);
    }

    public void
    setPMActListShowCodeValue(boolean pmActListShowCodeValue)
        throws PhoenixException
    {
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_CODE_VALUE,
                        pmActListShowCodeValue);
    }

    public void
    setPMActListShowCodeDesc(boolean pmActListShowCodeDesc)
        throws PhoenixException
    {
        setBooleanField(FIELD_PM_ACT_LIST_SHOW_CODE_DESC,
                        pmActListShowCodeDesc);
    }

    public void
    setPMActListHideBandIfEmpty(boolean pmActListHideBandIfEmpty)
        throws PhoenixException
    {
        setBooleanField(FIELD_PM_ACT_LIST_HIDE_BAND_IF_EMPTY,
                        pmActListHideBandIfEmpty);
    }

    public void setPMActListGroups(String groups) throws PhoenixException
    {
        setStringField(FIELD_PM_ACT_LIST_GROUPS, groups);
    }

    public void
    setPMActListFilter(Filter pmActListFilter) throws PhoenixException
    {
        // Filter-typed field like the issues filter; its text description is kept in
        // FIELD_PM_ACT_LIST_FILTER_DESCRIPTION and must be set on its own.
        setFilter(FIELD_PM_ACT_LIST_FILTER, pmActListFilter);
    }

    public void
    setPMActListFilterDescription(String pmActListFilterDescription)
        throws PhoenixException
    {
        setStringField(FIELD_PM_ACT_LIST_FILTER_DESCRIPTION,
                       pmActListFilterDescription);
    }

    public void
    setPortfolioAnalysisData(String portfolioAnalysisData)
        throws PhoenixException
    {
        setStringField(FIELD_PORTFOLIO_ANALYSIS_PREF,
                       portfolioAnalysisData);
    }

    public void
    setCapacityPlanningLastContextMode(
                                      String capacityPlanningLastContextMode)
        throws PhoenixException
    {
        setStringField(FIELD_CAPACITY_PLANNING_LAST_CONTEXT_MODE,
                       capacityPlanningLastContextMode);
    }

    public void
    setCapacityPlanningLastContextId(String capacityPlanningLastContextId)
        throws PhoenixException
    {
        setStringField(FIELD_CAPACITY_PLANNING_LAST_CONTEXT_ID,
                       capacityPlanningLastContextId);
    }

    public void
    setCapacityPlanningLastScenarioId(String capacityPlanningLastScenarioId)
        throws PhoenixException
    {
        setStringField(FIELD_CAPACITY_PLANNING_LAST_SCENARIO_ID,
                       capacityPlanningLastScenarioId);
    }

    public void
    setStatusUpdatesGroupBy(String statusUpdatesGroupBy)
        throws PhoenixException
    {
        setStringField(FIELD_STATUS_UPDATES_GROUPBY, statusUpdatesGroupBy);
    }


    ////// Timesheet: Timesheet Approval Page Field Accessors/Mutators //////

    public void
    setTimesheetApprovalApprovingAs(String timesheetApprovalApprovingAs)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_APPROVING_AS,
                       timesheetApprovalApprovingAs);
    }

    public void
    setTimesheetApprovalLastPeriodId(String timesheetApprovalLastPeriodId)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_LAST_PERIOD_ID,
                       timesheetApprovalLastPeriodId);
    }

    public void
    setTimesheetColumnsList(String timesheetColumnsList)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_COLUMNS_LIST,
                       timesheetColumnsList);
    }

    /**
     * Unlike the Portfolio Manager filters, the timesheet approval filters are plain strings, not
     * Filter objects.
     */
    public void
    setTimesheetApprovalTimesheetFilter(String timesheetApprovalTimesheetFilter)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTER,
                       timesheetApprovalTimesheetFilter);
    }

    public void
    setTimesheetDetailsColumnsList(
                                  String timesheetDetailsColumnsList)
        throws PhoenixException
    {
        setStringField(
                        FIELD_TIMESHEET_DETAILS_COLUMNS_LIST,
                        timesheetDetailsColumnsList);
    }

    public void
    setTimesheetApprovalTimesheetGroupBy(
                                        String timesheetApprovalTimesheetGroupBy)
        throws PhoenixException
    {
        setStringField(
                        FIELD_TIMESHEET_APPROVAL_TIMESHEET_GROUPBY,
                        timesheetApprovalTimesheetGroupBy);
    }

    public void
    setTimesheetApprovalDetailsFilter(String timesheetApprovalDetailsFilter)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_DETAILS_FILTER,
                       timesheetApprovalDetailsFilter);
    }

    public void
    setTimesheetApprovalDetailsGroupBy(
                                      String timesheetApprovalDetailsGroupBy)
        throws PhoenixException
    {
        setStringField(
                        FIELD_TIMESHEET_APPROVAL_DETAILS_GROUPBY,
                        timesheetApprovalDetailsGroupBy);
    }

    public void
    setTimesheetListPrintPage(String timesheetListPrintPage)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_LIST_PRINT_PAGE,
                       timesheetListPrintPage);
    }

    public void
    setTimesheetListPrintHeader(String timesheetListPrintHeader)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_LIST_PRINT_HEADER,
                       timesheetListPrintHeader);
    }

    public void
    setTimesheetListPrintFooter(String timesheetListPrintFooter)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_LIST_PRINT_FOOTER,
                       timesheetListPrintFooter);
    }

    public void
    setTimesheetDetailsPrintPage(String timesheetDetailsPrintPage)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_DETAILS_PRINT_PAGE,
                       timesheetDetailsPrintPage);
    }

    public void
    setTimesheetDetailsPrintHeader(String timesheetDetailsPrintHeader)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_DETAILS_PRINT_HEADER,
                       timesheetDetailsPrintHeader);
    }

    public void
    setTimesheetDetailsPrintFooter(String timesheetDetailsPrintFooter)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_DETAILS_PRINT_FOOTER,
                       timesheetDetailsPrintFooter);
    }

    public void
    setTimesheetApprovalTimesheetSortBy(String timesheetApprovalTimesheetSortBy)
        throws PhoenixException
    {
        setStringField(FIELD_TS_APPROVAL_TIMESHEET_SORT_BY,
                       timesheetApprovalTimesheetSortBy);
    }

    public void
    setTimesheetApprovalTimesheetSortOrder(String timesheetApprovalTimesheetSortOrder)
        throws PhoenixException
    {
        // Sort order here is a free string with no null or enum check, in contrast to
        // setPMActListSortOrder.
        setStringField(FIELD_TS_APPROVAL_TIMESHEET_SORT_ORDER,
                       timesheetApprovalTimesheetSortOrder);
    }

    public void
    setTimesheetApprovalDetailsSortBy(String timesheetApprovalDetailsSortBy)
        throws PhoenixException
    {
        setStringField(FIELD_TS_APPROVAL_DETAILS_SORT_BY,
                       timesheetApprovalDetailsSortBy);
    }

    public void
    setTimesheetApprovalDetailsSortOrder(String timesheetApprovalDetailsSortOrder)
        throws PhoenixException
    {
        // Same as the timesheet sort order: any string, including null, is forwarded unchecked.
        setStringField(FIELD_TS_APPROVAL_DETAILS_SORT_ORDER,
                       timesheetApprovalDetailsSortOrder);
    }

    public void
    setTimesheetApprovalTimesheetFilterGroups(
                                             String timesheetApprovalTimesheetFilterGroups)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTERGROUPS,
                       timesheetApprovalTimesheetFilterGroups);
    }

    public void
    setTimesheetApprovalDetailsFilterGroups(
                                           String timesheetApprovalDetailsFilterGroups)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_DETAILS_FILTERGROUPS,
                       timesheetApprovalDetailsFilterGroups);
    }
    /**
     * Divider positions are kept as strings, so any numeric parsing happens wherever the value is
     * read.
     */
    public void
        setTimesheetApprovalDividerLocation(
                                               String timesheetApprovalDividerLocation)
            throws PhoenixException
        {
            setStringField(FIELD_TIMESHEET_APPROVAL_DIVIDERLOCATION,
                    timesheetApprovalDividerLocation);
        }

    public void
    setTimesheetApprovalVerticalDividerLocation(
                                               String timesheetApprovalVerticalDividerLocation)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_VERTICAL_DIVIDERLOCATION,
                       timesheetApprovalVerticalDividerLocation);
    }

    public void
    setTimesheetApprovalLWFGroup(String timesheetApprovalLWFGroup)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_GROUP,
                       timesheetApprovalLWFGroup);
    }

    public void
    setTimesheetApprovalLWFPeriod(String timesheetApprovalLWFTimesheetPeriod)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_PERIOD,
                       timesheetApprovalLWFTimesheetPeriod);
    }

    public void
    setTimesheetApprovalLWFStatusFilter(String timesheetApprovalLWFStatusFilter)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_STATUS_FILTER,
                       timesheetApprovalLWFStatusFilter);
    }

    public void
    setTimesheetApprovalLWFPeriodStartDate(String timesheetApprovalLWFPeriodStartDate)
        throws PhoenixException
    {
        // Period start and end dates are stored as strings; no date validation or start-before-end
        // check is done here.
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_START_DATE,
                       timesheetApprovalLWFPeriodStartDate);
    }

    public void
    setTimesheetApprovalLWFPeriodEndDate(String timesheetApprovalLWFPeriodEndDate)
        throws PhoenixException
    {
        setStringField(FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_END_DATE,
                       timesheetApprovalLWFPeriodEndDate);
    }
    public void
    setTimesheetApprovalViewConfig(
                                  LongString timesheetApprovalViewConfig)
        throws PhoenixException
    {
        // The one field in this class written as a LongString via setLongString, so its value is
        // not limited to the string type used by the neighbouring setStringField fields.
        setLongString(FIELD_TIMESHEET_APPROVAL_VIEW_CONFIG,
                      timesheetApprovalViewConfig);
    }

    public void
    setTimesheetApprovalShowDiscussionIndicator(boolean timesheetApprovalShowDiscussionIndicator)
        throws PhoenixException
    {
        setBooleanField(FIELD_TIMESHEET_APPROVAL_SHOW_DISCUSSION_INDICATOR,
                timesheetApprovalShowDiscussionIndicator);
    }


    ////// MyPrimavera Page Field Accessors/Mutators

    public void
    setLastSelectedGrouping( String lastSelectedGrouping )
        throws PhoenixException
    {
        setStringField( FIELD_LAST_SELECTED_GROUPING, lastSelectedGrouping );
    }

    public void
    setLastSelectedProjType( String lastSelectedProjType )
        throws PhoenixException
    {
        setStringField( FIELD_LAST_SELECTED_PROJ_TYPE, lastSelectedProjType );
    }

    public void
    setProjectDescriptionHidden( String projectDescriptionHidden )
        throws PhoenixException
    {
        setStringField( FIELD_PROJECT_DESCRIPTION_HIDDEN, projectDescriptionHidden );
    }

    public void
    setLastSelectedViewId( String lastSelectedViewId )
        throws PhoenixException
    {
        setStringField( FIELD_LAST_SELECTED_VIEW_ID, lastSelectedViewId );
    }

    public void
    setLastSearchBy( String lastSearchBy )
        throws PhoenixException
    {
        setStringField( FIELD_LAST_SEARCH_BY, lastSearchBy );
    }

    public void
    setLastDisplayText( String lastDisplayText )
        throws PhoenixException
    {
        setStringField( FIELD_LAST_DISPLAY_TEXT, lastDisplayText );
    }


    public void
    setDisplayToolbarText( boolean displayToolbarText )
        throws PhoenixException
    {
        setBooleanField( FIELD_DISPLAY_TOOLBAR_TEXT, displayToolbarText );
    }

    public void
    setPersonalWorkspaceMigrated(boolean personalWorkspaceMigrated) throws PhoenixException
    {
        setBooleanField(FIELD_PERSONAL_WORKSPACE_MIGRATED, personalWorkspaceMigrated);
    }

    public void
    setCurrentDashboard(String currentDashboard) throws PhoenixException
    {
        // Writes the swimlane dashboard field (ID 388), whose name differs from this method's
        // name; search by the constant, not the method, when tracing this value.
        setStringField(FIELD_SWIMLANE_SELECTED_DASHBOARD, currentDashboard);
    }

    public void
    setSelectedDashboards(String selectedDashboards) throws PhoenixException
    {
        setStringField(FIELD_SELECTED_DASHBOARDS, selectedDashboards);
    }

    public void
    setUserDashboards(String userDashboards) throws PhoenixException
    {
        setStringField(FIELD_USER_DASHBOARDS, userDashboards);
    }

    public void setScorecardColumnWidths(String colWidths) throws PhoenixException
    {
        setStringField(FIELD_SCORECARD_COLUMNWIDTHS, colWidths);
    }

    public void setStatisticsColumnWidths(String colWidths) throws PhoenixException
    {
        setStringField(FIELD_STATISTICS_COLUMNWIDTHS, colWidths);
    }

    public void
    setDocumentWorkflowsFilter(String documentWorkflowsFilter) throws PhoenixException
    {
        setStringField(FIELD_DOCUMENT_WORKFLOWS_FILTER, documentWorkflowsFilter);
    }

    public void setExpeditionAPIUsername(String username) throws PhoenixException
    {
        setStringField(FIELD_EXPEDITION_API_USERNAME, username);
    }

    public void
    setExpeditionAPIPasswordType(String passwordCheckType) throws PhoenixException
    {
        // Holds only the password check type as a string; no password value is stored by any
        // setter in this class.
        setStringField(FIELD_EXPEDITION_API_PASSWORD_TYPE, passwordCheckType);
    }

    public void
    setTeamUsageTeamAppletToHtmlMigrated(boolean teamUsageTeamAppletToHtmlMigrated) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_APPLETTOHTMLMIGRATED, teamUsageTeamAppletToHtmlMigrated);
    }

    public void
    setTeamUsageTeamShowAllProjects(boolean teamUsageTeamShowAllProjects) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_SHOWALLPROJECTS, teamUsageTeamShowAllProjects); 
    }

    public void
    setTeamUsageTeamViewType(String teamUsageTeamViewType) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TEAM_VIEWTYPE, teamUsageTeamViewType);
    }

    public void
    setTeamUsageTeamDisplayType(String teamUsageTeamDisplayType) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TEAM_DISPLAYTYPE, teamUsageTeamDisplayType);
    }

    public void
    setTeamUsageTeamPageDockInfo(String teamUsageTeamPageDockInfo) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TEAM_PAGEDOCKINFO, teamUsageTeamPageDockInfo);
    }

    public void
    setTeamUsageTeamColumnWidthInfo(String teamUsageTeamColumnWidthInfo) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TEAM_COLUMNWIDTHINFO, teamUsageTeamColumnWidthInfo);
    }

    public void
    setTeamUsageTeamSortByConfig(String teamUsageTeamSortByConfig) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TEAM_SORTBYCONFIG, teamUsageTeamSortByConfig);
    }

    public void
    setTMResourceRoleColumnWidthInfo(String tmResourceRoleColumnWidthInfo) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEROLE_COLUMNWIDTHINFO, tmResourceRoleColumnWidthInfo);
    }

    public void
    setTMResourceRoleSortBy(String tmResourceRoleSortBy) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEROLE_SORTBY, tmResourceRoleSortBy);
    }

    public void
    setTMResourceActivityAssignmentColumnWidthInfo(String tmResourceActivityAssignmentColumnWidthInfo) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_COLUMNWIDTHINFO, tmResourceActivityAssignmentColumnWidthInfo);
    }

    public void
    setTMResourceActivityAssignmentSortBy(String tmResourceActivityAssignmentSortBy) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_SORTBY, tmResourceActivityAssignmentSortBy);
    }

    public void
    setTMRoleActivityAssignmentColumnWidthInfo(String tmRoleActivityAssignmentColumnWidthInfo) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_COLUMNWIDTHINFO, tmRoleActivityAssignmentColumnWidthInfo);
    }

    public void
    setTMRoleActivityAssignmentSortBy(String tmRoleActivityAssignmentSortBy) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_SORTBY, tmRoleActivityAssignmentSortBy);
    }

    public void
    setTeamUsageSpreadTimescale(String timescale) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_SPREAD_TIMESCALE, timescale);
    }

    public void
    setTeamUsageTeamTimescaleStart(String timescaleStart) throws PhoenixException
    {
        // Timescale start and finish are plain strings with no ordering check between them.
        setStringField(FIELD_TEAMUSAGE_TEAM_TIMESCALE_START, timescaleStart);
    }

    public void
    setTeamUsageTeamTimescaleFinish(String timescaleFinish) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_TEAM_TIMESCALE_FINISH, timescaleFinish);
    }

    public void
    setTeamUsageSpreadTimescaleGranularity(String granularity) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_SPREAD_TIMESCALE_GRANULARITY, granularity);
    }

    public void
    setTeamUsageTeamHistogramLegend(boolean legend) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_HISTOGRAM_LEGEND, legend);
    }
    public void
    setTeamUsageTeamHistogramHorizontal(boolean horizontal) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_HISTOGRAM_HORIZONTAL, horizontal);
    }
    public void
    setTeamUsageTeamResourceSpreadLimit(boolean limit) throws PhoenixException
    {
         setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_LIMIT, limit);
    }
    public void
    setTeamUsageTeamResourceSpreadAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageTeamResourceSpreadAllocation(boolean allocation) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATION, allocation);
    }

    public void
    setTeamUsageTeamResourceSpreadOverAllocation(boolean overAllocation) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_OVERALLOCATION, overAllocation);
    }

    public void
    setTeamUsageTeamResourceSpreadActualCosts(boolean actualCosts) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ACTUALCOSTS, actualCosts);
    }

    public void
    setTeamUsageTeamResourceSpreadRemainingCosts(boolean remainingCosts) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_REMAININGCOSTS, remainingCosts);
    }
    public void
    setTeamUsageTeamResourceHistogramActual(boolean actual) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ACTUAL, actual);
    }

    public void
    setTeamUsageTeamResourceHistogramRemaining(boolean remaining) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_REMAINING, remaining);
    }

    public void
    setTeamUsageTeamResourceHistogramLimit(boolean limit) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_LIMIT, limit);
    }

    public void
    setTeamUsageTeamResourceHistogramAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageTeamRoleSpreadLimit(boolean limit) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_LIMIT, limit);
    }
    public void
    setTeamUsageTeamRoleSpreadAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageTeamRoleSpreadStaffed(boolean staffed) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_STAFFED, staffed);
    }
    public void
    setTeamUsageTeamRoleSpreadUnstaffed(boolean unstaffed) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_UNSTAFFED, unstaffed);
    }
    public void
    setTeamUsageTeamRoleSpreadActual(boolean actual) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ACTUAL, actual);
    }
    public void
    setTeamUsageTeamRoleHistogramStaffed(boolean staffed) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_STAFFED, staffed);
    }
    public void
    setTeamUsageTeamRoleHistogramUnstaffed(boolean unstaffed) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_UNSTAFFED, unstaffed);
    }
    public void
    setTeamUsageTeamRoleHistogramActual(boolean actual) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ACTUAL, actual);
    }
    public void
    setTeamUsageTeamRoleHistogramLimit(boolean limit) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_LIMIT, limit);
    }
    public void
    setTeamUsageTeamRoleHistogramAllocationLimit(boolean allocationLimit) throws PhoenixException
    {
        setBooleanField(FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ALLOCATIONLIMIT, allocationLimit);
    }
    public void
    setTeamUsageSelectedFinancialPeriod(String selectedFinPeriod) throws PhoenixException
    {
        setStringField(FIELD_TEAMUSAGE_SELECTED_FINANCIAL_PERIOD, selectedFinPeriod);
    }
    public void setResourceAnalysisAppletToHtmlMigrated(boolean resourceAnalysisAppletToHtmlMigrated) throws PhoenixException
    {
        setBooleanField(FIELD_RESOURCE_ANALYSIS_APPLETTOHTMLMIGRATED, resourceAnalysisAppletToHtmlMigrated);
    }
    public void setResourceAnalysisSelectedChart(String resourceAnalysisSelectedChart) throws PhoenixException
    {
        setStringField(FIELD_RESOURCE_ANALYSIS_SELECTED_CHART, resourceAnalysisSelectedChart);
    }
    public void setResourceAnalysisSpreadGroupBy(String resourceAnalysisGroupBy) throws PhoenixException
    {
        setStringField(FIELD_RESOURCE_ANALYSIS_SPREAD_GROUPBY, resourceAnalysisGroupBy);
    }
    public void setResourceAnalysisChartGroupBy(String resourceAnalysisChartGroupBy) throws PhoenixException
    {
        setStringField(FIELD_RESOURCE_ANALYSIS_CHART_GROUPBY, resourceAnalysisChartGroupBy);
    }
    public void setResourceAnalysisChartProductCodeBy(String resourceAnalysisChartProductCodeBy) throws PhoenixException
    {
        setStringField(FIELD_RESOURCE_ANALYSIS_CHART_PRODUCT_CODE_BY, resourceAnalysisChartProductCodeBy);
    }
    public void setResourceAnalysisFilterBy(String resourceAnalysisFilterBy) throws PhoenixException
    {
        setStringField(FIELD_RESOURCE_ANALYSIS_FILTER_BY, resourceAnalysisFilterBy);
    }
    public void setResourceAnalysisViewType(String resourceAnalysisViewType) throws PhoenixException
    {
        setStringField(FIELD_RESOURCE_ANALYSIS_VIEW_TYPE, resourceAnalysisViewType);
    }


    ///////////////////////////////////
    // Private Field Names and IDs
    ///////////////////////////////////

    //////  Portfolio Manager Fields //////

    // Issues

    private static final int FIELD_PM_ISSUES_FILTER = 326;
    private static final int FIELD_PM_ISSUES_FILTER_DESCRIPTION = 327;
    private static final int FIELD_PM_ISSUES_JSON_FILTER = 328;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR = 329;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRD = 330;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTORRI = 331;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDER_CODES = 332;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRD = 333;
    private static final int FIELD_PM_ISSUES_JSON_COLUMN_SELECTOR_ORDERRI = 334;

    // Activities

    private static final int FIELD_PM_ACT_LIST_SORT_BY = 335;
    private static final int FIELD_PM_ACT_LIST_SORT_ORDER = 336;
    private static final int FIELD_PM_ACT_LIST_FIRST_COLUMN = 337;
    private static final int FIELD_PM_ACT_LIST_SHOW_TITLE = 338;
    private static final int FIELD_PM_ACT_LIST_SHOW_ROLLUPS = 339;
    private static final int FIELD_PM_ACT_LIST_SHOW_CODE_VALUE = 340;
    private static final int FIELD_PM_ACT_LIST_SHOW_CODE_DESC = 341;
    private static final int FIELD_PM_ACT_LIST_HIDE_BAND_IF_EMPTY = 342;
    private static final int FIELD_PM_ACT_LIST_GROUPS = 343;
    private static final int FIELD_PM_ACT_LIST_FILTER = 344;
    private static final int FIELD_PM_ACT_LIST_FILTER_DESCRIPTION = 345;

    // Portfolio Analysis
    private static final int FIELD_PORTFOLIO_ANALYSIS_PREF = 346;

    // Capacity Planning
    private static final int FIELD_CAPACITY_PLANNING_LAST_CONTEXT_MODE =
        347;
    private static final int FIELD_CAPACITY_PLANNING_LAST_CONTEXT_ID =
        348;
    private static final int FIELD_CAPACITY_PLANNING_LAST_SCENARIO_ID =
        349;

    // STATUS UPDATES
    private static final int FIELD_STATUS_UPDATES_GROUPBY = 350;

    //////  Timesheet: Timesheet Approval Page Fields //////

    // Timesheet Approval

    private static final int FIELD_TIMESHEET_APPROVAL_APPROVING_AS = 351;
    private static final int FIELD_TIMESHEET_APPROVAL_LAST_PERIOD_ID = 352;
    private static final int FIELD_TIMESHEET_COLUMNS_LIST = 353;
    private static final int FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTER = 354;
    private static final int FIELD_TIMESHEET_DETAILS_COLUMNS_LIST = 355;
    private static final int FIELD_TIMESHEET_APPROVAL_TIMESHEET_GROUPBY = 356;
    private static final int FIELD_TIMESHEET_APPROVAL_DETAILS_FILTER = 357;
    private static final int FIELD_TIMESHEET_APPROVAL_DETAILS_GROUPBY = 358;
    private static final int FIELD_TIMESHEET_LIST_PRINT_PAGE = 359;
    private static final int FIELD_TIMESHEET_LIST_PRINT_HEADER = 360;
    private static final int FIELD_TIMESHEET_LIST_PRINT_FOOTER = 361;
    private static final int FIELD_TIMESHEET_DETAILS_PRINT_PAGE = 362;
    private static final int FIELD_TIMESHEET_DETAILS_PRINT_HEADER = 363;
    private static final int FIELD_TIMESHEET_DETAILS_PRINT_FOOTER = 364;
    private static final int FIELD_TS_APPROVAL_TIMESHEET_SORT_BY = 365;
    private static final int FIELD_TS_APPROVAL_TIMESHEET_SORT_ORDER = 366;
    private static final int FIELD_TS_APPROVAL_DETAILS_SORT_BY = 367;
    private static final int FIELD_TS_APPROVAL_DETAILS_SORT_ORDER = 368;
    private static final int FIELD_TIMESHEET_APPROVAL_TIMESHEET_FILTERGROUPS =
        369;
    private static final int FIELD_TIMESHEET_APPROVAL_DETAILS_FILTERGROUPS =
        370;
    private static final int FIELD_TIMESHEET_APPROVAL_DIVIDERLOCATION = 371;
    private static final int FIELD_TIMESHEET_APPROVAL_VERTICAL_DIVIDERLOCATION = 372;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_GROUP = 373;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_PERIOD = 374;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_STATUS_FILTER =
        375;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_START_DATE =
        376;
    private static final int FIELD_TIMESHEET_APPROVAL_LWF_PERIOD_END_DATE =
        377;
    private static final int FIELD_TIMESHEET_APPROVAL_VIEW_CONFIG = 378;

    private static final int FIELD_TIMESHEET_APPROVAL_SHOW_DISCUSSION_INDICATOR =
    379;

    //////  MyPrimavera Fields //////
    // The MyPM Page IDs start at 380, and increment by 1.

    private static final int FIELD_LAST_SELECTED_GROUPING = 380;
    private static final int FIELD_LAST_SELECTED_PROJ_TYPE = 381;
    private static final int FIELD_PROJECT_DESCRIPTION_HIDDEN  = 382;
    private static final int FIELD_LAST_SELECTED_VIEW_ID = 383;
    private static final int FIELD_LAST_SEARCH_BY = 384;
    private static final int FIELD_LAST_DISPLAY_TEXT = 385;
    private static final int FIELD_DISPLAY_TOOLBAR_TEXT = 386;

    private static final int FIELD_PERSONAL_WORKSPACE_MIGRATED = 387;

    ////// Swimlane view fields //////

    private static final int FIELD_SWIMLANE_SELECTED_DASHBOARD = 388;

    ////// Global Dashboard view fields //////

    private static final int FIELD_SELECTED_DASHBOARDS = 389;
    private static final int FIELD_USER_DASHBOARDS = 390;

    // Ids for column width fields used by Scorecard/Statistics sub-widget
    private static final int FIELD_SCORECARD_COLUMNWIDTHS = 391;
    private static final int FIELD_STATISTICS_COLUMNWIDTHS = 392;

    private static final int FIELD_DOCUMENT_WORKFLOWS_FILTER = 393;

    /////// Expedition Fields //////

    private static final int FIELD_EXPEDITION_API_USERNAME = 394;
    private static final int FIELD_EXPEDITION_API_PASSWORD_TYPE = 395;

    ////// Team Usage Fields //////

    private static final int FIELD_TEAMUSAGE_TEAM_APPLETTOHTMLMIGRATED = 396;
    private static final int FIELD_TEAMUSAGE_TEAM_SHOWALLPROJECTS = 397;
    private static final int FIELD_TEAMUSAGE_TEAM_VIEWTYPE = 398;
    private static final int FIELD_TEAMUSAGE_TEAM_DISPLAYTYPE = 399;
    private static final int FIELD_TEAMUSAGE_TEAM_PAGEDOCKINFO = 400;
    private static final int FIELD_TEAMUSAGE_TEAM_COLUMNWIDTHINFO = 401;
    private static final int FIELD_TEAMUSAGE_TEAM_SORTBYCONFIG = 402;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEROLE_COLUMNWIDTHINFO = 403;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEROLE_SORTBY = 404;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_COLUMNWIDTHINFO = 405;
    private static final int FIELD_TEAMUSAGE_TMRESOURCEACTIVITYASSIGNMENT_SORTBY = 406;
    private static final int FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_COLUMNWIDTHINFO = 407;
    private static final int FIELD_TEAMUSAGE_TMROLEACTIVITYASSIGNMENT_SORTBY = 408;
    private static final int FIELD_TEAMUSAGE_SPREAD_TIMESCALE = 409;
    private static final int FIELD_TEAMUSAGE_TEAM_TIMESCALE_START = 410;
    private static final int FIELD_TEAMUSAGE_TEAM_TIMESCALE_FINISH = 411;
    private static final int FIELD_TEAMUSAGE_SPREAD_TIMESCALE_GRANULARITY = 412;
    private static final int FIELD_TEAMUSAGE_TEAM_HISTOGRAM_LEGEND = 413;
    private static final int FIELD_TEAMUSAGE_TEAM_HISTOGRAM_HORIZONTAL = 414;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_LIMIT = 415;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATIONLIMIT = 416;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ALLOCATION = 417;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_OVERALLOCATION = 418;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_ACTUALCOSTS = 419;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_SPREAD_REMAININGCOSTS = 420;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ACTUAL = 421;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_REMAINING = 422;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_LIMIT = 423;
    private static final int FIELD_TEAMUSAGE_TEAM_RESOURCE_HISTOGRAM_ALLOCATIONLIMIT = 424;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_LIMIT = 425;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ALLOCATIONLIMIT = 426;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_STAFFED = 427;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_UNSTAFFED = 428;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_SPREAD_ACTUAL = 429;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_STAFFED = 430;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_UNSTAFFED = 431;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ACTUAL = 432;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_LIMIT = 433;
    private static final int FIELD_TEAMUSAGE_TEAM_ROLE_HISTOGRAM_ALLOCATIONLIMIT = 434;
    private static final int FIELD_TEAMUSAGE_SELECTED_FINANCIAL_PERIOD = 435;

    ////// Resource Analysis Fields //////
        private static final int FIELD_RESOURCE_ANALYSIS_APPLETTOHTMLMIGRATED = 436;
    private static final int FIELD_RESOURCE_ANALYSIS_SELECTED_CHART = 437;
    private static final int FIELD_RESOURCE_ANALYSIS_SPREAD_GROUPBY =    438;
    private static final int FIELD_RESOURCE_ANALYSIS_CHART_GROUPBY = 439;
    private static final int FIELD_RESOURCE_ANALYSIS_CHART_PRODUCT_CODE_BY = 440;
    private static final int FIELD_RESOURCE_ANALYSIS_FILTER_BY =                    441;
    private static final int FIELD_RESOURCE_ANALYSIS_VIEW_TYPE =                   442;


}
