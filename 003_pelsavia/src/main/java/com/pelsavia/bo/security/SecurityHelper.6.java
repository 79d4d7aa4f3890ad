package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.LoggerFactory;

/**
 * Static entry points for create, update and delete security checks, plus lookups for timesheet
 * actuals and localized object titles. The checks return without checking when security is
 * disabled or the user is a super user, and raise BoSecurityException on denial.
 */
public class SecurityHelper
{
    public static boolean projwbsHasActuals(PRequest req, ObjectId wbsId)
    {
        try
        {
            // Defaults to project, so a missing row or any node type other than EPS or WBS uses
            // the project-wide assignment query below.
            boolean isProject = true;
            PrmRowSet prm = executeSql(req, "select node_type from co_project_wbs where wbs_id=" + wbsId);
            prm.beforeFirst();
            if (prm.next())
            {
                ProjectType type = ProjectType.getProjectType(prm.getString(1));
                if (type == ProjectType.EPS ||
                    type == ProjectType.WBS)
                    isProject = false;
            }

            if (isProject)
            {
                return getTimesheetActuals(req, "select taskrsrc.taskrsrc_id from co_project_wbs, taskrsrc"
                                                + " where co_project_wbs.proj_id = taskrsrc.proj_id and co_project_wbs.wbs_id=" + wbsId);
            }
            else
            {
                // Walk down the WBS hierarchy one level at a time, checking the assignments of each level
                List<String> wbsIds = new ArrayList<String>();
                wbsIds.add(wbsId.toString());
                // Breadth-first walk: each pass checks the assignments of every task directly
                // under the current level, then replaces the level with its child nodes. It stops
                // at the first level with actuals, or when a level has no children. Example: node
                // 10 with children 11 and 12 checks tasks of 10, then tasks of 11 or 12, then
                // their children.
                while (wbsIds.size() > 0)
                {
                    if (getTimesheetActuals(req, "select taskrsrc.taskrsrc_id from task, taskrsrc"
                            + " where task.task_id = taskrsrc.task_id and " +
                              SQLStatementUtil.getKeyORClause("task.wbs_id", wbsIds)))
                        return true;

                    prm = executeSql(req, "select wbs_id from co_project_wbs where "
                                        + SQLStatementUtil.getKeyORClause("parent_wbs_id", wbsIds));
                    // The child query above is built from the current level, so the list may only
                    // be cleared after it runs.
                    wbsIds.clear();
                    prm.beforeFirst();
                    while (prm.next())
                    {
                        wbsIds.add(prm.getString(1));
                    }
                }
                return false;
            }
        }
        catch(PrmRowSetException prse)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(prse.getMessage(), prse);
            // Any row set failure answers true, so a caller that refuses a change when actuals
            // exist also refuses it when the state could not be read.
            return true;
        }
    }

    private static boolean getTimesheetActuals(LDBEngine engine, String assignmentInClause)
     throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Counts timesheet hour rows that are not non-work time, have task_ts_flag 'N', and have
        // at least one positive hour column. A row with only pend_ot_hr_cnt = 2 counts; a row with
        // all four at 0 does not.
        String sQuery = "select count(*) from rsrchour where"
                         + " nonwork_type_id is null"
                         + " and task_ts_flag='N'"
                         + " AND ((hr_cnt > 0) OR (ot_hr_cnt > 0) OR (pend_hr_cnt > 0) OR (pend_ot_hr_cnt > 0))"
                         + " and taskrsrc_id in( " + assignmentInClause + ")";

        PrmRowSet timesheets = engine.executeSelect(sQuery);
        if (timesheets != null && timesheets.size() > 0)
        {
            // The count query returns a single row; the result is whether its first column is
            // above zero.
            timesheets.absolute(1);
            return timesheets.getInt(1) > 0;
        }
        return false;
    }

    /**
     * assignmentInClause must be a select that returns taskrsrc_id values, because it is placed
     * inside "taskrsrc_id in( ... )".
     */
    public static boolean getTimesheetActuals(PRequest req, String assignmentInClause)
    {
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,false));
            engine.leaseConnection(true);
            return getTimesheetActuals(engine, assignmentInClause);
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
            // Any failure, including a failed connection lease, answers true, the same as finding
            // actuals.
            return true;
        }
        finally
        {
            try
            {
                if (engine != null) engine.releaseConnection();
            }
            catch(PhoenixException boe) {}
        }
    }

    /**
     * Opens and releases its own connection; the returned row set is read by the caller after the
     * release. Returns null when the query throws, after logging the error.
     */
    private static PrmRowSet executeSql(PRequest req, String sql)
    {
        PrmRowSet prm = null;
        LDBEngine engine = null;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req,false));
            engine.leaseConnection(true);
            prm = engine.executeSelect(sql);
        }
        catch(Exception e)
        {
            LoggerFactory.getLogger(SecurityHelper.class).error(e.getMessage(), e);
        }
        finally
        {
            try
            {
                if (engine != null) engine.releaseConnection();
            }
            catch(PhoenixException boe) {}
        }
        return prm;
    }

    public static String getObjectTitle(StringLocalizer sl, String sObjectName)
    {
        // The localizer key is "obj." plus the object name, for example "obj.EPS".
        return sl.getLocalString("obj." + sObjectName);
    }

    public static String translateProjwbsNameCreate(StringLocalizer sl, String sObjectName, PrmRowSet prmRowSet)
    {
        try
        {
            // Names other than the project/WBS object pass through unchanged, as do unknown types
            // and read failures.
            if (!ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName))
                return sObjectName;

            // Reads the type from the row the row set is currently on, so the caller must position
            // it on the row being reported.
            ProjwbsType wbsType = ProjwbsType.getProjwbsType(prmRowSet.getString(ProjwbsDef.FLD_ProjwbsType));
            if (wbsType == ProjwbsType.EPS)
            {
                return sl.getLocalString("obj.EPS");
            }
            else if (wbsType == ProjwbsType.PROJECT)
            {
                return sl.getLocalString("obj.Project");
            }
            else if (wbsType == ProjwbsType.WBS)
            {
                return sl.getLocalString("obj.WBS");
            }
            else
            {
                return sObjectName;
            }
        }
        catch(PrmRowSetException e)
        {
            return sObjectName;
        }
    }

    public static String translateProjwbsNameUpdateDelete(StringLocalizer sl, String sObjectName, PRequest req, ObjectId wbsId)
    {
        if (ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName))
        {
            AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
            // Order matters: EPS is tested first because isProjectOrEps is also true for an EPS,
            // and baseline projects are told apart before ordinary projects. Anything else is
            // named a WBS.
            if (whc.isEps(wbsId.toString()))
            {
                return sl.getLocalString("obj.EPS");
            }
            else if (whc.isBaselineProject(req, wbsId.toString()))
            {
                return sl.getLocalString("obj.BaselineProject");
            }
            else if (whc.isProjectOrEps(req, wbsId.toString()))
            {
                return sl.getLocalString("obj.Project");
            }
            else
            {
                return sl.getLocalString("obj.WBS");
            }
        }
        else
        {
            return sObjectName;
        }
    }

    public static void securityCheckDeleteObjects(PRequest req,
            String objName,
            ObjectId[] objIds,
            ObjectId wbsContextId)
            throws PhoenixException
    {
        // The bypasses run in order: security off, then super user, and only then any per-object
        // check.
        if (!securityEnabled())
        {
            return;
        }

        if (isSuperUser(req))
        {
            return;
        }

        // The override context id skips every per-object delete check.
        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID))
            return;

        ObjectId userId = (req == null? null: req.getUserId());
        ObjectId[] ctWbsIds = null;
        if (isDependency(objName))
        {
            ctWbsIds = loadContextWbsIdsFromKeys(req, objName, objIds);
            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++)
            {
                // Every context id loaded for the dependency must allow deletion; the first denial
                // raises the error.
                if (!canUserDeleteObject(req, objName, objIds[0], ctWbsIds[iIndex]))
                {
                    if (req != null)
                    {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        String msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getObjectTitle(sl, objName));
                        throw new BoSecurityException(msg);
                    }
                }
            }
        }
        else
        {
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                UserDefinedFieldSecurityHelper.canUserDeleteUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, objIds);

            // A supplied wbsContextId applies to every object; otherwise the ids are loaded from
            // the keys and are parallel to objIds.
            if (wbsContextId == null && needContextWbsIdForSecurity(objName))
            {
                ctWbsIds = loadContextWbsIdsFromKeys(req, objName, objIds);
            }
            for (int iIndex = 0; iIndex < objIds.length; iIndex++)
            {
                ObjectId ctWbsId = wbsContextId;
                if (ctWbsId == null && ctWbsIds != null)
                {
                    ctWbsId = ctWbsIds[iIndex];
                }

                verifyContextWbsIdForSecurity(req, objName, ctWbsId, objIds[iIndex]);
                if (!canUserDeleteObject(req, objName, objIds[iIndex], ctWbsId))
                {
                    if (req != null) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, ctWbsId);
                        String msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getObjectTitle(sl, sRealName));
                        throw new BoSecurityException(msg);
                    }
                }
            }
        }
    }

    public static void securityCheckUpdateObjects(PRequest req,
            String objName,
            ObjectId[] objIds,
            PrmRowSet prmRowSet,
            ObjectId wbsContextId)
            throws PhoenixException
    {
        if (!securityEnabled())
        {
            return;
        }

        if (isSuperUser(req))
        {
            return;
        }


        ObjectId userId = (req == null? null: req.getUserId());
        try
        {
            // && binds tighter than ||: this branch runs for dependencies, or when no context was
            // supplied and the object type needs one.
            if (isDependency(objName) || wbsContextId == null && needContextWbsIdForSecurity(objName))
            {
                if (isDependency(objName))
                {
                    ObjectId[] ctWbsIds1 = loadContextWbsIdsFromKeys(req, objName, objIds);
                    // Context ids come both from the stored keys (current placement) and from the
                    // incoming row set (new placement), so an update is checked against both
                    // places.
                    ObjectId[] ctWbsIds2 = extractContextWbsIdsWhenUpdate(req, objName, prmRowSet);
                    for (int iIndex = 0; iIndex < ctWbsIds1.length; iIndex++)
                    {
                        if (!canUserUpdateObject(req, objName, objIds[0], prmRowSet, ctWbsIds1[iIndex]))
                        {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }

                    for (int iIndex = 0; iIndex < ctWbsIds2.length; iIndex++)
                    {
                        if (!canUserUpdateObject(req, objName, objIds[0], prmRowSet, ctWbsIds2[iIndex]))
                        {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                }
                else
                {
                    if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                        UserDefinedFieldSecurityHelper.canUserUpdateUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);

                    ObjectId[] ctWbsIds1 = loadContextWbsIdsFromKeys(req, objName, objIds);
                    ObjectId[] ctWbsIds2 = extractContextWbsIdsWhenUpdate(req, objName, prmRowSet);
                    StringBuilder sExceptionMsgBuffer = new StringBuilder();
                    for (int iIndex = 0; iIndex < objIds.length; iIndex++)
                    {
                        // Row set rows are 1-based and parallel to objIds, so row iIndex+1 holds
                        // the values for objIds[iIndex].
                        prmRowSet.absolute(iIndex+1);
                        // When neither the stored nor the incoming context is known, the caller's
                        // wbsContextId is used.
                        if (ctWbsIds1[iIndex] == null && ctWbsIds2[iIndex] == null)
                        {
                            if (!canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, wbsContextId, sExceptionMsgBuffer))
                            {
                                if (req != null)
                                {
                                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                    String msg;
                                    // A non-empty buffer is used as a message key and formatted
                                    // with the user id; otherwise the generic edit message names
                                    // the object kind.
                                    if (sExceptionMsgBuffer.length() > 0)
                                        msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                    else
                                    {
                                        String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, objIds[iIndex]);
                                        msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, sRealName));
                                    }
                                    throw new BoSecurityException(msg);
                                }
                            }
                        }
                        else if ((ctWbsIds1[iIndex] != null && !canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, ctWbsIds1[iIndex], sExceptionMsgBuffer))
                                 || (ctWbsIds2[iIndex] != null && !ctWbsIds2[iIndex].equals(ctWbsIds1[iIndex]) && !canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, ctWbsIds2[iIndex], sExceptionMsgBuffer)))
                        {
                            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                            String msg;
                            if (sExceptionMsgBuffer.length() > 0)
                                msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                            else
                            {
                                String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, objIds[iIndex]);
                                msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, sRealName));
                            }
                            throw new BoSecurityException(msg);
                        }
                    }
                }
            }
            else
            {
                if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                    UserDefinedFieldSecurityHelper.canUserUpdateUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);

                for (int iIndex = 0; iIndex < objIds.length; iIndex++)
                {
                    prmRowSet.absolute(iIndex+1);
                    if (!canUserUpdateObject(req, objName, objIds[iIndex], prmRowSet, wbsContextId))
                    {
                        if (req != null)
                        {
                            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                            String sRealName = translateProjwbsNameUpdateDelete(sl, objName, req, objIds[iIndex]);
                            String msg = sl.getFormattedLocalString("err.security.canteditobj", userId.toString(), getObjectTitle(sl, sRealName));
                            throw new BoSecurityException(msg);
                        }
                    }
                }
            }

        }
        catch(PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    public static void securityCheckCreateObjects(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
            throws PhoenixException
    {
        if (!securityEnabled())
        {
            return;
        }

        if (isSuperUser(req))
        {
            return;
        }


        if (isNotification(objName))
            return;

        ObjectId userId = (req == null? null: req.getUserId());
        // Role proficiency is checked before any context check and applies to every created type
        // except notifications.
        if (hasRoleProficiencyField(objName, prmRowSet) && !canUserViewRoleProficiendy(userId))
        {
            Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
            StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
            String msg = sl.getFormattedLocalString("err.security.canteditroleproficiency", userId.toString(), getObjectTitle(sl, objName));
            throw new BoSecurityException(msg);
        }

        ObjectId[] ctWbsIds = null;

        StringBuilder sExceptionMsgBuffer = new StringBuilder();
        // Dependencies and project risk objects may load several context ids; creation needs
        // rights in every one of them.
        if (isDependency(objName) || isProjectRiskObject(objName))
        {
            ctWbsIds = loadContextWbsIdsWhenCreate(req, objName, prmRowSet);
            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++)
            {
                if (!canUserCreateObject(req, objName, prmRowSet, ctWbsIds[iIndex]))
                {
                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                    String msg = sl.getFormattedLocalString("err.security.cantcreateobj", getObjectTitle(sl, objName));
                    throw new BoSecurityException(msg);
                }
            }
        }
        else
        {
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName))
                UserDefinedFieldSecurityHelper.canUserCreateUDFValue(ServerUserPrivsCache.getServerUserPrivsCache(), req, prmRowSet);

            // Context ids are only looked up when the caller gave none; a supplied wbsContextId
            // applies to every row.
            if (wbsContextId == null && needContextWbsIdForSecurity(objName))
            {
                ctWbsIds = loadContextWbsIdsWhenCreate(req, objName, prmRowSet);
            }
            try
            {
                prmRowSet.beforeFirst();
                while (prmRowSet.next())
                {
                    ObjectId ctWbsId = wbsContextId;
                    if (ctWbsIds != null)
                    {
                        // getRow is 1-based and the context array is 0-based: row 1 uses
                        // ctWbsIds[0].
                        ctWbsId = ctWbsIds[prmRowSet.getRow() - 1];
                    }

                    if (!canUserCreateObject(req, objName, prmRowSet, ctWbsId, sExceptionMsgBuffer))
                    {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        if (sExceptionMsgBuffer.length() > 0)
                            throw new BoSecurityException(sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString()));
                        else
                            throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantcreateobj", getObjectTitle(sl, translateProjwbsNameCreate(sl, objName, prmRowSet))));
                    }
                }
                // The scan leaves the row set past its last row; this puts it back on the first
                // row for the caller.
                prmRowSet.beforeFirst();
                prmRowSet.next();
            }
            catch (PrmRowSetException e)
            {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }

    public static boolean canUserDeleteObject(PRequest req,
            String objType,
            ObjectId objId,
            ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException
    {
        SecurityHelper sh = new SecurityHelper(ServerUserPrivsCache.getServerUserPrivsCache());
        return sh.canUserDeleteBusinessObject(req, objType, objId, wbsContextId);
    }

    public static boolean isUdfPickListType (BusinessObject bo, String phyBOName) throws PhoenixException {
        boolean breturn = false;
        if (bo != null) {
            String table_name = bo.getValue("UDFBusinessObjectType").toString();
            // True only for a picklist (FT_CODE) field on the given business object type; a null
            // bo gives false.
            boolean bUdfPickListType = bo.getValue("UDFDataType").toString().equals("FT_CODE");
            if (table_name.equals(phyBOName) && bUdfPickListType)
                breturn = true;
        }

        return breturn;
    }

    public boolean canUserDeleteBusinessObject(PRequest req,
            String objType,
            ObjectId objId,
            ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException
    {
        if (!securityEnabled())
        {
            return true;
        }

        // A DAO registered for the object's class decides deletion; without one, deletion needs
        // update rights with no row set.
        Class<? extends BusinessObject> clazz = ServerBOManifest.getBOClassForName(objType);

        if (clazz != null) {
            ServerDAO<? extends BusinessObject> dao = ServerDAOFactory.getInstance().getDAO(clazz);
            if (dao != null) {
               return dao.canUserDeleteBusinessObject(req, objId, wbsContextId);
            }
        }

        return canUserUpdateObject(req, objType, objId, null, wbsContextId);
    }

    public static boolean canUserUpdateObject(PRequest req,
            String objType,
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId,
            StringBuilder sMsgBuffer)
            throws BusinessRuleException, PhoenixException
    {
        SecurityHelper sh = new SecurityHelper(ServerUserPrivsCache.getServerUserPrivsCache());
        return sh.canUserUpdateBusinessObject(req, objType, objId, rowset, wbsContextId);
    }

    public static boolean canUserUpdateObject(PRequest req,
            String objType,
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException
    {
        return canUserUpdateObject(req, objType, objId, rowset, wbsContextId, null);
    }

}
