/*
 * Wraps an activity-owner record as a BusinessObject bound to ActivityOwnerDef, linking an
 * activity, a user and a project by id. Accessors delegate to fixed field indexes, and fields 4 to
 * 10 have getters only. The status code at 8 is stored as text and mapped to the StatusCode enum
 * when read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

public class ActivityOwner extends BusinessObject
{
	public ActivityOwner()
		throws PhoenixException
	{
		super(ActivityOwnerDef.ACTIVITYOWNER_DEF, null);
	}
	public ActivityOwner(ObjectId objID)
		throws PhoenixException
	{
		super(ActivityOwnerDef.ACTIVITYOWNER_DEF, objID);
	}
	public void setActivityId(ObjectId activityId)
		throws PhoenixException
	{
		setIdField(0, activityId);
	}
	public void setUserId(ObjectId userId)
		throws PhoenixException
	{
		setIdField(1, userId);
	}
	public void setProjectId(ObjectId projectId)
		throws PhoenixException
	{
		setIdField(2, projectId);
	}
	public void setOwnerFlagged(boolean ownerFlagged)
		throws PhoenixException
	{
		// Stored as a primitive boolean through setBooleanField and read back with getBoolean(3).
		setBooleanField(3, ownerFlagged);
	}
	public void setIsBaseline(YesNo isBaseline)
		throws PhoenixException
	{
		// The setters jump from 3 to 11; nothing in this class writes indexes 4 to 10.
		setYesNo(11, isBaseline);
	}
	public void setIsTemplate(YesNo isTemplate)
		throws PhoenixException
	{
		setYesNo(12, isTemplate);
	}
	public ObjectId getActivityId()
		throws PhoenixException
	{
		return getIdField(0);
	}
	public ObjectId getUserId()
		throws PhoenixException
	{
		return getIdField(1);
	}
	public ObjectId getProjectId()
		throws PhoenixException
	{
		return getIdField(2);
	}
	public boolean getOwnerFlagged()
		throws PhoenixException
	{
		return getBoolean(3);
	}
	public Date getCreateDate()
		throws PhoenixException
	{
		return getDate(4);
	}
	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(5);
	}
	public String getCreateUser()
		throws PhoenixException
	{
		return getString(6);
	}
	public String getLastUpdateUser()
		throws PhoenixException
	{
		return getString(7);
	}
	public StatusCode getStatusCode()
		throws PhoenixException
	{
		// Converts the text at 8 with StatusCode.getStatusCode; there is no setter, so this class
		// never writes a value for it to parse.
		String sType = getString(8);
		return StatusCode.getStatusCode(sType);
	}
	public String getProjectFlag()
		throws PhoenixException
	{
		return getString(9);
	}
	public String getProjectProjectFlag()
		throws PhoenixException
	{
		return getString(10);
	}
	public YesNo getIsBaseline()
		throws PhoenixException
	{
		return getYesNo(11);
	}
	public YesNo getIsTemplate()
		throws PhoenixException
	{
		return getYesNo(12);
	}
}
