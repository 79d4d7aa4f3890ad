package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ActivityCodeDef.ACTIVITYCODE_DEF. The constructors and
 * addIconFieldNames all pass that definition.
 */
public class ActivityCode extends BusinessObject implements Serializable
{
	/**
	 * Changing this breaks deserialization of previously serialized ActivityCode instances.
	 */
	private static final long serialVersionUID = -138711471676619L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityCode(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Same as the two-argument constructor, but with a null object id.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCodeDef.ACTIVITYCODE_DEF, null);
	}

	public ActivityCode(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCodeDef.ACTIVITYCODE_DEF, objID);
	}

	/**
	 * No session or definition is set. Only the superclass no-arg constructor runs.
	 */
	public ActivityCode()
	{
	}

	public ActivityCode clone()
	{
		// The cast succeeds only while super.clone() yields an ActivityCode.
		return(ActivityCode)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityCodeDef.ACTIVITYCODE_DEF, userSaveOptions);
	}
}
