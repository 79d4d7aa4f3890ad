/*
 * Read-only contract for one period's actual and total units and costs; each getter can throw
 * SpreadFieldNotFoundException, which callers must handle.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Unit;

/**
 * Period performance data for a spread period
 */
public interface PeriodPerformanceSpreadPeriod
  extends SpreadPeriod
{
  public Unit getPeriodActualUnits()
    throws SpreadFieldNotFoundException;

  public Cost getPeriodActualCost()
    throws SpreadFieldNotFoundException;
  
  public Unit getPeriodTotalUnits()
    throws SpreadFieldNotFoundException;
  
  public Cost getPeriodTotalCost()
    throws SpreadFieldNotFoundException;
}
