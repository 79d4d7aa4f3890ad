package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

import java.util.Map;

public class ProjwbsDef extends StaticBusinessObjectDef
{
    /**
     * Field name of the RemainingMaterialCostSpread field.
     */
    public static final String FLD_RemainingMaterialCostSpread;

    /**
     * Field id of the AtCompletionMaterialCostSpread field.
     */
    public static final int ID_AtCompletionMaterialCostSpread = 343;

    /**
     * Field name of the AtCompletionMaterialCostSpread field.
     */
    public static final String FLD_AtCompletionMaterialCostSpread;

    /**
     * Field id of the BaseMaterialCostSpread field.
     */
    public static final int ID_BaseMaterialCostSpread = 344;

    /**
     * Field name of the BaseMaterialCostSpread field.
     */
    public static final String FLD_BaseMaterialCostSpread;

    /**
     * Field id of the PastPeriodActualLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodActualLaborUnitsSpread = 345;

    /**
     * Field name of the PastPeriodActualLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodActualLaborUnitsSpread;

    /**
     * Field id of the PastPeriodActualCostSpread field.
     */
    public static final int ID_PastPeriodActualCostSpread = 346;

    /**
     * Field name of the PastPeriodActualCostSpread field.
     */
    public static final String FLD_PastPeriodActualCostSpread;

    /**
     * Field id of the PastPeriodBCWPLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodBCWPLaborUnitsSpread = 347;

    /**
     * Field name of the PastPeriodBCWPLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodBCWPLaborUnitsSpread;

    /**
     * Field id of the PastPeriodBCWPSpread field.
     */
    public static final int ID_PastPeriodBCWPSpread = 348;

    /**
     * Field name of the PastPeriodBCWPSpread field.
     */
    public static final String FLD_PastPeriodBCWPSpread;

    /**
     * Field id of the PastPeriodBCWSLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodBCWSLaborUnitsSpread = 349;

    /**
     * Field name of the PastPeriodBCWSLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodBCWSLaborUnitsSpread;

    /**
     * Field id of the PastPeriodBCWSSpread field.
     */
    public static final int ID_PastPeriodBCWSSpread = 350;

    /**
     * Field name of the PastPeriodBCWSSpread field.
     */
    public static final String FLD_PastPeriodBCWSSpread;

    /**
     * Field id of the PastPeriodEACLaborUnitsSpread field.
     */
    public static final int ID_PastPeriodEACLaborUnitsSpread = 351;

    /**
     * Field name of the PastPeriodEACLaborUnitsSpread field.
     */
    public static final String FLD_PastPeriodEACLaborUnitsSpread;

    /**
     * Field id of the PastPeriodEACSpread field.
     */
    public static final int ID_PastPeriodEACSpread = 352;

    /**
     * Field name of the PastPeriodEACSpread field.
     */
    public static final String FLD_PastPeriodEACSpread;

    /**
     * Field id of the ProjectScore field.
     */
    public static final int ID_ProjectScore = 353;

    /**
     * Field name of the ProjectScore field.
     */
    public static final String FLD_ProjectScore;

    /**
     * Field id of the SelectedCodesAssigned field.
     */
    public static final int ID_SelectedCodesAssigned = 354;

    /**
     * Field name of the SelectedCodesAssigned field.
     */
    public static final String FLD_SelectedCodesAssigned;

    /**
     * Field id of the WBSSpread field.
     */
    public static final int ID_WBSSpread = 355;

    /**
     * Field name of the WBSSpread field.
     */
    public static final String FLD_WBSSpread;

    /**
     * Field id of the ProjectResourceSpread field.
     */
    public static final int ID_ProjectResourceSpread = 356;

    /**
     * Field name of the ProjectResourceSpread field.
     */
    public static final String FLD_ProjectResourceSpread;

    /**
     * Field id of the ResourceAssignmentCBSSpread field.
     */
    public static final int ID_ResourceAssignmentCBSSpread = 357;

    /**
     * Field name of the ResourceAssignmentCBSSpread field.
     */
    public static final String FLD_ResourceAssignmentCBSSpread;

    /**
     * Field id of the ExpenseCategoryCBSSpread field.
     */
    public static final int ID_ExpenseCategoryCBSSpread = 358;

    /**
     * Field name of the ExpenseCategoryCBSSpread field.
     */
    public static final String FLD_ExpenseCategoryCBSSpread;

    /**
     * Field id of the ProjectRoleSpread field.
     */
    public static final int ID_ProjectRoleSpread = 359;

    /**
     * Field name of the ProjectRoleSpread field.
     */
    public static final String FLD_ProjectRoleSpread;

    /**
     * Field id of the WBSResourceSpread field.
     */
    public static final int ID_WBSResourceSpread = 360;

    /**
     * Field name of the WBSResourceSpread field.
     */
    public static final String FLD_WBSResourceSpread;

    /**
     * Field id of the WBSRoleSpread field.
     */
    public static final int ID_WBSRoleSpread = 361;

    /**
     * Field name of the WBSRoleSpread field.
     */
    public static final String FLD_WBSRoleSpread;

    /**
     * Field id of the WBSExpenseSpread field.
     */
    public static final int ID_WBSExpenseSpread = 362;

    /**
     * Field name of the WBSExpenseSpread field.
     */
    public static final String FLD_WBSExpenseSpread;

    /**
     * Field id of the AnticipatedFinish field.
     */
    public static final int ID_AnticipatedFinish = 363;

    /**
     * Field name of the AnticipatedFinish field.
     */
    public static final String FLD_AnticipatedFinish;

    /**
     * Field id of the AnticipatedStart field.
     */
    public static final int ID_AnticipatedStart = 364;

    /**
     * Field name of the AnticipatedStart field.
     */
    public static final String FLD_AnticipatedStart;

    /**
     * Field id of the IndependentETCTotalCost field.
     */
    public static final int ID_IndependentETCTotalCost = 365;

    /**
     * Field name of the IndependentETCTotalCost field.
     */
    public static final String FLD_IndependentETCTotalCost;

    /**
     * Field id of the IndependentETCLaborUnits field.
     */
    public static final int ID_IndependentETCLaborUnits = 366;

    /**
     * Field name of the IndependentETCLaborUnits field.
     */
    public static final String FLD_IndependentETCLaborUnits;

    /**
     * Field id of the CurrentVariance field.
     */
    public static final int ID_CurrentVariance = 367;

    /**
     * Field name of the CurrentVariance field.
     */
    public static final String FLD_CurrentVariance;

    /**
     * Field id of the UndistributedCurrentVariance field.
     */
    public static final int ID_UndistributedCurrentVariance = 368;

    /**
     * Field name of the UndistributedCurrentVariance field.
     */
    public static final String FLD_UndistributedCurrentVariance;

    /**
     * Field id of the UnallocatedBudget field.
     */
    public static final int ID_UnallocatedBudget = 369;

    /**
     * Field name of the UnallocatedBudget field.
     */
    public static final String FLD_UnallocatedBudget;

    /**
     * Field id of the ProposedBudget field.
     */
    public static final int ID_ProposedBudget = 370;

    /**
     * Field name of the ProposedBudget field.
     */
    public static final String FLD_ProposedBudget;

    /**
     * Field id of the ActualValueByLaborUnits field.
     */
    public static final int ID_ActualValueByLaborUnits = 371;

    /**
     * Field name of the ActualValueByLaborUnits field.
     */
    public static final String FLD_ActualValueByLaborUnits;

    /**
     * Field id of the AccountingVarianceByLaborUnits field.
     */
    public static final int ID_AccountingVarianceByLaborUnits = 372;

    /**
     * Field name of the AccountingVarianceByLaborUnits field.
     */
    public static final String FLD_AccountingVarianceByLaborUnits;

    /**
     * Field id of the AccountingVarianceByCost field.
     */
    public static final int ID_AccountingVarianceByCost = 373;

    /**
     * Field name of the AccountingVarianceByCost field.
     */
    public static final String FLD_AccountingVarianceByCost;

    /**
     * Field id of the BudgetAtCompletionByLaborUnits field.
     */
    public static final int ID_BudgetAtCompletionByLaborUnits = 374;

    /**
     * Field name of the BudgetAtCompletionByLaborUnits field.
     */
    public static final String FLD_BudgetAtCompletionByLaborUnits;

    /**
     * Field id of the CostVarianceIndexByLaborUnits field.
     */
    public static final int ID_CostVarianceIndexByLaborUnits = 375;

    /**
     * Field name of the CostVarianceIndexByLaborUnits field.
     */
    public static final String FLD_CostVarianceIndexByLaborUnits;

    /**
     * Field id of the SVIByLaborUnits field.
     */
    public static final int ID_SVIByLaborUnits = 376;

    /**
     * Field name of the SVIByLaborUnits field.
     */
    public static final String FLD_SVIByLaborUnits;

    /**
     * Field id of the EACLowPercentByLaborUnits field.
     */
    public static final int ID_EACLowPercentByLaborUnits = 377;

    /**
     * Field name of the EACLowPercentByLaborUnits field.
     */
    public static final String FLD_EACLowPercentByLaborUnits;

    /**
     * Field id of the EACHighPercentByLaborUnits field.
     */
    public static final int ID_EACHighPercentByLaborUnits = 378;

    /**
     * Field name of the EACHighPercentByLaborUnits field.
     */
    public static final String FLD_EACHighPercentByLaborUnits;

    /**
     * Field id of the PPCByLaborUnits field.
     */
    public static final int ID_PPCByLaborUnits = 379;

    /**
     * Field name of the PPCByLaborUnits field.
     */
    public static final String FLD_PPCByLaborUnits;

    /**
     * Field id of the SPCByLaborUnits field.
     */
    public static final int ID_SPCByLaborUnits = 380;

    /**
     * Field name of the SPCByLaborUnits field.
     */
    public static final String FLD_SPCByLaborUnits;

    /**
     * Field id of the ActualTotalCost field.
     */
    public static final int ID_ActualTotalCost = 381;

    /**
     * Field name of the ActualTotalCost field.
     */
    public static final String FLD_ActualTotalCost;

    /**
     * Field id of the AtCompletionExpenseCost field.
     */
    public static final int ID_AtCompletionExpenseCost = 382;

    /**
     * Field name of the AtCompletionExpenseCost field.
     */
    public static final String FLD_AtCompletionExpenseCost;

    /**
     * Field id of the PlannedCost field.
     */
    public static final int ID_PlannedCost = 383;

    /**
     * Field name of the PlannedCost field.
     */
    public static final String FLD_PlannedCost;

    /**
     * Field id of the PlannedNonLaborCost field.
     */
    public static final int ID_PlannedNonLaborCost = 384;

    /**
     * Field name of the PlannedNonLaborCost field.
     */
    public static final String FLD_PlannedNonLaborCost;

    /**
     * Field id of the PlannedExpenseCost field.
     */
    public static final int ID_PlannedExpenseCost = 385;

    /**
     * Field name of the PlannedExpenseCost field.
     */
    public static final String FLD_PlannedExpenseCost;

    /**
     * Field id of the PlannedMaterialCost field.
     */
    public static final int ID_PlannedMaterialCost = 386;

    /**
     * Field name of the PlannedMaterialCost field.
     */
    public static final String FLD_PlannedMaterialCost;

    /**
     * Field id of the PlannedLaborCost field.
     */
    public static final int ID_PlannedLaborCost = 387;

    /**
     * Field name of the PlannedLaborCost field.
     */
    public static final String FLD_PlannedLaborCost;

    /**
     * Field id of the PlannedNonLaborUnits field.
     */
    public static final int ID_PlannedNonLaborUnits = 388;

    /**
     * Field name of the PlannedNonLaborUnits field.
     */
    public static final String FLD_PlannedNonLaborUnits;

    /**
     * Field id of the PlannedLaborUnits field.
     */
    public static final int ID_PlannedLaborUnits = 389;

    /**
     * Field name of the PlannedLaborUnits field.
     */
    public static final String FLD_PlannedLaborUnits;

    /**
     * Field id of the PlannedStart field.
     */
    public static final int ID_PlannedStart = 390;

    /**
     * Field name of the PlannedStart field.
     */
    public static final String FLD_PlannedStart;

    /**
     * Field id of the PlannedFinish field.
     */
    public static final int ID_PlannedFinish = 391;

    /**
     * Field name of the PlannedFinish field.
     */
    public static final String FLD_PlannedFinish;

    /**
     * Field id of the PlannedDuration field.
     */
    public static final int ID_PlannedDuration = 392;

    /**
     * Field name of the PlannedDuration field.
     */
    public static final String FLD_PlannedDuration;

    /**
     * Field id of the TotalCostVariance field.
     */
    public static final int ID_TotalCostVariance = 393;

    /**
     * Field name of the TotalCostVariance field.
     */
    public static final String FLD_TotalCostVariance;

    /**
     * Field id of the LaborCostVariance field.
     */
    public static final int ID_LaborCostVariance = 394;

    /**
     * Field name of the LaborCostVariance field.
     */
    public static final String FLD_LaborCostVariance;

    /**
     * Field id of the MaterialCostVariance field.
     */
    public static final int ID_MaterialCostVariance = 395;

    /**
     * Field name of the MaterialCostVariance field.
     */
    public static final String FLD_MaterialCostVariance;

    /**
     * Field id of the NonLaborCostVariance field.
     */
    public static final int ID_NonLaborCostVariance = 396;

    /**
     * Field name of the NonLaborCostVariance field.
     */
    public static final String FLD_NonLaborCostVariance;

    /**
     * Field id of the ExpenseCostVariance field.
     */
    public static final int ID_ExpenseCostVariance = 397;

    /**
     * Field name of the ExpenseCostVariance field.
     */
    public static final String FLD_ExpenseCostVariance;

    /**
     * Field id of the IssueFormIdArray field.
     */
    public static final int ID_IssueFormIdArray = 398;

    /**
     * Field name of the IssueFormIdArray field.
     */
    public static final String FLD_IssueFormIdArray;

    /**
     * Field id of the ProjectMSPManagedFlag field.
     */
    public static final int ID_ProjectMSPManagedFlag = 399;

    /**
     * Field name of the ProjectMSPManagedFlag field.
     */
    public static final String FLD_ProjectMSPManagedFlag;

    /**
     * Field id of the CheckedOutDate field.
     */
    public static final int ID_CheckedOutDate = 400;

    /**
     * Field name of the CheckedOutDate field.
     */
    public static final String FLD_CheckedOutDate;

    /**
     * Field id of the CheckedOutUserId field.
     */
    public static final int ID_CheckedOutUserId = 401;

    /**
     * Field name of the CheckedOutUserId field.
     */
    public static final String FLD_CheckedOutUserId;

    /**
     * Field id of the CheckedOutUserName field.
     */
    public static final int ID_CheckedOutUserName = 402;

    /**
     * Field name of the CheckedOutUserName field.
     */
    public static final String FLD_CheckedOutUserName;

    /**
     * Field id of the ActivitiesView field.
     */
    public static final int ID_ActivitiesView = 403;

    /**
     * Field name of the ActivitiesView field.
     */
    public static final String FLD_ActivitiesView;

    /**
     * Field id of the LastFinancialPeriodId field.
     */
    public static final int ID_LastFinancialPeriodId = 404;

    /**
     * Field name of the LastFinancialPeriodId field.
     */
    public static final String FLD_LastFinancialPeriodId;

    /**
     * Field id of the CreateDate field.
     */
    public static final int ID_CreateDate = 405;

    /**
     * Field name of the CreateDate field.
     */
    public static final String FLD_CreateDate;

    /**
     * Field id of the LastUpdateDate field.
     */
    public static final int ID_LastUpdateDate = 406;

    /**
     * Field name of the LastUpdateDate field.
     */
    public static final String FLD_LastUpdateDate;

    /**
     * Field id of the ProjectLastUpdateDate field.
     */
    public static final int ID_ProjectLastUpdateDate = 407;

    /**
     * Field name of the ProjectLastUpdateDate field.
     */
    public static final String FLD_ProjectLastUpdateDate;

    /**
     * Field id of the PxNextDate field.
     */
    public static final int ID_PxNextDate = 408;

    /**
     * Field name of the PxNextDate field.
     */
    public static final String FLD_PxNextDate;

    /**
     * Field id of the PxLastUpdateDate field.
     */
    public static final int ID_PxLastUpdateDate = 409;

    /**
     * Field name of the PxLastUpdateDate field.
     */
    public static final String FLD_PxLastUpdateDate;

    /**
     * Field id of the PxLastSafetyDate field.
     */
    public static final int ID_PxLastSafetyDate = 410;

    /**
     * Field name of the PxLastSafetyDate field.
     */
    public static final String FLD_PxLastSafetyDate;

    /**
     * Field id of the PxPublicationPriority field.
     */
    public static final int ID_PxPublicationPriority = 411;

    /**
     * Field name of the PxPublicationPriority field.
     */
    public static final String FLD_PxPublicationPriority;

    /**
     * Field id of the PxPublicationFlag field.
     */
    public static final int ID_PxPublicationFlag = 412;

    /**
     * Field name of the PxPublicationFlag field.
     */
    public static final String FLD_PxPublicationFlag;

    /**
     * Field id of the StatusUpdateFlag field.
     */
    public static final int ID_StatusUpdateFlag = 413;

    /**
     * Field name of the StatusUpdateFlag field.
     */
    public static final String FLD_StatusUpdateFlag;

    /**
     * Field id of the LastLevelDate field.
     */
    public static final int ID_LastLevelDate = 414;

    /**
     * Field name of the LastLevelDate field.
     */
    public static final String FLD_LastLevelDate;

    /**
     * Field id of the LastScheduleDate field.
     */
    public static final int ID_LastScheduleDate = 415;

    /**
     * Field name of the LastScheduleDate field.
     */
    public static final String FLD_LastScheduleDate;

    /**
     * Field id of the CreateUser field.
     */
    public static final int ID_CreateUser = 416;

    /**
     * Field name of the CreateUser field.
     */
    public static final String FLD_CreateUser;

    /**
     * Field id of the LastUpdateUser field.
     */
    public static final int ID_LastUpdateUser = 417;

    /**
     * Field name of the LastUpdateUser field.
     */
    public static final String FLD_LastUpdateUser;

    /**
     * Field id of the UseProjectBaselineForEV field.
     */
    public static final int ID_UseProjectBaselineForEV = 418;

    /**
     * Field name of the UseProjectBaselineForEV field.
     */
    public static final String FLD_UseProjectBaselineForEV;

    /**
     * Field id of the LastBaselineUpdateDate field.
     */
    public static final int ID_LastBaselineUpdateDate = 419;

    /**
     * Field name of the LastBaselineUpdateDate field.
     */
    public static final String FLD_LastBaselineUpdateDate;

    /**
     * Field id of the HasOBSAccess field.
     */
    public static final int ID_HasOBSAccess = 420;

    /**
     * Field name of the HasOBSAccess field.
     */
    public static final String FLD_HasOBSAccess;

    /**
     * Field id of the IsProjectOwner field.
     */
    public static final int ID_IsProjectOwner = 421;

    /**
     * Field name of the IsProjectOwner field.
     */
    public static final String FLD_IsProjectOwner;

    /**
     * Field id of the IsProjectMember field.
     */
    public static final int ID_IsProjectMember = 422;

    /**
     * Field name of the IsProjectMember field.
     */
    public static final String FLD_IsProjectMember;

    /**
     * Field id of the IsBaseline field.
     */
    public static final int ID_IsBaseline = 423;

    /**
     * Field name of the IsBaseline field.
     */
    public static final String FLD_IsBaseline;

    /**
     * Field id of the IsTemplate field.
     */
    public static final int ID_IsTemplate = 424;

    /**
     * Field name of the IsTemplate field.
     */
    public static final String FLD_IsTemplate;

    /**
     * Field id of the IsScenario field.
     */
    public static final int ID_IsScenario = 425;

    /**
     * Field name of the IsScenario field.
     */
    public static final String FLD_IsScenario;

    /**
     * Field id of the ProjectHasManualCurveAssignment field.
     */
    public static final int ID_ProjectHasManualCurveAssignment = 426;

    /**
     * Field name of the ProjectHasManualCurveAssignment field.
     */
    public static final String FLD_ProjectHasManualCurveAssignment;

    /**
     * Field id of the ExternalCRKey field.
     */
    public static final int ID_ExternalCRKey = 427;

    /**
     * Field name of the ExternalCRKey field.
     */
    public static final String FLD_ExternalCRKey;

    /**
     * Field id of the LastApplyActualsDate field.
     */
    public static final int ID_LastApplyActualsDate = 428;

    /**
     * Field name of the LastApplyActualsDate field.
     */
    public static final String FLD_LastApplyActualsDate;

    /**
     * Field id of the IntegratedProjectType field.
     */
    public static final int ID_IntegratedProjectType = 429;

    /**
     * Field name of the IntegratedProjectType field.
     */
    public static final String FLD_IntegratedProjectType;

    /**
     * Field id of the IntegratedWbsType field.
     */
    public static final int ID_IntegratedWbsType = 430;

    /**
     * Field name of the IntegratedWbsType field.
     */
    public static final String FLD_IntegratedWbsType;

    /**
     * Field id of the IntegratedWbs field.
     */
    public static final int ID_IntegratedWbs = 431;

    /**
     * Field name of the IntegratedWbs field.
     */
    public static final String FLD_IntegratedWbs;

    /**
     * Field id of the HasTimesheetActuals field.
     */
    public static final int ID_HasTimesheetActuals = 432;

    /**
     * Field name of the HasTimesheetActuals field.
     */
    public static final String FLD_HasTimesheetActuals;

    /**
     * Field id of the StepPercentComplete field.
     */
    public static final int ID_StepPercentComplete = 433;

    /**
     * Field name of the StepPercentComplete field.
     */
    public static final String FLD_StepPercentComplete;

    /**
     * Field id of the ExpeditionProjectId field.
     */
    public static final int ID_ExpeditionProjectId = 434;

    /**
     * Field name of the ExpeditionProjectId field.
     */
    public static final String FLD_ExpeditionProjectId;

    /**
     * Field id of the ExpeditionGroup field.
     */
    public static final int ID_ExpeditionGroup = 435;

    /**
     * Field name of the ExpeditionGroup field.
     */
    public static final String FLD_ExpeditionGroup;

    /**
     * Field id of the ExpeditionProject field.
     */
    public static final int ID_ExpeditionProject = 436;

    /**
     * Field name of the ExpeditionProject field.
     */
    public static final String FLD_ExpeditionProject;

    /**
     * Field id of the StatusReviewerId field.
     */
    public static final int ID_StatusReviewerId = 437;

    /**
     * Field name of the StatusReviewerId field.
     */
    public static final String FLD_StatusReviewerId;

    /**
     * Field id of the StatusReviewerName field.
     */
    public static final int ID_StatusReviewerName = 438;

    /**
     * Field name of the StatusReviewerName field.
     */
    public static final String FLD_StatusReviewerName;

    /**
     * Field id of the UnifierProjectName field.
     */
    public static final int ID_UnifierProjectName = 439;

    /**
     * Field name of the UnifierProjectName field.
     */
    public static final String FLD_UnifierProjectName;

    /**
     * Field id of the ScheduleWBSHierarchyType field.
     */
    public static final int ID_ScheduleWBSHierarchyType = 440;

    /**
     * Field name of the ScheduleWBSHierarchyType field.
     */
    public static final String FLD_ScheduleWBSHierarchyType;

    /**
     * Field id of the UnifierProjectNumber field.
     */
    public static final int ID_UnifierProjectNumber = 441;

    /**
     * Field name of the UnifierProjectNumber field.
     */
    public static final String FLD_UnifierProjectNumber;

    /**
     * Field id of the UnifierScheduleSheetName field.
     */
    public static final int ID_UnifierScheduleSheetName = 442;

    /**
     * Field name of the UnifierScheduleSheetName field.
     */
    public static final String FLD_UnifierScheduleSheetName;

    /**
     * Field id of the UnifierDataMappingName field.
     */
    public static final int ID_UnifierDataMappingName = 443;

    /**
     * Field name of the UnifierDataMappingName field.
     */
    public static final String FLD_UnifierDataMappingName;

    /**
     * Field id of the UnifierEnabledFlag field.
     */
    public static final int ID_UnifierEnabledFlag = 444;

    /**
     * Field name of the UnifierEnabledFlag field.
     */
    public static final String FLD_UnifierEnabledFlag;

    /**
     * Field id of the UnifierDeleteActivitiesFlag field.
     */
    public static final int ID_UnifierDeleteActivitiesFlag = 445;

    /**
     * Field name of the UnifierDeleteActivitiesFlag field.
     */
    public static final String FLD_UnifierDeleteActivitiesFlag;

    /**
     * Field id of the UnifierCBSTasksOnlyFlag field.
     */
    public static final int ID_UnifierCBSTasksOnlyFlag = 446;

    /**
     * Field name of the UnifierCBSTasksOnlyFlag field.
     */
    public static final String FLD_UnifierCBSTasksOnlyFlag;

    /**
     * Field id of the ReviewRequiredFlag field.
     */
    public static final int ID_ReviewRequiredFlag = 447;

    /**
     * Field name of the ReviewRequiredFlag field.
     */
    public static final String FLD_ReviewRequiredFlag;

    /**
     * Field id of the TeamMemberAddDelSteps field.
     */
    public static final int ID_TeamMemberAddDelSteps = 448;

    /**
     * Field name of the TeamMemberAddDelSteps field.
     */
    public static final String FLD_TeamMemberAddDelSteps;

    /**
     * Field id of the TeamMemberIncludePrimaryResources field.
     */
    public static final int ID_TeamMemberIncludePrimaryResources = 449;

    /**
     * Field name of the TeamMemberIncludePrimaryResources field.
     */
    public static final String FLD_TeamMemberIncludePrimaryResources;

    /**
     * Field id of the WBSHierarchyLevels field.
     */
    public static final int ID_WBSHierarchyLevels = 450;

    /**
     * Field name of the WBSHierarchyLevels field.
     */
    public static final String FLD_WBSHierarchyLevels;

    /**
     * Field id of the TeamMemberAssignmentType field.
     */
    public static final int ID_TeamMemberAssignmentType = 451;

    /**
     * Field name of the TeamMemberAssignmentType field.
     */
    public static final String FLD_TeamMemberAssignmentType;

    /**
     * Field id of the TeamMemberAssignmentFields field.
     */
    public static final int ID_TeamMemberAssignmentFields = 452;

    /**
     * Field name of the TeamMemberAssignmentFields field.
     */
    public static final String FLD_TeamMemberAssignmentFields;

    /**
     * Field id of the TeamMemberActivityFields field.
     */
    public static final int ID_TeamMemberActivityFields = 453;

    /**
     * Field name of the TeamMemberActivityFields field.
     */
    public static final String FLD_TeamMemberActivityFields;

    /**
     * Field id of the SummarizeResourcesRolesByWBS field.
     */
    public static final int ID_SummarizeResourcesRolesByWBS = 454;

    /**
     * Field name of the SummarizeResourcesRolesByWBS field.
     */
    public static final String FLD_SummarizeResourcesRolesByWBS;

    /**
     * Field id of the TeamMemberStatusOtherResourceFlag field.
     */
    public static final int ID_TeamMemberStatusOtherResourceFlag = 455;

    /**
     * Field name of the TeamMemberStatusOtherResourceFlag field.
     */
    public static final String FLD_TeamMemberStatusOtherResourceFlag;

    /**
     * Field id of the TeamMemberDisplayPlannedUnitsFlag field.
     */
    public static final int ID_TeamMemberDisplayPlannedUnitsFlag = 456;

    /**
     * Field name of the TeamMemberDisplayPlannedUnitsFlag field.
     */
    public static final String FLD_TeamMemberDisplayPlannedUnitsFlag;

    /**
     * Field id of the TeamMemberDisplayTotalFloatFlag field.
     */
    public static final int ID_TeamMemberDisplayTotalFloatFlag = 457;

    /**
     * Field name of the TeamMemberDisplayTotalFloatFlag field.
     */
    public static final String FLD_TeamMemberDisplayTotalFloatFlag;

    /**
     * Field id of the TeamMemberDisplayBaselineDatesFlag field.
     */
    public static final int ID_TeamMemberDisplayBaselineDatesFlag = 458;

    /**
     * Field name of the TeamMemberDisplayBaselineDatesFlag field.
     */
    public static final String FLD_TeamMemberDisplayBaselineDatesFlag;

    /**
     * Field id of the TeamMemberUpdateNotebooksFlag field.
     */
    public static final int ID_TeamMemberUpdateNotebooksFlag = 459;

    /**
     * Field name of the TeamMemberUpdateNotebooksFlag field.
     */
    public static final String FLD_TeamMemberUpdateNotebooksFlag;

    /**
     * Field id of the TeamMemberAddActualUnitsFlag field.
     */
    public static final int ID_TeamMemberAddActualUnitsFlag = 460;

    /**
     * Field name of the TeamMemberAddActualUnitsFlag field.
     */
    public static final String FLD_TeamMemberAddActualUnitsFlag;

    /**
     * Field id of the SendToUnifierBaselineNames field.
     */
    public static final int ID_SendToUnifierBaselineNames = 461;

    /**
     * Field name of the SendToUnifierBaselineNames field.
     */
    public static final String FLD_SendToUnifierBaselineNames;

    /**
     * Field id of the ProjectSet field.
     */
    public static final int ID_ProjectSet = 462;

    /**
     * Field name of the ProjectSet field.
     */
    public static final String FLD_ProjectSet;

    /**
     * Field id of the TeamMemberViewableFields field.
     */
    public static final int ID_TeamMemberViewableFields = 463;

    /**
     * Field name of the TeamMemberViewableFields field.
     */
    public static final String FLD_TeamMemberViewableFields;

    /**
     * Field id of the TeamMemberStepUDFViewableFields field.
     */
    public static final int ID_TeamMemberStepUDFViewableFields = 464;

    /**
     * Field name of the TeamMemberStepUDFViewableFields field.
     */
    public static final String FLD_TeamMemberStepUDFViewableFields;

    /**
     * Field id of the TeamMemberReadOnlyActivityFields field.
     */
    public static final int ID_TeamMemberReadOnlyActivityFields = 465;

    /**
     * Field name of the TeamMemberReadOnlyActivityFields field.
     */
    public static final String FLD_TeamMemberReadOnlyActivityFields;

    /**
     * Field id of the UserIdHasAccess field.
     */
    public static final int ID_UserIdHasAccess = 466;

    /**
     * Field name of the UserIdHasAccess field.
     */
    public static final String FLD_UserIdHasAccess;

    /**
     * Field id of the LastUpdateBaselineOptions field.
     */
    public static final int ID_LastUpdateBaselineOptions = 467;

    /**
     * Field name of the LastUpdateBaselineOptions field.
     */
    public static final String FLD_LastUpdateBaselineOptions;

    /**
     * Field id of the SyncWbsHierarchyFlag field.
     */
    public static final int ID_SyncWbsHierarchyFlag = 468;

    /**
     * Field name of the SyncWbsHierarchyFlag field.
     */
    public static final String FLD_SyncWbsHierarchyFlag;

    /**
     * Field id of the ProjectPropertyType field.
     */
    public static final int ID_ProjectPropertyType = 469;

    /**
     * Field name of the ProjectPropertyType field.
     */
    public static final String FLD_ProjectPropertyType;

    /**
     * Field id of the ProjPropData field.
     */
    public static final int ID_ProjPropData = 470;

    /**
     * Field name of the ProjPropData field.
     */
    public static final String FLD_ProjPropData;

    /**
     * Field id of the ScheduleIgnoreOuterDepend field.
     */
    public static final int ID_ScheduleIgnoreOuterDepend = 471;

    /**
     * Field name of the ScheduleIgnoreOuterDepend field.
     */
    public static final String FLD_ScheduleIgnoreOuterDepend;

    /**
     * Field id of the UseProjectEndDateForFloat field.
     */
    public static final int ID_UseProjectEndDateForFloat = 472;

    /**
     * Field name of the UseProjectEndDateForFloat field.
     */
    public static final String FLD_UseProjectEndDateForFloat;

    /**
     * Field id of the ScheduleFloatType field.
     */
    public static final int ID_ScheduleFloatType = 473;

    /**
     * Field name of the ScheduleFloatType field.
     */
    public static final String FLD_ScheduleFloatType;

    /**
     * Field id of the LevelFloatThresholdCount field.
     */
    public static final int ID_LevelFloatThresholdCount = 474;

    /**
     * Field name of the LevelFloatThresholdCount field.
     */
    public static final String FLD_LevelFloatThresholdCount;

    /**
     * Field id of the LevelOuterAssign field.
     */
    public static final int ID_LevelOuterAssign = 475;

    /**
     * Field name of the LevelOuterAssign field.
     */
    public static final String FLD_LevelOuterAssign;

    /**
     * Field id of the LevelOuterAssignPriority field.
     */
    public static final int ID_LevelOuterAssignPriority = 476;

    /**
     * Field name of the LevelOuterAssignPriority field.
     */
    public static final String FLD_LevelOuterAssignPriority;

    /**
     * Field id of the LevelOverAllocationPercent field.
     */
    public static final int ID_LevelOverAllocationPercent = 477;

    /**
     * Field name of the LevelOverAllocationPercent field.
     */
    public static final String FLD_LevelOverAllocationPercent;

    /**
     * Field id of the LevelWithinFloat field.
     */
    public static final int ID_LevelWithinFloat = 478;

    /**
     * Field name of the LevelWithinFloat field.
     */
    public static final String FLD_LevelWithinFloat;

    /**
     * Field id of the LevelDateFlag field.
     */
    public static final int ID_LevelDateFlag = 479;

    /**
     * Field name of the LevelDateFlag field.
     */
    public static final String FLD_LevelDateFlag;

    /**
     * Field id of the LevelAllResources field.
     */
    public static final int ID_LevelAllResources = 480;

    /**
     * Field name of the LevelAllResources field.
     */
    public static final String FLD_LevelAllResources;

    /**
     * Field id of the LevelResourceList field.
     */
    public static final int ID_LevelResourceList = 481;

    /**
     * Field name of the LevelResourceList field.
     */
    public static final String FLD_LevelResourceList;

    /**
     * Field id of the LevelPriorityList field.
     */
    public static final int ID_LevelPriorityList = 482;

    /**
     * Field name of the LevelPriorityList field.
     */
    public static final String FLD_LevelPriorityList;

    /**
     * Field id of the CriticalActivityFloatThreshold field.
     */
    public static final int ID_CriticalActivityFloatThreshold = 483;

    /**
     * Field name of the CriticalActivityFloatThreshold field.
     */
    public static final String FLD_CriticalActivityFloatThreshold;

    /**
     * Field id of the ScheduleOpenCritical field.
     */
    public static final int ID_ScheduleOpenCritical = 484;

    /**
     * Field name of the ScheduleOpenCritical field.
     */
    public static final String FLD_ScheduleOpenCritical;

    /**
     * Field id of the MaximumMultipleFloatPaths field.
     */
    public static final int ID_MaximumMultipleFloatPaths = 485;

    /**
     * Field name of the MaximumMultipleFloatPaths field.
     */
    public static final String FLD_MaximumMultipleFloatPaths;

    /**
     * Field id of the EnableMultipleFloatPaths field.
     */
    public static final int ID_EnableMultipleFloatPaths = 486;

    /**
     * Field name of the EnableMultipleFloatPaths field.
     */
    public static final String FLD_EnableMultipleFloatPaths;

    /**
     * Field id of the MultipleFloatPathsKeyActivityId field.
     */
    public static final int ID_MultipleFloatPathsKeyActivityId = 487;

    /**
     * Field name of the MultipleFloatPathsKeyActivityId field.
     */
    public static final String FLD_MultipleFloatPathsKeyActivityId;

    /**
     * Field id of the UseTotalFloatForMultipleFloatPaths field.
     */
    public static final int ID_UseTotalFloatForMultipleFloatPaths = 488;

    /**
     * Field name of the UseTotalFloatForMultipleFloatPaths field.
     */
    public static final String FLD_UseTotalFloatForMultipleFloatPaths;

    /**
     * Field id of the SchedProgActType field.
     */
    public static final int ID_SchedProgActType = 489;

    /**
     * Field name of the SchedProgActType field.
     */
    public static final String FLD_SchedProgActType;

    /**
     * Field id of the ScheduleRelationshipLagCalendar field.
     */
    public static final int ID_ScheduleRelationshipLagCalendar = 490;

    /**
     * Field name of the ScheduleRelationshipLagCalendar field.
     */
    public static final String FLD_ScheduleRelationshipLagCalendar;

    /**
     * Field id of the ScheduleLagEarlyStart field.
     */
    public static final int ID_ScheduleLagEarlyStart = 491;

    /**
     * Field name of the ScheduleLagEarlyStart field.
     */
    public static final String FLD_ScheduleLagEarlyStart;

    /**
     * Field id of the ScheduleUseExpectedFinish field.
     */
    public static final int ID_ScheduleUseExpectedFinish = 492;

    /**
     * Field name of the ScheduleUseExpectedFinish field.
     */
    public static final String FLD_ScheduleUseExpectedFinish;

    /**
     * Field id of the LimitMultipleFloatPaths field.
     */
    public static final int ID_LimitMultipleFloatPaths = 493;

    /**
     * Field name of the LimitMultipleFloatPaths field.
     */
    public static final String FLD_LimitMultipleFloatPaths;

    /**
     * Field id of the CriticalFloatThreshold field.
     */
    public static final int ID_CriticalFloatThreshold = 494;

    /**
     * Field name of the CriticalFloatThreshold field.
     */
    public static final String FLD_CriticalFloatThreshold;

    /**
     * Field id of the WorkpackageFlag field.
     */
    public static final int ID_WorkpackageFlag = 495;

    /**
     * Field name of the WorkpackageFlag field.
     */
    public static final String FLD_WorkpackageFlag;

    /**
     * Field id of the PrimeSyncFlag field.
     */
    public static final int ID_PrimeSyncFlag = 496;

    /**
     * Field name of the PrimeSyncFlag field.
     */
    public static final String FLD_PrimeSyncFlag;

    /**
     * Field id of the EtlInterval field.
     */
    public static final int ID_EtlInterval = 497;

    /**
     * Field name of the EtlInterval field.
     */
    public static final String FLD_EtlInterval;

    /**
     * Field id of the PerformancePercentCompleteByLaborUnits field.
     */
    public static final int ID_PerformancePercentCompleteByLaborUnits = 498;

    /**
     * Field name of the PerformancePercentCompleteByLaborUnits field.
     */
    public static final String FLD_PerformancePercentCompleteByLaborUnits;

    /**
     * Field id of the PrimeSync field.
     */
    public static final int ID_PrimeSync = 499;

    /**
     * Field name of the PrimeSync field.
     */
    public static final String FLD_PrimeSync;

    /**
     * Field id of the StoredPeriodsForProjects field.
     */
    public static final int ID_StoredPeriodsForProjects = 500;

    /**
     * Field name of the StoredPeriodsForProjects field.
     */
    public static final String FLD_StoredPeriodsForProjects;

    /**
     * Field id of the FinancialPeriodTmplName field.
     */
    public static final int ID_FinancialPeriodTmplName = 501;

    /**
     * Field name of the FinancialPeriodTmplName field.
     */
    public static final String FLD_FinancialPeriodTmplName;

    /**
     * Field id of the PreRespPessimisticStart field.
     */
    public static final int ID_PreRespPessimisticStart = 502;

    /**
     * Field name of the PreRespPessimisticStart field.
     */
    public static final String FLD_PreRespPessimisticStart;

    /**
     * Field id of the PreRespPessimisticFinish field.
     */
    public static final int ID_PreRespPessimisticFinish = 503;

    /**
     * Field name of the PreRespPessimisticFinish field.
     */
    public static final String FLD_PreRespPessimisticFinish;

    /**
     * Field id of the PostRespPessimisticStart field.
     */
    public static final int ID_PostRespPessimisticStart = 504;

    /**
     * Field name of the PostRespPessimisticStart field.
     */
    public static final String FLD_PostRespPessimisticStart;

    /**
     * Field id of the PostRespPessimisticFinish field.
     */
    public static final int ID_PostRespPessimisticFinish = 505;

    /**
     * Field name of the PostRespPessimisticFinish field.
     */
    public static final String FLD_PostRespPessimisticFinish;

    /**
     * Field id of the FinancialPeriodTmplId field.
     */
    public static final int ID_FinancialPeriodTmplId = 506;

    /**
     * Field name of the FinancialPeriodTmplId field.
     */
    public static final String FLD_FinancialPeriodTmplId;

    /**
     * Internal field ids of this business object.
     */
    private static final int[] fieldIds;

    /**
     * Field ids of any BusinessObject fields related to this BusinessObject.
     */
    private static final int[] relatedIds;

    /**
     * Field names of the default fields for this BusinessObject.
     */
    private static final String[] fieldNames;

    /**
     * Field name of the default OrderBy fields for this BusinessObject.
     */
    private static final String defaultOrderBy;

    /**
     * JoinedObjectDefs for this BusinessObject.
     */
    private static final JoinedObjectDef[] joinedObjectDefs;

    /**
     * FieldDefs for this BusinessObject.
     */
    private static final FieldDef[] fieldDefs;

    /**
     * An array of the column names for this BusinessObject.
     */
    private static String[] columnNames;

    /**
     * The fieldname used to display instances of this BusinessObject.
     */
    private static String searchDisplayFieldName;

    /**
     * An array of the Primary key names for this BusinessObject.
     */
    private static String[] keyNames;

    /**
     * Map of field name to field index values.
     */
    private static final Map<String,Integer> fieldIdsByName;

    /**
     * Map of server names to field index values.
     */
    private static final Map<String,Integer> fieldIndexByServerName;

    /**
     * The singular instance of this ProjwbsDef.
     */
    public static final ProjwbsDef PROJWBS_DEF;
}
