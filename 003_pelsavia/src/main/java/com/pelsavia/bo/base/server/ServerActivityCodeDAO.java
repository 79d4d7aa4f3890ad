/*
 * Decides whether a user may create, delete or update activity codes by supplying activity-code
 * privilege IDs to the base-class checks. For create and delete, the base class chooses a project,
 * EPS or global privilege from the WBS context. It then makes a secure-code check: for create it
 * calls checkCreateSecureCodes here, and for delete it uses the privilege from
 * getGlobalAddDelSecureCodePrivilege. Update is handled here: the base class's canUpdateCode runs
 * first, then the stored code is loaded to find its code type, and the user privileges cache is
 * asked for code-level privilege 104 on that type.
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

import org.slf4j.LoggerFactory;

public class ServerActivityCodeDAO
        extends ServerActivityCodeBaseDAO<ActivityCode> {

    /**
     * Registers ActivityCode as the business-object class this DAO handles, through setClass.
     */
    public ServerActivityCodeDAO() {
        setClass(ActivityCode.class);
    }

    /**
     * The project, EPS and global add IDs here (39, 139, 37) are the same IDs that the base
     * class's canUpdateCode requires for updates, so adding an activity code needs the same right
     * as updating one.
     */
    @Override
    protected String getProjectAddPrivilege() {
        return "39"; //CODES_ACTIVITY_UPDATE_ACTIVITYCODE//$NON-NLS-1$
    }

    @Override
    protected String getEPSAddPrivilege() {
        return "139"; //CODES_ACTIVITY_UPDATE_ACTIVITYCODE_EPS //$NON-NLS-1$
    }

    @Override
    protected String getGlobalAddPrivilege() {
        return "37";//G_CODES_ACTIVITY_UPDATE_ACTIVITYCODE//$NON-NLS-1$
    }

    /**
     * Deletion returns the same three IDs as adding, so for activity codes the create and delete
     * checks differ only in the secure-code step that follows them.
     */
    @Override
    protected String getProjectDeletePrivilege() {
        return "39"; //CODES_ACTIVITY_UPDATE_ACTIVITYCODE//$NON-NLS-1$
    }

    @Override
    protected String getEPSDeletePrivilege() {
        return "139"; //CODES_ACTIVITY_UPDATE_ACTIVITYCODE_EPS //$NON-NLS-1$
    }

    @Override
    protected String getGlobalDeletePrivilege() {
        return "37";//G_CODES_ACTIVITY_UPDATE_ACTIVITYCODE//$NON-NLS-1$
    }

    /**
     * The base delete check passes this ID to userHasCodePriv with the object's own type and ID,
     * while the create and update paths here pass 104 literally against the code type.
     */
    @Override
    protected String getGlobalAddDelSecureCodePrivilege() {
        return "104";//G_CODES_ACTIVITY_UPDATE_RESTRICTED_ACTIVITYCODE//$NON-NLS-1$
    }

    /**
     * Called by the base create check only after the general add privilege has passed; a
     * PrmRowSetException while reading the row is logged by that caller and becomes a denial, but
     * a non-numeric type ID makes Integer.parseInt throw NumberFormatException, which nothing here
     * catches.
     */
    @Override
    protected boolean checkCreateSecureCodes(PRequest req, PrmRowSet prmRowSet)
            throws PrmRowSetException {

        ServerUserPrivsCache upc = ServerUserPrivsCache
                .getServerUserPrivsCache();
        // The check is against the code type, not the code; for example, a row whose code type ID
        // is 7 is checked as ObjectId 7 of type ActivityCodeType.
        return upc.userHasCodePriv(req,
                                   "104",//G_CODES_ACTIVITY_UPDATE_RESTRICTED_ACTIVITYCODE//$NON-NLS-1$
                                   ActivityCodeDef.FLD_ActivityCodeType,
                                   new ObjectId(Integer.parseInt(prmRowSet.getString(ActivityCodeDef.FLD_ActivityCodeTypeId))));

    }

    /**
     * Check if the user can make this code assignment.
     *
     * The stored activity code is loaded and the test uses the code type that
     * it belongs to.
     *
     * @param req request
     * @param objId object id of business object
     * @param rowset the contents of the assignment
     * @param wbsContextId context of wbs
     * @return if the user can make this assignment
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
            PrmRowSet rowset, ObjectId wbsContextId)
            throws PhoenixException {
        // Overwritten on every path that reaches the final return, so a true value is never
        // returned from here by default.
        boolean ret = true;
        // The general project, EPS or global update check must pass before any database load;
        // failing it goes straight to the denial.
        if (canUpdateCode(req, wbsContextId)) {
            try {
                // The code ID comes from the submitted row, not from objId, and only the code type
                // ID field is loaded; a row value that is not an int makes parseInt throw
                // NumberFormatException out of this method.
                BusinessObject code = ServerDAOFactory.getInstance()
                                                      .getDAO(ActivityCode.class)
                                                      .load(PTransactionFactory
                                                              .createPTransaction(
                                                                      req,
                                                                      false),
                                                            ActivityCodeDef.FLD_ActivityCodeTypeId,
                                                            new ObjectId(Integer.parseInt(rowset.getString(ActivityCodeDef.FLD_ActivityCodeId.toLowerCase()))));
                ObjectId typeId = (ObjectId) code.getValue(ActivityCodeDef.FLD_ActivityCodeTypeId);
                ServerUserPrivsCache upc = ServerUserPrivsCache
                        .getServerUserPrivsCache();
                // The privilege 104 check on the stored code's type is the method's whole result
                // once the general check has passed.
                return upc
                        .userHasCodePriv(req,
                                         "104", //G_CODES_ACTIVITY_UPDATE_RESTRICTED_ACTIVITYCODE
                                         ActivityCodeDef.FLD_ActivityCodeType,
                                         typeId);
            } catch (PrmRowSetException e) {
                // A failure reading the row is logged together with the WBS context and turns into
                // a denial rather than an exception.
                LoggerFactory.getLogger(ServerActivityCodeDAO.class).error(
                        "Failed to determine if user can create an activity code assignment in context: "
                        + wbsContextId, e);
                ret = false;
            }
        } else {
            ret = false;
        }
        return ret;
    }

}
