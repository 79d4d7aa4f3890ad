package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceCode</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceCodeDef
 */
public class PxResourceCode
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceCode()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceCode</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceCode(PSessionCommands session)
		throws PhoenixException
	{
		// Null stands in for the ObjectId, giving the uninitialized object.
		super(session, PxResourceCodeDef.PXRESOURCECODE_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceCode</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceCode(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceCodeDef.PXRESOURCECODE_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceCode clone()
	{
		// Narrows the inherited copy to this type so callers need no cast.
		return (PxResourceCode)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Uses this class's own definition for the lookup and forwards selectFields unchanged.
		return BusinessObject.addIconFieldNames(
			PxResourceCodeDef.PXRESOURCECODE_DEF,
			selectFields);
	}

	/**
	 * Serialized PxResourceCode data reads back only while this number is unchanged. Keep it
	 * fixed.
	 */
	private static final long serialVersionUID = -14909095687L;
}
