package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ActivityUE extends ActivityAssignmentCommonUE {

	static BitSet changedFieldBits = new BitSet();

	static Set<String> deferredFieldNames = new TreeSet<>();

	static DurationType defaultDurationType = DurationType.FIXED_DURATION;

	// Secondary constraint types allowed for each primary constraint type
	static Map<ConstraintType, Set<ConstraintType>> allowedSecondaryConstraints = new EnumMap<>(
			ConstraintType.class);

	private BOFieldException checkConstraintTypes(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		ConstraintType ct = activity.getConstraintType();
		ConstraintType ct2 = activity.getConstraintType2();
		// Errors are accumulated into bfe and returned instead of thrown, so one pass can report
		// several field errors.
		if (isConstraintNone(ct)) {
			// If the primary is constNone, make sure the secondary is constNone
			// also.
			if (activity.isFieldChanged(368)
					&& !isConstraintNone(ct2)) {
				bfe = BOFieldException
						.addFieldError(
								bfe,
								"ConstraintType",
								"Primary constraint must be set before the Secondary constraint can be used.");
			}

		} else {
			// When the secondary type was not changed this request, its stored value is compared,
			// so a primary change that collides with the existing secondary is still reported.
			if (!activity.isFieldChanged(368)) {
				// Secondary constraint not changed, use the original value
				ct2 = (ConstraintType) activity
						.getOriginalValue(368);
			}

			// if the primary and secondary are the same, there's an error
			if (ct == ct2) {
				bfe = BOFieldException
						.addFieldError(bfe, "ConstraintType",
								"Primary and Secondary constraint can not be the same.");
			}

			ActivityType at = activity.getActivityType();
			if (ct == ConstraintType.AS_LATE_AS_POSSIBLE &&
					activity.isFieldChanged(184)) {
				// As Late As Possible, constraint date must be null!
				java.util.Date ctDate = activity.getConstraintDate();
				// The date check only runs when field 184 changed this request; a date containing
				// "4019" is let through.
				if (ctDate != null &&
						!ctDate.toString().contains("4019"))
					bfe = BOFieldException
							.addFieldError(
									bfe,
									"ConstraintType",
									"When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
			} else if (at == ActivityType.LEVEL_OF_EFFORT) {
				// LOE can't have ANY constraints
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintloe");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			} else if (at == ActivityType.WBS_SUMMARY) {
				// WBS summary can't have ANY constraints
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintwbs");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			} else if (at == ActivityType.FINISH_MILESTONE
					&& isStartConstraint(ct)) {
				// Finish Mile can't have a start constraint
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintstart");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			} else if (at == ActivityType.MILESTONE && isFinishConstraint(ct)) {
				// Start Mile can't have a finish constraint
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintfinish");
				bfe = BOFieldException.addFieldError(bfe, "ConstraintType",
						sError);
			}
		}

		return bfe;
	}

	private BOFieldException checkEstimatedWeight(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		// Milestones can't have an estimated weight
		if (DoubleType.GT(activity.getEstimatedWeight(), 0D)
				&& isMilestone(activity)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.estwght");
			bfe = BOFieldException.addFieldError(bfe, "EstimatedWeight", sError);
		}
		return bfe;
	}

	private void updateAssignmentDates(Activity activity)
			throws PhoenixException {

		Assignment[] assignments = this.getAssignments(activity);

		// With no assignments the activity's own date sets are trimmed; with assignments only the
		// assignment dates are, never both.
		if (assignments == null || assignments.length == 0) {
			boolean needTrimDates = true;

			// in import mode, resource dependent activities are not trimmed here
			if (this.isImportMode()) {
				if (ActivityType.RESOURCE_DEPENDENT == activity
						.getActivityType()) {
					needTrimDates = false;
				}
			}
		
			if (needTrimDates) {
				// activity dates
				synchronizeDates(activity, 67, 69, 68);
				synchronizeDates(activity, 78, 81, 79);
				synchronizeDates(activity, 120, 124, 121);
			}
		} else {
			for (Assignment assignment : assignments) {
				// planned dates
				synchronizeDates(assignment, 55, 59, 56);

				synchronizeDates(assignment, 63, 71, 77);

				// Remaining dates
				synchronizeDates(assignment, 84, 104, 85);
			}
		}
	}

	/**
	 * Trims start and finish of one date set to working time on the matching calendar and keeps
	 * start, duration and finish consistent. Does nothing when the start is null.
	 */
	private void synchronizeDates(BusinessObject bo, int idStart,
			int idDuration, int idFinish) throws PhoenixException {
		// synchronize start and finish dates based on duration
		int type = 0;
		Duration lagDrtn = Duration.ZERO_DURATION;
		Activity activity = null;
		CalendarFacade calendar = null;

		BeginDate requestedStartDate = (BeginDate) bo.getValue(idStart);
		boolean isActivity;

		if (bo instanceof Activity) {
			// handle activity business object
			activity = (Activity) bo;
			calendar = this.getActivityCalendar(activity);
			// Type 1 is passed for the first date set (activity 67, assignment 55) and 2 for the
			// others; it is handed on to the duration and finish calculations.
			type = (idStart == 67) ? 1 : 2;
			isActivity = true;
		} else {
			// handle assignment business object
			Assignment assignment = (Assignment) bo;

			activity = this.getActivity(assignment);

			// Get the Assignment Calendar
			calendar = this.getAssignmentCalendar(assignment);

			// duration type based on planned
			type = (idStart == 55) ? 1 : 2;

			isActivity = false;

			Duration dbLag = null;

			// Assignment planned and remaining starts come from the owning activity rather than
			// the assignment field read above; any other start field keeps the assignment's own
			// value.
			if (idStart == 55) {
				// process planned start date
				lagDrtn = assignment.getPlannedLag();

				// Planned start date based on Activity
				requestedStartDate = activity.getPlannedStart();
			} else if (idStart == 84) {
				// process remaining start date

				dbLag = assignment.getDBRemainingLag();

				// The remaining lag is recalculated only when a positive stored lag exists;
				// otherwise it is left alone and zero lag is applied.
				if (dbLag != null && dbLag.compareTo(0.0) > 0) {
					Duration expiredLag = ActivityAssignmentDatesUtil
							.getDuration(this.getAssignmentCalendar(assignment),
									activity.getActivityStatus(),
									activity.getActualStart(),
									this.getAdjustedRemainingStart(activity,
											true), activity.getSuspendDate(),
									activity.getResumeDate(),
									3);
					// Only the part of the stored lag not yet used up remains; when the elapsed
					// time already covers the whole lag, the remaining lag stays zero.
					if (expiredLag.compareTo(dbLag.doubleValue()) < 0) {
						lagDrtn = new Duration(dbLag.doubleValue()
								- expiredLag.doubleValue());
					}

					assignment.setRemainingLag(new Duration(lagDrtn));
				}

				requestedStartDate = activity.getRemainingStart();
			}
		}

		if (requestedStartDate != null) {

			// A positive lag pushes the requested start forward along the assignment calendar
			// before any trimming, e.g. a 2-day lag from a Friday start lands on the following
			// working Tuesday on a five-day calendar.
			if (lagDrtn.compareTo(0.0) > 0) {

				// Adjust Requested Start date based on lag
				requestedStartDate = new BeginDate(CalendarUtil.getFinishDate(
						calendar, requestedStartDate, lagDrtn));
			}

			// trim the start date

			BeginDate startDate = requestedStartDate;
			// The start is moved to the next working time except for field 78 on an activity, for
			// milestones, and for field 63 on an assignment; those starts are kept as requested.
			if (isActivity && idStart != 78 && !isMilestone(activity)
					|| !isActivity && idStart != 63) {
				startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(
						calendar, requestedStartDate));
				bo.setValue(idStart, startDate);
			}

			EndDate requestedFinishDate = (EndDate) bo.getValue(idFinish);

			// Nothing is recomputed when the caller changed the duration or the start, so those
			// explicit edits are left as given.
			if (requestedFinishDate != null && !bo.isFieldChanged(idDuration)
					&& !bo.isFieldChanged(idStart)) {
				// A finish the caller left unchanged is recomputed from start and duration; one
				// the caller set explicitly is kept and only trimmed. Fields 79 on an activity and
				// 77 on an assignment always take the trim path.
				if (!bo.isFieldChanged(idFinish)
						&& (!isActivity || idFinish != 79)
						&& (isActivity || idFinish != 77)) {
					ActivityStatus status = (ActivityStatus) bo
							.getValue(ActivityDef.FLD_ActivityStatus);

					// compute the finish date from start and duration
					bo.setValue(idFinish, new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
							calendar, status, startDate, 
							(Duration)bo.getValue(idDuration), 
							(Date)bo.getValue(ActivityDef.FLD_SuspendDate),
							(Date)bo.getValue(ActivityDef.FLD_ResumeDate), type)));

				} else {

					// trim the finish date and update it
					EndDate finishDate = new EndDate(CalendarUtil
							.getPrevWorkingFinishDate(calendar,
									requestedFinishDate));

					// Trimming both ends can cross them, e.g. a requested start and finish inside
					// the same non-working span: the start moves forward and the finish moves
					// back. When the request itself was not reversed, collapse to zero duration at
					// the trimmed start.
					if (finishDate.before(startDate)
							&& !requestedFinishDate
									.before(requestedStartDate)) {
						bo.setValue(idFinish, startDate);

						bo.setValue(idDuration, new Duration(0.0));
					} else {
						// Trimmed finish stays at or after the start here, so the duration is
						// recomputed between the two trimmed dates with the same calendar, status,
						// suspend and resume dates used for forward calculation.
						bo.setValue(idFinish, finishDate);
						bo.setValue(idDuration,
								ActivityAssignmentDatesUtil
										.getDuration(
												calendar,
												(ActivityStatus) bo
														.getValue(ActivityDef.FLD_ActivityStatus),
												startDate, finishDate,
												(Date) bo
														.getValue(ActivityDef.FLD_SuspendDate),
												(Date) bo
														.getValue(ActivityDef.FLD_ResumeDate),
												type));
					}
				}
			}

		}
	}

	private void updatePrimaryConstraint(Activity activity)
			throws PhoenixException {

		// Updates primary constraint date
		// If activity has a start constraint, set to activity.startDate.
		// If the activity has a finish constraint, set to activity.finishDate.
		ConstraintType newType = activity.getConstraintType();
		if (isConstraintNone(newType)) {
			activity.setConstraintType2(ConstraintType.NULL);
			activity.setConstraintDate(null);
			activity.setConstraintDate2(null);
			return;
		}

		if (newType == ConstraintType.AS_LATE_AS_POSSIBLE) {
			activity.setConstraintDate(null);
			return;
		}

		ConstraintType ct2 = activity
				.getConstraintType2();
		// Compare against the stored secondary type unless the caller changed it, as in
		// checkConstraintTypes.
		if (!activity.isFieldChanged(368)) {
			// if the secondary constraint is not changed
			// bring back the original value;
			ct2 = (ConstraintType) activity.getOriginalValue(368);
		}
		
		// When primary constraint is changed,
		// Check primary and secondary constraints combination.
		Set<ConstraintType> allowed2ndTypes = allowedSecondaryConstraints
				.get(newType);
		// A primary type with no table entry allows no secondary at all, so any secondary is
		// cleared.
		if (allowed2ndTypes == null || !allowed2ndTypes.contains(ct2)) {
			// Remove secondary constraint when inconsistent with primary
			// constraint.
			activity.setConstraintType2(ConstraintType.NULL);
			activity.setConstraintDate2(null);
		}

		// Set up the Default Constraint date whenever this field is
		// set for the first time.
		if (activity.getConstraintDate() == null) {
			if (isStartConstraint(newType)) {
				activity.setConstraintDate(getForwardStartDate(activity));
			} else if (isFinishConstraint(newType)) {
				activity.setConstraintDate(getForwardFinishDate(activity));
			}
		}
		
		if (!validateConstraintDates(activity)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.constrainttype");
			throw new BOFieldException("ConstraintType", sError);
		}
	}

	private void updateSecondaryConstraint(Activity activity)
			throws PhoenixException {

		// Updates secondary constraint date
		// If activity has a start constraint, set to activity.startDate.
		// If the activity has a finish constraint, set to activity.finishDate.
		ConstraintType newType = activity.getConstraintType2();
		if (isConstraintNone(newType)) {
			activity.setConstraintDate2(null);
			return;
		}

		// Set up the Default Constraint date whenever this field is
		// set for the first time.
		if (activity.getConstraintDate2() == null) {
			if (isStartConstraint(newType)) {
				activity.setConstraintDate2(getForwardStartDate(activity));
			} else if (isFinishConstraint(newType)) {
				activity.setConstraintDate2(getForwardFinishDate(activity));
			}
		}

		// Validate primary constraint for secondary constraint conflicts
		updatePrimaryConstraint(activity);

		if (!validateConstraintDates(activity)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.constrainttype");
			throw new BOFieldException("ConstraintType", sError);
		}
	}

	private void validateConstraintDate(Activity activity)
			throws PhoenixException {
		if (activity.getConstraintDate() != null
				|| activity.getConstraintType() == ConstraintType.AS_LATE_AS_POSSIBLE
				|| activity.getConstraintType() == ConstraintType.NULL) {
			if (!validateConstraintDates(activity)) {
				String sError = getPTransaction().getStringLocalizer()
						.getLocalString("err.constraintdate");
				throw new BOFieldException("ConstraintDate",
						sError);
			}
		} else {
			// A constraint type other than ALAP or none without a date cannot stand, so the type
			// is cleared instead of failing.
			activity.setConstraintType(ConstraintType.NULL);
		}
	}

	private BOFieldException checkPercent(
			com.pelsavia.common.value.Percent newPercent,
			BOFieldException bfe, String sFieldName) {
		double percent = newPercent.doubleValue();
		// Percent values are fractions, valid from 0.0 to 1.0 inclusive.
		if (DoubleType.LT(percent, 0.0) || DoubleType.GT(percent, 1.0)) {
			String sError = getPTransaction().getStringLocalizer()
					.getLocalString("err.percompl");
			bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
		}
		return bfe;
	}

	private BOFieldException checkActivitySteps(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		
		ActivityStep[] steps = (ActivityStep[]) ServerDAOFactory
				.getInstance()
				.getDAO(ActivityStep.class)
				.loadJoinedObjects(activity, ImportState, "ActivityStep",
						"ActivityStepId");
		// Having any step turns off the request option that allows percent complete to be set
		// directly.
		if (steps != null && steps.length > 0) {
			// Activities with steps don't allow percent complete to be set
			ImportState.getRequest().addRequestOptionItem(
					PRequestOptionItem.ACT_PCT_ALLOWED, Boolean.FALSE);
		}

		return bfe;
	}

	private BOFieldException checkPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getPercentComplete();
		// A null percent is stored as zero before the changed check, so it is normalised even when
		// unchanged.
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setPercentComplete(newPercent);
		if (!activity.isFieldChanged(207)) {
			return bfe;
		}
		
		if (!importing) {
			if (activity.getProjectPhysicalPctCptUseSteps() && activity
						.getPercentCompleteType() == PercentCompleteType.PHYSICAL) {
				bfe = checkActivitySteps(activity, bfe);
			}
		}

		return checkPercent(newPercent, bfe,
				"PercentComplete");
	}

	private BOFieldException checkDurationPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getDurationPercentComplete();
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setDurationPercentComplete(newPercent);
		if (!activity.isFieldChanged(197)) {
			return bfe;
		}

		return checkPercent(newPercent, bfe,
				"DurationPercentComplete");
	}

	private BOFieldException checkUnitsPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getUnitsPercentComplete();
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setUnitsPercentComplete(newPercent);
		if (!activity.isFieldChanged(202)) {
			return bfe;
		}

		return checkPercent(newPercent, bfe,
				"UnitsPercentComplete");
	}

	private BOFieldException checkPhysicalPercentComplete(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		com.pelsavia.common.value.Percent newPercent = activity
				.getPhysicalPercentComplete();
		if (newPercent == null) {
			newPercent = new com.pelsavia.common.value.Percent(0D);
		}
		activity.setPhysicalPercentComplete(newPercent);
		if (!activity.isFieldChanged(192)) {
			return bfe;
		}

		return checkPercent(newPercent, bfe,
				"PhysicalPercentComplete");
	}

	private void updateStatusFromPercent(Activity activity, double percent)
			throws PhoenixException {
		// Zero percent reopens a completed activity as in progress, except milestones, which go
		// back to not started.
		if (DoubleType.EQ(percent, 0.0)) {
			if (isMilestone(activity))
				this.changeActivityStatus(activity,
						ActivityStatus.NOT_STARTED);
			else if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
				this.changeActivityStatus(activity,
						ActivityStatus.IN_PROGRESS);
		} else {
			ActivityStatus status = activity.getActivityStatus();
			// A partial percent reopens a completed activity only when it was already completed
			// before this request, not when completion was set in the same request.
			if (status == ActivityStatus.NOT_STARTED
					|| (DoubleType.LT(percent, 1.0)
							&& status == ActivityStatus.COMPLETED && (ActivityStatus) activity
							.getOriginalValue(174) == ActivityStatus.COMPLETED)) {
				this.changeActivityStatus(activity,
						ActivityStatus.IN_PROGRESS);
			}
		}
	}

	private void syncPercentComplete(Activity activity) throws PhoenixException {
		// sync the DB percent complete with the base percent
		double percent = 0D;
		Percent p = activity.getPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		percent = p.doubleValue();
		updateStatusFromPercent(activity, percent);
		PercentCompleteType type = activity.getPercentCompleteType();
		if (type == PercentCompleteType.DURATION) {
			activity.setDurationPercentComplete(p);
		} else if (type == PercentCompleteType.UNITS) {
			activity.setUnitsPercentComplete(p);
		} else {
			activity.setDBPhysicalPercentComplete(p);
		}
	}
	
	private void syncPhysicalPercentComplete(Activity activity) throws PhoenixException {
		PercentCompleteType type = activity.getPercentCompleteType();
		double percent = 0D;
		Percent p = activity.getPhysicalPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		
		Projwbs projwbs = this.getActivityProjwbs(activity);
		// When the project uses steps, physical percent is still stored but does not drive status.
		if (!projwbs.getProjectPhysicalPctCptUseSteps()) {
			// Do not sync %complete, if using steps.
			percent = p.doubleValue();
			updateStatusFromPercent(activity, percent);
		}
		
		activity.setDBPhysicalPercentComplete(p);
	}

	private void updateRemainingFromDurationPercent(Activity activity)
			throws PhoenixException {
		// Update remaining values based on duration percent complete
		double percent = 0D;
		Percent p = activity.getDurationPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		percent = p.doubleValue();
		updateStatusFromPercent(activity, percent);
		// Completed activities keep their remaining values. An explicitly set remaining duration
		// wins unless the request enables remaining-duration recalculation.
		if (activity.getActivityStatus() != ActivityStatus.COMPLETED
				&&
				(!activity.isFieldChanged(124) || 
				// if remaining duration is explicitly set, only recalculate it
				// when the request asks for it
				PRequestOptions.isOptionEnabled(ImportState.getRequest()
						.getRequestOptions(),
						PRequestOptionItem.CALC_REMAINING_DURATION))) {
			// Set Remaining units
			if (DoubleType.EQ(percent, 1.0)) {
				DurationType dt = activity.getDurationType();
				if (dt == DurationType.FIXED_UNITS
						|| dt == DurationType.FIXED_DURATION_AND_UNITS) {
					// Set remaining units to zero.
					activity.setRemainingLaborUnits(new com.pelsavia.common.value.Unit(0D));
					activity.setRemainingNonLaborUnits(new com.pelsavia.common.value.Unit(0D));
				}
			}

			// update remaining duration from the planned duration
			Duration dur = activity.getPlannedDuration();
			// Remaining duration is planned times what is left, e.g. 10 days at 0.3 gives 7 days.
			if (dur != null)
				activity.setRemainingDuration(new Duration(dur.doubleValue()
						* (1D - percent)));
			
			// Update the remaining finish date too.
			if (!activity.isFieldChanged(121)) {
				CalendarFacade calendar = this.getActivityCalendar(activity);
				activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
						calendar,
						activity.getActivityStatus(), 
						activity.getRemainingStart(), 
						activity.getRemainingDuration(), 
						activity.getSuspendDate(),
						activity.getResumeDate(), 2)));
			}

			// change actual units of assignments without a curve to match the percent
			if (this.isActivityLinkPctToActual(activity)) {
				// Only assignments without a curve get actual units scaled from the percent, e.g.
				// 40 planned units at 0.25 give 10.
				for (Assignment assignment : assignments)
					if (assignment.getCurveId() == null)
						assignment.setActualUnits(new com.pelsavia.common.value.Unit(assignment
								.getPlannedUnits().doubleValue() * percent));
			}
		}
	}

	private void updateRemainingFromUnitsPercent(Activity activity)
			throws PhoenixException {
		// Compute Remaining units based on units percent complete
		double percent = 0D;
		Percent p = activity.getUnitsPercentComplete();
		if (p == null)
			p = Percent.ZERO_PERCENT;
		percent = p.doubleValue();
		updateStatusFromPercent(activity, percent);
		// At zero percent actuals are cleared and remaining reset to the at-completion totals,
		// unless remaining was set explicitly.
		if (DoubleType.EQ(percent, 0D)) {
			if (!activity.isFieldChanged(130)) {
				Unit dCurTotalQty = computeLaborUnitsAtCompletion(activity);
				activity.setRemainingLaborUnits(dCurTotalQty);
			}

			if (!activity
					.isFieldChanged(132)) {
				Unit dCurTotalNLQty = computeNonLaborUnitsAtCompletion(activity);
				activity.setRemainingNonLaborUnits(dCurTotalNLQty);
			}
			activity.setActualLaborUnits(Unit.ZERO_UNIT);
			activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
		} else if (DoubleType.GT(percent, 0D)) {
			// With no actuals yet, the percent splits the current remaining, e.g. 100 units at 0.4
			// give actual 40 and remaining 60.
			if (activity.getActualLaborUnits().compareTo(0.0) == 0) {
				// Enter actual blended qty as possible
				Unit dCurRemainQty = activity.getRemainingLaborUnits();
				if (dCurRemainQty.compareTo(0.0) > 0) {
					if (!activity.isFieldChanged(86))
						activity.setActualLaborUnits(new com.pelsavia.common.value.Unit(percent
								* dCurRemainQty.doubleValue()));
					if (!activity
							.isFieldChanged(130)) {
						activity.setRemainingLaborUnits(new com.pelsavia.common.value.Unit(
								dCurRemainQty.doubleValue() * (1D - percent)));
					}
				}
			}
			// else just update remaining from percent
			else {
				// With actuals present remaining is derived from them, e.g. actual 30 at 0.6 gives
				// remaining 20; percent is known positive here, so no division by zero.
				if (!activity.isFieldChanged(130))
					activity.setRemainingLaborUnits(new com.pelsavia.common.value.Unit(activity
							.getActualLaborUnits().doubleValue()
							* (1D - percent) / percent));
			}

			// Same logic for non-labor units
			if (activity.getActualNonLaborUnits().compareTo(0.0) == 0) {
				// Enter actual nonlabor qty as possible
				Unit dCurRemainNLQty = activity.getRemainingNonLaborUnits();
				if (dCurRemainNLQty.compareTo(0.0) > 0) {
					if (!activity
							.isFieldChanged(91))
						activity.setActualNonLaborUnits(
								new com.pelsavia.common.value.Unit(percent
										* dCurRemainNLQty.doubleValue()));
					if (!activity
							.isFieldChanged(132)) {
						activity.setRemainingNonLaborUnits(
								new com.pelsavia.common.value.Unit(dCurRemainNLQty.doubleValue()
										* (1D - percent)));
					}
				}
			}
			// else just update remaining from percent
			else {
				if (!activity
						.isFieldChanged(132))
					activity.setRemainingNonLaborUnits(new com.pelsavia.common.value.Unit(
							activity.getActualNonLaborUnits().doubleValue()
									* (1D - percent) / percent));
			}
		}
	}

	private void onDurationTypeChanged(Activity activity)
			throws PhoenixException {
		DurationType oldDT = (DurationType) activity
				.getOriginalValue(180);
		// when switching from fixed units to fixed duration, update the
		// assignment actual units
		if (oldDT == DurationType.FIXED_UNITS
				|| oldDT == DurationType.FIXED_UNITS_PER_TIME) {
			DurationType newDT = activity.getDurationType();
			if ((newDT == DurationType.FIXED_DURATION || newDT == DurationType.FIXED_DURATION_AND_UNITS)
					&& isActivityLinkPctToActual(activity)
					&& activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
				updateAssignmentActualUnits(activity);
		}
		// when switching from fixed duration to fixed units, clear the
		// assignment curves
		DurationType newDT = activity.getDurationType();
		// Leaving fixed duration for fixed units drops assignment curves; curve id 9 is only
		// unlinked, not cleared.
		if ((newDT == DurationType.FIXED_UNITS || newDT == DurationType.FIXED_UNITS_PER_TIME)
				&& (oldDT == DurationType.FIXED_DURATION || oldDT == DurationType.FIXED_DURATION_AND_UNITS)) {
			Assignment[] assignments = this.getAssignments(activity);
			for (Assignment assignment : assignments) {
				ObjectId curveId = assignment.getCurveId();
				if (curveId != null) {
					if (curveId.toInteger().intValue() != 9)
						this.clearCurves(assignment);
					assignment.setCurveId(null);
				}
			}
		}
	}

	private BOFieldException checkActualThisPeriodUnits(Activity activity,
			BOFieldException bfe) throws PhoenixException {
		// Actual this period units are only allowed on started activities.
		com.pelsavia.common.value.Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
		// Zero or null units are allowed on any status; only nonzero amounts need a started
		// activity.
		if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
			ActivityStatus at = activity.getActivityStatus();
			if ((at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)) {
				String sError = this
						.getPTransaction()
						.getStringLocalizer()
						.getLocalString(
								"err.cannotModifyActThisPeriodUnits");
				bfe = BOFieldException
						.addFieldError(
								bfe,
								"ActualThisPeriodLaborUnits",
								sError);
			}
		}
		return bfe;
	}

}
