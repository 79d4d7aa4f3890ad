/*
 * Configures an inherited search over Projwbs rows limited to EPS entries. It passes through the
 * caller's load fields, search fields and search value, and adds a fixed type condition.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchParentEpsDataLoader extends AbstractSearchDataLoader
{

	private static final long serialVersionUID = -3972182948915596563L;

	/**
	 * The arrays are kept by reference, not copied, so later changes the caller makes to them show
	 * through the getters.
	 */
	private final String[] m_loadFields;

	private final String[] m_searchFields;

	private final String m_searchValue;

	public SearchParentEpsDataLoader(Properties properties, final String[] loadFields,
			final String[] searchFields, final String searchValue)
	{
		super(properties);
		
		m_loadFields = loadFields;
		m_searchFields = searchFields;
		m_searchValue = searchValue;
	}
	/* (non-Javadoc)
	 * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getBOType()
	 */
	@Override
	public String getBOType()
	{
		return ProjwbsDef.PROJWBS_BO_NAME;
	}
	/* (non-Javadoc)
	 * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getCondition()
	 */
	@Override
	public String getCondition()
	{
	  // This fixed condition keeps only rows whose ProjwbsType is 'EPS', so project and WBS rows
	  // never appear in the results whatever the search value.
	  return "ProjwbsType = 'EPS'";
	}
	/* (non-Javadoc)
	 * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getLoadFields()
	 */
	@Override
	public String[] getLoadFields()
	{
		return m_loadFields;
	}
	/* (non-Javadoc)
	 * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getSearchFields()
	 */
	@Override
	public String[] getSearchFields()
	{
		return m_searchFields;
	}
	/* (non-Javadoc)
	 * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getSearchValue()
	 */
	@Override
	public String getSearchValue()
	{
		return m_searchValue;
	}
    
}
