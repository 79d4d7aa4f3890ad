package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import java.util.Date;

/**
 * Applies Assignment business rules for data in update mode.
 *
 * @see Assignment
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    /**
     * The deferral flags are only set in this code, never acted on; the planned and remaining cost
     * work happens wherever they are read.
     */
    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;
    private boolean m_bNeedApplyRemainingRule = false;

    /**
     * Checks that a modified assignment has a valid ResourceAssignmentSpread.
     *
     * @param  assignment  Assignment to check the ResourceAssignmentSpread for.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkResourceAssignmentSpread(
                                                  Assignment assignment,
                                                  BOFieldException bfe)
        throws PhoenixException
    {
        Activity activity = getActivity(assignment);
        DurationType drtnType = activity.getDurationType();

        PTransaction transaction = getPTransaction();

        // A spread may only exist on fixed-duration activities.
        // API imports clear the spread instead of reporting an error.
        //
        if (drtnType != DurationType.FIXED_DURATION &&
            drtnType != DurationType.FIXED_DURATION_AND_UNITS)
        {
            // API imports never fail on this check: the spread is dropped and curve fields 184,
            // 185 and 186 are reset instead. Those are the same IDs the three curve checks read,
            // so a later curve check on this assignment finds nothing to validate.
            if (isFromAPIImport())
            {
                assignment.setResourceAssignmentSpread(null);

                assignment.resetField(184);
                assignment.resetField(185);
                assignment.resetField(186);
            }
            else
            {
                String sError = transaction.getStringLocalizer().
                    getLocalString("err.editbucketrequirefixeddrtn");

                // Errors are added to the accumulator and reassigned rather than thrown, so one
                // call can report several spread problems at once. Callers must keep the returned
                // value, not the argument they passed in.
                bfe = BOFieldException.addFieldError(bfe,
                              "ResourceAssignmentSpread",
                              sError);
            }
        }

        // The hourly-bucket and remaining-units checks only run when field 163 changed in this
        // transaction. An unchanged spread is not re-examined.
        if (assignment.isFieldChanged(163))
        {
            ResourceAssignmentSpread ras = assignment.getResourceAssignmentSpread();

            // ResourceAssignmentSpread cannot be set with an hourly bucket.
            if (ras != null &&
                ras.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_HOUR)
            {
                // This mirrors the duration-type branch above: an import clears the spread and
                // curves rather than recording an error.
                if (isFromAPIImport())
                {
                    assignment.setResourceAssignmentSpread(null);

                    assignment.resetField(184);
                    assignment.resetField(185);
                    assignment.resetField(186);
                }
                else
                {
                    String sError = transaction.getStringLocalizer().
                        getLocalString("err.editbucketonhourlyorshiftnotsupported");

                    bfe = BOFieldException.addFieldError(bfe,
                                              "ResourceAssignmentSpread",
                                              sError);
                }
            }

            // Remaining units of the spread cannot be edited when the activity
            // is complete or the assignment has no remaining start.
            //
            if (activity.getActivityStatus() == ActivityStatus.COMPLETED ||
                assignment.getRemainingStart() == null)
            {
                // API imports are exempt from this check.
                //
                if (!isFromAPIImport() &&
                    ras != null &&
                    ras.isRemainingUnitsEdited())
                {
                    String sError = m_pTransaction.getStringLocalizer().
                        getLocalString("err.editremainingbucketincompletedactivity");

                    bfe = BOFieldException.addFieldError(bfe,
                                              "ResourceAssignmentSpread",
                                              sError);
                }
            }
        }

        return bfe;
    }


    /**
     * Checks the spread when a planned curve is set on the assignment.
     *
     * @param  assignment  Assignment to check its planned curve.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkAssignmentPlannedCurve(Assignment assignment,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        return checkAssignmenCurve(assignment, 184, bfe);
    }


    /**
     * Checks the spread when an actual curve is set on the assignment.
     *
     * @param  assignment  Assignment to check its actual curve.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkAssignmentActualCurve(Assignment assignment,
                                                        BOFieldException bfe)
        throws PhoenixException
    {
        return checkAssignmenCurve(assignment, 185, bfe);
    }


    /**
     * Checks the spread when a remaining curve is set on the assignment.
     *
     * @param  assignment  Assignment to check its remaining curve.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     */
    private BOFieldException checkAssignmentRemainingCurve(
                                                   Assignment assignment,
                                                   BOFieldException bfe)
        throws PhoenixException
    {
        return checkAssignmenCurve(assignment, 186, bfe);
    }


    /**
     * Checks the spread when the given curve field is set on the assignment.
     *
     * @param  assignment  Assignment to check its curve.
     * @param  fieldID  Assignment field ID of the curve to check.
     * @param  bfe  BOFieldException for accumulate error messages.
     *
     * @exception  PhoenixException  reports any errors.
     *
     */
    private BOFieldException checkAssignmenCurve(Assignment assignment,
                                                 int fieldID,
                                                 BOFieldException bfe)
        throws PhoenixException
    {
        // A null curve and an empty string are treated alike: neither triggers the spread check.
        String curveProfile = (String)assignment.getValue(fieldID);

        if (curveProfile != null && curveProfile.length() > 0)
        {
            // Every non-empty curve leads to the full spread check. When several curves are set,
            // the same spread errors can be added more than once.
            bfe = checkResourceAssignmentSpread(assignment, bfe);
        }

        return bfe;
    }


   /**
    * Validate the Planned, Remaining and Actual dates to see if they are consistent with
    * each other. This validation applies to the fields changed.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void validateFieldsAfterRulesApplied(Assignment assignment)
        throws PhoenixException
    {
        // The order matters. The remaining-date checks can move a completed activity back to
        // IN_PROGRESS, and the actual-date checks read the status again afterwards. Each check
        // throws on the first failure, so later checks do not run.
        validatePlannedStartFinishDurationValues(assignment);

        validateRemainingStartFinishDurationValues(assignment);

        validateActualStartFinishDurationValues(assignment);
    }

   /**
    * Validate the Planned Start, Finish dates to see if they are consistent with
    * each other.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void validatePlannedStartFinishDurationValues(Assignment assignment)
        throws PhoenixException
    {
        PTransaction transaction = getPTransaction();

        // Unlike the spread checks, these date checks throw at once with a single field error
        // instead of accumulating.
        if (assignment.isFieldChanged(42))
        {
            Activity activity = getActivity(assignment);

            java.sql.Date plannedStart = assignment.getPlannedStart();

            if (plannedStart == null)
            {
                String sError = transaction.getStringLocalizer().getLocalString("err.planstartnull");

                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }

            java.sql.Date prsd = getProjectRemainingStartDate(activity);

            // The project-date bound is enforced only when m_bRespectProjectDate is set and a
            // project remaining start date exists.
            if (m_bRespectProjectDate &&
                prsd != null &&
                compareTwoDates(plannedStart, prsd) < 0)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planstartearlierproj");

                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }
        }

        if (assignment.isFieldChanged(43))
        {
            java.sql.Date plannedFinish = assignment.getPlannedFinish();

            if (plannedFinish == null)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planfinishnull");

                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
            }

            Projwbs projwbs = getProjwbs(assignment);

            if (m_bRespectProjectDate &&
                compareTwoDates(plannedFinish, projwbs.getProjectPlannedStart()) < 0)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planfinishearlyprojplan");

                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish,
                                           sError);
            }

            java.sql.Date plannedStart = assignment.getPlannedStart();

            // The finish is checked against the current planned start even when only the finish
            // changed.
            if (compareTwoDates(plannedFinish, plannedStart) < 0)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.planfinishearlyplanstart");

                throw new BOFieldException(AssignmentDef.FLD_PlannedFinish,
                                           sError);
            }
        }
    }


   /**
    * Validate the Remaining Start, Finish, ActualStart dates to see if they are consistent with
    * each other.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void validateRemainingStartFinishDurationValues(Assignment assignment)
        throws PhoenixException
    {
        Activity activity = getActivity(assignment);
        // The status is read once here. Status changes made later in this method do not affect the
        // status tests that follow in it.
        ActivityStatus activityStatus = activity.getActivityStatus();
        java.sql.Date prsd = getProjectRemainingStartDate(activity);

        PTransaction transaction = getPTransaction();

        // Nothing in this block runs while actuals are being applied.
        if (assignment.isFieldChanged(89) &&
            !isApplyActuals())
        {
            java.sql.Date remainingStart = assignment.getRemainingStart();

            if (remainingStart == null)
            {
                // Only not-started or in-progress activities require a remaining start.
                assignment.setRemainingFinish(null);
                if (activityStatus == ActivityStatus.NOT_STARTED ||
                    activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError = transaction.getStringLocalizer().
                                       getLocalString("err.remstartnull");

                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart,
                                               sError);
                }
            }
            else
            {
                // Remaining start may not precede an actual start that lies
                // on or before the project remaining start date.
                Date actualStart = assignment.getActualStart();
                // This bound holds only when the actual start is on or before the project
                // remaining start date. Example: with that date at day 10, an actual start of day
                // 5 rejects a remaining start of day 3. An actual start of day 12 skips the check
                // entirely.
                if (actualStart != null &&
                    prsd != null &&
                    compareTwoDates(actualStart, prsd) <= 0 &&
                    compareTwoDates(remainingStart, actualStart) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                                       getLocalString("err.remstartearlyactstart");

                    throw new BOFieldException(AssignmentDef.FLD_RemainingStart, sError);
                }

                // You can't pull remaining start beyond remaining finish.
                if (!isApplyActuals())
                {
                    java.sql.Date remainingFinish = assignment.getRemainingFinish();

                    if (remainingFinish != null)
                    {
                        if (compareTwoDates(remainingStart, remainingFinish) > 0)
                        {
                            String sError = transaction.getStringLocalizer().
                               getLocalString("err.remstartletremfinish");

                            throw new BOFieldException(AssignmentDef.
                                FLD_RemainingStart, sError);
                        }
                    }
                }

                //If activity is complete, then set activity status to IN_PROGRESS
                if (activityStatus == ActivityStatus.COMPLETED)
                {
                    // Giving a completed activity a remaining start reopens it.
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
                }
            }
        }

        if (assignment.isFieldChanged(90) &&
            !isApplyActuals())
        {
            java.sql.Date remainingFinish = assignment.getRemainingFinish();

            // For an activity that is neither not-started nor in-progress, clearing the remaining
            // finish also clears the remaining start, so the pair stays empty together.
            if (remainingFinish == null)
            {
                // Only not-started or in-progress activities require a remaining finish.
                if (activityStatus == ActivityStatus.NOT_STARTED ||
                    activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError = transaction.getStringLocalizer().
                                       getLocalString("err.remfinnotnullactnotsta");

                    throw new BOFieldException(AssignmentDef.
                        FLD_RemainingFinish, sError);
                }
                else
                {
                    assignment.setRemainingStart(null);
                }
            }
            else
            {
                if (m_bRespectProjectDate &&
                    prsd != null &&
                    compareTwoDates(remainingFinish, prsd) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                       getLocalString("err.remfinnotnullactnotsta");

                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish,
                                               sError);
                }

                java.sql.Date actualStart = assignment.getActualStart();

                // This uses the same project-date condition as the remaining start check. Example:
                // with the project date at day 10 and an actual start of day 5, a remaining finish
                // of day 4 is rejected.
                if (actualStart != null &&
                    prsd != null &&
                    compareTwoDates(actualStart, prsd) <= 0 &&
                    compareTwoDates(remainingFinish, actualStart) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                       getLocalString("err.remfinishearlierActStart");

                    throw new BOFieldException(AssignmentDef.
                        FLD_RemainingFinish, sError);
                }

                // Clear out actual finish date if later than remaining finish.
                java.sql.Date actualFinish = assignment.getActualFinish();

                // A later actual finish is silently cleared rather than reported as an error.
                if (actualFinish != null)
                {
                    if (compareTwoDates(remainingFinish, actualFinish) < 0)
                    {
                        assignment.setActualFinish(null);
                    }
                }

                // Validate remaining finish after remaining start.
                java.sql.Date remainingStart = assignment.getRemainingStart();

                if (remainingStart != null &&
                    compareTwoDates(remainingFinish, remainingStart) < 0)
                {
                    String sError = transaction.getStringLocalizer().
                       getLocalString("err.RemFinishearlyRemStart");


                    throw new BOFieldException(AssignmentDef.
                       FLD_RemainingFinish, sError);
                }

                //If activity is complete, then set activity status to IN_PROGRESS
                if (activityStatus == ActivityStatus.COMPLETED)
                {
                    setActivityStatus(activity, ActivityStatus.IN_PROGRESS);

                    // Set remaining finish again after the status change.
                    assignment.setRemainingFinish(new EndDate(remainingFinish));
                }
            }
        }
    }


    /**
     * Validate the Actual Start and Finish dates to see if they are consistent with
     * each other.
     *
     * @param  assignment  The Assignment business object to update
     *
     * @exception PhoenixException when an error occur.
     */
    private void validateActualStartFinishDurationValues(Assignment assignment)
        throws PhoenixException
    {
        PTransaction transaction = getPTransaction();

        if (assignment.isFieldChanged(53))
        {
            java.sql.Date actualStart = assignment.getActualStart();

            if (actualStart == null)
            {
                if (!isApplyActuals())
                {
                    // An actual start can only be removed while actual units are zero or less,
                    // unless actuals are being applied.
                    if (assignment.getActualUnits().compareTo(0.0) > 0)
                    {
                        String sError = transaction.getStringLocalizer().
                                           getLocalString("err.noremoveActStart");

                        throw new BOFieldException(AssignmentDef.FLD_ActualStart,
                                                   sError);
                    }
                }

                // If activity is complete, then set activity status to IN_PROGRESS.
                if (getActivityStatus(assignment) == ActivityStatus.COMPLETED)
                {
                    setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);
                }

                // Erase actual finish date as well.
                assignment.setActualStart(null);
                // Removing the actual start always removes the actual finish too.
                assignment.setActualFinish(null);
            }
            else
            {
                // Valid finish to start.
                java.sql.Date actualFinish = assignment.getActualFinish();

                if (actualFinish != null)
                {
                    if (compareTwoDates(actualStart, actualFinish) > 0)
                    {
                        String sError = transaction.getStringLocalizer().
                                           getLocalString("err.ActStartActFinish");

                        throw new BOFieldException(AssignmentDef.FLD_ActualStart,
                                                   sError);
                    }
                }

                // If activity is not started, then set activity status to IN_PROGRESS.
                if (getActivityStatus(assignment) == ActivityStatus.NOT_STARTED)
                {
                    setActivityStatus(getActivity(assignment),
                                      ActivityStatus.IN_PROGRESS);
                }
            }
        }

        if (assignment.isFieldChanged(73))
        {
            java.sql.Date actualFinish = assignment.getActualFinish();

            if (actualFinish == null)
            {
                // If activity is complete, then set activity status to IN_PROGRESS.
                if (getActivityStatus(assignment) == ActivityStatus.COMPLETED)
                {
                    setActivityStatus(getActivity(assignment),
                                      ActivityStatus.IN_PROGRESS);
                }
            }
            else
            {
                // Valid finish to start.
                if (assignment.getActualStart() != null)
                {
                    if (compareTwoDates(actualFinish,
                        assignment.getActualStart()) < 0)
                    {
                        String sError = transaction.getStringLocalizer().
                           getLocalString("err.ActFinishActStart");

                        throw new BOFieldException(AssignmentDef.FLD_ActualFinish,
                                              sError);
                    }
                }
            }
        }
    }

   /**
    * Performs rules to determine what actual values of the assignment are updated.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void applyActualValueRules(Assignment assignment)
        throws PhoenixException
    {
        // Find the actual value rules to perform.
        int [] rulesPerformed =
            AssignmentActualRuleUtil.getActualValuePerformedRules(assignment);

        // Exactly four rule slots are expected. A zero slot means no rule for that position, and
        // non-zero rules run in array order.
        if (rulesPerformed == null || rulesPerformed.length != 4)
        {
            // A rule should be found; otherwise how can someone
            // edit Actual value??
            throw new PhoenixException("Error in finding actual value business rules.");
        }

        for (int i = 0; i < rulesPerformed.length; i++)
        {
            if (rulesPerformed[i] != 0)
            {
                performActualValueRule(assignment, rulesPerformed[i]);

                // Mark actual data as changed.
                m_bsActivityDataChanged.set(2);

            }
        }
    }

   /**
    * Calculation of an assigment's this period values.
    * If actual this period values are allowed to be calculated by the engine,
    * then when uncategorized actuals are edited the actual this period value
    * will be modified to reflect the new cumulative actuals.
    * @param  target  The Assignment business object to update
    * @exception PhoenixException when an error occur.
    */
    private void calculateThisPeriodValues(Assignment target)
                                                 throws PhoenixException
    {
        Projwbs project = getProjwbs(target);

        // There is no fallback without a project: the method throws instead of skipping
        // this-period work.
        if (project == null)
        {
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);
        }

        // The first branch runs only when the project keeps actual this-period values. Units and
        // costs are handled independently, each only when one of its two source fields changed.
        if (project.getProjectActualThisPeriod())
        {
            // Calculation of unit-based this period values.
            if (target.isFieldChanged(74) ||
                target.isFieldChanged(75))
            {
                // An edit adjusts this period by the change in total actuals. Example: original
                // actual 10, original this period 4, new regular 12 plus overtime 3 gives 15, so
                // this period becomes 4 + (15 - 10) = 9. Null values count as 0.
                if(m_bCalledByCreateEngine == false)
                {
                Unit actualRegUnits = target.getActualRegularUnits();
                Unit actualOtUnits = target.getActualOvertimeUnits();
                Unit origActualUnits =
                    (Unit) target.getOriginalValue(76);
                Unit origActualThisPeriodUnits =
                    (Unit)target.getOriginalValue(156);

                // Calculate the unformatted current actual units.
                double actualUnitsVal =
                     (actualRegUnits == null?0:actualRegUnits.doubleValue()) +
                     (actualOtUnits == null?0:actualOtUnits.doubleValue());
                double origActualUnitsVal =
                     (origActualUnits == null ? 0:origActualUnits.doubleValue());
                double origActualThisPeriodUnitsVal = (origActualThisPeriodUnits == null?
                                               0:origActualThisPeriodUnits.doubleValue());

                // Calculate the total this period units.  This is the mathematical
                //   difference between the original and new unit actuals and then adjusts
                //   this period based upon changes to them.
                double dThisPeriodUnits = actualUnitsVal - origActualUnitsVal +
                               origActualThisPeriodUnitsVal;


                    // Changes the this period units by the difference between
                    // the original and current actual values ONLY IF this period should
                    // be up to date against the the total current actuals.  However,
                    // the user may have manually entered actual values that are not
                    // for the current period -- if that is the case, those amounts
                    // should be subtracted out from the above calculation.
                    if (target.isFieldChanged(168))
                    {
                        // First, determine the difference between this period
                        // actuals and total actual units.  This is based upon
                        // the original and current unit values, thus it must be
                        // calculated 'early' before the this period value has been updateed.
                        double thisPeriodAdjustment = actualUnitsVal - origActualUnitsVal;

                        // Now calculate the difference between the original and new
                        // Total Past Period Units.
                        // -- Retrieve the Total Past Period Units in unformatted double form.
                        Unit originalTotalPastPeriodUnits = EngineUtils.getSafeUnit((Unit)
                              target.getOriginalValue(168));
                        Unit currentTotalPastPeriodUnits = EngineUtils.getSafeUnit((Unit)
                              target.getValue(168));

                        double pastPeriodAdjustment = currentTotalPastPeriodUnits.
                             doubleValue() - originalTotalPastPeriodUnits.doubleValue();

                        // Finally, only change this period units if the past period
                        // adjustment is different than the adjustment needed for
                        // this period units.  If this period is already in sync
                        // with the total of the actuals, then there will be no difference
                        // between the two adjustments.
                        if(DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                        {
                            // Remove the past period adjustment from this period units.
                            target.setActualThisPeriodUnits(new Unit(
                                          dThisPeriodUnits - pastPeriodAdjustment));
                        }
                    }
                    // IF manual acuals are not being entered
                    else if(!isApplyActuals())
                    {
                        // Update this period to reflect actuals.
                    target.setActualThisPeriodUnits(new Unit(dThisPeriodUnits));
                    }

                }
                else
                {
                    // On create there is no original value, so this period is total actuals minus
                    // past-period units. Example: 15 - 6 = 9. With no past-period change it is all
                    // of the actuals.
                    Unit actualRegUnits = target.getActualRegularUnits();
                    Unit actualOtUnits = target.getActualOvertimeUnits();

                    // Calculate the unformatted current actual units.
                    double actualUnitsVal =
                                  (actualRegUnits == null?0:actualRegUnits.doubleValue()) +
                                  (actualOtUnits == null?0:actualOtUnits.doubleValue());
                    double dThisPeriodUnits;

                    if(target.isFieldChanged(168))
                    {
                        dThisPeriodUnits = actualUnitsVal -
                            target.getTotalPastPeriodUnits().doubleValue();
                        target.setActualThisPeriodUnits( new Unit(dThisPeriodUnits));
                    }
                    else
                    {
                        dThisPeriodUnits = actualUnitsVal;
                        target.setActualThisPeriodUnits( new Unit(dThisPeriodUnits));
                    }
                }
            }

            // Calculation of cost-based this period values.
            if (target.isFieldChanged(77) ||
                target.isFieldChanged(81))
            {
                // The cost branch follows the same arithmetic as the units branch. It has no
                // isApplyActuals condition, so an unchanged past-period cost always resets
                // this-period cost.
                if(m_bCalledByCreateEngine == false)
                {
                    Cost actualRegCost = target.getActualRegularCost();
                    Cost actualOtCost = target.getActualOvertimeCost();
                    Cost origActualCost = (Cost)
                        target.getOriginalValue(85);
                    Cost origActualThisPeriodCost = (Cost)
                        target.
                             getOriginalValue(157);

                    // Calculate the unformatted current actual cost.
                    double actualCostVal =
                        (actualRegCost == null? 0:actualRegCost.doubleValue()) +
                        (actualOtCost == null?0:actualOtCost.doubleValue());

                    double origActualCostVal =
                        (origActualCost == null?0:origActualCost.doubleValue());

                    double origActualThisPeriodCostVal =
                        (origActualThisPeriodCost == null?
                         0:origActualThisPeriodCost.doubleValue());

                    // Calculate the total this period cost.  This is the mathematical
                    //   difference between the original and new cost actuals and then
                    //   adjusts this period based upon changes to them.
                    double dThisPeriodCost = actualCostVal - origActualCostVal +
                                   origActualThisPeriodCostVal;

                    // Changes the this period cost by the difference between
                    // the original and current actual values ONLY IF this period should
                    // be up to date against the the total current actuals.  However,
                    // the user may have manually entered actual values that are not
                    // for the current period -- if that is the case, those amounts
                    // should be subtracted out from the above calculation.
                    if (target.isFieldChanged(169))
                    {
                        // First, determine the difference between this period
                        // actuals and total actual cost.  This is based upon
                        // the original and current actual values, thus it must be
                        // calculated 'early' before the this period value has been
                        // updated.
                        double thisPeriodAdjustment =
                            actualCostVal - origActualCostVal;

                        // Now calculate the difference between the original and new
                        // Total Past Period Cost.
                        // -- Retrieve the Total Past Period Cost in unformatted double form.
                        Cost originalTotalPeriodCost = EngineUtils.getSafeCost(target.
                                   getOriginalValue(169));
                        Cost currentTotalPeriodCost = EngineUtils.getSafeCost(target.
                                   getValue(169));

                        double pastPeriodAdjustment = currentTotalPeriodCost.doubleValue() -
                                 originalTotalPeriodCost.doubleValue();

                        // Finally, only change this period cost if the past period
                        // adjustment is different than the adjustment needed for
                        // this period cost.  If this period is already in sync
                        // with the total of the actuals, then there will be no difference
                        // between the two adjustments.
                        if(DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment))
                        {
                            // Remove the past period adjustment from this period cost.
                            target.setActualThisPeriodCost(
                                 new Cost(dThisPeriodCost - pastPeriodAdjustment));
                        }
                    }
                    else
                    {
                        // Update this period cost to reflect itemized actuals.
                        target.setActualThisPeriodCost(new Cost(dThisPeriodCost));
                    }
                }
                else
                {
                    // we are creating not editing
                    Cost actualRegCost = target.getActualRegularCost();
                    // On create, this-period cost is total actual cost minus past-period cost, or
                    // all of the actual cost when the past-period cost did not change.
                    Cost actualOtCost = target.getActualOvertimeCost();

                    // Calculate the unformatted current actual cost.
                    double actualCostVal =
                        (actualRegCost == null?
                         0:actualRegCost.doubleValue()) +
                        (actualOtCost == null? 0:actualOtCost.doubleValue());

                    if(target.isFieldChanged(169))
                    {
                        double dThisPeriodCost = actualCostVal -
                                                     target.getTotalPastPeriodCost().
                                                     doubleValue();
                        target.setActualThisPeriodCost(new Cost(dThisPeriodCost));
                    }
                    else
                    {
                            // Reflect actuals when creating.
                        target.setActualThisPeriodCost(new Cost(actualCostVal));
                    }
                }
            }
        }
        else if (getAssignmentSyncUnitFromCost(target) ||
                 m_bCalledByCreateEngine == true)
        {
            // Recalculate this period cost from changed this period units.
            if (target.isFieldChanged(156))
            {
                calcAssignmentCost(target,
                                   156,
                                   157);

                recalculateActivityActualThisPeriodValues(getActivity(target));
            }
        }
    }


   /**
    * Performs rules to determine which planned values of an assignment get updated
    * in update mode.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void applyPlannedValueRules(Assignment assignment)
        throws PhoenixException
    {
        DurationType activityDrtnType = getActivity(assignment).getDurationType();
        
        // Find rules to perform on planned data.
        int [] rulesPerformed =
                    AssignmentPlannedRuleUtil.getPlannedValuePerformedRules(
                        assignment,
                        activityDrtnType);

        // Exactly three rule slots are expected. Each non-zero rule runs against the same fixed
        // set of field IDs.
        if (rulesPerformed == null || rulesPerformed.length != 3)
        {
            // Rule should be found; otherwise, how can someone add assignment???
            throw new PhoenixException("Error in finding planned value business rules.");
        }

        // Perform planned rules on planned dates, duration or units.
        for (int i = 0; i < rulesPerformed.length; i++)
        {
            if (rulesPerformed[i] != 0)
            {
                    performPlannedOrRemainingValueRule(assignment,
                                                   rulesPerformed[i],
                                                   47,
                                                   42,
                                                   43,
                                                   46,
                                                   44,
                                                   45,
                                                   49,
                                                   131,
                                                   47);

                // Mark planned data as changed.
                m_bsActivityDataChanged.set(1);
            }
        }

        // Verify if we have to perform a "time-scale-calculation" on planned value.
        if (recalcCost(assignment, 46,
                       42,
                       43))
        {
            // Defer planned cost calculation.
            m_bNeedRecalcPlannedCost = true;
        }


        // For an in-progress activity linked to actuals, recalculate the
        // assignment curve units when the planned values change.
        Activity activity = getActivity(assignment);
        
        // All four conditions must hold: a change to field 46 or 44, an in-progress activity,
        // percent linked to actuals, and cost synced from units.
        if ((assignment.isFieldChanged(46) ||
             assignment.isFieldChanged(44))
            && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS
            && isActivityLinkPctToActual(activity)
            && this.getAssignmentSyncCostFromUnit(assignment))
        {
            recalcAssignmentUnitsForCurve(assignment);
        }
    }

   /**
    * Performs rules to determine which remaining values of an assignment get updated
    * in update mode.
    *
    * @param  assignment  The Assignment business object to update
    *
    * @exception PhoenixException when an error occur.
    */
    private void applyRemainingValueRules(Assignment assignment)
        throws PhoenixException
    {
        // The flag is cleared on every call, whether or not the remaining rules below run.
        if (m_bNeedApplyRemainingRule)
        {
            m_bNeedApplyRemainingRule = false;
        }

        // I will not smash actuals for completed activity.
        Activity activity = getActivity(assignment);
        
        // A completed activity skips everything below, including the at-completion fields, the
        // remaining rules and the remaining cost flag.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            return;
        }

        PTransaction transaction = getPTransaction();

        // Apply "At completion" fields.
        DurationType activityDrtnType = activity.getDurationType();
        // The at-completion value drives the remaining value only when the remaining field was not
        // edited directly as well. A direct edit wins. Units are handled before cost, and at most
        // one of the two is applied per call.
        if (assignment.isFieldChanged(112) &&
            !assignment.isFieldChanged(95))
        {
            // change at completion units triggers changes in remaining units
            Unit totalUnits = EngineUtils.getSafeUnit(assignment.getAtCompletionUnits());
            Unit actualUnits = getAssignmentActualUnits(assignment);

            // Fixed-duration activities may end up with at-completion below actuals, which yields
            // negative remaining units. Example: 5 - 8 = -3. Other duration types are rejected
            // instead.
            if (totalUnits.compareTo(actualUnits) < 0 &&
                activityDrtnType != DurationType.FIXED_DURATION &&
                activityDrtnType != DurationType.FIXED_DURATION_AND_UNITS)
            {
                String sError = transaction.getStringLocalizer().
                                          getLocalString("err.acompunitlessact");

                throw new BOFieldException(AssignmentDef.FLD_AtCompletionUnits,
                                           sError);
            }
            else
            {
                // Remaining is at-completion minus actual. Example: 20 - 8 = 12.
                assignment.setRemainingUnits(new Unit(
                                                 totalUnits.doubleValue() -
                                                     actualUnits.doubleValue()));
            }
        }
        else if (assignment.isFieldChanged(113) &&
                 !assignment.isFieldChanged(107))
        {
            // change at completion cost triggers changes in remaining cost
            Cost totalCost = assignment.getAtCompletionCost();
            Cost actualCost = getAssignmentActualCost(assignment);

          if (totalCost.compareTo(actualCost) < 0 &&
                activityDrtnType != DurationType.FIXED_DURATION &&
                activityDrtnType != DurationType.FIXED_DURATION_AND_UNITS)
            {
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.acompcostlessact");

                throw new BOFieldException(AssignmentDef.FLD_AtCompletionCost,
                                           sError);
            }
            else
            {
                // Remaining cost is at-completion cost minus actual cost. Example: 500 - 200 =
                // 300.
                assignment.setRemainingCost(new Cost(totalCost.doubleValue() - actualCost.doubleValue()));
            }
        }

        // Determine the Remaining Rules to perform.
        if (!isApplyActuals())
        {
            int [] rulesPerformed =
                AssignmentPlannedRuleUtil.getRemainingValuePerformedRules(
                                  assignment,
                                  activityDrtnType);

            // Exactly three rule slots are expected, the same shape as the planned rules.
            if (rulesPerformed == null || rulesPerformed.length != 3)
            {
                // Rule should be found; otherwise, how can someone add assignment???
                String sError = transaction.getStringLocalizer().
                                   getLocalString("err.findremvalbusrule");

                throw new PhoenixException(sError);
            }

            for (int i = 0; i < rulesPerformed.length; i++)
            {
                if (rulesPerformed[i] != 0)
                {
                    performPlannedOrRemainingValueRule(assignment,
                                                   rulesPerformed[i],
                                                   94,
                                                   89,
                                                   90,
                                                   111,
                                                   95,
                                                   96,
                                                   107,
                                                   131,
                                                   94);

                    // Mark remaining data as changed.
                    m_bsActivityDataChanged.set(3);

                }
            }
        }

        // Only the flag is set here; the remaining cost is not computed in this method.
        if (recalcCost(assignment, 111,
                           89,
                           90))
        {
            // Defer remaining cost calculation
            m_bNeedRecalcRemainingCost = true;
        }
    }


}
