/*
 * Provides static server-side entry points that create, update, delete and load business objects
 * named by a string, plus lock, privilege, cache and database queries for callers. Each write
 * follows the same order. First it checks whether the owning project or WBS is locked, which
 * throws ProjectLockedException. Then it requires a user id and runs the SecurityHelper permission
 * check unless bypassed, and finally hands the rowset or business object to the DAO, rules
 * executor or engine found through ServerBOManifest and BODefFactory. Loads rewrite the filter per
 * object type before the query, then filter rows and blank restricted financial columns
 * afterwards. The WBS hierarchy cache and the user privilege cache are shared singletons: Projwbs
 * updates reload hierarchy entries and Resource creates drop the user's cached root resource
 * nodes.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.server.ServerDAOImpl;
import com.pelsavia.bo.base.util.AsyncUtil;
import com.pelsavia.bo.base.util.PerfManager;
import com.pelsavia.bo.base.util.PhxRunnable;
import com.pelsavia.bo.base.util.sql.ExprState;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.ProjectAccessType;
import com.pelsavia.bo.common.ProjectLockedException;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.OpssRefactor;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.datacaches.WbsHierCacheData;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.RulesFactory;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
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
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityFields;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.q.AsyncQ;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All members are static; the class keeps no per-call state, so every method works only from its
 * arguments, request options and the shared singleton caches and factories.
 */
@SuppressWarnings("deprecation")
public class ReqMgr
{
    static boolean s_bCoalescerAdded = false;

    /**
     * Private so the class is reached only through its static methods and never instantiated.
     */
    private ReqMgr()
    {
    }

    /**
     * Batch update with no WBS context, so updateObjectsWithWbsContext checks locks per row
     * through isAnyOwningProjectLockedWhenUpdate instead of one context-wide lock test.
     */
    public static void updateObjects(PRequest req, String objName, PrmRowSet prmRowSet) throws PhoenixException
    {
        updateObjectsWithWbsContext(req, objName, prmRowSet, null);
    }

    /**
     * Skips only the user-id test and the SecurityHelper update permission check; the lock checks
     * in the private overload still run, so a locked project still throws ProjectLockedException,
     * wrapped as described there.
     */
    public static void updateObjectWithWbsContextByPassSecurity(PRequest req, String objName,
        ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields, ObjectId wbsContextId) throws PhoenixException
    {
        boolean byPassSecurity = true;
        updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields, wbsContextId, byPassSecurity);
    }

    /**
     * Normal single-object update: the full permission check runs, which requires the request to
     * carry a non-null user id.
     */
    public static void updateObjectWithWbsContext(PRequest req, String objName, ObjectId objId,
        PrmRowSet prmRowSet, BitSet modifiedFields, ObjectId wbsContextId) throws PhoenixException
    {
        boolean byPassSecurity = false;
        updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields, wbsContextId, byPassSecurity);
    }

    /**
     * Order: lock check, permission check unless bypassed, build a BusinessObject from the rowset
     * and modifiedFields, write it through the DAO, reload the WBS cache entry for Projwbs, then
     * record timing. BusinessRuleException is rethrown unchanged; every other exception thrown
     * inside the try, including lock and security failures, reaches the caller wrapped in a
     * PhoenixException whose message has the object name, id and user appended.
     */
    private static void updateObjectWithWbsContext(PRequest req, String objName, ObjectId objId,
        PrmRowSet prmRowSet, BitSet modifiedFields, ObjectId wbsContextId, boolean bByPassSecurity) throws PhoenixException
    {
        // Start of the timing window; only an update that completes without exception reaches the
        // PerfManager measurement.
        long startTime = System.currentTimeMillis();
        try
        {
            // First, if user is trying to change an activity code to a different type of project, checklock
            // Note: we are not checking if the activity code is already assigned to an activity, since that
            //  too is considered a project updating its activities.
            if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME))
            {
                // Field 8: the activity code type scope
                if (modifiedFields.get(8))
                {
                    // The user is trying to change the scope of the activity code. Is the scope to which it belongs locked?
                    if (SecurityHelper.isOwningWbsLocked(req, objName, objId, wbsContextId))
                    {
                        // It is. Throw a "project locked" error.
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        // The localizer is built from the request's language, country and variant,
                        // and the object name fills the message placeholder.
                        String msg = StringLocalizerFactory.getStringLocalizer(locale).getFormattedLocalString("err.cantupdateprojlocked", objName);
                        throw new ProjectLockedException(msg);
                    }
                }
                else {
                    // The scope is not being changed; load the current scope of the activity code type
                    PTransaction transaction = PTransactionFactory.createPTransaction(req, false);
                    // Loads only the scope field of the stored row, so the decision uses the saved
                    // scope, not a value in the incoming rowset. Example: stored scope GLOBAL with
                    // field 8 unchanged means no lock check at all; stored scope EPS means the
                    // owning WBS lock is consulted.
                    ActivityCodeType type = ServerDAOFactory.getInstance().getDAO(ActivityCodeType.class).load(transaction, ActivityCodeTypeDef.FLD_ActivityCodeTypeScope, objId);
                    if (type.getActivityCodeTypeScope() != ActivityCodeTypeScope.GLOBAL)
                    {
                        // The activity code type is not global.
                        // Is the scope to which it belongs locked?
                        if (SecurityHelper.isOwningWbsLocked(req, objName, objId, wbsContextId))
                        {
                            // It is. Throw a "project locked" error.
                            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                            String msg = StringLocalizerFactory.getStringLocalizer(locale).getFormattedLocalString("err.cantupdateprojlocked", objName);
                            throw new ProjectLockedException(msg);
                        }
                    }
                }
            }
            else if (SecurityHelper.isOwningWbsLocked(req, objName, objId, wbsContextId))
            {
                // Reached for every object type other than activity code types; objId and
                // wbsContextId together let SecurityHelper find the owning WBS, and a locked one
                // stops the update here.
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                String msg = StringLocalizerFactory.getStringLocalizer(locale).getFormattedLocalString("err.cantupdateprojlocked", objName);
                throw new ProjectLockedException(msg);
            }

            // On the bypass entry point both the user-id test and the permission check below are
            // skipped, but the lock checks above have already run.
            if (!bByPassSecurity)
            {
                // A null request yields a null user id; either case throws BoSecurityException,
                // which the outer catch then wraps into a PhoenixException with context
                // information.
                ObjectId userId = ((req == null) ? null : req.getUserId());
                if (userId == null)
                    throw (new BoSecurityException("NULL user id used in ReqMgr.updateObject"));

                // The single id is wrapped in a one-element array so the batch permission check
                // can be reused for one object.
                SecurityHelper.securityCheckUpdateObjects(req, objName, new ObjectId[] { objId },
                        prmRowSet, wbsContextId);
                try
                {
                    // Rewinds the rowset to its first row before the business object is built from
                    // it; on the bypass path the cursor is left wherever the caller put it.
                    prmRowSet.first();
                }
                catch (Exception e)
                {
                    // Any failure while positioning the cursor becomes a PhoenixException, which
                    // the outer catch wraps once more with context information.
                    throw (new PhoenixException(e.getMessage(), e));
                }
            }

            // Builds the object with the given id from the rowset's values; modifiedFields is
            // passed through as the set of field ids for the object.
            BusinessObject bo = ServerBOCreator.createBusinessObject(
                ServerBOManifest.getBOClassForName(objName), objId, prmRowSet, modifiedFields);

            // Register the UDF definitions with the BODef
            bo.getBODef().importUDFFieldDefs(prmRowSet.getUDFFieldDefs());

            // The write uses a fresh transaction created with false, the same flag used for all
            // ordinary transactions in this class; only the create path switches to true on
            // request.
            ServerDAOFactory.getInstance().getDAO(ServerBOManifest
                .getBOClassForName(objName)).update(PTransactionFactory
                    .createPTransaction(req, false), bo);

            // After a Projwbs update the hierarchy cache reloads that WBS by its id string, so
            // later hierarchy lookups read the updated row.
            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
            {
                AbstractWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache();
                cache.reloadWbs(objId.toString());
            }

            long stopTime = System.currentTimeMillis();
            // Recorded under the object name and the operation updateObject; e.g. an Activity
            // update taking 40 ms adds 40 to the Activity/updateObject measurement.
            PerfManager.getPM().addMeasurement(objName, "updateObject", stopTime - startTime);
        }
        catch (BusinessRuleException bre)
        {
            // Business rule failures are passed on as they are, keeping their type and message for
            // the caller.
            throw bre;
        }
        catch (Exception e)
        {
            // Context example: object Activity, id 42 and user 7 give
            // ObjectName=Activity,ObjectId=42, UserId=7 appended after the original message.
            String errContext = getErrorContextInfo(req, objName, objId);
            throw (new PhoenixException(e.getMessage() + "\nContextInfo:" +
                errContext, e));
        }
    }

    /**
     * Batch update. Lock and permission checks run outside any try block, so their exceptions
     * reach the caller unwrapped, and there is no bypass variant. Keys are extracted from the
     * rowset once and reused for the lock check, the permission check and the cache reload.
     */
    public static void updateObjectsWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
        long startTime = System.currentTimeMillis();

        // May yield null; the cache reload at the end guards against that, while the lock and
        // permission checks receive the array as it is.
        ObjectId[] objIds = SecurityHelper.extractKeys(objName, prmRowSet);
        // req must be non-null: it is dereferenced here and again for the locale.
        ObjectId userId = req.getUserId();
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);

        // With a context, one lock test covers the whole batch and objId is passed as null so the
        // context alone identifies the owning WBS; without one, SecurityHelper inspects the owning
        // project of each row.
        if (wbsContextId != null)
        {
            // Check the projwbs lock to see if this is allowed.
            if (SecurityHelper.isOwningWbsLocked(req, objName, null, wbsContextId))
            {
                String msg = localizer.getFormattedLocalString("err.canteditprojlocked", objName);
                throw new ProjectLockedException(msg);
            }
        }
        else
        {
            if (SecurityHelper.isAnyOwningProjectLockedWhenUpdate(req, objName, objIds, prmRowSet))
            {
                String msg = localizer.getFormattedLocalString("err.canteditprojlocked", objName);
                throw new ProjectLockedException(msg);
            }
        }

        // The null-user test comes after the lock checks, so a locked project reports
        // ProjectLockedException even for a request without a user.
        if (userId == null)
            throw (new BoSecurityException("NULL user id used in ReqMgr.updateObjectsWithWbsContext"));

        SecurityHelper.securityCheckUpdateObjects(req, objName, objIds, prmRowSet, wbsContextId);

        // The definition decides which engine runs the batch and supplies the BO name for the
        // rules executor.
        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        // Objects flagged for the new update rules use the rules executor unless the global legacy
        // switch in ServerDAOImpl is set; all others go through the older UpdateEngine with the
        // raw rowset.
        if (boDef.getUseNewUpdateRules() && !ServerDAOImpl.USE_LEGACY_RULES)
        {
            PTransaction transaction = PTransactionFactory.createPTransaction(req, false);

            // One transaction feeds both the conversion of the rowset into server business objects
            // and the data source the rules executor reads from.
            RulesFactory.getRulesExecutor(boDef.getBOName())
            .updateBatch(RowSetHelper.rowSetToServerBusinessObjects(
                            transaction, boDef, prmRowSet), new BODataSourceImpl(transaction));
        }
        else
        {
                // Two separate transactions are created here: one for building the engine and a
                // second one passed to updateBatch.
                UpdateEngine ue = BOEngineFactory.createUpdateEngine(PTransactionFactory
                        .createPTransaction(req, false), boDef);

                ue.updateBatch(PTransactionFactory.createPTransaction(req, false), objName, prmRowSet);
            }
        // Each updated Projwbs id is reloaded in the hierarchy cache; other objects, or a null key
        // array, skip this step.
        if (objIds != null  && objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            for (ObjectId objId : objIds)
            {
                AbstractWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache();
                cache.reloadWbs(objId.toString());
            }
        }

        long stopTime = System.currentTimeMillis();
        // Uses the same updateObject measurement key as the single-object path, so single and
        // batch updates are timed together per object name.
        PerfManager.getPM().addMeasurement(objName, "updateObject", stopTime - startTime);
    }

    /**
     * req must be non-null; a null user id is printed as the literal text null rather than
     * failing.
     */
    private static String getErrorContextInfo(PRequest req, String objName, ObjectId objId)
    {
        ObjectId userId = req.getUserId();
        String sUserId = (userId == null) ? "null" : userId.toString();
        return ("ObjectName=" + objName + ",ObjectId=" + objId + ", UserId=" + sUserId);
    }

    /**
     * Single delete with no WBS context; assertCanDeleteObject then derives the owning WBS from
     * the object itself.
     */
    public static int deleteObject(PRequest req, String objName, ObjectId objId) throws PhoenixException
    {
        return deleteObjectWithWbsContext(req, objName, objId, null);
    }

    /**
     * Skips only the per-user delete permission check; lock and UDF validation always run first
     * and can still throw.
     */
    public static int deleteObjectWithWbsContextByPassSecurity(PRequest req, String objName, ObjectId objId,
        ObjectId wbsContextId) throws PhoenixException
    {
        boolean bByPass = true;
        return deleteObjectWithWbsContext(req, objName, objId, wbsContextId, bByPass);
    }

    /**
     * Normal single delete; the permission check is skipped only if the request option
     * BYPASS_SECURITY_CHECK_ON_DELETE is present.
     */
    public static int deleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId,
        ObjectId wbsContextId) throws PhoenixException
    {
        boolean bByPass = false;
        return deleteObjectWithWbsContext(req, objName, objId, wbsContextId, bByPass);
    }

    /**
     * Validation runs first and cannot be bypassed. Any non-null value of
     * BYPASS_SECURITY_CHECK_ON_DELETE also skips the permission check, in addition to the bypass
     * flag. Returns the count the DAO delete reports and records deleteObject timing.
     */
    private static int deleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId, boolean bByPassSecurity)
    throws PhoenixException
    {
        // Check the projwbs lock to see if this is allowed.
        long startTime = System.currentTimeMillis();
        // Throws ProjectLockedException or BusinessRuleException before any permission or user
        // test, so those errors win over a missing user id.
        assertCanDeleteObject(req, objName, objId, wbsContextId);

        // Only the presence of the option is tested; its value is never inspected.
        if (req.getRequestOptions() != null
            && (req.getRequestOptions().getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_DELETE)) != null)
        {
            bByPassSecurity = true;
        }

        if (!bByPassSecurity)
        {
            ObjectId userId = req.getUserId();
            if (userId == null)
                throw (new BoSecurityException("NULL user id used in ReqMgr.deleteObject"));
            SecurityHelper.securityCheckDeleteObjects(req, objName, new ObjectId[] { objId },
                wbsContextId);
        }

        // Call the delete object
        PTransaction pTran = PTransactionFactory.createPTransaction(req, false);
        // A single transaction is used for the delete, and its count is returned unchanged to the
        // caller.
        int ret = ServerDAOFactory.getInstance().getDAO(ServerBOManifest
            .getBOClassForName(objName)).delete(pTran, objId);
        long stopTime = System.currentTimeMillis();
        PerfManager.getPM().addMeasurement(objName, "deleteObject", stopTime - startTime);
        return ret;
    }

    /**
     * Called reflectively through a queue proxy. Lock and permission checks run synchronously in
     * the caller's thread; the object's display name is loaded for a localized title, and the
     * delete itself is queued through AsyncUtil with newId passed to the DAO. The method always
     * returns null when it does not throw.
     */
    @SuppressWarnings("unused")
    @CalledViaReflection(CalledViaReflection.Type.QProxy)
    public static ObjectId asyncDeleteObjectWithWbsContext(final PRequest req,
        final String objName, final ObjectId objId, final ObjectId newId, ObjectId wbsContextId,
        long timeoutMsec, AsyncQ asyncFlag)  throws PhoenixException
    {
        // A null request gives a null user id here, but assertCanDeleteObject reads the request's
        // locale first, so the BoSecurityException branch below is reached for a request that
        // exists but carries no user.
        ObjectId userId = ((req == null) ? null : req.getUserId());

        // Check the projwbs lock to see if this is allowed.
        assertCanDeleteObject(req, objName, objId, wbsContextId);

        if (userId != null)
        {
            SecurityHelper.securityCheckDeleteObjects(req, objName, new ObjectId[] { objId },
                    wbsContextId);

            final String objDescName;
            final String nameField;
            // Picks the label and the field holding the display name: Projwbs uses Wbs and Name,
            // Resource uses Resource and ResourceName, any other object uses its own BO name and a
            // Name field.
            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
            {
                objDescName = "Wbs";
                nameField = "Name";
            }
            else if (objName.equals(ResourceDef.RESOURCE_BO_NAME))
            {
                objDescName = "Resource";
                nameField = "ResourceName";
            }
            else
            {
                objDescName = objName;
                nameField = "Name";
            }

            // The request's options are replaced by this single option, not merged, and the queued
            // work later sees the same request object with these options.
            PRequestOptions options = new PRequestOptions(
                PRequestOptionItem.PROJWBS_DONT_HIDE_REQUESTED_PROJECTS, Boolean.TRUE);
            req.setRequestOptions(options);

            // Loads only the display-name field. If no object matches, nothing is queued and null
            // is still returned without error.
            BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ServerBOManifest
                .getBOClassForName(objName)).load(PTransactionFactory.createPTransaction(
                    req, false), nameField, objId);

            if (bo != null)
            {
	            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
			    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);

	            // Example: deleting a Resource named Crane fills the txt.deletingobject string
	            // with Resource and Crane; a null name value would fail on toString.
	            String title = localizer.getFormattedLocalString("txt.deletingobject",
	            		objDescName, bo.getValue(nameField).toString());

	            // The work captures req, objName, objId and newId as final values and creates its
	            // own transaction when it finally runs, not when it is queued.
	            PhxRunnable work = new PhxRunnable()
	            {
	                public void run() throws PhoenixException
	                {
	                    // Call the delete object
	                    PTransaction pTran = PTransactionFactory.createPTransaction(req, false);
	                    ServerDAOFactory.getInstance().getDAO(ServerBOManifest
	                        .getBOClassForName(objName)).delete(pTran, objId, newId);
	                }
	            };
	            // timeoutMsec, the title and asyncFlag go to AsyncUtil unchanged; this method does
	            // not wait for the delete to complete.
	            AsyncUtil.doAsyncWork(work, req, timeoutMsec, title, asyncFlag);
            }

            // No id is produced by this method; callers receive null after the work has been
            // handed over.
            return null;
        }
        else
        {
            throw (new BoSecurityException("NULL user id used in ReqMgr.deleteObject"));
        }
    }


    /**
     * Delete with a replacement id that is forwarded to the DAO; without a WBS context the lock
     * test falls to the per-object owning project rule.
     */
    public static int deleteObject(PRequest req, String objName, ObjectId objId, ObjectId newid) throws PhoenixException
    {
        return deleteObjectWithWbsContext(req, objName, objId, newid, null);
    }

    /**
     * Compared with the bypassable overload this one records no timing and honours no
     * request-option bypass; lock and UDF checks run before the null-user test.
     */
    private static int deleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId newid, ObjectId wbsContextId) throws PhoenixException
    {
        ObjectId userId = ((req == null) ? null : req.getUserId());

        // Check the projwbs lock to see if this is allowed.
        if (wbsContextId != null)
        {
            // With a context the full delete validation runs, including the EPS and shared-project
            // rules for Projwbs; without one, only the owning project lock of this id is checked
            // below.
            assertCanDeleteObject(req, objName, objId, wbsContextId);
        }
        else
            if (SecurityHelper.isAnyOwningProjectLockedWhenDelete(req, objName, new ObjectId[] { objId }))
            {
                // The err.cantdeleteprojlocked message is localized for the request and names the
                // object type in its placeholder.
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = localizer.getFormattedLocalString("err.cantdeleteprojlocked", objName);
                throw new ProjectLockedException(msg);
            }

        // A UDF type of the activity step template kind cannot be deleted here; assertCanDeleteUDF
        // throws BusinessRuleException for it.
        if ("UserDefinedFieldType".equals(objName))
        {
            assertCanDeleteUDF(req, new ObjectId[] {objId});
        }

        if (userId != null)
        {
            // Permission is checked for the single id; the delete count from the DAO is returned
            // directly.
            SecurityHelper.securityCheckDeleteObjects(req, objName, new ObjectId[] { objId },
                wbsContextId);

            // Call the delete object
            PTransaction pTran = PTransactionFactory.createPTransaction(req, false);
            return ServerDAOFactory.getInstance().getDAO(ServerBOManifest
                .getBOClassForName(objName)).delete(pTran, objId, newid);
        }
        else
        {
            throw (new BoSecurityException("NULL user id used in ReqMgr.deleteObject"));
        }
    }

    /**
     * Batch delete with no WBS context and no replacement id.
     */
    public static int deleteObjects(PRequest req, String objName, ObjectId[] rowIds)
        throws PhoenixException
    {
        return deleteObjectsWithWbsContext(req, objName, rowIds, null, null);
    }

    /**
     * Batch delete with a replacement id but no WBS context.
     */
    public static int deleteObjects(PRequest req, String objName, ObjectId[] rowIds, ObjectId newId)
    throws PhoenixException
    {
        return deleteObjectsWithWbsContext(req, objName, rowIds, newId, null);
    }

    /**
     * Batch form: with a context every id is validated one by one; without one SecurityHelper
     * tests the owning projects of all ids together. Then UDF, user and permission checks run in
     * that order, and one DAO call deletes all ids and returns its count.
     */
    public static int deleteObjectsWithWbsContext(PRequest req, String objName, ObjectId[] rowIds, ObjectId newId,
                                                  ObjectId wbsContextId) throws PhoenixException
    {
        long startTime = System.currentTimeMillis();

        ObjectId userId = ((req == null) ? null : req.getUserId());

        // Check the projwbs lock to see if this is allowed.
        if (wbsContextId != null)
        {
            // Each id is validated in turn and the first failure stops the batch; rowIds must be
            // non-null on this path because it is iterated.
            assertCanDeleteObjects(req, objName, rowIds, wbsContextId);
        }
        else
        {
            if (SecurityHelper.isAnyOwningProjectLockedWhenDelete(req, objName, rowIds))
            {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = localizer.getFormattedLocalString("err.cantdeleteprojlocked", objName);
                throw new ProjectLockedException(msg);
            }
        }

        // A null or empty id array makes assertCanDeleteUDF return at once without a query.
        if ("UserDefinedFieldType".equals(objName))
        {
            assertCanDeleteUDF(req, rowIds);
        }

        // The user test follows the lock and UDF checks, so those errors are reported first for a
        // request without a user.
        if (userId == null)
        {
            throw (new BoSecurityException("NULL user id used in ReqMgr.deleteObjectsWithWbsContext"));
        }

        SecurityHelper.securityCheckDeleteObjects(req, objName, rowIds, wbsContextId);

        PTransaction pTran = PTransactionFactory.createPTransaction(req, false);

        // All ids are deleted in one DAO call with one transaction; newId, when non-null, goes to
        // the DAO with them.
        int ret = ServerDAOFactory.getInstance().getDAO(ServerBOManifest
                       .getBOClassForName(objName)).delete(pTran, rowIds, newId);
        long stopTime = System.currentTimeMillis();

        // Timed under deleteObjects, separately from the single-object deleteObject key.
        PerfManager.getPM().addMeasurement(objName, "deleteObjects", stopTime - startTime);

        return ret;
    }

    /**
     * Batch create with no WBS context; locks are then checked from the rowset by
     * isAnyOwningProjectLockedWhenCreate.
     */
    public static ObjectId[] createObjects(PRequest req, String objName, PrmRowSet prmRowSet)
        throws PhoenixException
    {
        return createObjectsWithWbsContext(req, objName, prmRowSet, null);
    }

    /**
     * Skips the user-id test and the create permission check but keeps the lock check of the
     * private overload.
     */
    public static ObjectId createObjectWithWbsContextByPassSecurity(PRequest req, String objName,
        PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
        boolean byPassSecurity = true;
        return createObjectWithWbsContext(req, objName, prmRowSet, wbsContextId, byPassSecurity);
    }

    @Deprecated
    public static ObjectId createObjectWithWbsContext(PRequest req, String objName,
        PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
        // Bypass is off unless the request options say otherwise.
        boolean byPassSecurity = false;
        PRequestOptions opt = req.getRequestOptions();
        // Bypass happens only when BYPASS_SECURITY_CHECK_ON_CREATE equals this object's name.
        // Example: option value Activity bypasses an Activity create but not a Resource create; a
        // missing option never matches.
        if (opt != null)
        {
            // Only bypass when the option names this object
            byPassSecurity = objName.equals(opt.getOption(
                    PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_CREATE));
        }

        return createObjectWithWbsContext(req, objName, prmRowSet, wbsContextId, byPassSecurity);
    }

    /**
     * Single create. Projwbs objects skip the lock check entirely. Null columns are removed from
     * the rowset before the object is built, except logical type 4027 and the fields listed in
     * NULLABLE_FIELDS. A long-running transaction is used when requested, and the new object's id
     * is returned.
     */
    private static ObjectId createObjectWithWbsContext(PRequest req, String objName,
        PrmRowSet prmRowSet, ObjectId wbsContextId, boolean bByPassSecurity) throws PhoenixException
    {
        // A null request gives a null user id, which only the bypass path tolerates; later steps
        // still read the request's options.
        ObjectId userId = ((req == null) ? null : req.getUserId());
        long startTime = System.currentTimeMillis();

        // Check the projwbs lock to see if this is allowed.
        if (!objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            // For activity code types the scope column decides: GLOBAL is created without
            // consulting the lock, any other scope uses the lock of the context. If the rowset has
            // no scope column the general lock check below applies.
            if (objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)
                && prmRowSet.columnExists(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope))
            {
                // New Activity Code Type. If creating a global type, then skip lock context. Otherwise, pay attention to it.
                try
                {
                    // The scope is read from the rowset's current row; a read failure is rethrown
                    // as PhoenixException.
                    ActivityCodeTypeScope scope = ActivityCodeTypeScope.getActivityCodeTypeScope(prmRowSet.getString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope));
                    if (scope != ActivityCodeTypeScope.GLOBAL)
                    {
                        // Not global, so pay attention to the lock context.
                        if (SecurityHelper.isOwningWbsLocked(req, objName, null, wbsContextId))
                        {
                            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                            StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
                            String msg = localizer.getFormattedLocalString("err.cantcreateprojlocked", objName);
                            throw new ProjectLockedException(msg);
                        }
                    }
                }
                catch (PrmRowSetException ex)
                {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
            }
            else {
                // Just pay attention.
                if (SecurityHelper.isOwningWbsLocked(req, objName, null, wbsContextId))
                {
                    // Any non-Projwbs object that is not a scoped activity code type is blocked
                    // when the context's owning WBS is locked.
                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
                    String msg = localizer.getFormattedLocalString("err.cantcreateprojlocked", objName);
                    throw new ProjectLockedException(msg);
                }
            }
        }

        // On bypass both the null-user test and the create permission check are skipped.
        if (!bByPassSecurity)
        {
            if (userId == null)
            {
                throw new BoSecurityException("NULL user id used in ReqMgr.createObject");
            }

            SecurityHelper.securityCheckCreateObjects(req, objName, prmRowSet, wbsContextId);
        }
        // Ids of the fields that are passed on to the business object
        BitSet bs = new BitSet();

        // UDF definitions from the rowset are imported into this definition before the column
        // loop, which looks up field ids in the same definition.
        BusinessObjectDef boDef = BODefFactory.getBODef(objName);

        boDef.importUDFFieldDefs(prmRowSet.getUDFFieldDefs());

        // Don't copy over nulls, except for bit arrays (logical type 4027) and nullable fields
        try
        {
            // Only the first row is inspected; removing a column removes it from the whole rowset,
            // so this path expects one row per create.
            prmRowSet.first();
            PrmRowSetMetaData rsmd = prmRowSet.getMetaData();
            // Columns are walked from last to first so removing one does not shift the indexes
            // still to visit. Example: with five columns and column 3 null, columns 2 and 1 keep
            // their indexes after the removal.
            for (int column = rsmd.getColumnCount(); column >= 1; column--)
            {
                // A column survives if its value is non-null, its logical type is 4027, or
                // canBeNull lists it; e.g. a null PricePerUnit2 on ResourceRate is kept, a null
                // Name on Activity is dropped.
                if (prmRowSet.getObject(column) == null &&
                    rsmd.getColumnLogicalType(column) != 4027 &&
                    !canBeNull(objName, rsmd.getColumnName(column)))
                {
                    prmRowSet.removeColumn(column);
                }
                else
                {
                    // Column names may contain ':' where field names use '_', so the name is
                    // converted before lookup; a column a:b resolves as field a_b. Its id marks
                    // the field as supplied.
                    int fieldId = boDef.getFieldId(rsmd.getColumnName(column).replace(':', '_'));
                    bs.set(fieldId);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure in the column pass, whether reading values or metadata, is reported as
            // BoSecurityException with the method name prefixed.
            throw new BoSecurityException("createObjectWithWbsContext:" + e.getMessage(), e);
        }

        // Create the business object
        BusinessObject bo = ServerBOCreator.createBusinessObject(ServerBOManifest
            .getBOClassForName(objName), null, prmRowSet, bs);

        // An ordinary transaction is made first and replaced by a long-running one when
        // USE_LONG_RUNNING_TRANSACTION is present with any value.
        PTransaction createTransaction = PTransactionFactory.createPTransaction(req, false);
        if ((req.getRequestOptions() != null)
            && (req.getRequestOptions()
                    .getOption(PRequestOptionItem.USE_LONG_RUNNING_TRANSACTION)) != null)
        {
            createTransaction = PTransactionFactory.createPTransaction(req, true);
        }

        // The DAO create works on the object built with a null id; the id returned at the end is
        // read from that object afterwards.
        ServerDAOFactory.getInstance().getDAO(ServerBOManifest
            .getBOClassForName(objName)).create(createTransaction, bo);

        long stopTime = System.currentTimeMillis();
        PerfManager.getPM().addMeasurement(objName, "createObject", stopTime - startTime);

        // A Resource create drops the creating user's cached root resource nodes; on a bypass call
        // without a user this step is skipped.
        if (objName.equals(ResourceDef.RESOURCE_BO_NAME) && userId != null)
        {
            ReqMgr.removeRootResourceNodesCache(userId.toString());
        }

        return bo.getObjectId();
    }

    /**
     * Per-object lists of fields whose null values are kept during single-object create, keyed by
     * BO name. Filled once in the static block and only read afterwards by canBeNull.
     */
    private static Map<String, List<String>> NULLABLE_FIELDS = new HashMap<String, List<String>>(4);

    static
    {
        // Resource rates keep nulls in all five price-per-unit fields.
        NULLABLE_FIELDS.put(ResourceRateDef.RESOURCERATE_BO_NAME,
                Arrays.asList(new String[] { ResourceRateDef.FLD_PricePerUnit,
                        ResourceRateDef.FLD_PricePerUnit2, ResourceRateDef.FLD_PricePerUnit3,
                        ResourceRateDef.FLD_PricePerUnit4, ResourceRateDef.FLD_PricePerUnit5 }));

        // Role rates keep nulls in the same five price-per-unit fields.
        NULLABLE_FIELDS.put(RoleRateDef.ROLERATE_BO_NAME,
                Arrays.asList(new String[] { RoleRateDef.FLD_PricePerUnit,
                        RoleRateDef.FLD_PricePerUnit2, RoleRateDef.FLD_PricePerUnit3,
                        RoleRateDef.FLD_PricePerUnit4, RoleRateDef.FLD_PricePerUnit5 }));

    }

    /**
     * True only when the object has an entry and the field name is in its list; e.g. RoleRate with
     * FLD_PricePerUnit3 is true, every field of an object without an entry is false.
     */
    private static boolean canBeNull(String objName, String field)
    {
        List<String> nullableFields = NULLABLE_FIELDS.get(objName);

        return ((nullableFields != null) && nullableFields.contains(field));
    }

    /**
     * Batch create. req must be non-null. Unlike the single path there is no bypass and no removal
     * of null columns; the whole rowset goes to the rules executor or CreateEngine, whose returned
     * ids are passed back.
     */
    public static ObjectId[] createObjectsWithWbsContext(PRequest req, String objName,
        PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
        ObjectId userId = req.getUserId();
        long startTime = System.currentTimeMillis();

        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);

        // Check the projwbs lock to see if this is allowed. Wbs objects are always allowed to be created in a wbs context.
        if (wbsContextId != null)
        {
            // Projwbs creation inside a context skips the lock check; any other object checks the
            // context's owning WBS.
            if (!objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
            {
                if (SecurityHelper.isOwningWbsLocked(req, objName, null, wbsContextId))
                {
                    String msg = localizer.getFormattedLocalString("err.cantcreateprojlocked", objName);
                    throw new ProjectLockedException(msg);
                }
            }
        }
        else
        {
            // Without a context, SecurityHelper reads the rowset itself to find the owning
            // projects to test.
            if (SecurityHelper.isAnyOwningProjectLockedWhenCreate(req, objName, prmRowSet))
            {
                String msg = localizer.getFormattedLocalString("err.cantcreateprojlocked", objName);
                throw new ProjectLockedException(msg);
            }
        }

        // A request without a user falls through to the BoSecurityException at the end, after the
        // lock checks have passed.
        if (userId != null)
        {
            SecurityHelper.securityCheckCreateObjects(req, objName, prmRowSet, wbsContextId);

            BusinessObjectDef boDef = BODefFactory.getBODef(objName);

            ObjectId[] objIds = null;
            // Same engine choice as the batch update: new rules unless the object is not flagged
            // or the global legacy switch is on.
            if (boDef.getUseNewUpdateRules() && !ServerDAOImpl.USE_LEGACY_RULES)
            {
                PTransaction transaction = PTransactionFactory.createPTransaction(req, false);
                objIds = RulesFactory.getRulesExecutor(boDef.getBOName())
                .createBatch(RowSetHelper.rowSetToServerBusinessObjects(
                                transaction, boDef, prmRowSet), new BODataSourceImpl(transaction));
            }
            else
            {
                    // As in the update path, one transaction builds the engine and another is
                    // passed to createBatch.
                    CreateEngine ce = BOEngineFactory.createCreateEngine(PTransactionFactory
                            .createPTransaction(req, false), boDef);
                    objIds = ce.createBatch(PTransactionFactory.createPTransaction(req, false), objName, prmRowSet);
                }
            long stopTime = System.currentTimeMillis();
            PerfManager.getPM().addMeasurement(objName, "createObject", stopTime - startTime);

            // userId is non-null inside this branch, so the cache removal always has a user to key
            // on.
            if (objName.equals(ResourceDef.RESOURCE_BO_NAME))
            {
                ReqMgr.removeRootResourceNodesCache(userId.toString());
            }

            return objIds;
        }
        else
        {
            throw new BoSecurityException("NULL user id used in ReqMgr.createObject");
        }
    }

    /**
     * Loads rows of one object type. It reads bypass options, adds security fields, rewrites the
     * filter per object type so the query returns only what the user may see, runs the query, then
     * filters rows by project and portfolio and blanks restricted columns. Returns null when a
     * Projwbs filter shows the user can see nothing.
     */
    public static PrmRowSet getObjects(PRequest req, String objName, String fields, String filter)
        throws PhoenixException
    {
        long startTime = System.currentTimeMillis();

        ObjectId userId = req.getUserId();
        ExprState state = new ExprState();
        // Assignment summaries keep column security unless KEEP_ASSIGNMENT_SUMMARY_SECURITY_CHECK
        // is explicitly false; the same flag decides whether ProjectId is loaded.
        boolean assignmentSummarySecurityEnabled = true;
        // Set when IMPORTER_MATCH_MAKING is present with any value; it turns off the filter
        // rewriting for Projwbs, codes and resources, the row filters and the column clearing.
        boolean bSecurityBypassed = false;
        PRequestOptions options;
        Object obj;
        // Names the one object type whose load security is bypassed; compared case-insensitively,
        // and the empty string matches no object.
        String sOverrideObjName = "";

        PRequestOptions reqOptions = req.getRequestOptions();
        if (reqOptions != null)
        {
            // Only a String value is accepted as the bypass name; any other type is ignored.
            obj = reqOptions.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
            if (obj instanceof String)
            {
                sOverrideObjName = (String)obj;
            }

            obj = reqOptions.getOption(PRequestOptionItem.IMPORTER_MATCH_MAKING);
            if (obj != null)
            {
                bSecurityBypassed = true;
            }
        }

        if (userId != null)
        {
            // Security columns are appended to the requested field list before any filter
            // rewriting, for every object and even when security is bypassed.
            fields = SecurityFields.addSecurityFieldsToFieldList(objName, fields);

            // Extra project-based resource subquery, left empty unless a current-project option
            // provides one.
            String resFilter = "";

            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
            {
                if (!sOverrideObjName.equalsIgnoreCase(ProjwbsDef.PROJWBS_BO_NAME) && !bSecurityBypassed)
                {
                    // Rewrites the filter to the WBS rows this user may see and reports the
                    // outcome in state, which later decides the early return and the row filter.
                    filter = SecurityHelper.filterProjwbsFilterForUser(req, filter, state);
                }

                // State 2: the user is not assigned, so the WBS query's filter will evaluate to False and the
                // user cannot see anything; return a null rowset instead of executing the SQL
                if (state.getState() == 2)
                {
                    // The query is not run at all in this case, so callers must handle a null
                    // rowset for Projwbs.
                    return null;
                }
            }
            else if (objName.equals(DependencyDef.DEPENDENCY_BO_NAME))
            {
                // Filter to make sure intra-project links only
                String newCondition =
                    "(((SuccessorProjectOriginalId IS NULL) AND (PredecessorProjectOriginalId IS NULL)) OR "
                            + "((SuccessorProjectOriginalId IS NOT NULL) AND (PredecessorProjectOriginalId IS NOT NULL) AND "
                            + "(SuccessorProjectId = PredecessorProjectId)))";

                // The intra-project condition is ANDed with the caller's filter; a trailing ORDER
                // BY in that filter is moved after the combined condition.
                filter = addConditionToFilter(filter, newCondition);
            }
            else if (objName.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME))
            {
                // The option must hold a Boolean if present; false turns off the summary column
                // clearing and stops ProjectId being added.
                options = req.getRequestOptions();
                if (options != null)
                {
                    Boolean val = (Boolean)options.getOption(
                            PRequestOptionItem.KEEP_ASSIGNMENT_SUMMARY_SECURITY_CHECK);
                    if (val != null)
                        assignmentSummarySecurityEnabled = (boolean)val;
                }
                if (assignmentSummarySecurityEnabled)
                    fields += ",ProjectId";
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
                || objName.equals(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME))
            {

                // Code, UDF type, UDF code and UDF value objects drop secure codes unless this
                // object is the named bypass or the importer flag is set.
                if (!objName.equalsIgnoreCase(sOverrideObjName) && !bSecurityBypassed)
                    filter = SecurityHelper.filterOutSecureCodes(req, filter);

                // Non-super users also load the UDFDataType column for UDF values.
                if (objName.equals(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME)
                    && !SecurityHelper.isSuperUser(req))
                {
                    fields += ",UDFDataType";

                }
                // ResourceResourceCode has its own bypass option, so sOverrideObjName is reset
                // here and the general load bypass no longer applies to it, including in the row
                // filter after the query.
                if (objName.equals(ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME))
                {

                    sOverrideObjName = "";
                    if (reqOptions != null)
                    {
                        obj = reqOptions.getOption(
                            PRequestOptionItem.RESOURCERESOURCECODE_BYPASS_RESOURCE_SECURITY_ONLOAD);
                        if (obj instanceof String)
                            sOverrideObjName = (String)obj;
                    }
                    if (!objName.equalsIgnoreCase(sOverrideObjName) && !bSecurityBypassed)
                    {
                        // Inputs for the resource filter: explicit current project ids win over a
                        // project-share session id, and filterType stays null when its option is
                        // absent.
                        Integer filterType = null;
                        if (reqOptions != null)
                        {
                            int[] currentProjectIds = (int[])reqOptions.getOption(
                                PRequestOptionItem.RESOURCE_CURRENT_PROJECTS);
                            if (currentProjectIds != null)
                            {
                                resFilter = SecurityHelper.getProjectResourceQuery(currentProjectIds, true);
                            }
                            else
                            {
                                Integer usessionId = (Integer)reqOptions.getOption(
                                    PRequestOptionItem.RESOURCE_CURRENT_PROJECTS_PROJSHAR);
                                if (usessionId != null)
                                {
                                    resFilter = SecurityHelper.getProjectResourceQueryFromProjShar(
                                        usessionId, true);
                                }
                            }
                            filterType = (Integer)reqOptions.getOption(
                                PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE);
                        }
                        // Applied even without request options, then with a null filter type and
                        // an empty project subquery.
                        filter = SecurityHelper.filterOutResources(req, filterType, filter, resFilter, true);
                    }
                }
                else if (// Expand EPSDescendentOf into the project ids of all parents.
                objName.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME)
                    || objName.equals(ActivityCodeDef.ACTIVITYCODE_BO_NAME))
                {
                    // Replaces the first EPSDescendentOf clause with a ProjectId IN list of all
                    // parent projects plus an EPS scope test. Example: EPSDescendentOf = 12 AND x
                    // becomes ( ProjectId IN (ids for 12 ) AND ActivityCodeTypeScope = 'EPS
                    // value') AND x.
                    int epsDescendentOfIndex = filter.indexOf("EPSDescendentOf");
                    if (epsDescendentOfIndex >= 0)
                    {
                        int i;
                        // Starts 15 characters past the keyword, its exact length, then skips
                        // spaces and '=' signs to reach the id.
                        for (i = epsDescendentOfIndex + 15; (i < filter.length())
                            && (Character.isSpaceChar(filter.charAt(i)) || (filter.charAt(i) == '=')); i++)
                        {}
                        int wbsIdStart = i;
                        // Collects consecutive digits as the WBS id; with no digits found the
                        // filter is left unchanged.
                        for (; (i < filter.length()) && (Character.isDigit(filter.charAt(i))); i++)
                        {}
                        int wbsIdEnd = i;
                        if (wbsIdEnd > wbsIdStart)
                        {
                            AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
                            // Text before the keyword and after the digits is kept unchanged
                            // around the new clause.
                            filter = filter.substring(0, epsDescendentOfIndex)
                                + "( ProjectId IN ("
                                + whc.getProjIdsOfAllParents(req, filter.substring(wbsIdStart, wbsIdEnd))
                                + " ) AND ActivityCodeTypeScope = '"
                                + ActivityCodeTypeScope.EPS + "')"
                                + filter.substring(wbsIdEnd, filter.length());
                        }
                    }
                }

            }
            else if (objName.equals(ResourceDef.RESOURCE_BO_NAME)
                || objName.equals(ResourceRoleDef.RESOURCEROLE_BO_NAME)
                || objName.equals(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_BO_NAME)
                || objName.equals(ResourceRateDef.RESOURCERATE_BO_NAME)
                && isFromAPI(req))
            {

                // The isFromAPI test binds only to ResourceRate, since && groups before ||:
                // Resource, ResourceRole and ResourceResourcePortfolio enter this branch for every
                // caller, ResourceRate only for API calls. Security starts as bypassed when the
                // importer flag is set.
                boolean bBypassSecurity = bSecurityBypassed;
                Integer filterType = null;
                sOverrideObjName = "";
                // With the importer flag the options are not read; otherwise
                // BYPASS_RESOURCE_SECURITY_ONLOAD must name this object type, case-insensitively,
                // to bypass.
                if (reqOptions != null && !bSecurityBypassed)
                {
                    obj = reqOptions.getOption(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD);
                    if (obj instanceof String)
                        sOverrideObjName = (String)obj;

                    bBypassSecurity = objName.equalsIgnoreCase(sOverrideObjName);
                    if (!bBypassSecurity)
                    {
                        int[] currentProjectIds = (int[])reqOptions.getOption(
                            PRequestOptionItem.RESOURCE_CURRENT_PROJECTS);
                        if (currentProjectIds != null)
                        {
                            resFilter = SecurityHelper.getProjectResourceQuery(currentProjectIds, true);
                        }
                        else
                        {
                            Integer usessionId = (Integer)reqOptions.getOption(
                                PRequestOptionItem.RESOURCE_CURRENT_PROJECTS_PROJSHAR);
                            if (usessionId != null)
                            {
                                resFilter = SecurityHelper.getProjectResourceQueryFromProjShar(usessionId, true);
                            }
                        }
                        filterType = (Integer)reqOptions.getOption(
                            PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE);
                    }
                }

                // Without request options the resource filter still applies, with a null filter
                // type and an empty project subquery.
                if (!bBypassSecurity)
                {
                    // Filter out those resources that the user cannot see
                    boolean bUseRcrcTablePrefix = true;
                    filter = SecurityHelper.filterOutResources(req, filterType, filter, resFilter,
                            bUseRcrcTablePrefix);
                }
            }
            else if (objName.equals(ResourceSecurityDef.RESOURCESECURITY_BO_NAME)
                && isFromAPI(req))
            {
                // Filter out those security rows that belong to resources outside of scope for the user
                filter = SecurityHelper.filterOutResources(req,
                    PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC, filter, "", true);
            }

            // The query runs in a fresh transaction with the rewritten field list and filter.
            PrmRowSet rows = ServerDAOFactory.getInstance().getDAO(ServerBOManifest
                .getBOClassForName(objName)).loadPrmRowSet(PTransactionFactory
                    .createPTransaction(req, false), fields, filter);

            try
            {
                // Row filtering is skipped for an empty result.
                if (rows.size() > 0)
                {
                    // When SECURITY_FILTERING_APPLIED equals this object's name, the project row
                    // filters below are skipped; the portfolio filter still runs.
                    boolean rowFilterApplied = (reqOptions != null)
                            ? objName.equals(reqOptions.getOption(PRequestOptionItem.SECURITY_FILTERING_APPLIED))
                            : false;

                    // State 1: the user is assigned to projects
                    if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME) && state.getState() == 1
                        && !bSecurityBypassed && !rowFilterApplied
                        && !sOverrideObjName.equalsIgnoreCase(ProjwbsDef.PROJWBS_BO_NAME))
                    {
                        SecurityHelper.filterProjwbsRowset(rows, req, objName);
                    }
                    else if (!objName.equals(ProjwbsDef.PROJWBS_BO_NAME)
                        && SecurityHelper.isProjectRelated(objName)
                        && !objName.equalsIgnoreCase(sOverrideObjName)
                        && !bSecurityBypassed && !rowFilterApplied)
                    {
                        // Other project-related objects are filtered by their owning project rows,
                        // subject to the same bypasses plus the named bypass object.
                        SecurityHelper.filterProjwbsRowset(rows, req, objName);
                    }

                    // Portfolio rows are filtered whenever the importer flag is off, regardless of
                    // the named bypass.
                    if (objName.equals(ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME)
                        && !bSecurityBypassed)
                    {
                        SecurityHelper.filterProjPortfolio(rows, req);
                    }
                }
            }
            catch (PrmRowSetException prse)
            {
                // A rowset error during filtering is reported as PhoenixException naming the
                // object type.
                throw new PhoenixException("Failed to apply security filtering to " + objName
                        + " because no columns were loaded", prse);
            }

            // Column clearing runs even for the named load bypass; only the importer flag skips
            // it.
            if (!bSecurityBypassed)
            {
                removeForbiddenColumns(req, rows, objName, userId, assignmentSummarySecurityEnabled);
            }

            long stopTime = System.currentTimeMillis();
            PerfManager.getPM().addMeasurement(objName, "getObjects1", stopTime - startTime);

            return rows;
        }
        else
        {
            throw new BoSecurityException("Called getObjects with a null user ID");
        }
    }

    /**
     * Builds (filter) AND newCondition and moves a trailing ORDER BY to the end. Example: A = 1
     * ORDER BY B becomes (A = 1) AND C ORDER BY B; a null or empty filter yields C alone.
     */
    private static String addConditionToFilter(String filter, String newCondition)
    {
        String orderBy = null;
        StringBuilder sbFilter = new StringBuilder(32);
        if (filter != null)
        {
            // ORDER BY is searched in upper case so any letter case matches, but the substrings
            // are cut from the original filter.
            String filterUC = filter.toUpperCase();
            int posOrderBy = filterUC.indexOf("ORDER BY");
            if (posOrderBy >= 0)
            {
                // Make sure this 'order by' doesn't occur in a sub-query
                int indexOfParen = filterUC.indexOf(')', posOrderBy);
                // An ORDER BY followed by a ')' is taken as part of a sub-query and left inside
                // the filter untouched.
                if (indexOfParen < 0)
                {
                    orderBy = filter.substring(posOrderBy);
                    // posOrderBy - 1 drops the one character before ORDER BY, normally a space;
                    // Math.max keeps the bound at zero when ORDER BY starts the filter, leaving an
                    // empty filter that is not wrapped.
                    filter = filter.substring(0, Math.max(posOrderBy - 1, 0));
                }
            }

            if ((filter != null) && (filter.length() != 0))
            {
                sbFilter.append('(');
                sbFilter.append(filter);
                sbFilter.append(") AND ");
            }
        }

        sbFilter.append(newCondition);
        if (orderBy != null)
        {
            sbFilter.append(' ');
            sbFilter.append(orderBy);
        }

        return sbFilter.toString();
    }

    /**
     * Passes straight to SecurityHelper; wbsId and pk are given as strings.
     */
    public static boolean canUserSeeObject(PRequest req, String objectName, String wbsId, String pk)
        throws PhoenixException
    {
        return SecurityHelper.canUserSeeObject(req, objectName, wbsId, pk);
    }

    /**
     * Blanks restricted columns, choosing at most one branch per object type. Super users keep
     * every column. Any exception is logged and swallowed, so the caller still receives the rows,
     * possibly with columns only partly cleared.
     */
    private static void removeForbiddenColumns(PRequest req, PrmRowSet rows, String objName,
        ObjectId userId, boolean assignmentSummarySecurityEnabled)
    {
        // Super users can see all financial information.
        if (SecurityHelper.isSuperUser(req))
        {
            return;
        }

        try
        {
            // Projwbs columns are cleared only when the rowset actually holds WBS financial
            // columns.
            if (objName.equals(ProjwbsDef.PROJWBS_BO_NAME)
                && SecurityHelper.hasWbsFinancialCols(rows))
            {
                // Projwbs and ProjectFunding skip clearing only when
                // BYPASS_FINANCIAL_COLS_SECURITY_CHECK holds Boolean true; any other value type is
                // ignored.
                PRequestOptions options = req.getRequestOptions();
                boolean bypassSecurity = false;
                if (options != null)
                {
                    Object opt = options.getOption(
                        PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
                    if (opt instanceof Boolean)
                    {
                        bypassSecurity = ((Boolean)opt).booleanValue();
                    }
                }

                if (!bypassSecurity)
                {
                    SecurityHelper.clearRestrictedWbsFinancialCols(req, userId, rows);
                }
            }
            else if (objName.equals(ActivityDef.ACTIVITY_BO_NAME)
                && SecurityHelper.hasActivityFinancialCols(rows))
            {
                SecurityHelper.clearRestrictedActivityFinancialCols(req, userId, rows);
            }
            else if (objName.equals(AssignmentDef.ASSIGNMENT_BO_NAME))
            {
                // Assignments clear financial columns when present and, separately, role
                // proficiency when the user lacks global privilege 108.
                if (SecurityHelper.hasAssignmentFinancialCols(rows))
                {
                    SecurityHelper.clearRestrictedAssignmentFinancialCols(req, userId, rows);
                }
                if (!PrivilegeHdlr.userHasGlobalPriv(req, "108"))
                {
                    SecurityHelper.clearRestrictedAssignmentRoleProficiency(req, userId, rows);
                }
            }
            else if (objName.equals(ResourceRoleDef.RESOURCEROLE_BO_NAME))
            {
                // Resource roles clear only proficiency, using the same global privilege test.
                if (!PrivilegeHdlr.userHasGlobalPriv(req, "108"))
                {
                    SecurityHelper.clearRestrictedRoleProficiency(req, userId, rows);
                }
            }
            else if (objName.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME)
                && assignmentSummarySecurityEnabled
                && SecurityHelper.hasAssignmentSummaryFinancialCols(rows))
            {
                SecurityHelper.clearRestrictedAssignmentSummaryFinancialCols(req, userId, rows);
            }
            else if (objName.equals(ResourceDef.RESOURCE_BO_NAME))
            {
                SecurityHelper.clearRestrictedResourceFinancialCols(req, userId, rows);
            }
            else if (objName.equals(RiskDef.RISK_BO_NAME)
                && SecurityHelper.hasRiskFinancialCols(rows))
            {
                SecurityHelper.clearRestrictedRiskFinancialCols(req, userId, rows);
            }
            else if (objName.equals(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME)
                && SecurityHelper.hasRiskResponsePlanFinancialCols(rows))
            {
                SecurityHelper.clearRestrictedRiskResponsePlanFinancialCols(req, userId, rows);
            }
            else if (objName.equals(RiskMitigationDef.RISKMITIGATION_BO_NAME)
                && SecurityHelper.hasRiskMitigationFinancialCols(rows))
            {
                SecurityHelper.clearRestrictedRiskMitigationFinancialCols(req, userId, rows);
            }
            else if (objName.equals(RolesDef.ROLES_BO_NAME))
            {
                // Roles clear three groups of columns in turn: role rate, role financial and
                // resource rate financial.
                SecurityHelper.clearRestrictedRoleRateCols(req, userId, rows);
                SecurityHelper.clearRestrictedRoleFinancialCols(req, userId, rows);
                SecurityHelper.clearRestrictedResourceRateFinancialCols(req, userId, rows);
            }
            else if (objName.equals(ResourceRateDef.RESOURCERATE_BO_NAME)
                || objName.equals(RoleRateDef.ROLERATE_BO_NAME))
            {
                SecurityHelper.clearRestrictedResourceRateFinancialCols(req, userId, rows);
            }
            else if (objName.equals(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME)
                && SecurityHelper.hasActivityExpenseFinancialCols(rows))
            {
                SecurityHelper.clearRestrictedActivityExpenseFinancialCols(req, userId, rows);
            }
            else if (objName.equals(ProjectFundingDef.PROJECTFUNDING_BO_NAME))
            {
                boolean bypassSecurity = false;
                PRequestOptions options = req.getRequestOptions();
                if (options != null)
                {
                    Object opt = options.getOption(
                        PRequestOptionItem.BYPASS_FINANCIAL_COLS_SECURITY_CHECK);
                    if (opt instanceof Boolean)
                    {
                        bypassSecurity = ((Boolean)opt).booleanValue();
                    }
                }

                if (!bypassSecurity)
                {
                    SecurityHelper.clearRestrictedProjectFundingFinancialCols(req, userId, rows);
                }
            }
            else if (objName.equals(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME))
            {
                SecurityHelper.clearRestrictedActivityPeriodActualFinancialCols(req, userId, rows);
            }
            else if (objName.equals(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_BO_NAME))
            {
                SecurityHelper.clearRestrictedAssignmentPeriodActualFinancialCols(req, userId, rows);
            }
            else if (objName.equals(BudgetChangeLogDef.BUDGETCHANGELOG_BO_NAME))
            {
                SecurityHelper.clearRestrictedBudgetChangeLogFinancialCols(req, userId, rows);
            }
            else if (isFromAPI(req))
            {
                // API requests also clear WBS budget or UDF value columns, and UDF financial
                // columns when the definition allows UDFs; all other unmatched objects clear UDF
                // financial columns without checking the definition.
                if (objName.equals(WbsBudgetDef.WBSBUDGET_BO_NAME))
                {
                    SecurityHelper.clearRestrictedWbsBudgetFinancialCols(req, userId, rows);
                }
                else if (objName.equals(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME))
                {
                    SecurityHelper.clearRestrictedUserDefinedFieldValueCols(req, userId, rows);
                }

                BusinessObjectDef boDef = BODefFactory.getBODef(objName);
                if (boDef != null && boDef.getCanHaveUDF())
                {
                    SecurityHelper.clearUDFFinancialCols(req, userId, objName, rows);
                }
            }
            else
            {
                SecurityHelper.clearUDFFinancialCols(req, userId, objName, rows);
            }

        }
        catch (Exception e)
        {
            // The error is logged and not rethrown, so a failure here never stops the load.
            Logger logger = LoggerFactory.getLogger(ReqMgr.class);
            logger.error("Error filtering financials:", e);
        }
    }

    /**
     * Loads grouped rowsets and clears restricted columns in each with summary security on; no
     * project row filtering is applied on this path.
     */
    public static PrmRowSet[] getGroups(PRequest req, GroupSortDef gsDef, GroupInfo[] groupInfo)
        throws PhoenixException
    {
        PTransaction ptrans = PTransactionFactory.createPTransaction(req, false);


        PrmRowSet[] rows = ServerDAOFactory.getInstance().getDAO(ServerBOManifest
            .getBOClassForName(gsDef.getObjectName())).loadGroupedPrmRowSet(ptrans, gsDef, groupInfo);

        // rows must be non-null here because the loop iterates it.
        for (PrmRowSet row : rows)
        {
            removeForbiddenColumns(req, row, gsDef.getObjectName(), req.getUserId(), true);
        }

        return rows;
    }

    /**
     * Column clearing runs first, then Projwbs rows are filtered for the user; other objects get
     * no row filtering here.
     */
    public static PrmRowSet getGroupedObjects(PRequest req, GroupSortDef gsDef)
        throws PhoenixException
    {
        PTransaction ptrans = PTransactionFactory.createPTransaction(req, false);

        String objName = gsDef.getObjectName();

        PrmRowSet prs = ServerDAOFactory.getInstance().getDAO(ServerBOManifest
            .getBOClassForName(objName)).loadGroupedObjectsPrmRowSet(ptrans, gsDef);

        removeForbiddenColumns(req, prs, objName, req.getUserId(), true);
        if (ProjwbsDef.PROJWBS_BO_NAME.equals(objName))
        {
            SecurityHelper.filterProjwbsRowset(prs, req, objName);
        }
        return prs;
    }

    /**
     * A null recurveRollup means true. The rollup rowset is returned without the column clearing
     * or row filtering used by getObjects.
     */
    public static PrmRowSet getRollup(PRequest req, String objName, String sFields,
        String sBandByFieldName, Object bandByFieldValue, String sFilter, Boolean recurveRollup)
        throws PhoenixException
    {
        boolean bRecurveRollup = true;
        PTransaction ptrans = PTransactionFactory.createPTransaction(req, false);

        if (recurveRollup != null)
        {
            bRecurveRollup = recurveRollup.booleanValue();
        }

        return ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName
            (objName)).loadRollupPrmRowSet(ptrans, sFields, sBandByFieldName,
                bandByFieldValue, sFilter, bRecurveRollup);
    }

    /**
     * Flushes the WBS hierarchy cache and returns its data as read immediately after the flush.
     */
    public static WbsHierCacheData flushWbsHierarchyCache()
    {
        ServerWbsHierCache.flushCache();
        return ServerWbsHierCache.getCacheData();
    }

    /**
     * Passes Projwbs as the object type so wbsId is treated as the WBS itself, with no extra
     * context.
     */
    public static WbsShareStatus getWbsShareStatus(PRequest req, ObjectId wbsId)
        throws PhoenixException
    {
        return SecurityHelper.getOwningWbsShareStatus(req, ProjwbsDef.PROJWBS_BO_NAME, wbsId, null);
    }

    /**
     * Same lookup as getWbsShareStatus but answers only whether the WBS is locked.
     */
    public static boolean isWbsLocked(PRequest req, ObjectId wbsId) throws PhoenixException
    {
        return SecurityHelper.isOwningWbsLocked(req, ProjwbsDef.PROJWBS_BO_NAME, wbsId, null);
    }

    public static boolean isProjectLocked(PRequest req, String projId)
    {
        return SecurityHelper.isProjectLocked(req, projId);
    }

    /**
     * includeCurrentSession is forwarded to SecurityHelper unchanged.
     */
    public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession)
    {
        return SecurityHelper.isProjectLocked(req, projId, includeCurrentSession);
    }

    /**
     * The minimum access level is forwarded unchanged along with the session flag.
     */
    public static boolean isProjectLocked(PRequest req, String projId,
        boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel)
    {
        return SecurityHelper.isProjectLocked(req, projId, includeCurrentSession, minimumAccessLevel);
    }

    /********************************************************************************
     * Publishes the given business event through the system facade.
     ********************************************************************************/
    public static void publishEvent(BusinessEvent event)
    {
        // Uses the default system facade; the overload taking a database id uses that database's
        // facade instead.
        SystemFacadeFactory.getSystemFacade().publishEvent(event);
    }

    /**
     * Kicks off a server side occurrence of InvokeListeners.
     */
     public static void forceTimestampChange(PRequest req)
    {
        // The request is not read; listeners are invoked the same way for every caller.
        SystemFacadeFactory.getSystemFacade().invokeListeners();
    }

    public static void sendMail(String strFrom, String strTo, String strCC, String strBCC,
        String strSubject, String strBody) throws PhoenixException
    {
        // All message fields are handed to the system facade unchanged.
        SystemFacadeFactory.getSystemFacade()
            .addMessage(strFrom, strTo, strCC, strBCC, strSubject, strBody);
    }

    /**
     * Returns which of the requested access kinds the user has on the WBS. Null or empty options
     * return null; a null or empty user or WBS id returns an empty set. sUserId must parse as an
     * integer.
     */
    public static Set<ProjectAccessType> getUserProjectAssociation(PRequest req, String sUserId,
            String sWbsId, Set<ProjectAccessType> projAssocOptions)
    {
        if (projAssocOptions != null && !projAssocOptions.isEmpty())
        {
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            Set<ProjectAccessType> accesses = EnumSet.noneOf(ProjectAccessType.class);
            if (sUserId == null || sUserId.length() == 0 || sWbsId == null || sWbsId.length() == 0)
            {
                return accesses;
            }

            // A non-numeric user id throws NumberFormatException to the caller.
            Integer userId = Integer.valueOf(sUserId);
            for (Iterator<ProjectAccessType> it = projAssocOptions.iterator(); it.hasNext();)
            {
                switch (it.next())
                {
                    case PROJECT_OBS_ACCESS:
                        // OBS access is tested against the WBS id as a string.
                        if (upc.userHasObsAccess(req, userId, sWbsId))
                        {
                            accesses.add(ProjectAccessType.PROJECT_OBS_ACCESS);
                        }
                        break;

                    case PROJECT_MEMBER:
                        // Member access counts only for a non-super user licensed as team member
                        // only who is on the WBS team. Example: a super user on the team never
                        // gets PROJECT_MEMBER.
                        if (!upc.isSuperUser(userId) && LicenseHdlr.isUserTeamMemberOnly(userId)
                                && upc.isUserTeamMemberofWbs(req, userId, sWbsId))
                        {
                            accesses.add(ProjectAccessType.PROJECT_MEMBER);
                        }
                        break;

                    case PROJECT_OWNER:
                        if (upc.isUserOwnerOfWbs(userId, sWbsId))
                        {
                            accesses.add(ProjectAccessType.PROJECT_OWNER);
                        }
                        break;
                    // Kinds not handled here, such as PROJECT_MEMBER_PROJECTID, add nothing to the
                    // result.
                    default:
                        break;
                }
            }

            return accesses;
        }
        return null;
    }
    
    /**
     * Collects ids for each requested access kind into one set, so an id reached through two kinds
     * appears once. Null or empty options return null; sUserId must parse as an integer.
     */
    @OpssRefactor
    @Deprecated
    public static Collection<String> getUserAssociatedProjects(PRequest request, String sUserId,
            Set<ProjectAccessType> projAssocOptions)
    {
        if (projAssocOptions != null && !projAssocOptions.isEmpty())
        {
            AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            Collection<String> c = new HashSet<String>();

            Integer userId = Integer.valueOf(sUserId);
            for (Iterator<ProjectAccessType> it = projAssocOptions.iterator(); it.hasNext();)
            {
                switch (it.next())
                {
                    case PROJECT_OBS_ACCESS:
                        // A request containing PROJECT_OBS_ACCESS throws
                        // UnsupportedOperationException, discarding ids gathered for earlier
                        // kinds.
                        throw new UnsupportedOperationException("Need another way to solve this");

                    case PROJECT_MEMBER:
                        c.addAll(upc.getUserTeamMemberofWbs(userId));
                        break;

                    case PROJECT_OWNER:
                        c.addAll(upc.getUserOwnerOfWbs(userId));
                        break;

                    case PROJECT_MEMBER_PROJECTID:
                        // This kind gathers project ids through the request, while the two kinds
                        // above gather by user only.
                        c.addAll(upc.getUserTeamMemberofProject(request, userId));
                        break;

                    default:
                        break;
                }
            }

            return c;
        }
        return null;
    }
    
    public static String getObsIdsOfAllParents(String wbsId)
    {
        // Reads from the shared hierarchy cache; no request or security context is involved.
        AbstractWbsHierCache cache = ServerWbsHierCache.getServerWbsHierCache();
        return cache.getObsIdsOfAllParents(wbsId);
    }

    public static List<String> getExclusiveOpenedProjects(PRequest req,
                                                          boolean includeCurrentSession)
    {
        // includeCurrentSession is forwarded to SecurityHelper unchanged.
        return SecurityHelper.getExclusiveOpenedProjects(req,includeCurrentSession);
    }
        
    
    private static List<String> getExclusiveOrSharedProjects(PRequest req)
    {
        // Used by delete validation to test whether an EPS descendant project is open exclusively
        // or shared.
        return SecurityHelper.getExclusiveOrSharedProjects(req);
    }
    

    public static Map<String,String> getExclusiveOpenedProjectsUserInfo(PRequest req)
    {
        return SecurityHelper.getExclusiveOpenedProjectsUserInfo(req);
    }

    /**
     * @see NotificationSender
     */

    public static void sendNotifications(PRequest req, NotificationSender ns) throws PhoenixException
    {
        // The request is not used; the sender does all the work on the server side.
        ns.sendNotificationsServerSide();
    }

    public static void assertCanDeleteObject(PRequest req,
                                              String objName,
                                              ObjectId objId,
                                              ObjectId wbsContextId)
                    throws PhoenixException
    {
        // Check the projwbs lock to see if this is allowed.
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
       
        // The localizer and hierarchy cache are fetched once and passed on for the single
        // validation.
        StringLocalizer localizer =
                          StringLocalizerFactory.getStringLocalizer(locale);

        AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        
        validateProjectNotLocked(req,
                                  objName,
                                  objId,
                                  wbsContextId,
                                  localizer,
                                  whc);
    }

    /**
     * Checks, in order: the owning WBS is not locked; a UDF type is deletable; for Projwbs only,
     * an EPS has no descendant project that is open exclusively or shared or checked out, and a
     * project is not opened shared. Example: an EPS with two child projects, one checked out,
     * throws err.cantdeleteprojlocked.
     */
    private static void validateProjectNotLocked(PRequest req,
                                                 String objName,
                                                 ObjectId objId,
                                                 ObjectId wbsContextId,
                                                 StringLocalizer localizer,
                                                 AbstractWbsHierCache whc)
                                                         throws PhoenixException,
                                                                ProjectLockedException
    {
        // The status is read once and reused for the lock test and the shared-open test.
        WbsShareStatus status = SecurityHelper.getOwningWbsShareStatus(req,
                                               objName,
                                               objId,
                                               wbsContextId);

        if (status.isLocked())
        {
            String msg = localizer.getFormattedLocalString(
                                                "err.cantdeleteprojlocked", objName);
            throw new ProjectLockedException(msg);
        }
        // Runs for both single and batch validation, so batch deletes of UDF types also pass this
        // rule before the caller's own UDF check.
        if (objName.equals(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME))
        {
            assertCanDeleteUDF(req, new ObjectId[] {objId});
        }

        // Everything below applies only to Projwbs rows.
        if (!objName.equals(ProjwbsDef.PROJWBS_BO_NAME))
        {
            return;
        }
        // objId must be non-null for Projwbs deletes, since its string form is used for the cache
        // lookups.
        String sObjId = objId.toString();
        boolean isEPS = whc.isEps(sObjId);
        if (isEPS)
        {
            // An EPS with no descendant projects passes this rule.
            Set<String> projectChildren = SpecialQueryHelper.getAllChildrenOfEPS(req,sObjId);
            if (!projectChildren.isEmpty())
            {
                // The open-project list is loaded once and shared by every child in the loop.
                List<String> locked = getExclusiveOrSharedProjects(req);
                for (String project : projectChildren)
                {
                    // Children are WBS ids while the list holds project ids, so each child is
                    // translated before the lookup; the checkout test uses the WBS id directly.
                    String projId = whc.getProjectIdFromWBSContextId(req, project);
                    if (locked.contains(projId) ||
                        whc.isProjectCheckedOut(req, project))
                    {
                        String msg = localizer.getFormattedLocalString(
                            "err.cantdeleteprojlocked", objName);
                        throw new ProjectLockedException(msg);
                    }
                }
            }
        }
        //if its Project check if its shared from somewhere else if so cant delete
        if (!isEPS)
        {
            // For a non-EPS id, isProjectOrEps returning true means it is a project, which may not
            // be deleted while opened shared.
            boolean isProject = whc.isProjectOrEps(req, sObjId);
            if (isProject)
            {
                if (status.isOpenedShared())
                {
                    // This message has no placeholder, so getLocalString is used instead of the
                    // formatted form.
                    String msg = localizer.getLocalString("err.cantdeleteprojprojshared");
                    throw new ProjectLockedException(msg);
                }
            }
        }
    }

    private static void assertCanDeleteObjects(PRequest req,
                                               String objName,
                                               ObjectId[] objIds,
                                               ObjectId wbsContextId)
                    throws PhoenixException
    {
        // Check the projwbs lock to see if this is allowed.
        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        // The localizer and cache are built once for the whole batch instead of once per id.
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
        AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
        
        // Stops at the first id that fails; objIds must be non-null.
        for (ObjectId objId : objIds)
        {
            validateProjectNotLocked(req,
                                     objName,
                                     objId,
                                     wbsContextId,
                                     localizer,
                                     whc);
        }
    }

    /**
     * Loads only the business-object-type field of the given UDF types in one query, keyed by an
     * OR over their ids, and rejects the batch if any is an activity step template item. Ids with
     * no matching row simply return nothing.
     */
    private static void assertCanDeleteUDF(PRequest req, ObjectId[] objId) throws PhoenixException
    {

        if (objId == null || objId.length == 0)
        {
            return;
        }
        String fields = UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType;

        PTransaction ptran = PTransactionFactory.createPTransaction(req, false);

        // Example: ids 5 and 9 give a key clause matching FLD_UDFTypeId 5 or 9.
        String filter = SQLStatementUtil.getKeyORClause(
                                                        UserDefinedFieldTypeDef.FLD_UDFTypeId,
                                                        Arrays.asList(objId));

        UserDefinedFieldType[] udf = ServerDAOFactory.getInstance().getDAO(
                                                                                   UserDefinedFieldType.class).load(
                                                                                                                    ptran,
                                                                                                                    fields,
                                                                                                                    filter);

        // The bulk load may return a NULL array
        if (udf == null)
        {
            return;
        }

        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);

        for (int i = 0; i < udf.length; i++)
        {

            // Null entries in the result are skipped.
            if (udf[i] != null
                    && udf[i].getUDFBusinessObjectType() == UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM)
            {
                // The message joins the localized descriptions of the two UDF object types with
                // fixed English text.
                throw new BusinessRuleException(
                                           UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM.getDescription(localizer)
                                                   + " cannot be deleted.  Delete the associated "
                                                   + UDFBusinessObjectType.ACTIVITY_STEP.getDescription(localizer)
                                                   + " instead.");
            }
        }

    }

    /**
     * userId must be a decimal string; a non-numeric value throws NumberFormatException.
     */
    public static void removeRootResourceNodesCache(String userId)
    {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        upc.removeUserRootResourceNodes(Integer.valueOf(userId));
    }

    /**
     * Any failure, including a non-numeric WBS id, is reported as false, the same answer as having
     * no timesheet actuals.
     */
    public static boolean projWbsHasTimesheetActuals(PRequest req, String sWbsId)
    {
        boolean hasTimesheetActuals = false;
        try
        {
            hasTimesheetActuals = SpecialQueryHelper.projWbsHasTimesheetActuals(req, Integer
                .valueOf(sWbsId));
        }
        catch (Exception e)
        {
            return false;
        }
        return hasTimesheetActuals;
    }

    public static java.sql.Timestamp getSafetyDate(PRequest req) throws PhoenixException
    {
        // Each of these database queries creates its own transaction and engine per call.
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, false);
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);

        return dbEngine.getSafetyDate();
    }

    public static java.sql.Timestamp getDBDate(PRequest req) throws PhoenixException
    {
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, false);
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);

        return dbEngine.getDBDate();
    }

    /**
     * Returns the root nodes visible by the request's user.
     *
     * @return a Collection of root nodes (wbs/eps ids)
     */
    public static Collection<String> getUserRootNodes(PRequest req)
    {
        // The request's user id must be non-null; it is converted to an Integer for the cache.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        return upc.getUserRootNodes(req, req.getUserId().toInteger());
    }

    /**
     * Returns the root resource nodes visible by the request's user.
     *
     * @return a Collection of root resource nodes
     */
    public static Collection<String> getUserRootResourceNodes(PRequest req)
    {
        ServerUserPrivsCache privCache = ServerUserPrivsCache.getServerUserPrivsCache();

        // Unlike getUserRootNodes, the request is used only for its user id.
        return privCache.getRootResourceNodes(req.getUserId().toInteger());
    }

    public static String getDBEncoding(PRequest request) throws PhoenixException
    {
        // Same per-call transaction and engine pattern as the other database queries.
        PTransaction pTransaction = PTransactionFactory.createPTransaction(request, false);
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);

        return dbEngine.getEncoding();
    }

    public static boolean isSuperUser(PRequest req)
    {
        // Passes straight to SecurityHelper; the same test decides whether removeForbiddenColumns
        // clears anything.
        return SecurityHelper.isSuperUser(req);
    }

    public static boolean isProjectSuperUser(PRequest req, String wbsId, Integer userId)
    {
        // Answers per WBS from the privilege cache for the given user, not necessarily the
        // requesting one.
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        return upc.isProjectSuperUser(req, userId, wbsId);
    }

    /**
     * Determines whether the request was sent via the API class.
     *
     * @param req request to check
     *
     * @return true if the request was sent via the API class.
     */
    private static boolean isFromAPI(PRequest req)
    {
        // Any non-null value of the API option counts; requests without options are never API
        // requests.
        PRequestOptions options = req.getRequestOptions();
        if (options == null)
        {
            return false;
        }
        else
        {
            return (options.getOption(PRequestOptionItem.API) != null);
        }

    }

    /**
     * Returns the project ids of all parents of the given WBS id.
     */
    public static String getProjectIdsOfAllParents(PRequest request, String wbsId)
    {
        // The result is the cache's string of parent project ids, the same form spliced into the
        // EPSDescendentOf rewrite in getObjects.
        return ServerWbsHierCache.getServerWbsHierCache().getProjIdsOfAllParents(request, wbsId);
    }

    /**
     * Returns the IDs of all parents of the given WBS id. The parents of the WBS ID may also be EPS node IDs.
     */
    public static List<Integer> getWbsIdsOfAllParents(PRequest request, Integer wbsId)
    {
        // Returns the parent ids as a list of integers, which may include EPS node ids.
        return ServerWbsHierCache.getServerWbsHierCache().getWbsIdsListOfAllParents(request, wbsId);
    }

    /*
     * preload the ProjectIds of the ServerWbsHierCache
     */
    public static void preloadServerCache(PRequest request, Set<String> projectIds)
        {
            // Loads the given project ids into the shared hierarchy cache ahead of later lookups.
            ServerWbsHierCache serverHierCache = ServerWbsHierCache.getServerWbsHierCache();
            serverHierCache.preloadProjectsById(request, projectIds);
        }

    /**
     * Generates the SQL statement for the given logical query. The statement is only generated, not run.
     */
    public static String generateSQL(PRequest req, BusinessObjectDef def,
            String logicalQuery) throws PhoenixException
    {
        // The DAO is chosen from the definition's BO name, and the SQL text is returned without
        // being run.
        return ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(
            def.getBOName())).generateSQL(req, def, logicalQuery);
    }


    /**
     * Get the type of the database
     *
     * @param request Request
     */
    public static com.pelsavia.common.bo.DBType getDBType(PRequest request) throws PhoenixException
    {
        // Same per-call transaction and engine pattern as the other database queries.
        PTransaction pTransaction = PTransactionFactory.createPTransaction(request, false);
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);

        return dbEngine.getDBType();
    }

    /**
     * Whether eventing is enabled for the process type in the database's SubSystemFacade.
     */
    public static boolean isEventingEnabled(String sDBId, com.pelsavia.infr.events.ProcessType type)
    {
        // Asks the facade registered for the given database id, not the default system facade.
        return com.pelsavia.bre.SubSystemFacadeFactory.getSubSystemFacade(sDBId).isEventingEnabled(type);
    }

    /**
     * Publishes the event through the SubSystemFacade of the database.
     */
    public static void publishEvent(String sDBId, BusinessEvent event)
    {
        // Publishes through the given database's facade rather than the default one used by the
        // single-argument overload.
        com.pelsavia.bre.SubSystemFacadeFactory.getSubSystemFacade(sDBId).publishEvent(event);
    }
}
