/*
 * Holds one availability bucket for resource planning: a start date, an optional financial period,
 * a limit and three allocation totals. Available units and total allocation are worked out from
 * the four numbers when asked for, not set directly. getAvailableUnits also caches its result in a
 * field that toString prints. equals and hashCode both use the derived value and the raw numbers,
 * so changing any of these after the object is placed in a hash-based collection changes its hash.
 */
package com.pelsavia.to.treetable.data;

import com.pelsavia.to.common.FinancialPeriodTO;

import java.io.Serializable;
import java.util.Date;

public class RPAvailabilityData implements Serializable
{
  private static final long serialVersionUID = 7614088873790832128L;
  protected FinancialPeriodTO m_financialPeriod;
  protected Date                 m_bucketStartDate;
  /**
   * Cache of the last getAvailableUnits result; it stays 0 until that method, equals or hashCode
   * first runs.
   */
  protected double               m_availableUnits;
  protected double                m_limit;
  protected double                m_liveAllocation;
  protected double                m_summarizedProjectAllocation;
  protected double                m_summarizedEnterpriseAllocation;
  
  public double getLimit()
  {
    return m_limit;
  }

  public void setLimit(double limit)
  {
    this.m_limit = limit;
  }

  public double getLiveAllocation()
  {
    return m_liveAllocation;
  }

  public void setLiveAllocation(double liveAllocation)
  {
    this.m_liveAllocation = liveAllocation;
  }

  public double getSummarizedEnterpriseAllocation()
  {
    return m_summarizedEnterpriseAllocation;
  }

  public void setSummarizedEnterpriseAllocation(double summarizedEnterpriseAllocation)
  {
    this.m_summarizedEnterpriseAllocation = summarizedEnterpriseAllocation;
  }

  public double getSummarizedProjectAllocation()
  {
    return m_summarizedProjectAllocation;
  }

  public void setSummarizedProjectAllocation(double summarizedProjectAllocation)
  {
    this.m_summarizedProjectAllocation = summarizedProjectAllocation;
  }

  /**
   * Adds to the current live allocation instead of replacing it, so repeated calls accumulate and
   * available units drop by the same amount.
   */
  public void addToLiveAllocation(double liveAllocation)
  {
    this.m_liveAllocation += liveAllocation;
  }
  
  public int hashCode()
  {
    // Recomputes the available units through getAvailableUnits, so the hash follows the current
    // fields. Bucket date and financial period are left out.
    int nAvail = ((Double)this.getAvailableUnits()).hashCode();
    int nLimit = ((Double)this.m_limit).hashCode();
    int nLive = ((Double)this.m_liveAllocation).hashCode();
    int nSPA = ((Double)this.m_summarizedProjectAllocation).hashCode();
    int nSEA = ((Double)this.m_summarizedEnterpriseAllocation).hashCode();
        
    // Multiplies the five hashes, so any field equal to 0.0, whose Double hash is 0, makes the
    // whole result 0.
    int nRet = nAvail*nLimit*nLive*nSPA*nSEA;
    
    return nRet;
  }
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof RPAvailabilityData))
    {
      return false;
    }
    
    // getAvailableUnits recomputes the cached value on both objects before they are compared.
    RPAvailabilityData data = (RPAvailabilityData)obj;
    
    // every comparison is evaluated, none is skipped
    boolean same = (data.getAvailableUnits() == this.getAvailableUnits());
    same = same & data.getLimit() == this.m_limit;
    same = same & data.getLiveAllocation() == this.m_liveAllocation;
    same = same & data.getSummarizedEnterpriseAllocation() == this.m_summarizedEnterpriseAllocation;
    same = same & data.getSummarizedProjectAllocation() == this.m_summarizedProjectAllocation;
    // Needs a non-null bucket date on the other object; the date is the only non-numeric field
    // compared, and the financial period is ignored.
    same = same & data.getBucketStartDate().equals(this.m_bucketStartDate);
    
    return same;
    
  }
  
  public void setBucketStartDate(Date p_bucketStartDate)
  {
    m_bucketStartDate = p_bucketStartDate;
  }
  
  public Date getBucketStartDate()
  {
    return m_bucketStartDate;
  }
  
  public double getAvailableUnits()
  {
    // Subtracts the summarized project allocation from the enterprise total, adds the live
    // allocation, and takes the sum from the limit: limit 40, enterprise 30, project 10 and live 5
    // give 40 - 25 = 15.
    this.m_availableUnits = m_limit - (m_summarizedEnterpriseAllocation-m_summarizedProjectAllocation+m_liveAllocation);
    return this.m_availableUnits;
  }
  
  public double getTotalAllocation()
  {
    // Same sum as inside getAvailableUnits, so available units always equal the limit minus this
    // value.
    return m_summarizedEnterpriseAllocation-m_summarizedProjectAllocation+m_liveAllocation;
  }
  
  public FinancialPeriodTO getFinancialPeriod()
  {
    return m_financialPeriod;
  }

  public void setFinancialPeriod(FinancialPeriodTO period)
  {
    m_financialPeriod = period;
  }

  public String toString()
  {
    StringBuilder ret = new StringBuilder(32);
    
    ret.append("" + m_bucketStartDate).append(" [");
    
    // Prints the cached field without recomputing it, so it shows the value from the last
    // getAvailableUnits, equals or hashCode call.
    ret.append("a=").append(this.m_availableUnits);
    ret.append(",l=").append(this.m_limit);
    ret.append(",lA=").append(this.m_liveAllocation);
    ret.append(",sPA=").append(this.m_summarizedProjectAllocation);
    ret.append(",sEA=").append(this.m_summarizedEnterpriseAllocation);
    
    ret.append(" ]");
    
    return ret.toString();
  }

}
