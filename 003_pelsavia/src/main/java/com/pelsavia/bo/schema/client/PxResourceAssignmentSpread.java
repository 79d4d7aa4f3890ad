package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceAssignmentSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceAssignmentSpread</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceAssignmentSpreadDef
 */
public class PxResourceAssignmentSpread
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceAssignmentSpread()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceAssignmentSpread</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceAssignmentSpread(PSessionCommands session)
		throws PhoenixException
	{
		// A null ObjectId marks this as the uninitialized form.
		super(session, PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceAssignmentSpread</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceAssignmentSpread(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceAssignmentSpread clone()
	{
		// Covariant override: the cast narrows the base-class copy so callers get this type
		// without casting.
		return (PxResourceAssignmentSpread)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Supplies this type's definition, so the lookup cannot pick up another class's fields.
		// selectFields is forwarded unchanged.
		return BusinessObject.addIconFieldNames(
			PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF,
			selectFields);
	}

	/**
	 * Must stay fixed for earlier serialized PxResourceAssignmentSpread streams to read back. Any
	 * other number makes deserializing them fail.
	 */
	private static final long serialVersionUID = -8166402967442234361L;
}
