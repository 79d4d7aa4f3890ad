package com.pelsavia.scheduler.bucket;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/*
SCManualCurve: a curve built from the bucket data passed into it. 
 
 bucket data contains pairs of numbers, one representing units and the other representing duration;
 the numbers are separated by colons or semicolons
 
 eg: 20:1:10:1:10:1
               20 units over 1 time unit i.e t1 to t1+1
               10 units over 1 time unit i.e t1+1 to t1+2
                and so on 
               
    
 */
class SCManualCurve implements Curve
{
    /**
     * Running totals over all kept buckets; m_totalUnits is the divisor for every cumulative
     * result.
     */
    private double m_totalDuration = 0;
    private double m_totalUnits = 0;
    

    public SCManualCurve(String bucketData)
    {
       parseCurveData(bucketData);
    }
    
   /**
    * For a given % duration, returns the bin/cumulative value as a % of total value for that given % duration.
    * 
    * @param dPctDuration [in] % duration expressed as a value between 0-1.
    * @return bin/cumulative value as a % of total value for that given % duration.
    */
    @Override
    public double getCumBinValueByPctDuration(double dPctDuration)
    {
        
        
        // Out-of-range percentages are clamped, so callers may pass values below 0 or above 1.
        if (dPctDuration <= 0)
            return 0;
        
        if (dPctDuration >= 1)
           return 1;
            
          

        // With no usable buckets the curve is linear: the cumulative share equals the duration
        // share.
        if (m_bucketList == null || m_totalDuration <= 0 || m_bucketList.isEmpty())
        {
            return dPctDuration;
        }
         
        // E.g. data 20:1:10:1:10:1 gives 40 units over 3. At 0.5, drtn is 1.5, which falls in
        // bucket 1 (starts at 1 with 20 units), so (20 + 0.5 * 10) / 40 = 0.625.
        double drtn = m_totalDuration * dPctDuration;
        int index = findBucketIndex(drtn, 0, m_bucketList.size() - 1);
        Bucket bucket = m_bucketList.get(index);
       
        return (bucket.startingUnits + ((drtn - bucket.startingDuration) / bucket.bucketDuration)
                * bucket.bucketUnits) / m_totalUnits;
       
    }

    /**
    * Returns the bin value of a Curve within a date range. The passed in Curve start and finish dates are used to bracket the Curve representation of a percent duration.  
    * The start and finish dates are then normalized within the Curve before returning the bin's value. 
    *
    * @param start the actual start date used to compute bin value
    * @param finish the actual finish date used to compute bin value
    * @param curveStart the Curve's start date used for bracketing
    * @param curveFinish the Curve's finish date used for bracketing
    * @return the bin value as a percentage (0.0 --> 1.0)
    */
     @Override
     public double getCumBinValueByDateRange(CalendarFacade calendar, Date start, Date finish, Date curveStart, Date curveFinish)
          throws PhoenixException
     {
         // Simple out of range check to save processing time.
         if (start.after(finish))
             return 0;
         // An inverted curve window contributes nothing.
         if (curveStart.after(curveFinish))
             return 0;
         
         // Force the start and finish within the curve start/finish.
         if (start.before(curveStart) && !finish.before(curveStart))
         {
             // Start and finish are only pulled into the curve window when the range overlaps it.
             // A range wholly outside keeps its dates, and the clamping in
             // getCumBinValueByPctDuration decides its value.
             start = curveStart;
         }
   
         if (finish.after(curveFinish) && !start.after(curveFinish))
         {
             finish = curveFinish;
         }

          // A zero-length curve puts all its value at its single instant, so only a range starting
          // there gets it.
          if (curveStart.equals(curveFinish))
          {
              if (start.equals(curveStart))
                  return 1;
              else
                  return 0;
          }

         
         // Now, normalize the start/finish dates within the Curve start/finish. Then return 2 computed cum bin values.
         double curveDrtn = CalendarUtil.getDuration(calendar, curveStart, curveFinish).doubleValue();
         // A curve window with no working time behaves like a zero-length curve.
         if (curveDrtn <= 0)
             return start.equals(curveStart) ? 1 : 0;
         // Both offsets are measured from curveStart on the same calendar as curveDrtn, so the
         // ratios are comparable shares of the curve.
         double startDrtn = CalendarUtil.getDuration(calendar, curveStart, start).doubleValue();
         double finishDrtn = CalendarUtil.getDuration(calendar, curveStart, finish).doubleValue();

         double startDrtnPct = startDrtn / curveDrtn;
         double finishDrtnPct = finishDrtn / curveDrtn;

         // Cumulative at finish minus cumulative at start gives the share falling inside the
         // range.
         return getCumBinValueByPctDuration(finishDrtnPct) - getCumBinValueByPctDuration(startDrtnPct);
     }
     
     /**
      * Tokens are read as units then duration, in pairs. A trailing unpaired token is ignored, and
      * unparseable text reads as 0. Null or empty data leaves m_bucketList null, which gives the
      * linear fallback.
      */
     private void parseCurveData(String bucketData)
     {
         if (bucketData == null || bucketData.length() == 0)
             return;

         StringTokenizer st = new StringTokenizer(bucketData, ":;");
         // represents the individual buckets, we need to parse and represent in this 
         m_bucketList = new ArrayList<Bucket>();
         
         while (st.hasMoreTokens())
         {
            String sUnits = st.nextToken(); // Get the units.
            if (st.hasMoreTokens())
            {
                // Get the duration.
                String sDrtn = st.nextToken();
                if (sUnits != null && sDrtn != null)
                {
                    double dUnits = 0;
                    double dDrtn = 0;
            
                    // Convert the text values into known numerics.
                    try{ dUnits = Double.parseDouble(sUnits);}catch(Throwable th){}
                    try{ dDrtn = Double.parseDouble(sDrtn);}catch(Throwable th){}
            
                    // Only add values to the list if there is a duration for them.
                    if (DoubleType.GT(dDrtn, 0))
                    {
                        // Create a new Bucket object and add it to the list so we have a index accessible sorted list
                        // with unit and duration data.
                        Bucket bucket = new Bucket(m_totalUnits, m_totalDuration, dUnits, dDrtn);
                        m_bucketList.add(bucket);
                      
                        // Accumulate the information into the totalUnits/totalDuration counters...
                        m_totalUnits += dUnits;
                        m_totalDuration += dDrtn;
                    }
                }
            }
         }
     }
     
     /**
      * Binary search over buckets sorted by startingDuration. Both ends of a bucket count as
      * inside, so a boundary value may match either neighbour; both give the same cumulative
      * value.
      */
     private int findBucketIndex(double duration, int lo, int hi)
     {
         int index = -1;
         // When the range narrows to one bucket it is returned without a range check.
         if (lo >= hi)
         {
             index = lo;
         }
         else
         {
             int mid = (lo + hi) / 2;
             Bucket bucket = m_bucketList.get(mid);
             if (DoubleType.GE(duration, bucket.startingDuration) && DoubleType.LE(duration, bucket.startingDuration + bucket.bucketDuration))
             {
                 index = mid;
             }
             else if (DoubleType.LT(duration, bucket.startingDuration))
             {
                 index = findBucketIndex(duration, lo, mid - 1);
             }
             else
             {
                 index = findBucketIndex(duration, mid + 1, hi);
             }
         }
         
         return index;
     }
     
    
     
     private List<Bucket> m_bucketList = null;
     
     /**
      * startingUnits and startingDuration are the cumulative totals at the bucket's left edge.
      */
     private static class Bucket
     {
         double startingUnits;
         double startingDuration;
         double bucketUnits;
         double bucketDuration;
         
         private Bucket(double startUnits, double startDuration, double units, double duration)
         {
             startingUnits = startUnits;
             startingDuration = startDuration;
             bucketUnits = units;
             bucketDuration = duration;
         }
     }
}
