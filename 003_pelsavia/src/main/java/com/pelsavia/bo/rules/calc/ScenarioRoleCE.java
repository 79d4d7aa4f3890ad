/*
 * Ties the scenario role definition to CalculateEngineImpl and adds no field calculations or
 * dispatch of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScenarioRoleDef;

public class ScenarioRoleCE
  extends CalculateEngineImpl
{
  static
  {
    CalculateEngineImpl.initFields(ScenarioRoleDef.SCENARIOROLE_DEF);
  }


  public ScenarioRoleCE(LDBEngine engine)
  {
    super(engine, ScenarioRoleDef.SCENARIOROLE_DEF);
  }
}
