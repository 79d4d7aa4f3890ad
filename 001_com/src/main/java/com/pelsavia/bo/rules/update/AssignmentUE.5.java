package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.util.BitSet;
import java.util.Date;

/**
 * Does various cleanup and derivation of activity based on changes to assignment records.
 */
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    //
    /******************
     * Static Members *
     ******************/
    //
    static BitSet sharedRuleFlags = new BitSet();

    // global flags that determine the status of this BO entity
    //
    private boolean allowEmptyResource = true;

    // Recalculation flags
    private boolean actualsChanged        = false;
    private boolean actualChanged    = false;
    private boolean financialsChanged    = false;
    //
    /********************************
     * Recalculation Helper Methods *
     ********************************/
    //

    /**
     * Updates the assignment's actual units from its percent complete when the activity links
     * percent complete to actuals and the activity is in progress, becomes completed, or the
     * assignment has a curve.
     *
     * Set 0 if pct == 0%
     * Set actualUnits = plannedUnits (and remaining units to 0) if pct == 100%
     * Otherwise actual units follow the resource curve, or planned units * pct.
     */
    private void updateActualUnits(Assignment a)
        throws PhoenixException {
        
        // Recalculate only when forced or when one of the driving fields changed
        if (!isUnitsRecalcForced() &&
            !a.isFieldChanged(59) && 
            !a.isFieldChanged(104) &&
            !a.isFieldChanged(57)) {
            return;
        }
        
        // Get activity information
        Activity activity = getActivity(a);
        ActivityStatus aActStat = activity.getActivityStatus();
        ActivityStatus origActStatus = (ActivityStatus) activity.getOriginalValue(174);
        // Units are pushed from percent complete only when the activity links percent complete to
        // actuals and one of three things holds: it is in progress and was not completed before,
        // it has just become completed, or the assignment has a curve. An activity moving back out
        // of completed status alone does not trigger the update.
        if( !((aActStat == ActivityStatus.IN_PROGRESS && origActStatus != ActivityStatus.COMPLETED) ||
                (aActStat == ActivityStatus.COMPLETED && origActStatus != ActivityStatus.COMPLETED) ||
                //When curve list is changed, we need to update actual units if required.
                (null != a.getCurveId()))
                ||
                (!isActivityLinkPctToActual(activity))) {
        
            return;
        }
            
        //
        // Now update the field if necessary
        //  
        DurationType durType = activity.getDurationType();
        
        // For fixed duration activities, a change to the fields checked here recomputes planned
        // units from duration times units per time, unless the field tested first was changed
        // directly. For example, 10 days at 8 units per day gives 80 planned units. This must run
        // before planned units are read below.
        if (durType == DurationType.FIXED_DURATION && (!a.isFieldChanged(57)) &&
            (a.isFieldChanged(59) || a.isFieldChanged(58))) {
            //Planned Units = Planned Duration * Units/Time.
            a.setPlannedUnits(new Unit(a.getPlannedDuration().doubleValue() * a.getPlannedUnitsPerTime().doubleValue()));
        }
        
        //Get planned units and %complete
        Unit planUnit = a.getPlannedUnits();
        // The percent used here is a fraction, where 1 means 100%, as the equality test against 1
        // below shows.
        Percent pctDrtn = getPercentComplete(a);
                
        double dPlanUnits = 0.0d;
        // With no planned units every derived actual comes out as 0, because the multiplier base
        // stays at 0.0.
        if (planUnit != null) {
            dPlanUnits = planUnit.doubleValue();
        }
            
        //Update actualUnits and remaining units
        if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0) {
            // If percent complete is 0, then actual units should be 0.
            if( !a.isFieldChanged( 80 )) {
                a.setActualUnits(Unit.ZERO_UNIT);
            }
            
            if( !a.isFieldChanged( 78 )) {
                a.setActualRegularUnits(Unit.ZERO_UNIT);
            }
            
            if( !a.isFieldChanged( 79 ) ) {
                a.setActualOvertimeUnits(Unit.ZERO_UNIT);
            }
        } 
        else if (pctDrtn.doubleValue() == 1) {
                
            // If percent complete is 100, then update actual units to be planned units , remaining units to be 0.
            if( !a.isFieldChanged( 80 )) {
                a.setActualUnits(new Unit(dPlanUnits));
            }
                
            if( !a.isFieldChanged( 90 ) ) {
                a.setRemainingUnits(Unit.ZERO_UNIT);
            }
        } 
        else {
            // Actual units edited directly are never overwritten by the proportional or curve
            // calculation.
            if( !a.isFieldChanged( 80 ) ) {
                //Get resource curve Id
                ObjectId curveId = a.getCurveId();
                if( null != curveId) {
                    CumCurve resCurve = null;
                    // Curve id 9 takes the curve from the assignment's own planned curve. Any
                    // other id is looked up among the global resource curves.
                    if (9 != curveId.toInteger().intValue()) {
                        resCurve = CurveHelper.getGlobalResourceCurve(curveSource, curveId);
                    }
                    else {
                        resCurve = CurveHelper.getManualCurve(a.getPlannedCurve());
                    }
                    Resource rsrc = getAssignmentResource(a);
                    // Timesheet resources, and the case where no curve could be built, fall back
                    // to a straight line. For example, 80 planned units at 25% gives 20 actual
                    // units.
                    if ( null != resCurve && (null == rsrc || !isTimesheetResource(rsrc))) {
                        //Actual units = Selected Curve (% vs. total duration, at assignment's %complete) / 100 * Planned Units
                        double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn.doubleValue()) / 100.0d;
                        a.setActualUnits(new Unit(dPlanUnits * usagePct));
                    }
                    else {
                        a.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                    }
                }
                else {
                    a.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                }
            }
        }
    }

    /**
     * Recalculates the assignment's actual units and related recalculations.
     */
    private void recalcAssignment(Assignment a)
        throws PhoenixException {

        // Curve id 9 is the manual curve; for any other curve (or none) the curves are cleared.
        ObjectId curveId = a.getCurveId();
        // The curves are cleared before updateActualUnits runs, so any curve lookup it makes uses
        // the state left after clearing. The manual curve with id 9 is kept because
        // updateActualUnits reads it.
        if(null == curveId || 9 != curveId.toInteger().intValue()) {
            clearCurves(a);
        }

        //Recalc AssignmentActualUnits 
        updateActualUnits(a);
        //Recalc Assignment Actual fields
        if(isActualRecalcNeeded(a)) {
            actualsChanged = true;
            actualChanged = true;
            financialsChanged = true; // update the remaining cost.
        }
    }

    /**************************************************
     * Helpers for updated validation rules *
     **************************************************/

    /**
     * Updates the primary resource of the activity.
     * <ul type=disc>
     * <li> If the flag is cleared and this assignment's resource is the primary resource, the activity's primary resource is cleared.
     * <li> If the flag is set, the resource must be of type labor and becomes the activity's primary resource.
     * </ul>
     */
    private void updatePrimaryResource(Assignment assignment)
        throws PhoenixException {

        Activity activity = getActivity(assignment);
        boolean bFlag = assignment.getPrimaryResourceFlag();
        ObjectId prmRscId = activity.getPrimaryResourceId();
        ObjectId resourceId = assignment.getResourceId();

        if (!bFlag) {
            if (prmRscId != null && resourceId != null && prmRscId.equals(resourceId)) {
                // Clearing the flag only detaches the activity's primary resource when it points
                // at this assignment's resource, so unflagging an assignment for another resource
                // leaves the activity's primary resource as it is.
                activity.setPrimaryResourceId(null);
            }
        } 
        else {

            ResourceType rscType = assignment.getResourceType();
            // Only labor resources may be primary. The flag check throws at once instead of
            // collecting into a field error, so no further primary resource logic runs for this
            // assignment.
            if (rscType != ResourceType.LABOR) {
                String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.PrimRsrcLabor");
                throw new BOFieldException( AssignmentDef.FLD_PrimaryResourceFlag, sError);
            }
            // When the activity has no primary resource it takes this assignment's resource id
            // even if that id is null, so a flagged labor assignment with no resource clears
            // nothing but still writes null. When it already points at this resource, nothing is
            // written.
            if (prmRscId == null || (resourceId != null && !prmRscId.equals(resourceId))) {
                activity.setPrimaryResourceId(assignment.getResourceId());
            }
        }
    }

    /**
     * No-op field check.
     */
    private BOFieldException noopFieldCheck(Assignment assignment, BOFieldException bfe) {
        return bfe;
    }

    /**
     * Calculates the CostPerQuantity based on the rate source: 
     * (a) Role rate for regular, overtime, etc., or 
     * (b) Resource rate for the resource
     */
    private void updateCostPerQuantity(Assignment assignment) throws PhoenixException {
        RateType aRateType = assignment.getRateType();
        RateSource rateSource         = assignment.getRateSource();
        String msg;
        
        // Resource and role rate sources both require their id. Any other rate source leaves the
        // cost per quantity as it is, but still reaches the recalculation flag check.
        if (rateSource == RateSource.RESOURCE) { // Get rate for resource
            ObjectId rsrc = assignment.getResourceId();
            if( rsrc == null ) {
                msg = getPTransaction().getStringLocalizer().getLocalString("err.ratesource_cannot_be_resource_for_unstaffed_assignment");
                throw new BusinessRuleException(msg);
            }

            String sRateType = aRateType.toString();
            Resource res = getResourceById(rsrc);
            Date dtStartDate = getActualOrRemainingStart(assignment);

            if( dtStartDate != null ) {
                ResourceShiftMgr ratemgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
                // When no rate is defined at the start date, the cost per quantity is set to null
                // rather than kept. With no actual or remaining start at all, the rate is left
                // unchanged.
                if (ratemgr.isNullAt(dtStartDate))
                    assignment.setCostPerQuantity(null);
                else {
                    double thisrate = ratemgr.getValueAt(dtStartDate);
                    assignment.setCostPerQuantity( new Cost(thisrate) );
                }
            }
        } 
        else if (rateSource == RateSource.ROLE) {
            ObjectId roleId = assignment.getRoleId();
            if( roleId == null ) {
                msg = getPTransaction().getStringLocalizer().getLocalString( "err.ratesource_cannot_be_role_for_assignment_with_no_role" );
                throw new BusinessRuleException( msg );
            }

            String sRateType = aRateType.toString();
            Roles role = getAssignmentRoles(assignment);
            Date dtStartDate = getActualOrRemainingStart(assignment);

            if( dtStartDate != null ) {
                ResourceShiftMgr ratemgr = new ResourceShiftMgr(getPTransaction(), role, sRateType);
                if (ratemgr.isNullAt(dtStartDate)) {
                    assignment.setCostPerQuantity(null);
                }
                else {
                    double thisrate = ratemgr.getValueAt(dtStartDate);
                    assignment.setCostPerQuantity( new Cost(thisrate) );
                }
            }
        }
        
        if (isActualRecalcNeeded(assignment)) {
            actualsChanged = true;
            actualChanged = true;
            financialsChanged = true;
        }
    }

    /**
     * Sets the recalculation flags when the assignment's actuals need to be recalculated.
     */
    private void checkRecalcFlags(Assignment assignment)
        throws PhoenixException {
    
        if(isActualRecalcNeeded(assignment) ) {
            actualsChanged = true;
            actualChanged = true;
            financialsChanged = true; 
        }
    }

    /*****************************
     * Various field value rules *
     *****************************/
    //
    /**
     * For a not-started activity, the assignment start date cannot be earlier than the
     * activity start date.
     */
    private BOFieldException validateStartDate(Assignment assignment, BOFieldException bfe)
        throws PhoenixException {

        java.sql.Date assignmentStartDate = assignment.getStartDate();    
        Activity activity = getActivity(assignment);
        // The status is read from the raw stored field value and converted, not taken from
        // getActivityStatus.
        if( ActivityStatus.NOT_STARTED == ActivityStatus.getActivityStatus((String)activity.getObject(174))){
            if( compareDates(assignmentStartDate, activity.getStartDate()) < 0 ){
                String sError = getPTransaction().getStringLocalizer().
                    getLocalString("err.assignmentstartdatecantbeearlierthanactivitystartdate");
                bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_StartDate, sError);
            }
        }

        return bfe;
    }

    /**
     * Apply Start Date.
     */
    private void applyStartDate(Assignment assignment) throws PhoenixException {
        BeginDate startDate = assignment.getStartDate();
        ActivityStatus aActStat = getAssignmentActivityStatus(assignment);
    
        if (aActStat == ActivityStatus.NOT_STARTED) {
            assignment.setRemainingStart(startDate);
        } else {
            assignment.setActualStart(startDate);
        }
    }

    /**
     * Apply Finish Date.
     */
    private void applyFinishDate(Assignment assignment) throws PhoenixException {
        EndDate endDate = assignment.getFinishDate();
        ActivityStatus aActStat     = getAssignmentActivityStatus(assignment);

        if (aActStat != ActivityStatus.COMPLETED) {
            assignment.setRemainingFinish(endDate);
        } else {
            assignment.setActualFinish(endDate);
        }
    }

    /**
     * Unless the planned start was set directly, recomputes it from the activity's planned
     * start and the assignment's planned lag, moved to the next working start.
     */
    private void computePlannedStart(Assignment a) throws PhoenixException {
        if ( !a.isFieldChanged( 55 ) ) { //If user sets plannedEarlyStart, leaving it alone seems appropriate.
            Activity activity = getActivity(a);
            java.sql.Date activityPlannedStart = activity.getPlannedStart();
            CalendarFacade calendar = getAssignmentCalendar(a);
            
            // The planned start is the activity planned start shifted by the planned lag on the
            // assignment calendar, then moved to the next working start so it does not fall in
            // non-working time.
            Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), 
                activityPlannedStart, a.getPlannedLag(), null, null, 1);
            
            finishDate = CalendarUtil.getNextWorkingStartDate(calendar,finishDate);
            a.setPlannedStart( new BeginDate( finishDate ) );
        }
    }

    /**
     * <br/>- planned start is mandatory
     * <br/>- planned start is not earlier than the project data date
     * <br/>- planned start is not earlier than the activity's planned start
     *
     * <p>- The activity check is skipped when applying actuals.
     */
    private BOFieldException validatePlannedStart(Assignment assignment, BOFieldException bfe) 
        throws PhoenixException {

        java.sql.Date plannedStart = assignment.getPlannedStart();

        // check planned start date is not null
        if( plannedStart == null ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartnull");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedStart, sError);
        }

        Activity activity = getActivity(assignment);
        java.sql.Date prsd = getEffectiveDataDate(activity); 
    
        // check if planned start is before project data date
        if (changed && (null != prsd) && compareDates(plannedStart, prsd) < 0) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartearly");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedStart, sError);
        }

        // check if assign.planned early start < activity.planned early start
        if (!isApplyActuals() && compareDates(plannedStart, activity.getPlannedStart()) < 0) {

            boolean checkNeeded = true;
            // Timesheet performers and relaxed date checks get tolerance: the error is raised only
            // if the next work date after the planned start is still before the activity's planned
            // start. When skipStartDateCheck is set, no error is raised at all.
            if (isTimesheetPerformer() || isRelaxedDateCheck()) {
                checkNeeded = !skipStartDateCheck
                             && (compareDates(getNextWorkDate(getAssignmentCalendar(assignment), plannedStart), activity
                                .getPlannedStart()) < 0);
            }

            if (checkNeeded) {
                String sError = getPTransaction().getStringLocalizer().
                getLocalString("err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
                bfe = BOFieldException.addFieldError(
                    bfe, AssignmentDef.FLD_PlannedStart, sError);
            }
        }

        return bfe;
    }

    /**
     * For a not-started assignment, applies the planned start to the remaining start.
     */
    private void applyPlannedStart(Assignment assignment) throws PhoenixException {
    
        ActivityStatus aActStat = getAssignmentActivityStatus(assignment);
        if (aActStat == ActivityStatus.NOT_STARTED) {
            assignment.setRemainingStart(assignment.getPlannedStart());
        }
    }

    /**
     * Refresh actual units value for in-progress assignments
     */
    private void refreshInProgressUnits(Assignment assignment) throws PhoenixException {
        
        Activity activity = getActivity(assignment);
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
            isActivityLinkPctToActual(activity)) {
            recalcAssignmentActualUnits(assignment);
        }
    }

    /**
     * Planned finish date
     */
    private BOFieldException validatePlannedFinish( Assignment assignment, BOFieldException bfe ) throws PhoenixException {
        // planned finish date cannot be null
        java.sql.Date plannedFinish = assignment.getPlannedFinish();
        if( plannedFinish == null ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishnull");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedFinish, sError );
        }
    
        // planned finish date cannot be earlier than the project planned start date
        Projwbs projwbs = getAssignmentProjwbs(assignment);
        if ( changed && compareDates( plannedFinish, projwbs.getProjectPlannedStart() ) < 0 ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishearly");
            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_PlannedFinish, sError);
        }

        // planned finish date cannot be earlier than planned start
        if( !isApplyActuals() && compareDates( plannedFinish, assignment.getPlannedStart() ) < 0 ) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishbeforeplanstart");
            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_PlannedFinish, sError );
        }

        return bfe;
    }

    /**
     * Check if the new actual start of the assignment is later than actual finish date of the 
     * assignment.
     */
    private BOFieldException validateActualStart(Assignment assignment, BOFieldException bfe) 
        throws PhoenixException {

        java.sql.Date actualStart = assignment.getActualStart();

        if (actualStart == null) {
            Unit au = assignment.getActualUnits();
            // Actual start may be cleared only while actual units are null or zero, unless actuals
            // are being applied.
            if (!isApplyActuals() && (au != null && au.compareTo(0.0) != 0)) {
                //Resource assignment with actual units cannot remove actual start date
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.noremoveActStart");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_ActualStart, sError );
            }
        } else {
            java.sql.Date actualFinish = assignment.getActualFinish();
            if ((actualFinish != null) && (compareDates(actualStart, actualFinish) > 0)) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.ActStartActFinish");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_ActualStart, sError );
            }
        }

        return bfe;
    }

    /**
     * When actual start is cleared, a completed activity (unless all non-driving timesheet)
     * goes back to 'In Progress' and the actual dates are cleared.<br/>
     * When actual start is set, a not-started activity becomes 'In Progress' and the remaining
     * start is moved up to the actual start.
     */
    private void applyActualStart ( Assignment assignment ) throws PhoenixException {
        java.sql.Date actualStart = assignment.getActualStart();

        if( actualStart == null ) {
            // Clearing actual start reopens a completed activity, except when it is all
            // non-driving timesheet. The actual finish is cleared too, so no finish can remain
            // without a start.
            if (getAssignmentActivityStatus(assignment) == ActivityStatus.COMPLETED &&
                    !isAllNonDrivingTimesheet(getActivity(assignment))){
                changeActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            
            assignment.setPendingFinished(false);
            
            assignment.setActualStart( null );
            assignment.setActualFinish( null );
            
            ruleFlags.set(2);
        }
        else {
            if( getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED ) {
                this.changeActivityStatus( getActivity(assignment), ActivityStatus.IN_PROGRESS);
            }
            
            ruleFlags.set(2);

            java.sql.Date remainingStart = assignment.getRemainingStart( );
            // Remaining start moves forward to the actual start only when it was not set directly
            // and the activity is not completed. It is never moved backward.
            if (!assignment.isFieldChanged( 84 ) && 
                ActivityStatus.COMPLETED != getActivity(assignment).getActivityStatus() ) {
                if ( remainingStart == null || compareDates( actualStart, remainingStart ) > 0) {
                    assignment.setRemainingStart( new BeginDate(actualStart) );
                }
            }
        }
        
        //Recalc actual units
        updateActualUnits(assignment);
        
        //Update actualChanged
        if(isActualRecalcNeeded(assignment)) {
            actualChanged = true;
        }
    }

    /**
     * When setting a non-null value:
     *    (i) the actual finish cannot be earlier than the actual start,
     *    (ii) a not-started activity becomes 'In Progress',
     *    (iii) set ActualStart if it is null,
     *    (iv) if actualUnits is 0 then actualRegularUnits = remaining units; remaining units become 0,
     *    (v) move remaining start and finish past the actual finish,
     *    (vi) set pending finished to false and clear the remaining curve,
     *    (vii) complete the activity when all assignments are finished.
     *
     * When setting as null:
     *    (i) a completed activity goes back to 'In Progress',
     *    (ii) set ActualFinish = null
     */
    private void applyActualFinish( Assignment assignment ) throws PhoenixException {
        Activity activity = getActivity(assignment);
        java.sql.Date actualFinish = assignment.getActualFinish();

        // A finish before the start throws immediately, before any state changes, so a rejected
        // finish leaves status and units untouched.
        if( null != actualFinish ) {                            // negative duration check
            java.sql.Date actualStart = assignment.getActualStart( );
            if ((actualStart != null)&&(compareDates(actualFinish, actualStart) < 0) ) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.actfinishlessactstart");
                throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
            }

            if ( activity.getActivityStatus() == ActivityStatus.NOT_STARTED ) {
                this.changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }

            // The actual start is the remaining start, capped at the actual finish, so the derived
            // start never lands after the finish.
            if ( actualStart == null) {                    // if no actual start, set based on remaining start
                java.sql.Date remainingStart = assignment.getRemainingStart();
                if( compareDates( remainingStart, actualFinish ) > 0 )
                    assignment.setActualStart( new BeginDate(actualFinish) );
                else
                    assignment.setActualStart( new BeginDate(remainingStart) );
            }

            Unit au = assignment.getActualUnits( );
            // If no actual units were recorded, the remaining units become actual regular units.
            // This must happen before remaining units are zeroed on the next line, or the work
            // would be lost.
            if( au == null || au.compareTo(0.0) == 0) {
                assignment.setActualRegularUnits(assignment.getRemainingUnits());
            }
            assignment.setRemainingUnits(Unit.ZERO_UNIT);

            BeginDate remStart = assignment.getRemainingStart( );
            // The remaining dates are pushed only when they start before the actual finish. Both
            // collapse onto the next work date, giving a zero-length remaining window.
            if( (remStart != null) && (compareDates(actualFinish, remStart) > 0) ) {
                final CalendarFacade calendar = getAssignmentCalendar( assignment );
                // the remaining dates move to the next working date after the actual finish
                java.sql.Date newEndDate = getNextWorkDate(calendar, actualFinish);
                assignment.setRemainingStart(new BeginDate(newEndDate));  
                assignment.setRemainingFinish(new EndDate(newEndDate));
            }

            assignment.setPendingFinished(false);

            assignment.setRemainingCurve(null);

            // If all assignments have an actual finish, the status of the activity should be completed,
            // unless the activity is all non-driving timesheet

            boolean bAllFinished = true;
            // A single assignment without an actual finish keeps the activity open. In that case
            // this finished assignment's remaining duration is zeroed instead.
            for (Assignment m_assignment : assignments) {
                if(m_assignment.getActualFinish() == null){
                    bAllFinished = false;
                    break;
                }
            }
            if(bAllFinished){
                if (!isAllNonDrivingTimesheet(getActivity(assignment))){
                    this.changeActivityStatus(getActivity(assignment), ActivityStatus.COMPLETED);
                }
            }else{
                assignment.setRemainingDuration( Duration.ZERO_DURATION );
            }
        }
        else {                                // there is no actual finish date entered.
            if (activity.getActivityStatus() == ActivityStatus.COMPLETED &&
                    !isAllNonDrivingTimesheet(activity)) {
                this.changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
            assignment.setActualFinish( null );
        }
        ruleFlags.set(2);
    
        if (isActualRecalcNeeded(assignment)) {
            actualChanged = true;
        }
    }

   /**
     * recalc rem start when rem lag change
     */
    private void recalcRemainingStart( Assignment assignment ) throws PhoenixException {
        if ( assignment.isFieldChanged(89) ) {
            this.applyRemainingLag(assignment, assignment.getRemainingLag());
        }

        if ( !assignment.isFieldChanged(84)) {
            final Activity activity = getActivity(assignment);
            java.sql.Date activityRemainingStart = activity.getRemainingStart();
            CalendarFacade calendar = getAssignmentCalendar( assignment );
            
            Date startDate = ActivityAssignmentDatesUtil.getFinishDate(
                            calendar, activity.getActivityStatus(), 
                            activityRemainingStart, getEffectiveRemainingLag(assignment), null, null, 
                            2);
            
            // The remaining start is written only when a next working start exists.
            if( null != (startDate = CalendarUtil.getNextWorkingStartDate(calendar,startDate)) ) {
                if( isTimesheetPerformer()) {
                    Date actualStart = assignment.getActualStart();
                    // For timesheet performers, a computed start before the actual start is not
                    // written. Instead the remaining lag is reset, and the validator reports the
                    // conflict.
                    if (actualStart != null && startDate.before(actualStart)) {
                        // If adjusting remaining start before actual start, reset the remaining lag
                        // and let the validator warn that actual start > remaining start.
                        assignment.resetField(89);
                    } else {
                        assignment.setRemainingStart( new BeginDate(startDate) );
                    }
                } else {
                    assignment.setRemainingStart( new BeginDate(startDate) );
                }
            }
        }
    }
    
    /**
     * Remaining start date is mandatory while the activity is not started or in progress. Remaining
     * start cannot be earlier than the project data date or the activity's remaining start. When
     * the actual start is on or before the data date, remaining start also cannot be earlier than
     * the assignment actual start or actual finish (the actual finish check is skipped for
     * timesheet performers).
     */
    private BOFieldException validateRemainingStart(Assignment assignment, BOFieldException bfe) 
        throws PhoenixException {
        
        java.sql.Date remainingStart = assignment.getRemainingStart();
        ActivityStatus activityStatus = getAssignmentActivityStatus(assignment);

        if( null == remainingStart ) {
            if (activityStatus == ActivityStatus.NOT_STARTED || 
                activityStatus == ActivityStatus.IN_PROGRESS  ) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartnull");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
            }            
        } else {
            
            // This test is always true in this branch, so activityStatus becomes IN_PROGRESS and
            // the completed check that follows never raises its error.
            if (remainingStart != null) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
            if (activityStatus == ActivityStatus.COMPLETED) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemstartWhenActivityCompleted") ;
                bfe = BOFieldException.addFieldError( bfe, "RemainingStart", sError );
            }
    
            // Rem. start date cannot be earlier than project data date
            java.sql.Date prsd = getEffectiveDataDate(getActivity(assignment));
            if( changed && (null != prsd) && ( compareDates(remainingStart, prsd) < 0 ) ){
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyproj");
                bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
            }
    
            // check if remaining early start < activity.remaining early start
            java.sql.Date activityStart = getActivity(assignment).getRemainingStart();
    
            if (!isApplyActuals() && activityStart != null && compareDates(remainingStart, activityStart) < 0) {
                boolean checkNeeded = true;
                if (isTimesheetPerformer()) {
                    checkNeeded = !skipStartDateCheck
                                 && (compareDates(getNextWorkDate(getAssignmentCalendar(assignment), remainingStart), activityStart) < 0);
                }
                if (checkNeeded) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString(
                            "err.assignmentremainstartcantbeearlierthanactivityremainstart");
                    bfe =
                        BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart,
                                sError);
                }
            }
    
            // if actstart earlier than prsd and remstart < actualstart then error
            if( prsd != null ) {
                Date actualStart = assignment.getActualStart();
    
                if( actualStart != null ) {
                    // The checks against actual dates apply only when the actual start is on or
                    // before the data date.
                    if( compareDates( actualStart, prsd ) <= 0 ) {
                        if( compareDates( remainingStart, actualStart) < 0 ) {
                            String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyactstart");
                            bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
                        }
    
                        // check remstart relative to actualfinish
                        Date actualFinish = assignment.getActualFinish();
                        if( actualFinish != null ) {
                            if( compareDates(remainingStart, actualFinish) < 0 ) {
                                // suppress check for timesheet performers
                                if( !isTimesheetPerformer() ) {
                                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyactfinish");
                                    bfe = BOFieldException.addFieldError( bfe, AssignmentDef.FLD_RemainingStart, sError );
                                }
                            }
                        }
                    }
                }
            }
        }

        return bfe;
    }

    /*******************************************************************
     * Change-related methods for several derived updated fields *
     *******************************************************************/

    /**
     * Clears the remaining finish when the remaining start is cleared. Otherwise, for a
     * not-started assignment whose activity is not all non-driving timesheet, copies the
     * remaining start to the planned start. Then recalculates the actual units.
     */
    private void syncRemainingStart(Assignment assignment) throws PhoenixException {
        java.sql.Date remainingStart = assignment.getRemainingStart();
        if( remainingStart == null ){
            assignment.setRemainingFinish( null );
        } else {
            // Only not-started assignments on activities that are not all non-driving timesheet
            // copy the remaining start into the planned start.
            if ( !isAllNonDrivingTimesheet(getActivity(assignment) ) 
                && getAssignmentActivityStatus(assignment) == ActivityStatus.NOT_STARTED) {
                assignment.setPlannedStart( assignment.getRemainingStart() );
            }
        }

        // Recalculate the actual units
        updateActualUnits(assignment);
    }

    /**
     * Ensures that remaining start is set to null when the remaining finish is not set. <br/>
     */
    private void clearRemainingWithoutFinish (Assignment a ) throws PhoenixException {
        java.sql.Date remainingFinish = a.getRemainingFinish();
        // A remaining start without a remaining finish is not kept: both are cleared together,
        // along with the remaining curve.
        if (remainingFinish == null) {
            a.setRemainingStart(null);
            a.setRemainingCurve(null);
        }
        
        // Recalculate the actual units
        updateActualUnits(a);
    }

    /**
     * Set plannedCurve (distribution curve) to null If planned units is null or zero.
     * 
     */
    private void clearPlannedCurveIfNoUnits(Assignment a) throws PhoenixException {
        Unit plannedUnits = a.getPlannedUnits();
        // A distribution curve has no meaning with zero planned units, so it is dropped before
        // units are recomputed.
        if( plannedUnits == null || plannedUnits.compareTo(0.0) == 0 ) {
            a.setPlannedCurve(null);
        }
        
        // Recalculate the actual units
        updateActualUnits(a);
    }

    /**
     * When the project uses actual this period, adds the change in actual this period units
     * to the actual units, unless the actual units were changed directly.
     */
    private void applyActualThisPeriod(Assignment assignment) throws PhoenixException
    {
        Projwbs projwbs = getAssignmentProjwbs(assignment);

        if (projwbs.getProjectActualThisPeriod() == true)
        {
            if (assignment.isFieldChanged(80) == false)
            {
                Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();

                if (actThisPeriodUnits == null)
                {
                    actThisPeriodUnits = Unit.ZERO_UNIT;
                }

                // Only the change in actual this period is added. For example, going from 5 to 8
                // this period adds 3, so reapplying the same value adds nothing. A null on either
                // side counts as 0.
                Unit oldActThisPeriodUnits =
                    (Unit)assignment.getOriginalValue(143);

                if (oldActThisPeriodUnits == null)
                {
                    oldActThisPeriodUnits = Unit.ZERO_UNIT;
                }

                Unit actUnits = assignment.getActualUnits();

                // This assumes actual units are non-null here. Direct edits to actual units skip
                // this adjustment entirely.
                assignment.setActualUnits(new Unit(actUnits.doubleValue()
                        + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
            }
        }
    }

}
