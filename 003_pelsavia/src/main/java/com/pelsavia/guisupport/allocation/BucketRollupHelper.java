/*
 * Re-keys the per-date values of several allocations onto one shared series of calendar buckets so
 * that all of them line up on the same periods. getBuckets first finds the span to cover and asks
 * a timescale helper for the bucket start dates in that span. rollupBuckets then walks each
 * allocation's sorted dates alongside that single sorted bucket set. It hands each value to a new
 * Allocation under the start of the bucket the date falls in.
 */
package com.pelsavia.guisupport.allocation;

import com.pelsavia.enm.Timescale;
import com.pelsavia.guisupport.util.FinancialPeriodHelper;
import com.pelsavia.guisupport.util.TimescaleHelperFactory;
import com.pelsavia.to.allocation.Allocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class BucketRollupHelper
{
    /**
     * Returns one rolled-up allocation per input, in the input's iteration order, each keeping the
     * input's id and name; the bucket set is computed once and shared by all of them.
     */
    public List<Allocation> rollupBuckets(Collection<Allocation> allocation,
                                          Timescale timescale,
                                          FinancialPeriodHelper helper)
    {
        List<Allocation> rollupAllocation = new ArrayList<Allocation>();
        SortedSet<Calendar> buckets = getBuckets(allocation, timescale, helper);
        
        for (Iterator<Allocation> iter = allocation.iterator(); iter.hasNext();)
        {
            Allocation alloc = iter.next();
            rollupAllocation.add(rollupAllocationBuckets(alloc, buckets));
        }
        
        return rollupAllocation;
    }
    
    /**
     * Merges two forward-only walks in one pass, which relies on both the allocation dates and the
     * buckets being in ascending order.
     */
    private Allocation rollupAllocationBuckets(Allocation alloc, 
                                               SortedSet<Calendar> buckets)
    {
        Allocation rolledUp = new Allocation(alloc.getId(), alloc.getName());
        SortedSet<Date> allocationDates = alloc.getAllocationDates();

        if (!allocationDates.isEmpty())
        {
            Iterator<Calendar> bucketIterator = buckets.iterator();
            Calendar currentBucket = bucketIterator.next();
            Calendar nextBucket = null;
            if (bucketIterator.hasNext())
            {
                nextBucket = bucketIterator.next();
            }
            
            for (Iterator<Date> iter = allocationDates.iterator(); iter.hasNext();)
            {
                Date date = iter.next();
                
                // Moves forward while the date is not before the next bucket start, so the current
                // bucket is the last one starting on or before the date. With buckets starting on
                // day 0 and day 7, a value on day 3 stays in the day-0 bucket and one on day 7
                // moves to the day-7 bucket. Dates past the last start all go to the last bucket.
                while (nextBucket != null && !date.before(nextBucket.getTime()))
                {
                    currentBucket = nextBucket;
                    nextBucket = null;
                    if (bucketIterator.hasNext())
                    {
                        nextBucket = bucketIterator.next();
                    }
                }
                rolledUp.addAllocation(currentBucket.getTime(), alloc.getAllocation(date));
            }
        }
        
        return rolledUp;
    }

    private SortedSet<Calendar> getBuckets(Collection<Allocation> allocation,
                                           Timescale timescale,
                                           FinancialPeriodHelper helper)
    {
        TreeSet<Date> dates = new TreeSet<Date>();
        
        for (Iterator<Allocation> iter = allocation.iterator(); iter.hasNext();)
        {
            Allocation alloc = iter.next();

            // Only each allocation's earliest and latest dates are kept, since the range needs
            // only the overall first and last.
            if (!alloc.getAllocationDates().isEmpty())
            {
                dates.add(alloc.getEarliestAllocationDate());
                dates.add(alloc.getLatestAllocationDate());
            }
        }
        
        if (dates.isEmpty())
        {
            return new TreeSet<Calendar>();
        }
        
        GregorianCalendar start = new GregorianCalendar();
        GregorianCalendar end = new GregorianCalendar();
        // For the financial-period timescale the range comes from the helper's period list, not
        // the data: from the period at index getBufferCount() to the one at count - 1 -
        // getBufferCount(). For example, 14 periods with a buffer of 1 give periods 1 to 12.
        if (Timescale.YEAR_PERIOD == timescale)
        {
            start.setTime(helper.getFinancialPeriod(
                            helper.getBufferCount()).getStartDate());
            
            end.setTime(helper.getFinancialPeriod(
                        helper.getFinancialPeriodCount() -
                        1 - helper.getBufferCount()).getFinishDate());
        }
        else
        {
            // Other timescales span from the earliest to the latest allocation date found across
            // all inputs.
            start.setTime(dates.first());
            end.setTime(dates.last());
        }
        
        return TimescaleHelperFactory.getInstance().createTimescaleHelper(helper, timescale)
                                     .getBucketsInRange(start, end);
    }
}
