package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.schema.def.ChangeSetDef;

/**
 * ChangeSet bizrule processor.
 */
public class ChangeSetUE extends BOUpdateProcessor
{
  /**
   * Constructs this rule processor using the given transaction object.
   */
  public ChangeSetUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Enforces the following data integrity rules:
   * <ul>
   * <li/>Outside import mode, a change of field 2 is reported as an error
   * against RequestUserId.
   * </ul>
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                       boolean validateAllFields,
                                                       BOFieldException fe)
    throws PhoenixException
  {
    // Base validation runs first, and its errors are kept together with the one added here.
    fe = super.performFieldValidationRow(bo, validateAllFields, fe);

    // In import mode a change to field 2 is accepted without error.
    if (!importMode)
    {
      // the field does not allow updates directly
      if (bo.isFieldChanged(2))
      {
        String error = getPTransaction().getStringLocalizer().
                       getFormattedLocalString("error.security.changeset",
                       ChangeSetDef.FLD_RequestUserId);

        // The error is reported against RequestUserId whatever field 2 is.
        fe = BOFieldException.addFieldError(fe, ChangeSetDef.FLD_RequestUserId,
                                            error);
      }
    }

    return fe;
  }
}
