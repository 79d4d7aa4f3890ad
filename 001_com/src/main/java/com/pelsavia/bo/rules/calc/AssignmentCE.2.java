package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Calc Engine to calculate Assignment level fields
 */
public class AssignmentCE extends OriCalculateEngine
{

	/**
	 * PlannedDuration can be calculated from PlannedUnits and
	 * PlannedUnitsPerTime if they exist.  If they do not exist, then
	 * we look at PlannedStart and PlannedFinish.
	 *
	 * Calls CalendarUtil.getDuration
	 */
	public void calc_PlannedDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);

		int durColumn = findColumnIndex(AssignmentDef.FLD_PlannedDuration, fieldColMap);
		int qtyColumn = findColumnIndex(AssignmentDef.FLD_PlannedUnits, fieldColMap);
		int uptColumn = findColumnIndex(AssignmentDef.FLD_PlannedUnitsPerTime, fieldColMap);
		int startDateColumn = findColumnIndex(AssignmentDef.FLD_PlannedStart, fieldColMap);
		int endDateColumn = findColumnIndex(AssignmentDef.FLD_PlannedFinish, fieldColMap);

		prs.beforeFirst();
		while(prs.next())
		{
			// Units per time is checked with DoubleType's tolerant comparison, so near-zero rates
			// fall back to the dates and no division by zero occurs. Example: 40 units at 8 per
			// time gives duration 5.
			if(DoubleType.NE(prs.getDouble(uptColumn), 0.0))
			{
				// Use the quantities.
				prs.updateDouble(durColumn, prs.getDouble(qtyColumn) / prs.getDouble(uptColumn));
			}
			else
			{
				// Use the dates and the calendar.
				CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
				// Calendar duration between planned start and finish, looked up by the row's
				// calendar id in the current transaction.
				prs.updateDouble(durColumn, CalendarUtil.getDuration(calendar, prs.getDate(startDateColumn), prs.getDate(endDateColumn)).doubleValue());
			}
		}
	}

	/**
	 * Compute ProjectRemainingStart for the assignment. Involves the LastRecalcDate
	 * and the ProjectPlannedStart fields. If the LastRecalcDate is null or less than PlannedStart,
	 * then ProjectRemainingStart will default to PlannedStart.
	 * Otherwise ProjectRemainingStart will default to LastRecalcDate.
	 *
	 * @param prs                    Row set of assignments
	 * @param fieldColMap            Column indexes by field name
	 */
	public void calc_ProjectRemainingStart(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		int colProjLastRecalcDate = findColumnIndex(AssignmentDef.FLD_ProjectLastRecalcDate, fieldColMap);

		int colProjPlannedStart = findColumnIndex(AssignmentDef.FLD_ProjectPlannedStart, fieldColMap);
		int colProjRestartDate = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);

		PrmRowSetMetaData rsmd = (PrmRowSetMetaData)prs.getMetaData();
		int remainingStartType = rsmd.getColumnType(colProjRestartDate);

		prs.beforeFirst();
		while (prs.next())
		{
			Date lastRecalcDate = prs.getDate(colProjLastRecalcDate);
			Date plannedStart = prs.getDate(colProjPlannedStart);
			Date remainingStart = lastRecalcDate;

			// If the project lastRecalcDate is less than Planned Start, then
			// use plannedStart instead.
			if (null != plannedStart)
				if ((null == lastRecalcDate) || (lastRecalcDate.compareTo(plannedStart) < 0))
					remainingStart = plannedStart;

			// The value is written in the column's own SQL type. Only the DATE case writes a null;
			// for TIMESTAMP and TIME a null leaves the column unchanged. Other types are never
			// written.
			switch(remainingStartType)
			{
				case Types.TIMESTAMP:
					if (remainingStart != null)
						prs.updateTimestamp(colProjRestartDate, new Timestamp(remainingStart.getTime()));
					break;

				case Types.TIME:
					if (remainingStart != null)
						prs.updateTime(colProjRestartDate, new Time(remainingStart.getTime()));
					break;

				case Types.DATE:
					prs.updateDate(colProjRestartDate, remainingStart);
					break;
			}
		}
	}

    /**
     * Calculate PercentComplete for assignment
     *       
     * @param prs                    Row set of assignment
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_AssignmentPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		int colPercentComplete = findColumnIndex(AssignmentDef.FLD_PercentComplete, fieldColMap);
		int colActivityPercentComplete = findColumnIndex(AssignmentDef.FLD_AssignmentPercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		    prs.updateDouble(colActivityPercentComplete, prs.getDouble(colPercentComplete));		    
	}

     /**  
     * Calculate Duration PercentComplete for assignment
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_DurationPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		int colActualDuration = findColumnIndex(AssignmentDef.FLD_PlannedDuration, fieldColMap);
		int colToRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);
		int colDurationPercentComplete = findColumnIndex(AssignmentDef.FLD_DurationPercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
		    double dPct = 0.0;
			double dActualDuration = prs.getDouble(colActualDuration);
			double dTotalDuration = prs.getDouble(colToRemainingDuration);
			// Field names differ from what they hold: the "actual" value is PlannedDuration and
			// the "total" value is RemainingDuration. The guard avoids 0/0 when both are zero or
			// less, giving 0. Example: 6 and 4 give 0.6.
			if (DoubleType.GT(dActualDuration, 0) || DoubleType.GT(dTotalDuration, 0))
				dPct = dActualDuration / (dActualDuration + dTotalDuration);
				
			prs.updateDouble(colDurationPercentComplete, dPct);
		}
	}

     /**  
     * Calculate scope, physical, units or duration PercentComplete for assignment
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_PercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		int colPlannedDuration = findColumnIndex(AssignmentDef.FLD_PlannedDuration, fieldColMap);
		int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);

		int colActualUnits = findColumnIndex(AssignmentDef.FLD_ActualUnits, fieldColMap);
		int colAtCompletionUnits = findColumnIndex(AssignmentDef.FLD_AtCompletionUnits, fieldColMap);

		int colPercentCompleteType = findColumnIndex(AssignmentDef.FLD_PercentCompleteType, fieldColMap);

		int colPercentComplete = findColumnIndex(AssignmentDef.FLD_PercentComplete, fieldColMap);

		int colPhysicalPercentComplete = findColumnIndex(AssignmentDef.FLD_PhysicalPercentComplete, fieldColMap);

		int colActivityStatus = findColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);

		int colScopePercentComplete = findColumnIndex(AssignmentDef.FLD_ScopePercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
	    	PercentCompleteType pcType = PercentCompleteType.getPercentCompleteType(prs.getString(colPercentCompleteType));
	    	ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
	    	double pct = 0.0;

			// Scope and physical types take the stored percent regardless of status. Only the
			// other types depend on status.
			if (pcType == PercentCompleteType.SCOPE)
			{
			     pct = prs.getDouble(colScopePercentComplete);
			}
			else if (pcType == PercentCompleteType.PHYSICAL)
			{
			    pct = prs.getDouble(colPhysicalPercentComplete);
			}
			else if (status == ActivityStatus.COMPLETED)
			{
				pct = 1.0;
				if (pcType == PercentCompleteType.UNITS)
				{
					double actualUnits = prs.getDouble(colActualUnits);

					// A completed units-type assignment with exactly zero actual units reports 0
					// rather than 100%.
					if (actualUnits == 0.0)
						// Completed with no units - reset percent complete.
						pct = 0.0;
				}
			}
			else if (status == ActivityStatus.NOT_STARTED)
			{
				pct = 0.0;
			}
			else if (pcType == PercentCompleteType.UNITS)
			{
				double atCompleteUnits = prs.getDouble(colAtCompletionUnits);

    	    	// A zero at-completion value leaves the percent at 0 instead of dividing by it.
    	    	// Example: 30 actual of 120 gives 0.25.
    	    	if (atCompleteUnits != 0)
    	    		pct = prs.getDouble(colActualUnits) / atCompleteUnits;
			}
			else
			{
				// Default to duration percent complete.

	    		double plannedDuration = prs.getDouble(colPlannedDuration);

				// Planned duration less remaining duration, over planned duration, floored at 0
				// when remaining exceeds planned. Example: planned 10 and remaining 4 give 0.6. No
				// upper clamp is applied.
				if (plannedDuration != 0.0)
				{
		    		pct = (prs.getDouble(colPlannedDuration)
		    			- prs.getDouble(colRemainingDuration)) / plannedDuration;

					if (pct < 0.0)
						pct = 0.0;
				}
			}		
			prs.updateDouble(colPercentComplete, pct);
		}
	}

    /**  
     * Calculate Assignment remaining lag duration
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */     
    public void calc_RemainingLag(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
	    double dRemainLagDuration = 0.0;
	    
		int colActivityStatus = findColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);
		int colDBRemainingLag = findColumnIndex(AssignmentDef.FLD_DBRemainingLag, fieldColMap);
		
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
		int colActivityActualStart = findColumnIndex(AssignmentDef.FLD_ActivityActualStart, fieldColMap);
		int colProjRemainingStartDate = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
		
	    int colRemainingLag = findColumnIndex(AssignmentDef.FLD_RemainingLag, fieldColMap);
	    
	    int colActivitySuspend = findColumnIndex(AssignmentDef.FLD_SuspendDate, fieldColMap);
	    int colActivityResume = findColumnIndex(AssignmentDef.FLD_ResumeDate, fieldColMap);
		
		int colRemainingStart = findColumnIndex(AssignmentDef.FLD_RemainingStart, fieldColMap);
    				
		prs.beforeFirst();
		while (prs.next())
		{
		    // Reset per row so a status other than the three handled ones writes zero rather than
		    // the previous row's value.
		    dRemainLagDuration = 0.0;
			ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
		    if (activityStatus == ActivityStatus.NOT_STARTED)			
				dRemainLagDuration = prs.getDouble(colDBRemainingLag);
			else if(activityStatus == ActivityStatus.COMPLETED)
		        dRemainLagDuration = 0.0;
			else if(activityStatus == ActivityStatus.IN_PROGRESS)
			{
				CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
				Date activityInProgressDate = null;
				
				Date dataDate = prs.getDate(colProjRemainingStartDate);
				Date actualStart = prs.getDate(colActivityActualStart);
				Date suspendDate = prs.getDate(colActivitySuspend);
				Date resumeDate = prs.getDate(colActivityResume);
				
				Date remStart = prs.getDate(colRemainingStart);
				// Uses RemainingStart when it is set and no later than the data date (or the data
				// date is null); otherwise uses the data date. Example: data date the 10th and
				// remaining start the 8th gives the 8th, while a remaining start of the 12th gives
				// the 10th.
				if( remStart != null && ( dataDate == null || !dataDate.before( remStart) ))
					activityInProgressDate = remStart;
				else
					activityInProgressDate = dataDate;
				
				// Lag already used up between actual start and the in-progress date, skipping any
				// suspend-to-resume gap on the assignment calendar.
				Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.IN_PROGRESS, actualStart, 
						activityInProgressDate, suspendDate, resumeDate, 3);
				
				dRemainLagDuration = prs.getDouble(colDBRemainingLag);
				
				// Remaining lag is the stored lag less the used-up lag, floored at zero. Example:
				// stored 5 and used 3 gives 2, while stored 2 and used 3 gives 0.
				if(DoubleType.GE(dRemainLagDuration, expiredLag.doubleValue()))
					dRemainLagDuration -= expiredLag.doubleValue();
				else
					dRemainLagDuration = 0;
			}			
		 
		   prs.updateDouble(colRemainingLag, dRemainLagDuration);
		}
	}

    /**
     * Calculate assignment remaining duration 
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_RemainingDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
		int colRemainingStart = findColumnIndex(AssignmentDef.FLD_RemainingStart, fieldColMap);
		int colRemainingFinish = findColumnIndex(AssignmentDef.FLD_RemainingFinish, fieldColMap);
		int colRemainingUnits = findColumnIndex(AssignmentDef.FLD_RemainingUnits, fieldColMap);
		int colRemainingUnitsPerTime = findColumnIndex(AssignmentDef.FLD_RemainingUnitsPerTime, fieldColMap);
		int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);

		prs.beforeFirst();
		while(prs.next())
		{
		    double duration = 0.0;
			double dRemainingUnitsPerTime = prs.getDouble(colRemainingUnitsPerTime);
			if (DoubleType.NE(dRemainingUnitsPerTime, 0.0))
			{
				// Use the quantities
				duration = prs.getDouble(colRemainingUnits) / dRemainingUnitsPerTime;
			}
			else			
			{
				// Use the dates and the calendar.
				CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));				
				duration = CalendarUtil.getDuration(calendar, prs.getDate(colRemainingStart), prs.getDate(colRemainingFinish)).doubleValue();
			}
			prs.updateDouble(colRemainingDuration, duration);
		}
	}

    /**
     * Calculate assignment actual duration 
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_ActualDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		int colCalendarId = findColumnIndex(AssignmentDef.FLD_CalendarId, fieldColMap);
		int colActualStart = findColumnIndex(AssignmentDef.FLD_ActualStart, fieldColMap);
		int colActualFinish = findColumnIndex(AssignmentDef.FLD_ActualFinish, fieldColMap);
	    int colActualDuration = findColumnIndex(AssignmentDef.FLD_ActualDuration, fieldColMap);
	    int colProjectRemainingStart = findColumnIndex(AssignmentDef.FLD_ProjectRemainingStart, fieldColMap);
	    int colActivityStatus = findColumnIndex(AssignmentDef.FLD_ActivityStatus, fieldColMap);
	    int colSuspendDate = findColumnIndex(AssignmentDef.FLD_SuspendDate, fieldColMap);
	    int colResumeDate = findColumnIndex(AssignmentDef.FLD_ResumeDate, fieldColMap);
	    
		prs.beforeFirst();
		while(prs.next())
		{
			Date suspendDate = prs.getDate(colSuspendDate);
			Date resumeDate = prs.getDate(colResumeDate);
			
		    // Zero unless the status is completed or in progress with usable dates. Not-started
		    // rows always get 0.
		    Duration duration = Duration.ZERO_DURATION;
			ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
			CalendarFacade calendar = dbEngine.getPTransaction().getCalendar(prs.getInt(colCalendarId));
		    if(status == ActivityStatus.COMPLETED)
				duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, prs.getDate(colActualStart), prs.getDate(colActualFinish),
						suspendDate, resumeDate, 3);
			else if(status == ActivityStatus.IN_PROGRESS)
		    {
				Date actualStartDate = prs.getDate(colActualStart);
				Date actualFinishDate = prs.getDate(colActualFinish);

		        if (actualFinishDate == null)
		        {
		            Date dataDate = prs.getDate(colProjectRemainingStart);
		            // With no actual finish, in-progress duration runs from actual start to the
		            // data date, but only when the data date is strictly after the start.
		            // Otherwise it stays 0.
		            if (actualStartDate != null && (dataDate != null && dataDate.after(actualStartDate)))
						duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, actualStartDate, dataDate,
								suspendDate, resumeDate, 3);
		        }
		        else if (actualStartDate != null)
		        {
		            // A finish on or before the start leaves the duration at 0.
		            if (actualFinishDate.after(actualStartDate))
						duration = ActivityAssignmentDatesUtil.getDuration(calendar, status, actualStartDate, actualFinishDate,
								suspendDate, resumeDate, 3);
		        }
		    }
			prs.updateDouble(colActualDuration, duration.doubleValue());
		}
	}

     /**
     * Calculate assignment at completion duration
     * Sum of actual and remaining duration
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */            
	public void calc_AtCompletionDuration(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		int colAtCompletionDuration = findColumnIndex(AssignmentDef.FLD_AtCompletionDuration, fieldColMap);
	    int colActualDuration = findColumnIndex(AssignmentDef.FLD_ActualDuration, fieldColMap);
	    int colRemainingDuration = findColumnIndex(AssignmentDef.FLD_RemainingDuration, fieldColMap);

		prs.beforeFirst();
		while(prs.next())
		{
            // At-completion is read from the actual and remaining duration columns, so those must
            // already be computed for the same rows. Example: 3 plus 7 gives 10.
            double dActDur = prs.getDouble(colActualDuration);
            double dRemDur = prs.getDouble(colRemainingDuration);

			prs.updateDouble(colAtCompletionDuration, (dActDur + dRemDur));
		}
	}

    /**  
     * Calculate assignment percent complete for units
     *       
     * @param prs                    Row set of assignments
     * @param fieldColMap            Column indexes by field name
     */     
    public void calc_UnitPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException
	{
		int colActualUnits = findColumnIndex(AssignmentDef.FLD_ActualUnits, fieldColMap);
	    int colTotalUnits = findColumnIndex(AssignmentDef.FLD_AtCompletionUnits, fieldColMap);
		int colUnitPercentComplete = findColumnIndex(AssignmentDef.FLD_UnitPercentComplete, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
		    double dPct = 0.0;

			double dActualUnits = prs.getDouble(colActualUnits);
			double dTotalUnits = prs.getDouble(colTotalUnits);
			// Zero or negative at-completion units give 0 instead of a division. Example: 25
			// actual of 100 gives 0.25.
			if (DoubleType.GT(dTotalUnits, 0))
			    dPct = dActualUnits / dTotalUnits;
			    
			prs.updateDouble(colUnitPercentComplete, dPct);
		}
	}

    
/**	Calculate if the assignment has actuals
   *  
   * @param prs                    Row set of assignments
   * @param fieldColMap            Column indexes by field name
   */     
  public void calc_AssignmentHasActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
    int colActualUnits = findColumnIndex(AssignmentDef.FLD_ActualUnits, fieldColMap);
		int colAssignmentHasActuals = findColumnIndex(AssignmentDef.FLD_AssignmentHasActuals, fieldColMap);
    int colAssignmentId = findColumnIndex(AssignmentDef.FLD_AssignmentId, fieldColMap);     
		List<String> assignmentIds = new ArrayList<String>();
          
		prs.beforeFirst();
		while (prs.next())
		{
			String assignmentId = prs.getString(colAssignmentId);
            
            // Keeps ids unique so the OR clause lists each assignment once. contains() is a linear
            // scan, so this pass grows quadratically with row count.
            if (!assignmentIds.contains(assignmentId))
                assignmentIds.add(assignmentId);
		}
	     	        
		PrmRowSet prsTimeSheetActuals = null;
        // Builds the taskrsrc_id filter from the distinct ids collected above. With no rows the
        // filter is empty, no query runs and every assignment keeps the flag set by units alone.
        String sAssignmentIdFilter = SQLStatementUtil.getKeyORClause("taskrsrc_id", assignmentIds);
        if (sAssignmentIdFilter != null && sAssignmentIdFilter.length() > 0)
        {
            // Sums regular and overtime hours per assignment, counting only rows with no nonwork
            // type, task_ts_flag 'N' and some positive hours. Column order matters: the marking
            // loop reads 1 as the key, 2 as hours and 3 as overtime.
            String sQuery = "SELECT taskrsrc_id, SUM(hr_cnt) hr_cnt, SUM(ot_hr_cnt) ot_hr_cnt FROM rsrchour WHERE nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt > 0) OR (ot_hr_cnt > 0)) AND "
                    + sAssignmentIdFilter + " GROUP BY taskrsrc_id";
            prsTimeSheetActuals = dbEngine.executeSelect(sQuery);
        }

		prs.beforeFirst();
		while (prs.next())
		{
			if (prs.getDouble(colActualUnits) > 0)
			{
				prs.updateString(colAssignmentHasActuals, "Y");
			}
			else
			{
				prs.updateString(colAssignmentHasActuals, "N");
			}
		}

		if (prsTimeSheetActuals != null && prsTimeSheetActuals.size() > 0)
        {
            //Mark assignments without actual units that have timesheet hours
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prsTimeSheetActuals);
            keyColumn.setKeyColumn(1);  //assignment id in timesheet prs

	        prs.beforeFirst();
			while (prs.next())
			{   
				// Only rows without actual units are checked against timesheets, so a "Y" set from
				// units is never overturned. The first pass must run before this one.
				if (prs.getString(colAssignmentHasActuals).equals("N"))
				{
					// The id is read here as an int to match the timesheet key column, while the
					// first pass collected it as a string for the filter.
					int assignmentKey = prs.getInt(colAssignmentId);
					int row = keyColumn.findRowByKey(assignmentKey);
					// findRowByKey can return a value outside the row set when the key is absent;
					// only rows between 1 and size() are read, as absolute() is 1-based.
					if (row > 0 && row <= prsTimeSheetActuals.size()) 
					{
						prsTimeSheetActuals.absolute(row);
				    	//sum the regular and overtime hours
	                    double dActuals = prsTimeSheetActuals.getDouble(2) + prsTimeSheetActuals.getDouble(3);
	                    if (DoubleType.GT(dActuals, 0.0))
							prs.updateString(colAssignmentHasActuals, "Y");
					}
				}
			}
        }
	}
}
