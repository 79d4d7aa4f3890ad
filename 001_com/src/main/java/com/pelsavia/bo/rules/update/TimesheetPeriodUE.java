/*
 * Guards timesheet periods. Any business rule run while the processor is inactive throws a
 * PhoenixException, so the change is refused.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.BOUpdateProcessor;

import java.util.List;

public class TimesheetPeriodUE extends BOUpdateProcessor
{
    public TimesheetPeriodUE(PTransaction pTran) throws PhoenixException
    {
        super(pTran);
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        if (!active)
        {
            throw new PhoenixException("TimesheetPeriod cannot be changed.");
        }
        // An active processor returns null from this rule and adds no other objects.
        return null;
    }
}
