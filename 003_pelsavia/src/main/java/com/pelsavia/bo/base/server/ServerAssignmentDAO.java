/*
 * Guards deletion and creation of Assignment rows using WBS privileges from ServerUserPrivsCache.
 * Deletion builds on the general update check in SecurityHelper and adds privilege "67" once the
 * assignment has actuals. Creation first checks an optional spread column. It then grants on base
 * privilege "20", or on "73" for a role-based row that carries search criteria.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Controls access to Assignment object.
 *
 */
public class ServerAssignmentDAO extends ServerDAOImpl<Assignment> {
    public ServerAssignmentDAO() {
        setClass(Assignment.class);
    }

    /**
     * Determine if the current user can delete the specified row.
     *
     * @param req the PRequest to check
     * @param objId the key of the row to check
     * @return boolean
     * @throws PhoenixException
     */
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException {
        // Delete starts from update rights. Because of short-circuit evaluation, actuals are
        // looked up only when those rights exist.
        boolean canUpdate = SecurityHelper.canUserUpdateObject(req, getBOType(), objId, null, wbsContextId);
        if (canUpdate && SecurityHelper.assignmentHasActuals(req, objId))
        {
            ObjectId userId = req.getUserId();
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

            return (canUpdate && upc.userHasPrivOnWbs(req, userId.toInteger(), wbsContextId.toString(), "67"));
        }
        else
        {
            return (canUpdate);
        }
    }


    /**
     * Determine if the current user can create the specified row.
     *
     * @param req the PRequest to check
     * @param prmRowSet the rows to check
     * @return boolean
     * @throws PhoenixException
     */
    public boolean canUserCreateBusinessObject(PRequest req,
                                               PrmRowSet prmRowSet,
                                               ObjectId wbsContextId) throws PhoenixException {

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        boolean resourceIdSet = false;
        ObjectId wbsId = wbsContextId;
        // A null WBS context is an error, not a denial.
        if (wbsId == null)
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());

        int colResourceId = 0;
        int colRoleId = 0;

        // check to see if assignment spread
        try
        {
            int colAssignmentSpread = prmRowSet.getColumnIndex(AssignmentDef.FLD_ResourceAssignmentSpread);
            // Column indexes are positive when present, so a row carrying the spread column needs
            // privilege "148" before anything else. An exception inside this check skips it rather
            // than denying.
            if (colAssignmentSpread > 0)
            {
                if (!upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, "148"))
                {
                    return false;
                }
            }
        }
        catch (Exception e) { }

        try
        {
            colResourceId = prmRowSet.getColumnIndex(AssignmentDef.FLD_ResourceId);
            // If the index lookup or the read throws, the resource column is treated as absent.
            resourceIdSet = prmRowSet.getObject(colResourceId) != null;
        }
        catch (Exception e)
        {
            colResourceId = 0;
        }

        try
        {
            colRoleId = prmRowSet.getColumnIndex(AssignmentDef.FLD_RoleId);
        }
        catch (Exception e)
        {
            colRoleId = 0;
        }

        //base privilege
        boolean bHasPriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, "20");
        // Base privilege alone grants creation, whatever columns the row carries.
        if (bHasPriv)
            return bHasPriv;

        // A row that names a resource is denied when base privilege is lacking; only role rows may
        // take the "73" path.
        if (colResourceId > 0 && resourceIdSet)
        {
            return bHasPriv;
        }

        if (colRoleId > 0)
        {
            int colSearchCriteria = 0;
            try
            {
                colSearchCriteria = prmRowSet.getColumnIndex(AssignmentDef.FLD_SearchCriteria);
            }
            catch (Exception e)
            {
                colSearchCriteria = 0;
            }

            // Example: a row with RoleId and SearchCriteria but no ResourceId, from a caller
            // lacking "20" but holding "73", is allowed.
            if (colSearchCriteria > 0)
            {
                return (upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, "73"));
            }
        }

        return false;
    }

}
