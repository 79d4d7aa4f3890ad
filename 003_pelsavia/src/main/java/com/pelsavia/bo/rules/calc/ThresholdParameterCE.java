/*
 * Calculation engine bound to the ThresholdParameterDef definition, with no calculations of its
 * own: the static block registers that definition's fields once at class load, and the constructor
 * passes it with the engine to the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;

public class ThresholdParameterCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(ThresholdParameterDef.THRESHOLDPARAMETER_DEF);
  }

  // Constructor

  public ThresholdParameterCE(LDBEngine newEngine)
  {
    super(newEngine, ThresholdParameterDef.THRESHOLDPARAMETER_DEF);
  }
}
