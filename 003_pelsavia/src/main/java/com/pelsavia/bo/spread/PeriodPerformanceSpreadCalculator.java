package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadCumulativeDataNotLoadedException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadNonEditableException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Calculates and saves a period performance spread based on a given spread settings object.
 */
public class PeriodPerformanceSpreadCalculator {

	/**
	 * Delegate implementations that are specific to Activity, ResourceAssignment, and ProjectBaseline spread
	 * performance.
	 */
	private final PeriodPerformanceSpreadDelegate m_delegate;

	/**
	 * Constructor.
	 * 
	 * @param delegate
	 */
	public PeriodPerformanceSpreadCalculator(PeriodPerformanceSpreadDelegate delegate) {
		// The delegate supplies the entity-specific columns, loads and value writes. This class
		// only decides buckets and proportions.
		m_delegate = delegate;
	}

	/**
	 * Calculate and save period performance spreads for objects indicated by the PrmRowSet.
	 * 
	 * @param prs
	 *            Contains Activity, ResourceAssignment, or ProjectBaseline data corresponding to the period
	 *            performance spread. prs must contain all columns indicated by the fieldColMap.
	 * @param fieldColMap
	 *            Maps column IDs to the column number returned in the PrmRowSet.
	 * @param transaction
	 * @param calcEngSpreadOptions
	 *            Contains the spread options. The SpreadParam is retrieved from the transaction's request's
	 *            request options, or from this object if the request options do not provide one.
	 * 
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 *             If the method fails
	 */
	public void calcPeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap,
			PTransaction transaction, SpreadSettings calcEngSpreadOptions) throws PrmRowSetException,
			PhoenixException {

		SpreadParam spreadParam = getSpreadParamForPeriodPerformance(transaction, calcEngSpreadOptions,
				m_delegate.getPeriodPerfSpreadFieldName());

		// Hourly and no-bucket spread types are not supported for period performance spreads.
		if (spreadParam.m_bucketType != SpreadBucketType.SBT_HOUR
				&& spreadParam.m_bucketType != SpreadBucketType.SBT_NONE) {
			Map<ObjectId, FinancialPeriod> financialPeriods = loadAllFinancialPeriods(transaction);

			// If there are no financial periods in the database, exit.
			if (financialPeriods == null) {
				return;
			}

			SpreadBucketDates spreadBucketDates = SpreadUtil.getSpreadBucketDates(transaction,
					spreadParam.m_bucketType);

			// Sort the financial periods from start to end.
			List<FinancialPeriod> finPeriodsByStartDate = getFinPeriodsByStartDate(financialPeriods.values());

			// Rewinding first makes every row in the row set get processed, wherever the cursor
			// was left.
			prs.beforeFirst();
			while (prs.next()) {
				String rowObjectId = m_delegate.getObjectId(prs, fieldColMap);
				Date boActualStart = m_delegate.getActualStart(prs, fieldColMap);
				Date boActualFinish = m_delegate.getActualFinish(prs, fieldColMap);
				Date dataDate = m_delegate.getDataDate(prs, fieldColMap);
				BaseSpread companionSpread = m_delegate.getCompanionSpread(prs, fieldColMap);
				Date spreadStartDate = companionSpread.getSpreadStart();
				Date spreadEndDate = companionSpread.getSpreadEnd();

				// Load the period actuals by financial period start date.
				BusinessObject[] periodActuals = m_delegate.loadAllPeriodActualsOrderedByPeriodStart(
						transaction, rowObjectId);
				// A null or empty result sends the row down the no-period-actuals path.
				boolean hasPeriodActuals = periodActuals != null && periodActuals.length > 0;

				// The period actuals arrive ordered by period start. The first entry gives the
				// earliest start and the last entry gives the latest end. The spread is widened to
				// whole bucket boundaries so those periods fall inside it.
				if (hasPeriodActuals) {
					Date earliestFinPeriod = periodActuals[0].getDate(m_delegate
							.getPeriodActualFinPeriodStartColumnId());
					if (earliestFinPeriod.before(spreadStartDate)) {
						spreadStartDate = spreadBucketDates.getBucketStart(earliestFinPeriod,
								spreadParam.m_bucketType);
					}

					Date latestFinPeriod = periodActuals[periodActuals.length - 1]
							.getDate(m_delegate.getPeriodActualFinPeriodEndColumnId());
					if (latestFinPeriod.after(spreadEndDate)) {
						spreadEndDate = spreadBucketDates.getBucketEnd(latestFinPeriod,
								spreadParam.m_bucketType);
					}
				}

				Spread spread = new Spread(spreadStartDate, spreadEndDate, spreadBucketDates,
						spreadParam.m_bucketType, spreadParam.m_fields, m_delegate
								.getSpreadFieldTypes(spreadParam.m_fields), spreadParam.m_cumulative);

				// The calendar is used only for the calendar-bucket path, to measure bucket and
				// period lengths in working time.
				CalendarFacade calendar = m_delegate.getCalendar(prs, transaction, fieldColMap);

				// This period's values are read once per row and passed to every step below, so
				// they apply only to the bucket holding the data date.
				Map<String, Double> thisPeriodValues = m_delegate.getThisPeriodValues(prs, fieldColMap,
						dataDate);

				// Column id for PeriodActualFinPeriodId.
				int periodActualFinPeriodColId = m_delegate.getPeriodActualFinPeriodColId();

				if (hasPeriodActuals) {
					// Map the period actuals by financial period ObjectId.
					Map<ObjectId, BusinessObject> periodActualsByFinPeriodId = getPeriodActualsByFinPeriodId(periodActuals);

					// If the bucket type is financial period, iterate over the period actuals. There is a
					// relatively easy one-to-one mapping.
					if (SpreadBucketType.SBT_FINANCIAL_PERIOD == spreadParam.m_bucketType) {
						spreadPeriodPerformanceByFinancialPeriod(spread, financialPeriods, periodActuals,
								dataDate, thisPeriodValues, companionSpread, periodActualFinPeriodColId);
					} else {
						spreadPeriodPerformanceByCalendar(spread, finPeriodsByStartDate,
								periodActualsByFinPeriodId, calendar, dataDate, thisPeriodValues,
								companionSpread, boActualStart, boActualFinish);
					}
				} else {
					// The activity, assignment, etc has no period actual data. Add a bucket at completion for
					// any remaining at completion data not accounted for.
					spreadWithNoPeriodActualData(spread, companionSpread, dataDate, thisPeriodValues);
				}
				// Save the period performance spreads.
				m_delegate.updatePeriodPerformanceSpread(new PeriodPerformanceSpread(spread), prs,
						fieldColMap);
			}
		} else {
			throw new PhoenixException("Illegal spread type for period performance spread: "
					+ spreadParam.m_bucketType);
		}
	}

	/*
	 * The object (task, assignment, or baseline) has no period actual data. Add the "at completion" to bucket
	 * with the current period, and set the current period value equal to the thisPeriodValues.
	 */
	private void spreadWithNoPeriodActualData(Spread periodPerfSpread, BaseSpread companionSpread,
			Date dataDate, Map<String, Double> thisPeriodValues) throws PhoenixException {
		// If there is no period actual data, add the at completion bucket for the current period and beyond,
		// with the at completion value.
		Iterator<SpreadPeriod> iter = companionSpread.getSpreadIterator(true);
		// Set when a companion period that holds the data date receives an at-completion bucket
		// and the current values.
		boolean currentPeriodAccountedFor = false;
		while (iter.hasNext()) {
			SpreadPeriod companionSpreadPeriod = iter.next();

			boolean isCurrentPeriod = isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(),
					companionSpreadPeriod.getSpreadPeriodEnd(), dataDate);

			boolean bucketAdded = m_delegate.addAtCompletionBucket(periodPerfSpread, companionSpreadPeriod,
					dataDate, thisPeriodValues, isCurrentPeriod);
			// Current values are written only when the delegate actually added a bucket for this
			// period.
			if (bucketAdded && isCurrentPeriod) {
				m_delegate.setCurrentPeriodValues(periodPerfSpread, companionSpreadPeriod
						.getSpreadPeriodStart(), thisPeriodValues);
				currentPeriodAccountedFor = true;
			}
		}

		// For the disconnected current period case, make sure that the thisPeriodValues that are non zero
		// are accounted for.
		if (!currentPeriodAccountedFor && hasNonZeroThisPeriodValues(thisPeriodValues)) {
			addDiscontinuousCurrentPeriod(periodPerfSpread, dataDate, thisPeriodValues);
		}
	}

	/*
	 * @return true if the thisPeriodValues Map has at least one non 0 value.
	 */
	private boolean hasNonZeroThisPeriodValues(Map<String, Double> thisPeriodValues) {
		// An empty map yields false. The loop stops at the first non-zero value.
		boolean hasNonZeroValue = false;
		Collection<Double> values = thisPeriodValues.values();
		Iterator<Double> iter = values.iterator();
		Double value;
		while (iter.hasNext() && !hasNonZeroValue) {
			value = iter.next();
			hasNonZeroValue = DoubleType.NE(value.doubleValue(), 0);
		}
		return hasNonZeroValue;
	}

	/*
	 * Create a distribution for period performance spreads by financial period.
	 */
	private void spreadPeriodPerformanceByFinancialPeriod(Spread periodPerfSpread,
			Map<ObjectId, FinancialPeriod> financialPeriods, BusinessObject[] periodActuals, Date dataDate,
			Map<String, Double> thisPeriodValues, BaseSpread companionSpread, int finPeriodColId)
			throws PhoenixException {
		for (BusinessObject periodActual : periodActuals) {
			// This lookup relies on the period actual's financial period id matching the key used
			// in loadAllFinancialPeriods.
			FinancialPeriod fp = financialPeriods.get(periodActual.getId(finPeriodColId));
			int spreadBucketIndex = periodPerfSpread.addBucket(fp.getFinancialPeriodStartDate());

			m_delegate.setValuesByFinancialPeriod(periodPerfSpread, periodActual, spreadBucketIndex,
					companionSpread, fp.getFinancialPeriodStartDate());

			m_delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate, fp
					.getFinancialPeriodStartDate(), spreadBucketIndex, thisPeriodValues);
		}
		// Add the current period, which may or may not coincide with a current financial period.
		appendCurrentPeriodByFinancialPeriod(periodPerfSpread, dataDate, thisPeriodValues, companionSpread);

		// There may be some buckets that still need to be accounted for, because the loaded PrmRowSet
		// did not have corresponding period actuals.
		handleBucketsWithNoPeriodActuals(periodPerfSpread, companionSpread, dataDate, thisPeriodValues);
	}

	/*
	 * By iterating over the companion spread period, reconcile the financial period period performance spread.
	 */
	private void handleBucketsWithNoPeriodActuals(Spread periodPerfSpread, BaseSpread companionSpread,
			Date dataDate, Map<String, Double> thisPeriodValues) throws PhoenixException {
		// Iterate over the companion spread period to see if any more buckets need to be added and/or
		// accounted for outside of the finPeriod-based period actual load.
		Iterator<SpreadPeriod> iter = companionSpread.getSpreadIterator(true);
		boolean currentPeriodAccountedFor = false;
		while (iter.hasNext()) {
			SpreadPeriod companionSpreadPeriod = iter.next();
			// A negative index means no bucket for this companion period start has been added yet.
			int bucketIndex = periodPerfSpread.getBucketIndex(companionSpreadPeriod.getSpreadPeriodStart());

			// If the bucket index is negative for the current period start, then no
			// period actuals were loaded.
			if (bucketIndex < 0) {
				boolean isCurrentPeriod = isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(),
						companionSpreadPeriod.getSpreadPeriodEnd(), dataDate);

				// Add the "at completion" bucket associated with the activity or resource assignment's
				// at completion value.
				boolean bucketAdded = m_delegate.addAtCompletionBucket(periodPerfSpread,
						companionSpreadPeriod, dataDate, thisPeriodValues, isCurrentPeriod);

				// Set the "this period values" bucket. If this period is "disconnected" from the data
				// date, the this period bucket may not have been added in the previous block
				// (depending upon the data date's position relative to the current period).
				if (bucketAdded && isCurrentPeriod) {
					m_delegate.setCurrentPeriodValues(periodPerfSpread, companionSpreadPeriod
							.getSpreadPeriodStart(), thisPeriodValues);
					currentPeriodAccountedFor = true;
				}
			} else {
				// The bucketIndex is zero or positive, which means that the current period value must have
				// been assimilated into the period actuals. No need to create a current period bucket or
				// populate with this period.
				if (isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(), companionSpreadPeriod
						.getSpreadPeriodEnd(), dataDate)) {
					currentPeriodAccountedFor = true;
				}
			}
		}

		// For the disconnected current period case, make sure that the thisPeriodValues that are non zero
		// are accounted for.
		if (!currentPeriodAccountedFor && hasNonZeroThisPeriodValues(thisPeriodValues)) {
			addDiscontinuousCurrentPeriod(periodPerfSpread, dataDate, thisPeriodValues);
		}
	}

	/*
	 * In this case the current period does not have period actual data. Add a bucket for the current period,
	 * and place the "this period values" within it.
	 */
	private void addDiscontinuousCurrentPeriod(Spread periodPerfSpread, Date dataDate,
			Map<String, Double> thisPeriodValues) throws PhoenixException {
		// The bucket is aligned to the spread's bucket boundaries around the data date, not to the
		// data date itself.
		Date currentBucketStart = periodPerfSpread.getBucketStart(dataDate, periodPerfSpread.getBucketType());
		int bucketIndex = periodPerfSpread.addBucket(currentBucketStart);
		Date currentBucketEnd = periodPerfSpread.getBucketEndDate(bucketIndex);

		m_delegate.setCurrentPeriodValues(periodPerfSpread, currentBucketStart, thisPeriodValues);
		// NullSpreadPeriod supplies the bucket dates with zero companion values, because no
		// companion period exists for this bucket.
		m_delegate.addAtCompletionBucket(periodPerfSpread, new NullSpreadPeriod(currentBucketStart,
				currentBucketEnd), dataDate, thisPeriodValues, true);
	}

	/*
	 * Add the current period and the at completion set of values to the period performance spread using a
	 * financial period bucket type.
	 */
	private void appendCurrentPeriodByFinancialPeriod(Spread periodPerfSpread, Date dataDate,
			Map<String, Double> thisPeriodValues, BaseSpread companionSpread) throws PhoenixException {
		Date currentBucketStart = periodPerfSpread.getBucketStart(dataDate,
				SpreadBucketType.SBT_FINANCIAL_PERIOD);
		// The bucket is aligned to the financial period that holds the data date. It may match a
		// bucket already added from period actuals.
		int currentBucketIndex = periodPerfSpread.addBucket(currentBucketStart);

		m_delegate.setCurrentPeriodValues(periodPerfSpread, currentBucketStart, thisPeriodValues);

		m_delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate,
				currentBucketStart, currentBucketIndex, thisPeriodValues);
	}

	/*
	 * Helper to return the double value of a cost, or 0 if the cost is null.
	 */
	public static double safeGetDouble(Cost someCost) {
		// A null value counts as zero, so missing costs add nothing.
		return someCost == null ? 0 : someCost.doubleValue();
	}

	/*
	 * Helper to return the double value of a unit, or 0 if the unit is null.
	 */
	public static double safeGetDouble(Unit someUnit) {
		return someUnit == null ? 0 : someUnit.doubleValue();
	}

	/*
	 * Helper to return the double value, or 0 if the Double is null.
	 */
	public static double safeGetDouble(Double someDouble) {
		return someDouble == null ? 0 : someDouble.doubleValue();
	}

	/*
	 * Spread period performance by calendar.
	 */
	private void spreadPeriodPerformanceByCalendar(Spread periodPerfSpread,
			List<FinancialPeriod> finPeriodsByStartDate,
			Map<ObjectId, BusinessObject> periodActualsByFinPeriodId, CalendarFacade calendar, Date dataDate,
			Map<String, Double> thisPeriodValues, BaseSpread companionSpread, Date boActualStart,
			Date boActualFinish) throws PhoenixException {
		Date spreadStartDate = periodPerfSpread.getSpreadStart();
		Date spreadEndDate = periodPerfSpread.getSpreadEnd();

		Date nextBucketStart = periodPerfSpread.getNextBucketStart(spreadStartDate, periodPerfSpread
				.getBucketType());

		Duration bucketDuration = CalendarUtil.getDuration(calendar, spreadStartDate, nextBucketStart);

		// Reached only when period actuals exist.
		FinancialPeriod anyFP = finPeriodsByStartDate.get(0);
		Duration fpDuration = CalendarUtil.getDuration(calendar, anyFP.getFinancialPeriodStartDate(), anyFP
				.getFinancialPeriodEndDate());

		// The first financial period by start date stands for the length of every financial
		// period. With weekly buckets of 5 working days and monthly periods of about 22 days, 5 <
		// 22, so the financial period leads. With quarterly buckets of about 65 days, the bucket
		// leads.
		if (bucketDuration.compareTo(fpDuration) >= 0) {
			// If the bucket duration is at least the length of one financial period, consider the bucket
			// the leading entity.
			spreadForCalendarBucketLeading(periodPerfSpread, finPeriodsByStartDate, periodActualsByFinPeriodId,
					calendar, dataDate, thisPeriodValues, spreadStartDate, spreadEndDate, companionSpread,
					boActualStart, boActualFinish);
		} else {
			// Otherwise consider the financial period leading. The financial period boundary will often not
			// coincide with the bucket boundaries in the spread.
			spreadForFinPeriodLeading(periodPerfSpread, finPeriodsByStartDate, dataDate, thisPeriodValues,
					spreadStartDate, spreadEndDate, calendar, periodActualsByFinPeriodId, companionSpread,
					boActualStart, boActualFinish);
		}
		// There may be some buckets that still need to be accounted for, because the loaded PrmRowSet
		// did not have corresponding period actuals.
		handleBucketsWithNoPeriodActuals(periodPerfSpread, companionSpread, dataDate, thisPeriodValues);
	}

	/*
	 * Spread over time axis on the bucket length, but consider the financial periods in the spread so that
	 * some periods may be prorated.
	 */
	private void spreadForFinPeriodLeading(Spread periodPerfSpread,
			List<FinancialPeriod> finPeriodsByStartDate, Date dataDate, Map<String, Double> thisPeriodValues,
			Date spreadStartDate, Date spreadEndDate, CalendarFacade calendar,
			Map<ObjectId, BusinessObject> periodActualsByFinPeriodId, BaseSpread companionSpread,
			Date boActualStart, Date boActualFinish) throws PhoenixException {
		// Only financial periods overlapping the spread are walked. Periods without a period
		// actual are skipped entirely.
		List<FinancialPeriod> relevantFinPeriods = getRelevantFinPeriods(finPeriodsByStartDate, spreadStartDate,
				spreadEndDate);
		for (FinancialPeriod fp : relevantFinPeriods) {
			Date fpStartDate = fp.getFinancialPeriodStartDate();
			Date fpEndDate = fp.getFinancialPeriodEndDate();
			BusinessObject periodActual = periodActualsByFinPeriodId.get(fp.getObjectId());
			if (periodActual != null) {
				Date currentBucketStart = periodPerfSpread.getBucketStart(fpStartDate, periodPerfSpread
						.getBucketType());
				// The walk starts at the bucket holding the period start and stops once a bucket
				// starts at or after the period end. Buckets that do not overlap the period get no
				// values.
				while (currentBucketStart.before(fpEndDate)) {
					Date nextBucketStart = periodPerfSpread.getNextBucketStart(currentBucketStart,
							periodPerfSpread.getBucketType());
					Date currentBucketEnd = nextBucketStart;
					double intersectionPercentage = getIntersectionPercentage(currentBucketStart,
							currentBucketEnd, fp, calendar, false, boActualStart, boActualFinish, dataDate);
					if (DoubleType.GT(intersectionPercentage, 0)) {
						// The bucket is added only when it receives a share greater than zero, so
						// zero-overlap buckets do not appear in the spread.
						int spreadBucketIndex = periodPerfSpread.addPeriod(currentBucketStart.getTime());
						m_delegate.appendProratedValuesForFPLeading(periodPerfSpread, periodActual,
								thisPeriodValues, intersectionPercentage, currentBucketStart,
								currentBucketEnd, dataDate, spreadBucketIndex);

						m_delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate,
								currentBucketStart, spreadBucketIndex, thisPeriodValues);

					}
					currentBucketStart = nextBucketStart;
				}
			}
		}
	}

	/*
	 * When spreading by calendar bucket, consider one bucket at a time, and add any intersecting financial
	 * periods to the bucket, including actuals within the intersection loop.
	 */
	private void spreadForCalendarBucketLeading(Spread periodPerfSpread,
			List<FinancialPeriod> finPeriodsByStartDate,
			Map<ObjectId, BusinessObject> periodActualsByFinPeriodId, CalendarFacade calendar, Date dataDate,
			Map<String, Double> thisPeriodValues, Date spreadStartDate, Date spreadEndDate,
			BaseSpread companionSpread, Date boActualStart, Date boActualFinish) throws PhoenixException {
		Date currentBucketStart = spreadStartDate;
		// Every calendar bucket between spread start and end gets a bucket and at-completion
		// values, even if no financial period intersects it.
		while (currentBucketStart.before(spreadEndDate)) {
			// Add a bucket for the current calendar period.
			int spreadBucketIndex = periodPerfSpread.addPeriod(currentBucketStart.getTime());
			Date nextBucketStart = periodPerfSpread.getNextBucketStart(currentBucketStart, periodPerfSpread
					.getBucketType());
			Date currentBucketEnd = nextBucketStart;
			// All financial periods are tested, not just those overlapping the spread. Periods
			// with no overlap give a share of zero and are skipped.
			for (FinancialPeriod fp : finPeriodsByStartDate) {
				double intersectionPercentage = getIntersectionPercentage(currentBucketStart,
						currentBucketEnd, fp, calendar, true, boActualStart, boActualFinish, dataDate);
				if (DoubleType.GT(intersectionPercentage, 0)) {
					BusinessObject periodActual = periodActualsByFinPeriodId.get(fp
							.getObjectId());
					if (periodActual != null) {
						m_delegate.appendProratedValuesForCalendarLeading(periodPerfSpread, periodActual,
								intersectionPercentage, spreadBucketIndex);
					}
				}
			}
			// This-period values go only into buckets that contain the data date.
			if (isCurrentPeriod(currentBucketStart, currentBucketEnd, dataDate)) {
				m_delegate.appendThisPeriodValuesForCalendarLeading(periodPerfSpread, spreadBucketIndex,
						thisPeriodValues);
			}

			m_delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate,
					currentBucketStart, spreadBucketIndex, thisPeriodValues);

			currentBucketStart = nextBucketStart;
		}
	}

	/*
	 * Obtain all the financial periods relevant to the spread periods.
	 */
	private List<FinancialPeriod> getRelevantFinPeriods(List<FinancialPeriod> finPeriodsByStartDate,
			Date spreadStartDate, Date spreadEndDate) throws PhoenixException {
		List<FinancialPeriod> results = new ArrayList<FinancialPeriod>(finPeriodsByStartDate.size());
		FinancialPeriod fp;
		for (int i = 0; i < finPeriodsByStartDate.size(); i++) {
			fp = finPeriodsByStartDate.get(i);
			// Both ends are inclusive. A period ending exactly at the spread start, or starting
			// exactly at the spread end, counts as relevant.
			if (!fp.getFinancialPeriodEndDate().before(spreadStartDate)
					&& !fp.getFinancialPeriodStartDate().after(spreadEndDate)) {
				results.add(fp);
			}
		}
		return results;
	}

	/*
	 * @param currentBucketStart
	 * 
	 * @param currentBucketEnd
	 * 
	 * @param dataDate
	 * 
	 * @return true if the current bucket contains the data date.
	 */
	public static boolean isCurrentPeriod(Date currentBucketStart, Date currentBucketEnd, Date dataDate) {
		// Return true if dataDate is between currentBucketStart (inclusive)
		// and currentBucketEnd (exclusive).
		return (dataDate.after(currentBucketStart) || dataDate.equals(currentBucketStart)) && dataDate
				.before(currentBucketEnd);
	}

	/*
	 * Calculate the float intersection of the two buckets. If the bucketLeads, compare the financial period
	 * against the bucket. Otherwise, the financial period leads and the bucket should be prorated.
	 */
	private double getIntersectionPercentage(Date bucketStart, Date bucketEnd, FinancialPeriod fp,
			CalendarFacade calendar, boolean bucketLeads, Date boActualStart, Date boActualFinish,
			Date dataDate) throws PhoenixException {
		// The result is the share of one financial period's actuals that go into one bucket.
		// Callers skip any result that is not greater than zero.
		double intersectPercent = 0;
		Date fpStart = fp.getFinancialPeriodStartDate();
		Date fpEnd = fp.getFinancialPeriodEndDate();

		// If the financial period is the "current period" (i.e., this period). Set the fpEnd
		// to be the minimum of fpEnd and the data date.
		if (isCurrentPeriod(fpStart, fpEnd, dataDate)) {
			// For the financial period that holds the data date, only the part up to the data date
			// counts. For example, if a 20-day period has its data date after day 8, it is treated
			// as 8 days long, so its actuals are spread only over time already elapsed.
			fpEnd = dataDate.before(fpEnd) ? dataDate : fpEnd;
		}

		if (bucketLeads) {
			Duration originalFpDuration = CalendarUtil.getDuration(calendar, fpStart, fpEnd);

			if (fpStart.before(bucketStart)) {
				// The financial period contains the bucket start. Adjust the start of the
				// financial period to be contained strictly after the bucket start.
				fpStart = bucketStart;
			}
			if (fpEnd.after(bucketEnd)) {
				// The financial period contains the bucket end. Adjust the end of the
				// financial period to be contained strictly before the bucket end.
				fpEnd = bucketEnd;
			}

			Duration adjustedFpDuration = CalendarUtil.getDuration(calendar, fpStart, fpEnd);

			// Determine how much the adjusted financial period duration makes up within the
			// original financial period.
			intersectPercent = adjustedFpDuration.doubleValue() / originalFpDuration.doubleValue();

		} else {
			Date adjustedBucketStart = bucketStart;
			Date adjustedBucketEnd = bucketEnd;
			Date adjustedFpStart = fpStart;
			Date adjustedFpEnd = fpEnd;
			if (bucketStart.before(fpStart)) {
				// The bucket contains the financial period start. Adjust the start of the
				// bucket to be contained strictly after the financial period start.
				adjustedBucketStart = fpStart;
			}
			if (bucketEnd.after(fpEnd)) {
				// The bucket contains the financial period end. Adjust the end of the
				// bucket to be contained strictly before the financial period end.
				adjustedBucketEnd = fpEnd;
			}

			// If the boActualStart date is contained within the bucket, but not at the start, then adjust the
			// start of the bucket to be the boActualStart.
			if (dateRangeContains(adjustedBucketStart, adjustedBucketEnd, boActualStart)
					&& boActualStart.after(adjustedBucketStart)) {
				adjustedBucketStart = boActualStart;
			}

			// If the boActualFinish date is contained within the bucket, but not at the end, then adjust the
			// end of the bucket to be the boActualFinish.
			if (dateRangeContains(adjustedBucketStart, adjustedBucketEnd, boActualFinish)
					&& boActualFinish.before(adjustedBucketEnd)) {
				adjustedBucketEnd = boActualFinish;
			}

			// Repeat for the financial period.
			if (dateRangeContains(adjustedFpStart, adjustedFpEnd, boActualStart)
					&& boActualStart.after(adjustedFpStart)) {
				adjustedFpStart = boActualStart;
			}
			if (dateRangeContains(adjustedFpStart, adjustedFpEnd, boActualFinish)
					&& boActualFinish.before(adjustedFpEnd)) {
				adjustedFpEnd = boActualFinish;
			}

			Duration adjustedBucketDuration = CalendarUtil.getDuration(calendar, adjustedBucketStart,
					adjustedBucketEnd);
			Duration adjustedFpDuration = CalendarUtil.getDuration(calendar, adjustedFpStart, adjustedFpEnd);

			// Determine how much the adjusted bucket duration makes up within the adjusted
			// financial period duration. Note that the ratio can be infinite since zero days
			// are possible (i.e. activity start = activity finish).
			intersectPercent = adjustedBucketDuration.doubleValue() / adjustedFpDuration.doubleValue();

			// A ratio above 1 is discarded.
			if (DoubleType.GT(intersectPercent, 1)) {
				intersectPercent = 0;
			}
		}

		return intersectPercent;

	}

	/*
	 * Does the date range contain dateToCheck, inclusive of both the start and the end.
	 */
	public static boolean dateRangeContains(Date startDateRange, Date endDateRange, Date dateToCheck) {
		boolean bucketContainsDateToCheck = false;
		// A null date is never contained. An object with no actual start or finish therefore
		// leaves the bucket and period ranges untrimmed.
		if (dateToCheck != null) {
			bucketContainsDateToCheck = (dateToCheck.after(startDateRange) || dateToCheck
					.equals(startDateRange))
					&& (dateToCheck.before(endDateRange) || dateToCheck.equals(endDateRange));
		}
		return bucketContainsDateToCheck;
	}

	/*
	 * Create a Map of period actual BO's, keyed by the financial period ObjectId's.
	 */
	private Map<ObjectId, BusinessObject> getPeriodActualsByFinPeriodId(BusinessObject[] periodActuals)
			throws PhoenixException {
		Map<ObjectId, BusinessObject> results = new HashMap<ObjectId, BusinessObject>(periodActuals.length);
		for (BusinessObject periodActual : periodActuals) {
			// If two period actuals name the same financial period, the later one in the array
			// replaces the earlier one.
			results.put(periodActual.getId(m_delegate.getPeriodActualFinPeriodColId()), periodActual);
		}
		return results;
	}

	/*
	 * @param fps Collection of financial periods.
	 * 
	 * @return List containing the financial periods sorted by start date.
	 */
	private List<FinancialPeriod> getFinPeriodsByStartDate(Collection<FinancialPeriod> fps) {
		List<FinancialPeriod> results = new ArrayList<FinancialPeriod>(fps);
		Collections.sort(results, new Comparator<FinancialPeriod>() {
			@Override
			public int compare(FinancialPeriod o1, FinancialPeriod o2) {
				// A period whose start date throws compares as equal to the other period, so the
				// sort never fails on it.
				int answer = 0;
				try {
					answer = o1.getFinancialPeriodStartDate().compareTo(o2.getFinancialPeriodStartDate());
				} catch (PhoenixException e) {
				}
				return answer;
			}
		});
		return results;
	}

	/*
	 * Obtain the SpreadParam to be used for period performance spread calculation.
	 * 
	 * @param transaction
	 * 
	 * @param calcEngSpreadOptions The SpreadSettings class that represents all of the spread settings applied
	 * to the calculation engine. It is possible that they differ from the spread options on the request options
	 * (transaction.getRequest().getRequestOptions()) associated with the transaction.
	 * 
	 * @param periodPerfSpreadFieldName The spread field name associated with the period performance spread.
	 * 
	 * @return SpreadParam The SpreadParam to be used in calculating the period performance spread. This param
	 * will either be obtained by the request options or by the calculation engine settings. If a
	 * SpreadParam for the period performance spread is not found in either, then a default period performance
	 * SpreadParam is returned which indicates that the spread bucket type is the financial period, and that
	 * it is not a baseline spread.
	 */
	private SpreadParam getSpreadParamForPeriodPerformance(PTransaction transaction,
			SpreadSettings calcEngSpreadOptions, String periodPerfSpreadFieldName) {
		SpreadParam spreadParam = null;

		// The SpreadSettings spread options can exist in the PRequestOptions of the request
		// associated with the PTransaction.
		PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
		if (reqOptions != null) {
			SpreadSettings spreadSettings = (SpreadSettings) reqOptions
					.getOption(PRequestOptionItem.SPREAD_OPTIONS);
			if (spreadSettings != null) {
				// Obtain the SpreadParam based on the periodPerfSpreadFieldName.
				spreadParam = spreadSettings.getSpreadParams(periodPerfSpreadFieldName);
			}
		}

		// If we didn't find the spread parameters to be used for the spread calculation in the request
		// options, use the ones specified in the calc engine options.
		if (spreadParam == null && calcEngSpreadOptions != null) {
			spreadParam = calcEngSpreadOptions.getSpreadParams(periodPerfSpreadFieldName);
		}

		if (spreadParam == null) {
			// If no period performance spread parameters are explicitly spelled out, return the default
			// period performance spread parameters as a financial period bucket type with the spread field
			// indicated by the spread field name.
			spreadParam = new SpreadParam(new String[] { periodPerfSpreadFieldName },
					SpreadBucketType.SBT_FINANCIAL_PERIOD, false, null, null);
			// The default is never a baseline spread.
			spreadParam.m_isBaseline = false;
		}

		return spreadParam;
	}

	/*
	 * @return Map containing all of the FinancialPeriods in the database, keyed by financial period id, or
	 * null if the load returned no result.
	 */
	private Map<ObjectId, FinancialPeriod> loadAllFinancialPeriods(PTransaction transaction)
			throws PhoenixException {
		Map<ObjectId, FinancialPeriod> finPeriods = null;

		// Allocate the DAO.
		ServerDAO<FinancialPeriod> dao = ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class);

		// Load the financial periods by financial period ID, name, start date, and end date.
		FinancialPeriod[] results = dao.load(transaction, StrUtil.toCSV(
				FinancialPeriodDef.FLD_FinancialPeriodId, FinancialPeriodDef.FLD_FinancialPeriodName,
				FinancialPeriodDef.FLD_FinancialPeriodStartDate, FinancialPeriodDef.FLD_FinancialPeriodEndDate),
				"");
		// A null load result leaves the map null, and the caller then skips the whole calculation.
		if (results != null) {
			finPeriods = new HashMap<ObjectId, FinancialPeriod>(results.length);
			for (FinancialPeriod result : results) {
				// Keyed by financial period id; this is the key used to look up period actuals'
				// financial periods.
				finPeriods.put(result.getFinancialPeriodId(), result);
			}
		}

		return finPeriods;
	}

	/*
	 * Implementation of SpreadPeriod with the given start/end dates and zero units and costs. Used for a
	 * current period bucket that has no companion spread period.
	 */
	static class NullSpreadPeriod implements SpreadPeriod {

		/*
		 * Start of the bucket.
		 */
		private final Date m_currentBucketStart;

		/*
		 * End of the bucket.
		 */
		private final Date m_currentBucketEnd;

		/**
		 * Constructor.
		 * 
		 * @param currentBucketStart
		 * @param currentBucketEnd
		 */
		public NullSpreadPeriod(Date currentBucketStart, Date currentBucketEnd) {
			m_currentBucketStart = currentBucketStart;
			m_currentBucketEnd = currentBucketEnd;
		}

		/**
		 * @param fieldName
		 * @return a 0'd Cost.
		 */
		@Override
		public Cost getCost(String fieldName) throws SpreadFieldNotFoundException {
			// Every read returns zero, so this period never contributes companion values.
			return new Cost(0d);
		}

		/**
		 * @param fieldName
		 * @return a 0'd Cost.
		 */
		@Override
		public Cost getCumulativeCost(String fieldName) throws SpreadFieldNotFoundException,
				SpreadCumulativeDataNotLoadedException {
			return new Cost(0d);
		}

		@Override
		public Unit getCumulativeUnits(String fieldName) throws SpreadFieldNotFoundException,
				SpreadCumulativeDataNotLoadedException {
			return new Unit(0d);
		}

		@Override
		public int getSpreadBucketType() {
			return 0;
		}

		@Override
		public SpreadBucketType getSpreadBucketTypeEnum() {
			// No bucket type is carried; only the start and end dates matter to callers.
			return null;
		}

		@Override
		public Date getSpreadPeriodEnd() {
			return m_currentBucketEnd;
		}

		@Override
		public Date getSpreadPeriodStart() {
			return m_currentBucketStart;
		}

		@Override
		public Unit getUnits(String fieldName) throws SpreadFieldNotFoundException {
			return new Unit(0d);
		}

		@Override
		public void setCost(String fieldName, Cost cost) throws SpreadFieldNotFoundException,
				SpreadNonEditableException {
		}

		@Override
		public void setUnits(String fieldName, Unit units) throws SpreadFieldNotFoundException,
				SpreadNonEditableException {
		}

	}
}
