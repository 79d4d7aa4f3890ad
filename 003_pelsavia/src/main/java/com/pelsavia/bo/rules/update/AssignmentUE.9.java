package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE {

    /**
     * These flags are only ever set to true here, never cleared, so once set they stay set for the
     * life of this instance.
     */
    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcActualCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;

  /**
   * Applies one numbered rule to a planned or remaining field set. Field ids arrive as ints so the
   * same rules serve both sets. Rules 1x relate cost, units and rate; 2x relate units, duration
   * and upt; 3x relate dates and lag. The last argument to the date utilities depends only on
   * whether start is 89.
   */
  private void performPlannedOrRemainingValueRule(Assignment an, int rule,
                                                 int lag, int start,
                                                 int finish, int duration,
                                                 int unit, int upt, 
                                                 int cost, int rate, 
                                                 int activityStartId) throws PhoenixException {
    PTransaction transaction = getPTransaction();
    CalendarFacade calendar = getCalendar(an);
    Activity activity = getActivity(an);
    java.sql.Date activityStart = activity.getDate(activityStartId);
    Cost c = null;
    Unit u = null; 
    Duration d = null;

    switch (rule) {
    case 11: {
      if (getAssignmentSyncCostFromUnit(an) && an.isFieldChanged(unit)) {
        // The duration field id selects whether planned or remaining cost is flagged for
        // recalculation.
        boolean bRunPlannedRule = (duration == 46);

        if (bRunPlannedRule) {
          m_bNeedRecalcPlannedCost = true;
        }
        else {
          m_bNeedRecalcRemainingCost = true;
        }
      }

      break;
    }
    case 12: {
      if (getAssignmentSyncUnitFromCost(an)) {
        double dRate = an.getDouble(rate);

        c = an.getCost(cost);

        if (c != null) {
          double dCost = c.doubleValue();

          // Units are derived only from a positive rate; otherwise units are left unchanged. For
          // example, cost 500 at rate 25 gives 20 units.
          if (DoubleType.GT(dRate, 0.0)) {
            an.setUnit(unit, new Unit(dCost / dRate));
          }
        }

        // After units change through field 44, the actual units are recalculated too.
        if (unit == 44) {
          recalcAssignmentActualUnits(an);
        }
      }

      break;
    }
    case 13: {
      if (getAssignmentSyncUnitFromCost(an)) {
        u = an.getUnit(unit);
        c = an.getCost(cost);

        if (u != null && c != null) {
          double dUnits = u.doubleValue();
          double dCost = c.doubleValue();

          // Cost and units of opposite signs are rejected; zero on either side is allowed.
          if ((DoubleType.GT(dCost, 0) && DoubleType.LT(dUnits, 0))
              || (DoubleType.LT(dCost, 0) && DoubleType.GT(dUnits, 0))) {
            String msg = transaction.getStringLocalizer().getLocalString(
                "err.notallownegativerate");

            throw new BusinessRuleException(msg);
          }

          // Zero units leave the rate as it was instead of dividing by zero.
          if (DoubleType.NE(dUnits, 0)) {
            an.setDouble(rate, dCost / dUnits);
          }
        }
      }

      break;
    }
    case 21: {
      d = an.getDuration(duration);

      // A null duration leaves units untouched. For example, upt 8 times duration 5 gives 40
      // units.
      if (d != null) {
        double dDuration = d.doubleValue();
        u = new Unit(an.getDouble(upt) * dDuration);
        an.setUnit(unit, u);

        if (unit == 44) {
          recalcAssignmentActualUnits(an);
        }
      }

      break;
    }
    case 22: {
      double dUPT = an.getDouble(upt);

      u = an.getUnit(unit);

      if (u != null) {
        double dUnits = u.doubleValue();

        // Upt and units of opposite signs are rejected, mirroring the rate check.
        if ((DoubleType.GT(dUPT, 0) && DoubleType.LT(dUnits, 0))
            || (DoubleType.LT(dUPT, 0) && DoubleType.GT(dUnits, 0))) {
          String msg = transaction.getStringLocalizer().getLocalString(
              "err.notallownegativeduration");

          throw new BusinessRuleException(msg);
        }

        // For example, 40 units at upt 8 give duration 5. Zero upt leaves the duration unchanged.
        if (DoubleType.NE(dUPT, 0)) {
          d = new Duration(dUnits / dUPT);
          an.setDuration(duration, d);
        }
      }

      break;
    }
    case 23: {

      d = an.getDuration(duration);
      u = an.getUnit(unit);
      if (u != null && d != null) {
        double dDuration = d.doubleValue();
        double dUnits = u.doubleValue();

        // With zero units, a positive duration edit only clears upt and stops. Otherwise
        // fixed-units duration types collapse the assignment to zero duration with finish equal to
        // start.
        if (DoubleType.EQ(dUnits, 0)) {
          if (an.isFieldChanged(duration) && DoubleType.GT(dDuration, 0)) {
            an.setDouble(upt, 0.0);

            break;
          }

          DurationType dt = activity.getDurationType();

          if (dt == DurationType.FIXED_UNITS
              || dt == DurationType.FIXED_UNITS_PER_TIME) {
            an.setDuration(duration, Duration.ZERO_DURATION);
            an.setDate(finish, an.getDate(start));
          }
          else {
            if (DoubleType.GT(dDuration, 0)) {
              an.setDouble(upt, 0.0);
            }
          }
        }
        else {
          // Upt is derived only from a positive duration. For example, 40 units over duration 5
          // give 8.
          if (DoubleType.GT(dDuration, 0)) {
            double dUnitsPerTime = dUnits / dDuration;

            an.setDouble(upt, dUnitsPerTime);
          }
          else {
            // For a zero or negative duration, the existing upt drives the result instead.
            double dUnitsPerTime = an.getDouble(upt);

            if (DoubleType.NE(dUnitsPerTime, 0)) {
              // When only the duration was edited, units follow it as upt times duration.
              // Otherwise the duration is derived from units and upt, and the finish is moved to
              // match.
              if (an.isFieldChanged(duration)
                  && !an.isFieldChanged(unit)
                  && !an.isFieldChanged(upt)) {
                an.setUnit(unit, new Unit(dUnitsPerTime * dDuration));
              }
              else {
                u = an.getUnit(unit);
                if (u != null) {
                  dUnits = u.doubleValue();
                }

                d = new Duration(dUnits / dUnitsPerTime);
                // A negative quotient flips the signs of both duration and upt so the stored
                // duration is never negative, while units keep their sign. For example, units -40
                // and upt 8 give -5, which is stored as duration 5 with upt -8.
                if (d.compareTo(0.0) < 0) {
                  d = new Duration(0.0 - d.doubleValue());
                  an.setUnitsPerTime(upt, new UnitsPerTime(0.0 - dUnitsPerTime));
                }

                an.setDuration(duration, d);
                an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
                    calendar, activity.getActivityStatus(), 
                    an.getDate(start), d,
                    activity.getSuspendDate(), activity.getResumeDate(),
                    start == 89 ? 2 : 1));
              }
            }
            else if (an.isFieldChanged(duration)
                     // Restore the duration unless upt was changed as well.
                     && !an.isFieldChanged(upt)) {
              an.setValue(duration, an.getOriginalValue(duration));
            }
          }
        }
      }

      break;
    }
    case 31: {
      java.sql.Date startDate = ActivityAssignmentDatesUtil.getStartDate(
          calendar, activity.getActivityStatus(),
          an.getDate(finish), an.getDuration(duration),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1);

      // A derived start earlier than the activity start is not kept. Sync-service calls keep the
      // current start and move the finish. Other calls either throw (start 42) or clamp the start
      // to the activity start.
      if (compareTwoDates(startDate, activityStart) < 0) {

        if (isFromSyncService()) {
          an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
                  calendar, activity.getActivityStatus(),
                  an.getDate(start), an.getDuration(duration),
                  activity.getSuspendDate(), activity.getResumeDate(),
                  start == 89 ? 2 : 1));

        } else {
          if (start == 42) {
            throw new BusinessRuleException(transaction.getStringLocalizer().
              getLocalString(
                "err.assignmentplannedstartcantbeearlierthanactivityplannedstart"));
          }
          else {
            an.setDate(start, activityStart);
          }
        }
      }
      else {
        an.setDate(start, startDate);
      }

      // The lag is measured from the activity start to the assignment start as set just above, so
      // this must run after the start is settled.
      if (lag == 94) { //remaining
        setAssignmentRemainingLag(an,
                           ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }
      else {
        an.setDuration(lag,
                       ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(), activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }

      break;
    }
    case 32: {
      an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDuration(duration),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    case 33: {
      an.setDuration(duration,
                     ActivityAssignmentDatesUtil.getDuration(calendar,
          activity.getActivityStatus(),
          an.getDate(start), an.getDate(finish),
          activity.getSuspendDate(),
          activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    case 34: {
      if (lag == 94) { //remaining
        setAssignmentRemainingLag(an,
                           ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }
      else {
        an.setDuration(lag, ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(), activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }

      // Suspend and resume dates are passed as null here, so this finish is computed without them,
      // unlike the other date rules.
      an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDuration(duration), null, null,
          start == 89 ? 2 : 1));

      break;
    }
    case 35: {
      if (lag == 94) { //remaining
        setAssignmentRemainingLag(an,
                           ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }
      else {
        an.setDuration(lag, ActivityAssignmentDatesUtil.getDuration(calendar,
            activity.getActivityStatus(),
            activityStart, an.getDate(start),
            activity.getSuspendDate(), activity.getResumeDate(),
            start == 89 ? 2 : 1));
      }

      an.setDuration(duration, ActivityAssignmentDatesUtil.getDuration(calendar,
          activity.getActivityStatus(),
          an.getDate(start), an.getDate(finish),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    // The lag may be null, for example for an activity status the remaining-lag getter does not
    // handle.
    case 36: {
      d = null;

      if (lag == 94) { //remaining
        d = getAssignmentRemainingLag(an);
      }
      else {
        d = an.getDuration(lag);
      }

      // The start is the next working start after applying the lag from the activity start. The
      // finish (rule 36) or duration (rule 37) is then computed from that new start, so the order
      // matters.
      an.setDate(start, CalendarUtil.getNextWorkingStartDate(calendar,
          CalendarUtil.getFinishDate(calendar, activityStart, d)));
      an.setDate(finish, ActivityAssignmentDatesUtil.getFinishDate(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDuration(duration),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    case 37: {

      d = null;

      if (lag == 94) { //remaining
        d = getAssignmentRemainingLag(an);
      }
      else {
        d = an.getDuration(lag);
      }

      an.setDate(start, CalendarUtil.getNextWorkingStartDate(calendar,
          CalendarUtil.getFinishDate(calendar, activityStart, d)));
      an.setDuration(duration, ActivityAssignmentDatesUtil.getDuration(
          calendar, activity.getActivityStatus(),
          an.getDate(start), an.getDate(finish),
          activity.getSuspendDate(), activity.getResumeDate(),
          start == 89 ? 2 : 1));

      break;
    }
    // Unknown rule numbers change nothing.
    default:
      break;
    }
  }

  /**
   * Recalculates the derived actual cost and unit fields of the assignment
   * from the fields that changed, according to the given rule.
   * @param anAssignment
   * @param performedRule the number of the actual value rule to perform
   * @throws PhoenixException
   */
  private void performActualValueRule(Assignment anAssignment,
                                        int performedRule) throws PhoenixException {

    double dRegCost = 0.0;
    double dOtCost = 0.0;
    double dRegUnits = 0.0;
    double dOtUnits = 0.0;
    double dCost = 0.0;
    double dUnits = 0.0;

    Cost regCost = null;
    Cost otCost = null;
    Cost cost = null;
    Unit regUnits = null;
    Unit otUnits = null;
    Unit units = null;

    // Each derivation needs both inputs non-null; otherwise the target field is left as it is.
    switch (performedRule) {
      case 11:
        regCost = anAssignment.getActualRegularCost();

        otCost = anAssignment.getActualOvertimeCost();

        if (regCost != null && otCost != null) {
          dRegCost = regCost.doubleValue();
          dOtCost = otCost.doubleValue();
          // For example, regular 300 plus overtime 50 gives actual cost 350.
          anAssignment.setActualCost(new Cost(dRegCost + dOtCost));
        }

        break;

      case 12:
        cost = getAssignmentActualCost(anAssignment);

        otCost = anAssignment.getActualOvertimeCost();

        if (cost != null && otCost != null) {
          dCost = cost.doubleValue();
          dOtCost = otCost.doubleValue();
          // For example, actual 350 minus overtime 50 gives regular 300.
          anAssignment.setActualRegularCost(new Cost(dCost - dOtCost));
        }

        break;

      case 13:
        cost = getAssignmentActualCost(anAssignment);

        regCost = anAssignment.getActualRegularCost();

        if (cost != null && regCost != null) {
          dCost = cost.doubleValue();
          dRegCost = regCost.doubleValue();
          anAssignment.setActualOvertimeCost(new Cost(dCost - dRegCost));
        }

        break;

      case 21:
        regUnits = anAssignment.getActualRegularUnits();

        otUnits = anAssignment.getActualOvertimeUnits();

        if (regUnits != null && otUnits != null) {
          dRegUnits = regUnits.doubleValue();
          dOtUnits = otUnits.doubleValue();
          anAssignment.setActualUnits(new Unit(dRegUnits + dOtUnits));
        }

        break;

      case 22:
        units = anAssignment.getActualUnits();

        otUnits = anAssignment.getActualOvertimeUnits();

        if (units != null && otUnits != null) {
          dUnits = units.doubleValue();
          dOtUnits = otUnits.doubleValue();
          anAssignment.setActualRegularUnits(new Unit(dUnits - dOtUnits));
        }

        break;

      case 23:
        units = anAssignment.getActualUnits();

        regUnits = anAssignment.getActualRegularUnits();

        if (units != null && regUnits != null) {
          dUnits = units.doubleValue();
          dRegUnits = regUnits.doubleValue();
          anAssignment.setActualOvertimeUnits(new Unit(dUnits - dRegUnits));
        }

        break;

      // Rule 31 falls through to 41; both only flag the actual cost for recalculation.
      case 31:

      case 41: {
          if (getAssignmentSyncCostFromUnit(anAssignment)) {
            m_bNeedRecalcActualCost = true;
          }
      	break;
      }
      case 32:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          double dPpt = getAssignmentCostPerQuantity(anAssignment);
          double dOtFactor = anAssignment.getOvertimeFactor().doubleValue();

          otCost = anAssignment.getActualOvertimeCost();

          if (otCost != null) {
            dOtCost = otCost.doubleValue();

            // For example, overtime cost 150, factor 1.5 and price 20 give 5 overtime units.
            // Remaining units are then recalculated.
            if (DoubleType.GT(dPpt, 0) && DoubleType.GT(dOtFactor, 0)) {
              anAssignment.setActualOvertimeUnits(new Unit((dOtCost / dOtFactor)
                  / dPpt));
              recalcAssignmentRemainingUnits(anAssignment);
            }
          }
        }

        break;

      case 33:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          otUnits = anAssignment.getActualOvertimeUnits();
          double dOtFactor = anAssignment.getOvertimeFactor().doubleValue();

          otCost = anAssignment.getActualOvertimeCost();

          if (otCost != null) {
            dOtCost = otCost.doubleValue();

            // For example, overtime cost 150 over 5 units with factor 1.5 gives price 20. Zero
            // units or a non-positive factor leave the price unchanged.
            if (otUnits != null && otUnits.compareTo(0.0) != 0 && DoubleType.GT(dOtFactor, 0)) {
              anAssignment.setCostPerQuantity(new Cost((dOtCost
                  / otUnits.doubleValue()) / dOtFactor));
            }
          }
        }
        break;
        
      case 34:
        RateType rateType = anAssignment.getRateType();
        RateSource rateSource = anAssignment.getRateSource();

        // The factor is derived only when field 75 changed and the rate is overridden or has no
        // rate type.
        if ((anAssignment.isFieldChanged(75)) &&
            (rateType == null || rateSource == RateSource.OVERRIDE || 
             rateType == RateType.NULL)) {

          double dPpt = getAssignmentCostPerQuantity(anAssignment);          

          otCost = anAssignment.getActualOvertimeCost();
  
          otUnits = anAssignment.getActualOvertimeUnits();

          if (otUnits != null && otCost != null) {
            dOtUnits = otUnits.doubleValue();
            dOtCost = otCost.doubleValue();

            if (DoubleType.NE(dOtUnits, 0) && DoubleType.GT(dPpt, 0)) {
              // For example, 150 over 5 units at price 20 gives 1.5. A negative result is rejected
              // rather than stored in field 125.
              double dOvertimeFactor = ((dOtCost / dOtUnits) / dPpt);
              if (DoubleType.LT(dOvertimeFactor, 0.0)) {
                String msg = getPTransaction().getStringLocalizer().getLocalString(
                    "err.notallownegativeotfactor");
                throw new BusinessRuleException(msg);
              } else {
                anAssignment.setDouble(125,
                    dOvertimeFactor);
              }
            }
          }
        }

        break; 

      case 42:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          double dPpt = getAssignmentCostPerQuantity(anAssignment);

          regCost = anAssignment.getActualRegularCost();

          if (regCost != null) {
            dRegCost = regCost.doubleValue();

            if (DoubleType.GT(dPpt, 0)) {
              // For example, regular cost 300 at price 20 gives 15 units, after which remaining
              // units are recalculated.
              anAssignment.setActualRegularUnits(new Unit(dRegCost / dPpt));

              recalcAssignmentRemainingUnits(anAssignment);
            }
          }
        }

        break;

      case 43:
        if (getAssignmentSyncUnitFromCost(anAssignment)) {
          regCost = anAssignment.getActualRegularCost();

          regUnits = anAssignment.getActualRegularUnits();

          if (regCost != null && regUnits != null) {
            dRegCost = regCost.doubleValue();
            dRegUnits = regUnits.doubleValue();

            // Regular cost and units of opposite signs are rejected before the price is derived.
            if ((DoubleType.GT(dRegCost, 0) && DoubleType.LT(dRegUnits, 0))
                || (DoubleType.LT(dRegCost, 0) && DoubleType.GT(dRegUnits, 0))) {
              String msg = getPTransaction().getStringLocalizer().getLocalString(
                  "err.notallownegativerate");

              throw new BusinessRuleException(msg);
            }

            if (DoubleType.NE(dRegUnits, 0)) {
              anAssignment.setCostPerQuantity(new Cost(dRegCost / dRegUnits));
            }
          }
        }
        break;
    }
  }

  /**
   * Computed once and cached in m_siblings; later calls return the cache whatever assignment is
   * passed. A null assignment returns null without filling the cache.
   */
  private Assignment[] getAssignmentSiblings(Assignment anAssignment) throws PhoenixException {
    if (anAssignment == null) {
      return null;
    }
    
    if (m_siblings == null) {
      Activity activity = getActivity(anAssignment);
      
      getActivityAssignments(activity);

      if (m_assignments.length > 0) {
        // Replace the matching entry with this instance.
        boolean bExisting = false;
        // The matching entry is replaced by this instance so later reads through m_assignments see
        // its pending values.
        for (int i = 0; i < m_assignments.length; i++) {
          if (anAssignment.equals(m_assignments[i])) {
            m_assignments[i] = anAssignment;
            bExisting = true;
            break;
          }
        }

        if (bExisting) {
          m_siblings = new Assignment[m_assignments.length - 1];
          int j = 0;
          for (int i = 0; i < m_assignments.length; i++) {
            // Siblings are all assignments of the activity except the one matching this assignment
            // by equals.
            if (!anAssignment.equals(m_assignments[i])) {
              m_siblings[j++] = m_assignments[i];
            }
          }          
        }
        else {
          // This should be a newly created assignment.
          m_siblings = m_assignments;
          // An assignment not found among the activity's assignments is appended to m_assignments,
          // and the loaded list becomes the siblings.
          m_assignments = new Assignment[m_siblings.length + 1];
          
          for (int i = 0; i < m_siblings.length; i++) {
            m_assignments[i] = m_siblings[i];
          }
          m_assignments[m_siblings.length] = anAssignment;
        }
      }
      else {
        // With no loaded assignments, there are no siblings and m_assignments holds only this one.
        m_siblings = new Assignment[0];
        m_assignments = new Assignment[1];
        m_assignments[0] = anAssignment;
      }
    }
    return m_siblings;
  }

  /**
   * Not started returns the stored remaining lag. Completed returns zero. In progress returns a
   * copy of the remaining lag, or zero when it is null. Any other status returns null.
   */
  protected Duration getAssignmentRemainingLag(Assignment anAssignment) throws PhoenixException {
    Activity activity = getActivity(anAssignment);
    ActivityStatus activityStatus = activity.getActivityStatus();
    Duration d = null;
    
    if (activityStatus == ActivityStatus.NOT_STARTED){
        d = anAssignment.getDBRemainingLag();
    }
    else if (activityStatus == ActivityStatus.COMPLETED) {
      d = Duration.ZERO_DURATION;
    }
    else if (activityStatus == ActivityStatus.IN_PROGRESS) {
      Duration lag = null;
      d = Duration.ZERO_DURATION;
      lag = anAssignment.getRemainingLag();
      if (lag != null) {
        d = new Duration(lag.doubleValue());
      }
    }

    return d;
  }
  
  /**
   * A null assignment gives "0.0". Otherwise the resource rate is looked up by activity start and
   * rate type, falling back to the project default and then to "0.0".
   */
  private StrCostPerUnit getLiveCostPerQuantity(Assignment anAssignment) throws PhoenixException{
    
    if(anAssignment == null){
      return new StrCostPerUnit("0.0");
    }
    
    Resource resource = getResource(anAssignment);
    
    // get the live costperquantity
    StrCostPerUnit val = getResourceCostPerQty(
                                     resource,
                                     getActivity(anAssignment).getStartDate(),
                                     anAssignment.getRateType().toString());
    if (val == null) {
      // Get it from the default project cost per quantity if this is not defined.
      if (getProjwbs(anAssignment).getProjectDefaultCostPerQty() == null) {      
        return new StrCostPerUnit("0.0");
      }
      else {
        return new StrCostPerUnit(getProjwbs(anAssignment).getProjectDefaultCostPerQty().toString());        
      }
    }
    else {
      return val;
    }
  }
 
}
