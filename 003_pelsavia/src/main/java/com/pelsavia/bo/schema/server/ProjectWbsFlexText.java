/*
 * Wraps a PROJECTWBSFLEXTEXT record whose ObjectId at index 0 can be set and read. The remaining
 * four fields can only be read: two java.sql.Date values at 1 and 2 and two strings at 3 and 4.
 * The layout matches the other flex classes, but each class uses its own definition.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectWbsFlexTextDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * This class models the PROJECTWBSFLEXTEXT table.
 *
 * <p>Properties are addressed by their field index in the table definition.
 */
public class ProjectWbsFlexText
	extends BusinessObject
{

	/**
	 * Binds to PROJECTWBSFLEXTEXT_DEF with a null id, where the other constructor passes an
	 * existing ObjectId.
	 */
	public ProjectWbsFlexText()
		throws PhoenixException
	{
		super(ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF, null);
	}

	public ProjectWbsFlexText(ObjectId objID)
		throws PhoenixException
	{
		super(ProjectWbsFlexTextDef.PROJECTWBSFLEXTEXT_DEF, objID);
	}

	public void setId(ObjectId id)
		throws PhoenixException
	{
		setObjectId(0, id);
	}

	public ObjectId getId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public Date getCreateDate()
		throws PhoenixException
	{
		return getDate(1);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(2);
	}

	/**
	 * Returned as a plain String. This class writes neither user field.
	 */
	public String getCreateUser()
		throws PhoenixException
	{
		return getString(3);
	}

	public String getLastUpdateUser()
		throws PhoenixException
	{
		return getString(4);
	}
}
