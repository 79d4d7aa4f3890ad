/*
 * Converts a field name into a numeric id via AssignmentDef.ASSIGNMENT_DEF and invokes exactly one
 * calc_ method on the supplied AssignmentCE. The row set and column map are passed through as
 * received. No state is kept between calls, so each request is independent of the ones before it.
 * Exceptions from the def lookup or the chosen calculation propagate unchanged.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentCE;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches a Calculated Field Request to the appropriate
 * Calculated Fields method or methods.
 * 
 */
public class AssignmentCEDispatch
{
	public static void dispatch(
			final AssignmentCE ce,
			final String fieldName,
			final PrmRowSet prs,
			final Map<String,Integer> fieldColMap)
	throws
	    	IOException,
	    	PhoenixException,
	    	SQLException
	{
		// Every case label below is an int literal compared with this id, so renumbering fields in
		// AssignmentDef requires matching edits here.
		final int fieldId =
			AssignmentDef.ASSIGNMENT_DEF.getFieldId(fieldName);

		// The handled ids range from 20 to 198 with many gaps. An id in a gap, for example 21 or
		// 100, reaches no case, and the method returns having done nothing.
		switch (fieldId)
		{

			case 20:
			{
				// The break keeps control from falling into the next case, so id 20 runs
				// calc_PrimaryResourceFlag alone and does not also run calc_CalendarName.
				ce.calc_PrimaryResourceFlag(prs, fieldColMap);
				break;
			}

			case 24:
			{
				ce.calc_CalendarName(prs, fieldColMap);
				break;
			}

			case 39:
			{
				ce.calc_ProjectRemainingStart(prs, fieldColMap);
				break;
			}

			case 46:
			{
				ce.calc_PlannedDuration(prs, fieldColMap);
				break;
			}

			case 54:
			{
				ce.calc_StartDate(prs, fieldColMap);
				break;
			}

			case 55:
			{
				ce.calc_FinishDate(prs, fieldColMap);
				break;
			}

			case 58:
			{
				ce.calc_ActivityDates(prs, fieldColMap);
				break;
			}

			case 61:
			{
				ce.calc_ActualDuration(prs, fieldColMap);
				break;
			}

			case 62:
			{
				ce.calc_AtCompletionDuration(prs, fieldColMap);
				break;
			}

			case 94:
			{
				ce.calc_RemainingLag(prs, fieldColMap);
				break;
			}

			case 111:
			{
				ce.calc_RemainingDuration(prs, fieldColMap);
				break;
			}

			case 119:
			{
				ce.calc_UnitAbbrev(prs, fieldColMap);
				break;
			}

			case 120:
			{
				ce.calc_UnitName(prs, fieldColMap);
				break;
			}

			case 123:
			{
				ce.calc_AssignmentProficiency(prs, fieldColMap);
				break;
			}

			case 126:
			{
				ce.calc_DefaultCostPerQty(prs, fieldColMap);
				break;
			}

			case 128:
			{
				ce.calc_PricePerTime(prs, fieldColMap);
				break;
			}

			case 130:
			{
				ce.calc_PricePerUnit(prs, fieldColMap);
				break;
			}

			case 134:
			{
				ce.calc_UnitPercentComplete(prs, fieldColMap);
				break;
			}

			case 138:
			{
				ce.calc_AssignmentHasActuals(prs, fieldColMap);
				break;
			}

			case 139:
			{
				ce.calc_AssignmentHasTimesheets(prs, fieldColMap);
				break;
			}

			case 144:
			{
				ce.calc_ProjectWbsCode(prs, fieldColMap);
				break;
			}

			case 147:
			{
				ce.calc_WbsNames(prs, fieldColMap);
				break;
			}

			case 149:
			{
				ce.calc_ProjectDefaults(prs, fieldColMap);
				break;
			}

			case 150:
			{
				ce.calc_ProjectShortNamePath(prs, fieldColMap);
				break;
			}

			case 152:
			{
				ce.calc_SearchCriteria(prs, fieldColMap);
				break;
			}

			case 155:
			{
				ce.calc_RateTypeTitle(prs, fieldColMap);
				break;
			}

			case 163:
			{
				ce.calc_ResourceAssignmentSpread(prs, fieldColMap);
				break;
			}

			case 164:
			{
				ce.calc_PeriodPerformanceSpread(prs, fieldColMap);
				break;
			}

			// Ids 168 through 172 each dispatch to a separate past-period total. One request
			// computes only one of them, so a caller needing several must dispatch each field name
			// in turn.
			case 168:
			{
				ce.calc_TotalPastPeriodUnits(prs, fieldColMap);
				break;
			}

			case 169:
			{
				ce.calc_TotalPastPeriodCost(prs, fieldColMap);
				break;
			}

			case 170:
			{
				ce.calc_TotalPastPeriodCostP(prs, fieldColMap);
				break;
			}

			case 171:
			{
				ce.calc_TotalPastPeriodCostD(prs, fieldColMap);
				break;
			}

			case 172:
			{
				ce.calc_TotalPastPeriodCostA(prs, fieldColMap);
				break;
			}

			case 189:
			{
				ce.calc_MaxResourceUnitsPerTime(prs, fieldColMap);
				break;
			}

			// Ids 189 and 190 are adjacent but select different methods, so swapping the two
			// literals would silently exchange which calculation runs.
			case 190:
			{
				ce.calc_MaxRoleUnitsPerTime(prs, fieldColMap);
				break;
			}

			case 197:
			{
				ce.calc_UnreadCommentCount(prs, fieldColMap);
				break;
			}

			case 198:
			{
				ce.calc_HasPastPeriodActuals(prs, fieldColMap);
				break;
			}

		
		} // switch(fieldId)
		
	}
	
}
