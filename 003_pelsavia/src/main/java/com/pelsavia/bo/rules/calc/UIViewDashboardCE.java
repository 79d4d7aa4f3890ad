package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UIViewDashboardDef;

/**
 * Calculation engine bound to UIViewDashboardDef, adding no calculations: the static block
 * registers its fields at class load, and the constructor binds the engine and definition in the
 * base class.
 */
public class UIViewDashboardCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(UIViewDashboardDef.UIVIEWDASHBOARD_DEF);
  }

  // Constructor

  public UIViewDashboardCE(LDBEngine newEngine)
  {
    super(newEngine, UIViewDashboardDef.UIVIEWDASHBOARD_DEF);
  }
}
