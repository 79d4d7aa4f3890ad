package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

/**
 * Assignment checks always run against a project or EPS node; this class does not use the global
 * branch of AbstractCodeDAO.
 */
public class ActivityActivityCodeDAO extends ServerDAOImpl<ActivityActivityCode> {

    public ActivityActivityCodeDAO() {
        super.setClass(ActivityActivityCode.class);
    }

    /**
     * Determine if the user is allowed to delete Activity/ActivityCode assignment in the given context.
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req,
            ObjectId objId,
            ObjectId wbsContextId) throws PhoenixException {

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        // Unlike create, a null context is not rejected here and is passed straight to
        // userHasPrivOnWbs.
        if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20")) {
            return upc.userHasCodePriv(req, "105", getBoName(), objId);
        }
        return false;
    }

    /**
     * Determine if the user is allowed to create a new Activity/ActivityCode assignment.
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
            PrmRowSet prmRowSet,
            ObjectId wbsContextId) throws PhoenixException {
        // Create requires a context; a null context is reported as an error rather than a denial.
        if (wbsContextId == null) {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName()); //$NON-NLS-1$
        }

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20")) {
            try {
                // Missing columns read as null, so a row set with only some fields is still
                // checked. When both ids are present, the code type takes precedence over the
                // code.
                String codeTypeId = (prmRowSet.columnExists(ActivityActivityCodeDef.FLD_ActivityCodeTypeId)) ? prmRowSet.getString(ActivityActivityCodeDef.FLD_ActivityCodeTypeId) : null;
                String codeId = (prmRowSet.columnExists(ActivityActivityCodeDef.FLD_ActivityCodeId)) ? prmRowSet.getString(ActivityActivityCodeDef.FLD_ActivityCodeId) : null;

                if (codeTypeId != null) {
                    // just check for create activity code assignment to this code type
                    return upc.userHasCodePriv(req, "105", ActivityActivityCodeDef.FLD_ActivityCodeType, new ObjectId(Integer.parseInt(codeTypeId)));
                } else if (codeId != null) {
                    // just check for create activity code assignment to this code
                    return upc.userHasCodePriv(req, "105", ActivityActivityCodeDef.FLD_ActivityCode, new ObjectId(Integer.parseInt(codeId)));
                } else {
                    // we don't have the code for this, so see if the user can apply
                    // to any type OR code
                    return upc.userHasCodePriv(req, "105", ActivityActivityCodeDef.FLD_ActivityCodeType, null);
                }
            } catch (PrmRowSetException prse) {
                // on error, deny the create
                LogFactory.getLogger(ActivityActivityCodeDAO.class).error("Failed to determine if user can create an activity code assignment in context: " + wbsContextId, prse);
                return false;
            }
        }
        return false;
    }
}
