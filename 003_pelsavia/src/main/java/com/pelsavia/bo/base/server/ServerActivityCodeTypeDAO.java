package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.server.ActivityCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

/**
 * Code types use their own add and delete privileges. A change of scope is checked as a delete
 * from the old scope plus an add to the new one.
 */
public class ServerActivityCodeTypeDAO
        extends ServerActivityCodeBaseDAO<ActivityCodeType> {

    public ServerActivityCodeTypeDAO() {
        setClass(ActivityCodeType.class);
    }

    @Override
    protected String getProjectAddPrivilege() {
        return "132"; //CODES_ACTIVITY_ADD_ACTIVITYCODE //$NON-NLS-1$
    }

    @Override
    protected String getEPSAddPrivilege() {
        return "140"; //CODES_ACTIVITY_CREATE_ACTIVITYCODE_EPS //$NON-NLS-1$
    }

    @Override
    protected String getGlobalAddPrivilege() {
        return "129";//G_CODES_ACTIVITY_ADD_ACTIVITYCODE 
    }

    @Override
    protected String getProjectDeletePrivilege() {
        return "133"; //CODES_ACTIVITY_DELETE_ACTIVITYCODE 
    }

    @Override
    protected String getEPSDeletePrivilege() {
        return "141";
        //CODES_ACTIVITY_DELETE__ACTIVITYCODE_EPS //$NON-NLS-1$
    }

    @Override
    protected String getGlobalDeletePrivilege() {
        return "130";//G_CODES_ACTIVITY_DELETE_ACTIVITYCODE 
    }

    @Override
    protected String getGlobalAddDelSecureCodePrivilege() {
        return "103";//G_CODES_ACTIVITY_ADD_RESTRICTED_ACTIVITYCODE//$NON-NLS-1$
    }

    @Override
    protected boolean checkCreateSecureCodes(PRequest req, PrmRowSet prmRowSet)
            throws PrmRowSetException {

        // check for secure code flag
        int iSecureCodeFlagCol = prmRowSet.getColumnIndex(ActivityCodeTypeDef.FLD_SecureCodeFlag);

        // Only an index above zero counts as the flag column being present. Without the column,
        // any create passes this check.
        if (iSecureCodeFlagCol > 0) {
            String sSecureCodeFlag = prmRowSet.getString(iSecureCodeFlagCol);

            // Only a true flag needs the global restricted privilege. The scope privilege was
            // already checked by the caller.
            if (isTrue(sSecureCodeFlag))    //adding a secure code so need permission
            {
                ServerUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache();
                return upc.userHasGlobalPriv(req.getUserId() //check privs
                                                .toInteger(),
                                             "103"); //G_CODES_ACTIVITY_ADD_RESTRICTED_ACTIVITYCODE
            } else {
                return true;//if non secure code no problem
            }
        } else {
            return true; //no flag so don't care
        }
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
            PrmRowSet rowset, ObjectId wbsContextId)
            throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();
        boolean bHasGeneralCodePriv = true;
        ActivityCodeTypeScope oldScope = null;
        ActivityCodeTypeScope newScope = null;
        // Scope checks run only when the row carries a scope column. Otherwise oldScope stays null
        // and the plain update check below applies.
        if (rowset.columnExists(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope)) 
        {
            try {
                // An unreadable scope value denies the update.
                newScope = ActivityCodeTypeScope
                        .getActivityCodeTypeScope(rowset.getString(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope));
            } catch (Exception e) {
                // scope value could not be read from the rowset
                return false;
            }

            //get old code type
            BusinessObject actType = ServerDAOFactory.getInstance()
                                                     .getDAO(ActivityCodeType.class)
                                                     .load(PTransactionFactory
                                                                  .createPTransaction(req,
                                                                                      false),
                                                           ActivityCodeTypeDef.FLD_ActivityCodeTypeScope,
                                                           objId);
            oldScope = (ActivityCodeTypeScope) actType
                    .getValue(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
            // check if we are actually changing the scope, since we don't actually care if we are
            // not changing it.
            if (oldScope != null && (oldScope == newScope)) {
                oldScope = null;
                newScope = null;
            }

            // delete from old scope
            if (oldScope != null) {
                // check the scope of the old code
                if (ActivityCodeTypeScope.PROJECT == oldScope) {
                    // Project and EPS delete checks use the WBS context, not the EPS id stored on
                    // the type.
                    bHasGeneralCodePriv = upc.userHasPrivOnWbs(req,
                                                               req.getUserId(),
                                                               wbsContextId,
                                                               "133");//CODES_ACTIVITY_DELETE_ACTIVITYCODE//$NON-NLS-1$
                } else if (ActivityCodeTypeScope.EPS == oldScope) {
                    bHasGeneralCodePriv = upc.userHasPrivOnWbs(req,
                                                               req.getUserId(),
                                                               wbsContextId,
                                                               "141"); //CODES_ACTIVITY_DELETE__ACTIVITYCODE_EPS//$NON-NLS-1$
                } else if (ActivityCodeTypeScope.GLOBAL == oldScope) {
                    bHasGeneralCodePriv = upc
                            .userHasGlobalPriv(req.getUserId().toInteger(),
                                               "130");//G_CODES_ACTIVITY_DELETE_ACTIVITYCODE //$NON-NLS-1$
                }
            }

            // add to new scope
            if (newScope != null) {
                // check the scope of the new code
                if (ActivityCodeTypeScope.PROJECT == newScope) {
                    // And-ing keeps a failed delete check from being overridden by a passing add
                    // check.
                    bHasGeneralCodePriv = bHasGeneralCodePriv
                            && upc.userHasPrivOnWbs(req,
                                                    req.getUserId(),
                                                    wbsContextId,
                                                    "132");//CODES_ACTIVITY_ADD_ACTIVITYCODE//$NON-NLS-1$
                } else if (ActivityCodeTypeScope.EPS == newScope) {
                    // The EPS id comes from the submitted row, and only when the row has an EPS
                    // column. If it is absent or null, the WBS context is used.
                    ObjectId newEPSId = null;
                    if (rowset.columnExists(ActivityCodeTypeDef.FLD_EPSId)) {
                        try {
                            newEPSId = ObjectId.fromString(rowset.getString(ActivityCodeTypeDef.FLD_EPSId));
                        } catch (PrmRowSetException e) {
                            // OK, EPS id could not be read from the rowset
                        }
                    }
                    if (newEPSId == null){
                        newEPSId = wbsContextId;
                    }
                    bHasGeneralCodePriv = bHasGeneralCodePriv
                            && upc.userHasPrivOnWbs(req,
                                                    req.getUserId(),
                                                    newEPSId,
                                                    "140");//CODES_ACTIVITY_ADD_ACTIVITYCODE_EPS//$NON-NLS-1$
                } else if (ActivityCodeTypeScope.GLOBAL == newScope) {
                    bHasGeneralCodePriv = bHasGeneralCodePriv
                            && upc.userHasGlobalPriv(req.getUserId()
                                                        .toInteger(),
                                                     "129"); //G_CODES_ACTIVITY_ADD_ACTIVITYCODE //$NON-NLS-1$
                }
            }

            // Bail if not allowed
            if (!bHasGeneralCodePriv) {
                return false;
            }
        }

        // since the activity code type privs allow for changes such as
        // delete and add at the same time, we only want to check the
        // code privs here if we have not checked them already from the
        // activitycodetype
        if (oldScope == null) {
            // A non-null oldScope means a real scope change was already checked as delete plus
            // add, so the update check is skipped.
            bHasGeneralCodePriv = canUpdateCode(req, wbsContextId);
        }

        if (bHasGeneralCodePriv) {
            //check secure code access
            try {

                // check for secure code flag
                int iSecureCodeFlagCol = rowset.getColumnIndex(ActivityCodeDef.FLD_SecureCodeFlag);

                // Any non-null flag, true or false, needs the global restricted privilege, since
                // it may change whether the type is restricted. Otherwise the per-object
                // secure-code check applies.
                if ((iSecureCodeFlagCol > 0)
                        && (rowset.getString(iSecureCodeFlagCol) != null))    //secure code flag is specified, changing property so need global update secure mod permission
                {
                    return upc.userHasGlobalPriv(req.getUserId() //check privs
                                                    .toInteger(),
                                                 "103");//G_CODES_ACTIVITY_ADD_RESTRICTED_ACTIVITYCODE //$NON-NLS-1$
                } else {
                    return upc.userHasCodePriv(req,
                                               "104", //G_CODES_ACTIVITY_UPDATE_RESTRICTED_ACTIVITYCODE
                                               getBOType(),
                                               objId);
                }
            } catch (PrmRowSetException e) {
                // After logging, control falls through to the denial below.
                LoggerFactory.getLogger(ServerActivityCodeTypeDAO.class).error(
                        "Failed to determine if user can create an activity code type in context: "
                        + wbsContextId, e);
            }
        }
        return false;
    }

}
