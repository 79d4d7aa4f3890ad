package com.pelsavia.bo.base.datemgr;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * A DateMgr whose buckets (hour, day, week from the week start, month, quarter, year)
 * are calculated from the calendar.
 */
public class CalculatedDateMgr extends AbstractDateMgr
{
  private static final long serialVersionUID = 1L;

  private final SpreadBucketDates m_bucketDates;

  /**
   * Week buckets here start on weekStart, the same value handed to the base class.
   */
  CalculatedDateMgr(int weekStart, String id, String name, String customString, String unitType, String unitAbbrev)
  {
    super(weekStart, id, name, customString, unitType, unitAbbrev);
    m_bucketDates = new SpreadBucketDates(weekStart);
  }

  @Override
  public CalculatedDateMgr clone()
  {
    return (CalculatedDateMgr) super.clone();
  }

  public Date getBucketStart(Date date, SpreadBucketType bucketType)
  {
    // A null date gives null without reaching the bucket calculator; the next bucket methods do
    // the same.
    return date == null ? null : m_bucketDates.getBucketStart(date, bucketType);
  }

  public Date getBucketEnd(Date date, SpreadBucketType bucketType)
  {
    return date == null ? null : m_bucketDates.getBucketEnd(date, bucketType);
  }

  public Date getNextBucketStart(Date date, SpreadBucketType bucketType)
  {
    return date == null ? null : m_bucketDates.getNextBucketStart(date, bucketType);
  }

  public Date getNextBucketStartDate(Date date, SpreadBucketType bucketType)
  {
    return getNextBucketStart(date, bucketType);
  }

  public Date getPrevBucketStart(Date date, SpreadBucketType bucketType)
  {
    return date == null ? null : m_bucketDates.getPreviousBucketStart(date, bucketType);
  }

  /**
   * Aligns to the bucket start first, then steps iNum buckets, so iNum 2 with month buckets from
   * mid-month gives the start of the month after next. An iNum of 0 or less gives the bucket
   * start, and a null step ends the loop with null.
   */
  public Date getNextNumBucketStart(Date date, SpreadBucketType bucketType, int iNum)
  {
    Date result = getBucketStart(date, bucketType);
    for (int i = 0; result != null && i < iNum; i++)
      result = m_bucketDates.getNextBucketStart(result, bucketType);
    return result;
  }
}
