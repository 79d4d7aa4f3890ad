/*
 * Computes a capacity limit for the timescale bucket that contains a given date. The bucket is
 * split into days, each resource's rate is multiplied by its calendar's work duration on each day,
 * and the products are summed over all resources and divided by m_valueDivisor. The maps, both
 * date managers, the divisor and the timescale mode come in through setters before getLimitForDate
 * runs: m_dateMgr finds the enclosing bucket and m_dailyDateMgr steps through it a day at a time.
 * Results are memoised per exact start Date for the life of the object, and a nested key type lets
 * resources that share a calendar and rate manager reuse one computed total within a single call.
 */
package com.pelsavia.guisupport.allocation;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrUtil;
import com.pelsavia.bo.base.datemgr.RateMgr;
import com.pelsavia.bo.calendar.ClientSideCalendarFacade;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.to.allocation.Limit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class PrimaryRoleLimit implements Limit, Serializable
{
	private static final long serialVersionUID = 201376593684468767L;

	/**
	 * Calendars by id; looked up only for resources that miss the default-calendar shortcut, and
	 * each such entry must be a ClientSideCalendarFacade for the cast in getLimitForDate.
	 */
	private Map<String, CalendarFacade> m_calendars;
	/**
	 * The keys of this map decide which resources contribute to the limit; each value is that
	 * resource's calendar id.
	 */
	private Map<String, String> m_resourceIdToCalendar;
	/**
	 * Rate manager per resource id; a resource with no entry, or with an entry holding no values,
	 * contributes 0.
	 */
	private Map<String, RateMgr> m_rateMgrs;
	/**
	 * A resource whose calendar id equals this one and whose rate manager holds exactly one value
	 * takes the shortcut of defaultHours times that value.
	 */
	private String m_defaultCalendarId;
	private CalendarFacade m_defaultCalendar;
	private DateMgr m_dateMgr;
	/**
	 * Divisor applied to the raw limit total
	 */
	private double m_valueDivisor;
	/**
	 * Timescale mode, mapped to a spread bucket type
	 */
	private int m_timescaleMode;

	// cache used by getLimitForDate()
	private final Map<Date,Double> m_limitCache = new HashMap<Date,Double>();
	/**
	 * Steps one day at a time in getDayBuckets, while m_dateMgr only finds the enclosing timescale
	 * bucket.
	 */
	private DateMgr m_dailyDateMgr;

	@Override
	public double getLimitForDate(final Date start)
	{
	    // Keyed by the exact Date passed, not by bucket start, so two dates in the same bucket are
	    // computed and stored separately.
	    if (m_limitCache.containsKey(start))
	        return m_limitCache.get(start);
	    
	    double total = 0.0;
		try
		{
		    // Day starts covering the whole bucket of the configured timescale; defaultHours is
		    // computed once for them and reused by every resource on the default calendar.
		    final List<Date> buckets = getDayBuckets(start, DateMgrUtil.modeToBucketType(m_timescaleMode));
		    final double defaultHours = getDefaultHours(buckets);

	        // Per-call memo keyed by calendar id and rate manager, so resources sharing both are
	        // totalled once; it is discarded when the call returns.
	        Map<LimitCacheKey,Double> limitValCache = new HashMap<LimitCacheKey,Double>();
	        for (String rsrcId : m_resourceIdToCalendar.keySet())
	        {   // for each resource
                double limitValue = 0.0;
                RateMgr rateMgr = m_rateMgrs.get(rsrcId);
                if (rateMgr != null && rateMgr.getCount() > 0)
                {
                    String clndrId = m_resourceIdToCalendar.get(rsrcId);
                    // optimization            
                    if (clndrId.equals(m_defaultCalendarId) &&
                            1 == rateMgr.getCount())
                    {
                        // With a single value the rate is applied to every day, multiplying the
                        // precomputed default-calendar total; e.g. 5 days of 8 give defaultHours
                        // 40, and a rate of 0.5 yields 20.
                        final double dRate = rateMgr.getValue(0);
                        limitValue = defaultHours * dRate;
                    }
                    else
                    {
                        final CalendarFacade clndr = m_calendars.get(clndrId);
                        // A missing calendar entry or one of another type throws an unchecked
                        // exception here, which the PhoenixException handler below does not catch.
                        final LimitCacheKey limitCacheKey =
                            new LimitCacheKey(((ClientSideCalendarFacade) clndr).getCalendarId(), rateMgr);
                        Double cachedLimitVal = limitValCache.get(limitCacheKey);
                        if (cachedLimitVal != null)
                            limitValue = cachedLimitVal;
                        else
                        {
                            limitValue = getTotalForBuckets(clndr, rateMgr, buckets);
                            limitValCache.put(limitCacheKey, limitValue);
                        }
                    }
                }
                total += limitValue;
	        }
		}
		catch (final PhoenixException ex)
		{
			// A PhoenixException stops the loop; the total accumulated so far is still divided and
			// cached, so later calls for the same date return that partial value.
			LoggerFactory.getLogger(PrimaryRoleLimit.class).error("", ex);
		}
		// Example: resource totals 20 and 40 with a divisor of 2 give 30; a divisor of 0 yields
		// Infinity, or NaN when the total is also 0, and that value is cached as well.
		final double retVal = total / m_valueDivisor;
        m_limitCache.put(start, retVal);

        return retVal;
	}

	/**
	 * Totals the default calendar over the days with a rate manager whose one value, 1, is set at
	 * the current time; where getValueByDate returns that 1 for a day, the day adds its plain work
	 * duration.
	 */
	private double getDefaultHours(final List<Date> buckets) throws PhoenixException
	{
        final RateMgr defRateMgr = new RateMgr();
        defRateMgr.setValueByDate(new Date(), 1d);
        return getTotalForBuckets(m_defaultCalendar, defRateMgr, buckets);
	}
	
	/**
	 * Gets the daily buckets within the bucket of the given date and bucket type.
	 * @param date a date
	 * @param iBucketType a SpreadBucketType.
	 */
	private List<Date> getDayBuckets(final Date date, final SpreadBucketType iBucketType)
	{
		final List<Date> buckets = new ArrayList<Date>();
		// Starts from the beginning of the enclosing bucket, not from date, so every date in one
		// bucket yields the same day list.
		Date bucketTime = m_dateMgr.getBucketStart(date, iBucketType);
		final Date bucketEnd = m_dateMgr.getNextBucketStartDate (bucketTime, iBucketType);
		while (bucketTime.getTime() < bucketEnd.getTime())
		{
		    buckets.add(bucketTime);
	        // The daily manager must move strictly forward, or the loop never reaches bucketEnd.
	        bucketTime = getDailyDateMgr().getNextBucketStartDate(bucketTime, SpreadBucketType.SBT_DAY);
		}
		return buckets;
	}

	/**
     * Determines the total value that will be spread out over the given buckets.
     * @param clndr a calendar
     * @param rateMgr a rate/value map
     * @param buckets a list of dates
     */
    private double getTotalForBuckets(final CalendarFacade clndr, final RateMgr rateMgr, final List<Date> buckets)
        throws PhoenixException
	{
	    double dValue = 0d;
		for (final Date date : buckets)
		{
			final double dRate = rateMgr.getValueByDate(date);
            // Zero-rate days would add nothing, so the calendar lookup is skipped for them.
            if (dRate != 0)
            {
                double dHours = 0d;
                // A null calendar, such as an unset default calendar, counts as zero duration
                // instead of failing.
                if (clndr != null)
                    dHours = CalendarUtil.getDayWorkDuration(clndr, date).doubleValue();
                dValue += dHours * dRate;
            }
		}
        return dValue;
    }

    public Map<String, CalendarFacade> getCalendars()
	{
		return m_calendars;
	}

	public void setCalendars(final Map<String, CalendarFacade> calendars)
	{
		m_calendars = calendars;
	}

	public DateMgr getDateMgr()
	{
		return m_dateMgr;
	}

	public void setDateMgr(final DateMgr dateMgr)
	{
		m_dateMgr = dateMgr;
	}

	public CalendarFacade getDefaultCalendar()
	{
		return m_defaultCalendar;
	}

	public void setDefaultCalendar(final CalendarFacade defaultCalendar)
	{
		m_defaultCalendar = defaultCalendar;
	}

	public String getDefaultCalendarId()
	{
		return m_defaultCalendarId;
	}

	public void setDefaultCalendarId(final String defaultCalendarId)
	{
		m_defaultCalendarId = defaultCalendarId;
	}

	public Map<String, RateMgr> getRateMgrs()
	{
		return m_rateMgrs;
	}

	public void setRateMgrs(final Map<String, RateMgr> rateMgrs)
	{
		m_rateMgrs = rateMgrs;
	}

	public Map<String, String> getResourceIdToCalendar()
	{
		return m_resourceIdToCalendar;
	}

	public void setResourceIdToCalendar(final Map<String, String> resourceIdToCalendar)
	{
		m_resourceIdToCalendar = resourceIdToCalendar;
	}

	public int getTimescaleMode()
	{
		return m_timescaleMode;
	}

	public void setTimescaleMode(final int timescaleMode)
	{
		m_timescaleMode = timescaleMode;
	}

	public double getValueDivisor()
	{
		return m_valueDivisor;
	}

	public void setValueDivisor(final double valueDivisor)
	{
		m_valueDivisor = valueDivisor;
	}

	/**
	 * Built from the same fields equals compares; m_defaultCalendar, m_dailyDateMgr and the limit
	 * cache take no part, so limits differing only in those are equal.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((m_calendars == null) ? 0 : m_calendars.hashCode());
		result = prime * result + ((m_dateMgr == null) ? 0 : m_dateMgr.hashCode());
		result = prime * result + ((m_defaultCalendarId == null) ? 0 : m_defaultCalendarId.hashCode());
		result = prime * result + ((m_rateMgrs == null) ? 0 : m_rateMgrs.hashCode());
		result = prime * result + ((m_resourceIdToCalendar == null) ? 0 : m_resourceIdToCalendar.hashCode());
		result = prime * result + m_timescaleMode;
		final long temp = Double.doubleToLongBits(m_valueDivisor);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final PrimaryRoleLimit other = (PrimaryRoleLimit) obj;
		if (m_calendars == null)
		{
			if (other.m_calendars != null)
				return false;
		}
		else if (!m_calendars.equals(other.m_calendars))
			return false;
		if (m_dateMgr == null)
		{
			if (other.m_dateMgr != null)
				return false;
		}
		else if (!m_dateMgr.equals(other.m_dateMgr))
			return false;
		if (m_defaultCalendarId == null)
		{
			if (other.m_defaultCalendarId != null)
				return false;
		}
		else if (!m_defaultCalendarId.equals(other.m_defaultCalendarId))
			return false;
		if (m_rateMgrs == null)
		{
			if (other.m_rateMgrs != null)
				return false;
		}
		else if (!m_rateMgrs.equals(other.m_rateMgrs))
			return false;
		if (m_resourceIdToCalendar == null)
		{
			if (other.m_resourceIdToCalendar != null)
				return false;
		}
		else if (!m_resourceIdToCalendar.equals(other.m_resourceIdToCalendar))
			return false;
		if (m_timescaleMode != other.m_timescaleMode)
			return false;
		// Bit-pattern comparison, matching hashCode: NaN equals NaN, while 0.0 and -0.0 differ.
		if (Double.doubleToLongBits(m_valueDivisor) != Double.doubleToLongBits(other.m_valueDivisor))
			return false;
		return true;
	}

	@Override
    public String toString()
    {
        return "PrimaryRoleLimit ( "
        + super.toString() + " "
        + "m_calendars = " + this.m_calendars + " " 
        + "m_resourceIdToCalendar = " + this.m_resourceIdToCalendar + " " 
        + "m_rateMgrs = " + this.m_rateMgrs + " " 
        + "m_defaultCalendarId = " + this.m_defaultCalendarId + " " 
        + "m_defaultCalendar = " + this.m_defaultCalendar + " " 
        + "m_dateMgr = " + this.m_dateMgr + " " 
        + "m_valueDivisor = " + this.m_valueDivisor + " " 
        + "m_timescaleMode = " + this.m_timescaleMode + " " 
        + " )";
    }

	/**
	 * Memo key for getLimitForDate pairing a calendar id with a rate manager; managers are matched
	 * with RateMgr.equals, not by identity.
	 */
	private static class LimitCacheKey
	{
	    private final long m_crc32;
	    private final RateMgr m_rateMgr;

        public LimitCacheKey(long crc32, RateMgr rateMgr)
        {
            m_crc32 = crc32;
            m_rateMgr = rateMgr;
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            result = prime * result + (int) (m_crc32 ^ (m_crc32 >>> 32));
            result = prime * result + ((m_rateMgr == null) ? 0 : m_rateMgr.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            LimitCacheKey other = (LimitCacheKey) obj;
            if (m_crc32 != other.m_crc32)
                return false;
            if (m_rateMgr == null)
            {
                if (other.m_rateMgr != null)
                    return false;
            }
            else if (!m_rateMgr.equals(other.m_rateMgr))
                return false;
            return true;
        }
        
	}

	/**
	 * Read by getDayBuckets, so it must be set before getLimitForDate is called.
	 */
	public DateMgr getDailyDateMgr()
	{
	    return m_dailyDateMgr;
	}

	public void setDailyDateMgr(DateMgr dateMgr)
	{
	    this.m_dailyDateMgr = dateMgr;
	}
	
	
}
