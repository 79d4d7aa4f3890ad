/*
 * Wraps a resource's geographic position, described by ResourceLocationDef.RESOURCELOCATION_DEF,
 * as a BusinessObject whose typed accessors forward fixed indexes to the inherited field methods.
 * The location's own id sits at index 0 and the owning resource id at index 1.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class ResourceLocation extends BusinessObject
{
	public ResourceLocation() throws PhoenixException
	{
		super(ResourceLocationDef.RESOURCELOCATION_DEF, null);
	}

	public ResourceLocation(ObjectId objID) throws PhoenixException
	{
		super(ResourceLocationDef.RESOURCELOCATION_DEF, objID);
	}

	public void setResourceLocationId(ObjectId resourceLocationId) throws PhoenixException
	{
		setIdField(0, resourceLocationId);
	}

	public void setResourceId(ObjectId resourceId) throws PhoenixException
	{
		setIdField(1, resourceId);
	}

	/**
	 * Longitude is index 2 and latitude is index 3, the reverse of the usual latitude-first order,
	 * and neither setter checks the degree range.
	 */
	public void setLongitude(double longitude) throws PhoenixException
	{
		setDouble(2, longitude);
	}

	public void setLatitude(double latitude) throws PhoenixException
	{
		setDouble(3, latitude);
	}

	public ObjectId getResourceLocationId() throws PhoenixException
	{
		return getIdField(0);
	}

	public ObjectId getResourceId() throws PhoenixException
	{
		return getIdField(1);
	}

	public double getLongitude() throws PhoenixException
	{
		return getDouble(2);
	}

	public double getLatitude() throws PhoenixException
	{
		return getDouble(3);
	}

	/**
	 * Indexes 4 to 7 are audit stamps that have getters only.
	 */
	public Date getCreateDate() throws PhoenixException
	{
		return getDate(4);
	}

	public Date getLastUpdateDate() throws PhoenixException
	{
		return getDate(5);
	}

	public String getCreateUser() throws PhoenixException
	{
		return getString(6);
	}

	public String getLastUpdateUser() throws PhoenixException
	{
		return getString(7);
	}

}
