package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UPKDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object whose fields are described by UPKDef.UPK_DEF. It exposes read
 * accessors only, so values are filled in by the session or the base class, not through this
 * class.
 */
public class UPK extends BusinessObject implements Serializable
{
	/**
	 * Constructs a new instance bound to the given session.
	 *
	 * @param sess PSession object reference
	 * @exception PhoenixException 
	**/
	public UPK(PSessionCommands sess) throws PhoenixException
	{
		// A null ObjectId gives an instance with no identity yet, as opposed to the constructor
		// that binds to an existing object.
		super(sess, UPKDef.UPK_DEF, null);
	}
	
	/**
	 * Default constructor.
	**/
	public UPK() {super();}
	

	/**
	 * Constructs an instance of UPK.
	 *
	 * @param sess PSession object reference
	 * @param objId UPKId
	 * @throws PhoenixException
	**/
	public UPK(PSessionCommands sess, ObjectId objId) throws PhoenixException
	{
		super(sess, UPKDef.UPK_DEF, objId);
	}
	

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 10081233237L;

	/**
	 * Adds the Icon Field Name constant to the specified field list.
	 *
	 * @param fieldNames Field List
	 * @return  Field list with Icon Field Name constant included
	 * @exception PhoenixException 
	**/
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Passes this type's definition so that the icon field constant for UPK is the one
		// appended to the list.
		return BusinessObject.addIconFieldNames(UPKDef.UPK_DEF, fieldNames);
	}


	@Deprecated
	public String getSessionId() throws PhoenixException
	{
	    // The cast assumes that the field's stored value is a String or null; any other type
	    // throws ClassCastException.
	    return (String) getValue(UPKDef.FLD_SessionId);
	}
	@Deprecated
	public String getContextId() throws PhoenixException
	{
	    return (String) getValue(UPKDef.FLD_ContextId);
	}
	@Deprecated
	public String getPrimaryKey1() throws PhoenixException
	{
	    return (String) getValue(UPKDef.FLD_PrimaryKey1);
	}
	@Deprecated
	public String getPrimaryKey2() throws PhoenixException
	{
	    return (String) getValue(UPKDef.FLD_PrimaryKey2);
	}

}
