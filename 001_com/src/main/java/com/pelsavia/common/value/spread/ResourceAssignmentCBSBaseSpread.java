/*
 * Gives resource assignment CBS spreads a period type that reads planned, actual, actual-period,
 * remaining, at-completion and at-completion-period values, in units and in cost, from fields
 * named by string. The spread can only be built from SpreadData. Its nested period class extends
 * BaseSpread.SpreadPeriodImpl and implements ResourceAssignmentCBSSpreadPeriodBase. Each getter
 * passes a fixed field name to getUnits, getCumulativeUnits, getCost or getCumulativeCost. Unlike
 * the non-CBS resource assignment period, it has no regular, overtime, late or staffed fields, and
 * every field here has both a per-period and a cumulative getter.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

import java.util.Date;

/**
 * ResourceAssignmentCBSBaseSpread is the base for resource assignment cbs spreads.
 * Spread fields are looked up by their names.
 */
public abstract class ResourceAssignmentCBSBaseSpread extends BaseSpread
{
    // Version number used in serialization
    private static final long serialVersionUID = 504197760224067870L;

    /**
     * Only a SpreadData constructor exists, so a CBS spread cannot be built from another
     * BaseSpread the way ResourceAssignmentBaseSpread allows.
     */
    public ResourceAssignmentCBSBaseSpread (SpreadData spreadData)
    {
        super (spreadData);
    }

    /**
     * A non-static inner class, so each period holds a reference to its enclosing spread.
     * Instances are created from within a spread, as the createSpreadPeriod methods in
     * ResourceAssignmentCBSSpread do.
     */
    class ResourceAssignmentCBSSpreadPeriodBaseImpl
       extends BaseSpread.SpreadPeriodImpl
       implements ResourceAssignmentCBSSpreadPeriodBase
    {
        /**
         * Selects the bucket by index; any range rules belong to SpreadPeriodImpl.
         */
        public ResourceAssignmentCBSSpreadPeriodBaseImpl (int bucketIndex)
        {
            super (bucketIndex);
        }

        /**
         * Selects the bucket whose start date is given.
         */
        public ResourceAssignmentCBSSpreadPeriodBaseImpl (Date bucketStart)
        {
            super (bucketStart);
        }

        /**
         * The literal must match the field name in the spread data; the
         * SpreadFieldNotFoundException declared here can come only from the inherited getUnits
         * lookup.
         */
        public Unit getPlannedUnits()
            throws SpreadFieldNotFoundException
        {
            return getUnits ("PlannedUnits");
        }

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
         * ActualPeriodUnits is a field distinct from ActualUnits; both are read as stored, with no
         * arithmetic between them.
         */
        public Unit getActualPeriodUnits()
                throws SpreadFieldNotFoundException
        {
            return getUnits ("ActualPeriodUnits");
        }
        /**
         * Cumulative lookups add SpreadCumulativeDataNotLoadedException to the throws clause, so a
         * caller that handles only the missing-field case for per-period reads must handle this
         * one as well.
         */
        public Unit getCumulativeActualPeriodUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeUnits ("ActualPeriodUnits");
        }
        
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
         * In the CBS period, AtCompletionPeriodUnits gets both a per-period and a cumulative
         * getter.
         */
        public Unit getAtCompletionPeriodUnits()
            throws SpreadFieldNotFoundException
        {
    	    return getUnits ("AtCompletionPeriodUnits");
        }
        
        public Unit getCumulativeAtCompletionPeriodUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
    	    return getCumulativeUnits ("AtCompletionPeriodUnits");
        }

        /**
         * The cost getters mirror the unit getters one for one, using getCost and
         * getCumulativeCost with the same field name stems ending in Cost.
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
        public Cost getActualPeriodCost()
                throws SpreadFieldNotFoundException
        {
            return getCost ("ActualPeriodCost");
        }
        public Cost getCumulativeActualPeriodCost()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("ActualPeriodCost");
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
        public Cost getAtCompletionPeriodCost()
            throws SpreadFieldNotFoundException
        {
            return getCost ("AtCompletionPeriodCost");
        }

        public Cost getCumulativeAtCompletionPeriodCost()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
        {
            return getCumulativeCost ("AtCompletionPeriodCost");
        }        
    }
}
