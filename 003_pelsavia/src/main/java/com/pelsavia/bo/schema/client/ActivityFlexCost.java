package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UdfBO subclass bound to ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF. Every constructor and the icon
 * helper pass this definition.
 */
public class ActivityFlexCost extends UdfBO implements Serializable
{
	/**
	 * Other classes share this value, which is harmless because the check is per class. It still
	 * must stay fixed here.
	 */
	private static final long serialVersionUID = -16021287963L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityFlexCost(PSessionCommands sessionCommands) throws PhoenixException
	{
		// A null object id is the only difference from the objID constructor.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF, null);
	}

	public ActivityFlexCost(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF, objID);
	}

	/**
	 * Binds no session or definition. Only the UdfBO no-arg constructor runs.
	 */
	public ActivityFlexCost()
	{
	}

	public ActivityFlexCost clone()
	{
		// The cast holds only while super.clone() returns an ActivityFlexCost.
		return(ActivityFlexCost)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityFlexCostDef.ACTIVITYFLEXCOST_DEF, userSaveOptions);
	}
}
