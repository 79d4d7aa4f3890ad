/*
 * Binds this DAO to ActivityStepTemplateItem and reuses the global privilege ID of the
 * template-group DAO. The superclass enforces that ID for create, update and delete.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ActivityStepTemplateItem;

public class ServerStepTemplateItemDAO extends ServerGlobalPrivilegeDAO<ActivityStepTemplateItem> {

	public ServerStepTemplateItemDAO()
	{
		setClass(ActivityStepTemplateItem.class);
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
