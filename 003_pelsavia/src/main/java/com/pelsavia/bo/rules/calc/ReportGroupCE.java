/*
 * Binds a calculation engine to ReportGroupDef: initFields runs once at class load, and each
 * instance passes its LDBEngine and that definition on.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ReportGroupDef;

public class ReportGroupCE extends CalculateEngineImpl
{
  static
  {
    initFields(ReportGroupDef.REPORTGROUP_DEF);
  }

  public ReportGroupCE(LDBEngine engine)
  {
    super(engine, ReportGroupDef.REPORTGROUP_DEF);
  }
}
