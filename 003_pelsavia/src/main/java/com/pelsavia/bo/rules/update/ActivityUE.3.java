package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.sql.Date;

import org.slf4j.LoggerFactory;

@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE {

	static DurationType DEFAULT_DURATION_TYPE_FOR_MILESTONE = DurationType.FIXED_DURATION;

	/**
	 * Calculate this period costs and units based on 
	 * activity values
	 */
	private void calculateActualThisPeriodNonLaborValues(Activity activity)
			throws PhoenixException {

		Projwbs project = getProjwbs(activity);

		if (project.getProjectActualThisPeriod()) {
			Unit dActNonLaborUnits = activity.getActualNonLaborUnits();
			Unit dOrigActNonLaborUnits = (Unit) activity
					.getOriginalValue(66);

			Unit dOrigThisPeriodNonLaborUnits = (Unit) activity
					.getOriginalValue(277);

			double dActNonLUnits = dActNonLaborUnits != null ? dActNonLaborUnits
					.doubleValue()
					: 0.0;

			double dOActNonLUnits = dOrigActNonLaborUnits != null ? dOrigActNonLaborUnits
					.doubleValue()
					: 0.0;

			double dOThisPeriodNonLUnits = dOrigThisPeriodNonLaborUnits != null ? dOrigThisPeriodNonLaborUnits
					.doubleValue()
					: 0.0;

			// This-period units add only the change made since load: current actual minus original
			// actual, plus the original this-period value. Example: actual 10 to 14 with original
			// this-period 3 gives 7.
			double dThisNonLaborPeriod = dActNonLUnits - dOActNonLUnits
					+ dOThisPeriodNonLUnits;

			if (activity
					.isFieldChanged(477)) {
				// user changed last period actuals
				double aa = dActNonLUnits - dOActNonLUnits;

				Unit oPastNonLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getOriginalValue(477));

				Unit nPastNonLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getValue(477));

				double bb = nPastNonLaborUnits.doubleValue()
						- oPastNonLaborUnits.doubleValue();

				// A past-period change equal to the actual change leaves this-period units as
				// stored. Example: actual up 4 and past up 1 gives 7 - 1 = 6; past up 4 means no
				// update.
				if (DoubleType.NE(aa, bb)) {
					activity.setActualThisPeriodNonLaborUnits(new Unit(
							dThisNonLaborPeriod - bb));
				}
			} else if (activity
					.isFieldChanged(481)) {
				// user changed last period actual cost
				double aa = dActNonLUnits - dOActNonLUnits;

				Cost oNonLaborCost = EngineUtils
						.getSafeCost(activity
								.getOriginalValue(481));
				Cost nNonLaborCost = EngineUtils.getSafeCost(activity
						.getValue(481));

				// A past-period cost change counts as units only through the project default cost
				// per quantity. Example: 100 to 150 at 25 gives 2. With no rate or a zero rate,
				// this-period units are left unchanged.
				Cost cpq = getProjwbs(activity).getProjectDefaultCostPerQty();

				// convert the cost change to units with the project default cost per quantity
				if (cpq != null && DoubleType.NE(cpq.doubleValue(), 0.0)) {
					double bb = (nNonLaborCost.doubleValue() - oNonLaborCost
							.doubleValue())
							/ cpq.doubleValue();

					if (DoubleType.NE(aa, bb)) {
						activity.setActualThisPeriodNonLaborUnits(new Unit(
								dThisNonLaborPeriod - bb));
					}
				}
			} else {
				// no past period units or cost changed
				activity
						.setActualThisPeriodNonLaborUnits(new Unit(
								dThisNonLaborPeriod));
			}
		} else if (activity.isFieldChanged(129)
				|| activity
						.isFieldChanged(277)) {
			// Without this-period tracking, cost and units are first kept in step. Then a changed
			// cost is spread to assignments; otherwise units are spread.
			applyCostAndUnitsRules(activity,
					129,
					277);

			Assignment[] assignments = getActivityAssignments(activity);

			if (assignments != null && assignments.length > 0) {
				// distribute cost/units changed to assignments
				if (activity.isFieldChanged(129)) {
					distributeCostToAssignments(activity,
							129, assignments,
							157, ResourceType.NONLABOR);
				} else {
					// distribute units to assignments
					distributeUnitsToAssignments(activity,
							277,
							m_assignments,
							156,
							ResourceType.NONLABOR);
				}
			}
		}
	}

	/**
	 * Calculate this period costs and units based on activity values
	 */
	private void calculateActualThisPeriodLaborValues(Activity activity)
			throws PhoenixException {

		Projwbs project = getProjwbs(activity);

		if (project.getProjectActualThisPeriod()) {
			Unit dActLaborUnits = activity.getActualLaborUnits();
			Unit dOrigActLaborUnits = (Unit) activity
					.getOriginalValue(63);

			Unit dOrigThisPeriodLaborUnits = (Unit) activity
					.getOriginalValue(276);

			double dActLUnits = dActLaborUnits != null ? dActLaborUnits
					.doubleValue() : 0.0;

			double dOActLUnits = dOrigActLaborUnits != null ? dOrigActLaborUnits
					.doubleValue()
					: 0.0;

			double dOThisPeriodLUnits = dOrigThisPeriodLaborUnits != null ? dOrigThisPeriodLaborUnits
					.doubleValue()
					: 0.0;

			double dThisLaborPeriod = dActLUnits - dOActLUnits
					+ dOThisPeriodLUnits;

			if (activity
					.isFieldChanged(476)) {
				// user changed last period actuals
				double aa = dActLUnits - dOActLUnits;

				Unit oPastLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getOriginalValue(476));

				Unit nPastLaborUnits = EngineUtils.getSafeUnit((Unit) activity
						.getValue(476));

				double bb = nPastLaborUnits.doubleValue()
						- oPastLaborUnits.doubleValue();

				if (DoubleType.NE(aa, bb)) {
					activity.setActualThisPeriodLaborUnits(new Unit(
							dThisLaborPeriod - bb));
				}
			} else if (activity
					.isFieldChanged(478)) {
				// user changed last period actual cost
				double aa = dActLUnits - dOActLUnits;
				Cost oLaborCost = EngineUtils.getSafeCost(activity
						.getOriginalValue(478));
				Cost nLaborCost = EngineUtils.getSafeCost(activity
						.getValue(478));

				// A past-period cost change counts as units only through the project default cost
				// per quantity. With no rate or a zero rate, this-period units are left unchanged.
				Cost cpq = getProjwbs(activity).getProjectDefaultCostPerQty();

				// convert the cost change to units with the project default cost per quantity
				if (cpq != null && DoubleType.NE(cpq.doubleValue(), 0.0)) {
					double bb = (nLaborCost.doubleValue() - oLaborCost
							.doubleValue())
							/ cpq.doubleValue();

					if (DoubleType.NE(aa, bb)) {
						activity.setActualThisPeriodLaborUnits(new Unit(
								dThisLaborPeriod - bb));
					}
				}
			} else {
				activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod));
			}

		} else if (activity.isFieldChanged(123)
				|| activity
						.isFieldChanged(276)) {
			// Without this-period tracking, cost and units are first kept in step. Then a changed
			// cost is spread to assignments; otherwise units are spread.
			applyCostAndUnitsRules(activity, 123,
					276);

			Assignment[] assignments = getActivityAssignments(activity);

			if (assignments != null && assignments.length > 0) {
				// distribute cost/units changed to assignments
				if (activity.isFieldChanged(123)) {
					distributeCostToAssignments(activity,
							123, assignments,
							157, ResourceType.LABOR);
				} else {
					// distribute units to assignments
					distributeUnitsToAssignments(activity,
							276,
							m_assignments,
							156,
							ResourceType.LABOR);
				}
			}
		}
	}

	/**
	 * Applies activity values rules
	 */
	private void applyActualValueRules(Activity activity, ResourceType res_type)
			throws PhoenixException {

		// The date rules for these three fields run only for completed activities.
		if (activity.getActivityStatus() == ActivityStatus.COMPLETED) {
			applyDateRules(activity, 57,
					58,
					60);
		}

		// Application of units to cost rules for activity actuals
		if (res_type == ResourceType.LABOR) {
			applyCostAndUnitsRules(activity, 111,
					63);
		} else if (res_type == ResourceType.NONLABOR) {
			applyCostAndUnitsRules(activity,
					117,
					66);
		}
	}

	/**
	 * Applies activity planned values rules
	 */
	private void applyPlannedValueRules(Activity activity, ResourceType res_type)
			throws PhoenixException {

		applyDateRules(activity, 47,
				48,
				49);

		// Application of units to cost rules for activity planned values
		if (res_type == ResourceType.LABOR) {
			applyCostAndUnitsRules(activity, 138,
					50);
		} else if (res_type == ResourceType.NONLABOR) {
			applyCostAndUnitsRules(activity,
					144,
					51);
		}

		// DO NOT update remaining values in here. 
	}

	/**
	 * Applies activity remaining values rules
	 */
	private void applyRemainingValueRules(Activity activity,
			ResourceType res_type) throws PhoenixException {

		// date rules
		applyDateRules(activity, 94,
				95,
				98);

		// Application of units to cost rules for activity remaining values
		if (res_type == ResourceType.LABOR) {
			applyCostAndUnitsRules(activity, 168,
					102);
		} else if (res_type == ResourceType.NONLABOR) {
			applyCostAndUnitsRules(activity,
					174,
					104);
		}
	}

	/**
	 * Applies cost and units rules to specified cost/units fields
	 */
	private void applyCostAndUnitsRules(Activity activity, int cost, int units)
			throws PhoenixException {

		// Stays zero only when neither field changed, and then neither branch below runs.
		double dDefCostPerQty = 0.0;

		// conversion factor between units and cost
		if (activity.isFieldChanged(units) || activity.isFieldChanged(cost)) {
			Cost cpq = getProjwbs(activity).getProjectDefaultCostPerQty();

			// With no rate or a zero rate, neither field is derived from the other; this also
			// keeps the division below from using zero.
			if (cpq == null) {
				return;
			}

			dDefCostPerQty = cpq.doubleValue();
			if (DoubleType.EQ(dDefCostPerQty, 0.0)) {
				return;
			}
		}

		// Units win when both changed. Example: 4 units at 25 gives cost 100; cost 100 at 25 gives
		// 4 units.
		if (activity.isFieldChanged(units)) {
			if (activity.getUnit(units) != null) {
				activity.setCost(cost, new Cost(activity.getUnit(units)
						.doubleValue()
						* dDefCostPerQty));
			}
		} else if (activity.isFieldChanged(cost)) {
			if (activity.getCost(cost) != null) {
				activity.setUnit(units, new Unit(activity.getCost(cost)
						.doubleValue()
						/ dDefCostPerQty));
			}
		}
	}

	/**
	 * Applies date driven rules to the specified fields
	 */
	private void applyDateRules(Activity activity, int start, int finish,
			int duration) throws PhoenixException {

		// step 1 - only when start, duration or finish changed
		if ((activity.isFieldChanged(start))
				|| (activity.isFieldChanged(duration))
				|| (activity.isFieldChanged(finish))) {
			// step 2 - calculate finish
			if (((activity.isFieldChanged(start)) && (activity
					.isFieldChanged(duration)))
					|| !(activity.isFieldChanged(finish))) {
				// Field 58 is never recalculated here. It keeps the entered value.
				if (finish != 58) {
					CalendarFacade calendar = getCalendar(activity);

					activity.setDate(finish, ActivityAssignmentDatesUtil
							.getFinishDate(calendar, activity.getActivityStatus(),
									activity.getDate(start), activity
											.getDuration(duration), activity
											.getSuspendDate(), activity
											.getResumeDate(),
											(start == 94) ? 2 : 1));
				}
			} else if ((activity.isFieldChanged(duration))
					&& (activity.isFieldChanged(finish))) {
				// This branch runs when duration and finish changed and start did not. Start moves
				// only if start plus duration does not already reach the entered finish. Field 57
				// is never moved.
				if (start != 57) {
					BeginDate startDate = new BeginDate(activity.getDate(start));
					EndDate endDate = new EndDate(activity.getDate(finish));
					CalendarFacade calendar = getCalendar(activity);
					EndDate testEnd = new EndDate(ActivityAssignmentDatesUtil
							.getFinishDate(calendar, activity.getActivityStatus(),
								startDate,
								activity.getDuration(duration),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								(start == 94) ? 2 : 1));
					if (testEnd.getTime() != endDate.getTime()) {
						// step 4 - calculate start
						activity.setDate(start, ActivityAssignmentDatesUtil
								.getStartDate(calendar, activity.getActivityStatus(),
									activity.getDate(finish),
									activity.getDuration(duration),
									activity.getSuspendDate(),
									activity.getResumeDate(),
									(start == 94) ? 2 : 1));
					}
				}
			} else {
				// This branch runs when finish changed and duration did not, so duration is
				// derived from start and finish.
				CalendarFacade calendar = getCalendar(activity);

				// Step 3 - calculate duration
				activity.setDuration(duration,
						ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(),
								activity.getDate(start),
								activity.getDate(finish),
								activity.getSuspendDate(),
								activity.getResumeDate(),
								(start != 47) ? 2 : 1));
			}
		}
	}

	private void syncActivityMilestoneValues(Activity activity)
            throws PhoenixException {
        // Any change to field 222 resets the duration type to the milestone default.
        if (activity.isFieldChanged(222)) {
            // set default duration type for the milestone
            activity.setDurationType(DEFAULT_DURATION_TYPE_FOR_MILESTONE);
        }

        // sync milestone values.
        if (activity.isFieldChanged(47)) {
            // Planned Start date changed
            BeginDate date = activity.getPlannedStart();

            activity.setPlannedFinish(new EndDate(date));
            // Remaining dates are kept for completed milestones.
            if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
                activity.setRemainingStart(date);
                activity.setRemainingFinish(new EndDate(date));
            }
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
        } else if (activity
                .isFieldChanged(57)
                && activity.getActivityType() != ActivityType.FINISH_MILESTONE) {
            // actual finish follows actual start, a milestone has zero duration
            Date date = activity.getActualStart();

            // A milestone's actual start and finish mirror each other. Clearing one clears the
            // other and resets the status to not started; setting one marks the milestone
            // completed.
            if (date == null) {
                activity.setActualFinish(null);
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setActualFinish(new EndDate(date));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setActualDuration(Duration.ZERO_DURATION);
        } else if (activity.isFieldChanged(58)) {
            Date date = activity.getActualFinish();

            if (date == null) {
                activity.setActualStart(null);
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setActualStart(new BeginDate(date));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setActualDuration(Duration.ZERO_DURATION);
        } else if (activity
                .isFieldChanged(94)) {
            Date date = activity.getRemainingStart();

            // Setting a remaining date makes the milestone not started, with all dates on that
            // day. Clearing it marks the milestone completed.
            if (date != null) {
                activity.setPlannedStart(new BeginDate(date));
                activity.setPlannedFinish(new EndDate(date));
                activity.setRemainingFinish(new EndDate(date));
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setRemainingFinish(null);
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
        } else if (activity
                .isFieldChanged(95)) {
            Date date = activity.getRemainingFinish();

            if (date != null) {
                activity.setPlannedStart(new BeginDate(date));
                activity.setPlannedFinish(new EndDate(date));
                activity.setRemainingStart(new BeginDate(date));
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                activity.setRemainingStart(null);
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
        }        
    }

	/**
	 * Nothing happens when either date is null. The finish is moved back to a working finish and
	 * then kept from falling before the start.
	 */
	private void trimFinishDate(Activity activity, int start, int finish)
			throws PhoenixException {

		Date startDate = activity.getDate(start);
		Date finishDate = activity.getDate(finish);

		if (startDate == null || finishDate == null) {
			return;
		}

		CalendarFacade calendar = getCalendar(activity);

		// move the finish date back to the previous working finish
		finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(
				calendar, finishDate));
		/*
		 * if finish date is less than start date, set the finish date to the
		 * start date when 1/ start date is changed 2/ finish date and start
		 * date are non-working (duration==0)
		 */
		if (compareTwoDates(finishDate, startDate) < 0
				&& (activity.isFieldChanged(start)
						|| ActivityAssignmentDatesUtil.getDuration(calendar,
								activity.getActivityStatus(), finishDate, startDate, activity
								.getSuspendDate(), activity.getResumeDate(),
								(start == 94) ? 2 : 1).compareTo(0.0) == 0)) {
			finishDate = new EndDate(startDate);
		}

        activity.setDate(finish, finishDate);
	}

	/**
	 * Trims the changed activity dates to working time.
	 */
	private void trimAllDates(Activity activity) throws PhoenixException {

		CalendarFacade calendar = getCalendar(activity);
		
		// Resource dependent activities with assignments keep their dates as entered.
		if ( ActivityType.RESOURCE_DEPENDENT == activity.getActivityType() && m_assignments != null && m_assignments.length > 0 ) {
			// no trimming for a resource dependent activity with assignments
			return; 
		}		
		// Resource dependent activities coming from API import are not trimmed either.
		boolean needTrimDates = !(isFromAPIImport() && ActivityType.RESOURCE_DEPENDENT == activity.getActivityType()); 
		if (!needTrimDates) {
			return;
		}
		
		if (activity.isFieldChanged(47)
				&& activity.getPlannedStart() != null) {
			activity.setPlannedStart(new BeginDate(CalendarUtil
					.getNextWorkingStartDate(calendar, activity
							.getPlannedStart())));
		}

		if (activity.isFieldChanged(48)
				&& activity.getPlannedFinish() != null) {
			// The finish is trimmed against the planned start, which was already moved to working
			// time above.
			trimFinishDate(activity, 47, 48);
		} 

		if ((activity.isFieldChanged(58))
				&& activity.getActualFinish() != null) {

			Date newActFinish = activity.getActualFinish();

			Date actStart = activity.getActualStart();

			// actual finish may not precede actual start, except for a finish milestone
			if (newActFinish != null && actStart != null
					&& compareTwoDates(newActFinish, actStart) < 0 && activity.getActivityType() != ActivityType.FINISH_MILESTONE) {
				newActFinish.setTime(actStart.getTime());
			}
			
			activity.setActualFinish(new EndDate(newActFinish));
		}

		// The remaining start is not trimmed while actuals are applied.
		if (activity.isFieldChanged(94) && activity.getRemainingStart() != null && !isApplyActuals()) {
			BeginDate startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, activity.getRemainingStart()));
			// Import writes through setValue with the extra flag instead of the plain setter.
			if (!isFromAPIImport()) {
				activity.setRemainingStart(startDate);
			} else {
				activity.setValue(94, startDate, true);
			}
		}

		// The trim runs after the remaining start above, so it compares against the trimmed start.
		if (activity.isFieldChanged(95) && activity.getRemainingFinish() != null) {
			trimFinishDate(activity, 94, 95);
		}
	}

    /**
     * Adds the missing price/cost error to the field, or logs it during import.
     */
    private BOFieldException logNoPriceNoCostError(String sFieldName,
            BOFieldException bfe) {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
                "err.NoPriceNoCost");
        // During import the error is only logged as a warning, and the passed exception, possibly
        // null, is returned unchanged.
        if (!getPTransaction().doingImport()) {
            bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
        } else {
			LoggerFactory.getLogger(ActivityUE.class).warn(sError);
        }

        return bfe;
    }
}
