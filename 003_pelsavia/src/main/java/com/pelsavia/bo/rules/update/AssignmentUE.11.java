package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.util.Date;

@Deprecated
public class AssignmentUE
  extends ActivityAssignmentCommonUE
{
  /**
   * Set true by recalcAssignmentActualUnits when cost follows units; nothing in this class resets
   * it.
   */
  private boolean m_bNeedRecalcActualCost = false;
  /**
   * Set true when the subtract rule ran; nothing in this class resets it.
   */
  private boolean m_bNeedApplyRemainingRule = false;
  
  /**
   * Prices one unit field of an assignment whose rate can change over time. Each unit code reads
   * its own date pair. Missing start or end dates give zero cost. Role-sourced rates are flat over
   * the whole range. Resource-sourced rates are priced period by period when they vary, and at the
   * start-date rate otherwise.
   */
  private double calcVariableRateAssignmentCost(Assignment assignment, int unit)
    throws PhoenixException
  {
    ResourceShiftMgr shiftMgr = null;
    Date dtStartDate = null;
    Date dtEndDate = null;
    double dUnits = 0.0D;double dRate = 0.0D;double dTotalCost = 0.0D;double dUnitsPerTime = 0.0D;double dDuration = 0.0D;
    String sRateType = null;
    
    CalendarFacade calendar = null;
    
    Activity activity = getActivity(assignment);
    


    Unit u = assignment.getUnit(unit);
    int durationType = 1;
    if (u != null) {
      dUnits = u.doubleValue();
    }
    RateType aRateType = assignment.getRateType();
    sRateType = aRateType.toString();
    RateSource rateSource = assignment.getRateSource();
    calendar = getCalendar(assignment);
    
    switch (unit)
    {
    case 44: 
      dtStartDate = assignment.getPlannedStart();
      dtEndDate = assignment.getPlannedFinish();
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtStartDate, dtEndDate, null, null, 1).doubleValue();
      
      dUnitsPerTime = assignment.getPlannedUnitsPerTime().doubleValue();
      

      break;
    case 74: 
    case 75: 
    case 156: 
      dtStartDate = assignment.getActualStart();
      dtEndDate = getAssignmentActualProgressDate(assignment);
      
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
      // Units per time is derived from actual units. For example, 24 units over a duration of 8
      // gives 3. A zero duration leaves it at 0.
      if (dDuration > 0.0D) {
        dUnitsPerTime = dUnits / dDuration;
      }
      // Only here does the per-piece duration type differ from the default used in the rate walk.
      if (isApplyActuals()) {
        durationType = 3;
      }
      break;
    case 95: 
      dtStartDate = assignment.getRemainingStart();
      dtEndDate = assignment.getRemainingFinish();
      
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
      
      dUnitsPerTime = assignment.getRemainingUnitsPerTime().doubleValue();
      
      break;
    default: 
      break;
    }
    if ((dtStartDate == null) || (dtEndDate == null)) {
      return 0.0D;
    }
    // If the project gives no default rate, zero is used. That default covers missing role rates
    // and null resource rates.
    Cost defCostPerQty = getProjwbs(assignment).getProjectDefaultCostPerQty();
    if (defCostPerQty == null) {
      defCostPerQty = new Cost(0.0D);
    }
    if (rateSource == RateSource.ROLE)
    {
      double dRoleRate = 0.0D;
      String sRoleId = assignment.getRoleId().toString();
      

      String columns = "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5";
      String query = " RoleId= '" + sRoleId + "'";
      RoleRate[] aRoleRate = (RoleRate[])ServerDAOFactory.getInstance().getDAO(RoleRate.class).load(getPTransaction(), columns, query);
      

      // Only the first returned role rate row is read. The rate type picks its column, and a type
      // not listed falls back to the project default.
      if ((aRoleRate != null) && (aRoleRate.length > 0))
      {
        Cost roleRateCost = null;
        if (aRateType == RateType.COSTPERQTY) {
          roleRateCost = aRoleRate[0].getCostPerQuantity();
        } else if (aRateType == RateType.COSTPERQTY2) {
          roleRateCost = aRoleRate[0].getCostPerQuantity2();
        } else if (aRateType == RateType.COSTPERQTY3) {
          roleRateCost = aRoleRate[0].getCostPerQuantity3();
        } else if (aRateType == RateType.COSTPERQTY4) {
          roleRateCost = aRoleRate[0].getCostPerQuantity4();
        } else if (aRateType == RateType.COSTPERQTY5) {
          roleRateCost = aRoleRate[0].getCostPerQuantity5();
        }
        if (roleRateCost != null) {
          dRoleRate = roleRateCost.doubleValue();
        } else {
          dRoleRate = defCostPerQty.doubleValue();
        }
      }
      else {
        dRoleRate = defCostPerQty.doubleValue();
      }
      dTotalCost = dUnits * dRoleRate;
    }
    else if (rateSource == RateSource.RESOURCE)
    {
      Resource res = getResource(assignment);
      shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
      // With a zero duration or a rate that does not vary, the cost is simply the start-date rate
      // times the units.
      if ((dDuration != 0.0D) && (shiftMgr.doesRateVaryOverTime(dtStartDate, dtEndDate, false)))
      {

        Resource rsrc = getResource(assignment);
        // Resources that use timesheets get their actual cost from timesheet data instead of the
        // period-by-period rate walk.
        if (((unit == 74) || (unit == 75)) && (rsrc != null) && (isResourceUseTimesheet(rsrc)))
        {
          return getVariableCostForTimeSheetData(assignment, unit, dtStartDate, dtEndDate, dUnits);
        }
        

        Date dtRateStart = null;
        Date dtRateEnd = null;
        Date dtShiftEnd = null;
        double dRateDuration = 0.0D;
        
        // Walk the date range shift period by shift period, and within each shift by rate period
        for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate); dtRateStart = dtShiftEnd)
        {
          dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
          
          // The last shift is clamped so that no piece runs past the range end.
          if (dtShiftEnd.after(dtEndDate)) {
            dtShiftEnd = dtEndDate;
          }
          // The through date is fetched again after dtRateStart moves, so each pass covers one
          // rate period. Every piece is priced at the rate in force at its own start. The piece
          // from the last rate change up to the shift end is added after the loop.
          for (dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true); dtRateEnd.before(dtShiftEnd); dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true))
          {
            dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtRateEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
            
            if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
              dRate = defCostPerQty.doubleValue();
            } else {
              dRate = shiftMgr.getRateForDate(dtRateStart);
            }
            // A piece costs rate times piece duration times units per time. For example, rate 5
            // over 2 time units at 3 units per time gives 30.
            dTotalCost += dRate * dRateDuration * dUnitsPerTime;
            
            dtRateStart = dtRateEnd;
          }
          dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtRateStart, dtShiftEnd, activity.getSuspendDate(), activity.getResumeDate(), durationType).doubleValue();
          
          if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
            dRate = defCostPerQty.doubleValue();
          } else {
            dRate = shiftMgr.getRateForDate(dtRateStart);
          }
          dTotalCost += dRate * dRateDuration * dUnitsPerTime;
        }
      }
      else
      {
        if (shiftMgr.getIsNullRateForDate(dtStartDate)) {
          dRate = defCostPerQty.doubleValue();
        } else {
          dRate = shiftMgr.getRateForDate(dtStartDate);
        }
        dTotalCost = dRate * dUnits;
      }
    }
    

    return dTotalCost;
  }
  
  /**
   * Prices one unit field along a resource curve. When the rate varies, each rate period's cost is
   * the change in the curve's cumulative percentage over that period, times the units. Otherwise
   * the start-date rate applies to all units.
   */
  private double calcCurveAssignmentCost(Assignment assignment, int unit)
    throws PhoenixException
  {
    ResourceShiftMgr shiftMgr = null;
    Date dtStartDate = null;
    Date dtEndDate = null;
    Date dtCurveStart = null;
    Date dtCurveEnd = null;
    double dUnits = 0.0D;double dRate = 0.0D;double dTotalCost = 0.0D;double dDuration = 0.0D;
    double dActualDuration = 0.0D;
    double dRemainingDuration = 0.0D;
    double dUsedActualDuration = 0.0D;
    String sRateType = null;
    
    CalendarFacade calendar = null;
    
    Activity activity = getActivity(assignment);
    

    Unit u = assignment.getUnit(unit);
    if (u != null) {
      dUnits = u.doubleValue();
    }
    sRateType = assignment.getRateType().toString();
    calendar = getCalendar(assignment);
    
    int calcType = 1;
    
    switch (unit)
    {
    case 44: 
      dtStartDate = assignment.getPlannedStart();
      dtEndDate = assignment.getPlannedFinish();
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, dtStartDate, dtEndDate, null, null, 1).doubleValue();
      
      dtCurveStart = dtStartDate;
      dtCurveEnd = dtEndDate;
      calcType = 1;
      break;
    case 74: 
    case 75: 
      dtStartDate = assignment.getRemainingStart();
      dtEndDate = assignment.getRemainingFinish();
      // The remaining duration must be taken before the date variables are overwritten with the
      // actual dates.
      dRemainingDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
      
      dtStartDate = assignment.getActualStart();
      dtEndDate = assignment.getActualFinish();
      
      // An actual range with no actual finish ends at the project remaining start date.
      if (dtEndDate == null) {
        dtEndDate = getProjectRemainingStartDate(activity);
      }
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
      
      dActualDuration = dDuration;
      
      dtCurveStart = dtStartDate;
      
      calcType = 3;
      
      break;
    case 95: 
      dtStartDate = assignment.getActualStart();
      dtEndDate = assignment.getActualFinish();
      if (dtEndDate == null) {
        dtEndDate = getProjectRemainingStartDate(activity);
      }
      dActualDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 3).doubleValue();
      
      dtStartDate = assignment.getRemainingStart();
      dtEndDate = assignment.getRemainingFinish();
      
      dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), dtStartDate, dtEndDate, activity.getSuspendDate(), activity.getResumeDate(), 2).doubleValue();
      
      dRemainingDuration = dDuration;
      
      // The curve is anchored at the actual start when there is one, or else at the remaining
      // start.
      dtCurveStart = assignment.getActualStart();
      calcType = 2;
      if (dtCurveStart == null) {
        dtCurveStart = dtStartDate;
      }
      dtCurveEnd = dtEndDate;
      
      break;
    default: 
      break;
    }
    if ((dtStartDate == null) || (dtEndDate == null)) {
      return 0.0D;
    }
    Resource res = getResource(assignment);
    shiftMgr = new ResourceShiftMgr(getPTransaction(), res, sRateType);
    Cost defCostPerQty = getProjwbs(assignment).getProjectDefaultCostPerQty();
    
    if ((dDuration != 0.0D) && (shiftMgr.doesRateVaryOverTime(dtStartDate, dtEndDate, false)))
    {

      Date dtRateStart = null;
      Date dtRateEnd = null;
      Date dtShiftEnd = null;
      double dRateDuration = 0.0D;
      double dUsagePct = 0.0D;
      double dEndPct = 0.0D;
      
      ObjectId curveId = assignment.getCurveId();
      ActivityStatus status = activity.getActivityStatus();
      Date suspendDate = activity.getSuspendDate();
      Date resumeDate = activity.getResumeDate();
      
      // Without a curve the varying-rate path yields no cost. The flat-rate path further down does
      // not need a curve.
      if (curveId == null) {
        return 0.0D;
      }
      
      Curve resCurve = null;
      String sCurveProfile = null;
      
      double dRangeUsagePct = 1.0D;
      double dStartPct = 0.0D;double dCumDuration = 0.0D;
      double curveDrtn = 0.0D;
      // Curve id 9 stands for a manual curve stored on the assignment itself
      if (curveId.toInteger().intValue() == 9)
      {
        // A manual curve spans only this range, so its percentages are relative to it and the
        // range share stays 1.
        dtCurveStart = dtStartDate;
        dtCurveEnd = dtEndDate;
        switch (unit) {
        case 44: 
          sCurveProfile = assignment.getPlannedCurve();
          break;
        case 74: 
        case 75: 
          sCurveProfile = assignment.getActualCurve();
          break;
        case 95: 
          sCurveProfile = assignment.getRemainingCurve();
        }
        
        resCurve = CurveHelper.getManualCurve(sCurveProfile);
        
        curveDrtn = ActivityAssignmentDatesUtil.getDuration(calendar, status, dtCurveStart, dtCurveEnd, suspendDate, resumeDate, calcType).doubleValue();
        
        dRangeUsagePct = 1.0D;
      }
      else
      {
        resCurve = CurveHelper.getGlobalResourceCurve(m_pTransaction, curveId);
        int curveCalcType = calcType;
        if (curveCalcType == 2) {
          curveCalcType = 3;
        }
        if (calcType == 1)
        {
          curveDrtn = dDuration;
          dRangeUsagePct = 1.0D;
        }
        else
        {
          // Actual and remaining durations together form the whole curve. actualUsage is the
          // cumulative share reached when the actual part ends. The actual calculation keeps that
          // share and the remaining calculation keeps the rest. For the rest, curve positions are
          // offset by the actual duration.
          curveDrtn = dActualDuration + dRemainingDuration;
          double actualUsage = dActualDuration / curveDrtn;
          if (resCurve != null) {
            actualUsage = resCurve.getCumBinValueByPctDuration(dActualDuration / curveDrtn) / 100.0D;
          }
          if (calcType == 3) {
            dRangeUsagePct = actualUsage;
          } else {
            dRangeUsagePct = 1.0D - actualUsage;
            dUsedActualDuration = dActualDuration;
          }
        }
      }
      dtRateStart = dtStartDate;
      // Starting the running percentage at the actual offset means the first remaining period's
      // share is measured from where actuals ended, not from zero.
      dEndPct = dStartPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration, curveDrtn);
      
      for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate); dtRateStart = dtShiftEnd)
      {
        dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
        
        if (dtShiftEnd.after(dtEndDate)) {
          dtShiftEnd = dtEndDate;
        }
        for (dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true); dtRateEnd.before(dtShiftEnd); dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true))
        {
          dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, status, dtRateStart, dtRateEnd, suspendDate, resumeDate, calcType).doubleValue();
          
          dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
          
          dUsagePct = dEndPct - dStartPct;
          dStartPct = dEndPct;
          dCumDuration += dRateDuration;
          if (dRangeUsagePct > 0.0D)
          {
            if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
              // Here a missing project default rate is treated as zero at each use instead of
              // being replaced up front.
              if (defCostPerQty == null) {
                dRate = 0.0D;
              } else {
                dRate = defCostPerQty.doubleValue();
              }
            } else
              dRate = shiftMgr.getRateForDate(dtRateStart);
            // Each period's share of the curve is scaled up by the share of the whole curve this
            // range covers. For example, with range share 0.4, period share 0.1, 10 units and rate
            // 5, the cost is 5 * 0.1 * 10 / 0.4 = 12.5. The dRangeUsagePct > 0 guard keeps this
            // from dividing by zero.
            dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
          }
          
          dtRateStart = dtRateEnd;
        }
        dRateDuration = ActivityAssignmentDatesUtil.getDuration(calendar, status, dtRateStart, dtShiftEnd, suspendDate, resumeDate, calcType).doubleValue();
        
        dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
        
        dUsagePct = dEndPct - dStartPct;
        dStartPct = dEndPct;
        dCumDuration += dRateDuration;
        if (dRangeUsagePct > 0.0D)
        {
          if (shiftMgr.getIsNullRateForDate(dtRateStart)) {
            if (defCostPerQty == null) {
              dRate = 0.0D;
            } else {
              dRate = defCostPerQty.doubleValue();
            }
          } else
            dRate = shiftMgr.getRateForDate(dtRateStart);
          dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
        }
      }
    }
    else
    {
      if (shiftMgr.getIsNullRateForDate(dtStartDate)) {
        if (defCostPerQty == null) {
          dRate = 0.0D;
        } else {
          dRate = defCostPerQty.doubleValue();
        }
      }
      else {
        dRate = shiftMgr.getRateForDate(dtStartDate);
      }
      dTotalCost = dRate * dUnits;
    }
    

    return dTotalCost;
  }
  
  /**
   * Returns the cumulative share, from 0 to 1, of the curve reached at posDrtn. With no curve the
   * share is linear: 3 of 10 gives 0.3. A curve's bin value is a percentage, hence the division by
   * 100. A non-positive curve duration returns 1, the whole amount.
   */
  private double calculateCurvePercentUsage(Curve resCurve, double posDrtn, double curveDrtn)
  {
    double dPct = 1.0D;
    if (DoubleType.GT(curveDrtn, 0.0D))
    {
      dPct = posDrtn / curveDrtn;
      
      if (resCurve != null) {
        dPct = resCurve.getCumBinValueByPctDuration(dPct) / 100.0D;
      }
    }
    return dPct;
  }
  
  /**
   * Acts only on in-progress activities linked to percent complete. The order matters: curve
   * units, then actual units, then the cost flag, then remaining units. The remaining step works
   * from the actuals just applied.
   */
  public void recalcAssignmentActualUnits(Assignment assignment)
    throws PhoenixException
  {
    Activity activity = getActivity(assignment);
    if ((isActivityLinkPctToActual(activity)) && (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
    {
      recalcAssignmentUnitsForCurve(assignment);
      applyAssignmentActualUnits(assignment);
      if (getAssignmentSyncCostFromUnit(assignment)) {
        this.m_bNeedRecalcActualCost = true;
      }
      recalcAssignmentRemainingUnits(assignment);
    }
  }
  
  private void recalcAssignmentRemainingUnits(Assignment assignment)
    throws PhoenixException
  {
    Activity activity = getActivity(assignment);
    // When actuals are not added to remaining, remaining units are reduced by the subtract rule
    // and the remaining rule is flagged to be applied.
    if ((!isActivityAddActualToRemaining(activity)) && (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
    {
      applyAssignmentActualUnitsSubtractRule(assignment);
      this.m_bNeedApplyRemainingRule = true;
    }
  }
  
  /**
   * Totals this-period units and cost per resource type, reading null values through the safe
   * getters. Resource types other than labor and nonlabor are ignored. An activity total is
   * written only when at least one assignment of that type exists, so otherwise the earlier value
   * stays. No assignments means nothing changes.
   */
  private void recalculateActivityActualThisPeriodValues(Activity activity)
    throws PhoenixException
  {
    Assignment[] assignments = getActivityAssignments(activity);
    if ((assignments != null) && (assignments.length > 0))
    {
      boolean bHaveLabor = false;
      boolean bHaveNonLabor = false;
      double totThisPeriodWorkQty = 0.0D;
      double totThisPeriodEquipQty = 0.0D;
      double totThisPeriodWorkCost = 0.0D;
      double totThisPeriodEquipCost = 0.0D;
      
      for (Assignment assignment : assignments)
      {
        Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
        Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
        
        if (assignment.getResourceType() == ResourceType.LABOR)
        {
          bHaveLabor = true;
          totThisPeriodWorkQty += tpu.doubleValue();
          totThisPeriodWorkCost += tpc.doubleValue();
        }
        else if (assignment.getResourceType() == ResourceType.NONLABOR)
        {
          bHaveNonLabor = true;
          totThisPeriodEquipQty += tpu.doubleValue();
          totThisPeriodEquipCost += tpc.doubleValue();
        }
      }
      
      if (bHaveLabor)
      {
        activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
        activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
      }
      if (bHaveNonLabor)
      {
        activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
        activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
      }
    }
  }
}
