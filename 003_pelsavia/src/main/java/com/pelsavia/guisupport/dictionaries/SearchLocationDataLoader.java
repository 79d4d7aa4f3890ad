/*
 * Configures an inherited search over locations. It fixes the business-object type, adds no
 * condition of its own, and passes through the caller's load fields, search fields and search
 * value.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchLocationDataLoader extends AbstractSearchDataLoader
{

  private static final long serialVersionUID = -3608079284951163496L;

	/**
	 * The arrays are kept by reference, not copied, so later changes the caller makes to them show
	 * through the getters.
	 */
	private final String[] m_loadFields;

	private final String[] m_searchFields;

	private final String m_searchValue;

	public SearchLocationDataLoader(Properties properties, final String[] loadFields,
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
		return LocationDef.LOCATION_BO_NAME;
	}
	/* (non-Javadoc)
	 * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getCondition()
	 */
	@Override
	public String getCondition()
	{
	  // Returns null instead of a condition string, so this loader adds no fixed restriction,
	  // unlike the funding and parent-EPS loaders.
	  return null;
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
