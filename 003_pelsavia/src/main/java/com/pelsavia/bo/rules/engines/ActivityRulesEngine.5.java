package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;
import java.util.Set;

/**
 * Field-change rules for activities. Handlers marked CalledViaReflection are public and reached by
 * reflection, so renaming one or changing its signature is not caught by the compiler.
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
    ////////////////////////////////////////////////////////////////
    // ---------------- Other rule methods ------------------------
    ////////////////////////////////////////////////////////////////
    /**
     * Validates AtCompletionLaborCostD and, for activities that are not
     * started or in progress and whose remaining labor cost was not changed,
     * sets RemainingLaborCostD to at completion minus actual labor cost.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void atCompletionLaborCostChangedD(Activity b) throws PhoenixException
    {
        // The checks come first, so any exception they raise leaves remaining cost untouched.
        checkActivityAllowNegativeUnitsOrCost(b,
            205);
        checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(b,
            205, 113);

        ActivityStatus status = b.getActivityStatus();

        if ((status == ActivityStatus.NOT_STARTED ||
             status == ActivityStatus.IN_PROGRESS) &&
            !b.isFieldChanged(170))
        {
            // Remaining = at completion - actual, e.g. 1000 - 300 = 700. This happens only for
            // not-started or in-progress activities whose remaining cost was not edited in the
            // same change. A completed activity keeps its remaining value.
            b.setRemainingLaborCostD(new Cost(
                b.getAtCompletionLaborCostD().doubleValue() -
                b.getActualLaborCostD().doubleValue()));
        }
    }

    /**
     * Validates AtCompletionNonLaborCostP, logs an error when the project
     * has no cost but the value is not zero, and, for activities that are not
     * started or in progress and whose remaining nonlabor cost was not changed,
     * sets RemainingNonLaborCostP to at completion minus actual nonlabor cost.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void atCompletionNonLaborCostChangedP(Activity b) throws PhoenixException
    {
        checkActivityAllowNegativeUnitsOrCost(b,
            207);
        checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(b,
            207, 118);

        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            // A zero value passes. Any other value on a project without cost is reported.
            if (!Cost.ZERO_COST.equals(b.getCost(207)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_AtCompletionNonLaborCost);
            }
        }

        ActivityStatus status = b.getActivityStatus();

        if ((status == ActivityStatus.NOT_STARTED ||
             status == ActivityStatus.IN_PROGRESS) &&
            !b.isFieldChanged(175))
        {
            b.setRemainingNonLaborCostP(new Cost(
                b.getAtCompletionNonLaborCostP().doubleValue() -
                b.getActualNonLaborCostP().doubleValue()));
        }

    }

    /**
     * Validates AtCompletionNonLaborCostD and, for activities that are not
     * started or in progress and whose remaining nonlabor cost was not changed,
     * sets RemainingNonLaborCostD to at completion minus actual nonlabor cost.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void atCompletionNonLaborCostChangedD(Activity b) throws PhoenixException
    {
        checkActivityAllowNegativeUnitsOrCost(b,
            208);
        checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(b,
            208, 119);

        ActivityStatus status = b.getActivityStatus();

        if ((status == ActivityStatus.NOT_STARTED ||
             status == ActivityStatus.IN_PROGRESS) &&
            !b.isFieldChanged(176))
        {
            b.setRemainingNonLaborCostD(new Cost(
                b.getAtCompletionNonLaborCostD().doubleValue() -
                b.getActualNonLaborCostD().doubleValue()));
        }
    }

    /**
     * This method is called when ActualLaborCostP is changed.
     * ActualLaborUnits = ActualLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        // a project without cost must not carry a nonzero cost
        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(112)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualLaborCost);
            }
        }

        // Any nonzero actual counts, negative included; a null or zero actual leaves the status
        // alone. The status is promoted here, before the remaining-cost step below, which runs
        // only for IN_PROGRESS. That way the first nonzero actual on a not-started activity also
        // gets its remaining cost recomputed.
        if (b.getCost(112) != null &&
            b.getCost(112).compareTo(0.0) != 0)
        {
            // Set status to In Progress when value is not zero.
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        // Units are cost divided by the project rate, e.g. 500 / 25 = 20 units. The remaining-cost
        // step sits inside this branch, so when units were also edited in the same change,
        // remaining cost is left as is.
        if (!b.isFieldChanged(63))
        {
            b.setActualLaborUnits(new Unit(
                b.getActualLaborCostP().doubleValue() / projectRate));

            // Recompute remaining cost when actual cost changes.
            if (!b.isFieldChanged(169) &&
                !isActivityAddActualToRemaining(b) &&
                b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
            {
                // The original actual is passed along with the new one, so the helper can compare
                // the actual before and after this change. The step is skipped when remaining cost
                // was edited directly, when actuals are added to remaining, or when the activity
                // is not in progress.
                Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                    (Cost)b.getOriginalValue(112),
                    b.getActualLaborCostP(), b.getRemainingLaborCostP(),
                    b.getAtCompletionLaborCostP()));

                b.setRemainingLaborCostP(remCost);
            }
        }
    }

    /**
     *  This method is called when ActualLaborCostD is changed.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualLaborCostChangedD(Activity b) throws PhoenixException
    {
        // The redistribution check runs ahead of the status promotion and the remaining-cost
        // update.
        checkActivityCanRedistributeUnitsOrCost(b,
            113, 88,
            ResourceType.LABOR);

        if (b.getCost(113) != null &&
            b.getCost(113).compareTo(0.0) != 0)
        {
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        // Recompute remaining cost when actual cost changes.
        if (!b.isFieldChanged(170) &&
            !isActivityAddActualToRemaining(b) &&
            b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            // This follows the same rule as the planned-cost handler, but with no units guard
            // around it. Here only a direct edit of remaining cost, add-actual-to-remaining or a
            // status other than IN_PROGRESS skips it.
            Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                (Cost)b.getOriginalValue(113),
                b.getActualLaborCostD(), b.getRemainingLaborCostD(),
                b.getAtCompletionLaborCostD()));

            b.setRemainingLaborCostD(remCost);
        }
    }

    /**
     * This method is called when ActualNonLaborCostP is changed.
     * ActualNonLaborUnits = ActualNonLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualNonLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        // a project without cost must not carry a nonzero cost
        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(118)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualNonLaborCost);
            }
        }

        if (b.getCost(118) != null &&
            b.getCost(118).compareTo(0.0) != 0)
        {
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        if (!b.isFieldChanged(66))
        {
            b.setActualNonLaborUnits(new Unit(
                b.getActualNonLaborCostP().doubleValue() / projectRate));

            // Recompute remaining cost when actual cost changes.
            if (!b.isFieldChanged(175) &&
                !isActivityAddActualToRemaining(b) &&
                b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
            {
                Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                    (Cost)b.getOriginalValue(118),
                    b.getActualNonLaborCostP(),b.getRemainingNonLaborCostP(),
                    b.getAtCompletionNonLaborCostP()));

                b.setRemainingNonLaborCostP(remCost);
            }
        }
    }

    /**
     *  This method is called when ActualNonLaborCostD is changed.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualNonLaborCostChangedD(Activity b) throws PhoenixException
    {
        checkActivityCanRedistributeUnitsOrCost(b,
            119, 88,
            ResourceType.NONLABOR);

        if (b.getCost(119) != null &&
            b.getCost(119).compareTo(0.0) != 0)
        {
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }
        }

        // Recompute remaining cost when actual cost changes.
        if (!b.isFieldChanged(176) &&
            !isActivityAddActualToRemaining(b) &&
            b.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(b,
                (Cost)b.getOriginalValue(119),
                b.getActualNonLaborCostD(), b.getRemainingNonLaborCostD(),
                b.getAtCompletionNonLaborCostD()));

            b.setRemainingNonLaborCostD(remCost);
        }
    }

    /**
     * This method is called when ActualThisPeriodLaborCostP is changed.
     * It updates ActualThisPeriodLaborUnits and, when the project uses
     * actual this period, adds the change to ActualLaborCostP.
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());

        if (projwbsHasNoCost(project))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(124)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodLaborCost);
            }
        }

        if (!b.isFieldChanged(276))
        {
            b.setActualThisPeriodLaborUnits(new Unit(
                b.getActualThisPeriodLaborCostP().doubleValue() / projectRate));

            if (project.getProjectActualThisPeriod())
            {
                // The delta is skipped when the actual cost was itself edited in the same change,
                // so a directly entered actual is not shifted again.
                if (!b.isFieldChanged(112))
                {
                    Cost actThisPeriodCost = b.getActualThisPeriodLaborCostP();
                    Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                        b.getOriginalValue(124));
                    Cost actCost = b.getActualLaborCostP();

                    // Only the change in this-period cost is added, so saving the same this-period
                    // value again adds nothing. Example: actual 1000, original this-period 200 and
                    // new this-period 350 give 1000 + 350 - 200 = 1150.
                    b.setActualLaborCostP(new Cost(actCost.doubleValue() +
                        actThisPeriodCost.doubleValue() -
                        oldActThisPeriodCost.doubleValue()));
                }
            }
        }
    }

    /**
     *  This method is called when ActualThisPeriodLaborCostD is changed.
     *  When the project uses actual this period, the change is added to
     *  ActualLaborCostD.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());
        if (project.getProjectActualThisPeriod() &&
            !b.isFieldChanged(113))
        {
            Cost actThisPeriodCost = b.getActualThisPeriodLaborCostD();
            Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                b.getOriginalValue(125));
            Cost actCost = b.getActualLaborCostD();

            // This follows the same delta rule as the planned-cost handler: actual grows by the
            // new this-period cost minus the original one. The D handlers have no units step and
            // no no-cost check.
            b.setActualLaborCostD(new Cost(actCost.doubleValue() +
                actThisPeriodCost.doubleValue() -
                oldActThisPeriodCost.doubleValue()));
        }
    }

    /**
     * This method is called when ActualThisPeriodNonLaborCostP is changed.
     * It updates ActualThisPeriodNonLaborUnits and, when the project uses
     * actual this period, adds the change to ActualNonLaborCostP.
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodNonLaborCostChangedP(Activity b, double projectRate)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());

        if (projwbsHasNoCost(project))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(130)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodNonLaborCost);
            }
        }

        if (!b.isFieldChanged(277))
        {
            b.setActualThisPeriodNonLaborUnits(new Unit(
                b.getActualThisPeriodNonLaborCostP().doubleValue() / projectRate));

            if (project.getProjectActualThisPeriod())
            {
                if (!b.isFieldChanged(118))
                {
                    Cost actThisPeriodCost = b.getActualThisPeriodNonLaborCostP();
                    Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                        b.getOriginalValue(130));
                    Cost actCost = b.getActualNonLaborCostP();

                    b.setActualNonLaborCostP(new Cost(actCost.doubleValue() +
                        actThisPeriodCost.doubleValue() -
                        oldActThisPeriodCost.doubleValue()));
                }
            }
        }
    }

    /**
     * This method is called when ActualThisPeriodNonLaborCostD is changed.
     * When the project uses actual this period, the change is added to
     * ActualNonLaborCostD.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void actualThisPeriodNonLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        Projwbs project = getProjwbs(b.getWbsId());
        if (project.getProjectActualThisPeriod() &&
            !b.isFieldChanged(119))
        {
            Cost actThisPeriodCost = b.getActualThisPeriodNonLaborCostD();
            Cost oldActThisPeriodCost = EngineUtils.getSafeCost(
                b.getOriginalValue(131));
            Cost actCost = b.getActualNonLaborCostD();

            b.setActualNonLaborCostD(new Cost(actCost.doubleValue() +
                actThisPeriodCost.doubleValue() -
                oldActThisPeriodCost.doubleValue()));
        }
    }

    /**
     * This method is called when RemainingLaborCostP is changed.
     * It updates RemainingLaborUnits based on the following equation:
     * RemainingLaborUnits = RemainingLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingLaborCostChangedP(Activity b,
        double projectRate)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 169);
        checkActivityAllowNegativeUnitsOrCost(b, 169);

        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(169)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_RemainingLaborCost);
            }
        }

        // Units follow the cost unless units were edited in the same change, e.g. 800 / 40 = 20
        // units.
        if (!b.isFieldChanged(102))
        {
            b.setRemainingLaborUnits(new Unit(
                b.getRemainingLaborCostP().doubleValue() / projectRate));
        }
    }

    /**
     * This method is called when RemainingLaborCostD is changed.
     * 
     * When the duration type is fixed duration or fixed duration and units,
     * checks that the remaining cost can be redistributed to the assignments.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 170);
        checkActivityAllowNegativeUnitsOrCost(b, 170);

        DurationType durType = b.getDurationType();
        // Redistribution is checked only for the two fixed-duration types. Other duration types
        // take the new remaining cost without this check.
        if (durType == DurationType.FIXED_DURATION
            || durType == DurationType.FIXED_DURATION_AND_UNITS)
        {
            checkActivityCanRedistributeUnitsOrCost(b,
                170, 110,
                ResourceType.LABOR);
        }
    }

     /**
     * This method is called when RemainingNonLaborCostP is changed.
     * It updates RemainingNonLaborUnits based on the following equation:
     * RemainingNonLaborUnits = RemainingNonLaborCostP / projectRate
     *
     *@param b the activity
     *@param projectRate the project rate
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingNonLaborCostChangedP(Activity b,
        double projectRate)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 175);
        checkActivityAllowNegativeUnitsOrCost(b, 175);

        if (projwbsHasNoCost(getProjwbs(b.getWbsId())))
        {
            if (!Cost.ZERO_COST.equals(b.getCost(175)))
            {
                logNoPriceNoCostError(ActivityDef.FLD_RemainingNonLaborCost);
            }
        }

        if (!b.isFieldChanged(104))
        {
            b.setRemainingNonLaborUnits(new Unit(
                b.getRemainingNonLaborCostP().doubleValue() / projectRate));
        }
    }

    /**
     * This method is called when RemainingNonLaborCostD is changed.
     * 
     * When the duration type is fixed duration or fixed duration and units,
     * checks that the remaining cost can be redistributed to the assignments.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void remainingNonLaborCostChangedD(Activity b)
        throws PhoenixException
    {
        checkAllowUpdateRemainingCost(b, 176);
        checkActivityAllowNegativeUnitsOrCost(b, 176);

        DurationType durType = b.getDurationType();
        if (durType == DurationType.FIXED_DURATION
            || durType == DurationType.FIXED_DURATION_AND_UNITS)
        {
            checkActivityCanRedistributeUnitsOrCost(b,
                176, 110,
                ResourceType.NONLABOR);
        }
    }

    /**
     * Checks that actual start is sane in the following ways:
     * - Finish milestones are ignored
     * - Milestones are completed at the actual start date
     * - Before actual finish (if available)
     * - Move actual finish to actual start if complete and finish is earlier
     * - Move remaining start to actual start if not finished and remaining
     *   start is earlier
     *
     * @param b the activity
     * @exception PhoenixException thrown if the data is not sane
     */
    private void actualStartChanged(Activity b) throws PhoenixException
    {
        // This returns before any field is touched, so setting or clearing the start on a finish
        // milestone changes nothing.
        if (ActivityType.FINISH_MILESTONE == b.getActivityType())
        {
            // no progress allowed on finish milestones
            return;
        }

        Date newActualStart = b.getActualStart();

        // A cleared start sends the activity back to not started. Suspend and resume are dropped
        // too, since the suspend rules below require a started activity.
        if (newActualStart == null)
        {
            setActivityStatus(b, ActivityStatus.NOT_STARTED);
            b.setSuspendDate(null);
            b.setResumeDate(null);
        }
        else
        {
            if (isMilestone(b.getActivityType()))
            {
                // Start and finish get the same date and the activity is completed. Returning here
                // skips the start-after-finish check, which cannot fail when both dates are equal.
                b.setActualStart(new BeginDate(newActualStart));
                b.setActualFinish(new EndDate(newActualStart));

                // milestone complete
                setActivityStatus(b, ActivityStatus.COMPLETED);
                return;
            }

            // The finish is read once here. The not-complete test further down uses this snapshot,
            // not a finish moved later in this method.
            Date actualFinish = b.getActualFinish();
            if (actualFinish != null && !isMilestone(b.getActivityType())
                && compareTwoDates(newActualStart,
                    actualFinish) > 0)
            {
                // actual start later than actual finish
                String sError = getLocalizer().getFormattedLocalString(
                    "err.actstart", b.getActivityId());
                throw new BOFieldException("ActualStart", sError);
            }

            // Actual duration is only recomputed for completed activities
            // when ActualFinish was not changed as well, or for milestones,
            // level of effort and WBS summary activities.
            if (b.getActivityStatus() == ActivityStatus.COMPLETED &&
                actualFinish != null &&
                (!b.isFieldChanged(60) ||
                    (b.isFieldChanged(60) &&
                        isMilestoneLOEOrWbs(b.getActivityType()))))
            {
                if (compareTwoDates(newActualStart,
                        actualFinish) > 0)
                {
                    b.setActualFinish(new EndDate(newActualStart));
                }

                b.setActualDuration(ActivityAssignmentDatesUtil.getDuration(
                    getCalendar(b), b.getActivityStatus(), b.getActualStart(),
                    b.getActualFinish(), b.getSuspendDate(), b.getResumeDate(),
                    3));
            }

            // This reads the current finish rather than the snapshot. A not-started activity with
            // a start and no finish becomes in progress.
            if (b.getActivityStatus() == ActivityStatus.NOT_STARTED &&
                b.getActualFinish() == null)
            {
                // The started activity is now in progress
                setActivityStatus(b, ActivityStatus.IN_PROGRESS);
            }

            if (actualFinish == null)
            {
                // not complete
                BeginDate remainingStart = b.getRemainingStart();

                // Example: an actual start on the 10th with a remaining start on the 8th moves the
                // remaining start to the 10th. A remaining start on or after the actual start is
                // kept.
                if (remainingStart != null
                    && compareTwoDates(newActualStart,
                        remainingStart) > 0)
                {
                    // remaining start earlier than the actual start date
                    b.setRemainingStart(new BeginDate(newActualStart));
                }
            }
        }
    }

    /**
     * @param type the activity type
     * @return true if type is a milestone, LOE or WBSSUMMARY
     */
    private boolean isMilestoneLOEOrWbs(ActivityType type)
    {
        return (isMilestone(type)
            || type == ActivityType.LEVEL_OF_EFFORT
            || type == ActivityType.WBS_SUMMARY);
    }

    /**
     * Applies the new activity status through setActivityStatus, starting
     * from the original status.
     * 
     *@param b the activity
     *@exception PhoenixException thrown if the data is not sane
     */
    private void activityStatusChanged(Activity b)
        throws PhoenixException
    {
        // The new status must be read before the next line overwrites the status with the
        // original. setActivityStatus then sees the full old-to-new transition instead of a status
        // that is already in place.
        ActivityStatus newStatus = b.getActivityStatus();
        ActivityStatus oldStatus = (ActivityStatus)b.getOriginalValue(218);
        b.setActivityStatus(oldStatus);
        // restore the old status so setActivityStatus handles the transition
        this.setActivityStatus(b, newStatus);
    }

    /**
     * Checks that suspend and resume dates are sane.
     *
     * @param b the activity
     * @exception PhoenixException thrown when suspend or resume dates are
     *                             not sane
     */
    private void suspendGroupChanged(Activity b) throws PhoenixException
    {
        String sError = null;

        // verify that:
        // - suspend is only set on task-dependent and resource-dependent
        // activities
        // - activity has an actual start or is started
        // - suspend is not before activity's actual start

        java.util.Date suspendDate = b.getSuspendDate();

        // Suspend is allowed only on resource- or task-dependent activities. A start or started
        // status is required unless actuals are being applied with auto-computed actuals on. The
        // suspend-before-start check is skipped while actuals are applied.
        if (suspendDate != null)
        {
            ActivityType type = b.getActivityType();

            if (type != ActivityType.RESOURCE_DEPENDENT &&
                type != ActivityType.TASK_DEPENDENT)
            {
                sError = getLocalizer().getLocalString(
                    "err.invalid_suspend_context");

                throw new BOFieldException("SuspendDate", sError);
            }

            java.util.Date actualStart = b.getActualStart();

            if ((!this.isApplyActuals() || !b.getAutoComputeActualFlag()) &&
                actualStart == null &&
                b.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                sError = getLocalizer().getLocalString(
                    "err.suspend_requires_actual");

                throw new BOFieldException("SuspendDate", sError);
            }

            if (!this.isApplyActuals() &&
                actualStart != null && suspendDate.before(actualStart))
            {
                sError = getLocalizer().getLocalString(
                    "err.suspend_earlier_than_actual");

                throw new BOFieldException("SuspendDate", sError);
            }
        }
        else if (b.isFieldChanged(197))
        {
            // if user removes SuspendDate, then set ResumeDate to null
            b.setResumeDate(null);
        }

        // Resume is read after the possible clear above, so removing the suspend date also removes
        // the resume date instead of failing the resume-without-suspend check.
        java.util.Date resumeDate = b.getResumeDate();
        java.util.Date actualFinish = b.getActualFinish();

        // verify that:
        // - resume is not before suspend
        // - resume is not present without suspend
        // - resume is not after activity's actual finish


        if (resumeDate != null)
        {
            if (suspendDate == null)
            {
                sError = getLocalizer().getLocalString(
                    "err.resume_required_suspend");

                throw new BOFieldException("SuspendDate", sError);
            }

            // before and after are strict, so a resume equal to the suspend date passes, and so
            // does a resume equal to the actual finish.
            if (resumeDate.before(suspendDate))
            {
                sError = getLocalizer().getLocalString(
                    "err.resume_earlier_than_suspend");

                throw new BOFieldException("SuspendDate", sError);
            }

            if ((!this.isApplyActuals()) &&
                actualFinish != null && resumeDate.after(actualFinish))
            {
                sError = getLocalizer().getLocalString(
                    "err.resume_later_than_actualfinish");

                throw new BOFieldException("ResumeDate", sError);
            }
        }
    }

    /**
     * Empty activity codes are not allowed.
     * Also checks for the maximum length of the activity code against
     * the maximum activity code specified in the global preferences.
     *
     * @param b the activity
     * @exception PhoenixException thrown if an error occurs
     */
    @CalledViaReflection
    public void activityCodeChanged(Activity b) throws PhoenixException
    {
        String activityCode = StrUtil.trim(b.getActivityCode());
        // The code is tested after trimming, so a code made only of spaces is rejected as empty.
        if (StrUtil.isEmpty(activityCode))
        {
            String sError = getLocalizer().getLocalString("err.actcode");
            throw new BOFieldException("ActivityCode", sError);
        }

        // make sure that activity code length does not exceed maximum specified in the global preferences.
        long lCodeLen = getGlobalPreferences().getMaxActivityIDLength();
        // The length is measured after trimming, so leading and trailing spaces do not count.
        // Example: a limit of 10 rejects an 11-character code. The limit is read from global
        // preferences on every call.
        if (activityCode.length() > lCodeLen)
        {
            String sError = getLocalizer().getFormattedLocalString("err.actcodelong",
                        Long.toString(lCodeLen),activityCode);
            throw new BOFieldException("ActivityCode", sError);
        }
    }

/**
 * Empty activity names are not allowed.
 *
 *@param b the activity
 *@exception PhoenixException thrown if the data is not sane
 */
    @CalledViaReflection
    public void activityNameChanged(Activity b)
        throws PhoenixException
    {
        String name = StrUtil.trim(b.getActivityName());
        // The name is tested after trimming, so a name made only of spaces is rejected.
        if (StrUtil.isEmpty(name))
        {
            String sError = getLocalizer().getLocalString("err.actname");
            throw new BOFieldException("ActivityName", sError);
        }
    }

    /**
     * The Primary Resource Id must always be referencing one of the resource
     * assignments associated to this activity.
     * This method clears the field when no assignment uses the primary
     * resource.
     *
     *@param b the activity
     *@exception PhoenixException thrown if an error occurs
     */
    private void assignmentChanged(Activity b)
        throws PhoenixException
    {
        ObjectId prmRsrcId = b.getPrimaryResourceId();
        // When no primary resource is set, there is nothing to check.
        if (prmRsrcId != null)
        {
            Set<Assignment> assignments = this.getAssignments(b);
            // A null or empty assignment set goes straight to clearing the primary resource. One
            // matching assignment is enough, and assignments without a resource are skipped.
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment: assignments)
                {
                    ObjectId rsrcId = assignment.getResourceId();
                    if (rsrcId != null &&
                        prmRsrcId.equals(rsrcId))
                    {
                        // primary resource has an assignment
                        return;
                    }
                }
            }

            // no assignment uses the primary resource, clear it.
            b.setPrimaryResourceId(null);
        }
    }

    /**
     * Primary resource must be labor resource.
     *
     *@param b the activity
     *@exception PhoenixException thrown if the data is not sane
     */
    @CalledViaReflection
    public void primaryResourceIdChanged(Activity b)
        throws PhoenixException
    {
        Resource primRsrc = getDataSource().
            getCachedBusinessObject(Resource.class, b.getPrimaryResourceId(), RESOURCE_FIELDS);

        // Only a resource that is found and is not labor is rejected. When the lookup returns
        // nothing, the value passes.
        if (primRsrc != null && primRsrc.getResourceType() != ResourceType.LABOR)
        {
            String sError = getLocalizer().getLocalString("err.nonlaborprimrsrc");
            throw new BOFieldException("PrimaryResourceId", sError);
        }
    }
}
