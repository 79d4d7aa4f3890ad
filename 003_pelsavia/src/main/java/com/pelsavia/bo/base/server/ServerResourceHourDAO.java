/*
 * Binds the inherited timesheet DAO behaviour to ResourceHour with no overrides.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ResourceHour;

public class ServerResourceHourDAO extends ServerTimesheetBaseDAO<ResourceHour>
{
	public ServerResourceHourDAO()
	{
		setClass(ResourceHour.class);
	}
}
