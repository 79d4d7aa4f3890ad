package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;

import java.util.List;

/**
 * Business rules for TimesheetPeriod business object
 */
public class TimesheetPeriodUE extends UpdateEngineImpl
{
    /*  
     * Constructor
     */
    public TimesheetPeriodUE(PTransaction pTran) throws PhoenixException
    {
        super(pTran);
    }
    
   

    
    /*  
     * Perform biz rules to TimesheetPeriod
     *
     * Business Rule:  
     *   (1) TimesheetPeriod record can not be updated
     */
    public List<? extends BusinessObject> performBizRule( BusinessObject bo ) throws PhoenixException
    {
 
        // Any call not made by the create engine is an update, and updates always fail. Creation
        // passes with null, meaning no extra objects.
        if ( !m_bCalledByCreateEngine ) {
            throw new PhoenixException("TimesheetPeriod cannot be changed.");
        } 
        else {
            return null;
        }
    }
}
