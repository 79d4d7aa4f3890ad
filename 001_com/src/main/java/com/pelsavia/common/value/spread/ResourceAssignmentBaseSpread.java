/*
 * Gives resource assignment spreads a period type whose getters each read one named unit or cost
 * field for a single bucket. Both constructors only hand their argument to BaseSpread. The nested
 * period class builds on BaseSpread.SpreadPeriodImpl and is located either by bucket index or by
 * bucket start date. Every getter passes a fixed field name to the inherited getUnits,
 * getCumulativeUnits, getCost or getCumulativeCost, so these literals must match the field names
 * held in the spread data. Cumulative getters also declare SpreadCumulativeDataNotLoadedException,
 * which the per-period getters do not.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

import java.util.Date;

/**
 * ResourceAssignmentBaseSpread is the base for resource assignment spreads.
 * Spread fields are looked up by their names.
 */
public abstract class ResourceAssignmentBaseSpread extends BaseSpread
{
    // Version number used in serialization
    private static final long serialVersionUID = -2871095759734060595L;

    /**
     * Builds the spread from raw spread data. This class adds no state of its own beyond the
     * serialization id, so everything the spread holds lives in BaseSpread.
     */
    public ResourceAssignmentBaseSpread (SpreadData spreadData)
    {
        super (spreadData);
    }

    /**
     * Builds the spread from an existing BaseSpread, which need not be a resource assignment
     * spread since the parameter is the common base type; what is taken over from it is decided in
     * BaseSpread.
     */
    public ResourceAssignmentBaseSpread (BaseSpread baseSpread)
    {
        super (baseSpread);
    }

    /**
     * A non-static inner class, so each period instance is bound to the enclosing spread and can
     * only be created through one. It is package-private, so only code in this package can
     * instantiate it.
     */
    class ResourceAssignmentSpreadPeriodBaseImpl
       extends BaseSpread.SpreadPeriodImpl
       implements ResourceAssignmentSpreadPeriodBase
    {
        /**
         * Locates the period by its position among the spread's buckets; any check on the index
         * belongs to SpreadPeriodImpl.
         */
        public ResourceAssignmentSpreadPeriodBaseImpl (int bucketIndex)
        {
            super (bucketIndex);
        }

        /**
         * Locates the period by the start date of its bucket instead of by index.
         */
        public ResourceAssignmentSpreadPeriodBaseImpl (Date bucketStart)
        {
            super (bucketStart);
        }

        /**
         * Passes the literal name to getUnits, so a misspelt name shows up only at run time; the
         * SpreadFieldNotFoundException declared here can come only from that inherited lookup.
         */
        public Unit getPlannedUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits ("PlannedUnits");
        }

        /**
         * Reads the same field through getCumulativeUnits instead, which adds
         * SpreadCumulativeDataNotLoadedException to what the caller must handle.
         */
        public Unit getCumulativePlannedUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits ("PlannedUnits");
        }

        public Unit getActualUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits ("ActualUnits");
        }

        public Unit getCumulativeActualUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits ("ActualUnits");
        }

        /**
         * Regular and overtime actual units are separate stored fields with their own getters;
         * nothing here adds them together or relates them to ActualUnits.
         */
        public Unit getActualRegularUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits ("ActualRegularUnits");
        }

        public Unit getCumulativeActualRegularUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits ("ActualRegularUnits");
        }
        
        public Unit getActualOvertimeUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits ("ActualOvertimeUnits");
        }

        public Unit getCumulativeActualOvertimeUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits ("ActualOvertimeUnits");
        }
        
        /**
         * Remaining units come in plain, late, staffed and unstaffed variants, each read from its
         * own named field; this class derives no value from another.
         */
        public Unit getRemainingUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits ("RemainingUnits");
        }

        public Unit getCumulativeRemainingUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits ("RemainingUnits");
        }

        public Unit getRemainingLateUnits()
                throws SpreadFieldNotFoundException
        {
            return getUnits ("RemainingLateUnits");
        }

        public Unit getCumulativeRemainingLateUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeUnits ("RemainingLateUnits");
        }

        public Unit getStaffedRemainingUnits()
                throws SpreadFieldNotFoundException
        {
            return getUnits ("StaffedRemainingUnits");
        }

        public Unit getCumulativeStaffedRemainingUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeUnits ("StaffedRemainingUnits");
        }

        public Unit getStaffedRemainingLateUnits()
                throws SpreadFieldNotFoundException
        {
            return getUnits ("StaffedRemainingLateUnits");
        }

        public Unit getCumulativeStaffedRemainingLateUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeUnits ("StaffedRemainingLateUnits");
        }
        
        public Unit getUnstaffedRemainingUnits()
                throws SpreadFieldNotFoundException
        {
            return getUnits ("UnstaffedRemainingUnits");
        }

        public Unit getCumulativeUnstaffedRemainingUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeUnits ("UnstaffedRemainingUnits");
        }

        public Unit getUnstaffedRemainingLateUnits()
                throws SpreadFieldNotFoundException
        {
            return getUnits ("UnstaffedRemainingLateUnits");
        }

        public Unit getCumulativeUnstaffedRemainingLateUnits()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeUnits ("UnstaffedRemainingLateUnits");
        }
        
        public Unit getAtCompletionUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits ("AtCompletionUnits");
        }

        public Unit getCumulativeAtCompletionUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits ("AtCompletionUnits");
        }

        /**
         * ActualPeriodUnits and AtCompletionPeriodUnits have only a per-period getter in this
         * class, unlike the other unit fields, so no cumulative form is offered for them here.
         */
        public Unit getActualPeriodUnits()
                throws SpreadFieldNotFoundException
        {
        	return getUnits ("ActualPeriodUnits");

        }

        public Unit getAtCompletionPeriodUnits()
                throws SpreadFieldNotFoundException
        {
        	return getUnits ("AtCompletionPeriodUnits");

        }

        /**
         * The cost getters mirror the unit getters field for field, using getCost and
         * getCumulativeCost in place of the unit lookups and returning Cost instead of Unit.
         */
        public Cost getPlannedCost()
            throws SpreadFieldNotFoundException
        {
            return getCost ("PlannedCost");
        }

        public Cost getCumulativePlannedCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("PlannedCost");
        }

        public Cost getActualCost()
            throws SpreadFieldNotFoundException
        {
            return getCost ("ActualCost");
        }

        public Cost getCumulativeActualCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("ActualCost");
        }

        /**
         * As with units, regular and overtime actual cost are separate stored fields, each read as
         * it is.
         */
        public Cost getActualRegularCost()
            throws SpreadFieldNotFoundException
        {
            return getCost ("ActualRegularCost");
        }

        public Cost getCumulativeActualRegularCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("ActualRegularCost");
        }
        
        public Cost getActualOvertimeCost()
            throws SpreadFieldNotFoundException
        {
            return getCost ("ActualOvertimeCost");
        }

        public Cost getCumulativeActualOvertimeCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("ActualOvertimeCost");
        }

        public Cost getRemainingCost()
            throws SpreadFieldNotFoundException
        {
            return getCost ("RemainingCost");
        }

        public Cost getCumulativeRemainingCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("RemainingCost");
        }
        
        public Cost getRemainingLateCost()
                throws SpreadFieldNotFoundException
        {
            return getCost ("RemainingLateCost");
        }

        public Cost getCumulativeRemainingLateCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeCost ("RemainingLateCost");
        }

        public Cost getStaffedRemainingCost()
                throws SpreadFieldNotFoundException
        {
            return getCost ("StaffedRemainingCost");
        }

        public Cost getCumulativeStaffedRemainingCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeCost ("StaffedRemainingCost");
        }

        public Cost getStaffedRemainingLateCost()
                throws SpreadFieldNotFoundException
        {
            return getCost ("StaffedRemainingLateCost");
        }

        public Cost getCumulativeStaffedRemainingLateCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeCost ("StaffedRemainingLateCost");
        }
        
        public Cost getUnstaffedRemainingCost()
                throws SpreadFieldNotFoundException
        {
            return getCost ("UnstaffedRemainingCost");
        }

        public Cost getCumulativeUnstaffedRemainingCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeCost ("UnstaffedRemainingCost");
        }

        public Cost getUnstaffedRemainingLateCost()
                throws SpreadFieldNotFoundException
        {
            return getCost ("UnstaffedRemainingLateCost");
        }

        public Cost getCumulativeUnstaffedRemainingLateCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
          return getCumulativeCost ("UnstaffedRemainingLateCost");
        }

        public Cost getAtCompletionCost()
            throws SpreadFieldNotFoundException
        {
            return getCost ("AtCompletionCost");
        }

        public Cost getCumulativeAtCompletionCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("AtCompletionCost");
        }
        /**
         * Like their unit counterparts, ActualPeriodCost and AtCompletionPeriodCost expose no
         * cumulative getter here.
         */
        public Cost getActualPeriodCost()
                throws SpreadFieldNotFoundException
        {
        	return getCost ("ActualPeriodCost");
        }

        public Cost getAtCompletionPeriodCost()
                throws SpreadFieldNotFoundException
        {
        	return getCost ("AtCompletionPeriodCost");
        }
    }
}
