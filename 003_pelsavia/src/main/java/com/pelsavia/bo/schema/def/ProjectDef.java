package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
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
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UnitType;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProjectDef extends StaticBusinessObjectDef {
    /**
     * Fixed serial version for this class. Java compares it when reading a serialized ProjectDef
     * back in; if it differs from the value that was written, reading fails with an
     * InvalidClassException. Keep it unchanged unless earlier serialized forms are meant to become
     * unreadable. Adding or reordering the static constants below does not by itself make a change
     * here necessary, since static fields are not part of an object's serialized state.
     */
    private static final long serialVersionUID = 1333488395L;

    /**
     * Business Object Name.
     */
    public static final String PROJECT_BO_NAME = "Project";

    /**
     * Business object name used on the server.
     */
    public static final String PROJECT_SERVER_BO_NAME = "Projwbs";

    /**
     * For integration API.
     */
    public static final String PROJECT_INTEGRATION_BO_NAME = "Project";

    // schema information

    // BO_PROJECT information
    private static final String PROJECT_TABLE_NAME = "co_project_wbs";
    /**
     * Like PROJECT_TABLE_NAME above and the public name constants, this is a blank static final.
     * Java requires each of them to be assigned exactly once while the class is initialized, and
     * the class will not compile if one is assigned twice or left unassigned. Since the value is
     * not a compile-time constant, it cannot be used where Java needs a constant expression, such
     * as a switch case label or an annotation value.
     */
    private static final String PROJECT_ODS_ATTR = null;

    // user-definable
    private static final boolean PROJECT_CAN_HAVE_UDF = true;

    // whether events are supported on the BO
    private static final boolean PROJECT_SUPPORTS_EVENTS = true;
    /**
     * Group name that goes with PROJECT_SUPPORTS_EVENTS above. It is a string literal, so it is a
     * compile-time constant fixed when this class is compiled. Because the field is private, only
     * code inside this class can read it directly. Any spelling or case change is a change of
     * value, not just of presentation, and anything that compares this name as text would see a
     * different group.
     */
    private static final String PROJECT_EVENT_GROUP = "Project";
    /**
     * False even though the object carries a calendar field, ID_ProjectCalendarId (23). This flag
     * describes the business object as a whole; the field only gives each project a place to store
     * a calendar reference. Leaving the flag false does not remove or hide that field, and setting
     * it to true does not by itself put a value into the field for projects that have none.
     */
    private static final boolean PROJECT_REQUIRES_CALENDAR = false;

    /**
     * Private compile-time constant, so only code in this class can read it. Any test on it here
     * is settled when this class is compiled, and Java may drop the branch that can never run.
     * Flipping the value therefore takes a rebuild of this class alone; nothing outside it holds a
     * copy of the value.
     */
    private static final boolean PROJECT_USE_NEW_UPDATE_RULES = false;

    // field id's
    /**
     * Constant representing the ProjectId OID field
     */
    public static final int ID_FinancialPeriodTmplId = 291;
    public static final int ID_ProjectId = 0;
    /**
     * Constant representing the ProjectId OID field.
     *
     * @see ID_ProjectId
     */
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * Constant representing the WbsId field
     */
    public static final int ID_WbsId = ID_ProjectId+1;
    /**
     * Constant representing the WbsId field.
     *
     * @see ID_WbsId
     */
    public static final String FLD_WbsId = "WbsId";
    /**
     * Constant representing the ParentWbsId field
     */
    public static final int ID_ParentWbsId = ID_WbsId+1;
    /**
     * Constant representing the ParentWbsId field.
     *
     * @see ID_ParentWbsId
     */
    public static final String FLD_ParentWbsId = "ParentWbsId";
    /**
     * Constant representing the ProjectCurrencyId field
     */
    public static final int ID_ProjectCurrencyId = ID_ParentWbsId+1;
    /**
     * Constant representing the ProjectCurrencyId field.
     *
     * @see ID_ProjectCurrencyId
     */
    public static final String FLD_ProjectCurrencyId = "ProjectCurrencyId";
    /**
     * Constant representing the HistoryInterval field
     */
    public static final int ID_HistoryInterval = ID_ProjectCurrencyId+1;
    /**
     * Constant representing the HistoryInterval field.
     *
     * @see ID_HistoryInterval
     */
    public static final String FLD_HistoryInterval = "HistoryInterval";
    /**
     * Constant representing the HistoryLevel field
     */
    public static final int ID_HistoryLevel = ID_HistoryInterval+1;
    /**
     * Constant representing the HistoryLevel field.
     *
     * @see ID_HistoryLevel
     */
    public static final String FLD_HistoryLevel = "HistoryLevel";
    /**
     * Constant representing the StatusReviewerId field
     */
    public static final int ID_StatusReviewerId = ID_HistoryLevel+1;
    /**
     * Constant representing the StatusReviewerId field.
     *
     * @see ID_StatusReviewerId
     */
    public static final String FLD_StatusReviewerId = "StatusReviewerId";
    /**
     * Constant representing the StatusReviewerName field
     */
    public static final int ID_StatusReviewerName = ID_StatusReviewerId+1;
    /**
     * Constant representing the StatusReviewerName field.
     *
     * @see ID_StatusReviewerName
     */
    public static final String FLD_StatusReviewerName = "StatusReviewerName";
    /**
     * Constant representing the StatusUpdateFlag field
     */
    public static final int ID_StatusUpdateFlag = ID_StatusReviewerName+1;
    /**
     * Constant representing the StatusUpdateFlag field.
     *
     * @see ID_StatusUpdateFlag
     */
    public static final String FLD_StatusUpdateFlag = "StatusUpdateFlag";
    /**
     * Constant representing the ReviewRequiredFlag field
     */
    public static final int ID_ReviewRequiredFlag = ID_StatusUpdateFlag+1;
    /**
     * Constant representing the ReviewRequiredFlag field.
     *
     * @see ID_ReviewRequiredFlag
     */
    public static final String FLD_ReviewRequiredFlag = "ReviewRequiredFlag";
    /**
     * Constant representing the TeamMemberAssignmentType field
     */
    public static final int ID_TeamMemberAssignmentType =
        ID_ReviewRequiredFlag+1;
    /**
     * Constant representing the TeamMemberAssignmentType field.
     *
     * @see ID_TeamMemberAssignmentType
     */
    public static final String FLD_TeamMemberAssignmentType = "TeamMemberAssignmentType";
    /**
     * Constant representing the TeamMemberAssignmentFields field
     */
    public static final int ID_TeamMemberAssignmentFields =
        ID_TeamMemberAssignmentType+1;
    /**
     * Constant representing the TeamMemberAssignmentFields field.
     *
     * @see ID_TeamMemberAssignmentFields
     */
    public static final String FLD_TeamMemberAssignmentFields = "TeamMemberAssignmentFields";
    /**
     * Constant representing the TeamMemberActivityFields field
     */
    public static final int ID_TeamMemberActivityFields =
        ID_TeamMemberAssignmentFields+1;
    /**
     * Constant representing the TeamMemberActivityFields field.
     *
     * @see ID_TeamMemberActivityFields
     */
    public static final String FLD_TeamMemberActivityFields = "TeamMemberActivityFields";
    /**
     * Constant representing the TeamMemberViewableFields field
     */
    public static final int ID_TeamMemberViewableFields =
        ID_TeamMemberActivityFields+1;
    /**
     * Constant representing the TeamMemberViewableFields field.
     *
     * @see ID_TeamMemberViewableFields
     */
    public static final String FLD_TeamMemberViewableFields = "TeamMemberViewableFields";
    /**
     * Constant representing the TeamMemberAddDelSteps field
     */
    public static final int ID_TeamMemberAddDelSteps =
        ID_TeamMemberViewableFields+1;
    /**
     * Constant representing the TeamMemberAddDelSteps field.
     *
     * @see ID_TeamMemberAddDelSteps
     */
    public static final String FLD_TeamMemberAddDelSteps = "TeamMemberAddDelSteps";
    /**
     * Constant representing the ResourceId field
     */
    public static final int ID_ResourceId = ID_TeamMemberAddDelSteps+1;
    /**
     * Constant representing the ResourceId field.
     *
     * @see ID_ResourceId
     */
    public static final String FLD_ResourceId = "ResourceId";
    /**
     * Constant representing the ProjectLinkRemainingToPlanned field
     */
    public static final int ID_ProjectLinkRemainingToPlanned =
        ID_ResourceId+1;
    /**
     * Constant representing the ProjectLinkRemainingToPlanned field.
     *
     * @see ID_ProjectLinkRemainingToPlanned
     */
    public static final String FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";
    /**
     * Constant representing the ProjectSetPlannedToRemaining field
     */
    public static final int ID_ProjectSetPlannedToRemaining =
        ID_ProjectLinkRemainingToPlanned+1;
    /**
     * Constant representing the ProjectSetPlannedToRemaining field.
     *
     * @see ID_ProjectSetPlannedToRemaining
     */
    public static final String FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";
    /**
     * Constant representing the DriveActivityDatesDefault field
     */
    public static final int ID_DriveActivityDatesDefault =
        ID_ProjectSetPlannedToRemaining+1;
    /**
     * Constant representing the DriveActivityDatesDefault field.
     *
     * @see ID_DriveActivityDatesDefault
     */
    public static final String FLD_DriveActivityDatesDefault = "DriveActivityDatesDefault";
    /**
     * Constant representing the SummaryBaselineProjectId field
     */
    public static final int ID_SummaryBaselineProjectId =
        ID_DriveActivityDatesDefault+1;
    /**
     * Constant representing the SummaryBaselineProjectId field.
     *
     * @see ID_SummaryBaselineProjectId
     */
    public static final String FLD_SummaryBaselineProjectId = "SummaryBaselineProjectId";
    /**
     * Constant representing the LastBaselineUpdateDate field
     */
    public static final int ID_LastBaselineUpdateDate =
        ID_SummaryBaselineProjectId+1;
    /**
     * Constant representing the LastBaselineUpdateDate field.
     *
     * @see ID_LastBaselineUpdateDate
     */
    public static final String FLD_LastBaselineUpdateDate = "LastBaselineUpdateDate";
    /**
     * Constant representing the ProjectOriginalId field
     */
    public static final int ID_ProjectOriginalId = ID_LastBaselineUpdateDate+1;
    /**
     * Constant representing the ProjectOriginalId field.
     *
     * @see ID_ProjectOriginalId
     */
    public static final String FLD_ProjectOriginalId = "ProjectOriginalId";
    /**
     * Constant representing the SourceProjectId field
     */
    public static final int ID_SourceProjectId = ID_ProjectOriginalId+1;
    /**
     * Constant representing the SourceProjectId field.
     *
     * @see ID_SourceProjectId
     */
    public static final String FLD_SourceProjectId = "SourceProjectId";
    /**
     * Constant representing the ProjectCalendarId field
     */
    public static final int ID_ProjectCalendarId = ID_SourceProjectId+1;
    /**
     * Constant representing the ProjectCalendarId field.
     *
     * @see ID_ProjectCalendarId
     */
    public static final String FLD_ProjectCalendarId = "ProjectCalendarId";
    /**
     * Constant representing the ProjectCostAccountId field
     */
    public static final int ID_ProjectCostAccountId = ID_ProjectCalendarId+1;
    /**
     * Constant representing the ProjectCostAccountId field.
     *
     * @see ID_ProjectCostAccountId
     */
    public static final String FLD_ProjectCostAccountId = "ProjectCostAccountId";
    /**
     * Constant representing the ProjwbsType field
     */
    public static final int ID_ProjwbsType = ID_ProjectCostAccountId+1;
    /**
     * Constant representing the ProjwbsType field.
     *
     * @see ID_ProjwbsType
     */
    public static final String FLD_ProjwbsType = "ProjwbsType";
    /**
     * Constant representing the Name field
     */
    public static final int ID_Name = ID_ProjwbsType+1;
    /**
     * Constant representing the Name field.
     *
     * @see ID_Name
     */
    public static final String FLD_Name = "Name";
    /**
     * Constant representing the ShortName field
     */
    public static final int ID_ShortName = ID_Name+1;
    /**
     * Constant representing the ShortName field.
     *
     * @see ID_ShortName
     */
    public static final String FLD_ShortName = "ShortName";
    /**
     * Constant representing the ProjectShortName field
     */
    public static final int ID_ProjectShortName = ID_ShortName+1;
    /**
     * Constant representing the ProjectShortName field.
     *
     * @see ID_ProjectShortName
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * Constant representing the ObsId field
     */
    public static final int ID_ObsId = ID_ProjectShortName+1;
    /**
     * Constant representing the ObsId field.
     *
     * @see ID_ObsId
     */
    public static final String FLD_ObsId = "ObsId";
    /**
     * Constant representing the ObsName field
     */
    public static final int ID_ObsName = ID_ObsId+1;
    /**
     * Constant representing the ObsName field.
     *
     * @see ID_ObsName
     */
    public static final String FLD_ObsName = "ObsName";
    /**
     * Constant representing the SequenceNum field
     */
    public static final int ID_SequenceNum = ID_ObsName+1;
    /**
     * Constant representing the SequenceNum field.
     *
     * @see ID_SequenceNum
     */
    public static final String FLD_SequenceNum = "SequenceNum";
    /**
     * Constant representing the IsScenario field
     */
    public static final int ID_IsScenario = ID_SequenceNum+1;
    /**
     * Constant representing the IsScenario field.
     *
     * @see ID_IsScenario
     */
    public static final String FLD_IsScenario = "IsScenario";
    /**
     * Constant representing the Guid field
     */
    public static final int ID_Guid = ID_IsScenario+1;
    /**
     * Constant representing the Guid field.
     *
     * @see ID_Guid
     */
    public static final String FLD_Guid = "Guid";
    /**
     * Constant representing the SummaryDataFlag field
     */
    public static final int ID_SummaryDataFlag = ID_Guid+1;
    /**
     * Constant representing the SummaryDataFlag field.
     *
     * @see ID_SummaryDataFlag
     */
    public static final String FLD_SummaryDataFlag = "SummaryDataFlag";
    /**
     * Constant representing the ProjectLastRecalcDate field
     */
    public static final int ID_ProjectLastRecalcDate = ID_SummaryDataFlag+1;
    /**
     * Constant representing the ProjectLastRecalcDate field.
     *
     * @see ID_ProjectLastRecalcDate
     */
    public static final String FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";
    /**
     * Constant representing the StatusCode field
     */
    public static final int ID_StatusCode = ID_ProjectLastRecalcDate+1;
    /**
     * Constant representing the StatusCode field.
     *
     * @see ID_StatusCode
     */
    public static final String FLD_StatusCode = "StatusCode";
    /**
     * Constant representing the ProjectDefaultQuantityType field
     */
    public static final int ID_ProjectDefaultQuantityType = ID_StatusCode+1;
    /**
     * Constant representing the ProjectDefaultQuantityType field.
     *
     * @see ID_ProjectDefaultQuantityType
     */
    public static final String FLD_ProjectDefaultQuantityType = "ProjectDefaultQuantityType";
    /**
     * Constant representing the CurrentBudget field
     */
    public static final int ID_CurrentBudget = ID_ProjectDefaultQuantityType+1;
    /**
     * Constant representing the CurrentBudget field.
     *
     * @see ID_CurrentBudget
     */
    public static final String FLD_CurrentBudget = "CurrentBudget";
    /**
     * Constant representing the DistributedCurrentBudget field
     */
    public static final int ID_DistributedCurrentBudget = ID_CurrentBudget+1;
    /**
     * Constant representing the DistributedCurrentBudget field.
     *
     * @see ID_DistributedCurrentBudget
     */
    public static final String FLD_DistributedCurrentBudget = "DistributedCurrentBudget";
    /**
     * Constant representing the IndependentETCTotalCost field
     */
    public static final int ID_IndependentETCTotalCost =
        ID_DistributedCurrentBudget+1;
    /**
     * Constant representing the IndependentETCTotalCost field.
     *
     * @see ID_IndependentETCTotalCost
     */
    public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";
    /**
     * Constant representing the IndependentETCLaborUnits field
     */
    public static final int ID_IndependentETCLaborUnits =
        ID_IndependentETCTotalCost+1;
    /**
     * Constant representing the IndependentETCLaborUnits field.
     *
     * @see ID_IndependentETCLaborUnits
     */
    public static final String FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";
    /**
     * Constant representing the OriginalBudget field
     */
    public static final int ID_OriginalBudget = ID_IndependentETCLaborUnits+1;
    /**
     * Constant representing the OriginalBudget field.
     *
     * @see ID_OriginalBudget
     */
    public static final String FLD_OriginalBudget = "OriginalBudget";
    /**
     * Constant representing the TotalBenefitPlan field
     */
    public static final int ID_TotalBenefitPlan = ID_OriginalBudget+1;
    /**
     * Constant representing the TotalBenefitPlan field.
     *
     * @see ID_TotalBenefitPlan
     */
    public static final String FLD_TotalBenefitPlan = "TotalBenefitPlan";
    /**
     * Constant representing the TotalBenefitPlanTally field
     */
    public static final int ID_TotalBenefitPlanTally = ID_TotalBenefitPlan+1;
    /**
     * Constant representing the TotalBenefitPlanTally field.
     *
     * @see ID_TotalBenefitPlanTally
     */
    public static final String FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";
    /**
     * Constant representing the TotalSpendingPlan field
     */
    public static final int ID_TotalSpendingPlan = ID_TotalBenefitPlanTally+1;
    /**
     * Constant representing the TotalSpendingPlan field.
     *
     * @see ID_TotalSpendingPlan
     */
    public static final String FLD_TotalSpendingPlan = "TotalSpendingPlan";
    /**
     * Constant representing the TotalSpendingPlanTally field
     */
    public static final int ID_TotalSpendingPlanTally = ID_TotalSpendingPlan+1;
    /**
     * Constant representing the TotalSpendingPlanTally field.
     *
     * @see ID_TotalSpendingPlanTally
     */
    public static final String FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";
    /**
     * Constant representing the StartDate field
     */
    public static final int ID_StartDate = ID_TotalSpendingPlanTally+1;
    /**
     * Constant representing the StartDate field.
     *
     * @see ID_StartDate
     */
    public static final String FLD_StartDate = "StartDate";
    /**
     * Constant representing the FinishDate field
     */
    public static final int ID_FinishDate = ID_StartDate+1;
    /**
     * Constant representing the FinishDate field.
     *
     * @see ID_FinishDate
     */
    public static final String FLD_FinishDate = "FinishDate";
    /**
     * Constant representing the ProjectScore field
     */
    public static final int ID_ProjectScore = ID_FinishDate+1;
    /**
     * Constant representing the ProjectScore field.
     *
     * @see ID_ProjectScore
     */
    public static final String FLD_ProjectScore = "ProjectScore";
    /**
     * Constant representing the WBSSpread field
     */
    public static final int ID_WBSSpread = ID_ProjectScore+1;
    /**
     * Constant representing the WBSSpread field.
     *
     * @see ID_WBSSpread
     */
    public static final String FLD_WBSSpread = "WBSSpread";
    /**
     * Constant representing the ProjectResourceSpread field
     */
    public static final int ID_ProjectResourceSpread = ID_WBSSpread+1;
    /**
     * Constant representing the ProjectResourceSpread field.
     *
     * @see ID_ProjectResourceSpread
     */
    public static final String FLD_ProjectResourceSpread = "ProjectResourceSpread";
    /**
     * Constant representing the ProjectRoleSpread field
     */
    public static final int ID_ProjectRoleSpread =
        ID_ProjectResourceSpread+1;
    /**
     * Constant representing the ProjectRoleSpread field.
     *
     * @see ID_ProjectRoleSpread
     */
    public static final String FLD_ProjectRoleSpread = "ProjectRoleSpread";
    /**
     * Constant representing the AnticipatedFinish field
     */
    public static final int ID_AnticipatedFinish =
        ID_ProjectRoleSpread+1;
    /**
     * Constant representing the AnticipatedFinish field.
     *
     * @see ID_AnticipatedFinish
     */
    public static final String FLD_AnticipatedFinish = "AnticipatedFinish";
    /**
     * Constant representing the AnticipatedStart field
     */
    public static final int ID_AnticipatedStart = ID_AnticipatedFinish+1;
    /**
     * Constant representing the AnticipatedStart field.
     *
     * @see ID_AnticipatedStart
     */
    public static final String FLD_AnticipatedStart = "AnticipatedStart";
    /**
     * Constant representing the EarnedValueComputeType field
     */
    public static final int ID_EarnedValueComputeType = ID_AnticipatedStart+1;
    /**
     * Constant representing the EarnedValueComputeType field.
     *
     * @see ID_EarnedValueComputeType
     */
    public static final String FLD_EarnedValueComputeType = "EarnedValueComputeType";
    /**
     * Constant representing the EarnedValueETCComputeType field
     */
    public static final int ID_EarnedValueETCComputeType =
        ID_EarnedValueComputeType+1;
    /**
     * Constant representing the EarnedValueETCComputeType field.
     *
     * @see ID_EarnedValueETCComputeType
     */
    public static final String FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
    /**
     * Constant representing the EarnedValueETCUserValue field
     */
    public static final int ID_EarnedValueETCUserValue =
        ID_EarnedValueETCComputeType+1;
    /**
     * Constant representing the EarnedValueETCUserValue field.
     *
     * @see ID_EarnedValueETCUserValue
     */
    public static final String FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
    /**
     * Constant representing the EarnedValueUserPercent field
     */
    public static final int ID_EarnedValueUserPercent =
        ID_EarnedValueETCUserValue+1;
    /**
     * Constant representing the EarnedValueUserPercent field.
     *
     * @see ID_EarnedValueUserPercent
     */
    public static final String FLD_EarnedValueUserPercent = "EarnedValueUserPercent";
    /**
     * Constant representing the ProjectDataDate field
     */
    public static final int ID_ProjectDataDate = ID_EarnedValueUserPercent+1;
    /**
     * Constant representing the ProjectDataDate field.
     *
     * @see ID_ProjectDataDate
     */
    public static final String FLD_ProjectDataDate = "ProjectDataDate";
    /**
     * Constant representing the ProjectPlannedStart field
     */
    public static final int ID_ProjectPlannedStart = ID_ProjectDataDate+1;
    /**
     * Constant representing the ProjectPlannedStart field.
     *
     * @see ID_ProjectPlannedStart
     */
    public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
    /**
     * Constant representing the ProjectPlannedFinish field
     */
    public static final int ID_ProjectPlannedFinish = ID_ProjectPlannedStart+1;
    /**
     * Constant representing the ProjectPlannedFinish field.
     *
     * @see ID_ProjectPlannedFinish
     */
    public static final String FLD_ProjectPlannedFinish = "ProjectPlannedFinish";
    /**
     * Constant representing the ProjectForecastStart field
     */
    public static final int ID_ProjectForecastStart = ID_ProjectPlannedFinish+1;
    /**
     * Constant representing the ProjectForecastStart field.
     *
     * @see ID_ProjectForecastStart
     */
    public static final String FLD_ProjectForecastStart = "ProjectForecastStart";
    /**
     * Constant representing the ProjectScheduledFinish field
     */
    public static final int ID_ProjectScheduledFinish =
        ID_ProjectForecastStart+1;
    /**
     * Constant representing the ProjectScheduledFinish field.
     *
     * @see ID_ProjectScheduledFinish
     */
    public static final String FLD_ProjectScheduledFinish = "ProjectScheduledFinish";
    /**
     * Constant representing the ProjectTaskCodePrefixFlag field
     */
    public static final int ID_ProjectTaskCodePrefixFlag =
        ID_ProjectScheduledFinish+1;
    /**
     * Constant representing the ProjectTaskCodePrefixFlag field.
     *
     * @see ID_ProjectTaskCodePrefixFlag
     */
    public static final String FLD_ProjectTaskCodePrefixFlag = "ProjectTaskCodePrefixFlag";
    /**
     * Constant representing the ProjectAddedBy field
     */
    public static final int ID_ProjectAddedBy = ID_ProjectTaskCodePrefixFlag+1;
    /**
     * Constant representing the ProjectAddedBy field.
     *
     * @see ID_ProjectAddedBy
     */
    public static final String FLD_ProjectAddedBy = "ProjectAddedBy";
    /**
     * Constant representing the ProjectAddDate field
     */
    public static final int ID_ProjectAddDate = ID_ProjectAddedBy+1;
    /**
     * Constant representing the ProjectAddDate field.
     *
     * @see ID_ProjectAddDate
     */
    public static final String FLD_ProjectAddDate = "ProjectAddDate";
    /**
     * Constant representing the ProjectCostQtyRecalcFlag field
     */
    public static final int ID_ProjectCostQtyRecalcFlag = ID_ProjectAddDate+1;
    /**
     * Constant representing the ProjectCostQtyRecalcFlag field.
     *
     * @see ID_ProjectCostQtyRecalcFlag
     */
    public static final String FLD_ProjectCostQtyRecalcFlag = "ProjectCostQtyRecalcFlag";
    /**
     * Constant representing the ProjectActualPercentLinkFlag field
     */
    public static final int ID_ProjectActualPercentLinkFlag =
        ID_ProjectCostQtyRecalcFlag+1;
    /**
     * Constant representing the ProjectActualPercentLinkFlag field.
     *
     * @see ID_ProjectActualPercentLinkFlag
     */
    public static final String FLD_ProjectActualPercentLinkFlag = "ProjectActualPercentLinkFlag";
    /**
     * Constant representing the ProjectPriority field
     */
    public static final int ID_ProjectPriority = ID_ProjectActualPercentLinkFlag+1;
    /**
     * Constant representing the ProjectPriority field.
     *
     * @see ID_ProjectPriority
     */
    public static final String FLD_ProjectPriority = "ProjectPriority";
    /**
     * Constant representing the ProjectWebsiteURL field
     */
    public static final int ID_ProjectWebsiteURL = ID_ProjectPriority+1;
    /**
     * Constant representing the ProjectWebsiteURL field.
     *
     * @see ID_ProjectWebsiteURL
     */
    public static final String FLD_ProjectWebsiteURL = "ProjectWebsiteURL";
    /**
     * Constant representing the RateTypeDefault field
     */
    public static final int ID_RateTypeDefault = ID_ProjectWebsiteURL+1;
    /**
     * Constant representing the RateTypeDefault field.
     *
     * @see ID_RateTypeDefault
     */
    public static final String FLD_RateTypeDefault = "RateTypeDefault";
    /**
     * Constant representing the ProjectRiskScore field
     */
    public static final int ID_ProjectRiskScore = ID_RateTypeDefault+1;
    /**
     * Constant representing the ProjectRiskScore field.
     *
     * @see ID_ProjectRiskScore
     */
    public static final String FLD_ProjectRiskScore = "ProjectRiskScore";
    /**
     * Constant representing the ProjectRiskExposure field
     */
    public static final int ID_ProjectRiskExposure = ID_ProjectRiskScore+1;
    /**
     * Constant representing the ProjectRiskExposure field.
     *
     * @see ID_ProjectRiskExposure
     */
    public static final String FLD_ProjectRiskExposure = "ProjectRiskExposure";
    /**
     * Constant representing the ProjectRiskLevel field
     */
    @Deprecated public static final int ID_ProjectRiskLevel =
        ID_ProjectRiskExposure+1;
    /**
     * Constant representing the ProjectRiskLevel field.
     *
     * @see ID_ProjectRiskLevel
     */
    @Deprecated
  public static final String FLD_ProjectRiskLevel = "ProjectRiskLevel";
    /**
     * Constant representing the ProjectStrategicPriority field
     */
    public static final int ID_ProjectStrategicPriority =
        ID_ProjectRiskLevel+1;
    /**
     * Constant representing the ProjectStrategicPriority field.
     *
     * @see ID_ProjectStrategicPriority
     */
    public static final String FLD_ProjectStrategicPriority = "ProjectStrategicPriority";
    /**
     * Constant representing the WebsiteRootDirectory field
     */
    public static final int ID_WebsiteRootDirectory =
        ID_ProjectStrategicPriority+1;
    /**
     * Constant representing the WebsiteRootDirectory field.
     *
     * @see ID_WebsiteRootDirectory
     */
    public static final String FLD_WebsiteRootDirectory = "WebsiteRootDirectory";
    /**
     * Constant representing the ProjectLastSummarizedDate field
     */
    public static final int ID_ProjectLastSummarizedDate =
        ID_WebsiteRootDirectory+1;
    /**
     * Constant representing the ProjectLastSummarizedDate field.
     *
     * @see ID_ProjectLastSummarizedDate
     */
    public static final String FLD_ProjectLastSummarizedDate = "ProjectLastSummarizedDate";
    /**
     * Constant representing the SummarizedDataDate field
     */
    public static final int ID_SummarizedDataDate =
        ID_ProjectLastSummarizedDate+1;
    /**
     * Constant representing the SummarizedDataDate field.
     *
     * @see ID_SummarizedDataDate
     */
    public static final String FLD_SummarizedDataDate = "SummarizedDataDate";
    /**
     * Constant representing the PxPublicationFlag field
     */
    public static final int ID_PxPublicationFlag = ID_SummarizedDataDate+1;
    /**
     * Constant representing the PxPublicationFlag field.
     *
     * @see ID_PxPublicationFlag
     */
    public static final String FLD_PxPublicationFlag = "PxPublicationFlag";
    /**
     * Constant representing the ProjectBatchSumFlag field
     */
    public static final int ID_ProjectBatchSumFlag = ID_PxPublicationFlag+1;
    /**
     * Constant representing the ProjectBatchSumFlag field.
     *
     * @see ID_ProjectBatchSumFlag
     */
    public static final String FLD_ProjectBatchSumFlag = "ProjectBatchSumFlag";
    /**
     * Constant representing the ProjectCheckoutFlag field
     */
    public static final int ID_ProjectCheckoutFlag = ID_ProjectBatchSumFlag+1;
    /**
     * Constant representing the ProjectCheckoutFlag field.
     *
     * @see ID_ProjectCheckoutFlag
     */
    public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
    /**
     * Constant representing the ProjectDefaultDurationType field
     */
    public static final int ID_ProjectDefaultDurationType =
        ID_ProjectCheckoutFlag+1;
    /**
     * Constant representing the ProjectDefaultDurationType field.
     *
     * @see ID_ProjectDefaultDurationType
     */
    public static final String FLD_ProjectDefaultDurationType = "ProjectDefaultDurationType";
    /**
     * Constant representing the ProjectDefaultPctCptType field
     */
    public static final int ID_ProjectDefaultPctCptType =
        ID_ProjectDefaultDurationType+1;
    /**
     * Constant representing the ProjectDefaultPctCptType field.
     *
     * @see ID_ProjectDefaultPctCptType
     */
    public static final String FLD_ProjectDefaultPctCptType = "ProjectDefaultPctCptType";
    /**
     * Constant representing the ProjectDefaultActivityType field
     */
    public static final int ID_ProjectDefaultActivityType =
        ID_ProjectDefaultPctCptType+1;
    /**
     * Constant representing the ProjectDefaultActivityType field.
     *
     * @see ID_ProjectDefaultActivityType
     */
    public static final String FLD_ProjectDefaultActivityType = "ProjectDefaultActivityType";
    /**
     * Constant representing the ProjectTaskCodePrefix field
     */
    public static final int ID_ProjectTaskCodePrefix =
        ID_ProjectDefaultActivityType+1;
    /**
     * Constant representing the ProjectTaskCodePrefix field.
     *
     * @see ID_ProjectTaskCodePrefix
     */
    public static final String FLD_ProjectTaskCodePrefix = "ProjectTaskCodePrefix";
    /**
     * Constant representing the ProjectTaskCodeBase field
     */
    public static final int ID_ProjectTaskCodeBase = ID_ProjectTaskCodePrefix+1;
    /**
     * Constant representing the ProjectTaskCodeBase field.
     *
     * @see ID_ProjectTaskCodeBase
     */
    public static final String FLD_ProjectTaskCodeBase = "ProjectTaskCodeBase";
    /**
     * Constant representing the ProjectTaskCodeStep field
     */
    public static final int ID_ProjectTaskCodeStep = ID_ProjectTaskCodeBase+1;
    /**
     * Constant representing the ProjectTaskCodeStep field.
     *
     * @see ID_ProjectTaskCodeStep
     */
    public static final String FLD_ProjectTaskCodeStep = "ProjectTaskCodeStep";
    /**
     * Constant representing the ProjectRsrcMultiAssignFlag field
     */
    public static final int ID_ProjectRsrcMultiAssignFlag =
        ID_ProjectTaskCodeStep+1;
    /**
     * Constant representing the ProjectRsrcMultiAssignFlag field.
     *
     * @see ID_ProjectRsrcMultiAssignFlag
     */
    public static final String FLD_ProjectRsrcMultiAssignFlag = "ProjectRsrcMultiAssignFlag";
    /**
     * Constant representing the ProjectAllowCompleteFlag field
     */
    public static final int ID_ProjectAllowCompleteFlag =
        ID_ProjectRsrcMultiAssignFlag+1;
    /**
     * Constant representing the ProjectAllowCompleteFlag field.
     *
     * @see ID_ProjectAllowCompleteFlag
     */
    public static final String FLD_ProjectAllowCompleteFlag = "ProjectAllowCompleteFlag";
    /**
     * Constant representing the ProjectRsrcSelfAddFlag field
     */
    public static final int ID_ProjectRsrcSelfAddFlag =
        ID_ProjectAllowCompleteFlag+1;
    /**
     * Constant representing the ProjectRsrcSelfAddFlag field.
     *
     * @see ID_ProjectRsrcSelfAddFlag
     */
    public static final String FLD_ProjectRsrcSelfAddFlag;
    /**
     * Constant representing the ProjectChngEffCmpPctFlag field
     */
    public static final int ID_ProjectChngEffCmpPctFlag =
        ID_ProjectRsrcSelfAddFlag+1;
    /**
     * Constant representing the ProjectChngEffCmpPctFlag field.
     *
     * @see ID_ProjectChngEffCmpPctFlag
     */
    public static final String FLD_ProjectChngEffCmpPctFlag;
    /**
     * Constant representing the RsrcCanMarkAssgAsCompleted field
     */
    public static final int ID_RsrcCanMarkAssgAsCompleted =
        ID_ProjectChngEffCmpPctFlag+1;
    /**
     * Constant representing the RsrcCanMarkAssgAsCompleted field.
     *
     * @see ID_RsrcCanMarkAssgAsCompleted
     */
    public static final String FLD_RsrcCanMarkAssgAsCompleted;
    /**
     * Constant representing the RsrcCanViewInactiveActv field
     */
    public static final int ID_RsrcCanViewInactiveActv =
        ID_RsrcCanMarkAssgAsCompleted+1;
    /**
     * Constant representing the RsrcCanViewInactiveActv field.
     *
     * @see ID_RsrcCanViewInactiveActv
     */
    public static final String FLD_RsrcCanViewInactiveActv;
    /**
     * Constant representing the AnnualDiscountRate field
     */
    public static final int ID_AnnualDiscountRate = ID_RsrcCanViewInactiveActv+1;
    /**
     * Constant representing the AnnualDiscountRate field.
     *
     * @see ID_AnnualDiscountRate
     */
    public static final String FLD_AnnualDiscountRate;
    /**
     * Constant representing the DiscountApplicationPeriod field
     */
    public static final int ID_DiscountApplicationPeriod =
        ID_AnnualDiscountRate+1;
    /**
     * Constant representing the DiscountApplicationPeriod field.
     *
     * @see ID_DiscountApplicationPeriod
     */
    public static final String FLD_DiscountApplicationPeriod;
    /**
     * Constant representing the ProjectMaxWBSSumLevel field
     */
    public static final int ID_ProjectMaxWBSSumLevel =
        ID_DiscountApplicationPeriod+1;
    /**
     * Constant representing the ProjectMaxWBSSumLevel field.
     *
     * @see ID_ProjectMaxWBSSumLevel
     */
    public static final String FLD_ProjectMaxWBSSumLevel;
    /**
     * Constant representing the ProjectSummaryAssignmentLevel field
     */
    public static final int ID_ProjectSummaryAssignmentLevel =
        ID_ProjectMaxWBSSumLevel+1;
    /**
     * Constant representing the ProjectSummaryAssignmentLevel field.
     *
     * @see ID_ProjectSummaryAssignmentLevel
     */
    public static final String FLD_ProjectSummaryAssignmentLevel;
    /**
     * Constant representing the ProjectNameSepChar field
     */
    public static final int ID_ProjectNameSepChar =
        ID_ProjectSummaryAssignmentLevel+1;
    /**
     * Constant representing the ProjectNameSepChar field.
     *
     * @see ID_ProjectNameSepChar
     */
    public static final String FLD_ProjectNameSepChar;
    /**
     * Constant representing the ProjectFiscalYearStartMonthNum field
     */
    public static final int ID_ProjectFiscalYearStartMonthNum =
        ID_ProjectNameSepChar+1;
    /**
     * Constant representing the ProjectFiscalYearStartMonthNum field.
     *
     * @see ID_ProjectFiscalYearStartMonthNum
     */
    public static final String FLD_ProjectFiscalYearStartMonthNum;
    /**
     * Constant representing the ProjectCriticalDrtnHrCnt field
     */
    public static final int ID_ProjectCriticalDrtnHrCnt =
        ID_ProjectFiscalYearStartMonthNum+1;
    /**
     * Constant representing the ProjectCriticalDrtnHrCnt field.
     *
     * @see ID_ProjectCriticalDrtnHrCnt
     */
    public static final String FLD_ProjectCriticalDrtnHrCnt;
    /**
     * Constant representing the ProjectCriticalPathType field
     */
    public static final int ID_ProjectCriticalPathType =
        ID_ProjectCriticalDrtnHrCnt+1;
    /**
     * Constant representing the ProjectCriticalPathType field.
     *
     * @see ID_ProjectCriticalPathType
     */
    public static final String FLD_ProjectCriticalPathType;
    /**
     * Constant representing the ProjectPhysicalPctCptUseSteps field
     */
    public static final int ID_ProjectPhysicalPctCptUseSteps =
        ID_ProjectCriticalPathType+1;
    /**
     * Constant representing the ProjectPhysicalPctCptUseSteps field.
     *
     * @see ID_ProjectPhysicalPctCptUseSteps
     */
    public static final String FLD_ProjectPhysicalPctCptUseSteps;
    /**
     * Constant representing the ProjectDefaultCostPerQty field
     */
    public static final int ID_ProjectDefaultCostPerQty =
        ID_ProjectPhysicalPctCptUseSteps+1;
    /**
     * Constant representing the ProjectDefaultCostPerQty field.
     *
     * @see ID_ProjectDefaultCostPerQty
     */
    public static final String FLD_ProjectDefaultCostPerQty;
    /**
     * Constant representing the ProjectAddActualToRemaining field
     */
    public static final int ID_ProjectAddActualToRemaining =
        ID_ProjectDefaultCostPerQty+1;
    /**
     * Constant representing the ProjectAddActualToRemaining field.
     *
     * @see ID_ProjectAddActualToRemaining
     */
    public static final String FLD_ProjectAddActualToRemaining;
    /**
     * Constant representing the ProjectActualThisPeriod field
     */
    public static final int ID_ProjectActualThisPeriod =
        ID_ProjectAddActualToRemaining+1;
    /**
     * Constant representing the ProjectActualThisPeriod field.
     *
     * @see ID_ProjectActualThisPeriod
     */
    public static final String FLD_ProjectActualThisPeriod;
    /**
     * Constant representing the CurrentVariance field
     */
    public static final int ID_CurrentVariance = ID_ProjectActualThisPeriod+1;
    /**
     * Constant representing the CurrentVariance field.
     *
     * @see ID_CurrentVariance
     */
    public static final String FLD_CurrentVariance;
    /**
     * Constant representing the UndistributedCurrentVariance field
     */
    public static final int ID_UndistributedCurrentVariance =
        ID_CurrentVariance+1;
    /**
     * Constant representing the UndistributedCurrentVariance field.
     *
     * @see ID_UndistributedCurrentVariance
     */
    public static final String FLD_UndistributedCurrentVariance;
    /**
     * Constant representing the UnallocatedBudget field
     */
    public static final int ID_UnallocatedBudget =
        ID_UndistributedCurrentVariance+1;
    /**
     * Constant representing the UnallocatedBudget field.
     *
     * @see ID_UnallocatedBudget
     */
    public static final String FLD_UnallocatedBudget;
    /**
     * Constant representing the ProposedBudget field
     */
    public static final int ID_ProposedBudget = ID_UnallocatedBudget+1;
    /**
     * Constant representing the ProposedBudget field.
     *
     * @see ID_ProposedBudget
     */
    public static final String FLD_ProposedBudget;
    /**
     * Constant representing the ProjectedBudgetVariance field
     */
    public static final int ID_ProjectedBudgetVariance =
        ID_ProposedBudget+1;
    /**
     * Constant representing the ProjectedBudgetVariance field.
     *
     * @see ID_ProjectedBudgetVariance
     */
    public static final String FLD_ProjectedBudgetVariance;
    /**
     * Constant representing the ActualCostACWP field
     */
    public static final int ID_ActualCostACWP = ID_ProjectedBudgetVariance+1;
    /**
     * Constant representing the ActualCostACWP field.
     *
     * @see ID_ActualCostACWP
     */
    public static final String FLD_ActualCostACWP;
    /**
     * Constant representing the PlannedValueCostBCWS field
     */
    public static final int ID_PlannedValueCostBCWS =
        ID_ActualCostACWP+1;
    /**
     * Constant representing the PlannedValueCostBCWS field.
     *
     * @see ID_PlannedValueCostBCWS
     */
    public static final String FLD_PlannedValueCostBCWS;
    /**
     * Constant representing the EarnedValueCostBCWP field
     */
    public static final int ID_EarnedValueCostBCWP =
        ID_PlannedValueCostBCWS+1;
    /**
     * Constant representing the EarnedValueCostBCWP field.
     *
     * @see ID_EarnedValueCostBCWP
     */
    public static final String FLD_EarnedValueCostBCWP;
    /**
     * Constant representing the CostPerformanceIndex field
     */
    public static final int ID_CostPerformanceIndex =
        ID_EarnedValueCostBCWP+1;
    /**
     * Constant representing the CostPerformanceIndex field.
     *
     * @see ID_CostPerformanceIndex
     */
    public static final String FLD_CostPerformanceIndex;
    /**
     * Constant representing the ActualFinish field
     */
    public static final int ID_ActualFinish = ID_CostPerformanceIndex+1;
    /**
     * Constant representing the ActualFinish field.
     *
     * @see ID_ActualFinish
     */
    public static final String FLD_ActualFinish;
    /**
     * Constant representing the RemainingFinish field
     */
    public static final int ID_RemainingFinish = ID_ActualFinish+1;
    /**
     * Constant representing the RemainingFinish field.
     *
     * @see ID_RemainingFinish
     */
    public static final String FLD_RemainingFinish;
    /**
     * Constant representing the BaselineCost field
     */
    public static final int ID_BaselineCost = ID_RemainingFinish+1;
    /**
     * Constant representing the BaselineCost field.
     *
     * @see ID_BaselineCost
     */
    public static final String FLD_BaselineCost;
    /**
     * Constant representing the BudgetAtCompletion field
     */
    public static final int ID_BudgetAtCompletion = ID_BaselineCost+1;
    /**
     * Constant representing the BudgetAtCompletion field.
     *
     * @see ID_BudgetAtCompletion
     */
    public static final String FLD_BudgetAtCompletion;
    /**
     * Constant representing the EstimateToComplete field
     */
    public static final int ID_EstimateToComplete = ID_BudgetAtCompletion+1;
    /**
     * Constant representing the EstimateToComplete field.
     *
     * @see ID_EstimateToComplete
     */
    public static final String FLD_EstimateToComplete;
    /**
     * Constant representing the BLLaborUnits field
     */
    public static final int ID_BLLaborUnits = ID_EstimateToComplete+1;
    /**
     * Constant representing the BLLaborUnits field.
     *
     * @see ID_BLLaborUnits
     */
    public static final String FLD_BLLaborUnits;
    /**
     * Constant representing the PlannedValueLaborUnits field
     */
    public static final int ID_PlannedValueLaborUnits = ID_BLLaborUnits+1;
    /**
     * Constant representing the PlannedValueLaborUnits field.
     *
     * @see ID_PlannedValueLaborUnits
     */
    public static final String FLD_PlannedValueLaborUnits;
    /**
     * Constant representing the EarnedValueLaborUnits field
     */
    public static final int ID_EarnedValueLaborUnits =
        ID_PlannedValueLaborUnits+1;
    /**
     * Constant representing the EarnedValueLaborUnits field.
     *
     * @see ID_EarnedValueLaborUnits
     */
    public static final String FLD_EarnedValueLaborUnits;
    /**
     * Constant representing the ActualLaborUnits field
     */
    public static final int ID_ActualLaborUnits = ID_EarnedValueLaborUnits+1;
    /**
     * Constant representing the ActualLaborUnits field.
     *
     * @see ID_ActualLaborUnits
     */
    public static final String FLD_ActualLaborUnits;
    /**
     * Constant representing the AtCompletionLaborUnits field
     */
    public static final int ID_AtCompletionLaborUnits = ID_ActualLaborUnits+1;
    /**
     * Constant representing the AtCompletionLaborUnits field.
     *
     * @see ID_AtCompletionLaborUnits
     */
    public static final String FLD_AtCompletionLaborUnits;
    /**
     * Constant representing the AtCompletionNonlaborUnits field
     */
    public static final int ID_AtCompletionNonlaborUnits =
        ID_AtCompletionLaborUnits+1;
    /**
     * Constant representing the AtCompletionNonlaborUnits field.
     *
     * @see ID_AtCompletionNonlaborUnits
     */
    public static final String FLD_AtCompletionNonlaborUnits;
    /**
     * Constant representing the BLBudgetedNonlaborUnits field
     */
    public static final int ID_BLBudgetedNonlaborUnits =
        ID_AtCompletionNonlaborUnits+1;
    /**
     * Constant representing the BLBudgetedNonlaborUnits field.
     *
     * @see ID_BLBudgetedNonlaborUnits
     */
    public static final String FLD_BLBudgetedNonlaborUnits;
    /**
     * Constant representing the NonlaborUnitsVariance field
     */
    public static final int ID_NonlaborUnitsVariance =
        ID_BLBudgetedNonlaborUnits+1;
    /**
     * Constant representing the NonlaborUnitsVariance field.
     *
     * @see ID_NonlaborUnitsVariance
     */
    public static final String FLD_NonlaborUnitsVariance;
    /**
     * Constant representing the LaborUnitsVariance field
     */
    public static final int ID_LaborUnitsVariance = ID_NonlaborUnitsVariance+1;
    /**
     * Constant representing the LaborUnitsVariance field.
     *
     * @see ID_LaborUnitsVariance
     */
    public static final String FLD_LaborUnitsVariance;
    /**
     * Constant representing the ActualThisPeriodLaborCost field
     */
    public static final int ID_ActualThisPeriodLaborCost =
        ID_LaborUnitsVariance+1;
    /**
     * Constant representing the ActualThisPeriodLaborCost field.
     *
     * @see ID_ActualThisPeriodLaborCost
     */
    public static final String FLD_ActualThisPeriodLaborCost;
    /**
     * Constant representing the ActualThisPeriodLaborUnits field
     */
    public static final int ID_ActualThisPeriodLaborUnits =
        ID_ActualThisPeriodLaborCost+1;
    /**
     * Constant representing the ActualThisPeriodLaborUnits field.
     *
     * @see ID_ActualThisPeriodLaborUnits
     */
    public static final String FLD_ActualThisPeriodLaborUnits;
    /**
     * Constant representing the ActualThisPeriodNonLaborCost field
     */
    public static final int ID_ActualThisPeriodNonLaborCost =
        ID_ActualThisPeriodLaborUnits+1;
    /**
     * Constant representing the ActualThisPeriodNonLaborCost field.
     *
     * @see ID_ActualThisPeriodNonLaborCost
     */
    public static final String FLD_ActualThisPeriodNonLaborCost;
    /**
     * Constant representing the ActualThisPeriodMaterialCost field
     */
    public static final int ID_ActualThisPeriodMaterialCost =
        ID_ActualThisPeriodNonLaborCost+1;
    /**
     * Constant representing the ActualThisPeriodMaterialCost field.
     *
     * @see ID_ActualThisPeriodMaterialCost
     */
    public static final String FLD_ActualThisPeriodMaterialCost;
    /**
     * Constant representing the ActualThisPeriodNonLaborUnits field
     */
    public static final int ID_ActualThisPeriodNonLaborUnits =
        ID_ActualThisPeriodMaterialCost+1;
    /**
     * Constant representing the ActualThisPeriodNonLaborUnits field.
     *
     * @see ID_ActualThisPeriodNonLaborUnits
     */
    public static final String FLD_ActualThisPeriodNonLaborUnits;
    /**
     * Constant representing the ActualThisPeriodCost field
     */
    public static final int ID_ActualThisPeriodCost =
        ID_ActualThisPeriodNonLaborUnits+1;
    /**
     * Constant representing the ActualThisPeriodCost field.
     *
     * @see ID_ActualThisPeriodCost
     */
    public static final String FLD_ActualThisPeriodCost;
    /**
     * Constant representing the LaborUnitsPercentComplete field
     */
    public static final int ID_LaborUnitsPercentComplete =
        ID_ActualThisPeriodCost+1;
    /**
     * Constant representing the LaborUnitsPercentComplete field.
     *
     * @see ID_LaborUnitsPercentComplete
     */
    public static final String FLD_LaborUnitsPercentComplete;
    /**
     * Constant representing the CostPercentOfBudget field
     */
    public static final int ID_CostPercentOfBudget =
        ID_LaborUnitsPercentComplete+1;
    /**
     * Constant representing the CostPercentOfBudget field.
     *
     * @see ID_CostPercentOfBudget
     */
    public static final String FLD_CostPercentOfBudget;
    /**
     * Constant representing the BLStart field
     */
    public static final int ID_BLStart = ID_CostPercentOfBudget+1;
    /**
     * Constant representing the BLStart field.
     *
     * @see ID_BLStart
     */
    public static final String FLD_BLStart;
    /**
     * Constant representing the BLFinish field
     */
    public static final int ID_BLFinish = ID_BLStart+1;
    /**
     * Constant representing the BLFinish field.
     *
     * @see ID_BLFinish
     */
    public static final String FLD_BLFinish;
    /**
     * Constant representing the RemainingDuration field
     */
    public static final int ID_RemainingDuration = ID_BLFinish+1;
    /**
     * Constant representing the RemainingDuration field.
     *
     * @see ID_RemainingDuration
     */
    public static final String FLD_RemainingDuration;
    /**
     * Constant representing the FinishDateVariance field
     */
    public static final int ID_FinishDateVariance = ID_RemainingDuration+1;
    /**
     * Constant representing the FinishDateVariance field.
     *
     * @see ID_FinishDateVariance
     */
    public static final String FLD_FinishDateVariance;
    /**
     * Constant representing the FinishDateVariancePercent field
     */
    public static final int ID_FinishDateVariancePercent = ID_FinishDateVariance+1;
    /**
     * Constant representing the FinishDateVariancePercent field.
     *
     * @see ID_FinishDateVariancePercent
     */
    public static final String FLD_FinishDateVariancePercent;
    /**
     * Constant representing the BLDuration field
     */
    public static final int ID_BLDuration = ID_FinishDateVariancePercent+1;
    /**
     * Constant representing the BLDuration field.
     *
     * @see ID_BLDuration
     */
    public static final String FLD_BLDuration;
    /**
     * Constant representing the DurationPercentComplete field
     */
    public static final int ID_DurationPercentComplete = ID_BLDuration+1;
    /**
     * Constant representing the DurationPercentComplete field.
     *
     * @see ID_DurationPercentComplete
     */
    public static final String FLD_DurationPercentComplete;
    /**
     * Constant representing the ProgressFinishDate field
     */
    public static final int ID_ProgressFinishDate =
        ID_DurationPercentComplete+1;
    /**
     * Constant representing the ProgressFinishDate field.
     *
     * @see ID_ProgressFinishDate
     */
    public static final String FLD_ProgressFinishDate;
    /**
     * Constant representing the EstimateToCompleteLaborUnits field
     */
    public static final int ID_EstimateToCompleteLaborUnits =
        ID_ProgressFinishDate+1;
    /**
     * Constant representing the EstimateToCompleteLaborUnits field.
     *
     * @see ID_EstimateToCompleteLaborUnits
     */
    public static final String FLD_EstimateToCompleteLaborUnits;
    /**
     * Constant representing the CostPerformanceIndexLaborUnits field
     */
    public static final int ID_CostPerformanceIndexLaborUnits =
        ID_EstimateToCompleteLaborUnits+1;

  /**
   * This name constant has no ID_ partner in the numbered run below. Its name is still assigned at
   * class initialization like the others.
   */
  public static final String FLD_CostPerformanceIndexLaborUnits;

  /**
   * IDs run without gaps from 147 to 290, which makes 290 - 147 + 1 = 144 numbers. Each ID_ line
   * is followed by its FLD_ line. Callers get these int values copied into their own class files,
   * so changing a number here needs every caller recompiled, or they keep the old value.
   */
  public static final int ID_ScheduleVariance = 147;
  /**
   * The FLD_ strings have no initializer on the declaration, so Java requires the static
   * initializer to set each one exactly once. Callers read them at run time rather than copying
   * them in.
   */
  public static final String FLD_ScheduleVariance;
  public static final int ID_ScheduleVariancePercent = 148;
  public static final String FLD_ScheduleVariancePercent;
  public static final int ID_ScheduleVarianceLaborUnits = 149;
  public static final String FLD_ScheduleVarianceLaborUnits;
  public static final int ID_CostVariance = 150;
  public static final String FLD_CostVariance;
  public static final int ID_CostVariancePercent = 151;
  public static final String FLD_CostVariancePercent;
  public static final int ID_CostVarianceLaborUnits = 152;
  public static final String FLD_CostVarianceLaborUnits;
  public static final int ID_SchedulePerformanceIndex = 153;
  public static final String FLD_SchedulePerformanceIndex;
  /**
   * This name is shortened from the SchedulePerformanceIndex pattern. Look it up by this exact
   * spelling.
   */
  public static final int ID_SchedPerfIndexLaborUnits = 154;
  public static final String FLD_SchedPerfIndexLaborUnits;
  public static final int ID_EstimateAtCompletion = 155;
  public static final String FLD_EstimateAtCompletion;
  public static final int ID_EstimateAtCompletionLow = 156;
  public static final String FLD_EstimateAtCompletionLow;
  public static final int ID_EstimateAtCompletionHigh = 157;
  public static final String FLD_EstimateAtCompletionHigh;
  public static final int ID_TotalCostHigh = 158;
  public static final String FLD_TotalCostHigh;
  public static final int ID_TotalCostLow = 159;
  public static final String FLD_TotalCostLow;
  public static final int ID_TotalCostHighPercent = 160;
  public static final String FLD_TotalCostHighPercent;
  public static final int ID_TotalCostLowPercent = 161;
  public static final String FLD_TotalCostLowPercent;
  public static final int ID_EstimateAtCompletionLaborUnits = 162;
  public static final String FLD_EstimateAtCompletionLaborUnits;
  public static final int ID_EstimateAtCompletionLaborUnitsLow = 163;
  public static final String FLD_EstimateAtCompletionLaborUnitsLow;
  public static final int ID_EstimateAtCompletionLaborUnitsHigh = 164;
  public static final String FLD_EstimateAtCompletionLaborUnitsHigh;
  public static final int ID_ToCompletePerformanceIndex = 165;
  public static final String FLD_ToCompletePerformanceIndex;
  public static final int ID_ToCompletePerformanceIndexLaborUnits = 166;
  public static final String FLD_ToCompletePerformanceIndexLaborUnits;
  public static final int ID_VACLaborUnits = 167;
  public static final String FLD_VACLaborUnits;
  public static final int ID_ActualStart = 168;
  public static final String FLD_ActualStart;
  public static final int ID_RemainingStart = 169;
  public static final String FLD_RemainingStart;
  public static final int ID_ForecastStartDate = 170;
  public static final String FLD_ForecastStartDate;
  public static final int ID_ForecastFinishDate = 171;
  public static final String FLD_ForecastFinishDate;
  public static final int ID_ActualNonlaborUnits = 172;
  public static final String FLD_ActualNonlaborUnits;
  public static final int ID_ActualLaborCost = 173;
  public static final String FLD_ActualLaborCost;
  public static final int ID_ActualNonLaborCost = 174;
  public static final String FLD_ActualNonLaborCost;
  public static final int ID_ActualMaterialCost = 175;
  public static final String FLD_ActualMaterialCost;
  public static final int ID_RemainingCost = 176;
  public static final String FLD_RemainingCost;
  public static final int ID_RemainingNonlaborUnits = 177;
  public static final String FLD_RemainingNonlaborUnits;
  public static final int ID_ActualExpenseCost = 178;
  public static final String FLD_ActualExpenseCost;
  public static final int ID_RemainingLaborUnits = 179;
  public static final String FLD_RemainingLaborUnits;
  public static final int ID_EstimatedTotalCostAC = 180;
  public static final String FLD_EstimatedTotalCostAC;
  public static final int ID_RemainingLaborCost = 181;
  public static final String FLD_RemainingLaborCost;
  public static final int ID_RemainingNonLaborCost = 182;
  public static final String FLD_RemainingNonLaborCost;
  public static final int ID_RemainingMaterialCost = 183;
  public static final String FLD_RemainingMaterialCost;
  public static final int ID_RemainingExpenseCost = 184;
  public static final String FLD_RemainingExpenseCost;
  public static final int ID_BaseExpenseCost = 185;
  public static final String FLD_BaseExpenseCost;
  public static final int ID_BaseLaborCost = 186;
  public static final String FLD_BaseLaborCost;
  public static final int ID_BaseNonLaborCost = 187;
  public static final String FLD_BaseNonLaborCost;
  public static final int ID_BaseMaterialCost = 188;
  public static final String FLD_BaseMaterialCost;
  public static final int ID_AtCompletionDuration = 189;
  public static final String FLD_AtCompletionDuration;
  public static final int ID_DurationVariance = 190;
  public static final String FLD_DurationVariance;
  public static final int ID_StartDateVariance = 191;
  public static final String FLD_StartDateVariance;
  public static final int ID_ActivityCount = 192;
  public static final String FLD_ActivityCount;
  public static final int ID_ActualCompletedActCount = 193;
  public static final String FLD_ActualCompletedActCount;
  public static final int ID_ActualInProgressActCount = 194;
  public static final String FLD_ActualInProgressActCount;
  public static final int ID_ActualNotStartedActCount = 195;
  public static final String FLD_ActualNotStartedActCount;
  public static final int ID_BaselineCompletedActCount = 196;
  public static final String FLD_BaselineCompletedActCount;
  public static final int ID_BaselineInProgressActCount = 197;
  public static final String FLD_BaselineInProgressActCount;
  public static final int ID_BaselineNotStartedActCount = 198;
  public static final String FLD_BaselineNotStartedActCount;
  public static final int ID_AtCompletionLaborCost = 199;
  public static final String FLD_AtCompletionLaborCost;
  public static final int ID_AtCompletionNonlaborCost = 200;
  public static final String FLD_AtCompletionNonlaborCost;
  public static final int ID_AtCompletionMaterialCost = 201;
  public static final String FLD_AtCompletionMaterialCost;
  public static final int ID_VarianceTotalCost = 202;
  public static final String FLD_VarianceTotalCost;
  public static final int ID_TotalFloat = 203;
  public static final String FLD_TotalFloat;
  public static final int ID_PerformancePercentComplete = 204;
  /**
   * PerformancePercentComplete has ID 204. The deprecated field after it takes 205.
   */
  public static final String FLD_PerformancePercentComplete;
  /** @deprecated */
  @Deprecated
  public static final int ID_PerformancePercentCompleteDeprecated = 205;
  /**
   * ID 205 stays declared even though it is deprecated, so the number stays taken. Giving 205 to a
   * new field would make two fields share one number.
   */
  @Deprecated
  public static final String FLD_PerformancePercentCompleteDeprecated;
  /**
   * The numbering picks up at 206 after the deprecated ID.
   */
  public static final int ID_SchedulePercentComplete = 206;
  public static final String FLD_SchedulePercentComplete;
  public static final int ID_CostOverBudget = 207;
  public static final String FLD_CostOverBudget;
  public static final int ID_CostOverBudgetPercent = 208;
  public static final String FLD_CostOverBudgetPercent;
  public static final int ID_ActualDuration = 209;
  public static final String FLD_ActualDuration;
  public static final int ID_DurationBehindSchedule = 210;
  public static final String FLD_DurationBehindSchedule;
  public static final int ID_DurationBehindSchedulePercent = 211;
  public static final String FLD_DurationBehindSchedulePercent;
  public static final int ID_ScheduleToDateVariance = 212;
  public static final String FLD_ScheduleToDateVariance;
  public static final int ID_ProjectedCompletionVariance = 213;
  public static final String FLD_ProjectedCompletionVariance;
  public static final int ID_ForecastAtCompletionSV = 214;
  public static final String FLD_ForecastAtCompletionSV;
  public static final int ID_ForecastAtCompletionSVPercent = 215;
  public static final String FLD_ForecastAtCompletionSVPercent;
  public static final int ID_ForecastAtCompletionCV = 216;
  public static final String FLD_ForecastAtCompletionCV;
  public static final int ID_ForecastAtCompletionCVPercent = 217;
  public static final String FLD_ForecastAtCompletionCVPercent;
  public static final int ID_EVForecastAtCompletionSV = 218;
  public static final String FLD_EVForecastAtCompletionSV;
  public static final int ID_EVForecastAtCompletionCV = 219;
  public static final String FLD_EVForecastAtCompletionCV;
  public static final int ID_ActualValueByLaborUnits = 220;
  public static final String FLD_ActualValueByLaborUnits;
  public static final int ID_AccountingVarianceByLaborUnits = 221;
  public static final String FLD_AccountingVarianceByLaborUnits;
  public static final int ID_AccountingVarianceByCost = 222;
  public static final String FLD_AccountingVarianceByCost;
  public static final int ID_BudgetAtCompletionByLaborUnits = 223;
  public static final String FLD_BudgetAtCompletionByLaborUnits;
  public static final int ID_CostVarianceIndexByLaborUnits = 224;
  public static final String FLD_CostVarianceIndexByLaborUnits;
  /**
   * SVI, PPC and SPC are used as abbreviated names here and in the two fields after it. Keep them
   * exactly as spelled, because FLD_ lookups go by name.
   */
  public static final int ID_SVIByLaborUnits = 225;
  public static final String FLD_SVIByLaborUnits;
  public static final int ID_EACLowPercentByLaborUnits = 226;
  public static final String FLD_EACLowPercentByLaborUnits;
  public static final int ID_EACHighPercentByLaborUnits = 227;
  public static final String FLD_EACHighPercentByLaborUnits;
  public static final int ID_PPCByLaborUnits = 228;
  public static final String FLD_PPCByLaborUnits;
  public static final int ID_SPCByLaborUnits = 229;
  public static final String FLD_SPCByLaborUnits;
  public static final int ID_ActualTotalCost = 230;
  public static final String FLD_ActualTotalCost;
  public static final int ID_AtCompletionExpenseCost = 231;
  public static final String FLD_AtCompletionExpenseCost;
  public static final int ID_LaborCostVariance = 232;
  public static final String FLD_LaborCostVariance;
  public static final int ID_MaterialCostVariance = 233;
  public static final String FLD_MaterialCostVariance;
  public static final int ID_NonLaborCostVariance = 234;
  public static final String FLD_NonLaborCostVariance;
  public static final int ID_ExpenseCostVariance = 235;
  public static final String FLD_ExpenseCostVariance;
  public static final int ID_TotalCostVariance = 236;
  public static final String FLD_TotalCostVariance;
  public static final int ID_NonLaborUnitsPercentComplete = 237;
  public static final String FLD_NonLaborUnitsPercentComplete;
  /**
   * The checked-out date and user ID come as a pair, and so do the create and last update dates
   * and users further down. Keep each pair together when renumbering.
   */
  public static final int ID_CheckedOutDate = 238;
  public static final String FLD_CheckedOutDate;
  public static final int ID_CheckedOutUserId = 239;
  public static final String FLD_CheckedOutUserId;
  public static final int ID_LastFinancialPeriodId = 240;
  public static final String FLD_LastFinancialPeriodId;
  public static final int ID_CreateDate = 241;
  public static final String FLD_CreateDate;
  public static final int ID_LastUpdateDate = 242;
  public static final String FLD_LastUpdateDate;
  public static final int ID_PxNextDate = 243;
  public static final String FLD_PxNextDate;
  public static final int ID_PxLastUpdateDate = 244;
  public static final String FLD_PxLastUpdateDate;
  public static final int ID_PxPublicationPriority = 245;
  public static final String FLD_PxPublicationPriority;
  public static final int ID_LastLevelDate = 246;
  public static final String FLD_LastLevelDate;
  public static final int ID_LastScheduleDate = 247;
  public static final String FLD_LastScheduleDate;
  public static final int ID_CreateUser = 248;
  public static final String FLD_CreateUser;
  public static final int ID_LastUpdateUser = 249;
  public static final String FLD_LastUpdateUser;
  public static final int ID_UseProjectBaselineForEV = 250;
  public static final String FLD_UseProjectBaselineForEV;
  public static final int ID_MaterialCostPercentComplete = 251;
  public static final String FLD_MaterialCostPercentComplete;
  public static final int ID_NonlaborCostPercentComplete = 252;
  public static final String FLD_NonlaborCostPercentComplete;
  public static final int ID_DurationPercentOfPlanned = 253;
  public static final String FLD_DurationPercentOfPlanned;
  public static final int ID_ExpenseCostPercentComplete = 254;
  public static final String FLD_ExpenseCostPercentComplete;
  public static final int ID_LaborCostPercentComplete = 255;
  public static final String FLD_LaborCostPercentComplete;
  public static final int ID_ProjectAllowNegActUnitsFlag = 256;
  public static final String FLD_ProjectAllowNegActUnitsFlag;
  public static final int ID_LastApplyActualsDate = 257;
  public static final String FLD_LastApplyActualsDate;
  public static final int ID_CostPercentComplete = 258;
  public static final String FLD_CostPercentComplete;
  public static final int ID_CostVarianceIndex = 259;
  public static final String FLD_CostVarianceIndex;
  public static final int ID_ScheduleVarianceIndex = 260;
  public static final String FLD_ScheduleVarianceIndex;
  public static final int ID_TotalFunding = 261;
  public static final String FLD_TotalFunding;
  public static final int ID_UnitsPercentComplete = 262;
  public static final String FLD_UnitsPercentComplete;
  public static final int ID_PlannedCost = 263;
  public static final String FLD_PlannedCost;
  public static final int ID_PlannedNonLaborCost = 264;
  public static final String FLD_PlannedNonLaborCost;
  public static final int ID_PlannedExpenseCost = 265;
  public static final String FLD_PlannedExpenseCost;
  public static final int ID_PlannedMaterialCost = 266;
  public static final String FLD_PlannedMaterialCost;
  public static final int ID_PlannedLaborCost = 267;
  public static final String FLD_PlannedLaborCost;
  public static final int ID_PlannedNonLaborUnits = 268;
  public static final String FLD_PlannedNonLaborUnits;
  public static final int ID_PlannedLaborUnits = 269;
  public static final String FLD_PlannedLaborUnits;
  public static final int ID_PlannedStart = 270;
  public static final String FLD_PlannedStart;
  public static final int ID_PlannedFinish = 271;
  public static final String FLD_PlannedFinish;
  public static final int ID_PlannedDuration = 272;
  public static final String FLD_PlannedDuration;
  public static final int ID_ProjectHasManualCurveAssignment = 273;
  public static final String FLD_ProjectHasManualCurveAssignment;
  public static final int ID_IntegratedProjectType = 274;
  public static final String FLD_IntegratedProjectType;
  public static final int ID_ProjectDescription = 275;
  public static final String FLD_ProjectDescription;
  public static final int ID_IsTemplate = 276;
  public static final String FLD_IsTemplate;
  public static final int ID_MatrixId = 277;
  public static final String FLD_MatrixId;
  public static final int ID_StepPercentComplete = 278;
  public static final String FLD_StepPercentComplete;
  public static final int ID_BudgetData = 279;
  public static final String FLD_BudgetData;
  public static final int ID_BudgetStartDate = 280;
  public static final String FLD_BudgetStartDate;
  public static final int ID_BudgetFinishDate = 281;
  public static final String FLD_BudgetFinishDate;
  public static final int ID_TotalSpendingPlanPV = 282;
  public static final String FLD_TotalSpendingPlanPV;
  public static final int ID_TotalBenefitPlanPV = 283;
  public static final String FLD_TotalBenefitPlanPV;
  public static final int ID_NetPresentValue = 284;
  public static final String FLD_NetPresentValue;
  public static final int ID_ReturnOnInvestment = 285;
  public static final String FLD_ReturnOnInvestment;
  public static final int ID_PaybackPeriod = 286;
  public static final String FLD_PaybackPeriod;
  public static final int ID_ExpeditionGroup = 287;
  public static final String FLD_ExpeditionGroup;
  public static final int ID_ExpeditionProject = 288;
  public static final String FLD_ExpeditionProject;
  public static final int ID_LocationId = 289;
  public static final String FLD_LocationId;
  public static final int ID_LocationName = 290;
  public static final String FLD_LocationName;
  // Field names of this object that only the other version of the definition lists; callers use
  // them, but this definition has no field for them.
  public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
  /**
   * The key settings below are plain ints and are private, unlike the public IDs. PK, project key
   * and foreign key all hold 0.
   */
  private static final int PROJECT_PK_FIELD = 0;
  /**
   * -1 differs from the other key settings and lies outside any valid array index.
   */
  private static final int PROJECT_PARENTKEY_FIELD = -1;
  private static final int PROJECT_PROJECT_KEY = 0;
  private static final int PROJECT_FOREIGN_KEY = 0;
  /**
   * The filter keeps a row only when ProjectType is neither 'WBS' nor 'EPS' and ProjectOriginalId
   * is null. If it is evaluated with SQL three-valued logic, a null ProjectType fails both !=
   * tests, so such rows are dropped too.
   */
  private static final String PROJECT_BOFILTER = "ProjectType != 'WBS' and ProjectType != 'EPS' and ProjectOriginalId is null";
  /**
   * As a Set, this holds each name at most once, so adding a duplicate name changes nothing.
   */
  private static final java.util.Set<java.lang.String> PROJECT_COST_FIELDS;

  static {
    FLD_ProjectRsrcSelfAddFlag = "ProjectRsrcSelfAddFlag";
    FLD_ProjectChngEffCmpPctFlag = "ProjectChngEffCmpPctFlag";
    FLD_RsrcCanMarkAssgAsCompleted = "RsrcCanMarkAssgAsCompleted";
    FLD_RsrcCanViewInactiveActv = "RsrcCanViewInactiveActv";

    // Fields Bucket3
    FLD_AnnualDiscountRate = "AnnualDiscountRate";
    FLD_DiscountApplicationPeriod = "DiscountApplicationPeriod";
    FLD_ProjectMaxWBSSumLevel = "ProjectMaxWBSSumLevel";
    FLD_ProjectSummaryAssignmentLevel = "ProjectSummaryAssignmentLevel";
    FLD_ProjectNameSepChar = "ProjectNameSepChar";
    FLD_ProjectFiscalYearStartMonthNum = "ProjectFiscalYearStartMonthNum";
    FLD_ProjectCriticalDrtnHrCnt = "ProjectCriticalDrtnHrCnt";
    FLD_ProjectCriticalPathType = "ProjectCriticalPathType";
    FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";
    FLD_ProjectDefaultCostPerQty = "ProjectDefaultCostPerQty";
    FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";
    FLD_ProjectActualThisPeriod = "ProjectActualThisPeriod";

    // Field Bucket1 Budget Summary
    FLD_CurrentVariance = "CurrentVariance";
    FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";
    FLD_UnallocatedBudget = "UnallocatedBudget";
    FLD_ProposedBudget = "ProposedBudget";
    FLD_ProjectedBudgetVariance = "ProjectedBudgetVariance";

    // Field Bucket2 Activity Summary indicators by Cost
    FLD_ActualCostACWP = "ActualCostACWP";
    FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";
    FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";
    FLD_CostPerformanceIndex = "CostPerformanceIndex";
    FLD_ActualFinish = "ActualFinish";
    FLD_RemainingFinish = "RemainingFinish";
    FLD_BaselineCost = "BaselineCost";
    FLD_BudgetAtCompletion = "BudgetAtCompletion";
    FLD_EstimateToComplete = "EstimateToComplete";

    // Field Bucket3 Activity Summary indicators by LaborUnits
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

    // Field Bucket4 Activity Summary indicators - Budgets / Dates / Duration / ActivityCount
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
  }
  /**
   * The final modifier fixes only the array reference. Its elements can still be overwritten by
   * code in this class.
   */

  private static final String[] PROJECT_REQ_FOR_CREATE = new String[] {
    FLD_ParentWbsId
  };
  /**
   * The joined-object definitions are fixed here, like the field definitions on the next line.
   * Both arrays share the same caveat: final covers the reference only.
   */

  private static final JoinedObjectDef[] PROJECT_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    // none
  };

  private static final FieldDef[] PROJECT_FIELDS_DEF = new FieldDef[] {
    new FieldDef(0, FLD_ProjectId, "=co_project_wbs.proj_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true|supportsEventing,true"),

    new FieldDef(1, FLD_WbsId, "=co_project_wbs.wbs_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,WBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(2, FLD_ParentWbsId, "=co_project_wbs.parent_wbs_id", 4006, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ParentEPSObjectId"),

    new FieldDef(3, FLD_ProjectCurrencyId, "=project.project_curr_id", 4006, FieldAccess.None, false, false, null, null),

    new FieldDef(4, FLD_HistoryInterval, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "HistoryInterval")
        .setDefaultValue(HistoryInterval.getHistoryInterval("month").toString(), null)
        .setLengthRanges(null, 25)
        .setIntegrationAttributes("name,HistoryInterval|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,false"),

    new FieldDef(5, FLD_HistoryLevel, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "HistoryLevel")
        .setDefaultValue(HistoryLevel.getHistoryLevel("hl_none").toString(), null)
        .setLengthRanges(null, 10)
        .setIntegrationAttributes("name,HistoryLevel|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,false"),

    new FieldDef(6, FLD_StatusReviewerId, "=co_project_wbs.status_reviewer", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,StatusReviewerObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false|refersTo,User"),

    new FieldDef(7, FLD_StatusReviewerName, "StatusReviewerId", 4010, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,StatusReviewerName|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|notNull,false"),

    new FieldDef(8, FLD_StatusUpdateFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,AllowStatusReview|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true"),

    new FieldDef(9, FLD_ReviewRequiredFlag, "ProjectSet", 4009, FieldAccess.None, false, false, null, null)
        .setDefaultValue("false", null)
        .setIntegrationAttributes("name,ActivityDefaultReviewRequired|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(10, FLD_TeamMemberAssignmentType, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 32)
        .setIntegrationAttributes("name,TeamMemberAssignmentOption|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(11, FLD_TeamMemberAssignmentFields, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 512)
        .setIntegrationAttributes("name,TeamMemberResourceAssignmentFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(12, FLD_TeamMemberActivityFields, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 512)
        .setIntegrationAttributes("name,TeamMemberActivityFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(13, FLD_TeamMemberViewableFields, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 512)
        .setIntegrationAttributes("name,TeamMemberViewableFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(14, FLD_TeamMemberAddDelSteps, "ProjectSet", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setIntegrationAttributes("name,TeamMemberStepsAddDeletable|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true"),

    new FieldDef(15, FLD_ResourceId, "=co_project_wbs.rsrc_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,OwnerResourceObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(16, FLD_ProjectLinkRemainingToPlanned, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,LinkPlannedAndAtCompletionFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(17, FLD_ProjectSetPlannedToRemaining, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResetPlannedToRemainingFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(18, FLD_DriveActivityDatesDefault, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,AssignmentDefaultDrivingFlag"),

    new FieldDef(19, FLD_SummaryBaselineProjectId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,CurrentBaselineProjectObjectId|filterable,false|orderable,false|sourceSchema,Projwbs|refersTo,BaselineProject"),

    new FieldDef(20, FLD_LastBaselineUpdateDate, "=co_project_wbs.last_baseline_update_date", 4001, FieldAccess.None, false, false, null, null),

    new FieldDef(21, FLD_ProjectOriginalId, "=co_project_wbs.orig_proj_id", 4006, FieldAccess.None, false, false, null, null),

    new FieldDef(22, FLD_SourceProjectId, "=co_project_wbs.source_proj_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,SourceProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|className,Project|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(23, FLD_ProjectCalendarId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,ActivityDefaultCalendarObjectId|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityDefCalendarObjectId"),

    new FieldDef(24, FLD_ProjectCostAccountId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,ActivityDefaultCostAccountObjectId|filterable,false|orderable,false|sourceSchema,Projwbs|refersTo,CostAccount")
        .setODS("name,ActivityDefCostAcctObjectId"),

    // EPS,WBS or Project
    new FieldDef(25, FLD_ProjwbsType, "=decode(co_project_wbs.node_type,'EPS','EPS','WBS','WBS','Project')", 4011, FieldAccess.None, false, true, null, "ProjwbsType")
        .setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null),

    new FieldDef(26, FLD_Name, "=co_project_wbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|sourceSchema,Projwbs|name,Name|notEmpty,true|notNull,true|supportsEventing,true"),

    new FieldDef(27, FLD_ShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 20),

    new FieldDef(28, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("name,Id|lengthConstraint,MaxProjectIdLength|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true"),

    // Reference to OBSItem
    new FieldDef(29, FLD_ObsId, "=co_project_wbs.obs_id", 4006, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),

    // Description from the OBS Element
    new FieldDef(30, FLD_ObsName, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OBSName|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(31, FLD_SequenceNum, "=co_project_wbs.seq_num", 4007, FieldAccess.None, false, true, null, null),

    new FieldDef(32, FLD_IsScenario, "=decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N')", 4017, FieldAccess.ReadOnly, false, true, null, null),

    new FieldDef(33, FLD_Guid, "=co_project_wbs.guid", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 22)
        .setIntegrationAttributes("filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs"),

    new FieldDef(34, FLD_SummaryDataFlag, "=co_project_wbs.sum_data_flag", 4009, FieldAccess.None, false, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ContainsSummaryData|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(35, FLD_ProjectLastRecalcDate, "=co_project_wbs.last_recalc_date", 4001, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null),

    new FieldDef(36, FLD_StatusCode, "=co_project_wbs.status_code", 4011, FieldAccess.None, false, true, null, "StatusCode")
        .setDefaultValue(StatusCode.getStatusCode("ws_open").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("name,Status|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,ProjectStatus"),

    new FieldDef(37, FLD_ProjectDefaultQuantityType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "UnitType")
        .setDefaultValue(UnitType.getUnitType("qt_hour").toString(), null)
        .setLengthRanges(null, 24)
       .setIntegrationAttributes("name,DefaultPriceTimeUnits|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(38, FLD_CurrentBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,CurrentBudget"),

    new FieldDef(39, FLD_DistributedCurrentBudget, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,DistributedCurrentBudget"),

    new FieldDef(40, FLD_IndependentETCTotalCost, "=co_project_wbs_cost.indep_remain_total_cost", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost"),

    new FieldDef(41, FLD_IndependentETCLaborUnits, "=co_project_wbs.indep_remain_work_qty", 4003, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits"),

    new FieldDef(42, FLD_OriginalBudget, "=co_project_wbs_cost.orig_cost", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget"),

    new FieldDef(43, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalBenefitPlan"),

    new FieldDef(44, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalBenefitPlanTally"),

    new FieldDef(45, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalSpendingPlan"),

    new FieldDef(46, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalSpendingPlanTally"),

    new FieldDef(47, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart", 4015, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingStart+", "+FLD_ActualStart+", "+FLD_ProjectPlannedStart)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,StartDate"),

    new FieldDef(48, FLD_FinishDate, "RemainingFinish, ActualFinish", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingFinish+", "+FLD_ActualFinish)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,FinishDate"),

    new FieldDef(49, FLD_ProjectScore, "ProjwbsType,ProjectId,WbsId,SelectedCodesAssigned", 4007, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.AVG, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,OverallProjectScore"),

    // Defined by WBSSpreadDef
    new FieldDef(50, FLD_WBSSpread, "SpreadData", 4022, FieldAccess.ReadOnly, false, false, null, null)
        .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectSpread|spreadDefinition,WBSSpreadDef|primarySpread,true")
        .setODS("exposed,false"),

    // Defined by SummaryAssignmentSpreadFieldProvider
    new FieldDef(51, FLD_ProjectResourceSpread, FLD_ProjectId, 1111, FieldAccess.ReadOnly, false, false, null, null)
        .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectResourceSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider"),

    // Defined by SummaryAssignmentSpreadFieldProvider
    new FieldDef(52, FLD_ProjectRoleSpread, FLD_ProjectId, 1111, FieldAccess.ReadOnly, false, false, null, null)
        .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectRoleSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider")
        .setODS("exposed,false"),

    // Fields Bucket1
    new FieldDef(53, FLD_AnticipatedFinish, "=co_project_wbs.anticip_end_date", 4016, FieldAccess.Full, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate|isActual,true"),

    new FieldDef(54, FLD_AnticipatedStart, "=co_project_wbs.anticip_start_date", 4015, FieldAccess.Full, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate|isActual,true"),

    new FieldDef(55, FLD_EarnedValueComputeType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "EarnedValueComputeType")
        .setDefaultValue(EarnedValueComputeType.getEarnedValueComputeType("ec_cmp_pct").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,EarnedValueComputeType"),

    new FieldDef(56, FLD_EarnedValueETCComputeType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "EarnedValueETCComputeType")
        .setDefaultValue(EarnedValueETCComputeType.getEarnedValueETCComputeType("ee_rem_hr").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,EarnedValueETCComputeType"),

    new FieldDef(57, FLD_EarnedValueETCUserValue, "=co_project_wbs.ev_etc_user_value", 4020, FieldAccess.None, false, false, null, null)
        .setDefaultValue("0", null)
        .setValueRanges(FieldDef.parseNumber("0"), null)  // lower limit = 0
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueETCUserValue"),

    new FieldDef(58, FLD_EarnedValueUserPercent, "=co_project_wbs.ev_user_pct", 4012, FieldAccess.None, false, false, null, null)
        .setDefaultValue("0", null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueUserPercent"),

    new FieldDef(59, FLD_ProjectDataDate, "ProjectLastRecalcDate, ProjectPlannedStart, ProjwbsType", 4001, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,DataDate|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(60, FLD_ProjectPlannedStart, "=co_project_wbs.plan_start_date", 4015, FieldAccess.None, false, true, null, null)
        .setRollupInfo(FieldRollupType.MIN, null)
        .setIntegrationAttributes("name,PlannedStartDate|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(61, FLD_ProjectPlannedFinish, "=co_project_wbs.plan_end_date", 4016, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,MustFinishByDate|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(62, FLD_ProjectForecastStart, "=co_project_wbs.fcst_start_date", 4015, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ProjectForecastStartDate"),

    new FieldDef(63, FLD_ProjectScheduledFinish, "=co_project_wbs.scd_end_date", 4016, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,ScheduledFinishDate|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(64, FLD_ProjectTaskCodePrefixFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", "p3ec\u0001Y")
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ActivityIdBasedOnSelectedActivity|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityIdBasedOnSelActivity"),

    new FieldDef(65, FLD_ProjectAddedBy, "=co_project_wbs.add_by_name", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,AddedBy|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(66, FLD_ProjectAddDate, "=co_project_wbs.add_date", 4001, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("name,DateAdded|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(67, FLD_ProjectCostQtyRecalcFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,CostQuantityRecalculateFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(68, FLD_ProjectActualPercentLinkFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", "p3ec\u0001Y")
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,LinkPercentCompleteWithActual|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(69, FLD_ProjectPriority, "=co_project_wbs.priority_num", 4007, FieldAccess.None, false, false, null, null)
        .setDefaultValue("10", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100"))
        .setIntegrationAttributes("name,LevelingPriority|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true"),

    new FieldDef(70, FLD_ProjectWebsiteURL, "=co_project_wbs.proj_url", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 200)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,WebSiteURL"),

    new FieldDef(71, FLD_RateTypeDefault, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "RateTypeDefault")
        .setDefaultValue(RateTypeDefault.getRateTypeDefault("cost_per_qty").toString(), null)
        .setLengthRanges(null, 14)
        .setIntegrationAttributes("name,AssignmentDefaultRateType|filterable,false|orderable,false|sourceSchema,Projwbs|enumType,DefaultRateType"),

    // Fields Bucket2
    new FieldDef(72, FLD_ProjectRiskScore, "ProjectRiskScore", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,RiskScore|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(73, FLD_ProjectRiskExposure, "ProjectRiskExposure", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,RiskExposure|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(74, FLD_ProjectRiskLevel, "ProjectRiskLevel", 4011, FieldAccess.None, false, true, null, "ProjectRiskLevel")
        .setDefaultValue(ProjectRiskLevel.getProjectRiskLevel("3").toString(), null)
        .setIntegrationAttributes("name,RiskLevel|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(75, FLD_ProjectStrategicPriority, "=co_project_wbs.strgy_priority_num", 4007, FieldAccess.None, false, false, null, null)
        .setDefaultValue("500", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10000"))
        .setIntegrationAttributes("name,StrategicPriority|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(76, FLD_WebsiteRootDirectory, "=co_project_wbs.web_local_root_path", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 120)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,WebSiteRootDirectory"),

    new FieldDef(77, FLD_ProjectLastSummarizedDate, "=co_project_wbs.last_tasksum_date", 4001, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAXNULL, null)
        .setIntegrationAttributes("name,LastSummarizedDate|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(78, FLD_SummarizedDataDate, "=co_project_wbs.sum_data_date", 4001, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,SummarizedDataDate|isActual,true"),

    new FieldDef(79, FLD_PxPublicationFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,EnablePublication|filterable,false|orderable,false|sourceSchema,Projwbs|exposed,true"),

    new FieldDef(80, FLD_ProjectBatchSumFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,EnableSummarization|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(81, FLD_ProjectCheckoutFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,CheckOutStatus|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(82, FLD_ProjectDefaultDurationType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "DurationType")
        .setDefaultValue(DurationType.getDurationType("dt_fixedrate").toString(), "p3ec\u0001DT_FixedDUR2")
        .setLengthRanges(null, 12)
        .setIntegrationAttributes("name,ActivityDefaultDurationType|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(83, FLD_ProjectDefaultPctCptType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "PercentCompleteType")
        .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null)
        .setLengthRanges(null, 10)
        .setIntegrationAttributes("name,ActivityDefaultPercentCompleteType|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityDefaultPctCmpType"),

    new FieldDef(84, FLD_ProjectDefaultActivityType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "ActivityType")
        .setDefaultValue(ActivityType.getActivityType("tt_task").toString(), null)
        .setIntegrationAttributes("name,ActivityDefaultActivityType|filterable,false|orderable,false|sourceSchema,Projwbs"),

    // Fields "Default Activity ID Settings" Section
    new FieldDef(85, FLD_ProjectTaskCodePrefix, "ProjwbsSettings", 4010, FieldAccess.None, true, false, null, null)
        .setDefaultValue("A", null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("name,ActivityIdPrefix|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(86, FLD_ProjectTaskCodeBase, "ProjwbsSettings", 4007, FieldAccess.None, true, false, null, null)
        .setDefaultValue("1000", null)
        .setIntegrationAttributes("name,ActivityIdSuffix|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(87, FLD_ProjectTaskCodeStep, "ProjwbsSettings", 4007, FieldAccess.None, true, false, null, null)
        .setDefaultValue("10", null)
        .setIntegrationAttributes("name,ActivityIdIncrement|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(88, FLD_ProjectRsrcMultiAssignFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourceCanBeAssignedToSameActivityMoreThanOnce|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ResourceCanAssignToSameAct"),

    new FieldDef(89, FLD_ProjectAllowCompleteFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,PrimaryResourcesCanMarkActivitiesAsCompleted|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,PrimaryResCanMarkActsAsCmp"),

    // Fields bucket3
    new FieldDef(90, FLD_ProjectRsrcSelfAddFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivities|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ResourcesCanSelfAssignToActs"),

    new FieldDef(91, FLD_ProjectChngEffCmpPctFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanEditAssignmentPercentComplete|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ResourcesCanEditAsgnmtPctCmp"),

    new FieldDef(92, FLD_RsrcCanMarkAssgAsCompleted, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanMarkAssignmentAsCompleted|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("exposed,false"),

    new FieldDef(93, FLD_RsrcCanViewInactiveActv, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanViewInactiveActivities|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("exposed,false"),

    new FieldDef(94, FLD_AnnualDiscountRate, "=co_project_wbs.ann_dscnt_rate_pct", 4020, FieldAccess.None, false, false, null, null)
        .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))  // 0 <= range <= 100
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnnualDiscountRate"),

    new FieldDef(95, FLD_DiscountApplicationPeriod, "=co_project_wbs.dscnt_period_type", 4011, FieldAccess.None, false, true, null, "DiscountApplicationPeriod")
        .setDefaultValue(DiscountApplicationPeriod.getDiscountApplicationPeriod("month").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,DiscountApplicationPeriod"),

    new FieldDef(96, FLD_ProjectMaxWBSSumLevel, "ProjwbsSettings", 4007, FieldAccess.None, true, false, null, null)
        .setDefaultValue("2", null)
        .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("50"))
        .setIntegrationAttributes("name,SummarizeToWBSLevel|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(97, FLD_ProjectSummaryAssignmentLevel, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "SummaryAssignmentLevel")
        .setDefaultValue(SummaryAssignmentLevel.getSummaryAssignmentLevel("sl_taskrsrc").toString(), null)
        .setLengthRanges(null, 12)
        .setIntegrationAttributes("name,SummaryLevel|filterable,false|orderable,false|sourceSchema,Projwbs|enumType,SummaryLevel")
        .setODS("exposed,false"),

    new FieldDef(98, FLD_ProjectNameSepChar, "ProjwbsSettings", 4010, FieldAccess.None, true, true, null, null)
        .setDefaultValue(".", null)
        .setLengthRanges(null, 2)
        .setIntegrationAttributes("name,WBSCodeSeparator|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(99, FLD_ProjectFiscalYearStartMonthNum, "ProjwbsSettings", 4007, FieldAccess.None, true, true, null, null)
        .setDefaultValue("1", null)
        .setIntegrationAttributes("name,FiscalYearStartMonth|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(100, FLD_ProjectCriticalDrtnHrCnt, "ProjwbsSettings", 4004, FieldAccess.None, true, false, null, null)
        .setDefaultValue("0", null)
        .setIntegrationAttributes("name,CriticalActivityFloatLimit|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(101, FLD_ProjectCriticalPathType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "CriticalActivityPathType")
        .setDefaultValue(CriticalActivityPathType.getCriticalActivityPathType("ct_totfloat").toString(), null)
        .setLengthRanges(null, 12)
        .setIntegrationAttributes("name,CriticalActivityPathType|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(102, FLD_ProjectPhysicalPctCptUseSteps, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ActivityPercentCompleteBasedOnActivitySteps|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityPctCmpBasedOnSteps"),

    new FieldDef(103, FLD_ProjectDefaultCostPerQty, "ProjwbsSettings", 4002, FieldAccess.ServerOnly, true, false, null, null)
        .setDefaultValue("0", null)
        .setValueRanges(FieldDef.parseNumber("0"), null)  // lower limit = 0
        .setIntegrationAttributes("name,ActivityDefaultPricePerUnit|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(104, FLD_ProjectAddActualToRemaining, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", "p3ec\u0001N")
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,AddActualToRemaining|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(105, FLD_ProjectActualThisPeriod, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,LinkActualToActualThisPeriod|filterable,false|orderable,false|sourceSchema,Projwbs"),

    // Fields Bucket1 BudgetSummary
    new FieldDef(106, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,CurrentVariance"),

    new FieldDef(107, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", 4002, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,UndistributedCurrentVariance"),

    new FieldDef(108, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 4002, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,UnallocatedBudget"),

    new FieldDef(109, FLD_ProposedBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,ProposedBudget"),

    new FieldDef(110, FLD_ProjectedBudgetVariance, "EstimatedTotalCostAC,CurrentBudget", 4002, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, FLD_EstimatedTotalCostAC+","+FLD_CurrentBudget),

    // Fields Bucket2 Indicators by cost
    new FieldDef(111, FLD_ActualCostACWP, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumActualValueByCost"),

    new FieldDef(112, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPlannedValueByCost"),

    new FieldDef(113, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEarnedValueByCost"),

    new FieldDef(114, FLD_CostPerformanceIndex, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP)
        .setIntegrationAttributes("name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostPerfIndexByCost"),

    new FieldDef(115, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAXNULL, null)
        .setIntegrationAttributes("name,SummaryActualFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualFinishDate"),

    new FieldDef(116, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null)
        .setIntegrationAttributes("name,SummaryRemainingFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingFinishDate"),

    new FieldDef(117, FLD_BaselineCost, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineTotalCost"),

    new FieldDef(118, FLD_BudgetAtCompletion, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBudgetAtCompletionByCost"),

    new FieldDef(119, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumETCByCost"),

    // Fields Bucket3 Indicators by LaborUnits
    new FieldDef(120, FLD_BLLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineLaborUnits"),

    new FieldDef(121, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPlannedValueByLaborUnits"),

    new FieldDef(122, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEarnedValueByLaborUnits"),

    new FieldDef(123, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualLaborUnits"),

    new FieldDef(124, FLD_AtCompletionLaborUnits, "=sumtask.act_work_qty + sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionLaborUnits"),

    new FieldDef(125, FLD_AtCompletionNonlaborUnits, "=sumtask.act_equip_qty + sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionNonLaborUnits"),

    new FieldDef(126, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineNonLaborUnits"),

    new FieldDef(127, FLD_NonlaborUnitsVariance, "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumNonLaborUnitsVariance"),

    new FieldDef(128, FLD_LaborUnitsVariance, "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumLaborUnitsVariance"),

    new FieldDef(129, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualThisPeriodLaborCost"),

    new FieldDef(130, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualThisPeriodLaborUnits"),

    new FieldDef(131, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActThisPeriodNonLaborCost"),

    new FieldDef(132, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActThisPeriodMaterialCost"),

    new FieldDef(133, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
       .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActThisPeriodNonLaborUnits"),

    new FieldDef(134, FLD_ActualThisPeriodCost, "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualThisPeriodCost"),

    new FieldDef(135, FLD_LaborUnitsPercentComplete, FLD_ActualLaborUnits+", "+FLD_RemainingLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualLaborUnits+", "+FLD_RemainingLaborUnits)
        .setIntegrationAttributes("name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumLaborUnitsPercentComplete"),

    new FieldDef(136, FLD_CostPercentOfBudget, FLD_ActualCostACWP+", "+FLD_BaselineCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumCostPercentOfPlanned"),

    // Fields Bucket4 - Budgets / Dates / Duration / ActivityCount
    new FieldDef(137, FLD_BLStart, "=sumtask.base_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MIN, null)
        .setIntegrationAttributes("name,SummaryBaselineStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineStartDate"),

    new FieldDef(138, FLD_BLFinish, "=sumtask.base_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null)
        .setIntegrationAttributes("name,SummaryBaselineFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineFinishDate"),

    new FieldDef(139, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingStart+", "+FLD_RemainingFinish)
        .setIntegrationAttributes("name,SummaryRemainingDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingDuration"),

    new FieldDef(140, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryFinishDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumFinishDateVariance"),

    new FieldDef(141, FLD_FinishDateVariancePercent, FLD_FinishDateVariance+", "+FLD_BLDuration, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_FinishDateVariance+", "+FLD_BLDuration),

    new FieldDef(142, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_BLStart+","+FLD_BLFinish)
        .setIntegrationAttributes("name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineDuration"),

    new FieldDef(143, FLD_DurationPercentComplete, FLD_PlannedDuration+", "+FLD_RemainingDuration, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_PlannedDuration+", "+FLD_RemainingDuration)
        .setIntegrationAttributes("name,SummaryDurationPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumDurationPercentComplete"),

    new FieldDef(144, FLD_ProgressFinishDate, FLD_StartDate+", "+FLD_FinishDate+", "+FLD_DurationPercentComplete, 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumProgressFinishDate"),

    new FieldDef(145, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumETCByLaborUnits"),

    new FieldDef(146, FLD_CostPerformanceIndexLaborUnits, FLD_EarnedValueLaborUnits+", "+FLD_ActualLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueLaborUnits+", "+FLD_ActualLaborUnits)
        .setIntegrationAttributes("name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostPerfIndexByLaborUnits"),

    new FieldDef(147, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumScheduleVarianceByCost"),

    new FieldDef(148, FLD_ScheduleVariancePercent, FLD_ScheduleVariance+", "+FLD_PlannedValueCostBCWS, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ScheduleVariance+", "+FLD_PlannedValueCostBCWS)
        .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdVarianceIndexByCost"),

    new FieldDef(149, FLD_ScheduleVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdVarianceByLaborUnits"),

    new FieldDef(150, FLD_CostVariance, "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceByCost"),

    new FieldDef(151, FLD_CostVariancePercent, FLD_CostVariance+", "+FLD_EarnedValueCostBCWP, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_CostVariance+", "+FLD_EarnedValueCostBCWP)
        .setIntegrationAttributes("name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceIndexByCost"),

    new FieldDef(152, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceByLaborUnits"),

    new FieldDef(153, FLD_SchedulePerformanceIndex, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS)
        .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchedulePerfIndexByCost"),

    new FieldDef(154, FLD_SchedPerfIndexLaborUnits, FLD_EarnedValueLaborUnits+", "+FLD_PlannedValueLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueLaborUnits+", "+FLD_PlannedValueLaborUnits)
        .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdPerfIndexByLaborUnits"),

    // Fields Bucket5
    new FieldDef(155, FLD_EstimateAtCompletion, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEACByCost"),

    new FieldDef(156, FLD_EstimateAtCompletionLow, FLD_ActualLaborCost+", "+FLD_ActualCostACWP+", "+FLD_BaselineCost+", "+FLD_EarnedValueCostBCWP+", "+FLD_CostPerformanceIndex,
         4002, FieldAccess.None, false, false, null, null)
        .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(157, FLD_EstimateAtCompletionHigh, FLD_ActualLaborCost+", "+FLD_ActualCostACWP+", "+FLD_BaselineCost+", "+FLD_EarnedValueCostBCWP+", "+FLD_CostPerformanceIndex
          +", "+FLD_SchedulePerformanceIndex,
          4002, FieldAccess.None, false, false, null, null)
         .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(158, FLD_TotalCostHigh, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp))", 4002, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)  // range >= 0
          .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(159, FLD_TotalCostLow, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)", 4002, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)  // range >= 0
          .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(160, FLD_TotalCostHighPercent, FLD_TotalCostHigh+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_TotalCostHigh+","+FLD_BaselineCost),

    new FieldDef(161, FLD_TotalCostLowPercent, FLD_TotalCostLow+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_TotalCostLow+","+FLD_BaselineCost),

    new FieldDef(162, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEACByLaborUnits"),

    new FieldDef(163, FLD_EstimateAtCompletionLaborUnitsLow,
          FLD_ActualLaborUnits+", "+FLD_BLLaborUnits+", "+FLD_EarnedValueLaborUnits+", "+FLD_CostPerformanceIndexLaborUnits, 4003, FieldAccess.None, false, false, null, null)
         .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(164, FLD_EstimateAtCompletionLaborUnitsHigh,
         FLD_ActualLaborUnits+", "+FLD_BLLaborUnits+", "+FLD_EarnedValueLaborUnits+", "+FLD_CostPerformanceIndexLaborUnits+", "+FLD_SchedPerfIndexLaborUnits, 4003, FieldAccess.None, false, false, null, null)
         .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(165, FLD_ToCompletePerformanceIndex,
         FLD_EarnedValueCostBCWP+", "+FLD_BaselineCost+", "+FLD_EstimateAtCompletion+", "+FLD_ActualCostACWP, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_BaselineCost+", "+FLD_EstimateAtCompletion+", "+FLD_ActualCostACWP)
        .setIntegrationAttributes("name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumToCompletePerfIndexByCost"),

    new FieldDef(166, FLD_ToCompletePerformanceIndexLaborUnits, FLD_ActualLaborUnits+", "+FLD_BLLaborUnits+", "+FLD_EarnedValueLaborUnits
       +", "+FLD_EstimateAtCompletionLaborUnits, 4020, FieldAccess.None, false, false, null, null),

    new FieldDef(167, FLD_VACLaborUnits, "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumVarAtCmpByLaborUnits"),

    new FieldDef(168, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.MIN, null)
       .setIntegrationAttributes("name,SummaryActualStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActualStartDate"),

    new FieldDef(169, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.MIN, null)
       .setIntegrationAttributes("name,SummaryRemainingStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumRemainingStartDate"),

    new FieldDef(170, FLD_ForecastStartDate, "ForecastDates", 4015, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("sourceSchema,Projwbs|access,ReadOnly|group,Summary|name,ForecastStartDate"),

    new FieldDef(171, FLD_ForecastFinishDate, "ForecastDates", 4016, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("sourceSchema,Projwbs|access,ReadOnly|group,Summary|name,ForecastFinishDate"),

    new FieldDef(172, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
       .setIntegrationAttributes("name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActualNonLaborUnits"),

    new FieldDef(173, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
       .setIntegrationAttributes("name,SummaryActualLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActualLaborCost"),

    new FieldDef(174, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualNonLaborCost"),

    new FieldDef(175, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualMaterialCost"),

    new FieldDef(176, FLD_RemainingCost, "=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryRemainingTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumRemainingTotalCost"),

    new FieldDef(177, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumRemainingNonLaborUnits"),

    new FieldDef(178, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualExpenseCost"),

    new FieldDef(179, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingLaborUnits"),

    new FieldDef(180, FLD_EstimatedTotalCostAC, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionTotalCost"),

    new FieldDef(181, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingLaborCost"),

    new FieldDef(182, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingNonLaborCost"),

    new FieldDef(183, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingMaterialCost"),

    new FieldDef(184, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingExpenseCost"),

    new FieldDef(185, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineExpenseCost"),

    new FieldDef(186, FLD_BaseLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineLaborCost"),

    new FieldDef(187, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineNonLaborCost"),

    new FieldDef(188, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineMaterialCost"),

    new FieldDef(189, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("name,SummaryAtCompletionDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumAtCompletionDuration"),

    new FieldDef(190, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("name,SummaryDurationVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumDurationVariance"),

    new FieldDef(191, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", 4004, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("name,SummaryStartDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumStartDateVariance"),

    new FieldDef(192, FLD_ActivityCount, "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActivityCount"),

    new FieldDef(193, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCompletedActivityCount"),

    new FieldDef(194, FLD_ActualInProgressActCount, "=sumtask.active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumInProgressActivityCount"),

    new FieldDef(195, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumNotStartedActivityCount"),

    new FieldDef(196, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineCompActivityCount"),

    new FieldDef(197, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBLInProgressActivityCount"),

    new FieldDef(198, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineNotStartedActCnt"),

    new FieldDef(199, FLD_AtCompletionLaborCost, "=sumtask.remain_work_cost + sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionLaborCost"),

    new FieldDef(200, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionNonLaborCost"),

    new FieldDef(201, FLD_AtCompletionMaterialCost, "=sumtask.remain_mat_cost + sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionMaterialCost"),

    new FieldDef(202, FLD_VarianceTotalCost, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumTotalCostVariance"),

    new FieldDef(203, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryTotalFloat|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumTotalFloat"),

    new FieldDef(204, FLD_PerformancePercentComplete, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost)
        .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPerformancePercentComplete"),

    new FieldDef(205, FLD_PerformancePercentCompleteDeprecated, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null)
    .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost)
    .setIntegrationAttributes("exposed,false|name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|WSExposed,false"),

    new FieldDef(206, FLD_SchedulePercentComplete, FLD_PlannedValueCostBCWS+","+FLD_BaselineCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_PlannedValueCostBCWS+","+FLD_BaselineCost)
        .setIntegrationAttributes("name,SummarySchedulePercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumSchedulePercentComplete"),

    new FieldDef(207, FLD_CostOverBudget, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost-sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(208, FLD_CostOverBudgetPercent, FLD_CostOverBudget+","+FLD_EarnedValueCostBCWP, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_CostOverBudget+","+FLD_EarnedValueCostBCWP),

    new FieldDef(209, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryActualDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualDuration"),

    new FieldDef(210, FLD_DurationBehindSchedule, FLD_BLDuration+","+FLD_SchedulePercentComplete+","+FLD_PerformancePercentComplete, 4004, FieldAccess.None, false, false, null, null)
        .setValueRanges(FieldDef.parseNumber("0"), null)  // range >= 0
        .setRollupInfo(FieldRollupType.CALC, FLD_BLDuration+","+FLD_SchedulePercentComplete+","+FLD_PerformancePercentComplete),

    new FieldDef(211, FLD_DurationBehindSchedulePercent, FLD_DurationBehindSchedule+","+FLD_BLDuration, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_DurationBehindSchedule+","+FLD_BLDuration),

    new FieldDef(212, FLD_ScheduleToDateVariance, "=decode((sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost))", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(213, FLD_ProjectedCompletionVariance, FLD_BLDuration+","+FLD_PerformancePercentComplete+","+FLD_SchedulePercentComplete, 4004, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_BLDuration+","+FLD_PerformancePercentComplete+","+FLD_SchedulePercentComplete),

    new FieldDef(214, FLD_ForecastAtCompletionSV, "ProjectCalendarId,"+FLD_RemainingFinish+","+FLD_BLFinish, 4004, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingFinish+","+FLD_BLFinish),

    new FieldDef(215, FLD_ForecastAtCompletionSVPercent, FLD_ForecastAtCompletionSV+","+FLD_BLDuration, 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, FLD_ForecastAtCompletionSV+","+FLD_BLDuration),

    new FieldDef(216, FLD_ForecastAtCompletionCV, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc)", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(217, FLD_ForecastAtCompletionCVPercent, FLD_ForecastAtCompletionCV+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, FLD_ForecastAtCompletionCV+","+FLD_BaselineCost),

    new FieldDef(218, FLD_EVForecastAtCompletionSV, "=decode(sumtask.bcws, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws)", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(219, FLD_EVForecastAtCompletionCV, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp)", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(220, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumActualValueByLaborUnits"),

    new FieldDef(221, FLD_AccountingVarianceByLaborUnits, "=sumtask.sched_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAccountingVarByLaborUnits"),

    new FieldDef(222, FLD_AccountingVarianceByCost, "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAccountingVarianceByCost"),

    new FieldDef(223, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBudgetAtCmpByLaborUnits"),

    new FieldDef(224, FLD_CostVarianceIndexByLaborUnits, FLD_ActualLaborUnits+","+FLD_EarnedValueLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
    .setODS("name,SumCostVarIndexByLaborUnits"),

    new FieldDef(225, FLD_SVIByLaborUnits, FLD_EarnedValueLaborUnits+","+FLD_PlannedValueLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
    .setODS("name,SumSchdVarIndexByLaborUnits"),

    new FieldDef(226, FLD_EACLowPercentByLaborUnits, FLD_ActualLaborUnits+","+FLD_EarnedValueLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
    .setODS("name,SumEACLowPctByLaborUnits"),

    new FieldDef(227, FLD_EACHighPercentByLaborUnits, FLD_ActualLaborUnits+","+FLD_PlannedValueLaborUnits+","+FLD_EarnedValueLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEACHighPctByLaborUnits"),

    new FieldDef(228, FLD_PPCByLaborUnits, FLD_EarnedValueLaborUnits+","+FLD_BLLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPerfPctCmpByLaborUnits"),

    new FieldDef(229, FLD_SPCByLaborUnits, FLD_PlannedValueLaborUnits+","+FLD_BLLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdPctCmpByLaborUnits"),

    new FieldDef(230, FLD_ActualTotalCost, "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryActualTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualTotalCost"),

    new FieldDef(231, FLD_AtCompletionExpenseCost, "=sumtask.act_expense_cost + sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAtCompletionExpenseCost"),

    new FieldDef(232, FLD_LaborCostVariance, "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumLaborCostVariance"),

    new FieldDef(233, FLD_MaterialCostVariance, "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setClientServerName("var_mat_cost")
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumMaterialCostVariance"),

    new FieldDef(234, FLD_NonLaborCostVariance, "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumNonLaborCostVariance"),

    new FieldDef(235, FLD_ExpenseCostVariance, "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumExpenseCostVariance"),

    new FieldDef(236, FLD_TotalCostVariance, "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAtCompletionTotalCostVar"),

    new FieldDef(237, FLD_NonLaborUnitsPercentComplete, "=decode((sumtask.act_equip_qty + sumtask.remain_equip_qty), 0, null, sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty))", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumNonLaborUnitsPctComplete"),

    new FieldDef(238, FLD_CheckedOutDate, "ProjwbsSettings", 4001, FieldAccess.ReadOnly, true, false, null, null)
        .setIntegrationAttributes("name,CheckOutDate|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(239, FLD_CheckedOutUserId, "ProjwbsSettings", 4006, FieldAccess.ReadOnly, true, false, null, null)
        .setIntegrationAttributes("name,CheckOutUserObjectId|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(240, FLD_LastFinancialPeriodId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,LastFinancialPeriodObjectId|filterable,false|orderable,false|sourceSchema,Projwbs|className,FinancialPeriod|refersTo,FinancialPeriod"),

    new FieldDef(241, FLD_CreateDate, "=co_project_wbs.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
          .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(242, FLD_LastUpdateDate, "=co_project_wbs.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(243, FLD_PxNextDate, "=co_project_wbs.px_next_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setODS("name,NextPublicationDate"),

    new FieldDef(244, FLD_PxLastUpdateDate, "=co_project_wbs.px_last_update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastPublishedOn|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true"),

    new FieldDef(245, FLD_PxPublicationPriority, "ProjwbsSettings", 4007, FieldAccess.None, true, true, null, null)
        .setIntegrationAttributes("name,PublicationPriority|filterable,false|orderable,false|sourceSchema,Projwbs|exposed,true"),

    new FieldDef(246, FLD_LastLevelDate, "=co_project_wbs.px_last_level_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastLevelDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true"),

    new FieldDef(247, FLD_LastScheduleDate, "=co_project_wbs.last_schedule_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastScheduleDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true"),

    new FieldDef(248, FLD_CreateUser, "=co_project_wbs.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(249, FLD_LastUpdateUser, "=co_project_wbs.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(250, FLD_UseProjectBaselineForEV, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,UseProjectBaselineForEarnedValue|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,UseProjectBLForEarnedValue"),

    new FieldDef(251, FLD_MaterialCostPercentComplete, "ActualMaterialCost,AtCompletionMaterialCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost")
        .setIntegrationAttributes("name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumMaterialCostPctComplete"),

    new FieldDef(252, FLD_NonlaborCostPercentComplete, "ActualNonLaborCost,AtCompletionNonlaborCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCost,AtCompletionNonlaborCost")
        .setIntegrationAttributes("name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumNonLaborCostPctComplete"),

    new FieldDef(253, FLD_DurationPercentOfPlanned, FLD_ActualDuration+","+FLD_BLDuration, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualDuration+","+FLD_BLDuration)
        .setIntegrationAttributes("name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumDurationPercentOfPlanned"),

    new FieldDef(254, FLD_ExpenseCostPercentComplete, FLD_ActualExpenseCost+","+FLD_AtCompletionExpenseCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualExpenseCost+","+FLD_AtCompletionExpenseCost)
        .setIntegrationAttributes("name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumExpenseCostPctComplete"),

    new FieldDef(255, FLD_LaborCostPercentComplete, FLD_ActualLaborCost+","+FLD_AtCompletionLaborCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualLaborCost+","+FLD_AtCompletionLaborCost)
        .setIntegrationAttributes("name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumLaborCostPercentComplete"),

    new FieldDef(256, FLD_ProjectAllowNegActUnitsFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,AllowNegativeActualUnitsFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(257, FLD_LastApplyActualsDate, "=co_project_wbs.apply_actuals_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastApplyActualsDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(258, FLD_CostPercentComplete, FLD_ActualCostACWP+", "+FLD_RemainingCost, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualCostACWP+", "+FLD_RemainingCost)
        .setIntegrationAttributes("name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostPercentComplete"),

    new FieldDef(259, FLD_CostVarianceIndex, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP, 4020, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP)
        .setIntegrationAttributes("name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceIndex"),

    new FieldDef(260, FLD_ScheduleVarianceIndex, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS, 4020, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS)
        .setIntegrationAttributes("name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumScheduleVarianceIndex"),

    new FieldDef(261, FLD_TotalFunding, FLD_ProjectId, 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,TotalFunding|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(262, FLD_UnitsPercentComplete, FLD_ActualLaborUnits+","+FLD_ActualNonlaborUnits+","+FLD_RemainingLaborUnits+","+FLD_RemainingNonlaborUnits, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualLaborUnits+","+FLD_ActualNonlaborUnits+","+FLD_RemainingLaborUnits+","+FLD_RemainingNonlaborUnits)
        .setIntegrationAttributes("name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumUnitsPercentComplete"),

    new FieldDef(263, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(264, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(265, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(266, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(267, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(268, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(269, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(270, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MIN, null)
        .setIntegrationAttributes("name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(271, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAXNULL, null)
        .setIntegrationAttributes("name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(272, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(273, FLD_ProjectHasManualCurveAssignment, FLD_ProjectId, 4009, FieldAccess.ReadOnly, false, false, null, null)
        .setDefaultValue("false", null)
        .setIntegrationAttributes("name,HasFutureBucketData|sourceSchema,Projwbs|filterable,false|orderable,false|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(274, FLD_IntegratedProjectType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "IntegratedProjectType")
        .setLengthRanges(null, 7)
        .setIntegrationAttributes("name,IntegratedType|sourceSchema,Projwbs|filterable,false|orderable,false|isActual,true")
        .setODS("exposed,false"),

    new FieldDef(275, FLD_ProjectDescription, "=co_project_wbs.description", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 500)
        .setIntegrationAttributes("name,Description|sourceSchema,Projwbs|filterable,true|orderable,true")
        .setODS("name,ProjectDescription"),

    new FieldDef(276, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ReadOnly, false, true, null, null)
        .setIntegrationAttributes("name,IsTemplate|sourceSchema,Projwbs|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(277, FLD_MatrixId, "=co_project_wbs.matrix_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,RiskMatrixObjectId|sourceSchema,Projwbs|filterable,true|orderable,true")
        .setODS("name,RiskScoreMatrixObjectId"),

    new FieldDef(278, FLD_StepPercentComplete, "WbsId", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_StepPercentComplete)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,WBSMilestonePercentComplete|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(279, FLD_BudgetData, "WbsId, ProjectType", 4019, FieldAccess.None, false, false, null, null),

    new FieldDef(280, FLD_BudgetStartDate, FLD_BudgetData+", "+FLD_StartDate, 4015, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MIN, null),

    new FieldDef(281, FLD_BudgetFinishDate, FLD_BudgetData+", "+FLD_FinishDate, 4016, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null),

    new FieldDef(282, FLD_TotalSpendingPlanPV, FLD_BudgetData+", "+FLD_DiscountApplicationPeriod+", "+FLD_AnnualDiscountRate+", "+FLD_StartDate, 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(283, FLD_TotalBenefitPlanPV, FLD_BudgetData+", "+FLD_DiscountApplicationPeriod+", "+FLD_AnnualDiscountRate+", "+FLD_StartDate, 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(284, FLD_NetPresentValue, FLD_TotalSpendingPlanPV+", "+FLD_TotalBenefitPlanPV, 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,NetPresentValue|sourceSchema,Projwbs|group,Summary|access,ReadOnly"),

    new FieldDef(285, FLD_ReturnOnInvestment, FLD_NetPresentValue+", "+FLD_TotalSpendingPlanPV, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_NetPresentValue+", "+FLD_TotalSpendingPlanPV)
        .setIntegrationAttributes("name,ReturnOnInvestment|sourceSchema,Projwbs|group,Summary|access,ReadOnly"),

    new FieldDef(286, FLD_PaybackPeriod, FLD_BudgetData+", "+FLD_DiscountApplicationPeriod+", "+FLD_AnnualDiscountRate+", "+FLD_StartDate+", "+FLD_ProjwbsType, 4007, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,PaybackPeriod|sourceSchema,Projwbs|group,Summary|access,ReadOnly"),

    new FieldDef(287, FLD_ExpeditionGroup, "=expproj.exp_group", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ContractManagementGroupName"),

    new FieldDef(288, FLD_ExpeditionProject, "=expproj.exp_proj_name", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 24)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ContractManagementProjectName"),

    new FieldDef(289, FLD_LocationId, "=co_project_wbs.location_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,LocationObjectId|sourceSchema,Projwbs|filterable,true|orderable,true|notNull,false"),

    new FieldDef(290, FLD_LocationName, "=location.location_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("name,LocationName|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false"),
        new FieldDef(
           291,// m_fieldDefIndex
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

  };
  /**
   * Keys are Strings and values are Integers. Putting a key that is already present replaces its
   * earlier value, so two entries with the same key leave only the last one.
   */
  private static final Map<String, Integer> PROJECT_FIELD_MAP = buildFieldNameToIndexMap(PROJECT_FIELDS_DEF);
  /**
   * This map is separate from PROJECT_FIELD_MAP and has the same key and value types. An entry in
   * one is not reflected in the other.
   */
  private static final Map<String, Integer> PROJECT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECT_FIELDS_DEF);
  static {
    Set<String> cfs = new HashSet<String>(291);
    cfs.add(FLD_CurrentBudget);
    cfs.add(FLD_DistributedCurrentBudget);
    cfs.add(FLD_IndependentETCTotalCost);
    cfs.add(FLD_OriginalBudget);
    cfs.add(FLD_TotalBenefitPlan);
    cfs.add(FLD_TotalBenefitPlanTally);
    cfs.add(FLD_TotalSpendingPlan);
    cfs.add(FLD_TotalSpendingPlanTally);
    cfs.add(FLD_ProjectRiskExposure);
    cfs.add(FLD_ProjectDefaultCostPerQty);
    cfs.add(FLD_CurrentVariance);
    cfs.add(FLD_UndistributedCurrentVariance);
    cfs.add(FLD_UnallocatedBudget);
    cfs.add(FLD_ProposedBudget);
    cfs.add(FLD_ProjectedBudgetVariance);
    cfs.add(FLD_ActualCostACWP);
    cfs.add(FLD_PlannedValueCostBCWS);
    cfs.add(FLD_EarnedValueCostBCWP);
    cfs.add(FLD_BaselineCost);
    cfs.add(FLD_BudgetAtCompletion);
    cfs.add(FLD_EstimateToComplete);
    cfs.add(FLD_ActualThisPeriodLaborCost);
    cfs.add(FLD_ActualThisPeriodNonLaborCost);
    cfs.add(FLD_ActualThisPeriodMaterialCost);
    cfs.add(FLD_ActualThisPeriodCost);
    cfs.add(FLD_ScheduleVariance);
    cfs.add(FLD_CostVariance);
    cfs.add(FLD_EstimateAtCompletion);
    cfs.add(FLD_EstimateAtCompletionLow);
    cfs.add(FLD_EstimateAtCompletionHigh);
    cfs.add(FLD_TotalCostHigh);
    cfs.add(FLD_TotalCostLow);
    cfs.add(FLD_ActualLaborCost);
    cfs.add(FLD_ActualNonLaborCost);
    cfs.add(FLD_ActualMaterialCost);
    cfs.add(FLD_RemainingCost);
    cfs.add(FLD_ActualExpenseCost);
    cfs.add(FLD_EstimatedTotalCostAC);
    cfs.add(FLD_RemainingLaborCost);
    cfs.add(FLD_RemainingNonLaborCost);
    cfs.add(FLD_RemainingMaterialCost);
    cfs.add(FLD_RemainingExpenseCost);
    cfs.add(FLD_BaseExpenseCost);
    cfs.add(FLD_BaseLaborCost);
    cfs.add(FLD_BaseNonLaborCost);
    cfs.add(FLD_BaseMaterialCost);
    cfs.add(FLD_AtCompletionLaborCost);
    cfs.add(FLD_AtCompletionNonlaborCost);
    cfs.add(FLD_AtCompletionMaterialCost);
    cfs.add(FLD_VarianceTotalCost);
    cfs.add(FLD_CostOverBudget);
    cfs.add(FLD_ForecastAtCompletionCV);
    cfs.add(FLD_EVForecastAtCompletionSV);
    cfs.add(FLD_EVForecastAtCompletionCV);
    cfs.add(FLD_AccountingVarianceByCost);
    cfs.add(FLD_ActualTotalCost);
    cfs.add(FLD_AtCompletionExpenseCost);
    cfs.add(FLD_LaborCostVariance);
    cfs.add(FLD_MaterialCostVariance);
    cfs.add(FLD_ExpenseCostVariance);
    cfs.add(FLD_TotalCostVariance);
    cfs.add(FLD_TotalFunding);
    cfs.add(FLD_PlannedCost);
    cfs.add(FLD_PlannedNonLaborCost);
    cfs.add(FLD_PlannedExpenseCost);
    cfs.add(FLD_PlannedMaterialCost);
    cfs.add(FLD_PlannedLaborCost);
    cfs.add(FLD_TotalSpendingPlanPV);
    cfs.add(FLD_TotalBenefitPlanPV);
    cfs.add(FLD_NetPresentValue);
    PROJECT_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  /**
   * Singleton ProjectDef
   */

  public static final ProjectDef PROJECT_DEF = new ProjectDef();

  // Register the project BO and its UDF type for flex (user defined) fields
  static {
    FLEX_FIELD_BOS.add(PROJECT_BO_NAME);
    FLEX_TABLE_NAME_PREFIX.put(PROJECT_BO_NAME.toUpperCase(), "CO_PROJECT_WBS_PE");
    FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.PROJECT.toString(), "CO_PROJECT_WBS_PE");
    FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.PROJECT.toString(),
          buildFlexTableMap(UDFBusinessObjectType.PROJECT.toString()));
    FLEX_TABLE_NAME_MAP.put(PROJECT_BO_NAME.toUpperCase(),
          FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.PROJECT.toString()));
  }

  public static ProjectDef getInstance() {
    return PROJECT_DEF;
  }

  @Override
  public Set<String> getCostFields() {
    return PROJECT_COST_FIELDS;
  }

  private ProjectDef() {
    super(PROJECT_BO_NAME,
          PROJECT_SERVER_BO_NAME,
          PROJECT_INTEGRATION_BO_NAME,
          PROJECT_TABLE_NAME,
          true,
          true,
          0,
          -1,
          0,
          0,
          PROJECT_FIELDS_DEF,
          PROJECT_FIELD_MAP,
          PROJECT_INTEGRATION_FIELD_MAP,
          PROJECT_JOINEDOBJECTS_DEF,
          PROJECT_REQ_FOR_CREATE,
          "ProjectType != 'WBS' and ProjectType != 'EPS' and ProjectOriginalId is null",
          false,
          "Project",
          PROJECT_ODS_ATTR,
          false);
  }

  @Override
  public String toString() {
    return "BusinessObjectDef[Project]";
  }
}
