/*
 * Ties the scenario user definition to CalculateEngineImpl and adds no field calculations or
 * dispatch of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScenarioUserDef;

public class ScenarioUserCE
  extends CalculateEngineImpl
{
  static
  {
    CalculateEngineImpl.initFields(ScenarioUserDef.SCENARIOUSER_DEF);
  }


  public ScenarioUserCE(LDBEngine engine)
  {
    super(engine, ScenarioUserDef.SCENARIOUSER_DEF);
  }
}
