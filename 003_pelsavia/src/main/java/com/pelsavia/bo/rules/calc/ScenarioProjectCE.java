/*
 * Ties the scenario project definition to CalculateEngineImpl and adds no field calculations or
 * dispatch of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScenarioProjectDef;

public class ScenarioProjectCE
  extends CalculateEngineImpl
{
  static
  {
    CalculateEngineImpl.initFields(ScenarioProjectDef.SCENARIOPROJECT_DEF);
  }


  public ScenarioProjectCE(LDBEngine engine)
  {
    super(engine, ScenarioProjectDef.SCENARIOPROJECT_DEF);
  }
}
