package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class ActivityCE extends ActivityCommonCE {

    public void calc_NextActivities(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
            PrmRowSetException, PhoenixException {
        // An empty row set returns before the query is built, so no database round trip happens.
        if (prs.size() == 0)
            return;
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colNextActivities = getColumnIndex(ActivityDef.FLD_NextActivities, fieldColMap);
        StringBuilder query = new StringBuilder(
                "SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.task_id) task_code, (select task2.task_id from task task2 where task2.task_id = taskpred.task_id) task_id_1 FROM (select proj_id from project where orig_proj_id is null) p, task, taskpred "
                        + "WHERE p.proj_id = taskpred.proj_id " + "AND " + "taskpred.pred_task_id=task.task_id");

        String activityFilter = buildPagedQuery();
        // on Oracle with paging, use only the part inside the outer parentheses
        if (dbEngine.getDBType() == DBType.Oracle && getPagingParam() != null) {
            // The filter keeps only the text between the first "(" and the last ")". This assumes
            // the Oracle paged query wraps its inner select in exactly one outer pair of
            // parentheses.
            activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
        }
        activityFilter = isNumeric(activityFilter);
		// With no filter, the query covers every successor link in all projects that have no
		// orig_proj_id, not just the rows in prs.
		if (!StrUtil.isEmpty(activityFilter)) 
			query.append(" AND EXISTS (").append(activityFilter).append(')');
        // Ordering by task_id is what the grouping loop depends on. Rows for one activity must be
        // adjacent, because a group is written out as soon as the id changes. Within a group, the
        // codes come out sorted by column 2.
        query.append(" ORDER BY 1,2");

        // The bind parameters start at index 1 because the base query itself has no placeholders.
        // Any placeholders belong to the appended EXISTS filter.
        ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        // The key column is built before this null check, so an empty result still returns without
        // touching prs.
        if (rsResource == null)
            return;

        // rows are ordered by activity id: collect the codes per activity and write them when the id changes
        StringBuilder activityNames = new StringBuilder(64);
        int activityId = -1;
        boolean bHasMoreRows = true;
        while (true) {
            int nextActivityId = activityId;
            // Once the result set is exhausted, the id is forced to -1 so the last group always
            // falls into the flush branch. An id of -1 can never match the previous id, so the
            // pending codes get written before the loop exits.
            if (!rsResource.next()) {
                bHasMoreRows = false;
                activityId = -1;
            } else
                activityId = rsResource.getInt(1);

            // The first row never takes this branch, because nextActivityId starts at -1 and real
            // activity ids are positive. So the first group is always started by the else branch.
            if (bHasMoreRows && nextActivityId == activityId) {
                if (activityNames.length() > 0)
                    activityNames.append(", ");
                activityNames.append(rsResource.getString(2));
            } else {
                // A nextActivityId that is not positive means no group is pending. That covers the
                // first pass through the loop and a query that returned no rows at all, and in
                // both cases nothing is written.
                if (nextActivityId > 0 && activityNames.length() > 0) {
                    int row = keyColumn.findRowByKey(nextActivityId);
                    // The activity may not be in this row set, for example when the query matched
                    // activities outside the current page. Then findRowByKey gives a non-positive
                    // row and the collected codes are dropped.
                    if (row > 0) {
                        prs.absolute(row);
                        prs.updateString(colNextActivities, activityNames.toString());
                    }
                }

                // The exit check has to follow the flush so the final group is still written. It
                // also has to come before reading column 2, since there is no current row once
                // next() returns false.
                if (!bHasMoreRows)
                    break;
                // The buffer is cleared only after the previous group has been written, and it is
                // reseeded with the current row's code. Swapping these steps would either lose the
                // finished group or mix two activities' codes.
                activityNames.delete(0, activityNames.length());
                activityNames.append(rsResource.getString(2));
            }
        }
        rsResource.close();
    }

    public void calc_NextActivitiesDetails(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            IOException, PrmRowSetException, PhoenixException {
        if (prs.size() == 0)
            return;
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colNextActivitiesDetails = getColumnIndex(ActivityDef.FLD_NextActivitiesDetails, fieldColMap);
        StringBuilder query = new StringBuilder(
                "SELECT DISTINCT task.task_id, (select task2.task_code from task task2 where task2.task_id = taskpred.task_id) task_code, (select task2.task_id from task task2 where task2.task_id = taskpred.task_id) task_id_1, lag_hr_cnt, pred_type FROM task, taskpred, (select proj_id from project where orig_proj_id is null) p "
                		+ "WHERE p.proj_id = taskpred.proj_id " + "AND "+ "taskpred.pred_task_id=task.task_id");

        String activityFilter = buildPagedQuery();
        // on Oracle with paging, use only the part inside the outer parentheses
        if (dbEngine.getDBType() == DBType.Oracle && getPagingParam() != null) {
            activityFilter = activityFilter.substring(activityFilter.indexOf("(") + 1, activityFilter.lastIndexOf(")"));
        }
        activityFilter = isNumeric(activityFilter);
		if (!StrUtil.isEmpty(activityFilter)) 
			query.append(" AND EXISTS (").append(activityFilter).append(')');
        query.append(" ORDER BY 1,2");

        ResultSet rsResource = dbEngine.executeSelect(query.toString(), getBindParams(1));

        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colActivityId);

        if (rsResource == null)
            return;

        // rows are ordered by activity id: collect the details per activity and write them when the id changes
        StringBuilder activityNames = new StringBuilder(64);
        int activityId = -1;
        boolean bHasMoreRows = true;
        while (true) {
            int nextActivityId = activityId;
            if (!rsResource.next()) {
                bHasMoreRows = false;
                activityId = -1;
            } else
                activityId = rsResource.getInt(1);

            // This uses the same id-change grouping as calc_NextActivities. Each entry is "code:
            // type lag", for example "A100: PR_FS 8.0", since getDouble always prints a decimal
            // part.
            if (bHasMoreRows && nextActivityId == activityId) {
                if (activityNames.length() > 0)
                    activityNames.append(", ");
                activityNames.append(rsResource.getString("TASK_CODE"));
                activityNames.append(": ");
                activityNames.append(rsResource.getString("PRED_TYPE"));
                activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
            } else {
                // Every appended entry contains ": ", so a pending group always has non-zero
                // length. The length test only rules out the state where no group has started yet.
                if (nextActivityId > 0 && activityNames.length() > 0) {
                    int row = keyColumn.findRowByKey(nextActivityId);
                    if (row > 0) {
                        prs.absolute(row);
                        prs.updateString(colNextActivitiesDetails, activityNames.toString());
                    }
                }

                if (!bHasMoreRows)
                    break;
                activityNames.delete(0, activityNames.length());
                activityNames.append(rsResource.getString("TASK_CODE"));
                activityNames.append(": ");
                activityNames.append(rsResource.getString("PRED_TYPE"));
                activityNames.append(" ").append(rsResource.getDouble("LAG_HR_CNT"));
            }
        }
        rsResource.close();
    }

    public void calc_AssignmentChanged(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        if (prs.size() == 0)
            return;
        int colAssignmentChanged = getColumnIndex(ActivityDef.FLD_AssignmentChanged, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            // Every row is reset to "N". No row keeps a "Y" after this calculation.
            prs.updateString(colAssignmentChanged, "N");
        }
    }

    public void calc_RemainingFloat(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {
        int colCalendarId = getColumnIndex(ActivityDef.FLD_CalendarId, fieldColMap);
        int colRemFinish = getColumnIndex(ActivityDef.FLD_RemainingFinish, fieldColMap);
        int colRemLateFinish = getColumnIndex(ActivityDef.FLD_RemainingLateFinish, fieldColMap);
        int colRemFloat = getColumnIndex(ActivityDef.FLD_RemainingFloat, fieldColMap);
        int colSuspendDate = getColumnIndex(ActivityDef.FLD_SuspendDate, fieldColMap);
        int colResumeDate = getColumnIndex(ActivityDef.FLD_ResumeDate, fieldColMap);
        int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);

        // Calendars for all rows are cached up front, so the per-row getCalendar call inside the
        // loop finds them already loaded.
        cacheCalendarsForRows(dbEngine.getPTransaction(), prs, colCalendarId);
        Duration duration;
        prs.beforeFirst();
        while (prs.next()) {
            duration = null;
            java.sql.Date remainingFinish = prs.getDate(colRemFinish);
            java.sql.Date remainingLateFinish = prs.getDate(colRemLateFinish);
            // Rows missing either date are skipped and keep whatever float they already had. They
            // are not set to zero.
            if (remainingFinish == null || remainingLateFinish == null) {
                continue;
            }
            ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
            CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
            boolean flipSign = false;
            // getDuration is always given the earlier date first. When the remaining finish is
            // later than the remaining late finish, the dates are swapped and the result is
            // negated afterwards. For example, a finish two days past the late finish gives a
            // float of minus two days' worth.
            if (remainingFinish.after(remainingLateFinish)) {
                flipSign = true;
                java.sql.Date temp = remainingFinish;
                remainingFinish = remainingLateFinish;
                remainingLateFinish = temp;
            }
            duration =
                    ActivityAssignmentDatesUtil.getDuration(calendar, status, remainingFinish, remainingLateFinish,
                            prs.getDate(colSuspendDate), prs.getDate(colResumeDate),
                            2);
            if (flipSign) {
                duration = new Duration(-duration.doubleValue());
            }
            prs.updateDouble(colRemFloat, duration.doubleValue());
        }
    }

    public void calc_PerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            IOException, PrmRowSetException, PhoenixException {
        int colEarnedValueComputeType = getColumnIndex(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
        int colPerformancePercentComplete = getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        int colPercentComplete = getColumnIndex(ActivityDef.FLD_PercentComplete, fieldColMap);
        int colEarnedValueUserPercent = getColumnIndex(ActivityDef.FLD_EarnedValueUserPercent, fieldColMap);
        int colUnitsPercentComplete = getColumnIndex(ActivityDef.FLD_UnitsPercentComplete, fieldColMap);
        int colActivityStatus = getColumnIndex(ActivityDef.FLD_ActivityStatus, fieldColMap);
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        int colWbsId = getColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);        
        // The activity id column is required here because the resource-curve branch looks
        // activities up by id. A field map without it cannot be computed in this class.
        if (colActivityId == -1)
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");

        // The WBS milestone percents are computed once for the whole row set, before the row loop.
        // The map is keyed by the WBS id object exactly as prs returns it.
        Map<Object, Double> wbsPCMap = calcBaselineCommon(prs, fieldColMap);
        prs.beforeFirst();        
        while (prs.next()) {
            double dPct = 0;
            EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(prs.getString(colEarnedValueComputeType));
            if (evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE) {
                dPct = prs.getDouble(colPercentComplete);
            } else if (evCalcType == EarnedValueComputeType.ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE) {
                int actId = prs.getInt(colActivityId);
                // This decides per activity whether units percent or duration percent complete is
                // used. A true result selects units percent complete.
                if (getResourceTypeFlags(prs, fieldColMap, actId))
                    dPct = prs.getDouble(colUnitsPercentComplete);
                else
                    dPct = prs.getDouble(colPercentComplete);
            } else if (evCalcType == EarnedValueComputeType.ZERO_HUNDRED) {
                ActivityStatus activityStatus =
                        ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
                if (activityStatus == ActivityStatus.COMPLETED) {
                    dPct = 1;
                } else {
                    dPct = 0;
                }
            } else if (evCalcType == EarnedValueComputeType.FIFTY_FIFTY) {
                ActivityStatus activityStatus =
                        ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
                if (activityStatus == ActivityStatus.COMPLETED) {
                    dPct = 1;
                } else if (activityStatus == ActivityStatus.IN_PROGRESS) {
                    dPct = 0.5;
                } else if (activityStatus == ActivityStatus.NOT_STARTED) {
                    dPct = 0;
                }
            } else if (evCalcType == EarnedValueComputeType.CUSTOM_PERCENT_COMPLETE) {
                // For a custom percent complete, the user's earned value percent applies only
                // while the activity is in progress. Completed counts as 1 and every other status
                // counts as 0.
                switch (ActivityStatus.getActivityStatus(prs.getString(colActivityStatus)))
                {
                    case IN_PROGRESS:
                        dPct = prs.getDouble(colEarnedValueUserPercent);
                        break;
                    case COMPLETED:
                        dPct = 1;
                        break;
                    default:
                        dPct = 0;
                        break;
                }
            } else if (evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE && wbsPCMap != null) { 
            	Double dblVal = wbsPCMap.get(prs.getObject(colWbsId));
            	if (dblVal != null)
            		dPct = dblVal; 
            }
            prs.updateDouble(colPerformancePercentComplete, dPct);
        }
    }

    public void calc_AccountingVariance(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colAccountingVariance = getColumnIndex(ActivityDef.FLD_AccountingVariance, fieldColMap);
        int colPlannedValueCost = getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);
        int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        
        prs.beforeFirst();
        while (prs.next()) {
            // Accounting variance is planned value minus actual cost, so spending above plan gives
            // a negative value. For example, planned 500 and actual 650 give -150.
            prs.updateDouble(colAccountingVariance, prs.getDouble(colPlannedValueCost) - prs.getDouble(colActualCost));
        }
    }
    
    public void calc_AccountingVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colAccountingVarianceLU = getColumnIndex(ActivityDef.FLD_AccountingVarianceLaborUnits, fieldColMap);
        int colPlannedValueLU = getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
        int colActualLU = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        
        prs.beforeFirst();
        while (prs.next()) {
            prs.updateDouble(colAccountingVarianceLU  , prs.getDouble(colPlannedValueLU) - prs.getDouble(colActualLU));
        }
    }
    
    public void calc_ActivityPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colPercentComplete = getColumnIndex(ActivityDef.FLD_PercentComplete, fieldColMap);
        int colActivityPercentComplete = getColumnIndex(ActivityDef.FLD_ActivityPercentComplete, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            prs.updateDouble(colActivityPercentComplete, prs.getDouble(colPercentComplete));
        }
    }    

    public void calc_BudgetAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {
        int colBLPlannedCost = getColumnIndex(ActivityDef.FLD_BLPlannedCost, fieldColMap);
        int colBL1PlannedCost = getColumnIndex(ActivityDef.FLD_BL1PlannedCost, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletion = getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
        double dValue;
        
        prs.beforeFirst();
        while (prs.next()) {
        	// Only "Y", in any case, selects the project baseline. Every other value selects the
        	// first baseline.
        	if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y")) {
        		dValue = prs.getDouble(colBLPlannedCost);
            } else {
            	dValue = prs.getDouble(colBL1PlannedCost);
            }
        	prs.updateDouble(colBudgetAtCompletion, dValue);
        }
    }    
    
    public void calc_BudgetAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException {
        int colBLPlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
        int colBL1PlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletionLaborUnits = getColumnIndex(ActivityDef.FLD_BudgetAtCompletionLaborUnits, fieldColMap);
        
        prs.beforeFirst();
        while (prs.next()) {
	    	if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y")) {
	    		prs.updateDouble(colBudgetAtCompletionLaborUnits, prs.getDouble(colBLPlannedLaborUnits));
	    	} else {
	    		prs.updateDouble(colBudgetAtCompletionLaborUnits, prs.getDouble(colBL1PlannedLaborUnits));
	        }
	    }
    } 

    
    public void calc_CostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
        PrmRowSetException {
	    int colCostPercentComplete = getColumnIndex(ActivityDef.FLD_CostPercentComplete, fieldColMap);
	    int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        int colRemainingCost = getColumnIndex(ActivityDef.FLD_RemainingCost, fieldColMap);

        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        // The activity id column is checked even though the loop does not use it. Without it the
        // method throws before any row is updated.
        if (colActivityId == -1)
            throw new PrmRowSetException(
                    "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        while (prs.next()) {
            double actual = prs.getDouble(colActualCost);
            double remaining = prs.getDouble(colRemainingCost);
            double dPct = 0;
            // A zero or negative total leaves the percent at 0, which avoids dividing by zero. For
            // example, actual 30 and remaining 70 give 0.3, as a fraction rather than a percent.
            if ((actual + remaining) > 0)
            	dPct = actual / (actual + remaining);
            prs.updateDouble(colCostPercentComplete, dPct);
        }
    }

    public void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    	PrmRowSetException {
    	int colLaborCostPercentComplete = getColumnIndex(ActivityDef.FLD_LaborCostPercentComplete, fieldColMap);
	    int colActualLaborCost = getColumnIndex(ActivityDef.FLD_ActualLaborCost, fieldColMap);
	    int colRemainingLaborCost = getColumnIndex(ActivityDef.FLD_RemainingLaborCost, fieldColMap);
	
	    prs.beforeFirst();
	    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
	    if (colActivityId == -1)
	        throw new PrmRowSetException(
	                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
	    while (prs.next()) {
		    double actual = prs.getDouble(colActualLaborCost);
		    double remaining = prs.getDouble(colRemainingLaborCost);
		    double dPct = 0;
		    if ((actual + remaining) > 0)
		    	dPct = actual / (actual + remaining);
		    prs.updateDouble(colLaborCostPercentComplete, dPct);
	    }
	}
    
    public void calc_NonLaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
	PrmRowSetException {
		int colNonLaborCostPercentComplete = getColumnIndex(ActivityDef.FLD_NonLaborCostPercentComplete, fieldColMap);
	    int colActualNonLaborCost = getColumnIndex(ActivityDef.FLD_ActualNonLaborCost, fieldColMap);
	    int colRemainingNonLaborCost = getColumnIndex(ActivityDef.FLD_RemainingNonLaborCost, fieldColMap);
	
	    prs.beforeFirst();
	    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
	    if (colActivityId == -1)
	        throw new PrmRowSetException(
	                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
	    while (prs.next()) {
		    double actual = prs.getDouble(colActualNonLaborCost);
		    double remaining = prs.getDouble(colRemainingNonLaborCost);
		    double dPct = 0;
		    if ((actual + remaining) > 0)
		    	dPct = actual / (actual + remaining);
		    prs.updateDouble(colNonLaborCostPercentComplete, dPct);
	    }
	}
	
    public void calc_MaterialCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
	    PrmRowSetException {
		    int colMaterialCostPercentComplete  = getColumnIndex(ActivityDef.FLD_MaterialCostPercentComplete, fieldColMap);
		    int colActualMaterialCost           = getColumnIndex(ActivityDef.FLD_ActualMaterialCost, fieldColMap);
		    int colRemainingMaterialCost        = getColumnIndex(ActivityDef.FLD_RemainingMaterialCost, fieldColMap);
		
		    prs.beforeFirst();
		    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
		    if (colActivityId == -1)
		        throw new PrmRowSetException(
		                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
		    while (prs.next()) {
		    	double actual = prs.getDouble(colActualMaterialCost);
			    double remaining = prs.getDouble(colRemainingMaterialCost);
			    double dPct = 0;
			    if ((actual + remaining) > 0)
			    	dPct = actual / (actual + remaining);
			    prs.updateDouble(colMaterialCostPercentComplete, dPct);
		    }
	}
	    
    public void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
		    PrmRowSetException {
			    int colExpenseCostPercentComplete  = getColumnIndex(ActivityDef.FLD_ExpenseCostPercentComplete, fieldColMap);
			    int colActualExpenseCost           = getColumnIndex(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
			    int colRemainingExpenseCost        = getColumnIndex(ActivityDef.FLD_RemainingExpenseCost, fieldColMap);
			
			    prs.beforeFirst();
			    int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
			    if (colActivityId == -1)
			        throw new PrmRowSetException(
			                "Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
			    while (prs.next()) {
			    	double actual = prs.getDouble(colActualExpenseCost);
				    double remaining = prs.getDouble(colRemainingExpenseCost);
				    double dPct = 0;
				    if ((actual + remaining) > 0)
				    	dPct = actual / (actual + remaining);
				    prs.updateDouble(colExpenseCostPercentComplete, dPct);
			    }
	}

    public void calc_CostPerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
	PrmRowSetException {
		int colCPI = getColumnIndex(ActivityDef.FLD_CostPerformanceIndex, fieldColMap);
	    int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
	    int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
	
	    prs.beforeFirst();
	    while (prs.next()) {
	        double bcwp = prs.getDouble(colEarnedValueCost);  // budgeted cost of work performed (earned value)
	        double acwp = prs.getDouble(colActualCost);       // actual cost of work performed (actual cost)
	        double dCPI = 0.0D;
	        // With zero actual cost the CPI is written as 0 rather than infinity. For example,
	        // earned 120 against actual 100 gives 1.2.
	        if (acwp != 0.0)
	        	dCPI = bcwp / acwp;
	        prs.updateDouble(colCPI, dCPI);
	    }
	}
}
