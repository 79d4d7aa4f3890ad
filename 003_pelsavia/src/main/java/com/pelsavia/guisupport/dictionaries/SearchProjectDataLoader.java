/*
 * Configures an inherited search over Projwbs rows, restricted by the shared project filter and
 * sorted by sequence number. It passes through the caller's load fields, search fields and search
 * value.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;
import com.pelsavia.guisupport.projects.ProjectUtils;

import java.util.Properties;

public class SearchProjectDataLoader extends AbstractSearchDataLoader
{
  /**
   * The condition comes from ProjectUtils.PROJECT_FILTER, so a change to that constant also
   * changes what this search returns.
   */
  private static final String CONDITION = ProjectUtils.PROJECT_FILTER;

  private static final long serialVersionUID = 8735515646604584714L;

  /**
   * These fields are protected and not final, so subclasses can read or replace the search
   * settings after construction.
   */
  protected String[] m_loadFields;

  protected String[] m_searchFields;

  protected String m_searchValue;

  public SearchProjectDataLoader(Properties properties, final String[] loadFields,
      final String[] searchFields, final String searchValue)
  {
    super(properties);

    m_loadFields = loadFields;
    m_searchFields = searchFields;
    m_searchValue = searchValue;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getBOType()
   */
  @Override
  public String getBOType()
  {
    return ProjwbsDef.PROJWBS_BO_NAME;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getCondition()
   */
  @Override
  public String getCondition()
  {
    return CONDITION;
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

  /* (non-Javadoc)
   * @see com.pelsavia.guisupport.common.AbstractSearchDataLoader#getOrderBy()
   */
  @Override
  public String getOrderBy()
  {
    // The returned text includes the "order by" keywords themselves, not just the column name.
    return "order by SequenceNum";
  }
}
