package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import java.util.Date;

/**
 * Update rules for assignments. The three m_bNeedRecalc flags record which cost totals must be
 * recomputed. They are only ever set to true here, and only when getAssignmentSyncCostFromUnit(a)
 * is true, so a change that does not sync cost from units never requests a cost recalculation.
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
  // 
  //	local fields
  //
  private boolean m_bNeedRecalcPlannedCost = false;

  private boolean m_bNeedRecalcActualCost = false;

  private boolean m_bNeedRecalcRemainingCost = false;

  // 
  //	  local methods
  //
  /**
   * If the Assignment role is changed for an activity, we check if the rate type is
   * set or not. If set, use that rate type. Otherwise use the default rate type (obtained
   * from the project). Then we go and load the rate data record corresponding to the new role
   * and fill the Assignment's Cost/Qty with appropriate value.
   * Without a role and without an Override rate source, the rate source becomes Resource.
   **/

  private void applyAssignmentRoleId(Assignment a)
    throws PhoenixException
  {
    ObjectId newRoleId = a.getRoleId();

    // With neither a role nor an Override rate source, the else branch forces the rate source to
    // Resource whatever it was before.
    if (newRoleId != null || a.getRateSource() == RateSource.OVERRIDE) {

      // The rate source is adjusted only when field 154 was not changed in this update. A Resource
      // source becomes Role when there is no resource or the user preference asks for the role
      // rate.
      if (!a.isFieldChanged(154)) {
        if (a.getRateSource() == RateSource.RESOURCE) {
          boolean bUseRoleRateSource = useUserPreferredResoureForRateSource();
          ObjectId newResourceId = a.getResourceId();
          if (newResourceId == null || bUseRoleRateSource)
        	a.setRateSource(RateSource.ROLE);
        }
      }

      if (newRoleId != null) {

        if (a.getRateSource() == RateSource.ROLE) {
          // Setup the rate type default first
          RateType aRateType = a.getRateType();

          Projwbs projwbs = getProjwbs(a);
          // The branches below compare aRateType, which was read before this default was applied.
          // So when the rate type was null, no cost per quantity is set on this pass.
          if (aRateType == null || aRateType == RateType.NULL) {
            RateType projDefRateType = RateType
              .getRateType(projwbs.getRateTypeDefault().toString());

            // Fall back to the first rate type when the project has no default
            if (projDefRateType == null || projDefRateType == RateType.NULL) {
              projDefRateType = RateType.COSTPERQTY;
            }
            a.setRateType(projDefRateType);
          }

          // Use the new role id to set the default cost per qty value
          RoleRate[] aRoleRate = (RoleRate[]) ServerDAOFactory.getInstance()
          .getDAO(RoleRate.class).load(getPTransaction(),
            "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
            " RoleId= '" + newRoleId + "'");
          // Only the first RoleRate row is used. With no row, the rate type is reset to the
          // project default and cost per quantity is left as it was.
          if (aRoleRate != null && aRoleRate.length > 0) {
            // Setup the rate data
            if (aRateType == RateType.COSTPERQTY) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity());
            }
            else if (aRateType == RateType.COSTPERQTY2) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity2());
            }
            else if (aRateType == RateType.COSTPERQTY3) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity3());
            }
            else if (aRateType == RateType.COSTPERQTY4) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity4());
            }
            else if (aRateType == RateType.COSTPERQTY5) {
              a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity5());
            }
          }
          else {
            RateType projDefRateType = RateType
              .getRateType(projwbs.getRateTypeDefault().toString());

            // Fall back to the first rate type when the project has no default
            if (projDefRateType == null || projDefRateType == RateType.NULL) {
              projDefRateType = RateType.COSTPERQTY;
            }
            a.setRateType(projDefRateType);
          }
        }
      }
    }
    else {
      // No role and no override rate: take the rate from the resource
      a.setRateSource(RateSource.RESOURCE);
    }

    if (getAssignmentSyncCostFromUnit(a)) {
      m_bNeedRecalcPlannedCost = true;
      m_bNeedRecalcActualCost = true;
      m_bNeedRecalcRemainingCost = true;
    }
  }

  /**
   * Handles an assignment moved to another activity: flags the original and the new
   * activity as changed and sets the planned, actual and remaining values of the
   * assignment from the new activity.
   **/

  private void checkAssignmentActivityId(Assignment a)
    throws PhoenixException
  {
    // Need to take care of the activity number change (original activity copy)
    ObjectId originalActivityId = (ObjectId) a.getOriginalValue(2);
    // A non-null original value of field 2 means the assignment came from another activity. That
    // activity is built from its id alone, flagged as assignment-changed and updated in this
    // transaction.
    if (originalActivityId != null) {
      Activity originalActivity = new Activity(originalActivityId);
      originalActivity.setAssignmentChanged(true);

      ServerDAOFactory.getInstance().getDAO(Activity.class).update(m_pTransaction, originalActivity);
    }

    Activity activity = getActivity(a);
    activity.setAssignmentChanged(true);

    // The assignment always takes its project from its current activity.
    a.setProjectId(activity.getProjectId());

    if(isActivityLinkRemainingToPlanned(activity))
      AssignmentUtil.mergeChangedPlannedAndRemainingValues(a, isFromAPI(), false);

    // The resource default is looked up only when field 13 changed and a resource is set;
    // otherwise it stays null.
    UnitsPerTime defaultUnitsPerTime = null;
    if (a.isFieldChanged(13) && a.getResourceId() != null) {
      defaultUnitsPerTime = getResource(a).getDefaultUnitsPerTime();
    }

    // A changed field 45 wins, and a null in it falls back to the resource default. The remaining
    // side below follows the same rule with field 96.
    UnitsPerTime plannedUnitsPerTime = defaultUnitsPerTime;
    if (a.isFieldChanged(45)) {
      plannedUnitsPerTime = a.getPlannedUnitsPerTime();
      if (plannedUnitsPerTime == null)
        plannedUnitsPerTime = defaultUnitsPerTime;
    }
    setDurationUnitsUnitsPerTime(
        a,
        46,
        44,
        45,
        activity.getDurationType(),
        activity.getPlannedLaborUnits(),
        activity.getPlannedNonLaborUnits(),
        plannedUnitsPerTime);

    // Actual units are copied from the activity only once the activity has left Not Started.
    if (activity.getActivityStatus() != ActivityStatus.NOT_STARTED) {
      setActualUnitsToFirstAssignment(
        a, 
        activity.getActualLaborUnits(), 
        activity.getActualNonLaborUnits());
      setActualThisPeriodUnitsToFirstAssignment(
        a, 
        activity.getActualThisPeriodLaborUnits(), 
        activity.getActualThisPeriodNonLaborUnits()); 
    }

    UnitsPerTime remainingUnitsPerTime = defaultUnitsPerTime;
    if (a.isFieldChanged(96)) {
      remainingUnitsPerTime = a.getRemainingUnitsPerTime();
      if (remainingUnitsPerTime == null)
        remainingUnitsPerTime = defaultUnitsPerTime;
    }
    setDurationUnitsUnitsPerTime(a,
        111,
        95,
        96,
        activity.getDurationType(),
        activity.getRemainingLaborUnits(),
        activity.getRemainingNonLaborUnits(),
        remainingUnitsPerTime);

    // When the user respects the duration type, every assignment in m_assignments whose field 44
    // changed is recalculated, not only a.
    if (isActivityLinkPctToActual(activity)) {
      if (getUserRespectActivityDurationType()) {
        for (Assignment m_assignment : m_assignments) {
          if (m_assignment.isFieldChanged(44))
              recalcAssignmentUnitsForCurve(m_assignment);
        }
      }
      else
      {
      recalcAssignmentUnitsForCurve(a);
      }
    }

    // Both bits are set on every call, whichever branches ran above.
    m_bsActivityDataChanged.set(1);
    m_bsActivityDataChanged.set(3);
  }

  /**
   * Validates the Assignment role against the rate source, the resource type
   * and the actual values of the assignment.
   *
   * @param assignment   The Assignment object.
   * @param bfe          The Business Field Exception object.
   * @return bfe         The updated Business Field Exception object.
   */
  private BOFieldException checkAssignmentRoleId(Assignment assignment,
    BOFieldException bfe)
    throws PhoenixException
  {
    // Retrieve the rate source.
    RateSource rateSrc = assignment.getRateSource();

    // If the rate source is null, assume Override.
    if (rateSrc == null)
    {
      // Treating a null source as Override means the no-role, no-resource check below cannot fail
      // for it.
      rateSrc = RateSource.OVERRIDE;
    }

    // If the assignment has neither a role nor a resource and the rate
    // source is not Override then log an error.
    if ((assignment.getRoleId() == null) && (assignment.getResourceId() == null)
      && (RateSource.OVERRIDE != rateSrc))
    {
      // Errors are added to bfe rather than thrown, so one call can report several field errors
      // together.
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.assignrsrc_nonoverride");

      bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RoleId,
          sError);
    }
    
    if (assignment.getResourceId() != null) {
      Resource newResource = getResource(assignment.getResourceId());
      // A material resource may not carry a role. The error is attached to the resource field, not
      // the role field.
      if (newResource.getResourceType() == ResourceType.MATERIAL
          && assignment.getRoleId() != null) {
        String sError = getPTransaction().getStringLocalizer()
            .getLocalString("err.assignmaterialrole");
            bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_ResourceId,
                sError);
      }
    }

    // If the Assignment role field contained a role, there are actual
    // values and the rate comes from the role then log an error.
    ObjectId oldRoleId = (ObjectId) assignment.getOriginalValue(26);
    if ((oldRoleId != null) && assignmentHasActualValues(assignment)
      && (RateSource.ROLE == rateSrc))
    {
      String sError = getPTransaction().getStringLocalizer()
        .getLocalString("err.rolehasactuals");

      bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_RoleId,
          sError);
    }

    // Returns bfe unchanged when no rule fails; it may still be null if it came in null.
    return bfe;
  }

  /**
   * get assignment start date, if actual is not present, get remaining date.
   *
   * @param assignment
   *            the assignment object
   * @return the Assignment start date
   */
  protected java.sql.Date getAssignmentStartDate(final Assignment assignment)
      throws PhoenixException {
    java.sql.Date date = null;
    final java.sql.Date actStart = assignment.getActualStart();
    if (actStart != null) {
      // Actual start takes precedence; the remaining start is used only when no actual start
      // exists.
      date = actStart;
    } else {
      date = assignment.getRemainingStart();
    }
    return date;
  }

  /**
   * get assignment actual progress date: the actual finish date if present; otherwise,
   * if project data date is later than Act Start date (or actuals are being applied)
   * and earlier than Rem Start date, get project data date, else Rem Start date.
   *
   * @param assignment
   *            the assignment
   * @return the assignment actual progress date
   */
  protected java.sql.Date getAssignmentActualProgressDate( final Assignment assignment)
      throws PhoenixException {
    java.sql.Date date = null;
    final java.sql.Date actStart = assignment.getActualStart();
    final java.sql.Date actFinish = assignment.getActualFinish();
    final java.sql.Date remStart = assignment.getRemainingStart();
    // In progress (actual start, no actual finish, remaining start set), the data date is used
    // only if it falls before the remaining start. For example, with actual start on day 1, data
    // date on day 10 and remaining start on day 12, the result is day 10; with remaining start on
    // day 8 it is day 8. Completed assignments return the actual finish, and any other combination
    // returns null.
    if (actStart != null && actFinish == null && remStart != null) {

      final java.sql.Date dataDate = getProjectRemainingStartDate(getActivity(assignment));
      if (dataDate != null) {
        // Applying actuals allows the data date even when it is not after the actual start.
        if ((compareTwoDates(actStart, dataDate) < 0)
            || isApplyActuals()) {
          if (compareTwoDates(remStart, dataDate) > 0) {
            date = dataDate;
          } else {
            date = remStart;
          }
        } else {
          date = remStart;
        }
      } else {
        date = remStart;
      }
    } else if (actStart != null && actFinish != null) {
      date = actFinish;
    }
    return date;
  }

  /**
   * Get actual duration in obj format.
   *
   * @param assignment
   *            the assignment
   * @return the assignment actual duration
   */
  private Duration getAssignmentActualDuration( final Assignment assignment)
      throws PhoenixException {
    Duration d = null;

    Date actStart = assignment.getActualStart();
    // An assignment without an actual start has zero actual duration, whatever its dates.
    if (actStart == null) {
      d = Duration.ZERO_DURATION;
    } else {
      Activity activity = getActivity(assignment);
      Date progressDate = getAssignmentActualProgressDate(assignment);
      d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(),
          actStart, progressDate, activity.getSuspendDate(), activity.getResumeDate(), 3);
    }
    return d;
  }

  /**
   * Get remaining duration in obj format.
   *
   * @param assignment
   *            the assignment
   * @return the assignment remaining duration
   */

  private Duration getAssignmentRemainingDuration(final Assignment assignment)
      throws PhoenixException {
    Duration d = null;

    java.sql.Date remStart = assignment.getRemainingStart();
    java.sql.Date remFinish = assignment.getRemainingFinish();
    if (remStart != null && remFinish != null) {
      Activity activity = getActivity(assignment);
      d = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus() , remStart,
          remFinish, activity.getSuspendDate(), activity.getResumeDate(), 2);
    } else {
      // Zero when either remaining date is missing.
      d = Duration.ZERO_DURATION;
    }
    return d;
  }

  /**
   * Get percent duration for assignment.
   *
   * @param assignment
   *    the assignment
   * @return the assignment percent duration
   */
  protected Percent getAssignmentPctDuration(final Assignment assignment)
      throws PhoenixException {
    Percent pct = null;

    /*************************************************************************
     * get duration pct according to assignment curve id
     *************************************************************************/
    // has assignment curve id
    // get duration from assignment start date to progress date
    // get duration from Rem Start date to Rem Finish date
    // duration pct = actDuration/(actDuration + remDuration)

    Resource rsrc = getResource(assignment);
    // Without a curve, or for a timesheet resource, the assignment uses the activity duration
    // percent instead of its own dates.
    if (assignment.getCurveId() == null || (rsrc != null && isResourceUseTimesheet(rsrc))) {

      Activity activity = getActivity(assignment);
      pct = getActivityDurationPctComplete(activity);
    } else {
      Duration planDrtn = assignment.getPlannedDuration();
      Duration actDrtn = getAssignmentActualDuration(assignment);
      Duration remDrtn = getAssignmentRemainingDuration(assignment);

      // A positive planned duration with no remaining duration counts as 100%. Otherwise pct =
      // actual / (actual + remaining), clamped to 0..1: an actual duration of 4 and a remaining
      // duration of 6 give 40%. No actual duration gives 0%.
      if (planDrtn.compareTo(0.0) > 0
          && (remDrtn == null || remDrtn.compareTo(0.0) <= 0)) {
        pct = new Percent(1.0);
      } else if (actDrtn != null && actDrtn.compareTo(0.0) > 0) {
        double dPct = actDrtn.doubleValue() / (actDrtn.doubleValue() + remDrtn.doubleValue());

        if (DoubleType.LT(dPct, 0.0)) {
          pct = Percent.ZERO_PERCENT;
        } else if (DoubleType.GT(dPct, 1.0)) {
          pct = Percent.HUNDRED_PERCENT;
        } else {
          pct = new Percent(dPct);
        }
      } else {
        pct = new Percent(Percent.ZERO_PERCENT);
      }
    }
    return pct;
  }

  /**
   * True only when cost is synced from units, the rate source is Resource, a curve is set, the
   * given unit type is non-zero and the activity has a fixed duration type. For unit types 74 and
   * 75 the resource must also not use timesheets.
   */
  private boolean getUseCurveCalcAssignmentCost(Assignment a, int unitType)
      throws
        PhoenixException {
    boolean result = false;

    if (getAssignmentSyncCostFromUnit(a)) {
      if (a.getRateSource() == RateSource.RESOURCE) {
        if (a.getCurveId() != null) {
          Unit u = a.getUnit(unitType);
          double dUnits = 0.0;
          if (u != null) {
            dUnits = u.doubleValue();
          }

          if (DoubleType.NE(dUnits, 0.0)) {
            Activity activity = getActivity(a);
            DurationType durType = activity.getDurationType();
            if (durType == DurationType.FIXED_DURATION_AND_UNITS
                || durType == DurationType.FIXED_DURATION) {
              if (unitType == 74
                  || unitType == 75) {
                Resource rsrc = getResource(a);
                if (rsrc == null || !isResourceUseTimesheet(rsrc)) {
                  result = true;
                }
              } else {
                result = true;
              }
            }
          }
        }
      }
    }

    return result;
  }

  /*
   * Recalculate assignment units for curve.
   */
  private void recalcAssignmentUnitsForCurve(final Assignment assignment) throws PhoenixException {
    /*****************************************************************************
     ** Units are recalculated only for service requests or when one of the watched
     ** assignment fields changed, and then only when the activity status changed to
     ** "in progress" or "completed" or the assignment has a curve, and actual units
     ** are linked to percent complete. Changed actual units are kept.
     ******************************************************************************/

    // Actual Units are calculated by this formula PU * Assignment Duration
    // percent * Assignment Curve

    if (!isServiceRequest() && !assignment.isFieldChanged(46)
      && !assignment.isFieldChanged(111)
      && !assignment.isFieldChanged(44)) {
      // Except for service requests, nothing is recalculated unless field 46, 111 or 44 changed.
      return;
    }

    Activity activity = getActivity(assignment);
    ActivityStatus newStatus = activity.getActivityStatus();
    ActivityStatus oldStatus = (ActivityStatus) activity
            .getOriginalValue(218);

    // is task status changed to start or finish
    if ((newStatus == ActivityStatus.IN_PROGRESS && oldStatus != ActivityStatus.COMPLETED)
      || (newStatus == ActivityStatus.COMPLETED && oldStatus != ActivityStatus.COMPLETED)
      || assignment.getCurveId() != null) {
      // if task status change to in-progress, change to completed or assignment has
      // curve field
      // check task duration if pct to actual                    
      if (isActivityLinkPctToActual(activity)) {
        // For a fixed duration with planned units not changed directly, planned units are rebuilt
        // first so that actual units use the new value. For example, a duration of 10 at 8 units
        // per time gives 80.
        DurationType durType = activity.getDurationType();
        // if planned units are not changed but duration or units per time are,
        // recalculate planned units before recalculate actual units
        // according to curve
        if (durType == DurationType.FIXED_DURATION
          && !assignment.isFieldChanged(44)
          && (assignment.isFieldChanged(46) || assignment
                  .isFieldChanged(45))) {
          // Planned Units = Planned Duration * Planned Units per Time
          assignment.setPlannedUnits(new Unit(assignment.getPlannedDuration().doubleValue()
            * assignment.getPlannedUnitsPerTime().doubleValue()));
        }

        Unit planUnit = assignment.getPlannedUnits();
        Percent pctDrtn = getAssignmentPctDuration(assignment);
        double dPlanUnits = 0.0;
        if (planUnit != null) {
          dPlanUnits = planUnit.doubleValue();
        }

        // Three cases by duration percent: 0% clears the actuals, 100% moves all planned units to
        // actual, and anything between follows the curve. Fields changed in this update keep their
        // values in every case.
        if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0) {
          // percent duration is 0%, which means the assignment duration has not
          // started, so Actual Units, Actual Regular Units and Actual Overtime
          // Units are reset to zero unless they were changed.
          if (!assignment.isFieldChanged(76)) {
            assignment.setActualUnits(Unit.ZERO_UNIT);
          }
          if (!assignment.isFieldChanged(74)) {
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
          }
          if (!assignment.isFieldChanged(75)) {
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
          }
        } else if (pctDrtn.doubleValue() == 1.0) {
          // Duration is 100% complete then Actual Units = Planned Units and Remaining
          // Units = 0
          if (!assignment.isFieldChanged(76)) {
            // Only the total actual and remaining units are set here; regular and overtime actuals
            // are left as they are.
            assignment.setActualUnits(new Unit(dPlanUnits));
          }
          if (!assignment.isFieldChanged(95)) {
            assignment.setRemainingUnits(Unit.ZERO_UNIT);
          }
        } else {
          // percent duration is between 0 and 1
          if (!assignment.isFieldChanged(76)) {
            // only calculate Actual Units when it's not changed.
            ObjectId curveId = assignment.getCurveId();
            if (curveId != null) {
              Curve resCurve = null;
              // curve id 9 is the manual curve
              if (curveId.toInteger().intValue() != 9)
                resCurve = CurveHelper.getGlobalResourceCurve(
                    m_pTransaction, curveId);
              else
                resCurve = CurveHelper.getManualCurve(assignment
                    .getPlannedCurve());

              Resource rsrc = getResource(assignment);
              // Timesheet resources ignore the curve and progress linearly, the same as when there
              // is no curve.
              if (resCurve == null || (rsrc != null && isResourceUseTimesheet(rsrc))) {
                // no valid curve
                // ACT_UNTS = PLAN_UNITS * pct
                assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
              } else {
                // For example, a curve cumulative value of 40 gives usagePct 0.4, and 80 planned
                // units then give 32 actual units.
                double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn
                        .doubleValue()) / 100;//percents came to us in the range 0 to 100, but we work with usage percents in the range 0 % to 100 % 
                // Planned Units * Pct Units (offset by %completed date)
                assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
              }

            } else {
              // assignment curve id could not be found.
              // ACT_UNTS = PLAN_UNITS * pct
              assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
            }
          }
        }
      }
    }
  }

  /**
   * Clean the manual curve profiles unless the manual curve is used,
   * recalculate the units for the curve and determine if recalculation
   * of Assignment Cost is needed for any Curve changes.
   *
   * @param a
   *            the assignment
   */
  private void applyAssignmentCurveId( final Assignment a)
      throws PhoenixException {
    ObjectId curveId = a.getCurveId();
    // Manual curve profiles are kept only while the manual curve (id 9) is selected; any other
    // curve or none clears them.
    if (curveId == null || curveId.toInteger().intValue() != 9) {
      cleanManualCurveProfiles(a);
    }

    // Units are recalculated before the cost flags are set, so the cost recalculation sees the new
    // units.
    recalcAssignmentUnitsForCurve(a);

    // If the curve is changed, recalculate the cost.
    if (getAssignmentSyncCostFromUnit(a)) {
      m_bNeedRecalcPlannedCost = true;
      m_bNeedRecalcActualCost = true;
      m_bNeedRecalcRemainingCost = true;
    }
  }

  private void applyAssignmentPrimaryFlag(final Assignment a)
    throws
      PhoenixException
  {
    final Activity activity = getActivity(a);
    boolean bFlag = a.getPrimaryResourceFlag();
    ObjectId prmRscId = activity.getPrimaryResourceId();
    ObjectId resourceId = a.getResourceId();

    // flag cleared: this resource is no longer the activity's primary resource
    if (!bFlag) {
      // Clearing the flag removes the activity's primary resource only if it is this assignment's
      // resource.
      if (prmRscId != null && resourceId != null) {
        if (prmRscId.equals(resourceId)) {
          activity.setPrimaryResourceId(null);
        }
      }
    } else {
      // if primary flag is set, only labor resource can have it
      if (a.getResourceType() != ResourceType.LABOR) {
        // Unlike the check methods, this rule throws at once instead of collecting errors.
        String sError = getPTransaction().getStringLocalizer()
          .getLocalString("err.PrimRsrcLabor");
        throw new BOFieldException(AssignmentDef.FLD_PrimaryResourceFlag,
          sError);
      }

      // && binds tighter than ||: the primary resource is replaced when none is set, or when this
      // assignment has a resource that differs from it.
      if (prmRscId == null || (resourceId != null) && !prmRscId.equals(resourceId)) {
        // change the activity's primary resource
        activity.setPrimaryResourceId(a.getResourceId());
      }
    }
  }

  private void applyAssignmentRateType(Assignment a)
  throws PhoenixException
{
  final RateType aRateType = a.getRateType();
  final RateSource rateSource = a.getRateSource();
  
  // A Resource rate source requires a resource. The rate is taken for the assignment start date,
  // and with no start date cost per quantity is left unchanged.
  if (rateSource == RateSource.RESOURCE) {
	  ObjectId rsrc = a.getResourceId();
	  if (rsrc == null) {
		  // Unstaffed assignment
		  String msg = getPTransaction().getStringLocalizer().getLocalString("err.ratesource_cannot_be_resource_for_unstaffed_assignment");
		  throw new BusinessRuleException(msg);
	  }
	  String sRateType = aRateType.toString();
	  Resource res = getResource(rsrc);
	  Date dtStartDate = getAssignmentStartDate(a);
	  if (dtStartDate != null) {
		  ResourceShiftMgr ratemgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);

		  // A null rate for that date clears cost per quantity instead of setting it to zero.
		  if (ratemgr.getIsNullRateForDate(dtStartDate)) { 
			  a.setCostPerQuantity(null);
		} else {
			double thisrate = ratemgr.getRateForDate(dtStartDate);	
			  a.setCostPerQuantity(new Cost(thisrate));
		}
	  }
  } else if (rateSource == RateSource.ROLE){
	  ObjectId roleId = a.getRoleId();
	  if (roleId == null) {
		  // Assignment with no role
		  String msg = getPTransaction().getStringLocalizer().getLocalString("err.ratesource_cannot_be_role_for_assignment_with_no_role");
		  throw new BusinessRuleException(msg);
	  }
      // Use the role ID to set the default cost per qty value
      RoleRate[] aRoleRate = (RoleRate[]) ServerDAOFactory.getInstance()
        .getDAO(RoleRate.class).load(getPTransaction(),
          "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
          " RoleId= '" + roleId + "'");
      // With no role rate row, cost per quantity is cleared here, whereas applyAssignmentRoleId
      // leaves it in place. An Override source never touches the cost.
      if (aRoleRate != null && aRoleRate.length > 0) {
        // Setup the rate data
        if (aRateType == RateType.COSTPERQTY) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity());
        }
        else if (aRateType == RateType.COSTPERQTY2) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity2());
        }
        else if (aRateType == RateType.COSTPERQTY3) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity3());
        }
        else if (aRateType == RateType.COSTPERQTY4) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity4());
        }
        else if (aRateType == RateType.COSTPERQTY5) {
          a.setCostPerQuantity(aRoleRate[0].getCostPerQuantity5());
        }
      }
      else {
    	a.setCostPerQuantity(null);
      }
  }

  // If the rate type is changed, recalculate the cost.
  if (getAssignmentSyncCostFromUnit(a)) {
    m_bNeedRecalcPlannedCost = true;
    m_bNeedRecalcActualCost = true;
    m_bNeedRecalcRemainingCost = true;
  }
}

  /*
   * The assignment does not set or reset cost fields. It only triggers cost
   * recalculation when the cost is synchronized from the units.
   */
  private void applyAssignmentCostUnitsLinkFlag(final Assignment a)
      throws PhoenixException {
    if (getAssignmentSyncCostFromUnit(a)) {
      m_bNeedRecalcPlannedCost = true;
      m_bNeedRecalcActualCost = true;
      m_bNeedRecalcRemainingCost = true;
    }

  }

  private BOFieldException checkAssignmentStartDate(Assignment assignment,
                                                    BOFieldException bfe)
      throws PhoenixException {
    // The start date rule only applies to activities not yet started.
    final java.sql.Date assignmentStartDate = assignment.getStartDate();

    final Activity activity = getActivity(assignment);

    // Skip activities that have already started
    if (ActivityStatus.NOT_STARTED != ActivityStatus
        .getActivityStatus((String) activity
            .getObject(218))) {
      return bfe;
    }

    if (compareTwoDates(assignmentStartDate, activity.getStartDate()) < 0) {
      final String sError = getPTransaction().getStringLocalizer().getLocalString("err.assignmentstartdatecantbeearlierthanactivitystartdate");
      bfe = BOFieldException.addFieldError(bfe, AssignmentDef.FLD_StartDate, sError);
    }

    return bfe;
  }

}
