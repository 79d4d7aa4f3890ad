package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxProjectCodeHierarchy</code> business object.
 *
 * @see PSessionCommands
 * @see PxProjectCodeHierarchyDef
 */
public class PxProjectCodeHierarchy
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxProjectCodeHierarchy()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxProjectCodeHierarchy</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxProjectCodeHierarchy(PSessionCommands session)
		throws PhoenixException
	{
		// The null ObjectId is the only difference from the two-argument constructor.
		super(session, PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxProjectCodeHierarchy</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxProjectCodeHierarchy(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxProjectCodeHierarchy clone()
	{
		// Narrows the inherited copy to this type so callers need no cast of their own.
		return (PxProjectCodeHierarchy)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Supplies this class's own definition, so the lookup never runs against another type's
		// fields.
		return BusinessObject.addIconFieldNames(
			PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF,
			selectFields);
	}

	/**
	 * Keep this number fixed. Serialized instances read back only while the class declares the
	 * same value, so changing it makes previously written streams fail to deserialize.
	 */
	private static final long serialVersionUID = -1721913764561207L;
}
