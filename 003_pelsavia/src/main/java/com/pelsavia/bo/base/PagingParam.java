package com.pelsavia.bo.base;

import java.io.Serializable;

/**
 * Paging parameter for loading BO lists
 */
public class PagingParam implements Serializable
{
  private static final long serialVersionUID = 6772742703476005063L;

  private String m_startValues = null;
  /**
   * A value of 0 leaves the fetch size unset. Fetching is forward unless the flag is cleared.
   */
  private int m_fetchSize = 0;
  private boolean m_fetchForwardFlag = true;
  private String m_sortSpecification = null;

  /**
   * Creates a PagingParam object with default values
   */
  public PagingParam()
  {
  }

  /**
   * Creates a PagingParam object with parameters
   */
  public PagingParam(String startValues, int fetchSize, boolean fetchForwardFlag)
  {
    m_startValues = startValues;
    m_fetchSize = fetchSize;
    m_fetchForwardFlag = fetchForwardFlag;
  }

  /**
   * Gets the string representation of this paging parameter
   * 
   */
  /**
   * @param sortSpecification SQL expression giving the direction of the sort
   *                          (&lt;columns&gt; [ asc (default) | desc ])
   */
  public PagingParam(String startValues, int fetchSize, boolean fetchForwardFlag, String sortSpecification)
  {
    this(startValues, fetchSize, fetchForwardFlag);
    m_sortSpecification = sortSpecification;
  }

  @Override
  public String toString()
  {
    // Example output: PagingParam {"abc", 50, true}. A null start value prints as null inside the
    // quotes.
    return "PagingParam {\"" + m_startValues + "\", " + m_fetchSize + ", "
        + m_fetchForwardFlag + "}";
  }

  /**
   * @return the m_fetchForwardFlag
   */
  public boolean isFetchForwardFlag()
  {
    return m_fetchForwardFlag;
  }

  /**
   * @param fetchForwardFlag
   *          the m_fetchForwardFlag to set
   */
  public void setFetchForwardFlag(boolean fetchForwardFlag)
  {
    m_fetchForwardFlag = fetchForwardFlag;
  }

  /**
   * @return the m_fetchSize
   */
  public int getFetchSize()
  {
    return m_fetchSize;
  }

  /**
   * @param fetchSize
   *          the m_fetchSize to set
   */
  public void setFetchSize(int fetchSize)
  {
    m_fetchSize = fetchSize;
  }

  /**
   * @return the m_startValues
   */
  public String getStartValues()
  {
    return m_startValues;
  }

  /**
   * @param startValues
   *          the m_startValues to set
   */
  public void setStartValues(String startValues)
  {
    m_startValues = startValues;
  }

  /**
   * Whether the total number of matching records is counted for this paging; a blind paging
   * does not count.
   */
  public boolean needsTotalCount()
  {
    return true;
  }

  /**
   * Whether the rows are ordered (by the object key at least) so the pages follow each other; a
   * single page needs no ordering.
   */
  public boolean needsOrdering()
  {
    return true;
  }
}
