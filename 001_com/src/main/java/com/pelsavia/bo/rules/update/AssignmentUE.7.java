package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.log.LogFactory;
import java.util.BitSet;
import java.util.Date;

public class AssignmentUE extends ActivityAssignmentCommonUE
{
    static BitSet sharedFieldFlags = new BitSet();
    private boolean updatePending = false;
    private boolean validationPending = false;
    private boolean spreadUpdatePending = false;
    private boolean actualsUpdatePending = false;
    private SpreadDateMgrCalculator spreadDateMgrCalculator = null;

    /**
     * Validator for field ActualThisPeriodUnits(143).
     * Non-zero values are only allowed when the activity status is IN_PROGRESS or COMPLETED
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateActualThisPeriodUnits(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        // A null or zero value is always accepted whatever the status, so clearing this field
        // never fails.
        Unit actThisPeriodUnits = updatedAssignment.getActualThisPeriodUnits();
        if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0)
        {
            ActivityStatus at = getAssignmentActivityStatus(updatedAssignment);
            if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)
            {
                //Not allowed, either import warning or throw exception
                String sError =
                    getPTransaction().getStringLocalizer().getLocalString(
                        "err.cannotModifyAssignmentThisPeriodUnits");

                // During import the violation is only logged, and the value is kept.
                if (!getPTransaction().doingImport())
                    bfe = BOFieldException.addFieldError(bfe, "ActualThisPeriodUnits", sError);
                else
                    LogFactory.getLogger(AssignmentUE.class).warn(sError);
            }
        }

        return bfe;
     }

    /**
     * Validator to prohibit updates on the following fields for material resources:
     *    ActualOvertimeCost, ActualOvertimeUnits, OvertimeFactor
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateOvertimeFields(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        Resource r = null;

        // When the resource itself changed in this update, the new resource is checked. Otherwise
        // the resource from the original value of field 18 is used.
        if (updatedAssignment.isFieldChanged(18))
        {
            r = getAssignmentResource(updatedAssignment);
        }
        else
        {
            ObjectId oldResourceId =(ObjectId)updatedAssignment.getOriginalValue(18);
            r = getResourceById(oldResourceId);
        }

        // A missing resource, or any type other than MATERIAL, passes without error.
        if (r != null && ResourceType.MATERIAL == r.getResourceType())
        {
            //Not allowed, either import warning or throw exception
            String sError =
                getPTransaction().getStringLocalizer().getLocalString(
                    "err.cannotModifyAssignmentOvertimeFields");
            if (!getPTransaction().doingImport())
            {
                bfe =
                    BOFieldException.addFieldError(
                        bfe,
                        "ActualOvertimeCost,ActualOvertimeUnits,OvertimeFactor",
                        sError);
            }
            else
                LogFactory.getLogger(AssignmentUE.class).warn(sError);

        }
        return bfe;
    }

    /**
     * Validator for field PricePerUnit.
     * Updates are only allowed when RateSource is OVERRIDE
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validatePricePerUnit(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        // Every change to PricePerUnit is rejected unless RateSource is OVERRIDE. An import logs a
        // warning and keeps the value.
        if (updatedAssignment.getRateSource() != RateSource.OVERRIDE)
        {
            //Not allowed, either import warning or throw exception
            PTransaction transaction = getPTransaction();
            String sError =
                transaction.getStringLocalizer().getFormattedLocalString(
                    "err.cannotModifyPricePerUnit",
                    transaction.getFieldTitle(
                         AssignmentDef.ASSIGNMENT_BO_NAME,
                         "PricePerUnit"),
                    transaction.getFieldTitle(
                         AssignmentDef.ASSIGNMENT_BO_NAME,
                         "RateSource"));

            if (!transaction.doingImport())
                bfe = BOFieldException.addFieldError(bfe, "PricePerUnit", sError);
            else
                LogFactory.getLogger(AssignmentUE.class).warn(sError);
        }
        return bfe;
    }

    /**
     * Validator for field ResourceAssignmentSpread(147).
     * Updates are only allowed if activity has FIXED_DURATION or FIXED_DURATION_AND_UNITS
     * for duration type.
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateResourceAssignmentSpread(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {

        Activity activity = getActivity(updatedAssignment);
        DurationType drtnType = activity.getDurationType();
        PTransaction transaction = getPTransaction();
        // This check runs on every call, even when the spread itself was not changed. That lets
        // the curve validators below reuse it.
        if (drtnType != DurationType.FIXED_DURATION && drtnType != DurationType.FIXED_DURATION_AND_UNITS)
        {
            // When spread editing is allowed, the spread and the three curve profiles 168 to 170
            // are reset instead of being rejected. The bad edit is dropped silently.
            if (isSpreadEditAllowed())
            {
                updatedAssignment.setResourceAssignmentSpread(null);
                updatedAssignment.resetField(168);
                updatedAssignment.resetField(169);
                updatedAssignment.resetField(170);
            }
            else
            {
                //display must warning
                String sError =
                    transaction.
                    getStringLocalizer().
                    getLocalString("err.editbucketrequirefixeddrtn");
                bfe = BOFieldException.addFieldError(bfe, "ResourceAssignmentSpread", sError);
            }
        }

        //Ensure spread not being modified with Hourly resource
        if (updatedAssignment.isFieldChanged(147))
        {
            ResourceAssignmentSpread ras = updatedAssignment.getResourceAssignmentSpread();
            // Hourly bucket spreads are handled the same way: they are reset when editing is
            // allowed, and rejected otherwise.
            if (ras != null && ras.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_HOUR)
            {
                if (isSpreadEditAllowed())
                {
                    updatedAssignment.setResourceAssignmentSpread(null);
                    updatedAssignment.resetField(168);
                    updatedAssignment.resetField(169);
                    updatedAssignment.resetField(170);
                }
                else
                {
                    //display must warning
                    String sError =
                        transaction.
                        getStringLocalizer().
                        getLocalString("err.editbucketonhourlyorshiftnotsupported");
                    bfe = BOFieldException.addFieldError(bfe, "ResourceAssignmentSpread", sError);
                }
            }

            // Ensure remaining bucket not being modified in completed activity
            if ((activity.getActivityStatus() == (ActivityStatus.COMPLETED) ||
                 updatedAssignment.getRemainingStart() == null) &&
                  (!isSpreadEditAllowed() && ras != null && ras.isRemainingUnitsEdited()))
            {
                String sError =
                        importState.
                        getStringLocalizer().
                        getLocalString(
                                "err.editremainingbucketincompletedactivity");
                bfe = BOFieldException.addFieldError(bfe, "ResourceAssignmentSpread", sError);
            }
        }

        return bfe;
    }

    /**
     * Validator for field CurveProfile168(168).
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateCurveProfile168(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        return validateCurveField(updatedAssignment, 168, bfe);
    }

    /**
     * Validator for field CurveProfile169(169).
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateCurveProfile169(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        return validateCurveField(updatedAssignment, 169, bfe);
    }

    /**
     * Validator for field CurveProfile170(170).
     * @param updatedAssignment the assignment being updated
     * @param bfe BOFieldException if any
     */
    private BOFieldException validateCurveProfile170(Assignment updatedAssignment, BOFieldException bfe)
    throws PhoenixException
    {
        return validateCurveField(updatedAssignment, 170, bfe);
    }

    private BOFieldException validateCurveField(Assignment updatedAssignment, int fieldId,
                                                BOFieldException bfe)
    throws PhoenixException
    {
        String curveProfile = (String)updatedAssignment.getValue(fieldId);
        // A null or empty curve profile needs no checks. Otherwise the whole spread rule set
        // applies, including the reset of fields 168 to 170.
        if (curveProfile != null && curveProfile.length() > 0)
            bfe = validateResourceAssignmentSpread(updatedAssignment, bfe);

        return bfe;
    }

    /**
     * Perform validation against all dates(planned, remaining, actuals) of the assignment.
     * Validates the following:
     * <ul>
     * <li>If Planned finish is not null, validate that it's not earlier than Project planned start.
     * <li>If Remaining start is null, reset remaining finish date to null.
     * <li>Actual finish date cannot be earlier than Actual start date.
     * <li>Actual start date cannot be later than Actual finish date.
     * <li>If remaining finish is not null, it should be greater than or equal to data date.
     * </ul>
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validateAssignmentDates(Assignment updatedAssignment)
    throws PhoenixException
    {
        // Order matters. Remaining-date rules can clear ActualFinish, and both remaining and
        // actual rules can change the activity status seen later.
        validatePlannedDates(updatedAssignment);
        validateRemainingDates(updatedAssignment);
        validateActualDates(updatedAssignment);

    }

    /**
     * Perform validations and rules on planned date of the given assignment.
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validatePlannedDates(Assignment updatedAssignment)
        throws PhoenixException
    {
        Activity activity;
        java.sql.Date plannedStart;
        java.sql.Date plannedFinish;
        PTransaction transaction = getPTransaction();

        if (updatedAssignment.isFieldChanged(55))
        {
            activity = getActivity(updatedAssignment);
            plannedStart = updatedAssignment.getPlannedStart();
            // PlannedStart may never be cleared once it has been edited.
            if (plannedStart == null)
            {
                String sError = transaction.getStringLocalizer().getLocalString("err.planstartnull");
                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }

            java.sql.Date prsd = getEffectiveDataDate(activity);
            // The data-date bound applies only when the inherited changed flag is set. A null
            // effective data date skips it.
            if (changed && prsd != null &&
                compareDates(plannedStart, prsd) < 0)
            {
                String sError =
                    transaction.getStringLocalizer().getLocalString("err.planstartearlierproj");
                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }

        }
        if (updatedAssignment.isFieldChanged(56))
        {
            plannedFinish = updatedAssignment.getPlannedFinish();
            if (plannedFinish == null)
            {
                String sError =
                    transaction.getStringLocalizer().getLocalString("err.planfinishnull");
                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }

            //Planned finish should be >= Start of project plan
            Projwbs projwbs = getAssignmentProjwbs(updatedAssignment);
            // Planned finish is checked against the project planned start only when changed is
            // set. The check against the assignment's planned start always runs.
            if (changed &&
                compareDates(plannedFinish, projwbs.getProjectPlannedStart()) < 0)
            {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.planfinishearlyprojplan");
                    throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }
            //Planned finish should be >= planned start
            if (compareDates(plannedFinish, updatedAssignment.getPlannedStart()) < 0)
            {
                String sError =
                    transaction.getStringLocalizer().getLocalString("err.planfinishearlyplanstart");
                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }
        }
    }

    /**
     * Perform validations and rules on Remaining dates of the given assignment
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validateRemainingDates(Assignment updatedAssignment)
        throws PhoenixException
    {
        Activity activity = getActivity(updatedAssignment);
        ActivityStatus activityStatus = activity.getActivityStatus();
        java.sql.Date prsd = getEffectiveDataDate(activity);
        PTransaction transaction = getPTransaction();

        // Remaining-date rules are skipped entirely while actuals are being applied.
        if (updatedAssignment.isFieldChanged(84) && !isApplyActuals() )
        {
            java.sql.Date remainingStart = updatedAssignment.getRemainingStart();
            // A cleared remaining start also clears the remaining finish before the status check.
            // For NOT_STARTED and IN_PROGRESS the update then fails.
            if(remainingStart == null)
            {
                //Default StRemainingFinish to null if no Remaining Start
                updatedAssignment.setRemainingFinish(null);
                if (activityStatus  == ActivityStatus.NOT_STARTED
                    || activityStatus  == ActivityStatus.IN_PROGRESS)
                {

                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remstartnull");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }
            }
            else
            {
                Date actualStart = updatedAssignment.getActualStart();
                // A remaining start before the actual start is rejected only when the actual start
                // is on or before the data date.
                if (actualStart != null && prsd != null
                    && compareDates(actualStart, prsd) <= 0
                    && compareDates(remainingStart, actualStart) < 0)
                {
                    String sError =
                        transaction.
                        getStringLocalizer().
                        getLocalString("err.remstartearlyactstart");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }

                //Remaining start must be <= Remaining finish
                if(!isApplyActuals() &&
                   updatedAssignment.getRemainingFinish() != null &&
                   compareDates(remainingStart, updatedAssignment.getRemainingFinish()) > 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remstartletremfinish");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }

                //Set Activity Status to Started
                if(activityStatus == ActivityStatus.COMPLETED)
                    changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        //
        // Check for the remaining finish date based on activity status.
        // Check whether the remaining start date should be cleared out
        // if remaining finish is set to null.
        // Execute this only if configuration is not apply actuals.
        //
        if (updatedAssignment.isFieldChanged(85) && !isApplyActuals())
        {
            java.sql.Date remainingFinish = updatedAssignment.getRemainingFinish();
            // Clearing the remaining finish is allowed only for COMPLETED activities, and it also
            // clears the remaining start.
            if(remainingFinish == null)
            {
                // When activity is not started or in progress, we are not
                // supposed to null out the field. Throw exception.
                if (activityStatus == ActivityStatus.NOT_STARTED ||
                    activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remfinnotnullactnotsta");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }
                else
                {
                    //Default RemainingStart to null if no Remaining Finish
                    updatedAssignment.setRemainingStart(null);
                }
            }
            else
            {
                if(changed  && prsd != null &&
                   compareDates(remainingFinish, prsd) < 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.remfinnotnullactnotsta");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                java.sql.Date actualStart = updatedAssignment.getActualStart();
                if (actualStart != null && prsd != null
                    && compareDates(actualStart, prsd) <= 0
                    && compareDates(remainingFinish, actualStart) < 0)
                {
                    String sError =
                        transaction.
                        getStringLocalizer().
                        getLocalString("err.remfinishearlierActStart");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                //Clear Actual Finish if it is later than Remaining finish
                java.sql.Date actualFinish = updatedAssignment.getActualFinish();
                // A remaining finish before the actual finish clears the actual finish instead of
                // failing.
                if (actualFinish != null && compareDates(remainingFinish, actualFinish) < 0)
                {
                    updatedAssignment.setActualFinish(null);
                }

                //Remaining finish must be >= Remaining Start
                java.sql.Date remainingStart = updatedAssignment.getRemainingStart();
                if (remainingStart != null && compareDates(remainingFinish, remainingStart) < 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.RemFinishearlyRemStart");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                //Set Activity Status to Started
                if(activityStatus == ActivityStatus.COMPLETED)
                {
                    // The status change may alter the remaining finish, so the edited value is
                    // written back afterwards.
                    changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);

                    // Restore the remaining finish after the status change.
                    updatedAssignment.setRemainingFinish(
                        new EndDate(remainingFinish));
                }
            }
        }
    }

    /**
     * Perform validations and rules on Actual dates of the given assignment
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void validateActualDates(Assignment updatedAssignment)
        throws PhoenixException
    {
        java.sql.Date actualStartDate;
        java.sql.Date actualFinishDate;
        PTransaction transaction = getPTransaction();

        if (updatedAssignment.isFieldChanged(63))
        {
            actualStartDate = updatedAssignment.getActualStart();

            // Actual start cannot be cleared while actual units are positive, unless actuals are
            // being applied. Clearing it also clears the actual finish.
            if (actualStartDate == null)
            {
                // When actual units for the assignment are greater than zero
                // we are not supposed to null out the field. This condition is
                // only checked if config is not apply actuals.
                //
                if (!isApplyActuals() &&
                    updatedAssignment.getActualUnits().compareTo(0.0) > 0)
                {
                    String sError =
                            transaction.getStringLocalizer().
                            getLocalString("err.noremoveActStart");
                    throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
                }

                // A COMPLETED activity reopens to IN_PROGRESS unless all its timesheets are
                // non-driving.
                if (getAssignmentActivityStatus(updatedAssignment) ==
                    ActivityStatus.COMPLETED
                    && !isAllNonDrivingTimesheet(getActivity(updatedAssignment)))
                    changeActivityStatus(getActivity(updatedAssignment),
                                         ActivityStatus.IN_PROGRESS);

                // Reset actual finish to null also
                updatedAssignment.setActualStart(null);
                updatedAssignment.setActualFinish(null);
            }
            else
            {
                actualFinishDate = updatedAssignment.getActualFinish();
                //Actual start must be <= Actual finish
                if(actualFinishDate != null &&
                   compareDates(actualStartDate, actualFinishDate) > 0)
                {
                    String sError =
                        transaction.getStringLocalizer().getLocalString("err.ActStartActFinish");
                    throw new BOFieldException(AssignmentDef.FLD_ActualStart, sError);
                }

                // If activity status is not started, change activity status
                // to started.
                if (getAssignmentActivityStatus(updatedAssignment) == ActivityStatus.NOT_STARTED)
                    changeActivityStatus(getActivity(updatedAssignment),
                                         ActivityStatus.IN_PROGRESS);
            }
        }

        if (updatedAssignment.isFieldChanged(77))
        {
            actualFinishDate = updatedAssignment.getActualFinish();

            // Clearing the actual finish reopens a COMPLETED activity under the same
            // non-driving-timesheet exception as for actual start.
            if (actualFinishDate == null)
            {

             // If activity status is completed, change activity status
             // to started.
             if (getAssignmentActivityStatus(updatedAssignment) == ActivityStatus.COMPLETED
                 && !isAllNonDrivingTimesheet(getActivity(updatedAssignment)))
                 changeActivityStatus(getActivity(updatedAssignment),
                                      ActivityStatus.IN_PROGRESS);

            }
            else //Actual finish cannot be earlier than Actual start
              if(updatedAssignment.getActualStart() != null &&
                compareDates(actualFinishDate, updatedAssignment.getActualStart()) < 0)
               {
                  String sError =
                      transaction.getStringLocalizer().getLocalString("err.ActFinishActStart");
                  throw new BOFieldException(AssignmentDef.FLD_ActualFinish, sError);
               }
        }
    }



    /**
     * Apply actual value business rules to the given assignment.
     *
     * @param updatedAssignment the assignment being updated.
     */
    private void applyActualRules(Assignment updatedAssignment)
    throws PhoenixException
    {
        // A value of 0 indicates not to do anything for this rule.
        int[] rulesPerformed =
            AssignmentActualRuleUtil.getPerformedRules(updatedAssignment);

        // Exactly four rule slots are expected. Any other count means the rule table was not
        // built, so the update aborts instead of applying a partial set.
        if (rulesPerformed == null || rulesPerformed.length != 4)
            throw new PhoenixException("Error in finding actual value business rules.");

        for (int ruleId : rulesPerformed)
        {
            // A slot of 0 means that rule does not apply. Each rule that does run marks change
            // flag 2 so later stages know actuals were recomputed.
            if (ruleId != 0)
            {
                applyActualRule(updatedAssignment, ruleId);
                changeFlags.set(2);
            }
        }
    }

    /**
     * Update Actuals This period Unit for the given assignment. The following logic is applied only
     * if the project Actual This period is TRUE and the following actual related fields of
     * the given assignment is updated:
     * <table border="1" id="table-1">
     * <tr>
     *  <th id="column-1">FIELD</th>
     *  <th id="column-2">FINAL VALUE CONDITION</th>
     *  <th id="column-2" colspan="3">METHOD TO COMPUTE FINAL VALUE</th>
     * <tr>
     *  <td id="column-1">ActualRegularUnits(78)</td>
     *  <td id="column-2">NotUpdated</td>
     *  <td id="column-2" colspan="3" rowspan="2">
     *  (ActualRegularUnits + ActualOvertimeUnits) - OrigActualUnit(Modifed from ActualRegularUnit)
     *  + Latest OrigActualThisPeriodUnit(Modifed from ActualThisPeriodUnit)</td>
     * </tr>
     * <tr>
     *  <td id="column-1">ActualOvertimeUnits(79)</td>
     *  <td id="column-2">NotUpdated</td>
     * </tr>
     * <tr>
     *  <td id="column-1">ActualRegularCost(81)</td>
     *  <td id="column-2">NotUpdated</td>
     *  <td id="column-2" colspan="3" rowspan="2">
     *  (ActualRegularCost + ActualOvertimeCost) - OrigActualCost(Modifed from ActualRegularCost)
     *  + Latest OrigActualThisPeriodCost(Modifed from ActualThisPeriodCost)</td>
     * </tr>
     * <tr>
     *  <td id="column-1">ActualOvertimeCost(82)</td>
     *  <td id="column-2">NotUpdated</td>
     * </tr>
     * </table>
     * @param updatedAssignment the assignment being updated.
     */
    private void updateActualThisPeriodValues (Assignment updatedAssignment)
    throws PhoenixException
    {
        Projwbs project = getAssignmentProjwbs (updatedAssignment);

        // A missing project is a hard failure rather than a skip, because every later step reads
        // its actual-this-period setting.
        if (project == null)
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);

        if (project.getProjectActualThisPeriod())
        {
            // If either ActualRegularUnits or ActualOvertimeUnits is updated, find
            // the combined actual units and compute ActualThisPeriodUnits, if
            // corresponding field is not updated. Found the hours difference based
            // between current and original value of actual regular and overtime units
            // from updated assignment and apply that on OrigActualThisPeriodUnits.
            if (updatedAssignment.isFieldChanged(78) ||
                updatedAssignment.isFieldChanged(79))
            {
                // Without keepExistingUnits, a direct edit to ActualThisPeriodUnits can still be
                // overwritten below. That happens unless this period is locked or actuals are
                // being applied.
                if (!keepExistingUnits)
                {
                    Unit actualRegUnits = updatedAssignment.getActualRegularUnits();
                    Unit actualOtUnits = updatedAssignment.getActualOvertimeUnits();

                    Unit origActualUnits = (Unit)updatedAssignment.getOriginalValue(80);
                    Unit origActualThisPeriodUnits =
                        (Unit) updatedAssignment.getOriginalValue(143);

                    // The current actual is the sum of regular and overtime units. It is compared
                    // with the original value of field 80, not with the original regular units
                    // alone.
                    double actualUnitsVal =
                        ((actualRegUnits == null) ? 0 : actualRegUnits.doubleValue()) +
                        ((actualOtUnits == null) ? 0 : actualOtUnits.doubleValue());
                    double origActualUnitsVal =
                        (origActualUnits == null) ? 0 : origActualUnits.doubleValue();

                    double origActualThisPeriodUnitsVal =
                        (origActualThisPeriodUnits == null) ? 0 : origActualThisPeriodUnits.doubleValue();

                    // The difference between current value and original actual units and
                    // apply that difference with original actual this period units value.
                    double dThisPeriodUnits = actualUnitsVal - origActualUnitsVal +
                                            origActualThisPeriodUnitsVal;

                    // Check whether ActualUnitsByDate is updated
                    if (updatedAssignment.isFieldChanged(152))
                    {
                        // Difference between current value and original actual units
                        double thisPeriodAdjustment = actualUnitsVal - origActualUnitsVal;

                        Unit originalTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getOriginalValue(152));
                        Unit currentTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getValue(152));
                        // Both totals are reduced to plain totals, so the past-period delta
                        // compares with the this-period delta in the same units. When the two
                        // deltas match, the whole change is taken as past-period and
                        // ActualThisPeriodUnits is left alone.
                        double pastPeriodAdjustment =
                            currentTotalPastPeriodUnits.doubleValue() -
                            originalTotalPastPeriodUnits.doubleValue();

                        // apply adjustment only if past period adjustments and current actual units
                        // adjustment is not same.
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits - pastPeriodAdjustment));
                    }
                    // If configuration is not apply actuals and this period is not locked then
                    // apply units difference on this period units.
                    else if (!isApplyActuals() && !isThisPeriodLocked())
                        updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits));
                }
                else if (!updatedAssignment.isFieldChanged(143))
                {
                    // If keeping actual units fixed and ActualThisPeriodUnits is not updated
                    // then apply the difference between current and original actual units.

                    Unit actualRegUnits = updatedAssignment.getActualRegularUnits();
                    Unit actualOtUnits = updatedAssignment.getActualOvertimeUnits();

                    Unit origActualUnits = (Unit)updatedAssignment.getOriginalValue(80);
                    Unit origActualThisPeriodUnits =
                            (Unit) updatedAssignment.getOriginalValue(143);

                    double actualUnitsVal =
                        ((actualRegUnits == null) ? 0 : actualRegUnits.doubleValue()) +
                        ((actualOtUnits == null) ? 0 : actualOtUnits.doubleValue());
                    double origActualUnitsVal =
                        (origActualUnits == null) ? 0 : origActualUnits.doubleValue();
                    double origActualThisPeriodUnitsVal =
                        (origActualThisPeriodUnits == null) ? 0 : origActualThisPeriodUnits.doubleValue();

                    // The difference between current value and original actual units and
                    // apply that difference with original actual this period units value.
                    double dThisPeriodUnits = actualUnitsVal - origActualUnitsVal +
                                            origActualThisPeriodUnitsVal;

                    // Check whether ActualUnitsByDate is updated
                    if (updatedAssignment.isFieldChanged(152))
                    {
                        // Difference between current value and original actual units
                        double thisPeriodAdjustment = actualUnitsVal - origActualUnitsVal;

                        Unit originalTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getOriginalValue(152));
                        Unit currentTotalPastPeriodUnits =
                           ResourceShiftMgr.toTotalUnits((Unit)updatedAssignment.getValue(152));
                        double pastPeriodAdjustment =
                            currentTotalPastPeriodUnits.doubleValue() -
                            originalTotalPastPeriodUnits.doubleValue();

                        // apply this period change
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits - pastPeriodAdjustment));
                    }
                    else
                        // apply this period change
                        updatedAssignment.setActualThisPeriodUnits(new Unit(dThisPeriodUnits));
                }
            }

            // If either ActualRegularCost or ActualOvertimeCost is updated, find
            // the combined actual cost and compute ActualThisPeriodCost, if
            // corresponding field is not updated. Found the cost difference based
            // between current and original value of actual regular and overtime cost
            // from updated assignment and apply that on OrigActualThisPeriodCost.
            if (updatedAssignment.isFieldChanged(81) ||
                updatedAssignment.isFieldChanged(82))
            {
                if (!keepExistingUnits)
                {
                    Cost actualRegCost = updatedAssignment.getActualRegularCost();
                    Cost actualOtCost = updatedAssignment.getActualOvertimeCost();

                    Cost origActualCost = (Cost)updatedAssignment.getOriginalValue(83);
                    Cost origActualThisPeriodCost =
                        (Cost) updatedAssignment.getOriginalValue(144);

                    double actualCostVal =
                        ((actualRegCost == null) ? 0 : actualRegCost.doubleValue()) +
                        ((actualOtCost == null) ? 0 : actualOtCost.doubleValue());
                    double origActualCostVal =
                        (origActualCost == null) ? 0 : origActualCost.doubleValue();

                    double origActualThisPeriodCostVal =
                        (origActualThisPeriodCost == null) ? 0 : origActualThisPeriodCost.doubleValue();

                    // The difference between current value and original actual cost and
                    // apply that difference with original actual this period cost value.
                    double dThisPeriodCost = actualCostVal - origActualCostVal +
                                            origActualThisPeriodCostVal;

                    // Check whether ActualCostByDate is updated
                    if (updatedAssignment.isFieldChanged(153))
                    {
                        // Difference between current value and original actual cost
                        double thisPeriodAdjustment = actualCostVal - origActualCostVal;

                        Cost originalTotalPeriodCost =
                           ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getOriginalValue(153));
                        Cost currentTotalPeriodCost =
                          ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getValue(153));
                        // The this-period cost is reduced by any change to the past-period cost
                        // total. When that change equals the whole actual-cost delta, the
                        // this-period cost stays unchanged.
                        double pastPeriodAdjustment =
                            currentTotalPeriodCost.doubleValue() -
                            originalTotalPeriodCost.doubleValue();

                        // apply adjustment only if past period adjustments and current actual cost
                        // adjustment is not same.
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost - pastPeriodAdjustment));
                    }
                    else  if (!isThisPeriodLocked())
                        updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost));
                }
                else if (!updatedAssignment.isFieldChanged(144))
                {
                    Cost actualRegCost = updatedAssignment.getActualRegularCost();
                    Cost actualOtCost = updatedAssignment.getActualOvertimeCost();

                    Cost origActualCost = (Cost)updatedAssignment.getOriginalValue(83);
                    Cost origActualThisPeriodCost =
                            (Cost) updatedAssignment.getOriginalValue(144);

                    double actualCostVal =
                        ((actualRegCost == null) ? 0 : actualRegCost.doubleValue()) +
                        ((actualOtCost == null) ? 0 : actualOtCost.doubleValue());
                    double origActualCostVal =
                        (origActualCost == null) ? 0 : origActualCost.doubleValue();
                    double origActualThisPeriodCostVal =
                        (origActualThisPeriodCost == null) ? 0 : origActualThisPeriodCost.doubleValue();

                    // The difference between current value and original actual cost and
                    // apply that difference with original actual this period cost value.
                    double dThisPeriodCost = actualCostVal - origActualCostVal +
                                            origActualThisPeriodCostVal;

                    // Check whether ActualCostByDate is updated
                    if (updatedAssignment.isFieldChanged(153))
                    {
                        // Difference between current value and original actual cost
                        double thisPeriodAdjustment = actualCostVal - origActualCostVal;

                        Cost originalTotalPeriodCost =
                           ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getOriginalValue(153));
                        Cost currentTotalPeriodCost =
                          ResourceShiftMgr.toTotalCost((Cost)updatedAssignment.getValue(153));
                        double pastPeriodAdjustment =
                            currentTotalPeriodCost.doubleValue() -
                            originalTotalPeriodCost.doubleValue();

                        // apply this period change
                        if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                            updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost - pastPeriodAdjustment));
                    }
                    else
                        // apply this period change
                        updatedAssignment.setActualThisPeriodCost(new Cost(dThisPeriodCost));

                }
            }
        }
        // If this period is not set and the assignment has prior period actuals or
        // configuration is keeping the actual units fixed, apply the ActualThisPeriodUnits
        // change and recompute the activity's planned finish.
        else if (isPriorPeriodActual(updatedAssignment) || keepExistingUnits)
        {
            if (updatedAssignment.isFieldChanged(143))
            {
                isDatesOrDurationChanged(updatedAssignment, 143, 144);

                getPlannedFinishFromAssignments(getActivity(updatedAssignment));
            }
        }
    }
}
