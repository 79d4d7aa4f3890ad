/*
 * Turns a StepCreate object into a real ActivityStep at creation time and forbids any later change
 * to it. The create path copies activity, name, project, percent complete and weight into a new
 * ActivityStep and creates it through the DAO in the same transaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.StepCreate;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class StepCreateUE extends UpdateEngineImpl
{

    
    public StepCreateUE(PTransaction pTran)
    {
        super(pTran);
    }


    /**
     * These five fields are requested on every call, whether the object is being created or
     * updated.
     */
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        fieldSet.add(StepCreateDef.FLD_WbsId);
        fieldSet.add(StepCreateDef.FLD_TransactionDate);
        fieldSet.add(StepCreateDef.FLD_ActivityId);
        fieldSet.add(StepCreateDef.FLD_StepName);
        fieldSet.add(StepCreateDef.FLD_ApprovalStatus);
    }


    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        if (m_bCalledByCreateEngine) {
            StepCreate sc = (StepCreate)bo;
            // Prepare new ActivityStep
            ActivityStep step = new ActivityStep();
            step.setActivityId(sc.getActivityId());
            step.setActivityStepName(sc.getStepName());
            step.setProjectId(sc.getProjectId());
            step.setPercentComplete(sc.getStepPercentComplete());
            step.setWeight(sc.getStepWeight());
            // Perform create
            ServerDAOFactory.getInstance().getDAO(ActivityStep.class).create(m_pTransaction, step);
            // An empty list, not null, is returned after the step is created; any call outside the
            // create engine throws BusinessRuleException instead.
            return Collections.emptyList();
        } else {
            throw new BusinessRuleException("StepCreate objects cannot be modified once created");
        }
    }
}
