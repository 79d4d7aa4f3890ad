package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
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
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * Activity business rules
 *
 */
public class ActivityUE extends ActivityAssignmentCommonUE
{
    /**
     * Shared by every instance of the class, since the field is static.
     */
    static BitSet changedFieldBits = new BitSet();
    // Duration type that milestones are forced to.
    static DurationType defaultDurationType = DurationType.FIXED_DURATION;

    /**
     * Maps each primary constraint type to the secondary constraint types allowed with it; a
     * primary type with no entry allows no secondary.
     */
    static Map<ConstraintType, Set<ConstraintType>> allowedSecondaryConstraints =
        new EnumMap<ConstraintType, Set<ConstraintType>>(ConstraintType.class);
    
    /**
     * Applies the field rules to a changed activity.
     * 
     * @throws PhoenixException if a failure occurs
     */
    @Override
    protected void prepareRow(BusinessObject bo) throws PhoenixException
    {
        Activity activity = (Activity) bo;

        // milestones carry no estimated weight
        if (activity.isFieldChanged(47) && isMilestone(activity)) {
            if (DoubleType.GT(activity.getEstimatedWeight(), 0.0)) {
                activity.setEstimatedWeight(0.0);
            }
        }
        
        // Completed activities keep no remaining values: remaining dates are cleared, remaining
        // amounts are set to zero and four more fields are reset, whether or not the status
        // changed in this request.
        if (activity.fieldExists(ActivityDef.FLD_ActivityStatus) &&
            (activity.getActivityStatus() == ActivityStatus.COMPLETED)) {
            // reset "remaining" fields for completed activities
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.resetField(207);
            activity.resetField(197);
            activity.resetField(202);
            activity.resetField(192);
        }

        if (activity.isFieldChanged(174) &&
            (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)) {
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
        }

        // reset "Actual duration" if status is not "Completed"
        if (activity.getActivityStatus() !=  ActivityStatus.COMPLETED) {
            activity.resetField(81);
            if (activity.isFieldChanged(124) &&
                activity.getRemainingDuration() == null) {
                activity.resetField(124);
            }
        }

        // Actual finish before actual start is set to actual start
        if ((activity.isFieldChanged(78) || activity.fieldExists(ActivityDef.FLD_ActualStart))&&
            (activity.isFieldChanged(79) || activity.fieldExists(ActivityDef.FLD_ActualFinish)) &&
            (activity.getActualStart() != null) &&
            (activity.getActualFinish() != null) &&
            (compareDates(activity.getActualFinish(), activity.getActualStart()) < 0)) {
            activity.setActualFinish(new EndDate(activity.getActualStart()));
        }

        // Planned finish before planned start is set to planned start
        if ((activity.isFieldChanged(67) || activity.fieldExists(ActivityDef.FLD_PlannedStart)) &&
            (activity.isFieldChanged(68) || activity.fieldExists(ActivityDef.FLD_PlannedFinish)) &&
            (activity.getPlannedStart() != null) &&
            (activity.getPlannedFinish() != null) &&
            (compareDates(activity.getPlannedFinish(), activity.getPlannedStart()) < 0)) 
	 {

            activity.setPlannedFinish(new EndDate(activity.getPlannedStart()));
        }

        // Remaining finish before remaining start is set to remaining start
        if ((activity.isFieldChanged(120) || activity.fieldExists(ActivityDef.FLD_RemainingStart))&&
            (activity.isFieldChanged(121) || activity.fieldExists(ActivityDef.FLD_RemainingFinish)) &&
            (activity.getRemainingStart() != null) &&
            (activity.getRemainingFinish() != null) &&
            (compareDates(activity.getRemainingFinish(), activity.getRemainingStart()) < 0)) 
	 {

            activity.setRemainingFinish(new EndDate(activity.getRemainingStart()));
        }

        // start and finish dates consideration
        if((activity.isFieldChanged(158) || activity.fieldExists(ActivityDef.FLD_StartDate)) &&
           (activity.isFieldChanged(159) || activity.fieldExists(ActivityDef.FLD_FinishDate)) &&
           (activity.getStartDate() != null) && 
           (activity.getFinishDate() != null) &&
           (compareDates(activity.getFinishDate(), activity.getStartDate()) < 0)) 
	{
            activity.setFinishDate(new EndDate(activity.getStartDate())); 
        }
        
        // at completion duration is reset when the remaining duration exceeds it
        if (( activity.isFieldChanged(165)||
              activity.fieldExists(ActivityDef.FLD_AtCompletionDuration)) &&
            ( activity.isFieldChanged(124)||
              activity.fieldExists(ActivityDef.FLD_RemainingDuration)) &&
            ( activity.getAtCompletionDuration() != null ) &&
            ( activity.getRemainingDuration() != null ) &&
            ( activity.getRemainingDuration().doubleValue() >
              activity.getAtCompletionDuration().doubleValue() )) 	{
            
            activity.resetField(165);
        }
        
	
        // actual duration for WBS summaries cannot make sense
	if((activity.isFieldChanged(44) || activity.fieldExists(ActivityDef.FLD_ActivityType)) &&
	   (activity.isFieldChanged(81) || activity.fieldExists(ActivityDef.FLD_ActualDuration))){
	            
            // reset "Actual duration" for wbs summary activities
            ActivityType actType = activity.getActivityType();
            if (actType == ActivityType.WBS_SUMMARY ||
                actType == ActivityType.LEVEL_OF_EFFORT) {
                activity.setActualDuration(null);
            }

            // reset "Actual duration" if status is not "Completed"
            if (activity.getActivityStatus() != ActivityStatus.COMPLETED) {
                activity.setActualDuration(null);
            }
        }
        
        // Constraint on milestones
        if (activity.fieldExists(ActivityDef.FLD_ActivityType) ) {
	    ActivityType at = activity.getActivityType();
            // Level of effort and WBS summary activities never keep either the primary or the
            // secondary constraint type and date.
            if( at == ActivityType.LEVEL_OF_EFFORT ||	at == ActivityType.WBS_SUMMARY )
	      {
		activity.resetField(183);
		activity.resetField(184);
		activity.resetField(368);
		activity.resetField(367);
	      }
	    
            // A start milestone cannot take a finish constraint and a finish milestone cannot take
            // a start constraint; the offending type is reset together with its date.
            if(activity.isFieldChanged(183)) {
                ConstraintType ct = activity.getConstraintType();
                if((at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct)) ||
                   (at == ActivityType.MILESTONE && isFinishConstraint(ct))) {
                    activity.resetField(183);
                    activity.resetField(184);
                }
            }

            if(activity.isFieldChanged(368)) {
                ConstraintType ct = activity.getConstraintType2();
                if((at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct)) ||
                   (at == ActivityType.MILESTONE && isFinishConstraint(ct))) {
                    activity.resetField(368);
                    activity.resetField(367);
                }
            }

            // A changed expected finish is dropped for level of effort, WBS summary and both
            // milestone types.
            if (activity.isFieldChanged(162) &&
               (at == ActivityType.LEVEL_OF_EFFORT||
		at == ActivityType.WBS_SUMMARY || 
	        at == ActivityType.FINISH_MILESTONE || 
                at == ActivityType.MILESTONE) )
                activity.resetField(162);
        }

        // milestones have no actual duration
        if (activity.isFieldChanged(81) && isMilestone(activity)) {
            activity.resetField(81);
        }

        // making sure that milestones are fixed duration
        if(activity.isFieldChanged(180) &&
           isMilestone(activity) &&
           activity.getDurationType() != defaultDurationType) {
            activity.setDurationType(defaultDurationType);
        }

        // expected finish before the base calendar time is cleared
        if ((activity.isFieldChanged(162) &&
            activity.getExpectFinishDate() != null) &&
            compareDates(activity.getExpectFinishDate(), CalendarUtil.DELPHI_BASE_TIME_CAL.getTime()) < 0) {

            activity.resetField(162);
        }
        
      // if primary constraint type is not "None", secondary constraint type should be something different
        if(activity.isFieldChanged(368)) {
            ConstraintType ct2 = activity.getConstraintType2();
            if(!isConstraintNone(ct2)) {
                ConstraintType ct = null;
                // An unchanged primary constraint is read from the stored original value, because
                // the request may not carry that field.
                if(activity.isFieldChanged(183))
                    ct = activity.getConstraintType();
                else
                    ct = (ConstraintType)activity.getOriginalValue(183);
                // secondary constraint should not be there in the absence of primary constraint.
                if(isConstraintNone(ct) ||
                           ct2 == ct) {
                    activity.setConstraintType2(ConstraintType.NULL);
                } else {
                    Set<ConstraintType> allowedTypes = allowedSecondaryConstraints.get(ct);
                    if(allowedTypes == null || !allowedTypes.contains(ct2)) {
                        activity.setConstraintType2(ConstraintType.NULL);
                    }
                }


            }
        }

        // Constraint date is reset when constraint type is "None" or "As late as possible"
        if(activity.isFieldChanged(184)) {
            ConstraintType ct = activity.getConstraintType();
	    if(isConstraintNone(ct) ||
                ConstraintType.AS_LATE_AS_POSSIBLE == ct) {
                activity.resetField(184);
            }

        }

        // Secondary constraint date is reset when secondary constraint type is "None" or "MANDT_START" or "MANDT_FINISH"
        if(activity.isFieldChanged(367)) {
            ConstraintType ct2 = activity.getConstraintType2();

            if(isConstraintNone(ct2) ||
                ConstraintType.MANDATORY_START == ct2 ||
                ConstraintType.MANDATORY_FINISH == ct2) {
                activity.resetField(367);
            }


        }

        
        // Set cost fields to zero if the default cost per quantity is zero and there is no assignment of that resource type

        if(!bypassDefaults) {
            // This zeroing is skipped while bypassDefaults is set; a null project default cost per
            // quantity counts the same as zero.
            Projwbs projwbs = getActivityProjwbs(activity);
            if((projwbs.getProjectDefaultCostPerQty() == null) ||
                    (projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0)) {
                if(!hasResourceAssignment(activity, ResourceType.NONLABOR)) {
                    activity.setActualNonLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodNonLaborCost(Cost.ZERO_COST);
                    activity.setPlannedNonLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionNonLaborCost(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                }
                if(!hasResourceAssignment(activity, ResourceType.LABOR)) {
                    activity.setActualLaborCost(Cost.ZERO_COST);
                    activity.setActualThisPeriodLaborCost(Cost.ZERO_COST);
                    activity.setPlannedLaborCost(Cost.ZERO_COST);
                    activity.setAtCompletionLaborCost(Cost.ZERO_COST);
                    activity.setRemainingLaborCost(Cost.ZERO_COST);

                }
            }

        
        
            // An activity becoming a milestone keeps its old type when it already has actual units
            // or any assignment; the type goes back to the stored original value, so this test
            // runs after the cost zeroing above.
            if(!wasMilestone(activity) && isMilestone(activity)) {
                Assignment[] assigns = getAssignments(activity);
                boolean unind = hasActualUnits(activity, false);
                boolean resind = false;
                if(unind || (assigns != null && assigns.length > 0)) {
                    resind = true;
                }
                if(unind || resind) {
                    // revert to the original activity type
                    ActivityType at = (ActivityType) activity.getOriginalValue(44);
                    activity.setActivityType(at);
                }
            }
        }

        // Curve assignments only stay with fixed-duration types: a change of duration type to
        // anything other than FIXED_DURATION or FIXED_DURATION_AND_UNITS on an activity with a
        // curve is reverted to the stored original value.
        if(!bypassDefaults) {
            DurationType dt = activity.getDurationType();
            if(activity.isFieldChanged(180) &&
                    dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS &&
                    hasCurveAssignment(activity)) {
                DurationType oldDT = (DurationType) activity.getOriginalValue(180);
                activity.setDurationType(oldDT);
            }

            if (activity.fieldExists(ActivityDef.FLD_RemainingStart) && activity.getRemainingStart() != null) {
                BeginDate remainingStart = activity.getRemainingStart();
                BeginDate actualStart = activity.getActualStart();

                if (actualStart != null && remainingStart.before(actualStart)) {
                    remainingStart = actualStart;
                }

                // The remaining start is clamped so it never precedes the actual start; for
                // example, an actual start on the 5th and a remaining start on the 3rd writes the
                // 5th back, and the start date field is then reset.
                activity.setValue(120, remainingStart, true);
                activity.resetField(158);

                // A remaining start with no remaining duration gets a zero duration, unless the
                // remaining finish changed in this same request.
                if (!activity.isFieldChanged(121) &&
                    activity.fieldExists(ActivityDef.FLD_RemainingDuration) &&
                    activity.getRemainingDuration() == null) {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                }
            }
        }

        // A changed remaining finish that falls before the actual start is reset rather than
        // moved, unlike the remaining start above.
        if (activity.isFieldChanged(121) && activity.getRemainingFinish() != null) {
            EndDate remainingFinish = activity.getRemainingFinish();
            BeginDate actualStart = activity.getActualStart();

            if (actualStart != null && remainingFinish.before(actualStart)) {
                activity.resetField(121);
            }
        }
    }

    // if there's a curve assigned to any assignment in the activity
    // set to true.
    private boolean hasCurveAssignment(Activity activity) throws PhoenixException {
        boolean hasCurve = false;
        Assignment[] assignments = getAssignments(activity);

        // Assumes getAssignments never returns null; an empty array gives false.
        for(Assignment assign : assignments) {
            if (assign.getCurveId() != null) {
                hasCurve = true;
                break;
            }
        }

        return hasCurve;
    }

    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException
    {
        // Activity code fields are updated before the superclass post-commit step runs.
        CodesUE cue = new CodesUE(getPTransaction());
        
        cue.updateActivityCodeFields(bo);

        super.doPostCommit(bo);
    }

    private void needsDbUpdate(BusinessObject bo) throws PhoenixException {
        // This check applies only to API calls: actual data changed on an activity in a template
        // project is rejected.
        if (!isApiCall())
            return;

        Activity activity = (Activity)bo;

        if (activity.isFieldChanged(activity.getBODef().getTemplateProjectActualBitSet())) {
            Projwbs wbs = getActivityProjwbsWithFields(activity, "IsTemplate");

            if (wbs.getIsTemplate().getBoolean())
                throw new BusinessRuleException("Activity from a template project cannot include actual data.");
        }
    }

    private void checkReviewStatus(Activity activity) throws PhoenixException
    {
        // Does nothing unless review status, review finish date and actual start are all loaded.
        if (!activity.fieldExists(ActivityDef.FLD_ReviewStatus) ||
            !activity.fieldExists(ActivityDef.FLD_ReviewFinishDate) ||
            !activity.fieldExists(ActivityDef.FLD_ActualStart))
            return;

        // The reference comparison assumes review status values are single enum instances.
        boolean reviewStatusChanged = activity.isFieldChanged(53) &&
            (activity.getOriginalValue(53) != activity.getReviewStatus());
        BeginDate startDate = activity.getActualStart();
        boolean startDateChanged = activity.isFieldChanged(78);

        
        // Clearing the actual start also clears the review finish date and sets the status back to
        // OK, skipping the checks below.
        if (startDateChanged && startDate == null) {
            activity.setReviewFinishDate(null);
            activity.setReviewStatus(ReviewStatus.OK);            
            return;
        }

        ReviewStatus reviewStatus = activity.getReviewStatus();
        if (startDate == null && reviewStatusChanged && reviewStatus != null) {
            throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("error.review.status.no.start.date"));
        }

        EndDate reviewFinishDate = activity.getReviewFinishDate();

        // Clearing the review finish date sets the status to OK.
        if (activity.isFieldChanged(54) && reviewFinishDate == null) {
            activity.setReviewStatus(ReviewStatus.OK);            
            return;
        }
        
        if (reviewFinishDate == null && reviewStatusChanged && reviewStatus != null) {
            throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("error.review.status.no.review.finish.date"));
        }

        // Check Review status change to OK.
        if (reviewStatusChanged && reviewStatus == ReviewStatus.OK) {
            activity.setActualFinish(reviewFinishDate);
            activity.setActivityStatus(ActivityStatus.COMPLETED);
            return;
        }

        // Check if a the Actual Finish date is the same as ReviewFinish date
        // If so, set Review status to OK, otherwise, set review status to REJECT
        // only when Review status did not change and actual finish field has changed from null
        if (!reviewStatusChanged && ReviewStatus.REVIEW.equals(activity.getOriginalValue(53)) &&
            activity.isFieldChanged(79) &&
            (activity.getOriginalValue(79) == null) ) {

            // Ignore seconds for comparison.
            java.util.Date aFDate = new java.util.Date(activity.getActualFinish().getTime());
            java.util.Date rFDate = new java.util.Date(activity.getReviewFinishDate().getTime());
            aFDate.setSeconds(0);
            rFDate.setSeconds(0);
            
            if (aFDate.equals(rFDate))
                activity.setReviewStatus(ReviewStatus.OK);
            else
                activity.setReviewStatus(ReviewStatus.REJECT);
        }
    }

    private boolean isUpdateBaselineProcess() {
        PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
        // Only the presence of the option matters here, not its value.
        return (options != null && options.getOption(PRequestOptionItem.IS_UPDATE_BASELINE_PROCESS) != null);
    }
}
