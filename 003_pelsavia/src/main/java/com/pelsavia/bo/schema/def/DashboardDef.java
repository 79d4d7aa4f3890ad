/*
 * Describes the dashboard business object as fixed schema data: an index and a name for each
 * field, one FieldDef per field giving its source, access, default and range, a join to dashuser
 * rows, and the key indexes. All of it is handed to StaticBusinessObjectDef through a private
 * constructor. Only a few fields read dashboard columns or a SQL expression. The per-portlet
 * settings name PortletData as their source, and PortletData in turn names PortletSettingsData,
 * the field defined on the portlet_settings_data column. Static initialization builds the arrays
 * and name maps first and then the single DashboardDef instance that getInstance returns.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Declares no instance fields of its own. Every value is static and final, so the single instance
 * carries only what the superclass stored from the constructor arguments.
 */
public class DashboardDef extends StaticBusinessObjectDef {

    /**
     * Fixed identifier that Java serialization compares when it reads back a stored instance;
     * changing it makes instances written earlier fail to load.
     */
    private static final long serialVersionUID = 154611200L;

    /**
     * Passed to the superclass as the object name, used as the owner name in the DashUser join,
     * and embedded in toString. The server name on the next line holds the same text but is a
     * separate constructor argument.
     */
    public static final String DASHBOARD_BO_NAME = "Dashboard";
    public static final String DASHBOARD_SERVER_BO_NAME = "Dashboard";
    public static final String DASHBOARD_INTEGRATION_BO_NAME = "";
    /**
     * The column expressions in DASHBOARD_FIELDS_DEF and the PrivateDashboard subquery spell out
     * this same table name, dashboard, so renaming the table means editing those strings as well.
     */
    private static final String DASHBOARD_TABLE_NAME = "dashboard";
    /**
     * These settings reach the superclass positionally near the end of the super call, in the
     * order UDF flag, event group, ODS attribute, update-rules flag; the constructor's parameter
     * order, not these names, decides what each one sets.
     */
    private static final String DASHBOARD_ODS_ATTR = null;
    private static final boolean DASHBOARD_CAN_HAVE_UDF = false;
    private static final boolean DASHBOARD_SUPPORTS_EVENTS = false;
    private static final String DASHBOARD_EVENT_GROUP = null;
    private static final boolean DASHBOARD_REQUIRES_CALENDAR = false;
    private static final boolean DASHBOARD_USE_NEW_UPDATE_RULES = false;

    // Fields
    public static final int ID_DashboardId = 0;
    /**
     * The ID_ constants run from 0 to 111 with no gaps, and each equals the position of its
     * field's entry in DASHBOARD_FIELDS_DEF, because that array lists the entries in exactly this
     * order. Inserting or removing a field in the middle shifts every later position, so both
     * lists must change together. DashboardId, at index 0, is also DASHBOARD_PK_FIELD, reads
     * dashboard.dashboard_id and is the first of the two names in the Users source.
     */
    public static final String FLD_DashboardId = "DashboardId";
    public static final int ID_DashboardName = 1;
    public static final String FLD_DashboardName = "DashboardName";
    public static final int ID_UserId = 2;
    public static final String FLD_UserId = "UserId";
    /**
     * These field names differ from their columns: FilterTableName is defined on
     * dashboard.table_name and FilterTableId on dashboard.fk_id, so searching by column name will
     * not find these constants.
     */
    public static final int ID_FilterTableName = 3;
    public static final String FLD_FilterTableName = "FilterTableName";
    public static final int ID_FilterTableId = 4;
    public static final String FLD_FilterTableId = "FilterTableId";
    /**
     * FilterLocked reads dashboard.lock_filter_flag and defaults to the text "false". Its length
     * range has no lower bound and an upper bound of 1. The setters return the FieldDef, which is
     * why they can be chained inside the array initializer.
     */
    public static final int ID_FilterLocked = 5;
    public static final String FLD_FilterLocked = "FilterLocked";
    /**
     * MaxRowsPerPortlet reads dashboard.max_rows_per_portlet and defaults to "10". Its value range
     * runs from 2 to 100, both bounds parsed with FieldDef.parseNumber while the class
     * initializes. The default lies inside that range, so keep any new default inside it too.
     */
    public static final int ID_MaxRowsPerPortlet = 6;
    public static final String FLD_MaxRowsPerPortlet = "MaxRowsPerPortlet";
    /**
     * PortletSettingsData is the only field with FieldAccess.ServerOnly and the only one defined
     * on dashboard.portlet_settings_data. PortletData names it as its source, and the portlet
     * settings below name PortletData, so every one of them traces back to this column.
     */
    public static final int ID_PortletSettingsData = 7;
    public static final String FLD_PortletSettingsData = "PortletSettingsData";
    /**
     * PortletData's source is the field name PortletSettingsData rather than a column expression
     * starting with "=". Like FilterLocked, it defaults to "false" with a maximum length of 1.
     * Ninety-two later fields name PortletData as their source.
     */
    public static final int ID_PortletData = 8;
    public static final String FLD_PortletData = "PortletData";
    /**
     * DashboardLayoutData reads dashboard.dashboard_layout_data. Its default is sixteen
     * comma-separated tokens that read as four groups of portlet name, Static, 49.9% and a side:
     * MyProjects and MyCalendar on Left, CommCenter and ProjectInitiationBIC on Right.
     */
    public static final int ID_DashboardLayoutData = 9;
    public static final String FLD_DashboardLayoutData = "DashboardLayoutData";
    /**
     * LastUpdateDate (update_date), CreateDate (create_date), CreateUser (create_user) and
     * LastUpdateUser (update_user) are all FieldAccess.ReadOnly. The only other ReadOnly field is
     * the computed PrivateDashboard.
     */
    public static final int ID_LastUpdateDate = 10;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";
    /**
     * CreateUser and LastUpdateUser have an upper length bound of 255 and no lower bound; the two
     * date fields set no range at all.
     */
    public static final int ID_CreateUser = 12;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 13;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Users has no column of its own. Its source is the text "DashboardId,PrivateDashboard", built
     * by joining two field-name constants with a comma, so renaming either constant changes this
     * string too.
     */
    public static final int ID_Users = 14;
    public static final String FLD_Users = "Users";
    /**
     * PrivateDashboard is a read-only SQL expression. It counts the dashuser rows whose
     * dashboard_id matches the current dashboard, and DECODE turns a count of 0 into 'Y' and any
     * other count into 'N'. A dashboard with no matching dashuser rows is therefore 'Y'; one with
     * three matching rows counts 3 and yields 'N'. The alias token must stay identical in the FROM
     * clause and the comparison.
     */
    public static final int ID_PrivateDashboard = 15;
    public static final String FLD_PrivateDashboard = "PrivateDashboard";
    /**
     * From here to ExternalPortletData, each field takes PortletData as its source and passes true
     * as the sixth constructor argument, except the four ResReq Id and Name fields. Every other
     * field in the array passes false, so a new setting stored the same way should keep that
     * pairing. The seven performance and index flags starting here all default to "true".
     */
    public static final int ID_SchedPerfToDateValues = 16;
    public static final String FLD_SchedPerfToDateValues = "SchedPerfToDateValues";
    public static final int ID_SchedPerfForecastAtCompletion = 17;
    public static final String FLD_SchedPerfForecastAtCompletion = "SchedPerfForecastAtCompletion";
    public static final int ID_EVPerfToDateValues = 18;
    public static final String FLD_EVPerfToDateValues = "EVPerfToDateValues";
    public static final int ID_EVPerfForecastAtCompletion = 19;
    public static final String FLD_EVPerfForecastAtCompletion = "EVPerfForecastAtCompletion";
    public static final int ID_IndexPerfSchedule = 20;
    public static final String FLD_IndexPerfSchedule = "IndexPerfSchedule";
    public static final int ID_IndexPerfCost = 21;
    public static final String FLD_IndexPerfCost = "IndexPerfCost";
    public static final int ID_IndexPerfToComplete = 22;
    public static final String FLD_IndexPerfToComplete = "IndexPerfToComplete";
    /**
     * Defaults to "ResourceName;StartDate;FinishDate", three names separated by semicolons; the
     * sort field that follows defaults to "Name".
     */
    public static final int ID_ProjStatisticsColumnInfo = 23;
    public static final String FLD_ProjStatisticsColumnInfo = "ProjStatisticsColumnInfo";
    public static final int ID_ProjStatisticsGroupingInfo = 24;
    public static final String FLD_ProjStatisticsGroupingInfo = "ProjStatisticsGroupingInfo";
    public static final int ID_ProjStatisticsSortBy = 25;
    public static final String FLD_ProjStatisticsSortBy = "ProjStatisticsSortBy";
    /**
     * The last constructor argument, "SortOrder", names the enum that supplies the default.
     * SortOrder.getSortOrder("so_asc").toString() runs once during class initialization, so if
     * that lookup returned null the toString call would throw and DashboardDef could not load.
     * MyIssuesSortOrder uses the same default.
     */
    public static final int ID_ProjStatisticsSortOrder = 26;
    public static final String FLD_ProjStatisticsSortOrder = "ProjStatisticsSortOrder";
    public static final int ID_ProjStatisticsShowFieldTitle = 27;
    public static final String FLD_ProjStatisticsShowFieldTitle = "ProjStatisticsShowFieldTitle";
    public static final int ID_ProjStatisticsShowFieldRollups = 28;
    public static final String FLD_ProjStatisticsShowFieldRollups = "ProjStatisticsShowFieldRollups";
    /**
     * Of the four Workflow flags that follow, only WorkflowIfAccessRights defaults to "false";
     * WorkflowIfReviewer, WorkflowIfProjInitiator and WorkflowIfProjOwner default to "true".
     */
    public static final int ID_WorkflowIfAccessRights = 29;
    public static final String FLD_WorkflowIfAccessRights = "WorkflowIfAccessRights";
    public static final int ID_WorkflowIfReviewer = 30;
    public static final String FLD_WorkflowIfReviewer = "WorkflowIfReviewer";
    public static final int ID_WorkflowIfProjInitiator = 31;
    public static final String FLD_WorkflowIfProjInitiator = "WorkflowIfProjInitiator";
    public static final int ID_WorkflowIfProjOwner = 32;
    public static final String FLD_WorkflowIfProjOwner = "WorkflowIfProjOwner";
    /**
     * Both initiated-before settings default to "30" with an upper bound of 999, but their lower
     * bounds differ. The project one starts at 1 and the documents one at 0, so a value of 0 fits
     * only the range of WorkflowIfDocsInitiatedBefore.
     */
    public static final int ID_WorkflowIfProjInitiatedBefore = 33;
    public static final String FLD_WorkflowIfProjInitiatedBefore = "WorkflowIfProjInitiatedBefore";
    public static final int ID_WorkflowIfDocsInitiatedBefore = 34;
    public static final String FLD_WorkflowIfDocsInitiatedBefore = "WorkflowIfDocsInitiatedBefore";
    public static final int ID_ResTeamSummaryResTeam = 35;
    public static final String FLD_ResTeamSummaryResTeam = "ResTeamSummaryResTeam";
    public static final int ID_ResReqFilter = 36;
    public static final String FLD_ResReqFilter = "ResReqFilter";
    public static final int ID_ResReqOrganizeBy = 37;
    public static final String FLD_ResReqOrganizeBy = "ResReqOrganizeBy";
    /**
     * ResReqRoleTeamId and ResReqRoleTeamName take the literal "ResReqRoleTeam" as their source
     * instead of FLD_ResReqRoleTeam, so that literal must stay equal to the constant's value.
     * Unlike the PortletData fields, they pass false as the sixth argument and set no default.
     */
    public static final int ID_ResReqRoleTeam = 38;
    public static final String FLD_ResReqRoleTeam = "ResReqRoleTeam";
    public static final int ID_ResReqRoleTeamId = 39;
    public static final String FLD_ResReqRoleTeamId = "ResReqRoleTeamId";
    public static final int ID_ResReqRoleTeamName = 40;
    public static final String FLD_ResReqRoleTeamName = "ResReqRoleTeamName";
    /**
     * ResReqProjCodeId and ResReqProjCodeName follow the same pattern with the literal
     * "ResReqProjCode", which must stay equal to FLD_ResReqProjCode.
     */
    public static final int ID_ResReqProjCode = 41;
    public static final String FLD_ResReqProjCode = "ResReqProjCode";
    public static final int ID_ResReqProjCodeId = 42;
    public static final String FLD_ResReqProjCodeId = "ResReqProjCodeId";
    public static final int ID_ResReqProjCodeName = 43;
    public static final String FLD_ResReqProjCodeName = "ResReqProjCodeName";
    /**
     * The default comes from ChartType.getChartType("ct_stacked_bar") during class initialization,
     * and the "ChartType" argument names the same enum. MyIssuesChartType uses "ct_pie" instead.
     */
    public static final int ID_ResAnalysisChartType = 44;
    public static final String FLD_ResAnalysisChartType = "ResAnalysisChartType";
    public static final int ID_ResAnalysisShowUnits = 45;
    public static final String FLD_ResAnalysisShowUnits = "ResAnalysisShowUnits";
    public static final int ID_ResAnalysisShowLimit = 46;
    public static final String FLD_ResAnalysisShowLimit = "ResAnalysisShowLimit";
    public static final int ID_ResAnalysisShowAllocationLimit = 47;
    public static final String FLD_ResAnalysisShowAllocationLimit = "ResAnalysisShowAllocationLimit";
    /**
     * The next-weeks and previous-weeks counts both default to "1" and have a range of 1 to 99, so
     * neither window can be set to zero weeks.
     */
    public static final int ID_ResAnalysisShowNextNWeeks = 48;
    public static final String FLD_ResAnalysisShowNextNWeeks = "ResAnalysisShowNextNWeeks";
    public static final int ID_ResAnalysisShowPreviousNWeeks = 49;
    public static final String FLD_ResAnalysisShowPreviousNWeeks = "ResAnalysisShowPreviousNWeeks";
    /**
     * The default comes from ColorTheme.getColorTheme("th_pastel"). MyIssuesColorTheme uses the
     * same lookup, so both portlets start with the same theme.
     */
    public static final int ID_ResAnalysisColorTheme = 50;
    public static final String FLD_ResAnalysisColorTheme = "ResAnalysisColorTheme";
    /**
     * ResAnalysisGroupByType defaults to "Project".
     */
    public static final int ID_ResAnalysisGroupByType = 51;
    public static final String FLD_ResAnalysisGroupByType = "ResAnalysisGroupByType";
    public static final int ID_ResAnalysisGroupById = 52;
    public static final String FLD_ResAnalysisGroupById = "ResAnalysisGroupById";
    public static final int ID_ResAnalysisSelectedResType = 53;
    public static final String FLD_ResAnalysisSelectedResType = "ResAnalysisSelectedResType";
    public static final int ID_ResAnalysisSelectedResId = 54;
    public static final String FLD_ResAnalysisSelectedResId = "ResAnalysisSelectedResId";
    public static final int ID_PortfolioViewAssignments = 55;
    public static final String FLD_PortfolioViewAssignments = "PortfolioViewAssignments";
    /**
     * The three MyProjects filters default to "true", as does the MyWorkgroups flag after them.
     */
    public static final int ID_MyProjectsIfAccessRights = 56;
    public static final String FLD_MyProjectsIfAccessRights = "MyProjectsIfAccessRights";
    public static final int ID_MyProjectsIfAssignedRes = 57;
    public static final String FLD_MyProjectsIfAssignedRes = "MyProjectsIfAssignedRes";
    public static final int ID_MyProjectsIfProjOwner = 58;
    public static final String FLD_MyProjectsIfProjOwner = "MyProjectsIfProjOwner";
    public static final int ID_MyWorkgroupsShowWorkflowWorkgroups = 59;
    public static final String FLD_MyWorkgroupsShowWorkflowWorkgroups = "MyWorkgroupsShowWorkflowWorkgroups";
    /**
     * MyActivitiesShowNextNDays defaults to "10" with a range of 0 to 999. Zero is allowed here,
     * unlike MaxRowsPerPortlet, whose minimum is 2.
     */
    public static final int ID_MyActivitiesShowNextNDays = 60;
    public static final String FLD_MyActivitiesShowNextNDays = "MyActivitiesShowNextNDays";
    /**
     * The column lists for risks and issues both start with the token "Default" followed by more
     * names separated by semicolons: "Default;Name" here, and five tokens for MyIssuesColumnInfo.
     */
    public static final int ID_DashboardRisksColumnInfo = 61;
    public static final String FLD_DashboardRisksColumnInfo = "DashboardRisksColumnInfo";
    public static final int ID_MyRisksByWbs = 62;
    public static final String FLD_MyRisksByWbs = "MyRisksByWbs";
    public static final int ID_MyRisksByResource = 63;
    public static final String FLD_MyRisksByResource = "MyRisksByResource";
    public static final int ID_MyRisksByProjectOwner = 64;
    public static final String FLD_MyRisksByProjectOwner = "MyRisksByProjectOwner";
    public static final int ID_MyRisksByProjectTeamMember = 65;
    public static final String FLD_MyRisksByProjectTeamMember = "MyRisksByProjectTeamMember";
    /**
     * MyRisksDisplay defaults to "RS_Open"; MyIssuesDisplay mirrors it with "IS_Open".
     */
    public static final int ID_MyRisksDisplay = 66;
    public static final String FLD_MyRisksDisplay = "MyRisksDisplay";
    public static final int ID_MyIssuesColumnInfo = 67;
    public static final String FLD_MyIssuesColumnInfo = "MyIssuesColumnInfo";
    public static final int ID_MyIssuesSortBy = 68;
    public static final String FLD_MyIssuesSortBy = "MyIssuesSortBy";
    public static final int ID_MyIssuesSortOrder = 69;
    public static final String FLD_MyIssuesSortOrder = "MyIssuesSortOrder";
    public static final int ID_MyIssuesShowTitle = 70;
    public static final String FLD_MyIssuesShowTitle = "MyIssuesShowTitle";
    public static final int ID_MyIssuesShowRollups = 71;
    public static final String FLD_MyIssuesShowRollups = "MyIssuesShowRollups";
    public static final int ID_MyIssuesShowCodeValue = 72;
    public static final String FLD_MyIssuesShowCodeValue = "MyIssuesShowCodeValue";
    public static final int ID_MyIssuesShowCodeDesc = 73;
    public static final String FLD_MyIssuesShowCodeDesc = "MyIssuesShowCodeDesc";
    public static final int ID_MyIssuesHideBandIfEmpty = 74;
    public static final String FLD_MyIssuesHideBandIfEmpty = "MyIssuesHideBandIfEmpty";
    /**
     * MyIssuesFilter is the only field with type code 4023. Neither it nor
     * MyIssuesFilterDescription sets a default; together with ExternalPortletData, they are the
     * only PortletData-backed fields without setDefaultValue.
     */
    public static final int ID_MyIssuesFilter = 75;
    public static final String FLD_MyIssuesFilter = "MyIssuesFilter";
    public static final int ID_MyIssuesFilterDescription = 76;
    public static final String FLD_MyIssuesFilterDescription = "MyIssuesFilterDescription";
    public static final int ID_MyIssuesShowChartView = 77;
    public static final String FLD_MyIssuesShowChartView = "MyIssuesShowChartView";
    public static final int ID_MyIssuesColorTheme = 78;
    public static final String FLD_MyIssuesColorTheme = "MyIssuesColorTheme";
    public static final int ID_MyIssuesChartType = 79;
    public static final String FLD_MyIssuesChartType = "MyIssuesChartType";
    /**
     * MyIssuesGroups defaults to "ProjectId,15,SO_ASC", three comma-separated parts. The last is
     * written in upper case, unlike the "so_asc" key used for the sort-order defaults.
     */
    public static final int ID_MyIssuesGroups = 80;
    public static final String FLD_MyIssuesGroups = "MyIssuesGroups";
    /**
     * The five MyIssues visibility flags starting here all default to "true".
     */
    public static final int ID_MyIssuesIfProjAccessRights = 81;
    public static final String FLD_MyIssuesIfProjAccessRights = "MyIssuesIfProjAccessRights";
    public static final int ID_MyIssuesIfProjOwner = 82;
    public static final String FLD_MyIssuesIfProjOwner = "MyIssuesIfProjOwner";
    public static final int ID_MyIssuesIfIssueAccessRights = 83;
    public static final String FLD_MyIssuesIfIssueAccessRights = "MyIssuesIfIssueAccessRights";
    public static final int ID_MyIssuesIfIssueOwner = 84;
    public static final String FLD_MyIssuesIfIssueOwner = "MyIssuesIfIssueOwner";
    public static final int ID_MyIssuesIfAssignedRes = 85;
    public static final String FLD_MyIssuesIfAssignedRes = "MyIssuesIfAssignedRes";
    public static final int ID_MyIssuesDisplay = 86;
    public static final String FLD_MyIssuesDisplay = "MyIssuesDisplay";
    /**
     * CommCenterFilter keeps its default as the text "2" and, unlike MaxRowsPerPortlet and the day
     * counts, sets no value range.
     */
    public static final int ID_CommCenterFilter = 87;
    public static final String FLD_CommCenterFilter = "CommCenterFilter";
    /**
     * CommCenterIfAssignedRes defaults to "true", while CommCenterIfAccessRights, two entries
     * later, defaults to "false".
     */
    public static final int ID_CommCenterIfAssignedRes = 88;
    public static final String FLD_CommCenterIfAssignedRes = "CommCenterIfAssignedRes";
    public static final int ID_CommCenterIfAccessRights = 89;
    public static final String FLD_CommCenterIfAccessRights = "CommCenterIfAccessRights";
    /**
     * All five MyEvents flags from here through MyEventsActivityEvents default to "true".
     */
    public static final int ID_MyEventsShowProjEvents = 90;
    public static final String FLD_MyEventsShowProjEvents = "MyEventsShowProjEvents";
    public static final int ID_MyEventsProjEventsIfAccessRights = 91;
    public static final String FLD_MyEventsProjEventsIfAccessRights = "MyEventsProjEventsIfAccessRights";
    public static final int ID_MyEventsProjEventsIfAssignedRes = 92;
    public static final String FLD_MyEventsProjEventsIfAssignedRes = "MyEventsProjEventsIfAssignedRes";
    public static final int ID_MyEventsProjEventsIfProjOwner = 93;
    public static final String FLD_MyEventsProjEventsIfProjOwner = "MyEventsProjEventsIfProjOwner";
    public static final int ID_MyEventsActivityEvents = 94;
    public static final String FLD_MyEventsActivityEvents = "MyEventsActivityEvents";
    /**
     * The event window defaults to 5 days back and 30 days ahead, each with a range of 0 to 999.
     */
    public static final int ID_MyEventsShowPreviousNDays = 95;
    public static final String FLD_MyEventsShowPreviousNDays = "MyEventsShowPreviousNDays";
    public static final int ID_MyEventsShowNextNDays = 96;
    public static final String FLD_MyEventsShowNextNDays = "MyEventsShowNextNDays";
    /**
     * All six MyCal flags from here through MyCalShowActivities default to "true".
     */
    public static final int ID_MyCalShowProjEvents = 97;
    public static final String FLD_MyCalShowProjEvents = "MyCalShowProjEvents";
    public static final int ID_MyCalProjEventsIfProjAccessRights = 98;
    public static final String FLD_MyCalProjEventsIfProjAccessRights = "MyCalProjEventsIfProjAccessRights";
    public static final int ID_MyCalProjEventsIfAssignedRes = 99;
    public static final String FLD_MyCalProjEventsIfAssignedRes = "MyCalProjEventsIfAssignedRes";
    public static final int ID_MyCalProjEventsIfProjOwner = 100;
    public static final String FLD_MyCalProjEventsIfProjOwner = "MyCalProjEventsIfProjOwner";
    public static final int ID_MyCalShowActivityEvents = 101;
    public static final String FLD_MyCalShowActivityEvents = "MyCalShowActivityEvents";
    public static final int ID_MyCalShowActivities = 102;
    public static final String FLD_MyCalShowActivities = "MyCalShowActivities";
    /**
     * The cost worksheet settings through CostWorksheetGroupBandTitle are PortletData-backed
     * fields like the others; none of them is added to DASHBOARD_COST_FIELDS, which stays empty.
     */
    public static final int ID_CostWorksheetDBGroup = 103;
    public static final String FLD_CostWorksheetDBGroup = "CostWorksheetDBGroup";
    /**
     * CostWorksheetColumns defaults to ten column names separated by "|", with a "|" before the
     * first and after the last, so every name in the default sits between two delimiters.
     */
    public static final int ID_CostWorksheetColumns = 104;
    public static final String FLD_CostWorksheetColumns = "CostWorksheetColumns";
    /**
     * CostWorksheetSort defaults to "project_name ASC", a name and a direction separated by a
     * space, while CostWorksheetGroupOrder holds only the direction, "ASC".
     */
    public static final int ID_CostWorksheetSort = 105;
    public static final String FLD_CostWorksheetSort = "CostWorksheetSort";
    public static final int ID_CostWorksheetGroupField = 106;
    public static final String FLD_CostWorksheetGroupField = "CostWorksheetGroupField";
    public static final int ID_CostWorksheetGroupOrder = 107;
    public static final String FLD_CostWorksheetGroupOrder = "CostWorksheetGroupOrder";
    /**
     * The band and text colour defaults are stored as the text values "6" and "28", with no range
     * set.
     */
    public static final int ID_CostWorksheetGroupBandColor = 108;
    public static final String FLD_CostWorksheetGroupBandColor = "CostWorksheetGroupBandColor";
    public static final int ID_CostWorksheetGroupTextColor = 109;
    public static final String FLD_CostWorksheetGroupTextColor = "CostWorksheetGroupTextColor";
    public static final int ID_CostWorksheetGroupBandTitle = 110;
    public static final String FLD_CostWorksheetGroupBandTitle = "CostWorksheetGroupBandTitle";
    /**
     * ExternalPortletData is index 111 and the final element of DASHBOARD_FIELDS_DEF. A field
     * appended after it would take index 112 and would need a matching ID_ constant.
     */
    public static final int ID_ExternalPortletData = 111;
    public static final String FLD_ExternalPortletData = "ExternalPortletData";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_MyIssuesFilterLWF = "MyIssuesFilterLWF";
    public static final String FLD_MyIssuesPrintOptionsViewConfig = "MyIssuesPrintOptionsViewConfig";
    public static final String FLD_MyIssuesWidthInfo = "MyIssuesWidthInfo";
    public static final String FLD_ProjStatisticsActivitiesColumnInfo = "ProjStatisticsActivitiesColumnInfo";
    public static final String FLD_ProjStatisticsActivitiesGroupingInfo = "ProjStatisticsActivitiesGroupingInfo";
    public static final String FLD_ProjStatisticsActivitiesHideBandIfEmpty = "ProjStatisticsActivitiesHideBandIfEmpty";
    public static final String FLD_ProjStatisticsActivitiesShowFieldRollups = "ProjStatisticsActivitiesShowFieldRollups";
    public static final String FLD_ProjStatisticsActivitiesShowFieldTitle = "ProjStatisticsActivitiesShowFieldTitle";
    public static final String FLD_ProjStatisticsActivitiesSortBy = "ProjStatisticsActivitiesSortBy";
    public static final String FLD_ProjStatisticsActivitiesWidthInfo = "ProjStatisticsActivitiesWidthInfo";
    public static final String FLD_ProjStatisticsAssignmentsColumnInfo = "ProjStatisticsAssignmentsColumnInfo";
    public static final String FLD_ProjStatisticsAssignmentsSortBy = "ProjStatisticsAssignmentsSortBy";
    public static final String FLD_ProjStatisticsAssignmentsWidthInfo = "ProjStatisticsAssignmentsWidthInfo";
    public static final String FLD_ProjStatisticsHideBandIfEmpty = "ProjStatisticsHideBandIfEmpty";
    public static final String FLD_ProjStatisticsShowCodeDesc = "ProjStatisticsShowCodeDesc";
    public static final String FLD_ProjStatisticsShowCodeValue = "ProjStatisticsShowCodeValue";
    public static final String FLD_ProjStatisticsWidthInfo = "ProjStatisticsWidthInfo";
    public static final String FLD_ProjectStatisticsActivitiesPrintOptionsViewConfig = "ProjectStatisticsActivitiesPrintOptionsViewConfig";
    public static final String FLD_ProjectStatisticsPrintOptionsViewConfig = "ProjectStatisticsPrintOptionsViewConfig";

    // Key field indexes
    private static final int DASHBOARD_PK_FIELD = 0;
    /**
     * DASHBOARD_PK_FIELD is 0, the DashboardId entry. The parent, project and foreign key indexes
     * are -1, which lies outside the 0 to 111 range of DASHBOARD_FIELDS_DEF and so names no field.
     */
    private static final int DASHBOARD_PARENTKEY_FIELD = -1;
    private static final int DASHBOARD_PROJECT_KEY = -1;
    private static final int DASHBOARD_FOREIGN_KEY = -1;

    // Create Requirements
    private static final String[] DASHBOARD_REQ_FOR_CREATE = null;

    // Base Filter
    private static final String DASHBOARD_BOFILTER = null;

    // Joined objects
    private static final JoinedObjectDef[] DASHBOARD_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{
        new JoinedObjectDef("DashUser", new String[]{"dashboard.dashboard_id*=dashuser.dashboard_id"}, DASHBOARD_BO_NAME, 0, "DashboardUser", 1, DeleteMethod.DeleteRow, false, "n"),
    };

    // Field definitions
    private static final FieldDef[] DASHBOARD_FIELDS_DEF = new FieldDef[]{
          new FieldDef(ID_DashboardId, FLD_DashboardId, "=dashboard.dashboard_id",
               4006, FieldAccess.None,
               false, false, null, null),

          new FieldDef(ID_DashboardName, FLD_DashboardName, "=dashboard.dashboard_name",
               4010, FieldAccess.None,
               false, true, null,null),

          new FieldDef(ID_UserId, FLD_UserId, "=dashboard.user_id",
               4006, FieldAccess.None,
               false, false, null, null),

          new FieldDef(ID_FilterTableName, FLD_FilterTableName, "=dashboard.table_name",
               4010, FieldAccess.None,
               false, false, null,null),

          new FieldDef(ID_FilterTableId, FLD_FilterTableId, "=dashboard.fk_id",
               4006, FieldAccess.None,
               false, false, null, null),

          new FieldDef(ID_FilterLocked, FLD_FilterLocked, "=dashboard.lock_filter_flag",
              4009, FieldAccess.None, false,
              false, null, null).setDefaultValue("false", null).setLengthRanges(null, 1),

          new FieldDef(ID_MaxRowsPerPortlet, FLD_MaxRowsPerPortlet, "=dashboard.max_rows_per_portlet",
              4007, FieldAccess.None, false,
              false, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("2"), FieldDef.parseNumber("100")),

          new FieldDef(ID_PortletSettingsData, FLD_PortletSettingsData, "=dashboard.portlet_settings_data",
              4018, FieldAccess.ServerOnly,
              false, false, null, null),

          new FieldDef(ID_PortletData, FLD_PortletData, FLD_PortletSettingsData,
              4009, FieldAccess.None, false,
              true, null, null).setDefaultValue("false", null).setLengthRanges(null, 1),

          new FieldDef(ID_DashboardLayoutData, FLD_DashboardLayoutData, "=dashboard.dashboard_layout_data",
                4010, FieldAccess.None,
                false, false, null,null).setDefaultValue("MyProjects,Static,49.9%,Left,MyCalendar,Static,49.9%,Left,CommCenter,Static,49.9%,Right,ProjectInitiationBIC,Static,49.9%,Right", null),

          new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=dashboard.update_date",
              4001, FieldAccess.ReadOnly, false,
              false, null, null),

          new FieldDef(ID_CreateDate, FLD_CreateDate, "=dashboard.create_date",
              4001, FieldAccess.ReadOnly, false,
              false, null, null),

          new FieldDef(ID_CreateUser, FLD_CreateUser, "=dashboard.create_user",
              4010, FieldAccess.ReadOnly, false,
              false, null, null).setLengthRanges(null, 255),

          new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=dashboard.update_user",
              4010, FieldAccess.ReadOnly, false,
              false, null, null).setLengthRanges(null, 255),

          new FieldDef(ID_Users, FLD_Users, FLD_DashboardId + "," + FLD_PrivateDashboard,
              4010, FieldAccess.None, false,
              false, null, null),

          new FieldDef(ID_PrivateDashboard, FLD_PrivateDashboard, "=decode((select count(*) from dashuser internal#alias#dashuser where dashboard.dashboard_id = internal#alias#dashuser.dashboard_id), 0, 'Y','N')",
              4017, FieldAccess.ReadOnly, false,
              false, null, null),

          new FieldDef(ID_SchedPerfToDateValues, FLD_SchedPerfToDateValues, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_SchedPerfForecastAtCompletion, FLD_SchedPerfForecastAtCompletion, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_EVPerfToDateValues, FLD_EVPerfToDateValues, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

         new FieldDef(ID_EVPerfForecastAtCompletion, FLD_EVPerfForecastAtCompletion, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_IndexPerfSchedule, FLD_IndexPerfSchedule, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_IndexPerfCost, FLD_IndexPerfCost, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_IndexPerfToComplete, FLD_IndexPerfToComplete, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_ProjStatisticsColumnInfo, FLD_ProjStatisticsColumnInfo, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("ResourceName;StartDate;FinishDate", null),

          new FieldDef(ID_ProjStatisticsGroupingInfo, FLD_ProjStatisticsGroupingInfo, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_ProjStatisticsSortBy, FLD_ProjStatisticsSortBy, FLD_PortletData,
              4010, FieldAccess.None, true,
              true, null, null).setDefaultValue("Name", null),

          new FieldDef(ID_ProjStatisticsSortOrder, FLD_ProjStatisticsSortOrder, FLD_PortletData,
              4011, FieldAccess.None, true,
              true, null, "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),

          new FieldDef(ID_ProjStatisticsShowFieldTitle, FLD_ProjStatisticsShowFieldTitle, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_ProjStatisticsShowFieldRollups, FLD_ProjStatisticsShowFieldRollups, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_WorkflowIfAccessRights, FLD_WorkflowIfAccessRights, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("false", null),

          new FieldDef(ID_WorkflowIfReviewer, FLD_WorkflowIfReviewer, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_WorkflowIfProjInitiator, FLD_WorkflowIfProjInitiator, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_WorkflowIfProjOwner, FLD_WorkflowIfProjOwner, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_WorkflowIfProjInitiatedBefore, FLD_WorkflowIfProjInitiatedBefore, FLD_PortletData,
              4007, FieldAccess.None, true,
              false, null, null).setDefaultValue("30", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("999")),

          new FieldDef(ID_WorkflowIfDocsInitiatedBefore, FLD_WorkflowIfDocsInitiatedBefore, FLD_PortletData,
              4007, FieldAccess.None, true,
              false, null, null).setDefaultValue("30", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),

          new FieldDef(ID_ResTeamSummaryResTeam, FLD_ResTeamSummaryResTeam, FLD_PortletData,
              4010, FieldAccess.None, true, false,
              null, null).setDefaultValue("", null),

          new FieldDef(ID_ResReqFilter, FLD_ResReqFilter, FLD_PortletData,
              4009, FieldAccess.None, true, false,
              null, null).setDefaultValue("true", null),

          new FieldDef(ID_ResReqOrganizeBy, FLD_ResReqOrganizeBy, FLD_PortletData,
              4010, FieldAccess.None, true, false,
              null, null).setDefaultValue("", null),

          new FieldDef(ID_ResReqRoleTeam, FLD_ResReqRoleTeam, FLD_PortletData,
              4010, FieldAccess.None, true, false,
              null, null).setDefaultValue("", null),

          new FieldDef(ID_ResReqRoleTeamId, FLD_ResReqRoleTeamId, "ResReqRoleTeam",
              4006, FieldAccess.None, false,
              false, null, null),

          new FieldDef(ID_ResReqRoleTeamName, FLD_ResReqRoleTeamName, "ResReqRoleTeam",
              4010, FieldAccess.None, false,
              false, null, null),

          new FieldDef(ID_ResReqProjCode, FLD_ResReqProjCode, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_ResReqProjCodeId, FLD_ResReqProjCodeId, "ResReqProjCode",
              4006, FieldAccess.None, false,
              false, null, null),

          new FieldDef(ID_ResReqProjCodeName, FLD_ResReqProjCodeName, "ResReqProjCode",
              4010, FieldAccess.None, false,
              false, null, null),

          new FieldDef(ID_ResAnalysisChartType, FLD_ResAnalysisChartType, FLD_PortletData,
              4011, FieldAccess.None, true,
              true, null, "ChartType").setDefaultValue(ChartType.getChartType("ct_stacked_bar").toString(), null),

          new FieldDef(ID_ResAnalysisShowUnits, FLD_ResAnalysisShowUnits, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_ResAnalysisShowLimit, FLD_ResAnalysisShowLimit, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_ResAnalysisShowAllocationLimit, FLD_ResAnalysisShowAllocationLimit, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("false", null),

          new FieldDef(ID_ResAnalysisShowNextNWeeks, FLD_ResAnalysisShowNextNWeeks, FLD_PortletData,
              4007, FieldAccess.None, true,
              false, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),

          new FieldDef(ID_ResAnalysisShowPreviousNWeeks, FLD_ResAnalysisShowPreviousNWeeks, FLD_PortletData,
              4007, FieldAccess.None, true,
              false, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),

          new FieldDef(ID_ResAnalysisColorTheme, FLD_ResAnalysisColorTheme, FLD_PortletData,
              4011, FieldAccess.None, true,
              true, null, "ColorTheme").setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),

          new FieldDef(ID_ResAnalysisGroupByType, FLD_ResAnalysisGroupByType, FLD_PortletData,
              4010, FieldAccess.None, true,
              true, null, null).setDefaultValue("Project", null),

          new FieldDef(ID_ResAnalysisGroupById, FLD_ResAnalysisGroupById, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_ResAnalysisSelectedResType, FLD_ResAnalysisSelectedResType, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_ResAnalysisSelectedResId, FLD_ResAnalysisSelectedResId, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_PortfolioViewAssignments, FLD_PortfolioViewAssignments, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_MyProjectsIfAccessRights, FLD_MyProjectsIfAccessRights, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyProjectsIfAssignedRes, FLD_MyProjectsIfAssignedRes, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyProjectsIfProjOwner, FLD_MyProjectsIfProjOwner, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyWorkgroupsShowWorkflowWorkgroups, FLD_MyWorkgroupsShowWorkflowWorkgroups, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyActivitiesShowNextNDays, FLD_MyActivitiesShowNextNDays, FLD_PortletData,
              4007, FieldAccess.None, true,
              false, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),

          new FieldDef(ID_DashboardRisksColumnInfo, FLD_DashboardRisksColumnInfo, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("Default;Name", null),

          new FieldDef(ID_MyRisksByWbs, FLD_MyRisksByWbs, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyRisksByResource, FLD_MyRisksByResource, FLD_PortletData,
              4009, FieldAccess.None,true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyRisksByProjectOwner, FLD_MyRisksByProjectOwner, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyRisksByProjectTeamMember, FLD_MyRisksByProjectTeamMember, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyRisksDisplay, FLD_MyRisksDisplay, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("RS_Open", null),

          new FieldDef(ID_MyIssuesColumnInfo, FLD_MyIssuesColumnInfo, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("Default;IssuePriority;ResourceName;ResolveDate;IssueStatusCode", null),

          new FieldDef(ID_MyIssuesSortBy, FLD_MyIssuesSortBy, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("IssueName", null),

          new FieldDef(ID_MyIssuesSortOrder, FLD_MyIssuesSortOrder, FLD_PortletData,
              4011, FieldAccess.None, true,
              false, null, "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),

          new FieldDef(ID_MyIssuesShowTitle, FLD_MyIssuesShowTitle, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesShowRollups, FLD_MyIssuesShowRollups, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesShowCodeValue, FLD_MyIssuesShowCodeValue, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesShowCodeDesc, FLD_MyIssuesShowCodeDesc, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesHideBandIfEmpty, FLD_MyIssuesHideBandIfEmpty, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("false", null),

          new FieldDef(ID_MyIssuesFilter, FLD_MyIssuesFilter, FLD_PortletData,
              4023, FieldAccess.None, true,
              false, null, null),

          new FieldDef(ID_MyIssuesFilterDescription, FLD_MyIssuesFilterDescription, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null),

          new FieldDef(ID_MyIssuesShowChartView, FLD_MyIssuesShowChartView, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("false", null),

          new FieldDef(ID_MyIssuesColorTheme, FLD_MyIssuesColorTheme, FLD_PortletData,
              4011, FieldAccess.None, true,
              true, null, "ColorTheme").setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),

          new FieldDef(ID_MyIssuesChartType, FLD_MyIssuesChartType, FLD_PortletData,
              4011, FieldAccess.None, true,
              true, null, "ChartType").setDefaultValue(ChartType.getChartType("ct_pie").toString(), null),

          new FieldDef(ID_MyIssuesGroups, FLD_MyIssuesGroups, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("ProjectId,15,SO_ASC", null),

          new FieldDef(ID_MyIssuesIfProjAccessRights, FLD_MyIssuesIfProjAccessRights, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesIfProjOwner, FLD_MyIssuesIfProjOwner, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesIfIssueAccessRights, FLD_MyIssuesIfIssueAccessRights, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesIfIssueOwner, FLD_MyIssuesIfIssueOwner, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesIfAssignedRes, FLD_MyIssuesIfAssignedRes, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyIssuesDisplay, FLD_MyIssuesDisplay, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("IS_Open", null),

          new FieldDef(ID_CommCenterFilter, FLD_CommCenterFilter, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("2", null),

           new FieldDef(ID_CommCenterIfAssignedRes, FLD_CommCenterIfAssignedRes, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_CommCenterIfAccessRights, FLD_CommCenterIfAccessRights, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("false", null),

          new FieldDef(ID_MyEventsShowProjEvents, FLD_MyEventsShowProjEvents, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyEventsProjEventsIfAccessRights, FLD_MyEventsProjEventsIfAccessRights, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyEventsProjEventsIfAssignedRes, FLD_MyEventsProjEventsIfAssignedRes, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyEventsProjEventsIfProjOwner, FLD_MyEventsProjEventsIfProjOwner, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyEventsActivityEvents, FLD_MyEventsActivityEvents, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyEventsShowPreviousNDays, FLD_MyEventsShowPreviousNDays, FLD_PortletData,
              4007, FieldAccess.None, true,
              false, null, null).setDefaultValue("5", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),

          new FieldDef(ID_MyEventsShowNextNDays, FLD_MyEventsShowNextNDays, FLD_PortletData,
              4007, FieldAccess.None, true,
              false, null, null).setDefaultValue("30", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),

          new FieldDef(ID_MyCalShowProjEvents, FLD_MyCalShowProjEvents, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyCalProjEventsIfProjAccessRights, FLD_MyCalProjEventsIfProjAccessRights, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyCalProjEventsIfAssignedRes, FLD_MyCalProjEventsIfAssignedRes, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyCalProjEventsIfProjOwner, FLD_MyCalProjEventsIfProjOwner, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyCalShowActivityEvents, FLD_MyCalShowActivityEvents, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_MyCalShowActivities, FLD_MyCalShowActivities, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("true", null),

          new FieldDef(ID_CostWorksheetDBGroup, FLD_CostWorksheetDBGroup, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_CostWorksheetColumns, FLD_CostWorksheetColumns, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("|bdgt_orig_amnt|bdgt_revised|bdgt_projected|cmmt_orig_amnt|cmmt_apprvd_rev|cmmt_revised|cmmt_projected|projected_var|actuals_received|actuals_issued|", null),

          new FieldDef(ID_CostWorksheetSort, FLD_CostWorksheetSort, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("project_name ASC", null),

          new FieldDef(ID_CostWorksheetGroupField, FLD_CostWorksheetGroupField, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_CostWorksheetGroupOrder, FLD_CostWorksheetGroupOrder, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("ASC", null),

          new FieldDef(ID_CostWorksheetGroupBandColor, FLD_CostWorksheetGroupBandColor, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("6", null),

          new FieldDef(ID_CostWorksheetGroupTextColor, FLD_CostWorksheetGroupTextColor, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null).setDefaultValue("28", null),

          new FieldDef(ID_CostWorksheetGroupBandTitle, FLD_CostWorksheetGroupBandTitle, FLD_PortletData,
              4009, FieldAccess.None, true,
              false, null, null).setDefaultValue("", null),

          new FieldDef(ID_ExternalPortletData, FLD_ExternalPortletData, FLD_PortletData,
              4010, FieldAccess.None, true,
              false, null, null)
          };

    // Field map
    private static final Map<String,Integer> DASHBOARD_FIELD_MAP = buildFieldNameToIndexMap(DASHBOARD_FIELDS_DEF);

    // Integration Field map
    private static final Map<String,Integer> DASHBOARD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(DASHBOARD_FIELDS_DEF);

    //Cost dependent fields
    private static final Set<String> DASHBOARD_COST_FIELDS;
    /**
     * Static initializers run in textual order, so this block runs after the field maps are built
     * and before DASHBOARD_DEF is created.
     */
    static
    {
        // The initial capacity of 112 equals the number of field definitions, but no element is
        // ever added.
        Set<String> cfs = new HashSet<String>(112);
        // Only the unmodifiable view is kept, and nothing is added before wrapping. getCostFields
        // therefore always returns an empty set, and any add through it throws
        // UnsupportedOperationException.
        DASHBOARD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // DashboardDef instance
    public static final DashboardDef DASHBOARD_DEF = new DashboardDef();

    /**
     * Returns the single instance, built eagerly when the class initializes. The JVM runs that
     * initialization once, so every caller and thread gets the same object.
     */
    public static DashboardDef getInstance()
    {
       return DASHBOARD_DEF;
    }

    /**
     * Returns the same shared unmodifiable set on every call rather than a copy.
     */
    public Set<String> getCostFields()
   {
       return DASHBOARD_COST_FIELDS;
   }

    /**
    * Constructor.  This is kept private so that the only instance is the one
    * created in the static initializer.
    */
    private DashboardDef()
    {
        // The arguments are positional: the three names, the table, two literal false values, the
        // four key indexes, the field array, both name maps, the joined objects, the create
        // requirements, the base filter, and then the four flags and attributes. This runs while
        // DASHBOARD_DEF is being assigned. Because that declaration comes after every array and
        // map in the class, they are already built here; moving it above them would pass null for
        // them.
        super(
            DASHBOARD_BO_NAME,
            DASHBOARD_SERVER_BO_NAME,
            DASHBOARD_INTEGRATION_BO_NAME,
            DASHBOARD_TABLE_NAME,
            false,
            false,
            DASHBOARD_PK_FIELD,
            DASHBOARD_PARENTKEY_FIELD,
            DASHBOARD_PROJECT_KEY,
            DASHBOARD_FOREIGN_KEY,
            DASHBOARD_FIELDS_DEF,
            DASHBOARD_FIELD_MAP,
            DASHBOARD_INTEGRATION_FIELD_MAP,
            DASHBOARD_JOINEDOBJECTS_DEF,
            DASHBOARD_REQ_FOR_CREATE,
            DASHBOARD_BOFILTER,
            DASHBOARD_CAN_HAVE_UDF,
            DASHBOARD_EVENT_GROUP,
            DASHBOARD_ODS_ATTR,
            DASHBOARD_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * Builds the label from DASHBOARD_BO_NAME, so every call returns
     * "BusinessObjectDef[Dashboard]".
     */
    public String toString()
    {
        return "BusinessObjectDef[" + DASHBOARD_BO_NAME + "]";
    }
}
