package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * Calculation types used here: 1 = planned, 2 = remaining, 3 = actual.
 */
public class SpreadDateMgrCalculator {

    // The calendar of the activity being spread.
    CalendarFacade calendar = null;

    ActivityStatus activityStatus;

    Date suspendDate;
    Date resumeDate;

    SpreadBucketDates spreadDates = null;

    SpreadBucketType bucketType;

	public SpreadDateMgrCalculator(CalendarFacade calendar,
			ActivityStatus activityStatus, Date suspendDate, Date resumeDate,
			SpreadBucketDates spreadDates, SpreadBucketType bucketType) {
		super();
		this.calendar = calendar;
		this.activityStatus = activityStatus;
		this.suspendDate = suspendDate;
		this.resumeDate = resumeDate;
		this.spreadDates = spreadDates;
		this.bucketType = bucketType;
	}

	public DateMgr calculateDateMgrFromCurveProfile(Date startDate, Date endDate, CumCurve curve, double value, int calcType) throws PhoenixException {

        // The duration is measured over the whole range for this calc type, so the curve is
        // applied with no actual offset.
        Duration valueDuration=ActivityAssignmentDatesUtil.getDuration(calendar, activityStatus, startDate, endDate, suspendDate, resumeDate, calcType);

        return calculateDateMgrFromCurve(calcType==3 ? valueDuration.doubleValue() : 0.0, calcType==3 ? 0.0 : valueDuration.doubleValue(), startDate, endDate, curve, value, calcType);

	}

	public DateMgr calculatePlannedDateMgrFromGlobalCurve(Date startDate,Date endDate, CumCurve curve, double value) throws PhoenixException {


	    Duration plannedDuration= ActivityAssignmentDatesUtil.getDuration(calendar, activityStatus, startDate, endDate, suspendDate, resumeDate, 1);

        return calculateDateMgrFromCurve(0.0,plannedDuration.doubleValue(), startDate, endDate, curve, value, 1);
	}



	public DateMgr calculateActualDateMgrFromGlobalCurve(Date  actualStart, Date  dataDate, Date  remStart, Date  remEnd, CumCurve curve, double value) throws PhoenixException {
	    Duration actualDuration=ActivityAssignmentDatesUtil.getDuration(calendar, activityStatus, actualStart, dataDate, suspendDate, resumeDate, 3);
	    Duration remainingDuration=ActivityAssignmentDatesUtil.getDuration(calendar, activityStatus, remStart, remEnd, suspendDate, resumeDate, 2);
	    // Actual spreads cover the actual start to the data date, but the curve spans actual plus
	    // remaining duration. The actual share of the curve then gets the full value.
	    return calculateDateMgrFromCurve(actualDuration.doubleValue(), remainingDuration.doubleValue(), actualStart, dataDate, curve, value, 3);
	}

	public DateMgr calculateRemainingDateMgrFromGlobalCurve(Date  actualStart, Date  dataDate, Date  remStart, Date  remEnd, CumCurve curve, double value) throws PhoenixException {
            Duration actualDuration=ActivityAssignmentDatesUtil.getDuration(calendar, activityStatus, actualStart, dataDate, suspendDate, resumeDate, 3);
	    Duration remainingDuration=ActivityAssignmentDatesUtil.getDuration(calendar, activityStatus, remStart, remEnd, suspendDate, resumeDate, 2);
	    return calculateDateMgrFromCurve(actualDuration.doubleValue(), remainingDuration.doubleValue(), remStart, remEnd, curve, value, 2);
	}

	public DateMgr calculateDateMgrFromCurve(double actDrtn,double remDrtn,
            final Date startDate,
            final Date endDate,
            final CumCurve curve,
            final double value, final int calcType) throws PhoenixException {

		Date bucketValueStart, bucketValueEnd, nextBucketStart;
        Date bucketStart;
        double startDrtn, valueDrtn;
        double startPct, endPct, valuePortion;
        double bucketValue;

		DateMgr dateMgr = DateMgrFactory.getInstance().createDateMgr(spreadDates.getStartDayOfWeek());

		// Null dates or a zero value give an empty DateMgr. This is not treated as an error.
		if (startDate == null || endDate == null || DoubleType.EQ(value, 0.0)) {
			//Nothing to do here...
		    return dateMgr;
		} else {

		    bucketStart = spreadDates.getBucketStart(startDate,bucketType);
			startDrtn = 0.0;

			Duration bucketValueDuration;

			//curveDrtn is the portion of the curve that will be used for the bucket distribution. It should be the
			//full activity duration since the value is for the full assignment duration and we want to rebuilt a profile of
			//that duration as far as the dist of value on buckets are concerned. Note also that the
			//curve profile is expressed as a % of total activity duration.
			double curveDrtn=(actDrtn+remDrtn);
			// Example: actual 4 days and remaining 6 give a curve duration of 10. Actual uses 4 of
			// it and remaining uses 6.
			if (calcType==3){
			    //The value is the actual portion of that curve.
                valueDrtn=actDrtn;
            }
            else{
                //The value is the remaining portion of that curve.
                valueDrtn=remDrtn;
            }

            //if calctype is remaining, then it is possible that we need to use
            //part of the curve only (the remaining % for the activity)
            //valuePortion refers to that portion of the curve we need to use
            //otherwise, it is just 1.
            valuePortion=1.0;

            if (DoubleType.GT(curveDrtn,0.0)){
                double actualPortion=actDrtn/curveDrtn;
                if (curve!=null) {
                    // The curve maps percent of duration to cumulative percent of value, both on a
                    // 0 to 100 scale, hence the division by 100.
                    actualPortion=curve.getCumBinValueByPctDuration(actualPortion)/100.0;
                }
                if (calcType==3){
                    valuePortion=actualPortion;
                }
                else if (calcType==2&&DoubleType.LT(actualPortion,1.0)){
                    valuePortion=1.0-actualPortion;
                }
            }



            //if the calcType is Actual, then we start from .0 (i.e. the actual portion)
            //if not, that is we start with the remaining portion of the curve. The offset
            //act_drtn is the portion of the curve up to the as of date (data date or completion date if completed).
            if (calcType==3) actDrtn=0.0;

			// Buckets are visited from the one containing startDate up to endDate. An endDate at
			// or before the first bucket start means no bucket gets a value, unless startDate equals endDate.
			for (; bucketStart.before(endDate) || (startDate.equals(endDate) && bucketStart.equals(endDate)); bucketStart = nextBucketStart) {

				nextBucketStart = spreadDates.getNextBucketStart(bucketStart,bucketType);

				/*
				 * Determine the actual/remaining duration of this bucket
				 */

				// Clip the start of the bucket value to the start of the activity
				bucketValueStart = bucketStart;
				if (bucketValueStart.before(startDate)) {
					bucketValueStart = startDate;
				}

				// Clip the end of the bucket value to the end of the activity
				bucketValueEnd = nextBucketStart;
				if (bucketValueEnd.after(endDate)) {
					bucketValueEnd = endDate;
				}

	            // Each bucket's duration is measured on the calendar, so non-work time inside a
	            // bucket does not add to its share.
	            bucketValueDuration = ActivityAssignmentDatesUtil.getDuration(calendar, activityStatus, bucketValueStart, bucketValueEnd, suspendDate, resumeDate, calcType);

				// Update the running total of the actual/remaining duration.
				double endDrtn = startDrtn + bucketValueDuration.doubleValue();

				endPct=0.0;
				startPct=0.0;
				//0.0 valueDrtn means that the activity is zero duration, that is, instantaneous milestone.
				//in that case, we just assign 100% of the value to the last date bucket on
				//that activity.
				if (DoubleType.EQ(valueDrtn,0.0)){
				    // For a zero duration, all of the value goes to the bucket that contains
				    // endDate. Every other bucket gets zero.
				    if (bucketStart.equals(spreadDates.getBucketStart(endDate, bucketType))){
				        endPct=1.0;
				    }
				}
				else{
                    // This is only reached when valueDrtn is non-zero, which implies curveDrtn is
                    // non-zero, so the division is defined.
                    startPct=(startDrtn + actDrtn)/curveDrtn;
                    endPct=(endDrtn + actDrtn)/curveDrtn;
                    if (curve!=null) {
                        startPct=curve.getCumBinValueByPctDuration(startPct)/100.0;
                        endPct=curve.getCumBinValueByPctDuration(endPct)/100.0;
                    }

				}

				/*
				 * Assign the difference between the end and start percentage
				 * values, relative to the value portion, as the amount for this
				 * bucket
				 */
                bucketValue = value * (endPct - startPct)/valuePortion;
				// setValueOn is called for every bucket, including those whose value is zero.
				dateMgr.setValueOn(bucketStart, bucketValue);

			    startDrtn = endDrtn;
			}

			return dateMgr;
		}
	}

}
