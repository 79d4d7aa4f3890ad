/*
 * Ties the navigation view dashboard definition to the base calculation engine: it is registered
 * at class load and handed to the superclass with the engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.NavigationViewDashboardDef;

public class NavigationViewDashboardCE extends CalculateEngineImpl {
  static {
    registerDefinition(NavigationViewDashboardDef.NAVIGATIONVIEWDASHBOARD_DEF);
  }
  
  public NavigationViewDashboardCE(LDBEngine ldb) {
    super(ldb, NavigationViewDashboardDef.NAVIGATIONVIEWDASHBOARD_DEF);
  }
}
