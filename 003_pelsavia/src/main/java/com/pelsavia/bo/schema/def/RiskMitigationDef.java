/*
 * Describes the RiskMitigation business object to a generic definition framework. The description
 * holds a table of 152 field definitions, six joins to related tables, key and create rules, a
 * unique constraint and a set of cost field names, all handed to the StaticBusinessObjectDef
 * constructor. Each ID_ constant is the position of its FieldDef in RISKMITIGATION_FIELDS_DEF and
 * each FLD_ constant is its name, so other code can address a field either way. Two static maps
 * built at class load turn names back into positions. Java runs the static initializers in text
 * order, and the single instance is built last so that its constructor sees the finished arrays
 * and maps.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All fields declared here are static, and the only instance is created in the last static block.
 * The private constructor and getInstance mean every caller shares that one definition rather than
 * building its own.
 */
public class RiskMitigationDef extends StaticBusinessObjectDef {
  
    /**
     * Used in three places: as the object name passed to the superclass, as the owning object name
     * in every JoinedObjectDef below, and inside the toString text.
     */
    public static final String RISKMITIGATION_BO_NAME = "RiskMitigation";

    /**
     * Holds the same text as the object name. Only the integration name on the next line differs.
     */
    public static final String RISKMITIGATION_SERVER_BO_NAME = "RiskMitigation";
    /**
     * Outside callers see this object as RiskResponseAction. The ODS attribute below repeats that
     * name, and the status field's enumType is RiskResponseActionStatus.
     */
    public static final String RISKMITIGATION_INTEGRATION_BO_NAME = "RiskResponseAction";
    /**
     * Every column expression prefixed "riskmit." reads this table directly. Columns under other
     * prefixes (risk, rsrc, riskrsppln, co_project_wbs, task) are reachable only through the joins
     * in RISKMITIGATION_JOINEDOBJECTS_DEF.
     */
    private static final String RISKMITIGATION_TABLE_NAME = "riskmit";
    /**
     * Uses the same comma-separated "key,value" pair form as the per-field setODS calls, but
     * applies it to the whole object.
     */
    private static final String RISKMITIGATION_ODS_ATTR = "name,RiskResponseAction";

    /**
     * These five flags go unchanged to the superclass constructor. Nothing else in this class
     * reads them.
     */
    private static final boolean RISKMITIGATION_CAN_HAVE_UDF = true;
    /**
     * Event support here goes with the per-field "supportsEventing,true" integration attribute.
     * Only MitigationId, ResponseId, ProjectId and Name carry that attribute.
     */
    private static final boolean RISKMITIGATION_SUPPORTS_EVENTS = true;
    private static final String  RISKMITIGATION_EVENT_GROUP = "Risk";
    private static final boolean RISKMITIGATION_REQUIRES_CALENDAR = false;
    private static final boolean RISKMITIGATION_USE_NEW_UPDATE_RULES = false;

    //
    //  Information for each field within the business object
    //  The order of these fields should never be changed!
    //
    public static final int ID_RiskId = 0;
    /**
     * RiskId reads risk.risk_id. That table is reached only by the "RiskId" join, which chains
     * riskmit.response_id to riskrsppln and then riskrsppln.risk_id to risk. The field is
     * ReadOnly, has no integration attributes, and is one of the three inputs to RiskExposure.
     */
    public static final String FLD_RiskId = "RiskId";
    public static final int ID_RiskStatusWeb = 1;
    /**
     * RiskStatusWeb reads risk.status through that same two-step join. It is ServerOnly and passes
     * its own name as the final constructor argument, in the same way ActivityStatus and
     * ConstraintType do.
     */
    public static final String FLD_RiskStatusWeb = "RiskStatusWeb";
    public static final int ID_MitigationId = 2;
    /**
     * MitigationId is the primary key (see RISKMITIGATION_PK_FIELD) and is published to
     * integrations as ObjectId. It also drives the RiskMitigationImpact join,
     * ImpactThresholdValues and ScoreValues, so every score and threshold field depends on it.
     */
    public static final String FLD_MitigationId = "MitigationId";
    public static final int ID_ResponseId = 3;
    /**
     * ResponseId is required on create and forms the unique constraint together with Name. It is
     * exposed as RiskResponsePlanObjectId and joins riskmit.response_id to riskrsppln, which
     * supplies ResponseName and ResponseTitle.
     */
    public static final String FLD_ResponseId = "ResponseId";
    public static final int ID_ResourceId = 4;
    /**
     * ResourceId is an optional link, joined with the *= form that older SQL dialects use for an
     * outer join. ResourceName and ResourceShortName read rsrc through that join.
     */
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_ResourceName = 5;
    public static final String FLD_ResourceName = "ResourceName";
    public static final int ID_ResourceShortName = 6;
    /**
     * ResourceShortName is published under the integration name ResourceId. That is the resource's
     * short code, while the stored key ResourceId goes out as ResourceObjectId. Go by the
     * integration names, not the FLD names.
     */
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final int ID_ResponseName = 7;
    /**
     * The column mapping crosses over: ResponseName reads riskrsppln.id (integration
     * RiskResponsePlanId), and ResponseTitle reads riskrsppln.name (integration
     * RiskResponsePlanName).
     */
    public static final String FLD_ResponseName = "ResponseName";
    public static final int ID_ResponseTitle = 8;
    public static final String FLD_ResponseTitle = "ResponseTitle";
    public static final int ID_ProjectId = 9;
    /**
     * ProjectId reads riskmit.proj_id and drives the Projwbs join to co_project_wbs. It is exposed
     * ReadOnly with refersTo Project, and it feeds ProjectDefaults, Costs, ImpactThresholdValues,
     * ScoreValues and BLCommon.
     */
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectShortName = 10;
    /**
     * ProjectShortName reads co_project_wbs.wbs_code but is published as ProjectId. The stored key
     * FLD_ProjectId is published as ProjectObjectId instead.
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";
    public static final int ID_ProjectName = 11;
    public static final String FLD_ProjectName = "ProjectName";
    public static final int ID_WbsId = 12;
    /**
     * WbsId reads co_project_wbs.wbs_id, which the Projwbs join makes equal to riskmit.proj_id.
     * Together with ProjectId it is the input list of ProjectDefaults.
     */
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_TaskId = 13;
    /**
     * TaskId is the optional link to an activity, joined with *=. Every "=task." column depends on
     * that join, and TaskId is listed as an input to DateMapping, CostMapping, ExpenseCosts,
     * Costs, BLCommon and the planned value fields.
     */
    public static final String FLD_TaskId = "TaskId";
    public static final int ID_ActivityCode = 14;
    /**
     * ActivityCode reads task.task_code and is published as ActivityId. The stored TaskId is
     * published as ActivityObjectId.
     */
    public static final String FLD_ActivityCode = "ActivityCode";
    public static final int ID_ActivityName = 15;
    public static final String FLD_ActivityName = "ActivityName";
    public static final int ID_ActivityDisplayName = 16;
    /**
     * ActivityDisplayName is a SQL decode over task.task_code. For a code A1000 and a name
     * Excavate, the concatenation branch yields "A1000 - Excavate".
     */
    public static final String FLD_ActivityDisplayName = "ActivityDisplayName";
    public static final int ID_PlannedStart = 17;
    public static final String FLD_PlannedStart = "PlannedStart";
    public static final int ID_PlannedFinish = 18;
    public static final String FLD_PlannedFinish = "PlannedFinish";
    public static final int ID_ActualStart = 19;
    public static final String FLD_ActualStart = "ActualStart";
    public static final int ID_ActualFinish = 20;
    public static final String FLD_ActualFinish = "ActualFinish";
    public static final int ID_ActivityStartDate = 21;
    /**
     * ActivityStartDate reads no column. It lists ActualStart, RemainingStart, ActivityStatus,
     * both constraint types and ExternalEarlyStartDate as its inputs. ActivityFinishDate mirrors
     * this with the finish-side fields and ExternalLateFinishDate.
     */
    public static final String FLD_ActivityStartDate = "ActivityStartDate";
    public static final int ID_ActivityFinishDate = 22;
    public static final String FLD_ActivityFinishDate = "ActivityFinishDate";
    public static final int ID_RemainingStart = 23;
    public static final String FLD_RemainingStart = "RemainingStart";
    public static final int ID_RemainingFinish = 24;
    public static final String FLD_RemainingFinish = "RemainingFinish";
    public static final int ID_EarlyStart = 25;
    /**
     * EarlyStart carries a MIN rollup and EarlyFinish a MAX rollup. LateFinish, ActualProgressDate
     * and the baseline finish dates also use MAX, while the baseline start dates use MIN.
     */
    public static final String FLD_EarlyStart = "EarlyStart";
    public static final int ID_EarlyFinish = 26;
    public static final String FLD_EarlyFinish = "EarlyFinish";
    public static final int ID_PlannedDuration = 27;
    /**
     * PlannedDuration reads hours from task.target_drtn_hr_cnt and has a lower bound of 0. Its
     * rollup is CALC with the list "PlannedStart, PlannedFinish" rather than SUM.
     * RemainingDuration follows the same pattern with the remaining dates.
     */
    public static final String FLD_PlannedDuration = "PlannedDuration";
    public static final int ID_RemainingDuration = 28;
    public static final String FLD_RemainingDuration = "RemainingDuration";
    public static final int ID_TotalFloat = 29;
    /**
     * TotalFloat's CALC rollup names EarlyFinish and LateFinish, so LateFinish (index 83) must
     * stay defined even though it is placed far from the other task dates.
     */
    public static final String FLD_TotalFloat = "TotalFloat";
    public static final int ID_ProjectPlannedStart = 30;
    /**
     * ProjectPlannedStart and ProjectRemainingStart read co_project_wbs. They are the only two
     * inputs of DataDate, which in turn feeds ActualDuration, ActualProgressDate,
     * SchedulePercentComplete and both planned value fields.
     */
    public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
    public static final int ID_ProjectRemainingStart = 31;
    public static final String FLD_ProjectRemainingStart = "ProjectRemainingStart";
    public static final int ID_ActualDuration = 32;
    /**
     * ActualDuration lists eight inputs, including CalendarId, SuspendDate and ResumeDate, and is
     * bounded below by 0. Its CALC rollup names ActualProgressDate, ActualStart and ProjectId.
     */
    public static final String FLD_ActualDuration = "ActualDuration";
    public static final int ID_ActualProgressDate = 33;
    /**
     * ActualProgressDate is derived from five fields yet uses FieldAccess.None, unlike the
     * ReadOnly task dates around it.
     */
    public static final String FLD_ActualProgressDate = "ActualProgressDate";
    public static final int ID_CalendarId = 34;
    /**
     * CalendarId reads task.clndr_id and is an input to ActualDuration, SchedulePercentComplete
     * and AtCompletionDuration.
     */
    public static final String FLD_CalendarId = "CalendarId";
    public static final int ID_SuspendDate = 35;
    public static final String FLD_SuspendDate = "SuspendDate";
    public static final int ID_ResumeDate = 36;
    public static final String FLD_ResumeDate = "ResumeDate";
    public static final int ID_ActivityStatus = 37;
    /**
     * ActivityStatus, ConstraintType and ConstraintType2 are each capped at 12 characters.
     * ConstraintType2 passes "ConstraintType" as its final argument, so both constraint fields
     * share that value.
     */
    public static final String FLD_ActivityStatus = "ActivityStatus";
    public static final int ID_ConstraintType = 38;
    public static final String FLD_ConstraintType = "ConstraintType";
    public static final int ID_ConstraintType2 = 39;
    public static final String FLD_ConstraintType2 = "ConstraintType2";
    public static final int ID_ExternalEarlyStartDate = 40;
    public static final String FLD_ExternalEarlyStartDate = "ExternalEarlyStartDate";
    public static final int ID_ExternalLateFinishDate = 41;
    public static final String FLD_ExternalLateFinishDate = "ExternalLateFinishDate";
    public static final int ID_Name = 42;
    /**
     * Name reads riskmit.id, is published as Id, is capped at 40 characters and is required on
     * create. Under the unique constraint on ResponseId plus Name, two mitigations named M1 under
     * one response clash, but M1 under two different responses does not.
     */
    public static final String FLD_Name = "Name";
    public static final int ID_Description = 43;
    /**
     * Description reads riskmit.name and is published as Name, capped at 200 characters. Do not
     * confuse it with FLD_Name.
     */
    public static final String FLD_Description = "Description";
    public static final int ID_StartDate = 44;
    /**
     * StartDate has no column of its own. It lists DateMapping as its input, is published as
     * StartDate but not filterable, and its ODS entry points at PhysicalStartDate. FinishDate,
     * BaseStartDate and BaseFinishDate follow the same pattern; the two base dates are published
     * as PlannedStartDate and PlannedFinishDate.
     */
    public static final String FLD_StartDate = "StartDate";
    public static final int ID_PhysicalStartDate = 45;
    /**
     * The four Physical date fields hold the stored riskmit columns and are ServerOnly. They are
     * listed as inputs of DateMapping, which sits between them and the published dates.
     */
    public static final String FLD_PhysicalStartDate = "PhysicalStartDate";
    public static final int ID_FinishDate = 46;
    public static final String FLD_FinishDate = "FinishDate";
    public static final int ID_PhysicalFinishDate = 47;
    public static final String FLD_PhysicalFinishDate = "PhysicalFinishDate";
    public static final int ID_BaseStartDate = 48;
    public static final String FLD_BaseStartDate = "BaseStartDate";
    public static final int ID_PhysicalBaseStartDate = 49;
    public static final String FLD_PhysicalBaseStartDate = "PhysicalBaseStartDate";
    public static final int ID_BaseFinishDate = 50;
    public static final String FLD_BaseFinishDate = "BaseFinishDate";
    public static final int ID_PhysicalBaseFinishDate = 51;
    public static final String FLD_PhysicalBaseFinishDate = "PhysicalBaseFinishDate";
    public static final int ID_DateMapping = 52;
    /**
     * DateMapping gathers TaskId, the activity's planned and start/finish dates, and the four
     * physical columns. Any new input to the published dates has to be added to this list, because
     * those dates name only DateMapping.
     */
    public static final String FLD_DateMapping = "DateMapping";
    public static final int ID_PhysicalRemainingCost = 53;
    /**
     * The three Physical cost columns default to "0". RemainingCost, ActualCost and BudgetCost
     * each name only CostMapping, are published under the names RemainingCost, ActualCost and
     * PlannedCost, and are marked xsdNillable.
     */
    public static final String FLD_PhysicalRemainingCost = "PhysicalRemainingCost";
    public static final int ID_RemainingCost = 54;
    public static final String FLD_RemainingCost = "RemainingCost";
    public static final int ID_PhysicalActualCost = 55;
    public static final String FLD_PhysicalActualCost = "PhysicalActualCost";
    public static final int ID_ActualCost = 56;
    public static final String FLD_ActualCost = "ActualCost";
    public static final int ID_PhysicalBudgetCost = 57;
    public static final String FLD_PhysicalBudgetCost = "PhysicalBudgetCost";
    public static final int ID_BudgetCost = 58;
    public static final String FLD_BudgetCost = "BudgetCost";
    public static final int ID_CostMapping = 59;
    /**
     * CostMapping takes TaskId, the activity's remaining, actual and planned totals, and the three
     * physical cost columns. This ties each published cost to the linked activity's cost fields
     * further down the table.
     */
    public static final String FLD_CostMapping = "CostMapping";
    public static final int ID_RiskMitigationStatus = 60;
    /**
     * RiskMitigationStatus reads riskmit.status and is capped at 10 characters. Its default is the
     * toString of RiskMitigationStatus.getRiskMitigationStatus("ms_propose"), which is evaluated
     * once when the field array is built. It is published as Status with enumType
     * RiskResponseActionStatus.
     */
    public static final String FLD_RiskMitigationStatus = "RiskMitigationStatus";
    public static final int ID_CreateDate = 61;
    /**
     * The create and update dates and users are ReadOnly audit columns from riskmit. The two user
     * fields are capped at 255 characters.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 62;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 63;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 64;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    public static final int ID_IsBaseline = 65;
    /**
     * IsBaseline is a decode on co_project_wbs.orig_proj_id: 'N' when that column is null, 'Y'
     * otherwise.
     */
    public static final String FLD_IsBaseline = "IsBaseline";
    public static final int ID_IsTemplate = 66;
    /**
     * IsTemplate yields 'Y' only when co_project_wbs.wbs_status equals 'WS_Template'. It is
     * ServerOnly even though it carries integration attributes.
     */
    public static final String FLD_IsTemplate = "IsTemplate";
    public static final int ID_ProbabilityThresholdId = 67;
    /**
     * The three threshold ids and four score type ids each name only ImpactThresholdValues.
     * ImpactThresholdValues in turn depends only on MitigationId and ProjectId.
     */
    public static final String FLD_ProbabilityThresholdId = "ProbabilityThresholdId";
    public static final int ID_CostThresholdId = 68;
    public static final String FLD_CostThresholdId = "CostThresholdId";
    public static final int ID_ScheduleThresholdId = 69;
    public static final String FLD_ScheduleThresholdId = "ScheduleThresholdId";
    public static final int ID_ProbabilityScoreTypeId = 70;
    public static final String FLD_ProbabilityScoreTypeId = "ProbabilityScoreTypeId";
    public static final int ID_ScheduleScoreTypeId = 71;
    public static final String FLD_ScheduleScoreTypeId = "ScheduleScoreTypeId";
    public static final int ID_CostScoreTypeId = 72;
    public static final String FLD_CostScoreTypeId = "CostScoreTypeId";
    public static final int ID_TolerenceScoreTypeId = 73;
    public static final String FLD_TolerenceScoreTypeId = "TolerenceScoreTypeId";
    public static final int ID_ImpactThresholdValues = 74;
    /**
     * ImpactThresholdValues is the first link in the scoring chain. MitigationId and ProjectId
     * feed it, it supplies the seven threshold and score type ids plus both midpoints, and those
     * ids feed ScoreValues.
     */
    public static final String FLD_ImpactThresholdValues = "ImpactThresholdValues";
    public static final int ID_Score = 75;
    /**
     * Score, ScoreText and ScoreColor name only ScoreValues and are ReadOnly in integrations.
     * ScoreText is capped at 40 characters and ScoreColor at 6, with integrationFieldType Color.
     */
    public static final String FLD_Score = "Score";
    public static final int ID_ScoreText = 76;
    public static final String FLD_ScoreText = "ScoreText";
    public static final int ID_ScoreColor = 77;
    public static final String FLD_ScoreColor = "ScoreColor";
    public static final int ID_ScoreValues = 78;
    /**
     * ScoreValues lists MitigationId, ProjectId, the four score type ids and the three threshold
     * ids. Removing any of them from the field table breaks this input list and, through it, the
     * three score fields.
     */
    public static final String FLD_ScoreValues = "ScoreValues";
    public static final int ID_ProbabilityMidpoint = 79;
    /**
     * ProbabilityMidpoint and CostMidpoint are ServerOnly values drawn from ImpactThresholdValues.
     * Only CostMidpoint is registered in the cost field set.
     */
    public static final String FLD_ProbabilityMidpoint = "ProbabilityMidpoint";
    public static final int ID_CostMidpoint = 80;
    public static final String FLD_CostMidpoint = "CostMidpoint";
    public static final int ID_RiskExposure = 81;
    /**
     * RiskExposure combines RiskId with the two midpoints. It is ReadOnly and is included in the
     * cost field set.
     */
    public static final String FLD_RiskExposure = "RiskExposure";
    public static final int ID_ActualExpenseCost = 82;
    /**
     * ActualExpenseCost, PlannedExpenseCost, RemainingExpenseCost and RemainingLateExpenseCost all
     * name ExpenseCosts, which needs only TaskId. Each defaults to "0" and rolls up by SUM, so
     * rows holding 10 and 40 total 50.
     */
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
    public static final int ID_LateFinish = 83;
    public static final String FLD_LateFinish = "LateFinish";
    public static final int ID_DataDate = 84;
    /**
     * DataDate combines the two project dates read through the Projwbs join.
     */
    public static final String FLD_DataDate = "DataDate";
    public static final int ID_ExpenseCosts = 85;
    public static final String FLD_ExpenseCosts = "ExpenseCosts";
    public static final int ID_PlannedExpenseCost = 86;
    public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
    public static final int ID_RemainingExpenseCost = 87;
    public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
    public static final int ID_RemainingLateExpenseCost = 88;
    public static final String FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
    public static final int ID_ActualLaborCost = 89;
    /**
     * Each labor or non-labor cost lists its matching units field plus Costs, for example
     * ActualLaborCost from ActualLaborUnits and Costs. Renaming a units field means updating that
     * list as well.
     */
    public static final String FLD_ActualLaborCost = "ActualLaborCost";
    public static final int ID_ActualLaborUnits = 90;
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
    public static final int ID_Costs = 91;
    /**
     * Costs is a ServerOnly aggregate input built from TaskId, ProjectId, DefaultPricePerTime,
     * ActivityType and the two remaining-late unit fields. Every labor, non-labor and material
     * cost field names it.
     */
    public static final String FLD_Costs = "Costs";
    public static final int ID_RemainingLateLaborUnits = 92;
    /**
     * RemainingLateLaborUnits depends only on RemainingLaborUnits, and RemainingLateNonLaborUnits
     * only on RemainingNonLaborUnits. Both default to "0" and are in turn inputs of Costs.
     */
    public static final String FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
    public static final int ID_RemainingLateNonLaborUnits = 93;
    public static final String FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
    public static final int ID_RemainingNonLaborUnits = 94;
    public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
    public static final int ID_DefaultPricePerTime = 95;
    /**
     * DefaultPricePerTime, UseProjectBaselineForEV and ProjectSummaryBLProjectId all name
     * ProjectDefaults. ProjectDefaults lists ProjectId and WbsId and uses FieldAccess.None.
     */
    public static final String FLD_DefaultPricePerTime = "DefaultPricePerTime";
    public static final int ID_ProjectDefaults = 96;
    public static final String FLD_ProjectDefaults = "ProjectDefaults";
    public static final int ID_ActivityActualCost = 97;
    /**
     * ActivityActualCost gathers the expense, labor, non-labor and material actual costs plus
     * DefaultPricePerTime and ActivityType. ActivityRemainingCost and ActivityPlannedCost have the
     * same shape, and CostMapping lists all three.
     */
    public static final String FLD_ActivityActualCost = "ActivityActualCost";
    public static final int ID_ActualNonLaborCost = 98;
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    public static final int ID_ActualNonLaborUnits = 99;
    public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
    public static final int ID_ActualMaterialCost = 100;
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
    public static final int ID_ActualThisPeriodLaborCost = 101;
    /**
     * The ActualThisPeriod fields pair task units columns with Costs in the same way as the other
     * cost fields, each defaulting to "0" with a SUM rollup.
     */
    public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
    public static final int ID_ActualThisPeriodLaborUnits = 102;
    public static final String FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
    public static final int ID_ActualThisPeriodMaterialCost = 103;
    public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
    public static final int ID_ActualThisPeriodNonLaborCost = 104;
    public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
    public static final int ID_ActualThisPeriodNonLaborUnits = 105;
    public static final String FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
    public static final int ID_PlannedLaborCost = 106;
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
    public static final int ID_PlannedLaborUnits = 107;
    public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
    public static final int ID_PlannedMaterialCost = 108;
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    public static final int ID_PlannedNonLaborCost = 109;
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    public static final int ID_PlannedNonLaborUnits = 110;
    public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    public static final int ID_UseProjectBaselineForEV = 111;
    /**
     * UseProjectBaselineForEV is capped at one character. It is an input to
     * SchedulePercentComplete and to both planned value fields.
     */
    public static final String FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
    public static final int ID_RemainingNonLaborCost = 112;
    public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
    public static final int ID_RemainingLateNonLaborCost = 113;
    public static final String FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
    public static final int ID_RemainingMaterialCost = 114;
    public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
    public static final int ID_RemainingLateMaterialCost = 115;
    public static final String FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
    public static final int ID_ActivityType = 116;
    /**
     * ActivityType reads task.task_type, is capped at 10 characters, and is an input to Costs and
     * to all three activity cost totals.
     */
    public static final String FLD_ActivityType = "ActivityType";
    public static final int ID_ActivityRemainingCost = 117;
    public static final String FLD_ActivityRemainingCost = "ActivityRemainingCost";
    public static final int ID_ActivityPlannedCost = 118;
    public static final String FLD_ActivityPlannedCost = "ActivityPlannedCost";
    public static final int ID_PlannedValueCost = 119;
    /**
     * PlannedValueCost lists 16 inputs: status and suspend/resume dates, ProjectId, the BL and BL1
     * planned labor, non-labor and material costs, SchedulePercentComplete, DataDate, both
     * baseline activity ids and UseProjectBaselineForEV.
     */
    public static final String FLD_PlannedValueCost = "PlannedValueCost";
    public static final int ID_BLActivityId = 120;
    /**
     * BLActivityId and BL1ActivityId both name BLCommon. Every BL and BL1 field draws on BLCommon,
     * usually combined with the matching non-baseline field.
     */
    public static final String FLD_BLActivityId = "BLActivityId";
    public static final int ID_BL1ActivityId = 121;
    public static final String FLD_BL1ActivityId = "BL1ActivityId";
    public static final int ID_SchedulePercentComplete = 122;
    /**
     * SchedulePercentComplete combines TaskId, CalendarId, the BL and BL1 start and finish dates,
     * DataDate and UseProjectBaselineForEV, and rolls up by CALC.
     */
    public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";
    public static final int ID_BLStartDate = 123;
    public static final String FLD_BLStartDate = "BLStartDate";
    public static final int ID_BL1StartDate = 124;
    public static final String FLD_BL1StartDate = "BL1StartDate";
    public static final int ID_BL1FinishDate = 125;
    /**
     * The BL and BL1 IDs are not grouped in pairs; BL1FinishDate (125) sits before BLFinishDate
     * (126). Look fields up by name rather than assuming a neighbouring index.
     */
    public static final String FLD_BL1FinishDate = "BL1FinishDate";
    public static final int ID_BLFinishDate = 126;
    public static final String FLD_BLFinishDate = "BLFinishDate";
    public static final int ID_BLPlannedNonLaborCost = 127;
    public static final String FLD_BLPlannedNonLaborCost = "BLPlannedNonLaborCost";
    public static final int ID_BL1PlannedLaborCost = 128;
    public static final String FLD_BL1PlannedLaborCost = "BL1PlannedLaborCost";
    public static final int ID_BL1PlannedNonLaborCost = 129;
    public static final String FLD_BL1PlannedNonLaborCost = "BL1PlannedNonLaborCost";
    public static final int ID_BL1PlannedMaterialCost = 130;
    public static final String FLD_BL1PlannedMaterialCost = "BL1PlannedMaterialCost";
    public static final int ID_BLPlannedMaterialCost = 131;
    public static final String FLD_BLPlannedMaterialCost = "BLPlannedMaterialCost";
    public static final int ID_RemainingLaborCost = 132;
    public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
    public static final int ID_RemainingLaborUnits = 133;
    public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";
    public static final int ID_RemainingLateLaborCost = 134;
    public static final String FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
    public static final int ID_BLPlannedLaborCost = 135;
    public static final String FLD_BLPlannedLaborCost = "BLPlannedLaborCost";
    public static final int ID_BLCommon = 136;
    /**
     * BLCommon lists 26 inputs, covering planned and at-completion units, costs, durations, dates
     * and the three activity status counts. It uses FieldAccess.None.
     */
    public static final String FLD_BLCommon = "BLCommon";
    public static final int ID_ProjectSummaryBLProjectId = 137;
    public static final String FLD_ProjectSummaryBLProjectId = "ProjectSummaryBLProjectId";
    public static final int ID_AtCompletionLaborUnits = 138;
    /**
     * AtCompletionLaborUnits is a SQL sum of two task columns, so 30 actual and 10 remaining labor
     * units give 40. AtCompletionNonLaborUnits does the same with the equipment quantities.
     */
    public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
    public static final int ID_ActivityCompletedCount = 139;
    /**
     * The three activity counts each depend only on ActivityStatus and roll up by SUM across
     * grouped rows.
     */
    public static final String FLD_ActivityCompletedCount = "ActivityCompletedCount";
    public static final int ID_ActivityInProgressCount = 140;
    public static final String FLD_ActivityInProgressCount = "ActivityInProgressCount";
    public static final int ID_ActivityNotStartedCount = 141;
    public static final String FLD_ActivityNotStartedCount = "ActivityNotStartedCount";
    public static final int ID_AtCompletionNonLaborUnits = 142;
    public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
    public static final int ID_AtCompletionLaborCost = 143;
    /**
     * Each at-completion cost lists its actual and remaining counterparts. AtCompletionCost lists
     * ActivityActualCost and ActivityRemainingCost, and unlike the others it has no default value.
     */
    public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
    public static final int ID_AtCompletionNonLaborCost = 144;
    public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
    public static final int ID_AtCompletionMaterialCost = 145;
    public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
    public static final int ID_AtCompletionExpenseCost = 146;
    public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
    public static final int ID_AtCompletionCost = 147;
    public static final String FLD_AtCompletionCost = "AtCompletionCost";
    public static final int ID_AtCompletionDuration = 148;
    /**
     * AtCompletionDuration uses the activity start and finish dates, calendar and suspend/resume
     * dates. It has a lower bound of 0 and a CALC rollup over the two activity dates.
     */
    public static final String FLD_AtCompletionDuration = "AtCompletionDuration";
    public static final int ID_PlannedValueLaborUnits = 149;
    /**
     * PlannedValueLaborUnits mirrors PlannedValueCost but takes the BL and BL1 planned labor units
     * in place of the six baseline cost fields.
     */
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
    public static final int ID_BLPlannedLaborUnits = 150;
    public static final String FLD_BLPlannedLaborUnits = "BLPlannedLaborUnits";
    public static final int ID_BL1PlannedLaborUnits = 151;
    /**
     * Index 151 is the last field, giving 152 entries; arraysize in the static block uses the same
     * count. A new field would take index 152 and go at the end of the array.
     */
    public static final String FLD_BL1PlannedLaborUnits = "BL1PlannedLaborUnits";

    /**
     * The primary key is MitigationId, stored by its index (2) rather than its name.
     */
    private static final int RISKMITIGATION_PK_FIELD = ID_MitigationId;
    /**
     * Field indexes run from 0 to 151, so -1 names no field for the parent key, project key or
     * foreign key.
     */
    private static final int RISKMITIGATION_PARENTKEY_FIELD = -1;
    private static final int RISKMITIGATION_PROJECT_KEY = -1;
    private static final int RISKMITIGATION_FOREIGN_KEY = -1;
    /**
     * Required-for-create fields are given by their FLD names, unlike the key settings above,
     * which use indexes.
     */
    private static final String[] RISKMITIGATION_REQ_FOR_CREATE = {FLD_ResponseId, 
                        FLD_Name};


    /**
     * No filter expression is passed; the superclass receives null in this position.
     */
    private static final String RISKMITIGATION_BOFILTER = null;

    /**
     * Each entry's position must equal its ID, which holds for all 152 entries. The chained
     * setters return FieldDef, so the finished object lands in the array. Input lists refer to
     * other fields by their FLD text, so changing a FLD string means editing every list that names
     * it.
     */
    private static final FieldDef RISKMITIGATION_FIELDS_DEF[] = {
  new FieldDef(  ID_RiskId, FLD_RiskId, "=risk.risk_id", 4006, FieldAccess.ReadOnly, false, true, null, null),
  new FieldDef(  ID_RiskStatusWeb, FLD_RiskStatusWeb, "=risk.status", 4011, FieldAccess.ServerOnly, false, true, null, "RiskStatusWeb"),
  new FieldDef(  ID_MitigationId, FLD_MitigationId, "=riskmit.mitigation_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true"),
  new FieldDef(  ID_ResponseId, FLD_ResponseId, "=riskmit.response_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,RiskResponsePlanObjectId|notNull,true|supportsEventing,true"),
  new FieldDef(  ID_ResourceId, FLD_ResourceId, "=riskmit.rsrc_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ResourceObjectId"),
  new FieldDef(  ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ResourceName|access,ReadOnly").setODS("exposed,false"),
  new FieldDef(  ID_ResourceShortName, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceId").setODS("exposed,false"),
  new FieldDef(  ID_ResponseName, FLD_ResponseName, "=riskrsppln.id", 4010, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RiskResponsePlanId|access,ReadOnly|notEmpty,true|notNull,true").setODS("exposed,false"),
  new FieldDef(  ID_ResponseTitle, FLD_ResponseTitle, "=riskrsppln.name", 4010, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RiskResponsePlanName|access,ReadOnly|notEmpty,true|notNull,true").setODS("exposed,false"),
  new FieldDef(  ID_ProjectId, FLD_ProjectId, "=riskmit.proj_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|refersTo,Project|notNull,true|supportsEventing,true"),
  new FieldDef(  ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectId").setODS("exposed,false"),
  new FieldDef(  ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProjectName|access,ReadOnly").setODS("exposed,false"),
  new FieldDef(  ID_WbsId, FLD_WbsId, "=co_project_wbs.wbs_id", 4006, FieldAccess.ReadOnly, false, true, null, null),
  new FieldDef(  ID_TaskId, FLD_TaskId, "=riskmit.task_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ActivityObjectId"),
  new FieldDef(  ID_ActivityCode, FLD_ActivityCode, "=task.task_code", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityId|notEmpty,true|access,ReadOnly").setODS("exposed,false"),
  new FieldDef(  ID_ActivityName, FLD_ActivityName, "=task.task_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,ActivityName|access,ReadOnly").setODS("exposed,false"),
  new FieldDef(  ID_ActivityDisplayName, FLD_ActivityDisplayName, "=decode(task.task_code,'','',task.task_code || ' - ' || task.task_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_PlannedStart, FLD_PlannedStart, "=task.target_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_PlannedFinish, FLD_PlannedFinish, "=task.target_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ActualStart, FLD_ActualStart, "=task.act_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ActualFinish, FLD_ActualFinish, "=task.act_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ActivityStartDate, FLD_ActivityStartDate, "ActualStart,RemainingStart,ActivityStatus,ConstraintType,ConstraintType2,ExternalEarlyStartDate", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ActivityFinishDate, FLD_ActivityFinishDate, "ActualFinish,RemainingFinish,ActivityStatus,ConstraintType,ConstraintType2,ExternalLateFinishDate", 4016, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_RemainingStart, FLD_RemainingStart, "=task.restart_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_RemainingFinish, FLD_RemainingFinish, "=task.reend_date", 4016, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_EarlyStart, FLD_EarlyStart, "=task.early_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MIN, null),
  new FieldDef(  ID_EarlyFinish, FLD_EarlyFinish, "=task.early_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MAX, null),
  new FieldDef(  ID_PlannedDuration, FLD_PlannedDuration, "=task.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.CALC, "PlannedStart, PlannedFinish"),
  new FieldDef(  ID_RemainingDuration, FLD_RemainingDuration, "=task.remain_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.CALC, "RemainingStart, RemainingFinish"),
  new FieldDef(  ID_TotalFloat, FLD_TotalFloat, "=task.total_float_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.CALC, "EarlyFinish, LateFinish"),
  new FieldDef(  ID_ProjectPlannedStart, FLD_ProjectPlannedStart, "=co_project_wbs.plan_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ProjectRemainingStart, FLD_ProjectRemainingStart, "=co_project_wbs.last_recalc_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ActualDuration, FLD_ActualDuration, "ActualStart,ActualFinish,DataDate,ActivityStatus,RemainingStart,CalendarId,SuspendDate,ResumeDate", 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.CALC, "ActualProgressDate,ActualStart,ProjectId"),
  new FieldDef(  ID_ActualProgressDate, FLD_ActualProgressDate, "ActualStart,ActualFinish,ActivityStatus,DataDate,RemainingStart", 4016, FieldAccess.None, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MAX, null),
  new FieldDef(  ID_CalendarId, FLD_CalendarId, "=task.clndr_id", 4006, FieldAccess.ReadOnly, false, true, null, null),
  new FieldDef(  ID_SuspendDate, FLD_SuspendDate, "=task.suspend_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ResumeDate, FLD_ResumeDate, "=task.resume_date", 4016, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ActivityStatus, FLD_ActivityStatus, "=task.status_code", 4011, FieldAccess.ReadOnly, false, false, null, "ActivityStatus").setLengthRanges(null, 12),
  new FieldDef(  ID_ConstraintType, FLD_ConstraintType, "=task.cstr_type", 4011, FieldAccess.ReadOnly, false, false, null, "ConstraintType").setLengthRanges(null, 12),
  new FieldDef(  ID_ConstraintType2, FLD_ConstraintType2, "=task.cstr_type2", 4011, FieldAccess.ReadOnly, false, false, null, "ConstraintType").setLengthRanges(null, 12),
  new FieldDef(  ID_ExternalEarlyStartDate, FLD_ExternalEarlyStartDate, "=task.external_early_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ExternalLateFinishDate, FLD_ExternalLateFinishDate, "=task.external_late_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_Name, FLD_Name, "=riskmit.id", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Id|notNull,true|notEmpty,true|supportsEventing,true"),
  new FieldDef(  ID_Description, FLD_Description, "=riskmit.name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 200).setIntegrationAttributes("filterable,true|orderable,true|name,Name"),
  new FieldDef(  ID_StartDate, FLD_StartDate, "DateMapping", 4015, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,StartDate|notNull,true").setODS("name,PhysicalStartDate"),
  new FieldDef(  ID_PhysicalStartDate, FLD_PhysicalStartDate, "=riskmit.start_date", 4015, FieldAccess.ServerOnly, false, true, null, null),
  new FieldDef(  ID_FinishDate, FLD_FinishDate, "DateMapping", 4016, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,FinishDate|notNull,true").setODS("name,PhysicalFinishDate"),
  new FieldDef(  ID_PhysicalFinishDate, FLD_PhysicalFinishDate, "=riskmit.finish_date", 4016, FieldAccess.ServerOnly, false, true, null, null),
  new FieldDef(  ID_BaseStartDate, FLD_BaseStartDate, "DateMapping", 4015, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,PlannedStartDate|notNull,true").setODS("name,PhysicalBaseStartDate"),
  new FieldDef(  ID_PhysicalBaseStartDate, FLD_PhysicalBaseStartDate, "=riskmit.base_start_date", 4015, FieldAccess.ServerOnly, false, true, null, null),
  new FieldDef(  ID_BaseFinishDate, FLD_BaseFinishDate, "DateMapping", 4016, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,PlannedFinishDate|notNull,true").setODS("name,PhysicalBaseFinishDate"),
  new FieldDef(  ID_PhysicalBaseFinishDate, FLD_PhysicalBaseFinishDate, "=riskmit.base_finish_date", 4016, FieldAccess.ServerOnly, false, true, null, null),
  new FieldDef(  ID_DateMapping, FLD_DateMapping, "TaskId,PlannedStart,PlannedFinish,ActivityStartDate,ActivityFinishDate,PhysicalStartDate,PhysicalFinishDate,PhysicalBaseStartDate,PhysicalBaseFinishDate", 4007, FieldAccess.ServerOnly, false, false, null, null),
  new FieldDef(  ID_PhysicalRemainingCost, FLD_PhysicalRemainingCost, "=riskmit.remaining_cost", 4002, FieldAccess.None, false, true, null, null).setDefaultValue("0", null),
  new FieldDef(  ID_RemainingCost, FLD_RemainingCost, "CostMapping", 4002, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,RemainingCost|notNull,true|xsdNillable,true"),
  new FieldDef(  ID_PhysicalActualCost, FLD_PhysicalActualCost, "=riskmit.actual_cost", 4002, FieldAccess.None, false, true, null, null).setDefaultValue("0", null),
  new FieldDef(  ID_ActualCost, FLD_ActualCost, "CostMapping", 4002, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,ActualCost|notNull,true|xsdNillable,true"),
  new FieldDef(  ID_PhysicalBudgetCost, FLD_PhysicalBudgetCost, "=riskmit.budget_cost", 4002, FieldAccess.None, false, true, null, null).setDefaultValue("0", null),
  new FieldDef(  ID_BudgetCost, FLD_BudgetCost, "CostMapping", 4002, FieldAccess.None, true, true, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,PlannedCost|notNull,true|xsdNillable,true"),
  new FieldDef(  ID_CostMapping, FLD_CostMapping, "TaskId,ActivityRemainingCost,ActivityActualCost,ActivityPlannedCost,PhysicalBudgetCost,PhysicalActualCost,PhysicalRemainingCost", 4007, FieldAccess.ServerOnly, false, false, null, null),
  new FieldDef(  ID_RiskMitigationStatus, FLD_RiskMitigationStatus, "=riskmit.status", 4011, FieldAccess.None, false, true, null, "RiskMitigationStatus").setDefaultValue(com.pelsavia.enm.RiskMitigationStatus.getRiskMitigationStatus("ms_propose").toString(), null).setLengthRanges(null, 10).setIntegrationAttributes("filterable,true|orderable,true|name,Status|notNull,true|enumType,RiskResponseActionStatus").setODS("exposed,false"),
  new FieldDef(  ID_CreateDate, FLD_CreateDate, "=riskmit.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
  new FieldDef(  ID_LastUpdateDate, FLD_LastUpdateDate, "=riskmit.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
  new FieldDef(  ID_CreateUser, FLD_CreateUser, "=riskmit.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
  new FieldDef(  ID_LastUpdateUser, FLD_LastUpdateUser, "=riskmit.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
  new FieldDef(  ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
  new FieldDef(  ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
  new FieldDef(  ID_ProbabilityThresholdId, FLD_ProbabilityThresholdId, "ImpactThresholdValues", 4006, FieldAccess.None, true, false, null, null),
  new FieldDef(  ID_CostThresholdId, FLD_CostThresholdId, "ImpactThresholdValues", 4006, FieldAccess.None, true, false, null, null),
  new FieldDef(  ID_ScheduleThresholdId, FLD_ScheduleThresholdId, "ImpactThresholdValues", 4006, FieldAccess.None, true, false, null, null),
  new FieldDef(  ID_ProbabilityScoreTypeId, FLD_ProbabilityScoreTypeId, "ImpactThresholdValues", 4006, FieldAccess.None, true, false, null, null),
  new FieldDef(  ID_ScheduleScoreTypeId, FLD_ScheduleScoreTypeId, "ImpactThresholdValues", 4006, FieldAccess.None, true, false, null, null),
  new FieldDef(  ID_CostScoreTypeId, FLD_CostScoreTypeId, "ImpactThresholdValues", 4006, FieldAccess.None, true, false, null, null),
  new FieldDef(  ID_TolerenceScoreTypeId, FLD_TolerenceScoreTypeId, "ImpactThresholdValues", 4006, FieldAccess.None, true, false, null, null),
  new FieldDef(  ID_ImpactThresholdValues, FLD_ImpactThresholdValues, "MitigationId,ProjectId", 4007, FieldAccess.ServerOnly, false, false, null, null),
  new FieldDef(  ID_Score, FLD_Score, "ScoreValues", 4007, FieldAccess.ReadOnly, true, false, null, null).setIntegrationAttributes("name,Score|filterable,false|orderable,false|access,ReadOnly"),
  new FieldDef(  ID_ScoreText, FLD_ScoreText, "ScoreValues", 4010, FieldAccess.ReadOnly, true, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("name,ScoreText|filterable,false|orderable,false|access,ReadOnly"),
  new FieldDef(  ID_ScoreColor, FLD_ScoreColor, "ScoreValues", 4010, FieldAccess.None, true, false, null, null).setLengthRanges(null, 6).setIntegrationAttributes("name,ScoreColor|filterable,false|orderable,false|integrationFieldType,Color|access,ReadOnly"),
  new FieldDef(  ID_ScoreValues, FLD_ScoreValues, "MitigationId,ProjectId,ProbabilityScoreTypeId,ScheduleScoreTypeId,CostScoreTypeId,TolerenceScoreTypeId,ProbabilityThresholdId,CostThresholdId,ScheduleThresholdId", 4007, FieldAccess.ServerOnly, false, false, null, null),
  new FieldDef(  ID_ProbabilityMidpoint, FLD_ProbabilityMidpoint, "ImpactThresholdValues", 4012, FieldAccess.ServerOnly, true, false, null, null),
  new FieldDef(  ID_CostMidpoint, FLD_CostMidpoint, "ImpactThresholdValues", 4002, FieldAccess.ServerOnly, true, false, null, null),
  new FieldDef(  ID_RiskExposure, FLD_RiskExposure, "RiskId, ProbabilityMidpoint, CostMidpoint", 4002, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ActualExpenseCost, FLD_ActualExpenseCost, "ExpenseCosts", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_LateFinish, FLD_LateFinish, "=task.late_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MAX, null),
  new FieldDef(  ID_DataDate, FLD_DataDate, "ProjectPlannedStart,ProjectRemainingStart", 4015, FieldAccess.ReadOnly, false, false, null, null),
  new FieldDef(  ID_ExpenseCosts, FLD_ExpenseCosts, "TaskId", 4007, FieldAccess.ServerOnly, false, false, null, null),
  new FieldDef(  ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "ExpenseCosts", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "ExpenseCosts", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingLateExpenseCost, FLD_RemainingLateExpenseCost, "ExpenseCosts", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualLaborCost, FLD_ActualLaborCost, "ActualLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualLaborUnits, FLD_ActualLaborUnits, "=task.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_Costs, FLD_Costs, "TaskId,ProjectId,DefaultPricePerTime,ActivityType,RemainingLateLaborUnits,RemainingLateNonLaborUnits", 4007, FieldAccess.ServerOnly, false, false, null, null),
  new FieldDef(  ID_RemainingLateLaborUnits, FLD_RemainingLateLaborUnits, "RemainingLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingLateNonLaborUnits, FLD_RemainingLateNonLaborUnits, "RemainingNonLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingNonLaborUnits, FLD_RemainingNonLaborUnits, "=task.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_DefaultPricePerTime, FLD_DefaultPricePerTime, "ProjectDefaults", 4005, FieldAccess.ReadOnly, true, false, null, null),
  new FieldDef(  ID_ProjectDefaults, FLD_ProjectDefaults, "ProjectId,WbsId", 4010, FieldAccess.None, false, false, null, null),
  new FieldDef(  ID_ActivityActualCost, FLD_ActivityActualCost, "TaskId,ActualExpenseCost,ActualLaborCost,ActualNonLaborCost,ActualMaterialCost,DefaultPricePerTime,ActivityType", 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "ActualNonLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualNonLaborUnits, FLD_ActualNonLaborUnits, "=task.act_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualMaterialCost, FLD_ActualMaterialCost, "Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost, "ActualThisPeriodLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits, "=task.act_this_per_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost, "Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost, "ActualThisPeriodNonLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits, "=task.act_this_per_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_PlannedLaborCost, FLD_PlannedLaborCost, "PlannedLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=task.target_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "PlannedNonLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=task.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_UseProjectBaselineForEV, FLD_UseProjectBaselineForEV, "ProjectDefaults", 4009, FieldAccess.ReadOnly, true, true, null, null).setLengthRanges(null, 1),
  new FieldDef(  ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "RemainingNonLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborCost, "RemainingLateNonLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingLateMaterialCost, FLD_RemainingLateMaterialCost, "Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActivityType, FLD_ActivityType, "=task.task_type", 4011, FieldAccess.ReadOnly, false, true, null, "ActivityType").setLengthRanges(null, 10),
  new FieldDef(  ID_ActivityRemainingCost, FLD_ActivityRemainingCost, "TaskId,RemainingExpenseCost,RemainingLaborCost,RemainingNonLaborCost,RemainingMaterialCost,DefaultPricePerTime,ActivityType", 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActivityPlannedCost, FLD_ActivityPlannedCost, "TaskId,PlannedExpenseCost,PlannedLaborCost,PlannedNonLaborCost,PlannedMaterialCost,DefaultPricePerTime,ActivityType", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_PlannedValueCost, FLD_PlannedValueCost, "TaskId,ActivityStatus,SuspendDate,ResumeDate,ProjectId,BLPlannedLaborCost,BLPlannedNonLaborCost,BLPlannedMaterialCost,BL1PlannedLaborCost,BL1PlannedNonLaborCost,BL1PlannedMaterialCost,SchedulePercentComplete,DataDate,BLActivityId,BL1ActivityId,UseProjectBaselineForEV", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BLActivityId, FLD_BLActivityId, "BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null),
  new FieldDef(  ID_BL1ActivityId, FLD_BL1ActivityId, "BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null),
  new FieldDef(  ID_SchedulePercentComplete, FLD_SchedulePercentComplete, "TaskId,CalendarId,BLStartDate,BLFinishDate,BL1StartDate,BL1FinishDate,DataDate,UseProjectBaselineForEV", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.CALC, "PlannedValueCost,BudgetAtCompletion"),
  new FieldDef(  ID_BLStartDate, FLD_BLStartDate, "ActivityStartDate,PlannedStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MIN, null),
  new FieldDef(  ID_BL1StartDate, FLD_BL1StartDate, "ActivityStartDate,PlannedStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MIN, null),
  new FieldDef(  ID_BL1FinishDate, FLD_BL1FinishDate, "ActivityFinishDate,PlannedFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MAX, null),
  new FieldDef(  ID_BLFinishDate, FLD_BLFinishDate, "ActivityFinishDate,PlannedFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.MAX, null),
  new FieldDef(  ID_BLPlannedNonLaborCost, FLD_BLPlannedNonLaborCost, "PlannedNonLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BL1PlannedLaborCost, FLD_BL1PlannedLaborCost, "PlannedLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BL1PlannedNonLaborCost, FLD_BL1PlannedNonLaborCost, "PlannedNonLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BL1PlannedMaterialCost, FLD_BL1PlannedMaterialCost, "PlannedMaterialCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BLPlannedMaterialCost, FLD_BLPlannedMaterialCost, "PlannedMaterialCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingLaborCost, FLD_RemainingLaborCost, "RemainingLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=task.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_RemainingLateLaborCost, FLD_RemainingLateLaborCost, "RemainingLateLaborUnits,Costs", 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BLPlannedLaborCost, FLD_BLPlannedLaborCost, "PlannedLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BLCommon, FLD_BLCommon, "TaskId,ProjectId,ProjectSummaryBLProjectId,PlannedStart,PlannedFinish,ActivityStartDate,ActivityFinishDate,PlannedExpenseCost,PlannedLaborCost,PlannedNonLaborCost,PlannedMaterialCost,ActivityPlannedCost,PlannedLaborUnits,PlannedNonLaborUnits,PlannedDuration,AtCompletionLaborUnits,AtCompletionLaborCost,AtCompletionNonLaborUnits,AtCompletionNonLaborCost,AtCompletionMaterialCost,AtCompletionExpenseCost,AtCompletionCost,AtCompletionDuration,ActivityCompletedCount,ActivityInProgressCount,ActivityNotStartedCount", 4010, FieldAccess.None, false, false, null, null),
  new FieldDef(  ID_ProjectSummaryBLProjectId, FLD_ProjectSummaryBLProjectId, "ProjectDefaults", 4006, FieldAccess.ReadOnly, true, false, null, null),
  new FieldDef(  ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=task.act_work_qty + task.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActivityCompletedCount, FLD_ActivityCompletedCount, "ActivityStatus", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActivityInProgressCount, FLD_ActivityInProgressCount, "ActivityStatus", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_ActivityNotStartedCount, FLD_ActivityNotStartedCount, "ActivityStatus", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_AtCompletionNonLaborUnits, FLD_AtCompletionNonLaborUnits, "=task.act_equip_qty + task.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "ActualLaborCost,RemainingLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_AtCompletionNonLaborCost, FLD_AtCompletionNonLaborCost, "ActualNonLaborCost,RemainingNonLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "ActualMaterialCost,RemainingMaterialCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "ActualExpenseCost,RemainingExpenseCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_AtCompletionCost, FLD_AtCompletionCost, "ActivityActualCost,ActivityRemainingCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_AtCompletionDuration, FLD_AtCompletionDuration, "ActivityStartDate,ActivityFinishDate,CalendarId,SuspendDate,ResumeDate", 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.CALC, "ActivityStartDate,ActivityFinishDate"),
  new FieldDef(  ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "TaskId,ActivityStatus,SuspendDate,ResumeDate,ProjectId,BLPlannedLaborUnits,BL1PlannedLaborUnits,SchedulePercentComplete,DataDate,BLActivityId,BL1ActivityId,UseProjectBaselineForEV", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BLPlannedLaborUnits, FLD_BLPlannedLaborUnits, "PlannedLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null),
  new FieldDef(  ID_BL1PlannedLaborUnits, FLD_BL1PlannedLaborUnits, "PlannedLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(com.pelsavia.bo.support.FieldRollupType.SUM, null), };
    
    /**
     * Returns the single instance built in the static block. The first call also triggers class
     * initialization, and every call returns the same object.
     */
    public static RiskMitigationDef getInstance() {
      return RISKMITIGATION_DEF;
    }
  //
  // Reverse look up from field name to field array position
  //
  private static final Map<String, Integer> RISKMITIGATION_FIELD_MAP;
  
  //
  // Reverse look up from integration field name to field array position
  //
  private static final Map<String, Integer> RISKMITIGATION_INTEGRATION_FIELD_MAP;
  
    //
    //  List of all joined object definitions for the business object.
    //
    private static final JoinedObjectDef[] RISKMITIGATION_JOINEDOBJECTS_DEF= {
    new JoinedObjectDef(
        "Projwbs",
        new String[] { "riskmit.proj_id=co_project_wbs.wbs_id" },
        RISKMITIGATION_BO_NAME,
        ID_ProjectId,
        "Projwbs",
        4, // PK name in this join: wbs_id
        com.pelsavia.bo.support.DeleteMethod.Nothing,
        false,
        "1"),
new JoinedObjectDef(
        "Resource",
        new String[] { "riskmit.rsrc_id*=rsrc.rsrc_id" },
        RISKMITIGATION_BO_NAME,
        ID_ResourceId,
        "Resource",
        0, // PK name in this join: rsrc_id
        com.pelsavia.bo.support.DeleteMethod.Nothing,
        false,
        "1"),
new JoinedObjectDef(
        "RiskResponsePlan",
        new String[] { "riskmit.response_id=riskrsppln.response_id" },
        RISKMITIGATION_BO_NAME,
        ID_ResponseId,
        "RiskResponsePlan",
        0, // PK name in this join: response_id
        com.pelsavia.bo.support.DeleteMethod.Nothing,
        false,
        "1"),
new JoinedObjectDef(
        "RiskMitigationImpact",
        new String[] { "riskmit.mitigation_id*=riskmitimp.mitigation_id" },
        RISKMITIGATION_BO_NAME,
        ID_MitigationId,
        "RiskMitigationImpact",
        1, // PK name in this join: mitigation_id
        com.pelsavia.bo.support.DeleteMethod.DeleteRow,
        false,
        "n"),
new JoinedObjectDef(
        "Activity",
        new String[] { "riskmit.task_id*=task.task_id" },
        RISKMITIGATION_BO_NAME,
        ID_TaskId,
        "Activity",
        0, // PK name in this join: task_id
        com.pelsavia.bo.support.DeleteMethod.Nothing,
        false,
        "1"),
new JoinedObjectDef(
        "RiskId",
        new String[] { "riskrsppln.risk_id=risk.risk_id", "riskmit.response_id=riskrsppln.response_id" },
        RISKMITIGATION_BO_NAME,
        ID_RiskId,
        "Risk",
        0, // PK name in this join: risk_id
        com.pelsavia.bo.support.DeleteMethod.Nothing,
        false,
        "1")
    };
    
        //
    //  Cost Field Set
    //
    private static final Set<String> RISKMITIGATION_COST_FIELDS;

    //
    //  Initialize the class static information.  This should be the last
    //  static initializer.
    //
    public static final RiskMitigationDef RISKMITIGATION_DEF;
    /**
     * The only caller is the static block below. Running it earlier would hand the superclass null
     * maps, because the field maps are assigned just before it.
     */
    private RiskMitigationDef() {
        // Arguments are positional and are all static finals of this class. The two maps are
        // already set because the static block assigns them before calling this constructor.
        super(RISKMITIGATION_BO_NAME,
            RISKMITIGATION_SERVER_BO_NAME,
            RISKMITIGATION_INTEGRATION_BO_NAME,
            RISKMITIGATION_TABLE_NAME,
            RISKMITIGATION_CAN_HAVE_UDF,
            RISKMITIGATION_SUPPORTS_EVENTS,
            RISKMITIGATION_PK_FIELD,
            RISKMITIGATION_PARENTKEY_FIELD,
            RISKMITIGATION_PROJECT_KEY,
            RISKMITIGATION_FOREIGN_KEY,
            RISKMITIGATION_FIELDS_DEF,
            RISKMITIGATION_FIELD_MAP,
            RISKMITIGATION_INTEGRATION_FIELD_MAP,
            RISKMITIGATION_JOINEDOBJECTS_DEF,
            RISKMITIGATION_REQ_FOR_CREATE,
            RISKMITIGATION_BOFILTER,
            RISKMITIGATION_REQUIRES_CALENDAR,
            RISKMITIGATION_EVENT_GROUP,
            RISKMITIGATION_ODS_ATTR,
            RISKMITIGATION_USE_NEW_UPDATE_RULES);
        
       // The constraint passes `this`, so it can only be assigned after the super call returns. It
       // makes the pair ResponseId and Name unique, the same two fields required on create.
       m_uniqueConstraints = 
          new UniqueConstraintDef[] {
      new UniqueConstraintDef(
          this,
          new int[] {
            RiskMitigationDef.ID_ResponseId,
            RiskMitigationDef.ID_Name
          },
          "null")
    };
    }
    
    // Returns the cost fields set
    @Override
    public Set<String> getCostFields() {
        // The set is wrapped by Collections.unmodifiableSet, so a caller that tries to add or
        // remove a name gets UnsupportedOperationException.
        return RISKMITIGATION_COST_FIELDS;
    }
    
    static {
      // 152 is the field count and serves only as the initial HashSet capacity; 42 names are added
      // below.
      int arraysize = 152;
      Set<String> cfs = new HashSet<String>(arraysize);
      // Registers the physical and published cost pairs first, then the midpoint and exposure
      // values, the expense, labor, non-labor and material costs, the baseline costs and the
      // at-completion costs. Order does not matter in a HashSet.
      cfs.add(FLD_PhysicalRemainingCost);
      cfs.add(FLD_RemainingCost);
        cfs.add(FLD_PhysicalActualCost);
      cfs.add(FLD_ActualCost);
        cfs.add(FLD_PhysicalBudgetCost);
      cfs.add(FLD_BudgetCost);
        // CostMidpoint and RiskExposure are included, but ProbabilityMidpoint is not.
        cfs.add(FLD_CostMidpoint);
      cfs.add(FLD_RiskExposure);
        cfs.add(FLD_ActualExpenseCost);
      cfs.add(FLD_PlannedExpenseCost);
        cfs.add(FLD_RemainingExpenseCost);
      cfs.add(FLD_RemainingLateExpenseCost);
        cfs.add(FLD_ActualLaborCost);
      cfs.add(FLD_ActivityActualCost);
        cfs.add(FLD_ActualNonLaborCost);
      cfs.add(FLD_ActualMaterialCost);
        cfs.add(FLD_ActualThisPeriodLaborCost);
      cfs.add(FLD_ActualThisPeriodMaterialCost);
        cfs.add(FLD_ActualThisPeriodNonLaborCost);
      cfs.add(FLD_PlannedLaborCost);
        cfs.add(FLD_PlannedMaterialCost);
      cfs.add(FLD_PlannedNonLaborCost);
        cfs.add(FLD_RemainingNonLaborCost);
      cfs.add(FLD_RemainingLateNonLaborCost);
        cfs.add(FLD_RemainingMaterialCost);
      cfs.add(FLD_RemainingLateMaterialCost);
        cfs.add(FLD_ActivityRemainingCost);
      cfs.add(FLD_ActivityPlannedCost);
        // PlannedValueCost is registered alongside the BL and BL1 planned costs it is derived
        // from.
        cfs.add(FLD_PlannedValueCost);
      cfs.add(FLD_BLPlannedNonLaborCost);
        cfs.add(FLD_BL1PlannedLaborCost);
      cfs.add(FLD_BL1PlannedNonLaborCost);
        cfs.add(FLD_BL1PlannedMaterialCost);
      cfs.add(FLD_BLPlannedMaterialCost);
        cfs.add(FLD_RemainingLaborCost);
      cfs.add(FLD_RemainingLateLaborCost);
        cfs.add(FLD_BLPlannedLaborCost);
      // AtCompletionCost and the four at-completion cost parts end the list. The unit and duration
      // at-completion fields are left out.
      cfs.add(FLD_AtCompletionLaborCost);
        cfs.add(FLD_AtCompletionNonLaborCost);
      cfs.add(FLD_AtCompletionMaterialCost);
        cfs.add(FLD_AtCompletionExpenseCost);
      cfs.add(FLD_AtCompletionCost);
        // Once wrapped, the set is fixed for the life of the class and is shared by every caller
        // of getCostFields.
        RISKMITIGATION_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    static {

    // Maps each field's name to its array position. It is built from the finished array, so any
    // reordering of entries changes the positions it returns.
    RISKMITIGATION_FIELD_MAP = buildFieldNameToIndexMap(RISKMITIGATION_FIELDS_DEF);
    
    // Built from the same array. It must be assigned before the next line, because the constructor
    // passes it to the superclass.
    RISKMITIGATION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RISKMITIGATION_FIELDS_DEF);
      
      // Assigned last so that every static array, set and map above is complete when the
      // constructor runs.
      RISKMITIGATION_DEF = new RiskMitigationDef();
    }

    /**
     * Gives a short label holding the object name only, for example
     * BusinessObjectDef[RiskMitigation].
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[" + RISKMITIGATION_BO_NAME + ']';
    }

    /**
     * Java serialization compares this value on deserialization, so changing it makes previously
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = 1750275523L; 

}
