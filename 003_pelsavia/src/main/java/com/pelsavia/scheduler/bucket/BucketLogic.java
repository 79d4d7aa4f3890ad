package com.pelsavia.scheduler.bucket;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The scheduler's tool for a manual curve (bucket profile) of an assignment: the profile
 * {units}:{hours};{units}:{hours};... is laid over the assignment's dates on the resource
 * calendar, its buckets get their share of the total units, and the profile can then be cut or
 * extended to a new end date the way bo.spread.BucketProfile does for the spread buckets.
 */
public class BucketLogic
{
  private final CalendarFacade m_calendar;
  private final Date m_startDate;
  private Date m_endDate;
  private double m_totalUnits;

  /** Bucket units by bucket start date. */
  private final SCDateMgr m_dateMgr = new SCDateMgr();

  /** Bucket start dates in ascending order; a bucket ends where the next one starts. */
  private final List<Date> m_bucketStarts = new ArrayList<Date>();

  /**
   * Lays the profile's buckets from the start date to the end date. Each bucket's hours are
   * scaled to the working duration between the two dates, and each bucket gets the share of the
   * total units that the curve gives it.
   *
   * @param calendar the resource calendar
   * @param profile the bucket profile data, units and hours pairs separated by colons or semicolons
   * @param startDate the profile's start date
   * @param endDate the profile's finish date
   * @param totalUnits the units spread over the profile
   */
  public BucketLogic(CalendarFacade calendar, String profile, Date startDate, Date endDate, double totalUnits)
    throws PhoenixException
  {
    m_calendar = calendar;
    m_startDate = startDate;
    m_endDate = endDate;
    m_totalUnits = totalUnits;

    SCManualCurve curve = new SCManualCurve(profile);
    // Must skip the same tokens as SCManualCurve, so bucket i here is bucket i of the curve.
    List<Double> hours = parseBucketHours(profile);
    double profileHours = 0d;
    for (Double h : hours)
    {
      profileHours += h.doubleValue();
    }

    double workHours = CalendarUtil.getDuration(calendar, startDate, endDate).doubleValue();
    // Guards the division by profileHours and a layout over zero working hours.
    if (hours.isEmpty() || !DoubleType.GT(profileHours, 0d) || !DoubleType.GT(workHours, 0d))
    {
      // no buckets to lay out: the whole range is one bucket holding all units
      m_bucketStarts.add(startDate);
      m_dateMgr.setValueByDate(startDate, totalUnits);
      return;
    }

    double cumHours = 0d;
    Date bucketStart = startDate;
    for (int i = 0; i < hours.size(); i++)
    {
      cumHours += hours.get(i).doubleValue();
      // The last bucket ends exactly at endDate, so rounding in getFinishDate leaves no gap or
      // overshoot. With hours 8 and 16 (24 in all) over 48 working hours, the first bucket ends
      // 8/24*48 = 16 working hours after start.
      Date bucketEnd = (i == hours.size() - 1)
        ? endDate
        : CalendarUtil.getFinishDate(calendar, startDate, new Duration(cumHours / profileHours * workHours));

      // The curve gives this bucket's fraction of the whole; 100 total units at a fraction of 0.25
      // gives 25.
      double units = totalUnits * curve.getCumBinValueByDateRange(calendar, bucketStart, bucketEnd, startDate, endDate);
      m_bucketStarts.add(bucketStart);
      m_dateMgr.setValueByDate(bucketStart, units);
      // Keeps the buckets contiguous: each starts where the previous one ends.
      bucketStart = bucketEnd;
    }
  }

  /**
   * The hours of the buckets, as SCManualCurve reads the pairs: units then hours, a trailing
   * unpaired token ignored, and only buckets with positive hours kept.
   */
  private static List<Double> parseBucketHours(String profile)
  {
    List<Double> hours = new ArrayList<Double>();
    if (profile == null || profile.length() == 0)
    {
      return hours;
    }

    StringTokenizer st = new StringTokenizer(profile, ":;");
    while (st.hasMoreTokens())
    {
      // Units are not read here; only hours decide which buckets exist.
      st.nextToken(); // units
      if (st.hasMoreTokens())
      {
        double drtn = 0;
        // An unreadable hours token counts as 0 and drops that bucket.
        try { drtn = Double.parseDouble(st.nextToken()); } catch (NumberFormatException e) {}
        if (DoubleType.GT(drtn, 0))
        {
          hours.add(Double.valueOf(drtn));
        }
      }
    }
    return hours;
  }

  private Date getBucketEnd(int index)
  {
    // The last bucket ends at m_endDate, so its end moves whenever m_endDate is updated.
    return (index + 1 < m_bucketStarts.size()) ? m_bucketStarts.get(index + 1) : m_endDate;
  }

  /**
   * Cuts the profile to an earlier end date or extends it to a later one.
   */
  public void setBucketNewEndDate(Date newEndDate)
    throws PhoenixException
  {
    // An equal end date takes the extend path, which adds no bucket when there are no extra
    // working hours.
    if (newEndDate.before(m_endDate))
    {
      cutToNewEndDate(newEndDate);
    }
    else
    {
      extendToNewEndDate(newEndDate);
    }
  }

  /**
   * Keeps the buckets up to the new end date. The units of the last run of equal rate
   * (units per hour) that lie past the new end date are removed from the end of the buckets.
   */
  private void cutToNewEndDate(Date newEndDate)
    throws PhoenixException
  {
    double newTotal = 0d;

    double cumDrtn = 0d;  // the duration of contiguous buckets with the same rate
    double cumUnits = 0d; // the cumulative equal-rate units
    double cumUPT = 0d;   // "rate", or "units@/hr"

    Date lastNZStart = null; // the start of the last rate run
    Date lastNZEnd = null;
    Date itemEnd = m_startDate;

    // The bucket that contains the new end is counted in full; its part past the new end is taken
    // off through extUnits.
    for (int i = 0; i < m_bucketStarts.size() && m_bucketStarts.get(i).before(newEndDate); i++)
    {
      Date itemStart = m_bucketStarts.get(i);
      itemEnd = getBucketEnd(i);

      final double itemUnits = m_dateMgr.getValueByDate(itemStart);
      final double itemDrtn = CalendarUtil.getDuration(m_calendar, itemStart, itemEnd).doubleValue();
      newTotal += itemUnits;

      // Zero-length buckets still add their units to the total but never start or join a rate run.
      if (DoubleType.GT(itemDrtn, 0d))
      {
        final double itemUPT = itemUnits / itemDrtn;
        // cumUPT starts at 0, so leading empty buckets join a zero-rate run and leave lastNZStart
        // null. If every kept bucket is empty, nothing is taken off.
        if (DoubleType.EQ(cumUPT, itemUPT))
        {
          cumUnits += itemUnits;
          cumDrtn += itemDrtn;
        }
        else
        {
          cumUnits = itemUnits;
          cumDrtn = itemDrtn;
          cumUPT = itemUPT;
          lastNZStart = itemStart;
        }

        if (DoubleType.NE(itemUnits, 0d))
        {
          lastNZEnd = itemEnd.after(newEndDate) ? newEndDate : itemEnd;
        }
      }
    }

    double extUnits = 0d; // the units past the new end date
    if (lastNZStart != null)
    {
      // Measured to the end of the last kept bucket, which can lie past the new end. At 2 units
      // per hour with 6 working hours past the new end, 12 units are removed. cumDrtn is positive
      // here, because lastNZStart is only set for a bucket with positive duration.
      double extDrtn = CalendarUtil.getDuration(m_calendar, newEndDate, itemEnd).doubleValue();
      extUnits = cumUnits / cumDrtn * extDrtn;
    }
    newTotal -= extUnits;

    // remove the units beyond the new total from the end of the buckets
    m_dateMgr.subtractValuesFromEnd(m_totalUnits - newTotal);
    // Drops buckets starting at or after the new end but always keeps one, so getBucketEnd and
    // getProfileString still have a bucket.
    while (m_bucketStarts.size() > 1 && !m_bucketStarts.get(m_bucketStarts.size() - 1).before(newEndDate))
    {
      m_bucketStarts.remove(m_bucketStarts.size() - 1);
    }

    // Nothing left in the last run: the end moves back to the last bucket that holds units.
    if (DoubleType.NE(newTotal, 0d) && DoubleType.EQ(cumUnits - extUnits, 0d) && lastNZEnd != null)
    {
      newEndDate = CalendarUtil.getPrevWorkingFinishDate(m_calendar, lastNZEnd);
    }

    // Updated only after the loop, which read the old end through getBucketEnd.
    m_endDate = newEndDate;
    m_totalUnits = newTotal;
  }

  /**
   * Extends the profile to a later end date: the extension is one more bucket holding the units
   * of the last run of equal rate (units per hour) over the extra working hours.
   */
  private void extendToNewEndDate(Date newEndDate)
    throws PhoenixException
  {
    // we can only extend to a working finish time
    newEndDate = CalendarUtil.getPrevWorkingFinishDate(m_calendar, newEndDate);

    double newTotal = 0d;

    double cumDrtn = 0d;
    double cumUnits = 0d;
    double cumUPT = 0d;
    Date lastNZStart = null;

    for (int i = 0; i < m_bucketStarts.size(); i++)
    {
      Date itemStart = m_bucketStarts.get(i);
      final double itemUnits = m_dateMgr.getValueByDate(itemStart);
      final double itemDrtn = CalendarUtil.getDuration(m_calendar, itemStart, getBucketEnd(i)).doubleValue();
      newTotal += itemUnits;

      if (DoubleType.GT(itemDrtn, 0d))
      {
        final double itemUPT = itemUnits / itemDrtn;
        if (DoubleType.EQ(cumUPT, itemUPT))
        {
          cumUnits += itemUnits;
          cumDrtn += itemDrtn;
        }
        else
        {
          cumUnits = itemUnits;
          cumDrtn = itemDrtn;
          cumUPT = itemUPT;
          lastNZStart = itemStart;
        }
      }
    }

    double extUnits = 0d;
    if (lastNZStart != null && DoubleType.GT(cumDrtn, 0d))
    {
      // Measured from the old end, so it must come before m_endDate is updated. A run of 30 units
      // over 10 hours with 5 extra hours adds 15 units.
      double extDrtn = CalendarUtil.getDuration(m_calendar, m_endDate, newEndDate).doubleValue();
      if (DoubleType.GT(extDrtn, 0d))
      {
        extUnits = cumUnits / cumDrtn * extDrtn;
        // Every bucket starts before the old end, so appending at the old end keeps the starts
        // ascending.
        m_bucketStarts.add(m_endDate);
        m_dateMgr.setValueByDate(m_endDate, extUnits);
      }
    }

    m_endDate = newEndDate;
    m_totalUnits = newTotal + extUnits;
  }

  /**
   * The profile as {units}:{hours};... in the bucket profile number format. Leading buckets
   * without units are left out, and neighbouring buckets with the same rate are written as one.
   */
  public String getProfileString()
    throws PhoenixException
  {
    StringBuilder sbProfile = new StringBuilder();

    boolean leadingZeroBucketsRemoved = false;
    double cumDrtn = 0d;
    double cumUnits = 0d;
    double cumUPT = 0d;

    // Buckets are clipped to m_endDate, so a bucket reaching past the end counts only the hours
    // inside it.
    for (int i = 0; i < m_bucketStarts.size() && m_bucketStarts.get(i).before(m_endDate); i++)
    {
      Date itemStart = m_bucketStarts.get(i);
      Date itemEnd = getBucketEnd(i);
      if (itemEnd.after(m_endDate))
      {
        itemEnd = m_endDate;
      }

      final double itemUnits = m_dateMgr.getValueByDate(itemStart);
      final double itemDrtn = CalendarUtil.getDuration(m_calendar, itemStart, itemEnd).doubleValue();

      if (!leadingZeroBucketsRemoved)
      {
        if (DoubleType.EQ(itemUnits, 0d))
        {
          continue;
        }
        leadingZeroBucketsRemoved = true;
      }

      if (DoubleType.GT(itemDrtn, 0d))
      {
        final double itemUPT = itemUnits / itemDrtn;
        // Neighbours with the same rate merge: 10 units over 5 hours followed by 4 units over 2
        // hours is written as 14:7.
        if (DoubleType.EQ(cumUPT, itemUPT))
        {
          cumUnits += itemUnits;
          cumDrtn += itemDrtn;
        }
        else
        {
          BucketProfile.appendToProfile(sbProfile, cumUnits, cumDrtn);
          cumUnits = itemUnits;
          cumDrtn = itemDrtn;
          cumUPT = itemUPT;
        }
      }
    }
    // The last open run is only written here, after the loop.
    BucketProfile.appendToProfile(sbProfile, cumUnits, cumDrtn);

    return sbProfile.toString();
  }

  public double getTotalUnits()
  {
    return m_totalUnits;
  }

  public Date getEndDate()
  {
    return m_endDate;
  }
}
