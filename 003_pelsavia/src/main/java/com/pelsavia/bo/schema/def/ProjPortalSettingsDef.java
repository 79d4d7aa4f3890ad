/*
 * Defines the fixed schema of the ProjPortalSettings business object as 107 field definitions for
 * per-project portal options: portlet lists, table size, calendar and performance flags, threshold
 * levels, issue display settings and cost worksheet layout. Each field pairs an ID_ index constant
 * and an FLD_ name constant with a FieldDef entry that carries a type code, an access level, an
 * optional default and, for some numbers, an allowed range. During class initialization the field
 * array is built first, and two name-to-index maps are then derived from it through inherited
 * helpers. After that comes the empty cost-field set, and finally the single instance, whose
 * constructor hands all of these tables to StaticBusinessObjectDef. Static fields initialize in
 * textual order, so the instance must stay declared after every table it reads.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.EarnedValueDisplayType;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.ThresholdValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** 
 * Data mapping definition for the Project Portal Settings Object.
 *  
 */
@SuppressWarnings("javadoc")
public class ProjPortalSettingsDef extends StaticBusinessObjectDef
{
  /**
   * Java serialization compares this value when reading a stored instance back, so changing it
   * makes earlier serialized forms fail to load.
   */
  private static final long serialVersionUID = -1561059184L;

  /** Name of the <code>ProjPortalSettings</code> BusinessObject. */
  public static final String PROJPORTALSETTINGS_BO_NAME =
    "ProjPortalSettings";

  /** Full name of the <code>ProjPortalSettings</code> BusinessObject. */
  public static final String PROJPORTALSETTINGS_SERVER_BO_NAME =
    "ProjPortalSettings";

  /** Full name of the <code>ProjPortalSettings</code> Integration BusinessObject. */
  public static final String PROJPORTALSETTINGS_INTEGRATION_BO_NAME = "";

  /** Name of the database table associated with the <code>ProjPortalSettings</code> BusinessObject. */
  private static final String PROJPORTALSETTINGS_TABLE_NAME = "";

  /** Name of the ODS attribute for the <code>ProjPortalSettings</code> BusinessObject. */
  private static final String PROJPORTALSETTINGS_ODS_ATTR = null;

  /** Specifies whether the <code>ProjPortalSettings</code> BusinessObject
   *  can have user-defined fields. */
  private static final boolean PROJPORTALSETTINGS_CAN_HAVE_UDF = false;

  /** Specifies whether the <code>ProjPortalSettings</code> BusinessObject
   *  supports events. */
  private static final boolean PROJPORTALSETTINGS_SUPPORTS_EVENTS = false;

  /** Specifies the event group name. */
  private static final String PROJPORTALSETTINGS_EVENT_GROUP = null;

  /** Specifies whether the <code>ProjPortalSettings</code> BusinessObject requires
   *  a calendar. */
  private static final boolean PROJPORTALSETTINGS_REQUIRES_CALENDAR = false;

  /** Specifies whether the <code>ProjPortalSettings</code> BusinessObject uses the new rules
   *  of dependent field updates and auto compute fields computations. */
  private static final boolean PROJPORTALSETTINGS_USE_NEW_UPDATE_RULES =
    false;


  /**
   * Each ID_ constant equals the position of its FieldDef in the field array and the first
   * constructor argument of that entry, and the FLD_ string next to it is the name given there.
   * The IDs run without gaps from 0 (WbsId) to 106 (ProjectCostWorksheetGroupBandTitle). Inserting
   * or moving a field therefore means renumbering every later ID, array entry and index argument
   * together; otherwise an ID would point at an entry with a different name.
   */
  public static final int ID_WbsId = 0;
  public static final String FLD_WbsId = "WbsId";
  /**
   * WbsId and Name are the only fields whose third FieldDef argument is the empty string. Both are
   * ReadOnly with no default, like ProjectId.
   */
  public static final int ID_Name = 1;
  public static final String FLD_Name = "Name";
  /**
   * ProjectId sits at index 2, which is the value of PROJPORTALSETTINGS_PK_FIELD, so it is the
   * primary key. It is also the only field whose third argument starts with "="
   * (co_project_wbs.proj_id), and it is read-only. Moving it requires changing the primary key
   * index as well.
   */
  public static final int ID_ProjectId = 2;
  public static final String FLD_ProjectId = "ProjectId";
  /**
   * Settings is the only ServerOnly field and the only one with type code 4018. Its third argument
   * is "ProjectId", while every field from 4 to 106 gives "Settings" in that same position. This
   * links all the portal options to this field, which in turn names the primary key field.
   */
  public static final int ID_Settings = 3;
  public static final String FLD_Settings = "Settings";
  /**
   * LastModifiedDate and LastModifiedBy are read-only and have no default. They are the first
   * entries whose sixth constructor argument is true, a value that every later field shares.
   */
  public static final int ID_LastModifiedDate = 4;
  public static final String FLD_LastModifiedDate = "LastModifiedDate";
  public static final int ID_LastModifiedBy = 5;
  public static final String FLD_LastModifiedBy = "LastModifiedBy";
  /**
   * WidePortlets and NarrowPortlets default to comma-separated lists of five and three names
   * respectively. Code that splits them must use commas, unlike the StatisticsColumns default,
   * which uses semicolons.
   */
  public static final int ID_WidePortlets = 6;
  public static final String FLD_WidePortlets = "WidePortlets";
  public static final int ID_NarrowPortlets = 7;
  public static final String FLD_NarrowPortlets = "NarrowPortlets";
  /**
   * NumberRowsInTable defaults to "10" and is bounded by setValueRanges to 2..100, with both
   * limits parsed through FieldDef.parseNumber. The default therefore lies inside the range, while
   * a value such as 1 or 150 falls outside the declared bounds.
   */
  public static final int ID_NumberRowsInTable = 8;
  public static final String FLD_NumberRowsInTable = "NumberRowsInTable";
  /**
   * TeamInvitedViewProjectDocs and the three calendar options at 10 to 12 are built identically:
   * type code 4009, no access restriction and the default string "true". The default is text, not
   * a Boolean object.
   */
  public static final int ID_TeamInvitedViewProjectDocs = 9;
  public static final String FLD_TeamInvitedViewProjectDocs = "TeamInvitedViewProjectDocs";
  public static final int ID_CalendarProject = 10;
  public static final String FLD_CalendarProject = "CalendarProject";
  public static final int ID_CalendarActivity = 11;
  public static final String FLD_CalendarActivity = "CalendarActivity";
  public static final int ID_CalendarActivities = 12;
  public static final String FLD_CalendarActivities = "CalendarActivities";
  /**
   * CompMilestonesDaysBeforeNow and UnCompMilestonesDaysAfterNow share one shape: default "10",
   * range 0..999, and true as the seventh constructor argument. Among the fields with numeric
   * ranges, only these two set that argument to true.
   */
  public static final int ID_CompMilestonesDaysBeforeNow = 13;
  public static final String FLD_CompMilestonesDaysBeforeNow = "CompMilestonesDaysBeforeNow";
  public static final int ID_UnCompMilestonesDaysAfterNow = 14;
  public static final String FLD_UnCompMilestonesDaysAfterNow = "UnCompMilestonesDaysAfterNow";
  /**
   * Fields 15 to 24 are flags for the schedule, earned value and index portlets. The ToDate,
   * ForecastAtCompletion, Schedule, Cost and ToComplete options default to "true". Each
   * AllowTeamAndInvited flag (17, 20, 24, and later 25, 34 and 36) defaults to "false".
   */
  public static final int ID_SchedulePerformanceToDate = 15;
  public static final String FLD_SchedulePerformanceToDate = "SchedulePerformanceToDate";
  public static final int ID_SchedulePerformanceForecastAtCompletion = 16;
  public static final String FLD_SchedulePerformanceForecastAtCompletion = "SchedulePerformanceForecastAtCompletion";
  public static final int ID_SchedulePerformanceAllowTeamAndInvited = 17;
  public static final String FLD_SchedulePerformanceAllowTeamAndInvited = "SchedulePerformanceAllowTeamAndInvited";
  public static final int ID_EarnedValuePerformanceToDate = 18;
  public static final String FLD_EarnedValuePerformanceToDate = "EarnedValuePerformanceToDate";
  public static final int ID_EarnedValuePerformanceForecastAtCompletion = 19;
  public static final String FLD_EarnedValuePerformanceForecastAtCompletion = "EarnedValuePerformanceForecastAtCompletion";
  public static final int ID_EarnedValuePerformanceAllowTeamAndInvited = 20;
  public static final String FLD_EarnedValuePerformanceAllowTeamAndInvited = "EarnedValuePerformanceAllowTeamAndInvited";
  public static final int ID_IndexPerformanceSchedule = 21;
  public static final String FLD_IndexPerformanceSchedule = "IndexPerformanceSchedule";
  public static final int ID_IndexPerformanceCost = 22;
  public static final String FLD_IndexPerformanceCost = "IndexPerformanceCost";
  public static final int ID_IndexPerformanceToComplete = 23;
  public static final String FLD_IndexPerformanceToComplete = "IndexPerformanceToComplete";
  public static final int ID_IndexPerformanceAllowTeamAndInvited = 24;
  public static final String FLD_IndexPerformanceAllowTeamAndInvited = "IndexPerformanceAllowTeamAndInvited";
  public static final int ID_StatisticsAllowTeamAndInvited = 25;
  public static final String FLD_StatisticsAllowTeamAndInvited = "StatisticsAllowTeamAndInvited";
  /**
   * StatisticsColumns defaults to the semicolon-separated list
   * "ResourceName;StartDate;FinishDate", while StatisticsGroups at 27 has no default at all.
   */
  public static final int ID_StatisticsColumns = 26;
  public static final String FLD_StatisticsColumns = "StatisticsColumns";
  public static final int ID_StatisticsGroups = 27;
  public static final String FLD_StatisticsGroups = "StatisticsGroups";
  /**
   * StatisticsSortOrder gets its default during class initialization from SortOrder.getSortOrder
   * with an empty argument, converted with toString. The final FieldDef argument "SortOrder" names
   * that same enum type, and IssuesSortOrder at 78 is built the same way. Because such enum
   * lookups run in the static initializer, an exception from any of them would surface as
   * ExceptionInInitializerError and leave the whole class unusable.
   */
  public static final int ID_StatisticsSortOrder = 28;
  public static final String FLD_StatisticsSortOrder = "StatisticsSortOrder";
  /**
   * StatisticsSortBy defaults to the plain text "Name". It is one of the few non-threshold fields
   * whose seventh constructor argument is true, a setting shared with 13, 14, 28, 72, 88 and 89.
   */
  public static final int ID_StatisticsSortBy = 29;
  public static final String FLD_StatisticsSortBy = "StatisticsSortBy";
  /**
   * StatisticsGroupShowTitle and StatisticsGroupShowRollups both default to "true".
   */
  public static final int ID_StatisticsGroupShowTitle = 30;
  public static final String FLD_StatisticsGroupShowTitle = "StatisticsGroupShowTitle";
  public static final int ID_StatisticsGroupShowRollups = 31;
  public static final String FLD_StatisticsGroupShowRollups = "StatisticsGroupShowRollups";
  /**
   * RisksDisplay defaults to "ALL" and IssuesDisplay at 35 to "IS_Open". Both use type code 4010
   * rather than being enum-backed, so no enum lookup here constrains their values.
   */
  public static final int ID_RisksDisplay = 32;
  public static final String FLD_RisksDisplay = "RisksDisplay";
  /**
   * ProjectPortalRisksColumnInfo has no default, unlike the risk display option before it.
   */
  public static final int ID_ProjectPortalRisksColumnInfo = 33;
  public static final String FLD_ProjectPortalRisksColumnInfo = "ProjectPortalRisksColumnInfo";
  public static final int ID_HealthAllowTeamAndInvited = 34;
  public static final String FLD_HealthAllowTeamAndInvited = "HealthAllowTeamAndInvited";
  public static final int ID_IssuesDisplay = 35;
  public static final String FLD_IssuesDisplay = "IssuesDisplay";
  public static final int ID_IssuesAllowTeamAndInvited = 36;
  public static final String FLD_IssuesAllowTeamAndInvited = "IssuesAllowTeamAndInvited";
  /**
   * ProjectCommCtrResource defaults to "true" and ProjectCommCtrOBS to "false".
   */
  public static final int ID_ProjectCommCtrResource = 37;
  public static final String FLD_ProjectCommCtrResource = "ProjectCommCtrResource";
  public static final int ID_ProjectCommCtrOBS = 38;
  public static final String FLD_ProjectCommCtrOBS = "ProjectCommCtrOBS";
  /**
   * Fields 39 to 41 and 45 to 47 are the numeric schedule thresholds. Except and Crit default to
   * "50", Warn defaults to "25", and each is limited to 0..32767. They share type code 4007 with
   * NumberRowsInTable, while the cost, EV and index thresholds around them are enum-backed and
   * carry no range.
   */
  public static final int ID_ThreshPerfSchedToDateExcept = 39;
  public static final String FLD_ThreshPerfSchedToDateExcept = "ThreshPerfSchedToDateExcept";
  public static final int ID_ThreshPerfSchedToDateWarn = 40;
  public static final String FLD_ThreshPerfSchedToDateWarn = "ThreshPerfSchedToDateWarn";
  public static final int ID_ThreshPerfSchedToDateCrit = 41;
  public static final String FLD_ThreshPerfSchedToDateCrit = "ThreshPerfSchedToDateCrit";
  /**
   * The cost thresholds at 42 to 44 and 48 to 50 take their defaults from
   * ThresholdValue.getThresholdValue, with "10" for Except and Crit and "5" for Warn. The stored
   * default is the toString of the resolved enum, not necessarily the literal key. The final
   * argument "ThresholdValue" names that enum, and none of these fields calls setValueRanges.
   */
  public static final int ID_ThreshPerfCostToDateExcept = 42;
  public static final String FLD_ThreshPerfCostToDateExcept = "ThreshPerfCostToDateExcept";
  public static final int ID_ThreshPerfCostToDateWarn = 43;
  public static final String FLD_ThreshPerfCostToDateWarn = "ThreshPerfCostToDateWarn";
  public static final int ID_ThreshPerfCostToDateCrit = 44;
  public static final String FLD_ThreshPerfCostToDateCrit = "ThreshPerfCostToDateCrit";
  public static final int ID_ThreshPerfSchedAtCompExcept = 45;
  public static final String FLD_ThreshPerfSchedAtCompExcept = "ThreshPerfSchedAtCompExcept";
  public static final int ID_ThreshPerfSchedAtCompWarn = 46;
  public static final String FLD_ThreshPerfSchedAtCompWarn = "ThreshPerfSchedAtCompWarn";
  public static final int ID_ThreshPerfSchedAtCompCrit = 47;
  public static final String FLD_ThreshPerfSchedAtCompCrit = "ThreshPerfSchedAtCompCrit";
  public static final int ID_ThreshPerfCostAtCompExcept = 48;
  public static final String FLD_ThreshPerfCostAtCompExcept = "ThreshPerfCostAtCompExcept";
  public static final int ID_ThreshPerfCostAtCompWarn = 49;
  public static final String FLD_ThreshPerfCostAtCompWarn = "ThreshPerfCostAtCompWarn";
  public static final int ID_ThreshPerfCostAtCompCrit = 50;
  public static final String FLD_ThreshPerfCostAtCompCrit = "ThreshPerfCostAtCompCrit";
  /**
   * Fields 51 to 62 repeat the Except, Warn, Crit triple with ThresholdValue defaults built from
   * the keys "10", "5" and "10". They run in the order SchedToDate, CostToDate, SchedAtComp,
   * CostAtComp, matching the order of the Perf thresholds above.
   */
  public static final int ID_ThreshEVSchedToDateExcept = 51;
  public static final String FLD_ThreshEVSchedToDateExcept = "ThreshEVSchedToDateExcept";
  public static final int ID_ThreshEVSchedToDateWarn = 52;
  public static final String FLD_ThreshEVSchedToDateWarn = "ThreshEVSchedToDateWarn";
  public static final int ID_ThreshEVSchedToDateCrit = 53;
  public static final String FLD_ThreshEVSchedToDateCrit = "ThreshEVSchedToDateCrit";
  public static final int ID_ThreshEVCostToDateExcept = 54;
  public static final String FLD_ThreshEVCostToDateExcept = "ThreshEVCostToDateExcept";
  public static final int ID_ThreshEVCostToDateWarn = 55;
  public static final String FLD_ThreshEVCostToDateWarn = "ThreshEVCostToDateWarn";
  public static final int ID_ThreshEVCostToDateCrit = 56;
  public static final String FLD_ThreshEVCostToDateCrit = "ThreshEVCostToDateCrit";
  public static final int ID_ThreshEVSchedAtCompExcept = 57;
  public static final String FLD_ThreshEVSchedAtCompExcept = "ThreshEVSchedAtCompExcept";
  public static final int ID_ThreshEVSchedAtCompWarn = 58;
  public static final String FLD_ThreshEVSchedAtCompWarn = "ThreshEVSchedAtCompWarn";
  public static final int ID_ThreshEVSchedAtCompCrit = 59;
  public static final String FLD_ThreshEVSchedAtCompCrit = "ThreshEVSchedAtCompCrit";
  public static final int ID_ThreshEVCostAtCompExcept = 60;
  public static final String FLD_ThreshEVCostAtCompExcept = "ThreshEVCostAtCompExcept";
  public static final int ID_ThreshEVCostAtCompWarn = 61;
  public static final String FLD_ThreshEVCostAtCompWarn = "ThreshEVCostAtCompWarn";
  public static final int ID_ThreshEVCostAtCompCrit = 62;
  public static final String FLD_ThreshEVCostAtCompCrit = "ThreshEVCostAtCompCrit";
  /**
   * The CPI, SPI and TCPI thresholds (63 to 71) are enum-backed like the EV ones and follow the
   * same "10", "5", "10" pattern of lookup keys.
   */
  public static final int ID_ThreshIndexCPIExcept = 63;
  public static final String FLD_ThreshIndexCPIExcept = "ThreshIndexCPIExcept";
  public static final int ID_ThreshIndexCPIWarn = 64;
  public static final String FLD_ThreshIndexCPIWarn = "ThreshIndexCPIWarn";
  public static final int ID_ThreshIndexCPICrit = 65;
  public static final String FLD_ThreshIndexCPICrit = "ThreshIndexCPICrit";
  public static final int ID_ThreshIndexSPIExcept = 66;
  public static final String FLD_ThreshIndexSPIExcept = "ThreshIndexSPIExcept";
  public static final int ID_ThreshIndexSPIWarn = 67;
  public static final String FLD_ThreshIndexSPIWarn = "ThreshIndexSPIWarn";
  public static final int ID_ThreshIndexSPICrit = 68;
  public static final String FLD_ThreshIndexSPICrit = "ThreshIndexSPICrit";
  public static final int ID_ThreshIndexTCPIExcept = 69;
  public static final String FLD_ThreshIndexTCPIExcept = "ThreshIndexTCPIExcept";
  public static final int ID_ThreshIndexTCPIWarn = 70;
  public static final String FLD_ThreshIndexTCPIWarn = "ThreshIndexTCPIWarn";
  public static final int ID_ThreshIndexTCPICrit = 71;
  public static final String FLD_ThreshIndexTCPICrit = "ThreshIndexTCPICrit";
  /**
   * EarnedValueDisplayType defaults to the string form of the enum found for "labor_units". It is
   * the only enum-backed field whose setDefaultValue second argument is "" rather than null.
   */
  public static final int ID_EarnedValueDisplayType = 72;
  public static final String FLD_EarnedValueDisplayType = "EarnedValueDisplayType";
  /**
   * CustomPortletData is editable, while CustomPortletName and CustomPortletUrl at 74 and 75 are
   * ReadOnly. None of the three has a default.
   */
  public static final int ID_CustomPortletData = 73;
  public static final String FLD_CustomPortletData = "CustomPortletData";
  public static final int ID_CustomPortletName = 74;
  public static final String FLD_CustomPortletName = "CustomPortletName";
  public static final int ID_CustomPortletUrl = 75;
  public static final String FLD_CustomPortletUrl = "CustomPortletUrl";
  /**
   * The issue portlet options from 76 to 89 combine three kinds of field. Free-text fields such as
   * the column info and the filter description have no default. Sorting uses "IssueName" and an
   * enum-derived SortOrder default. The display flags default to "true", except
   * IssuesHideBandIfEmpty and ProjPortalIssuesShowChartView, which default to "false".
   */
  public static final int ID_ProjPortalIssuesColumnInfo = 76;
  public static final String FLD_ProjPortalIssuesColumnInfo = "ProjPortalIssuesColumnInfo";
  public static final int ID_IssuesSortBy = 77;
  public static final String FLD_IssuesSortBy = "IssuesSortBy";
  public static final int ID_IssuesSortOrder = 78;
  public static final String FLD_IssuesSortOrder = "IssuesSortOrder";
  public static final int ID_IssuesShowTitle = 79;
  public static final String FLD_IssuesShowTitle = "IssuesShowTitle";
  public static final int ID_IssuesShowRollups = 80;
  public static final String FLD_IssuesShowRollups = "IssuesShowRollups";
  public static final int ID_IssuesShowCodeValue = 81;
  public static final String FLD_IssuesShowCodeValue = "IssuesShowCodeValue";
  public static final int ID_IssuesShowCodeDesc = 82;
  public static final String FLD_IssuesShowCodeDesc = "IssuesShowCodeDesc";
  public static final int ID_IssuesHideBandIfEmpty = 83;
  public static final String FLD_IssuesHideBandIfEmpty = "IssuesHideBandIfEmpty";
  /**
   * IssueGroups is one of the few fields given an explicit empty-string default rather than no
   * default.
   */
  public static final int ID_IssueGroups = 84;
  public static final String FLD_IssueGroups = "IssueGroups";
  /**
   * ProjPortalIssuesFilter is the only field with type code 4023, and it has no default.
   */
  public static final int ID_ProjPortalIssuesFilter = 85;
  public static final String FLD_ProjPortalIssuesFilter = "ProjPortalIssuesFilter";
  public static final int ID_ProjPortalIssuesFilterDescription = 86;
  public static final String FLD_ProjPortalIssuesFilterDescription = "ProjPortalIssuesFilterDescription";
  public static final int ID_ProjPortalIssuesShowChartView = 87;
  public static final String FLD_ProjPortalIssuesShowChartView = "ProjPortalIssuesShowChartView";
  /**
   * The palette default comes from ColorTheme for "th_pastel", and the chart type at 89 from
   * ChartType with an empty key. Both are enum-backed, name their enum in the final argument and
   * set the seventh argument to true.
   */
  public static final int ID_ProjPortalIssuesColorPalette = 88;
  public static final String FLD_ProjPortalIssuesColorPalette = "ProjPortalIssuesColorPalette";
  public static final int ID_ProjPortalIssuesChartType = 89;
  public static final String FLD_ProjPortalIssuesChartType = "ProjPortalIssuesChartType";
  /**
   * ShowWorkflowWorkGroups defaults to "true".
   */
  public static final int ID_ShowWorkflowWorkGroups = 90;
  public static final String FLD_ShowWorkflowWorkGroups = "ShowWorkflowWorkGroups";
  /**
   * Fields 91 to 98 are the TeamInvitedViewExp flags, and all default to "true". This contrasts
   * with the AllowTeamAndInvited flags earlier, which all default to "false".
   */
  public static final int ID_TeamInvitedViewExpIssues = 91;
  public static final String FLD_TeamInvitedViewExpIssues = "TeamInvitedViewExpIssues";
  public static final int ID_TeamInvitedViewExpPrepareDocuments = 92;
  public static final String FLD_TeamInvitedViewExpPrepareDocuments = "TeamInvitedViewExpPrepareDocuments";
  public static final int ID_TeamInvitedViewExpPrepareReports = 93;
  public static final String FLD_TeamInvitedViewExpPrepareReports = "TeamInvitedViewExpPrepareReports";
  public static final int ID_TeamInvitedViewExpRFI = 94;
  public static final String FLD_TeamInvitedViewExpRFI = "TeamInvitedViewExpRFI";
  public static final int ID_TeamInvitedViewExpRFITurnAround = 95;
  public static final String FLD_TeamInvitedViewExpRFITurnAround = "TeamInvitedViewExpRFITurnAround";
  public static final int ID_TeamInvitedViewExpSafety = 96;
  public static final String FLD_TeamInvitedViewExpSafety = "TeamInvitedViewExpSafety";
  public static final int ID_TeamInvitedViewExpSubmittals = 97;
  public static final String FLD_TeamInvitedViewExpSubmittals = "TeamInvitedViewExpSubmittals";
  public static final int ID_TeamInvitedViewExpCostWorksheet = 98;
  public static final String FLD_TeamInvitedViewExpCostWorksheet = "TeamInvitedViewExpCostWorksheet";
  /**
   * ProjectWorkspacePortletLayouts, together with ProjectCostWorksheetColumns and
   * ProjectCostWorksheetSort at 100 and 101, are the only fields that pass "" as both
   * setDefaultValue arguments.
   */
  public static final int ID_ProjectWorkspacePortletLayouts = 99;
  public static final String FLD_ProjectWorkspacePortletLayouts = "ProjectWorkspacePortletLayouts";
  public static final int ID_ProjectCostWorksheetColumns = 100;
  public static final String FLD_ProjectCostWorksheetColumns = "ProjectCostWorksheetColumns";
  public static final int ID_ProjectCostWorksheetSort = 101;
  public static final String FLD_ProjectCostWorksheetSort = "ProjectCostWorksheetSort";
  /**
   * The cost worksheet grouping options GroupField, GroupOrder, GroupBandColor and GroupTextColor
   * (102 to 105) have no default.
   */
  public static final int ID_ProjectCostWorksheetGroupField = 102;
  public static final String FLD_ProjectCostWorksheetGroupField = "ProjectCostWorksheetGroupField";
  public static final int ID_ProjectCostWorksheetGroupOrder = 103;
  public static final String FLD_ProjectCostWorksheetGroupOrder = "ProjectCostWorksheetGroupOrder";
  public static final int ID_ProjectCostWorksheetGroupBandColor = 104;
  public static final String FLD_ProjectCostWorksheetGroupBandColor = "ProjectCostWorksheetGroupBandColor";
  public static final int ID_ProjectCostWorksheetGroupTextColor = 105;
  public static final String FLD_ProjectCostWorksheetGroupTextColor = "ProjectCostWorksheetGroupTextColor";
  /**
   * GroupBandTitle is the last entry, at index 106, so the field array holds 107 definitions. This
   * is the same number later used as the cost-field set capacity.
   */
  public static final int ID_ProjectCostWorksheetGroupBandTitle = 106;
  public static final String FLD_ProjectCostWorksheetGroupBandTitle = "ProjectCostWorksheetGroupBandTitle";

  /** Index of the primary key field. */
  private static final int PROJPORTALSETTINGS_PK_FIELD = 2;

  /** Index of the Parent Object primary key. */
  private static final int PROJPORTALSETTINGS_PARENTKEY_FIELD = -1;

  /** Index of the Project Object primary key. */
  private static final int PROJPORTALSETTINGS_PROJECT_KEY = -1;

  /** Index of the foreign key for this object. */
  private static final int PROJPORTALSETTINGS_FOREIGN_KEY = -1;

  /** Fields required for the creation of a <code>ProjPortalSettings</code> object. */
  private static final String[] PROJPORTALSETTINGS_REQ_FOR_CREATE = null;

  /** BOFilter that defines this <code>ProjPortalSettings</code> BO. */
  private static final String PROJPORTALSETTINGS_BOFILTER = null;

  /** Collection of <code>ProjPortalSettings</code>'s joined objects. */
  private static final JoinedObjectDef[] PROJPORTALSETTINGS_JOINEDOBJECTS_DEF =
    new JoinedObjectDef[]
    {
    };

  /** ProjPortalSettings fields definition. */
  private static final FieldDef[] PROJPORTALSETTINGS_FIELDS_DEF = new FieldDef[]{
    new FieldDef(0, FLD_WbsId, "", 4006, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(1, FLD_Name, "", 4010, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(2, FLD_ProjectId, "=co_project_wbs.proj_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(3, FLD_Settings, "ProjectId", 4018, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(4, FLD_LastModifiedDate, "Settings", 4001, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(5, FLD_LastModifiedBy, "Settings", 4010, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(6, FLD_WidePortlets, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("ProjectProjectStatistics,MileStoneStatus,ProjectDocuments,ProjectCommCenter,ExpeditionCostWorksheet",
                       null),
    new FieldDef(7, FLD_NarrowPortlets, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("SpwList,ProjectCalendar,CriticalActivities", null),
    new FieldDef(8, FLD_NumberRowsInTable, "Settings", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("10", null)
      .setValueRanges(FieldDef.parseNumber("2"), FieldDef.parseNumber("100")),
    new FieldDef(9, FLD_TeamInvitedViewProjectDocs, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(10, FLD_CalendarProject, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(11, FLD_CalendarActivity, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(12, FLD_CalendarActivities, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(13, FLD_CompMilestonesDaysBeforeNow, "Settings", 4007, FieldAccess.None, true, true, null, null)
      .setDefaultValue("10", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
    new FieldDef(14, FLD_UnCompMilestonesDaysAfterNow, "Settings", 4007, FieldAccess.None, true, true, null, null)
      .setDefaultValue("10", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999")),
    new FieldDef(15, FLD_SchedulePerformanceToDate, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(16, FLD_SchedulePerformanceForecastAtCompletion, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(17, FLD_SchedulePerformanceAllowTeamAndInvited, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(18, FLD_EarnedValuePerformanceToDate, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(19, FLD_EarnedValuePerformanceForecastAtCompletion, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(20, FLD_EarnedValuePerformanceAllowTeamAndInvited, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(21, FLD_IndexPerformanceSchedule, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(22, FLD_IndexPerformanceCost, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(23, FLD_IndexPerformanceToComplete, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(24, FLD_IndexPerformanceAllowTeamAndInvited, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(25, FLD_StatisticsAllowTeamAndInvited, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(26, FLD_StatisticsColumns, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("ResourceName;StartDate;FinishDate", null),
    new FieldDef(27, FLD_StatisticsGroups, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(28, FLD_StatisticsSortOrder, "Settings", 4011, FieldAccess.None, true, true, null, "SortOrder")
      .setDefaultValue(SortOrder.getSortOrder("").toString(), null),
    new FieldDef(29, FLD_StatisticsSortBy, "Settings", 4010, FieldAccess.None, true, true, null, null)
      .setDefaultValue("Name", null),
    new FieldDef(30, FLD_StatisticsGroupShowTitle, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(31, FLD_StatisticsGroupShowRollups, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(32, FLD_RisksDisplay, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("ALL", null),
    new FieldDef(33, FLD_ProjectPortalRisksColumnInfo, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(34, FLD_HealthAllowTeamAndInvited, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(35, FLD_IssuesDisplay, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("IS_Open", null),
    new FieldDef(36, FLD_IssuesAllowTeamAndInvited, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(37, FLD_ProjectCommCtrResource, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(38, FLD_ProjectCommCtrOBS, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(39, FLD_ThreshPerfSchedToDateExcept, "Settings", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("50", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
    new FieldDef(40, FLD_ThreshPerfSchedToDateWarn, "Settings", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("25", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
    new FieldDef(41, FLD_ThreshPerfSchedToDateCrit, "Settings", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("50", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
    new FieldDef(42, FLD_ThreshPerfCostToDateExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(43, FLD_ThreshPerfCostToDateWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(44, FLD_ThreshPerfCostToDateCrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(45, FLD_ThreshPerfSchedAtCompExcept, "Settings", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("50", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
    new FieldDef(46, FLD_ThreshPerfSchedAtCompWarn, "Settings", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("25", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
    new FieldDef(47, FLD_ThreshPerfSchedAtCompCrit, "Settings", 4007, FieldAccess.None, true, false, null, null)
      .setDefaultValue("50", null)
      .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("32767")),
    new FieldDef(48, FLD_ThreshPerfCostAtCompExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(49, FLD_ThreshPerfCostAtCompWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(50, FLD_ThreshPerfCostAtCompCrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(51, FLD_ThreshEVSchedToDateExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(52, FLD_ThreshEVSchedToDateWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(53, FLD_ThreshEVSchedToDateCrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(54, FLD_ThreshEVCostToDateExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(55, FLD_ThreshEVCostToDateWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(56, FLD_ThreshEVCostToDateCrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(57, FLD_ThreshEVSchedAtCompExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(58, FLD_ThreshEVSchedAtCompWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(59, FLD_ThreshEVSchedAtCompCrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(60, FLD_ThreshEVCostAtCompExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(61, FLD_ThreshEVCostAtCompWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(62, FLD_ThreshEVCostAtCompCrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(63, FLD_ThreshIndexCPIExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(64, FLD_ThreshIndexCPIWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(65, FLD_ThreshIndexCPICrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(66, FLD_ThreshIndexSPIExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(67, FLD_ThreshIndexSPIWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(68, FLD_ThreshIndexSPICrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(69, FLD_ThreshIndexTCPIExcept, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(70, FLD_ThreshIndexTCPIWarn, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("5").toString(), null),
    new FieldDef(71, FLD_ThreshIndexTCPICrit, "Settings", 4011, FieldAccess.None, true, true, null, "ThresholdValue")
      .setDefaultValue(ThresholdValue.getThresholdValue("10").toString(), null),
    new FieldDef(72, FLD_EarnedValueDisplayType, "Settings", 4011, FieldAccess.None, true, true, null, "EarnedValueDisplayType")
      .setDefaultValue(EarnedValueDisplayType.getEarnedValueDisplayType("labor_units").toString(), ""),
    new FieldDef(73, FLD_CustomPortletData, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(74, FLD_CustomPortletName, "Settings", 4010, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(75, FLD_CustomPortletUrl, "Settings", 4010, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(76, FLD_ProjPortalIssuesColumnInfo, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(77, FLD_IssuesSortBy, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("IssueName", null),
    new FieldDef(78, FLD_IssuesSortOrder, "Settings", 4011, FieldAccess.None, true, false, null, "SortOrder")
      .setDefaultValue(SortOrder.getSortOrder("").toString(), null),
    new FieldDef(79, FLD_IssuesShowTitle, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(80, FLD_IssuesShowRollups, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(81, FLD_IssuesShowCodeValue, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(82, FLD_IssuesShowCodeDesc, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(83, FLD_IssuesHideBandIfEmpty, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(84, FLD_IssueGroups, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("", null),
    new FieldDef(85, FLD_ProjPortalIssuesFilter, "Settings", 4023, FieldAccess.None, true, false, null, null),
    new FieldDef(86, FLD_ProjPortalIssuesFilterDescription, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(87, FLD_ProjPortalIssuesShowChartView, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("false", null),
    new FieldDef(88, FLD_ProjPortalIssuesColorPalette, "Settings", 4011, FieldAccess.None, true, true, null, "ColorTheme")
      .setDefaultValue(ColorTheme.getColorTheme("th_pastel").toString(), null),
    new FieldDef(89, FLD_ProjPortalIssuesChartType, "Settings", 4011, FieldAccess.None, true, true, null, "ChartType")
      .setDefaultValue(ChartType.getChartType("").toString(), null),
    new FieldDef(90, FLD_ShowWorkflowWorkGroups, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(91, FLD_TeamInvitedViewExpIssues, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(92, FLD_TeamInvitedViewExpPrepareDocuments, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(93, FLD_TeamInvitedViewExpPrepareReports, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(94, FLD_TeamInvitedViewExpRFI, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(95, FLD_TeamInvitedViewExpRFITurnAround, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(96, FLD_TeamInvitedViewExpSafety, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(97, FLD_TeamInvitedViewExpSubmittals, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(98, FLD_TeamInvitedViewExpCostWorksheet, "Settings", 4009, FieldAccess.None, true, false, null, null)
      .setDefaultValue("true", null),
    new FieldDef(99, FLD_ProjectWorkspacePortletLayouts, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("", ""),
    new FieldDef(100, FLD_ProjectCostWorksheetColumns, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("", ""),
    new FieldDef(101, FLD_ProjectCostWorksheetSort, "Settings", 4010, FieldAccess.None, true, false, null, null)
      .setDefaultValue("", ""),
    new FieldDef(102, FLD_ProjectCostWorksheetGroupField, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(103, FLD_ProjectCostWorksheetGroupOrder, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(104, FLD_ProjectCostWorksheetGroupBandColor, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(105, FLD_ProjectCostWorksheetGroupTextColor, "Settings", 4010, FieldAccess.None, true, false, null, null),
    new FieldDef(106, FLD_ProjectCostWorksheetGroupBandTitle, "Settings", 4009, FieldAccess.None, true, false, null, null)};

    /**
     * Map of the <code>ProjPortalSettingsDef</code> field names and corresponding indexes.
     */
    private static final Map<String, Integer> PROJPORTALSETTINGS_FIELD_MAP = buildFieldNameToIndexMap(
        PROJPORTALSETTINGS_FIELDS_DEF);

    /**
     * Map of the <code>ProjPortalSettingsDef</code> Integration field names and corresponding indexes.
     */
    private static final Map<String, Integer> PROJPORTALSETTINGS_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(PROJPORTALSETTINGS_FIELDS_DEF);

    /** Set of cost fields for this bo. */
    private static final Set<String> PROJPORTALSETTINGS_COST_FIELDS;

    /**
     * Builds the cost-field set once at class load. It must stay after the field array and the
     * maps, and before PROJPORTALSETTINGS_DEF, because static initializers run in textual order.
     * If the set were declared later, anything reached from the constructor that read it would
     * still see null.
     */
    static
    {
      // The capacity 107 matches the field count, but nothing is ever added, so this object
      // declares no cost fields.
      Set<String> cfs = new HashSet<String>(107);
      // Only this unmodifiable view is stored, and the local set is never referenced again, so the
      // contents cannot change. Calling add or remove on the result of getCostFields throws
      // UnsupportedOperationException.
      PROJPORTALSETTINGS_COST_FIELDS = Collections.unmodifiableSet(
          cfs);
    }

    /** Singleton instance of the <code>ProjPortalSettingsDef</code> definition. */
    public static final ProjPortalSettingsDef PROJPORTALSETTINGS_DEF =
      new ProjPortalSettingsDef();

    /**
     * Returns the singleton <code>ProjPortalSettingsDef</code> object.
     *
     * @return The singleton <code>ProjPortalSettingsDef</code> object.
     */
    public static ProjPortalSettingsDef getInstance()
    {
      // Returns the instance created eagerly during class initialization. The JVM's
      // class-initialization locking ensures every thread sees it fully constructed without extra
      // synchronization, and the private constructor keeps it the only instance.
      return PROJPORTALSETTINGS_DEF;
    }

  /**
   * @return the PROJPORTALSETTINGS_COST_FIELDS
   */
  @Override
  public Set<String> getCostFields() {
    // Returns the shared unmodifiable set from the static block, which is empty, so code that
    // iterates this object's cost fields finds nothing.
    return PROJPORTALSETTINGS_COST_FIELDS;
  }

  /**
   * Creates an instance of the <code>ProjPortalSettingsDef</code> object.
   */
  private ProjPortalSettingsDef()
  {
    // Passes every static table to StaticBusinessObjectDef by position: first the four names (BO
    // and server names both "ProjPortalSettings", integration name and table name both ""). Next
    // come the two booleans, user-defined fields and new update rules, both false, then primary
    // key index 2 and -1 for the parent, project and foreign keys. After those follow the field
    // array with its two maps, the empty joined-object array, null required fields and filter,
    // events off with a null group, a null ODS attribute and no calendar. Neighbours of equal type
    // can be swapped without a compile error, which would silently change their meaning.
    super(
          PROJPORTALSETTINGS_BO_NAME,
          PROJPORTALSETTINGS_SERVER_BO_NAME,
          PROJPORTALSETTINGS_INTEGRATION_BO_NAME,
          PROJPORTALSETTINGS_TABLE_NAME,
          PROJPORTALSETTINGS_CAN_HAVE_UDF,
          PROJPORTALSETTINGS_USE_NEW_UPDATE_RULES,
          PROJPORTALSETTINGS_PK_FIELD,
          PROJPORTALSETTINGS_PARENTKEY_FIELD,
          PROJPORTALSETTINGS_PROJECT_KEY,
          PROJPORTALSETTINGS_FOREIGN_KEY,
          PROJPORTALSETTINGS_FIELDS_DEF,
          PROJPORTALSETTINGS_FIELD_MAP,
          PROJPORTALSETTINGS_INTEGRATION_FIELD_MAP,
          PROJPORTALSETTINGS_JOINEDOBJECTS_DEF,
          PROJPORTALSETTINGS_REQ_FOR_CREATE,
          PROJPORTALSETTINGS_BOFILTER,
          PROJPORTALSETTINGS_SUPPORTS_EVENTS,
          PROJPORTALSETTINGS_EVENT_GROUP,
          PROJPORTALSETTINGS_ODS_ATTR,
          PROJPORTALSETTINGS_REQUIRES_CALENDAR);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
      // Yields "BusinessObjectDef[ProjPortalSettings]", built from the BO name constant, so every
      // call returns the same text.
      return "BusinessObjectDef[" + PROJPORTALSETTINGS_BO_NAME + "]";
    }
}
