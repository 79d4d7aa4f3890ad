package com.pelsavia.guisupport.allocation;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.enm.Timescale;
import com.pelsavia.guisupport.util.FinancialPeriodHelper;
import com.pelsavia.guisupport.util.TimescaleHelper;
import com.pelsavia.guisupport.util.TimescaleHelperFactory;
import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.Limit;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Base class for the converters that are used by the different charts to convert allocation data to be plugged into
 * the charts.
 *
 */
public abstract class AbstractAllocationDataConverter
{
    protected PSessionCommands m_psession;

    /**
     * Constructor for this class
     * @param psession
     */
    public AbstractAllocationDataConverter(PSessionCommands psession) {
        m_psession = psession;
    }

    /**
     * Get the appropriate date format based on the given {@link Timescale}
     * @param timescale
     * @return the appropriate date format based on the given {@link Timescale}
     * @throws PhoenixException
     */
    protected DateFormat getDateFormat(Timescale timescale) throws PhoenixException
    {
        TimescaleHelper tsHelper = TimescaleHelperFactory.getInstance().createTimescaleHelper(timescale);
        return tsHelper.getDateFormat(m_psession.getStringLocalizer().getLocale(),
            m_psession.getFormatter().getDateFormatString());
    }

    /**
     * Derives the range from the allocation dates when either bound is null, and then replaces
     * both bounds, even one that was given. If no allocation has any date, the bounds stay as
     * passed and the overload returns an empty set.
     */
    protected SortedSet<Calendar> getBuckets(Collection<Allocation> allocation, Timescale timescale, Date startDate,
        Date endDate, FinancialPeriodHelper financialPeriodHelper)
    {
        TimescaleHelper helper = TimescaleHelperFactory.getInstance().createTimescaleHelper(financialPeriodHelper, timescale);

        if (startDate == null || endDate == null)
        {
            TreeSet<Date> dates = new TreeSet<Date>();
            for (Allocation alloc : allocation)
                dates.addAll(alloc.getAllocationDates());

            if (dates.size() > 0) {
                // The set is sorted, so first and last give the range
                startDate = dates.first();
                endDate = dates.last();
            }
        }
        return getBuckets(startDate, endDate, helper);
    }

    /**
     * Returns an empty set when either bound is null. Otherwise returns the buckets in range plus
     * one more at the start of the period after the last. For example, three monthly periods give
     * four boundaries, so each period has both an opening and a closing edge.
     */
    protected SortedSet<Calendar> getBuckets(Date startDate, Date endDate, TimescaleHelper helper)
    {
        SortedSet<Calendar> buckets;
        if (startDate != null && endDate != null)
        {
            // The no-argument GregorianCalendar uses the default time zone and locale, so bucket
            // edges follow the machine's settings.
            GregorianCalendar start = new GregorianCalendar();
            start.setTime(startDate);
            GregorianCalendar end = new GregorianCalendar();
            end.setTime(endDate);
            buckets = helper.getBucketsInRange(start, end);

            // Add an extra bucket at the end to draw a rectangle
            if (!buckets.isEmpty())
            {
                // Retrieve the last bucket. If the format is dd-mm-yyyy, you need the mm + 1.
                buckets.add(helper.rollToBeginningOfNextPeriod(buckets.last()));
            }
        }
        else
            buckets = new TreeSet<Calendar>();
        return buckets;
    }

    /**
     * Each limit is added once for every bucket date, so with several limits the same date is
     * passed to addAllocation several times. How repeats combine is up to Allocation.
     */
    public Allocation sumAllocations(Collection<Calendar> buckets, Collection<Limit> limits) {
        Allocation allocation = new Allocation();

        for (Limit limit : limits) {
            for (Calendar bucket : buckets)
                allocation.addAllocation(bucket.getTime(), limit.getLimitForDate(bucket.getTime()));
        }

        return allocation;
    }
}
