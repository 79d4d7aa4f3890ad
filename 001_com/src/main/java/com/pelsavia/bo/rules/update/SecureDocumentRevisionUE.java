/*
 * Handles validation for document revisions: it requires no extra fields and applies only the base
 * row validation, returning the same exception object whether or not the user changed the row.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;

import java.util.Set;

public class SecureDocumentRevisionUE extends UpdateEngineImpl
{
  public SecureDocumentRevisionUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
  {
  }

  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
    throws PhoenixException
  {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    if (!bUserChanged)
    {
      return bfe;
    }

    return bfe;
  }
}
