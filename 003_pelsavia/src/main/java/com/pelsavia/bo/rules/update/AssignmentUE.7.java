package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.util.Date;

import org.slf4j.LoggerFactory;

/**
 * Updating Assignment rules.
 * 
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
  /**
   * Only ever set to true, and always all three together, by applyAssignmentPricePerTime when
   * field 131 changed and costs follow units.
   */
  private boolean m_bNeedRecalcPlannedCost = false;
  private boolean m_bNeedRecalcActualCost = false;
  private boolean m_bNeedRecalcRemainingCost = false;

  /**
   * Apply Assignment Actual Units Subtract Rule.
   *
   * @param assignment  the Assignment object.
   * @throws PhoenixException if the update input validation fails.
   */
  private void applyAssignmentActualUnitsSubtractRule(Assignment assignment)
    throws PhoenixException
  {
    // Only in-progress activities take the subtract rule; any other status leaves remaining units
    // as they are.
    Activity activity = getActivity(assignment);
    if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
      return;

    // Find out if the activity actual units match the duration percent complete
    boolean bPctChanged = false;
    // The duration-percent comparison runs only when activity field 95 or 48 changed. Otherwise
    // bPctChanged stays false and cannot block the rule.
    if (activity.isFieldChanged(95) ||
        activity.isFieldChanged(48))
    {
      CalendarFacade cal = getCalendar(activity);
      Duration plannedDuration =
        ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(),
                activity.getPlannedStart(), activity.getPlannedFinish(),
                activity.getSuspendDate(), activity.getResumeDate(),
                1);
      Duration remDuration =
        ActivityAssignmentDatesUtil.getDuration(cal, activity.getActivityStatus(),
                activity.getRemainingStart(), activity.getRemainingFinish(),
                activity.getSuspendDate(), activity.getResumeDate(),
                2);
      double dDurCompetePct = 0; //Duration completed %
      // Stays 0 when planned duration is zero or not longer than remaining duration, which keeps
      // the division off zero and the percent off negative. Example: planned 10d and remaining 4d
      // give 0.6.
      if (plannedDuration.compareTo(0.0) > 0 && plannedDuration.compareTo(remDuration) > 0)
        dDurCompetePct = (plannedDuration.doubleValue() - remDuration.doubleValue())
                         / plannedDuration.doubleValue();

      if (assignment.getResourceType() == com.pelsavia.enm.ResourceType.LABOR)
      {
        Unit activityALU = activity.getActualLaborUnits();
        if (activityALU == null)
          activityALU = Unit.ZERO_UNIT;

        Unit activityPLU = activity.getPlannedLaborUnits();
        if (activityPLU == null)
          activityPLU = Unit.ZERO_UNIT;
        // Exact double equality: planned labor 100 at 0.6 matches only an actual of exactly 60.
        // Missing units count as zero, so zero actual against zero planned also matches.
        if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
      else if (assignment.getResourceType() == com.pelsavia.enm.ResourceType.NONLABOR)
      {
        Unit activityANLU = activity.getActualNonLaborUnits();
        if (activityANLU == null)
          activityANLU = Unit.ZERO_UNIT;

        Unit activityPNLU = activity.getPlannedNonLaborUnits();
        if (activityPNLU == null)
          activityPNLU = Unit.ZERO_UNIT;
        if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
    }

    //Compute the remaining per Business Rule using actual and planned.
    if (!isActivityAddActualToRemaining(getActivity(assignment)) &&
        !assignment.isFieldChanged(95) && !bPctChanged)
    {
      // The subtract rule receives the pre-edit and current totals of regular plus overtime actual
      // units, along with the current remaining and at-completion units.
      Unit origActRegUnits = (Unit)assignment.getOriginalValue(74);
      Unit origActOtUnits = (Unit)assignment.getOriginalValue(75);
      Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());

      double dActUnits =
        assignment.getActualRegularUnits().doubleValue() + assignment.getActualOvertimeUnits().doubleValue();
      Unit actualUnits = new Unit(dActUnits);

      Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(assignment, origActualUnits,
                            actualUnits, assignment.getRemainingUnits(), assignment.getAtCompletionUnits()));
      assignment.setRemainingUnits(remUnits);
    }
  }

  /**
   * Applies Actual This Period Cost to the assignment Actual Cost.
   * 
   * @param assignment  the Assignment object.
   * @throws PhoenixException     if the update input validation fails.
   */
  private void applyAssignmentActualThisPeriodCost(Assignment assignment)
    throws PhoenixException
  {
    // Skipped when field 85 changed in this update, so the value set in that field is left alone.
    Projwbs project = getProjwbs(assignment);
    //Apply actual this period cost when the project uses actual this period.
    if (project.getProjectActualThisPeriod() && !assignment.isFieldChanged(85))
    {
      Cost actThisPeriodCost = assignment.getActualThisPeriodCost();
      if (actThisPeriodCost == null)
        actThisPeriodCost = Cost.ZERO_COST;

      Cost oldActThisPeriodCost = (Cost)assignment.getOriginalValue(157);
      if (oldActThisPeriodCost == null)
        oldActThisPeriodCost = Cost.ZERO_COST;

      Cost actCost = getAssignmentActualCost(assignment);

      // Only the change in this-period cost is added, so a repeated save does not add it twice.
      // Example: actual 1000, old this-period 50 and new 80 give 1030.
      assignment.setActualCost(new Cost(actCost.doubleValue() + actThisPeriodCost.doubleValue()
                                        - oldActThisPeriodCost.doubleValue()));
    }
  }

  /**
   * Keeps actual cost in step with its regular and overtime parts. Which side is derived depends
   * on which of fields 77 and 81 changed. For in-progress activities it then re-derives remaining
   * cost.
   */
  private void applyAssignmentActualCost(Assignment assignment) throws PhoenixException
  {
    Cost actualCost = getAssignmentActualCost(assignment);
    // A null or zero actual cost clears all three actual costs.
    if (actualCost == null || actualCost.compareTo(0.0)==0)
    {
      assignment.setActualCost(Cost.ZERO_COST);
      assignment.setActualRegularCost(Cost.ZERO_COST);
      assignment.setActualOvertimeCost(Cost.ZERO_COST);
      if ((getActivityStatus(assignment) == ActivityStatus.NOT_STARTED) &&
          !getAssignmentSyncUnitFromCost(assignment) &&
          isActivityLinkRemainingToPlanned(getActivity(assignment)))
      {
        // Remaining cost is copied from planned only when the project settings allow it. Otherwise
        // bit 3 is flagged for the activity instead.
        if (shouldProjectCopyPlannedToRemaining(getActivity(assignment)))
          assignment.setRemainingCost(assignment.getPlannedCost());
        else
          m_bsActivityDataChanged.set(3);
      }
    }
    else //(actualCost != 0)
    {
      //Activity status change rule
      if ((getActivityStatus(assignment) == ActivityStatus.NOT_STARTED) &&
          getAssignmentSyncUnitFromCost(assignment))
        setActivityStatus(getActivity(assignment), ActivityStatus.IN_PROGRESS);

      Cost origRegCost = (Cost)assignment.getOriginalValue(77);
      if(origRegCost == null)
        origRegCost = Cost.ZERO_COST;
      Cost origOtCost = (Cost)assignment.getOriginalValue(81);
      if(origOtCost == null)
        origOtCost = Cost.ZERO_COST;

      // With any negative value the proportional split below is not used. The method returns
      // early, so remaining cost is not re-derived in this case.
      if (origRegCost.compareTo(0.0)<0 || origOtCost.compareTo(0.0)<0 || actualCost.compareTo(0.0)<0)
      {
        // If any original value or the actual cost is negative, derive the
        // unchanged part from the others.
        if (!assignment.isFieldChanged(77))
        {
          Cost otCost = assignment.getActualOvertimeCost();
          if (otCost == null)
            otCost = Cost.ZERO_COST;
          assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
        }
        else if (!assignment.isFieldChanged(81))
        {
          Cost regCost = assignment.getActualRegularCost();
          if (regCost == null)
            regCost = Cost.ZERO_COST;
          assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() - regCost.doubleValue()));
        }
        else
        {
          Cost otCost = assignment.getActualOvertimeCost();
          if (otCost == null)
            otCost = Cost.ZERO_COST;
          Cost regCost = assignment.getActualRegularCost();
          if (regCost == null)
            regCost = Cost.ZERO_COST;
          assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
        }
        return;
      }

      // Neither part was edited, so the parts are adjusted to fit the edited total.
      if (!assignment.isFieldChanged(77) && // Updating ActualCost
          !assignment.isFieldChanged(81))
      {
        Cost regCost = assignment.getActualRegularCost();
        if (regCost == null)
          regCost = Cost.ZERO_COST;

        Cost otCost = assignment.getActualOvertimeCost();
        if (otCost == null)
          otCost = Cost.ZERO_COST;

        //Modify actual reg or actual OT cost based on the actual cost
        //and the current actual reg and actual ot costs
        if (actualCost.compareTo(otCost)>=0)
        {
          // Overtime is kept and regular takes the rest: actual 500 and overtime 100 give regular
          // 400.
          assignment.setActualRegularCost(new Cost(actualCost.doubleValue() - otCost.doubleValue()));
        }
        else if (otCost.compareTo(0.0)>0)
        {
          // Both parts are scaled to the new total. Example: overtime 200, regular 100 and actual
          // 150 give a total of 300, so overtime becomes 100 and regular 50.
          double dTotal = otCost.doubleValue()+regCost.doubleValue();
          assignment.setActualOvertimeCost(new Cost (otCost.doubleValue()*actualCost.doubleValue()/dTotal));
          assignment.setActualRegularCost(new Cost (regCost.doubleValue()*actualCost.doubleValue()/dTotal));
        }
      }
      else if (!assignment.isFieldChanged(77)) // Updating ActualOvertimeCost
      {
        Cost otCost = assignment.getActualOvertimeCost();
        if (otCost == null)
          otCost = Cost.ZERO_COST;

        if (actualCost.compareTo(otCost) < 0)
        {
          // If the actual cost is less than the ot cost, then overall cost
          // is accounted for only in ActualCost, and reg cost is set to 0.
          assignment.setActualRegularCost(Cost.ZERO_COST);
          assignment.setActualCost(otCost);
        }
        else
        {
          // Example: actual 500 and overtime 100 give regular 400.
          assignment.setActualRegularCost(new Cost(actualCost.doubleValue() -
                                                   otCost.doubleValue()));
        }
      }
      else if (!assignment.isFieldChanged(81)) // Updating ActualRegularCost
      {
        Cost regCost = assignment.getActualRegularCost();
        if (regCost == null)
          regCost = Cost.ZERO_COST;

        if (actualCost.compareTo(regCost) < 0)
        {
          // If the actual cost is less than the reg cost, then overall cost
          // is accounted for only in ActualCost, and ot cost is set to 0.
          assignment.setActualOvertimeCost(Cost.ZERO_COST);
          assignment.setActualCost(regCost);
        }
        else
        {
          // Example: actual 500 and regular 350 give overtime 150.
          assignment.setActualOvertimeCost(new Cost(actualCost.doubleValue() -
                                                   regCost.doubleValue()));
        }
      }
      else // User updating ActualReg and ActualOt, so update ActualCost.
      {
        Cost otCost = assignment.getActualOvertimeCost();
        if (otCost == null)
          otCost = Cost.ZERO_COST;

        Cost regCost = assignment.getActualRegularCost();
        if (regCost == null)
          regCost = Cost.ZERO_COST;

        assignment.setActualCost(new Cost(otCost.doubleValue() + regCost.doubleValue()));
      }
    }

    // If remaining cost was not changed and ActualToRemaining mode is not active,
    // reduce the remaining from the AtCompletion cost.
    if (!assignment.isFieldChanged(107) &&
        !isActivityAddActualToRemaining(getActivity(assignment)) &&
        getActivity(assignment).getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Remaining is at-completion minus actual, floored at zero. Example: at-completion 1000 and
      // actual 300 give 700. A null at-completion also gives zero.
      Cost atCompCost = assignment.getAtCompletionCost();
      Cost actCost = getAssignmentActualCost(assignment);

      Cost remCost = null;
      if (atCompCost != null &&
          actCost.compareTo(atCompCost) <= 0)
      {
        remCost = new Cost(atCompCost.doubleValue() - actCost.doubleValue());
      }
      else
      {
        // If actual cost is more than AtCompletion cost, then
        // remaining cost is set to 0.
        remCost = Cost.ZERO_COST;
      }

      assignment.setRemainingCost(remCost);
    }
  }

  /**
   * Cost counterpart of applyAssignmentActualUnitsSubtractRule, without the duration-percent
   * check. It runs only for in-progress activities and only when field 107 is unchanged.
   */
  private void applyAssignmentActualCostSubtractRule(Assignment assignment)
    throws PhoenixException
  {
    Activity activity = getActivity(assignment);
    if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
      return;

    // If actual to remaining mode is active, or remaining cost has
    // changed, we don't need to apply the subtract rule.
    if (!isActivityAddActualToRemaining(getActivity(assignment)) &&
        !assignment.isFieldChanged(107))
    {
      Cost origActRegCost =
        (Cost)assignment.getOriginalValue(77);

      Cost origActOtCost =
        (Cost)assignment.getOriginalValue(81);

      // Pre-edit total of the regular and overtime actual costs, read from fields 77 and 81.
      Cost origActualCost = new Cost(getDoubleValue(origActRegCost) + getDoubleValue(origActOtCost));

      double dActCost = getDoubleValue(assignment.getActualRegularCost()) +
                        getDoubleValue(assignment.getActualOvertimeCost());

      Cost actualCost = new Cost(dActCost);

      Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(assignment, origActualCost,
                                                                   actualCost, assignment.getRemainingCost(),
                                                                   assignment.getAtCompletionCost()));
      assignment.setRemainingCost(remCost);
    }
  }

  /**
   * Checks assignment remaining finish date.
   *
   * @param assignment  the Assignment object.
   * @param bfe         The BOFieldException object.
   * @throws PhoenixException     if the update input validation fails.
   */
  private BOFieldException checkAssignmentRemainingFinishDate(
   Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    // Most errors are added to bfe and returned together. A remaining finish before actual start
    // instead throws a new exception at once, and errors already in bfe are not part of it.
    java.sql.Date newRemainingFinish = assignment.getRemainingFinish();

    ActivityStatus activityStatus = getActivityStatus(assignment);
    if (newRemainingFinish == null)
    {
      // A missing remaining finish is an error only for not-started or in-progress activities;
      // completed ones may leave it empty.
      if (activityStatus == ActivityStatus.NOT_STARTED ||
          activityStatus == ActivityStatus.IN_PROGRESS)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.noremfinish");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }
    }
    else
    {
      if (!isApplyActuals() && activityStatus == ActivityStatus.COMPLETED)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.CannotSetRemfinishWhenActivityCompleted");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }

      //Check Remaining Finish against the project remaining start date
      java.sql.Date prsd = getProjectRemainingStartDate(getActivity(assignment));
      // This check applies only when m_bRespectProjectDate is set.
      if (m_bRespectProjectDate && prsd != null && compareTwoDates(newRemainingFinish, prsd) < 0)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishbefore");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }

      //Check Remaining Finish and Actual Start date for Started Activity
      if (prsd != null)
      {
        Date actualStart = assignment.getActualStart();
        // Applies only when actual start is on or before the project remaining start. Unlike the
        // check above, it does not depend on m_bRespectProjectDate.
        if (actualStart != null && compareTwoDates(actualStart, prsd)<=0 &&
            compareTwoDates(newRemainingFinish, actualStart) < 0)
        {
          String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishearlierActStart");
          throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
        }
      }

      //Check Remaining Finish against Remaining Start
      java.sql.Date remainingStart = assignment.getRemainingStart();
      if (remainingStart != null && compareTwoDates(newRemainingFinish, remainingStart) < 0)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.RemFinishearlyRemStart");
        bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RemainingFinish, sError);
      }
    }
    return bfe;
  }

  private BOFieldException checkAssignmentAllowNegativeUnitsOrCost(Assignment assignment, int fieldId, BOFieldException bfe)
    throws PhoenixException
  {
    // Negative values are rejected only under fixed-units or fixed-units-per-time duration types;
    // every other duration type accepts them. The wrappers below differ only in the field id they
    // pass.
    if (isBOFieldValueNegative(assignment, fieldId))
    {
      DurationType durType = getActivity(assignment).getDurationType();
      if (durType == DurationType.FIXED_UNITS
          || durType == DurationType.FIXED_UNITS_PER_TIME)
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.negativevalue2");
        bfe = BOFieldException.addFieldError(bfe,
          AssignmentDef.ASSIGNMENT_DEF.getFieldName(fieldId), sError);
      }
    }
    return bfe;
  }

  private BOFieldException checkAssignmentPlannedUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 44, bfe);
  }


  private BOFieldException checkAssignmentPlannedCost(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 49, bfe);
  }

  private BOFieldException checkAssignmentPlannedUnitsPerTime(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 45, bfe);
  }

  private BOFieldException checkAssignmentRemainingUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 95, bfe);
  }

  private BOFieldException checkAssignmentRemainingCost(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 107, bfe);
  }

  private BOFieldException checkAssignmentRemainingUnitsPerTime(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 96, bfe);
  }

  private BOFieldException checkAssignmentAtCompletionUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 112, bfe);
  }

  private BOFieldException checkAssignmentAtCompletionCost(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 113, bfe);
  }

  private BOFieldException checkAssignmentUnitPercentComplete(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    return checkAssignmentAllowNegativeUnitsOrCost(assignment, 134, bfe);
  }

  private void applyAssignmentPricePerTime(Assignment assignment) throws PhoenixException
  {
    //Derive the cost per quantity from price per unit or price per time.
    if (!assignment.isFieldChanged(131) &&
        assignment.isFieldChanged(130))
    {
      assignment.setCostPerQuantity(assignment.getPricePerUnit());
    }

    if (!assignment.isFieldChanged(131) &&
        assignment.isFieldChanged(128))
    {
       StrCostPerUnit cpu = assignment.getPricePerTime();
       if (cpu != null && cpu.toString() != null && cpu.toString().length()>0)
       {
         String sRate = cpu.toString();
         // Only the text before the first comma is parsed as the rate, e.g. "12.5,x" gives 12.5. A
         // prefix that does not parse raises err.invalidpriceval, with the parse failure as its
         // cause.
         int commaIndex = sRate.indexOf(',');
         sRate = sRate.substring(0, commaIndex);
         double dRate = 0;
         try
         {
           dRate = Double.parseDouble(sRate);
         }
         catch (Exception e)
         {
           String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidpriceval", sRate);
           BOFieldException bofe = new BOFieldException(AssignmentDef.FLD_PricePerTime, sError);
           bofe.initCause(e);
           throw bofe;
         }
         assignment.setCostPerQuantity(new Cost (dRate));
       }
       else
         assignment.setCostPerQuantity(null);
    }

    // If cost per quantity is modified, the costs need to be recalculated.
    if (assignment.isFieldChanged(131) &&
          getAssignmentSyncCostFromUnit(assignment))
     {
       // All three cost recalculations are requested together, since cost per quantity feeds
       // planned, actual and remaining cost alike.
       m_bNeedRecalcPlannedCost = true;
       m_bNeedRecalcActualCost = true;
       m_bNeedRecalcRemainingCost = true;
     }
  }

  private void applyAssignmentDriveActivityDates()
  {
    // Flags bits 1, 2 and 3 for the activity; bit 3 is the same one applyAssignmentActualCost
    // sets.
    m_bsActivityDataChanged.set(1);
    m_bsActivityDataChanged.set(2);
    m_bsActivityDataChanged.set(3);
  }

  private BOFieldException checkAssignmentActualThisPeriodUnits(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
    // Nonzero this-period units are allowed only on in-progress or completed activities. A null or
    // zero value always passes.
    if ((null != actThisPeriodUnits) && (actThisPeriodUnits.compareTo(0.0) != 0))
    {
      ActivityStatus at = getActivityStatus(assignment);
      if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)
      {
        String sError =
                getPTransaction().getStringLocalizer().getLocalString(
                        "err.cannotModifyAssignmentThisPeriodUnits");
        // During import the rule only logs a warning, so the record is not rejected.
        if (!getPTransaction().doingImport())
          bfe = BOFieldException.addFieldError(bfe, "ActualThisPeriodUnits", sError);
        else
          LoggerFactory.getLogger(AssignmentUE.class).warn(sError);
      }
    }
    return bfe;
  }


  private BOFieldException checkAssignmentOvertimeFields(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
  //If the resource type is material, can't update Overtime factor and Actual Overtime fields.
    Resource r = null;
    // Checks the new resource when field 13 changed in this update, otherwise the resource from
    // its original value. A null resource passes.
    if(assignment.isFieldChanged(13))
      r =getResource(assignment);
    else
    {
      ObjectId oldResourceId = (ObjectId)assignment.getOriginalValue(13);
      r = getResource(oldResourceId);
    }
    // Material resources reject overtime edits. During import this is downgraded to a warning.
    if(r != null && ResourceType.MATERIAL == r.getResourceType())
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannotModifyAssignmentOvertimeFields");
      if (!getPTransaction().doingImport())
        bfe = BOFieldException.addFieldError(bfe, "ActualOvertimeCost,ActualOvertimeUnits,OvertimeFactor", sError);
      else
        LoggerFactory.getLogger(AssignmentUE.class).warn(sError);
    }
    return bfe;
  }

  private BOFieldException checkAssignmentPricePerUnit(Assignment assignment, BOFieldException bfe)
    throws PhoenixException
  {
    // Price per unit may be edited only when the rate source is OVERRIDE. During import the error
    // is only logged as a warning.
    if(assignment.getRateSource()!=RateSource.OVERRIDE)
    {
      PTransaction transaction = getPTransaction();
      String sError = transaction.getStringLocalizer().getFormattedLocalString("err.cannotModifyPricePerUnit",
                                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "PricePerUnit"),
                                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "RateSource"));

      if (!transaction.doingImport())
        bfe = BOFieldException.addFieldError(bfe, "PricePerUnit", sError);
      else
        LoggerFactory.getLogger(AssignmentUE.class).warn(sError);
    }

    return bfe;
  }
}
