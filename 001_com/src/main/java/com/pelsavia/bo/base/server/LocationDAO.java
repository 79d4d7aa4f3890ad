package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.Location;

/**
 * The Location server Data Access Object provides security rights
 * and persistence operations for the Location class.
 */
public class LocationDAO extends ServerGlobalPrivilegeDAO<Location>
{
	/**
	 * Constructor for LocationDAO.
	 */
	public LocationDAO()
	{
		setClass(Location.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCreatePrivilege() {
		// Create, delete and update return the same privilege code, so one privilege grants all
		// three.
		return "168";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDeletePrivilege() {
		return "168";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getUpdatePrivilege() {
		return "168";
	}

}
