/*
 * Sets defaults for a new risk response plan. When field 27 is unchanged, the default title is the
 * plan's name. When field 22 is unchanged, the project is copied from the risk the plan points to,
 * which is loaded through the DAO factory.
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

/**
 * CreateRiskResponsePlanEngine,
 * Business Object rules.
 */

public class CreateRiskResponsePlanEngine extends CreateEngineImpl
{
    public CreateRiskResponsePlanEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        RiskResponsePlan defaultPlan = (RiskResponsePlan)defaultBO;
        RiskResponsePlan newPlan = (RiskResponsePlan)newBO; 
        
        // A plan created with a name and no title gets that name as its default title.
        if (!newPlan.isFieldChanged(27)) 
            defaultPlan.setTitle(newPlan.getName());
        
        if (!newPlan.isFieldChanged(22))
        { // default the project from the risk
            // Loads only the project field of the risk named by the plan's risk id, in the same
            // transaction.
            Risk risk = (Risk)
                ServerDAOFactory.getInstance().getDAO(Risk.class).
                    load(transaction,
                         RiskDef.FLD_ProjectId,
                         (newPlan.getRiskId()));
            
            defaultPlan.setProjectId(risk.getProjectId());
        }
    }
}
