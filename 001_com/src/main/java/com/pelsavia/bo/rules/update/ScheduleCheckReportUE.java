package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

/**
 * Business object update event processor for schedule check reports.
 */
public class ScheduleCheckReportUE extends BOUpdateProcessor
{
    /**
     * Constructor.
     *
     * @param tran The PTransaction that this object's operations are performed
     *              within.
     */
    public ScheduleCheckReportUE(PTransaction tran)
    {
        // Adds no behaviour beyond the base processor. Schedule check report updates use the
        // default handling.
        super(tran);
    }

}
