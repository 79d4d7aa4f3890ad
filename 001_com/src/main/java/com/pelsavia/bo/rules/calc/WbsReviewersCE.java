/*
 * Calculation engine bound to the WbsReviewersDef definition, with no calculations of its own
 * beyond what CalculateEngineImpl provides for it.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WbsReviewersDef;

public class WbsReviewersCE extends CalculateEngineImpl
{

  static
  {
    // prepare settable and calculated fields
    prepareFields(WbsReviewersDef.WBSREVIEWERS_DEF);
  }

  public WbsReviewersCE(LDBEngine dbEngine)
  {
    super(dbEngine, WbsReviewersDef.WBSREVIEWERS_DEF);
  }

}
