package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;

/**
 * InitiationStageUserUE class is used to specify business rules for update of InitiationStageUser business object.
 *
 */

public class InitiationStageUserUE extends BOUpdateProcessor
{
  public InitiationStageUserUE(PTransaction tran)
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
