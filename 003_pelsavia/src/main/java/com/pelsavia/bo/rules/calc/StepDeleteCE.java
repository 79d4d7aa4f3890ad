/*
 * Sets up a calculate engine for STEPDELETE_DEF with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.StepDeleteDef;

/**
 * Business Object: StepDelete calculate enginer
 *
 */
public class StepDeleteCE extends CalculateEngineImpl
{
  static {
    // Runs once at class load, before any instance exists.
    CalculateEngineImpl.initFields(StepDeleteDef.STEPDELETE_DEF);
  }

  public StepDeleteCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, StepDeleteDef.STEPDELETE_DEF);
  }
}
