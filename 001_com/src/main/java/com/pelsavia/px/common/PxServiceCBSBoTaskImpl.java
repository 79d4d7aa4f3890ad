/*
 * Runs a business-object reading task only when the job's CBS schedule type fits the one this task
 * was built with, and narrows each page query to that page's primary keys. The constructor
 * resolves the schedule-type string once. executeTask copies the job data onto the job info,
 * checks it with isMatchingScheduleType and only then hands off to the superclass. createTaskUnit
 * swaps in the inner unit, whose buildPageFilter reads the outer task's business object
 * definition, filter, service context and fullReload flag to build the page's WHERE text.
 */
package com.pelsavia.px.common;

import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CBSScheduleType;

import java.sql.Date;
import java.util.List;

/**
 * Implements the PX/BO data reading task for generating 
 * PX/BO CBS data.
 * This is a subclass of PxServiceBoTaskImpl with 
 * extended processing for CBS target table additional filtering
 */
public class PxServiceCBSBoTaskImpl extends PxServiceBoTaskImpl 
{
    /**
     * Resolved once in the constructor and compared with the job's own schedule type on every
     * executeTask call.
     */
    private final CBSScheduleType cbsScheduleType;
    
    public PxServiceCBSBoTaskImpl( final String  cbsScheduleType)
    {
        super();
        this.cbsScheduleType = CBSScheduleType.getCBSScheduleType(cbsScheduleType);        
    }
   
    @Override
    protected PxServiceBoTaskUnit createTaskUnit(final PxServiceContext serviceContext,
            final PxServiceTaskContext taskContext, String lastUpdate,  String  pxFields, final List<ObjectId> pagingObjectIds, String orderByClause) 
    {
            return new PxServiceCBSBoTaskUnit(serviceContext, taskContext, lastUpdate,  pxFields, pagingObjectIds, orderByClause);
    }
    
    @Override
    public void executeTask(PxServiceContext serviceContext, PxServiceTaskResult pxServiceTaskResult, String lastUpdateDateQuery,
            final Date projLastSafetyDate, DBType dbtype)
    {
        // Set before the match check, so the job info carries the job data even when the task is
        // then skipped.
        serviceContext.getJobInfo().setJobData(serviceContext.getJobData());
        // On a mismatch the method returns without reading anything or touching
        // pxServiceTaskResult.
        if (isMatchingScheduleType(serviceContext.getJobData())) {
            super.executeTask(serviceContext, pxServiceTaskResult, lastUpdateDateQuery, projLastSafetyDate, dbtype);
        }
    }
    
    /**
     * The PxServiceBoTaskUnit that will carry out the CBS schedule matched Reading Task and target assignment table filter condition.
     */
    private class PxServiceCBSBoTaskUnit extends PxServiceBoTaskUnit
    {
        
        public PxServiceCBSBoTaskUnit(final PxServiceContext serviceContext,
                final PxServiceTaskContext taskContext, String lastUpdate, final String  pxFields, final List<ObjectId> pagingObjectIds, String orderByClause) 
        {
            super(serviceContext, taskContext, lastUpdate, pxFields, pagingObjectIds, orderByClause);
        }
        
        @Override
        protected String buildPageFilter(final List<ObjectId> keysForPage) throws MultipartObjectIdException
        {
            // build the key filter for the page, then prepend the task filter
            StringBuilder cbsFilter = new StringBuilder();
            // Assignment definitions filter on the assignment id column; any other definition
            // falls back to the activity expense id column.
            if( PxServiceCBSBoTaskImpl.this.getBusinessObjectDef() instanceof AssignmentDef){
                cbsFilter.append(AssignmentDef.FLD_AssignmentId);
            }else{
                cbsFilter.append(ActivityExpenseDef.FLD_ActivityExpenseId);
            }
            cbsFilter.append(" in (");
            // The flag puts a comma before every key but the first, so keys 5 and 9 give "in (5,9
            // ) "; key values are written unquoted.
            boolean delimeter = false;
            for(ObjectId objectid : keysForPage){
                if(delimeter){
                    cbsFilter.append(",");
                }
                cbsFilter.append(objectid.getPrimaryKeyValue());
                delimeter = true;
            }
            cbsFilter.append(" ) ");
            String taskFilter = PxServiceCBSBoTaskImpl.this.filter.getFilter(PxServiceCBSBoTaskImpl.this.serviceContext.getJobInfo(), lastUpdate,
                    PxServiceCBSBoTaskImpl.this.serviceContext.getDBType(), PxServiceCBSBoTaskImpl.this.fullReload);
        
            // A null or blank task filter is dropped; otherwise it is wrapped in parentheses so an
            // OR inside it cannot bind to the key clause, e.g. "a OR b" becomes "(a OR b) AND " in
            // front of the id list.
            if (taskFilter != null && taskFilter.trim().length() > 0){
                taskFilter = "(" + taskFilter + ") AND ";
            }else{
                taskFilter = "";
            }
            // The order-by clause given when the unit was created is appended last, after a space.
            return taskFilter + cbsFilter.toString() + " "+ orderByClause;
        }
    }
    
    /**
     * A DURATION job matches only a DURATION task; a RESOURCE or COST job matches a task of either
     * of those two types; any other job type, null included, matches nothing.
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
