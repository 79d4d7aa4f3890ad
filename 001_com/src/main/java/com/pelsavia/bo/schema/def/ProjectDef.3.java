package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.EtlInterval;
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.enm.ScheduleWBSHierarchyType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.UnitType;

import java.util.Map;

/**
 * Static schema definition for the "Project" business object, built on the "Projwbs" server table.
 * Each FieldDef below sits at the array slot equal to its m_fieldDefIndex. The static initializers
 * must keep their textual order: fieldDefs, then the two lookup maps built from it, then the
 * singleton.
 */
public class ProjectDef extends StaticBusinessObjectDef
{
  /**
   * Business object name. It is also returned by toString. It matches PROJECT_INTEGRATION_BO_NAME,
   * so the internal name and the integration name are the same string.
   */
  public static final String  PROJECT_BO_NAME             = "Project";
  /**
   * Server-side name. Every integration attribute string below says "sourceSchema,Projwbs", so a
   * change here has to be mirrored in those strings.
   */
  public static final String  PROJECT_SERVER_BO_NAME      = "Projwbs";
  /**
   * Integration-facing name. It is passed separately from PROJECT_BO_NAME even though the values
   * are equal, so either can change without touching the other.
   */
  public static final String  PROJECT_INTEGRATION_BO_NAME = "Project";

  /**
   * Base and suffix handed to the superclass constructor. How they are combined is decided by the
   * superclass.
   */
  private static final String projectBoNameBase           = "project";
  private static final String projectBoNameSuffix         = "PMDB";
  /**
   * No alias. A null is passed straight through as the last constructor argument.
   */
  private static final String projectBoNameAlias          = null;

  /**
   * Declared at index 0. It reads projwbs.proj_id, is exposed as ObjectId, and is marked notNull
   * and supportsEventing. The literal "ProjectId" is also used as the m_source of several computed
   * fields, so the value of this constant must not change on its own.
   */
  public static final String  FLD_ProjectId               = "ProjectId";
  /**
   * Reads projwbs.wbs_id. It is read-only to integration and hidden from ODS, yet it is the
   * m_source of many computed fields (status reviewer, budgets, spending and benefit plans). Those
   * fields also name it by the literal "WbsId".
   */
  public static final String  FLD_WbsId                   = "WbsId";
  /**
   * Parent link, reported as ParentEPSObjectId. It is the only name in fieldNames. It is also the
   * m_source from which ParentWbsCode and ParentWbsName are derived.
   */
  public static final String  FLD_ParentWbsId             = "ParentWbsId";
  /**
   * Read-only and derived from ParentWbsId, with no column of its own. It is reported as
   * ParentEPSId and cannot be filtered or ordered.
   */
  public static final String  FLD_ParentWbsCode           = "ParentWbsCode";
  /**
   * Read-only and derived from ParentWbsId, reported as ParentEPSName. Like the code field, it
   * cannot be filtered or ordered.
   */
  public static final String  FLD_ParentWbsName           = "ParentWbsName";
  /**
   * Enum field on project.HIST_INTERVAL. It defaults to the "month" HistoryInterval and stores at
   * most 25 characters. It is marked notNull,false for integration.
   */
  public static final String  FLD_HistoryInterval         = "HistoryInterval";
  /**
   * Enum field on project.HIST_LEVEL. It defaults to the "hl_none" HistoryLevel and stores at most
   * 10 characters.
   */
  public static final String  FLD_HistoryLevel            = "HistoryLevel";
  /**
   * It has no column and is computed from WbsId (CALC rollup). It is reported as
   * StatusReviewerObjectId.
   */
  public static final String  FLD_StatusReviewerId        = "StatusReviewerId";
  /**
   * Like StatusReviewerId, it is computed from WbsId with a CALC rollup.
   */
  public static final String  FLD_StatusReviewerName      = "StatusReviewerName";
  /**
   * Reads project.control_updates_flag and is exposed as AllowStatusReview. It is required
   * (notNull) for integration.
   */
  public static final String  FLD_StatusUpdateFlag        = "StatusUpdateFlag";
  /**
   * Comes from "ProjectSet" rather than a column. It defaults to the string "false" rather than
   * "N", unlike most flags here. It is hidden from ODS and does not support eventing.
   */
  public static final String  FLD_ReviewRequiredFlag      = "ReviewRequiredFlag";
  /**
   * Also comes from ProjectSet and holds at most 32 characters. It is reported as
   * TeamMemberAssignmentOption and is hidden from ODS.
   */
  public static final String  FLD_TeamMemberAssignmentType =
                                                     "TeamMemberAssignmentType";
  /**
   * Up to 512 characters from ProjectSet. Integration sees it as
   * TeamMemberResourceAssignmentFields. It is hidden from ODS.
   */
  public static final String  FLD_TeamMemberAssignmentFields =
                                                     "TeamMemberAssignmentFields";
  /**
   * Up to 512 characters from ProjectSet, hidden from ODS and required for integration.
   */
  public static final String  FLD_TeamMemberActivityFields =
                                                     "TeamMemberActivityFields";
  /**
   * Up to 512 characters from ProjectSet. The 512 limit is enforced through setLengthRanges, so
   * longer input fails the length check.
   */
  public static final String  FLD_TeamMemberReadOnlyActivityFields =
                                                "TeamMemberReadOnlyActivityFields";
  /**
   * Up to 512 characters from ProjectSet, hidden from ODS.
   */
  public static final String  FLD_TeamMemberViewableFields =
                                                     "TeamMemberViewableFields";
  /**
   * Up to 512 characters from ProjectSet, hidden from ODS.
   */
  public static final String  FLD_TeamMemberStepUDFViewableFields =
                                                "TeamMemberStepUDFViewableFields";
  /**
   * Boolean from ProjectSet, default "N". Both positional only-flags are true for this field,
   * unlike the column-backed flags.
   */
  public static final String  FLD_TeamMemberAddDelSteps =
                                                      "TeamMemberAddDelSteps";
  /**
   * Boolean from ProjectSet, default "N", and both positional only-flags are true. It is exposed
   * as TeamMemberCanUpdateNotebooks.
   */
  public static final String  FLD_TeamMemberUpdateNotebooksFlag =
                                                "TeamMemberUpdateNotebooksFlag";
  /**
   * Boolean from ProjectSet, default "N". It is exposed as TeamMemberAddNewActualUnits.
   */
  public static final String  FLD_TeamMemberAddActualUnitsFlag =
                                                 "TeamMemberAddActualUnitsFlag";
  /**
   * Boolean from ProjectSet, default "N". It is exposed as TeamMemberCanStatusOtherResources.
   */
  public static final String  FLD_TeamMemberStatusOtherResourceFlag =
                                            "TeamMemberStatusOtherResourceFlag";
  /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
  public static final String  FLD_TeamMemberDisplayPlannedUnitsFlag =
                                            "TeamMemberDisplayPlannedUnitsFlag";
  /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
  public static final String  FLD_TeamMemberDisplayTotalFloatFlag =
                                              "TeamMemberDisplayTotalFloatFlag";
  /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
  public static final String  FLD_TeamMemberDisplayBaselineDatesFlag =
                                            "TeamMemberDisplayBaselineDatesFlag";
  /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
  public static final String  FLD_TeamMemberIncludePrimaryResources =
                                             "TeamMemberIncludePrimaryResources";
  /**
   * Owner resource, read from project.rsrc_id. The read-only ResourceName field is taken from
   * rsrc.rsrc_name, and that name is one of the search index fields.
   */
  public static final String  FLD_ResourceId              = "ResourceId";
  /**
   * One-character flag on project.rem_target_link_flag. It is exposed as
   * LinkPlannedAndAtCompletionFlag.
   */
  public static final String  FLD_ProjectLinkRemainingToPlanned =
                                                  "ProjectLinkRemainingToPlanned";
  /**
   * One-character flag on project.reset_planned_flag. It is exposed as
   * ResetPlannedToRemainingFlag.
   */
  public static final String  FLD_ProjectSetPlannedToRemaining =
                                                   "ProjectSetPlannedToRemaining";
  /**
   * One-character flag on project.def_rollup_dates_flag. It is exposed as
   * AssignmentDefaultDrivingFlag.
   */
  public static final String  FLD_DriveActivityDatesDefault =
                                                       "DriveActivityDatesDefault";
  /**
   * Reads project.sum_base_proj_id. For integration it is CurrentBaselineProjectObjectId and
   * refers to BaselineProject.
   */
  public static final String  FLD_SummaryBaselineProjectId =
                                                       "SummaryBaselineProjectId";
  /**
   * Date read from project.last_baseline_update_date. It has no integration attributes, so it is
   * not given an integration name here.
   */
  public static final String  FLD_LastBaselineUpdateDate =
                                                       "LastBaselineUpdateDate";
  /**
   * Reads project.orig_proj_id. The constructor's m_where string names it literally
   * ("ProjectOriginalId is null"), so only rows with no original id are part of this object.
   * Renaming the value would silently break that filter. It also feeds the CBS spread fields and
   * IsScenario.
   */
  public static final String  FLD_ProjectOriginalId       = "ProjectOriginalId";
  /**
   * Reads project.source_proj_id. It is read-only for integration, has className Project, and is
   * hidden from ODS.
   */
  public static final String  FLD_SourceProjectId         = "SourceProjectId";
  /**
   * Default activity calendar, from project.clndr_id. It is also the first source of
   * StartDateVariance, FinishDateVariance and ForecastAtCompletionSV.
   */
  public static final String  FLD_ProjectCalendarId       = "ProjectCalendarId";
  /**
   * Read-only name from calendar.clndr_name. It needs the aux tables "project,calendar" to be
   * joined. It is a search index field.
   */
  public static final String  FLD_ProjectCalendarName     = "ProjectCalendarName";
  /**
   * Reads project.acct_id. It is exposed as ActivityDefaultCostAccountObjectId and is named
   * differently in ODS.
   */
  public static final String  FLD_ProjectCostAccountId    = "ProjectCostAccountId";
  /**
   * One character from projwbs.proj_node_flag. It is named literally in m_where ("ProjectFlag =
   * 'Y'") and in the sources of ProjwbsType and BudgetData, so its value must stay "ProjectFlag".
   */
  public static final String  FLD_ProjectFlag             = "ProjectFlag";
  /**
   * One character from project.project_flag. It is required to be 'Y' by m_where and is one of the
   * two sources of ProjwbsType.
   */
  public static final String  FLD_ProjectProjectFlag      = "ProjectProjectFlag";
  /**
   * Enum with no column, computed from ProjectFlag and ProjectProjectFlag. It defaults to the
   * "wbs" ProjwbsType. ProjectDataDate, ProjectScore and PaybackPeriod depend on it.
   */
  public static final String  FLD_ProjwbsType             = "ProjwbsType";
  /**
   * Reads projwbs.wbs_name, with a maximum of 100 characters. It is notEmpty and notNull for
   * integration, so an empty or missing name is rejected there. It is also a source of the CBS
   * spread fields.
   */
  public static final String  FLD_Name                    = "Name";
  /**
   * Reads projwbs.wbs_short_name, with a maximum of 40 characters. No integration attributes are
   * set.
   */
  public static final String  FLD_ShortName               = "ShortName";
  /**
   * Reads project.proj_short_name, with a maximum of 40 characters. It is exposed as Id, is
   * checked against the MaxProjectIdLength constraint as well as the 40 limit, and must be
   * non-empty and non-null.
   */
  public static final String  FLD_ProjectShortName        = "ProjectShortName";
  /**
   * Reads projwbs.obs_id and is exposed as OBSObjectId. The matching name is read-only from
   * obs.obs_name.
   */
  public static final String  FLD_ObsId                   = "ObsId";
  /**
   * Read-only, at most 100 characters, from obs.obs_name.
   */
  public static final String  FLD_ObsName                 = "ObsName";
  /**
   * Integer from projwbs.seq_num. It has no integration attributes.
   */
  public static final String  FLD_SequenceNum             = "SequenceNum";
  /**
   * Read-only and computed in SQL. The value is 'Y' only when project.orig_proj_id equals
   * project.proj_id, otherwise 'N'.
   */
  public static final String  FLD_IsScenario              = "IsScenario";
  /**
   * Reads projwbs.guid, with a maximum of 22 characters.
   */
  public static final String  FLD_Guid                    = "Guid";
  /**
   * One-character flag from projwbs.sum_data_flag, default "N". It is read-only to integration as
   * ContainsSummaryData.
   */
  public static final String  FLD_SummaryDataFlag         = "SummaryDataFlag";
  /**
   * One-character flag from project.sum_only_flag, default "N". It has no integration attributes.
   */
  public static final String  FLD_ProjectSumOnlyFlag      = "ProjectSumOnlyFlag";
  /**
   * Date from project.last_recalc_date. It rolls up with MAX, so a parent gets the latest child
   * recalc date. It is the first source of ProjectDataDate.
   */
  public static final String  FLD_ProjectLastRecalcDate   =
                                                        "ProjectLastRecalcDate";
  /**
   * Enum on projwbs.status_code, at most 20 characters. It defaults to the "ws_open" StatusCode
   * and is exposed with enumType ProjectStatus. IsTemplate is computed from the same column.
   */
  public static final String  FLD_StatusCode              = "StatusCode";
  /**
   * One-character flag from projwbs.intg_wbs, default "N", required for integration.
   */
  public static final String  FLD_IntegratedWbs           = "IntegratedWbs";
  /**
   * Reads projwbs.phase_id. It is exposed as WBSCategoryObjectId and refers to WBSCategory.
   */
  public static final String  FLD_PhaseId                 = "PhaseId";
  /**
   * Enum on projwbs.review_type, at most 20 characters. It uses the "ReviewStatusType" enum class
   * and has no default.
   */
  public static final String  FLD_ReviewType              = "ReviewType";
  /**
   * Enum on project.def_qty_type, at most 24 characters. It defaults to the "qt_hour" UnitType and
   * is exposed as DefaultPriceTimeUnits.
   */
  public static final String  FLD_ProjectDefaultQuantityType =
                                                  "ProjectDefaultQuantityType";
  /**
   * Read-only and derived from the literal names "OriginalBudget" and WbsId. It rolls up with SUM.
   * UnallocatedBudget, CurrentVariance and ProjectedBudgetVariance name it as "CurrentBudget".
   */
  public static final String  FLD_CurrentBudget           = "CurrentBudget";
  /**
   * Read-only and computed from WbsId with a SUM rollup. UnallocatedBudget is derived from
   * CurrentBudget and this field.
   */
  public static final String  FLD_DistributedCurrentBudget =
                                                  "DistributedCurrentBudget";
  /**
   * Reads projwbs.indep_remain_total_cost. It is writable and sums up the hierarchy.
   */
  public static final String  FLD_IndependentETCTotalCost =
                                                       "IndependentETCTotalCost";
  /**
   * Reads projwbs.indep_remain_work_qty. It is writable and sums up the hierarchy.
   */
  public static final String  FLD_IndependentETCLaborUnits =
                                                       "IndependentETCLaborUnits";
  /**
   * Reads projwbs.orig_cost and sums up the hierarchy. CurrentBudget and ProposedBudget refer to
   * it by the literal "OriginalBudget".
   */
  public static final String  FLD_OriginalBudget          = "OriginalBudget";
  /**
   * Read-only, computed from WbsId, SUM rollup.
   */
  public static final String  FLD_TotalBenefitPlan        = "TotalBenefitPlan";
  /**
   * Read-only, computed from WbsId, SUM rollup.
   */
  public static final String  FLD_TotalBenefitPlanTally   =
                                                        "TotalBenefitPlanTally";
  /**
   * Read-only, computed from WbsId, SUM rollup. CurrentVariance and UndistributedCurrentVariance
   * name it literally as "TotalSpendingPlan".
   */
  public static final String  FLD_TotalSpendingPlan       = "TotalSpendingPlan";
  /**
   * Read-only, computed from WbsId, SUM rollup. It is paired with TotalSpendingPlan in
   * UndistributedCurrentVariance.
   */
  public static final String  FLD_TotalSpendingPlanTally  =
                                                       "TotalSpendingPlanTally";
  /**
   * Read-only and computed from RemainingStart, ActualStart and ProjectPlannedStart, with a CALC
   * rollup over the same three fields. It cannot be filtered or ordered. The budget and NPV fields
   * refer to it by the literal "StartDate".
   */
  public static final String  FLD_StartDate               = "StartDate";
  /**
   * Read-only and computed from RemainingFinish and ActualFinish. It is also a source of
   * FinishDateVariance and ProgressFinishDate, and BudgetFinishDate names it as "FinishDate".
   */
  public static final String  FLD_FinishDate              = "FinishDate";
  /**
   * Integer computed from ProjwbsType, ProjectId, WbsId and "SelectedCodesAssigned". It rolls up
   * with AVG rather than SUM, so a parent gets the mean of its children's scores. It is exposed as
   * OverallProjectScore.
   */
  public static final String  FLD_ProjectScore            = "ProjectScore";
  /**
   * Spread field taken from "SpreadData". It is Summarized by base, exposed as the primary spread
   * ProjectSpread, and hidden from ODS.
   */
  public static final String  FLD_WBSSpread               = "WBSSpread";
  /**
   * Summarized spread by resource, keyed on ProjectId. It shares the
   * SummaryAssignmentSpreadFieldProvider definition with ProjectRoleSpread.
   */
  public static final String  FLD_ProjectResourceSpread   = "ProjectResourceSpread";
  /**
   * Summarized spread by resource CBS, built from ProjectId, ProjectOriginalId and Name.
   */
  public static final String  FLD_ResourceAssignmentCBSSpread =
                                                  "ResourceAssignmentCBSSpread";
  /**
   * Summarized spread by expense category CBS. It has the same three sources as the resource CBS
   * spread.
   */
  public static final String  FLD_ExpenseCategoryCBSSpread =
                                                    "ExpenseCategoryCBSSpread";
  /**
   * Summarized spread by role, keyed on ProjectId and hidden from ODS.
   */
  public static final String  FLD_ProjectRoleSpread       = "ProjectRoleSpread";
  /**
   * Reads projwbs.anticip_end_date. It is one of the few fields here with FieldAccess.Full, and it
   * is flagged isActual.
   */
  public static final String  FLD_AnticipatedFinish       = "AnticipatedFinish";
  /**
   * Reads projwbs.anticip_start_date, with Full access and isActual.
   */
  public static final String  FLD_AnticipatedStart        = "AnticipatedStart";
  /**
   * Enum on projwbs.ev_compute_type, at most 20 characters, defaulting to "ec_cmp_pct".
   */
  public static final String  FLD_EarnedValueComputeType  =
                                                        "EarnedValueComputeType";
  /**
   * Enum on projwbs.ev_etc_compute_type, at most 20 characters, defaulting to "ee_rem_hr".
   */
  public static final String  FLD_EarnedValueETCComputeType =
                                                   "EarnedValueETCComputeType";
  /**
   * Reads projwbs.ev_etc_user_value. It defaults to "0" and has a lower bound of 0 with no upper
   * bound, so negative values are out of range.
   */
  public static final String  FLD_EarnedValueETCUserValue =
                                                  "EarnedValueETCUserValue";
  /**
   * Percent read from projwbs.ev_user_pct, defaulting to "0". No value range is set here.
   */
  public static final String  FLD_EarnedValueUserPercent =
                                                        "EarnedValueUserPercent";
  /**
   * No column. It is computed from ProjectLastRecalcDate, ProjectPlannedStart and ProjwbsType and
   * is exposed as DataDate. It cannot be filtered or ordered.
   */
  public static final String  FLD_ProjectDataDate         = "ProjectDataDate";
  /**
   * Reads project.plan_start_date with a MIN rollup, so a parent takes the earliest child start.
   * It is also the last source of StartDate.
   */
  public static final String  FLD_ProjectPlannedStart     = "ProjectPlannedStart";
  /**
   * Reads project.plan_end_date. Integration calls it MustFinishByDate, not PlannedFinishDate.
   */
  public static final String  FLD_ProjectPlannedFinish    = "ProjectPlannedFinish";
  /**
   * Reads project.fcst_start_date.
   */
  public static final String  FLD_ProjectForecastStart    = "ProjectForecastStart";
  /**
   * Reads project.scd_end_date and is exposed as ScheduledFinishDate.
   */
  public static final String  FLD_ProjectScheduledFinish  = "ProjectScheduledFinish";
  /**
   * One-character flag from project.task_code_prefix_flag. setDefaultValue is given a second
   * argument besides "N", unlike most flags here.
   */
  public static final String  FLD_ProjectTaskCodePrefixFlag =
                                                    "ProjectTaskCodePrefixFlag";
  /**
   * Up to 255 characters from project.add_by_name.
   */
  public static final String  FLD_ProjectAddedBy          = "ProjectAddedBy";
  /**
   * Date read from project.add_date and exposed as DateAdded.
   */
  public static final String  FLD_ProjectAddDate          = "ProjectAddDate";
  /**
   * One-character flag from project.cost_qty_recalc_flag, default "N".
   */
  public static final String  FLD_ProjectCostQtyRecalcFlag =
                                                      "ProjectCostQtyRecalcFlag";
  /**
   * One-character flag from project.act_pct_link_flag. It has default "N" and a second default
   * argument, like ProjectTaskCodePrefixFlag.
   */
  public static final String  FLD_ProjectActualPercentLinkFlag =
                                                   "ProjectActualPercentLinkFlag";
  /**
   * Integer from project.priority_num. It defaults to 10, is limited to 1..100, and is required
   * for integration as LevelingPriority.
   */
  public static final String  FLD_ProjectPriority         = "ProjectPriority";
  /**
   * Up to 200 characters from project.proj_url, exposed as WebSiteURL.
   */
  public static final String  FLD_ProjectWebsiteURL       = "ProjectWebsiteURL";

  // Field IDs
  private static final int[]        fieldIds                    =
                                                          {
      0 };

  /**
   * Empty, so the superclass gets no index fields for this object.
   */
  private static final int[]        indexFieldIndexes           =
                                                          {};

  /**
   * Only ParentWbsId is listed. It is the same name that ParentWbsCode and ParentWbsName derive
   * from.
   */
  private static final String[]     fieldNames                  =
                                                          {
      FLD_ParentWbsId                                     };

  /**
   * No joined objects. Lookups such as the calendar and OBS names rely on their own aux tables or
   * sources instead.
   */
  private static final JoinedObjectDef[] joinedDefs             = new JoinedObjectDef[0];

                                                                // Definitions of the fields in this static object.
  private static final FieldDef[]   fieldDefs                   = new FieldDef[]
                                                          {
      new FieldDef(
          0,            // m_fieldDefIndex
          FLD_ProjectId, // m_fieldName
          "=projwbs.proj_id", // m_source
          4006,         // m_fieldType
          FieldAccess.None, // m_access
          false,        // m_ODSOnly
          false,        // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("name,ObjectId|filterable,true|"
            + "orderable,true|sourceSchema,Projwbs|notNull,true|"
            + "supportsEventing,true"),

      new FieldDef(
          1,            // m_fieldDefIndex
          FLD_WbsId,    // m_fieldName
          "=projwbs.wbs_id", // m_source
          4006,         // m_fieldType
          FieldAccess.None, // m_access
          false,        // m_ODSOnly
          false,        // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("name,WBSObjectId|filterable,true|"
            + "orderable,true|sourceSchema,Projwbs" + "|access,ReadOnly")
            .setODS("exposed,false"),

      new FieldDef(
          2,            // m_fieldDefIndex
          FLD_ParentWbsId, // m_fieldName
          "=projwbs.parent_wbs_id", // m_source
          4006,         // m_fieldType
          FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("filterable,true|orderable,true|"
            + "sourceSchema,Projwbs" + "|name,ParentEPSObjectId"),

      new FieldDef(
          3,            // m_fieldDefIndex
          FLD_ParentWbsCode, // m_fieldName
          FLD_ParentWbsId, // m_source
          4010,         // m_fieldType
          FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("filterable,false|orderable,false|"
            + "sourceSchema,Projwbs" + "|name,ParentEPSId"),

      new FieldDef(
          4,            // m_fieldDefIndex
          FLD_ParentWbsName, // m_fieldName
          FLD_ParentWbsId, // m_source
          4010,         // m_fieldType
          FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("filterable,false|orderable,false|"
            + "sourceSchema,Projwbs" + "|name,ParentEPSName"),

      new FieldDef(
          5,            // m_fieldDefIndex
          FLD_HistoryInterval, // m_fieldName
          "=project.HIST_INTERVAL", // m_source
          4011,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "HistoryInterval").setDefaultValue(HistoryInterval
            .getHistoryInterval("month").toString(), null).setLengthRanges(null, 25) // m_maxDataLength '25'
            .setIntegrationAttributes("name,HistoryInterval|filterable,"
              + "true|orderable,true|sourceSchema,Projwbs|notNull," + "false"),

      new FieldDef(
          6,            // m_fieldDefIndex
          FLD_HistoryLevel, // m_fieldName
          "=project.HIST_LEVEL", // m_source
          4011, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "HistoryLevel").setDefaultValue(HistoryLevel
            .getHistoryLevel("hl_none").toString(), null).setLengthRanges(null, 10) // m_maxDataLength '10'
            .setIntegrationAttributes("name,HistoryLevel|filterable,true|"
              + "orderable,true|sourceSchema,Projwbs|notNull,false"),

      new FieldDef(
          7,            // m_fieldDefIndex
          FLD_StatusReviewerId, // m_fieldName
          FLD_WbsId,    // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.CALC, null)
            .setIntegrationAttributes("name,StatusReviewerObjectId|"
              + "sourceSchema,Projwbs"),

      new FieldDef(
          8,            // m_fieldDefIndex
          FLD_StatusReviewerName, // m_fieldName
          FLD_WbsId,    // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.CALC, null).setIntegrationAttributes(
          "name,StatusReviewerName|sourceSchema," + "Projwbs"),

      new FieldDef(
          9,            // m_fieldDefIndex
          FLD_StatusUpdateFlag, // m_fieldName
          "=project.control_updates_flag", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("name,AllowStatusReview|"
            + "filterable,true|orderable,true|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          10,           // m_fieldDefIndex
          FLD_ReviewRequiredFlag, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("false", null).setIntegrationAttributes(
          "name,ActivityDefaultReviewRequired|" + "filterable,false|"
            + "orderable,false|sourceSchema,Projwbs" + "|notNull,true|"
            + "supportsEventing,false").setODS("exposed,false"),

      new FieldDef(
          11,           // m_fieldDefIndex
          FLD_TeamMemberAssignmentType, // m_fieldName
          "ProjectSet", // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 32).setIntegrationAttributes(
          "name,TeamMemberAssignmentOption|" + "filterable,false|"
            + "orderable,false|sourceSchema,Projwbs" + "|notNull,true|"
            + "supportsEventing,false").setODS("exposed,false"),

      new FieldDef(
          12,           // m_fieldDefIndex
          FLD_TeamMemberAssignmentFields, // m_fieldName
          "ProjectSet", // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 512).setIntegrationAttributes(
          "name,TeamMemberResourceAssignmentFields|"
            + "filterable," + "false|orderable,false|sourceSchema,"
            + "Projwbs|notNull,true|supportsEventing,false").setODS("exposed,false"),

      new FieldDef(
          13,           // m_fieldDefIndex
          FLD_TeamMemberActivityFields, // m_fieldName
          "ProjectSet", // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 512).setIntegrationAttributes(
          "name,TeamMemberActivityFields|filterable,"
              + "false|orderable,false|sourceSchema," + "Projwbs"
              + "|notNull,true|supportsEventing,false").setODS("exposed,false"),

      new FieldDef(
          14,           // m_fieldDefIndex
          FLD_TeamMemberReadOnlyActivityFields, // m_fieldName
          "ProjectSet", // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 512).setIntegrationAttributes(
          "name,TeamMemberReadOnlyActivityFields|"
            + "filterable,false|orderable,false|sourceSchema," + "Projwbs"
            + "|notNull,true|supportsEventing,false").setODS("exposed,false"),

      new FieldDef(
          15,           // m_fieldDefIndex
          FLD_TeamMemberViewableFields, // m_fieldName
          "ProjectSet", // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 512).setIntegrationAttributes(
          "name,TeamMemberViewableFields|filterable,"
            + "false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true|supportsEventing,false").setODS("exposed,false"),

      new FieldDef(
          16,           // m_fieldDefIndex
          FLD_TeamMemberStepUDFViewableFields, // m_fieldName
          "ProjectSet", // m_source
          4010,         // m_fieldType
          FieldAccess.None, // m_access
          false, false, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 512).setIntegrationAttributes(
          "name,TeamMemberStepUDFViewableFields|"
            + "filterable,false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true|supportsEventing,false").setODS("exposed,false"),

      new FieldDef(
          17,           // m_fieldDefIndex
          FLD_TeamMemberAddDelSteps, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true,    // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberStepsAddDeletable|"
            + "filterable,false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          18,           // m_fieldDefIndex
          FLD_TeamMemberUpdateNotebooksFlag, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true,    // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberCanUpdateNotebooks|"
            + "filterable,false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          19,           // m_fieldDefIndex
          FLD_TeamMemberAddActualUnitsFlag, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberAddNewActualUnits|"
            + "filterable,false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          20,           // m_fieldDefIndex
          FLD_TeamMemberStatusOtherResourceFlag, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberCanStatusOtherResources|"
            + "filterable,false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          21,           // m_fieldDefIndex
          FLD_TeamMemberDisplayPlannedUnitsFlag, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberDisplayPlannedUnits|"
            + "filterable,false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          22,           // m_fieldDefIndex
          FLD_TeamMemberDisplayTotalFloatFlag, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true,    // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberDisplayTotalFloatFlag|"
            + "filterable,false|orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          23,           // m_fieldDefIndex
          FLD_TeamMemberDisplayBaselineDatesFlag, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberDisplayBaselineDatesFlag|"
            + "filterable,false|" + "orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          24,           // m_fieldDefIndex
          FLD_TeamMemberIncludePrimaryResources, // m_fieldName
          "ProjectSet", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          true, true,    // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setIntegrationAttributes(
          "name,TeamMemberIncludePrimaryResources|"
            + "filterable,false|" + "orderable,false|sourceSchema,Projwbs"
            + "|notNull,true"),

      new FieldDef(
          25,           // m_fieldDefIndex
          FLD_ResourceId, // m_fieldName
          "=project.rsrc_id", // m_source
          4006,         // m_fieldType
          FieldAccess.None, // m_access
          false, false, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("name,OwnerResourceObjectId" + "|filterable,true|orderable,"
        + true + "|sourceSchema,Projwbs"),

      new FieldDef(
          26,           // m_fieldDefIndex
          FLD_ProjectLinkRemainingToPlanned, // m_fieldName
          "=project.rem_target_link_flag", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 1).setIntegrationAttributes(
          "name,LinkPlannedAndAtCompletionFlag|"
            + "filterable,true|orderable,true|sourceSchema,Projwbs"),

      new FieldDef(
          27,           // m_fieldDefIndex
          FLD_ProjectSetPlannedToRemaining, // m_fieldName
          "=project.reset_planned_flag", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 1).setIntegrationAttributes(
          "name,ResetPlannedToRemainingFlag|filterable,true|orderable,true|"
              + "sourceSchema,Projwbs"),

      new FieldDef(
          28,           // m_fieldDefIndex
          FLD_DriveActivityDatesDefault, // m_fieldName
          "=project.def_rollup_dates_flag", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 1).setIntegrationAttributes(
          "filterable,true|orderable,true|sourceSchema,Projwbs|name,AssignmentDefaultDrivingFlag"),

      new FieldDef(
          29,           // m_fieldDefIndex
          FLD_SummaryBaselineProjectId, // m_fieldName
          "=project.sum_base_proj_id", // m_source
          4006, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("name,CurrentBaselineProjectObjectId|filterable,true|"
            + "orderable,true|sourceSchema,Projwbs|" + "refersTo,BaselineProject"),

      new FieldDef(
          30,           // m_fieldDefIndex
          FLD_LastBaselineUpdateDate, // m_fieldName
          "=project.last_baseline_update_date", // m_source
          4001, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null),
      new FieldDef(
          31,           // m_fieldDefIndex
          FLD_ProjectOriginalId, // m_fieldName
          "=project.orig_proj_id", // m_source
          4006,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null),

      new FieldDef(
          32,           // m_fieldDefIndex
          FLD_SourceProjectId, // m_fieldName
          "=project.source_proj_id", // m_source
          4006, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,SourceProjectObjectId|filterable,true|"
            + "orderable,true|sourceSchema,Projwbs|className,"
            + "Project|access,ReadOnly").setODS("exposed,false"),

      new FieldDef(
          33,           // m_fieldDefIndex
          FLD_ProjectCalendarId, // m_fieldName
          "=project.clndr_id", // m_source
          4006, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,ActivityDefaultCalendarObjectId|filterable,true|orderable,"
            + true + "|sourceSchema,Projwbs").setODS("name," + "ActivityDefCalendarObjectId"),

      new FieldDef(
          34,           // m_fieldDefIndex
          FLD_ProjectCalendarName, // m_fieldName
          "=calendar.clndr_name", // m_source
          4010, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setAuxTables("project,calendar")
            .setIntegrationAttributes("name,ActivityDefaultCalendarName|"
                + "filterable,true|orderable,true|sourceSchema,Projwbs" + "|access,ReadOnly"),

      new FieldDef(
          35,           // m_fieldDefIndex
          FLD_ProjectCostAccountId, // m_fieldName
          "=project.acct_id", // m_source
          4006,         // m_fieldType
          FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,ActivityDefaultCostAccountObjectId|filterable,true|"
            + "orderable,true|sourceSchema,Projwbs"
            + "|refersTo,CostAccount").setODS("name,"
          + "ActivityDefCostAcctObjectId"),

      new FieldDef(
          36,           // m_fieldDefIndex
          FLD_ProjectFlag, // m_fieldName
          "=projwbs.proj_node_flag", // m_source
          4010, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 1),

      new FieldDef(
          37,           // m_fieldDefIndex
          FLD_ProjectProjectFlag, // m_fieldName
          "=project.project_flag", // m_source
          4010, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 1),

      new FieldDef(
          38,           // m_fieldDefIndex
          FLD_ProjwbsType, // m_fieldName
          "ProjectFlag, ProjectProjectFlag", // m_source
          4011, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "ProjwbsType").setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null),

      new FieldDef(
          39,           // m_fieldDefIndex
          FLD_Name,     // m_fieldName
          "=projwbs.wbs_name", // m_source
          4010, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 100) // m_maxDataLength '100'
            .setIntegrationAttributes(
                "exposed,true" + "|filterable,true|orderable,true" + "|sourceSchema,Projwbs"
                    + "|name,Name|notEmpty,true|notNull,true|supportsEventing,true"),

      new FieldDef(
          40,           // m_fieldDefIndex
          FLD_ShortName, // m_fieldName
          "=projwbs.wbs_short_name", // m_source
          4010, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 40),

      new FieldDef(
          41,           // m_fieldDefIndex
          FLD_ProjectShortName, // m_fieldName
          "=project.proj_short_name", // m_source
          4010, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 40) // m_maxDataLength '40'
            .setIntegrationAttributes(
                "name,Id|lengthConstraint,MaxProjectIdLength|filterable,true|orderable,"
                    + true + "|sourceSchema,Projwbs" + "|notEmpty,true|notNull,"
                    + true + "|supportsEventing,true"),

      new FieldDef(
          42,           // m_fieldDefIndex
          FLD_ObsId,    // m_fieldName
          "=projwbs.obs_id", // m_source
          4006, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,OBSObjectId|filterable,true|" + "orderable,true"
            + "|sourceSchema,Projwbs"),

      new FieldDef(
          43,           // m_fieldDefIndex
          FLD_ObsName,  // m_fieldName
          "=obs.obs_name", // m_source
          4010, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 100).setIntegrationAttributes(
          "filterable,true" + "|orderable,true|name,OBSName|access,"
            + "ReadOnly|" + "sourceSchema,Projwbs"),

      new FieldDef(
          44,           // m_fieldDefIndex
          FLD_SequenceNum, // m_fieldName
          "=projwbs.seq_num", // m_source
          4007,         // m_fieldType
          FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null),

      new FieldDef(
          45,           // m_fieldDefIndex
          FLD_IsScenario, // m_fieldName
          "=decode(project.orig_proj_id, project.proj_id, "
            + "'Y', 'N')", // m_source
          4017,         // m_fieldType
          FieldAccess.ReadOnly, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null),

      new FieldDef(
          46,           // m_fieldDefIndex
          FLD_Guid,     // m_fieldName
          "=projwbs.guid", // m_source
          4010, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 22).setIntegrationAttributes(
          "filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs"),

      new FieldDef(
          47,           // m_fieldDefIndex
          FLD_SummaryDataFlag, // m_fieldName
          "=projwbs.sum_data_flag", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null) // m_defaultValue
            .setLengthRanges(null, 1).setIntegrationAttributes(
              "name,ContainsSummaryData|filterable,true|" + "orderable," + true
                  + "|sourceSchema,Projwbs|access,ReadOnly"),

      new FieldDef(
          48,           // m_fieldDefIndex
          FLD_ProjectSumOnlyFlag, // m_fieldName
          "=project.sum_only_flag", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null) // m_defaultValue
            .setLengthRanges(null, 1),

      new FieldDef(
          49,           // m_fieldDefIndex
          FLD_ProjectLastRecalcDate, // m_fieldName
          "=project.last_recalc_date", // m_source
          4001, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.MAX, null),

      new FieldDef(
          50,           // m_fieldDefIndex
          FLD_StatusCode, // m_fieldName
          "=projwbs.status_code", // m_source
          4011, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "StatusCode").setDefaultValue(StatusCode.getStatusCode("ws_open").toString(), null).setLengthRanges(
          null, 20) // m_maxDataLength '20'
          .setIntegrationAttributes("name,Status|"
            + "filterable,true|orderable,true|sourceSchema,Projwbs"
            + "|enumType,ProjectStatus"),

      new FieldDef(
          51,           // m_fieldDefIndex
          FLD_IntegratedWbs, // m_fieldName
          "=projwbs.intg_wbs", // m_source
          4009,         // m_fieldType
          FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setLengthRanges(null, 1).setIntegrationAttributes(
          "name,IntegratedWBS|filterable," + true + "|orderable,"
            + true + "|sourceSchema,Projwbs|notNull,true"),

      new FieldDef(
          52,           // m_fieldDefIndex
          FLD_PhaseId,  // m_fieldName
          "=projwbs.phase_id", // m_source
          4006, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("name,WBSCategoryObjectId|"
          + "filterable,true|" + "orderable,true|sourceSchema," + "Projwbs"
          + "|refersTo,WBSCategory"),

      new FieldDef(
          53,           // m_fieldDefIndex
          FLD_ReviewType, // m_fieldName
          "=projwbs.review_type", // m_source
          4011, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "ReviewStatusType") // m_enumClassName
            .setLengthRanges(null, 20) // m_maxDataLength '20'
            .setIntegrationAttributes("name,ReviewType|exposed,"
              + true + "|" + "filterable,true|orderable,true|"
              + "sourceSchema,Projwbs" + "|enumType,ReviewStatusType"),

      new FieldDef(
          54,           // m_fieldDefIndex
          FLD_ProjectDefaultQuantityType, // m_fieldName
          "=project.def_qty_type", // m_source
          4011, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "UnitType").setDefaultValue(UnitType.getUnitType("qt_hour").toString(), null) // m_enumClassName
            .setLengthRanges(null, 24) // m_maxDataLength '24'
            .setIntegrationAttributes("name,DefaultPriceTimeUnits|"
              + "filterable,true|orderable,true|" + "sourceSchema,Projwbs"),

      new FieldDef(
          55,           // m_fieldDefIndex
          FLD_CurrentBudget, // m_fieldName
          "OriginalBudget, " + FLD_WbsId, // m_source
          4002, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|"
          + "sourceSchema,Projwbs|name,CurrentBudget"),

      new FieldDef(
          56,           // m_fieldDefIndex
          FLD_DistributedCurrentBudget, // m_fieldName
          FLD_WbsId,    // m_source
          4002, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|"
          + "sourceSchema,Projwbs|name,DistributedCurrentBudget"),

      new FieldDef(
          57,           // m_fieldDefIndex
          FLD_IndependentETCTotalCost, // m_fieldName
          "=projwbs.indep_remain_total_cost", // m_source
          4002, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|"
          + "name,IndependentETCTotalCost"),

      new FieldDef(
          58,           // m_fieldDefIndex
          FLD_IndependentETCLaborUnits, // m_fieldName
          "=projwbs.indep_remain_work_qty", // m_source
          4003, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|"
          + "name,IndependentETCLaborUnits"),

      new FieldDef(
          59,           // m_fieldDefIndex
          FLD_OriginalBudget, // m_fieldName
          "=projwbs.orig_cost", // m_source
          4002, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable," + true
            + "|orderable," + true + "|sourceSchema,Projwbs|" + "name,OriginalBudget"),

      new FieldDef(
          60,           // m_fieldDefIndex
          FLD_TotalBenefitPlan, // m_fieldName
          FLD_WbsId,    // m_source
          4002, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|"
          + "sourceSchema,Projwbs|name,TotalBenefitPlan"),

      new FieldDef(
          61,           // m_fieldDefIndex
          FLD_TotalBenefitPlanTally, // m_fieldName
          FLD_WbsId,    // m_source
          4002, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|"
          + "sourceSchema,Projwbs|name,TotalBenefitPlanTally"),

      new FieldDef(
          62,           // m_fieldDefIndex
          FLD_TotalSpendingPlan, // m_fieldName
          FLD_WbsId,    // m_source
          4002, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|"
          + "sourceSchema,Projwbs|name,TotalSpendingPlan"),

      new FieldDef(
          63,           // m_fieldDefIndex
          FLD_TotalSpendingPlanTally, // m_fieldName
          FLD_WbsId,    // m_source
          4002, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|"
          + "sourceSchema,Projwbs|name,TotalSpendingPlanTally"),

      new FieldDef(
          64,           // m_fieldDefIndex
          FLD_StartDate, // m_fieldName
          FLD_RemainingStart + ", " + FLD_ActualStart + ", " + FLD_ProjectPlannedStart, // m_source
          4015, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.CALC,
          FLD_RemainingStart + ", " + FLD_ActualStart + ", "
            + FLD_ProjectPlannedStart).setIntegrationAttributes(
          "filterable,false|orderable,false|sourceSchema,Projwbs|"
            + "access,ReadOnly|name,StartDate"),

      new FieldDef(
          65,           // m_fieldDefIndex
          FLD_FinishDate, // m_fieldName
          FLD_RemainingFinish + ", " + FLD_ActualFinish, // m_source
          4016, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.CALC,
          FLD_RemainingFinish + ", " + FLD_ActualFinish).setIntegrationAttributes(
          "filterable,false|orderable,false|sourceSchema," + "Projwbs"
            + "|access,ReadOnly|name,FinishDate"),

      new FieldDef(
          66,           // m_fieldDefIndex
          FLD_ProjectScore, // m_fieldName
          FLD_ProjwbsType + "," + FLD_ProjectId + "," + FLD_WbsId + ",SelectedCodesAssigned", // m_source
          4007, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.AVG,null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|"
          + "name,OverallProjectScore"),

      new FieldDef(
          67,           // m_fieldDefIndex
          FLD_WBSSpread, // m_fieldName
          "SpreadData", // m_source
          4022, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase)
          .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectSpread|"
          + "spreadDefinition,WBSSpreadDef|primarySpread," + true)
          .setODS("exposed,false"),

      new FieldDef(
          68,           // m_fieldDefIndex
          FLD_ProjectResourceSpread, // m_fieldName
          FLD_ProjectId, // m_source
          1111, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setSpreadInfo(SpreadType.Summarized,SpreadCategory.ByResource)
              .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectResourceSpread|"
        + "spreadDefinition,SummaryAssignmentSpreadFieldProvider"),

      new FieldDef(
          69,           // m_fieldDefIndex
          FLD_ResourceAssignmentCBSSpread, // m_fieldName
          FLD_ProjectId + "," + FLD_ProjectOriginalId + "," + FLD_Name, // m_source
          1111, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setSpreadInfo(SpreadType.Summarized,SpreadCategory.ByResourceCBS)
          .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,"
              + "Projwbs" + "|access,ReadOnly|name,ResourceAssignmentCBSSpread|spreadDefinition,ResourceAssignmentCBSSpreadFieldProvider"),

      new FieldDef(
          70,           // m_fieldDefIndex
          FLD_ExpenseCategoryCBSSpread, // m_fieldName
          FLD_ProjectId + "," + FLD_ProjectOriginalId + "," + FLD_Name, // m_source
          1111, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setSpreadInfo(SpreadType.Summarized,SpreadCategory.ByExpenseCategoryCBS)
          .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,"
          + "Projwbs" + "|access,ReadOnly|name,ExpenseCategoryCBSSpread|"
          + "spreadDefinition,ExpenseCategoryCBSSpreadFieldProvider"),

      new FieldDef(
          71,           // m_fieldDefIndex
          FLD_ProjectRoleSpread, // m_fieldName
          FLD_ProjectId, // m_source
          1111,         // m_fieldType
          FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setSpreadInfo(SpreadType.Summarized,SpreadCategory.ByRole)
          .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema," + "Projwbs"
        + "|access,ReadOnly|name,ProjectRoleSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider").setODS(
          "exposed,false"),

      new FieldDef(
          72,           // m_fieldDefIndex
          FLD_AnticipatedFinish, // m_fieldName
          "=projwbs.anticip_end_date", // m_source
          4016, FieldAccess.Full, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|"
            + "name,AnticipatedFinishDate|isActual,"+ true),

      new FieldDef(
          73,           // m_fieldDefIndex
          FLD_AnticipatedStart, // m_fieldName
          "=projwbs.anticip_start_date", // m_source
          4015, FieldAccess.Full, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|"
            + "name,AnticipatedStartDate|isActual,"+ true),

      new FieldDef(
          74,           // m_fieldDefIndex
          FLD_EarnedValueComputeType, // m_fieldName
          "=projwbs.ev_compute_type", // m_source
          4011, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "EarnedValueComputeType") // m_enumClassName
          .setDefaultValue(EarnedValueComputeType
            .getEarnedValueComputeType("ec_cmp_pct")
            .toString(), null).setLengthRanges(null, 20) // m_maxDataLength
            .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,"
              + "Projwbs|name,EarnedValueComputeType"),

      new FieldDef(
          75,           // m_fieldDefIndex
          FLD_EarnedValueETCComputeType, // m_fieldName
          "=projwbs.ev_etc_compute_type", // m_source
          4011, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "EarnedValueETCComputeType") // m_enumClassName
          .setDefaultValue(EarnedValueETCComputeType
            .getEarnedValueETCComputeType(
              "ee_rem_hr")
            .toString(), null).setLengthRanges(null, 20) // m_maxDataLength
            .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema," + "Projwbs"
        + "|name,EarnedValueETCComputeType"),

      new FieldDef(
          76,           // m_fieldDefIndex
          FLD_EarnedValueETCUserValue, // m_fieldName
          "=projwbs.ev_etc_user_value", // m_source
          4020, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("0", null).setValueRanges(FieldDef
            .parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs"
            + "|name,EarnedValueETCUserValue"),

      new FieldDef(
          77,           // m_fieldDefIndex
          FLD_EarnedValueUserPercent, // m_fieldName
          "=projwbs.ev_user_pct", // m_source
          4012, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("0", null) // m_defaultValue
            .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,"
          + "Projwbs|name,EarnedValueUserPercent"),

      new FieldDef(
          78,           // m_fieldDefIndex
          FLD_ProjectDataDate, // m_fieldName
          FLD_ProjectLastRecalcDate + ", " + FLD_ProjectPlannedStart + ", " + FLD_ProjwbsType, // m_source
          4001, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,DataDate|filterable,false|orderable,false|"
            + "sourceSchema,Projwbs"),

      new FieldDef(
          79,           // m_fieldDefIndex
          FLD_ProjectPlannedStart, // m_fieldName
          "=project.plan_start_date", // m_source
          4015, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.MIN, null)
            .setIntegrationAttributes("name,PlannedStartDate|filterable,"
              + "true|orderable,true|sourceSchema,Projwbs"),

      new FieldDef(
          80,           // m_fieldDefIndex
          FLD_ProjectPlannedFinish, // m_fieldName
          "=project.plan_end_date", // m_source
          4016, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,MustFinishByDate|filterable,true"
            + "|orderable,true|sourceSchema,Projwbs"),

      new FieldDef(
          81,           // m_fieldDefIndex
          FLD_ProjectForecastStart, // m_fieldName
          "=project.fcst_start_date", // m_source
          4015, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "filterable,true|orderable,true|sourceSchema,"
            + "Projwbs|name,ProjectForecastStartDate"),

      new FieldDef(
          82,           // m_fieldDefIndex
          FLD_ProjectScheduledFinish, // m_fieldName
          "=project.scd_end_date", // m_source
          4016, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,ScheduledFinishDate|filterable,true|"
            + "orderable,true|sourceSchema,Projwbs"),

      new FieldDef(
          83,           // m_fieldDefIndex
          FLD_ProjectTaskCodePrefixFlag, // m_fieldName
          "=project.task_code_prefix_flag", // m_source
          4009, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", "p3ec\001Y").setLengthRanges(null, 1).setIntegrationAttributes(
          "name,ActivityIdBasedOnSelectedActivity|"
            + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS("name,"
          + "ActivityIdBasedOnSelActivity"),

      new FieldDef(
          84,           // m_fieldDefIndex
          FLD_ProjectAddedBy, // m_fieldName
          "=project.add_by_name", // m_source
          4010, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 255)
            .setIntegrationAttributes("name,AddedBy|filterable,"
              + true + "|orderable," + true + "|sourceSchema,"
              + "Projwbs"),

      new FieldDef(
          85,           // m_fieldDefIndex
          FLD_ProjectAddDate, // m_fieldName
          "=project.add_date", // m_source
          4001,         // m_fieldType
          FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,DateAdded|filterable,true|orderable," + true + "|"
            + "sourceSchema,Projwbs"),

      new FieldDef(
          86,           // m_fieldDefIndex
          FLD_ProjectCostQtyRecalcFlag, // m_fieldName
          "=project.cost_qty_recalc_flag", // m_source
          4009, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", null).setLengthRanges(null, 1).setIntegrationAttributes(
          "name,CostQuantityRecalculateFlag|"
            + "filterable,true|orderable,true|sourceSchema,Projwbs"),

      new FieldDef(
          87,           // m_fieldDefIndex
          FLD_ProjectActualPercentLinkFlag, // m_fieldName
          "=project.act_pct_link_flag", // m_source
          4009, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("N", "p3ec\001Y").setLengthRanges(null, 1).setIntegrationAttributes(
          "name,LinkPercentCompleteWithActual|"
            + "filterable,true|orderable,true|sourceSchema,Projwbs"),

      new FieldDef(
          88,           // m_fieldDefIndex
          FLD_ProjectPriority, // m_fieldName
          "=project.priority_num", // m_source
          4007, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("10", null)
            .setValueRanges(FieldDef.parseNumber("1"), FieldDef
              .parseNumber("100")).setIntegrationAttributes(
            "name,LevelingPriority|filterable,true|"
              + "orderable,true|sourceSchema,Projwbs|notNull,true"),

      new FieldDef(
          89,           // m_fieldDefIndex
          FLD_ProjectWebsiteURL, // m_fieldName
          "=project.proj_url", // m_source
          4010, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 200).setIntegrationAttributes("filterable,true|orderable,true"
            + "|sourceSchema,Projwbs|name,WebSiteURL"),

      new FieldDef(
          90,           // m_fieldDefIndex
          FLD_RateTypeDefault, // m_fieldName
          "=project.def_rate_type", // m_source
          4011, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "RateTypeDefault")
          .setDefaultValue(RateTypeDefault
            .getRateTypeDefault("cost_per_qty")
            .toString(), null).setLengthRanges(null, 14) // m_maxDataLength
            .setIntegrationAttributes("name,AssignmentDefaultRateType|filterable,"
              + true + "|orderable,true|sourceSchema,Projwbs" + "|enumType,DefaultRateType"),

      new FieldDef(
          91,           // m_fieldDefIndex
          FLD_ProjectRiskScore, // m_fieldName
          "ProjectRiskScore", // m_source
          4007, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes("name,RiskScore|filterable,"
          + "false|orderable,false|access,ReadOnly|" + "sourceSchema,Projwbs"),

      new FieldDef(
          92,           // m_fieldDefIndex
          FLD_ProjectRiskExposure, // m_fieldName
          "ProjectRiskExposure", // m_source
          4002, FieldAccess.ReadOnly, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "name,RiskExposure|filterable,false|"
            + "orderable,false|access,ReadOnly|sourceSchema," + "Projwbs"),

      new FieldDef(
          93,           // m_fieldDefIndex
          FLD_ProjectRiskLevel, // m_fieldName
          "ProjectRiskLevel", // m_source
          4011, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          "ProjectRiskLevel") // m_enumClassName
          .setDefaultValue(ProjectRiskLevel
            .getProjectRiskLevel("3").toString(), null).setIntegrationAttributes(
              "name,RiskLevel|filterable,"
                + "false|orderable,false|sourceSchema,Projwbs"),

      new FieldDef(
          94,           // m_fieldDefIndex
          FLD_ProjectStrategicPriority, // m_fieldName
          "=project.strgy_priority_num", // m_source
          4007, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("500", null).setValueRanges(FieldDef
            .parseNumber("1"), FieldDef.parseNumber("10000"))
            .setIntegrationAttributes("name,StrategicPriority|"
              + "filterable,true|orderable,true|sourceSchema," + "Projwbs"),

      new FieldDef(
          95,           // m_fieldDefIndex
          FLD_WebsiteRootDirectory, // m_fieldName
          "=project.web_local_root_path", // m_source
          4010, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setLengthRanges(null, 120)
            .setIntegrationAttributes("filterable,true|orderable,"
        + "true|sourceSchema,Projwbs|name,WebSiteRootDirectory"),

      new FieldDef(
          96,           // m_fieldDefIndex
          FLD_ProjectLastSummarizedDate, // m_fieldName
          "=project.last_tasksum_date", // m_source
          4001, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setRollupInfo(FieldRollupType.MAXNULL, null).setIntegrationAttributes(
          "name,LastSummarizedDate|filterable,true"
            + "|orderable," + true + "|access,ReadOnly|sourceSchema," + "Projwbs"),

      new FieldDef(
          97,           // m_fieldDefIndex
          FLD_SummarizedDataDate, // m_fieldName
          "=project.sum_data_date", // m_source
          4001, FieldAccess.None, // m_access
          false, false,  // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setIntegrationAttributes(
          "filterable,true|orderable,true|sourceSchema,"
            + "Projwbs|name,SummarizedDataDate|isActual," + true),

      new FieldDef(
          98,           // m_fieldDefIndex
          FLD_PxPublicationFlag, // m_fieldName
          "=project.px_enable_publication_flag", // m_source
          4009, FieldAccess.None, // m_access
          false, true,   // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("Y", null).setLengthRanges(null, 1).setIntegrationAttributes(
          "name,EnablePublication|" + "filterable,true|orderable,"
            + true + "|sourceSchema,Projwbs" + "|exposed," + true),

      new FieldDef(
          99,           // m_fieldDefIndex
          FLD_ProjectBatchSumFlag, // m_fieldName
          "=project.batch_sum_flag", // m_source
          4009, FieldAccess.None, // m_access
          false, true, // m_ODIOnly
          null,         // m_dateTimeZoneFieldName
          null).setDefaultValue("Y", null).setLengthRanges(null, 1).setIntegrationAttributes(
          "name,EnableSummarization|filterable,true|"
            + "orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            100,            // m_fieldDefIndex
            FLD_ProjectCheckoutFlag, // m_fieldName
            "=project.checkout_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true,   // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("N", null).setLengthRanges(null, 1).setIntegrationAttributes(
                "name,CheckOutStatus|"
                    + "filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            101,            // m_fieldDefIndex
            FLD_ProjectDefaultDurationType, // m_fieldName
            "=project.def_duration_type", // m_source
            4011, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            "DurationType").setDefaultValue(DurationType
                .getDurationType("dt_fixedrate").toString(), // m_defaultValue
                    "p3ec\001DT_FixedDUR2").setLengthRanges(null, 12) // m_maxDataLength '12'
                    .setIntegrationAttributes("name,ActivityDefaultDurationType|"
                        + "filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            102,            // m_fieldDefIndex
            FLD_ProjectDefaultPctCptType, // m_fieldName
            "=project.def_complete_pct_type", // m_source
            4011, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            "PercentCompleteType").setDefaultValue(PercentCompleteType
                .getPercentCompleteType("cp_drtn").toString(), null).setLengthRanges(null, 10) // m_maxDataLength '10'
                .setIntegrationAttributes("name,"
                    + "ActivityDefaultPercentCompleteType|filterable,true|orderable,"
                    + true + "|sourceSchema,Projwbs").setODS("name,ActivityDefaultPctCmpType"),

        new FieldDef(
            103,            // m_fieldDefIndex
            FLD_ProjectDefaultActivityType, // m_fieldName
            "=project.def_task_type", // m_source
            4011, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            "ActivityType").setDefaultValue(ActivityType
                .getActivityType("tt_task").toString(), null).setIntegrationAttributes(
                    "name,ActivityDefaultActivityType|"
                        + "filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            104,            // m_fieldDefIndex
            FLD_ProjectTaskCodePrefix, // m_fieldName
            "=project.task_code_prefix", // m_source
            4010, FieldAccess.None, // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("A", null) // m_defaultValue
                .setLengthRanges(null, 20) // m_maxDataLength '20'
                .setIntegrationAttributes("name,ActivityIdPrefix|" + "filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            105,            // m_fieldDefIndex
            FLD_ProjectTaskCodeBase, // m_fieldName
            "=project.task_code_base", // m_source
            4007, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("1000", null) // m_defaultValue
                .setIntegrationAttributes("name,ActivityIdSuffix|" + "filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            106,            // m_fieldDefIndex
            FLD_ProjectTaskCodeStep, // m_fieldName
            "=project.task_code_step", // m_source
            4007, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("10", null) // m_defaultValue
                .setIntegrationAttributes("name,ActivityIdIncrement|filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            107,            // m_fieldDefIndex
            FLD_ProjectRsrcMultiAssignFlag, // m_fieldName
            "=project.rsrc_multi_assign_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("Y", null).setLengthRanges(null, 1)
                .setIntegrationAttributes("name," + "ResourceCanBeAssignedToSameActivityMoreThanOnce|"
                    + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS("name," + "ResourceCanAssignToSameAct"),

        new FieldDef(
            108,          // m_fieldDefIndex
            FLD_ProjectAllowCompleteFlag, // m_fieldName
            "=project.allow_complete_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true, // m_ODIOnly
            null,         // m_dateTimeZoneFieldName
            null).setDefaultValue("Y", null).setLengthRanges(null, 1)
                .setIntegrationAttributes("name,PrimaryResourcesCanMarkActivitiesAsCompleted|"
                    + "filterable,true|" + "orderable,true|sourceSchema,Projwbs").setODS("name,"
                        + "PrimaryResCanMarkActsAsCmp"),

        new FieldDef(
            109,            // m_fieldDefIndex
            FLD_ProjAllowUpdateDatesFlag, // m_fieldName
            "=project.allow_update_date_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("Y", null).setLengthRanges(null, 1).setIntegrationAttributes(
                "name,PrimaryResourcesCanUpdateActivityDates|"
                    + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS(
                        "name,PrimaryResCanUpdateActDates"),

        new FieldDef(
            110,            // m_fieldDefIndex
            FLD_ProjectRsrcSelfAddFlag, // m_fieldName
            "=project.rsrc_self_add_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true, // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setLengthRanges(null, 1)
                .setIntegrationAttributes("name," + "ResourcesCanAssignThemselvesToActivities|"
                    + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS("name,"
                        + "ResourcesCanSelfAssignToActs"),

        new FieldDef(
            111,            // m_fieldDefIndex
            FLD_ProjectRsrcSelfAddOutAcsFlag, // m_fieldName
            "=project.rsrc_self_add_out_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true, // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setLengthRanges(null, 1).setIntegrationAttributes(
                "name,ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess|"
                    + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS("name,"
                        + "ResourcesCanSelfAssignToActsOutsideRMAccess"),

        new FieldDef(
            112,            // m_fieldDefIndex
            FLD_ProjectRsrcRoleMatchFlag, // m_fieldName
            "=project.rsrc_role_match_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setLengthRanges(null, 1)
                .setIntegrationAttributes("name,ResourcesCanStaffRoleAssignment|"
                    + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS("name,"
                        + "ResourcesCanStaffRoleAssignment"),

        new FieldDef(
            113,            // m_fieldDefIndex
            FLD_TeamMemberAssignmentProficiencyFlag, // m_fieldName
            "ProjectSet",   // m_source
            4009,           // m_fieldType
            FieldAccess.None, // m_access
            true, true,    // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("N", null) // m_defaultValue
                .setIntegrationAttributes(
                    "name,TeamMemberAssignmentProficiencyFlag|"
                        + "filterable,false|orderable,false|sourceSchema,Projwbs" + "|notNull,true"),

        new FieldDef(
            114,            // m_fieldDefIndex
            FLD_UnitPerTimeOvertimeFactor, // m_fieldName
            "ProjectSet",   // m_source
            4010, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setLengthRanges(null, 200)
                .setIntegrationAttributes(
                    "name,UnitPerTimeOvertimeFactor|"
                        + "filterable,false|orderable,false|sourceSchema,Projwbs").setODS("exposed,false"),

        new FieldDef(
            115,            // m_fieldDefIndex
            FLD_PricePerUnit, // m_fieldName
            "ProjectSet",   // m_source
            4010, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setLengthRanges(null, 200)
                .setIntegrationAttributes("name,PricePerUnit|" + "filterable,false|orderable,false|sourceSchema,Projwbs").setODS(
                    "exposed,false"),

        new FieldDef(
            116,            // m_fieldDefIndex
            FLD_ProjectChngEffCmpPctFlag, // m_fieldName
            "=project.chng_eff_cmp_pct_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("N", null)
                .setLengthRanges(null, 1)
                .setIntegrationAttributes("name,ResourcesCanEditAssignmentPercentComplete|"
                    + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS("name,"
                        + "ResourcesCanEditAsgnmtPctCmp"),

        new FieldDef(
            117,            // m_fieldDefIndex
            FLD_RsrcCanMarkAssgAsCompleted, // m_fieldName
            "=project.ts_rsrc_mark_act_finish_flag", // m_source
            4009,           // m_fieldType
            FieldAccess.None, // m_access
            false, true,   // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
        .setDefaultValue("N", null).setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanMarkAssignmentAsCompleted|"
             +"filterable,true|orderable,true|sourceSchema,Projwbs")
        .setODS("exposed,false"),

        new FieldDef(
            118,            // m_fieldDefIndex
            FLD_RsrcCanViewInactiveActv,    // m_fieldName
            "=project.ts_rsrc_vw_inact_actv_flag", // m_source
            4009, FieldAccess.None,  // m_access
            false, true,   // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
        .setDefaultValue("N", null).setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanViewInactiveActivities|"
             +"filterable,true|orderable,true|sourceSchema,Projwbs")
        .setODS("exposed,false"),

        new FieldDef(
            119,            // m_fieldDefIndex
            FLD_AnnualDiscountRate, // m_fieldName
            "=projwbs.ann_dscnt_rate_pct", // m_source
            4020, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setValueRanges(FieldDef.parseNumber("0"), FieldDef
                .parseNumber("100")).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|"
                    + "name,AnnualDiscountRate"),

        new FieldDef(
            120,            // m_fieldDefIndex
            FLD_DiscountApplicationPeriod, // m_fieldName
            "=projwbs.dscnt_period_type", // m_source
            4011, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            "DiscountApplicationPeriod") // m_enumClassName
                .setDefaultValue(DiscountApplicationPeriod
                    .getDiscountApplicationPeriod(
                        "month").toString(), null).setLengthRanges(null, 20) // m_maxDataLength '20'
                        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|"
                            + "name,DiscountApplicationPeriod"),

        new FieldDef(
            121,            // m_fieldDefIndex
            FLD_ProjectMaxWBSSumLevel, // m_fieldName
            "=project.wbs_max_sum_level", // m_source
            4007, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("2", null) // m_defaultValue
                .setValueRanges(FieldDef.parseNumber("0"), FieldDef
                    .parseNumber("50")).setIntegrationAttributes("name,SummarizeToWBSLevel|"
                        + "filterable,true|orderable,true" + "|sourceSchema,Projwbs"),

        new FieldDef(
            122,            // m_fieldDefIndex
            FLD_ProjectSummaryAssignmentLevel, // m_fieldName
            "=project.sum_assign_level", // m_source
            4011, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            "SummaryAssignmentLevel") // m_enumClassName
                .setDefaultValue(SummaryAssignmentLevel
                    .getSummaryAssignmentLevel("sl_taskrsrc")
                    .toString(), null).setLengthRanges(null, 12) // m_maxDataLength
                    .setIntegrationAttributes("name,SummaryLevel|filterable,true|orderable,true|sourceSchema,Projwbs"
                        + "|enumType,SummaryLevel").setODS("exposed,false"),

        new FieldDef(
            123,            // m_fieldDefIndex
            FLD_ProjectUsageSpreadAssignLevel, // m_fieldName
            "=project.publish_spread_assign_level", // m_source
            4011, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            "SummaryAssignmentLevel") // m_enumClassName
                .setDefaultValue(
                    SummaryAssignmentLevel
                        .getSummaryAssignmentLevel(
                            "sl_taskrsrc")
                        .toString(), null).setLengthRanges(null, 12) // m_maxDataLength
                        .setIntegrationAttributes("name,PublishLevel|filterable,"
                            + true + "|orderable,true|sourceSchema," + "Projwbs"
                            + "|enumType,SummaryLevel").setODS("exposed," + false),

        new FieldDef(
            124,            // m_fieldDefIndex
            FLD_ProjectNameSepChar, // m_fieldName
            "=project.name_sep_char", // m_source
            4010, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue(".", null) // m_defaultValue
                .setLengthRanges(null, 2) // m_maxDataLength '2'
                .setIntegrationAttributes("name,WBSCodeSeparator|filterable,true|orderable,"
                    + true + "|sourceSchema,Projwbs"),

        new FieldDef(
            125,            // m_fieldDefIndex
            FLD_ProjectFiscalYearStartMonthNum, // m_fieldName
            "=project.fy_start_month_num", // m_source
            4007, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("1", null) // m_defaultValue
                .setIntegrationAttributes("name," + "FiscalYearStartMonth|filterable,true|orderable,true" + "|sourceSchema,Projwbs"),

        new FieldDef(
            126,            // m_fieldDefIndex
            FLD_ProjectCriticalDrtnHrCnt, // m_fieldName
            "=project.critical_drtn_hr_cnt", // m_source
            4004, FieldAccess.None, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("0", null) // m_defaultValue
                .setIntegrationAttributes(
                    "name,CriticalActivityFloatLimit"
                        + "|filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            127,            // m_fieldDefIndex
            FLD_ProjectCriticalPathType, // m_fieldName
            "=project.critical_path_type", // m_source
            4011, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            "CriticalActivityPathType") // m_enumClassName
                .setDefaultValue(CriticalActivityPathType
                    .getCriticalActivityPathType(
                        "ct_totfloat").toString(), null)
                        .setLengthRanges(null, 12) // m_maxDataLength '12'
                        .setIntegrationAttributes("name," + "CriticalActivityPathType|filterable,true|orderable"
                            + ",true|sourceSchema,Projwbs"),

        new FieldDef(
            128,            // m_fieldDefIndex
            FLD_ProjectPhysicalPctCptUseSteps, // m_fieldName
            "=project.step_complete_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("N", null).setLengthRanges(null, 1)
                .setIntegrationAttributes(
                    "name,ActivityPercentCompleteBasedOnActivitySteps|"
                        + "filterable,true|orderable,true|sourceSchema,Projwbs").setODS("name,"
                            + "ActivityPctCmpBasedOnSteps"),

        new FieldDef(
            129,            // m_fieldDefIndex
            FLD_ProjectDefaultCostPerQty, // m_fieldName
            "=project.def_cost_per_qty", // m_source
            4002, FieldAccess.ServerOnly, // m_access
            false, false,  // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("0", null) // m_defaultValue
                .setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes(
                    "name,ActivityDefaultPricePerUnit|" + "filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            130,            // m_fieldDefIndex
            FLD_ProjectAddActualToRemaining, // m_fieldName
            "=project.add_act_remain_flag", // m_source
            4009, FieldAccess.None, // m_access
            false, true,   // m_ODIOnly
            null,           // m_dateTimeZoneFieldName
            null).setDefaultValue("Y", "p3ec\001N").setLengthRanges(null, 1)
                .setIntegrationAttributes("name,AddActualToRemaining|" + "filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            131,            // m_fieldDefIndex
            FLD_ProjectActualThisPeriod, // m_fieldName
            "=project.act_this_per_link_flag", // m_source
            4009,           // m_fieldType
            FieldAccess.None, // m_access
            false, true,   // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setDefaultValue("Y", null)
            .setLengthRanges(null, 1)
            .setIntegrationAttributes(
                "name,LinkActualToActualThisPeriod|"
                    +"filterable,true|orderable,true|sourceSchema,Projwbs"),

        new FieldDef(
            132,        // m_fieldDefIndex
            FLD_CurrentVariance,    // m_fieldName
            "CurrentBudget,TotalSpendingPlan",  // m_source
            4002,       // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,   // m_fieldFlags
            null,       // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "filterable,false|orderable,false"
                    +"|access,ReadOnly|sourceSchema,Projwbs|name,CurrentVariance"),

        new FieldDef(
            133,        // m_fieldDefIndex
            FLD_UndistributedCurrentVariance,   // m_fieldName
            "TotalSpendingPlan,TotalSpendingPlanTally", // m_source
            4002,       // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false,false,   // m_fieldFlags
            null,       // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "filterable,false|orderable,false"
                    +"|access,ReadOnly|sourceSchema,Projwbs|name,UndistributedCurrentVariance"),

        new FieldDef(
            134,                // m_fieldDefIndex
            FLD_UnallocatedBudget,  // m_fieldName
            "CurrentBudget,DistributedCurrentBudget",   // m_source
            4002,           // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "filterable,false|orderable,false"
                    +"|access,ReadOnly|sourceSchema,Projwbs|name,UnallocatedBudget"),

        new FieldDef(
                135,                // m_fieldDefIndex
                FLD_ProposedBudget, // m_fieldName
                "OriginalBudget, WbsId" ,    // m_source
                4002,           // m_fieldType
                FieldAccess.ReadOnly, // m_access
                false, false,  // m_fieldFlags
                null,           // m_dateTimeZoneFieldName
                null)
                .setIntegrationAttributes(
                    "filterable,false|orderable,false"
                        +"|access,ReadOnly|sourceSchema,Projwbs|name,ProposedBudget"),

        new FieldDef(
                136,            // m_FieldDefIndex
                FLD_ProjectedBudgetVariance,    // m_fieldName
                "EstimatedTotalCostAC,CurrentBudget",   // m_source
                4002,           // m_fieldType,
                FieldAccess.None,   // m_access
                false, false,  // m_fieldFlags
                null,           // m_dateTimeZoneFieldName
                null)
                .setRollupInfo(FieldRollupType.CALC,
                               "EstimatedTotalCostAC,CurrentBudget"),

        new FieldDef(
            137,
            FLD_ActualCostACWP, // m_fieldName
            "=sumtask.act_work_cost"+
            "+sumtask.act_equip_cost"+
            "+sumtask.act_mat_cost"+
            "+sumtask.act_expense_cost",   // m_source
            4002,           // m_fieldType,
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualValueByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
            .setODS(
                "name,SumActualValueByCost"),

        new FieldDef(
            138,
            FLD_PlannedValueCostBCWS,   // m_fieldName
            "=sumtask.bcws",    // m_source
            4002,           // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryPlannedValueByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
           .setODS(
                "name,SumPlannedValueByCost"),

        new FieldDef(
            139,            // m_fieldDefIndex
            FLD_EarnedValueCostBCWP,    // m_fieldName
            "=sumtask.bcwp",    // m_source
            4002,           // m_fieldType
            FieldAccess.ReadOnly, // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryEarnedValueByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
           .setODS(
                "name,SumEarnedValueByCost"),

        new FieldDef(
            140,    // m_fieldDefIndex
            FLD_CostPerformanceIndex,   // m_fieldName
            FLD_EarnedValueCostBCWP + ", "  // m_source
                    + FLD_ActualCostACWP,
            4020,   // m_fieldType
            FieldAccess.ReadOnly,       // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_EarnedValueCostBCWP + ", "
                                + FLD_ActualCostACWP)
            .setIntegrationAttributes(
                "name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
            .setODS(
                "name,SumCostPerfIndexByCost"),

        new FieldDef(
            141,    // m_fieldDefIndex
            FLD_ActualFinish,   // m_fieldName
            "=sumtask.act_end_date",    // m_source
            4016,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,       // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.MAXNULL, null)
            .setIntegrationAttributes(
                "name,SummaryActualFinishDate|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualFinishDate"),

        new FieldDef(
            142,    // m_fieldDefIndex
            FLD_RemainingFinish,    // m_fieldName
            "=sumtask.reend_date",  // m_source
            4016,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.MAX, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingFinishDate|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
              .setODS(
                  "name,SumRemainingFinishDate"),

        new FieldDef(
            143,    // m_fieldDefIndex
            FLD_BaselineCost,   // m_fieldName
            "=sumtask.base_work_cost"+
            "+sumtask.base_equip_cost"+
            "+sumtask.base_mat_cost"+
            "+sumtask.base_expense_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineTotalCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                 .setODS(
                    "name,SumBaselineTotalCost"),

        new FieldDef(
            144,        // m_fieldDefIndex
            FLD_BudgetAtCompletion,  // m_fieldName
            "=sumtask.base_work_cost"+
            "+sumtask.base_equip_cost"+
            "+sumtask.base_mat_cost"+
            "+sumtask.base_expense_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                    "name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs"
                        +"|group,Summary|access,ReadOnly")
                     .setODS(
                        "name,SumBudgetAtCompletionByCost"),

        new FieldDef(
            145,        // m_fieldDefIndex
            FLD_EstimateToComplete, // m_fieldName
            "=sumtask.etc", // m_source
            4002,   // m_fieldType,
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryEstimateToCompleteByCost|sourceSchema,"
                    +"Projwbs|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumETCByCost"),

        new FieldDef(
            146,        // m_fieldDefIndex
            FLD_BLLaborUnits,   // m_fieldName
            "=sumtask.base_work_qty",   // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                    "name,SummaryBaselineLaborUnits|sourceSchema,Projwbs"
                        +"|group,Summary|access,ReadOnly")
                     .setODS(
                        "name,SumBaselineLaborUnits"),

        new FieldDef(
            147,        // m_fieldDefIndex
            FLD_PlannedValueLaborUnits, // m_fieldName
            "=sumtask.sched_work_qty", // m_source
            4003,   // m_fieldType,
            FieldAccess.ReadOnly,   // m_access
            false,false,   // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryPlannedValueByLaborUnits|"
                    +"sourceSchema,Projwbs"
                    +"|group,Summary"
                    +"|access,ReadOnly")
                .setODS(
                    "name,SumPlannedValueByLaborUnits"),

        new FieldDef(
            148,        // m_fieldDefIndex
            FLD_EarnedValueLaborUnits, // m_fieldName
            "=sumtask.perfm_work_qty", // m_source
            4003, // m_fieldType,
            FieldAccess.ReadOnly, // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryEarnedValueByLaborUnits|"
                    +"sourceSchema,Projwbs"
                    +"|group,Summary"
                    +"|access,ReadOnly")
               .setODS(
                   "name,SumEarnedValueByLaborUnits"),

        new FieldDef(
            149,        // m_fieldDefIndex
            FLD_ActualLaborUnits,   // m_fieldName
            "=sumtask.act_work_qty",    // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualLaborUnits|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualLaborUnits"),

        new FieldDef(
            150,        // m_fieldDefIndex
            FLD_AtCompletionLaborUnits, // m_fieldName
            "=sumtask.act_work_qty + sumtask.remain_work_qty", // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumAtCompletionLaborUnits"),

        new FieldDef(
            151,        // m_fieldDefIndex
            FLD_AtCompletionNonlaborUnits, // m_fieldName
            "=sumtask.act_equip_qty + sumtask.remain_equip_qty", // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumAtCompletionNonLaborUnits"),

        new FieldDef(
            152,        // m_fieldDefIndex
            FLD_BLBudgetedNonlaborUnits,    // m_fieldName
            "=sumtask.base_equip_qty",  // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumBaselineNonLaborUnits"),

        new FieldDef(
            153,    // m_fieldDefIndex
            FLD_NonlaborUnitsVariance,  // m_fieldName
            "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumNonLaborUnitsVariance"),

        new FieldDef(
            154,    // m_fieldDefIndex
            FLD_LaborUnitsVariance,     // m_fieldName
            "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryLaborUnitsVariance|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumLaborUnitsVariance"),

        new FieldDef(
            155,        // m_fieldDefIndex
            FLD_ActualThisPeriodLaborCost,  // m_fieldName
            "=sumtask.act_this_per_work_cost",  // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualThisPeriodLaborCost"),

        new FieldDef(
            156,        // m_fieldDefIndex
            FLD_ActualThisPeriodLaborUnits, // m_fieldName
            "=sumtask.act_this_per_work_qty",   // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualThisPeriodLaborUnits"),

        new FieldDef(
            157,        // m_fieldDefIndex
            FLD_ActualThisPeriodNonLaborCost,   // m_fieldName
            "=sumtask.act_this_per_equip_cost", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualThisPeriodNonLaborCost|sourceSchema,"
                    +"Projwbs|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActThisPeriodNonLaborCost"),

        new FieldDef(
            158,                // m_fieldDefIndex
            FLD_ActualThisPeriodMaterialCost,   // m_fieldName
            "=sumtask.act_this_per_mat_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualThisPeriodMaterialCost|sourceSchema,"
                    +"Projwbs|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActThisPeriodMaterialCost"),

        new FieldDef(
            159,        // m_fieldDefIndex
            FLD_ActualThisPeriodNonLaborUnits,  // m_fieldName
            "=sumtask.act_this_per_equip_qty",  // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,"
                    +"Projwbs|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActThisPeriodNonLaborUnits"),

        new FieldDef(
            160,        // m_fieldDefIndex
            FLD_ActualThisPeriodCost,   // m_fieldName
            "=sumtask.act_this_per_work_cost"+
            "+sumtask.act_this_per_equip_cost"+
            "+sumtask.act_this_per_mat_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualThisPeriodCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualThisPeriodCost"),

        new FieldDef(
            161,        // m_fieldDefIndex
            FLD_LaborUnitsPercentComplete,  // m_fieldName
            FLD_ActualLaborUnits + ", " + FLD_RemainingLaborUnits,  // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_ActualLaborUnits + ", "
                                + FLD_RemainingLaborUnits)
            .setIntegrationAttributes(
                "name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumLaborUnitsPercentComplete"),

        new FieldDef(
            162,        // m_fieldDefIndex
            FLD_CostPercentOfBudget,    // m_fieldName
            FLD_ActualCostACWP + ", " + FLD_BaselineCost,   // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumCostPercentOfPlanned"),

        new FieldDef(
            163,    // m_fieldDefIndex
            FLD_BLStart,    // m_fieldName
            "=sumtask.base_start_date", // m_source
            4015,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.MIN, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineStartDate|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumBaseLineStartDate"),

        new FieldDef(
            164,                // m_fieldDefIndex
            FLD_BLFinish,   // m_fieldName
            "=sumtask.base_end_date",   // m_source
            4016,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.MAX, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineFinishDate|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
             .setODS(
                    "name,SumBaseLineFinishDate"),

        new FieldDef(
            165,    // m_fieldDefIndex
            FLD_RemainingDuration,  // m_fieldName
            "=sumtask.remain_drtn_hr_cnt",  // m_source
            4004,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_RemainingStart + ", "
                            + FLD_RemainingFinish)
            .setIntegrationAttributes(
                "name,SummaryRemainingDuration|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
            .setODS(
                "name,SumRemainingDuration"),

        new FieldDef(
            166,    // m_fieldDefIndex
            FLD_FinishDateVariance, // m_fieldName
            FLD_ProjectCalendarId + ", "
            + FLD_BLFinish + ", " + FLD_FinishDate, // m_source
            4004,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryFinishDateVariance|"
                    +"sourceSchema,Projwbs|access,ReadOnly|group,Summary")
             .setODS(
                    "name,SumFinishDateVariance"),

        new FieldDef(
            167,    // m_fieldDefIndex
            FLD_FinishDateVariancePercent,  // m_fieldName
            FLD_FinishDateVariance + ", "
            + FLD_BLDuration,   // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_FinishDateVariance + ", "
                            + FLD_BLDuration),

        new FieldDef(
            168,    // m_fieldDefIndex
            FLD_BLDuration, // m_fieldName
            "=sumtask.base_drtn_hr_cnt",    // m_source
            4004,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_BLStart + "," + FLD_BLFinish ) // calculate based on BLStart and BLFinish
            .setIntegrationAttributes(
                "name,SummaryBaselineDuration|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumBaseLineDuration"),

        new FieldDef(
            169,                // m_fieldDefIndex
            FLD_DurationPercentComplete,    // m_fieldName
            FLD_PlannedDuration + ", "
            + FLD_RemainingDuration,    // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_PlannedDuration + ", " + FLD_RemainingDuration)
            .setIntegrationAttributes(
                "name,SummaryDurationPercentComplete|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumDurationPercentComplete"),

        new FieldDef(
            170,    // m_fieldDefIndex
            FLD_ProgressFinishDate, // m_fieldName
            FLD_StartDate + ", "
            + FLD_FinishDate + ", "
            + FLD_DurationPercentComplete,  // m_source
            4016,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                    "name,SummaryProgressFinishDate|sourceSchema,Projwbs"
                        +"|group,Summary|access,ReadOnly")
              .setODS(
                  "name,SumProgressFinishDate"),

        new FieldDef(
            171,        // m_fieldDefIndex
            FLD_EstimateToCompleteLaborUnits,   // m_fieldName
            "=sumtask.etc_work_qty",    // m_source
            4003,   // m_fieldType,
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryEstimateToCompleteByLaborUnits|"
                    +"sourceSchema,"+"Projwbs"
                    +"|group,Summary|access,ReadOnly")
              .setODS(
                   "name,SumETCByLaborUnits"),

        new FieldDef(
            172,
            FLD_CostPerformanceIndexLaborUnits, // m_fieldName
            FLD_EarnedValueLaborUnits + ", "
            + FLD_ActualLaborUnits, // m_source
            4020,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_EarnedValueLaborUnits + ", "
                            + FLD_ActualLaborUnits)
            .setIntegrationAttributes(
                    "name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs"
                        +"|group,Summary|access,ReadOnly")
                .setODS(
                        "name,SumCostPerfIndexByLaborUnits"),

        new FieldDef(
            173,    // m_fieldDefIndex
            FLD_ScheduleVariance,   // m_fieldName
            "=sumtask.bcwp - sumtask.bcws", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumScheduleVarianceByCost"),

        new FieldDef(
            174,    // m_fieldDefIndex
            FLD_ScheduleVariancePercent,    // m_fieldName
            FLD_ScheduleVariance + ", "
            + FLD_PlannedValueCostBCWS, // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_ScheduleVariance + ", "
                            + FLD_PlannedValueCostBCWS)
            .setIntegrationAttributes(
                "name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumSchdVarianceIndexByCost"),

        new FieldDef(
            175,    // m_fieldDefIndex
            FLD_ScheduleVarianceLaborUnits, // m_fieldName
            "=sumtask.perfm_work_qty - sumtask.sched_work_qty", // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumSchdVarianceByLaborUnits"),

        new FieldDef(
            176,        // m_fieldDefIndex
            FLD_CostVariance,   // m_fieldName
            "=sumtask.bcwp"+
            "-(sumtask.act_work_cost"+
            "+sumtask.act_equip_cost"+
            "+sumtask.act_mat_cost"+
            "+sumtask.act_expense_cost)",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryCostVarianceByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumCostVarianceByCost"),

        new FieldDef(
            177,        // m_fieldDefIndex
            FLD_CostVariancePercent,    // m_fieldName
            FLD_CostVariance + ", "
            + FLD_EarnedValueCostBCWP,  // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_CostVariance + ", "
                            + FLD_EarnedValueCostBCWP)
            .setIntegrationAttributes(
                "name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumCostVarianceIndexByCost"),

        new FieldDef(
            178,        // m_fieldDefIndex
            FLD_CostVarianceLaborUnits, // m_fieldName
            "=sumtask.perfm_work_qty - sumtask.act_work_qty",   // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumCostVarianceByLaborUnits"),

        new FieldDef(
            179,        // m_fieldDefIndex
            FLD_SchedulePerformanceIndex,   // m_fieldName
            FLD_EarnedValueCostBCWP + ", "
            + FLD_PlannedValueCostBCWS, // m_source
            4020,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_EarnedValueCostBCWP + ", "
                            + FLD_PlannedValueCostBCWS)
            .setIntegrationAttributes(
                "name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumSchedulePerfIndexByCost"),

        new FieldDef(
            180,    // m_fieldDefIndex
            FLD_SchedPerfIndexLaborUnits,   // m_fieldName
            FLD_EarnedValueLaborUnits + ", "
            + FLD_PlannedValueLaborUnits,   // m_source
            4020,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_EarnedValueLaborUnits + ", "
                            + FLD_PlannedValueLaborUnits)
            .setIntegrationAttributes(
                "name,SummarySchedulePerformanceIndexByLaborUnits|"
                    +"sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                    .setODS(
                            "name,SumSchdPerfIndexByLaborUnits"),

        new FieldDef(
            181,    // m_fieldDefIndex
            FLD_EstimateAtCompletion,   // m_fieldName
            "=sumtask.act_work_cost"+
            "+sumtask.act_equip_cost"+
            "+sumtask.act_mat_cost"+
            "+sumtask.act_expense_cost"+
            "+sumtask.etc", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumEACByCost"),

        new FieldDef(
            182,        // m_fieldDefIndex
            FLD_EstimateAtCompletionLow,    // m_fieldName
            FLD_ActualLaborCost + ", "
            + FLD_ActualCostACWP + ", "
            + FLD_BaselineCost + ", "
            + FLD_EarnedValueCostBCWP + ", "
            + FLD_CostPerformanceIndex, // m_source
            4002,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setValueRanges(FieldDef.parseNumber("0"), null),

        new FieldDef(
            183,        // m_fieldDefIndex
            FLD_EstimateAtCompletionHigh,   // m_fieldName
            FLD_ActualLaborCost + ", "
            + FLD_ActualCostACWP + ", "
            + FLD_BaselineCost + ", "
            + FLD_EarnedValueCostBCWP + ", "
            + FLD_CostPerformanceIndex + ", "
            + FLD_SchedulePerformanceIndex, // m_source
            4002,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setValueRanges(FieldDef.parseNumber("0"), null),

        new FieldDef(
            184,                     // m_fieldDefIndex
            FLD_TotalCostHigh,       // m_fieldName
            "={ORA}" +
            "decode(sumtask.bcwp, 1, " +
            "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
            "((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*" +
            "(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
            "((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*" +
            "(sumtask.bcws/sumtask.bcwp))" +
            "{/ORA} {SS}" +
            "CASE sumtask.bcwp " +
            "WHEN 0 " +
            "THEN null " +
            "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
            "((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*" +
            "(sumtask.bcws/sumtask.bcwp) " +
            "END" +
            "{/SS}",                 // m_source
            4002,                    // m_fieldType
            FieldAccess.None,        // m_access
            false,                   // m_ODSOnly
            false,                   // m_ODIOnly
            null,                    // m_dateTimeZoneFieldName
            null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
            185,                    // m_fieldDefIndex
            FLD_TotalCostLow,        // m_fieldName
            "={ORA}" +
            "decode(sumtask.bcwp, 1, " +
            "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
            "(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, " +
            "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
            "(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)" +
            "{/ORA} {SS}" +
            "CASE sumtask.bcwp " +
            "WHEN 0 " +
            "THEN null " +
            "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
            "(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp " +
            "END" +
            "{/SS}",                 // m_source
            4002,                    // m_fieldType
            FieldAccess.None,        // m_access
            false,                   // m_ODSOnly
            false,                   // m_ODIOnly
            null,                    // m_dateTimeZoneFieldName
            null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
            186,                    // m_fieldDefIndex
            FLD_TotalCostHighPercent,// m_fieldName
            FLD_TotalCostHigh + "," + FLD_BaselineCost, // m_source
            4012,                     // m_fieldType
            FieldAccess.None,         // m_access
            false, false,  // m_fieldFlags
            null,                     // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(
                FieldRollupType.CALC,
                FLD_TotalCostHigh + "," + FLD_BaselineCost),

        new FieldDef(
            187,                    // m_fieldDefIndex
            FLD_TotalCostLowPercent,// m_fieldName
            FLD_TotalCostLow + "," + FLD_BaselineCost, // m_source
            4012,                     // m_fieldType
            FieldAccess.None,         // m_access
            false, false,  // m_fieldFlags
            null,                     // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(
                FieldRollupType.CALC,
                FLD_TotalCostLow + "," + FLD_BaselineCost),

        new FieldDef(
            188,        // m_fieldDefIndex
            FLD_EstimateAtCompletionLaborUnits, // m_fieldName
            "=sumtask.act_work_qty+sumtask.etc_work_qty",   // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryEstimateAtCompletionByLaborUnits|"
                    +"sourceSchema,"+"Projwbs"+"|group,Summary|access,ReadOnly")
                    .setODS(
                        "name,SumEACByLaborUnits"),

        new FieldDef(
            189,                            // m_fieldDefIndex
            FLD_EstimateAtCompletionLaborUnitsLow,  // m_fieldName
            FLD_ActualLaborUnits + ", "
            + FLD_BLLaborUnits + ", "
            + FLD_EarnedValueLaborUnits + ", "
            + FLD_CostPerformanceIndexLaborUnits,   // m_source
            4003,                       // m_fieldType
            FieldAccess.None,           // m_access
            false, false,           // m_fieldFlags
            null,                     // m_dateTimeZoneFieldName
            null)
            .setValueRanges(FieldDef.parseNumber("0"), null),

        new FieldDef(
            190,                            // m_fieldDefIndex
            FLD_EstimateAtCompletionLaborUnitsHigh, // m_fieldName
            FLD_ActualLaborUnits + ", "
            + FLD_BLLaborUnits + ", "
            + FLD_EarnedValueLaborUnits + ", "
            + FLD_CostPerformanceIndexLaborUnits + ", "
            + "SchedulePerformanceIndexLaborUnits",// m_source
            4003,                       // m_fieldType
            FieldAccess.None,           // m_access
            false, false,           // m_fieldFlags
            null,                     // m_dateTimeZoneFieldName
            null)
            .setValueRanges(FieldDef.parseNumber("0"), null),

        new FieldDef(
            191,        // m_fieldDefIndex
            FLD_ToCompletePerformanceIndex, // m_fieldName
            FLD_EarnedValueCostBCWP + ", "
            + FLD_BaselineCost + ", "
            + FLD_EstimateAtCompletion + ", "
            + FLD_ActualCostACWP,   // m_source
            4020,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_EarnedValueCostBCWP + ", "
                            + FLD_BaselineCost + ", "
                            + FLD_EstimateAtCompletion + ", "
                            + FLD_ActualCostACWP)
            .setIntegrationAttributes(
                "name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                    .setODS(
                            "name,SumToCompletePerfIndexByCost"),

        new FieldDef(
            192,                // m_fieldDefIndex
            FLD_ToCompletePerformanceIndexLaborUnits,   // m_fieldName
            FLD_ActualLaborUnits + ", "
            + FLD_BLLaborUnits + ", "
            + FLD_EarnedValueLaborUnits + ", "
            + FLD_EstimateAtCompletionLaborUnits,   // m_source
            4020,   // m_fieldType
            FieldAccess.None,           // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null),

        new FieldDef(
            193,        // m_fieldDefIndex
            FLD_VACLaborUnits,  // m_fieldName
            "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)",   // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryVarianceAtCompletionByLaborUnits|"
                    +"sourceSchema,"+"Projwbs"
                    +"|group,Summary|access,ReadOnly")
                    .setODS(
                        "name,SumVarAtCmpByLaborUnits"),

        new FieldDef(
            194,    // m_fieldDefIndex
            FLD_ActualStart,    // m_fieldName
            "=sumtask.act_start_date",  // m_source
            4015,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.MIN, null)
            .setIntegrationAttributes(
                "name,SummaryActualStartDate|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                    .setODS(
                        "name,SumActualStartDate"),

        new FieldDef(
            195,    // m_fieldDefIndex
            FLD_RemainingStart, // m_fieldName
            "=sumtask.restart_date",    // m_source
            4015,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.MIN, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingStartDate|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
            .setODS(
                "name,SumRemainingStartDate"),

        new FieldDef(
            196,        // m_fieldDefIndex
            FLD_ForecastStartDate,  // m_fieldName
            "ForecastDates",  // m_source
            4015,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "sourceSchema,Projwbs|access,ReadOnly|group,Summary|"
                + "name,ForecastStartDate"),

        new FieldDef(
            197,    // m_fieldDefIndex
            FLD_ForecastFinishDate, // m_fieldName
            "ForecastDates",  // m_source
            4016,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "sourceSchema,Projwbs|access,ReadOnly|group,Summary|"
                    + "name,ForecastFinishDate"),

        new FieldDef(
            198,                // m_fieldDefIndex
            FLD_ActualNonlaborUnits,    // m_fieldName
            "=sumtask.act_equip_qty",   // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualNonLaborUnits|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                    .setODS(
                        "name,SumActualNonLaborUnits"),

        new FieldDef(
            199,        // m_fieldDefIndex
            FLD_ActualLaborCost,    // m_fieldName
            "=sumtask.act_work_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualLaborCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
            .setODS(
                "name,SumActualLaborCost"),

        new FieldDef(
            200,        // m_fieldDefIndex
            FLD_ActualNonLaborCost, // m_fieldName
            "=sumtask.act_equip_cost",  // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualNonLaborCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualNonLaborCost"),

        new FieldDef(
            201,        // m_fieldDefIndex
            FLD_ActualMaterialCost, // m_fieldName
            "=sumtask.act_mat_cost",    // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualMaterialCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualMaterialCost"),

        new FieldDef(
            202,    // m_fieldDefIndex
            FLD_RemainingCost,  // m_fieldName
            "=sumtask.remain_work_cost"+
            "+sumtask.remain_equip_cost"+
            "+sumtask.remain_mat_cost"+
            "+sumtask.remain_expense_cost", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingTotalCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumRemainingTotalCost"),

        new FieldDef(
            203,    // m_fieldDefIndex
            FLD_RemainingNonlaborUnits, // m_fieldName
            "=sumtask.remain_equip_qty",    // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumRemainingNonLaborUnits"),

        new FieldDef(
            204,    // m_fieldDefIndex
            FLD_ActualExpenseCost,  // m_fieldName
            "=sumtask.act_expense_cost",    // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActualExpenseCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                    .setODS(
                        "name,SumActualExpenseCost"),

        new FieldDef(
            205,        // m_fieldDefIndex
            FLD_RemainingLaborUnits,    // m_fieldName
            "=sumtask.remain_work_qty", // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingLaborUnits|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                    .setODS(
                        "name,SumRemainingLaborUnits"),

        new FieldDef(
            206,    // m_fieldDefIndex
            FLD_EstimatedTotalCostAC,   // m_fieldName
            "=sumtask.act_work_cost"+
            "+sumtask.act_equip_cost"+
            "+sumtask.act_mat_cost"+
            "+sumtask.act_expense_cost"+
            "+sumtask.remain_work_cost"+
            "+sumtask.remain_equip_cost"+
            "+sumtask.remain_mat_cost"+
            "+sumtask.remain_expense_cost", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumAtCompletionTotalCost"),

        new FieldDef(
            207,    // m_fieldDefIndex
            FLD_RemainingLaborCost, // m_fieldName
            "=sumtask.remain_work_cost",    // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingLaborCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                    .setODS(
                        "name,SumRemainingLaborCost"),

        new FieldDef(
            208,    // m_fieldDefIndex
            FLD_RemainingNonLaborCost,  // m_fieldName
            "=sumtask.remain_equip_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumRemainingNonLaborCost"),

        new FieldDef(
            209,        // m_fieldDefIndex
            FLD_RemainingMaterialCost,  // m_fieldName
            "=sumtask.remain_mat_cost", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingMaterialCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumRemainingMaterialCost"
                ),

        new FieldDef(
            210,        // m_fieldDefIndex
            FLD_RemainingExpenseCost,   // m_fieldName
            "=sumtask.remain_expense_cost", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryRemainingExpenseCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumRemainingExpenseCost"
                ),

        new FieldDef(
            211,                // m_fieldDefIndex
            FLD_BaseExpenseCost,    // m_fieldName
            "=sumtask.base_expense_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineExpenseCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumBaseLineExpenseCost"
                ),

        new FieldDef(
            212,        // m_fieldDefIndex
            FLD_BaseLaborCost,  // m_fieldName
            "=sumtask.base_work_cost",  // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineLaborCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumBaselineLaborCost"
                ),

        new FieldDef(
            213,        // m_fieldDefIndex
            FLD_BaseNonLaborCost,   // m_fieldName
            "=sumtask.base_equip_cost", // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumBaseLineNonLaborCost"
                ),

        new FieldDef(
            214,        // m_fieldDefIndex
            FLD_BaseMaterialCost,   // m_fieldName
            "=sumtask.base_mat_cost",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineMaterialCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumBaseLineMaterialCost"
                ),

        new FieldDef(
            215,    // m_fieldDefIndex
            FLD_AtCompletionDuration,   // m_fieldName
            "=sumtask.total_drtn_hr_cnt",   // m_source
            4004,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "name,SummaryAtCompletionDuration|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumAtCompletionDuration"
                ),

        new FieldDef(
            216,                // m_fieldDefIndex
            FLD_DurationVariance,   // m_fieldName
            "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt",    // m_source
            4004,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "name,SummaryDurationVariance|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
            .setODS(
                "name,SumDurationVariance"
            ),

        new FieldDef(
            217,    // m_fieldDefIndex
            FLD_StartDateVariance,  // m_fieldName
            FLD_ProjectCalendarId + ", "
            + FLD_BLStart + ", "
            + FLD_StartDate,    // m_source
            4004,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "name,SummaryStartDateVariance|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumStartDateVariance"
                ),

        new FieldDef(
            218,        // m_fieldDefIndex
            FLD_ActivityCount,  // m_fieldName
            "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt",  // m_source
            4007,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryActivityCount|sourceSchema,"
                    +"Projwbs|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActivityCount"
                ),

        new FieldDef(
            219,                    // m_fieldDefIndex
            FLD_ActualCompletedActCount,// m_fieldName
            "=sumtask.complete_cnt",    // m_source
            4007,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryCompletedActivityCount|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumCompletedActivityCount"
                ),

        new FieldDef(
            220,        // m_fieldDefIndex
            FLD_ActualInProgressActCount,   // m_fieldName
            "=sumtask.active_cnt",  // m_source
            4007,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryInProgressActivityCount|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumInProgressActivityCount"
                ),

        new FieldDef(
            221,        // m_fieldDefIndex
            FLD_ActualNotStartedActCount,   // m_fieldName
            "=sumtask.notstarted_cnt",  // m_source
            4007,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryNotStartedActivityCount|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumNotStartedActivityCount"
                ),

        new FieldDef(
            222,        // m_fieldDefIndex
            FLD_BaselineCompletedActCount,  // m_fieldName
            "=sumtask.base_complete_cnt",   // m_source
            4007,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumBaseLineCompActivityCount"
                ),

        new FieldDef(
            223,            // m_fieldDefIndex
            FLD_BaselineInProgressActCount, // m_fieldName
            "=sumtask.base_active_cnt", // m_source
            4007,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumBLInProgressActivityCount"
                ),

        new FieldDef(
            224,            // m_fieldDefIndex
            FLD_BaselineNotStartedActCount, // m_fieldName
            "=sumtask.base_notstarted_cnt", // m_source
            4007,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumBaseLineNotStartedActCnt"
                ),

        new FieldDef(
            225,        // m_fieldDefIndex
            FLD_AtCompletionLaborCost,  // m_fieldName
            "=sumtask.remain_work_cost + sumtask.act_work_cost",    // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumAtCompletionLaborCost"
                ),

        new FieldDef(
            226,                // m_fieldDefIndex
            FLD_AtCompletionNonlaborCost,   // m_fieldName
            "=sumtask.remain_equip_cost + sumtask.act_equip_cost",  // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumAtCompletionNonLaborCost"
                ),

        new FieldDef(
            227,    // m_fieldDefIndex
            FLD_AtCompletionMaterialCost,   // m_fieldName
            "=sumtask.remain_mat_cost + sumtask.act_mat_cost",  // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumAtCompletionMaterialCost"
                ),

        new FieldDef(
            228,                // m_fieldDefIndex
            FLD_VarianceTotalCost,  // m_fieldName
            "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - " +
                  "(sumtask.act_work_cost"+
                  "+sumtask.act_equip_cost"+
                  "+sumtask.act_mat_cost"+
                  "+sumtask.act_expense_cost"+
                  "+sumtask.remain_work_cost"+
                  "+sumtask.remain_equip_cost"+
                  "+sumtask.remain_mat_cost"+
                  "+sumtask.remain_expense_cost)",   // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryTotalCostVariance|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumTotalCostVariance"
                ),

        new FieldDef(
            229,            // m_fieldDefIndex
            FLD_TotalFloat, // m_fieldName
            "=sumtask.total_float_hr_cnt",  // m_source
            4004,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setIntegrationAttributes(
                "name,SummaryTotalFloat|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumTotalFloat"
                ),

        new FieldDef(
            230,        // m_fieldDefIndex
            FLD_PerformancePercentComplete, // m_fieldName
            FLD_EarnedValueCostBCWP
                    + "," + FLD_BaselineCost,   // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_EarnedValueCostBCWP
                            + "," + FLD_BaselineCost)
            .setIntegrationAttributes(
                "name,SummaryPerformancePercentCompleteByCost|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                    "name,SumPerformancePercentComplete"),

        new FieldDef(
            231,// m_fieldDefIndex
            FLD_PerformancePercentCompleteDeprecated,   // m_fieldName
            FLD_EarnedValueCostBCWP
            + "," + FLD_BaselineCost,   // m_source
            4012,   // m_fieldType
            FieldAccess.None,       // m_access
            false, false, // m_fieldFlags
            null,       // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_EarnedValueCostBCWP
                            + "," + FLD_BaselineCost)
            .setIntegrationAttributes(
                    "exposed,false"
                            +"|name,SummarySchedulePercentCompleteByCost"
                            +"|sourceSchema,Projwbs"
                            +"|group,Summary"
                            +"|access,ReadOnly"
                            +"|WSExposed,false"),

        new FieldDef(
            232,    // m_fieldDefIndex
            FLD_SchedulePercentComplete,    // m_fieldName
            FLD_PlannedValueCostBCWS
                    + "," + FLD_BaselineCost,   // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_PlannedValueCostBCWS
                            + "," + FLD_BaselineCost)
            .setIntegrationAttributes(
                "name,SummarySchedulePercentComplete|sourceSchema,Projwbs"
                    +"|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumSchedulePercentComplete"),

        new FieldDef(
            233,    // m_fieldDefIndex
            FLD_CostOverBudget, // m_fieldName
            "=sumtask.act_work_cost"+
            "+sumtask.act_equip_cost"+
            "+sumtask.act_mat_cost"+
            "+sumtask.act_expense_cost"+
            "-sumtask.bcwp",    // m_source
            4002,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
            234,            // m_fieldDefIndex
            FLD_CostOverBudgetPercent,  // m_fieldName
            FLD_CostOverBudget + "," + FLD_EarnedValueCostBCWP, // m_source
            4012,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_CostOverBudget + "," + FLD_EarnedValueCostBCWP),

        new FieldDef(
            235,                    // m_fieldDefIndex
            FLD_ActualDuration,// m_fieldName
        "=sumtask.act_drtn_hr_cnt", // m_source
            4004,       // m_fieldType
            FieldAccess.ReadOnly,       // m_access
            false, false,   // m_fieldFlags
            null,       // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                "name,SummaryActualDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
                .setODS(
                    "name,SumActualDuration"),

        new FieldDef(
            236,            // m_fieldDefIndex
            FLD_DurationBehindSchedule, // m_fieldName
            FLD_BLDuration + ","
            + FLD_SchedulePercentComplete + ","
            + FLD_PerformancePercentComplete,   // m_source
            4004,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setValueRanges(FieldDef.parseNumber("0"), null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_BLDuration + ","
                            + FLD_SchedulePercentComplete + ","
                            + FLD_PerformancePercentComplete),

        new FieldDef(
            237,    // m_FieldDefIndex
            FLD_DurationBehindSchedulePercent,  // m_fieldName
            FLD_DurationBehindSchedule
                    + "," + FLD_BLDuration, // m_source
            4012,   // m_fieldType
            FieldAccess.None,       // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_DurationBehindSchedule
                            + "," + FLD_BLDuration),

        new FieldDef(
            238,    // m_fieldDefIndex
            FLD_ScheduleToDateVariance, // m_fieldName
        "={ORA}" +
        "decode((sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 1, " +
               "sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/" +
               "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 0, null, " +
               "sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/" +
               "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost))" +
        "{/ORA} {SS}" +
        "CASE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) " +
        "WHEN 0 " +
        "THEN null " +
        "ELSE (sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/" +
        "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost +sumtask.base_expense_cost)) " +
        "END" +
        "{/SS}",                    // m_source
            4004,                       // m_fieldType
            FieldAccess.ReadOnly,       // m_access
            false, false,          // m_fieldFlags
            null,                       // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
            239,        // m_fieldDefIndex
            FLD_ProjectedCompletionVariance,// m_fieldName
            FLD_BLDuration
                    + ","
                    + FLD_PerformancePercentComplete
                    + "," + FLD_SchedulePercentComplete,    // m_source
            4004,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_BLDuration
                            + ","
                            + FLD_PerformancePercentComplete
                            + "," + FLD_SchedulePercentComplete),

        new FieldDef(
            240,    // m_fieldDefIndex
            FLD_ForecastAtCompletionSV, // m_fieldName
            FLD_ProjectCalendarId + ","
            + FLD_RemainingFinish + ","
            + FLD_BLFinish, // m_source
            4004,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_RemainingFinish + "," + FLD_BLFinish),

        new FieldDef(
            241,                // m_fieldDefIndex
            FLD_ForecastAtCompletionSVPercent,  // m_fieldName
            FLD_ForecastAtCompletionSV
                    + ","
                    + FLD_BLDuration, // m_source
            4012,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_ForecastAtCompletionSV
                            + ","
                            + FLD_BLDuration),

        new FieldDef(
            242,    // m_fieldDefIndex
            FLD_ForecastAtCompletionCV, // m_fieldName
            "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)"+
                      "-(sumtask.act_work_cost"+
                          "+sumtask.act_equip_cost"+
                          "+sumtask.act_mat_cost"+
                          "+sumtask.act_expense_cost"+
                          "+sumtask.etc)",  // m_source
            4002,      // m_fieldType
            FieldAccess.None,       // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
            243,            // m_fieldDefIndex
            FLD_ForecastAtCompletionCVPercent,  // m_fieldName
            FLD_ForecastAtCompletionCV          // m_source
                    + "," + FLD_BaselineCost,
            4012,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.CALC,
                            FLD_ForecastAtCompletionCV
                            + "," + FLD_BaselineCost),

        new FieldDef(
                244,                    // m_fieldDefIndex
                FLD_EVForecastAtCompletionSV,        // m_fieldName
            "={ORA}" +
            "decode(sumtask.bcws, 1, " +
            "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
                  "(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, "+
            "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*"+
                  "(sumtask.bcwp-sumtask.bcws)/sumtask.bcws)"+
            "{/ORA} {SS}" +
            "CASE sumtask.bcws " +
            "WHEN 0 " +
            "THEN null " +
            "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
                  "(sumtask.bcwp-sumtask.bcws)/sumtask.bcws " +
            "END" +
            "{/SS}",            // m_source
                4002,                    // m_fieldType
                FieldAccess.None,        // m_access
                false,                   // m_ODSOnly
                false,                   // m_ODIOnly
                null,                    // m_dateTimeZoneFieldName
                null)
                .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
            245,                    // m_fieldDefIndex
            FLD_EVForecastAtCompletionCV,        // m_fieldName
            "={ORA}" +
            "decode(sumtask.bcwp, 1, " +
            "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
                  "(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp, 0, null, "+
            "(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*"+
                  "(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp)"+
            "{/ORA} {SS}" +
            "CASE sumtask.bcwp " +
            "WHEN 0 " +
            "THEN null " +
            "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*" +
                   "(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp " +
            "END" +
            "{/SS}",            // m_source
            4002,                    // m_fieldType
            FieldAccess.None,        // m_access
            false,                   // m_ODSOnly
            false,                   // m_ODIOnly
            null,                    // m_dateTimeZoneFieldName
            null)
            .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
            246,        // m_fieldDefIndex
            FLD_ActualValueByLaborUnits, // m_fieldName
            "=sumtask.act_work_qty", // m_source
            4003,   // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
            .setIntegrationAttributes(
                    "name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs"
                        +"|group,Summary|access,ReadOnly")
                    .setODS(
                            "name,SumActualValueByLaborUnits"),

        new FieldDef(
        247,                    // m_fieldDefIndex
        FLD_AccountingVarianceByLaborUnits, // m_fieldName
        "=sumtask.sched_work_qty - sumtask.act_work_qty",   // m_source
        4003,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
                "name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs"
                    +"|group,Summary|access,ReadOnly")
                .setODS(
                        "name,SumAccountingVarByLaborUnits"),

        new FieldDef(
        248,                    // m_fieldDefIndex
        FLD_AccountingVarianceByCost,   // m_fieldName
        "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)",  // m_source
        4002,                       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumAccountingVarianceByCost"),

        new FieldDef(
        249,            // m_fieldDefIndex
        FLD_BudgetAtCompletionByLaborUnits, // m_fieldName
        "=sumtask.base_work_qty",           // m_source
        4003,                               // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumBudgetAtCmpByLaborUnits"),

        new FieldDef(
        250,            // m_fieldDefIndex
        FLD_CostVarianceIndexByLaborUnits,  // m_fieldName
        FLD_ActualLaborUnits + "," + FLD_EarnedValueLaborUnits, // m_source
        4020,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumCostVarIndexByLaborUnits"),

        new FieldDef(
        251,                    // m_fieldDefIndex
        FLD_SVIByLaborUnits,    // m_fieldName
        FLD_EarnedValueLaborUnits + "," + FLD_PlannedValueLaborUnits,   // m_source
        4020,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumSchdVarIndexByLaborUnits"),

        new FieldDef(
        252,                    // m_fieldDefIndex
        FLD_EACLowPercentByLaborUnits,  // m_fieldName
        FLD_ActualLaborUnits + "," + FLD_EarnedValueLaborUnits, // m_source
        4012,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryEstimateAtCompletionLowPercentByLaborUnits"
                +"|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumEACLowPctByLaborUnits"),

        new FieldDef(
        253,            // m_fieldDefIndex
        FLD_EACHighPercentByLaborUnits, // m_fieldName
        FLD_ActualLaborUnits + "," + FLD_PlannedValueLaborUnits + "," + FLD_EarnedValueLaborUnits,  // m_source
        4012,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryEstimateAtCompletionHighPercentByLaborUnits"
                +"|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumEACHighPctByLaborUnits"),

        new FieldDef(
        254,                    // m_fieldDefIndex
        FLD_PPCByLaborUnits,    // m_fieldName
        FLD_EarnedValueLaborUnits + "," + FLD_BLLaborUnits, // m_source
        4012,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumPerfPctCmpByLaborUnits"),

        new FieldDef(
        255,                    // m_fieldDefIndex
        FLD_SPCByLaborUnits,    // m_fieldName
        FLD_PlannedValueLaborUnits + "," + FLD_BLLaborUnits,    // m_source
        4012,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumSchdPctCmpByLaborUnits"),

        new FieldDef(
        256,        // m_fieldDefIndex
        FLD_ActualTotalCost,    // m_fieldName
        "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost",   // m_source
        4002,       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryActualTotalCost|sourceSchema,Projwbs"
                +"|access,ReadOnly|group,Summary")
                .setODS(
                     "name,SumActualTotalCost"),

        new FieldDef(
        257,                    // m_fieldDefIndex
        FLD_AtCompletionExpenseCost,    // m_fieldName
        "=sumtask.act_expense_cost + sumtask.remain_expense_cost",  // m_source
        4002,                       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumAtCompletionExpenseCost"),

        new FieldDef(
        258,            // m_fieldDefIndex
        FLD_LaborCostVariance,  // m_fieldName
        "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", // m_source
        4002,                       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryLaborCostVariance|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumLaborCostVariance"),

        new FieldDef(
        259,                        // m_fieldDefIndex
        FLD_MaterialCostVariance,   // m_fieldName
        "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)",    // m_source
        4002,                       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,          // m_fieldFlags
        null,                        // m_dateTimeZoneFieldName
        null)
        .setClientServerName("var_mat_cost") // clientName
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
             "name,SummaryMaterialCostVariance|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumMaterialCostVariance"),

        new FieldDef(
        260,        // m_fieldDefIndex
        FLD_NonLaborCostVariance,       // m_fieldName
        "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)",  // m_source
        4003,                           // m_fieldType
        FieldAccess.ReadOnly,        // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryNonLaborCostVariance|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumNonLaborCostVariance"),

        new FieldDef(
        261,            // m_fieldDefIndex
        FLD_ExpenseCostVariance,    // m_fieldName
        "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)",    // m_source
        4002,                       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryExpenseCostVariance|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumExpenseCostVariance"),

        new FieldDef(
        262,                    // m_fieldDefIndex
        FLD_TotalCostVariance,  // m_fieldName
        "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - " +
                "(sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + " +
                "sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)",   // m_source
        4002,                       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumAtCompletionTotalCostVar"),

        new FieldDef(
        263,                    // m_fieldDefIndex
        FLD_NonLaborUnitsPercentComplete,   // m_fieldName
        "=sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty)",  // m_source
        4012,                       // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs"
                +"|group,Summary|access,ReadOnly")
                .setODS(
                     "name,SumNonLaborUnitsPctComplete"),

        new FieldDef(
        264,            // m_fieldDefIndex
        FLD_ProjectMSPManagedFlag,      // m_fieldName
        "=project.msp_managed_flag",    // m_source
        4009,                           // m_fieldType
        FieldAccess.None,           // m_access
        false, true,   // m_fieldFlags
        null,               // m_dateTimeZoneFieldName
        null)
        .setDefaultValue("N", null) // m_defaultValue
        .setLengthRanges(null, 1), // m_maxDataLength

        new FieldDef(
        265,        // m_fieldDefIndex
        FLD_CheckedOutDate, // m_fieldName
        "=project.checkout_date",   // m_source
        4001,                        // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,                        // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,CheckOutDate|filterable,"
                +true + "|orderable," + true + "|access,ReadOnly|"
                + "sourceSchema,Projwbs"),

        new FieldDef(
        266,            // m_fieldDefIndex
        FLD_CheckedOutUserId,       // m_fieldName
        "=project.checkout_user_id",    // m_source
        4006,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,CheckOutUserObjectId|filterable," + true + "|orderable,"+true+"|access,ReadOnly|"+
             "sourceSchema,Projwbs"),

        new FieldDef(
        267,        // m_fieldDefIndex
        FLD_LastFinancialPeriodId,      // m_fieldName
        "=project.last_fin_dates_id",   // m_source
        4006,                           // m_fieldType
        FieldAccess.None,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,LastFinancialPeriodObjectId" +
             "|filterable," + true + "|orderable," + true +
             "|sourceSchema,Projwbs|className,FinancialPeriod|refersTo,FinancialPeriod"),

        new FieldDef(
        268,        // m_fieldDefIndex
        FLD_CreateDate,         // m_fieldName
        "=project.create_date", // m_source
        4001,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,               // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,CreateDate|filterable,"+true+
             "|orderable,"+true+"|sourceSchema,Projwbs|access,ReadOnly"),

        new FieldDef(
        269,        // m_fieldDefIndex
        FLD_LastUpdateDate,     // m_fieldName
        "=project.update_date", // m_source
        4001,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,LastUpdateDate|filterable," + true +
             "|orderable," + true + "|sourceSchema,Projwbs|access,ReadOnly"),

        new FieldDef(
        270,                // m_fieldDefIndex
        FLD_PxNextDate,     // m_fieldName
        "=project.px_next_date",    // m_source
        4001,                               // m_fieldType
        FieldAccess.ReadOnly,               // m_access
        false, false,  // m_fieldFlags
        null,       // m_dateTimeZoneFieldName
        null)
        .setODS("name,NextPublicationDate"),

        new FieldDef(
        271,            // m_fieldDefIndex
        FLD_PxLastUpdateDate,   // m_fieldName
        "=project.px_last_update_date", // m_source
        4001,                                   // m_fieldType
        FieldAccess.ReadOnly,                   // m_access
        false, false,  // m_fieldFlags
        null,                   // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,LastPublishedOn" +
             "|filterable,"+true+
             "|orderable," + true +
             "|sourceSchema,Projwbs" +
             "|access,ReadOnly" +
             "|exposed,"+true),
        new FieldDef(
        272,        // m_fieldDefIndex
        FLD_PxPublicationPriority,      // m_fieldName
        "=project.px_priority",         // m_source
        4007,                           // m_fieldType
        FieldAccess.None,           // m_access
        false, true,   // m_fieldFlags
        null,                   // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
             "name,PublicationPriority" +
             "|filterable,"+true+
             "|orderable,"+true+
             "|sourceSchema,Projwbs" +
             "|exposed,"+true),
        new FieldDef(
        273,                    // m_fieldDefIndex
        FLD_LastLevelDate,      // m_fieldName
        "=project.px_last_level_date",  // m_source
        4001,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                   // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
                "name,LastLevelDate" +
                "|filterable,"+true+
                "|orderable,"+true+
                "|sourceSchema,Projwbs" +
                "|access,ReadOnly" +
                "|exposed,"+true),
        new FieldDef(
         274,       // m_fieldDefIndex
         FLD_LastScheduleDate,  // m_fieldName
         "=project.last_schedule_date", // m_source
         4001,                          // m_fieldType
         FieldAccess.ReadOnly,          // m_access
         false, false,  // m_fieldFlags
         null,                  // m_dateTimeZoneFieldName
         null)
        .setIntegrationAttributes(
                "name,LastScheduleDate" +
                "|filterable,"+true+
                "|orderable,"+true+
                "|sourceSchema,Projwbs" +
                "|access,ReadOnly" +
                "|exposed,"+true),
         new FieldDef(
        275,            // m_fieldDefIndex
        FLD_CreateUser,     // m_fieldName
        "=project.create_user", // m_source
        4010,                   // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes(
             "name,CreateUser" +
             "|filterable," + true +
             "|orderable," + true +
             "|sourceSchema,Projwbs" +
             "|access,ReadOnly"),

        new FieldDef(
        276,            // m_fieldDefIndex
        FLD_LastUpdateUser, // m_fieldName
        "=project.update_user", // m_source
        4010,               // m_fieldType
        FieldAccess.ReadOnly,   // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes(
             "name,LastUpdateUser" +
             "|filterable,"+true+
             "|orderable,"+true+
             "|sourceSchema,Projwbs" +
             "|access,ReadOnly"),

        new FieldDef(
        277,            // m_fieldDefIndex
        FLD_UseProjectBaselineForEV,    // m_fieldName
        "=project.use_project_baseline_flag",   // m_source
        4009,                               // m_fieldType
        FieldAccess.None,               // m_access
        false, true,           // m_fieldFlags
        null,               // m_dateTimeZoneFieldName
        null)
        .setLengthRanges(null, 1) // m_maxDataLength
        .setIntegrationAttributes("name,UseProjectBaselineForEarnedValue"
              +"|filterable,"+true
              +"|orderable,"+true
              +"|sourceSchema,Projwbs")
              .setODS(
              "name,UseProjectBLForEarnedValue"),

       new FieldDef(
        278,            // m_fieldDefIndex
        FLD_MaterialCostPercentComplete,    // m_fieldName
        FLD_ActualMaterialCost
                + "," + FLD_AtCompletionMaterialCost,   // m_source
        4012,   // m_fieldType
        FieldAccess.ReadOnly,   // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                        FLD_ActualMaterialCost
                        + "," + FLD_AtCompletionMaterialCost)
        .setIntegrationAttributes(
             "name,SummaryMaterialCostPercentComplete"
                +"|sourceSchema,Projwbs"
                +"|access,ReadOnly"
                +"|group,Summary")
                .setODS(
                        "name,SumMaterialCostPctComplete"),

       new FieldDef(
        279,            // m_fieldDefIndex
        FLD_NonlaborCostPercentComplete,    // m_fieldName
        FLD_ActualNonLaborCost
            + "," + FLD_AtCompletionNonlaborCost,   // m_source
        4012,   // m_fieldType
        FieldAccess.ReadOnly,   // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                        "ActualNonlaborCost"
                            + "," + FLD_AtCompletionNonlaborCost)
        .setIntegrationAttributes(
             "name,SummaryNonLaborCostPercentComplete"
                +"|sourceSchema,Projwbs"
                +"|access,ReadOnly"
                +"|group,Summary")
                .setODS(
                        "name,SumNonLaborCostPctComplete"),

       new FieldDef(
        280,            // m_fieldDefIndex
        FLD_DurationPercentOfPlanned,       // m_fieldName
        FLD_ActualDuration + "," + FLD_BLDuration,// m_source
        4012,                               // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                   // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                        FLD_ActualDuration + "," + FLD_BLDuration)
        .setIntegrationAttributes(
             "name,SummaryDurationPercentOfPlanned"
                +"|sourceSchema,Projwbs"
                +"|access,ReadOnly"
                +"|group,Summary")
                .setODS(
                        "name,SumDurationPercentOfPlanned"),

       new FieldDef(
        281,            // m_fieldDefIndex
        FLD_ExpenseCostPercentComplete,     // m_fieldName
        FLD_ActualExpenseCost
                + "," + FLD_AtCompletionExpenseCost,    // m_source
        4012,                               // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,               // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                        FLD_ActualExpenseCost
                        + "," + FLD_AtCompletionExpenseCost)
        .setIntegrationAttributes(
             "name,SummaryExpenseCostPercentComplete"
                +"|sourceSchema,Projwbs"
                +"|access,ReadOnly"
                +"|group,Summary")
                .setODS(
                    "name,SumExpenseCostPctComplete"
                ),

       new FieldDef(
        282,            // m_fieldDefIndex
        FLD_LaborCostPercentComplete,       // m_fieldName
        FLD_ActualLaborCost
            + "," + FLD_AtCompletionLaborCost,  // m_source
        4012,                               // m_fieldType
        FieldAccess.ReadOnly,       // m_access
        false, false,  // m_fieldFlags
        null,               // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                        FLD_ActualLaborCost
                            + "," + FLD_AtCompletionLaborCost)
        .setIntegrationAttributes(
             "name,SummaryLaborCostPercentComplete"
                +"|sourceSchema,Projwbs"
                +"|access,ReadOnly"
                +"|group,Summary")
                .setODS(
                        "name,SumLaborCostPercentComplete"),

      new FieldDef(
        283,      // m_fieldDefIndex
        FLD_ProjectAllowNegActUnitsFlag,    // m_fieldName
        "=project.allow_neg_act_flag",    // m_source
        4009,                           // m_fieldType
        FieldAccess.None,           // m_access
        false, true,   // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setDefaultValue("Y", null) // m_defaultValue
        .setLengthRanges(null, 1)
        .setIntegrationAttributes(
        "name,AllowNegativeActualUnitsFlag"
        +"|filterable,"+ true +
        "|orderable,"+true+"|sourceSchema,Projwbs"),

      new FieldDef(
        284,                    // m_fieldDefIndex
            FLD_LastApplyActualsDate,       // m_fieldName
        "=project.apply_actuals_date",  // m_source
            4001,                               // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
            null,           // m_dateTimeZoneFieldName
            null)
        .setIntegrationAttributes(
        "name,LastApplyActualsDate"+
        "|filterable,"+true+"|orderable,"+true+"|sourceSchema,Projwbs|access,ReadOnly").setODS(
        "exposed,false"),

       new FieldDef(
        285,                    //  m_fieldDefIndex
            FLD_CostPercentComplete,// m_fieldName
        FLD_ActualCostACWP+", "+FLD_RemainingCost,  // m_source
            4012,   // m_fieldType
            FieldAccess.None,   // m_access
            false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                       FLD_ActualCostACWP+", "+FLD_RemainingCost)
        .setIntegrationAttributes(
        "name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS(
        "name,SumCostPercentComplete"),

       new FieldDef(
        286,            // m_fieldDefIndex
        FLD_CostVarianceIndex,      // m_fieldName
        FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP,    // m_source
            4020,                                       // m_fieldType
            FieldAccess.None,       // m_access
            false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                           FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP)
        .setIntegrationAttributes(
        "name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS(
            "name,SumCostVarianceIndex"),

       new FieldDef(
        287,            // m_fieldDefIndex
        FLD_ScheduleVarianceIndex,  // m_fieldName
        FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS,     // m_source
            4020,                                       // m_fieldType
            FieldAccess.None,       // m_access
            false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
                           FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS)
        .setIntegrationAttributes(
        "name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS(
            "name,SumScheduleVarianceIndex"),

        new FieldDef(
        288,            // m_fieldDefIndex
        FLD_TotalFunding,               // m_fieldName
        FLD_ProjectId,                  // m_source
        4002,                           // m_fieldType
        FieldAccess.ReadOnly,           // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
                "name,TotalFunding" +

                "|sourceSchema,Projwbs" +
                "|access,ReadOnly"),

   new FieldDef(
        289,            // m_fieldDefIndex
        FLD_UnitsPercentComplete,   // m_fieldName
        FLD_ActualLaborUnits+","+FLD_ActualNonlaborUnits+
        ","+FLD_RemainingLaborUnits+","+FLD_RemainingNonlaborUnits,     // m_source
            4012,                                       // m_fieldType
            FieldAccess.None,       // m_access
            false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
        FLD_ActualLaborUnits+","+FLD_ActualNonlaborUnits+","+FLD_RemainingLaborUnits+","+
                FLD_RemainingNonlaborUnits)
        .setIntegrationAttributes(
        "name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumUnitsPercentComplete"),

        new FieldDef(
        290,         // m_fieldDefIndex
        FLD_PlannedCost,                // m_fieldName
            "=sumtask.target_cost",     // m_source
            4002,                       // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        291,         // m_fieldDefIndex
        FLD_PlannedNonLaborCost,    // m_fieldName
            "=sumtask.target_equip_cost",     // m_source
            4002,                       // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        292,         // m_fieldDefIndex
        FLD_PlannedExpenseCost,         // m_fieldName
            "=sumtask.target_expense_cost",     // m_source
            4002,                       // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        293,         // m_fieldDefIndex
        FLD_PlannedMaterialCost,        // m_fieldName
            "=sumtask.target_mat_cost",     // m_source
            4002,                       // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        294,         // m_fieldDefIndex
        FLD_PlannedLaborCost,             // m_fieldName
            "=sumtask.target_work_cost",     // m_source
            4002,                       // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        295,         // m_fieldDefIndex
        FLD_PlannedNonLaborUnits,       // m_fieldName
            "=sumtask.target_equip_qty",         // m_source
            4003,                             // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        296,         // m_fieldDefIndex
        FLD_PlannedLaborUnits,          // m_fieldName
            "=sumtask.target_work_qty",     // m_source
            4003,                             // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        297,         // m_fieldDefIndex
        FLD_PlannedStart,               // m_fieldName
            "=sumtask.target_start_date",// m_source
            4015,                        // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.MIN, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        298,         // m_fieldDefIndex
        FLD_PlannedFinish,              // m_fieldName
            "=sumtask.target_end_date", // m_source
            4016,                       // m_fieldType
            FieldAccess.ReadOnly,      // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.MAXNULL, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        299,        // m_fieldDefIndex
        FLD_PlannedDuration,        // m_fieldName
            "=sumtask.target_drtn_hr_cnt",     // m_source
            4004,                       // m_fieldType
            FieldAccess.ReadOnly,   // m_access
            false, false,  // m_fieldFlags
        null,                       // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,"+false),

        new FieldDef(
        300,          // m_fieldDefIndex
        FLD_ProjectHasManualCurveAssignment,    // m_fieldName
        "ProjectId",                            // m_source
        4009,                                   // m_fieldType
        FieldAccess.ReadOnly,   // m_access
        false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        null)
        .setDefaultValue("false", null)
        .setIntegrationAttributes(
        "name,HasFutureBucketData"
        +"|sourceSchema,Projwbs"
        +"|filterable,"+false
        +"|orderable,"+false
        +"|access,ReadOnly")
        .setODS("exposed,"+false),

        new FieldDef(
        301,           // m_fieldDefIndex
        FLD_IntegratedProjectType,      // m_fieldName
            "=project.intg_proj_type",     // m_source
            4011,                       // m_fieldType
            FieldAccess.None,      // m_access
            false, false,  // m_fieldFlags
        null,           // m_dateTimeZoneFieldName
        "IntegratedProjectType") // m_enumClassName
        .setLengthRanges(null, 7) // m_maxDataLength '7'
        .setIntegrationAttributes(
        "name,IntegratedType"
        +"|sourceSchema,Projwbs"
        +"|filterable,"+true
        +"|orderable,"+true
        +"|isActual,"+true
        )
        .setODS("exposed,"+false),

        new FieldDef(
        302,       // m_fieldDefIndex
        FLD_ProjectDescription,   // m_fieldName
        "=project.description",      // m_source
        4010,                         // m_fieldType
        FieldAccess.None,           // m_access
        false, false,  // m_fieldFlags
        null,              // m_dateTimeZoneFieldName
        null)
        .setLengthRanges(null, 500) // m_maxDataLength
        .setIntegrationAttributes(
        "name,Description"
        +"|sourceSchema,Projwbs"
        +"|filterable,"+true
        +"|orderable,"+true
        )
        .setODS("name,ProjectDescription"),

        new FieldDef(
        303,         // m_fieldDefIndex
        FLD_IsTemplate,             // m_fieldName
        "=decode(projwbs.status_code, 'WS_Template', 'Y', 'N')",    // m_source
        4017,                       // m_fieldType
        FieldAccess.ReadOnly,      // m_access
        false, true,   // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
        "name,IsTemplate"
        +"|sourceSchema,Projwbs"
        +"|filterable,"+true
        +"|orderable,"+true
        +"|access,ReadOnly"),

        new FieldDef(
        304,         // m_fieldDefIndex
        FLD_MatrixId,             // m_fieldName
        "=project.matrix_id",     // m_source
        4006,                   // m_fieldType
        FieldAccess.None,      // m_access
        false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
                "name,RiskMatrixObjectId"+
                        "|sourceSchema,Projwbs"+
                        "|filterable,"+true+
                        "|orderable,"+true)
                .setODS("name,RiskScoreMatrixObjectId"),

        new FieldDef(
        305,           // m_fieldDefIndex
        FLD_MatrixName,         // m_fieldName
            "=riskscrmtx.name",     // m_source
            4010,                        // m_fieldType
            FieldAccess.ReadOnly,     // m_access
            false, false,        // m_fieldFlags
        null,              // m_dateTimeZoneFieldName
        null)
        .setLengthRanges(null, 40)
        .setIntegrationAttributes(
        "filterable,"+true +
        "|orderable,"+true +
        "|name,RiskMatrixName"+
        "|sourceSchema,Projwbs"+
        "|access,ReadOnly"),

        new FieldDef(
        306,         // m_fieldDefIndex
        FLD_StepPercentComplete,         // m_fieldName
        "WbsId",                // m_source
            4012,                       // m_fieldType
            FieldAccess.ReadOnly,       // m_access
            false, false,           // m_fieldFlags
        null,        // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.CALC,
           FLD_StepPercentComplete)
        .setIntegrationAttributes(
        "filterable,"+false+
        "|orderable,"+false+
        "|sourceSchema,Projwbs"+
        "|name,WBSMilestonePercentComplete"+
        "|access,ReadOnly"
        )
        .setODS("exposed,"+false),

            new FieldDef(
                307,     // m_fieldDefIndex
        FLD_BudgetData,                 // m_fieldName
        "WbsId, ProjectFlag",           // m_source
        4019,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null),

        new FieldDef(
                308,     // m_fieldDefIndex
        FLD_BudgetStartDate,            // m_fieldName
        "BudgetData, StartDate",        // m_source
        4015,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.MIN, null),

        new FieldDef(
                309,         // m_fieldDefIndex
        FLD_BudgetFinishDate,           // m_fieldName
        "BudgetData, FinishDate",       // m_source
        4016,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.MAX, null),

        new FieldDef(
                310,                      // m_fieldDefIndex
        FLD_TotalSpendingPlanPV,        // m_fieldName
        "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate",   // m_source
        4002,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
                311,         // m_fieldDefIndex
        FLD_TotalBenefitPlanPV,         // m_fieldName
        "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate",   // m_source
        4002,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null),

        new FieldDef(
                312,         // m_fieldDefIndex
        FLD_NetPresentValue,            // m_fieldName
        "TotalSpendingPlanPV, TotalBenefitPlanPV",   // m_source
        4002,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes(
        "name,NetPresentValue"+
        "|sourceSchema,Projwbs"+
        "|group,Summary"+
        "|access,ReadOnly"),

        new FieldDef(
                313,         // m_fieldDefIndex
        FLD_ReturnOnInvestment,         // m_fieldName
        "NetPresentValue, TotalSpendingPlanPV",   // m_source
        4012,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setRollupInfo(
                        FieldRollupType.CALC,
                        "NetPresentValue, TotalSpendingPlanPV")
        .setIntegrationAttributes(
        "name,ReturnOnInvestment"+
        "|sourceSchema,Projwbs"+
        "|group,Summary"+
        "|access,ReadOnly"),

        new FieldDef(
                314,         // m_fieldDefIndex
        FLD_PaybackPeriod,              // m_fieldName
        "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate, ProjwbsType",   // m_source
        4007,                           // m_fieldType
        FieldAccess.None,               // m_access
        false, false,          // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setIntegrationAttributes(
        "name,PaybackPeriod"+
        "|sourceSchema,Projwbs"+
        "|group,Summary"+
        "|access,ReadOnly"),

        new FieldDef(
                315,         // m_fieldDefIndex
        FLD_ExpeditionGroup,        // m_fieldName
            "=expproj.exp_group",     // m_source
            4010,                        // m_fieldType
            FieldAccess.None,     // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes(
        "filterable,"+false +
        "|orderable,"+false +
        "|sourceSchema,Projwbs"+
        "|name,ContractManagementGroupName"
        ),

        new FieldDef(
                316,         // m_fieldDefIndex
        FLD_ExpeditionProject,      // m_fieldName
            "=expproj.exp_proj_name",     // m_source
            4010,                        // m_fieldType
            FieldAccess.None,     // m_access
            false, false,  // m_fieldFlags
        null,                           // m_dateTimeZoneFieldName
        null)
        .setLengthRanges(null, 24)
        .setIntegrationAttributes(
        "filterable,"+false +
        "|orderable,"+false +
        "|sourceSchema,Projwbs"+
        "|name,ContractManagementProjectName"
        ),

        new FieldDef(
                317,                     // m_fieldDefIndex
        FLD_LocationId,                  // m_fieldName
            "=project.location_id",      // m_source
            4006,                        // m_fieldType
            FieldAccess.None,            // m_access
            false,                       // m_ODSOnly
            false,                       // m_ODIOnly
            null,                        // m_dateTimeZoneFieldName
            null)
         .setIntegrationAttributes(
            "name,LocationObjectId"   +
            "|sourceSchema,Projwbs"   +
            "|filterable," + true +
            "|orderable," + true +
            "|notNull,"+ false),

         new FieldDef(
                 318,                     // m_fieldDefIndex
                 FLD_LocationName,        // m_fieldName
                 "=location.location_name",              // m_source
                 4010,                    // m_fieldType
                 FieldAccess.ReadOnly,    // m_access
                 false,                   // m_ODSOnly
                 false,                   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
          .setLengthRanges(null, 100)
          .setIntegrationAttributes(
             "name,LocationName" +
             "|filterable," + true +
             "|orderable,"+true +
             "|sourceSchema,Projwbs"+
             "|notNull,"+false),

         new FieldDef(
             319,                     // m_fieldDefIndex
             FLD_Longitude,           // m_fieldName
                 "=location.longitude",   // m_source
                 4005,                    // m_fieldType
                 FieldAccess.ReadOnly,    // m_access
                 false,                   // m_ODSOnly
                 false,                   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
          .setIntegrationAttributes(
              "filterable,"+ true +
              "|orderable,"+true +
              "|name,Longitude"+
              "|sourceSchema,Projwbs"),

         new FieldDef(
             320,                     // m_fieldDefIndex
             FLD_Latitude,            // m_fieldName
                 "=location.latitude",           // m_source
                 4005,                    // m_fieldType
                 FieldAccess.ReadOnly,    // m_access
                 false,                   // m_ODSOnly
                 false,                   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
             .setIntegrationAttributes(
                "filterable,"+ true +
               "|orderable,"+true +
               "|name,Latitude"+
               "|sourceSchema,Projwbs"),

         new FieldDef(
                 321,                      // m_fieldDefIndex
                 FLD_SummarizeResourcesRolesByWBS,// m_fieldName
                 "ProjectSet",    // m_source
                 4009,                    // m_fieldType
                 FieldAccess.None,        // m_access
                 true, true,            // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
                 .setDefaultValue("N", null) // m_defaultValue
           .setIntegrationAttributes(
              "name,SummarizeResourcesRolesByWBS" +
              "|filterable," + false +
              "|orderable," + false +
              "|sourceSchema,Projwbs"   +
              "|notNull,"+ true),

         new FieldDef(
                 322,                     // m_fieldDefIndex
                 FLD_CBSScheduleType,     // m_fieldName
                 "=project.schedule_type",// m_source
                 4011,                    // m_fieldType
                 FieldAccess.None,        // m_access
                 false,                   // m_ODSOnly
                 false,                   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 "CBSScheduleType")
               .setIntegrationAttributes(
                  "filterable,"+true+
                  "|orderable,"+true+
                  "|name,ProjectScheduleType"+
                  "|sourceSchema,Projwbs"+
                  "|enumType,ProjectScheduleType"+
                  "|notNull,"+false),

         new FieldDef(
              323,                      // m_fieldDefIndex
              FLD_ProjectPropertyType,  // m_fieldName
              "=projprop.prop_name",    // m_source
              4011,                     // m_fieldType
              FieldAccess.None,         // m_access
              false,                    // m_ODSOnly
              false,                    // m_ODIOnly
              null,                     // m_dateTimeZoneFieldName
              "ProjPropType")              // m_enumClassName
        .setLengthRanges(null, 32) // m_maxDataLength '32'
        .setIntegrationAttributes(
          "name,PropertyType"        +
          "|filterable,"+true+
          "|orderable,"+true+
          "|sourceSchema,Projwbs"    +
          "|enumType,ProjPropType"   +
          "|access,ReadOnly"),

         new FieldDef(
              324,                      // m_fieldDefIndex
              FLD_ProjPropData,  // m_fieldName
              "ProjectId",       // m_source
              4010,              // m_fieldType
              FieldAccess.None,           // m_access
              false,                      // m_ODSOnly
              false,                      // m_ODIOnly
              null,                       // m_dateTimeZoneFieldName
              null),
    new FieldDef(
              325,                      // m_fieldDefIndex
              FLD_ScheduleIgnoreOuterDepend,   // m_fieldName
              "ProjPropData",           // m_source
              4009,                     // m_fieldType
              FieldAccess.None,         // m_access
              true,                     // m_ODSOnly
              false,                    // m_ODIOnly
              null,                     // m_dateTimeZoneFieldName
              null)
              .setDefaultValue("N", null) // m_defaultValue
    .setIntegrationAttributes(
    "name,IgnoreOtherProjectRelationships" +
    "|filterable,"+false+
    "|orderable,"+false+
    "|sourceSchema,Projwbs"   +
    "|access,ReadOnly"),

    new FieldDef(
              326,                      // m_fieldDefIndex
              FLD_UseProjectEndDateForFloat,   // m_fieldName
              "ProjPropData",           // m_source
              4009,                     // m_fieldType
              FieldAccess.None,         // m_access
              true,                     // m_ODSOnly
              false,                    // m_ODIOnly
              null,                     // m_dateTimeZoneFieldName
              null)
              .setDefaultValue("Y", null) // m_defaultValue
        .setIntegrationAttributes(
        "name,CalculateFloatBasedOnFinishDate" +
        "|filterable,"+false+
        "|orderable,"+false+
        "|sourceSchema,Projwbs"   +
        "|access,ReadOnly"),

        new FieldDef(
                 327,                     // m_fieldDefIndex
                 FLD_ScheduleFloatType,   // m_fieldName
                 "ProjPropData",           // m_source
                 4011,                    // m_fieldType
                 FieldAccess.None,        // m_access
                 true,                    // m_ODSOnly
                 true,                    // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 "ScheduleFloatType") // m_enumClassName
                  .setDefaultValue(ScheduleFloatType.getScheduleFloatType("ft_ff").toString(), null)
            .setIntegrationAttributes(
            "name,ComputeTotalFloatType"+
            "|filterable,"+false+
            "|orderable,"+false+
            "|sourceSchema,Projwbs"   +
            "|access,ReadOnly"),

    new FieldDef(
                 328,                     // m_fieldDefIndex
                 FLD_LevelFloatThresholdCount,// m_fieldName
                 "ProjPropData",           // m_source
                 4007,                    // m_fieldType
                 FieldAccess.None,        // m_access
                 true, false,            // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
       .setIntegrationAttributes(
       "name,LevelFloatThresholdCount"+
       "|sourceSchema,Projwbs"         +
       "|exportByDefault,"+false        +
       "|access,ReadOnly"),

    new FieldDef(
                 329,                          // m_fieldDefIndex
                 FLD_LevelOuterAssign,         // m_fieldName
                 "ProjPropData",               // m_source
                 4009,                         // m_fieldType
                 FieldAccess.None,             // m_access
                 true,                         // m_ODSOnly
                 false,                        // m_ODIOnly
                 null,                         // m_dateTimeZoneFieldName
                 null)
        .setIntegrationAttributes(
        "name,LevelOuterAssign"         +
        "|sourceSchema,Projwbs"         +
        "|exportByDefault,"+false        +
        "|access,ReadOnly"),

    new FieldDef(
                 330,                            // m_fieldDefIndex
                 FLD_LevelOuterAssignPriority,   // m_fieldName
                 "ProjPropData",                 // m_source
                 4007,                           // m_fieldType
                 FieldAccess.None,               // m_access
                 true,                           // m_ODSOnly
                 false,                          // m_ODIOnly
                 null,                           // m_dateTimeZoneFieldName
                 null)
         .setIntegrationAttributes(
            "name,LevelOuterAssignPriority"         +
            "|sourceSchema,Projwbs"         +
            "|exportByDefault,"+false        +
            "|access,ReadOnly"),

    new FieldDef(
                 331,                              // m_fieldDefIndex
                 FLD_LevelOverAllocationPercent,   // m_fieldName
                 "ProjPropData",                   // m_source
                 4005,                             // m_fieldType
                 FieldAccess.None,                 // m_access
                 true,                             // m_ODSOnly
                 false,                            // m_ODIOnly
                 null,                             // m_dateTimeZoneFieldName
                 null)
         .setIntegrationAttributes(
            "name,LevelOverAllocationPercent"                +
            "|sourceSchema,Projwbs"                     +
            "|exportByDefault,"+false        +
            "|access,ReadOnly"),

    new FieldDef(
                 332,                        // m_fieldDefIndex
                 FLD_LevelWithinFloat,       // m_fieldName
                 "ProjPropData",             // m_source
                 4009,                       // m_fieldType
                 FieldAccess.None,           // m_access
                 true,                       // m_ODSOnly
                 false,                      // m_ODIOnly
                 null,                       // m_dateTimeZoneFieldName
                 null)
         .setIntegrationAttributes(
            "name,LevelWithinFloat"          +
            "|sourceSchema,Projwbs"         +
            "|exportByDefault,"+false        +
            "|access,ReadOnly"),

    new FieldDef(
                 333,                  // m_fieldDefIndex
                 FLD_LevelDateFlag,    // m_fieldName
                 "ProjPropData",       // m_source
                 4009,                 // m_fieldType
                   FieldAccess.None,             // m_access
                 true,                           // m_ODSOnly
                 false,                          // m_ODIOnly
                 null,                           // m_dateTimeZoneFieldName
                 null)
         .setIntegrationAttributes(
                 "name,LevelDateFlag"         +
                 "|sourceSchema,Projwbs"         +
                 "|exportByDefault,"+false         +
                 "|access,ReadOnly"),

    new FieldDef(
                 334,                     // m_fieldDefIndex
                 FLD_LevelAllResources,   // m_fieldName
                 "ProjPropData",          // m_source
                 4009,                    // m_fieldType
                 FieldAccess.None,             // m_access
                 true,     // m_ODSOnly
                 false,    // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
        .setIntegrationAttributes(
        "name,LevelAllResources"            +
        "|sourceSchema,Projwbs"        +
        "|exportByDefault,"+false        +
        "|access,ReadOnly"),

    new FieldDef(
            335,                   // m_fieldDefIndex
            FLD_LevelResourceList,   // m_fieldName
            "ProjPropData",          // m_source
            4018,                    // m_fieldType
            FieldAccess.None,        // m_access
            true,                    // m_ODSOnly
            false,                   // m_ODIOnly
            null,                    // m_dateTimeZoneFieldName
            null)
        .setIntegrationAttributes(
        "name,LevelResourceList" +
        "|sourceSchema,Projwbs"  +
        "|exportByDefault,"+false+
        "|access,ReadOnly"),

    new FieldDef(
                 336,                  // m_fieldDefIndex
                 FLD_LevelPriorityList,   // m_fieldName
                 "ProjPropData",          // m_source
                 4018,                    // m_fieldType
                 FieldAccess.None,        // m_access
                 true,                    // m_ODSOnly
                 false,                   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
        .setIntegrationAttributes(
            "name,LevelPriorityList"+
            "|sourceSchema,Projwbs" +
            "|exportByDefault,"+false+
            "|access,ReadOnly"),

    new FieldDef(
            337,                   // m_fieldDefIndex
            FLD_CriticalActivityFloatThreshold,// m_fieldName
            FLD_CriticalFloatThreshold,   // m_source
            4004,                          // m_fieldType
            FieldAccess.None,              // m_access
            true,                          // m_ODSOnly
            false,                         // m_ODIOnly
            null,                          // m_dateTimeZoneFieldName
            null)
            .setDefaultValue("0", null)
            .setIntegrationAttributes(
                "filterable,"+false +
                "|orderable,"+false +
                "|name,CriticalActivityFloatThreshold"+
                "|sourceSchema,Projwbs"+
                "|access,ReadOnly"
            ),

    new FieldDef(
                 338,                     // m_fieldDefIndex
                 FLD_ScheduleOpenCritical,// m_fieldName
                 "ProjPropData",              // m_source
                 4009,                    // m_fieldType
                   FieldAccess.None,             // m_access
                 true,            // m_ODSOnly
                 false,           // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
        .setDefaultValue("N", null)
        .setIntegrationAttributes(
         "name,MakeOpenEndedActivitiesCritical"+
         "|filterable,"+false+
         "|orderable,"+false+
         "|sourceSchema,Projwbs"+
         "|access,ReadOnly"),

    new FieldDef(
                 339,                          // m_fieldDefIndex
                 FLD_MaximumMultipleFloatPaths,// m_fieldName
                 "ProjPropData,LimitMultipleFloatPaths", // m_source
                 4007,                         // m_fieldType
                 FieldAccess.None,             // m_access
                 true,                         // m_ODSOnly
                 false,                        // m_ODIOnly
                 null,                         // m_dateTimeZoneFieldName
                 null)
         .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("1000"))
        .setIntegrationAttributes(
            "name,MaximumMultipleFloatPaths"+
            "|filterable,"+false+
            "|orderable,"+false+
            "|sourceSchema,Projwbs"+
            "|access,ReadOnly"),

    new FieldDef(
                 340,                     // m_fieldDefIndex
                 FLD_EnableMultipleFloatPaths,// m_fieldName
                 "ProjPropData",          // m_source
                 4009,                    // m_fieldType
                 FieldAccess.None,             // m_access
                 true,                    // m_ODSOnly
                 false,                   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
        .setIntegrationAttributes(
            "name,MultipleFloatPathsEnabled"+
            "|filterable,"+false+
            "|orderable,"+false+
            "|sourceSchema,Projwbs"+
            "|access,ReadOnly"),

    new FieldDef(
                 341,                     // m_fieldDefIndex
                 FLD_MultipleFloatPathsKeyActivityId,  // m_fieldName
                 "ProjPropData",          // m_source
                 4006,                    // m_fieldType
                 FieldAccess.None,             // m_access
                 true,                    // m_ODSOnly
                 false,                   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
         .setIntegrationAttributes(
             "name,MultipleFloatPathsEndingActivityObjectId"+
             "|filterable,"+false+
             "|orderable,"+false+
             "|sourceSchema,Projwbs"+
             "|access,ReadOnly"),

    new FieldDef(
                 342,                           // m_fieldDefIndex
                 FLD_UseTotalFloatForMultipleFloatPaths,// m_fieldName
                 "ProjPropData",                // m_source
                 4009,                          // m_fieldType
                 FieldAccess.None,              // m_access
                 true,                          // m_ODSOnly
                 false,                         // m_ODIOnly
                 null,                          // m_dateTimeZoneFieldName
                 null)
         .setIntegrationAttributes(
             "name,MultipleFloatPathsUseTotalFloat"+
             "|filterable,"+false+
             "|orderable,"+false+
             "|sourceSchema,Projwbs"+
             "|access,ReadOnly"),
    new FieldDef(
                 343,                        // m_fieldDefIndex
                 FLD_SchedProgActType,       // m_fieldName
                 "ProjPropData",             // m_source
                 4011,                       // m_fieldType
                 FieldAccess.None,           // m_access
                 true,                       // m_ODSOnly
                 false,                      // m_ODIOnly
                 null,                       // m_dateTimeZoneFieldName
                 "SchedProgActType") // m_enumClassName
                .setDefaultValue(SchedProgActType.getSchedProgActType("3").toString(), null)
           .setIntegrationAttributes(
            "name,OutOfSequenceScheduleType"+
            "|enumType,OutOfSequenceScheduleType"+
            "|filterable,"+false+
            "|orderable,"+false+
            "|sourceSchema,Projwbs"+
            "|access,ReadOnly"),

    new FieldDef(
                 344,                     // m_fieldDefIndex
                 FLD_ScheduleRelationshipLagCalendar,// m_fieldName
                 "ProjPropData",          // m_source
                 4011,                    // m_fieldType
                   FieldAccess.None,             // m_access
                 true,                    // m_ODSOnly
                 true,                    // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 "ScheduleRelationshipLagCalendar")  // m_enumClassName
                  .setDefaultValue(ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar("rcal_successor").toString(), "p3ec\001rcal_Predecessor")
        .setIntegrationAttributes(
        "name,RelationshipLagCalendar"+
        "|filterable,"+false+
        "|orderable,"+false+
        "|sourceSchema,Projwbs"+
        "|access,ReadOnly"),

    new FieldDef(
                 345,                     // m_fieldDefIndex
                 FLD_ScheduleLagEarlyStart,//m_fieldName
                 "ProjPropData",          // m_source
                 4009,                    // m_fieldType
                   FieldAccess.None,             // m_access
                 true,    // m_ODSOnly
                 false,   // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
               .setDefaultValue("Y", null) // m_defaultValue
        .setIntegrationAttributes(
        "name,StartToStartLagCalculationType"+
        "|filterable,"+false+
        "|orderable,"+false+
        "|sourceSchema,Projwbs"+
        "|access,ReadOnly"),

    new FieldDef(
                 346,                     // m_fieldDefIndex
                 FLD_ScheduleUseExpectedFinish,// m_fieldName
                 "ProjPropData",      // m_source
                 4009,                    // m_fieldType
                 FieldAccess.None,             // m_access
                 true,            // m_ODSOnly
                 false,           // m_ODIOnly
                 null,                    // m_dateTimeZoneFieldName
                 null)
         .setIntegrationAttributes(
         "name,UseExpectedFinishDates"+
         "|filterable,"+false+
         "|orderable,"+false+
         "|sourceSchema,Projwbs"+
         "|access,ReadOnly"),

    new FieldDef(
                347,// m_fieldDefIndex
                FLD_LimitMultipleFloatPaths,// m_fieldName
                "ProjPropData",             // m_source
                4009,                       // m_fieldType
                FieldAccess.None,           // m_access
                true,                     // m_ODSOnly
                false,                    // m_ODIOnly
                null,                     // m_dateTimeZoneFieldName
                null)
              .setIntegrationAttributes(
                "name,LimitMultipleFloatPaths"+
                "|filterable,"+false+
                "|orderable,"+false+
                "|sourceSchema,Projwbs"+
                "|access,ReadOnly"),

     new FieldDef(
              348,// m_fieldDefIndex
              FLD_CriticalFloatThreshold, // m_fieldName
              "=project.critical_drtn_hr_cnt", // m_source
              4005,                  // m_fieldType
              FieldAccess.None, // m_access
              false,     // m_ODSOnly
              false,    // m_ODIOnly
              null,                    // m_dateTimeZoneFieldName
              null)
             .setIntegrationAttributes(
                "name,CriticalFloatThreshold|"+
                "filterable,"+false+
                "|orderable,"+false+
                "|sourceSchema,Projwbs"+
                "|access,ReadOnly"),

     new FieldDef(
            349,// m_fieldDefIndex
            FLD_SyncWbsHierarchyFlag,
            "ProjectSet",//m_source
            4009,                    // m_fieldType
            FieldAccess.None,             // m_access
            true,    // m_ODSOnly
            false,   // m_ODIOnly
            null,                    // m_dateTimeZoneFieldName
            null)
            .setDefaultValue("N", null)
          .setIntegrationAttributes(
            "name,SyncWbsHierarchyFlag|"+
            "filterable,"+false+
            "|orderable,"+false+
            "|sourceSchema,Projwbs"+
            "|access,ReadOnly"),

    new FieldDef(
         350,// m_fieldDefIndex
         FLD_ScheduleWBSHierarchyType,
         "ProjectSet",//m_source
         4011,                    // m_fieldType
         FieldAccess.None,
         true,            // m_ODSOnly
         true,            // m_ODIOnly
         null,                    // m_dateTimeZoneFieldName
         "ScheduleWBSHierarchyType") // m_enumClassName
         .setDefaultValue(ScheduleWBSHierarchyType.getScheduleWBSHierarchyType("complete").toString(), null)
         .setIntegrationAttributes(
           "name,ScheduleWBSHierarchyType|"+
           "filterable,"+false+
           "|orderable,"+false+
           "|sourceSchema,Projwbs"+
           "|access,ReadOnly"),

    new FieldDef(
             351,// m_fieldDefIndex
             FLD_WBSHierarchyLevels,
             "ProjectSet",//m_source
             4007,                    // m_fieldType
             FieldAccess.None,             // m_access
             true,    // m_ODSOnly
             false,   // m_ODIOnly
             null,                    // m_dateTimeZoneFieldName
             null)
             .setIntegrationAttributes(
                "name,WBSHierarchyLevels|"+
                "filterable,"+false+
                "|orderable,"+false+
                "|sourceSchema,Projwbs"+
                "|access,ReadOnly"),

    new FieldDef(
              352,// m_fieldDefIndex
              FLD_UnifierEnabledFlag,
              "ProjectSet",//m_source
              4009,                    // m_fieldType
              FieldAccess.None,             // m_access
              true,    // m_ODSOnly
              false,   // m_ODIOnly
              null,                    // m_dateTimeZoneFieldName
              null)
             .setDefaultValue("N", null)
           .setIntegrationAttributes(
              "name,UnifierEnabledFlag|"+
              "filterable,"+false+
              "|orderable,"+false+
              "|sourceSchema,Projwbs"),

    new FieldDef(
             353,// m_fieldDefIndex
             FLD_UnifierProjectName,
             "ProjectSet",//m_source
             4010,                    // m_fieldType
             FieldAccess.None,             // m_access
             true,    // m_ODSOnly
             false,   // m_ODIOnly
             null,                    // m_dateTimeZoneFieldName
             null)
             .setLengthRanges(null, 200)
             .setIntegrationAttributes(
                "name,UnifierProjectName|"+
                "filterable,"+false+
                "|orderable,"+false+
                "|sourceSchema,Projwbs"),

   new FieldDef(
             354,// m_fieldDefIndex
             FLD_UnifierProjectNumber,
             "ProjectSet",//m_source
             4010,                    // m_fieldType
             FieldAccess.None,             // m_access
             true,    // m_ODSOnly
             false,   // m_ODIOnly
             null,                    // m_dateTimeZoneFieldName
             null)
             .setLengthRanges(null, 200)
             .setIntegrationAttributes(
                "name,UnifierProjectNumber|"+
                "filterable,"+false+
                "|orderable,"+false+
                "|sourceSchema,Projwbs"),

   new FieldDef(
             355,// m_fieldDefIndex
             FLD_UnifierScheduleSheetName,
             "ProjectSet",//m_source
             4010,                    // m_fieldType
             FieldAccess.None,             // m_access
             true,    // m_ODSOnly
             false,   // m_ODIOnly
             null,                    // m_dateTimeZoneFieldName
             null)
             .setLengthRanges(null, 200)
             .setIntegrationAttributes(
                "name,UnifierScheduleSheetName|"+
                "filterable,"+false+
                "|orderable,"+false+
                "|sourceSchema,Projwbs"),

  new FieldDef(
             356,// m_fieldDefIndex
             FLD_UnifierDataMappingName,
             "ProjectSet",//m_source
             4010,                    // m_fieldType
             FieldAccess.None,             // m_access
             true,    // m_ODSOnly
             false,   // m_ODIOnly
             null,                    // m_dateTimeZoneFieldName
             null)
             .setLengthRanges(null, 200)
             .setIntegrationAttributes(
                "name,UnifierDataMappingName|"+
                "filterable,"+false+
                "|orderable,"+false+
                "|sourceSchema,Projwbs"),

  new FieldDef(
             357,// m_fieldDefIndex
             FLD_UnifierDeleteActivitiesFlag,
             "ProjectSet",//m_source
             4009,                    // m_fieldType
             FieldAccess.None,             // m_access
             true,    // m_ODSOnly
             false,   // m_ODIOnly
             null,                    // m_dateTimeZoneFieldName
             null)
            .setDefaultValue("N", null)
            .setIntegrationAttributes(
             "name,UnifierDeleteActivitiesFlag|"+
             "filterable,"+false+
             "|orderable,"+false+
             "|sourceSchema,Projwbs"),

  new FieldDef(
             358,// m_fieldDefIndex
             FLD_UnifierCBSTasksOnlyFlag,
             "ProjectSet",//m_source
             4009,                    // m_fieldType
             FieldAccess.None,             // m_access
             true,    // m_ODSOnly
             false,   // m_ODIOnly
             null,                    // m_dateTimeZoneFieldName
             null)
            .setDefaultValue("N", null)
            .setIntegrationAttributes(
             "name,UnifierCBSTasksOnlyFlag|"+
             "filterable,"+false+
             "|orderable,"+false+
             "|sourceSchema,Projwbs"),

  new FieldDef(
           359,// m_fieldDefIndex
           FLD_PrimeSyncFlag,
           "=project.enable_prime_sync_flag",// m_source
           4009,                    // m_fieldType
           FieldAccess.None,             // m_access
           false,    // m_ODSOnly
           true,   // m_ODIOnly
           null,                    // m_dateTimeZoneFieldName
           null)
          .setDefaultValue("N", null)
          .setIntegrationAttributes(
           "name,EnablePrimeSycFlag|"+
           "filterable,"+true+
           "|orderable,"+true+
           "|sourceSchema,Projwbs"),

  new FieldDef(
           360,// m_fieldDefIndex
           FLD_EtlInterval,
           "=project.etl_interval",// m_source
           4011,                    // m_fieldType
           FieldAccess.None,             // m_access
           false,    // m_ODSOnly
           true,   // m_ODIOnly
           null,                    // m_dateTimeZoneFieldName
           "EtlInterval") // m_enumClassName
          .setDefaultValue(EtlInterval.getEtlInterval("24").toString(), null)
          .setIntegrationAttributes(
           "name,EtlInterval|"+
           "filterable,"+true+
           "|orderable,"+true+
           "|sourceSchema,Projwbs"+
           "|notNull,"+ true),

  new FieldDef(
               361,// m_fieldDefIndex
               FLD_PerformancePercentCompleteByLaborUnits,// m_fieldName
               FLD_EarnedValueLaborUnits + ", " + FLD_BudgetAtCompletionByLaborUnits,    // m_source
               4012,                       // m_fieldType
               FieldAccess.ReadOnly,       // m_access
               false, false,           // m_fieldFlags
               null,                       // m_dateTimeZoneFieldName
               null)
         .setRollupInfo(FieldRollupType.CALC,
                     FLD_EarnedValueLaborUnits+", "+FLD_BudgetAtCompletionByLaborUnits)
         .setIntegrationAttributes(
          "name,PerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS(
           "name,PerformancePercentCompleteByLaborUnits"),

  new FieldDef(
           362,// m_fieldDefIndex
           FLD_PreRespPessimisticStart,// m_fieldName
           "=project.pre_pess_start_date",// m_source
           4015,                          // m_fieldType
           FieldAccess.None,                // m_access
           false, false,                  // m_fieldFlags
           null,                           // m_dateTimeZoneFieldName
           null)
          .setIntegrationAttributes(
           "exposed,true"+
           "|filterable,true"+
           "|orderable,true"+
           "|name,PreResponsePessimisticStart"
           ),

  new FieldDef(
           363,// m_fieldDefIndex
           FLD_PreRespPessimisticFinish,// m_fieldName
           "=project.pre_pess_finish_date",// m_source
           4016,                          // m_fieldType
           FieldAccess.None,                // m_access
           false, false,                  // m_fieldFlags
           null,                           // m_dateTimeZoneFieldName
           null)
          .setIntegrationAttributes(
           "exposed,true"+
           "|filterable,true"+
           "|orderable,true"+
           "|name,PreResponsePessimisticFinish"),

  new FieldDef(
           364,// m_fieldDefIndex
           FLD_PostRespPessimisticStart,// m_fieldName
           "=project.post_pess_start_date",// m_source
           4015,                          // m_fieldType
           FieldAccess.None,                // m_access
           false, false,                  // m_fieldFlags
           null,                           // m_dateTimeZoneFieldName
           null)
          .setIntegrationAttributes(
           "exposed,true"+
           "|filterable,true"+
           "|orderable,true"+
           "|name,PostResponsePessimisticStart"),

  new FieldDef(
           365,// m_fieldDefIndex
           FLD_PostRespPessimisticFinish,// m_fieldName
           "=project.post_pess_finish_date",// m_source
           4016,                          // m_fieldType
           FieldAccess.None,                // m_access
           false, false,                  // m_fieldFlags
           null,                           // m_dateTimeZoneFieldName
           null)
          .setIntegrationAttributes(
           "exposed,true"+
           "|filterable,true"+
           "|orderable,true"+
           "|name,PostResponsePessimisticFinish"),

  new FieldDef(
           366,// m_fieldDefIndex
           FLD_FinancialPeriodTmplId,// m_fieldName
           "=project.fintmpl_id",// m_source
           4006,                          // m_fieldType
           FieldAccess.None,                // m_access
           false, true,                  // m_fieldFlags
           null,                           // m_dateTimeZoneFieldName
           null)
          .setIntegrationAttributes("name,FinancialPeriodTemplateId"
             +"|filterable,"+true
             +"|orderable,"+true
             +"|sourceSchema,Projwbs"),

  new FieldDef(
             367,// m_fieldDefIndex
             FLD_StoredPeriodsForProjects,// m_fieldName
             "ProjectId",// m_source
             4010,              // m_fieldType
             FieldAccess.None,                // m_access
             false, false,                  // m_fieldFlags
             null,                           // m_dateTimeZoneFieldName
             null),

  new FieldDef(
           368,// m_fieldDefIndex
           FLD_ResourceName,// m_fieldName
           "=rsrc.rsrc_name",// m_source
           4010,            // m_fieldType
           FieldAccess.ReadOnly,                // m_access
           false, false,                  // m_fieldFlags
           null,                           // m_dateTimeZoneFieldName
           null)
           .setLengthRanges(null, 225) // m_maxDataLength
           .setIntegrationAttributes(
              "name,ResourceName"
                 +"|filterable,"+true
                 +"|orderable,"+true
                 +"|access,ReadOnly"
                 +"|sourceSchema,Projwbs"
                 +"|notNull," + false ),
    };

                                                                // Search index fields.
  private static String[]                  lookupNames        =
                                                          {
      FLD_ProjectCalendarName, FLD_LocationName, FLD_ResourceName, };

  /**
   * Null, so getSearchDisplayField returns null and callers must handle that case.
   */
  private static String                    lookupName         = null;

                                                                // Stored search fields.
  private static String[]                  altLookupNames     = new String[0];

  /**
   * Built from fieldDefs at class initialization. It must stay declared after fieldDefs, or it
   * would receive null.
   */
  private static final Map<String, Integer> fieldIdByName             = buildFieldIdByName(fieldDefs);

  /**
   * Like fieldIdByName, it depends on fieldDefs being initialized first.
   */
  private static final Map<String, Integer> fieldIndexByServerName    = buildFieldIndexByServerName(fieldDefs);

                                                                // Singleton instance.
  public static final ProjectDef           PROJECT_DEF        = new ProjectDef();

  /**
   * Reports this definition as global.
   */
  @Override
  public boolean isGlobal()
  {
    return true;
  }

  /**
   * Returns the one instance built at class load. The constructor is private, so no other instance
   * exists.
   */
  public static ProjectDef getInstance()
  {
    return PROJECT_DEF;
  }

  /**
   * Private so that PROJECT_DEF stays the only instance. It is called during static
   * initialization, after fieldDefs and both maps are set, because they are declared above
   * PROJECT_DEF. Moving PROJECT_DEF higher would pass nulls to the superclass.
   */
  private ProjectDef()
  {
    // The m_where string keeps only rows whose ProjectFlag and ProjectProjectFlag are 'Y' and
    // whose ProjectOriginalId is null. It names those fields by their string values, so those
    // three constants must keep those values.
    super(
        PROJECT_BO_NAME,
        PROJECT_SERVER_BO_NAME,
        PROJECT_INTEGRATION_BO_NAME,
        projectBoNameBase,
        projectBoNameSuffix,
        true, true,
        fieldIds,
        indexFieldIndexes,
        0,
        0,
        fieldDefs,
        fieldIdByName,
        fieldIndexByServerName,
        joinedDefs,
        fieldNames,
        "ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' and ProjectOriginalId is null", // m_where
        false,
        "Project",
        projectBoNameAlias);
  }

  /**
   * The output has the form "BusinessObjectDef[Project]".
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[" + PROJECT_BO_NAME + "]";
  }

  /**
   * Always false, so this definition never allows creation, even though the fields carry defaults.
   */
  @Override
  public boolean canCreate()
  {
    return false;
  }

  /**
   * Returns the shared static array itself, not a copy. It holds ProjectCalendarName, LocationName
   * and ResourceName, and a change made by any caller is seen by all others.
   */
  @Override
  public String[] getSearchIndices()
  {
    return lookupNames;
  }

  /**
   * Always returns lookupName, which is null.
   */
  @Override
  public String getSearchDisplayField()
  {
    return lookupName;
  }

  /**
   * Always returns an empty array, so there are no stored search fields.
   */
  @Override
  public String[] getSearchStoredFields()
  {
    return altLookupNames;
  }

}
