/*
 * Template for data tasks whose final `execute` wraps a subclass's `executeTask` with safety-date
 * handling. It sets the thread's module context and builds a request for the job's user. It then
 * reads a safety timestamp, works out the last publish date and hands both dates to `executeTask`.
 * If the result is not FAILURE afterwards, it saves the timestamp read at the start as the global
 * last safety date, except for project, baseline and hierarchical runs. `setBusinessObjectDef`
 * must be called before `execute`, because the business object class it derives is used for
 * logging and the result.
 */
package com.pelsavia.px.common;

import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.threadpool.ThreadPoolImpl;
import com.pelsavia.px.filter.PxLastUpdateDateFilter;
import com.pelsavia.px.filter.PxServiceTaskFilter;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Date;
import java.sql.Timestamp;

/**
 *
 * Abstract PxServiceTask class to allow reuse
 *
 */
public abstract class PxAbstractServiceTask extends PxCommonAbstractServiceTask implements PxServiceTask {

    protected PxServiceTaskFilter filter = new PxLastUpdateDateFilter();
    protected BusinessObjectDef businessObjectDef;
    /**
     * May stay null; `getPxBoSuffix` then returns an empty string, so the queries and stored dates
     * carry no suffix.
     */
    protected BusinessObjectDef businessObjectPxDef;
    /**
     * Resolved in `setBusinessObjectDef`; the log helpers pass it as the class for each message.
     */
    protected Class<? extends BusinessObject> businessObjectClass;
    
    public String projId = null;
    
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; used as the fallback publish date.
     */
    private static long oneDayMillis = 86400000;
    
    protected void logDebugMessage(String msg) {
        super.logDebug(businessObjectClass, msg);
    }

    protected void logInfoMessage(String infoMsg) {
        super.logInfo(businessObjectClass, infoMsg);
    }

    protected void logErrorMessage(String errorMsg, Throwable t) {
        super.logError(businessObjectClass, errorMsg, t);
    }

    /**
     * {@inheritDoc}
     */
    public final PxServiceTaskResult execute() {

        // Created before the try so the catch can still mark it FAILURE.
        PxServiceTaskResult pxServiceTaskResult = PxServiceTaskResultFactory.newInstance(this);
        try {

            //set the module context of this task.
            ThreadPoolImpl.setModuleContextIntoCurrentThread("P6JOBSERVICES");
            pxServiceTaskResult.setStartTime(System.currentTimeMillis());
            //sets the task index to the task result
            pxServiceTaskResult.setIndex(index);

            //set the busines object returned by the task
            pxServiceTaskResult.setBusinessObjectClass(businessObjectClass);

            //create a request for the job's user
            PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId, new ObjectId(serviceContext.getJobInfo().getUserId()), new ObjectId(-1));

            //the safety date is stored as the new last safety date after a successful run
            Timestamp safetyDate = PxServiceUtil.getSafetyDate(pRequest);
            // Captured before `executeTask` runs, so the date saved later is the one read at the
            // start, not one taken after the work.
            long oldTime = safetyDate.getTime();
            logDebugMessage("Safety Date: " + PxServiceLoggerUtil.getFormattedDate(oldTime, true));

            // Chooses the SQL or BRE variant of the safety-date query and store calls.
            boolean isSqlTask = pxServiceTaskResult instanceof PxServiceSqlTaskResult;
            // The query string is passed to `executeTask` unchanged; only the copy below is
            // rewritten before it runs.
            String pxServiceTaskLastUpdateDate = serviceContext.getPxLastSafetyDateQuery(pRequest, businessObjectDef, getPxBoSuffix(businessObjectPxDef), isSqlTask);
            Date lastProjectPublishDate = null;

            // PROJECTSERVICE and BASELINESERVICE tasks use the project safety date
            if (serviceContext.getJobInfo().getJobType() == JobType.PROJECTSERVICE ||
                serviceContext.getJobInfo().getJobType() == JobType.BASELINESERVICE) {

                // Project and baseline jobs take their date from the context and never run the
                // query here.
                lastProjectPublishDate = serviceContext.getProjSafetyDate(pRequest, businessObjectDef, getPxBoSuffix(businessObjectPxDef), isSqlTask);
            }
            // other tasks read the last safety date with the safety date query
            else {

                // Each run of three single quotes becomes one, e.g. `'''abc'''` becomes `'abc'`.
                // The query is then adjusted for SQL Server according to the DB type.
                String executeSafetyDateQuery = pxServiceTaskLastUpdateDate.replaceAll("'''", "'");
                executeSafetyDateQuery = PxServiceUtil.fixupSafetyDateQueryForSQLServer(executeSafetyDateQuery, serviceContext.getDBType());
                LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(pRequest, false, false));
                PrmRowSet rset = engine.executeSelect(executeSafetyDateQuery);
                // Only the first column of the first row is read; with no row the date stays null.
                if(rset.next()) {
                   lastProjectPublishDate = rset.getDate(1);
                }
            }
            
            // With no date found, `new Date(86400000)` (one day after the epoch) is used, so
            // `executeTask` never gets null.
            if ( lastProjectPublishDate == null ) {
                lastProjectPublishDate = new Date(oneDayMillis); 
            }
            
            // The subclass reports problems by setting the result's status; anything it throws
            // goes to the catch and skips the date update.
            executeTask(serviceContext, pxServiceTaskResult, pxServiceTaskLastUpdateDate, 
                       lastProjectPublishDate, serviceContext.getDBType()); 

            // Any status other than FAILURE, including one never set, lets the date update
            // proceed.
            if(pxServiceTaskResult.getStatus() != PxServiceTaskResultStatus.FAILURE)
            {
                // the global last safety date is not set for PROJECTSERVICE, BASELINESERVICE or hierarchical data
                if ( serviceContext.getJobInfo().getJobType() != JobType.PROJECTSERVICE &&
                     serviceContext.getJobInfo().getJobType() != JobType.BASELINESERVICE &&
                     pxDataType != PxDataType.HIERARCHICAL ) {
                
                logDebugMessage("Setting last update date: " + PxServiceLoggerUtil.getFormattedDate(oldTime,true));
                // `new Date(oldTime)` turns the start timestamp into a `java.sql.Date` built from
                // the same milliseconds.
                PxServiceUtil.setGlobalPxLastSafetyDate( pRequest, 
                                                    businessObjectDef, 
                                                    getPxBoSuffix(businessObjectPxDef), 
                                                    new Date(oldTime), 
                                                    isSqlTask );
                }
            }
        }
        catch (Throwable t) {
            // The failure time is logged before the status is set; the exception is not rethrown.
            logInfoMessage("Task failed[" + PxServiceLoggerUtil.getFormattedDate( System.currentTimeMillis(), true ) + "]");
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
            logErrorMessage(t.getMessage(), t);
        }
        finally {
            // Paired with the set at the start, so the context is removed on success and on
            // failure.
            ThreadPoolImpl.clearModuleContext();
        }
        return pxServiceTaskResult;
    }
    
    /**
     * A definition named `Foo` gives `.Foo`; null gives an empty string.
     */
    protected String getPxBoSuffix(BusinessObjectDef pxBoDef) {
        return pxBoDef == null ? "" : "." + pxBoDef.getBOName();
    }

    /**
     * Child class uses this method to implement logic of executing the task
     *
     * @param pxServiceContext The context that contains runtime data about the task and its execution.
     * @param pxTaskResult The result to fill in.
     */
    protected abstract void executeTask(PxServiceContext pxServiceContext, PxServiceTaskResult pxTaskResult, 
                                        String safetyDateQuery, Date lastProjectPublishDate, DBType dbType);

    public void setFilter(PxServiceTaskFilter filter) {
        this.filter = filter;
    }

    /**
     * The field is assigned before the checks, so a null argument still overwrites it before
     * `IllegalArgumentException` is thrown. An unknown business object name also throws, after the
     * definition is stored.
     */
    public void setBusinessObjectDef(BusinessObjectDef businessObjectDef) {
        this.businessObjectDef = businessObjectDef;
        if (this.businessObjectDef == null) {
            throw new IllegalArgumentException("Business object definition is not defined.");
        }
        this.businessObjectClass = ServerBOManifest.getBOClassForName(this.businessObjectDef.getBOName());
        if (this.businessObjectClass == null) {
            throw new IllegalArgumentException("Business object not found: " + this.businessObjectDef.getBOName());
        }
    }

    public BusinessObjectDef getBusinessObjectDef() {
        return this.businessObjectDef;
    }

    /**
     * There is no check here, because a null Px definition is allowed.
     */
    public void setBusinessObjectPxDef(BusinessObjectDef businessObjectDef) {
        this.businessObjectPxDef = businessObjectDef;
    }
}
