package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjwbsCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjwbsCost</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjwbsCostDef
 */
public class PxProjwbsCost
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjwbsCost()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjwbsCost</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjwbsCost(PSessionCommands session)
		throws PhoenixException
	{
		// Passing null in place of an ObjectId leaves this object uninitialized.
		super(session, PxProjwbsCostDef.PXPROJWBSCOST_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjwbsCost</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjwbsCost(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjwbsCostDef.PXPROJWBSCOST_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjwbsCost clone()
	{
		// Narrows the inherited copy so callers receive this type directly.
		return (PxProjwbsCost)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Binds the lookup to this class's definition and forwards selectFields as given.
		return BusinessObject.addIconFieldNames(
			PxProjwbsCostDef.PXPROJWBSCOST_DEF,
			selectFields);
	}

	/**
	 * Keep unchanged so earlier serialized PxProjwbsCost data still deserializes. A new value
	 * rejects those streams.
	 */
	private static final long serialVersionUID = -1353568476L;
}
