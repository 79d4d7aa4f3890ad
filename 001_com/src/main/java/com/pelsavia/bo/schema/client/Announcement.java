/*
 * Wraps one Announcement business object for client code. The constructors bind the inherited
 * BusinessObject state to AnnouncementDef.ANNOUNCEMENT_DEF and an optional object id, and every
 * accessor forwards to the inherited setValue or getValue. Setters name their field by a literal
 * position, while getters name it through an AnnouncementDef FLD_ constant, so reads and writes
 * reach the same field only while those positions match the definition's field order. CreateDate
 * has a getter but no setter here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AnnouncementDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// Description: represents an Announcement business object in client.
public class Announcement extends com.pelsavia.bo.base.client.BusinessObject
										implements Serializable 
{
	//64BIT unique serial version ID 
	private static final long serialVersionUID = -44879863246l;

	// constructors for this class
	public Announcement(PSessionCommands session) throws PhoenixException
	{

		// Passes null as the object id; the two-argument constructor below differs only in
		// forwarding the caller's id.
		super(session, AnnouncementDef.ANNOUNCEMENT_DEF, null);
	}

    /**
     * Runs only the implicit no-argument BusinessObject constructor, so this class supplies no
     * session, definition or id on this path.
     */
    public Announcement()
    {
    }

	public Announcement(PSessionCommands session, ObjectId objID) 
							 throws PhoenixException
	{

		// Same binding as the session-only constructor, but with the caller's id instead of null.
		super(session, AnnouncementDef.ANNOUNCEMENT_DEF, objID);
	}

	// add the icon names to the field names
	public static String addIconFieldNames(String fieldNames) 
							 throws PhoenixException
	{
		// Static, so a field-name list can be prepared before any session or instance exists; the
		// definition argument is what ties the result to Announcement.
		return BusinessObject.addIconFieldNames(
				AnnouncementDef.ANNOUNCEMENT_DEF,
				fieldNames);
	}

	// public field setters (by field index)
	@Deprecated
	public void setAnnouncementId(String announcementId) throws PhoenixException
	{
		// Position 0 must stay aligned with the AnnouncementId field in AnnouncementDef; the
		// setters below use positions 1 to 6 in the same order as the getters.
		setValue(0, announcementId);
	}

	@Deprecated
	public void setAnnouncementCloudId(String announcementCloudId) throws PhoenixException
	{
		setValue(1, announcementCloudId);
	}

	@Deprecated
	public void setAnnouncementTitle(String announcementTitle) throws PhoenixException
	{
		setValue(2, announcementTitle);
	}

	@Deprecated
	public void setAnnouncementMessage(String announcementMessage) throws PhoenixException
	{
		setValue(3, announcementMessage);
	}

	@Deprecated
	public void setAnnouncementStatus(String announcementStatus) throws PhoenixException
	{
		setValue(4, announcementStatus);
	}

	@Deprecated
	public void setStartDate(String startDate) throws PhoenixException
	{
		setValue(5, startDate);
	}

	@Deprecated
	public void setEndDate(String endDate) throws PhoenixException
	{
		setValue(6, endDate);
	}

	// public field getters
	@Deprecated
	public String getAnnouncementId() throws PhoenixException
	{
		return getValue(AnnouncementDef.FLD_AnnouncementId);
	}

	@Deprecated
	public String getAnnouncementCloudId() throws PhoenixException
	{
		return getValue(AnnouncementDef.FLD_AnnouncementCloudId);
	}

	@Deprecated
	public String getAnnouncementTitle() throws PhoenixException
	{
		return getValue(AnnouncementDef.FLD_AnnouncementTitle);
	}

	@Deprecated
	public String getAnnouncementMessage() throws PhoenixException
	{
		return getValue(AnnouncementDef.FLD_AnnouncementMessage);
	}

	@Deprecated
	public String getAnnouncementStatus() throws PhoenixException
	{
		return getValue(AnnouncementDef.FLD_AnnouncementStatus);
	}

	@Deprecated
	public String getStartDate() throws PhoenixException
	{
		return getValue(AnnouncementDef.FLD_StartDate);
	}

	@Deprecated
	public String getEndDate() throws PhoenixException
	{
		return getValue(AnnouncementDef.FLD_EndDate);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// Read-only through this class, since no setter writes CreateDate.
		return getValue(AnnouncementDef.FLD_CreateDate);
	}

}
