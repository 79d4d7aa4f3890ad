/*
 * Timesheet delegate engine that only passes its transaction to UpdateEngineImpl.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class TimesheetDelegateUE extends UpdateEngineImpl
{
    public TimesheetDelegateUE(PTransaction tran)
    {
        super(tran);
    }
}
