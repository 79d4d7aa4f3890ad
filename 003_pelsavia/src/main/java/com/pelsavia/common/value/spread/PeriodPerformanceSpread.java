/*
 * Presents the period performance figures of a spread as per-period views: the two
 * createSpreadPeriod overrides build an inner period object for a bucket, by start date or by
 * index, and its four getters read that bucket's actual and total cost and units by passing fixed
 * field names to the inherited getCost and getUnits.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

import java.util.Date;

public class PeriodPerformanceSpread
  extends BaseSpread
{
  private static final long serialVersionUID = 86268021137735782L;

  public PeriodPerformanceSpread(SpreadData spreadData)
  {
    super(spreadData);
  }
  /**
   * Hook overriding BaseSpread's; both variants build the same inner type, so either path yields a
   * PeriodPerformanceSpreadPeriod.
   */
  protected SpreadPeriod createSpreadPeriod(Date date)
  {
    return new PeriodPerformanceSpreadPeriodImpl(date);
  }

  protected SpreadPeriod createSpreadPeriod(int index)
  {
    return new PeriodPerformanceSpreadPeriodImpl(index);
  }


  class PeriodPerformanceSpreadPeriodImpl
    extends SpreadPeriodImpl
    implements PeriodPerformanceSpreadPeriod
  {
    public PeriodPerformanceSpreadPeriodImpl(Date bucketDate)
    {
      super(bucketDate);
    }
    public PeriodPerformanceSpreadPeriodImpl(int bucketIndex)
    {
      super(bucketIndex);
    }

    public Cost getPeriodActualCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("PeriodActualCost");
    }
    public Unit getPeriodActualUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("PeriodActualUnits");
    }
    public Cost getPeriodTotalCost()
      throws SpreadFieldNotFoundException
    {
      return getCost("PeriodTotalCost");
    }
    public Unit getPeriodTotalUnits()
      throws SpreadFieldNotFoundException
    {
      return getUnits("PeriodTotalUnits");
    }
  }
}
