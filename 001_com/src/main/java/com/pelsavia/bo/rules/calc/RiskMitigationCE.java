/*
 * Calculates derived fields of risk mitigation rows by reusing the activity calculations of
 * ActivityCommonCE, telling them which mitigation field fills each activity role. dispatch passes
 * a field name to RiskMitigationCalcDispatch along with this instance, and the calc_ methods here
 * work on the shared PrmRowSet. The date and cost mapping methods copy values within each row.
 * They take the linked activity's columns when TaskId is non-zero and the physical columns when it
 * is zero. Risk scoring, impact thresholds and exposure go to a nested RiskMatrixCE subclass,
 * which reads mitigation impacts from the riskmitimp table and finds mitigation columns through
 * fieldColMap. Both mapping methods rewind the row set before walking it, so they do not depend on
 * where an earlier calculation left the cursor.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.fieldcalc.RiskMitigationCalcDispatch;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Each getter override below returns the RiskMitigationDef field for one role expected by
 * ActivityCommonCE, so the inherited activity logic is given mitigation field names instead of
 * activity ones.
 */
public class RiskMitigationCE extends ActivityCommonCE
{
    static
    {
        // Runs once when the class is initialized, so the mitigation definition is registered with
        // CalculateEngineImpl before any instance is built.
        CalculateEngineImpl.registerDef(RiskMitigationDef.RISKMITIGATION_DEF);
    }
    
    public RiskMitigationCE(LDBEngine engine)
    {
        // Binds the inherited activity logic to the mitigation definition, the same definition the
        // matrix delegate is built with on the next line.
        super(engine, RiskMitigationDef.RISKMITIGATION_DEF);

        // The matrix delegate shares this engine and keeps its loaded impact rows, so one delegate
        // serves every score, threshold and exposure call made through this object.
        matrixCE = new RiskMitigationMatrixCE(engine, RiskMitigationDef.RISKMITIGATION_DEF);
    }
    
    /**
     * Dispatches the calculation of the given field.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException,
            SQLException
    {
        // Routing by field name is done in RiskMitigationCalcDispatch, which receives this
        // instance together with the row set and the column map.
        RiskMitigationCalcDispatch.dispatchCalc(this, fieldName, prs, fieldColMap);
    }
    
    /**
     * Delegate.
     */
    public void calc_RiskExposure(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // Exposure is computed entirely by the matrix delegate on the same row set and column map;
        // nothing is done here before or after.
        matrixCE.calc_RiskExposure(prs, fieldColMap);
    }

    /**
     * Builds the id query on the task id field of the mitigation table.
     */
    @Override
    protected String buildPrimaryKeyQuery()
    {
        // The key query is built from the mitigation table name and the physical name of TaskId,
        // not of MitigationId.
        BusinessObjectDef boDef = RiskMitigationDef.RISKMITIGATION_DEF;
        
        // Starts as an empty string so that a failed lookup still leaves a non-null value to pass
        // to buildIdQuery.
        String idFieldName = "";
        try
        {
            // Resolves the physical column name of TaskId from the definition; this lookup is the
            // only step here that can throw PhoenixException.
            idFieldName = boDef.getPhysicalFieldName(RiskMitigationDef.FLD_TaskId);
        }
        catch(PhoenixException e)
        {
            // The failure is logged and not rethrown, so the method still returns a query, built
            // with the empty field name.
            LogFactory.getLogger(RiskMitigationCE.class).error("Failed to get task id physical field name.", e);
        }
        
        return super.buildIdQuery(boDef.getTableName(), idFieldName);
    }
    
    /**
     * Fills the mitigation's base and current start and finish dates on every row. Example: a row
     * with TaskId 0 takes BaseStartDate from PhysicalBaseStartDate; a row with TaskId 42 takes
     * BaseStartDate from PlannedStart and StartDate from ActivityStartDate.
     */
    public void calc_DateMapping(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        // Any of these indexes can be -1 when the field is absent from fieldColMap, and
        // copyColumnValue then skips that pair. TaskId is read directly, without that check, so
        // its column must be present.
        int colBaseStartDate = findColumnIndex(RiskMitigationDef.FLD_BaseStartDate, fieldColMap);
        int colPlannedStartDate = findColumnIndex(RiskMitigationDef.FLD_PlannedStart, fieldColMap);
        int colBaseFinishDate = findColumnIndex(RiskMitigationDef.FLD_BaseFinishDate, fieldColMap);
        int colPlannedFinishDate = findColumnIndex(RiskMitigationDef.FLD_PlannedFinish, fieldColMap);
        
        int colTaskId = findColumnIndex(RiskMitigationDef.FLD_TaskId, fieldColMap);
        int colStartDate = findColumnIndex(RiskMitigationDef.FLD_StartDate, fieldColMap);
        int colActivityStartDate = findColumnIndex(RiskMitigationDef.FLD_ActivityStartDate, fieldColMap);
        int colFinishDate = findColumnIndex(RiskMitigationDef.FLD_FinishDate, fieldColMap);
        int colActivityFinishDate = findColumnIndex(RiskMitigationDef.FLD_ActivityFinishDate, fieldColMap);
        
        int colPhysicalBaseStartDate = findColumnIndex(RiskMitigationDef.FLD_PhysicalBaseStartDate, fieldColMap);
        int colPhysicalBaseFinishDate = findColumnIndex(RiskMitigationDef.FLD_PhysicalBaseFinishDate, fieldColMap);
        int colPhysicalStartDate = findColumnIndex(RiskMitigationDef.FLD_PhysicalStartDate, fieldColMap);
        int colPhysicalFinishDate = findColumnIndex(RiskMitigationDef.FLD_PhysicalFinishDate, fieldColMap);
        
        // Rewinds first so that every row is visited; an empty row set makes the loop do nothing.
        prs.beforeFirst();
        while(prs.next())
        {
            int taskId = prs.getInt(colTaskId);
            // A TaskId of zero is the only test for no linked activity; any other value, negatives
            // included, takes the activity branch.
            if(taskId == 0)
            {
                // No associated activity, map to the physical date fields both base and actual.
                copyColumnValue(prs, colBaseStartDate, colPhysicalBaseStartDate);
                copyColumnValue(prs, colBaseFinishDate, colPhysicalBaseFinishDate);
                copyColumnValue(prs, colStartDate, colPhysicalStartDate);
                copyColumnValue(prs, colFinishDate, colPhysicalFinishDate);
            }
            else
            {
                // Update mitigation's dates with the activity's planned, start and finish dates.
                copyColumnValue(prs, colBaseStartDate, colPlannedStartDate);
                copyColumnValue(prs, colBaseFinishDate, colPlannedFinishDate);
                copyColumnValue(prs, colStartDate, colActivityStartDate);
                copyColumnValue(prs, colFinishDate, colActivityFinishDate);                
            }        
        }
    }
    
    /**
     * Follows the same pattern as calc_DateMapping for three cost columns. They are filled from
     * the physical costs when TaskId is 0, and from the activity's costs otherwise.
     */
    public void calc_CostMapping(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int colTaskId = findColumnIndex(RiskMitigationDef.FLD_TaskId, fieldColMap);
        
        int colActualCost = findColumnIndex(RiskMitigationDef.FLD_ActualCost, fieldColMap);
        int colRemainingCost = findColumnIndex(RiskMitigationDef.FLD_RemainingCost, fieldColMap);
        int colBudgetCost = findColumnIndex(RiskMitigationDef.FLD_BudgetCost, fieldColMap);
        int colPhysicalActualCost = findColumnIndex(RiskMitigationDef.FLD_PhysicalActualCost, fieldColMap);
        int colPhysicalRemainingCost = findColumnIndex(RiskMitigationDef.FLD_PhysicalRemainingCost, fieldColMap);
        int colPhysicalBudgetCost = findColumnIndex(RiskMitigationDef.FLD_PhysicalBudgetCost, fieldColMap);
        
        int colActivityActualCost = findColumnIndex(RiskMitigationDef.FLD_ActivityActualCost, fieldColMap);
        int colActivityRemainingCost = findColumnIndex(RiskMitigationDef.FLD_ActivityRemainingCost, fieldColMap);
        int colActivityPlannedCost = findColumnIndex(RiskMitigationDef.FLD_ActivityPlannedCost, fieldColMap);
        
        // Rewinds for the same reason as calc_DateMapping. Example: a row with TaskId 0 gets
        // ActualCost from PhysicalActualCost, RemainingCost from PhysicalRemainingCost and
        // BudgetCost from PhysicalBudgetCost.
        prs.beforeFirst();
        while(prs.next())
        {
            int taskId = prs.getInt(colTaskId);
            if(taskId == 0)
            {
                // No associated activity, map to the physical cost fields.
                copyColumnValue(prs, colActualCost, colPhysicalActualCost);
                copyColumnValue(prs, colRemainingCost, colPhysicalRemainingCost);
                copyColumnValue(prs, colBudgetCost, colPhysicalBudgetCost);
            }
            else
            {
                // Update mitigation's costs with the values from the activity's costs.
                copyColumnValue(prs, colActualCost, colActivityActualCost);
                copyColumnValue(prs, colRemainingCost, colActivityRemainingCost);
                // BudgetCost has no Activity field of the same name, so it is filled from
                // ActivityPlannedCost.
                copyColumnValue(prs, colBudgetCost, colActivityPlannedCost);                
            }          
        }
    }
    
    /**
     * Copies the value at colGet into colSet on the current row as a plain Object, with no type
     * conversion here. It does nothing when either index is -1; for example, colSet 5 with colGet
     * -1 leaves column 5 as it was.
     */
    private void copyColumnValue(PrmRowSet prs, int colSet, int colGet) throws PrmRowSetException
    {
        if(colSet != -1 && colGet != -1)
        {
            prs.updateObject(colSet, prs.getObject(colGet));            
        }
    }

    /**
     * This method and the four after it pass the row set and column map unchanged to the inherited
     * ActivityCommonCE calculation, using the mitigation's Activity-prefixed method names.
     */
    public void calc_ActivityActualCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        super.calc_ActualCost(prs, fieldColMap);
    }
    
    public void calc_ActivityFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        super.calc_FinishDate(prs, fieldColMap);
    }
    
    public void calc_ActivityPlannedCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        super.calc_PlannedCost(prs, fieldColMap);
    }
    
    public void calc_ActivityRemainingCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        super.calc_RemainingCost(prs, fieldColMap);
    }
    
    public void calc_ActivityStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        super.calc_StartDate(prs, fieldColMap);
    }

    /**
     * Delegate.
     */
    public void calc_ScoreValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Score values come from the matrix delegate; PhoenixException and IOException are
        // declared here in addition because the delegate's method declares them.
        matrixCE.calc_ScoreValues(prs, fieldColMap);
    }
    
    /**
     * Delegate.
     */
    public void calc_ImpactThresholdValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException, IOException
    {
        // Threshold values also come from the matrix delegate, whose nested class is the only code
        // in this class that queries riskmitimp.
        matrixCE.calc_ImpactThresholdValues(prs,fieldColMap);
    }

    /**
     * From here on, each getter names the field for one inherited role; changing a return value
     * changes which field the inherited logic is given for that role.
     */
    @Override
    protected String getEarlyFinishField()
    {
       return RiskMitigationDef.FLD_EarlyFinish;
    }

    @Override
    protected String getLateFinishField()
    {
       return RiskMitigationDef.FLD_LateFinish;
    }

    @Override
    protected String getPlannedDurationField()
    {
       return RiskMitigationDef.FLD_PlannedDuration;
    }

    @Override
    protected String getPlannedFinishField()
    {
       return RiskMitigationDef.FLD_PlannedFinish;
    }

    @Override
    protected String getPlannedStartField()
    {
       return RiskMitigationDef.FLD_PlannedStart;
    }

    @Override
    protected String getRemainingDurationField()
    {
       return RiskMitigationDef.FLD_RemainingDuration;
    }

    @Override
    protected String getRemainingFinishField()
    {
       return RiskMitigationDef.FLD_RemainingFinish;
    }

    @Override
    protected String getRemainingStartField()
    {
       return RiskMitigationDef.FLD_RemainingStart;
    }

    @Override
    protected String getTotalFloatField()
    {
       return RiskMitigationDef.FLD_TotalFloat;
    }

    @Override
    protected String getDataDateField()
    {
       return RiskMitigationDef.FLD_DataDate;
    }

    @Override
    protected String getProjPlannedStartField()
    {
       return RiskMitigationDef.FLD_ProjectPlannedStart;
    }

    @Override
    protected String getProjRestartDateField()
    {
       return RiskMitigationDef.FLD_ProjectRemainingStart;
    }

    @Override
    protected String getActivityStatusField()
    {
       return RiskMitigationDef.FLD_ActivityStatus;
    }

    @Override
    protected String getActualDurationField()
    {
       return RiskMitigationDef.FLD_ActualDuration;
    }

    @Override
    protected String getActualFinishField()
    {
       return RiskMitigationDef.FLD_ActualFinish;
    }

    @Override
    protected String getActualProgressDateField()
    {
       return RiskMitigationDef.FLD_ActualProgressDate;
    }

    @Override
    protected String getActualStartField()
    {
       return RiskMitigationDef.FLD_ActualStart;
    }

    @Override
    protected String getCalendarIdField()
    {
       return RiskMitigationDef.FLD_CalendarId;
    }

    @Override
    protected String getProjectCalendarIdField()
    {
       return RiskMitigationDef.FLD_ProjectCalendarId;
    }

    @Override
    protected String getResumeDateField()
    {
       return RiskMitigationDef.FLD_ResumeDate;
    }

    @Override
    protected String getSuspendDateField()
    {
       return RiskMitigationDef.FLD_SuspendDate;
    }

    @Override
    protected String getSecondConstraintTypeField()
    {
       return RiskMitigationDef.FLD_ConstraintType2;
    }

    @Override
    protected String getConstraintTypeField()
    {
       return RiskMitigationDef.FLD_ConstraintType;
    }

    @Override
    protected String getExternalEarlyStartField()
    {
       return RiskMitigationDef.FLD_ExternalEarlyStartDate;
    }

    @Override
    protected String getExternalLateFinishField()
    {
       return RiskMitigationDef.FLD_ExternalLateFinishDate;
    }

    /**
     * The finish date role points to ActivityFinishDate, not FinishDate; FinishDate is set by
     * calc_DateMapping instead.
     */
    @Override
    protected String getFinishDateField()
    {
       return RiskMitigationDef.FLD_ActivityFinishDate;
    }

    @Override
    protected String getActivityStartDateField()
    {
       return RiskMitigationDef.FLD_ActivityStartDate;
    }

    /**
     * The activity id role is TaskId, the same column that calc_DateMapping and calc_CostMapping
     * test for zero.
     */
    @Override
    protected String getActivityIdField()
    {
       return RiskMitigationDef.FLD_TaskId;
    }

    /**
     * The actual, remaining and planned cost roles point to the Activity-prefixed fields, which
     * are the sources calc_CostMapping copies from when TaskId is non-zero.
     */
    @Override
    protected String getActualCostField()
    {
       return RiskMitigationDef.FLD_ActivityActualCost;
    }

    @Override
    protected String getActualLaborCostField()
    {
       return RiskMitigationDef.FLD_ActualLaborCost;
    }

    @Override
    protected String getActualLaborUnitsField()
    {
       return RiskMitigationDef.FLD_ActualLaborUnits;
    }

    @Override
    protected String getActualMaterialCostField()
    {
       return RiskMitigationDef.FLD_ActualMaterialCost;
    }

    @Override
    protected String getActualNonLaborCostField()
    {
       return RiskMitigationDef.FLD_ActualNonLaborCost;
    }

    @Override
    protected String getActualNonLaborUnitsField()
    {
       return RiskMitigationDef.FLD_ActualNonLaborUnits;
    }

    @Override
    protected String getActualThisPeriodLaborCostField()
    {
       return RiskMitigationDef.FLD_ActualThisPeriodLaborCost;
    }

    @Override
    protected String getActualThisPeriodLaborUnitsField()
    {
       return RiskMitigationDef.FLD_ActualThisPeriodLaborUnits;
    }

    @Override
    protected String getActualThisPeriodMaterialCostField()
    {
       return RiskMitigationDef.FLD_ActualThisPeriodMaterialCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborUnitsField()
    {
       return RiskMitigationDef.FLD_ActualThisPeriodNonLaborUnits;
    }

    @Override
    protected String getAtCompletionCostField()
    {
       return RiskMitigationDef.FLD_AtCompletionCost;
    }

    @Override
    protected String getDefaultRateField()
    {
       return RiskMitigationDef.FLD_DefaultPricePerTime;
    }

    @Override
    protected String getPlannedLaborCostField()
    {
       return RiskMitigationDef.FLD_PlannedLaborCost;
    }

    @Override
    protected String getPlannedLaborUnitsField()
    {
       return RiskMitigationDef.FLD_PlannedLaborUnits;
    }

    @Override
    protected String getPlannedMaterialCostField()
    {
       return RiskMitigationDef.FLD_PlannedMaterialCost;
    }

    @Override
    protected String getPlannedNonLaborCostField()
    {
       return RiskMitigationDef.FLD_PlannedNonLaborCost;
    }

    @Override
    protected String getPlannedNonLaborUnitsField()
    {
       return RiskMitigationDef.FLD_PlannedNonLaborUnits; 
    }

    /**
     * Unlike the getters around it, this role is returned as a fixed int rather than a field
     * constant.
     */
    @Override
    protected int getProjectBaselineIndexField()
    {
       return 10;
    }
    
    @Override
    protected String getProjectIdField()
    {
       return RiskMitigationDef.FLD_ProjectId;
    }

    @Override
    protected String getRemainingCostField()
    {
       return RiskMitigationDef.FLD_ActivityRemainingCost;
    }

    @Override
    protected String getRemainingLaborCostField()
    {
       return RiskMitigationDef.FLD_RemainingLaborCost;
    }

    @Override
    protected String getRemainingLaborUnitsField()
    {
       return RiskMitigationDef.FLD_RemainingLaborUnits;
    }

    @Override
    protected String getRemainingLateLaborCostField()
    {
       return RiskMitigationDef.FLD_RemainingLateLaborCost;
    }

    @Override
    protected String getRemainingLateLaborUnitsField()
    {
       return RiskMitigationDef.FLD_RemainingLateLaborUnits;
    }

    @Override
    protected String getRemainingLateMaterialCostField()
    {
       return RiskMitigationDef.FLD_RemainingLateMaterialCost;
    }

    @Override
    protected String getRemainingLateNonLaborCostField()
    {
       return RiskMitigationDef.FLD_RemainingLateNonLaborCost;
    }

    @Override
    protected String getRemainingLateNonLaborUnitsField()
    {
       return RiskMitigationDef.FLD_RemainingLateNonLaborUnits;
    }

    @Override
    protected String getRemainingMaterialCostField()
    {
       return RiskMitigationDef.FLD_RemainingMaterialCost;
    }

    @Override
    protected String getRemainingNonLaborCostField()
    {
       return RiskMitigationDef.FLD_RemainingNonLaborCost;
    }

    @Override
    protected String getRemainingNonLaborUnitsField()
    {
       return RiskMitigationDef.FLD_RemainingNonLaborUnits;
    }

    @Override
    protected String getUseProjectBaselineForEVField()
    {
       return RiskMitigationDef.FLD_UseProjectBaselineForEV;
    }

    @Override
    protected String getActualExpenseCostField()
    {
       return RiskMitigationDef.FLD_ActualExpenseCost;
    }

    @Override
    protected String getPlannedExpenseCostField()
    {
       return RiskMitigationDef.FLD_PlannedExpenseCost;
    }

    @Override
    protected String getRemainingExpenseCostField()
    {
       return RiskMitigationDef.FLD_RemainingExpenseCost;
    }

    @Override
    protected String getRemainingLateExpenseCostField()
    {
       return RiskMitigationDef.FLD_RemainingLateExpenseCost;
    }

    @Override
    protected String getActualThisPeriodNonLaborCostField()
    {
       return RiskMitigationDef.FLD_ActualThisPeriodNonLaborCost;
    }

    @Override
    protected String getCompletedCountField()
    {
       return RiskMitigationDef.FLD_ActivityCompletedCount;
    }

    @Override
    protected String getInProgressCountField()
    {
       return RiskMitigationDef.FLD_ActivityInProgressCount;
    }

    @Override
    protected String getNotStartedCountField()
    {
       return RiskMitigationDef.FLD_ActivityNotStartedCount;
    }

    @Override
    protected String getAtCompletionDurationField()
    {
       return RiskMitigationDef.FLD_AtCompletionDuration;
    }

    @Override
    protected String getAtCompletionExpenseCostField()
    {
       return RiskMitigationDef.FLD_AtCompletionExpenseCost;
    }

    @Override
    protected String getAtCompletionLaborCostField()
    {
       return RiskMitigationDef.FLD_AtCompletionLaborCost;
    }

    @Override
    protected String getAtCompletionMaterialCostField()
    {
       return RiskMitigationDef.FLD_AtCompletionMaterialCost;
    }

    @Override
    protected String getAtCompletionNonLaborCostField()
    {
       return RiskMitigationDef.FLD_AtCompletionNonLaborCost;
    }

    @Override
    protected String getBL1ActivityIdField()
    {
       return RiskMitigationDef.FLD_BL1ActivityId;
    }

    @Override
    protected String getBL1FinishDateField()
    {
       return RiskMitigationDef.FLD_BL1FinishDate;
    }

    @Override
    protected String getBL1PlannedLaborCostField()
    {
       return RiskMitigationDef.FLD_BL1PlannedLaborCost;
    }

    @Override
    protected String getBL1PlannedLaborUnitsField()
    {
       return RiskMitigationDef.FLD_BL1PlannedLaborUnits;
    }

    @Override
    protected String getBL1PlannedMaterialCostField()
    {
       return RiskMitigationDef.FLD_BL1PlannedMaterialCost;
    }

    @Override
    protected String getBL1PlannedNonLaborCostField()
    {
       return RiskMitigationDef.FLD_BL1PlannedNonLaborCost;
    }

    @Override
    protected String getBL1StartDateField()
    {
       return RiskMitigationDef.FLD_BL1StartDate;
    }

    @Override
    protected String getBLActivityIdField()
    {
       return RiskMitigationDef.FLD_BLActivityId;
    }

    @Override
    protected String getBLFinishDateField()
    {
       return RiskMitigationDef.FLD_BLFinishDate;
    }

    @Override
    protected String getBLPlannedLaborCostField()
    {
       return RiskMitigationDef.FLD_BLPlannedLaborCost;
    }

    @Override
    protected String getBLPlannedLaborUnitsField()
    {
       return RiskMitigationDef.FLD_BLPlannedLaborUnits;
    }

    @Override
    protected String getBLPlannedMaterialCostField()
    {
       return RiskMitigationDef.FLD_BLPlannedMaterialCost;
    }

    @Override
    protected String getBLPlannedNonLaborCostField()
    {
       return RiskMitigationDef.FLD_BLPlannedNonLaborCost;
    }

    @Override
    protected String getBLStartDateField()
    {
       return RiskMitigationDef.FLD_BLStartDate;
    }

    @Override
    protected String getSchedulePercentCompleteField()
    {
       return RiskMitigationDef.FLD_SchedulePercentComplete;
    }

    /**
     * As with getProjectBaselineIndexField, a fixed int is returned here instead of a field
     * constant.
     */
    @Override
    protected int getPrimaryBaselineIndexField()
    {
       return 138;
    }

    @Override
    protected String getBLProjectIdField()
    {
       return RiskMitigationDef.FLD_ProjectSummaryBLProjectId;
    }

    @Override
    protected String getPlannedValueCostField()
    {
       return RiskMitigationDef.FLD_PlannedValueCost;
    }

    @Override
    protected String getPlannedValueLaborUnitsField()
    {
       return RiskMitigationDef.FLD_PlannedValueLaborUnits;
    }

    /**
     * This getter and the three after it return null, so no mitigation field is named for these
     * baseline actual cost and remaining unit roles.
     */
    @Override
    protected String getBLActualCostField()
    {
       return null;
    }

    @Override
    protected String getBL1ActualCostField()
    {
       return null;
    }

    @Override
    protected String getBLRemainingUnitsField()
    {
       return null;
    }

    @Override
    protected String getBL1RemainingUnitsField()
    {
       return null;
    }

    @Override
    protected String getPlannedCostField()
    {
       // The planned cost role is ActivityPlannedCost, the same field calc_CostMapping copies into
       // BudgetCost.
       return RiskMitigationDef.FLD_ActivityPlannedCost;
    }

    /**
     * Adapts the shared risk matrix scoring to mitigations. Impact rows are read from riskmitimp
     * by mitigation_id, and the column getters resolve RiskMitigationDef fields through
     * fieldColMap, except the two last-modified getters, which use RiskDef field names.
     */
    protected static class RiskMitigationMatrixCE extends RiskMatrixCE
    {
        protected RiskMitigationMatrixCE(LDBEngine engine, BusinessObjectDef boDef)
        {
            // The definition handed to RiskMatrixCE is always the mitigation definition.
            super(engine, RiskMitigationDef.RISKMITIGATION_DEF);
        }
    
        @Override
        protected boolean loadMitigationImpacts() throws PrmRowSetException, PhoenixException, IOException
        {
            // Impact rows are queried only on the first call; while initialized stays true, later
            // calls reuse thresholdRows, so rows added to riskmitimp afterwards are not seen.
            if (!initialized)
            {
                initialized = true;
                thresholdRows = selectMitigationImpacts(); 
            }
            
            // Column positions are found by name in the query result and match the mitigation_id
            // and scoretype_id columns of the select; the mitigation id is passed where
            // loadImpactRows takes its risk id column.
            int colMitigationImpactRiskId    = thresholdRows.findColumn("mitigation_id");
            int colMitigationImpactScoreTypeId = thresholdRows.findColumn("scoretype_id");
            
            return loadImpactRows(colMitigationImpactRiskId,colMitigationImpactScoreTypeId);
        }

        @Override
        protected PrmRowSet selectMitigationImpacts() throws PhoenixException, IOException
        {
            // Limits the result to rows whose mitigation_id is among the keys of projectIdByRow,
            // through an OR clause built by SQLStatementUtil. It selects the mitigation, score
            // type, project and threshold ids.
            return dbEngine.executeSelect("SELECT riskmitimp.mitigation_id,riskmitimp.scoretype_id,riskmitimp.proj_id,riskmitimp.threshold_id FROM riskmitimp" + 
                    " WHERE " + SQLStatementUtil.getKeyORClause("mitigation_id", projectIdByRow.keySet()));
        }
    
        /**
         * Each getter from here maps one matrix role to a column index through findColumnIndex on
         * fieldColMap, so the shared scoring code gets positions rather than field names.
         */
        @Override
        protected int getCostScoreTypeColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_CostScoreTypeId, fieldColMap);
        }
        
        @Override
        protected int getCostThresholdColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_CostThresholdId, fieldColMap);
        }
        
        @Override
        protected int getIdColumn(Map<String,Integer> fieldColMap)
        {
            // Rows are identified by MitigationId in the matrix, while the outer class's key query
            // uses TaskId.
            return findColumnIndex(RiskMitigationDef.FLD_MitigationId, fieldColMap);
        }
        
        @Override
        protected int getProbScoreTypeColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ProbabilityScoreTypeId, fieldColMap);
        }
        
        @Override
        protected int getProbThresholdColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ProbabilityThresholdId, fieldColMap);
        }
        
        @Override
        protected int getProjectIdColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ProjectId, fieldColMap);
        }
        
        @Override
        protected int getScheduleScoreTypeColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ScheduleScoreTypeId, fieldColMap);
        }
        
        @Override
        protected int getScheduleThresholdColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ScheduleThresholdId, fieldColMap);
        }
        
        @Override
        protected int getScoreColorColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ScoreColor, fieldColMap);
        }
        
        @Override
        protected int getToleranceScoreTypeColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_TolerenceScoreTypeId, fieldColMap);
        }

        @Override
        protected int getScoreColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_Score, fieldColMap);
        }

        @Override
        protected int getScoreTextColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ScoreText, fieldColMap);
        }

        @Override
        protected int getProbMidpointColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_ProbabilityMidpoint, fieldColMap);
        }

        @Override
        protected int getCostMidpointColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_CostMidpoint, fieldColMap);
        }

        @Override
        protected int getRiskExposureColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskMitigationDef.FLD_RiskExposure, fieldColMap);
        }

        /**
         * Both last-modified columns are looked up with RiskDef field names, while the other
         * getters use RiskMitigationDef.
         */
        @Override
        protected int getImpactLastModifiedDateColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskDef.FLD_LastUpdateDate, fieldColMap);
        }
        
        @Override
        protected int getImpactLastModifiedUserColumn(Map<String,Integer> fieldColMap)
        {
            return findColumnIndex(RiskDef.FLD_LastUpdateUser, fieldColMap);
        }
    }

    /** Risk matrix CE delegate. */
    private final RiskMitigationMatrixCE matrixCE;   
}
