package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResource</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceDef
 */
public class PxResource
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResource()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResource</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResource(PSessionCommands session)
		throws PhoenixException
	{
		// Null for the ObjectId is the only difference from the two-argument form.
		super(session, PxResourceDef.PXRESOURCE_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResource</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResource(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceDef.PXRESOURCE_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResource clone()
	{
		// The cast hands callers this type, so they need no cast of their own.
		return (PxResource)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Ties the lookup to this class's definition; selectFields is passed straight through.
		return BusinessObject.addIconFieldNames(
			PxResourceDef.PXRESOURCE_DEF,
			selectFields);
	}

	/**
	 * Changing this value breaks deserialization of PxResource streams written with the current
	 * one.
	 */
	private static final long serialVersionUID = 405817453801L;
}
