/*
 * Wraps an Assignment rollup and exposes its summarized costs, units and dates as typed
 * properties. Values are read and written by numeric field index through the inherited
 * getDouble/getDate and setCost/setUnits/setDate helpers. Each getter and its matching setter use
 * the same index, so changing one without the other would read a value back from a different slot
 * than it was written to. The remaining-late cost and units have no slot of their own and map onto
 * the plain remaining values.
 */
package com.pelsavia.summarizer.model.bo;

import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.summarizer.model.SummarizedAssignmentView;

import java.util.Date;

public class SummarizedAssignmentBO extends SummarizedBOFields implements SummarizedAssignmentView
{
    /**
     * The rollup is handed straight to the superclass, and this class keeps no state of its own.
     */
    public SummarizedAssignmentBO(Assignment rollup)
    {
        super(rollup);
    }

    public double getActualCost()
    {
        // Index 89 is shared with setActualCost, and every getter below pairs with the setter that
        // uses the same index.
        return  getDouble(89);
    }

    public double getActualOvertimeCost()
    {
        return  getDouble(88);
    }

    public double getActualOvertimeUnits()
    {
        return  getDouble(85);
    }

    public double getActualRegularCost()
    {
        return  getDouble(87);
    }

    public double getActualRegularUnits()
    {
        return  getDouble(84);
    }

    public double getActualUnits()
    {
        return  getDouble(86);
    }

    @Override
    public Date getActualStart()
    {
        return  getDate(69);
    }

    @Override
    public Date getActualFinish()
    {
        return  getDate(83);
    }

    public double getAtCompletionCost()
    {
        return  getDouble(112);
    }

    public double getAtCompletionUnits()
    {
        return  getDouble(111);
    }

    public double getPlannedCost()
    {
        return  getDouble(68);
    }

    public double getPlannedUnits()
    {
        return  getDouble(63);
    }

    @Override
    public Date getRemainingStart()
    {
        return  getDate(90);
    }

    @Override
    public Date getRemainingFinish()
    {
        return  getDate(91);
    }

    public double getRemainingCost()
    {
        return  getDouble(109);
    }

    @Override
    public double getRemainingLateCost()
    {
        // Returns the remaining cost, so a view caller always sees identical remaining and
        // remaining-late cost.
        return  getRemainingCost();
    }

    public double getRemainingUnits()
    {
        return  getDouble(96);
    }

    @Override
    public double getRemainingLateUnits()
    {
        return  getRemainingUnits();
    }




    /**
     * Cost fields are written with setCost and unit fields with setUnits, so a new field should
     * use the helper that matches its kind.
     */
    public void setActualCost(double actualCost)
    {
        setCost(89, actualCost);
    }

    public void setActualOvertimeCost(double actualOvertimeCost)
    {
        setCost(88, actualOvertimeCost);
    }

    public void setActualOvertimeUnits(double actualOvertimeUnits)
    {
        setUnits(85, actualOvertimeUnits);
    }

    public void setActualRegularCost(double actualRegularCost)
    {
        setCost(87, actualRegularCost);
    }

    public void setActualRegularUnits(double actualRegularUnits)
    {
        setUnits(84, actualRegularUnits);
    }

    public void setActualUnits(double actualUnits)
    {
        setUnits(86, actualUnits);
    }

    public void setActualStart(Date actualStart)
    {
        setDate(69, actualStart);
    }

    public void setActualFinish(Date actualFinish)
    {
        setDate(83, actualFinish);
    }

    public void setAtCompletionCost(double atCompletionCost)
    {
        setCost(112, atCompletionCost);
    }

    public void setAtCompletionUnits(double atCompletionUnits)
    {
        setUnits(111, atCompletionUnits);
    }

    public void setPlannedCost(double plannedCost)
    {
        setCost(68, plannedCost);
    }

    public void setPlannedUnits(double plannedUnits)
    {
        setUnits(63, plannedUnits);
    }

    public void setRemainingStart(Date remainingStart)
    {
        setDate(90, remainingStart);
    }

    public void setRemainingFinish(Date remainingFinish)
    {
        setDate(91, remainingFinish);
    }

    public void setRemainingCost(double remainingCost)
    {
        setCost(109, remainingCost);
    }

    public void setRemainingLateCost(double remainingLateCost)
    {
        // Writes slot 109, so setting the late cost overwrites whatever setRemainingCost stored,
        // and the reverse.
        setRemainingCost(remainingLateCost);
    }

    public void setRemainingUnits(double remainingUnits)
    {
        setUnits(96, remainingUnits);
    }

    public void setRemainingLateUnits(double remainingLateUnits)
    {
        // Same sharing as above on slot 96: whichever of setRemainingUnits and
        // setRemainingLateUnits runs last wins.
        setRemainingUnits(remainingLateUnits);
    }
}
