/*
 * Binds a calculation engine to ReferenceDeleteDef: initFields runs once at class load, and each
 * instance passes its LDBEngine and that definition on.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ReferenceDeleteDef;

public class ReferenceDeleteCE extends CalculateEngineImpl
{
  static
  {
    initFields(ReferenceDeleteDef.REFERENCEDELETE_DEF);
  }

  public ReferenceDeleteCE(LDBEngine engine)
  {
    super(engine, ReferenceDeleteDef.REFERENCEDELETE_DEF);
  }
}
