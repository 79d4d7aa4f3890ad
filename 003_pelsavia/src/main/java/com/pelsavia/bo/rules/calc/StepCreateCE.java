/*
 * Sets up a calculate engine for STEPCREATE_DEF with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.StepCreateDef;

/**
 * Business Object: StepCreate calculate enginer
 *
 */
public class StepCreateCE extends CalculateEngineImpl
{
  static {
    // Runs once at class load, before any instance exists.
    CalculateEngineImpl.initFields(StepCreateDef.STEPCREATE_DEF);
  }

  public StepCreateCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, StepCreateDef.STEPCREATE_DEF);
  }
}
