package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object bound to PxAssignmentPeriodActualDef. Index 0 holds the financial period, not
 * the assignment.
 */
public class PxAssignmentPeriodActual extends BusinessObject
{
	public PxAssignmentPeriodActual() throws PhoenixException
	{
		super(PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF, null);
	}

	public PxAssignmentPeriodActual(ObjectId objID) throws PhoenixException
	{
		super(PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF, objID);
	}

	/**
	 * The object ID of the financial period associated with the assignment period actual.
	 */
	public void setFinancialPeriodId(ObjectId value) throws PhoenixException {
		setIdField(0, value);
	}

	/**
	 * The assignment ID associated with the assignment period actual.
	 */
	public void setAssignmentId(ObjectId value) throws PhoenixException {
		// The assignment ID sits at index 1 here, not index 0 as in the other assignment classes.
		setIdField(1, value);
	}

	/**
	 * The assignment period actual resource type.
	 */
	public void setResourceType(String value) throws PhoenixException {
		setStringField(2, value);
	}

	/**
	 * The object ID of the WBS to which the assignment period actual resource is associated.
	 */
	public void setWbsId(ObjectId value) throws PhoenixException {
		// The WBS ID at index 3 is a third ID field, alongside indexes 0 and 1.
		setIdField(3, value);
	}
	public ObjectId getFinancialPeriodId() throws PhoenixException {
		return getIdField(0);
	}
	public ObjectId getAssignmentId() throws PhoenixException {
		return getIdField(1);
	}
	public String getResourceType() throws PhoenixException {
		return getString(2);
	}
	public ObjectId getWbsId() throws PhoenixException {
		return getIdField(3);
	}
	/**
	 * Create date (4) and last update date (5) can only be read here.
	 */
	public Date getCreateDate() throws PhoenixException{
		return getDate(4);
	}
	public Date getLastUpdateDate() throws PhoenixException{
		return getDate(5);
	}

}
