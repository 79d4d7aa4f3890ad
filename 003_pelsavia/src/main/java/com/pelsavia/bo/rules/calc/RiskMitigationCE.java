/*
 * Computes derived fields for risk mitigation records on top of the shared activity calculation
 * engine. Each requested field name, with the row set and column map, goes to
 * RiskMitigationCEDispatch, and the calc_ methods write their results into the row set in place.
 * Date and cost fields are copied per row either from the mitigation's own stored columns or from
 * activity-side columns, depending on whether a task id is set. Scores, impact thresholds and risk
 * exposure are handed to a nested risk-matrix engine created in the constructor. The many name
 * getters tell the inherited activity logic which mitigation field fills each role, and the
 * default-loading path builds a nested SQL filter to fetch the owning projects.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.dispatch.RiskMitigationCEDispatch;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class RiskMitigationCE extends ActivityCommonCE
{
    static
    {
        // Runs once when the class is loaded, so initFields has been applied to RISKMITIGATION_DEF
        // before any constructor or calc_ method on this class runs.
        CalculateEngineImpl.initFields(RiskMitigationDef.RISKMITIGATION_DEF);
    }

    public RiskMitigationCE(LDBEngine engine)
    {
        super(engine, RiskMitigationDef.RISKMITIGATION_DEF);
        // The matrix engine uses the same LDBEngine and is created once per instance and kept in a
        // final field. Every exposure, score and impact-threshold call on this object therefore
        // reuses one matrix instance, including any impact rows it has cached.
        m_riskMitigationMatrixCE = new RiskMitigationMatrixCE(engine, RiskMitigationDef.RISKMITIGATION_DEF);
    }

    //By default the dispatch method will just call the child CE class which controls 
    //the calculations.
    public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap) 
    throws    
        IOException, 
        PhoenixException, 
        SQLException
    {
        // Hands this instance to the dispatcher along with the field name, row set and column map.
        // Which calculation actually runs is decided by RiskMitigationCEDispatch, and its
        // exceptions propagate unchanged.
        RiskMitigationCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

    ////////////////////////////////////////////////////////
    //Calculation methods
    ////////////////////////////////////////////////////////
    /**
     * Calculate the Risk Exposure 
     */
    public void calc_RiskExposure(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // Exposure is computed entirely by the matrix engine. Its overrides at the end of this
        // class point it at the mitigation's probability midpoint, cost midpoint and risk exposure
        // fields.
        m_riskMitigationMatrixCE.calc_RiskExposure(prs, fieldColMap);
    }

    /**
     * Returns the project rows for the mitigations matched by the base filter. Each row carries
     * the fields in s_availableProjwbsSettingsFields plus WbsId and ProjectId.
     */
    protected Projwbs[] loadProjectForDefaults() throws PhoenixException
    {
        BusinessObjectDef boDef = getBODef();
        // This call passes the mitigation id physical column, unlike the no-argument override
        // below, which uses the task id column. The returned text ends up inside the mitigation_id
        // IN list, so it has to be valid SQL in that position.
        String origFilter = getBOFilter(boDef.getTableName(), boDef.getPhysicalFieldName(RiskMitigationDef.FLD_MitigationId));        
        StringBuilder sb = new StringBuilder();
        // The built filter reads: ProjwbsType = 'Project' AND WbsId IN (SELECT riskmit.proj_id
        // FROM riskmit WHERE riskmit.mitigation_id IN (origFilter)). Of the two closing
        // parentheses appended below, the first closes the IN opened by getProjectDefaultFilter
        // and the second closes the outer WbsId IN.
        sb.append("ProjwbsType = 'Project' AND WbsId IN (").append(getProjectDefaultFilter());
        sb.append(origFilter).append("))");
        // Loads through the Projwbs DAO in the engine's current transaction. The column list is
        // the CSV of the settings fields with ",WbsId,ProjectId" appended, so both key columns are
        // always requested. getBindParams(1) supplies the bind parameters for this query.
        return ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                m_dBEngine.getPTransaction(), StrUtil.collectionToCSV(s_availableProjwbsSettingsFields)+",WbsId,ProjectId",
                sb.toString(), getBindParams(1));
    }

    /**
     * Supplies the no-argument filter that the superclass declares. It is built on the mitigation
     * table and its task id physical column.
     */
    @Override
    protected String getBOFilter()
    {
        BusinessObjectDef boDef = RiskMitigationDef.RISKMITIGATION_DEF;
        // This empty default stays in place if the lookup throws. The filter is then built with an
        // empty column name instead of propagating the PhoenixException.
        String idFieldName = "";
        try
        {
            idFieldName = boDef.getPhysicalFieldName(RiskMitigationDef.FLD_TaskId); 
        }
        catch (PhoenixException e)
        {
            // The exception is logged and swallowed, so callers always get a string back, even
            // when the field definition lookup fails.
            LoggerFactory.getLogger(RiskMitigationCE.class).error("Failed to get task id physical field name.", e);
        }
        return super.getBOFilter(boDef.getTableName(), idFieldName);
    }

    public void calc_DateMapping(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // Any index here that comes back as -1 is skipped by setFieldObject, so a field missing
        // from this row set leaves its target untouched instead of failing the whole pass.
        int colBaseStartDate = findColumn(RiskMitigationDef.FLD_BaseStartDate, fieldColMap);
        int colPlannedStartDate = findColumn(RiskMitigationDef.FLD_PlannedStart, fieldColMap);
        int colBaseFinishDate = findColumn(RiskMitigationDef.FLD_BaseFinishDate, fieldColMap);
        int colPlannedFinishDate = findColumn(RiskMitigationDef.FLD_PlannedFinish, fieldColMap);
        int colTaskId = findColumn(RiskMitigationDef.FLD_TaskId, fieldColMap);
        int colStartDate = findColumn(RiskMitigationDef.FLD_StartDate, fieldColMap);
        int colActivityStartDate = findColumn(RiskMitigationDef.FLD_ActivityStartDate, fieldColMap);
        int colFinishDate = findColumn(RiskMitigationDef.FLD_FinishDate, fieldColMap);
        int colActivityFinishDate = findColumn(RiskMitigationDef.FLD_ActivityFinishDate, fieldColMap);
        int colPhysicalBaseStartDate = findColumn(RiskMitigationDef.FLD_PhysicalBaseStartDate, fieldColMap);
        int colPhysicalBaseFinishDate = findColumn(RiskMitigationDef.FLD_PhysicalBaseFinishDate, fieldColMap);
        int colPhysicalStartDate = findColumn(RiskMitigationDef.FLD_PhysicalStartDate, fieldColMap);
        int colPhysicalFinishDate = findColumn(RiskMitigationDef.FLD_PhysicalFinishDate, fieldColMap);
        

        // Rewinds the cursor so the loop covers every row, even if an earlier calculation left it
        // mid-set or past the end.
        prs.beforeFirst();
        while (prs.next())
        {
            // Only a task id of exactly 0 takes the stored-value branch; any other value,
            // including a negative one, takes the activity branch.
            int taskId = prs.getInt(colTaskId);
            
            //No linked activity: take the mitigation's own stored dates
            if(taskId == 0)
            {
                // Each displayed date is a straight copy of its Physical* counterpart, so the
                // dates stored on the mitigation are shown unchanged.
                setFieldObject(prs, colBaseStartDate, colPhysicalBaseStartDate);
                setFieldObject(prs, colBaseFinishDate, colPhysicalBaseFinishDate);
                setFieldObject(prs, colStartDate, colPhysicalStartDate);
                setFieldObject(prs, colFinishDate, colPhysicalFinishDate);
            }
            else
            {
                // Base start and finish come from the planned start and finish fields, while start
                // and finish come from the activity date columns. For example, a row with a
                // nonzero task id, planned start P and activity start A ends with base start P and
                // start A. The copy takes whatever those columns hold when this runs, so values
                // computed into them afterwards are not picked up.
                setFieldObject(prs, colBaseStartDate, colPlannedStartDate);
                setFieldObject(prs, colBaseFinishDate, colPlannedFinishDate);
                setFieldObject(prs, colStartDate, colActivityStartDate);
                setFieldObject(prs, colFinishDate, colActivityFinishDate);
            }
        }
    }

    public void calc_CostMapping(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // The same -1 skipping rule and snapshot-copy behaviour as in calc_DateMapping apply to
        // every cost column here.
        int colTaskId = findColumn(RiskMitigationDef.FLD_TaskId, fieldColMap);
        int colActualCost = findColumn(RiskMitigationDef.FLD_ActualCost, fieldColMap);
        int colRemainingCost = findColumn(RiskMitigationDef.FLD_RemainingCost, fieldColMap);
        int colBudgetCost = findColumn(RiskMitigationDef.FLD_BudgetCost, fieldColMap);
        int colPhysicalActualCost = findColumn(RiskMitigationDef.FLD_PhysicalActualCost, fieldColMap);
        int colPhysicalRemainingCost = findColumn(RiskMitigationDef.FLD_PhysicalRemainingCost, fieldColMap);
        int colPhysicalBudgetCost = findColumn(RiskMitigationDef.FLD_PhysicalBudgetCost, fieldColMap);
        int colActivityActualCost = findColumn(RiskMitigationDef.FLD_ActivityActualCost, fieldColMap);
        int colActivityRemainingCost = findColumn(RiskMitigationDef.FLD_ActivityRemainingCost, fieldColMap);
        int colActivityPlannedCost = findColumn(RiskMitigationDef.FLD_ActivityPlannedCost, fieldColMap);
        

        // Rewinds so every row is visited, whatever cursor position an earlier calculation left
        // behind.
        prs.beforeFirst();
        while (prs.next())
        {
            int taskId = prs.getInt(colTaskId);
            
            //No linked activity: take the mitigation's own stored costs
            if(taskId == 0)
            {
                // The three displayed costs are copied from the Physical* columns stored on the
                // mitigation.
                setFieldObject(prs, colActualCost, colPhysicalActualCost);
                setFieldObject(prs, colRemainingCost, colPhysicalRemainingCost);
                setFieldObject(prs, colBudgetCost, colPhysicalBudgetCost);
            }
            else
            {
                setFieldObject(prs, colActualCost, colActivityActualCost);
                setFieldObject(prs, colRemainingCost, colActivityRemainingCost);
                // Budget cost is taken from the activity planned cost, since the activity side has
                // no budget column here. For example, a task id of 7 with activity actual 100,
                // remaining 50 and planned 150 leaves the row with actual 100, remaining 50 and
                // budget 150.
                setFieldObject(prs, colBudgetCost, colActivityPlannedCost);
            }
        }
    }

    /**
     * Copies one column into another within the current row only. The cursor is not moved, and the
     * value is passed along exactly as getObject returns it, with no conversion in this method.
     */
    private void setFieldObject(PrmRowSet prs, int colSet, int colGet)
    throws    
        PrmRowSetException
    {
        // Both indexes must be real columns. If either is -1, the target keeps its previous value
        // rather than being overwritten, for example with null.
        if(colSet != -1 && colGet != -1)
            prs.updateObject(colSet, prs.getObject(colGet));
    }

    //Calculate methods for common fields
    public void calc_ActivityActualCost(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // getActualCostFieldName below answers with FLD_ActivityActualCost. The inherited
        // actual-cost pass is therefore tied to the activity-side column, separate from
        // FLD_ActualCost, which calc_CostMapping writes.
        super.calc_ActualCost(prs, fieldColMap);
    }

    public void calc_ActivityFinishDate(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // getFinishDateFieldName answers with FLD_ActivityFinishDate, the column calc_DateMapping
        // later copies into FLD_FinishDate for linked rows.
        super.calc_FinishDate(prs, fieldColMap);
    }

    public void calc_ActivityPlannedCost(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // getPlannedCostFieldName answers with FLD_ActivityPlannedCost, which calc_CostMapping
        // uses as the budget cost of linked rows.
        super.calc_PlannedCost(prs, fieldColMap);
    }

    public void calc_ActivityRemainingCost(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // getRemainingCostFieldName answers with FLD_ActivityRemainingCost, the source of
        // remaining cost for linked rows in calc_CostMapping.
        super.calc_RemainingCost(prs, fieldColMap);
    }

    public void calc_ActivityStartDate(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws    
        SQLException, 
        PrmRowSetException
    {
        // getStartDateFieldName answers with FLD_ActivityStartDate, which calc_DateMapping copies
        // into FLD_StartDate when a task id is set.
        super.calc_StartDate(prs, fieldColMap);
    }

    public void calc_ScoreValues(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Scoring is delegated to the matrix engine. Its getScoreColumn, getScoreTextColumn and
        // getScoreColorColumn overrides map those roles to FLD_Score, FLD_ScoreText and
        // FLD_ScoreColor.
        m_riskMitigationMatrixCE.calc_ScoreValues(prs, fieldColMap);
    }
    
    public void calc_ImpactThresholdValues(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Thresholds are delegated to the matrix engine, whose getImpacts and getImpactData
        // overrides read riskmitimp rows keyed by mitigation id.
        m_riskMitigationMatrixCE.calc_ImpactThresholdValues(prs, fieldColMap);
    }

    ////////////////////////////////////////////////////////////////////////////////////////

    protected String getEarlyFinishFieldName()
    {
        // Each getter from here on answers one field-name role of ActivityCommonCE with a
        // RiskMitigationDef constant. Changing the constant redirects the inherited logic for that
        // role to a different mitigation field.
        return RiskMitigationDef.FLD_EarlyFinish;
    }

    protected String getLateFinishFieldName()
    {
        return RiskMitigationDef.FLD_LateFinish;
    }

    protected String getPlannedDurationFieldName()
    {
        return RiskMitigationDef.FLD_PlannedDuration;
    }

    protected String getPlannedFinishFieldName()
    {
        return RiskMitigationDef.FLD_PlannedFinish;
    }

    protected String getPlannedStartFieldName()
    {
        return RiskMitigationDef.FLD_PlannedStart;
    }

    protected String getRemainingDurationFieldName()
    {
        return RiskMitigationDef.FLD_RemainingDuration;
    }

    protected String getRemainingFinishFieldName()
    {
        return RiskMitigationDef.FLD_RemainingFinish;
    }

    protected String getRemainingStartFieldName()
    {
        return RiskMitigationDef.FLD_RemainingStart;
    }

    protected String getTotalFloatFieldName()
    {
        return RiskMitigationDef.FLD_TotalFloat;
    }

    protected String getDataDateFieldName()
    {
        return RiskMitigationDef.FLD_DataDate;
    }
    
    //Open subquery; the caller appends the id filter and closes the parentheses
    protected String getProjectDefaultFilter()
    {
        // Unlike the logical field names returned by the getters around it, this string uses
        // physical table and column names. Renaming riskmit or its columns means editing this
        // text, and the two closing parentheses in loadProjectForDefaults must stay in step with
        // it.
        return "SELECT riskmit.proj_id FROM riskmit WHERE riskmit.mitigation_id IN (";
    }

    protected String getProjectPlannedStartFieldName()
    {
        return RiskMitigationDef.FLD_ProjectPlannedStart;
    }

    protected String getProjectRemainingStartFieldName()
    {
        return RiskMitigationDef.FLD_ProjectRemainingStart;
    }

    protected String getActivityStatusFieldName()
    {
        return RiskMitigationDef.FLD_ActivityStatus;
    }

    protected String getActualDurationFieldName()
    {
        return RiskMitigationDef.FLD_ActualDuration;
    }

    protected String getActualFinishFieldName()
    {
        return RiskMitigationDef.FLD_ActualFinish;
    }

    protected String getActualProgressDateFieldName()
    {
        return RiskMitigationDef.FLD_ActualProgressDate;
    }

    protected String getActualStartFieldName()
    {
        return RiskMitigationDef.FLD_ActualStart;
    }

    protected String getCalendarIdFieldName()
    {
        return RiskMitigationDef.FLD_CalendarId;
    }

    protected String getResumeDateFieldName()
    {
        return RiskMitigationDef.FLD_ResumeDate;
    }

    protected String getSuspendDateFieldName()
    {
        return RiskMitigationDef.FLD_SuspendDate;
    }

    protected String getConstraintType2FieldName()
    {
        return RiskMitigationDef.FLD_ConstraintType2;
    }

    protected String getConstraintTypeFieldName()
    {
        return RiskMitigationDef.FLD_ConstraintType;
    }

    protected String getExternalEarlyStartDateFieldName()
    {
        return RiskMitigationDef.FLD_ExternalEarlyStartDate;
    }

    protected String getExternalLateFinishDateFieldName()
    {
        return RiskMitigationDef.FLD_ExternalLateFinishDate;
    }

    protected String getFinishDateFieldName()
    {
        // This role maps to the activity finish date, not FLD_FinishDate. That keeps the inherited
        // result apart from the field that calc_DateMapping chooses per row.
        return RiskMitigationDef.FLD_ActivityFinishDate;
    }

    protected String getStartDateFieldName()
    {
        // This role maps to the activity start date, not FLD_StartDate, for the same reason as the
        // finish date above.
        return RiskMitigationDef.FLD_ActivityStartDate;
    }

    protected String getActualCostFieldName()
    {
        // This maps to the activity actual cost, leaving FLD_ActualCost to be chosen per row by
        // calc_CostMapping.
        return RiskMitigationDef.FLD_ActivityActualCost;
    }

    protected String getActualLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_ActualLaborCost;
    }

    protected String getActualLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_ActualLaborUnits;
    }

    protected String getActualMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_ActualMaterialCost;
    }

    protected String getActualNonLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_ActualNonLaborCost;
    }

    protected String getActualNonLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_ActualNonLaborUnits;
    }

    protected String getActualThisPeriodLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_ActualThisPeriodLaborCost;
    }

    protected String getActualThisPeriodLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_ActualThisPeriodLaborUnits;
    }

    protected String getActualThisPeriodMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_ActualThisPeriodMaterialCost;
    }

    protected String getActualThisPeriodNonLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_ActualThisPeriodNonLaborUnits;
    }

    protected String getAtCompletionCostFieldName()
    {
        return RiskMitigationDef.FLD_AtCompletionCost;
    }

    protected String getDefaultPricePerTimeFieldName()
    {
        return RiskMitigationDef.FLD_DefaultPricePerTime;
    }

    protected String getPlannedLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_PlannedLaborCost;
    }

    protected String getPlannedLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_PlannedLaborUnits;
    }

    protected String getPlannedMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_PlannedMaterialCost;
    }

    protected String getPlannedNonLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_PlannedNonLaborCost;
    }

    protected String getPlannedNonLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_PlannedNonLaborUnits;
    }

    protected int getProjectIdFieldId()
    {
        return 9;
    }

    protected String getProjectIdFieldName()
    {
        return RiskMitigationDef.FLD_ProjectId;
    }

    protected String getRemainingCostFieldName()
    {
        // This maps to the activity remaining cost; FLD_RemainingCost is filled only by
        // calc_CostMapping.
        return RiskMitigationDef.FLD_ActivityRemainingCost;
    }

    protected String getRemainingLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLaborCost;
    }

    protected String getRemainingLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLaborUnits;
    }

    protected String getRemainingLateLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLateLaborCost;
    }

    protected String getRemainingLateLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLateLaborUnits;
    }

    protected String getRemainingLateMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLateMaterialCost;
    }

    protected String getRemainingLateNonLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLateNonLaborCost;
    }

    protected String getRemainingLateNonLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLateNonLaborUnits;
    }

    protected String getRemainingMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingMaterialCost;
    }

    protected String getRemainingNonLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingNonLaborCost;
    }

    protected String getRemainingNonLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_RemainingNonLaborUnits;
    }

    protected String getUseProjectBaselineForEVFieldName()
    {
        return RiskMitigationDef.FLD_UseProjectBaselineForEV;
    }

    protected String getActualExpenseCostFieldName()
    {
        return RiskMitigationDef.FLD_ActualExpenseCost;
    }

    protected String getPlannedExpenseCostFieldName()
    {
        return RiskMitigationDef.FLD_PlannedExpenseCost;
    }

    protected String getRemainingExpenseCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingExpenseCost;
    }

    protected String getRemainingLateExpenseCostFieldName()
    {
        return RiskMitigationDef.FLD_RemainingLateExpenseCost;
    }

    protected String getActualThisPeriodNonLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_ActualThisPeriodNonLaborCost;
    }

    protected String getActivityCompletedCountFieldName()
    {
        return RiskMitigationDef.FLD_ActivityCompletedCount;
    }

    protected String getActivityInProgressCountFieldName()
    {
        return RiskMitigationDef.FLD_ActivityInProgressCount;
    }

    protected String getActivityNotStartedCountFieldName()
    {
        return RiskMitigationDef.FLD_ActivityNotStartedCount;
    }

    protected String getAtCompletionDurationFieldName()
    {
        return RiskMitigationDef.FLD_AtCompletionDuration;
    }

    protected String getAtCompletionExpenseCostFieldName()
    {
        return RiskMitigationDef.FLD_AtCompletionExpenseCost;
    }

    protected String getAtCompletionLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_AtCompletionLaborCost;
    }

    protected String getAtCompletionMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_AtCompletionMaterialCost;
    }

    protected String getAtCompletionNonLaborCostFieldName()
    { 
        return RiskMitigationDef.FLD_AtCompletionNonLaborCost;
    }

    protected String getBL1ActivityIdFieldName()
    {
        return RiskMitigationDef.FLD_BL1ActivityId;
    }

    protected String getBL1FinishDateFieldName()
    {
        return RiskMitigationDef.FLD_BL1FinishDate;
    }

    protected String getBL1PlannedLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_BL1PlannedLaborCost;
    }

    protected String getBL1PlannedLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_BL1PlannedLaborUnits;
    }

    protected String getBL1PlannedMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_BL1PlannedMaterialCost;
    }

    protected String getBL1PlannedNonLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_BL1PlannedNonLaborCost;
    }

    protected String getBL1StartDateFieldName()
    {
        return RiskMitigationDef.FLD_BL1StartDate;
    }

    protected String getBLActivityIdFieldName()
    {
        return RiskMitigationDef.FLD_BLActivityId;
    }

    protected String getBLFinishDateFieldName()
    {
        return RiskMitigationDef.FLD_BLFinishDate;
    }

    protected String getBLPlannedLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_BLPlannedLaborCost;
    }

    protected String getBLPlannedLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_BLPlannedLaborUnits;
    }

    protected String getBLPlannedMaterialCostFieldName()
    {
        return RiskMitigationDef.FLD_BLPlannedMaterialCost;
    }

    protected String getBLPlannedNonLaborCostFieldName()
    {
        return RiskMitigationDef.FLD_BLPlannedNonLaborCost;
    }

    protected String getBLStartDateFieldName()
    {
        return RiskMitigationDef.FLD_BLStartDate;
    }

    protected String getSchedulePercentCompleteFieldName()
    {
        return RiskMitigationDef.FLD_SchedulePercentComplete;
    }

    protected int getProjectSummaryBLProjectIdFieldId()
    {
        return 137;
    }
    
    protected String getPlannedValueCostFieldName()
    {
        return RiskMitigationDef.FLD_PlannedValueCost;
    }
    
    protected String getPlannedValueLaborUnitsFieldName()
    {
        return RiskMitigationDef.FLD_PlannedValueLaborUnits;
    }

    protected String getActivityIdFieldName()
    {
        // The activity id role is the task id field. Its zero value also selects the stored-value
        // branch in calc_DateMapping and calc_CostMapping.
        return RiskMitigationDef.FLD_TaskId;
    }

    protected String getPlannedCostFieldName()
    {
        // This maps to the activity planned cost, which calc_CostMapping copies into budget cost
        // for linked rows.
        return RiskMitigationDef.FLD_ActivityPlannedCost;
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // InnerClasses 
    ///////////////////////////////////////////////////////////////////////////////
    protected static class RiskMitigationMatrixCE extends RiskMatrixCE
    {
        protected RiskMitigationMatrixCE(LDBEngine engine, BusinessObjectDef boDef)
        {
            // The boDef argument is not used; RISKMITIGATION_DEF is always what reaches
            // RiskMatrixCE.
            super(engine, RiskMitigationDef.RISKMITIGATION_DEF);
        }
        
        @Override
        protected boolean getImpacts() 
        throws PrmRowSetException, PhoenixException, IOException
        {
            // The flag and the cached row set come from RiskMatrixCE. The impact query runs only
            // on the first call per matrix instance, and because the outer engine keeps one matrix
            // for its lifetime, later calls reuse that first result.
            if (!m_haveCalledImpactRowBefore)
            {
                m_haveCalledImpactRowBefore = true;
                m_impactRowSet = getImpactData();
            }
            
            // These names must match the column names selected in getImpactData. They are looked
            // up again on every call, even when the row set is cached.
            int colMitigationImpactRiskId = m_impactRowSet.findColumn("mitigation_id");
            int colMitigationImpactScoreTypeId = m_impactRowSet.findColumn("scoretype_id");
            
            // Impacts are keyed by the mitigation_id column together with the score type column,
            // and populateImpactMap's boolean result is returned as is.
            return populateImpactMap(
                    colMitigationImpactRiskId,
                    colMitigationImpactScoreTypeId);
        }
        
        @Override
        protected PrmRowSet getImpactData()
        throws PhoenixException, IOException
        {
            // Reads mitigation impact rows limited to the keys of m_idToProjectIdMap, with the
            // condition built by SQLStatementUtil.getKeyORClause over mitigation_id. Those keys
            // must already be filled when this runs, because only those ids are fetched.
            return m_dBEngine.executeSelect("SELECT riskmitimp.mitigation_id,riskmitimp.scoretype_id,"+
                    "riskmitimp.proj_id,riskmitimp.threshold_id FROM riskmitimp WHERE "+
                    SQLStatementUtil.getKeyORClause("mitigation_id", m_idToProjectIdMap.keySet()));
        }

        @Override
        protected int getCostScoreTypeIdColumn(Map<String, Integer> fieldColMap)
        {
            // Each column override below returns the findColumn index of one RiskMitigationDef
            // field, telling RiskMatrixCE where that matrix role lives in the mitigation row set.
            return findColumn(RiskMitigationDef.FLD_CostScoreTypeId, fieldColMap);
        }

        @Override
        protected int getCostThresholdIdColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_CostThresholdId, fieldColMap); 
        }

        @Override
        protected int getIdColumn(Map<String, Integer> fieldColMap)
        {
            // The id role is the mitigation id, not the task id, so matrix results and impact
            // lookups are per mitigation.
            return findColumn(RiskMitigationDef.FLD_MitigationId, fieldColMap); 
        }

        @Override
        protected int getProbabilityScoreTypeIdColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ProbabilityScoreTypeId, fieldColMap);
        }

        @Override
        protected int getProbabilityThresholdIdColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ProbabilityThresholdId, fieldColMap);
        }

        @Override
        protected int getProjectIdColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ProjectId, fieldColMap); 
        }

        @Override
        protected int getScheduleScoreTypeIdColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ScheduleScoreTypeId, fieldColMap); 
        }

        @Override
        protected int getScheduleThresholdIdColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ScheduleThresholdId, fieldColMap); 
        }

        @Override
        protected int getScoreColorColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ScoreColor, fieldColMap); 
        }

        @Override
        protected int getToleranceScoreTypeIdColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_TolerenceScoreTypeId, fieldColMap);
        }
        
        @Override
        protected int getScoreColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_Score, fieldColMap);
        }
        
        @Override
        protected int getScoreTextColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ScoreText, fieldColMap);
        }

        @Override
        protected int getProbabilityMidpointColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_ProbabilityMidpoint, fieldColMap); 
        }

        @Override
        protected int getCostMidpointColumn(Map<String, Integer> fieldColMap)
        {
            return findColumn(RiskMitigationDef.FLD_CostMidpoint, fieldColMap); 
        }

        @Override
        protected int getRiskExposureColumn(Map<String, Integer> fieldColMap)
        {
            // Target column for the exposure result that calc_RiskExposure requests through the
            // matrix engine.
            return findColumn(RiskMitigationDef.FLD_RiskExposure, fieldColMap); 
        }

    }// END INNER class RiskMitigationMatrixCE

    /**
     * Set once in the constructor and used by calc_RiskExposure, calc_ScoreValues and
     * calc_ImpactThresholdValues, so all three share the same matrix state.
     */
    private final RiskMitigationMatrixCE m_riskMitigationMatrixCE;
}
