package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.schema.server.BaselineType;
import com.pelsavia.common.StrUtil;

/**
 * Rule processor for BaselineType.
 */
public class BaselineTypeUE extends BOUpdateProcessor
{
  /**
   * Constructs an instance of BaselineType rule processor.
   *
   * @param pTran The PTransaction in which to perform SQL operations when
   * enforcing rules.
   */
  public BaselineTypeUE(PTransaction pTran)
  {
    // All rules come from the base processor except the Type check below.
    super(pTran);
  }

  /**
   * Enforces the following data rules:<br><br>
   *
   * <ol>
   * <li>Type is a required field
   * </ol>
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject
    businessObject, boolean validateAllNullFields, BOFieldException fe)
    throws PhoenixException
  {
    // Base validation runs first, and its errors are kept together with the one added here.
    fe = super.performFieldValidationRow(businessObject,
      validateAllNullFields, fe);

    BaselineType bt = (BaselineType)businessObject;

    // If the Type is changed validate that it is not uninitialized.
    if (bt.isFieldChanged(2))
    {
      // A Type made only of spaces trims to empty and is rejected.
      String sName = StrUtil.trim(bt.getType());
      if (StrUtil.isEmpty(sName))
      {
        String sError = getPTransaction().getStringLocalizer()
          .getLocalString("err.MustProvideBaselineTypeName");
        fe = BOFieldException.addFieldError(fe, "Type", sError);
      }
    }

    return fe;

  }
}
