package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceResourceCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceResourceCode</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceResourceCodeDef
 */
public class PxResourceResourceCode
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceResourceCode()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceResourceCode</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceResourceCode(PSessionCommands session)
		throws PhoenixException
	{
		// Passing null for the ObjectId is all that separates this from the two-argument
		// constructor.
		super(session, PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceResourceCode</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceResourceCode(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceResourceCode clone()
	{
		// Covariant override: the cast narrows the base-class copy so callers get this type
		// directly.
		return (PxResourceResourceCode)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Supplies this type's own definition, so icon field names come from this class only.
		// selectFields passes through unchanged.
		return BusinessObject.addIconFieldNames(
			PxResourceResourceCodeDef.PXRESOURCERESOURCECODE_DEF,
			selectFields);
	}

	/**
	 * Leave this value as it is. Changing it makes previously serialized PxResourceResourceCode
	 * streams fail to deserialize.
	 */
	private static final long serialVersionUID = -949908984235L;
}
