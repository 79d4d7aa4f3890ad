/*
 * Currency records use the global-privilege base DAO, with create, delete and update all reporting
 * privilege code "159".
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.PrmCurrency;

public class PrmCurrencyDAO extends ServerGlobalPrivilegeDAO<PrmCurrency>
{
	/**
	 * Constructor for PrmCurrencyDAO.
	 */
	public PrmCurrencyDAO()
	{
		// Registers PrmCurrency as the class this DAO handles.
		setClass(PrmCurrency.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCreatePrivilege() {
		return "159";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDeletePrivilege() {
		return "159";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getUpdatePrivilege() {
		return "159";
	}
}
