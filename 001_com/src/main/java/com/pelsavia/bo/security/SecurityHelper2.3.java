package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SecurityHelper2 {
    static Set<String> checkoutBoNames;

    static final Set<String> activityBoNames;

    static final Set<String> activityBoNames2;

    static final Set<String> activityExpenseFinancialCols;

    static final Set<String> activityBoNames3;

    static final Set<String> activityStepBoNames;

    static final Set<String> activityWbsBoNames;

    static final Set<String> activityPeriodBoNames;

    static final Set<String> wbsResourceBoNames;

    static final Set<String> clauseSet;

    static final Set<String> assignmentPairBoNames;

    static final Set<String> activityDetailBoNames;

    static final Set<String> activityGroupBoNames;

    static final Set<String> dependencyBoNames;

    static final Set<String> activityCodeBoNames;

    static final Set<String> assignmentBoNames;

    /**
     * Collects the parent ids that each business object kind points to, then checks tasks, then
     * WBS, then projects, stopping at the first lock found. Kinds that match no branch leave all
     * three sets null and are only checked by the UDF rule at the end.
     */
    public static boolean isRowSetLocked(PRequest req, String objName,
            PrmRowSet prmRowSet)
        throws PhoenixException
    {
        boolean isLocked = false;

        Set<String>  setActIds  = null;
        Set<String>  setWBSIds  = null;
        Set<String>  setProjIds = null;

        if (isDependencyBo(objName)) {
            setActIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, DependencyDef.FLD_PredecessorActivityId, setActIds);
            collectOptionalIds(prmRowSet, DependencyDef.FLD_SuccessorActivityId, setActIds);
        }
        else if (isStepBo(objName)) {
            setProjIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        }
        else if (isActivityCodeBo(objName)) {
            Set<String> setIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, setIds);
            // Activity codes and resource hours return directly from their own table query and
            // skip the task, WBS and project checks. An empty id set means nothing to check, so
            // the result is false.
            if (setIds.isEmpty()) return false;
            return hasSharedOrCheckedOutRows(req, "actvtype", "actvtype.actv_code_type_id", setIds);
        }
        else if (isResourceHourBo(objName)) {
            Set<String> setIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, setIds);
            if (setIds.isEmpty()) return false;
            return hasSharedOrCheckedOutRows(req, "taskrsrc", "taskrsrc.taskrsrc_id", setIds);
         }
        else if (isResourceBo(objName)) {
            setActIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
        }
        else if (isSpecialBo(objName)) {
            setWBSIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_WbsId, setWBSIds);
        }
        else if (isProjwbsBo(objName)) {
            setWBSIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, setWBSIds);
        }
        else if (isActivityBo(objName)) {
            setWBSIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
        }
        else if (isEnabledBo(objName) || isCheckoutBo(objName)) {
            setProjIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, setProjIds);
        }
        else if (isActivityDocumentBo(objName) || isProjectIssueBo(objName)) {
            setActIds = new HashSet<String>();
            setWBSIds = new HashSet<String>();
            setProjIds = new HashSet<String>();
            collectOptionalIds(prmRowSet, ActivityDef.FLD_ActivityId, setActIds);
            collectOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, setWBSIds);
            collectOptionalIds(prmRowSet, ActivityDef.FLD_ProjectId, setProjIds);
        }

        if (setActIds != null && !setActIds.isEmpty()) {
            isLocked = hasSharedOrCheckedOutTasks(req, setActIds);
        }

        if (!isLocked && setWBSIds != null && !setWBSIds.isEmpty()) {
            isLocked = hasSharedOrCheckedOutWbs(req, setWBSIds);
        }

        if (!isLocked && setProjIds != null && !setProjIds.isEmpty()) {
            isLocked = hasSharedOrCheckedOutProjects(req, setProjIds);
        }

        // The UDF check runs only when nothing else has already reported a lock.
        if (!isLocked && UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
            isLocked = UdfPrivilegeChecker.hasRowSetAccess(req, prmRowSet);
        }
        return isLocked;
    }

    /**
     * For projwbs row sets that carry the checkout flag column, only the checkout check applies.
     * For everything else, the object ids are checked first and then the row contents. The UDF
     * rule is applied last for every kind.
     */
    public static boolean isLockedForObjects(PRequest req, String objName, ObjectId[] objIds,
            PrmRowSet prmRowSet)
    throws PhoenixException
    {
        boolean isLocked = false;
        int checkoutStatusCol = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjectCheckoutFlag);
        // getColumnIndex is 1-based, so a value above 0 means the checkout flag column is present
        // in this row set.
        if (isProjwbsBo(objName) && checkoutStatusCol > 0) {
            isLocked = isCheckoutLockedRowSet(req, objName, prmRowSet);
            if (isLocked) {
                return true;
            }
        } else {
            isLocked = isLockedByObjectIds(req, objName, objIds);
            if (isLocked) {
                return true;
            }
            isLocked = isRowSetLocked(req, objName, prmRowSet);
            if (isLocked) {
                return true;
            }
        }
        if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
            isLocked = UdfPrivilegeChecker.hasRowSetAccessAny(req, prmRowSet);
        }

        return isLocked;
    }

    public static boolean isLockedByObjectIds(PRequest req, String objName,
            ObjectId[] objIds)
        throws PhoenixException
    {
        boolean isLocked = false;

        // A dependency counts as locked when either its own project or its predecessor's project
        // is shared at access level above 1 in another session, or is checked out.
        if (isDependencyBo(objName)) {
             List<ObjectId> ids = Arrays.asList(toSimpleIds(objIds));
             String baseSql = "select 1 from projshar, usession, taskpred where projshar.access_level>1 AND (taskpred.proj_id = projshar.proj_id " +
                     "or taskpred.pred_proj_id = projshar.proj_id) and " +
                     "projshar.session_id = usession.session_id and ";
             isLocked = existsInOtherSession(req, baseSql, "taskpred.task_pred_id", ids);
             if (!isLocked) {
                 String baseSql2 = "select 1 from project, taskpred where project.checkout_flag='Y' AND (taskpred.proj_id = project.proj_id " +
                 "or taskpred.pred_proj_id = project.proj_id) and ";
                 isLocked = existsInFilteredSubquery(req, baseSql2, "taskpred.task_pred_id", ids);
             }
        }
        else if (isActivityCodeBo(objName)) {
            List<ObjectId> ids = Arrays.asList(toSimpleIds(objIds));
            String baseSql = "select 1 from projshar, usession, actvcode, actvtype where projshar.access_level>1 "+
               "AND actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
               "projshar.proj_id = actvtype.proj_id and " +
             "projshar.session_id = usession.session_id and ";
            isLocked = existsInOtherSession(req, baseSql, "actvcode.actv_code_id", ids);
            if (!isLocked) {
                String baseSql2 = "select 1 from project, actvcode, actvtype where project.checkout_flag='Y' AND " +
                "actvcode.actv_code_type_id = actvtype.actv_code_type_id and " +
                "project.proj_id = actvtype.proj_id  and ";
                isLocked = existsInFilteredSubquery(req, baseSql2, "actvcode.actv_code_id", ids);
            }
       }
        else if (isSharedBo(objName)) {
            Collection<ObjectId> asIds = null;
            String key = null;
            String table = null;
            // WBS rows are first checked through their original (parent) project's sharing and
            // checkout state. Only then are the projwbs table itself and any EPS children checked.
            if (isProjwbsBo(objName)) {
                asIds = Arrays.asList(toSimpleIds(objIds));
                    String baseSql = "select 1 from projshar, usession, project "
                        +"parent, projwbs childwbs, project where projshar.access_level> 1 AND "
                        + "parent.proj_id = project.orig_proj_id and parent.proj_id=projshar.proj_id and "
                        +"project.proj_id = childwbs.proj_id "
                        +"and projshar.session_id = usession.session_id and ";
                    isLocked = existsInOtherSession(req, baseSql, "childwbs.wbs_id", asIds);
                    if (isLocked) {
                        return isLocked;
                    }
                    String baseSql2 = "select 1 from project parent, projwbs childwbs, project "+
                    "where parent.checkout_flag='Y' and "+
                    "parent.proj_id = project.orig_proj_id and project.proj_id = childwbs.proj_id and ";
                    isLocked = existsInFilteredSubquery(req, baseSql2, "childwbs.wbs_id", asIds);
                    if (isLocked) {
                        return isLocked;
                    }

                    BusinessObjectDef boDef = BODefFactory.getBODef(objName);
                    key = boDef.getKeyPhysicalFieldNames()[0];
                    table = boDef.getTableName();
            } else if (isWbsResourceQtyBo(objName)){
                asIds = new HashSet<ObjectId>();
                for (ObjectId objId : objIds) {
                    // WBS resource quantity ids carry the WBS resource key as their first key
                    // part, and the lock is checked against the WBS resource table rather than
                    // this object's own table.
                    Integer id = (Integer)objId.getPrimaryKeyObjects().get(0);
                    asIds.add(new ObjectId(id.intValue()));
                }

                BusinessObjectDef boDef = BODefFactory.getBODef(WbsResourceDef.WBSRESOURCE_BO_NAME);
                key = boDef.getKeyPhysicalFieldNames()[0];
                table = boDef.getTableName();
            } else if (isActivityPeriodActualBo(objName) || isAssignmentPeriodActualBo(objName)) {
                asIds = new HashSet<ObjectId>();
                for (ObjectId objId : objIds) {
                    // For period actual objects the second key part is the one used. Both the id
                    // value and the physical key name are taken at index 1 so they stay paired.
                    Integer id = (Integer)objId.getPrimaryKeyObjects().get(1);
                    asIds.add(new ObjectId(id.intValue()));
                }
                BusinessObjectDef boDef = BODefFactory.getBODef(objName);
                key = boDef.getKeyPhysicalFieldNames()[1];
                table = boDef.getTableName();
            }
            else {
                BusinessObjectDef boDef = BODefFactory.getBODef(objName);
                key = boDef.getKeyPhysicalFieldNames()[0];
                table = boDef.getTableName();
                asIds = Arrays.asList(toSimpleIds(objIds));
            }
            if (hasSharedOrCheckedOutRows(req, table, key, asIds)) {
                isLocked = true;
            } else {
                if (isProjwbsBo(objName)) {
                    // Only ids that the WBS hierarchy cache knows about are expanded to their EPS
                    // children. The loop stops at the first child set found locked.
                    AbstractWbsHierCache whc = ServerWbsHierCache.getCache(getDbId(req));
                    for (ObjectId id : asIds) {
                        if (whc.hasWbsData(id.toString())) {
                            if (hasSharedOrCheckedOutRows(req, table, key,
                                            SpecialQueryHelper.getAllChildrenOfEPS(req, id.toString()))) {
                                isLocked = true;
                                break;
                            }
                        }
                    }//for
                }
        }
       }
       else if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
          isLocked = UdfPrivilegeChecker.hasObjectIdAccess(req, objIds);
       }

       return isLocked;
    }

    /**
     * True for shared and checkout kinds; these are the objects that carry a WBS context.
     */
    public static boolean isWbsScoped(String objName) {
        boolean isWbsScoped = false;
        if (isSharedBo(objName)) {
            isWbsScoped = true;
        }
        else if (isCheckoutBo(objName)) {
            isWbsScoped = true;
        }
        return isWbsScoped;
    }

    /**
     * Throws only when a shared kind arrives with no context WBS id. Steps and activity codes are
     * exempt, even though they may be shared.
     */
    public static void checkContextWbsId(PRequest req, String objName, ObjectId ctWbsId, ObjectId objId)
            throws BoSecurityException
    {
        if (ctWbsId != null) {
            return;
        }
        if (isStepBo(objName) || isActivityCodeBo(objName)) {
            return;
        }
        if (!isSharedBo(objName)) {
            return;
        }
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(req.getLanguage(),
                req.getCountry(), req.getVariant());
        String msg = sl.getFormattedLocalString("err.security.ContextWbsIdNotFound", objId);
        throw new BoSecurityException(msg);
    }

   /**
    * User id 0 is never treated as a super user, and the privilege cache is not consulted for it.
    */
   public static boolean isCurrentUserSuperUser(PRequest req) {
        boolean isSuperUser = false;
        Integer userId = req.getUserId().toInteger();
        if (userId.intValue() == 0) {
            return isSuperUser;
        }
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getDbId(req));
        if (upc.isSuperUser(req, userId)) {
                isSuperUser = true;
            }

        return isSuperUser;
    }

    /**
     * Runs sSql with an OR clause over asIds appended. It maps column 1, as a string, to column 2,
     * as an ObjectId. Rows with a null column 2 are left out. The result is null, not an empty
     * map, when nothing matches.
     */
    private static Map<String, ObjectId> queryObjectIdMap(PRequest req, String sSql, String fieldName, Collection<? extends Object> asIds)
            throws PhoenixException
    {
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, asIds);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                String key = rs.getString(1);
                int value = rs.getInt(2);
                if (rs.wasNull()) {
                    continue; // empty wbs Id
                }
                if (map == null) {
                    map = new HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            // A failure while releasing the connection is swallowed so it cannot mask the result
            // or the exception from the query itself.
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return map;
    }


    /**
     * Builds one sub-select per composite id and joins them with "union all". For fields {a, b}
     * and two ids this gives "sSql a=.. and b.. union all sSql a=.. and b..". The n-th field is
     * matched to the n-th primary key object of each id, so fields must follow key order.
     */
    private static ObjectId[] queryObjectIds(PRequest req, String sSql, String[] fields, ObjectId[] asIds, String joiner)
    throws PhoenixException
    {
       ObjectId[] ids = null;
       LDBEngine engine = null;
       try {
           engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
           engine.leaseConnection(true);
           if (joiner == null) {
               joiner = "and";
           }
           String origSql = sSql;
           int idCount = 0;
           for (ObjectId id : asIds) {
               int fieldCount = 0;
               for (String field : fields) {
                    List<?> asId = id.getPrimaryKeyObjects();
                    // fieldCount is advanced here, so the next check sees whether this was the
                    // last field and omits the trailing joiner.
                    sSql += SQLStatementUtil.getKeyORClause(field, Arrays.asList(asId.get(fieldCount++)));
                    sSql += (fieldCount == fields.length) ? "" : " " + joiner + " ";
               }
               // The union suffix is left off after the last id; otherwise the statement would end
               // with a dangling "union all".
               sSql = sSql + ((++idCount == asIds.length) ? "" : " union all " + origSql);
           }
           PrmRowSet rs = engine.executeSelect(sSql);
           rs.beforeFirst();
           int i = 0;
           while (rs.next()) {
               int value = rs.getInt(2);
               if (rs.wasNull()) {
                   continue; // empty wbs Id
               }
               if (ids == null) {
                   // The array is sized from the full row count, so rows skipped for a null column
                   // 2 leave null entries at the end. When no row has a value, the result is null,
                   // not an empty array.
                   ids = new ObjectId[rs.size()];
               }
               ids[i++] = new ObjectId(value);
           }//loop
           rs.close();
       } catch (Exception e1) {
           throw new PhoenixException(e1.getMessage(), e1);
       }
       finally {
           try {
               if (engine != null) {
                   engine.releaseConnection();
               }
           }
           catch (PhoenixException e1) {
               // nothing
           }

       }
       return ids;
    }


    /**
     * Like queryObjectIdMap, but when column 2 is null it uses column 3 instead. The row is
     * dropped only when both are null.
     */
    private static Map<String, ObjectId> queryWbsIdMapWithFallback(PRequest req, String sSql, String fieldName, Collection<? extends Object> ids)
            throws PhoenixException
    {
        Map<String, ObjectId> map = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, ids);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                String key = rs.getString(1);
                int value = rs.getInt(2);
                if (rs.wasNull()) {
                    value = rs.getInt(3); // fallback wbs id
                    if (rs.wasNull()) {
                        continue; // empty wbs Id
                    }
                }
                if (map == null) {
                    map = new HashMap<String, ObjectId>();
                }
                map.put(key, new ObjectId(value));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return map;
    }

    /**
     * Returns the distinct column-1 values, or null when the query returns no rows.
     */
    private static Set<ObjectId> queryObjectIdSet(PRequest req, String sSql, String fieldName, Set<String> ids)
            throws PhoenixException
    {
        Set<ObjectId> oidSet = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, ids);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                int value = rs.getInt(1);
                if (oidSet == null) {
                    oidSet = new HashSet<ObjectId>();
                }
                oidSet.add(new ObjectId(value));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return oidSet;
    }

    /**
     * Adds both column 1 and column 2 of each row to one flat set, so pair membership is lost. It
     * returns null when the query returns no rows.
     */
    private static Set<ObjectId> queryObjectIdPairSet(PRequest req, String sSql, String fieldName, Collection<? extends Object>  ids)
            throws PhoenixException
    {
        Set<ObjectId> set = null;
        LDBEngine engine = null;
        try {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);
            String sQuery = sSql + SQLStatementUtil.getKeyORClause(fieldName, ids);
            PrmRowSet rs = engine.executeSelect(sQuery);
            rs.beforeFirst();
            while (rs.next()) {
                int iId1 =  rs.getInt(1);
                int iId2 =  rs.getInt(2);
                if (set == null) {
                    set = new HashSet<ObjectId>();
                }
                set.add(new ObjectId(iId1));
                set.add(new ObjectId(iId2));
            }//loop
            rs.close();
        } catch (Exception e1) {
            throw new PhoenixException(e1.getMessage(), e1);
        }
        finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e1) {
                // nothing
            }

        }
        return set;
    }

    /**
     * Each of these map helpers returns null for null or empty input without touching the
     * database, because an OR clause over no keys would not form a valid condition.
     */
    private static Map<String, ObjectId> queryTaskWbsMap(PRequest req, Set<String>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select task.task_id, task.wbs_id from task where ";
            return queryObjectIdMap(req, sSql, "task.task_id", ids);
        }
        return null;
    }

    private static Map<String, ObjectId>  queryProjWbsMap(PRequest req, Set<String>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            // Only the project node row of projwbs is used, so each project maps to exactly one
            // WBS id.
            String sSql = "select projwbs.proj_id, projwbs.wbs_id from projwbs where projwbs.proj_node_flag = 'Y' and ";
            return queryObjectIdMap(req, sSql, "projwbs.proj_id", ids);
        }
        return null;
    }

    private static Map<String, ObjectId>  queryTableWbsMap(PRequest req, String sTableName, String sKeyName, Collection<? extends Object>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select " + sKeyName + ", " + sTableName + ".wbs_id from "
                    +sTableName + " where ";
            return queryObjectIdMap(req, sSql, sKeyName, ids);
        }
        return null;
    }

    private static Map<String, ObjectId>  queryTaskResourceWbsMap(PRequest req, String sTableName, String sKeyName, Collection<? extends Object>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            // The join condition names taskrsrc directly, so this helper only works when
            // sTableName is taskrsrc.
            String sSql = "select " + sKeyName + ", task.wbs_id from task task , "
                +sTableName + " " + sTableName +" where  task.task_id = taskrsrc.task_id and ";
            return queryObjectIdMap(req, sSql, sKeyName, ids);
        }
        return null;
    }

    private static Map<String, ObjectId>  queryProjWbsMapForTable(PRequest req, String sTableName, String sKeyName, Collection<? extends Object>ids)
            throws PhoenixException
    {
        if (ids != null && !ids.isEmpty()) {
            String sSql = "select " + sKeyName + ", projwbs.wbs_id from projwbs, "
                +sTableName + " where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = "+ sTableName +".proj_id and ";
            return queryObjectIdMap(req, sSql, sKeyName, ids);
        }
        return null;
    }

    /**
     * Builds one context WBS id per row, indexed by the row's 1-based position minus one, so the
     * result lines up with the row set. Any row without a WBS id aborts the whole call with an
     * exception, so callers must only use this when every row is known to carry one.
     */
    private static ObjectId[]  readWbsIds(PrmRowSet rs, String sWbsIdName)
            throws PhoenixException
    {
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            rs.beforeFirst();
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                Object objWbsId = rs.getObject(iColWbsId);
                if(objWbsId == null || objWbsId == PrmNull.NULL){
                    throw new PhoenixException("Context wbs id not available.");
                }
                oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
            }
            return oids;
        }
        catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Resolves each row's WBS id in a fixed order: the row's own WBS column first, then the other
     * id looked up in idMap. If neither gives a value, the row's slot stays null when bOptional is
     * true; otherwise an exception is thrown.
     */
    private static ObjectId[]  readWbsIdsWithFallback(PrmRowSet rs, String sWbsIdName, String sOtherIdName,
                                Map<String, ObjectId> idMap, boolean bOptional)
                throws PhoenixException
    {
        try {
            ObjectId[] oids = new ObjectId[rs.size()];
            int iColWbsId = rs.getColumnIndex(sWbsIdName);
            int iColOtherId = rs.getColumnIndex(sOtherIdName);
            rs.beforeFirst();
            while (rs.next()) {
                int rowIndex = rs.getRow() - 1;
                // getColumnIndex is 1-based, so a value of 0 or less means the column is not in
                // this row set and the step is skipped.
                if (iColWbsId > 0){
                    Object objWbsId = rs.getObject(iColWbsId);
                    if(!(objWbsId == null || objWbsId == PrmNull.NULL)){
                         oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                         continue;
                    }
                }

                if (iColOtherId > 0 && idMap != null) {
                    Object objOtherId = rs.getObject(iColOtherId);
                    if (!(objOtherId == null || objOtherId == PrmNull.NULL)) {
                        // A lookup miss in idMap stores null and still skips the optional check. A
                        // row whose other id is present but unmapped is therefore never reported
                        // as missing.
                        oids[rowIndex] = idMap.get(rs.getString(iColOtherId));
                        continue;
                    }
                }

                if (!bOptional) {
                    throw new PhoenixException("Context wbs id not available.");
                }
            }
            return oids;
        }
        catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Same as readWbsIdsWithFallback, with a second lookup column tried after the first. A null
     * idMap or idMap2 skips that fallback instead of failing.
     */
    private static ObjectId[]  readWbsIdsWithTwoFallbacks(PrmRowSet rs, String sWbsIdName,
            String sOtherIdName, Map<String, ObjectId> idMap,
            String sOtherIdName2, Map<String, ObjectId> idMap2, boolean bOptional)
    throws PhoenixException
    {
        try {
           ObjectId[] oids = new ObjectId[rs.size()];
           int iColWbsId = rs.getColumnIndex(sWbsIdName);
           int iColOtherId = rs.getColumnIndex(sOtherIdName);
           int iColOtherId2 = rs.getColumnIndex(sOtherIdName2);
           rs.beforeFirst();
           while (rs.next()) {
               int rowIndex = rs.getRow() - 1;
               if (iColWbsId > 0){
                   Object objWbsId = rs.getObject(iColWbsId);
                   if(!(objWbsId == null || objWbsId == PrmNull.NULL)){
                       oids[rowIndex] = new ObjectId(rs.getInt(iColWbsId));
                       continue;
                   }
               }

               if (iColOtherId > 0) {
                   Object objOtherId = rs.getObject(iColOtherId);
                   if (!(objOtherId == null || objOtherId == PrmNull.NULL) && idMap != null) {
                       // The key is the raw value's toString(), so idMap must be keyed the same
                       // way the query helpers key it, from getString of the id column.
                       oids[rowIndex] = idMap.get(objOtherId.toString());
                       continue;
                   }
               }
               if (iColOtherId2 > 0) {
                   Object objOtherId2 = rs.getObject(iColOtherId2);
                   if (!(objOtherId2 == null || objOtherId2 == PrmNull.NULL) && idMap2 != null) {
                       oids[rowIndex] = idMap2.get(objOtherId2.toString());
                       continue;
                   }
               }

               if (!bOptional) {
                   throw new PhoenixException("Context wbs id not available.");
               }
           }
           return oids;
       }
       catch (PrmRowSetException e) {
           throw new PhoenixException(e.getMessage(), e);
       }
    }

}
