package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implementation of the {@link CumCurve} interface for manual curve.
 */

public class ManualCurve implements CumCurve, Serializable
{
    private static final long serialVersionUID = -2691837764013091961L;
    
    private double totalDuration = 0d;
    private double totalUnits = 0d;
    private List<Bucket> buckets = null;
    
    ////////////////////////////////////////////////////////////////////////////
    
    /** {@inheritDoc} */
    @Override
    public double getCumBinValueByPctDuration(double dPctDuration)
    {
        // Inputs outside 0..1 are clamped to 0 or 100 percent before any bucket lookup.
        if (dPctDuration <= 0d)
            return 0d;
        if (dPctDuration >= 1d)
            return 100d;
        // With no usable buckets, the curve is linear: for example, 0.25 of the duration maps to
        // 25.
        if (buckets == null || totalDuration <= 0d || buckets.isEmpty())
            return dPctDuration * 100d;

        // Find the candidate Bucket for binary search
        double drtn = totalDuration * dPctDuration;
        // Binary search over buckets sorted by startDuration. The result is always a valid index
        // because the range is never empty here.
        int index = findBucketIndex(drtn, 0, buckets.size() - 1);
        Bucket bucket = buckets.get(index);

        // Calculate the PctBinValue
        return (bucket.startUnits + 
                ((drtn - bucket.startDuration) / bucket.bucketDuration) *
                bucket.bucketUnits) / totalUnits * 100d;
    }
    
    /** {@inheritDoc} */
    @Override
    public double getCumBinValueByDateRange(
        CalendarFacade calendar,
        Date start,
        Date finish,
        Date curveStart,
        Date curveFinish
        ) throws PhoenixException
    {
        // If the range specified is invalid, return 0.
        if (start.after(finish))
            return 0d;
        if (curveStart.after(curveFinish))
            return 0d;

        // The range is clipped to the curve only when it overlaps the curve. A range entirely
        // outside the curve is left as it is.
        if (start.before(curveStart) && !finish.before(curveStart))
        {
            // such cases should return a value from curve start to finish
            // if start falls within range.
            start = curveStart;
        }

        if (finish.after(curveFinish) && !start.after(curveFinish))
        {
            // such cases should return a value from start to end of curve
            // if finish falls within range.
            finish = curveFinish;
        }

        // Zero duration curve.
        if (curveStart.equals(curveFinish))
            return start.equals(curveStart) ? 100d : 0d;

        // calculate CurveDuration, FinishDuration and StartDuration
        double curveDrtn = CalendarUtil.getDuration(
                                    calendar, curveStart, curveFinish).doubleValue();
        double startDrtn = CalendarUtil.getDuration(
                                    calendar, curveStart, start).doubleValue();
        double finishDrtn = CalendarUtil.getDuration(
                                    calendar, curveStart, finish).doubleValue();

        // Calculate the FinishDuration as percentage of CurveDuration
        double startDrtnPct = startDrtn / curveDrtn;
        double finishDrtnPct = finishDrtn / curveDrtn;

        // The result is a difference of cumulative percentages, so it is on a 0..100 scale.
        return getCumBinValueByPctDuration(finishDrtnPct) -
               getCumBinValueByPctDuration(startDrtnPct);
    }
        
    /**
     * Parses the specified string into start unit and duration and populates
     * the internal bucket list. Expect the format as "SU1:D1;SU2:D2" where for
     * bucket#n SUn refers to units and Dn to the duration the bucket spans
     * @param bucketData
     */
    public void parseCurveData(String bucketData)
    {
        if (bucketData == null || bucketData.length() == 0)
            return;

        // The ":" and ";" delimiters are treated the same, so tokens are read strictly in pairs of
        // units then duration. A trailing unpaired token is ignored.
        StringTokenizer st = new StringTokenizer(bucketData, ":;");
        // Any earlier list is replaced, and totalUnits and totalDuration are reset so the new
        // buckets start from zero.
        buckets = new ArrayList<Bucket>();
        totalUnits = 0d;
        totalDuration = 0d;
    
        while (st.hasMoreTokens())
        {
            String sUnits = st.nextToken();
            if (st.hasMoreTokens())
            {
                // recorded as double to allow for fractional duration
                String sDrtn = st.nextToken();
                double dUnits = 0;
                double dDrtn = 0;
                if (sUnits != null && sDrtn != null)
                {
                    try 
                    {
                        dUnits = Double.parseDouble(sUnits);
                    }
                    catch (Throwable t)
                    {
                        dUnits = 0;
                    }
                    try 
                    {
                        dDrtn = Double.parseDouble(sDrtn);
                    }
                    catch (Throwable t)
                    {
                        dDrtn = 0;
                    }
                    // Buckets with a zero, negative or unparsable duration are dropped. This also
                    // keeps the division by bucketDuration from dividing by zero.
                    if (DoubleType.GT(dDrtn, 0.0))
                    {
                        // Each bucket records the running totals before it, which are its starting
                        // offsets on the curve.
                        Bucket bucket = new Bucket(totalUnits, totalDuration,
                                                   dUnits, dDrtn);
                        buckets.add(bucket);
                        totalUnits += dUnits;
                        totalDuration += dDrtn;
                    }
                }
            }
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        if (buckets != null && buckets.size() > 0)
        {
            for (Bucket bucket : buckets)
            {
                if (sb.length() > 0)
                    sb.append(';');
                sb.append(bucket.getBucketUnits());
                sb.append(':');
                sb.append(bucket.getBucketDuration());
            }
        }
        return sb.toString();
    }
    
    ////////////////////////////////////////////////////////////////////////////
    
    private int findBucketIndex(double duration, int lo, int hi)
    {
        int index = -1;
        // A range that has shrunk to nothing returns lo, which can be one past hi. Callers rely on
        // the duration lying within the bucket list's span.
        if (lo >= hi)
            index = lo;
        else
        {
            int mid = (lo + hi) / 2;
            Bucket bucket = buckets.get(mid);
            if (DoubleType.GE(duration, bucket.startDuration) &&
                DoubleType.LE(duration, bucket.startDuration + bucket.bucketDuration))
            {
                index = mid;
            }
            else if (DoubleType.LT(duration, bucket.startDuration))
                index = findBucketIndex(duration, lo, mid - 1);
            else
                index = findBucketIndex(duration, mid + 1, hi);
        }
        return index;
    }
    
    public List<Bucket> getBucketList()
    {
        return buckets;
    }
}
