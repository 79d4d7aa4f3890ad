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
 * This class implements a manual curve built from a list of unit/duration buckets. This
 * data structure can also be used to interpolate values for the manual curve.
 */
public class ManualCurve implements Curve, Serializable {

	private static final char COLON = ':';
	private static final char SEMICOLON = ';';

	/** Serialization UID for this class. */
	private static final long serialVersionUID = -2691837764013091961L;

	/** total manual curve drtn of the drawn in curve. */
	private double m_totalDuration = 0.0;

	/**
	 * total sum of units for the drawn in curve, used for conversion to percentage-based values.
	 */
	private double m_totalUnits = 0.0;

	/**
	 * internal list of Bucket objects containing starting units and duration, and the
	 * units and duration of each bucket.
	 */
	private List<Bucket> m_bucketList = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelsavia.bo.rules.Curve#getCumBinValueByPctDuration(double)
	 */
	@Override
	public double getCumBinValueByPctDuration(double dPctDuration) {

		// checks.
		if (dPctDuration <= 0.0) {
			// Outside the open range the result is clamped to 0 or 100 percent.
			return 0.0;
		}
		if (dPctDuration >= 1.0) {
			return 100.0;
		}
		// Without usable buckets the curve is treated as linear: 0.25 gives 25.
		if (m_bucketList == null || m_totalDuration <= 0.0 || m_bucketList.isEmpty()) {
			// assume linear curve.
			return dPctDuration * 100.0;
		}

		// find the bucket index.
		double drtn = m_totalDuration * dPctDuration;
		int index = findBucketIndex(drtn, 0, m_bucketList.size() - 1);
		// Worked example for the formula below: data "10:2;30:2" gives 40 total units over
		// duration 4. At 0.75, drtn is 3, which falls in bucket 1 (starting units 10, starting
		// duration 2). The result is (10 + (3 - 2) / 2 * 30) / 40 * 100 = 62.5.
		Bucket bucket = m_bucketList.get(index);

		// PERCENT = 100.0 * (starting units for this bucket + prorated bucket units) /
		// total units
		// where prorated bucket units = starting duration into bucket from the original
		// start of the slope times this bucket units over the bucket duration
		return (bucket.startingUnits + ((drtn - bucket.startingDuration) / bucket.m_bucketDuration)
				* bucket.m_bucketUnits)
				/ m_totalUnits * 100.0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelsavia.bo.rules.Curve#getCumBinValueByDateRange(com.pelsavia.infr.calendar.CalendarFacade,
	 * java.util.Date, java.util.Date, java.util.Date, java.util.Date)
	 */
	@Override
	public double getCumBinValueByDateRange(CalendarFacade calendar, Date start, Date finish,
			Date curveStart, Date curveFinish)
		throws PhoenixException {

		// do some checks.
		if (start.after(finish)) {
			return 0.0;
		}
		if (curveStart.after(curveFinish)) {
			return 0.0;
		}
		// clip the start to the curve start.
		if (start.before(curveStart) && (!finish.before(curveStart))) {
			// Dates are clipped only when the range overlaps a curve edge. A range wholly outside
			// the curve keeps its dates, and both lookups clamp to the same value, giving 0.
			start = curveStart;
		}
		// clip the finish to the curve finish.
		if (finish.after(curveFinish) && (!start.after(curveFinish))) {
			finish = curveFinish;
		}

		// A zero-length curve returns 100.0 or 0.0, which also avoids dividing by a zero curve
		// duration below.
		if (curveStart.equals(curveFinish)) {
			// zero-length curve.
			return (start.equals(curveStart)) ? 100.0 : 0.0;
		}

		// get the relevant drtn numbers.
		double curveDrtn = CalendarUtil.getDuration(calendar, curveStart, curveFinish).doubleValue();
		// Durations are measured on the given calendar, starting from the curve start.
		double startDrtn = CalendarUtil.getDuration(calendar, curveStart, start).doubleValue();
		double finishDrtn = CalendarUtil.getDuration(calendar, curveStart, finish).doubleValue();

		// get the percentage of the start to finish value
		double startDrtnPct = startDrtn / curveDrtn;
		// The range share is the difference of the two cumulative percents. On a linear curve,
		// 0.25 to 0.75 gives 50.
		double finishDrtnPct = finishDrtn / curveDrtn;

		// return the units for the entire drawn in curve by date range.
		return getCumBinValueByPctDuration(finishDrtnPct) - getCumBinValueByPctDuration(startDrtnPct);
	}

	/**
	 * Parse the bucket data string and build the bucket list.
	 * 
	 * @param bucketData the bucket data string
	 */
	public void parseCurveData(String bucketData) {

		// Null or empty data leaves the bucket list as it was.
		if (bucketData == null || bucketData.length() == 0) {
			return;
		}

		// the bucket data string is comprised of units:dur;units:dur;...(units:dur;)?
		// and is not required to have the trailing semicolon.
		StringTokenizer st = new StringTokenizer(bucketData, ":;");
		m_bucketList = new ArrayList<Bucket>();
		m_totalUnits = 0.0;
		m_totalDuration = 0.0;
		String sUnits;
		String sDrtn;

		/* initialize numbers. */
		double dUnits;
		double dDrtn;

		// iterate.
		while (st.hasMoreTokens()) {
			sUnits = st.nextToken();
			if (st.hasMoreTokens()) {
				sDrtn = st.nextToken();
			}
			else {
				// A units token with no duration after it is dropped.
				break;
			}

			if (sUnits != null && sDrtn != null) {
				dUnits = 0.0;
				dDrtn = 0.0;
				try {
					dUnits = Double.parseDouble(sUnits);
				}
				catch (Throwable th) {
					;
				}

				try {
					dDrtn = Double.parseDouble(sDrtn);
				}
				catch (Throwable th) {
					;
				}

				// make a record if duration is available otherwise ignore.
				if (!DoubleType.GT(dDrtn, 0.0)) {
					continue;
				}

				// add the new record.
				Bucket bucket = new Bucket(m_totalUnits, m_totalDuration, dUnits, dDrtn);
				m_bucketList.add(bucket);

				// update the existing totals.
				m_totalUnits += dUnits;
				m_totalDuration += dDrtn;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		if (m_bucketList != null && m_bucketList.size() > 0) {
			for (Bucket bucket : m_bucketList) {
				// Separators go between buckets only, matching the format parseCurveData reads.
				if (sb.length() > 0) {
					sb.append(SEMICOLON);
				}
				sb.append(bucket.getBucketUnits());
				sb.append(COLON);
				sb.append(bucket.getBucketDuration());
			}
		}
		return sb.toString();
	}

	/**
	 * Use a binary search technique to find the bucket index containing a particular duration.
	 * 
	 * @param duration the duration to search for in a particular bucket.
	 * @param lo the low range index to search through.
	 * @param hi the high range index to search through.
	 * 
	 * @return the index of the bucket containing the specified duration.
	 */
	private int findBucketIndex(double duration, int lo, int hi) {
		int index = -1;

		// if lo is not smaller than hi we have found the bucket index.
		if (lo >= hi) {
			index = lo;
		}
		else {
			int mid = (lo + hi) / 2;
			Bucket bucket = m_bucketList.get(mid);
			if (DoubleType.GE(duration, bucket.startingDuration)
					&& DoubleType.LE(duration, bucket.startingDuration + bucket.m_bucketDuration)) {
				index = mid;
			}
			else if (DoubleType.LT(duration, bucket.startingDuration)) {
				index = findBucketIndex(duration, lo, mid - 1);
			}
			else {
				index = findBucketIndex(duration, mid + 1, hi);
			}
		}
		return index;
	}

	/**
	 * Get the list of buckets that comprise the overall drawn-in curve.
	 * 
	 * @return the list of buckets that comprise the overall drawn-in curve (can be null)
	 */
	public List<Bucket> getBucketList() {
		return m_bucketList;
	}
}
