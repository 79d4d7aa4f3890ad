/*
 * Wraps one record of the PersonalWorkspaceDef.PERSONALWORKSPACE_DEF definition as a client-side
 * BusinessObject, with the record's values held and managed by the base class. The session-taking
 * constructors hand that definition and an object id (or null) to the superclass, and every getter
 * here passes a named FLD_ constant from PersonalWorkspaceDef to the inherited getValue and
 * returns the String unchanged. The three setters instead pass a numeric position to the inherited
 * setValue. Every accessor is @Deprecated, and each declares PhoenixException, so any failure
 * raised by the base class reaches the caller directly.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PersonalWorkspaceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Adds no instance fields of its own, so whatever Java serialization writes for an instance comes
 * entirely from the BusinessObject state it inherits.
 */
public class PersonalWorkspace extends BusinessObject implements Serializable
{
    /**
     * Keep this constant unchanged while the serialized form stays compatible; if it changes, Java
     * serialization rejects previously written instances with an InvalidClassException when
     * reading them back.
     */
    private static final long serialVersionUID = 8228349364229833748L;

    // =========================================================================
    // |                         Public Methods                                |
    // =========================================================================

    public PersonalWorkspace(PSessionCommands session) throws PhoenixException
    {
        // Passes null as the object id, unlike the two-argument constructor which passes the
        // caller's objID; what the base does with a null id is decided in BusinessObject.
        super(session, PersonalWorkspaceDef.PERSONALWORKSPACE_DEF, null);
    }

    public PersonalWorkspace()
    {
        // Calls the base no-argument constructor with no session and no definition, and, unlike
        // the other two constructors, declares no PhoenixException.
        super();        
    }

    public PersonalWorkspace(PSessionCommands session, ObjectId objID)
         throws PhoenixException
    {
        // Same definition as the session-only constructor, but binds the instance to the given
        // objID so that later getValue calls refer to that record.
        super(session, PersonalWorkspaceDef.PERSONALWORKSPACE_DEF, objID);
    }

    /**
     * Helper method for adding icon field names.
     *
     * @param  s  field list
     * @return The field list <code>s</code> plus the icon field names.
     */
    public static String addIconFieldNames(String s)
        throws PhoenixException
    {
        // Supplies this class's definition to the static BusinessObject helper so callers only
        // pass their field list; how the icon names are chosen and joined into s is decided in
        // BusinessObject.
        return BusinessObject.addIconFieldNames(
            PersonalWorkspaceDef.PERSONALWORKSPACE_DEF, s);
    }

    @Deprecated
    public void setUserId(String userId) throws PhoenixException
    {
        // Writes by numeric position 0 rather than by a named constant, unlike getUserId, which
        // reads through PersonalWorkspaceDef.FLD_UserId.
        setValue(0,userId);
    }

    @Deprecated
    public void setPhoenixWebSettings(String phoenixWebSettings) throws PhoenixException
    {
        // Writes position 1 through the inherited setValue; any PhoenixException from the base
        // propagates unchanged.
        setValue(1,phoenixWebSettings);
    }

    @Deprecated
    public void setCurrentProjectRoleRM(String currentProjectRoleRM) throws PhoenixException
    {
        // Position 7 is not adjacent to the other two setters' positions; these three setters are
        // the only writers in this class, so any other field must be written through the base
        // class directly.
        setValue(7,currentProjectRoleRM);
    }

    @Deprecated
    public String getUserId() throws PhoenixException
    {
        // Reads through the named constant that pairs with setUserId; the value comes back as
        // stored, with no trimming or null handling added here.
        return getValue(PersonalWorkspaceDef.FLD_UserId);
    }

    @Deprecated
    public String getPhoenixWebSettings() throws PhoenixException
    {
        // Read counterpart of setPhoenixWebSettings, returning the stored String as is.
        return getValue(PersonalWorkspaceDef.FLD_PhoenixWebSettings);
    }

    @Deprecated
    public String getMyIssuesColumnInfo() throws PhoenixException
    {
        // Read-only in this class: no matching setter exists, so this value can only be changed
        // through the base class.
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesColumnInfo);
    }

    @Deprecated
    public String getCurrentResourceTeam() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_CurrentResourceTeam);
    }

    @Deprecated
    public String getCurrentRoleTeam() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_CurrentRoleTeam);
    }

    @Deprecated
    public String getCurrentProjectPortfolioRM() throws PhoenixException
    {
        // First of three CurrentProject...RM fields; they are read independently, and of the three
        // only the Role field has a setter here.
        return getValue(PersonalWorkspaceDef.FLD_CurrentProjectPortfolioRM);
    }

    @Deprecated
    public String getCurrentProjectCodeRM() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_CurrentProjectCodeRM);
    }

    @Deprecated
    public String getCurrentProjectRoleRM() throws PhoenixException
    {
        // Reads the field that setCurrentProjectRoleRM writes, but by the named constant rather
        // than by position 7.
        return getValue(PersonalWorkspaceDef.FLD_CurrentProjectRoleRM);
    }

    @Deprecated
    public String getResAnalysisLimitLine() throws PhoenixException
    {
        // This and getResAnalysisPlanningLimitLine read two distinct fields, so the two values can
        // differ and are not reconciled here.
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisLimitLine);
    }

    @Deprecated
    public String getResAnalysisPlanningLimitLine() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPlanningLimitLine);
    }

    @Deprecated
    public String getRMHistogramUnitsPreference() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_RMHistogramUnitsPreference);
    }

    @Deprecated
    public String getResAnalysisPortalColorPalette() throws PhoenixException
    {
        // Color palette and chart type are separate fields; this class does not check that a
        // palette suits a chart type.
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalColorPalette);
    }

    @Deprecated
    public String getResAnalysisPortalChartType() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalChartType);
    }

    @Deprecated
    public String getResAnalysisPortalFilterType() throws PhoenixException
    {
        // Type and id for the filter are stored in separate fields and read one at a time; nothing
        // here keeps them consistent with each other.
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalFilterType);
    }

    @Deprecated
    public String getResAnalysisPortalFilterId() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalFilterId);
    }

    @Deprecated
    public String getResAnalysisPortalGroupType() throws PhoenixException
    {
        // Group type and group id follow the same split as the filter pair above, each read with
        // its own getValue call.
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalGroupType);
    }

    @Deprecated
    public String getResAnalysisPortalGroupId() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalGroupId);
    }

    @Deprecated
    public String getResAnalysisPortalWeeksBefore() throws PhoenixException
    {
        // Returned as a String even though the name counts weeks; any conversion to a number, and
        // handling of an empty or null value, is left to the caller.
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalWeeksBefore);
    }

    @Deprecated
    public String getResAnalysisPortalWeeksAfter() throws PhoenixException
    {
        // Counterpart of getResAnalysisPortalWeeksBefore; the two are separate fields with no
        // ordering or range check in this class.
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalWeeksAfter);
    }

    @Deprecated
    public String getResAnalysisPortalResSelected() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalResSelected);
    }

    @Deprecated
    public String getResAnalysisPortalResSelectedId() throws PhoenixException
    {
        // ResSelected and ResSelectedId are two fields, read independently; a caller needing both
        // makes two calls, each able to throw.
        return getValue(PersonalWorkspaceDef.FLD_ResAnalysisPortalResSelectedId);
    }

    @Deprecated
    public String getStatisticsGroups() throws PhoenixException
    {
        // First of the Statistics... getters; each reads one named field, so adding a new
        // statistics setting needs a new FLD_ constant in PersonalWorkspaceDef and a matching
        // getter here.
        return getValue(PersonalWorkspaceDef.FLD_StatisticsGroups);
    }

    @Deprecated
    public String getStatisticsSortOrder() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_StatisticsSortOrder);
    }

    @Deprecated
    public String getStatisticsSortBy() throws PhoenixException
    {
        // Sort field and sort order are separate values; combining them is the caller's job.
        return getValue(PersonalWorkspaceDef.FLD_StatisticsSortBy);
    }

    @Deprecated
    public String getStatisticsGroupShowTitle() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_StatisticsGroupShowTitle);
    }

    @Deprecated
    public String getStatisticsGroupShowRollups() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_StatisticsGroupShowRollups);
    }

    @Deprecated
    public String getCustomStatsColumnInfo() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_CustomStatsColumnInfo);
    }

    @Deprecated
    public String getPortalPortfolioId() throws PhoenixException
    {
        // Id is returned as a plain String, not as an ObjectId, so any lookup of the referenced
        // object is left to the caller.
        return getValue(PersonalWorkspaceDef.FLD_PortalPortfolioId);
    }

    @Deprecated
    public String getPortalProjectCodeId() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PortalProjectCodeId);
    }

    @Deprecated
    public String getPortalWbsId() throws PhoenixException
    {
        // Same String form as the portfolio and project code ids above, read with its own getValue
        // call.
        return getValue(PersonalWorkspaceDef.FLD_PortalWbsId);
    }

    @Deprecated
    public String getWidePersonalPages() throws PhoenixException
    {
        // This and getNarrowPersonalPages read two independent fields, with nothing here tying
        // their contents together.
        return getValue(PersonalWorkspaceDef.FLD_WidePersonalPages);
    }

    @Deprecated
    public String getNarrowPersonalPages() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_NarrowPersonalPages);
    }

    @Deprecated
    public String getPERSONALPORTAL_NumberOfRows() throws PhoenixException
    {
        // Returned as a String, like every getter in this class; parsing it as a row count is left
        // to the caller.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_NumberOfRows);
    }

    @Deprecated
    public String getPERSONALPORTAL_SCHPERF_ShowToDate() throws PhoenixException
    {
        // The SCHPERF pair (ShowToDate, ShowForecastAtCompletion) and the EVPERF pair below use
        // distinct constants, so each pair's settings are stored separately.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_SCHPERF_ShowToDate);
    }

    @Deprecated
    public String getPERSONALPORTAL_SCHPERF_ShowForecastAtCompletion() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_SCHPERF_ShowForecastAtCompletion);
    }

    @Deprecated
    public String getPERSONALPORTAL_EVPERF_ShowForecastAtCompletion() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_EVPERF_ShowForecastAtCompletion);
    }

    @Deprecated
    public String getPERSONALPORTAL_EVPERF_ShowToDate() throws PhoenixException
    {
        // Listed after its ForecastAtCompletion partner, the reverse of the SCHPERF order; the
        // order of methods has no effect on which field is read.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_EVPERF_ShowToDate);
    }

    @Deprecated
    public String getPERSONALPORTAL_INDPERF_ToComplete() throws PhoenixException
    {
        // The three INDPERF getters (ToComplete, Cost, Schedule) each read their own field; no
        // combined value is built here.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_INDPERF_ToComplete);
    }

    @Deprecated
    public String getPERSONALPORTAL_INDPERF_Cost() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_INDPERF_Cost);
    }

    @Deprecated
    public String getPERSONALPORTAL_INDPERF_Schedule() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_INDPERF_Schedule);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYACTIVITIES_DaysFromNow() throws PhoenixException
    {
        // Day count comes back as a String; empty or non-numeric content is not handled in this
        // class.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYACTIVITIES_DaysFromNow);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYPROJECTS_ByAccessRights() throws PhoenixException
    {
        // The three MYPROJECTS_By... fields are read one by one; how they combine into a single
        // selection is decided by callers.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYPROJECTS_ByAccessRights);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYPROJECTS_ByAssignedResource() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYPROJECTS_ByAssignedResource);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYPROJECTS_ByProjectOwner() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYPROJECTS_ByProjectOwner);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYISSUES_ByProjectObs() throws PhoenixException
    {
        // The MYISSUES_By... getters mirror the MYPROJECTS ones but use their own constants, so
        // changing one group's values does not affect the other.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYISSUES_ByProjectObs);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYISSUES_ByProjectOwner() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYISSUES_ByProjectOwner);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYISSUES_ByIssueObs() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYISSUES_ByIssueObs);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYISSUES_ByIssueOwner() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYISSUES_ByIssueOwner);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYISSUES_ByResourceAssignment() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYISSUES_ByResourceAssignment);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYISSUES_Display() throws PhoenixException
    {
        // Display is a separate field from the By... fields above and is read independently of
        // them.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYISSUES_Display);
    }

    @Deprecated
    public String getMyIssuesSortBy() throws PhoenixException
    {
        // Sort field and sort order for MyIssues live in separate fields, as they do for
        // Statistics.
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesSortBy);
    }

    @Deprecated
    public String getMyIssuesSortOrder() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesSortOrder);
    }

    @Deprecated
    public String getMyIssuesShowTitle() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesShowTitle);
    }

    @Deprecated
    public String getMyIssuesShowRollups() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesShowRollups);
    }

    @Deprecated
    public String getMyIssuesShowCodeValue() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesShowCodeValue);
    }

    @Deprecated
    public String getMyIssuesShowCodeDesc() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesShowCodeDesc);
    }

    @Deprecated
    public String getMyIssuesHideBandIfEmpty() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesHideBandIfEmpty);
    }

    @Deprecated
    public String getMyIssueGroups() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssueGroups);
    }

    @Deprecated
    public String getMyIssuesFilter() throws PhoenixException
    {
        // Filter and its description are stored apart; this class does not regenerate the
        // description when the filter changes.
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesFilter);
    }

    @Deprecated
    public String getMyIssuesFilterDescription() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesFilterDescription);
    }

    @Deprecated
    public String getMyIssuesShowChartView() throws PhoenixException
    {
        // Chart view flag, palette and chart type below are three independent fields, each with
        // its own getter.
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesShowChartView);
    }

    @Deprecated
    public String getMyIssuesColorPalette() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesColorPalette);
    }

    @Deprecated
    public String getMyIssuesChartType() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_MyIssuesChartType);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYRISKS_ByResponsibleManager() throws PhoenixException
    {
        // Start of the MYRISKS_By... getters; like the other By... groups, each field is read
        // separately and combining them is the caller's job.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYRISKS_ByResponsibleManager);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYRISKS_ByWbs() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYRISKS_ByWbs);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYRISKS_ByResource() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYRISKS_ByResource);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYRISKS_ByProjectOwner() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYRISKS_ByProjectOwner);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYRISKS_ByProjectTeamMember() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYRISKS_ByProjectTeamMember);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYRISKS_Display() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYRISKS_Display);
    }

    @Deprecated
    public String getMyRisksColumnInfo() throws PhoenixException
    {
        // MyRisksColumnInfo is distinct from MyIssuesColumnInfo and CustomStatsColumnInfo; each
        // list has its own field.
        return getValue(PersonalWorkspaceDef.FLD_MyRisksColumnInfo);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_ShowProjEvent() throws PhoenixException
    {
        // ShowProjEvent is read separately from the Proj... fields that follow; nothing here
        // applies one to the others.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_ShowProjEvent);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_ProjByAccessRights() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_ProjByAccessRights);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_ProjByAssignedResource() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_ProjByAssignedResource);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_ProjByProjectOwner() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_ProjByProjectOwner);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_ShowActEvent() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_ShowActEvent);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_ActByAssignedResource() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_ActByAssignedResource);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_DaysBefore() throws PhoenixException
    {
        // DaysBefore and DaysAfter are two String fields with no range or ordering check between
        // them in this class.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_DaysBefore);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYEVENTS_DaysAfter() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYEVENTS_DaysAfter);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYCALENDAR_ShowProjEvent() throws PhoenixException
    {
        // The MYCALENDAR getters repeat the MYEVENTS field names but read different constants, so
        // calendar and events settings vary independently.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYCALENDAR_ShowProjEvent);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYCALENDAR_ProjByAccessRights() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYCALENDAR_ProjByAccessRights);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYCALENDAR_ProjByAssignedResource() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYCALENDAR_ProjByAssignedResource);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYCALENDAR_ProjByProjectOwner() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYCALENDAR_ProjByProjectOwner);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYCALENDAR_ShowActEvent() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYCALENDAR_ShowActEvent);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYCALENDAR_ActByAssignedResource() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYCALENDAR_ActByAssignedResource);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYCALENDAR_ShowActivities() throws PhoenixException
    {
        // ShowActivities has no MYEVENTS counterpart among these getters; it is the only extra
        // field in the MYCALENDAR group.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYCALENDAR_ShowActivities);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYWORKFLOWS_ByAccessRights() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYWORKFLOWS_ByAccessRights);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYWORKFLOWS_ByAssignedReviewer);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectInitiator);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYWORKFLOWS_ByProjectOwner() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYWORKFLOWS_ByProjectOwner);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYWORKFLOWS_DaysBefore() throws PhoenixException
    {
        // The plain DaysBefore and the DocsInitiated_DaysBefore below are separate fields, so the
        // two day counts can differ.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYWORKFLOWS_DaysBefore);
    }

    @Deprecated
    public String getPERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_MYWORKFLOWS_DocsInitiated_DaysBefore);
    }

    @Deprecated
    public String getPERSONALPORTAL_RESOURCEREQUESTS_Filter() throws PhoenixException
    {
        // Each of these filter values is a String returned unparsed; the RESOURCEREQUESTS and
        // COMMCTR filters use separate constants.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_RESOURCEREQUESTS_Filter);
    }

    @Deprecated
    public String getPERSONALPORTAL_COMMCTR_Filter() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_COMMCTR_Filter);
    }

    @Deprecated
    public String getPERSONALPORTAL_COMMCTR_ProjByAssignedResource() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_COMMCTR_ProjByAssignedResource);
    }

    @Deprecated
    public String getPERSONALPORTAL_COMMCTR_ProjByAccessRights() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_COMMCTR_ProjByAccessRights);
    }

    @Deprecated
    public String getPersonalPortalReports() throws PhoenixException
    {
        // PersonalPortalReports and PERSONALPORTAL_REPORT_View are distinct fields, read through
        // separate getters.
        return getValue(PersonalWorkspaceDef.FLD_PersonalPortalReports);
    }

    @Deprecated
    public String getPERSONALPORTAL_REPORT_View() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_REPORT_View);
    }

    @Deprecated
    public String getPERSONALPORTAL_PortfolioViews() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_PortfolioViews);
    }

    @Deprecated
    public String getPERSONALPORTAL_CustomPortletData() throws PhoenixException
    {
        // Data, name and url of the custom portlet are three fields read one at a time, so a
        // caller gets no single consistent snapshot of all three from this class.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_CustomPortletData);
    }

    @Deprecated
    public String getPERSONALPORTAL_CustomPortletName() throws PhoenixException
    {
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_CustomPortletName);
    }

    @Deprecated
    public String getPERSONALPORTAL_CustomPortletUrl() throws PhoenixException
    {
        // Returned exactly as stored; this class does not check or normalise the url.
        return getValue(PersonalWorkspaceDef.FLD_PERSONALPORTAL_CustomPortletUrl);
    }

}
