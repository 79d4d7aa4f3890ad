/*
 * Describes a search over role portfolio business objects for the base search loader. The object
 * type and the ordering by user id are fixed, while the load fields, search fields and search
 * value come from the constructor and are returned unchanged by their getters.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchRolePortfolioDataLoader extends AbstractSearchDataLoader
{
	private static final long serialVersionUID = -7466862987093384978L;

	/**
	 * Computed once for all instances, so every search from this loader is sorted by the user id
	 * field.
	 */
	private static final String ORDER_BY_CLAUSE = new StringBuffer(" order by ").append(RolePortfolioDef.FLD_UserId)
			.toString();
	private final String[]      m_loadFields;
	private final String[]      m_searchFields;
	private final String        m_searchValue;

	public SearchRolePortfolioDataLoader(Properties properties, String[] loadFields, String[] searchFields,
			String searchValue)
	{
		super(properties);
		m_loadFields = loadFields;
		m_searchFields = searchFields;
		m_searchValue = searchValue;
	}

	@Override
	public String getBOType()
	{
		return RolePortfolioDef.ROLEPORTFOLIO_BO_NAME;
	}

	@Override
	public String getCondition()
	{
		// Returns null because no fixed condition is supplied.
		return null;
	}

	@Override
	public String[] getLoadFields()
	{
		return m_loadFields;
	}

	@Override
	public String[] getSearchFields()
	{
		return m_searchFields;
	}

	@Override
	public String getSearchValue()
	{
		return m_searchValue;
	}

	@Override
	public String getOrderBy()
	{
		return ORDER_BY_CLAUSE;
	}
}
