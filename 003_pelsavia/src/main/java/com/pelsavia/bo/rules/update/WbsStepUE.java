package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.bo.schema.server.WbsStep;
import com.pelsavia.common.value.YesNo;

import java.util.Set;

/**
 * this class implements the business logic for the WbsStep BO object before
 * dispatching the call to the underlying database.
 */

public class WbsStepUE extends UpdateEngineImpl
{

  /**
   * Constructor
   * 
   * @throws PhoenixException
   */

  public WbsStepUE(PTransaction pTran) throws PhoenixException
  {
    super(pTran);
  }

  /**
   * addRequiredFields
   */
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
  {
    // These fields are loaded even when not requested, because WBS/project validation and the
    // template check read them.
    fieldSet.add(WbsStepDef.FLD_WbsId);
    fieldSet.add(WbsStepDef.FLD_ProjectId);
    fieldSet.add(WbsStepDef.FLD_IsTemplate);

  }

  /**
   * do 1. default BO field validation 2. custom BO field validation
   * 
   * @pre bo is valid.
   * @post bfe is performed field validation.
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
    boolean bUserChanged, BOFieldException bfe) throws PhoenixException
  {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // Rows not changed by the user get only the default validation.
    if (!bUserChanged)
    {
      return bfe;
    }

    // Re-use BOFieldException if already there.
    // 4 and 1 are the field ids of the WBS id and project id.
    bfe = EngineUtils.validateWbsIdProjId(this, getPTransaction(), bo,
      4, 1, bfe);

    // Throws on a rule breach instead of adding to bfe, which aborts the rest of validation.
    checkWbsStepActuals((WbsStep) bo);

    return bfe;
  }

  private void checkWbsStepActuals(WbsStep wbsStep) throws PhoenixException
  {
    // The template actual-data rule is enforced only for API callers.
    if (!isFromAPI())
    {
      return;
    }

    if (wbsStep.isFieldChanged(wbsStep.getBODef()
      .getTemplateProjectActualBitSet()))
    {
      boolean isTemplateProject = false;

      // On create there is no original value, so the template flag comes from the project record,
      // or from the WBS when the project id is null.
      if (getCalledByCreateEngine())
      {
        if (wbsStep.getProjectId() != null)
        {
          isTemplateProject = EngineUtils.getProjwbsWithProjectId(
            getPTransaction(), wbsStep.getProjectId()).getIsTemplate()
            .getBoolean();
        }
        else
        {
          isTemplateProject = EngineUtils.getProjwbs(getPTransaction(),
            wbsStep.getWbsId()).getIsTemplate().getBoolean();
        }
      }
      else
      {
        // 15 is the field id of the template flag.
        Object isTemplateObj = wbsStep
          .getOriginalValue(15);

        // On update the original template flag is used, and a null value counts as not a template.
        isTemplateProject = ((isTemplateObj != null) && ((YesNo) isTemplateObj)
          .getBoolean());
      }

      if (isTemplateProject)
      {
        throw new BusinessRuleException(
          "WbsStep from a template project cannot include actual data.");
      }
    }
  }
}
