/*
 * Sets defaults for a new RiskResponsePlan. If the caller left field 27 unset, the title is copied
 * from the plan's name. If field 22 is unset, the project id is copied from the parent Risk, which
 * is loaded by the plan's risk id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.bo.schema.server.RiskResponsePlan;

public class CreateRiskResponsePlanEngine extends CreateEngineImpl
{
    public CreateRiskResponsePlanEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        RiskResponsePlan defaultPlan = (RiskResponsePlan)defaultBO;
        RiskResponsePlan newPlan = (RiskResponsePlan)newBO;

        // A caller-supplied title is kept; only an unset title takes the name.
        if (!newPlan.isFieldChanged(27))
        {
            defaultPlan.setTitle(newPlan.getName());
        }
        if (!newPlan.isFieldChanged(22))
        {
            // Only the risk's project id column is loaded, and this database read happens only
            // when the project default is actually needed.
            Risk risk = ServerDAOFactory.getInstance().getDAO(Risk.class).load(m_pTransaction,
                    RiskDef.FLD_ProjectId, newPlan.getRiskId());
            defaultPlan.setProjectId(risk.getProjectId());
        }
    }
}
