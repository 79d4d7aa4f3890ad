/*
 * Wraps an assignment-code record as a BusinessObject whose field layout comes from
 * PxAssignmentCodeDef, reading and writing each field by slot index. Slots 0 and 1 have both
 * setters and getters, while slots 2 and 3 hold the create and last-update dates and are only read
 * here.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxAssignmentCode extends BusinessObject
{
	public PxAssignmentCode() throws PhoenixException {
		// Passes null as the object ID, unlike the constructor below, which passes the caller's
		// objID.
		super(PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF, null);
	}

	public PxAssignmentCode(ObjectId objID) throws PhoenixException {
		super(PxAssignmentCodeDef.PXASSIGNMENTCODE_DEF, objID);
	}

	/**
	 * The object ID of the assignment code.
	 */
	public void setAssignmentCodeId(ObjectId value) throws PhoenixException {
		setIdField(0, value);
	}

	/**
	 * The assignment code type name assigned to the assignment.
	 */
	public void setAssignmentCodeType(String value) throws PhoenixException {
		setStringField(1, value);
	}

	public ObjectId getAssignmentCodeId() throws PhoenixException {
		return getIdField(0);
	}

	public String getAssignmentCodeType() throws PhoenixException {
		return getString(1);
	}

	/**
	 * The index must match the slot order in PxAssignmentCodeDef; shifting it would read the wrong
	 * field.
	 */
	public Date getCreateDate() throws PhoenixException{
		return getDate(2);
	}

	public Date getLastUpdateDate() throws PhoenixException{
		return getDate(3);
	}

}
