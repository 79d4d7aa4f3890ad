package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SecurityHelper2
{

    // Business object names of each kind handled by the checks below
    static Set<String> checkoutBoNames;
    static final Set<String> stepBoNames;
    static final Set<String> resourceBoNames;
    static final Set<String> specialBoNames;
    static final Set<String> enabledBoNames;
    static final Set<String> trackedBoNames;
    static final Set<String> activityBoNames;
    static final Set<String> wbsResourceQtyBoNames;
    static final Set<String> projectIssueBoNames;
    static final Set<String> activityDocumentBoNames;
    static final Set<String> dependencyBoNames;
    static final Set<String> activityCodeBoNames;
    static final Set<String> resourceHourBoNames;

    /**
     * Result is parallel to keyIds: entry i is the WBS id mapped from keyIds[i].toString(), or
     * null when the key is not in the map. For keys 5 and 7 with map {"5" -> 12}, the result is
     * [12, null].
     */
    private static ObjectId[] resolveObjectIds(ObjectId[] keyIds, Map<String, ObjectId> idMap)
    {
        //Look up the WBS id of each key; without a map every entry stays null
        ObjectId[] ctWbsIds = new ObjectId[keyIds.length];
        if(idMap == null) return ctWbsIds;
        for(int i = 0; i < keyIds.length; i++)
                ctWbsIds[i] = idMap.get(keyIds[i].toString());
        return ctWbsIds;
    }

    /**
     * Maps each row of the row set to the WBS id that governs its security, resolving ids the row
     * lacks through a lookup query. Object names that no branch handles return null.
     */
    public static ObjectId[] getRowSetObjectIds( PRequest req, String objName, PrmRowSet prmRowSet)
        throws PhoenixException
    {
        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME))
        {
            Set<String> idSet = new HashSet<String>();

            // Rows that carry a WBS id use it directly. Otherwise their project id is collected
            // for a single batch lookup of the project WBS.
            collectRequiredIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ProjectId, idSet);
            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ProjectId, idMap, false);
        }
        else if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
             try {//get ProjwbsType(s) for the input rows
                int iColProjwbsType = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjwbsType);
                prmRowSet.beforeFirst();
                ProjwbsType pwtype = null;
                // The first row whose type is PROJECT or EPS decides the result for the whole row
                // set. Rows of any other type skip ahead to the project-id fallback below.
                while(prmRowSet.next()){
                        //get the ProjwbsType
                    pwtype = ProjwbsType.getProjwbsType(
                            prmRowSet.getString(iColProjwbsType));

                    if(ProjwbsType.PROJECT == pwtype){
                        //projects are checked against their parent node
                        return readWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                    }else if(ProjwbsType.EPS == pwtype){
                        // For EPS rows, a failed parent read gives null instead of an error.
                        try {
                            return readWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                        }catch (PhoenixException ex){/*swallow*/}
                        return null;
                    }
                }
             }catch (PrmRowSetException ex) {
                 throw new PhoenixException(ex.getMessage(), ex);
             }

             Set<String> idSet = new HashSet<String>();

            //Fall back to the project id to find the project WBS
            collectRequiredIdsEither(prmRowSet, ProjwbsDef.FLD_ParentWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ParentWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, false);
            
        }
        else if (isResourceBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            // Resource objects fall back to the activity's WBS, looked up by activity id.
            collectRequiredIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet);
            Map<String, ObjectId> idMap = queryTaskWbsMap(req, idSet);
                return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                                              ActivityDef.FLD_ActivityId,
                                              idMap, false);


        }
        else if (isWbsResourceQtyBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            collectRequiredIds(prmRowSet, WbsResourceQtyDef.FLD_WbsResourceId, idSet);
            Map<String, ObjectId> idMap = queryObjectIdMap(req,
                "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ",
                "wbsrsrc.wbsrsrc_id",
                idSet);
            return readWbsIdsWithFallback(prmRowSet, WbsResourceQtyDef.FLD_WbsId,
                WbsResourceQtyDef.FLD_WbsResourceId, idMap, false);
            
        }
        else if (isSpecialBo(objName))
        {
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_WbsId,
                "", null, false);
            
        }
        else if (isEnabledBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            collectRequiredIdsEither(prmRowSet, ProjwbsDef.FLD_ProjectWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, false);

        }
        else if (isCheckoutBo(objName))
        {
            // Checkout objects use their own resolution, which needs the object name.
            return collectRiskProjectIds(req, prmRowSet, objName);

        }
        else if (isTrackedBo(objName))
        {
             Set<String> idSet = new HashSet<String>();

            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);

            // Nothing to look up, so the method returns an all-null array sized to the row set. If
            // the size cannot be read, it returns an empty array.
            if(!(idSet.size() > 0))
            {
                //no project ids: one null entry per row
                try
                {
                    return new ObjectId[prmRowSet.size()];
                }
                catch (Exception e)
                {
                    return new ObjectId[0];
                }
            }
            Map<String, ObjectId> idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        else if (isProjectIssueBo(objName) || isActivityDocumentBo(objName))
        {
            Set<String> idSet = new HashSet<String>();
            Set<String> idSet2 = new HashSet<String>();

            // Each row supplies a WBS id directly, or an activity id resolved through the task
            // table, or a project id resolved to the project WBS, tried in that order.
            collectRequiredIdsAnyOf3(prmRowSet, ActivityDef.FLD_WbsId,
                                     null, ActivityDef.FLD_ActivityId,
                                     idSet, ActivityDef.FLD_ProjectId, idSet2);

            Map<String, ObjectId> idMap = queryTaskWbsMap(req, idSet);
            Map<String, ObjectId> idMap2 = queryProjWbsMap(req, idSet2);
            return readWbsIdsWithTwoFallbacks(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId,
                idMap2, false);
        }
        else if (isDependencyBo(objName))
        {
            //use the wbs ids of the predecessor and successor activities
            Set<String> idSet = new HashSet<String>();

            // Both ends of each relationship are collected into one set. The returned array holds
            // distinct WBS ids in set order and is not parallel to the rows.
            collectRequiredIdPair(prmRowSet, DependencyDef.FLD_SuccessorActivityId,
                                  DependencyDef.FLD_PredecessorActivityId, idSet);

            String sSql = "select task.wbs_id from task where ";
            Set<ObjectId> oidSet = queryObjectIdSet(req, sSql, "task.task_id", idSet);
            return toObjectIdArray(oidSet);
        }
        else if (isActivityCodeBo(objName))
        {
            //look up the project wbs_id of each code type
            Set<String> idSet = new HashSet<String>();

            collectRequiredIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, idSet);

            String sSql = "select actvtype.actv_code_type_id, projwbs.wbs_id from projwbs, actvtype where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = actvtype.proj_id and ";
            Map<String, ObjectId> idMap = queryObjectIdMap(req, sSql, "actvtype.actv_code_type_id", idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ActivityCodeDef.FLD_ActivityCodeTypeId, idMap, true);
        }
        else if (isResourceHourBo(objName))
        {
            Set<String> idSet = new HashSet<String>();

            collectRequiredIds(prmRowSet, "AssignmentId", idSet);

            String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
            Map<String, ObjectId> idMap = queryObjectIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
            return readWbsIdsWithFallback(prmRowSet, "ProjectWbsId",
                "AssignmentId", idMap, false);
        }

        return null;
    }

    /**
     * Same mapping as getRowSetObjectIds, but the optional collectors are used, so rows without
     * the lookup fields are allowed, and the trailing true argument is passed on every read.
     */
    public static ObjectId[] getRowSetObjectIdsStrict( PRequest req, String objName,
        PrmRowSet prmRowSet) throws PhoenixException
    {
        Map<String, ObjectId> idMap = null;
        Set<String> idSet = new HashSet<String>();

        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME))
        {
            collectOptionalIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ProjectId, idMap, true);
        }
        else if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_WbsId,
                                          "", null, true);
        }
        else if (isResourceBo(objName))
        {
            collectOptionalIdsEither(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet);

            idMap = queryTaskWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                                          ActivityDef.FLD_ActivityId,
                                          idMap, true);


        }
        else if (isStepBo(objName))
        {
            collectOptionalIds(prmRowSet, ActivityStepDef.FLD_ActivityStepId, idSet);

            // The query is skipped when no step ids were found, and idMap stays null, leaving only
            // the direct WBS field.
            if(!idSet.isEmpty())
            {
                String sSql = "select taskproc.proc_id, task.wbs_id from task, taskproc where task.task_id = taskproc.task_id and ";
                idMap = queryObjectIdMap(req, sSql, "taskproc.proc_id", idSet);
            }

            return readWbsIdsWithFallback(prmRowSet, ActivityStepDef.FLD_WbsId,
                ActivityStepDef.FLD_ActivityStepId, idMap, true);
        }
        else if (isSpecialBo(objName))
        {
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_WbsId,
                "", null, true);
        }
        else if (isEnabledBo(objName) )
        {
            collectOptionalIdsEither(prmRowSet, ProjwbsDef.FLD_ProjectWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        else if (isCheckoutBo(objName))
        {
            collectOptionalIdsEither(prmRowSet, ProjwbsDef.FLD_ProjectWbsId, null,
                                     ProjwbsDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);

            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);

        }
        else if (isTrackedBo(objName))
        {
            collectOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);

            idMap = queryProjWbsMap(req, idSet);
            return readWbsIdsWithFallback(prmRowSet, ProjwbsDef.FLD_ProjectWbsId,
                ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        else if (isProjectIssueBo(objName))
        {
            Set<String> idSet2 = new HashSet<String>();

            collectOptionalIdsAnyOf3(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet,
                                     ActivityDef.FLD_ProjectId, idSet2);

            idMap = queryTaskWbsMap(req, idSet);
            Map<String, ObjectId> idMap2 = queryProjWbsMap(req, idSet2);
            return readWbsIdsWithTwoFallbacks(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId,
                idMap2, true);
        }
        else if (isActivityDocumentBo(objName))
        {
            Set<String> idSet2 = new HashSet<String>();

            collectOptionalIdsAnyOf3(prmRowSet, ActivityDef.FLD_WbsId, null,
                                     ActivityDef.FLD_ActivityId, idSet,
                                     ActivityDef.FLD_ProjectId, idSet2);

            idMap = queryTaskWbsMap(req, idSet);
            Map<String, ObjectId> idMap2 = queryProjWbsMap(req, idSet2);
            return readWbsIdsWithTwoFallbacks(prmRowSet, ActivityDef.FLD_WbsId,
                ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId,
                idMap2, true);
        }
        else if (isDependencyBo(objName))
        {
            collectOptionalIdPair(prmRowSet, DependencyDef.FLD_SuccessorActivityId,
                                  DependencyDef.FLD_PredecessorActivityId, idSet);

            Set<ObjectId> oidSet;
            // An empty set yields an empty array without running a query.
            if(idSet.size() > 0)
            {
                String sSql = "select task.wbs_id from task where ";
                oidSet = queryObjectIdSet(req, sSql, "task.task_id", idSet);
            }
            else
                oidSet = new HashSet<ObjectId>();

            return toObjectIdArray(oidSet);
        }
        else if (isActivityCodeBo(objName))
        {
            return readWbsIdsWithFallback(prmRowSet, ActivityDef.FLD_WbsId,
                                          "", null, true);
        }
        else if (isResourceHourBo(objName))
        {
            collectOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, idSet);

            if(idSet.size() > 0)
            {
                String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
                idMap = queryObjectIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
            }
            return readWbsIdsWithFallback(prmRowSet, AssignmentDef.FLD_ProjectWbsId,
                AssignmentDef.FLD_AssignmentId, idMap, true);
        }

        return null;
    }

    /**
     * Resolves object ids to WBS ids, mostly in the same order as the input. Null or empty input
     * gives null, and WBS objects are returned unchanged because they are their own WBS.
     */
    public static ObjectId[] resolveObjectIdsByKey(PRequest req, String objName, ObjectId[] objIds)
        throws PhoenixException
    {
        if(objIds == null || objIds.length == 0)
            return null;
        if(ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(objName))
            //use the passed in values as they are
            return objIds;
        Map<String, ObjectId> idMap = null;
        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        String[] keyNames = boDef.getKeyPhysicalFieldNames();
        String sTableName = boDef.getTableName();

        //first look for the special case of BOs that use multiple keys
        if (ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(objName))
        {
            // Only the first key of each composite id is used, here the activity.
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            //get the wbs ids of the tasks
            idMap = queryTableWbsMap(req, "task", "task.task_id", Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME.equals(objName))
        {
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            idMap = queryProjWbsMapForTable(req, "project",
                "project.proj_id", Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME.equals(objName))
        {
            //Get the wbs ids from the assignments
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            idMap = queryTaskResourceWbsMap(req, "taskrsrc",
                "taskrsrc.TASKRSRC_ID", Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        String sSql;
        if (isResourceHourBo(objName))
        {
            sSql = "select " + keyNames[0] + ", task.wbs_id from task, taskrsrc, "
                + sTableName + " where task.task_id = taskrsrc.task_id and taskrsrc.taskrsrc_id = "
                + sTableName + ".taskrsrc_id and ";

            //the query uses all key fields of the passed in ids
            return queryObjectIds(req, sSql, keyNames, objIds, "and");
        }
        else if (isResourceBo(objName))
        {
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            sSql = "select " + keyNames[0] + ", task.wbs_id from task, "
                + sTableName + " where task.task_id = " + sTableName + ".task_id and ";

            idMap = queryObjectIdMap(req, sSql, keyNames[0], Arrays.asList(firstKeyIds));
            //owners and updates are looked up by their first key only,
            //all others by the full passed in ids
            if(objName.equals(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME)
               || objName.equals(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME))
                return resolveObjectIds(firstKeyIds, idMap);
            else
                return resolveObjectIds(objIds, idMap);

        }
        else if (isStepBo(objName))
        {
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            sSql = "select " + keyNames[0] + ", task.wbs_id from task, taskproc, "
                + sTableName + " where task.task_id = taskproc.task_id and taskproc.proc_id = "
                + sTableName + ".proc_id and ";

            idMap = queryObjectIdMap(req, sSql, keyNames[0], Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (isWbsResourceQtyBo(objName))
        {
            Set<String> idSet = new HashSet<String>();
            List<ObjectId> objIdList = new ArrayList<ObjectId>();
            // Takes the first primary key of each id. This assumes it is an Integer, so any other
            // key type throws ClassCastException.
            for(ObjectId objId : objIds)
            {
                List<?> ids = objId.getPrimaryKeyObjects();
                Integer id = (Integer)ids.get(0);

                idSet.add(id.toString());
                objIdList.add(new ObjectId(id.intValue()));
            }

            String sSql2 = "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ";
            idMap = queryObjectIdMap(req, sSql2, "wbsrsrc.wbsrsrc_id", idSet);
            return resolveObjectIds(objIdList.toArray(new ObjectId[objIdList.size()]), idMap);
        }
        else if (isSpecialBo(objName) || isActivityBo(objName) || isActivityDocumentBo(objName))
        {
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            idMap = queryTableWbsMap(req, sTableName, keyNames[0], Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (isEnabledBo(objName) || isCheckoutBo(objName))
        {
            ObjectId[] firstKeyIds = toSimpleIds(objIds);
            idMap = queryProjWbsMapForTable(req, sTableName, keyNames[0],
                Arrays.asList(firstKeyIds));
            return resolveObjectIds(firstKeyIds, idMap);
        }
        else if (isTrackedBo(objName))
        {
            ObjectId[] firstKeysIds = toSimpleIds(objIds);
            idMap = queryProjWbsMapForTable(req, sTableName, keyNames[0],
                Arrays.asList(firstKeysIds));
            // An empty lookup result gives an all-null array of the input length instead of an
            // array built from the map.
            if((idMap != null) && (idMap.size() > 0))
                return resolveObjectIds(firstKeysIds, idMap);
            //nothing found: one null entry per id
            return new ObjectId[objIds.length];
        }
        else if (isProjectIssueBo(objName))
        {
            ObjectId[] firstKeysIds = toSimpleIds(objIds);
            sSql = "select " + keyNames[0] + ", " +
                sTableName + ".wbs_id, projwbs.wbs_id from projwbs, " +
                sTableName + " where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = "
                + sTableName + ".proj_id and ";

              // The query returns both the object's own WBS id and the project WBS, which is used
              // when the object has no WBS id of its own.
              idMap = queryWbsIdMapWithFallback(req, sSql, keyNames[0], Arrays.asList(firstKeysIds));
            return resolveObjectIds(firstKeysIds, idMap);
        }
        else if (isActivityCodeBo(objName))
        {
            ObjectId[] firstKeysIds = toSimpleIds(objIds);

            sSql = "select " + keyNames[0] + ", projwbs.wbs_id from projwbs, actvtype, "
                + sTableName + " where projwbs.proj_node_flag = 'Y' and projwbs.proj_id = actvtype.proj_id and " +
                "actvtype.actv_code_type_id = " + sTableName + ".actv_code_type_id and ";

            idMap = queryObjectIdMap(req, sSql, keyNames[0], Arrays.asList(firstKeysIds));
            return resolveObjectIds(firstKeysIds, idMap);
        }
        else if (isDependencyBo(objName))
        {
            //get the wbs ids of both activities of each relationship
            ObjectId[] firstKeysIds = toSimpleIds(objIds);

            // Each relationship gives two WBS ids, successor and predecessor. The result is a
            // deduplicated set, so its length is not tied to objIds.
            sSql = "select t1.wbs_id, t2.wbs_id from task t1, task t2, taskpred where "
                + "t1.task_id = taskpred.task_id and t2.task_id = taskpred.pred_task_id and ";

            Set<ObjectId> idSet = queryObjectIdPairSet(req, sSql,
                "taskpred.task_pred_id", Arrays.asList(firstKeysIds));
            return toObjectIdArray(idSet);
        }
        return null;
    }

    //helper methods for checking if timesheets are enabled
    public static boolean hasTaskAssignments( PRequest req, ObjectId taskId)
    {
        // The subselect is placed inside the IN clause of the count query, so all assignments of
        // the task are checked in one statement.
        return SecurityHelper2.hasTimesheetHours(req,"select taskrsrc_id from taskrsrc where task_id=" + taskId);
    }
    public static boolean hasAssignment( PRequest req, ObjectId assignmentId)
    {
        // The assignment id on its own is a valid IN list, so the check covers exactly this
        // assignment.
        return SecurityHelper2.hasTimesheetHours(req,assignmentId.toString());
    }
    public static boolean hasWbsAssignments( PRequest req, ObjectId wbsId)
    {
        try
        {
            boolean isProject = true;
        // A missing row leaves isProject true, so an unknown wbs id is checked as a whole project,
        // which covers every assignment of that project.
        PrmRowSet prm = executeSelectQuietly(req,"select proj_node_flag from projwbs where wbs_id=" + wbsId);
        prm.beforeFirst();
        if(prm.next() && !"Y".equals(prm.getString(1)))
            isProject = false;
        if(isProject)
            return hasTimesheetHours(req,"select taskrsrc.taskrsrc_id from projwbs, taskrsrc where projwbs.proj_id = taskrsrc.proj_id and projwbs.wbs_id=" + wbsId);
        List<String> wbsIds = new ArrayList<String>();
        wbsIds.add(wbsId.toString());
        //if we have more wbs to check
        while(wbsIds.size() > 0)
        {
            if(hasTimesheetHours(req,"select taskrsrc.taskrsrc_id from task, taskrsrc where task.task_id = taskrsrc.task_id and " +  SQLStatementUtil.getKeyORClause("task.wbs_id",wbsIds)))
                    return true;
            // executeSelectQuietly returns null when the query fails, so prm.beforeFirst() would
            // throw here rather than end the loop.
            prm = executeSelectQuietly(req,"select wbs_id from projwbs where " + SQLStatementUtil.getKeyORClause("parent_wbs_id",wbsIds));
            // Cleared only after the child query is built, since the query text is made from the
            // current level's ids.
            wbsIds.clear();
            prm.beforeFirst();
            while(prm.next())
                    wbsIds.add(prm.getString(1));
        }
        }catch(PrmRowSetException prse)
        {
            //return true to keep the modify/delete blocked
            LogFactory.getLogger(SecurityHelper2.class).error(prse.getMessage(),prse);
            return true;
        }
        return false;
    }
    private static boolean queryTimesheetHours(LDBEngine engine, String assignmentInClause)
        throws SQLException,  IOException, PrmRowSetException, PhoenixException
    {
        // Count the timesheet hours tied to the given assignments
        String sQuery =
            "select count(*) from rsrchour where nonwork_type_id is null and " +
            "task_ts_flag='N' AND ((hr_cnt > 0) OR (ot_hr_cnt > 0) OR " +
            "(pend_hr_cnt > 0) OR (pend_ot_hr_cnt > 0)) and taskrsrc_id in( "
            + assignmentInClause + ")";

		 PrmRowSet timesheets = engine.executeSelect(sQuery);
		 if (timesheets != null && timesheets.size()> 0)
		 {
		  	// count(*) always yields one row, so the first row holds the count.
		  	timesheets.absolute(1);
		  	 return (timesheets.getInt(1) > 0);
		 }
		 return false;
    }




    public static boolean hasTimesheetHours(PRequest req, String assignmentInClause)
    {
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(
                PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

           // Returns true when at least one counted row exists. An empty or null result set counts
           // as no hours.
           return queryTimesheetHours(engine, assignmentInClause);
        }
        catch (Exception e1)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e1.getMessage(), e1);
            //if error set to true so we block the operation
            return true;
        }
        finally
        {
            // A failed release is ignored so that it cannot replace the result already chosen in
            // the try or catch block.
            try {
                if(engine != null)
                        engine.releaseConnection();
                } catch (PhoenixException e1) {
            ;
            }
    }
    }
    /**
     * Errors are logged and swallowed, so callers get null instead of an exception and must handle
     * a null row set.
     */
    private static PrmRowSet executeSelectQuietly(PRequest req, String sql)
    {
        PrmRowSet prm = null;
        LDBEngine engine = null;

        try
        {
            engine = BOEngineFactory.createLDBEngine(
                PTransactionFactory.createPTransaction(req, false, false));
            engine.leaseConnection(true);

            //execute the SQL
            prm = engine.executeSelect(sql);
        }
        catch (Exception e1)
        {
            LogFactory.getLogger(SecurityHelper2.class).error(e1.getMessage(), e1);
        }
        finally
        {
            // The row set is returned after the connection has been released, so callers use it
            // without a leased connection.
            try {
            if(engine != null)engine.releaseConnection();
            }catch (PhoenixException e1){}
        }
        return prm;
    }
}
