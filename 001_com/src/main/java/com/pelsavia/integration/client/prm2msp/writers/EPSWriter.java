/*
 * Describes EPS business objects to the export writers. It answers the EPSBaseWriter hooks with
 * the object name "EPS", a fixed list of supported field names, no ignored fields and a null
 * element name. One constructor takes only the export facilitator, and the other also takes UDF
 * values keyed by ObjectId. Callers get the field list either as a fresh array copy or as a fresh
 * set, and neither one shares storage with the static list.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own: every hook answers from constants, and the facilitator and UDF values
 * are passed up to the base class.
 */
public class EPSWriter extends EPSBaseWriter
{

    /**
     * Creates a writer without UDF values.
     * 
     * @param pef
     */
    public EPSWriter(ProjectExportFacilitator pef)
    {
        // Stores nothing beyond what the base constructor keeps, and no UDF values are set on this
        // path.
        super(pef);
    }

    /**
     * Creates a writer and hands it the UDF values to write.
     * 
     * @param pef
     * @param hmUDFValue
     */
    public EPSWriter(ProjectExportFacilitator pef, Map<ObjectId, List<UDFValue>> hmUDFValue)
    {
        // Chaining to the one-argument constructor means the base writer is fully built before the
        // UDF map is handed over; each ObjectId key maps to the list of UDFValue objects for that
        // object.
        this(pef);
        setUDFValues(hmUDFValue);
    }
    
    /**
     * Supplies the business object name that the base writer asks for through this hook.
     */
    @Override
    protected String getBusinessObjectName()
    {
        // Fixed literal, so every EPSWriter instance reports the same name regardless of which
        // constructor built it.
        return "EPS";
    }
    
    /**
     * The names of all the EPS fields.
     */
    private static final String FIELD_NAMES[] = 
    { 
        ("AnticipatedFinishDate"),
        ("AnticipatedStartDate"),
        ("CreateDate"), 
        ("CreateUser"), 
        ("CurrentBudget"),
        ("CurrentVariance"),
        ("DistributedCurrentBudget"),
        ("FinishDate"),
        ("GUID"),
        ("Id"),
        ("IndependentETCLaborUnits"),
        ("IndependentETCTotalCost"),
        ("LastSummarizedDate"),
        ("LastUpdateDate"),
        ("LastUpdateUser"),
        ("Name"), 
        ("OBSName"),
        ("OBSObjectId"),
        ("ObjectId"),
        ("OriginalBudget"),
        ("ParentObjectId"),
        ("PlannedStartDate"),
        ("ProjectObjectId"),
        ("ProposedBudget"),
        ("SequenceNumber"),
        ("StartDate"),
        ("SummaryAccountingVarianceByCost"),
        ("SummaryAccountingVarianceByLaborUnits"),
        ("SummaryActivityCount"),
        ("SummaryActualDuration"),
        ("SummaryActualExpenseCost"),
        ("SummaryActualFinishDate"),
        ("SummaryActualLaborCost"),
        ("SummaryActualLaborUnits"),
        ("SummaryActualMaterialCost"),
        ("SummaryActualNonLaborCost"),
        ("SummaryActualNonLaborUnits"),
        ("SummaryActualStartDate"),
        ("SummaryActualThisPeriodCost"),
        ("SummaryActualThisPeriodLaborCost"),
        ("SummaryActualThisPeriodLaborUnits"),
        ("SummaryActualThisPeriodMaterialCost"),
        ("SummaryActualThisPeriodNonLaborCost"),
        ("SummaryActualThisPeriodNonLaborUnits"),
        ("SummaryActualTotalCost"),
        ("SummaryActualValueByCost"),
        ("SummaryActualValueByLaborUnits"),
        ("SummaryAtCompletionDuration"),
        ("SummaryAtCompletionExpenseCost"),
        ("SummaryAtCompletionLaborCost"),
        ("SummaryAtCompletionLaborUnits"),
        ("SummaryAtCompletionMaterialCost"),
        ("SummaryAtCompletionNonLaborCost"),
        ("SummaryAtCompletionNonLaborUnits"),
        ("SummaryAtCompletionTotalCost"),
        ("SummaryAtCompletionTotalCostVariance"),
        ("SummaryBaselineCompletedActivityCount"),
        ("SummaryBaselineDuration"),
        ("SummaryBaselineExpenseCost"),
        ("SummaryBaselineFinishDate"),
        ("SummaryBaselineInProgressActivityCount"),
        ("SummaryBaselineLaborCost"),
        ("SummaryBaselineLaborUnits"),
        ("SummaryBaselineMaterialCost"),
        ("SummaryBaselineNonLaborCost"),
        ("SummaryBaselineNonLaborUnits"),
        ("SummaryBaselineNotStartedActivityCount"),
        ("SummaryBaselineStartDate"),
        ("SummaryBaselineTotalCost"),
        ("SummaryBudgetAtCompletionByCost"),
        ("SummaryBudgetAtCompletionByLaborUnits"),
        ("SummaryCompletedActivityCount"),
        ("SummaryCostPercentComplete"),
        ("SummaryCostPercentOfPlanned"),
        ("SummaryCostPerformanceIndexByCost"),
        ("SummaryCostPerformanceIndexByLaborUnits"),
        ("SummaryCostVarianceByCost"),
        ("SummaryCostVarianceByLaborUnits"),
        ("SummaryCostVarianceIndex"),
        ("SummaryCostVarianceIndexByCost"),
        ("SummaryCostVarianceIndexByLaborUnits"),
        ("SummaryDurationPercentComplete"),
        ("SummaryDurationPercentOfPlanned"),
        ("SummaryDurationVariance"),
        ("SummaryEarnedValueByCost"),
        ("SummaryEarnedValueByLaborUnits"),
        ("SummaryEstimateAtCompletionByCost"),
        ("SummaryEstimateAtCompletionByLaborUnits"),
        ("SummaryEstimateAtCompletionHighPercentByLaborUnits"),
        ("SummaryEstimateAtCompletionLowPercentByLaborUnits"),
        ("SummaryEstimateToCompleteByCost"),
        ("SummaryEstimateToCompleteByLaborUnits"),
        ("SummaryExpenseCostPercentComplete"),
        ("SummaryExpenseCostVariance"),
        ("SummaryFinishDateVariance"),
        ("SummaryInProgressActivityCount"),
        ("SummaryLaborCostPercentComplete"),
        ("SummaryLaborCostVariance"),
        ("SummaryLaborUnitsPercentComplete"),
        ("SummaryLaborUnitsVariance"),
        ("SummaryMaterialCostPercentComplete"),
        ("SummaryMaterialCostVariance"),
        ("SummaryNonLaborCostPercentComplete"),
        ("SummaryNonLaborCostVariance"),
        ("SummaryNonLaborUnitsPercentComplete"),
        ("SummaryNonLaborUnitsVariance"),
        ("SummaryNotStartedActivityCount"),
        ("SummaryPerformancePercentCompleteByCost"),
        ("SummaryPerformancePercentCompleteByLaborUnits"),
        ("SummaryPlannedCost"),
        ("SummaryPlannedDuration"),
        ("SummaryPlannedExpenseCost"),
        ("SummaryPlannedFinishDate"),
        ("SummaryPlannedLaborCost"),
        ("SummaryPlannedLaborUnits"),
        ("SummaryPlannedMaterialCost"),
        ("SummaryPlannedNonLaborCost"),
        ("SummaryPlannedNonLaborUnits"),
        ("SummaryPlannedStartDate"),
        ("SummaryPlannedValueByCost"),
        ("SummaryPlannedValueByLaborUnits"),
        ("SummaryProgressFinishDate"),
        ("SummaryRemainingDuration"),
        ("SummaryRemainingExpenseCost"),
        ("SummaryRemainingFinishDate"),
        ("SummaryRemainingLaborCost"),
        ("SummaryRemainingLaborUnits"),
        ("SummaryRemainingMaterialCost"),
        ("SummaryRemainingNonLaborCost"),
        ("SummaryRemainingNonLaborUnits"),
        ("SummaryRemainingStartDate"),
        ("SummaryRemainingTotalCost"),
        ("SummarySchedulePercentComplete"),
        ("SummarySchedulePercentCompleteByLaborUnits"),
        ("SummarySchedulePerformanceIndexByCost"),
        ("SummarySchedulePerformanceIndexByLaborUnits"),
        ("SummaryScheduleVarianceByCost"),
        ("SummaryScheduleVarianceByLaborUnits"),
        ("SummaryScheduleVarianceIndex"),
        ("SummaryScheduleVarianceIndexByCost"),
        ("SummaryScheduleVarianceIndexByLaborUnits"),
        ("SummaryStartDateVariance"),
        ("SummaryToCompletePerformanceIndexByCost"),
        ("SummaryTotalCostVariance"),
        ("SummaryTotalFloat"),
        ("SummaryUnitsPercentComplete"),
        ("SummaryVarianceAtCompletionByLaborUnits"), 
        ("TotalBenefitPlan"),
        ("TotalBenefitPlanTally"),
        ("TotalFunding"),
        ("TotalSpendingPlan"),
        ("TotalSpendingPlanTally"),
        ("UnallocatedBudget"),
        ("UndistributedCurrentVariance"), 
    };
    
    /**
     * Return a copy of the names of all supported EPS fields.
     */
    public String[] getFields()
    {
        // The length is taken from the static FIELD_NAMES array, so adding or removing a name
        // there is picked up here with no other change.
        int iNumFields = FIELD_NAMES.length;
        // A new array is allocated on each call, so a caller that edits or reorders the result
        // cannot change the shared static list seen by later calls.
        String[] fields = new String[iNumFields];
        
        // Copies every element in declaration order, so the returned array lists the names exactly
        // as FIELD_NAMES does.
        System.arraycopy(FIELD_NAMES, 0, fields, 0, iNumFields);
        
        return fields;
    }
    
    /**
     * Get a set of all supported EPS fields.
     */
    @Override
    public Set<String> getFieldsSet() 
        throws BusinessObjectException
    {
        // Builds a new HashSet per call, so callers may add or remove names freely; the
        // declaration order of FIELD_NAMES is not kept in the set.
        Set<String> hs = new HashSet<String>();
        
        // Adds each name once; a name repeated in FIELD_NAMES would still appear only a single
        // time in the set.
        for(int i = 0; i < FIELD_NAMES.length; i ++)
            hs.add(FIELD_NAMES[i]);
            
        // The set always holds exactly the names in FIELD_NAMES, matching the array that getFields
        // returns.
        return hs;
    }
    
    /**
     * Lets the base writer skip some fields; for EPS the answer is that none of the listed fields
     * are skipped.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // Returns a new zero-length array rather than null, so code that loops over the result
        // runs zero times instead of failing.
        return new String[] {};
    }    
    
    /**
     * Supplies the element name hook for EPS output.
     */
    @Override
    protected String getElementName()
    {
        // No element name is given for EPS objects.
        return null;
    }
}
