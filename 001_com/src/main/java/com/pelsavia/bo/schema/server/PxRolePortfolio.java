/*
 * Typed wrapper over a BusinessObject built from PxRolePortfolioDef. It pairs an ObjectId in slot
 * 0 with a user name string in slot 1, each written and read through inherited accessors at the
 * same index.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRolePortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxRolePortfolio extends BusinessObject
{
	public PxRolePortfolio ()
		throws PhoenixException
	{
		super(PxRolePortfolioDef.PXROLEPORTFOLIO_DEF, (ObjectId) null);
	}

	public PxRolePortfolio (ObjectId objID)
		throws PhoenixException
	{
		super(PxRolePortfolioDef.PXROLEPORTFOLIO_DEF, objID);
	}

	public void setPortfolioId(ObjectId portfolioId)
		throws PhoenixException
	{
		setIdField(0, portfolioId);
	}

	public void setUserName(String userName)
		throws PhoenixException
	{
		setStringField(1, userName);
	}

	public ObjectId getPortfolioId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public String getUserName()
		throws PhoenixException
	{
		return getString(1);
	}

	/**
	 * Slots 2 and 3 are dates with no setter here, so callers can only read them.
	 */
	public java.sql.Date getCreateDate()
		throws PhoenixException
	{
		return getDate(2);
	}

	public java.sql.Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(3);
	}
}
