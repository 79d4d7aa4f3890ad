package com.pelsavia.guisupport.allocation;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.enm.Timescale;
import com.pelsavia.guisupport.charts.CalendarDatum;
import com.pelsavia.guisupport.util.FinancialPeriodHelper;
import com.pelsavia.guisupport.util.TimescaleHelper;
import com.pelsavia.guisupport.util.TimescaleHelperFactory;
import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.Limit;
import com.ve.kavachart.chart.Dataset;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * A dataset converter class to convert allocation data per role to allocation data per role available data points
 *
 */
public class AvailabilityChartDatasetConverter
    extends DatasetConverter
{
    private final Timescale m_timescale;
    private final Collection<Allocation> m_dataPoints;
    private final Map<String, Limit> m_roleLimits;

    /**
     * Constructor for this class
     * @param psession
     * @param timescale
     * @param dataPoints
     * @param limits
     * @param helper
     */
    public AvailabilityChartDatasetConverter(PSessionCommands psession, Timescale timescale, Collection<Allocation> dataPoints,
        Map<String, Limit> limits, FinancialPeriodHelper helper)
    {
        super(psession, true, null);
        this.m_timescale = timescale;
        this.m_dataPoints = dataPoints;
        this.m_roleLimits = limits;
        this.m_financialPeriodHelper = helper;
    }

    /**
     * Gets a List of {@link Dataset} instances
     * @param startDate filter range start
     * @param endDate filter range end
     * @return List of {@link Dataset} instances
     * @throws PhoenixException
     */
    public List<Dataset> getDatasets(Date startDate, Date endDate)
        throws PhoenixException
    {
        TimescaleHelper helper = TimescaleHelperFactory.getInstance().createTimescaleHelper(m_timescale);
        // Null bounds give no buckets and then no datasets. The list includes the extra closing
        // boundary, which is never plotted as a point.
        List<Calendar> buckets = new ArrayList<Calendar>(getBuckets(startDate, endDate, helper));

        Collection<Allocation> allocation = getNetAvailability(buckets);

        List<Dataset> datasets = new ArrayList<Dataset>();

        final DateFormat dateFormat = getDateFormat(m_timescale);

        // With no buckets, an empty list is returned even when there is data.
        if (buckets.size() > 0)
        {
            for (Allocation allocated : allocation)
            {
                Limit roleLimit = m_roleLimits.get(allocated.getId());
                // Create a New Dataset - where each element is a CalendarDatum.
                Dataset dataset = new Dataset();

                this.populateDataset(buckets, dateFormat, allocated, roleLimit, dataset);

                datasets.add(dataset);
            }
        }
        return datasets;
    }

    private void populateDataset(List<Calendar> buckets, DateFormat dateFormat, Allocation allocated,
        Limit roleLimit, Dataset dataset)
    {
        // "\1" is the character U+0001, used to join the display name and the id into one dataset
        // name.
        dataset.setName(allocated.getName() + "\1" + allocated.getId());

        SortedSet<Date> allocatedDates = allocated.getAllocationDates();

        int bucketIndex = 0;
        if (allocatedDates.size() > 0)
        {
            Iterator<Date> allocIterator = allocatedDates.iterator();
            Date firstBucketDate = buckets.get(bucketIndex).getTime();
            Date allocDate = allocIterator.next();

            // Skips allocation dates before the first bucket. This requires at least one date at
            // or after the first bucket; otherwise next() throws NoSuchElementException.
            while (firstBucketDate.after(allocDate))
                allocDate = allocIterator.next();

            // Walks buckets and dates together. For example, with buckets Jan 1, Feb 1 and Mar 1
            // (closing) and dates Jan 1 and Feb 1, the Jan point gets the Jan 1 amount and the Feb
            // point gets the Feb 1 amount.
            while (bucketIndex < buckets.size() - 1 && allocDate != null)
            {
                double y = 0;
                // Only one date is used per bucket. Dates from getNetAvailability fall on bucket
                // starts, so each bucket matches at most one date.
                if (buckets.get(bucketIndex + 1).getTime().after(allocDate))
                {
                    y = allocated.getAllocation(allocDate);
                    if (allocIterator.hasNext())
                        allocDate = allocIterator.next();
                    else
                        allocDate = null;
                }
                CalendarDatum availDatum =
                    createDatum(bucketIndex, y, dataset.getGlobals(), buckets.get(bucketIndex), dateFormat, m_timescale);
                double limitAmount = 0.0;
                if (roleLimit != null)
                {
                    limitAmount = roleLimit.getLimitForDate(buckets.get(bucketIndex).getTime());
                }
                // Y2 carries the role limit at the bucket start, or zero when the role has no
                // limit.
                availDatum.setY2(limitAmount);
                dataset.addDatum(availDatum);
                bucketIndex++;
            }
        }

        // Fills the remaining buckets with zero, stopping before the closing boundary, so every
        // dataset ends with buckets.size() - 1 points.
        for (; bucketIndex < buckets.size() - 1; bucketIndex++)
        {
            dataset.addDatum(createDatum(bucketIndex, 0.0, dataset.getGlobals(), buckets.get(bucketIndex),
                dateFormat, m_timescale));
        }
    }

    /**
     * Given a List of time buckets, calculate the available remaining allocation for the corresponding
     * time buckets. i.e. Availability = Limit - Actual Allocation.
     *
     * @param dates the List of time buckets
     * @return a {@link Collection<Allocation>} object representing the available remaining allocation
     *          for the specified time buckets
     */
    protected Collection<Allocation> getNetAvailability(Collection<Calendar> dates)
    {
        List<Allocation> netAvail = new ArrayList<Allocation>();
        // Net availability should only be calculated for Role Allocations
        for (Allocation alloc : m_dataPoints)
        {
            // A role without a limit gets a limit of zero, so its availability is the negative of
            // its allocation.
            Limit limit = m_roleLimits.get(alloc.getId());
            Allocation availability = new Allocation(alloc.getId(), alloc.getName());

            // Adds one entry per bucket, keyed by the bucket start date. These are the dates that
            // populateDataset matches against.
            for (Calendar cal : dates)
            {
                Date date = cal.getTime();
                double limitAmount = 0.0;
                if (limit != null)
                {
                    limitAmount = limit.getLimitForDate(date);
                }
                // For example, a limit of 8 with 5 allocated gives 3 available, and a limit of 4
                // with 6 allocated gives -2.
                availability.addAllocation(date, limitAmount - alloc.getAllocation(date));
            }
            netAvail.add(availability);
        }
        return netAvail;
    }
}
