package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjectSpread</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjectSpreadDef
 */
public class PxProjectSpread
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjectSpread()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjectSpread</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjectSpread(PSessionCommands session)
		throws PhoenixException
	{
		// Null for the ObjectId is what makes this the uninitialized form.
		super(session, PxProjectSpreadDef.PXPROJECTSPREAD_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjectSpread</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjectSpread(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjectSpreadDef.PXPROJECTSPREAD_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjectSpread clone()
	{
		// Narrows the copy returned by the base class to this type for callers.
		return (PxProjectSpread)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Fixes the lookup to this class's definition; selectFields is passed through unchanged.
		return BusinessObject.addIconFieldNames(
			PxProjectSpreadDef.PXPROJECTSPREAD_DEF,
			selectFields);
	}

	/**
	 * Changing this number makes earlier serialized PxProjectSpread streams unreadable. Keep it as
	 * is.
	 */
	private static final long serialVersionUID = -8444426561813886380L;
}
