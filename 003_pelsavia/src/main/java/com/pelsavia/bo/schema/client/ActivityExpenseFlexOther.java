package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UdfBO subclass bound to ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF. Every
 * constructor and addIconFieldNames pass it.
 */
public class ActivityExpenseFlexOther extends UdfBO implements Serializable
{
	/**
	 * The same value appears in other classes. Serialization checks it per class, so only its
	 * stability for this class matters.
	 */
	private static final long serialVersionUID = -16021287963L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityExpenseFlexOther(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Passes null as the object id. Otherwise this matches the constructor taking objID.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF, null);
	}

	public ActivityExpenseFlexOther(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF, objID);
	}

	/**
	 * No session or definition is bound. Just the UdfBO no-arg constructor runs.
	 */
	public ActivityExpenseFlexOther()
	{
	}

	public ActivityExpenseFlexOther clone()
	{
		// Valid only while super.clone() yields an ActivityExpenseFlexOther.
		return(ActivityExpenseFlexOther)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityExpenseFlexOtherDef.ACTIVITYEXPENSEFLEXOTHER_DEF, userSaveOptions);
	}
}
