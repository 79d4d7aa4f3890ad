package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF. Every constructor and the
 * icon helper share that definition.
 */
public class ActivityCodeUpdate extends BusinessObject implements Serializable
{
	/**
	 * Fixed identifier. Altering it stops serialized ActivityCodeUpdate instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = -15389410878256560L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityCodeUpdate(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Differs from the two-argument constructor only by passing null as the object id.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, null);
	}

	public ActivityCodeUpdate(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, objID);
	}

	/**
	 * Attaches no session or definition. The superclass no-arg constructor alone runs.
	 */
	public ActivityCodeUpdate()
	{
	}

	public ActivityCodeUpdate clone()
	{
		// The cast depends on super.clone() returning an ActivityCodeUpdate.
		return(ActivityCodeUpdate)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityCodeUpdateDef.ACTIVITYCODEUPDATE_DEF, userSaveOptions);
	}
}
