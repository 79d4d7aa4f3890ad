/*
 * Decides whether the current user may create or delete a code-like business object, in two
 * stages. First a general privilege is chosen by context: a non-null context id is loaded as a
 * Projwbs record and its type selects the project-level or EPS-level privilege, while a null
 * context selects the global privilege. Only if that passes does a second, object-specific check
 * run: a code privilege on the object for delete, or the subclass's row check for create.
 * Subclasses supply every privilege id through the abstract getters, and every lookup goes through
 * the ServerUserPrivsCache for the request's database.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

/**
 * The common code for code business object DAO's.
 */
public abstract class AbstractCodeDAO<T extends BusinessObject> extends ServerDAOImpl<T> {

    /**
     * The create and delete getters are read only by the two checks below, and each check picks
     * one of its three getters from the context's Projwbs type, or the global one when the context
     * is null.
     */
    protected abstract String getCreateProjectPriv();

    protected abstract String getCreateWbsPriv();

    protected abstract String getCreateGlobalPriv();

    protected abstract String getDeleteProjectPriv();

    protected abstract String getDeleteWbsPriv();

    protected abstract String getDeleteGlobalPriv();

    /**
     * Code privilege id passed to userHasCodePriv for the second-stage delete check on the
     * specific object id.
     */
    protected abstract String getCodePrivId();

    /**
     * Second-stage create check on the incoming row, reached only after the general privilege has
     * passed; a PrmRowSetException thrown here is logged by the caller and becomes a denial.
     */
    protected abstract boolean isCreateAllowedForRow(PRequest req,
            PrmRowSet prmRowSet)
            throws PrmRowSetException;

    /**
     * Checks if a user has global priv or a project priv depending on how the
     * code can method is called.
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req,
            ObjectId objId,
            ObjectId wbsContextId) throws PhoenixException {
        boolean bHasGeneralCodePriv = true;
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        // a project or EPS is the context
        if (wbsContextId != null) {
            // Loads only the type field of the Projwbs record named by the context, in a
            // transaction created from the request with both flags false; that type alone decides
            // which privilege id is required.
            BusinessObject bo = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(PTransactionFactory.createPTransaction(req, false, false),
                    ProjwbsDef.FLD_ProjwbsType, wbsContextId);
            ProjwbsType wbsType = (ProjwbsType) bo.getValue(ProjwbsDef.FLD_ProjwbsType);

            String sRequiredPriv = "133";

            // Any type other than PROJECT falls to the WBS-level privilege.
            if (ProjwbsType.PROJECT == wbsType) {
                // project-level delete privilege
                sRequiredPriv = getDeleteProjectPriv();
            } else {
                // EPS-level delete privilege
                sRequiredPriv = getDeleteWbsPriv();
            }

            bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, sRequiredPriv);
        } else // no project/eps context = global context
        {
            // global-level delete privilege
            bHasGeneralCodePriv = upc.userHasGlobalPriv(req, req.getUserId().toInteger(), getDeleteGlobalPriv());
        }

        // Both stages must pass: a user holding the project delete privilege but lacking the code
        // privilege on objId gets false.
        if (bHasGeneralCodePriv) {
            return upc.userHasCodePriv(req, getCodePrivId(), getBoName(), objId);
        }

        return false;
    }

    /**
     * Uses the same context selection as the create and delete checks but with fixed ids, which
     * equal the values ActivityCodeDAO returns from its getters. It returns only the general
     * privilege result, so callers add any object-level check themselves.
     */
    protected boolean hasEditPrivInContext(PRequest req,
            ObjectId wbsContextId) throws PhoenixException {
        boolean bHasGeneralCodePriv = true;
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        // a project or EPS is the context
        if (wbsContextId != null) {
            BusinessObject bo = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(PTransactionFactory.createPTransaction(req, false, false),
                    ProjwbsDef.FLD_ProjwbsType, wbsContextId);
            ProjwbsType wbsType = (ProjwbsType) bo.getValue(ProjwbsDef.FLD_ProjwbsType);

            if (ProjwbsType.PROJECT == wbsType) {
                // project-level edit privilege
                bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "39");
            } else {
                // EPS-level edit privilege
                bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "139");
            }

        } else // no project/eps context = global context
        {
            // global-level edit privilege
            bHasGeneralCodePriv = upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "37");
        }
        return bHasGeneralCodePriv;
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
            PrmRowSet prmRowSet,
            ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());

        boolean bHasGeneralCodePriv = true;

        // a project or EPS is the context
        if (wbsContextId != null) {
            BusinessObject bo = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(PTransactionFactory.createPTransaction(req, false, false),
                    ProjwbsDef.FLD_ProjwbsType, wbsContextId);
            ProjwbsType wbsType = (ProjwbsType) bo.getValue(ProjwbsDef.FLD_ProjwbsType);

            String sRequiredPriv = "132";

            if (ProjwbsType.PROJECT == wbsType) {
                // project-level create privilege
                sRequiredPriv = getCreateProjectPriv();
            } else {
                // EPS-level create privilege
                sRequiredPriv = getCreateWbsPriv();
            }

            bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, sRequiredPriv);
        } else // no project/eps context = global context
        {
            // global-level create privilege
            bHasGeneralCodePriv = upc.userHasGlobalPriv(req, req.getUserId().toInteger(), getCreateGlobalPriv());
        }

        // The row check runs only once the context privilege has passed, so subclasses can assume
        // that stage is already satisfied.
        if (bHasGeneralCodePriv) {
            try {
                return isCreateAllowedForRow(req, prmRowSet);
            } catch (PrmRowSetException prse) {
                // on error, deny the create
                LogFactory.getLogger(AbstractCodeDAO.class).error("Failed to determine if user can create an activity code in context: " + wbsContextId, prse); //$NON-NLS-1$
                return false;
            }
        }

        return false;
    }
}
