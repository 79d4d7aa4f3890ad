/*
 * Controls who may attach, change or remove assignment codes on assignments. Delete needs
 * privilege "20" on the WBS and then code privilege "105" on the existing record. Create and
 * update ignore the WBS and instead need project privilege "20" together with code privilege
 * "105". That code privilege is checked on the code type, on the code, or on no specific object,
 * depending on which ids the incoming row carries.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.server.AssignmentAssignmentCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class AssignmentAssignmentCodeDAO extends ServerDAOImpl<AssignmentAssignmentCode>
{
    public AssignmentAssignmentCodeDAO() {setClass(AssignmentAssignmentCode.class);}

    
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        if ( upc.userHasPrivOnWbs(req,req.getUserId(),wbsContextId, "20") )
        {
            // The code privilege is checked against this DAO's business object name and the id of
            // the record being deleted.
            return upc.userHasCodePriv(req, "105", getBoName(), objId);
        }
        return false;
    }
    
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
                                               PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws PhoenixException
    {
        // Update is judged only from the row contents; the stored record and the WBS context are
        // not consulted.
        return hasCodeAssignPriv(req, req.getUserId(), prmRowSet);
    }
    
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {
        return hasCodeAssignPriv(req, req.getUserId(), prmRowSet);
    }

    private boolean hasCodeAssignPriv(PRequest req, ObjectId userId, PrmRowSet prmRowSet) 
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        boolean bHasPriv = false;

        try
        {
            // Each id is read only when its column exists, so a partial row yields null instead of
            // a row set exception.
            String codeTypeId = 
                    (prmRowSet.columnExists(AssignmentCodeTypeDef.FLD_AssignmentCodeTypeId))?
            prmRowSet.getString(AssignmentAssignmentCodeDef.FLD_AssignmentCodeTypeId) : null;
            String codeId = 
            (prmRowSet.columnExists(AssignmentAssignmentCodeDef.FLD_AssignmentCodeId))?
            prmRowSet.getString(AssignmentAssignmentCodeDef.FLD_AssignmentCodeId) : null;

            // The project privilege is joined to every branch below, so lacking it always denies
            // whatever the code privileges are.
            bHasPriv = upc.userHasProjectPrivilege(req, userId.toInteger(), "20");

            // The code type id wins when both ids are present; for example, a row with type "12"
            // and code "30" checks privilege "105" against type 12 only.
            if(codeTypeId != null)
            {
                return bHasPriv && 
                    upc.userHasCodePriv(req, "105", 
                                        AssignmentAssignmentCodeDef.FLD_AssignmentCodeType, new ObjectId(Integer.parseInt(codeTypeId)));
            }
            else if (codeId != null)
            {
                return bHasPriv &&
                    upc.userHasCodePriv(req, "105", 
                                        AssignmentCodeDef.ASSIGNMENTCODE_BO_NAME, new ObjectId(Integer.parseInt(codeId)));    
            }
            else // Role Assignment Code Type not specified yet
            {
                // With neither id present yet, the code privilege is asked for the code type with
                // a null object id.
                return bHasPriv &&
                    upc.userHasCodePriv(req, "105", 
                                        AssignmentAssignmentCodeDef.FLD_AssignmentCodeType, null);
            }
        }
        catch (PrmRowSetException e)
        {
            // A row set read error is logged and denies the request instead of propagating.
            LogFactory.getLogger(AssignmentAssignmentCodeDAO.class)
            .error("Failed to determine if user can create a role code assignment", e);
            return false;

        }
    }
}
