package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>PxResourceCodeHierarchy</code> business object.
 *
 * @see PSessionCommands
 * @see PxResourceCodeHierarchyDef
 */
public class PxResourceCodeHierarchy
	extends BusinessObject
	implements Serializable
{
	/**
	 * This instantiates an empty business object.
	 */
	public PxResourceCodeHierarchy()
	{
		super();
	}

	/**
	 * Construct an uninitialized business object of 
	 * <code>PxResourceCodeHierarchy</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 */
	public PxResourceCodeHierarchy(PSessionCommands session)
		throws PhoenixException
	{
		// Passing null for the ObjectId is what separates this from the identified constructor.
		super(session, PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF, null);
	}

	/**
	 * Construct a business object of 
	 * <code>PxResourceCodeHierarchy</code>.
	 *
	 * @param session	The PSession (or its wrapper) to use for 
	 *			database I/O.
	 * @param objID		The <code>ObjectId</code> of the object to 
	 *			construct.
	 */
	public PxResourceCodeHierarchy(PSessionCommands session, ObjectId objID)
		throws PhoenixException
	{
		super(session, PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF, objID);
	}

	/**
	 * @return	A copy of this object.
	 */
	public PxResourceCodeHierarchy clone()
	{
		// The cast returns a PxResourceCodeHierarchy rather than the base type, sparing callers a
		// cast.
		return (PxResourceCodeHierarchy)super.clone();
	}

	static public String addIconFieldNames(String selectFields)
		throws PhoenixException
	{
		// Binds the lookup to this type's definition, so icon field names come from this class
		// only. selectFields passes through unchanged.
		return BusinessObject.addIconFieldNames(
			PxResourceCodeHierarchyDef.PXRESOURCECODEHIERARCHY_DEF,
			selectFields);
	}

	/**
	 * Leave this number as it is. Changing it makes streams serialized under the current value
	 * fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 204206386609161L;
}
