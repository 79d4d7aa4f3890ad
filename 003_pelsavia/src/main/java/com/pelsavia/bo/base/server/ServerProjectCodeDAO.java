package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * Project Code DAO (server-side)
 * 
 */
public class ServerProjectCodeDAO extends ServerDAOImpl<ProjectCode>
{
    public ServerProjectCodeDAO()
    {
        this.setClass(ProjectCode.class);
    }
    
    /**
     * Can User Create Project Code
     * 
     * @param req  ProjectCode create request
     * @see DAO#canUserCreateBusinessObject(PRequest, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserCreateBusinessObject(
        PRequest  req,
        PrmRowSet prmRowSet,
        ObjectId  wbsContextId)
        throws PhoenixException
    {
        return canCreateProjectCode(req, prmRowSet);
    }

    /**
     * Can User Update Project Code
     * 
     * @param req  ProjectCode update request
     * @see DAO#canUserUpdateBusinessObject(PRequest, ObjectId, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserUpdateBusinessObject(
        PRequest  req,
        ObjectId  objId,
        PrmRowSet rowset,
        ObjectId  wbsContextId)
        throws PhoenixException
    {
        // The rowset with the new values is not consulted. An update follows exactly the delete
        // rule for the existing code id.
        return canEditDeleteCode(req, objId);
    }

    private boolean canCreateProjectCode(PRequest req, PrmRowSet rowset) throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

        // The user must have this Global Privilege.
        if (!privHandler.userHasGlobalPriv(req, "52"))
            return false;

        // However, if the code is secured the user must have another privilege.
        try
        {
            // The type id arrives as a string. A non-numeric value throws NumberFormatException,
            // which the catch below does not cover, so it propagates.
            ObjectId typeId = new ObjectId(Integer.parseInt(rowset.getString(ProjectCodeDef.FLD_ProjectCodeTypeId)));
            if (!isCodeSecure(req, typeId))
                return true;

            // A create has no code id to test per code. So a secured type needs the global form of
            // privilege 104 instead.
            return privHandler.userHasGlobalPriv(req, "104");
        }
        catch (PrmRowSetException e)
        {
            // Only row set read failures are wrapped here. Errors from loading the type propagate
            // unchanged.
            throw new PhoenixException("Error fetching SecureCodeFlag on ProjectCodeType", e);
        }
    }

    /**
     * Can User Delete Project Code
     * 
     * @param req  ProjectCode delete request
     * @see DAO#canUserDeleteBusinessObject(PRequest, ObjectId, ObjectId)
     */
    @Override
    public boolean canUserDeleteBusinessObject(
        PRequest req,
        ObjectId objId,
        ObjectId wbsContextId)
        throws PhoenixException
    {
        return canEditDeleteCode(req, objId);
    }

    /**
     * Used by update and delete requests.
     */
    private boolean canEditDeleteCode(PRequest req, ObjectId objId)
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

        // The user must have this Global Privilege.
        if (!privHandler.userHasGlobalPriv(req, "52"))
            return false;

        // However, if the code is secured the user must have another privilege.
        return privHandler.userHasCodePriv(req, "104", ProjectCode.class, objId);
    }

    /**
     * Is Code Secure
     * 
     * @param req
     * @param projectCodeTypeId
     * @return true if code is marked as secure
     * @throws PhoenixException
     */
    private boolean isCodeSecure(PRequest req, ObjectId projectCodeTypeId)
                    throws PhoenixException
    {
        ProjectCodeType type = ServerDAOFactory.getInstance().getDAO(ProjectCodeType.class).load(PTransactionFactory.createPTransaction(req, false), ProjectCodeTypeDef.FLD_SecureCodeFlag, projectCodeTypeId);
        // If load returns null, this throws NullPointerException rather than treating the code as
        // unsecured.
        return (type.getBoolean(8));
    }
}
