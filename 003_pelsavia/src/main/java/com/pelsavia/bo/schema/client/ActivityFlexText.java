package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UdfBO subclass bound to ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF. Every constructor and the icon
 * helper share it.
 */
public class ActivityFlexText extends UdfBO implements Serializable
{
	/**
	 * Shared with other classes, which is harmless because serialization compares it per class.
	 * Keep it stable here.
	 */
	private static final long serialVersionUID = -16021287963L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityFlexText(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Differs from the objID constructor only by passing a null object id.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF, null);
	}

	public ActivityFlexText(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF, objID);
	}

	/**
	 * Only the UdfBO no-arg constructor runs. Nothing is attached.
	 */
	public ActivityFlexText()
	{
	}

	public ActivityFlexText clone()
	{
		// Requires super.clone() to return an ActivityFlexText, or the cast throws.
		return(ActivityFlexText)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityFlexTextDef.ACTIVITYFLEXTEXT_DEF, userSaveOptions);
	}
}
