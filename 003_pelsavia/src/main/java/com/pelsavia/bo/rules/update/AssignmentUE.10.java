package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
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

/**
 * Update rules that derive assignment durations, units, units per time and costs from activity
 * totals and sibling assignments.
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    /**
     * Pending recalculation flags. recalculateAssignmentCost reads them and resets all three.
     */
    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcActualCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;

    
    public StrCostPerUnit getResourceCostPerQty(Resource resource, 
                                                java.sql.Date startDate, 
                                                String sRateType) 
        throws PhoenixException
    {
        ResourceShiftMgr ratemgr = null;
        StrCostPerUnit rsrcPrice = null;

        if (resource != null)
        {
            String sResourceId = resource.getResourceId().toString();
            if (sResourceId != null)
            {
                ratemgr = new ResourceShiftMgr(getPTransaction(), resource, sRateType);
                // The result is null for a null resource, for the NULL rate type, or when no rate
                // exists on the start date. sRateType must not be null.
                if (!sRateType.equalsIgnoreCase(RateType.NULL.toString()) && 
                    (!ratemgr.getIsNullRateForDate(startDate)))
                {
                    rsrcPrice = new StrCostPerUnit(Double.toString(ratemgr.getRateForDate(startDate)));
                }
            }
        }
        return rsrcPrice;
    }

    private boolean getAssignmentSyncUnitFromCost(Assignment assignment) throws PhoenixException
    {

        // With persistent costs off, this always reports true. Otherwise it needs both the
        // assignment flag and the project's recalculation flag.
        return (enablePersistentCosts() == false) || (
                   ((YesNo) assignment.getSyncUnitsFromCost()).compareTo(YesNo.YES) == 0 &&
                    getProjwbs(assignment).getProjectCostQtyRecalcFlag());
    }

    private boolean getAssignmentSyncCostFromUnit(Assignment assignment) throws PhoenixException
    {

        // With persistent costs off, this always reports true.
        return (enablePersistentCosts() == false) || (((YesNo) assignment.getSyncUnitsFromCost()).
                                                                          compareTo(YesNo.YES) == 0);
    }


    private double getAssignmentCostPerQuantity(Assignment assignment) throws PhoenixException
    {
        double rate = 0;

        
        Cost ct = assignment.getCostPerQuantity();
        if (ct != null)
        {
            rate = ((Cost) ct).doubleValue();
        }
        // A null, zero or negative assignment rate falls back to the project default. The result
        // is 0 when neither is set.
        if (DoubleType.LE(rate, 0))
        {
            ct = getProjwbs(assignment).getProjectDefaultCostPerQty();
            if (ct != null)
            {
                rate = ((Cost) ct).doubleValue();
            }
        }
        return (rate);
    }


    private Unit getAssignmentActualUnits(Assignment assignment) throws PhoenixException
    {
        //76: actual units field
        if (assignment.isFieldChanged(76) == true)
        {
            return (Unit) assignment.getActualUnits();
        }
        else
        {
            Unit regularUnits = (Unit) assignment.getActualRegularUnits();
            Unit overtimeUnits = (Unit) assignment.getActualOvertimeUnits();

            // The result is null only when both parts are null. Otherwise a missing part counts as
            // zero, so regular 8 with no overtime gives 8.
            if (regularUnits == null && overtimeUnits == null)
            {
                return null;
            }
            else
            {
                double dRegularUnits = 0;
                double dOvertimeUnits = 0;
                if (regularUnits != null)
                {
                    dRegularUnits = regularUnits.doubleValue();
                }
                if (overtimeUnits != null)
                {
                    dOvertimeUnits = overtimeUnits.doubleValue();
                }

                return new Unit(dRegularUnits + dOvertimeUnits);
            }
        }
    }

    private Cost getAssignmentActualCost(Assignment assignment) throws PhoenixException
    {
        //85: actual cost field
        if (assignment.isFieldChanged(85) == true)
        {
            Cost actCost = (Cost) assignment.getActualCost();
            // The result is never null. A missing actual cost reads as zero.
            if (actCost == null)
            {
                actCost = Cost.ZERO_COST;
            }
            return actCost;
        }
        else
        {
            Cost regularCost = (Cost) assignment.getActualRegularCost();
            Cost overtimeCost = (Cost) assignment.getActualOvertimeCost();

            if (regularCost == null && overtimeCost == null)
            {
                return Cost.ZERO_COST;
            }
            else
            {
                double dRegularCost = 0;
                double dOvertimeCost = 0;
                if (regularCost != null)
                {
                    dRegularCost = regularCost.doubleValue();
                }
                if (overtimeCost != null)
                {
                    dOvertimeCost = overtimeCost.doubleValue();
                }

                return new Cost(dRegularCost + dOvertimeCost);
            }
        }
    }


    protected Duration getAssignmentDuration(Assignment assignment, int durId) 
        throws PhoenixException
    {
        java.sql.Date start = null;
        java.sql.Date finish = null;
        Duration drtn = null;
        // A duration the user changed is returned as is. Otherwise only ids 46 and 111 are derived
        // from dates, and any other id returns null.
        if (assignment.isFieldChanged(durId) == true)
        {
            drtn = (Duration) assignment.getValue(durId);
        }
        else
        {
            //planned duration: use planned dates
            if (durId == 46)
            {
                start = (java.sql.Date) assignment.getPlannedStart();
                finish = (java.sql.Date) assignment.getPlannedFinish();
            }
            //remaining duration: use remaining dates
            else if (durId == 111)
            {
                start = (java.sql.Date) assignment.getRemainingStart();
                finish = (java.sql.Date) assignment.getRemainingFinish();
            }
        }
        if (start != null && finish != null)
        {
            CalendarFacade calendar = getCalendar(assignment);
            Activity activity = getActivity(assignment);
            //2 for remaining duration, 1 for planned duration
            drtn = ActivityAssignmentDatesUtil.getDuration(calendar,
                             activity.getActivityStatus(), start, finish,
                             activity.getSuspendDate(), activity.getResumeDate(), 
                             (durId == 111) ? 2 : 1);
            // The derived duration is written back, so later reads through getDuration see it.
            assignment.setValue(durId, drtn);
        }
        return drtn;
    }


    protected void setDurationUnitsUnitsPerTime(Assignment assignment, 
                                                int durationId, 
                                                int unitsId, 
                                                int unitsPerTimeId, 
                                                DurationType activityDurationType, 
                                                Unit activityLaborUnits, 
                                                Unit activityNonLaborUnits, 
                                                UnitsPerTime defaultUnitsPerTime) 
        throws PhoenixException
    {
        // API imports keep their supplied duration, units and rate untouched.
        if (isFromAPIImport())
        {
            return;
        }

        // Null inputs become a rate of one and zero units. A missing duration likewise becomes
        // zero, so derived units come out as zero.
        if (defaultUnitsPerTime == null)
        {
            defaultUnitsPerTime = UnitsPerTime.ONE_UNITSPERTIME;
        }
        if (activityLaborUnits == null)
        {
            activityLaborUnits = Unit.ZERO_UNIT;
        }
        if (activityNonLaborUnits == null)
        {
            activityNonLaborUnits = Unit.ZERO_UNIT;
        }

        Duration dur = getAssignmentDuration(assignment, durationId);
        if (dur == null)
        {
            dur = Duration.ZERO_DURATION;
        }
        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;
        double totalUpt = 0;

        // Database siblings and batch siblings of the same resource type both feed the count and
        // the summed units per time.
        for (Assignment sibling : m_siblings)
        {
            if (sibling.getResourceType() == assignment.getResourceType())
            {
                numSimilarSiblings++;
                totalUpt += getAssignmentUPT(sibling, unitsPerTimeId);
            }
        }
        //also count siblings of the same resource type from the batch
        if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
        {
            for (Assignment assign : m_assignmentsInBatch)
            {
                // The batch can hold the assignment being processed. It is skipped by identity so
                // it does not count as its own sibling.
                if (assign == assignment)
                {
                    continue;
                }
                if (assign.getResourceType() == assignment.getResourceType())
                {
                    numBatchSiblings++;
                    totalUpt += getAssignmentUPT(assign, unitsPerTimeId);
                }
            }
        }
        if (numSimilarSiblings == 0 && numBatchSiblings == 0)
        {
            //this is the only of this resource type assignment for this activity
            //so use the remaining duration, 
            //duration type and activity's labor/nonlabor units
            if (assignment.isFieldChanged(unitsId) == false &&
                (assignment.isFieldChanged(durationId) == false ||
                 assignment.isFieldChanged(unitsPerTimeId) == false))
            {
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * 
                                                      defaultUnitsPerTime.doubleValue()));
                if (activityDurationType != DurationType.FIXED_DURATION)
                {
                    if (assignment.getResourceType() == (ResourceType.LABOR))
                    {
                        if (DoubleType.NE(activityLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityLaborUnits);
                        }
                    }
                    else if (assignment.getResourceType() == (ResourceType.NONLABOR))
                    {
                        if (DoubleType.NE(activityNonLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityNonLaborUnits);
                        }
                    }
                }
            }
            //this is the only of this resource type assignment for this activity
            //so the upt = default upt
            if (assignment.isFieldChanged(unitsPerTimeId) == false)
            {
                //for fixed duration and units, derive upt from units and duration instead
                if (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    assignment.setValue(unitsPerTimeId, defaultUnitsPerTime);
                }
                else
                {
                    // Units per time is derived from the units and duration already on the
                    // assignment. A zero or missing duration leaves the field untouched.
                    Duration d = assignment.getDuration(durationId);
                    if (d != null && d.compareTo(0.0) > 0)
                    {
                        Unit units = assignment.getUnit(unitsId);
                        UnitsPerTime newUpt = new UnitsPerTime(units.doubleValue() / d.doubleValue());
                        assignment.setValue(unitsPerTimeId, newUpt);
                    }
                }
            }
        }
        else
        {
            //there are siblings in db for this activity, 
            //so count their total units according to resource type

            //when new assignment has the same resource type as mixed units or cost siblings,
            //the activity won't always give new assignment the correct portion of units or cost 
            //(according to total duration and the % of portion)
            boolean bCanRedistribute = (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS ||
                                        !activityAssignmentsHaveMixedUnitsOrCost(getActivity(assignment), 
                                                                                 assignment.getResourceType()));
            
            //if the new assignment is of the same resource type as existing assignments
            //and the user has set 'Respect Activity Duration Type'=Y,
            //a combined upt for the new assignment and the existing ones is calculated
            if (bCanRedistribute && getUserRespectActivityDurationType() && 
                activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
            {
                // The averaged sibling rate scales the default rate. Example: sibling rates 0.5
                // and 1.5 with a default of 1 give 1.0. The divisor cannot be zero here, because
                // this branch runs only when at least one sibling matched.
                defaultUnitsPerTime = new UnitsPerTime(totalUpt / (numSimilarSiblings + numBatchSiblings) *
                                                       defaultUnitsPerTime.doubleValue());
            }

            //(1)units not set by the user:
            //set units = duration * upt 
            if (!assignment.isFieldChanged(unitsId))
            {
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * 
                                                      defaultUnitsPerTime.doubleValue()));
            }
            //user specified units for the assignment, and this assignment
            //shares alike resource type with its siblings,
            //so can't recalculate
            else
            {
                // Units entered by the user must not be rescaled, so sibling redistribution is
                // turned off. Step (3) still recomputes the rate.
                bCanRedistribute = false;
            }

            //(2)if Activity.DurationType is not fixed duration
            //and program preference 'respect activity duration type' is set, 
            //units can be recalculated (not respect mixed units or cost)
            if (bCanRedistribute && activityDurationType != DurationType.FIXED_DURATION &&
                getUserRespectActivityDurationType() && 
                assignment.getResourceType() != ResourceType.MATERIAL)
            {
                Unit activityUnits;
                if (assignment.getResourceType() == ResourceType.LABOR)
                {
                    activityUnits = activityLaborUnits;
                }
                else
                {
                    activityUnits = activityNonLaborUnits;
                }
                //distributionFactor = activity units/(assignment planned 
                //units + activity planned units)
                Unit u = (Unit) assignment.getValue(unitsId);
                if (u == null)
                {
                    u = Unit.ZERO_UNIT;
                }
                // The factor is activity units / (activity units + new units). Example: activity
                // labor units 30 and new units 10 give 0.75, so the new assignment becomes 7.5 and
                // a sibling with 20 becomes 15. If the siblings already sum to the activity units,
                // the activity total is kept. A zero sum gives factor 0, which zeroes every scaled
                // assignment.
                double distributionFactor = activityUnits.doubleValue() + u.doubleValue();
                if (DoubleType.NE(distributionFactor, 0))
                {
                    distributionFactor = activityUnits.doubleValue() / distributionFactor;
                }
                else
                {
                    distributionFactor = 0;
                }
                //change the new assignment units according to distribution factor
                u = (Unit) assignment.getValue(unitsId);
                if (u == null)
                {
                    u = Unit.ZERO_UNIT;
                }
                assignment.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));

                //change siblings units according to distribution factor
                for (Assignment m_sibling : m_siblings)
                {
                    // Every sibling is read, but only siblings of the same resource type are
                    // scaled.
                    Unit u2 = (Unit) m_sibling.getValue(unitsId);
                    if (u2 == null)
                    {
                        u2 = Unit.ZERO_UNIT;
                    }
                    if (m_sibling.getResourceType() == assignment.getResourceType())
                    {
                        m_sibling.setValue(unitsId, new Unit(u2.doubleValue() * distributionFactor));

                        //recalculate upt
                        if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                        {
                            setAssignmentUPT(m_sibling, activityDurationType, defaultUnitsPerTime, 
                                             durationId, unitsId, unitsPerTimeId);
                        }
                    }
                }
                //change units of batch siblings of the same resource type as well
                if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
                {
                    for (Assignment assign : m_assignmentsInBatch)
                    {
                        if (assign == assignment)
                        {
                            continue;
                        }
                        if (assign.getResourceType() == assignment.getResourceType())
                        {
                            Unit u3 = (Unit) assign.getValue(unitsId);
                            u3 = ((u3 == null) ? Unit.ZERO_UNIT : u3);
                            assign.setValue(unitsId, new Unit(u3.doubleValue() * distributionFactor));

                            //recalculate upt
                            if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                            {
                                setAssignmentUPT(assign, activityDurationType, defaultUnitsPerTime, 
                                                 durationId, unitsId, unitsPerTimeId);
                            }
                        }
                    }
                }
            }

            //(3)recalculate upt of the new assignment after its units are set
            setAssignmentUPT(assignment, activityDurationType, defaultUnitsPerTime, 
                             durationId, unitsId, unitsPerTimeId);
        }
    }


    protected void setActualUnitsToFirstAssignment(Assignment assignment, 
                                                   Unit actLaborUnits, 
                                                   Unit actNonLaborUnits) 
        throws PhoenixException
    {

        //76: actual units, 74: actual regular units, 75: actual overtime units
        if ((assignment.isFieldChanged(76) == false) && 
             assignment.isFieldChanged(74) == false &&
             (assignment.isFieldChanged(75) == false))
        {

            int numSimilarSiblings = 0;
            int numBatchSiblings = 0;

            for (Assignment m_sibling : m_siblings)
            {
                if (m_sibling.getResourceType() == assignment.getResourceType())
                {
                    numSimilarSiblings++;
                    // Only the existence of one same-type sibling matters, so the scan stops at
                    // the first match.
                    break;
                }
            }
            if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
            {
                for (Assignment assign : m_assignmentsInBatch)
                {
                    if (assign == assignment)
                    {
                        continue;
                    }
                    if (assign.getResourceType() == assignment.getResourceType())
                    {
                        numBatchSiblings++;
                        break;
                    }
                }
            }
            //this is the 1st assignment that has this resource type
            if (numSimilarSiblings == 0 && numBatchSiblings == 0)
            {
                if (actLaborUnits == null)
                {
                    actLaborUnits = Unit.ZERO_UNIT;
                }
                if (actNonLaborUnits == null)
                {
                    actNonLaborUnits = Unit.ZERO_UNIT;
                }
                //If user didn't set actual units and user is distributing actual units 
                //down to the first assignment, apply actual units that user entered 
                //at the activity level.
                if (assignment.getActualUnits() == null || 
                    assignment.getActualUnits().equals(Unit.ZERO_UNIT))
                {
                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        assignment.setActualUnits(actLaborUnits);
                    }
                    else if (assignment.getResourceType() == ResourceType.NONLABOR)
                    {
                        assignment.setActualUnits(actNonLaborUnits);
                    }
                }
            }
        }
    }

    
    protected void setActualThisPeriodUnitsToFirstAssignment(Assignment assignment, 
                                                             Unit actThisPeriodLaborUnits,
                                                             Unit actThisPeriodNonLaborUnits) 
        throws PhoenixException
    {
        // A missing project is an error here, because its actual-this-period setting decides the
        // branch below.
        Projwbs project = (Projwbs) getProjwbs(assignment);
        if (project == null)
        {
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);
        }

        //76: actual units, 74: actual regular units, 75: actual overtime units,
        //156: actual this period units
        if (((assignment.isFieldChanged(76) == false) && 
             assignment.isFieldChanged(74) == false &&
             (assignment.isFieldChanged(75)) == false)
             ||
            (
             (project.getProjectActualThisPeriod() == false) &&
              assignment.isFieldChanged(156) == false))
        {

            int numSimilarSiblings = 0;
            int numBatchSiblings = 0;

            for (Assignment m_sibling : m_siblings)
            {
                if (m_sibling.getResourceType() == assignment.getResourceType())
                {
                    numSimilarSiblings++;
                    break;
                }
            }
            if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
            {
                for (Assignment assign : m_assignmentsInBatch)
                {
                    if (assign == assignment)
                    {
                        continue;
                    }
                    if (assign.getResourceType() == assignment.getResourceType())
                    {
                        numBatchSiblings++;
                        break;
                    }
                }
            }
            //this is the 1st assignment that has this resource type
            if (numSimilarSiblings == 0 && numBatchSiblings == 0)
            {
                if (actThisPeriodLaborUnits == null)
                {
                    actThisPeriodLaborUnits = Unit.ZERO_UNIT;
                }
                if (actThisPeriodNonLaborUnits == null)
                {
                    actThisPeriodNonLaborUnits = Unit.ZERO_UNIT;
                }
                //If user didn't set actual units and user is distributing actual this period 
                //units down to the first assignment, apply actual this period units that 
                //user entered at the activity level.
                if (assignment.getActualThisPeriodUnits() == null || 
                    assignment.getActualThisPeriodUnits().equals(Unit.ZERO_UNIT))
                {
                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        assignment.setActualThisPeriodUnits(actThisPeriodLaborUnits);
                    }
                    else if (assignment.getResourceType() == ResourceType.NONLABOR)
                    {
                        assignment.setActualThisPeriodUnits(actThisPeriodNonLaborUnits);
                    }
                }
            }
        }
    }


     protected void recalculateAssignmentCost(Assignment assignment) throws PhoenixException
     {
         // The overtime factor is copied before any cost is computed. The overtime cost step reads
         // the factor back from the assignment.
         if (isServiceRequest() && syncOTFactor()) {
             Resource resource = getResource(assignment);
             if (resource != null) {
                 assignment.setValue(AssignmentDef.FLD_OvertimeFactor, resource.getValue(ResourceDef.FLD_OvertimeFactor));
             }
         }
         Activity activity = getActivity(assignment);
        //If this in progress activity has actual cost and remaining cost is being recalculated,
        //remaining cost's QTY_END_POINTS recalculation needs actual cost's values that 
        //are not calculated yet and need to be recalculated
        if (m_bNeedRecalcActualCost && 
            m_bNeedRecalcRemainingCost == false && 
            activity.getActivityStatus() == (ActivityStatus.IN_PROGRESS))
        {
            //95: remaining units
            if (getUseCurveCalcAssignmentCost(assignment, 95))
            {
                m_bNeedRecalcRemainingCost = true;
            }
        }
        //If this in progress activity has remaining cost and actual cost is being recalculated,
        //actual cost's QTY_END_POINTS recalculation needs remaining cost's values that 
        //are not calculated yet and need to be recalculated
        if (m_bNeedRecalcActualCost == false && 
            m_bNeedRecalcRemainingCost && 
            activity.getActivityStatus() == (ActivityStatus.IN_PROGRESS))
        {
            //74: actual regular units, 75: actual overtime units
            if (getUseCurveCalcAssignmentCost(assignment, 74) ||
                getUseCurveCalcAssignmentCost(assignment, 75))
            {
                m_bNeedRecalcActualCost = true;
            }
        }

        //planned units -> planned cost
        if (m_bNeedRecalcPlannedCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 44, 49);
        }
        //remaining units -> remaining cost
        if (m_bNeedRecalcRemainingCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 95, 107);
        }
        //actual regular units -> actual regular cost
        if (m_bNeedRecalcActualCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 74, 77);
        }
        //actual overtime units -> actual overtime cost
        if (m_bNeedRecalcActualCost || isApplyActuals())
        {
            calcAssignmentCost(assignment, 75, 81,
                               assignment.getOvertimeFactor().doubleValue());
        }
        // The flags are cleared so the next assignment starts with no pending recalculation.
        m_bNeedRecalcPlannedCost = false;
        m_bNeedRecalcActualCost = false;
        m_bNeedRecalcRemainingCost = false;
    }

   
    //apply assignment cost to regular/remaining/actthisperiod unit/units
    protected void calcAssignmentCost(Assignment assignment, int unit, int cost) 
        throws PhoenixException
    {
        // Regular, remaining and planned costs use a factor of 1. Only overtime cost passes the
        // assignment's overtime factor.
        calcAssignmentCost(assignment, unit, cost, 1.0);
    }

    //apply assignment cost to ot unit/units
    protected void calcAssignmentCost(Assignment assignment, int unit, int cost, double dOtFactor) 
        throws PhoenixException
    {
        double dCost = 0;
        Unit u = assignment.getUnit(unit);
        if (u == null)
        {
            assignment.setCost(cost, new Cost(0.0));
            return;
        }
        double dUnits = u.doubleValue();
        // A null or zero quantity returns here with zero cost. This skips both the actual cost
        // total below and the planned/remaining mirroring.
        if (dUnits == 0)
        {
            assignment.setCost(cost, new Cost(0.0));
            return;
        }

        ObjectId resourceId = assignment.getResourceId();
        ObjectId roleId = assignment.getRoleId();
        RateSource rateSource = (RateSource) assignment.getRateSource();

        // The override rate comes from the assignment's own cost per quantity, even when that rate
        // is zero. Only a null rate falls back to the project default. Example: 10 units at 50
        // with factor 1.5 give 750.
        if (rateSource == RateSource.OVERRIDE)
        {
            if (assignment.getCostPerQuantity() != null)
            {
                //131: cost per quantity
                dCost = dUnits * 
                        assignment.getDouble(131) * dOtFactor;
            }
            else
            {
                Cost defCostPerQty = getProjwbs(assignment).getProjectDefaultCostPerQty();
                double dRate = 0;
                if (defCostPerQty != null)
                {
                    dRate = ((Cost) defCostPerQty).doubleValue();
                }
                dCost = dUnits * dRate * dOtFactor;
            }
        }
        else if (resourceId != null && rateSource == RateSource.RESOURCE)
        {
            if (getUseCurveCalcAssignmentCost(assignment, unit))
            {
                dCost = calcCurveAssignmentCost(assignment, unit);
            }
            else
            {
                dCost = calcVariableRateAssignmentCost(assignment, unit);
            }
            // Resource rates are scaled by the overtime factor. Role rates are not, and any other
            // source leaves the cost at zero.
            dCost *= dOtFactor;
        }
        else if (roleId != null && rateSource == RateSource.ROLE)
        {
            dCost = calcVariableRateAssignmentCost(assignment, unit);
        }

        assignment.setCost(cost, new Cost(dCost));
        //77: actual regular cost, 81: actual overtime cost
        if (cost == 77 || cost == 81)
        {
            // Actual cost stays equal to regular plus overtime actual cost after either part is
            // recomputed. A null part counts through getDoubleValue.
            assignment.setActualCost(new Cost(getDoubleValue((Cost) assignment.getActualRegularCost()) +
                                              getDoubleValue((Cost) assignment.getActualOvertimeCost())));
        }
        // Link remaining to planned cases. 
        // If user sets cost, corresponding end cost is calculated and vice versa.
        // 49: planned cost, 107: remaining cost
        Activity activity = getActivity(assignment);
        // Remaining cost is computed after planned cost in recalculateAssignmentCost. When both
        // run with the link on, the remaining result overwrites planned cost.
        if (isActivityLinkRemainingToPlanned(activity)) {
            if (cost == 49) {
                assignment.setCost(107, new Cost(dCost));
            } else if (cost == 107) {
                assignment.setCost(49, new Cost(dCost));
            }
        }
    }
}
