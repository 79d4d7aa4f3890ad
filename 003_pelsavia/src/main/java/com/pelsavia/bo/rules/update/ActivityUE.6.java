package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE
{
  /**
   * Mapping of ConstraintType -> set of ConstraintType where the key constraint
   * type valid if used with any one of the 1st key's set. Each constraint type
   * is grouped into a set if this constraint type can be used with any other
   * constraint type. The set may contain constraint type NULL.
   */
  static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules = new EnumMap<>(
      ConstraintType.class);


  /**
   * Order matters. NULL clears the second constraint and both dates. AS_LATE_AS_POSSIBLE drops
   * only the primary date and returns without validation. Otherwise the second type is pruned, a
   * missing date is filled, and only then is validity checked.
   */
  private void applyActivityConstraintType(Activity activity)
    throws PhoenixException
  {
    ConstraintType newType = activity.getConstraintType();
    if (isConstraintTypeNull(newType))
    {
      activity.setConstraintType2(ConstraintType.NULL);
      activity.setConstraintDate(null);
      activity.setConstraintDate2(null);
      return;
    }

    if (newType == ConstraintType.AS_LATE_AS_POSSIBLE)
    {
      activity.setConstraintDate(null);
      return;
    }

    ConstraintType ct2 = activity.getConstraintType2();
    // When field 442 was not changed in this transaction, its original value is checked against
    // the new primary type.
    if (!activity.isFieldChanged(442))
    {
      ct2 = (ConstraintType)activity.getOriginalValue(442);
    }

    Set<ConstraintType> allowed2ndTypes
    = s_ConstraintTypeRules.get(newType);
    // The second type survives only if the rules map lists it for the new primary type. A type
    // with no entry in the map allows no second constraint, so both the second type and its date
    // are cleared.
    if (allowed2ndTypes == null || !allowed2ndTypes.contains(ct2))
    {
      activity.setConstraintType2(ConstraintType.NULL);
      activity.setConstraintDate2(null);
    }

    // A start or finish constraint with no date takes the activity's current start or finish.
    // Other types keep a null date.
    if (activity.getConstraintDate() == null)
    {
      if (isStartConstraint(newType))
      {
        activity.setConstraintDate(getActivityStartDate(activity));
      }
      else if (isFinishConstraint(newType))
      {
        activity.setConstraintDate(getActivityFinishDate(activity));
      }
    }

    if (!isActivityConstraintValid(activity))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.constrainttype");

      throw new BOFieldException("ConstraintType", sError);
    }
  }

  private void applyActivityConstraintType2(Activity activity)
    throws PhoenixException
  {
    ConstraintType newType = activity.getConstraintType2();
    if (isConstraintTypeNull(newType))
    {
      activity.setConstraintDate2(null);
      return;
    }

    if (activity.getConstraintDate2() == null)
    {
      if (isStartConstraint(newType))
      {
        activity.setConstraintDate2(getActivityStartDate(activity));
      }
      else if (isFinishConstraint(newType))
      {
        activity.setConstraintDate2(getActivityFinishDate(activity));
      }
    }

    // Re-runs the primary rules after the second date is filled. That step may clear the second
    // type and date again if the primary type does not allow them together.
    applyActivityConstraintType(activity);

    if (!isActivityConstraintValid(activity))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.constrainttype");

      throw new BOFieldException("ConstraintType", sError);
    }
  }

  private void applyActivityConstraintDate(Activity activity)
    throws PhoenixException
  {
    // Clearing the date of a constraint that needs one drops the constraint type to NULL. In that
    // case the method returns without validating.
    if ((activity.getConstraintDate() == null) &&
        ((activity.getConstraintType() != ConstraintType.AS_LATE_AS_POSSIBLE) &&
         (activity.getConstraintType() != ConstraintType.NULL)))
    {
      activity.setConstraintType(ConstraintType.NULL);
      return;
    }

    if (!isActivityConstraintValid(activity))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.constraintdate");

      throw new BOFieldException("ConstraintDate", sError);
    }
  }

  /**
   * Adds the error to the collected exception instead of throwing, so several fields can be
   * reported at once.
   */
  private BOFieldException checkPercentValueRange(
    Percent newPercent,
    BOFieldException bfe,
    String sFieldName)
  {
    double percent = newPercent.doubleValue();
    // Percents are fractions, so 0 and 1 are the limits and both ends pass. The displayed range is
    // 0 to 100.
    if (DoubleType.LT(percent, 0.0) || DoubleType.GT(percent, 1.0))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.percompl");

      // Problem %' is out of range 0 .. 100.
      bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
    }

    return bfe;
  }

  private BOFieldException checkActivityPhysicalPercentCompleteUseSteps(
    Activity activity,
    BOFieldException bfe) throws PhoenixException
  {
    ActivityStep[] steps =
      (ActivityStep[])ServerDAOFactory.getInstance().getDAO(
        ActivityStep.class).loadJoinedObjects(
        activity,
        m_pTransaction,
        "ActivityStep",
        "ActivityStepId");
    // Any step at all blocks the edit. A null or empty result allows it.
    if (steps != null && steps.length > 0)
    {
      // Activity Physical Percent Complete cannot be modified because
      // activity has steps and its Project employs percent complete
      // steps.
      String sError = getPTransaction().getStringLocalizer().getLocalString(
        "err.cannotModifypercompl");
      bfe = BOFieldException.addFieldError(bfe,
        "PhysicalPercentComplete", sError);
    }

    return bfe;
  }

  private BOFieldException checkActivityPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    Percent newPercent = activity.getPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    // A null percent is stored back as zero before the changed check, so an unchanged field is
    // normalized too.
    activity.setPercentComplete(newPercent);
    if (!activity.isFieldChanged(240))
    {
      return bfe;
    }

    // Skip the steps check when called by the create engine.
    if (!m_bCalledByCreateEngine && activity.getProjectPhysicalPctCptUseSteps()
        && activity.getPercentCompleteType() == PercentCompleteType.PHYSICAL)
    {
      bfe = checkActivityPhysicalPercentCompleteUseSteps(activity, bfe);
    }

    return checkPercentValueRange(newPercent, bfe, "PercentComplete");
  }

  private BOFieldException checkActivityDurationPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    Percent newPercent = activity.getDurationPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    activity.setDurationPercentComplete(newPercent);
    if (!activity.isFieldChanged(234))
    {
      // no need to validate if percentage hasn't changed.
      return bfe;
    }

    return checkPercentValueRange(newPercent, bfe, "DurationPercentComplete");
  }

  private BOFieldException checkActivityUnitsPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    Percent newPercent = activity.getUnitsPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    activity.setUnitsPercentComplete(newPercent);
    if (!activity.isFieldChanged(237))
    {
      return bfe;
    }

    return checkPercentValueRange(newPercent, bfe, "UnitsPercentComplete");
  }

  private BOFieldException checkActivityPhysicalPercentComplete(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    Percent newPercent = activity.getPhysicalPercentComplete();
    if (newPercent == null)
    {
      newPercent = new Percent(0.0);
    }

    activity.setPhysicalPercentComplete(newPercent);
    if (!activity.isFieldChanged(232))
    {
      return bfe;
    }

    return checkPercentValueRange(newPercent, bfe, "PhysicalPercentComplete");
  }

  /**
   * Derives the status from a percent complete. At 0% a milestone goes back to NOT_STARTED and a
   * completed non-milestone goes to IN_PROGRESS. Above 0% a NOT_STARTED activity becomes
   * IN_PROGRESS.
   */
  private void applyActivityPercentCompleteToActivityStatus(
    Activity activity, double percent) throws PhoenixException
  {
    if (DoubleType.EQ(percent, 0.0))
    {
      if (isMilestone(activity))
      {
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
    else
    {
      ActivityStatus status = activity.getActivityStatus();
      // A completion that was already stored is reopened once the percent falls below 100%. An
      // activity marked completed in this same transaction stays completed. Nothing here sets
      // COMPLETED, even at 100%.
      if ((status == ActivityStatus.NOT_STARTED) ||
          (
            (DoubleType.LT(percent, 1.0)) &&
            (status == ActivityStatus.COMPLETED) &&
            ((ActivityStatus)activity.getOriginalValue(218) == ActivityStatus.COMPLETED)
           ))
      {
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
  }

  private void applyActivityPercentComplete(Activity activity)
    throws PhoenixException
  {
    double percent = 0.0;

    Percent p = activity.getPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    percent = p.doubleValue();
    applyActivityPercentCompleteToActivityStatus(activity, percent);

    // The percent is copied into the field matching the activity's type. PHYSICAL, and any other
    // type, goes to the stored physical percent.
    PercentCompleteType type = activity.getPercentCompleteType();
    if (type == PercentCompleteType.DURATION)
    {
      activity.setDurationPercentComplete(p);
    }
    else if (type == PercentCompleteType.UNITS)
    {
      activity.setUnitsPercentComplete(p);
    }
    else
    {
      activity.setDBPhysicalPercentComplete(p);
    }
  }

  private void applyActivityPhysicalPercentComplete(Activity activity)
    throws PhoenixException
  {
    PercentCompleteType type = activity.getPercentCompleteType();
    if (type != PercentCompleteType.PHYSICAL)
    {
      return;
    }

    double percent = 0.0;

    Percent p = activity.getPhysicalPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    Projwbs projwbs = getProjwbs(activity);
    // The status follows the percent only when the project does not use steps.
    if (!projwbs.getProjectPhysicalPctCptUseSteps())
    {
      percent = p.doubleValue();
      applyActivityPercentCompleteToActivityStatus(activity, percent);
    }
    activity.setDBPhysicalPercentComplete(p);
  }

  private void applyActivityDurationPercentComplete(Activity activity)
    throws PhoenixException
  {
    double percent = 0.0;

    Percent p = activity.getDurationPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    percent = p.doubleValue();
    applyActivityPercentCompleteToActivityStatus(activity, percent);

    // Nothing below runs for a completed activity, or when field 98 was changed in this
    // transaction.
    if ((activity.getActivityStatus() != ActivityStatus.COMPLETED) &&
        !activity.isFieldChanged(98))
    {
      // At 100% under FIXED_UNITS or FIXED_DURATION_AND_UNITS, the remaining labor and nonlabor
      // units drop to zero.
      if (DoubleType.EQ(percent, 1.0))
      {
        DurationType dt = activity.getDurationType();
        if ((dt == DurationType.FIXED_UNITS) ||
            (dt == DurationType.FIXED_DURATION_AND_UNITS))
        {
          activity.setRemainingLaborUnits(new Unit(0.0));
          activity.setRemainingNonLaborUnits(new Unit(0.0));
        }
      }

      Duration dur = activity.getPlannedDuration();
      if (dur != null)
      {
        // Remaining duration is the planned duration scaled by the part not done: planned 10 at
        // 40% gives 6. A null planned duration leaves the remaining duration untouched.
        activity.setRemainingDuration(new Duration(
          dur.doubleValue() * (1 - percent)));
      }

      if (!activity.isFieldChanged(95))
      {
        CalendarFacade calendar = getCalendar(activity);
        activity.setRemainingFinish(new EndDate(
          ActivityAssignmentDatesUtil.getFinishDate(
            calendar,
            activity.getActivityStatus(),
            activity.getRemainingStart(),
            activity.getRemainingDuration(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            2)));
      }

      if (isActivityLinkPctToActual(activity))
      {
        for (Assignment assignment : m_assignments)
        {
          if (assignment.getCurveId() == null)
          {
            // Only assignments without a curve take actuals from the percent: planned 40 at 25%
            // gives 10.
            assignment.setActualUnits(new Unit(
              assignment.getPlannedUnits().doubleValue() * percent));
          }
        }
      }
    }
  }

  private void applyActivityUnitsPercentComplete(Activity activity)
    throws PhoenixException
  {
    double percent = 0.0;

    Percent p = activity.getUnitsPercentComplete();
    if (p == null)
    {
      p = Percent.ZERO_PERCENT;
    }

    percent = p.doubleValue();
    applyActivityPercentCompleteToActivityStatus(activity, percent);

    // At 0% actuals are zeroed and remaining is reset to the activity totals, unless remaining was
    // changed in this transaction.
    if (DoubleType.EQ(percent, 0.0))
    {
      activity.setActualLaborUnits(Unit.ZERO_UNIT);

      if (!activity.isFieldChanged(102))
      {
        Unit dCurTotalQty = getActivityTotalLaborUnits(activity);
        activity.setRemainingLaborUnits(dCurTotalQty);
      }

      activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

      if (!activity.isFieldChanged(104))
      {
        Unit dCurTotalNLQty = getActivityTotalNonLaborUnits(activity);
        activity.setRemainingNonLaborUnits(dCurTotalNLQty);
      }
    }
    else if (DoubleType.GT(percent, 0.0))
    {
      // With no actuals yet, the remaining units are treated as the whole amount and split by the
      // percent: remaining 100 at 25% gives actual 25 and remaining 75. A remaining of zero leaves
      // both values unchanged.
      if (activity.getActualLaborUnits().compareTo(0.0) == 0)
      {
        Unit dCurRemainQty = activity.getRemainingLaborUnits();
        if (dCurRemainQty.compareTo(0.0) > 0)
        {
          // assign actual qty only if this value was not modified by current
          // transaction.
          //
          if (!activity.isFieldChanged(63))
          {
            activity.setActualLaborUnits(new Unit(percent *
              dCurRemainQty.doubleValue()));
          }

          if (!activity.isFieldChanged(102))
          {
            activity.setRemainingLaborUnits(new Unit(
              dCurRemainQty.doubleValue() * (1 - percent)));
          }
        }
      }
      else
      {
        if (!activity.isFieldChanged(102))
        {
          // Here actuals already exist, so remaining is sized to make them the given share of the
          // total: actual 30 at 60% gives 30 * 0.4 / 0.6 = 20, so the total is 50. The division is
          // safe because this branch runs only when percent is above zero.
          activity.setRemainingLaborUnits(new Unit(
            activity.getActualLaborUnits().doubleValue() *
              (1 - percent) / percent));
        }
      }

      if (activity.getActualNonLaborUnits().compareTo(0.0) == 0)
      {
        Unit dCurRemainNLQty = activity.getRemainingNonLaborUnits();
        if (dCurRemainNLQty.compareTo(0.0) > 0)
        {
          // assign actual qty only if this value was not modified by current
          // transaction.
          //
          if (!activity.isFieldChanged(66))
          {
            activity.setActualNonLaborUnits(new Unit(percent *
              dCurRemainNLQty.doubleValue()));
          }

          if (!activity.isFieldChanged(104))
          {
            activity.setRemainingNonLaborUnits(new Unit(
              dCurRemainNLQty.doubleValue() * (1 - percent)));
          }
        }
      }
      else
      {
        if (!activity.isFieldChanged(104))
        {
          activity.setRemainingNonLaborUnits(new Unit(
            activity.getActualNonLaborUnits().doubleValue() *
              (1 - percent) / percent));
        }
      }
    }
  }

  private void applyActivityDurationType(Activity activity)
    throws PhoenixException
  {
    DurationType oldDT = (DurationType)activity.getOriginalValue(222);

    if ((oldDT == DurationType.FIXED_UNITS) ||
        (oldDT == DurationType.FIXED_UNITS_PER_TIME))
    {
      DurationType newDT = activity.getDurationType();
      // Actuals are recomputed only for an in-progress activity whose percent is linked to
      // actuals, when it moves from a fixed-units type to a fixed-duration type.
      if (((newDT == DurationType.FIXED_DURATION) ||
           (newDT == DurationType.FIXED_DURATION_AND_UNITS)) &&
          isActivityLinkPctToActual(activity) &&
           (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
      {
        setActivityActualsOnDurationTypeChange(activity);
      }
    }

    DurationType newDT = activity.getDurationType();
    // Switching from a fixed-duration type to a fixed-units type removes curves from all of the
    // activity's assignments.
    if (((newDT == DurationType.FIXED_UNITS) ||
         (newDT == DurationType.FIXED_UNITS_PER_TIME)) &&
        ((oldDT == DurationType.FIXED_DURATION) ||
         (oldDT == DurationType.FIXED_DURATION_AND_UNITS)))
    {
      Assignment[] assignments = getActivityAssignments(activity);
      for (Assignment assignment : assignments)
      {
        ObjectId curveId = assignment.getCurveId();
        if (curveId != null)
        {
          // Manual profiles are cleaned for every curve except id 9. The curve itself is then
          // removed from the assignment in either case.
          if (curveId.toInteger().intValue() != 9)
          {
            cleanManualCurveProfiles(assignment);
          }

          assignment.setCurveId(null);
        }
      }
    }
  }

  private BOFieldException checkActivityActualThisPeriodLaborUnits(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
    // A null or zero this-period value always passes. A nonzero one needs the activity to be in
    // progress or completed.
    if (actThisPeriodUnits != null &&
        actThisPeriodUnits.compareTo(0.0) != 0 )
    {
      ActivityStatus at = activity.getActivityStatus();
      if (at != ActivityStatus.IN_PROGRESS &&
          at != ActivityStatus.COMPLETED)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.cannotModifyActThisPeriodUnits");

        // Actual This Period Units cannot be modified because activity is
        // neither in progress nor completed.
        bfe = BOFieldException.addFieldError(bfe,
          "ActualThisPeriodLaborUnits", sError);
      }
    }

    return bfe;
  }

  private BOFieldException checkActivityActualThisPeriodNonLaborUnits(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    Unit actThisPeriodUnits = activity.getActualThisPeriodNonLaborUnits();
    if (actThisPeriodUnits != null &&
        actThisPeriodUnits.compareTo(0.0) != 0 ) {
      ActivityStatus at = activity.getActivityStatus();
      if (at != ActivityStatus.IN_PROGRESS &&
          at != ActivityStatus.COMPLETED)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.cannotModifyActThisPeriodNonlaborUnits");

        // Actual This Period Nonlabor Units cannot be modified because
        // activity is neither in progress nor completed.
        bfe = BOFieldException.addFieldError(bfe,
          "ActualThisPeriodNonLaborUnits", sError);
      }
    }
    return bfe;
  }

  private void applyActivityActualThisPeriodLaborCost(Activity activity)
    throws PhoenixException
  {
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      if (!activity.isFieldChanged(111))
      {
        Cost actThisPeriodCost = activity.getActualThisPeriodLaborCost();
        if (actThisPeriodCost == null)
        {
          actThisPeriodCost = Cost.ZERO_COST;
        }

        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(123);
        if (oldActThisPeriodCost == null)
        {
          oldActThisPeriodCost = Cost.ZERO_COST;
        }

        Cost actCost = activity.getActualLaborCost();
        // Adds only the change in this-period cost, so repeated edits are not counted twice. With
        // actual 500, old this-period 100 and new 150, the result is 500 + 150 - 100 = 550. A null
        // on either side counts as zero.
        activity.setActualLaborCost(new Cost(actCost.doubleValue() +
          actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
      }
    }
  }

  private void applyActivityActualThisPeriodLaborUnits(Activity activity)
    throws PhoenixException
  {
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      if (!activity.isFieldChanged(63))
      {
        Unit actThisPeriodUnits = activity.getActualThisPeriodLaborUnits();
        if (actThisPeriodUnits == null)
        {
          actThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(276);
        if (oldActThisPeriodUnits == null)
        {
          oldActThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit actUnits = activity.getActualLaborUnits();
        // Same delta rule as the cost case: actual units move by the new this-period value minus
        // the original one.
        activity.setActualLaborUnits(new Unit(actUnits.doubleValue() +
          actThisPeriodUnits.doubleValue() - oldActThisPeriodUnits.doubleValue()));
      }
    }
  }

  private void applyActivityActualThisPeriodNonLaborCost(Activity activity)
    throws PhoenixException
  {
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      // set actual non-labor cost
      if (!activity.isFieldChanged(117))
      {
        Cost actThisPeriodCost = activity.getActualThisPeriodNonLaborCost();
        if (actThisPeriodCost == null)
        {
          actThisPeriodCost = Cost.ZERO_COST;
        }

        Cost oldActThisPeriodCost = (Cost)activity.getOriginalValue(129);
        if (oldActThisPeriodCost == null)
        {
          oldActThisPeriodCost = Cost.ZERO_COST;
        }

        Cost actCost = activity.getActualNonLaborCost();
        activity.setActualNonLaborCost(new Cost(actCost.doubleValue() +
          actThisPeriodCost.doubleValue() - oldActThisPeriodCost.doubleValue()));
      }
    }
  }

  private void applyActivityActualThisPeriodNonLaborUnits(Activity activity)
    throws PhoenixException
  {
    Projwbs project = getProjwbs(activity);
    if (project.getProjectActualThisPeriod())
    {
      // set actual non-labor units
      if (!activity.isFieldChanged(66))
      {
        Unit actThisPeriodUnits =
          activity.getActualThisPeriodNonLaborUnits();
        if (actThisPeriodUnits == null)
        {
          actThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit oldActThisPeriodUnits = (Unit)activity.getOriginalValue(277);
        if (oldActThisPeriodUnits == null)
        {
          oldActThisPeriodUnits = Unit.ZERO_UNIT;
        }

        Unit actUnits = activity.getActualNonLaborUnits();
        activity.setActualNonLaborUnits(new Unit(actUnits.doubleValue() +
          actThisPeriodUnits.doubleValue() -
          oldActThisPeriodUnits.doubleValue()));
      }
    }
  }

  private BOFieldException checkActivityAtCompletionLaborUnits(
    Activity activity, BOFieldException bfe) throws PhoenixException
  {
    // Both checks run, and their errors go into the same exception.
    bfe = checkActivityAllowNegativeUnitsOrCost(activity, 200, bfe);
    return checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(activity,
      200,
      63, bfe);
  }

  private void applyActivityAtCompletionLaborUnits(Activity activity)
    throws PhoenixException
  {
    // If the associated Activity Status is not_started or in_progress, then
    // Remaining Labor units will be set to
    // At Completion Labor Units - actual labor units.

    ActivityStatus status = activity.getActivityStatus();

    // Completed activities keep their remaining units. Remaining is at-completion minus actual,
    // for example 80 - 30 = 50, unless remaining was changed in this transaction.
    if (status == ActivityStatus.NOT_STARTED ||
        status == ActivityStatus.IN_PROGRESS)
    {
      if (!activity.isFieldChanged(102))
      {
        Unit aclu = activity.getAtCompletionLaborUnits();
        Unit alu = activity.getActualLaborUnits();
        activity.setRemainingLaborUnits(
          new Unit(aclu.doubleValue() - alu.doubleValue()));
      }
    }
  }

}
