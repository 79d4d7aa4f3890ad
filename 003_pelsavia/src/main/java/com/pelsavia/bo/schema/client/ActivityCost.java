package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ActivityCostDef.ACTIVITYCOST_DEF. Every constructor and the icon helper
 * pass this definition.
 */
public class ActivityCost extends BusinessObject implements Serializable
{
	/**
	 * Must not change, or serialized ActivityCost instances fail to deserialize.
	 */
	private static final long serialVersionUID = 103650192L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityCost(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Passes null as the object id. This is its only difference from the objID constructor.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCostDef.ACTIVITYCOST_DEF, null);
	}

	public ActivityCost(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCostDef.ACTIVITYCOST_DEF, objID);
	}

	/**
	 * Runs just the superclass no-arg constructor. Nothing is bound.
	 */
	public ActivityCost()
	{
	}

	public ActivityCost clone()
	{
		// Holds only while super.clone() returns an ActivityCost.
		return(ActivityCost)super.clone();
	}

	//==========================================================================
	//
	// Public static methods
	//
	//==========================================================================

	/**
	 * Adds the icon field names of this object type to the given save options.
	 * Needed when filtering or sorting by icon field names.
	 *
	 * @param userSaveOptions the regular save options
	 *
	 * @return the save options with the icon field names added
	 * @throws PhoenixException
	 */
	public static String addIconFieldNames(String userSaveOptions) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityCostDef.ACTIVITYCOST_DEF, userSaveOptions);
	}
}
