package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsStep;

/**
 * Defaults project Id from WBS Id. During create, if ProjectID is not passed in
 * in input, get its value from WBS Id.
 */
public class CreateWbsStepEngine extends CreateEngineImpl
{

  public CreateWbsStepEngine(PTransaction p_transaction)
  {
    super(p_transaction);
  }

  @Override
  protected void setDynamicDefaults(BusinessObject defaultBO,
    BusinessObject newBO) throws PhoenixException
  {
    WbsStep newWbsStep = (WbsStep) newBO;
    // field 4 is the project id
    if (!newWbsStep.isFieldChanged(4))
    {

      // Runs only when the project id was not supplied; an explicit project id is kept.
      Projwbs wbs = ServerDAOFactory.getInstance().getDAO(
        Projwbs.class).load(m_pTransaction, ProjwbsDef.FLD_ProjectId,
        newWbsStep.getWbsId());
      // An unknown WBS id fails the create instead of leaving the project id empty.
      if (wbs == null)
      {
        throw new BOFieldException(ProjwbsDef.FLD_WbsId,
          "Project is not found. WbsId=" + newWbsStep.getWbsId().toString());
      }

      WbsStep dftWbsStep = (WbsStep) defaultBO;
      // Written to the default object, not the new one, so it fills in the value only as a
      // default.
      dftWbsStep.setProjectId(wbs.getProjectId());

    }

  }
}
