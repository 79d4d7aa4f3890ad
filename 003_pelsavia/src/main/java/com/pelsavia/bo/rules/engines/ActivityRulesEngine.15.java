package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;
import java.util.Set;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity> {
	/**
	 * These are bit indexes into m_bsActivityDataChanged and must stay below its initial size of
	 * 4.
	 */
	private static final int DATA_CHANGED_ACTIVITY_PLANNED = 1;
	private static final int DATA_CHANGED_ACTIVITY_REMAINING = 3;

	/** tracks which data has been changed. */
	BitSet m_bsActivityDataChanged = new BitSet(4);

	/////////////////////////// BUSINESS RULES ///////////////////////////////

	/**
	 * Rule:  Review Status calculations.
	 * 
	 * ReviewStatus is set as follows:
	 * <ul>
	 * <li>ReviewStatus = OK and Review Finish Date = NULL when the Actual Start date is removed
	 * <li>ReviewStatus = OK when changing Review Finish Date to NULL
	 * <li>Set Actual Finish = Review Finish Date when ReviewStatus is changed to OK
	 * </ul>
	 * ReviewStatus also throws BR Exceptions if the status cannot be changed.
	 */
	private void performReviewStatusRule(final Activity activity) throws PhoenixException {
		// The rule runs only when all three fields are present on the activity, so partial updates
		// without them skip it entirely.
		if (!activity.fieldExists(ActivityDef.FLD_ReviewStatus) || !activity.fieldExists(ActivityDef.FLD_ReviewFinishDate) || !activity.fieldExists(ActivityDef.FLD_ActualStart)) {
			return;
		}

		// A status counts as changed only when the field is flagged and its value differs from the
		// original, so setting the same status again is no change and cannot trigger the checks
		// below.
		final boolean reviewStatusChanged = activity.isFieldChanged(32)
																			&& activity.getOriginalValue(32) != activity.getReviewStatus();
		final BeginDate startDate = activity.getActualStart();
		final boolean startDateChanged = activity.isFieldChanged(57);

		// Removing Actual Start returns before either exception can be thrown, so the start and
		// review status can be cleared together.
		if (startDateChanged && startDate == null) {
			// Removing Start Date - clear review finish and set review status to OK
			activity.setReviewFinishDate(null);
			activity.setReviewStatus(ReviewStatus.OK);
			return;

		} else {
			final ReviewStatus reviewStatus = activity.getReviewStatus();
			if (startDate == null && reviewStatusChanged && reviewStatus != null) {
				throw new BusinessRuleException(getLocalizer().getLocalString("error.review.status.no.start.date"));
			}

			final EndDate reviewFinishDate = activity.getReviewFinishDate();
			// This return comes before the no-review-finish check, so clearing Review Finish Date
			// never throws, even when the status changed in the same edit.
			if (activity.isFieldChanged(33) && reviewFinishDate == null) {
				// Removing Review Finish Date - set review status to OK
				activity.setReviewStatus(ReviewStatus.OK);
				return;
			}

			if (reviewFinishDate == null && reviewStatusChanged && reviewStatus != null) {
				throw new BusinessRuleException(getLocalizer().getLocalString("error.review.status.no.review.finish.date"));
			}

			// Reaching this with a changed status of OK means the check above passed, so
			// reviewFinishDate is non-null here and Actual Finish is never cleared by this step.
			if (reviewStatusChanged && reviewStatus == ReviewStatus.OK) {
				// Set Actual Finish = Review Finish when Review Status = OK
				activity.setActualFinish(reviewFinishDate);
			}
		}
	}// performReviewStatusRule()

	/**
	 * Calculate this activity's remaining values from its assignments, or from its own dates when it has none.
	 */
	private void recalcActivityRemainingValues(Activity activity, Set<Assignment> assignments) throws PhoenixException {
		// Milestones are handled before any status check. A remaining start makes one not started,
		// and no start makes it completed.
		if (isMilestone(activity.getActivityType())) {
			// Milestones carry no remaining units and finish when they start
			activity.setRemainingStart(new BeginDate(this.getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
			activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
			activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);

			final Date remainStart = activity.getRemainingStart();
			activity.setRemainingFinish(new EndDate(remainStart));
			if (remainStart != null) {
				this.setActivityStatus(activity, ActivityStatus.NOT_STARTED);
			} else {
				this.setActivityStatus(activity, ActivityStatus.COMPLETED);
			}
			activity.setRemainingMaterialCost(Cost.ZERO_COST);
			activity.setRemainingMaterialCostP(Cost.ZERO_COST);
			activity.setRemainingMaterialCostD(Cost.ZERO_COST);
		} else {
			final ActivityStatus activityStatus = activity.getActivityStatus();

			if (activityStatus != ActivityStatus.COMPLETED) {
				final CalendarFacade taskCal = this.getCalendar(activity);

				// With no assignments, dates come from the activity's own remaining start and
				// duration on its calendar.
				if (CollectionsUtil.isEmpty(assignments)) {
					if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
						final Date startDate = this.getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false);
						// A null start leaves the current remaining start in place.
						if (startDate != null) {
							activity.setRemainingStart(new BeginDate(startDate));
						}
					}

					if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
						final Date endDate =
										ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(), activity.getRemainingStart(),
														activity.getRemainingDuration(), null, null, 2);

						if (endDate != null) {
							activity.setRemainingFinish(new EndDate(endDate));
						} else {
							activity.setRemainingFinish(null);
						}
					}
				} else {
					activity.setRemainingStart(new BeginDate(this.getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
					Date minRestartDate = null;
					Date maxReendDate = null;

					double remainWorkQty = 0.0;
					double remainEquipQty = 0.0;
					double remainWorkCost = 0.0, remainWorkCostP = 0.0, remainWorkCostA = 0.0;
					double remainMatCost = 0.0, remainMatCostP = 0.0, remainMatCostA = 0.0;
					double remainEquipCost = 0.0, remainEquipCostP = 0.0, remainEquipCostA = 0.0;
					boolean bHasLabor = false, bHasMaterial = false, bHasNonLabor = false;
					// Each resource type is summed on its own, with null units or costs counted as
					// zero and other resource types ignored. For example, two labor assignments
					// with 8 and 16 remaining units give 24 remaining labor units.
					for (final Assignment assignment : assignments) {
						// Manual curves are synced first so the remaining values read below
						// reflect them.
						syncAssignmentManualCurves(assignment);

						final Unit ru = assignment.getRemainingUnits();
						final Cost rc = assignment.getRemainingCost();
						final Cost rcP = assignment.getRemainingCostP();
						final Cost rcA = assignment.getRemainingCostA();
						if (assignment.getResourceType() == ResourceType.LABOR) {
							bHasLabor = true;
							remainWorkQty += ru == null ? 0.0 : ru.doubleValue();
							remainWorkCost += rc == null ? 0.0 : rc.doubleValue();
							remainWorkCostP += rcP == null ? 0.0 : rcP.doubleValue();
							remainWorkCostA += rcA == null ? 0.0 : rcA.doubleValue();
						} else if (assignment.getResourceType() == ResourceType.MATERIAL) {
							bHasMaterial = true;
							remainMatCost += rc == null ? 0.0 : rc.doubleValue();
							remainMatCostP += rcP == null ? 0.0 : rcP.doubleValue();
							remainMatCostA += rcA == null ? 0.0 : rcA.doubleValue();
						} else if (assignment.getResourceType() == ResourceType.NONLABOR) {
							bHasNonLabor = true;
							remainEquipQty += ru == null ? 0.0 : ru.doubleValue();
							remainEquipCost += rc == null ? 0.0 : rc.doubleValue();
							remainEquipCostP += rcP == null ? 0.0 : rcP.doubleValue();
							remainEquipCostA += rcA == null ? 0.0 : rcA.doubleValue();
						}

						// assignment start including its remaining lag, on the assignment's calendar
						final Date rsrcStart =
										ActivityAssignmentDatesUtil.getStartDate(this.getCalendar(assignment, activity), activity.getActivityStatus(), assignment
														.getRemainingStart(), assignment.getRemainingLag(), null, null, 2);
						// The null check uses the assignment's own remaining start, but the value
						// kept is the lag-adjusted start. Every assignment with a start counts,
						// not only the driving ones.
						if (assignment.getRemainingStart() != null && (minRestartDate == null || compareTwoDates(rsrcStart, minRestartDate) < 0)) {
							minRestartDate = rsrcStart;
						}
						// latest finish among the assignments that drive the activity dates
						if (assignment.getRemainingFinish() != null && assignment.getDriveActivityDates()) {
							if (maxReendDate == null || this.compareTwoDates(assignment.getRemainingFinish(), maxReendDate) > 0) {
								maxReendDate = assignment.getRemainingFinish();
							}
						}
					}
					// Activity totals of a resource type are overwritten only when at least one
					// assignment of that type exists; otherwise the activity keeps its current
					// values.
					if (bHasLabor) {
						activity.setRemainingLaborUnits(new Unit(remainWorkQty));
						activity.setRemainingLaborCost(new Cost(remainWorkCost));
						activity.setRemainingLaborCostP(new Cost(remainWorkCostP));
						activity.setRemainingLaborCostD(new Cost(remainWorkCostA));
					}
					if (bHasMaterial) {
						activity.setRemainingMaterialCost(new Cost(remainMatCost));
						activity.setRemainingMaterialCostP(new Cost(remainMatCostP));
						activity.setRemainingMaterialCostD(new Cost(remainMatCostA));
					}
					if (bHasNonLabor) {
						activity.setRemainingNonLaborUnits(new Unit(remainEquipQty));
						activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
						activity.setRemainingNonLaborCostP(new Cost(remainEquipCostP));
						activity.setRemainingNonLaborCostD(new Cost(remainEquipCostA));
					}

					if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
						// The start is written only when it differs, so an unchanged start is not
						// set again.
						if (minRestartDate != null && (activity.getRemainingStart() == null || compareTwoDates(activity.getRemainingStart(), minRestartDate) != 0)) {
							activity.setRemainingStart(new BeginDate(minRestartDate));
						}
						if (maxReendDate != null && (activity.getRemainingFinish() == null || compareTwoDates(activity.getRemainingFinish(), maxReendDate) != 0)) {
							// The latest driving finish is edge-adjusted on the activity calendar,
							// not the assignment calendar.
							activity.setRemainingFinish(new EndDate(this.getEdgeAdjustedEndDate(taskCal, maxReendDate)));
						} else if (minRestartDate != null && maxReendDate == null) {
							// no driving assignment finish, so calculate it from start and duration.
							activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(),
											activity.getRemainingStart(), activity.getRemainingDuration(), activity.getSuspendDate(), activity.getResumeDate(),
											2)));
						}
						// Duration is recomputed from the final start and finish so all three stay
						// consistent, even when neither date was reset above.
						activity.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(taskCal, activity.getActivityStatus(), activity.getRemainingStart(),
										activity.getRemainingFinish(), activity.getSuspendDate(), activity.getResumeDate(), 2));
					} else if (activityStatus == ActivityStatus.COMPLETED) {
						activity.setRemainingStart(null);
						activity.setRemainingFinish(null);
						activity.setRemainingDuration(Duration.ZERO_DURATION);
					}
				}
			} else {
				if (activityStatus == ActivityStatus.COMPLETED) {
					activity.setRemainingStart(null);
					activity.setRemainingFinish(null);
					activity.setRemainingDuration(Duration.ZERO_DURATION);
					activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
					activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);

					// A completed activity always gets zero units, but its costs still come from
					// its assignments. Only with no assignments are all nine cost fields zeroed.
					if (!CollectionsUtil.isEmpty(assignments)) {
						double remainWorkCost = 0.0, remainWorkCostP = 0.0, remainWorkCostA = 0.0;
						double remainMatCost = 0.0, remainMatCostP = 0.0, remainMatCostA = 0.0;
						double remainEquipCost = 0.0, remainEquipCostP = 0.0, remainEquipCostA = 0.0;
						boolean bHasLabor = false, bHasMaterial = false, bHasNonLabor = false;
						for (final Assignment assignment : assignments) {
							final Cost rc = assignment.getRemainingCost();
							final Cost rcP = assignment.getRemainingCostP();
							final Cost rcA = assignment.getRemainingCostA();
							if (assignment.getResourceType() == ResourceType.LABOR) {
								bHasLabor = true;
								remainWorkCost += rc == null ? 0.0 : rc.doubleValue();
								remainWorkCostP += rcP == null ? 0.0 : rcP.doubleValue();
								remainWorkCostA += rcA == null ? 0.0 : rcA.doubleValue();
							} else if (assignment.getResourceType() == ResourceType.MATERIAL) {
								bHasMaterial = true;
								remainMatCost += rc == null ? 0.0 : rc.doubleValue();
								remainMatCostP += rcP == null ? 0.0 : rcP.doubleValue();
								remainMatCostA += rcA == null ? 0.0 : rcA.doubleValue();
							} else if (assignment.getResourceType() == ResourceType.NONLABOR) {
								bHasNonLabor = true;
								remainEquipCost += rc == null ? 0.0 : rc.doubleValue();
								remainEquipCostP += rcP == null ? 0.0 : rcP.doubleValue();
								remainEquipCostA += rcA == null ? 0.0 : rcA.doubleValue();
							}
						}
						if (bHasLabor) {
							activity.setRemainingLaborCost(new Cost(remainWorkCost));
							activity.setRemainingLaborCostP(new Cost(remainWorkCostP));
							activity.setRemainingLaborCostD(new Cost(remainWorkCostA));
						}
						if (bHasMaterial) {
							activity.setRemainingMaterialCost(new Cost(remainMatCost));
							activity.setRemainingMaterialCostP(new Cost(remainMatCostP));
							activity.setRemainingMaterialCostD(new Cost(remainMatCostA));
						}
						if (bHasNonLabor) {
							activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
							activity.setRemainingNonLaborCostP(new Cost(remainEquipCostP));
							activity.setRemainingNonLaborCostD(new Cost(remainEquipCostA));
						}
					} else {
						// just set the cost fields to $0. No assignments to adjust these for having $.
						activity.setRemainingLaborCost(Cost.ZERO_COST);
						activity.setRemainingLaborCostP(Cost.ZERO_COST);
						activity.setRemainingLaborCostD(Cost.ZERO_COST);
						activity.setRemainingMaterialCost(Cost.ZERO_COST);
						activity.setRemainingMaterialCostP(Cost.ZERO_COST);
						activity.setRemainingMaterialCostD(Cost.ZERO_COST);
						activity.setRemainingNonLaborCost(Cost.ZERO_COST);
						activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
						activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
					}
				}
			}
		}
		// After copying remaining values to planned, both values match, so the planned-changed
		// flag is cleared as well.
		if (this.isActivityLinkRemainingToPlanned(activity)) {
			// Linked, so update planned accordingly
			this.setActivityPlannedValuesFromRemainingValues(activity);
			m_bsActivityDataChanged.clear(DATA_CHANGED_ACTIVITY_PLANNED);
		}
		// The remaining-changed flag is cleared on every path, including milestones.
		this.m_bsActivityDataChanged.clear(DATA_CHANGED_ACTIVITY_REMAINING);
	}// recalcActivityRemainingValues()

	/**
	 * Copies every remaining date, duration, unit and cost field to its planned counterpart, so
	 * the copy is complete only if each new remaining field is added here too.
	 */
	private void setActivityPlannedValuesFromRemainingValues(final Activity activity) throws PhoenixException {
		activity.setPlannedStart(activity.getRemainingStart());
		activity.setPlannedFinish(activity.getRemainingFinish());
		activity.setPlannedDuration(activity.getRemainingDuration());
		activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());
		activity.setPlannedLaborCost(activity.getRemainingLaborCost());
		activity.setPlannedLaborCostP(activity.getRemainingLaborCostP());
		activity.setPlannedLaborCostD(activity.getRemainingLaborCostD());
		activity.setPlannedMaterialCost(activity.getRemainingMaterialCost());
		activity.setPlannedMaterialCostP(activity.getRemainingMaterialCostP());
		activity.setPlannedMaterialCostD(activity.getRemainingMaterialCostD());
		activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
		activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
		activity.setPlannedNonLaborCostP(activity.getRemainingNonLaborCostP());
		activity.setPlannedNonLaborCostD(activity.getRemainingNonLaborCostD());
	}

	/**
	 * A null start gives null. For milestones, the earlier of the next work time and the early
	 * finish is used.
	 */
	private Date getEdgeAdjustedEarlyRestartDate(Activity activity, Date remainingStart, boolean bIgnoreMilestones) throws PhoenixException {
		if (remainingStart == null)
			return null;

		Date milestonedate = null;
		Date date = null;

		CalendarFacade calendar = this.getCalendar(activity);

		if (!bIgnoreMilestones && this.isMilestone(activity.getActivityType())) {
			milestonedate = this.getEdgeAdjustedEarlyReendDate(activity, remainingStart, true);
		}

		date = CalendarUtil.getNextWorkTime(calendar, remainingStart);
		if (milestonedate != null && this.compareTwoDates(milestonedate, date) < 0) {
			date = milestonedate;
		}

		return date;
	}

	/**
	 * A null start gives null. For milestones, the later of the adjusted start and the late finish
	 * is used.
	 */
	private Date getEdgeAdjustedLateRestartDate(Activity activity, Date remainingStart, boolean bIgnoreMilestones) throws PhoenixException {
		if (remainingStart == null)
			return null;

		Date milestonedate = null;
		Date startDate = null;
		Date date = null;

		CalendarFacade calendar = this.getCalendar(activity);

		if (!bIgnoreMilestones && this.isMilestone(activity.getActivityType())) {
			milestonedate = this.getEdgeAdjustedLateReendDate(activity, remainingStart, true);
		}

		// A start in non-work time is first moved back to the previous work time.
		if (!CalendarUtil.isWork(calendar, remainingStart)) {
			remainingStart = CalendarUtil.getPreviousWorkTime(calendar, remainingStart);
		}

		// The probe is one minute (60 * 1000 ms) after the start.
		Date _remainingStart = new Date(remainingStart.getTime() + 60 * 1000);
		startDate = CalendarUtil.getNextWorkTime(calendar, _remainingStart);

		// When the next work time lies beyond the probe, the start sits at the end of a work
		// period and the result is one minute before it.
		if (this.compareTwoDates(startDate, _remainingStart) > 0) {
			// the minute after the start is not work time, so step back one minute.
			date = new Date(remainingStart.getTime() - 60 * 1000);
		} else {
			date = remainingStart;
		}

		if (milestonedate != null && this.compareTwoDates(milestonedate, date) > 0) {
			date = milestonedate;
		}

		return date;
	}

	/**
	 * remainingFinish must be non-null because it is dereferenced without a check. The caller
	 * passes only a non-null latest finish.
	 */
	private Date getEdgeAdjustedEndDate(CalendarFacade cal, Date remainingFinish) throws PhoenixException {
		// if the minute before the finish is not work time, move it to the next work time
		Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60 * 1000);
		if (!CalendarUtil.isWork(cal, adjustedRemainingFinish)) {
			return CalendarUtil.getNextWorkTime(cal, adjustedRemainingFinish);
		}
		return remainingFinish;
	}

}// class ActivityRulesEngine
