package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceUsageDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Java client side representation of the ResourceUsage
 * Business Object.
 */
public class ResourceUsage extends BusinessObject implements Serializable
{
	/**
	 * Changing this value breaks deserialization of instances written with the current value.
	 */
	private static final long serialVersionUID = -48408853865L;

	/**
	 * A null ObjectId asks the base class for a new object with no existing record behind it.
	 */
	public ResourceUsage(PSessionCommands session) throws PhoenixException
	{
		super(session, ResourceUsageDef.RESOURCEUSAGE_DEF, null);
	}

	public ResourceUsage()
	{
		super();
	}

	/**
	 * Binds to an existing record by ObjectId; failures surface as PhoenixException.
	 */
	public ResourceUsage(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, ResourceUsageDef.RESOURCEUSAGE_DEF, objID);
	}

	/**
	 * Adds the icon field names of this business object to the given field names.
	 * @param fieldNames A comma delimited list of items
	 * @return A string with the original values and the icon fields
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Static so a field list can be extended before any instance or session exists.
		return addIconFieldNames(ResourceUsageDef.RESOURCEUSAGE_DEF, fieldNames);
	}

	/**
	 * Get the value of the Resource ObjectId field for this ResourceUsage.
	 */
	@Deprecated
	public String getResourceObjectId() throws PhoenixException
	{
		// This class defines no setters, so every field here can only be read; values come from
		// whatever loads the object.
		return getValue(ResourceUsageDef.FLD_ResourceObjectId);
	}

	/**
	 * Get the value of the Start Date field for this ResourceUsage.
	 */
	@Deprecated
	public String getStartDate() throws PhoenixException
	{
		return getValue(ResourceUsageDef.FLD_StartDate);
	}

	/**
	 * Get the value of the End Date field for this ResourceUsage.
	 */
	@Deprecated
	public String getEndDate() throws PhoenixException
	{
		return getValue(ResourceUsageDef.FLD_EndDate);
	}

	/**
	 * Get the value of the Actual Units field for this ResourceUsage.
	 */
	@Deprecated
	public String getActualUnits() throws PhoenixException
	{
		return getValue(ResourceUsageDef.FLD_ActualUnits);
	}

	/**
	 * Get the value of the Remaining Units field for this ResourceUsage.
	 */
	@Deprecated
	public String getRemainingUnits() throws PhoenixException
	{
		return getValue(ResourceUsageDef.FLD_RemainingUnits);
	}

	/**
	 * Get the value of the Limit field for this ResourceUsage.
	 */
	@Deprecated
	public String getLimit() throws PhoenixException
	{
		// Like the other fields, Limit is returned as an unparsed String; callers convert it
		// themselves.
		return getValue(ResourceUsageDef.FLD_Limit);
	}

} // end ResourceUsage
