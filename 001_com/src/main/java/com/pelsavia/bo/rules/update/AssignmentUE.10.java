package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.util.BitSet;
import java.util.Date;

public class AssignmentUE extends ActivityAssignmentCommonUE {

    static BitSet appliedRules = new BitSet();

    // Private Data Members
    private boolean actualChanged = false;
    private boolean curveUpdated = false;




    /**
     * CALCULATE COSTS - By Unit and Rate type.
     *
     * Uses Rate type (including, Default Rate) to determine proper rate for
     *  given date inside shift periods.
     *
     * Planned cost uses planned duration
     * Remaining uses duration between remaining start and rem finish
     * If actual in progress: duration between actual start and data date
     * If actual complete: use duration between actual start and actual finish
     */
    private double calcCost(Assignment assignment, int unit) throws PhoenixException {
        ResourceShiftMgr shiftMgr = null;
        Date dtStartDate = null;
        Date dtEndDate = null;
        double dUnits = 0.0;
        double dRate = 0.0;
        double dTotalCost = 0.0;
        double dUnitsPerTime = 0.0;
        double dDuration = 0.0;
        String sRateType = null;
        Unit u;
        CalendarFacade calendar = null;
        Activity activity = getActivity(assignment);
        u = assignment.getUnit(unit);
        int durationType = 1;

        if (u != null)
           dUnits = u.doubleValue();

        RateType aRateType = assignment.getRateType();
        sRateType = aRateType.toString();
        RateSource rateSource = assignment.getRateSource();

      // Get the assignment's calendar
      calendar = getCalendar(assignment);

      switch (unit) {
      case 57: // planned units
         dtStartDate = assignment.getPlannedStart();
         dtEndDate = assignment.getPlannedFinish();
         dDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
               ActivityStatus.NULL, dtStartDate, dtEndDate,
               null, null, 1).doubleValue();
         dUnitsPerTime = assignment.getPlannedUnitsPerTime().doubleValue();
         break;
      case 78: // actual units
      case 79:
      case 143:
         java.sql.Date actFinish = assignment.getActualFinish();
         java.sql.Date remStart = assignment.getRemainingStart();
         /*
          * Without an actual finish, the actual range ends at the data date.
          */
         dtStartDate = assignment.getActualStart();
         // An actual start without an actual finish, while the assignment has a remaining start,
         // is treated as in progress. The actual range then ends at the data date, or at the
         // actual start if that is on or after the data date, which gives zero length.
         if(dtStartDate != null && actFinish == null &&
               remStart != null) {
            java.sql.Date dataDate = getDataDate(
                  getActivity(assignment));
            if(dtStartDate.compareTo(dataDate) >= 0)
               dtEndDate = dtStartDate;
            else if(compareDates(dtStartDate, dataDate) >= 0 && !useFloatedActualDuration())
               dtEndDate = dataDate;
            else
               dtEndDate = dataDate;
             if(dtStartDate != null && dtStartDate.after(dataDate))
                 dtEndDate = dataDate;
         } else if(dtStartDate != null && actFinish != null) {
            dtEndDate = actFinish;
         }
         dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate,
                 dtEndDate, activity.getSuspendDate(), activity.getResumeDate(),
                 3).doubleValue();
         // Actual units per time is derived, not stored: 30 units over 10 duration gives 3. With
         // zero duration it stays 0, and the flat-rate branch below is used.
         if(dDuration > 0.0)
            dUnitsPerTime = dUnits / dDuration;
         if(useFloatedActualDuration())
            durationType = 3;
         break;
      case 90: // remaining units
         dtStartDate = assignment.getRemainingStart();
         dtEndDate = assignment.getRemainingFinish();
         dDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
               activity.getActivityStatus(), dtStartDate, dtEndDate,
               activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
         dUnitsPerTime = assignment.getRemainingUnitsPerTime().doubleValue();
         break;
      default:
         // The passed in unit should be one of those above.
         break;
      }

      if(dtStartDate != null && dtEndDate != null) {
        // A missing project default cost per quantity counts as 0, so default-rate periods add no
        // cost.
        Cost defCostPerQty = getProject(assignment).getProjectDefaultCostPerQty();
        // If it's null, use 0.0
        if(defCostPerQty == null)
           defCostPerQty = new Cost(0.0);
         if(rateSource == RateSource.ROLE) {
            Roles role = getRole(assignment);

            shiftMgr = new ResourceShiftMgr(getPTransaction(), role, sRateType);

            // With zero duration or no shifts in the range, all units are costed at the single
            // rate in force at the start date.
            if(dDuration == 0.0 || !shiftMgr.hasShifts(dtStartDate, dtEndDate, false)) {
               if(shiftMgr.isDefaultRate(dtStartDate)) {
                  dRate = defCostPerQty.doubleValue();
               } else {
                  dRate = shiftMgr.getRate(dtStartDate);
               }
               dTotalCost = dRate * dUnits;
            } else {
               Date dtRateStart = null, dtRateEnd = null, dtShiftEnd = null;
               double dRateDuration = 0.0;
               // Sum the cost of each rate period within each shift
               dtRateStart = dtStartDate;
               // Walks on actual units use duration type 3 whether or not the floated actual
               // duration is used. Unit 143 keeps the value set in the switch.
               if(unit == 78 ||
                    unit == 79)
                  durationType = 3;
               // The outer loop moves one shift at a time, clipped to dtEndDate. The inner loop
               // splits each shift at rate changes, so each slice is costed at the rate at its
               // start. Example: 8 hours at 2 units per hour, with the rate going from 10 to 15
               // after 3 hours, gives 10*3*2 + 15*5*2 = 210.
               while(dtRateStart.before(dtEndDate)) {
                 dtShiftEnd = shiftMgr.getShiftEnd(dtRateStart);

                 if(dtShiftEnd.after(dtEndDate))
                   dtShiftEnd = dtEndDate;
                 // Get period within shift
                 dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 while(dtRateEnd.before(dtShiftEnd)) {
                       dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                             ActivityStatus.NULL, dtRateStart,
                             dtRateEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                       if(shiftMgr.isDefaultRate(dtRateStart)) {
                          dRate = defCostPerQty.doubleValue();
                       } else {
                          dRate = shiftMgr.getRate(dtRateStart);
                       }
                       dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                       dtRateStart = dtRateEnd;
                       dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 }
                 dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                       ActivityStatus.NULL, dtRateStart,
                       dtShiftEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                 if(shiftMgr.isDefaultRate(dtRateStart)) {
                    dRate = defCostPerQty.doubleValue();
                 } else {
                    dRate = shiftMgr.getRate(dtRateStart);
                 }
                 dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                 dtRateStart = dtShiftEnd;
               } //dtRateStart is outside of range - get out
            }
         } else if(rateSource == RateSource.RESOURCE) {
            Resource res = getResource(assignment);
            shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);

            // Timesheet actuals apply only to actual units 78 and 79 and to resources that use
            // timesheets. The date range is narrowed to the timesheet range before the shift
            // check.
            boolean useActualsFromTimesheet = (unit == 78 ||
                                               unit == 79) &&
                                               (res != null) && isTimesheetResource(res);

            if (useActualsFromTimesheet) {
                Date[] dateArray = getTimesheetDateRange(assignment, dtStartDate, dtEndDate);
                dtStartDate = dateArray[0];
                dtEndDate = dateArray[1];
            }

            if(dDuration == 0.0 || !shiftMgr.hasShifts(dtStartDate, dtEndDate, false)) {
               if(shiftMgr.isDefaultRate(dtStartDate)) {
                  dRate = defCostPerQty.doubleValue();
               } else {
                  dRate = shiftMgr.getRate(dtStartDate);
               }
               dTotalCost = dRate * dUnits;
            } else {
               getResource(assignment);
               if (useActualsFromTimesheet) {
                    // With timesheet actuals and shifts in the range, the cost comes only from the
                    // timesheets and the shift walk is skipped.
                    return calcCostFromTimesheets(assignment, unit, dtStartDate, dtEndDate, dUnits);
               }

               Date dtRateStart = null, dtRateEnd = null, dtShiftEnd = null;
                double dRateDuration = 0.0;
               // Sum the cost of each rate period within each shift
                dtRateStart = dtStartDate;
               if(unit == 78 ||
                    unit == 79)
                  durationType = 3;
               while(dtRateStart.before(dtEndDate)) {
                 dtShiftEnd = shiftMgr.getShiftEnd(dtRateStart);

                 if(dtShiftEnd.after(dtEndDate))
                   dtShiftEnd = dtEndDate;
                 // Get period within shift
                 dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 while(dtRateEnd.before(dtShiftEnd)) {
                       dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                                ActivityStatus.NULL, dtRateStart,
                             dtRateEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                       if(shiftMgr.isDefaultRate(dtRateStart)) {
                          dRate = defCostPerQty.doubleValue();
                       } else {
                          dRate = shiftMgr.getRate(dtRateStart);
                       }
                       dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                       dtRateStart = dtRateEnd;
                       dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
                 }
                 dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                       ActivityStatus.NULL, dtRateStart,
                       dtShiftEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
                 if(shiftMgr.isDefaultRate(dtRateStart)) {
                    dRate = defCostPerQty.doubleValue();
                 } else {
                    dRate = shiftMgr.getRate(dtRateStart);
                 }
                 dTotalCost += dRate * dRateDuration * dUnitsPerTime;
                 dtRateStart = dtShiftEnd;
               } //dtRateStart is outside of range - get out
            }
         } //rateSource == RateSource.RESOURCE
      }
      return dTotalCost;
   }



    /**
     * CALCULATE COSTS - By Unit and Rate type with curves.
     *
     * Uses Rate type (including, Default Rate) to determine proper rate for
     *  given date inside shift periods, and spreads the units over the
     *  duration according to the assignment's curve.
     *
     * Planned cost uses planned duration
     * Remaining uses duration between remaining start and rem finish
     * Actual uses duration between actual start and actual finish,
     *  or the data date if there is no actual finish
     */
    private double calcCostByCurve(Assignment assignment, int unit)
       throws PhoenixException {
      ResourceShiftMgr shiftMgr = null;
      Date dtStartDate = null;
      Date dtEndDate = null;
      Date dtCurveStart = null;
      Date dtCurveEnd = null;
      double dUnits = 0.0;
      double dRate = 0.0;
      double dTotalCost = 0.0;
      double dDuration = 0.0;
      double dActualDuration = 0.0;
      double dRemainingDuration = 0.0;
      double dUsedActualDuration = 0.0;
      String sRateType = null;
      Unit u;
      CalendarFacade calendar = null;
      Activity activity = getActivity(assignment);
      u = assignment.getUnit(unit);
      if(u != null)
         dUnits = u.doubleValue();

      sRateType = assignment.getRateType().toString();


        // Get the assignment's calendar
        calendar = getCalendar(assignment);
        int calcType = 1;

        switch (unit) {
        case 57: // planned units
           // Using planned start and finish
           dtStartDate = assignment.getPlannedStart();
           dtEndDate = assignment.getPlannedFinish();
           dDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, ActivityStatus.NULL, dtStartDate, dtEndDate, null, null, 1)
              .doubleValue();
           dtCurveStart = dtStartDate;
           dtCurveEnd = dtEndDate;

           calcType = 1;
           break;
       case 78: // actual units
       case 79:
           // For curve calculations use floated actual and remaining and
           // non-floated for planned
           dtStartDate = assignment.getRemainingStart();
           dtEndDate = assignment.getRemainingFinish();
           // Need to use actual and remaining
           dRemainingDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
           dtStartDate = assignment.getActualStart();
           dtEndDate = assignment.getActualFinish();
           // If there is no actual finish, the actual range runs to the data date. The remaining
           // duration is computed first because the curve split needs both parts.
           if(dtEndDate == null) {
           // Without an actual finish, use the data date
              dtEndDate = getDataDate(activity);
           }
           dDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
           // Save this for calculation of used duration
           dActualDuration = dDuration;
           dtCurveStart = dtStartDate;
           calcType = 3;
           break;
       case 90: // remaining units
           // Using remaining start and finish
           // First get actual duration then remaining duration
           dtStartDate = assignment.getActualStart();
           dtEndDate = assignment.getActualFinish();
           if(dtEndDate == null) {
           // Without an actual finish, use the data date
              dtEndDate = getDataDate(activity);
           }

           dActualDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();

           //Now for remaining
           dtStartDate = assignment.getRemainingStart();
           dtEndDate = assignment.getRemainingFinish();

           dDuration = ActivityAssignmentDatesUtil.getDuration(
                 calendar, activity.getActivityStatus(), dtStartDate, dtEndDate,
                 activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
           // Save this for calculation of used duration
           dRemainingDuration = dDuration;
           // The curve starts at the actual start, or at the remaining start
           // if there is none.
          dtCurveStart = assignment.getActualStart();
           calcType = 2;
           // Without an actual start, the curve starts at the remaining start.
           if(dtCurveStart == null)
              dtCurveStart = dtStartDate;
           dtCurveEnd = dtEndDate;
           break;
       default:
           // The passed in unit should be one of those above.
           break;
       }

       if(dtStartDate != null && dtEndDate != null) {
         if(assignment.getRateSource() == RateSource.ROLE) {
            Roles role = getRole(assignment);

            shiftMgr = new ResourceShiftMgr(getPTransaction(), role,
                  sRateType);
         } else if(assignment.getRateSource() == RateSource.RESOURCE) {
            Resource res = getResource(assignment);
            shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
         }

         Cost defCostPerQty = getProject(assignment).getProjectDefaultCostPerQty();
         // shiftMgr is assigned only for ROLE or RESOURCE rate sources; any other source would
         // reach this call with null.
         if(dDuration == 0.0 || !shiftMgr.hasShifts(dtStartDate, dtEndDate, false)) {
           // No rate periods to walk - just take the rate at the start
             if(shiftMgr.isDefaultRate(dtStartDate)) {
                if(defCostPerQty==null)
                   dRate = 0.0;
                else
                   dRate = defCostPerQty.doubleValue();
             } else {
                dRate = shiftMgr.getRate(dtStartDate);
             }
            dTotalCost = dRate * dUnits;
         } else {
            Date dtRateStart = null, dtRateEnd = null, dtShiftEnd = null;
            double dRateDuration = 0.0;
            double dUsagePct = 0.0;
            ObjectId curveId = assignment.getCurveId();
            ActivityStatus status = activity.getActivityStatus();
            Date suspendDate = activity.getSuspendDate();
            Date resumeDate = activity.getResumeDate();
            // An assignment with no curve costs nothing on this path. This only happens when there
            // are shifts to walk and a nonzero duration; the flat-rate branch above does not need
            // a curve.
            if(curveId == null)
               return 0.0;

            CumCurve resCurve = null;
            double dRangeUsagePct = 1.0;
            double dStartPct = 0.0, dEndPct = 0.0, curveDrtn = 0.0;
            // Curve id 9 is handled as a manual curve: the stored profile for the unit is parsed,
            // and the curve spans exactly this range, so the whole range is 100% of it.
            if(curveId.toInteger().intValue() == 9) {
            // Manual.
               // Override any parameters
               dtCurveStart = dtStartDate;
               dtCurveEnd = dtEndDate;
               String sCurveProfile = null;
               switch (unit) {
               case 57:
                  sCurveProfile = assignment.getPlannedCurve();
                  break;
              case 78:
              case 79:
                 sCurveProfile = assignment.getActualCurve();
                 break;
              case 90:
                 sCurveProfile = assignment.getRemainingCurve();
                 break;
              }
              resCurve = CurveHelper.getManualCurve(sCurveProfile);
              curveDrtn = ActivityAssignmentDatesUtil.getDuration(
                    calendar, status, dtCurveStart, dtCurveEnd,
                    suspendDate, resumeDate, calcType).doubleValue();

              dRangeUsagePct = 1.0;
            } else {
               resCurve = CurveHelper.getGlobalResourceCurve(importState, curveId);
               int curveCalcType = calcType;
               // The global curve length adds the actual and remaining durations. For remaining,
               // calcType 2 is mapped to 3 here, but curveCalcType is not read again below.
               if(curveCalcType == 2)
                   curveCalcType = 3;
               if(calcType == 1) {
                  // For planned, the percent usage is 100%
                  curveDrtn = dDuration;
                  dRangeUsagePct = 1.0;
               } else {
                  curveDrtn = dActualDuration + dRemainingDuration;
                  // A zero curveDrtn (no actual and no remaining duration) gives NaN or infinity
                  // here; when resCurve is non-null the value is replaced by the curve lookup on
                  // that same ratio.
                  double actualUsage = dActualDuration / curveDrtn;
                  if(resCurve != null)
                     actualUsage = resCurve.getCumBinValueByPctDuration(dActualDuration / curveDrtn) / 100.0;

                  if(calcType == 3) {
                       // If actual, the percent is what is between acstart and data date
                       dRangeUsagePct = actualUsage;
                  } else {
                       // For remaining, it's what percent is not actual.
                       dRangeUsagePct = 1.0 - actualUsage;
                       // And remember what was used
                       dUsedActualDuration = dActualDuration;
                  }
               }
            }

            dtRateStart = dtStartDate;
            double dCumDuration = 0.0;
            // The remaining range starts on the curve where the actual range ended, so
            // dUsedActualDuration offsets every position; for planned and actual it is 0 and the
            // walk starts at the curve origin.
            dStartPct = getCurvePct(resCurve, dUsedActualDuration, curveDrtn);
            while(dtRateStart.before(dtEndDate)) {
              dtShiftEnd = shiftMgr.getShiftEnd(dtRateStart);
              if(dtShiftEnd.after(dtEndDate))
                dtShiftEnd = dtEndDate;
              // Get period within shift
              dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
              while(dtRateEnd.before(dtShiftEnd)) {
                     dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                           status, dtRateStart,
                           dtRateEnd, suspendDate, resumeDate, calcType).doubleValue();
                     // Each slice's share is the rise in cumulative curve percent over the slice.
                     // dStartPct carries forward, so the shares add up to the curve percent
                     // reached at the range end.
                     dEndPct = getCurvePct(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
                  dUsagePct = dEndPct - dStartPct;
                     dStartPct = dEndPct;
                     dCumDuration += dRateDuration;
                  if(dRangeUsagePct > 0.0) {
                        if(shiftMgr.isDefaultRate(dtRateStart)) {
                         if(defCostPerQty==null)
                            dRate = 0.0;
                         else
                            dRate = defCostPerQty.doubleValue();
                        } else {
                           dRate = shiftMgr.getRate(dtRateStart);
                        }
                        // Dividing by dRangeUsagePct rescales the curve slice so the whole of
                        // dUnits is spread over the part of the curve this range covers; the guard
                        // above keeps it from dividing by zero. Example: if the actual part covers
                        // 40% of the curve and this slice covers 10%, then 10/40 = 25% of the
                        // actual units are costed at this rate.
                        dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
                  }
                  dtRateStart = dtRateEnd;
                  dtRateEnd = shiftMgr.getNextRateChange(dtRateStart, true);
              }
              dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
                    status, dtRateStart,
                    dtShiftEnd, suspendDate, resumeDate, calcType).doubleValue();
                  dEndPct = getCurvePct(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
              dUsagePct = dEndPct - dStartPct;
                  dStartPct = dEndPct;
                  dCumDuration += dRateDuration;
                  if(dRangeUsagePct > 0.0) {
                     if(shiftMgr.isDefaultRate(dtRateStart)) {
                     if(defCostPerQty==null)
                        dRate = 0.0;
                     else
                        dRate = defCostPerQty.doubleValue();
                     } else {
                        dRate = shiftMgr.getRate(dtRateStart);
                     }
                     dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
                  }
                  dtRateStart = dtShiftEnd;
            } //dtRateStart is outside of range - get out
          }
       }
       return dTotalCost;
    }

   // Utility function to check for divide by zero
   private double getCurvePct(CumCurve resCurve, double posDrtn, double curveDrtn) {
      double dPct = 1.0;
      if(DoubleType.GT(curveDrtn, 0.0)) {
         dPct = posDrtn / curveDrtn;
         if(resCurve != null)
            dPct = resCurve.getCumBinValueByPctDuration(dPct) / 100.0;
      }
      return dPct;
   }

    /**
     * If the activity is in progress and links percent complete to actuals,
     * recalculates the assignment's actual units.
    */
    public void recalcAssignmentActualUnits(Assignment assignment) throws PhoenixException {
       Activity activity = getActivity(assignment);
      // Only in-progress activities that link percent complete to actuals are recalculated. Steps
      // run in order: update the units, sync them, apply the actual rule, then adjust remaining.
      if(!isActivityLinkPctToActual(activity)
            || activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
         return;


      updateActualUnits(assignment);
      syncActualUnits(assignment);

      // actualChanged stays true once set; this method never clears it.
      if(applyActualRule(assignment))
         actualChanged = true;

      applyActualToRemaining(assignment);
    }

   /**
    * If the activity is in progress and does not add actuals to remaining,
    * recalculates the remaining units.
   */
   private void applyActualToRemaining
   (Assignment assignment)
   throws
       PhoenixException
    {
      Activity activity = getActivity(assignment);
      // Remaining units are recomputed only when actuals are not added to remaining and the
      // activity is in progress; curveUpdated is then set.
      if( isActivityAddActualToRemaining(activity)
          || activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
         return;


      updateRemainingUnits(assignment);
      curveUpdated = true;
    }

  /**
   * Sums the actual this period units and costs of the activity's assignments
   * by resource type and sets the labor and nonlabor totals on the activity.
   */
    private void getPlannedFinishFromAssignments
     (Activity activity)
     throws PhoenixException {
     Assignment[] assignments;
     assignments = getAssignments(activity);
     if(assignments != null && assignments.length > 0) {
        boolean bHaveLabor = false;
        boolean bHaveNonLabor = false;
      double totThisPeriodWorkQty = 0.0;
      double totThisPeriodEquipQty = 0.0;
      double totThisPeriodWorkCost = 0.0;
      double totThisPeriodEquipCost = 0.0;
      Unit tpu;
      Cost tpc;
        for(Assignment assignment : assignments) {
            // Null this-period values count as zero. Resource types other than labor and nonlabor
            // are left out of both totals.
            tpu = ResourceShiftMgr.nullToZero(assignment.getActualThisPeriodUnits());
            tpc = ResourceShiftMgr.nullToZero(assignment.getActualThisPeriodCost());
            if(assignment.getResourceType() == ResourceType.LABOR) {
                bHaveLabor = true;
                totThisPeriodWorkQty += tpu.doubleValue();
                totThisPeriodWorkCost += tpc.doubleValue();
            } else if(assignment.getResourceType() == ResourceType.NONLABOR) {
                bHaveNonLabor = true;
                totThisPeriodEquipQty += tpu.doubleValue();
                totThisPeriodEquipCost += tpc.doubleValue();
            }
        }

        // A total is written only when at least one assignment of that type exists, so existing
        // activity values for an absent type are left unchanged.
        if(bHaveLabor) {
           activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
           activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
        }

        if(bHaveNonLabor) {
           activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
                    activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
                }
            }
     }
}
