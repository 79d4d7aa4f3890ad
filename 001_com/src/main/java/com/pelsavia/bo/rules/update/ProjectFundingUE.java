package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BaseUE;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectFundingDef;

import java.util.Set;

/**
 * Provides business rule enforcement for ProjectFunding.
 */
public class ProjectFundingUE extends BaseUE {

  public ProjectFundingUE(PTransaction pTran) {
    super(pTran);
  }

  /**
   * Adds fields that will be needed for performing the business rule
   * but were not in the current remote request.
   */
  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) {
    // These are loaded on every update, whatever changed.
    fieldSet.add(ProjectFundingDef.FLD_ProjectId);
    fieldSet.add(ProjectFundingDef.FLD_WbsId);
  }
  
  /**
   * Do Field Validation at the row level
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
      BOFieldException bfe) throws PhoenixException {

    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // Base validation runs for all rows, but the field 5 check runs only when the user changed the
    // row.
    if (!bUserChanged) return bfe;

    return ObjectIdHelper.validateField(getPTransaction(), bo, 5, bfe);

  }

} // ProjectFundingUE
