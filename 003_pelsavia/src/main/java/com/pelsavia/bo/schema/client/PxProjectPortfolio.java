package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjectPortfolio</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjectPortfolioDef
 */
public class PxProjectPortfolio
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjectPortfolio()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjectPortfolio</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjectPortfolio(PSessionCommands session)
		throws PhoenixException
	{
		// Null takes the ObjectId's place, which is all that separates this from the two-argument
		// constructor.
		super(session, PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjectPortfolio</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjectPortfolio(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjectPortfolio clone()
	{
		// The cast narrows the inherited copy so callers get a PxProjectPortfolio directly.
		return (PxProjectPortfolio)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Binds the lookup to this type's own definition and forwards selectFields unchanged.
		return BusinessObject.addIconFieldNames(
			PxProjectPortfolioDef.PXPROJECTPORTFOLIO_DEF,
			selectFields);
	}

	/**
	 * Keep fixed, or earlier serialized instances stop deserializing. The same number in another
	 * class does not clash, because each class is checked on its own.
	 */
	private static final long serialVersionUID = -9138573731L;
}
