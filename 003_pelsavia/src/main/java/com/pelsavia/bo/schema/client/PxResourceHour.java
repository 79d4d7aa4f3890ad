package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceHourDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceHour</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceHourDef
 */
public class PxResourceHour
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceHour()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceHour</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceHour(PSessionCommands session)
		throws PhoenixException
	{
		// Null in place of an ObjectId gives the uninitialized object.
		super(session, PxResourceHourDef.PXRESOURCEHOUR_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceHour</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceHour(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceHourDef.PXRESOURCEHOUR_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceHour clone()
	{
		// The cast narrows the inherited copy so callers need no cast of their own.
		return (PxResourceHour)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Uses this type's definition; selectFields is passed straight through.
		return BusinessObject.addIconFieldNames(
			PxResourceHourDef.PXRESOURCEHOUR_DEF,
			selectFields);
	}

	/**
	 * Earlier serialized PxResourceHour data deserializes only while this value stays the same.
	 */
	private static final long serialVersionUID = -105004872527L;
}
