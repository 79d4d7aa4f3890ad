package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class SecurityHelper
{

    public static boolean isAnyOwningProjectLockedWhenDelete(PRequest req, String
                                                             objName, ObjectId[] objIds)
        throws PhoenixException
    {
        //
        // When delete Taskpred, check if the associated project is exclusive-locked or checked-out
        //
        if (isDependency(objName)) {
            /**
             * Taskpred has two projects, proj_id and pred_proj_id.
             * If one Taskpred has one project exclusive-locked or
             * checked-out, the Taskpred is project lock/checkout sensitive.
             */
            java.util.List<ObjectId> ids =
                                 java.util.Arrays.asList(extractFirstKeys(objIds));
            // A dependency counts as locked when either proj_id or pred_proj_id matches a projshar
            // row with access_level above 1, or a project whose ProjectCheckoutFlag is 'Y'. Each
            // SQL fragment ends in "and " because a clause on the column passed next is added
            // after it. This branch returns directly and never reaches the general checks.
            return(isAnyProjectExclusiveLockedBySql(req,
                                "select 1 from projshar, taskpred where " +
                                "projshar.access_level>1 AND (taskpred.proj_id = projshar.proj_id " +
                                "or taskpred.pred_proj_id = projshar.proj_id) and ",
                                "taskpred.task_pred_id", ids) ||
                   isAnyProjectCheckedOutBySql(req,
                                "select 1 from co_project_wbs, pe_project_wbs_setting, " +
                                "taskpred where (taskpred.proj_id = co_project_wbs.proj_id " +
                                "or taskpred.pred_proj_id = co_project_wbs.proj_id) and " +
                                "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
                                "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' " +
                                "and pe_project_wbs_setting.proj_setting_value='Y' " +
                                "and ",
                                "taskpred.task_pred_id", ids));

        }
        //
        // When delete ActvCode, check if the associated project is exclusive-locked or checked-out
        //
        else if (isActivityCode(objName)) {
            java.util.List<ObjectId> ids =
                                 java.util.Arrays.asList(extractFirstKeys(objIds));
            // Activity codes reach their project only through actvtype.proj_id. A code whose type
            // has no matching project joins to no row and so is not reported locked here. This
            // branch also returns directly.
            return(isAnyProjectExclusiveLockedBySql(req,
                                "select 1 from projshar, actvcode, actvtype where " +
                                "projshar.access_level>1 AND actvcode.actv_code_type_id = actvtype.actv_code_type_id " +
                                "and projshar.proj_id = actvtype.proj_id and ",
                                "actvcode.actv_code_id", ids) ||
                   isAnyProjectCheckedOutBySql(req,
                                "select 1 from co_project_wbs, actvcode, actvtype, " +
                                "pe_project_wbs_setting " +
                                "where actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
                                "co_project_wbs.proj_id = actvtype.proj_id  and " +
                                "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
                                "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' " +
                                "and pe_project_wbs_setting.proj_setting_value='Y' " +
                                "and ",
                                "actvcode.actv_code_id", ids));

        }

        // Objects outside the project-related set are never locked here. The one exception is user
        // defined field values, which are handed to their own helper.
        if (!isProjectRelated(objName)) {
            //
            // Objects not required a project lock.
            //
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals
                (objName)) {
                return(UserDefinedFieldSecurityHelper.
                       isProjectLockedWhenDelete(req, objIds));
            }

            return(false);
        }

        // Project column used by the general lock check. Only the calendar branch changes it.
        String projIdColName = "proj_id";

        Collection<ObjectId> asIds = null;
        String key = null;
        String table = null;
        if (isProjwbs(objName)) {
            asIds = java.util.Arrays.asList(extractFirstKeys(objIds));

            // The WBS ids lead to their project's co_project_wbs rows, and through orig_proj_id to
            // a parent project. That parent counts as locked if it has a projshar row with
            // access_level above 1, or if its ProjectCheckoutFlag setting is 'Y'. A match ends the
            // check with true.
            if (isAnyProjectExclusiveLockedBySql(req,
                                "select 1 from projshar, co_project_wbs parent, " +
                                "co_project_wbs childwbs, co_project_wbs " +
                                "where projshar.access_level> 1 AND " +
                                "parent.proj_id = co_project_wbs.orig_proj_id and " +
                                "parent.proj_id=projshar.proj_id and " +
                                "co_project_wbs.proj_id = childwbs.proj_id and ",
                                "childwbs.wbs_id",
                                asIds) ||
                isAnyProjectCheckedOutBySql(req,
                                "select 1 from co_project_wbs parent, " +
                                "co_project_wbs childwbs, co_project_wbs, pe_project_wbs_setting " +
                                "where parent.proj_id = co_project_wbs.orig_proj_id and " +
                                "co_project_wbs.proj_id = childwbs.proj_id and " +
                                "co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id " +
                                "and pe_project_wbs_setting.proj_setting_name ='ProjectCheckoutFlag' " +
                                "and pe_project_wbs_setting.proj_setting_value='Y' " +
                                "and ", "childwbs.wbs_id",
                                asIds)) {
                return(true);
            }
            // When that parent check finds nothing, the WBS ids still go through the general check
            // below against this object's own table and key.
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key = boDef.getKeyPhysicalFieldName();
            table = boDef.getTableName();
        } else if (isWbsResourceQty(objName)) {
            // Each id is rebuilt from its integer value and put into a set, so duplicates
            // collapse. The lock check then uses the WbsResource table and key, not objName's own
            // definition.
            asIds = new java.util.HashSet<ObjectId>();
            for (ObjectId objId : objIds) {
                Integer id = (Integer) objId.toInteger();
                asIds.add(new ObjectId(id.intValue()));
            }
            BusinessObjectDef boDef =
                BODefFactory.getBODef(WbsResourceDef.WBSRESOURCE_BO_NAME);
            key = boDef.getKeyPhysicalFieldName();
            table = boDef.getTableName();
        } else if (isActivityPeriodActual(objName)) {
            // Period-actual rows are checked through their activities. The given ids select the
            // rows, and their ActivityId values go into a set, one entry per activity. The key is
            // the ActivityId column of this table. Ids that match no row add nothing.
            asIds = new java.util.HashSet<ObjectId>();
            ActivityPeriodActual[] ids = new ActivityPeriodActual[] {  };
            ids = (ActivityPeriodActual[])ServerDAOFactory.getInstance().
                  getDAO(ActivityPeriodActual.class).
                  load(PTransactionFactory.createPTransaction(req, false),
                       ActivityPeriodActualDef.FLD_ActivityId,
                       SQLStatementUtil.
                       getKeyORClause(ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
                                      objIds));
            for (ActivityPeriodActual id : ids) {
                asIds.add(id.getActivityId());
            }
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key =
ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getPhysicalFieldName(ActivityPeriodActualDef.FLD_ActivityId);
            table = boDef.getTableName();
        } else if (isAssignmentPeriodActual(objName)) {
            // Same as for activity period actuals, but through AssignmentId. Each assignment
            // appears once in the set however many of its period rows are deleted.
            asIds = new java.util.HashSet<ObjectId>();
            AssignmentPeriodActual[] ids =
                                     new AssignmentPeriodActual[] {  };
            ids =
                    (AssignmentPeriodActual[])ServerDAOFactory.getInstance().
                     getDAO(AssignmentPeriodActual.class).
                     load(PTransactionFactory.createPTransaction(req, false),
                          AssignmentPeriodActualDef.FLD_AssignmentId,
                          SQLStatementUtil.
                          getKeyORClause(AssignmentPeriodActualDef.FLD_AssignmentPeriodActualId,
                                         objIds));
            for (AssignmentPeriodActual id : ids) {
                asIds.add(id.getAssignmentId());
            }
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key =
AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getPhysicalFieldName(AssignmentPeriodActualDef.FLD_AssignmentId);
            table = boDef.getTableName();
        } else if (BOCalendarDef.BOCALENDAR_BO_NAME.equalsIgnoreCase(objName)) {
            // Calendars are checked through the project calendar table keyed by CalendarId. That
            // table's project column is co_project_id, not proj_id.
            table = ProjectCalendarDef.PROJECTCALENDAR_DEF.getTableName();
            key =
ProjectCalendarDef.PROJECTCALENDAR_DEF.findField("CalendarId").
getPhysicalName();
            asIds = java.util.Arrays.asList(extractFirstKeys(objIds));
            projIdColName = "co_project_id";
        } else {
            BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            key = boDef.getKeyPhysicalFieldName();
            table = boDef.getTableName();

            asIds = java.util.Arrays.asList(extractFirstKeys(objIds));
        }

        // General case: the ids are checked against the chosen table and key, with projIdColName
        // as the project column.
        if (isAnyProjectLockedByKeyIds(req, table, key, asIds, projIdColName)) {
            return(true);
        }

        /*
         * For EPS specific
         */
        if (isProjwbs(objName)) {
            // A WBS id that the hierarchy cache marks as EPS is also checked through all of its
            // children. The first locked child returns true. This runs only after the direct
            // checks above found nothing, and the call passes no projIdColName.
            AbstractWbsHierCache whc =
                ServerWbsHierCache.getServerWbsHierCache();
            for (ObjectId id : asIds) {
                // for EPS, check all its children objects
                if (whc.isEps(id.toString())) {
                    if (isAnyProjectLockedByKeyIds(req, table, key,
                                                   SpecialQueryHelper.getAllChildrenOfEPS(req,
                                                    id.toString()))) {
                        return(true);
                    }
                }
            }
        }
        return(false);
    }

    public static boolean needContextWbsIdForSecurity(String objName)
    {
        // True for project-related objects and for project risk objects. Every other object needs
        // no context WBS id.
        if (!isProjectRelated(objName) && !isProjectRiskObject(objName)) {
            return(false);
        }
        return(true);
    }

    public static void verifyContextWbsIdForSecurity(PRequest req,
            String objName,
            ObjectId ctWbsId,
            ObjectId objId)
        throws BoSecurityException
    {
        // A present context WBS id always passes. Only a null one is examined further.
        if (ctWbsId != null) {
            return;
        }
        // if we are here, context Wbs id is unavailable
        if (isProjectOptional(objName) || isActivityCode(objName)) {
            // a missing context wbs id is accepted for these objects
        } else if (isProjectRelated(objName)) {
            // localized error message in catalog
            StringLocalizer sl =
                StringLocalizerFactory.getStringLocalizer(req.getLanguage(),
                req.getCountry(),
                req.getVariant());
            String msg =
                sl.getFormattedLocalString("err.security.ContextWbsIdNotFound",
                                           objId);
            throw new BoSecurityException(msg);
        }
    }

    public static boolean isSuperUser(final PRequest req)
    {
        Integer userId = req.getUserId().toInteger();
        // User id 0 is never a super user, and the cache is not consulted for it.
        if (userId.intValue() == 0) {
            return(false);
        }
        AbstractUserPrivsCache upc =
            ServerUserPrivsCache.getServerUserPrivsCache();
        if (upc.isSuperUser(userId)) {
            return(true);
        } else {
            return(false);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // Loaders of key id to wbsId maps and of id sets
    ////////////////////////////////////////////////////////////////////////

    /**
     * Runs a query whose first column is a key and whose second column is
     * a wbsId, and maps each key (as string) to its wbsId. Rows with a null
     * wbsId are skipped.
     *
     * @param req         an instance of <code>PRequest</code>
     * @param sSql The query select string without key ids.
     * @param fieldName The column the key ids are matched against
     * @param asIds       a collection of key objects
     * @return Map<String, ObjectId>, or null when no row was found
     * @throws PhoenixException
     */
    private static Map<String, ObjectId>
    loadIdMap(PRequest req, String sSql, String fieldName,
              Collection<? extends Object> asIds)
        throws PhoenixException
    {
        // The map stays null until the first kept row. So a query with no rows, or only rows with
        // a null wbsId, returns null rather than an empty map, and callers must check for null.
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {
            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                // Keys are stored as strings, so callers look them up with the key's toString().
                String key = rs.getString(1);
                int value = rs.getInt(2);
                // wasNull refers to the column read last, so it must follow getInt(2) directly. A
                // later row with the same key replaces the earlier value.
                if (rs.wasNull()) {
                    continue;
                }
                if (map == null) {
                    map = new java.util.HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }
            rs.close();

        } catch (Exception e) {
            // Any failure, including one from the row set, is rethrown as PhoenixException with
            // the original as its cause.
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                // engine is still null if createLDBEngine failed, and then nothing was leased. A
                // failure to release is swallowed so that it cannot replace an exception thrown
                // from the try block.
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }
        return(map);
    } // end of loadIdMap()

    /**
     * Like loadIdMap, but takes the wbsId from the third column when the
     * second column is null. Rows where both are null are skipped.
     *
     * @param req         an instance of <code>PRequest</code>
     * @param sSql the query statement without key ids.
     * @param fieldName The column the key ids are matched against
     * @param asIds       a collection of key objects(String/ObjectId)
     * @return Map<String, ObjectId>, or null when no row was found
     * @throws PhoenixException
     */
    private static Map<String, ObjectId>
    loadIdMap2(PRequest req, String sSql, String fieldName,
               Collection<? extends Object> asIds)
        throws PhoenixException
    {
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {


            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                String key = rs.getString(1);
                int value = rs.getInt(2);
                // Column 3 is the fallback wbsId. wasNull is checked again because it now refers
                // to column 3. A row with both columns null is skipped.
                if (rs.wasNull()) {
                    value = rs.getInt(3);
                    if (rs.wasNull()) {
                        continue;
                    }
                }
                if (map == null) {
                    map = new java.util.HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }
            rs.close();

        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }
        return(map);
    } // end of loadIdMap2()

    /*
     * Loads the first column of the query result into a set of ObjectIds.
     *
     * @param req an instance of <code>PRequest</code>
     * @param sSql sql select statement without the key clause.
     * @param fieldName The column the key ids are matched against
     * @param asIds The selected ids
     * @return Set<ObjectId> the loaded ids, or null when no row was found
     */
    private static Set<ObjectId>
    loadIdSet(PRequest req, String sSql, String fieldName,
              Set<String> asIds)
        throws PhoenixException
    {
        Set<ObjectId> oidSet = null;
        LDBEngine engine = null;
        try {
            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                // Only column 1 is read. Each row adds one id, and repeats collapse in the set.
                int value = rs.getInt(1);
                if (oidSet == null) {
                    oidSet = new java.util.HashSet<ObjectId>();
                }
                oidSet.add(new ObjectId(value));
            }
            rs.close();

        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }
        return(oidSet);
    } // end of loadIdSet()

    /**
     * Loads the first two columns of the query result into one set of ObjectIds.
     *
     * @param req an instance of <code>PRequest</code>
     * @param sSql sql select statement without the key clause.
     * @param fieldName The column the key ids are matched against
     * @param asIds The selected ids
     * @return Set<ObjectId> the loaded ids, or null when no row was found
     */
    private static Set<ObjectId>
    loadIdSet2(PRequest req, String sSql, String fieldName,
               Collection<? extends Object> asIds)
        throws PhoenixException
    {
        Set<ObjectId> set = null;
        LDBEngine engine = null;
        try {
            //
            // Connect engine and lease connection
            //
            engine =
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,
                                                false));
            engine.leaseConnection(true);

            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName,
                                                                   asIds);

            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();

            // Both columns of every row go into one set, so repeats across rows and columns
            // collapse. For example, rows (5, 7) and (7, 9) give {5, 7, 9}.
            while (rs.next()) {
                int iId1 = rs.getInt(1);
                int iId2 = rs.getInt(2);

                if (set == null) {
                    set = new java.util.HashSet<ObjectId>();
                }

                set.add(new ObjectId(iId1));
                set.add(new ObjectId(iId2));
            }

            rs.close();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException boe) {}
        }

        return(set);
    } // end of loadIdSet2()

    /**
     * Maps activity ids to their wbsIds.
     *
     * @param req
     * @param asIds
     * @return Map<String, ObjectId>, or null for no ids
     */
    private static Map<String, ObjectId>
    loadActivityIdToWbsIdMap(PRequest req, Set<String> asIds)
        throws PhoenixException
    {
        // Null or empty input returns null without leasing a connection or running a query.
        if (asIds != null && !asIds.isEmpty()) {
            String sSql = "select task.task_id, task.wbs_id from task where ";
            return(loadIdMap(req, sSql, "task.task_id", asIds));
        }
        return(null);
    }

    /**
     * Maps project ids to their root wbsIds.
     *
     * @param req
     * @param asProjIds
     * @return Map<String, ObjectId>, or null for no ids
     */
    private static Map<String, ObjectId>
    loadProjectIdToRootWbsIdMap(PRequest req, Set<String> asProjIds)
        throws PhoenixException
    {
        if (asProjIds != null && !asProjIds.isEmpty()) {
            // The row whose node_type is not 'WBS' is taken as the project's root. If a project
            // has several such rows, the last one read wins.
            String sSql =
                "select co_project_wbs.proj_id, co_project_wbs.wbs_id from co_project_wbs where co_project_wbs.node_type != 'WBS' and ";
            return(loadIdMap(req, sSql, "co_project_wbs.proj_id", asProjIds));
        }
        return(null);
    }

    /**
     * @param req
     * @param sTableName
     * @param sKeyName
     * @param asIds
     * @return Map<String, ObjectId>
     */
    private static Map<String, ObjectId>
    loadWBSSpecificIdToWbsIdMap(PRequest req, String sTableName,
                                String sKeyName,
                                Collection<? extends Object> asIds)
        throws PhoenixException
    {
        if (asIds != null && !asIds.isEmpty()) {
            // The wbsId comes from the table's own wbs_id column. sKeyName is both the selected
            // column and the column the ids are matched against.
            String sSql =
                "select " + sKeyName + ", " + sTableName + ".wbs_id from " +
                sTableName + " where ";
            return(loadIdMap(req, sSql, sKeyName, asIds));
        }
        return(null);
    }

    /**
     * @param req
     * @param sTableName
     * @param sKeyName
     * @param asIds
     * @param projIdColName The projId column name in this table
     * @return Map<String, ObjectId>
     */
    private static Map<String, ObjectId>
    loadProjectSpecificIdToRootWbsIdMap(PRequest req, String sTableName,
                                        String sKeyName,
                                        Collection<? extends Object> asIds,
                                        String projIdColName)
        throws PhoenixException
    {
        if (asIds != null && !asIds.isEmpty()) {
            // Joins co_project_wbs to the table through projIdColName and keeps the node that is
            // not 'WBS', giving each key its project's root wbsId. sKeyName needs a table prefix
            // wherever co_project_wbs has a column of the same name.
            String sSql =
                "select " + sKeyName + ", " +
                "co_project_wbs.wbs_id from co_project_wbs, " + sTableName +
                " where " + "co_project_wbs.node_type != 'WBS' and " +
                "co_project_wbs.proj_id = " + sTableName + "." + projIdColName +
                " and ";
            return(loadIdMap(req, sSql, sKeyName, asIds));
        }
        return(null);
    }

    ////////////////////////////////////////////////////////////////////////
    // lookup wbsIds from field values
    // 1. from wbsid directly
    // 2. from other key columns through key id to wbsId maps
    ////////////////////////////////////////////////////////////////////////
    /**
     *
     * Look up wbsIds from its own fields.
     *
     * @param rs A detail instance of Object/M2M relationship.
     * @param sWbsIdName
     * @return ObjectId[]
     */
    private static ObjectId[]
    lookupContextWbsIds(PrmRowSet rs, String sWbsIdName)
        throws PhoenixException
    {
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            // Resets the cursor so that rows a caller has already read are not skipped.
            rs.beforeFirst();//make sure cursor is before first row;
            while (rs.next()) {
                // getRow is 1-based, so row 1 fills oids[0], row 3 fills oids[2], and so on. The
                // result has one entry per row, in row set order.
                int rowIndex = rs.getRow() - 1;
                /*
                 * Get wbsId primitive type of data
                 */
                Object objWbsId = rs.getObject(iColWbsId);
                // Every row must carry a wbsId. The first row with a null one throws, and no
                // partial result is returned.
                if ((objWbsId == null) || (objWbsId == PrmNull.NULL)) {
                    throw new PhoenixException("Context wbs id not available.");
                }
                oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
            }
            return(oids);
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Look up wbsId from its own fields. If can not find, look up
     * wbsId from the key of one object physical column.
     *
     * @param rs A detail instance of Object/M2M relationship.
     * @param sWbsIdName
     * @param sFieldName The object physical column to look up wbsId
     * @param idMap The key id to WbsId mapping; may be null
     * @param bOptional If false, a row without a wbsId throws.
     * @return ObjectId[]
     */
    private static ObjectId[]
    lookupContextWbsIds(PrmRowSet rs, String sWbsIdName,
                        String sFieldName,
                        Map<String, ObjectId> idMap,
                        boolean bOptional)
        throws PhoenixException
    {
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            int iCol = rs.getColumnIndex(sFieldName);
            rs.beforeFirst();//make sure cursor is before first row;
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                /*
                 * Try to get wbsId primitive type of data
                 */
                if (iColWbsId > 0) {
                    Object objWbsId = rs.getObject(iColWbsId);
                    if ((objWbsId != null) && (objWbsId != PrmNull.NULL)) {
                        oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                        continue;
                    }
                }
                /*
                 * Another try to get initial wbsId from its key
                 */
                if (iCol > 0 && idMap != null) {
                    Object objFld = rs.getObject(iCol);
                    if ((objFld != null) && (objFld != PrmNull.NULL)) {
                        // A key that is absent from idMap leaves the entry null and does not
                        // throw, even when bOptional is false.
                        oids[rowIndex] =
                                idMap.get(rs.getString(iCol));
                        continue;
                    }
                }
                // Reached only when neither source applied. With bOptional set, the entry stays
                // null.
                if (!bOptional) {
                    throw new PhoenixException("Context wbs id not available.");
                }
            }
            return(oids);
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Look up wbsId from its own fields. If can not find, look up
     * wbsId from two keys of one object physical columns.
     *
     * @param rs A detail instance of Object/M2M relationship.
     * @param sWbsIdName
     * @param sFieldName The object physical column to look up wbsId
     * @param idMap The key id to WbsId mapping for sFieldName; may be null
     * @param sFieldName2 The second object physical column to look up wbsId
     * @param idMap2 The key id to WbsId mapping for sFieldName2; may be null
     * @param bOptional If false, a row without a wbsId throws.
     * @return ObjectId[]
     */
    private static ObjectId[]
    lookupContextWbsIds(PrmRowSet rs, String sWbsIdName,
                        String sFieldName,
                        Map<String, ObjectId> idMap,
                        String sFieldName2,
                        Map<String, ObjectId> idMap2,
                        boolean bOptional)
        throws PhoenixException
    {
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            int iCol = rs.getColumnIndex(sFieldName);
            int iCol2 = rs.getColumnIndex(sFieldName2);
            rs.beforeFirst();//make sure cursor is before first row;
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                /*
                 * Try to get wbsId primitive type of data
                 */
                if (iColWbsId > 0) {
                    Object objWbsId = rs.getObject(iColWbsId);
                    if ((objWbsId != null) && (objWbsId != PrmNull.NULL)) {
                        oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                        continue;
                    }
                }
                /*
                 * Try to get initial wbsId from its 1st key
                 */
                if (iCol > 0) {
                    Object objFld = rs.getObject(iCol);
                    if ((objFld != null) && (objFld != PrmNull.NULL) &&
                        (idMap != null)) {
                        oids[rowIndex] =
                                idMap.get(objFld.toString());
                        continue;
                    }
                }
                /*
                 * Another try to get initial wbsId from 2nd key
                 */
                if (iCol2 > 0) {
                    Object objFld2 = rs.getObject(iCol2);
                    if ((objFld2 != null) && (objFld2 != PrmNull.NULL) &&
                        (idMap2 != null)) {
                        oids[rowIndex] =
                                idMap2.get(objFld2.toString());
                        continue;
                    }
                }
                if (!bOptional) {
                    throw new PhoenixException("Context wbs id not available.");
                }
            }
            return(oids);
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /*
     * Return Context WBS ids given object Ids.
     *
     * @param keyIds The Ids to query the WBS Ids from.
     * @param idMap The key id to WbsId mapping.
     * @return ObjectId[] The corresponding WBS Ids found for the Ids
     */
    private static ObjectId[]
    lookupContextWbsIds(ObjectId[] keyIds, Map<String, ObjectId> idMap)
    {
        // Entry i of ctWbsIds is the WBS Id for entry i of keyIds; it stays
        // null when no WBS Id is found for that key.
        ObjectId[] ctWbsIds = new ObjectId[keyIds.length];

        // A null map gives an array of nulls with the same length as keyIds.
        if (idMap == null) {
            return(ctWbsIds);
        }

        for (int i = 0; i < keyIds.length; i++) {
            // Looked up by the key's toString(), matching the string keys stored by loadIdMap.
            ctWbsIds[i] = idMap.get(keyIds[i].toString());
        }
        return(ctWbsIds);
    }


} // end of SecurityHelper
