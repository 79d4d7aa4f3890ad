/*
 * Configures an inherited search over OBS entries. It fixes the business-object type, adds no
 * condition of its own, and passes through the caller's load fields, search fields and search
 * value.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchObsDataLoader extends AbstractSearchDataLoader
{

	private static final long serialVersionUID = -3608079284951163496L;

	/**
	 * Unlike the sibling loaders, these fields are not final. The arrays are kept by reference, so
	 * later changes the caller makes to them show through the getters.
	 */
	private String[] m_loadFields;

	private String[] m_searchFields;

	private String m_searchValue;

	public SearchObsDataLoader(Properties properties, final String[] loadFields,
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
		return ObsDef.OBS_BO_NAME;
	}
	/* (non-Javadoc)
	 * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getCondition()
	 */
	@Override
	public String getCondition()
	{
	  // Returns null instead of a condition string, so this loader adds no fixed restriction of
	  // its own.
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
