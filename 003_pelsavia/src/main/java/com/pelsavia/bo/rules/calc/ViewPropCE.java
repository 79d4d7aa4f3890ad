package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ViewPropDef;

/**
 * ViewProp calculate engine.
 * 
 * There are no special calculations at this time.
 * 
 */
public class ViewPropCE extends CalculateEngineImpl
{
  /**
   * Class initialization block.
   */
  static
  {
    // Sets up the view property fields at class load. There are no calculations for this object.
    initFields( ViewPropDef.VIEWPROP_DEF );
  }

  /**
   * Class constructor.
   */
  public ViewPropCE( LDBEngine engine )
  {
    super( engine, ViewPropDef.VIEWPROP_DEF );
  }

  
}
