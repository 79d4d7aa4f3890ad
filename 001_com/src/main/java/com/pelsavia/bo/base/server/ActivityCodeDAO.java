/*
 * Supplies the privilege ids and the row check that AbstractCodeDAO uses to gate creating and
 * deleting activity codes, and adds its own update check. Create and delete return the same id in
 * each context, so the same privilege in a given context allows both. The object-level checks in
 * the create and update paths use code privilege "104" against the code's type. Create reads the
 * type from the incoming row, while update loads the stored code to find it.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.server.ActivityCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class ActivityCodeDAO extends AbstractCodeDAO<ActivityCode> {

    public ActivityCodeDAO() {
        super.setClass(ActivityCode.class);
    }

    @Override
    protected String getCreateProjectPriv() {
        return "39";
    }

    @Override
    protected String getCreateWbsPriv() {
        return "139";
    }

    @Override
    protected String getCreateGlobalPriv() {
        return "37";
    }

    @Override
    protected String getDeleteProjectPriv() {
        return "39";
    }

    @Override
    protected String getDeleteWbsPriv() {
        return "139";
    }

    @Override
    protected String getDeleteGlobalPriv() {
        return "37";
    }

    @Override
    protected String getCodePrivId() {
        return "104";
    }

    @Override
    protected boolean isCreateAllowedForRow(PRequest req,
            PrmRowSet prmRowSet)
            throws PrmRowSetException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        // Reads ActivityCodeTypeId from the row and parses it as an integer, so "12" becomes
        // ObjectId 12. A PrmRowSetException from the row read is turned into a denial by the base
        // class.
        return upc.userHasCodePriv(req,
            "104",
            ActivityCodeDef.FLD_ActivityCodeType,
            new ObjectId(Integer.parseInt(prmRowSet.getString(ActivityCodeDef.FLD_ActivityCodeTypeId))));
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req,
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId) throws PhoenixException {
        // The context edit privilege is checked first; when it fails, the method returns false
        // without loading the code.
        boolean ok = hasEditPrivInContext(req, wbsContextId);

        if (ok) {
            // The row set may hold only the changes being made, so load the
            // actual object to get its code type.
            try {
                // The code id is read from the row under the lower-cased column name and parsed as
                // an integer. Only the stored type id is then loaded, because the row may hold
                // just the changed fields.
                BusinessObject code = ServerDAOFactory.getInstance().getDAO(ActivityCode.class)
                        .load(PTransactionFactory.createPTransaction(req, false, false),
                                ActivityCodeDef.FLD_ActivityCodeTypeId,
                                new ObjectId(Integer.parseInt(rowset.getString(ActivityCodeDef.FLD_ActivityCodeId.toLowerCase()))));
                ObjectId typeId = (ObjectId) code.getValue(ActivityCodeDef.FLD_ActivityCodeTypeId);

                ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
                ok = upc.userHasCodePriv(req, "104", ActivityCodeDef.FLD_ActivityCodeType, typeId);
            } catch (PrmRowSetException e) {
                LogFactory.getLogger(ActivityCodeDAO.class).error("Failed to determine if user can create an activity code assignment in context: " + wbsContextId, e); //$NON-NLS-1$
                return false;
            }
        }

        return ok;
    }
}
