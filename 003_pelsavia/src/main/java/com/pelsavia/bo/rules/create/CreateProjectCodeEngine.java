/*
 * Create engine for project codes that defaults the parent project code id to null unless the
 * caller set field 1 on the new object.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ProjectCode;

/**
 * Create engine for ProjectCode
 *
 */
public class CreateProjectCodeEngine extends CreateEngineImpl
{
  /**
   * Construct CreateProjectCodeEngine.
   *
   * @param pTran     PTransaction object
   */
  public CreateProjectCodeEngine(PTransaction pTran)
  {
    super(pTran);
  }
  
  /**
   * Set the default parentProjectCodeId
   */
  @Override
  protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
    throws PhoenixException
  {
    ProjectCode newProjectCode = (ProjectCode) newBO; 
    // Only the default object is changed, so a parent id the caller did supply stays untouched in
    // newBO.
    if (!newProjectCode.isFieldChanged(1)) {
      ProjectCode dftProjectCode = (ProjectCode) defaultBO;
      dftProjectCode.setParentProjectCodeId(null);
    }
  }
}
