package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.EPSBudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's EPS business object, backed by EPSDef.EPS_DEF; EPSHelper names its
 * accessors and field lists.
 */
public class EPS extends BusinessObject
{
    /**
     * The strings must match the integration names in EPSDef.EPS_DEF. Every id is resolved once at
     * class load and reused by the accessors below.
     */
    private static final int FLD_ProjectObjectId = EPSDef.EPS_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ObjectId = EPSDef.EPS_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ParentObjectId = EPSDef.EPS_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_Name = EPSDef.EPS_DEF.getIntegrationFieldId("Name");
    private static final int FLD_Id = EPSDef.EPS_DEF.getIntegrationFieldId("Id");
    private static final int FLD_ParentEPSName = EPSDef.EPS_DEF.getIntegrationFieldId("ParentEPSName");
    private static final int FLD_ParentEPSId = EPSDef.EPS_DEF.getIntegrationFieldId("ParentEPSId");
    private static final int FLD_OBSObjectId = EPSDef.EPS_DEF.getIntegrationFieldId("OBSObjectId");
    private static final int FLD_OBSName = EPSDef.EPS_DEF.getIntegrationFieldId("OBSName");
    private static final int FLD_SequenceNumber = EPSDef.EPS_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_GUID = EPSDef.EPS_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_StartDate = EPSDef.EPS_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_FinishDate = EPSDef.EPS_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_CurrentBudget = EPSDef.EPS_DEF.getIntegrationFieldId("CurrentBudget");
    private static final int FLD_DistributedCurrentBudget = EPSDef.EPS_DEF.getIntegrationFieldId("DistributedCurrentBudget");
    private static final int FLD_IndependentETCTotalCost = EPSDef.EPS_DEF.getIntegrationFieldId("IndependentETCTotalCost");
    private static final int FLD_PlannedStartDate = EPSDef.EPS_DEF.getIntegrationFieldId("PlannedStartDate");
    private static final int FLD_CurrentVariance = EPSDef.EPS_DEF.getIntegrationFieldId("CurrentVariance");
    private static final int FLD_UndistributedCurrentVariance = EPSDef.EPS_DEF.getIntegrationFieldId("UndistributedCurrentVariance");
    private static final int FLD_OriginalBudget = EPSDef.EPS_DEF.getIntegrationFieldId("OriginalBudget");
    private static final int FLD_TotalBenefitPlan = EPSDef.EPS_DEF.getIntegrationFieldId("TotalBenefitPlan");
    private static final int FLD_TotalBenefitPlanTally = EPSDef.EPS_DEF.getIntegrationFieldId("TotalBenefitPlanTally");
    private static final int FLD_TotalSpendingPlan = EPSDef.EPS_DEF.getIntegrationFieldId("TotalSpendingPlan");
    private static final int FLD_TotalSpendingPlanTally = EPSDef.EPS_DEF.getIntegrationFieldId("TotalSpendingPlanTally");
    private static final int FLD_LastSummarizedDate = EPSDef.EPS_DEF.getIntegrationFieldId("LastSummarizedDate");
    private static final int FLD_UnallocatedBudget = EPSDef.EPS_DEF.getIntegrationFieldId("UnallocatedBudget");
    private static final int FLD_ProposedBudget = EPSDef.EPS_DEF.getIntegrationFieldId("ProposedBudget");
    private static final int FLD_AnticipatedFinishDate = EPSDef.EPS_DEF.getIntegrationFieldId("AnticipatedFinishDate");
    private static final int FLD_AnticipatedStartDate = EPSDef.EPS_DEF.getIntegrationFieldId("AnticipatedStartDate");
    /**
     * EPSSpread is not among allFields. This class reads it only through getEPSSpread, never
     * through a named getter.
     */
    private static final int FLD_EPSSpread = EPSDef.EPS_DEF.getIntegrationFieldId("EPSSpread");
    private static final int FLD_IndependentETCLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("IndependentETCLaborUnits");
    private static final int FLD_SummaryActualValueByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualValueByCost");
    private static final int FLD_SummaryPlannedValueByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedValueByCost");
    private static final int FLD_SummaryEarnedValueByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEarnedValueByCost");
    private static final int FLD_SummaryCostPerformanceIndexByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByCost");
    private static final int FLD_SummaryActualFinishDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualFinishDate");
    private static final int FLD_SummaryRemainingFinishDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingFinishDate");
    private static final int FLD_SummaryBaselineTotalCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineTotalCost");
    private static final int FLD_SummaryBudgetAtCompletionByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByCost");
    private static final int FLD_SummaryEstimateToCompleteByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByCost");
    private static final int FLD_SummaryBaselineLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineLaborUnits");
    private static final int FLD_SummaryPlannedValueByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedValueByLaborUnits");
    private static final int FLD_SummaryEarnedValueByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEarnedValueByLaborUnits");
    private static final int FLD_SummaryActualLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualLaborUnits");
    private static final int FLD_SummaryAtCompletionLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionLaborUnits");
    private static final int FLD_SummaryAtCompletionNonLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborUnits");
    private static final int FLD_SummaryBaselineNonLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineNonLaborUnits");
    private static final int FLD_SummaryNonLaborUnitsVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryNonLaborUnitsVariance");
    private static final int FLD_SummaryLaborUnitsVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryLaborUnitsVariance");
    private static final int FLD_SummaryActualThisPeriodLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborCost");
    private static final int FLD_SummaryActualThisPeriodLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborUnits");
    private static final int FLD_SummaryActualThisPeriodNonLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborCost");
    private static final int FLD_SummaryActualThisPeriodMaterialCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualThisPeriodMaterialCost");
    private static final int FLD_SummaryActualThisPeriodNonLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborUnits");
    private static final int FLD_SummaryActualThisPeriodCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualThisPeriodCost");
    private static final int FLD_SummaryLaborUnitsPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryLaborUnitsPercentComplete");
    private static final int FLD_SummaryCostPercentOfPlanned = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostPercentOfPlanned");
    private static final int FLD_SummaryBaselineStartDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineStartDate");
    private static final int FLD_SummaryBaselineFinishDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineFinishDate");
    private static final int FLD_SummaryRemainingDuration = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingDuration");
    private static final int FLD_SummaryFinishDateVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryFinishDateVariance");
    private static final int FLD_SummaryBaselineDuration = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineDuration");
    private static final int FLD_SummaryDurationPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryDurationPercentComplete");
    private static final int FLD_SummaryProgressFinishDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryProgressFinishDate");
    private static final int FLD_SummaryEstimateToCompleteByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByLaborUnits");
    private static final int FLD_SummaryCostPerformanceIndexByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryScheduleVarianceByCost");
    private static final int FLD_SummaryScheduleVarianceIndexByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByCost");
    private static final int FLD_SummaryScheduleVarianceByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryScheduleVarianceByLaborUnits");
    private static final int FLD_SummaryCostVarianceByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostVarianceByCost");
    private static final int FLD_SummaryCostVarianceIndexByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByCost");
    private static final int FLD_SummaryCostVarianceByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostVarianceByLaborUnits");
    private static final int FLD_SummarySchedulePerformanceIndexByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByCost");
    private static final int FLD_SummarySchedulePerformanceIndexByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByCost");
    private static final int FLD_SummaryEstimateAtCompletionByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByLaborUnits");
    private static final int FLD_SummaryToCompletePerformanceIndexByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryToCompletePerformanceIndexByCost");
    private static final int FLD_SummaryVarianceAtCompletionByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryVarianceAtCompletionByLaborUnits");
    private static final int FLD_SummaryActualStartDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualStartDate");
    private static final int FLD_SummaryRemainingStartDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingStartDate");
    private static final int FLD_SummaryActualNonLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualNonLaborUnits");
    private static final int FLD_SummaryActualLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualLaborCost");
    private static final int FLD_SummaryActualNonLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualNonLaborCost");
    private static final int FLD_SummaryActualMaterialCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualMaterialCost");
    private static final int FLD_SummaryRemainingTotalCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingTotalCost");
    private static final int FLD_SummaryRemainingNonLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingNonLaborUnits");
    private static final int FLD_SummaryActualExpenseCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualExpenseCost");
    private static final int FLD_SummaryRemainingLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingLaborUnits");
    private static final int FLD_SummaryAtCompletionTotalCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCost");
    private static final int FLD_SummaryRemainingLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingLaborCost");
    private static final int FLD_SummaryRemainingNonLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingNonLaborCost");
    private static final int FLD_SummaryRemainingMaterialCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingMaterialCost");
    private static final int FLD_SummaryRemainingExpenseCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryRemainingExpenseCost");
    private static final int FLD_SummaryBaselineExpenseCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineExpenseCost");
    private static final int FLD_SummaryBaselineLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineLaborCost");
    private static final int FLD_SummaryBaselineNonLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineNonLaborCost");
    private static final int FLD_SummaryBaselineMaterialCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineMaterialCost");
    private static final int FLD_SummaryAtCompletionDuration = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionDuration");
    private static final int FLD_SummaryDurationVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryDurationVariance");
    private static final int FLD_SummaryStartDateVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryStartDateVariance");
    private static final int FLD_SummaryActivityCount = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActivityCount");
    private static final int FLD_SummaryCompletedActivityCount = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCompletedActivityCount");
    private static final int FLD_SummaryInProgressActivityCount = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryInProgressActivityCount");
    private static final int FLD_SummaryNotStartedActivityCount = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryNotStartedActivityCount");
    private static final int FLD_SummaryBaselineCompletedActivityCount = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineCompletedActivityCount");
    private static final int FLD_SummaryBaselineInProgressActivityCount = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineInProgressActivityCount");
    private static final int FLD_SummaryBaselineNotStartedActivityCount = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBaselineNotStartedActivityCount");
    private static final int FLD_SummaryAtCompletionLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionLaborCost");
    private static final int FLD_SummaryAtCompletionNonLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborCost");
    private static final int FLD_SummaryAtCompletionMaterialCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionMaterialCost");
    private static final int FLD_SummaryTotalCostVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryTotalCostVariance");
    private static final int FLD_SummaryTotalFloat = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryTotalFloat");
    private static final int FLD_SummaryPerformancePercentCompleteByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPerformancePercentCompleteByCost");
    private static final int FLD_SummarySchedulePercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummarySchedulePercentComplete");
    private static final int FLD_SummaryActualDuration = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualDuration");
    private static final int FLD_SummaryNonLaborUnitsPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryNonLaborUnitsPercentComplete");
    private static final int FLD_SummaryActualValueByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualValueByLaborUnits");
    private static final int FLD_SummaryAccountingVarianceByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAccountingVarianceByLaborUnits");
    private static final int FLD_SummaryAccountingVarianceByCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAccountingVarianceByCost");
    private static final int FLD_SummaryBudgetAtCompletionByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByLaborUnits");
    private static final int FLD_SummaryCostVarianceIndexByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceIndexByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionLowPercentByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionHighPercentByLaborUnits");
    private static final int FLD_SummaryPerformancePercentCompleteByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPerformancePercentCompleteByLaborUnits");
    private static final int FLD_SummarySchedulePercentCompleteByLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummarySchedulePercentCompleteByLaborUnits");
    private static final int FLD_SummaryActualTotalCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryActualTotalCost");
    private static final int FLD_SummaryAtCompletionExpenseCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionExpenseCost");
    private static final int FLD_SummaryLaborCostVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryLaborCostVariance");
    private static final int FLD_SummaryNonLaborCostVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryNonLaborCostVariance");
    private static final int FLD_SummaryExpenseCostVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryExpenseCostVariance");
    private static final int FLD_SummaryAtCompletionTotalCostVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCostVariance");
    private static final int FLD_CreateDate = EPSDef.EPS_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = EPSDef.EPS_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = EPSDef.EPS_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = EPSDef.EPS_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_SummaryMaterialCostPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryMaterialCostPercentComplete");
    private static final int FLD_SummaryNonLaborCostPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryNonLaborCostPercentComplete");
    private static final int FLD_SummaryDurationPercentOfPlanned = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryDurationPercentOfPlanned");
    private static final int FLD_SummaryExpenseCostPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryExpenseCostPercentComplete");
    private static final int FLD_SummaryLaborCostPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryLaborCostPercentComplete");
    private static final int FLD_SummaryMaterialCostVariance = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryMaterialCostVariance");
    private static final int FLD_SummaryCostPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostPercentComplete");
    private static final int FLD_SummaryCostVarianceIndex = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryCostVarianceIndex");
    private static final int FLD_SummaryScheduleVarianceIndex = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndex");
    private static final int FLD_TotalFunding = EPSDef.EPS_DEF.getIntegrationFieldId("TotalFunding");
    private static final int FLD_SummaryUnitsPercentComplete = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryUnitsPercentComplete");
    private static final int FLD_SummaryPlannedCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedCost");
    private static final int FLD_SummaryPlannedNonLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedNonLaborCost");
    private static final int FLD_SummaryPlannedExpenseCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedExpenseCost");
    private static final int FLD_SummaryPlannedMaterialCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedMaterialCost");
    private static final int FLD_SummaryPlannedLaborCost = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedLaborCost");
    private static final int FLD_SummaryPlannedNonLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedNonLaborUnits");
    private static final int FLD_SummaryPlannedLaborUnits = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedLaborUnits");
    private static final int FLD_SummaryPlannedStartDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedStartDate");
    private static final int FLD_SummaryPlannedFinishDate = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedFinishDate");
    private static final int FLD_SummaryPlannedDuration = EPSDef.EPS_DEF.getIntegrationFieldId("SummaryPlannedDuration");

    /**
     * A new node with no ObjectId. Id, Name, OBSObjectId and SequenceNumber must be set before
     * create.
     */
    public EPS(Session s)
    {
        super(s, EPSDef.EPS_DEF);
    }

    /**
     * Wraps an existing node by its ObjectId; field values come from later loads.
     */
    public EPS(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, EPSDef.EPS_DEF, o);
    }

    /**
     * Takes its values from row iIndex of a fetched row set.
     */
    public EPS(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, EPSDef.EPS_DEF, prs, iIndex);
    }

    /**
     * Read-only: there is no setter, and ProjectObjectId is not in writableFields.
     */
    public ObjectId getProjectObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectObjectId);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public ObjectId getParentObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ParentObjectId);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    public String getId()
            throws BusinessObjectException
    {
        return getStringField(FLD_Id);
    }

    /**
     * ParentEPSName and ParentEPSId are read-only. A node's parent is changed only through
     * setParentObjectId.
     */
    public String getParentEPSName()
            throws BusinessObjectException
    {
        return getStringField(FLD_ParentEPSName);
    }

    public String getParentEPSId()
            throws BusinessObjectException
    {
        return getStringField(FLD_ParentEPSId);
    }

    public ObjectId getOBSObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_OBSObjectId);
    }

    /**
     * OBSName has no setter. The OBS is chosen through setOBSObjectId.
     */
    public String getOBSName()
            throws BusinessObjectException
    {
        return getStringField(FLD_OBSName);
    }

    public int getSequenceNumber()
            throws BusinessObjectException
    {
        return getIntField(FLD_SequenceNumber);
    }

    public String getGUID()
            throws BusinessObjectException
    {
        return getStringField(FLD_GUID);
    }

    /**
     * Start dates use BeginDate and finish dates use EndDate. A setter given the other type will
     * not compile.
     */
    public BeginDate getStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_StartDate);
    }

    public EndDate getFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_FinishDate);
    }

    /**
     * CurrentBudget, DistributedCurrentBudget and the other budget and variance figures here are
     * read-only. Only OriginalBudget has a setter.
     */
    public Cost getCurrentBudget()
            throws BusinessObjectException
    {
        return getCostField(FLD_CurrentBudget);
    }

    public Cost getDistributedCurrentBudget()
            throws BusinessObjectException
    {
        return getCostField(FLD_DistributedCurrentBudget);
    }

    public Cost getIndependentETCTotalCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_IndependentETCTotalCost);
    }

    public BeginDate getPlannedStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_PlannedStartDate);
    }

    public Cost getCurrentVariance()
            throws BusinessObjectException
    {
        return getCostField(FLD_CurrentVariance);
    }

    public Cost getUndistributedCurrentVariance()
            throws BusinessObjectException
    {
        return getCostField(FLD_UndistributedCurrentVariance);
    }

    public Cost getOriginalBudget()
            throws BusinessObjectException
    {
        return getCostField(FLD_OriginalBudget);
    }

    public Cost getTotalBenefitPlan()
            throws BusinessObjectException
    {
        return getCostField(FLD_TotalBenefitPlan);
    }

    public Cost getTotalBenefitPlanTally()
            throws BusinessObjectException
    {
        return getCostField(FLD_TotalBenefitPlanTally);
    }

    public Cost getTotalSpendingPlan()
            throws BusinessObjectException
    {
        return getCostField(FLD_TotalSpendingPlan);
    }

    public Cost getTotalSpendingPlanTally()
            throws BusinessObjectException
    {
        return getCostField(FLD_TotalSpendingPlanTally);
    }

    /**
     * A plain Date, unlike the BeginDate and EndDate schedule fields.
     */
    public Date getLastSummarizedDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_LastSummarizedDate);
    }

    public Cost getUnallocatedBudget()
            throws BusinessObjectException
    {
        return getCostField(FLD_UnallocatedBudget);
    }

    public Cost getProposedBudget()
            throws BusinessObjectException
    {
        return getCostField(FLD_ProposedBudget);
    }

    public EndDate getAnticipatedFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_AnticipatedFinishDate);
    }

    public BeginDate getAnticipatedStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_AnticipatedStartDate);
    }

    public Unit getIndependentETCLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_IndependentETCLaborUnits);
    }

    public Cost getSummaryActualValueByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualValueByCost);
    }

    public Cost getSummaryPlannedValueByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryPlannedValueByCost);
    }

    public Cost getSummaryEarnedValueByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryEarnedValueByCost);
    }

    /**
     * Returns a primitive double, so this index can never be null, unlike the Cost and Percent
     * getters.
     */
    public double getSummaryCostPerformanceIndexByCost()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummaryCostPerformanceIndexByCost);
    }

    public EndDate getSummaryActualFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_SummaryActualFinishDate);
    }

    public EndDate getSummaryRemainingFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_SummaryRemainingFinishDate);
    }

    public Cost getSummaryBaselineTotalCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryBaselineTotalCost);
    }

    public Cost getSummaryBudgetAtCompletionByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryBudgetAtCompletionByCost);
    }

    public Cost getSummaryEstimateToCompleteByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryEstimateToCompleteByCost);
    }

    public Unit getSummaryBaselineLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryBaselineLaborUnits);
    }

    public Unit getSummaryPlannedValueByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryPlannedValueByLaborUnits);
    }

    public Unit getSummaryEarnedValueByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryEarnedValueByLaborUnits);
    }

    public Unit getSummaryActualLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryActualLaborUnits);
    }

    public Unit getSummaryAtCompletionLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryAtCompletionLaborUnits);
    }

    public Unit getSummaryAtCompletionNonLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryAtCompletionNonLaborUnits);
    }

    public Unit getSummaryBaselineNonLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryBaselineNonLaborUnits);
    }

    public Unit getSummaryNonLaborUnitsVariance()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryNonLaborUnitsVariance);
    }

    public Unit getSummaryLaborUnitsVariance()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryLaborUnitsVariance);
    }

    public Cost getSummaryActualThisPeriodLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualThisPeriodLaborCost);
    }

    public Unit getSummaryActualThisPeriodLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryActualThisPeriodLaborUnits);
    }

    public Cost getSummaryActualThisPeriodNonLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualThisPeriodNonLaborCost);
    }

    public Cost getSummaryActualThisPeriodMaterialCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualThisPeriodMaterialCost);
    }

    public Unit getSummaryActualThisPeriodNonLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryActualThisPeriodNonLaborUnits);
    }

    public Cost getSummaryActualThisPeriodCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualThisPeriodCost);
    }

    public Percent getSummaryLaborUnitsPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryLaborUnitsPercentComplete);
    }

    public Percent getSummaryCostPercentOfPlanned()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryCostPercentOfPlanned);
    }

    public BeginDate getSummaryBaselineStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_SummaryBaselineStartDate);
    }

    public EndDate getSummaryBaselineFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_SummaryBaselineFinishDate);
    }

    public Duration getSummaryRemainingDuration()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryRemainingDuration);
    }

    public Duration getSummaryFinishDateVariance()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryFinishDateVariance);
    }

    public Duration getSummaryBaselineDuration()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryBaselineDuration);
    }

    public Percent getSummaryDurationPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryDurationPercentComplete);
    }

    public EndDate getSummaryProgressFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_SummaryProgressFinishDate);
    }

    public Unit getSummaryEstimateToCompleteByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryEstimateToCompleteByLaborUnits);
    }

    public double getSummaryCostPerformanceIndexByLaborUnits()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummaryCostPerformanceIndexByLaborUnits);
    }

    public Cost getSummaryScheduleVarianceByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryScheduleVarianceByCost);
    }

    public Percent getSummaryScheduleVarianceIndexByCost()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryScheduleVarianceIndexByCost);
    }

    public Unit getSummaryScheduleVarianceByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryScheduleVarianceByLaborUnits);
    }

    public Cost getSummaryCostVarianceByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryCostVarianceByCost);
    }

    public Percent getSummaryCostVarianceIndexByCost()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryCostVarianceIndexByCost);
    }

    public Unit getSummaryCostVarianceByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryCostVarianceByLaborUnits);
    }

    public double getSummarySchedulePerformanceIndexByCost()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummarySchedulePerformanceIndexByCost);
    }

    public double getSummarySchedulePerformanceIndexByLaborUnits()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummarySchedulePerformanceIndexByLaborUnits);
    }

    public Cost getSummaryEstimateAtCompletionByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryEstimateAtCompletionByCost);
    }

    public Unit getSummaryEstimateAtCompletionByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryEstimateAtCompletionByLaborUnits);
    }

    public double getSummaryToCompletePerformanceIndexByCost()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummaryToCompletePerformanceIndexByCost);
    }

    public Unit getSummaryVarianceAtCompletionByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryVarianceAtCompletionByLaborUnits);
    }

    public BeginDate getSummaryActualStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_SummaryActualStartDate);
    }

    public BeginDate getSummaryRemainingStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_SummaryRemainingStartDate);
    }

    public Unit getSummaryActualNonLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryActualNonLaborUnits);
    }

    public Cost getSummaryActualLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualLaborCost);
    }

    public Cost getSummaryActualNonLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualNonLaborCost);
    }

    public Cost getSummaryActualMaterialCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualMaterialCost);
    }

    public Cost getSummaryRemainingTotalCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryRemainingTotalCost);
    }

    public Unit getSummaryRemainingNonLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryRemainingNonLaborUnits);
    }

    public Cost getSummaryActualExpenseCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualExpenseCost);
    }

    public Unit getSummaryRemainingLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryRemainingLaborUnits);
    }

    public Cost getSummaryAtCompletionTotalCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryAtCompletionTotalCost);
    }

    public Cost getSummaryRemainingLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryRemainingLaborCost);
    }

    public Cost getSummaryRemainingNonLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryRemainingNonLaborCost);
    }

    public Cost getSummaryRemainingMaterialCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryRemainingMaterialCost);
    }

    public Cost getSummaryRemainingExpenseCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryRemainingExpenseCost);
    }

    public Cost getSummaryBaselineExpenseCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryBaselineExpenseCost);
    }

    public Cost getSummaryBaselineLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryBaselineLaborCost);
    }

    public Cost getSummaryBaselineNonLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryBaselineNonLaborCost);
    }

    public Cost getSummaryBaselineMaterialCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryBaselineMaterialCost);
    }

    public Duration getSummaryAtCompletionDuration()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryAtCompletionDuration);
    }

    public Duration getSummaryDurationVariance()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryDurationVariance);
    }

    public Duration getSummaryStartDateVariance()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryStartDateVariance);
    }

    /**
     * The activity counts are primitive ints and have no setters.
     */
    public int getSummaryActivityCount()
            throws BusinessObjectException
    {
        return getIntField(FLD_SummaryActivityCount);
    }

    public int getSummaryCompletedActivityCount()
            throws BusinessObjectException
    {
        return getIntField(FLD_SummaryCompletedActivityCount);
    }

    public int getSummaryInProgressActivityCount()
            throws BusinessObjectException
    {
        return getIntField(FLD_SummaryInProgressActivityCount);
    }

    public int getSummaryNotStartedActivityCount()
            throws BusinessObjectException
    {
        return getIntField(FLD_SummaryNotStartedActivityCount);
    }

    public int getSummaryBaselineCompletedActivityCount()
            throws BusinessObjectException
    {
        return getIntField(FLD_SummaryBaselineCompletedActivityCount);
    }

    public int getSummaryBaselineInProgressActivityCount()
            throws BusinessObjectException
    {
        return getIntField(FLD_SummaryBaselineInProgressActivityCount);
    }

    public int getSummaryBaselineNotStartedActivityCount()
            throws BusinessObjectException
    {
        return getIntField(FLD_SummaryBaselineNotStartedActivityCount);
    }

    public Cost getSummaryAtCompletionLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryAtCompletionLaborCost);
    }

    public Cost getSummaryAtCompletionNonLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryAtCompletionNonLaborCost);
    }

    public Cost getSummaryAtCompletionMaterialCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryAtCompletionMaterialCost);
    }

    public Cost getSummaryTotalCostVariance()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryTotalCostVariance);
    }

    public Duration getSummaryTotalFloat()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryTotalFloat);
    }

    public Percent getSummaryPerformancePercentCompleteByCost()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryPerformancePercentCompleteByCost);
    }

    public Percent getSummarySchedulePercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummarySchedulePercentComplete);
    }

    public Duration getSummaryActualDuration()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryActualDuration);
    }

    public Percent getSummaryNonLaborUnitsPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryNonLaborUnitsPercentComplete);
    }

    public Unit getSummaryActualValueByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryActualValueByLaborUnits);
    }

    public Unit getSummaryAccountingVarianceByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryAccountingVarianceByLaborUnits);
    }

    public Cost getSummaryAccountingVarianceByCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryAccountingVarianceByCost);
    }

    public Unit getSummaryBudgetAtCompletionByLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryBudgetAtCompletionByLaborUnits);
    }

    public double getSummaryCostVarianceIndexByLaborUnits()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummaryCostVarianceIndexByLaborUnits);
    }

    public double getSummaryScheduleVarianceIndexByLaborUnits()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummaryScheduleVarianceIndexByLaborUnits);
    }

    public Percent getSummaryEstimateAtCompletionLowPercentByLaborUnits()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits);
    }

    public Percent getSummaryEstimateAtCompletionHighPercentByLaborUnits()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits);
    }

    public Percent getSummaryPerformancePercentCompleteByLaborUnits()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryPerformancePercentCompleteByLaborUnits);
    }

    public Percent getSummarySchedulePercentCompleteByLaborUnits()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummarySchedulePercentCompleteByLaborUnits);
    }

    public Cost getSummaryActualTotalCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryActualTotalCost);
    }

    public Cost getSummaryAtCompletionExpenseCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryAtCompletionExpenseCost);
    }

    public Cost getSummaryLaborCostVariance()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryLaborCostVariance);
    }

    public Unit getSummaryNonLaborCostVariance()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryNonLaborCostVariance);
    }

    public Cost getSummaryExpenseCostVariance()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryExpenseCostVariance);
    }

    public Cost getSummaryAtCompletionTotalCostVariance()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryAtCompletionTotalCostVariance);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    public Percent getSummaryMaterialCostPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryMaterialCostPercentComplete);
    }

    public Percent getSummaryNonLaborCostPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryNonLaborCostPercentComplete);
    }

    public Percent getSummaryDurationPercentOfPlanned()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryDurationPercentOfPlanned);
    }

    public Percent getSummaryExpenseCostPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryExpenseCostPercentComplete);
    }

    public Percent getSummaryLaborCostPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryLaborCostPercentComplete);
    }

    public Cost getSummaryMaterialCostVariance()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryMaterialCostVariance);
    }

    public Percent getSummaryCostPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryCostPercentComplete);
    }

    public double getSummaryCostVarianceIndex()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummaryCostVarianceIndex);
    }

    public double getSummaryScheduleVarianceIndex()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_SummaryScheduleVarianceIndex);
    }

    public Cost getTotalFunding()
            throws BusinessObjectException
    {
        return getCostField(FLD_TotalFunding);
    }

    public Percent getSummaryUnitsPercentComplete()
            throws BusinessObjectException
    {
        return getPercentField(FLD_SummaryUnitsPercentComplete);
    }

    public Cost getSummaryPlannedCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryPlannedCost);
    }

    public Cost getSummaryPlannedNonLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryPlannedNonLaborCost);
    }

    public Cost getSummaryPlannedExpenseCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryPlannedExpenseCost);
    }

    public Cost getSummaryPlannedMaterialCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryPlannedMaterialCost);
    }

    public Cost getSummaryPlannedLaborCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_SummaryPlannedLaborCost);
    }

    public Unit getSummaryPlannedNonLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryPlannedNonLaborUnits);
    }

    public Unit getSummaryPlannedLaborUnits()
            throws BusinessObjectException
    {
        return getUnitField(FLD_SummaryPlannedLaborUnits);
    }

    public BeginDate getSummaryPlannedStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_SummaryPlannedStartDate);
    }

    public EndDate getSummaryPlannedFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_SummaryPlannedFinishDate);
    }

    public Duration getSummaryPlannedDuration()
            throws BusinessObjectException
    {
        return getDurationField(FLD_SummaryPlannedDuration);
    }

    /**
     * ObjectId is listed in writableFields even though it is not among the required create fields.
     */
    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    /**
     * The only writable parent link; the derived ParentEPSId and ParentEPSName are not set here.
     */
    public void setParentObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ParentObjectId, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Name, value);
    }

    public void setId(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Id, value);
    }

    /**
     * Required on create, together with Id, Name and SequenceNumber.
     */
    public void setOBSObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_OBSObjectId, value);
    }

    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        setIntField(FLD_SequenceNumber, value);
    }

    public void setGUID(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_GUID, value);
    }

    /**
     * The only budget figure with a setter.
     */
    public void setOriginalBudget(Cost value)
            throws BusinessObjectException
    {
        setCostField(FLD_OriginalBudget, value);
    }

    /**
     * The anticipated dates are writable, but StartDate and FinishDate are not.
     */
    public void setAnticipatedFinishDate(EndDate value)
            throws BusinessObjectException
    {
        setEndDateField(FLD_AnticipatedFinishDate, value);
    }

    public void setAnticipatedStartDate(BeginDate value)
            throws BusinessObjectException
    {
        setBeginDateField(FLD_AnticipatedStartDate, value);
    }

    /**
     * All four required names also appear in writableFields, so a new node can be filled in before
     * create.
     */
    private static final String[] requiredCreateFields =
    {
        "Id",
        "Name",
        "OBSObjectId",
        "SequenceNumber",
    };

    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    /**
     * Every name here must have a matching entry in the FLD_ lookups above. allFieldsSet and both
     * getAllFields and getFilterableFields are built from this list.
     */
    private static final String[] allFields =
    {
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "CreateDate",
        "CreateUser",
        "CurrentBudget",
        "CurrentVariance",
        "DistributedCurrentBudget",
        "FinishDate",
        "GUID",
        "Id",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "LastSummarizedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "ParentEPSId",
        "ParentEPSName",
        "ParentObjectId",
        "PlannedStartDate",
        "ProjectObjectId",
        "ProposedBudget",
        "SequenceNumber",
        "StartDate",
        "SummaryAccountingVarianceByCost",
        "SummaryAccountingVarianceByLaborUnits",
        "SummaryActivityCount",
        "SummaryActualDuration",
        "SummaryActualExpenseCost",
        "SummaryActualFinishDate",
        "SummaryActualLaborCost",
        "SummaryActualLaborUnits",
        "SummaryActualMaterialCost",
        "SummaryActualNonLaborCost",
        "SummaryActualNonLaborUnits",
        "SummaryActualStartDate",
        "SummaryActualThisPeriodCost",
        "SummaryActualThisPeriodLaborCost",
        "SummaryActualThisPeriodLaborUnits",
        "SummaryActualThisPeriodMaterialCost",
        "SummaryActualThisPeriodNonLaborCost",
        "SummaryActualThisPeriodNonLaborUnits",
        "SummaryActualTotalCost",
        "SummaryActualValueByCost",
        "SummaryActualValueByLaborUnits",
        "SummaryAtCompletionDuration",
        "SummaryAtCompletionExpenseCost",
        "SummaryAtCompletionLaborCost",
        "SummaryAtCompletionLaborUnits",
        "SummaryAtCompletionMaterialCost",
        "SummaryAtCompletionNonLaborCost",
        "SummaryAtCompletionNonLaborUnits",
        "SummaryAtCompletionTotalCost",
        "SummaryAtCompletionTotalCostVariance",
        "SummaryBaselineCompletedActivityCount",
        "SummaryBaselineDuration",
        "SummaryBaselineExpenseCost",
        "SummaryBaselineFinishDate",
        "SummaryBaselineInProgressActivityCount",
        "SummaryBaselineLaborCost",
        "SummaryBaselineLaborUnits",
        "SummaryBaselineMaterialCost",
        "SummaryBaselineNonLaborCost",
        "SummaryBaselineNonLaborUnits",
        "SummaryBaselineNotStartedActivityCount",
        "SummaryBaselineStartDate",
        "SummaryBaselineTotalCost",
        "SummaryBudgetAtCompletionByCost",
        "SummaryBudgetAtCompletionByLaborUnits",
        "SummaryCompletedActivityCount",
        "SummaryCostPercentComplete",
        "SummaryCostPercentOfPlanned",
        "SummaryCostPerformanceIndexByCost",
        "SummaryCostPerformanceIndexByLaborUnits",
        "SummaryCostVarianceByCost",
        "SummaryCostVarianceByLaborUnits",
        "SummaryCostVarianceIndex",
        "SummaryCostVarianceIndexByCost",
        "SummaryCostVarianceIndexByLaborUnits",
        "SummaryDurationPercentComplete",
        "SummaryDurationPercentOfPlanned",
        "SummaryDurationVariance",
        "SummaryEarnedValueByCost",
        "SummaryEarnedValueByLaborUnits",
        "SummaryEstimateAtCompletionByCost",
        "SummaryEstimateAtCompletionByLaborUnits",
        "SummaryEstimateAtCompletionHighPercentByLaborUnits",
        "SummaryEstimateAtCompletionLowPercentByLaborUnits",
        "SummaryEstimateToCompleteByCost",
        "SummaryEstimateToCompleteByLaborUnits",
        "SummaryExpenseCostPercentComplete",
        "SummaryExpenseCostVariance",
        "SummaryFinishDateVariance",
        "SummaryInProgressActivityCount",
        "SummaryLaborCostPercentComplete",
        "SummaryLaborCostVariance",
        "SummaryLaborUnitsPercentComplete",
        "SummaryLaborUnitsVariance",
        "SummaryMaterialCostPercentComplete",
        "SummaryMaterialCostVariance",
        "SummaryNonLaborCostPercentComplete",
        "SummaryNonLaborCostVariance",
        "SummaryNonLaborUnitsPercentComplete",
        "SummaryNonLaborUnitsVariance",
        "SummaryNotStartedActivityCount",
        "SummaryPerformancePercentCompleteByCost",
        "SummaryPerformancePercentCompleteByLaborUnits",
        "SummaryPlannedCost",
        "SummaryPlannedDuration",
        "SummaryPlannedExpenseCost",
        "SummaryPlannedFinishDate",
        "SummaryPlannedLaborCost",
        "SummaryPlannedLaborUnits",
        "SummaryPlannedMaterialCost",
        "SummaryPlannedNonLaborCost",
        "SummaryPlannedNonLaborUnits",
        "SummaryPlannedStartDate",
        "SummaryPlannedValueByCost",
        "SummaryPlannedValueByLaborUnits",
        "SummaryProgressFinishDate",
        "SummaryRemainingDuration",
        "SummaryRemainingExpenseCost",
        "SummaryRemainingFinishDate",
        "SummaryRemainingLaborCost",
        "SummaryRemainingLaborUnits",
        "SummaryRemainingMaterialCost",
        "SummaryRemainingNonLaborCost",
        "SummaryRemainingNonLaborUnits",
        "SummaryRemainingStartDate",
        "SummaryRemainingTotalCost",
        "SummarySchedulePercentComplete",
        "SummarySchedulePercentCompleteByLaborUnits",
        "SummarySchedulePerformanceIndexByCost",
        "SummarySchedulePerformanceIndexByLaborUnits",
        "SummaryScheduleVarianceByCost",
        "SummaryScheduleVarianceByLaborUnits",
        "SummaryScheduleVarianceIndex",
        "SummaryScheduleVarianceIndexByCost",
        "SummaryScheduleVarianceIndexByLaborUnits",
        "SummaryStartDateVariance",
        "SummaryToCompletePerformanceIndexByCost",
        "SummaryTotalCostVariance",
        "SummaryTotalFloat",
        "SummaryUnitsPercentComplete",
        "SummaryVarianceAtCompletionByLaborUnits",
        "TotalBenefitPlan",
        "TotalBenefitPlanTally",
        "TotalFunding",
        "TotalSpendingPlan",
        "TotalSpendingPlanTally",
        "UnallocatedBudget",
        "UndistributedCurrentVariance",
    };

    /**
     * Returns a fresh copy each time, so callers may edit it freely.
     */
    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Every field is filterable, so this returns the same names as getAllFields, in its own array.
     */
    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * ObjectId is the only field always sent to the loaders, whatever fields the caller asks for.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    /**
     * These ten names match the setters in this class. A field added here without a setter cannot
     * be set through EPS.
     */
    private static final String[] writableFields =
    {
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "GUID",
        "Id",
        "Name",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "ParentObjectId",
        "SequenceNumber",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * Matches requiredCreateFields plus ObjectId.
     */
    private static final String[] minimumXMLExportFields =
    {
        "Id",
        "Name",
        "OBSObjectId",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Must run after allFields is assigned. Static initializers run in text order, so placing this
     * above the allFields declaration would loop over null.
     */
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    /**
     * Returns a new copy on each call through getAllFields, not the static array itself.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * Returns the shared static set, not a copy. Every load of EPS and every loadParentEPS call
     * passes this same instance, so changes to it affect them all.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Passes the required create names from a fresh copy of requiredCreateFields.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates every node in the array in one call, checked against the same required names as the
     * single create.
     */
    public static ObjectId[] create(Session s, EPS[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    /**
     * The cast assumes loadObject builds an EPS for EPS_DEF. ObjectId is sent as a default load
     * field alongside the caller's fields.
     */
    public static EPS load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (EPS) BusinessObject.loadObject(s, EPSDef.EPS_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads several nodes by ObjectId. The same default fields and field-name set are used as for
     * a single load.
     */
    public static BOIterator<EPS> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, EPSDef.EPS_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    /**
     * Sends all given nodes in one updateObjects call.
     */
    public static void update(Session s, EPS[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    /**
     * The third argument is passed as null, the same as for every delete in this package.
     */
    public static void delete(Session s, EPS[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the ActivityCodeType objects associated with this EPS. */
    public BOIterator<ActivityCodeType> loadActivityCodeTypes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this node's ObjectId to each activity code type's EPSObjectId; the caller's
        // where and order clauses are passed through.
        return loadRelatedObjects(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, ActivityCodeType.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "EPSObjectId" }, ActivityCodeType.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the EPSBudgetChangeLog objects associated with this EPS. */
    public BOIterator<EPSBudgetChangeLog> loadEPSBudgetChangeLogs(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this node's ObjectId to each change log's EPSObjectId; the caller's where and
        // order clauses are passed through.
        return loadRelatedObjects(EPSBudgetChangeLogDef.EPSBUDGETCHANGELOG_DEF, EPSBudgetChangeLog.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "EPSObjectId" }, EPSBudgetChangeLog.getInternalAllFieldsSet(), null, null);
    }


    /** Loads the associated OBS object. */
    public OBS loadOBS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // The join runs the other way from the child loaders. This node's OBSObjectId is matched
        // to the OBS ObjectId, so at most one OBS is expected.
        BOIterator<OBS> boi = loadRelatedObjects(ObsDef.OBS_DEF, OBS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "OBSObjectId" }, new String[] { "ObjectId" }, OBS.getInternalAllFieldsSet(), null, null);
        // A null iterator and an empty one both yield null. When more than one row comes back,
        // only the first is returned.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated EPS object. */
    public EPS loadParentEPS(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // This node's ParentObjectId is matched to another EPS's ObjectId. A node without a parent
        // gets null back rather than an exception.
        BOIterator<EPS> boi = loadRelatedObjects(EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ParentObjectId" }, new String[] { "ObjectId" }, EPS.getInternalAllFieldsSet(), null, null);
        // Takes the first match, or null when there is no iterator or no row.
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the projects directly under this EPS node. */
    public BOIterator<Project> loadAllProjects(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Matches this node's ObjectId to each project's ParentEPSObjectId. Only projects whose
        // direct parent is this node come back, not those under child nodes.
        return loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ParentEPSObjectId" }, Project.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the UDF values of this EPS node; EPS nodes are PROJWBS rows, so their UDFs are in the PROJWBS subject area. */
    public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Wraps the caller's clause in parentheses so an "or" inside it cannot bypass the
        // subject-area filter. For example, "a=1 or b=2" becomes "(a=1 or b=2) and
        // (UDFTypeSubjectArea='PROJWBS')". A null or empty clause leaves the filter alone.
        String where = (sWhereClause == null || sWhereClause.length() <= 0) ? "UDFTypeSubjectArea='PROJWBS'"
            : "(" + sWhereClause + ") and (UDFTypeSubjectArea='PROJWBS')";
        // Joins this node's ObjectId to each value's ForeignObjectId. The subject-area condition
        // in the where clause keeps out values of other areas that carry the same foreign id.
        return loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, UDFValue.getInternalDefaultLoadFields(), fields, where, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ForeignObjectId" }, UDFValue.getInternalAllFieldsSet(), null, null);
    }

    /** The summarized spread of this EPS node (its primary spread field), as the one-element array the spread writers take. */
    public BaseSpread[] getEPSSpread() throws BusinessObjectException
    {
        // A missing spread stays null instead of becoming an array holding a null element.
        BaseSpread spread = getBaseSpread(FLD_EPSSpread);
        // The result is either null or an array of exactly one element.
        return spread == null ? null : new BaseSpread[] { spread };
    }

    /**
     * The spread fields an EPS node can be loaded with: the summarized project spread fields,
     * which the summaries of the projects under the node add up to.
     */
    public static String[] getSpreadFields()
    {
        // EPS has no spread list of its own. Any change to Project.getSpreadFields changes what an
        // EPS node reports here too.
        return Project.getSpreadFields();
    }
}
