/*
 * Binds a calculation engine to RelateItemDef: initFields runs once at class load, and each
 * instance passes its LDBEngine and that definition on.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RelateItemDef;

public class RelateItemCE extends CalculateEngineImpl
{
  static
  {
    initFields(RelateItemDef.RELATEITEM_DEF);
  }

  public RelateItemCE(LDBEngine engine)
  {
    super(engine, RelateItemDef.RELATEITEM_DEF);
  }
}
