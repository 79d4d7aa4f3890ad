package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectIssueDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjectIssue</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjectIssueDef
 */
public class PxProjectIssue
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjectIssue()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjectIssue</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjectIssue(PSessionCommands session)
		throws PhoenixException
	{
		// A null ObjectId here distinguishes this uninitialized form from the identified one.
		super(session, PxProjectIssueDef.PXPROJECTISSUE_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjectIssue</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjectIssue(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjectIssueDef.PXPROJECTISSUE_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjectIssue clone()
	{
		// Returns this type rather than the base type, so callers need no cast.
		return (PxProjectIssue)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Uses this class's definition for the lookup; selectFields is passed straight through.
		return BusinessObject.addIconFieldNames(
			PxProjectIssueDef.PXPROJECTISSUE_DEF,
			selectFields);
	}

	/**
	 * Serialized PxProjectIssue data reads back only while this number stays the same. Changing it
	 * invalidates earlier streams.
	 */
	private static final long serialVersionUID = -1582575679295L;
}
