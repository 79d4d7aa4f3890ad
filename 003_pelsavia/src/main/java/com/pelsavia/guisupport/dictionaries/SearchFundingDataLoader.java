/*
 * Configures an inherited search over funding sources. It fixes the business-object type and
 * passes through the caller's load fields, search fields, search value and condition string. All
 * of these are stored at construction and returned unchanged by the AbstractSearchDataLoader
 * hooks.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

public class SearchFundingDataLoader extends AbstractSearchDataLoader
{
  private static final long serialVersionUID = -4701658623995800394L;
  private final String[] m_loadFields;

  private final String[] m_searchFields;

  private final String m_searchValue;

  private final String m_filter;

  /**
   * The arrays are kept by reference, not copied, so later changes the caller makes to them show
   * through the getters.
   */
  public SearchFundingDataLoader(Properties properties, final String[] loadFields,
      final String[] searchFields, final String searchValue, String filter)
  {
    super(properties);

    m_loadFields = loadFields;
    m_searchFields = searchFields;
    m_searchValue = searchValue;

    m_filter = filter;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getBOType()
   */
  @Override
  public String getBOType()
  {
    return FundingSourceDef.FUNDINGSOURCE_BO_NAME;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getCondition()
   */
  @Override
  public String getCondition()
  {
    // The caller's filter is returned verbatim, so its syntax must suit however
    // AbstractSearchDataLoader applies conditions.
    return m_filter;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getLoadFields()
   */
  @Override
  public String[] getLoadFields()
  {
    return m_loadFields;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getSearchFields()
   */
  @Override
  public String[] getSearchFields()
  {
    return m_searchFields;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getSearchValue()
   */
  @Override
  public String getSearchValue()
  {
    return m_searchValue;
  }
}
