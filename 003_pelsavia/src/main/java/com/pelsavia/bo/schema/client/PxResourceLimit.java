package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceLimitDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceLimit</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceLimitDef
 */
public class PxResourceLimit
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceLimit()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceLimit</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceLimit(PSessionCommands session)
		throws PhoenixException
	{
		// Passing null for the ObjectId is what makes this form uninitialized.
		super(session, PxResourceLimitDef.PXRESOURCELIMIT_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceLimit</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceLimit(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceLimitDef.PXRESOURCELIMIT_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceLimit clone()
	{
		// Covariant return: callers get this type directly rather than the base type.
		return (PxResourceLimit)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Ties the lookup to this class's definition and forwards selectFields unchanged.
		return BusinessObject.addIconFieldNames(
			PxResourceLimitDef.PXRESOURCELIMIT_DEF,
			selectFields);
	}

	/**
	 * Changing this number breaks deserialization of any PxResourceLimit stream written with the
	 * current value.
	 */
	private static final long serialVersionUID = -30594143631L;
}
