package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SecurityHelper
{
    /**
     * This gets contextual WBS ID for the view data before insertion. This is
     * used with the view data that has a Project ID and/or WBS ID. It sets the
     * context WBS ID value for each record.
     * 
     * @param req -- PRequest
     * @param objName -- business object name
     * @param prmRowSet -- rows of data in the view to be inserted
     * 
     * @return ObjectId[] - context wbs ids
     */
    public static ObjectId[] loadContextWbsIdsWhenCreate(final PRequest req, final String objName, final PrmRowSet prmRowSet) throws PhoenixException {
        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME)) {
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ProjectId, idSet);
            final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ProjectId, idMap, false);
        }
        // For WBS rows, the scan stops at the first row of type PROJECT or EPS; rows of any other
        // type before it do not affect which lookup is used. A PROJECT row resolves through
        // ParentWbsId and returns at once, and the code after the loop handles an EPS row. If
        // neither type occurs, the scan falls through to the ProjectId-based lookup below.
        if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
            // left when no row is of type PROJECT or EPS
            noProjectOrEpsRow: {
                try {
                    final int iColProjwbsType = prmRowSet.getColumnIndex(ProjwbsDef.FLD_ProjwbsType);
                    prmRowSet.beforeFirst();
                    ProjwbsType pwtype;
                    do {
                        if (!prmRowSet.next()) {
                            break noProjectOrEpsRow;
                        }
                        pwtype = ProjwbsType.getProjwbsType(prmRowSet.getString(iColProjwbsType));
                        if (ProjwbsType.PROJECT == pwtype) {
                            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                        }
                    } while (ProjwbsType.EPS != pwtype);
                    // Reached only when the first PROJECT-or-EPS row is EPS. A PhoenixException
                    // from this lookup is swallowed and turns into a null result instead of an
                    // error.
                    try {
                        return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId);
                    }
                    catch (PhoenixException ex) {}
                    return null;
                }
                catch (PrmRowSetException ex) {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
            }
            // Reached only after every row was read without meeting PROJECT or EPS. These rows are
            // resolved by ParentWbsId, falling back to ProjectId through the project map.
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, null, ProjwbsDef.FLD_ProjectId, idSet);
            final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ParentWbsId, ProjwbsDef.FLD_ProjectId, idMap, false);
        }
        if (isActivitySpecific(objName)) {
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet);
            final Map<String, ObjectId> idMap = loadActivityIdToWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, false);
        }
        if (isWbsResourceQty(objName)) {
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, WbsResourceQtyDef.FLD_WbsResourceId, idSet);
            final String sSql = "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ";
            final Map<String, ObjectId> idMap = loadIdMap(req, sSql, "wbsrsrc.wbsrsrc_id", idSet);
            return lookupContextWbsIds(prmRowSet, WbsResourceQtyDef.FLD_WbsId, WbsResourceQtyDef.FLD_WbsResourceId, idMap, false);
        }
        if (isWBSSpecific(objName)) {
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_WbsId, "", null, false);
        }
        if (isProjectSpecific(objName)) {
            final Set<String> idSet = new HashSet<String>();
            extractRequiredIds(prmRowSet, ProjwbsDef.FLD_ProjectId, null, ProjwbsDef.FLD_ProjectId, idSet);
            final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, false);
        }
        if (isProjectRiskObject(objName)) {
            return lookupContextWbsIdsForProjectRiskObjects(req, prmRowSet, objName);
        }
        if (isProjectOptional(objName)) {
            final Set<String> idSet = new HashSet<String>();
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);
            // If no row carries a project id, no query is run. The result is one null entry per
            // row; if the row count itself cannot be read, it is an empty array.
            if (idSet.size() > 0) {
                final Map<String, ObjectId> idMap = loadProjectIdToRootWbsIdMap(req, idSet);
                return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, true);
            }
            try {
                return new ObjectId[prmRowSet.size()];
            }
            catch (Exception ex) {
                return new ObjectId[0];
            }
        }
        else {
            // Two separate id sets are built, activity ids and project ids. Each row can then
            // resolve through its activity's WBS or through its project's map.
            if (isProjectIssue(objName) || isActivityDocument(objName)) {
                final Set<String> idSet = new HashSet<String>();
                final Set<String> idSet2 = new HashSet<String>();
                extractRequiredIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet, ActivityDef.FLD_ProjectId, idSet2);
                final Map<String, ObjectId> idMap = loadActivityIdToWbsIdMap(req, idSet);
                final Map<String, ObjectId> idMap2 = loadProjectIdToRootWbsIdMap(req, idSet2);
                return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId, idMap2, false);
            }
            // Successor and predecessor activity ids go into one set. The result is therefore the
            // distinct WBS ids of both ends, and its length need not match the row count.
            if (isDependency(objName)) {
                final Set<String> idSet = new HashSet<String>();
                extractRequiredIds2(prmRowSet, DependencyDef.FLD_SuccessorActivityId, DependencyDef.FLD_PredecessorActivityId, idSet);
                final String sSql = "select task.wbs_id from task where ";
                final Set<ObjectId> oidSet = loadIdSet(req, sSql, "task.task_id", idSet);
                return idSetToIdArray(oidSet);
            }
            if (isActivityCode(objName)) {
                final Set<String> idSet = new HashSet<String>();
                extractRequiredIds(prmRowSet, ActivityCodeDef.FLD_ActivityCodeTypeId, idSet);
                final String sSql = "select actvtype.actv_code_type_id, co_project_wbs.wbs_id from co_project_wbs, actvtype where co_project_wbs.node_type != 'WBS' and co_project_wbs.proj_id = actvtype.proj_id and ";
                final Map<String, ObjectId> idMap = loadIdMap(req, sSql, "actvtype.actv_code_type_id", idSet);
                // ProjectId is the field passed here, so activity codes are looked up per code
                // type with a project-level WBS from co_project_wbs.
                return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ActivityCodeDef.FLD_ActivityCodeTypeId, idMap, true);
            }
            if (isAssignmentSpecific(objName)) {
                final Set<String> idSet = new HashSet<String>();
                extractRequiredIds(prmRowSet, "AssignmentId", idSet);
                final String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
                final Map<String, ObjectId> idMap = loadIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
                return lookupContextWbsIds(prmRowSet, "ProjectId", "AssignmentId", idMap, false);
            }
            // Object names not matched above have no WBS context on create, and the caller
            // receives null.
            return null;
        }
    }
    
    /**
     * This gets context Wbs IDs for tables before UPDATE.
     * 
     * @param req -- PRequest
     * @param objName -- business object name
     * @param prmRowSet -- rows containing only data that's changed in the table
     * @return ObjectId[] -- context wbs ids
     */
    public static ObjectId[] extractContextWbsIdsWhenUpdate(final PRequest req, final String objName, final PrmRowSet prmRowSet) throws PhoenixException {
        Map<String, ObjectId> idMap = null;
        // This single set is reused by whichever branch matches, so each branch starts with it
        // empty.
        final Set<String> idSet = new HashSet<String>();
        if (objName.equals(ActivityDef.ACTIVITY_BO_NAME)) {
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ProjectId, idSet);
            idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ProjectId, idMap, true);
        }
        if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
            // On update, WBS rows resolve through their own WbsId, not through ParentWbsId as on
            // create.
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_WbsId, "", null, true);
        }
        if (isActivitySpecific(objName)) {
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet);
            idMap = loadActivityIdToWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, true);
        }
        if (isActivityStepSpecific(objName)) {
            extractOptionalIds(prmRowSet, ActivityStepDef.FLD_ActivityStepId, idSet);
            // With no step ids in the changed data, idMap stays null and is passed as null to the
            // lookup.
            if (!idSet.isEmpty()) {
                final String sSql = "select taskproc.proc_id, task.wbs_id from task, taskproc where task.task_id = taskproc.task_id and ";
                idMap = loadIdMap(req, sSql, "taskproc.proc_id", idSet);
            }
            return lookupContextWbsIds(prmRowSet, ActivityStepDef.FLD_WbsId, ActivityStepDef.FLD_ActivityStepId, idMap, true);
        }
        if (isWBSSpecific(objName)) {
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_WbsId, "", null, true);
        }
        if (isProjectSpecific(objName) || isProjectRiskObject(objName)) {
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, null, ProjwbsDef.FLD_ProjectId, idSet);
            idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        if (isProjectOptional(objName)) {
            extractOptionalIds(prmRowSet, ProjwbsDef.FLD_ProjectId, idSet);
            idMap = loadProjectIdToRootWbsIdMap(req, idSet);
            return lookupContextWbsIds(prmRowSet, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ProjectId, idMap, true);
        }
        if (isProjectIssue(objName) || isActivityDocument(objName)) {
            final Set<String> idSet2 = new HashSet<String>();
            extractOptionalIds(prmRowSet, ActivityDef.FLD_WbsId, null, ActivityDef.FLD_ActivityId, idSet, ActivityDef.FLD_ProjectId, idSet2);
            idMap = loadActivityIdToWbsIdMap(req, idSet);
            final Map<String, ObjectId> idMap2 = loadProjectIdToRootWbsIdMap(req, idSet2);
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, ActivityDef.FLD_ActivityId, idMap, ActivityDef.FLD_ProjectId, idMap2, true);
        }
        if (isDependency(objName)) {
            Set<ObjectId> idsSet;
            extractOptionalIds2(prmRowSet, DependencyDef.FLD_SuccessorActivityId, DependencyDef.FLD_PredecessorActivityId, idSet);
            // If no activity id was changed, no query is run and the result is an empty array, not
            // null.
            if (idSet.size() > 0) {
                final String sSql = "select task.wbs_id from task where ";
                idsSet = loadIdSet(req, sSql, "task.task_id", idSet);
            }
            else {
                idsSet = new HashSet<ObjectId>();
            }
            return idSetToIdArray(idsSet);
        }
        if (isActivityCode(objName)) {
            return lookupContextWbsIds(prmRowSet, ActivityDef.FLD_WbsId, "", null, true);
        }
        if (isAssignmentSpecific(objName)) {
            extractOptionalIds(prmRowSet, AssignmentDef.FLD_AssignmentId, idSet);
            // idMap stays null when no assignment id is present in the changed data.
            if (idSet.size() > 0) {
                final String sSql = "select taskrsrc.taskrsrc_id, task.wbs_id from task, taskrsrc where task.task_id = taskrsrc.task_id and ";
                idMap = loadIdMap(req, sSql, "taskrsrc.taskrsrc_id", idSet);
            }
            return lookupContextWbsIds(prmRowSet, AssignmentDef.FLD_ProjectId, AssignmentDef.FLD_AssignmentId, idMap, true);
        }
        // Unrecognised object names yield null, matching the create path.
        return null;
    }
    
    /**
     * <p>Returns an array of context WBS IDs that can be used by the Security Service,
     * loaded from the keys of the given business object.</p>
     * 
     * <p>The context IDs that are loaded depend on the table represented, which can be
     * either Project or WBS context driven.</p>
     * 
     * @param req the request
     * @param objName the business object name from which context IDs are needed
     * @param objIds the keys to the data in the table
     * 
     * @return an array of context IDs, or null if none can be determined
     */
    public static ObjectId[] loadContextWbsIdsFromKeys(final PRequest req, final String objName, final ObjectId[] objIds) throws PhoenixException {
        // Null or empty keys yield null, not an empty array.
        if (null != objIds && 0 != objIds.length) {
            if (ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(objName)) {
                // WBS keys already are the context ids, so the same array is returned without a
                // query.
                return objIds;
            }
            Map<String, ObjectId> idMap = null;
            final BusinessObjectDef boDef = BODefFactory.getBODef(objName);
            String keyName = boDef.getKeyPhysicalFieldName();
            String sTableName = boDef.getTableName();
            // For these objects the ids are taken from the first key of each entry
            // (extractFirstKeys), not from the whole key.
            if (ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                idMap = loadWBSSpecificIdToWbsIdMap(req, "task", "task.task_id", Arrays.asList(firstKeyIds));
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            if (ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME.equals(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                idMap = loadProjectSpecificIdToRootWbsIdMap(req, "co_project_wbs", "co_project_wbs.proj_id", Arrays.asList(firstKeyIds), "proj_id");
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            if (isAssignmentSpecific(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                final String sSql = "select " + keyName + ", task.wbs_id from task, taskrsrc, " + sTableName + " where task.task_id = taskrsrc.task_id and taskrsrc.taskrsrc_id = " + sTableName + ".taskrsrc_id and ";
                idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeyIds));
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            if (isActivitySpecific(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                final String sSql = "select " + keyName + ", task.wbs_id from task, " + sTableName + " where task.task_id = " + sTableName + ".task_id and ";
                idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeyIds));
                // Only ActivityOwner and ActivityUpdate look up by the first keys. Other
                // activity-specific objects pass the full objIds to the lookup, while the map is
                // still built from the first keys.
                if (objName.equals(ActivityOwnerDef.ACTIVITYOWNER_BO_NAME) || objName.equals(ActivityUpdateDef.ACTIVITYUPDATE_BO_NAME)) {
                    return lookupContextWbsIds(firstKeyIds, idMap);
                }
                return lookupContextWbsIds(objIds, idMap);
            }
            else if (isActivityStepSpecific(objName)) {
                final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                final String sSql = "select " + keyName + ", task.wbs_id from task, taskproc, " + sTableName + " where task.task_id = taskproc.task_id and taskproc.proc_id = " + sTableName + ".proc_id and ";
                idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeyIds));
                return lookupContextWbsIds(firstKeyIds, idMap);
            }
            else {
                if (isWbsResourceQty(objName)) {
                    final Set<String> idSet = new HashSet<String>();
                    final List<ObjectId> objIdList = new ArrayList<ObjectId>();
                    // Each key is rebuilt from its integer value. The set holds its decimal
                    // string, for example 42 becomes "42", and the lookup uses the new
                    // ObjectId(42).
                    for (final ObjectId objId : objIds) {
                        final Integer id = objId.toInteger();
                        idSet.add(id.toString());
                        objIdList.add(new ObjectId(id.intValue()));
                    }
                    final String sSql = "select wbsrsrc.wbsrsrc_id, wbsrsrc.wbs_id from wbsrsrc where ";
                    idMap = loadIdMap(req, sSql, "wbsrsrc.wbsrsrc_id", idSet);
                    return lookupContextWbsIds(objIdList.toArray(new ObjectId[objIdList.size()]), idMap);
                }
                if (isWBSSpecific(objName) || isActivity(objName) || isActivityDocument(objName)) {
                    final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                    idMap = loadWBSSpecificIdToWbsIdMap(req, sTableName, keyName, Arrays.asList(firstKeyIds));
                    return lookupContextWbsIds(firstKeyIds, idMap);
                }
                if (isProjectSpecific(objName) || isProjectRiskObject(objName)) {
                    final ObjectId[] firstKeyIds = extractFirstKeys(objIds);
                    idMap = loadProjectSpecificIdToRootWbsIdMap(req, sTableName, keyName, Arrays.asList(firstKeyIds), "proj_id");
                    return lookupContextWbsIds(firstKeyIds, idMap);
                }
                if (isProjectOptional(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    String projIdColName = "proj_id";
                    // Calendar keys are resolved against the project calendar table, using its
                    // co_project_id column and CalendarId field, in place of the BO's own table
                    // and key.
                    if (BOCalendarDef.BOCALENDAR_BO_NAME.equalsIgnoreCase(objName)) {
                        projIdColName = "co_project_id";
                        sTableName = ProjectCalendarDef.PROJECTCALENDAR_DEF.getTableName();
                        keyName = ProjectCalendarDef.PROJECTCALENDAR_DEF.findField("CalendarId").getPhysicalName();
                    }
                    idMap = loadProjectSpecificIdToRootWbsIdMap(req, sTableName, keyName, Arrays.asList(firstKeysIds), projIdColName);
                    // When no key resolves to a project, the result is an array of nulls, one per
                    // key, not null.
                    if (idMap != null && idMap.size() > 0) {
                        return lookupContextWbsIds(firstKeysIds, idMap);
                    }
                    return new ObjectId[objIds.length];
                }
                else if (isProjectIssue(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    // Two WBS columns are selected: the record's own wbs_id and its project's
                    // non-WBS node from co_project_wbs. That is why loadIdMap2 is used.
                    final String sSql = "select " + keyName + ", " + sTableName + ".wbs_id" + ", co_project_wbs.wbs_id from co_project_wbs, " + sTableName + " where co_project_wbs.node_type != 'WBS' and co_project_wbs.proj_id = " + sTableName + ".proj_id and ";
                    idMap = loadIdMap2(req, sSql, keyName, Arrays.asList(firstKeysIds));
                    return lookupContextWbsIds(firstKeysIds, idMap);
                }
                if (isActivityCode(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    final String sSql = "select " + keyName + ", co_project_wbs.wbs_id from co_project_wbs, actvtype, " + sTableName + " where co_project_wbs.node_type != 'WBS' and co_project_wbs.proj_id = actvtype.proj_id and actvtype.actv_code_type_id = " + sTableName + ".actv_code_type_id and ";
                    idMap = loadIdMap(req, sSql, keyName, Arrays.asList(firstKeysIds));
                    return lookupContextWbsIds(firstKeysIds, idMap);
                }
                if (isDependency(objName)) {
                    final ObjectId[] firstKeysIds = extractFirstKeys(objIds);
                    // Both the successor (t1) and predecessor (t2) WBS ids are collected.
                    // Duplicates collapse in the set, so the result length can differ from the key
                    // count.
                    final String sSql = "select t1.wbs_id, t2.wbs_id from task t1, task t2, taskpred where t1.task_id = taskpred.task_id and t2.task_id = taskpred.pred_task_id and ";
                    final Set<ObjectId> idSet2 = loadIdSet2(req, sSql, "taskpred.task_pred_id", Arrays.asList(firstKeysIds));
                    return idSetToIdArray(idSet2);
                }
                return null;
            }
        }
        else {
            return null;
        }
    }
    
    /**
     * Check if the given activity has actual timesheet entries.
     *
     * @param req the request
     * @param taskId the activity id
     * @return true if activity has actual timesheet entries, false otherwise
     */
    public static boolean activityHasActuals(final PRequest req, final ObjectId taskId) {
        // The activity check passes a subquery selecting the activity's assignment ids to
        // getTimesheetActuals.
        return getTimesheetActuals(req, "select taskrsrc_id from taskrsrc where task_id=" + taskId);
    }
    
    /**
     * Check if the given assignment has actual timesheet entries.
     *
     * @param req the request
     * @param assignmentId the assignment id
     * @return true if assignment has actual timesheet entries, false otherwise
     */
    public static boolean assignmentHasActuals(final PRequest req, final ObjectId assignmentId) {
        // The assignment check passes only the id's string form, not a query as for activities.
        return getTimesheetActuals(req, assignmentId.toString());
    }
}
