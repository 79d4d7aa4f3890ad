/*
 * Chart dataset that also carries a free-form internal name, which callers set and read through
 * the accessors. The name is public and also shows in toString.
 */
package com.pelsavia.guisupport.charts;

import com.ve.kavachart.chart.Dataset;

public class ThresholdDataset extends Dataset
{
  private static final long serialVersionUID = 8118709029271771143L;

  public static final String LIMIT_LINE = "limitline";
  public static final String PLANNING_LIMIT_LINE = "planninglimitline";
 
  public String m_internalName;
  
  /**
   * @return the internalName
   */
  public String getInternalName()
  {
    return m_internalName;
  }

  /**
   * @param internalName the internalName to set
   */
  public void setInternalName(String internalName)
  {
    m_internalName = internalName;
  }
  
  @Override
  public String toString()
  {
    return "ThresholdDataset [m_internalName=" + m_internalName + "]";
  }

}
