/*
 * Declares the per-bucket view of a resource assignment CBS spread. For planned, actual,
 * actual-period, remaining, at-completion and at-completion-period values, it offers one getter
 * for the bucket's own figure and one for the cumulative figure, in units and in cost. The nested
 * period class of ResourceAssignmentCBSBaseSpread implements it by looking each value up by field
 * name.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

/**
 * Extends SpreadPeriod, so createSpreadPeriod can return these periods as plain SpreadPeriod
 * values, and callers cast to this interface to reach the getters below.
 */
public interface ResourceAssignmentCBSSpreadPeriodBase extends SpreadPeriod
{

    /**
     * Per-period getters declare only SpreadFieldNotFoundException, so implementations cannot
     * throw the checked cumulative-data exception from them.
     */
    public Unit     getPlannedUnits()
                        throws SpreadFieldNotFoundException;

        
    /**
     * Every cumulative getter also declares SpreadCumulativeDataNotLoadedException, so callers
     * must catch or propagate it in addition to the missing-field case.
     */
    public Unit      getCumulativePlannedUnits()
                                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    public Unit getActualUnits()
                                throws SpreadFieldNotFoundException;

    public Unit getCumulativeActualUnits()
                                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    /**
     * ActualPeriod values are declared separately from Actual values, each with its own cumulative
     * form.
     */
    public Unit getActualPeriodUnits()
            throws SpreadFieldNotFoundException;

    public Unit getCumulativeActualPeriodUnits()
                                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;
        
    public Unit getRemainingUnits()
                                throws SpreadFieldNotFoundException;
    
    public Unit getCumulativeRemainingUnits()
                                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    public Unit getAtCompletionUnits()
                                throws SpreadFieldNotFoundException;
    
    public Unit getCumulativeAtCompletionUnits()
            throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    public Unit getAtCompletionPeriodUnits()
    throws SpreadFieldNotFoundException;
    
    public Unit getCumulativeAtCompletionPeriodUnits()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    
    /**
     * The cost getters repeat the unit set one for one with Cost return types, so an
     * implementation must supply all twelve unit and all twelve cost methods.
     */
    public Cost     getPlannedCost()
                throws SpreadFieldNotFoundException;
    
    public Cost     getCumulativePlannedCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;
                
    public Cost     getActualCost()
                throws SpreadFieldNotFoundException;

    public Cost     getCumulativeActualCost()
          throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    public Cost     getActualPeriodCost()
            throws SpreadFieldNotFoundException;

    public Cost     getCumulativeActualPeriodCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;
        
    public Cost     getRemainingCost()
                throws SpreadFieldNotFoundException;
    
    public Cost     getCumulativeRemainingCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;
    
    public Cost     getAtCompletionCost()
                throws SpreadFieldNotFoundException;
    
    public Cost     getCumulativeAtCompletionCost()
                throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;    
    
    public Cost     getAtCompletionPeriodCost()
        throws SpreadFieldNotFoundException;
    
    public Cost     getCumulativeAtCompletionPeriodCost()
        throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

    
}
