/*
 * Gives document statuses one privilege code, "179", for create, delete and update, so all three
 * operations require the same right.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.WPDocumentStatus;

public class ServerDocumentStatusDAO extends ServerGlobalPrivilegeDAO<WPDocumentStatus> {

	public ServerDocumentStatusDAO()
	{
		setClass(WPDocumentStatus.class);
	}

	
	@Override
	public String getCreatePrivilege()
	{
		return "179";
	}

	@Override
	public String getDeletePrivilege()
	{
		return "179";
	}

	@Override
	public String getUpdatePrivilege()
	{
		return "179";
	}
}
