package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF. All constructors and
 * the icon helper share this definition.
 */
public class ActivityActivityCode extends BusinessObject implements Serializable
{
	/**
	 * Keep fixed so serialized ActivityActivityCode instances keep deserializing.
	 */
	private static final long serialVersionUID = -21886201951377577L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityActivityCode(PSessionCommands sessionCommands) throws PhoenixException
	{
		// A null object id is the only difference from the constructor that takes objID.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, null);
	}

	public ActivityActivityCode(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, objID);
	}

	/**
	 * Runs only the superclass no-arg constructor. No session or definition is attached.
	 */
	public ActivityActivityCode()
	{
	}

	public ActivityActivityCode clone()
	{
		// Relies on super.clone() returning this runtime class, or the cast throws.
		return(ActivityActivityCode)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, userSaveOptions);
	}
}
