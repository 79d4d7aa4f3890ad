package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;

/**
 * InitiationUE class is used to specify business rules for update of Initiation business object.
 *
 */

public class InitiationUE extends BOUpdateProcessor
{
  public InitiationUE(PTransaction tran)
  {
	super(tran);
  }

  // No row-level field validation; the exception is returned unchanged.
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                    	boolean bUserChanged,
                                                    	BOFieldException bfe)
  {
    return bfe;
  }

}
