package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE {
    static DurationType DEFAULT_DURATION_TYPE_FOR_MILESTONE = DurationType.FIXED_DURATION;

    /**
     * Sets the activity actuals from the planned values when percent complete is
     * linked to actuals, for each resource type that has no assignment.
     *
     * @param activity
     * @throws PhoenixException
     */
    public void setActivityActualsOnPctChange( Activity activity ) throws PhoenixException {
        if( isActivityLinkPctToActual( activity ) ) {
            if( activity.isFieldChanged( 218 ) &&
                activity.getActivityStatus() == ActivityStatus.COMPLETED ) {

                if( !activityHasResourceAssigned( ResourceType.LABOR ) ) {
                    activity.setActualLaborUnits( activity.getPlannedLaborUnits() );
                    activity.setActualLaborCost( activity.getPlannedLaborCost() );
                }
                if( !activityHasResourceAssigned( ResourceType.NONLABOR ) ) {
                    activity.setActualNonLaborUnits( activity.getPlannedNonLaborUnits() );
                    activity.setActualNonLaborCost( activity.getPlannedNonLaborCost() );
                }
                if( !activityHasResourceAssigned( ResourceType.MATERIAL ) ) {
                    activity.setActualMaterialCost( activity.getPlannedMaterialCost() );
                }
            } else {
                // Reached when field 218 is unchanged or the status is not COMPLETED. Only
                // IN_PROGRESS activities get prorated actuals, and NOT_STARTED ones are left
                // untouched.
                if( activity.getActivityStatus() == ActivityStatus.IN_PROGRESS ) {
                    // Compute percent complete. Use percentCompleteType code
                    Percent p = this.getActivityDurationPctComplete( activity );
                    // A null duration percent is treated as zero, which gives zero actuals rather
                    // than a null pointer failure.
                    if( p == null ) {
                        p = Percent.ZERO_PERCENT;
                    }

                    if( !activityHasResourceAssigned( ResourceType.LABOR ) ) {
                        // Fields already changed in this update are left alone, so actuals entered
                        // together with the status keep their entered values. Each actual is
                        // planned times the percent: planned units 40 with a percent whose
                        // doubleValue is 0.25 gives 10.
                        if( !activity.isFieldChanged( 63 ) )
                            activity.setActualLaborUnits( new Unit(
                                ( activity.getPlannedLaborUnits().doubleValue() * p.doubleValue() ) ) );
                        if( !activity.isFieldChanged( 111 ) )
                            activity.setActualLaborCost( new Cost(
                                ( activity.getPlannedLaborCost().doubleValue() * p.doubleValue() ) ) );
                    }
                    if( !activityHasResourceAssigned( ResourceType.NONLABOR ) ) {
                        if( !activity.isFieldChanged( 66 ) )
                            activity.setActualNonLaborUnits( new Unit(
                                ( activity.getPlannedNonLaborUnits().doubleValue() * p.doubleValue() ) ) );
                        if( !activity.isFieldChanged( 117 ) )
                            activity.setActualNonLaborCost( new Cost(
                                ( activity.getPlannedNonLaborCost().doubleValue() * p.doubleValue() ) ) );
                    }

                    // This block sets material cost from the non-labor assignment check, so
                    // material cost follows whether non-labor assignments exist.
                    if( !activityHasResourceAssigned( ResourceType.NONLABOR ) ) {
                        if( !activity.isFieldChanged( 114 ) )
                            activity.setActualMaterialCost( new Cost(
                                ( activity.getPlannedMaterialCost().doubleValue() * p.doubleValue() ) ) );
                    }
                }
            }
        }
    }

    /**
     * Sets the activity actuals and the assignment actual units from the
     * duration percent complete.
     * 
     * @param activity
     * @throws PhoenixException
     */
    private void setActivityActualsOnDurationTypeChange( Activity activity ) throws PhoenixException {
        // Activity-level actuals are set before the assignment actuals are recomputed from the
        // same duration percent.
        setActivityActualsOnPctChange( activity );

        // Now, re-compute any assignment actuals based on the percent complete
        Percent p = this.getActivityDurationPctComplete( activity );
        if( p == null ) {
            p = Percent.ZERO_PERCENT;
        }

        Iterator<Assignment> iter = m_assignments.iterator();
        while( iter.hasNext() ) {
            Assignment assignment = (Assignment) iter.next();

            Unit plannedUnits = assignment.getPlannedUnits();
            // A null planned value counts as zero, so that assignment's actual units become zero.
            if( plannedUnits == null ) {
                plannedUnits = Unit.ZERO_UNIT;
            }
            assignment.setActualUnits( new Unit( plannedUnits.doubleValue() * p.doubleValue() ) );
        }
    }

    /**
     * Does activity have any labor or nonlabor assignments
     * 
     * @param type
     * @return true if activity has any labor/nonlabor assignments
     * @throws PhoenixException
     */
    private boolean activityHasResourceAssigned(ResourceType type) throws PhoenixException {
        // Any type other than LABOR is matched against NONLABOR assignments, so a MATERIAL query
        // returns true when a non-labor assignment exists. Returns at the first match and gives
        // false on an empty assignment list.
        Iterator<Assignment> iter = m_assignments.iterator();
        while( iter.hasNext() ) {
            Assignment assignment = (Assignment) iter.next();
            if( type == ResourceType.LABOR ) {
                if( assignment.getResourceType() == ResourceType.LABOR )
                    return true;
            } else {
                if( assignment.getResourceType() == ResourceType.NONLABOR )
                    return true;
            }
        }
        return false;
    }

    static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules = new EnumMap<ConstraintType, Set<ConstraintType>>( ConstraintType.class );

    private static boolean isStartConstraint(ConstraintType ct) {
        return ct == ConstraintType.START_ON ||
            ct == ConstraintType.START_ON_OR_AFTER ||
            ct == ConstraintType.START_ON_OR_BEFORE ||
            ct == ConstraintType.MANDATORY_START;
    }

    private static boolean isFinishConstraint(ConstraintType ct) {
        return ct == ConstraintType.FINISH_ON ||
            ct == ConstraintType.FINISH_ON_OR_AFTER ||
            ct == ConstraintType.FINISH_ON_OR_BEFORE ||
            ct == ConstraintType.MANDATORY_FINISH;
    }

    @Override
    protected void performImportCleaning(BusinessObject bo) throws PhoenixException {
        Activity activity = (Activity)bo;

        // We must make sure "Remaining" fields are cleared when an activity is Completed
        if( activity.fieldExists( ActivityDef.FLD_ActivityStatus) && (activity.getActivityStatus() ==  ActivityStatus.COMPLETED) )  {
            activity.setRemainingStart( null );
            activity.setRemainingFinish( null );
            activity.setRemainingDuration( Duration.ZERO_DURATION );

            activity.setRemainingLaborCost( Cost.ZERO_COST );
            activity.setRemainingLaborUnits( Unit.ZERO_UNIT );
            activity.setRemainingNonLaborCost( Cost.ZERO_COST );
            activity.setRemainingNonLaborUnits( Unit.ZERO_UNIT );

            activity.setRemainingMaterialCost( Cost.ZERO_COST );
            
            // These fields are reset after the remaining values are set, so a completed activity
            // never keeps them from the import.
            activity.resetField(240);
            activity.resetField(234);
            activity.resetField(237);
            activity.resetField(232);
    }        
           
        // If status transits to Not Started, clear the actual units as well.
        if( activity.isFieldChanged( 218 ) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED ) {
            activity.setActualLaborUnits( Unit.ZERO_UNIT );
            activity.setActualNonLaborUnits( Unit.ZERO_UNIT );
        }

        // An activity that is not completed keeps no actual duration
        if( activity.getActivityStatus() != ActivityStatus.COMPLETED ) {
            // Field 60 is reset for every status other than COMPLETED, before the duration type
            // checks below.
            activity.resetField( 60 );
            // A changed field 98 is undone when the remaining duration ends up null.
            if( activity.isFieldChanged( 98 ) &&
                activity.getRemainingDuration() == null ) {
                activity.resetField( 98 );
            }
        }

        // Actual finish must not be before actual start
        if( (activity.isFieldChanged( 57 ) ||
            activity.fieldExists( ActivityDef.FLD_ActualStart )) &&
            (activity.isFieldChanged( 58 ) ||
            activity.fieldExists( ActivityDef.FLD_ActualFinish )) ) {

            if( activity.getActualStart() != null && activity.getActualFinish() != null ) {
                if( compareTwoDates( activity.getActualFinish(), activity.getActualStart() ) < 0 ) {
                    // A finish earlier than its start is moved to the start date instead of being
                    // rejected. The same rule holds for the planned, remaining and early date
                    // pairs below.
                    activity.setActualFinish( new EndDate( activity.getActualStart() ) );
                }
            }
        }

        if( (activity.isFieldChanged( 47 ) ||
            activity.fieldExists( ActivityDef.FLD_PlannedStart )) &&
            (activity.isFieldChanged( 48 ) ||
            activity.fieldExists( ActivityDef.FLD_PlannedFinish )) ) {

            if( activity.getPlannedStart() != null && activity.getPlannedFinish() != null ) {
                if( compareTwoDates( activity.getPlannedFinish(), activity.getPlannedStart() ) < 0 ) {
                    activity.setPlannedFinish( new EndDate( activity.getPlannedStart() ) );
                }
            }
        }

        // Remaining finish must not be before remaining start
        if( (activity.isFieldChanged( 94 ) ||
            activity.fieldExists( ActivityDef.FLD_RemainingStart )) &&
            (activity.isFieldChanged( 95 ) ||
            activity.fieldExists( ActivityDef.FLD_RemainingFinish )) ) {

            if( activity.getRemainingStart() != null && activity.getRemainingFinish() != null ) {
                if( compareTwoDates( activity.getRemainingFinish(), activity.getRemainingStart() ) < 0 ) {
                    activity.setRemainingFinish( new EndDate( activity.getRemainingStart() ) );
                }
            }
        }

        // Early finish must not be before early start
        if( (activity.isFieldChanged( 192 ) ||
            activity.fieldExists( ActivityDef.FLD_StartDate )) &&
            (activity.isFieldChanged( 193 ) ||
            activity.fieldExists( ActivityDef.FLD_FinishDate )) ) {

            if( activity.getStartDate() != null && activity.getFinishDate() != null ) {
                if( compareTwoDates( activity.getFinishDate(), activity.getStartDate() ) < 0 ) {
                    activity.setFinishDate( new EndDate( activity.getStartDate() ) );
                }
            }
        }

        // If "At Completion Duration" is now less than "Remaining Duration",
        // the at completion duration is reset
        if( (activity.isFieldChanged( 199 ) ||
            activity.fieldExists( ActivityDef.FLD_AtCompletionDuration )) &&
            (activity.isFieldChanged( 98 ) ||
            activity.fieldExists( ActivityDef.FLD_RemainingDuration )) ) {

            // Field 199 is reset only when both durations are present and the remaining duration
            // is strictly greater.
            if( activity.getAtCompletionDuration() != null && activity.getRemainingDuration() != null &&
                ( activity.getRemainingDuration().doubleValue() > activity.getAtCompletionDuration().doubleValue() ) ) {

                activity.resetField( 199 );
            }
        }

        // We should have no actual duration for WBS summary and Level of Effort activities
        if( activity.isFieldChanged( 24 ) || activity.fieldExists( ActivityDef.FLD_ActivityType ) ) {
            if( activity.isFieldChanged( 60 ) || activity.fieldExists( ActivityDef.FLD_ActualDuration ) ) {
                ActivityType actType = activity.getActivityType();
                // If activity type was changed to WBS_Summary, we must get rid of ActualDuration
                if( actType == ActivityType.WBS_SUMMARY || actType == ActivityType.LEVEL_OF_EFFORT ) {
                    activity.setActualDuration( null );
                }

                if( activity.getActivityStatus() != ActivityStatus.COMPLETED )
                    activity.setActualDuration( null );
            }
        }

        if( activity.fieldExists( ActivityDef.FLD_ActivityType ) ) {
            ActivityType at = activity.getActivityType();
            if( at == ActivityType.LEVEL_OF_EFFORT || at == ActivityType.WBS_SUMMARY ) {
                // Level of effort and WBS summary activities lose both constraints and their
                // dates, which happens before the milestone checks below.
                activity.resetField( 225 );
                activity.resetField( 226 );
                activity.resetField( 442 );
                activity.resetField( 441 );
            }

            // A milestone cannot keep a constraint that does not fit its kind
            if( activity.isFieldChanged( 225 ) ) {
                ConstraintType ct = activity.getConstraintType();
                // A finish milestone cannot keep a start constraint, and a start milestone cannot
                // keep a finish constraint. The constraint type and its date are reset together.
                if( ( at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct) ) ||
                    ( at == ActivityType.MILESTONE && isFinishConstraint(ct) ) ) {

                    activity.resetField( 225 );
                    activity.resetField( 226 );
                }
            }

            if( activity.isFieldChanged( 442 ) ) {
                ConstraintType ct = activity.getConstraintType2();
                if( ( at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct) ) ||
                    ( at == ActivityType.MILESTONE && isFinishConstraint(ct) ) ) {

                    activity.resetField( 442 );
                    activity.resetField( 441 );
                }
            }

            if( activity.isFieldChanged( 196 ) ) {
                if( at == ActivityType.LEVEL_OF_EFFORT || at == ActivityType.WBS_SUMMARY
                    || at == ActivityType.FINISH_MILESTONE || at == ActivityType.MILESTONE )
                    activity.resetField( 196 );
            }
        }

        // Milestone activity type cannot have any duration
        if( activity.isFieldChanged( 60 ) && isMilestone(activity) ) {
            activity.resetField( 60 );
        }
        // A milestone whose duration type is changed always ends with the milestone default.
        if( activity.isFieldChanged( 222 ) &&
            isMilestone(activity) &&
            activity.getDurationType() != DEFAULT_DURATION_TYPE_FOR_MILESTONE ) {

            activity.setDurationType( DEFAULT_DURATION_TYPE_FOR_MILESTONE );

        }
        
        // An expected finish before the base time is treated as no value
        if (activity.isFieldChanged( 196 ) &&
        	activity.getExpectFinishDate() != null &&
        	compareTwoDates( activity.getExpectFinishDate(), CalendarUtil.DELPHI_BASE_TIME_CAL.getTime()) < 0 		) {
        	
        	activity.resetField( 196 );
        }        

        // If "SECONDARY_CONSTRAINT" is set, then "CONSTRAINT" must also be set
        if( activity.isFieldChanged( 442 ) ) {
            ConstraintType ct2 = activity.getConstraintType2();
            if( !isConstraintTypeNull(ct2) ) {
                // If 'old' primary constraint is null, then all constraints must be removed
                ConstraintType ct = null;
                if( activity.isFieldChanged( 225 ) ) {
                    ct = activity.getConstraintType();
                } else {
                    // When only the secondary constraint changed, it is checked against the
                    // primary value stored before this update, so a primary already in place still
                    // allows a matching secondary.
                    ct = (ConstraintType)activity.getOriginalValue( 225 );
                }

                // Null cannot be mapped in the s_ConstraintTypeRules EnumMap, so we must
                // handle the 'NULL' case separately.
                if( !isConstraintTypeNull(ct) && (ct2 != ct) ) {
                    Set<ConstraintType> allowedTypes = (Set<ConstraintType>)s_ConstraintTypeRules.get( ct );
                    if( allowedTypes == null || !allowedTypes.contains( ct2 ) )
                        activity.setConstraintType2( ConstraintType.NULL );
                } else {
                    activity.setConstraintType2( ConstraintType.NULL );
                }
            }
        }

        if( activity.isFieldChanged( 226 ) ) {
            ConstraintType ct = activity.getConstraintType();
            // The primary constraint date is dropped when there is no primary constraint or it is
            // as late as possible.
            if( isConstraintTypeNull(ct) || ConstraintType.AS_LATE_AS_POSSIBLE==ct ) {
                activity.resetField( 226 );
            }
        }

        if( activity.isFieldChanged( 441 ) ) {
            ConstraintType ct = activity.getConstraintType2();
            // The secondary constraint date is dropped when there is no secondary constraint or it
            // is a mandatory start or finish.
            if( isConstraintTypeNull(ct) || ConstraintType.MANDATORY_START==ct || ConstraintType.MANDATORY_FINISH==ct ) {
                activity.resetField( 441 );
            }
        }
	
        // This is skipped when the create engine is the caller.
        if( !m_bCalledByCreateEngine ) {
            Projwbs projwbs = this.getProjwbs(activity);
            // Costs are only zeroed when the project has no default cost per quantity, or that
            // default is exactly zero.
            if( projwbs.getProjectDefaultCostPerQty() == null || projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST)==0 ) {
                // The only case where activity cost will be non-zero is if activity has labor or nonlabor
                // assignments. We check this and if 'no', then cost is zero
                if( !this.activityHasAssignments( activity, ResourceType.NONLABOR ) ) {
                    activity.setActualNonLaborCost( Cost.ZERO_COST );
                    activity.setActualThisPeriodNonLaborCost( Cost.ZERO_COST );
                    activity.setPlannedNonLaborCost( Cost.ZERO_COST );
                    activity.setAtCompletionNonLaborCost( Cost.ZERO_COST );
                    activity.setRemainingNonLaborCost( Cost.ZERO_COST );
                }
                if( !this.activityHasAssignments( activity, ResourceType.LABOR ) ) {
                    activity.setActualLaborCost( Cost.ZERO_COST );
                    activity.setActualThisPeriodLaborCost( Cost.ZERO_COST );
                    activity.setPlannedLaborCost( Cost.ZERO_COST );
                    activity.setAtCompletionLaborCost( Cost.ZERO_COST );
                    activity.setRemainingLaborCost( Cost.ZERO_COST );
                }
            }

            // An activity with actuals or assignments cannot become a milestone
             if( !wasMilestone( activity ) && isMilestone( activity )) {
                // Now, we should also look if the activity had assignments.
                Assignment[] assignments = getActivityAssignments( activity );
                if( activityHasActualValues( activity, false ) || (assignments != null && assignments.length > 0) ) {
                    // The activity type is put back to its value before this update when the
                    // activity has actuals or any assignment.
                    ActivityType at = (ActivityType)activity.getOriginalValue( 24 );
                    activity.setActivityType( at );
                }
            }
        }
        
        if( !m_bCalledByCreateEngine ) {
            //
            // Disallow change of duration type when assignment curves are
            // involved.
            //
            DurationType dt = activity.getDurationType();
            if( activity.isFieldChanged( 222 ) ) {        
                // The curve check only runs when the new duration type is neither fixed duration
                // nor fixed duration and units. Changing to those two types is always allowed.
                if( dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS ) {
                    //
                    // If we change the duration type, check the assignments
                    // to see if a curve exists
                    // 
                    if( hasAssignmentWithCurve(activity) ) {
                        // A blocked change restores the value held before this update.
                        DurationType oldDT = (DurationType) activity.getOriginalValue( 222 );
                        activity.setDurationType( oldDT );
                    }
                }
            } 
        
            if( activity.fieldExists( ActivityDef.FLD_RemainingStart ) && activity.getRemainingStart() != null ) {
                BeginDate remainingStart = activity.getRemainingStart();

                BeginDate actualStart = activity.getActualStart();
                if( actualStart != null ) {
                    if( remainingStart.before(actualStart) ) {
                        // Remaining start is moved up to the actual start when it is earlier, and
                        // it is then written back even when unchanged.
                        remainingStart = actualStart;
                    }
                }
                
                activity.setValue( 94, remainingStart, true );
                
                // The early start is reset whenever a remaining start is present, so it is derived
                // again from the remaining start.
                activity.resetField( 192 );

                // A present but null remaining duration becomes zero only if the remaining finish
                // was not changed in this update.
                if( !activity.isFieldChanged( 95 ) ) {
                    if( activity.fieldExists(ActivityDef.FLD_RemainingDuration) && activity.getRemainingDuration() == null ) {
                        //Set the remaining duration to 0.
                        activity.setRemainingDuration( Duration.ZERO_DURATION );
                    }
                }
            }            
        }        

        // An invalid new remaining finish is discarded instead of being clamped, unlike the
        // remaining start above.
        if( activity.isFieldChanged( 95 ) && activity.getRemainingFinish() != null ) {
            EndDate remainingFinish = activity.getRemainingFinish();

            BeginDate actualStart = activity.getActualStart();
            if( actualStart != null ) {
                if( remainingFinish.before(actualStart) ) {
                    //  When the new value is not valid, discard the new value.
                    activity.resetField( 95 );
                }
            }
        }
    }

    private boolean hasAssignmentWithCurve(Activity activity)
        throws PhoenixException {
        boolean hasCurve = false;
        Assignment[] assignments = this.getActivityAssignments( activity );
        // Stops at the first assignment that has a curve.
        for (int i = 0; i < assignments.length; i++) {
            Assignment assign = assignments[i];
            if( assign.getCurveId()!=null ) {
                hasCurve = true;
                break;
            }
        }
        return hasCurve;
    }
	
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException {
        // Activity code fields are updated before the parent post-commit runs.
        CodesUE cue = new CodesUE(getPTransaction());
        cue.updateActivityCodeFields(bo);
        super.doPostCommit(bo);
    }

    private void checkActivityActuals(BusinessObject bo) throws PhoenixException {
        //Checks only if the given business object is being modified 
        // from an external process outside the client application
        if( !isFromAPI() ) {
            return;
        }

        Activity activity = (Activity)bo;

        // The template project is only loaded when a field in the template actual set changed. Any
        // such change on a template project raises a rule error.
        if( activity.isFieldChanged(activity.getBODef().getTemplateProjectActualBitSet()) ) {
            Projwbs wbs = getProjwbsWithAdditionalFields(activity, "IsTemplate");
            if( wbs.getIsTemplate().getBoolean() ) {
                throw new BusinessRuleException( "Activity from a template project cannot include actual data.");
            }
        }
    }
    
    private void performReviewStatusRule(Activity activity) throws PhoenixException {

        // The rule only runs when review status, review finish date and actual start are all
        // present on the object.
        if (activity.fieldExists(ActivityDef.FLD_ReviewStatus) && activity.fieldExists(ActivityDef.FLD_ReviewFinishDate)
            && activity.fieldExists(ActivityDef.FLD_ActualStart)) {

            boolean reviewStatusChanged = activity.isFieldChanged(32)
                && activity.getOriginalValue(32) != activity.getReviewStatus();

            BeginDate startDate = activity.getActualStart();
            boolean startDateChanged = activity.isFieldChanged(57);
            // Clearing the actual start clears the review finish date and sets the status to OK,
            // which skips the remaining checks.
            if (startDateChanged && startDate == null) {
                activity.setReviewFinishDate(null);
                activity.setReviewStatus(ReviewStatus.OK);
                return;
            }
            ReviewStatus reviewStatus = activity.getReviewStatus();
            // Changing review status to a non-null value needs an actual start, and later also
            // needs a review finish date.
            if (startDate == null && reviewStatusChanged && reviewStatus != null) {
                throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                    "error.review.status.no.start.date"));
            }

            EndDate reviewFinishDate = activity.getReviewFinishDate();
            // Clearing the review finish date sets the status to OK. This check comes before the
            // finish date requirement below.
            if (activity.isFieldChanged(33) && reviewFinishDate == null) {
                activity.setReviewStatus(ReviewStatus.OK);
                return;
            }
            if (reviewFinishDate == null && reviewStatusChanged && reviewStatus != null) {
                throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                    "error.review.status.no.review.finish.date"));
            }

            // Setting the status to OK copies the review finish date into the actual finish.
            if (reviewStatusChanged && reviewStatus == ReviewStatus.OK) {
                activity.setActualFinish(reviewFinishDate);
            }

            return;
        }
    }

    /**
     * Holds three running totals for one cost field: the field itself and the same name with "P"
     * and "D" added.
     */
    private static class Costs {
        public void increment( BusinessObject bo, String field ) throws PhoenixException {
            // For field "X" this reads "X", "XP" and "XD". A null value adds 0.
            m_base += getSafeDouble(bo, field);
            m_project += getSafeDouble(bo, field + "P");
            m_detail += getSafeDouble(bo, field + "D");
        }

        private double getSafeDouble( BusinessObject bo, String field ) throws PhoenixException {
            Cost cost = (Cost) bo.getValue(field);
            if (cost != null)
                return cost.doubleValue();
            else
                return 0;
        }

        /**
         * Replaces only the project total, so the base and detail totals keep their sums.
         */
        public void setByProjectCost( double cost ) throws PhoenixException {
            this.m_project = cost;
        }

        public void setOnObject( BusinessObject bo, String field ) throws PhoenixException {
            // Writes all three totals back under the same three field names.
            bo.setValue(field, new Cost(m_base));
            bo.setValue(field + "P", new Cost(m_project));
            bo.setValue(field + "D", new Cost(m_detail));
        }

        private double m_base = 0;

        private double m_project = 0;

        private double m_detail = 0;
    }
}
