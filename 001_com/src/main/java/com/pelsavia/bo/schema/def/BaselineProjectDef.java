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
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.UnitType;

import java.util.Map;

public class BaselineProjectDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1982920655L;

	/** The name of this Business Object. */
    public static final String BASELINEPROJECT_BO_NAME = "BaselineProject";

    /** The server name of this Business Object. */
    public static final String BASELINEPROJECT_SERVER_BO_NAME = "Projwbs";
    /** The integration name of this Business Object. */
    public static final String BASELINEPROJECT_INTEGRATION_BO_NAME = "BaselineProject";
    
    // Primary table name of our Business Object
	private static final String primaryTableName = "project";
	
	/** The name of the database of this Business Object. */
	private static final String databaseName = "PMDB";
	
    // Secondary table name of our Business Object
    private static final String secondaryTableName = null;
	
	
	/** Identifies the field ProjectId. */
	public static final int ID_ProjectId = 0;
	/** Identifies the field ProjectId. */
	public static final String FLD_ProjectId = "ProjectId";

	/** Identifies the field WbsId. */
	public static final int ID_WbsId = 1;
	/** Identifies the field WbsId. */
	public static final String FLD_WbsId = "WbsId";



	/** Identifies the field ParentWbsId. */
	public static final int ID_ParentWbsId = 2;
	/** Identifies the field ParentWbsId. */
	public static final String FLD_ParentWbsId = "ParentWbsId";


	/** Identifies the field ParentWbsCode. */
	public static final int ID_ParentWbsCode = 3;
	/** Identifies the field ParentWbsCode. */
	public static final String FLD_ParentWbsCode = "ParentWbsCode";

	/** Identifies the field ParentWbsName. */
	public static final int ID_ParentWbsName = 4;
	/** Identifies the field ParentWbsName. */
	public static final String FLD_ParentWbsName = "ParentWbsName";


	/** Identifies the field SummaryBaselineProjectId. */
	public static final int ID_SummaryBaselineProjectId = 5;
	/** Identifies the field SummaryBaselineProjectId. */
	public static final String FLD_SummaryBaselineProjectId = "SummaryBaselineProjectId";

	/** Identifies the field BasetypeId. */
	public static final int ID_BasetypeId = 6;
	/** Identifies the field BasetypeId. */
	public static final String FLD_BasetypeId = "BasetypeId";

	/** Identifies the field BaselineType. */
	public static final int ID_BaselineType = 7;
	/** Identifies the field BaselineType. */
	public static final String FLD_BaselineType = "BaselineType";

	/** Identifies the field ProjectOriginalId. */
	public static final int ID_ProjectOriginalId = 8;
	/** Identifies the field ProjectOriginalId. */
	public static final String FLD_ProjectOriginalId = "ProjectOriginalId";

	/** Identifies the field ProjectCalendarId. */
	public static final int ID_ProjectCalendarId = 9;
	/** Identifies the field ProjectCalendarId. */
	public static final String FLD_ProjectCalendarId = "ProjectCalendarId";

	/** Identifies the field ProjectCostAccountId. */
	public static final int ID_ProjectCostAccountId = 10;
	/** Identifies the field ProjectCostAccountId. */
	public static final String FLD_ProjectCostAccountId = "ProjectCostAccountId";
	/** Identifies the field ProjectFlag. */
	public static final int ID_ProjectFlag = 11;
	/** Identifies the field ProjectFlag. */
	public static final String FLD_ProjectFlag = "ProjectFlag";

	/** Identifies the field ProjectProjectFlag. */
	public static final int ID_ProjectProjectFlag = 12;
	/** Identifies the field ProjectProjectFlag. */
	public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";

	/** Identifies the field ProjwbsType. */
	public static final int ID_ProjwbsType = 13;
	/** Identifies the field ProjwbsType. */
	public static final String FLD_ProjwbsType = "ProjwbsType";


	/** Identifies the field Name. */
	public static final int ID_Name = 14;
	/** Identifies the field Name. */
	public static final String FLD_Name = "Name";



	/** Identifies the field ShortName. */
	public static final int ID_ShortName = 15;
	/** Identifies the field ShortName. */
	public static final String FLD_ShortName = "ShortName";



	/** Identifies the field ProjectShortName. */
	public static final int ID_ProjectShortName = 16;
	/** Identifies the field ProjectShortName. */
	public static final String FLD_ProjectShortName = "ProjectShortName";

	/** Identifies the field ObsId. */
	public static final int ID_ObsId = 17;
	/** Identifies the field ObsId. */
	public static final String FLD_ObsId = "ObsId";



	/** Identifies the field ObsName. */
	public static final int ID_ObsName = 18;
	/** Identifies the field ObsName. */
	public static final String FLD_ObsName = "ObsName";

	/** Identifies the field SequenceNum. */
	public static final int ID_SequenceNum = 19;
	/** Identifies the field SequenceNum. */
	public static final String FLD_SequenceNum = "SequenceNum";

	/** Identifies the field Guid. */
	public static final int ID_Guid = 20;
	/** Identifies the field Guid. */
	public static final String FLD_Guid = "Guid";

	/** Identifies the field SummaryDataFlag. */
	public static final int ID_SummaryDataFlag = 21;
	/** Identifies the field SummaryDataFlag. */
	public static final String FLD_SummaryDataFlag = "SummaryDataFlag";

	/** Identifies the field ProjectSumOnlyFlag. */
	public static final int ID_ProjectSumOnlyFlag = 22;
	/** Identifies the field ProjectSumOnlyFlag. */
	public static final String FLD_ProjectSumOnlyFlag = "ProjectSumOnlyFlag";

	/** Identifies the field StatusCode. */
	public static final int ID_StatusCode = 23;
	/** Identifies the field StatusCode. */
	public static final String FLD_StatusCode = "StatusCode";

	/** Identifies the field IntegratedWbs. */
	public static final int ID_IntegratedWbs = 24;
	/** Identifies the field IntegratedWbs. */
	public static final String FLD_IntegratedWbs = "IntegratedWbs";

	/** Identifies the field PhaseId. */
	public static final int ID_PhaseId = 25;
	/** Identifies the field PhaseId. */
	public static final String FLD_PhaseId = "PhaseId";



	/** Identifies the field ProjectDefaultQuantityType. */
	public static final int ID_ProjectDefaultQuantityType = 26;
	/** Identifies the field ProjectDefaultQuantityType. */
	public static final String FLD_ProjectDefaultQuantityType = "ProjectDefaultQuantityType";

	/** Identifies the field CurrentBudget. */
	public static final int ID_CurrentBudget = 27;
	/** Identifies the field CurrentBudget. */
	public static final String FLD_CurrentBudget = "CurrentBudget";


	/** Identifies the field DistributedCurrentBudget. */
	public static final int ID_DistributedCurrentBudget = 28;
	/** Identifies the field DistributedCurrentBudget. */
	public static final String FLD_DistributedCurrentBudget = "DistributedCurrentBudget";



	/** Identifies the field IndependentETCTotalCost. */
	public static final int ID_IndependentETCTotalCost = 29;
	/** Identifies the field IndependentETCTotalCost. */
	public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";

	/** Identifies the field IndependentETCLaborUnits. */
	public static final int ID_IndependentETCLaborUnits = 30;
	/** Identifies the field IndependentETCLaborUnits. */
	public static final String FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";

	/** Identifies the field OriginalBudget. */
	public static final int ID_OriginalBudget = 31;
	/** Identifies the field OriginalBudget. */
	public static final String FLD_OriginalBudget = "OriginalBudget";


	/** Identifies the field TotalBenefitPlan. */
	public static final int ID_TotalBenefitPlan = 32;
	/** Identifies the field TotalBenefitPlan. */
	public static final String FLD_TotalBenefitPlan = "TotalBenefitPlan";

	/** Identifies the field TotalBenefitPlanTally. */
	public static final int ID_TotalBenefitPlanTally = 33;
	/** Identifies the field TotalBenefitPlanTally. */
	public static final String FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";

	/** Identifies the field TotalSpendingPlan. */
	public static final int ID_TotalSpendingPlan = 34;
	/** Identifies the field TotalSpendingPlan. */
	public static final String FLD_TotalSpendingPlan = "TotalSpendingPlan";


	/** Identifies the field TotalSpendingPlanTally. */
	public static final int ID_TotalSpendingPlanTally = 35;
	/** Identifies the field TotalSpendingPlanTally. */
	public static final String FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";

	/** Identifies the field StartDate. */
	public static final int ID_StartDate = 36;
	/** Identifies the field StartDate. */
	public static final String FLD_StartDate = "StartDate";

	/** Identifies the field FinishDate. */
	public static final int ID_FinishDate = 37;
	/** Identifies the field FinishDate. */
	public static final String FLD_FinishDate = "FinishDate";

	/** Identifies the field WBSSpread. */
	public static final int ID_WBSSpread = 38;
	/** Identifies the field WBSSpread. */
	public static final String FLD_WBSSpread = "WBSSpread";

	/** Identifies the field ResourceAssignmentCBSSpread. */
	public static final int ID_ResourceAssignmentCBSSpread = 39;
	/** Identifies the field ResourceAssignmentCBSSpread. */
	public static final String FLD_ResourceAssignmentCBSSpread = "ResourceAssignmentCBSSpread";

	/** Identifies the field ExpenseCategoryCBSSpread. */
	public static final int ID_ExpenseCategoryCBSSpread = 40;
	/** Identifies the field ExpenseCategoryCBSSpread. */
	public static final String FLD_ExpenseCategoryCBSSpread = "ExpenseCategoryCBSSpread";



	/** Identifies the field AnticipatedFinish. */
	public static final int ID_AnticipatedFinish = 41;
	/** Identifies the field AnticipatedFinish. */
	public static final String FLD_AnticipatedFinish = "AnticipatedFinish";

	/** Identifies the field AnticipatedStart. */
	public static final int ID_AnticipatedStart = 42;
	/** Identifies the field AnticipatedStart. */
	public static final String FLD_AnticipatedStart = "AnticipatedStart";

	/** Identifies the field ProjectDataDate. */
	public static final int ID_ProjectDataDate = 43;
	/** Identifies the field ProjectDataDate. */
	public static final String FLD_ProjectDataDate = "ProjectDataDate";

	/** Identifies the field ProjectPlannedStart. */
	public static final int ID_ProjectPlannedStart = 44;
	/** Identifies the field ProjectPlannedStart. */
	public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";

	/** Identifies the field ProjectPlannedFinish. */
	public static final int ID_ProjectPlannedFinish = 45;
	/** Identifies the field ProjectPlannedFinish. */
	public static final String FLD_ProjectPlannedFinish = "ProjectPlannedFinish";

	/** Identifies the field ProjectForecastStart. */
	public static final int ID_ProjectForecastStart = 46;
	/** Identifies the field ProjectForecastStart. */
	public static final String FLD_ProjectForecastStart = "ProjectForecastStart";

	/** Identifies the field ForecastStartDate. */
	public static final int ID_ForecastStartDate = 47;
	/** Identifies the field ForecastStartDate. */
	public static final String FLD_ForecastStartDate = "ForecastStartDate";

	/** Identifies the field ForecastFinishDate. */
	public static final int ID_ForecastFinishDate = 48;
	/** Identifies the field ForecastFinishDate. */
	public static final String FLD_ForecastFinishDate = "ForecastFinishDate";

	/** Identifies the field ProjectScheduledFinish. */
	public static final int ID_ProjectScheduledFinish = 49;
	/** Identifies the field ProjectScheduledFinish. */
	public static final String FLD_ProjectScheduledFinish = "ProjectScheduledFinish";

	/** Identifies the field ProjectTaskCodePrefixFlag. */
	public static final int ID_ProjectTaskCodePrefixFlag = 50;
	/** Identifies the field ProjectTaskCodePrefixFlag. */
	public static final String FLD_ProjectTaskCodePrefixFlag = "ProjectTaskCodePrefixFlag";

	/** Identifies the field ProjectAddedBy. */
	public static final int ID_ProjectAddedBy = 51;
	/** Identifies the field ProjectAddedBy. */
	public static final String FLD_ProjectAddedBy = "ProjectAddedBy";

	/** Identifies the field ProjectAddDate. */
	public static final int ID_ProjectAddDate = 52;
	/** Identifies the field ProjectAddDate. */
	public static final String FLD_ProjectAddDate = "ProjectAddDate";

	/** Identifies the field ProjectCostQtyRecalcFlag. */
	public static final int ID_ProjectCostQtyRecalcFlag = 53;
	/** Identifies the field ProjectCostQtyRecalcFlag. */
	public static final String FLD_ProjectCostQtyRecalcFlag = "ProjectCostQtyRecalcFlag";

	/** Identifies the field ProjectActualPercentLinkFlag. */
	public static final int ID_ProjectActualPercentLinkFlag = 54;
	/** Identifies the field ProjectActualPercentLinkFlag. */
	public static final String FLD_ProjectActualPercentLinkFlag = "ProjectActualPercentLinkFlag";

	/** Identifies the field ProjectPriority. */
	public static final int ID_ProjectPriority = 55;
	/** Identifies the field ProjectPriority. */
	public static final String FLD_ProjectPriority = "ProjectPriority";

	/** Identifies the field ProjectWebsiteURL. */
	public static final int ID_ProjectWebsiteURL = 56;
	/** Identifies the field ProjectWebsiteURL. */
	public static final String FLD_ProjectWebsiteURL = "ProjectWebsiteURL";

	/** Identifies the field RateTypeDefault. */
	public static final int ID_RateTypeDefault = 57;
	/** Identifies the field RateTypeDefault. */
	public static final String FLD_RateTypeDefault = "RateTypeDefault";

	/** Identifies the field ProjectRiskScore. */
	public static final int ID_ProjectRiskScore = 58;
	/** Identifies the field ProjectRiskScore. */
	public static final String FLD_ProjectRiskScore = "ProjectRiskScore";

	/**
	 * Identifies the field ProjectRiskExposure.
	 */
	public static final int ID_ProjectRiskExposure = 59;
	/**
	 * Identifies the field ProjectRiskExposure.
	 */
	public static final String FLD_ProjectRiskExposure = "ProjectRiskExposure";

	/**
	 * Identifies the field ProjectRiskLevel.
	 */
	@Deprecated
	public static final int ID_ProjectRiskLevel = 60;
	/**
	 * Identifies the field ProjectRiskLevel.
	 */
	@Deprecated
	public static final String FLD_ProjectRiskLevel = "ProjectRiskLevel";

	/** Identifies the field ProjectStrategicPriority. */
	public static final int ID_ProjectStrategicPriority = 61;
	/** Identifies the field ProjectStrategicPriority. */
	public static final String FLD_ProjectStrategicPriority = "ProjectStrategicPriority";

	/** Identifies the field WebsiteRootDirectory. */
	public static final int ID_WebsiteRootDirectory = 62;
	/** Identifies the field WebsiteRootDirectory. */
	public static final String FLD_WebsiteRootDirectory = "WebsiteRootDirectory";

	/** Identifies the field ProjectLastSummarizedDate. */
	public static final int ID_ProjectLastSummarizedDate = 63;
	/** Identifies the field ProjectLastSummarizedDate. */
	public static final String FLD_ProjectLastSummarizedDate = "ProjectLastSummarizedDate";

	/** Identifies the field SummarizedDataDate. */
	public static final int ID_SummarizedDataDate = 64;
	/** Identifies the field SummarizedDataDate. */
	public static final String FLD_SummarizedDataDate = "SummarizedDataDate";

	/** Identifies the field PxPublicationFlag. */
	public static final int ID_PxPublicationFlag = 65;
	/** Identifies the field PxPublicationFlag. */
	public static final String FLD_PxPublicationFlag = "PxPublicationFlag";

	/** Identifies the field CBSScheduleType. */
	public static final int ID_CBSScheduleType = 66;
	/** Identifies the field CBSScheduleType. */
	public static final String FLD_CBSScheduleType = "CBSScheduleType";

	/** Identifies the field ProjectBatchSumFlag. */
	public static final int ID_ProjectBatchSumFlag = 67;
	/** Identifies the field ProjectBatchSumFlag. */
	public static final String FLD_ProjectBatchSumFlag = "ProjectBatchSumFlag";

	/** Identifies the field ProjectCheckoutFlag. */
	public static final int ID_ProjectCheckoutFlag = 68;
	/** Identifies the field ProjectCheckoutFlag. */
	public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";

	/** Identifies the field CheckedOutDate. */
	public static final int ID_CheckedOutDate = 69;
	/** Identifies the field CheckedOutDate. */
	public static final String FLD_CheckedOutDate = "CheckedOutDate";

	/** Identifies the field CheckedOutUserId. */
	public static final int ID_CheckedOutUserId = 70;
	/** Identifies the field CheckedOutUserId. */
	public static final String FLD_CheckedOutUserId = "CheckedOutUserId";

	/**
	 * Identifies the field ProjectDefaultDurationType.
	 */
	public static final int ID_ProjectDefaultDurationType = 71;
	/**
	 * Identifies the field ProjectDefaultDurationType.
	 */
	public static final String FLD_ProjectDefaultDurationType = "ProjectDefaultDurationType";

	/** Identifies the field ProjectDefaultPctCptType. */
	public static final int ID_ProjectDefaultPctCptType = 72;
	/** Identifies the field ProjectDefaultPctCptType. */
	public static final String FLD_ProjectDefaultPctCptType = "ProjectDefaultPctCptType";

	/**
	 * Identifies the field ProjectDefaultActivityType.
	 */
	public static final int ID_ProjectDefaultActivityType = 73;
	/**
	 * Identifies the field ProjectDefaultActivityType.
	 */
	public static final String FLD_ProjectDefaultActivityType = "ProjectDefaultActivityType";

	/**
	 * Identifies the field ProjectTaskCodePrefix.
	 */
	public static final int ID_ProjectTaskCodePrefix = 74;
	/**
	 * Identifies the field ProjectTaskCodePrefix.
	 */
	public static final String FLD_ProjectTaskCodePrefix = "ProjectTaskCodePrefix";

	/** Identifies the field ProjectTaskCodeBase. */
	public static final int ID_ProjectTaskCodeBase = 75;
	/** Identifies the field ProjectTaskCodeBase. */
	public static final String FLD_ProjectTaskCodeBase = "ProjectTaskCodeBase";

	/** Identifies the field ProjectTaskCodeStep. */
	public static final int ID_ProjectTaskCodeStep = 76;
	/** Identifies the field ProjectTaskCodeStep. */
	public static final String FLD_ProjectTaskCodeStep = "ProjectTaskCodeStep";

	/**
	 * Identifies the field ProjectRsrcMultiAssignFlag.
	 */
	public static final int ID_ProjectRsrcMultiAssignFlag = 77;
	/**
	 * Identifies the field ProjectRsrcMultiAssignFlag.
	 */
	public static final String FLD_ProjectRsrcMultiAssignFlag = "ProjectRsrcMultiAssignFlag";

	/**
	 * Identifies the field ProjectAllowCompleteFlag.
	 */
	public static final int ID_ProjectAllowCompleteFlag = 78;
	/**
	 * Identifies the field ProjectAllowCompleteFlag.
	 */
	public static final String FLD_ProjectAllowCompleteFlag = "ProjectAllowCompleteFlag";

	/** Identifies the field ProjectRsrcSelfAddFlag. */
	public static final int ID_ProjectRsrcSelfAddFlag = 79;
	/** Identifies the field ProjectRsrcSelfAddFlag. */
	public static final String FLD_ProjectRsrcSelfAddFlag = "ProjectRsrcSelfAddFlag";

	/**
	 * Identifies the field ProjectRsrcSelfAddOutAcsFlag.
	 */
	public static final int ID_ProjectRsrcSelfAddOutAcsFlag = 80;
	/**
	 * Identifies the field ProjectRsrcSelfAddOutAcsFlag.
	 */
	public static final String FLD_ProjectRsrcSelfAddOutAcsFlag = "ProjectRsrcSelfAddOutAcsFlag";

	/**
	 * Identifies the field ProjectRsrcRoleMatchFlag.
	 */
	public static final int ID_ProjectRsrcRoleMatchFlag = 81;
	/**
	 * Identifies the field ProjectRsrcRoleMatchFlag.
	 */
	public static final String FLD_ProjectRsrcRoleMatchFlag = "ProjectRsrcRoleMatchFlag";

	/**
	 * Identifies the field ProjectChngEffCmpPctFlag.
	 */
	public static final int ID_ProjectChngEffCmpPctFlag = 82;
	/**
	 * Identifies the field ProjectChngEffCmpPctFlag.
	 */
	public static final String FLD_ProjectChngEffCmpPctFlag = "ProjectChngEffCmpPctFlag";

	/** Identifies the field AnnualDiscountRate. */
	public static final int ID_AnnualDiscountRate = 83;
	/** Identifies the field AnnualDiscountRate. */
	public static final String FLD_AnnualDiscountRate = "AnnualDiscountRate";

	/**
	 * Identifies the field DiscountApplicationPeriod.
	 */
	public static final int ID_DiscountApplicationPeriod = 84;
	/**
	 * Identifies the field DiscountApplicationPeriod.
	 */
	public static final String FLD_DiscountApplicationPeriod = "DiscountApplicationPeriod";

	/** Identifies the field ProjectMaxWBSSumLevel. */
	public static final int ID_ProjectMaxWBSSumLevel = 85;
	/** Identifies the field ProjectMaxWBSSumLevel. */
	public static final String FLD_ProjectMaxWBSSumLevel = "ProjectMaxWBSSumLevel";

	/** Identifies the field ProjectNameSepChar. */
	public static final int ID_ProjectNameSepChar = 86;
	/** Identifies the field ProjectNameSepChar. */
	public static final String FLD_ProjectNameSepChar = "ProjectNameSepChar";

	/**
	 * Identifies the field ProjectFiscalYearStartMonthNum.
	 */
	public static final int ID_ProjectFiscalYearStartMonthNum = 87;
	/**
	 * Identifies the field ProjectFiscalYearStartMonthNum.
	 */
	public static final String FLD_ProjectFiscalYearStartMonthNum = "ProjectFiscalYearStartMonthNum";

	/**
	 * Identifies the field ProjectCriticalDrtnHrCnt.
	 */
	public static final int ID_ProjectCriticalDrtnHrCnt = 88;
	/**
	 * Identifies the field ProjectCriticalDrtnHrCnt.
	 */
	public static final String FLD_ProjectCriticalDrtnHrCnt = "ProjectCriticalDrtnHrCnt";

	/**
	 * Identifies the field ProjectCriticalPathType.
	 */
	public static final int ID_ProjectCriticalPathType = 89;
	/**
	 * Identifies the field ProjectCriticalPathType.
	 */
	public static final String FLD_ProjectCriticalPathType = "ProjectCriticalPathType";

	/**
	 * Identifies the field ProjectPhysicalPctCptUseSteps.
	 */
	public static final int ID_ProjectPhysicalPctCptUseSteps = 90;
	/**
	 * Identifies the field ProjectPhysicalPctCptUseSteps.
	 */
	public static final String FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";

	/**
	 * Identifies the field ProjectDefaultCostPerQty.
	 */
	public static final int ID_ProjectDefaultCostPerQty = 91;
	/**
	 * Identifies the field ProjectDefaultCostPerQty.
	 */
	public static final String FLD_ProjectDefaultCostPerQty = "ProjectDefaultCostPerQty";

	/**
	 * Identifies the field ProjectAddActualToRemaining.
	 */
	public static final int ID_ProjectAddActualToRemaining = 92;
	/**
	 * Identifies the field ProjectAddActualToRemaining.
	 */
	public static final String FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";

	/**
	 * Identifies the field ProjectActualThisPeriod.
	 */
	public static final int ID_ProjectActualThisPeriod = 93;
	/**
	 * Identifies the field ProjectActualThisPeriod.
	 */
	public static final String FLD_ProjectActualThisPeriod = "ProjectActualThisPeriod";

	/** Identifies the field CurrentVariance. */
	public static final int ID_CurrentVariance = 94;
	/** Identifies the field CurrentVariance. */
	public static final String FLD_CurrentVariance = "CurrentVariance";

	/**
	 * Identifies the field UndistributedCurrentVariance.
	 */
	public static final int ID_UndistributedCurrentVariance = 95;
	/**
	 * Identifies the field UndistributedCurrentVariance.
	 */
	public static final String FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";

	/** Identifies the field UnallocatedBudget. */
	public static final int ID_UnallocatedBudget = 96;
	/** Identifies the field UnallocatedBudget. */
	public static final String FLD_UnallocatedBudget = "UnallocatedBudget";

	/** Identifies the field ProposedBudget. */
	public static final int ID_ProposedBudget = 97;
	/** Identifies the field ProposedBudget. */
	public static final String FLD_ProposedBudget = "ProposedBudget";

	/** Identifies the field ResourceId. */
	public static final int ID_ResourceId = 98;
	/** Identifies the field ResourceId. */
	public static final String FLD_ResourceId = "ResourceId";

	/** Identifies the field ResourceName. */
	public static final int ID_ResourceName = 99;
	/** Identifies the field ResourceName. */
	public static final String FLD_ResourceName = "ResourceName";

	/**
	 * Identifies the field ProjectLinkRemainingToPlanned.
	 */
	public static final int ID_ProjectLinkRemainingToPlanned = 100;
	/**
	 * Identifies the field ProjectLinkRemainingToPlanned.
	 */
	public static final String FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";

	/**
	 * Identifies the field ProjectSetPlannedToRemaining.
	 */
	public static final int ID_ProjectSetPlannedToRemaining = 101;
	/**
	 * Identifies the field ProjectSetPlannedToRemaining.
	 */
	public static final String FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";

	/**
	 * Identifies the field DriveActivityDatesDefault.
	 */
	public static final int ID_DriveActivityDatesDefault = 102;
	/**
	 * Identifies the field DriveActivityDatesDefault.
	 */
	public static final String FLD_DriveActivityDatesDefault = "DriveActivityDatesDefault";

	/**
	 * Identifies the field LastFinancialPeriodId.
	 */
	public static final int ID_LastFinancialPeriodId = 103;
	/**
	 * Identifies the field LastFinancialPeriodId.
	 */
	public static final String FLD_LastFinancialPeriodId = "LastFinancialPeriodId";

	/** Identifies the field CreateDate. */
	public static final int ID_CreateDate = 104;
	/** Identifies the field CreateDate. */
	public static final String FLD_CreateDate = "CreateDate";

	/** Identifies the field LastUpdateDate. */
	public static final int ID_LastUpdateDate = 105;
	/** Identifies the field LastUpdateDate. */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/** Identifies the field PxNextDate. */
	public static final int ID_PxNextDate = 106;
	/** Identifies the field PxNextDate. */
	public static final String FLD_PxNextDate = "PxNextDate";

	/** Identifies the field PxLastUpdateDate. */
	public static final int ID_PxLastUpdateDate = 107;
	/** Identifies the field PxLastUpdateDate. */
	public static final String FLD_PxLastUpdateDate = "PxLastUpdateDate";

	/**
	 * Identifies the field PxPublicationPriority.
	 */
	public static final int ID_PxPublicationPriority = 108;
	/**
	 * Identifies the field PxPublicationPriority.
	 */
	public static final String FLD_PxPublicationPriority = "PxPublicationPriority";

	/** Identifies the field LastLevelDate. */
	public static final int ID_LastLevelDate = 109;
	/** Identifies the field LastLevelDate. */
	public static final String FLD_LastLevelDate = "LastLevelDate";

	/** Identifies the field LastScheduleDate. */
	public static final int ID_LastScheduleDate = 110;
	/** Identifies the field LastScheduleDate. */
	public static final String FLD_LastScheduleDate = "LastScheduleDate";

	/** Identifies the field CreateUser. */
	public static final int ID_CreateUser = 111;
	/** Identifies the field CreateUser. */
	public static final String FLD_CreateUser = "CreateUser";

	/** Identifies the field LastUpdateUser. */
	public static final int ID_LastUpdateUser = 112;
	/** Identifies the field LastUpdateUser. */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * Identifies the field LastBaselineUpdateDate.
	 */
	public static final int ID_LastBaselineUpdateDate = 113;
	/**
	 * Identifies the field LastBaselineUpdateDate.
	 */
	public static final String FLD_LastBaselineUpdateDate = "LastBaselineUpdateDate";

	/**
	 * Identifies the field ProjectHasManualCurveAssignment.
	 */
	public static final int ID_ProjectHasManualCurveAssignment = 114;
	/**
	 * Identifies the field ProjectHasManualCurveAssignment.
	 */
	public static final String FLD_ProjectHasManualCurveAssignment = "ProjectHasManualCurveAssignment";

	/**
	 * Identifies the field AccountingVarianceByCost.
	 */
	public static final int ID_AccountingVarianceByCost = 115;
	/**
	 * Identifies the field AccountingVarianceByCost.
	 */
	public static final String FLD_AccountingVarianceByCost = "AccountingVarianceByCost";

	/**
	 * Identifies the field AccountingVarianceByLaborUnits.
	 */
	public static final int ID_AccountingVarianceByLaborUnits = 116;
	/**
	 * Identifies the field AccountingVarianceByLaborUnits.
	 */
	public static final String FLD_AccountingVarianceByLaborUnits = "AccountingVarianceByLaborUnits";

	/** Identifies the field ActivityCount. */
	public static final int ID_ActivityCount = 117;
	/** Identifies the field ActivityCount. */
	public static final String FLD_ActivityCount = "ActivityCount";

	/** Identifies the field ActualDuration. */
	public static final int ID_ActualDuration = 118;
	/** Identifies the field ActualDuration. */
	public static final String FLD_ActualDuration = "ActualDuration";

	/** Identifies the field ActualExpenseCost. */
	public static final int ID_ActualExpenseCost = 119;
	/** Identifies the field ActualExpenseCost. */
	public static final String FLD_ActualExpenseCost = "ActualExpenseCost";

	/** Identifies the field ActualFinish. */
	public static final int ID_ActualFinish = 120;
	/** Identifies the field ActualFinish. */
	public static final String FLD_ActualFinish = "ActualFinish";

	/** Identifies the field ActualLaborCost. */
	public static final int ID_ActualLaborCost = 121;
	/** Identifies the field ActualLaborCost. */
	public static final String FLD_ActualLaborCost = "ActualLaborCost";

	/** Identifies the field ActualLaborUnits. */
	public static final int ID_ActualLaborUnits = 122;
	/** Identifies the field ActualLaborUnits. */
	public static final String FLD_ActualLaborUnits = "ActualLaborUnits";

	/** Identifies the field ActualMaterialCost. */
	public static final int ID_ActualMaterialCost = 123;
	/** Identifies the field ActualMaterialCost. */
	public static final String FLD_ActualMaterialCost = "ActualMaterialCost";

	/**
	 * Identifies the field ActualNonLaborCost.
	 */
	public static final int ID_ActualNonLaborCost = 124;
	/**
	 * Identifies the field ActualNonLaborCost.
	 */
	public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";

	/**
	 * Identifies the field ActualNonlaborUnits.
	 */
	public static final int ID_ActualNonlaborUnits = 125;
	/**
	 * Identifies the field ActualNonlaborUnits.
	 */
	public static final String FLD_ActualNonlaborUnits = "ActualNonlaborUnits";

	/** Identifies the field ActualStart. */
	public static final int ID_ActualStart = 126;
	/** Identifies the field ActualStart. */
	public static final String FLD_ActualStart = "ActualStart";

	/** Identifies the field ActualThisPeriodCost. */
	public static final int ID_ActualThisPeriodCost = 127;
	/** Identifies the field ActualThisPeriodCost. */
	public static final String FLD_ActualThisPeriodCost = "ActualThisPeriodCost";

	/**
	 * Identifies the field ActualThisPeriodLaborCost.
	 */
	public static final int ID_ActualThisPeriodLaborCost = 128;
	/**
	 * Identifies the field ActualThisPeriodLaborCost.
	 */
	public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";

	/**
	 * Identifies the field ActualThisPeriodLaborUnits.
	 */
	public static final int ID_ActualThisPeriodLaborUnits = 129;
	/**
	 * Identifies the field ActualThisPeriodLaborUnits.
	 */
	public static final String FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";

	/**
	 * Identifies the field ActualThisPeriodMaterialCost.
	 */
	public static final int ID_ActualThisPeriodMaterialCost = 130;
	/**
	 * Identifies the field ActualThisPeriodMaterialCost.
	 */
	public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";

	/**
	 * Identifies the field ActualThisPeriodNonLaborCost.
	 */
	public static final int ID_ActualThisPeriodNonLaborCost = 131;
	/**
	 * Identifies the field ActualThisPeriodNonLaborCost.
	 */
	public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";

	/**
	 * Identifies the field ActualThisPeriodNonLaborUnits.
	 */
	public static final int ID_ActualThisPeriodNonLaborUnits = 132;
	/**
	 * Identifies the field ActualThisPeriodNonLaborUnits.
	 */
	public static final String FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";

	/** Identifies the field ActualTotalCost. */
	public static final int ID_ActualTotalCost = 133;
	/** Identifies the field ActualTotalCost. */
	public static final String FLD_ActualTotalCost = "ActualTotalCost";

	/** Identifies the field ActualCostACWP. */
	public static final int ID_ActualCostACWP = 134;
	/** Identifies the field ActualCostACWP. */
	public static final String FLD_ActualCostACWP = "ActualCostACWP";

	/**
	 * Identifies the field ActualValueByLaborUnits.
	 */
	public static final int ID_ActualValueByLaborUnits = 135;
	/**
	 * Identifies the field ActualValueByLaborUnits.
	 */
	public static final String FLD_ActualValueByLaborUnits = "ActualValueByLaborUnits";

	/**
	 * Identifies the field AtCompletionDuration.
	 */
	public static final int ID_AtCompletionDuration = 136;
	/**
	 * Identifies the field AtCompletionDuration.
	 */
	public static final String FLD_AtCompletionDuration = "AtCompletionDuration";

	/**
	 * Identifies the field AtCompletionExpenseCost.
	 */
	public static final int ID_AtCompletionExpenseCost = 137;
	/**
	 * Identifies the field AtCompletionExpenseCost.
	 */
	public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";

	/**
	 * Identifies the field AtCompletionLaborCost.
	 */
	public static final int ID_AtCompletionLaborCost = 138;
	/**
	 * Identifies the field AtCompletionLaborCost.
	 */
	public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";

	/**
	 * Identifies the field AtCompletionLaborUnits.
	 */
	public static final int ID_AtCompletionLaborUnits = 139;
	/**
	 * Identifies the field AtCompletionLaborUnits.
	 */
	public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";

	/**
	 * Identifies the field AtCompletionMaterialCost.
	 */
	public static final int ID_AtCompletionMaterialCost = 140;
	/**
	 * Identifies the field AtCompletionMaterialCost.
	 */
	public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";

	/**
	 * Identifies the field AtCompletionNonlaborCost.
	 */
	public static final int ID_AtCompletionNonlaborCost = 141;
	/**
	 * Identifies the field AtCompletionNonlaborCost.
	 */
	public static final String FLD_AtCompletionNonlaborCost = "AtCompletionNonlaborCost";

	/**
	 * Identifies the field AtCompletionNonlaborUnits.
	 */
	public static final int ID_AtCompletionNonlaborUnits = 142;
	/**
	 * Identifies the field AtCompletionNonlaborUnits.
	 */
	public static final String FLD_AtCompletionNonlaborUnits = "AtCompletionNonlaborUnits";

	/**
	 * Identifies the field EstimatedTotalCostAC.
	 */
	public static final int ID_EstimatedTotalCostAC = 143;
	/**
	 * Identifies the field EstimatedTotalCostAC.
	 */
	public static final String FLD_EstimatedTotalCostAC = "EstimatedTotalCostAC";

	/** Identifies the field TotalCostVariance. */
	public static final int ID_TotalCostVariance = 144;
	/** Identifies the field TotalCostVariance. */
	public static final String FLD_TotalCostVariance = "TotalCostVariance";

	/** Identifies the field BaselineCompletedActCount. */
	public static final int ID_BaselineCompletedActCount = 145;
	/** Identifies the field BaselineCompletedActCount. */
	public static final String FLD_BaselineCompletedActCount = "BaselineCompletedActCount";

	/** Identifies the field BLDuration. */
	public static final int ID_BLDuration = 146;
	/** Identifies the field BLDuration. */
	public static final String FLD_BLDuration = "BLDuration";

	/** Identifies the field BaseExpenseCost. */
	public static final int ID_BaseExpenseCost = 147;
	/** Identifies the field BaseExpenseCost. */
	public static final String FLD_BaseExpenseCost = "BaseExpenseCost";

	/** Identifies the field BLFinish. */
	public static final int ID_BLFinish = 148;
	/** Identifies the field BLFinish. */
	public static final String FLD_BLFinish = "BLFinish";

	/**
	 * Identifies the field BaselineInProgressActCount.
	 */
	public static final int ID_BaselineInProgressActCount = 149;
	/**
	 * Identifies the field BaselineInProgressActCount.
	 */
	public static final String FLD_BaselineInProgressActCount = "BaselineInProgressActCount";

	/** Identifies the field BaseLaborCost. */
	public static final int ID_BaseLaborCost = 150;
	/** Identifies the field BaseLaborCost. */
	public static final String FLD_BaseLaborCost = "BaseLaborCost";

	/** Identifies the field BLLaborUnits. */
	public static final int ID_BLLaborUnits = 151;
	/** Identifies the field BLLaborUnits. */
	public static final String FLD_BLLaborUnits = "BLLaborUnits";

	/** Identifies the field BaseMaterialCost. */
	public static final int ID_BaseMaterialCost = 152;
	/** Identifies the field BaseMaterialCost. */
	public static final String FLD_BaseMaterialCost = "BaseMaterialCost";

	/** Identifies the field BaseNonLaborCost. */
	public static final int ID_BaseNonLaborCost = 153;
	/** Identifies the field BaseNonLaborCost. */
	public static final String FLD_BaseNonLaborCost = "BaseNonLaborCost";

	/**
	 * Identifies the field BLBudgetedNonlaborUnits.
	 */
	public static final int ID_BLBudgetedNonlaborUnits = 154;
	/**
	 * Identifies the field BLBudgetedNonlaborUnits.
	 */
	public static final String FLD_BLBudgetedNonlaborUnits = "BLBudgetedNonlaborUnits";

	/**
	 * Identifies the field BaselineNotStartedActCount.
	 */
	public static final int ID_BaselineNotStartedActCount = 155;
	/**
	 * Identifies the field BaselineNotStartedActCount.
	 */
	public static final String FLD_BaselineNotStartedActCount = "BaselineNotStartedActCount";

	/** Identifies the field BLStart. */
	public static final int ID_BLStart = 156;
	/** Identifies the field BLStart. */
	public static final String FLD_BLStart = "BLStart";

	/** Identifies the field BaselineCost. */
	public static final int ID_BaselineCost = 157;
	/** Identifies the field BaselineCost. */
	public static final String FLD_BaselineCost = "BaselineCost";

	/** Identifies the field BudgetAtCompletion. */
	public static final int ID_BudgetAtCompletion = 158;
	/** Identifies the field BudgetAtCompletion. */
	public static final String FLD_BudgetAtCompletion = "BudgetAtCompletion";

	/**
	 * Identifies the field BudgetAtCompletionByLaborUnits.
	 */
	public static final int ID_BudgetAtCompletionByLaborUnits = 159;
	/**
	 * Identifies the field BudgetAtCompletionByLaborUnits.
	 */
	public static final String FLD_BudgetAtCompletionByLaborUnits = "BudgetAtCompletionByLaborUnits";

	/**
	 * Identifies the field ActualCompletedActCount.
	 */
	public static final int ID_ActualCompletedActCount = 160;
	/**
	 * Identifies the field ActualCompletedActCount.
	 */
	public static final String FLD_ActualCompletedActCount = "ActualCompletedActCount";

	/**
	 * Identifies the field CostPercentComplete.
	 */
	public static final int ID_CostPercentComplete = 161;
	/**
	 * Identifies the field CostPercentComplete.
	 */
	public static final String FLD_CostPercentComplete = "CostPercentComplete";

	/**
	 * Identifies the field CostPercentOfBudget.
	 */
	public static final int ID_CostPercentOfBudget = 162;
	/**
	 * Identifies the field CostPercentOfBudget.
	 */
	public static final String FLD_CostPercentOfBudget = "CostPercentOfBudget";

	/**
	 * Identifies the field CostPerformanceIndex.
	 */
	public static final int ID_CostPerformanceIndex = 163;
	/**
	 * Identifies the field CostPerformanceIndex.
	 */
	public static final String FLD_CostPerformanceIndex = "CostPerformanceIndex";

	/**
	 * Identifies the field CostPerformanceIndexLaborUnits.
	 */
	public static final int ID_CostPerformanceIndexLaborUnits = 164;
	/**
	 * Identifies the field CostPerformanceIndexLaborUnits.
	 */
	public static final String FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";

	/** Identifies the field CostVariance. */
	public static final int ID_CostVariance = 165;
	/** Identifies the field CostVariance. */
	public static final String FLD_CostVariance = "CostVariance";

	/**
	 * Identifies the field CostVarianceLaborUnits.
	 */
	public static final int ID_CostVarianceLaborUnits = 166;
	/**
	 * Identifies the field CostVarianceLaborUnits.
	 */
	public static final String FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";

	/** Identifies the field CostVarianceIndex. */
	public static final int ID_CostVarianceIndex = 167;
	/** Identifies the field CostVarianceIndex. */
	public static final String FLD_CostVarianceIndex = "CostVarianceIndex";

	/**
	 * Identifies the field CostVarianceIndexByLaborUnits.
	 */
	public static final int ID_CostVarianceIndexByLaborUnits = 168;
	/**
	 * Identifies the field CostVarianceIndexByLaborUnits.
	 */
	public static final String FLD_CostVarianceIndexByLaborUnits = "CostVarianceIndexByLaborUnits";

	/**
	 * Identifies the field CostVariancePercent.
	 */
	public static final int ID_CostVariancePercent = 169;
	/**
	 * Identifies the field CostVariancePercent.
	 */
	public static final String FLD_CostVariancePercent = "CostVariancePercent";

	/**
	 * Identifies the field DurationPercentComplete.
	 */
	public static final int ID_DurationPercentComplete = 170;
	/**
	 * Identifies the field DurationPercentComplete.
	 */
	public static final String FLD_DurationPercentComplete = "DurationPercentComplete";

	/**
	 * Identifies the field DurationPercentOfPlanned.
	 */
	public static final int ID_DurationPercentOfPlanned = 171;
	/**
	 * Identifies the field DurationPercentOfPlanned.
	 */
	public static final String FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";

	/** Identifies the field DurationVariance. */
	public static final int ID_DurationVariance = 172;
	/** Identifies the field DurationVariance. */
	public static final String FLD_DurationVariance = "DurationVariance";

	/** Identifies the field EarnedValueCostBCWP. */
	public static final int ID_EarnedValueCostBCWP = 173;
	/** Identifies the field EarnedValueCostBCWP. */
	public static final String FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";

	/**
	 * Identifies the field EarnedValueLaborUnits.
	 */
	public static final int ID_EarnedValueLaborUnits = 174;
	/**
	 * Identifies the field EarnedValueLaborUnits.
	 */
	public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";

	/** Identifies the field EstimateAtCompletion. */
	public static final int ID_EstimateAtCompletion = 175;
	/** Identifies the field EstimateAtCompletion. */
	public static final String FLD_EstimateAtCompletion = "EstimateAtCompletion";

	/**
	 * Identifies the field EstimateAtCompletionLaborUnits.
	 */
	public static final int ID_EstimateAtCompletionLaborUnits = 176;
	/**
	 * Identifies the field EstimateAtCompletionLaborUnits.
	 */
	public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";

	/**
	 * Identifies the field EACHighPercentByLaborUnits.
	 */
	public static final int ID_EACHighPercentByLaborUnits = 177;
	/**
	 * Identifies the field EACHighPercentByLaborUnits.
	 */
	public static final String FLD_EACHighPercentByLaborUnits = "EACHighPercentByLaborUnits";

	/**
	 * Identifies the field EACLowPercentByLaborUnits.
	 */
	public static final int ID_EACLowPercentByLaborUnits = 178;
	/**
	 * Identifies the field EACLowPercentByLaborUnits.
	 */
	public static final String FLD_EACLowPercentByLaborUnits = "EACLowPercentByLaborUnits";

	/** Identifies the field EstimateToComplete. */
	public static final int ID_EstimateToComplete = 179;
	/** Identifies the field EstimateToComplete. */
	public static final String FLD_EstimateToComplete = "EstimateToComplete";

	/**
	 * Identifies the field EstimateToCompleteLaborUnits.
	 */
	public static final int ID_EstimateToCompleteLaborUnits = 180;
	/**
	 * Identifies the field EstimateToCompleteLaborUnits.
	 */
	public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";

	/**
	 * Identifies the field ExpenseCostPercentComplete.
	 */
	public static final int ID_ExpenseCostPercentComplete = 181;
	/**
	 * Identifies the field ExpenseCostPercentComplete.
	 */
	public static final String FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";

	/**
	 * Identifies the field ExpenseCostVariance.
	 */
	public static final int ID_ExpenseCostVariance = 182;
	/**
	 * Identifies the field ExpenseCostVariance.
	 */
	public static final String FLD_ExpenseCostVariance = "ExpenseCostVariance";

	/**
	 * Identifies the field FinishDateVariance.
	 */
	public static final int ID_FinishDateVariance = 183;
	/**
	 * Identifies the field FinishDateVariance.
	 */
	public static final String FLD_FinishDateVariance = "FinishDateVariance";

	/**
	 * Identifies the field ActualInProgressActCount.
	 */
	public static final int ID_ActualInProgressActCount = 184;
	/**
	 * Identifies the field ActualInProgressActCount.
	 */
	public static final String FLD_ActualInProgressActCount = "ActualInProgressActCount";

	/**
	 * Identifies the field LaborCostPercentComplete.
	 */
	public static final int ID_LaborCostPercentComplete = 185;
	/**
	 * Identifies the field LaborCostPercentComplete.
	 */
	public static final String FLD_LaborCostPercentComplete = "LaborCostPercentComplete";

	/** Identifies the field LaborCostVariance. */
	public static final int ID_LaborCostVariance = 186;
	/** Identifies the field LaborCostVariance. */
	public static final String FLD_LaborCostVariance = "LaborCostVariance";

	/**
	 * Identifies the field LaborUnitsPercentComplete.
	 */
	public static final int ID_LaborUnitsPercentComplete = 187;
	/**
	 * Identifies the field LaborUnitsPercentComplete.
	 */
	public static final String FLD_LaborUnitsPercentComplete = "LaborUnitsPercentComplete";

	/**
	 * Identifies the field LaborUnitsVariance.
	 */
	public static final int ID_LaborUnitsVariance = 188;
	/**
	 * Identifies the field LaborUnitsVariance.
	 */
	public static final String FLD_LaborUnitsVariance = "LaborUnitsVariance";

	/**
	 * Identifies the field MaterialCostPercentComplete.
	 */
	public static final int ID_MaterialCostPercentComplete = 189;
	/**
	 * Identifies the field MaterialCostPercentComplete.
	 */
	public static final String FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";

	/**
	 * Identifies the field MaterialCostVariance.
	 */
	public static final int ID_MaterialCostVariance = 190;
	/**
	 * Identifies the field MaterialCostVariance.
	 */
	public static final String FLD_MaterialCostVariance = "MaterialCostVariance";

	/**
	 * Identifies the field NonlaborCostPercentComplete.
	 */
	public static final int ID_NonlaborCostPercentComplete = 191;
	/**
	 * Identifies the field NonlaborCostPercentComplete.
	 */
	public static final String FLD_NonlaborCostPercentComplete = "NonlaborCostPercentComplete";

	/**
	 * Identifies the field NonLaborCostVariance.
	 */
	public static final int ID_NonLaborCostVariance = 192;
	/**
	 * Identifies the field NonLaborCostVariance.
	 */
	public static final String FLD_NonLaborCostVariance = "NonLaborCostVariance";

	/**
	 * Identifies the field NonLaborUnitsPercentComplete.
	 */
	public static final int ID_NonLaborUnitsPercentComplete = 193;
	/**
	 * Identifies the field NonLaborUnitsPercentComplete.
	 */
	public static final String FLD_NonLaborUnitsPercentComplete = "NonLaborUnitsPercentComplete";

	/**
	 * Identifies the field NonlaborUnitsVariance.
	 */
	public static final int ID_NonlaborUnitsVariance = 194;
	/**
	 * Identifies the field NonlaborUnitsVariance.
	 */
	public static final String FLD_NonlaborUnitsVariance = "NonlaborUnitsVariance";

	/**
	 * Identifies the field ActualNotStartedActCount.
	 */
	public static final int ID_ActualNotStartedActCount = 195;
	/**
	 * Identifies the field ActualNotStartedActCount.
	 */
	public static final String FLD_ActualNotStartedActCount = "ActualNotStartedActCount";

	/** Identifies the field PPCByLaborUnits. */
	public static final int ID_PPCByLaborUnits = 196;
	/** Identifies the field PPCByLaborUnits. */
	public static final String FLD_PPCByLaborUnits = "PPCByLaborUnits";

	/**
	 * Identifies the field PlannedValueCostBCWS.
	 */
	public static final int ID_PlannedValueCostBCWS = 197;
	/**
	 * Identifies the field PlannedValueCostBCWS.
	 */
	public static final String FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";

	/**
	 * Identifies the field PlannedValueLaborUnits.
	 */
	public static final int ID_PlannedValueLaborUnits = 198;
	/**
	 * Identifies the field PlannedValueLaborUnits.
	 */
	public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";

	/**
	 * Identifies the field ProgressFinishDate.
	 */
	public static final int ID_ProgressFinishDate = 199;
	/**
	 * Identifies the field ProgressFinishDate.
	 */
	public static final String FLD_ProgressFinishDate = "ProgressFinishDate";

	/**
	 * Identifies the field RemainingDuration.
	 */
	public static final int ID_RemainingDuration = 200;
	/**
	 * Identifies the field RemainingDuration.
	 */
	public static final String FLD_RemainingDuration = "RemainingDuration";

	/**
	 * Identifies the field RemainingExpenseCost.
	 */
	public static final int ID_RemainingExpenseCost = 201;
	/**
	 * Identifies the field RemainingExpenseCost.
	 */
	public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";

	/** Identifies the field RemainingFinish. */
	public static final int ID_RemainingFinish = 202;
	/** Identifies the field RemainingFinish. */
	public static final String FLD_RemainingFinish = "RemainingFinish";

	/**
	 * Identifies the field RemainingLaborCost.
	 */
	public static final int ID_RemainingLaborCost = 203;
	/**
	 * Identifies the field RemainingLaborCost.
	 */
	public static final String FLD_RemainingLaborCost = "RemainingLaborCost";

	/**
	 * Identifies the field RemainingLaborUnits.
	 */
	public static final int ID_RemainingLaborUnits = 204;
	/**
	 * Identifies the field RemainingLaborUnits.
	 */
	public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";

	/**
	 * Identifies the field RemainingMaterialCost.
	 */
	public static final int ID_RemainingMaterialCost = 205;
	/**
	 * Identifies the field RemainingMaterialCost.
	 */
	public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";

	/**
	 * Identifies the field RemainingNonLaborCost.
	 */
	public static final int ID_RemainingNonLaborCost = 206;
	/**
	 * Identifies the field RemainingNonLaborCost.
	 */
	public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";

	/**
	 * Identifies the field RemainingNonlaborUnits.
	 */
	public static final int ID_RemainingNonlaborUnits = 207;
	/**
	 * Identifies the field RemainingNonlaborUnits.
	 */
	public static final String FLD_RemainingNonlaborUnits = "RemainingNonlaborUnits";

	/** Identifies the field RemainingStart. */
	public static final int ID_RemainingStart = 208;
	/** Identifies the field RemainingStart. */
	public static final String FLD_RemainingStart = "RemainingStart";

	/** Identifies the field RemainingCost. */
	public static final int ID_RemainingCost = 209;
	/** Identifies the field RemainingCost. */
	public static final String FLD_RemainingCost = "RemainingCost";

	/**
	 * Identifies the field SchedulePercentComplete.
	 */
	public static final int ID_SchedulePercentComplete = 210;
	/**
	 * Identifies the field SchedulePercentComplete.
	 */
	public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";

	/**
	 * Identifies the field PerformancePercentComplete.
	 */
	public static final int ID_PerformancePercentComplete = 211;
	/**
	 * Identifies the field PerformancePercentComplete.
	 */
	public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";

	/** Identifies the field SPCByLaborUnits. */
	public static final int ID_SPCByLaborUnits = 212;
	/** Identifies the field SPCByLaborUnits. */
	public static final String FLD_SPCByLaborUnits = "SPCByLaborUnits";

	/**
	 * Identifies the field SchedulePerformanceIndex.
	 */
	public static final int ID_SchedulePerformanceIndex = 213;
	/**
	 * Identifies the field SchedulePerformanceIndex.
	 */
	public static final String FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";

	/**
	 * Identifies the field SchedPerfIndexLaborUnits.
	 */
	public static final int ID_SchedPerfIndexLaborUnits = 214;
	/**
	 * Identifies the field SchedPerfIndexLaborUnits.
	 */
	public static final String FLD_SchedPerfIndexLaborUnits = "SchedPerfIndexLaborUnits";

	/**
	 * Identifies the field ScheduleVariance.
	 */
	public static final int ID_ScheduleVariance = 215;
	/**
	 * Identifies the field ScheduleVariance.
	 */
	public static final String FLD_ScheduleVariance = "ScheduleVariance";

	/**
	 * Identifies the field ScheduleVarianceIndex.
	 */
	public static final int ID_ScheduleVarianceIndex = 216;
	/**
	 * Identifies the field ScheduleVarianceIndex.
	 */
	public static final String FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";

	/**
	 * Identifies the field ScheduleVariancePercent.
	 */
	public static final int ID_ScheduleVariancePercent = 217;
	/**
	 * Identifies the field ScheduleVariancePercent.
	 */
	public static final String FLD_ScheduleVariancePercent = "ScheduleVariancePercent";

	/**
	 * Identifies the field ScheduleVarianceLaborUnits.
	 */
	public static final int ID_ScheduleVarianceLaborUnits = 218;
	/**
	 * Identifies the field ScheduleVarianceLaborUnits.
	 */
	public static final String FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";

	/** Identifies the field SVIByLaborUnits. */
	public static final int ID_SVIByLaborUnits = 219;
	/** Identifies the field SVIByLaborUnits. */
	public static final String FLD_SVIByLaborUnits = "SVIByLaborUnits";

	/** Identifies the field StartDateVariance. */
	public static final int ID_StartDateVariance = 220;
	/** Identifies the field StartDateVariance. */
	public static final String FLD_StartDateVariance = "StartDateVariance";

	/**
	 * Identifies the field ToCompletePerformanceIndex.
	 */
	public static final int ID_ToCompletePerformanceIndex = 221;
	/**
	 * Identifies the field ToCompletePerformanceIndex.
	 */
	public static final String FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";

	/**
	 * Identifies the field VarianceTotalCost.
	 */
	public static final int ID_VarianceTotalCost = 222;
	/**
	 * Identifies the field VarianceTotalCost.
	 */
	public static final String FLD_VarianceTotalCost = "VarianceTotalCost";

	/** Identifies the field TotalFloat. */
	public static final int ID_TotalFloat = 223;
	/** Identifies the field TotalFloat. */
	public static final String FLD_TotalFloat = "TotalFloat";

	/**
	 * Identifies the field UnitsPercentComplete.
	 */
	public static final int ID_UnitsPercentComplete = 224;
	/**
	 * Identifies the field UnitsPercentComplete.
	 */
	public static final String FLD_UnitsPercentComplete = "UnitsPercentComplete";

	/** Identifies the field VACLaborUnits. */
	public static final int ID_VACLaborUnits = 225;
	/** Identifies the field VACLaborUnits. */
	public static final String FLD_VACLaborUnits = "VACLaborUnits";

	/** Identifies the field PlannedCost. */
	public static final int ID_PlannedCost = 226;
	/** Identifies the field PlannedCost. */
	public static final String FLD_PlannedCost = "PlannedCost";

	/**
	 * Identifies the field PlannedNonLaborCost.
	 */
	public static final int ID_PlannedNonLaborCost = 227;
	/**
	 * Identifies the field PlannedNonLaborCost.
	 */
	public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";

	/**
	 * Identifies the field PlannedExpenseCost.
	 */
	public static final int ID_PlannedExpenseCost = 228;
	/**
	 * Identifies the field PlannedExpenseCost.
	 */
	public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";

	/**
	 * Identifies the field PlannedMaterialCost.
	 */
	public static final int ID_PlannedMaterialCost = 229;
	/**
	 * Identifies the field PlannedMaterialCost.
	 */
	public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";

	/** Identifies the field PlannedLaborCost. */
	public static final int ID_PlannedLaborCost = 230;
	/** Identifies the field PlannedLaborCost. */
	public static final String FLD_PlannedLaborCost = "PlannedLaborCost";

	/**
	 * Identifies the field PlannedNonLaborUnits.
	 */
	public static final int ID_PlannedNonLaborUnits = 231;
	/**
	 * Identifies the field PlannedNonLaborUnits.
	 */
	public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";

	/** Identifies the field PlannedLaborUnits. */
	public static final int ID_PlannedLaborUnits = 232;
	/** Identifies the field PlannedLaborUnits. */
	public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";

	/** Identifies the field PlannedStart. */
	public static final int ID_PlannedStart = 233;
	/** Identifies the field PlannedStart. */
	public static final String FLD_PlannedStart = "PlannedStart";

	/** Identifies the field PlannedFinish. */
	public static final int ID_PlannedFinish = 234;
	/** Identifies the field PlannedFinish. */
	public static final String FLD_PlannedFinish = "PlannedFinish";

	/** Identifies the field PlannedDuration. */
	public static final int ID_PlannedDuration = 235;
	/** Identifies the field PlannedDuration. */
	public static final String FLD_PlannedDuration = "PlannedDuration";

	/**
	 * Identifies the field ProjectDescription.
	 */
	public static final int ID_ProjectDescription = 236;
	/**
	 * Identifies the field ProjectDescription.
	 */
	public static final String FLD_ProjectDescription = "ProjectDescription";

	/** Identifies the field MatrixId. */
	public static final int ID_MatrixId = 237;
	/** Identifies the field MatrixId. */
	public static final String FLD_MatrixId = "MatrixId";

	/** Identifies the field HistoryInterval. */
	public static final int ID_HistoryInterval = 238;
	/** Identifies the field HistoryInterval. */
	public static final String FLD_HistoryInterval = "HistoryInterval";

	/** Identifies the field HistoryLevel. */
	public static final int ID_HistoryLevel = 239;
	/** Identifies the field HistoryLevel. */
	public static final String FLD_HistoryLevel = "HistoryLevel";

	/** Identifies the field StatusReviewerId. */
	public static final int ID_StatusReviewerId = 240;
	/** Identifies the field StatusReviewerId. */
	public static final String FLD_StatusReviewerId = "StatusReviewerId";

	/**
	 * Identifies the field StatusReviewerName.
	 */
	public static final int ID_StatusReviewerName = 241;
	/**
	 * Identifies the field StatusReviewerName.
	 */
	public static final String FLD_StatusReviewerName = "StatusReviewerName";

	/** Identifies the field StatusUpdateFlag. */
	public static final int ID_StatusUpdateFlag = 242;
	/** Identifies the field StatusUpdateFlag. */
	public static final String FLD_StatusUpdateFlag = "StatusUpdateFlag";

	/**
	 * Identifies the field ReviewRequiredFlag.
	 */
	public static final int ID_ReviewRequiredFlag = 243;
	/**
	 * Identifies the field ReviewRequiredFlag.
	 */
	public static final String FLD_ReviewRequiredFlag = "ReviewRequiredFlag";

	/**
	 * Identifies the field TeamMemberAssignmentType.
	 */
	public static final int ID_TeamMemberAssignmentType = 244;
	/**
	 * Identifies the field TeamMemberAssignmentType.
	 */
	public static final String FLD_TeamMemberAssignmentType = "TeamMemberAssignmentType";

	/**
	 * Identifies the field TeamMemberAssignmentFields.
	 */
	public static final int ID_TeamMemberAssignmentFields = 245;
	/**
	 * Identifies the field TeamMemberAssignmentFields.
	 */
	public static final String FLD_TeamMemberAssignmentFields = "TeamMemberAssignmentFields";

	/**
	 * Identifies the field TeamMemberActivityFields.
	 */
	public static final int ID_TeamMemberActivityFields = 246;
	/**
	 * Identifies the field TeamMemberActivityFields.
	 */
	public static final String FLD_TeamMemberActivityFields = "TeamMemberActivityFields";

	/**
	 * Identifies the field TeamMemberViewableFields.
	 */
	public static final int ID_TeamMemberViewableFields = 247;
	/**
	 * Identifies the field TeamMemberViewableFields.
	 */
	public static final String FLD_TeamMemberViewableFields = "TeamMemberViewableFields";

	/**
	 * Identifies the field TeamMemberStepUDFViewableFields.
	 */
	public static final int ID_TeamMemberStepUDFViewableFields = 248;
	/**
	 * Identifies the field TeamMemberStepUDFViewableFields.
	 */
	public static final String FLD_TeamMemberStepUDFViewableFields = "TeamMemberStepUDFViewableFields";

	/** Identifies the field LocationId. */
	public static final int ID_LocationId = 249;
	/** Identifies the field LocationId. */
	public static final String FLD_LocationId = "LocationId";

	/** Identifies the field LocationName. */
	public static final int ID_LocationName = 250;
	/** Identifies the field LocationName. */
	public static final String FLD_LocationName = "LocationName";

	/**
	 * Identifies the field LastUpdateBaselineOptions.
	 */
	public static final int ID_LastUpdateBaselineOptions = 251;
	/**
	 * Identifies the field LastUpdateBaselineOptions.
	 */
	public static final String FLD_LastUpdateBaselineOptions = "LastUpdateBaselineOptions";

	/**
	 * Identifies the field FinancialPeriodTmplId.
	 */
	public static final int ID_FinancialPeriodTmplId = 252;
	/**
	 * Identifies the field FinancialPeriodTmplId.
	 */
	public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";


	// Define the key fields
	private static final int[] keyFieldIds = {
		ID_ProjectId, 
		};

    // Define the fields we are to group by
	private static final int[] groupFieldIds = {
		};

    // No Joined Object Aliases for this Business Object
	private static final String[] joinAliasNames = null;

    // No Joins for this Business Object
	private static final JoinedObjectDef[] joinedObjectDefs = {
		// none
		};

// Define all fields in the Business Object
	private static final FieldDef[] fieldDefs = {
			new FieldDef(
					ID_ProjectId, FLD_ProjectId, 
					"=projwbs.proj_id", 
					4006, FieldAccess.None, 
					false, true, null, null)
				.setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|supportsEventing,true")
			
			, new FieldDef(
					ID_WbsId, FLD_WbsId, 
					"=projwbs.wbs_id", 
					4006, FieldAccess.None, 
					false, false, null, null)
				.setIntegrationAttributes("name,WBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
			

			, new FieldDef(
					ID_ParentWbsId, FLD_ParentWbsId, 
					"=projwbs.parent_wbs_id", 
					4006, FieldAccess.None, 
					false, true, null, null
					)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ParentEPSObjectId")
			
			// Calc fields
			, new FieldDef(ID_ParentWbsCode, FLD_ParentWbsCode, "ParentWbsId", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ParentEPSId")
			, new FieldDef(ID_ParentWbsName, FLD_ParentWbsName, "ParentWbsId", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ParentEPSName")
			
			
			, new FieldDef(ID_SummaryBaselineProjectId, FLD_SummaryBaselineProjectId, "=project.sum_base_proj_id", 4006, FieldAccess.None, false, false, null, null)
			, new FieldDef(ID_BasetypeId, FLD_BasetypeId, "=project.base_type_id", 4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,BaselineTypeObjectId")
			, new FieldDef(ID_BaselineType, FLD_BaselineType, "BasetypeId,ProjectOriginalId,ProjwbsType", 4010, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,BaselineTypeName|access,ReadOnly")

			, new FieldDef(ID_ProjectOriginalId, FLD_ProjectOriginalId, "=project.orig_proj_id", 4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,OriginalProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|className,Project")

			, new FieldDef(ID_ProjectCalendarId, FLD_ProjectCalendarId, "=project.clndr_id", 4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,ActivityDefaultCalendarObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")
			
			, new FieldDef(ID_ProjectCostAccountId, FLD_ProjectCostAccountId, "=project.acct_id", 4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,ActivityDefaultCostAccountObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,CostAccount")
			, new FieldDef(ID_ProjectFlag, FLD_ProjectFlag, "=projwbs.proj_node_flag", 4010, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 1)
			  
			, new FieldDef(ID_ProjectProjectFlag, FLD_ProjectProjectFlag, "=project.project_flag", 4010, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 1)
			
			, new FieldDef(ID_ProjwbsType, FLD_ProjwbsType, "ProjectFlag, ProjectProjectFlag", 
					4011, FieldAccess.None, false, true, null, "ProjwbsType")
				.setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null)

			, new FieldDef(ID_Name, FLD_Name, "=projwbs.wbs_name", 
					4010, FieldAccess.None, false, false, null, null
					)
				.setLengthRanges(null, 100)
				.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|sourceSchema,Projwbs|name,Name|notEmpty,true|supportsEventing,true")
			

			, new FieldDef(ID_ShortName, FLD_ShortName, 
					"=projwbs.wbs_short_name", 
					4010, FieldAccess.None, false, false, null, null
					)
				.setLengthRanges(null, 40)
			
			, new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, 
					"=project.proj_short_name", 
					4010, FieldAccess.None, false, true, null, null
					)
				.setLengthRanges(null, 40)
				.setIntegrationAttributes("name,Id|exposed,true|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|supportsEventing,true")
			

			, new FieldDef(ID_ObsId, FLD_ObsId, "=projwbs.obs_id", 
					4006, FieldAccess.None, false, true, null, null
					)
				.setIntegrationAttributes("name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")
			

			, new FieldDef(ID_ObsName, FLD_ObsName, "=obs.obs_name", 
					4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 100)
				.setIntegrationAttributes("filterable,true|orderable,true|name,OBSName|sourceSchema,Projwbs|access,ReadOnly")
			
			, new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=projwbs.seq_num", 
					4007, FieldAccess.None, false, true, null, null)

			, new FieldDef(ID_Guid, FLD_Guid, "=projwbs.guid", 
					4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 22)
				.setIntegrationAttributes("filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs")
			
			, new FieldDef(ID_SummaryDataFlag, FLD_SummaryDataFlag, "=projwbs.sum_data_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ContainsSummaryData|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
			
			
			, new FieldDef(ID_ProjectSumOnlyFlag, FLD_ProjectSumOnlyFlag, "=project.sum_only_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
			

			, new FieldDef(ID_StatusCode, FLD_StatusCode, "=projwbs.status_code", 
					4011, FieldAccess.None, false, true, null, "StatusCode")
				.setDefaultValue(StatusCode.getStatusCode("ws_open").toString(), null)
				.setLengthRanges(null, 20)
				.setIntegrationAttributes("name,Status|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,ProjectStatus")

			, new FieldDef(ID_IntegratedWbs, FLD_IntegratedWbs, "=projwbs.intg_wbs", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,IntegratedWBS|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true")
			, new FieldDef(ID_PhaseId, FLD_PhaseId, "=projwbs.phase_id", 
					4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,WBSCategoryObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,WBSCategory")

			, new FieldDef(ID_ProjectDefaultQuantityType, FLD_ProjectDefaultQuantityType, "=project.def_qty_type", 
					4011, FieldAccess.None, false, false, null, "UnitType")
				.setDefaultValue(UnitType.getUnitType("qt_hour").toString(), null)
				.setLengthRanges(null, 24)
				.setIntegrationAttributes("name,DefaultPriceTimeUnits|filterable,true|orderable,true|sourceSchema,Projwbs")

			
			, new FieldDef(ID_CurrentBudget, FLD_CurrentBudget, "OriginalBudget, WbsId", 
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setValueRanges(FieldDef.parseNumber("0"), null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentBudget|access,ReadOnly")
			
			
			, new FieldDef(ID_DistributedCurrentBudget, FLD_DistributedCurrentBudget, "WbsId", 
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,DistributedCurrentBudget|access,ReadOnly")
			
			
			, new FieldDef(ID_IndependentETCTotalCost, FLD_IndependentETCTotalCost, "=projwbs.indep_remain_total_cost", 
					4002, FieldAccess.None, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost")

			, new FieldDef(ID_IndependentETCLaborUnits, FLD_IndependentETCLaborUnits, "=projwbs.indep_remain_work_qty", 
					4003, FieldAccess.None, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits")
			
			
			, new FieldDef(ID_OriginalBudget, FLD_OriginalBudget, "=projwbs.orig_cost", 4002, FieldAccess.None, false, false,
					null, null)
				.setValueRanges(FieldDef.parseNumber("0"), null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget")
			
			, new FieldDef(ID_TotalBenefitPlan, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlan|access,ReadOnly")
			
			
			, new FieldDef(ID_TotalBenefitPlanTally, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlanTally|access,ReadOnly")
			
			, new FieldDef(ID_TotalSpendingPlan, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlan|access,ReadOnly")
			
			, new FieldDef(ID_TotalSpendingPlanTally, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlanTally|access,ReadOnly")
			
			, new FieldDef(ID_StartDate, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart", 
					4015, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart")
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,StartDate|access,ReadOnly")
			
			, new FieldDef(ID_FinishDate, FLD_FinishDate, "RemainingFinish, ActualFinish", 
					4016, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "RemainingFinish, ActualFinish")
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,FinishDate|access,ReadOnly")
			
			, new FieldDef(ID_WBSSpread, FLD_WBSSpread, "SpreadData", 
					4022, FieldAccess.ReadOnly, false, false, null, null)
				.setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ProjectSpread|access,ReadOnly|spreadDefinition,WBSSpreadDef|primarySpread,true")
			
			, new FieldDef(ID_ResourceAssignmentCBSSpread, FLD_ResourceAssignmentCBSSpread, "ProjectId,ProjectOriginalId,Name", 
					1111, FieldAccess.ReadOnly, false, false,
                   null, null)
				.setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResourceCBS)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ResourceAssignmentCBSSpread|spreadDefinition,ResourceAssignmentCBSSpreadFieldProvider")
			 
			 
			, new FieldDef(ID_ExpenseCategoryCBSSpread, FLD_ExpenseCategoryCBSSpread, "ProjectId,ProjectOriginalId,Name", 
					1111, FieldAccess.ReadOnly, false, false,
                    null, null)
				.setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByExpenseCategoryCBS)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ExpenseCategoryCBSSpread|spreadDefinition,ExpenseCategoryCBSSpreadFieldProvider")
			
			
			, new FieldDef(ID_AnticipatedFinish, FLD_AnticipatedFinish, "=projwbs.anticip_end_date", 
					4016, FieldAccess.Full, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate")
			
			, new FieldDef(ID_AnticipatedStart, FLD_AnticipatedStart, "=projwbs.anticip_start_date", 
					4015, FieldAccess.Full, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate")
			
			
			, new FieldDef(ID_ProjectDataDate, FLD_ProjectDataDate, "ProjectLastRecalcDate, ProjectPlannedStart, ProjwbsType",
					4001, FieldAccess.None, false, false, null, null)
                .setIntegrationAttributes("name,DataDate|filterable,false|orderable,false|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectPlannedStart, FLD_ProjectPlannedStart, "=project.plan_start_date", 
					4015, FieldAccess.None, false, true, null, null)
				.setRollupInfo(FieldRollupType.MIN, null)
				.setIntegrationAttributes("name,PlannedStartDate|filterable,true|orderable,true|sourceSchema,Projwbs")

			
			, new FieldDef(ID_ProjectPlannedFinish, FLD_ProjectPlannedFinish, "=project.plan_end_date", 
					4016, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,MustFinishByDate|filterable,true|orderable,true|sourceSchema,Projwbs")
			
			, new FieldDef(ID_ProjectForecastStart, FLD_ProjectForecastStart, "=project.fcst_start_date", 
					4015, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ProjectForecastStartDate")
			
			
			, new FieldDef(ID_ForecastStartDate, FLD_ForecastStartDate, "ForecastDates",
					4015, FieldAccess.ReadOnly, false, false, null, null)
                .setIntegrationAttributes("sourceSchema,Projwbs|name,ForecastStartDate|access,ReadOnly")
			
			
			, new FieldDef(ID_ForecastFinishDate, FLD_ForecastFinishDate, "ForecastDates",
					4016, FieldAccess.ReadOnly, false, false, null, null)
                .setIntegrationAttributes("sourceSchema,Projwbs|name,ForecastFinishDate|access,ReadOnly")
			
			
			, new FieldDef(ID_ProjectScheduledFinish, FLD_ProjectScheduledFinish, "=project.scd_end_date", 
					4016, FieldAccess.None, false, false,	null, null)
				.setIntegrationAttributes("name,ScheduledFinishDate|filterable,true|orderable,true|sourceSchema,Projwbs")

			, new FieldDef(ID_ProjectTaskCodePrefixFlag, FLD_ProjectTaskCodePrefixFlag, "=project.task_code_prefix_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", "p3ec\u0001Y")
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ActivityIdBasedOnSelectedActivity|filterable,true|orderable,true|sourceSchema,Projwbs")
						
			, new FieldDef(ID_ProjectAddedBy, FLD_ProjectAddedBy, "=project.add_by_name", 
					4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 32)
				.setIntegrationAttributes("name,AddedBy|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectAddDate, FLD_ProjectAddDate, "=project.add_date", 
					4001, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("name,DateAdded|filterable,true|orderable,true|sourceSchema,Projwbs")

			
			, new FieldDef(ID_ProjectCostQtyRecalcFlag, FLD_ProjectCostQtyRecalcFlag, "=project.cost_qty_recalc_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,CostQuantityRecalculateFlag|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectActualPercentLinkFlag, FLD_ProjectActualPercentLinkFlag, "=project.act_pct_link_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", "p3ec\u0001Y")
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,LinkPercentCompleteWithActual|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectPriority, FLD_ProjectPriority, "=project.priority_num", 
					4007, FieldAccess.None, false, false, null, null)
				.setDefaultValue("10", null)
				.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100"))
				.setIntegrationAttributes("name,LevelingPriority|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true")
				
			
			, new FieldDef(ID_ProjectWebsiteURL, FLD_ProjectWebsiteURL, "=project.proj_url", 
					4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 200)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,WebSiteURL")
				
			
			, new FieldDef(ID_RateTypeDefault, FLD_RateTypeDefault, "=project.def_rate_type", 
					4011, FieldAccess.None, false, true, null, "RateTypeDefault")
				.setDefaultValue(RateTypeDefault.getRateTypeDefault("cost_per_qty").toString(), null)
				.setLengthRanges(null, 14)
				.setIntegrationAttributes("name,AssignmentDefaultRateType|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,DefaultRateType")
				
			
			, new FieldDef(ID_ProjectRiskScore, FLD_ProjectRiskScore, "ProjectRiskScore", 
					4007, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,RiskScore|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs")

			, new FieldDef(ID_ProjectRiskExposure, FLD_ProjectRiskExposure, "ProjectRiskExposure", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,RiskExposure|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs")

			, new FieldDef(ID_ProjectRiskLevel, FLD_ProjectRiskLevel, "ProjectRiskLevel", 
					4011, FieldAccess.None, false, true, null, "ProjectRiskLevel")
				.setDefaultValue(ProjectRiskLevel.getProjectRiskLevel("3").toString(), null)
				.setIntegrationAttributes("name,RiskLevel|filterable,false|orderable,false|sourceSchema,Projwbs")				
				
			
			, new FieldDef(ID_ProjectStrategicPriority, FLD_ProjectStrategicPriority, "=project.strgy_priority_num", 
					4007, FieldAccess.None, false, false, null, null)
				.setDefaultValue("500", null)
				.setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10000"))
				.setIntegrationAttributes("name,StrategicPriority|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_WebsiteRootDirectory, FLD_WebsiteRootDirectory, "=project.web_local_root_path", 
					4010, FieldAccess.None, false, false, null, null)
				.setLengthRanges(null, 120)
				.setIntegrationAttributes("name,WebSiteRootDirectory|filterable,true|orderable,true|sourceSchema,Projwbs")
			
			, new FieldDef(ID_ProjectLastSummarizedDate, FLD_ProjectLastSummarizedDate, "=project.last_tasksum_date", 
					4001, FieldAccess.None, false, false, null, null)
				.setRollupInfo(FieldRollupType.MAXNULL, null)
				.setIntegrationAttributes("name,LastSummarizedDate|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs")
				
			, new FieldDef(ID_SummarizedDataDate, FLD_SummarizedDataDate, "=project.sum_data_date", 
					4001, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,SummarizedDataDate|access,ReadOnly")
				
			
			, new FieldDef(ID_PxPublicationFlag, FLD_PxPublicationFlag, "=project.px_enable_publication_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,EnablePublication|filterable,true|orderable,true|sourceSchema,Projwbs|exposed,true")
				
			
			, new FieldDef(ID_CBSScheduleType, FLD_CBSScheduleType, "=project.schedule_type", 
					4011, FieldAccess.None, false, false, null, "CBSScheduleType")
				.setIntegrationAttributes("filterable,true|orderable,true|name,ProjectScheduleType|sourceSchema,Projwbs|enumType,ProjectScheduleType|notNull,false")
		


			, new FieldDef(ID_ProjectBatchSumFlag, FLD_ProjectBatchSumFlag, "=project.batch_sum_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,EnableSummarization|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectCheckoutFlag, FLD_ProjectCheckoutFlag, "=project.checkout_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,CheckOutStatus|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_CheckedOutDate, FLD_CheckedOutDate, "=project.checkout_date", 
					4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,CheckOutDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_CheckedOutUserId, FLD_CheckedOutUserId, "=project.checkout_user_id", 
					4006, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,CheckOutUserObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_ProjectDefaultDurationType, FLD_ProjectDefaultDurationType, "=project.def_duration_type", 
					4011, FieldAccess.None, false, true, null, "DurationType")
				.setDefaultValue(DurationType.getDurationType("dt_fixedrate").toString(), "p3ec\u0001DT_FixedDUR2")
				.setLengthRanges(null, 12)
				.setIntegrationAttributes("name,ActivityDefaultDurationType|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectDefaultPctCptType, FLD_ProjectDefaultPctCptType, "=project.def_complete_pct_type", 
					4011, FieldAccess.None, false, true, null, "PercentCompleteType")
				.setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null)
				.setLengthRanges(null, 10)
				.setIntegrationAttributes("name,ActivityDefaultPercentCompleteType|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectDefaultActivityType, FLD_ProjectDefaultActivityType, "=project.def_task_type", 
					4011, FieldAccess.None, false, true, null, "ActivityType")
				.setDefaultValue(ActivityType.getActivityType("tt_task").toString(), null)
				.setIntegrationAttributes("name,ActivityDefaultActivityType|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectTaskCodePrefix, FLD_ProjectTaskCodePrefix, "=project.task_code_prefix", 
					4010, FieldAccess.None, false, false, null, null)
				.setDefaultValue("A", null)
				.setLengthRanges(null, 20)
				.setIntegrationAttributes("name,ActivityIdPrefix|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectTaskCodeBase, FLD_ProjectTaskCodeBase, "=project.task_code_base", 
					4007, FieldAccess.None, false, false, null, null)
				.setDefaultValue("1000", null)
				.setIntegrationAttributes("name,ActivityIdSuffix|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectTaskCodeStep, FLD_ProjectTaskCodeStep, "=project.task_code_step", 
					4007, FieldAccess.None, false, false, null, null)
				.setDefaultValue("10", null)
				.setIntegrationAttributes("name,ActivityIdIncrement|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectRsrcMultiAssignFlag, FLD_ProjectRsrcMultiAssignFlag, "=project.rsrc_multi_assign_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ResourceCanBeAssignedToSameActivityMoreThanOnce|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectAllowCompleteFlag, FLD_ProjectAllowCompleteFlag, "=project.allow_complete_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,PrimaryResourcesCanMarkActivitiesAsCompleted|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectRsrcSelfAddFlag, FLD_ProjectRsrcSelfAddFlag, "=project.rsrc_self_add_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivities|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectRsrcSelfAddOutAcsFlag, FLD_ProjectRsrcSelfAddOutAcsFlag, "=project.rsrc_self_add_out_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectRsrcRoleMatchFlag, FLD_ProjectRsrcRoleMatchFlag, "=project.rsrc_role_match_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ResourcesCanStaffRoleAssignment|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectChngEffCmpPctFlag, FLD_ProjectChngEffCmpPctFlag, "=project.chng_eff_cmp_pct_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ResourcesCanEditAssignmentPercentComplete|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_AnnualDiscountRate, FLD_AnnualDiscountRate, "=projwbs.ann_dscnt_rate_pct", 
					4020, FieldAccess.None, false, false, null, null)
				.setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnnualDiscountRate")
				
			
			, new FieldDef(ID_DiscountApplicationPeriod, FLD_DiscountApplicationPeriod, "=projwbs.dscnt_period_type", 
					4011, FieldAccess.None, false, true, null, "DiscountApplicationPeriod")
				.setDefaultValue(DiscountApplicationPeriod.getDiscountApplicationPeriod("month").toString(), null)
				.setLengthRanges(null, 20)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,DiscountApplicationPeriod")
				
			
			, new FieldDef(ID_ProjectMaxWBSSumLevel, FLD_ProjectMaxWBSSumLevel, "=project.wbs_max_sum_level", 
					4007, FieldAccess.None, false, false, null, null)
				.setDefaultValue("2", null)
				.setIntegrationAttributes("name,SummarizeToWBSLevel|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_ProjectNameSepChar, FLD_ProjectNameSepChar, "=project.name_sep_char", 
					4010, FieldAccess.None, false, true, null, null)
				.setDefaultValue(".", null)
				.setLengthRanges(null, 2)
				.setIntegrationAttributes("name,WBSCodeSeparator|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectFiscalYearStartMonthNum, FLD_ProjectFiscalYearStartMonthNum, "=project.fy_start_month_num", 
					4007, FieldAccess.None, false, true, null, null)
				.setDefaultValue("1", null)
				.setIntegrationAttributes("name,FiscalYearStartMonth|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectCriticalDrtnHrCnt, FLD_ProjectCriticalDrtnHrCnt, "=project.critical_drtn_hr_cnt", 
					4004, FieldAccess.None, false, false, null, null)
				.setDefaultValue("0", null)
				.setIntegrationAttributes("name,CriticalActivityFloatLimit|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectCriticalPathType, FLD_ProjectCriticalPathType, "=project.critical_path_type", 
					4011, FieldAccess.None, false, true, null, "CriticalActivityPathType")
				.setDefaultValue(CriticalActivityPathType.getCriticalActivityPathType("ct_totfloat").toString(), null)
				.setLengthRanges(null, 12)
				.setIntegrationAttributes("name,CriticalActivityPathType|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectPhysicalPctCptUseSteps, FLD_ProjectPhysicalPctCptUseSteps, "=project.step_complete_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("N", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ActivityPercentCompleteBasedOnActivitySteps|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectDefaultCostPerQty, FLD_ProjectDefaultCostPerQty, "=project.def_cost_per_qty", 
					4002, FieldAccess.ServerOnly, false, false, null, null)
				.setDefaultValue("0", null)
				.setValueRanges(FieldDef.parseNumber("0"), null)
				.setIntegrationAttributes("name,ActivityDefaultPricePerUnit|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectAddActualToRemaining, FLD_ProjectAddActualToRemaining, "=project.add_act_remain_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", "p3ec\u0001N")
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,AddActualToRemaining|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectActualThisPeriod, FLD_ProjectActualThisPeriod, "=project.act_this_per_link_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setDefaultValue("Y", null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,LinkActualToActualThisPeriod|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_CurrentVariance, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentVariance|access,ReadOnly")
				
			
			, new FieldDef(ID_UndistributedCurrentVariance, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UndistributedCurrentVariance|access,ReadOnly")
			
			
			, new FieldDef(ID_UnallocatedBudget, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UnallocatedBudget|access,ReadOnly")
				
			
			, new FieldDef(ID_ProposedBudget, FLD_ProposedBudget, "OriginalBudget, WbsId", 
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ProposedBudget|access,ReadOnly")
				
			
			, new FieldDef(ID_ResourceId, FLD_ResourceId, "=project.rsrc_id", 
					4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,OwnerResourceObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ResourceName, FLD_ResourceName, "=rsrc.rsrc_name", 
					4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 225)
				.setIntegrationAttributes("name,ResourceName|access,ReadOnly|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")
				
			
			, new FieldDef(ID_ProjectLinkRemainingToPlanned, FLD_ProjectLinkRemainingToPlanned, "=project.rem_target_link_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,LinkPlannedAndAtCompletionFlag|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectSetPlannedToRemaining, FLD_ProjectSetPlannedToRemaining, "=project.reset_planned_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("name,ResetPlannedToRemainingFlag|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_DriveActivityDatesDefault, FLD_DriveActivityDatesDefault, "=project.def_rollup_dates_flag", 
					4009, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 1)
				.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AssignmentDefaultDrivingFlag")
				
			
			, new FieldDef(ID_LastFinancialPeriodId, FLD_LastFinancialPeriodId, "=project.last_fin_dates_id", 
					4006, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,LastFinancialPeriodObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|className,FinancialPeriod|refersTo,FinancialPeriod")
				
			
			, new FieldDef(ID_CreateDate, FLD_CreateDate, "=project.create_date", 
					4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=project.update_date", 
					4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_PxNextDate, FLD_PxNextDate, "=project.px_next_date", 
					4001, FieldAccess.ReadOnly, false, false, null, null)
				
			
			, new FieldDef(ID_PxLastUpdateDate, FLD_PxLastUpdateDate, "=project.px_last_update_date", 
					4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,LastPublishedOn|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true")
				
			
			, new FieldDef(ID_PxPublicationPriority, FLD_PxPublicationPriority, "=project.px_priority", 
					4007, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("name,PublicationPriority|filterable,true|orderable,true|sourceSchema,Projwbs|exposed,true")
				
			
			, new FieldDef(ID_LastLevelDate, FLD_LastLevelDate, "=project.px_last_level_date", 
					4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,LastLevelDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true")
				
			
			, new FieldDef(ID_LastScheduleDate, FLD_LastScheduleDate, "=project.last_schedule_date", 
					4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,LastScheduleDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true")
				
			
			, new FieldDef(ID_CreateUser, FLD_CreateUser, "=project.create_user", 
					4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=project.update_user", 
					4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
				
			
			, new FieldDef(ID_LastBaselineUpdateDate, FLD_LastBaselineUpdateDate, "=project.last_baseline_update_date", 
					4001, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,LastBaselineUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs")
				
			
			, new FieldDef(ID_ProjectHasManualCurveAssignment, FLD_ProjectHasManualCurveAssignment, "ProjectId", 
					4009, FieldAccess.ReadOnly, false, false, null, null)
				.setDefaultValue("false", null)
				.setIntegrationAttributes("name,HasFutureBucketData|sourceSchema,Projwbs|filterable,false|orderable,false|access,ReadOnly")
				
			
			, new FieldDef(ID_AccountingVarianceByCost, FLD_AccountingVarianceByCost, 
					"=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)",
					4002, FieldAccess.ReadOnly, false, false, null, null
					)
				.setIntegrationAttributes("name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
				
			
			, new FieldDef(ID_AccountingVarianceByLaborUnits, FLD_AccountingVarianceByLaborUnits, 
					"=sumtask.sched_work_qty - sumtask.act_work_qty",
					4003, FieldAccess.ReadOnly, false, false, null, null
					)
				.setIntegrationAttributes("name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
				
			
			, new FieldDef(ID_ActivityCount, FLD_ActivityCount, 
					"=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt",
					4007, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null)
			.setIntegrationAttributes("name,SummaryActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualDuration, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
			.setIntegrationAttributes("name,SummaryActualDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null)
			.setIntegrationAttributes("name,SummaryActualExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.MAXNULL, null)
			.setIntegrationAttributes("name,SummaryActualFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null)
			.setIntegrationAttributes("name,SummaryActualLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=sumtask.act_work_qty",
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null)
			.setIntegrationAttributes("name,SummaryActualMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null)
			.setIntegrationAttributes("name,SummaryActualNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualNonlaborUnits, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty",
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualStart, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.MIN, null)
			.setIntegrationAttributes("name,SummaryActualStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_ActualThisPeriodCost, FLD_ActualThisPeriodCost, 
					"=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, 
					"=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost",
					4002, FieldAccess.ReadOnly, false, false, 
					null, null)
				.setIntegrationAttributes("name,SummaryActualTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualCostACWP, FLD_ActualCostACWP, 
					"=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost",
					4002, FieldAccess.ReadOnly, false, false, 
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_ActualValueByLaborUnits, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_AtCompletionDuration, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt",
					4004, FieldAccess.ReadOnly, false, false, 
					null, null)
				.setIntegrationAttributes("name,SummaryAtCompletionDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, 
					"=sumtask.act_expense_cost + sumtask.remain_expense_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, 
					"=sumtask.remain_work_cost + sumtask.act_work_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=sumtask.act_work_qty + sumtask.remain_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, 
					"=sumtask.remain_mat_cost + sumtask.act_mat_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_AtCompletionNonlaborCost, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_AtCompletionNonlaborUnits, FLD_AtCompletionNonlaborUnits, "=sumtask.act_equip_qty + sumtask.remain_equip_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_EstimatedTotalCostAC, FLD_EstimatedTotalCostAC,
					"=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost"
					+"+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_TotalCostVariance, FLD_TotalCostVariance, 
					"=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) "
					+"- (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost "
					+"+ sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BaselineCompletedActCount, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt",
					4007, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_BLDuration, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt",
					4004, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "BLStart,BLFinish")
				.setIntegrationAttributes("name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_BaseExpenseCost, FLD_BaseExpenseCost, "=sumtask.base_expense_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BLFinish, FLD_BLFinish, "=sumtask.base_end_date",
					4016, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.MAX, null)
				.setIntegrationAttributes("name,SummaryBaselineFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_BaselineInProgressActCount, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt",
					4007, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_BaseLaborCost, FLD_BaseLaborCost, "=sumtask.base_work_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BLLaborUnits, FLD_BLLaborUnits, "=sumtask.base_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BaseMaterialCost, FLD_BaseMaterialCost, "=sumtask.base_mat_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BaseNonLaborCost, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BLBudgetedNonlaborUnits, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BaselineNotStartedActCount, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt",
					4007, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_BLStart, FLD_BLStart, "=sumtask.base_start_date",
					4015, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.MIN, null)
				.setIntegrationAttributes("name,SummaryBaselineStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_BaselineCost, FLD_BaselineCost, 
					"=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BudgetAtCompletion, FLD_BudgetAtCompletion, 
					"=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_BudgetAtCompletionByLaborUnits, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_ActualCompletedActCount, FLD_ActualCompletedActCount, "=sumtask.complete_cnt",
					4007, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_CostPercentComplete, FLD_CostPercentComplete, "ActualCostACWP, RemainingCost", 
					4012, FieldAccess.None, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, RemainingCost")
				.setIntegrationAttributes("name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_CostPercentOfBudget, FLD_CostPercentOfBudget,
					"ActualCostACWP, BaselineCost",
					4012, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_CostPerformanceIndex, FLD_CostPerformanceIndex, "EarnedValueCostBCWP, ActualCostACWP",
					4020, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP")
				.setIntegrationAttributes("name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_CostPerformanceIndexLaborUnits, FLD_CostPerformanceIndexLaborUnits, "EarnedValueLaborUnits, ActualLaborUnits",
					4020, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, ActualLaborUnits")
				.setIntegrationAttributes("name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_CostVariance, FLD_CostVariance, 
					"=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_CostVarianceLaborUnits, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_CostVarianceIndex, FLD_CostVarianceIndex, "EarnedValueCostBCWP, ActualCostACWP",
					4020, FieldAccess.None, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP")
				.setIntegrationAttributes("name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_CostVarianceIndexByLaborUnits, FLD_CostVarianceIndexByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits",
					4020, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_CostVariancePercent, FLD_CostVariancePercent, "CostVariance, EarnedValueCostBCWP",
					4012, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "CostVariance, EarnedValueCostBCWP")
				.setIntegrationAttributes("name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_DurationPercentComplete, FLD_DurationPercentComplete, "BLDuration, RemainingDuration",
					4012, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "BLDuration, RemainingDuration")
				.setIntegrationAttributes("name,SummaryDurationPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_DurationPercentOfPlanned, FLD_DurationPercentOfPlanned, "ActualDuration,BLDuration",
					4012, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualDuration,BLDuration")
				.setIntegrationAttributes("name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_DurationVariance, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt",
					4004, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryDurationVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_EarnedValueCostBCWP, FLD_EarnedValueCostBCWP, "=sumtask.bcwp",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_EstimateAtCompletion, FLD_EstimateAtCompletion, 
					"=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_EACHighPercentByLaborUnits, FLD_EACHighPercentByLaborUnits, "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits",
					4012, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_EACLowPercentByLaborUnits, FLD_EACLowPercentByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits",
					4012, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_EstimateToComplete, FLD_EstimateToComplete, "=sumtask.etc",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_ExpenseCostPercentComplete, FLD_ExpenseCostPercentComplete,
					"ActualExpenseCost,AtCompletionExpenseCost",
					4012, FieldAccess.ReadOnly, false, false, 
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualExpenseCost,AtCompletionExpenseCost")
				.setIntegrationAttributes("name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_ExpenseCostVariance, FLD_ExpenseCostVariance,
					"=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)",
					4002, FieldAccess.ReadOnly, false, false, 
					null, null)
				.setIntegrationAttributes("name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_FinishDateVariance, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate",
					4004, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryFinishDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_ActualInProgressActCount, FLD_ActualInProgressActCount, "=sumtask.active_cnt",
					4007, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_LaborCostPercentComplete, FLD_LaborCostPercentComplete,
					"ActualLaborCost,AtCompletionLaborCost",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualLaborCost,AtCompletionLaborCost")
				.setIntegrationAttributes("name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_LaborCostVariance, FLD_LaborCostVariance,
					"=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_LaborUnitsPercentComplete, FLD_LaborUnitsPercentComplete,
					"ActualLaborUnits, RemainingLaborUnits",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, RemainingLaborUnits")
				.setIntegrationAttributes("name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_LaborUnitsVariance, FLD_LaborUnitsVariance,
					"=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)",
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_MaterialCostPercentComplete, FLD_MaterialCostPercentComplete,
					"ActualMaterialCost,AtCompletionMaterialCost",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost")
				.setIntegrationAttributes("name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_MaterialCostVariance, FLD_MaterialCostVariance,
					"=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setClientServerName("var_mat_cost")
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_NonlaborCostPercentComplete, FLD_NonlaborCostPercentComplete,
					"ActualNonLaborCost,AtCompletionNonlaborCost",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCost,AtCompletionNonlaborCost")
				.setIntegrationAttributes("name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_NonLaborCostVariance, FLD_NonLaborCostVariance,
					"=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_NonLaborUnitsPercentComplete, FLD_NonLaborUnitsPercentComplete,
					"=sumtask.act_equip_qty / NULLIF(sumtask.act_equip_qty + sumtask.remain_equip_qty, 0)",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_NonlaborUnitsVariance, FLD_NonlaborUnitsVariance,
					"=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)",
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_ActualNotStartedActCount, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt",
					4007, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_PPCByLaborUnits, FLD_PPCByLaborUnits, "EarnedValueLaborUnits,BLLaborUnits",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_PlannedValueCostBCWS, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null)
			.setIntegrationAttributes("name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty",
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_ProgressFinishDate, FLD_ProgressFinishDate, "StartDate, FinishDate, DurationPercentComplete",
					4016, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt",
					4004, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish")
				.setIntegrationAttributes("name,SummaryRemainingDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=sumtask.reend_date",
					4016, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.MAX, null)
				.setIntegrationAttributes("name,SummaryRemainingFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=sumtask.remain_work_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryRemainingLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty",
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingNonlaborUnits, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty",
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=sumtask.restart_date",
					4015, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.MIN, null)
				.setIntegrationAttributes("name,SummaryRemainingStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_RemainingCost, FLD_RemainingCost, 
					"=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryRemainingTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_SchedulePercentComplete, FLD_SchedulePercentComplete, "PlannedValueCostBCWS,BaselineCost",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "PlannedValueCostBCWS,BaselineCost")
				.setIntegrationAttributes("name,SummarySchedulePercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			, new FieldDef(ID_PerformancePercentComplete, FLD_PerformancePercentComplete, "EarnedValueCostBCWP,BaselineCost",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost")
				.setIntegrationAttributes("name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|WSExposed,false")
			
			, new FieldDef(ID_SPCByLaborUnits, FLD_SPCByLaborUnits, "PlannedValueLaborUnits,BLLaborUnits",
					4012, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_SchedulePerformanceIndex, FLD_SchedulePerformanceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS",
					4020, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS")
				.setIntegrationAttributes("name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_SchedPerfIndexLaborUnits, FLD_SchedPerfIndexLaborUnits, "EarnedValueLaborUnits, PlannedValueLaborUnits",
					4020, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, PlannedValueLaborUnits")
				.setIntegrationAttributes("name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_ScheduleVariance, FLD_ScheduleVariance,
					"=sumtask.bcwp - sumtask.bcws",
					4002, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_ScheduleVarianceIndex, FLD_ScheduleVarianceIndex,
					"EarnedValueCostBCWP, PlannedValueCostBCWS",
					4020, FieldAccess.None, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS")
				.setIntegrationAttributes("name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_ScheduleVariancePercent, FLD_ScheduleVariancePercent, 
					"ScheduleVariance, PlannedValueCostBCWS",
					4012, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "ScheduleVariance, PlannedValueCostBCWS")
				.setIntegrationAttributes("name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_ScheduleVarianceLaborUnits, FLD_ScheduleVarianceLaborUnits,
					"=sumtask.perfm_work_qty - sumtask.sched_work_qty",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_SVIByLaborUnits, FLD_SVIByLaborUnits, "EarnedValueLaborUnits,PlannedValueLaborUnits",
					4020, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_StartDateVariance, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate",
					4004, FieldAccess.ReadOnly, false, false,
					null, null)
				.setIntegrationAttributes("name,SummaryStartDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_ToCompletePerformanceIndex, FLD_ToCompletePerformanceIndex, 
					"EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP",
					4020, FieldAccess.ReadOnly, false, false, 
					null, null)
				.setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP")
				.setIntegrationAttributes("name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_VarianceTotalCost, FLD_VarianceTotalCost, 
					"=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) "
					+"- (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)",
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			

			, new FieldDef(ID_TotalFloat, FLD_TotalFloat, "=sumtask.total_float_hr_cnt",
					4004, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryTotalFloat|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
			
			
			, new FieldDef(ID_UnitsPercentComplete, FLD_UnitsPercentComplete, 
					"ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits",
					4012, FieldAccess.None, false, false, null, null)
				.setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits")
				.setIntegrationAttributes("name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_VACLaborUnits, FLD_VACLaborUnits,
					"=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)",
					4003, FieldAccess.ReadOnly, false, false,
					null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=sumtask.target_cost", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 
					4002, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 
					4003, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=sumtask.target_start_date", 
					4015, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.MIN, null)
				.setIntegrationAttributes("name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=sumtask.target_end_date", 
					4016, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.MAXNULL, null)
				.setIntegrationAttributes("name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			
			, new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 
					4004, FieldAccess.ReadOnly, false, false, null, null)
				.setRollupInfo(FieldRollupType.SUM, null)
				.setIntegrationAttributes("name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
			
			, new FieldDef(ID_ProjectDescription, FLD_ProjectDescription, 
					"=project.description",
					4010, FieldAccess.None, false, false, 
					null, null
					)
				.setLengthRanges(null, 500)
				.setIntegrationAttributes("name,Description|sourceSchema,Projwbs|filterable,true|orderable,true")
			
			, new FieldDef(ID_MatrixId, FLD_MatrixId, 
					"=project.matrix_id",
					4006, FieldAccess.None, false, false, 
					null, null
					)
				.setIntegrationAttributes("name,RiskMatrixObjectId|sourceSchema,Projwbs|filterable,true|orderable,true")
			
			, new FieldDef(ID_HistoryInterval, FLD_HistoryInterval, 
					"=project.HIST_INTERVAL",
					4011, FieldAccess.None, false, false, 
					null, "HistoryInterval")
				.setDefaultValue(HistoryInterval.getHistoryInterval("month").toString(), null)
				.setLengthRanges(null, 25)
				.setIntegrationAttributes("name,HistoryInterval|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")
			
			
			, new FieldDef(ID_HistoryLevel, FLD_HistoryLevel, 
					"=project.HIST_LEVEL",
					4011, FieldAccess.None, false, false, 
					null, "HistoryLevel")
				.setDefaultValue(HistoryLevel.getHistoryLevel("hl_none").toString(), null)
				.setLengthRanges(null, 10)
				.setIntegrationAttributes("name,HistoryLevel|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")
			
			, new FieldDef(ID_StatusReviewerId, FLD_StatusReviewerId,
					"WbsId",
					4010, FieldAccess.None, false, false, 
					null, null)
				.setRollupInfo(FieldRollupType.CALC, null)
				.setIntegrationAttributes("name,StatusReviewerObjectId|sourceSchema,Projwbs")
			
			, new FieldDef(ID_StatusReviewerName, FLD_StatusReviewerName,
					"WbsId",
					4010, FieldAccess.None, false, false, 
					null, null)
				.setRollupInfo(FieldRollupType.CALC, null)
				.setIntegrationAttributes("name,StatusReviewerName|sourceSchema,Projwbs")
			
			, new FieldDef(ID_StatusUpdateFlag, FLD_StatusUpdateFlag,
					"=project.control_updates_flag",
					4009, FieldAccess.None, false, false, 
					null, null)
				.setIntegrationAttributes("name,AllowStatusReview|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true")
			
			, new FieldDef(ID_ReviewRequiredFlag, FLD_ReviewRequiredFlag, 
					"ProjectSet",
					4009, FieldAccess.None, false, false, null, null
					)
				.setDefaultValue("false", null)
				.setIntegrationAttributes("name,ActivityDefaultReviewRequired|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
			
			, new FieldDef(ID_TeamMemberAssignmentType, FLD_TeamMemberAssignmentType, 
						"ProjectSet",
						4010, FieldAccess.None, false, false, null, null
						)
					.setLengthRanges(null, 32)
					.setIntegrationAttributes("name,TeamMemberAssignmentOption|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
				
				, new FieldDef(ID_TeamMemberAssignmentFields, FLD_TeamMemberAssignmentFields, 
						"ProjectSet",
						4010, FieldAccess.None, false, false, null, null
						)
					.setLengthRanges(null, 512)
					.setIntegrationAttributes("name,TeamMemberResourceAssignmentFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
				
				, new FieldDef(ID_TeamMemberActivityFields, FLD_TeamMemberActivityFields, 
						"ProjectSet",
						4010, FieldAccess.None, false, false, null, null
						)
					.setLengthRanges(null, 512)
					.setIntegrationAttributes("name,TeamMemberActivityFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
				
				, new FieldDef(ID_TeamMemberViewableFields, FLD_TeamMemberViewableFields, 
						"ProjectSet",
						4010, FieldAccess.None, false, false, null, null
						)
					.setLengthRanges(null, 512)
					.setIntegrationAttributes("name,TeamMemberViewableFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
				
				, new FieldDef(ID_TeamMemberStepUDFViewableFields, FLD_TeamMemberStepUDFViewableFields, 
						"ProjectSet",
						4010, FieldAccess.None, false, false, null, null
						)
					.setLengthRanges(null, 512)
					.setIntegrationAttributes("name,TeamMemberStepUDFViewableFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
				
				, new FieldDef(ID_LocationId, FLD_LocationId, "=project.location_id", 
					4006, FieldAccess.None, false, false, 
					null, null
				)
				.setIntegrationAttributes("name,LocationObjectId|sourceSchema,Projwbs|filterable,true|orderable,true|notNull,false")			
				
				, new FieldDef(ID_LocationName, FLD_LocationName, 
					"=location.location_name", 
					4010, FieldAccess.ReadOnly, false, false, 
					null, null)
				.setLengthRanges(null, 100)
				.setIntegrationAttributes("name,LocationName|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")			

				, new FieldDef(ID_LastUpdateBaselineOptions, FLD_LastUpdateBaselineOptions, "=alias_projset_bloptions.setting_value", 
					4010, FieldAccess.None, false, false, null, null)
				.setIntegrationAttributes("name,LastUpdateBaselineOptions|sourceSchema,Projwbs|filterable,false|orderable,false|notNull,false")
				
				, new FieldDef(ID_FinancialPeriodTmplId, FLD_FinancialPeriodTmplId, 
					"=project.fintmpl_id",
					4006, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("name,FinancialPeriodTmplId|filterable,true|orderable,true|sourceSchema,Projwbs")			
				
			};
	
	private static String[] searchIndexFields = {FLD_ResourceName, FLD_LocationName};
	private static String searchDisplayFieldName = null;
	private static String[] searchStoredFieldNames = {};
	
    // Index map of field by name
	private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
	private static final Map<String, Integer> fieldIdsByServerName = buildFieldIdsByServerName(fieldDefs);

	
	private BaselineProjectDef()
	{
		super(
	            		BASELINEPROJECT_BO_NAME,// Name of this Business Object
	            		BASELINEPROJECT_SERVER_BO_NAME,
	            		BASELINEPROJECT_INTEGRATION_BO_NAME,
	    				primaryTableName,
	    				databaseName,
	    				true,
	    				true,
	    				keyFieldIds, 
	    				groupFieldIds, 
	    				-1,
	    				-1,
	    				fieldDefs,
	    				fieldIdsByName,
	    				fieldIdsByServerName,
	    				joinedObjectDefs,
	    				joinAliasNames,
	    				"ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' and ProjectId <> ProjectOriginalId "
	    				+ "and ProjectOriginalId is not null",
	    				false,
	    				"Project",
	    	    		secondaryTableName
	    				);
	}
	
	
	@Override
    public boolean canCreate()
    {
        return false;
    }
	

	
	public static BaselineProjectDef getInstance()
	{
		return BASELINEPROJECT_DEF;
	}
	
	@Override
	public String toString()
	{
		return "BusinessObjectDef[" + BASELINEPROJECT_BO_NAME + "]";
	}
	
	/** The single instance of this Business Object. */
	public static final BaselineProjectDef BASELINEPROJECT_DEF = new BaselineProjectDef();

	/**
	 * {@inheritDoc} Overridden to return our own search index fields.
	 */
	@Override
	public String[] getSearchIndices()
	{
		return searchIndexFields;
	}

	/**
	 * {@inheritDoc} Overridden to return our own search display field.
	 */
	@Override
	public String getSearchDisplayField()
	{
		return searchDisplayFieldName;
	}

	/**
	 * {@inheritDoc} Overridden to return our own search stored fields.
	 */
	@Override
	public String[] getSearchStoredFields()
	{
		return searchStoredFieldNames;
	}
}
