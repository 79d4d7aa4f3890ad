package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ActivityCE extends ActivityCommonCE
{
	/**
	 * Calculate schedule variance using labor units.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ScheduleVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
										PrmRowSetException
	{
		int colScheduleVarianceLU = findColumnIndex(ActivityDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
		int colBCWPLU = findColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colBCWSLU = findColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Positive means more labor units earned than planned.
			prs.updateDouble(colScheduleVarianceLU, prs.getDouble(colBCWPLU) - prs.getDouble(colBCWSLU));
		}
	}

	/**
	 * Calculate schedule variance index.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ScheduleVarianceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
										PrmRowSetException
	{
		int colScheduleVarianceIndex = findColumnIndex(ActivityDef.FLD_ScheduleVarianceIndex, fieldColMap);
		int colBCWP = findColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colBCWS = findColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			double dBCWS = prs.getDouble(colBCWS);
			double dBCWP = prs.getDouble(colBCWP);
			double dPct = 0;
			// A zero planned value yields 0 instead of a division by zero. Example: planned 200
			// and earned 150 give (150 - 200) / 200 = -0.25.
			if (dBCWS != 0)
			{
				dPct = (dBCWP - dBCWS) / dBCWS;
			}

			prs.updateDouble(colScheduleVarianceIndex, dPct);
		}
	}

    /**
     * Calculate schedule variance index using labor units.
     * @param prs - result set
     * @param fieldColMap - field column index map
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_ScheduleVarIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
      PrmRowSetException
    {
        int colScheduleVarianceIndexLU = findColumnIndex(ActivityDef.FLD_ScheduleVarIndexLaborUnits, fieldColMap);
        int colBCWPLU = findColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colBCWSLU = findColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            double dBCWSLU = prs.getDouble(colBCWSLU);
            double dBCWPLU = prs.getDouble(colBCWPLU);
            double dPct = 0;
            // Same rule as the cost index, using labor units; zero planned units yield 0.
            if (dBCWSLU != 0)
            {
                dPct = (dBCWPLU - dBCWSLU) / dBCWSLU;
            }

            prs.updateDouble(colScheduleVarianceIndexLU, dPct);
        }
    }

    /**
	 * Calculate schedule performance index.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colSPI = findColumnIndex(ActivityDef.FLD_SchedulePerformanceIndex, fieldColMap);
		int colBCWP = findColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colBCWS = findColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Division by 0
			double dSPI = 0.0;
			double dBCWS = prs.getDouble(colBCWS);
			double dBCWP = prs.getDouble(colBCWP);
			if (dBCWS != 0.0)
				dSPI = dBCWP / dBCWS;
			prs.updateDouble(colSPI, dSPI);
		}
	}

	/**
	 * Calculate schedule performance index using labor units
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_SchedulePerfIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colSPILU = findColumnIndex(ActivityDef.FLD_SchedulePerfIndexLaborUnits, fieldColMap);
		int colBCWPLU = findColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colBCWSLU = findColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Division by 0
			double dSPILU = 0.0;
			double dBCWSLU = prs.getDouble(colBCWSLU);
			double dBCWPLU = prs.getDouble(colBCWPLU);
			if (dBCWSLU != 0.0)
				dSPILU = dBCWPLU / dBCWSLU;
			prs.updateDouble(colSPILU, dSPILU);
		}
	}

	/**
	 * Calculate to complete performance index.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colTCPI = findColumnIndex(ActivityDef.FLD_ToCompletePerformanceIndex, fieldColMap);
		int colBCWP = findColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colACWP = findColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		int colBAC = findColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
		int colEAC = findColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Division by 0
			double dTCPI = 0.0;
			// TCPI is (BAC - earned value) / (EAC - actual cost). Example: BAC 1000, EV 400, EAC
			// 1200 and AC 500 give 600 / 700 = 0.857. A zero denominator yields 0.
			double dBCWP = prs.getDouble(colBAC) - prs.getDouble(colBCWP);
			double dACWP = prs.getDouble(colEAC) - prs.getDouble(colACWP);
			if (dACWP != 0.0)
				dTCPI = dBCWP / dACWP;
			prs.updateDouble(colTCPI, dTCPI);
		}
	}

	/**
	 * Calculate variance at completion.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_VarianceAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colVAC = findColumnIndex(ActivityDef.FLD_VarianceAtCompletion, fieldColMap);
		int colBAC = findColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
		int colEAC = findColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// Positive means the estimate at completion is below budget.
			prs.updateDouble(colVAC, prs.getDouble(colBAC) - prs.getDouble(colEAC));
		}
	}

	/**
	 * Calculate variance at completion using labor units.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_VarianceAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colVACLU = findColumnIndex(ActivityDef.FLD_VarianceAtCompletionLaborUnits, fieldColMap);
		int colBACLU = findColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
		int colBAC_1_LU = findColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
		int colEACLU = findColumnIndex(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
		int colUseProjectBaselineForEV = findColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			// "Y" compares against the project baseline planned units; any other value uses the
			// first baseline's planned units.
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y"))
				prs.updateDouble(colVACLU, prs.getDouble(colBACLU) - prs.getDouble(colEACLU));
			else
				prs.updateDouble(colVACLU, prs.getDouble(colBAC_1_LU) - prs.getDouble(colEACLU));
		}
	}

	/**
	 * For WBS elements whose activities use WBS milestone percent complete, compute the
	 * completed share of the milestone weights.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @return map of WBS id to completed weight ratio, or null if there is nothing to compute
	 * @throws SQLException
	 * @throws IOException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	private Map<Object, Double> getWbsMilestonePercentCompleteMap(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colEarnedValueComputeType = findColumnIndex(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
		int colWbsId = findColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);
		Set<Object> wbsIds = new HashSet<Object>();

		prs.beforeFirst();
		while (prs.next())
		{
			EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(prs.getString(colEarnedValueComputeType));
			if (evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE)
				wbsIds.add(prs.getObject(colWbsId));
		}
		// Returns null, not an empty map, when no activity uses WBS milestone percent complete, so
		// no wbsstep query is run.
		if (wbsIds.isEmpty())
			return null;

		PrmRowSet rs;
		if (wbsIds.size() == 1)
		{
			// With a single WBS id the result needs no ordering because every row belongs to the
			// same group.
			String sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE wbs_id = ?";
			rs = dbEngine.executeSelect(sQuery, 4, wbsIds.iterator().next());
		}
		else
		{
			// The grouping loop below depends on this ORDER BY: rows of one WBS element must be
			// adjacent, or an element would be flushed more than once and its later total would
			// overwrite the earlier one.
			String sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE "
					+ SQLStatementUtil.getKeyORClause("wbs_id", wbsIds) + " order by wbs_id";
			rs = dbEngine.executeSelect(sQuery);
		}
		if (rs != null && rs.size() != 0)
		{
			rs.beforeFirst();
			Object wbsIdObj = null;
			int oldWbsId = -1;
			double dTotalWeight = 0.0;
			double dCompletedWeight = 0.0;
			Map<Object, Double> wbsMap = new HashMap<Object, Double>();
			while (rs.next())
			{
				// A change of wbs_id closes the previous group. oldWbsId starts at -1 so the first
				// row always opens a group without flushing anything.
				int wbsId = rs.getInt(1);
				if (wbsId != oldWbsId)
				{
					// Store the totals of the previous WBS element
					if (wbsIdObj != null)
					{
						double dPct = 0.0;
						// A WBS element whose step weights total zero gets 0 rather than a
						// division by zero.
						if (dTotalWeight > 0.0)
							dPct = dCompletedWeight / dTotalWeight;
						wbsMap.put(wbsIdObj, dPct);
					}
					dTotalWeight = 0.0;
					dCompletedWeight = 0.0;
					oldWbsId = wbsId;
					wbsIdObj = rs.getObject(1);
				}
				// Every step adds to the total, but only steps with complete_flag "Y" add to the
				// completed weight. Example: weights 2, 3 and 5 with the first and last complete
				// give 7 / 10 = 0.7.
				dTotalWeight += rs.getDouble(2);
				if ("Y".equals(rs.getString(3)))
					dCompletedWeight += rs.getDouble(2);
			}
			// The last group is never followed by a change of id, so it is stored here after the
			// loop.
			if (wbsIdObj != null)
			{
				double dPct = 0.0;
				if (dTotalWeight > 0.0)
					dPct = dCompletedWeight / dTotalWeight;
				wbsMap.put(wbsIdObj, dPct);
			}
			return wbsMap;
		}
		return null;
	}

	/**
	 * An assignment uses its curve when it has one and is not a timesheet resource.
	 */
	private boolean usesCurve(Assignment assignment) throws PhoenixException
	{
		// Timesheet resources never count as using a curve, even when a curve id is set.
		return assignment.getCurveId() != null && !assignment.getResourceTimesheetFlag();
	}

	/**
	 * Whether any assignment of the activity uses a curve.
	 */
	private boolean hasCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap, int actId) throws PhoenixException
	{
		List<Assignment> alAssignments = getActivityAssignments(prs, fieldColMap, actId);
		if (alAssignments != null && alAssignments.size() > 0)
		{
			for (Assignment assignment : alAssignments)
			{
				boolean bUseCurve = usesCurve(assignment);
				if (bUseCurve)
					return true;
			}
		}
		return false;
	}

	/**
	 * Sum the baseline expense costs earned at the given percent complete.
	 * @return [0] start of activity accruals, [1] end of activity accruals, [2] uniform accruals
	 */
	private double[] calcExpenseCosts(PrmRowSet prs, Map<String, Integer> fieldColMap, int blActId, double dPct,
			int blProjectId) throws SQLException, PrmRowSetException, PhoenixException
	{
		// Index 0 holds start-of-activity accruals, 1 end-of-activity and 2 uniform, matching the
		// javadoc.
		double[] dExpenseCost = new double[3];
		dExpenseCost[2] = 0.0;
		dExpenseCost[1] = 0.0;
		dExpenseCost[0] = 0.0;
		int colProjectId = findColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);
		int projectBLId = baselineInfo.getProjectBaselineId(prs.getString(colProjectId));
		int primaryBLId = baselineInfo.getPrimaryBaselineId(prs.getString(colProjectId));
		int colUseProjectBaselineForEV = findColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		boolean bUseProjectBaselineForEV = true;
		// The project baseline stays the default when the flag column is not in the map or holds
		// anything other than "N".
		if (colUseProjectBaselineForEV > 0 && prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N"))
			bUseProjectBaselineForEV = false;
		// This only ever sets baselineInUse to true; it never clears it.
		if (projectBLId > 0 || primaryBLId > 0)
			baselineInUse = true;

		List<ActivityExpense> alActExpenses = getBaselineActivityExpenses(prs, fieldColMap, blActId, blProjectId);
		if (alActExpenses != null)
		{
			GlobalPreferences pref = getGlobalPreferences();
			EarnedValueCalculation evCalc = pref.getEVCalculation();
			boolean bUseAtCompleteAsBaseline = evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES;
			for (ActivityExpense actExpense : alActExpenses)
			{
				AccrualType expAccrualType = actExpense.getAccrualType();
				double dBLCost;
				if (actExpense.getPlannedCost() != null)
					dBLCost = actExpense.getPlannedCost().doubleValue();
				else
					dBLCost = 0.0;
				// Under the at-completion setting, the planned cost is replaced only when the
				// baseline chosen by the flag exists; otherwise the planned cost (0 when null) is
				// kept.
				if (bUseAtCompleteAsBaseline)
				{
					if (bUseProjectBaselineForEV && projectBLId > 0)
						dBLCost = actExpense.getAtCompletionCosts().doubleValue();
					else if (!bUseProjectBaselineForEV && primaryBLId > 0)
						dBLCost = actExpense.getAtCompletionCosts().doubleValue();
				}
				// Uniform expenses earn in proportion to percent complete, start-of-activity
				// expenses earn in full as soon as any progress exists, and end-of-activity
				// expenses earn only at 100%. Example: a cost of 100 at dPct 0.4 adds 40 as
				// uniform, 100 as start and 0 as end.
				if (expAccrualType == AccrualType.UNIFORM_OVER_ACTIVITY)
				{
					dExpenseCost[2] += dBLCost * dPct;
					continue;
				}
				if (expAccrualType == AccrualType.START_OF_ACTIVITY && DoubleType.GT(dPct, 0.0))
				{
					dExpenseCost[0] += dBLCost;
					continue;
				}
				if (expAccrualType == AccrualType.END_OF_ACTIVITY && DoubleType.GE(dPct, 1.0))
					dExpenseCost[1] += dBLCost;
			}
		}
		return dExpenseCost;
	}

	/**
	 * Count the steps of each activity, optionally restricted by an extra filter, into the given field.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 * @param stepField - field receiving the count
	 * @param extraFilter - additional condition on the steps, or null
	 */
	private void calcStepCount(PrmRowSet prs, Map<String, Integer> fieldColMap, String stepField, String extraFilter)
			throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		// An empty row set returns before any query is run.
		if (prs.size() == 0)
			return;

		int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
		StringBuilder query = new StringBuilder("SELECT tsk.task_id, count(tp.proc_id) step_cnt FROM task tsk, taskproc tp WHERE (tp.task_id = tsk.task_id)");
		// The activity id restriction is added only when a user filter is present; otherwise steps
		// of every activity are counted.
		String userFilter = getUserFilter();
		if (userFilter != null && userFilter.length() > 0)
		{
			String activityFilter = getActivityFilter();
			if (activityFilter != null)
			{
				query.append(" AND tsk.task_id IN (");
				query.append(activityFilter);
				query.append(')');
			}
		}
		if (extraFilter != null)
		{
			query.append(" and (");
			query.append(extraFilter);
			query.append(')');
		}
		query.append(" group by tsk.task_id ORDER BY tsk.task_id");
		// Rows come back ordered by task_id, one count per activity that has at least one matching
		// step.
		ResultSet rsStepCount = dbEngine.executeSelect(query.toString(), getBindParams(1));

		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
		keyColumn.setKeyColumn(colActivityId);
		if (rsStepCount != null)
		{
			boolean bHasMoreRows = true;
			int colStep = findColumnIndex(stepField, fieldColMap);
			// The loop runs until next() is false; grpId stays -1 on that final pass, so nothing
			// is written then.
			while (bHasMoreRows)
			{
				int grpId = -1;
				if (!rsStepCount.next())
					bHasMoreRows = false;
				else
					grpId = rsStepCount.getInt(1);
				if (grpId > 0)
				{
					int row = keyColumn.findRowByKey(grpId);
					// Activities with no matching step are never written, so their field keeps
					// whatever value it already had rather than being set to 0.
					if (row > 0)
					{
						prs.absolute(row);
						int stepInfo = rsStepCount.getInt(2);
						prs.updateInt(colStep, stepInfo);
					}
				}
			}
			rsStepCount.close();
		}
	}

	/**
	 * Calculate the number of resource assignments of each activity.
	 * @param prs - result set
	 * @param fieldColMap - field column index map
	 */
	public void calc_AssignmentCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		int colAssignmentCount = findColumnIndex(ActivityDef.FLD_AssignmentCount, fieldColMap);
		Map<String, Integer> actCounts = new TreeMap<String, Integer>();
		StringBuilder query = new StringBuilder("select task_id, count(*) from taskrsrc");
		String activityFilter = getActivityIdFilter();
		if (!StrUtil.isEmpty(activityFilter))
		{
			query.append(" where task_id IN (");
			query.append(activityFilter);
			query.append(')');
		}
		query.append(" group by task_id");
		PrmRowSet rs = dbEngine.executeSelect(query.toString(), getBindParams(1));
		// When the query returns no rows, no activity is updated; activities missing from the
		// counts also keep their current value.
		if (rs != null && rs.size() != 0)
		{
			while (rs.next())
			{
				String id = rs.getString(1);
				actCounts.put(id, rs.getInt(2));
			}
			rs.close();

			prs.beforeFirst();
			while (prs.next())
			{
				String id = prs.getString(ActivityDef.FLD_ActivityId);
				Integer count = actCounts.get(id);
				if (count != null)
					prs.updateInt(colAssignmentCount, count.intValue());
			}
			return;
		}
	}

	public void calc_StepCount(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepCount, (String) null);
	}

	public void calc_StepsCompleted(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepsCompleted, "tp.complete_pct = 100.0");
	}

	public void calc_StepsInProgress(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepsInProgress, "(tp.complete_pct > 0.0) and (tp.complete_pct < 100.0)");
	}

	public void calc_StepsNotStarted(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
			PrmRowSetException, PhoenixException
	{
		calcStepCount(prs, fieldColMap, ActivityDef.FLD_StepsNotStarted, "(tp.complete_pct = 0.0)");
	}

	/**
	 * Get owners for an activity
	 * @param prs result set
	 * @param fieldColMap - field column index map
	 * @throws PrmRowSetException
	 * @throws SQLException
	 */
	public void calc_Owners(PrmRowSet prs, Map<String, Integer> fieldColMap) 
		throws PrmRowSetException, SQLException, IOException, PhoenixException
	{
	    // Get schema information
	    int colActivityId = findColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
	    int projId = findColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);

	    Map<Integer, Map<String, String>> taskToOwnersMap = new HashMap<Integer, Map<String, String>>();
	    Map<Integer, Map<String, String>> projToOwnersMap = new HashMap<Integer, Map<String, String>>();

	    // Build a list of activity ids from the result set
	    prs.beforeFirst();
	    while (prs.next())
	    {
	  	    // Keys are seeded with null values so the size check below knows whether any rows
	  	    // exist; a null value later means the activity has no owners.
	  	    taskToOwnersMap.put(prs.getInt(colActivityId), null);
	    	projToOwnersMap.put(prs.getInt(projId), null);
	    }

	    // Anything to do?
	    if(taskToOwnersMap.size() > 0)
	    {
			// Get schema information for owner data fields
			int colOwnerName = findColumnIndex(ActivityDef.FLD_OwnerName, fieldColMap);
			int colOwnerNames = findColumnIndex(ActivityDef.FLD_OwnerNamesArray, fieldColMap);
			int colOwnerId = findColumnIndex(ActivityDef.FLD_OwnerId, fieldColMap);
			int colOwnerIds = findColumnIndex(ActivityDef.FLD_OwnerIDArray, fieldColMap);
			int colOwnerPersonalName = findColumnIndex(ActivityDef.FLD_OwnerPersonalName, fieldColMap);
			
            // Now select the owners of the activities in the projects of this result set
			ResultSet rs = dbEngine.executeSelect("select tu.task_id, u.user_name, u.user_id, u.actual_name from taskuser tu, users u where tu.user_id = u.user_id and tu.task_id in (SELECT t.task_id FROM task t, project p WHERE t.proj_id =p.proj_id AND " + SQLStatementUtil.getKeyORClause("p.proj_id", projToOwnersMap.keySet()) + " ) order by tu.task_id, tu.user_id");

	        // Users without a usereng entry are marked as inactive
	        PrmRowSet rsForUserLicense = dbEngine.executeSelect("select user_id from usereng group by user_id");
	        List<String> activeUser = new ArrayList<String>();
	        if (rsForUserLicense != null && rsForUserLicense.size() > 0)
	        {
	        	while(rsForUserLicense.next())
	            {
	            	activeUser.add(rsForUserLicense.getString(1));
	            }
	        }
	        Map<String, String> idToPersonalName=new HashMap<String, String>();
	
			while (rs.next())
			{
	            Integer taskId = rs.getInt(1);
	            String name = rs.getString(2);
	            String id = rs.getString(3);
				String personalName = rs.getString(4);
				// A user with no usereng row gets " (Inactive)" appended to both the user name and
				// the personal name.
				if (!activeUser.contains(id))
				{
	            	name +=" (Inactive)";
					personalName += " (Inactive)";
	            }
	            Map<String, String> idsToNames = taskToOwnersMap.get(taskId);
	            if(idsToNames == null)
	            {
	            	idsToNames = new HashMap<String, String>();
	            	taskToOwnersMap.put(taskId, idsToNames);
	            }
	            // Owners are keyed by user id, so a user listed twice for a task appears once.
	            idsToNames.put(id, name);
				idToPersonalName.put(id, personalName);
			}
	
			prs.beforeFirst();
			while (prs.next())
			{
	            Integer taskId = prs.getInt(colActivityId);
	            Map<String, String> idsToNames = taskToOwnersMap.get(taskId);
				// Activities with no owner rows have every owner column present in the map cleared
				// to null.
				if (idsToNames == null)
				{
					if (colOwnerNames > -1)
						prs.updateObject(colOwnerNames, null);
					if (colOwnerIds > -1)
						prs.updateObject(colOwnerIds, null);
					if (colOwnerName > -1)
						prs.updateObject(colOwnerName, null);
					if (colOwnerId > -1)
						prs.updateObject(colOwnerId, null);
					if (colOwnerPersonalName > -1)							
						prs.updateObject(colOwnerPersonalName,null);
				}
				else
				{
					if (colOwnerNames > -1)
						prs.updateObject(colOwnerNames, idsToNames.values().toArray(new String[idsToNames.values().size()]));
					// The single owner name and id come from the first entry of the HashMap, so
					// which owner is picked is not tied to query order.
					if (colOwnerName > -1)
						prs.updateObject(colOwnerName, idsToNames.values().iterator().next());
					// The owner id is parsed from the user_id string, so it must be numeric.
					if (colOwnerId > -1)
						prs.updateObject(colOwnerId, Integer.valueOf((String)idsToNames.keySet().iterator().next()));
					if (colOwnerIds > -1)
						prs.updateObject(colOwnerIds, idsToNames.keySet().toArray(new String[idsToNames.keySet().size()]));
					if (colOwnerPersonalName > -1)							
						prs.updateObject(colOwnerPersonalName, idToPersonalName.get(prs.getString(ActivityDef.FLD_OwnerIDArray)));
				}
			}
		}
	}
}
