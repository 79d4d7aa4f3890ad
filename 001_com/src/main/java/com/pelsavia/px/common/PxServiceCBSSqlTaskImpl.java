/*
 * Runs an SQL reading task only when the job's CBS schedule type fits the one given to the
 * constructor, using the same rule as the business-object variant. executeTask copies the job data
 * onto the job info first, then calls the superclass only on a match; otherwise it returns and
 * leaves the result untouched.
 */
package com.pelsavia.px.common;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.enm.CBSScheduleType;

import java.sql.Date;

/**
 * Implements the PX/SQL data reading task for CBS data.
 * This is a subclass of PxServiceSqlTaskImpl with custom processing
 * to determine if this job should execute.
 */
public class PxServiceCBSSqlTaskImpl extends PxServiceSqlTaskImpl 
{
    /**
     * Resolved from the constructor string once and compared against the job's type on each run.
     */
    private final CBSScheduleType cbsScheduleType;
    
    public PxServiceCBSSqlTaskImpl( final String  cbsScheduleType)
    {
        super();
        this.cbsScheduleType = CBSScheduleType.getCBSScheduleType(cbsScheduleType);        
    }
    
    @Override
    public void executeTask(PxServiceContext serviceContext, PxServiceTaskResult pxServiceTaskResult, String lastUpdateDateQuery,
            final Date projLastSafetyDate, DBType dbtype)
    {
        serviceContext.getJobInfo().setJobData(serviceContext.getJobData());
        if (isMatchingScheduleType(serviceContext.getJobData())) {
            super.executeTask(serviceContext, pxServiceTaskResult, lastUpdateDateQuery, projLastSafetyDate, dbtype);
        }
    }
         
    /**
     * DURATION pairs only with DURATION, while RESOURCE and COST are treated as interchangeable
     * with each other; any other or null job type never matches.
     */
    private boolean isMatchingScheduleType(String scheduleType)
    {  
        CBSScheduleType jobCBSScheduleType =  CBSScheduleType.getCBSScheduleType(scheduleType);
       
        if (CBSScheduleType.DURATION == jobCBSScheduleType) {
            return cbsScheduleType == jobCBSScheduleType;
        }
        if ((CBSScheduleType.RESOURCE == jobCBSScheduleType) || (CBSScheduleType.COST == jobCBSScheduleType)) {
            return (CBSScheduleType.RESOURCE == cbsScheduleType || CBSScheduleType.COST == cbsScheduleType);
        }
        
        return false;
    }
}
