/*
 * Adds no behaviour of its own; every update step comes unchanged from BOUpdateProcessor.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

public class PhaseUE extends BOUpdateProcessor
{
  public PhaseUE(PTransaction pTran)
  {
    super(pTran);
  }
}
