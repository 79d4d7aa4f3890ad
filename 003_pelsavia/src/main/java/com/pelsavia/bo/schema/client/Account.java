package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object tied to AccountDef.ACCOUNT_DEF. Every constructor and the static
 * helper below use this same definition.
 */
public class Account extends BusinessObject implements Serializable
{
	/**
	 * Keep this value fixed. Otherwise Account instances serialized by another build will not
	 * deserialize.
	 */
	private static final long serialVersionUID = 470983268389L;
	//==========================================================================
	//
	// Constructors
	//
	//==========================================================================

	public Account(PSessionCommands sessionCommands) throws PhoenixException
	{
		// Passes null as the object id. That is the only difference from the two-argument
		// constructor.
		super(sessionCommands, com.pelsavia.bo.schema.def.AccountDef.ACCOUNT_DEF, null);
	}

	public Account(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.AccountDef.ACCOUNT_DEF, objID);
	}

	/**
	 * Binds no session and no definition. Only the superclass no-arg constructor runs.
	 */
	public Account()
	{
	}

	public Account clone()
	{
		// The cast holds only while super.clone() returns an object of this runtime class.
		return(Account)super.clone();
	}

	//==========================================================================
	//
	// Public static methods
	//
	//==========================================================================

	/**
	 * Adds the icon field names of this object type to the given save options.
	 * Needed when filtering or sorting by icon field names.
	 *
	 * @param userSaveOptions the regular save options
	 *
	 * @return the save options with the icon field names added
	 * @throws PhoenixException
	 */
	public static String addIconFieldNames(String userSaveOptions) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.AccountDef.ACCOUNT_DEF, userSaveOptions);
	}
}
