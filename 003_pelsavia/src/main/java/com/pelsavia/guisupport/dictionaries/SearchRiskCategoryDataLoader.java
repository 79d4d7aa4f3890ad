/*
 * Searches risk types and returns exactly what the loader was constructed with: the load and
 * search field lists, the search value, and a filter string. The filter is used unchanged as the
 * query condition.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchRiskCategoryDataLoader 
		extends AbstractSearchDataLoader 
{
	private static final long serialVersionUID = 2486695478234308087L;

	private final String[] 	m_loadFields;
	private final String[] 	m_searchFields;
	private final String 	m_searchValue;
	private final String 	m_filter;
	
	public SearchRiskCategoryDataLoader(final Properties properties,
			final String[] loadFields, final String[] searchFields,
			final String searchValue, final String filter) 
	{
		super(properties);
		
		m_loadFields = loadFields;
		m_searchFields = searchFields;
		m_searchValue = searchValue;
		m_filter = filter;
	}

	@Override
	public String getBOType() 
	{
		return RiskTypeDef.RISKTYPE_BO_NAME;
	}

	@Override
	public String getCondition() 
	{
		// The filter is passed through without checking or wrapping, and a null filter gives a
		// null condition.
		return m_filter;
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
}
