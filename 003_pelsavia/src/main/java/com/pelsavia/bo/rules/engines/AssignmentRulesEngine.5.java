package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Set;

/**
 * Rules engine that reacts to changed assignment fields. It keeps actual, regular and overtime
 * values consistent, updates the owning activity, and flags costs for recalculation.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>

{

	/**
	 * Recalculation flags that are only ever set to true here.
	 */
	private boolean m_bNeedRecalcPlannedCost = false ;
	private boolean m_bNeedRecalcActualCost = false ;
	private boolean m_bNeedRecalcRemainingCost = false ;

	/**
	 * Holds activity-level change flags, and bits 1 and 3 are the ones set here. The size is only
	 * an initial hint, since a BitSet grows as needed.
	 */
	private java.util.BitSet m_bsActivityDataChanged = new java.util.BitSet(4) ;

	private void actualCostChanged(Assignment assignment) throws PhoenixException
	{
		Cost actualCost = getAssignmentActualCostD(assignment) ;
		Activity activity = getActivity(assignment.getActivityId()) ;

		// A null or zero actual cost clears every actual, regular and overtime cost in all four
		// variants, and the activity status is not touched.
		if (actualCost != null && actualCost.compareTo(0.0) != 0)
		{
			// The status is promoted only when costs drive units.
			if ( ((activity.getActivityStatus() == ActivityStatus.NOT_STARTED) &&
					getAssignmentSyncUnitFromCost(assignment)) )
			{
				//If the sync_units_from_costs is set to False, the status of the Activity will not be changed.
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment) ;
			}

			// Handle each cost field suffix.
			for (String suffix : CostUtil.SUFFIXES)
			{
				int actCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_ActualCost + suffix) ;
				int actRegCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_ActualRegularCost + suffix) ;
				int actOtCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_ActualOvertimeCost + suffix) ;

				// 1) ActualCost changes
				if (assignment.isFieldChanged(actCostId))
				{
					Cost origRegCost = EngineUtils.getSafeCost(
							assignment.getOriginalValue(actRegCostId)) ;
					Cost origOtCost = EngineUtils.getSafeCost(
							assignment.getOriginalValue(actOtCostId)) ;

					// a) Negative values involved
					if (origRegCost.compareTo(0.0) < 0 ||
							origOtCost.compareTo(0.0) < 0 ||
							actualCost.compareTo(0.0) < 0)
					{
						if ( !(assignment.isFieldChanged(actRegCostId)) )
						{
							// i) Regular unchanged
							Cost otCost = assignment.getCost(actOtCostId) ;
							assignment.setCost(actRegCostId,
									new Cost(actualCost.doubleValue() - otCost.doubleValue())) ;
						}
						else if ( !(assignment.isFieldChanged(actOtCostId)) )
						{
							// ii) Regular changed, but Overtime unchanged
							Cost regCost = assignment.getCost(actRegCostId) ;
							assignment.setCost(actOtCostId,
									new Cost(actualCost.doubleValue() - regCost.doubleValue())) ;
						}
						else
						{
							// iii) Regular && Overtime both changed
							assignment.setCost(actCostId,
									new Cost(assignment.getCost(actOtCostId).doubleValue() +
											assignment.getCost(actRegCostId).doubleValue())) ;
						}
						// Leaves the whole method, not just this branch. Later cost suffixes and
						// the remaining-cost step below are not processed when negatives are
						// involved.
						return ;
					}

					// b) Changed from >= 0, to >= 0
					else
					{
						if ( !(assignment.isFieldChanged(actRegCostId)) &&
								!(assignment.isFieldChanged(actOtCostId)))
						{
							// i) Regular && Overtime unchanged
							Cost regCost = assignment.getCost(actRegCostId) ;
							Cost otCost = assignment.getCost(actOtCostId) ;
							if (actualCost.compareTo(otCost) >= 0)
							{
								// I) ActualCost >= Overtime
								assignment.setCost(actRegCostId,
										new Cost(actualCost.doubleValue() - otCost.doubleValue())) ;
							}
							else if (otCost.compareTo(0.0) > 0)
							{
								// II) ActualCost < Overtime
								double dTotal = otCost.doubleValue() + regCost.doubleValue() ;
								// Keeps the old overtime-to-regular ratio while making the pair
								// add up to the new actual. For example, overtime 30, regular 10
								// and actual 20 give a total of 40, so overtime becomes 15 and
								// regular becomes 5. This runs only when overtime is above zero.
								assignment.setCost(actOtCostId,
										new Cost(otCost.doubleValue() *
												actualCost.doubleValue() / dTotal)) ;
								assignment.setCost(actRegCostId,
										new Cost(regCost.doubleValue() *
												actualCost.doubleValue() / dTotal)) ;
							}
						}
						else if ( !(assignment.isFieldChanged(actRegCostId)) )
						{
							// ii) Regular unchanged
							Cost otCost = assignment.getCost(actOtCostId) ;
							// Overtime was edited but actual is below it, so actual is raised to
							// the overtime value and regular becomes zero. For example, overtime
							// 40 and actual 25 give actual 40 and regular 0.
							if (actualCost.compareTo(otCost) < 0)
							{
								// I) ActualCost < Overtime
								assignment.setCost(actRegCostId, Cost.ZERO_COST) ;

								// ActualCost cannot be below OvertimeCost, so it is raised to it.
								// No exception thrown on this.
								assignment.setCost(actCostId, otCost) ;
							}
							else
							{
								// II) ActualCost >= Overtime
								assignment.setCost(actRegCostId,
										new Cost(actualCost.doubleValue() - otCost.doubleValue())) ;
							}
						}
						else if ( !(assignment.isFieldChanged(actOtCostId)) )
						{
							// iii) Regular changed, Overtime unchanged
							Cost regCost = assignment.getCost(actRegCostId) ;
							// This mirrors the overtime case. For example, regular 40 and actual
							// 25 give actual 40 and overtime 0.
							if (actualCost.compareTo(regCost) < 0)
							{
								// I) ActualCost < Regular
								assignment.setCost(actOtCostId, Cost.ZERO_COST) ;

								// ActualCost cannot be below RegularCost, so it is raised to it.
								assignment.setCost(actCostId, regCost) ;
							}
							else
							{
								// II) ActualCost >= Regular
								assignment.setCost(actOtCostId,
										new Cost(actualCost.doubleValue() - regCost.doubleValue())) ;
							}
						}
						else
						{
							// iv) Both Overtime && Regular have been changed by the usr
							assignment.setActualCostD(
									new Cost(assignment.getCost(actOtCostId).doubleValue() +
											assignment.getCost(actRegCostId).doubleValue())) ;
						}
					}
				}



				// RemainingCost only changed when it is not setting to add actual to remaining,
				// and the user don't edit RemainingCost directly.
				int remainCostId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(
						AssignmentDef.FLD_RemainingCost + suffix) ;
				// Recomputed per suffix only when remaining cost was not edited in this change,
				// actual is not added to remaining, and the activity is in progress.
				if (!assignment.isFieldChanged(remainCostId)
						&& !this.isActivityAddActualToRemaining(activity)
						&& activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
				{
					Cost atCompCost = assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(
							AssignmentDef.FLD_AtCompletionCost + suffix)) ;
					Cost actCost ;
					if (assignment.isFieldChanged(actCostId))
						actCost = assignment.getActualCostD() ;
					else
						actCost = new Cost(assignment.getCost(actRegCostId).doubleValue() +
								assignment.getCost(actOtCostId).doubleValue()) ;
					Cost remCostD = null ;
					// Remaining is at-completion minus actual, floored at zero, and it is also
					// zero when at-completion is null. For example, 100 and 30 give 70, while 30
					// and 50 give 0.
					if (atCompCost != null && actCost.compareTo(atCompCost) <= 0)
						remCostD = new Cost(atCompCost.doubleValue() - actCost.doubleValue()) ;
					else
						remCostD = Cost.ZERO_COST ;

					assignment.setCost(remainCostId, remCostD) ;
				}
			}
		}
		//c) Reset to an empty value.
		else
		{
			assignment.setActualCost(Cost.ZERO_COST) ;
			assignment.setActualCostP(Cost.ZERO_COST) ;
			assignment.setActualCostD(Cost.ZERO_COST) ;
			assignment.setActualCostA(Cost.ZERO_COST) ;

			assignment.setActualRegularCost(Cost.ZERO_COST) ;
			assignment.setActualRegularCostP(Cost.ZERO_COST) ;
			assignment.setActualRegularCostD(Cost.ZERO_COST) ;
			assignment.setActualRegularCostA(Cost.ZERO_COST) ;

			assignment.setActualOvertimeCost(Cost.ZERO_COST) ;
			assignment.setActualOvertimeCostP(Cost.ZERO_COST) ;
			assignment.setActualOvertimeCostD(Cost.ZERO_COST) ;
			assignment.setActualOvertimeCostA(Cost.ZERO_COST) ;


			// For a not started activity whose remaining values follow planned ones,
			// restore the remaining cost when costs don't drive units.
			if ( activity.getActivityStatus() == ActivityStatus.NOT_STARTED
					&& !getAssignmentSyncUnitFromCost(assignment)
					&& isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())) )
			{
				// Either copies planned cost into remaining cost for all four variants now, or
				// only flags the activity for a remaining-value update.
				if (this.shouldProjectCopyPlannedToRemaining(activity))
				{
					assignment.setRemainingCost(assignment.getPlannedCost()) ;
					assignment.setRemainingCostP(assignment.getPlannedCostP()) ;
					assignment.setRemainingCostD(assignment.getPlannedCostD()) ;
					assignment.setRemainingCostA(assignment.getPlannedCostA()) ;
				}
				else
				{
					// Mark the activity so its remaining values are updated.
					m_bsActivityDataChanged.set(3, true);
				}
			}

		}

	}

	/**
	 * Only flags the costs for recalculation; no value is changed here.
	 */
	private void syncUnitsFromCostChanged(Assignment assignment) throws PhoenixException
	{
		// Costs are derived from units, so flag all costs for recalculation.
		if (getAssignmentSyncCostFromUnit(assignment))
		{
			m_bNeedRecalcPlannedCost = true ;
			m_bNeedRecalcActualCost = true ;
			m_bNeedRecalcRemainingCost = true ;
		}
	}

	private void actualThisPeriodCostChanged(Assignment assignment) throws PhoenixException
	{
		Projwbs project = getProjwbs(assignment.getProjectId()) ;

		// Apply the change in this period's cost to the actual cost, unless the actual cost was edited too.
		if (project.getProjectActualThisPeriod()
				&& !assignment.isFieldChanged(87))
		{
			Cost actThisPeriodCost = assignment.getActualThisPeriodCostD() ;
			Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
					assignment.getOriginalValue(159)) ;
			Cost actCost = getAssignmentActualCostD(assignment) ;

			// Applies only the change in this period's value to the actual cost. For example,
			// actual 500 with this period going from 50 to 80 gives 530.
			assignment.setActualCostD(new Cost(actCost.doubleValue() +
					actThisPeriodCost.doubleValue() -
					oldActThisPeriodCost.doubleValue())) ;
		}
	}

	private void actualUnitsChanged(Assignment assignment) throws PhoenixException
	{
		// Nothing to do while actuals are being applied.
		if (this.isApplyActuals()) return ;


		Unit actualUnits = assignment.getActualUnits() ;
		// A null or zero value clears regular, overtime and the actual curve as well.
		if (actualUnits == null || actualUnits.compareTo(0.0) == 0)
		{
			// Reset the actual units.
			assignment.setActualUnits(Unit.ZERO_UNIT) ;
			assignment.setActualRegularUnits(Unit.ZERO_UNIT) ;
			assignment.setActualOvertimeUnits(Unit.ZERO_UNIT) ;
			assignment.setActualCurve(null) ;
		}
		else
		{
			Activity activity = getActivity(assignment.getActivityId()) ;
			if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
			{
				setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment) ;
			}
			// An existing actual start is kept; the activity's actual start is used only when this
			// one is empty.
			if (assignment.getActualStart() == null)
			{
				assignment.setActualStart(activity.getActualStart()) ;
			}

			// Null original values count as zero when checking for negatives.
			Unit origRegUnits = (Unit)assignment.getOriginalValue(74) ;
			if (origRegUnits == null) origRegUnits = Unit.ZERO_UNIT ;
			Unit origOtUnits = (Unit)assignment.getOriginalValue(75) ;
			if (origOtUnits == null) origOtUnits = Unit.ZERO_UNIT ;

			// In this branch nothing is clamped, and the unedited part absorbs the difference even
			// if it goes negative. For example, actual −5 with overtime 2 gives regular −7.
			if (origRegUnits.compareTo(0.0) < 0 || origOtUnits.compareTo(0.0) < 0 ||
					actualUnits.compareTo(0.0) < 0)
			{
				// 2) Regular unchanged
				if ( !(assignment.isFieldChanged(74)) )
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;
					assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() -
							otUnits.doubleValue())) ;
				}
				// 3) Regular Changed
				else if ( !(assignment.isFieldChanged(75)) )
				{
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;
					assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() -
							regUnits.doubleValue())) ;
				}
				// 4) Regular && Overtime both changed the usr
				else
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;
					assignment.setActualUnits(
							new Unit(otUnits.doubleValue() + regUnits.doubleValue())) ;
				}
			}
			else
			{
				// 1) Regular && Overtime unchanged
				if (!assignment.isFieldChanged(74) &&
						!assignment.isFieldChanged(75))
				{
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;

					if (actualUnits.compareTo(otUnits) >= 0)
					{
						assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() -
								otUnits.doubleValue())) ;
					}
					else if (otUnits.compareTo(0.0) != 0)
					{
						double dTotal = otUnits.doubleValue() + regUnits.doubleValue() ;
						// This is the same proportional split as for costs. For example, overtime
						// 6, regular 2 and actual 4 give overtime 3 and regular 1.
						assignment.setActualOvertimeUnits(new Unit(otUnits.doubleValue() *
								actualUnits.doubleValue() / dTotal)) ;
						assignment.setActualRegularUnits(new Unit(regUnits.doubleValue() *
								actualUnits.doubleValue() / dTotal)) ;
					}
					else
					{
						assignment.setActualRegularUnits(
								new Unit(actualUnits.doubleValue() - otUnits.doubleValue())) ;
					}
				}
				// 2) Regular unchanged
				else if (!assignment.isFieldChanged(74))
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;

					// Actual units are raised to the overtime units when below them, and regular
					// becomes zero.
					if (actualUnits.compareTo(otUnits) < 0)
					{
						// 1)
						assignment.setActualRegularUnits(Unit.ZERO_UNIT) ;

						// ActualUnits cannot be below the Overtime units.
						assignment.setActualUnits(otUnits) ;
					}
					else
					{
						// 2)
						assignment.setActualRegularUnits(
								new Unit(actualUnits.doubleValue() - otUnits.doubleValue())) ;
					}
				}
				// 3) Regular Changed
				else if (!assignment.isFieldChanged(75))
				{
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;

					if (actualUnits.compareTo(regUnits) < 0)
					{
						// 1)
						assignment.setActualOvertimeUnits(Unit.ZERO_UNIT) ;

						// ActualUnits cannot be below the Regular units.
						assignment.setActualUnits(regUnits) ;
					}
					else
					{
						// 2)
						assignment.setActualOvertimeUnits(
								new Unit(actualUnits.doubleValue() - regUnits.doubleValue())) ;
					}
				}
				// 4) Regular && Overtime both changed the usr
				else
				{
					Unit otUnits = assignment.getActualOvertimeUnits() ;
					if (otUnits == null) otUnits = Unit.ZERO_UNIT ;
					Unit regUnits = assignment.getActualRegularUnits() ;
					if (regUnits == null) regUnits = Unit.ZERO_UNIT ;

					assignment.setActualUnits(
							new Unit(otUnits.doubleValue() + regUnits.doubleValue())) ;
				}
			}
		}
	}

	private void remainingLagChanged(Assignment assignment) throws PhoenixException
	{
		// The remaining lag is stored first so the start date computed below uses it.
		Activity a = getActivity(assignment.getActivityId()) ;
		setAssignmentRemainingLag(assignment, assignment.getRemainingLag(), a) ;

		// The remaining start is recomputed only when the field checked here was not changed in
		// this call.
		if(!assignment.isFieldChanged(89))
		{
			Activity activity = getActivity(assignment.getActivityId()) ;

			/**
			 * Assignment remaining start is based on the activity remaining start
			 * and the remaining lag.
			 */
			Date activityRemainingStart = activity.getRemainingStart() ;
			CalendarFacade calendar = this.getCalendar(assignment) ;
			Date startDate = CalendarUtil.getNextWorkingStartDate(calendar,
					ActivityAssignmentDatesUtil.getFinishDate(calendar,
							activity.getActivityStatus(), activityRemainingStart, this
									.getAssignmentRemainingLag(assignment, a), null, null,
							2)) ;
			// A null computed start leaves the remaining start unchanged.
			if (startDate != null)
			{
				/**
				* On import, a start date before the actual start date
				* resets the field instead of being set.
				*/
				if (this.isImport() && assignment.getActualStart() != null &&
						startDate.before(assignment.getActualStart()))
					assignment.resetField(94) ;
				else
					assignment.setRemainingStart(new BeginDate(startDate)) ;
			}
		}
	}

	private void plannedLagChanged(Assignment assignment) throws PhoenixException
	{
		/*
		 * Assignment planned start is based on the activity planned start
		 * and the planned lag.
		 */
		if (!assignment.isFieldChanged(42))
		{
			Activity activity = getActivity(assignment.getActivityId()) ;
			Date activityPlannedStart = activity.getPlannedStart() ;
			CalendarFacade calendar = this.getCalendar(assignment) ;
			java.util.Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar,
					activity.getActivityStatus(), activityPlannedStart, assignment.getPlannedLag(),
					null, null, 1) ;
			// Moves the lag-offset date to the next working start so the planned start lands on
			// working time.
			finishDate = CalendarUtil.getNextWorkingStartDate(calendar, finishDate) ;
			assignment.setPlannedStart(new BeginDate(finishDate)) ;
		}
	}

	private void primaryResourceIdChanged(Assignment assignment)
		throws PhoenixException
	{
		Activity activity = getActivity(assignment.getActivityId()) ;

		boolean bFlag = assignment.getPrimaryResourceFlag() ;
		ObjectId prmRscId = activity.getPrimaryResourceId() ;
		ObjectId resourceId = assignment.getResourceId() ;

		// The activity's primary resource is cleared only when it is this assignment's resource; a
		// different primary stays.
		if (!bFlag)
		{
			/*
			 * Clear the activity's primary resource if it is
			 * this assignment's resource.
			 */
			if (prmRscId != null  &&
					resourceId != null &&
					prmRscId.equals(resourceId))
			{
				activity.setPrimaryResourceId(null) ;
			}
		}
		else
		{
			// Only labor resources may be primary. The check throws before the activity is
			// touched.
			if(assignment.getResourceType() != ResourceType.LABOR)
			{
				String sError = getLocalizer().getLocalString("err.PrimRsrcLabor") ;
				throw new BOFieldException(
					AssignmentDef.FLD_PrimaryResourceFlag,
					sError) ;
			}

			/*
			 * Make this assignment's resource the activity's primary
			 * resource if none is set or a different one is set.
			 */
			if ((prmRscId == null) ||
					(resourceId != null && !prmRscId.equals(resourceId)))
			{
				activity.setPrimaryResourceId(assignment.getResourceId()) ;
			}
		}

	}

	private void searchCriteriaChanged(Assignment assignment) throws PhoenixException
	{
		// A new parser is created on each call to write the criteria onto the assignment.
		SearchCriteria searchparser = new SearchCriteria() ;
		searchparser.writeSearchCriteria(assignment) ;
	}

	private void activityIdChanged(Assignment assignment) throws PhoenixException
	{
		// The activity can be set only while creating; any later change throws before anything is
		// modified.
		if (!isCreate())
		{
			String error = getLocalizer().getLocalString("err.CannotChangeActivityIdInAssignment");
			throw new BOFieldException(
				AssignmentDef.FLD_ActivityId,
				error);
		}

		Activity activity = getActivity(assignment.getActivityId()) ;
		activity.setAssignmentChanged(true) ;
		// The project is taken from the activity so the assignment always matches it.
		assignment.setProjectId(activity.getProjectId()) ;
		Projwbs projwbs = getProjwbs(activity.getProjectId()) ;

		// 2) Maintain the same data integrity if the Activity Data Link is Remaining Equal Planned.
		if (isActivityLinkRemainingToPlanned(activity, projwbs))
		{
			// Assignment planned and remaining values are synchronized
			AssignmentUtil.mergeChangedPlannedAndRemainingValues(assignment,
					this.isFromAPI(), false) ;
		}

		UnitsPerTime defaultUnitsPerTime = null;
		// The resource default is read only when the field checked here changed and a resource is
		// set.
		if (assignment.isFieldChanged(13) && assignment.getResourceId() != null)
		{
			defaultUnitsPerTime = this.getResource(assignment.getResourceId())
					.getDefaultUnitsPerTime();
		}

		// 3) Sets Planned Duration and units
		// if units per time has been changed and is set, use the new value
		// else use the resource's defaultUnitsPerTime, if any
		UnitsPerTime plannedUnitsPerTime = defaultUnitsPerTime;
		// Precedence is an explicitly changed, non-null planned units per time, then the resource
		// default, then null.
		if (assignment.isFieldChanged(45))
		{
			plannedUnitsPerTime = assignment.getPlannedUnitsPerTime() ;
			if (plannedUnitsPerTime == null)
			{
				plannedUnitsPerTime = defaultUnitsPerTime;
			}
		}

		setDurationUnitsUnitsPerTime(
				assignment,
				46,
				44,
				45,
				activity.getDurationType(),
				activity.getPlannedLaborUnits(),
				activity.getPlannedNonLaborUnits(),
				plannedUnitsPerTime,
				activity) ;

		// 3) Sets Actual Units, Actual Regular Units and Actual Overtime Units and status
		if (activity.getActivityStatus() != ActivityStatus.NOT_STARTED)
		{
			// Activity actuals are pushed only to the first of the sibling assignments, so totals
			// are not counted twice.
			Set<Assignment> siblings = getSiblings(assignment) ;
			// Only modify the first assignment.
			setActualUnitsToFirstAssignment(assignment,
					activity.getActualLaborUnits(),
					activity.getActualNonLaborUnits(),
					siblings) ;

			// ActThisPeriod Data Integrity
			setActualThisPeriodUnitsToFirstAssignment(assignment,
					activity.getActualThisPeriodLaborUnits(),
					activity.getActualThisPeriodNonLaborUnits(),
					siblings,
					projwbs);
		}

		// 4) Sets Remaining Duration and units
		// See above for how to set remaining units per time.
		UnitsPerTime remainingUnitsPerTime = defaultUnitsPerTime;
		// Follows the same precedence as the planned units per time above.
		if (assignment.isFieldChanged(96))
		{
			remainingUnitsPerTime = assignment.getRemainingUnitsPerTime() ;
			if (remainingUnitsPerTime == null)
				remainingUnitsPerTime = defaultUnitsPerTime;
		}
		setDurationUnitsUnitsPerTime(
				assignment,
				111,
				95,
				96,
				activity.getDurationType(),
				activity.getRemainingLaborUnits(),
				activity.getRemainingNonLaborUnits(),
				remainingUnitsPerTime,
				activity) ;

		// Integration 5) Resource curve setting.
		if (isActivityLinkPctToActual(activity, projwbs))
		{
			// When the user respects the duration type, every assignment of the activity with the
			// field checked below changed is recalculated; otherwise only this one is.
			if (this.getUserRespectActivityDurationType())
			{
				// update assignments for the ChangedActivity.
				Set<Assignment> assignments = getAssignments(assignment);

				for (Assignment a: assignments)
				{
					if (a.isFieldChanged(44))
						recalcAssignmentUnitsForCurve(a, activity) ;
				}
			}
			else
				recalcAssignmentUnitsForCurve(assignment, activity) ;
		}

		// 6)
		m_bsActivityDataChanged.set(1, true);
		m_bsActivityDataChanged.set(3, true); //The activity remaining cost is to update.
	}

	private void curveIdChanged(Assignment assignment) throws PhoenixException
	{
		ObjectId curveId = assignment.getCurveId() ;
		if (curveId != null)
		{
			if (curveId.intValue() == 9)
			{
				/*
				* Curve 9 is the bucket curve; it may only be assigned with
				* curve modifications or while duplicating the object.
				*/
				
				if(!optionEnabled(PRequestOptionItem.DUPLICATING_OBJECT) && !hasCurveModifications(assignment))
				{
					String sError = getLocalizer().getLocalString("err.CannotAssignBucketCurveToAssignment");
					throw new BOFieldException("CurveId", sError);
				}
			}

			// Resource curves need a fixed duration activity.
			Activity act = getActivity(assignment.getActivityId());
			DurationType dt = act.getDurationType();

			// This check applies to any non-null curve, including curve 9.
			if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
			{
				String sError = getLocalizer().getLocalString("err.CannotAssignResourceCurveToAssignment");
				throw new BOFieldException("CurveId", sError);
			}
		}

		//reset the manual curve array data to null.
		if ( !(curveId != null && curveId.toInteger().intValue() ==9) )
		{
			this.cleanManualCurveProfiles(assignment);
		}

		// recalculate the units for this single assignment.
		this.recalcAssignmentUnitsForCurve(assignment) ;

		// Set flags to recalculate remaining/actual/planned costs if costs are synced from units.
		if ( getAssignmentSyncCostFromUnit(assignment) )
		{
			m_bNeedRecalcPlannedCost = true ;
			m_bNeedRecalcActualCost = true ;
			m_bNeedRecalcRemainingCost = true ;
		}

	}

	/**
	 * Returns true if any of the three curve data fields was modified.
	 */
	private boolean hasCurveModifications( Assignment bo )
	{
		// Checks whether any of the curve data fields was modified.
		return modified(bo, 184) ||
				modified(bo, 186) ||
				modified(bo, 185) ;
	}
}
