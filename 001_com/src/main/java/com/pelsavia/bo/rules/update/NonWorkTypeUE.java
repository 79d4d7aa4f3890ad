package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.BOUpdateProcessor;

/**
 * NonWorkTypeUE class is used to specify business rules for update of NonWorkType business object.
 * 
 */

public class NonWorkTypeUE extends BOUpdateProcessor 
{
  /**
   * No update rules beyond the base processor.
   */
  public NonWorkTypeUE(PTransaction tran)
  {
	super(tran);
  }
}
