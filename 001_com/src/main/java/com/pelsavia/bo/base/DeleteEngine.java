package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.BatchSQL;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.rules.update.ActivityAssignmentCommonUE;
import com.pelsavia.bo.rules.update.ActivityUE;
import com.pelsavia.bo.rules.update.AssignmentUE;
import com.pelsavia.bo.rules.update.WbsRsrcDateCalculator;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.FinancialPeriodTmpl;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetKey;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Base class that collects and executes the SQL needed to delete
 * business objects and the rows that reference them.
 */
public abstract class DeleteEngine
    extends DBEngine2
    implements ObjectDeleter
{
    public static final ObjectId NULL_DOMAIN_ID = new ObjectId(-99);

    /**
     * Number of ids handled per batch when processing joined objects.
     */
    public static final int BATCH_DELETE_COUNT = 250;

    public static final String BIND_PLACE_HOLDER = "{0}";

    /**
     * Definition of the business object being deleted.
     */
    protected final BusinessObjectDef boDef;

    /**
     * SQL Statements.
     */
    private final List<String> sqlStatements = new ArrayList<String>(64);

    /**
     * SQL statements collected while sqlDeferred is set.
     */
    protected List<String> deferredSqlStatements = new ArrayList<String>(64);

    /**
     * Assignments that have been deleted, we will use this assignment id list to
     * determine which activities need to be updated.
     */
    protected Set<Assignment> deletedAssignments;

    /**
     * Assignment period actuals that were deleted.
     */
    protected Set<AssignmentPeriodActual> deletedAssignmentPeriodActuals;

    /**
     * Activity period actuals that were deleted directly.
     */
    protected Set<ActivityPeriodActual> deletedActivityPeriodActuals;

    /**
     * Scheduled jobs.
     */
    protected List<Executable> scheduledJobs = new ArrayList<Executable>(8);

    /**
     * Activities to recalculate.
     */
    protected Set<ObjectId> activityIdsToRecalculate;

    /**
     * Routes trackSql, addSqlWithOwner and convertIsnull to deferredSqlStatements. That list is
     * run only by executeDeferredSql, which delete() calls only for PROJWBS; the flush methods
     * read sqlStatements alone.
     */
    protected boolean sqlDeferred = false;


    private static final Set<String> RESERVED_TABLE_NAMES = new HashSet<String>();
    static
    {
        RESERVED_TABLE_NAMES.add("TBLSYNC");
        RESERVED_TABLE_NAMES.add("UPKLIST");
        RESERVED_TABLE_NAMES.add("USESSION");
        RESERVED_TABLE_NAMES.add("USERCOL");
        RESERVED_TABLE_NAMES.add("UACCESS");
        RESERVED_TABLE_NAMES.add("PROJSHAR");
        RESERVED_TABLE_NAMES.add("PKXREF");
        RESERVED_TABLE_NAMES.add("ADMIN_CONFIG");
        RESERVED_TABLE_NAMES.add("BRE_REGISTER");
        RESERVED_TABLE_NAMES.add("NEXTKEY");
        RESERVED_TABLE_NAMES.add("PUBUSER");
    }

    public DeleteEngine(PTransaction pTran, BusinessObjectDef boDef)
    {
        super(pTran);

        this.boDef = boDef;

    }// constructor

    @Override
    public final int delete(ObjectId[] objectIds, ObjectId newId)
        throws PhoenixException
    {
        // Resource deletes from the sync service go through deleteResourceObjects, which deletes
        // children first and executes each row's SQL immediately. The lease, transaction and job
        // handling below are not used for them.
        boolean isGatewaySyncResDeletion = isSyncService() && ResourceDef.RESOURCE_BO_NAME.equals(boDef.getBOName());

        if(isGatewaySyncResDeletion) {
            return deleteResourceObjects(objectIds, newId);
        }

        // The gap check runs before any SQL is queued, so a rejected delete leaves nothing queued.
        if (boDef != null && FinancialPeriodDef.FINANCIALPERIOD_BO_NAME.equals(boDef.getBOName())) {
            checkFinancialPeriodGaps(objectIds, true);
        }

        if (isApiRequest()) {
            if (boDef != null && FinancialPeriodTmplDef.FINANCIALPERIODTMPL_BO_NAME.equals(boDef.getBOName())) {
                try {
                    
                    // For each template: reject the default template, reject it when a project
                    // using it has stored financial period actuals, and otherwise point those
                    // projects at the default template.
                    for (ObjectId obj : objectIds) {
                    	 List<String> projList = new ArrayList<String>();
                        PrmBindParam[] defaultBindParam = { new PrmBindParam(java.sql.Types.INTEGER, obj.toString()) };
                        String defaultSql = "select count(*) total from fintmpl where fintmpl_id=? AND DEFAULT_FLAG='Y'";
                        ResultSet defaultRs = executeSelect(defaultSql, defaultBindParam);
                        defaultRs.first();
                        if (defaultRs.getInt("total") == 1) {
                            throw new BusinessRuleException("Default financial period template cannot be deleted.");
                        }
                        PrmBindParam[] bindParam = { new PrmBindParam(java.sql.Types.INTEGER, obj.toString()) };
                        String sql = "select proj_id from project where fintmpl_id=?";
                        ResultSet rs = executeSelect(sql, bindParam);
                        if(rs.next()) {
                        	projList.add(rs.getString(1));
                        }
                        ActivityPeriodActual[] actPeriodAct = null;
                        if (projList != null && projList.size() > 0 ) { 
                       	 actPeriodAct = (ActivityPeriodActual[]) ServerDAOFactory.getInstance()
                                .getDAO(ActivityPeriodActual.class)
                                .load(transaction, ActivityPeriodActualDef.FLD_FinancialPeriodName,
                                		"Proj_id IN " +String.join(",", projList) + "");
                        }
                        if (actPeriodAct != null && actPeriodAct.length > 0) {
                        	    throw new BusinessRuleException("Template Id "+obj+" has stored Financial Periods for projects. You cannot delete this Financial Period Template.");
                        }
                       for(String projId: projList) {
                    	   // At least one template must have default_flag 'Y'; the first one
                    	   // loaded is used.
                    	   final FinancialPeriodTmpl[] finPeriodTmpl = (FinancialPeriodTmpl[]) ServerDAOFactory.getInstance()
                                   .getDAO(FinancialPeriodTmpl.class)
                                   .load(transaction, FinancialPeriodTmplDef.FLD_FinancialPeriodTmplId, "default_flag= 'Y'");
                           final String taskFilter = "update project set project.fintmpl_id=? WHERE project.proj_id=?";
                           final PrmBindParam[] taskParams = {
                               new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(finPeriodTmpl[0].getFinancialPeriodTmplId().toString())),
                               new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(projId)),

                           };
                           executeSelect(taskFilter, taskParams);
                       }
                      
                    }
                    
                } catch (BusinessRuleException e) {
                    // Business rule failures keep their own message; any other failure gets a
                    // generic message naming the BO.
                    throw new PhoenixException(e.getMessage(), e);
                } catch (Exception e) {
                    throw new PhoenixException("delete of " + this.boDef.getBOName() + " failed.", e);
                }
            }
            }

        boolean leasedConnection = leaseConnection(false);
        boolean beganTransaction = false;
        boolean rollbackTransaction = false;
        try
        {
            // The merge target is loaded by its first key field before any SQL is queued.
            if (newId != null)
            {
                String[] keyFieldNames = boDef.getKeyFieldNames();
                ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(boDef.getBOName()))
                    .load(transaction,keyFieldNames[0],newId);
            }

            //collect the deletes for this boDef and its joined objects
            int numRowsDeleted = deleteObjects(boDef, objectIds, newId);

            // For PROJWBS the deferred statements run right away, before beginTransaction below.
            // The count they return is then replaced by the flush result.
            if (this.boDef.getBOName().equalsIgnoreCase("PROJWBS")){
                numRowsDeleted = this.executeDeferredSql();
            }

            // Commit and rollback happen only when this call began the transaction; otherwise the
            // code that began it decides.
            beganTransaction = beginTransaction();

            numRowsDeleted = flushPendingChanges();

            if (beganTransaction)
            {
                commitTransaction();
            }

            //scheduled jobs are executed after committing transaction
            for(Executable job : scheduledJobs)
            {
                // Delay 0: each job goes to the scheduler after a successful commit. No job is
                // scheduled when an exception was thrown.
                SystemFacadeFactory.getSystemFacade().schedule(job,0L);
            }

            return numRowsDeleted;
        }
        catch(PhoenixException ex)
        {
            if (beganTransaction) {
                rollbackTransaction = true;
                rollbackTransaction();
            }

            throw ex;
        }
        finally
        {
            if (leasedConnection) {
                releaseConnection();
            }

            // Unless the transaction was rolled back, perform any extra processing.
            if (!rollbackTransaction) {
                // resolveDataSource is skipped only after a rollback made by this call.
                resolveDataSource();
            }
        }// try-catch-finally
    }

    /**
     * Rejects the delete when the financial periods of the affected templates
     * contain gaps or would contain gaps after the given periods are removed.
     */
    private void checkFinancialPeriodGaps(ObjectId[] objectIds, boolean isBefore) throws PhoenixException {
        try {
            FinancialPeriod[] finPeriods = (FinancialPeriod[]) ServerDAOFactory.getInstance()
                    .getDAO(FinancialPeriod.class)
                    .load(transaction, "FinancialPeriodTmplId",
                            SQLStatementUtil.getKeyORClause("FinancialPeriodId", objectIds));
            if (null == finPeriods) {
                return;
            }

            for (FinancialPeriod financialPeriod : finPeriods) {
                Integer FPTemplateId = financialPeriod.getFinancialPeriodTmplId().toInteger();
                PrmBindParam[] bindParam = { new PrmBindParam(java.sql.Types.INTEGER, FPTemplateId),
                        new PrmBindParam(java.sql.Types.INTEGER, FPTemplateId) };
                // Counts periods of the template whose next later-starting period begins more than
                // one day after this one ends. Example: a period ending on day 10 followed by one
                // starting on day 11 gives 1 and passes; a next start on day 13 gives 3 and is
                // counted. A period with no later start yields NULL and is not counted.
                String sql = "select count(*) total from findates a where a.fintmpl_id = ? AND"
                        + "((select min(start_date) from findates b where b.fintmpl_id = ? and b.start_date > a.end_date) - end_date) > 1";
                ResultSet rs = executeSelect(sql, bindParam);
                rs.first();
                if (rs.getInt("total") != 0) {
                    throw new BusinessRuleException("Financial periods cannot contain gaps.");
                }
                if (isApiRequest()) {
                    FinancialPeriod[] fPs;
                    for (ObjectId objId : objectIds) {
                        FinancialPeriod fp = (FinancialPeriod) ServerDAOFactory.getInstance()
                                .getDAO(FinancialPeriod.class)
                                .load(transaction, "FinancialPeriodTmplId", objId);
                        PrmBindParam[] bindParam1 = { new PrmBindParam(java.sql.Types.INTEGER,
                                fp.getFinancialPeriodTmplId().toInteger()) };
                        fPs = (FinancialPeriod[]) ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class).load(
                                transaction,
                                "FinancialPeriodId,FinancialPeriodTmplId,FinancialPeriodStartDate,FinancialPeriodEndDate",
                                "FinancialPeriodTmplId=? order by start_date", bindParam1);

                        // Walks the template's periods in start order, skipping the one to be
                        // deleted, to find the gap its removal would leave. The first period sets
                        // lastEnd to its own end, so its difference is negative and passes.
                        Date lastEnd = null;
                        for (FinancialPeriod fPeriod : fPs) {
                            if (!fPeriod.getFinancialPeriodId().equals(objId)) {
                                if (lastEnd == null) {
                                    lastEnd = fPeriod.getFinancialPeriodEndDate();
                                }
                                Date start = fPeriod.getFinancialPeriodStartDate();
                                // Converts milliseconds to days at 86,400,000 ms per day. A period
                                // ending on day 10 followed by one starting on day 11 gives 1.0
                                // and passes. If the period starting on day 11 is the one being
                                // deleted and the next starts on day 21, the result is 11.0 and
                                // the delete is rejected.
                                double diff = (start.getTime() - lastEnd.getTime()) / (1000.0 * 60 * 60 * 24);
                                if (diff > 1) {
                                    throw new BusinessRuleException(
                                            "The selected dates create a gap in the financial periods. Please update your settings so that there are no gaps between financial periods.");
                                }
                                Date end = fPeriod.getFinancialPeriodEndDate();
                                lastEnd = end;
                            }
                        }
                    }
                }
            }

        } catch (BusinessRuleException e) {
            throw new PhoenixException(e.getMessage(), e);
        } catch (Exception e) {
            throw new PhoenixException("delete of " + this.boDef.getBOName() + " failed.", e);
        }

    }

    public final int deleteResourceObjects(ObjectId[] objectIds, ObjectId newId) throws PhoenixException {

        // Null or empty input returns 0. This also ends the recursion at a resource without
        // children.
        if (null != objectIds && objectIds.length > 0) {
            int noOfDeletedRows = 0;
            for (int i = 0; i < objectIds.length; i++) {
                ObjectId resourceId = objectIds[i];
                // Children are deleted before their parent: for A with child B and grandchild C,
                // the order is C, B, A.
                ObjectId[] childResources = getChildResourceIds(resourceId);

                /*
                 * Since its a recursive flow, if you have more than two levels of child nodes, the
                 * deletion of deepest level child node is performed first
                 */
                deleteResourceObjects(childResources, newId);
                noOfDeletedRows += deleteResourceRow(resourceId, newId);
            }
            return noOfDeletedRows;
        } else {
            return 0;
        }
    }

    /**
     * Deletes a single resource row together with the rows that reference it
     * and executes the collected SQL right away.
     *
     * @param resourceId id of the resource to delete
     * @param newId id to merge references into, or null
     * @throws PhoenixException
     */
    private int deleteResourceRow(ObjectId resourceId, ObjectId newId) throws PhoenixException
    {
        // Each resource row's SQL is built and executed on its own. resolveDataSource runs only
        // when that execution succeeded.
        boolean isDeleteOperationSuccessFull = false;
        try
        {
            int numRowsDeleted = deleteObjects(this.boDef, new ObjectId[] { resourceId }, newId);

            List<DMLSQLClause> dmlClause = this.buildDmlClauses();

            this.executeDMLClause(dmlClause);

            LogFactory.getLogger(DeleteEngine.class).debug("Deleting resource " + resourceId.toInteger());

            isDeleteOperationSuccessFull = true;

            return numRowsDeleted;
        }
        catch (PhoenixException e)
        {

            throw e;
        }
        finally
        {
            if(isDeleteOperationSuccessFull)
            {
                //if success, call resolveDataSource to do any further processing
                resolveDataSource();
            }

        } // try-catch-finally
    }

    /**
     * Method to construct DMLSQL command from the DB statement.
     * @return - collection of DMLSQL commands
     */
    private List<DMLSQLClause> buildDmlClauses()
    {

        List<DMLSQLClause> dmlClause = new ArrayList<DMLSQLClause>();

        if(this.sqlStatements != null && this.sqlStatements.size() > 0)
        {

            // Oracle gets one BatchSQL and SQL Server one string joined by spaces. For any other
            // database type the list stays empty and nothing is executed.
            if (getDBType() == DBType.Oracle)
            {
                dmlClause.add(new BatchSQL(this.sqlStatements));
            }
            else if (getDBType() == DBType.SqlServer)
            {
                StringBuilder sbSQL = new StringBuilder(50);
                for (String sql : sqlStatements) {
                    sbSQL.append(sql);
                    sbSQL.append(' ');
                }

                if(sbSQL.length() > 0 )
                {
                    dmlClause.add(new DMLSQLClause(sbSQL.toString()));
                }
            }
        }// if
        return dmlClause;
    }

    /**
     * getChildResourceIds is responsible for fetching child resources Id's of a parent resource Id
     * which is used in recursive deletion of resource BO
     * <ul>
     * <li>Step 1: Fetch the child resource id's from resource table</li>
     * <li>Step 2: iterate the resource id array object and move all object id field to an id array
     * object</li>
     * </ul>
     * 
     * @param objectId id of the parent resource
     * @return Object id array
     * @throws PhoenixException
     */

    private ObjectId[] getChildResourceIds(ObjectId objectId) throws PhoenixException
    {
        final Resource[] resources =
            (Resource[]) ServerDAOFactory.getInstance().getDAO(Resource.class).load(
                transaction, "ResourceId",
                SQLStatementUtil.getORClauseWithoutIn(AssignmentDef.FLD_ParentResourceId, objectId));

        // Returns an empty array, never null, when the resource has no children.
        if (null == resources || 0 == resources.length)
        {
            return new ObjectId[] {};
        }
        else
        {
            ObjectId[] childResources = new ObjectId[resources.length];

            for (int i = 0; i < resources.length; i++)
            {
                childResources[i] = resources[i].getObjectId();
            }
            return childResources;
        }

    }

    /**
     * Perform any extra processing that needs to be done after a delete.
     * 
     * @throws PhoenixException
     */
    protected void resolveDataSource() throws PhoenixException {
        //Recalculate Wbs Resource Dates for activities where Assignments have been removed.
        if ( this.activityIdsToRecalculate != null ) {
            // The set is cleared in finally, so it is dropped even when recalculation throws and a
            // later call does not repeat it.
            try {
                WbsRsrcDateCalculator calculator = new WbsRsrcDateCalculator(this);
                calculator.recalculateWbsResourceDates( this.activityIdsToRecalculate.toArray(new ObjectId[this.activityIdsToRecalculate.size()]), true);
            } finally {
                this.activityIdsToRecalculate = null;
            }
        }

        // Clear the global cache if FinancialPeriods are modified.
        if( FinancialPeriodDef.FINANCIALPERIOD_BO_NAME.equals(this.boDef.getBOName()) )
        {
            // The cache is per database id; it is cleared so later readers reload financial
            // periods.
            GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(
                this.transaction.getDBID());
            globalCache.clearFinancialPeriods();
        }

        // Clear the global cache if ResourceCurves are modified.
        if( ResourceCurveDef.RESOURCECURVE_BO_NAME.equals(this.boDef.getBOName()))
        {
            // The cache is per database id; it is cleared so later readers reload curves.
            GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(
                this.transaction.getDBID());
            globalCache.clearGlobalCurves();
        }
    }

    /**
     * Queues delete statements for the rows of a table whose field matches one of
     * the given ids, splitting the ids into chunks of 500.
     *
     * @param tableName  physical name of the table to delete rows from
     *
     * @param fieldWhere name of the field to test against in the delete
     *
     * @param objectIds  ids to match
     */
    protected int deleteInChunks(String tableName, String fieldWhere, ObjectId[] objectIds)
    {
        // Below 500 ids one statement is queued; otherwise full chunks of 500, then the rest.
        // Example: 1234 ids give chunks of 500, 500 and 234. The return value is always 1, not a
        // row count.
        if(objectIds.length < 500) {
            deleteByIds(tableName, fieldWhere, objectIds);
        }
        else
        {
            // The buffer is reused across chunks because deleteByIds builds its SQL text before
            // the next copy.
            ObjectId[] chunkOfIds = new ObjectId[500];
            int chunks = objectIds.length / 500;

            for (int i = 0; i < chunks; ++i)
            {
                 System.arraycopy(objectIds, 500 * i, chunkOfIds, 0, 500);
                 deleteByIds(tableName, fieldWhere, chunkOfIds);
            }
            int numLeft = (objectIds.length - chunks * 500);
            if(numLeft > 0)
            {
                chunkOfIds = new ObjectId[numLeft];
                System.arraycopy(objectIds, chunks * 500, chunkOfIds, 0, numLeft);
                deleteByIds(tableName, fieldWhere, chunkOfIds);
            }
        }
        return 1;
    }//deleteInChunks


    /**
     * Queues one delete statement for the rows of a table whose field matches
     * one of the given ids.
     *
     * @param tableName  physical name of the table to delete rows from
     *
     * @param fieldWhere name of the field to test against in the delete
     *
     * @param objectIds  ids to match
     */
    protected int deleteByIds(String tableName, String fieldWhere, ObjectId[] objectIds)
    {
        // An empty id array queues nothing and returns 0. Otherwise 1 means one queued statement,
        // not a row count.
        if(objectIds.length == 0) return 0;

        String sql = "delete from "+ tableName +" where "+
            SQLStatementUtil.getORClauseWithoutIn(fieldWhere, (Object[]) objectIds);

        trackSql(tableName, sql);

        return 1;
    }//deleteByIds


    /**
     * Queues one delete statement for the rows of a table whose field matches
     * one of the given ids.
     *
     * @param tableName  physical name of the table to delete rows from
     *
     * @param fieldWhere name of the field to test against in the delete
     *
     * @param objectIds  ids to match
     */
    protected int deleteRows(String tableName, String fieldWhere, ObjectId[] objectIds)
    {
        // An empty id array queues nothing and returns 0. Otherwise 1 means one queued statement,
        // not a row count.
        if(objectIds.length == 0) return 0;
        String sql = "delete from "+ tableName +" where "+SQLStatementUtil.getORClauseWithoutIn(fieldWhere, (Object[]) objectIds);
        trackSql(tableName, sql);

        return 1;
    }//deleteRows

    /**
     * Selects the keys of the target rows joined to the given source rows.
     */
    protected ObjectId[] getJoinedObjectIds(
        BusinessObjectDef sourceBODef, ObjectId[] sboRowIds, JoinedObjectDef targetJoinedObjectDef)
        throws PhoenixException
    {
        // An empty id array returns an empty result without running a query.
        if(sboRowIds.length == 0) return new ObjectId[0];
        BusinessObjectDef targetBODef = BODefFactory.getBODef(targetJoinedObjectDef.getTargetBOName());
        StringBuilder select = new StringBuilder();
        String tableOwner = getTableOwner();
        int[] targetKeys = targetBODef.getKeyFieldIds();
        String comma = " ";
        for(int key : targetKeys) {
            // Builds a select list like " own.a,own.b" in key-field order. The read loop below
            // relies on that order: column keyIndex+1 holds key number keyIndex.
            select.append( comma ).append( tableOwner ).append( '.' ).append( targetBODef.getPhysicalFieldName(key) );
            comma = ",";
        }

        List<ObjectId> alist = new ArrayList<ObjectId>();
        PrmRowSet rs = null;
        int[] keys = new int[targetKeys.length];

        try
        {
            String where = array2Where(sourceBODef, sboRowIds, targetJoinedObjectDef);
            where = prependTableOwner( targetBODef.getTableName(), where, tableOwner );

            rs = executeSelect(select.toString(), tableOwner + '.' + targetBODef.getTableName(), where );

            if (rs != null)
            {
                while (rs.next())
                {
                    for(int keyIndex = 0; keyIndex < targetKeys.length; keyIndex++) {
                        keys[keyIndex] = rs.getInt( keyIndex+1 );
                    }
                    alist.add( new ObjectId( keys ) );
                }
            }
        }
        catch (Exception ex)
        {
            throw new PhoenixException("deleteEngine.doGetObjectIds()..." + ex.getMessage(), ex);
        }
        finally
        {
            DBCloserUtils.close(rs);
        }

        return alist.toArray(new ObjectId[alist.size()]);
    }



    public int deleteObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
        throws PhoenixException
    {
        int numObjectsDeleted = 0;

        // An empty id array queues nothing and returns 0.
        if(objectIds.length > 0)
        {
            //first get list of related BO's
            JoinedObjectDef[] joinedObjectDefs = boDef.getJoinedObjectDef();
            boolean skipChildResourceDeletion = isSyncService() && ResourceDef.RESOURCE_BO_NAME.equals(boDef.getBOName());

            // Every join is processed before UDF values and the source rows are queued.
            // Referencing rows are therefore updated or deleted ahead of the rows they point to.
            for(JoinedObjectDef joinDef: joinedObjectDefs)
            {
            	if(skipChildResourceDeletion && joinDef.getJoinName().equals("ResourceParent")) {
            		// child resources are deleted separately by deleteResourceObjects
            		continue;
            	}
                //get the delete method
                DeleteMethod method = joinDef.getDeleteMethod();
                //set the new target values if the target tables need to be merged or updated.
                boolean merge = newId != null && joinDef.isMergeable();
                int count = 0;
                // One buffer is reused for every full batch. This works only because each callee
                // turns the ids into SQL text or a finished query before the next arraycopy
                // overwrites them.
                ObjectId[] batchObjectIds = new ObjectId[BATCH_DELETE_COUNT];

                //split the list into batches of BATCH_DELETE_COUNT
                while ((count + 1) * BATCH_DELETE_COUNT <= objectIds.length)
                {
                    System.arraycopy(objectIds, count * BATCH_DELETE_COUNT, batchObjectIds, 0, BATCH_DELETE_COUNT);

                    //if the logic for this table is to be merged then merge it
                    if(merge)
                    {
                        numObjectsDeleted += genericMergeUpdate(boDef, batchObjectIds, newId, joinDef);
                    }
                    else
                    {
                        switch (method)
                        {
                        case UpdateToNull:
                            numObjectsDeleted += genericDeleteUpdate(boDef, batchObjectIds, joinDef);
                            break;

                        case DeleteRow:
                            // DeleteRow recurses into the target definition with the joined keys,
                            // so that object's own dependents are queued before its rows.
                            numObjectsDeleted += deleteObjects(BODefFactory.getBODef(joinDef.getTargetBOName()),
                                    getJoinedObjectIds(boDef, batchObjectIds, joinDef), newId);
                            break;

                        case Nothing:
                            break;

                        default:
                            // Any other delete method throws, and the queued SQL is never flushed.
                            throw new PhoenixException ("no support for this type of delete");
                        }
                    }//if-else

                    //increase the count for the list
                    count++;
                }//while

                //the last bunch of records if any
                int lastBatchCount = objectIds.length - count * BATCH_DELETE_COUNT;

                if(lastBatchCount > 0)
                {
                    ObjectId[] lastBatchObjectIds = new ObjectId[lastBatchCount];
                    //add the last bit
                    System.arraycopy(objectIds, count * BATCH_DELETE_COUNT, lastBatchObjectIds, 0, lastBatchCount);

                    if(merge)
                    {
                        numObjectsDeleted += genericMergeUpdate(boDef, lastBatchObjectIds, newId, joinDef);
                    }
                    else
                    {
                        switch (method)
                        {
                        case UpdateToNull:
                            numObjectsDeleted += genericDeleteUpdate(boDef, lastBatchObjectIds, joinDef);
                            break;

                        case DeleteRow:
                            numObjectsDeleted += deleteObjects(BODefFactory.getBODef(joinDef.getTargetBOName()),
                                    getJoinedObjectIds(boDef, lastBatchObjectIds, joinDef), newId);
                            break;

                        case Nothing:
                            break;

                        default:
                            throw new PhoenixException ("no support for this type of delete");
                        }

                    }

                }

            }

            //delete User Defined Values
            if(boDef.getCanHaveUDF())
            {
                numObjectsDeleted += deleteUdfValuesInChunks(boDef, objectIds);
            }

            //now do the actual delete...
            numObjectsDeleted += deleteSourceRowsInChunks(boDef, objectIds);
        }

        return numObjectsDeleted;
    }

    /**
     * Points the referencing rows of the joined table to the new record
     * instead of the deleted ones.
     *
     * @param sourceBODef
     * @param objectIds
     * @param newid
     * @param targetJoinedObjectDef
     * @return
     * @throws PhoenixException
     */
    public int genericMergeUpdate(BusinessObjectDef sourceBODef, Object[] objectIds,
        ObjectId newid, JoinedObjectDef targetJoinedObjectDef)
        throws PhoenixException
    {
        BusinessObjectDef targetBODef = BODefFactory.getBODef(
            targetJoinedObjectDef.getTargetBOName());

        int rowsAffected = 0;
        String tableName = targetBODef.getTableName();

        if(objectIds.length == 0) return 0;

        //only single key merges are handled, e.g.
        //merge tag.objectId in (1,72,984444,2)
        if( newid != null && newid.isMultiPartKey() )
        {
            throw new PhoenixException("we don't support multi-key merge delete now. ");
        }

        // Example with ids 1, 2, 3 and new id 9: the where part is "col in ( 1, 2, 3) " and the
        // set part is "col =  9", where col is the column array2WhereKey derives.
        String where = array2WhereKey(sourceBODef, (ObjectId[]) objectIds, null)
            + " in " + array2WhereIn((ObjectId[]) objectIds);

        String key = array2WhereKey(sourceBODef, (ObjectId[]) objectIds, null)
            + " =  " + ((newid != null) ? newid.toString()  :  "");

        String sql = " update " + tableName + " set " + key
            + " where " + where;

        addSqlWithOwner(tableName, sql);

        return rowsAffected;
    }

    /**
     * Sets the references to the deleted records in the joined table to null.
     *
     * @param sourceBODef
     * @param objectIds
     * @param targetJoinedObjectDef
     * @return
     * @throws PhoenixException
     */
    public int genericDeleteUpdate(BusinessObjectDef sourceBODef, Object[] objectIds,
        JoinedObjectDef targetJoinedObjectDef)
        throws PhoenixException
    {
        BusinessObjectDef targetBODef = BODefFactory.getBODef(
            targetJoinedObjectDef.getTargetBOName());

        int rowsAffected = 0;
        String tableName = targetBODef.getTableName();

        if(objectIds.length == 0) return 0;

        //only single key updates are handled
        if( ((ObjectId)objectIds[0]).isMultiPartKey() )
        {
            throw new PhoenixException("we don't support multi-key update delete now. ");
        }

        String where = array2WhereKey(sourceBODef, (ObjectId[]) objectIds, null)
            + " in " + array2WhereIn((ObjectId[]) objectIds);

        String key = array2WhereKey(sourceBODef, (ObjectId[]) objectIds, null)
            + " = null ";

        String sql = " update " + tableName + " set " + key
            + " where " + where;

        addSqlWithOwner(tableName, sql);

        return rowsAffected;
    }

    /**
     * Same chunking as deleteInChunks: 1234 ids give deletes of 500, 500 and 234. Always returns
     * 1.
     */
    protected int deleteSourceRowsInChunks(BusinessObjectDef sourceBODef, ObjectId[] objectIds) throws PhoenixException
    {
        //delete the rows for the table in chunks of 500
        if(objectIds.length < 500) {
            deleteSourceRows(sourceBODef, objectIds);
        }
        else
        {
            ObjectId[] chunkOfIds = new ObjectId[500];
            int chunks = objectIds.length / 500;

            for (int i = 0; i < chunks; ++i)
            {
                 System.arraycopy(objectIds, 500 * i, chunkOfIds, 0, 500);
                 deleteSourceRows(sourceBODef, chunkOfIds);
            }
            int numLeft = (objectIds.length - chunks * 500);
            if(numLeft > 0)
            {
                chunkOfIds = new ObjectId[numLeft];
                System.arraycopy(objectIds, chunks * 500, chunkOfIds, 0, numLeft);
                deleteSourceRows(sourceBODef, chunkOfIds);
            }
        }
        return 1;

    }

    /**
     * UDF values are chunked the same way, 500 ids per statement. Always returns 1.
     */
    protected int deleteUdfValuesInChunks(BusinessObjectDef sourceBODef,
                                           ObjectId[] objectIds)
    {
        if(objectIds.length < 500) {
            deleteUdfValues(sourceBODef, objectIds);
        }
        else
        {
            ObjectId[] chunkOfIds = new ObjectId[500];
            int chunks = objectIds.length / 500;

            for (int i = 0; i < chunks; ++i)
            {
                 System.arraycopy(objectIds, 500 * i, chunkOfIds, 0, 500);
                 deleteUdfValues(sourceBODef, chunkOfIds);
            }
            int numLeft = (objectIds.length - chunks * 500);
            if(numLeft > 0)
            {
                chunkOfIds = new ObjectId[numLeft];
                System.arraycopy(objectIds, chunks * 500, chunkOfIds, 0, numLeft);
                deleteUdfValues(sourceBODef, chunkOfIds);
            }
        }
        return 1;
    }

    /**
     * Queues the delete of the rows from the table.
     *
     * @param sourceBODef BO definition of the source table
     * @param objectIds is the list of ObjectIds to be deleted
     */
    protected int deleteSourceRows(BusinessObjectDef sourceBODef, ObjectId[] objectIds) throws PhoenixException
    {
        int rowsAffected = 0;
        String tableName = sourceBODef.getTableName();
        String where = null;
        String sql = null;

        if (objectIds.length == 0)
        {
            return 0;
        }

        where = array2Where(sourceBODef, objectIds, null);

        sql = "delete from " + tableName + " where " + where;

        trackSql(tableName, sql);

        return rowsAffected;
    }

    protected int deleteUdfValues(BusinessObjectDef sourceBODef,
                                   ObjectId[] objectIds)
    {
        //DELETE FROM UDFVALUE where UDF_TYPE_ID IN  (SELECT UDF_TYPE_ID from
        //UDFTYPE where TABLE_NAME = tableName AND << ids are in the array >>

        if(objectIds.length == 0) return 0;

        String tableName = sourceBODef.getTableName();
        String sql = "delete from udfvalue";
        // The table name is matched both as given and in upper case, for example 'task' or 'TASK'.
        String where = " where udf_type_id in "
            + " (select udf_type_id from udftype where "
            + "table_name = '" + tableName + "'"
            + " or table_name = '" + tableName.toUpperCase() + "') and "
            + SQLStatementUtil.getORClauseWithoutIn("fk_id",(Object[]) objectIds);

        sql = sql + where;

        trackSql("udfvalue", sql);

        return 1;
    }

    /**
     * Uses only the first id, since all ids share the key columns. Tracing the code with "S.K=T.F"
     * gives "K": the text after the first '.', cut at the first '='. When a second '=' follows,
     * the text between the two '=' is cut after its first '.', and the result becomes
     * "(first,second)".
     */
    public String array2WhereKey(BusinessObjectDef sourceBODef,
        ObjectId[] sourceIds, JoinedObjectDef targetJoinedObjectDef)
        throws PhoenixException
    {
        if (sourceIds.length == 0)
        {
            return "";
        }

        try
        {
            //get source object ids
            //we have additional "." and "=" as in case of merge deletes we do obtainRowIdentifier("A.X=B.Y")
            String where;
            if (targetJoinedObjectDef == null)
            {
                where = sourceBODef.objectIdToString(sourceIds[0], null);
            }
            else
            {
                where = sourceBODef.objectIdToString(
                    targetJoinedObjectDef.getJoinName(), sourceIds[0]);
            }

            //where condition before : will look something like TASK.TASK_ID=TASK_PRED.ACT_PRED_ID
            //where condition after will look something like  TASK_PRED.ACT_PRED_ID
            int index = where.indexOf('.');
            where = where.substring(index+1);         //     Extracted TASK_PRED.ACT_PRED_ID=TASK_ID
            index = where.indexOf('=');
            String temp = where.substring(index+1);   //     Extracted TASK_ID
            where = where.substring(0, index);        //     Extracted TASK_PRED.ACT_PRED_ID
            index = temp.indexOf('=');
            if(index > 0)
            {
                temp = temp.substring(0, index);     //  only the table we need to deal with
                index = temp.indexOf('.');
                temp = temp.substring(index+1);
                where = "(" + where +    "," + temp + ")";
            }

            return where;
        }
        catch (Exception ex)
        {
            throw new PhoenixException("DeleteEngine.array2WhereKey:  " + ex.getMessage(), ex );
        }
    }


    public String array2Where(BusinessObjectDef sourceBODef,
        ObjectId[] sourceIds, JoinedObjectDef targetJoinedObjectDef)
        throws PhoenixException
    {
        if (sourceIds.length == 0)
        {
            return "";
        }

        try
        {
            //get source object ids
            StringBuffer sb = new StringBuffer();

            int idCount = sourceIds.length;
            String separator = "";

            // Example for two ids: "( c1 )or( c2 )", where each ci comes from objectIdToString.
            // The parentheses keep "or" apart from the conditions.
            for (int i = 0; i < idCount; i++)
            {
                if (targetJoinedObjectDef == null)
                {
                    sb.append(separator).append("( ").append(sourceBODef.objectIdToString(sourceIds[i], null)).append(" )");
                }
                else
                {
                    sb.append(separator).append("( ").append(sourceBODef.objectIdToString(
                        targetJoinedObjectDef.getJoinName(), sourceIds[i])).append(" )");
                }

                separator = "or";
            }

            return sb.toString();
        }
        catch (Exception ex)
        {
            throw new PhoenixException("DeleteEngine.array2WhereKey:  " + ex.getMessage(), ex );
        }
    }

    /**
     * Needs at least one id; an empty array throws ArrayIndexOutOfBoundsException, so callers
     * check the length first. Single keys 1, 2, 3 give "( 1, 2, 3) ". Two-part keys (1,2) and
     * (3,4) give "(  (1, 2), (3, 4))". Multi-part keys contribute only their first two values.
     */
    public String array2WhereIn(ObjectId[] ids)
    {
        StringBuilder builder = new StringBuilder("( ");
        int lastIndex = ids.length -1;

        for(int i=0;i<lastIndex;++i)
        {
            List<Object> values = ids[i].getPrimaryKeyObjects();

            if(ids[i].isMultiPartKey())
            {
                builder.append(" (");
                builder.append(values.get(0));
                builder.append(", ");
                builder.append(values.get(1));
                builder.append("),");
            }
            else
            {
                builder.append(values.get(0));
                builder.append(", ");
            }
        }//for

        if(ids[lastIndex].isMultiPartKey())
        {
            List<?> values = ids[lastIndex].getPrimaryKeyObjects();
            builder.append(" (");
            builder.append(values.get(0));
            builder.append(", ");
            builder.append(values.get(1));
            builder.append("))");
        }
        else
        {
            List<?> values = ids[lastIndex].getPrimaryKeyObjects();
            builder.append(values.get(0));
            builder.append(") ");
        }

        return builder.toString();
    }

    /**
     * This method returns the ObjectIds selected by a query of the form
     * "select A from B where C = value1 or C = value2 ...".
     *
     * @param selectIdFieldName
     *            - Which field name to be included in Select clause
     * @param tableName
     *            - table name
     * @param whereIdFieldName
     *            - The field tested in the where clause
     * @param objectIds
     *            - Array of ObjectIds that will be used to test against in where caluse
     * @param optionalWhere
     *            - String representing optional where clause components that the test should
     *            include, if any
     *
     * @return ObjectId array
     *
     * @throws PhoenixException
     */
    protected ObjectId[] selectIdsIn(String selectIdFieldName, String tableName,
        String whereIdFieldName, ObjectId[] objectIds, String optionalWhere)
        throws PhoenixException
    {
        PreparedStatement pstmt = null;
        ResultSet         rs = null;

        try
        {
            // An empty id array returns an empty array without running a query.
            if (objectIds.length == 0)
            {
                return new ObjectId[0];
            }

            String sql = "select " + selectIdFieldName + " from " + tableName
                + " where ";

            sql += SQLStatementUtil.getORClauseWithoutIn(whereIdFieldName, (Object[]) objectIds);

            if ((optionalWhere != null) && (optionalWhere.length() > 0))
            {
                // optionalWhere is appended after " and " as it stands.
                sql += " and " + optionalWhere;
            }

            pstmt = prepareStatement(sql);

            rs = executeQuery(pstmt);

            ObjectId[] retval = readObjectIds(rs);

            return retval;
        }
        catch (SQLException ex)
        {
            throw new PhoenixException("DeleteEngine.getIdsIn:  " + ex.getMessage(), ex);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
        }
    }


        /**
         * truncate removes unused ObjectId array elements
         *
         * @param inArray source ObjectId array
         * @param size the size of the output ObjectId array that is needed
         * @return ObjectId array
         * @throws PhoenixException throws an exception when size > inArray.length
         */
        protected static ObjectId[] truncateObjectIds(ObjectId[] inArray, int size)
            throws PhoenixException
        {
            // When size equals the length, the same array is returned without copying.
            ObjectId[] outArray = inArray;

            if (size > inArray.length)
            {
                throw new PhoenixException("arrayResize:  index too large, should never be here!");
            }
            if (size < inArray.length)
            {
                outArray = new ObjectId[size];
                System.arraycopy(inArray, 0, outArray, 0, size);
            }

            return outArray;

        }



        /**
         * Append a value to an ObjectId array
         *
         * @param inArray source ObjectId array
         * @param value ObjectId
         * @param index position at which the value is stored
         * @return ObjectId array
         * @throws PhoenixException throws an exception when index > inArray.length
         */
        protected static ObjectId[] appendObjectId(ObjectId[] inArray, ObjectId value, int index)
            throws PhoenixException
        {
            // Capacity starts at 10 and doubles each time index reaches the length: 10, 20, 40.
            // index may be at most the length, so values must be appended in order.
            if(inArray == null || inArray.length == 0) inArray = new ObjectId[10];

            ObjectId[] outArray = inArray;

            if (index > inArray.length)
            {
                throw new PhoenixException("arrayAppend:  index too large, should never be here!");
            }

            if (index == inArray.length)
            {
                outArray = new ObjectId[inArray.length * 2];
                System.arraycopy(inArray, 0, outArray, 0, inArray.length);
            }
            outArray[index] = value;

            return outArray;

        }



    /**
     * read all the object ids from the result set into an array of objects ( nulls removes)
     *
     * @param rs Result set
     * @return ObjectId array if any
     * @throws PhoenixException
     */
    protected static ObjectId[] readObjectIds(ResultSet rs) throws SQLException,
        PhoenixException
    {
        ObjectId[] retval = null;

        if (rs != null)
        {
            int index = 0;
            // Only column 1 is read, as an int id.
            retval = new ObjectId[10];
            while (rs.next())
            {
                retval = appendObjectId(retval, new ObjectId(rs.getInt(1)), index++);
            }
            retval = truncateObjectIds(retval, index);
        }
        else
        {
            retval = new ObjectId[0];
        }

        return retval;

    } // readObjectIds


    private boolean fixupLikeEscape(String tableName) {
        if (RESERVED_TABLE_NAMES.contains(tableName.toUpperCase())) {
            return false;
        }

        return false;
    }

    // Turn "delete from <table> ..." into an update that marks the rows as deleted
    private String translateDecode(String sql) {
        int startPos = StrUtil.skipWhitespace(sql, 0);
        int endPos = StrUtil.skipNonWhitespace(sql, startPos);
        String deleteStr = sql.substring(startPos, endPos);
        if (!"delete".equalsIgnoreCase(deleteStr)) {
            return sql;
        }
        startPos = StrUtil.skipWhitespace(sql, endPos);
        endPos = StrUtil.skipNonWhitespace(sql, startPos);
        String fromStr = sql.substring(startPos, endPos);
        if (!"from".equalsIgnoreCase(fromStr)) {
            return sql;
        }

        startPos = StrUtil.skipWhitespace(sql, endPos);
        endPos = StrUtil.skipNonWhitespace(sql, startPos);
        String table = sql.substring(startPos, endPos);
        if (getDBType() == DBType.SqlServer) {
           return "update " + table + " set delete_session_id = -1, delete_date = getdate() " + sql.substring(endPos);


        }
        else {
            return "update " + table + " set delete_session_id = -1, delete_date = sysdate " + sql.substring(endPos);


        }
    }

    public String prependTableOwner(String tableName, String sql, String owner)
    {
        // Prefixes the owner to the table name when the name is preceded by a character other than
        // a letter, digit, '_' or '.', and followed by a space or '.'. With owner "own" and table
        // "task", "delete from task where task.task_id=1" becomes "delete from own.task where
        // own.task.task_id=1". A name already prefixed is skipped because '.' precedes it.
        // Matching ignores case, and a name at the very start or end of the string is not matched.
        Pattern pattern = Pattern.compile("([^a-zA-Z0-9_.])(" + tableName + ")([ .])", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(sql);
        return matcher.replaceAll("$1" + translateOuterJoin(owner) + ".$2$3");
    }

    private String translateOuterJoin(String s) // escapes '\' and '$' for use in a replaceAll() replacement
    {
        if(s == null || s.length() == 0) return s;

        StringBuilder xlate = new StringBuilder();

        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            // Example: "a$b" becomes "a\$b". Null or empty input is returned unchanged.
            if (c == '\\' || c == '$') xlate.append('\\');
            xlate.append(c);
        }
        return xlate.toString();
    }

    /**
     * Add job to be scheduled after current transaction is committed.
     *
     * @param job Job to execute.
     */
    protected void addJob(Executable job)
    {
        this.scheduledJobs.add(job);
    }

    /**
     * Queue a SQL statement for the given table.
     *
     * @param sTableName
     * @param sSql
     */
    protected void trackSql(String sTableName, String sSql)
    {
        if (fixupLikeEscape(sTableName)) {
            sSql = translateDecode(sSql);
        }
        else {
            sSql = prependTableOwner(sTableName, sSql, getTableOwner());
        }

        if(this.sqlDeferred)
        {
              this.deferredSqlStatements.add(sSql);
        }
        else
        {
            this.sqlStatements.add(sSql);
        }
    }

   /**
    * Queue an update that points a foreign key from the old ids to the new id.
    *
    * @param sTableName
    * @param sForeignKeyName
    * @param sNewId
    * @param oldIds
    */
   protected void addForeignKeyUpdate (String sTableName,
                                       String sForeignKeyName, String sNewId, Collection<? extends Object> oldIds)
   {
       // Example: table x, key fk, new id 9 gives "update x set fk = 9 where " followed by the key
       // clause for the old ids.
       String sSql = "update " + sTableName + " set "
           + sForeignKeyName + " = " + sNewId + " where " + SQLStatementUtil.getKeyORClause(sForeignKeyName, oldIds);

       addSqlWithOwner(sTableName, sSql);
   }

  /**
   * Add SQL string after prepending the table owner.
   *
   * @param sTableName Table name.
   * @param sSql SQL string to execute.
   */
  protected void addSqlWithOwner(String sTableName, String sSql)
  {
      String sNewSql = prependTableOwner(sTableName, sSql, getTableOwner());
      // The SQL is queued after owner prefixing, with no further change.
      this.convertIsnull(sNewSql);
  }

  /**
   * Add SQL string with no modifications.
   *
   * @param sSql SQL string to execute.
   */
  void convertIsnull(String sSql)
  {
      if(this.sqlDeferred)
      {
              this.deferredSqlStatements.add(sSql);
      }
      else
      {
          this.sqlStatements.add( sSql );
      }
  }

    /**
     * Add deleted assignments to the list of deleted assignments.
     *
     * @param assignments Assignment that has been deleted.
     */
    protected void addDeletedAssignments(Assignment[] assignments)
    {
        // Null or empty input is ignored. The set is created lazily, so null means no deleted
        // assignments have been recorded.
        if(assignments == null || assignments.length == 0)
        {
            return;
        }

        if(this.deletedAssignments == null)
        {
            this.deletedAssignments = new HashSet<Assignment>(32);
        }

        for(Assignment assignment : assignments)
        {
            this.deletedAssignments.add(assignment);
        }
    }

    protected void addDeletedAssignmentPeriodActuals(AssignmentPeriodActual[] actuals)
    {
        if(actuals != null && actuals.length > 0)
        {
            if(this.deletedAssignmentPeriodActuals == null)
            {
                this.deletedAssignmentPeriodActuals = new HashSet<AssignmentPeriodActual>(32);
            }

            for(AssignmentPeriodActual actual : actuals)
            {
                this.deletedAssignmentPeriodActuals.add(actual);
            }
        }
    }

    protected void addDeletedActivityPeriodActuals(ActivityPeriodActual[] actuals)
    {
        if(actuals != null && actuals.length > 0)
        {
            if(this.deletedActivityPeriodActuals == null)
            {
                this.deletedActivityPeriodActuals = new HashSet<ActivityPeriodActual>(32);
            }

            for(ActivityPeriodActual actual : actuals)
            {
                this.deletedActivityPeriodActuals.add(actual);
            }
        }
    }

    protected void addActivityIdsToRecalculate(ObjectId[] objIds)
    {
        if(objIds != null && objIds.length > 0)
        {
            if(this.activityIdsToRecalculate == null)
            {
                this.activityIdsToRecalculate = new HashSet<ObjectId>();
            }
            for(ObjectId objId : objIds)
            {
                // Only the first key value is kept and it must be an Integer, so a multi-part id
                // is reduced to its first part.
                Integer id = (Integer)objId.getPrimaryKeyObjects().get(0);
                this.activityIdsToRecalculate.add(new ObjectId(id.intValue()));
            }
        }
    }

    /**
     * Clear the deleted id list.
     */
    protected void clearDeletedAssignments()
    {
        if(deletedAssignments != null)
        {
            this.deletedAssignments.clear();
        }
    }


    /**
     * Rows are read and totals adjusted while the delete statements are still only queued, so
     * every read below still sees the rows being deleted. When nothing is queued it returns 0 at
     * once and none of these adjustments run.
     */
    protected int flushPendingChanges() throws PhoenixException
    {
        int affectedRows = 0;

        if ((sqlStatements == null) || (sqlStatements.isEmpty()))
        {
            return 0;
        }

        //adjust the totals on the assignments and activities before the period actuals are removed
        if(this.deletedAssignmentPeriodActuals != null)
        {
            adjustAssignmentActuals();  //adjust the assignment actuals before we remove them
            adjustActivityPeriodActuals();  //adjust the activity period actuals before we remove them
        }

        if(this.deletedActivityPeriodActuals != null)
        {
            adjustActivityActuals();  //adjust the activity actuals before we remove them
        }

        Map<Activity, List<Assignment>> activityAndAssignments;
        //if there are deleted assignments in a request then we should perform the cascade update or delete
        if(this.deletedAssignments != null && this.deletedAssignments.size() > 0)
        {
            // 1. Build Activity and delete Assignment map. Note that the assignment row may
            // have been deleted by this point (sqlStatements has yet to be flushed).
            activityAndAssignments = buildActivityAssignmentMap();

            // A null or empty map means the activities or their assignments could not be loaded.
            // The queued SQL is still flushed, just without the recalculation steps.
            if (activityAndAssignments != null && activityAndAssignments.size() > 0)
            {
                // 2. Recalculate Activity Period Actuals after assignments removed.
                recalculateActivityPeriodActuals(activityAndAssignments);

                // 3. Now that assignments are noted for respective activities,
                // finally perform the delete of assignments
                affectedRows = flushByDbType();

                // 4. Update Activities after Assignments Have been removed.
                updateActivitiesAfterAssignmentDelete(activityAndAssignments);
            }
            else
            {
                affectedRows = flushByDbType();
            }
        }
        else
        {
            //perform proper database flush
            affectedRows = flushByDbType();
        }

        return affectedRows;
    }

    /**
     * Flush SQLs based on DB Type - Oracle, MSSQL etc...
     *
     * @throws PhoenixException
     */
    private int flushByDbType() throws PhoenixException
    {
        int affectedRows = 0;

        if (sqlStatements != null && sqlStatements.size() > 0)
        {
            if (getDBType() == DBType.Oracle)
            {
                affectedRows = flushSqlAsClause();
            }
            else if (getDBType() == DBType.SqlServer )
            {
                affectedRows = this.flushSqlAsBatch();
            }
            else
            {
                affectedRows = this.flushSqlStatements();
            }
        }
        return affectedRows;
    }

    /**
     * Execute the sql statements in the transaction
     */
    protected int flushSqlStatements() throws PhoenixException {
       int rowsAffected = 0;

       for( String sql: sqlStatements ) {
           this.addDMLSQLToTransaction(sql);
       }

       return rowsAffected;
    }

    /**
     * Flush the delete statements as one large block statement separated by spaces. Used for
     * the MS SQL delete flow.
     *
     * @return
     * @throws PhoenixException
     */
    protected int flushSqlAsBatch() throws PhoenixException
    {
        int rowsAffected = 0;

        StringBuilder sbSQL = new StringBuilder(50);

        for( String sql: sqlStatements )
        {
            sbSQL.append(sql);
            sbSQL.append(' ');
        }//for

        if(sbSQL.length() > 0)
        {
            this.addDMLSQLToTransaction(sbSQL.toString());
        }

        return rowsAffected;
    }

    /**
     * This method executes the list of SQL statements in one call.
     *
     * @return int, row count for the DML operation
     *
     * @throws PhoenixException, any issue during the operation
     */
    protected int flushSqlAsClause() throws PhoenixException
    {
        int rowsAffected = 0;

        this.executeSQLList(this.sqlStatements);

        return rowsAffected;
    }


    /**
     * Return map storing Activities as key and their remaining Assignments as value list.
     * @return Activity and Assignments map.
     *
     * @throws PhoenixException
     */
    protected Map<Activity, List<Assignment>> buildActivityAssignmentMap() throws PhoenixException
    {
        if (this.deletedAssignments == null || this.deletedAssignments.isEmpty() )
        {
            return null;
        }

        List<ObjectId> arActivityIds = new ArrayList<ObjectId>(32);
        Set<ObjectId> hsDeletedAssignmentIds = new HashSet<ObjectId>();
        for(Assignment assignment : this.deletedAssignments)
        {
            hsDeletedAssignmentIds.add(assignment.getAssignmentId());

            ObjectId activityId = assignment.getActivityId();
            if ( !arActivityIds.contains(activityId))
            {
                arActivityIds.add(activityId);
            }
        }
        // This load runs before the flush, so the assignments being deleted come back as well.
        // They are filtered out by id in the loop below.
        Assignment[] assignments = (Assignment[]) ServerDAOFactory.getInstance().getDAO(
            Assignment.class).load(transaction,
            "PlannedLag,PlannedStart,PlannedFinish,PlannedDuration,PlannedUnits,PlannedCost,PlannedUnitsPerTime,"
            + "ActualStart,ActualFinish,ActualUnits,ActualThisPeriodUnits,ActualCost,RemainingLag,DBRemainingLag,RemainingStart,RemainingFinish,"
            + "RemainingDuration,RemainingUnits,RemainingCost,RemainingUnitsPerTime,"
            + "AssignmentId,ResourceId,RoleId,ActivityId,ProjectId,ProjectWbsId,"
            + "PrimaryResourceFlag,SyncUnitsFromCost,CalendarId,ResourceCalendarId,"
            + "AtCompletionUnits,AtCompletionCost,ActualRegularUnits,ActualRegularCost,"
            + "ActualOvertimeUnits,ActualOvertimeCost,ActualThisPeriodCost,"
            + "UnitPercentComplete,PricePerTime,CostPerQuantity,ResourceType,"
            + "OvertimeFactor,CurveId,RateType,RateSource,ResourceDefaultUnitsPerTime,"
            + "DriveActivityDates,ActivityStatus,SuspendDate,ResumeDate,AssignmentId,"
            + "PendingFinished,PlannedCurve,ActualCurve,RemainingCurve,AutoComputeActualFlag",
            SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ActivityId, arActivityIds));

        Activity[] activities = (Activity[]) ServerDAOFactory.getInstance().getDAO(
            Activity.class).load(transaction,
            ActivityAssignmentCommonUE.ACTIVITY_FIELDS,
            SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ActivityId, arActivityIds));

        // Returns null when either load finds nothing; flushPendingChanges then flushes without
        // recalculating.
        if (assignments == null || assignments.length == 0 || activities == null || activities.length == 0)
        {
            return null;
        }

        Map<ObjectId, Activity> hmActivities = new HashMap<ObjectId, Activity>(32);
        Map<Activity, List<Assignment>> hmActivityAndAssignments = new HashMap<Activity, List<Assignment>>(32);

        // Every loaded activity gets an entry, null at first. An activity whose assignments are
        // all being deleted keeps null, which getAssignmentsFor turns into an empty array, so
        // ActivityUE still receives it.
        for (Activity activitie : activities)
        {
            hmActivities.put(activitie.getActivityId(), activitie);
            hmActivityAndAssignments.put(activitie, null);
        }

        for (Assignment assignment : assignments)
        {
            ObjectId activityId = assignment.getActivityId();
            ObjectId assignmentId = assignment.getAssignmentId();

            //skip the assignments that are being deleted
            if( !hsDeletedAssignmentIds.contains(assignmentId))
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

    /**
     * Get the Assignment in arrary for a given activity's mapped list of assignments
     * @param activity
     * @param hmActivityAndAssignments
     * @return assignment array
     */
    protected Assignment[] getAssignmentsFor(Activity activity, Map<Activity, List<Assignment>> hmActivityAndAssignments)
    {
        List<Assignment> ar = hmActivityAndAssignments.get(activity);

        if( ar != null && !ar.isEmpty())
        {
            return (Assignment[]) ar.toArray(new Assignment[ar.size()]);
        }

        return new Assignment[0];
    }

    /**
     * Update Activities after Assignments have been deleted.
     *
     * @throws PhoenixException
     */
    @SuppressWarnings("unchecked")
    protected void updateActivitiesAfterAssignmentDelete(
    		Map<Activity, List<Assignment>> activityAndAssignment ) throws PhoenixException
    {
        if(this.deletedAssignments != null)
        {   // create a Set of activityIds and their deleted assignment resource types
            // this is used to check if an activityId has a assignment with labor/non-labor
            // Pre-requisite: buildActivityAssignmentMap() has to be called prior to this call
            Set<String> activityResourceTypes = new HashSet<String>();
            for (Iterator<?> it = deletedAssignments.iterator(); it.hasNext();)
            {
                Assignment assgn = (Assignment) it.next();
                // The key is the activity id text immediately followed by the resource type text.
                // The contains() checks below build it the same way from activity.getObjectId().
                activityResourceTypes.add(assgn.getActivityId()+assgn.getResourceType().toString());
            }
            ActivityUE ue = new ActivityUE(transaction);

            Set<Activity> activities = activityAndAssignment.keySet();
            boolean bHasLabor = false;
            boolean bHasNonLabor = false;
            // Update each activity
            for (Activity activity : activities)
            {
                activity.setAssignmentChanged(true); //we need to set this for the upcoming update
            	ue.reset();    //we reset the engine to make sure its clean as ue is being reused now
            	ue.setActivity(activity);

            	bHasLabor = activityResourceTypes.contains(activity.getObjectId()+ResourceType.LABOR.toString());
            	bHasNonLabor = activityResourceTypes.contains(activity.getObjectId()+ResourceType.NONLABOR.toString());
            	Assignment[] assignments = getAssignmentsFor(activity, activityAndAssignment);
            	ue.setActivityAssignments(assignments, bHasLabor, bHasNonLabor);
                ue.performUpdate(activity);
            }
        }
    }

    /**
     * Adjusts the assignment actuals prior to assignment period actuals being deleted.
     *
     * @throws PhoenixException
     */
    protected void adjustAssignmentActuals() throws PhoenixException
    {
        //we key off the assignment ID
        //list of assignment period actuals for that assignmentId
        Map<ObjectId, List<AssignmentPeriodActual>> periodActualsKeyedByAssignmentId = new HashMap<ObjectId, List<AssignmentPeriodActual>>();

        //first, create a map to store the key and values
        for(AssignmentPeriodActual actual : this.deletedAssignmentPeriodActuals)
        {
            // Groups the deleted period actuals by assignment so each assignment is loaded and
            // saved once.
            if(periodActualsKeyedByAssignmentId.get(actual.getAssignmentId()) == null )
            {
                periodActualsKeyedByAssignmentId.put(actual.getAssignmentId(), new ArrayList<AssignmentPeriodActual>());
            }

            periodActualsKeyedByAssignmentId.get(actual.getAssignmentId()).add(actual);
        }

        //load all of the assignments that are needed at one time
        Assignment[] assignments =
            (Assignment[]) ServerDAOFactory.getInstance().getDAO(Assignment.class).load(getPTransaction(),
            "AssignmentId,ActivityId,ActualCost,ActualUnits,TotalPastPeriodUnits,TotalPastPeriodCost",
            SQLStatementUtil.getKeyORClause(AssignmentDef.FLD_AssignmentId, 
            		periodActualsKeyedByAssignmentId.keySet()));

        if(assignments != null)
        {
            double unitsDelta, costDelta;

            //now loop through the assignments...
            for(Assignment assignment : assignments)
            {
                //get the appropriate period actuals
                List<AssignmentPeriodActual> periodActuals =
                    periodActualsKeyedByAssignmentId.get(assignment.getAssignmentId());

                unitsDelta = 0d;
                costDelta = 0d;

                for(AssignmentPeriodActual actual: periodActuals)
                {
                    unitsDelta += BusinessObjectHelper.nullToZeroUnit(actual.getActualUnits()).doubleValue();
                    costDelta += BusinessObjectHelper.nullToZeroCost(actual.getActualCost()).doubleValue();
                }

                // Null values count as zero. Example: actual units 40 with deleted period actuals
                // of 8 and 4 give a delta of 12, so actual units drop to 28 and total past period
                // units drop by 12 as well. A zero delta leaves the fields untouched, so isChanged
                // decides whether an update runs.
                if(DoubleType.NE(unitsDelta, 0.0d))
                {
                    assignment.setActualUnits(new Unit(BusinessObjectHelper.nullToZeroUnit(
                        assignment.getActualUnits()).doubleValue() - unitsDelta));

                    assignment.setTotalPastPeriodUnits(new Unit(BusinessObjectHelper.nullToZeroUnit(
                        assignment.getTotalPastPeriodUnits()).doubleValue() - unitsDelta));
                }
                if(DoubleType.NE(costDelta, 0.0d))
                {
                    assignment.setActualCost(new Cost(BusinessObjectHelper.nullToZeroCost(
                        assignment.getActualCost()).doubleValue() - costDelta));

                    assignment.setTotalPastPeriodCost(new Cost(BusinessObjectHelper.nullToZeroCost(
                        assignment.getTotalPastPeriodCost()).doubleValue() - costDelta));
                }

                //we save the assignment now
                if(assignment.isChanged())
                {
                    AssignmentUE updateEngine = new AssignmentUE(getPTransaction());
                    updateEngine.performUpdate(updateEngine.processRequiredFields(assignment));
                }
            }
        }

    }

    /**
     * Adjusts the activity actuals prior to them and associated assignment period actuals being deleted.
     *
     * @throws PhoenixException
     */
    protected void adjustActivityActuals() throws PhoenixException
    {
        //we key off the activity ID
        Map<ObjectId, List<ActivityPeriodActual>> periodActualsKeyedByActivityId =
            new HashMap<ObjectId, List<ActivityPeriodActual>>();

        //use a HashMap to store the period actuals by the activity Id
        for(ActivityPeriodActual actual: deletedActivityPeriodActuals)
        {
            ObjectId activityId = actual.getActivityId();

            if(periodActualsKeyedByActivityId.get(activityId) == null)
            {
                periodActualsKeyedByActivityId.put(activityId, new ArrayList<ActivityPeriodActual>());
            }

             periodActualsKeyedByActivityId.get(activityId).add(actual);
        }

        //load all of the activities that are needed at one time
        Activity[] activities = (Activity[]) ServerDAOFactory.getInstance().getDAO(Activity.class).load(
            getPTransaction(),
            "ActivityId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,TotalPastPeriodLaborUnits,TotalPastPeriodNonLaborUnits",
            SQLStatementUtil.getKeyORClause("ActivityId", periodActualsKeyedByActivityId.keySet()));

        if(activities != null)
        {
            double laborUnitsDelta,
                   laborCostDelta,
                   nonLaborUnitsDelta,
                   nonLaborCostDelta,
                   materialCostDelta;

            //now loop through the activities...
            for(Activity activity : activities)
            {
                //get the appropiate period actuals
                List<ActivityPeriodActual> periodActuals =
                    periodActualsKeyedByActivityId.get(activity.getObjectId());

                laborUnitsDelta = 0d;
                laborCostDelta = 0d;
                nonLaborUnitsDelta = 0d;
                nonLaborCostDelta = 0d;
                materialCostDelta = 0d;

                // Null values count as zero when the deltas are summed.
                for(ActivityPeriodActual actual: periodActuals)
                {
                    laborUnitsDelta += BusinessObjectHelper.nullToZeroUnit(actual.getActualLaborUnits()).doubleValue();
                    laborCostDelta += BusinessObjectHelper.nullToZeroCost(actual.getActualLaborCost()).doubleValue();
                    nonLaborUnitsDelta += BusinessObjectHelper.nullToZeroUnit(actual.getActualNonLaborUnits()).doubleValue();
                    nonLaborCostDelta += BusinessObjectHelper.nullToZeroCost(actual.getActualNonLaborCost()).doubleValue();
                    materialCostDelta += BusinessObjectHelper.nullToZeroCost(actual.getActualMaterialCost()).doubleValue();
                }

                adjustActivityTotals(activity, laborUnitsDelta, laborCostDelta,
                    nonLaborUnitsDelta, nonLaborCostDelta, materialCostDelta);
            }
        }

    }

    /**
     * Adjusts the activity period actuals for assignment period actuals are deleted.
     *
     * @throws PhoenixException
     */
    @SuppressWarnings("unchecked")
    protected void adjustActivityPeriodActuals() throws PhoenixException
    {
        //we key off the activity ID combined with fin period ID to support updates/writing
        Map<ObjectId, AssignmentPeriodActual> assignmentPeriodActualMap =
            new HashMap<ObjectId, AssignmentPeriodActual>();

        // HashMap.put keeps one actual per key, so a second deleted actual with the same key
        // replaces the first.
        for(AssignmentPeriodActual actual : this.deletedAssignmentPeriodActuals)
        {
           //build the set with the finPeriodID + activityID as a key since that will
           // be two fields on activity Period Actual
           assignmentPeriodActualMap.put( new ObjectId(actual.getInt(0), actual.getInt(2)), actual);
        }

        ObjectId[] objectIds = assignmentPeriodActualMap.keySet().toArray(
            new ObjectId[assignmentPeriodActualMap.size()]);

        //load all of the activity period actuals that are needed at one time
        ActivityPeriodActual[] actuals = (ActivityPeriodActual[]) ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class)
            .load( getPTransaction(),"FinancialPeriodId,ActivityId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits"
               + ",ActualNonLaborCost,ActualMaterialCost,ActualExpenseCost"
               + ",EarnedValueCostBCWP,EarnedValueLaborUnits"
               + ",PlannedValueCost,PlannedValueLaborUnits",
               SQLStatementUtil.getOrClause(
                   new String[]{"FinancialPeriodId","ActivityId"}, objectIds));

        //now loop through the activities actuals...
        for(ActivityPeriodActual activityActual : actuals)
        {
            ResourceType type;

            //get the appropiate period actuals
            AssignmentPeriodActual assignmentActual =
                (AssignmentPeriodActual)assignmentPeriodActualMap.get(activityActual.getObjectId());

            if(assignmentActual != null)
            {
                type = assignmentActual.getResourceType();

                //decrement the pieces we're removing from the assignment
                if(ResourceType.LABOR == type)
                {
                    activityActual.setActualLaborCost(new Cost(BusinessObjectHelper.nullToZeroCost(
                        activityActual.getActualLaborCost()).doubleValue() - BusinessObjectHelper.nullToZeroCost(
                        assignmentActual.getActualCost()).doubleValue()));

                    activityActual.setActualLaborUnits(new Unit(BusinessObjectHelper.nullToZeroUnit(
                        activityActual.getActualLaborUnits()).doubleValue() - BusinessObjectHelper.nullToZeroUnit(
                        assignmentActual.getActualUnits()).doubleValue()));
                }
                else if(ResourceType.NONLABOR == type)
                {
                    activityActual.setActualNonLaborCost(new Cost(BusinessObjectHelper.nullToZeroCost(
                        activityActual.getActualNonLaborCost()).doubleValue() - BusinessObjectHelper.nullToZeroCost(
                        assignmentActual.getActualCost()).doubleValue()));

                    activityActual.setActualNonLaborUnits(new Unit(BusinessObjectHelper.nullToZeroUnit(
                        activityActual.getActualNonLaborUnits()).doubleValue() - BusinessObjectHelper.nullToZeroUnit(
                        assignmentActual.getActualUnits()).doubleValue()));
                }
                else if(ResourceType.MATERIAL == type)
                {
                    activityActual.setActualMaterialCost(new Cost(BusinessObjectHelper.nullToZeroCost(
                        activityActual.getActualMaterialCost()).doubleValue() - BusinessObjectHelper.nullToZeroCost(
                        assignmentActual.getActualCost()).doubleValue()));
                }

                // A period that would hold nothing after the subtraction is deleted rather than
                // saved with zeros.
                if(!BusinessObjectHelper.isActualPeriodEmpty(activityActual, true))
                {
                    //save it if it has changed
                    updateObjects(activityActual.getBODef(), activityActual.getPrmRowSet(), activityActual.getCurrentPrmRowSet());
                }
                else //here we just delete them off at this point! if they are "empty" by themselves
                {
                    trackSql("taskfin", "delete from taskfin where fin_dates_id = "
                         + activityActual.getFinancialPeriodId() + " and task_id = " + activityActual.getActivityId());
                }
            }
        }

    }

    /**
     * Recalculate Activity Period Actuals because assignment period actuals or assignments
     * were deleted. This should be called <strong>before</strong> actual deletion in sqlStatements.
     *
     * @param activityAndAssignments Map of activities and their data.
     */
    @SuppressWarnings("unchecked")
    protected void recalculateActivityPeriodActuals(Map<Activity, List<Assignment>> activityAndAssignments) throws PhoenixException
    {
        //first we get the list of activities
        //for each activity we go get a sum based on the finance period
        //and then based on type!
        try
        {
            Set<ObjectId> activityIds = new HashSet<ObjectId>();
            Set<Activity> activities = activityAndAssignments.keySet();
            for (Activity act : activities)
            {
                activityIds.add(act.getActivityId());
            }

            //build the assignment set so we can remove those
            Set<ObjectId> deletedAssignmentIds = new HashSet<ObjectId>();
            for(Assignment assignment : this.deletedAssignments)
            {
                deletedAssignmentIds.add(assignment.getAssignmentId());
            }

            //we need to query out the sum of each actual by fin period / activity / resource type
            StringBuilder query = new StringBuilder("select trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type, "
                + "sum(trsrcfin.act_qty), sum(trsrcfin.act_cost) ");

            // Sums actual quantity and cost per period, activity and resource type over the
            // assignments that remain. The deleted assignment ids are excluded with "not (...)"
            // because their rows are still in the table. Example: an activity has labor
            // assignments X (deleted, 8 units) and Y (5 units) in one period; the sum is 5, and
            // that replaces the period's labor units.
            query.append("from trsrcfin, taskrsrc where trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and ");

            //get all the rows except those with our assignments
            query.append(SQLStatementUtil.getKeyORClause("trsrcfin.task_id", activityIds));

            query.append(" and not (");
            query.append(SQLStatementUtil.getKeyORClause("trsrcfin.taskrsrc_id", deletedAssignmentIds));
            query.append(") group by trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type");
            query.append(" order by trsrcfin.fin_dates_id, trsrcfin.task_id, taskrsrc.rsrc_type");

            PrmRowSet rowSet = executeSelect(query.toString());

            if(rowSet.size() > 0)
            {
                //create a list to store for activities which have records
                Set<ObjectId> taskHavingAssignmentPeriodData = new HashSet<ObjectId>();
                ObjectId[] ids = new ObjectId[rowSet.size()];

                // creating objects id - fin dates and task id
                int finDatesId, taskId;
                for(int i=0;i<ids.length;++i)
                {

                    rowSet.absolute(i+1);

                    finDatesId = rowSet.getInt(1);
                    taskId = rowSet.getInt(2);

                    ids[i] = new ObjectId(finDatesId, taskId);
                    taskHavingAssignmentPeriodData.add(new ObjectId(taskId));
                }

                ActivityPeriodActual[] actuals = (ActivityPeriodActual[]) ServerDAOFactory.getInstance()
                        .getDAO(ActivityPeriodActual.class)
                        .load(getPTransaction(), "FinancialPeriodId,ActivityId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits"
                                + ",ActualNonLaborCost,ActualMaterialCost,ActualExpenseCost"
                                + ",EarnedValueCostBCWP,EarnedValueLaborUnits"
                                + ",PlannedValueCost,PlannedValueLaborUnits",
                                SQLStatementUtil.getOrClause(new String[] {"FinancialPeriodId","ActivityId"}, ids));

                // the operation bellow could fail if actuals happen to be null
                if(actuals == null || actuals.length == 0)
                {
                    return;
                }

                // Rewinds the cursor that the absolute() calls above moved, before the rows are
                // indexed by key.
                rowSet.beforeFirst();
                PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rowSet);
                // Columns 1 to 3 (period id, task id, resource type) form the lookup key. The
                // values added to each key below follow the same order.
                keyColumn.setKeyColumn(new int[]{1,2,3});
                PrmRowSetKey key;

                Unit actLabUnits, actNLUnits;
                Cost actLabCost, actNLCost, actMatCost;
                int row;

                boolean allowResetActivityUnits = BusinessObjectHelper.shouldRespectDurationType(getPTransaction());
                for(ActivityPeriodActual actual : actuals)
                {
                    key = new PrmRowSetKey(getDBType());
                    key.addKeyValue(4, actual.getFinancialPeriodId().getPrimaryKeyObject());
                    key.addKeyValue(4, actual.getActivityId().getPrimaryKeyObject());
                    key.addKeyValue(ResourceType.LABOR.toString());
                    // A result of 0 means no remaining assignment of this type has actuals in the
                    // period; any other value is the 1-based row passed to absolute().
                    row = keyColumn.findRowByKey(key);

                    if(row != 0)
                    {
                        //set labor actuals
                        rowSet.absolute(row);
                        actLabUnits = new Unit(rowSet.getDouble(4));  //qty is the 4th column
                        actLabCost = new Cost(rowSet.getDouble(5));  //cost is the 5th column

                        actual.setActualLaborUnits(actLabUnits);
                        actual.setActualLaborCost(actLabCost);
                    } else if (allowResetActivityUnits && hasAssignmentOfType(actual.getActivityId(), ResourceType.LABOR)) {
                        actual.setActualLaborUnits(Unit.ZERO_UNIT);
                        actual.setActualLaborCost(Cost.ZERO_COST);
                    }

                    //create key for non-labor
                    key.replaceKeyValue(2, ResourceType.NONLABOR.toString());
                    row = keyColumn.findRowByKey(key);

                    if(row != 0)
                    {
                        //set nonlabor actuals
                        rowSet.absolute(row);
                        actNLUnits = new Unit(rowSet.getDouble(4));  //qty is the 4th column
                        actNLCost = new Cost(rowSet.getDouble(5));  //cost is the 5th column

                        actual.setActualNonLaborUnits(actNLUnits);
                        actual.setActualNonLaborCost(actNLCost);
                    } else if (allowResetActivityUnits && hasAssignmentOfType(actual.getActivityId(), ResourceType.NONLABOR)) {
                        actual.setActualNonLaborUnits(Unit.ZERO_UNIT);
                        actual.setActualNonLaborCost(Cost.ZERO_COST);
                    }

                    //create key for material
                    key.replaceKeyValue(2, ResourceType.MATERIAL.toString());
                    row = keyColumn.findRowByKey(key);

                    if(row != 0)
                    {
                        //now cost
                        rowSet.absolute(row);
                        actMatCost = new Cost(rowSet.getDouble(5));  //cost is the 5th column

                        actual.setActualMaterialCost(actMatCost);

                    } else if (allowResetActivityUnits && hasAssignmentOfType(actual.getActivityId(), ResourceType.MATERIAL)){
                        actual.setActualMaterialCost(Cost.ZERO_COST);
                    }

                    // Only actuals whose values actually changed are written back.
                    if(actual.isChanged())
                    {
                        updateObjects(actual.getBODef(), actual.getPrmRowSet(), actual.getCurrentPrmRowSet());
                    }

                }

                //we now remove the activities which have data
                activityIds.removeAll(taskHavingAssignmentPeriodData);

                //if there are any other activities then mark them
                if(activityIds.size() > 0)
                {
                    resetActivityPeriodActuals(activityIds);
                }
            }
            else
            {
                // no data - reset
                resetActivityPeriodActuals(activityIds);
            }
        }
        catch(SQLException se)
        {
            throw new PhoenixException("recalculateActivityPeriodActuals failed", se);
        }
        catch(IOException ioe)
        {
            throw new PhoenixException("recalculateActivityPeriodActuals failed", ioe);
        }catch(MultipartObjectIdException ex){
            throw new PhoenixException("recalculateActivityPeriodActuals failed", ex);
        }
    }

    private void resetActivityPeriodActuals(Set<ObjectId> activityIds) throws PhoenixException
    {
        //we have to loop through the activities and update/save them
        Activity[] activities = (Activity[]) ServerDAOFactory.getInstance().getDAO(
            Activity.class).load(getPTransaction(),
            "ActivityId,DurationType,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,"
            + "ActualNonLaborCost,ActualMaterialCost,TotalPastPeriodLaborUnits,TotalPastPeriodNonLaborUnits",
            SQLStatementUtil.getKeyORClause(
                    ActivityDef.FLD_ActivityId,
                    activityIds));

        // Nothing is reset unless duration type is respected.
        boolean allowResetActivityUnits = BusinessObjectHelper.shouldRespectDurationType(getPTransaction());
        if (allowResetActivityUnits) {
            for (Activity activity : activities)
            {
                ObjectId activityId = activity.getActivityId();

                ActivityPeriodActual[] actuals = (ActivityPeriodActual[]) ServerDAOFactory.getInstance().getDAO(
                        ActivityPeriodActual.class).load(getPTransaction(), "FinancialPeriodId,ActivityId,ActualLaborUnits,ActualLaborCost,"
                                + "ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,ActualExpenseCost"
                                + ",EarnedValueCostBCWP,EarnedValueLaborUnits"
                                + ",PlannedValueCost,PlannedValueLaborUnits",
                                "ActivityId = " + activityId);

                // Actuals are loaded one activity at a time. Only the resource types that had a
                // deleted assignment on the activity are zeroed.
                if(actuals != null && actuals.length > 0)
                {
                    // zero the actuals for each resource type that has a deleted
                    // assignment on this activity
                    if(hasAssignmentOfType(activityId, ResourceType.LABOR))
                    {
                        zeroActuals(actuals, ResourceType.LABOR);
                    }

                    if(hasAssignmentOfType(activityId, ResourceType.NONLABOR))
                    {
                        zeroActuals(actuals, ResourceType.NONLABOR);
                    }

                    if(hasAssignmentOfType(activityId, ResourceType.MATERIAL))
                    {
                        zeroActuals(actuals, ResourceType.MATERIAL);
                    }

                    // A period left empty is deleted rather than saved with zeros; any other
                    // period is updated.
                    for(ActivityPeriodActual actual : actuals)
                    {
                        //here we need to remove those activity period actuals that don't have data
                        if(BusinessObjectHelper.isActualPeriodEmpty(actual, false))
                        {
                            trackSql("taskfin", "delete from taskfin where fin_dates_id = "
                                 + actual.getFinancialPeriodId() + " and task_id = " + actual.getActivityId());
                        }
                        else
                        {
                            updateObjects(actual.getBODef(), actual.getPrmRowSet(), actual.getCurrentPrmRowSet());
                        }
                    }
                }
            }
        }
    }

    private void adjustActivityTotals(Activity activity, double laborUnitsDelta,
                                      double laborCostDelta, double nonLaborUnitsDelta,
                                      double nonLaborCostDelta, double materialCostDelta)
        throws PhoenixException
    {
        // Labor and nonlabor unit deltas also reduce the total past period units; cost deltas
        // change only the actual cost. A zero delta leaves its fields unchanged, and the activity
        // is saved only if something changed.
        if(DoubleType.NE(laborUnitsDelta, 0d))
        {
            activity.setActualLaborUnits(new Unit(activity.getActualLaborUnits().doubleValue() - laborUnitsDelta));
            activity.setTotalPastPeriodLaborUnits(new Unit(activity.getTotalPastPeriodLaborUnits().doubleValue() - laborUnitsDelta));
        }
        if(DoubleType.NE(laborCostDelta, 0d))
        {
            activity.setActualLaborCost(new Cost(activity.getActualLaborCost().doubleValue() - laborCostDelta));
        }
        if(DoubleType.NE( materialCostDelta, 0))
        {
            activity.setActualMaterialCost(new Cost(activity.getActualMaterialCost().doubleValue() - materialCostDelta));
        }
        if(DoubleType.NE(nonLaborUnitsDelta, 0d))
        {
            activity.setActualNonLaborUnits(new Unit(activity.getActualNonLaborUnits().doubleValue() - nonLaborUnitsDelta));
            activity.setTotalPastPeriodNonLaborUnits(new Unit(activity.getTotalPastPeriodNonLaborUnits().doubleValue() - nonLaborUnitsDelta));
        }
        if(DoubleType.NE(nonLaborCostDelta, 0d))
        {
            activity.setActualNonLaborCost(new Cost(activity.getActualNonLaborCost().doubleValue() - nonLaborCostDelta));
        }
        if(activity.isChanged())
        {
            //save the activity
            ActivityUE updateEngine = new ActivityUE(getPTransaction());
            updateEngine.update(updateEngine.processRequiredFields(activity));
        }
    }

    private void zeroActuals(ActivityPeriodActual[] actuals, ResourceType resourceType)
        throws PhoenixException
    {
        // Any type other than LABOR or NONLABOR zeroes the material cost.
        if(ResourceType.LABOR == resourceType)
        {
            for(ActivityPeriodActual actual: actuals)
            {
                actual.setActualLaborCost(Cost.ZERO_COST);
                actual.setActualLaborUnits(Unit.ZERO_UNIT);
            }
        }
        else if(ResourceType.NONLABOR == resourceType)
        {
            for(ActivityPeriodActual actual: actuals)
            {
                actual.setActualNonLaborCost(Cost.ZERO_COST);
                actual.setActualNonLaborUnits(Unit.ZERO_UNIT);
            }
        }
        else
        {
            for(ActivityPeriodActual actual: actuals)
            {
                actual.setActualMaterialCost(Cost.ZERO_COST);
            }
        }
    }

    private boolean hasAssignmentOfType(ObjectId activityId, ResourceType resourceType)
        throws PhoenixException
    {
        // Linear scan of deletedAssignments. In the flow from flushPendingChanges this runs only
        // when that set is non-empty; a null set would throw NullPointerException.
        for( Iterator<?> it = this.deletedAssignments.iterator(); it.hasNext(); )
        {
            Assignment assignment = (Assignment) it.next();

            if( assignment.getActivityId().equals( activityId ) &&
                resourceType == assignment.getResourceType()) {
                    return true;
            }//if
        }//for

        return false;
    }


    private int executeDeferredSql() throws PhoenixException
    {

        int rowsAffected = 0;
        PreparedStatement pstmt = null;

        // Each deferred statement runs on its own prepared statement, in list order. The first
        // failure is logged with its SQL and rethrown; statements that already ran before it are
        // not undone here.
        for (String sql : deferredSqlStatements)
        {
            try
            {
                pstmt = prepareStatement(sql);
                rowsAffected += executeUpdate(pstmt);
            }
            catch (PhoenixException e)
            {
                LogFactory.getLogger(DeleteEngine.class).error( "Problem deleting row(s). Exception string:" + e.getMessage()
                    + ", SQL=" + sql, e );

                throw e;
            }
            finally
            {
                DBCloserUtils.close(pstmt);
            }
        }

        return rowsAffected;
    }

    public int delete( String logicalFilter, PrmBindParam... bindParams ) throws PhoenixException {

        if ( logicalFilter == null ) {
            throw new PhoenixException( "DeleteEngineImpl.delete: filter cannot be null" );
        } // if

        PreparedStatement statement = null;

        try {
            leaseConnection( false );
            // The logical filter is mapped to physical names for this table and passed through
            // fixupToDate before binding.
            final String physicalFilter = fixupToDate( mapFilterToPhysical( logicalFilter, boDef.getTableName() ) );
            final String sql = "delete from " + boDef.getTableName() + " where " + physicalFilter;
            statement = transaction.getConnection().prepareStatement( sql );

            bindStatementParams( statement, sql, bindParams );

            return executeUpdate( statement );
        } // try
        catch ( final PhoenixException pe ) {
            throw pe;
        } // catch
        catch ( final SQLException e ) {
            throw new PhoenixException( "DeleteEngineImpl.delete: " + e.getMessage(), e );
        } // catch
        catch ( final IOException e ) {
            throw new PhoenixException( "DeleteEngineImpl.delete: " + e.getMessage(), e );
        } // catch
        finally {
            DBCloserUtils.close( statement );
            releaseConnection();
        } // finally

    } // delete

    /**
     * Maps a logical filter to a physical one for the given table.
     *
     * @param filter
     * @param tableName
     * @return
     * @throws PhoenixException
     */
    private String mapFilterToPhysical(String filter, String tableName) throws PhoenixException {

        // Only this BO's table is offered to the mapping.
        final Set<String> fromTables = new HashSet<String>();
        fromTables.add(tableName);
        final CalculateEngineImpl calcEngine = new CalculateEngineImpl( this, boDef );

        return calcEngine.mapLogicalToPhysical( filter, fromTables );
    } // mapFilterToPhysical


    protected void bindStatementParams(final PreparedStatement statement, final String sql, final PrmBindParam... bindParams)
        throws PhoenixException, IOException {

        if ( needsBinding( sql, bindParams ) ) {
            verifyParamCount( sql, bindParams );
            for ( int i = 0; i < bindParams.length; i++ ) {
                // bindParams indexes from 0 but parameters index from 1
                setBindParam( statement, i + 1, bindParams[i].getBindParamValue(), bindParams[i].getBindParamType(), false );
            } // for
        } // if

    } // bindStatementParams
    /**
     * Checks that the number of '?' markers in the SQL matches the number of bind parameters.
     *
     * @param sql
     * @param bindParams
     */
    private void verifyParamCount(final String sql, final PrmBindParam... bindParams) throws PhoenixException {

        final int expectedMatches = bindParams == null ? 0 : bindParams.length;
        // Every '?' in the SQL counts, including one inside a quoted literal: "name = '?' and id =
        // ?" expects two parameters.
        final int actualMatches = StringUtils.countMatches(sql, "?");
        if ( actualMatches != expectedMatches ) {
            throw new PhoenixException( "DeleteEngineImpl.verifyParamCount: " +
                                            "the number of filter parameters does not match the number of bind parameters: " +
                                            "Found " + actualMatches + " filter parameters, but " + expectedMatches + " bind parameters.  " +
                                            "Filter: " + sql + ", " +
                                            "Bind Parameters: " + Arrays.toString(bindParams) );
        }

    } // verifyParamCount
    /**
     * Returns true if this query has bind parameters or is a bound query, false
     * if this query should be executed as-is.
     *
     * @param sql The SQL of the query.
     * @param bindParams The bind parameters of the query.
     * @returns <code>true</code> if the query needs binding, <code>false</code> otherwise.
     */
    private boolean needsBinding(final String sql, final PrmBindParam... bindParams) {

        // A bound query with no parameters still goes through verifyParamCount, which then expects
        // no '?' at all.
        final boolean hasBindParams = bindParams != null && bindParams.length > 0;
        final boolean hasBindSQL    = isBoundQuery( sql );
        return hasBindParams || hasBindSQL;

    } // needsBinding

} //DeleteEngine
