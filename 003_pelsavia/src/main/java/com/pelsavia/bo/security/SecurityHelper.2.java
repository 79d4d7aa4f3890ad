package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class SecurityHelper
{
    static final Set<String> projectSpecificBOs;

    static final Set<String> projectOptionalBOs;

    static final Set<String> wbsSpecificBOs;

    static final Set<String> activitySpecificBOs;

    static final Set<String> projectRelatedBOs;
    
    static final Set<String>  projectRiskRelatedObjects;

    private final AbstractUserPrivsCache m_upc;

    // Business objects whose security check considers the share status of the owning WBS.
    private static final Set<String> s_owningWbsShareStatusBusinessObjects;

    
    public SecurityHelper(AbstractUserPrivsCache upc_cache)
    {
        m_upc = upc_cache;
    }

    public static boolean isOwningWbsLocked(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        return getOwningWbsShareStatus(req, objName, objId, wbsContextId).isLocked();
    }

    public static WbsShareStatus getOwningWbsShareStatus(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        // Compared by reference, so only the shared override instance skips the lookup. An equal
        // ObjectId built elsewhere still goes to the database. The override yields level 0, not
        // checked out and not summary-only.
        if (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID == wbsContextId)
        {
            return new WbsShareStatus(0, false, false);
        }

        boolean checkedOut = false;
        boolean summaryOnly = false;
        int maxLevel = 0;

        // Objects outside this set never touch the database and get the same all-clear status as
        // the override.
        if (s_owningWbsShareStatusBusinessObjects.contains(objName))
        {
            // if projwbs object is being modified/inserted, the corresponding wbsContextId must be passed as objId (perhaps bug?).
            if( objName.equals(ProjwbsDef.PROJWBS_BO_NAME) )
            {
                wbsContextId = objId;
            }

            // If we're processing a nonprojwbs object, we'd better have a WBS context to work with.
            if (wbsContextId == null)
            {
                // For projwbs a null objId also lands here, because objId has just replaced the
                // context id.
                throw new PhoenixException("null wbsContextId passed to SecurityHelper.getOwningWbsShareStatus");
            }

            LDBEngine engine = null;

            try
            {
                engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false));
                engine.leaseConnection(true);

                PrmRowSet rowSet;

                // Note, we're intentionally excluding our own lock, so locks that are present but
                // owned by this user session won't count.
                if (req.getUSessionId() != null && !ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId()))
                {
                    rowSet = engine.executeSelect(
                            "select max(projshar.access_level) from projshar, co_project_wbs " +
                            "where projshar.proj_id = co_project_wbs.wbs_id " +
                            "and co_project_wbs.wbs_id  = ? " +
                            "and session_id <> ?",
                            new PrmBindParam[]{
                                new PrmBindParam (4, wbsContextId.intValue()),
                                new PrmBindParam (4, req.getUSessionId().intValue())
                            });
                }
                else
                {
                    // Without a session id, or with the override session, every lock counts, the
                    // caller's own included.
                    rowSet = engine.executeSelect(
                            "select max(projshar.access_level) from projshar, co_project_wbs " +
                            "where projshar.proj_id = co_project_wbs.wbs_id " +
                            "and co_project_wbs.wbs_id  = ?",
                            4,wbsContextId);
                }

                if (rowSet.next())
                {
                    maxLevel = rowSet.getInt(1);
                }

                // Check WBS Checkout
                rowSet = engine.executeSelect(
                        "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                        "where pe_project_wbs_setting.wbs_id = ? " +
                        "and pe_project_wbs_setting.proj_setting_name = 'ProjectCheckoutFlag'",
                        4, wbsContextId);
                rowSet.beforeFirst();
                // Any setting row holding "Y" marks the WBS checked out, and the scan stops at the
                // first one.
                while (rowSet.next() && !checkedOut)
                {
                    checkedOut = "Y".equals(rowSet.getString(1));
                }

                // Check WBS Summary-Only status
                rowSet = engine.executeSelect(
                        "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                        "where pe_project_wbs_setting.wbs_id = ? " +
                        "and pe_project_wbs_setting.proj_setting_name = 'ProjectSumOnlyFlag'",
                        4, wbsContextId);
                rowSet.beforeFirst();
                // Any "Y" row marks the WBS summary-only, and the scan stops at the first one.
                while (rowSet.next() && !summaryOnly)
                {
                    summaryOnly = "Y".equals(rowSet.getString(1));
                }
            }
            catch (Exception ex)
            {
                // Failures are logged and not rethrown. Fields not read before the failure keep
                // their defaults of 0 and false.
                LoggerFactory.getLogger(SecurityHelper.class).error(ex.getMessage(), ex);
            }
            finally
            {
                try
                {
                    if (engine != null)
                    {
                        engine.releaseConnection();
                    }
                }
                catch (PhoenixException ex)
                {/*Do nothing*/}
            }
        }

        return new WbsShareStatus(
                maxLevel,
                checkedOut,
                summaryOnly);
    }


    /**
     * Ignores the caller's own session lock and counts only EXCLUSIVE or higher.
     */
    public static boolean isProjectLocked(
            PRequest req, String projId)
    {
        return isProjectLocked(
                req, projId, false);
    }

    public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession)
    {
        return isProjectLocked(
                req, projId, includeCurrentSession, ProjectAccessLevel.EXCLUSIVE);
    }

    /**
     * Returns true as soon as a lock at or above minimumAccessLevel is found, then the checkout
     * flag "Y", then the summary-only flag "Y", in that order. projId must parse as an int. A
     * non-numeric or null projId, or any database failure, is logged and gives false.
     */
    public static boolean isProjectLocked(
            PRequest req, String projId, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel)
    {
        boolean exitStatus = false;
        LDBEngine engine = null;
        PrmRowSet prm = null;

        try
        {
            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));
            engine.leaseConnection(true);

            // The override session id is not special-cased here. It is excluded like any other
            // session id unless includeCurrentSession is set.
            if (req.getUSessionId() != null && !includeCurrentSession)
            {
                prm = engine.executeSelect(
                        "select projshar.access_level from projshar where projshar.proj_id = ? " +
                                "and projshar.session_id != ?",
                        new PrmBindParam[]{
                                new PrmBindParam(4, Integer.valueOf(projId)),
                                new PrmBindParam(4, req.getUSessionId().intValue())
                        });
            }
            else
            {
                prm = engine.executeSelect(
                        "select projshar.access_level from projshar where projshar.proj_id = ?",
                        4, Integer.valueOf(projId));
            }

            for (prm.beforeFirst(); prm.next();)
            {
                // Relies on the declaration order of ProjectAccessLevel matching the stored
                // access_level values. Reordering the enum constants changes which locks count.
                if (prm.getInt(1) >= minimumAccessLevel.ordinal())
                {
                    exitStatus = true;
                    return exitStatus;
                }
            }

            prm.close();
            // projId is bound to wbs_id, so the flags are read from the settings rows keyed by the
            // project's own id.
            prm = engine.executeSelect(
                    "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                            "where pe_project_wbs_setting.wbs_id = ? and pe_project_wbs_setting.proj_setting_name = 'ProjectCheckoutFlag'",
                    4, Integer.valueOf(projId));

            for (prm.beforeFirst(); prm.next();)
            {
                if ("Y".equals(prm.getString(1)))
                {
                    exitStatus = true;
                    return exitStatus;
                }
            }

            prm.close();
            prm = engine.executeSelect(
                    "select pe_project_wbs_setting.proj_setting_value from pe_project_wbs_setting " +
                            "where pe_project_wbs_setting.wbs_id = ? and pe_project_wbs_setting.proj_setting_name = 'ProjectSumOnlyFlag'",
                    4, Integer.valueOf(projId));

            for (prm.beforeFirst(); prm.next();)
            {
                if ("Y".equals(prm.getString(1)))
                {
                    exitStatus = true;
                    return exitStatus;
                }
            }

            prm.close();
        }
        catch (Exception ex)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(ex.getMessage(), ex);
            return exitStatus;
        }
        finally
        {
            // Close the row set
            if (prm != null)
            {
                prm.close();
            }

            // Release the engine
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch (Exception ex)
            {
                // Do nothing
            }
        }

        return exitStatus;
    }

    /**
     * Checks, for the given query and the set of key ids,
     * if any matching project is checked out.
     *
     * sKeyName   = the key column for which the collection of ids are collected
     * asIds      = Container of possible Integer/String for the given key column
     */
    private static boolean isAnyProjectCheckedOutBySql(
            PRequest req, String sSql, String sKeyName, Collection<?> asIds)
            throws PhoenixException
    {
        LDBEngine engine = null;

        try
        {
            // Empty ids return false before an engine is created, so no query with an empty OR
            // clause is ever built.
            if (asIds.isEmpty())
                return false;

            // Get the list fields to query for
            String sKeyORClause = SQLStatementUtil.getKeyORClause(
                    sKeyName, asIds);

            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));

            StringBuilder sqlBuffer = new StringBuilder();
            // Produces "select 1 from dual where exists (<sSql> (<OR clause>))". sSql must end
            // with a dangling "and " so the parenthesised OR clause completes its where clause.
            // Only existence matters, so the first row returns true.
            sqlBuffer.append("select 1 from dual where exists")
                    .append(" (").append(sSql).append(" (")
                    .append(sKeyORClause)
                    .append(')').append(')');

            PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());

            for (prm.beforeFirst(); prm.next();)
            {
                return true;
            }

            return false;
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            // Release the engine
            if (engine != null)
            {
                try
                {
                    engine.releaseConnection();
                }
                catch (PhoenixException ex)
                {
                    //do nothing
                }
            }
        }
    }

    /**
     * Checks, for the given query and the set of key ids,
     * if any returned project id is checked out ("Y" in the first column, id in the second).
     * Ids present in the map count only when mapped to "E".
     *
     * sKeyName   = the key column for which the collection of ids are collected
     * asIds      = the ids to match against the returned project ids
     */
    private static boolean isAnyProjectCheckedOutBySql(
            PRequest req, String sSql, String sKeyName, Collection<ObjectId> asIds,
            Map<ObjectId, String> map) throws PhoenixException
    {
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));

            String sKeyORClause = SQLStatementUtil.getKeyORClause(sKeyName, asIds);
            PrmRowSet prm = engine.executeSelect(sSql + " (" + sKeyORClause + ")");

            for (prm.beforeFirst(); prm.next();)
            {
                if ("Y".equalsIgnoreCase(prm.getString(1)))
                {
                    ObjectId retId = new ObjectId(Long.valueOf(prm.getLong(2)));
                    for (final Iterator<ObjectId> iter = asIds.iterator(); iter.hasNext();)
                    {
                        final ObjectId curId = iter.next();
                        if (curId.equals(retId))
                        {
                            if (map == null || !map.containsKey(curId))
                                return true;
                            else
                            {
                                if ("E".equalsIgnoreCase(map.get(curId)))
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            // Release the engine
            if (engine != null)
            {
                try
                {
                    engine.releaseConnection();
                }
                catch (PhoenixException ex)
                {}
            }
        }

        return false;
    }

    /**
     * Checks, for the given query and the set of key ids,
     * if any matching project is exclusively locked by another session.
     *
     * sKeyName   = the key column for which the collection of ids are collected
     * asIds      = Key values used to check the lock
     */
    private static boolean isAnyProjectExclusiveLockedBySql(
            PRequest req, String sSql, String sKeyName, Collection<?> asIds)
            throws PhoenixException
    {
        LDBEngine engine = null;

        try
        {
            if (asIds.isEmpty())
                return false;

            // Get the list fields to query for
            String sKeyORClause = SQLStatementUtil.getKeyORClause(
                    sKeyName, asIds);

            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(req, false));

            StringBuilder sqlBuffer = new StringBuilder();
            // Produces "select 1 from dual where exists (<sSql> (<OR clause>) and
            // projshar.session_id <> <id>)". The session filter sits inside the subquery after the
            // OR group, so sSql must have projshar in its from list and end with a dangling "and
            // ".
            sqlBuffer.append("select 1 from dual where exists")
                    .append(" (").append(sSql).append(" (")
                    .append(sKeyORClause)
                    .append(')');

            // With the override session every lock counts, the caller's own included. The session
            // id is appended as a literal, not as a bind parameter.
            if (!ObjectId.USESSION_OVERRIDE_ID.equals(req.getUSessionId()))
                sqlBuffer.append(" and projshar.session_id <> ")
                        .append(req.getUSessionId());
            sqlBuffer.append(')');

            PrmRowSet prm = engine.executeSelect(sqlBuffer.toString());

            for (prm.beforeFirst(); prm.next();)
            {
                return true;
            }

            return false;
        }
        catch (Exception ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        finally
        {
            // Release the engine
            if (engine != null)
            {
                try
                {
                    engine.releaseConnection();
                }
                catch (PhoenixException ex)
                {
                    //Do nothing
                }
            }
        }
    }

    public static ObjectId[] extractKeys(String objName, PrmRowSet rs)
            throws PhoenixException
    {
        try
        {
            // A null or empty row set yields null, not an empty array.
            if (rs == null || rs.size() == 0)
                return null;

            // Sized from the row count and filled at getRow() - 1, which assumes 1-based row
            // numbers. For example, 3 rows fill indexes 0, 1 and 2.
            final ObjectId[] oids = new ObjectId[rs.size()];
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String asKey = boDef.getKeyFieldName();

            int aiIdCol = rs.findColumn(asKey);
            rs.beforeFirst();
            while (rs.next())
            {
                int id = rs.getInt(aiIdCol);
                oids[rs.getRow() - 1] = new ObjectId(id);
            }

            return oids;
        }
        catch (PrmRowSetException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    public static boolean isProjectRelated(String boName) {
        return SecurityHelper.projectRelatedBOs.contains(boName);
    }
    
    public static boolean isProjectRiskObject(String boName) {
        return SecurityHelper.projectRiskRelatedObjects.contains(boName);
    }
    
    private static boolean isActivitySpecific(String objName) {
        return activitySpecificBOs.contains(objName);
    }
    private static boolean isActivityStepSpecific(String objName) {
        return objName.equals(StepUpdateDef.STEPUPDATE_BO_NAME) || objName.equals(StepCreateDef.STEPCREATE_BO_NAME) || objName.equals(StepDeleteDef.STEPDELETE_BO_NAME);
    }
    
    private static boolean isWBSSpecific(String objName) {
        return wbsSpecificBOs.contains(objName);
    }

    private static boolean isProjectSpecific(String objName) {
        return projectSpecificBOs.contains(objName);
    }

    private static boolean isProjectOptional(String objName) {
        return projectOptionalBOs.contains(objName);
    }

    private static boolean isActivity(String objName) {
        return objName.equals(ActivityDef.ACTIVITY_BO_NAME);
    }

    private static boolean isProjwbs(String objName) {
        return objName.equals(ProjwbsDef.PROJWBS_BO_NAME);
    }

    private static boolean isWbsResourceQty(String objName) {
        return objName.equals(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME);
    }
    private static boolean isActivityPeriodActual(String objName) {
        // Written constant-first, so a null name returns false here. The equals-based checks above
        // and below throw NullPointerException instead.
        return ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME.equals(objName);
    }
    private static boolean isAssignmentPeriodActual(String objName) {
        return AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME.equals(objName);
    }
    
    private static boolean isNotification(String objName) {
        return objName.equals(NotificationDef.NOTIFICATION_BO_NAME);
    }
    
    private static boolean isSpw(String objName) {
        return objName.equals(SpwDef.SPW_BO_NAME);
    }
    
    private static boolean isProjectIssue(String objName) {
        return objName.equals(ProjectIssueDef.PROJECTISSUE_BO_NAME);
    }
    
    private static boolean isActivityDocument(String objName) {
        return objName.equals(ActivityDocumentDef.ACTIVITYDOCUMENT_BO_NAME);
    }
    
    private static boolean isDependency(String objName) {
        return objName.equals(DependencyDef.DEPENDENCY_BO_NAME);
    }
    
    private static boolean isActivityCode(String objName) {
        return objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME);
    }
    
    private static boolean isAssignmentSpecific(String objName) {
        return (objName.equals(ResourceHourDef.RESOURCEHOUR_BO_NAME) || objName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME) || objName.equals(AssignmentUpdateDef.ASSIGNMENTUPDATE_BO_NAME));
    }
    
    /**
     * Checks the projects of the set of input object ids of the given table.
     *
     * @return  true if any of those projects is exclusively locked by another session or checked out
     */
    private static boolean isAnyProjectLockedByKeyIds(
            PRequest req, String sTableName, String sKeyName,
            Collection<? extends Object> asIds) throws PhoenixException
    {
        // Look for another session's exclusive lock
        // or, a check-out
        Object[] args =
            {
                sTableName,
                sKeyName
            };
        // MessageFormat treats a single quote as an escape character, so each SQL literal is
        // written '''X''' to come out as 'X'; a literal added with plain quotes would be
        // swallowed. For the projwbs table itself, co_project_wbs is already in the from list, so
        // {0} is neither repeated nor joined by proj_id.
        String sql =
            (ProjwbsDef.PROJWBS_DEF.getTableName().equalsIgnoreCase(sTableName))
            ?
            "select 1 from co_project_wbs, pe_project_wbs_setting " +
                "where  co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and "
            : "select 1 from co_project_wbs, pe_project_wbs_setting, {0} " +
                "where {0}.proj_id = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and ";

        // The key column ends up in a where clause over several joined tables, so callers pass it
        // table-qualified, such as "task.task_id".
        return isAnyProjectExclusiveLockedBySql(
                req,
                MessageFormat.format("select 1 from projshar, {0} " +
                        "where projshar.access_level>1 and {0}.proj_id = projshar.proj_id and ", args), sKeyName,
                asIds)
                || isAnyProjectCheckedOutBySql(
                req,
                MessageFormat.format(sql, args), sKeyName, asIds);
    }

    /**
     * Checks the projects of the set of input ids for the table and key column,
     * the project being read from the given project id column.
     *
     * @return  true if any of those projects is exclusively locked by another session or checked out
     */
    private static boolean isAnyProjectLockedByKeyIds(
            PRequest req, String sTableName, String sKeyName,
            Collection<? extends Object> asIds,
            String projIdColumnName) throws PhoenixException
    {
        // Look for another session's exclusive lock
        // or, a check-out
        Object[] args = {
                sTableName,
                sKeyName,
                projIdColumnName
        };
        // When the table is co_project_wbs it appears only once, as {0}, so {0}.{2} is compared
        // against its own proj_id. Literals are tripled for MessageFormat as in the overload
        // above.
        String sql =
                (sTableName.equals("co_project_wbs")) ?
                        "select 1 from pe_project_wbs_setting, {0} " +
                                "where  {0}.{2} = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and "
                        : "select 1 from pe_project_wbs_setting, co_project_wbs, {0} " +
                        "where  {0}.{2} = co_project_wbs.proj_id and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='''ProjectCheckoutFlag''' and pe_project_wbs_setting.proj_setting_value='''Y''' and ";

        return isAnyProjectExclusiveLockedBySql(
                req,
                MessageFormat.format("select 1 from projshar, {0} " +
                        "where projshar.access_level>1 and {0}.{2} = projshar.proj_id and ", args), sKeyName,
                asIds)
                || isAnyProjectCheckedOutBySql(
                req,
                MessageFormat.format(sql, args), sKeyName, asIds);
    }


    /**
     * Checks the projects of the given activity ids.
     *
     * @return  true if any of those projects is locked or checked out
     */
    private static boolean isAnyProjectLockedByActivityIds(
            PRequest req, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        return isAnyProjectLockedByKeyIds(
                req, "task", "task.task_id", asIds);
    }


    /**
     * Checks the projects of the given wbs ids.
     *
     * @return  true if any of those projects is locked or checked out
     */
    private static boolean isAnyProjectLockedByWBSIds(
            PRequest req, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        return isAnyProjectLockedByKeyIds(
                req, "co_project_wbs", "co_project_wbs.wbs_id", asIds);
    }


    /**
     * Checks the given project ids.
     *
     * @return  true if any of those projects is locked or checked out
     */
    public static boolean isAnyProjectLockedByProjectIds(
            PRequest req, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        // These strings do not pass through MessageFormat, so literals use plain single quotes.
        // The lock query is evaluated first, and the checkout query runs only if no lock row
        // matches.
        return isAnyProjectExclusiveLockedBySql(
                req, "select 1 from projshar where projshar.access_level> 1 AND ",
                "projshar.proj_id", asIds)
                || isAnyProjectCheckedOutBySql(
                req,
                "select 1 from co_project_wbs, pe_project_wbs_setting " +
                        "where co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' and pe_project_wbs_setting.proj_setting_value='Y' AND ",
                "co_project_wbs.proj_id", asIds);
    }
}
