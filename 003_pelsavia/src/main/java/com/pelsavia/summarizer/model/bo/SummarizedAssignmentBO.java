/*
 * Maps each typed accessor of SummarizedAssignmentFields to a fixed field id on the wrapped
 * Assignment, delegating to SummarizedBOFields. The base class turns a failed read into 0.0 or
 * null and drops a failed write silently. The remaining-late accessors have no fields of their own
 * and forward to the remaining ones. A getter and setter for the same value use the same id.
 */
package com.pelsavia.summarizer.model.bo;

import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.summarizer.model.SummarizedAssignmentFields;

import java.util.Date;

/**
 * SummarizedAssignmentBO wraps an Assignment object and provides easy access to
 * modify the rollupable fields.  The actual reading and writing of fields is operating on the
 * underlying Assignment object, so this object is just a mechanism for making code easier
 * to read and write.
 */
public class SummarizedAssignmentBO extends SummarizedBOFields implements SummarizedAssignmentFields
{

  /**
   * Reads and writes go to the given Assignment itself, so changes are visible to any other holder
   * of that object.
   */
  public SummarizedAssignmentBO(final Assignment rollup)
  {
    super(rollup);
  }

  @Override
  public double getActualCost()
  {
    // A read that fails inside the business object returns 0.0 instead of throwing, so 0.0 may
    // mean either a zero value or an unreadable field.
    return getDouble(85);
  }

  @Override
  public double getActualCostP()
  {
    return getDouble(86);
  }

  @Override
  public double getActualOvertimeCost()
  {
    return getDouble(81);
  }

  @Override
  public double getActualOvertimeCostP()
  {
    return getDouble(82);
  }

  @Override
  public double getActualOvertimeUnits()
  {
    return getDouble(75);
  }

  @Override
  public double getActualRegularCost()
  {
    return getDouble(77);
  }

  @Override
  public double getActualRegularCostP()
  {
    return getDouble(78);
  }

  @Override
  public double getActualRegularUnits()
  {
    return getDouble(74);
  }

  @Override
  public double getActualUnits()
  {
    return getDouble(76);
  }

  @Override
  public Date getActualStart()
  {
    // The date comes back as null when the read fails, so callers must handle null.
    return getDate(53);
  }

  @Override
  public Date getActualFinish()
  {
    return getDate(73);
  }

  @Override
  public double getAtCompletionCost()
  {
    // At-completion values are read from their own stored fields, not computed from actual plus
    // remaining as in the expense wrapper, so they change only when set.
    return getDouble(113);
  }

  @Override
  public double getAtCompletionCostP()
  {
    return getDouble(114);
  }

  @Override
  public double getAtCompletionUnits()
  {
    return getDouble(112);
  }

  @Override
  public double getPlannedCost()
  {
    return getDouble(49);
  }

  @Override
  public double getPlannedCostP()
  {
    return getDouble(50);
  }

  @Override
  public double getPlannedUnits()
  {
    return getDouble(44);
  }

  @Override
  public Date getRemainingStart()
  {
    return getDate(89);
  }

  @Override
  public Date getRemainingFinish()
  {
    return getDate(90);
  }

  @Override
  public double getRemainingCost()
  {
    return getDouble(107);
  }

  @Override
  public double getRemainingCostP()
  {
    return getDouble(108);
  }

  @Override
  public double getRemainingLateCost()
  {
    // Late cost reads the remaining-cost field; there is no separate late field here.
    return getRemainingCost();
  }

  @Override
  public double getRemainingLateCostP()
  {
    return getRemainingCostP();
  }

  @Override
  public double getRemainingUnits()
  {
    return getDouble(95);
  }

  @Override
  public double getRemainingLateUnits()
  {
    // The same aliasing holds for units: late and remaining units are one value.
    return getRemainingUnits();
  }

  @Override
  public void setActualCost(final double cost)
  {
    // The double is wrapped in a Cost before writing; a failed write is swallowed, so no error
    // reaches the caller.
    setCost(85, cost);
  }

  @Override
  public void setActualCostP(final double cost)
  {
    setCost(86, cost);
  }

  @Override
  public void setActualOvertimeCost(final double cost)
  {
    setCost(81, cost);
  }

  @Override
  public void setActualOvertimeCostP(final double cost)
  {
    setCost(82, cost);
  }

  @Override
  public void setActualOvertimeUnits(final double units)
  {
    // Units are wrapped in a Unit object before writing, while the matching getter reads the same
    // id back as a double.
    setUnit(75, units);
  }

  @Override
  public void setActualRegularCost(final double cost)
  {
    setCost(77, cost);
  }

  @Override
  public void setActualRegularCostP(final double cost)
  {
    setCost(78, cost);
  }

  @Override
  public void setActualRegularUnits(final double units)
  {
    setUnit(74, units);
  }

  @Override
  public void setActualUnits(final double units)
  {
    setUnit(76, units);
  }

  @Override
  public void setActualStart(final Date date)
  {
    // A null date is passed through to the business object unchanged.
    setDate(53, date);
  }

  @Override
  public void setActualFinish(final Date date)
  {
    setDate(73, date);
  }

  @Override
  public void setAtCompletionCost(final double cost)
  {
    setCost(113, cost);
  }

  @Override
  public void setAtCompletionCostP(final double cost)
  {
    setCost(114, cost);
  }

  @Override
  public void setAtCompletionUnits(final double units)
  {
    setUnit(112, units);
  }

  @Override
  public void setPlannedCost(final double cost)
  {
    setCost(49, cost);
  }

  @Override
  public void setPlannedCostP(final double cost)
  {
    setCost(50, cost);
  }

  @Override
  public void setPlannedUnits(final double units)
  {
    setUnit(44, units);
  }

  @Override
  public void setRemainingStart(final Date date)
  {
    setDate(89, date);
  }

  @Override
  public void setRemainingFinish(final Date date)
  {
    setDate(90, date);
  }

  @Override
  public void setRemainingCost(final double cost)
  {
    setCost(107, cost);
  }

  @Override
  public void setRemainingCostP(final double cost)
  {
    setCost(108, cost);
  }

  @Override
  public void setRemainingLateCost(final double cost)
  {
    // Writes the remaining-cost field, so setRemainingLateCost(10.0) followed by
    // getRemainingCost() returns 10.0 when the write succeeds. Setting late and then remaining
    // keeps only the later value.
    setRemainingCost(cost);
  }

  @Override
  public void setRemainingLateCostP(final double cost)
  {
    setRemainingCostP(cost);
  }

  @Override
  public void setRemainingUnits(final double units)
  {
    setUnit(95, units);
  }

  @Override
  public void setRemainingLateUnits(final double units)
  {
    // This likewise overwrites remaining units, so it cannot be treated as an independent field.
    setRemainingUnits(units);
  }
}
