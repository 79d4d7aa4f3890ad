package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.BOUpdateProcessor;

/**
 * JobLogUE class is used to specify business rules for update of JobLog business object.
 *  
 */

public class JobLogUE extends BOUpdateProcessor 
{
  /**
   * No update rules beyond the base processor.
   */
  public JobLogUE(PTransaction tran)
  {
	super(tran);
  }
}
