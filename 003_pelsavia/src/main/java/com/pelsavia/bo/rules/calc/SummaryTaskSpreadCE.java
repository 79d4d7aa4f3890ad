/*
 * Sets up a calculate engine for SUMMARYTASKSPREAD_DEF and adds no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;

/**
 * Business Object: SummaryTaskSpread calculate enginer
 *
 */
public class SummaryTaskSpreadCE extends CalculateEngineImpl
{
  static {
    // Runs once at class load, before any instance exists.
    CalculateEngineImpl.initFields(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
  }

  public SummaryTaskSpreadCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
  }
}
