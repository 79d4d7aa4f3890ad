package com.pelsavia.guisupport.portfolios.data;

import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

/**
 * Convenience class for loading portfolio
 */
public class SearchPortfolioDataLoader extends AbstractSearchDataLoader {
	private static final long serialVersionUID = -529061276371362505L;

	/**
	 * The field names being loaded.
	 */
	private final String[] m_loadedFields;

	/**
	 * The field names being searched.
	 */
	private final String[] m_searchFields;

	/**
	 * The string to search for.
	 */
	private final String m_searchValue;

	/**
	 * Constructs a data loader that will load the given set of load fields
	 * from the given set of search fields looking for any occurrence of the
	 * given search value.
	 * 
	 * @param properties
	 *                 The properties passed to the base data loader.
	 * @param loadedFields
	 *                 Array of field names to return on the query.
	 * @param searchFields
	 *                 Array of field names to search for the specified value.
	 * @param searchValue
	 *                 The value to search for on the given set of search
	 *                 fields.
	 */
	public SearchPortfolioDataLoader(Properties properties,
		String[] loadedFields, String[] searchFields, String searchValue) {
		// The arrays are stored as given, not copied, so later changes to the caller's arrays show
		// through getLoadFields and getSearchFields.
		super(properties);
		m_loadedFields = loadedFields;
		m_searchFields = searchFields;
		m_searchValue = searchValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.pelsavia.guisupport.common.AbstractSearchDataLoader#getBOType()
	 */
	@Override
	public String getBOType() {
		// The business object type is fixed, so this loader only ever queries project portfolios.
		return ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelsavia.guisupport.common.AbstractDataLoader#getCondition()
	 */
	@Override
	public String getCondition() {
		// No condition string is added. Selection depends only on the search fields and the search
		// value.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.pelsavia.guisupport.common.DataLoader#getLoadFields()
	 */
	@Override
	public String[] getLoadFields() {
		// Returns the caller's array itself, so changes made through it affect this loader.
		return m_loadedFields;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.pelsavia.guisupport.common.AbstractSearchDataLoader#getSearchFields()
	 */
	@Override
	public String[] getSearchFields() {
		return m_searchFields;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.pelsavia.guisupport.common.AbstractSearchDataLoader#getSearchValue()
	 */
	@Override
	public String getSearchValue() {
		return m_searchValue;
	}
}
