package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UserEngineDef;

/**
 * UserEngine calculate engine.
 * 
 * There are no special calculations at this time.
 * 
 */
public class UserEngineCE extends CalculateEngineImpl
{
  /**
   * Class initialization block.
   */
  static
  {
    // Field setup is the only work here, since this object has no calculations of its own.
    initFields( UserEngineDef.USERENGINE_DEF );
  }

  /**
   * Class constructor.
   */
  public UserEngineCE( LDBEngine engine )
  {
    super( engine, UserEngineDef.USERENGINE_DEF );
  }

  
}
