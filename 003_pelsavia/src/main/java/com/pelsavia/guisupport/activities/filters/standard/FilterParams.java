package com.pelsavia.guisupport.activities.filters.standard;

/**
 * Reads and writes a filter's parameters as one comma-separated string; null means no stored
 * parameters.
 */
public interface FilterParams
{
  /**
   * Return a String represent the raw filter parameters, or <code>null</code> if no values. The returned string will be
   * in the format "p1,p2,p3..." where p1,p2, etc are the individual parameter values.
   * 
   * @return
   */
  public String getRawFilterParams();

  /**
   * Same format as the results of {@link #getRawFilterParams()}
   * 
   * @param params
   */
  public void setRawFilterParams(String params);
}
