/*
 * Declares read access to one period of a resource assignment's spread, extending SpreadPeriod
 * with forty-four getters. Eleven measures each appear once as a Unit and once as a Cost: planned,
 * actual, actual regular, actual overtime, remaining, remaining late, the staffed and unstaffed
 * versions of both remaining figures, and at completion. Each of those comes as a per-period value
 * and a cumulative value. Every getter can throw SpreadFieldNotFoundException. The cumulative
 * getters can also throw SpreadCumulativeDataNotLoadedException, so callers that read cumulative
 * values must handle one more checked exception.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

public interface ResourceAssignmentSpreadPeriodBase extends SpreadPeriod
{
    /**
     * The Unit getters come first, in the same measure order that the Cost getters use below. Each
     * cumulative getter directly follows its per-period counterpart and has the same measure name
     * with Cumulative added.
     */
    Unit getPlannedUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativePlannedUnits() throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getActualUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativeActualUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getActualRegularUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativeActualRegularUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getActualOvertimeUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativeActualOvertimeUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    /**
     * The remaining measures follow one naming pattern: an optional Staffed or Unstaffed prefix,
     * then Remaining, then an optional Late. That gives six pairs across lines such as this one
     * and the staffed and unstaffed pairs after it.
     */
    Unit getRemainingUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativeRemainingUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getRemainingLateUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativeRemainingLateUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getStaffedRemainingUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativeStaffedRemainingUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getStaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException;
    Unit getCumulativeStaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getUnstaffedRemainingUnits()
      throws SpreadFieldNotFoundException;
    Unit getCumulativeUnstaffedRemainingUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getUnstaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException;
    Unit getCumulativeUnstaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Unit getAtCompletionUnits() throws SpreadFieldNotFoundException;
    Unit getCumulativeAtCompletionUnits()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    /**
     * Each Cost getter mirrors a Unit getter above, with Cost in place of Units. Its checked
     * exceptions match the Unit getter's exactly.
     */
    Cost getPlannedCost() throws SpreadFieldNotFoundException;
    Cost getCumulativePlannedCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getActualCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeActualCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getActualRegularCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeActualRegularCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getActualOvertimeCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeActualOvertimeCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getRemainingCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeRemainingCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getRemainingLateCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeRemainingLateCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getStaffedRemainingCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeStaffedRemainingCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getStaffedRemainingLateCost()
      throws SpreadFieldNotFoundException;
    Cost getCumulativeStaffedRemainingLateCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getUnstaffedRemainingCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeUnstaffedRemainingCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    Cost getUnstaffedRemainingLateCost()
      throws SpreadFieldNotFoundException;
    Cost getCumulativeUnstaffedRemainingLateCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;

    /**
     * The at-completion pair closes both halves. Like every other cumulative getter here, its
     * cumulative form declares the second exception and its per-period form does not.
     */
    Cost getAtCompletionCost() throws SpreadFieldNotFoundException;
    Cost getCumulativeAtCompletionCost()
      throws SpreadFieldNotFoundException,SpreadCumulativeDataNotLoadedException;
}
