package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Property definitions for the {@link ChangeSet} client-side object.
 */
public class ChangeSet extends BusinessObject implements Serializable
{
	/**
	 * This number is fixed so that serialized ChangeSet objects stay readable; changing it breaks
	 * deserialization of earlier data.
	 */
	private static final long serialVersionUID = -262070023339L;
	
	/**
	 * Constructor
	 * @param session The parent session object for this BusinessObject
	 * @throws PhoenixException on unrecoverable error
	 */
	public ChangeSet(PSessionCommands session)
	throws PhoenixException
	{
		// A null ObjectId creates a new ChangeSet in the session.
		super(session, ChangeSetDef.CHANGESET_DEF, null);
	}
	
	/**
	 * Default (no-argument) constructor
	 */
	public ChangeSet()
	{
	}
	
	/**
	 * Constructor for an object already in the session
	 * @param session The parent session object for this BusinessObject
	 * @param objID An ID object for ChangeSet already in the session
	 * @throws PhoenixException on unrecoverable error
	 */
	public ChangeSet(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		// The ObjectId binds this wrapper to a ChangeSet already present in the session.
		super(session, ChangeSetDef.CHANGESET_DEF, objID);
	}
	
	/**
	 * Converts property field names to icon field names.
	 * Accepts a comma-separated string of property field names and returns those names plus any corresponding 
	 * icon field names as a comma-separated string.
	 * @param fieldNames A comma-separated String of field names for which to get icon field names
	 * @return String of field names including the indicated fieldNames and any associated icon field names
	 * @throws PhoenixException on invalid field name
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		// Names are resolved against the ChangeSet definition; an unknown name raises
		// PhoenixException.
		return BusinessObject.addIconFieldNames(ChangeSetDef.CHANGESET_DEF, fieldNames); 
	}

	/**
	 * Sets the TransactionId field
	 * @param transactionId The new value for TransactionId
	 */
	@Deprecated
	public void setTransactionId(String transactionId) throws PhoenixException
	{
		// Setters use positional indexes 0 to 3, which must match the field order in ChangeSetDef;
		// getters use the named constants.
		setValue(0, transactionId);
	}

	/**
	 * Sets the TransactionDate field
	 * @param transactionDate The new value for TransactionDate
	 */
	@Deprecated
	public void setTransactionDate(String transactionDate) throws PhoenixException
	{
		setValue(1, transactionDate);
	}

	/**
	 * Sets the RequestUserId field
	 * @param requestUserId The new value for RequestUserId
	 */
	@Deprecated
	public void setRequestUserId(String requestUserId) throws PhoenixException
	{
		setValue(2, requestUserId);
	}

	/**
	 * Sets the RequestUserName field
	 * @param requestUserName The new value for RequestUserName
	 */
	@Deprecated
	public void setRequestUserName(String requestUserName) throws PhoenixException
	{
		setValue(3, requestUserName);
	}

	/**
	 * Gets the TransactionId field
	 * @return Value of the TransactionId field
	 */
	@Deprecated
	public String getTransactionId() throws PhoenixException
	{
		return getValue(ChangeSetDef.FLD_TransactionId);
	}

	/**
	 * Gets the TransactionDate field
	 * @return Value of the TransactionDate field
	 */
	@Deprecated
	public String getTransactionDate() throws PhoenixException
	{
		return getValue(ChangeSetDef.FLD_TransactionDate);
	}

	/**
	 * Gets the RequestUserId field
	 * @return Value of the RequestUserId field
	 */
	@Deprecated
	public String getRequestUserId() throws PhoenixException
	{
		return getValue(ChangeSetDef.FLD_RequestUserId);
	}

	/**
	 * Gets the RequestUserName field
	 * @return Value of the RequestUserName field
	 */
	@Deprecated
	public String getRequestUserName() throws PhoenixException
	{
		return getValue(ChangeSetDef.FLD_RequestUserName);
	}

	/**
	 * Gets the CreateDate field
	 * @return Value of the CreateDate field
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// The audit fields from here on have getters only.
		return getValue(ChangeSetDef.FLD_CreateDate);
	}

	/**
	 * Gets the LastUpdateDate field
	 * @return Value of the LastUpdateDate field
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(ChangeSetDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the CreateUser field
	 * @return Value of the CreateUser field
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(ChangeSetDef.FLD_CreateUser);
	}

	/**
	 * Gets the LastUpdateUser field
	 * @return Value of the LastUpdateUser field
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(ChangeSetDef.FLD_LastUpdateUser);
	}

}
