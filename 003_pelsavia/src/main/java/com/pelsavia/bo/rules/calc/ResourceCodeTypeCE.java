package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;

public class ResourceCodeTypeCE extends CalculateEngineImpl
{
  static
  {
    initFields(ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
  }

  public ResourceCodeTypeCE(LDBEngine engine)
  {
    super(engine, ResourceCodeTypeDef.RESOURCECODETYPE_DEF);
  }

}
