/*
 * Supplies spread field definitions drawn from the PxProjectCostCBSSpread schema definition.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.bo.schema.def.PxProjectCostCBSSpreadDef;

public class ExpenseCategoryCBSSpreadFieldProvider extends SpreadFieldDefProvider
{
  public ExpenseCategoryCBSSpreadFieldProvider()
  {
    super(PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF);
  }
}
