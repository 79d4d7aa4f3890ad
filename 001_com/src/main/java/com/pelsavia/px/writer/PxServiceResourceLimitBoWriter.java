/*
 * Rebuilds the stored limits for a batch of resources by deleting their existing limit rows and
 * inserting newly calculated ones. doWork runs deleteLimits first, as a JDBC batch on its own
 * connection, and calls writeResourceLimits only if the delete succeeded. writeResourceLimits
 * loads a ResourceLimitCalculator with every resource id and builds a limit spread per resource
 * over the task's date range and bucket type. It turns each spread period into a
 * PxResourceLimitAdapter and inserts them in chunks through the inherited createObjects on the
 * request transaction. A failure on one resource is logged and sets the status to FAILURE without
 * stopping the others.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.def.PxResourceLimitDef;
import com.pelsavia.bo.schema.server.FinancialPeriodTmpl;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ProjectResourceRoleSpreadPeriod;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.writer.spread.PxResourceLimitAdapter;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

public class PxServiceResourceLimitBoWriter extends PxServiceBoWriter {

    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext taskContext,
            BusinessObject[] objects) {
        // Starts as FAILURE and becomes SUCCESS only when both the delete and the write return
        // true.
        PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.FAILURE;
        List<ObjectId> objectIdList = null;
        PTransaction pTransaction = null;

        try {
            pTransaction = PTransactionFactory.createPTransaction(
                taskContext.getRequest(), true, false);
            objectIdList = collectObjectIdList(objects);

            // The && short-circuits, so when the delete fails nothing is inserted and the status
            // stays FAILURE.
            if (deleteLimits(taskContext, objectIdList)
                    && writeResourceLimits(taskContext, pTransaction, objects)) {
                workResult = PxServiceTaskResultStatus.SUCCESS;
            }

        }
        catch (PhoenixException e) {
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
            return PxServiceWriterResult.FAILED_WRITER_RESULT;
        }

        // Whenever no PhoenixException escaped, the result reports objects.length as the insert
        // count, whatever the status, and zero updates.
        return new PxServiceWriterResult(
            workResult,
            objects.length,
            0);
    }

    /**
     * Runs on a connection taken from the long-running data source for the request's database,
     * outside the PTransaction used for the inserts. One prepared statement is batched with one
     * parameter per id and executed once. Any SQLException is logged and makes this return false.
     * The statement and connection are closed in finally on every path.
     */
    private boolean deleteLimits(
            PxServiceTaskContext taskContext, List<ObjectId> objectIdList) {
        boolean result = false;

        DataSource dataSource = SystemFacadeFactory.getSystemFacade()
            .getLongRunningDataSource(taskContext.getRequest().getDBID());
        Connection conn = null;
        PreparedStatement pstmt = null;

        try {
            conn = dataSource.getConnection();
            pstmt = conn.prepareStatement(deleteLimitSql(taskContext
                .getDBType()));
            for (ObjectId objectId : objectIdList) {
                pstmt.setInt(1, objectId.toInteger());
                pstmt.addBatch();
            }
            pstmt.executeBatch();
            result = true;
        }
        catch (SQLException e) {
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
        }
        finally {
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(conn);
        }

        return result;
    }

    /**
     * SQL Server gets a plain DELETE. Every other database type gets the same statement with a
     * hint comment naming the RESOURCELIMIT primary-key index.
     */
    private static String deleteLimitSql(DBType dbType) {
        return dbType == DBType.SqlServer
                ? "DELETE FROM RESOURCELIMIT WHERE RSRC_ID = ?"
                : "DELETE /*+ index(RESOURCELIMIT PK_RESOURCELIMIT) */ FROM RESOURCELIMIT WHERE RSRC_ID = ?";
    }

    /**
     * Keeps input order and any duplicates, so a repeated id only adds one more delete of the same
     * rows.
     */
    private List<ObjectId> collectObjectIdList(BusinessObject[] objects)
            throws PhoenixException {
        List<ObjectId> objectIdList = new ArrayList<ObjectId>();

        for (BusinessObject bo : objects) {
            objectIdList.add(bo.getObjectId());

        }

        return objectIdList;
    }

    /**
     * Returns false at once if the calculator cannot be initialized. After that it returns false
     * only if some resource failed, and it still inserts the limits of the other resources. Errors
     * from createObjects are not caught here and reach doWork as a PhoenixException.
     */
    private boolean writeResourceLimits(PxServiceTaskContext taskContext,
            PTransaction pTransaction, BusinessObject[] objects)
            throws PhoenixException {
        boolean result = true;

        ResourceLimitCalculator limitCalculator = new ResourceLimitCalculator(pTransaction);

        Set<String> resourceIds = null;
        try {
            resourceIds = collectResourceIds(objects);
            // The calculator is initialized once with the whole id set, before buildLimitSpread
            // queries it for each resource.
            limitCalculator.init(resourceIds);
        }
        catch (PhoenixException e) {
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
            return false;
        }

        List<PxResourceLimitAdapter> resourceLimitList = new ArrayList<PxResourceLimitAdapter>();

        for (String resourceId : resourceIds) {
            try {

                // Build the spread data
                ProjectResourceSpread spread = buildLimitSpread(
                    taskContext, pTransaction, resourceId, limitCalculator);

                if (spread != null) {
                    // Each non-null period becomes one row. The row holds the resource id, the
                    // period start and end converted to java.sql.Date, and the period's limit.
                    Iterator<SpreadPeriod> it = spread
                        .getSpreadIterator(false);
                    while (it.hasNext()) {
                        ProjectResourceRoleSpreadPeriod sp = (ProjectResourceRoleSpreadPeriod) it
                            .next();
                        if (sp != null) {
                            resourceLimitList
                                .add(new PxResourceLimitAdapter(
                                    ObjectId.fromString(resourceId),
                                    new Date(sp.getSpreadPeriodStart()
                                        .getTime()), new Date(sp
                                        .getSpreadPeriodEnd().getTime()),
                                    sp.getLimit()));

                        }
                    }
                }
            }
            catch (Exception e) {
                // A failing resource is logged and skipped. Any periods it added to the list
                // before the failure stay there and are still inserted.
                result = false;
                taskContext
                    .getTaskLogger()
                    .logError(getClass(), e.getMessage(), e);
            }
            // The size check runs after each whole resource, so the buffer is flushed once it
            // passes 4096 rows. A resource with many periods can therefore push a single chunk
            // well above that size.
            if (resourceLimitList.size() > 4096) {
                createObjects(
                    taskContext,
                    pTransaction,
                    resourceLimitList,
                    PxResourceLimitDef.getInstance());
                resourceLimitList.clear();
            }
        }

        // Writes the rows still left in the buffer below the threshold.
        if (resourceLimitList.size() > 0) {
            createObjects(
                taskContext,
                pTransaction,
                resourceLimitList,
                PxResourceLimitDef.getInstance());
        }

        return result;
    }

    /**
     * Every object must be a Resource, or the cast throws. Ids are kept as strings in a HashSet,
     * so repeats collapse to one spread per resource, and processing follows the set's order
     * rather than the input order.
     */
    private Set<String> collectResourceIds(BusinessObject[] objects)
            throws PhoenixException {
        Set<String> resourceIds = new HashSet<String>();

        for (BusinessObject bo : objects) {
            Resource resource = (Resource) bo;

            resourceIds.add(resource.getObjectId().toString());

        }

        return resourceIds;
    }

    /**
     * Parallel arrays describing the one field each limit spread carries: the name Limit and its
     * field id.
     */
    private static final String[] limitFieldNames = {"Limit"};
    private static final int[] limitFieldIds = { 4003 };

    /**
     * Builds a spread for each cached financial period template over the task's date range and
     * bucket type, and has the calculator fill in this resource's limits. Each pass replaces the
     * previous spread, so only the spread from the last template in the cached array is wrapped
     * and returned.
     */
    private ProjectResourceSpread buildLimitSpread(PxServiceTaskContext taskContext,
            PTransaction pTransaction, String resourceId,
            ResourceLimitCalculator limitCalculator)
            throws PhoenixException {
        FinancialPeriodTmpl[] finTmplperiods = (FinancialPeriodTmpl[])
            pTransaction.getCachedBusinessObjects(
                FinancialPeriodTmplDef.FINANCIALPERIODTMPL_BO_NAME,
                "FinancialPeriodTmplId", "");

        Spread spread = null;
        
        for (FinancialPeriodTmpl finTmplperiod : finTmplperiods) {
             
            SpreadBucketDates dates = FinancialPeriodTemplateSpreadUtil
                    .getSpreadBucketDates(
                            pTransaction,
                            taskContext.getBucketType(),
                            true,
                            finTmplperiod.getFinancialPeriodTmplId().toString());
            // When a template's financial period size is 1, week splitting is turned off on its
            // bucket dates before they shape the spread.
            if (dates != null && dates.getFinancialPeriodSize() == 1) {
                dates.setSplitWeek(false);
            }
            spread = new Spread(
                    taskContext.getPxServiceDateRangeStart(),
                    taskContext.getPxServiceDateRangeEnd(),
                    dates,
                    taskContext.getBucketType(),
                    limitFieldNames, limitFieldIds,
                    false, Double.NaN);
             
            limitCalculator.updateSpreadLimit(resourceId, spread);
        }
        ProjectResourceSpread limitSpread = new ProjectResourceSpread(spread);

        return limitSpread;
    }

}
