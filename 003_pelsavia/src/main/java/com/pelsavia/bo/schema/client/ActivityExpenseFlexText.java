package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UdfBO subclass bound to ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF. The constructors
 * and the icon helper share it.
 */
public class ActivityExpenseFlexText extends UdfBO implements Serializable
{
	/**
	 * Shared with other classes, which is harmless because the identifier is compared per class.
	 * Keep it unchanged here.
	 */
	private static final long serialVersionUID = -16021287963L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityExpenseFlexText(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Uses a null object id. This is its sole difference from the objID constructor.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF, null);
	}

	public ActivityExpenseFlexText(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF, objID);
	}

	/**
	 * Only the UdfBO no-arg constructor runs. Nothing is bound.
	 */
	public ActivityExpenseFlexText()
	{
	}

	public ActivityExpenseFlexText clone()
	{
		// Throws ClassCastException unless super.clone() returns an ActivityExpenseFlexText.
		return(ActivityExpenseFlexText)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityExpenseFlexTextDef.ACTIVITYEXPENSEFLEXTEXT_DEF, userSaveOptions);
	}
}
