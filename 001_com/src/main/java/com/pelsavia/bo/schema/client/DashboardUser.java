package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Property definitions for the {@link DashboardUser} client-side object.
 */
public class DashboardUser extends BusinessObject implements Serializable
{
	/**
	 * This number is fixed so that serialized DashboardUser objects stay readable; changing it
	 * breaks deserialization.
	 */
	private static final long serialVersionUID = 7765645670L;
	
	/**
	 * Constructor
	 * @param session The parent session object for this BusinessObject
	 * @throws PhoenixException on unrecoverable error
	 */
	public DashboardUser(PSessionCommands session)
	throws PhoenixException
	{
		// A null ObjectId creates a new DashboardUser in the session.
		super(session, DashboardUserDef.DASHBOARDUSER_DEF, null);
	}
	
	/**
	 * Default (no-argument) constructor
	 */
	public DashboardUser()
	{
	}
	
	/**
	 * Constructor for an object already in the session
	 * @param session The parent session object for this BusinessObject
	 * @param objID An ID object for DashboardUser already in the session
	 * @throws PhoenixException on unrecoverable error
	 */
	public DashboardUser(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		// The ObjectId binds this wrapper to a DashboardUser already present in the session.
		super(session, DashboardUserDef.DASHBOARDUSER_DEF, objID);
	}
	
	/**
	 * Converts property field names to icon field names.
	 * Accepts a comma-separated string of property field names and returns those names plus any corresponding 
	 * icon field names as a comma-separated string.
	 * @param fieldNames A comma-separated String of field names for which to get icon field names
	 * @return String of field names including the indicated fieldNames and any associated icon field names
	 * @throws PhoenixException on invalid field name
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		// Names are resolved against the DashboardUser definition; an unknown name raises
		// PhoenixException.
		return BusinessObject.addIconFieldNames(DashboardUserDef.DASHBOARDUSER_DEF, fieldNames); 
	}

	/**
	 * Sets the DashboardId field
	 * @param dashboardId The new value for DashboardId
	 */
	@Deprecated
	public void setDashboardId(String dashboardId) throws PhoenixException
	{
		// Indexes 0 to 3 must follow the field order in DashboardUserDef; getters read the same
		// fields by named constant.
		setValue(0, dashboardId);
	}

	/**
	 * Sets the UserId field
	 * @param userId The new value for UserId
	 */
	@Deprecated
	public void setUserId(String userId) throws PhoenixException
	{
		setValue(1, userId);
	}

	/**
	 * Sets the Dashboard.DashboardId field
	 * @param dashboardDashboardId The new value for Dashboard.DashboardId
	 */
	@Deprecated
	public void setDashboardDashboardId(String dashboardDashboardId) throws PhoenixException
	{
		// This field is set independently of DashboardId at index 0; nothing here keeps the two
		// values in step.
		setValue(2, dashboardDashboardId);
	}

	/**
	 * Sets the DashBoardUser.DashboardUserId field
	 * @param dashboardUserId The new value for DashBoardUser.DashboardUserId
	 */
	@Deprecated
	public void setDashboardUserId(String dashboardUserId) throws PhoenixException
	{
		setValue(3, dashboardUserId);
	}

	/**
	 * Gets the DashboardId field
	 * @return Value of the DashboardId field
	 */
	@Deprecated
	public String getDashboardId() throws PhoenixException
	{
		return getValue(DashboardUserDef.FLD_DashboardId);
	}

	/**
	 * Gets the UserId field
	 * @return Value of the UserId field
	 */
	@Deprecated
	public String getUserId() throws PhoenixException
	{
		return getValue(DashboardUserDef.FLD_UserId);
	}

	/**
	 * Gets the Dashboard.DashboardId field
	 * @return Value of the Dashboard.DashboardId field
	 */
	@Deprecated
	public String getDashboardDashboardId() throws PhoenixException
	{
		return getValue(DashboardUserDef.FLD_DashboardDashboardId);
	}

	/**
	 * Gets the DashBoardUser.DashboardUserId field
	 * @return Value of the DashBoardUser.DashboardUserId field
	 */
	@Deprecated
	public String getDashboardUserId() throws PhoenixException
	{
		return getValue(DashboardUserDef.FLD_DashboardUserId);
	}

}
