package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * Class SpreadActualDateRangeResolver resolves the date range over which actual
 * spread values are to be loaded based on the provided parameters.
 */
public class SpreadActualDateRangeResolver extends SpreadDateRangeResolverBase
{
  /**
   * Instances are created only through Builder, which rejects null spread dates and bucket type.
   */
  private SpreadActualDateRangeResolver(SpreadBucketDates spreadDates,
    SpreadBucketType bucketType, boolean cumulative, Date userStartDate, Date userEndDate,
    Date actualStartDate, Date actualFinishDate, Date actualProgressDate, Date dataDate,
    boolean hasTimeSheets)
  {
    super(spreadDates, bucketType, cumulative, userStartDate, userEndDate);
    // Without an actual start, or with a data date before the actual start, the range
    // collapses to the data date. Otherwise the range starts at the actual start and ends at:
    //  - the data date, if it is before the actual finish (actual values then end at the actual finish);
    //  - the actual finish, if there are no timesheets;
    //  - the data date otherwise.
    // If no end could be determined, the range ends at its start.
    m_spreadRangeStart = actualStartDate;  // default start date of the spread's start date range.
    m_spreadRangeEnd = actualFinishDate;  // default value of the spread's end date range.
    // Example with actual start day 1 and actual finish day 20. A data date of day 10 gives range
    // 1–10, with actual values ending at day 20. A data date of day 30 gives range 1–20 without
    // timesheets and 1–30 with them. A data date before day 1 gives a range of that single day.
    if ( actualStartDate == null || (dataDate != null && dataDate.before(actualStartDate)) )
    {
      m_spreadRangeStart = dataDate;
      m_spreadRangeEnd = dataDate;
    }
    else
    {
      if ( actualProgressDate != null )
      {
        // set the end date for the spread fields to the actual progress date.
        m_spreadRangeEnd = actualProgressDate;
      }
      if ( actualFinishDate != null && dataDate != null && dataDate.before(actualFinishDate) )
      {
        // Only this branch sets m_actValueEnd. Every other path leaves it as the base constructor
        // set it.
        m_actValueEnd = actualFinishDate;
        m_spreadRangeEnd = dataDate;
      }
      else if (!hasTimeSheets && actualFinishDate != null)
      {
        m_spreadRangeEnd = actualFinishDate;
      }
      else
      {
        // Reached when there are timesheets or no actual finish. dataDate may be null here, and
        // the fallback below then ends the range at its start.
        m_spreadRangeEnd = dataDate;
      }
    }
    if ( m_spreadRangeEnd == null && m_spreadRangeStart != null )
    {
      m_spreadRangeEnd = m_spreadRangeStart;
    }

    // Called only after m_spreadRangeStart and m_spreadRangeEnd have their final values.
    super.resolveUserDateRange();
  }

  public static class Builder
  {
    private final SpreadBucketDates m_spreadDates;
    private final SpreadBucketType m_bucketType;
    private final boolean m_isCumulative;
    private Date m_userStart = null;
    private Date m_userEnd = null;
    private Date m_actualStart = null;
    private Date m_actualFinish = null;
    private Date m_actualProgressDate = null;
    private Date m_dataDate;
    private boolean m_hasTimesheets = false;

    public Builder(SpreadBucketDates spreadDates, SpreadBucketType bucketType, boolean isCumulative)
    {
      m_spreadDates = spreadDates;
      m_bucketType = bucketType;
      m_isCumulative = isCumulative;
    }

    public Builder setUserDates(Date userStart, Date userEnd)
    {
      m_userStart = userStart;
      m_userEnd = userEnd;
      return this;
    }

    public Builder setActualDates(Date actualStart, Date actualFinish)
    {
      m_actualStart = actualStart;
      m_actualFinish = actualFinish;
      return this;
    }

    public Builder setActualProgressDate(Date actualProgressDate)
    {
      m_actualProgressDate = actualProgressDate;
      return this;
    }

    public Builder setDataDate(Date dataDate)
    {
      m_dataDate = dataDate;
      return this;
    }

    public Builder setHasTimesheets(boolean hasTimesheets)
    {
      m_hasTimesheets = hasTimesheets;
      return this;
    }

    /**
     * Only the spread dates and bucket type are checked. Every date may be null, and the data date
     * has no default.
     */
    public SpreadDateRangeResolver build()
    {
      checkState(m_spreadDates);
      checkState(m_bucketType);

      return new SpreadActualDateRangeResolver(m_spreadDates, m_bucketType, m_isCumulative, m_userStart, m_userEnd,
        m_actualStart, m_actualFinish, m_actualProgressDate, m_dataDate, m_hasTimesheets);
    }
  }
}
