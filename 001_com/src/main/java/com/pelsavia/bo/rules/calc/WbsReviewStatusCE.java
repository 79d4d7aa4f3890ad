/*
 * Calculation engine bound to the WbsReviewStatusDef definition; it adds no calculations of its
 * own beyond what CalculateEngineImpl provides for it.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WbsReviewStatusDef;

public class WbsReviewStatusCE extends CalculateEngineImpl
{

  static
  {
    // prepare settable and calculated fields
    prepareFields(WbsReviewStatusDef.WBSREVIEWSTATUS_DEF);
  }

  public WbsReviewStatusCE(LDBEngine dbEngine)
  {
    super(dbEngine, WbsReviewStatusDef.WBSREVIEWSTATUS_DEF);
  }

}
