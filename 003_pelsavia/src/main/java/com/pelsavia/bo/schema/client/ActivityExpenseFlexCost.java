package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UdfBO subclass bound to ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF. The constructors
 * and the icon helper all use it.
 */
public class ActivityExpenseFlexCost extends UdfBO implements Serializable
{
	/**
	 * Several classes here share this value. That is harmless, since the identifier is checked per
	 * class, but it must stay fixed for this one.
	 */
	private static final long serialVersionUID = -16021287963L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityExpenseFlexCost(PSessionCommands sessionCommands) throws PhoenixException
	{
		// A null object id is the only difference from the two-argument constructor.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF, null);
	}

	public ActivityExpenseFlexCost(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF, objID);
	}

	/**
	 * Binds no session or definition. Only the UdfBO no-arg constructor runs.
	 */
	public ActivityExpenseFlexCost()
	{
	}

	public ActivityExpenseFlexCost clone()
	{
		// The cast relies on super.clone() returning this runtime class.
		return(ActivityExpenseFlexCost)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityExpenseFlexCostDef.ACTIVITYEXPENSEFLEXCOST_DEF, userSaveOptions);
	}
}
