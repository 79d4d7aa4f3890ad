/*
 * Thin typed view of a BusinessObject described by PxEpsBudgetDef, holding a WBS budget id, the
 * WBS name, short name and WBS id at slots 0 to 3. Each of these slots has a setter and a getter
 * over the inherited indexed accessors. Slots 4 and 5 are create and last-update dates with
 * getters only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsBudgetDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxEpsBudget extends BusinessObject
{
	/**
	 * Passing null instead of an ObjectId is the only difference from the id-taking constructor.
	 */
	public PxEpsBudget()
		throws PhoenixException
	{
		super(PxEpsBudgetDef.PXEPSBUDGET_DEF, null);
	}

	public PxEpsBudget(ObjectId objID)
		throws PhoenixException
	{
		super(PxEpsBudgetDef.PXEPSBUDGET_DEF, objID);
	}

	public void setWbsBudgetId(ObjectId wbsBudgetId)
		throws PhoenixException
	{
		setIdField(0, wbsBudgetId);
	}

	public void setWbsName(String wbsName)
		throws PhoenixException
	{
		setStringField(1, wbsName);
	}

	public void setWbsShortName(String wbsShortName)
		throws PhoenixException
	{
		setStringField(2, wbsShortName);
	}

	public void setWbsId(ObjectId wbsId)
		throws PhoenixException
	{
		// The WBS id at 3 is an ObjectId, separate from the budget id at 0.
		setIdField(3, wbsId);
	}

	public ObjectId getWbsBudgetId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public String getWbsName()
		throws PhoenixException
	{
		return getString(1);
	}

	public String getWbsShortName()
		throws PhoenixException
	{
		return getString(2);
	}

	public ObjectId getWbsId()
		throws PhoenixException
	{
		return getIdField(3);
	}

	public Date getCreateDate()
		throws PhoenixException
	{
		return getDate(4);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(5);
	}
}
