/*
 * Records the deletion of an activity step. Creating a record deletes the ActivityStep it points
 * to, within the same transaction as the create. Any later update of the record is rejected.
 * Before the rules run, the framework must load the WBS, transaction date, activity and step name.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.StepDelete;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * StepDelete business object update rules: StepDelete objects cannot be modified once created
 */
public class StepDeleteUE extends UpdateEngineImpl
{
    /**
     * Constructor
     */
    public StepDeleteUE(PTransaction pTran)
    {
        super(pTran);
    }


    /**
     * Add required fields
     */
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        // These four fields are added to the set the engine loads and checks for every StepDelete,
        // whether it is being created or updated.
        fieldSet.add(StepDeleteDef.FLD_WbsId);
        fieldSet.add(StepDeleteDef.FLD_TransactionDate);
        fieldSet.add(StepDeleteDef.FLD_ActivityId);
        fieldSet.add(StepDeleteDef.FLD_StepName);
    }
    

    /**
     * Perform business rules: StepDelete objects cannot be modified once created
     */
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        // The flag is true only when the create engine runs these rules, so the delete happens
        // exactly once, when the record is created.
        if (m_bCalledByCreateEngine) {
            StepDelete sd = (StepDelete)bo;            
            
            // Delete corresponding ActivityStep
            ServerDAOFactory.getInstance().getDAO(ActivityStep.class).delete(m_pTransaction, sd.getActivityStepId());
            
            // An empty list means no further business objects are produced by this rule.
            return Collections.emptyList();
        }
        else {
            // Every path other than creation ends here, so the record cannot be changed after it
            // is saved.
            throw new BusinessRuleException("StepDelete objects cannot be modified once created");
        }
    }
}
