package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * Determines the date range to spread over for Remaining Late spreads. All
 * dates are inclusive.
 * 
 * The spread range is taken from the first available source in this order:
 * the Remaining Late Date Pair (remlStart,remlFinish), the Remaining Date Pair
 * (remStart,remFinish), the Actual Date (actFinish), then the Planned Dates
 * (planStart,planFinish). The User-Specified (userStart,userEnd) dates are
 * then applied to the resolved range.
 */

public class SpreadRemainingLateDateRangeResolver extends
		SpreadDateRangeResolverBase {

	/**
	 * Collects the resolver's inputs; the resolver has only a private constructor. Unset dates
	 * stay null, and build() passes m_spreadDates and m_bucketType to checkState first.
	 */
	public static class Builder {
		private final SpreadBucketDates m_spreadDates;
		private final SpreadBucketType m_bucketType;
		private final boolean m_isCumulative;
		private Date m_userStart;
		private Date m_userEnd;
		private Date m_plannedStart;
		private Date m_plannedFinish;
		private Date m_actualFinish;
		private Date m_remainingStart;
		private Date m_remainingFinish;
		private Date m_remainingLateStart;
		private Date m_remainingLateFinish;

		public Builder(SpreadBucketDates spreadDates,
				SpreadBucketType bucketType, boolean isCumulative) {
			m_spreadDates = spreadDates;
			m_bucketType = bucketType;
			m_isCumulative = isCumulative;
		}

		// Optional Date Pair 1. Both dates are inclusive.
		public Builder setUserDates(Date userStart, Date userEnd) {
			m_userStart = userStart;
			m_userEnd = userEnd;
			return this;
		}

		// Optional Date Pair 2. Both dates are inclusive.
		public Builder setPlannedDates(Date plannedStart, Date plannedFinish) {
			m_plannedStart = plannedStart;
			m_plannedFinish = plannedFinish;
			return this;
		}

		// Optional Date Parameter 3. The date is inclusive.
		// Specify null if the activity does not have an actual finish date
		// assigned. The actual start date is not used.
		public Builder setActualDates(Date actualStart, Date actualFinish) {
			// actualStart is not stored; only the finish takes part in resolution.
			m_actualFinish = actualFinish;
			return this;
		}

		// Date Pair 4. Both dates are inclusive.
		public Builder setRemainingDates(Date remainingStart,
				Date remainingFinish) {
			m_remainingStart = remainingStart;
			m_remainingFinish = remainingFinish;
			return this;
		}

		// Date Pair 5. Both dates are inclusive.
		public Builder setRemainingLateDates(Date remainingLateStart,
				Date remainingLateFinish) {
			m_remainingLateStart = remainingLateStart;
			m_remainingLateFinish = remainingLateFinish;
			return this;
		}

		public SpreadDateRangeResolver build() {
			checkState(m_spreadDates);
			checkState(m_bucketType);
			return new SpreadRemainingLateDateRangeResolver(m_spreadDates,
					m_bucketType, m_isCumulative, m_userStart, m_userEnd,
					m_plannedStart, m_plannedFinish, m_actualFinish,
					m_remainingStart, m_remainingFinish, m_remainingLateStart,
					m_remainingLateFinish);
		}
	}

	// Use Builder
	private SpreadRemainingLateDateRangeResolver(SpreadBucketDates spreadDates,
			SpreadBucketType bucketType, boolean isCumulative, Date userStart,
			Date userEnd, Date plannedStart, Date plannedFinish,
			Date actualFinish, Date remainingStart, Date remainingFinish,
			Date remainingLateStart, Date remainingLateFinish) {

		super(spreadDates, bucketType, isCumulative, userStart, userEnd);

		// A pair counts only when both ends are non-null. When no source is complete, the
		// remaining late values are kept as given, possibly with one end null.
		m_spreadRangeStart = remainingLateStart;
		m_spreadRangeEnd = remainingLateFinish;

		// Fall back to the remaining dates, the actual finish, then the
		// planned dates, when the remaining late dates are incomplete
		if (remainingLateStart == null || remainingLateFinish == null) {
			// After the remaining late pair, the order matches SpreadRemainingDateRangeResolver:
			// remaining pair, then actual finish, then planned pair.
			if (remainingStart != null && remainingFinish != null) {
				m_spreadRangeStart = remainingStart;
				m_spreadRangeEnd = remainingFinish;
			} else if (actualFinish != null) {
				// This is a single-day range, with start and end both on the actual finish.
				m_spreadRangeStart = actualFinish;
				m_spreadRangeEnd = actualFinish;
			} else if (plannedStart != null && plannedFinish != null) {
				m_spreadRangeStart = plannedStart;
				m_spreadRangeEnd = plannedFinish;
			}
		}
		// Must run last so the user dates act on the range chosen above.
		super.resolveUserDateRange();
	}
}
