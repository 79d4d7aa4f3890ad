package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.datemgr.RateManager;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.sql.Date;

public class AssignmentUE extends ActivityAssignmentCommonUE {

  /*========================= Class Variables ==========================*/

  private boolean firstPass = true;
  private boolean actualsChanged = false;
  private boolean actualChanged = false;
  private boolean financialsChanged = false;
  private SpreadDateMgrCalculator spreadDateCalculator = null;


  /*========================= Public Methods ===========================*/

  /**
   * Returns the remaining lag of the assignment according to the status
   * of its activity.
   */
  protected Duration getLagForStatus(Assignment assignment)
  throws PhoenixException {
    Activity activity = getActivity(assignment);
    ActivityStatus activityStatus = activity.getActivityStatus();
    Duration duration = null;
    if (activityStatus == ActivityStatus.NOT_STARTED) {
      // A not-started activity uses the stored remaining lag, and a completed one has no lag. For
      // any other status the result is null.
      duration = assignment.getDBRemainingLag();
    }
    else if (activityStatus == ActivityStatus.COMPLETED) {
      duration = Duration.ZERO_DURATION;
    }
    else if (activityStatus == ActivityStatus.IN_PROGRESS) {

      Duration lag = null;
      duration = Duration.ZERO_DURATION;
      lag = assignment.getRemainingLag();
      if (lag != null) {
        // An in-progress activity uses the current remaining lag, and zero when it is unset.
        duration = new Duration(lag.doubleValue());
      }
    }
    return duration;
  } //getLagForStatus


  /**
   * Returns the cost per quantity of the assignment from its role or
   * resource rate, or else the project default.
   */
  private StrCostPerUnit getCostPerQty(Assignment assignment)
  throws PhoenixException {
    if (assignment == null) {
      return new StrCostPerUnit("0.0");
    }
    StrCostPerUnit val = null;
    Activity activity = getActivity(assignment);
    // Rates are looked up as of the activity start, or the planned start when the activity has no
    // start date.
    Date startDate = (activity.getStartDate() == null) ? activity.getPlannedStart() : activity.getStartDate();

    if (assignment.getRoleId() != null && assignment.getRateSource() == RateSource.ROLE) {
      Roles role = getRole(assignment);
      val = getRoleCostPerQty(role, startDate, assignment.getRateType().toString());
      }
      else if (assignment.getResourceId() != null && assignment.getRateSource() == RateSource.RESOURCE) {
        Resource resource = getResource(assignment);
        val = getResourceCostPerQty(resource, startDate, assignment.getRateType().toString());
      }
      if (val == null) {
        if (getProject(assignment).getProjectDefaultCostPerQty() == null) {
          return new StrCostPerUnit("0.0");
        }
        else {
          return new StrCostPerUnit(getProject(assignment).getProjectDefaultCostPerQty().toString());
        }
      }
      return val;
    }

    public StrCostPerUnit getResourceCostPerQty(Resource resource, Date startDate, String sRateType)
    throws PhoenixException {
      RateManager ratemgr = null;
      StrCostPerUnit rsrcPrice = null;

      if (resource != null) {
            String sResourceId = resource.getResourceId().toString();
        if (sResourceId != null) {
          ratemgr = new RateManager(getPTransaction(), resource, sRateType);
          // A NULL rate type, or no rate at the start date, returns null so that the caller falls
          // back to the project default.
          if (!sRateType.equalsIgnoreCase(RateType.NULL.toString()) && !ratemgr.isNullAt(startDate)) {
            rsrcPrice = new StrCostPerUnit(Double.toString(ratemgr.getValueAt(startDate)));
          }
         }
      }
      return rsrcPrice;
   }

   public StrCostPerUnit getRoleCostPerQty(Roles role, Date startDate, String sRateType)
    throws PhoenixException {
    RateManager ratemgr = null;
    StrCostPerUnit rolePrice = null;

    if (role != null) {
      String sRoleId = role.getRoleId().toString();
      if(sRoleId != null) {
        ratemgr = new RateManager(getPTransaction(), role, sRateType);
        if (!sRateType.equalsIgnoreCase(RateType.NULL.toString()) && !ratemgr.isNullAt(startDate)) {
          rolePrice = new StrCostPerUnit(Double.toString(ratemgr.getValueAt(startDate)));
        }
      }
    }
    return rolePrice;
  } //getRoleCostPerQty



  /**
   * Determines whether the assignment's cost-quantity recalculation should
   * be performed or not.
   *
   * @param assignment    the source assignment
   * @return              true if cost-quantity computation is enabled
   */
  private boolean isCostQtyRecalcEnabled(Assignment assignment)
  throws PhoenixException {
    // Without the sync check, recalculation is always on. Otherwise it needs both the assignment's
    // sync flag set to YES and the project flag set.
    return !isSyncCheckEnabled() || assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0 &&
        getProject(assignment).getProjectCostQtyRecalcFlag();
  } //isCostQtyRecalcEnabled


  /**
   * Determines whether the assignment's units sync from the cost qty or not.
   *
   * @param assignment   the source assignment
   * @return             true if units sync from cost qty is enabled
   */
  private boolean isUnitsSyncEnabled(Assignment assignment)
  throws PhoenixException {
    return !isSyncCheckEnabled() || assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0;
  } //isUnitsSyncEnabled


  /**
   * Utility method that returns the cost per qty rate.
   *
   * @param assignment   the source assignment
   * @return             the assignment cost per quantity, or the default cost
   *                     per quantity in the project settings
   */
  private double getCostPerQtyValue(Assignment assignment)
  throws PhoenixException {
    double rate = 0.0;
    Cost ct = assignment.getCostPerQuantity();
    if (ct != null) {
      rate = ct.doubleValue();
    }
    // A rate of zero or less falls back to the project default, and the result stays 0.0 when that
    // default is null.
    if (DoubleType.LE(rate, 0.0)) {
      ct = getProject(assignment).getProjectDefaultCostPerQty();
      if (ct != null) {
        rate = ct.doubleValue();
      }
    }
    return rate;
  } //getCostPerQtyValue


  /**
   * Returns the changed actual units total, or else the sum of regular and
   * overtime actual units.
   *
   * @param assignment   the source assignment
   * @return             total actual units
   */
  private Unit getActualUnitsTotal(Assignment assignment)
  throws PhoenixException {
    // An actual total the user changed takes precedence over regular plus overtime. Unlike the
    // cost total, this returns null when there is no data.
    if (assignment.isFieldChanged(80))
      return assignment.getActualUnits();

    Unit regUnits = assignment.getActualRegularUnits();
    Unit otUnits = assignment.getActualOvertimeUnits();
    if (regUnits == null && otUnits == null)
      return null;

    double dRegUnits = 0.0;
    double dOtUnits = 0.0;

    if (regUnits != null) {
      dRegUnits = regUnits.doubleValue();
    }

    if (otUnits != null) {
      dOtUnits = otUnits.doubleValue();
    }
    return new Unit(dRegUnits + dOtUnits);
  } //getActualUnitsTotal


  private Cost getActualCostTotal(Assignment assignment)
  throws PhoenixException {
    // A changed actual cost is used as is, with null treated as zero. Otherwise the total is the
    // sum of the regular and overtime parts, where missing parts count as zero.
    if (assignment.isFieldChanged(83)) {
      Cost actCost = assignment.getActualCost();
      if (actCost == null)
        actCost = Cost.ZERO_COST;
      return actCost;
    }

    Cost regCost = assignment.getActualRegularCost();
    Cost otCost = assignment.getActualOvertimeCost();
    if (regCost == null && otCost == null)
      return Cost.ZERO_COST;

    double dRegCost = 0.0;
    double dOtCost = 0.0;

    if (regCost != null) {
      dRegCost = regCost.doubleValue();
    }

    if (otCost != null) {
      dOtCost = otCost.doubleValue();
    }

    return new Cost(dRegCost + dOtCost);
  } //getActualCostTotal


  /**
   * Returns the duration of the given field, computing it from the matching
   * start and finish dates when the field was not changed.
   */
  protected Duration getDurationForField(Assignment assignment, int durId)
  throws PhoenixException {
    java.sql.Date start = null;
    java.sql.Date finish = null;
    Duration drtn = null;
    if (assignment.isFieldChanged(durId))
      drtn = (Duration)assignment.getValue(durId);
    else if (durId == 59) {
      start = assignment.getPlannedStart();
      finish = assignment.getPlannedFinish();
    }
    else if (durId == 104) {
      start = assignment.getRemainingStart();
      finish = assignment.getRemainingFinish();
    }

    if (start != null && finish != null) {
      CalendarFacade calendar = getCalendar(assignment);
      Activity activity = getActivity(assignment);
      drtn = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), start, finish,
          activity.getSuspendDate(), activity.getResumeDate(), durId == 104 ? 2 : 1);
      assignment.setValue(durId, drtn);
    }
    return drtn;
  } //getDurationForField


  /**
   * Sets the units and units per time of the assignment and, where allowed,
   * redistributes the units among the assignments of the same resource type.
   * Units that the user changed on the assignment are not overwritten.
   */
  protected void distributeUnits(Assignment assignment, int iDurationId, int iUnitsId,
  int iUnitsPerTimeId, DurationType activityDurationType, Unit activityLaborUnits, Unit activityNonLaborUnits,
  UnitsPerTime defaultUnitsPerTime)
  throws PhoenixException {
    if (isCalculationDisabled())
      return;

    if (defaultUnitsPerTime == null)
      defaultUnitsPerTime = UnitsPerTime.ONE_UNITSPERTIME;

    if (activityLaborUnits == null) {
      activityLaborUnits = Unit.ZERO_UNIT;
    }
    if (activityNonLaborUnits == null) {
      activityNonLaborUnits = Unit.ZERO_UNIT;
    }

    // A missing duration counts as zero.
    Duration dur = getDurationForField(assignment, iDurationId);
    if (dur == null)
      dur = Duration.ZERO_DURATION;

    int similarSiblings = 0;
    int batchSiblings = 0;
    double totalUpt = 0.0;
    // Counts the same-type assignments and adds up their units per time for the averaging below.
    // Resource type is compared by identity.
    for (Assignment sibling : assignmentsSnapshot) {
      if (sibling.getResourceType() == assignment.getResourceType()) {
        similarSiblings++;
        totalUpt += getUnitsPerTimeValue(sibling, iUnitsPerTimeId);
      }
    }

    // Count the extra assignments of the same resource type as well.
    if (extraAssignments != null && extraAssignments.size() > 0) {
      for (Assignment assign : extraAssignments) {
        // This assignment may also appear in the extra batch, and it must not be counted as its
        // own sibling.
        if (assign == assignment)
          continue;
        else if (assign.getResourceType() == assignment.getResourceType()) {
          batchSiblings++;
          totalUpt += getUnitsPerTimeValue(assign, iUnitsPerTimeId);
        }
      }
    }

    // No other assignment of the same resource type:
    if (similarSiblings == 0 && batchSiblings == 0) {

      // Set the units only if they have not been changed by the user.
      if (!assignment.isFieldChanged(iUnitsId) &&
          (!assignment.isFieldChanged(iDurationId) || !assignment.isFieldChanged(iUnitsPerTimeId))) {
        // The starting units are duration times default units per time, for example 5 days times 8
        // gives 40. For a non-fixed-duration activity, non-zero activity labor or non-labor units
        // then replace this value.
        assignment.setValue(iUnitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));

        if (activityDurationType != DurationType.FIXED_DURATION) {
          if (assignment.getResourceType() == ResourceType.LABOR) {
            if (DoubleType.NE(activityLaborUnits.doubleValue(), 0.0)) {
              assignment.setValue(iUnitsId, activityLaborUnits);
            }
          }
          else if (assignment.getResourceType() == ResourceType.NONLABOR) {
            if (DoubleType.NE(activityNonLaborUnits.doubleValue(), 0.0)) {
              assignment.setValue(iUnitsId, activityNonLaborUnits);
            }
          }
        }
      }


      // Set units per time (default or computed) only if it has not
      // been changed by the user.
      if (!assignment.isFieldChanged(iUnitsPerTimeId)) {
        if (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS)
          assignment.setValue(iUnitsPerTimeId, defaultUnitsPerTime);
        else {
          Duration durationValue = assignment.getDuration(iDurationId);
          // Units per time is derived only for a positive duration. Otherwise the field is left as
          // it was, which avoids a division by zero. Units of 40 over a duration of 5 give 8.
          if (durationValue != null && durationValue.compareTo(0.0) > 0) {
            Unit units = assignment.getUnit(iUnitsId);
            UnitsPerTime newUpt =  new UnitsPerTime(units.doubleValue() / durationValue.doubleValue());
            assignment.setValue(iUnitsPerTimeId, newUpt);
          }
        }
      }
    }

    else {
      boolean bCanRedistribute = (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS ||
        !hasFixedUnits(getActivity(assignment), assignment.getResourceType()));

      if (bCanRedistribute && isRedistributionEnabled() &&
          activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
        defaultUnitsPerTime = new UnitsPerTime((totalUpt / (similarSiblings + batchSiblings)) * defaultUnitsPerTime.doubleValue());

      // Units the user changed are kept, and then nothing is redistributed, so the user's value is
      // not scaled down by the factor.
      if (!assignment.isFieldChanged(iUnitsId)) {
        assignment.setValue(iUnitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));
      } else
        bCanRedistribute = false;
      // Material assignments and fixed-duration activities never rescale sibling units. Only this
      // assignment's units per time is updated at the end.
      if (bCanRedistribute && activityDurationType != DurationType.FIXED_DURATION && isRedistributionEnabled() &&
          assignment.getResourceType() != ResourceType.MATERIAL) {

        Unit activityUnits = (assignment.getResourceType() == ResourceType.LABOR) ? activityLaborUnits : activityNonLaborUnits;
        Unit currentUnits = (Unit)assignment.getValue(iUnitsId);
        if (currentUnits == null)
          currentUnits = Unit.ZERO_UNIT;
        // The factor is activity units / (activity units + this assignment's units). With 40
        // activity units and 10 new units it is 40 / 50 = 0.8, so the new assignment keeps 8 units
        // and every same-type sibling is scaled by the same 0.8, leaving the total near the
        // activity's 40.
        double distributionFactor = activityUnits.doubleValue() + currentUnits.doubleValue();

        // When both activity units and current units are zero, the factor is 0.0 rather than a
        // division by zero, so this assignment and its siblings are all set to zero units.
        if (DoubleType.NE(distributionFactor, 0.0))
          distributionFactor = activityUnits.doubleValue() / distributionFactor;
        else
          distributionFactor = 0.0;
        Unit existingUnits = (Unit)assignment.getValue(iUnitsId);
        if (existingUnits == null) {
          existingUnits = Unit.ZERO_UNIT;
        }

        assignment.setValue(iUnitsId, new Unit(existingUnits.doubleValue() * distributionFactor));

        // Scale the units of the sibling assignments.
        for (Assignment m_sibling : assignmentsSnapshot) {
          Unit siblingUnits = (Unit)m_sibling.getValue(iUnitsId);

          if (siblingUnits == null) {
            siblingUnits = Unit.ZERO_UNIT;
          }
          if (m_sibling.getResourceType() == assignment.getResourceType()) {
            m_sibling.setValue(iUnitsId, new Unit(siblingUnits.doubleValue() * distributionFactor));
            if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS) {
              updateUnitsPerTime(m_sibling, activityDurationType, defaultUnitsPerTime, iDurationId, iUnitsId, iUnitsPerTimeId);
            }
          }
        }
        // Scale the units of the extra assignments.
        if (extraAssignments != null && extraAssignments.size() > 0) {
          for (Assignment assign : extraAssignments) {
            if (assign == assignment)
              continue;
            else if (assign.getResourceType() == assignment.getResourceType()) {
              Unit batchUnits = (Unit)assign.getValue(iUnitsId);
              batchUnits = (batchUnits == null) ? (Unit.ZERO_UNIT) : batchUnits;
              assign.setValue(iUnitsId, new Unit(batchUnits.doubleValue() * distributionFactor));
              if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS) {
                updateUnitsPerTime(assign, activityDurationType, defaultUnitsPerTime, iDurationId, iUnitsId, iUnitsPerTimeId);
              }
            }
          }
        }
      }
      updateUnitsPerTime(assignment, activityDurationType, defaultUnitsPerTime, iDurationId, iUnitsId, iUnitsPerTimeId);
    }
  } //distributeUnits


  /**
   * This method will set the actual units if they have not been specified.
   *
   * Only an assignment without other assignments of the same resource type
   * takes the activity's actual labor or non labor units.
   *
   * @param assignment the assignment being worked with.
   * @param actLaborUnits the actual labor units
   * @param actNonLaborUnits the actual non labor units
   *
   */
  protected void setDefaultActualUnits(Assignment assignment, Unit actLaborUnits, Unit actNonLaborUnits)
  throws PhoenixException {
    // Leave actual units that were changed alone
    if (assignment.isFieldChanged(80) || assignment.isFieldChanged(78) ||
        assignment.isFieldChanged(79))
      return;

    int similarSiblings = 0;
    int batchSiblings = 0;

    // The loop stops at the first match, because only whether a same-type assignment exists
    // matters here.
    for (Assignment m_sibling : assignmentsSnapshot) {
      if (m_sibling.getResourceType() == assignment.getResourceType()) {
        similarSiblings++;
        break;
      }
    }

    if (extraAssignments != null && extraAssignments.size() > 0) {
      for (Assignment assign : extraAssignments) {
        if (assign == assignment)
          continue;
        else if (assign.getResourceType() == assignment.getResourceType()) {
          batchSiblings++;
          break;
        }
      }
    }
      // If there are other assignments for the same resource type
      // then just leave.
      if (similarSiblings > 0 || batchSiblings > 0)
        return;

      if (actLaborUnits == null)
        actLaborUnits = Unit.ZERO_UNIT;

      if (actNonLaborUnits == null)
      actNonLaborUnits = Unit.ZERO_UNIT;

      // Keep actual units that are already set
      if (assignment.getActualUnits() != null && !assignment.getActualUnits().equals(Unit.ZERO_UNIT)) {
        return;
      }

      if (assignment.getResourceType() == ResourceType.LABOR)
        assignment.setActualUnits(actLaborUnits);

      else if (assignment.getResourceType() == ResourceType.NONLABOR)
        assignment.setActualUnits(actNonLaborUnits);

  } //setDefaultActualUnits


  protected void setDefaultActualThisPeriodUnits(Assignment assignment, Unit actThisPeriodLaborUnits, Unit actThisPeriodNonLaborUnits)
  throws PhoenixException {
    // The project is required here and must exist, because its actual-this-period setting is read
    // below.
    Projwbs project = getProject(assignment);
    if (project == null)
      throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);

    // This is evaluated as (no actual units changed) OR (the project has no actual-this-period AND
    // field 143 was not changed), because && binds tighter than ||.
    if (!assignment.isFieldChanged(80) && !assignment.isFieldChanged(78) &&
        !assignment.isFieldChanged(79) ||
        !project.getProjectActualThisPeriod() && !assignment.isFieldChanged(143)) {
        int similarSiblings = 0;
        int batchSiblings = 0;

        for (Assignment m_sibling : assignmentsSnapshot) {
          if (m_sibling.getResourceType() == assignment.getResourceType()) {
            similarSiblings++;
            break;
          }
        }

        if (extraAssignments != null && extraAssignments.size() > 0) {
          for (Assignment assign : extraAssignments) {
            if (assign == assignment)
              continue;
            else if (assign.getResourceType() == assignment.getResourceType()) {
              batchSiblings++;
              break;
            }
          }
        }

        // If there are other assignments for the same resource type
        // then just leave.
        if (similarSiblings > 0 || batchSiblings > 0)
          return;

        if (actThisPeriodLaborUnits == null) {
          actThisPeriodLaborUnits = Unit.ZERO_UNIT;
        }

        if (actThisPeriodNonLaborUnits == null) {
          actThisPeriodNonLaborUnits = Unit.ZERO_UNIT;
        }

        // Keep actual this period units that are already set
        if (assignment.getActualThisPeriodUnits() != null && !assignment.getActualThisPeriodUnits().equals(Unit.ZERO_UNIT)) {
          return;
        }

        if (assignment.getResourceType() == ResourceType.LABOR)
          assignment.setActualThisPeriodUnits(actThisPeriodLaborUnits);

        else if (assignment.getResourceType() == ResourceType.NONLABOR)
          assignment.setActualThisPeriodUnits(actThisPeriodNonLaborUnits);
    }
  } //setDefaultActualThisPeriodUnits


  /**
   * Recomputes the cost per quantity and the costs whose units changed,
   * then clears the change flags.
   */
  protected void applyActivityCosts(Assignment assignment)
  throws PhoenixException {
    if (isCalculationDisabled())
      return;

    // Take the overtime factor from the resource.
    if (isResourceChanged() && isOvertimeFactorInherited())
    {
      Resource resource = getResource(assignment);
      if (resource != null)
        assignment.setValue(AssignmentDef.FLD_OvertimeFactor, resource.getValue(ResourceDef.FLD_OvertimeFactor));
    }

    Activity activity = getActivity(assignment);

    // For an in-progress activity with time-varied rates, a change to actual units also forces the
    // financial costs to be recomputed, and the next check does the reverse. This is because the
    // rate in effect depends on the dates the actuals move.
    if (actualChanged && !financialsChanged && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
        hasTimeVariedRates(assignment, 90)) {
          financialsChanged = true;
        }

    if (!actualChanged && financialsChanged && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
        (hasTimeVariedRates(assignment, 78) || hasTimeVariedRates(assignment, 79))) {
          actualChanged = true;
        }

    // Cost per quantity is refreshed before any cost is computed, because the override branch of
    // computeCostWithFactor reads field 120.
    if (actualsChanged || financialsChanged || actualChanged || actualChanged || isRecalculateAll())
    {
      updateCostPerQuantity(assignment);
    }

    if (actualsChanged || isRecalculateAll()) {
      computeCost(assignment, 57, 62);
    }
    if (financialsChanged || isRecalculateAll()) {
      computeCost(assignment, 90, 103);
    }

    if (actualChanged || isRecalculateAll()) {
      computeCost(assignment, 78, 81);
    }

    if (actualChanged || isRecalculateAll()) {
      // Overtime cost is the overtime units priced at the regular rate times the overtime factor.
      // A null overtime factor is not guarded here.
      computeCostWithFactor(assignment, 79, 82, assignment.getOvertimeFactor().doubleValue());
    }

    // The flags are cleared after each call so that a later call only recomputes what changed
    // since.
    actualsChanged = false;
    actualChanged = false;
    financialsChanged = false;
  } //applyActivityCosts




  private void updateCostPerQuantity(Assignment assignment)
  throws PhoenixException {
    // Set the cost per quantity from the override value, the project
    // default, or the role or resource rate.
    RateSource rateSource = assignment.getRateSource();

    Double pricePerHour = 0.0;
    if (rateSource == RateSource.OVERRIDE) {
      if (assignment.getCostPerQuantity() != null) {
        pricePerHour = assignment.getCostPerQuantity().doubleValue();
      }//using default if not set
      else {
          Cost defCostPerQty = getProject(assignment).getProjectDefaultCostPerQty();
          if (defCostPerQty != null) {
            pricePerHour =  defCostPerQty.doubleValue();
          }
      }
    }
    else {
      // Role and resource rates fall back to the project default cost per quantity, and then to
      // 0.0, through getCostPerQty.
      pricePerHour = getCostPerQty(assignment).getPricePerHour();
    }


    // Field 120 is marked modified before it is set, so it counts as changed even when the value
    // stays the same.
    assignment.getModifiedFields().set(120);

    assignment.setCostPerQuantity(new Cost(pricePerHour.doubleValue()));
  } //updateCostPerQuantity


  /**
   * Computes the cost field from the given units field.
   */
  protected void computeCost(Assignment assignment, int units, int cost)
  throws PhoenixException {
    computeCostWithFactor(assignment, units, cost, 1.0);
  }


  protected void computeCostWithFactor(Assignment assignment, int units, int cost, double dOtFactor)
  throws PhoenixException {
    double dCost = 0.0;
    Unit u = assignment.getUnit(units);
    if (u == null) {
      assignment.setCost(cost, new Cost(0.0));
      return;
    }

    // convert units to doubles
    double dUnits = u.doubleValue();
    // Zero or null units always give a zero cost, without looking up any rate.
    if (dUnits == 0.0) {
      assignment.setCost(cost, new Cost(0.0));
      return;
    }

    ObjectId resourceId = assignment.getResourceId();
    ObjectId roleId = assignment.getRoleId();
    RateSource rateSource = assignment.getRateSource();
    // Calculate the cost of the resource or role on the assignment.
    if (rateSource == RateSource.OVERRIDE) {
      if (assignment.getCostPerQuantity() != null) {
        // An override rate uses the stored cost per quantity. Without one, it uses the project
        // default, and 0.0 when that is also absent.
        dCost = dUnits * assignment.getDouble(120) * dOtFactor;
      } else {
          Cost defCostPerQty = getProject(assignment).getProjectDefaultCostPerQty();
          double dRate = 0.0;
          if (defCostPerQty != null) {
            dRate = defCostPerQty.doubleValue();
          }
          dCost = dUnits * dRate * dOtFactor;
      }
    }
    else if (resourceId != null && rateSource == RateSource.RESOURCE) {

      if (hasTimeVariedRates(assignment, units))  {
        dCost = getTimeVariedCost(assignment, units);
      }
      else {
        dCost = getFlatRateCost(assignment, units);
      }
      // For resource and role rates, the overtime factor is applied after the rate cost, whether
      // the rate is time-varied or flat.
      dCost *= dOtFactor;
    }

    else if (roleId != null && rateSource == RateSource.ROLE) {
      if (hasTimeVariedRates(assignment, units))  {
        dCost = getTimeVariedCost(assignment, units);
      }
      else {
        dCost = getFlatRateCost(assignment, units);

      }
      dCost *= dOtFactor;
    }
    // When no rate source matches, for example a resource rate with no resource id, the cost is
    // written as 0.0.
    assignment.setCost(cost, new Cost(dCost));

    // Keep the actual cost equal to the sum of its regular and overtime parts.
    if (cost == 81 ||
        cost == 82) {
      assignment.setActualCost(new Cost(toDoubleValue(assignment.getActualRegularCost()) +
          toDoubleValue(assignment.getActualOvertimeCost())));
    }

    // Keep the linked planned and remaining costs equal.
    Activity activity = getActivity(assignment);
    // When remaining is linked to planned, a new cost on either 62 or 103 is copied to the other
    // so that the two stay equal.
    if (isActivityLinkRemainingToPlanned(activity)) {

      if (cost == 62) {
        assignment.setCost(103, new Cost(dCost));
      } else if (cost == 103) {
        assignment.setCost(62, new Cost(dCost));
      }
    }
  } //computeCostWithFactor

} //AssignmentUE
