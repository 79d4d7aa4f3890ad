/*
 * Binds this DAO to ActivityStepTemplateGroup and gives the global-privilege superclass a single
 * global privilege ID. The superclass checks that ID for create, update and delete.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ActivityStepTemplateGroup;

public class ServerStepTemplateGroupDAO extends ServerGlobalPrivilegeDAO<ActivityStepTemplateGroup>
{

    public ServerStepTemplateGroupDAO()
    {
        setClass(ActivityStepTemplateGroup.class);
    }

    @Override
    public String getCreatePrivilege()
    {
        return "118"; //Global Privilege ID
    }

    @Override
    public String getDeletePrivilege()
    {
        return "118"; //Global Privilege ID
    }

    @Override
    public String getUpdatePrivilege()
    {
        return "118"; //Global Privilege ID
    }

}
