/*
 * Checks whether the current user may create, update, delete or read user-defined field (UDF)
 * values, but only for requests whose options carry the API item. Non-API requests are skipped or
 * answered false. Each public entry point pulls parallel (UDF type id, foreign key) lists from a
 * row set or from compound object ids and hands them to collectTargets. collectTargets loads the
 * UDF types, finds the business object that owns each value, and turns each owner into a project
 * or WBS id plus the privilege code it needs. checkUdfPrivileges then tests those ids through the
 * user privileges cache and throws one BoSecurityException naming every missing privilege.
 * canAccessUdfTargets instead passes the collected project ids to SecurityHelper2.queryTaskWbsMap.
 * The static tables are filled once in the initializer and only read afterwards.
 */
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
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static and keep no per-call state, so every check builds its own working sets.
 */
public class UdfPrivilegeChecker {

  /**
   * Primary key field of each owner business object, used both as the first selected field and in
   * the key OR filter when owners are loaded.
   */
  private static final Map<String, String> keyFieldByBoName;

  /**
   * Maps a UDF owner type to its business object name. Resource has no entry, and both project and
   * resource values are handled in collectTargets before this map is read.
   */
  private static final Map<UDFBusinessObjectType, String> boNameByUdfType;

  /**
   * Privilege code needed to change UDF values of each owner business object. Owners that share a
   * code, such as activity, expense, step and assignment under "20", merge their ids into one set
   * in collectTargets.
   */
  private static final Map<String, String> privilegeCodeByBoName;

  /**
   * Message text per privilege code. It also covers "59", chosen in checkUdfPrivileges, and "26",
   * added by collectTargets, neither of which comes from privilegeCodeByBoName.
   */
  private static final Map<String, String> privilegeDescriptions;

  // Message suffix per action: 1 = create, 2 = update, 3 = delete
  private static final Map<Integer, String> actionSuffixes;

  /**
   * Field holding the owner's WBS id. The document business object uses ProjectWbsId and the
   * others use WbsId. The field is selected only when the business object definition actually has
   * it and the caller asked for WBS-level checks.
   */
  private static final Map<String, String> wbsIdFieldByBoName;

  static {

    keyFieldByBoName = new HashMap<String, String>();
    boNameByUdfType = new EnumMap<UDFBusinessObjectType, String>(UDFBusinessObjectType.class);
    privilegeCodeByBoName = new HashMap<String, String>();
    privilegeDescriptions = new HashMap<String, String>();
    actionSuffixes = new HashMap<Integer, String>();
    wbsIdFieldByBoName = new HashMap<String, String>();

    // Each block registers one owner in the key, type and privilege tables together, since
    // collectTargets reads all of them with the same business object name.
    keyFieldByBoName.put(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ActivityId);
    boNameByUdfType.put(UDFBusinessObjectType.ACTIVITY, ActivityDef.ACTIVITY_BO_NAME);
    privilegeCodeByBoName.put(ActivityDef.ACTIVITY_BO_NAME, "20");

    keyFieldByBoName.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME,
        ActivityExpenseDef.FLD_ActivityExpenseId);
    boNameByUdfType.put(UDFBusinessObjectType.ACTIVITY_EXPENSE,
        ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME);
    privilegeCodeByBoName.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, "20");

    keyFieldByBoName.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, ActivityStepDef.FLD_ActivityStepId);
    boNameByUdfType.put(UDFBusinessObjectType.ACTIVITY_STEP, ActivityStepDef.ACTIVITYSTEP_BO_NAME);
    privilegeCodeByBoName.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, "20");

    keyFieldByBoName.put(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.FLD_AssignmentId);
    boNameByUdfType.put(UDFBusinessObjectType.ASSIGNMENT, AssignmentDef.ASSIGNMENT_BO_NAME);
    privilegeCodeByBoName.put(AssignmentDef.ASSIGNMENT_BO_NAME, "20");

    keyFieldByBoName.put(ProjectDef.PROJECT_BO_NAME, ProjectDef.FLD_ProjectId);
    boNameByUdfType.put(UDFBusinessObjectType.PROJECT, ProjectDef.PROJECT_BO_NAME);
    privilegeCodeByBoName.put(ProjectDef.PROJECT_BO_NAME, "4");

    keyFieldByBoName.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, ProjectIssueDef.FLD_IssueId);
    boNameByUdfType.put(UDFBusinessObjectType.PROJECT_ISSUE, ProjectIssueDef.PROJECTISSUE_BO_NAME);
    privilegeCodeByBoName.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, "18");

    keyFieldByBoName.put(RiskDef.RISK_BO_NAME, RiskDef.FLD_RiskId);
    boNameByUdfType.put(UDFBusinessObjectType.PROJECT_RISK, RiskDef.RISK_BO_NAME);
    privilegeCodeByBoName.put(RiskDef.RISK_BO_NAME, "18");

    keyFieldByBoName.put(ProjwbsDef.PROJWBS_BO_NAME, ProjwbsDef.FLD_WbsId);
    boNameByUdfType.put(UDFBusinessObjectType.WBS, ProjwbsDef.PROJWBS_BO_NAME);
    privilegeCodeByBoName.put(ProjwbsDef.PROJWBS_BO_NAME, "14");

    keyFieldByBoName.put(WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocumentDef.FLD_DocumentId);
    boNameByUdfType.put(UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS,
        WPDocumentDef.WPDOCUMENT_BO_NAME);
    privilegeCodeByBoName.put(WPDocumentDef.WPDOCUMENT_BO_NAME, "8");

    privilegeDescriptions.put("20", "Edit Activity");
    privilegeDescriptions.put("4", "Edit Project");
    privilegeDescriptions.put("18", "Edit Project Thresholds, Issues and Risks");
    privilegeDescriptions.put("14", "Edit WBS");
    privilegeDescriptions.put("8", "Edit Document");
    privilegeDescriptions.put("59", "Edit EPS");
    privilegeDescriptions.put("118", "Edit Activity Step Template");
    privilegeDescriptions.put("26", "Edit Resource");

    // Keys match the iAction values passed by the create (1), update (2) and delete (3) paths.
    actionSuffixes.put(Integer.valueOf(1), " - to create User Defined Values.");
    actionSuffixes.put(Integer.valueOf(2), " - to update User Defined Values.");
    actionSuffixes.put(Integer.valueOf(3), " - to delete User Defined Values.");

    wbsIdFieldByBoName.put(ActivityDef.ACTIVITY_BO_NAME, "WbsId");
    wbsIdFieldByBoName.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, "WbsId");
    wbsIdFieldByBoName.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, "WbsId");
    wbsIdFieldByBoName.put(AssignmentDef.ASSIGNMENT_BO_NAME, "WbsId");
    wbsIdFieldByBoName.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, "WbsId");
    wbsIdFieldByBoName.put(RiskDef.RISK_BO_NAME, "WbsId");
    wbsIdFieldByBoName.put(ProjwbsDef.PROJWBS_BO_NAME, "WbsId");
    wbsIdFieldByBoName.put(WPDocumentDef.WPDOCUMENT_BO_NAME, "ProjectWbsId");
  }

  /**
   * Throws if the user lacks a privilege for any UDF value in the row set about to be created.
   */
  public static void requireCreatePrivileges(AbstractUserPrivsCache upc, PRequest req,
      PrmRowSet prmRowSet) throws PhoenixException {
    requirePrivileges(upc, req, prmRowSet, 1);
  }

  public static void requireUpdatePrivileges(AbstractUserPrivsCache upc, PRequest req,
      PrmRowSet prmRowSet) throws PhoenixException {
    requirePrivileges(upc, req, prmRowSet, 2);
  }

  /**
   * Shared body of the create and update checks; iAction only picks the message suffix.
   */
  private static void requirePrivileges(AbstractUserPrivsCache upc, PRequest req,
      PrmRowSet prmRowSet, int iAction) throws PhoenixException {
    if (!(isApiRequest(req))) {
      return;
    }

    // The two lists stay parallel: index i in both describes the same UDF value.
    List<String> UDFTypeIdList = new ArrayList<String>();
    List<String> foreignKeyList = new ArrayList<String>();

    extractUdfKeysFromRowSet(prmRowSet, UDFTypeIdList, foreignKeyList);

    checkUdfPrivileges(upc, req, UDFTypeIdList, foreignKeyList, iAction);
  }

  /**
   * Delegates to the same row-set check as hasRowSetAccessAny.
   */
  public static boolean hasRowSetAccess(PRequest req, PrmRowSet prmRowSet) throws PhoenixException {
    return checkRowSetAccess(req, prmRowSet);
  }

  public static boolean hasRowSetAccessAny(PRequest req, PrmRowSet prmRowSet)
    throws PhoenixException {
    return checkRowSetAccess(req, prmRowSet);
  }

  /**
   * Returns false for non-API requests, otherwise the outcome of canAccessUdfTargets for the row
   * set's values.
   */
  private static boolean checkRowSetAccess(PRequest req, PrmRowSet prmRowSet)
    throws PhoenixException {
    if (!(isApiRequest(req))) {
      return false;
    }

    List<String> UDFTypeIdList = new ArrayList<String>();
    List<String> foreignKeyList = new ArrayList<String>();

    extractUdfKeysFromRowSet(prmRowSet, UDFTypeIdList, foreignKeyList);

    return canAccessUdfTargets(req, UDFTypeIdList, foreignKeyList);
  }

  /**
   * Same as the row-set check, but the type and foreign key ids come from the compound object ids.
   */
  public static boolean hasObjectIdAccess(PRequest req, ObjectId[] objIds) throws PhoenixException {
    if (!(isApiRequest(req))) {
      return false;
    }

    List<String> UDFTypeIdList = new ArrayList<String>();
    List<String> foreignKeyList = new ArrayList<String>();

    extractUdfKeys(objIds, UDFTypeIdList, foreignKeyList);

    return canAccessUdfTargets(req, UDFTypeIdList, foreignKeyList);
  }

  /**
   * Keys come from the ids of the UDF values being removed, and action 3 selects the delete
   * wording.
   */
  public static void requireDeletePrivileges(AbstractUserPrivsCache upc, PRequest req,
      ObjectId[] objIds) throws PhoenixException {
    if (!(isApiRequest(req))) {
      return;
    }
    List<String> UDFTypeIdList = new ArrayList<String>();
    List<String> foreignKeyList = new ArrayList<String>();

    extractUdfKeys(objIds, UDFTypeIdList, foreignKeyList);

    checkUdfPrivileges(upc, req, UDFTypeIdList, foreignKeyList, 3);
  }

  /**
   * Targets are collected with no WBS map, so every owner resolves to a project id. The result is
   * false when no project id is found, for example an empty list or only resource values;
   * otherwise it is the answer of SecurityHelper2.queryTaskWbsMap.
   */
  private static boolean canAccessUdfTargets(PRequest req, List<String> UDFTypeIdList,
      List<String> foreignKeyList) throws PhoenixException {
    Set<ObjectId> privProjIds = new HashSet<ObjectId>();
    Map<String, Set<ObjectId>> privilegeToProjIdSet = new HashMap<String, Set<ObjectId>>();
    Set<String> globalObjPriv = new HashSet<String>();

    collectPrivilegeTargets(req, UDFTypeIdList, foreignKeyList, privProjIds, privilegeToProjIdSet,
        globalObjPriv);

    if (privProjIds.size() > 0) {
      return (SecurityHelper2.queryTaskWbsMap(req, privProjIds));
    }

    return false;
  }

  // Throws BoSecurityException listing every missing privilege for the given UDF values
  private static void checkUdfPrivileges(AbstractUserPrivsCache upc, PRequest req,
      List<String> UDFTypeIdList, List<String> foreignKeyList, int iAction) throws PhoenixException {
    // Reused for each individual check and finally recomputed from whether any failure text was
    // recorded.
    boolean hasPrivilege = false;
    Set<ObjectId> privProjIds = new HashSet<ObjectId>();
    Map<String, Set<ObjectId>> privilegeToProjIdSet = new HashMap<String, Set<ObjectId>>();
    Set<String> globalObjPriv = new HashSet<String>();
    // Passing a non-null WBS map lets collectTargets send owners that have a WBS field to
    // WBS-level checks instead of project-level ones.
    Map<String, Set<ObjectId>> privilegeToWbsIdSet = new HashMap<String, Set<ObjectId>>();

    collectTargets(req, UDFTypeIdList, foreignKeyList, privProjIds, privilegeToProjIdSet,
        globalObjPriv, privilegeToWbsIdSet);

    // sb collects the description of each failed check. manyItems turns true once a second entry
    // is appended, and that switches the message to the plural wording.
    StringBuilder sb = new StringBuilder();
    boolean manyItems = false;

    // collectTargets adds the project id of every loaded owner and every project value to
    // privProjIds. So this block runs whenever any non-resource owner was found.
    if (privProjIds.size() > 0) {
      // Owners resolved to a WBS are checked on that WBS; the project map is checked below.
      if (!privilegeToWbsIdSet.isEmpty()) {
        for (Map.Entry<String, Set<ObjectId>> entry : privilegeToWbsIdSet.entrySet()) {
          String privilege = entry.getKey();
          Set<ObjectId> setOfWbsId = entry.getValue();
          for (ObjectId wbsId : setOfWbsId) {
            // The description is appended once per failing WBS. Two WBS nodes both lacking "20"
            // give "Edit Activity,Edit Activity".
            hasPrivilege = upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, privilege);
            if (!(hasPrivilege)) {

              if (sb.length() > 0) {
                sb.append(',');
                manyItems = true;
              }
              sb.append(privilegeDescriptions.get(privilege));
            }
          }
        }
      }
      if (!privilegeToProjIdSet.isEmpty()) {
        // Loads the Projwbs rows flagged ProjectFlag='Y' for every collected project id. Each
        // project-level privilege is then checked on the WbsId of that project's row.
        String sProjectFilter = SQLStatementUtil.getKeyORClause("ProjectId", privProjIds);
        sProjectFilter = sProjectFilter + " and ProjectFlag='Y'";

        Projwbs[] projWbsBOs = ((Projwbs[]) ServerDAOFactory.getInstance()
            .getDAO(Projwbs.class)
            .load(PTransactionFactory.createPTransaction(req, false, false),
                "WbsId,ProjectId,ProjectShortName,ProjectProjectFlag", sProjectFilter));

        Map<ObjectId, Projwbs> projIdToWbsObj = new HashMap<ObjectId, Projwbs>();

        // If several rows share a project id, the last one loaded is the one used.
        for (Projwbs wbs : projWbsBOs) {
          projIdToWbsObj.put(wbs.getProjectId(), wbs);
        }

        for (Map.Entry<String, Set<ObjectId>> entry : privilegeToProjIdSet.entrySet()) {
          String privilege = entry.getKey();
          Set<ObjectId> setOfProjId = entry.getValue();
          for (ObjectId aProjId : setOfProjId) {
            String currentPriv = privilege;
            // Non-project nodes need the EPS privilege instead of the project one
            if ("4".equals(privilege)) {
              if (projIdToWbsObj.get(aProjId).getProjectProjectFlag().equalsIgnoreCase("N")) {
                currentPriv = "59";
              }
            }
            hasPrivilege = upc.userHasPrivOnWbs(req, req.getUserId(), projIdToWbsObj.get(aProjId)
                .getWbsId(), currentPriv);
            if (!(hasPrivilege)) {

              if (sb.length() > 0) {
                sb.append(',');
                manyItems = true;
              }
              sb.append(privilegeDescriptions.get(currentPriv));
            }
          }
        }
      }
    }

    // The resource check is global and sits outside the project block, so it runs even when no
    // project id was collected.
    if (globalObjPriv.contains("26")) {
      if (!(upc.userHasGlobalPriv(req.getUserId().toInteger(), "26"))) {
        if (sb.length() > 0) {
          sb.append(',');
          manyItems = true;
        }
        sb.append(privilegeDescriptions.get("26"));
      }
    }

    // The check passes only if no failure description was appended.
    hasPrivilege = sb.length() == 0;

    if (!(hasPrivilege)) {
      StringBuilder sb2 = new StringBuilder();
      // Example: failures on "20" and "14" during an update give "You don't have the following
      // privileges - Edit Activity,Edit WBS - to update User Defined Values."
      if (manyItems)
        sb2.append("You don't have the following privileges - ").append(sb.toString()).append(
            (String) actionSuffixes.get(Integer.valueOf(iAction)));
      else {
        sb2.append("You don't have the following privilege - ").append(sb.toString()).append(
            (String) actionSuffixes.get(Integer.valueOf(iAction)));
      }
      throw new BoSecurityException(sb2.toString());
    }
  }

  /**
   * Passes a null WBS map, so collectTargets sends every owner to the project map.
   */
  private static void collectPrivilegeTargets(PRequest req, List<String> UDFTypeIdList,
      List<String> foreignKeyList, Set<ObjectId> privProjIds,
      Map<String, Set<ObjectId>> privilegeToProjIdSet, Set<String> globalObjPriv)
    throws PhoenixException {
    collectTargets(req, UDFTypeIdList, foreignKeyList, privProjIds, privilegeToProjIdSet,
        globalObjPriv, null);
  }

  // Resolves the UDF owners into the project/WBS ids and privilege codes that must be checked
  private static void collectTargets(PRequest req, List<String> UDFTypeIdList,
      List<String> foreignKeyList, Set<ObjectId> privProjIds,
      Map<String, Set<ObjectId>> privilegeToProjIdSet, Set<String> globalObjPriv,
      Map<String, Set<ObjectId>> privilegeToWbsObjIdSet) throws PhoenixException {
    // Set when any value belongs to a resource type; it becomes the global code "26" at the end of
    // the method.
    boolean bResourceUDF = false;

    Set<ObjectId> udfTypeIdSet = new HashSet<ObjectId>();
    Set<ObjectId> projIds = new HashSet<ObjectId>();

    Map<String, Set<ObjectId>> boToKeySetMap = new HashMap<String, Set<ObjectId>>();

    // Keyed by the UDF type object id as a string, so entries can be matched against the raw
    // strings in UDFTypeIdList.
    Map<String, BusinessObject> udftypeMap = new HashMap<String, BusinessObject>();

    // Repeated type ids collapse into one set, so each UDF type is loaded only once.
    for (String id : UDFTypeIdList) {
      udfTypeIdSet.add(ObjectId.fromString(id));
    }

    UserDefinedFieldType[] udfTypeBOs = null;

    String sFields = "UDFTypeId, UDFDataType, UDFBusinessObjectType";

    // Several ids use a key OR clause and a single id uses a bind parameter. An empty list runs no
    // query and leaves udfTypeBOs null.
    if (udfTypeIdSet.size() > 1) {
      String sTypesFilter = SQLStatementUtil.getKeyORClause(UserDefinedFieldTypeDef.FLD_UDFTypeId,
          udfTypeIdSet);
      udfTypeBOs = (UserDefinedFieldType[]) ServerDAOFactory.getInstance()
          .getDAO(UserDefinedFieldType.class)
          .load(PTransactionFactory.createPTransaction(req, false, false), sFields, sTypesFilter);
    } else if (!udfTypeIdSet.isEmpty()) {
      udfTypeBOs = (UserDefinedFieldType[]) ServerDAOFactory.getInstance()
          .getDAO(UserDefinedFieldType.class)
          .load(
              PTransactionFactory.createPTransaction(req, false, false),
              sFields,
              "UDFTypeId = ?",
              new PrmBindParam[] { new PrmBindParam(4,
                  ((ObjectId) udfTypeIdSet.iterator().next())) });
    }

    if (udfTypeBOs != null) {
      for (UserDefinedFieldType udfTypeBO : udfTypeBOs) {
        udftypeMap.put(udfTypeBO.getObjectId().toString(), udfTypeBO);
      }
    }

    int count = UDFTypeIdList.size();

    // Walks both lists by index. Values whose UDF type was not loaded are skipped and add no
    // requirement.
    for (int indx = 0; indx < count; indx++) {
      UserDefinedFieldType boUDFType = (UserDefinedFieldType) udftypeMap.get(UDFTypeIdList
          .get(indx));

      if (boUDFType == null) {
        continue;
      }

      ObjectId fId = ObjectId.fromString((String) foreignKeyList.get(indx));

      UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();

      // For a project value the foreign key is the project id itself, so nothing more is loaded.
      // Other owner types are grouped by business object name so each kind is loaded in a single
      // query.
      if (UDFBusinessObjectType.PROJECT == boType) {
        projIds.add(fId);
      } else if (UDFBusinessObjectType.RESOURCE == boType)
        bResourceUDF = true;
      else {
        String assocBOName = (String) boNameByUdfType.get(boType);
        Set<ObjectId> boSet = (Set<ObjectId>) boToKeySetMap.get(assocBOName);
        if (boSet == null) {
          boSet = new HashSet<ObjectId>();
          boToKeySetMap.put(assocBOName, boSet);
        }
        boSet.add(fId);
      }
    }

    // Project values need the project privilege code from privilegeCodeByBoName ("4") and are
    // checked at project level.
    if (projIds.size() > 0) {
      privilegeToProjIdSet.put(privilegeCodeByBoName.get(ProjectDef.PROJECT_BO_NAME), projIds);

      privProjIds.addAll(projIds);
    }

    // One load per owner kind, selecting its key, ProjectId and optionally its WBS field, filtered
    // to the collected keys.
    for (Map.Entry<String, Set<ObjectId>> entry : boToKeySetMap.entrySet()) {
      String boName = entry.getKey();
      BusinessObjectDef boDef = BODefFactory.getBODef(boName);
      String keyId = (String) keyFieldByBoName.get(boName);
      String wbsIdFieldName = (String) wbsIdFieldByBoName.get(boName);
      FieldDef wbsIdFieldDef = boDef.findField(wbsIdFieldName);

      boolean hasWbsId = false;

      StringBuilder fields = new StringBuilder(keyId);
      fields.append(",").append("ProjectId");
      // If any of these conditions fails, the owner kind falls back to project-level checks using
      // the loaded ProjectId.
      if ((wbsIdFieldDef != null) && (wbsIdFieldName != null)
          && (privilegeToWbsObjIdSet != null)) {
        fields.append(",").append(wbsIdFieldName);
        hasWbsId = true;
      }

      BusinessObject[] assocbos = (BusinessObject[]) ServerDAOFactory
          .getInstance()
          .getDAO(ServerBOManifest.getBOClassForName(boName))
          .load(PTransactionFactory.createPTransaction(req, false, false), fields.toString(),
              SQLStatementUtil.getKeyORClause(keyId, entry.getValue()));

      // A null load skips the kind before any privilege set is created for it.
      if (assocbos == null) {
        continue;
      }

      Map<String, Set<ObjectId>> tmpPrivilegeToIds = null;

      // Check on the WBS when the owner has a WBS field, otherwise on its project
      if (hasWbsId)
        tmpPrivilegeToIds = privilegeToWbsObjIdSet;
      else {
        tmpPrivilegeToIds = privilegeToProjIdSet;
      }

      // The id set is shared by every owner kind with the same privilege code, creating it on
      // first use.
      Set<ObjectId> tmpIdsForPriv = (Set<ObjectId>) tmpPrivilegeToIds.get(privilegeCodeByBoName
          .get(boName));

      if (tmpIdsForPriv == null) {
        tmpIdsForPriv = new HashSet<ObjectId>();
        tmpPrivilegeToIds.put(privilegeCodeByBoName.get(boName), tmpIdsForPriv);
      }

      for (BusinessObject assocbo : assocbos) {
        // The owner's project id always goes into privProjIds, even when the check itself is on a
        // WBS. checkUdfPrivileges relies on that to run the WBS checks at all.
        ObjectId tmpId = (ObjectId) assocbo.getValue("ProjectId");

        privProjIds.add(tmpId);

        if (hasWbsId)
          tmpIdsForPriv.add((ObjectId) assocbo.getValue(wbsIdFieldName));
        else {
          tmpIdsForPriv.add(tmpId);
        }
      }

    }

    if (bResourceUDF)
      globalObjPriv.add("26");
  }

  /**
   * A request counts as API only if it has options and the API option item is present; null
   * options mean it is not.
   */
  private static boolean isApiRequest(PRequest req) {
    PRequestOptions options = req.getRequestOptions();

    return ((options != null) && (options.getOption(PRequestOptionItem.API) != null));
  }

  // Primary key of a UDF value: [UDF type id, foreign key id]
  private static void extractUdfKeys(ObjectId[] objIds, List<String> UDFTypeIdList,
      List<String> foreignKeyList) {
    // Appends in id order so both lists stay parallel. Each id needs at least two primary key
    // parts for these get calls.
    for (ObjectId aId : objIds) {
      List<Object> keyList = aId.getPrimaryKeyObjects();

      UDFTypeIdList.add(keyList.get(0).toString());
      foreignKeyList.add(keyList.get(1).toString());
    }
  }

  private static void extractUdfKeysFromRowSet(PrmRowSet prmRowSet, List<String> UDFTypeIdList,
      List<String> foreignKeyList) throws PhoenixException {
    try {
      // The cursor is rewound first so every row is read whatever its position, and it is left
      // after the last row.
      prmRowSet.beforeFirst();

      while (prmRowSet.next()) {
        UDFTypeIdList.add(((String) prmRowSet.getString("UDFTypeId")));

        foreignKeyList.add(((String) prmRowSet.getString("ForeignKeyId")));
      }
    } catch (PrmRowSetException prsEx) {
      // Row-set failures are rethrown as PhoenixException, keeping the original as the cause.
      throw new PhoenixException(prsEx.getMessage(), prsEx);
    }
  }
}
