package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

/**
 * Activity BO custom rules.
 */
public class ActivityUE extends ActivityAssignmentCommonUE {


    // helper method to check if actual nonlabor units this period can be modified
    private BOFieldException checkActualThisPeriodNonLaborUnits(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Null or zero this-period units are accepted in any status. Only a nonzero value is
        // checked against the activity status.
        Unit actThisPeriodUnits = activity.getActualThisPeriodNonLaborUnits();

        if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0) {
            ActivityStatus at = activity.getActivityStatus();

            // Nonzero this-period nonlabor units are rejected unless the stored status is in
            // progress or completed, so a not-started activity cannot carry them.
            if ( at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannotModifyActThisPeriodNonlaborUnits");
                bfe = BOFieldException.addFieldError(bfe, "ActualThisPeriodNonLaborUnits", sError);
            }
        }

        // The given exception is returned unchanged when there is no error. Otherwise the error is
        // added to it, or to a new one if it was null.
        return bfe;
    }

    // helper method to update Actual Labor Costs
    private void updateActualLaborCost(Activity activity) throws PhoenixException {
        // All four actual updaters share this pattern. They do nothing unless the project is in
        // actual-this-period mode, or when the target actual field itself changed in this edit. A
        // direct edit of the actual value always takes precedence over the derived one.
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }

        // if ActualLaborCost is being modified, do nothing
        if (activity.isFieldChanged(97)) {
            return;
        }

        // derive actual cost from this period cost
        Cost actThisPeriodCost = activity.getActualThisPeriodLaborCost();
        // initialize actThisPeriodCost if null to zero
        actThisPeriodCost = (actThisPeriodCost == null) ? Cost.ZERO_COST : actThisPeriodCost;
        // get original actual this period cost
        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(117);
        // initialize oldActThisPeriodCost if null to zero
        oldActThisPeriodCost = (oldActThisPeriodCost == null) ? Cost.ZERO_COST : oldActThisPeriodCost;

        // update ActualLaborCost
        Cost actCost =  activity.getActualLaborCost();
        // Only the change in this-period cost is applied, measured against the original
        // this-period value, so saving again does not add the same amount twice. Example: actual
        // 500, original this-period 40, new this-period 100 gives 500 + 100 - 40 = 560. A null on
        // either side counts as zero.
        activity.setActualLaborCost( new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
    }

    // helper method to update Actual Labor Units.
    private void updateActualLaborUnits(Activity activity) throws PhoenixException {
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }
        // if ActualLaborUnits is being modified, do nothing
        if (activity.isFieldChanged(86)) {
            return;
        }

        // derive Actual Labor Units from this period units
        Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
        // initialize actThisPeriodLaborUnits if null to zero
        actThisPeriodUnits = (actThisPeriodUnits == null) ? Unit.ZERO_UNIT: actThisPeriodUnits;
        // get original actual this period units
        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(251);
        // initialize oldActThisPeriodUnits if null to zero
        oldActThisPeriodUnits = (oldActThisPeriodUnits == null) ? Unit.ZERO_UNIT: oldActThisPeriodUnits;

        // update ActualLaborUnits
        Unit actUnits = activity.getActualLaborUnits();
        // Same delta rule as the labor cost. Example: actual units 20, original this-period 5, new
        // this-period 8 gives 23. Clearing this-period units subtracts the old amount again.
        activity.setActualLaborUnits( new Unit( actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue() ));
    }

    // helper method to update Actual nonlabor Costs
    private void updateActualNonLaborCost(Activity activity) throws PhoenixException {
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }
        // if ActualNonLaborCost is being modified, do nothing
        if (activity.isFieldChanged(102)) {
            return;
        }

        // derive Actual NonLabor Cost from this period cost
        Cost actThisPeriodCost = activity.getActualThisPeriodNonLaborCost();
        // initialize actThisPeriodCost if null to zero
        actThisPeriodCost = (actThisPeriodCost == null) ? Cost.ZERO_COST : actThisPeriodCost;
        // get original actual this period cost
        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(118);
        // initialize oldActThisPeriodCost if null to zero
        oldActThisPeriodCost = (oldActThisPeriodCost == null) ? Cost.ZERO_COST : oldActThisPeriodCost;

        // update ActualNonLaborCost
        Cost actCost =  activity.getActualNonLaborCost();
        // Same delta rule applied to nonlabor cost. The old value comes from the original
        // snapshot, not the current one, so repeated changes within one edit do not stack.
        activity.setActualNonLaborCost(new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
    }

    // helper method to update Actual Nonlabor Units.
    private void updateActualNonLaborUnits(Activity activity) throws PhoenixException {
        Projwbs project = getActivityProjwbs(activity);
        // exit if project is not actual this period mode
        if (!project.getProjectActualThisPeriod()) {
            return;
        }
        // if ActualNonLaborUnits is being modified, do nothing
        if (activity.isFieldChanged(91)) {
            return;
        }

        // derive Actual NonLabor Units from this period units
        Unit actThisPeriodUnits = activity.getActualThisPeriodNonLaborUnits();
        // initialize actThisPeriodUnits if null to zero
        actThisPeriodUnits = (actThisPeriodUnits == null) ? Unit.ZERO_UNIT : actThisPeriodUnits;
        // get original actual this period units
        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(252);
        // initialize oldActThisPeriodUnits if null to zero
        oldActThisPeriodUnits = (oldActThisPeriodUnits == null)? Unit.ZERO_UNIT:oldActThisPeriodUnits;

        // update ActualNonLaborUnits
        Unit actUnits = activity.getActualNonLaborUnits();
        // Same delta rule applied to nonlabor units, with null this-period values treated as zero.
        activity.setActualNonLaborUnits( new Unit( actUnits.doubleValue() + actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue() ));
    }


    // helper method to validate labor at completion units related fields
    private BOFieldException checkAtCompletionLaborUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // The negative check runs first, and both errors may be collected on the same field.
        bfe = checkNonNegativeFixedUnits(activity, 166, bfe);
        return checkAtCompletionNotLessThanActual(activity, 166, 86, bfe);
    }

    // helper method to update Remaining Labor Units.
    private void updateRemainingLaborUnits(Activity activity) throws PhoenixException {
        // All four remaining updaters share this pattern. Remaining is rederived only for
        // not-started or in-progress activities whose remaining field was not edited directly.
        // Completed activities keep their remaining values.
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining labor units are being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS) && !activity.isFieldChanged(130)) {
            Unit aclu = activity.getAtCompletionLaborUnits();
            Unit alu = activity.getActualLaborUnits();

            // Remaining = at completion - actual, for example 80 - 30 = 50. Nothing clamps the
            // result, so an actual above at completion gives a negative remaining value.
            activity.setRemainingLaborUnits(new Unit(aclu.doubleValue() - alu.doubleValue()));
        }
    }

    // helper method to validate labor at completion cost related fields
    private BOFieldException checkLaborUnitsThisPeriodFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Validates field 169 against actual field 97, using the same two checks as the
        // at-completion units validators.
        bfe = checkNonNegativeFixedUnits(activity, 169, bfe);
        return checkAtCompletionNotLessThanActual(activity, 169, 97, bfe);
    }

    // helper method to update Remaining Labor Cost.
    private void updateRemainingLaborCost(Activity activity) throws PhoenixException {
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining labor cost is being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS) && !activity.isFieldChanged(135)) {
            Cost aclc = activity.getAtCompletionLaborCost();
            Cost alc = activity.getActualLaborCost();

            // Remaining = at completion - actual, for example 1000 - 250 = 750. No lower bound is
            // applied.
            activity.setRemainingLaborCost(new Cost(aclc.doubleValue() - alc.doubleValue()));
        }
    }

    // helper method to validate nonlabor at completion units related fields
    private BOFieldException checkAtCompletionNonLaborUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        bfe = checkNonNegativeFixedUnits(activity, 167, bfe);
        return checkAtCompletionNotLessThanActual(activity, 167, 91, bfe);
    }

    // helper method to update nonlabor Remaining Units.
    private void updateRemainingNonLaborUnits(Activity activity) throws PhoenixException {
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining nonlabor units are being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS)
            && !activity.isFieldChanged(132)) {

            Unit acnlu = activity.getAtCompletionNonLaborUnits();
            Unit anlu = activity.getActualNonLaborUnits();

            // Remaining = at completion - actual, computed only while not started or in progress.
            activity.setRemainingNonLaborUnits(new Unit(acnlu.doubleValue() - anlu.doubleValue()));
        }
    }

    // helper method to validate nonlabor at completion cost related fields
    private BOFieldException checkAtCompletionNonLaborCostFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        bfe = checkNonNegativeFixedUnits(activity, 170, bfe);
        return checkAtCompletionNotLessThanActual(activity, 170, 102, bfe);
    }

    // helper method to update nonlabor Remaining Cost.
    private void updateRemainingNonLaborCost(Activity activity) throws PhoenixException {
        ActivityStatus status = activity.getActivityStatus();
        // skip if activity is completed or remaining nonlabor cost is being modified
        if ((status == ActivityStatus.NOT_STARTED ||  status == ActivityStatus.IN_PROGRESS)
            && !activity.isFieldChanged(137)) {

            Cost acnlc = activity.getAtCompletionNonLaborCost();
            Cost anlc = activity.getActualNonLaborCost();

            // Remaining = at completion - actual, computed only while not started or in progress.
            activity.setRemainingNonLaborCost(new Cost(acnlc.doubleValue() - anlc.doubleValue()));
        }
    }


    /**
     * helper method that sets error if activity is completed and remaining cost is nonzero
     */
    private BOFieldException checkRemainingCostUnchanged(Activity activity, int fieldId, BOFieldException bfe)
                                                         throws PhoenixException {

        // This uses the status the pending edits will produce, not the stored one. A change in the
        // same edit that completes the activity therefore makes nonzero remaining cost an error.
        ActivityStatus activityStatus = deriveActivityStatus(activity);
        if (activityStatus == ActivityStatus.COMPLETED) {
            // activity is completed and remaining cost fields must be
            // zero. A null value for remaining cost is okay.
            Cost remCost = (Cost) activity.getValue(fieldId);
            // Null is allowed and so is exactly zero. Any other value on a completed activity is
            // rejected.
            if (remCost != null && remCost.compareTo(0.0) != 0) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannotModifyRemainingCost");
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
            }
        }

        return bfe;
    }

    // derives the activity status the pending field changes will lead to
    private ActivityStatus deriveActivityStatus(Activity activity) throws PhoenixException {
        // Only the first changed field in this chain decides the result, so the order of the
        // branches is significant. For example, if both the percent complete and the actual finish
        // changed, the percent branch wins and actual finish is ignored.
        ActivityStatus activityStatus = activity.getActivityStatus();

        // When the status field itself was edited, the edited value is taken as it is and
        // overrides every derived rule below.
        if (activity.isFieldChanged(174)) {
            activityStatus = activity.getActivityStatus();
        }
        else if (activity.isFieldChanged(327)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            // Percent complete only affects status for duration or units percent types. For other
            // types a change here leaves the status as stored.
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getActivityPercentComplete();
                // A percent below 100 reopens a completed activity, and a percent above 0 starts a
                // not-started one. No percent value ever produces completed here, not even 100 on
                // a not-started activity, which becomes in progress.
                if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                    (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }
        else if (activity.isFieldChanged(207)) {
            PercentCompleteType pctCompType = activity.getPercentCompleteType();
            if (pctCompType == PercentCompleteType.DURATION || pctCompType == PercentCompleteType.UNITS) {
                Percent pct = activity.getPercentComplete();
                if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                    (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }
        else if (activity.isFieldChanged(197)) {
            // Duration percent applies the same reopen and start rule regardless of the percent
            // complete type.
            Percent pct = activity.getDurationPercentComplete();
            if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(202)) {
            Percent pct = activity.getUnitsPercentComplete();
            if ((pct.compareTo(Percent.HUNDRED_PERCENT) < 0 && activityStatus == ActivityStatus.COMPLETED) ||
                (pct.compareTo(Percent.ZERO_PERCENT) > 0 && activityStatus == ActivityStatus.NOT_STARTED)) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(120)) {
            Date remainingStart = activity.getRemainingStart();
            // A cleared remaining start means nothing remains, so the activity counts as
            // completed. Setting any date on a completed activity reopens it.
            if (remainingStart == null) {
                activityStatus = ActivityStatus.COMPLETED;
            }
            else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(121)) {
            Date remainingFinish = activity.getRemainingFinish();
            if (remainingFinish == null) {
                activityStatus = ActivityStatus.COMPLETED;
            }
            else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(78)) {
            Date actualStart = activity.getActualStart();
            // Clearing the actual start resets the activity to not started, whatever its stored
            // status. Setting the date only moves not-started to in progress.
            if (actualStart == null) {
                activityStatus = ActivityStatus.NOT_STARTED;
            }
            else if (activityStatus == ActivityStatus.NOT_STARTED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activity.isFieldChanged(79)) {
            Date actualFinish = activity.getActualFinish();
            // Any actual finish date marks the activity completed. Clearing it reopens a completed
            // activity.
            if (actualFinish != null) {
                activityStatus = ActivityStatus.COMPLETED;
            }
            else if (activityStatus == ActivityStatus.COMPLETED) {
                activityStatus = ActivityStatus.IN_PROGRESS;
            }
        }
        else if (activityStatus == ActivityStatus.NOT_STARTED) {
            // Actual units are considered only when nothing above matched and the activity is not
            // started. Any nonzero value, negative included, starts it.
            if (activity.isFieldChanged(86)) {
                Unit alu = activity.getActualLaborUnits();
                if (alu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
            else if (activity.isFieldChanged(91)) {
                Unit anlu = activity.getActualNonLaborUnits();
                if (anlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }
        else if (activityStatus == ActivityStatus.COMPLETED) {
            // For a completed activity, any nonzero remaining units, negative included, reopens
            // it. Zero keeps it completed.
            if (activity.isFieldChanged(130)) {
                Unit rlu = activity.getRemainingLaborUnits();
                if (rlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
            else if (activity.isFieldChanged(132)) {
                Unit rnlu = activity.getRemainingNonLaborUnits();
                if (rnlu.compareTo(0.0) != 0) {
                    activityStatus = ActivityStatus.IN_PROGRESS;
                }
            }
        }

        return activityStatus;
    }

    /**
     * helper method that sets error if the given field is negative
     * and duration type is any fixed units type.
     */
    private BOFieldException checkNonNegativeFixedUnits(Activity activity, int fieldId, BOFieldException bfe)
                                                        throws PhoenixException {
        // Negative values are rejected only for fixed units and fixed units per time activities.
        // Other duration types allow them.
        if (isNegativeValue(activity, fieldId)) {
            DurationType durType = activity.getDurationType();
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {
                String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                    "err.negativevalue",
                    getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId))
                );
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(fieldId), sError);
            }
        }

        return bfe;
    }

    /**
     * helper method to validate the value of *atCompletionField* to ensure
     * that it is not less than actual amount specified in *actualField*.
     */
    private BOFieldException checkAtCompletionNotLessThanActual(Activity activity, int atCompletionField, int actualField, BOFieldException bfe)
                                                                throws PhoenixException {

        // skip validation if activity is complete
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED) {
            return bfe;
        }

        // skip validation if duration type is not a fixed unit type
        DurationType durType = activity.getDurationType();
        // The comparison applies only to fixed units types, where at completion may not fall below
        // actual.
        if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME) {
            // total/target field must be at least as much as the actual field
            Number atCompletionValue = (Number) activity.getValue(atCompletionField);
            Number actualValue = (Number) activity.getValue(actualField);

            // A null on either side counts as zero, so a null at completion with a positive actual
            // is an error.
            double dTotal = (atCompletionValue == null) ? 0.0 : atCompletionValue.doubleValue();
            double dActual = (actualValue == null) ? 0.0 : actualValue.doubleValue();

            // The comparison goes through DoubleType.LT rather than a plain less-than.
            if (DoubleType.LT(dTotal, dActual)) {
                String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                    "err.atcompletionlessthanactual",
                    getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField)),
                    getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(actualField))
                );
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField), sError);
            }
        }

        return bfe;
    }

    /**
     * Check the labor at completion units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedDurationFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 70, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        // The fixed duration validators all follow this pattern. A non-negative check applies to
        // fixed units types, and the comparison with the assignment totals applies only to fixed
        // duration types. Both errors can land on the same field.
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                70,
                57,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

    /**
     * Check the labor at completion cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedDurationUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 74, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                74,
                62,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the nonlabor at completion units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedDurationFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 71, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                71,
                57,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the nonlabor at completion cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedDurationUnitsFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 75, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                75,
                62,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the material at completion cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkMaterialFixedDurationFields(Activity activity, BOFieldException bfe) throws PhoenixException {
        //check that value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 76, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                76,
                62,
                ResourceType.MATERIAL,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining labor units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedDurationAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 130, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                130,
                90,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining labor cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkLaborFixedUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check if activity is complete and if remaining cost changed
        bfe = checkRemainingCostUnchanged(activity, 135, bfe);

        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 135, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                135,
                103,
                ResourceType.LABOR,
                bfe
            );
        }

        return bfe;
    }

    /**
     * Check the remaining nonlabor units against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedDurationAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 132, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                132,
                90,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining nonlabor cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkNonLaborFixedUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check if activity is complete and if remaining cost changed
        bfe = checkRemainingCostUnchanged(activity, 137, bfe);

        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 137, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                137,
                103,
                ResourceType.NONLABOR,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Check the remaining material cost against the assignments
     * for fixed duration activities
     */
    private BOFieldException checkMaterialFixedUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // check if activity is complete and if remaining cost changed
        bfe = checkRemainingCostUnchanged(activity, 139, bfe);

        // check that the value of the field is 0 or greater
        bfe = checkNonNegativeFixedUnits(activity, 139, bfe);

        // check the assignment values only for fixed duration types
        DurationType durType = activity.getDurationType();
        if (durType == DurationType.FIXED_DURATION || durType == DurationType.FIXED_DURATION_AND_UNITS) {
            bfe = checkAssignmentTotalsMatch(
                activity,
                139,
                103,
                ResourceType.MATERIAL,
                bfe
            );
        }

        return bfe;
    }

     /**
     * Compares activity.*activityFieldId* with the sum of the assignment
     * fields for the given resource type. If they differ and the assignment
     * values have mixed signs, an error is added to the returned field exception.
     */
   private BOFieldException checkAssignmentTotalsMatch(Activity activity, int activityFieldId, int asgnFieldId, ResourceType rsrcType, BOFieldException bfe)
                                                       throws PhoenixException {

        // With no assignments at all there is nothing to compare, and no error is raised.
        Assignment[] assignments = getAssignments(activity);
        if (assignments != null && assignments.length > 0) {
            double totalValue = 0.0;

            boolean hasNegative = false;
            boolean hasPositive = false;

            for (Assignment assignment : assignments) {
                // Only assignments of the requested resource type are summed. If none match, the
                // total stays 0.
                if (assignment.getResourceType() == rsrcType) {
                    PrmNumber value = (PrmNumber) assignment.getValue(asgnFieldId);
                    // Null assignment values are skipped. Zero values are added but set neither
                    // sign flag.
                    if (value != null) {
                        // determine if the values are mixed
                        if (value.compareTo(0.0) < 0) {
                            hasNegative = true;
                        }
                        else if (value.compareTo(0.0) > 0) {
                            hasPositive = true;
                        }
                        // add the value to the current total
                        totalValue += value.doubleValue();
                    }
                }
            }
            // if they don't match
            if (((PrmNumber)activity.getValue(activityFieldId)).compareTo(totalValue) != 0) {
                // check if the project allows negative actual units
                Projwbs pw = getActivityProjwbs(activity);
                boolean projectAllowNegActUnitsFlag = pw.getProjectAllowNegActUnitsFlag();
                // Projects that allow negative actual units skip this validation entirely while
                // actuals are being applied.
                if (projectAllowNegActUnitsFlag && isApplyActuals()) {
                    // no validation when applying actuals on such a project
                    return bfe;
                }

                // if negative/positive values are mixed
                if (hasNegative && hasPositive) {
                    String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                        "err.mixedsigns",
                        getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId)),
                        getPTransaction().getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.ASSIGNMENT_DEF.getFieldName(asgnFieldId))
                    );

                    bfe = BOFieldException.addFieldError(bfe, ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId), sError);
                }
            }
        }

        return bfe;
    }


     // helper method to check labor actual units against the assignments.
     private BOFieldException checkLaborUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Compares field 86 with the sum of assignment field 80 across labor assignments.
        return checkAssignmentTotalsMatch(activity, 86, 80, ResourceType.LABOR, bfe);
    }

     // helper method to check labor actual cost against the assignments.
    private BOFieldException checkLaborUnitsThisPeriodAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Compares field 97 with the sum of assignment field 83 across labor assignments.
        return checkAssignmentTotalsMatch(activity, 97, 83, ResourceType.LABOR, bfe);
    }

    // helper method to check nonlabor actual units against the assignments.
    private BOFieldException checkNonLaborUnitsAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Same assignment field as the labor check, but summed over nonlabor assignments only.
        return checkAssignmentTotalsMatch(activity, 91, 80, ResourceType.NONLABOR, bfe);
    }

    // helper method to check nonlabor actual cost against the assignments.
    private BOFieldException checkNonLaborUnitsThisPeriodAssignments(Activity activity, BOFieldException bfe) throws PhoenixException {
        // Same assignment field as the labor check, but summed over nonlabor assignments only.
        return checkAssignmentTotalsMatch(activity, 102, 83, ResourceType.NONLABOR, bfe);
    }



}
