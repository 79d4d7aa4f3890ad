/*
 * Gives the fixed settings for a search over ResourcePortfolio objects: the load fields, search
 * fields and search value passed by the caller, no extra condition, and results ordered by user
 * id.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

/**
 * Data loader class for loading ResourcePortfolio.
 */
public class SearchResourcePortfolioDataLoader extends AbstractSearchDataLoader
{
	private static final long serialVersionUID = -7466862987093384978L;
	private static final String ORDER_BY_CLAUSE = new StringBuffer(" order by ").append(ResourcePortfolioDef.FLD_UserId).toString();
	private final String[] m_loadFields;
	private final String[] m_searchFields;
	private final String m_searchValue;
	
	
	public SearchResourcePortfolioDataLoader(Properties properties, String[] loadFields, String[] searchFields, String searchValue)
	{
		super(properties);
		// The arrays are stored as passed, not copied, so changes the caller makes to them later
		// show through the getters.
		m_loadFields = loadFields;
		m_searchFields = searchFields;
		m_searchValue = searchValue;
	}

	public String getBOType() {
		return ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME;
	}

	public String getCondition() {
		return null;
	}

	public String[] getLoadFields() {
		return m_loadFields;
	}

	public String[] getSearchFields() {
		return m_searchFields;
	}

	public String getSearchValue() {
		return m_searchValue;
	}

	public String getOrderBy()
	{
		return ORDER_BY_CLAUSE;
	}
}
