package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Extends UdfBO, and is bound to ActivityExpenseDef.ACTIVITYEXPENSE_DEF for every constructor and
 * for the icon helper.
 */
public class ActivityExpense extends UdfBO implements Serializable
{
	/**
	 * Keep fixed so serialized ActivityExpense instances can deserialize.
	 */
	private static final long serialVersionUID = -2266559384660823406L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityExpense(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Passes a null object id. Otherwise this is the same as the objID constructor.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF, null);
	}

	public ActivityExpense(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF, objID);
	}

	/**
	 * Only the UdfBO no-arg constructor runs. No session or definition is set.
	 */
	public ActivityExpense()
	{
	}

	public ActivityExpense clone()
	{
		// Fails with ClassCastException unless super.clone() returns an ActivityExpense.
		return(ActivityExpense)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityExpenseDef.ACTIVITYEXPENSE_DEF, userSaveOptions);
	}
}
