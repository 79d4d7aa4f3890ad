/*
 * Gives the JobLog definition to initFields once at class load and to CalculateEngineImpl on
 * construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.JobLogDef;

public class JobLogCE extends CalculateEngineImpl
{
    static
    {
        initFields(JobLogDef.JOBLOG_DEF);
    }

    public JobLogCE(LDBEngine engine)
    {
        super(engine, JobLogDef.JOBLOG_DEF);
    }
}
