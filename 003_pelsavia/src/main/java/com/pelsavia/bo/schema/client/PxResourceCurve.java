package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceCurveDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceCurve</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceCurveDef
 */
public class PxResourceCurve
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceCurve()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceCurve</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceCurve(PSessionCommands session)
		throws PhoenixException
	{
		// A null ObjectId leaves the object uninitialized, unlike the two-argument form.
		super(session, PxResourceCurveDef.PXRESOURCECURVE_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceCurve</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceCurve(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceCurveDef.PXRESOURCECURVE_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceCurve clone()
	{
		// Narrows the copy from the base class so callers receive this type directly.
		return (PxResourceCurve)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Fixes the lookup to this class's own definition; selectFields is forwarded as given.
		return BusinessObject.addIconFieldNames(
			PxResourceCurveDef.PXRESOURCECURVE_DEF,
			selectFields);
	}

	/**
	 * Keep fixed. A new value makes earlier serialized PxResourceCurve streams unreadable.
	 */
	private static final long serialVersionUID = -12142272040009971L;
}
