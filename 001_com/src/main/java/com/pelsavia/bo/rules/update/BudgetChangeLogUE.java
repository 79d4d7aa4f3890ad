package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;

import java.util.Set;

/**
 * Rule processor for BudgetChangeLog.
 */
public class BudgetChangeLogUE extends BOUpdateProcessor
{
  /**
   * Constructs an instance of BudgetChangeLogUE.
   *
   * @param pTran The PTransaction in which to perform SQL operations when
   * enforcing rules.
   */
  public BudgetChangeLogUE(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Adds the dependent fields to the auto managed changed fields list.
   *
   * @param BOBudgetChanges The BOBudgetChanges bean to be operated against.
   * @param autoFieldSet The current Set of auto managed changed fields.
   */
  @Override
  protected void addExtraFields(BusinessObject BOBudgetChanges, Set<String> autoFieldSet)
  {
    // A change to field 9 also marks ChangeNumber as changed.
    if (BOBudgetChanges.isFieldChanged(9))
    {
      autoFieldSet.add(BudgetChangeLogDef.FLD_ChangeNumber);
    }

    // Always add these foreign key fields to the autofield set.
    autoFieldSet.add(BudgetChangeLogDef.FLD_WbsId);
    autoFieldSet.add(BudgetChangeLogDef.FLD_ProjectId);
  }
  /**
   * Runs the inherited field validation, then validates the foreign key
   * ObjectId values for this object.
   *
   * @param businessObject The BOBudgetChanges bean to be validated.
   * @param validateAllFields if true then all fields are validated regardless
   * of the state of the field.
   * @return The field errors encountered.
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject businessObject,
    boolean validateAllFields, BOFieldException excp)
    throws PhoenixException
  {
    excp = super.performFieldValidationRow(businessObject, validateAllFields, excp);
       
    // Validate the foreign key ObjectId values for this object.
    excp = ObjectIdHelper.validateFieldErrors(getPTransaction(),
      businessObject, 7, 9, excp);
    
    return excp;
  }


}
