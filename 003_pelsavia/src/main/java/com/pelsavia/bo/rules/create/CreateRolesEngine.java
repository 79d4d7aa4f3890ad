/*
 * Handles creation of a new Roles record. The default parent role is set to null unless the caller
 * set field 0. Inside the create transaction, a RoleRate record linked to the new role is also
 * created.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;

public class CreateRolesEngine extends CreateEngineImpl
{
    public CreateRolesEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        Roles newRoles = (Roles)newBO;
        if(!newRoles.isFieldChanged(0))
        {
            Roles defaultRoles = (Roles)defaultBO;
            // With no parent chosen, the default leaves the new role without a parent.
            defaultRoles.setParentRoleId(null);
        }
    }

    @Override
    protected void performCreateWithinTransaction(BusinessObject newBO) throws PhoenixException
    {
        // every new role gets its own rate record
        RoleRate rolerate = new RoleRate();
        // The rate points at the new role through its object id and is created with the same
        // PTransaction as the role.
        rolerate.setRoleId(newBO.getObjectId());
        ServerDAOFactory.getInstance().getDAO(RoleRate.class).create(getPTransaction(), rolerate);
    }
}
