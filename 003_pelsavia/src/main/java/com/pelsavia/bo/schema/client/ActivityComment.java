package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ActivityCommentDef.ACTIVITYCOMMENT_DEF. The constructors and
 * addIconFieldNames all use it.
 */
public class ActivityComment extends BusinessObject implements Serializable
{
	/**
	 * Keep constant so serialized ActivityComment instances can still be read back.
	 */
	private static final long serialVersionUID = -11648267451L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityComment(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Uses a null object id, unlike the constructor that takes objID.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCommentDef.ACTIVITYCOMMENT_DEF, null);
	}

	public ActivityComment(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityCommentDef.ACTIVITYCOMMENT_DEF, objID);
	}

	/**
	 * Only the superclass no-arg constructor runs. No session or definition is bound.
	 */
	public ActivityComment()
	{
	}

	public ActivityComment clone()
	{
		// Throws ClassCastException unless super.clone() returns an ActivityComment.
		return(ActivityComment)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityCommentDef.ACTIVITYCOMMENT_DEF, userSaveOptions);
	}
}
