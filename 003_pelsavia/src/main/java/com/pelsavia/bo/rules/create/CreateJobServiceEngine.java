package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Date;

/**
 * Set the name to WEB and current date in second
 *  
 */
public class CreateJobServiceEngine extends CreateEngineImpl {
    /**
     * Constructor.
     *
     * @param pTran     PTransaction object.
     */
    public CreateJobServiceEngine(PTransaction pTran) {
        super(pTran);
    }
    
    /**
     * Set dynamic defaults.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        JobService defaultJobService = (JobService) defaultBO;

        // Get the database date
        Date dbDate = null;
        // The database clock is used, so both the name and the submitted date follow the database
        // server rather than the JVM host.
        String sql = "select sysdate from dual"; //$NON-NLS-1$
        try {
            PrmRowSet dateRs = executeSelect(sql);
            // Moves before the first row and advances once; the query returns a single row.
            dateRs.beforeFirst();
            dateRs.next();
            dbDate = dateRs.getDate(1);
        }
        catch(Exception e) {
            // Any failure reading the date, including an empty result, is rethrown with the cause
            // attached.
            throw new PhoenixException("Couldn't get Db Date", e); //$NON-NLS-1$
        }
        
        // set name to WEB + date in second
        java.util.Date todate = new java.util.Date(dbDate.getTime());
        // The name is "WEB" plus whole seconds since the epoch, so 1234567 ms gives "WEB1234". Two
        // jobs created within the same second get the same name.
        defaultJobService.setName("WEB"+(todate.getTime()/(long)1000)); //$NON-NLS-1$
        
        //set submitted date to current date
        defaultJobService.setSubmittedDate(dbDate);
        
        // set job data to empty string
        defaultJobService.setJobData(new LongString("")); //$NON-NLS-1$
	}
}
