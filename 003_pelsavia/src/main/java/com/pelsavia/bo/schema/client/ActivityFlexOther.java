package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UdfBO subclass bound to ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF. The constructors and
 * addIconFieldNames all use it.
 */
public class ActivityFlexOther extends UdfBO implements Serializable
{
	/**
	 * Matches other classes' identifiers, which is harmless since it is checked per class. Do not
	 * change it for this class.
	 */
	private static final long serialVersionUID = -16021287963L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityFlexOther(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Passes null as the object id. Otherwise this is identical to the two-argument form.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF, null);
	}

	public ActivityFlexOther(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF, objID);
	}

	/**
	 * No session or definition is bound. Only the UdfBO no-arg constructor runs.
	 */
	public ActivityFlexOther()
	{
	}

	public ActivityFlexOther clone()
	{
		// Throws ClassCastException unless super.clone() returns an ActivityFlexOther.
		return(ActivityFlexOther)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityFlexOtherDef.ACTIVITYFLEXOTHER_DEF, userSaveOptions);
	}
}
