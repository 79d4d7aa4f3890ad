/*
 * Turns allocations and limits into per-bucket series for a spreadsheet view: one map from bucket
 * start date to value per allocation, plus one series for the combined limits. Both public methods
 * get an ordered list of bucket start calendars from inherited helpers and then share
 * populateSpreadsheetData, which walks the sorted allocation dates and the buckets in step.
 */
package com.pelsavia.guisupport.allocation;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.enm.Timescale;
import com.pelsavia.guisupport.util.FinancialPeriodHelper;
import com.pelsavia.guisupport.util.TimescaleHelper;
import com.pelsavia.guisupport.util.TimescaleHelperFactory;
import com.pelsavia.to.allocation.Allocation;
import com.pelsavia.to.allocation.Limit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class SpreadsheetDataConverter extends AbstractAllocationDataConverter 
{
    public SpreadsheetDataConverter(PSessionCommands psession) 
    {
        super(psession);
    }
 
    public List<Map<Date, Double>> getSpreadsheetData(Collection<Allocation> allocation, 
                                                      Timescale timescale, 
                                                      Date startDate, 
                                                      Date endDate, 
                                                      FinancialPeriodHelper helper)
    {
        List<Map<Date, Double>> spreadsheetData = new ArrayList<Map<Date, Double>>();
        // One bucket list serves every allocation, so all series line up on the same bucket
        // starts.
        List<Calendar> buckets = new ArrayList<Calendar>(getBuckets(allocation, timescale, startDate, endDate, helper));
        
        // If there are no buckets don't attempt to add any data to spreadsheetData
        if(buckets.size() > 0)
        {
            for (Allocation allocated : allocation)
            {
                spreadsheetData.add(populateSpreadsheetData(buckets, allocated));
            }        
        }

        return spreadsheetData;
    }
    
    /**
     * Each bucket except the last, which only bounds the one before it, gets the next allocation
     * date's value if that date is before the following bucket start, otherwise 0. Example:
     * buckets Jan, Feb, Mar, Apr and dates Dec 15, Jan 1, Mar 1 give Jan = value of Jan 1, Feb =
     * 0, Mar = value of Mar 1.
     */
    private Map<Date, Double> populateSpreadsheetData(final List<Calendar> buckets, Allocation allocated)
    {
        Map<Date, Double> allocationDataPoints = new HashMap<Date,Double>();

        SortedSet<Date> allocatedDates = allocated.getAllocationDates(); 
        if (allocatedDates.size() > 0)
        {
            Iterator<Date> allocIterator = allocatedDates.iterator();

            int bucketIndex = 0;
            // Needs a non-empty bucket list whenever the allocation has dates.
            Date firstBucketDate = buckets.get(bucketIndex).getTime();
            Date allocDate = allocIterator.next();
            
            // skip allocation dates before the first bucket
            while (allocDate != null && firstBucketDate.after(allocDate))
            {
                allocDate = allocIterator.hasNext() ? allocIterator.next() : null;
            }

            // Stops at the last bucket or when the dates run out, so trailing buckets are absent
            // from the map rather than set to 0.
            while (bucketIndex < buckets.size() - 1 && allocDate != null)
            {
                double y = 0;
                if (buckets.get(bucketIndex + 1).getTime().after(allocDate))
                {
                    y =  allocated.getAllocation(allocDate);
                    allocDate = allocIterator.hasNext() ? allocIterator.next() : null;
                }

                allocationDataPoints.put(buckets.get(bucketIndex).getTime(), y);
                bucketIndex++;
            }
        }

        return allocationDataPoints;
    }
    
    public Map<Date, Double> getLimitData(Collection<Limit> limit, Timescale timescale, Date startDate, Date endDate, FinancialPeriodHelper helper) 
    {
        // Limit buckets come from a timescale helper over the date range rather than from the
        // allocations; the limits are then combined into one Allocation by sumAllocations and run
        // through the same walk.
        TimescaleHelper tsHelper = TimescaleHelperFactory.getInstance().createTimescaleHelper(helper, timescale);
        List<Calendar> buckets = new ArrayList<Calendar>(getBuckets(startDate, endDate, tsHelper));
        Allocation limitAllocation = sumAllocations(buckets, limit);
        return populateSpreadsheetData(buckets, limitAllocation);
    }
}
