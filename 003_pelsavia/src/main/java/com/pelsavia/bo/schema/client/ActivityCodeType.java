package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF. The constructors and the icon
 * helper use only this definition.
 */
public class ActivityCodeType extends BusinessObject implements Serializable
{
	/**
	 * Keep stable so serialized ActivityCodeType instances still deserialize.
	 */
	private static final long serialVersionUID = -24981043611017L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityCodeType(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Passes a null object id. Otherwise this matches the constructor taking objID.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, null);
	}

	public ActivityCodeType(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, objID);
	}

	/**
	 * Only the superclass no-arg constructor runs. No session is bound.
	 */
	public ActivityCodeType()
	{
	}

	public ActivityCodeType clone()
	{
		// Valid only while super.clone() returns an ActivityCodeType. Otherwise a
		// ClassCastException is thrown.
		return(ActivityCodeType)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, userSaveOptions);
	}
}
