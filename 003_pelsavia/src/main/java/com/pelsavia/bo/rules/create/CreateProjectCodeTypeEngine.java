package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ProjectCodeType;

/**
 * Create engine for ProjectCodeType
 *
 */
public class CreateProjectCodeTypeEngine extends CreateEngineImpl
{
  /**
   * Construct CreateProjectCodeTypeEngine.
   *
   * @param pTran     PTransaction object
   */
  public CreateProjectCodeTypeEngine(PTransaction pTran)
  {
    super(pTran);
  }
  
  /**
   * Set dynamic defaults
   */
  @Override
  protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
    throws PhoenixException
  {
    ProjectCodeType newProjectCodeType = (ProjectCodeType) newBO; 
    
    // set the maximum code length default on the newly created project code type
    if (!newProjectCodeType.isFieldChanged(3)) {
      ProjectCodeType dftProjectCodeType = (ProjectCodeType) defaultBO;
      dftProjectCodeType.setMaxCodeLength(7);
    }
  }
}
