/*
 * Computes rollup columns on risk response plan rows from the risk mitigations that belong to each
 * response. calc_RollupImpactValues picks one representative mitigation per response and copies
 * its threshold ids, score, score text, color and risk exposure, along with any RiskScoreType_
 * columns the current user has chosen, which it appends to the row set as it goes.
 * calc_RollupMitigationValues loads every mitigation of those responses whose status is not
 * REJECTED. It sums their budget, remaining and actual costs and takes the earliest start and
 * latest finish dates. Both methods read prs twice: once to collect response ids for a single
 * batched load, and again to write the results row by row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.dispatch.RiskResponsePlanCEDispatch;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskMitigationStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RiskResponsePlanCE extends CalculateEngineImpl
{
    /**
     * Shared zero used to reset the cost rollup columns and to seed the per-response sums.
     */
    private static final Double ZERO = Double.valueOf(0.0);
    private static final String RISK_IMPACT = "RiskScoreType_";

    static
    {
        initFields(RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);
    }
    
    public RiskResponsePlanCE(LDBEngine tl)
    {
        super(tl, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);
    }
    
    /**
     * Forwards the method name, row set and column map unchanged to RiskResponsePlanCEDispatch.
     */
    @Override
    public void dispatch(String strMethodName, PrmRowSet prs, Map<String, Integer> mapFieldToColumn)
        throws IOException, PhoenixException, SQLException
    {
        RiskResponsePlanCEDispatch.dispatch(this, strMethodName, prs, mapFieldToColumn);
    }

    /**
     * Fields loaded per mitigation for the impact rollup. TaskId and FinishDate drive the choice
     * in getRiskMitigation, Score breaks ties, and the remaining fields are copied into the rollup
     * columns.
     */
    private static final List<String> s_rollupImpactValuesFieldList = Collections.unmodifiableList(Arrays.asList(
        RiskMitigationDef.FLD_TaskId,
        RiskMitigationDef.FLD_MitigationId,
        RiskMitigationDef.FLD_ResponseId,
        RiskMitigationDef.FLD_TolerenceScoreTypeId,
        RiskMitigationDef.FLD_ProbabilityScoreTypeId,
        RiskMitigationDef.FLD_CostScoreTypeId,
        RiskMitigationDef.FLD_ScheduleScoreTypeId,
        RiskMitigationDef.FLD_ProbabilityThresholdId,
        RiskMitigationDef.FLD_CostThresholdId,
        RiskMitigationDef.FLD_ScheduleThresholdId,
        RiskMitigationDef.FLD_Score,
        RiskMitigationDef.FLD_ScoreColor,
        RiskMitigationDef.FLD_ScoreText,
        RiskMitigationDef.FLD_FinishDate,
        RiskMitigationDef.FLD_RiskExposure));
    
    /**
     * Writes onto each response plan row the values of the single mitigation that
     * getRiskMitigation chooses for it. Rows with no matching mitigation keep their current
     * values.
     */
    public void calc_RollupImpactValues(PrmRowSet prs, Map<String, Integer> mapFieldToColumn)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        // The column read here holds the response id. It keys both the batched mitigation load and
        // the per-row lookup.
        int colTaskId = findColumn(RiskResponsePlanDef.FLD_ResponseId, mapFieldToColumn);
        // Any of these indexes may be negative, and updateObject skips negative indexes, so that
        // rollup is simply not written.
        int colResponseRollupProbabilityThresholdId = findColumn(RiskResponsePlanDef.FLD_RollupMitigationProbabilityThresholdId, mapFieldToColumn);            
        int colResponseRollupScheduleThresholdId = findColumn(RiskResponsePlanDef.FLD_RollupMitigationScheduleThresholdId, mapFieldToColumn);            
        int colResponseRollupCostThresholdId = findColumn(RiskResponsePlanDef.FLD_RollupMitigationCostThresholdId, mapFieldToColumn);            
        int colResponseRollupScore = findColumn(RiskResponsePlanDef.FLD_RollupMitigationScore, mapFieldToColumn);
        int colResponseRollupScoreText = findColumn(RiskResponsePlanDef.FLD_RollupMitigationScoreText, mapFieldToColumn);
        int colResponseRollupScoreColor = findColumn(RiskResponsePlanDef.FLD_RollupMitigationScoreColor, mapFieldToColumn);
        int colResponseRollupRiskExposure = findColumn(RiskResponsePlanDef.FLD_RollupMitigationRiskExposure, mapFieldToColumn);
        
        // First pass: collects every row's response id for one combined load.
        List<Integer> responseIdList = new ArrayList<Integer>();
        prs.beforeFirst();
        while(prs.next())
        {
            responseIdList.add(Integer.valueOf(prs.getInt(colTaskId)));
        }

        // Copied from the unmodifiable static list because the user's score type columns may be
        // appended to it below.
        List<String> loadFields = new ArrayList<String>();
        loadFields.addAll(s_rollupImpactValuesFieldList);
        
        // User column name mapped to the prs column index that appendField returned for it.
        Map<String, Integer> userColValues = new HashMap<String, Integer>();
        
        ObjectId userId = m_dBEngine.getPTransaction().getUserId();
        Set<String> riResults = new HashSet<String>();
        
        // Only a positive user id triggers the per-user column lookup. Otherwise riResults stays
        // empty, only the fixed fields are loaded, and the per-column loop further down does
        // nothing.
        if(userId != null && userId.toInteger().intValue() > 0)
        {
            User[] userArray = ServerDAOFactory.getInstance().getDAO(User.class).load(m_dBEngine.getPTransaction(),
                    UserDef.FLD_RiskResponsePlanColumns, "UserId = " + userId);
            if (userArray != null && userArray.length > 0)
            {
                // The setting is a comma-separated list whose entries may carry more after a '|'.
                // Only the part before the first '|' is kept, so "RiskScoreType_12|80,Score"
                // yields RiskScoreType_12 and Score. A null setting gives no entries.
                String resultString = userArray[0].getRiskResponsePlanColumns();
                // The LinkedHashSet drops repeated column names and keeps their first-seen order.
                Set<String> results = new LinkedHashSet<String>();
                String[] resultArray = resultString == null ? new String[0] : resultString.split(",");
                for (String result : resultArray)
                {
                    String[] params = result.split("\\|");
                    results.add(params[0]);
                }
                for (String columnName : results)
                {
                           // This is a case-insensitive prefix test. Only names beginning with
                           // RiskScoreType_ are kept, and those are also added to the fields
                           // loaded for each mitigation.
                           if (columnName.toLowerCase(Locale.ENGLISH).startsWith("RiskScoreType_".toLowerCase())) {riResults.add(columnName);}
                }
                loadFields.addAll(riResults);

                // The cast throws ClassCastException if the engine's definition is not a
                // DynamicBusinessObjectDef.
                DynamicBusinessObjectDef doDef = (DynamicBusinessObjectDef)getBODef();
                String tn = doDef.getTableName();
                
                for(String column: riResults)
                {
                    // Each score type column is appended to prs and registered on the definition
                    // as a dynamic field, both with type code 4006. The field is tied to the
                    // definition's key field and marked ReadOnly.
                    userColValues.put(column, prs.appendField(column, 4006));
                    doDef.addDynamicField(column, doDef.getKeyFieldName(), 4006, tn);
                    doDef.findField(column).setAccess(FieldAccess.ReadOnly);
                }
            }            
        }
        
        // One load fetches the mitigations of all collected response ids, with the fixed fields
        // plus any score type columns.
        String loadFieldsString = StrUtil.collectionToCSV(loadFields);        
        RiskMitigation[] responsePlan = ServerDAOFactory.getInstance().getDAO(RiskMitigation.class).load(m_dBEngine.getPTransaction(), loadFieldsString,
                SQLStatementUtil.getKeyORClause(RiskMitigationDef.FLD_ResponseId, responseIdList));
        
        // Second pass: fills each row from the mitigation chosen for its response id.
        prs.beforeFirst();
        while(prs.next())
        {
            Integer responseId = prs.getInt(colTaskId);
            
            BusinessObject riskMitigation = getRiskMitigation(responsePlan, responseId);
            // A response with no loaded mitigation keeps its existing rollup values.
            if(riskMitigation == null)
                continue;
            
            // Threshold ids go through getScoreTypeId, so any value that is not a Number is
            // written as null.
            updateObject(prs, colResponseRollupProbabilityThresholdId, getScoreTypeId(riskMitigation, RiskMitigationDef.FLD_ProbabilityThresholdId));
            updateObject(prs, colResponseRollupScheduleThresholdId, getScoreTypeId(riskMitigation, RiskMitigationDef.FLD_ScheduleThresholdId));
            updateObject(prs, colResponseRollupCostThresholdId, getScoreTypeId(riskMitigation, RiskMitigationDef.FLD_CostThresholdId));
            // Score, text, color and exposure are copied as the raw objects held by the
            // mitigation.
            updateObject(prs, colResponseRollupScore, riskMitigation.getObject(RiskMitigationDef.FLD_Score));
            updateObject(prs, colResponseRollupScoreText, riskMitigation.getObject(RiskMitigationDef.FLD_ScoreText));
            updateObject(prs, colResponseRollupScoreColor, riskMitigation.getObject(RiskMitigationDef.FLD_ScoreColor));
            updateObject(prs, colResponseRollupRiskExposure, riskMitigation.getObject(RiskMitigationDef.FLD_RiskExposure));
            
            // Copies each user score type value into the column appended for it in the first part
            // of the method. Every name in riResults was put into userColValues there, so the
            // lookup finds its index.
            for(String column: riResults)
            {
                int colResponseRollupRiId;
                if(userColValues.get(column) != null)
                {
                    colResponseRollupRiId = userColValues.get(column).intValue();
                    updateObject(prs, colResponseRollupRiId, getScoreTypeId(riskMitigation, column));
                }
            }            
        }
    }

    /**
     * Reads the field from the mitigation's row set and narrows any Number to an Integer, so a
     * Long 42 becomes 42. Null or a value of another type gives null.
     */
    private Integer getScoreTypeId(BusinessObject riskMitigation, String fieldId) throws PhoenixException,
            PrmRowSetException
    {
        Object s = riskMitigation.getPrmRowSet(true).getObject(fieldId);
        return s instanceof Number ? Integer.valueOf( ((Number) s).intValue() ) : null;
    }

    /**
     * Writes the value into the current prs row only when colId is zero or more. A negative index
     * means no such column, and nothing is written.
     */
    private void updateObject(PrmRowSet prs, int colId, Object value)
        throws PrmRowSetException
    {
        if(colId >= 0)
        {
            prs.updateObject(colId, value);
        }
    }

    /**
     * Ties keep whichever mitigation appears first in the array. For example, given A (task set,
     * finish day 5, score 8), B (task set, finish day 5, score 3) and C (no task, score 1), B is
     * chosen: C is never considered because A and B have tasks, and B wins the equal-date tie on
     * score. Returns null when the array is null or holds no mitigation for the response.
     */
    private RiskMitigation getRiskMitigation(RiskMitigation[] responsePlanArray, Integer responseId)
        throws PhoenixException
    {
        RiskMitigation responsePlanForResponseId = null;
        if(responsePlanArray != null)
        {
            //get the first Mitigation trying to find mitigations that are assigned to an activity and have the
            //latest finished. If multiple mitigations of the current response have the same finish date then
            //get the one having the smaller score.
            // If none of them is assigned to an activity or there is no mitigation then get the one having the
            // smallest score.
            boolean activitiesAssigned = false;
            for(RiskMitigation rm : responsePlanArray)
            {
                // Integer.equals compares values, so ids boxed separately still match.
                if(rm.getResponseId().toInteger().equals(responseId)
                && rm.getTaskId() != null)
                {
                    activitiesAssigned = true; //An activity is assigned to the mitigation
                    if(responsePlanForResponseId == null)
                    {
                        responsePlanForResponseId = rm;
                    }
                    else if(rm.getFinishDate().after(responsePlanForResponseId.getFinishDate()))
                    {
                        responsePlanForResponseId = rm;
                    }
                    else if(responsePlanForResponseId.getFinishDate().equals(rm.getFinishDate())
                    && rm.getScore() < responsePlanForResponseId.getScore())
                    {
                        responsePlanForResponseId = rm;
                    }
                }
            }
            // Reached only when none of this response's mitigations has a task id. Every
            // mitigation of the response then competes on score alone.
            if(!activitiesAssigned)
            {
                for(RiskMitigation rm : responsePlanArray)
                {
                    if(rm.getResponseId().toInteger().equals(responseId))
                    {
                        if(responsePlanForResponseId == null)
                        {
                            responsePlanForResponseId = rm;
                        }
                        else if (rm.getScore() < responsePlanForResponseId.getScore())
                        {
                            responsePlanForResponseId = rm;
                        }
                    }
                }
            }
        }

        return responsePlanForResponseId;
    }

    /**
     * Fields loaded per mitigation for the cost and date rollup: the response key, the three costs
     * and the four dates.
     */
    private static final List<String> s_rollupMitigationValuesFieldList = Collections.unmodifiableList(Arrays.asList(
        RiskMitigationDef.FLD_MitigationId,
        RiskMitigationDef.FLD_ResponseId,
        RiskMitigationDef.FLD_RemainingCost,
        RiskMitigationDef.FLD_ActualCost,
        RiskMitigationDef.FLD_BudgetCost,
        RiskMitigationDef.FLD_BaseStartDate,
        RiskMitigationDef.FLD_BaseFinishDate,
        RiskMitigationDef.FLD_FinishDate,
        RiskMitigationDef.FLD_StartDate));
    
    /**
     * Resets the cost rollups to zero on every row. It then adds up the costs and widens the date
     * ranges across each response's mitigations whose status is not REJECTED.
     */
    public void calc_RollupMitigationValues(PrmRowSet prs, Map<String, Integer> mapFieldToColumn)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        int colTaskId = findColumn(RiskResponsePlanDef.FLD_ResponseId, mapFieldToColumn);            
        int colResponseRollupRemainingCost = findColumn(RiskResponsePlanDef.FLD_RollupMitigationRemainingCost, mapFieldToColumn);            
        int colResponseRollupActualCost = findColumn(RiskResponsePlanDef.FLD_RollupMitigationActualCost, mapFieldToColumn);
        int colResponseRollupBudgetCost = findColumn(RiskResponsePlanDef.FLD_RollupMitigationBudgetCost, mapFieldToColumn);

        int colResponseRollupStartDate = findColumn(RiskResponsePlanDef.FLD_RollupMitigationStartDate, mapFieldToColumn);
        int colResponseRollupFinishDate = findColumn(RiskResponsePlanDef.FLD_RollupMitigationFinishDate, mapFieldToColumn);
        int colResponseRollupBaseStartDate = findColumn(RiskResponsePlanDef.FLD_RollupMitigationBaseStartDate, mapFieldToColumn);
        int colResponseRollupBaseFinishDate = findColumn(RiskResponsePlanDef.FLD_RollupMitigationBaseFinishDate, mapFieldToColumn);

        // These per-response accumulators are seeded from prs, so every response id has an entry.
        // The loaded mitigations are restricted to those ids, which is why the get().doubleValue()
        // calls below find a value.
        Map<Integer, Double> responseIdToBudgetCost = new HashMap<Integer, Double>();
        Map<Integer, Double> responseIdToRemainingCost = new HashMap<Integer, Double>();
        Map<Integer, Double> responseIdToActualCost = new HashMap<Integer, Double>();

        Map<Integer, Date> responseIdToBaseStartDate = new HashMap<Integer, Date>();
        Map<Integer, Date> responseIdToBaseFinishDate = new HashMap<Integer, Date>();
        Map<Integer, Date> responseIdToStartDate = new HashMap<Integer, Date>();
        Map<Integer, Date> responseIdToFinishDate = new HashMap<Integer, Date>();
        
        prs.beforeFirst();
        while(prs.next())
        {
            Integer responseId = prs.getInt(colTaskId);

            //0 all rollups
            if(colResponseRollupActualCost != -1)
            {
                // Zeroing first means a response with no qualifying mitigations ends with zero
                // costs rather than its previous totals.
                prs.updateDouble(colResponseRollupActualCost, ZERO.doubleValue());
            }
            if(colResponseRollupRemainingCost != -1)
            {
                prs.updateDouble(colResponseRollupRemainingCost, ZERO.doubleValue());
            }
            if(colResponseRollupBudgetCost != -1)
            {
                prs.updateDouble(colResponseRollupBudgetCost, ZERO.doubleValue());
            }

            responseIdToBudgetCost.put(responseId, ZERO);
            responseIdToRemainingCost.put(responseId, ZERO);
            responseIdToActualCost.put(responseId, ZERO);
            // A null seed lets setEarlierDate and setLaterDate take the first date they see as it
            // is.
            responseIdToBaseStartDate.put(responseId, null);
            responseIdToBaseFinishDate.put(responseId, null);
            responseIdToStartDate.put(responseId, null);
            responseIdToFinishDate.put(responseId, null);
        }
            
        // If prs had no rows, there are no ids to load and the method returns.
        if(responseIdToBudgetCost.keySet().isEmpty())
            return;

        List<String> loadFields = new ArrayList<String>();
        loadFields.addAll(s_rollupMitigationValuesFieldList);
        String loadFieldsString = StrUtil.collectionToCSV(loadFields);

        // Only the id list is written into the SQL text. The status is bound as a parameter set to
        // REJECTED, so rejected mitigations add nothing.
        String whereClause = SQLStatementUtil.getKeyORClause(RiskMitigationDef.FLD_ResponseId, responseIdToBudgetCost.keySet())
        + " and riskmit.status<>?";
        RiskMitigation[] responsePlan = ServerDAOFactory.getInstance().getDAO(RiskMitigation.class).load(m_dBEngine.getPTransaction(), loadFieldsString,
                whereClause, new PrmBindParam(java.sql.Types.VARCHAR, RiskMitigationStatus.REJECTED.toString()));

        // A null result leaves the zero costs from the first pass in place and writes no dates.
        if(responsePlan == null)
            return;
                
        for(RiskMitigation rm : responsePlan)
        {
            Integer responseId = rm.getResponseId().toInteger();

            // For example, budgets of 100.0 and 50.5 on two mitigations of response 7 leave 150.5
            // for response 7. Remaining and actual costs add up the same way.
            double budget = responseIdToBudgetCost.get(responseId).doubleValue() +
                            rm.getBudgetCost().doubleValue();
            double remaining = responseIdToRemainingCost.get(responseId).doubleValue() +
                               rm.getRemainingCost().doubleValue();
            double actual = responseIdToActualCost.get(responseId).doubleValue() +
                            rm.getActualCost().doubleValue();
            
            responseIdToBudgetCost.put(responseId, Double.valueOf(budget));
            responseIdToRemainingCost.put(responseId, Double.valueOf(remaining));
            responseIdToActualCost.put(responseId, Double.valueOf(actual));
            
            // Start dates keep the earliest value seen and finish dates keep the latest, over all
            // qualifying mitigations of the response.
            setEarlierDate(responseIdToBaseStartDate, responseId, rm.getBaseStartDate());
            setLaterDate(responseIdToBaseFinishDate, responseId, rm.getBaseFinishDate());
            setEarlierDate(responseIdToStartDate, responseId, rm.getStartDate());
            setLaterDate(responseIdToFinishDate, responseId, rm.getFinishDate());
            
        }
            
        // Final pass: writes the totals to every row. Dates are written only when one was found,
        // because setTimestampField skips null, so a row with none keeps its current date.
        prs.beforeFirst();
        while(prs.next())
        {
            Integer responseId = prs.getInt(colTaskId);
            
            if(colResponseRollupActualCost != -1)
            {
                prs.updateDouble(colResponseRollupActualCost, responseIdToActualCost.get(responseId).doubleValue());
            }
            if(colResponseRollupRemainingCost != -1)
            {
                prs.updateDouble(colResponseRollupRemainingCost, responseIdToRemainingCost.get(responseId).doubleValue());
            }
            if(colResponseRollupBudgetCost != -1)
            {
                prs.updateDouble(colResponseRollupBudgetCost, responseIdToBudgetCost.get(responseId).doubleValue());
            }
            if(colResponseRollupBaseStartDate != -1)
            {
                setTimestampField(prs, colResponseRollupBaseStartDate, responseIdToBaseStartDate.get(responseId));
            }
            if(colResponseRollupBaseFinishDate != -1)
            {
                setTimestampField(prs, colResponseRollupBaseFinishDate, responseIdToBaseFinishDate.get(responseId));
            }
            if(colResponseRollupStartDate != -1)
            {
                setTimestampField(prs, colResponseRollupStartDate, responseIdToStartDate.get(responseId));
            }
            if(colResponseRollupFinishDate != -1)
            {
                setTimestampField(prs, colResponseRollupFinishDate, responseIdToFinishDate.get(responseId));
            }
            
        }            
    }

    /**
     * Converts the Date to a Timestamp with the same millisecond value. A null date leaves the
     * column unchanged.
     */
    private void setTimestampField(PrmRowSet prs, int colId, Date date)
            throws PrmRowSetException
    {
        if(date != null)
        {
            prs.updateTimestamp(colId, new Timestamp(date.getTime()));
        }
    }

    /**
     * An empty slot takes the incoming date even when that date is null. Otherwise a non-null date
     * replaces the stored one only if it is earlier: with day 10 stored, day 4 replaces it, while
     * day 12 or null leaves day 10.
     */
    private void setEarlierDate(Map<Integer, Date> map, Integer responseId, BeginDate date)
    {
        if(map.get(responseId) == null)
        {
            map.put(responseId, date);
        }
        else if(date != null && date.before(map.get(responseId)))
        {
            map.put(responseId, date);
        }
    }

    /**
     * Mirror of setEarlierDate. An empty slot takes any incoming date, and otherwise only a later
     * non-null date replaces the stored one, so with day 10 stored, day 12 wins and day 4 does
     * not.
     */
    private void setLaterDate(Map<Integer, Date> map, Integer responseId, EndDate date)
    {
        if(map.get(responseId) == null)
        {
            map.put(responseId, date);
        }
        else if(date != null && date.after(map.get(responseId)))
        {
            map.put(responseId, date);
        }
    }
}
