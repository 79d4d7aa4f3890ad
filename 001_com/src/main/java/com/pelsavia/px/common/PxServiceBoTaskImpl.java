/*
 * Runs one transformation task for a business object type. It first works out the last-update
 * query text or decides on a full reload, then asks the reader for the changed ids split into
 * pages. Each non-empty page is wrapped in a task unit, and the units run either in the thread
 * pool or one after another on the current thread. Each unit loads its page through the reader,
 * drops calendars of unpublished projects and hands the rest to the writer, retrying failed loads
 * on smaller key sets. All units share the writer set up by initWriter, the reader, the filter and
 * the fullReload flag, and their results are merged into one task result.
 */
package com.pelsavia.px.common;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.QueryUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.LongRunningExecutable;
import com.pelsavia.px.util.BoKeyFieldsPagingLogic;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;
import com.pelsavia.px.writer.PxDimensionFieldProvider;

import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Default transformation task implementation that reads data using a
 * {@link PxServiceReader} and writes data using a
 * {@link PxServiceAbstractWriter}.
 */
public class PxServiceBoTaskImpl extends PxAbstractServiceTask implements PxServiceBoTask {

    /**
     * Reader
     */
    private PxServiceReader reader;

    /**
     * Writer
     */
    private PxServiceAbstractWriter writer;

    /**
     * Full reload flag
     */
    protected boolean fullReload;

    /**
     * Set writer instance
     * 
     * @param writer
     *            Writer instance
     */
    public void setWriter(PxServiceAbstractWriter writer) {
        // Takes effect only if called before executeTask, because initWriter keeps an instance
        // that is already set.
        this.writer = writer;
    }

    /**
     * Runs once per executeTask, before any unit is created, so every unit writes through the same
     * configured instance; without a writer from setWriter a PxServiceBoWriter is created.
     */
    private void initWriter() {
        logInfoMessage("Initializing writer...");
        if (writer == null) {
            writer = new PxServiceBoWriter();
        }
        logInfoMessage("Writer instance: " + writer.getClass().getSimpleName());

        // initialize the writer by passing in the appropriate input.
        writer.setBusinessObjectPxDef(businessObjectPxDef);
        writer.setBusinessObjectDef(businessObjectDef);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeTask(PxServiceContext serviceContext, PxServiceTaskResult pxServiceTaskResult,
            String lastUpdateDateQuery, Date projLastSafetyDate, DBType dbtype) {
        // This request, with MINIMUM_FORCED_UPDATE set, goes into the task context;
        // PxServiceBoWriter builds its write transaction from the context's request, so the option
        // applies to writes.
        PRequest pxRequest = PxServicePRequestFactory
                .newInstance(this.databaseId, new ObjectId(this.serviceContext.getJobInfo().getUserId()),
                        new ObjectId(-1));
        PRequestOptions pRequestOptions = new PRequestOptions();
        pRequestOptions.setOption(PRequestOptionItem.MINIMUM_FORCED_UPDATE, Boolean.TRUE);
        pxRequest.setRequestOptions(pRequestOptions);

        // A safety date of one day past the epoch requests a full reload, so
        // lastUpdateDateQuery is replaced with the oldest date:'1970-01-01 00:00:00'.
        if (projLastSafetyDate.equals(new Date(86400000L))) {
            fullReload = true;
            if (dbtype == DBType.Oracle) {
                // The caller's query text is discarded entirely and replaced by a
                // database-specific literal for the epoch, using the Oracle form for Oracle and
                // the convert form otherwise.
                lastUpdateDateQuery = " toDate('1970-01-01 00:00:00', 'yyyy-mm-dd hh24:mi:ss')";
            } else {
                lastUpdateDateQuery = " convert(datetime,'1970-01-01 00:00:00',120)";
            }
        } else {
            fullReload = false;
            // For calendars, any safety date earlier than the current time also forces a full
            // reload, yet the query text below is still adjusted; calendars are reloaded
            // incrementally only when the safety date is not in the past.
            if (businessObjectDef.getBOName().equals(BOCalendarDef.BOCALENDAR_BO_NAME)
                    && projLastSafetyDate.before(new Date(System.currentTimeMillis()))) {
                fullReload = true;
            }
            // Collapses tripled quotes into single ones, so "'''x'''" becomes "'x'", before the
            // SQL Server fixup sees the text.
            lastUpdateDateQuery = lastUpdateDateQuery.replaceAll("'''", "'");
            // adjust the safety date query for the SQL Server syntax
            lastUpdateDateQuery = PxServiceUtil.fixupSafetyDateQueryForSQLServer(lastUpdateDateQuery, dbtype);
        }

        // One context is shared by every task unit, so the request and this task instance are
        // visible to all of them, including units running on pool threads.
        PxServiceTaskContext taskContext = new PxServiceTaskContext(serviceContext, pxRequest, this);

        // assumed failure until proven otherwise.
        try {
            // The status is overwritten from the writer result at the end of the try block; if
            // anything throws before then, the catch block records FAILURE instead.
            PxServiceTaskResultStatus serviceTaskSuccess = PxServiceTaskResultStatus.FAILURE;
            // This second request serves only the transaction used to read the paging ids; units
            // create their own transactions from the context's request.
            PRequest pRequest = PxServicePRequestFactory.newInstance(this.databaseId,
                    new ObjectId(this.serviceContext.getJobInfo().getUserId()), new ObjectId(-1));

            // init the writer before anything is written.
            initWriter();

            // Starts as SUCCESS with zero counts, so a run with no changed ids reports success
            // without loading anything.
            PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);

            logInfoMessage("Querying for updated business objects...");

            // Get keyFieldTypes. It is the same for all tasks
            int[] keyFieldTypes = PxServiceUtil.getKeyFieldTypes(businessObjectDef);
            PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, true, false);

            logInfoMessage("Get updated business object IDs...");

            // read settings one time outside of paging.
            int pageSize = PxServiceUtil.getPageSize(settingsManager, pxDataType);

            // Names and types come from the same definition and are passed together, so the reader
            // can pair them by position.
            String[] keyFieldsArray = businessObjectDef.getKeyFieldNames();

            // ids for each paged block.
            List<List<ObjectId>> listOfListOfPagingIds = reader.getPagingObjectIds(taskContext, pTransaction,
                    businessObjectClass, keyFieldsArray, keyFieldTypes, this.serviceContext, filter, lastUpdateDateQuery,
                    pageSize, fullReload);

            // The ORDER BY on the key fields is appended to each page filter, so objects in a page
            // come back in key order.
            logInfoMessage("Batch loading business objects...");
            // order by the key fields so that objects are loaded in key order.
            String orderByClause = " ORDER BY " + QueryUtil.joinWithDelimiter(businessObjectDef.getKeyFieldNames(), ",");

            // An empty list means the reader found nothing newer than the safety date, and the
            // task still ends with the initial success result.
            if (listOfListOfPagingIds.size() > 0) {
                logInfoMessage("Loading objects for: " + businessObjectClass.getSimpleName());
                String pxFields = businessObjectPxDef.getAllFieldsExcept("");
                // The field list read by every unit is the Px definition's field list extended
                // with the extra fields that PxDimensionFieldProvider adds for this BO name.
                pxFields = PxDimensionFieldProvider.addSCDFields(businessObjectPxDef.getBOName(), pxFields);

                // Create task units for parallel processing
                List<PxServiceBoTaskUnit> taskUnitList = new ArrayList<>();
                for (int i = 0; i < listOfListOfPagingIds.size(); i++) {
                    List<ObjectId> pagingObjectIds = listOfListOfPagingIds.get(i);
                    // Empty pages get no unit but are still counted in the page count below.
                    if (!pagingObjectIds.isEmpty()) { // ignore empty pages
                        // Units are obtained through createTaskUnit, so a subclass that overrides
                        // it can substitute its own unit for each page.
                        PxServiceBoTaskUnit taskUnit = createTaskUnit(
                                serviceContext, taskContext, lastUpdateDateQuery,
                                pxFields, pagingObjectIds, orderByClause);
                        taskUnitList.add(taskUnit);
                    }
                }
                writerResult = executeTaskUnits(taskUnitList);

                // The page count is the number of pages the reader returned, empty ones included,
                // not the number of units run.
                pxServiceTaskResult.setPageCount(listOfListOfPagingIds.size());
                // The reported object count is inserts plus updates from the writer, so objects
                // dropped by the calendar filter or failing to load are not counted.
                pxServiceTaskResult.setBusinessObjectCount(writerResult.getInsertCount() + writerResult.getUpdateCount());

            } else {
                // nothing changed since the last time the transformation ran,
                // there are no BOs to load.
                logInfoMessage("Nothing changed after last calculation.");
            }

            pxServiceTaskResult.setWriterResult(writerResult);

            serviceTaskSuccess = writerResult.getSuccess();

            pxServiceTaskResult.setStatus(serviceTaskSuccess);
        }

        catch (Throwable t) {
            // Catching Throwable also covers errors from the reader, the writer set-up and the
            // thread pool; they are logged and the task is marked FAILURE instead of propagating.
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
            logErrorMessage(t.getMessage(), t);
        }

        finally {
            // Runs on success and on failure, so the end time is always stamped and buffered log
            // output always reaches the service logger.
            pxServiceTaskResult.setEndTime(System.currentTimeMillis());
            PxServiceLoggerUtil.flushLogger(serviceContext.getLogger());
        }
    }

    /**
     *
     * @param serviceContext
     *   service context
     * @param taskContext
     *   Task context
     * @param lastUpdate
     *   further reduce the number of records updated
     * @param pxFields
     *   A comma delimited string of field names of the business object
     * @param pagingObjectIds
     *   list of ids for this page of results
     * @param orderByClause
     *   order by clause so we always receive the same order
     * @return
     *   the task unit for this page
     */
    protected PxServiceBoTaskUnit createTaskUnit(
            PxServiceContext serviceContext,
            PxServiceTaskContext taskContext,
            String lastUpdate,
            String pxFields,
            List<ObjectId> pagingObjectIds,
            String orderByClause){
        // Default unit: it carries the page ids and filter pieces and uses the outer task's
        // reader, writer and definitions.
        return new PxServiceBoTaskUnit(serviceContext,
                taskContext,
                lastUpdate,
                pxFields,
                pagingObjectIds,
                orderByClause);
    }

    /**
     * Executes the task units in a thread pool when more than one job and more
     * than one task unit are available, otherwise in the current thread.
     */
    private PxServiceWriterResult executeTaskUnits(List<PxServiceBoTaskUnit> taskUnitList) {
        // Both limits must exceed one: with a job limit of 4 and a single unit, or a limit of 1
        // and ten units, the units run in the current thread.
        if (PxServiceUtil.getMaxJobCount(settingsManager, pxDataType) > 1 && taskUnitList.size() > 1) {
            return executeInThreadPool(taskUnitList);
        }
        else {
            return executeInCurrentThread(taskUnitList);
        }
    }

    /**
     * Keeps at most maxJobCount units scheduled: with a limit of 3 and 5 units, units 0 to 2 start
     * at once, unit 3 is scheduled after the first result arrives and unit 4 after the second. The
     * loop makes one get call per unit and merges each result as it comes.
     */
    private PxServiceWriterResult executeInThreadPool(List<PxServiceBoTaskUnit> taskUnitList) {
        logInfoMessage("Execute Task Units In Thread Pool...");
        int maxJobCount = PxServiceUtil.getMaxJobCount(settingsManager, pxDataType);
        PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);

        // Kick off initial tasks.
        int nextJobIndex = (maxJobCount > taskUnitList.size()) ? taskUnitList.size() : maxJobCount;
        // Converts the first batch to an array because the initial schedule call takes an array of
        // executables.
        PxServiceBoTaskUnit[] taskUnits =
                taskUnitList.subList(0, nextJobIndex).toArray(new PxServiceBoTaskUnit[nextJobIndex]);
        Future<PxServiceWriterResult> writeResultsFuture = threadPool.schedule(taskUnits, 0L);

        for (int i = 0; i < taskUnitList.size(); ++i) {
            try {
                // wait for the next result and merge it
                writerResult = mergeResults(writerResult, writeResultsFuture.get());

                // schedule our next task
                if (nextJobIndex < taskUnitList.size()) {
                    // Later units are scheduled onto the existing future, so the loop keeps
                    // reading all results from that one future.
                    writeResultsFuture = threadPool.schedule(writeResultsFuture, taskUnitList.get(nextJobIndex++), 0L);
                }
            }
            catch (InterruptedException e) {
                // An interrupted wait is logged and the loop moves on to the next pass; in that
                // pass nothing is merged and no further unit is scheduled.
                logErrorMessage(e.getMessage(), e);
            }
        }
        return writerResult;
    }

    /**
     * Runs each unit in list order on the calling thread and folds its result into the running
     * total.
     */
    private PxServiceWriterResult executeInCurrentThread(List<PxServiceBoTaskUnit> taskUnitList) {
        logInfoMessage("Execute Task Units In Current Thread...");
        PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);

        for (PxServiceBoTaskUnit taskUnit : taskUnitList) {
            writerResult = mergeResults(writerResult, taskUnit.execute());
        }

        return writerResult;
    }

    /**
     * Builds a new result holding the worst of the two statuses and the summed counts: inserts 2
     * and updates 1 merged with inserts 3 and updates 0 give inserts 5 and updates 1.
     */
    private PxServiceWriterResult mergeResults(PxServiceWriterResult first, PxServiceWriterResult second) {
        return new PxServiceWriterResult(PxServiceTaskResultStatus.worst(first.getSuccess(), second.getSuccess()),
                first.getInsertCount() + second.getInsertCount(),
                first.getUpdateCount() + second.getUpdateCount());
    }

    /**
     *
     * Executable step of a task.
     *
     */
    protected class PxServiceBoTaskUnit implements LongRunningExecutable<PxServiceWriterResult> {

        private final PxServiceContext serviceContext;

        private final PxServiceTaskContext taskContext;

        private final String pxFields;

        /**
         * Last-update query text, handed to the task filter when each page filter is built.
         */
        protected final String lastUpdate;

        /**
         * Ids of this page; the first and last entries bound the key range loaded by
         * buildPageFilter.
         */
        private final List<ObjectId> pagingObjectIds;

        /**
         * Key field names and types are re-read from the outer business object definition for each
         * unit and paired by position in the range filter.
         */
        private final String[] keyFieldNames;

        private final int[] keyFieldTypes;

        /**
         * Appended after the range filter so each load returns objects sorted by key.
         */
        protected final String orderByClause;

        public PxServiceBoTaskUnit(PxServiceContext serviceContext,
                                   PxServiceTaskContext taskContext,
                                   String lastUpdate,
                                   String pxFields,
                                   List<ObjectId> objectIds, String orderByClause) {
            this.serviceContext = serviceContext;
            this.taskContext = taskContext;
            this.pxFields = pxFields;
            this.keyFieldNames = businessObjectDef.getKeyFieldNames();
            this.keyFieldTypes = PxServiceUtil.getKeyFieldTypes(businessObjectDef);
            this.lastUpdate = lastUpdate;
            this.orderByClause = orderByClause;
            this.pagingObjectIds = objectIds;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public PxServiceWriterResult execute() {
            // Starts with the whole page; smaller retries happen only inside
            // attemptToProcessForPageSize when loading fails.
            return attemptToProcessForPageSize(pagingObjectIds);
        }

        /**
         * Attempt to process business objects identified by <em>keysForPage</em>.
         * Loads the business objects for <em>keysForPage</em> and calls the write
         * method on those objects. If loading fails, the keys are retried one by
         * one or in smaller sub pages.
         *
         * @param keysForPage the keys that should be loaded and written
         * @return result of writing
         */
        public PxServiceWriterResult attemptToProcessForPageSize(List<ObjectId> keysForPage) {
            // Called recursively on single keys or sub-pages; every call returns counts only for
            // the keys it was given, so a caller can sum them.
            PxServiceWriterResult writerResult = new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);
            BusinessObject[] businessObjects = null;
            long startLoadTime = System.currentTimeMillis();
            // Returns before buildPageFilter, which reads the first and last entries and cannot
            // work on an empty list.
            if (keysForPage.isEmpty()) {
                return new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, 0, 0);
            }

            try {
                // Each attempt, including each retry, gets its own request and transaction rebuilt
                // from the context request's database id, user id and session id.
                PRequest pr = taskContext.getRequest();
                PRequest request = PxServicePRequestFactory.newInstance(pr.getDBID(), pr.getUserId(), pr.getUSessionId());
                PTransaction pTran = PTransactionFactory.createPTransaction(request, true, false);
                // A filter that fails to build throws into the catch block below and takes the
                // same retry path as a failed load.
                String filter = buildPageFilter(keysForPage);
                businessObjects = reader.getBusinessObjects(taskContext, pTran, businessObjectClass, pxFields,
                        filter, new ArrayList<>());
                // Remove not published (flag = N) epsproject calendars from the result.
                if (businessObjects.length>0 && businessObjects[0].getBOName().equalsIgnoreCase(BOCalendarDef.BOCALENDAR_BO_NAME)) {
                    Set<Object> projIds = new HashSet<>();
                    for (BusinessObject bo : businessObjects) {
                        // Calendars without a project id are never removed, because they add no id
                        // here and are skipped by the removal check.
                        if (bo.getValue(ProjwbsDef.FLD_ProjectId)!=null) {
                            projIds.add(bo.getValue(ProjwbsDef.FLD_ProjectId));
                        }
                    }
                    if (projIds.size()!=0) {
                        Object[] idsArray = projIds.toArray(); // calendars with proj id not null
                        // Loads only the id, publication flag and project id of the projects
                        // referenced by the page's calendars.
                        String filterClause = SQLStatementUtil.getORClause(ProjwbsDef.FLD_ProjectId, idsArray, Types.INTEGER);
                        String fields = ProjwbsDef.FLD_WbsId + "," +
                                        ProjwbsDef.FLD_PxPublicationFlag + "," +
                                        ProjwbsDef.FLD_ProjectId;
                        Projwbs projs[] = ServerDAOFactory.getInstance().
                                getDAO(Projwbs.class).
                                load(pTran, fields, filterClause);
                        // Identify projects with the public flag set to 'N'.
                        List<Integer> ids = new ArrayList<>();
                        for (Projwbs proj : projs) {
                            // Only a flag equal to Boolean.FALSE removes the calendars; a null or
                            // true flag keeps them.
                            if (Boolean.FALSE.equals(proj.getValue(ProjwbsDef.FLD_PxPublicationFlag))) {
                                // Project ids are compared as integers, matching the toInteger
                                // conversion of each calendar's project id below.
                                ids.add(proj.getProjectId().toInteger());
                            }
                        }
                        // Remove corresponding to those projects calendars
                        List<BusinessObject> bos = new ArrayList<>(Arrays.asList(businessObjects));
                        Iterator<BusinessObject> itr = bos.iterator();
                        while (itr.hasNext()) {
                            BusinessObject bo = itr.next();
                            ObjectId oId = (ObjectId)bo.getValue(ProjwbsDef.FLD_ProjectId);
                            // A calendar whose project id is 7 is removed when project 7 was
                            // loaded with a FALSE flag, and kept otherwise.
                            if (oId!=null && ids.contains(oId.toInteger())) {
                                itr.remove();
                            }
                        }
                        businessObjects = bos.toArray(new BusinessObject[bos.size()]);
                    }
                }
                long endLoadTime = System.currentTimeMillis();
                // Logs the count after filtering, so removed calendars are not included.
                int loadCount = businessObjects == null ? 0 : businessObjects.length;
                taskContext.getTaskLogger().logDebug(businessObjectClass,
                        "Object(s) loaded: " + loadCount +
                        "; Load time: " + PxServiceLoggerUtil.getFormattedTime(endLoadTime - startLoadTime));
            } catch (Throwable t) {

                // A single key that cannot be loaded becomes a WARNING with zero counts plus a
                // service warning, so one bad object does not fail the rest of its page.
                if (keysForPage.size() == 1) {
                    taskContext.getTaskLogger().logError(
                            businessObjectClass, "Object: " + keysForPage.get(0) + " Failed to load", t);

                    serviceContext.addWarning(businessObjectDef.getClass(),
                            businessObjectClass.getSimpleName() +
                                    ": " + keysForPage.get(0) + " Failed to load (" + t.getMessage() + ")");

                    return new PxServiceWriterResult(PxServiceTaskResultStatus.WARNING, 0, 0);
                }

                int updateCount = 0;
                int insertCount = 0;
                // Integer division sets the cut-off at 500 keys: 499 keys give 49, which is
                // retried key by key, while 500 keys give 50, which goes to the sub-page split.
                if ((keysForPage.size() / 10) < 50) {
                    Set<ObjectId> failedIds = new HashSet<>();
                    PxServiceTaskResultStatus status = PxServiceTaskResultStatus.SUCCESS;
                    for (ObjectId objectId : keysForPage) {
                        // failedIds is cleared after each successful key, so its size counts
                        // failures since the last success; reaching 20 abandons the page and
                        // discards the counts gathered so far.
                        if (failedIds.size() >= 20) {
                            taskContext.getTaskLogger().logError(
                                    businessObjectClass,
                                    Integer.toString(failedIds.size()) + " consecutive failures, abandoning attempt to process " + businessObjectClass.getName(), null);
                            return PxServiceWriterResult.FAILED_WRITER_RESULT;
                        }
                        // A single key that fails to load comes back as WARNING and one that fails
                        // to write as FAILED, so neither counts as SUCCESS and both land in
                        // failedIds.
                        PxServiceWriterResult result = attemptToProcessForPageSize(Arrays.asList(objectId));
                        if (result.getSuccess() == PxServiceTaskResultStatus.SUCCESS) {
                            updateCount += result.getUpdateCount();
                            insertCount += result.getInsertCount();

                            failedIds.clear();
                        } else {
                            failedIds.add(objectId);
                        }
                        // The overall status keeps the worst result seen, so a page where any key
                        // failed does not report SUCCESS even though the successful keys' counts
                        // are kept.
                        status = PxServiceTaskResultStatus.worst(status, result.getSuccess());
                    }
                    if (!failedIds.isEmpty()) {
                        taskContext.getTaskLogger().logError(
                                businessObjectClass,
                                "Failed Ids = " + failedIds.toString(), null);
                    }
                    return new PxServiceWriterResult(status, insertCount, updateCount);
                } else {
                    List<List<ObjectId>> subListOfPageKeys =
                            BoKeyFieldsPagingLogic.splitList(keysForPage, 10);

                    PxServiceTaskResultStatus status = PxServiceTaskResultStatus.SUCCESS;
                    for (List<ObjectId> subPageKeys : subListOfPageKeys) {
                        // Each sub-page goes through the same logic again: if it fails to load, a
                        // sub-page of 500 keys or more splits again, and a smaller one is retried
                        // key by key.
                        PxServiceWriterResult result = attemptToProcessForPageSize(subPageKeys);
                        updateCount += result.getUpdateCount();
                        insertCount += result.getInsertCount();
                        status = PxServiceTaskResultStatus.worst(status, result.getSuccess());
                    }
                    // The split path reports the worst status of its sub-pages together with
                    // their combined counts.
                    return new PxServiceWriterResult(status, insertCount, updateCount);
                }
            }

            // When every object was removed by the calendar filter, the writer is not called and
            // the initial SUCCESS with zero counts is returned.
            if (businessObjects != null && businessObjects.length > 0) {
                taskContext.getTaskLogger().logDebug(businessObjectClass,
                        "Writer is processing " + businessObjects.length + " " + businessObjects[0].getBOName() + "(s)...");
                try {
                    // The writer instance is shared by all units, including those running on pool
                    // threads.
                    writerResult = writer.doWork(taskContext, businessObjects);
                } catch (Throwable t) {
                    taskContext.getTaskLogger().logError(businessObjectClass,
                            "Writing data failed for: " + businessObjects[0].getBOName(), t);
                    // A write failure is not retried on smaller key sets; the whole page is
                    // reported as failed.
                    return PxServiceWriterResult.FAILED_WRITER_RESULT;
                }
                taskContext.getTaskLogger().logDebug(businessObjectClass,
                        "Writer processes " + businessObjects.length + " " + businessObjects[0].getBOName() + "(s) completed");
            }

            return writerResult;

        }

        /**
         * Build a SQL filter
         *
         */
        protected String buildPageFilter(List<ObjectId> keysForPage) throws MultipartObjectIdException {
            // The first and last entries of the page bound the key range that is loaded.
            String highLowFilter = BoKeyFieldsPagingLogic.getHighLowFilter(serviceContext,
                    keyFieldNames, keyFieldTypes, keysForPage.get(0), keysForPage.get(keysForPage.size() - 1));

            // The outer task's fullReload flag is passed so the task filter can tell a full reload
            // from an incremental run.
            String taskFilter = filter.getFilter(serviceContext.getJobInfo(), lastUpdate, serviceContext.getDBType(), PxServiceBoTaskImpl.this.fullReload);

            // A filter "a = 1" becomes "(a = 1) AND " ahead of the range filter; a null or blank
            // filter leaves only the range.
            if (taskFilter != null && taskFilter.trim().length() > 0) {
                taskFilter = "(" + taskFilter + ") AND ";
            } else {
                taskFilter = "";
            }

            // The ORDER BY clause travels at the end of the filter text itself, so the reader
            // receives filter and sort order as one string.
            return taskFilter + highLowFilter + " " + orderByClause;
        }

        @Override
        public boolean reschedule() {
            // Tells the pool to run each unit once and never schedule it again, with no delay.
            return false;
        }

        @Override
        public long delay() {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReader(PxServiceReader reader) {
        // Must be set before executeTask runs, because the reader supplies both the paging ids and
        // each unit's objects.
        this.reader = reader;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        // Delegates to the parent clone without copying anything extra.
        return super.clone();
    }

}
