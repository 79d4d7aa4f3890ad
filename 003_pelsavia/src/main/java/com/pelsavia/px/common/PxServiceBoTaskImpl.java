package com.pelsavia.px.common;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.px.util.BoKeyFieldsPagingLogic;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;
import com.pelsavia.px.writer.PxDimensionFieldProvider;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *  Default implementation of the PxServiceTask interface.
 */
public final class PxServiceBoTaskImpl extends PxAbstractServiceTask implements PxServiceBoTask
{
    /**
     * Together with PAGE_FAILOVER_DIVISION_FACTOR this sets when a failed page is retried key by
     * key. A page of 499 keys gives 499 / 10 = 49 < 50 and goes one key at a time. A page of 500
     * keys gives 50 and is split into sub-pages instead.
     */
    private static final int MIN_PAGE_SIZE = 50;
    /**
     * During failover page size will be divided by this factor to make page size
     */
    private static final int PAGE_FAILOVER_DIVISION_FACTOR = 10;
    /**
     * Counts only failures in a row, because the set of failed ids is cleared after every
     * successful key. Reaching 20 abandons the rest of the page with a failed result.
     */
    private static final int MAX_CONCECUTIVE_FAILURES_ALLOWED = 20;

    private PxServiceReader m_reader;
    private PxServiceAbstractWriter m_writer;

    public void setWriter(PxServiceAbstractWriter writer)
    {
        m_writer = writer;
    }

    /**
     * Falls back to a PxServiceBoWriter when no writer was set. The current definitions are handed
     * to the writer on every run, so a reused writer sees this task's definitions.
     */
    private void initializeWriter()
    {
        // Create a default writer instance if none was provided
        logDebug("Initializing writer...");
        if(m_writer == null)
        {
            m_writer = new PxServiceBoWriter();
        }
        logDebug("Writer instance: " + m_writer.getClass().getSimpleName());

        // Settings
        m_writer.setBusinessObjectPxDef(m_businessObjectPxDef);
        m_writer.setBusinessObjectDef(m_businessObjectDef);
    }

    @Override
    public void executeTask(PxServiceContext serviceContext, PxServiceTaskResult pxServiceTaskResult, Date lastUpdateDate)
    {
        // This request carries the MINIMUM_FORCED_UPDATE option and becomes the task context's
        // request. The writer builds its transactions from it, and each task unit builds a new
        // request from its user and session ids.
        PRequest pxRequest = PxServicePRequestFactory
                .newInstance(new ObjectId(m_serviceContext.getJobInfo().getUserId()), new ObjectId(-1));
        PRequestOptions pRequestOptions = new PRequestOptions();
        pRequestOptions.setOption(PRequestOptionItem.MINIMUM_FORCED_UPDATE, true);
        pxRequest.setRequestOptions(pRequestOptions);
        PxServiceTaskContext taskContext = new PxServiceTaskContext(serviceContext, pxRequest, this);

        try
        {
            PxServiceTaskResultStatus serviceTaskSuccess = PxServiceTaskResultStatus.FAILURE;
            // A second request, without the option, backs the transaction used only for collecting
            // the paging ids.
            PRequest pRequest = PxServicePRequestFactory
                    .newInstance(new ObjectId(m_serviceContext.getJobInfo().getUserId()), new ObjectId(-1));

            // Initialize writer for this process
            initializeWriter();

            // A null lastUpdateDate throws here, and the catch below turns that into a FAILURE
            // status.
            Timestamp lastUpdateTimestamp = new Timestamp(lastUpdateDate.getTime());

            // Prepare the writer result
            PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);

            logDebug("Querying for updated business objects...");

            int keyFieldType = PxServiceUtil.getKeyFieldType(m_businessObjectDef);
            PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false);

            // Get Business Object KeyField List (for remaining queries)
            logDebug("Get updated business object IDs...");
            int pageSize = PxServiceUtil.getPageSize(m_settingsManager, m_pxDataType);
            String keyField = m_businessObjectDef.getKeyFieldName();
            // Each inner list is one page of key ids. Its first and last ids later bound the load
            // query for that page.
            List<List<ObjectId>> listOfListOfPagingIds = m_reader.getPagingObjectIds(taskContext, pTransaction, m_businessObjectClass, keyField, keyFieldType, m_serviceContext, m_filter, lastUpdateTimestamp, pageSize);

            // Get Business Objects based on a Batch of IDs and process them with Phoenix
            logDebug("Batch loading business objects...");

            // Appended after the filter of every page query, and shared by all task units.
            String orderByClause = " ORDER BY " + m_businessObjectDef.getKeyFieldName();  // Order so indexes can be used

            if (listOfListOfPagingIds.size() > 0)
            {
                logDebug("Loading objects for: " + m_businessObjectClass.getSimpleName());

                String pxFields = m_businessObjectPxDef.getAllFieldsExcept();
                // Add the SCD dimension fields to the field list
                pxFields = PxDimensionFieldProvider.addSCDFields(m_businessObjectPxDef.getBOName(),
                        pxFields);

                List<PxServiceBoTaskUnit> taskUnitList = new ArrayList<PxServiceBoTaskUnit>();

                for(int i = 0; i < listOfListOfPagingIds.size(); i++)
                {
                    List<ObjectId> keysForPage = listOfListOfPagingIds.get(i);
                    // Empty pages produce no task unit, but they still count in the page count set
                    // below.
                    if(!keysForPage.isEmpty())
                    {
                        PxServiceBoTaskUnit taskUnit = new PxServiceBoTaskUnit(serviceContext, taskContext, lastUpdateTimestamp, pxFields, keysForPage, orderByClause);
                        taskUnitList.add(taskUnit);
                    }
                }

                writerResult = executeTaskUnits(taskUnitList);

                pxServiceTaskResult.setPageCount(listOfListOfPagingIds.size());
                // The business object count is inserts plus updates, summed over all units.
                pxServiceTaskResult.setBusinessObjectCount(writerResult.getInsertCount() + writerResult.getUpdateCount());
            }
            else
            {
                logDebug("Nothing changed after last calculation.");
            }

            // When nothing changed, the initial SUCCESS result with zero counts is reported.
            pxServiceTaskResult.setWriterResult(writerResult);
            serviceTaskSuccess = writerResult.getSuccess();
            pxServiceTaskResult.setStatus(serviceTaskSuccess);

        }
        catch(Throwable t)
        {
            // Any throwable, including errors, ends the task as FAILURE. The finally block still
            // records the end time and flushes the log.
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
            logError(t.getMessage(), t);
            return;
        }
        finally
        {
            pxServiceTaskResult.setEndTime(System.currentTimeMillis());
            PxServiceLoggerUtil.flushLogger(serviceContext.getLogger());
        }
    }

    private PxServiceWriterResult executeTaskUnits(List<PxServiceBoTaskUnit> taskUnitList) {

        final PxServiceWriterResult writerResult;
        // Threads are used only when more than one job is allowed and there is more than one unit.
        // Otherwise the units run one after another in this thread.
        if (PxServiceUtil.getMaxJobCount(m_settingsManager, m_pxDataType) > 1 && taskUnitList.size() > 1)
        {
            // get writer results from each job running in a thread
            writerResult = executeTaskUnitsInThreadPool(taskUnitList);

        } else
        {
            // get writer results from tasks run in the current thread.
            writerResult = executeTaskUnitsInCurrentThread(taskUnitList);
        }
        return writerResult;
    }

    /**
     * Run each task unit in the thread pool
     * @return - writer results - includes when writes are ok,  partial writes or failed writes for later reporting
     */
    private PxServiceWriterResult executeTaskUnitsInThreadPool(List<PxServiceBoTaskUnit> taskUnitList) {
        logDebug("Execute Task Units In Thread Pool...");

        int maxJobCount = PxServiceUtil.getMaxJobCount(m_settingsManager, m_pxDataType);
        PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);

        // Schedules at most maxJobCount units up front. For example, with 4 jobs and 10 units,
        // units 0-3 start now and units 4-9 are scheduled one by one as results arrive.
        int nextJobIndex = (maxJobCount > taskUnitList.size() ? taskUnitList.size() : maxJobCount);

        // start by scheduling up to max jobs in Thread Pool...
        PxServiceBoTaskUnit[] taskUnits = taskUnitList.subList(0, nextJobIndex).toArray(new PxServiceBoTaskUnit[nextJobIndex]);        // initial set of tasks
        Future<PxServiceWriterResult> writeResultsFuture = m_threadPool.schedule(taskUnits, 0);

        // Runs once per task unit so that one result per unit is merged. Each get() is followed by
        // scheduling the next unit until all units are scheduled.
        for(int i = 0; i < taskUnitList.size(); i++)
        {
            try {
                final PxServiceWriterResult nextWriterResult = writeResultsFuture.get();
                writerResult = mergeWriterResults(writerResult, nextWriterResult);
                if (nextJobIndex < taskUnitList.size())
                {
                    // ...when one job completes, schedule the next one
                    writeResultsFuture = m_threadPool.schedule(writeResultsFuture, taskUnitList.get(nextJobIndex++), 0);
                }

            } catch (InterruptedException e) {
                logError(e.getMessage(), e);
            }
        }
        return writerResult;
    }

    /**
     * Run each task unit in the current thread.
     * @return - writer results - includes when writes are ok,  partial writes or failed writes for later reporting
     */
    private PxServiceWriterResult executeTaskUnitsInCurrentThread(List<PxServiceBoTaskUnit> taskUnitList) {
        logDebug("Execute Task Units In Current Thread...");

        PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);

        for(PxServiceBoTaskUnit taskUnit : taskUnitList)
        {
            writerResult = mergeWriterResults(writerResult, taskUnit.execute());
        }
        return writerResult;
    }


    /**
     * merge writer results together to track the overall writer success, insert and update counts.
     */
    private PxServiceWriterResult mergeWriterResults(PxServiceWriterResult r1, PxServiceWriterResult r2)
    {
        // The status is the worse of the two as given by worst(), while insert and update counts
        // are summed. A single non-success unit can therefore lower the overall status while
        // counts keep accumulating.
        return new PxServiceWriterResult(PxServiceTaskResultStatus.worst(r1.getSuccess(), r2.getSuccess()),
                r1.getInsertCount() + r2.getInsertCount(),
                r1.getUpdateCount() + r2.getUpdateCount());
    }


    /**
     * Sets the reader to be used by the executing thread.
     *
     * @param reader target reader impl.
     */
    @Override
    public void setReader(PxServiceReader reader)
    {
        m_reader = reader;
    }

    @Override
    public PxServiceBoTaskImpl clone()
    {
        return (PxServiceBoTaskImpl)super.clone();
    }

    /**
     * Loads and writes one page of keys, either on the pool or in the calling thread. It uses the
     * outer task's reader, writer, filter and definitions.
     */
    private class PxServiceBoTaskUnit implements LongRunningExecutable<PxServiceWriterResult> {
        private final PxServiceContext m_serviceContext;
        private final PxServiceTaskContext m_taskContext;
        private final String m_pxFields;
        private final Timestamp m_lastUpdate;
        private final List<ObjectId> m_keysForPage;
        private final String m_keyField;
        private final int m_keyType;
        private final String m_orderByClause;

        public PxServiceBoTaskUnit(PxServiceContext serviceContext, PxServiceTaskContext taskContext, Timestamp lastUpdate, String pxFields, List<ObjectId>  pagingObjectIds, String orderByClause) {
            m_serviceContext = serviceContext;
            m_taskContext = taskContext;
            m_pxFields = pxFields;
            // The key field and its type are taken from the outer definition when the unit is
            // constructed.
            m_keyField = m_businessObjectDef.getKeyFieldName();
            m_keyType = PxServiceUtil.getKeyFieldType(m_businessObjectDef);
            m_lastUpdate = lastUpdate;
            m_orderByClause = orderByClause;

            m_keysForPage = pagingObjectIds;
        }

        @Override
        public PxServiceWriterResult execute() {
            return executeJob();
        }

        @Override
        public boolean reschedule() {
            return false;  // Default false as it is not used by PxServiceBoTaskImpl
        }

        @Override
        public long delay() {
            return 0;  // Default 0 delay as it is not used by PxServiceBoTaskImpl
        }

        public PxServiceWriterResult executeJob() {
            return attemptToProcessForPageSize(m_keysForPage);
        }


        /**
         * Loads the given keys and passes them to the writer. If the load throws, a single key is
         * reported as a WARNING, and a larger page is retried recursively in smaller pieces so one
         * bad row does not lose the whole page. Write failures are not retried.
         */
        public PxServiceWriterResult attemptToProcessForPageSize(List<ObjectId> keysForPage) {
            PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);
            BusinessObject[] businessObjects = null;

            long startLoadTime = System.currentTimeMillis();

            // Also ends the recursion for empty sub-pages without running a query.
            if (keysForPage.isEmpty()) {
                return new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);
            }

            try {
                PRequest pr = m_taskContext.getRequest();
                PRequest request = PxServicePRequestFactory.newInstance(pr.getUserId(), pr.getUSessionId());
                PTransaction pTran = PTransactionFactory.createPTransaction(request, false);
                // The query covers the key range from the first to the last key of the list, so
                // the list is expected to be in key order.
                String highLowFilter =
                        BoKeyFieldsPagingLogic.getHighLowFilter(m_keyField, m_keyType, keysForPage.get(0), keysForPage.get(keysForPage.size() - 1));

                String taskFilter = m_filter.getFilter(m_serviceContext.getJobInfo(), m_lastUpdate);

                // add brackets
                if(taskFilter != null && taskFilter.trim().length() > 0)
                {
                    // The parentheses keep any OR inside the task filter from binding with the AND
                    // that joins the key range.
                    taskFilter = "(" + taskFilter + ") AND ";
                }
                else
                {
                    taskFilter = "";
                }

                String filter = taskFilter + highLowFilter + " " + m_orderByClause;      // Order so index can be used
                businessObjects = m_reader.getBusinessObjects(m_taskContext, pTran, m_businessObjectClass, m_pxFields, filter, new ArrayList<String>());

                long endLoadTime = System.currentTimeMillis();

                // A null result counts as zero loaded and skips the writer below.
                int loadCount = businessObjects == null ? 0 : businessObjects.length;
                m_taskContext.getTaskLogger().logDebug(m_businessObjectClass,
                        "Object(s) loaded: " + loadCount
                        + "; Load time: " + PxServiceLoggerUtil.getFormattedTime(endLoadTime - startLoadTime));

            } catch (Throwable t) {
                m_taskContext.getTaskLogger().logError(this.getClass(), "2: This is a test", t);

                // With one key left no further split is possible. The key is logged, added as a
                // service warning and skipped with zero counts.
                if (keysForPage.size() == 1) {
                    // If we get here, we've failed to load an object which is the last failover attempt (individual failure).  Just log an error and move on.
                    m_taskContext.getTaskLogger().logError(m_businessObjectClass, "Object: " + keysForPage.get(0) + " Failed to load", t);
                    m_serviceContext.addWarning(m_businessObjectDef.getClass(), m_businessObjectClass.getSimpleName() + ": " + keysForPage.get(0) + " Failed to load (" + t.getMessage() + ")");
                    return new PxServiceWriterResult(PxServiceTaskResultStatus.WARNING, 0, 0);
                } else {
                   int updateCount = 0;
                    int insertCount = 0;
                    // Try loading objects individually... to identify individual failures

                    // If the page size (divided by PAGE_FAILOVER_DIVISION_FACTOR) is < MIN_PAGE_SIZE
                    // we transition to processing each key individually
                    if ((keysForPage.size() / PAGE_FAILOVER_DIVISION_FACTOR) < MIN_PAGE_SIZE) {
                        // Below the threshold each key is retried alone, each through this same
                        // method.
                        Set<ObjectId> failedIds = new HashSet<ObjectId>();
                        PxServiceTaskResultStatus status = PxServiceTaskResultStatus.SUCCESS;
                        for (ObjectId objectId : keysForPage) {
                            if (failedIds.size() >= MAX_CONCECUTIVE_FAILURES_ALLOWED) {
                                m_taskContext.getTaskLogger().logError(m_businessObjectClass, Integer.toString(failedIds.size()) + " consecutive failures, abandoning attempt to process " + m_businessObjectClass.getName(), null);
                                return PxServiceWriterResult.FAILED_WRITER_RESULT;
                            }
                            // The one-element list makes the recursive call end at the single-key
                            // branch if the load fails.
                            PxServiceWriterResult result = attemptToProcessForPageSize(Arrays.asList(objectId));
                            if (result.getSuccess() == PxServiceTaskResultStatus.SUCCESS) {
                                updateCount += result.getUpdateCount();
                                insertCount += result.getInsertCount();
                                failedIds.clear();
                            } else { // success = PxServiceTaskResultStatus.FAILURE || WARNING
                                // WARNING and FAILURE both count here. A repeated key is counted
                                // only once, since the set ignores duplicates.
                                failedIds.add(objectId);
                            }
                            status = PxServiceTaskResultStatus.worst(status, result.getSuccess());
                        }
                        if (!failedIds.isEmpty()) {
                            // We've finished paging and individual failures have been logged above.
                            // Log the list of failed keys here for completeness
                            m_taskContext.getTaskLogger().logError(m_businessObjectClass, "Failed Ids = " + failedIds.toString(), null);
                        }
                        return new PxServiceWriterResult(status, insertCount, updateCount);
                    } else {
                        // At this point if the task is still unable to load businessObjects, it will continue to break the current page into subpages and process them separately (up to
                        // individual loading) to identify individual failures and continue with the page processing
                        List<List<ObjectId>> subListOfPageKeys = BoKeyFieldsPagingLogic.splitList(keysForPage, PAGE_FAILOVER_DIVISION_FACTOR);
                        // Each sub-page goes through this method again, so it may be split
                        // further, down to single keys. The counts of the sub-results are summed
                        // and the worst status is kept.
                        PxServiceTaskResultStatus status = PxServiceTaskResultStatus.SUCCESS;
                        for (List<ObjectId> subPageKeys : subListOfPageKeys) {
                            PxServiceWriterResult result = attemptToProcessForPageSize(subPageKeys);
                            updateCount += result.getUpdateCount();
                            insertCount += result.getInsertCount();
                            status = PxServiceTaskResultStatus.worst(status, result.getSuccess());
                        }
                        return new PxServiceWriterResult(status, insertCount, updateCount);
                    }
                }
            }

            if (businessObjects != null && businessObjects.length > 0) {
                m_taskContext.getTaskLogger().logDebug(m_businessObjectClass, "Writer is processing " + businessObjects.length + " " + businessObjects[0].getBOName() + "(s)...");
                try {
                    // Only the load is covered by the failover above, so a throw from the writer
                    // fails this whole page.
                    writerResult = m_writer.doWork(m_taskContext, businessObjects);
                } catch (Throwable t) {
                    m_taskContext.getTaskLogger().logError(m_businessObjectClass, "Writing data failed for: " + businessObjects[0].getBOName(), t);
                    return PxServiceWriterResult.FAILED_WRITER_RESULT;
                }
                m_taskContext.getTaskLogger().logDebug(m_businessObjectClass, "Writer processes " + businessObjects.length + " " + businessObjects[0].getBOName() + "(s) completed");
            }
            return writerResult;
        }
    }
}
