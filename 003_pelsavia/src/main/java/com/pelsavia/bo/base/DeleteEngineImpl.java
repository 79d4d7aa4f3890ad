package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.server.ServerDAOImpl;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.keys.ActivityPeriodActualId;
import com.pelsavia.bo.rules.engines.ActivityExpenseRulesEngine;
import com.pelsavia.bo.rules.engines.ActivityRulesEngine;
import com.pelsavia.bo.rules.engines.AssignmentRulesEngine;
import com.pelsavia.bo.rules.engines.BODataSource;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.RulesFactory;
import com.pelsavia.bo.rules.update.ActivityUE;
import com.pelsavia.bo.rules.update.AssignmentUE;
import com.pelsavia.bo.rules.update.WbsRsrcDateCalculator;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ExchangeRateDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetKey;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.threadpool.Executable;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for engines that delete one business object. The ids and their dependents are turned into
 * delete and update statements, which are collected and then passed to one transaction. Deleted
 * assignments, period actuals and expenses are collected along the way, and the activities and
 * assignments they belong to are recalculated before the statements are handed over.
 */
public abstract class DeleteEngineImpl extends LDBEngineImpl implements DeleteEngine
{
    public static final Logger LOGGER = LoggerFactory.getLogger(DeleteEngineImpl.class);

    public static final ObjectId NULL_DOMAIN_ID = new ObjectId(-99);

    // when deleting multiple rows, the number of rows to process in one batch.

    public static final int BATCH_DELETE_COUNT = 250;
    /**
     * The default place holder used in parameterized statement for
     * MessageFormat
     */
    public static final String BIND_PLACE_HOLDER = "{0}"; //$NON-NLS-1$

    /**
     * Size of chunks while doing deletes.
     */
    static final int CHUNK_SIZE = 500;

    /**
     * The BusinessObjectDef for this delete engine
     */
    protected final BusinessObjectDef m_bODef;

    /**
     * List for collected SQL statements to be executed
     */
    private final List<String> m_sqlStatementList = new ArrayList<String>(64);

    /**
     * Alternative list for collected SQL statements to execute and skip
     * transactions
     */
    protected List<String> m_sqlSkipTransList = new ArrayList<String>(64);

    /**
     * Deleted assignments collected for activity recalculation.
     */
    protected Set<Assignment> m_deletedAssignmentSet;

    /**
     * Deleted period actuals and expense ids collected for recalculation.
     */
    protected Set<AssignmentPeriodActual> m_deletedAssignmentPeriodActualSet;
    /**
     * Created on first use; null means nothing was collected.
     */
    protected Set<ActivityPeriodActual> m_deletedActivityPeriodActualSet;
    /**
     * Never null. Cleared after the expense recalculation.
     */
    protected List<ObjectId> m_deletedExpenseIds = new ArrayList<ObjectId>();

    /**
     * List of jobs to schedule on successful commit of the transaction.
     */
    protected List<Executable> m_scheduledJobs = new ArrayList<Executable>(8);

    /**
     * Null when nothing is collected. doPostCommit consumes the set and sets it back to null.
     */
    protected Set<ObjectId> m_recalcWbsResourceSet;

    /**
     * boolean to detect if SQL collection bypasses transactions
     */
    protected boolean m_bskipSqlForTrans = false;

    //Tables for which we never safely delete
    private static final Set<String> ALWAYS_DELETE_TABLES = new HashSet<String>();
    /**
     * Lookups upper-case the table name, so entries must be upper case.
     */
    static
    {
        ALWAYS_DELETE_TABLES.add("TBLSYNC");
        ALWAYS_DELETE_TABLES.add("UPKLIST");
        ALWAYS_DELETE_TABLES.add("USESSION");
        ALWAYS_DELETE_TABLES.add("USERCOL");
        ALWAYS_DELETE_TABLES.add("UACCESS");
        ALWAYS_DELETE_TABLES.add("PROJSHAR");
        ALWAYS_DELETE_TABLES.add("PKXREF");
        ALWAYS_DELETE_TABLES.add("ADMIN_CONFIG");
        ALWAYS_DELETE_TABLES.add("BRE_REGISTER");
        ALWAYS_DELETE_TABLES.add("NEXTKEY");
        ALWAYS_DELETE_TABLES.add("PUBUSER");
    }

    /**
     * <p>
     * Constructor</p>
     * @param pTran
     * @param boDef
     */
    public DeleteEngineImpl(final PTransaction pTran,
                            final BusinessObjectDef boDef)
    {
        super(pTran);
        m_bODef = boDef;
    }

    /**
     * Runs a complete delete. It collects delete and update statements for the ids and everything
     * joined to them, hands them to one transaction, then schedules the collected jobs and runs
     * doPostCommit. When newId is non-null, mergeable joins get their foreign keys moved to newId
     * instead. The value returned comes from executeCollectedSqlStatements; earlier counts are
     * overwritten.
     */
    @Override
    final public int delete(final ObjectId[] objectIds, final ObjectId newId) throws PhoenixException
    {
        boolean leased = leaseConnection(false);
        boolean containerTransactionEstablished = false;
        boolean rollback = false;

        try
        {
            // The merge target is loaded by its key field before anything is collected. Any
            // exception from this load ends the call with no statement collected.
            if (newId != null)
            {
                String keyFieldName = m_bODef.getKeyFieldName();

                ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(m_bODef.getBOName()))
                                .load(m_pTransaction, keyFieldName, newId);
            }

            // Set before collection and execution. The finally block clears it on every path. Only
            // the Projwbs object is affected.
            setProjectDeleteBypassFlagOracle(true);

            // deleteObjects() collects the delete and update statements.
            int rowsAffected = deleteObjects(m_bODef, objectIds, newId);

            // Same case-insensitive name as in setProjectDeleteBypassFlagOracle. Statements routed
            // to the skip list run here, before the transaction begins. Their row count is
            // replaced by the next assignment.
            if (m_bODef.getBOName().equalsIgnoreCase("PROJWBS"))
            {
                // If we are deleting PROJWBS then we need to exec SQL's that were queued
                // outside of a transaction.
                rowsAffected = executeCollectedSqlsNoTransaction();
            }

            // beginTransaction reports whether this call opened the transaction. Commit and
            // rollback happen here only when it did.
            containerTransactionEstablished = beginTransaction();
            rowsAffected = executeCollectedSqlStatements();

            if (containerTransactionEstablished)
            {
                commitTransaction();
            }

            // schedule jobs collected during the delete
            for (Executable<?> job : m_scheduledJobs)
            {
                // Jobs are scheduled with zero delay, and only after the statements were handed
                // over without a PhoenixException. A failure drops them all.
                SystemFacadeFactory.getSystemFacade().schedule(job, 0L);
            }

            return rowsAffected;
        }
        catch (PhoenixException pex)
        {
            LOGGER.error("Failed deleting {} objects: {}", m_bODef.getBOName(), Arrays.toString(objectIds), pex);

            if (containerTransactionEstablished)
            {
                // Marks the rollback so the finally block skips doPostCommit.
                rollback = true;
                rollbackTransaction();
            }
            throw pex;
        }
        finally
        {
            // reset regardless of the db
            setProjectDeleteBypassFlagOracle(false);
            if (leased)
            {
                releaseConnection();
            }
            // Do not doPostCommit() if we're rolling back.
            if (!rollback)
            {
                // doPostCommit runs on every path except a rollback done here. This includes a
                // PhoenixException when this call opened no transaction, and any exception that is
                // not a PhoenixException.
                doPostCommit();
            }
        }
    }

    /**
     * Set or clear the project delete bypass flag when deleting PROJWBS.
     * @param flagValue true = set, false = clear
     * @throws PhoenixException
     */
    private void setProjectDeleteBypassFlagOracle(final boolean flagValue) throws PhoenixException
    {
        if (m_bODef.getBOName().equalsIgnoreCase("Projwbs"))
        {
            // Sets a PL/SQL package variable for the session: 1 turns the bypass on, 0 turns it
            // off.
            final String plsql = "begin refrdel_bypass.g_refrdel_project_bypass := ?; end;";
            CallableStatement stmt = null;
            boolean leased = false;

            try
            {
                // Leases its own connection when needed, so it works both inside delete() and when
                // called alone.
                leased = leaseConnection(false);
                stmt = prepareCall(plsql);
                stmt.setInt(1, flagValue ? 1 : 0);
                execute(stmt);
            }
            catch (PhoenixException pe)
            {
                throw pe;
            }
            catch (java.sql.SQLException se)
            {
                throw new PhoenixException("setProjectDeleteBypassFlagOracle failed", se);
            }
            finally
            {
                if (stmt != null)
                    try
                    {
                        // Close failures are ignored so they cannot replace an exception already
                        // being thrown.
                        stmt.close();
                    }
                    catch (SQLException se)
                    {}
                if (leased)
                    releaseConnection();
            }
        }
    }

    /**
     * Override for post-deletion operations after the transaction has been committed.
     * @throws PhoenixException
     */
    protected void doPostCommit() throws PhoenixException
    {
        // The set is nulled in finally, so each collected set is recalculated at most once, even
        // when the calculator throws.
        if (m_recalcWbsResourceSet != null)
        {
            try
            {
                WbsRsrcDateCalculator calculator = new WbsRsrcDateCalculator(this);
                calculator.recalculateWbsResourceDates(m_recalcWbsResourceSet.toArray(new ObjectId[m_recalcWbsResourceSet.size()]),
                                                       true);
            }
            finally
            {
                m_recalcWbsResourceSet = null;
            }
        }

        // Each global cache is cleared only when this engine deletes the business object that
        // cache holds.
        if (FinancialPeriodDef.FINANCIALPERIOD_BO_NAME.equals(m_bODef.getBOName()))
        {
            GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
            globalCache.clearFinancialPeriods();
        }

        if (ResourceCurveDef.RESOURCECURVE_BO_NAME.equals(m_bODef.getBOName()))
        {
            GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
            globalCache.clearGlobalCurves();
        }

        if (ExchangeRateDef.EXCHANGERATE_BO_NAME.equals(m_bODef.getBOName()) ||
            PrmCurrencyDef.PRMCURRENCY_BO_NAME.equals(m_bODef.getBOName()))
        {
            GlobalCacheContainer.getGlobalCache().getCurrencyCache().clear();
        }
    }

    /* ==============================================================
     * Process Methods
     * ==============================================================
     */

    /**
     * <p>
     * genericDeleteRows</p>
     *
     * References a set of delete rows in a process lists usually assembled by a
     * different method.
     *
     * @param tableName String.
     * @param fieldWhere String
     * @param objectIds ObjectId[].
     * @return int
     */
    protected int genericDeleteRows(final String tableName,
                                    final String fieldWhere,
                                    final ObjectId[] objectIds)
    {
        // Statements hold at most CHUNK_SIZE ids. 1,234 ids give two chunks of 500 and one of 234.
        // Exactly 500 goes to the chunking branch as one full chunk with nothing left over.
        if (objectIds.length < CHUNK_SIZE)
        {
            // if fewer than CHUNK_SIZE ids, just do it
            genericDeleteRowChunk(tableName, fieldWhere, objectIds);
        }
        else
        {
            // The chunk array is reused. genericDeleteRowChunk turns the ids into SQL text before
            // it returns.
            ObjectId[] chunkOfIds = new ObjectId[CHUNK_SIZE];
            int chunks = objectIds.length / CHUNK_SIZE;

            for (int i = 0; i < chunks; ++i)
            {
                System.arraycopy(objectIds, i * CHUNK_SIZE, chunkOfIds, 0, CHUNK_SIZE);
                genericDeleteRowChunk(tableName, fieldWhere, chunkOfIds);
            }

            int numLeft = objectIds.length - chunks * CHUNK_SIZE;

            if (numLeft > 0)
            {
                chunkOfIds = new ObjectId[numLeft];
                System.arraycopy(objectIds, chunks * CHUNK_SIZE, chunkOfIds, 0, numLeft);
                genericDeleteRowChunk(tableName, fieldWhere, chunkOfIds);
            }
        }
        // Always 1, whatever the number of ids or statements.
        return 1;
    }

    /**
     * <p>
     * genericDeleteRowChunk</p>
     *
     * References a chunk of delete rows in a process lists usually assembled by
     * a different method.
     *
     * @param tableName String.
     * @param fieldWhere String
     * @param objectIds ObjectId[].
     * @return int
     */
    protected int genericDeleteRowChunk(final String tableName,
                                        final String fieldWhere,
                                        ObjectId[] objectIds)
    {
        // No ids means no statement is collected.
        if (objectIds.length == 0)
        {
            return 0;
        }
        String sql = "delete from " + tableName + " where ";
        sql += SQLStatementUtil.getORClauseWithoutIn(fieldWhere, (Object[])objectIds);
        collectDeleteStatement(tableName, sql);
        return 1;
    }

    /**
     *
     * @param tableName
     * @param fieldWhere
     * @param objectIds
     * @return
     */
    protected int genericDeleteRowsTwoKey(final String tableName,
                                          final String fieldWhere,
                                          final ObjectId[] objectIds)
    {
        // One statement covers all ids; there is no chunking here.
        if (objectIds.length == 0)
        {
            return 0;
        }
        String sql = "delete from " + tableName + " where ";
        sql += SQLStatementUtil.getORClauseWithoutIn(fieldWhere, (Object[])objectIds);
        collectDeleteStatement(tableName, sql);
        return 1;
    }

    /**
     * Get the Object ids of the target that join with the SBO ids on the
     * joinedObjectDef
     *
     * @param sourceBODef
     * @param sboRowIds - List objects to find keys for
     * @param targetJoinedObjectDef - target table of join
     * @return - List of objects found by joinedBO
     * @throws PhoenixException
     */

    protected ObjectId[] doGetObjectIds(BusinessObjectDef sourceBODef, ObjectId[] sboRowIds, JoinedObjectDef targetJoinedObjectDef)
        throws PhoenixException
    {
        // No ids, no query.
        if (sboRowIds.length == 0)
        {
            return new ObjectId[0];
        }

        PrmRowSet rs = null;
        BusinessObjectDef targetBODef = BODefFactory.getBODef(targetJoinedObjectDef.getTargetBOName());
        StringBuilder select = new StringBuilder();
        String tableOwner = getTableOwner();
        int targetKey = targetBODef.getKeyFieldId();

        select.append(tableOwner);
        select.append('.');
        select.append(targetBODef.getPhysicalFieldName(targetKey));

        try
        {
            // Conditions use the join name, so they select target rows pointing at the source ids.
            // The owner is then prefixed to the target table name inside them.
            String where = array2Where(sourceBODef, sboRowIds, targetJoinedObjectDef);
            where = prependTableOwner(targetBODef.getTableName(), where, tableOwner);

            rs = executeSelect(select.toString(),
                               tableOwner + "." + targetBODef.getTableName(),
                               where);

            if (rs != null)
            {
                List<ObjectId> alist = new ArrayList<ObjectId>(rs.size());
                while (rs.next())
                {
                    // Only the first column is read, as an int key.
                    alist.add(new ObjectId(rs.getInt(1)));
                }
                return alist.toArray(new ObjectId[alist.size()]);
            }
            else
            {
                return new ObjectId[0];
            }
        }
        catch (Exception ex)
        {
            // Any failure, including SQL errors, is wrapped in a PhoenixException that carries the
            // message.
            throw new PhoenixException("deleteEngine.doGetObjectIds()..." + ex.getMessage(), ex);
        }
        finally
        {
            DBCloserUtils.close(rs);
        }
    }

    /*-------------------------------------------------------
    * Misc. methods
    ------------------------------------------------------- */
    @Override
    public int deleteObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException
    {
        // Collects statements for the ids and, through their join definitions, for all dependent
        // rows, recursing for DeleteRow joins. The result is the sum of the helper return values,
        // not a row count. An empty id array collects nothing and returns 0.
        int numObjectsDeleted = 0;

        if (objectIds.length > 0)
        {
            // Joined objects are handled before this object's own rows, so their statements come
            // earlier in the collected list than the parent delete.
            JoinedObjectDef[] joinedObjectDefs = boDef.getJoinedObjectDef();

            for (JoinedObjectDef joinDef : joinedObjectDefs)
            {
                DeleteMethod method = joinDef.getDeleteMethod();
                // A merge happens only when a new id is given and the join allows it. Otherwise
                // the join's delete method decides.
                boolean merge = (newId != null) && joinDef.isMergeable();
                int count;

                //  Process the ids in batches of BATCH_DELETE_COUNT.
                count = 0;

                // One array is refilled for every full batch. Each call below turns the ids into
                // SQL text or a query before returning.
                ObjectId[] batchObjectIds = new ObjectId[BATCH_DELETE_COUNT];

                // Full batches of BATCH_DELETE_COUNT first. With 600 ids, two batches of 250 are
                // handled here and 100 are left for the last batch.
                while (((count + 1) * BATCH_DELETE_COUNT) <= objectIds.length)
                {
                    System.arraycopy(objectIds, count * BATCH_DELETE_COUNT, batchObjectIds, 0, BATCH_DELETE_COUNT);

                    if (merge)
                    {
                        numObjectsDeleted += genericMergeUpdate(boDef,
                                                                batchObjectIds,
                                                                newId,
                                                                joinDef);
                    }
                    else
                    {
                        switch (method)
                        {
                            case UpdateToNull:
                                numObjectsDeleted += genericDeleteUpdate(boDef,
                                                                         batchObjectIds,
                                                                         joinDef);
                                break;
                            case DeleteRow:
                                // The ids of joined rows are selected for this batch, and the
                                // joined object is deleted recursively with the same newId. That
                                // object's dependents are handled in the same way.
                                numObjectsDeleted += deleteObjects(BODefFactory.getBODef(joinDef.getTargetBOName()),
                                                                   doGetObjectIds(boDef,
                                                                                  batchObjectIds,
                                                                                  joinDef),
                                                                   newId);
                                break;
                            case Nothing:
                                break;
                            default:
                                // A DeleteMethod not listed above ends the whole delete.
                                throw new PhoenixException("no support for this type of delete");
                        }
                    }
                    count++;
                }

                // Remaining ids after the full batches; zero when the count is a multiple of
                // BATCH_DELETE_COUNT.
                int lastBatchCount = objectIds.length - (count * BATCH_DELETE_COUNT);

                if (lastBatchCount > 0)
                {
                    ObjectId[] lastBatchObjectIds = new ObjectId[lastBatchCount];
                    System.arraycopy(objectIds, count * BATCH_DELETE_COUNT, lastBatchObjectIds, 0, lastBatchCount);

                    if (merge)
                    {
                        numObjectsDeleted += genericMergeUpdate(boDef,
                                                                lastBatchObjectIds,
                                                                newId,
                                                                joinDef);
                    }
                    else
                    {
                        switch (method)
                        {
                            case UpdateToNull:
                                numObjectsDeleted += genericDeleteUpdate(boDef,
                                                                         lastBatchObjectIds,
                                                                         joinDef);
                                break;
                            case DeleteRow:
                                numObjectsDeleted += deleteObjects(BODefFactory.getBODef(joinDef.getTargetBOName()),
                                                                   doGetObjectIds(boDef, lastBatchObjectIds, joinDef),
                                                                   newId);
                                break;
                            case Nothing:
                                break;
                            default:
                                throw new PhoenixException("no support for this type of delete");
                        }
                    }
                }
            }

            // UDF rows are collected before the object's own rows.
            if (boDef.getCanHaveUDF())
            {
                numObjectsDeleted += genericDeleteUDFRows(boDef, objectIds);
            }
            // after deleting the joined objects, go on and delete the row in
            // the current table
            numObjectsDeleted += genericDeleteRows(boDef, objectIds);
        }
        return numObjectsDeleted;
    }

    /**
     * Do a merge update of source objects to join objects using joinedObjectDef,
     * assign new id of source to the join objects where foreign key matches
     * oldids name String(of the foreign key) new ObjectId to use in update
     * objectIds old id's to update [] join information
     *
     * @param sourceBODef Source delete bo.
     * @param objectIds Old id's to update.
     * @param newid New ObjectId to use in update.
     * @param targetJoinedObjectDef Foreign key join information.
     * @return int
     * @exception PhoenixException
     *
     */
    public int genericMergeUpdate(BusinessObjectDef sourceBODef, Object[] objectIds, ObjectId newid, JoinedObjectDef targetJoinedObjectDef)
                           throws PhoenixException
    {
        BusinessObjectDef targetBODef = BODefFactory.getBODef(targetJoinedObjectDef.getTargetBOName());
        int rowsAffected = 0;
        String tableName = targetBODef.getTableName();

        if (objectIds.length == 0)
        {
            return 0;
        }

        // The statement has the form "update <target> set <key> =  12 where <key> in ( 7, 9) ".
        // The column comes from the source key, and the values from the first key of each id.
        String where = array2WhereKey(sourceBODef, (ObjectId[])objectIds, null) + " in " + array2WhereIn((ObjectId[])objectIds);
        String key = array2WhereKey(sourceBODef, (ObjectId[])objectIds, null) + " =  " + ((newid != null) ? newid.toString() : "");
        String sql = " update " + tableName + " set " + key + " where " + where;

        collectForeignTableUpdateStatement(tableName, sql);
        // Always 0. The statement is only collected.
        return rowsAffected;
    }

    /**
     * Do an update of source objects to join objects using joinedObjectDef,
     * setting foreign keys to null where foreign key matches oldids name String
     * (of the foreign key) objectIds old id's to update [] join information
     *
     * @param sourceBODef Source object bo to delete.
     * @param objectIds Old id's to update.
     * @param targetJoinedObjectDef Foreign key join information.
     * @return int
     * @exception PhoenixException
     *
     */
    public int genericDeleteUpdate(BusinessObjectDef sourceBODef, Object[] objectIds, JoinedObjectDef targetJoinedObjectDef)
                            throws PhoenixException
    {
        BusinessObjectDef targetBODef = BODefFactory.getBODef(targetJoinedObjectDef.getTargetBOName());
        int rowsAffected = 0;
        String tableName = targetBODef.getTableName();

        if (objectIds.length == 0)
        {
            return 0;
        }
        // The same shape as the merge update, with the key set to null instead of a new id.
        String where = array2WhereKey(sourceBODef, (ObjectId[])objectIds, null) + " in " + array2WhereIn((ObjectId[])objectIds);
        String key = array2WhereKey(sourceBODef, (ObjectId[])objectIds, null) + " = null ";
        String sql = " update " + tableName + " set " + key + " where " + where;

        collectForeignTableUpdateStatement(tableName, sql);
        return rowsAffected;
    }

    /**
     * <p>
     * genericDeleteRows</p>
     *
     * Deletes a set of delete rows in a process lists usually assembled by a
     * different method.
     * @param sourceBODef Source BO Definition.
     * @param objectIds ObjectId[].
     * @return int
     * @throws PhoenixException
     */
    protected int genericDeleteRows(BusinessObjectDef sourceBODef, ObjectId[] objectIds) throws PhoenixException
    {
        if (objectIds.length < CHUNK_SIZE)
        {
            // if fewer than CHUNK_SIZE ids, just do it
            genericDeleteRowChunk(sourceBODef, objectIds);
        }
        else
        {
            ObjectId[] chunkOfIds = new ObjectId[CHUNK_SIZE];
            int chunks = objectIds.length / CHUNK_SIZE;

            for (int i = 0; i < chunks; ++i)
            {
                System.arraycopy(objectIds, i * CHUNK_SIZE, chunkOfIds, 0, CHUNK_SIZE);
                genericDeleteRowChunk(sourceBODef, chunkOfIds);
            }

            int numLeft = objectIds.length - chunks * CHUNK_SIZE;

            if (numLeft > 0)
            {
                chunkOfIds = new ObjectId[numLeft];
                System.arraycopy(objectIds, chunks * CHUNK_SIZE, chunkOfIds, 0, numLeft);
                genericDeleteRowChunk(sourceBODef, chunkOfIds);
            }
        }
        return 1;
    }

    /**
     * Deletes the UDF table rows and udfValue rows that refer to the source ids.
     *
     * @param sourceBODef
     * @param objectIds
     * @return
     */
    protected int genericDeleteUDFRows(BusinessObjectDef sourceBODef, ObjectId[] objectIds)
    {
        if (objectIds.length < CHUNK_SIZE)
        {
            // if fewer than CHUNK_SIZE ids, just do it
            genericDeleteUDFRowChunk(sourceBODef, objectIds);
        }
        else
        {
            ObjectId[] chunkOfIds = new ObjectId[CHUNK_SIZE];
            int chunks = objectIds.length / CHUNK_SIZE;

            for (int i = 0; i < chunks; ++i)
            {
                System.arraycopy(objectIds, i * CHUNK_SIZE, chunkOfIds, 0, CHUNK_SIZE);
                genericDeleteUDFRowChunk(sourceBODef, chunkOfIds);
            }

            int numLeft = objectIds.length - chunks * CHUNK_SIZE;

            if (numLeft > 0)
            {
                chunkOfIds = new ObjectId[numLeft];
                System.arraycopy(objectIds, chunks * CHUNK_SIZE, chunkOfIds, 0, numLeft);
                genericDeleteUDFRowChunk(sourceBODef, chunkOfIds);
            }
        }
        return 1;
    }

    /**
     * Deletes a chunk of delete rows in a process lists usually assembled by
     * a different method.
     *
     * @param sourceBODef
     * @param objectIds ObjectId[].
     * @return int
     * @throws PhoenixException
     */
    protected int genericDeleteRowChunk(BusinessObjectDef sourceBODef, ObjectId[] objectIds)
                                 throws PhoenixException
    {
        int rowsAffected = 0;
        String tableName = sourceBODef.getTableName();
        String where = null;
        String sql = null;

        // No ids means no statement; a non-empty chunk also returns 0.
        if (objectIds.length == 0)
        {
            return 0;
        }
        where = array2Where(sourceBODef, objectIds, null);
        sql = "delete from " + tableName + " where " + where;

        collectDeleteStatement(tableName, sql);
        return rowsAffected;
    }

    /**
     * Deletes a chunk of delete UDF rows in a process lists usually assembled by a different method.
     *
     * @param sourceBODef Source BO Definition of the owning object.
     * @param objectIds ObjectId[].
     * @return int
     */
    protected int genericDeleteUDFRowChunk(BusinessObjectDef sourceBODef, ObjectId[] objectIds)
    {
        if (objectIds.length == 0)
        {
            return 0;
        }

        // First generate delete statements for applicable UDF_<bo|sboname> tables.
        Set<String> tables;
        // Every UDF table of the object gets its own delete. A PhoenixException while listing or
        // building them is dropped. Statements collected before it stay, and the udfvalue delete
        // below is still collected.
        try
        {
            tables = BusinessObjectDef.getAllFlexTableNames(sourceBODef);
            for (String table : tables)
            {
                StringBuilder query = new StringBuilder();
                query.append("delete from ");
                query.append(table);
                query.append(" where ");
                query.append(SQLStatementUtil.getORClauseWithoutIn(BusinessObjectDef.getTableKeyName(table), (Object[])objectIds));
                collectDeleteStatement(table, query.toString());
            }
        }
        catch (PhoenixException pe)
        {
            // Ignore
        }

        // Now generate delete statement for UDFVALUE rows tied to the objectids.
        String tableName = sourceBODef.getTableName(); // physical table name
        String sql = "delete from udfvalue";
        // The table name is matched as given and in upper case. For "task" the subquery tests
        // 'task' or 'TASK'. Only "udfvalue" receives the owner prefix, so "udftype" keeps its bare
        // name.
        String where = new StringBuilder()
                        .append(" where udf_type_id in  (select udf_type_id from udftype where ")
                        .append("table_name = '")
                        .append(tableName)
                        .append("' or table_name = '")
                        .append(tableName.toUpperCase())
                        .append("')")
                        .append(" and ")
                        .append(SQLStatementUtil.getORClauseWithoutIn("fk_id", (Object[])objectIds)).toString();
        sql += where;
        collectDeleteStatement("udfvalue", sql);
        return 1;
    }

    /**
     * Takes a list of source ObjectId(s) and creates a where clause (condition)
     * ( (field1=value1, field2= value2 ) OR ( (field1=value3, field2=value4) ) An
     * empty string is returned if the list is empty. Variables: sourceIds - list
     * of ObjectIds from the source bo (like activitying)
     * targetJoinedObjectDef - The targetJoinedObjectDef is used for key conversions
     * in mergeable calls: If not included, it is assumed that the ObjectIds are
     * like the parent object of the deleteEngine
     *
     * @param sourceBODef Source delete bo.
     * @param sourceIds ObjectIds of the source objects.
     * @param targetJoinedObjectDef Foreign key join information.
     * @return result
     * @exception PhoenixException
     *
     */
    public String array2WhereKey(BusinessObjectDef sourceBODef, ObjectId[] sourceIds, JoinedObjectDef targetJoinedObjectDef)
                          throws PhoenixException
    {
        if (sourceIds.length == 0)
        {
            return "";
        }

        String where;
        String temp;
        int index;

        try
        {
            // Without a join definition the key comes from the source object itself. With one, the
            // join name selects which key the id is written as.
            if (targetJoinedObjectDef == null)
            {
                /*
                 * This method uses the first id in array to generate where key.
                 */
                where = sourceBODef.objectIdToString(sourceIds[0], null);
            }
            else
            {
                where = sourceBODef.objectIdToString(targetJoinedObjectDef.getJoinName(), sourceIds[0]);
            }

            /*
             * objectIdToString will return something of form
             * table.key=value[ and table.key2=value2]; keep only the key names.
             */
            index = where.indexOf('.'); // remove table prefix
            where = where.substring(index + 1);
            // objectIdToString gives "t.a=5" or "t.a=5 and t.b=9". After the table prefix is cut,
            // the text before the first '=' is the object's own key column. In the first case the
            // result is "a".
            index = where.indexOf('='); // find first =, that will be the self
                                        // key always
            temp = where.substring(index + 1); // copy anything after first =
            where = where.substring(0, index); // remove everything from =
                                               // onwards
            /*
             * If there is another '=', find the other '=', a foreign key
             * reference
             */
            index = temp.indexOf('=');

            // A second '=' means a second key column. "5 and t.b" is cut back to "b", so "t.a=5
            // and t.b=9" yields "(a,b)". Only the first id is examined, so all ids must share one
            // key shape.
            if (index > 0)
            {
                temp = temp.substring(0, index); // remove the =
                index = temp.indexOf('.'); // index to the .
                temp = temp.substring(index + 1); // remove up to the .
                where = "(" + where + "," + temp + ")"; // complete the key
            }

            return where;
        }
        catch (Exception e)
        {
            throw new PhoenixException("DeleteEngine.array2WhereKey:  " + e.getMessage(), e);
        }
    }

    /**
     * Takes a list of source ObjectId(s) and creates a where clause (condition)
     * ( (field1=value1, field2= value2 ) OR ( (field1=value3, field2=value4) ) An
     * empty string is returned if the list is empty. Variables: sourceIds - list
     * of ObjectIds from the source bo (like activitying)
     * targetJoinedObjectDef - The targetJoinedObjectDef is used for key
     * conversions in mergeable calls: If not included, it is assumed that the
     * ObjectIds are like the parent object of the deleteEngine
     *
     * @param sourceBODef Source delete bo.
     * @param sourceIds ObjectIds of the source objects.
     * @param targetJoinedObjectDef Foreign key join information.
     * @return result
     * @exception PhoenixException
     *
     */
    public String array2Where(BusinessObjectDef sourceBODef, ObjectId[] sourceIds, JoinedObjectDef targetJoinedObjectDef)
                       throws PhoenixException
    {
        if (sourceIds.length == 0)
        {
            return "";
        }

        try
        {
            String sor = ""; // set to or after first iteration
            StringBuffer sb = new StringBuffer();
            int n = sourceIds.length;

            // Each id becomes a parenthesised condition joined by "or" without spaces, e.g. "(
            // t.a=1 )or( t.a=2 )". An empty array returns "".
            for (int i = 0; i < n; ++i)
            {
                if (targetJoinedObjectDef == null)
                {
                    sb.append(sor);
                    sb.append("( ");
                    sb.append(sourceBODef.objectIdToString(sourceIds[i], null));
                    sb.append(" )");
                }
                else
                {
                    sb.append(sor);
                    sb.append("( ");
                    sb.append(sourceBODef.objectIdToString(targetJoinedObjectDef.getJoinName(),
                                                           sourceIds[i]));
                    sb.append(" )");
                }
                sor = "or"; // changes first iteration
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            throw new PhoenixException("DeleteEngine.array2WhereKey:  " + e.getMessage(), e);
        }
    }

    /**
     * Builds an IN list "( value1, value2 ) " from the first primary key value
     * of each id.
     *
     * @param ids
     * @return
     */
    public String array2WhereIn(final ObjectId[] ids)
    {
        StringBuilder str = new StringBuilder("( ");
        // ids must not be empty: with length 0, j is -1 and the final lookup throws. Only the
        // first primary key value of each id is used, so ids 3 and 8 give "( 3, 8) ".
        int j = ids.length - 1;

        for (int i = 0; i < j; ++i)
        {
            List<Object> values = ids[i].getPrimaryKeyObjects();

            str.append(values.get(0));
            str.append(", ");
        }

        List<?> values = ids[j].getPrimaryKeyObjects();

        str.append(values.get(0));
        str.append(") ");
        return str.toString();
    }

    /* =======================================================================
    *  utility methods
    ======================================================================== */

    /**
     * <p>
     * getIdsIn</p>
     * @param selectIdFieldName
     * @param tableName String.
     * @param whereIdFieldName String.
     * @param objectIds ObjectId[].
     * @param optionalWhere String
     * @return ObjectId[]
     * @throws PhoenixException
     */
    protected ObjectId[] getIdsIn(String selectIdFieldName,
                                  String tableName,
                                  String whereIdFieldName,
                                  ObjectId[] objectIds,
                                  String optionalWhere)
                           throws PhoenixException
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try
        {
            if (objectIds.length == 0)
            {
                return new ObjectId[0];
            }

            // One query over all ids. optionalWhere is appended with "and" when it is not empty.
            // Empty ids return an empty array with no query.
            String sql = "select " + selectIdFieldName + " from " + tableName + " where ";

            sql += SQLStatementUtil.getORClauseWithoutIn(whereIdFieldName, (Object[])objectIds);

            if (!StrUtil.isEmpty(optionalWhere))
            {
                sql += " and " + optionalWhere;
            }

            pstmt = prepareStatement(sql);
            rs = executeQuery(pstmt);

            return buildArrayFromIdResultSet(rs);
        }
        catch (SQLException e)
        {
            throw new PhoenixException("DeleteEngine.getIdsIn:  " + e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
        }
    }

    /**
     * <p>
     * arrayResize</p>
     * @param inArray ObjectId[]
     * @param size int
     * @return ObjectId[]
     * @throws PhoenixException
     */
    static protected ObjectId[] arrayResize(ObjectId[] inArray, int size)
                                     throws PhoenixException
    {
        // The same array is returned when size equals its length. A larger size throws.
        ObjectId[] outArray = inArray;

        if (size > inArray.length)
        {
            throw new PhoenixException("arrayResize:  index too large, " + "should never be here!");
        }

        if (size < inArray.length)
        {
            outArray = new ObjectId[size];
            System.arraycopy(inArray, 0, outArray, 0, size);
        }

        return outArray;
    }

    /**
     * <p>
     * arrayAppend</p>
     * @param inArray ObjectId[]
     * @param value ObjectId
     * @param index int
     * @return ObjectId[]
     * @throws PhoenixException
     */
    static protected ObjectId[] arrayAppend(ObjectId[] inArray,
                                            ObjectId value,
                                            int index)
                                     throws PhoenixException
    {
        // A null or empty array is replaced by a new array of 10.
        if (inArray == null || inArray.length == 0)
        {
            inArray = new ObjectId[10];
        }

        ObjectId[] outArray = inArray;

        if (index > inArray.length)
        {
            throw new PhoenixException("arrayAppend:  index too large, should never be here!");
        }

        // Writing one past the end doubles the array, so 10 becomes 20. Any index beyond that
        // throws.
        if (index == inArray.length)
        {
            outArray = new ObjectId[inArray.length * 2];
            System.arraycopy(inArray, 0, outArray, 0, inArray.length);
        }

        outArray[index] = value;
        return outArray;
    }

    /**
     * Reads column 1 of each row as an int id. Capacity grows 10, 20, 40 as needed and is trimmed
     * to the row count, so 25 rows give 25 ids. A null result set gives an empty array.
     */
    static protected ObjectId[] buildArrayFromIdResultSet(ResultSet rs) throws SQLException, PhoenixException
    {
        ObjectId[] retval = null;

        if (rs != null)
        {
            int index = 0;
            retval = new ObjectId[10];

            while (rs.next())
            {
                retval = arrayAppend(retval, new ObjectId(rs.getInt(1)), index++);
            }
            retval = arrayResize(retval, index);
        }
        else
        {
            retval = new ObjectId[0];
        }
        return retval;
    }

    /* =======================================================================
     * local methods
     * ======================================================================== */
    /**
     * Safe delete a specific table?
     */
    private boolean useSafeDelete(String tableName)
    {
        //Don't safely delete if we are deleting from one of the "always clear" tables
        if (ALWAYS_DELETE_TABLES.contains(tableName.toUpperCase()))
        {
            return false;
        }

        // Safe delete is currently disabled for all tables.
        return false;
    }

    /**
     * Convert a simple delete sql to safe delete
     */
    private String convertToSafeDeleteUpdate(String sql)
    {
        //Crude parsing of SQL to find the table name and change to an update
        int startPos = StrUtil.skipWhitespace(sql, 0);
        int endPos = StrUtil.skipNonWhitespace(sql, startPos);
        String deleteStr = sql.substring(startPos, endPos);
        if (!("delete".equalsIgnoreCase(deleteStr)))
        {
            return sql;
        }

        startPos = StrUtil.skipWhitespace(sql, endPos);
        endPos = StrUtil.skipNonWhitespace(sql, startPos);
        String fromStr = sql.substring(startPos, endPos);
        if (!("from".equalsIgnoreCase(fromStr)))
        {
            return sql;
        }

        startPos = StrUtil.skipWhitespace(sql, endPos);
        endPos = StrUtil.skipNonWhitespace(sql, startPos);
        String table = sql.substring(startPos, endPos);
        return "update " + table + " set delete_session_id = -1, delete_date = sysdate " + sql.substring(endPos);
    }

    @Override
    public String prependTableOwner(final String tableName, final String sql, final String owner)
    {
        // The table name is matched only when the character before it is neither a letter, digit,
        // underscore nor dot, and a space or dot follows it. With owner "own", "delete from
        // taskfin where x = 1" becomes "delete from own.taskfin where x = 1". A name already
        // preceded by "owner." is not prefixed again. A name at the very start or end of the text
        // is not matched.
        Pattern pattern = Pattern.compile("([^a-zA-Z0-9_.])(" + tableName + ")([ .])", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(sql);
        // '$' and '\' in the owner name would be read as group references or escapes by
        // replaceAll, so they are escaped first.
        String result = matcher.replaceAll("$1" + escapeRegexMatcherReplacement(owner) + ".$2$3");
        return result;
    }

    /**
     * Backslash-escapes every '\' and '$' so the text is taken literally as a Matcher replacement;
     * "a$b" becomes "a\$b". Null and empty input are returned unchanged.
     */
    private String escapeRegexMatcherReplacement(String replacement)
    {
        if (replacement == null || replacement.length() == 0)
        {
            return replacement;
        }
        StringBuilder escaped = new StringBuilder();
        for (int i = 0; i < replacement.length(); i++)
        {
            char c = replacement.charAt(i);
            if (c == '\\' || c == '$')
            {
                escaped.append('\\');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }

    /**
     * This method schedules a job that will be executed by this instance if and
     * when the database work for this engine is complete.
     *
     * @param job
     */
    protected void scheduleJobOnSuccess(final Executable job)
    {
        m_scheduledJobs.add(job);
    }

    /**
     * This method implements the mechanism of collection delete statements
     * to be executed in a single batch by the call to executeCollectedSqlStatements
     * ()
     *
     * @param sTableName table for deletion
     * @param sSql SQL statement
     */
    protected void collectDeleteStatement(final String sTableName,
                                          String sSql)
    {
        if (useSafeDelete(sTableName))
        {
            sSql = convertToSafeDeleteUpdate(sSql);
        }
        else
        {
            // The owner is prefixed to the named table only, as described for prependTableOwner.
            sSql = prependTableOwner(sTableName, sSql, getTableOwner());
        }

        // When the skip flag is set, the statement goes to the list run outside the transaction,
        // which delete() runs only for PROJWBS.
        if (m_bskipSqlForTrans)
        {
            m_sqlSkipTransList.add(sSql);
        }
        else
        {
            m_sqlStatementList.add(sSql);
        }
    }

    /**
     * This method implements the mechanism of collection foreign table update
     * statements to be executed in a single batch by the call to
     * executeCollectedSqlStatements()
     *
     * @param sTableName foreign table for update
     * @param sForeignKeyName foreign key column name
     * @param sNewId new id value
     * @param oldIds list of old id values
     */
    protected void collectForeignTableUpdateStatement(final String sTableName,
                                                      final String sForeignKeyName,
                                                      final String sNewId,
                                                      final Collection<? extends Object> oldIds)
    {
        // The statement has the form "update T set fk = 5 where <key clause over old ids>". The
        // owner is added by the overload called next.
        String sSql =
        "update " + sTableName +
        " set " + sForeignKeyName + " = " + sNewId +
        " where " + SQLStatementUtil.getKeyORClause(sForeignKeyName, oldIds);

        collectForeignTableUpdateStatement(sTableName, sSql);
    }

    /**
     * This method implements the mechanism of collection foreign table update
     * statements to be executed in a single batch by the call to
     * executeCollectedSqlStatements()
     *
     * @param sTableName foreign table for update
     * @param sSql SQL update statement for the table
     */
    protected void collectForeignTableUpdateStatement(final String sTableName, final String sSql)
    {
        String sNewSql = prependTableOwner(sTableName, sSql, getTableOwner());
        collectUpdateStatement(sNewSql);
    }

    /**
     * Adds no owner prefix. Callers pass text that already has it, as the overload above does.
     */
    void collectUpdateStatement(final String sSql)
    {
        if (m_bskipSqlForTrans)
        {
            m_sqlSkipTransList.add(sSql);
        }
        else
        {
            m_sqlStatementList.add(sSql);
        }
    }

    /**
     * This method captures assignment ids that are deleted as a part of a bulk
     * deletion. The captured assignment ids are used to figure out which
     * activities need to be recalculated.
     *
     * @param assignments
     */
    protected void collectRecalcActivity(Assignment[] assignments)
    {
        if (assignments == null || assignments.length == 0)
        {
            return;
        }
        // The set is created on first use; null means no assignment was collected.
        if (m_deletedAssignmentSet == null)
        {
            m_deletedAssignmentSet = new HashSet<Assignment>(32);
        }

        for (Assignment assignment : assignments)
        {
            m_deletedAssignmentSet.add(assignment);
        }
    }

    /**
     * This method captures assignment period actuals that are deleted as a
     * part of a bulk deletion. The captured period actuals are used to
     * recalculate the assignments and activity period actuals.
     *
     * @param actuals The assignment period actuals to recalculate.
     */
    protected void collectRecalcActivityPeriodActual(final AssignmentPeriodActual[] actuals)
    {
        if (actuals != null && actuals.length > 0)
        {
            if (m_deletedAssignmentPeriodActualSet == null)
            {
                m_deletedAssignmentPeriodActualSet = new HashSet<AssignmentPeriodActual>(32);
            }
            for (AssignmentPeriodActual actual : actuals)
            {
                m_deletedAssignmentPeriodActualSet.add(actual);
            }
        }
    }

    /**
     * This method captures activity period actuals that are deleted as a
     * part of a bulk deletion. The captured period actuals are used to
     * recalculate the activities.
     *
     * @param actuals The activity period actuals to recalculate.
     */
    protected void collectRecalcActivityPeriodActual(final ActivityPeriodActual[] actuals)
    {
        if (actuals != null && actuals.length > 0)
        {
            if (m_deletedActivityPeriodActualSet == null)
            {
                m_deletedActivityPeriodActualSet = new HashSet<ActivityPeriodActual>(32);
            }
            for (ActivityPeriodActual actual : actuals)
            {
                m_deletedActivityPeriodActualSet.add(actual);
            }
        }
    }

    /**
     * This method captures a set of Object IDs whose wbs resources are to be recalculated
     * after the transaction is committed.
     *
     * @param objIds
     */
    protected void collectRecalcWbsResources(final ObjectId[] objIds)
    {
        if (objIds != null && objIds.length > 0)
        {
            if (m_recalcWbsResourceSet == null)
            {
                // Sized from the first batch of ids. Later calls add to the same set until
                // doPostCommit nulls it.
                m_recalcWbsResourceSet = new HashSet<ObjectId>(objIds.length);
            }

            for (ObjectId objId : objIds)
            {
                // Each id is rebuilt from its integer value, so the set holds plain integer ids.
                Integer id = objId.toInteger();
                m_recalcWbsResourceSet.add(new ObjectId(id.intValue()));
            }
        }
    }

    /**
     * This method shall reset all the collected recalculations.
     */
    protected void resetRecalcActivity()
    {
        // Only the deleted assignments are cleared. Period actual sets, expense ids and statements
        // stay.
        if (m_deletedAssignmentSet != null)
        {
            m_deletedAssignmentSet.clear();
        }
    }

    /**
     * This method runs the collected recalculations and adds all collected Sql
     * statements to the transaction in a single batch. The collected Sql
     * statements can be a mixture of deletes and updates.
     */
    protected int executeCollectedSqlStatements() throws PhoenixException
    {
        int affectedRows = 0;

        // An empty statement list returns 0 at once, and none of the collected recalculations
        // below run in that case.
        if (m_sqlStatementList == null || m_sqlStatementList.isEmpty())
        {
            return 0;
        }

        // Recalculate Activitiyperiodactual on deleting the assignmentperiodactuals
        if (m_deletedAssignmentPeriodActualSet != null)
        {
            // Activity period actuals are reduced before the assignments are recalculated. Both
            // happen before the statement list is handed over.
            recalculateActivityPeriodActuals();
            recalculateAssignmentsOnDeletingPeriodActuals();
        }

        if (m_deletedActivityPeriodActualSet != null)
        {
            recalculateActivitiesOnDeletingPeriodActuals();
        }

        //Recalculate activities on deleting activity expense costs
        if (!m_deletedExpenseIds.isEmpty())
        {
            recalculateActivitiesOnDeletingExpenses();
            // Cleared so a later call on this engine does not recalculate the same expenses again.
            m_deletedExpenseIds.clear();
        }

        Map<Activity, List<Assignment>> activityAndAssignments = null;

        if (!CollectionsUtil.isEmpty(m_deletedAssignmentSet))
        {
            // To recalculate the affected Activities, we need Assignment and ActivityIds
            activityAndAssignments = loadActivityAndAssignments();

            // If no affected activities/assignments need to be recalculated
            // then no need to do these.
            if (activityAndAssignments != null && activityAndAssignments.size() > 0)
            {
                // Recalculate activityperiodactual based on left assignmentactual
                // values
                recalculateActivityPeriodActuals(activityAndAssignments);
                // Period actuals are recalculated first, the statements are then handed over, and
                // the affected activities are recalculated last.
                affectedRows = executeStatementList();
                recalculateAffectedActivities(activityAndAssignments);
            }
            else
            {
                affectedRows = executeStatementList();
            }
        }
        else
        {
            affectedRows = executeStatementList();
        }
        return affectedRows;
    }

    private int executeStatementList() throws PhoenixException
    {
        if (CollectionsUtil.isEmpty(m_sqlStatementList))
            return 0;
        return executeOracleBatchUpdating();
    }

    /**
     * This method is provided as a helper method to add all collected delete
     * and update SQL statements to the transaction.
     */
    protected int executeOracleBatchUpdating() throws PhoenixException
    {
        int rowsAffected = 0;

        // The statements are passed to the transaction as a batch, so the count returned here is
        // always 0.
        addBatchDMLSQLToTransaction(m_sqlStatementList); // add to trans list
        return rowsAffected;
    }

    /**
     * This method loads the persisted assignments and activities of the deleted
     * assignments and maps each activity to its remaining assignments in
     * order to recalculate activities and assignments
     *
     * @throws PhoenixException
     */
    protected Map<Activity, List<Assignment>> loadActivityAndAssignments() throws PhoenixException
    {
        if (m_deletedAssignmentSet == null || m_deletedAssignmentSet.isEmpty())
        {
            return null;
        }
        List<ObjectId> arActivityIds = new ArrayList<ObjectId>(32);
        Set<ObjectId> hsDeletedAssignmentIds = new HashSet<ObjectId>(m_deletedAssignmentSet.size());

        for (Assignment assignment : m_deletedAssignmentSet)
        {
            // save list of assignment to delete, cross reference later
            hsDeletedAssignmentIds.add(assignment.getAssignmentId());

            ObjectId activityId = assignment.getActivityId();
            // List lookup keeps each activity id once; each call scans the list, so the cost grows
            // with the square of the number of activities.
            if (!arActivityIds.contains(activityId))
            {
                arActivityIds.add(activityId);
            }
        }

        // All assignments of the affected activities are loaded. Deleted ones are filtered out
        // below by id.
        Assignment[] assignments = ServerDAOFactory.getInstance().getDAO(Assignment.class)
                                                   .load(m_pTransaction, AssignmentRulesEngine.ASSIGNMENT_FIELDS,
                                                         SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ActivityId, arActivityIds));

        Activity[] activities = ServerDAOFactory.getInstance().getDAO(Activity.class)
                                                .load(m_pTransaction, AssignmentRulesEngine.ACTIVITY_FIELDS,
                                                      SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ActivityId, arActivityIds));
        // Returns null when either load finds nothing. The caller then hands the statements over
        // without any activity recalculation.
        if (assignments == null || assignments.length == 0 ||
            activities == null || activities.length == 0)
        {
            return null;
        }

        // Map Activity-OjectId and Activity
        Map<ObjectId, Activity> hmActivities = new HashMap<ObjectId, Activity>(32);
        Map<Activity, List<Assignment>> hmActivityAndAssignments = new HashMap<Activity, List<Assignment>>(32);

        for (Activity activitie : activities)
        {
            hmActivities.put(activitie.getActivityId(), activitie);
            // Every activity is entered first with a null list. An activity left with no
            // assignments therefore still appears as a key and is recalculated.
            hmActivityAndAssignments.put(activitie, null);
        }

        for (Assignment assignment : assignments)
        {
            ObjectId activityId = assignment.getActivityId();
            ObjectId assignmentId = assignment.getAssignmentId();

            // Skips assignments that are being deleted, leaving only the ones that remain.
            if (!hsDeletedAssignmentIds.contains(assignmentId))
            {
                Activity activity = hmActivities.get(activityId);

                List<Assignment> arAssignments = hmActivityAndAssignments.get(activity);
                if (arAssignments == null)
                {
                    arAssignments = new ArrayList<Assignment>();
                    hmActivityAndAssignments.put(activity, arAssignments);
                }

                arAssignments.add(assignment);
            }
        }

        return hmActivityAndAssignments;
    }

    protected Assignment[] getActivityAssignments(Activity activity,
                                                  Map<Activity, List<Assignment>> hmActivityAndAssignments)
    {
        List<Assignment> ar = hmActivityAndAssignments.get(activity);

        // A null or empty list gives a zero-length array, because activities without remaining
        // assignments are mapped to null.
        if (ar != null && !ar.isEmpty())
        {
            return ar.toArray(new Assignment[ar.size()]);
        }
        return new Assignment[0];
    }

    /**
     * This method fires the forced recalculation of activities whoose
     * assignments are deleted. It takes into account if labor or non-labor
     * assignments are available for the activities.
     *
     * @throws PhoenixException is thrown for any exception
     */
    protected void recalculateAffectedActivities(Map<Activity, List<Assignment>> activityAndAssignment) throws PhoenixException
    {
        if (m_deletedAssignmentSet == null)
            return;

        // Build a set of activity id + resource type keys for deleted
        // assignments
        Set<String> activityResourceTypeMap = new HashSet<String>(m_deletedAssignmentSet.size());
        for (Assignment assgn : m_deletedAssignmentSet)
        {
            // The key is the activity id text followed by the resource type text. The lookups
            // below build it from activity.getObjectId(), so both must print the same id text.
            activityResourceTypeMap.add(assgn.getActivityId() + assgn.getResourceType().toString());
        }

        Set<Activity> activities = activityAndAssignment.keySet();

        boolean bHasLabor = false;
        boolean bHasNonLabor = false;
        if (ServerDAOImpl.USE_LEGACY_RULES)
        {
            ActivityUE ue = new ActivityUE(m_pTransaction);
            for (Activity activity : activities)
            {
                // Marked as changed by assignments so the rules recalculate even if no field of
                // the activity was touched.
                activity.setAssignmentChanged(true);
                ue.reset();
                ue.setActivity(activity);
                // The flags tell the rules which resource types lost an assignment on this
                // activity.
                bHasLabor = activityResourceTypeMap.contains(activity.getObjectId() + ResourceType.LABOR.toString());
                bHasNonLabor = activityResourceTypeMap.contains(activity.getObjectId() + ResourceType.NONLABOR.toString());
                Assignment[] assignments = getActivityAssignments(activity, activityAndAssignment);
                ue.setActivityAssignments(assignments, bHasLabor, bHasNonLabor);
                ue.performUpdate(activity);
            }
        }
        else
        {
            BODataSourceImpl dataSource = new BODataSourceImpl(m_pTransaction);
            ActivityRulesEngine engine = new ActivityRulesEngine(dataSource, false);
            for (Activity activity : activities)
            {
                activity.setAssignmentChanged(true);
                engine.reset();
                bHasLabor = activityResourceTypeMap.contains(activity.getObjectId() + ResourceType.LABOR.toString());
                bHasNonLabor = activityResourceTypeMap.contains(activity.getObjectId() + ResourceType.NONLABOR.toString());
                Assignment[] assignments = getActivityAssignments(activity, activityAndAssignment);
                engine.setAssignments(Arrays.asList(assignments), bHasLabor, bHasNonLabor);
                RulesFactory.getRulesExecutor(ActivityDef.ACTIVITY_BO_NAME).update(activity, dataSource, engine);
            }
        }
    }

    private int executeCollectedSqlsNoTransaction() throws PhoenixException
    {
        int rowsAffected = 0;
        PreparedStatement pstmt = null;

        // Each statement runs immediately with its own prepared statement, and the counts are
        // summed. The first failure stops the rest, and the exception carries the failing SQL.
        // Statements run before it are not undone here.
        for (String sql : m_sqlSkipTransList)
        {
            try
            {
                pstmt = prepareStatement(sql);
                rowsAffected += executeUpdate(pstmt);
            }
            catch (PhoenixException pe)
            {
                throw new PhoenixException("Failed deleting rows: " + sql, pe);
            }
            finally
            {
                DBCloserUtils.close(pstmt);
            }
        }
        return rowsAffected;
    }

    /**
     * This method recalculates the assignments whose period actuals were deleted,
     * subtracting the deleted period actual units and costs from the assignment
     * actual and past period values.
     *
     *  @throws PhoenixException
     */

    protected void recalculateAssignmentsOnDeletingPeriodActuals() throws PhoenixException
    {
        Map<ObjectId, List<AssignmentPeriodActual>> periodActualsKeyedByAssignmentId = new HashMap<ObjectId, List<AssignmentPeriodActual>>();
        for (AssignmentPeriodActual actual : m_deletedAssignmentPeriodActualSet)
        {
            // Deleted period actuals are grouped by assignment id. Every loaded assignment then
            // has an entry, because the load uses exactly these keys.
            if (periodActualsKeyedByAssignmentId.get(actual.getAssignmentId()) == null)
            {
                periodActualsKeyedByAssignmentId.put(actual.getAssignmentId(), new ArrayList<AssignmentPeriodActual>());
            }
            periodActualsKeyedByAssignmentId.get(actual.getAssignmentId()).add(actual);
        }

        // Load the assignments of the deleted period actuals.
        Assignment[] assignments = ServerDAOFactory.getInstance().getDAO(Assignment.class)
                                                   .load(getPTransaction(), StrUtil.toCSV(AssignmentDef.FLD_AssignmentId,
                                                                                          AssignmentDef.FLD_ActivityId,
                                                                                          AssignmentDef.FLD_ActualCost,
                                                                                          AssignmentDef.FLD_ActualCostP,
                                                                                          AssignmentDef.FLD_ActualCostD,
                                                                                          AssignmentDef.FLD_ActualCostA,
                                                                                          AssignmentDef.FLD_ActualUnits,
                                                                                          AssignmentDef.FLD_TotalPastPeriodUnits,
                                                                                          AssignmentDef.FLD_TotalPastPeriodCost,
                                                                                          AssignmentDef.FLD_TotalPastPeriodCostP,
                                                                                          AssignmentDef.FLD_TotalPastPeriodCostD,
                                                                                          AssignmentDef.FLD_TotalPastPeriodCostA,
                                                                                          AssignmentDef.FLD_SyncUnitsFromCost),
                                                         SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_AssignmentId,
                                                                                         periodActualsKeyedByAssignmentId.keySet()));

        if (assignments != null)
        {
            PRequest req = getPTransaction().getRequest();
            // Creates request options when missing, so the flag below can be set.
            if (req.getRequestOptions() == null)
            {
                req.setRequestOptions(new PRequestOptions());
            }

            // Mark period actual costs as changed while updating the assignments.
            req.getRequestOptions().setOption(PRequestOptionItem.APA_COST_CHANGED, Boolean.TRUE);

            for (Assignment assignment : assignments)
            {
                List<AssignmentPeriodActual> periodActuals = periodActualsKeyedByAssignmentId.get(assignment.getAssignmentId());
                // With units synced from cost, actual costs are left alone and only past-period
                // costs are reduced.
                boolean isSync = assignment.getSyncUnitsFromCost().getBoolean();

                // Totals of the deleted period actuals to subtract from the assignment.
                double unitsDelta = 0;
                double costDelta = 0;
                double costDeltaP = 0;
                double costDeltaD = 0;
                double costDeltaA = 0;

                // account for all the corresponding period actuals
                for (AssignmentPeriodActual actual : periodActuals)
                {
                    unitsDelta += EngineUtils.getSafeUnit(actual.getActualUnits()).doubleValue();
                    costDelta += EngineUtils.getSafeCost(actual.getActualCost()).doubleValue();
                    costDeltaP += EngineUtils.getSafeCost(actual.getActualCostP()).doubleValue();
                    costDeltaD += EngineUtils.getSafeCost(actual.getActualCostD()).doubleValue();
                    costDeltaA += EngineUtils.getSafeCost(actual.getActualCostA()).doubleValue();
                }

                // Units drop by the sum of the deleted actuals. Actual and past-period units of
                // 40, with deleted actuals of 8 and 4, both become 28. A zero delta leaves the
                // field untouched.
                if (DoubleType.NE(unitsDelta, 0.0d))
                {
                    assignment.setActualUnits(new Unit(EngineUtils.getSafeUnit(assignment.getActualUnits()).doubleValue() - unitsDelta));
                    assignment.setTotalPastPeriodUnits(new Unit(EngineUtils.getSafeUnit(assignment.getTotalPastPeriodUnits()).doubleValue() -
                                                                unitsDelta));
                }

                if (DoubleType.NE(costDelta, 0.0d))
                {
                    if (!isSync)
                    {
                        assignment.setActualCost(new Cost(EngineUtils.getSafeCost(assignment.getActualCost()).doubleValue() -
                                                          costDelta));
                    }
                    assignment.setTotalPastPeriodCost(new Cost(EngineUtils.getSafeCost(assignment.getTotalPastPeriodCost()).doubleValue() -
                                                               costDelta));
                }

                if (DoubleType.NE(costDeltaP, 0.0d))
                {
                    if (!isSync)
                    {
                        assignment.setActualCostP(new Cost(EngineUtils.getSafeCost(assignment.getActualCostP()).doubleValue() -
                                                           costDeltaP));
                    }
                    assignment.setTotalPastPeriodCostP(new Cost(EngineUtils.getSafeCost(assignment.getTotalPastPeriodCostP()).doubleValue() -
                                                                costDeltaP));
                }

                if (DoubleType.NE(costDeltaD, 0.0d))
                {
                    if (!isSync)
                    {
                        assignment.setActualCostD(new Cost(EngineUtils.getSafeCost(assignment.getActualCostD()).doubleValue() -
                                                           costDeltaD));
                    }
                    assignment.setTotalPastPeriodCostD(new Cost(EngineUtils.getSafeCost(assignment.getTotalPastPeriodCostD()).doubleValue() -
                                                                costDeltaD));
                }

                if (DoubleType.NE(costDeltaA, 0.0d))
                {
                    if (!isSync)
                    {
                        assignment.setActualCostA(new Cost(EngineUtils.getSafeCost(assignment.getActualCostA()).doubleValue() -
                                                           costDeltaA));
                    }
                    assignment.setTotalPastPeriodCostA(new Cost(EngineUtils.getSafeCost(assignment.getTotalPastPeriodCostA()).doubleValue() -
                                                                costDeltaA));
                }

                // Only assignments that changed are sent through the legacy update engine or the
                // rules executor.
                if (assignment.isChanged())
                {
                    if (ServerDAOImpl.USE_LEGACY_RULES)
                    {
                        AssignmentUE updateEngine = new AssignmentUE(getPTransaction());
                        updateEngine.performUpdate(updateEngine.processRequiredFields(assignment));
                    }
                    else
                    {
                        RulesFactory.getRulesExecutor(AssignmentDef.ASSIGNMENT_BO_NAME).update(assignment, new BODataSourceImpl(getPTransaction()));
                    }
                }
            }

            //turn the flag back off
            req.getRequestOptions().setOption(PRequestOptionItem.APA_COST_CHANGED, Boolean.FALSE);
        }
    }

    /**
     * Recalculate activities from deleted ActivityPeriodActuals. The deleted
     * period actual values are summed per activity and subtracted from the
     * activity actuals.
     *
     * @throws PhoenixException
     */
    protected void recalculateActivitiesOnDeletingPeriodActuals() throws PhoenixException
    {
        // Group the deleted period actuals by activity
        Map<ObjectId, List<ActivityPeriodActual>> periodActualsKeyedByActivityId = new HashMap<ObjectId, List<ActivityPeriodActual>>();
        for (ActivityPeriodActual actual : m_deletedActivityPeriodActualSet)
        {
            ObjectId activityId = actual.getActivityId();
            if (periodActualsKeyedByActivityId.get(activityId) == null)
            {
                periodActualsKeyedByActivityId.put(activityId, new ArrayList<ActivityPeriodActual>());
            }
            periodActualsKeyedByActivityId.get(activityId).add(actual);
        }

        Activity[] activities = ServerDAOFactory.getInstance().getDAO(Activity.class)
                                                .load(getPTransaction(), StrUtil.toCSV(ActivityDef.FLD_ActivityId,
                                                                                       ActivityDef.FLD_ActualLaborUnits,
                                                                                       ActivityDef.FLD_ActualLaborCost,
                                                                                       ActivityDef.FLD_ActualNonLaborUnits,
                                                                                       ActivityDef.FLD_ActualNonLaborCost,
                                                                                       ActivityDef.FLD_ActualMaterialCost,
                                                                                       ActivityDef.FLD_TotalPastPeriodLaborUnits,
                                                                                       ActivityDef.FLD_TotalPastPeriodNonLaborUnits),
                                                      SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ActivityId,
                                                                                      periodActualsKeyedByActivityId.keySet()));

        // Now adjust the activity actuals.
        if (activities != null)
        {
            for (Activity activity : activities)
            {
                // Grouped by getActivityId() and looked up by getObjectId(). Both must give the
                // same id, which holds because the activities are loaded by these keys.
                List<ActivityPeriodActual> periodActuals = periodActualsKeyedByActivityId.get(activity.getObjectId());

                // Totals of the deleted period actuals to subtract from the activity.
                double laborUnitsDelta = 0;
                double laborCostDelta = 0;
                double nonLaborUnitsDelta = 0;
                double nonLaborCostDelta = 0;
                double materialCostDelta = 0;

                for (ActivityPeriodActual actual : periodActuals)
                {
                    laborUnitsDelta += EngineUtils.getSafeUnit(actual.getActualLaborUnits()).doubleValue();
                    laborCostDelta += EngineUtils.getSafeCost(actual.getActualLaborCost()).doubleValue();
                    nonLaborUnitsDelta += EngineUtils.getSafeUnit(actual.getActualNonLaborUnits()).doubleValue();
                    nonLaborCostDelta += EngineUtils.getSafeCost(actual.getActualNonLaborCost()).doubleValue();
                    materialCostDelta += EngineUtils.getSafeCost(actual.getActualMaterialCost()).doubleValue();
                }

                updateActivityUsingPeriodActualDeltas(activity,
                                                      laborUnitsDelta,
                                                      laborCostDelta,
                                                      nonLaborUnitsDelta,
                                                      nonLaborCostDelta,
                                                      materialCostDelta);
            }
        }
    }

    /**
     * Updates activity actuals with deltas
     *
     * @param activity
     * @param laborUnitsDelta
     * @param laborCostDelta
     * @param nonLaborUnitsDelta
     * @param nonLaborCostDelta
     * @param materialCostDelta
     * @throws PhoenixException
     */
    private void updateActivityUsingPeriodActualDeltas(Activity activity,
                                                       double laborUnitsDelta,
                                                       double laborCostDelta,
                                                       double nonLaborUnitsDelta,
                                                       double nonLaborCostDelta,
                                                       double materialCostDelta)
                                                throws PhoenixException
    {
        // A delta that DoubleType.NE judges equal to zero leaves the field untouched, so an
        // activity with only zero deltas is never sent to the rules. Labor and nonlabor units also
        // reduce past-period units; costs reduce only the actual cost.
        if (DoubleType.NE(laborUnitsDelta, 0.0d))
        {
            activity.setActualLaborUnits(new Unit(activity.getActualLaborUnits().doubleValue() - laborUnitsDelta));
            activity.setTotalPastPeriodLaborUnits(new Unit(activity.getTotalPastPeriodLaborUnits().doubleValue() - laborUnitsDelta));
        }

        if (DoubleType.NE(laborCostDelta, 0.0d))
        {
            activity.setActualLaborCost(new Cost(activity.getActualLaborCost().doubleValue() - laborCostDelta));
        }

        if (DoubleType.NE(materialCostDelta, 0.0d))
        {
            activity.setActualMaterialCost(new Cost(activity.getActualMaterialCost().doubleValue() - materialCostDelta));
        }

        if (DoubleType.NE(nonLaborUnitsDelta, 0.0d))
        {
            activity.setActualNonLaborUnits(new Unit(activity.getActualNonLaborUnits().doubleValue() - nonLaborUnitsDelta));
            activity.setTotalPastPeriodNonLaborUnits(new Unit(activity.getTotalPastPeriodNonLaborUnits().doubleValue() - nonLaborUnitsDelta));
        }

        if (DoubleType.NE(nonLaborCostDelta, 0.0d))
        {
            activity.setActualNonLaborCost(new Cost(activity.getActualNonLaborCost().doubleValue() - nonLaborCostDelta));
        }

        // Only a changed activity goes through the legacy update engine or the rules executor.
        if (activity.isChanged())
        {
            if (ServerDAOImpl.USE_LEGACY_RULES)
            {
                ActivityUE updateEngine = new ActivityUE(getPTransaction());
                updateEngine.update(updateEngine.processRequiredFields(activity));
            }
            else
            {
                RulesFactory.getRulesExecutor(ActivityDef.ACTIVITY_BO_NAME).update(activity, new BODataSourceImpl(m_pTransaction));
            }
        }
    }

    /**
     * Recalculate activity expense costs when expenses are deleted.
     *
     * @throws PhoenixException
     */
    protected void recalculateActivitiesOnDeletingExpenses() throws PhoenixException
    {
        int lowIndex = 0;
        int highIndex = BATCH_DELETE_COUNT;
        // Expense ids are handled in windows of BATCH_DELETE_COUNT. With 600 ids the windows are
        // [0,250), [250,500) and [500,600); lowIndex then reaches 750 and the loop stops. With
        // exactly 250 ids there is one window, because 250 > 250 is false. The caller only enters
        // with a non-empty list.
        do
        {
            if (highIndex > m_deletedExpenseIds.size())
            {
                highIndex = m_deletedExpenseIds.size();
            }

            // This is a view of the live list, not a copy. The list must not be changed while the
            // batch runs; the caller clears it only after this method returns.
            List<ObjectId> subListIds = m_deletedExpenseIds.subList(lowIndex, highIndex);
            lowIndex = lowIndex + BATCH_DELETE_COUNT;
            highIndex = highIndex + BATCH_DELETE_COUNT;

            // Load affected Activity.
            ServerDAO<Activity> dao = ServerDAOFactory.getInstance().getDAO(Activity.class);
            // The activities are found through the expense table, so this query has to run while
            // the expense deletes are still only collected. executeCollectedSqlStatements calls
            // this before it hands the statement list over.
            Activity[] activities = dao.load(m_pTransaction,
                                             ActivityExpenseRulesEngine.ACTIVITY_LOADING_FIELDS,
                                             "ActivityId IN (SELECT " +
                                             ActivityExpenseDef.ACTIVITYEXPENSE_DEF.findField(ActivityExpenseDef.FLD_ActivityId).getPhysicalName() +
                                             " FROM " + ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getTableName() + " WHERE " +
                                             SQLStatementUtil.getKeyORClause(ActivityExpenseDef.ACTIVITYEXPENSE_DEF.findField(ActivityExpenseDef.FLD_ActivityExpenseId).getPhysicalName(),
                                                                             subListIds) + ")");

            // A continue inside this do-while goes to the loop condition, not past it. A batch
            // whose expenses belong to no loaded activity therefore moves on to the next batch
            // instead of ending the loop.
            if (activities == null || activities.length <= 0)
            {
                continue;
            }

            Set<ObjectId> activityIds = new HashSet<ObjectId>(activities.length);
            for (Activity act : activities)
            {
                activityIds.add(act.getActivityId());
            }

            // map Activity ObjectId->corresponding ActvityExpenses
            Map<ObjectId, Set<ActivityExpense>> actToExpMap = new HashMap<ObjectId, Set<ActivityExpense>>();
            // Load all expenses of the affected activities.
            ActivityExpense[] expenses = ServerDAOFactory.getInstance().getDAO(ActivityExpense.class)
                                                         .load(m_pTransaction, ActivityRulesEngine.EXPENSE_FIELDS,
                                                               SQLStatementUtil.getKeyORClause(ActivityExpenseDef.FLD_ActivityId, activityIds));
            if (expenses != null && expenses.length > 0)
            {
                // group expenses by activity id (skipping expenses that will be deleted)
                for (ActivityExpense exp : expenses)
                {
                    // The check is against the whole deleted-id list, not just this window. An
                    // expense from a later window is still left out of this activity's rollup.
                    if (!m_deletedExpenseIds.contains(exp.getActivityExpenseId()))
                    {
                        Set<ActivityExpense> expPerActivity = actToExpMap.get(exp.getActivityId());

                        if (expPerActivity == null)
                        {
                            expPerActivity = new HashSet<ActivityExpense>();
                            actToExpMap.put(exp.getActivityId(), expPerActivity);
                        }

                        expPerActivity.add(exp);
                    }
                }
            }

            BODataSource dataSource = new BODataSourceImpl(m_pTransaction);
            ActivityRulesEngine engine = new ActivityRulesEngine(dataSource, false);

            for (Activity act : activities)
            {
                engine.reset();

                Set<ActivityExpense> exp = actToExpMap.get(act.getActivityId());

                // An activity with no remaining expenses rolls up an empty set instead of null.
                if (exp == null)
                {
                    // No remaining expenses for this activity.
                    exp = Collections.emptySet();
                }

                // Recalculate existing values and propagate changes then apply with raw SQL.
                engine.rollupExpenseCosts(act, exp);
                engine.rollupTotalCosts(act);
                // The recalculated activity is written with its original and current row sets
                // through updateObjects, not through the rules executor used by the other
                // recalculations.
                updateObjects(act.getBODef(), act.getPrmRowSet(), act.getCurrentPrmRowSet());
            }
        }
        while (m_deletedExpenseIds.size() > lowIndex);
    }

    /**
     * Recalculate activityperiodactual from deleting assignmentperiodactual.
     * Load the correlated activityperiodactual and decrement its labor,
     * non labor or material values by the deleted assignmentperiodactual.
     * The activityperiodactual is deleted if it no longer requires to exist,
     * otherwise it is updated.
     */
    protected void recalculateActivityPeriodActuals() throws PhoenixException
    {
        // Load all period actuals that needs to be recalculated.
        // Use a map to hash period actuals
        Map<ActivityPeriodActualId, AssignmentPeriodActual> assignmentPeriodActualMap = new
        HashMap<ActivityPeriodActualId, AssignmentPeriodActual>(m_deletedAssignmentPeriodActualSet.size());

        for (AssignmentPeriodActual actual : m_deletedAssignmentPeriodActualSet)
        {
            // One assignment actual is stored per activity and period. Row positions 3 and 1 of
            // the assignment actual supply the activity and the period, in the same argument order
            // as the activity-period key built in the other overload.
            assignmentPeriodActualMap.put(new ActivityPeriodActualId(actual.getInt(3), actual.getInt(1)), actual);
        }

        ActivityPeriodActualId[] objectIds = assignmentPeriodActualMap.keySet().toArray(new
        ActivityPeriodActualId[assignmentPeriodActualMap.size()]);

        ActivityPeriodActual[] actuals = ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class)
                                                         .load(getPTransaction(), StrUtil.toCSV(ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
                                                                                                ActivityPeriodActualDef.FLD_FinancialPeriodId,
                                                                                                ActivityPeriodActualDef.FLD_ActivityId,
                                                                                                ActivityPeriodActualDef.FLD_ActualLaborUnits,
                                                                                                ActivityPeriodActualDef.FLD_ActualLaborCost,
                                                                                                ActivityPeriodActualDef.FLD_ActualNonLaborUnits,
                                                                                                ActivityPeriodActualDef.FLD_ActualNonLaborCost,
                                                                                                ActivityPeriodActualDef.FLD_ActualMaterialCost,
                                                                                                ActivityPeriodActualDef.FLD_ActualExpenseCost,
                                                                                                ActivityPeriodActualDef.FLD_EarnedValueCostBCWP,
                                                                                                ActivityPeriodActualDef.FLD_EarnedValueLaborUnits,
                                                                                                ActivityPeriodActualDef.FLD_PlannedValueCost,
                                                                                                ActivityPeriodActualDef.FLD_PlannedValueLaborUnits),
                                                              SQLStatementUtil.getOrClause(objectIds));

        if (actuals != null)
        {
            for (ActivityPeriodActual activityActual : actuals)
            {
                // Positions 2 and 1 of the activity actual must give the same activity and period
                // as positions 3 and 1 gave for the assignment actual, or the lookup finds nothing
                // and the row is skipped.
                AssignmentPeriodActual assignmentActual = assignmentPeriodActualMap.get(new ActivityPeriodActualId(activityActual.getInt(2),
                                                                                                                   activityActual.getInt(1)));

                if (assignmentActual != null)
                {
                    ResourceType type = assignmentActual.getResourceType();

                    // The deleted amount goes to the bucket of its resource type. Labor and
                    // nonlabor reduce cost and units; material reduces cost only. For example, a
                    // labor cost of 100 with a deleted actual cost of 30 becomes 70.
                    if (ResourceType.LABOR == type)
                    {
                        activityActual.setActualLaborCost(new Cost(EngineUtils.getSafeCost(activityActual.getActualLaborCost()).doubleValue() -
                                                                   EngineUtils.getSafeCost(assignmentActual.getActualCost()).doubleValue()));
                        activityActual.setActualLaborUnits(new Unit(EngineUtils.getSafeUnit(activityActual.getActualLaborUnits()).doubleValue() -
                                                                    EngineUtils.getSafeUnit(assignmentActual.getActualUnits()).doubleValue()));
                    }
                    else if (ResourceType.NONLABOR == type)
                    {
                        activityActual.setActualNonLaborCost(new Cost(EngineUtils.getSafeCost(activityActual.getActualNonLaborCost()).doubleValue() -
                                                                      EngineUtils.getSafeCost(assignmentActual.getActualCost()).doubleValue()));
                        activityActual.setActualNonLaborUnits(new Unit(EngineUtils.getSafeUnit(activityActual.getActualNonLaborUnits()).doubleValue() -
                                                                       EngineUtils.getSafeUnit(assignmentActual.getActualUnits()).doubleValue()));
                    }
                    else if (ResourceType.MATERIAL == type)
                    {
                        activityActual.setActualMaterialCost(new Cost(EngineUtils.getSafeCost(activityActual.getActualMaterialCost()).doubleValue() -
                                                                      EngineUtils.getSafeCost(assignmentActual.getActualCost()).doubleValue()));
                    }

                    // A true result collects a delete of the taskfin row instead of writing the
                    // reduced values. The row is always written here, even when nothing changed.
                    if (!EngineUtils.doesActivityPeriodActualRequireDelete(this, activityActual, true))
                    {
                        updateObjects(activityActual.getBODef(), activityActual.getPrmRowSet(), activityActual.getCurrentPrmRowSet());
                    }
                    else
                    {
                        // delete the taskfin row.
                        collectDeleteStatement("taskfin",
                                               "delete from taskfin where fin_dates_id = " + activityActual.getFinancialPeriodId() +
                                               " and task_id = " + activityActual.getActivityId());
                    }
                }
            }
        }
    }

    /**
     * This method recalculates all activityperiodactual related from deleting
     * assignmentperiodactual. The method clear the activityperiodactual time
     * distributed units and costs, if there are no assignmentperiodactual left.
     * Otherwise, recalculates those periodactual values based on the leftover
     * assignmentperiodactual.
     *
     * @param activityAndAssignments A Map a pointer to the assignment and
     * activities that are affected as a result of a deletion.
     * @throws PhoenixException The exception thrown.
     * @exception PhoenixException
     */
    protected void recalculateActivityPeriodActuals(Map<Activity, List<Assignment>> activityAndAssignments) throws PhoenixException
    {
        try
        {
            Set<Activity> activities = activityAndAssignments.keySet();

            Set<ObjectId> activityIds = new HashSet<ObjectId>(activities.size());
            for (Activity act : activities)
            {
                activityIds.add(act.getActivityId());
            }

            Set<ObjectId> deletedAssignmentIds = new HashSet<ObjectId>(m_deletedAssignmentSet.size());

            for (Assignment assignment : m_deletedAssignmentSet)
            {
                deletedAssignmentIds.add(assignment.getAssignmentId());
            }

            // The decision of whether the value for the particular resource type
            // should be reset or not must be based on the existence of remaining
            // assignments with their activities
            StringBuilder query =
            new StringBuilder("select trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type, " +
                              "sum(trsrcfin.act_qty), sum(trsrcfin.act_cost) ");
            query.append("from trsrcfin, taskrsrc where trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and ");
            query.append(SQLStatementUtil.getKeyORClause("trsrcfin.task_id", activityIds));
            query.append(" and not (");
            // Deleted assignments are excluded by id inside the query. The sums therefore cover
            // only the remaining assignments, whatever the state of the collected delete
            // statements.
            query.append(SQLStatementUtil.getKeyORClause("trsrcfin.taskrsrc_id", deletedAssignmentIds));
            query.append(") group by trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type");
            query.append(" order by trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type");
            // Result columns are 1 period id, 2 task id, 3 resource type, 4 summed quantity and 5
            // summed cost. There is one row per period, task and type.
            PrmRowSet rowSet = executeSelect(query.toString());

            if (rowSet.size() > 0)
            {
                ActivityPeriodActualId[] ids = new ActivityPeriodActualId[rowSet.size()];
                // Record the affected activity so that later we could find affected
                // activities that have no more assignments
                Set<ObjectId> taskHavingAssignmentPeriodData = new HashSet<ObjectId>(ids.length);

                // Collect ids
                for (int i = 0; i < ids.length; i++)
                {
                    // Row set positions are 1-based, so row i of the loop is at i + 1.
                    rowSet.absolute(i + 1);
                    int finDatesId = rowSet.getInt(1);
                    int taskId = rowSet.getInt(2);
                    // Ids take the activity first and the period second, the same argument order
                    // used when the deleted assignment actuals are keyed in the other overload.
                    ids[i] = new ActivityPeriodActualId(taskId, finDatesId);
                    taskHavingAssignmentPeriodData.add(new ObjectId(taskId));
                }

                ActivityPeriodActual[] actuals = ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class)
                                                                 .load(getPTransaction(),
                                                                       StrUtil.toCSV(ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
                                                                                     ActivityPeriodActualDef.FLD_FinancialPeriodId,
                                                                                     ActivityPeriodActualDef.FLD_ActivityId,
                                                                                     ActivityPeriodActualDef.FLD_ActualLaborUnits,
                                                                                     ActivityPeriodActualDef.FLD_ActualLaborCost,
                                                                                     ActivityPeriodActualDef.FLD_ActualNonLaborUnits,
                                                                                     ActivityPeriodActualDef.FLD_ActualNonLaborCost,
                                                                                     ActivityPeriodActualDef.FLD_ActualMaterialCost,
                                                                                     ActivityPeriodActualDef.FLD_ActualExpenseCost,
                                                                                     ActivityPeriodActualDef.FLD_EarnedValueCostBCWP,
                                                                                     ActivityPeriodActualDef.FLD_EarnedValueLaborUnits,
                                                                                     ActivityPeriodActualDef.FLD_PlannedValueCost,
                                                                                     ActivityPeriodActualDef.FLD_PlannedValueLaborUnits),
                                                                       SQLStatementUtil.getOrClause(ids));

                // When none of these period actuals load, the method returns here. Activities
                // without remaining period data are not cleared in that case.
                if (actuals == null || actuals.length == 0)
                {
                    return;
                }

                // Set values
                rowSet.beforeFirst();
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rowSet);
                // The key columns are result columns 1, 2 and 3. Each key built below must list
                // period, activity and resource type in that order to find a row.
                keyColumn.setKeyColumn(new int[]{1, 2, 3});
                boolean allowResetActivityUnits = EngineUtils.allowResetActivityUnits(getPTransaction());

                for (ActivityPeriodActual actual : actuals)
                {
                    PrmRowSetKey key = new PrmRowSetKey();
                    // Three key values are added: period, activity, then resource type. Each
                    // replaceKeyValue(2, ...) below swaps only the third value, so the same period
                    // and activity are probed for the next resource type.
                    key.addKeyValue(4, actual.getFinancialPeriodId().toInteger());
                    key.addKeyValue(4, actual.getActivityId().toInteger());
                    key.addKeyValue(ResourceType.LABOR.toString());
                    int row = keyColumn.findRowByKey(key);

                    // findRowByKey gives 0 when no row matches, otherwise a row number that
                    // absolute() then moves to.
                    if (row != 0)
                    {
                        rowSet.absolute(row);
                        // The stored values are replaced with the remaining sums, not reduced by a
                        // delta as the other overload does.
                        actual.setActualLaborUnits(new Unit(rowSet.getDouble(4)));
                        actual.setActualLaborCost(new Cost(rowSet.getDouble(5)));
                    }
                    else
                    // If no LABOR assignments when 'Reset Activity Units' is set
                    // then reset the activity units
                    if (allowResetActivityUnits &&
                        didActivityHaveAssignmentOfType(actual.getActivityId(), ResourceType.LABOR))
                    {
                        // Values are zeroed only when resetting activity units is allowed and a
                        // deleted assignment of this activity was labor. Otherwise they stay as
                        // stored.
                        actual.setActualLaborUnits(Unit.ZERO_UNIT);
                        actual.setActualLaborCost(Cost.ZERO_COST);
                    }

                    key.replaceKeyValue(2, ResourceType.NONLABOR.toString());
                    row = keyColumn.findRowByKey(key);

                    if (row != 0)
                    {
                        rowSet.absolute(row);
                        actual.setActualNonLaborUnits(new Unit(rowSet.getDouble(4)));
                        actual.setActualNonLaborCost(new Cost(rowSet.getDouble(5)));
                    }
                    else
                    // If no NONLABOR assignments when 'Reset Activity Units' is set
                    // then reset the activity units
                    if (allowResetActivityUnits &&
                        didActivityHaveAssignmentOfType(actual.getActivityId(), ResourceType.NONLABOR))
                    {
                        // Zeroed under the same rule as labor, but for deleted nonlabor
                        // assignments.
                        actual.setActualNonLaborUnits(Unit.ZERO_UNIT);
                        actual.setActualNonLaborCost(Cost.ZERO_COST);
                    }

                    key.replaceKeyValue(2, ResourceType.MATERIAL.toString());
                    row = keyColumn.findRowByKey(key);

                    if (row != 0)
                    {
                        rowSet.absolute(row);
                        // Material has only a cost, so only summed cost column 5 is read.
                        actual.setActualMaterialCost(new Cost(rowSet.getDouble(5)));
                    }
                    else
                    // If no MATERIAL assignments when 'Reset Activity Units' is set
                    // then reset the activity material cost
                    if (allowResetActivityUnits &&
                        didActivityHaveAssignmentOfType(actual.getActivityId(), ResourceType.MATERIAL))
                    {
                        actual.setActualMaterialCost(Cost.ZERO_COST);
                    }

                    // Only changed period actuals are written back.
                    if (actual.isChanged())
                    {
                        updateObjects(actual.getBODef(), actual.getPrmRowSet(), actual.getCurrentPrmRowSet());
                    }
                }

                // Activities still having remaining period data are dropped from the local id set.
                // The rest have no assignment period data left and go to
                // checkAndClearActivityPeriodData.
                activityIds.removeAll(taskHavingAssignmentPeriodData);
                // Now clear the current ActivityPeriodActual that have no more assignments attached to them.
                if (activityIds.size() > 0)
                {
                    checkAndClearActivityPeriodData(activityIds);
                }
            }
            else
            {
                // No remaining period data at all, so every affected activity is checked for
                // clearing.
                checkAndClearActivityPeriodData(activityIds);
            }
        }
        catch (SQLException | IOException se)
        {
            throw new PhoenixException("recalculateActivityPeriodActuals failed", se);
        }
    }

    /**
     * Checks if an activity has no more assignments, then clear the time
     * distributed values.
     *
     * @param activityIds The activities to check
     * @exception PhoenixException is thrown for exceptions.
     */
    private void checkAndClearActivityPeriodData(Set<ObjectId> activityIds) throws PhoenixException
    {
        // If there are no more assignment for the Activity Ids then
        // set all time-distributed actual related fields to be 0.
        Activity[] activities = ServerDAOFactory.getInstance().getDAO(Activity.class)
                                                .load(getPTransaction(),
                                                      StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_DurationType,
                                                                    ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborCost,
                                                                    ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborCost,
                                                                    ActivityDef.FLD_ActualMaterialCost, ActivityDef.FLD_TotalPastPeriodLaborUnits,
                                                                    ActivityDef.FLD_TotalPastPeriodNonLaborUnits),
                                                      SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ActivityId, activityIds));

        // Without permission to reset activity units, nothing is cleared and no taskfin row is
        // deleted or written.
        boolean allowResetActivityUnits = EngineUtils.allowResetActivityUnits(getPTransaction());

        // Only reset the values of resource types that had deleted assignments
        if (allowResetActivityUnits)
        {
            for (Activity activity : activities)
            {
                ObjectId activityId = activity.getActivityId();
                // One load per activity. The activities array is used only for its ids.
                ActivityPeriodActual[] actuals = ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class)
                                                                 .load(getPTransaction(),
                                                                       StrUtil.toCSV(ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
                                                                                     ActivityPeriodActualDef.FLD_FinancialPeriodId,
                                                                                     ActivityPeriodActualDef.FLD_ActivityId,
                                                                                     ActivityPeriodActualDef.FLD_ActualLaborUnits,
                                                                                     ActivityPeriodActualDef.FLD_ActualLaborCost,
                                                                                     ActivityPeriodActualDef.FLD_ActualNonLaborUnits,
                                                                                     ActivityPeriodActualDef.FLD_ActualNonLaborCost,
                                                                                     ActivityPeriodActualDef.FLD_ActualMaterialCost,
                                                                                     ActivityPeriodActualDef.FLD_ActualExpenseCost,
                                                                                     ActivityPeriodActualDef.FLD_EarnedValueCostBCWP,
                                                                                     ActivityPeriodActualDef.FLD_EarnedValueLaborUnits,
                                                                                     ActivityPeriodActualDef.FLD_PlannedValueCost,
                                                                                     ActivityPeriodActualDef.FLD_PlannedValueLaborUnits),
                                                                       "ActivityId = " + activityId);
                if (actuals == null || actuals.length <= 0)
                {
                    continue;
                }

                // A resource type is cleared only if a deleted assignment of this activity had
                // that type. Values of other types stay.
                if (didActivityHaveAssignmentOfType(activityId, ResourceType.LABOR))
                {
                    clearActivityPeriodActualValues(actuals, ResourceType.LABOR);
                }

                if (didActivityHaveAssignmentOfType(activityId, ResourceType.NONLABOR))
                {
                    clearActivityPeriodActualValues(actuals, ResourceType.NONLABOR);
                }

                if (didActivityHaveAssignmentOfType(activityId, ResourceType.MATERIAL))
                {
                    clearActivityPeriodActualValues(actuals, ResourceType.MATERIAL);
                }

                for (ActivityPeriodActual actual : actuals)
                {
                    // The third argument is false here and true in
                    // recalculateActivityPeriodActuals. A true result collects a taskfin delete;
                    // otherwise the row is written.
                    if (EngineUtils.doesActivityPeriodActualRequireDelete(this, actual, false))
                    {
                        // delete the taskfin row.
                        collectDeleteStatement("taskfin",
                                               "delete from taskfin where fin_dates_id = " + actual.getFinancialPeriodId() +
                                               " and task_id = " + actual.getActivityId());
                    }
                    else
                    {
                        updateObjects(actual.getBODef(), actual.getPrmRowSet(), actual.getCurrentPrmRowSet());
                    }
                }
            }
        }
    }

    /**
     * Clear activityperiodactual time distributed resource values of the
     * given resource type.
     */
    private void clearActivityPeriodActualValues(ActivityPeriodActual[] actuals, ResourceType resourceType) throws PhoenixException
    {
        // Clear all assignment related time-distributed values as there
        // are no more assignments attached to the current activity
        if (ResourceType.LABOR == resourceType)
        {
            for (ActivityPeriodActual actual : actuals)
            {
                actual.setActualLaborCost(Cost.ZERO_COST);
                actual.setActualLaborUnits(Unit.ZERO_UNIT);
            }
        }
        else
        if (ResourceType.NONLABOR == resourceType)
        {
            for (ActivityPeriodActual actual : actuals)
            {
                actual.setActualNonLaborCost(Cost.ZERO_COST);
                actual.setActualNonLaborUnits(Unit.ZERO_UNIT);
            }
        }
        else
        {
            // Any type other than labor and nonlabor falls into this branch and clears material
            // cost.
            for (ActivityPeriodActual actual : actuals)
            {
                actual.setActualMaterialCost(Cost.ZERO_COST);
            }
        }
    }

    // Find if activity with the given id had any deleted assignment of the given type.
    // This is used to decide whether to reset the values of the Activity or not
    private boolean didActivityHaveAssignmentOfType(ObjectId activityId, ResourceType resourceType) throws PhoenixException
    {
        // Scans only the deleted assignments. Remaining assignments are not considered. Callers
        // reach this only after the deleted set was filled.
        for (Iterator<Assignment> it = m_deletedAssignmentSet.iterator(); it.hasNext();)
        {
            Assignment assignment = it.next();

            if (!assignment.getActivityId().equals(activityId) || resourceType != assignment.getResourceType())
            {
                continue;
            }
            return true;
        }
        return false;
    }
}
