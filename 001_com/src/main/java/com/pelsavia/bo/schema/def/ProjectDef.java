package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import java.util.Map;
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

/**
 * Static schema definition for the project business object. It pairs each numeric field ID with a
 * field-name constant and declares the business object names that this definition is published
 * under.
 */
public class ProjectDef
extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization version. Changing it makes instances written with the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1736285102L;

    /**
     * These names are blank finals, so Java requires each one to be assigned exactly once during
     * class initialization. Reading one is only meaningful after ProjectDef has been initialized.
     */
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
     * Private pieces kept beside the public business object names. Like the public names, each is
     * a blank final that must be assigned exactly once while the class initializes.
     */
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
     * Field IDs run contiguously from 0 up to 182, one per field, in declaration order. Each ID is
     * immediately followed by the FLD_ constant naming the same field. Code that indexes arrays or
     * switches by ID relies on that numbering, so insert new fields only at the end and never
     * renumber or reuse an existing value.
     */
    public static final int ID_ProjectId = 0;
    /**
     * Each FLD_ name constant is a blank final, like the business object names. It must be
     * assigned once during class initialization and stay paired with the ID declared just above
     * it.
     */
    /**
   * Declared at index 0. It reads projwbs.proj_id, is exposed as ObjectId, and is marked notNull
   * and supportsEventing. The literal "ProjectId" is also used as the m_source of several computed
   * fields, so the value of this constant must not change on its own.
   */
    public static final String  FLD_ProjectId               = "ProjectId";
    public static final int ID_WbsId = 1;
    /**
   * Reads projwbs.wbs_id. It is read-only to integration and hidden from ODS, yet it is the
   * m_source of many computed fields (status reviewer, budgets, spending and benefit plans). Those
   * fields also name it by the literal "WbsId".
   */
    public static final String  FLD_WbsId                   = "WbsId";
    public static final int ID_ParentWbsId = 2;
    /**
   * Parent link, reported as ParentEPSObjectId. It is the only name in fieldNames. It is also the
   * m_source from which ParentWbsCode and ParentWbsName are derived.
   */
    public static final String  FLD_ParentWbsId             = "ParentWbsId";
    public static final int ID_ParentWbsCode = 3;
    /**
   * Read-only and derived from ParentWbsId, with no column of its own. It is reported as
   * ParentEPSId and cannot be filtered or ordered.
   */
    public static final String  FLD_ParentWbsCode           = "ParentWbsCode";
    public static final int ID_ParentWbsName = 4;
    /**
   * Read-only and derived from ParentWbsId, reported as ParentEPSName. Like the code field, it
   * cannot be filtered or ordered.
   */
    public static final String  FLD_ParentWbsName           = "ParentWbsName";
    public static final int ID_HistoryInterval = 5;
    /**
   * Enum field on project.HIST_INTERVAL. It defaults to the "month" HistoryInterval and stores at
   * most 25 characters. It is marked notNull,false for integration.
   */
    public static final String  FLD_HistoryInterval         = "HistoryInterval";
    public static final int ID_HistoryLevel = 6;
    /**
   * Enum field on project.HIST_LEVEL. It defaults to the "hl_none" HistoryLevel and stores at most
   * 10 characters.
   */
    public static final String  FLD_HistoryLevel            = "HistoryLevel";
    public static final int ID_StatusReviewerId = 7;
    /**
   * It has no column and is computed from WbsId (CALC rollup). It is reported as
   * StatusReviewerObjectId.
   */
    public static final String  FLD_StatusReviewerId        = "StatusReviewerId";
    public static final int ID_StatusReviewerName = 8;
    /**
   * Like StatusReviewerId, it is computed from WbsId with a CALC rollup.
   */
    public static final String  FLD_StatusReviewerName      = "StatusReviewerName";
    /**
     * Fields whose names end in Flag are only labelled by these constants here; this class itself
     * does not fix their value type or range.
     */
    public static final int ID_StatusUpdateFlag = 9;
    /**
   * Reads project.control_updates_flag and is exposed as AllowStatusReview. It is required
   * (notNull) for integration.
   */
    public static final String  FLD_StatusUpdateFlag        = "StatusUpdateFlag";
    public static final int ID_ReviewRequiredFlag = 10;
    /**
   * Comes from "ProjectSet" rather than a column. It defaults to the string "false" rather than
   * "N", unlike most flags here. It is hidden from ODS and does not support eventing.
   */
    public static final String  FLD_ReviewRequiredFlag      = "ReviewRequiredFlag";
    public static final int ID_TeamMemberAssignmentType = 11;
    /**
   * Also comes from ProjectSet and holds at most 32 characters. It is reported as
   * TeamMemberAssignmentOption and is hidden from ODS.
   */
    public static final String  FLD_TeamMemberAssignmentType =
                                                     "TeamMemberAssignmentType";
    public static final int ID_TeamMemberAssignmentFields = 12;
    /**
   * Up to 512 characters from ProjectSet. Integration sees it as
   * TeamMemberResourceAssignmentFields. It is hidden from ODS.
   */
    public static final String  FLD_TeamMemberAssignmentFields =
                                                     "TeamMemberAssignmentFields";
    public static final int ID_TeamMemberActivityFields = 13;
    /**
   * Up to 512 characters from ProjectSet, hidden from ODS and required for integration.
   */
    public static final String  FLD_TeamMemberActivityFields =
                                                     "TeamMemberActivityFields";
    public static final int ID_TeamMemberReadOnlyActivityFields = 14;
    /**
   * Up to 512 characters from ProjectSet. The 512 limit is enforced through setLengthRanges, so
   * longer input fails the length check.
   */
    public static final String  FLD_TeamMemberReadOnlyActivityFields =
                                                "TeamMemberReadOnlyActivityFields";
    public static final int ID_TeamMemberViewableFields = 15;
    /**
   * Up to 512 characters from ProjectSet, hidden from ODS.
   */
    public static final String  FLD_TeamMemberViewableFields =
                                                     "TeamMemberViewableFields";
    public static final int ID_TeamMemberStepUDFViewableFields = 16;
    /**
   * Up to 512 characters from ProjectSet, hidden from ODS.
   */
    public static final String  FLD_TeamMemberStepUDFViewableFields =
                                                "TeamMemberStepUDFViewableFields";
    public static final int ID_TeamMemberAddDelSteps = 17;
    /**
   * Boolean from ProjectSet, default "N". Both positional only-flags are true for this field,
   * unlike the column-backed flags.
   */
    public static final String  FLD_TeamMemberAddDelSteps =
                                                      "TeamMemberAddDelSteps";
    public static final int ID_TeamMemberUpdateNotebooksFlag = 18;
    /**
   * Boolean from ProjectSet, default "N", and both positional only-flags are true. It is exposed
   * as TeamMemberCanUpdateNotebooks.
   */
    public static final String  FLD_TeamMemberUpdateNotebooksFlag =
                                                "TeamMemberUpdateNotebooksFlag";
    public static final int ID_TeamMemberAddActualUnitsFlag = 19;
    /**
   * Boolean from ProjectSet, default "N". It is exposed as TeamMemberAddNewActualUnits.
   */
    public static final String  FLD_TeamMemberAddActualUnitsFlag =
                                                 "TeamMemberAddActualUnitsFlag";
    public static final int ID_TeamMemberStatusOtherResourceFlag = 20;
    /**
   * Boolean from ProjectSet, default "N". It is exposed as TeamMemberCanStatusOtherResources.
   */
    public static final String  FLD_TeamMemberStatusOtherResourceFlag =
                                            "TeamMemberStatusOtherResourceFlag";
    public static final int ID_TeamMemberDisplayPlannedUnitsFlag = 21;
    /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
    public static final String  FLD_TeamMemberDisplayPlannedUnitsFlag =
                                            "TeamMemberDisplayPlannedUnitsFlag";
    public static final int ID_TeamMemberDisplayTotalFloatFlag = 22;
    /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
    public static final String  FLD_TeamMemberDisplayTotalFloatFlag =
                                              "TeamMemberDisplayTotalFloatFlag";
    public static final int ID_TeamMemberDisplayBaselineDatesFlag = 23;
    /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
    public static final String  FLD_TeamMemberDisplayBaselineDatesFlag =
                                            "TeamMemberDisplayBaselineDatesFlag";
    public static final int ID_TeamMemberIncludePrimaryResources = 24;
    /**
   * Boolean from ProjectSet, default "N", with both only-flags set.
   */
    public static final String  FLD_TeamMemberIncludePrimaryResources =
                                             "TeamMemberIncludePrimaryResources";
    public static final int ID_ResourceId = 25;
    /**
   * Owner resource, read from project.rsrc_id. The read-only ResourceName field is taken from
   * rsrc.rsrc_name, and that name is one of the search index fields.
   */
    public static final String  FLD_ResourceId              = "ResourceId";
    public static final int ID_ProjectLinkRemainingToPlanned = 26;
    /**
   * One-character flag on project.rem_target_link_flag. It is exposed as
   * LinkPlannedAndAtCompletionFlag.
   */
    public static final String  FLD_ProjectLinkRemainingToPlanned =
                                                  "ProjectLinkRemainingToPlanned";
    public static final int ID_ProjectSetPlannedToRemaining = 27;
    /**
   * One-character flag on project.reset_planned_flag. It is exposed as
   * ResetPlannedToRemainingFlag.
   */
    public static final String  FLD_ProjectSetPlannedToRemaining =
                                                   "ProjectSetPlannedToRemaining";
    public static final int ID_DriveActivityDatesDefault = 28;
    /**
   * One-character flag on project.def_rollup_dates_flag. It is exposed as
   * AssignmentDefaultDrivingFlag.
   */
    public static final String  FLD_DriveActivityDatesDefault =
                                                       "DriveActivityDatesDefault";
    /**
     * IDs 74 through 77 form one contiguous group of earned-value settings. Keep new related
     * fields out of the middle of the group so that no existing number shifts.
     */
    public static final int ID_SummaryBaselineProjectId = 29;
    /**
   * Reads project.sum_base_proj_id. For integration it is CurrentBaselineProjectObjectId and
   * refers to BaselineProject.
   */
    public static final String  FLD_SummaryBaselineProjectId =
                                                       "SummaryBaselineProjectId";
    public static final int ID_LastBaselineUpdateDate = 30;
    /**
   * Date read from project.last_baseline_update_date. It has no integration attributes, so it is
   * not given an integration name here.
   */
    public static final String  FLD_LastBaselineUpdateDate =
                                                       "LastBaselineUpdateDate";
    public static final int ID_ProjectOriginalId = 31;
    /**
   * Reads project.orig_proj_id. The constructor's m_where string names it literally
   * ("ProjectOriginalId is null"), so only rows with no original id are part of this object.
   * Renaming the value would silently break that filter. It also feeds the CBS spread fields and
   * IsScenario.
   */
    public static final String  FLD_ProjectOriginalId       = "ProjectOriginalId";
    public static final int ID_SourceProjectId = 32;
    /**
   * Reads project.source_proj_id. It is read-only for integration, has className Project, and is
   * hidden from ODS.
   */
    public static final String  FLD_SourceProjectId         = "SourceProjectId";
    public static final int ID_ProjectCalendarId = 33;
    /**
   * Default activity calendar, from project.clndr_id. It is also the first source of
   * StartDateVariance, FinishDateVariance and ForecastAtCompletionSV.
   */
    public static final String  FLD_ProjectCalendarId       = "ProjectCalendarId";
    public static final int ID_ProjectCalendarName = 34;
    /**
   * Read-only name from calendar.clndr_name. It needs the aux tables "project,calendar" to be
   * joined. It is a search index field.
   */
    public static final String  FLD_ProjectCalendarName     = "ProjectCalendarName";
    public static final int ID_ProjectCostAccountId = 35;
    /**
   * Reads project.acct_id. It is exposed as ActivityDefaultCostAccountObjectId and is named
   * differently in ODS.
   */
    public static final String  FLD_ProjectCostAccountId    = "ProjectCostAccountId";
    public static final int ID_ProjectFlag = 36;
    /**
   * One character from projwbs.proj_node_flag. It is named literally in m_where ("ProjectFlag =
   * 'Y'") and in the sources of ProjwbsType and BudgetData, so its value must stay "ProjectFlag".
   */
    public static final String  FLD_ProjectFlag             = "ProjectFlag";
    public static final int ID_ProjectProjectFlag = 37;
    /**
   * One character from project.project_flag. It is required to be 'Y' by m_where and is one of the
   * two sources of ProjwbsType.
   */
    public static final String  FLD_ProjectProjectFlag      = "ProjectProjectFlag";
    public static final int ID_ProjwbsType = 38;
    /**
   * Enum with no column, computed from ProjectFlag and ProjectProjectFlag. It defaults to the
   * "wbs" ProjwbsType. ProjectDataDate, ProjectScore and PaybackPeriod depend on it.
   */
    public static final String  FLD_ProjwbsType             = "ProjwbsType";
    public static final int ID_Name = 39;
    /**
   * Reads projwbs.wbs_name, with a maximum of 100 characters. It is notEmpty and notNull for
   * integration, so an empty or missing name is rejected there. It is also a source of the CBS
   * spread fields.
   */
    public static final String  FLD_Name                    = "Name";
    public static final int ID_ShortName = 40;
    /**
   * Reads projwbs.wbs_short_name, with a maximum of 40 characters. No integration attributes are
   * set.
   */
    public static final String  FLD_ShortName               = "ShortName";
    public static final int ID_ProjectShortName = 41;
    /**
   * Reads project.proj_short_name, with a maximum of 40 characters. It is exposed as Id, is
   * checked against the MaxProjectIdLength constraint as well as the 40 limit, and must be
   * non-empty and non-null.
   */
    public static final String  FLD_ProjectShortName        = "ProjectShortName";
    public static final int ID_ObsId = 42;
    /**
   * Reads projwbs.obs_id and is exposed as OBSObjectId. The matching name is read-only from
   * obs.obs_name.
   */
    public static final String  FLD_ObsId                   = "ObsId";
    public static final int ID_ObsName = 43;
    /**
   * Read-only, at most 100 characters, from obs.obs_name.
   */
    public static final String  FLD_ObsName                 = "ObsName";
    public static final int ID_SequenceNum = 44;
    /**
   * Integer from projwbs.seq_num. It has no integration attributes.
   */
    public static final String  FLD_SequenceNum             = "SequenceNum";
    public static final int ID_IsScenario = 45;
    /**
   * Read-only and computed in SQL. The value is 'Y' only when project.orig_proj_id equals
   * project.proj_id, otherwise 'N'.
   */
    public static final String  FLD_IsScenario              = "IsScenario";
    public static final int ID_Guid = 46;
    /**
   * Reads projwbs.guid, with a maximum of 22 characters.
   */
    public static final String  FLD_Guid                    = "Guid";
    public static final int ID_SummaryDataFlag = 47;
    /**
   * One-character flag from projwbs.sum_data_flag, default "N". It is read-only to integration as
   * ContainsSummaryData.
   */
    public static final String  FLD_SummaryDataFlag         = "SummaryDataFlag";
    public static final int ID_ProjectSumOnlyFlag = 48;
    /**
   * One-character flag from project.sum_only_flag, default "N". It has no integration attributes.
   */
    public static final String  FLD_ProjectSumOnlyFlag      = "ProjectSumOnlyFlag";
    public static final int ID_ProjectLastRecalcDate = 49;
    /**
   * Date from project.last_recalc_date. It rolls up with MAX, so a parent gets the latest child
   * recalc date. It is the first source of ProjectDataDate.
   */
    public static final String  FLD_ProjectLastRecalcDate   =
                                                        "ProjectLastRecalcDate";
    public static final int ID_StatusCode = 50;
    /**
   * Enum on projwbs.status_code, at most 20 characters. It defaults to the "ws_open" StatusCode
   * and is exposed with enumType ProjectStatus. IsTemplate is computed from the same column.
   */
    public static final String  FLD_StatusCode              = "StatusCode";
    public static final int ID_IntegratedWbs = 51;
    /**
   * One-character flag from projwbs.intg_wbs, default "N", required for integration.
   */
    public static final String  FLD_IntegratedWbs           = "IntegratedWbs";
    public static final int ID_PhaseId = 52;
    /**
   * Reads projwbs.phase_id. It is exposed as WBSCategoryObjectId and refers to WBSCategory.
   */
    public static final String  FLD_PhaseId                 = "PhaseId";
    public static final int ID_ReviewType = 53;
    /**
   * Enum on projwbs.review_type, at most 20 characters. It uses the "ReviewStatusType" enum class
   * and has no default.
   */
    public static final String  FLD_ReviewType              = "ReviewType";
    public static final int ID_ProjectDefaultQuantityType = 54;
    /**
   * Enum on project.def_qty_type, at most 24 characters. It defaults to the "qt_hour" UnitType and
   * is exposed as DefaultPriceTimeUnits.
   */
    public static final String  FLD_ProjectDefaultQuantityType =
                                                  "ProjectDefaultQuantityType";
    public static final int ID_CurrentBudget = 55;
    /**
   * Read-only and derived from the literal names "OriginalBudget" and WbsId. It rolls up with SUM.
   * UnallocatedBudget, CurrentVariance and ProjectedBudgetVariance name it as "CurrentBudget".
   */
    public static final String  FLD_CurrentBudget           = "CurrentBudget";
    public static final int ID_DistributedCurrentBudget = 56;
    /**
   * Read-only and computed from WbsId with a SUM rollup. UnallocatedBudget is derived from
   * CurrentBudget and this field.
   */
    public static final String  FLD_DistributedCurrentBudget =
                                                  "DistributedCurrentBudget";
    public static final int ID_IndependentETCTotalCost = 57;
    /**
   * Reads projwbs.indep_remain_total_cost. It is writable and sums up the hierarchy.
   */
    public static final String  FLD_IndependentETCTotalCost =
                                                       "IndependentETCTotalCost";
    public static final int ID_IndependentETCLaborUnits = 58;
    /**
   * Reads projwbs.indep_remain_work_qty. It is writable and sums up the hierarchy.
   */
    public static final String  FLD_IndependentETCLaborUnits =
                                                       "IndependentETCLaborUnits";
    public static final int ID_OriginalBudget = 59;
    /**
   * Reads projwbs.orig_cost and sums up the hierarchy. CurrentBudget and ProposedBudget refer to
   * it by the literal "OriginalBudget".
   */
    public static final String  FLD_OriginalBudget          = "OriginalBudget";
    public static final int ID_TotalBenefitPlan = 60;
    /**
   * Read-only, computed from WbsId, SUM rollup.
   */
    public static final String  FLD_TotalBenefitPlan        = "TotalBenefitPlan";
    public static final int ID_TotalBenefitPlanTally = 61;
    /**
   * Read-only, computed from WbsId, SUM rollup.
   */
    public static final String  FLD_TotalBenefitPlanTally   =
                                                        "TotalBenefitPlanTally";
    public static final int ID_TotalSpendingPlan = 62;
    /**
   * Read-only, computed from WbsId, SUM rollup. CurrentVariance and UndistributedCurrentVariance
   * name it literally as "TotalSpendingPlan".
   */
    public static final String  FLD_TotalSpendingPlan       = "TotalSpendingPlan";
    public static final int ID_TotalSpendingPlanTally = 63;
    /**
   * Read-only, computed from WbsId, SUM rollup. It is paired with TotalSpendingPlan in
   * UndistributedCurrentVariance.
   */
    public static final String  FLD_TotalSpendingPlanTally  =
                                                       "TotalSpendingPlanTally";
    public static final int ID_StartDate = 64;
    /**
   * Read-only and computed from RemainingStart, ActualStart and ProjectPlannedStart, with a CALC
   * rollup over the same three fields. It cannot be filtered or ordered. The budget and NPV fields
   * refer to it by the literal "StartDate".
   */
    public static final String  FLD_StartDate               = "StartDate";
    public static final int ID_FinishDate = 65;
    /**
   * Read-only and computed from RemainingFinish and ActualFinish. It is also a source of
   * FinishDateVariance and ProgressFinishDate, and BudgetFinishDate names it as "FinishDate".
   */
    public static final String  FLD_FinishDate              = "FinishDate";
    public static final int ID_ProjectScore = 66;
    /**
   * Integer computed from ProjwbsType, ProjectId, WbsId and "SelectedCodesAssigned". It rolls up
   * with AVG rather than SUM, so a parent gets the mean of its children's scores. It is exposed as
   * OverallProjectScore.
   */
    public static final String  FLD_ProjectScore            = "ProjectScore";
    public static final int ID_WBSSpread = 67;
    /**
   * Spread field taken from "SpreadData". It is Summarized by base, exposed as the primary spread
   * ProjectSpread, and hidden from ODS.
   */
    public static final String  FLD_WBSSpread               = "WBSSpread";
    public static final int ID_ProjectResourceSpread = 68;
    /**
   * Summarized spread by resource, keyed on ProjectId. It shares the
   * SummaryAssignmentSpreadFieldProvider definition with ProjectRoleSpread.
   */
    public static final String  FLD_ProjectResourceSpread   = "ProjectResourceSpread";
    public static final int ID_ResourceAssignmentCBSSpread = 69;
    /**
   * Summarized spread by resource CBS, built from ProjectId, ProjectOriginalId and Name.
   */
    public static final String  FLD_ResourceAssignmentCBSSpread =
                                                  "ResourceAssignmentCBSSpread";
    public static final int ID_ExpenseCategoryCBSSpread = 70;
    /**
   * Summarized spread by expense category CBS. It has the same three sources as the resource CBS
   * spread.
   */
    public static final String  FLD_ExpenseCategoryCBSSpread =
                                                    "ExpenseCategoryCBSSpread";
    public static final int ID_ProjectRoleSpread = 71;
    /**
   * Summarized spread by role, keyed on ProjectId and hidden from ODS.
   */
    public static final String  FLD_ProjectRoleSpread       = "ProjectRoleSpread";
    public static final int ID_AnticipatedFinish = 72;
    /**
   * Reads projwbs.anticip_end_date. It is one of the few fields here with FieldAccess.Full, and it
   * is flagged isActual.
   */
    public static final String  FLD_AnticipatedFinish       = "AnticipatedFinish";
    public static final int ID_AnticipatedStart = 73;
    /**
   * Reads projwbs.anticip_start_date, with Full access and isActual.
   */
    public static final String  FLD_AnticipatedStart        = "AnticipatedStart";
    public static final int ID_EarnedValueComputeType = 74;
    /**
   * Enum on projwbs.ev_compute_type, at most 20 characters, defaulting to "ec_cmp_pct".
   */
    public static final String  FLD_EarnedValueComputeType  =
                                                        "EarnedValueComputeType";
    public static final int ID_EarnedValueETCComputeType = 75;
    /**
   * Enum on projwbs.ev_etc_compute_type, at most 20 characters, defaulting to "ee_rem_hr".
   */
    public static final String  FLD_EarnedValueETCComputeType =
                                                   "EarnedValueETCComputeType";
    public static final int ID_EarnedValueETCUserValue = 76;
    /**
   * Reads projwbs.ev_etc_user_value. It defaults to "0" and has a lower bound of 0 with no upper
   * bound, so negative values are out of range.
   */
    public static final String  FLD_EarnedValueETCUserValue =
                                                  "EarnedValueETCUserValue";
    public static final int ID_EarnedValueUserPercent = 77;
    /**
   * Percent read from projwbs.ev_user_pct, defaulting to "0". No value range is set here.
   */
    public static final String  FLD_EarnedValueUserPercent =
                                                        "EarnedValueUserPercent";
    public static final int ID_ProjectDataDate = 78;
    /**
   * No column. It is computed from ProjectLastRecalcDate, ProjectPlannedStart and ProjwbsType and
   * is exposed as DataDate. It cannot be filtered or ordered.
   */
    public static final String  FLD_ProjectDataDate         = "ProjectDataDate";
    public static final int ID_ProjectPlannedStart = 79;
    /**
   * Reads project.plan_start_date with a MIN rollup, so a parent takes the earliest child start.
   * It is also the last source of StartDate.
   */
    public static final String  FLD_ProjectPlannedStart     = "ProjectPlannedStart";
    public static final int ID_ProjectPlannedFinish = 80;
    /**
   * Reads project.plan_end_date. Integration calls it MustFinishByDate, not PlannedFinishDate.
   */
    public static final String  FLD_ProjectPlannedFinish    = "ProjectPlannedFinish";
    public static final int ID_ProjectForecastStart = 81;
    /**
   * Reads project.fcst_start_date.
   */
    public static final String  FLD_ProjectForecastStart    = "ProjectForecastStart";
    public static final int ID_ProjectScheduledFinish = 82;
    /**
   * Reads project.scd_end_date and is exposed as ScheduledFinishDate.
   */
    public static final String  FLD_ProjectScheduledFinish  = "ProjectScheduledFinish";
    public static final int ID_ProjectTaskCodePrefixFlag = 83;
    /**
   * One-character flag from project.task_code_prefix_flag. setDefaultValue is given a second
   * argument besides "N", unlike most flags here.
   */
    public static final String  FLD_ProjectTaskCodePrefixFlag =
                                                    "ProjectTaskCodePrefixFlag";
    public static final int ID_ProjectAddedBy = 84;
    /**
   * Up to 255 characters from project.add_by_name.
   */
    public static final String  FLD_ProjectAddedBy          = "ProjectAddedBy";
    public static final int ID_ProjectAddDate = 85;
    /**
   * Date read from project.add_date and exposed as DateAdded.
   */
    public static final String  FLD_ProjectAddDate          = "ProjectAddDate";
    public static final int ID_ProjectCostQtyRecalcFlag = 86;
    /**
   * One-character flag from project.cost_qty_recalc_flag, default "N".
   */
    public static final String  FLD_ProjectCostQtyRecalcFlag =
                                                      "ProjectCostQtyRecalcFlag";
    public static final int ID_ProjectActualPercentLinkFlag = 87;
    /**
   * One-character flag from project.act_pct_link_flag. It has default "N" and a second default
   * argument, like ProjectTaskCodePrefixFlag.
   */
    public static final String  FLD_ProjectActualPercentLinkFlag =
                                                   "ProjectActualPercentLinkFlag";
    public static final int ID_ProjectPriority = 88;
    /**
   * Integer from project.priority_num. It defaults to 10, is limited to 1..100, and is required
   * for integration as LevelingPriority.
   */
    public static final String  FLD_ProjectPriority         = "ProjectPriority";
    public static final int ID_ProjectWebsiteURL = 89;
    /**
   * Up to 200 characters from project.proj_url, exposed as WebSiteURL.
   */
    public static final String  FLD_ProjectWebsiteURL       = "ProjectWebsiteURL";
    public static final int ID_RateTypeDefault = 90;
    public static final String FLD_RateTypeDefault;
    public static final int ID_ProjectRiskScore = 91;
    public static final String FLD_ProjectRiskScore;
    public static final int ID_ProjectRiskExposure = 92;
    public static final String FLD_ProjectRiskExposure;
    /**
     * Deprecated, but it still holds its slot at 93. Removing the pair would either leave a gap in
     * the contiguous ID range or, if later IDs were shifted down, silently remap every field from
     * 94 onward.
     */
    @Deprecated
    public static final int ID_ProjectRiskLevel = 93;
    /**
     * Deprecated together with ID_ProjectRiskLevel, so the name and its ID stay a matched pair
     * while both remain declared.
     */
    @Deprecated
    public static final String FLD_ProjectRiskLevel;
    public static final int ID_ProjectStrategicPriority = 94;
    public static final String FLD_ProjectStrategicPriority;
    public static final int ID_WebsiteRootDirectory = 95;
    public static final String FLD_WebsiteRootDirectory;
    public static final int ID_ProjectLastSummarizedDate = 96;
    public static final String FLD_ProjectLastSummarizedDate;
    public static final int ID_SummarizedDataDate = 97;
    public static final String FLD_SummarizedDataDate;
    public static final int ID_PxPublicationFlag = 98;
    public static final String FLD_PxPublicationFlag;
    public static final int ID_ProjectBatchSumFlag = 99;
    public static final String FLD_ProjectBatchSumFlag;
    public static final int ID_ProjectCheckoutFlag = 100;
    public static final String FLD_ProjectCheckoutFlag;
    public static final int ID_ProjectDefaultDurationType = 101;
    public static final String FLD_ProjectDefaultDurationType;
    public static final int ID_ProjectDefaultPctCptType = 102;
    public static final String FLD_ProjectDefaultPctCptType;
    public static final int ID_ProjectDefaultActivityType = 103;
    public static final String FLD_ProjectDefaultActivityType;
    public static final int ID_ProjectTaskCodePrefix = 104;
    public static final String FLD_ProjectTaskCodePrefix;
    public static final int ID_ProjectTaskCodeBase = 105;
    public static final String FLD_ProjectTaskCodeBase;
    public static final int ID_ProjectTaskCodeStep = 106;
    public static final String FLD_ProjectTaskCodeStep;
    public static final int ID_ProjectRsrcMultiAssignFlag = 107;
    public static final String FLD_ProjectRsrcMultiAssignFlag;
    public static final int ID_ProjectAllowCompleteFlag = 108;
    public static final String FLD_ProjectAllowCompleteFlag;
    /**
     * The shorter "Proj" prefix in this name differs from the "Project" prefix used by its
     * neighbours. References must use the spelling exactly as declared.
     */
    public static final int ID_ProjAllowUpdateDatesFlag = 109;
    public static final String FLD_ProjAllowUpdateDatesFlag;
    public static final int ID_ProjectRsrcSelfAddFlag = 110;
    public static final String FLD_ProjectRsrcSelfAddFlag;
    public static final int ID_ProjectRsrcSelfAddOutAcsFlag = 111;
    public static final String FLD_ProjectRsrcSelfAddOutAcsFlag;
    public static final int ID_ProjectRsrcRoleMatchFlag = 112;
    public static final String FLD_ProjectRsrcRoleMatchFlag;
    public static final int ID_TeamMemberAssignmentProficiencyFlag = 113;
    public static final String FLD_TeamMemberAssignmentProficiencyFlag;
    public static final int ID_UnitPerTimeOvertimeFactor = 114;
    public static final String FLD_UnitPerTimeOvertimeFactor;
    public static final int ID_PricePerUnit = 115;
    public static final String FLD_PricePerUnit;
    public static final int ID_ProjectChngEffCmpPctFlag = 116;
    public static final String FLD_ProjectChngEffCmpPctFlag;
    public static final int ID_RsrcCanMarkAssgAsCompleted = 117;
    public static final String FLD_RsrcCanMarkAssgAsCompleted;
    public static final int ID_RsrcCanViewInactiveActv = 118;
    public static final String FLD_RsrcCanViewInactiveActv;
    public static final int ID_AnnualDiscountRate = 119;
    public static final String FLD_AnnualDiscountRate;
    public static final int ID_DiscountApplicationPeriod = 120;
    public static final String FLD_DiscountApplicationPeriod;
    public static final int ID_ProjectMaxWBSSumLevel = 121;
    public static final String FLD_ProjectMaxWBSSumLevel;
    public static final int ID_ProjectSummaryAssignmentLevel = 122;
    public static final String FLD_ProjectSummaryAssignmentLevel;
    public static final int ID_ProjectUsageSpreadAssignLevel = 123;
    public static final String FLD_ProjectUsageSpreadAssignLevel;
    public static final int ID_ProjectNameSepChar = 124;
    public static final String FLD_ProjectNameSepChar;
    public static final int ID_ProjectFiscalYearStartMonthNum = 125;
    public static final String FLD_ProjectFiscalYearStartMonthNum;
    public static final int ID_ProjectCriticalDrtnHrCnt = 126;
    public static final String FLD_ProjectCriticalDrtnHrCnt;
    public static final int ID_ProjectCriticalPathType = 127;
    public static final String FLD_ProjectCriticalPathType;
    public static final int ID_ProjectPhysicalPctCptUseSteps = 128;
    public static final String FLD_ProjectPhysicalPctCptUseSteps;
    public static final int ID_ProjectDefaultCostPerQty = 129;
    public static final String FLD_ProjectDefaultCostPerQty;
    public static final int ID_ProjectAddActualToRemaining = 130;
    public static final String FLD_ProjectAddActualToRemaining;
    public static final int ID_ProjectActualThisPeriod = 131;
    public static final String FLD_ProjectActualThisPeriod;
    /**
     * From here the constants name computed cost, unit and date measures such as variances,
     * indices and this-period actuals. They are identified the same way as the stored settings
     * above them, by a unique ID and its paired name.
     */
    public static final int ID_CurrentVariance = 132;
    public static final String FLD_CurrentVariance;
    public static final int ID_UndistributedCurrentVariance = 133;
    public static final String FLD_UndistributedCurrentVariance;
    public static final int ID_UnallocatedBudget = 134;
    public static final String FLD_UnallocatedBudget;
    public static final int ID_ProposedBudget = 135;
    public static final String FLD_ProposedBudget;
    public static final int ID_ProjectedBudgetVariance = 136;
    public static final String FLD_ProjectedBudgetVariance;
    /**
     * The ACWP, BCWS and BCWP suffixes are kept in these identifiers as they stand. Callers must
     * use the exact constant names.
     */
    public static final int ID_ActualCostACWP = 137;
    public static final String FLD_ActualCostACWP;
    public static final int ID_PlannedValueCostBCWS = 138;
    public static final String FLD_PlannedValueCostBCWS;
    public static final int ID_EarnedValueCostBCWP = 139;
    public static final String FLD_EarnedValueCostBCWP;
    public static final int ID_CostPerformanceIndex = 140;
    public static final String FLD_CostPerformanceIndex;
    public static final int ID_ActualFinish = 141;
    public static final String FLD_ActualFinish;
    public static final int ID_RemainingFinish = 142;
    public static final String FLD_RemainingFinish;
    public static final int ID_BaselineCost = 143;
    public static final String FLD_BaselineCost;
    public static final int ID_BudgetAtCompletion = 144;
    public static final String FLD_BudgetAtCompletion;
    public static final int ID_EstimateToComplete = 145;
    public static final String FLD_EstimateToComplete;
    public static final int ID_BLLaborUnits = 146;
    public static final String FLD_BLLaborUnits;
    public static final int ID_PlannedValueLaborUnits = 147;
    public static final String FLD_PlannedValueLaborUnits;
    public static final int ID_EarnedValueLaborUnits = 148;
    public static final String FLD_EarnedValueLaborUnits;
    public static final int ID_ActualLaborUnits = 149;
    public static final String FLD_ActualLaborUnits;
    public static final int ID_AtCompletionLaborUnits = 150;
    public static final String FLD_AtCompletionLaborUnits;
    public static final int ID_AtCompletionNonlaborUnits = 151;
    public static final String FLD_AtCompletionNonlaborUnits;
    public static final int ID_BLBudgetedNonlaborUnits = 152;
    public static final String FLD_BLBudgetedNonlaborUnits;
    public static final int ID_NonlaborUnitsVariance = 153;
    public static final String FLD_NonlaborUnitsVariance;
    public static final int ID_LaborUnitsVariance = 154;
    public static final String FLD_LaborUnitsVariance;
    public static final int ID_ActualThisPeriodLaborCost = 155;
    public static final String FLD_ActualThisPeriodLaborCost;
    public static final int ID_ActualThisPeriodLaborUnits = 156;
    public static final String FLD_ActualThisPeriodLaborUnits;
    public static final int ID_ActualThisPeriodNonLaborCost = 157;
    public static final String FLD_ActualThisPeriodNonLaborCost;
    public static final int ID_ActualThisPeriodMaterialCost = 158;
    public static final String FLD_ActualThisPeriodMaterialCost;
    public static final int ID_ActualThisPeriodNonLaborUnits = 159;
    public static final String FLD_ActualThisPeriodNonLaborUnits;
    public static final int ID_ActualThisPeriodCost = 160;
    public static final String FLD_ActualThisPeriodCost;
    public static final int ID_LaborUnitsPercentComplete = 161;
    public static final String FLD_LaborUnitsPercentComplete;
    public static final int ID_CostPercentOfBudget = 162;
    public static final String FLD_CostPercentOfBudget;
    public static final int ID_BLStart = 163;
    public static final String FLD_BLStart;
    public static final int ID_BLFinish = 164;
    public static final String FLD_BLFinish;
    public static final int ID_RemainingDuration = 165;
    public static final String FLD_RemainingDuration;
    public static final int ID_FinishDateVariance = 166;
    public static final String FLD_FinishDateVariance;
    public static final int ID_FinishDateVariancePercent = 167;
    public static final String FLD_FinishDateVariancePercent;
    public static final int ID_BLDuration = 168;
    public static final String FLD_BLDuration;
    public static final int ID_DurationPercentComplete = 169;
    public static final String FLD_DurationPercentComplete;
    public static final int ID_ProgressFinishDate = 170;
    public static final String FLD_ProgressFinishDate;
    public static final int ID_EstimateToCompleteLaborUnits = 171;
    public static final String FLD_EstimateToCompleteLaborUnits;
    public static final int ID_CostPerformanceIndexLaborUnits = 172;
    public static final String FLD_CostPerformanceIndexLaborUnits;
    public static final int ID_ScheduleVariance = 173;
    public static final String FLD_ScheduleVariance;
    public static final int ID_ScheduleVariancePercent = 174;
    public static final String FLD_ScheduleVariancePercent;
    public static final int ID_ScheduleVarianceLaborUnits = 175;
    public static final String FLD_ScheduleVarianceLaborUnits;
    public static final int ID_CostVariance = 176;
    public static final String FLD_CostVariance;
    public static final int ID_CostVariancePercent = 177;
    public static final String FLD_CostVariancePercent;
    public static final int ID_CostVarianceLaborUnits = 178;
    public static final String FLD_CostVarianceLaborUnits;
    public static final int ID_SchedulePerformanceIndex = 179;
    public static final String FLD_SchedulePerformanceIndex;
    public static final int ID_SchedPerfIndexLaborUnits = 180;
    public static final String FLD_SchedPerfIndexLaborUnits;
    public static final int ID_EstimateAtCompletion = 181;
    public static final String FLD_EstimateAtCompletion;
    public static final int ID_EstimateAtCompletionLow = 182;
    /**
     * ID 182 is the highest ID declared in this class. A new field should take 183 and add a
     * matching FLD_ constant that is assigned during class initialization alongside the others.
     */
    public static final String FLD_EstimateAtCompletionLow;



    /**
     * Field ids run as one unbroken sequence from 183 up to 368, each one higher than the
     * previous. A new field takes the next free number. Reusing or renumbering an existing id
     * changes what every caller holding that int refers to.
     */
    public static final int ID_EstimateAtCompletionHigh = 183;
    /**
     * Each FLD_ name is a blank static final. The language requires it to be assigned exactly once
     * while the class initializes, so its value is fixed before any code outside the class can
     * read it.
     */
    public static final String FLD_EstimateAtCompletionHigh;
    
    public static final int ID_TotalCostHigh = 184;
    public static final String FLD_TotalCostHigh;
    
    public static final int ID_TotalCostLow = 185;
    public static final String FLD_TotalCostLow;
    
    public static final int ID_TotalCostHighPercent = 186;
    public static final String FLD_TotalCostHighPercent;
    
    public static final int ID_TotalCostLowPercent = 187;
    public static final String FLD_TotalCostLowPercent;
    
    public static final int ID_EstimateAtCompletionLaborUnits = 188;
    public static final String FLD_EstimateAtCompletionLaborUnits;
    
    public static final int ID_EstimateAtCompletionLaborUnitsLow = 189;
    public static final String FLD_EstimateAtCompletionLaborUnitsLow;
    
    public static final int ID_EstimateAtCompletionLaborUnitsHigh = 190;
    public static final String FLD_EstimateAtCompletionLaborUnitsHigh;
    
    public static final int ID_ToCompletePerformanceIndex = 191;
    public static final String FLD_ToCompletePerformanceIndex;
    
    public static final int ID_ToCompletePerformanceIndexLaborUnits = 192;
    public static final String FLD_ToCompletePerformanceIndexLaborUnits;
    
    public static final int ID_VACLaborUnits = 193;
    public static final String FLD_VACLaborUnits;
    
    public static final int ID_ActualStart = 194;
    public static final String FLD_ActualStart;
    
    public static final int ID_RemainingStart = 195;
    public static final String FLD_RemainingStart;
    
    public static final int ID_ForecastStartDate = 196;
    public static final String FLD_ForecastStartDate;
    
    public static final int ID_ForecastFinishDate = 197;
    public static final String FLD_ForecastFinishDate;
    
    public static final int ID_ActualNonlaborUnits = 198;
    public static final String FLD_ActualNonlaborUnits;
    
    public static final int ID_ActualLaborCost = 199;
    public static final String FLD_ActualLaborCost;
    
    public static final int ID_ActualNonLaborCost = 200;
    public static final String FLD_ActualNonLaborCost;
    
    public static final int ID_ActualMaterialCost = 201;
    public static final String FLD_ActualMaterialCost;
    
    public static final int ID_RemainingCost = 202;
    public static final String FLD_RemainingCost;
    
    public static final int ID_RemainingNonlaborUnits = 203;
    public static final String FLD_RemainingNonlaborUnits;
    
    public static final int ID_ActualExpenseCost = 204;
    public static final String FLD_ActualExpenseCost;
    
    public static final int ID_RemainingLaborUnits = 205;
    public static final String FLD_RemainingLaborUnits;
    
    public static final int ID_EstimatedTotalCostAC = 206;
    public static final String FLD_EstimatedTotalCostAC;
    
    public static final int ID_RemainingLaborCost = 207;
    public static final String FLD_RemainingLaborCost;
    
    public static final int ID_RemainingNonLaborCost = 208;
    public static final String FLD_RemainingNonLaborCost;
    
    public static final int ID_RemainingMaterialCost = 209;
    public static final String FLD_RemainingMaterialCost;
    
    public static final int ID_RemainingExpenseCost = 210;
    public static final String FLD_RemainingExpenseCost;
    
    public static final int ID_BaseExpenseCost = 211;
    public static final String FLD_BaseExpenseCost;
    
    public static final int ID_BaseLaborCost = 212;
    public static final String FLD_BaseLaborCost;
    
    public static final int ID_BaseNonLaborCost = 213;
    public static final String FLD_BaseNonLaborCost;
    
    public static final int ID_BaseMaterialCost = 214;
    public static final String FLD_BaseMaterialCost;
    
    public static final int ID_AtCompletionDuration = 215;
    public static final String FLD_AtCompletionDuration;
    
    public static final int ID_DurationVariance = 216;
    public static final String FLD_DurationVariance;
    
    public static final int ID_StartDateVariance = 217;
    public static final String FLD_StartDateVariance;
    
    public static final int ID_ActivityCount = 218;
    public static final String FLD_ActivityCount;
    
    public static final int ID_ActualCompletedActCount = 219;
    public static final String FLD_ActualCompletedActCount;
    
    public static final int ID_ActualInProgressActCount = 220;
    public static final String FLD_ActualInProgressActCount;
    
    public static final int ID_ActualNotStartedActCount = 221;
    public static final String FLD_ActualNotStartedActCount;
    
    public static final int ID_BaselineCompletedActCount = 222;
    public static final String FLD_BaselineCompletedActCount;
    
    public static final int ID_BaselineInProgressActCount = 223;
    public static final String FLD_BaselineInProgressActCount;
    
    public static final int ID_BaselineNotStartedActCount = 224;
    public static final String FLD_BaselineNotStartedActCount;
    
    public static final int ID_AtCompletionLaborCost = 225;
    public static final String FLD_AtCompletionLaborCost;
    
    public static final int ID_AtCompletionNonlaborCost = 226;
    public static final String FLD_AtCompletionNonlaborCost;
    
    public static final int ID_AtCompletionMaterialCost = 227;
    public static final String FLD_AtCompletionMaterialCost;
    
    public static final int ID_VarianceTotalCost = 228;
    public static final String FLD_VarianceTotalCost;

    public static final int ID_TotalFloat = 229;
    public static final String FLD_TotalFloat;
    
    public static final int ID_PerformancePercentComplete = 230;
    public static final String FLD_PerformancePercentComplete;
    
    /**
     * This id stays reserved even though the field is deprecated. Giving 231 to a new field would
     * make old references to it resolve to that new field.
     */
    @Deprecated
    public static final int ID_PerformancePercentCompleteDeprecated = 231;
    /**
     * This name is kept alongside its deprecated id so existing references still compile; newer
     * code reads ID_PerformancePercentComplete and FLD_PerformancePercentComplete instead.
     */
    @Deprecated
    public static final String FLD_PerformancePercentCompleteDeprecated;
    
    public static final int ID_SchedulePercentComplete = 232;
    public static final String FLD_SchedulePercentComplete;
    
    public static final int ID_CostOverBudget = 233;
    public static final String FLD_CostOverBudget;
    
    public static final int ID_CostOverBudgetPercent = 234;
    public static final String FLD_CostOverBudgetPercent;
    
    public static final int ID_ActualDuration = 235;
    public static final String FLD_ActualDuration;
    
    public static final int ID_DurationBehindSchedule = 236;
    public static final String FLD_DurationBehindSchedule;
    
    public static final int ID_DurationBehindSchedulePercent = 237;
    public static final String FLD_DurationBehindSchedulePercent;
    
    public static final int ID_ScheduleToDateVariance = 238;
    public static final String FLD_ScheduleToDateVariance;
    
    public static final int ID_ProjectedCompletionVariance = 239;
    public static final String FLD_ProjectedCompletionVariance;
    
    public static final int ID_ForecastAtCompletionSV = 240;
    public static final String FLD_ForecastAtCompletionSV;
    
    public static final int ID_ForecastAtCompletionSVPercent = 241;
    public static final String FLD_ForecastAtCompletionSVPercent;
    
    public static final int ID_ForecastAtCompletionCV = 242;
    public static final String FLD_ForecastAtCompletionCV;
    
    public static final int ID_ForecastAtCompletionCVPercent = 243;
    public static final String FLD_ForecastAtCompletionCVPercent;
    
    public static final int ID_EVForecastAtCompletionSV = 244;
    public static final String FLD_EVForecastAtCompletionSV;
    
    public static final int ID_EVForecastAtCompletionCV = 245;
    public static final String FLD_EVForecastAtCompletionCV;
    
    public static final int ID_ActualValueByLaborUnits = 246;
    public static final String FLD_ActualValueByLaborUnits;
    
    public static final int ID_AccountingVarianceByLaborUnits = 247;
    public static final String FLD_AccountingVarianceByLaborUnits;
    
    public static final int ID_AccountingVarianceByCost = 248;
    public static final String FLD_AccountingVarianceByCost;
    
    public static final int ID_BudgetAtCompletionByLaborUnits = 249;
    public static final String FLD_BudgetAtCompletionByLaborUnits;
    
    public static final int ID_CostVarianceIndexByLaborUnits = 250;
    public static final String FLD_CostVarianceIndexByLaborUnits;
    
    public static final int ID_SVIByLaborUnits = 251;
    public static final String FLD_SVIByLaborUnits;
    
    public static final int ID_EACLowPercentByLaborUnits = 252;
    public static final String FLD_EACLowPercentByLaborUnits;
    
    public static final int ID_EACHighPercentByLaborUnits = 253;
    public static final String FLD_EACHighPercentByLaborUnits;
    
    public static final int ID_PPCByLaborUnits = 254;
    public static final String FLD_PPCByLaborUnits;
    
    public static final int ID_SPCByLaborUnits = 255;
    public static final String FLD_SPCByLaborUnits;
    
    public static final int ID_ActualTotalCost = 256;
    public static final String FLD_ActualTotalCost;
    
    public static final int ID_AtCompletionExpenseCost = 257;
    public static final String FLD_AtCompletionExpenseCost;
    
    public static final int ID_LaborCostVariance = 258;
    public static final String FLD_LaborCostVariance;
    
    public static final int ID_MaterialCostVariance = 259;
    public static final String FLD_MaterialCostVariance;
    
    public static final int ID_NonLaborCostVariance = 260;
    public static final String FLD_NonLaborCostVariance;
    
    public static final int ID_ExpenseCostVariance = 261;
    public static final String FLD_ExpenseCostVariance;
    
    public static final int ID_TotalCostVariance = 262;
    public static final String FLD_TotalCostVariance;
    
    public static final int ID_NonLaborUnitsPercentComplete = 263;
    public static final String FLD_NonLaborUnitsPercentComplete;
    
    /**
     * This and the following bookkeeping fields (checkout, create and update stamps, publication
     * and scheduling dates) share the same id sequence as the computed cost and schedule fields.
     * Id order carries no grouping meaning.
     */
    public static final int ID_ProjectMSPManagedFlag = 264;
    public static final String FLD_ProjectMSPManagedFlag;
    
    public static final int ID_CheckedOutDate = 265;
    public static final String FLD_CheckedOutDate;
    
    public static final int ID_CheckedOutUserId = 266;
    public static final String FLD_CheckedOutUserId;
    
    public static final int ID_LastFinancialPeriodId = 267;
    public static final String FLD_LastFinancialPeriodId;
    
    public static final int ID_CreateDate = 268;
    public static final String FLD_CreateDate;
    
    public static final int ID_LastUpdateDate = 269;
    public static final String FLD_LastUpdateDate;
    
    public static final int ID_PxNextDate = 270;
    public static final String FLD_PxNextDate;
    
    public static final int ID_PxLastUpdateDate = 271;
    public static final String FLD_PxLastUpdateDate;
    
    public static final int ID_PxPublicationPriority = 272;
    public static final String FLD_PxPublicationPriority;
    
    public static final int ID_LastLevelDate = 273;
    public static final String FLD_LastLevelDate;
    
    public static final int ID_LastScheduleDate = 274;
    public static final String FLD_LastScheduleDate;
    
    public static final int ID_CreateUser = 275;
    public static final String FLD_CreateUser;
    
    public static final int ID_LastUpdateUser = 276;
    public static final String FLD_LastUpdateUser;
    
    public static final int ID_UseProjectBaselineForEV = 277;
    public static final String FLD_UseProjectBaselineForEV;
    
    public static final int ID_MaterialCostPercentComplete = 278;
    public static final String FLD_MaterialCostPercentComplete;
    
    public static final int ID_NonlaborCostPercentComplete = 279;
    public static final String FLD_NonlaborCostPercentComplete;
    
    public static final int ID_DurationPercentOfPlanned = 280;
    public static final String FLD_DurationPercentOfPlanned;
    
    public static final int ID_ExpenseCostPercentComplete = 281;
    public static final String FLD_ExpenseCostPercentComplete;
    
    public static final int ID_LaborCostPercentComplete = 282;
    public static final String FLD_LaborCostPercentComplete;
    
    public static final int ID_ProjectAllowNegActUnitsFlag = 283;
    public static final String FLD_ProjectAllowNegActUnitsFlag;
    
    public static final int ID_LastApplyActualsDate = 284;
    public static final String FLD_LastApplyActualsDate;
    
    public static final int ID_CostPercentComplete = 285;
    public static final String FLD_CostPercentComplete;
    
    public static final int ID_CostVarianceIndex = 286;
    public static final String FLD_CostVarianceIndex;
    
    public static final int ID_ScheduleVarianceIndex = 287;
    public static final String FLD_ScheduleVarianceIndex;
    
    public static final int ID_TotalFunding = 288;
    public static final String FLD_TotalFunding;
    
    public static final int ID_UnitsPercentComplete = 289;
    public static final String FLD_UnitsPercentComplete;
    
    public static final int ID_PlannedCost = 290;
    public static final String FLD_PlannedCost;
    
    public static final int ID_PlannedNonLaborCost = 291;
    public static final String FLD_PlannedNonLaborCost;
    
    public static final int ID_PlannedExpenseCost = 292;
    public static final String FLD_PlannedExpenseCost;
    
    public static final int ID_PlannedMaterialCost = 293;
    public static final String FLD_PlannedMaterialCost;
    
    public static final int ID_PlannedLaborCost = 294;
    public static final String FLD_PlannedLaborCost;
    
    public static final int ID_PlannedNonLaborUnits = 295;
    public static final String FLD_PlannedNonLaborUnits;
    
    public static final int ID_PlannedLaborUnits = 296;
    public static final String FLD_PlannedLaborUnits;
    
    public static final int ID_PlannedStart = 297;
    public static final String FLD_PlannedStart;
    
    public static final int ID_PlannedFinish = 298;
    public static final String FLD_PlannedFinish;
    
    public static final int ID_PlannedDuration = 299;
    public static final String FLD_PlannedDuration;
    
    public static final int ID_ProjectHasManualCurveAssignment = 300;
    public static final String FLD_ProjectHasManualCurveAssignment;
    
    public static final int ID_IntegratedProjectType = 301;
    public static final String FLD_IntegratedProjectType;
    
    public static final int ID_ProjectDescription = 302;
    public static final String FLD_ProjectDescription;
    
    public static final int ID_IsTemplate = 303;
    public static final String FLD_IsTemplate;
    
    public static final int ID_MatrixId = 304;
    public static final String FLD_MatrixId;
    
    public static final int ID_MatrixName = 305;
    public static final String FLD_MatrixName;
    
    public static final int ID_StepPercentComplete = 306;
    public static final String FLD_StepPercentComplete;
    
    public static final int ID_BudgetData = 307;
    public static final String FLD_BudgetData;
    
    public static final int ID_BudgetStartDate = 308;
    public static final String FLD_BudgetStartDate;
    
    public static final int ID_BudgetFinishDate = 309;
    public static final String FLD_BudgetFinishDate;
    
    public static final int ID_TotalSpendingPlanPV = 310;
    public static final String FLD_TotalSpendingPlanPV;
    
    public static final int ID_TotalBenefitPlanPV = 311;
    public static final String FLD_TotalBenefitPlanPV;
    
    public static final int ID_NetPresentValue = 312;
    public static final String FLD_NetPresentValue;
    
    public static final int ID_ReturnOnInvestment = 313;
    public static final String FLD_ReturnOnInvestment;
    
    public static final int ID_PaybackPeriod = 314;
    public static final String FLD_PaybackPeriod;
    
    public static final int ID_ExpeditionGroup = 315;
    public static final String FLD_ExpeditionGroup;
    
    public static final int ID_ExpeditionProject = 316;
    public static final String FLD_ExpeditionProject;
    
    public static final int ID_LocationId = 317;
    public static final String FLD_LocationId;
    
    public static final int ID_LocationName = 318;
    public static final String FLD_LocationName;
    
    public static final int ID_Longitude = 319;
    public static final String FLD_Longitude;
    
    public static final int ID_Latitude = 320;
    public static final String FLD_Latitude;
    
    public static final int ID_SummarizeResourcesRolesByWBS = 321;
    public static final String FLD_SummarizeResourcesRolesByWBS;
    
    public static final int ID_CBSScheduleType = 322;
    public static final String FLD_CBSScheduleType;
    
    public static final int ID_ProjectPropertyType = 323;
    public static final String FLD_ProjectPropertyType;
    
    public static final int ID_ProjPropData = 324;
    public static final String FLD_ProjPropData;
    
    public static final int ID_ScheduleIgnoreOuterDepend = 325;
    public static final String FLD_ScheduleIgnoreOuterDepend;
    
    public static final int ID_UseProjectEndDateForFloat = 326;
    public static final String FLD_UseProjectEndDateForFloat;
    
    public static final int ID_ScheduleFloatType = 327;
    public static final String FLD_ScheduleFloatType;
    
    public static final int ID_LevelFloatThresholdCount = 328;
    public static final String FLD_LevelFloatThresholdCount;
    
    public static final int ID_LevelOuterAssign = 329;
    public static final String FLD_LevelOuterAssign;
    
    public static final int ID_LevelOuterAssignPriority = 330;
    public static final String FLD_LevelOuterAssignPriority;
    
    public static final int ID_LevelOverAllocationPercent = 331;
    public static final String FLD_LevelOverAllocationPercent;
    
    public static final int ID_LevelWithinFloat = 332;
    public static final String FLD_LevelWithinFloat;
    
    public static final int ID_LevelDateFlag = 333;
    public static final String FLD_LevelDateFlag;
    
    public static final int ID_LevelAllResources = 334;
    public static final String FLD_LevelAllResources;
    
    public static final int ID_LevelResourceList = 335;
    public static final String FLD_LevelResourceList;
    
    public static final int ID_LevelPriorityList = 336;
    public static final String FLD_LevelPriorityList;
    
    public static final int ID_CriticalActivityFloatThreshold = 337;
    public static final String FLD_CriticalActivityFloatThreshold;
    
    public static final int ID_ScheduleOpenCritical = 338;
    public static final String FLD_ScheduleOpenCritical;
    
    public static final int ID_MaximumMultipleFloatPaths = 339;
    public static final String FLD_MaximumMultipleFloatPaths;
    
    public static final int ID_EnableMultipleFloatPaths = 340;
    public static final String FLD_EnableMultipleFloatPaths;
    
    public static final int ID_MultipleFloatPathsKeyActivityId = 341;
    public static final String FLD_MultipleFloatPathsKeyActivityId;
    
    public static final int ID_UseTotalFloatForMultipleFloatPaths = 342;
    public static final String FLD_UseTotalFloatForMultipleFloatPaths;
    
    public static final int ID_SchedProgActType = 343;
    public static final String FLD_SchedProgActType;
    
    public static final int ID_ScheduleRelationshipLagCalendar = 344;
    public static final String FLD_ScheduleRelationshipLagCalendar;
    
    public static final int ID_ScheduleLagEarlyStart = 345;
    public static final String FLD_ScheduleLagEarlyStart;
    
    public static final int ID_ScheduleUseExpectedFinish = 346;
    public static final String FLD_ScheduleUseExpectedFinish;
    
    public static final int ID_LimitMultipleFloatPaths = 347;
    public static final String FLD_LimitMultipleFloatPaths;
    
    public static final int ID_CriticalFloatThreshold = 348;
    public static final String FLD_CriticalFloatThreshold;
    
    public static final int ID_SyncWbsHierarchyFlag = 349;
    public static final String FLD_SyncWbsHierarchyFlag;
    
    public static final int ID_ScheduleWBSHierarchyType = 350;
    public static final String FLD_ScheduleWBSHierarchyType;
    
    public static final int ID_WBSHierarchyLevels = 351;
    public static final String FLD_WBSHierarchyLevels;
    
    public static final int ID_UnifierEnabledFlag = 352;
    public static final String FLD_UnifierEnabledFlag;
    
    public static final int ID_UnifierProjectName = 353;
    public static final String FLD_UnifierProjectName;
    
    public static final int ID_UnifierProjectNumber = 354;
    public static final String FLD_UnifierProjectNumber;
    
    public static final int ID_UnifierScheduleSheetName = 355;
    public static final String FLD_UnifierScheduleSheetName;
    
    public static final int ID_UnifierDataMappingName = 356;
    public static final String FLD_UnifierDataMappingName;
    
    public static final int ID_UnifierDeleteActivitiesFlag = 357;
    public static final String FLD_UnifierDeleteActivitiesFlag;
    
    public static final int ID_UnifierCBSTasksOnlyFlag = 358;
    public static final String FLD_UnifierCBSTasksOnlyFlag;
    
    public static final int ID_PrimeSyncFlag = 359;
    public static final String FLD_PrimeSyncFlag;
    
    public static final int ID_EtlInterval = 360;
    public static final String FLD_EtlInterval;
    
    /**
     * The labor-units variant of performance percent complete sits at 361, well after 230 and 254,
     * because ids are handed out in the order fields are added, not grouped by meaning.
     */
    public static final int ID_PerformancePercentCompleteByLaborUnits = 361;
    public static final String FLD_PerformancePercentCompleteByLaborUnits;
    
    public static final int ID_PreRespPessimisticStart = 362;
    public static final String FLD_PreRespPessimisticStart;
    
    public static final int ID_PreRespPessimisticFinish = 363;
    public static final String FLD_PreRespPessimisticFinish;
    
    public static final int ID_PostRespPessimisticStart = 364;
    public static final String FLD_PostRespPessimisticStart;
    
    public static final int ID_PostRespPessimisticFinish = 365;
    public static final String FLD_PostRespPessimisticFinish;
    
    public static final int ID_FinancialPeriodTmplId = 366;
    public static final String FLD_FinancialPeriodTmplId;
    
    public static final int ID_StoredPeriodsForProjects = 367;
    public static final String FLD_StoredPeriodsForProjects;
    
    /**
     * 368 is the highest id in this definition. Any table sized or checked from the id range must
     * cover it.
     */
    public static final int ID_ResourceName = 368;
    public static final String FLD_ResourceName;

    static
    {
        FLD_RateTypeDefault = "RateTypeDefault";
        FLD_ProjectRiskScore = "ProjectRiskScore";
        FLD_ProjectRiskExposure = "ProjectRiskExposure";
        FLD_ProjectRiskLevel = "ProjectRiskLevel";
        FLD_ProjectStrategicPriority = "ProjectStrategicPriority";
        FLD_WebsiteRootDirectory = "WebsiteRootDirectory";
        FLD_ProjectLastSummarizedDate = "ProjectLastSummarizedDate";
        FLD_SummarizedDataDate = "SummarizedDataDate";
        FLD_PxPublicationFlag = "PxPublicationFlag";
        FLD_ProjectBatchSumFlag = "ProjectBatchSumFlag";
        FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
        FLD_ProjectDefaultDurationType = "ProjectDefaultDurationType";
        FLD_ProjectDefaultPctCptType = "ProjectDefaultPctCptType";
        FLD_ProjectDefaultActivityType = "ProjectDefaultActivityType";
        FLD_ProjectTaskCodePrefix = "ProjectTaskCodePrefix";
        FLD_ProjectTaskCodeBase = "ProjectTaskCodeBase";
        FLD_ProjectTaskCodeStep = "ProjectTaskCodeStep";
        FLD_ProjectRsrcMultiAssignFlag = "ProjectRsrcMultiAssignFlag";
        FLD_ProjectAllowCompleteFlag = "ProjectAllowCompleteFlag";
        FLD_ProjAllowUpdateDatesFlag = "ProjAllowUpdateDatesFlag";
        FLD_ProjectRsrcSelfAddFlag = "ProjectRsrcSelfAddFlag";
        FLD_ProjectRsrcSelfAddOutAcsFlag = "ProjectRsrcSelfAddOutAcsFlag";
        FLD_ProjectRsrcRoleMatchFlag = "ProjectRsrcRoleMatchFlag";
        FLD_TeamMemberAssignmentProficiencyFlag = "TeamMemberAssignmentProficiencyFlag";
        FLD_UnitPerTimeOvertimeFactor = "UnitPerTimeOvertimeFactor";
        FLD_PricePerUnit = "PricePerUnit";
        FLD_ProjectChngEffCmpPctFlag = "ProjectChngEffCmpPctFlag";
        FLD_RsrcCanMarkAssgAsCompleted = "RsrcCanMarkAssgAsCompleted";
        FLD_RsrcCanViewInactiveActv = "RsrcCanViewInactiveActv";
        FLD_AnnualDiscountRate = "AnnualDiscountRate";
        FLD_DiscountApplicationPeriod = "DiscountApplicationPeriod";
        FLD_ProjectMaxWBSSumLevel = "ProjectMaxWBSSumLevel";
        FLD_ProjectSummaryAssignmentLevel = "ProjectSummaryAssignmentLevel";
        FLD_ProjectUsageSpreadAssignLevel = "ProjectUsageSpreadAssignLevel";
        FLD_ProjectNameSepChar = "ProjectNameSepChar";
        FLD_ProjectFiscalYearStartMonthNum = "ProjectFiscalYearStartMonthNum";
        FLD_ProjectCriticalDrtnHrCnt = "ProjectCriticalDrtnHrCnt";
        FLD_ProjectCriticalPathType = "ProjectCriticalPathType";
        FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";
        FLD_ProjectDefaultCostPerQty = "ProjectDefaultCostPerQty";
        FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";
        FLD_ProjectActualThisPeriod = "ProjectActualThisPeriod";
        FLD_CurrentVariance = "CurrentVariance";
        FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";
        FLD_UnallocatedBudget = "UnallocatedBudget";
        FLD_ProposedBudget = "ProposedBudget";
        FLD_ProjectedBudgetVariance = "ProjectedBudgetVariance";
        FLD_ActualCostACWP = "ActualCostACWP";
        FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";
        FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";
        FLD_CostPerformanceIndex = "CostPerformanceIndex";
        FLD_ActualFinish = "ActualFinish";
        FLD_RemainingFinish = "RemainingFinish";
        FLD_BaselineCost = "BaselineCost";
        FLD_BudgetAtCompletion = "BudgetAtCompletion";
        FLD_EstimateToComplete = "EstimateToComplete";
        FLD_BLLaborUnits = "BLLaborUnits";
        FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
        FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
        FLD_ActualLaborUnits = "ActualLaborUnits";
        FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
        FLD_AtCompletionNonlaborUnits = "AtCompletionNonlaborUnits";
        FLD_BLBudgetedNonlaborUnits = "BLBudgetedNonlaborUnits";
        FLD_NonlaborUnitsVariance = "NonlaborUnitsVariance";
        FLD_LaborUnitsVariance = "LaborUnitsVariance";
        FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
        FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
        FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
        FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
        FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
        FLD_ActualThisPeriodCost = "ActualThisPeriodCost";
        FLD_LaborUnitsPercentComplete = "LaborUnitsPercentComplete";
        FLD_CostPercentOfBudget = "CostPercentOfBudget";
        FLD_BLStart = "BLStart";
        FLD_BLFinish = "BLFinish";
        FLD_RemainingDuration = "RemainingDuration";
        FLD_FinishDateVariance = "FinishDateVariance";
        FLD_FinishDateVariancePercent = "FinishDateVariancePercent";
        FLD_BLDuration = "BLDuration";
        FLD_DurationPercentComplete = "DurationPercentComplete";
        FLD_ProgressFinishDate = "ProgressFinishDate";
        FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
        FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
        FLD_ScheduleVariance = "ScheduleVariance";
        FLD_ScheduleVariancePercent = "ScheduleVariancePercent";
        FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
        FLD_CostVariance = "CostVariance";
        FLD_CostVariancePercent = "CostVariancePercent";
        FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
        FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
        FLD_SchedPerfIndexLaborUnits = "SchedPerfIndexLaborUnits";
        FLD_EstimateAtCompletion = "EstimateAtCompletion";
        FLD_EstimateAtCompletionLow = "EstimateAtCompletionLow";
        FLD_EstimateAtCompletionHigh = "EstimateAtCompletionHigh";
        FLD_TotalCostHigh = "TotalCostHigh";
        FLD_TotalCostLow = "TotalCostLow";
        FLD_TotalCostHighPercent = "TotalCostHighPercent";
        FLD_TotalCostLowPercent = "TotalCostLowPercent";
        FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
        FLD_EstimateAtCompletionLaborUnitsLow = "EstimateAtCompletionLaborUnitsLow";
        FLD_EstimateAtCompletionLaborUnitsHigh = "EstimateAtCompletionLaborUnitsHigh";
        FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
        FLD_ToCompletePerformanceIndexLaborUnits = "ToCompletePerformanceIndexLaborUnits";
        FLD_VACLaborUnits = "VACLaborUnits";
        FLD_ActualStart = "ActualStart";
        FLD_RemainingStart = "RemainingStart";
        FLD_ForecastStartDate = "ForecastStartDate";
        FLD_ForecastFinishDate = "ForecastFinishDate";
        FLD_ActualNonlaborUnits = "ActualNonlaborUnits";
        FLD_ActualLaborCost = "ActualLaborCost";
        FLD_ActualNonLaborCost = "ActualNonLaborCost";
        FLD_ActualMaterialCost = "ActualMaterialCost";
        FLD_RemainingCost = "RemainingCost";
        FLD_RemainingNonlaborUnits = "RemainingNonlaborUnits";
        FLD_ActualExpenseCost = "ActualExpenseCost";
        FLD_RemainingLaborUnits = "RemainingLaborUnits";
        FLD_EstimatedTotalCostAC = "EstimatedTotalCostAC";
        FLD_RemainingLaborCost = "RemainingLaborCost";
        FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
        FLD_RemainingMaterialCost = "RemainingMaterialCost";
        FLD_RemainingExpenseCost = "RemainingExpenseCost";
        FLD_BaseExpenseCost = "BaseExpenseCost";
        FLD_BaseLaborCost = "BaseLaborCost";
        FLD_BaseNonLaborCost = "BaseNonLaborCost";
        FLD_BaseMaterialCost = "BaseMaterialCost";
        FLD_AtCompletionDuration = "AtCompletionDuration";
        FLD_DurationVariance = "DurationVariance";
        FLD_StartDateVariance = "StartDateVariance";
        FLD_ActivityCount = "ActivityCount";
        FLD_ActualCompletedActCount = "ActualCompletedActCount";
        FLD_ActualInProgressActCount = "ActualInProgressActCount";
        FLD_ActualNotStartedActCount = "ActualNotStartedActCount";
        FLD_BaselineCompletedActCount = "BaselineCompletedActCount";
        FLD_BaselineInProgressActCount = "BaselineInProgressActCount";
        FLD_BaselineNotStartedActCount = "BaselineNotStartedActCount";
        FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
        FLD_AtCompletionNonlaborCost = "AtCompletionNonlaborCost";
        FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
        FLD_VarianceTotalCost = "VarianceTotalCost";
        FLD_TotalFloat = "TotalFloat";
        FLD_PerformancePercentComplete = "PerformancePercentComplete";
        FLD_PerformancePercentCompleteDeprecated = "PerformancePercentCompleteDeprecated";
        FLD_SchedulePercentComplete = "SchedulePercentComplete";
        FLD_CostOverBudget = "CostOverBudget";
        FLD_CostOverBudgetPercent = "CostOverBudgetPercent";
        FLD_ActualDuration = "ActualDuration";
        FLD_DurationBehindSchedule = "DurationBehindSchedule";
        FLD_DurationBehindSchedulePercent = "DurationBehindSchedulePercent";
        FLD_ScheduleToDateVariance = "ScheduleToDateVariance";
        FLD_ProjectedCompletionVariance = "ProjectedCompletionVariance";
        FLD_ForecastAtCompletionSV = "ForecastAtCompletionSV";
        FLD_ForecastAtCompletionSVPercent = "ForecastAtCompletionSVPercent";
        FLD_ForecastAtCompletionCV = "ForecastAtCompletionCV";
        FLD_ForecastAtCompletionCVPercent = "ForecastAtCompletionCVPercent";
        FLD_EVForecastAtCompletionSV = "EVForecastAtCompletionSV";
        FLD_EVForecastAtCompletionCV = "EVForecastAtCompletionCV";
        FLD_ActualValueByLaborUnits = "ActualValueByLaborUnits";
        FLD_AccountingVarianceByLaborUnits = "AccountingVarianceByLaborUnits";
        FLD_AccountingVarianceByCost = "AccountingVarianceByCost";
        FLD_BudgetAtCompletionByLaborUnits = "BudgetAtCompletionByLaborUnits";
        FLD_CostVarianceIndexByLaborUnits = "CostVarianceIndexByLaborUnits";
        FLD_SVIByLaborUnits = "SVIByLaborUnits";
        FLD_EACLowPercentByLaborUnits = "EACLowPercentByLaborUnits";
        FLD_EACHighPercentByLaborUnits = "EACHighPercentByLaborUnits";
        FLD_PPCByLaborUnits = "PPCByLaborUnits";
        FLD_SPCByLaborUnits = "SPCByLaborUnits";
        FLD_ActualTotalCost = "ActualTotalCost";
        FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
        FLD_LaborCostVariance = "LaborCostVariance";
        FLD_MaterialCostVariance = "MaterialCostVariance";
        FLD_NonLaborCostVariance = "NonLaborCostVariance";
        FLD_ExpenseCostVariance = "ExpenseCostVariance";
        FLD_TotalCostVariance = "TotalCostVariance";
        FLD_NonLaborUnitsPercentComplete = "NonLaborUnitsPercentComplete";
        FLD_ProjectMSPManagedFlag = "ProjectMSPManagedFlag";
        FLD_CheckedOutDate = "CheckedOutDate";
        FLD_CheckedOutUserId = "CheckedOutUserId";
        FLD_LastFinancialPeriodId = "LastFinancialPeriodId";
        FLD_CreateDate = "CreateDate";
        FLD_LastUpdateDate = "LastUpdateDate";
        FLD_PxNextDate = "PxNextDate";
        FLD_PxLastUpdateDate = "PxLastUpdateDate";
        FLD_PxPublicationPriority = "PxPublicationPriority";
        FLD_LastLevelDate = "LastLevelDate";
        FLD_LastScheduleDate = "LastScheduleDate";
        FLD_CreateUser = "CreateUser";
        FLD_LastUpdateUser = "LastUpdateUser";
        FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
        FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
        FLD_NonlaborCostPercentComplete = "NonlaborCostPercentComplete";
        FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
        FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
        FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
        FLD_ProjectAllowNegActUnitsFlag = "ProjectAllowNegActUnitsFlag";
        FLD_LastApplyActualsDate = "LastApplyActualsDate";
        FLD_CostPercentComplete = "CostPercentComplete";
        FLD_CostVarianceIndex = "CostVarianceIndex";
        FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
        FLD_TotalFunding = "TotalFunding";
        FLD_UnitsPercentComplete = "UnitsPercentComplete";
        FLD_PlannedCost = "PlannedCost";
        FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
        FLD_PlannedExpenseCost = "PlannedExpenseCost";
        FLD_PlannedMaterialCost = "PlannedMaterialCost";
        FLD_PlannedLaborCost = "PlannedLaborCost";
        FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
        FLD_PlannedLaborUnits = "PlannedLaborUnits";
        FLD_PlannedStart = "PlannedStart";
        FLD_PlannedFinish = "PlannedFinish";
        FLD_PlannedDuration = "PlannedDuration";
        FLD_ProjectHasManualCurveAssignment = "ProjectHasManualCurveAssignment";
        FLD_IntegratedProjectType = "IntegratedProjectType";
        FLD_ProjectDescription = "ProjectDescription";
        FLD_IsTemplate = "IsTemplate";
        FLD_MatrixId = "MatrixId";
        FLD_MatrixName = "MatrixName";
        FLD_StepPercentComplete = "StepPercentComplete";
        FLD_BudgetData = "BudgetData";
        FLD_BudgetStartDate = "BudgetStartDate";
        FLD_BudgetFinishDate = "BudgetFinishDate";
        FLD_TotalSpendingPlanPV = "TotalSpendingPlanPV";
        FLD_TotalBenefitPlanPV = "TotalBenefitPlanPV";
        FLD_NetPresentValue = "NetPresentValue";
        FLD_ReturnOnInvestment = "ReturnOnInvestment";
        FLD_PaybackPeriod = "PaybackPeriod";
        FLD_ExpeditionGroup = "ExpeditionGroup";
        FLD_ExpeditionProject = "ExpeditionProject";
        FLD_LocationId = "LocationId";
        FLD_LocationName = "LocationName";
        FLD_Longitude = "Longitude";
        FLD_Latitude = "Latitude";
        FLD_SummarizeResourcesRolesByWBS = "SummarizeResourcesRolesByWBS";
        FLD_CBSScheduleType = "CBSScheduleType";
        FLD_ProjectPropertyType = "ProjectPropertyType";
        FLD_ProjPropData = "ProjPropData";
        FLD_ScheduleIgnoreOuterDepend = "ScheduleIgnoreOuterDepend";
        FLD_UseProjectEndDateForFloat = "UseProjectEndDateForFloat";
        FLD_ScheduleFloatType = "ScheduleFloatType";
        FLD_LevelFloatThresholdCount = "LevelFloatThresholdCount";
        FLD_LevelOuterAssign = "LevelOuterAssign";
        FLD_LevelOuterAssignPriority = "LevelOuterAssignPriority";
        FLD_LevelOverAllocationPercent = "LevelOverAllocationPercent";
        FLD_LevelWithinFloat = "LevelWithinFloat";
        FLD_LevelDateFlag = "LevelDateFlag";
        FLD_LevelAllResources = "LevelAllResources";
        FLD_LevelResourceList = "LevelResourceList";
        FLD_LevelPriorityList = "LevelPriorityList";
        FLD_CriticalActivityFloatThreshold = "CriticalActivityFloatThreshold";
        FLD_ScheduleOpenCritical = "ScheduleOpenCritical";
        FLD_MaximumMultipleFloatPaths = "MaximumMultipleFloatPaths";
        FLD_EnableMultipleFloatPaths = "EnableMultipleFloatPaths";
        FLD_MultipleFloatPathsKeyActivityId = "MultipleFloatPathsKeyActivityId";
        FLD_UseTotalFloatForMultipleFloatPaths = "UseTotalFloatForMultipleFloatPaths";
        FLD_SchedProgActType = "SchedProgActType";
        FLD_ScheduleRelationshipLagCalendar = "ScheduleRelationshipLagCalendar";
        FLD_ScheduleLagEarlyStart = "ScheduleLagEarlyStart";
        FLD_ScheduleUseExpectedFinish = "ScheduleUseExpectedFinish";
        FLD_LimitMultipleFloatPaths = "LimitMultipleFloatPaths";
        FLD_CriticalFloatThreshold = "CriticalFloatThreshold";
        FLD_SyncWbsHierarchyFlag = "SyncWbsHierarchyFlag";
        FLD_ScheduleWBSHierarchyType = "ScheduleWBSHierarchyType";
        FLD_WBSHierarchyLevels = "WBSHierarchyLevels";
        FLD_UnifierEnabledFlag = "UnifierEnabledFlag";
        FLD_UnifierProjectName = "UnifierProjectName";
        FLD_UnifierProjectNumber = "UnifierProjectNumber";
        FLD_UnifierScheduleSheetName = "UnifierScheduleSheetName";
        FLD_UnifierDataMappingName = "UnifierDataMappingName";
        FLD_UnifierDeleteActivitiesFlag = "UnifierDeleteActivitiesFlag";
        FLD_UnifierCBSTasksOnlyFlag = "UnifierCBSTasksOnlyFlag";
        FLD_PrimeSyncFlag = "PrimeSyncFlag";
        FLD_EtlInterval = "EtlInterval";
        FLD_PerformancePercentCompleteByLaborUnits = "PerformancePercentCompleteByLaborUnits";
        FLD_PreRespPessimisticStart = "PreRespPessimisticStart";
        FLD_PreRespPessimisticFinish = "PreRespPessimisticFinish";
        FLD_PostRespPessimisticStart = "PostRespPessimisticStart";
        FLD_PostRespPessimisticFinish = "PostRespPessimisticFinish";
        FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
        FLD_StoredPeriodsForProjects = "StoredPeriodsForProjects";
        FLD_ResourceName = "ResourceName";
    }
    
    /**
     * The per-field arrays below are static finals, so each array reference is fixed once the
     * class has initialized. Their elements can still be changed, because final does not freeze
     * array contents.
     */
    // Field IDs
    private static final int[]        fieldIds                    =
                                                          {
      0 };
    /**
     * This holds positions into the per-field arrays, not field ids. Mixing the two number spaces
     * would pick the wrong field.
     */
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
        "={ORA}" +
        "decode((sumtask.act_equip_qty + sumtask.remain_equip_qty), 0, null, " +
        "sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty))" +
        "{/ORA} {SS}" +
        "CASE (sumtask.act_equip_qty + sumtask.remain_equip_qty) " +
        "WHEN 0 " +
        "THEN null " +
        "ELSE sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty) " +
        "END" +
        "{/SS}",  // m_source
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
    /**
     * Unlike the arrays around them, the lookup names are not final and can be reassigned after
     * the class has initialized.
     */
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
     * This maps a field name to its id. An unknown name gets a null Integer from the Map, and
     * unboxing that null into an int throws a NullPointerException.
     */
    /**
   * Built from fieldDefs at class initialization. It must stay declared after fieldDefs, or it
   * would receive null.
   */
    private static final Map<String, Integer> fieldIdByName             = buildFieldIdByName(fieldDefs);
    /**
     * This map is keyed by server name and yields an index, not an id. Its values line up with the
     * per-field arrays above rather than with the ID_ constants.
     */
    /**
   * Like fieldIdByName, it depends on fieldDefs being initialized first.
   */
    private static final Map<String, Integer> fieldIndexByServerName    = buildFieldIndexByServerName(fieldDefs);
    
    /**
     * This is the single shared definition instance for the project business object. As a static
     * final it is assigned once during class initialization, and every holder sees the same
     * object.
     */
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
