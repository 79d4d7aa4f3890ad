package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectFundingDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjectFunding</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjectFundingDef
 */
public class PxProjectFunding
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjectFunding()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjectFunding</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjectFunding(PSessionCommands session)
		throws PhoenixException
	{
		// Passing null for the ObjectId is what leaves this object uninitialized.
		super(session, PxProjectFundingDef.PXPROJECTFUNDING_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjectFunding</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjectFunding(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjectFundingDef.PXPROJECTFUNDING_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjectFunding clone()
	{
		// The cast narrows the base-class copy so callers receive this type without casting.
		return (PxProjectFunding)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Fixes the definition to this class's own; selectFields is forwarded unchanged.
		return BusinessObject.addIconFieldNames(
			PxProjectFundingDef.PXPROJECTFUNDING_DEF,
			selectFields);
	}

	/**
	 * Changing this value breaks deserialization of any PxProjectFunding stream written with the
	 * current one. Leave it fixed unless that break is wanted.
	 */
	private static final long serialVersionUID = -11467981291L;
}
