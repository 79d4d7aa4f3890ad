package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class helps check the security around Create/Update/Delete User Defined Field Values.
 */
public class UserDefinedFieldSecurityHelper {

    /**
     * Action codes select the message suffix in s_actionToPrivText; the privilege checks are the
     * same for all three.
     */
    private static final int        CREATE_UDF                  = 1;
    private static final int        UPDATE_UDF                  = 2;
    private static final int        DELETE_UDF                  = 3;

    /**
     * All these maps are filled once in the static initializer and only read afterwards.
     */
    private static final Map<String, String> s_BoNameToKeyNameMap = new HashMap<String, String>();  // map BO Name to its key id name
    /**
     * The keys are UDF business object types; RESOURCE is absent because resource UDFs are handled
     * through the global privilege only.
     */
    private static final Map<UDFBusinessObjectType, String> s_UDFTypeToBoName = new EnumMap<UDFBusinessObjectType, String>(
                                                                                      UDFBusinessObjectType.class); // map UDFTypeId's link to BO to the BO name.
    /**
     * Privilege codes are string keys shared with s_PrivilegeToTextMsg, so every code stored here
     * needs a message entry there or the error text shows "null".
     */
    private static final Map<String, String> s_BoNameToPrivilege = new HashMap<String, String>(); // map BO name to underlying privilege
    private static final Map<String, String> s_PrivilegeToTextMsg = new HashMap<String, String>();

    private static final Map<Integer, String> s_actionToPrivText = new HashMap<Integer, String>();
    private static final Map<String, String> s_BONameToWbsId = new HashMap<String, String>();  // map BO Name to WbsId name, if exists.

    private static final String WBS_ID          = "WbsId";
    private static final String PROJ_WBS_ID     = "ProjectId";
    private static final String PROJECT_ID      = "ProjectId";

    static {
        // For Activity
        s_BoNameToKeyNameMap.put(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ActivityId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ACTIVITY, ActivityDef.ACTIVITY_BO_NAME);
        s_BoNameToPrivilege.put(ActivityDef.ACTIVITY_BO_NAME, "20");

        // For Activity Expense
        s_BoNameToKeyNameMap.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, ActivityExpenseDef.FLD_ActivityExpenseId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ACTIVITY_EXPENSE, ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME);
        s_BoNameToPrivilege.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, "20");

        // For Activity Step
        s_BoNameToKeyNameMap.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, ActivityStepDef.FLD_ActivityStepId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ACTIVITY_STEP, ActivityStepDef.ACTIVITYSTEP_BO_NAME);
        s_BoNameToPrivilege.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, "20");

        // For Assignment
        s_BoNameToKeyNameMap.put(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.FLD_AssignmentId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ASSIGNMENT, AssignmentDef.ASSIGNMENT_BO_NAME);
        s_BoNameToPrivilege.put(AssignmentDef.ASSIGNMENT_BO_NAME, "20");

        // For Project
        s_BoNameToKeyNameMap.put(ProjectDef.PROJECT_BO_NAME, ProjectDef.FLD_ProjectId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.PROJECT, ProjectDef.PROJECT_BO_NAME);
        s_BoNameToPrivilege.put(ProjectDef.PROJECT_BO_NAME, "4");

        // For ProjectIssue
        s_BoNameToKeyNameMap.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, ProjectIssueDef.FLD_IssueId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.PROJECT_ISSUE, ProjectIssueDef.PROJECTISSUE_BO_NAME);
        s_BoNameToPrivilege.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, "18");

        // For Risk
        s_BoNameToKeyNameMap.put(RiskDef.RISK_BO_NAME, RiskDef.FLD_RiskId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.PROJECT_RISK, RiskDef.RISK_BO_NAME);
        s_BoNameToPrivilege.put(RiskDef.RISK_BO_NAME, "18");

        // For WBS
        s_BoNameToKeyNameMap.put(ProjwbsDef.PROJWBS_BO_NAME, ProjwbsDef.FLD_WbsId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.WBS, ProjwbsDef.PROJWBS_BO_NAME);
        s_BoNameToPrivilege.put(ProjwbsDef.PROJWBS_BO_NAME, "14");

        // For WPDocument
        s_BoNameToKeyNameMap.put(WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocumentDef.FLD_DocumentId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS, WPDocumentDef.WPDOCUMENT_BO_NAME);
        s_BoNameToPrivilege.put(WPDocumentDef.WPDOCUMENT_BO_NAME, "8");

        // "59" and "26" are not BO privileges in the map above. "59" replaces "4" for EPS nodes
        // and "26" is the global resource privilege.
        s_PrivilegeToTextMsg.put("20", "Edit Activity");
        s_PrivilegeToTextMsg.put("4", "Edit Project");
        s_PrivilegeToTextMsg.put("18", "Edit Project Thresholds, Issues and Risks");
        s_PrivilegeToTextMsg.put("14", "Edit WBS");
        s_PrivilegeToTextMsg.put("8", "Edit Document");
        s_PrivilegeToTextMsg.put("59", "Edit EPS");
        s_PrivilegeToTextMsg.put("118", "Edit Activity Step Template");
        s_PrivilegeToTextMsg.put("26", "Edit Resource");

        s_actionToPrivText.put(CREATE_UDF, " - to create User Defined Values.");
        s_actionToPrivText.put(UPDATE_UDF, " - to update User Defined Values.");
        s_actionToPrivText.put(DELETE_UDF, " - to delete User Defined Values.");

        // Names the field holding the WBS-level instance id per BO. A BO missing here gets its
        // privilege checked against the project id instead.
        s_BONameToWbsId.put(ActivityDef.ACTIVITY_BO_NAME, WBS_ID);
        s_BONameToWbsId.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, WBS_ID);
        s_BONameToWbsId.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, WBS_ID);
        s_BONameToWbsId.put(AssignmentDef.ASSIGNMENT_BO_NAME, WBS_ID);
        s_BONameToWbsId.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, WBS_ID);
        s_BONameToWbsId.put(RiskDef.RISK_BO_NAME, WBS_ID);
        s_BONameToWbsId.put(ProjwbsDef.PROJWBS_BO_NAME, WBS_ID);
        // Work product documents map to ProjectId instead of WbsId, so their privilege is checked
        // against the project node.
        s_BONameToWbsId.put(WPDocumentDef.WPDOCUMENT_BO_NAME, PROJECT_ID);

    }

    /**
     * Check if user is permitted to create given User Defined Field Values.
     *
     * @param upc       the user privilege cache
     * @param req       the request
     * @param prmRowSet the prm row set contains UDF to create
     *
     * @throws PhoenixException if user doesn't have necessary privilege.
     */
    public static void canUserCreateUDFValue(AbstractUserPrivsCache upc, PRequest req, PrmRowSet prmRowSet)
            throws PhoenixException {

        // Create and update differ only in the action code, which changes the message suffix.
        canUserCreateUpdateUDFValue(upc, req, prmRowSet, CREATE_UDF);
    } // canUserCreateUDFValue

    /**
     * Check if user is permitted to update given User Defined Field Values.
     *
     * @param upc       the user privilege cache
     * @param req       the request
     * @param prmRowSet the prm row set contains UDF to update
     *
     * @throws PhoenixException if user doesn't have necessary privilege.
     */
    public static void canUserUpdateUDFValue(AbstractUserPrivsCache upc, PRequest req, PrmRowSet prmRowSet)
            throws PhoenixException {

        canUserCreateUpdateUDFValue(upc, req, prmRowSet, UPDATE_UDF);
    } // canUserUpdateUDFValue

    /**
     * Check if user is permitted to create/update given User Defined Field Values.
     *
     * @param upc       the user privilege cache
     * @param req       the request
     * @param prmRowSet the prm row set contains UDF to create/update
     * @param iAction   the action to do CREATE_UDF or UPDATE_UDF
     *
     * @throws PhoenixException if user doesn't have necessary privilege.
     */
    private static void canUserCreateUpdateUDFValue(AbstractUserPrivsCache upc, PRequest req,
                                                    PrmRowSet prmRowSet, int iAction)
                                                                                     throws PhoenixException {

        // Only requests carrying the API option are checked; any other request returns at once
        // with no privilege check, so callers get no exception from that path.
        if (!isFromAPI(req)) {
            return; // no security check is needed from UI.
        }

        List<String> UDFTypeIdList = new ArrayList<String>();
        List<String> foreignKeyList = new ArrayList<String>();

        getListsFromPrmRowSet(prmRowSet, UDFTypeIdList, foreignKeyList);

        canUserModifyUDFValue(upc, req, UDFTypeIdList, foreignKeyList, iAction);

    } // canUserCreateUpdateUDFValue

    /**
     * Is project locked that the given User Defined Field Values are being created.
     *
     * @param req       the request
     * @param prmRowSet the prm row set contains UDF to create
     *
     * @return true if the project is locked.
     * @throws PhoenixException when error occurred.
     */
    public static boolean isProjectLockedWhenCreate(PRequest req, PrmRowSet prmRowSet)
                                                                                      throws PhoenixException {
        // Create and update share one lock check; the row set gives the UDF types and foreign keys
        // in both cases.
        return isProjectLocked(req, prmRowSet);
    } // isProjectLockedWhenCreate

    /**
     * Is project locked that the given User Defined Field Values are being updated.
     *
     * @param req       the request
     * @param prmRowSet the prm row set contains UDF to update
     *
     * @return true if the project is locked.
     * @throws PhoenixException when error occurred.
     */
    public static boolean isProjectLockedWhenUpdate(PRequest req, PrmRowSet prmRowSet)
                                                                                      throws PhoenixException {
        return isProjectLocked(req, prmRowSet);
    } // isProjectLockedWhenUpdate

    /**
     * Is project locked that the associated business object with the given User Defined
     * Field Values are being created/updated.
     *
     * @param req       the request
     * @param prmRowSet the prm row set contains UDF to create/update
     *
     * @return true if the associated project is locked.
     * @throws PhoenixException when error occurred.
     */
    private static boolean isProjectLocked(PRequest req, PrmRowSet prmRowSet)
                                                                             throws PhoenixException {
        if (!isFromAPI(req)) {
            return false; // no security check is needed from UI.
        }

        List<String> UDFTypeIdList = new ArrayList<String>();
        List<String> foreignKeyList = new ArrayList<String>();

        getListsFromPrmRowSet(prmRowSet, UDFTypeIdList, foreignKeyList);

        return checkProjectLocked(req, UDFTypeIdList, foreignKeyList);
    } // isProjectLocked


    /**
     * Is project locked that the given User Defined Field Values are being removed.
     *
     * @param req       the request
     * @param objIds  the ids to delete
     *
     * @return true if the project is locked.
     * @throws PhoenixException when error occurred.
     */
    public static boolean isProjectLockedWhenDelete(PRequest req, ObjectId[] objIds)
                                                                                    throws PhoenixException {
        // Delete starts from stored value ids, so type and foreign key are loaded from the
        // database instead of a row set.
        if (!isFromAPI(req)) {
            return false; // no security check is needed from UI.
        }

        List<String> UDFTypeIdList = new ArrayList<String>();
        List<String> foreignKeyList = new ArrayList<String>();

        getListsFromIds(objIds, UDFTypeIdList, foreignKeyList, req);

        return checkProjectLocked(req, UDFTypeIdList, foreignKeyList);
    } // isProjectLockedWhenDelete


    /**
     * Check if user is permitted to remove given User Defined Field Values.
     *
     * @param upc  the user privilege cache
     * @param req  the request
     * @param objIds  the ids to delete
     *
     * @throws PhoenixException if user doesn't have necessary privilege.
     */
    public static void canUserDeleteUDFValue(AbstractUserPrivsCache upc, PRequest req, ObjectId[] objIds)
            throws PhoenixException {
        if (!isFromAPI(req)) {
            return; // no security check is needed from UI.
        }

        List<String> UDFTypeIdList = new ArrayList<String>();
        List<String> foreignKeyList = new ArrayList<String>();

        getListsFromIds(objIds, UDFTypeIdList, foreignKeyList, req);

        canUserModifyUDFValue(upc, req, UDFTypeIdList, foreignKeyList, DELETE_UDF);

    } // canUserDeleteUDFValue

    /**
     * Check if the project that given User Defined Field Values reference is locked.
     *
     * @param req              the request
     * @param UDFTypeIdList   the list of UDF type id
     * @param foreignKeyList  the foreignKeyList list of foreign key value
     *
     * @return true if any referenced project is locked.
     * @throws NumberFormatException
     * @throws PhoenixException when error occurred.
     */
    private static boolean checkProjectLocked(PRequest req, List<String> UDFTypeIdList,
                                              List<String> foreignKeyList)
                                                                          throws PhoenixException {
        Set<ObjectId> privProjIds = new HashSet<ObjectId>();
        Map<String, Set<ObjectId>> privilegeToProjIdSet = new HashMap<String, Set<ObjectId>>();
        Set<String> globalObjPriv = new HashSet<String>();
        // Only privProjIds is used afterwards. The privilege maps are filled because the shared
        // helper needs somewhere to put them.
        getProjectIdSetAndPrivilegeMap(req, UDFTypeIdList, foreignKeyList, privProjIds,
                                       privilegeToProjIdSet, globalObjPriv);

        // With no referenced project, as for resource-only UDFs, the values are treated as not
        // locked.
        if (privProjIds.size() > 0) {
            return SecurityHelper.isAnyProjectLockedByProjectIds(req, privProjIds);
        }

        return false;
    } // checkProjectLocked


    /**
     * Collects the target objects for the UDF values and checks the user's privilege on each one.
     * Privileges are checked per WBS node or per project node, with a global check for resource
     * UDFs. Any failure throws a BoSecurityException that lists all missing privileges for the
     * given action.
     */
    private static void canUserModifyUDFValue(AbstractUserPrivsCache upc, PRequest req,
                                              List<String> UDFTypeIdList,
                                              List<String> foreignKeyList, int iAction)
                                                                                       throws PhoenixException {

        boolean hasPrivilege = false;

        // save all the privilege to Project set mapping
        Set<ObjectId> privProjIds = new HashSet<ObjectId>();
        Map<String, Set<ObjectId>> privilegeToProjIdSet = new HashMap<String, Set<ObjectId>>();
        Set<String> globalObjPriv = new HashSet<String>();
        Map<String, Set<ObjectId>> privilegeToWbsIdSet = new HashMap<String, Set<ObjectId>>();
        getProjectIdSetAndPrivilegeMap(req, UDFTypeIdList, foreignKeyList, privProjIds,
                                       privilegeToProjIdSet, globalObjPriv, privilegeToWbsIdSet);

        // We check the privilege for each of the business object that has UDF to be created or updated
        StringBuilder sb = new StringBuilder();
        boolean manyItems = false;
        // Both per-object branches run only when at least one project id was collected. A
        // resource-only request skips them and reaches the global check below.
        if (privProjIds.size() > 0) {
            // Special handling for WBS based business objects since WBS object privilege are more relevant
            // like ProjAct.
            if (!privilegeToWbsIdSet.isEmpty()) {
                for (Map.Entry<String, Set<ObjectId>> entry : privilegeToWbsIdSet.entrySet()) {
                    String privilege = entry.getKey();
                    Set<ObjectId> setOfWbsId = entry.getValue();
                    for (ObjectId wbsId : setOfWbsId) {
                        // Note check user has privilege on wbs Id for the associated business
                        // object id since one project can have many object(wbs) id.
                        hasPrivilege = upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, privilege);
                        if (!hasPrivilege) {
                            if (sb.length() > 0) {
                                // manyItems becomes true once a second entry is appended, which
                                // switches the message to the plural wording. Entries are added
                                // once per failing id, so two activities in different WBS nodes
                                // without the privilege give "Edit Activity,Edit Activity".
                                sb.append(',');
                                manyItems = true;
                            }
                            sb.append(s_PrivilegeToTextMsg.get(privilege));
                        }
                    }
                }
            }
            if (!privilegeToProjIdSet.isEmpty()) {
                // Special handling for Project based business objects since they contain the
                // relevant WBS Id for a project, and that's what the RBS security uses as
                // the instance Id. And also, the EPS vs. Project Labels are kind of dependent
                // on this value.

                // get the project wbs objects
                String sProjectFilter = SQLStatementUtil.getKeyORClause(
                                                                        "ProjectId",
                                                                        privProjIds);

                // filter out the EPS wbs
                sProjectFilter = sProjectFilter + " and ProjwbsType='Project'";

                Projwbs[] projWbsBOs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                        PTransactionFactory.createPTransaction(req,
                                false),
                        StrUtil.toCSV(ProjwbsDef.FLD_WbsId,
                                      ProjwbsDef.FLD_ProjectId,
                                      ProjwbsDef.FLD_ProjectShortName,
                                      ProjwbsDef.FLD_ProjwbsType),
                        sProjectFilter);

                // Keyed by project id; if two rows shared a project id, the later one would
                // replace the earlier.
                Map<ObjectId, Projwbs> projIdToWbsObj = new HashMap<ObjectId, Projwbs>();

                for (Projwbs wbs : projWbsBOs) {
                    projIdToWbsObj.put(wbs.getProjectId(), wbs);
                }

                for (Map.Entry<String, Set<ObjectId>> entry : privilegeToProjIdSet.entrySet()) {
                    String privilege = entry.getKey();
                    Set<ObjectId> setOfProjId = entry.getValue();
                    for (ObjectId aProjId : setOfProjId) {
                        // Note check user has privilege on wbs Id for the associated business
                        // object id since one project can have many object(wbs) id.

                        String currentPriv = privilege;

                        // determine if need to replace the privilege to Eps, so we can get the
                        // correct EPS Txt Msg
                        if ("4".equals(privilege)
                            && projIdToWbsObj.get(aProjId).getProjwbsType().toString()
                                             .equalsIgnoreCase(ProjwbsType.EPS.toString())) {
                            // The EPS code only changes the instance check and the message text;
                            // the WBS id used is the same node.
                            currentPriv = "59";
                        }

                        hasPrivilege = upc.userHasPrivOnWbs(req, req.getUserId(),
                                                            projIdToWbsObj.get(aProjId).getWbsId(),
                                                            currentPriv);
                        if (!hasPrivilege) {
                            if (sb.length() > 0) {
                                sb.append(',');
                                manyItems = true;
                            }

                            sb.append(s_PrivilegeToTextMsg.get(currentPriv));
                        }
                    }
                }
            }
        }

        // we also consider global privilege check. Only the Edit Resource privilege (for Resource UDF BO)
        if (globalObjPriv.contains("26")) {
            // The resource privilege is global and does not depend on projects, so it is checked
            // with the numeric user id and no instance id.
            if (!upc.userHasGlobalPriv(req.getUserId().toInteger(),
                                       "26")) {
                if (sb.length() > 0) {
                    sb.append(',');
                    manyItems = true;
                }
                sb.append(s_PrivilegeToTextMsg.get("26"));
            }
        }

        // An empty message buffer means every per-object and global check passed; it is the single
        // source of the final result.
        hasPrivilege = (sb.length() == 0);

        if (!hasPrivilege) {
            StringBuilder sb2 = new StringBuilder();

            if (manyItems == true) {
                // Example: a failed update with several entries reads "You don't have the
                // following privileges - Edit Activity,Edit Resource - to update User Defined
                // Values."
                sb2.append("You don't have the following privileges - ").append(sb)
                   .append(s_actionToPrivText.get(Integer.valueOf(iAction)));
            }
            else {
                sb2.append("You don't have the following privilege - ").append(sb)
                   .append(s_actionToPrivText.get(Integer.valueOf(iAction)));
            }

            // The exception is thrown only after all checks have run, so the message lists every
            // missing privilege rather than just the first.
            throw new BoSecurityException(sb2.toString());
        }

    } // canUserModifyUDFValue

    /**
     * Get set of Project Ids and map of privilege to the set of project Ids from given input lists of
     * UDF types and foreign key values.
     * This is for the case that there is no WBS business object(privilege) associated with any of the
     * given UDF.
     *
     * @param req  the request
     * @param UDFTypeIdList   the list of UDF type id
     * @param foreignKeyList  the foreignKeyList list of foreign key value
     * @param privProjIds   the set of project ids
     * @param privilegeToProjIdSet  the map of privilege to the set of project ids
     * @param globalObjPriv   the set of global privileges associated with business object
     *                        that doesn't have obvious relationship with project ids (like Resource)
     *
     * @exception   PhoenixException   if system error occurs
     */
    private static void getProjectIdSetAndPrivilegeMap(PRequest req, List<String> UDFTypeIdList,
                                                       List<String> foreignKeyList,
                                                       Set<ObjectId> privProjIds,
                                                       Map<String, Set<ObjectId>> privilegeToProjIdSet,
                                                       Set<String> globalObjPriv)
                                                                                 throws PhoenixException {
        // Passing null for the WBS map makes every non-global id land in the project map keyed by
        // its privilege.
        getProjectIdSetAndPrivilegeMap(req, UDFTypeIdList, foreignKeyList, privProjIds,
                                       privilegeToProjIdSet, globalObjPriv, null);
    }

    /**
     * Get set of Project Ids and map of privilege to the set of project Ids from given input lists of
     * UDF types and foreign key values.
     * This is for the case there is some case there it has WBS business object(privilege) associated
     * with some particular UDF.
     *
     * @param req  the request
     * @param UDFTypeIdList   the list of UDF type id
     * @param foreignKeyList  the foreignKeyList list of foreign key value
     * @param privProjIds   the set of project ids
     * @param privilegeToProjIdSet  the map of privilege to the set of project ids
     * @param globalObjPriv   the set of global privileges associated with business object
     *                        that doesn't have obvious relationship with project ids (like Resource)
     * @param privilegeToWbsObjIdSet the map of privilege to the set of WBS instance ids
     *
     * @exception   PhoenixException   if system error occurs
     */
    private static void getProjectIdSetAndPrivilegeMap(PRequest req, List<String> UDFTypeIdList,
                                                       List<String> foreignKeyList,
                                                       Set<ObjectId> privProjIds,
                                                       Map<String, Set<ObjectId>> privilegeToProjIdSet,
                                                       Set<String> globalObjPriv,
                                                       Map<String, Set<ObjectId>> privilegeToWbsObjIdSet)
                                                                                                         throws PhoenixException {
        boolean bResourceUDF = false;
        Set<ObjectId> udfTypeIdSet = new HashSet<ObjectId>();
        Set<ObjectId> projIds = new HashSet<ObjectId>();
        Map<String, Set<ObjectId>> boToKeySetMap = new HashMap<String, Set<ObjectId>>();
        Map<String, BusinessObject> udftypeMap = new HashMap<String, BusinessObject>();

        // 1. Do Bulk Query to get UDFType
        for (String id : UDFTypeIdList) {
            // Integer.parseInt throws NumberFormatException for text that is not an integer. That
            // exception is not a PhoenixException and passes straight to the caller.
            udfTypeIdSet.add(new ObjectId(Integer.parseInt(id)));
        }
        String sFields = StrUtil.toCSV(UserDefinedFieldTypeDef.FLD_UDFTypeId,
                                       UserDefinedFieldTypeDef.FLD_UDFDataType,
                                       UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType);

        UserDefinedFieldType[] udfTypeBOs;
        // One distinct type id is loaded with a bound parameter, several with an OR clause over
        // the key. Duplicate type ids in the list collapse to one set entry first.
        if (udfTypeIdSet.size() > 1) {
            String sTypesFilter = SQLStatementUtil.getKeyORClause(UserDefinedFieldTypeDef.FLD_UDFTypeId,
                                                                  udfTypeIdSet);
            udfTypeBOs = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(
                    PTransactionFactory.createPTransaction(req, false), sFields, sTypesFilter);
        }
        else {
            udfTypeBOs = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).load(
                    PTransactionFactory.createPTransaction(req, false), sFields, "UDFTypeId = ?",
                    new PrmBindParam(Types.INTEGER,
                                     udfTypeIdSet.iterator().next()));
        }

        if (udfTypeBOs != null) {
            // 1. build map of UDFType
            for (UserDefinedFieldType udfTypeBO : udfTypeBOs) {
                udftypeMap.put(udfTypeBO.getObjectId().toString(), udfTypeBO);
            }
        }

        // 2. Start working on pass in input for BO and Project Id
        UserDefinedFieldType boUDFType;

        // UDFTypeIdList and foreignKeyList are parallel: entry indx of one pairs with entry indx
        // of the other, so both must be filled in the same order and to the same length. Pairs
        // whose type id was not found in the bulk load are skipped.
        for (int indx = 0, count = UDFTypeIdList.size(); indx < count; indx++) {
            // udftypeMap is keyed by ObjectId.toString(), so the lookup only hits when the
            // incoming type id string has the same text form as the loaded ObjectId.
            boUDFType = (UserDefinedFieldType) udftypeMap.get(UDFTypeIdList.get(indx));
            if (boUDFType != null) {
                ObjectId fId = new ObjectId(Integer.parseInt(foreignKeyList.get(indx)));

                // find BO type and get it Id into proper placeHolder
                UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();

                if (UDFBusinessObjectType.PROJECT == boType) {
                    projIds.add(fId);
                }
                else if (UDFBusinessObjectType.RESOURCE == boType) {
                    // Resource UDFs add no ids; they only set the global "26" privilege
                    // requirement applied at the end.
                    bResourceUDF = true;
                }
                else {
                    String assocBOName = s_UDFTypeToBoName.get(boType);
                    Set<ObjectId> boSet = boToKeySetMap.get(assocBOName);
                    if (boSet == null) {
                        boSet = new HashSet<ObjectId>();
                        boToKeySetMap.put(assocBOName, boSet);
                    }
                    boSet.add(fId);
                }
            }
        }

        // 3. Add Project privilege to project map
        if (projIds.size() > 0) {
            // Project UDFs are keyed directly under the project privilege, and their foreign keys
            // are already project ids, so no extra load is needed for them.
            privilegeToProjIdSet.put(s_BoNameToPrivilege.get(ProjectDef.PROJECT_BO_NAME), projIds);
            privProjIds.addAll(projIds);
        }

        // 4. We build signal query for each business object
        for (Map.Entry<String, Set<ObjectId>> entry : boToKeySetMap.entrySet()) {
            String boName = entry.getKey();

            BusinessObjectDef boDef = BODefFactory.getBODef(boName);
            String keyId = s_BoNameToKeyNameMap.get(boName);
            String wbsIdFieldName = s_BONameToWbsId.get(boName);
            FieldDef wbsIdFieldDef = boDef.findField(wbsIdFieldName);
            boolean hasWbsId = false;

            StringBuilder fields = new StringBuilder(keyId);
            fields.append(",").append(PROJECT_ID);

            // The WBS field is read only when the map names a field other than ProjectId for this
            // BO, the BO def really has it, and the caller supplied a WBS map. The lock checks call
            // the overload that passes null, so their ids always go to the project map.
            if (wbsIdFieldDef != null && wbsIdFieldName != null && !PROJECT_ID.equals(wbsIdFieldName)
                && privilegeToWbsObjIdSet != null) {
                fields.append(",").append(wbsIdFieldName);
                hasWbsId = true;
            }

            BusinessObject[] assocbos = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(boName)).load(
                    PTransactionFactory.createPTransaction(req, false), fields.toString(),
                    SQLStatementUtil.getKeyORClause(keyId, entry.getValue()));
            // A null result from the load means none of this BO's ids are recorded, so they add no
            // privilege check and no lock check.
            if (assocbos == null) {
                continue;
            }

            // Each BO's ids go to exactly one of the two maps: WBS instance ids when the WBS field
            // was loaded, project ids otherwise. The check in canUserModifyUDFValue then checks
            // each map that is non-empty.
            Map<String, Set<ObjectId>> tmpPrivilegeToIds = null;
            if (hasWbsId) {
                tmpPrivilegeToIds = privilegeToWbsObjIdSet;
            }
            else {
                tmpPrivilegeToIds = privilegeToProjIdSet;
            }

            // Ids for BOs sharing a privilege code, such as activities, expenses, steps and
            // assignments under "20", are merged into one set.
            Set<ObjectId> tmpIdsForPriv = tmpPrivilegeToIds.get(s_BoNameToPrivilege.get(boName));

            if (tmpIdsForPriv == null) {
                tmpIdsForPriv = new HashSet<ObjectId>();
                tmpPrivilegeToIds.put(s_BoNameToPrivilege.get(boName), tmpIdsForPriv);
            }

            for (BusinessObject assocbo : assocbos) {
                // ProjectId is always loaded and added to privProjIds, whether or not a WBS id was
                // read, because the lock check and the non-empty guard in canUserModifyUDFValue
                // both depend on this set.
                ObjectId tmpId = (ObjectId) assocbo.getValue(PROJECT_ID);
                privProjIds.add(tmpId);
                if (hasWbsId) {
                    tmpIdsForPriv.add((ObjectId) assocbo.getValue(wbsIdFieldName));
                }
                else {
                    tmpIdsForPriv.add(tmpId);
                }
            }
        }

        if (bResourceUDF == true) {
            globalObjPriv.add("26");
        }

    }

    /**
     * Is the request from API?
     *
     * @param req  the request
     *
     * @return true if the request from API; otherwise return false
     */

    private static boolean isFromAPI(PRequest req) {
        PRequestOptions options = req.getRequestOptions();
        // The API option counts as present whatever its value; only its absence, or missing
        // request options, marks a request as not from the API.
        return (options != null && options.getOption(PRequestOptionItem.API) != null);
    }


    /**
     * Get list of UDF Type id and list of foreign key value from given ids
     *
     * @param objIds  the UDFValue ids
     * @param UDFTypeIdList  the list of UDF type id
     * @param foreignKeyList  the foreignKeyList list of foreign key value
     * @param req  the request
     *
     * @exception   PhoenixException   if system error occurs.
     */
    private static void getListsFromIds(ObjectId[] objIds, List<String> UDFTypeIdList,
                                        List<String> foreignKeyList, PRequest req)
                                                                                  throws PhoenixException {
        // Only the id, type and foreign key fields are loaded. Ids with no stored row are left out
        // of the lists, so they take part in no check.
        UserDefinedFieldValue[] udfValues = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load(
                PTransactionFactory.createPTransaction(req, false),
                StrUtil.toCSV(UserDefinedFieldValueDef.FLD_UserDefinedFieldValueId,
                              UserDefinedFieldValueDef.FLD_UDFTypeId,
                              UserDefinedFieldValueDef.FLD_ForeignKeyId),
                SQLStatementUtil.getKeyORClause(UserDefinedFieldValueDef.FLD_UserDefinedFieldValueId,
                                                objIds));

        if (udfValues != null) {
            for (UserDefinedFieldValue udfValue : udfValues) {
                UDFTypeIdList.add(udfValue.getUDFTypeId().toString());
                foreignKeyList.add(udfValue.getForeignKeyId().toString());
            }
        }
    } // getListsFromIds

    /**
     * Get list of UDF Type id and list of foreign key value from given PrmRowSet.
     *
     * @param prmRowSet  the PrmRowSet contains UDF type id and foreign keys values
     * @param UDFTypeIdList   the list of UDF type id
     * @param foreignKeyList  the foreignKeyList list of foreign key value
     *
     * @exception  PhoenixException if system error occurs.
     */
    private static void getListsFromPrmRowSet(PrmRowSet prmRowSet, List<String> UDFTypeIdList,
                                              List<String> foreignKeyList)
                                                                          throws PhoenixException {
        try {
            // The cursor is rewound so all rows are read even if the row set was iterated earlier;
            // it is left past the last row afterwards.
            prmRowSet.beforeFirst();
            while (prmRowSet.next()) {
                // Values are read as strings and later parsed with Integer.parseInt, so both
                // columns must hold integer text.
                UDFTypeIdList.add(prmRowSet.getString("UDFTypeId"));
                foreignKeyList.add(prmRowSet.getString("ForeignKeyId"));
            }
        }
        catch (PrmRowSetException prsEx) {
            throw new PhoenixException(prsEx.getMessage(), prsEx);
        }
    } // getListsFromPrmRowSet



}
