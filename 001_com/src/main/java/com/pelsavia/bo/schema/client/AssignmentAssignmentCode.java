/*
 * Wraps one AssignmentAssignmentCode business object for client code, binding the inherited
 * BusinessObject state to AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF and an optional
 * object id. Only four fields, at positions 0 to 3, can be written through typed setters, each
 * passing a literal position to setValue. The getters read those four plus a longer run of code
 * details, the secure flag and the create and update audit fields, all through
 * AssignmentAssignmentCodeDef FLD_ constants. A setter and getter reach the same field only while
 * the literal position matches that field's place in the definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

// Description: represents an AssignmentAssignmentCode business object in client.
public class AssignmentAssignmentCode extends com.pelsavia.bo.base.client.BusinessObject
										implements Serializable 
{
	//64BIT unique serial version ID 
	private static final long serialVersionUID = 29751297588629l;

	// constructors for this class
	public AssignmentAssignmentCode(PSessionCommands session) throws PhoenixException
	{

		// Null object id here; the two-argument constructor forwards the caller's id instead.
		super(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, null);
	}

    /**
     * Relies on the implicit no-argument BusinessObject constructor, so this class binds no
     * session or definition on this path.
     */
    public AssignmentAssignmentCode()
    {
    }

	public AssignmentAssignmentCode(PSessionCommands session, ObjectId objID) 
							 throws PhoenixException
	{

		super(session, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, objID);
	}

	// add the icon names to the field names
	public static String addIconFieldNames(String fieldNames) 
							 throws PhoenixException
	{
		// Static, so the field list can be extended with icon names without an instance; the
		// definition passed here selects which icon fields apply.
		return BusinessObject.addIconFieldNames(
				AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,
				fieldNames);
	}

	// public field setters (by field index)
	@Deprecated
	public void setAssignmentId(String assignmentId) throws PhoenixException
	{
		// Positions 0 to 3 must follow the field order in AssignmentAssignmentCodeDef, since the
		// getters address the same fields by constant rather than by number.
		setValue(0, assignmentId);
	}

	@Deprecated
	public void setAssignmentCodeTypeId(String assignmentCodeTypeId) throws PhoenixException
	{
		setValue(1, assignmentCodeTypeId);
	}

	@Deprecated
	public void setAssignmentCodeId(String assignmentCodeId) throws PhoenixException
	{
		setValue(2, assignmentCodeId);
	}

	@Deprecated
	public void setProjectId(String projectId) throws PhoenixException
	{
		setValue(3, projectId);
	}

	// public field getters
	@Deprecated
	public String getAssignmentId() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_AssignmentId);
	}

	@Deprecated
	public String getAssignmentCodeTypeId() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_AssignmentCodeTypeId);
	}

	@Deprecated
	public String getAssignmentCodeId() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_AssignmentCodeId);
	}

	@Deprecated
	public String getProjectId() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_ProjectId);
	}

	/**
	 * From here down, each getter reads a field that has no typed setter in this class.
	 */
	@Deprecated
	public String getParentAssignmentCodeId() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_ParentAssignmentCodeId);
	}

	@Deprecated
	public String getAssignmentCodeType() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_AssignmentCodeType);
	}

	@Deprecated
	public String getAssignmentCodeName() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_AssignmentCodeName);
	}

	@Deprecated
	public String getAssignmentCodeConcatName() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_AssignmentCodeConcatName);
	}

	@Deprecated
	public String getAssignmentCodeShortName() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_AssignmentCodeShortName);
	}

	@Deprecated
	public String getUPPERAssignmentCodeType() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_UPPERAssignmentCodeType);
	}

	@Deprecated
	public String getSecureCodeFlag() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_SecureCodeFlag);
	}

	/**
	 * The four audit getters that follow, from CreateDate to LastUpdateUser, are likewise
	 * read-only through this class.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_CreateUser);
	}

	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(AssignmentAssignmentCodeDef.FLD_LastUpdateUser);
	}

}
