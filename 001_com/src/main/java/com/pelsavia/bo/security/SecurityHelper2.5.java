package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * This class is used to validate if the user has the required privileges to
 * perform operations on the business object.
 */
public class SecurityHelper2 {

    static public final Set<String> extraObjectNames = new HashSet<>();

    /** Object to key off of in the localization file for an unknown object */
    public static String getLocalizedObjectName(final StringLocalizer sl, final String sObjectName) {
        // Keys are the object name with an "obj." prefix, so "Activity" looks up "obj.Activity".
        return sl.getLocalString("obj." + sObjectName);
    }

    /** Possibly adjust the localized object name for EPS/Project/WBS */
    public static String getLocalizedWbsObjectName(final StringLocalizer sl, final String sObjectName, final PrmRowSet prmRowSet) {
        try {
            // Names other than Projwbs come back as given, without localization.
            if (!ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName)) {
                return sObjectName;
            }
            ProjwbsType wbsType = ProjwbsType.getProjwbsType(prmRowSet.getString(ProjwbsDef.FLD_ProjwbsType));
            if (wbsType == ProjwbsType.EPS) {
                return sl.getLocalString("obj.EPS");
            } else if (wbsType == ProjwbsType.PROJECT) {
                return sl.getLocalString("obj.Project");
            } else if (wbsType == ProjwbsType.WBS) {
                return sl.getLocalString("obj.WBS");
            }
        } catch (PrmRowSetException e) {} // ignore

        return sObjectName;
    }

    public static String getLocalizedWbsContextName(final StringLocalizer sl, final String sObjectName, final PRequest req, final ObjectId wbsId) {
        if (!ProjwbsDef.PROJWBS_BO_NAME.equalsIgnoreCase(sObjectName)) {
            return sObjectName;
        }

        AbstractWbsHierCache whc = ServerWbsHierCache.getCache(getCacheKey(req));

        // Order matters: a node that has WBS data is named EPS before the project tests run, and a
        // project with an original id is named a baseline before the plain project test.
        if (whc.hasWbsData(wbsId.toString())) {
            return sl.getLocalString("obj.EPS");
        } else if (whc.isProjectWithOriginalId(req, wbsId.toString())) {
            return sl.getLocalString("obj.BaselineProject");
        } else if (whc.isProjectOrEps(req, wbsId.toString())) {
            return sl.getLocalString("obj.Project");
        } else {
            return sl.getLocalString("obj.WBS");
        }
    }

    public static void validateDeleteObjects(final PRequest req, final String objName, final ObjectId[] objIds, final ObjectId wbsContextId) throws PhoenixException {
        if (!isSecurityEnabled())
            return;

        if (isSecurityBypassed(req)) {
            return;
        }

        if (wbsContextId != null && wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID)) {
            return;
        }

        ObjectId userId = (req == null ? null : req.getUserId());

        ObjectId[] ctWbsIds = null;

        if (hasMultipleWbsContexts(objName)) {
            ctWbsIds = getWbsIdsForObjects(req, objName, objIds);
            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++) {
                // Every context found for the objects is checked with the first id only; the id
                // goes to the check, while the context is what varies from one pass to the next.
                if (!canUserDelete(req, objName, objIds[0], ctWbsIds[iIndex])) {
                    // When no request is present the denial raises no exception and the loop moves
                    // on, since the message needs the request's locale and user id.
                    if (req != null) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        String msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getLocalizedObjectName(sl, objName));
                        throw new BoSecurityException(msg);
                    }
                }
            }
        } else {
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                UdfPrivilegeChecker.requireDeletePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req)), req, objIds);
            }

            // An explicit context wins over a lookup: ids are fetched per object only when the
            // caller gave none and the type needs one.
            if (wbsContextId == null && needsWbsContextLookup(objName)) {
                ctWbsIds = getWbsIdsForObjects(req, objName, objIds);
            }

            ObjectId ctWbsId;
            for (int iIndex = 0; iIndex < objIds.length; iIndex++) {
                ctWbsId = wbsContextId;
                // ctWbsIds lines up with objIds by index, so lookup results must keep one entry
                // per id, in the same order, even where an entry is null.
                if (ctWbsId == null && ctWbsIds != null) {
                    ctWbsId = ctWbsIds[iIndex];
                }

                // Object-specific delete rules run before the privilege check, so a rule failure
                // is reported ahead of a missing privilege.
                validateDeleteRules(req, objName, ctWbsId, objIds[iIndex]); // Additional validation for deleting object

                if (!canUserDelete(req, objName, objIds[iIndex], ctWbsId)) {
                    if (req != null) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                        String sRealName = getLocalizedWbsContextName(sl, objName, req, ctWbsId);
                        String msg = null;
                        // A Projwbs denial names the object by id as well, because EPS, project
                        // and WBS rows all share this one object name and the kind alone would not
                        // say which row was refused.
                        if (null != objName && objName.equalsIgnoreCase("Projwbs")) {
                            msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getLocalizedObjectName(sl, sRealName).concat(" " + objIds[iIndex]));
                        } else {
                            msg = sl.getFormattedLocalString("err.security.cantdeleteobj", userId.toString(), getLocalizedObjectName(sl, sRealName));
                        }
                        throw new BoSecurityException(msg);
                    }
                }
            }
        }
    }

    public static void validateEditObjects(final PRequest req, final String objName, final ObjectId[] objIds, final PrmRowSet prmRowSet, final ObjectId wbsContextId)
            throws PhoenixException {
        if (!isSecurityEnabled())
            return;

        if (isSecurityBypassed(req)) {
            return;
        }

        ObjectId userId = (req == null ? null : req.getUserId());

        try {
            // Three cases share this branch: types spanning several contexts, calls with an
            // explicit context, and types that need no lookup. Only types that need a lookup and
            // arrive with no context reach the per-row current/new check below.
            if (hasMultipleWbsContexts(objName) || wbsContextId != null || !needsWbsContextLookup(objName)) {
                if (hasMultipleWbsContexts(objName)) {
                    // Get the wbsids
                    ObjectId[] ctWbsIds1 = getWbsIdsForObjects(req, objName, objIds);
                    // The new contexts are read from the incoming row values, so moving an object
                    // needs edit rights on both the source and the target context.
                    ObjectId[] ctWbsIds2 = getNewWbsIdsFromRowSet(req, objName, prmRowSet);

                    for (int iIndex = 0; iIndex < ctWbsIds1.length; iIndex++) {
                        if (!canUserEdit(req, objName, objIds[0], prmRowSet, ctWbsIds1[iIndex])) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }

                    for (int iIndex = 0; iIndex < ctWbsIds2.length; iIndex++) {
                        if (!canUserEdit(req, objName, objIds[0], prmRowSet, ctWbsIds2[iIndex])) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, objName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                } else {
                    if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                        UdfPrivilegeChecker.requireUpdatePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req)), req, prmRowSet);
                    }

                    for (int iIndex = 0; iIndex < objIds.length; iIndex++) {
                        // Rowset rows are 1-based, so row iIndex + 1 is the one that matches
                        // objIds[iIndex]; canUserEdit reads column values from the current row.
                        prmRowSet.absolute(iIndex + 1);
                        if (!canUserEdit(req, objName, objIds[iIndex], prmRowSet, wbsContextId)) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[iIndex]);
                                String msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                }
            } // end if
            else {
                if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                    UdfPrivilegeChecker.requireUpdatePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req)), req, prmRowSet);
                }

                // Check each row against both its current and its new WBS context
                ObjectId[] ctWbsIds1 = getWbsIdsForObjects(req, objName, objIds);
                ObjectId[] ctWbsIds2 = getNewWbsIdsFromRowSet(req, objName, prmRowSet);
                // The buffer is shared across rows and never cleared, but any denial throws
                // straight away, so a message can never carry over to the next row.
                StringBuilder sExceptionMsgBuffer = new StringBuilder();
                for (int i = 0; i < objIds.length; i++) {
                    prmRowSet.absolute(i + 1);
                    // A row is checked against its current context and, when it differs, its new
                    // one; only when both are null does it fall back to wbsContextId, which is
                    // null on this path.
                    if (ctWbsIds1[i] != null || ctWbsIds2[i] != null) {
                        if (ctWbsIds1[i] != null) {
                            if (!canUserEditWithMessage(req, objName, objIds[i], prmRowSet, ctWbsIds1[i], sExceptionMsgBuffer)) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg;
                                // A non-empty buffer holds a message key set during the check; it
                                // is formatted with the user id in place of the generic edit
                                // error.
                                if (sExceptionMsgBuffer.length() > 0) {
                                    msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                } else {
                                    String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[i]);
                                    msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                }
                                throw new BoSecurityException(msg);
                            }
                        }
                        // A new context equal to the current one has just passed, so it is not
                        // checked twice.
                        if (ctWbsIds2[i] != null && !ctWbsIds2[i].equals(ctWbsIds1[i])) {
                            if (!canUserEditWithMessage(req, objName, objIds[i], prmRowSet, ctWbsIds2[i], sExceptionMsgBuffer)) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg;
                                if (sExceptionMsgBuffer.length() > 0) {
                                    msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                } else {
                                    String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[i]);
                                    msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                }
                                throw new BoSecurityException(msg);
                            }
                        }
                    } else {
                        if (!canUserEditWithMessage(req, objName, objIds[i], prmRowSet, wbsContextId, sExceptionMsgBuffer)) {
                            if (req != null) {
                                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                                String msg;
                                if (sExceptionMsgBuffer.length() > 0) {
                                    msg = sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString());
                                } else {
                                    String sRealName = getLocalizedWbsContextName(sl, objName, req, objIds[i]);
                                    msg = sl.getFormattedLocalString("err.security.canteditobject", getLocalizedObjectName(sl, sRealName));
                                }
                                throw new BoSecurityException(msg);
                            }
                        }
                    }
                }
            }
        } catch (PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public static void validateCreateObjects(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId)
            throws PhoenixException {
        if (!isSecurityEnabled())
            return;

        if (isSecurityBypassed(req)) {
            return;
        }

        // Exempt types skip every check below, including the role proficiency and UDF checks.
        if (isExemptFromCreateCheck(objName)) {
            return;
        }

        ObjectId userId = (req == null ? null : req.getUserId());

        // Role proficiency changes need their own privilege.
        if (hasRoleProficiencyChanges(objName, prmRowSet)) {
            if (!canEditRoleProficiency(req, userId)) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditroleproficiency", userId.toString(), getLocalizedObjectName(sl, objName));
                throw new BoSecurityException(msg);
            }
        }

        ObjectId[] ctWbsIds = null;
        StringBuilder sExceptionMsgBuffer = new StringBuilder();

        // Here contexts come from the new rows, as the objects do not exist yet; each context
        // found is checked with the rowset as a whole rather than row by row.
        if (hasMultipleWbsContexts(objName) || checksCreatePerWbsContext(objName)) {
            ctWbsIds = getWbsIdsFromRowSet(req, objName, prmRowSet);

            for (int iIndex = 0; iIndex < ctWbsIds.length; iIndex++) {
                if (!canUserCreate(req, objName, prmRowSet, ctWbsIds[iIndex])) {
                    Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                    StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                    String msg = sl.getFormattedLocalString("err.security.cantcreateobj", getLocalizedObjectName(sl, objName));
                    throw new BoSecurityException(msg);
                }
            }
        } else {
            if (UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_BO_NAME.equals(objName)) {
                UdfPrivilegeChecker.requireCreatePrivileges(ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req)), req, prmRowSet);
            }

            if (wbsContextId == null && needsWbsContextLookup(objName)) {
                ctWbsIds = getWbsIdsFromRowSet(req, objName, prmRowSet);
            }

            ObjectId ctWbsId;
            try {
                // Loop through each row
                prmRowSet.beforeFirst();
                while (prmRowSet.next()) {
                    ctWbsId = wbsContextId;
                    if (ctWbsIds != null) {
                        // getRow() is 1-based and the array 0-based: row 3 reads ctWbsIds[2]. A
                        // looked-up context replaces any passed-in one, though the lookup only
                        // runs when none was passed in.
                        ctWbsId = ctWbsIds[prmRowSet.getRow() - 1];
                    }

                    if (!canUserCreateWithMessage(req, objName, prmRowSet, ctWbsId, sExceptionMsgBuffer)) {
                        Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);

                        if (sExceptionMsgBuffer.length() > 0) {
                            throw new BoSecurityException(sl.getFormattedLocalString(sExceptionMsgBuffer.toString(), userId.toString()));
                        } else {
                            // For a Projwbs row the name is first narrowed to EPS, project or WBS
                            // from that row's type column.
                            throw new BoSecurityException(sl.getFormattedLocalString("err.security.cantcreateobj", getLocalizedObjectName(sl, getLocalizedWbsObjectName(sl, objName, prmRowSet))));
                        }
                    }
                } // end while
                // Reset cursor for insert
                prmRowSet.beforeFirst();
                prmRowSet.next();
            } catch (PrmRowSetException prse) {
                throw new PhoenixException(prse.getMessage(), prse);
            }
        }
    }

    private final AbstractUserPrivsCache userPrivsCache;
    private final AbstractWbsHierCache wbsHierCache;
    private final String defaultDbId = null;

    /**
     * Returns true if user can delete the object given the specified object
     * type with primary key, within the given WBS context.
     */
    public static boolean canUserDelete(final PRequest req, final String objType, final ObjectId objId, final ObjectId wbsContextId) throws BusinessRuleException,
            PhoenixException {
        // A new helper is built on each call, bound to the caches for this request's key.
        SecurityHelper2 sh = new SecurityHelper2(ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req)), ServerWbsHierCache.getCache(getCacheKey(req)));
        return sh.canDelete(req, objType, objId, wbsContextId);
    }

    /**
     * Returns true if the UDF business object belongs to the given table and
     * is of the code (pick list) data type.
     */
    public static boolean isUdfPickListOfType(final BusinessObject bo, final String phyBOName) throws PhoenixException {
        boolean breturn = false;
        // A null object is never a pick list.
        if (bo != null) {
            String table_name = bo.getValue("UDFBusinessObjectType").toString();
            // Both the owning table name and the code data type must match.
            boolean bUdfPickListType = bo.getValue("UDFDataType").toString().equals("FT_CODE");
            if (table_name.equals(phyBOName) && bUdfPickListType) {
                breturn = true;
            }
        }
        return breturn;
    }

    public boolean canDelete(final PRequest req, final String objType, final ObjectId objId, final ObjectId wbsContextId) throws BusinessRuleException,
            PhoenixException {
        if (!isSecurityEnabled())
            return true;

        // A DAO for the type decides on its own; the read-only and edit fallbacks apply only to
        // types with no DAO.
        Class<? extends BusinessObject> boClass = ServerBOManifest.getBOClassForName(objType);
        if (boClass != null) {
            ServerDAO<? extends BusinessObject> serverDAO = ServerDAOFactory.getInstance().getDAO(boClass);
            if (serverDAO != null)
                return serverDAO.canUserDeleteBusinessObject(req, objId, wbsContextId);
        }

        // A read-only WBS cannot have objects deleted from it
        if (isWbsReadOnly(req, wbsHierCache, wbsContextId)) {
            return false;
        }
        // With no DAO, delete falls back to edit with no rowset, so no column-based check such as
        // financials can fire.
        return canUserEdit(req, objType, objId, null, wbsContextId);
    }

    /**
     * This is identical to canUserEdit, except that it takes an extra parameter (StringBuilder
     * sMsgBuffer) that is used to return localized exception message to the caller. If
     * there are no exceptions, sMsgBuffer is left untouched. caller is responsible for
     * setting StringBuilder length to 0.
     */
    public static boolean canUserEditWithMessage(final PRequest req, final String objType, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId, final StringBuilder sMsgBuffer)
            throws BusinessRuleException, PhoenixException {
        SecurityHelper2 sh = new SecurityHelper2(ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req)), ServerWbsHierCache.getCache(getCacheKey(req)));
        boolean bOK = sh.canEdit(req, objType, objId, rowset, wbsContextId);
        if (sMsgBuffer != null && sh.getDefaultDbId() != null) {
            sMsgBuffer.append(sh.getDefaultDbId());
        }
        return bOK;
    }

    /**
     * Returns true if user can edit the object given the specified object type
     * with primary key, within the given WBS context.
     */
    public static boolean canUserEdit(final PRequest req, final String objType, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId)
            throws BusinessRuleException, PhoenixException {
        return canUserEditWithMessage(req, objType, objId, rowset, wbsContextId, null);
    }

    public String getDefaultDbId() {
        return defaultDbId;
    }

    public boolean canEdit(final PRequest req, final String objType, final ObjectId objId, final PrmRowSet rowset, final ObjectId wbsContextId) throws PhoenixException {
        if (!isSecurityEnabled())
            return true;

        // Ignore checking edit privs if this
        // is the context we want to override
        if (wbsContextId != null) {
            if (wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID)) {
                return true;
            }
        }

        ObjectId userId = req == null ? null : req.getUserId();

        // If its the super user always allow it
        if ((userId != null) && this.userPrivsCache.isSuperUser(req, userId.toInteger())) {
            return true;
        }

        // If the columns that are changed have financial info we need to make sure we have
        // priv to do edit.
        if (hasFinancialChanges(objType, rowset)) {
            if (!canEditFinancials(req, userId, objType, wbsContextId)) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(), getLocalizedObjectName(sl, objType));
                throw new BoSecurityException(msg);
            }
        }

        Class<? extends BusinessObject> boClass = ServerBOManifest.getBOClassForName(objType);
        if (boClass != null) {
            ServerDAO<? extends BusinessObject> serverDAO = ServerDAOFactory.getInstance().getDAO(boClass);
            if (serverDAO != null)
                return serverDAO.canUserUpdateBusinessObject(req, objId, rowset, wbsContextId);
        }

        // With no DAO, edit falls back to create rules on the same rowset, and canCreate refuses
        // when it finds no DAO either.
        return canCreate(req, objType, rowset, wbsContextId);
    }

    /**
     * Returns true if user can create the object given the specified object
     * type, within the given WBS context.
     */
    public static boolean canUserCreate(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws BusinessRuleException,
            PhoenixException {
        return canUserCreateWithMessage(req, objName, prmRowSet, wbsContextId, null);
    }

    /**
     * This is identical to canUserCreate, except that it takes an extra parameter (StringBuilder
     * sMsgBuffer) that is used to return localized exception message to the caller. If
     * there are no exceptions, sMsgBuffer is left untouched. caller is responsible for
     * setting StringBuilder length to 0.
     *
     * @param prmRowSet - A set of NEW to be database rows.
     * @param wbsContextId - The WBS context to check against.
     */
    public static boolean canUserCreateWithMessage(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId, final StringBuilder sMsgBuffer)
            throws BusinessRuleException, PhoenixException {
        SecurityHelper2 sh = new SecurityHelper2(ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req)), ServerWbsHierCache.getCache(getCacheKey(req)));
        boolean bOK = sh.canCreate(req, objName, prmRowSet, wbsContextId);
        if (sMsgBuffer != null && sh.getDefaultDbId() != null) {
            sMsgBuffer.append(sh.getDefaultDbId());
        }
        return bOK;
    }

    /**
     * Returns true if user can create the object given the specified object type
     * within the given WBS context. Returns false if no DAO is found for the object type.
     */
    public boolean canCreate(final PRequest req, final String objName, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws BusinessRuleException, PhoenixException {

        // The user id is read before the security check so the financial error can name the user.
        ObjectId userId = req == null ? null : req.getUserId();

        if (!isSecurityEnabled())
            return true;

        // Ignore checking edit privs if this
        // is the context we want to override
        if (wbsContextId != null) {
            if (wbsContextId.equals(ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID)) {
                return true;
            }
        }

        // If the columns that are changed have financial info we need to make sure we have
        // priv to do edit.
        if (hasFinancialChanges(objName, prmRowSet)) {
            if (!canEditFinancialsForRows(req, userId, objName, prmRowSet, wbsContextId)) {
                Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
                StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
                String msg = sl.getFormattedLocalString("err.security.canteditobjwithfinancials", userId.toString(), getLocalizedObjectName(sl, objName));
                throw new BoSecurityException(msg);
            }
        }

        Class<? extends BusinessObject> boClass = ServerBOManifest.getBOClassForName(objName);
        if (boClass != null) {
            ServerDAO<? extends BusinessObject> serverDAO = ServerDAOFactory.getInstance().getDAO(boClass);
            if (serverDAO != null)
                return serverDAO.canUserCreateBusinessObject(req, prmRowSet, wbsContextId);
        }

        // Types with no DAO are refused by default.
        return false;
    }

    /**
     * Returns true if the user has the given privilege on the WBS context.
     */
    public static boolean userHasPrivOnWbsContext(final PRequest req, final String privId, final String objType, final ObjectId wbsContextId) throws BusinessRuleException, PhoenixException {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(getCacheKey(req));

        ObjectId wbsId = wbsContextId;

        if (wbsId == null) {
            // Update and delete require a context; a missing one is an error, not a denial.
            throw new PhoenixException("No WbsContextId supplied for update/delete of " + objType);
        }

        return upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, privId);
    }

    /**
     * Returns a projwbs ObjectId. This is used to find the right WbsContextId
     * for updates/deletes.
     */
    public static ObjectId getWbsIdForObject(PRequest req, String objType, ObjectId objId) {
        ObjectId wbsId = null;

        try {
            if (objType.equals(AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME) ||
                    objType.equals(WbsNoteDef.WBSNOTE_BO_NAME) ||
                    objType.equals(AssignmentDef.ASSIGNMENT_BO_NAME) ||
                    objType.equals(ActivityStepDef.ACTIVITYSTEP_BO_NAME) ||
                    objType.equals(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME) ||
                    objType.equals(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME) ||
                    objType.equals(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME) ||
                    objType.equals(ActivityNoteDef.ACTIVITYNOTE_BO_NAME) ||
                    objType.equals(DependencyDef.DEPENDENCY_BO_NAME) ||
                    objType.equals(WbsBudgetDef.WBSBUDGET_BO_NAME) ||
                    objType.equals(WbsStepDef.WBSSTEP_BO_NAME) ||
                    objType.equals(ActivityDef.ACTIVITY_BO_NAME)) {
                // Only the listed child types are mapped to a WBS; every other type gives null.
                // The object is loaded by id and its WbsId field read from it.
                ServerDAO serverDAO = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(objType));
                BusinessObject bo = serverDAO.load(PTransactionFactory.createPTransaction(req, false, false), ProjwbsDef.FLD_WbsId, objId);
                wbsId = (ObjectId) bo.getValue(ProjwbsDef.FLD_WbsId);
            }
        } catch (PhoenixException boe) {
            // A failed load is logged and gives null, leaving the caller to deal with a missing
            // context.
            LogFactory.getLogger(SecurityHelper2.class).error("Could not get WbsId for " + objType, boe);
        }

        return wbsId;
    }

    static Set<String> identifierSet;

    public static boolean containsIdentifierColumns(PrmRowSet prmRowSet) {
        return containsAnyColumn(identifierSet, prmRowSet);
    }

    public static boolean containsIdentifierColumnsExceptExtra(PrmRowSet prmRowSet) {
        return containsAnyColumnExcept(identifierSet, extraObjectNames, prmRowSet);
    }

    static final Set<String> activityBoNames;
    static final Set<String> activityBoNames2;
    static final Set<String> assignmentFinancialCols;
    static final Set<String> activityExpenseFinancialCols;
    static final Set<String> activityWbsBoNames;
    static final Set<String> aliasSet;
    static final Set<String> dependencyBoNames;

    /**
     * Return true if any of the columns in rowset are in the assignment
     * financial column set.
     */
    public static boolean containsAssignmentFinancialColumns(final PrmRowSet rowset) {
        return containsAnyColumn(assignmentFinancialCols, rowset);
    }

    /**
     * Return true if any of the columns in rowset are in the activity WBS
     * column set.
     */
    public static boolean containsActivityWbsColumns(final PrmRowSet rowset) {
        return containsAnyColumn(activityWbsBoNames, rowset);
    }
}
