/*
 * Gives document categories one privilege code, "178", for create, delete and update, so all three
 * operations require the same right.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.WPDocumentCategory;

public class ServerDocumentCategoryDAO extends ServerGlobalPrivilegeDAO<WPDocumentCategory> {

	public ServerDocumentCategoryDAO()
	{
		setClass(WPDocumentCategory.class);
	}

	@Override
	public String getCreatePrivilege()
	{
		return "178";
	}

	@Override
	public String getDeletePrivilege()
	{
		return "178";
	}

	@Override
	public String getUpdatePrivilege()
	{
		return "178";
	}
}
