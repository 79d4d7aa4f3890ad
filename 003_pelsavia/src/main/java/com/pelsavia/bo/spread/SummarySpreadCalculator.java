/*
 * Turns a date-sorted map of summary business objects into a Spread bucketed by the configured
 * bucket type. The constructor resolves the bucket calendar and has the subclass fill
 * m_spreadFieldsInfo, whose field types getSpreadFromSummaries needs. getSpreadFromSummaries
 * settles the date range, then walks buckets and summary dates in step, either adding each
 * summary's values into its bucket or writing running totals carried from bucket to bucket. Values
 * are read through the interpreter, so a field it maps to null reads as zero.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.SpreadPeriodType;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public abstract class SummarySpreadCalculator<BO extends BusinessObject> {
	
	protected static final String STR_FINANCIAL_PERIOD = "'" + SpreadPeriodType.FINANCIALPERIOD.toString() + "'";
	protected static final String STR_SPREAD_TYPE = "SpreadType";
	protected static final String STR_NOT_EQUAL = "<>";
	protected static final String STR_EQUAL = "=";
	protected static final String STR_AND = " AND ";

	protected final FieldNameInterpreter m_interpreter;
	protected final SpreadParam m_spreadParam;
	protected final PTransaction m_pTran;
	protected final SpreadBucketDates m_spreadDates;

	protected SpreadFieldsInfo m_spreadFieldsInfo;

	protected SummarySpreadCalculator(final FieldNameInterpreter interpreter,
			final PTransaction pTran, final SpreadParam spreadParam)
			throws PhoenixException {

		m_interpreter = interpreter;
		m_pTran = pTran;
		m_spreadParam = spreadParam;
		m_spreadDates = SpreadUtil.getSpreadBucketDates(pTran,
				spreadParam.m_bucketType);
		// setSpreadFieldsInfo runs inside this constructor after the fields above are set; an
		// override may use those fields, but not field initializers of its own class, which have
		// not run yet.
		setSpreadFieldsInfo(spreadParam);
	}

	protected final Spread getSpreadFromSummaries(
	    final SortedMap<Date, BO> summaryMap) throws PhoenixException
	{
		Spread spread = null;

		// A null map yields a null spread. The map must not be empty, since firstKey is read here
		// or at the start of the walk and throws on an empty map.
		if (summaryMap != null) {

			SpreadBucketType bucketType = m_spreadParam.m_bucketType;
			Date spreadStart = m_spreadParam.m_startDate;
			Date spreadEnd = m_spreadParam.m_endDate;
			boolean cumulative = m_spreadParam.m_cumulative;

			if (spreadStart != null) {
				spreadStart = m_spreadDates.getBucketStart(spreadStart,
						bucketType);
			}
			if (spreadEnd != null) {
				spreadEnd = m_spreadDates.getBucketEnd(spreadEnd, bucketType);
			}
			// The given range is used only when both ends are present; otherwise both ends come
			// from the buckets holding the first and last summary dates, even if one end was
			// given.
			if (spreadStart == null || spreadEnd == null) {
				spreadStart = m_spreadDates.getBucketStart(
						summaryMap.firstKey(), bucketType);
				spreadEnd = m_spreadDates.getBucketEnd(summaryMap.lastKey(),
						bucketType);
			}

			String[] spreadFields = m_spreadParam.m_fields;
			int[] fieldTypes = m_spreadFieldsInfo.spreadFieldTypes;
			spread = new Spread(spreadStart, spreadEnd, m_spreadDates,
					bucketType, spreadFields, fieldTypes, cumulative);
			if (cumulative) {
				// In cumulative mode the bucket before the range start is added as the first
				// period and passed on as the walk's start, so that period holds the totals
				// accumulated through that bucket.
				Date firstPeriod = m_spreadDates.getPreviousBucketStart(
						spreadStart, bucketType);
				spread.addPeriod(firstPeriod.getTime());
				spreadDataWithCumulativeFields(summaryMap, spread, bucketType,
						firstPeriod, spreadEnd, spreadFields);
			} else {
				spreadData(summaryMap, spread, bucketType, spreadStart,
						spreadEnd, spreadFields);
			}
		}
		return spread;
	}

	private void spreadData(final SortedMap<Date, BO> summaryMap,
			final Spread spread, final SpreadBucketType bucketType,
			Date spreadStart, final Date spreadEnd, final String[] spreadFields) {

		// The walk starts at the bucket holding whichever is earlier, the range start or the first
		// summary date, so summaries before the range are still stepped past in order.
		Date currentBucket = spreadStart;
		Date firstSum = summaryMap.firstKey();
		if (firstSum.before(currentBucket)) {
			currentBucket = firstSum;
		}
		currentBucket = m_spreadDates.getBucketStart(currentBucket, bucketType);

		Date nextBucket = m_spreadDates.getNextBucketStart(currentBucket,
				bucketType);

		Iterator<Date> sumStarts = summaryMap.keySet().iterator();
		Date currentSummaryStart = sumStarts.next();

		while (currentBucket.before(spreadEnd)) {
			// A bucket is skipped when the next bucket starts on or before the current summary
			// date, since that summary belongs to a later bucket. With monthly buckets and
			// summaries on Jan 10, Jan 20 and Mar 5, both January summaries land in January, then
			// the walk steps past February and stops at March, because the next bucket, April 1,
			// is after Mar 5.
			if (!nextBucket.after(currentSummaryStart)) {
				currentBucket = nextBucket;
				nextBucket = m_spreadDates.getNextBucketStart(nextBucket,
						bucketType);
				continue;
			}

			ValueExtractor sumBOExtractor = new SummaryBOValueExtractor(
					summaryMap.get(currentSummaryStart));
			// Only summaries dated from the range start up to, but not including, the range end
			// reach the spread; each one is passed to addValue for its bucket's period.
			if (currentSummaryStart.compareTo(spreadStart) >= 0
					&& currentSummaryStart.compareTo(spreadEnd) < 0) {
				setBucketValues(spread, bucketType, spreadFields,
						currentBucket, sumBOExtractor);
			}
			// The walk ends when the summaries run out or the bucket reaches the range end, so
			// buckets after the last summary get no period here.
			if (sumStarts.hasNext()) {
				currentSummaryStart = sumStarts.next();
			} else {
				break;
			}
		}
	}

	private void spreadDataWithCumulativeFields(
	    final SortedMap<Date, BO> summaryMap, final Spread spread,
			final SpreadBucketType bucketType, Date spreadStart,
			final Date spreadEnd, final String[] spreadFields)
	{
		// Running total per spread field, shared with the CumulativeValueExtractor below, which
		// reads it whenever a bucket is written.
		Map<String, Double> cumulativeValues = 
		    new HashMap<String, Double>(spreadFields.length);
		ValueExtractor valueExtractor = 
		    new CumulativeValueExtractor(cumulativeValues);

		// The first period values will only be an accumulation of all the
		// non-cumulative prior periods since we maintain the assumption that non-cumulative buckets 
		// include only the values bucketed within the range and therefore cannot set the first 
		// period. We might otherwise just extract first period information from the first summary 
		// if the summary spread starts before spreadStart.
		for (String spreadField : spreadFields) {
			cumulativeValues.put(spreadField, 0d);
		}

		Date currentBucket = spreadStart;
		Date firstSum = summaryMap.firstKey();
		if (firstSum.before(currentBucket)) {
			currentBucket = firstSum;
		}
		currentBucket = m_spreadDates.getBucketStart(currentBucket, bucketType);

		Date nextBucket = m_spreadDates.getNextBucketStart(currentBucket,
				bucketType);

		Iterator<Date> sumStarts = summaryMap.keySet().iterator();
		Date currentSummaryStart = sumStarts.next();

		while (currentBucket.before(spreadEnd)) {
			if (!nextBucket.after(currentSummaryStart)) {
				// A bucket with no summary of its own still gets the carried totals written if it
				// is not before the walk's start, so gaps between summaries repeat the last total.
				if (!currentBucket.before(spreadStart)) {
					// Since nothing has changed since our last set, we only
					// need to set the current bucket value
					setBucketValues(spread, bucketType, spreadFields,
							currentBucket, valueExtractor);
				}
				currentBucket = nextBucket;
				nextBucket = m_spreadDates.getNextBucketStart(nextBucket,
						bucketType);
				continue;
			}
			BO sumSpread = summaryMap.get(currentSummaryStart);
			ValueExtractor sumBOExtractor = new SummaryBOValueExtractor(
					sumSpread);
			for (String spreadField : spreadFields) {
        double value = sumBOExtractor.getSpreadValue(spreadField);
        // Zero values leave the total untouched; each non-zero value, including one from a summary
        // before the range, is added, so earlier summaries raise every later total.
        if (DoubleType.NE(value, 0))
        {
          Double cumValue = cumulativeValues.get(spreadField);
          cumulativeValues.put(spreadField, cumValue + value);
        }
			}
			// The running total, not the single summary value, is written with setValue; with
			// several summaries in one bucket each write carries the total so far.
			if (currentSummaryStart.compareTo(spreadStart) >= 0
					&& currentSummaryStart.compareTo(spreadEnd) < 0) {
				setBucketValues(spread, bucketType, spreadFields,
						currentBucket, valueExtractor);
			}
			if (sumStarts.hasNext()) {
				currentSummaryStart = sumStarts.next();
			} else {
				break;
			}
		}
		// Steps through every bucket of the spread and fills only those the walk left without a
		// period, copying from the previous period.
		for (Date calendarStart = spread.getSpreadStart(); 
		     calendarStart.before(spread.getSpreadEnd());
		     calendarStart = spread.getNextBucketStart(calendarStart, bucketType)) 
		{
		  if (!spread.periodAvailable(calendarStart))
		  {
			  // When performing cumulative the last summary date might
		    // be before the end date therefore we need to make sure we've
        // added enough periods to the spread.
			  spread.addNewPeriodFromPrevPeriod(calendarStart.getTime());
		  }
		}
	}

	private void setBucketValues(final Spread spread,
			final SpreadBucketType bucketType, final String[] spreadFields,
			final Date date, final ValueExtractor extractor) {
		// The date is snapped to its bucket start before addPeriod, so any date inside a bucket
		// lands on the same period index.
		Date periodStart = m_spreadDates.getBucketStart(date, bucketType);
		int periodIndex = spread.addPeriod(periodStart.getTime());
		for (String spreadField : spreadFields) {
			extractor.setSpreadValue(spread, spreadField, periodIndex);
		}
	}

	private List<FinancialPeriod> getFinancialPeriods() throws PhoenixException {
		GlobalCache gc = GlobalCacheContainer.getGlobalCache();
		// Read from the global cache for this transaction; a null list means the prototype gets no
		// pre-created buckets.
		List<FinancialPeriod> finPeriods = gc.getFinancialPeriods(m_pTran);
		return finPeriods;
	}

	/**
	 * Creates the typical <code>Spread</code> prototype used for creating
	 * <code>Spread</code>s. Pre-creates the financial period buckets when it is
	 * configured for all buckets with financial period bucketing, skipping
	 * periods that start before the given start date while the given end date
	 * is after the period's end.
	 * 
	 * @return The prototype <code>Spread</code>.
	 * @throws PhoenixException
	 */
	protected final Spread createPrototypeSpread() throws PhoenixException {

		// create calculation spread prototype
		Date startDate = m_spreadParam.m_startDate;
		Date endDate = m_spreadParam.m_endDate;
		if (startDate != null) {
			startDate = m_spreadDates.getBucketStart(startDate,
					m_spreadParam.m_bucketType);
		}
		if (endDate != null) {
			endDate = m_spreadDates.getBucketEnd(endDate,
					m_spreadParam.m_bucketType);
		}

		// Creating a spread with any fields since we will never get the values
		// out of it. We only use it to create period values.
		Spread sp = new Spread(startDate, endDate, m_spreadDates,
				m_spreadParam.m_bucketType, new String[] { "" }, new int[] { 0 },
				m_spreadParam.m_cumulative);

		if (m_spreadParam.m_createAllBuckets
				&& m_spreadParam.m_bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD) {
			List<FinancialPeriod> finPeriods = getFinancialPeriods();
			if (finPeriods != null) {
				for (FinancialPeriod fp : finPeriods) {
					// A period is skipped only when all four conditions hold, so a null start or
					// end date keeps every financial period.
					if (startDate != null
							&& startDate.after(fp
									.getBeginDate(2))
							&& endDate != null
							&& endDate.after(fp
									.getBeginDate(3))) {
						continue;
					}
					sp.addPeriod(fp.getBeginDate(2)
							.getTime());
				}
			}
		}
		return sp;
	}

	protected abstract void setSpreadFieldsInfo(final SpreadParam spreadParam)
			throws PhoenixException;

	private class SummaryBOValueExtractor implements ValueExtractor {

		private BusinessObject m_bo;

		public SummaryBOValueExtractor(final BusinessObject bo) {
			m_bo = bo;
		}

		@Override
		public void setSpreadValue(final Spread spread,
				final String spreadField, final int periodIndex) {
			spread.addValue(periodIndex, spread.findField(spreadField),
					getSpreadValue(spreadField));
		}

		@Override
		public double getSpreadValue(String spreadField) {
			double value = 0;
			// A field the interpreter maps to null, a null value and a PhoenixException from
			// getValue all read as 0.
			String boFieldName = m_interpreter.interpret(spreadField);
			if (boFieldName != null) {
				try {
					PrmNumber num = (PrmNumber) m_bo.getValue(boFieldName);
					if (num != null) {
						value = num.doubleValue();
					}
				} catch (PhoenixException e) {
					// Safe to ignore
				}
			}
			return value;
		}
	}

	private static class CumulativeValueExtractor implements ValueExtractor {
		private Map<String, Double> m_cumulativeValues;

		public CumulativeValueExtractor(final Map<String, Double> cumulativeValues) {
			m_cumulativeValues = cumulativeValues;
		}

		@Override
		public void setSpreadValue(final Spread spread,
				final String spreadField, final int periodIndex) {
			spread.setValue(periodIndex, spread.findField(spreadField),
					getSpreadValue(spreadField));
		}

		@Override
		public double getSpreadValue(final String spreadField) {
			// Every spread field is seeded with 0 before the walk, so get finds an entry for each
			// of them.
			return m_cumulativeValues.get(spreadField).doubleValue();
		}
	}

	/**
	 * Lets setBucketValues write either one summary's value through addValue or a running total
	 * through setValue, using the same loop.
	 */
	private static interface ValueExtractor {
		void setSpreadValue(final Spread spread, final String spreadField,
				final int periodIndex);

		double getSpreadValue(final String spreadField);
	}
}
