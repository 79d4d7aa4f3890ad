package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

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
    public static final String PROJECT_BO_NAME;

    /**
     * Business object name used on the server.
     */
    public static final String PROJECT_SERVER_BO_NAME;

    /**
     * For integration API.
     */
    public static final String PROJECT_INTEGRATION_BO_NAME;

    // schema information

    // BO_PROJECT information
    private static final String PROJECT_TABLE_NAME;
    /**
     * Like PROJECT_TABLE_NAME above and the public name constants, this is a blank static final.
     * Java requires each of them to be assigned exactly once while the class is initialized, and
     * the class will not compile if one is assigned twice or left unassigned. Since the value is
     * not a compile-time constant, it cannot be used where Java needs a constant expression, such
     * as a switch case label or an annotation value.
     */
    private static final String PROJECT_ODS_ATTR;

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
    public static final int ID_ProjectId = 0;
    /**
     * Constant representing the ProjectId OID field.
     *
     * @see ID_ProjectId
     */
    public static final String FLD_ProjectId;
    /**
     * Constant representing the WbsId field
     */
    public static final int ID_WbsId = ID_ProjectId+1;
    /**
     * Constant representing the WbsId field.
     *
     * @see ID_WbsId
     */
    public static final String FLD_WbsId;
    /**
     * Constant representing the ParentWbsId field
     */
    public static final int ID_ParentWbsId = ID_WbsId+1;
    /**
     * Constant representing the ParentWbsId field.
     *
     * @see ID_ParentWbsId
     */
    public static final String FLD_ParentWbsId;
    /**
     * Constant representing the ProjectCurrencyId field
     */
    public static final int ID_ProjectCurrencyId = ID_ParentWbsId+1;
    /**
     * Constant representing the ProjectCurrencyId field.
     *
     * @see ID_ProjectCurrencyId
     */
    public static final String FLD_ProjectCurrencyId;
    /**
     * Constant representing the HistoryInterval field
     */
    public static final int ID_HistoryInterval = ID_ProjectCurrencyId+1;
    /**
     * Constant representing the HistoryInterval field.
     *
     * @see ID_HistoryInterval
     */
    public static final String FLD_HistoryInterval;
    /**
     * Constant representing the HistoryLevel field
     */
    public static final int ID_HistoryLevel = ID_HistoryInterval+1;
    /**
     * Constant representing the HistoryLevel field.
     *
     * @see ID_HistoryLevel
     */
    public static final String FLD_HistoryLevel;
    /**
     * Constant representing the StatusReviewerId field
     */
    public static final int ID_StatusReviewerId = ID_HistoryLevel+1;
    /**
     * Constant representing the StatusReviewerId field.
     *
     * @see ID_StatusReviewerId
     */
    public static final String FLD_StatusReviewerId;
    /**
     * Constant representing the StatusReviewerName field
     */
    public static final int ID_StatusReviewerName = ID_StatusReviewerId+1;
    /**
     * Constant representing the StatusReviewerName field.
     *
     * @see ID_StatusReviewerName
     */
    public static final String FLD_StatusReviewerName;
    /**
     * Constant representing the StatusUpdateFlag field
     */
    public static final int ID_StatusUpdateFlag = ID_StatusReviewerName+1;
    /**
     * Constant representing the StatusUpdateFlag field.
     *
     * @see ID_StatusUpdateFlag
     */
    public static final String FLD_StatusUpdateFlag;
    /**
     * Constant representing the ReviewRequiredFlag field
     */
    public static final int ID_ReviewRequiredFlag = ID_StatusUpdateFlag+1;
    /**
     * Constant representing the ReviewRequiredFlag field.
     *
     * @see ID_ReviewRequiredFlag
     */
    public static final String FLD_ReviewRequiredFlag;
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
    public static final String FLD_TeamMemberAssignmentType;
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
    public static final String FLD_TeamMemberAssignmentFields;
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
    public static final String FLD_TeamMemberActivityFields;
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
    public static final String FLD_TeamMemberViewableFields;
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
    public static final String FLD_TeamMemberAddDelSteps;
    /**
     * Constant representing the ResourceId field
     */
    public static final int ID_ResourceId = ID_TeamMemberAddDelSteps+1;
    /**
     * Constant representing the ResourceId field.
     *
     * @see ID_ResourceId
     */
    public static final String FLD_ResourceId;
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
    public static final String FLD_ProjectLinkRemainingToPlanned;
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
    public static final String FLD_ProjectSetPlannedToRemaining;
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
    public static final String FLD_DriveActivityDatesDefault;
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
    public static final String FLD_SummaryBaselineProjectId;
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
    public static final String FLD_LastBaselineUpdateDate;
    /**
     * Constant representing the ProjectOriginalId field
     */
    public static final int ID_ProjectOriginalId = ID_LastBaselineUpdateDate+1;
    /**
     * Constant representing the ProjectOriginalId field.
     *
     * @see ID_ProjectOriginalId
     */
    public static final String FLD_ProjectOriginalId;
    /**
     * Constant representing the SourceProjectId field
     */
    public static final int ID_SourceProjectId = ID_ProjectOriginalId+1;
    /**
     * Constant representing the SourceProjectId field.
     *
     * @see ID_SourceProjectId
     */
    public static final String FLD_SourceProjectId;
    /**
     * Constant representing the ProjectCalendarId field
     */
    public static final int ID_ProjectCalendarId = ID_SourceProjectId+1;
    /**
     * Constant representing the ProjectCalendarId field.
     *
     * @see ID_ProjectCalendarId
     */
    public static final String FLD_ProjectCalendarId;
    /**
     * Constant representing the ProjectCostAccountId field
     */
    public static final int ID_ProjectCostAccountId = ID_ProjectCalendarId+1;
    /**
     * Constant representing the ProjectCostAccountId field.
     *
     * @see ID_ProjectCostAccountId
     */
    public static final String FLD_ProjectCostAccountId;
    /**
     * Constant representing the ProjwbsType field
     */
    public static final int ID_ProjwbsType = ID_ProjectCostAccountId+1;
    /**
     * Constant representing the ProjwbsType field.
     *
     * @see ID_ProjwbsType
     */
    public static final String FLD_ProjwbsType;
    /**
     * Constant representing the Name field
     */
    public static final int ID_Name = ID_ProjwbsType+1;
    /**
     * Constant representing the Name field.
     *
     * @see ID_Name
     */
    public static final String FLD_Name;
    /**
     * Constant representing the ShortName field
     */
    public static final int ID_ShortName = ID_Name+1;
    /**
     * Constant representing the ShortName field.
     *
     * @see ID_ShortName
     */
    public static final String FLD_ShortName;
    /**
     * Constant representing the ProjectShortName field
     */
    public static final int ID_ProjectShortName = ID_ShortName+1;
    /**
     * Constant representing the ProjectShortName field.
     *
     * @see ID_ProjectShortName
     */
    public static final String FLD_ProjectShortName;
    /**
     * Constant representing the ObsId field
     */
    public static final int ID_ObsId = ID_ProjectShortName+1;
    /**
     * Constant representing the ObsId field.
     *
     * @see ID_ObsId
     */
    public static final String FLD_ObsId;
    /**
     * Constant representing the ObsName field
     */
    public static final int ID_ObsName = ID_ObsId+1;
    /**
     * Constant representing the ObsName field.
     *
     * @see ID_ObsName
     */
    public static final String FLD_ObsName;
    /**
     * Constant representing the SequenceNum field
     */
    public static final int ID_SequenceNum = ID_ObsName+1;
    /**
     * Constant representing the SequenceNum field.
     *
     * @see ID_SequenceNum
     */
    public static final String FLD_SequenceNum;
    /**
     * Constant representing the IsScenario field
     */
    public static final int ID_IsScenario = ID_SequenceNum+1;
    /**
     * Constant representing the IsScenario field.
     *
     * @see ID_IsScenario
     */
    public static final String FLD_IsScenario;
    /**
     * Constant representing the Guid field
     */
    public static final int ID_Guid = ID_IsScenario+1;
    /**
     * Constant representing the Guid field.
     *
     * @see ID_Guid
     */
    public static final String FLD_Guid;
    /**
     * Constant representing the SummaryDataFlag field
     */
    public static final int ID_SummaryDataFlag = ID_Guid+1;
    /**
     * Constant representing the SummaryDataFlag field.
     *
     * @see ID_SummaryDataFlag
     */
    public static final String FLD_SummaryDataFlag;
    /**
     * Constant representing the ProjectLastRecalcDate field
     */
    public static final int ID_ProjectLastRecalcDate = ID_SummaryDataFlag+1;
    /**
     * Constant representing the ProjectLastRecalcDate field.
     *
     * @see ID_ProjectLastRecalcDate
     */
    public static final String FLD_ProjectLastRecalcDate;
    /**
     * Constant representing the StatusCode field
     */
    public static final int ID_StatusCode = ID_ProjectLastRecalcDate+1;
    /**
     * Constant representing the StatusCode field.
     *
     * @see ID_StatusCode
     */
    public static final String FLD_StatusCode;
    /**
     * Constant representing the ProjectDefaultQuantityType field
     */
    public static final int ID_ProjectDefaultQuantityType = ID_StatusCode+1;
    /**
     * Constant representing the ProjectDefaultQuantityType field.
     *
     * @see ID_ProjectDefaultQuantityType
     */
    public static final String FLD_ProjectDefaultQuantityType;
    /**
     * Constant representing the CurrentBudget field
     */
    public static final int ID_CurrentBudget = ID_ProjectDefaultQuantityType+1;
    /**
     * Constant representing the CurrentBudget field.
     *
     * @see ID_CurrentBudget
     */
    public static final String FLD_CurrentBudget;
    /**
     * Constant representing the DistributedCurrentBudget field
     */
    public static final int ID_DistributedCurrentBudget = ID_CurrentBudget+1;
    /**
     * Constant representing the DistributedCurrentBudget field.
     *
     * @see ID_DistributedCurrentBudget
     */
    public static final String FLD_DistributedCurrentBudget;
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
    public static final String FLD_IndependentETCTotalCost;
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
    public static final String FLD_IndependentETCLaborUnits;
    /**
     * Constant representing the OriginalBudget field
     */
    public static final int ID_OriginalBudget = ID_IndependentETCLaborUnits+1;
    /**
     * Constant representing the OriginalBudget field.
     *
     * @see ID_OriginalBudget
     */
    public static final String FLD_OriginalBudget;
    /**
     * Constant representing the TotalBenefitPlan field
     */
    public static final int ID_TotalBenefitPlan = ID_OriginalBudget+1;
    /**
     * Constant representing the TotalBenefitPlan field.
     *
     * @see ID_TotalBenefitPlan
     */
    public static final String FLD_TotalBenefitPlan;
    /**
     * Constant representing the TotalBenefitPlanTally field
     */
    public static final int ID_TotalBenefitPlanTally = ID_TotalBenefitPlan+1;
    /**
     * Constant representing the TotalBenefitPlanTally field.
     *
     * @see ID_TotalBenefitPlanTally
     */
    public static final String FLD_TotalBenefitPlanTally;
    /**
     * Constant representing the TotalSpendingPlan field
     */
    public static final int ID_TotalSpendingPlan = ID_TotalBenefitPlanTally+1;
    /**
     * Constant representing the TotalSpendingPlan field.
     *
     * @see ID_TotalSpendingPlan
     */
    public static final String FLD_TotalSpendingPlan;
    /**
     * Constant representing the TotalSpendingPlanTally field
     */
    public static final int ID_TotalSpendingPlanTally = ID_TotalSpendingPlan+1;
    /**
     * Constant representing the TotalSpendingPlanTally field.
     *
     * @see ID_TotalSpendingPlanTally
     */
    public static final String FLD_TotalSpendingPlanTally;
    /**
     * Constant representing the StartDate field
     */
    public static final int ID_StartDate = ID_TotalSpendingPlanTally+1;
    /**
     * Constant representing the StartDate field.
     *
     * @see ID_StartDate
     */
    public static final String FLD_StartDate;
    /**
     * Constant representing the FinishDate field
     */
    public static final int ID_FinishDate = ID_StartDate+1;
    /**
     * Constant representing the FinishDate field.
     *
     * @see ID_FinishDate
     */
    public static final String FLD_FinishDate;
    /**
     * Constant representing the ProjectScore field
     */
    public static final int ID_ProjectScore = ID_FinishDate+1;
    /**
     * Constant representing the ProjectScore field.
     *
     * @see ID_ProjectScore
     */
    public static final String FLD_ProjectScore;
    /**
     * Constant representing the WBSSpread field
     */
    public static final int ID_WBSSpread = ID_ProjectScore+1;
    /**
     * Constant representing the WBSSpread field.
     *
     * @see ID_WBSSpread
     */
    public static final String FLD_WBSSpread;
    /**
     * Constant representing the ProjectResourceSpread field
     */
    public static final int ID_ProjectResourceSpread = ID_WBSSpread+1;
    /**
     * Constant representing the ProjectResourceSpread field.
     *
     * @see ID_ProjectResourceSpread
     */
    public static final String FLD_ProjectResourceSpread;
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
    public static final String FLD_ProjectRoleSpread;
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
    public static final String FLD_AnticipatedFinish;
    /**
     * Constant representing the AnticipatedStart field
     */
    public static final int ID_AnticipatedStart = ID_AnticipatedFinish+1;
    /**
     * Constant representing the AnticipatedStart field.
     *
     * @see ID_AnticipatedStart
     */
    public static final String FLD_AnticipatedStart;
    /**
     * Constant representing the EarnedValueComputeType field
     */
    public static final int ID_EarnedValueComputeType = ID_AnticipatedStart+1;
    /**
     * Constant representing the EarnedValueComputeType field.
     *
     * @see ID_EarnedValueComputeType
     */
    public static final String FLD_EarnedValueComputeType;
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
    public static final String FLD_EarnedValueETCComputeType;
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
    public static final String FLD_EarnedValueETCUserValue;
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
    public static final String FLD_EarnedValueUserPercent;
    /**
     * Constant representing the ProjectDataDate field
     */
    public static final int ID_ProjectDataDate = ID_EarnedValueUserPercent+1;
    /**
     * Constant representing the ProjectDataDate field.
     *
     * @see ID_ProjectDataDate
     */
    public static final String FLD_ProjectDataDate;
    /**
     * Constant representing the ProjectPlannedStart field
     */
    public static final int ID_ProjectPlannedStart = ID_ProjectDataDate+1;
    /**
     * Constant representing the ProjectPlannedStart field.
     *
     * @see ID_ProjectPlannedStart
     */
    public static final String FLD_ProjectPlannedStart;
    /**
     * Constant representing the ProjectPlannedFinish field
     */
    public static final int ID_ProjectPlannedFinish = ID_ProjectPlannedStart+1;
    /**
     * Constant representing the ProjectPlannedFinish field.
     *
     * @see ID_ProjectPlannedFinish
     */
    public static final String FLD_ProjectPlannedFinish;
    /**
     * Constant representing the ProjectForecastStart field
     */
    public static final int ID_ProjectForecastStart = ID_ProjectPlannedFinish+1;
    /**
     * Constant representing the ProjectForecastStart field.
     *
     * @see ID_ProjectForecastStart
     */
    public static final String FLD_ProjectForecastStart;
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
    public static final String FLD_ProjectScheduledFinish;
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
    public static final String FLD_ProjectTaskCodePrefixFlag;
    /**
     * Constant representing the ProjectAddedBy field
     */
    public static final int ID_ProjectAddedBy = ID_ProjectTaskCodePrefixFlag+1;
    /**
     * Constant representing the ProjectAddedBy field.
     *
     * @see ID_ProjectAddedBy
     */
    public static final String FLD_ProjectAddedBy;
    /**
     * Constant representing the ProjectAddDate field
     */
    public static final int ID_ProjectAddDate = ID_ProjectAddedBy+1;
    /**
     * Constant representing the ProjectAddDate field.
     *
     * @see ID_ProjectAddDate
     */
    public static final String FLD_ProjectAddDate;
    /**
     * Constant representing the ProjectCostQtyRecalcFlag field
     */
    public static final int ID_ProjectCostQtyRecalcFlag = ID_ProjectAddDate+1;
    /**
     * Constant representing the ProjectCostQtyRecalcFlag field.
     *
     * @see ID_ProjectCostQtyRecalcFlag
     */
    public static final String FLD_ProjectCostQtyRecalcFlag;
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
    public static final String FLD_ProjectActualPercentLinkFlag;
    /**
     * Constant representing the ProjectPriority field
     */
    public static final int ID_ProjectPriority = ID_ProjectActualPercentLinkFlag+1;
    /**
     * Constant representing the ProjectPriority field.
     *
     * @see ID_ProjectPriority
     */
    public static final String FLD_ProjectPriority;
    /**
     * Constant representing the ProjectWebsiteURL field
     */
    public static final int ID_ProjectWebsiteURL = ID_ProjectPriority+1;
    /**
     * Constant representing the ProjectWebsiteURL field.
     *
     * @see ID_ProjectWebsiteURL
     */
    public static final String FLD_ProjectWebsiteURL;
    /**
     * Constant representing the RateTypeDefault field
     */
    public static final int ID_RateTypeDefault = ID_ProjectWebsiteURL+1;
    /**
     * Constant representing the RateTypeDefault field.
     *
     * @see ID_RateTypeDefault
     */
    public static final String FLD_RateTypeDefault;
    /**
     * Constant representing the ProjectRiskScore field
     */
    public static final int ID_ProjectRiskScore = ID_RateTypeDefault+1;
    /**
     * Constant representing the ProjectRiskScore field.
     *
     * @see ID_ProjectRiskScore
     */
    public static final String FLD_ProjectRiskScore;
    /**
     * Constant representing the ProjectRiskExposure field
     */
    public static final int ID_ProjectRiskExposure = ID_ProjectRiskScore+1;
    /**
     * Constant representing the ProjectRiskExposure field.
     *
     * @see ID_ProjectRiskExposure
     */
    public static final String FLD_ProjectRiskExposure;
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
    @Deprecated public static final String FLD_ProjectRiskLevel;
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
    public static final String FLD_ProjectStrategicPriority;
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
    public static final String FLD_WebsiteRootDirectory;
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
    public static final String FLD_ProjectLastSummarizedDate;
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
    public static final String FLD_SummarizedDataDate;
    /**
     * Constant representing the PxPublicationFlag field
     */
    public static final int ID_PxPublicationFlag = ID_SummarizedDataDate+1;
    /**
     * Constant representing the PxPublicationFlag field.
     *
     * @see ID_PxPublicationFlag
     */
    public static final String FLD_PxPublicationFlag;
    /**
     * Constant representing the ProjectBatchSumFlag field
     */
    public static final int ID_ProjectBatchSumFlag = ID_PxPublicationFlag+1;
    /**
     * Constant representing the ProjectBatchSumFlag field.
     *
     * @see ID_ProjectBatchSumFlag
     */
    public static final String FLD_ProjectBatchSumFlag;
    /**
     * Constant representing the ProjectCheckoutFlag field
     */
    public static final int ID_ProjectCheckoutFlag = ID_ProjectBatchSumFlag+1;
    /**
     * Constant representing the ProjectCheckoutFlag field.
     *
     * @see ID_ProjectCheckoutFlag
     */
    public static final String FLD_ProjectCheckoutFlag;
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
    public static final String FLD_ProjectDefaultDurationType;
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
    public static final String FLD_ProjectDefaultPctCptType;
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
    public static final String FLD_ProjectDefaultActivityType;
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
    public static final String FLD_ProjectTaskCodePrefix;
    /**
     * Constant representing the ProjectTaskCodeBase field
     */
    public static final int ID_ProjectTaskCodeBase = ID_ProjectTaskCodePrefix+1;
    /**
     * Constant representing the ProjectTaskCodeBase field.
     *
     * @see ID_ProjectTaskCodeBase
     */
    public static final String FLD_ProjectTaskCodeBase;
    /**
     * Constant representing the ProjectTaskCodeStep field
     */
    public static final int ID_ProjectTaskCodeStep = ID_ProjectTaskCodeBase+1;
    /**
     * Constant representing the ProjectTaskCodeStep field.
     *
     * @see ID_ProjectTaskCodeStep
     */
    public static final String FLD_ProjectTaskCodeStep;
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
    public static final String FLD_ProjectRsrcMultiAssignFlag;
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
    public static final String FLD_ProjectAllowCompleteFlag;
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
}
