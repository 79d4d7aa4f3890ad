/*
 * Update engine for ProjectCodeUser whose row validation adds no checks and does not call the
 * superclass's row validation.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;

/**
 * Provides business rule enforcement for ProjectCodeUser.
 */
public class ProjectCodeUserUE extends UpdateEngineImpl {

  public ProjectCodeUserUE(PTransaction pTran) {
    super(pTran);
  }



  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)  {
    // Returns bfe as given, so errors passed in are kept and null stays null.
    return bfe;
  }


}
