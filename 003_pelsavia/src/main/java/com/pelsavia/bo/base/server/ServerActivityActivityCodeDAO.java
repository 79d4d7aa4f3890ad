/*
 * Specializes the generic DAO for activity-code assignment records by overriding its delete and
 * create permission checks. Both checks first require privilege "20" on the context WBS through
 * the shared ServerUserPrivsCache, then defer to a code privilege check with "105". Delete checks
 * the code privilege against the object being deleted. Create reads the code type id or code id
 * from the incoming row set and checks against that.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

public class ServerActivityActivityCodeDAO extends ServerDAOImpl<ActivityActivityCode>
{
    public ServerActivityActivityCodeDAO()
    {
        // Binds this DAO to ActivityActivityCode, just as the factory binds its generic DAOs with
        // setClass.
        setClass(ActivityActivityCode.class);
    }


   /**
    * Returns true if the specified user can delete a ActivityActivityCode business object.
    *
    * @param  req          The caller's request object.
    * @param  objId        The user-facing object id provided by the caller.
    * @param  wbsContextId   The object's WBSObjectId.
    * @return              True if the action is allowed.
    * @exception           PhoenixException
    */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req,
                                               ObjectId objId,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
         ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
         // If the WBS privilege is missing, this returns false without asking about the code
         // privilege. Unlike create, there is no explicit null check on wbsContextId here.
         if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20"))
             return (upc.userHasCodePriv(req,
                                     "105",
                                     getBOType(), objId));
         else
             return false;
    }

    /**
     * Returns true if the specified user can create an ActivityActivityCode
     * business object.
     * @param  req
     * @param  prmRowSet
     * @param  wbsContextId
     * @return          True if the user can create.
     * @exception       PhoenixException
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
                                               PrmRowSet prmRowSet,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
        // A missing context throws instead of returning false, so callers must always supply the
        // WBS id.
        if (wbsContextId == null)
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        if (upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20"))
        {
            try
            {
                // The columnExists guards let a row set without either column fall through to the
                // null case rather than fail on a lookup.
                String codeTypeId = (prmRowSet.columnExists(ActivityActivityCodeDef.FLD_ActivityCodeTypeId) ?
                                          prmRowSet.getString(ActivityActivityCodeDef.FLD_ActivityCodeTypeId) : null);
                String codeId = (prmRowSet.columnExists(ActivityActivityCodeDef.FLD_ActivityCodeId) ?
                                          prmRowSet.getString(ActivityActivityCodeDef.FLD_ActivityCodeId) : null);
                // The code type takes precedence when both values are present. For example, a code
                // type of 7 and a code of 12 check privilege against type 7 only. With neither
                // value, the check runs on the code type field with a null id. Integer.parseInt
                // throws NumberFormatException on non-numeric text, and the catch below does not
                // handle it.
                if (codeTypeId != null)
                    return (upc.userHasCodePriv(req,
                                                 "105",
                                                 ActivityActivityCodeDef.FLD_ActivityCodeType,
                                                 new ObjectId(Integer.parseInt(codeTypeId))));

                else if (codeId != null)
                    return  (upc.userHasCodePriv(req,
                                                 "105",
                                                 ActivityActivityCodeDef.FLD_ActivityCode,
                                                 new ObjectId(Integer.parseInt(codeId))));
                else
                    return (upc.userHasCodePriv(req,
                                                 "105",
                                                 ActivityActivityCodeDef.FLD_ActivityCodeType, null));
            }
            catch (PrmRowSetException prse)
            {
                // A row-set read failure is logged with the context id, and the method then falls
                // through to deny creation.
                LoggerFactory.getLogger(ServerActivityActivityCodeDAO.class).error("Failed to determine if user can create an activity code assignment in context: " + wbsContextId, prse);
            }
        }

        // Reached when the WBS privilege is missing or reading the row set failed.
        return false;
    }

}
