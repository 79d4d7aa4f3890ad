package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.datemgr.SPRateMgr;
import com.pelsavia.bo.base.util.CostStruct;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.ResourceHourStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Iterator;
import java.util.Set;

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
	/***************************************************************************
	 *
	 *	Calculates the variable cost of an assignment from its approved timesheet
	 * hours, spreading units and cost across rate periods and exchange rate changes.
	 *
	 *@param assignment - The assignment to calculate for.
	 *
	 *@param startingCost - The starting cost. When units are not synced from cost, the cost detail does not exceed it.
	 *
	 *@param spreadDataType - 74 uses the regular hours of the timesheet data, any other value the overtime hours.
	 *
	 *@param dtStartDate - Date to start calculating with.
	 *
	 *@param dtEndDate - Date to stop calculating at.
	 *
	 *@param dTTLUnits - Specified total units to calculate with.
	 *
	 *@param activity - The activity of the assignment.
	 * 
	 **************************************************************************/
	private CostStruct getVariableCostForTimeSheetData(Assignment assignment, double startingCost, int spreadDataType, java.util.Date dtStartDate, java.util.Date dtEndDate, double dTTLUnits, Activity activity) throws PhoenixException
	{
		/* initialize variables */
		Resource resource;
		// Stays null when no timesheet rows match. That null is what skips the timesheet loop and
		// makes the remaining-units spread start at dtStartDate.
		DateMgr dmTmpDM = null;
		java.util.Date dtRateStart, dtRateEnd;
		String sResourceId, sRateType;
		boolean useUnits, useProjectRate, reachedStartingCost;
		ObjectId activityCurrencyId, projectCurrencyId, currencyId;
		double dPartialUnits, dPartialCostPerUnit;
		double dTotalCostDetail, dTotalCostBase, dTotalCostActivity, dTotalCostProject;
		double dUPT, dRate, dAccumUnits = 0, dTTLDuration, dRateDuration, dDefCostPerQty;
		String sFieldsList;
		String sFilter;
		sFieldsList = "AssignmentId,WorkDate,HourCount,OverTimeHourCount,ResourceHourId";
		// Only rows where the hours belong to the assignment's own timesheet resource count. Task
		// timesheets and non-work rows are excluded, and rows must be approved or have no status.
		// Ordering by work date fills the daily date manager in date order.
		sFilter = "AssignmentId=" + assignment.getAssignmentId() + " AND ResourceId=TimesheetResourceId AND TaskTimesheetFlag='N' AND NonWorkTypeId IS NULL AND (ResourceHourStatus IS NULL OR ResourceHourStatus='"+ResourceHourStatus.APPROVED.toString()+"') order by Work_Date";
		
		// A missing project default leaves the rate at 0, so every unit priced through the default
		// path costs nothing.
		Cost defCostPerQty = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
		dDefCostPerQty = 0;
		if (defCostPerQty != null) {
			dDefCostPerQty = defCostPerQty.doubleValue();
		}
		
	
		/* Grab timesheet data for assignment then apply it to new date mgr. */
		Set<ResourceHour> rhData = getDataSource().getBusinessObjects(ResourceHour.class, sFieldsList, sFilter);
		if (!CollectionsUtil.isEmpty(rhData))
		{
			GlobalPreferences globalPref = getGlobalPreferences();
			int weekStart = globalPref.getWeekStartDay();
			
			// Create a daily DateMgr for the timesheet hours
			dmTmpDM = DateMgrFactory.getDateMgrFactory().createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);
	
			// Have the temporary date manager contain the timesheet units
			Iterator<ResourceHour> iter = rhData.iterator();
			while(iter.hasNext())
				{
				ResourceHour element = (ResourceHour)iter.next();
				double dTSUnits=0;
				if (spreadDataType==74) {
					dTSUnits = element.getHourCount();
					} else {
						dTSUnits = element.getOverTimeHourCount();
					}
				dmTmpDM.addValueToDate(element.getWorkDate(), dTSUnits);
			}
		}
		
		
		/* set the rate start and end date */
		dtRateStart = dtStartDate;
		// The rate end starts at the start date, so the timesheet loop runs only when dtStartDate
		// is before dtEndDate.
		dtRateEnd = dtStartDate;
		
		/* grab the resourceId and rate type */
		sResourceId = assignment.getResourceId().toString();
		sRateType = assignment.getRateType().toString();
		
		/* if the starting cost is 0 or the resourceId or rate type is null, return a cost of 0 */
		if ((startingCost == 0) || (sResourceId == null) || (sRateType == null))
		{
			// A zero starting cost returns all zeros before any timesheet data is used, even when
			// units drive the cost.
			return new CostStruct(0, 0, 0, 0);
		}
		
		/* set the 'useUnits' flag from the sync units from cost flag */
		boolean bSyncUnitsFromCost = assignment.getSyncUnitsFromCost().getBoolean();
		// When units are synced from cost, costs are not capped at the starting cost, and units
		// the timesheets do not cover are spread over the remaining working time.
		useUnits = bSyncUnitsFromCost;
		
		/* set the 'useProjectRate' flag to true if the rate source is the project default, otherwise set it to false */
		useProjectRate = (assignment.getRateSource() == RateSource.PROJECTDEFAULT) ? true : false;
		
		/* set the 'reachedStartingCost' flag to indicate that we haven't reached the starting cost yet */
		reachedStartingCost = false;
		
		/* initialize the total cost fields */
		dTotalCostDetail = 0;
		dTotalCostBase = 0;
		dTotalCostActivity = 0;
		dTotalCostProject = 0;
		
		/* initialize currency-specific variables */
		activityCurrencyId = activity.getCurrencyId();
		// Three currencies are kept side by side: the assignment currency for the cost detail, the
		// project currency and the activity currency, with the base value linking them.
		projectCurrencyId = CurrencyConverter.getProjectCurrencyId(assignment, getDataSource().getTransaction());
		currencyId = assignment.getCurrencyId();
		
		/* get the calendar */
		CalendarFacade calendar = getCalendar(assignment);	
		
		/* initialize the shiftMgr and the tmpSPMgr so that they have matching scopes */
		ResourceShiftMgr shiftMgr = null;
		SPRateMgr tmpSPMgr = null;
		
		/* create the Shift Period Rate Manager for the resource */
		
		resource = getResource(assignment.getResourceId());
		shiftMgr = new ResourceShiftMgr(getDataSource().getTransaction(), resource, sRateType);
		// Only the first shift period rate manager of the resource is used. If it is null, no
		// timesheet hours are costed and any remaining units go to the lump-sum branch.
		tmpSPMgr = shiftMgr.getShiftPeriodRateMgrByIndex(0);
		
		/* if the shift period rate manager is valid and there is timesheet data... */
		if ((tmpSPMgr != null) && (dmTmpDM != null))
		{
			/* initialize the partial units and the partial cost per unit amounts */
			dPartialUnits = 0;
			dPartialCostPerUnit = 0;
			
			/* set the rate start date to the start date */
			dtRateStart = dtStartDate;
			dtRateEnd = dtStartDate;
			
			/* initialize another date and the total units */
			java.util.Date dtOldRateEnd = null;
			// Units already costed from timesheets. This is compared with dTTLUnits later to find
			// what is left to spread.
			dAccumUnits = 0;
			
			/* loop while the rate end date is before the end date */
			while (dtRateEnd.before(dtEndDate))
			{
				/* set the rate end date */
				dtRateEnd = tmpSPMgr.getThroughDateForRate(dtRateStart);
				/* if the rate end date is after the end date... */
				if (dtRateEnd.after(dtEndDate))
				{
					/* set the rate end date to the end date */
					dtRateEnd = dtEndDate;
				}
				
				java.util.Date dtExRateStart = dtRateStart;
				java.util.Date dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
				// Each rate period is split at exchange-rate changes, and every sub-interval is
				// priced with the rate and exchange rates of its start date. The part after the
				// last change, through dtRateEnd, is handled after this loop. The caps below keep
				// accumulated units within dTTLUnits. Without actuals, total 40, accumulated 32
				// and a range sum of 16 give 8. With actuals the comparison uses absolute values,
				// so negative totals are capped too: total -10, accumulated -6 and range sum -8
				// give -4.
				while (dtExRateEnd.before(dtRateEnd))
				{
					/* get the partial units to be handled */
					dPartialUnits = dmTmpDM.getRangeSum(dtExRateStart, dtExRateEnd);
					
					/* if applying actuals... */
					if (isApplyActuals())
					{
						/* if the aggregated absolute units are greater than the absolute value of the total units... */
						if ((Math.abs(dAccumUnits) + Math.abs(dPartialUnits)) > Math.abs(dTTLUnits))
						{
							/* set the partial units to the difference between the total units and the accumulated units */
							dPartialUnits = dTTLUnits - dAccumUnits;
						}
					}
					else
					{
						/* if the partial units plus accumulated units are greater than the total units... */
						if ((dAccumUnits + dPartialUnits) > dTTLUnits)
						{
							/* set the partial units to the difference between the total units and the accumulated units */
							dPartialUnits = dTTLUnits - dAccumUnits;
						}
					}
					
					/*
					 * if we got a negative units total, and this is
					 * not an actuals calculation we set the units to
					 * zero, so that the cost does not become negative.
					 */
					if ((dPartialUnits < 0) && (!isApplyActuals()))
					{
						dPartialUnits = 0;
					}
					
					
					/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
					if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
					{
						/* get the cost per unit for the partial units interval */
						dPartialCostPerUnit = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
						
						/* calculate the cost for the partial units */
						double dCostDetail = dPartialUnits * dPartialCostPerUnit;
						// The resource rate is in the assignment currency, so the cost detail is
						// computed first and the base, project and activity costs are derived from
						// it.
						double dCostBase;
	
						/* check to make sure the new total cost does not exceed the starting cost */
						if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
						{
							/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
							dCostDetail = startingCost - dTotalCostDetail;
							
							/* indicate that the starting cost has been reached */
							reachedStartingCost = true;
						}
						
						/* add the cost detail to the total cost detail */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
						
						/* set the base value according to the cost detail and update the total cost in base terms */
						dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
						dTotalCostBase = dTotalCostBase + dCostBase;
						
						/* update the total project cost */
						dTotalCostProject = dTotalCostProject + CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						
						/* update the total activity cost */
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
					}
					else
					{
						/* set the rate to be the default cost per unit */
						dPartialCostPerUnit = dDefCostPerQty;
						
						/* calculate the cost for the partial units */
						double dCostProject = dPartialUnits * dPartialCostPerUnit;
						// The default cost per quantity is treated as a project-currency amount.
						// The cost detail is reached through the base value, the reverse of the
						// rate branch.
						double dCostBase;
						double dCostDetail;
						
						/* initialize values for the base value and cost detail based on the project cost */
						dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
						dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
	
						/* check to make sure the new total cost does not exceed the starting cost */
						if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
						{
							/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
							dCostDetail = startingCost - dTotalCostDetail;
							// After trimming the cost detail to the starting cost, base and
							// project cost are recomputed from it so the four currencies stay
							// consistent. The method then returns without adding these units to
							// dAccumUnits.
							dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
							dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
							
							/* indicate that the starting cost has been reached */
							reachedStartingCost = true;
						}
						
						/* add the cost detail to the total cost detail */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
	
						/* update the total cost in base terms */
						dTotalCostBase = dTotalCostBase + dCostBase;
						
						/* update the total project cost */
						dTotalCostProject = dTotalCostProject + dCostProject;
						
						/* update the total activity cost */
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);						
					}

					/* check to see if the starting cost has been reached... */
					if (reachedStartingCost)
					{
						/* return the totals with the starting cost as the cost detail */
						return new CostStruct(dTotalCostBase, dTotalCostProject,startingCost, dTotalCostActivity);
					}
					else
					{
						/* add the partial units to the accumulated units */
						dAccumUnits = dAccumUnits + dPartialUnits;
					}
					

					// Advance to the next exchange-rate change. The loop ends once the next change
					// is not before dtRateEnd.
					dtExRateStart = dtExRateEnd;
					dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtExRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
				}
				
				/* get the partial units to be handled */
				dPartialUnits = dmTmpDM.getRangeSum(dtExRateStart, dtRateEnd);
				
				/* if applying actuals... */
				if (isApplyActuals())
				{
					/* if the aggregated absolute units are greater than the absolute value of the total units... */
					if ((Math.abs(dAccumUnits) + Math.abs(dPartialUnits)) > Math.abs(dTTLUnits))
					{
						/* set the partial units to the difference between the total units and the accumulated units */
						dPartialUnits = dTTLUnits - dAccumUnits;
					}
				}
				else
				{
					/* if the partial units plus accumulated units are greater than the total units... */
					if ((dAccumUnits + dPartialUnits) > dTTLUnits)
					{
						/* set the partial units to the difference between the total units and the accumulated units */
						dPartialUnits = dTTLUnits - dAccumUnits;
					}
				}
				
				/*
				 * if we got a negative units total, and this is
				 * not an actuals calculation we set the units to
				 * zero, so that the cost does not become negative.
				 */
				if ((dPartialUnits < 0) && (!isApplyActuals()))
				{
					dPartialUnits = 0;
				}
				
				
				/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
				if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
				{
					/* get the cost per unit for the partial units interval */
					dPartialCostPerUnit = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
					
					/* calculate the cost for the partial units */
					double dCostDetail = dPartialUnits * dPartialCostPerUnit;
					// This is the tail of the rate period, from the last exchange-rate change
					// through dtRateEnd, priced the same way as the inner loop.
					double dCostBase;

					/* check to make sure the new total cost does not exceed the starting cost */
					if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
					{
						/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
						dCostDetail = startingCost - dTotalCostDetail;
						
						/* indicate that the starting cost has been reached */
						reachedStartingCost = true;
					}
					
					/* add the cost detail to the total cost detail */
					dTotalCostDetail = dTotalCostDetail + dCostDetail;
					
					/* set the base value according to the cost detail and update the total cost in base terms */
					dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
					dTotalCostBase = dTotalCostBase + dCostBase;
					
					/* update the total project cost */
					dTotalCostProject = dTotalCostProject + CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
					
					/* update the total activity cost */
					dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
				}
				else
				{
					/* set the rate to be the default cost per unit */
					dPartialCostPerUnit = dDefCostPerQty;
					
					/* calculate the cost for the partial units */
					double dCostProject = dPartialUnits * dPartialCostPerUnit;
					double dCostBase;
					double dCostDetail;
					
					/* initialize values for the base value and cost detail based on the project cost */
					dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
					dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);

					/* check to make sure the new total cost does not exceed the starting cost */
					if (!useUnits && (dCostDetail + dTotalCostDetail) > startingCost)
					{
						/* set the new cost detail to the difference between the starting cost and the previous total cost detail */
						dCostDetail = startingCost - dTotalCostDetail;
						dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
						dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						
						/* indicate that the starting cost has been reached */
						reachedStartingCost = true;
					}
					
					/* add the cost detail to the total cost detail */
					dTotalCostDetail = dTotalCostDetail + dCostDetail;

					/* update the total cost in base terms */
					dTotalCostBase = dTotalCostBase + dCostBase;
					
					/* update the total project cost */
					dTotalCostProject = dTotalCostProject + dCostProject;
					
					/* update the total activity cost */
					dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);						
				}

				/* check to see if the starting cost has been reached... */
				if (reachedStartingCost)
				{
					/* return the totals with the starting cost as the cost detail */
					return new CostStruct(dTotalCostBase, dTotalCostProject,startingCost, dTotalCostActivity);
				}
				else
				{
					/* add the partial units to the accumulated units */
					dAccumUnits = dAccumUnits + dPartialUnits;
				}

				/* stop if the rate end date did not advance since the last pass */
				if(dtRateEnd.equals(dtOldRateEnd))
				{
					// Without this guard, a rate manager that keeps returning the same through
					// date would leave dtRateEnd before dtEndDate and the loop would never end.
					// The break comes before dtRateStart moves, so dtRateStart keeps the start of
					// the last period.
					break;
				}
				dtOldRateEnd = dtRateEnd;

				/* update the rate start date for the next iteration of the loop */
				dtRateStart = dtRateEnd;
			}
		}
		
		/* if units drive the cost and the timesheet data did not cover all units, spread the remaining units */
		if ((useUnits) && (dAccumUnits < dTTLUnits))
		{
			// This branch is reached only when units drive the cost and fewer units were costed
			// than the total.
			dUPT = 0;
			dTTLDuration = 0;
			dPartialUnits = 0;
			dRate = 0;
			dRateDuration = 0;
			
			/* start the day after the last timesheet entry, if there is timesheet data */
			dtRateStart = dtStartDate;
			if (dmTmpDM != null)
			{
				// The spread starts the day after the last timesheet date, so days already covered
				// by timesheet hours are not charged again.
				dtRateStart = dmTmpDM.getMaxDate();
				dtRateStart = com.pelsavia.common.util.CalendarUtil.rollToBeginningOfNextDay(dtRateStart);
			}
			
			/* get the remaining working duration */
			dTTLDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtEndDate, null, null, 1).doubleValue();
			
			// With no rate manager, or no positive working duration between dtRateStart and
			// dtEndDate, the remaining units cannot be spread. They are priced in one amount
			// instead, which also keeps 456 from dividing by zero.
			if ((tmpSPMgr != null) && !(dTTLDuration <= 0))
			{
				/* units per unit of duration for the remaining units */
				dUPT = (dTTLUnits - dAccumUnits) / dTTLDuration;
				dtRateEnd = dtRateStart;
				
				/* loop over the rate periods until the end date or the total units are reached */
				while (dtRateStart.before(dtEndDate) && (dAccumUnits < dTTLUnits))
				{
					/* set the rate end date */
					dtRateEnd = tmpSPMgr.getThroughDateForRate(dtRateStart);
					/* if the rate end date is after the end date... */
					if (dtRateEnd.after(dtEndDate))
					{
						/* set the rate end date to the end date */
						dtRateEnd = dtEndDate;
					}
					
					java.util.Date dtExRateStart = dtRateStart;
					java.util.Date dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
					// This loop also stops as soon as the accumulated units reach the total.
					while (dtExRateEnd.before(dtRateEnd) && (dAccumUnits < dTTLUnits))
					{
						/* spread the units over the working duration of the exchange rate interval */
						dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtExRateStart, dtExRateEnd, null, null, 1).doubleValue();
						// Units for this interval. A working duration of 3 at 2 units each gives
						// 6.
						dPartialUnits = dRateDuration * dUPT;
						dAccumUnits = dAccumUnits + dPartialUnits;
						
						double dCostProject;
						double dCostBase;
						double dCostDetail;
						
						/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
						if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
						{
							// Currency handling matches the timesheet branch, but no starting-cost
							// cap applies here.
							dRate = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
							dCostDetail = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
							dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						}
						else
						{
							dRate = dDefCostPerQty;
							dCostProject = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
							dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
						}
						
						/* update the totals */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
						dTotalCostBase = dTotalCostBase + dCostBase;
						dTotalCostProject = dTotalCostProject + dCostProject;
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
						
						dtExRateStart = dtExRateEnd;
						dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(dtExRateStart, dtRateEnd, projectCurrencyId, currencyId, activityCurrencyId);
					}
					
					// dtRateStart advances only inside this block. Once the units are reached, the
					// outer loop ends on its unit check instead.
					if (dAccumUnits < dTTLUnits)
					{
						/* spread the units over the rest of the rate period */
						dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtExRateStart, dtRateEnd, null, null, 1).doubleValue();
						dPartialUnits = dRateDuration * dUPT;
						dAccumUnits = dAccumUnits + dPartialUnits;
						
						double dCostProject;
						double dCostBase;
						double dCostDetail;
						
						/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
						if ((!useProjectRate) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtExRateStart)))
						{
							dRate = tmpSPMgr.getRateMgr().getValueByDate(dtExRateStart);
							dCostDetail = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);
							dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
						}
						else
						{
							dRate = dDefCostPerQty;
							dCostProject = dRate * dPartialUnits;
							dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);
							dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
						}
						
						/* update the totals */
						dTotalCostDetail = dTotalCostDetail + dCostDetail;
						dTotalCostBase = dTotalCostBase + dCostBase;
						dTotalCostProject = dTotalCostProject + dCostProject;
						dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtExRateStart);
						
						/* update the rate start date for the next iteration of the loop */
						dtRateStart = dtRateEnd;
					}
				}
			}
			else
			{
				/* the units not covered yet */
				double unitDiff = dTTLUnits - dAccumUnits;
				
				/* calculate the cost for the remaining units */
				double dCostProject;
				// All remaining units are priced at the rate in effect on dtRateStart, as a single
				// amount.
				double dCostBase;
				double dCostDetail;
				
				/* if we need to be calculating using a rate, then get the cost per unit, otherwise use the defaultCostPerUnit */
				if ((!useProjectRate) && (tmpSPMgr != null) && (!tmpSPMgr.getRateMgr().getIsNullByDate(dtRateStart)))
				{
					/* get the cost per unit for the remaining units interval */
					dRate = tmpSPMgr.getRateMgr().getValueByDate(dtRateStart);
					
					/* calculate the cost for the remaining units */
					dCostDetail = unitDiff * dRate;
					
					/* initialize values for the base value and project cost based on the cost detail */
					dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtRateStart);
					dCostProject = CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtRateStart);					
				}
				else
				{
					/* set the rate to be the default cost per unit */
					dRate = dDefCostPerQty;
					
					/* calculate the cost for the remaining units */
					dCostProject = unitDiff * dRate;
					
					/* initialize values for the base value and cost detail based on the project cost */
					dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtRateStart);
					dCostDetail = CurrencyConverter.convertFromBase(dCostBase, currencyId, dtRateStart);
				}

				/* add the cost detail to the total cost detail */
				dTotalCostDetail = dTotalCostDetail + dCostDetail;
				
				/* update the total cost in base terms */
				dTotalCostBase = dTotalCostBase + dCostBase;
				
				/* update the total project cost */
				dTotalCostProject = dTotalCostProject + dCostProject;
				
				/* update the total activity cost */
				dTotalCostActivity = dTotalCostActivity + CurrencyConverter.convertFromBase(dCostBase, activityCurrencyId, dtRateStart);						
			}
		}
		else if ((!bSyncUnitsFromCost) && (startingCost > dTotalCostDetail))
		{
			/* calculate the differential between the starting cost and the accumulated cost detail */
			double dCostDetail = startingCost - dTotalCostDetail;
			
			/* convert the differential cost detail into the other currencies */
			CostStruct costs = CurrencyConverter.convertFromRecord(dCostDetail, CostType.Detail, currencyId, activityCurrencyId, projectCurrencyId, dtRateStart, dtEndDate, calendar);
			
			/* add the costs from the conversion to the accumulated costs */
			dTotalCostDetail += costs.getDetailCost();
			// Cost-driven case: whatever starting cost the timesheets did not use is converted
			// across dtRateStart to dtEndDate. dtRateStart is where the timesheet loop left it, or
			// the start date if that loop did not run.
			dTotalCostBase += costs.getBaseValue();
			dTotalCostProject += costs.getProjectCost();
			dTotalCostActivity += costs.getActivityCost();
		}
		
		/* return the cost struct */
		return new CostStruct(dTotalCostBase,dTotalCostProject,dTotalCostDetail, dTotalCostActivity);
	}

}
