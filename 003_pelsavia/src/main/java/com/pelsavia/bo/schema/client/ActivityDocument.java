package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object bound to ActivityDocumentDef.ACTIVITYDOCUMENT_DEF. All constructors and
 * addIconFieldNames share this definition.
 */
public class ActivityDocument extends BusinessObject implements Serializable
{
	/**
	 * Keep unchanged so serialized ActivityDocument instances still deserialize.
	 */
	private static final long serialVersionUID = -725987517835478126L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public ActivityDocument(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Identical to the two-argument constructor, except that the object id is null.
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, null);
	}

	public ActivityDocument(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, objID);
	}

	/**
	 * No session or definition is attached. Only the superclass no-arg constructor runs.
	 */
	public ActivityDocument()
	{
	}

	public ActivityDocument clone()
	{
		// The cast requires super.clone() to return an ActivityDocument.
		return(ActivityDocument)super.clone();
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
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, userSaveOptions);
	}
}
