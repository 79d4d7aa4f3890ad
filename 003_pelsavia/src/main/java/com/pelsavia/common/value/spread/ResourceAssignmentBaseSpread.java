/*
 * Supplies the shared read side of resource assignment spreads. The abstract class adds nothing
 * beyond the BaseSpread constructor; its inner period class maps every units and cost quantity to
 * a pair of getters, one for the period's own value through getUnits or getCost and one for the
 * cumulative value through getCumulativeUnits or getCumulativeCost, each passing a fixed field
 * name. Subclasses such as ResourceAssignmentSpread supply createSpreadPeriod and extend the inner
 * class with setters, so every period object they hand out shares these getters.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

import java.util.Date;

/**
 * Base class for resource assignment spreads.
 */
public abstract class ResourceAssignmentBaseSpread extends BaseSpread
{
  /**
   * Serialization version; changing it stops instances serialized earlier from being read back.
   */
  private static final long serialVersionUID = -2871095759734060595L;

  /**
   * Creates a view of spread data.
   * @param spreadData data to be encapsulated in a view
   */
  public ResourceAssignmentBaseSpread(SpreadData spreadData)
  {
    // Hands the data to BaseSpread unchanged; this class keeps no state of its own.
    super(spreadData);
  }


  /**
   * Base implementation of spread period data of resource assignments.
   * <p>This class provides the base spread methods to get cumulative
   *    and non-cumulative spread values.
   */
  class ResourceAssignmentSpreadPeriodBaseImpl
    extends SpreadPeriodImpl
    implements ResourceAssignmentSpreadPeriodBase
  {
    /**
     * Non-static inner class, so each period is bound to the enclosing spread instance and reads
     * that spread's data; it must be created with an enclosing spread, as the subclasses'
     * createSpreadPeriod overrides do.
     */
    public ResourceAssignmentSpreadPeriodBaseImpl(int bucketIndex)
    {
      super(bucketIndex);
    }

    /**
     * Date variant, building the same period keyed by bucket start date instead of bucket index.
     */
    public ResourceAssignmentSpreadPeriodBaseImpl(Date bucketStart)
    {
      super(bucketStart);
    }

    /**
     * Field names are plain strings, so a typo or a renamed field shows up only when the getter
     * runs, not at compile time.
     */
    public Unit getPlannedUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("PlannedUnits");
    }

    /**
     * Cumulative form of the same field; it declares SpreadCumulativeDataNotLoadedException as
     * well, so callers of any cumulative getter must handle both checked exceptions.
     */
    public Unit getCumulativePlannedUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("PlannedUnits");
    }

    /**
     * A spread made by ResourceAssignmentSpread's bucket-type constructor declares only the
     * PlannedUnits and RemainingUnits fields, so this getter and every other one here apart from
     * those two name fields that such a spread does not hold.
     */
    public Unit getActualUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("ActualUnits");
    }

    public Unit getCumulativeActualUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("ActualUnits");
    }

    /**
     * Regular and overtime actual units are separate fields, each with its own per-period and
     * cumulative getter; nothing here adds them together or checks them against ActualUnits.
     */
    public Unit getActualRegularUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("ActualRegularUnits");
    }

    public Unit getCumulativeActualRegularUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("ActualRegularUnits");
    }

    public Unit getActualOvertimeUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("ActualOvertimeUnits");
    }

    public Unit getCumulativeActualOvertimeUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("ActualOvertimeUnits");
    }

    /**
     * Remaining units come in several fields; the late, staffed and unstaffed variants below are
     * distinct names, each read independently.
     */
    public Unit getRemainingUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("RemainingUnits");
    }

    public Unit getCumulativeRemainingUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("RemainingUnits");
    }

    public Unit getRemainingLateUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("RemainingLateUnits");
    }

    public Unit getCumulativeRemainingLateUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("RemainingLateUnits");
    }

    /**
     * Staffed and unstaffed variants follow the same pair pattern; a quantity added to
     * ResourceAssignmentSpreadPeriodBase needs both its getters implemented here as well.
     */
    public Unit getStaffedRemainingUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("StaffedRemainingUnits");
    }

    public Unit getCumulativeStaffedRemainingUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("StaffedRemainingUnits");
    }

    public Unit getStaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("StaffedRemainingLateUnits");
    }

    public Unit getCumulativeStaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("StaffedRemainingLateUnits");
    }

    public Unit getUnstaffedRemainingUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("UnstaffedRemainingUnits");
    }

    public Unit getCumulativeUnstaffedRemainingUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("UnstaffedRemainingUnits");
    }

    public Unit getUnstaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("UnstaffedRemainingLateUnits");
    }

    public Unit getCumulativeUnstaffedRemainingLateUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("UnstaffedRemainingLateUnits");
    }

    /**
     * At-completion units close the units group; the cost getters below repeat the same eleven
     * quantities with Cost in place of Units, read through getCost and getCumulativeCost.
     */
    public Unit getAtCompletionUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("AtCompletionUnits");
    }

    public Unit getCumulativeAtCompletionUnits()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeUnits("AtCompletionUnits");
    }

    /**
     * Cost fields are kept apart from the units field of the same quantity: PlannedCost is read as
     * its own field, not derived here from PlannedUnits.
     */
    public Cost getPlannedCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("PlannedCost");
    }

    public Cost getCumulativePlannedCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("PlannedCost");
    }

    public Cost getActualCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("ActualCost");
    }

    public Cost getCumulativeActualCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("ActualCost");
    }

    public Cost getActualRegularCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("ActualRegularCost");
    }

    public Cost getCumulativeActualRegularCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("ActualRegularCost");
    }

    public Cost getActualOvertimeCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("ActualOvertimeCost");
    }

    public Cost getCumulativeActualOvertimeCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("ActualOvertimeCost");
    }

    public Cost getRemainingCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("RemainingCost");
    }

    public Cost getCumulativeRemainingCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("RemainingCost");
    }

    public Cost getRemainingLateCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("RemainingLateCost");
    }

    public Cost getCumulativeRemainingLateCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("RemainingLateCost");
    }

    public Cost getStaffedRemainingCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("StaffedRemainingCost");
    }

    public Cost getCumulativeStaffedRemainingCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("StaffedRemainingCost");
    }

    public Cost getStaffedRemainingLateCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("StaffedRemainingLateCost");
    }

    public Cost getCumulativeStaffedRemainingLateCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("StaffedRemainingLateCost");
    }

    public Cost getUnstaffedRemainingCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("UnstaffedRemainingCost");
    }

    public Cost getCumulativeUnstaffedRemainingCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("UnstaffedRemainingCost");
    }

    public Cost getUnstaffedRemainingLateCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("UnstaffedRemainingLateCost");
    }

    public Cost getCumulativeUnstaffedRemainingLateCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("UnstaffedRemainingLateCost");
    }

    public Cost getAtCompletionCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("AtCompletionCost");
    }

    public Cost getCumulativeAtCompletionCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("AtCompletionCost");
    }
  }
}
