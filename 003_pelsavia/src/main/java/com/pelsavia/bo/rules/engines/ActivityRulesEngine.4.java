package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Set;

/**
 * Activity Business Rules Engine. Contains the Activity bo rules.
 *
 * @see com.pelsavia.bo.rules.engines.AbstractRulesEngine
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
  private void updateRemainingLaborCost(
      Activity activity,
      double rate,
      ObjectId projCurrencyId,
      ObjectId currencyId,
      CalendarFacade cal)
      throws PhoenixException
  {
    // The project-currency cost is rate times remaining units. For example, a rate of 50 and 8
    // units gives 400.
    Cost projCost = new Cost(rate * activity.getRemainingLaborUnits().doubleValue());
    activity.setRemainingLaborCostP(projCost);
    // The project value is set first because the conversion is told the project cost is its
    // source. It converts over the remaining window, which has no start date for a completed
    // activity.
    CurrencyConverter.convert(
        activity,
        ActivityDef.FLD_RemainingLaborCost,
        CostType.Project,
        CostType.Project,
        projCurrencyId,
        currencyId,
        null,
        getRemainingStartDate(activity),
        getRemainingFinishDate(activity),
        cal);
  }

  private void updateRemainingNonLaborCost(
      Activity activity,
      double rate,
      ObjectId projCurrencyId,
      ObjectId currencyId,
      CalendarFacade cal)
      throws PhoenixException
  {
    // The same rule applies as for labor: rate times remaining nonlabor units, stored in project
    // currency before conversion.
    Cost projCost = new Cost(rate * activity.getRemainingNonLaborUnits().doubleValue());
    activity.setRemainingNonLaborCostP(projCost);
    CurrencyConverter.convert(
        activity,
        ActivityDef.FLD_RemainingNonLaborCost,
        CostType.Project,
        CostType.Project,
        projCurrencyId,
        currencyId,
        null,
        getRemainingStartDate(activity),
        getRemainingFinishDate(activity),
        cal);
  }

  /**
   * Converts all expense rates to the activity currency.
   * @param expenses The activity expenses
   * @return boolean Whether conversion was required
   */
  public boolean convertExpenseCosts(Activity activity, Set<ActivityExpense> expenses)
      throws PhoenixException
  {
    // Planned expense figures are reconverted only when field 53, 47 or 48 changed in this save.
    // Otherwise the existing planned costs on each expense are left as they are.
    boolean plannedChanged = activity.isFieldChanged(53)
        || activity.isFieldChanged(47)
        || activity.isFieldChanged(48);

    // Field 53 is in both groups, so a change to it reconverts planned, actual and remaining
    // expense costs together.
    boolean actualRemainingChanged = activity.isFieldChanged(53)
        || activity.isFieldChanged(57)
        || activity.isFieldChanged(58)
        || activity.isFieldChanged(94)
        || activity.isFieldChanged(95);

    // The project currency, activity currency and calendar depend only on the activity, so they
    // are looked up once before the loop.
    ObjectId projCurrencyId = CurrencyConverter.getProjectCurrencyId(
        activity,
        getDataSource().getTransaction());

    ObjectId activityCurrencyId = activity.getCurrencyId();
    // The calendar id must be non-null here because intValue() is called on it directly.
    CalendarFacade cal = GlobalCacheContainer.getGlobalCache().getCalendar(
        activity.getCalendarId().intValue(),
        getDataSource().getTransaction());

    // With an empty set nothing is converted or queued, but the return value still reports whether
    // any triggering field changed.
    for (ActivityExpense expense : expenses)
    {
      ObjectId detailCurrencyId = expense.getCurrencyId();

      if (plannedChanged)
      {
        ActivityExpenseRulesEngine.convertPlanned(
            expense, activity,
            projCurrencyId, detailCurrencyId, activityCurrencyId,
            cal);
      }

      if (actualRemainingChanged)
      {
        // Actuals are converted before remaining for each expense, so both use the same currency
        // ids and calendar.
        ActivityExpenseRulesEngine.convertActuals(
            expense, activity,
            projCurrencyId, detailCurrencyId, activityCurrencyId,
            cal);
      }

      if (actualRemainingChanged)
      {
        ActivityExpenseRulesEngine.convertRemaining(
            expense, activity,
            projCurrencyId, detailCurrencyId, activityCurrencyId,
            cal);
      }

      // Only expenses that the conversions actually altered are recalculated and added to the
      // transaction. Untouched expenses add no work to it.
      if (expense.isChanged())
      {
        if (actualRemainingChanged)
        {
          // Derived cost fields are recomputed only after an actual or remaining conversion. A
          // planned-only change queues the expense without this recalculation.
          ActivityExpenseRulesEngine.calculateCostFields(expense, true);
        }
        addToTransaction(expense);
      }
    }

    // This is true whenever a triggering field changed, even if there were no expenses or none of
    // them was altered.
    return plannedChanged || actualRemainingChanged;
  }

  /**
   * Sums the costs of the given expenses onto the activity's expense cost fields.
   */
  public void rollupExpenseCosts(Activity activity, Set<ActivityExpense> expenses)
      throws PhoenixException
  {
    // The A sums feed the D setters on the activity.
    double actual = 0; double actualP = 0; double actualA = 0;
    double atCompletion = 0; double atCompletionP = 0; double atCompletionA = 0;
    double planned = 0; double plannedP = 0; double plannedA = 0;
    double remaining = 0; double remainingP = 0; double remainingA = 0;
    double remainingLate = 0; double remainingLateP = 0; double remainingLateA = 0;

    // An empty set leaves every sum at zero, so all expense cost fields on the activity are set to
    // zero.
    for(ActivityExpense expense: expenses)
    {
      actual += expense.getActualCost().doubleValue();
      actualP += expense.getActualCostP().doubleValue();
      actualA += expense.getActualCostA().doubleValue();
      atCompletion += expense.getAtCompletionCosts().doubleValue();
      atCompletionP += expense.getAtCompletionCostsP().doubleValue();
      atCompletionA += expense.getAtCompletionCostsA().doubleValue();
      planned += expense.getPlannedCost().doubleValue();
      plannedP += expense.getPlannedCostP().doubleValue();
      plannedA += expense.getPlannedCostA().doubleValue();
      remaining += expense.getRemainingCost().doubleValue();
      remainingP += expense.getRemainingCostP().doubleValue();
      remainingA += expense.getRemainingCostA().doubleValue();
    }

    // These setters overwrite the activity values rather than add to them, so the set passed in
    // must hold all of the activity's expenses.
    activity.setActualExpenseCost(new Cost(actual));
    activity.setActualExpenseCostP(new Cost(actualP));
    activity.setActualExpenseCostD(new Cost(actualA));

    // This-period cost is total actual minus total past-period cost. For example, 1000 actual and
    // 700 past gives 300. No lower bound is applied, so the result goes negative when the
    // past-period total exceeds the actual total.
    activity.setActualThisPeriodExpenseCost(
        new Cost(actual - activity.getTotalPastPeriodExpenseCost().doubleValue()));
    activity.setActualThisPeriodExpenseCostP(
        new Cost(actualP - activity.getTotalPastPeriodExpenseCostP().doubleValue()));
    activity.setActualThisPeriodExpenseCostD(
        new Cost(actualA - activity.getTotalPastPeriodExpenseCostD().doubleValue()));

    activity.setAtCompletionExpenseCost(new Cost(atCompletion));
    activity.setAtCompletionExpenseCostP(new Cost(atCompletionP));
    activity.setAtCompletionExpenseCostD(new Cost(atCompletionA));
    activity.setPlannedExpenseCost(new Cost(planned));
    activity.setPlannedExpenseCostP(new Cost(plannedP));
    activity.setPlannedExpenseCostD(new Cost(plannedA));
    activity.setRemainingExpenseCost(new Cost(remaining));
    activity.setRemainingExpenseCostP(new Cost(remainingP));
    activity.setRemainingExpenseCostD(new Cost(remainingA));
    activity.setRemainingLateExpenseCost(new Cost(remainingLate));
    activity.setRemainingLateExpenseCostP(new Cost(remainingLateP));
    activity.setRemainingLateExpenseCostD(new Cost(remainingLateA));

  }

  /**
   * Recomputes the activity's total and at-completion costs from its expense, labor,
   * nonlabor and material costs.
   */
  public void rollupTotalCosts(Activity activity)
      throws PhoenixException
  {
    // Total costs
    activity.setActualCost(new Cost(
        activity.getActualExpenseCost().doubleValue()
        + activity.getActualLaborCost().doubleValue()
        + activity.getActualNonLaborCost().doubleValue()
        + activity.getActualMaterialCost().doubleValue()));

    // Each currency variant is summed only from the same variant of its parts. No conversion
    // happens between the plain, P and D values.
    activity.setActualCostP(new Cost(
        activity.getActualExpenseCostP().doubleValue()
        + activity.getActualLaborCostP().doubleValue()
        + activity.getActualNonLaborCostP().doubleValue()
        + activity.getActualMaterialCostP().doubleValue()));

    activity.setActualCostD(new Cost(
        activity.getActualExpenseCostD().doubleValue()
        + activity.getActualLaborCostD().doubleValue()
        + activity.getActualNonLaborCostD().doubleValue()
        + activity.getActualMaterialCostD().doubleValue()));


    activity.setPlannedCost(new Cost(
        activity.getPlannedExpenseCost().doubleValue()
        + activity.getPlannedLaborCost().doubleValue()
        + activity.getPlannedNonLaborCost().doubleValue()
        + activity.getPlannedMaterialCost().doubleValue()));

    activity.setPlannedCostP(new Cost(
        activity.getPlannedExpenseCostP().doubleValue()
        + activity.getPlannedLaborCostP().doubleValue()
        + activity.getPlannedNonLaborCostP().doubleValue()
        + activity.getPlannedMaterialCostP().doubleValue()));

    activity.setPlannedCostD(new Cost(
        activity.getPlannedExpenseCostD().doubleValue()
        + activity.getPlannedLaborCostD().doubleValue()
        + activity.getPlannedNonLaborCostD().doubleValue()
        + activity.getPlannedMaterialCostD().doubleValue()));


    activity.setRemainingCost(new Cost(
        activity.getRemainingExpenseCost().doubleValue()
        + activity.getRemainingLaborCost().doubleValue()
        + activity.getRemainingNonLaborCost().doubleValue()
        + activity.getRemainingMaterialCost().doubleValue()));

    activity.setRemainingCostP(new Cost(
        activity.getRemainingExpenseCostP().doubleValue()
        + activity.getRemainingLaborCostP().doubleValue()
        + activity.getRemainingNonLaborCostP().doubleValue()
        + activity.getRemainingMaterialCostP().doubleValue()));

    activity.setRemainingCostD(new Cost(
        activity.getRemainingExpenseCostD().doubleValue()
        + activity.getRemainingLaborCostD().doubleValue()
        + activity.getRemainingNonLaborCostD().doubleValue()
        + activity.getRemainingMaterialCostD().doubleValue()));


    activity.setRemainingLateCost(new Cost(
        activity.getRemainingLateExpenseCost().doubleValue()
        + activity.getRemainingLateLaborCost().doubleValue()
        + activity.getRemainingLateNonLaborCost().doubleValue()
        + activity.getRemainingLateMaterialCost().doubleValue()));

    activity.setRemainingLateCostP(new Cost(
        activity.getRemainingLateExpenseCostP().doubleValue()
        + activity.getRemainingLateLaborCostP().doubleValue()
        + activity.getRemainingLateNonLaborCostP().doubleValue()
        + activity.getRemainingLateMaterialCostP().doubleValue()));

    activity.setRemainingLateCostD(new Cost(
        activity.getRemainingLateExpenseCostD().doubleValue()
        + activity.getRemainingLateLaborCostD().doubleValue()
        + activity.getRemainingLateNonLaborCostD().doubleValue()
        + activity.getRemainingLateMaterialCostD().doubleValue()));


    // At-completion is derived from the actual and remaining totals set just above, so it must
    // stay after them. For example, 400 actual plus 600 remaining gives 1000.
    activity.setAtCompletionCost(new Cost(
        activity.getActualCost().doubleValue()
        + activity.getRemainingCost().doubleValue()));

    activity.setAtCompletionCostP(new Cost(
        activity.getActualCostP().doubleValue()
        + activity.getRemainingCostP().doubleValue()));

    activity.setAtCompletionCostD(new Cost(
        activity.getActualCostD().doubleValue()
        + activity.getRemainingCostD().doubleValue()));


    // This overwrites the at-completion expense cost that rollupExpenseCosts summed from expenses,
    // replacing it with actual plus remaining on the activity.
    activity.setAtCompletionExpenseCost(new Cost(
        activity.getActualExpenseCost().doubleValue()
        + activity.getRemainingExpenseCost().doubleValue()));
    activity.setAtCompletionExpenseCostP(new Cost(
        activity.getActualExpenseCostP().doubleValue()
        + activity.getRemainingExpenseCostP().doubleValue()));
    activity.setAtCompletionExpenseCostD(new Cost(
        activity.getActualExpenseCostD().doubleValue()
        + activity.getRemainingExpenseCostD().doubleValue()));

    activity.setAtCompletionLaborCost(new Cost(
        activity.getActualLaborCost().doubleValue()
        + activity.getRemainingLaborCost().doubleValue()));
    activity.setAtCompletionLaborCostP(new Cost(
        activity.getActualLaborCostP().doubleValue()
        + activity.getRemainingLaborCostP().doubleValue()));
    activity.setAtCompletionLaborCostD(new Cost(
        activity.getActualLaborCostD().doubleValue()
        + activity.getRemainingLaborCostD().doubleValue()));

    activity.setAtCompletionMaterialCost(new Cost(
        activity.getActualMaterialCost().doubleValue()
        + activity.getRemainingMaterialCost().doubleValue()));
    activity.setAtCompletionMaterialCostP(new Cost(
        activity.getActualMaterialCostP().doubleValue()
        + activity.getRemainingMaterialCostP().doubleValue()));
    activity.setAtCompletionMaterialCostD(new Cost(
        activity.getActualMaterialCostD().doubleValue()
        + activity.getRemainingMaterialCostD().doubleValue()));

    activity.setAtCompletionNonLaborCost(new Cost(
        activity.getActualNonLaborCost().doubleValue()
        + activity.getRemainingNonLaborCost().doubleValue()));
    activity.setAtCompletionNonLaborCostP(new Cost(
        activity.getActualNonLaborCostP().doubleValue()
        + activity.getRemainingNonLaborCostP().doubleValue()));
    activity.setAtCompletionNonLaborCostD(new Cost(
        activity.getActualNonLaborCostD().doubleValue()
        + activity.getRemainingNonLaborCostD().doubleValue()));
  }

  /**
   * Gets the remaining start date used for this-period values; a completed activity
   * uses its actual finish.
   *
   * @param activity
   *          The activity
   * @return java.util.Date
   */
  public static java.util.Date getRemainingStartDateForThisPeriod(Activity activity)
      throws PhoenixException
  {
    // A completed activity anchors this-period values at its actual finish, because it has no
    // remaining work left.
    if (ActivityStatus.COMPLETED == activity.getActivityStatus())
    {
      return activity.getActualFinish();
    }

    return activity.getRemainingStart();
  }

  /**
   * Actual start, or the remaining start when there is none.
   */
  public static java.util.Date getActualStartDate(Activity activity)
      throws PhoenixException
  {
    java.util.Date date = activity.getActualStart();
    // When both the actual start and the remaining start are null, the result is null.
    if( date == null )
    {
      date = activity.getRemainingStart();
    }
    return date;
  }

  /**
   * Actual finish, or the remaining start when there is none.
   */
  public static java.util.Date getActualFinishDate(Activity activity)
     throws PhoenixException
  {
    java.util.Date date = activity.getActualFinish();
    if( date == null )
    {
      // The fallback is the remaining start, not the remaining finish, so an unfinished activity's
      // actual span ends where remaining work begins.
      date = activity.getRemainingStart();
    }
    return date;
  }

  /**
   * Remaining start, or null for a completed activity.
   */
  public static java.util.Date getRemainingStartDate(Activity activity)
      throws PhoenixException
  {
    // A completed activity has no remaining start. Callers pass this null straight on as the start
    // of the conversion window.
    if ( ActivityStatus.COMPLETED == activity.getActivityStatus() )
    {
      return null;
    }

    return activity.getRemainingStart();
  }

  /**
   * Remaining finish, or the actual finish for a completed activity.
   */
  public static java.util.Date getRemainingFinishDate(Activity activity)
      throws PhoenixException
  {
    // For a completed activity the remaining window closes at the actual finish.
    if (ActivityStatus.COMPLETED == activity.getActivityStatus())
    {
      return activity.getActualFinish();
    }

    return activity.getRemainingFinish();
  }

  /**
   * Prevents cost changes when there are no assignments or if the assignments have different currencies.
   * @param bo
   */
  private void checkCostsChanged(Activity bo)
      throws PhoenixException
  {
    // Each changed P field requires assignments of the matching resource type. Each changed D
    // field requires those assignments to share a currency. The checks are independent, so several
    // can run for one save.
    if (bo.isFieldChanged(140))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_PlannedLaborCostP);
    }

    if (bo.isFieldChanged(139))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_PlannedLaborCostD);
    }

    if (bo.isFieldChanged(142))
    {
      checkHasAssignments(bo, ResourceType.MATERIAL, ActivityDef.FLD_PlannedMaterialCostP);
    }

    if (bo.isFieldChanged(143))
    {
      checkAssignmentCurrencies(bo, ResourceType.MATERIAL, ActivityDef.FLD_PlannedMaterialCostD);
    }

    if (bo.isFieldChanged(145))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_PlannedNonLaborCostP);
    }

    if (bo.isFieldChanged(146))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_PlannedNonLaborCostD);
    }

    if (bo.isFieldChanged(204))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_AtCompletionLaborCostP);
    }

    if (bo.isFieldChanged(205))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_AtCompletionLaborCostD);
    }

    if (bo.isFieldChanged(207))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_AtCompletionNonLaborCostP);
    }

    if (bo.isFieldChanged(208))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_AtCompletionNonLaborCostD);
    }

    if (bo.isFieldChanged(112))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_ActualLaborCostP);
    }

    if (bo.isFieldChanged(113))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_ActualLaborCostD);
    }

    if (bo.isFieldChanged(115))
    {
      checkHasAssignments(bo, ResourceType.MATERIAL, ActivityDef.FLD_ActualMaterialCostP);
    }

    if (bo.isFieldChanged(116))
    {
      checkAssignmentCurrencies(bo, ResourceType.MATERIAL, ActivityDef.FLD_ActualMaterialCostD);
    }

    if (bo.isFieldChanged(118))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualNonLaborCostP);
    }

    if (bo.isFieldChanged(119))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualNonLaborCostD);
    }

    if (bo.isFieldChanged(124))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_ActualThisPeriodLaborCostP);
    }

    if (bo.isFieldChanged(125))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_ActualThisPeriodLaborCostD);
    }

    if (bo.isFieldChanged(130))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualThisPeriodNonLaborCostP);
    }

    if (bo.isFieldChanged(131))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_ActualThisPeriodNonLaborCostD);
    }

    if (bo.isFieldChanged(169))
    {
      checkHasAssignments(bo, ResourceType.LABOR, ActivityDef.FLD_RemainingLaborCostP);
    }

    if (bo.isFieldChanged(170))
    {
      checkAssignmentCurrencies(bo, ResourceType.LABOR, ActivityDef.FLD_RemainingLaborCostD);
    }

    if (bo.isFieldChanged(172))
    {
      checkHasAssignments(bo, ResourceType.MATERIAL, ActivityDef.FLD_RemainingMaterialCostP);
    }

    if (bo.isFieldChanged(173))
    {
      checkAssignmentCurrencies(bo, ResourceType.MATERIAL, ActivityDef.FLD_RemainingMaterialCostD);
    }

    if (bo.isFieldChanged(175))
    {
      checkHasAssignments(bo, ResourceType.NONLABOR, ActivityDef.FLD_RemainingNonLaborCostP);
    }

    if (bo.isFieldChanged(176))
    {
      checkAssignmentCurrencies(bo, ResourceType.NONLABOR, ActivityDef.FLD_RemainingNonLaborCostD);
    }
  }

  private void plannedLaborCostChangedP(
      Activity bo,
      double projectRate)
      throws PhoenixException
  {
    // Negative values are checked before anything else is derived from the new cost.
    checkActivityAllowNegativeUnitsOrCost(bo, 140);

    // A nonzero cost on a WBS flagged as having no cost is reported as an error.
    if (projwbsHasNoCost(getProjwbs(bo.getWbsId()))
        && !Cost.ZERO_COST.equals(bo.getCost(140)))
    {
      logNoPriceNoCostError(ActivityDef.FLD_PlannedLaborCost);
    }

    // Units are derived from cost only when field 50 was not also changed in this save, so units
    // entered alongside the cost are kept. For example, a cost of 400 at a rate of 50 gives 8
    // units. A zero rate yields infinite or NaN units, because this is double division and throws
    // no exception.
    if (!bo.isFieldChanged(50))
    {
      // Adjust labor units
      bo.setPlannedLaborUnits(new Unit(bo.getPlannedLaborCostP().doubleValue() / projectRate));
    }
  }

  private void plannedLaborCostChangedD(Activity bo)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 139);

    DurationType durType = bo.getDurationType();
    // Redistribution is checked only for the two fixed-duration types. Other duration types accept
    // the cost change without it.
    if (durType == DurationType.FIXED_DURATION
        || durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      checkActivityCanRedistributeUnitsOrCost(
          bo,
          139, 52,
          ResourceType.LABOR);
    }
  }

  private void plannedNonLaborCostChangedP(
      Activity bo,
      double projectRate)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 145);

    if (projwbsHasNoCost(getProjwbs(bo.getWbsId()))
        && !Cost.ZERO_COST.equals(bo.getCost(145)))
    {
      logNoPriceNoCostError(ActivityDef.FLD_PlannedNonLaborCost);
    }

    // As for labor, units follow cost only when field 51 was not changed alongside it, and
    // projectRate must be nonzero.
    if (!bo.isFieldChanged(51))
    {
      bo.setPlannedNonLaborUnits(new Unit(bo.getPlannedNonLaborCostP().doubleValue()
          / projectRate));
    }
  }

  private void plannedNonLaborCostChangedD(Activity bo)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 146);

    DurationType durType = bo.getDurationType();
    if (durType == DurationType.FIXED_DURATION
        || durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      checkActivityCanRedistributeUnitsOrCost(
          bo,
          144, 49,
          ResourceType.NONLABOR);
    }
  }

  private void atCompletionLaborCostChangedP(Activity bo)
      throws PhoenixException
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 204);
    // An at-completion value below the actuals is checked here, before any remaining cost is
    // derived from it.
    checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(
        bo, 204, 112);

    if (projwbsHasNoCost(getProjwbs(bo.getWbsId()))
        && !Cost.ZERO_COST.equals(bo.getCost(204)))
    {
      logNoPriceNoCostError(ActivityDef.FLD_AtCompletionLaborCost);
    }


    ActivityStatus status = bo.getActivityStatus();

    // Only not-started and in-progress activities get a derived remaining cost. Any other status
    // keeps its current remaining cost.
    if (status == ActivityStatus.NOT_STARTED
        || status == ActivityStatus.IN_PROGRESS)
    {
      // Remaining is recomputed only when field 169 was not also edited. For example, an
      // at-completion cost of 1000 minus 400 actual gives 600 remaining.
      if (!bo.isFieldChanged(169))
      {
        bo.setRemainingLaborCostP(new Cost(
            bo.getAtCompletionLaborCostP().doubleValue()
            - bo.getActualLaborCostP().doubleValue()));
      }
    }
  }

}
