package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UnitMeasureDef;

/**
 * Calculation engine for UnitMeasureDef with no calculations of its own: fields are registered at
 * class load, and the constructor passes the engine and definition to the base class.
 */
public class UnitMeasureCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(UnitMeasureDef.UNITMEASURE_DEF);
  }

  // Constructor

  public UnitMeasureCE(LDBEngine newEngine)
  {
    super(newEngine, UnitMeasureDef.UNITMEASURE_DEF);
  }
 }
