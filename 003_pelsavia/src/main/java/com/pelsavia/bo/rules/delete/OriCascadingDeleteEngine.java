/*
 * Cascades deletes of business objects into their dependent rows before the objects themselves are
 * removed. deleteObjects turns the business object name into a handler name such as
 * deleteResourceObjects and invokes that handler by reflection. When no public handler with that
 * exact signature exists, it falls back to the inherited generic delete. Most handlers first
 * validate business rules, then delete or re-point child rows through genericDeleteRows,
 * collectDeleteStatement and collectForeignTableUpdateStatement, and then pass the primary rows to
 * super.deleteObjects, so dependent work is issued or collected first. Handlers share the
 * inherited transaction, connection and statement-collection state, and several also queue
 * activity recalculation, collaboration sync jobs or cascade jobs as side effects.
 */
package com.pelsavia.bo.rules.delete;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.DeleteEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.enm.SpreadPeriodType;
import com.pelsavia.bo.keys.KeysHolder;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ExchangeRateDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Administration;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.bo.schema.server.ExchangeRate;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.BudgetChangeStatus;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.ScopeType;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dispatch from deleteObjects reaches only public methods named delete + BO name + Objects whose
 * parameters are exactly (BusinessObjectDef, ObjectId[], ObjectId). This is because
 * Class.getMethod matches public members by exact parameter types. The private helpers of this
 * class are never picked up by that lookup, whatever their annotations.
 */
public class OriCascadingDeleteEngine extends DeleteEngineImpl {
    /**
     * Used by the exchange-rate comparator. The other logging sites fetch a logger through
     * LoggerFactory at the call.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(OriCascadingDeleteEngine.class);

    /**
     * Resource curve id that deleteResourceCurveObjects refuses to delete. It is checked before
     * any other work in that handler.
     */
    private static final int BUCKET_CURVE_ID = 9;
    /**
     * MessageFormat pattern: each doubled single quote becomes one literal quote after formatting,
     * and {0} receives an OR clause on udftype2.udf_type_id. The resulting statement deletes
     * PROCITEM UDF types whose names match those of the TASKPROC types being deleted.
     */
    private static final String SYNC_UDF_ON_DELETE = "delete from udftype where udftype.table_name = ''PROCITEM'' and udftype.udf_type_name in (select udftype2.udf_type_name from udftype udftype2 where udftype2.table_name = ''TASKPROC'' and {0})";
    /**
     * Same subquery as SYNC_UDF_ON_DELETE, but it selects the matching PROCITEM type ids, so their
     * values and codes can be removed before the types themselves.
     */
    private static final String GET_PROC_UDF_IDS_QUERY = "select udftype.udf_type_id from udftype where udftype.table_name = ''PROCITEM'' and udftype.udf_type_name in (select udftype2.udf_type_name from udftype udftype2 where udftype2.table_name = ''TASKPROC'' and {0})";

    public OriCascadingDeleteEngine(PTransaction pTran, BusinessObjectDef boDef) {
        super(pTran, boDef);
    }

    /**
     * Null or empty input returns 0 without any lookup. Otherwise the BO name selects a handler;
     * for example, BO name Resource maps to deleteResourceObjects. The handler's boxed int result
     * is parsed back through its string form. Failures of the handler arrive wrapped in
     * InvocationTargetException and are unwrapped below, so callers see the handler's own
     * exception.
     */
    @Override
    public int deleteObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0))
            return 0;

        try {
            String methodName = "delete" + boDef.getBOName() + "Objects";
            // objectIds.getClass() is ObjectId[].class, so only handlers declared with exactly
            // that array type match. A handler declared with any other parameter type raises
            // NoSuchMethodException and silently falls through to the generic delete.
            Method m = getClass().getMethod(methodName, new Class[]{BusinessObjectDef.class, objectIds.getClass(), ObjectId.class});
            Object retVal = m.invoke(this, new Object[]{boDef, objectIds, newId});
            return Integer.parseInt(retVal.toString());
        } catch (NoSuchMethodException e) {
            // No handler exists for this BO, so the inherited generic delete handles the rows
            // without any extra cascade.
            return super.deleteObjects(boDef, objectIds, newId);

        } catch (IllegalAccessException e) {
            throw new PhoenixException("delete of " + boDef.getBOName() + " failed.", e);
        } catch (InvocationTargetException ie) {
            Throwable th = ie.getTargetException();

            // PhoenixException and its subclasses, such as business-rule failures, pass through
            // unchanged, so their type and localized message reach the caller.
            if (th instanceof PhoenixException) {
                throw (PhoenixException) th;
            }

            // Any other throwable from the handler, including runtime exceptions, is wrapped with
            // its own message as the new message.
            throw new PhoenixException(th.getMessage(), th);
        }
    }

   
    /**
     * Template rows in wkfltmpl that point at the deleted categories are detached first:
     * tmplcatg_catg_id is set to the literal text null before the categories are removed.
     */
    @CalledViaReflection
    public int deleteTemplateCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        if (objectIds.length > 0) {
            collectForeignTableUpdateStatement("wkfltmpl", "tmplcatg_catg_id", "null", Arrays.asList(objectIds));
        }

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Change records in chgtrsrc and chgtask keyed by transaction_id are removed in chunks before
     * the change sets themselves, so no child row outlives its parent.
     */
    @CalledViaReflection
    public int deleteChangeSetObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if (objectIds.length > 0) {
            genericDeleteRowChunk("chgtrsrc", "transaction_id", objectIds);
            genericDeleteRowChunk("chgtask", "transaction_id", objectIds);
        }
        
        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Read markers in discussion_read for the deleted comments are removed first, chunked through
     * genericDeleteRowChunk.
     */
    @CalledViaReflection
    public int deleteActivityCommentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        if (objectIds.length > 0) {
            genericDeleteRowChunk("discussion_read", "discussion_id", objectIds);
        }

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * The period actuals are loaded with their cost, unit and resource-type fields before
     * deletion, because collectRecalcActivityPeriodActual needs values that the delete removes. An
     * empty load skips the recalculation, and the generic delete still runs.
     */
    @CalledViaReflection
    public int deleteAssignmentPeriodActualObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        AssignmentPeriodActual[] actuals
                = ServerDAOFactory.getInstance().getDAO(AssignmentPeriodActual.class)
                .load(getPTransaction(), StrUtil.toCSV(
                                AssignmentPeriodActualDef.FLD_AssignmentPeriodActualId,
                                AssignmentPeriodActualDef.FLD_FinancialPeriodId, AssignmentPeriodActualDef.FLD_AssignmentId,
                                AssignmentPeriodActualDef.FLD_ActivityId, AssignmentPeriodActualDef.FLD_ActualCost,
                                AssignmentPeriodActualDef.FLD_ActualCostP, AssignmentPeriodActualDef.FLD_ActualCostD,
                                AssignmentPeriodActualDef.FLD_ActualCostA, AssignmentPeriodActualDef.FLD_ActualUnits,
                                AssignmentPeriodActualDef.FLD_ResourceType),
                        SQLStatementUtil.getKeyORClause(AssignmentPeriodActualDef.FLD_AssignmentPeriodActualId, objectIds));

        if ((actuals != null) && (actuals.length > 0)) {
            collectRecalcActivityPeriodActual(actuals);
        }

        return super.deleteObjects(boDef, objectIds, newId);
    }

    /**
     * Activity period actuals may only be deleted when no assignment period actual exists for the
     * same activity and financial period. The rows are loaded first to collect the recalculation
     * and to build that pairing. The assignment check then runs, and the generic delete runs only
     * when the check finds nothing.
     */
    @CalledViaReflection
    public int deleteActivityPeriodActualObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return 0;
        }

        ActivityPeriodActual[] actuals
                = ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class)
                .load(getPTransaction(),
                        "ActivityPeriodActualId,ActivityId,FinancialPeriodId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost",
                        SQLStatementUtil.getKeyORClause(ActivityPeriodActualDef.FLD_ActivityPeriodActualId, objectIds));
        // Maps each activity id to the financial period ids of its deleted actuals. As a HashMap,
        // its iteration order, and therefore the order of the OR terms, is unspecified.
        Map<Integer, List<Object>> activityFinancialPeriods = new HashMap<Integer, List<Object>>();

        if ((actuals != null) && (actuals.length > 0)) {
            collectRecalcActivityPeriodActual(actuals);

            for (ActivityPeriodActual actual : actuals) {
                Integer activityObjectId = actual.getActivityId().toInteger();
                List<Object> financialPeriods = activityFinancialPeriods.get(activityObjectId);

                if (financialPeriods == null) {
                    financialPeriods = new ArrayList<Object>();
                    activityFinancialPeriods.put(activityObjectId, financialPeriods);
                }

                financialPeriods.add(actual.getFinancialPeriodId());
            }
        }

        // Builds one OR term per activity. Example: actuals (activity 10, period 3), (10, 4) and
        // (12, 3) give ((ActivityId = 10) AND <period clause for 3,4>) OR ((ActivityId = 12) AND
        // <period clause for 3>), all inside one outer pair of parentheses.
        StringBuilder whereClause = new StringBuilder("(");

        for (Map.Entry<Integer, List<Object>> entry : activityFinancialPeriods.entrySet()) {
            // The builder already holds the opening parenthesis. A length above 1 therefore means
            // a term was appended, and the next term needs an OR.
            if (whereClause.length() > 1) {
                whereClause.append(" OR ");
            }

            Integer activityObjectId = entry.getKey();
            List<Object> financialPeriods = entry.getValue();
            whereClause.append("((ActivityId = ").append(activityObjectId);
            whereClause.append(") AND ");
            whereClause.append(SQLStatementUtil.getKeyORClause("FinancialPeriodId", financialPeriods));
            whereClause.append(')');
        }

        whereClause.append(')');

        AssignmentPeriodActual[] assignmentPeriodActuals = ServerDAOFactory.getInstance().getDAO(AssignmentPeriodActual.class)
                .load(m_pTransaction, "AssignmentPeriodActualId, AssignmentId, ActivityId, FinancialPeriodId", whereClause.toString());

        // Any matching assignment actual aborts the whole batch before the generic delete runs, so
        // no actual of the batch is removed.
        if ((assignmentPeriodActuals != null) && (assignmentPeriodActuals.length > 0)) {
            throw new BusinessRuleException("Cannot delete Activity period actuals when actuals are being tracked on the associated resource assignment");
        }

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Deletes the jobs, then their jobset rows, then recurses into jobs whose parent_job_id is one
     * of the deleted ids. It continues level by level until a level has no children. The returned
     * count sums only the generic deletes across all levels; jobset rows are not counted.
     */
    @CalledViaReflection
    public int deleteJobServiceObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return 0;
        }

        int deletedRows = 0;
        deletedRows += super.deleteObjects(boDef, objectIds, newId);
        genericDeleteRowChunk("jobset", "job_id", objectIds);

        // The child lookup runs after this level was passed to the generic delete. It reads job_id
        // from JOBSVC rows whose parent_job_id is one of this level's ids.
        ObjectId[] childJobServiceIds = getIdsIn("job_id", "JOBSVC", "parent_job_id", objectIds, null);

        if (childJobServiceIds.length > 0) {
            deletedRows += deleteJobServiceObjects(boDef, childJobServiceIds, newId);
        }

        return deletedRows;
    }

    
    /**
     * Resource hours and financial rows of the assignments are removed before the assignments
     * themselves. The affected activities are queued for recalculation afterwards.
     */
    @CalledViaReflection
    public int deleteAssignmentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return 0;
        }

        Assignment[] assignments = null;

        // The assignments are loaded only for a single delete or when the request carries the
        // respect-activity-duration-type option. Larger batches without that option collect no
        // activity recalculation. The load must happen before the delete, because the rows are
        // gone afterwards.
        if ((objectIds.length == 1) || hasRespectActivityDurationType()) {
            assignments = ServerDAOFactory.getInstance().getDAO(Assignment.class).load(m_pTransaction,
                    "AssignmentId, ActivityId, ResourceType", SQLStatementUtil.getORClause(AssignmentDef.FLD_AssignmentId, objectIds));
        }

        // Child rows keyed by taskrsrc_id go before the assignments. Their counts are added to the
        // returned total.
        int rowsDeleted = genericDeleteRows("RSRCHOUR", "taskrsrc_id", objectIds);
        rowsDeleted += genericDeleteRows("TRSRCFIN", "taskrsrc_id", objectIds);
        rowsDeleted += super.deleteObjects(boDef, objectIds, newId);

        if (assignments != null) {
            // Uses the ActivityId and ResourceType loaded above to queue recalculation of the
            // owning activities.
            collectRecalcActivity(assignments);
        }

        return rowsDeleted;
    }

    /**
     * References in co_project_wbs, rsrc and task move to the replacement location, or become null
     * when no replacement is given. Any failure is wrapped with the method name in the message.
     */
    @CalledViaReflection
    public int deleteLocationObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return 0;
        }
        int rowsDeleted = 0;
        try {
            collectForeignTableUpdateStatement("co_project_wbs", "location_id", newId == null ? null : newId.toString(), Arrays.asList(objectIds));
            collectForeignTableUpdateStatement("rsrc", "location_id", newId == null ? null : newId.toString(), Arrays.asList(objectIds));
            collectForeignTableUpdateStatement("task", "location_id", newId == null ? null : newId.toString(), Arrays.asList(objectIds));
            rowsDeleted += super.deleteObjects(boDef, objectIds, newId);
        } catch (Exception e) {
            throw new PhoenixException("deleteLocationObjects:" + e.getMessage(), e);
        }
        return rowsDeleted;
    }
    /**
     * Cascades a resource delete in order. The resources' private calendars are released and
     * removed. Their WBS resource rows and quantities are deleted, project references are
     * re-pointed, resource child rows are deleted, and finally the resources themselves.
     * Activities that lose assignments are recalculated only when no replacement resource is
     * given.
     */
    @CalledViaReflection
    public int deleteResourceObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return 0;
        }

        try {
            String calendarFilter = SQLStatementUtil.getKeyORClause("rsrc_id", objectIds);
            // Finds calendars of type CA_RsrcPrivate that the deleted resources use. The nested
            // select limits the check to those resources' clndr_id values.
            PrmRowSet rs = executeSelect("select co_calendar_id from co_calendar where clndr_type = 'CA_RsrcPrivate' and co_calendar_id in (select clndr_id from rsrc where " + calendarFilter + " )");
            rs.beforeFirst();
            Set<String> ids = new HashSet<String>();
            while (rs.next()) {
                ids.add(rs.getString(1));
            }
            if (!ids.isEmpty()) {
                // Resources on those private calendars are moved to the application's
                // DefaultCalendarId before the calendars are deleted, so no resource row still
                // names a removed calendar. Here ids holds calendar ids, so the update matches
                // rsrc rows by clndr_id.
                String globalId = getDefaultCalendarId();
                collectForeignTableUpdateStatement("rsrc", "clndr_id", globalId, ids);
                collectDeleteStatement("co_calendar", "delete from co_calendar where " + SQLStatementUtil.getKeyORClause("co_calendar_id", ids));
            }
        } catch (Exception e1) {
            // Failures while releasing private calendars are logged and swallowed. The rest of the
            // resource delete still runs, and those calendars stay in place.
            LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("", e1);
        }
        String strFilter = SQLStatementUtil.getORClause("wbsrsrc.rsrc_id", objectIds);

        // Quantity rows are collected ahead of the wbsrsrc delete, because their subquery finds
        // them through the wbsrsrc rows of these resources.
        String sSql = "delete from wbsrsrc_qty where wbsrsrc_qty.wbsrsrc_id in (select wbsrsrc_id from wbsrsrc where " + strFilter + " )";
        collectDeleteStatement("wbsrsrc_qty", sSql);

        sSql = "delete from wbsrsrc where " + strFilter;
        collectDeleteStatement("wbsrsrc", sSql);

        Assignment[] assignments = null;
        // Assignments are read only when there is no replacement resource, and before the resource
        // rows change. This lets the owning activities be recalculated after the delete.
        if (newId == null) {
            assignments = ServerDAOFactory.getInstance()
                    .getDAO(Assignment.class)
                    .load(m_pTransaction,
                            StrUtil.toCSV(AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_ResourceType),
                            SQLStatementUtil.getORClauseWithoutIn(AssignmentDef.FLD_ResourceId, (Object[]) objectIds));
        }
        collectForeignTableUpdateStatement("co_project_wbs", "rsrc_id", newId == null ? null : newId.toString(), Arrays.asList(objectIds));

        // genericDeleteRowsTwoKey handles TIMESHT, RSRCROLE, RSRCRCAT and RSRCSEC, while RSRCPROP,
        // RSRCHOUR and SUMTRSRC go through genericDeleteRows. Each count is added to the result
        // before the generic delete.
        int rowsDeleted = genericDeleteRows("RSRCPROP", "rsrc_id", objectIds);
        rowsDeleted += genericDeleteRows("RSRCHOUR", "rsrc_id", objectIds);
        rowsDeleted += genericDeleteRows("SUMTRSRC", "rsrc_id", objectIds);
        rowsDeleted += genericDeleteRowsTwoKey("TIMESHT", "rsrc_id", objectIds);
        rowsDeleted += genericDeleteRowsTwoKey("RSRCROLE", "rsrc_id", objectIds);
        rowsDeleted += genericDeleteRowsTwoKey("RSRCRCAT", "rsrc_id", objectIds);
        rowsDeleted += genericDeleteRowsTwoKey("RSRCSEC", "rsrc_id", objectIds);

        try {
            rowsDeleted += super.deleteObjects(boDef, objectIds, newId);
        } catch (PhoenixException pe) {
            String msg = pe.getMessage();
            // A base-engine failure whose message starts with deleteEngine.doGetObjectIds()...
            // becomes a BOFieldException. It attaches the localized Err.ResourceId text to the
            // field name at index 0 of the resource definition and keeps the original exception as
            // its cause. Other PhoenixExceptions are rethrown unchanged.
            if (msg.startsWith("deleteEngine.doGetObjectIds()...")) {
                BOFieldException bfe = new BOFieldException();
                bfe.initCause(pe);

                int rsrcid = 0;
                bfe.getFieldErrors().put(ResourceDef.RESOURCE_DEF.getFieldName(rsrcid), getPTransaction().getStringLocalizer().getLocalString("Err.ResourceId"));
                throw bfe;
            }

            throw pe;
        } catch (Exception e) {
            throw new PhoenixException("deleteResourceObjects:" + e.getMessage(), e);
        }

        // Recalculation is collected only after the generic delete succeeded. assignments is null
        // when a replacement resource was given.
        if (assignments != null) {
            collectRecalcActivity(assignments);
        }

        return rowsDeleted;
    }

    
    /**
     * Removes quantity rows before the WBS resources themselves and returns the sum of both
     * counts. This handler does not call the generic delete.
     */
    @CalledViaReflection
    public int deleteWbsResourceObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) {
        int numObjectsDeleted = genericDeleteRows("WBSRSRC_QTY", "wbsrsrc_id", objectIds);
        numObjectsDeleted += genericDeleteRows("WBSRSRC", "wbsrsrc_id", objectIds);

        return numObjectsDeleted;
    }
    /**
     * When the request carries the API option, the affected WBS resources are queued for
     * recalculation first. Each quantity row is then deleted with its own bound statement inside
     * the engine's transaction. The method returns 0 on every normal exit, whatever was deleted.
     */
    @CalledViaReflection
    public int deleteWbsResourceQtyObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
        if ((options != null) && (options.getOption(PRequestOptionItem.API) != null)) {
            collectRecalcWbsResources(objectIds);
        }

        int count = objectIds.length;
        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        String tableName = boDef.getTableName();

        // Each row is deleted with its own bound delete statement.
        String where = "";
        String bindsql = "";
        int[] paramTypes = null;
        Object[] paramObjects = null;

        // leaseConnection reports whether this call obtained the connection. Only then is the
        // connection released in the finally block, so a connection the caller holds stays open.
        boolean leasedConnection = this.leaseConnection(false);

        try {
            // beginTransaction reports whether a new transaction was opened here. When an outer
            // transaction exists, the statements join it and the outer owner commits.
            boolean startTransaction = this.beginTransaction();

            for (int i = 0; i < count; i++) {
                where = boDef.objectIdToString(objectIds[i], bindParams);
                bindsql = "delete from " + tableName + " where " + where;
                // Qualifies the table name in the statement with the engine's table owner.
                bindsql = this.prependTableOwner(tableName, bindsql, this.getTableOwner());
                paramTypes = new int[bindParams.size()];
                paramObjects = new Object[bindParams.size()];

                // Copies the type and value of each bind parameter into parallel arrays, in the
                // order objectIdToString appended them.
                int index = 0;
                for (PrmBindParam param : bindParams) {
                    paramTypes[index] = param.getBindParamType();
                    paramObjects[index] = param.getBindParamValue();
                    index++;
                }

                addDMLSQLToTransaction(bindsql, paramTypes, paramObjects);
                // Clearing here keeps one id's parameters from leaking into the next id's
                // statement.
                bindParams.clear();
            }

            // Commits only a transaction that this call opened.
            if (startTransaction) {
                commitTransaction();
            }
        } finally {
            if (leasedConnection) {
                releaseConnection();
            }
        }

        return 0;
    }
    /**
     * WBS resources in the deleted categories are detached by nulling wbrs_cat_id. The WBRSCAT
     * rows are then deleted directly, and the generic delete is not called.
     */
    @CalledViaReflection
    public int deleteWbsResourceCatgObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) {
        String nullIdSQL = "update wbsrsrc set wbrs_cat_id = null where " + SQLStatementUtil.getKeyORClause("wbsrsrc.wbrs_cat_id", objectIds);
        collectForeignTableUpdateStatement("wbsrsrc", nullIdSQL);

        return genericDeleteRows("WBRSCAT", "wbrs_cat_id", objectIds);
    }
    /**
     * Alert parameters go first. Their count is discarded, and only the generic delete's count is
     * returned.
     */
    @CalledViaReflection
    public int deleteAlertObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        genericDeleteRows("ALERTPARAM", "alert_id", objectIds);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Cascades an activity delete. Collaboration sync keys are read first, then child rows in
     * cost, document, feedback, note, workspace, financial, discussion, relationship and task cost
     * tables are removed, then the activities. Relationships are removed in both directions.
     */
    @CalledViaReflection
    public int deleteActivityObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        // Must run before the TASKWKSP rows are deleted, since it selects cr_external_key from
        // taskwksp for these activities.
        prepareCollabSyncActions(objectIds, "taskwksp", "task_id", ActivityDef.ACTIVITY_DEF);
        int numObjectsDeleted = genericDeleteRows("PROJCOST", "task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("TASKDOC", "task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("TASKFDBK", "task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("TASKNOTE", "task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("TASKWKSP", "task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("TASKFIN", "task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("DISCUSSION", "task_id", objectIds);
        // Removes relationships where a deleted activity is the successor (task_id) and where it
        // is the predecessor (pred_task_id).
        numObjectsDeleted += genericDeleteRows("TASKPRED", "task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("TASKPRED", "pred_task_id", objectIds);
        numObjectsDeleted += genericDeleteRows("TASK_COST", "task_id", objectIds);

        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);
        // Called after the generic delete, so the activity recalculation state is reset once the
        // activities are gone.
        resetRecalcActivity();

        return numObjectsDeleted;
    }

    /*
     * @Param objectIds of the object to be deleted
     * 
     * @param tableName depending on the BO
     * 
     * @param boDef BO object to be used in adding collaboration sync action
     *
     * @exception PhoenixException
     */
    private void prepareCollabSyncActions(ObjectId[] objectIds, String tableName, String keyField, BusinessObjectDef boDef) throws PhoenixException {
        // Reads the content-repository keys of the rows about to be deleted and queues one
        // collaboration sync job for them. Rows with a null key are skipped. An empty key list
        // makes addCollaborationSyncActions return without creating a job.
        try {
            // collect the CR external keys of the rows being deleted
            StringBuilder sql = new StringBuilder("select cr_external_key from ").append(tableName).append(" WHERE ");
            sql.append(SQLStatementUtil.getKeyORClause(keyField, objectIds));
            PrmRowSet crKeys = executeSelect(sql.toString());

            // A null row set means no sync action is queued at all.
            if (crKeys != null) {
                final List<String> cr_externalKeys = new ArrayList<String>(5);
                while (crKeys.next()) {
                    String key = crKeys.getString(1);

                    if (key != null) {
                        cr_externalKeys.add(crKeys.getString(1));
                    }
                }

                // The definition is looked up again by BO name. objectIds is passed as null, so
                // the sync job is built from the external keys.
                addCollaborationSyncActions(BODefFactory.getBODef(boDef.getBOName()), SyncActionType.DELETE, null, cr_externalKeys);
            }
        } catch (IOException | PrmRowSetException e) {
            throw new PhoenixException("Error while deleting activity reference from ContentRepository", e);
        }
    }
    /**
     * Before the documents are deleted, their links are removed from the content repository per
     * workgroup activity. This happens only when the repository is initialized for the current
     * user. A repository failure aborts the whole delete, so the database rows stay while the
     * repository step fails.
     */
    @CalledViaReflection
    public int deleteActivityDocumentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0))
            return 0;
        //
        // remove CR relations
        //
        try {
            // The session carries only the current user id and an empty password.
            CRSessionTO crSession = new CRSessionTO();
            crSession.setUserId(getPTransaction().getUserId().toString());
            crSession.setPassword(""); //$NON-NLS-1$

            ContentManagement cm = ContentManagementFactory.getContentManagement();

            if (cm.isInitialized(crSession)) {
                String filter = SQLStatementUtil.getKeyORClause("td.taskdoc_id", objectIds);
                StringBuilder activitySQL = new StringBuilder(
                        "select d.cr_external_doc_key, tw.cr_external_key from taskwksp tw, taskdoc td,document d where td.task_id = tw.task_id and td.doc_id = d.doc_id and "); //$NON-NLS-1$
                activitySQL.append(filter);
                // Ordering by the activity key is required. buildActivityDocumentMap groups
                // consecutive rows and replaces an activity's list when its rows are not adjacent.
                activitySQL.append(" order by tw.cr_external_key"); //$NON-NLS-1$
                PrmRowSet workgroupActivitiesDocuments = executeSelect(activitySQL.toString());

                Map<String, List<String>> actDocexternalKeyMap = buildActivityDocumentMap(workgroupActivitiesDocuments);
                cm.deleteActivityWorkgroupDocuments(crSession, actDocexternalKeyMap);
            }
        } catch (IOException | PrmRowSetException | ContentRepositoryException e) {
            throw new PhoenixException("Error while deleting keys in Content Repository", e);
        }

        return super.deleteObjects(boDef, objectIds, newId);

    }

    /**
     * Groups document keys by activity key. It reads rows ordered by activity key, in column order
     * (document key, activity key). Example: rows (d1,A), (d2,A), (null,B), (d3,C) yield
     * {A:[d1,d2], C:[d3]}; B is dropped because its list stays empty. Rows with a null activity
     * key are skipped. Returns null for a null row set.
     */
    public Map<String, List<String>> buildActivityDocumentMap(PrmRowSet workgroupActivitiesDocuments) throws PrmRowSetException {
        if (workgroupActivitiesDocuments != null) {
            Map<String, List<String>> actDocexternalKeyMap = new HashMap<String, List<String>>(5);
            List<String> actDocUuids = new ArrayList<String>();
            String activityCRKey = null;
            String docCRKey = null;
            // Rewinds so the whole set is read even if it was consumed before.
            workgroupActivitiesDocuments.beforeFirst();
            String currentActivity = ""; //$NON-NLS-1$
            while (workgroupActivitiesDocuments.next()) {
                docCRKey = workgroupActivitiesDocuments.getString(1);
                activityCRKey = workgroupActivitiesDocuments.getString(2);

                //check if existing workgroup activity
                if (!currentActivity.equals(activityCRKey)) {
                    // A new activity key starts a fresh list. Consecutive rows with the same key
                    // keep appending to the list already stored in the map. For rows A, B, A, the
                    // second A run replaces the first list.
                    actDocUuids = new ArrayList<String>();
                }

                if (activityCRKey != null) {
                    currentActivity = activityCRKey;

                    if (docCRKey != null) {
                        actDocUuids.add(docCRKey);
                    }

                    // put repeats for each added key. It stores the same list instance again, so
                    // repeating it has no effect.
                    if (actDocUuids.size() > 0) {
                        actDocexternalKeyMap.put(activityCRKey, actDocUuids);
                    }
                }

            }
            return actDocexternalKeyMap;
        }

        return null;
    }
    /**
     * Java evaluates the sum left to right, so issues keyed by thresh_id are deleted before the
     * thresholds themselves.
     */
    @CalledViaReflection
    public int deleteProjectThresholdObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        return genericDeleteRows("PROJISSU", "thresh_id", objectIds) + super.deleteObjects(boDef, objectIds, newId);
    }

    /**
     * Sorts the given PROJWBS ids by node type into EPS, project and WBS lists, then walks EPS
     * descendants level by level to add their EPS and project nodes. Example: deleting EPS E1,
     * whose child is EPS E2 holding project P, gives alEpsWbs [E2, E1] and alProjs [P], so deeper
     * EPS nodes come before their ancestors. The lists are filled in place; nothing is deleted
     * here.
     */
    private void splitProjwbs(ObjectId[] objectIds, List<ObjectId> alEpsProj, List<ObjectId> alEpsWbs, List<ObjectId> alProjs, List<ObjectId> alProjWbs, List<ObjectId> alWbs)
            throws PhoenixException {
        String sFilter = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, objectIds);
        Projwbs[] objs = ServerDAOFactory.getInstance()
                .getDAO(Projwbs.class)
                .load(m_pTransaction,
                        StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjwbsType),
                        sFilter);
        // No rows loaded leaves all the lists empty.
        if (objs == null)
            return;

        List<ObjectId> alTempEps = null;
        for (Projwbs obj : objs) {
            ProjwbsType projwbsType = obj.getProjwbsType();

            if (projwbsType == ProjwbsType.EPS) {
                // Created only when an EPS node is present, so the descendant walk below is
                // skipped otherwise.
                if (alTempEps == null) {
                    alTempEps = new ArrayList<ObjectId>();
                }
                alTempEps.add(obj.getWbsId());
                alEpsProj.add(obj.getProjectId());
                alEpsWbs.add(obj.getWbsId());
            } else if (projwbsType == ProjwbsType.PROJECT) {
                alProjs.add(obj.getProjectId());
                alProjWbs.add(obj.getWbsId());
            } else if (projwbsType == ProjwbsType.WBS) {
                alWbs.add(obj.getWbsId());
            }
        }

        while (!CollectionsUtil.isEmpty(alTempEps)) {
            // The filter is built from the current level before the list is cleared and refilled
            // with this level's child EPS nodes. WBS nodes are excluded, so the walk collects only
            // EPS and project descendants.
            sFilter = "node_type != 'WBS' and " + SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ParentWbsId, alTempEps);
            alTempEps.clear();

            objs = ServerDAOFactory.getInstance()
                    .getDAO(Projwbs.class)
                    .load(m_pTransaction,
                            StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId,
                                    ProjwbsDef.FLD_ProjwbsType),
                            sFilter);
            // A level with no rows leaves the list empty and ends the walk.
            if (objs == null)
                continue;
            for (Projwbs obj : objs) {
                ProjwbsType projwbsType = obj.getProjwbsType();

                if (projwbsType == ProjwbsType.EPS) {
                    alTempEps.add(obj.getWbsId());
                    // Inserting at the front orders deeper EPS nodes ahead of their ancestors in
                    // both EPS lists.
                    alEpsProj.add(0, obj.getProjectId());
                    alEpsWbs.add(0, obj.getWbsId());
                } else if (projwbsType == ProjwbsType.PROJECT) {
                    alProjs.add(obj.getProjectId());
                    alProjWbs.add(obj.getWbsId());
                }
            }
        }
    }

    /**
     * Loads project ids for the replacement, placed at index 0, followed by the deleted WBS ids.
     * The replacement is refused unless every deleted WBS reports the same project. wbs[0] is read
     * as the replacement's project and wbs[i] as the project of combined[i].
     */
    private void verifyWBSFromSameProject(ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        ObjectId[] combined = new ObjectId[objectIds.length + 1];
        System.arraycopy(objectIds, 0, combined, 1, objectIds.length);
        combined[0] = newId;

        Projwbs[] wbs  = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(getPTransaction(), ProjwbsDef.FLD_ProjectId,
                SQLStatementUtil.getKeyORClause("WbsId", combined));

        ObjectId newProjId = wbs[0].getProjectId();

        // A replacement with no project id cannot be compared and is refused.
        if (newProjId == null)     {
            throw new PhoenixException("Failed to load ProjectId for replacement WBS.");
        }

        for (int i = 1; i < combined.length; i++) {
            if (!newProjId.equals(wbs[i].getProjectId())) {
                throw new PhoenixException("Replacement WBS is not from the same Project as the WBS to be deleted.");
            }
        }
    }

    /**
     * Deletes the project folders in the Content Repository.
     * @param projIds the projects
     * @throws PhoenixException
     */
    public void deleteProjectDocumentObjects(ObjectId[] projIds) throws PhoenixException {
        // Null or empty input does nothing.
        if ((projIds == null) || (projIds.length == 0)) {
            return;
        }

        try {
            CRSessionTO crSession = new CRSessionTO();
            crSession.setUserId(getPTransaction().getUserId().toString());
            crSession.setPassword(""); //$NON-NLS-1$

            ContentManagement cm = ContentManagementFactory.getContentManagement();

            // Folders are deleted only when the repository is initialized for the user; otherwise
            // the method returns quietly.
            if (cm.isInitialized(crSession)) {
                String projectIdFilter = SQLStatementUtil.getKeyORClause("p.proj_id", projIds); //$NON-NLS-1$
                StringBuilder projectDocumentsSQL = new StringBuilder("select p.cr_external_key from co_project_wbs p where "); //$NON-NLS-1$
                projectDocumentsSQL.append(projectIdFilter);
                projectDocumentsSQL.append(" order by p.cr_external_key"); //$NON-NLS-1$
                PrmRowSet projectDocuments = executeSelect(projectDocumentsSQL.toString());

                projectDocuments.beforeFirst();
                while (projectDocuments.next()) {
                    String uuid = projectDocuments.getString(1);
                    // Projects without a content repository key have no folder and are skipped.
                    if (!StrUtil.isEmpty(uuid)) {
                        CRTO crTo = new CRFolderTO();
                        crTo.setUuid(uuid);

                        cm.delete(crSession, crTo);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a repository error, is wrapped here, which stops the
            // enclosing project delete.
            throw new PhoenixException("Error while deleting Project folder in Content Repository", e);
        }
    }

    /**
     * Deletes the project calendar links of the projects and the calendars used only by the deleted projects.
     * @param projIds the projects
     * @return the number of deleted rows
     * @throws PhoenixException
     */
    public int deleteProjectCalendarObjects(ObjectId[] projIds) throws PhoenixException {
        // Null or empty input deletes nothing and returns 0.
        if ((projIds == null) || (projIds.length == 0)) {
            return 0;
        }
        int numObjectsDeleted = 0;
        try {
            String filter = SQLStatementUtil.getKeyORClause("co_project_id", projIds);
            // Selects every project link of each calendar that any deleted project uses. This lets
            // calendars shared with surviving projects be told apart.
            StringBuilder query = new StringBuilder("SELECT co_calendar_id, co_project_id FROM co_project_calendar WHERE co_calendar_id IN (SELECT co_calendar_id FROM co_project_calendar WHERE ").append(filter).append(")");
            PrmRowSet projCals = executeSelect(query.toString());
            // Maps each calendar id to the set of projects linked to it.
            Map<ObjectId, Set<ObjectId>> calIdToProjIds = new HashMap<ObjectId, Set<ObjectId>>();
            projCals.beforeFirst();
            while (projCals.next()) {
                ObjectId calId = new ObjectId(projCals.getInt(1));
                Set<ObjectId> tmpProjIds = calIdToProjIds.get(calId);
                if (tmpProjIds == null) {
                    tmpProjIds = new HashSet<ObjectId>();
                    calIdToProjIds.put(calId, tmpProjIds);
                }
                tmpProjIds.add(new ObjectId(projCals.getInt(2)));
            }
            Set<ObjectId> calIds = new HashSet<ObjectId>();
            List<ObjectId> deletedProjIds = Arrays.asList(projIds);
            for (Map.Entry<ObjectId, Set<ObjectId>> entry : calIdToProjIds.entrySet())
            {
                // A calendar is deleted when its only link comes from a deleted project, or when
                // all its linked projects are being deleted. Example: calendar 5, linked to P1 and
                // P2, stays when only P1 is deleted and is deleted when both are.
                if (entry.getValue().size() == 1 || checkAllProjsDeleted(entry.getValue(), deletedProjIds)) {
                    calIds.add(entry.getKey());
                }
            }
            // Links are removed before calendars. When calIds is empty, an empty array is passed.
            numObjectsDeleted += genericDeleteRows("CO_PROJECT_CALENDAR", "co_project_id", projIds);
            numObjectsDeleted += genericDeleteRows("CO_CALENDAR", "co_calendar_id", calIds.toArray(new ObjectId[calIds.size()]));
        } catch (Exception e) {
            throw new PhoenixException("Error while deleting associated ProjectCalendars and Calendars", e);
        }
        return numObjectsDeleted;
    }

    /**
     * Returns true when each project linked to the calendar is in the delete list. List.contains
     * makes each lookup linear.
     */
    private boolean checkAllProjsDeleted(Set<ObjectId> calProjectIds, List<ObjectId> delProjIds) {
        for (ObjectId calProjectId : calProjectIds) {
            if (!delProjIds.contains(calProjectId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entry point for PROJWBS deletes. The ids are split by node type. Projects are deleted with
     * their documents, calendars and summary baseline settings; EPS nodes with their scenarios;
     * WBS nodes with their child rows before the generic delete. UDF rows follow. Any exception,
     * business-rule failures included, is wrapped in a PhoenixException with a generic message.
     */
    @CalledViaReflection
    public int deleteProjwbsObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        try {
            int numObjectsDeleted = 0;

            List<ObjectId> alEpsProj = new ArrayList<ObjectId>();
            List<ObjectId> alEpsWbs = new ArrayList<ObjectId>();
            List<ObjectId> alProjs = new ArrayList<ObjectId>();
            List<ObjectId> alProjWbs = new ArrayList<ObjectId>();
            List<ObjectId> alWbs = new ArrayList<ObjectId>();

            splitProjwbs(objectIds, alEpsProj, alEpsWbs, alProjs, alProjWbs, alWbs);
            if (alProjs.size() > 0) {
                ObjectId[] projIds = alProjs.toArray(new ObjectId[alProjs.size()]);
                ObjectId[] projWbsIds = alProjWbs.toArray(new ObjectId[alProjWbs.size()]);
                // Project nodes are deleted through deleteProjects with their own project WBS ids.
                // Their repository folders and calendars are removed afterwards.
                numObjectsDeleted += deleteProjects(boDef, projIds, projWbsIds);
                deleteProjectDocumentObjects(projIds);
                numObjectsDeleted += deleteProjectCalendarObjects(projIds);
                // Setting values are text, so project ids are compared as VARCHAR. Settings that
                // name a deleted project as the summary baseline project are removed.
                String inclause = SQLStatementUtil.getORClause("proj_setting_value", projIds, Types.VARCHAR);
                String sSql = "DELETE from pe_project_wbs_setting where proj_setting_name = 'SummaryBaselineProjectId' and " + inclause;
                // m_bskipSqlForTrans is set only while this one statement is collected and is
                // cleared right after.
                m_bskipSqlForTrans = true;
                collectDeleteStatement("pe_project_wbs_setting", sSql);
                m_bskipSqlForTrans = false;
            }
            if (alEpsProj.size() > 0) {
                ObjectId[] epsProjIds = alEpsProj.toArray(new ObjectId[alEpsProj.size()]);
                ObjectId[] epsWbsIds = alEpsWbs.toArray(new ObjectId[alEpsWbs.size()]);

                // Scenarios whose fk_id is a deleted EPS node are removed before the EPS projects.
                final StringBuilder query = new StringBuilder("select distinct scenario.scenario_id from scenario where scenario.table_name='PROJWBS' and ");
                PrmRowSet rowSet;
                // A single id is bound as a parameter; several ids are inlined through an OR
                // clause.
                if (epsWbsIds.length == 1) {
                    query.append("scenario.fk_id = ?");
                    rowSet = executeSelect(query.toString(), 4, epsWbsIds[0]);
                } else {
                    query.append(SQLStatementUtil.getKeyORClause("scenario.fk_id", epsWbsIds));
                    rowSet = executeSelect(query.toString());
                }
                if (rowSet.size() > 0) {
                    ObjectId[] scenarioObjectIds = new ObjectId[rowSet.size()];
                    rowSet.beforeFirst();
                    int i = 0;
                    while (rowSet.next()) {
                        scenarioObjectIds[i] = new ObjectId(rowSet.getInt(1));
                        i++;
                    }
                    deleteScenarioObjects(boDef, scenarioObjectIds, null);
                }
                // EPS nodes are deleted through deleteProjects, and the lists put deeper EPS nodes
                // first.
                numObjectsDeleted += deleteProjects(boDef, epsProjIds, epsWbsIds);
            }
            if (alWbs.size() > 0) {
                ObjectId[] wbsIds = alWbs.toArray(new ObjectId[alWbs.size()]);

                // A replacement WBS is accepted only when it belongs to the same project as every
                // deleted WBS.
                if (newId != null) {
                    verifyWBSFromSameProject(wbsIds, newId);
                }

                numObjectsDeleted += genericDeleteRows("BUDGCHNG", "wbs_id", wbsIds);
                numObjectsDeleted += genericDeleteRows("PROJISSU", "wbs_id", wbsIds);
                numObjectsDeleted += genericDeleteRows("PROJTHRS", "wbs_id", wbsIds);
                numObjectsDeleted += genericDeleteRows("TASKDOC", "wbs_id", wbsIds);
                numObjectsDeleted += genericDeleteRows("SUMTASK", "wbs_id", wbsIds);
                numObjectsDeleted += genericDeleteRows("SUMTRSRC", "wbs_id", wbsIds);
                numObjectsDeleted += genericDeleteRows("CO_PROJECT_WBS_COST", "wbs_id", wbsIds);

                String strWbsIds = SQLStatementUtil.getORClause("wbs_id", wbsIds);

                // Quantity rows are collected ahead of the WBSRSRC delete, because the subquery
                // finds them through the wbsrsrc rows of these WBS nodes.
                String sSql = "delete from wbsrsrc_qty where wbsrsrc_id in (select wbsrsrc_id from wbsrsrc where " + strWbsIds + " )";
                collectDeleteStatement("wbsrsrc_qty", sSql);
                numObjectsDeleted += genericDeleteRows("WBSRSRC", "wbs_id", wbsIds);
                // The generic delete receives the full objectIds array of this call. It runs only
                // when some of the ids are plain WBS nodes.
                numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);
                resetRecalcActivity();
            }

            // UDF values are deleted for every id passed in when the BO supports UDFs.
            if (boDef.getCanHaveUDF()) {
                numObjectsDeleted += genericDeleteUDFRows(boDef, objectIds);
            }

            return numObjectsDeleted;
        } catch (Exception ex) {
            throw new PhoenixException("Exception occurred when deleting project/wbs", ex);
        }
    }

    /**
     * Deletes projects together with their baseline projects and the rows that hang off them. The
     * delete list is the given ids followed by any project whose orig_proj_id is one of them. When
     * the baseline lookup returns non-null, wbsIds is recomputed as all non-WBS nodes of that
     * list, replacing the passed value. The name does not fit the delete...Objects pattern, so
     * deleteObjects never dispatches here.
     */
    @CalledViaReflection
    public int deleteProjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId[] wbsIds) throws PhoenixException {
        // get baseline project ids and add the range along with original project list.
        ObjectId[] baselineProjIds = getIdsIn("proj_id", "co_project_wbs", "orig_proj_id", objectIds, null);
        int numProjs = objectIds.length;
        if (baselineProjIds != null) {
            numProjs += baselineProjIds.length;
        }

        // Example: ids [P1, P2] with baseline [B1] give projIds [P1, P2, B1].
        ObjectId[] projIds = new ObjectId[numProjs];
        System.arraycopy(objectIds, 0, projIds, 0, objectIds.length);
        if (baselineProjIds != null) {
            System.arraycopy(baselineProjIds, 0, projIds, objectIds.length, baselineProjIds.length);
            wbsIds = getIdsIn("wbs_id", "co_project_wbs", "proj_id", projIds, "(node_type != 'WBS')");
        }
        // Reads the repository keys from co_project_wbs before those rows are deleted at the end.
        prepareCollabSyncActions(projIds, "co_project_wbs", "proj_id", ProjwbsDef.PROJWBS_DEF);

        int numObjectsDeleted = 0;
        // Most child-table deletes below run with m_bskipSqlForTrans set. The flag is cleared
        // before the risk, OBS and co_project_wbs deletes.
        m_bskipSqlForTrans = true;

        numObjectsDeleted += genericDeleteRows("BUDGCHNG", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("ISSUHIST", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJISSU", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJTHRS", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKDOC", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("SUMTASK", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("SUMTASKSPREAD", "proj_id", projIds);
        // Also removes relationships in other projects whose predecessor lies in a deleted
        // project. Relationships owned by the projects are removed below by proj_id.
        numObjectsDeleted += genericDeleteRows("TASKPRED", "pred_proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("FORMPROJ", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("CO_PROJECT_WBS_COST", "proj_id", projIds);

        // Workflow ids are captured before the WORKFLOW rows go, so their WKFLUSER rows can still
        // be found.
        ObjectId[] projInitIds = getIdsIn("work_flow_id", "WORKFLOW", "proj_id", projIds, null);

        numObjectsDeleted += genericDeleteRows("WKFLUSER", "work_flow_id", projInitIds);
        numObjectsDeleted += genericDeleteRows("WORKFLOW", "proj_id", projIds);

        // Workflow sync actions are queued only when the projects had workflows.
        if (projInitIds != null && projInitIds.length != 0) {
            addCollaborationWorkflowSyncActions("workflow", SyncActionType.DELETE, projInitIds);
        }
        numObjectsDeleted += genericDeleteRows("TASKWKSP", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("WORKSPACE", "proj_id", projIds);

        String strProjIds = SQLStatementUtil.getORClause("proj_id", projIds);

        String sSql = "delete from wbsrsrc_qty where wbsrsrc_id in (select wbsrsrc_id from wbsrsrc where " + strProjIds + " )";
        collectDeleteStatement("wbsrsrc_qty", sSql);

        // User option values keyed by pk_id are matched against the project node ids, not the
        // project ids.
        String strWbsIds = SQLStatementUtil.getKeyORClause("pk_id", wbsIds);
        sSql = "delete from usropnval where " + strWbsIds + " AND usropn_type = 'PS_Project'";
        collectDeleteStatement("usropnval", sSql);

        numObjectsDeleted += genericDeleteRows("WBSRSRC", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PRPFOLIO", "wbs_id", wbsIds);

        numObjectsDeleted += genericDeleteRows("TRSRCFIN", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("RSRCHOUR", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKRSRC", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKFIN", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKPROC", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKACTV", "proj_id", projIds);

        numObjectsDeleted += genericDeleteRows("TASKPRED", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKMEMO", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJCOST", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKFDBK", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKNOTE", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASKRISK", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("TASK", "proj_id", projIds);

        numObjectsDeleted += genericDeleteRows("WBSSTEP", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("WBSMEMO", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("WBSBUDG", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJEST", "proj_id", projIds);
        // Code type ids are read before the types are deleted, so their codes can be removed by
        // type.
        ObjectId[] actCodeTypeIds = getIdsIn("actv_code_type_id", "ACTVTYPE", "proj_id", projIds, null);
        numObjectsDeleted += genericDeleteRows("ACTVCODE", "actv_code_type_id", actCodeTypeIds);
        numObjectsDeleted += genericDeleteRows("ACTVTYPE", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("CO_PROJECT_CALENDAR", "CO_PROJECT_ID", projIds);
        numObjectsDeleted += genericDeleteRows("EXTAPP", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJFUND", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJPCAT", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJPROP", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("PROJSHAR", "proj_id", projIds);

        // Three lookups walk from documents to reviews to review tasks, and the deletes then run
        // bottom-up.
        ObjectId[] docIds = getIdsIn("doc_id", "DOCUMENT", "proj_id", projIds, null);
        ObjectId[] docReviewIds = getIdsIn("doc_review_id", "DOCREVIEW", "doc_id", docIds, null);
        ObjectId[] docReviewTaskIds = getIdsIn("review_task_id", "DOCREVIEWTASK", "doc_review_id", docReviewIds, null);

        numObjectsDeleted += genericDeleteRows("DOCREVIEWTASK", "review_task_id", docReviewTaskIds);
        numObjectsDeleted += genericDeleteRows("DOCREVIEW", "doc_review_id", docReviewIds);
        numObjectsDeleted += genericDeleteRows("DOCUMENT", "proj_id", projIds);

        ObjectId[] rptIds = getIdsIn("rpt_id", "RPT", "proj_id", projIds, null);
        numObjectsDeleted += genericDeleteRows("RPTLIST", "rpt_id", rptIds);
        numObjectsDeleted += genericDeleteRows("RPT", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("RPTBATCH", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("SUMTRSRC", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("UDFVALUE", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("RELITEMS", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("EXPPROJ", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("VIEWPROP", "proj_id", projIds);

        // Cleared before the risk, OBS and co_project_wbs deletes, so those run without the flag.
        m_bskipSqlForTrans = false;
        numObjectsDeleted += genericDeleteRows("RISKMITIMP", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("RISKMIT", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("RISKRSPPLN", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("RISKIMPACT", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("RISK", "proj_id", projIds);
        numObjectsDeleted += genericDeleteRows("OBSPROJ", "proj_id", projIds);
        // The project nodes themselves go last, after every table above that refers to them.
        numObjectsDeleted += genericDeleteRows("co_project_wbs", "proj_id", projIds);

        return numObjectsDeleted;
    }

    /**
     * Workflows that point at the deleted workspaces are kept but detached by nulling
     * workspace_id. Workspace tasks and issues are deleted and sync actions queued, then the
     * workspaces go.
     */
    @CalledViaReflection
    public int deleteSpwObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = 0;

        ObjectId[] projInitIds = getIdsIn("work_flow_id", "WORKFLOW", "workspace_id", objectIds, null);
        if (projInitIds != null && projInitIds.length > 0)
        {
            List<String> list = new ArrayList();
            for (ObjectId projInitId : projInitIds)
            {
                list.add(projInitId.toString());
            }
            // The workflow ids are passed as strings to build the key clause.
            String sql = "UPDATE workflow SET workspace_id = NULL WHERE " + SQLStatementUtil.getKeyORClause("work_flow_id", list);
            collectForeignTableUpdateStatement("workflow", sql);
        }

        numObjectsDeleted += genericDeleteRows("TASKWKSP", "workspace_id", objectIds);
        numObjectsDeleted += genericDeleteRows("PROJISSU", "workspace_id", objectIds);
        prepareCollabSyncActions(objectIds, "workspace", "workspace_id", SpwDef.SPW_DEF); // to sync with Collaborate

        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }
    /**
     * Workspace ids are captured from WORKFLOW before the workflows go. Their tasks, issues and
     * workflow users are removed, the workflows are deleted, and the workspaces are removed last.
     */
    @CalledViaReflection
    public int deleteInitiationObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = 0;

        ObjectId[] workspaceIds = getIdsIn("workspace_id", "WORKFLOW", "work_flow_id", objectIds, null);
        // The sync actions read external_key from WORKFLOW, so this call must run before the
        // generic delete.
        addCollaborationWorkflowSyncActions("workflow", SyncActionType.DELETE, objectIds);
        numObjectsDeleted += genericDeleteRows("TASKWKSP", "workspace_id", workspaceIds);
        numObjectsDeleted += genericDeleteRows("PROJISSU", "workspace_id", workspaceIds);
        numObjectsDeleted += genericDeleteRows("WKFLUSER", "work_flow_id", objectIds);

        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        // Workspaces are removed after the workflows that reference them through workspace_id.
        numObjectsDeleted += genericDeleteRows("WORKSPACE", "workspace_id", workspaceIds);

        return numObjectsDeleted;
    }
    /**
     * Review tasks are found through the reviews of the documents and removed first, then the
     * reviews, then the documents.
     */
    @CalledViaReflection
    public int deleteWPDocumentObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = 0;

        ObjectId[] reviewIds = getIdsIn("doc_review_id", "DOCREVIEW", "doc_id", objectIds, null);

        numObjectsDeleted += genericDeleteRows("DOCREVIEWTASK", "doc_review_id", reviewIds);
        numObjectsDeleted += genericDeleteRows("DOCREVIEW", "doc_id", objectIds);
        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }
    /**
     * Review tasks are removed before their reviews.
     */
    @CalledViaReflection
    public int deleteDocumentReviewObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = 0;

        numObjectsDeleted += genericDeleteRows("DOCREVIEWTASK", "doc_review_id", objectIds);
        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }

    /**
     * Global preferences can never be deleted; every call throws the localized rule error.
     */
    @CalledViaReflection
    public int deleteGlobalPreferencesObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        String msg = getPTransaction().getStringLocalizer().getLocalString("err.cantdeleteglobpref");
        throw new BusinessRuleException(msg);
    }

    /**
     * Cascades a shift delete through its shift periods into resource rates. Then the periods are
     * deleted, resources are detached from the shifts, and the shifts are deleted.
     */
    @CalledViaReflection
    public int deleteShiftObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        // Period ids are read before the shiftper rows are deleted, so their rate rows can still
        // be found.
        ObjectId[] shiftPerIds = getIdsIn("shift_period_id", "shiftper", "shift_id", objectIds, null);
        int numObjectsDeleted = 0;

        if ((shiftPerIds != null) && (shiftPerIds.length > 0)) {
            ObjectId preservedId = shiftPerIds[0];
            String sSql2 = "UPDATE rsrcrate SET shift_period_id = null WHERE shift_period_id = " + preservedId + " ";
            collectForeignTableUpdateStatement("rsrcrate", sSql2);
            numObjectsDeleted = genericDeleteRows("rsrcrate", "shift_period_id", shiftPerIds);
        }

        // Shift periods are deleted after their rate rows.
        numObjectsDeleted += genericDeleteRows("shiftper", "shift_id", objectIds);

        // Comma-joined ids, inlined into the in clause of the resource update.
        String sIds = idsToString(objectIds);
        String sSql = "UPDATE rsrc SET shift_id = null WHERE shift_id in (" + sIds + ")";
        collectForeignTableUpdateStatement("rsrc", sSql);

        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }
    /**
     * Resource rates of the periods are removed before the periods.
     */
    @CalledViaReflection
    public int deleteShiftPeriodObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = genericDeleteRows("rsrcrate", "shift_period_id", objectIds);

        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }

    /**
     * Reads the DefaultCalendarId application setting with bound parameters. A null row set
     * throws; otherwise the row set is closed after the first row is read.
     */
    private String getDefaultCalendarId() throws PhoenixException, IOException, PrmRowSetException {
        String query = "select appl_setting_value from sys_appl_setting where appl_setting_name = ? and appl_setting_category = ?";
        PrmRowSet rs = executeSelect(query,
                new PrmBindParam[]{new PrmBindParam(Types.VARCHAR, "DefaultCalendarId"),
                        new PrmBindParam(Types.VARCHAR, "application")});
        if (rs != null) {
            rs.next();
            String cal = rs.getString(1);
            rs.close();
            return cal;
        }
        throw new PhoenixException("Default Global Calendar hasn't been set");
    }

    /**
     * Same lookup as getDefaultCalendarId, for the DefaultWorkweekId setting.
     */
    private String getDefaultWorkweekId() throws PhoenixException, IOException, PrmRowSetException {
        String query = "select appl_setting_value from sys_appl_setting where appl_setting_name = ? and appl_setting_category = ?";
        PrmRowSet rs = executeSelect(query,
                new PrmBindParam[]{new PrmBindParam(Types.VARCHAR, "DefaultWorkweekId"),
                        new PrmBindParam(Types.VARCHAR, "application")});
        if (rs != null) {
            rs.next();
            String cal = rs.getString(1);
            rs.close();
            return cal;
        }
        throw new PhoenixException("Default Workweek hasn't been set");
    }
    /**
     * Removes the holidays of the deleted groups, detaches calendars that use the groups, then
     * deletes the groups.
     */
    @CalledViaReflection
    public int deleteHolidayObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = 0;

        numObjectsDeleted += genericDeleteRows("co_calendar_holiday", "co_calendar_hol_group_id", objectIds);
        try {
            String sql = "UPDATE co_calendar SET co_calendar_hol_group_id = null WHERE "
                    + SQLStatementUtil.getKeyORClause("co_calendar_hol_group_id", objectIds);
            collectForeignTableUpdateStatement("co_calendar", sql);
        } catch (Exception e) {
            throw new PhoenixException("Failed to update calendars", e);
        }
        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }
    /**
     * Refuses to delete the default workweek and moves calendars on the deleted workweeks to it.
     * The rule exception is thrown inside the try, so callers receive it wrapped in the Failed to
     * delete workweek exception.
     */
    @CalledViaReflection
    public int deleteCalendarWorkweekObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        try {
            int defaultWorkweek = Integer.parseInt(getDefaultWorkweekId());
            for (ObjectId id : objectIds) {
                // Compares integer ids. A default setting value that is not a number makes
                // parseInt throw, and that failure is wrapped as well.
                if (id.toInteger().intValue()==defaultWorkweek) {
                    throw new BusinessRuleException("Cannot delete the default CalendarWorkweek");
                }
            }
            collectForeignTableUpdateStatement("co_calendar", "co_calendar_workweek_id", String.valueOf(defaultWorkweek),  Arrays.asList(objectIds));
        } catch (Exception e) {
            throw new PhoenixException("Failed to delete workweek", e);
        }

        return super.deleteObjects(boDef, objectIds, newId);
    }

    /**
     * Deletes the calendars and moves their references to the replacement calendar, or to the default
     * calendar when no replacement is given.
     *
     * @param boDef    the business object
     * @param objectIds the list of id's of the calendars to delete
     * @param newId  the replacement calendar id, null for none
     */
    @CalledViaReflection
    public int deleteBOCalendarObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        // The ids are joined once and reused by the rsrc and task updates below.
        String sIds = idsToString(objectIds);

        int iDefaultCalendarId = -1;
        if (newId != null) {
            // Only a given replacement is type-checked.
            checkReplacementCalendarType(objectIds, newId);
        }
        try {
            iDefaultCalendarId = Integer.parseInt(getDefaultCalendarId());

            // check if the user wants to delete the default calendar
            for (ObjectId objectId : objectIds) {
                // An id that cannot be read as an int is skipped in the default-calendar check.
                int iKey = -1;
                try {
                    iKey = objectId.intValue();
                } catch (Exception ex) {
                    continue;
                }

                if (iKey == iDefaultCalendarId) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.cantdeletedefaultcalendar");
                    throw new BusinessRuleException(msg);
                }
            }
        } catch (SQLException | IOException e) {
            // Only SQL and I/O errors are wrapped here; the rule exception passes through.
            throw new PhoenixException(e.getMessage(), e);
        }

        // Stays the literal null when no replacement is given and the default id is negative, so
        // the updates then clear the references.
        String replacementId = "null";
        if (newId != null) {
            replacementId = newId.toString();
            BOCalendar cal = ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(m_pTransaction,
                    "ResourcePrivate,CalendarId",
                    new ObjectId(Integer.parseInt(replacementId)));
            // A resource-private replacement is refused when more than one resource uses the
            // deleted calendars.
            if (cal.getResourcePrivate().equals(YesNo.YES)) {
                try {
                    ResultSet rs = executeSelect("select count(rsrc_id) from rsrc where " + SQLStatementUtil.getKeyORClause("clndr_id", objectIds));
                    if (rs != null && rs.getInt(1) > 1) {
                        throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("err.privatecalendarinuse"));
                    }
                } catch (Exception e) {
                    // Every failure in this block, including the rule exception, is rewrapped as a
                    // PhoenixException.
                    throw new PhoenixException(e.getMessage(), e);
                }
            }
        } else {
            if (iDefaultCalendarId >= 0) {
                replacementId = Integer.toString(iDefaultCalendarId);
            }
        }

        // Exceptions and project links of the deleted calendars are removed before the calendars.
        genericDeleteRows("co_calendar_exception", "co_calendar_id", objectIds);
        genericDeleteRows("co_project_calendar", "co_calendar_id", objectIds);

        // resource uses the calendar id
        String sSql1 = "UPDATE rsrc SET clndr_id = " + replacementId + " WHERE clndr_id in (" + sIds + ")";
        collectForeignTableUpdateStatement("rsrc", sSql1);

        // The project setting stores calendar ids as text, so the ids are quoted: [3, 7] gives
        // '3','7'.
        StringBuilder stringIds = new StringBuilder();
        for (ObjectId id : objectIds) {
            if (stringIds.length() > 0) {
                stringIds.append(",");
            }

            stringIds.append("'").append(id.toInteger()).append("'");
        }

        // Projects whose ProjectCalendarId setting names a deleted calendar are switched to the
        // replacement.
        String sSql2 = "UPDATE pe_project_wbs_setting SET proj_setting_value = '" + replacementId
                + "' WHERE proj_setting_name = 'ProjectCalendarId' and proj_setting_value in (" + stringIds.toString() + ")";
        collectForeignTableUpdateStatement("pe_project_wbs_setting", sSql2);

        // activity uses the calendar id
        String sSql3 = "UPDATE task SET clndr_id = " + replacementId + " WHERE clndr_id in (" + sIds + ")";
        collectForeignTableUpdateStatement("task", sSql3);

        return super.deleteObjects(boDef, objectIds, newId);
    }

    /**
     * Checks that the replacement calendar may stand in for each deleted calendar. A global
     * calendar may replace any calendar. A resource calendar must not be resource private and may
     * replace only resource calendars. A project calendar may replace only project calendars. Any
     * other replacement type is refused.
     */
    private void checkReplacementCalendarType (ObjectId[] objectIds, ObjectId replacementId) throws PhoenixException {
        String loadFields = BOCalendarDef.FLD_CalendarType + "," + BOCalendarDef.FLD_CalendarId + "," + BOCalendarDef.FLD_ResourcePrivate;
        ServerDAO<BOCalendar> calendarDAO = ServerDAOFactory.getInstance().getDAO(BOCalendar.class);
        BOCalendar replacementCal = calendarDAO.load(m_pTransaction, loadFields, replacementId);
        if (replacementCal.getCalendarType() == CalendarType.GLOBAL) {
            // Anything can be replaced by a Global calendar
            return;
        }
        StringBuilder sbInClause = new StringBuilder();
        for (ObjectId objectId : objectIds) {
            sbInClause.append(objectId).append(',');
        }

        // Drops the trailing comma. At least one id is needed, which holds for calls dispatched by
        // deleteObjects because it returns early on empty input.
        sbInClause.delete(sbInClause.length() - 1, sbInClause.length());

        // All deleted calendars are loaded at once, with the same fields as the replacement.
        BOCalendar[] calendars = calendarDAO.load(m_pTransaction, loadFields, BOCalendarDef.FLD_CalendarId + " in (" + sbInClause.toString() + ")");
        if (replacementCal.getCalendarType() == CalendarType.RESOURCE) {
            // A resource calendar must not be resource private and may only replace resource calendars
            if (replacementCal.getResourcePrivate().equals(YesNo.YES)) {
                throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceWithResourcePrivate"));
            }
            for (BOCalendar calendar : calendars) {
                if (calendar.getCalendarType() != CalendarType.RESOURCE) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceOtherCalendarWithResourceCalendar");
                    throw new BusinessRuleException(msg);
                }
            }
        } else if (replacementCal.getCalendarType() == CalendarType.PROJECT) {
            // A project calendar may only replace project calendars
            String calendarFields = StrUtil.toCSV(ProjectCalendarDef.FLD_ProjectId, ProjectCalendarDef.FLD_CalendarId);
            for (BOCalendar calendar : calendars) {
                if (calendar.getCalendarType() != CalendarType.PROJECT) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceOtherCalendarWithProjectCalendar");
                    throw new BusinessRuleException(msg);
                }
                //Check if the project calendar linked to the calendar has projectId present in the prj_calendar and if not user can't replace another projects calendar
                ProjectCalendar[] pCals = ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(m_pTransaction, calendarFields, "CalendarId = ?", new PrmBindParam(Types.INTEGER, calendar.getCalendarId()));
                // Project ids linked to the calendar being replaced; they are reused as the filter
                // of the second lookup.
                List<ObjectId> ids = new ArrayList<>();
                for(ProjectCalendar p : pCals){
                    ids.add(p.getProjectId());
                }

                pCals = ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(m_pTransaction, calendarFields, "CalendarId = ? AND "+SQLStatementUtil.getKeyORClause("ProjectId", ids),
                        new PrmBindParam(Types.INTEGER, calendar.getCalendarId()));
                if (pCals == null || pCals.length == 0) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.cannotReplaceProjectCalendarOfAnotherProject");
                    throw new BusinessRuleException(msg);
                }
            }
        } else {
            // Any calendar type other than global, resource or project is refused.
            throw new BusinessRuleException("Invalid calendar type: " + replacementCal.getCalendarType().toString());
        }
    }

    /**
     * Sums proc_wt over all steps of the activity except the excluded one. SUM over no rows yields
     * SQL NULL, which getDouble reads as 0.
     */
    private double getTotalWeight(ObjectId actId, ObjectId excludeStepId) throws SQLException, IOException, PrmRowSetException, PhoenixException {
        double dTotal = 0.0;

        String sQuery = "SELECT SUM(proc_wt) proc_wt FROM taskproc WHERE task_id = ? and proc_id <> ?";
        PrmBindParam[] pbp = {new PrmBindParam(Types.INTEGER, actId.toInteger()), new PrmBindParam(Types.INTEGER, excludeStepId.toInteger())};
        ResultSet rs = executeSelect(sQuery, pbp);

        if (rs.next()) {
            dTotal = rs.getDouble(1);
        }
        rs.close();

        return dTotal;
    }

    @CalledViaReflection
    public int deleteActivityStepObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int rowsDeleted = 0;
        ObjectId actId = null;

        // Get physical complete percent corresponding to each activity step
        if ((objectIds == null) || (objectIds.length == 0))
            return 0;

        // Only the first id decides the activity and the step excluded from the weight total. The
        // recalculated percent is written for that activity alone.
        ObjectId stepId = objectIds[0];
        ActivityStep activityStep = ServerDAOFactory.getInstance()
                .getDAO(ActivityStep.class)
                .load(m_pTransaction, "ActivityId, ActivityStepId", stepId);

        // A missing first step throws BONotFoundException before anything is deleted.
        if (activityStep == null) {
            throw new BONotFoundException(BODefFactory.getBODef("ActivityStep"));
        } else {
            double phPercentComplete = 0.0;
            actId = activityStep.getActivityId();

            ActivityStep[] steps = ServerDAOFactory.getInstance()
                    .getDAO(ActivityStep.class)
                    .load(m_pTransaction, "ActivityId, ActivityStepId,PercentComplete,StepPercent,Weight,CompleteFlag",
                            "ActivityId=" + actId);

            if (steps != null && steps.length > 0) {
                double stepPercent = 0.0;
                double percentComplete = 0.0;
                double dWeight = 0.0;

                try {
                    // Uses the weights of the remaining steps only, so their shares add up to one.
                    dWeight = getTotalWeight(actId, stepId);
                } catch (Exception e) {
                    throw new PhoenixException(boDef.getBOName() + " failed to calculate Total Weight", e);
                }

                // Each step's share is its weight over the remaining total. Example: remaining
                // weights 2 and 3 give shares 0.4 and 0.6, stored as Percent 40 and 60. With a
                // zero total, the share stays 0.
                for (ActivityStep step : steps) {
                    if (dWeight != 0) {
                        stepPercent = step.getWeight().doubleValue() / dWeight;
                    }

                    step.setStepPercent(new Percent(stepPercent * 100));
                }

                // Accumulates share times percent complete over the steps other than the deleted
                // one.
                for (int i = 0; i < steps.length; i++) {
                    if (!stepId.equals(steps[i].getActivityStepId())) {
                        if ((steps[i].getStepPercent() != null) || (!steps[i].getStepPercent().toString().equals(""))) {
                            stepPercent = Double.parseDouble(steps[i].getStepPercent().toString());
                        }

                        if ((steps[i].getPercentComplete() != null) && (steps[i].getPercentComplete().toString() != null) && (!steps[i].getPercentComplete().toString().equals(""))) {
                            percentComplete = Double.parseDouble(steps[i].getPercentComplete().toString());
                        }

                        phPercentComplete += (stepPercent * percentComplete);
                    }
                }
            }

            // The new physical percent complete is collected as an update on the activity, ahead
            // of the step delete.
            String sql = "update TASK set phys_complete_pct = " + phPercentComplete + " where task_id = " + actId;

            collectForeignTableUpdateStatement("TASK", sql);
            rowsDeleted += super.deleteObjects(boDef, objectIds, newId);
        }

        return rowsDeleted;
    }
    /**
     * Refuses default, superuser and id -1 profiles. Users of deleted global profiles move to the
     * global default, and OBS assignments of deleted project profiles move to the project default.
     * Privileges and then the profiles are removed. Returns 0 when none of the ids load.
     */
    @CalledViaReflection
    public int deleteProfileObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        Profile[] profiles = ServerDAOFactory.getInstance().getDAO(Profile.class)
                .load(m_pTransaction, StrUtil.toCSV(
                        ProfileDef.FLD_ProfileId, ProfileDef.FLD_ScopeType, ProfileDef.FLD_DefaultFlag, ProfileDef.FLD_SuperUserFlag),
                        boDef.objectIdsToString(objectIds));

        if ((profiles != null) && (profiles.length != 0)) {
            Set<ObjectId> globalIds = new HashSet<ObjectId>();
            Set<ObjectId> projectIds = new HashSet<ObjectId>();
            for (Profile profile : profiles) {
                // Any protected profile in the batch aborts the whole delete.
                if (profile.getDefaultFlag() || profile.getSuperUserFlag() || profile.getProfileId().intValue() == -1) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteDefaultProfile");
                    throw new BusinessRuleException(msg);
                }

                // Global scope updates the users table; every other scope is treated as project
                // scope.
                if (profile.getScopeType() == ScopeType.GLOBAL) {
                    globalIds.add(profile.getProfileId());
                } else {
                    projectIds.add(profile.getProfileId());
                }
            }

            if (!globalIds.isEmpty()) {
                Profile[] globalDefault = ServerDAOFactory.getInstance().getDAO(Profile.class).load(m_pTransaction, "ProfileId", "ScopeType = 'ST_Global' and DefaultFlag = 'Y'");
                // A missing default profile to move users to aborts the delete.
                if ((globalDefault == null) || (globalDefault.length == 0)) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantFindGlobalDefaultProfile");
                    throw new BusinessRuleException(msg);
                }

                collectForeignTableUpdateStatement("USERS", "prof_id", globalDefault[0].getProfileId().toString(), globalIds);
            }

            if (!projectIds.isEmpty()) {
                Profile[] projectDefault = ServerDAOFactory.getInstance().getDAO(Profile.class).load(m_pTransaction, "ProfileId", "ScopeType = 'ST_Project' and DefaultFlag = 'Y'");
                if ((projectDefault == null) || (projectDefault.length == 0)) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantFindProjectDefaultProfile");
                    throw new BusinessRuleException(msg);
                }

                collectForeignTableUpdateStatement("USEROBS", "prof_id", projectDefault[0].getProfileId().toString(), projectIds);
            }
            // Privileges go before the profiles.
            int numObjectsDeleted = genericDeleteRows("PROFPRIV", "prof_id", objectIds);
            numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

            return numObjectsDeleted;
        }

        return 0;
    }

 
    /**
     * Counts rows of the table whose column is in the comma-joined id list and reports whether any
     * exist. SQL and I/O errors are wrapped.
     */
    private boolean isObjectAssigned(String sAssignToTableName,
                                     String sAssignedIdName,
                                     String sAssignedIds) throws PhoenixException {
        try {
            String sQuery = "SELECT count(*) FROM " + sAssignToTableName + " where " + sAssignedIdName + " in (" + sAssignedIds + ")";
            ResultSet rs = executeSelect(sQuery);

            if (rs != null && rs.next()) {
                if (rs.getInt(1) > 0) {
                    return true;
                }

            }
        } catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }

        return false;
    }

    /**
     * Joins ids with commas for inline in clauses; for example, [3, 7] gives 3,7. Null or empty
     * input gives the empty string.
     */
    private String idsToString(ObjectId[] objectIds) {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < objectIds.length; i++) {
            if (i > 0) {
                sb.append(',');
            }

            sb.append(objectIds[i]);
        }

        return sb.toString();
    }

    /**
     * Checks thresholds first, then projects, and stops at the first hit. The connection is
     * released only when this call leased it.
     */
    private boolean isObsAssigned(String sIds) throws PhoenixException {
        boolean leasedConnection = this.leaseConnection(true);
        try {
            if (isObjectAssigned("projthrs", "obs_id", sIds))
                return true;
            if (isObjectAssigned("co_project_wbs", "obs_id", sIds))
                return true;
            return false;
        } finally {
            if (leasedConnection) {
                this.releaseConnection();
            }

        }
    }

	/**
	 * Refuses to delete a root OBS. With a replacement, the replacement must exist, must not be
	 * among the deleted ids, and must not have a deleted OBS as itself or an ancestor; thresholds
	 * are then re-pointed to it. Without a replacement, the delete is refused if thresholds or
	 * projects still use the OBS. Returns 0 when none of the ids load.
	 */
	@CalledViaReflection
	public int deleteObsObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
		// check to see if any of the OBSs about to be deleted represent a root
		// node (eg. has no parent)
		Obs[] obs = ServerDAOFactory.getInstance().getDAO(Obs.class)
				.load(m_pTransaction, "ObsId, ParentObsId", boDef.objectIdsToString(objectIds));

		if ((obs != null) && (obs.length != 0)) {
			for (Obs ob : obs) {
				ObjectId parentId = ob.getParentObsId();
				// A null parent marks a root node.
				if (parentId == null) {
					String msg = getPTransaction().getStringLocalizer()
							.getFormattedLocalString("err.CantDeleteRootObs", ob.getObsId().toString());
					throw new BusinessRuleException(msg);
				}
			}

			if (newId != null) {
				// if new id is being deleted as well
				if (Arrays.asList(objectIds).contains(newId)) {
					String msg = getPTransaction().getStringLocalizer()
							.getFormattedLocalString("err.cannotassignobsbeingdeleted", newId);
					throw new BusinessRuleException(msg);
				}

				// validate replacement
				validateReplacementObs(newId);

				// the replacement must not descend from an obs being deleted
				Set<ObjectId> predecessors = loadPredecessorObs(newId);
				
				// Example: in the chain Root, A, B, deleting A with replacement B loads {B, A,
				// Root}. The delete is refused because A is an ancestor of B.
				for(ObjectId obsObjectId : objectIds) {
					if(predecessors.contains(obsObjectId)) {
						// obs being deleted is a predecessor of the new obs
						String msg = getPTransaction().getStringLocalizer()
								.getFormattedLocalString("err.cannotassignobspredbeingdeleted", newId, obsObjectId);
						throw new BusinessRuleException(msg);
					}
				}
				
				// Only threshold references are moved to the replacement here.
				collectForeignTableUpdateStatement("projthrs", "obs_id", newId.toString(), Arrays.asList(objectIds));
			} else {
				// check to see if any of the OBSs to be deleted are assigned
				String sObsIds = idsToString(objectIds);
				// Any use in thresholds or projects blocks the delete.
				if (isObsAssigned(sObsIds)) {
					String msg = getPTransaction().getStringLocalizer()
							.getFormattedLocalString("err.CantDeleteAssignedObs", sObsIds);
					throw new BusinessRuleException(msg);
				}
			}

			return super.deleteObjects(boDef, objectIds, newId);
		}

		return 0;
	}

	/**
	 * Counts OBS rows with the replacement id and throws when none exist. I/O and row-set errors
	 * are wrapped.
	 */
	private void validateReplacementObs(ObjectId newId) throws PhoenixException {
		try {
			PrmRowSet rowSet = executeSelect("select count(*) from obs where obs_id = ?", 4, newId);
			rowSet.first();
			// make sure we found obs
			if(rowSet.getInt(1)==0){
				throw new PhoenixException("Cannot find replacement obs");
			}
		} catch (IOException | PrmRowSetException ex) {
			throw new PhoenixException("Error trying to load replacement obs", ex);
		}
	}

	/**
	 * Walks from the given OBS up to the root with a hierarchical START WITH / CONNECT BY PRIOR
	 * query. It collects the node itself and each ancestor, skipping null ids detected through
	 * wasNull.
	 */
	private Set<ObjectId> loadPredecessorObs(ObjectId obsObjectId) throws PhoenixException {
		try {
			Set<ObjectId> predecessors = new HashSet<>();
			
			String select = "select obs_id from obs start with obs_id = ? connect by prior parent_obs_id = obs_id";
			PrmRowSet rowSet = executeSelect(select, 4, obsObjectId);
			
			while(rowSet.next()) {
				int parentObsId = rowSet.getInt(1);
				
				if(rowSet.wasNull()==false) {
					predecessors.add(new ObjectId(parentObsId));
				}
			}

			return predecessors;
		} catch (IOException | PrmRowSetException ex) {
			throw new PhoenixException("Unable to load predecessors of the obs", ex);
		}
	}

    /**
     * Refuses to delete a user with an active login. It then queues collaboration sync and deletes
     * the user's scenarios. Owned rows are cleared across preference, portfolio, dashboard, review
     * and workflow tables, and references in resources, preferences and tracking views are nulled.
     * Workflows move to the replacement user or to null, and finally the users are deleted. Every
     * failure is rewrapped with its own message.
     */
    @CalledViaReflection
    public int deleteUserObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0))
            return 0;

        try {
            // Logins are matched by user_name through the users rows of the deleted ids.
            String sQuery = "SELECT count(*) FROM sys_login where user_name in (select user_name from users where  "
                    + SQLStatementUtil.getKeyORClause("user_id", objectIds) + " )";
            ResultSet rs = executeSelect(sQuery);

            if (rs != null && rs.next()) {
                if (rs.getInt(1) > 0) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteUserWhenLoggedIn");
                    throw new BusinessRuleException(msg);
                }
            }
            prepareCollabSyncActions(objectIds, "users", "user_id", UserDef.USER_DEF);
            Scenario[] scenarioList
                    = ServerDAOFactory.getInstance().getDAO(Scenario.class)
                    .load(getPTransaction(), "ScenarioId", SQLStatementUtil.getORClause("UserId", objectIds));

            // Scenarios owned by the users go through deleteScenarioObjects. That also schedules
            // cascade jobs for projects left without any scenario.
            if (scenarioList != null) {
                ObjectId[] scenarioObjectIds = new ObjectId[scenarioList.length];
                for (int i = 0; i < scenarioList.length; i++) {
                    scenarioObjectIds[i] = scenarioList[i].getScenarioId();
                }
                deleteScenarioObjects(boDef, scenarioObjectIds, null);
            }
            
            int numObjectsDeleted = genericDeleteRows("JOBSVC", "user_id", objectIds);

            // Alert parameters are collected by subquery before the ALERT rows are deleted.
            String sSql = "delete from alertparam where alert_id in (select alert_id from alert where "+SQLStatementUtil.getKeyORClause("user_id", objectIds)+")";
            collectDeleteStatement("alertparam", sSql);
            
            numObjectsDeleted = genericDeleteRows("ALERT", "user_id", objectIds);
            numObjectsDeleted = genericDeleteRows("FILTPROP", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("VIEWPROP", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("USERENG", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("GCHANGE", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("USERDATA", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("USEROBS", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("WKFLUSER", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("PCATUSER", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("UACCESS", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("USEROPEN", "user_id", objectIds);

            String userIdOrClause = SQLStatementUtil.getKeyORClause("user_id", objectIds);
            // Delegation rows are removed both where the user delegates and where the user is the
            // delegate.
            sSql = "delete from tsdelegate where " + userIdOrClause + " or "
                    + SQLStatementUtil.getKeyORClause("ts_delegate_user_id", objectIds);
            collectDeleteStatement("tsdelegate", sSql);

            // Sharing rows of dashboards owned by the users are collected before those dashboards
            // are deleted.
            sSql = "delete from dashuser where dashboard_id in (select dashboard_id from dashboard where " +userIdOrClause+ ")";
            collectDeleteStatement("dashuser", sSql);
            
            numObjectsDeleted = genericDeleteRows("SCENUSER", "user_id", objectIds);
            numObjectsDeleted = genericDeleteRows("VIEWPREF", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("DASHUSER", "user_id", objectIds);
            numObjectsDeleted = genericDeleteRows("DASHBOARD", "user_id", objectIds);

            numObjectsDeleted = genericDeleteRows("DOCREVIEWTASK", "user_id", objectIds);
            numObjectsDeleted = genericDeleteRows("DOCREVIEW", "user_id", objectIds);
            numObjectsDeleted = genericDeleteRows("VWPREFUSER", "user_id", objectIds);

            // Each portfolio's member rows are collected by subquery before the user's portfolio
            // rows are deleted. Role and project portfolios follow the same order.
            sSql = "delete from rsrfolio where rfolio_id in (select rfolio_id from rfolio where " + userIdOrClause + ")";
            collectDeleteStatement("rsrfolio", sSql);
            numObjectsDeleted = genericDeleteRows("RFOLIO", "user_id", objectIds);

            sSql = "delete from rolfolio where rlfolio_id in (select rlfolio_id from rlfolio where " + userIdOrClause + ")";
            collectDeleteStatement("rolfolio", sSql);
            numObjectsDeleted = genericDeleteRows("RLFOLIO", "user_id", objectIds);

            sSql = "delete from prpfolio where pfolio_id in (select pfolio_id from pfolio where " + userIdOrClause + ")";
            collectDeleteStatement("prpfolio", sSql);
            numObjectsDeleted = genericDeleteRows("PFOLIO", "user_id", objectIds);

            // The users' tracking views are detached from issues and thresholds before the
            // TRAKVIEW rows are deleted further down.
            sSql = "update projissu set track_view_id = null where track_view_id in (select track_view_id from trakview where " + userIdOrClause + ")";
            collectForeignTableUpdateStatement("projissu", sSql);

            sSql = "update projthrs set track_view_id = null where track_view_id in (select track_view_id from trakview where " + userIdOrClause + ")";
            collectForeignTableUpdateStatement("projthrs", sSql);

            sSql = "update rsrc set user_id = null where " + userIdOrClause;
            collectForeignTableUpdateStatement("rsrc", sSql);

            // Users acting as timesheet approvers are cleared from resources and preferences.
            String approveUserIdOrClause = SQLStatementUtil.getKeyORClause("ts_approve_user_id", objectIds);
            sSql = "update rsrc set ts_approve_user_id = null where " + approveUserIdOrClause;
            collectForeignTableUpdateStatement("rsrc", sSql);

            sSql = "update prefer set ts_approve_user_id = null where " + approveUserIdOrClause;
            collectForeignTableUpdateStatement("prefer", sSql);

            StringBuilder dctvwSql = new StringBuilder("delete from viewpref where view_pref_type = '");
            dctvwSql.append("VT_DICTIONARY").append("' and ").append(userIdOrClause);
            collectDeleteStatement("viewpref", dctvwSql.toString());
            // Workflows owned by the users move to the replacement user, or get a null owner when
            // there is none.
            collectForeignTableUpdateStatement("WORKFLOW", "user_id", newId == null ? null : newId.toString(), Arrays.asList(objectIds));
            numObjectsDeleted = genericDeleteRows("TRAKVIEW", "user_id", objectIds);
            numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

            return numObjectsDeleted;
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    /**
     * Checks that no project uses the phases and throws global_cannot_delete otherwise. It then
     * collects a nulling update and runs the generic delete.
     */
    @CalledViaReflection
    public int deletePhaseObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return 0;
        }

        checkNotInUse("co_project_wbs", "phase_id", objectIds);

        String sSql = "update co_project_wbs set phase_id = null where " + SQLStatementUtil.getKeyORClause("phase_id", objectIds);
        collectForeignTableUpdateStatement("co_project_wbs", sSql);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Scenarios attached to the portfolios are deleted first, then the portfolio membership rows,
     * then the portfolios. I/O and row-set errors are wrapped with separate messages.
     */
    @CalledViaReflection
    public int deleteProjectPortfolioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        int numObjectsDeleted = 0;
        
        try {
            final StringBuilder query = new StringBuilder("select scenario.scenario_id from scenario where scenario.table_name='PFOLIO' and ");
            PrmRowSet rowSetScenarios;
            // A single id is bound as a parameter; several ids are inlined as an OR clause.
            if (objectIds.length == 1) {
                query.append("scenario.fk_id = ?");
                rowSetScenarios = executeSelect(query.toString(), 4, objectIds[0]);
            } else {
                query.append(SQLStatementUtil.getKeyORClause("scenario.fk_id", objectIds));
                rowSetScenarios = executeSelect(query.toString());
            }
    
            if (rowSetScenarios.size() > 0) {
                ObjectId[] scenarioObjectIds = new ObjectId[rowSetScenarios.size()];
                rowSetScenarios.beforeFirst();
                int i = 0;
                while (rowSetScenarios.next()) {
                    scenarioObjectIds[i] = new ObjectId(rowSetScenarios.getInt(1));
                    i++;
                }
                // Assigning here is equivalent to adding, since the count is still 0.
                numObjectsDeleted = deleteScenarioObjects(boDef, scenarioObjectIds, null);
            }
    
            numObjectsDeleted += genericDeleteRows("PRPFOLIO", "pfolio_id", objectIds);


            numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);
        } catch (IOException ex) {
            throw new PhoenixException("Communication error when deleting project portfolios", ex);
        } catch (PrmRowSetException ex) {
            throw new PhoenixException("Invalid Result set obtained when deleting project portfolios", ex);
        }

        return numObjectsDeleted;
    }

    /**
     * Membership rows go before the resource portfolios.
     */
    @CalledViaReflection
    public int deleteResourcePortfolioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = genericDeleteRows("RSRFOLIO", "rfolio_id", objectIds);

        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }
    /**
     * Membership rows go before the role portfolios.
     */
    @CalledViaReflection
    public int deleteRolePortfolioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int numObjectsDeleted = genericDeleteRows("ROLFOLIO", "rlfolio_id", objectIds);

        numObjectsDeleted += super.deleteObjects(boDef, objectIds, newId);

        return numObjectsDeleted;
    }
    /**
     * Refuses the delete while activity or WBS notebooks use the topics. The deletes below run
     * only when both checks pass.
     */
    @CalledViaReflection
    public int deleteNotebookTopicObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        checkNotInUse("taskmemo", "memo_type_id", objectIds);
        checkNotInUse("wbsmemo", "memo_type_id", objectIds);

        int nDeletedRow = genericDeleteRows("taskmemo", "memo_type_id", objectIds);
        nDeletedRow += genericDeleteRows("wbsmemo", "memo_type_id", objectIds);

        nDeletedRow += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRow;
    }
    /**
     * Refuses while resource hours use the non-work types.
     */
    @CalledViaReflection
    public int deleteNonWorkTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        checkNotInUse("rsrchour", "nonwork_type_id", objectIds);

        int nDeletedRows = genericDeleteRows("rsrchour", "nonwork_type_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }
    /**
     * Refuses while activities carry the codes.
     */
    @CalledViaReflection
    public int deleteActivityCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        checkNotInUse("taskactv", "actv_code_id", objectIds);

        int nDeletedRows = genericDeleteRows("taskactv", "actv_code_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }
    /**
     * Refuses while activities carry codes of these types. The codes themselves are removed before
     * the types.
     */
    @CalledViaReflection
    public int deleteActivityCodeTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        checkNotInUse("taskactv", "actv_code_type_id", objectIds);

        int nDeletedRows = genericDeleteRows("taskactv", "actv_code_type_id", objectIds);
        nDeletedRows += genericDeleteRows("actvcode", "actv_code_type_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }
    /**
     * Scenarios on the project codes are deleted, then the project code assignments, then the
     * codes. Every exception, including PhoenixException, is rewrapped with a fixed message.
     */
    @Deprecated
    @CalledViaReflection
    public int deleteProjectCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        try {
            StringBuffer query = new StringBuffer("select scenario.scenario_id from scenario where scenario.table_name='PCATVAL' and ");
            PrmRowSet rowSet;
            if (objectIds.length == 1) {
                query.append("scenario.fk_id = ?");
                rowSet = executeSelect(query.toString(), 4, objectIds[0]);
            } else {
                query.append(SQLStatementUtil.getKeyORClause("scenario.fk_id", objectIds));
                rowSet = executeSelect(query.toString());
            }

            if (rowSet.size() > 0) {
                ObjectId[] scenarioObjectIds = new ObjectId[rowSet.size()];
                rowSet.beforeFirst();
                int i = 0;
                while (rowSet.next()) {
                    scenarioObjectIds[i] = new ObjectId(rowSet.getInt(1));
                    i++;
                }
                deleteScenarioObjects(boDef, scenarioObjectIds, null);
            }

            int nDeletedRows = genericDeleteRows("projpcat", "proj_catg_id", objectIds);
            nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

            return nDeletedRows;
        } catch (PhoenixException | IOException | PrmRowSetException ex) {
            throw new PhoenixException("Exception occurred when deleting project codes", ex);
        }
    }

    /**
     * Runs delete_project_code_scenarios once per code type. It then removes project assignments
     * and values of the types before the types themselves.
     */
    @Deprecated
    @CalledViaReflection
    public int deleteProjectCodeTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        for (ObjectId objectId : objectIds) {

            try {

                // Parameter 0 passes the id as text; parameters 1 and 2 receive a status and a
                // message.
                PrmStoredProcParam[] psp = {new PrmStoredProcParam(Types.VARCHAR, objectId.toString()),
                        new PrmStoredProcParam(Types.INTEGER), new PrmStoredProcParam(Types.VARCHAR)};

                executeStatement("delete_project_code_scenarios", psp);

                // A negative status aborts with the procedure's message.
                if (psp[1].getInt() < 0) {
                    throw new PhoenixException(psp[2].getString());
                }
            } catch (Exception ex) {
                // PhoenixException passes through; any other failure is wrapped.
                if (ex instanceof PhoenixException) {
                    throw (PhoenixException) ex;
                } else {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
            }

        }

        int nDeletedRows = genericDeleteRows("projpcat", "proj_catg_type_id", objectIds);
        nDeletedRows += genericDeleteRows("pcatval", "proj_catg_type_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }
    /**
     * Refuses while resources carry the codes.
     */
    @CalledViaReflection
    public int deleteResourceCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        checkNotInUse("rsrcrcat", "rsrc_catg_id", objectIds);

        int nDeletedRows = genericDeleteRows("rsrcrcat", "rsrc_catg_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }
    /**
     * Refuses while resources carry codes of these types. Values of the types are removed before
     * the types.
     */
    @CalledViaReflection
    public int deleteResourceCodeTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        checkNotInUse("rsrcrcat", "rsrc_catg_type_id", objectIds);

        int nDeletedRows = genericDeleteRows("rsrcrcat", "rsrc_catg_type_id", objectIds);
        nDeletedRows += genericDeleteRows("rcatval", "rsrc_catg_type_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }

    /**
     * Currency id 1 can never be deleted. Resources and users on a deleted currency are moved to
     * id 1.
     */
    @Deprecated
    @CalledViaReflection
    public int deletePrmCurrencyObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        ObjectId baseId = new ObjectId(1);
        for (ObjectId objectId : objectIds) {
            if (objectId.equals(baseId)) {
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.cantdeletebasemoney");
                throw new BusinessRuleException(msg);
            }
        }

        String sIds = idsToString(objectIds);

        String sSql = "UPDATE rsrc SET curr_id = 1 WHERE curr_id in (" + sIds + ")";
        collectForeignTableUpdateStatement("rsrc", sSql);

        sSql = "UPDATE users SET curr_id = 1 WHERE curr_id in (" + sIds + ")";
        collectForeignTableUpdateStatement("users", sSql);

        return super.deleteObjects(boDef, objectIds, newId);
    }

    /**
     * Refuses while assignments or expenses use the accounts. Empty input returns 0.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteAccountObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0))
            return 0;

        checkNotInUse("taskrsrc", "acct_id", objectIds);
        checkNotInUse("projcost", "acct_id", objectIds);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Removes role rates, resource-role links and summary rows, and clears the resources' primary
     * role. Without a replacement, it also deletes role-only assignments with their hours and
     * financial rows. WBS resource rows are then cleaned: role-only rows are deleted. Rows with
     * both this role and a resource lose the role; when a role-less row for the same WBS and
     * resource already exists, they are deleted instead.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteRolesObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException,
            IOException,
            NumberFormatException,
            PrmRowSetException {
        if ((objectIds == null) || (objectIds.length == 0))
            return 0;

        int nDeletedRows = genericDeleteRowsTwoKey("rolerate", "role_id", objectIds);
        nDeletedRows += genericDeleteRowsTwoKey("rsrcrole", "role_id", objectIds);

        String whereClause = SQLStatementUtil.getKeyORClause("role_id", Arrays.asList(objectIds));
        nDeletedRows += genericDeleteRows("sumtrsrc", "role_id", objectIds);
        String nullIdSQL = " update rsrc set role_id = null where " + whereClause;
        collectForeignTableUpdateStatement("rsrc", nullIdSQL);

        if (newId == null) {
            // Assignments of the role with no resource are role-only and are deleted with their
            // hours and financial rows.
            PrmRowSet rowset = executeSelect("select taskrsrc_id from taskrsrc where rsrc_id is null and " + whereClause);

            if (rowset != null) {
                Set<ObjectId> ids = new HashSet<ObjectId>();

                while (rowset.next())
                    ids.add(new ObjectId(rowset.getInt(1)));

                rowset.close();

                if (!ids.isEmpty()) {
                    ObjectId[] assignments = ids.toArray(new ObjectId[ids.size()]);
                    nDeletedRows += genericDeleteRows("RSRCHOUR", "taskrsrc_id", assignments);

                    nDeletedRows += genericDeleteRows("TRSRCFIN", "taskrsrc_id", assignments);

                    nDeletedRows += genericDeleteRows("TASKRSRC", "taskrsrc_id", assignments);
                }

            }

        }

        // Rows carrying a deleted role and a resource.
        PrmRowSet rowSetWbsResourceWithRoles = executeSelect("select wbsrsrc_id, wbs_id, rsrc_id from wbsrsrc where rsrc_id is not null and " + whereClause);

        // Role-less rows on any WBS that has a row with a deleted role.
        PrmRowSet rowSetWbsResourceWithOutRoles = executeSelect("select wbsrsrc_id, wbs_id, rsrc_id from wbsrsrc where role_id is null and wbs_id in (select wbs_id from wbsrsrc where "
                + whereClause + ")");

        // Maps each (WBS, resource) key to the 1-based positions of the matching role rows in the
        // first row set.
        Map<KeysHolder, Set<Integer>> keyRows = new HashMap<KeysHolder, Set<Integer>>();

        for (int i = 0; i < rowSetWbsResourceWithRoles.size(); i++) {
            // absolute is 1-based, hence i + 1.
            rowSetWbsResourceWithRoles.absolute(i + 1);
            KeysHolder key = new KeysHolder(rowSetWbsResourceWithRoles.getInt(2), rowSetWbsResourceWithRoles.getInt(3));
            Set<Integer> rows = keyRows.get(key);
            if (rows == null) {
                rows = new HashSet<Integer>();
                keyRows.put(key, rows);
            }
            rows.add(i + 1);
        }

        Set<Object> wbsResourceToDelete = new HashSet<Object>();

        // Example: rows (WBS 5, resource 8, deleted role) and (WBS 5, resource 8, no role) share
        // key (5, 8). The role row's id is therefore scheduled for deletion instead of having its
        // role cleared.
        while (rowSetWbsResourceWithOutRoles.next()) {
            Set<Integer> rows = keyRows.get(new KeysHolder(rowSetWbsResourceWithOutRoles.getInt(2), rowSetWbsResourceWithOutRoles.getInt(3)));

            if (rows != null) {
                for (Integer row : rows) {
                    rowSetWbsResourceWithRoles.absolute(row);
                    wbsResourceToDelete.add(rowSetWbsResourceWithRoles.getObject(1));
                }
            }
        }

        if (wbsResourceToDelete.size() > 0) {
            collectDeleteStatement("wbsrsrc", "delete from wbsrsrc where "
                    + SQLStatementUtil.getKeyORClause("wbsrsrc_id", wbsResourceToDelete));
        }

        // Deletes the role-only WBS resource rows.
        collectDeleteStatement("wbsrsrc", "delete from wbsrsrc where  rsrc_id is null and " + whereClause);

        // The remaining rows keep their resource and lose the role.
        collectForeignTableUpdateStatement("wbsrsrc", "update wbsrsrc set role_id = null where rsrc_id is not null and " + whereClause);

        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }

    /**
     * Refuses the bucket curve and any curve flagged as default. It also refuses curves still used
     * by assignments, then collects a nulling update and runs the generic delete.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteResourceCurveObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        String sIds;
        // Deletion of the resource curve is restricted, if the
        // resource curve is "Bucket" or
        // "Default" one.

        try {
            for (ObjectId id : objectIds) {
                if (id.intValue() == BUCKET_CURVE_ID) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteBucketCurve");
                    throw new BusinessRuleException(msg);
                }
            }

            sIds = idsToString(objectIds);

            String sQuery = "SELECT count(*) FROM rsrccurv where curv_id in (" + sIds + ") and Default_Flag=?";
            // Default_Flag is bound as the character Y.
            ResultSet rs = executeSelect(sQuery, 1, Character.valueOf('Y'));

            if (rs != null && rs.next()) {
                if (rs.getInt(1) > 0) {
                    String msg = getPTransaction().getStringLocalizer().getLocalString("err.CantDeleteDefaultResourceCurve");
                    throw new BusinessRuleException(msg);
                }
            }
        } catch (SQLException | IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        }

        // sIds is always set here, because the try either completes or throws.
        checkNotInUse("taskrsrc", "curv_id", objectIds);
        String nullIdSQL = " update taskrsrc set curv_id = null where curv_id in (" + sIds + " )";
        collectForeignTableUpdateStatement("taskrsrc", nullIdSQL);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Collects deletes of the resource hours that match each timesheet's resource and timesheet
     * period, then deletes the timesheets. Null input returns 0.
     */
    @Deprecated
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteTimesheetObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        if (objectIds == null) {
            return 0;
        }

        String fields = StrUtil.toCSV(TimesheetDef.FLD_TimesheetPKId, TimesheetDef.FLD_TimeSheetId, TimesheetDef.FLD_ResourceId);
        ServerDAO<Timesheet> dao = ServerDAOFactory.getInstance().getDAO(Timesheet.class);

        // Delete the resource hours of each timesheet, loading the timesheets in batches.
        final int BATCH_SIZE = 500;
        List<ObjectId> ids = Arrays.asList(objectIds);
        int index = 0;
        while( ids.size() > index) {
            // Loads ids in batches of 500. For example, 1200 ids load as [0,500), [500,1000) and
            // [1000,1200).
            int end = ((index + BATCH_SIZE) > ids.size())?  ids.size() : index + BATCH_SIZE;
            List<ObjectId> temp = ids.subList(index, end);
            index += BATCH_SIZE;
            Timesheet[] timesheets = dao.load(m_pTransaction, fields, SQLStatementUtil.getKeyORClause(TimesheetDef.FLD_TimesheetPKId, temp));
            if (timesheets != null) {
                // Hours are matched by both the rsrc_id and the ts_id of the loaded timesheet.
                for (Timesheet timesheet : timesheets) {
                    // delete the resource hours of this resource and timesheet
                    collectDeleteStatement("rsrchour", "delete from rsrchour where rsrc_id=" + timesheet.getResourceId().toString() + " and ts_id=" + timesheet.getTimeSheetId().toString());
                }
            }
        }

        return super.deleteObjects(boDef, objectIds, newId);
    }

    /**
     * Refuses while hours or timesheets use the periods.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteTimesheetPeriodObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        checkNotInUse("rsrchour", "ts_id", objectIds);
        checkNotInUse("timesht", "ts_id", objectIds);

        int nDeletedRows = genericDeleteRows("rsrchour", "ts_id", objectIds);
        nDeletedRows += genericDeleteRows("timesht", "ts_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }

    /**
     * Refuses while expenses use the categories.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteExpenseCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        checkNotInUse("projcost", "cost_type_id", objectIds);
        String sIds = idsToString(objectIds);

        String sSql = "UPDATE projcost SET cost_type_id = null WHERE cost_type_id in (" + sIds + ")";
        collectForeignTableUpdateStatement("projcost", sSql);

        return super.deleteObjects(boDef, objectIds, newId);
    }

    /*
     * @Param boDef in which sync is being called
     * 
     * @param action requested
     * 
     * @param objectIds of the object to be deleted
     * 
     * @param externalKeys of the document/topic to be deleted
     * 
     */
    public void addCollaborationSyncActions(BusinessObjectDef boDef, SyncActionType syncType, ObjectId[] objectIds, List<String> externalKeys)
            throws PhoenixException {
        // Returns without a job when both id sources are empty.
        if ((objectIds == null || objectIds.length == 0) && (externalKeys == null || externalKeys.isEmpty())) {
            return;
        }
        JobService job = new JobService();
        job.setUserId(getPTransaction().getUserId());

        StringBuilder ids = new StringBuilder();
        String comma = "";

        // A non-null externalKeys list is used even when it is empty. objectIds are joined as ints
        // only when externalKeys is null.
        if (externalKeys != null) {
            for (String key : externalKeys) {
                ids.append(comma);
                ids.append(key);
                comma = ",";
            }
        } else {
            for (ObjectId objectId : objectIds) {
                ids.append(comma);
                ids.append(String.valueOf(objectId.intValue()));
                comma = ",";
            }
        }

        job.setProjectList(ids.toString());

        // The lookup and the job creation use a separate transaction built from the current
        // request.
        PTransaction trans = PTransactionFactory.createPTransaction(getPTransaction().getRequest(), false);

        //Check if collab is set up before creating a job.
        final Administration[] admin = ServerDAOFactory.getInstance().getDAO(Administration.class)
                .load(trans, "Name", "Type = 'COLLAB'");

        // A job is created only when an Administration row of type COLLAB exists.
        if ((admin != null) && (admin.length > 0)) {
            Date todate = new Date();
            // The name is Sync, the epoch seconds and the BO name; for example, 12345678 ms gives
            // Sync12345__Activity__.
            String jobName = "Sync" + (todate.getTime() / 1000) + "__" + boDef.getBOName() + "__";
            job.setName(jobName);
            job.setJobRecurringType(JobRecurringType.WEBASAP);
            job.setJobType(JobType.COLLABORATION_SYNC);
            job.setSyncActionType(syncType);
            job.setSyncBOType(boDef.getBOName());
            ServerDAOFactory.getInstance().getDAO(JobService.class).create(trans, job);
        }
    }

    /**
     * Joins the non-empty external_key values of the workflows. When collaboration is configured,
     * it creates one WEBASAP sync job for them, even if no key was found. I/O and SQL errors keep
     * their message; others get a fixed one.
     */
    public void addCollaborationWorkflowSyncActions(String boDef, SyncActionType syncType, ObjectId[] objectIds) throws PhoenixException {
        try {
            String sql = "select external_key from WORKFLOW where " + SQLStatementUtil.getORClauseWithoutIn("work_flow_id", (Object[])objectIds);
            ResultSet rs = executeSelect(sql);
            StringBuilder ids = new StringBuilder();
            String comma = "";
            while (rs != null && rs.next()) {
                String id = rs.getString(1);

                if (id == null || id.length() == 0) {
                    continue;
                }

                ids.append(comma);
                ids.append(id);
                comma = ",";
            }

            JobService job = new JobService();
            job.setUserId(getPTransaction().getUserId());
            job.setProjectList(ids.toString());

            PTransaction trans = PTransactionFactory.createPTransaction(getPTransaction().getRequest(), false);

            //Check if collab is set up before creating a job.
            final Administration[] admin = ServerDAOFactory.getInstance().getDAO(Administration.class)
                    .load(trans, "Name", "Type = 'COLLAB'");

            if ((admin != null) && (admin.length > 0)) {
                Date todate = new Date();
                String jobName = "Sync" + (todate.getTime() / 1000) + "__" + boDef + "__";
                job.setName(jobName);
                job.setJobRecurringType(JobRecurringType.WEBASAP);
                job.setJobType(JobType.COLLABORATION_SYNC);
                job.setSyncActionType(syncType);
                job.setSyncBOType(boDef);
                ServerDAOFactory.getInstance().getDAO(JobService.class).create(trans, job);
            }
        } catch (IOException | SQLException ioe) {
            throw new PhoenixException(ioe.getMessage(), ioe);
        } catch (Exception e) {
            throw new PhoenixException("addCollaborationSyncActions failed", e);
        }
    }
    /**
     * Documents in the deleted categories are detached before the categories.
     */
    @Deprecated
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteWPDocumentCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        String sSql = "UPDATE DOCUMENT SET doc_catg_id = null WHERE doc_catg_id in (" + idsToString(objectIds) + ")";
        collectForeignTableUpdateStatement("DOCUMENT", sSql);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Refuses while projects use the baseline types, then collects a nulling update and runs the
     * generic delete.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteBaselineTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        checkNotInUse("co_project_wbs", "base_type_id", objectIds);

        String sSql = "UPDATE co_project_wbs SET base_type_id = null WHERE base_type_id in (" + idsToString(objectIds) + ")";
        collectForeignTableUpdateStatement("co_project_wbs", sSql);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Documents in the deleted statuses are detached first.
     */
    @Deprecated
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteWPDocumentStatusObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        String sSql = "UPDATE DOCUMENT SET doc_status_id = null WHERE doc_status_id in (" + idsToString(objectIds) + ")";
        collectForeignTableUpdateStatement("DOCUMENT", sSql);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    
    /**
     * Values and codes of the types go first. Next go those of PROCITEM types that share a name
     * with the deleted TASKPROC types. Then those PROCITEM types and the deleted types themselves
     * are deleted.
     */
    @Deprecated
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteUserDefinedFieldTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        int nDeletedRows = genericDeleteRows("udfvalue", "udf_type_id", objectIds);
        nDeletedRows += genericDeleteRows("udfcode", "udf_type_id", objectIds);
        try {
            String udfProcIdQuery = MessageFormat.format(GET_PROC_UDF_IDS_QUERY, SQLStatementUtil.getKeyORClause("udftype2.udf_type_id", Arrays.asList(objectIds)));
            PrmRowSet prs = executeSelect(udfProcIdQuery);
            List<ObjectId> udfProcIds = new ArrayList<ObjectId>();
            while (prs.next()) {
                udfProcIds.add(new ObjectId(prs.getInt(1)));
            }
            if (udfProcIds.size() > 0 ) {
                nDeletedRows += genericDeleteRows("udfvalue", "udf_type_id", udfProcIds.toArray(new ObjectId[udfProcIds.size()]));
                nDeletedRows += genericDeleteRows("udfcode", "udf_type_id", udfProcIds.toArray(new ObjectId[udfProcIds.size()]));
            }
        } catch (IOException | PrmRowSetException e) {
            // Lookup failures are only logged; the paired PROCITEM types are still deleted below.
            LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
        }
        String udfsync =  MessageFormat.format(SYNC_UDF_ON_DELETE, SQLStatementUtil.getKeyORClause("udftype2.udf_type_id", Arrays.asList(objectIds)));
        collectDeleteStatement("udftype", udfsync);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }

    /**
     * Values using the codes go before the codes.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteUserDefinedCodeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        int nDeletedRows = genericDeleteRows("udfvalue", "udf_code_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }
    /**
     * Form templates in the deleted categories are detached.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteFormTemplateCategoryObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        String sql = "UPDATE formtmpl SET form_catg_id = NULL WHERE " + SQLStatementUtil.getORClause("form_catg_id", objectIds);
        collectForeignTableUpdateStatement("formtmpl", sql);

        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Project form links go before the templates.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteFormTemplateObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        int nDeletedRows = genericDeleteRows("formproj", "form_tmpl_id", objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);

        return nDeletedRows;
    }
    /**
     * Refuses to delete financial periods that hold activity or assignment actuals. It also
     * refuses periods referenced by WBS quantities, last-period settings or summary spreads. It
     * then collects cleanup of those references and deletes the periods. Any failure, including
     * the rule exceptions, is rewrapped. On success it returns 1.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteFinancialPeriodObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        try {
            if ((objectIds == null) || (objectIds.length == 0))
                return 0;

            // Both placeholders receive the same period id, and each branch yields one count row.
            PreparedStatement preparedStatement = prepareStatement("(select count(*) total from taskfin where fin_dates_id = ?) union (select count(*) total from trsrcfin where fin_dates_id = ?)");

            for (ObjectId objectId : objectIds) {
                int primaryKeyValue = objectId.intValue();
                preparedStatement.setInt(1, primaryKeyValue);
                preparedStatement.setInt(2, primaryKeyValue);

                ResultSet rs = executeQuery(preparedStatement);
                rs.beforeFirst();

                // Any nonzero count stops the delete with the localized actuals message.
                while (rs.next())
                    if (rs.getInt("total") != 0) {
                        throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString(
                                "financial_period.error.cant_delete_with_actuals"));
                    }
            }

            List<ObjectId> ids = Arrays.asList(objectIds);

            checkNotInUse("wbsrsrc_qty", "fin_dates_id1", objectIds);
            checkNotInUse("wbsrsrc_qty", "fin_dates_id2", objectIds);

            String sql;

            sql =
                    "select count(1) as count from pe_project_wbs_setting where proj_setting_name = 'LastFinancialPeriodId' and "
                            + SQLStatementUtil.getKeyORClause("pe_project_wbs_setting.proj_setting_value", ids);
            checkNotInUse(sql);

            // Matches financial-period spreads whose start date is the start of a deleted period.
            String filter =
                    "spread_type = '" + SpreadPeriodType.FINANCIALPERIOD.getDbValue() + "' and start_date IN (SELECT start_date FROM findates WHERE "
                            + SQLStatementUtil.getKeyORClause("fin_dates_id", ids) + ")";

            sql = "select count(1) as count from sumtrsrc where " + filter;
            checkNotInUse(sql);

            sql = "select count(1) as count from sumtaskspread where " + filter;
            checkNotInUse(sql);

            collectForeignTableUpdateStatement("WBSRSRC_QTY",
                    "update wbsrsrc_qty set fin_dates_id1=null, fin_qty1=null, fin_dates_id2=null, fin_qty2=null where "
                            + SQLStatementUtil.getKeyORClause("fin_dates_id1", ids) + " or " + SQLStatementUtil.getKeyORClause("fin_dates_id2", ids));

            String finDateSql =
                    "DELETE from pe_project_wbs_setting where proj_setting_name = 'LastFinancialPeriodId' and " + SQLStatementUtil.getKeyORClause(
                            "pe_project_wbs_setting.proj_setting_value", ids);
            collectDeleteStatement("pe_project_wbs_setting", finDateSql);

            // clean up the summary spread data
            filter =
                    "spread_type = '" + SpreadPeriodType.FINANCIALPERIOD.getDbValue() + "' and start_date IN (SELECT start_date FROM findates WHERE "
                            + SQLStatementUtil.getKeyORClause("fin_dates_id", ids) + ")";

            sql = "DELETE FROM sumtrsrc WHERE " + filter;
            collectDeleteStatement("SUMTRSRC", sql);

            sql = "DELETE FROM sumtaskspread WHERE " + filter;
            collectDeleteStatement("SUMTASKSPREAD", sql);

            super.deleteObjects(boDef, objectIds, newId);

            return 1;
        } catch (Exception ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }
    /**
     * Removes scenario users and queues a cascade job for each project that no surviving scenario
     * includes. It then deletes the scenarios, their views and their notes. Example: when deleting
     * S1 and S2, project P, which is also in S3, gets nothing, while project Q, found only in S1
     * or S2, gets a job.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteScenarioObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        try {
            int numObjectsDeleted = genericDeleteRows("scenuser", "scenario_id", objectIds);
            StringBuilder query = new StringBuilder("select distinct scenproj.proj_id from scenproj where ");
            final PrmRowSet rowSet;
            if (objectIds.length == 1) {
                query.append("scenproj.scenario_id = ?");
                rowSet = executeSelect(query.toString(), 4, objectIds[0]);
            } else {
                query.append(SQLStatementUtil.getKeyORClause("scenproj.scenario_id", objectIds));
                rowSet = executeSelect(query.toString());
            }
            rowSet.beforeFirst();
            while (rowSet.next()) {
                Integer projectId = rowSet.getInt(1);
                PrmRowSet secondaryRowSet;
                StringBuilder secondaryQuery = new StringBuilder("select scenproj.scenario_id from scenproj where ");
                // The other-scenario check excludes every deleted scenario. It binds the id when
                // there is one and inlines the ids otherwise.
                if (objectIds.length == 1) {
                    secondaryQuery.append("scenproj.proj_id = ? and scenproj.scenario_id <> ?");
                    secondaryRowSet = executeSelect(secondaryQuery.toString(), new PrmBindParam[] {new PrmBindParam(Types.INTEGER, projectId), new PrmBindParam(Types.INTEGER, Integer.valueOf(objectIds[0].toString()))});
                } else {
                    secondaryQuery.append("scenproj.proj_id = ").append(projectId);
                    secondaryQuery.append(" and scenproj.scenario_id not in (").append(idsToString(objectIds)).append(')');
                    secondaryRowSet = executeSelect(secondaryQuery.toString());
                }
                if (secondaryRowSet.size() == 0) {
                    // Scheduled through scheduleJobOnSuccess with the request and the project id.
                    scheduleJobOnSuccess(new CascadeDeleteJob(getPTransaction().getRequest(), projectId));
                }
            }
            numObjectsDeleted += genericDeleteRows("scenario", "scenario_id", objectIds);
            numObjectsDeleted += deleteScenarioViews(objectIds);
            numObjectsDeleted += deleteScenarioNotes(objectIds);
            return numObjectsDeleted;
        } catch (PrmRowSetException ex) {
            throw new PhoenixException("Row Set exception when deleting scenarios", ex);
        } catch (IOException e) {
            throw new PhoenixException("Communication exception when deleting scenarios", e);
        }
    }
    /**
     * Collects the distinct view_pref_id values of the scenarios and deletes those viewpref rows.
     * Returns 0 when there are none.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    private int deleteScenarioViews(ObjectId[] objectIds) throws PhoenixException, IOException, PrmRowSetException {
        StringBuilder query = new StringBuilder("select view_pref_id from scenario where ");
        PrmRowSet rowSet;
        if (objectIds.length == 1) {
            query.append("scenario.scenario_id = ?");
            rowSet = executeSelect(query.toString(), 4, objectIds[0]);
        } else {
            query.append(SQLStatementUtil.getKeyORClause("scenario.scenario_id", objectIds));
            rowSet = executeSelect(query.toString());
        }
        rowSet.beforeFirst();
        Set<ObjectId> viewIds = new HashSet<ObjectId>();
        while (rowSet.next()) {
            viewIds.add(new ObjectId(rowSet.getInt("view_pref_id")));
        }
        if (!viewIds.isEmpty()) {
            return genericDeleteRows("viewpref", "view_pref_id", viewIds.toArray(new ObjectId[viewIds.size()]));
        }
        return 0;
    }
    /**
     * Collects the notes attached to the scenarios and deletes them. Returns 0 when there are
     * none.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    private int deleteScenarioNotes(ObjectId[] objectIds) throws PhoenixException, IOException, PrmRowSetException {
        StringBuilder query = new StringBuilder("select note_id from note where table_name = 'Scenario' and type_name = 'Scenario' and ");
        PrmRowSet rowSet;
        if (objectIds.length == 1) {
            query.append("fk_id = ?");
            rowSet = executeSelect(query.toString(), 4, objectIds[0]);
        } else {
            query.append('(').append(SQLStatementUtil.getKeyORClause("fk_id", objectIds)).append(')');
            rowSet = executeSelect(query.toString());
        }
        rowSet.beforeFirst();
        Set<ObjectId> viewIds = new HashSet<ObjectId>();
        while (rowSet.next()) {
            viewIds.add(new ObjectId(rowSet.getInt("note_id")));
        }
        if (!viewIds.isEmpty()) {
            return genericDeleteRows("note", "note_id", viewIds.toArray(new ObjectId[viewIds.size()]));
        }
        return 0;
    }
    /**
     * View data and user links go before the staffing analysis views.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteStaffingAnalysisViewPrefObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int nDeletedRows = deleteViewPrefObjects(objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
        return nDeletedRows;
    }
    /**
     * View data and user links go before the activity views.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteActivityViewObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int nDeletedRows = deleteViewPrefObjects(objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
        return nDeletedRows;
    }
    /**
     * View data and user links go before the assignment views.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteAssignmentViewObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int nDeletedRows = deleteViewPrefObjects(objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
        return nDeletedRows;
    }
    /**
     * View data and user links go before the portfolio views.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deletePortfolioViewPrefObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int nDeletedRows = deleteViewPrefObjects(objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
        return nDeletedRows;
    }
    /**
     * View data and user links go before the project views.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteProjectViewObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int nDeletedRows = deleteViewPrefObjects(objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
        return nDeletedRows;
    }
    /**
     * Removes the view data and user links of the views in chunks and returns the combined count.
     */
    private int deleteViewPrefObjects(ObjectId[] objectIds) {
        int nDeletedRows = genericDeleteRowChunk("vwprefdata", "view_pref_id", objectIds);
        nDeletedRows += genericDeleteRowChunk("vwprefuser", "view_pref_id", objectIds);
        return nDeletedRows;
    }
    /**
     * View data and user links go before the activity filters.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteActivityFilterObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int nDeletedRows = deleteViewPrefObjects(objectIds);
        nDeletedRows += super.deleteObjects(boDef, objectIds, newId);
        return nDeletedRows;
    }

    /**
     * Looks only at the first risk returned for the deleted plans. Outside API calls, it refuses
     * when that risk is impacted, managed or rejected. If none of the risk's remaining plans is
     * used, the remaining unused plan with the lowest id is marked used. Errors other than rule
     * failures are logged, and the delete goes on.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteRiskResponsePlanObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        try {

            String queryClosedRisks = "select risk.risk_id, risk.status from risk inner join riskrsppln on risk.risk_id=riskrsppln.risk_id where "
                    + SQLStatementUtil.getKeyORClause("riskrsppln.response_id", objectIds);
            PrmRowSet rs = executeSelect(queryClosedRisks);
            if (rs != null && rs.size() > 0) {
                rs.absolute(1);
                if (!isFromAPI()) {
                    String riskStatus = rs.getString(2);
                    if (riskStatus.equals(RiskStatusWeb.IMPACTED.toString()) || riskStatus.equals(RiskStatusWeb.MANAGED.toString())
                            || riskStatus.equals(RiskStatusWeb.REJECTED.toString())) {
                        throw new BusinessRuleException(m_pTransaction.getStringLocalizer().getLocalString("err.responseplandelete.riskclosed"));
                    }
                }
                int riskId = rs.getInt(1);
                PrmBindParam[] bpResponsePlans = new PrmBindParam[1];
                bpResponsePlans[0] = new PrmBindParam(Types.INTEGER, riskId);
                StringBuilder queryResponsePlans = new StringBuilder();
                queryResponsePlans.append("select riskrsppln.risk_id,riskrsppln.response_id,riskrsppln.used from riskrsppln where riskrsppln.risk_id=?");
                // Ascending order makes the first unused surviving plan the one with the lowest
                // id.
                queryResponsePlans.append(" ORDER BY riskrsppln.response_id ASC");
                PrmRowSet rsResponsePlans = executeSelect(queryResponsePlans.toString(), bpResponsePlans);
                if (rsResponsePlans != null && rsResponsePlans.size() > 0) {
                    boolean areAnyResponsePlansActive = false;
                    rsResponsePlans.beforeFirst();
                    while (rsResponsePlans.next()) {
                        ObjectId responseId = new ObjectId(rsResponsePlans.getInt(2));
                        if (isResponseIdInDeleteObjects(objectIds, responseId)) {
                            continue;
                        }
                        // check if any of the response plans is "used" flag is "Y", in that case don't change anything and continue
                        if (rsResponsePlans.getString(3).equals("Y")) {
                            areAnyResponsePlansActive = true;
                            break;
                        }
                    }
                    // Example: plans 4 (used, deleted), 6 and 9 (both unused) end with plan 6
                    // marked used.
                    if (!areAnyResponsePlansActive) {
                        rsResponsePlans.beforeFirst();
                        while (rsResponsePlans.next()) {
                            ObjectId responseId = new ObjectId(rsResponsePlans.getInt(2));
                            if (isResponseIdInDeleteObjects(objectIds, responseId)) {
                                continue;
                            }
                            if (rsResponsePlans.getString(3).equals("N")) {
                                String updateResponsePlanQuery = "update riskrsppln set used = 'Y' where response_id = " + responseId.toString();
                                collectForeignTableUpdateStatement("riskrsppln", updateResponsePlanQuery);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (BusinessRuleException bre) {
            throw bre;
        } catch (Exception e) {
            LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
        }
        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Linear search over the ids being deleted.
     */
    private boolean isResponseIdInDeleteObjects(ObjectId[] objectIds, ObjectId responseId) {
        for (ObjectId objectId : objectIds) {
            if (objectId.equals(responseId)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Refuses when any deleted mitigation belongs to a risk with status impacted, rejected or
     * managed. Other errors are logged, and the delete proceeds.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteRiskMitigationObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {
        try {
            final PrmBindParam[] bindParams = new PrmBindParam[3];

            bindParams[0] = new PrmBindParam(Types.VARCHAR, RiskStatusWeb.IMPACTED.toString());
            bindParams[1] = new PrmBindParam(Types.VARCHAR, RiskStatusWeb.REJECTED.toString());
            bindParams[2] = new PrmBindParam(Types.VARCHAR, RiskStatusWeb.MANAGED.toString());

            String queryClosedRisks = "select risk.status from risk inner join riskrsppln on risk.risk_id=riskrsppln.risk_id inner join riskmit on riskrsppln.response_id=riskmit.response_id where (risk.status in (?,?,?)) and "
                    + SQLStatementUtil.getKeyORClause("riskmit.mitigation_id", objectIds);
            PrmRowSet rs = executeSelect(queryClosedRisks, bindParams);
            if (rs != null && rs.size() > 0) {
                throw new BusinessRuleException(m_pTransaction.getStringLocalizer().getLocalString("err.mitigationdelete.riskclosed"));
            }
        } catch (BusinessRuleException bre) {
            throw bre;
        } catch (Exception e) {
            LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("", e);
        }
        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Deletes the impacts and mitigation impacts of the score types immediately, ahead of the
     * generic delete, rather than collecting them.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteRiskMatrixScoreTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId)
            throws PhoenixException {

        StringBuilder sqlImpact = new StringBuilder("delete from riskimpact where ");
        StringBuilder sqlMitImpact = new StringBuilder("delete from riskmitimp where ");

        for (int i = 0; i < objectIds.length; i++) {
            String key = objectIds[i].toString();
            // For id 7, the predicate means: scoretype_id is the score type of mtxscrtyp row 7,
            // and proj_id lies in projects whose matrix_id is that row's matrix.
            StringBuilder single = new StringBuilder("(scoretype_id = ")
                    .append("(select scoretype_id from mtxscrtyp where mtxscrtyp_id = ")
                    .append(key)
                    .append(") and proj_id in (select proj_id from co_project_wbs where matrix_id = ")
                    .append("(select matrix_id from mtxscrtyp where mtxscrtyp_id = ")
                    .append(key)
                    .append(")))");
            sqlImpact.append(single);
            sqlMitImpact.append(single);
            if (i < objectIds.length - 1) {
                sqlImpact.append(" or ");
                sqlMitImpact.append(" or ");
            }
        }

        // Executed immediately through a prepared statement.
        execute(prepareStatement(sqlImpact.toString()));

        execute(prepareStatement(sqlMitImpact.toString()));

        return super.deleteObjects(boDef, objectIds, newId);

    }
    /**
     * Expands the ids to their whole subtree. If any risk uses a type in the subtree, it refuses
     * with global_cannot_delete; otherwise it deletes the subtree. Query failures are only logged;
     * if the expansion fails, nothing is deleted and 0 is returned.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteRiskTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int colCategoryId = 1;
        int nDeletedRows = 0;
        Set<ObjectId> allCategoriesForDeletion = new HashSet<ObjectId>();
        List<String> allIds = new ArrayList<String>();
        for (ObjectId id : objectIds) {
            allIds.add(id.toString());
        }

        StringBuilder query = new StringBuilder();
        // Hierarchical query downward from each id: T1 with child T2 yields T1 and T2.
        query.append("select risk_type_id from risktype start with ");
        query.append(SQLStatementUtil.getKeyORClause("risk_type_id", allIds));
        query.append(" connect by prior risk_type_id = parent_risk_type_id");

        PrmRowSet rowSet = null;
        try {
            rowSet = executeSelect(query.toString());

            if (rowSet != null) {
                rowSet.beforeFirst();
                while (rowSet.next()) {
                    allCategoriesForDeletion.add(new ObjectId(rowSet.getInt(colCategoryId)));
                }
            }
        } catch (IOException e1) {
            LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("Execution on query failed.", e1);
        } catch (PrmRowSetException e) {
            LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("Failed to read values from prmrowset.", e);
        }

        if (!allCategoriesForDeletion.isEmpty()) {
            Set<ObjectId> riskCategoriesAssigned = new HashSet<ObjectId>();
            query = new StringBuilder();
            query.append("select category_id from risk where ").append(SQLStatementUtil.getKeyORClause("category_id", allCategoriesForDeletion));

            rowSet = null;
            try {
                rowSet = executeSelect(query.toString());

                if (rowSet != null) {
                    rowSet.beforeFirst();
                    while (rowSet.next()) {
                        riskCategoriesAssigned.add(new ObjectId(rowSet.getInt(colCategoryId)));
                    }
                }
            } catch (IOException e1) {
                LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("Execution of query failed.", e1);
            } catch (PrmRowSetException e) {
                LoggerFactory.getLogger(OriCascadingDeleteEngine.class).error("Failed to read values from prmrowset.", e);
            }
            if (!riskCategoriesAssigned.isEmpty()) {
                throw new PhoenixException("global_cannot_delete");
            } else {
                // The generic delete receives the expanded set, not objectIds.
                nDeletedRows += super.deleteObjects(boDef, allCategoriesForDeletion.toArray(new ObjectId[allCategoriesForDeletion.size()]), newId);
            }
        }
        return nDeletedRows;
    }

    /**
     * True only when the request option is present, whatever its value.
     */
    protected boolean hasRespectActivityDurationType() {

        if ((m_pTransaction != null) && (m_pTransaction.getRequest() != null)) {
            PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();

            if (options != null) {
                Object oOptionValue = null;

                oOptionValue = options.getOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
                return oOptionValue != null;
            }
            return false;
        }
        return false;
    }
    /**
     * Refuses the default navigation view. For each other view, it deletes the personal copies and
     * the viewpref row. Users of the view or its copies then move to newId, to the default view,
     * or to null.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteUIViewObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        int defaultNavigationViewId = -1;
        defaultNavigationViewId = getDefaultNavigationViewId();
        List<String> navigationViewIds = new ArrayList<String>();
        for (ObjectId objectId : objectIds) {
            int iKey = -1;
            try {
                iKey = objectId.intValue();
            } catch (Exception ex) {
                // Ids that are not ints are skipped for both the check and the cleanup.
                continue;
            }
            navigationViewIds.add(Integer.toString(iKey));
            if (iKey == defaultNavigationViewId) {
                String msg =
                        getPTransaction().getStringLocalizer().getLocalString("err.cantdeletedefaultnavigationview");
                throw new BusinessRuleException(msg);
            }
        }

        // Users of a deleted view move to newId, else to the default view, else to a null view.
        String replacementViewId = (newId != null) ? newId.toString()
                : (defaultNavigationViewId == -1) ? null : Integer.toString(defaultNavigationViewId);
        for (String navigationViewId : navigationViewIds) {
            // Copies are found by a UIView.OrigUIViewId entry that points at the view.
            deleteNavigationViews(getPersonalNavigationViews(navigationViewId), navigationViewId);
            updateNavigationViewUsers(getNavigationViewUsers(navigationViewId), replacementViewId);
        }
        return super.deleteObjects(boDef, objectIds, newId);
    }

    /**
     * Reads UIView.DefaultViewId from the VT_UIVIEW namespace and returns -1 when it is missing.
     */
    private int getDefaultNavigationViewId() throws PhoenixException {
        String defaultNavigationViewId = "-1";
        try {
            PrmBindParam[] bindParam = { new PrmBindParam(Types.VARCHAR, "VT_UIVIEW"),
                    new PrmBindParam(Types.VARCHAR, "UIView.DefaultViewId") };
            String sQuery = "select setting_value from settings where namespace = ? and setting_name = ?";
            ResultSet rs = executeSelect(sQuery, bindParam);
            if (rs != null && rs.next()) {
                defaultNavigationViewId = rs.getString(1);
                rs.close();
            }
        } catch (Exception exception) {
            throw new PhoenixException(exception.getMessage(), exception);
        }
        return Integer.parseInt(defaultNavigationViewId);
    }

    /**
     * With a null replacement, string concatenation writes the word null, clearing the users'
     * view.
     */
    private void updateNavigationViewUsers(List<String> users, String navigationViewId) {
        if ((users == null) || (users.isEmpty())) {
            return;
        }
        String commaSeparatedViews = convertTOCommaSepString(users);
        String sSql = "UPDATE users SET ui_view_pref_id = " + navigationViewId + " WHERE user_id in (" + commaSeparatedViews
                + ")";
        collectForeignTableUpdateStatement("users", sSql);
    }

    /**
     * Returns the view_pref_id values of personal copies whose UIView.OrigUIViewId equals the view
     * id.
     */
    private List<String> getPersonalNavigationViews(String navigationViewId) throws PhoenixException {
        List<String> users = new ArrayList<String>();
        try {
            String sql =
                    "select view_pref_id from vwprefdata  where view_pref_key = ? and view_pref_value = ?";
            PrmRowSet rowSet = executeSelect(sql, new PrmBindParam[] {
                    new PrmBindParam(Types.VARCHAR, "UIView.OrigUIViewId"),
                    new PrmBindParam(Types.VARCHAR, navigationViewId) });
            if ((rowSet != null) && (rowSet.size() > 0)) {
                while (rowSet.next()) {
                    users.add(rowSet.getString(1));
                }
            }
        } catch (Exception exception) {
            throw new PhoenixException("get Existing Users failed", exception);
        }
        return users;
    }
    /**
     * Collects deletes of the copies' data and viewpref rows plus the original viewpref row, all
     * registered under the vwprefdata table name.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    private void deleteNavigationViews(List<String> navigationViewIds, String origUIViewId) {
        if ((navigationViewIds == null) || (navigationViewIds.isEmpty())) {
            return;
        }
        String commaSeparatedViews = convertTOCommaSepString(navigationViewIds);
        String deleteSql = "delete from vwprefdata  where view_pref_id in(" + commaSeparatedViews + ")";
        collectDeleteStatement("vwprefdata", deleteSql);
        String deleteFromViewPrefTable = "delete from viewpref where view_pref_id in ("+commaSeparatedViews+")";
        collectDeleteStatement("vwprefdata", deleteFromViewPrefTable);
        String deleteOrigViewFromPrefTable = "delete from viewpref where view_pref_id in ("+origUIViewId+")";
        collectDeleteStatement("vwprefdata", deleteOrigViewFromPrefTable);
    }

    /**
     * Finds users whose view is the given view or one of its personal copies.
     */
    private List<String> getNavigationViewUsers(String navigationViewId) throws PhoenixException {
        List<String> users = new ArrayList<String>();
        try {
            String sql = "select user_id from users where ui_view_pref_id = ? OR "
                    + "ui_view_pref_id IN (select view_pref_id from viewpref where view_pref_id IN "
                    + "(select view_pref_id from vwprefdata where view_pref_key = ? and  view_pref_value = ?))";
            Integer parseInt = Integer.valueOf(navigationViewId);
            PrmRowSet rowSet = executeSelect(sql, new PrmBindParam[] {
                    new PrmBindParam(Types.INTEGER, parseInt),
                    new PrmBindParam(Types.VARCHAR, "UIView.OrigUIViewId"),
                    new PrmBindParam(Types.VARCHAR, navigationViewId) });
            if ((rowSet != null) && (rowSet.size() > 0)) {
                while (rowSet.next()) {
                    users.add(rowSet.getString(1));
                }
            }
        } catch (Exception exception) {
            throw new PhoenixException(exception.getMessage(), exception);
        }
        return users;
    }
    /**
     * Deleting exchange rates closes the gap they leave. For each run of consecutive deleted rates
     * of one currency, the surviving rate that ends the day before the run is extended to the
     * run's last end date. Then the rates are deleted.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteExchangeRateObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        ServerDAO<ExchangeRate> dao = ServerDAOFactory.getInstance().getDAO(ExchangeRate.class);
        ExchangeRate[] ratesToDeleteArray = dao.load(m_pTransaction,
                StrUtil.toCSV(ExchangeRateDef.FLD_ExchangeRateId, ExchangeRateDef.FLD_EffectiveStartDate,
                        ExchangeRateDef.FLD_EffectiveEndDate, ExchangeRateDef.FLD_ToCurrencyId),
                SQLStatementUtil.getORClause(ExchangeRateDef.FLD_ExchangeRateId, objectIds));
        List<ExchangeRate> ratesToDelete = Arrays.asList(ratesToDeleteArray);
        // Sorts by start date, latest first, so each run is entered at its last rate.
        Collections.sort( ratesToDelete, new Comparator<ExchangeRate>() {
            @Override
            public int compare(ExchangeRate o1, ExchangeRate o2)
            {
                try {
                    if (o1.getEffectiveStartDate().before(o2.getEffectiveStartDate())) 
                    {
                        return 1;
                    }else{
                        return -1;
                    }
                } catch (PhoenixException e) {
                    LOGGER.error("Failed to compare ExchangeRate: {}", e.getMessage());
                }
                return 0;
            }
        });
        // Keyed by currency and end date so the walk below can test, by the day before a start
        // date, whether the neighbouring rate of the same currency is also being deleted.
        Map<List<Object>, ExchangeRate> deleteRateMap = new HashMap<List<Object>, ExchangeRate>();
        for (ExchangeRate rateToDelete : ratesToDelete) {
            deleteRateMap.put(Arrays.<Object>asList(rateToDelete.getToCurrencyId(), rateToDelete.getEffectiveEndDate()), rateToDelete);
        }
        Set<ObjectId> alreadyChecked = new HashSet<ObjectId>();
        String filter = "ToCurrencyId = ? AND EffectiveEndDate = ?";
        // Example: rates R1 (days 1-10), R2 (11-20) and R3 (21-30) of one currency, deleting R2
        // and R3. R3 walks back to R2 and marks it checked, then finds no deleted rate ending on
        // day 10. It loads R1 and extends it to day 30.
        for (ExchangeRate rateToDelete : ratesToDelete) {
            if (alreadyChecked.contains(rateToDelete.getExchangeRateId())) {
                continue;
            }
            Date previousEndDate = CalendarUtil.rollToEndOfPreviousDay(rateToDelete.getEffectiveStartDate());
            // Keys match only when a stored end date equals the computed end-of-day exactly, since
            // List and Date equality compare values exactly.
            while (deleteRateMap.containsKey(Arrays.<Object>asList(rateToDelete.getToCurrencyId(), previousEndDate))) {
                ExchangeRate temp = deleteRateMap.get(Arrays.<Object>asList(rateToDelete.getToCurrencyId(), previousEndDate));
                previousEndDate = CalendarUtil.rollToEndOfPreviousDay(temp.getEffectiveStartDate());
                alreadyChecked.add(temp.getExchangeRateId());
            }
            PrmBindParam[] params = { new PrmBindParam(Types.INTEGER, rateToDelete.getToCurrencyId()),
                    new PrmBindParam(Types.DATE, previousEndDate) };
            ExchangeRate[] rates = dao.load(m_pTransaction, ExchangeRateDef.FLD_ExchangeRateId + ","
                    + ExchangeRateDef.FLD_EffectiveStartDate + "," + ExchangeRateDef.FLD_EffectiveEndDate, filter,
                    params);
            // Only a single predecessor is extended; no match or several matches leave the rates
            // unchanged.
            if (rates != null && rates.length == 1) {
                rates[0].setEffectiveEndDate(rateToDelete.getEffectiveEndDate());
                dao.update(m_pTransaction, rates[0]);
            }
        }
        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Reverses deleted budget changes on their WBS. Approved and pending amounts leave the
     * proposed budgets, and approved amounts also leave the current budgets.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteBudgetChangeLogObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        BudgetChangeLog[] bcls = ServerDAOFactory.getInstance().getDAO(BudgetChangeLog.class)
                .load(
                        m_pTransaction,
                        StrUtil.toCSV(BudgetChangeLogDef.FLD_BudgetChangeId,
                                BudgetChangeLogDef.FLD_WbsId,
                                BudgetChangeLogDef.FLD_Amount,
                                BudgetChangeLogDef.FLD_AmountP,
                                BudgetChangeLogDef.FLD_BudgetChangeStatus),
                        SQLStatementUtil.getORClause(BudgetChangeLogDef.FLD_BudgetChangeId, objectIds));
        Map<ObjectId, List<BudgetChangeLog>> bclMap = new HashMap<ObjectId, List<BudgetChangeLog>>();
        for (BudgetChangeLog bcl : bcls) {
            List<BudgetChangeLog> bclList = bclMap.get(bcl.getWbsId());
            if (bclList == null) {
                bclList = new ArrayList<BudgetChangeLog>();
                bclMap.put(bcl.getWbsId(), bclList);
            }
            bclList.add(bcl);
        }
        ServerDAO<Projwbs> dao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
        Projwbs[] wbses = dao.load(m_pTransaction, StrUtil.toCSV(ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProposedBudget,
                ProjwbsDef.FLD_ProposedBudgetP, ProjwbsDef.FLD_CurrentBudget, ProjwbsDef.FLD_CurrentBudgetP),
                SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, bclMap.keySet()));
        // Example: current 1000 and proposed 1500; deleting an approved 200 and a pending 100
        // gives current 800 and proposed 1200. The P fields follow the same rule.
        for (Projwbs wbs : wbses) {
            double totalRemovedCurrent = 0d;
            double totalRemovedCurrentP = 0d;
            double totalRemovedProposed = 0d;
            double totalRemovedProposedP = 0d;
            for (BudgetChangeLog bcl : bclMap.get(wbs.getWbsId())) {
                if (BudgetChangeStatus.APPROVED == bcl.getBudgetChangeStatus()
                        || BudgetChangeStatus.PENDING == bcl.getBudgetChangeStatus()) {
                    totalRemovedProposed += bcl.getAmount().doubleValue();
                    totalRemovedProposedP += bcl.getAmountP().doubleValue();
                }
                if (BudgetChangeStatus.APPROVED == bcl.getBudgetChangeStatus()) {
                    totalRemovedCurrent += bcl.getAmount().doubleValue();
                    totalRemovedCurrentP += bcl.getAmountP().doubleValue();
                }

            }
            wbs.setCurrentBudget(new Cost(wbs.getCurrentBudget().doubleValue() - totalRemovedCurrent));
            wbs.setCurrentBudgetP(new Cost(wbs.getCurrentBudgetP().doubleValue() - totalRemovedCurrentP));
            wbs.setProposedBudget(new Cost(wbs.getProposedBudget().doubleValue() - totalRemovedProposed));
            wbs.setProposedBudgetP(new Cost(wbs.getProposedBudgetP().doubleValue() - totalRemovedProposedP));
            dao.update(m_pTransaction, wbs);
        }
        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Records the deleted expense ids in m_deletedExpenseIds before the generic delete.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public int deleteActivityExpenseObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId newId) throws PhoenixException {
        m_deletedExpenseIds.addAll(Arrays.asList(objectIds));
        return super.deleteObjects(boDef, objectIds, newId);
    }
    /**
     * Refuses while projects are funded by the sources.
     */
    @CalledViaReflection
    public int deleteFundingSourceObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId obId) throws PhoenixException
    {
        checkNotInUse("projfund", "fund_id", objectIds);
        return super.deleteObjects(boDef, objectIds, obId);
    }
    /**
     * Refuses while resources use the units of measure.
     */
    @CalledViaReflection
    public int deleteUnitMeasureObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId obId) throws PhoenixException
    {
        checkNotInUse("rsrc", "unit_id", objectIds);
        return super.deleteObjects(boDef, objectIds, obId);
    }
    /**
     * Refuses while matrix score types use the risk score types.
     */
    @CalledViaReflection
    public int deleteRiskScoreTypeObjects(BusinessObjectDef boDef, ObjectId[] objectIds, ObjectId obId) throws PhoenixException
    {
        checkNotInUse("mtxscrtyp", "scoretype_id", objectIds);
        return super.deleteObjects(boDef, objectIds, obId);
    }
    /**
     * Joins with commas and drops the trailing one: [3, 7] gives 3,7, and an empty list gives the
     * empty string.
     */
    @Deprecated
    private String convertTOCommaSepString(List<String> list) {
        Iterator<String> iterator = list.iterator();
        String commaSeparatorString = "";
        while (iterator.hasNext()) {
            commaSeparatorString = commaSeparatorString + iterator.next() + ",";
        }
        if (commaSeparatorString.length() > 1) {
            commaSeparatorString = commaSeparatorString.substring(0, commaSeparatorString.length() - 1);
        }
        return commaSeparatorString;
    }

    /**
     * After the base hook, a financial-period transaction is refused when the periods leave a gap,
     * meaning a period whose next later start lies more than one day after its end. For example,
     * an end on day 10 with the next start on day 12 fails, while a next start on day 11 passes.
     * Errors are rewrapped.
     */
    @Override
    protected void beforeCommitTransaction() throws PhoenixException {
        super.beforeCommitTransaction();
        if ((m_bODef != null) && FinancialPeriodDef.FINANCIALPERIOD_BO_NAME.equals(m_bODef.getBOName())) {
            try {
                final ResultSet rs = executeSelect("select count(*) total from findates a where ((select min(start_date) from findates b where b.start_date > a.end_date) - end_date) > 1 ",null);
                rs.first();
                if( rs.getInt("total") != 0){
                    throw new BusinessRuleException("Financial periods cannot contain gaps.");
                }
            } catch (SQLException | IOException e) {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }
    /**
     * Counts rows whose column matches any of the ids and refuses through the sql overload. Empty
     * input skips the check.
     */
    private void checkNotInUse(String destTableName, String columnName, ObjectId[] objectIds) throws PhoenixException {
        if ((objectIds == null) || (objectIds.length == 0)) {
            return;
        }
        String inClause = SQLStatementUtil.getKeyORClause(columnName, objectIds);
        StringBuilder sb = new StringBuilder("select count(1) as count from ").append(destTableName)
                .append(" where ")
                .append(inClause);
        String sql = sb.toString();
        checkNotInUse(sql);
    }
    /**
     * Expects a column aliased count. A positive value throws global_cannot_delete, which serves
     * as a message key. A null or empty result passes.
     */
    private void checkNotInUse(String sql) throws PhoenixException {
        try {
            final PrmRowSet rowSet = executeSelect(sql);
            if (rowSet != null && rowSet.first()) {
                if (rowSet.getLong("count") > 0 ) {
                    throw new PhoenixException("global_cannot_delete");
                }
            }
        } catch (IOException | PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
