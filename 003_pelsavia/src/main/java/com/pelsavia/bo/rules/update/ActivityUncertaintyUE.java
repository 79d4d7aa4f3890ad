package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityUncertaintyDef;

import java.util.Set;

/**
 * Business rules for an activity's uncertainty factors
 *
 */
public class ActivityUncertaintyUE extends UpdateEngineImpl
{
    /**
     * Constructor
     * 
     * @param pTran
     *            Database transaction
     */
    public ActivityUncertaintyUE(PTransaction pTran)
    {
        // Only ActivityId is added to the required fields. No other rule is defined here.
        super(pTran);
    }


    /**
     * @see UpdateEngineImpl#addRequiredFields(BusinessObject, Set)
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // ActivityId is loaded for every row whatever field changed.
        fieldSet.add(ActivityUncertaintyDef.FLD_ActivityId);
    }
}
