package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.OrderedDateItemList;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines an object that can calculate limits for a resource or role.
 * <p>
 * To calculate limits, this object's {@link #init(Set)} method first needs to
 * be invoked at least once to initialize internal data structures.  Thereafter,
 * this object's data structures must remain current.
 */

public abstract class LimitCalculator
{
    // The Calendar of the ResRole
    private BOCalendar calendar;
    
    // UPT lists keyed by resource or role object ID
    private final Map<String,OrderedDateItemList> uptsByResRoleId = 
        new HashMap<String,OrderedDateItemList>();

    /**
     * Updates this object's internal data structures with the specified
     * resource or role.
     * @param resroleIds          resource or role object IDs for which to
     *                            initialize internal data structures
     * @throws PhoenixException   on validation warning or error.
     */
    public abstract void init(Set<String> resroleIds) throws PhoenixException;

    /**
     * Updates the value of the spread "Limit" field for the spread of interest
     * given the specified resource or role.
     * @param resId               the resource or role
     * @param spreadOfInterest    the spread of interest
     * @throws PhoenixException   on validation warning or error.
     */
    public void updateSpreadLimit(
        String resId,
        Spread spreadOfInterest
        ) throws PhoenixException
    {
        // Wraps the single ID in a set so one resource or role goes through the same bucket loop
        // as a batch; the result overwrites every bucket's Limit value for the whole spread.
        Set<String> resroleIds = new HashSet<String>();
        resroleIds.add(resId);
        computeSpreadLimits(resroleIds, spreadOfInterest);
    }

    /////////////////////////////////////////////////////////////////////////////
    protected final void setCalendar(BOCalendar calID)
    {
        calendar = calID;
    }

    protected final BOCalendar getCalendar()
    {
        return calendar;
    }

    protected final void putUpts(String objID, OrderedDateItemList upts)
    {
        uptsByResRoleId.put(objID, upts);
    }
    
    protected final OrderedDateItemList getUpts(String objID)
    {
        return uptsByResRoleId.get(objID);
    }
    
    /////////////////////////////////////////////////////////////////////////////
    protected abstract BOCalendar findCalendar(String objID);
    
    /**
     * Resource and role classes implement this function with their own
     * default limit rule.
     * @param keyID    resource or role object ID
     * @param cal1     start of the range
     * @param cal2     finish of the range
     * @param cFacade  calendar of the resource or role
     * @return the default limit for the range
     */
    protected abstract double computeDefaultLimit(
        String keyID, Calendar cal1, Calendar cal2, CalendarFacade cFacade
        ) throws PhoenixException;

    /**
     * Updates spread "Limit" field data
     * @param resroleIds          roles or resources
     * @param spreadOfInterest    spread of interest
     * @throws PhoenixException 
     */
    protected void computeSpreadLimits(
        Collection<String> resroleIds,
        Spread spreadOfInterest
        ) throws PhoenixException
    {
        // A spread without a "Limit" field is left untouched, and findCalendar is never called for
        // it.
        int limitFieldIndex = spreadOfInterest.findField("Limit");

        if (limitFieldIndex < 0)
            return;
        
        final boolean cumulativeData = spreadOfInterest.isCumulativeData();
        double realLimit = 0.0d;
        double periodLimit = 0.0d;
        Date bucketStartDate;
        Date bucketEndDate;
        // The two Calendar instances come from a shared pool and are reused as scratch space for
        // every bucket and every resource or role; the finally block returns both even when a
        // limit computation throws.
        CalendarPool calendarPool = CalendarPool.getCalendarPool();
        Calendar cal1 = calendarPool.pop();
        Calendar cal2 = calendarPool.pop();
        
        try
        {
            // Create a map of CalendarFacade from resource/role id to avoid
            // having to find the calendar facade on every iteration.
            Map<String,CalendarFacade> resRoleIdtoCalendarFacadeMap =
                new HashMap<String, CalendarFacade>(resroleIds.size());
            CalendarFacade cFacade;
            
            // Builds one facade per ID before the bucket loop, so the calendar lookup happens once
            // per resource or role and not once per bucket.
            for (String resroleID : resroleIds)
            {
                BOCalendar boCal = findCalendar(resroleID);
                cFacade = CalendarFacadeFactory.createCalendarFacade(boCal);
                resRoleIdtoCalendarFacadeMap.put(resroleID, cFacade);
            }
            
            // Get some details about the data...
            final Date spreadEndDate = spreadOfInterest.getSpreadEnd();
            final SpreadBucketType bucketType =
                spreadOfInterest.getBucketType();
            
            bucketStartDate = spreadOfInterest.getSpreadStart();
            
            SpreadBucketDates sbucketDates =
                spreadOfInterest.getSpreadBucketDates();

            // This must run before the loop, because the bucket start, end and next-start calls
            // below depend on the split-week setting.
            if (sbucketDates != null)
            {
                // Limit data is never split weekly
                if (sbucketDates.getFinancialPeriodSize() == 1)
                    sbucketDates.setSplitWeek(false);
            }
            
            // The loop ends when a bucket start reaches or passes the spread end. A spread whose
            // start is not before its end gets no Limit values written.
            while(bucketStartDate.before(spreadEndDate))
            {
                // Normalize the bucket dates...
                bucketStartDate =
                    spreadOfInterest.getBucketStart(bucketStartDate, bucketType);
                
                bucketEndDate = spreadOfInterest.getBucketEnd(bucketStartDate,
                                                              bucketType);
                
                // Sum of the limits of all resources/roles in this bucket
                periodLimit = 0.0d;
                
                // Limits from all resources and roles are added into one value per bucket. An
                // infinite limit from any one of them makes the bucket total infinite.
                for (String resroleID : resroleIds)
                {
                    //  periodLimit contains the limit in the current period
                    periodLimit += computeBucketLimit(resroleID,
                                                      cal1,
                                                      cal2,
                                                      resRoleIdtoCalendarFacadeMap.get(resroleID),
                                                      bucketStartDate,
                                                      bucketEndDate,
                                                      bucketType);
                }                

                // For summing up the difference period
                if (cumulativeData)
                {
                    // In case of cumulative data, update the summed data and
                    // change previous data since original data may not include
                    // this new period break down
                    realLimit += periodLimit;
                    // For cumulative data, each bucket stores the running total. For example,
                    // period limits of 8, 8 and 0 are stored as 8, 16 and 16. The period is added
                    // before setValue so that the bucket date exists in the spread.
                    spreadOfInterest.addNewPeriodFromPrevPeriod(
                                                    bucketStartDate.getTime());
                } 
                else
                {
                    // For non-cumulative data, each bucket holds only its own period's limit.
                    realLimit = periodLimit;
                }
                spreadOfInterest.setValue(bucketStartDate,
                                          limitFieldIndex,
                                          realLimit);
                    
                // The next start is taken from the normalized bucket start, so the loop always
                // moves forward by whole buckets of bucketType.
                bucketStartDate =
                    spreadOfInterest.getNextBucketStart(bucketStartDate,
                                                        bucketType);
            }    // Process the next bucket
        }
        finally
        {
            calendarPool.push(cal1);
            calendarPool.push(cal2);
        }
    }

    protected double computeBucketLimit(final String resRoleID,
                                        Calendar cal1,
                                        Calendar cal2,
                                        CalendarFacade cFacade,
                                        final Date bucketStartDate,
                                        final Date bucketEndDate,
                                        final SpreadBucketType bucketType
                                        ) throws PhoenixException
    {
        final double bucketLimit;
        
        // Hourly buckets go through a separate hook so a subclass can change them. By default both
        // paths give the same result.
        if (bucketType == SpreadBucketType.SBT_HOUR)
            bucketLimit = computeHourlyLimit(resRoleID,
                                             cal1,
                                             cal2,
                                             cFacade,
                                             bucketStartDate,
                                             bucketEndDate);
        else
            bucketLimit = computeUptLimit(resRoleID,
                                          cal1,
                                          cal2,
                                          cFacade,
                                          bucketStartDate,
                                          bucketEndDate);
        return bucketLimit;
    }
    
    /**
     * Computes the UPT limit for a role or a resource from its UPT list.
     * @param resRoleID        resource or role object ID
     * @param cal1             working calendar for the range start
     * @param cal2             working calendar for the range finish
     * @param cFacade          calendar of the resource or role
     * @param bucketStartDate  start of the bucket
     * @param bucketEndDate    end of the bucket
     * @return the limit for the bucket
     */
    protected double computeUptLimit(
        final String resRoleID,
        Calendar cal1,
        Calendar cal2,
        CalendarFacade cFacade,
        final Date bucketStartDate,
        final Date bucketEndDate
        ) throws PhoenixException
    {
        // The UPT list for an ID is kept sorted by date. Each item's value applies from its date
        // until the next item's date, and the value before the first date is taken from item 0.
        double limit = 0.0;    // for the period sum
        OrderedDateItemList maxUPTItems = uptsByResRoleId.get(resRoleID);
        
        // An ID with a missing or empty UPT list contributes 0, not the default limit.
        if (maxUPTItems != null && maxUPTItems.count() > 0)
        {
            double upt = 0.0;
            double duration = 0.0;
            
            int dateItemIndex1 =
                maxUPTItems.locate(bucketStartDate, 2);
                
            int dateItemIndex2 =
                maxUPTItems.locate(bucketEndDate, 2);
                    
            // When both ends locate to the same index, the whole bucket falls under a single UPT
            // value, so one duration covers it.
            if (dateItemIndex2 == dateItemIndex1)
            {
                cal1.setTime(bucketStartDate);
                cal2.setTime(bucketEndDate);

                // If both dates are past the existing upt list, use the
                // item count as the index
                if (dateItemIndex1 == -1)
                    dateItemIndex1 = maxUPTItems.count(); // Max

                if (dateItemIndex1 > 0)
                    // take the item preceding the located index
                    upt = maxUPTItems.valueAt(dateItemIndex1 - 1);
                else
                    // otherwise take the first item
                    upt = maxUPTItems.valueAt(0);

                // a negative value means use the default limit
                if (upt < 0.0)
                {
                    limit += computeDefaultLimit(resRoleID,
                                                 cal1,
                                                 cal2,
                                                 cFacade);
                }
                else if(upt == Double.MAX_VALUE)
                {
                    limit = Double.POSITIVE_INFINITY;
                }
                else
                {
                    // cal2 is later than cal1
                    duration = cFacade.getDayWorkTime(cal1, cal2) / 3600000.0;
                    limit = upt * duration;
                }
            }
            else
            {
                // past the last item: use the item count
                 if (dateItemIndex2 == -1)
                    dateItemIndex2 = maxUPTItems.count();

                 // Sum over UPT break down of the new bucket
                 // include all the date item (may have 0, 1, multiple items)
 
                 for (int j = dateItemIndex1; j <= dateItemIndex2; j++)
                 {
                    if (j == dateItemIndex1)
                        cal1.setTime(bucketStartDate);
                    else
                        cal1.setTime(maxUPTItems.getItem(j - 1).getDate());
     
                    if (j > 0)
                        upt = maxUPTItems.valueAt(j - 1);
                    else
                        upt = maxUPTItems.valueAt(0);
     
                    if (j == dateItemIndex2)
                        cal2.setTime(bucketEndDate);
                    else
                        cal2.setTime(maxUPTItems.getItem(j).getDate());

                    // Begin is later
                    if (! cal2.after(cal1))
                        continue;
                    if (upt < 0.0)
                        limit += computeDefaultLimit(resRoleID,
                                                     cal1,
                                                     cal2,
                                                     cFacade);
                    else if(upt == Double.MAX_VALUE) // prevents over flow
                        limit = Double.POSITIVE_INFINITY;
                    else
                    {
                        duration =
                            cFacade.getDayWorkTime(cal1, cal2) / 3600000.0;
                        limit += upt * duration;
                    }
                }
            }
        }
        // If there's no UPT information, nothing to sum up
        else
            limit = 0.0;

        return limit;
    }

    /**
     * Defines HourlyLimit computation behavior. Default behavior is as
     * computed by computeUptLimit(). Override this for other behaviour
     * @param resRoleID        resource or role object ID
     * @param cal1             working calendar for the range start
     * @param cal2             working calendar for the range finish
     * @param cFacade          calendar of the resource or role
     * @param bucketStartDate  start of the bucket
     * @param bucketEndDate    end of the bucket
     * @return the limit for the bucket
     */
    protected double computeHourlyLimit(
        final String resRoleID,
        Calendar cal1,
        Calendar cal2,
        CalendarFacade cFacade,
        final Date bucketStartDate,
        final Date bucketEndDate
        ) throws PhoenixException
    {
        return computeUptLimit(resRoleID,
                               cal1,
                               cal2,
                               cFacade,
                               bucketStartDate,
                               bucketEndDate);
    }
}
