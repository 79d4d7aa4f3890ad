/*
 * Wraps one AssignmentCode business object for client code, binding the inherited BusinessObject
 * state to AssignmentCodeDef.ASSIGNMENTCODE_DEF and an optional object id. Setters pass a literal
 * position to the inherited setValue, covering positions 0 to 7 and then 11, while getters read
 * through AssignmentCodeDef FLD_ constants. Positions 8 to 10 therefore have no typed setter, and
 * the type, upper-case, secure-flag and audit fields are only readable here. A setter and its
 * getter agree only while each literal position matches that field's place in the definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// Description: represents an AssignmentCode business object in client.
public class AssignmentCode extends com.pelsavia.bo.base.client.BusinessObject
										implements Serializable 
{
	//64BIT unique serial version ID 
	private static final long serialVersionUID = -520630001946955l;

	// constructors for this class
	public AssignmentCode(PSessionCommands session) throws PhoenixException
	{

		// Null object id; the constructor taking objID is identical apart from forwarding that id.
		super(session, AssignmentCodeDef.ASSIGNMENTCODE_DEF, null);
	}

    /**
     * Only the implicit no-argument BusinessObject constructor runs, so this class supplies no
     * session or definition here.
     */
    public AssignmentCode()
    {
    }

	public AssignmentCode(PSessionCommands session, ObjectId objID) 
							 throws PhoenixException
	{

		super(session, AssignmentCodeDef.ASSIGNMENTCODE_DEF, objID);
	}

	// add the icon names to the field names
	public static String addIconFieldNames(String fieldNames) 
							 throws PhoenixException
	{
		// Static delegation with this class's definition, usable before any instance or session
		// exists.
		return BusinessObject.addIconFieldNames(
				AssignmentCodeDef.ASSIGNMENTCODE_DEF,
				fieldNames);
	}

	// public field setters (by field index)
	@Deprecated
	public void setAssignmentCodeTypeId(String assignmentCodeTypeId) throws PhoenixException
	{
		// Each literal position from here to 7 must track the field order in AssignmentCodeDef,
		// because the getters reach the same fields by constant.
		setValue(0, assignmentCodeTypeId);
	}

	@Deprecated
	public void setParentAssignmentCodeId(String parentAssignmentCodeId) throws PhoenixException
	{
		setValue(1, parentAssignmentCodeId);
	}

	@Deprecated
	public void setAssignmentCodeId(String assignmentCodeId) throws PhoenixException
	{
		setValue(2, assignmentCodeId);
	}

	@Deprecated
	public void setSequenceNum(String sequenceNum) throws PhoenixException
	{
		setValue(3, sequenceNum);
	}

	@Deprecated
	public void setAssignmentCodeShortName(String assignmentCodeShortName) throws PhoenixException
	{
		setValue(4, assignmentCodeShortName);
	}

	@Deprecated
	public void setUpperAssignmentCodeShortName(String upperAssignmentCodeShortName) throws PhoenixException
	{
		// Writes UpperAssignmentCodeShortName, which has its own getter; UpperShortName, read
		// further down, is a separate constant with no setter.
		setValue(5, upperAssignmentCodeShortName);
	}

	@Deprecated
	public void setAssignmentCodeName(String assignmentCodeName) throws PhoenixException
	{
		setValue(6, assignmentCodeName);
	}

	@Deprecated
	public void setMaxCodeLength(String maxCodeLength) throws PhoenixException
	{
		setValue(7, maxCodeLength);
	}

	@Deprecated
	public void setAssignmentCodeConcatName(String assignmentCodeConcatName) throws PhoenixException
	{
		// Skips from 7 to position 11, so 8 to 10 cannot be set through typed setters in this
		// class; 11 must stay aligned with AssignmentCodeConcatName.
		setValue(11, assignmentCodeConcatName);
	}

	// public field getters
	@Deprecated
	public String getAssignmentCodeTypeId() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_AssignmentCodeTypeId);
	}

	@Deprecated
	public String getParentAssignmentCodeId() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_ParentAssignmentCodeId);
	}

	@Deprecated
	public String getAssignmentCodeId() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_AssignmentCodeId);
	}

	@Deprecated
	public String getSequenceNum() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_SequenceNum);
	}

	@Deprecated
	public String getAssignmentCodeShortName() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_AssignmentCodeShortName);
	}

	@Deprecated
	public String getUpperAssignmentCodeShortName() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_UpperAssignmentCodeShortName);
	}

	@Deprecated
	public String getAssignmentCodeName() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_AssignmentCodeName);
	}

	@Deprecated
	public String getMaxCodeLength() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_MaxCodeLength);
	}

	@Deprecated
	public String getAssignmentCodeType() throws PhoenixException
	{
		// AssignmentCodeType and UpperAssignmentCodeType are readable here but have no setter in
		// this class.
		return getValue(AssignmentCodeDef.FLD_AssignmentCodeType);
	}

	@Deprecated
	public String getUpperAssignmentCodeType() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_UpperAssignmentCodeType);
	}

	@Deprecated
	public String getAssignmentCodeConcatName() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_AssignmentCodeConcatName);
	}

	@Deprecated
	public String getUpperShortName() throws PhoenixException
	{
		// Reads a different constant from UpperAssignmentCodeShortName above, so the two getters
		// are not interchangeable.
		return getValue(AssignmentCodeDef.FLD_UpperShortName);
	}

	@Deprecated
	public String getUpperAssignmentCodeName() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_UpperAssignmentCodeName);
	}

	@Deprecated
	public String getSecureCodeFlag() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_SecureCodeFlag);
	}

	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		// The audit getters from here to LastUpdateUser are read-only through this class.
		return getValue(AssignmentCodeDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_CreateUser);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(AssignmentCodeDef.FLD_LastUpdateUser);
	}

}
