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

import org.slf4j.LoggerFactory;

/**
 * @todo: traverse wbs and the roots heriarchy to determine if this user has
 *        permissions for either add/delete on a project or global activity code
 */
public abstract class ServerActivityCodeBaseDAO<T extends BusinessObject>
        extends ServerDAOImpl<T> {

    /**
     * Gets the privilege required to add a business object for a project scoped
     * code.
     *
     * @return the privilege required
     */
    protected abstract String getProjectAddPrivilege();

    /**
     * Gets the privilege required to add a business object for an eps scoped
     * code.
     *
     * @return the privilege required
     */
    protected abstract String getEPSAddPrivilege();

    /**
     * Gets the privilege required to add a business object for a global scoped
     * code.
     *
     * @return the privilege required
     */
    protected abstract String getGlobalAddPrivilege();

    /**
     * Gets the privilege required to delete a business object for a project
     * scoped code.
     *
     * @return the privilege required
     */
    protected abstract String getProjectDeletePrivilege();

    /**
     * Gets the privilege required to delete a business object for an eps scoped
     * code.
     *
     * @return the privilege required
     */
    protected abstract String getEPSDeletePrivilege();

    /**
     * Gets the privilege required to delete a business object for a global
     * scoped code.
     *
     * @return the privilege required
     */
    protected abstract String getGlobalDeletePrivilege();

    /**
     * Gets the privilege required to add or delete a secure business object
     * globally.
     *
     * @return the privilege required
     */
    protected abstract String getGlobalAddDelSecureCodePrivilege();

    /**
     * Delete is allowed only when two checks both pass: the scope privilege, then the secure-code
     * privilege for this object. The scope privilege is checked on the WBS node when a context is
     * given and globally otherwise. The secure-code check is skipped once the scope check fails.
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
            ObjectId wbsContextId)
            throws PhoenixException {
        boolean bHasGeneralCodePriv = true;
        ServerUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();
        if (wbsContextId != null) {
            // The context node is loaded with only its type field, which is all that is needed to
            // choose between the project and EPS privileges.
            BusinessObject bo = ServerDAOFactory.getInstance()
                                                .getDAO(Projwbs.class)
                                                .load(PTransactionFactory
                                                        .createPTransaction(
                                                                req, false),
                                                      ProjwbsDef.FLD_ProjwbsType,
                                                      wbsContextId);
            ProjwbsType wbsType = (ProjwbsType) bo
                    .getValue(ProjwbsDef.FLD_ProjwbsType);

            String sRequiredPriv = "133"; //default to CODES_ACTIVITY_DELETE_ACTIVITYCODE //$NON-NLS-1$
            // Any type other than PROJECT falls to the EPS privilege, so every non-project node is
            // checked as EPS.
            if (ProjwbsType.PROJECT == wbsType) {
                sRequiredPriv = getProjectDeletePrivilege();
            } else // just test for EPS
            {
                sRequiredPriv = getEPSDeletePrivilege();
            }
            // The privilege is tested on the context node passed in, not on the scope stored with
            // the object.
            bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(),
                                                       wbsContextId,
                                                       sRequiredPriv);
        } else {
            // With no WBS context, the global delete privilege alone decides the first check.
            bHasGeneralCodePriv = upc.userHasGlobalPriv(req.getUserId()
                                                           .toInteger(),
                                                        getGlobalDeletePrivilege());
        }
        // The secure-code privilege and object type come from the subclass, and the check is made
        // against this object's id.
        if (bHasGeneralCodePriv) {
            //check secure code access
            return upc.userHasCodePriv(req,
                                       getGlobalAddDelSecureCodePrivilege(),
                                       getBOType(),
                                       objId);
        }
        return false;
    }

    /**
     * Checks only the scope-level update privilege, with fixed privilege codes rather than
     * subclass ones, and makes no secure-code check. Callers add that themselves.
     */
    protected boolean canUpdateCode(PRequest req, ObjectId wbsContextId)
            throws PhoenixException {
        boolean bHasGeneralCodePriv = true;
        ServerUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();

        // Check the general project, EPS or global update privilege
        if (wbsContextId != null) {
            BusinessObject bo = ServerDAOFactory.getInstance()
                                                .getDAO(Projwbs.class)
                                                .load(PTransactionFactory
                                                        .createPTransaction(
                                                                req, false),
                                                      ProjwbsDef.FLD_ProjwbsType,
                                                      wbsContextId);
            ProjwbsType wbsType = (ProjwbsType) bo
                    .getValue(ProjwbsDef.FLD_ProjwbsType);

            // As in delete, any non-project node is treated as EPS.
            if (ProjwbsType.PROJECT == wbsType) {
                bHasGeneralCodePriv = upc.userHasPrivOnWbs(req,
                                                           req.getUserId(),
                                                           wbsContextId,
                                                           "39"); //CODES_ACTIVITY_UPDATE_ACTIVITYCODE//$NON-NLS-1$
            } else // just test for EPS
            {
                bHasGeneralCodePriv = upc.userHasPrivOnWbs(req,
                                                           req.getUserId(),
                                                           wbsContextId,
                                                           "139"); //CODES_ACTIVITY_UPDATE_ACTIVITYCODE_EPS //$NON-NLS-1$
            }
        } else {
            bHasGeneralCodePriv = upc.userHasGlobalPriv(req.getUserId().toInteger(),
                                                        "37");//G_CODES_ACTIVITY_UPDATE_ACTIVITYCODE
        }
        return bHasGeneralCodePriv;
    }

    /**
     * Mirrors delete, except the secure-code part is judged from the incoming row through
     * checkCreateSecureCodes, since no object id is available here.
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
            ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();
        boolean bHasGeneralCodePriv = true;
        if (wbsContextId != null) {
            BusinessObject bo = ServerDAOFactory.getInstance()
                                                .getDAO(Projwbs.class)
                                                .load(PTransactionFactory
                                                        .createPTransaction(
                                                                req, false),
                                                      ProjwbsDef.FLD_ProjwbsType,
                                                      wbsContextId);
            ProjwbsType wbsType = (ProjwbsType) bo
                    .getValue(ProjwbsDef.FLD_ProjwbsType);

            String sRequiredPriv = "132"; //default to CODES_ACTIVITY_ADD_ACTIVITYCODE //$NON-NLS-1$
            if (ProjwbsType.PROJECT == wbsType) {
                sRequiredPriv = getProjectAddPrivilege();
            } else // just test for EPS
            {
                sRequiredPriv = getEPSAddPrivilege();
            }
            bHasGeneralCodePriv = upc.userHasPrivOnWbs(req, req.getUserId(),
                                                       wbsContextId,
                                                       sRequiredPriv);
        } else {
            bHasGeneralCodePriv = upc.userHasGlobalPriv(req.getUserId()
                                                           .toInteger(),
                                                        getGlobalAddPrivilege());
        }
        // The secure-code test runs only after the scope check passes.
        if (bHasGeneralCodePriv) {
            try {
                return checkCreateSecureCodes(req, prmRowSet);
            } catch (PrmRowSetException prse) {
                // A row read failure is logged and falls through to a denial rather than
                // propagating.
                LoggerFactory.getLogger(ServerActivityCodeBaseDAO.class).error(
                        "Failed to determine if user can create an activity code in context: "
                        + wbsContextId, prse);
            }
        }
        return false;
    }

    /**
     * Decides the secure-code part of a create from the incoming row alone. A PrmRowSetException
     * thrown here is logged by the caller and ends in denial.
     */
    protected abstract boolean checkCreateSecureCodes(PRequest req,
            PrmRowSet prmRowSet)
            throws PrmRowSetException;

}
