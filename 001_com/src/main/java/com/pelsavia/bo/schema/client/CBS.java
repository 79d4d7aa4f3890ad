package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Property definitions for the {@link CBS} client-side object.
 */
public class CBS extends BusinessObject implements Serializable
{
	/**
	 * This number is fixed so that serialized CBS objects stay readable; changing it breaks
	 * deserialization of previously written data.
	 */
	private static final long serialVersionUID = 86346242798L;
	
	/**
	 * Constructor
	 * @param session The parent session object for this BusinessObject
	 * @throws PhoenixException on unrecoverable error
	 */
	public CBS(PSessionCommands session)
	throws PhoenixException
	{
		// A null ObjectId creates a new CBS in the session rather than loading an existing one.
		super(session, CBSDef.CBS_DEF, null);
	}
	
	/**
	 * Default (no-argument) constructor
	 */
	public CBS()
	{
	}
	
	/**
	 * Constructor for an object already in the session
	 * @param session The parent session object for this BusinessObject
	 * @param objID An ID object for CBS already in the session
	 * @throws PhoenixException on unrecoverable error
	 */
	public CBS(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		// The ObjectId binds this wrapper to a CBS already present in the session.
		super(session, CBSDef.CBS_DEF, objID);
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
		// Field names are checked against the CBS definition; an unknown name raises
		// PhoenixException.
		return BusinessObject.addIconFieldNames(CBSDef.CBS_DEF, fieldNames); 
	}

	/**
	 * Sets the CBSId field
	 * @param cBSId The new value for CBSId
	 */
	@Deprecated
	public void setCBSId(String cBSId) throws PhoenixException
	{
		// Setters use positional indexes 0 to 5, which must stay aligned with the field order in
		// CBSDef; getters use the named constants, so a reordering there would silently split
		// reads from writes.
		setValue(0, cBSId);
	}

	/**
	 * Sets the CBSCode field
	 * @param cBSCode The new value for CBSCode
	 */
	@Deprecated
	public void setCBSCode(String cBSCode) throws PhoenixException
	{
		setValue(1, cBSCode);
	}

	/**
	 * Sets the ProjectId field
	 * @param projectId The new value for ProjectId
	 */
	@Deprecated
	public void setProjectId(String projectId) throws PhoenixException
	{
		setValue(2, projectId);
	}

	/**
	 * Sets the ParentCBSObjectId field
	 * @param parentCBSObjectId The new value for ParentCBSObjectId
	 */
	@Deprecated
	public void setParentCBSObjectId(String parentCBSObjectId) throws PhoenixException
	{
		setValue(3, parentCBSObjectId);
	}

	/**
	 * Sets the CBSDescription field
	 * @param cBSDescription The new value for CBSDescription
	 */
	@Deprecated
	public void setCBSDescription(String cBSDescription) throws PhoenixException
	{
		setValue(4, cBSDescription);
	}

	/**
	 * Sets the CBSStatus field
	 * @param cBSStatus The new value for CBSStatus
	 */
	@Deprecated
	public void setCBSStatus(String cBSStatus) throws PhoenixException
	{
		setValue(5, cBSStatus);
	}

	/**
	 * Gets the CBSId field
	 * @return Value of the CBSId field
	 */
	@Deprecated
	public String getCBSId() throws PhoenixException
	{
		return getValue(CBSDef.FLD_CBSId);
	}

	/**
	 * Gets the CBSCode field
	 * @return Value of the CBSCode field
	 */
	@Deprecated
	public String getCBSCode() throws PhoenixException
	{
		return getValue(CBSDef.FLD_CBSCode);
	}

	/**
	 * Gets the ProjectId field
	 * @return Value of the ProjectId field
	 */
	@Deprecated
	public String getProjectId() throws PhoenixException
	{
		return getValue(CBSDef.FLD_ProjectId);
	}

	/**
	 * Gets the ParentCBSObjectId field
	 * @return Value of the ParentCBSObjectId field
	 */
	@Deprecated
	public String getParentCBSObjectId() throws PhoenixException
	{
		return getValue(CBSDef.FLD_ParentCBSObjectId);
	}

	/**
	 * Gets the CBSDescription field
	 * @return Value of the CBSDescription field
	 */
	@Deprecated
	public String getCBSDescription() throws PhoenixException
	{
		return getValue(CBSDef.FLD_CBSDescription);
	}

	/**
	 * Gets the CBSStatus field
	 * @return Value of the CBSStatus field
	 */
	@Deprecated
	public String getCBSStatus() throws PhoenixException
	{
		return getValue(CBSDef.FLD_CBSStatus);
	}

	/**
	 * Gets the LastUpdateDate field
	 * @return Value of the LastUpdateDate field
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		// The audit fields from here on have getters only; no setter writes them through this
		// class.
		return getValue(CBSDef.FLD_LastUpdateDate);
	}

	/**
	 * Gets the LastUpdateUser field
	 * @return Value of the LastUpdateUser field
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(CBSDef.FLD_LastUpdateUser);
	}

	/**
	 * Gets the CreateDate field
	 * @return Value of the CreateDate field
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(CBSDef.FLD_CreateDate);
	}

	/**
	 * Gets the CreateUser field
	 * @return Value of the CreateUser field
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(CBSDef.FLD_CreateUser);
	}

}
