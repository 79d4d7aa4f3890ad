/*
 * Deletes business objects by building SQL text and queueing it. It first cascades to each joined
 * object as that join's definition directs: merge into a target id, set the key to null, delete
 * dependent rows recursively, or leave it alone. It then deletes user defined field values and the
 * rows themselves in fixed-size id chunks. The delete entry point collects statements without
 * changing data, runs deferred statements for PROJWBS deletions, then executes the main queue
 * inside a transaction and schedules queued jobs only after commit. Activity-deletion state that
 * subclasses record in shared fields lets executeQueuedChanges subtract removed actuals and
 * recalculate activities and period actuals around running the queue. WBS resource start and
 * finish dates are then recomputed in a separate transaction.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetKey;
import com.pelsavia.bo.rules.update.ActivityAssignmentCommonUE;
import com.pelsavia.bo.rules.update.ActivityUE;
import com.pelsavia.bo.rules.update.AssignmentUE;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.db.DbUtil;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.SchedulableJob;

import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Per-call state lives in the instance: the statement queues, the activity-deletion sets and the
 * pending jobs fill up while objects are processed, and are read when delete executes them.
 */
public abstract class DeleteEngineImpl extends LDBEngineImpl implements PeriodActualHelper
{
    public static final ObjectId NULL_DOMAIN_ID = new ObjectId(-99);

    /**
     * Pairs a statement's SQL text with its kind, DELETE or UPDATE, and the table it targets.
     */
    protected static class SqlStatement
    {
        public static final int    DELETE = 1;
        public static final int    UPDATE = 2;
        protected int              statementType;
        protected String           statementSql;
        protected String           statementTarget;
        
        public  SqlStatement(int statementType,
                             String statementSql,
                             String statementTarget)
        {
            this.statementType = statementType;
            this.statementSql = statementSql;
            this.statementTarget = statementTarget;
        }
    }

    /**
     * Number of ids handed to each joined-object step in deleteObjects; 600 ids become two full
     * chunks of 250 and a final chunk of 100.
     */
    public static final int    BATCH_DELETE_COUNT = 250;
    /**
     * Token that prepareIdStatement replaces with a parenthesized list of JDBC bind markers.
     */
    public static final String BIND_PLACE_HOLDER  = "{0}";

    /**
     * Threshold for the InChunks methods: arrays shorter than this go into one statement, longer
     * ones are split into slices of exactly this size plus a remainder slice.
     */
    static final int        ID_CHUNK_SIZE           = 500;
    
    /**
     * Upper-case table names; isExemptTable upper-cases the name it is given before looking it up,
     * so matching ignores case.
     */
    private static final Set<String> SYSTEM_TABLE_NAMES = new HashSet<String>();
    static
    {
        SYSTEM_TABLE_NAMES.add("TBLSYNC");
        SYSTEM_TABLE_NAMES.add("UPKLIST");
        SYSTEM_TABLE_NAMES.add("USESSION");
        SYSTEM_TABLE_NAMES.add("USERCOL");
        SYSTEM_TABLE_NAMES.add("UACCESS");
        SYSTEM_TABLE_NAMES.add("PROJSHAR");
        SYSTEM_TABLE_NAMES.add("PKXREF");
        SYSTEM_TABLE_NAMES.add("ADMIN_CONFIG");
        SYSTEM_TABLE_NAMES.add("BRE_REGISTER");
        SYSTEM_TABLE_NAMES.add("NEXTKEY");
        SYSTEM_TABLE_NAMES.add("PUBUSER");
    }
    
    // Start of variables common to any extension usage of this class

    private BusinessObjectDef       businessObjectDef;
    /**
     * Main queue, executed in insertion order by executeByDbType. Order matters, because
     * deleteObjects queues the statements for joined objects before the delete of the parent rows.
     */
    private List<String>            sqlStatements = new ArrayList<String>(64);
    
    // Statements held apart from the main queue while deferSql is set
    protected List<String>              deferredSqlStatements = new ArrayList<String>(64);

    // Variables used by Activity Deletion
    protected Set<Assignment>           assignmentsToDelete;
    /**
     * Assignment period actuals being removed; when non-null, executeQueuedChanges subtracts them
     * from activity period actuals and from their assignments before the queue runs.
     */
    protected Set<AssignmentPeriodActual>
                                        assignmentPeriodActuals;
    /**
     * Activity period actuals being removed; when non-null, their sums are subtracted from the
     * owning activities' actual totals.
     */
    protected Set<ActivityPeriodActual> activityPeriodActuals;
    /**
     * Jobs added through queueBatchUpdate; delete schedules them only after its transaction
     * commits, and not at all if an exception is thrown first.
     */
    protected List<Executable>          scheduledJobs       = new ArrayList<Executable>(8);
    /**
     * Pending WBS resource ids, with null meaning nothing is pending; recalculateWbsResourceDates
     * consumes the set and sets it back to null.
     */
    protected Set<ObjectId>             wbsResourceIds;
    
    /**
     * While true, queueSql and queueStatement put statements on deferredSqlStatements instead of
     * the main queue.
     */
    protected boolean                   deferSql             = false;

    /**
     * The definition passed here is where delete starts; cascades reach other definitions through
     * BODefFactory using each join's target name.
     */
    public DeleteEngineImpl(PTransaction transaction, BusinessObjectDef businessObjectDef)
    {
        super(transaction);
        this.businessObjectDef = businessObjectDef;
    }

    /**
     * Deletes the objects identified by the specified ids.
     * Executes any needed SQL Updates and Deletes.
     * All cascading deletes occur
     */
    public final int delete(ObjectId[] ids, ObjectId mergeToId)
        throws PhoenixException
    {
        // pcon and trow record whether this call leased the connection and began the transaction,
        // and only in those cases does it release, commit or roll back.
        boolean pcon = leaseConnection(false);
        boolean trow = false;
        boolean rolledBack = false;
        int recordsDeleted = 0;
        try
        {
            // With a merge target, that object is loaded first through BusinessObject.load by the
            // definition's first key field name; the loaded result is not kept.
            if (mergeToId != null)
            {
                String[] keys = businessObjectDef.getKeyFieldNames();
                BusinessObject.load(transaction, businessObjectDef.getBOName(), keys[0], mergeToId);
            }
            // deleteObjects only runs selects for dependent ids and queues SQL; no queued delete
            // or update has reached the database at this point.
            recordsDeleted = deleteObjects(businessObjectDef, ids, mergeToId);
            // Deferred statements run only for PROJWBS deletions, before and outside the
            // transaction begun below, each through executeIndirect.
            if (businessObjectDef.getBOName().equalsIgnoreCase("PROJWBS"))
                executeDeferredStatements();
            trow = beginTransaction();
            // The count returned to the caller is whatever executeQueuedChanges reports, replacing
            // the sum that deleteObjects returned.
            recordsDeleted = executeQueuedChanges();
            if (trow)
                commitTransaction();
            // Schedule any batch execution built by queueBatchUpdate
            for (Executable job : scheduledJobs)
            {
                SysServicesFactory.getSysServices().scheduleJob((SchedulableJob)job, 0);
            }
        }
        catch (PhoenixException e)
        {
            // Rollback happens only if this call began the transaction; rolledBack then stops the
            // WBS recalculation in finally. Exceptions other than PhoenixException skip this block
            // but still reach finally.
            if (trow)
            {
                rolledBack = true;
                rollbackTransaction();  // Don't want to mess up original exception
            }
            throw e;
        }
        finally
        {
            if (pcon)
                releaseConnection();
            // WBS resource dates are recalculated after the connection is released whenever no
            // rollback happened here, even while a non-Phoenix exception is propagating.
            // recalculateWbsResourceDates leases its own connection and begins its own
            // transaction.
            if (!rolledBack)
            {
                recalculateWbsResourcesIfPending();
            }
        }
        return recordsDeleted;
    }
    
    /**
     * Runs the WBS resource date recalculation only when addWbsResourceIds has recorded ids since
     * the last run.
     */
    protected void recalculateWbsResourcesIfPending() throws PhoenixException
    {
        if (wbsResourceIds != null)
        {
            recalculateWbsResourceDates();                
        }
    }
    
    /**
     * Splits ids into slices of ID_CHUNK_SIZE and queues one delete per slice; for 1234 ids, loops
     * is 2, covering 1000 ids, and the remainder slice holds 234. Returns 1 however many
     * statements were queued, and an empty array reaches deleteWithOrClause, which queues nothing.
     */
    protected int deleteByOrClauseInChunks(String tableName, String pkName, ObjectId[] ids) throws PhoenixException
    {
        if (ids.length < ID_CHUNK_SIZE)
        {
            deleteWithOrClause(tableName, pkName, ids);
        }
        else
        {
            // The full-size slice array is reused on every pass; deleteWithOrClause turns its
            // contents into SQL text before the next copy overwrites them.
            ObjectId[] idChunk = new ObjectId[ID_CHUNK_SIZE];
            int remainder;
            int loops;
            int idx;

            loops = ids.length / ID_CHUNK_SIZE;
            for (idx = 0; idx < loops; idx++)
            {
                System.arraycopy(ids, idx * ID_CHUNK_SIZE, idChunk,
                                 0, ID_CHUNK_SIZE);
                deleteWithOrClause(tableName, pkName, idChunk);
            }
            remainder = ids.length - (loops * ID_CHUNK_SIZE);
            if (remainder > 0)
            {
                ObjectId[] remainingIds = new ObjectId[remainder];
                System.arraycopy(ids, loops * ID_CHUNK_SIZE,
                                 remainingIds, 0, remainder);
                deleteWithOrClause(tableName, pkName, remainingIds);
            }
        }
        return 1;
    }

    /**
     * Queues a delete whose condition is the OR clause SQLStatementUtil builds for pkName over
     * ids; returns 1 when a statement is queued and 0 for no ids.
     */
    protected int deleteWithOrClause(String tableName, String pkName, ObjectId[] ids) throws PhoenixException
    {
        if (ids.length == 0)
            return 0;
        StringBuilder sql = new StringBuilder();
        sql.append("delete from ");
        sql.append(tableName);
        sql.append(" where ");
        sql.append(SQLStatementUtil.getORClauseWithoutIn(pkName, ids));
        queueSql(tableName, sql.toString());
        return 1;
    }

    /**
     * Generate a SQL delete statement for a set of rows in a table.
     *
     * @param deleteFrom table to delete from
     * @param pkName the primary key column name
     * @param sIntegerIDsToDelete IDs to delete
     * @exception PhoenixException
     * @return 1 if a statement was queued, 0 if there were no IDs
     */

    protected int deleteRowsByKey(String deleteFrom, String pkName, ObjectId[] sIntegerIDsToDelete)
        throws PhoenixException
    {
        if (sIntegerIDsToDelete.length == 0)
            return 0;
        StringBuilder sql = new StringBuilder();
        sql.append("delete from ");
        sql.append(deleteFrom);
        sql.append(" where ");
        // Same statement shape as deleteWithOrClause; queueSql then adds the table owner in front
        // of the table name.
        sql.append(SQLStatementUtil.getORClauseWithoutIn(pkName, sIntegerIDsToDelete));
        queueSql(deleteFrom, sql.toString());
        return 1;
    }

    /**
     *  Convenience method to change an ObjectId to an integer.
     */
    protected int objectIdToInt(ObjectId id)
        throws PhoenixException
    {
        // Multi-part ids are refused; a single-part id's string form is parsed, so a non-numeric
        // form makes Integer.parseInt throw NumberFormatException, which is not wrapped.
        if (id.isMultiPartKey())
            throw new PhoenixException("DeleteEngine.objectIdToInt:  Cannot convert a multipart key to an int.");
        return Integer.parseInt(id.toString());
    }

    /**
     *  Joins the values from the provided array into a comma-delimited string.
     */
    protected String joinIds(ObjectId[] ids)
    {
        // For ids 3, 5 and 9 the result is 3,5,9; an empty array gives an empty string.
        StringBuilder sb = new StringBuilder(256);
        for (int idx = 0; idx < ids.length; idx++)
        {
            if (idx > 0)
                sb.append(',');
            sb.append(ids[idx].toString());
        }
        return sb.toString();
    }
    
    /**
     * Selects the key columns of the join's target table, each prefixed with the table owner, for
     * rows whose join condition matches ids, and returns them as ObjectIds in result-set order.
     * Every key column is read as an int, so multi-column keys give multi-part ids. No ids gives
     * an empty array without a query.
     */
    protected ObjectId[] getDependentObjectIds(BusinessObjectDef boDef, ObjectId[] ids, JoinedObjectDef jDef)
        throws PhoenixException
    {
        if (ids.length == 0)
            return new ObjectId[0];
        BusinessObjectDef targetDef = BODefFactory.getBODef(jDef.getTargetBOName());
        StringBuilder select = new StringBuilder();
        String owner = getTableOwner();
        int[] keyFields = targetDef.getKeyFieldIds();
        String prefix = " ";
        for (int fieldId : keyFields)
        {
            select.append(prefix);
            select.append(owner).append(".").append(targetDef.getPhysicalFieldName(fieldId));
            prefix = ",";
        }
        List<ObjectId> result = new ArrayList<ObjectId>();
        PrmRowSet rows = null;
        // fieldValues is refilled for each row, reading key column col from row-set column col +
        // 1, before a new ObjectId is built from it.
        int[] fieldValues = new int[keyFields.length];
        try
        {
            // array2Where with the join definition yields one parenthesized condition per id
            // joined by or; prependTableOwner then qualifies the target table's name inside that
            // text.
            String where = array2Where(boDef,ids,jDef);
            
            String keyedWhere = prependTableOwner(targetDef.getTableName(), where, owner);
            rows = executeSelect(select.toString(),
                                 owner + "." + targetDef.getTableName(),
                                 keyedWhere);
            if (rows != null)
            {
                while (rows.next())
                {
                    for (int col = 0; col < keyFields.length; col++)
                    {
                        fieldValues[col] = rows.getInt(col + 1);
                    }
                    result.add(new ObjectId(fieldValues));
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including SQL errors, is rethrown as PhoenixException carrying the
            // cause; the row set is closed in finally either way.
            throw new PhoenixException("deleteEngine.doGetObjectIds()..." + e.getMessage(), e);
        }
        finally
        {
            DbUtil.close(rows);
        }
        return result.toArray(new ObjectId [result.size()]);
    }
    
    /*----------------------------------------------------------------------
    ** Method: deleteObjects
    **
    ** Delete records "in" the list of object ids in arrPrmObjectIds.
    ** The object may be cascaded to dependent objects.
    **----------------------------------------------------------------------
    */
    public int deleteObjects(BusinessObjectDef boDef, ObjectId[] arrPrmObjectIds, ObjectId mergeToId)
        throws PhoenixException
    {
        int retValue = 0;
        int currentArrayStart = 0;
        int remainingArrayLength = 0;
        ObjectId[] currentObjectIds;

        // Empty input returns 0 without visiting the joins. Every join is handled chunk by chunk
        // before the UDF values and the rows themselves, so statements for dependents sit earlier
        // in the queue than the parent's delete.
        if (arrPrmObjectIds.length > 0)
        {
            // Iterate through joined objects and handle deleting/updating them prior to the object
            JoinedObjectDef[] joinDef = boDef.getJoinedObjectDef();
            for (JoinedObjectDef jDef : joinDef)
            {
                String delMethod = jDef.getDeleteMethod();
                // Merging applies only when a merge target is given and the join's mergeable flag
                // is the text true in any case. Otherwise the join's delete method decides,
                // compared case-insensitively.
                boolean mergeFlag = mergeToId != null?(jDef.getMergeable().equalsIgnoreCase("true")?true:false): false;
                int chunkNumber = 0;
                // This buffer is reused for each full chunk of BATCH_DELETE_COUNT ids; a trailing
                // partial chunk gets its own array of exact size below.
                currentObjectIds = new ObjectId[BATCH_DELETE_COUNT];
                
                // Treatment of the joined items is done in uniformly sized
                // chunks
                for ( ;
                     ((chunkNumber + 1) * BATCH_DELETE_COUNT) <= arrPrmObjectIds.length;
                     chunkNumber++)
                {
                    // The loop runs while a whole chunk still fits. With 600 ids, chunks 0 and 1
                    // qualify because 250 and 500 are at most 600; chunk 2 would end at 750, so
                    // the loop stops with chunkNumber at 2.
                    System.arraycopy(arrPrmObjectIds, chunkNumber * BATCH_DELETE_COUNT, 
                                     currentObjectIds, 0, BATCH_DELETE_COUNT);
                
                    // DELETEROW recurses: dependent ids are selected from the target table, then
                    // deleteObjects processes them with their own joins, so cascades can go
                    // several levels deep. NOTHING leaves the join alone, and any other method
                    // aborts with an exception.
                    if (mergeFlag)
                        retValue += genericMergeUpdate(boDef, currentObjectIds, mergeToId, jDef);
                    else if (delMethod.equalsIgnoreCase("UPDATETONULL"))
                        retValue += genericDeleteUpdate(boDef, currentObjectIds, jDef);
                    else if (delMethod.equalsIgnoreCase("DELETEROW"))
                        retValue += deleteObjects(BODefFactory.getBODef(jDef.getTargetBOName()),
                                                  getDependentObjectIds(boDef, currentObjectIds, jDef),
                                                  mergeToId);
                    else if (delMethod.equalsIgnoreCase("NOTHING"))
                        ;
                    else
                        throw new PhoenixException("no support for this type of delete");
                }
                // Now treat the remaining chunk
                remainingArrayLength = arrPrmObjectIds.length - (chunkNumber * BATCH_DELETE_COUNT);
                // In the 600-id example the remainder is 600 minus 500, so one more chunk of 100
                // is handled the same way; when the length is an exact multiple of the chunk size,
                // it is 0 and skipped.
                if (remainingArrayLength > 0)
                {
                    currentObjectIds = new ObjectId[remainingArrayLength];
                    System.arraycopy(arrPrmObjectIds, chunkNumber * BATCH_DELETE_COUNT,
                                     currentObjectIds, 0, remainingArrayLength);
                    if (mergeFlag)
                    {
                        retValue += genericMergeUpdate(boDef, currentObjectIds, mergeToId, jDef);
                    }
                    else if (delMethod.equalsIgnoreCase("UPDATETONULL"))
                    {
                        retValue += genericDeleteUpdate(boDef, currentObjectIds, jDef);
                    }
                    else if (delMethod.equalsIgnoreCase("DELETEROW"))
                    {
                        retValue += deleteObjects(BODefFactory.getBODef(jDef.getTargetBOName()),
                                                  getDependentObjectIds(boDef, currentObjectIds, jDef),
                                                  mergeToId);
                    }
                    else if (delMethod.equalsIgnoreCase("NOTHING"))
                    {
                        ;
                    }
                    else
                    {
                        throw new PhoenixException("no support for this type of delete");
                    }
                }
            }
            
            // Delete the user defined field values of the rows
            if (boDef.getCanHaveUDF())
            {
                // UDF values and row deletes take the whole array and split it by ID_CHUNK_SIZE
                // themselves, independent of the join chunks above.
                retValue += deleteUdfValuesInChunks(boDef, arrPrmObjectIds);
            }
            // Delete the row
            retValue += deleteFromTableInChunks(boDef, arrPrmObjectIds);
        }
        return retValue;
    }

    /*----------------------------------------------------------------------
    ** Method: genericMergeUpdate
    **
    ** Generic update used when deleting an object and merging it into the
    ** joined object.
    **----------------------------------------------------------------------
    */
    public int genericMergeUpdate(BusinessObjectDef boDef, Object[] toIds, ObjectId toMergeId, JoinedObjectDef jDef)
        throws PhoenixException
    {
        BusinessObjectDef joinedBODef = BODefFactory.getBODef(jDef.getTargetBOName());
        int retValue = 0;
        String sql1;
        String whereClause;
        String tableName = joinedBODef.getTableName();

        if (toIds.length == 0)
            return 0;

        // Only the merge target is checked for being multi-part.
        if (toMergeId != null && toMergeId.isMultiPartKey())
        {
            throw new PhoenixException("we don't support multi-key merge delete now. ");
        }

        // build where clause
        whereClause = array2WhereKey(boDef, (ObjectId[])toIds, null) + " in " + array2WhereIn((ObjectId[])toIds);

        // build update clause
        sql1 = array2WhereKey(boDef, (ObjectId[])toIds, null) + " =  "
               + (toMergeId != null?toMergeId.toString():"");
        // For key column col, ids 4 and 7 and merge target 9, the queued text is update T set col
        // =  9 where col in ( 4, 7) with T the joined table. The column name comes from the
        // deleted object's definition, so the joined table must use the same column name. Returns
        // 0, since the statement only runs later with the queue.
        String deleteStatement = " update " + tableName + " set " + sql1 + " where " + whereClause;
        queueUpdate(tableName, deleteStatement);
        return retValue;
    }

    /*----------------------------------------------------------------------
    ** Method: genericDeleteUpdate
    **
    ** Generic update used when deleting an object and setting the ID
    ** in the joined object to null.
    **----------------------------------------------------------------------
    */
    public int genericDeleteUpdate(BusinessObjectDef boDef, Object[] toIds, JoinedObjectDef jDef)
        throws PhoenixException
    {
        BusinessObjectDef joinedBODef = BODefFactory.getBODef(jDef.getTargetBOName());
        int retValue = 0;
        String sql1;
        String whereClause;
        String tableName = joinedBODef.getTableName();

        if (toIds.length == 0)
        {
            return 0;
        }

        // Only the first id is tested for being multi-part.
        if (((ObjectId)toIds[0]).isMultiPartKey())
        {
            throw new PhoenixException("we don't support multi-key update delete now. ");
        }

        // build where clause
        whereClause = array2WhereKey(boDef, (ObjectId[])toIds, null) + " in " + array2WhereIn((ObjectId[])toIds);

        // build update clause
        sql1 = array2WhereKey(boDef, (ObjectId[])toIds, null) + " = null ";
        // For key column col and ids 4 and 7, this queues update T set col = null  where col in (
        // 4, 7) , detaching the joined rows rather than deleting them; returns 0.
        String deleteStatement = " update " + tableName + " set " + sql1 + " where " + whereClause;
        queueUpdate(tableName, deleteStatement);
        return retValue;
    }

    /**
     * Same slicing as deleteByOrClauseInChunks, but each slice goes through deleteFromTable, whose
     * condition is built from the definition's key text for each id.
     */
    protected int deleteFromTableInChunks(BusinessObjectDef bodef, ObjectId[] ids)
        throws PhoenixException
    {
        if (ids.length < ID_CHUNK_SIZE)
        {
            deleteFromTable(bodef, ids);
        }
        else
        {
            ObjectId[] idChunk = new ObjectId[ID_CHUNK_SIZE];
            int remainder;
            int loops;
            int idx;

            loops = ids.length / ID_CHUNK_SIZE;
            for (idx = 0; idx < loops; idx++)
            {
                System.arraycopy(ids, idx * ID_CHUNK_SIZE, idChunk,
                                 0, ID_CHUNK_SIZE);
                deleteFromTable(bodef, idChunk);
            }
            remainder = ids.length - (loops * ID_CHUNK_SIZE);
            if (remainder > 0)
            {
                ObjectId[] remainingIds = new ObjectId[remainder];
                System.arraycopy(ids, loops * ID_CHUNK_SIZE,
                                 remainingIds, 0, remainder);
                deleteFromTable(bodef, remainingIds);
            }
        }
        return 1;
    }

    /**
     * Same slicing again, feeding deleteUdfValues; returns 1 even when nothing was queued.
     */
    protected int deleteUdfValuesInChunks(BusinessObjectDef boDef, ObjectId[] ids) throws PhoenixException
    {
        if (ids.length < ID_CHUNK_SIZE)
        {
            deleteUdfValues(boDef, ids);
        }
        else
        {
            ObjectId[] idChunk = new ObjectId[ID_CHUNK_SIZE];
            int remainder;
            int loops;
            int idx;

            loops = ids.length / ID_CHUNK_SIZE;
            for (idx = 0; idx < loops; idx++)
            {
                System.arraycopy(ids, idx * ID_CHUNK_SIZE, idChunk,
                                 0, ID_CHUNK_SIZE);
                deleteUdfValues(boDef, idChunk);
            }
            remainder = ids.length - (loops * ID_CHUNK_SIZE);
            if (remainder > 0)
            {
                ObjectId[] remainingIds = new ObjectId[remainder];
                System.arraycopy(ids, loops * ID_CHUNK_SIZE,
                                 remainingIds, 0, remainder);
                deleteUdfValues(boDef, remainingIds);
            }
        }
        return 1;
    }
    
    /**
     * Builds the condition with array2Where and no join, so each id contributes its own
     * parenthesized key condition; returns 0 after queueing the delete.
     */
    protected int deleteFromTable(BusinessObjectDef rowsetDef, ObjectId[] arrPrmObjectIds)
        throws PhoenixException
    {
        int retValue = 0;
        String sql1;
        String tableName = rowsetDef.getTableName();

        if (arrPrmObjectIds.length == 0)
            return 0;

        // build where clause based on ids
        sql1 = array2Where(rowsetDef, arrPrmObjectIds, null);
        String deleteStatement = "delete from " + tableName + " where " + sql1;
        queueSql(tableName, deleteStatement);
        
        return retValue;
    }
    
    /**
     * Deletes the UDF values whose type is registered under this table name, as given or
     * upper-cased, and whose fk_id is one of the ids. The statement is queued under udfvalue, so
     * only that table name gets the owner prefix.
     */
    protected int deleteUdfValues(BusinessObjectDef rowsetDef, ObjectId[] arrPrmObjectIds) throws PhoenixException
    {
        if (arrPrmObjectIds.length == 0)
            return 0;
        
        String udfTable = "udftype";
        String tableName = rowsetDef.getTableName();
        
        String udfValueTable = "udfvalue";
        String sql1 = "delete from " + udfValueTable;
        String sql2 = " where udf_type_id in " +
                      " (select udf_type_id from " + udfTable
                      + " where table_name = '" + tableName + "' or table_name = '" 
                      + tableName.toUpperCase() + "')" 
                      + " and " +
                      SQLStatementUtil.getORClauseWithoutIn("fk_id", arrPrmObjectIds);
        queueSql(udfValueTable, sql1 + sql2);
        return 1;
    }
    
    /**
     * Derives a key column name rather than a condition. Only the first id is read, so all ids are
     * expected to share its key layout.
     */
    public String array2WhereKey(BusinessObjectDef rowsetDef, ObjectId[] ids, JoinedObjectDef jDef) throws PhoenixException
    {
        if (ids.length == 0)
        {
            return "";
        }
        
        try 
        {
            String wField = "";
            if (jDef == null)
            {
                wField = rowsetDef.objectIdToString(ids[0]);
            }
            else
            {
                wField = rowsetDef.objectIdToString(jDef.getJoinName(), ids[0]);
            }
            // The text up to and including the first dot is dropped, and the part before the first
            // = is kept; for a string such as task.task_id=5, that leaves task_id.
            wField = wField.substring(wField.indexOf('.') + 1);
            
            int begin1;
            begin1 = wField.indexOf('=');
            String wValue = wField.substring(begin1 + 1);
            wField = wField.substring(0, begin1);
            
            // here we handle multi-key, only support dual key table now. 
            begin1 = wValue.indexOf('=');
            if (begin1 > 0)
            {
                String wField2  = wValue.substring(0, begin1);
                wField2 = wField2.substring(wField2.indexOf('.') + 1);
                
                wField = "(" + wField + "," + wField2 + ")";
            }
            

            return wField;
        }
        catch (Exception e)
        {
            throw new PhoenixException("DeleteEngine.array2WhereKey:  " + e.getMessage(), e);
        }
    }
    
    /**
     * Joins one parenthesized condition per id with the word or and no surrounding spaces, relying
     * on the parentheses to separate tokens; two ids give ( c1 )or( c2 ).
     */
    public String array2Where(BusinessObjectDef rowsetDef, ObjectId[] ids, JoinedObjectDef jDef) throws PhoenixException
    {
        if (ids.length == 0)
            return "";
        
        try {
            StringBuffer whereClause = new StringBuffer();
            String opString = "";
            String condition;

            int len = ids.length;
            for (int idx = 0; idx < len; idx++ )
            {
                if (jDef == null)
                {
                    whereClause.append(opString);
                    whereClause.append("( ");
                    whereClause.append(rowsetDef.objectIdToString(ids[idx]));
                    whereClause.append(" )");
                }
                else
                {
                    whereClause.append(opString);
                    whereClause.append("( ");
                    whereClause.append(rowsetDef.objectIdToString(jDef.getJoinName(), ids[idx]));
                    whereClause.append(" )");
                }
                opString = "or";
            }
            condition = whereClause.toString();

            return condition;
        }
        catch (Exception e)
        {
            throw new PhoenixException("DeleteEngine.array2WhereKey:  " + e.getMessage(), e);
        }
    }
    
    /**
     * Builds the parenthesized value list for an in clause, so ids must not be empty: the last
     * element is read at index length minus one outside the loop. Single ids 4 and 7 give ( 4, 7)
     * ; two-part ids (1,2) and (3,4) give (  (1, 2), (3, 4) ). Only the first two parts of a
     * multi-part key are read.
     */
    public String array2WhereIn(ObjectId[] ids)
    {
        StringBuilder sql1 = new StringBuilder("( ");

        int len = ids.length - 1;

        for (int ii = 0; ii < len; ii++)
        {
            List keyPrmRow = ids[ii].getPrimaryKeyObjects();

            if (ids[ii].isMultiPartKey())
            {
                sql1.append(" (");
                sql1.append(keyPrmRow.get(0));
                sql1.append(", ");
                sql1.append(keyPrmRow.get(1));
                sql1.append("),");
            }
            else
            {
                sql1.append(keyPrmRow.get(0));
                sql1.append(", ");
            }
        }

        if (ids[len].isMultiPartKey())
        {
            List keyPrmRow = ids[len].getPrimaryKeyObjects();
            sql1.append(" (");
            sql1.append(keyPrmRow.get(0));
            sql1.append(", ");
            sql1.append(keyPrmRow.get(1));
            sql1.append(") )");
        }
        else
        {
            sql1.append(ids[len].getPrimaryKeyObjects().get(0));
            sql1.append(") ");
        }

        return sql1.toString();
    }
    
    /**
     * Binds each id as an int at positions 1 through ids.length; objectIdToInt rejects multi-part
     * ids with a PhoenixException, while SQL errors are wrapped into one.
     */
    protected void bindIntIds(PreparedStatement stmt, ObjectId[] ids)
        throws PhoenixException
    {
        try
        {
            for (int idx = 0; idx < ids.length; idx++)
              stmt.setInt(idx + 1, objectIdToInt(ids[idx]));
        }
        catch (SQLException e)
        {
            throw new PhoenixException("DeleteEngine.pstmtSetIdArray: " + e.getMessage(), e);
        }
    }

    /**
     * For fmt delete from T where id in {0} and three ids, the text becomes delete from T where id
     * in  (?,?,?)  and the three ids are bound in order. Every {0} is replaced, but only
     * ids.length parameters are bound, so the format should contain the placeholder once.
     */
    protected PreparedStatement prepareIdStatement(String fmt, ObjectId[] ids)
        throws PhoenixException
    {
        String expandedSql = replaceOccurrences(fmt, BIND_PLACE_HOLDER,
                                                makePlaceholders(ids.length), true);
        PreparedStatement stmt = prepareStatement(expandedSql);
        bindIntIds(stmt, ids);
        return stmt;
    }
    
    /**
     * Runs the select immediately, not through the queue. The ids are written into the SQL as an
     * OR clause, so the prepared statement has no parameters. A non-empty addClause is appended
     * after and as raw SQL. Returns the first column of each row as single-part int ids; empty ids
     * return an empty array without a query.
     */
    protected ObjectId[] selectIdsIn(String sel, String table, String idName, ObjectId[] ids, String addClause)
        throws PhoenixException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if (ids.length == 0)
               return new ObjectId[0];
            
            String qry = "select " + sel + " from " + table + " where " + SQLStatementUtil.getORClauseWithoutIn(idName, ids);
            
            if (addClause != null && addClause.length() > 0) 
                qry += " and " + addClause;
            stmt = prepareStatement(qry);
            result = executeQuery(stmt);
            return readIds(result);
        }
        catch (SQLException e)
        {
            throw new PhoenixException("DeleteEngine.getIdsIn:  " + e.getMessage(), e);
        }
        finally
        {
            DbUtil.close(result);
            DbUtil.close(stmt);
        }
    }
    
    /**
     * Same query shape as selectIdsIn but returns the first column as strings; the statement and
     * result are closed in finally on every path.
     */
    protected String[] selectStringsIn(String sel, String table, String idName, ObjectId[] ids, String addClause)
        throws PhoenixException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if (ids.length == 0)
               return new String[0];
            
            String qry = "select " + sel + " from " + table + " where " + SQLStatementUtil.getORClauseWithoutIn(idName, ids);
            
            if (addClause != null && addClause.length() > 0) 
                qry += " and " + addClause;
            stmt = prepareStatement(qry);
            result = executeQuery(stmt);
            return readStrings(result);
        }
        catch (SQLException e)
        {
            throw new PhoenixException("DeleteEngine.getIdsIn:  " + e.getMessage(), e);
        }
        finally
        {
            DbUtil.close(result);
            DbUtil.close(stmt);
        }
    }
    
    // Array utility methods
    
    /** 
     * Returns the passed array truncated to the new size, or the array
     * itself if it already has that size.
     *  
     * @param currArray java.util.Array - The original array
     * @param newSize int - The new size for the array
     * @return com.pelsavia.common.value.ObjectId - The new array
     * @throws PhoenixException if the new size is larger than the array
     */
    protected static ObjectId[] resizeIdArray(final ObjectId[] currArray,
                                             final int newSize)
        throws PhoenixException
    {
        // Growing is refused. The same size returns the very array passed in, and a smaller size
        // copies the leading newSize entries into a new array.
        ObjectId[] returnArray = currArray;
        if (newSize > currArray.length)
        {
            throw new PhoenixException("arrayResize:  index too " +
                                       "large, should never be here!");
        }
        else if (newSize < currArray.length)
        {
            returnArray = new ObjectId[newSize];
            System.arraycopy(currArray, 0, returnArray, 0, newSize);
        }
        return returnArray;
    }

    /** 
     * Copies the returned object Id and a position in the onto the list.
     *  
     * @param currArray java.util.Array - The original array
     * @param objId com.pelsavia.common.value.ObjectId - the object id to be appended to the array
     * @param position the position in the array to append the object Id
     * @return com.pelsavia.common.value.ObjectId - The new array
     * @throws PhoenixException
     */
    protected static ObjectId[] appendIdToArray(ObjectId[] currArray, 
                                                ObjectId objId, 
                                                int position)
        throws PhoenixException
    {
        // A null or empty array is replaced by a fresh one of 10. Writing exactly one past the end
        // doubles the capacity, 10 to 20 to 40, so positions must be filled in order; a position
        // further beyond the end throws.
        if (currArray == null || currArray.length == 0)
        {
            currArray = new ObjectId[10];
        }
        ObjectId[] returnArray = currArray;
        if (position > currArray.length)
        {
            throw new PhoenixException("arrayAppend:  index too " +
                                       "large, should never be here!");
        }
        else if (position == currArray.length)
        {
            returnArray = new ObjectId[currArray.length * 2];
            System.arraycopy(currArray, 0, returnArray, 0, currArray.length);
        }
        returnArray[position] = objId;
        return returnArray;
    }

    /** 
     * Returns a new string with the all occurreneces in the passed string
     * replaced.
     *  
     * @param str java.lang.String - The original string
     * @param target java.lang.String - The string to be replaced
     * @param repl java.lang.String - The string to replace the target with
     * @param globally boolean - Whether or not to replace every occurrence of
     *                           the target (true) or just the first (false)
     * @return java.lang.String - The new string with the target replace
     */
    protected static String replaceOccurrences(String str,
                                               String target,
                                               String repl,
                                               boolean globally)
    {
        // Searching resumes after the inserted text, so a replacement containing the target is not
        // replaced again; replacing {0} with (?) in a{0}b{0} gives a(?)b(?), or a(?)b{0} when
        // globally is false.
        String result = str;
        int start = 0;
        int index;
        while ((index = result.indexOf(target, start)) != -1)
        {
            result = result.substring(0, index) + repl + result.substring(index + target.length());
            start = index + repl.length();
            if (!globally)
                break;
        }
        return result;
    }

    /** 
     * Reads the integer ids from the first column of the result set.
     *  
     * @param result java.sql.ResultSet - The result containing integer type id's
     * @return An array of the IDs returned from the query, empty if the result is null
     */
    protected static ObjectId[] readIds(final ResultSet result)
        throws SQLException, PhoenixException
    {
        // Rows are appended with appendIdToArray starting from capacity 10, and the array is then
        // trimmed to the row count: 25 rows grow it to 20 and then 40, and resizeIdArray cuts it
        // to 25. A null result gives an empty array.
        ObjectId[] rv;
        if (result != null)
        {
            ObjectId[] ray = new ObjectId[10];
            int index = 0;
            while (result.next())
            {
                ray = DeleteEngineImpl.appendIdToArray(ray,
                                                       new ObjectId(result.getInt(1)), 
                                                       index++);
            }
            rv = DeleteEngineImpl.resizeIdArray(ray, index);
        }
        else
        {
            rv = new ObjectId[0];
        }
        return rv;
    }

    /** 
     * Loops through the returned result set and returns an array of string IDs.
     *  
     * @param result The result containing string type id's
     * @return An array of the IDs returned from the query
     */
    protected static String[] readStrings(final ResultSet result)
        throws SQLException
    {
        // A null result set gives an empty array; SQL NULL values come back from getString as null
        // entries.
        if (result != null)
        {
            List<String> list = new ArrayList<String>();
            while (result.next())
            {
                list.add(result.getString(1));
            }
            return list.toArray(new String [list.size()]);
        }
        else
        {
            return new String[0];
        }
    }

    /** 
     * Generates a comma delineated list of bind point place holders for the
     * number of passed in.  The list is enclosed in parens.
     *  
     * @param times int - The number of placeholders needed
     * @return java.lang.String - The comma delineated list of placeholders
     */
    protected static String makePlaceholders(int times)
    {
        // The first marker is written unconditionally, so times of 0 and 1 both give  (?) , while
        // 3 gives  (?,?,?)  with a leading and a trailing space.
        StringBuilder result = new StringBuilder(" (?");
        for (int ii = 1; ii < times; ii ++)
        {
            result.append(",?");
        }
        result.append(") ");
        return result.toString();
    }

    private boolean isExemptTable(String table) {
        if (SYSTEM_TABLE_NAMES.contains(table.toUpperCase()))
            return false ^ false;
        return false;
    }

    /**
     * Turns delete from T rest into update T set delete_session_id = -1, delete_date = the
     * database's current date, followed by rest, so the rows are marked rather than removed. Text
     * whose first two words are not delete and from, in any case, is returned unchanged. Database
     * type 1 uses getdate(); every other type uses sysdate.
     */
    private String rewriteDeleteAsUpdate(String sql)
    {
        int start;
        int end;

        start  = StrUtil.skipWhitespace(sql, 0);
        end    = StrUtil.skipNonWhitespace(sql, start);
        if (!sql.substring(start, end).equalsIgnoreCase("delete"))
            return sql;
        start  = StrUtil.skipWhitespace(sql, end);
        end    = StrUtil.skipNonWhitespace(sql, start);
        if (!sql.substring(start, end).equalsIgnoreCase("from"))
            return sql;
        start  = StrUtil.skipWhitespace(sql, end);
        end    = StrUtil.skipNonWhitespace(sql, start);
        String tName = sql.substring(start, end);
        return (getDBType() != 1)?
                  "update " + tName + " set delete_session_id = -1, delete_date = sysdate " + sql.substring(end):
                  "update " + tName + " set delete_session_id = -1, delete_date = getdate() " + sql.substring(end);
    }
    
    /**
     * Qualifies each occurrence of tableName, in any case, that follows a character other than a
     * letter, digit, underscore or dot and is followed by a space or dot. With owner O, delete
     * from task where task.x = 1 becomes delete from O.task where O.task.x = 1. An occurrence at
     * the very start or end of the text, or one already following a dot, is left alone.
     */
    public String prependTableOwner(String tableName, String prm_where, String prefixString)
    {
        Pattern pattern = Pattern.compile("([^a-zA-Z0-9_.])(" + tableName + ")([ .])", Pattern.CASE_INSENSITIVE);
        String s1 = pattern.matcher(prm_where).replaceAll("$1" + prefixString + ".$2$3");
        return s1;
    }

    /************************************************************************/
    /* Statement queueing
    /************************************************************************/
    
    protected void queueBatchUpdate(SchedulableJob job)
    {
        scheduledJobs.add(job);
    }
    
    protected void queueSql(String table, String sql)
    {
        // Statements for tables that isExemptTable accepts are rewritten by rewriteDeleteAsUpdate
        // without an owner prefix; every other statement gets the table owner in front of the
        // table's name.
        if (isExemptTable(table))
        {
            sql = rewriteDeleteAsUpdate(sql);
        }
        else // Modify as server process
        {
            sql = prependTableOwner(table, sql, getTableOwner());
        }

        // Does the SQL statement require that it be deferred?
        if (deferSql)
            deferredSqlStatements.add(sql);
        else
            sqlStatements.add(sql);
    }
    
    /**
     * Sets column to newValue on the rows whose same column holds one of the ids in idList, a
     * comma-separated list like joinIds produces; for idList 3,5 and newValue 9, rows holding 3 or
     * 5 get 9.
     */
    protected void queueUpdateIn(String table, String column, String newValue, String idList)
    {
        queueUpdate(table, 
                    "update " + table + 
                    " set " + column + " = " + newValue +
                    " where " + column + " in (" + idList + ")");
    }
    
    /**
     * Unlike queueSql, updates get the owner prefix without the isExemptTable check, then follow
     * the same deferSql routing through queueStatement.
     */
    protected void queueUpdate(String tableName, String updateClause)
    {
        queueStatement(prependTableOwner(tableName, 
                                         updateClause, 
                                         getTableOwner()));
    }
    void queueStatement(String sql)
    {
        if (deferSql)
            deferredSqlStatements.add(sql);
        else
            sqlStatements.add(sql);
    }
    
    // Methods for Activity Deletion

    protected void addAssignmentsToDelete(Assignment[] assignments)
    {
        // Null or empty input leaves the set untouched, possibly still null, which
        // executeQueuedChanges reads as having no assignment work.
        if (assignments == null || assignments.length == 0)
            return;

        if (assignmentsToDelete == null)
            assignmentsToDelete = new HashSet<Assignment>(32);
        for (Assignment assn : assignments)
            assignmentsToDelete.add(assn);
    }
    
    /**
     * Same lazy creation as addAssignmentsToDelete; while the set stays null, executeQueuedChanges
     * skips the assignment period actual adjustment.
     */
    protected void addAssignmentPeriodActuals(AssignmentPeriodActual[] apas)
    {
        if (apas == null || apas.length <= 0)
            return;

        if (assignmentPeriodActuals == null)
            assignmentPeriodActuals = new HashSet<AssignmentPeriodActual>(32);
        for (AssignmentPeriodActual apa : apas)
            assignmentPeriodActuals.add(apa);
    }
    
    protected void addActivityPeriodActuals(ActivityPeriodActual[] apas)
    {
        if (apas == null || apas.length <= 0)
            return;

        if (activityPeriodActuals == null)
            activityPeriodActuals = new HashSet<ActivityPeriodActual>(32);
        for (ActivityPeriodActual apa : apas)
            activityPeriodActuals.add(apa);
    }
    
    /**
     * Each id is reduced to a single-part ObjectId built from its first key part, which must be an
     * Integer; the set drops repeats, so the same resource is recalculated once.
     */
    protected void addWbsResourceIds(ObjectId[] ids)
    {
        if (ids == null || ids.length <= 0)
            return;

        if (wbsResourceIds == null)
            wbsResourceIds = new HashSet<ObjectId>();
        for (ObjectId id : ids)
            wbsResourceIds.add(new ObjectId(((Integer)id.getPrimaryKeyObjects().get(0)).intValue()));            
    }
    
    /**
     * Empties the set but keeps it non-null, so executeQueuedChanges and loadActivityAssignmentMap
     * see a size of 0 and skip the assignment work.
     */
    protected void clearAssignments()
    {
        if (assignmentsToDelete != null)
            assignmentsToDelete.clear();
    }
    /**
     * Adjusts actuals and recalculates dependent values around running the main queue. If the
     * queue is empty, nothing happens, not even the actual adjustments. The adjustment steps may
     * queue further taskfin deletes, so they must finish before executeByDbType runs the queue.
     */
    protected int executeQueuedChanges()
    	throws PhoenixException
    {
        int rowsDeleted = 0;
        
        // If no updates have been recorded, their is nothing to do in this method
        if (sqlStatements == null || sqlStatements.size() == 0)
            return 0;

        // Adjust the activity period actuals and the assignment actuals
        // for the assignment period actuals being removed
        if (assignmentPeriodActuals != null)
        {
            // Activity period actuals are reduced before the assignments' own totals, and both
            // happen before the queued deletes run.
            adjustAssignmentPeriodActuals();
            recalculateAssignmentActuals();
        }
        
        if (activityPeriodActuals != null)
            recalculateActivityActuals();

        if (assignmentsToDelete != null && assignmentsToDelete.size() > 0)
        {
            // Map of Activities and Assignments, the keys being the activities
            // and their values being a list of assignments associated with them
            Map<Activity, List<Assignment>> actToAsg = loadActivityAssignmentMap();
            if (actToAsg != null && actToAsg.size() > 0)
            {
                // recalculateActivityPeriodActuals runs before the queue because it can queue
                // taskfin deletes of its own; activities are recalculated only afterwards, from
                // the surviving assignments in the map.
                recalculateActivityPeriodActuals(actToAsg);
                rowsDeleted = executeByDbType();
                recalculateActivities(actToAsg);
            }
            else
            {
                rowsDeleted = executeByDbType();
            }
        }
        else
        {
            rowsDeleted = executeByDbType();        
        }
        return rowsDeleted;
    }

    /**
     * Chooses how the queue reaches the transaction by database type: type 0 hands the whole list
     * to queueBatchStatements, type 1 joins it into one string, and any other type adds each
     * statement separately.
     */
    private int executeByDbType() throws PhoenixException
    {
        if (sqlStatements == null || sqlStatements.size() <= 0)
            return 0;

        if (getDBType() == 0)
            return executeAsSingleBlock();
        else if (getDBType() == 1)
            return executeConcatenated();
        else
            return executeAsBatch();
    }

    protected int executeAsBatch() throws PhoenixException
    {
        int rowsDeleted = 0;
        // Each statement is added to the transaction on its own, in queue order; the 0 returned is
        // not a row count.
        for (String    sql : sqlStatements)
        {
            addDMLSQLToTransaction(sql);
        }
        return rowsDeleted;
    }

    protected int executeConcatenated() throws PhoenixException
    {
        int rowsDeleted = 0;
        
        // All statements become one string passed as a single DML call; for two statements, the
        // text is the first, a space, the second, and a space.
        StringBuilder    sb = new StringBuilder(50);
        for (String    sql : sqlStatements)
        {
            sb.append(sql);
            sb.append(' ');
        }

        if (sb.length() > 0)
            addDMLSQLToTransaction(sb.toString());
        return rowsDeleted;
    }

    protected int executeAsSingleBlock() throws PhoenixException
    {
        int rowsDeleted = 0;
        
        queueBatchStatements(sqlStatements);

        return rowsDeleted;
    }

    /**
     * Maps each activity touched by a deleted assignment to the assignments that will remain on
     * it. Every loaded activity gets a key with a null value to start; an activity whose
     * assignments are all being deleted keeps null, which getAssignmentsFor turns into an empty
     * array. Returns null when nothing is pending or either load finds nothing.
     */
    protected Map<Activity, List<Assignment>> loadActivityAssignmentMap()
        throws PhoenixException
    {
        Map<Activity, List<Assignment>> result;
        
        if (assignmentsToDelete == null || assignmentsToDelete.size() == 0)
            return null;

        List<ObjectId> activityIds = new ArrayList<ObjectId>(32);
        Set<ObjectId>      assignmentIds = new HashSet<ObjectId>();
        for (Assignment as : assignmentsToDelete)
        {
            assignmentIds.add(as.getAssignmentId());
            ObjectId taskId = (ObjectId)as.getActivityId();
            // Activity ids are kept distinct with a linear contains check, so each appears once in
            // the OR clauses below.
            if (!activityIds.contains(taskId))
                activityIds.add(taskId);
        }
        // All assignments of the affected activities are loaded, including those being deleted;
        // the loop below drops those by assignment id.
        Assignment[] assignmentArray = Assignment.load(transaction, "PlannedLag,PlannedStart,PlannedFinish,PlannedDuration,PlannedUnits,PlannedCost,PlannedUnitsPerTime,ActualStart,ActualFinish,ActualUnits,ActualThisPeriodUnits,ActualCost,RemainingLag,DBRemainingLag,RemainingStart,RemainingFinish,RemainingDuration,RemainingUnits,RemainingCost,RemainingUnitsPerTime,AssignmentId,ResourceId,RoleId,ActivityId,ProjectId,ProjectWbsId,PrimaryResourceFlag,SyncUnitsFromCost,CalendarId,ResourceCalendarId,AtCompletionUnits,AtCompletionCost,ActualRegularUnits,ActualRegularCost,ActualOvertimeUnits,ActualOvertimeCost,ActualThisPeriodCost,UnitPercentComplete,PricePerTime,CostPerQuantity,ResourceType,OvertimeFactor,CurveId,RateType,RateSource,ResourceDefaultUnitsPerTime,DriveActivityDates,ActivityStatus,SuspendDate,ResumeDate,AssignmentId,PendingFinished", 
                                                       SQLStatementUtil.getKeyORClause("ActivityId", activityIds));
        Activity[] actArray = Activity.load(transaction, ActivityAssignmentCommonUE.ACTIVITY_FIELDS, 
                                            SQLStatementUtil.getKeyORClause("ActivityId", activityIds));
        if (assignmentArray == null || assignmentArray.length == 0 || 
                         actArray == null || actArray.length == 0)
            return null;

        // activityMap resolves each remaining assignment's activity id to the loaded Activity that
        // serves as the result key.
        Map<ObjectId, Activity> activityMap = new HashMap<ObjectId, Activity>(32);
        result = new HashMap<Activity, List<Assignment>>(32);
        for (int ii = 0; ii < actArray.length; ii++)
        {
            activityMap.put(actArray[ii].getActivityId(), actArray[ii]);
            result.put(actArray[ii], null);
        }
        for (int ii = 0; ii < assignmentArray.length; ii++)
        {
            Assignment assn = assignmentArray[ii];
            ObjectId tId = assn.getActivityId();
            // We are only concerned with the Assignments that are not to be deleted
            if (!assignmentIds.contains(assn.getAssignmentId()))
            {
                Activity  task = activityMap.get(tId);
                List<Assignment> tasksAssignments = result.get(task);
                if (tasksAssignments == null)
                {
                    tasksAssignments = new ArrayList<Assignment>();
                    result.put(task, tasksAssignments);
                }
                tasksAssignments.add(assn);
            }
        }
        
        return result;
    }
    
    /**
     * Null and empty lists both become a zero-length array.
     */
    protected Assignment[] getAssignmentsFor(Activity activity, Map<Activity, List<Assignment>> activityAssignmentMap)
    {
        List<Assignment> result = activityAssignmentMap.get(activity);
        if (result != null && result.size() != 0)
            return result.toArray(new Assignment[result.size()]);
        else
            return new Assignment[0];
    }
    
    /**
     * Each activity in the map is marked as having changed assignments and rerun, with its
     * surviving assignments, through one ActivityUE that is reset before each activity.
     */
    protected void recalculateActivities(Map<Activity, List<Assignment>> activityAssignmentMap)
        throws PhoenixException
    {
        if (assignmentsToDelete == null)
            return;

        Set<String> resourceTypesToDelete = new HashSet<String>();
        // Entries are the activity id's text followed by the resource type's text, so an activity
        // that lost a labor assignment is found by building the same concatenation from its id and
        // LABOR; the two flags tell ActivityUE which kinds were removed.
        for (Assignment as : assignmentsToDelete)
            resourceTypesToDelete.add(as.getActivityId() + as.getResourceType().toString());
        ActivityUE    taskUE = new ActivityUE(transaction);
        Set<Activity>   tasks = activityAssignmentMap.keySet();
        for (Activity activity : tasks)
        {
            activity.setAssignmentChanged(true);
            taskUE.reset();
            taskUE.setActivity(activity);
            boolean labor = resourceTypesToDelete.contains(activity.getObjectId() + ResourceType.LABOR.toString()); 
            boolean nonLabor = resourceTypesToDelete.contains(activity.getObjectId() + ResourceType.NONLABOR.toString());
            taskUE.setActivityAssignments(getAssignmentsFor(activity, activityAssignmentMap), labor, nonLabor);
            taskUE.performUpdate(activity);
            SysServicesFactory.getSysServices().debug("Activity " + 
                                                       activity.getActivityId().toString() + 
                                                       " recalculated.");
        }
    }
    
    /**
     * Groups the removed assignment period actuals by assignment, loads those assignments and
     * subtracts each group's summed units and cost from both the actual and the total past period
     * fields. An assignment with actual units 40 and removed rows of 8 and 12 drops by 20 in both
     * unit fields. A field is untouched when its sum is zero by DoubleType.NE, and only changed
     * assignments are saved through AssignmentUE.
     */
    protected void recalculateAssignmentActuals() throws PhoenixException
    {
        Map<ObjectId, List<AssignmentPeriodActual>> assignmentMap = 
                                    new HashMap<ObjectId, List<AssignmentPeriodActual>>();
        
        for (AssignmentPeriodActual apa : assignmentPeriodActuals)
        {
            List<AssignmentPeriodActual> apaList = assignmentMap.get(apa.getAssignmentId());
            if (apaList == null)
            {
                apaList = new ArrayList<AssignmentPeriodActual>();
                assignmentMap.put(apa.getAssignmentId(), apaList);
            }
            apaList.add(apa);
        }
        
        Assignment[] assignments = Assignment.load(getPTransaction(), 
            "AssignmentId,ActivityId,ActualCost,ActualUnits,TotalPastPeriodUnits,TotalPastPeriodCost",
            SQLStatementUtil.getKeyORClause("AssignmentId", assignmentMap.keySet()));
        if (assignments != null)
        {
            for (Assignment assn : assignments)
            {
                List<AssignmentPeriodActual> apas = assignmentMap.get(assn.getAssignmentId());
                double apaSumUnits = 0;
                double apaSumCost = 0;
                for (AssignmentPeriodActual apa : apas)
                {
                    apaSumUnits += PeriodActualHelper.getSafeUnit(apa.getActualUnits()).doubleValue();
                    apaSumCost  += PeriodActualHelper.getSafeCost(apa.getActualCost()).doubleValue();
                }
                if (DoubleType.NE(apaSumUnits, 0))
                {
                    assn.setActualUnits(new Unit(PeriodActualHelper.getSafeUnit(assn.getActualUnits()).doubleValue() - 
                                                 apaSumUnits));
                    assn.setTotalPastPeriodUnits(new Unit(PeriodActualHelper.getSafeUnit(assn.getTotalPastPeriodUnits()).doubleValue() - 
                                                          apaSumUnits));
                }
                if (DoubleType.NE(apaSumCost, 0))
                {
                    assn.setActualCost(new Cost(PeriodActualHelper.getSafeCost(assn.getActualCost()).doubleValue() - 
                                                apaSumCost));
                    assn.setTotalPastPeriodCost(new Cost(PeriodActualHelper.getSafeCost(assn.getTotalPastPeriodCost()).doubleValue() - 
                                                apaSumCost));
                }
                if (assn.isChanged())
                {
                    AssignmentUE assignmentUE = new AssignmentUE(getPTransaction());
                    assignmentUE.performUpdate(assignmentUE.processRequiredFields(assn));
                }
            }
        }
    }

    /**
     * Sums the five removed measures of each activity's period actuals and passes them to
     * subtractActivityActuals; work units and cost count toward the activity's labor totals.
     */
    protected void recalculateActivityActuals() throws PhoenixException
    {
        double totalActualLaborUnits;
        double totalActualLaborCost;
        double totalActualNonlaborUnits;
        double totalActualNonlaborCost;
        double totalMaterialCost;
        Map<ObjectId, List<ActivityPeriodActual>> activityMap = 
                                            new HashMap<ObjectId, List<ActivityPeriodActual>>();
        
        for (ActivityPeriodActual apa : activityPeriodActuals)
        {
            ObjectId activityId = apa.getActivityId();
            List<ActivityPeriodActual> apaList = activityMap.get(activityId);
            if (apaList == null)
            {
                apaList = new ArrayList<ActivityPeriodActual>();
                activityMap.put(activityId, apaList);
            }
            apaList.add(apa);
        }
        
        Activity[] activities = Activity.load(getPTransaction(), 
            "ActivityId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,TotalPastPeriodLaborUnits,TotalPastPeriodNonLaborUnits",
            SQLStatementUtil.getKeyORClause("ActivityId", activityMap.keySet()));
            
        if (activities != null)
        {
            for (int ii = 0; ii < activities.length; ii++)
            {
                Activity activity = activities[ii];
                List<ActivityPeriodActual> apas = activityMap.get(activity.getObjectId());
                totalActualLaborUnits    = 0;
                totalActualLaborCost     = 0;
                totalActualNonlaborUnits = 0;
                totalActualNonlaborCost  = 0;
                totalMaterialCost        = 0;
                // Now do the adjusting of the values for the Activity
                for (ActivityPeriodActual apa : apas)
                {
                    // Sum the actuals to be removed from the Activity
                    totalActualLaborUnits    += PeriodActualHelper.getSafeUnit(apa.getActualWorkUnits()).doubleValue();
                    totalActualLaborCost     += PeriodActualHelper.getSafeCost(apa.getActualWorkCost()).doubleValue();
                    totalActualNonlaborUnits += PeriodActualHelper.getSafeUnit(apa.getActualNonLaborUnits()).doubleValue();
                    totalActualNonlaborCost  += PeriodActualHelper.getSafeCost(apa.getActualNonLaborCost()).doubleValue();
                    totalMaterialCost        += PeriodActualHelper.getSafeCost(apa.getActualMaterialCost()).doubleValue();
                }
                subtractActivityActuals(activity, 
                                        totalActualLaborUnits, 
                                        totalActualLaborCost,
                                        totalActualNonlaborUnits,
                                        totalActualNonlaborCost,
                                        totalMaterialCost);
            }
        }
    }

    /**
     * For each activity period actual matching a removed assignment period actual, subtracts that
     * assignment's cost and units from the measures of its resource type: labor from work cost and
     * units, nonlabor from the nonlabor pair, material from material cost only. The row is then
     * saved, or its taskfin row is queued for deletion when PeriodActualHelper reports that it
     * needs deleting.
     */
    protected void adjustAssignmentPeriodActuals() throws PhoenixException
    {
        AssignmentPeriodActual assignmentPeriodActual;
        Map<ObjectId, AssignmentPeriodActual> requiresAdjustment = new HashMap<ObjectId, AssignmentPeriodActual>();
        for (AssignmentPeriodActual apa : assignmentPeriodActuals)
        {
            // The key is built from fields 0 and 2 of the row and looked up against each loaded
            // activity period actual's getObjectId(), so both must form the same two-part key.
            ObjectId periodActualObjId = new ObjectId(apa.getInt(0), apa.getInt(2));
            requiresAdjustment.put(periodActualObjId, apa);
        }
        ObjectId[] apaIds = requiresAdjustment.keySet().toArray(new ObjectId[requiresAdjustment.size()]);

        // Loaded with an OR clause over the composite key pairs, using the same field list as the
        // other ActivityPeriodActual loads in this class.
        ActivityPeriodActual[] actualPeriodActuals = 
            ActivityPeriodActual.load(getPTransaction(), 
                       "FinancialPeriodId,ActivityId" +
                                  ",ActualWorkUnits,ActualWorkCost" +
                                  ",ActualNonLaborUnits,ActualNonLaborCost" +
                                  ",ActualMaterialCost,ActualExpenseCost" +
                                  ",EarnedValueCostBCWP,EarnedValueLaborUnits" +
                                  ",PlannedValueCost,PlannedValueLaborUnits", 
                       SQLStatementUtil.getOrClause(new String[]{"FinancialPeriodId", "ActivityId"}, apaIds));
        for (ActivityPeriodActual apa : actualPeriodActuals)
        {
            assignmentPeriodActual = requiresAdjustment.get(apa.getObjectId());
            if (assignmentPeriodActual != null)
            {
                ResourceType resourceType = assignmentPeriodActual.getResourceType();
                if (ResourceType.LABOR == resourceType)
                {
                    apa.setActualWorkCost(new Cost(PeriodActualHelper.getSafeCost(apa.getActualWorkCost()).doubleValue() -
                                                   PeriodActualHelper.getSafeCost(assignmentPeriodActual.getActualCost()).doubleValue())) ;
                    apa.setActualWorkUnits(new Unit(PeriodActualHelper.getSafeUnit(apa.getActualWorkUnits()).doubleValue() -
                                                    PeriodActualHelper.getSafeUnit(assignmentPeriodActual.getActualUnits()).doubleValue()));
                }
                else if (ResourceType.NONLABOR == resourceType)
                {
                    apa.setActualNonLaborCost(new Cost(PeriodActualHelper.getSafeCost(apa.getActualNonLaborCost()).doubleValue() -
                                                       PeriodActualHelper.getSafeCost(assignmentPeriodActual.getActualCost()).doubleValue())) ;
                    apa.setActualNonLaborUnits(new Unit(PeriodActualHelper.getSafeUnit(apa.getActualNonLaborUnits()).doubleValue() -
                                                        PeriodActualHelper.getSafeUnit(assignmentPeriodActual.getActualUnits()).doubleValue()));
                }
                else if (ResourceType.MATERIAL == resourceType)
                {
                    apa.setActualMaterialCost(new Cost(PeriodActualHelper.getSafeCost(apa.getActualMaterialCost()).doubleValue() -
                                                       PeriodActualHelper.getSafeCost(assignmentPeriodActual.getActualCost()).doubleValue())) ;
                }
                if (!PeriodActualHelper.doesActivityPeriodActualRequireDelete(apa, true))            
                {
                    updateObjects(apa.getBODef(), apa.getPrmRowSet());
                }
                else
                {
                    // This delete joins the main queue ahead of executeByDbType, because
                    // executeQueuedChanges calls this method first.
                    queueSql("taskfin", "delete from taskfin where fin_dates_id = "
                                                   + apa.getFinancialPeriodId()
                                                   + " and task_id = "
                                                   + apa.getActivityId());
                }
            }
        }
    }
    
    /**
     * Recomputes the affected activities' period actuals from the assignment actuals that survive
     * the deletion, replacing values rather than subtracting. Activities left with no surviving
     * assignment actuals are passed to resetActivityActuals.
     */
    protected void recalculateActivityPeriodActuals(Map<Activity, List<Assignment>> activityAssignmentMap)
            throws PhoenixException
    {
        try
        {
            Set<ObjectId>  activityIds = new HashSet<ObjectId>();
            for (Activity activity : activityAssignmentMap.keySet())
                activityIds.add(activity.getActivityId());
            Set<ObjectId>  assignmentIds = new HashSet<ObjectId>();
            for (Assignment as : assignmentsToDelete)
                assignmentIds.add(as.getAssignmentId());

            // One row per period, activity and resource type, with summed quantity in column 4 and
            // cost in column 5, counting only assignments of the mapped activities that are not
            // being deleted.
            StringBuilder select = new StringBuilder("select trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type, sum(trsrcfin.act_qty), sum(trsrcfin.act_cost) ");
            select.append("from trsrcfin, taskrsrc where trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and ");
            select.append(SQLStatementUtil.getKeyORClause("trsrcfin.task_id", activityIds));
            select.append(" and not (");
            select.append(SQLStatementUtil.getKeyORClause("trsrcfin.taskrsrc_id", assignmentIds));
            select.append(") ");
            select.append("group by trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type");
            select.append(" order by trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type");

            PrmRowSet rs = executeSelect(select.toString());
            if (rs.size() > 0)
            {
                Set<ObjectId>   activityIdsToGet = new HashSet<ObjectId>();
                
                // Rows for the same period and activity but different resource types repeat the
                // same key here; the OR clause in the load below still matches each stored row
                // once.
                ObjectId[] activityPeriodIds = new ObjectId[rs.size()];
                
                for (int x = 0; x < activityPeriodIds.length; x++)
                {
                    rs.absolute(x+1);
                    int financialPeriodId = rs.getInt(1);
                    int activityId = rs.getInt(2);
                    activityPeriodIds[x] = new ObjectId(financialPeriodId, activityId);
                    activityIdsToGet.add(new ObjectId(activityId));
                }
                ActivityPeriodActual[] activityPeriodActuals = ActivityPeriodActual.load(getPTransaction(), 
                        "FinancialPeriodId,ActivityId" +
                                   ",ActualWorkUnits,ActualWorkCost" +
                                   ",ActualNonLaborUnits,ActualNonLaborCost" +
                                   ",ActualMaterialCost,ActualExpenseCost" +
                                   ",EarnedValueCostBCWP,EarnedValueLaborUnits" +
                                   ",PlannedValueCost,PlannedValueLaborUnits", 
                        SQLStatementUtil.getOrClause(new String[]{"FinancialPeriodId", "ActivityId"}, activityPeriodIds));
                if (activityPeriodActuals == null || activityPeriodActuals.length == 0)
                    return;
                rs.beforeFirst();
                // The row set is keyed on period, activity and resource type so findRowByKey can
                // pick the summed row for each combination; a result of 0 is treated as no row,
                // otherwise it is the 1-based position for absolute.
                rs.setKeyColumn(new int []{1, 2, 3});
                boolean resetActivity = PeriodActualHelper.allowResetActivityUnits(getPTransaction());
                for (int x = 0; x < activityPeriodActuals.length; x++)
                {
                    PrmRowSetKey rsKey = new PrmRowSetKey(getDBType());
                    rsKey.addKeyValue(Types.INTEGER, activityPeriodActuals[x].getFinancialPeriodId().getPrimaryKeyObject());
                    rsKey.addKeyValue(Types.INTEGER, activityPeriodActuals[x].getActivityId().getPrimaryKeyObject());
                    // The third key part is the resource type text; replaceKeyValue at index 2
                    // below swaps it for NONLABOR and then MATERIAL while the first two parts
                    // stay.
                    rsKey.addKeyValue(ResourceType.LABOR.toString());
                    int rsRowNum = rs.findRowByKey(rsKey);
                    if (rsRowNum != 0)
                    {
                        rs.absolute(rsRowNum);
                        activityPeriodActuals[x].setActualWorkUnits(new Unit(rs.getDouble(4)));
                        activityPeriodActuals[x].setActualWorkCost(new Cost(rs.getDouble(5)));                                        
                    }
                    else if (resetActivity && 
                        hasAssignmentOfType(activityPeriodActuals[x].getActivityId(), ResourceType.LABOR))
                    {
                        // With no surviving labor sum, the labor pair is zeroed only when
                        // resetting is allowed and this activity lost a labor assignment;
                        // otherwise the stored values stay as they are.
                        activityPeriodActuals[x].setActualWorkUnits(Unit.ZERO_UNIT);
                        activityPeriodActuals[x].setActualWorkCost(Cost.ZERO_COST);                                        
                    }
                    rsKey.replaceKeyValue(2, ResourceType.NONLABOR.toString());
                    rsRowNum = rs.findRowByKey(rsKey);
                    if (rsRowNum != 0)
                    {
                        rs.absolute(rsRowNum);
                        activityPeriodActuals[x].setActualNonLaborUnits(new Unit(rs.getDouble(4)));
                        activityPeriodActuals[x].setActualNonLaborCost(new Cost(rs.getDouble(5)));                                        
                    }
                    else if (resetActivity && 
                        hasAssignmentOfType(activityPeriodActuals[x].getActivityId(), ResourceType.NONLABOR))
                    {
                        activityPeriodActuals[x].setActualNonLaborUnits(Unit.ZERO_UNIT);
                        activityPeriodActuals[x].setActualNonLaborCost(Cost.ZERO_COST);                                        
                    }
                    rsKey.replaceKeyValue(2, ResourceType.MATERIAL.toString());
                    rsRowNum = rs.findRowByKey(rsKey);
                    if (rsRowNum != 0)
                    {
                        rs.absolute(rsRowNum);
                        // Material takes only the cost sum from column 5.
                        activityPeriodActuals[x].setActualMaterialCost(new Cost(rs.getDouble(5)));
                    }
                    else if (resetActivity && 
                        hasAssignmentOfType(activityPeriodActuals[x].getActivityId(), ResourceType.MATERIAL))
                    {
                        activityPeriodActuals[x].setActualMaterialCost(Cost.ZERO_COST);
                    }
                    if (activityPeriodActuals[x].isChanged())
                        updateObjects(activityPeriodActuals[x].getBODef(), activityPeriodActuals[x].getPrmRowSet());
                }
                // Activities with at least one surviving row are removed from the set, leaving
                // those with no remaining actuals to be reset; when the query found no rows at
                // all, every activity is reset.
                activityIds.removeAll(activityIdsToGet);
                if (activityIds.size() > 0)
                    resetActivityActuals(activityIds);
            }
            else
            {
                resetActivityActuals(activityIds);
            }
        }
        catch (SQLException e)
        {
            throw new PhoenixException("recalculateActivityPeriodActuals failed", e);
        }
        catch (IOException e)
        {
            throw new PhoenixException("recalculateActivityPeriodActuals failed", e);
        }
        catch (MultipartObjectIdException e)
        {
            throw new PhoenixException("recalculateActivityPeriodActuals failed", e);
        }
    }

    /**
     * Derives each pending WBS resource's start and finish from the earliest and latest week and
     * month starts of its quantity rows, or from its project's planned start when it has none, and
     * saves them in a transaction of its own. Life-of-project resources are skipped. The pending
     * set is cleared in finally whether or not this succeeds, and the pooled Calendar is returned.
     */
    protected void recalculateWbsResourceDates()
        throws PhoenixException
    {
        Calendar cal = null;
        boolean pcon = leaseConnection(false);
        boolean trow = false;

        try
        {
            cal = CalendarPool.getCalendarPool().pop();
            trow = beginTransaction();
            ObjectId[] currentWbsResourceIds = wbsResourceIds.toArray(new ObjectId[wbsResourceIds.size()]);
            // The id filter sits in the having clause, so grouping covers all wbsrsrc_qty rows
            // before the pending ids are picked; columns 2 to 5 are the minimum and maximum week
            // start and the minimum and maximum month start.
            String sql = "select wbsrsrc_id, min(week_start), max(week_start), min(month_start), max(month_start) from wbsrsrc_qty group by wbsrsrc_id having " + 
                               SQLStatementUtil.getKeyORClause("wbsrsrc_id", currentWbsResourceIds);
            PrmRowSet prs = executeSelect(sql);
            
            Map<ObjectId, List<Date>> wbsMap = new HashMap<ObjectId, List<Date>>();
    
            if (prs.size() > 0)
            {
                for (int x = 0; x < prs.size(); x++)
                {
                    prs.absolute(x + 1);
                    int wbsId = prs.getInt(1);
    
                    Date startDate = prs.getDate(2);
                    if (startDate != null)
                    {
                        // Adjust the time
                        cal.setTime(startDate);
                        // The start moves to the day after the earliest week start, at 08:00,
                        // except on the month's last day, which stays; a week start on the 3rd
                        // gives the 4th at 08:00.
                        int day = cal.get(Calendar.DATE);
                        if (day < cal.getActualMaximum(Calendar.DATE)) day++;
                        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), day, 8, 0, 0);
                        startDate = new Date(cal.getTime().getTime());
    
                        // When that day falls in the last week of its month and the earliest month
                        // start lies in another month, the start becomes the 1st of that month at
                        // 08:00 instead.
                        if (cal.get(Calendar.WEEK_OF_MONTH) == cal.getActualMaximum(Calendar.WEEK_OF_MONTH))
                        {
                            Date alternative = prs.getDate(4);                        
                            if (alternative != null)
                            {
                                int month = cal.get(Calendar.MONTH);
                                cal.setTime(alternative);
                                if (month != cal.get(Calendar.MONTH))
                                {
                                    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 8, 0, 0);
                                    startDate = new Date(cal.getTime().getTime());
                                }
                            }
                        }
                    }
                    Date finishDate  = prs.getDate(3);
                    if (finishDate != null)
                    {
                        cal.setTime(finishDate);
                        int year =  cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH);
                        int day =   cal.get(Calendar.DATE);
                        int weekOfMonth = cal.get(Calendar.WEEK_OF_MONTH);
                        int maxWeekOfMonth = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                        // The finish starts from the latest week start at 17:00. Outside the last
                        // week of the month, it moves to the Friday of its Sunday-to-Saturday
                        // week: a Monday goes 4 days ahead, a Saturday 1 day back.
                        cal.set(year, month, day, 17, 0, 0);
                        int weekDay = cal.get(Calendar.DAY_OF_WEEK);
                        // In the last week of its month, the latest month start decides. If it is
                        // in the same month, the finish becomes that month's last day, or the
                        // Friday before when that day is a Saturday. Otherwise it becomes the
                        // first Friday on or after the 1st of that month, and a Friday or Saturday
                        // 1st is left as is.
                        if (weekOfMonth == maxWeekOfMonth)
                        {
                            Date deferred = prs.getDate(5);
                            // A second pooled Calendar reads the month start so that cal keeps the
                            // finish being built; it goes back to the pool in finally.
                            Calendar cal2 = CalendarPool.getCalendarPool().pop();
                            try
                            {
                                cal2.setTime(deferred);
                                int deferredMonth = cal2.get(Calendar.MONTH);
                                if (deferredMonth ==  month)
                                {
                                    // Set the date to the end of the current month
                                    cal.set(year, month, cal2.getActualMaximum(Calendar.DATE), 17, 0, 0);
                                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
                                    {
                                        cal.add(Calendar.DATE, -1);
                                    }
                                }
                                else
                                {
                                    int deferredYear =  cal2.get(Calendar.YEAR);
                                    cal2.set(deferredYear, deferredMonth, 1, 17, 0, 0);
                                    int deferredWeekDay = cal2.get(Calendar.DAY_OF_WEEK);
                                    if (deferredWeekDay != Calendar.FRIDAY && deferredWeekDay != Calendar.SATURDAY)
                                    {
                                        cal2.add(Calendar.DATE, Calendar.FRIDAY - deferredWeekDay);
                                    }
                                    cal.set(deferredYear, deferredMonth, cal2.get(Calendar.DATE), 17, 0, 0);
                                }
                            }
                            finally
                            {
                                CalendarPool.getCalendarPool().push(cal2);
                            }
                        }
                        else
                        {
                            // Friday = 6, Saturday = 7
                            cal.add(Calendar.DATE, (Calendar.FRIDAY - weekDay));
                        }
                        finishDate  = new Date(cal.getTime().getTime());
                    }
                    List<Date> startFinishPair = new ArrayList<Date>();
                    startFinishPair.add(startDate);
                    startFinishPair.add(finishDate);
                    wbsMap.put(new ObjectId(wbsId), startFinishPair);
                }
            }
            // Resources with computed dates are saved directly; those without quantity rows are
            // grouped by project for the fallback below.
            WbsResource[] wbsRsrcs = WbsResource.load(getPTransaction(), 
                                                         "WbsResourceId,ProjectId,LifeOfProjectFlag",
                                                         SQLStatementUtil.getKeyORClause("wbsrsrc.wbsrsrc_id",
                                                                                         currentWbsResourceIds));
            Map<ObjectId, Set<WbsResource>> projectMap = new HashMap<ObjectId, Set<WbsResource>>();
            for (WbsResource wres : wbsRsrcs)
            {
                ObjectId wbsRsrcId = wres.getWbsResourceId();
                if (!wres.getLifeOfProjectFlag())
                {
                    List<Date> startFinish = wbsMap.get(wbsRsrcId);
                    if (startFinish == null)
                    {
                        ObjectId projectId = wres.getProjectId();
                        Set<WbsResource> wbsResources = projectMap.get(projectId);
                        if (wbsResources == null)
                        {
                            wbsResources = new HashSet<WbsResource>();
                            projectMap.put(projectId, wbsResources);
                        }
                        wbsResources.add(wres);
                    }
                    else
                    {
                        wres.setStartDate(startFinish.get(0));
                        wres.setEndDate(startFinish.get(1));
                        updateObjects(wres.getBODef(), wres.getPrmRowSet());
                    }    
                }
            }
    
            if (!projectMap.isEmpty())
            {
                // Only rows flagged as projects are loaded; each grouped resource gets the
                // project's planned start day at 08:00 as start and the same day at 17:00 as
                // finish.
                Projwbs[] projects = Projwbs.load(getPTransaction(),
                                                  "ProjectId,WbsId,ProjectPlannedStart,ProjectScheduledFinish",
                                                  "ProjectFlag = 'Y' and " +
                                                  SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectMap.keySet()));
                for (Projwbs project : projects)
                {
                    Set<WbsResource> wbsResources = projectMap.get(project.getProjectId());
                    if (wbsResources != null)
                    {
                        Iterator<WbsResource> iter = wbsResources.iterator();
                        BeginDate startDate = project.getProjectPlannedStart();
                        while (iter.hasNext())
                        {
                            WbsResource wbsResource = iter.next();
                            if (wbsResource.getLifeOfProjectFlag())
                                continue;
                            cal.setTime(startDate);
                            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 8, 0);
                            wbsResource.setStartDate(new BeginDate(cal.getTime()));
                            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 17, 0);
                            wbsResource.setEndDate(new EndDate(cal.getTime()));
                            updateObjects(wbsResource.getBODef(), wbsResource.getPrmRowSet());
                        }
                    }
                }
            }
            if (trow)
                commitTransaction();
            trow = false;
        }
        catch (Exception e)
        {
            // A failure rolls back only a transaction begun here and is rethrown wrapped in
            // PhoenixException.
            if (trow)
            {
                trow = false;
                rollbackTransaction();
            }
            throw new PhoenixException("recalculateWbsResourceDates failed", e);
        }
        finally
        {
            if (pcon)
                releaseConnection();
            // The set is cleared in every case, so a failed recalculation is not repeated by a
            // later recalculateWbsResourcesIfPending.
            wbsResourceIds = null;
            CalendarPool.getCalendarPool().push(cal);
        }
    }
    
    /**
     * When PeriodActualHelper allows resetting, each activity's period actuals are zeroed for
     * every resource type among its deleted assignments, then each row is saved or has its taskfin
     * delete queued. When resetting is not allowed, the activities are loaded but nothing changes.
     */
    private void resetActivityActuals(Set<ObjectId> activitiesToReset)
        throws PhoenixException
    {
        Activity[] activities = Activity.load(getPTransaction(), 
            "ActivityId,DurationType,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,TotalPastPeriodLaborUnits,TotalPastPeriodNonLaborUnits",
            SQLStatementUtil.getKeyORClause("ActivityId", activitiesToReset));
        if (PeriodActualHelper.allowResetActivityUnits(getPTransaction()))
        {
            for (Activity activity : activities)
            {
                ObjectId actId = activity.getActivityId();
                ActivityPeriodActual[] actualPeriodActuals = 
                    ActivityPeriodActual.load(getPTransaction(), 
                               "FinancialPeriodId,ActivityId" +
                                          ",ActualWorkUnits,ActualWorkCost" +
                                          ",ActualNonLaborUnits,ActualNonLaborCost" +
                                          ",ActualMaterialCost,ActualExpenseCost" +
                                          ",EarnedValueCostBCWP,EarnedValueLaborUnits" +
                                          ",PlannedValueCost,PlannedValueLaborUnits", 
                               "ActivityId = " + actId);
                if (actualPeriodActuals != null && actualPeriodActuals.length > 0)
                {
                    if (hasAssignmentOfType(actId, ResourceType.LABOR))
                        zeroActuals(actualPeriodActuals, ResourceType.LABOR);
                    if (hasAssignmentOfType(actId, ResourceType.NONLABOR))
                        zeroActuals(actualPeriodActuals, ResourceType.NONLABOR);                         
                    if (hasAssignmentOfType(actId, ResourceType.MATERIAL))
                        zeroActuals(actualPeriodActuals, ResourceType.MATERIAL);  
                    for (ActivityPeriodActual apa : actualPeriodActuals)
                    {
                        if (PeriodActualHelper.doesActivityPeriodActualRequireDelete(apa, false))
                            queueSql("taskfin", "delete from taskfin where fin_dates_id = "
                                                           + apa.getFinancialPeriodId()
                                                           + " and task_id = "
                                                           + apa.getActivityId());
                        else
                            updateObjects(apa.getBODef(), apa.getPrmRowSet());
                    }
                }
            }
        }
    }
    
    /**
     * Unit sums reduce both the actual and the total past period fields, while cost sums reduce
     * only the actual field; each is skipped when its sum is zero by DoubleType.NE. Labor units of
     * 30 with a removed sum of 10 leave 20 in both labor unit fields. The activity is saved
     * through ActivityUE.update only if something changed.
     */
    private void subtractActivityActuals(Activity activity,
                                         double totalActualLaborUnits, 
                                         double totalActualLaborCost,
                                         double totalActualNonlaborUnits,
                                         double totalActualNonlaborCost,
                                         double totalMaterialCost)
    throws PhoenixException
    {
        if (DoubleType.NE(totalActualLaborUnits, 0))
        {
            activity.setActualLaborUnits(new Unit(activity.getActualLaborUnits().doubleValue() - totalActualLaborUnits));
            activity.setTotalPastPeriodLaborUnits(new Unit(activity.getTotalPastPeriodLaborUnits().doubleValue() - 
                                                           totalActualLaborUnits));
        }
        if (DoubleType.NE(totalActualLaborCost,  0))
            activity.setActualLaborCost (new Cost(activity.getActualLaborCost().doubleValue() - 
                                                  totalActualLaborCost));
        if (DoubleType.NE(totalMaterialCost,  0))
            activity.setActualMaterialCost (new Cost(activity.getActualMaterialCost().doubleValue() - 
                                                     totalMaterialCost));
        if (DoubleType.NE(totalActualNonlaborUnits, 0))
        {
            activity.setActualNonLaborUnits(new Unit(activity.getActualNonLaborUnits().doubleValue() - 
                                                     totalActualNonlaborUnits));
            activity.setTotalPastPeriodNonLaborUnits(new Unit(activity.getTotalPastPeriodNonLaborUnits().doubleValue() - 
                                                              totalActualNonlaborUnits));
        }
        if (DoubleType.NE(totalActualNonlaborCost,  0))
            activity.setActualNonLaborCost (new Cost(activity.getActualNonLaborCost().doubleValue() - 
                                                     totalActualNonlaborCost));
        if (activity.isChanged())
        {
            ActivityUE activityUE = new ActivityUE(getPTransaction());
            activityUE.update(activityUE.processRequiredFields(activity));
        }
    }
    
    /**
     * Any type other than LABOR or NONLABOR falls into the material branch and clears material
     * cost.
     */
    private void zeroActuals(ActivityPeriodActual[] apas, ResourceType resourceType) throws PhoenixException
    {
        if (ResourceType.LABOR == resourceType)
        {
            for (int ii = 0; ii < apas.length; ii++)
            {
                apas[ii].setActualWorkCost(Cost.ZERO_COST);
                apas[ii].setActualWorkUnits(Unit.ZERO_UNIT);
            }
        }
        else if (ResourceType.NONLABOR == resourceType)
        {
            for (int ii = 0; ii < apas.length; ii++)
            {
                apas[ii].setActualNonLaborCost(Cost.ZERO_COST);
                apas[ii].setActualNonLaborUnits(Unit.ZERO_UNIT);
            }
        }
        else
        {
            for (int ii = 0; ii < apas.length; ii++)
            {
                apas[ii].setActualMaterialCost(Cost.ZERO_COST);
            }
        }
    }
    
    /**
     * Linear scan of assignmentsToDelete, which must be non-null; within this class it is reached
     * only from the branch of executeQueuedChanges where that set is non-empty.
     */
    private boolean hasAssignmentOfType(ObjectId actID, ResourceType resType) throws PhoenixException
    {
        for (Assignment assn : assignmentsToDelete)
        {
            if (assn.getActivityId().equals(actID) && resType == assn.getResourceType())
                return true;
        }
        return false;
    }

    /**
     * Runs each deferred statement immediately through executeIndirect in insertion order and
     * returns the count from the last one, or 0 if there are none; the list itself is left as it
     * is.
     */
    private int executeDeferredStatements()
            throws PhoenixException
    {
        int rowsDeleted = 0;
        
        for (String    sql : deferredSqlStatements)
        {
            rowsDeleted = executeIndirect(prepareStatement(sql));
        }

        return rowsDeleted;
    }
}
