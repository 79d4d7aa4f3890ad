/*
 * Wraps one AssignmentCodeType business object for client code, binding the inherited
 * BusinessObject state to AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF and an optional object id.
 * Setters pass literal positions 0 to 4 and then 15 to the inherited setValue, while getters read
 * through AssignmentCodeTypeDef FLD_ constants. Audit fields and UpperAssignmentCodeType have
 * getters only. A setter and getter reach the same field only while each position matches that
 * field's place in the definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// Description: represents an AssignmentCodeType business object in client.
public class AssignmentCodeType extends com.pelsavia.bo.base.client.BusinessObject
										implements Serializable 
{
	//64BIT unique serial version ID 
	private static final long serialVersionUID = -44043243017196l;

	// constructors for this class
	public AssignmentCodeType(PSessionCommands session) throws PhoenixException
	{

		// Null object id; the objID constructor below forwards the caller's id instead.
		super(session, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, null);
	}

    /**
     * Only the implicit no-argument BusinessObject constructor runs, so this class binds no
     * session or definition here.
     */
    public AssignmentCodeType()
    {
    }

	public AssignmentCodeType(PSessionCommands session, ObjectId objID) 
							 throws PhoenixException
	{

		super(session, AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF, objID);
	}

	// add the icon names to the field names
	public static String addIconFieldNames(String fieldNames) 
							 throws PhoenixException
	{
		// Static, so callers can build the field-name list without an instance; the definition
		// passed selects the icon fields.
		return BusinessObject.addIconFieldNames(
				AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF,
				fieldNames);
	}

	// public field setters (by field index)
	@Deprecated
	public void setAssignmentCodeTypeId(String assignmentCodeTypeId) throws PhoenixException
	{
		// Positions 0 to 4 must stay in step with AssignmentCodeTypeDef's field order, since the
		// matching getters use constants, not these numbers.
		setValue(0, assignmentCodeTypeId);
	}

	@Deprecated
	public void setSequenceNum(String sequenceNum) throws PhoenixException
	{
		setValue(1, sequenceNum);
	}

	@Deprecated
	public void setAssignmentCodeType(String assignmentCodeType) throws PhoenixException
	{
		setValue(2, assignmentCodeType);
	}

	@Deprecated
	public void setMaxCodeLength(String maxCodeLength) throws PhoenixException
	{
		setValue(3, maxCodeLength);
	}

	@Deprecated
	public void setSecureCodeFlag(String secureCodeFlag) throws PhoenixException
	{
		setValue(4, secureCodeFlag);
	}

	@Deprecated
	public void setSelectColumn(String selectColumn) throws PhoenixException
	{
		// Jumps to position 15, leaving 5 to 14 without typed setters here; this number must stay
		// aligned with SelectColumn in the definition.
		setValue(15, selectColumn);
	}

	// public field getters
	@Deprecated
	public String getAssignmentCodeTypeId() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_AssignmentCodeTypeId);
	}

	@Deprecated
	public String getSequenceNum() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_SequenceNum);
	}

	@Deprecated
	public String getAssignmentCodeType() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_AssignmentCodeType);
	}

	@Deprecated
	public String getMaxCodeLength() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_MaxCodeLength);
	}

	@Deprecated
	public String getSecureCodeFlag() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_SecureCodeFlag);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// The audit fields and UpperAssignmentCodeType below are read-only through this class.
		return getValue(AssignmentCodeTypeDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_CreateUser);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_LastUpdateUser);
	}

	@Deprecated
	public String getUpperAssignmentCodeType() throws PhoenixException
	{
		return getValue(AssignmentCodeTypeDef.FLD_UpperAssignmentCodeType);
	}

	@Deprecated
	public String getSelectColumn() throws PhoenixException
	{
		// SelectColumn is the one field past position 4 that is both set and read here.
		return getValue(AssignmentCodeTypeDef.FLD_SelectColumn);
	}

}
