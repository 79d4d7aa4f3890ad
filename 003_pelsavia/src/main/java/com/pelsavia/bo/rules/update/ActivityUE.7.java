package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.BeginDate;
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
 * Each check method takes the BOFieldException collected so far and returns it, possibly with an
 * added field error. Callers must keep the returned value, or errors recorded earlier in the chain
 * are lost.
 */
@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE
{
  // Code related to at completion labor cost.
  // ======
  private BOFieldException
  checkActivityAtCompletionLaborCost(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 203, bfe);

    // Both checks run and can each add an error to the same field; the negative check runs first.
    return (checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
                                                                     203,
                                                                     111, bfe));
  }

  private void
  applyActivityAtCompletionLaborCost(final Activity activity)
    throws PhoenixException
  {
    // By default, the remaining labor cost should now equal to (at completion
    // labor cost minus actual labor cost)...
    ActivityStatus status = activity.getActivityStatus();
    // Recalculation is skipped when the remaining field itself changed in this update (168 is also
    // the id validated by checkActivityRemainingLaborCost), so an explicit remaining value is
    // kept. Completed activities are never recalculated here.
    if ((status == ActivityStatus.NOT_STARTED ||
         status == ActivityStatus.IN_PROGRESS) &&
         !activity.isFieldChanged(168))
    {
      // Get AtCompletionLaborCost.
      Cost aclc = activity.getAtCompletionLaborCost();

      // Get ActualLaborCost.
      Cost alc = activity.getActualLaborCost();

      // Example: at completion 500.0 minus actual 120.0 gives remaining 380.0.
      activity.setRemainingLaborCost(
        new Cost(aclc.doubleValue() - alc.doubleValue()));
    }
  }
  // ======


  // Code related to at completion nonlabor units and cost.
  // ======
  private BOFieldException
  checkActivityAtCompletionNonLaborUnits(final Activity activity,
                                         BOFieldException bfe)
    throws PhoenixException
  {
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 201, bfe);

    return (checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
                                                                     201,
                                                                     66, bfe));
  }

  private void
  applyActivityAtCompletionNonLaborUnits(final Activity activity)
    throws PhoenixException
  {
    // By default, the remaining nonlabor units should now equal to (at
    // completion nonlabor units minus actual nonlabor units)...
    ActivityStatus status = activity.getActivityStatus();
    // Skipped when 104, the id validated by checkActivityRemainingNonLaborUnits, changed in this
    // update, so an explicit remaining value is kept. Completed activities are left alone.
    if ((status == ActivityStatus.NOT_STARTED ||
         status == ActivityStatus.IN_PROGRESS) &&
         !activity.isFieldChanged(104))
    {
      // Get AtCompletionNonLaborUnits.
      Unit acnlu = activity.getAtCompletionNonLaborUnits();

      // Get ActualNonLaborUnits.
      Unit anlu = activity.getActualNonLaborUnits();

      // Example: at completion 40 units minus actual 15 units gives remaining 25 units.
      activity.setRemainingNonLaborUnits(
        new Unit(acnlu.doubleValue() - anlu.doubleValue()));
    }
  }

  private BOFieldException
  checkActivityAtCompletionNonLaborCost(final Activity activity,
                                        BOFieldException bfe)
    throws PhoenixException
  {
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 206, bfe);

    return (checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
                                                                     206,
                                                                     117, bfe));
  }

  private void
  applyActivityAtCompletionNonLaborCost(final Activity activity)
    throws PhoenixException
  {
    // By default, the remaining nonlabor cost should now equal to (at
    // completion nonlabor cost minus actual nonlabor cost)...
    ActivityStatus status = activity.getActivityStatus();
    // Skipped when 174, the id validated by checkActivityRemainingNonLaborCost, changed in this
    // update.
    if ((status == ActivityStatus.NOT_STARTED ||
         status == ActivityStatus.IN_PROGRESS) &&
         !activity.isFieldChanged(174))
    {
      // Get AtCompletionNonLaborCost.
      Cost acnlc = activity.getAtCompletionNonLaborCost();

      // Get ActualNonLaborCost.
      Cost anlc = activity.getActualNonLaborCost();

      // Example: at completion 900.0 minus actual 300.0 gives remaining 600.0.
      activity.setRemainingNonLaborCost(
        new Cost(acnlc.doubleValue() - anlc.doubleValue()));
    }
  }
  // ======


  // Code related to remaining cost.
  // ======
  private BOFieldException
  checkAllowUpdateRemainingCost(final Activity activity, final int fieldId,
                                BOFieldException bfe)
    throws PhoenixException
  {
    // Determine ActivityStatus...
    ActivityStatus activityStatus = determineActivityStatus(activity);

    // Uses the derived status, not the stored one. An edit in the same update that moves the
    // activity out of COMPLETED, such as clearing the actual finish, lets a nonzero remaining cost
    // through.
    if (activityStatus == ActivityStatus.COMPLETED)
    {
      Cost remCost = (Cost)activity.getValue(fieldId);
      // Null and zero are both accepted for a completed activity; only a nonzero value is
      // rejected. The field must hold a Cost because of the cast.
      if (remCost != null && remCost.compareTo(0.0) != 0)
      {
        String sError =
          getPTransaction().getStringLocalizer().getLocalString(
            "err.cannotModifyRemainingCost");

        bfe =
          BOFieldException.addFieldError
            (bfe,
             ActivityDef.ACTIVITY_DEF.getFieldName(fieldId),
             sError);
      }
    }
    return bfe;
  }

  // Returns possible ActivityStatus for the given Activity.
  private ActivityStatus
  determineActivityStatus(final Activity activity)
    throws PhoenixException
  {
    // The default return value is the same as the current status.
    ActivityStatus activityStatus = activity.getActivityStatus();

    // Only the first changed field in this chain decides the status; later branches are not
    // consulted. Example: if both 359 and 57 changed, only the percent branch runs. Keep this
    // order when adding fields, since moving a branch changes which edit wins.
    if (activity.isFieldChanged(218))
    {
      activityStatus = activity.getActivityStatus();
    }
    else if (activity.isFieldChanged(359))
    {
      // Get PercentCompleteType.
      PercentCompleteType pctCompType = activity.getPercentCompleteType();

      // Percent edits move the status only for DURATION or UNITS percent complete types; any other
      // type keeps the current status.
      if (pctCompType == PercentCompleteType.DURATION ||
          pctCompType == PercentCompleteType.UNITS)
      {
        // Get Percent.
        Percent pct = activity.getActivityPercentComplete();

        // && binds tighter than ||, so this reads (pct < 100% and COMPLETED) or (pct > 0% and
        // NOT_STARTED). Example: COMPLETED at 60% becomes IN_PROGRESS; NOT_STARTED at 0% stays
        // NOT_STARTED; NOT_STARTED at 100% also becomes only IN_PROGRESS, never COMPLETED.
        if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
            activityStatus == ActivityStatus.COMPLETED ||
            pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
            activityStatus == ActivityStatus.NOT_STARTED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(240))
    {
      // Get PercentCompleteType.
      PercentCompleteType pctCompType = activity.getPercentCompleteType();

      if (pctCompType == PercentCompleteType.DURATION ||
          pctCompType == PercentCompleteType.UNITS)
      {
        // Get Percent.
        Percent pct = activity.getPercentComplete();

        if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
            activityStatus == ActivityStatus.COMPLETED ||
            pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
            activityStatus == ActivityStatus.NOT_STARTED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(234))
    {
      Percent pct = activity.getDurationPercentComplete();

      if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
          activityStatus == ActivityStatus.COMPLETED ||
          pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
          activityStatus == ActivityStatus.NOT_STARTED)
      {
        activityStatus = ActivityStatus.IN_PROGRESS;
      }
    }
    else if (activity.isFieldChanged(237))
    {
      Percent pct = activity.getUnitsPercentComplete();

      if (pct.compareTo(Percent.HUNDRED_PERCENT) < 0 &&
          activityStatus == ActivityStatus.COMPLETED ||
          pct.compareTo(Percent.ZERO_PERCENT) > 0 &&
          activityStatus == ActivityStatus.NOT_STARTED)
      {
        activityStatus = ActivityStatus.IN_PROGRESS;
      }
    }
    else if (activity.isFieldChanged(94))
    {
      // A cleared remaining start means the activity is COMPLETED whatever its status was; a set
      // remaining start only pulls a COMPLETED activity back to IN_PROGRESS and leaves NOT_STARTED
      // alone.
      Date remainingStart = activity.getRemainingStart();
      if (remainingStart == null)
      {
        activityStatus = ActivityStatus.COMPLETED;
      }
      else
      {
        if (activityStatus == ActivityStatus.COMPLETED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(95))
    {
      Date remainingFinish = activity.getRemainingFinish();
      if (remainingFinish == null)
      {
        activityStatus = ActivityStatus.COMPLETED;
      }
      else
      {
        if (activityStatus == ActivityStatus.COMPLETED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(57))
    {
      // A cleared actual start forces NOT_STARTED, even from COMPLETED; a set actual start only
      // promotes NOT_STARTED to IN_PROGRESS.
      Date actualStart = activity.getActualStart();
      if (actualStart == null)
      {
        activityStatus = ActivityStatus.NOT_STARTED;
      }
      else
      {
        if (activityStatus == ActivityStatus.NOT_STARTED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activity.isFieldChanged(58))
    {
      // A set actual finish forces COMPLETED; clearing it only demotes COMPLETED to IN_PROGRESS.
      Date actualFinish = activity.getActualFinish();
      if (actualFinish != null)
      {
        activityStatus = ActivityStatus.COMPLETED;
      }
      else
      {
        if (activityStatus == ActivityStatus.COMPLETED)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activityStatus == ActivityStatus.NOT_STARTED)
    {
      if (activity.isFieldChanged(63))
      {
        Unit alu = activity.getActualLaborUnits();
        if (alu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
      else if (activity.isFieldChanged(66))
      {
        Unit anlu = activity.getActualNonLaborUnits();
        if (anlu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }
    else if (activityStatus == ActivityStatus.COMPLETED)
    {
      if (activity.isFieldChanged(102))
      {
        Unit rlu = activity.getRemainingLaborUnits();
        if (rlu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
      else if (activity.isFieldChanged(104))
      {
        Unit rnlu = activity.getRemainingNonLaborUnits();
        if (rnlu.compareTo(0.0) != 0)
        {
          activityStatus = ActivityStatus.IN_PROGRESS;
        }
      }
    }

    return activityStatus;
  }
  // ======


  // Logic related to DurationType.
  // ======
  // For "fixed units" and "fixed units/time" activities, the given units or
  // cost field cannot be negative.
  private BOFieldException
  checkActivityAllowNegativeUnitsOrCost(final Activity activity,
                                        final int fieldId,
                                        BOFieldException bfe)
    throws PhoenixException
  {
    // If the BO field value is negative, and the activity has a durType
    // of "Fixed Units" or "Fixed Units Per Time", then we will need to
    // record an error...
    if (isBOFieldValueNegative(activity, fieldId))
    {
      DurationType durType = activity.getDurationType();

      // Negative values are allowed for every other duration type; only the fixed units types
      // record an error.
      if (durType == DurationType.FIXED_UNITS ||
          durType == DurationType.FIXED_UNITS_PER_TIME)
      {
        String sError =
          getPTransaction().getStringLocalizer().getFormattedLocalString
            ("err.negativevalue",
             getPTransaction().getFieldTitle
               (ActivityDef.ACTIVITY_BO_NAME,
                ActivityDef.ACTIVITY_DEF.getFieldName(fieldId)));

        bfe =
          BOFieldException.addFieldError
            (bfe,
             ActivityDef.ACTIVITY_DEF.getFieldName(fieldId),
             sError);
      }
    }

    return bfe;
  }

  // For "fixed units" and "fixed units/time" activities, the AtCompletion
  // value cannot be less than the Actual value unless the activity is
  // completed.
  private BOFieldException
  checkActivityAllowAtCompletionUnitsOrCostLessThanActuals
    (final Activity activity, final int atCompletionField,
     final int actualField, BOFieldException bfe)
    throws PhoenixException
  {
    // If the activity is completed then exit.
    if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
    {
      // Completed activities may have at-completion values below actuals; only unfinished fixed
      // units activities are held to this rule.
      return bfe;
    }

    // If the activity is not "Fixed Units" or "Fixed Units/Time" then exit.
    DurationType durType = activity.getDurationType();
    if (durType != DurationType.FIXED_UNITS &&
        durType != DurationType.FIXED_UNITS_PER_TIME)
    {
      return bfe;
    }

    // Get the atCompletion and actual values...
    Number atCompletionValue =
      (Number)activity.getValue(atCompletionField);

    Number actualValue = (Number)activity.getValue(actualField);

    // A null value counts as 0.0, so a missing at-completion value with a positive actual fails
    // the check.
    double dTotal =
      atCompletionValue == null?0.0:atCompletionValue.doubleValue();

    double dActual =
      actualValue == null?0.0:actualValue.doubleValue();

    // The error is attached to the at-completion field, even though the actual field's title also
    // appears in the message.
    if (DoubleType.LT(dTotal, dActual))
    {
      String sError =
        getPTransaction().getStringLocalizer().getFormattedLocalString
          ("err.atcompletionlessthanactual",
           getPTransaction().getFieldTitle
             (ActivityDef.ACTIVITY_BO_NAME,
              ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField)),
           getPTransaction().getFieldTitle
             (ActivityDef.ACTIVITY_BO_NAME,
              ActivityDef.ACTIVITY_DEF.getFieldName(actualField)));

      bfe =
        BOFieldException.addFieldError
          (bfe,
           ActivityDef.ACTIVITY_DEF.getFieldName(atCompletionField),
           sError);
    }
    return bfe;
  }
  // ======


  // Logic related to PlannedUnits and PlannedCost fields.
  // ======
  private BOFieldException
  checkActivityPlannedLaborUnits(final Activity activity,
                                 BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 50, bfe);

    DurationType durType = activity.getDurationType();

    // The negative check above only fires for the fixed units types, and the redistribution check
    // only for the fixed duration types, so for a given duration type at most one of the two can
    // record an error here.
    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 50, 44,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedLaborCost(final Activity activity,
                                BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 138, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 138, 49,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedNonLaborUnits(final Activity activity,
                                    BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 51, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 51, 44,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedNonLaborCost(final Activity activity,
                                   BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 144, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 144, 49,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityPlannedMaterialCost(final Activity activity,
                                   BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 141, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 141, 49,
                                                ResourceType.MATERIAL, bfe);
    }
    return bfe;
  }
  // ======


  // Logic related to RemainingUnits and RemainingCost fields.
  // ======
  private BOFieldException
  checkActivityRemainingLaborUnits(final Activity activity,
                                   BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 102, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 102, 95,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  /**
   * The remaining cost checks run three checks in order and can add up to three errors to the same
   * field.
   */
  private BOFieldException
  checkActivityRemainingLaborCost(final Activity activity,
                                  BOFieldException bfe)
    throws PhoenixException
  {
    // First, a check to ensure that remaining cost is not set to a nonzero
    // value when the activity is completed...
    bfe = checkAllowUpdateRemainingCost(activity, 168, bfe);

    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 168, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 168, 107,
                                                ResourceType.LABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityRemainingNonLaborUnits(final Activity activity,
                                      BOFieldException bfe)
    throws PhoenixException
  {
    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 104, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 104, 95,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityRemainingNonLaborCost(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // First, a check to ensure that remaining cost is not set to a nonzero
    // value when the activity is completed...
    bfe = checkAllowUpdateRemainingCost(activity, 174, bfe);

    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 174, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 174, 107,
                                                ResourceType.NONLABOR, bfe);
    }
    return bfe;
  }

  private BOFieldException
  checkActivityRemainingMaterialCost(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // First, a check to ensure that remaining cost is not set to a nonzero
    // value when the activity is completed...
    bfe = checkAllowUpdateRemainingCost(activity, 171, bfe);

    // Record an error if value is negative...
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 171, bfe);

    DurationType durType = activity.getDurationType();

    if (durType == DurationType.FIXED_DURATION ||
        durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      // Record an error if not possible to redistribute units or cost...
      bfe =
        checkActivityCanRedistributeUnitsOrCost(activity, 171, 107,
                                                ResourceType.MATERIAL, bfe);
    }
    return bfe;
  }
  // ======


  // Logic related to checking if distribution of units or cost is possible
  // ===========
  private BOFieldException
  checkActivityCanRedistributeUnitsOrCost(final Activity activity,
                                          final int activityFieldId,
                                          final int asgnFieldId,
                                          final ResourceType rsrcType,
                                          BOFieldException bfe)
    throws PhoenixException
  {
    // Get Assignments; if there are none then we are finished checking.
    Assignment assignments[] = getActivityAssignments(activity);

    // With no assignments, or a null array, there is nothing to redistribute over and no error is
    // recorded.
    if ((assignments != null) && (assignments.length > 0))
    {
      double totalValue = 0;
      boolean hasNegative = false;
      boolean hasPositive = false;

      // Sum the values of the assignments of the given resource type and
      // note whether any of them are negative or positive.
      for (Assignment assignment : assignments)
      {
        // Only assignments of the given resource type count toward the total and the sign flags.
        if (assignment.getResourceType() == rsrcType)
        {
          PrmNumber value = (PrmNumber)assignment.getValue(asgnFieldId);
          // Null assignment values are skipped. Zero adds nothing and sets neither flag, so zeros
          // never cause a mixed-sign error.
          if (value != null)
          {
            // Asgn negative?
            if (value.compareTo(0.0) < 0)
            {
              hasNegative = true;
            }
            else // Asgn is positive or zero...
            {
              if (value.compareTo(0.0) > 0)
              {
                hasPositive = true;
              }
            }

            totalValue += value.doubleValue();
          }
        }
      }

      PrmNumber activityField = (PrmNumber)activity.getValue(activityFieldId);
      // The activity value is cast and compared without a null check, so this field must hold a
      // value. An error is recorded only when the value differs from the assignment total and the
      // assignments carry both signs. Example: assignments +10 and -4 total 6; an activity value
      // of 6 passes, and 8 is rejected.
      if (activityField.compareTo(totalValue) != 0)
      {
        // The activity value differs from the total of the assignments.
        // If the assignments have mixed signs, the new value cannot be
        // redistributed over them, so record an error.
        if (hasNegative && hasPositive)
        {
          String sError =
            getPTransaction().getStringLocalizer().getFormattedLocalString
            ("err.mixedsigns",
             getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
              ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId)),
             getPTransaction().getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME,
              AssignmentDef.ASSIGNMENT_DEF.getFieldName(asgnFieldId)));

          bfe = BOFieldException.addFieldError
            (bfe,
             ActivityDef.ACTIVITY_DEF.getFieldName(activityFieldId),
             sError);
        }
      }
    }

    return bfe;
  }
  // ======


  // Logic related to ActualUnits and ActualCost fields.
  // ======
  private BOFieldException
  checkActivityActualLaborUnits(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    // Actual values get only the redistribution check, for every duration type, with no
    // negative-value check.
    return(checkActivityCanRedistributeUnitsOrCost(activity, 63, 76,
                                                   ResourceType.LABOR, bfe));
  }

  private BOFieldException
  checkActivityActualLaborCost(final Activity activity,
                               BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 111, 85,
                                                   ResourceType.LABOR, bfe));
  }

  private BOFieldException
  checkActivityActualNonLaborUnits(final Activity activity,
                                     BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 66, 76,
                                                   ResourceType.NONLABOR, bfe));
  }

  private BOFieldException
  checkActivityActualNonLaborCost(final Activity activity,
                                  BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 117, 85,
                                                   ResourceType.NONLABOR, bfe));
  }

  private BOFieldException
  checkActivityActualMaterialCost(final Activity activity,
                                  BOFieldException bfe)
    throws PhoenixException
  {
    return(checkActivityCanRedistributeUnitsOrCost(activity, 114, 85,
                                                   ResourceType.MATERIAL, bfe));
  }
  // ======


  // Code related to Start/Finish dates.
  // =========
  private void
  applyActivityStartDate(final Activity activity)
    throws PhoenixException
  {
    // Get start date.
    BeginDate startDate = activity.getStartDate();

    // This uses the stored status rather than determineActivityStatus. A NOT_STARTED activity
    // moves both its remaining and planned start, while any other status writes the date to actual
    // start only.
    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      // Set remaining and planned start...
      activity.setRemainingStart(startDate);
      activity.setPlannedStart(startDate);
    }
    else // in progress or completed...
    {
      // Set actual start date...
      activity.setActualStart(startDate);
    }
  }

  private void
  applyActivityFinishDate(final Activity activity)
    throws PhoenixException
  {
    setActivityFinishDate(activity, activity.getFinishDate());
  }
  // ======

}
