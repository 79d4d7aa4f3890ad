package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.AsyncUtil;
import com.pelsavia.bo.base.util.PerfManager;
import com.pelsavia.bo.base.util.PhxRunnable;
import com.pelsavia.bo.base.util.sql.DeterminismStatus;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.ProjectAccessType;
import com.pelsavia.bo.common.ProjectLockedException;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.datacaches.WbsHierCacheData;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.util.PasswordEncoder;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ShareStatus;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.calendar.CalendarUtilException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.AsyncQ;

import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static server-side helpers for creating, updating, deleting and loading
 * business objects with lock and security checks.
 */
public class ReqMgr {

  static boolean enabled = false;

  private ReqMgr() {
  }

  /**
   * Update all modified fields in the specified object.
   * 
   * @param req Request object providing the context for this method.
   * @param objName Business object to update.
   * @param objId <code>ObjectId</code> of the object to update.
   * @param prmRowSet <code>PrmRowSet</code> containing the new data to update.
   * @param modifiedFields <code>BitSet</code> containing the set of modified fields.
   * 
   * @throws PhoenixException if anything goes wrong
   */
  public static void updateObject(final PRequest req, final String objName,
    final ObjectId objId, final PrmRowSet prmRowSet,
    final BitSet modifiedFields) throws PhoenixException {
    updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields,
      null);
  }

  public static void updateObjects(final PRequest req, final String objName,
    final PrmRowSet prmRowSet) throws PhoenixException {
    updateObjectsWithWbsContext(req, objName, prmRowSet, null);
  }

  public static void updateObjectWithWbsContextByPassSecurity(
    final PRequest req, final String objName, final ObjectId objId,
    final PrmRowSet prmRowSet, final BitSet modifiedFields,
    final ObjectId wbsContextId) throws PhoenixException {
    boolean byPassSecurity = true;
    updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields,
      wbsContextId, byPassSecurity);
  }

  public static void updateObjectWithWbsContext(final PRequest req,
    final String objName, final ObjectId objId, final PrmRowSet prmRowSet,
    final BitSet modifiedFields, final ObjectId wbsContextId)
    throws PhoenixException {
    boolean byPassSecurity = false;
    updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields,
      wbsContextId, byPassSecurity);
  }

  public static void updateObjectWithWbsContext(final PRequest req,
    final String objName, final ObjectId objId, final PrmRowSet prmRowSet,
    final BitSet modifiedFields, final ObjectId wbsContextId,
    final boolean bByPassSecurity) throws PhoenixException {
    long startTime = System.currentTimeMillis();
    try {
      if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)) {
        // When field 8 is modified, the lock check runs whatever the scope is. Otherwise the
        // stored scope is loaded, and only non-global code types are checked.
        if (modifiedFields.get(8)) {
          if (SecurityHelper2.isWbsShareLocked(req, objName, objId,
            wbsContextId)) {
            // Activity Code being updated does not belong to us
            Locale locale = new Locale(req.getLanguage(), req.getCountry(),
              req.getVariant());
            String msg = StringLocalizerFactory.getStringLocalizer(locale).getFormattedLocalString(
              "err.cantupdateprojlocked", objName);
            throw new ProjectLockedException(msg);
          }
        }
        else {
          // get the activity code scope
          PTransaction transaction = PTransactionFactory.createPTransaction(req,
            false, false);
          ActivityCodeType type = (ActivityCodeType) ServerDAOFactory.getInstance().getDAO(
            ActivityCodeType.class).load(transaction,
            ActivityCodeTypeDef.FLD_ActivityCodeTypeScope, objId);
          if (type.getActivityCodeTypeScope() != ActivityCodeTypeScope.GLOBAL) {
            // project scoped code values attempted to be updated
            if (SecurityHelper2.isWbsShareLocked(req, objName, objId,
              wbsContextId)) {
              // Activity Code being updated does not belong to us
              Locale locale = new Locale(req.getLanguage(), req.getCountry(),
                req.getVariant());
              String msg = StringLocalizerFactory.getStringLocalizer(locale).getFormattedLocalString(
                "err.cantupdateprojlocked", objName);
              throw new ProjectLockedException(msg);
            }
          }
        }
      }
      else if (SecurityHelper2.isWbsShareLocked(req, objName, objId,
        wbsContextId)) {
        // Object being updated does not belong to us
        Locale locale = new Locale(req.getLanguage(), req.getCountry(),
          req.getVariant());
        String msg = StringLocalizerFactory.getStringLocalizer(locale).getFormattedLocalString(
          "err.cantupdateprojlocked", objName);
        throw new ProjectLockedException(msg);
      }

      // Run Security check on the object being updated

      if (!bByPassSecurity) {
        // The user-id check runs only when security is not bypassed. The lock checks above run in
        // every case.
        ObjectId userId = (req == null) ? null : req.getUserId();
        if (userId != null) {

          SecurityHelper2.validateEditObjects(req, objName,
            new ObjectId[] { objId }, prmRowSet, wbsContextId);
          try {
            // This rewinds the row set before it is read to build the business object.
            prmRowSet.first();
          }
          catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
          }
        }
        else {
          throw new BoSecurityException(
            "NULL user id used in ReqMgr.updateObject");
        }
      }

      // Use PrmRowSet to create the BusinessObject
      BusinessObject bo = ServerBOCreator.createBusinessObject(
        ServerBOManifest.getBOClassForName(objName), objId, prmRowSet,
        modifiedFields);
      bo.getBODef().importUDFFieldDefs(prmRowSet.getUDFFieldDefs());
      ServerDAOFactory.getInstance().getDAO(
        ServerBOManifest.getBOClassForName(objName)).update(
        PTransactionFactory.createPTransaction(req, false, false), bo);
      // The cached hierarchy entry is dropped after the update, so later reads rebuild it from the
      // database.
      if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
        AbstractWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache(req.getDBID());
        cache.removeWbs(objId.toString());
      }
      long stopTime = System.currentTimeMillis();
      PerfManager.getPM().addMeasurement(objName, "updateObject",
        (stopTime - startTime));
    }
    catch (BusinessRuleException bre) {
      throw bre;
    }
    catch (CalendarUtilException ce) {
      String key = ce.getMessageKey();
      if (key == null) {
        throw ce;
      }
      Locale locale = new Locale(req.getLanguage(), req.getCountry(),
        req.getVariant());
      String msg = StringLocalizerFactory.getStringLocalizer(locale).getFormattedLocalString(
        key);
      throw new BusinessRuleException(msg);
    }
    catch (Exception e) {
      String errContext = buildErrorContext(req, objName, objId);
      // Example of the context: "ObjectName=Activity,ObjectId=12, UserId=7".
      throw new PhoenixException(e.getMessage() + "\nContextInfo:" + errContext,
        e);
    }
  }

  public static void updateObjectsWithWbsContext(final PRequest req,
    final String objName, final PrmRowSet prmRowSet,
    final ObjectId wbsContextId) throws PhoenixException {
    long startTime = System.currentTimeMillis();

    ObjectId[] objIds = SecurityHelper2.toObjectIds(objName, prmRowSet);

    ObjectId userId = req.getUserId();
    Locale locale = new Locale(req.getLanguage(), req.getCountry(),
      req.getVariant());
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
    // With a WBS context, only the context itself is tested, with a null object id. Without one,
    // every row's object is tested.
    if (wbsContextId != null) {
      if (SecurityHelper2.isWbsShareLocked(req, objName, (ObjectId) null,
        wbsContextId)) {
        // The user is attempting to edit an object that does not belong
        // to the given WBS context, which is locked.
        String msg = localizer.getFormattedLocalString(
          "err.canteditprojlocked", objName);
        throw new ProjectLockedException(msg);
      }
    }
    else if (SecurityHelper2.isLockedForObjects(req, objName, objIds, prmRowSet)) {
      // Objects being updated does not belong to us
      String msg = localizer.getFormattedLocalString(
        "err.canteditprojlocked", objName);
      throw new ProjectLockedException(msg);
    }

    // Run Security check on the object being updated
    if (userId != null) {
      SecurityHelper2.validateEditObjects(req, objName, objIds, prmRowSet,
        wbsContextId);
    }
    else {
      throw new BoSecurityException(
        "NULL user id used in ReqMgr.updateObjectsWithWbsContext");
    }

    BusinessObjectDef boDef = BODefFactory.getBODef(objName);
    BusinessObjectEngine ue = BOEngineFactory.createUpdateEngine(
      PTransactionFactory.createPTransaction(req, false, false), boDef);
    ue.updateBatch(PTransactionFactory.createPTransaction(req, false, false),
      objName, prmRowSet);
    // Each updated WBS id is evicted from the hierarchy cache.
    if (objIds != null) {
      if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
        for (ObjectId objId : objIds) {
          AbstractWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache(req.getDBID());
          cache.removeWbs(objId.toString());
        }
      }
    }

    long stopTime = System.currentTimeMillis();
    PerfManager.getPM().addMeasurement(objName, "updateObject",
      (stopTime - startTime));
  }

  private static String buildErrorContext(final PRequest req,
    String objectName, ObjectId objId) {
    ObjectId userId = req.getUserId();
    String sUserId = (userId == null) ? "null" : userId.toString();
    return "ObjectName=" + objectName + ",ObjectId=" + objId + ", UserId="
      + sUserId;
  }

  public static int deleteObject(final PRequest req, final String objName,
    final ObjectId objId) throws PhoenixException {
    return deleteObjectWithWbsContext(req, objName, objId, null);
  }

  public static int deleteObjectWithWbsContextByPassSecurity(
    final PRequest req, final String objName, final ObjectId objId,
    final ObjectId wbsContextId) throws PhoenixException {
    boolean bByPass = true;
    return deleteObjectWithWbsContext(req, objName, objId, wbsContextId,
      bByPass);
  }

  public static int deleteObjectWithWbsContext(final PRequest req,
    final String objName, final ObjectId objId, final ObjectId wbsContextId)
    throws PhoenixException {
    boolean bByPass = false;
    return deleteObjectWithWbsContext(req, objName, objId, wbsContextId, bByPass);
  }

  public static int deleteObjectWithWbsContext(final PRequest req,
    final String objName, final ObjectId objId, final ObjectId wbsContextId,
    final boolean bByPassSecurity) throws PhoenixException {
    long startTime = System.currentTimeMillis();

    // The lock and delete checks run before the bypass decision, so neither bypass flag skips
    // them.
    assertCanDeleteObject(req, objName, objId, wbsContextId);

    // check if the request is marked to bypass security during delete.
    boolean bypass = false;
    // Any non-null value of this option bypasses the delete check. The create bypass, by contrast,
    // requires the value to equal the object name.
    if ((req.getRequestOptions() != null)
      && (null != req.getRequestOptions().getOption(
        PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_DELETE))) {
      bypass = true;
    }

    // Run Security check on the object being deleted
    if (!(bByPassSecurity || bypass)) {
      ObjectId userId = req.getUserId();
      if (userId == null) {
        throw new BoSecurityException(
          "NULL user id used in ReqMgr.deleteObject");
      }
      SecurityHelper2.validateDeleteObjects(req, objName,
        new ObjectId[] { objId }, wbsContextId);
    }

    PTransaction pTran = PTransactionFactory.createPTransaction(req, false,
      false);
    int ret = (ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(objName)).delete(pTran, objId));
    long stopTime = System.currentTimeMillis();
    PerfManager.getPM().addMeasurement(objName, "deleteObject",
      (stopTime - startTime));
    return ret;
  }

  /**
   * Deletes the object asynchronously.
   * 
   * @return always <code>null</code>
   * @throws PhoenixException
   */
  public static ObjectId asyncDeleteObjectWithWbsContext(final PRequest req,
    final String objName, final ObjectId objId, final ObjectId newId,
    final ObjectId wbsContextId, long timeoutMsec, AsyncQ asyncFlag)
    throws PhoenixException {
    ObjectId userId = (req == null) ? null : req.getUserId();

    assertCanDeleteObject(req, objName, objId, wbsContextId);

    // Run Security check on the object being deleted
    if (userId != null) {
      SecurityHelper2.validateDeleteObjects(req, objName,
        new ObjectId[] { objId }, wbsContextId);

      String objDescName = objName;
      String nameField = "Name";
      // Projwbs keeps the "Name" field and changes only the label used in the title.
      if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
        objDescName = "Wbs";
        nameField = "Name";
      }
      else if (objName.equals(ResourceDef.RESOURCE_BO_NAME)) {
        objDescName = "Resource";
        nameField = "ResourceName";
      }

      // This replaces any options already on req. The replacement remains on the request after
      // return and is what the queued work sees.
      PRequestOptions options = new PRequestOptions(
        PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS, Boolean.TRUE);
      req.setRequestOptions(options);
      BusinessObject bo = ServerDAOFactory.getInstance().getDAO(
        ServerBOManifest.getBOClassForName(objName)).load(
        PTransactionFactory.createPTransaction(req, false, false), nameField,
        objId);

      // When the object cannot be loaded, nothing is queued and no error is raised. The method
      // returns null either way.
      if (bo != null) {
        Locale locale = new Locale(req.getLanguage(), req.getCountry(),
          req.getVariant());
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
        String title = localizer.getFormattedLocalString(
          "txt.deletingobject",
          new Object[] { objDescName, bo.getValue(nameField).toString() });

        PhxRunnable work = new PhxRunnable() {
          public void run() throws PhoenixException {
            // The queued delete uses a long-running transaction, unlike the synchronous deletes.
            PTransaction pTran = PTransactionFactory.createPTransaction(req,
              true, false);
            ServerDAOFactory.getInstance().getDAO(
              ServerBOManifest.getBOClassForName(objName)).delete(pTran, objId,
              newId);
          }
        };
        AsyncUtil.doAsyncWork(work, req, timeoutMsec, title, asyncFlag);
      }
    }
    else {
      throw new BoSecurityException(
        "NULL user id used in ReqMgr.deleteObject");
    }

    return null;
  }

  public static int deleteObject(PRequest req, String objName,
    ObjectId objId, ObjectId newid) throws PhoenixException {
    return deleteObjectWithWbsContext(req, objName, objId, newid, null);
  }

  public static int deleteObjectWithWbsContext(PRequest req, String objName,
    ObjectId objId, ObjectId newid, ObjectId wbsContextId)
    throws PhoenixException {
    ObjectId userId = (req == null) ? null : req.getUserId();

    // With a context, the full delete check runs, including the EPS child checks. Without one,
    // only the lock check on the id runs.
    if (wbsContextId != null) {
      assertCanDeleteObject(req, objName, objId, wbsContextId);
    }
    else {
      if (SecurityHelper2.isLockedByObjectIds(req, objName,
        new ObjectId[] { objId })) {
        // Object being deleted does not belong to us
        Locale locale = new Locale(req.getLanguage(), req.getCountry(),
          req.getVariant());
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
        String msg = localizer.getFormattedLocalString(
          "err.cantdeleteprojlocked", objName);
        throw new ProjectLockedException(msg);
      }
    }

    if ("UserDefinedFieldType".equals(objName)) {
      assertUdfTypesDeletable(req, new ObjectId[] { objId });
    }

    // Run Security check on the object being deleted
    if (userId != null) {
      SecurityHelper2.validateDeleteObjects(req, objName,
        new ObjectId[] { objId }, wbsContextId);
    }
    else {
      throw new BoSecurityException(
        "NULL user id used in ReqMgr.deleteObject");
    }

    PTransaction pTran = PTransactionFactory.createPTransaction(req, false,
      false);
    return (ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(objName)).delete(pTran, objId, newid));

  }

  /**
   * Delete the rows corresponding to the specified keys from the specified
   * business object.
   * 
   * @param req Request object providing the context for this method.
   * @param objName Business object whose rows to delete.
   * @param rowIds <code>ObjectId</code>s of the rows to delete.
   * @return the number of rows deleted
   * @throws PhoenixException if anything goes wrong
   */
  public static int deleteObjects(final PRequest req, final String objName,
    final ObjectId[] rowIds) throws PhoenixException {
    return deleteObjectsWithWbsContext(req, objName, rowIds, null, null);
  }

  public static int deleteObjects(final PRequest req, final String objName,
    final ObjectId[] rowIds, final ObjectId newId) throws PhoenixException {
    return deleteObjectsWithWbsContext(req, objName, rowIds, newId, null);

  }

  public static int deleteObjectsWithWbsContext(final PRequest req,
    final String objName, final ObjectId[] rowIds, final ObjectId newId,
    final ObjectId wbsContextId) throws PhoenixException {
    long startTime = System.currentTimeMillis();
    ObjectId userId = (req == null) ? null : req.getUserId();

    if (wbsContextId != null) {
      assertCanDeleteObjects(req, objName, rowIds, wbsContextId);
    }
    else {
      // This tests all ids in one call and throws if any is locked, so nothing is deleted in that
      // case.
      if (SecurityHelper2.isLockedByObjectIds(req, objName, rowIds)) {
        // Object being deleted does not belong to us
        Locale locale = new Locale(req.getLanguage(), req.getCountry(),
          req.getVariant());
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
        String msg = localizer.getFormattedLocalString(
          "err.cantdeleteprojlocked", objName);
        throw new ProjectLockedException(msg);
      }
    }

    if ("UserDefinedFieldType".equals(objName)) {
      assertUdfTypesDeletable(req, rowIds);
    }

    // Run Security check on the objects being deleted
    if (userId != null) {
      SecurityHelper2.validateDeleteObjects(req, objName, rowIds, wbsContextId);
    }
    else {
      throw new BoSecurityException(
        "NULL user id used in ReqMgr.deleteObjectsWithWbsContext");
    }

    PTransaction pTran = PTransactionFactory.createPTransaction(req, false,
      false);
    int ret = (ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(objName)).delete(pTran, rowIds, newId));
    long stopTime = System.currentTimeMillis();
    PerfManager.getPM().addMeasurement(objName, "deleteObjects", (stopTime - startTime));
    return ret;

  }

  public static ObjectId[] createObjects(final PRequest req,
    final String objName, final PrmRowSet prmRowSet) throws PhoenixException {
    return createObjectsWithWbsContext(req, objName, prmRowSet, null);
  }

  public static ObjectId createObject(PRequest req, String objName,
    PrmRowSet prmRowSet) throws PhoenixException {
    return createObjectWithWbsContext(req, objName, prmRowSet, null);
  }

  public static ObjectId createObjectWithWbsContextByPassSecurity(
    PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException {
    boolean byPassSecurity = true;
    return createObjectWithWbsContext(req, objName, prmRowSet, wbsContextId,
      byPassSecurity);
  }

  /**
   * Create one object.
   * 
   * @param req Request object providing the context for this method.
   * @param objName Business object to to create.
   * @param prmRowSet <code>PrmRowSet</code> containing the data to create.
   * @return one <code>ObjectId</code>
   * @throws PhoenixException
   */
  @Deprecated
  public static ObjectId createObjectWithWbsContext(PRequest req,
    String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException {
    boolean byPassSecurity = false;
    // check if there is an option asking to bypass security for objectName
    PRequestOptions opt = req.getRequestOptions();
    if (null != opt) {
      // Security is bypassed on create only when the option value equals objName exactly.
      byPassSecurity = objName.equals(opt.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_CREATE));
    }
    return createObjectWithWbsContext(req, objName, prmRowSet, wbsContextId,
      byPassSecurity);
  }

  public static ObjectId createObjectWithWbsContext(PRequest req,
    final String objName, final PrmRowSet prmRowSet,
    final ObjectId wbsContextId, final boolean bByPassSecurity)
    throws PhoenixException {
    // This method create a single Object using the data in the prmRowSet

    ObjectId userId = (req == null) ? null : req.getUserId();
    long startTime = System.currentTimeMillis();

    // Creating a Projwbs skips the lock checks in this method.
    if (!objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {

      // check if shared. If shared, project is locked.
      if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)
        && prmRowSet.columnExists(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope)) {
        try {
          ActivityCodeTypeScope scope = ActivityCodeTypeScope.getActivityCodeTypeScope(prmRowSet.getString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope));
          if (scope != ActivityCodeTypeScope.GLOBAL) {
            // check if shared. If shared, project is locked.
            if (SecurityHelper2.isWbsShareLocked(req, objName, (ObjectId) null,
              wbsContextId)) {
              Locale locale = new Locale(req.getLanguage(), req.getCountry(),
                req.getVariant());
              StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
              String msg = localizer.getFormattedLocalString(
                "err.cantcreateprojlocked", objName);
              throw new ProjectLockedException(msg);
            }
          }
        }
        catch (PrmRowSetException ex) {
          throw new PhoenixException(ex.getMessage(), ex);
        }
      }
      else {
        // check if shared. If shared, project is locked.
        if (SecurityHelper2.isWbsShareLocked(req, objName, (ObjectId) null,
          wbsContextId)) {
          Locale locale = new Locale(req.getLanguage(), req.getCountry(),
            req.getVariant());
          StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
          String msg = localizer.getFormattedLocalString(
            "err.cantcreateprojlocked", objName);
          throw new ProjectLockedException(msg);
        }
      }
    }

    // Run Security check on the object being created
    if (!bByPassSecurity) {
      if (userId != null) {
        try {
          if (prmRowSet.columnExists("UserId")) {
            // When the row's UserId equals the requesting user, create validation is skipped. When
            // it differs, or the column is absent, validation runs.
            if (userId.toInteger().intValue() != prmRowSet.getInt("UserId")) {
              SecurityHelper2.validateCreateObjects(req, objName, prmRowSet,
                wbsContextId);
            }
          }
          else {
            SecurityHelper2.validateCreateObjects(req, objName, prmRowSet,
              wbsContextId);
          }
        }
        catch (PrmRowSetException e) {
          throw new BoSecurityException(
            "Exception occured while fetching target user id used in ReqMgr.createObject");
        }
      }
      else {
        throw new BoSecurityException(
          "NULL user id used in ReqMgr.createObject");
      }
    }

    // Use PrmRowSet to create the BusinessObject
    BitSet bs = new BitSet();
    BusinessObjectDef boDef = BODefFactory.getBODef(objName);
    // The BO def always takes the UDF defs from the prmRowSet.
    boDef.importUDFFieldDefs(prmRowSet.getUDFFieldDefs());
    try {
      prmRowSet.first();
      ResultSetMetaData rsmd = prmRowSet.getMetaData();
      // Columns are walked from last to first so that removeColumn does not shift columns not yet
      // visited. Example: with 5 columns and column 3 null, the order 5, 4, 3 removes column 3,
      // and columns 2 and 1 keep their indexes.
      for (int column = rsmd.getColumnCount(); column >= 1; column--) {
        // Only the first row is inspected. A column that is null there is dropped, and each
        // remaining column sets its field bit, so the created object carries only the non-null
        // values.
        if (prmRowSet.getObject(column) == null) {
          prmRowSet.removeColumn(column);
        }
        else {
          // Column names containing ':' are looked up with '_' in its place. For example, "A:B"
          // maps to field "A_B".
          int fieldId = boDef.getFieldId(rsmd.getColumnName(column).replace(
            ':', '_'));
          bs.set(fieldId);
        }
      }
    }
    catch (Exception e) {
      throw new BoSecurityException("createObjectWithWbsContext:"
        + e.getMessage(), e);
    }
    BusinessObject bo = ServerBOCreator.createBusinessObject(
      ServerBOManifest.getBOClassForName(objName), null, prmRowSet, bs);

    PTransaction createTransaction = PTransactionFactory.createPTransaction(
      req, false, false);
    // This option swaps in a long-running transaction for the create.
    if ((null != req.getRequestOptions())
      && (null != req.getRequestOptions().getOption(
        PRequestOptionItem.USE_LONG_RUNNING_TRANSACTION))) {
      // create a long running transaction of this create request.
      createTransaction = PTransactionFactory.createPTransaction(req, true,
        false);
    }
    ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(objName)).create(createTransaction, bo);
    long stopTime = System.currentTimeMillis();
    PerfManager.getPM().addMeasurement(objName, "createObject",
      (stopTime - startTime));
    // Creating a Resource or ResourceSecurity clears the creating user's cached root resource
    // nodes.
    if (objName.equals(ResourceDef.RESOURCE_BO_NAME)
      || objName.equals(ResourceSecurityDef.RESOURCESECURITY_BO_NAME)) {
      if (userId != null) {
        ReqMgr.removeRootResourceNodesCache(req.getDBID(), userId.toString());
      }
    }
    return bo.getObjectId();
  }

  public static ObjectId[] createObjectsWithWbsContext(PRequest req,
    final String objName, final PrmRowSet prmRowSet,
    final ObjectId wbsContextId) throws PhoenixException {
    ObjectId userId = req.getUserId();
    long startTime = System.currentTimeMillis();

    // Check wbs locking
    Locale locale = new Locale(req.getLanguage(), req.getCountry(),
      req.getVariant());
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
    if (wbsContextId != null) {
      // With a context, a Projwbs batch skips the lock check. Without a context, isRowSetLocked is
      // applied to every object type, Projwbs included.
      if (!objName.equals(ProjwbsDef.PROJWBS_BO_NAME)
        && SecurityHelper2.isWbsShareLocked(req, objName, (ObjectId) null,
          wbsContextId)) {
        String msg = localizer.getFormattedLocalString(
          "err.cantcreateprojlocked", objName);
        throw new ProjectLockedException(msg);
      }
    }
    else {
      if (SecurityHelper2.isRowSetLocked(req, objName, prmRowSet)) {
        // Objects being created do not belong to us
        String msg = localizer.getFormattedLocalString(
          "err.cantcreateprojlocked", objName);
        throw new ProjectLockedException(msg);
      }
    }

    // Run Security check on the objects being created
    if (userId != null) {
      SecurityHelper2.validateCreateObjects(req, objName, prmRowSet,
        wbsContextId);
    }
    else {
      throw new BoSecurityException(
        "NULL user id used in ReqMgr.createObject");
    }

    // Use PrmRowSet to create the BusinessObjects
    BusinessObjectDef boDef = BODefFactory.getBODef(objName);
    CreateEngine ce = BOEngineFactory.createCreateEngine(
      PTransactionFactory.createPTransaction(req, false, false), boDef);
    ObjectId[] objIds = ce.createBatch(
      PTransactionFactory.createPTransaction(req, false, false), objName,
      prmRowSet);

    long stopTime = System.currentTimeMillis();
    PerfManager.getPM().addMeasurement(objName, "createObject",
      (stopTime - startTime));
    if (objName.equals(ResourceDef.RESOURCE_BO_NAME)) {
      // userId is non-null here because a null id has already thrown. Unlike the single create,
      // ResourceSecurity does not clear this cache.
      removeRootResourceNodesCache(req.getDBID(), userId.toString());
    }
    return objIds;
  }

  /**
   * Get all row IDs and the specified field values for the specified business
   * object from the database that pass the specified encoded filter.
   * 
   * @param req Request object providing the context for this method.
   * @param objName Business object whose rows to query.
   * @param fields Comma-delimited list of fields to populate.
   * @param encFilter Encoded filter for the SQL WHERE clause.
   */
  public static PrmRowSet getObjectsOverHttp(PRequest req, String objName,
    String fields, byte[] encFilter) throws PhoenixException {
    // Decode the filter and delegate to the basic getObjects(...)
    String filter = PasswordEncoder.decode(encFilter);
    // The decoded filter is passed on unchanged to getObjects.
    return getObjects(req, objName, fields, filter);
  }

  /**
   * Get all row IDs and the specified field values for the specified business
   * object from the database that pass the specified filter.
   * 
   * @param req Request object providing the context for this method.
   * @param objName Business object whose rows to query.
   * @param fields Comma-delimited list of fields to populate.
   * @param filter Filter for the SQL WHERE clause.
   */
  public static PrmRowSet getObjects(PRequest req, String objName,
    String fields, String filter) throws PhoenixException {
    long startTime = System.currentTimeMillis();
    ObjectId userId = req.getUserId();
    DeterminismStatus state = new DeterminismStatus();
    boolean assignmentSummarySecurityEnabled = true;

    boolean bSecurityBypassed = false;
    String sOverrideObjName = "";

    PRequestOptions reqOptions = req.getRequestOptions();
    if (null != reqOptions) {
      // check if security check should skip being performed.
      Object obj = reqOptions.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
      // The load bypass is honoured only when the option value is a String equal to this object's
      // name, compared ignoring case.
      if (obj instanceof java.lang.String) {
        sOverrideObjName = (String) obj;
      }

      // Any non-null importer option turns off all filter building, row filtering and column
      // clearing in this method, whatever its value.
      obj = reqOptions.getOption(PRequestOptionItem.IMPORTER_MATCH_MAKING);
      if (obj != null) {
        bSecurityBypassed = true;
      }
    }

    if (userId != null) {
      String resFilter = "";

      if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
        if (!(bSecurityBypassed || sOverrideObjName.equalsIgnoreCase(ProjwbsDef.PROJWBS_BO_NAME))) {
          // Append WHERE clause to the filter that will ensure that only
          // WBS rows that the user has privilege to access will be
          // returned.
          filter = SecurityHelper2.applySecurityToFilter(req, filter, state);
        }
        // Status 2 makes this return null rather than an empty row set, so callers must handle
        // null. Status 1 is what triggers the explicit row check after the load.
        if (state.getStatus() == 2) {
          // Bail now and return an empty result
          return null;
        }
        // Always load the WBS ID so the rows can be security filtered below.
        fields = fields + ",WbsId";

        // Append the WBS type column to list of fields to be returned.
        fields = fields + ",ProjwbsType";
      }
      else if (objName.equals(DependencyDef.DEPENDENCY_BO_NAME)) {
        // A dependency is a pair of activities. Append the
        // PredecessorProjectId column as well.
        fields = fields + ",PredecessorProjectId";
        // Hide dependencies that reference activities across projects.
        String newCondition = "(((SuccessorProjectOriginalId IS NULL) AND (PredecessorProjectOriginalId IS NULL)) OR ((SuccessorProjectOriginalId IS NOT NULL) AND (PredecessorProjectOriginalId IS NOT NULL) AND (SuccessorProjectId = PredecessorProjectId)))";
        filter = appendFilterCondition(filter, newCondition);
      }
      else if (objName.equals(ActivityDef.ACTIVITY_BO_NAME)
        || objName.equals(AssignmentDef.ASSIGNMENT_BO_NAME)
        || objName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME)) {
        // Append the WBS ID field to ensure we can do the security
        // filtering later on
        fields = fields + ",WbsId";

      }
      else if (objName.equals(RiskDef.RISK_BO_NAME)
        || objName.equals(RiskMitigationDef.RISKMITIGATION_BO_NAME)
        || objName.equals(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME)) {
        // Append the WBS ID field to ensure we can do the security
        // filtering later on
        fields = fields + ",WbsId";

      }
      else if (objName.equals(SpwDef.SPW_BO_NAME)) {
        fields = fields + ",WorkspaceId,WbsId";
      }
      else if (objName.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME)) {

        if (reqOptions != null) {
          Boolean val = (Boolean) reqOptions.getOption(PRequestOptionItem.KEEP_ASSIGNMENT_SUMMARY_SECURITY_CHECK);
          if (val != null) {
            assignmentSummarySecurityEnabled = val.booleanValue();
          }
        }
        // Append the project WBS ID field to ensure we can do the security
        // filtering later on
        if (assignmentSummarySecurityEnabled) {

          fields = fields + ",ProjectWbsId";
        }
      }
      else if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)
        || objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME)
        || objName.equals(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME)
        || objName.equals(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME)
        || objName.equals(ProjectCodeDef.PROJECTCODE_BO_NAME)
        || objName.equals(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME)
        || objName.equals(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME)
        || objName.equals(ResourceCodeDef.RESOURCECODE_BO_NAME)
        || objName.equals(ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME)
        || objName.equals(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME)
        || objName.equals(UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME)
        || objName.equals(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME)
        || objName.equals(RoleCodeTypeDef.ROLECODETYPE_BO_NAME)
        || objName.equals(RoleCodeDef.ROLECODE_BO_NAME)
        || objName.equals(RoleRoleCodeDef.ROLEROLECODE_BO_NAME)
        || objName.equals(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_BO_NAME)
        || objName.equals(AssignmentCodeDef.ASSIGNMENTCODE_BO_NAME)
        || objName.equals(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME)) {
        if (!objName.equalsIgnoreCase(sOverrideObjName)) {
          if (!bSecurityBypassed) {
            filter = SecurityHelper2.applySecureCodeFilter(req, filter);
          }
        }

        if (objName.equals(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME)) {
          // Superusers skip the later UDF value clearing, so they do not need the data type
          // column.
          if (!SecurityHelper2.isCurrentUserSuperUser(req)) {
            // We need to know the data type of each value in order to
            // be able to filter out those that should be privileged
            // later on in this method.
            fields = fields + ",UDFDataType";
          }
        }

        if (objName.equals(ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME)) {
          // From here on, sOverrideObjName holds the resource-security override rather than the
          // load override. The row filtering after the load sees this value.
          sOverrideObjName = "";
          if (reqOptions != null) {
            // check if security check should skip being performed.
            Object obj = reqOptions.getOption(PRequestOptionItem.RESOURCERESOURCECODE_BYPASS_RESOURCE_SECURITY_ONLOAD);
            if (obj instanceof java.lang.String) {
              sOverrideObjName = (String) obj;
            }
          }
          if (!objName.equalsIgnoreCase(sOverrideObjName)) {
            if (!bSecurityBypassed) {
              Integer filterType = null;
              // use the current projects of the request to restrict the resources, if given
              if (reqOptions != null) {
                // check if there is a collection of project Ids applied to the request
                int[] currentProjectIds = (int[]) (int[]) reqOptions.getOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS);
                if (currentProjectIds != null) {
                  resFilter = SecurityHelper2.buildProjectResourceClause(currentProjectIds, true);
                }
                else {
                  Integer usessionId = (Integer) reqOptions.getOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS_PROJSHAR);
                  if (usessionId != null) {
                    resFilter = SecurityHelper2.buildProjectResourceClause(usessionId, true);
                  }
                }
                // get the filter type
                filterType = (Integer) reqOptions.getOption(PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE);
              }
              // do filter to only return resource codes based on security privs
              filter = SecurityHelper2.buildResourceSecurityFilter(req, filterType, filter, resFilter, true);
            }
          }
        }
        else {
          if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)
            || objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME)) {
            // Append the Project ID and ActivityCodeTypeScope field to
            // ensure we can do the security filtering later on
            fields = fields + ",ProjectId,ActivityCodeTypeScope";

            // Replace an EPSDescendentOf term in the filter with a condition
            // on the EPS scoped codes of the ancestor projects
            int epsDescendentOfIndex = filter.indexOf("EPSDescendentOf");
            if (epsDescendentOfIndex >= 0) {
              // Found an occurrence of EPSDescendentOf in the filter
              int fieldNameLength = "EPSDescendentOf".length();

              // Now move the index past the function name to the argument
              int i = epsDescendentOfIndex + fieldNameLength;

              // Skip whitespace and equals
              while ((i < filter.length())
                && (Character.isSpaceChar(filter.charAt(i)) || (filter.charAt(i) == '='))) {
                i++;
              }

              // Count the digits to find the end of the argument
              int wbsIdStart = i;
              // The argument ends at the first non-digit, so "42)" yields "42". A sign or decimal
              // point also ends it.
              while ((i < filter.length()) && Character.isDigit(filter.charAt(i))) {
                i++;
              }
              int wbsIdEnd = i;
              if (wbsIdEnd > wbsIdStart) {
                // The wbsID argument has digit characters
                AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache(req.getDBID());

                // Only the first "EPSDescendentOf" term is rewritten, and only when a number
                // follows it; text after the number is kept. Example: "Name = 'A' AND
                // EPSDescendentOf = 42" becomes "Name = 'A' AND ( ProjectId IN (<ancestor project
                // ids of 42> ) AND ActivityCodeTypeScope = '<EPS scope>')". If no digits follow
                // the term, the filter is left unchanged.
                filter = filter.substring(0, epsDescendentOfIndex)
                  + "( ProjectId IN ("
                  + whc.getAncestorProjectIds(req,
                    filter.substring(wbsIdStart, wbsIdEnd))
                  + " ) AND ActivityCodeTypeScope = '"
                  + ActivityCodeTypeScope.EPS + "')" + filter.substring(wbsIdEnd);
              }
            }
          }
          else {
            if (objName.equals(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME)
              || objName.equals(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME)) {
              fields = fields + ",ProjectId";
            }
          }
        }
      }
      else {
        if (objName.equals(ResourceDef.RESOURCE_BO_NAME)
          || objName.equals(ResourceRoleDef.RESOURCEROLE_BO_NAME)
          || objName.equals(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_BO_NAME)
          || (objName.equals(ResourceRateDef.RESOURCERATE_BO_NAME) && isApiRequest(req))) {
          boolean bBypassSecurity = bSecurityBypassed;
          // check if the Security for Resource should be skipped
          Integer filterType = null;
          sOverrideObjName = "";
          // With the importer bypass set, the resource options are not read and bBypassSecurity is
          // already true, so no resource filter is added.
          if ((reqOptions != null) && (!bSecurityBypassed)) {
            // check if security check for resource should skip being performed.
            Object obj = reqOptions.getOption(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD);
            if (obj instanceof java.lang.String) {
              sOverrideObjName = (String) obj;
            }
            bBypassSecurity = objName.equalsIgnoreCase(sOverrideObjName);
            if (!bBypassSecurity) {
              // use the current projects of the request to restrict the resources, if given
              int[] currentProjectIds = (int[]) (int[]) reqOptions.getOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS);
              if (currentProjectIds != null) {
                resFilter = SecurityHelper2.buildProjectResourceClause(currentProjectIds, true);
              }
              else {
                Integer usessionId = (Integer) reqOptions.getOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS_PROJSHAR);
                if (usessionId != null) {
                  resFilter = SecurityHelper2.buildProjectResourceClause(usessionId, true);
                }
              }
              // get the filter Type for Resource
              filterType = (Integer) reqOptions.getOption(PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE);
            }
          }
          if (!bBypassSecurity) {
            boolean bUseRcrcTablePrefix = true;
            filter = SecurityHelper2.buildResourceSecurityFilter(req, filterType, filter, resFilter, bUseRcrcTablePrefix);
          }
        }
        else if (objName.equals(ResourceSecurityDef.RESOURCESECURITY_BO_NAME) && isApiRequest(req)) {
          filter = SecurityHelper2.buildResourceSecurityFilter(req,
            PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC, filter, "", true);
        }
        else if (SecurityHelper2.isSharedBo(objName)) {
          // For shared business objects, load the WBS ID (or the project
          // WBS ID or project ID) so the rows can be security filtered below.
          BusinessObjectDef boDef = BODefFactory.getBODef(objName);
          if (boDef != null) {
            int idWbsId = boDef.safeGetFieldId(ProjwbsDef.FLD_WbsId);
            if (objName.equals(ResourceHourDef.RESOURCEHOUR_BO_NAME)) {
              // ResourceHour is forced onto the ProjectWbsId or ProjectId path even when it has a
              // WbsId field.
              idWbsId = -1;// override: For this object we need the projwbs
              // column
            }
            if (idWbsId >= 0) {
              fields = fields + ",WbsId";
            }

            // The fallback order is WbsId, then ProjectWbsId, then ProjectId. Only the first one
            // present is appended.
            if (idWbsId < 0) {
              // No WbsId column: fall back to ProjectWbsId or ProjectId
              int idProjectWbsId = boDef.safeGetFieldId(ProjwbsDef.FLD_ProjectWbsId);
              if (idProjectWbsId >= 0) {
                fields = fields + ",ProjectWbsId";
              }
              else {
                int idProjectId = boDef.safeGetFieldId(ProjwbsDef.FLD_ProjectId);
                if (idProjectId >= 0) {
                  fields = fields + ",ProjectId";
                }
              }
            }
          }
        }
      }

      PrmRowSet rows = ServerDAOFactory.getInstance().getDAO(
        ServerBOManifest.getBOClassForName(objName)).loadPrmRowSet(
        PTransactionFactory.createPTransaction(req, false, false), fields,
        filter);

      try {
        // Post-load filtering runs only when at least one row came back.
        if (rows.size() > 0) {
          // When the option names this object, the per-row WBS access check below is skipped.
          boolean rowFilterApplied = (reqOptions != null) ? objName.equals(reqOptions.getOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED))
            : false;
          if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
            if ((state.getStatus() == 1)
              && !bSecurityBypassed) {
              if (!rowFilterApplied
                && !sOverrideObjName.equalsIgnoreCase(ProjwbsDef.PROJWBS_BO_NAME)) {
                // Row access needs to be verified explicitly
                SecurityHelper2.filterRowsByWbsAccess(rows, req, objName);
              }
            }
          }
          else if (SecurityHelper2.isSharedBo(objName)) {
            if (!objName.equalsIgnoreCase(sOverrideObjName)) {
              if (!bSecurityBypassed) {
                if (!rowFilterApplied) {
                  // Row access needs to be verified explicitly
                  SecurityHelper2.filterRowsByWbsAccess(rows, req, objName);
                }
              }
            }
          }
          if (objName.equals(ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME)) {
            if (!bSecurityBypassed) {
              SecurityHelper2.filterProjectListColumn(rows, req);
            }
          }

        }
      }
      catch (PrmRowSetException prse) {
        // A PrmRowSetException during post-load filtering is reported as no columns being loaded.
        throw new PhoenixException("Failed to apply security filtering to "
          + objName + " because no columns were loaded", prse);
      }

      // Apply additional row-level security for some business objects
      if (!bSecurityBypassed)
        applyRowSecurity(req, rows, objName, userId,
          assignmentSummarySecurityEnabled);

      long stopTime = System.currentTimeMillis();
      PerfManager.getPM().addMeasurement(objName, "getObjects1",
        (stopTime - startTime));
      return rows;
    }
    else {
      throw new BoSecurityException("Called getObjects with a null user ID");
    }
  }

  /**
   * Appends the specified additional filter condition to existing filter SQL,
   * keeping a trailing ORDER BY clause at the end.
   * 
   * @param filter the current SQL filter
   * @param newCondition the new condition to append
   * @return the resulting filter SQL
   */
  private static String appendFilterCondition(String filter, String newCondition) {
    // A trailing ORDER BY is moved after the new condition so that it stays last. An ORDER BY
    // followed later by ')' is treated as nested and stays inside the wrapped filter.
    String orderBy = null;
    StringBuilder sbFilter = new StringBuilder(32);

    if (filter != null) {
      // The uppercase copy is used only to find positions; the substrings are cut from the
      // original, so case is preserved.
      String filterUC = filter.toUpperCase();
      int posOrderBy = filterUC.indexOf("ORDER BY");
      if (posOrderBy >= 0) {
        int indexOfParen = filterUC.indexOf(")", posOrderBy);
        if (indexOfParen < 0) {
          orderBy = filter.substring(posOrderBy);
          // Example: for "Code = 'X' ORDER BY Name", posOrderBy is 11 and the filter becomes "Code
          // = 'X'". The result is "(Code = 'X') AND <cond> ORDER BY Name". The character just
          // before ORDER BY is dropped, and Math.max keeps the cut at 0 when the filter starts
          // with ORDER BY.
          filter = filter.substring(0, Math.max(0, posOrderBy - 1));
        }
      }

      // A null filter, or one that was only an ORDER BY, gives just the new condition with no "( )
      // AND" prefix.
      if (filter != null && filter.length() != 0) {
        sbFilter.append('(').append(filter).append(") AND ");
      }
    }

    sbFilter.append(newCondition);
    if (orderBy != null) {
      sbFilter.append(' ');
      sbFilter.append(orderBy);
    }

    return sbFilter.toString();
  }

  /**
   * Verify that the user logged on this request has privilege to view the
   * specified record.
   * 
   * @param req the request
   * @param objectName String object name
   * @param wbsId the WBS id of the record
   * @param pk the primary key of the record
   * @return true if the user has privilege to view the specified record,
   *         otherwise false
   */
  public static boolean canUserSeeObject(PRequest req, String objectName,
    String wbsId, String pk) throws PhoenixException {
    return SecurityHelper2.canUserSeeRecord(req, objectName, wbsId, pk);
  }

  private static void applyRowSecurity(PRequest req, PrmRowSet rows,
    String objName, ObjectId userId, boolean assignmentSummarySecurityEnabled) {
    // Superusers get every column unchanged.
    if (SecurityHelper2.isCurrentUserSuperUser(req))
      return;
    try {
      if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)
        && SecurityHelper2.isInWbsObjectSet(rows)) {
        // Clear the WBS financials unless the bypass option is set
        PRequestOptions options = req.getRequestOptions();
        boolean bypassSecurity = false;
        if (options != null) {
          Object opt = options.getOption(PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
          if (opt instanceof Boolean) {
            bypassSecurity = ((Boolean) opt).booleanValue();
          }
        }

        if (!bypassSecurity) {
          SecurityHelper2.clearProjwbsFinancialCols(req, userId, rows);
        }
      }
      else if (objName.equals(ActivityDef.ACTIVITY_BO_NAME)
        && SecurityHelper2.hasResourceRateFinancialCols(rows)) {
        SecurityHelper2.clearActivityFinancialCols(req, userId, rows);
      }
      else if (objName.equals(AssignmentDef.ASSIGNMENT_BO_NAME)) {

        if (SecurityHelper2.isInCostObjectSet(rows)) {
          SecurityHelper2.clearAssignmentFinancialCols(req, userId, rows);
        }

        if (!PrivilegeHdlr.userHasGlobalPriv(req, "108")) {
          // Clear the proficiency columns
          SecurityHelper2.clearProficiencyColumns(req, userId, rows);
        }
      }
      else if (objName.equals(ResourceRoleDef.RESOURCEROLE_BO_NAME)) {
        if (!PrivilegeHdlr.userHasGlobalPriv(req, "108")) {
          // Clear the proficiency columns
          SecurityHelper2.clearSecondaryProficiencyColumns(req, userId, rows);
        }
      }
      else if (objName.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME)
        && assignmentSummarySecurityEnabled
        && SecurityHelper2.isInIssueObjectSet(rows)) {
        SecurityHelper2.clearProjectWbsFinancialCols(req, userId, rows);
      }
      else if (objName.equals(ResourceDef.RESOURCE_BO_NAME)) {

        // Clear spread-category financials from Resource
        SecurityHelper2.clearResourceSpreadCosts(req, userId, rows);
      }
      else if (objName.equals(RiskDef.RISK_BO_NAME)
        && SecurityHelper2.hasCostFinancialCols(rows)) {
        SecurityHelper2.clearProjwbsCostCols(req, userId, rows);
      }
      else if (objName.equals(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME)
        && SecurityHelper2.hasResourceFinancialCols(rows)) {

        SecurityHelper2.clearKeyFinancialCols(req, userId, rows);
      }
      else if (objName.equals(RiskMitigationDef.RISKMITIGATION_BO_NAME)
        && SecurityHelper2.hasActivityFinancialCols(rows)) {

        SecurityHelper2.clearRateFinancialCols(req, userId, rows);
      }
      else if (objName.equals(RolesDef.ROLES_BO_NAME)) {
        // Ensure that role rate costs and spread-category financials
        // from Roles are secure
        SecurityHelper2.clearRoleRateCosts(req, userId, rows);
        SecurityHelper2.clearRoleSpreadCosts(req, userId, rows);

        SecurityHelper2.clearResourceRateFinancialCols(req, userId, rows);
      }
      else if (objName.equals(ResourceRateDef.RESOURCERATE_BO_NAME)
        || objName.equals(RoleRateDef.ROLERATE_BO_NAME)) {
        SecurityHelper2.clearResourceRateFinancialCols(req, userId, rows);
      }
      else if (objName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME)
        && SecurityHelper2.hasProjwbsFinancialCols(rows)) {

        SecurityHelper2.clearActivityExpenseFinancialCols(req, userId, rows);
      }
      else if (objName.equals(ProjectFundingDef.PROJECTFUNDING_BO_NAME)) {
        // Clear the financial columns unless the bypass option is set
        boolean bypassSecurity = false;
        PRequestOptions options = req.getRequestOptions();
        if (options != null) {
          Object opt = options.getOption(PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
          if (opt instanceof Boolean) {
            bypassSecurity = ((Boolean) opt).booleanValue();
          }
        }
        if (!bypassSecurity) {
          SecurityHelper2.clearProjectFundingFinancialCols(req, userId, rows);
        }
      }
      else if (objName.equals(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME)) {
        SecurityHelper2.clearActivityPeriodActualCols(req, userId, rows);
      }
      else if (objName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME)) {
        SecurityHelper2.clearAssignmentPeriodActualCols(req, userId, rows);
      }
      else if (objName.equals(BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME)) {
        SecurityHelper2.filterWbsBudgetColumns(req, userId, rows);
      }
      else if (isApiRequest(req)) {
        // in case of API request, apply additional security
        if (objName.equals(WbsBudgetDef.WBSBUDGET_BO_NAME)) {
          SecurityHelper2.filterWbsRateColumns(req, userId, rows);
        }
        else if (objName.equals(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME)) {
          SecurityHelper2.clearUdfCostValues(req, userId, rows);
        }

        BusinessObjectDef boDef = BODefFactory.getBODef(objName);
        if ((boDef != null) && boDef.getCanHaveUDF()) {
          SecurityHelper2.clearFinancialColumnsForObject(req, userId, objName, rows);
        }

      }
      else {
        SecurityHelper2.clearFinancialColumnsForObject(req, userId, objName, rows);
      }
    }
    catch (Exception e) {
      LogFactory.getLogger(ReqMgr.class).error("Error filtering financials:", e);
    }
  }

  /**
   * Loads the grouped row sets for the given group definition.
   * @param req the request
   * @param gsDef the group definition
   * @param groupInfo the groups to load
   */
  public static PrmRowSet[] getGroups(PRequest req, GroupSortDef gsDef,
    GroupInfo[] groupInfo) throws PhoenixException {
    PTransaction ptrans = PTransactionFactory.createPTransaction(req, false,
      false);
    PrmRowSet[] rows = ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(gsDef.getObjectName())).loadGroupedPrmRowSet(
      ptrans, gsDef, groupInfo);
    // Grouped row sets get column clearing only, with assignment summary security always on, and
    // no WBS row filtering.
    for (int i = 0; i < rows.length; i++) {
      applyRowSecurity(req, rows[i], gsDef.getObjectName(), req.getUserId(),
        true);
    }
    return rows;
  }

  public static PrmRowSet getGroupedObjects(PRequest req, GroupSortDef gsDef)
    throws PhoenixException {
    PTransaction ptrans = PTransactionFactory.createPTransaction(req, false,
      false);
    String objName = gsDef.getObjectName();
    PrmRowSet prs = ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(objName)).loadGroupedObjectsPrmRowSet(
      ptrans, gsDef);
    applyRowSecurity(req, prs, objName, req.getUserId(), true);
    // Projwbs rows have their columns cleared first and are then filtered by WBS access. Other
    // objects get column clearing only.
    if (ProjwbsDef.PROJWBS_BO_NAME.equals(objName)) {
      SecurityHelper2.filterRowsByWbsAccess(prs, req, objName);
    }
    return prs;
  }

  /**
   * Loads the rollup values for the given fields.
   * 
   * @param req the request
   * @param objName the business object name
   * @param sFields the fields to roll up
   * @param sBandByFieldName the band-by field
   * @param bandByFieldValue the band-by value
   * @param sFilter the filter
   * @param recurveRollup whether the rollup is recursive; <code>null</code> means true
   * @return a PrmRowSet that contains the rollup values.
   */
  public static PrmRowSet getRollup(PRequest req, String objName, String sFields,
    String sBandByFieldName, Object bandByFieldValue, String sFilter, Boolean recurveRollup) throws PhoenixException {
    boolean bRecurveRollup = true;
    PTransaction ptrans = PTransactionFactory.createPTransaction(req, false,
      false);
    // A null value means a recursive rollup.
    if (recurveRollup != null) bRecurveRollup = recurveRollup.booleanValue();
    return ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(objName)).loadRollupPrmRowSet(ptrans,
      sFields, sBandByFieldName, bandByFieldValue, sFilter, bRecurveRollup);
  }

  /**
   * Flush the WBS hierarchy data cache for the specified database ID.
   * 
   * @param dbid The database id of the cache to flush.
   * @return WbsHierCacheData structure of the cache.
   */
  public static WbsHierCacheData flushWbsHierarchyCache(String dbid) {
    ServerWbsHierCache.flushCache(dbid);
    // The cache is flushed before its data is read, so the returned structure reflects the state
    // after the flush.
    return ServerWbsHierCache.getCacheData(dbid);
  }

  /**
   * Get the WBS share status of the given ProjWbs object.
   * 
   * @param req Request object
   * @param wbsId <code>ObjectId</code> of the ProjWbs object whose share status is desired.
   * @return <code>ShareStatus</code> object.
   * 
   * @throws PhoenixException
   * 
   */
  public static ShareStatus getWbsShareStatus(PRequest req, ObjectId wbsId)
    throws PhoenixException {
    return SecurityHelper2.getOwningWbsShareStatus(req,
      ProjwbsDef.PROJWBS_BO_NAME, wbsId, null);
  }

  /**
   * Determines whether the given WBS is locked.
   * 
   * @param req
   * @param wbsId
   * @return boolean indicating locked status of the project
   * @throws PhoenixException
   */
  public static boolean isWbsLocked(PRequest req, ObjectId wbsId)
    throws PhoenixException {
    return SecurityHelper2.isWbsShareLocked(req, ProjwbsDef.PROJWBS_BO_NAME, wbsId, null);
  }

  /**
   * Determines whether the given project is MSP managed
   * 
   * @param req
   * @param wbsId
   * @return boolean indicating msp managed status of the project
   * @throws PhoenixException
   */
  public static boolean isWbsMSPManaged(PRequest req, ObjectId wbsId)
    throws PhoenixException {
    return SecurityHelper2.isOwningWbsMspManagedLocked(req, ProjwbsDef.PROJWBS_BO_NAME, wbsId, null);
  }

  /**
   * Determines whether the given project is locked.
   * 
   * @param req
   * @param projId
   * @return boolean indicating locked status of the project
   */
  public static boolean isProjectLocked(PRequest req, String projId) {
    return SecurityHelper2.isProjectLocked(req, projId);
  }

  /**
   * Determines whether the given project is locked based on the
   * includeCurrentSession parameter.
   * 
   * @param req
   * @param projId
   * @param includeCurrentSession if current session's locks should be considered
   * @return boolean indicating locked status of the project
   */
  public static boolean isProjectLocked(PRequest req, String projId,
    boolean includeCurrentSession) {
    return SecurityHelper2.isProjectLocked(req, projId, includeCurrentSession);
  }

  /**
   * Determines whether the given project is locked based on the
   * minimumAccessLevel required and includeCurrentSession parameter.
   * 
   * @param req
   * @param projId project Id to check
   * @param includeCurrentSession if current session's locks should be considered
   * @param minimumAccessLevel the minimum ProjectAccessLevel required
   * @return boolean indicating locked status of the project
   */
  public static boolean isProjectLocked(PRequest req, String projId,
    boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel) {
    return SecurityHelper2.isProjectLocked(req, projId, includeCurrentSession,
      minimumAccessLevel);
  }

  /**
   * Calls into SubSystemFacade to determine if eventing is enabled.
   * 
   * @param sDBId
   * @param type must be process type.
   * @return returns true if eventing is enabled and false if it is not enabled.
   */
  public static boolean isEventingEnabled(String sDBId, ProcessType type) {
    return SubSystemFacadeFactory.getSubSystemFacade(sDBId).isEventingEnabled(
      type);
  }

  /**
   * Publishes the event through the SubSystemFacade of the database.
   * 
   * @param sDBId
   * @param event the event to publish
   */
  public static void publishEvent(String sDBId, BusinessEvent event) {
    SubSystemFacadeFactory.getSubSystemFacade(sDBId).publishEvent(event);
  }

  /**
   * 
   * @param req
   * @param userId
   * @return list of WbsId as String
   */
  public static Collection<String> getUserTimesheetNodes(PRequest req,
    String userId) {
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    // A non-numeric userId makes Integer.valueOf throw NumberFormatException.
    return upc.getUserTimesheetNodes(req, Integer.valueOf(userId));
  }

  /**
   * @param req
   * @param userId
   * @return list of WbsId as String
   */
  public static Collection<String> getUserTimesheetApprovalNodes(PRequest req,
    String userId) {
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    return upc.getUserTimesheetApprovalNodes(req, Integer.valueOf(userId));
  }

  public static void forceTimestampChange(PRequest req) {
    SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).invokeListeners();
  }

  /**
   * Queues a mail message through the system facade.
   * 
   * @param strFrom Sender
   * @param strTo List of receipients, separated by semicolons.
   * @param strCC List of CC recipients, separated by semicolons.
   * @param strBCC List of BCC recipients, separated by semicolons.
   * @param strSubject Message subejct line.
   * @param strBody Messaage body.
   */
  public static void sendMail(String strFrom, String strTo, String strCC,
    String strBCC, String strSubject, String strBody) throws PhoenixException {
    SystemFacadeFactory.getSystemFacade().addMessage(strFrom, strTo, strCC,
      strBCC, strSubject, strBody);
  }

  /**
   * Return the next keys value for the table
   * 
   * @param sDBId this is the databaseID for a primavera db
   * @param keyColumn is a fully qualified column name
   */
  public static String getNextKey(String sDBId, String keyColumn)
    throws PhoenixException {
    // The key is returned as its decimal string.
    return String.valueOf(SubSystemFacadeFactory.getSubSystemFacade(sDBId).getNextKey(
      keyColumn));

  }

  /**
   * Get User's Relation with project
   * 
   * @param req
   * @param sDBId
   * @param sUserId
   * @param sWbsId
   * @param projAssocOptions - Set of options that can be used to determine
   *            user relation with project.
   * @return Set of user-project relations
   */
  public static java.util.Set<ProjectAccessType> getUserProjectAssociation(
    PRequest req, String sDBId, String sUserId, String sWbsId,
    Set<ProjectAccessType> projAssocOptions) {
    // Null or empty options return null, not an empty set. A blank user or WBS id returns an empty
    // set.
    if ((projAssocOptions == null) || projAssocOptions.isEmpty()) {
      return null;
    }

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(sDBId);
    // Populate set with to be determined relations.
    java.util.Set<ProjectAccessType> accesses = EnumSet.noneOf(ProjectAccessType.class);

    if ((sUserId == null) || (sUserId.length() == 0) || (sWbsId == null)
      || (sWbsId.length() == 0)) {
      return accesses;
    }

    Integer userId = Integer.valueOf(sUserId);
    Iterator<ProjectAccessType> it = projAssocOptions.iterator();
    while (it.hasNext()) {
      switch (it.next()) {
      case PROJECT_OWNER:
        if (upc.isUserOwnerOfWbs(req, userId, sWbsId)) {
          accesses.add(ProjectAccessType.PROJECT_OWNER);
        }
        break;

      case PROJECT_MEMBER:
        // Membership is added only for a non-superuser when both of the other checks also pass.
        if (!upc.isSuperUser(req, userId)
          && LicenseHdlr.isUserTeamMemberOnly(req.getDBID(), userId)
          && upc.isUserTeamMemberofWbs(req, userId, sWbsId)) {
          accesses.add(ProjectAccessType.PROJECT_MEMBER);
        }
        break;

      case PROJECT_OBS_ACCESS:
        if (upc.userHasObsAccess(req, userId, sWbsId)) {
          accesses.add(ProjectAccessType.PROJECT_OBS_ACCESS);
        }
        break;
      // PROJECT_MEMBER_PROJECTID is not evaluated here, so it is never returned by this method.
      default:
        break;

      }
    }

    return accesses;
  }

  /**
   * Get the projects the user is associated with
   * 
   * @param request
   * @param sDBId
   * @param sUserId
   * @param projAssocOptions the kinds of association to consider
   * @return Set of projects
   */
  public static java.util.Collection<String> getUserAssociatedProjects(PRequest request, String sDBId, String sUserId,
    java.util.Set<ProjectAccessType> projAssocOptions) {
    if ((projAssocOptions == null) || projAssocOptions.isEmpty()) {
      return null;
    }

    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(sDBId);
    // A HashSet removes ids that several association kinds return.
    java.util.Collection<String> c = new java.util.HashSet<String>();

    // Unlike getUserProjectAssociation, there is no blank check here. A null or non-numeric id
    // makes Integer.valueOf throw NumberFormatException.
    Integer userId = Integer.valueOf(sUserId);
    Iterator<ProjectAccessType> it = projAssocOptions.iterator();
    while (it.hasNext()) {
      switch (it.next()) {

      case PROJECT_OWNER:
        c.addAll(upc.getUserOwnerOfWbs(request, userId));
        break;

      case PROJECT_MEMBER:
        c.addAll(upc.getUserTeamMemberofWbs(request, userId));
        break;

      case PROJECT_MEMBER_PROJECTID:
        c.addAll(upc.getUserTeamMemberofProject(request, userId));
        break;
      case PROJECT_OBS_ACCESS:
        c.addAll(upc.getUserRootObsNodes(request, userId));
        break;

      default:
        break;

      }
    }

    return c;
  }

  /**
   * Retrieve the Obs Ids of all the parents of this node given a projwbsID
   * 
   * @param dbId
   * @param wbsId
   * @return the Obs Ids of all parents
   */
  public static String getObsIdsOfAllParents(String dbId, String wbsId) {
    AbstractWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache(dbId);
    return cache.getObsIdPath(wbsId);
  }

  /**
   * Retrieves Projects opened exclusive
   * 
   * @param req
   * @param includeCurrentSession indicates whether to include current session
   *            exclusively opened projects
   * @return List of projects
   */
  public static java.util.List<String> getExclusiveOpenedProjects(
    PRequest req, boolean includeCurrentSession) {
    return SecurityHelper2.getExclusivelyLockedProjectIds(req,
      includeCurrentSession);
  }

  /**
   * Retrieves Projects opened exclusive or shared
   * 
   * @param req
   * @return List of projects
   */
  public static java.util.List<String> getExclusiveOrSharedProjects(PRequest req) {
    return SecurityHelper2.getSharedLockedProjectIds(req);
  }

  /**
   * Retrieves the users who have exclusively locked projects
   * 
   * @param req
   * @return a map of the exclusively opened projects and their users
   */
  public static java.util.Map<String, String> getExclusiveOpenedProjectsUserInfo(
    PRequest req) {
    return SecurityHelper2.getExclusiveProjectUsers(req);
  }

  public static void sendNotifications(PRequest req, NotificationSender ns)
    throws PhoenixException {
    ns.sendNotificationsServerSide();
  }

  public static void assertCanDeleteObject(PRequest req, String objName,
    ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
    Locale locale = new Locale(req.getLanguage(), req.getCountry(),
      req.getVariant());
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
    AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache(req.getDBID());
    checkCanDeleteObject(req, objName, objId, wbsContextId, localizer, whc);
  }

  private static void checkCanDeleteObject(PRequest req, String objName,
    ObjectId objId, ObjectId wbsContextId, StringLocalizer localizer,
    AbstractWbsHierCache whc) throws PhoenixException, ProjectLockedException {
    // The order is fixed: lock status first, then UDF types, then the WBS-only checks. Non-WBS
    // objects return after the UDF check.
    ShareStatus status = SecurityHelper2.getOwningWbsShareStatus(
      req, objName, objId, wbsContextId);
    if (status.isLocked()) {
      String msg = localizer.getFormattedLocalString(
        "err.cantdeleteprojlocked", objName);
      throw new ProjectLockedException(msg);
    }

    if (objName.equals(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME)) {
      assertUdfTypesDeletable(req, new ObjectId[] { objId });
    }

    if (!objName.equals(ProjwbsDef.PROJWBS_BO_NAME)) {
      return;
    }

    String sObjId = objId.toString();
    // A node that has hierarchy data in the cache is treated as an EPS and checked through its
    // child projects.
    boolean isEPS = whc.hasWbsData(sObjId);
    if (isEPS) {
      Set<String> projectChildren = SpecialQueryHelper.getAllChildrenOfEPS(
        req, sObjId);
      if (!projectChildren.isEmpty()) {
        List<String> locked = ReqMgr.getExclusiveOrSharedProjects(req);
        // An EPS cannot be deleted while any of its projects is locked,
        // checked out or MSP managed
        for (String project : projectChildren) {
          String projId = whc.getProjectIdOf(req, project);
          // A child project blocks the delete when its project id is in the locked or shared list,
          // when it is checked out, or when it is MSP managed. The first such child throws.
          if (!locked.contains(projId) && !whc.isCheckedOut(req, project)
            && !whc.isProjectMspManaged(req, project)) {
            continue;
          }
          String msg = localizer.getFormattedLocalString(
            "err.cantdeleteprojlocked", objName);
          throw new ProjectLockedException(msg);
        }
      }
    }
    // A shared project or non-EPS node fails with a message that does not include the object name.
    if (!isEPS && whc.isProjectOrEps(req, sObjId)) {
      if (status.isShared()) {
        String msg = localizer.getLocalString("err.cantdeleteprojprojshared");
        throw new ProjectLockedException(msg);
      }
    }
  }

  public static void assertCanDeleteObjects(PRequest req, String objName,
    ObjectId[] objIds, ObjectId wbsContextId) throws PhoenixException {
    Locale locale = new Locale(req.getLanguage(), req.getCountry(),
      req.getVariant());
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
    AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache(req.getDBID());
    // This stops at the first id that fails. An empty array passes.
    for (ObjectId objId : objIds) {
      checkCanDeleteObject(req, objName, objId, wbsContextId, localizer, whc);
    }
  }

  private static void assertUdfTypesDeletable(PRequest req, ObjectId[] objId)
    throws PhoenixException {
    // A null or empty id array has nothing to check.
    if ((objId == null) || (objId.length == 0)) {
      return;
    }

    String fields = UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType;
    PTransaction ptran = PTransactionFactory.createPTransaction(req, false,
      false);
    String filter = SQLStatementUtil.getKeyORClause(
      UserDefinedFieldTypeDef.FLD_UDFTypeId, Arrays.asList(objId));

    UserDefinedFieldType[] udf = (UserDefinedFieldType[]) ServerDAOFactory.getInstance().getDAO(
      UserDefinedFieldType.class).load(ptran, fields, filter);

    // A null load result means there is nothing to reject.
    if (udf == null) {
      return;
    }

    Locale locale = new Locale(req.getLanguage(), req.getCountry(),
      req.getVariant());
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
    for (UserDefinedFieldType element : udf) {
      // can't delete activity step template item UDF Types
      if (element != null
        && element.getUDFBusinessObjectType() == UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM) {
        throw new BusinessRuleException(
          UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM.getDescription(localizer)
            + " cannot be deleted.  Delete the associated "
            + UDFBusinessObjectType.ACTIVITY_STEP.getDescription(localizer)
            + " instead.");
      }
    }
  }

  public static void removeRootResourceNodesCache(String sDBId, String userId) {
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(sDBId);
    // A non-numeric userId makes Integer.valueOf throw NumberFormatException.
    upc.removeUserRootResourceNodes(Integer.valueOf(userId));
  }

  public static boolean projWbsHasTimesheetActuals(PRequest req, String sWbsId) {
    // Any failure is reported as false, so false can also mean the check did not complete.
    try {
      return SpecialQueryHelper.projWbsHasTimesheetActuals(req,
        Integer.valueOf(sWbsId));
    }
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Returns those of the given WBS ids that have timesheet actuals.
   * 
   * @param req
   * @param sWbsIds
   * @return set of wbsIds that have timesheet actuals; empty if none were found or the check failed.
   */
  public static Set<String> projWbsesHaveTimesheetActuals(PRequest req,
    Collection<String> sWbsIds) {
    Set<String> tsActualsWbses = new HashSet<String>();
    try {
      // On failure the empty set from above is returned, and the error is only logged.
      tsActualsWbses = SpecialQueryHelper.projWbsesHaveTimesheetActuals(req,
        sWbsIds);
    }
    catch (Exception e) {
      LogFactory.getLogger(ReqMgr.class).error(
        "Error while checking if projWbses have TimesheetActuals:", e);
    }
    return tsActualsWbses;
  }

  /**
   * Returns the safety date from the database engine.
   * 
   * @param req
   * @return the database safety date.
   * @throws PhoenixException
   * 
   */
  public static Timestamp getSafetyDate(PRequest req) throws PhoenixException {
    PTransaction pTransaction = PTransactionFactory.createPTransaction(req,
      false, false);
    LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
    return dbEngine.getSafetyDate();
  }

  /**
   * Gets the current db date.
   * 
   * @param req The request instance.
   * @return The db time.
   * @throws PhoenixException On query failure.
   */
  public static Timestamp getDBDate(PRequest req) throws PhoenixException {
    PTransaction pTransaction = PTransactionFactory.createPTransaction(req,
      false, false);
    LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
    return dbEngine.getDBDate();
  }

  public static boolean isDBWriteEnabled(PRequest req) throws PhoenixException {
    PTransaction pTransaction = PTransactionFactory.createPTransaction(req,
      false, false);
    LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
    return dbEngine.isDBWriteEnabled();
  }

  public static Collection<String> getUserRootNodes(PRequest req) {
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    return upc.getUserRootNodes(req, req.getUserId().toInteger());
  }

  /**
   * Returns the root resource nodes of the user of the request.
   * @param req the request
   * @return the collection of resource ids that are root nodes.
   */
  public static Collection<String> getUserRootResourceNodes(PRequest req) {
    ServerUserPrivsCache privCache = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    return privCache.getRootResourceNodes(req, req.getUserId().toInteger());
  }

  /**
   * Get the encoding of the database
   * 
   * @param request Request
   * @return Database Encoding
   */
  public static String getDBEncoding(PRequest request) throws PhoenixException {
    PTransaction pTransaction = PTransactionFactory.createPTransaction(request,
      false, false);
    LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
    return dbEngine.getEncoding();
  }

  /**
   * Get the type of the database
   * 
   * @param request Request
   * @return Database Type
   */
  public static DBType getDBType(PRequest request) throws PhoenixException {
    PTransaction pTransaction = PTransactionFactory.createPTransaction(request,
      false, false);
    LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
    return dbEngine.getDBType();
  }

  public static boolean isSuperUser(PRequest req) {
    return SecurityHelper2.isCurrentUserSuperUser(req);
  }

  public static boolean isProjectSuperUser(PRequest req, String wbsId,
    Integer userId) {
    AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    return upc.isProjectSuperUser(req, userId, wbsId);
  }

  private static boolean isApiRequest(PRequest req) {
    PRequestOptions options = req.getRequestOptions();

    if (options == null) {
      return false;
    }

    // Any non-null value of the API option marks the request as an API request.
    Object obj = options.getOption(PRequestOptionItem.API);
    return obj != null;
  }

  /**
   * Method to obtain the Project Ids of all parents of a wbsId.
   * @param request
   * @param wbsId
   * @return the Project Ids of all parents
   */
  public static String getProjectIdsOfAllParents(PRequest request, String wbsId) {
    return ServerWbsHierCache.getServerWbsHierCache(request.getDBID()).getAncestorProjectIds(request,
      wbsId);
  }

  /**
   * Fetch a List of Wbs ids of all the parent nodes of the given wbsId.
   * @param request The request instance.
   * @param wbsId The wbsId to find parents of.
   * @return List of parent WbsIds.
   */
  public static List<Integer> getWbsIdsOfAllParents(PRequest request,
    Integer wbsId) {
    return ServerWbsHierCache.getServerWbsHierCache(request.getDBID()).getAncestorIds(request, wbsId);
  }

  /**
   * Preloads the server cache with the WBS hierarchies of the given projects.
   * 
   * @param request The request instance.
   * @param projectIds The project ids to preload.
   */
  public static void preloadServerCache(PRequest request, Set<String> projectIds) {
    ServerWbsHierCache serverHierCache = ServerWbsHierCache.getServerWbsHierCache(request.getDBID());
    serverHierCache.loadWbsHierarchies(request, projectIds);
  }

  /**
   * Gets the SQL query String for the business object def and the logical query string.
   * @param req
   * @param def
   * @param logicalQuery
   * @return the SQL query String
   * @throws PhoenixException
   */
  public static String generateSQL(PRequest req, BusinessObjectDef def,
    String logicalQuery) throws PhoenixException {
    return ServerDAOFactory.getInstance().getDAO(
      ServerBOManifest.getBOClassForName(def.getBOName())).generateSQL(req,
      def, logicalQuery);
  }

  public static List<String> loadLockedProjects(PRequest req) {
    return SecurityHelper2.getLockedProjectIds(req);
  }

  public static List<String> loadLockedProjects(PRequest req,
    boolean includeCurrentSession) {
    return SecurityHelper2.getLockedProjectIds(req, includeCurrentSession);
  }

}
