package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * Determines the date range to spread over for Remaining spreads. All dates are
 * inclusive.
 * 
 * The spread range is taken from the first available source in this order:
 * the Remaining Date Pair (remStart,remFinish), the Actual Date (actFinish),
 * then the Planned Dates (planStart,planFinish). The User-Specified
 * (userStart,userEnd) dates are then applied to the resolved range.
 */
public class SpreadRemainingDateRangeResolver extends
		SpreadDateRangeResolverBase {

	/**
	 * Collects the resolver's inputs; each date stays null until set. build() passes spreadDates
	 * and bucketType to checkState before constructing.
	 */
	public static class Builder {
		private final SpreadBucketDates spreadDates;
		private final SpreadBucketType bucketType;
		private final boolean isCumulative;
		private Date userStart;
		private Date userEnd;
		private Date plannedStart;
		private Date plannedFinish;
		private Date actualFinish;
		private Date remainingStart;
		private Date remainingFinish;

		public Builder(SpreadBucketDates spreadDates,
				SpreadBucketType bucketType, boolean isCumulative) {
			this.spreadDates = spreadDates;
			this.bucketType = bucketType;
			this.isCumulative = isCumulative;
		}

		// Optional Date Pair 1. Both dates are inclusive.
		public Builder setUserDates(Date userStart, Date userEnd) {
			this.userStart = userStart;
			this.userEnd = userEnd;
			return this;
		}

		// Optional Date Pair 2. Both dates are inclusive.
		public Builder setPlannedDates(Date plannedStart, Date plannedFinish) {
			this.plannedStart = plannedStart;
			this.plannedFinish = plannedFinish;
			return this;
		}

		// Optional Date Parameter 3. The date is inclusive.
		// Specify null if the activity does not have an actual finish date
		// assigned. The actual start date is not used.
		public Builder setActualDates(Date actualStart, Date actualFinish) {
			// actualStart is not stored; only the finish takes part in resolution.
			this.actualFinish = actualFinish;
			return this;
		}

		// Date Pair 4. Both dates are inclusive.
		public Builder setRemainingDates(Date remainingStart,
				Date remainingFinish) {
			this.remainingStart = remainingStart;
			this.remainingFinish = remainingFinish;
			return this;
		}

		public SpreadDateRangeResolver build() {
			checkState(spreadDates);
			checkState(bucketType);
			return new SpreadRemainingDateRangeResolver(spreadDates,
					bucketType, isCumulative, userStart, userEnd, plannedStart,
					plannedFinish, actualFinish, remainingStart,
					remainingFinish);
		}
	}

	// Use Builder
	public SpreadRemainingDateRangeResolver(SpreadBucketDates spreadDates,
			SpreadBucketType bucketType, boolean isCumulative, Date userStart,
			Date userEnd, Date plannedStart, Date plannedFinish,
			Date actualFinish, Date remainingStart, Date remainingFinish) {

		super(spreadDates, bucketType, isCumulative, userStart, userEnd);

		// A pair counts only when both ends are non-null. If no fallback is complete either, these
		// values stay as given, possibly with one end null.
		m_spreadRangeStart = remainingStart;
		m_spreadRangeEnd = remainingFinish;

		// Fall back to the actual finish, then the planned dates, when the
		// remaining dates are incomplete
		if (remainingStart == null || remainingFinish == null) {
			if (actualFinish != null) {
				// An actual finish gives a single-day range, with start and end both on that date.
				m_spreadRangeStart = actualFinish;
				m_spreadRangeEnd = actualFinish;
			} else if (plannedStart != null && plannedFinish != null) {
				m_spreadRangeStart = plannedStart;
				m_spreadRangeEnd = plannedFinish;
			}
		}
		// Must run after the range is chosen, because the user dates are applied to the resolved
		// range.
		super.resolveUserDateRange();
	}
}
