/*
 * Decides whether a user may create, update or delete resource codes, using the PrivilegeHdlr from
 * PrivilegeHdlrFactory. Every operation first needs global privilege 136. Create then reads the
 * code type id from the row set and loads that type's secure flag. Only a secure type also needs
 * global privilege 104. Update and delete share one path that checks code privilege 104 on the
 * specific code.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.server.ResourceCode;
import com.pelsavia.bo.schema.server.ResourceCodeType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ServerResourceCodeDAO extends ServerDAOImpl<ResourceCode>
{
    public ServerResourceCodeDAO()
    {
        super();
        setClass( ResourceCode.class );
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
        return canCreateResourceCode(req, prmRowSet);
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
    {
       // Update ignores the row set contents, so every field change gets the same per-code check
       // as delete.
       return canEditDeleteCode(req, objId);
    }

    private boolean canCreateResourceCode(PRequest req, PrmRowSet rowset) throws PhoenixException
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

        // Check if user has the global privilege for resource codes.
        if(privHandler.userHasGlobalPriv(req, "136") == false)
        {
               return false; // Creating of resource code not allowed
        }

        try
        {
            //check whether the code type of the new resource code is secure
            ObjectId typeId = new ObjectId(Integer.parseInt(rowset.getString(ResourceCodeDef.FLD_ResourceCodeTypeId)));
            if(!isCodeSecure(req, typeId))
            {
                // resource code not secure, so creation is ok
                return true;
            }
            else
            {
               // resource code secured, so only a user with the global secure codes privilege can create
               return privHandler.userHasGlobalPriv(req, "104");
            }
        }
        catch (PrmRowSetException e)
        {
            // Row-set read failures become a PhoenixException, so the caller sees an error rather
            // than a false result.
            throw new PhoenixException("Error fetching SecureCodeFlag on ResourceCode", e);
        }
    }

    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        return canEditDeleteCode(req, objId);
    }

    private boolean canEditDeleteCode(PRequest req, ObjectId objId)
    {
        PrivilegeHdlr privHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
        // The per-code check runs only after the global privilege is confirmed.
        if (!privHandler.userHasGlobalPriv(req, "136"))
            return false;
        else
            return privHandler.userHasCodePriv(req, "104", ResourceCode.class, objId);
    }

    private boolean isCodeSecure(PRequest req, ObjectId resourceCodeTypeId)
            throws PhoenixException
    {
        // Loads only the SecureCodeFlag column of the type, in a new transaction built from req.
        ResourceCodeType type = ServerDAOFactory
                            .getInstance().getDAO(ResourceCodeType.class).load(PTransactionFactory.createPTransaction(req, false),
                                                                                ResourceCodeTypeDef.FLD_SecureCodeFlag,
                                                                                resourceCodeTypeId);
        // The flag is read by index from the loaded type. True sends create down the path that
        // also needs privilege 104.
        return type.getBoolean(4);
    }
}
