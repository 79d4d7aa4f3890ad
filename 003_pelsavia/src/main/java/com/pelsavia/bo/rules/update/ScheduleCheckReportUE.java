/*
 * Update engine for schedule check reports; it only hands its transaction to the base engine and
 * adds nothing else.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class ScheduleCheckReportUE
    extends UpdateEngineImpl
{
	
    /**
     * Constructor for ScheduleCheckReportUE.
     * 
     * @param tran
     */
    public ScheduleCheckReportUE(PTransaction tran)
    {
        super(tran);
    }
}
