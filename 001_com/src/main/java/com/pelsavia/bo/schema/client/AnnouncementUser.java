/*
 * Wraps one AnnouncementUser business object for client code, binding the inherited BusinessObject
 * state to AnnouncementUserDef.ANNOUNCEMENTUSER_DEF and an optional object id. Each setter writes
 * through setValue at a literal position, and each getter reads through getValue with an
 * AnnouncementUserDef FLD_ constant. The setters use positions 0 to 4 and then 6, and CreateDate
 * has only a getter.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AnnouncementUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// Description: represents an AnnouncementUser business object in client.
public class AnnouncementUser extends com.pelsavia.bo.base.client.BusinessObject
										implements Serializable 
{
	//64BIT unique serial version ID 
	private static final long serialVersionUID = 11968114129l;

	// constructors for this class
	public AnnouncementUser(PSessionCommands session) throws PhoenixException
	{

		// Passes null as the object id; the constructor taking objID differs only in forwarding
		// that id.
		super(session, AnnouncementUserDef.ANNOUNCEMENTUSER_DEF, null);
	}

    /**
     * Runs only the implicit no-argument BusinessObject constructor, so nothing here binds a
     * session or definition.
     */
    public AnnouncementUser()
    {
    }

	public AnnouncementUser(PSessionCommands session, ObjectId objID) 
							 throws PhoenixException
	{

		super(session, AnnouncementUserDef.ANNOUNCEMENTUSER_DEF, objID);
	}

	// add the icon names to the field names
	public static String addIconFieldNames(String fieldNames) 
							 throws PhoenixException
	{
		// Static delegation with this class's definition, so callers need no instance or session.
		return BusinessObject.addIconFieldNames(
				AnnouncementUserDef.ANNOUNCEMENTUSER_DEF,
				fieldNames);
	}

	// public field setters (by field index)
	@Deprecated
	public void setAnnouncementId(String announcementId) throws PhoenixException
	{
		// The literal position must match AnnouncementId's place in AnnouncementUserDef, because
		// the getter reaches the field by constant, not by this number.
		setValue(0, announcementId);
	}

	@Deprecated
	public void setUserId(String userId) throws PhoenixException
	{
		setValue(1, userId);
	}

	@Deprecated
	public void setStatusCode(String statusCode) throws PhoenixException
	{
		setValue(2, statusCode);
	}

	@Deprecated
	public void setReadDate(String readDate) throws PhoenixException
	{
		setValue(3, readDate);
	}

	@Deprecated
	public void setEndDate(String endDate) throws PhoenixException
	{
		setValue(4, endDate);
	}

	@Deprecated
	public void setAnnouncementAnnouncementId(String announcementAnnouncementId) throws PhoenixException
	{
		// Jumps from 4 to position 6, so position 5 has no typed setter in this class; keep 6
		// aligned with AnnouncementAnnouncementId in AnnouncementUserDef.
		setValue(6, announcementAnnouncementId);
	}

	// public field getters
	@Deprecated
	public String getAnnouncementId() throws PhoenixException
	{
		return getValue(AnnouncementUserDef.FLD_AnnouncementId);
	}

	@Deprecated
	public String getUserId() throws PhoenixException
	{
		return getValue(AnnouncementUserDef.FLD_UserId);
	}

	@Deprecated
	public String getStatusCode() throws PhoenixException
	{
		return getValue(AnnouncementUserDef.FLD_StatusCode);
	}

	@Deprecated
	public String getReadDate() throws PhoenixException
	{
		return getValue(AnnouncementUserDef.FLD_ReadDate);
	}

	@Deprecated
	public String getEndDate() throws PhoenixException
	{
		return getValue(AnnouncementUserDef.FLD_EndDate);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// CreateDate is readable here but has no matching setter.
		return getValue(AnnouncementUserDef.FLD_CreateDate);
	}

	@Deprecated
	public String getAnnouncementAnnouncementId() throws PhoenixException
	{
		return getValue(AnnouncementUserDef.FLD_AnnouncementAnnouncementId);
	}

}
