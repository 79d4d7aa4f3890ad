package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxBudgetChangeLogDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object bound to PxBudgetChangeLogDef. Every field after the ID is a string name, not an
 * ID reference.
 */
public class PxBudgetChangeLog extends BusinessObject
{
	public PxBudgetChangeLog() throws PhoenixException {
		super(PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF, null);
	}

	public PxBudgetChangeLog(ObjectId objID) throws PhoenixException {
		super(PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF, objID);
	}

	/**
	 * The object ID of the budget change
	 */
	public void setBudgetChangeId(ObjectId value) throws PhoenixException {
		// Index 0 holds the budget change's own ID.
		setIdField(0, value);
	}

	/**
	 * The name of the WBS level where the budget change is recorded.
	 */
	public void setWbsName(String value) throws PhoenixException {
		setStringField(1, value);
	}

	/**
	 * The short name of the WBS level where the budget change is recorded.
	 */
	public void setWbsShortName(String value) throws PhoenixException {
		setStringField(2, value);
	}

	/**
	 * The short name of the project to which the budget change is assigned.
	 */
	public void setProjectShortName(String value) throws PhoenixException {
		setStringField(3, value);
	}

	public ObjectId getBudgetChangeId() throws PhoenixException {
		return getIdField(0);
	}

	public String getWbsName() throws PhoenixException {
		return getString(1);
	}

	public String getWbsShortName() throws PhoenixException {
		return getString(2);
	}

	public String getProjectShortName() throws PhoenixException {
		return getString(3);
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
