package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.rules.delete.ActivityCodeTypeDeleteEngine;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * The Activity code type DAO.
 */
public class ActivityCodeTypeDAO extends AbstractCodeDAO<ActivityCodeType> {

    public ActivityCodeTypeDAO() {
        super.setClass(ActivityCodeType.class);
    }

    @Override
    protected String getCreateProjectPriv() {
        return "132";
    }

    @Override
    protected String getCreateWbsPriv() {
        return "140";
    }

    @Override
    protected String getCreateGlobalPriv() {
        return "129";
    }

    @Override
    protected String getDeleteProjectPriv() {
        return "133";
    }

    @Override
    protected String getDeleteWbsPriv() {
        return "141";
    }

    @Override
    protected String getDeleteGlobalPriv() {
        return "130";
    }

    @Override
    protected String getCodePrivId() {
        return "103";
    }

    @Override
    protected boolean isCreateAllowedForRow(PRequest req,
            PrmRowSet prmRowSet)
            throws PrmRowSetException {
        // Only a positive column index counts as present. Without the flag column, or with the
        // flag off, create is allowed.
        int iSecureCodeFlagCol = prmRowSet.getColumnIndex(ActivityCodeTypeDef.FLD_SecureCodeFlag);

        // if there is no SecureCodeFlag column or if it isn't enabled we are ok
        if (iSecureCodeFlagCol > 0 && isYesValue(prmRowSet.getString(iSecureCodeFlagCol))) {
            // A secure type also needs this global privilege, whatever the context.
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
            return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),
                    "103");
        }

        return true;
    }

    /**
     * Will check privs first of OLD scope and then NEW scope.
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req,
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        // The row set may hold only the changes being made. A type may change
        // scopes (e.g. between EPS & Project), so the actual object is loaded
        // to get the old scope and the checks are split between old and new scope.
        boolean bHasGeneralCodePriv = true;
        ActivityCodeTypeScope oldScope = null;
        ActivityCodeTypeScope newScope = null;
        boolean noChange = false;

        // Scope checks run only when the row set carries the scope column. Otherwise everything is
        // decided by the context edit check further down.
        if (rowset.columnExists(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope)) {
            try {
                // An unparseable scope leaves newScope null, so only the old-scope check below
                // runs.
                newScope = ActivityCodeTypeScope.getActivityCodeTypeScope(rowset.getString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope));
            } catch (Exception e) {
                // invalid scope value; newScope stays null
            }
            BusinessObject actType = ServerDAOFactory.getInstance().getDAO(ActivityCodeType.class)
                    .load(PTransactionFactory.createPTransaction(req, false, false),
                            ActivityCodeTypeDef.FLD_ActivityCodeTypeScope,
                            objId);
            oldScope = (ActivityCodeTypeScope) actType.getValue(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
            // The scope counts as unchanged only when the stored scope is known and equals the new
            // one.
            noChange = (oldScope != null && oldScope == newScope);

            if (noChange) {
                // scope is unchanged, so neither the old nor the new scope checks apply
                oldScope = null;
                newScope = null;
            }

            // Leaving the old scope needs that scope's delete privilege (the same ids as
            // getDelete*Priv). Entering the new scope needs its create privilege (the same ids as
            // getCreate*Priv). Both results are ANDed.
            if (oldScope != null) {
                if (ActivityCodeTypeScope.PROJECT == oldScope) {
                    bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "133");
                } else if (ActivityCodeTypeScope.EPS == oldScope) {
                    bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "141");
                } else if (ActivityCodeTypeScope.GLOBAL == oldScope) {
                    bHasGeneralCodePriv = upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "130");
                }
            }

            if (newScope != null) {
                if (ActivityCodeTypeScope.PROJECT == newScope) {
                    bHasGeneralCodePriv = bHasGeneralCodePriv && upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "132");
                } else if (ActivityCodeTypeScope.EPS == newScope) {
                    // We need to check the EPSId on the record...
                    ObjectId newEPSId = null;

                    // The target EPS comes from the row's EPSId when present. It falls back to the
                    // context when the column is absent or ObjectId.fromString yields null.
                    if (rowset.columnExists(ActivityCodeTypeDef.FLD_EPSId)) {
                        newEPSId = ObjectId.fromString(rowset.getString(ActivityCodeTypeDef.FLD_EPSId));
                    }

                    if (newEPSId == null) {
                        newEPSId = wbsContextId;
                    }

                    bHasGeneralCodePriv = bHasGeneralCodePriv && upc.userHasPrivOnWbs(req, req.getUserId(), newEPSId, "140");
                } else if (ActivityCodeTypeScope.GLOBAL == newScope) {
                    bHasGeneralCodePriv = bHasGeneralCodePriv && upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "129");
                }
            }

            if (!bHasGeneralCodePriv) {
                // if the user was not allowed to perform the new action or
                // move the code type
                // from its current scope return false
                return false;

            }

        }

        // oldScope is null here in three cases: no scope column was sent, the scope is unchanged,
        // or the stored scope was null.
        if (oldScope == null) {
            // either the caller didn't send any changes or they decided to
            // not change the scope so check permissions in the context
            bHasGeneralCodePriv = hasEditPrivInContext(req, wbsContextId);

            // With a context, the context edit privilege alone decides.
            if (wbsContextId != null) {
                // if the scope is not Global then we are done
                return bHasGeneralCodePriv;
            }

            // no context means global scope
            newScope = ActivityCodeTypeScope.GLOBAL;
        }

        // From here on, true is possible only when the target is global, or when the stored scope
        // is global and no readable new scope was sent.
        if (bHasGeneralCodePriv && (ActivityCodeTypeScope.GLOBAL == newScope || (newScope == null && ActivityCodeTypeScope.GLOBAL == oldScope))) {
            // noChange can only be set here when there is no context, because with a context the
            // method has already returned.
            if (noChange) {
                // if the scope wasn't changed, check the code priv to
                // make sure the changes are allowed
                return upc.userHasCodePriv(req, "104", getBoName(), objId);
            }

            return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "103");

        }

        return false;
    }

    /**
     * Deletes activity code types through the delete engine, re-mapping to a new ID.
     */
    @Override
    public int delete(PTransaction pTran,
            ObjectId[] rowIds,
            ObjectId newId) throws PhoenixException {
        // Deletion is handed to the delete engine. References to the deleted types are remapped to
        // newId.
        ActivityCodeTypeDeleteEngine deleteEngine = new ActivityCodeTypeDeleteEngine(pTran, ActivityCodeTypeDef.getInstance());
        return deleteEngine.deleteActivityType(rowIds, newId);
    }
}
