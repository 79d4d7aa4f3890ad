package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Represents a <b>Dashboard</b> Business Object.  Methods in this class deal only
 * with primitive data types, such as <code>String</code>.
 *
 * <p>Dashboard is used to store user created dashboard settings.
 */

 public class Dashboard extends BusinessObject implements Serializable 
{
    /**
     * Keep this constant unchanged while serialized Dashboard instances must still be read back.
     * Java compares it on deserialization and rejects a stream written under a different value.
     */
    private static final long serialVersionUID = 665915682053330386L;

    /**
     * Creates a Dashboard bound to a session with no object id. The null passed to the base class
     * is the only difference from the two-argument constructor below.
     */
    public Dashboard(PSessionCommands session)
        throws PhoenixException
    {
        // Every constructor that takes a session binds to DashboardDef.DASHBOARD_DEF. The
        // positional setters below rely on that definition's field order.
        super(session, DashboardDef.DASHBOARD_DEF, null);
    }

    /**
     * No-argument constructor with no session or definition. It is kept so the class still fits
     * the Serializable contract and frameworks that instantiate by reflection.
     */
    public Dashboard()
    {
        super();
    }
    
    /**
     * Creates a Dashboard for the object identified by objID in the given session. The base class
     * decides how a null or unknown id is treated.
     */
    public Dashboard(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, DashboardDef.DASHBOARD_DEF, objID);
    }

    /**
     * Static helper that needs no instance. It passes the field list to the base class, fixed to
     * the dashboard definition, so callers need not name DASHBOARD_DEF themselves.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // A PhoenixException from the base class reaches the caller unchanged.
        return BusinessObject.addIconFieldNames(DashboardDef.DASHBOARD_DEF, fields);
    }


    // Setters write to the field at the given position of the dashboard definition.
    @Deprecated
    public void setDashboardId(String value) throws PhoenixException
    {
        // Setters address fields by raw position, while getters address them by DashboardDef.FLD_*
        // constants. If fields in DashboardDef are reordered or inserted, every index from that
        // point on must be renumbered by hand, or a setter will silently write into a different
        // field than its getter reads.
        this.setValue(0, value);
    }


    @Deprecated
    public void setDashboardName(String value) throws PhoenixException
    {
        // Position 1 is paired with getDashboardName, which reads FLD_DashboardName. The two must
        // refer to the same field.
        this.setValue(1, value);
    }


    @Deprecated
    public void setUserId(String value) throws PhoenixException
    {
        this.setValue(2, value);
    }


    @Deprecated
    public void setFilterTableName(String value) throws PhoenixException
    {
        this.setValue(3, value);
    }


    @Deprecated
    public void setFilterTableId(String value) throws PhoenixException
    {
        this.setValue(4, value);
    }


    @Deprecated
    public void setFilterLocked(String value) throws PhoenixException
    {
        this.setValue(5, value);
    }


    @Deprecated
    public void setMaxRowsPerPortlet(String value) throws PhoenixException
    {
        // Positions run 0 to 6 here, then skip to 8. No setter in this class writes position 7.
        this.setValue(6, value);
    }


    @Deprecated
    public void setPortletData(String value) throws PhoenixException
    {
        // Position 8 follows 6. Position 7 is never written through this class.
        this.setValue(8, value);
    }


    @Deprecated
    public void setDashboardLayoutData(String value) throws PhoenixException
    {
        // After position 9 the next setter is at 14. Positions 10 to 13 have no setter here.
        this.setValue(9, value);
    }

    @Deprecated
    public void setUsers(String value) throws PhoenixException
    {
        // Position 14 is followed by 16. Position 15 has no setter here.
        this.setValue(14, value);
    }

    @Deprecated
    public void setSchedPerfToDateValues(String value) throws PhoenixException
    {
        // From 16 onward the positions are consecutive up to 129, one per setter, in the same
        // order as the getters below. A new field needs both a setter index and a getter constant
        // that agree.
        this.setValue(16, value);
    }

    @Deprecated
    public void setSchedPerfForecastAtCompletion(String value) throws PhoenixException
    {
        this.setValue(17, value);
    }

    @Deprecated
    public void setEVPerfToDateValues(String value) throws PhoenixException
    {
        this.setValue(18, value);
    }

    @Deprecated
    public void setEVPerfForecastAtCompletion(String value) throws PhoenixException
    {
        this.setValue(19, value);
    }

    @Deprecated
    public void setIndexPerfSchedule(String value) throws PhoenixException
    {
        this.setValue(20, value);
    }

    @Deprecated
    public void setIndexPerfCost(String value) throws PhoenixException
    {
        this.setValue(21, value);
    }

    @Deprecated
    public void setIndexPerfToComplete(String value) throws PhoenixException
    {
        this.setValue(22, value);
    }

    @Deprecated
    public void setProjStatisticsColumnInfo(String value) throws PhoenixException
    {
        // Positions 23 to 42 hold the Project Statistics settings. Their order matches the getter
        // order further down.
        this.setValue(23, value);
    }

    @Deprecated
    public void setProjStatisticsActivitiesColumnInfo(String value) throws PhoenixException
    {
        this.setValue(24, value);
    }

    @Deprecated
    public void setProjStatisticsAssignmentsColumnInfo(String value) throws PhoenixException
    {
        this.setValue(25, value);
    }

    @Deprecated
    public void setProjStatisticsGroupingInfo(String value) throws PhoenixException
    {
        this.setValue(26, value);
    }

    @Deprecated
    public void setProjStatisticsActivitiesGroupingInfo(String value) throws PhoenixException
    {
        this.setValue(27, value);
    }

    @Deprecated
    public void setProjStatisticsSortBy(String value) throws PhoenixException
    {
        this.setValue(28, value);
    }

    @Deprecated
    public void setProjStatisticsActivitiesSortBy(String value) throws PhoenixException
    {
        this.setValue(29, value);
    }

    @Deprecated
    public void setProjStatisticsAssignmentsSortBy(String value) throws PhoenixException
    {
        this.setValue(30, value);
    }

    @Deprecated
    public void setProjStatisticsWidthInfo(String value) throws PhoenixException
    {
        this.setValue(31, value);
    }

    @Deprecated
    public void setProjStatisticsActivitiesWidthInfo(String value) throws PhoenixException
    {
        this.setValue(32, value);
    }

    @Deprecated
    public void setProjStatisticsAssignmentsWidthInfo(String value) throws PhoenixException
    {
        this.setValue(33, value);
    }

    @Deprecated
    public void setProjStatisticsHideBandIfEmpty(String value) throws PhoenixException
    {
        this.setValue(34, value);
    }

    @Deprecated
    public void setProjStatisticsActivitiesHideBandIfEmpty(String value) throws PhoenixException
    {
        this.setValue(35, value);
    }

    @Deprecated
    public void setProjStatisticsShowCodeValue(String value) throws PhoenixException
    {
        this.setValue(36, value);
    }

    @Deprecated
    public void setProjStatisticsShowCodeDesc(String value) throws PhoenixException
    {
        this.setValue(37, value);
    }

    @Deprecated
    public void setProjStatisticsSortOrder(String value) throws PhoenixException
    {
        this.setValue(38, value);
    }

    @Deprecated
    public void setProjStatisticsShowFieldTitle(String value) throws PhoenixException
    {
        this.setValue(39, value);
    }

    @Deprecated
    public void setProjStatisticsActivitiesShowFieldTitle(String value) throws PhoenixException
    {
        this.setValue(40, value);
    }

    @Deprecated
    public void setProjStatisticsShowFieldRollups(String value) throws PhoenixException
    {
        this.setValue(41, value);
    }

    @Deprecated
    public void setProjStatisticsActivitiesShowFieldRollups(String value) throws PhoenixException
    {
        this.setValue(42, value);
    }

    @Deprecated
    public void setWorkflowIfAccessRights(String value) throws PhoenixException
    {
        // Positions 43 to 48 are the workflow "If" settings. Their getters read FLD_WorkflowIf*
        // constants, which must resolve to these same positions.
        this.setValue(43, value);
    }

    @Deprecated
    public void setWorkflowIfReviewer(String value) throws PhoenixException
    {
        this.setValue(44, value);
    }

    @Deprecated
    public void setWorkflowIfProjInitiator(String value) throws PhoenixException
    {
        this.setValue(45, value);
    }
    @Deprecated
    public void setWorkflowIfProjOwner(String value) throws PhoenixException
    {
        this.setValue(46, value);
    }
    @Deprecated
    public void setWorkflowIfProjInitiatedBefore(String value) throws PhoenixException
    {
        this.setValue(47, value);
    }
    @Deprecated
    public void setWorkflowIfDocsInitiatedBefore(String value) throws PhoenixException
    {
        this.setValue(48, value);
    }
    
    
    @Deprecated
    public void setResTeamSummaryResTeam(String value) throws PhoenixException
    {
        // Positions 49 to 57 cover the resource team summary and resource request settings.
        this.setValue(49, value);
    }
    
    @Deprecated
    public void setResReqFilter(String value) throws PhoenixException
    {
        this.setValue(50, value);
    }
    
    @Deprecated
    public void setResReqOrganizeBy(String value) throws PhoenixException
    {
        this.setValue(51, value);
    }
    
    @Deprecated
    public void setResReqRoleTeam(String value) throws PhoenixException
    {
        this.setValue(52, value);
    }
    
    @Deprecated
    public void setResReqRoleTeamId(String value) throws PhoenixException
    {
        // Position 53 (RoleTeamId) sits between 52 (RoleTeam) and 54 (RoleTeamName). The three are
        // separate fields and are written independently.
        this.setValue(53, value);
    }

    @Deprecated
    public void setResReqRoleTeamName(String value) throws PhoenixException
    {
        this.setValue(54, value);
    }
    
    @Deprecated
    public void setResReqProjCode(String value) throws PhoenixException
    {
        this.setValue(55, value);
    }
    
    @Deprecated
    public void setResReqProjCodeId(String value) throws PhoenixException
    {
        // Position 56 (ProjCodeId) sits between 55 and 57, mirroring the Role/Team trio at 52 to
        // 54.
        this.setValue(56, value);
    }

    @Deprecated
    public void setResReqProjCodeName(String value) throws PhoenixException
    {
        this.setValue(57, value);
    }
    
    @Deprecated
    public void setResAnalysisChartType(String value) throws PhoenixException
    {
        // Positions 58 to 68 hold the resource analysis settings.
        this.setValue(58, value);
    }

    @Deprecated
    public void setResAnalysisShowUnits(String value) throws PhoenixException
    {
        this.setValue(59, value);
    }

    @Deprecated
    public void setResAnalysisShowLimit(String value) throws PhoenixException
    {
        this.setValue(60, value);
    }

    @Deprecated
    public void setResAnalysisShowAllocationLimit(String value) throws PhoenixException
    {
        this.setValue(61, value);
    }

    @Deprecated
    public void setResAnalysisShowNextNWeeks(String value) throws PhoenixException
    {
        this.setValue(62, value);
    }

    @Deprecated
    public void setResAnalysisShowPreviousNWeeks(String value) throws PhoenixException
    {
        this.setValue(63, value);
    }

    @Deprecated
    public void setResAnalysisColorTheme(String value) throws PhoenixException
    {
        this.setValue(64, value);
    }

    @Deprecated
    public void setResAnalysisGroupByType(String value) throws PhoenixException
    {
        this.setValue(65, value);
    }

    @Deprecated
    public void setResAnalysisGroupById(String value) throws PhoenixException
    {
        this.setValue(66, value);
    }

    @Deprecated
    public void setResAnalysisSelectedResType(String value) throws PhoenixException
    {
        this.setValue(67, value);
    }

    @Deprecated
    public void setResAnalysisSelectedResId(String value) throws PhoenixException
    {
        this.setValue(68, value);
    }
    
    @Deprecated
    public void setPortfolioViewAssignments(String value) throws PhoenixException
    {
        // Position 69 is the single portfolio view field, between resource analysis and My
        // Projects.
        this.setValue(69, value);
    }
    

    @Deprecated
    public void setMyProjectsIfAccessRights(String value) throws PhoenixException
    {
        this.setValue(70, value);
    }
    @Deprecated
    public void setMyProjectsIfAssignedRes(String value) throws PhoenixException
    {
        this.setValue(71, value);
    }
    @Deprecated
    public void setMyProjectsIfProjOwner(String value) throws PhoenixException
    {
        this.setValue(72, value);
    }
    @Deprecated
    public void setMyActivitiesShowNextNDays(String value) throws PhoenixException
    {
        this.setValue(73, value);
    }
    
    
    @Deprecated
    public void setDashboardRisksColumnInfo(String value) throws PhoenixException
    {
        // Positions 74 to 79 hold the risk settings. Although this method is named Dashboard...,
        // it sits in the My Risks group.
        this.setValue(74, value);
    }

    @Deprecated
    public void setMyRisksByWbs(String value) throws PhoenixException
    {
        this.setValue(75, value);
    }

    @Deprecated
    public void setMyRisksByResource(String value) throws PhoenixException
    {
        this.setValue(76, value);
    }

    @Deprecated
    public void setMyRisksByProjectOwner(String value) throws PhoenixException
    {
        this.setValue(77, value);
    }

    @Deprecated
    public void setMyRisksByProjectTeamMember(String value) throws PhoenixException
    {
        this.setValue(78, value);
    }

    @Deprecated
    public void setMyRisksDisplay(String value) throws PhoenixException
    {
        this.setValue(79, value);
    }
    
    @Deprecated
    public void setMyIssuesColumnInfo(String value) throws PhoenixException
    {
        // Positions 80 to 104 hold the My Issues settings. The print option fields at 82 and 83
        // belong to Project Statistics but are placed inside this range.
        this.setValue(80, value);
    }

    @Deprecated
    public void setMyIssuesPrintOptionsViewConfig(String value) throws PhoenixException
    {
        this.setValue(81, value);
    }

    @Deprecated
    public void setProjectStatisticsPrintOptionsViewConfig(String value) throws PhoenixException
    {
        // Project Statistics print options are placed at 82 and 83, after My Issues 80 and 81, not
        // beside the other Project Statistics positions 23 to 42.
        this.setValue(82, value);
    }
    
    @Deprecated
    public void setProjectStatisticsActivitiesPrintOptionsViewConfig(String value) throws PhoenixException
    {
        this.setValue(83, value);
    }

        
    @Deprecated
    public void setMyIssuesWidthInfo(String value) throws PhoenixException
    {
        this.setValue(84, value);
    }

    @Deprecated
    public void setMyIssuesSortBy(String value) throws PhoenixException
    {
        this.setValue(85, value);
    }

    @Deprecated
    public void setMyIssuesSortOrder(String value) throws PhoenixException
    {
        this.setValue(86, value);
    }

    @Deprecated
    public void setMyIssuesShowTitle(String value) throws PhoenixException
    {
        this.setValue(87, value);
    }

    @Deprecated
    public void setMyIssuesShowRollups(String value) throws PhoenixException
    {
        this.setValue(88, value);
    }

    @Deprecated
    public void setMyIssuesShowCodeValue(String value) throws PhoenixException
    {
        this.setValue(89, value);
    }

    @Deprecated
    public void setMyIssuesShowCodeDesc(String value) throws PhoenixException
    {
        this.setValue(90, value);
    }

    @Deprecated
    public void setMyIssuesHideBandIfEmpty(String value) throws PhoenixException
    {
        this.setValue(91, value);
    }

    @Deprecated
    public void setMyIssuesFilter(String value) throws PhoenixException
    {
        this.setValue(92, value);
    }

    @Deprecated
    public void setMyIssuesFilterLWF(String value) throws PhoenixException
    {
        this.setValue(93, value);
    }

    @Deprecated
    public void setMyIssuesFilterDescription(String value) throws PhoenixException
    {
        this.setValue(94, value);
    }

    @Deprecated
    public void setMyIssuesShowChartView(String value) throws PhoenixException
    {
        this.setValue(95, value);
    }

    @Deprecated
    public void setMyIssuesColorTheme(String value) throws PhoenixException
    {
        this.setValue(96, value);
    }

    @Deprecated
    public void setMyIssuesChartType(String value) throws PhoenixException
    {
        this.setValue(97, value);
    }

    @Deprecated
    public void setMyIssuesGroups(String value) throws PhoenixException
    {
        this.setValue(98, value);
    }

    @Deprecated
    public void setMyIssuesIfProjAccessRights(String value) throws PhoenixException
    {
        this.setValue(99, value);
    }

    @Deprecated
    public void setMyIssuesIfProjOwner(String value) throws PhoenixException
    {
        this.setValue(100, value);
    }

    @Deprecated
    public void setMyIssuesIfIssueAccessRights(String value) throws PhoenixException
    {
        this.setValue(101, value);
    }

    @Deprecated
    public void setMyIssuesIfIssueOwner(String value) throws PhoenixException
    {
        this.setValue(102, value);
    }

    @Deprecated
    public void setMyIssuesIfAssignedRes(String value) throws PhoenixException
    {
        this.setValue(103, value);
    }

    @Deprecated
    public void setMyIssuesDisplay(String value) throws PhoenixException
    {
        this.setValue(104, value);
    }


    @Deprecated
    public void setCommCenterFilter(String value) throws PhoenixException
    {
        // Positions 105 to 107 hold the communication center settings. The getters for these are
        // listed in a different order, so match them by constant, not by position in the file.
        this.setValue(105, value);
    }

    @Deprecated
    public void setCommCenterIfAssignedRes(String value) throws PhoenixException
    {
        this.setValue(106, value);
    }

    @Deprecated
    public void setCommCenterIfAccessRights(String value) throws PhoenixException
    {
        this.setValue(107, value);
    }
    
    @Deprecated
    public void setMyEventsShowProjEvents(String value) throws PhoenixException
    {
        // Positions 108 to 114 hold the My Events settings.
        this.setValue(108, value);
    }

    @Deprecated
    public void setMyEventsProjEventsIfAccessRights(String value) throws PhoenixException
    {
        this.setValue(109, value);
    }

    @Deprecated
    public void setMyEventsProjEventsIfAssignedRes(String value) throws PhoenixException
    {
        this.setValue(110, value);
    }

    @Deprecated
    public void setMyEventsProjEventsIfProjOwner(String value) throws PhoenixException
    {
        this.setValue(111, value);
    }

    @Deprecated
    public void setMyEventsActivityEvents(String value) throws PhoenixException
    {
        this.setValue(112, value);
    }

    @Deprecated
    public void setMyEventsShowPreviousNDays(String value) throws PhoenixException
    {
        this.setValue(113, value);
    }
    
    @Deprecated
    public void setMyEventsShowNextNDays(String value) throws PhoenixException
    {
        this.setValue(114, value);
    }
        
    @Deprecated
    public void setMyCalShowProjEvents(String value) throws PhoenixException
    {
        // Positions 115 to 120 hold the My Calendar settings.
        this.setValue(115, value);
    }

    @Deprecated
    public void setMyCalProjEventsIfProjAccessRights(String value) throws PhoenixException
    {
        this.setValue(116, value);
    }

    @Deprecated
    public void setMyCalProjEventsIfAssignedRes(String value) throws PhoenixException
    {
        this.setValue(117, value);
    }

    @Deprecated
    public void setMyCalProjEventsIfProjOwner(String value) throws PhoenixException
    {
        this.setValue(118, value);
    }
    
    @Deprecated
    public void setMyCalShowActivityEvents(String value) throws PhoenixException
    {
        this.setValue(119, value);
    }
    
    @Deprecated
    public void setMyCalShowActivities(String value) throws PhoenixException
    {
        this.setValue(120, value);
    }


    @Deprecated
    public void setCostWorksheetDBGroup(String value) throws PhoenixException
    {
        // Positions 121 to 128 hold the cost worksheet settings.
        this.setValue(121, value);
    }

    @Deprecated
    public void setCostWorksheetColumns(String value) throws PhoenixException
    {
        this.setValue(122, value);
    }

    @Deprecated
    public void setCostWorksheetSort(String value) throws PhoenixException
    {
        this.setValue(123, value);
    }

    @Deprecated
    public void setCostWorksheetGroupField(String value) throws PhoenixException
    {
        this.setValue(124, value);
    }

    @Deprecated
    public void setCostWorksheetGroupOrder(String value) throws PhoenixException
    {
        this.setValue(125, value);
    }

    @Deprecated
    public void setCostWorksheetGroupBandColor(String value) throws PhoenixException
    {
        this.setValue(126, value);
    }

    @Deprecated
    public void setCostWorksheetGroupTextColor(String value) throws PhoenixException
    {
        this.setValue(127, value);
    }

    @Deprecated
    public void setCostWorksheetGroupBandTitle(String value) throws PhoenixException
    {
        this.setValue(128, value);
    }
 
    @Deprecated
    public void setExternalPortletData(String value) throws PhoenixException
    {
        // Position 129 is the highest index written here. A field appended to DashboardDef needs a
        // new setter at the next position.
        this.setValue(129, value);
    }

    /**
     * FieldName: Dashboard Id
     * Valid Values: String
     * Description: The id for the dashboard
     */
    @Deprecated
    public String getDashboardId() throws PhoenixException
    {
        // Getters read by named constant, not by position, so they keep working if positions
        // shift. The matching setter above does not.
        return this.getValue( DashboardDef.FLD_DashboardId );
    }
    /**
     * FieldName: Dashboard Name
     * Valid Values: String
     * Description: The user created dashboard name
     */
    @Deprecated
    public String getDashboardName() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_DashboardName );
    }
    /**
     * FieldName: User Id
     * Valid Values: String
     * Description: ID of the user this dashboard belongs to.
     */
    @Deprecated
    public String getUserId() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_UserId );
    }
    /**
    * FieldName: Filter Table Name
    * Valid Values: String
    * Description: The name of the BO used to filter the data in the dashboard
    */
    @Deprecated
    public String getFilterTableName() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_FilterTableName );
    }
    /**
    * FieldName: Filter Table Id
    * Valid Values: String
    * Description: The text value of the ID of the filter table used to filter the data in the dashboard
    */
    @Deprecated
    public String getFilterTableId() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_FilterTableId );
    }
    /**
    * FieldName: Filter Locked
    * Valid Values: String
    * Description: Indicates if the filter is locked
    */
    @Deprecated
    public String getFilterLocked() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_FilterLocked );
    }
    /**
    * FieldName: Max Rows Per Portlet
    * Valid Values: String
    * Description: The maximum number of rows displayed per portlet
    */
    @Deprecated
    public String getMaxRowsPerPortlet() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MaxRowsPerPortlet );
    }
    /**
    * FieldName: Portlet Data
    * Valid Values: String
    * Description: The portlet data
    */
    @Deprecated
    public String getPortletData() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_PortletData );
    }
    /**
    * FieldName: Dashboard Layout Data
    * Valid Values: String
    * Description: The dashboard layout
    */
    @Deprecated
    public String getDashboardLayoutData() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_DashboardLayoutData );
    }
    /**
    * FieldName: Last Update Date
    * Valid Values: String
    * Description: The last update date/timestamp
    */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        // No setter in this class writes this field. It can only be read here.
        return this.getValue( DashboardDef.FLD_LastUpdateDate );
    }
    /**
    * FieldName: Create Date
    * Valid Values: String
    * Description: The create date/timestamp
    */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // No setter in this class writes this field. It can only be read here.
        return this.getValue( DashboardDef.FLD_CreateDate );
    }
    /**
    * FieldName: Create User
    * Valid Values: String
    * Description: The user that created this data 
    */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        // No setter in this class writes this field. It can only be read here.
        return this.getValue( DashboardDef.FLD_CreateUser );
    }
    /**
    * FieldName: Last Update User
    * Valid Values: String
    * Description: The last user that updated this data 
    */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        // No setter in this class writes this field. It can only be read here.
        return this.getValue( DashboardDef.FLD_LastUpdateUser );
    }

    /**
    * FieldName: Users
    * Valid Values: String
    * Description: List of users assigned to the dashboard
    */
    @Deprecated
    public String getUsers() throws PhoenixException
    {
        // The value comes back as a single String. Any list structure has to be parsed by the
        // caller.
        return this.getValue( DashboardDef.FLD_Users );
    }

    /**
    * FieldName: Private Dashboard
    * Valid Values: String
    * Description: Is the dashboard flagged as private
    */
    @Deprecated
    public String getPrivateDashboard() throws PhoenixException
    {
        // No setter in this class writes this field. It can only be read here.
        return this.getValue( DashboardDef.FLD_PrivateDashboard );
    }

    /**
    * FieldName: Schedule Performance To Date Values
    * Valid Values: String
    * Description: To Date Values for the Schedule Performance portlet
    */
    @Deprecated
    public String getSchedPerfToDateValues() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_SchedPerfToDateValues );
    }

    /**
    * FieldName: Schedule Performance Forecast At Completion
    * Valid Values: String
    * Description: Forecast At Completion for Schedule Performance portlet
    */
    @Deprecated
    public String getSchedPerfForecastAtCompletion() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_SchedPerfForecastAtCompletion );
    }

    /**
    * FieldName: Earned Value Performance To Date Values
    * Valid Values: String
    * Description: To Date Values for the Earned Value Performance portlet
    */
    @Deprecated
    public String getEVPerfToDateValues() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_EVPerfToDateValues );
    }

    /**
    * FieldName: Earned Value Performance Forecast At Completion
    * Valid Values: String
    * Description: Forecast At Completion for Earned Value Performance portlet
    */
    @Deprecated
    public String getEVPerfForecastAtCompletion() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_EVPerfForecastAtCompletion );
    }

    /**
    * FieldName: Index Performance Schedule
    * Valid Values: String
    * Description: Schedule Values for the Index Performance portlet
    */
    @Deprecated
    public String getIndexPerfSchedule() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_IndexPerfSchedule );
    }

    /**
    * FieldName: Index Performance Cost
    * Valid Values: String
    * Description: Cost Values for the Index Performance portlet
    */
    @Deprecated
    public String getIndexPerfCost() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_IndexPerfCost );
    }

    /**
    * FieldName: Index Performance To Complete
    * Valid Values: String
    * Description: To Complete Values for the Index Performance portlet
    */
    @Deprecated
    public String getIndexPerfToComplete() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_IndexPerfToComplete );
    }

    /**
    * FieldName: Project Statistics Column Info
    * Valid Values: String
    * Description: Column info for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsColumnInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsColumnInfo );
    }

    /**
    * FieldName: Project Statistics - Activities Column Info
    * Valid Values: String
    * Description: Column info for the Project Statistics Activities portlet
    */
    @Deprecated
    public String getProjStatisticsActivitiesColumnInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsActivitiesColumnInfo );
    }

    /**
    * FieldName: Project Statistics - Assignments Column Info
    * Valid Values: String
    * Description: Column info for the Project Statistics Assignments portlet
    */
    @Deprecated
    public String getProjStatisticsAssignmentsColumnInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsAssignmentsColumnInfo );
    }
    
    /**
    * FieldName: Project Statistics Grouping Info
    * Valid Values: String
    * Description: Grouping info for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsGroupingInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsGroupingInfo );
    }

    /**
    * FieldName: Project Statistics - Activities Grouping Info
    * Valid Values: String
    * Description: Grouping info for the Project Statistics Activities portlet
    */
    @Deprecated
    public String getProjStatisticsActivitiesGroupingInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsActivitiesGroupingInfo );
    }

    /**
    * FieldName: Project Statistics - Sort By
    * Valid Values: String
    * Description: Sort by field for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsSortBy() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsSortBy );
    }

    /**
    * FieldName: Project Statistics - Activities Sort By
    * Valid Values: String
    * Description: Sort by field for the Project Statistics Activities portlet
    */
    @Deprecated
    public String getProjStatisticsActivitiesSortBy() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsActivitiesSortBy );
    }

    /**
    * FieldName: Project Statistics - Assignments Sort By
    * Valid Values: String
    * Description: Sort by field for the Project Statistics Assignments portlet
    */
    @Deprecated
    public String getProjStatisticsAssignmentsSortBy() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsAssignmentsSortBy );
    }

    /**
    * FieldName: Project Statistics - Width Info
    * Valid Values: String
    * Description: Width info for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsWidthInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsWidthInfo );
    }

    /**
    * FieldName: Project Statistics - Activities Width Info
    * Valid Values: String
    * Description: Width info for the Project Statistics Activities portlet
    */
    @Deprecated
    public String getProjStatisticsActivitiesWidthInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsActivitiesWidthInfo );
    }

    /**
    * FieldName: Project Statistics - Assignments Width Info
    * Valid Values: String
    * Description: Width info for the Project Statistics Assignments portlet
    */
    @Deprecated
    public String getProjStatisticsAssignmentsWidthInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsAssignmentsWidthInfo );
    }
    
    /**
    * FieldName: Project Statistics - Hide Band If Empty
    * Valid Values: String
    * Description: Hide Band if Empty setting for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsHideBandIfEmpty() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsHideBandIfEmpty );
    }

    /**
    * FieldName: Project Statistics - Activities Hide Band If Empty
    * Valid Values: String
    * Description: Hide Band if Empty setting for the Project Statistics Activities portlet
    */
    @Deprecated
    public String getProjStatisticsActivitiesHideBandIfEmpty() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsActivitiesHideBandIfEmpty );
    }

    /**
    * FieldName: Project Statistics - Show Code Value
    * Valid Values: String
    * Description: Show Code Value setting for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsShowCodeValue() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsShowCodeValue );
    }

    /**
    * FieldName: Project Statistics - Show Code Description
    * Valid Values: String
    * Description: Show Code Description setting for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsShowCodeDesc() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsShowCodeDesc );
    }

    /**
    * FieldName: Project Statistics - Sort Order
    * Valid Values: String
    * Description: Sort Order setting for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsSortOrder() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsSortOrder );
    }

    /**
    * FieldName: Project Statistics - Show Field Title
    * Valid Values: String
    * Description: Show Field Title setting for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsShowFieldTitle() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsShowFieldTitle );
    }

    /**
    * FieldName: Project Statistics - Activities Show Field Title
    * Valid Values: String
    * Description: Show Field Title setting for the Project Statistics Activities portlet
    */
    @Deprecated
    public String getProjStatisticsActivitiesShowFieldTitle() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsActivitiesShowFieldTitle );
    }

    /**
    * FieldName: Project Statistics - Show Field Rollups
    * Valid Values: String
    * Description: Show Field Rollups setting for the Project Statistics portlet
    */
    @Deprecated
    public String getProjStatisticsShowFieldRollups() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsShowFieldRollups );
    }
    
    /**
    * FieldName: Project Statistics - Activities Show Field Rollups
    * Valid Values: String
    * Description: Show Field Rollups setting for the Project Statistics Activities portlet
    */
    @Deprecated
    public String getProjStatisticsActivitiesShowFieldRollups() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjStatisticsActivitiesShowFieldRollups );
    }

    /**
    * FieldName: My Workflow IF-Access Rights
    * Valid Values: String
    * Description: IF-Access Rights
    */
    @Deprecated
    public String getWorkflowIfAccessRights() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_WorkflowIfAccessRights );
    }

    /**
    * FieldName: My Workflow IF-Reviewer
    * Valid Values: String
    * Description: IF-Reviewer
    */
    @Deprecated
    public String getWorkflowIfReviewer() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_WorkflowIfReviewer );
    }

    /**
    * FieldName: My Workflow IF-ProjInitiator
    * Valid Values: String
    * Description: IF-ProjInitiator
    */
    @Deprecated
    public String getWorkflowIfProjInitiator() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_WorkflowIfProjInitiator );
    }

    /**
    * FieldName: My Workflow IF-ProjOwner
    * Valid Values: String
    * Description: IF-ProjOwner
    */
    @Deprecated
    public String getWorkflowIfProjOwner() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_WorkflowIfProjOwner );
    }

    /**
    * FieldName: My Workflow IF-ProjInitiatedBefore
    * Valid Values: String
    * Description: IF-ProjInitiatedBefore
    */
    @Deprecated
    public String getWorkflowIfProjInitiatedBefore() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_WorkflowIfProjInitiatedBefore );
    }

    /**
    * FieldName: My Workflow IF-DocsInitiatedBefore
    * Valid Values: String
    * Description: IF-DocsInitiatedBefore
    */
    @Deprecated
    public String getWorkflowIfDocsInitiatedBefore() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_WorkflowIfDocsInitiatedBefore );
    }
    
    
    /**
     * FieldName: Resource Team Summary portlet - Resource Team
     * Valid Values: String
     * Description: Resource Team selected in the resource team summary portlet
     */
     @Deprecated
    public String getResTeamSummaryResTeam() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResTeamSummaryResTeam );
    }

    /**
     * FieldName: Resource Requests portlet - Filter
     * Valid Values: String
     * Description: Filter for Resource Request Portlet
     */
    @Deprecated
    public String getResReqFilter() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResReqFilter );
    }

    /**
     * FieldName: Resource Requests portlet - Organize By
     * Valid Values: String
     * Description: Organize By selection for Resource Request portlet
     */
    @Deprecated
    public String getResReqOrganizeBy() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResReqOrganizeBy );
    }

    /**
     * FieldName: Resource Requests portlet - Role/Team
     * Valid Values: String
     * Description: Role/Team used to filter Resource Requests portlet
     */
    @Deprecated
    public String getResReqRoleTeam() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResReqRoleTeam );
    }

    /**
     * FieldName: Resource Requests portlet - Role/Team UID
     * Valid Values: String
     * Description: Role/Team used to filter Resource Requests portlet
     */
    @Deprecated
    public String getResReqRoleTeamId() throws PhoenixException
    {
        // This getter and getResReqRoleTeamName share a description with getResReqRoleTeam, but
        // each reads its own constant.
        return this.getValue( DashboardDef.FLD_ResReqRoleTeamId );
    }

    /**
     * FieldName: Resource Requests portlet - Role/Team
     * Valid Values: String
     * Description: Role/Team used to filter Resource Requests portlet
     */
    @Deprecated
    public String getResReqRoleTeamName() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResReqRoleTeamName );
    }


    /**
     * FieldName: Resource Requests portlet - Project Code
     * Valid Values: String
     * Description: Project Code used to filter Resource Requests portlet
     */
    @Deprecated
    public String getResReqProjCode() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResReqProjCode );
    }

    /**
     * FieldName: Resource Requests portlet - Project Code UID
     * Valid Values: String
     * Description: Project Code UID used to filter Resource Requests portlet
     */
    @Deprecated
    public String getResReqProjCodeId() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResReqProjCodeId );
    }

    /**
     * FieldName: Resource Requests portlet - Project Code
     * Valid Values: String
     * Description: Project Code used to filter Resource Requests portlet
     */
    @Deprecated
    public String getResReqProjCodeName() throws PhoenixException
    {
        // This getter and getResReqProjCode have the same description, but they read different
        // constants.
        return this.getValue( DashboardDef.FLD_ResReqProjCodeName );
    }

    /**
     * FieldName: Resource Analysis portlet - Chart Type
     * Valid Values: String
     * Description: Chart Type value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisChartType() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisChartType );
    }

    /**
     * FieldName: Resource Analysis portlet - Show Units
     * Valid Values: String
     * Description: Show Units value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisShowUnits() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisShowUnits );
    }

    /**
     * FieldName: Resource Analysis portlet - Show Limit
     * Valid Values: String
     * Description: Show Limit value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisShowLimit() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisShowLimit );
    }

    /**
     * FieldName: Resource Analysis portlet - Show Allocation Limit
     * Valid Values: String
     * Description: Show Allocation Limit value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisShowAllocationLimit() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisShowAllocationLimit );
    }

    /**
     * FieldName: Resource Analysis portlet - Show Next N Weeks
     * Valid Values: String
     * Description: Show Next N Weeks value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisShowNextNWeeks() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisShowNextNWeeks );
    }

    /**
     * FieldName: Resource Analysis portlet - Show Previous N Weeks
     * Valid Values: String
     * Description: Show Previous N Weeks value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisShowPreviousNWeeks() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisShowPreviousNWeeks );
    }

    /**
     * FieldName: Resource Analysis portlet - Color Theme
     * Valid Values: String
     * Description: Color Theme value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisColorTheme() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisColorTheme );
    }

    /**
     * FieldName: Resource Analysis portlet - Group By Type
     * Valid Values: String
     * Description: Group By Type value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisGroupByType() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisGroupByType );
    }

    /**
     * FieldName: Resource Analysis portlet - Group By Id
     * Valid Values: String
     * Description: Group By Id value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisGroupById() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisGroupById );
    }

    /**
     * FieldName: Resource Analysis portlet - Selected Resource Type
     * Valid Values: String
     * Description: Selected Resource Type value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisSelectedResType() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisSelectedResType );
    }

    /**
     * FieldName: Resource Analysis portlet - Selected Resource Id
     * Valid Values: String
     * Description: Selected Resource Id value for resource analysis portlet
     */
    @Deprecated
    public String getResAnalysisSelectedResId() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ResAnalysisSelectedResId );
    }
    
    
     /**
     * FieldName: Portfolio View portlet - Assignment
     * Valid Values: String
     * Description: Assignments for the portfolio view portlet
     */
    @Deprecated
    public String getPortfolioViewAssignments() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_PortfolioViewAssignments );
    }
    
    
    /**
    * FieldName: My Projects If-Access Rights
    * Valid Values: String
    * Description: If-Access Rights param for My Projects portlet
    */
    @Deprecated
    public String getMyProjectsIfAccessRights() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyProjectsIfAccessRights );
    }

    
     /**
    * FieldName: My Projects If-Assigned Res
    * Valid Values: String
    * Description: If-Assigned Res param for My Projects portlet
    */
    @Deprecated
    public String getMyProjectsIfAssignedRes() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyProjectsIfAssignedRes );
    }

    
    /**
    * FieldName: My Projects If-Project Owner
    * Valid Values: String
    * Description: If-Project Owner param for My Projects portlet
    */
    @Deprecated
    public String getMyProjectsIfProjOwner() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyProjectsIfProjOwner );
    }

    
    /**
    * FieldName: My Activities Show Next N Days
    * Valid Values: String
    * Description: N Days param for My Activities portlet
    */
    @Deprecated
    public String getMyActivitiesShowNextNDays() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyActivitiesShowNextNDays );
    }
    
    
    /**
    * FieldName: My Risks Portlet Column Info
    * Valid Values: String
    * Description: Column info for the My Risks portlet
    */
    @Deprecated
    public String getDashboardRisksColumnInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_DashboardRisksColumnInfo );
    }
    
    /**
    * FieldName: My Risks By WBS
    * Valid Values: String
    * Description: flag indicating whether to show risks by WBS for portlet 
    */
    @Deprecated
    public String getMyRisksByWbs() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyRisksByWbs );
    }
    
    /**
    * FieldName: My Risks By Resource
    * Valid Values: String
    * Description: flag indicating whether to show risks by resource for portlet 
    */
    @Deprecated
    public String getMyRisksByResource() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyRisksByResource );
    }
    
    /**
    * FieldName: My Risks By Project Owner
    * Valid Values: String
    * Description: flag indicating whether to show risks by project owner for portlet 
    */
    @Deprecated
    public String getMyRisksByProjectOwner() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyRisksByProjectOwner );
    }
    
    /**
    * FieldName: My Risks By Project Team Member
    * Valid Values: String
    * Description: flag indicating whether to show risks by project team member for portlet 
    */
    @Deprecated
    public String getMyRisksByProjectTeamMember() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyRisksByProjectTeamMember );
    }
    
    /**
    * FieldName: My Risks Display
    * Valid Values: String
    * Description: Display mode for the My Risk portlet
    */
    @Deprecated
    public String getMyRisksDisplay() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyRisksDisplay );
    }
       
    /**
    * FieldName: My Issues Portlet Column Info
    * Valid Values: String
    * Description: Column info for the My Issues portlet
    */
    @Deprecated
    public String getMyIssuesColumnInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesColumnInfo );
    }


    /**
    * FieldName: My Issues Print Options View Config
    * Valid Values: String
    * Description: Print Options for My Issues 
    */
    @Deprecated
    public String getMyIssuesPrintOptionsViewConfig() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesPrintOptionsViewConfig );
    }

    /**
    * FieldName: Project Statistics Print Options View Config
    * Valid Values: String
    * Description: Print Options for Project Statistics 
    */
    @Deprecated
    public String getProjectStatisticsPrintOptionsViewConfig() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjectStatisticsPrintOptionsViewConfig );
    }

    
    /**
    * FieldName: Project Statistics Activities Print Options View Config
    * Valid Values: String
    * Description: Print Options for Project Statistics activities 
    */
    @Deprecated
    public String getProjectStatisticsActivitiesPrintOptionsViewConfig() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_ProjectStatisticsActivitiesPrintOptionsViewConfig );
    }

    /**
    * FieldName: My Issues Portlet Width Info
    * Valid Values: String
    * Description: Width info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesWidthInfo() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesWidthInfo );
    }

    /**
    * FieldName: My Issues Portlet Sort By
    * Valid Values: String
    * Description: Sort by info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesSortBy() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesSortBy );
    }

    /**
    * FieldName: My Issues Portlet Sort Order
    * Valid Values: String
    * Description: Sort order info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesSortOrder() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesSortOrder );
    }

    /**
    * FieldName: My Issues Portlet Show Title
    * Valid Values: String
    * Description: Show title info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesShowTitle() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesShowTitle );
    }

     /**
    * FieldName: My Issues Portlet Show Rollups
    * Valid Values: String
    * Description: Show rollups info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesShowRollups() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesShowRollups );
    }

     /**
    * FieldName: My Issues Portlet Show Code Value
    * Valid Values: String
    * Description: Show code value info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesShowCodeValue() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesShowCodeValue );
    }

    /**
    * FieldName: My Issues Portlet Show Code Desc
    * Valid Values: String
    * Description: Show code desc info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesShowCodeDesc() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesShowCodeDesc );
    }

    /**
    * FieldName: My Issues Portlet Hide Band If Empty
    * Valid Values: String
    * Description: Hide band if empty info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesHideBandIfEmpty() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesHideBandIfEmpty );
    }

     /**
    * FieldName: My Issues Filter
    * Valid Values: String
    * Description: Filter info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesFilter() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesFilter );
    }

     /**
    * FieldName: My Issues Filter LWF
    * Valid Values: String
    * Description: Filter LWF info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesFilterLWF() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesFilterLWF );
    }

     /**
    * FieldName: My Issues Filter Description
    * Valid Values: String
    * Description: Filter description info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesFilterDescription() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesFilterDescription );
    }

     /**
    * FieldName: My Issues Show Chart View
    * Valid Values: String
    * Description: Show Chart View info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesShowChartView() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesShowChartView );
    }

    /**
    * FieldName: My Issues Color Theme
    * Valid Values: String
    * Description: Color Theme info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesColorTheme() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesColorTheme );
    }

     /**
    * FieldName: My Issues Chart Type
    * Valid Values: String
    * Description: Chart type info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesChartType() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesChartType );
    }

     /**
    * FieldName: My Issues Groups
    * Valid Values: String
    * Description: Groups info for the My Issues portlet
    */
     @Deprecated
    public String getMyIssuesGroups() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesGroups );
    }

     /**
    * FieldName: My Issues If-Project Access Rights
    * Valid Values: String
    * Description: If-Project Access Rights param for My Issues portlet
    */
    @Deprecated
    public String getMyIssuesIfProjAccessRights() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesIfProjAccessRights );
    }

     /**
    * FieldName: My Issues If-Project Owner
    * Valid Values: String
    * Description: If-Project Owner param for My Issues portlet
    */
    @Deprecated
    public String getMyIssuesIfProjOwner() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesIfProjOwner );
    }

    /**
    * FieldName: My Issues If-Issue Access Rights
    * Valid Values: String
    * Description: If-Issue Access Rights param for My Issues portlet
    */
    @Deprecated
    public String getMyIssuesIfIssueAccessRights() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesIfIssueAccessRights );
    }

    /**
    * FieldName: My Issues If-Issue Owner
    * Valid Values: String
    * Description: If-Issue Owner param for My Issues portlet
    */
    @Deprecated
    public String getMyIssuesIfIssueOwner() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesIfIssueOwner );
    }

    /**
    * FieldName: My Issues If-Assigned Resource
    * Valid Values: String
    * Description: If-Assigned Resource param for My Issues portlet
    */
    @Deprecated
    public String getMyIssuesIfAssignedRes() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesIfAssignedRes );
    }

    /**
    * FieldName: My Issues Display
    * Valid Values: String
    * Description: Display mode for the My Issues portlet
    */
    @Deprecated
    public String getMyIssuesDisplay() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_MyIssuesDisplay );
    }

    /**
    * FieldName: My Communications Portlet If Assigned Resource
    * Valid Values: String
    * Description: If Assigned Resource info for Communications Portlet
    */
     @Deprecated
    public String getCommCenterIfAssignedRes() throws PhoenixException
    {
        // Communication center getters are listed as AssignedRes, AccessRights, Filter. The
        // setters use positions 106, 107 and 105.
        return this.getValue(DashboardDef.FLD_CommCenterIfAssignedRes);
    }


    /**
    * FieldName: My Communications Portlet If Access Rights
    * Valid Values: String
    * Description: If Access Rights info for Communications Portlet
    */
     @Deprecated
    public String getCommCenterIfAccessRights() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CommCenterIfAccessRights);
    }


    /**
    * FieldName: My Communications Portlet Filter
    * Valid Values: String
    * Description: FilterInfo for Communications Portlet
    */
     @Deprecated
    public String getCommCenterFilter() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CommCenterFilter);
    }


    /**
    * FieldName: My Events Portlet Show Proj Events
    * Valid Values: String
    * Description: Project Events set preference info for My Events Portlet
    */
     @Deprecated
    public String getMyEventsShowProjEvents() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyEventsShowProjEvents);
    }


    /**
    * FieldName: My Events Portlet Proj Events If - Project Access Rights
    * Valid Values: String
    * Description: Project Access Rights set preference info for My Events Portlet
    */
     @Deprecated
    public String getMyEventsProjEventsIfAccessRights() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyEventsProjEventsIfAccessRights);
    }


    /**
    * FieldName: My Events Portlet Proj Events If - Assigned Resource
    * Valid Values: String
    * Description: Assigned Resource set preference info for My Events Portlet
    */
     @Deprecated
    public String getMyEventsProjEventsIfAssignedRes() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyEventsProjEventsIfAssignedRes);
    }


    /**
    * FieldName: My Events Portlet Proj Events If - Project Owner
    * Valid Values: String
    * Description: Project Owner set preference info for My Events Portlet
    */
     @Deprecated
    public String getMyEventsProjEventsIfProjOwner() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyEventsProjEventsIfProjOwner);
    }


    /**
    * FieldName: My Events Portlet Activity Events
    * Valid Values: String
    * Description: Activity Events show preference info for My Events Portlet
    */
     @Deprecated
    public String getMyEventsActivityEvents() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyEventsActivityEvents);
    }


    /**
    * FieldName: My Events Portlet Show Previous N Days
    * Valid Values: String
    * Description: show previous N days preference info for My Events Portlet
    */
     @Deprecated
    public String getMyEventsShowPreviousNDays() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyEventsShowPreviousNDays);
    }


    /**
    * FieldName: My Events Portlet Show Next N Days
    * Valid Values: String
    * Description: show next N days preference info for My Events Portlet
    */
     @Deprecated
    public String getMyEventsShowNextNDays() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyEventsShowNextNDays);
    }


    /**
    * FieldName: My Calendar Portlet Show Project Events
    * Valid Values: String
    * Description: show project event preference info for My Calendar Portlet
    */
     @Deprecated
    public String getMyCalShowProjEvents() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyCalShowProjEvents);
    }


    /**
    * FieldName: My Calendar Portlet Project Events If - Project Access Rights
    * Valid Values: String
    * Description: show project event preference info for My Calendar Portlet
    */
     @Deprecated
    public String getMyCalProjEventsIfProjAccessRights() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyCalProjEventsIfProjAccessRights);
    }


    /**
    * FieldName: My Calendar Portlet Project Events If - Assigned Resource
    * Valid Values: String
    * Description: show project event preference info for My Calendar Portlet
    */
     @Deprecated
    public String getMyCalProjEventsIfAssignedRes() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyCalProjEventsIfAssignedRes);
    }


    /**
    * FieldName: My Calendar Portlet Project Events If - Owner
    * Valid Values: String
    * Description: show project event preference info for My Calendar Portlet
    */
     @Deprecated
    public String getMyCalProjEventsIfProjOwner() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyCalProjEventsIfProjOwner);
    }

    
    /**
    * FieldName: My Calendar Portlet Show Activity Events
    * Valid Values: String
    * Description: show activity event preference info for My Calendar Portlet
    */
     @Deprecated
    public String getMyCalShowActivityEvents() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyCalShowActivityEvents);
    }

    
    /**
    * FieldName: My Calendar Portlet Show Activities
    * Valid Values: String
    * Description: show activities preference info for My Calendar Portlet
    */
     @Deprecated
    public String getMyCalShowActivities() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_MyCalShowActivities);
    }
    
    
    /**
    * FieldName: Cost Worksheet Portlet Detail/Timescaled/Resource
    * Valid Values: String
    * Description: Selected Detail/Timescaled/Resource tab for Cost Worksheet Portlet
    */
     @Deprecated
    public String getCostWorksheetDBGroup() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetDBGroup);
    }

    
    /**
    * FieldName: Cost Worksheet Portlet - Columns
    * Valid Values: String
    * Description: Selected Columns for Cost Worksheet Portlet
    */
     @Deprecated
    public String getCostWorksheetColumns() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetColumns);
    }

     
    /**
    * FieldName: Cost Worksheet Portlet - Sort
    * Valid Values: String
    * Description: Selected Sort property for Cost Worksheet Portlet
    */
     @Deprecated
    public String getCostWorksheetSort() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetSort);
    }


    /**
    * FieldName: Cost Worksheet Portlet - Group Field
    * Valid Values: String
    * Description: Group Field for Cost Worksheet in Detail Table
    */
     @Deprecated
    public String getCostWorksheetGroupField() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetGroupField);
    }


    /**
    * FieldName: Cost Worksheet Portlet - Group Order
    * Valid Values: String
    * Description: Group Order for Cost Worksheet in Detail Table
    */
     @Deprecated
    public String getCostWorksheetGroupOrder() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetGroupOrder);
    }


    /**
    * FieldName: Cost Worksheet Portlet - Band Color
    * Valid Values: String
    * Description: Custom band color for row in Cost Worksheet in Detail Table
    */
     @Deprecated
    public String getCostWorksheetGroupBandColor() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetGroupBandColor);
    }


    /**
    * FieldName: Cost Worksheet Portlet - Text Color
    * Valid Values: String
    * Description: Custom text color for row in Cost Worksheet in Detail Table
    */
     @Deprecated
    public String getCostWorksheetGroupTextColor() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetGroupTextColor);
    }


    /**
    * FieldName: Cost Worksheet Portlet - Band Title
    * Valid Values: String
    * Description: Band Title for Cost Worksheet in Detail Table
    */
     @Deprecated
    public String getCostWorksheetGroupBandTitle() throws PhoenixException
    {
        return this.getValue(DashboardDef.FLD_CostWorksheetGroupBandTitle);
    }
 
    /**
    * FieldName: External Portlet Data
    * Valid Values: String
    * Description: Data for an external portlet.
    */
     @Deprecated
    public String getExternalPortletData() throws PhoenixException
    {
        // This is the last getter. It pairs with the setter that writes position 129.
        return this.getValue(DashboardDef.FLD_ExternalPortletData);
    }
 
    
}
