/*
 * Supplies the fixed schema of the Dashboard business object as a single DashboardDef instance,
 * passing its table name, database name, keys, join and field list to the StaticBusinessObjectDef
 * constructor. Each field has two handles: an int ID that matches its position in fieldDefs, and a
 * String name. Both lookup maps are built from fieldDefs before the singleton is created. Most
 * field sources begin with "=" and name a dashboard table column; PrivateDashboard's holds a
 * subquery. The other fields name other fields instead, mainly PortletData, which names the
 * server-only PortletSettingsData column field. Callers reach the definition through getInstance
 * or DASHBOARD_DEF.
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

import java.util.Map;

/**
 * Keeps no per-instance state of its own: every table, key, join and field setting is a static
 * constant passed up through the private constructor. Adding or changing a field therefore means
 * editing three places together: its ID constant, its FLD name constant and its fieldDefs entry.
 */
public class DashboardDef extends StaticBusinessObjectDef
{
    /**
     * Serial version identifier
     */
    private static final long serialVersionUID = 1771073601L;
    
    /**
     * The name of this business object.
     */
    public static final String DASHBOARD_BO_NAME = "Dashboard";
    
    /**
     * The server name of this business object.
     */
    public static final String DASHBOARD_SERVER_BO_NAME = "Dashboard";
    
    /**
     * The integration name of this business object.
     */
    public static final String DASHBOARD_INTEGRATION_BO_NAME = "";
    
    /**
     * The database table name of this business object.
     */
    private static final String tableName = "dashboard";
    
    /**
     * The database name of this business object.
     */
    private static final String databaseName = "PMDB";
    
    /**
     * The secondary database name of this business object.
     */
    private static final String secondaryName = null;
    
    /**
     * The tertiary database name of this business object.
     */
    private static final String tertiaryName = null;
    
    //
    // Field identifiers
    //
    public static final int ID_DashboardId = 0;
    /**
     * IDs start at 0 and run without gaps to 129, and fieldDefs lists every field at the index
     * equal to its ID, so a new field needs the next free number and an entry at the matching
     * array position. DashboardName maps to column dashboard_name and is the only "=" column field
     * whose seventh FieldDef argument is true.
     */
    public static final int ID_DashboardName = 1;
    /**
     * Maps to column user_id and, like DashboardId and FilterTableId, has no default value and no
     * range set on its FieldDef.
     */
    public static final int ID_UserId = 2;
    /**
     * Field names do not always match column names: FilterTableName maps to column table_name,
     * FilterTableId to fk_id, and FilterLocked to lock_filter_flag, so a search by field name will
     * not find the column.
     */
    public static final int ID_FilterTableName = 3;
    /**
     * Maps to column fk_id; it has no default, so a new dashboard gets no filter target from this
     * definition.
     */
    public static final int ID_FilterTableId = 4;
    /**
     * Defaults to "false" and gets setLengthRanges(null, 1), which sets only an upper length bound
     * of 1 and leaves the lower bound null. PortletData is given the same pair of settings.
     */
    public static final int ID_FilterLocked = 5;
    /**
     * Defaults to "10" and is bounded by setValueRanges with FieldDef.parseNumber("2") and
     * FieldDef.parseNumber("100"). Keep the default between those bounds if either one changes: a
     * default of 1 would sit below the lower bound of 2.
     */
    public static final int ID_MaxRowsPerPortlet = 6;
    /**
     * Maps to column portlet_settings_data and is the only field declared with
     * FieldAccess.ServerOnly. PortletData names this field as its source. Its type code is shared
     * only with the three print-option view config fields.
     */
    public static final int ID_PortletSettingsData = 7;
    /**
     * Its source "PortletSettingsData" has no leading "=", so it names another field of this
     * definition rather than a column. Every field with ID 16 through 129 names PortletData as its
     * source, except the four ResReq Id and Name fields. It defaults to "false" with an upper
     * length bound of 1.
     */
    public static final int ID_PortletData = 8;
    /**
     * Defaults to a comma-separated list read in groups of four tokens: a portlet name, "Static",
     * a width of "49.9%", and "Left" or "Right". For example, MyProjects and MyCalendar form the
     * two Left groups, and CommCenter and ProjectInitiationBIC form the two Right groups, giving
     * four groups and sixteen tokens in all.
     */
    public static final int ID_DashboardLayoutData = 9;
    /**
     * Maps to column update_date with FieldAccess.ReadOnly; CreateDate maps to create_date with
     * the same access.
     */
    public static final int ID_LastUpdateDate = 10;
    public static final int ID_CreateDate = 11;
    /**
     * ReadOnly, mapped to column create_user, with an upper length bound of 255 and no lower
     * bound; LastUpdateUser gets the same bound on column update_user.
     */
    public static final int ID_CreateUser = 12;
    public static final int ID_LastUpdateUser = 13;
    /**
     * Its source "DashboardId,PrivateDashboard" lists two other field names separated by a comma
     * instead of a column. Both of those fields must keep these exact names for the reference to
     * stay valid.
     */
    public static final int ID_Users = 14;
    /**
     * ReadOnly and computed by a subquery that counts dashuser rows whose dashboard_id equals this
     * dashboard's. The source holds two tagged variants of the same test, one written with decode
     * and one with CASE. A dashboard with 0 matching rows yields 'Y'; one with 3 rows yields 'N'.
     * The subquery uses the alias internal_alias_dashuser, while the DashUser joined object
     * reaches the same table through the condition dashboard.dashboard_id*=dashuser.dashboard_id.
     * That join's delete method is DeleteMethod.DeleteRow.
     */
    public static final int ID_PrivateDashboard = 15;
    /**
     * IDs 16 through 22 are seven performance flags that all default to "true". Like every
     * PortletData-sourced field, their sixth FieldDef argument is true, while every field with any
     * other source passes false.
     */
    public static final int ID_SchedPerfToDateValues = 16;
    public static final int ID_SchedPerfForecastAtCompletion = 17;
    public static final int ID_EVPerfToDateValues = 18;
    public static final int ID_EVPerfForecastAtCompletion = 19;
    public static final int ID_IndexPerfSchedule = 20;
    public static final int ID_IndexPerfCost = 21;
    public static final int ID_IndexPerfToComplete = 22;
    /**
     * The three column-info defaults use different separators: this one is
     * "ResourceId;StartDate;FinishDate" with semicolons, while the Activities and Assignments
     * variants use commas. Code that splits these values must accept both separators.
     */
    public static final int ID_ProjStatisticsColumnInfo = 23;
    /**
     * Defaults to "StartDate,FinishDate,ActivityPercentComplete", which is three column names
     * separated by commas.
     */
    public static final int ID_ProjStatisticsActivitiesColumnInfo = 24;
    /**
     * Defaults to "RoleName,PlannedUnits,ActualUnits,RemainingUnits", which is four
     * comma-separated names.
     */
    public static final int ID_ProjStatisticsAssignmentsColumnInfo = 25;
    public static final int ID_ProjStatisticsGroupingInfo = 26;
    public static final int ID_ProjStatisticsActivitiesGroupingInfo = 27;
    /**
     * All three ProjStatistics sort-by fields pass true as the seventh FieldDef argument. The
     * activities variant defaults to "ActivityName" and the assignments variant to "ResourceName".
     */
    public static final int ID_ProjStatisticsSortBy = 28;
    public static final int ID_ProjStatisticsActivitiesSortBy = 29;
    public static final int ID_ProjStatisticsAssignmentsSortBy = 30;
    public static final int ID_ProjStatisticsWidthInfo = 31;
    public static final int ID_ProjStatisticsActivitiesWidthInfo = 32;
    public static final int ID_ProjStatisticsAssignmentsWidthInfo = 33;
    /**
     * The two HideBandIfEmpty flags default to "false", while the code, field-title and rollup
     * flags that follow default to "true".
     */
    public static final int ID_ProjStatisticsHideBandIfEmpty = 34;
    public static final int ID_ProjStatisticsActivitiesHideBandIfEmpty = 35;
    public static final int ID_ProjStatisticsShowCodeValue = 36;
    public static final int ID_ProjStatisticsShowCodeDesc = 37;
    /**
     * Carries the enum name "SortOrder" as its ninth FieldDef argument. Its default is computed
     * during static initialization as SortOrder.getSortOrder("so_asc").toString(). The key must
     * therefore resolve to a constant, or building fieldDefs fails and DashboardDef cannot load.
     * Its seventh argument is true, whereas MyIssuesSortOrder passes false.
     */
    public static final int ID_ProjStatisticsSortOrder = 38;
    public static final int ID_ProjStatisticsShowFieldTitle = 39;
    public static final int ID_ProjStatisticsActivitiesShowFieldTitle = 40;
    public static final int ID_ProjStatisticsShowFieldRollups = 41;
    public static final int ID_ProjStatisticsActivitiesShowFieldRollups = 42;
    /**
     * Defaults to "false", whereas the next three Workflow flags (reviewer, initiator and owner)
     * default to "true".
     */
    public static final int ID_WorkflowIfAccessRights = 43;
    public static final int ID_WorkflowIfReviewer = 44;
    public static final int ID_WorkflowIfProjInitiator = 45;
    public static final int ID_WorkflowIfProjOwner = 46;
    /**
     * Defaults to "30" and is bounded by parseNumber("1") and parseNumber("999").
     * WorkflowIfDocsInitiatedBefore also defaults to "30" but uses a lower bound of 0, so only the
     * documents variant accepts zero.
     */
    public static final int ID_WorkflowIfProjInitiatedBefore = 47;
    /**
     * Bounded by 0 and 999, with the default of 30 inside that range.
     */
    public static final int ID_WorkflowIfDocsInitiatedBefore = 48;
    public static final int ID_ResTeamSummaryResTeam = 49;
    public static final int ID_ResReqFilter = 50;
    public static final int ID_ResReqOrganizeBy = 51;
    /**
     * A PortletData-sourced string that defaults to empty. ResReqRoleTeamId and ResReqRoleTeamName
     * both name this field as their source, pass false as their sixth argument and have no
     * default. ResReqProjCode and its Id and Name fields follow the same three-field pattern.
     */
    public static final int ID_ResReqRoleTeam = 52;
    /**
     * Names ResReqRoleTeam as its source and shares its type code with DashboardId.
     */
    public static final int ID_ResReqRoleTeamId = 53;
    public static final int ID_ResReqRoleTeamName = 54;
    /**
     * Mirrors ResReqRoleTeam: a PortletData-sourced string whose Id and Name fields at IDs 56 and
     * 57 name it as their source.
     */
    public static final int ID_ResReqProjCode = 55;
    public static final int ID_ResReqProjCodeId = 56;
    public static final int ID_ResReqProjCodeName = 57;
    /**
     * Carries the enum name "ChartType". Its default is computed at class load from
     * ChartType.getChartType("ct_stacked_bar").toString(), and its seventh argument is true.
     * MyIssuesChartType uses the same pattern with "ct_pie".
     */
    public static final int ID_ResAnalysisChartType = 58;
    public static final int ID_ResAnalysisShowUnits = 59;
    public static final int ID_ResAnalysisShowLimit = 60;
    /**
     * Defaults to "false", while the units and limit flags just above it default to "true".
     */
    public static final int ID_ResAnalysisShowAllocationLimit = 61;
    /**
     * Both week counts default to "1" and are bounded by parseNumber("1") and parseNumber("99"),
     * so their default sits exactly on the lower bound.
     */
    public static final int ID_ResAnalysisShowNextNWeeks = 62;
    public static final int ID_ResAnalysisShowPreviousNWeeks = 63;
    /**
     * Carries the enum name "ColorTheme", with a default taken from
     * ColorTheme.getColorTheme("th_pastel").toString(). MyIssuesColorTheme uses the same key, so
     * both portlets start with the same theme.
     */
    public static final int ID_ResAnalysisColorTheme = 64;
    /**
     * Defaults to "Project" and passes true as its seventh argument, unlike the group id and
     * selected-resource strings that follow it.
     */
    public static final int ID_ResAnalysisGroupByType = 65;
    public static final int ID_ResAnalysisGroupById = 66;
    public static final int ID_ResAnalysisSelectedResType = 67;
    public static final int ID_ResAnalysisSelectedResId = 68;
    public static final int ID_PortfolioViewAssignments = 69;
    public static final int ID_MyProjectsIfAccessRights = 70;
    public static final int ID_MyProjectsIfAssignedRes = 71;
    public static final int ID_MyProjectsIfProjOwner = 72;
    /**
     * Defaults to "10" and is bounded by 0 and 999.
     */
    public static final int ID_MyActivitiesShowNextNDays = 73;
    /**
     * Defaults to "Default;Name". This is semicolon-separated and begins with the same "Default"
     * token as the MyIssuesColumnInfo default.
     */
    public static final int ID_DashboardRisksColumnInfo = 74;
    public static final int ID_MyRisksByWbs = 75;
    public static final int ID_MyRisksByResource = 76;
    public static final int ID_MyRisksByProjectOwner = 77;
    public static final int ID_MyRisksByProjectTeamMember = 78;
    /**
     * Defaults to "RS_Open"; MyIssuesDisplay follows the same pattern with "IS_Open".
     */
    public static final int ID_MyRisksDisplay = 79;
    /**
     * Defaults to five semicolon-separated tokens: "Default", IssuePriority, ResourceName,
     * ResolveDate and IssueStatusCode.
     */
    public static final int ID_MyIssuesColumnInfo = 80;
    /**
     * The three print-option view config fields share a type code with PortletSettingsData and are
     * still sourced from PortletData.
     */
    public static final int ID_MyIssuesPrintOptionsViewConfig = 81;
    public static final int ID_ProjectStatisticsPrintOptionsViewConfig = 82;
    public static final int ID_ProjectStatisticsActivitiesPrintOptionsViewConfig = 83;
    public static final int ID_MyIssuesWidthInfo = 84;
    /**
     * Defaults to "IssueName". Unlike the ProjStatistics sort-by fields, this field and
     * MyIssuesSortOrder pass false as the seventh FieldDef argument.
     */
    public static final int ID_MyIssuesSortBy = 85;
    /**
     * Shares its ninth argument "SortOrder" and its computed "so_asc" default with
     * ProjStatisticsSortOrder, but differs from it in the seventh argument.
     */
    public static final int ID_MyIssuesSortOrder = 86;
    public static final int ID_MyIssuesShowTitle = 87;
    public static final int ID_MyIssuesShowRollups = 88;
    public static final int ID_MyIssuesShowCodeValue = 89;
    public static final int ID_MyIssuesShowCodeDesc = 90;
    public static final int ID_MyIssuesHideBandIfEmpty = 91;
    /**
     * The only field with type code 4023. It has no default value, and neither does
     * MyIssuesFilterDescription two entries below.
     */
    public static final int ID_MyIssuesFilter = 92;
    public static final int ID_MyIssuesFilterLWF = 93;
    public static final int ID_MyIssuesFilterDescription = 94;
    /**
     * Defaults to "false", while the issue title, rollup and code flags above it default to
     * "true".
     */
    public static final int ID_MyIssuesShowChartView = 95;
    public static final int ID_MyIssuesColorTheme = 96;
    public static final int ID_MyIssuesChartType = 97;
    /**
     * Defaults to "ProjectId,15,SO_ASC", which is three comma-separated tokens with a field name
     * first and a sort token last.
     */
    public static final int ID_MyIssuesGroups = 98;
    /**
     * The five MyIssuesIf flags, covering project rights, project owner, issue rights, issue owner
     * and assigned resource, all default to "true".
     */
    public static final int ID_MyIssuesIfProjAccessRights = 99;
    public static final int ID_MyIssuesIfProjOwner = 100;
    public static final int ID_MyIssuesIfIssueAccessRights = 101;
    public static final int ID_MyIssuesIfIssueOwner = 102;
    public static final int ID_MyIssuesIfAssignedRes = 103;
    public static final int ID_MyIssuesDisplay = 104;
    /**
     * Defaults to "2", held under the same type code as the text settings rather than the numeric
     * code used by MaxRowsPerPortlet, so no value range applies to it.
     */
    public static final int ID_CommCenterFilter = 105;
    public static final int ID_CommCenterIfAssignedRes = 106;
    /**
     * Defaults to "false", while CommCenterIfAssignedRes defaults to "true".
     */
    public static final int ID_CommCenterIfAccessRights = 107;
    /**
     * The five MyEvents flags above the day counts all default to "true".
     */
    public static final int ID_MyEventsShowProjEvents = 108;
    public static final int ID_MyEventsProjEventsIfAccessRights = 109;
    public static final int ID_MyEventsProjEventsIfAssignedRes = 110;
    public static final int ID_MyEventsProjEventsIfProjOwner = 111;
    public static final int ID_MyEventsActivityEvents = 112;
    /**
     * Defaults to "5" and MyEventsShowNextNDays to "30"; both are bounded by 0 and 999.
     */
    public static final int ID_MyEventsShowPreviousNDays = 113;
    public static final int ID_MyEventsShowNextNDays = 114;
    /**
     * All six MyCal flags default to "true".
     */
    public static final int ID_MyCalShowProjEvents = 115;
    public static final int ID_MyCalProjEventsIfProjAccessRights = 116;
    public static final int ID_MyCalProjEventsIfAssignedRes = 117;
    public static final int ID_MyCalProjEventsIfProjOwner = 118;
    public static final int ID_MyCalShowActivityEvents = 119;
    public static final int ID_MyCalShowActivities = 120;
    public static final int ID_CostWorksheetDBGroup = 121;
    /**
     * Defaults to ten column keys separated by "|", with a "|" also at the start and at the end,
     * for example "|bdgt_orig_amnt|...|actuals_issued|". A parser that splits on "|" will get an
     * empty token at each end.
     */
    public static final int ID_CostWorksheetColumns = 122;
    /**
     * Defaults to "project_name ASC", a column and a direction in one string;
     * CostWorksheetGroupOrder holds its direction alone as "ASC".
     */
    public static final int ID_CostWorksheetSort = 123;
    public static final int ID_CostWorksheetGroupField = 124;
    public static final int ID_CostWorksheetGroupOrder = 125;
    /**
     * The band and text colors default to the strings "6" and "28" under a text type code, with no
     * value range.
     */
    public static final int ID_CostWorksheetGroupBandColor = 126;
    public static final int ID_CostWorksheetGroupTextColor = 127;
    public static final int ID_CostWorksheetGroupBandTitle = 128;
    /**
     * The highest ID, 129, so fieldDefs holds 130 entries. Like MyIssuesFilter, it has no default.
     */
    public static final int ID_ExternalPortletData = 129;
    
    //
    // Field names
    //
    public static final String FLD_DashboardId = "DashboardId";
    /**
     * Each name string matches the suffix of its ID constant and is passed as the second FieldDef
     * argument. fieldIdsByName is built from fieldDefs, so changing a value here changes the key
     * that name lookups must use.
     */
    public static final String FLD_DashboardName = "DashboardName";
    public static final String FLD_UserId = "UserId";
    public static final String FLD_FilterTableName = "FilterTableName";
    public static final String FLD_FilterTableId = "FilterTableId";
    public static final String FLD_FilterLocked = "FilterLocked";
    public static final String FLD_MaxRowsPerPortlet = "MaxRowsPerPortlet";
    /**
     * Other source strings spell this name as the literal "PortletSettingsData" instead of using
     * this constant. Changing the value here without changing that literal in the PortletData
     * entry would break the reference.
     */
    public static final String FLD_PortletSettingsData = "PortletSettingsData";
    /**
     * Over a hundred fieldDefs entries write "PortletData" as a literal source string, so this
     * value and those literals must stay identical.
     */
    public static final String FLD_PortletData = "PortletData";
    public static final String FLD_DashboardLayoutData = "DashboardLayoutData";
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final String FLD_CreateDate = "CreateDate";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Users names DashboardId and PrivateDashboard through the literal
     * "DashboardId,PrivateDashboard", so renaming either of those fields means editing that string
     * too.
     */
    public static final String FLD_Users = "Users";
    public static final String FLD_PrivateDashboard = "PrivateDashboard";
    public static final String FLD_SchedPerfToDateValues = "SchedPerfToDateValues";
    public static final String FLD_SchedPerfForecastAtCompletion = "SchedPerfForecastAtCompletion";
    public static final String FLD_EVPerfToDateValues = "EVPerfToDateValues";
    public static final String FLD_EVPerfForecastAtCompletion = "EVPerfForecastAtCompletion";
    public static final String FLD_IndexPerfSchedule = "IndexPerfSchedule";
    public static final String FLD_IndexPerfCost = "IndexPerfCost";
    public static final String FLD_IndexPerfToComplete = "IndexPerfToComplete";
    public static final String FLD_ProjStatisticsColumnInfo = "ProjStatisticsColumnInfo";
    public static final String FLD_ProjStatisticsActivitiesColumnInfo = "ProjStatisticsActivitiesColumnInfo";
    public static final String FLD_ProjStatisticsAssignmentsColumnInfo = "ProjStatisticsAssignmentsColumnInfo";
    public static final String FLD_ProjStatisticsGroupingInfo = "ProjStatisticsGroupingInfo";
    public static final String FLD_ProjStatisticsActivitiesGroupingInfo = "ProjStatisticsActivitiesGroupingInfo";
    public static final String FLD_ProjStatisticsSortBy = "ProjStatisticsSortBy";
    public static final String FLD_ProjStatisticsActivitiesSortBy = "ProjStatisticsActivitiesSortBy";
    public static final String FLD_ProjStatisticsAssignmentsSortBy = "ProjStatisticsAssignmentsSortBy";
    public static final String FLD_ProjStatisticsWidthInfo = "ProjStatisticsWidthInfo";
    public static final String FLD_ProjStatisticsActivitiesWidthInfo = "ProjStatisticsActivitiesWidthInfo";
    public static final String FLD_ProjStatisticsAssignmentsWidthInfo = "ProjStatisticsAssignmentsWidthInfo";
    public static final String FLD_ProjStatisticsHideBandIfEmpty = "ProjStatisticsHideBandIfEmpty";
    public static final String FLD_ProjStatisticsActivitiesHideBandIfEmpty = "ProjStatisticsActivitiesHideBandIfEmpty";
    public static final String FLD_ProjStatisticsShowCodeValue = "ProjStatisticsShowCodeValue";
    public static final String FLD_ProjStatisticsShowCodeDesc = "ProjStatisticsShowCodeDesc";
    public static final String FLD_ProjStatisticsSortOrder = "ProjStatisticsSortOrder";
    public static final String FLD_ProjStatisticsShowFieldTitle = "ProjStatisticsShowFieldTitle";
    public static final String FLD_ProjStatisticsActivitiesShowFieldTitle = "ProjStatisticsActivitiesShowFieldTitle";
    public static final String FLD_ProjStatisticsShowFieldRollups = "ProjStatisticsShowFieldRollups";
    public static final String FLD_ProjStatisticsActivitiesShowFieldRollups = "ProjStatisticsActivitiesShowFieldRollups";
    public static final String FLD_WorkflowIfAccessRights = "WorkflowIfAccessRights";
    public static final String FLD_WorkflowIfReviewer = "WorkflowIfReviewer";
    public static final String FLD_WorkflowIfProjInitiator = "WorkflowIfProjInitiator";
    public static final String FLD_WorkflowIfProjOwner = "WorkflowIfProjOwner";
    public static final String FLD_WorkflowIfProjInitiatedBefore = "WorkflowIfProjInitiatedBefore";
    public static final String FLD_WorkflowIfDocsInitiatedBefore = "WorkflowIfDocsInitiatedBefore";
    public static final String FLD_ResTeamSummaryResTeam = "ResTeamSummaryResTeam";
    public static final String FLD_ResReqFilter = "ResReqFilter";
    public static final String FLD_ResReqOrganizeBy = "ResReqOrganizeBy";
    /**
     * ResReqRoleTeamId and ResReqRoleTeamName name this field through the literal
     * "ResReqRoleTeam".
     */
    public static final String FLD_ResReqRoleTeam = "ResReqRoleTeam";
    public static final String FLD_ResReqRoleTeamId = "ResReqRoleTeamId";
    public static final String FLD_ResReqRoleTeamName = "ResReqRoleTeamName";
    /**
     * ResReqProjCodeId and ResReqProjCodeName name this field through the literal
     * "ResReqProjCode".
     */
    public static final String FLD_ResReqProjCode = "ResReqProjCode";
    public static final String FLD_ResReqProjCodeId = "ResReqProjCodeId";
    public static final String FLD_ResReqProjCodeName = "ResReqProjCodeName";
    public static final String FLD_ResAnalysisChartType = "ResAnalysisChartType";
    public static final String FLD_ResAnalysisShowUnits = "ResAnalysisShowUnits";
    public static final String FLD_ResAnalysisShowLimit = "ResAnalysisShowLimit";
    public static final String FLD_ResAnalysisShowAllocationLimit = "ResAnalysisShowAllocationLimit";
    public static final String FLD_ResAnalysisShowNextNWeeks = "ResAnalysisShowNextNWeeks";
    public static final String FLD_ResAnalysisShowPreviousNWeeks = "ResAnalysisShowPreviousNWeeks";
    public static final String FLD_ResAnalysisColorTheme = "ResAnalysisColorTheme";
    public static final String FLD_ResAnalysisGroupByType = "ResAnalysisGroupByType";
    public static final String FLD_ResAnalysisGroupById = "ResAnalysisGroupById";
    public static final String FLD_ResAnalysisSelectedResType = "ResAnalysisSelectedResType";
    public static final String FLD_ResAnalysisSelectedResId = "ResAnalysisSelectedResId";
    public static final String FLD_PortfolioViewAssignments = "PortfolioViewAssignments";
    public static final String FLD_MyProjectsIfAccessRights = "MyProjectsIfAccessRights";
    public static final String FLD_MyProjectsIfAssignedRes = "MyProjectsIfAssignedRes";
    public static final String FLD_MyProjectsIfProjOwner = "MyProjectsIfProjOwner";
    public static final String FLD_MyActivitiesShowNextNDays = "MyActivitiesShowNextNDays";
    public static final String FLD_DashboardRisksColumnInfo = "DashboardRisksColumnInfo";
    public static final String FLD_MyRisksByWbs = "MyRisksByWbs";
    public static final String FLD_MyRisksByResource = "MyRisksByResource";
    public static final String FLD_MyRisksByProjectOwner = "MyRisksByProjectOwner";
    public static final String FLD_MyRisksByProjectTeamMember = "MyRisksByProjectTeamMember";
    public static final String FLD_MyRisksDisplay = "MyRisksDisplay";
    public static final String FLD_MyIssuesColumnInfo = "MyIssuesColumnInfo";
    /**
     * These three names start with "ProjectStatistics", while the other statistics fields start
     * with "ProjStatistics", so a search on one prefix misses the other group.
     */
    public static final String FLD_MyIssuesPrintOptionsViewConfig = "MyIssuesPrintOptionsViewConfig";
    public static final String FLD_ProjectStatisticsPrintOptionsViewConfig = "ProjectStatisticsPrintOptionsViewConfig";
    public static final String FLD_ProjectStatisticsActivitiesPrintOptionsViewConfig = "ProjectStatisticsActivitiesPrintOptionsViewConfig";
    public static final String FLD_MyIssuesWidthInfo = "MyIssuesWidthInfo";
    public static final String FLD_MyIssuesSortBy = "MyIssuesSortBy";
    public static final String FLD_MyIssuesSortOrder = "MyIssuesSortOrder";
    public static final String FLD_MyIssuesShowTitle = "MyIssuesShowTitle";
    public static final String FLD_MyIssuesShowRollups = "MyIssuesShowRollups";
    public static final String FLD_MyIssuesShowCodeValue = "MyIssuesShowCodeValue";
    public static final String FLD_MyIssuesShowCodeDesc = "MyIssuesShowCodeDesc";
    public static final String FLD_MyIssuesHideBandIfEmpty = "MyIssuesHideBandIfEmpty";
    public static final String FLD_MyIssuesFilter = "MyIssuesFilter";
    public static final String FLD_MyIssuesFilterLWF = "MyIssuesFilterLWF";
    public static final String FLD_MyIssuesFilterDescription = "MyIssuesFilterDescription";
    public static final String FLD_MyIssuesShowChartView = "MyIssuesShowChartView";
    public static final String FLD_MyIssuesColorTheme = "MyIssuesColorTheme";
    public static final String FLD_MyIssuesChartType = "MyIssuesChartType";
    public static final String FLD_MyIssuesGroups = "MyIssuesGroups";
    public static final String FLD_MyIssuesIfProjAccessRights = "MyIssuesIfProjAccessRights";
    public static final String FLD_MyIssuesIfProjOwner = "MyIssuesIfProjOwner";
    public static final String FLD_MyIssuesIfIssueAccessRights = "MyIssuesIfIssueAccessRights";
    public static final String FLD_MyIssuesIfIssueOwner = "MyIssuesIfIssueOwner";
    public static final String FLD_MyIssuesIfAssignedRes = "MyIssuesIfAssignedRes";
    public static final String FLD_MyIssuesDisplay = "MyIssuesDisplay";
    public static final String FLD_CommCenterFilter = "CommCenterFilter";
    public static final String FLD_CommCenterIfAssignedRes = "CommCenterIfAssignedRes";
    public static final String FLD_CommCenterIfAccessRights = "CommCenterIfAccessRights";
    public static final String FLD_MyEventsShowProjEvents = "MyEventsShowProjEvents";
    public static final String FLD_MyEventsProjEventsIfAccessRights = "MyEventsProjEventsIfAccessRights";
    public static final String FLD_MyEventsProjEventsIfAssignedRes = "MyEventsProjEventsIfAssignedRes";
    public static final String FLD_MyEventsProjEventsIfProjOwner = "MyEventsProjEventsIfProjOwner";
    public static final String FLD_MyEventsActivityEvents = "MyEventsActivityEvents";
    public static final String FLD_MyEventsShowPreviousNDays = "MyEventsShowPreviousNDays";
    public static final String FLD_MyEventsShowNextNDays = "MyEventsShowNextNDays";
    public static final String FLD_MyCalShowProjEvents = "MyCalShowProjEvents";
    public static final String FLD_MyCalProjEventsIfProjAccessRights = "MyCalProjEventsIfProjAccessRights";
    public static final String FLD_MyCalProjEventsIfAssignedRes = "MyCalProjEventsIfAssignedRes";
    public static final String FLD_MyCalProjEventsIfProjOwner = "MyCalProjEventsIfProjOwner";
    public static final String FLD_MyCalShowActivityEvents = "MyCalShowActivityEvents";
    public static final String FLD_MyCalShowActivities = "MyCalShowActivities";
    public static final String FLD_CostWorksheetDBGroup = "CostWorksheetDBGroup";
    public static final String FLD_CostWorksheetColumns = "CostWorksheetColumns";
    public static final String FLD_CostWorksheetSort = "CostWorksheetSort";
    public static final String FLD_CostWorksheetGroupField = "CostWorksheetGroupField";
    public static final String FLD_CostWorksheetGroupOrder = "CostWorksheetGroupOrder";
    public static final String FLD_CostWorksheetGroupBandColor = "CostWorksheetGroupBandColor";
    public static final String FLD_CostWorksheetGroupTextColor = "CostWorksheetGroupTextColor";
    public static final String FLD_CostWorksheetGroupBandTitle = "CostWorksheetGroupBandTitle";
    /**
     * The last name constant; it pairs with ID 129, the final fieldDefs entry.
     */
    public static final String FLD_ExternalPortletData = "ExternalPortletData";
    
    /**
     * The primary key field identifiers for this business object.
     */
    private static final int[] primaryKeyIds = new int[] { ID_DashboardId };

    /**
     * The unique key field identifiers for this business object.
     */
    private static final int[] uniqueKeyIds = new int[] { };
    
    /**
     * The related business object names for this business object.
     */
    private static final String[] relatedNames = null;

    /**
     * The alias used to identify relationships.
     */
    private static final String relatedAlias = null;

    /**
     * The joined objects for this business object.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
        new JoinedObjectDef(
                    "DashUser",
                    new String[] {
                        "dashboard.dashboard_id*=dashuser.dashboard_id"
                    },
                    DASHBOARD_BO_NAME,
                    new int[] { 0 },
                    "DashboardUser",
                    new int[] { 0 },
                    DeleteMethod.DeleteRow,
                    false,
                    "n")
    };

    /**
     * The field definitions for this business object.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] {
        new FieldDef(ID_DashboardId, FLD_DashboardId, "=dashboard.dashboard_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_DashboardName, FLD_DashboardName, "=dashboard.dashboard_name", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef(ID_UserId, FLD_UserId, "=dashboard.user_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_FilterTableName, FLD_FilterTableName, "=dashboard.table_name", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_FilterTableId, FLD_FilterTableId, "=dashboard.fk_id", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_FilterLocked, FLD_FilterLocked, "=dashboard.lock_filter_flag", 4009, FieldAccess.None, false, false, null, null).setDefaultValue("false", null).setLengthRanges(null, 1),
        new FieldDef(ID_MaxRowsPerPortlet, FLD_MaxRowsPerPortlet, "=dashboard.max_rows_per_portlet", 4007, FieldAccess.None, false, false, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("2"), FieldDef.parseNumber("100")),
        new FieldDef(ID_PortletSettingsData, FLD_PortletSettingsData, "=dashboard.portlet_settings_data", 4018, FieldAccess.ServerOnly, false, false, null, null),
        new FieldDef(ID_PortletData, FLD_PortletData, "PortletSettingsData", 4009, FieldAccess.None, false, true, null, null).setDefaultValue("false", null).setLengthRanges(null, 1),
        new FieldDef(ID_DashboardLayoutData, FLD_DashboardLayoutData, "=dashboard.dashboard_layout_data", 4010, FieldAccess.None, false, false, null, null).setDefaultValue("MyProjects,Static,49.9%,Left,MyCalendar,Static,49.9%,Left,CommCenter,Static,49.9%,Right,ProjectInitiationBIC,Static,49.9%,Right", null),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=dashboard.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=dashboard.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=dashboard.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=dashboard.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
        new FieldDef(ID_Users, FLD_Users, "DashboardId,PrivateDashboard", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_PrivateDashboard, FLD_PrivateDashboard, "={ORA}decode((select count(*) from dashuser internal_alias_dashuser where dashboard.dashboard_id = internal_alias_dashuser.dashboard_id), 0, 'Y','N'){/ORA}{SS} (CASE (select count(*) from dashuser internal_alias_dashuser where dashboard.dashboard_id = internal_alias_dashuser.dashboard_id) WHEN 0 THEN 'Y' ELSE 'N' END) {/SS} ", 4017, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef(ID_SchedPerfToDateValues, FLD_SchedPerfToDateValues, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_SchedPerfForecastAtCompletion, FLD_SchedPerfForecastAtCompletion, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_EVPerfToDateValues, FLD_EVPerfToDateValues, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_EVPerfForecastAtCompletion, FLD_EVPerfForecastAtCompletion, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_IndexPerfSchedule, FLD_IndexPerfSchedule, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_IndexPerfCost, FLD_IndexPerfCost, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_IndexPerfToComplete, FLD_IndexPerfToComplete, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ProjStatisticsColumnInfo, FLD_ProjStatisticsColumnInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ResourceId;StartDate;FinishDate", null),
        new FieldDef(ID_ProjStatisticsActivitiesColumnInfo, FLD_ProjStatisticsActivitiesColumnInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("StartDate,FinishDate,ActivityPercentComplete", null),
        new FieldDef(ID_ProjStatisticsAssignmentsColumnInfo, FLD_ProjStatisticsAssignmentsColumnInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("RoleName,PlannedUnits,ActualUnits,RemainingUnits", null),
        new FieldDef(ID_ProjStatisticsGroupingInfo, FLD_ProjStatisticsGroupingInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjStatisticsActivitiesGroupingInfo, FLD_ProjStatisticsActivitiesGroupingInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjStatisticsSortBy, FLD_ProjStatisticsSortBy, "PortletData", 4010, FieldAccess.None, true, true, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjStatisticsActivitiesSortBy, FLD_ProjStatisticsActivitiesSortBy, "PortletData", 4010, FieldAccess.None, true, true, null, null).setDefaultValue("ActivityName", null),
        new FieldDef(ID_ProjStatisticsAssignmentsSortBy, FLD_ProjStatisticsAssignmentsSortBy, "PortletData", 4010, FieldAccess.None, true, true, null, null).setDefaultValue("ResourceName", null),
        new FieldDef(ID_ProjStatisticsWidthInfo, FLD_ProjStatisticsWidthInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjStatisticsActivitiesWidthInfo, FLD_ProjStatisticsActivitiesWidthInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjStatisticsAssignmentsWidthInfo, FLD_ProjStatisticsAssignmentsWidthInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjStatisticsHideBandIfEmpty, FLD_ProjStatisticsHideBandIfEmpty, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_ProjStatisticsActivitiesHideBandIfEmpty, FLD_ProjStatisticsActivitiesHideBandIfEmpty, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_ProjStatisticsShowCodeValue, FLD_ProjStatisticsShowCodeValue, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ProjStatisticsShowCodeDesc, FLD_ProjStatisticsShowCodeDesc, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ProjStatisticsSortOrder, FLD_ProjStatisticsSortOrder, "PortletData", 4011, FieldAccess.None, true, true, null, "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),
        new FieldDef(ID_ProjStatisticsShowFieldTitle, FLD_ProjStatisticsShowFieldTitle, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ProjStatisticsActivitiesShowFieldTitle, FLD_ProjStatisticsActivitiesShowFieldTitle, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ProjStatisticsShowFieldRollups, FLD_ProjStatisticsShowFieldRollups, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ProjStatisticsActivitiesShowFieldRollups, FLD_ProjStatisticsActivitiesShowFieldRollups, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_WorkflowIfAccessRights, FLD_WorkflowIfAccessRights, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_WorkflowIfReviewer, FLD_WorkflowIfReviewer, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_WorkflowIfProjInitiator, FLD_WorkflowIfProjInitiator, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_WorkflowIfProjOwner, FLD_WorkflowIfProjOwner, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_WorkflowIfProjInitiatedBefore, FLD_WorkflowIfProjInitiatedBefore, "PortletData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("30", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("999")),
        new FieldDef(ID_WorkflowIfDocsInitiatedBefore, FLD_WorkflowIfDocsInitiatedBefore, "PortletData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("30", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
        new FieldDef(ID_ResTeamSummaryResTeam, FLD_ResTeamSummaryResTeam, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ResReqFilter, FLD_ResReqFilter, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ResReqOrganizeBy, FLD_ResReqOrganizeBy, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ResReqRoleTeam, FLD_ResReqRoleTeam, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ResReqRoleTeamId, FLD_ResReqRoleTeamId, "ResReqRoleTeam", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResReqRoleTeamName, FLD_ResReqRoleTeamName, "ResReqRoleTeam", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResReqProjCode, FLD_ResReqProjCode, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ResReqProjCodeId, FLD_ResReqProjCodeId, "ResReqProjCode", 4006, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResReqProjCodeName, FLD_ResReqProjCodeName, "ResReqProjCode", 4010, FieldAccess.None, false, false, null, null),
        new FieldDef(ID_ResAnalysisChartType, FLD_ResAnalysisChartType, "PortletData", 4011, FieldAccess.None, true, true, null, "ChartType").setDefaultValue(ChartType.getChartType("ct_stacked_bar").toString(), null),
        new FieldDef(ID_ResAnalysisShowUnits, FLD_ResAnalysisShowUnits, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ResAnalysisShowLimit, FLD_ResAnalysisShowLimit, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_ResAnalysisShowAllocationLimit, FLD_ResAnalysisShowAllocationLimit, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_ResAnalysisShowNextNWeeks, FLD_ResAnalysisShowNextNWeeks, "PortletData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),
        new FieldDef(ID_ResAnalysisShowPreviousNWeeks, FLD_ResAnalysisShowPreviousNWeeks, "PortletData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99")),
        new FieldDef(ID_ResAnalysisColorTheme, FLD_ResAnalysisColorTheme, "PortletData", 4011, FieldAccess.None, true, true, null, "ColorTheme").setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),
        new FieldDef(ID_ResAnalysisGroupByType, FLD_ResAnalysisGroupByType, "PortletData", 4010, FieldAccess.None, true, true, null, null).setDefaultValue("Project", null),
        new FieldDef(ID_ResAnalysisGroupById, FLD_ResAnalysisGroupById, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ResAnalysisSelectedResType, FLD_ResAnalysisSelectedResType, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ResAnalysisSelectedResId, FLD_ResAnalysisSelectedResId, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_PortfolioViewAssignments, FLD_PortfolioViewAssignments, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_MyProjectsIfAccessRights, FLD_MyProjectsIfAccessRights, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyProjectsIfAssignedRes, FLD_MyProjectsIfAssignedRes, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyProjectsIfProjOwner, FLD_MyProjectsIfProjOwner, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyActivitiesShowNextNDays, FLD_MyActivitiesShowNextNDays, "PortletData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("10", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
        new FieldDef(ID_DashboardRisksColumnInfo, FLD_DashboardRisksColumnInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Default;Name", null),
        new FieldDef(ID_MyRisksByWbs, FLD_MyRisksByWbs, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyRisksByResource, FLD_MyRisksByResource, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyRisksByProjectOwner, FLD_MyRisksByProjectOwner, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyRisksByProjectTeamMember, FLD_MyRisksByProjectTeamMember, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyRisksDisplay, FLD_MyRisksDisplay, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("RS_Open", null),
        new FieldDef(ID_MyIssuesColumnInfo, FLD_MyIssuesColumnInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("Default;IssuePriority;ResourceName;ResolveDate;IssueStatusCode", null),
        new FieldDef(ID_MyIssuesPrintOptionsViewConfig, FLD_MyIssuesPrintOptionsViewConfig, "PortletData", 4018, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjectStatisticsPrintOptionsViewConfig, FLD_ProjectStatisticsPrintOptionsViewConfig, "PortletData", 4018, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ProjectStatisticsActivitiesPrintOptionsViewConfig, FLD_ProjectStatisticsActivitiesPrintOptionsViewConfig, "PortletData", 4018, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_MyIssuesWidthInfo, FLD_MyIssuesWidthInfo, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_MyIssuesSortBy, FLD_MyIssuesSortBy, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("IssueName", null),
        new FieldDef(ID_MyIssuesSortOrder, FLD_MyIssuesSortOrder, "PortletData", 4011, FieldAccess.None, true, false, null, "SortOrder").setDefaultValue(SortOrder.getSortOrder("so_asc").toString(), null),
        new FieldDef(ID_MyIssuesShowTitle, FLD_MyIssuesShowTitle, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesShowRollups, FLD_MyIssuesShowRollups, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesShowCodeValue, FLD_MyIssuesShowCodeValue, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesShowCodeDesc, FLD_MyIssuesShowCodeDesc, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesHideBandIfEmpty, FLD_MyIssuesHideBandIfEmpty, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_MyIssuesFilter, FLD_MyIssuesFilter, "PortletData", 4023, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_MyIssuesFilterLWF, FLD_MyIssuesFilterLWF, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_MyIssuesFilterDescription, FLD_MyIssuesFilterDescription, "PortletData", 4010, FieldAccess.None, true, false, null, null),
        new FieldDef(ID_MyIssuesShowChartView, FLD_MyIssuesShowChartView, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_MyIssuesColorTheme, FLD_MyIssuesColorTheme, "PortletData", 4011, FieldAccess.None, true, true, null, "ColorTheme").setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),
        new FieldDef(ID_MyIssuesChartType, FLD_MyIssuesChartType, "PortletData", 4011, FieldAccess.None, true, true, null, "ChartType").setDefaultValue(ChartType.getChartType("ct_pie").toString(), null),
        new FieldDef(ID_MyIssuesGroups, FLD_MyIssuesGroups, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ProjectId,15,SO_ASC", null),
        new FieldDef(ID_MyIssuesIfProjAccessRights, FLD_MyIssuesIfProjAccessRights, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesIfProjOwner, FLD_MyIssuesIfProjOwner, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesIfIssueAccessRights, FLD_MyIssuesIfIssueAccessRights, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesIfIssueOwner, FLD_MyIssuesIfIssueOwner, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesIfAssignedRes, FLD_MyIssuesIfAssignedRes, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyIssuesDisplay, FLD_MyIssuesDisplay, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("IS_Open", null),
        new FieldDef(ID_CommCenterFilter, FLD_CommCenterFilter, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("2", null),
        new FieldDef(ID_CommCenterIfAssignedRes, FLD_CommCenterIfAssignedRes, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_CommCenterIfAccessRights, FLD_CommCenterIfAccessRights, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("false", null),
        new FieldDef(ID_MyEventsShowProjEvents, FLD_MyEventsShowProjEvents, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyEventsProjEventsIfAccessRights, FLD_MyEventsProjEventsIfAccessRights, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyEventsProjEventsIfAssignedRes, FLD_MyEventsProjEventsIfAssignedRes, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyEventsProjEventsIfProjOwner, FLD_MyEventsProjEventsIfProjOwner, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyEventsActivityEvents, FLD_MyEventsActivityEvents, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyEventsShowPreviousNDays, FLD_MyEventsShowPreviousNDays, "PortletData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("5", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
        new FieldDef(ID_MyEventsShowNextNDays, FLD_MyEventsShowNextNDays, "PortletData", 4007, FieldAccess.None, true, false, null, null).setDefaultValue("30", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
        new FieldDef(ID_MyCalShowProjEvents, FLD_MyCalShowProjEvents, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyCalProjEventsIfProjAccessRights, FLD_MyCalProjEventsIfProjAccessRights, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyCalProjEventsIfAssignedRes, FLD_MyCalProjEventsIfAssignedRes, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyCalProjEventsIfProjOwner, FLD_MyCalProjEventsIfProjOwner, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyCalShowActivityEvents, FLD_MyCalShowActivityEvents, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_MyCalShowActivities, FLD_MyCalShowActivities, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("true", null),
        new FieldDef(ID_CostWorksheetDBGroup, FLD_CostWorksheetDBGroup, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_CostWorksheetColumns, FLD_CostWorksheetColumns, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("|bdgt_orig_amnt|bdgt_revised|bdgt_projected|cmmt_orig_amnt|cmmt_apprvd_rev|cmmt_revised|cmmt_projected|projected_var|actuals_received|actuals_issued|", null),
        new FieldDef(ID_CostWorksheetSort, FLD_CostWorksheetSort, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("project_name ASC", null),
        new FieldDef(ID_CostWorksheetGroupField, FLD_CostWorksheetGroupField, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_CostWorksheetGroupOrder, FLD_CostWorksheetGroupOrder, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("ASC", null),
        new FieldDef(ID_CostWorksheetGroupBandColor, FLD_CostWorksheetGroupBandColor, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("6", null),
        new FieldDef(ID_CostWorksheetGroupTextColor, FLD_CostWorksheetGroupTextColor, "PortletData", 4010, FieldAccess.None, true, false, null, null).setDefaultValue("28", null),
        new FieldDef(ID_CostWorksheetGroupBandTitle, FLD_CostWorksheetGroupBandTitle, "PortletData", 4009, FieldAccess.None, true, false, null, null).setDefaultValue("", null),
        new FieldDef(ID_ExternalPortletData, FLD_ExternalPortletData, "PortletData", 4010, FieldAccess.None, true, false, null, null),
    };

    /**
     * The search indices for this business object.
     */
    private static String[] searchIndices = new String[0];

    /**
     * The search display field for this business object.
     */
    private static String searchDisplayField = null;

    /**
     * The search stored fields for this business object.
     */
    private static String[] searchStoredFields = new String[0];

    /**
     * This Map associates field names to their identifiers.
     */
    private static final Map<String, Integer> fieldIdsByName =
        buildFieldIdsByName(fieldDefs);

    /**
     * This Map associates field keys to their identifiers.
     */
    private static final Map<String, Integer> fieldIdsByKey =
        buildFieldIdsByKey(fieldDefs);

    /**
     * The static instance of this business object definition.
     */
    public static final DashboardDef DASHBOARD_DEF =
        new DashboardDef();

    /**
     * Return the static instance of this business object definition.
     */
    public static DashboardDef getInstance()
    {
        // Every call returns the same object. The constructor is private and only the
        // DASHBOARD_DEF initializer calls it, so this method and that constant are the two ways to
        // reach the definition.
        return DASHBOARD_DEF;
    }

    /**
     * Private constructor.
     */
    private DashboardDef()
    {
        // Java runs static initializers in textual order, so DASHBOARD_DEF is constructed only
        // after fieldDefs, the key arrays, the join array and both maps are set. Moving its
        // declaration above them would pass nulls here. The primary key is ID 0 alone, with no
        // unique keys. The final two arguments are tertiaryName and then secondaryName, and both
        // are null.
        super(DASHBOARD_BO_NAME, DASHBOARD_SERVER_BO_NAME, DASHBOARD_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds, uniqueKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByKey, joinedObjectDefs, relatedNames, relatedAlias, false, tertiaryName, secondaryName);
    }

    /**
     * Return a <code>String</code> description of this object.
     */
    @Override
    public String toString()
    {
        // Returns the same fixed text on every call, so two definitions cannot be told apart by
        // this string.
        return "BusinessObjectDef[Dashboard]";
    }

    /**
     * Return <code>true</code> if business objects of this type should be allowed
     * to be created by the user; <code>false</code> to block this option.
     */
    @Override
    public boolean canCreate()
    {
        // Returns true with no condition, so creation is never blocked at this level.
        return (true);
    }

    /**
     * Return the search indices for this business object.
     */
    @Override
    public String[] getSearchIndices()
    {
        // searchIndices is not final, but nothing in this class reassigns it, so this returns the
        // same zero-length array on every call.
        return searchIndices;
    }

    /**
     * Return the search display field for this business object.
     */
    @Override
    public String getSearchDisplayField()
    {
        // Returns null rather than a field name, so callers must handle a null display field.
        return searchDisplayField;
    }

    /**
     * Return the search stored fields for this business object.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Like getSearchIndices, this returns the shared static zero-length array itself.
        return searchStoredFields;
    }
}
