package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.OrderedDateItemList;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Algorithm to compute limit for Resource Spread. <br>
 * Limit for a period is calculated by multiplying max units per time with the effective work
 * time in the period.
 */
public abstract class LimitCalculator {

	/** Default calendar for the project/activities */
	private BOCalendar m_defaultCalendar;

	/** Map of MAXUNITSPERTIME items for each object id. objectId -> orderedDateItemList */
	private final Map<String, OrderedDateItemList> m_maxUnitsPerTime = new HashMap<String, OrderedDateItemList>();

	/**
	 * Perform init.
	 * 
	 * @param resRoleIds Set of resource/role ids to initialize for.
	 * @throws PhoenixException
	 */
	public abstract void init(Set<String> resRoleIds)
		throws PhoenixException;

	/**
	 * Update the Limit field of the spread by calculating limit.
	 * 
	 * @param resId Resource/Role id of spread
	 * @param spread Spread object to be calculated
	 * 
	 * @throws PhoenixException
	 */
	public void updateSpreadLimit(String resId, Spread spread)
		throws PhoenixException
	{
		// The single id goes through the collection overload, so one code path computes all
		// limits.
		HashSet<String> resroleIds = new HashSet<String>();
		resroleIds.add(resId);
		updateSpreadLimit(resroleIds, spread);
	}

	/**
	 * Set default calendar.
	 * 
	 * @param calendar Default calendar for the BO
	 */
	protected final void setDefaultCalendar(BOCalendar calendar)
	{
		m_defaultCalendar = calendar;
	}

	/**
	 * Get default calendar.
	 * 
	 * @return Default calendar for the BO
	 */
	protected final BOCalendar getDefaultCalendar()
	{
		return m_defaultCalendar;
	}

	/**
	 * Set list of MAXUNITSPERTIME item for the specified object id.
	 * 
	 * @param objectId ID of the object.
	 * @param upts OrderedDateItemList of MAXUNITSPERTIME items associated with the specified
	 *        object.
	 */
	protected final void setMaxUnitsPerTime(String objectId, OrderedDateItemList upts)
	{
		m_maxUnitsPerTime.put(objectId, upts);
	}

	/**
	 * Returns list of MAXUNITSPERTIME item for the specified object id.
	 * 
	 * @param objectId ID of the object.
	 * 
	 * @return OrderedDateItemList of MAXUNITSPERTIME items associated with the specified object.
	 */
	protected final OrderedDateItemList getMaxUnitsPerTime(String objectId)
	{
		return m_maxUnitsPerTime.get(objectId);
	}

	/**
	 * Get the Calendar for the specified resource/role.
	 * 
	 * @param resRoleId Resource/Role id
	 * 
	 * @return Calendar for the specified resource/role
	 */
	protected abstract BOCalendar getCalendar(String resRoleId);

	/**
	 * Calculate Limit and update the "Limit" field of the spread. It also takes care of
	 * updating cumulative data.
	 * 
	 * @param resroleIds Collection of resource/role ids of spread.
	 * @param spread Spread object to be calculated
	 * 
	 * @throws PhoenixException
	 */
	protected void updateSpreadLimit(Collection<String> resroleIds, Spread spread)
		throws PhoenixException
	{
		// A spread without a Limit field is left untouched. Returning here, before any calendar is
		// taken from the pool, means nothing needs returning.
		final int limitFieldIndex = spread.findField("Limit");
		if (limitFieldIndex < 0) {
			return;
		}

		final boolean isCumulativeData = spread.isCumulativeData();

		// limit value for the period
		double limit;
		// real limit for the period. If cumulative data, limit carried from previous period(s)
		double realLimit = 0.0;

		// These two pooled calendars are shared by every bucket and resource/role and are reset by
		// the calc methods. The finally block returns them even when a calculation throws.
		final CalendarPool calendarPool = CalendarPool.getCalendarPool();
		final Calendar startCal = calendarPool.pop();
		final Calendar endCal = calendarPool.pop();

		try {
			final Map<String, CalendarFacade> resRoleIdtoCalendarFacadeMap = new HashMap<String, CalendarFacade>(
					resroleIds.size());

			// create a CalendarFacade for each resroleId in resroleIds and add it to resRoleIdtoCalendarFacadeMap
			for (String resroleId : resroleIds) {
				// One CalendarFacade per resource/role is built up front, so the bucket loop
				// reuses it.
				BOCalendar boCal = getCalendar(resroleId);
				CalendarFacade cf = CalendarFacadeFactory.createCalendarFacade(boCal);
				resRoleIdtoCalendarFacadeMap.put(resroleId, cf);
			}

			// end of spread
			Date spreadEndDate = spread.getSpreadEnd();
			SpreadBucketType bucketType = spread.getBucketType();

			// start of bucket
			for (Date bucketStartDate = spread.getSpreadStart(); bucketStartDate.before(spreadEndDate);) {
				double periodLimit = 0.0;

				// The start is aligned to its bucket, so the first bucket may begin before the
				// spread start. Values are written under this aligned date.
				bucketStartDate = spread.getBucketStart(bucketStartDate, bucketType);
				Date bucketEndDate = spread.getBucketEnd(bucketStartDate, bucketType);

				/*
				 * Resources - limit = Sigma(Limit per resource in the bucket)
				 * Role - limit = Sigma(Limit per assignment in the bucket)
				 */
				for (String resroleId : resroleIds) {
					limit = calcLimitForBucket(resroleId, startCal, endCal,
							resRoleIdtoCalendarFacadeMap.get(resroleId), bucketStartDate, bucketEndDate, bucketType);
					// One unlimited resource/role makes the whole period infinite.
					periodLimit += limit;
				}

				// Cumulative spreads store a running total, so each bucket holds the sum of all
				// earlier period limits. Example: period limits 8, 8, 0 are stored as 8, 16, 16.
				if (isCumulativeData) {
					realLimit += periodLimit;
					spread.addNewPeriodFromPrevPeriod(bucketStartDate.getTime());
				}
				else {
					realLimit = periodLimit;
				}

				spread.setValue(bucketStartDate, limitFieldIndex, realLimit);

				// next period
				bucketStartDate = spread.getNextBucketStart(bucketStartDate, bucketType);
			}
		}
		finally {
			calendarPool.push(startCal);
			calendarPool.push(endCal);
		}

		return;
	}

	/**
	 * Calculate Limit for the bucket.
	 * 
	 * @param resRoleId Resource/Role Id
	 * @param startCal Calendar for the start of bucket to be calculated
	 * @param endCal Calendar for the end of bucket to be calculated
	 * @param cf CalendarFacade to be used
	 * @param bucketStartDate Start date of the bucket
	 * @param bucketEndDate Finish date of the bucket
	 * @param bucketType Bucket type of the spread
	 * 
	 * @throws PhoenixException
	 */
	protected double calcLimitForBucket(
			String resRoleId,
			Calendar startCal,
			Calendar endCal,
			CalendarFacade cf,
			Date bucketStartDate,
			Date bucketEndDate,
			SpreadBucketType bucketType)
		throws PhoenixException
	{
		double limit;

		// Hour buckets go through calcHourlyLimit, which subclasses may override. Here it gives
		// the same result as other buckets.
		if (bucketType == SpreadBucketType.SBT_HOUR) {
			limit = calcHourlyLimit(resRoleId, startCal, endCal, cf, bucketStartDate, bucketEndDate);
		}
		else {
			limit = calcLimitForNonHourBucket(resRoleId, startCal, endCal, cf, bucketStartDate,
					bucketEndDate);
		}

		return limit;
	}

	/**
	 * Calculate Limit for bucket with duration of one day or greater.
	 * 
	 * @param resRoleId Resource/Role Id
	 * @param startCal Calendar for the start of calculation range
	 * @param endCal Calendar for the end of calculation range
	 * @param cf CalendarFacade to be used
	 * @param bucketStartDate Start date of the bucket
	 * @param bucketEndDate Finish date of the bucket
	 * 
	 * @throws PhoenixException
	 */
	protected double calcLimitForNonHourBucket(
			String resRoleId,
			Calendar startCal,
			Calendar endCal,
			CalendarFacade cf,
			Date bucketStartDate,
			Date bucketEndDate)
		throws PhoenixException
	{
		double limit = 0.0;

		// A resource/role with no max-units entries gets a zero limit, not an error.
		OrderedDateItemList maxUPTItems = m_maxUnitsPerTime.get(resRoleId);
		if (maxUPTItems == null || maxUPTItems.getCount() <= 0) {
			// There is no entry in the maxpertime table, limit is zero in this case.
			return limit;
		}

		double upt = 0.0;
		double duration = 0.0;

		// Both bucket ends are looked up the same way. An index i selects the value at i - 1. An
		// index of -1 means past the last item, and index 0 falls back to the first value.
		int dateItemIndex1 = maxUPTItems.findDateItem(bucketStartDate, 2);
		int dateItemIndex2 = maxUPTItems.findDateItem(bucketEndDate, 2);

		// Equal indexes mean one value applies across the whole bucket, so a single segment is
		// computed.
		if (dateItemIndex2 == dateItemIndex1) {
			// This is the case when neither start nor end date lies in range in which there are any updates
			// in the maxutpertime objects.
			startCal.setTime(bucketStartDate);
			endCal.setTime(bucketEndDate);

			// -1 means past the last item, so the last value (index count - 1) applies.
			if (dateItemIndex1 == -1) {
				dateItemIndex1 = maxUPTItems.getCount();
			}

			// Index 0 means the bucket lies before the first item, and the first value is used for
			// it.
			if (dateItemIndex1 > 0) {
				upt = maxUPTItems.getValue(dateItemIndex1 - 1);
			}
			else {
				upt = maxUPTItems.getValue(0);
			}

			// A negative value hands the bucket to calcLimitWithShift. Double.MAX_VALUE marks
			// unlimited units and yields positive infinity instead of a product.
			if (upt < 0.0)
			{
				// Special Case: use the unit aprofile and shift to determine the daily
				// credit, then determine the resource availibility for the current month,
				// and finally determine the limit value

				limit += calcLimitWithShift(resRoleId, startCal, endCal, cf);
			}
			else
			{
				/*
				 * upt >= 0 (Note, upt == infinity is possible, so it must be checked for explicitly to avoid
				 * exceptions
				 */
				if (upt == Double.MAX_VALUE) {
					// this is the case when maxUnitPerTime is unlimited
					limit = Double.POSITIVE_INFINITY;
				}
				else {
					// Dividing by 3,600,000 turns milliseconds of work time into hours. Example:
					// 28,800,000 ms is 8 hours, and at 2 units per hour the limit is 16.
					duration = cf.getDayWorkTime(startCal, endCal) / 3600000L;
					limit = upt * duration;
				}
			}
		}
		else {
			// This is the case when range between start and end date have some updates in maxpertime
			// objects.

			if (dateItemIndex2 == -1) {
				// Mapping -1 to the count makes the last segment run to the bucket end at the last
				// value.
				dateItemIndex2 = maxUPTItems.getCount();
			}

			// Each step i covers one segment. It runs from the bucket start or the date of item i
			// - 1 to the date of item i or the bucket end, and uses the value of item i - 1.
			// Segment limits are summed.
			for (int i = dateItemIndex1; i <= dateItemIndex2; i++) {
				if (i == dateItemIndex1) {
					startCal.setTime(bucketStartDate);
				}
				else {
					startCal.setTime(maxUPTItems.getDateItem(i - 1).getDate());
				}

				if (i > 0) {
					upt = maxUPTItems.getValue(i - 1);
				}
				else {
					upt = maxUPTItems.getValue(0);
				}

				if (i == dateItemIndex2) {
					endCal.setTime(bucketEndDate);
				}
				else {
					endCal.setTime(maxUPTItems.getDateItem(i).getDate());
				}

				// Empty or reversed segments are skipped. An unlimited segment assigns infinity
				// rather than adding to it, and later finite additions keep it infinite.
				if (endCal.after(startCal)) {
					if (upt < 0.0) {
						// Special Case: use the unit profile and shift to determine the daily
						// credit, then determine the resource availibility for the current month,
						// and finally determine the limit value
						limit += calcLimitWithShift(resRoleId, startCal, endCal, cf);
					}
					else {
						/*
						 * upt >= 0 (Note, upt == infinity is possible, so it must be checked for
						 * explicitly to avoid exceptions
						 */
						if (upt == Double.MAX_VALUE) {
							// this is the case when maxUnitPerTime is unlimited
							limit = Double.POSITIVE_INFINITY;
						}
						else {
							duration = cf.getDayWorkTime(startCal, endCal) / 3600000L;
							limit += upt * duration;
						}
					}
				}
			}
		}

		return limit;
	}

	/**
	 * Calculate Hourly Limit for bucket with duration of one hour.
	 * 
	 * @param resRoleId Resource/Role Id
	 * @param startCal Calendar for the start of bucket to be calculated
	 * @param endCal Calendar for the end of bucket to be calculated
	 * @param cf CalendarFacade to be used
	 * @param bucketStartDate Start date of the bucket
	 * @param bucketEndDate Finish date of the bucket
	 * 
	 * @throws PhoenixException
	 */
	protected double calcHourlyLimit(
			String resRoleId,
			Calendar startCal,
			Calendar endCal,
			CalendarFacade cf,
			Date bucketStartDate,
			Date bucketEndDate)
		throws PhoenixException
	{
		double limit = calcLimitForNonHourBucket(resRoleId, startCal, endCal, cf, bucketStartDate,
				bucketEndDate);
		return limit;
	}

	/**
	 * Calculate daily limit based on unit profile and then apply it from start to end date to get
	 * Limit.
	 * 
	 * @param resRoleId Resource/Role Id
	 * @param startCal Calendar with start date
	 * @param endCal Calendar with end date
	 * @param cf CalendarFacade to be used
	 * 
	 * @throws PhoenixException
	 */
	protected abstract double calcLimitWithShift(
			String resRoleId,
			Calendar startCal,
			Calendar endCal,
			CalendarFacade cf)
		throws PhoenixException;

}
