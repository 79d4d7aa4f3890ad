package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjectCodeUser</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjectCodeUserDef
 */
public class PxProjectCodeUser
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjectCodeUser()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjectCodeUser</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjectCodeUser(PSessionCommands session)
		throws PhoenixException
	{
		// Null in place of an ObjectId gives the uninitialized object described above.
		super(session, PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjectCodeUser</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjectCodeUser(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjectCodeUser clone()
	{
		// Covariant return: the cast hands callers a PxProjectCodeUser directly instead of the
		// base type.
		return (PxProjectCodeUser)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Ties the lookup to this type's definition; selectFields goes through as given.
		return BusinessObject.addIconFieldNames(
			PxProjectCodeUserDef.PXPROJECTCODEUSER_DEF,
			selectFields);
	}

	/**
	 * Must stay unchanged for streams written earlier to deserialize into this class. Another
	 * class may hold the same number without conflict, since the value is checked per class.
	 */
	private static final long serialVersionUID = -11855058235L;
}
