package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceRateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceRate</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceRateDef
 */
public class PxResourceRate
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceRate()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceRate</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceRate(PSessionCommands session)
		throws PhoenixException
	{
		// Null takes the ObjectId's place, leaving the object uninitialized.
		super(session, PxResourceRateDef.PXRESOURCERATE_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceRate</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceRate(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceRateDef.PXRESOURCERATE_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceRate clone()
	{
		// The cast returns this type rather than the base type, sparing callers a cast.
		return (PxResourceRate)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Uses this class's definition for the lookup and forwards selectFields as given.
		return BusinessObject.addIconFieldNames(
			PxResourceRateDef.PXRESOURCERATE_DEF,
			selectFields);
	}

	/**
	 * Must not change while earlier serialized PxResourceRate streams still need to be read.
	 */
	private static final long serialVersionUID = 30163730905L;
}
