package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjectProjectCode</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjectProjectCodeDef
 */
public class PxProjectProjectCode
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjectProjectCode()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjectProjectCode</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjectProjectCode(PSessionCommands session)
		throws PhoenixException
	{
		// The ObjectId is null, which yields the uninitialized object.
		super(session, PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjectProjectCode</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjectProjectCode(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjectProjectCode clone()
	{
		// Covariant override: the cast spares callers a cast of their own on the copy.
		return (PxProjectProjectCode)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Passes this class's definition, so icon field names come from this type only.
		// selectFields is forwarded as given.
		return BusinessObject.addIconFieldNames(
			PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF,
			selectFields);
	}

	/**
	 * Must not change while serialized PxProjectProjectCode data must still be read. A different
	 * value makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = 88115239137L;
}
