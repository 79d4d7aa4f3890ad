package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.sql.Types;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Validation helpers for Activity BOs report failures as BOFieldException, keyed by field name and
 * carrying a localized message.
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity> {

    /**
     * Throws an exception if the current AtCompleteUnits / AtCompleteCost is
     * less than the corresponding ActualUnits / ActualCost
     *
     * @param activity BO to check
     * @param atCompletionField the AtCompleteUnits or AtCompleteCost BO Field id
     * @param actualField the ActualUnits or ActualCost BO Field id
     * @throws PhoenixException if the above condition is met
     */
    private void checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(Activity activity,
            int atCompletionField, int actualField) throws PhoenixException {

        // Completed activities are not checked
        if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
            // get duration type of activity
            DurationType durType = activity.getDurationType();
            // only the fixed-units duration types are checked
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {

                // get at complete units or cost
                Number atCompletionValue = (Number) activity.getValue(atCompletionField); // atcomp or cost
                Number actualValue = (Number) activity.getValue(actualField);             // actuals
                // Null at-completion and null actual values count as 0. For example, a null
                // at-completion value with an actual of 5 compares 0 < 5 and throws.
                double dTotal = (atCompletionValue == null) ? 0 : atCompletionValue.doubleValue();
                double dActual = (actualValue == null) ? 0 : actualValue.doubleValue();

                // at complete units/cost less than actuals...throw
                if (DoubleType.LT(dTotal, dActual)) {
                    // At completion units cannot be less than actual units.
                    PTransaction transaction = getDataSource().getTransaction();
                    // Both localized field titles go into the message. The exception is keyed to
                    // the at-completion field, so the error attaches there.
                    String sError = getLocalizer().getFormattedLocalString("err.atcompletionlessthanactual",
                            transaction.getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
                                    ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField)),
                            transaction.getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
                                    ActivityDef.ACTIVITY_DEF.getFieldName(actualField)));
                    throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField), sError);
                }
            }
        }
    }

    /**
     * Check if can redistribute resource units or cost if the modified value
     * and the matching assigned value are different.
     *
     * In cases where user has a mixed plan (i.e. +1000/-500) - can't distribute since
     * we don't know what field the user wants to assign the units/cost to...
     *
     * @param activity activity BO
     * @param activityFieldId activity BO field id
     * @param asgnFieldId assignment BO field id
     * @param rsrcType resource type (labor or non labor)
     * @throws PhoenixException if the provided activity field (unadjusted) is not equal to the
     *                          sum of its assignment fields and have different signs
     */
    private void checkActivityCanRedistributeUnitsOrCost(Activity activity, int activityFieldId,
                                                         int asgnFieldId, ResourceType rsrcType) throws PhoenixException {
        double totalValue = 0;
        Set<Assignment> assignments = getAssignments(activity);
        // With no assignments the check is skipped entirely.
        if (!CollectionsUtil.isEmpty(assignments)) {
            boolean hasNegative = false;
            boolean hasPositive = false;
            for (Assignment assignment : assignments) {
                // Only assignments of the requested resource type contribute to the sign flags and
                // the total.
                if (assignment.getResourceType() != rsrcType) {
                    continue;
                }
                PrmNumber value = (PrmNumber) assignment.getValue(asgnFieldId);
                if (value != null) {
                    // Zero values set neither flag, and null values are skipped altogether.
                    if (value.compareTo(0.0) < 0) {
                        hasNegative = true;
                    } else if (value.compareTo(0.0) > 0) {
                        hasPositive = true;
                    }
                    // For example, +1000 and -500 give a total of 500. An activity value of 500
                    // passes; 600 throws because the signs are mixed and the values differ.
                    // All-positive assignments never throw, whatever the total.
                    totalValue += value.doubleValue();
                }
            }
            // the activity value differs from the assignment total and the assignments have mixed signs
            if (((PrmNumber) activity.getValue(activityFieldId)).compareTo(totalValue) != 0 && hasNegative && hasPositive) {
                String sError = getLocalizer().getFormattedLocalString("err.mixedsigns",
                        getDataSource().getTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId)),
                        getDataSource().getTransaction().getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.ASSIGNMENT_DEF.getFieldName(asgnFieldId)));
                // The error is attached to the activity field, not to the assignment field.
                throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId), sError);
            }
        }
    }

    /**
     * Throws an exception if the activity will be completed and the given
     * remaining cost field holds a nonzero value.
     *
     * @param activity the activity object
     * @param fieldId remaining cost field id
     * @throws PhoenixException
     */
    private void checkAllowUpdateRemainingCost(Activity activity, int fieldId) throws PhoenixException {
        // The projected status is used rather than the stored one, so an update that completes the
        // activity is checked against its new state.
        ActivityStatus activityStatus = this.determineActivityStatus(activity);

        // Completed activities cannot have a nonzero remaining cost
        if (activityStatus == ActivityStatus.COMPLETED) {
            Cost remCost = (Cost)activity.getValue(fieldId);
            // A null remaining cost passes, just like zero.
            if (remCost != null && remCost.compareTo(0.0) != 0) {
                String sError = getLocalizer().getLocalString("err.cannotModifyRemainingCost");
                throw new BOFieldException(ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
            }
        }
    }

    /**
     * Determines the status the activity will have after its changed fields
     * are applied.
     *
     * @param activity the activity object
     * @return the resulting activity status
     */
    private ActivityStatus determineActivityStatus(Activity activity) throws PhoenixException {
        ActivityStatus activityStatus = activity.getActivityStatus();
        // Only the first changed field in this else-if chain decides the status, so the order of
        // the checks matters. A later changed field is ignored when an earlier one matched. The
        // result starts from the stored status.
        if (activity.isFieldChanged(218)) {
            activityStatus = activity.getActivityStatus();
        } else if (activity.isFieldChanged(359)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getActivityPercentComplete();
                // A percent change can only yield IN_PROGRESS. Below 100 reopens a completed
                // activity and above 0 starts a not-started one. It never produces COMPLETED or
                // NOT_STARTED, so 100 on a not-started activity gives IN_PROGRESS.
                if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                        pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        } else if (activity.isFieldChanged(240)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getPercentComplete();
                if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                        pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        } else if (activity.isFieldChanged(234)) {
            Percent pct = activity.getDurationPercentComplete();
            if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                    pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(237)) {
            Percent pct = activity.getUnitsPercentComplete();
            if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED ||
                    pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(94)) {
            Date remainingStart = activity.getRemainingStart();
            // A null remaining start counts as completed. A non-null one only reopens a completed
            // activity and leaves a not-started one as it is.
            if (remainingStart == null) {
                activityStatus = ActivityStatus.COMPLETED;
            } else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(95)) {
            Date remainingFinish = activity.getRemainingFinish();
            if (remainingFinish == null) {
                activityStatus = ActivityStatus.COMPLETED;
            } else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(57)) {
            Date actualStart = activity.getActualStart();
            // Clearing the actual start gives NOT_STARTED whatever the prior status, even
            // COMPLETED.
            if (actualStart == null) {
                activityStatus = ActivityStatus.NOT_STARTED;
            } else if (activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activity.isFieldChanged(58)) {
            Date actualFinish = activity.getActualFinish();
            // Any non-null actual finish completes the activity, even from NOT_STARTED.
            if (actualFinish != null) {
                activityStatus = ActivityStatus.COMPLETED;
            } else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        } else if (activityStatus == ActivityStatus.NOT_STARTED) {
            // Unit fields are only looked at when none of the date or percent fields above
            // changed. A nonzero value of either sign starts the activity.
            if (activity.isFieldChanged(63)) {
                Unit alu = activity.getActualLaborUnits();
                if (alu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            } else if (activity.isFieldChanged(66)) {
                Unit anlu = activity.getActualNonLaborUnits();
                if (anlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        } else if (activityStatus == ActivityStatus.COMPLETED) {
            // Nonzero remaining units of either sign reopen a completed activity.
            if (activity.isFieldChanged(102)) {
                Unit rlu = activity.getRemainingLaborUnits();
                if (rlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            } else if (activity.isFieldChanged(104)) {
                Unit rnlu = activity.getRemainingNonLaborUnits();
                if (rnlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }

        return activityStatus;
    }

    /**
     * Determine whether the specified Project's WBS object has a default price of 0.
     *
     * @param projwbs Projwbs object
     * @return boolean
     */
    private boolean projwbsHasNoCost(Projwbs projwbs) throws PhoenixException {
        // A missing default cost per quantity is treated the same as a zero one.
        return projwbs.getProjectDefaultCostPerQty() == null ||
                projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0;
    }

    /**
     * Get the Projwbs object that has the specified ID. The Projwbs must have
     * the fields listed in PROJECT_FIELDS. This method returns a cached
     * version of the object.
     *
     * @param wbsId ObjectId of the wbs
     * @throws PhoenixException
     */
    private Projwbs getProjwbs(ObjectId wbsId) throws PhoenixException {
        return getDataSource().getCachedBusinessObjectWithFields(Projwbs.class, wbsId, PROJECT_FIELDS);
    }

    /**
     * Reports that neither price nor cost is defined: throws a field error,
     * or during import only logs a warning.
     *
     * @param sFieldName
     * @throws PhoenixException
     */
    private void logNoPriceNoCostError(String sFieldName) throws PhoenixException {
        String sError = getLocalizer().getLocalString("err.NoPriceNoCost");
        // During import, processing continues after a warning. Otherwise the field error aborts
        // the operation.
        if (!isImport()) {
            throw new BOFieldException(sFieldName, sError);
        } else {
            LoggerFactory.getLogger(ActivityRulesEngine.class).warn(sError);
        }
    }

    /**
     * Determine activity has assignments of a given resource type.
     *
     * @param activity the activity
     * @param type resource type
     * @return true if activity has assignments of the specified type, false otherwise
     * @throws PhoenixException
     */
    private boolean activityHasAssignmentsOfType(Activity activity, ResourceType type) throws PhoenixException {
        boolean bHasAssignments = false;
        // True on the first assignment of the given type; an empty set gives false.
        Set<Assignment> assignments = getAssignments(activity);
        if (!CollectionsUtil.isEmpty(assignments)) {
            for (Assignment assignment : assignments) {
                if (assignment.getResourceType() == type) {
                    bHasAssignments = true;
                    break;
                }
            }
        }
        return bHasAssignments;
    }


    /**
     * This method enforces the correct values for planned duration.
     *
     * @param activity activity object
     * @throws PhoenixException
     */
    private void checkActivityPlannedDuration(Activity activity) throws PhoenixException {
        Duration plannedDuration = activity.getPlannedDuration();
        if (plannedDuration == null) {
            // A null planned duration is normalised to 0 instead of being rejected. Only values
            // above MAX_DURATION throw.
            activity.setPlannedDuration(new Duration(0.0));
        } else if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0) {
            Formatter formatter = new SimpleFormatter();
            String strMaxDuration = formatter.durationToString(Duration.MAX_DURATION);
            String strMinDuration = formatter.durationToString(new Duration(0.0));
            String[] args = { strMinDuration, strMaxDuration };
            // The message states the allowed range, from 0 to MAX_DURATION, formatted with
            // SimpleFormatter.
            String message = getLocalizer().getFormattedLocalString("err.orgduration", args[0], args[1]);
            throw new BOFieldException("Original Duration", message);
        }
    }


    /**
     * Validates a remaining duration set by the user: it may be null only for
     * completed activities, may not be 0 for in-progress fixed-units activities
     * that still have remaining units, and may not exceed the at completion duration.
     *
     * @param activity the activity object
     * @param bUserChanged whether the user changed the remaining duration
     */
    private void checkActivityRemainingDuration(Activity activity, boolean bUserChanged) throws PhoenixException {

        // Nothing is validated unless the user changed the remaining duration.
        if(bUserChanged){

            Duration remainingDuration  = activity.getRemainingDuration();

            if(remainingDuration == null){
                // duration is null (can't be completed)
                if(activity.getActivityStatus() != ActivityStatus.COMPLETED){
                    StringLocalizer sl = getLocalizer();
                    String sError = sl.getLocalString("err.remdurationtonull");
                    throw new BOFieldException("RemainingDuration", sError);
                }
            }else if(remainingDuration.compareTo(0.0) == 0 &&
                        activity.getActivityStatus() == ActivityStatus.IN_PROGRESS){
                // remaining duration is 0
                // can't be in progress if duration is 0
                DurationType dt = activity.getDurationType();
                // Only these two duration types reject a zero remaining duration while in
                // progress. Other types accept it.
                if(dt == DurationType.FIXED_UNITS || dt == DurationType.FIXED_DURATION_AND_UNITS){
                    // exception for zero remaining units
                    Unit remUnit = activity.getRemainingUnits();
                    // A zero remaining duration is accepted when the remaining units are also
                    // zero.
                    if (remUnit.compareTo(0.0) == 0 && remainingDuration.compareTo(0.0) == 0) {
                        return;
                    }
                    // The error is skipped while actuals are being applied, or when field 234
                    // changed in the same update.
                    if (!isApplyActuals() && !activity.isFieldChanged(234)) {
                        String sError = getLocalizer().getFormattedLocalString("err.remduration", dt.getDescription(getLocalizer()));
                        throw new BOFieldException("RemainingDuration", sError);
                    }
                }
            }else if(activity.isFieldChanged(199)){
                // remaining duration can't be greater than total duration
                Duration totalDrtn = activity.getAtCompletionDuration();
                // The comparison against the at-completion duration only runs when field 199
                // changed.
                if(remainingDuration.compareTo(totalDrtn) > 0) {
                    String sError = getLocalizer().getLocalString("err.remdurationgreaterthentotalduration");
                    throw new BOFieldException("RemainingDuration", sError);
                }
            }
        }
    }

    /**
     * Update the activity's actual finish date or remaining finish date
     * depending on the activity status.
     *
     * @param activity Activity object
     * @param finishDate the new finish date
     * @throws PhoenixException if an error occurs
     */
    private void setActivityFinishDate(Activity activity, Date finishDate) throws PhoenixException {

        ActivityStatus activityStatus = activity.getActivityStatus();
        // Not-completed activities get a remaining finish. When the project links remaining to
        // planned, a not-started activity also gets the same planned finish.
        if (activityStatus != ActivityStatus.COMPLETED) {
            activity.setRemainingFinish(new EndDate(finishDate));
            if (isActivityLinkRemainingToPlanned(activity)) {
                activity.setPlannedFinish(new EndDate(finishDate));
            }

        } else {
            // Validation runs before the set, so a rejected date leaves the actual finish
            // untouched.
            validateActualFinish(activity, finishDate);
            activity.setActualFinish(new EndDate(finishDate));
        }
    }

    /**
     * If finishDate != null and activity.suspendDate != null, requires:
     * activity.resumeDate != null &&
     * activity.resumeDate <= finishDate (unless actuals are being applied)
     *
     * @param activity the activity object.
     * @param finishDate actual finish date to validate
     * @throws PhoenixException
     */
    private void validateActualFinish(Activity activity, Date finishDate) throws PhoenixException {
        java.util.Date suspendDate = activity.getSuspendDate();
        // A null finish or a missing suspend date passes without any check.
        if (finishDate != null && suspendDate != null) {
            java.util.Date resumeDate = activity.getResumeDate();
            // A suspended activity cannot finish until it has a resume date.
            if (resumeDate == null) {
                String sError = getLocalizer().getLocalString("err.actual_finish_requires_resume");
                throw new BOFieldException("ResumeDate", sError);
            } else {
                // A resume date equal to the finish is allowed. While actuals are being applied, a
                // later resume date is also accepted.
                if (resumeDate.compareTo(finishDate) > 0 && !isApplyActuals()) {
                   String sError = getLocalizer().getLocalString("err.resume_later_than_actualfinish");
                   throw new BOFieldException("ResumeDate", sError);
                }
            }
        }
    }

    /**
     * Convenience method to determine if an activity is "not started" and its
     * project is defined to force its planned finish date to be that
     * of its remaining finish
     * @param activity the activity object
     * @return true if the result is as indicated;
     * 		   false if not
     */
	private boolean isActivityLinkRemainingToPlanned(Activity activity) throws PhoenixException {
		// Only not-started activities can be linked, whatever the project setting.
		if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
			Projwbs projwbs = getProjwbs(activity.getWbsId());
			if (projwbs.getProjectLinkRemainingToPlanned()) return true;
		}
		return false;
	}

    /**
     * Compares two dates using PrmDateUtil.
     *
     * @param date1 first date
     * @param date2 second date
     * @return int result
     * @throws PhoenixException
     */
    private static int compareTwoDates(java.util.Date date1, java.util.Date date2) throws PhoenixException {
        return PrmDateUtil.compareTwoDates(date1, date2);
    }

    /**
     * Adjusts the remaining finish to a work-time edge of the activity calendar,
     * looking in the past (early). The finish is moved back one minute; if that
     * minute is not work time the remaining finish is moved to the next work time.
     *
     * @param activity activity object
     * @param remainingFinish activity remaining finish date
     * @param bIgnoreMilestones if = true return usual finish date
				if false adjust by milestone
     * @return Date modified remaining finish
     * @throws PhoenixException 
     */
    private Date getEdgeAdjustedEarlyReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException {
       // Null in gives null out, and the calendar is never loaded.
       if (remainingFinish == null) {
			return null;
		}
		
		Date endDate = null;
		Date date = null;
        Date milestonedate = null;
		CalendarFacade calendar = getCalendar(activity);
		
		// The milestone candidate is computed only when milestones are not ignored.
		if (!bIgnoreMilestones && isMilestone(activity.getActivityType())){
			milestonedate  = getEdgeAdjustedEarlyRestartDate(activity, remainingFinish, true);
		}
		
		// one minute before the remaining finish
		Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60000);
		
		// The minute just before the finish is tested. If it is not work time, the finish is moved
		// forward to the next work time.
		if (!CalendarUtil.isWork(calendar, adjustedRemainingFinish)) {
			remainingFinish = CalendarUtil.getNextWorkTime(calendar, remainingFinish);
		}
		
		endDate = new Date(adjustedRemainingFinish.getTime());			
		
		endDate = CalendarUtil.getPreviousWorkTime(calendar, endDate);
		//check if finish is in the middle of the day (work hours) then = remaining finish
		if (compareTwoDates(endDate, adjustedRemainingFinish) < 0){
			// 60000 ms is one minute.
			date = new Date(remainingFinish.getTime() + 60000);

			if (compareTwoDates(date, remainingFinish) == 0) {
				// adding a minute did not change the compared date;
				// use the start of the following day instead
				Date truncRemainingFinish = new Date((remainingFinish.getTime()/(24*3600*1000))*(24*3600*1000));
				// 24*3600*1000 = 86,400,000 ms, which fits in an int. Truncation is done on epoch
				// milliseconds, so it snaps to a UTC day boundary. For example, 90,000,000
				// truncates to 86,400,000 and then becomes 172,800,000.
				truncRemainingFinish.setTime(truncRemainingFinish.getTime() + 24*3600*1000);
				date = truncRemainingFinish;
			}
		} else{
			// when it is the same means that day is not worked
			date = remainingFinish;
		}

		// The early variant keeps the milestone date when it is earlier than the computed date.
		if(milestonedate != null && compareTwoDates(milestonedate, date) < 0){
				date = milestonedate;
		}

		return date;
   }

    /**
     * @param activity activity object
     * @return Calendar CalendarFacade of the activity
     * @throws PhoenixException
     */
    private CalendarFacade getCalendar(Activity activity) throws PhoenixException{
                    // The calendar is looked up by the int value of the activity's calendar id.
                    return getDataSource().getTransaction().getCalendar(activity.getCalendarId().intValue(),
            getDataSource().getTransaction());
    }

    /**
     * Adjusts the remaining finish to a work-time edge of the activity calendar,
     * looking in the future (late): returns the previous work time of the
     * remaining finish.
     *
     * @param activity activity object
     * @param remainingFinish activity remaining finish date
     * @param bIgnoreMilestones if = true return usual finish date
				if false adjust by milestone
     * @return Date modified remaining finish
     * @throws PhoenixException 
     */
    private Date getEdgeAdjustedLateReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException {
        // Null in gives null out, and the calendar is never loaded.
        if (remainingFinish == null) {
			return null;
		}
		
		Date date = null;
		Date milestonedate = null;
		CalendarFacade calendar = getCalendar(activity);
		
		if (!bIgnoreMilestones && isMilestone(activity.getActivityType())){
			milestonedate  = getEdgeAdjustedLateRestartDate(activity, remainingFinish, true);
		}
		
		date = CalendarUtil.getPreviousWorkTime(calendar, remainingFinish);
		
		// The late variant keeps the milestone date when it is later than the computed date.
		if(milestonedate != null && compareTwoDates(milestonedate, date) > 0){
				date = milestonedate;
		}
		
		return date;
    }


    /**
     * Check if an acitvity has any assignment with curve not null.
     *
     * @param activity activity object
     * @return true if an activity has any assignment with curve not null
     * @throws PhoenixException
     */
    private boolean hasAssignmentWithCurve(Activity activity) throws PhoenixException {

        Set<Assignment> assignments = getAssignments(activity);
        boolean hasCurve = false;
        for(Assignment assign : assignments) {
            // Returns true on the first assignment that has a curve. With no assignments the
            // result is false.
            if(assign.getCurveId() != null) {
                hasCurve = true;
                break;
            }
        }
        return hasCurve;
    }

    /**
     * Trim the finish date by setting it to the last available work time
     * before the finish date. It also makes sure that the remaining/actual
     * start is not greater than the finish date.
     *
     * @param activity activity object
     * @param start remaining or actual start field id
     * @param finish remaining or actual finish field id
     * @throws PhoenixException
     */
    private void trimFinishDate(Activity activity, int start, int finish) throws PhoenixException {
        Date startDate = activity.getDate(start);
        Date finishDate = activity.getDate(finish);
        // Nothing is trimmed, or written back, unless both dates are set.
        if (startDate == null || finishDate == null) return;

        CalendarFacade calendar = getCalendar(activity);
        // The finish is moved back to the previous working finish of the activity calendar.
        finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendar, finishDate));
        // A trimmed finish earlier than the start is clamped to the start only when the start
        // changed in this update or the calendar duration between the two is zero. Otherwise the
        // finish stays before the start. The last duration argument depends on whether the start
        // is field 94.
        if (compareTwoDates(finishDate, startDate) < 0 &&
                (activity.isFieldChanged(start) || ActivityAssignmentDatesUtil.getDuration(calendar,
                        activity.getActivityStatus(), finishDate, startDate,
                        activity.getSuspendDate(), activity.getResumeDate(),
                        start == 94 ? 2 : 1)
                        .compareTo(0.0) == 0)) {
            finishDate = new EndDate(startDate);
        }

        // The finish is written back even when trimming did not move it.
        activity.setDate(finish, finishDate);
    }

    /**
     * This method inserts a row into tableToCheck with tableToCheckPKCol = keyColumnVal
     * and projectColumn = projectId, unless a row with that key already exists.
     *
     * @param tableToCheck the table into which to insert the row conditionally
     * @param tableToCheckPKCol the column in the checked table
     * @param keyColumnVal the value of InsertedColumn in the tableToCheck
     * @param projectColumn the column in tableToCheck where to insert projectId
     * @param projectId ParentProjectID
     * @throws PhoenixException
    */
    private void checkAndInsertNewRow(String tableToCheck, String tableToCheckPKCol, ObjectId keyColumnVal,
                                         String projectColumn, ObjectId projectId) throws PhoenixException {

        // check for existing row
        StringBuffer query = new StringBuffer("select count(*) from ").append(tableToCheck).
         append(" where ").append(tableToCheckPKCol).append(" = ?");

        // Existence is checked by key only, so a row with that key under another project also
        // blocks the insert.
        int count = getDataSource().executeNativeSQLSingleResult(query.toString(),new PrmBindParam(Types.INTEGER,keyColumnVal));
        // One or more existing rows means no insert is made.
        if (count == 0){
            // insert a row
            getDataSource().executeNativeSQL("insert into " + tableToCheck +'('+tableToCheckPKCol +','+projectColumn+ ") values(?,?)",new PrmBindParam(Types.INTEGER,keyColumnVal),new PrmBindParam(Types.INTEGER,projectId));
        }
    }
}
