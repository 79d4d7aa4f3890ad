package com.pelsavia.bo.base.datemgr;

import com.pelsavia.common.value.SpreadBucketType;

import java.io.Serializable;
import java.util.Date;

/**
 * A date-ordered series of values (see {@link OrderedDateItem}) that knows the buckets of
 * its spread period and the unit its values are in. Created by {@link DateMgrFactory}.
 */
public interface DateMgr extends OrderedDateItem, Serializable, Cloneable
{
  /**
   * Returns DateMgr so callers need no cast.
   */
  DateMgr clone();

  String getId();

  String getName();

  String getCustomString();

  /**
   * The day week buckets start on.
   */
  int getWeekStart();

  String getUnitType();

  void setUnitType(String unitType);

  String getUnitAbbrev();

  void setUnitAbbrev(String unitAbbrev);

  /** Start of the bucket holding the date. */
  Date getBucketStart(Date date, SpreadBucketType bucketType);

  /** Exclusive end of the bucket holding the date. */
  Date getBucketEnd(Date date, SpreadBucketType bucketType);

  /**
   * Start of the bucket after the one holding the date.
   */
  Date getNextBucketStart(Date date, SpreadBucketType bucketType);

  /**
   * Same result as getNextBucketStart.
   */
  Date getNextBucketStartDate(Date date, SpreadBucketType bucketType);

  /**
   * Start of the bucket before the one holding the date.
   */
  Date getPrevBucketStart(Date date, SpreadBucketType bucketType);

  /**
   * Start of the bucket iNum buckets after the one holding the date; 0 gives that bucket's own
   * start.
   */
  Date getNextNumBucketStart(Date date, SpreadBucketType bucketType, int iNum);

  /**
   * Sum of the values from the item that findDateItem(start, iFindMode) gives up to,
   * not including, the end date.
   */
  double getDateRangeValue(int iFindMode, Date start, Date end);

  /** Sum of the values dated from start (inclusive) to end (exclusive). */
  double getRangeSum(Date start, Date end);

  /** Sum of all values. */
  double getSum();

  void addDateMgr(DateMgr dateMgr);

  void addDateMgr(DateMgr dateMgr, boolean bSubtract);

  /** Takes the amount off the values, starting at the last item and moving back. */
  void subtractValuesFromEnd(double amount);

  /** Moves the values dated after the date onto the date. */
  void packValuesToDate(Date date);

  /** The day after the end of the last financial period filled in (see DateMgrUtil). */
  Date getLastFPendDate();

  void setLastFPendDate(Date date);
}
