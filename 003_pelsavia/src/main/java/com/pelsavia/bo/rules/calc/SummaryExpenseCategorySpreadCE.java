/*
 * Sets up a calculate engine for SUMMARYEXPENSECATEGORYSPREAD_DEF and adds no calculations beyond
 * the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;

/**
 * Business Object: SummaryExpenseCategorySpread calculate enginer
 *
 */
public class SummaryExpenseCategorySpreadCE extends CalculateEngineImpl
{
  static {
    // Runs once when the class loads, so the setup precedes every instance.
    CalculateEngineImpl.initFields(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
  }

  public SummaryExpenseCategorySpreadCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
  }
}
