package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjwbsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjwbs</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjwbsDef
 */
public class PxProjwbs
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjwbs()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjwbs</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjwbs(PSessionCommands session)
		throws PhoenixException
	{
		// A null ObjectId separates this from the identified constructor below.
		super(session, PxProjwbsDef.PXPROJWBS_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjwbs</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjwbs(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjwbsDef.PXPROJWBS_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjwbs clone()
	{
		// The cast returns a PxProjwbs instead of the base type, so callers need no cast.
		return (PxProjwbs)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Uses this type's own definition; selectFields goes through unchanged.
		return BusinessObject.addIconFieldNames(
			PxProjwbsDef.PXPROJWBS_DEF,
			selectFields);
	}

	/**
	 * Serialized instances read back only while this value stays the same. Changing it breaks
	 * older streams.
	 */
	private static final long serialVersionUID = 491435408225L;
}
