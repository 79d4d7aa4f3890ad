package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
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
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Date;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ActivityUE
  extends ActivityAssignmentCommonUE
{
  /**
   * These values are static, so they are shared by every instance of this class.
   */
  static BitSet changedFieldBits = new BitSet();
  static Set<String> deferredFieldNames = new TreeSet<String>();
  static DurationType defaultDurationType = DurationType.FIXED_DURATION;
  static Map<ConstraintType, Set<ConstraintType>> allowedSecondaryConstraints = new EnumMap<ConstraintType, Set<ConstraintType>>(ConstraintType.class);

  private void updateActualThisPeriodLabor(Activity activity)  throws PhoenixException
  {
    Projwbs project = getActivityProjwbs(activity);

    if (project.getProjectActualThisPeriod())
    {
      Unit actualLaborUnits       = activity.getActualLaborUnits();
      Unit origActualLaborUnits    = (Unit) activity.getOriginalValue(86);
      Unit origThisPeriodLaborUnits = (Unit) activity.getOriginalValue(251);
      double actualLaborUnitsVal   = (actualLaborUnits != null ? actualLaborUnits.doubleValue() : 0.0D);
      double origActualLaborUnitsVal = (origActualLaborUnits != null ? origActualLaborUnits.doubleValue() : 0.0D);
      double origThisPeriodLaborUnitsVal = (origThisPeriodLaborUnits != null ? origThisPeriodLaborUnits.doubleValue() : 0.0D);

      // With actuals tracked per period, this-period units are the change in actual units since
      // load plus the value this period already held. For example, actual 40 loaded as 30 with 5
      // this period gives 40 - 30 + 5 = 15.
      double dThisLaborPeriod = actualLaborUnitsVal - origActualLaborUnitsVal + origThisPeriodLaborUnitsVal;

      if (activity.isFieldChanged(398))
      {
        // If the user also edited the past-period total, the part of the actual change booked
        // there is taken out of this period. For example, actual up by 10 and past period up by 4
        // gives this period 15 - 4 = 11.
        double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;
        Unit originalTotalPastPeriodLaborUnits = ObjectIdHelper.unitOrZero((Unit)activity.getOriginalValue(398));
        Unit currentTotalPastPeriodLaborUnits = ObjectIdHelper.unitOrZero((Unit)activity.getValue(398));

        double pastPeriodAdjustment = currentTotalPastPeriodLaborUnits.doubleValue() - originalTotalPastPeriodLaborUnits.doubleValue();

        // When the whole actual change was booked to the past period, this-period units are left
        // as they are.
        if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
        {
          activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
        }
      }
      else if (activity.isFieldChanged(400))
      {
        double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;
        Cost originalTotalPastPeriodLaborCost = ObjectIdHelper.costOrZero((Cost)activity.getOriginalValue(400));
        Cost currentTotalPastPeriodLaborCost = ObjectIdHelper.costOrZero((Cost)activity.getValue(400));
        Cost cpq                              = getActivityProjwbs(activity).getProjectDefaultCostPerQty();

        // With no default cost per quantity, or one of zero, the cost cannot become units, so this
        // period is not adjusted.
        if ((cpq != null) && (DoubleType.NE(cpq.doubleValue(), 0.0D)))
        {
          // A past-period cost change becomes units at the project's default cost per quantity.
          // For example, a cost change of 200 at 50 per unit is 4 units.
          double pastPeriodAdjustment = (currentTotalPastPeriodLaborCost.doubleValue() - originalTotalPastPeriodLaborCost.doubleValue()) / cpq.doubleValue();
          if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
          {
            activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
          }
        }
      }
      else if (!isSchedulingInProgress())
      {
        activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod));
      }

    }
    else if ((activity.isFieldChanged(117)) || (activity.isFieldChanged(251)))
    {
      syncCostWithUnits(activity, 117, 251);

      Assignment[] laborAssignments = getAssignments(activity);
      if ((laborAssignments != null) && (laborAssignments.length > 0))
      {
        // A cost edit is spread by cost. Otherwise the unit edit is spread by units, so one edit
        // is never spread twice.
        if (activity.isFieldChanged(117))
        {
          distributeCostToAssignments(activity, 117, laborAssignments, 144, ResourceType.LABOR);
        }
        else
        {
          distributeUnitsToAssignments(activity, 251, assignments, 143, ResourceType.LABOR);
        }

      }

    }

  }

  private void adjustActualsForResource(Activity activity, ResourceType type)  throws PhoenixException
  {
    if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
    {
      syncDatesAndDuration(activity, 78, 79, 81);
    }

    if (type == ResourceType.LABOR)
    {
      syncCostWithUnits(activity, 97, 86);
    }
    else if (type == ResourceType.NONLABOR)
    {
      syncCostWithUnits(activity, 102, 91);
    }
  }

  private void adjustPlannedForResource(Activity activity, ResourceType type)
    throws PhoenixException
  {
    syncDatesAndDuration(activity, 67, 68, 69);
    
    if (type == ResourceType.LABOR)
    {
      syncCostWithUnits(activity, 74, 70);
    }
    else if (type == ResourceType.NONLABOR)
    {
      syncCostWithUnits(activity, 75, 71);
    }
  }
  
  private void adjustRemainingForResource(Activity activity, ResourceType type)  throws PhoenixException
  {
    syncDatesAndDuration(activity, 120, 121, 124);
    
    if (type == ResourceType.LABOR)
    {
      syncCostWithUnits(activity, 135, 130);
    }
    else if (type == ResourceType.NONLABOR)
    {
      syncCostWithUnits(activity, 137, 132);
    }
  }

  private void syncCostWithUnits(Activity activity, int cost, int units)  throws PhoenixException
  {
    double dDefCostPerQty = 0.0D;
    // The default cost per quantity is read only when one of the pair changed. A missing or zero
    // rate leaves both values as entered, which also keeps the division below from dividing by
    // zero.
    if (activity.isFieldChanged(units) || activity.isFieldChanged(cost))
    {
      Cost cpq = getActivityProjwbs(activity).getProjectDefaultCostPerQty();
      if (cpq == null)
      {
        return;
      }
      dDefCostPerQty = cpq.doubleValue();
      if (DoubleType.EQ(dDefCostPerQty, 0.0D))
      {
        return;
      }
    }

    // Units take priority when both changed, so cost is recomputed from units. For example, 8
    // units at 50 gives a cost of 200, and a cost of 200 at 50 gives 4 units.
    if (activity.isFieldChanged(units))
    {
      if (activity.getUnit(units) != null)
      {
        activity.setCost(cost, new Cost(activity.getUnit(units).doubleValue() * dDefCostPerQty));
      }

    }
    else if (activity.isFieldChanged(cost))
    {
      if (activity.getCost(cost) != null)
      {
        activity.setUnit(units, new Unit(activity.getCost(cost).doubleValue() / dDefCostPerQty));
      }

    }
  }

  /**
   * Of the three values, the one that was not edited is recomputed from the other two on the
   * activity calendar.
   */
  private void syncDatesAndDuration(Activity activity, int start, int finish, int duration)  throws PhoenixException
  {
    if (activity.isFieldChanged(start) || activity.isFieldChanged(duration) || activity.isFieldChanged(finish))
    {
      // Finish is recomputed when start and duration both changed, or when finish itself did not
      // change.
      if ((activity.isFieldChanged(start) && activity.isFieldChanged(duration)) || !activity.isFieldChanged(finish))
      {
        // When these are the actual fields, the actual finish is never derived here.
        if (finish != 79)
        {
          CalendarFacade calendar = getActivityCalendar(activity);

          // The final argument picks the calculation mode: remaining fields use 2 and all others
          // use 1.
          activity.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), activity.getDate(start), activity.getDuration(duration), activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1));
        }

      }
      else if ((activity.isFieldChanged(duration)) && (activity.isFieldChanged(finish)))
      {
        // When duration and finish changed, start moves back only if start plus duration does not
        // already reach the finish. The actual start is never moved.
        if (start != 78)
        {
          BeginDate startDate = new BeginDate(activity.getDate(start));
          EndDate endDate = new EndDate(activity.getDate(finish));

          CalendarFacade calendar = getActivityCalendar(activity);
          EndDate testEnd = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), startDate, activity.getDuration(duration), activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1));

          if (testEnd.getTime() != endDate.getTime())
          {
            activity.setDate(start, ActivityAssignmentDatesUtil.getStartDate(calendar, activity.getActivityStatus(), activity.getDate(finish), activity.getDuration(duration), activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1));
          }

        }

      }
      else
      {
        CalendarFacade calendar = getActivityCalendar(activity);
        // Here start and finish changed without duration, so duration is recomputed. The mode is 1
        // only for planned fields.
        activity.setDuration(duration, ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), activity.getDate(start), activity.getDate(finish), activity.getSuspendDate(), activity.getResumeDate(), start != 67 ? 2 : 1));
      }
    }
  }

  /**
   * A change to any one date collapses the activity to a single point in time: both dates are set
   * equal and the durations are zeroed. Only the first changed date in this order is applied.
   */
  private void applyDateChanges(Activity activity)  throws PhoenixException
  {
    if (activity.isFieldChanged(180))
    {
      activity.setDurationType(defaultDurationType);
    }

    // A planned start change also moves the remaining dates, except on a completed activity, where
    // the remaining dates stay as they are.
    if (activity.isFieldChanged(67))
    {
      BeginDate date = activity.getPlannedStart();
      activity.setPlannedFinish(new EndDate(date));
      if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
      {
        activity.setRemainingStart(date);
        activity.setRemainingFinish(new EndDate(date));
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if ((activity.isFieldChanged(78)) && (ActivityType.FINISH_MILESTONE != activity.getActivityType()))
    {
      Date date = activity.getActualStart();
      // Clearing the actual start clears the actual finish and marks the activity not started.
      // Setting it makes the activity completed at that instant.
      if (date == null)
      {
        activity.setActualFinish(null);
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setActualFinish(new EndDate(date));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(79))
    {
      Date date = activity.getActualFinish();
      if (date == null)
      {
        activity.setActualStart(null);
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setActualStart(new BeginDate(date));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setActualDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(120))
    {
      Date date = activity.getRemainingStart();
      // A remaining start means the work is still ahead, so the planned dates follow it and the
      // status returns to not started. Clearing it marks the activity completed.
      if (date != null)
      {
        activity.setPlannedStart(new BeginDate(date));
        activity.setPlannedFinish(new EndDate(date));
        activity.setRemainingFinish(new EndDate(date));
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setRemainingFinish(null);
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
    else if (activity.isFieldChanged(121))
    {
      Date date = activity.getRemainingFinish();
      if (date != null)
      {
        activity.setPlannedStart(new BeginDate(date));
        activity.setPlannedFinish(new EndDate(date));
        activity.setRemainingStart(new BeginDate(date));
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }
      else
      {
        activity.setRemainingStart(null);
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
      activity.setPlannedDuration(Duration.ZERO_DURATION);
      activity.setRemainingDuration(Duration.ZERO_DURATION);
    }
  }

  /**
   * The finish is pulled back to the previous working finish on the calendar. If that falls before
   * the start, it is clamped to the start, but only when the start was edited or the gap works out
   * to zero working time.
   */
  private void adjustFinishDate(Activity activity, int start, int finish)
    throws PhoenixException
  {
    Date startDate = activity.getDate(start);

    Date finishDate = activity.getDate(finish);

    // If either date is null, nothing is trimmed.
    if ((startDate == null) || (finishDate == null))
    {
      return;
    }

    CalendarFacade calendar = getActivityCalendar(activity);

    finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendar, finishDate));
    if (compareDates(finishDate, startDate) < 0) if ((activity.isFieldChanged(start)) || (ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), finishDate, startDate, activity.getSuspendDate(), activity.getResumeDate(), start == 120 ? 2 : 1).compareTo(0.0D) == 0))
      {
        finishDate = new EndDate(startDate);
      }

    activity.setDate(finish, finishDate);
  }

  private void trimDatesToCalendar(Activity activity)
    throws PhoenixException
  {
    // Baseline updates keep their dates exactly as given.
    if (isUpdateBaselineProcess()) {
      return;
    }

    CalendarFacade calendar = getActivityCalendar(activity);

    // Resource-dependent activities that have assignments take their dates from those assignments,
    // so they are not trimmed here.
    if ((activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT) && (assignments != null) && (assignments.length > 0))
    {
      return;
    }

    // During scheduling, resource-dependent activities are not trimmed.
    boolean needTrimDates = (!isSchedulingInProgress()) || (ActivityType.RESOURCE_DEPENDENT != activity.getActivityType());

    if (!needTrimDates) {
      return;
    }
    if (activity.isFieldChanged(67) && (activity.getPlannedStart() != null))
    {
      // A planned start moves to the next working start unless the duration is zero and the start
      // already sits on a working finish. This lets a zero-duration activity keep an end-of-day
      // date.
      if ((activity.getPlannedDuration() == null) || (activity.getPlannedDuration().doubleValue() != Duration.ZERO_DURATION.doubleValue()) || (activity.getPlannedStart().compareTo(CalendarUtil.getPrevWorkingFinishDate(calendar, activity.getPlannedStart())) != 0))
      {
        activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, activity.getPlannedStart())));
      }
    }
    if (activity.isFieldChanged(68) && (activity.getPlannedFinish() != null))
    {
      adjustFinishDate(activity, 67, 68);
    }
    if (activity.isFieldChanged(79) && (activity.getActualFinish() != null))
    {
      Date newActFinish = activity.getActualFinish();
      Date actStart = activity.getActualStart();
      // An actual finish before the actual start is raised to the start, except on finish
      // milestones.
      if ((newActFinish != null) && (actStart != null) && (compareDates(newActFinish, actStart) < 0) && (activity.getActivityType() != ActivityType.FINISH_MILESTONE))
      {
        newActFinish.setTime(actStart.getTime());
      }

      activity.setActualFinish(new EndDate(newActFinish));
    }
    // Remaining start is not trimmed while actuals are being applied.
    if (activity.isFieldChanged(120) && (activity.getRemainingStart() != null) && (!isApplyActuals()))
    {
      BeginDate startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, activity.getRemainingStart()));
      // During scheduling the value is written through setValue with a flag, not through the plain
      // setter.
      if (!isSchedulingInProgress()) {
        activity.setRemainingStart(startDate);
      }
      else
        activity.setValue(120, startDate, true);
    }
    if ((activity.isFieldChanged(121)) && (activity.getRemainingFinish() != null))
    {
      adjustFinishDate(activity, 120, 121);
    }
  }

  /**
   * During an import, the missing-price problem is only logged as a warning, so the row is not
   * rejected. Otherwise it is added as a field error.
   */
  private BOFieldException addNoPriceNoCostError(String sFieldName, BOFieldException bfe)
  {
    String sError = getPTransaction().getStringLocalizer().getLocalString("err.NoPriceNoCost");

    if (!getPTransaction().doingImport())
      bfe = BOFieldException.addFieldError(bfe, sFieldName, sError);
    else {
      LogFactory.getLogger(ActivityUE.class).warn(sError);
    }
    return bfe;
  }

  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
    throws PhoenixException
  {
    // Checks from the parent class run first. Each check below adds to the same error holder and
    // returns it.
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    needsDbUpdate(bo);
    Activity activity = (Activity)bo;

    if (activity.isFieldChanged(46))
      bfe = validateActivityCode(activity, bfe);
    if (activity.isFieldChanged(43))
      bfe = validateActivityName(activity, bfe);
    if (activity.isFieldChanged(47))
      bfe = checkEstimatedWeight(activity, bfe);
    if (activity.isFieldChanged(22))
      bfe = validatePrimaryResource(activity, bfe);
    if (activity.isFieldChanged(180))
      bfe = validateNegativeDurationType(activity, bfe);
    if (activity.isFieldChanged(44))
      bfe = validateActivityType(activity, bfe);
    if (activity.isFieldChanged(180))
      bfe = validateMilestoneDurationType(activity, bfe);
    if (activity.isFieldChanged(19))
      bfe = validateCalendar(activity, bfe);
    if (activity.isFieldChanged(183))
      bfe = checkConstraintTypes(activity, bfe);
    if (activity.isFieldChanged(368))
      bfe = validateSecondaryConstraint(activity, bfe);
    if (activity.isFieldChanged(184)) {
      bfe = validatePrimaryConstraintDate(activity, bfe);
    }
    if (activity.isFieldChanged(367)) {
      bfe = validateSecondaryConstraintDate(activity, bfe);
    }
    if (activity.isFieldChanged(207)) {
      bfe = checkPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(197)) {
      bfe = checkDurationPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(202)) {
      bfe = checkUnitsPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(192)) {
      bfe = checkPhysicalPercentComplete(activity, bfe);
    }
    if (activity.isFieldChanged(251)) {
      bfe = checkActualThisPeriodUnits(activity, bfe);
    }
    if (activity.isFieldChanged(252)) {
      bfe = checkActualThisPeriodNonLaborUnits(activity, bfe);
    }
    if (activity.isFieldChanged(166)) {
      bfe = checkAtCompletionLaborUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(169)) {
      bfe = checkLaborUnitsThisPeriodFields(activity, bfe);
    }
    if (activity.isFieldChanged(167)) {
      bfe = checkAtCompletionNonLaborUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(170)) {
      bfe = checkAtCompletionNonLaborCostFields(activity, bfe);
    }
    if (activity.isFieldChanged(70)) {
      bfe = checkLaborFixedDurationFields(activity, bfe);
    }
    if (activity.isFieldChanged(74)) {
      bfe = checkLaborFixedDurationUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(71)) {
      bfe = checkNonLaborFixedDurationFields(activity, bfe);
    }
    if (activity.isFieldChanged(75)) {
      bfe = checkNonLaborFixedDurationUnitsFields(activity, bfe);
    }
    if (activity.isFieldChanged(76)) {
      bfe = checkMaterialFixedDurationFields(activity, bfe);
    }
    if (activity.isFieldChanged(130)) {
      bfe = checkLaborFixedDurationAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(135)) {
      bfe = checkLaborFixedUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(132)) {
      bfe = checkNonLaborFixedDurationAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(137)) {
      bfe = checkNonLaborFixedUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(139)) {
      bfe = checkMaterialFixedUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(86)) {
      bfe = checkLaborUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(97)) {
      bfe = checkLaborUnitsThisPeriodAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(91)) {
      bfe = checkNonLaborUnitsAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(102)) {
      bfe = checkNonLaborUnitsThisPeriodAssignments(activity, bfe);
    }
    if (activity.isFieldChanged(107)) {
      bfe = validateMaterialUnits(activity, bfe);
    }

    // Suspend and resume are checked again whenever either of them, the actual start, or field 174
    // changes.
    if (activity.isFieldChanged(163) || activity.isFieldChanged(164) || activity.isFieldChanged(78) || activity.isFieldChanged(174))
    {
      bfe = validateSuspendResume(activity, bfe);
    }

    Projwbs projwbs = getActivityProjwbs(activity);
    // A cost cannot be derived from units when the project has no default cost per quantity, or it
    // is zero. A nonzero cost entered on a resource type with no priced assignments is then
    // reported.
    if ((projwbs.getProjectDefaultCostPerQty() == null) || (projwbs.getProjectDefaultCostPerQty().compareTo(Cost.ZERO_COST) == 0))
    {
      if (!hasPricedAssignments(activity, ResourceType.LABOR))
      {
        if ((activity.isFieldChanged(74)) && (activity.getPlannedLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_PlannedLaborCost, bfe);
        }

        if ((activity.isFieldChanged(97)) && (activity.getActualLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualLaborCost, bfe);
        }

        if ((activity.isFieldChanged(117)) && (activity.getActualThisPeriodLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodLaborCost, bfe);
        }

        if ((activity.isFieldChanged(169)) && (activity.getAtCompletionLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_AtCompletionLaborCost, bfe);
        }

        if ((activity.isFieldChanged(135)) && (activity.getRemainingLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_RemainingLaborCost, bfe);
        }
      }

      if (!hasPricedAssignments(activity, ResourceType.NONLABOR))
      {
        if ((activity.isFieldChanged(75)) && (activity.getPlannedNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_PlannedNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(102)) && (activity.getActualNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(118)) && (activity.getActualThisPeriodNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_ActualThisPeriodNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(170)) && (activity.getAtCompletionNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_AtCompletionNonLaborCost, bfe);
        }

        if ((activity.isFieldChanged(137)) && (activity.getRemainingNonLaborCost().compareTo(Cost.ZERO_COST) != 0))
        {
          bfe = addNoPriceNoCostError(ActivityDef.FLD_RemainingNonLaborCost, bfe);
        }
      }

      // The material checks run a second time here when there is no default price.
      if (activity.isFieldChanged(76)) {
        bfe = checkMaterialFixedDurationFields(activity, bfe);
      }
      if (activity.isFieldChanged(139)) {
        bfe = checkMaterialFixedUnitsAssignments(activity, bfe);
      }
      if (activity.isFieldChanged(107)) {
        bfe = validateMaterialUnits(activity, bfe);
      }
    }

    if (activity.isFieldChanged(69))
    {
      bfe = validatePlannedDuration(activity, bfe);
    }

    if (activity.isFieldChanged(124))
    {
      bfe = validateRemainingDuration(activity, bUserChanged, bfe);
    }

    // The start and finish sync steps run before the date validations that follow, so those
    // validations see the synced values.
    if (activity.isFieldChanged(158))
    {
      syncStartDates(activity);
    }

    if (activity.isFieldChanged(159))
    {
      syncFinishDates(activity);
    }

    if (activity.isFieldChanged(67))
      bfe = validatePlannedStart(activity, bfe);
    if (activity.isFieldChanged(68))
      bfe = validatePlannedFinish(activity, bfe);
    if (activity.isFieldChanged(79))
      bfe = validateActualFinish2(activity, bfe);
    if (activity.isFieldChanged(120))
      bfe = validateRemainingStart(activity, bfe);
    if (activity.isFieldChanged(121))
      bfe = validateRemainingFinish(activity, bfe);
    if (activity.isFieldChanged(162))
      bfe = validateExpectFinishDate(activity, bfe);
    if (activity.isFieldChanged(81))
      bfe = validateActualDuration(activity, bfe);
    // Runs last, after all checks specific to this activity.
    return ObjectIdHelper.validateFields(getPTransaction(), bo, 8, 4, bfe);
  }
}
