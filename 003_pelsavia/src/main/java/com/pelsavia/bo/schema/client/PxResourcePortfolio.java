package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourcePortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourcePortfolio</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourcePortfolioDef
 */
public class PxResourcePortfolio
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourcePortfolio()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourcePortfolio</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourcePortfolio(PSessionCommands session)
		throws PhoenixException
	{
		// A null ObjectId distinguishes this uninitialized form from the identified constructor.
		super(session, PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourcePortfolio</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourcePortfolio(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourcePortfolio clone()
	{
		// Narrows the inherited copy so callers receive a PxResourcePortfolio without casting.
		return (PxResourcePortfolio)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Binds the lookup to this type's definition; selectFields goes through unchanged.
		return BusinessObject.addIconFieldNames(
			PxResourcePortfolioDef.PXRESOURCEPORTFOLIO_DEF,
			selectFields);
	}

	/**
	 * Keep fixed so earlier serialized instances still read back. Another class may declare the
	 * same number without conflict, since each class is checked on its own.
	 */
	private static final long serialVersionUID = -9138573731L;
}
