package com.pelsavia.common.value.spread;

import java.util.Date;

/**
 * A spread that doesn't create any SpreadPeriods.
 * It only holds the spread data in its SpreadData.
 * 
 * @see SpreadData
 */

public class MockSpread extends BaseSpread
{

  /**
   * Creates a view of spread data
   * @param spreadData data to be encapsulated in a view
   */
  protected MockSpread(SpreadData spreadData)
  {
    super(spreadData);
  }

  /**
   * Every create or find returns null, so callers of this spread must handle a null period.
   */
  @Override
  protected SpreadPeriod createSpreadPeriod(Date date)
  {
    // Do not create SpreadPeriod 
    return null;
  }

  @Override
  protected SpreadPeriod createSpreadPeriod(int index)
  {
    // Do not create SpreadPeriod 
    return null;
  }

  @Override
  protected SpreadPeriod findSpreadPeriod(Date date, boolean includeEmptyBucket)
  {
    // Do not create SpreadPeriod 
    return null;
  }

  @Override
  protected SpreadPeriod findSpreadPeriod(int index)
  {
    // Do not create SpreadPeriod 
    return null;
  }

}
