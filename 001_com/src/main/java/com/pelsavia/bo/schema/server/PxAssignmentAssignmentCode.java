package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentAssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object bound to PxAssignmentAssignmentCodeDef. Its field indexes must follow that
 * definition's order.
 */
public class PxAssignmentAssignmentCode extends BusinessObject
{
	public PxAssignmentAssignmentCode() throws PhoenixException {
		super(PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF, null);
	}

	public PxAssignmentAssignmentCode(ObjectId objID) throws PhoenixException {
		super(PxAssignmentAssignmentCodeDef.PXASSIGNMENTASSIGNMENTCODE_DEF, objID);
	}

	/**
	 * The object ID of the assignment.
	 */
	public void setAssignmentId(ObjectId value) throws PhoenixException {
		// Index 0 holds the assignment's object ID, the same kind of value PxAssignment keeps at
		// its own index 0.
		setIdField(0, value);
	}

	/**
	 * the ID of the assignment code type for this assignment.
	 */
	public void setAssignmentCodeTypeId(ObjectId value) throws PhoenixException {
		// The code type ID at index 1 is a second ID field, so swapping it with index 0 would not
		// be caught by the compiler.
		setIdField(1, value);
	}

	/**
	 * the short name of the assignment code for this assignment.
	 */
	public void setAssignmentCodeShortName(String value) throws PhoenixException {
		setStringField(2, value);
	}

	/**
	 * The assignment code type name assigned to the assignment.
	 */
	public void setAssignmentCodeType(String value) throws PhoenixException {
		setStringField(3, value);
	}

	/**
	 * The assignment code name assigned to the assignment.
	 */
	public void setAssignmentCodeName(String value) throws PhoenixException {
		setStringField(4, value);
	}

	public ObjectId getAssignmentId() throws PhoenixException {
		return getIdField(0);
	}

	public ObjectId getAssignmentCodeTypeId() throws PhoenixException {
		return getIdField(1);
	}

	public String getAssignmentCodeShortName() throws PhoenixException {
		return getString(2);
	}

	public String getAssignmentCodeType() throws PhoenixException {
		return getString(3);
	}

	public String getAssignmentCodeName() throws PhoenixException {
		return getString(4);
	}

	/**
	 * The create date (5) and last update date (6) come after the five settable fields and can
	 * only be read here.
	 */
	public Date getCreateDate() throws PhoenixException{
		return getDate(5);
	}

	public Date getLastUpdateDate() throws PhoenixException{
		return getDate(6);
	}

}
