/*
 * Sets up a calculate engine for SUMMARYTASK_DEF with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SummaryTaskDef;

/**
 * Business Object: SummaryTask calculate enginer
 *
 */
public class SummaryTaskCE extends CalculateEngineImpl
{
  static {
    // Runs once at class load, before any instance exists.
    CalculateEngineImpl.initFields(SummaryTaskDef.SUMMARYTASK_DEF);
  }

  public SummaryTaskCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, SummaryTaskDef.SUMMARYTASK_DEF);
  }
}
