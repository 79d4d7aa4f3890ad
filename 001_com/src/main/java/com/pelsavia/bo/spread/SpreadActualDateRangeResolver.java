package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * Resolves the spread date range from the actual dates.
 *
 * Without an actual start, or with a data date before it, the range starts and
 * ends at the data date.
 *
 * Otherwise the range starts at the actual start. When the actual finish is
 * later than the data date, the range ends at the data date and the actual
 * finish becomes the explicit end. Without timesheets, an actual finish ends
 * the range; in any other case the data date ends it.
 *
 */
public class SpreadActualDateRangeResolver extends SpreadDateRangeResolverBase {

    private SpreadActualDateRangeResolver(SpreadBucketDates spreadDates,
            SpreadBucketType bucketType, boolean isCumulative, Date userStart,
            Date userEnd, Date actualStart, Date actualFinish, Date actualProgressDate, Date dataDate, boolean hasTimesheets) {
        super(spreadDates, bucketType, isCumulative, userStart, userEnd);

        // These are defaults only. Every branch below overwrites effectiveEnd.
        this.effectiveStart = actualStart;
        this.effectiveEnd = actualFinish;


        // A null data date with no actual start leaves both ends null.
        if (actualStart == null || (dataDate != null && dataDate.before(actualStart))) {
           // No actual start, or the data date is before it: the range is the data date only.
           this.effectiveStart = dataDate;
           this.effectiveEnd = dataDate;
        }
        else {
           // The progress date is set here but then always replaced by one of the three branches
           // below, so it has no lasting effect.
           if (actualProgressDate != null) {
              this.effectiveEnd = actualProgressDate;
           }
           // Example: actual finish is day 20 and the data date is day 15. The range ends at day
           // 15 and day 20 becomes the explicit end.
           if (actualFinish != null && dataDate != null && dataDate.before(actualFinish)) {
              this.explicitEnd = actualFinish;
              this.effectiveEnd = dataDate;
           }
           else if (!hasTimesheets && actualFinish != null) {
              this.effectiveEnd = actualFinish;
           }
           else {
              // With timesheets, or with no actual finish, the data date ends the range even when
              // it falls before the actual start is reached. That case cannot occur here, though,
              // because of the first test.
              this.effectiveEnd = dataDate;
           }
        }

        // If there is no end date, the range ends at its start.
        if (this.effectiveEnd == null && this.effectiveStart != null) {
            // A null data date would otherwise leave the range open. This collapses it to a single
            // point at the start.
            this.effectiveEnd = this.effectiveStart;
        }

        // Every effective and explicit date must be set before resolveRange runs, since it reads
        // them.
        super.resolveRange();
    }

    /**
     * Provides a convenient way to construct a SpreadActualDateRangeResolver.
     */
    public static class Builder {
        private final SpreadBucketDates spreadDates;
        private final SpreadBucketType bucketType;
        private final boolean isCumulative;

        private Date userStart = null;;
        private Date userEnd = null;
        private Date actualStart = null;
        private Date actualFinish = null;
        private Date actualProgressDate = null;
        /**
         * The data date has no default. If it is never set it stays null, which the resolver
         * allows.
         */
        private Date dataDate;
        private boolean hasTimesheets = false;

        public Builder(SpreadBucketDates spreadDates,
                SpreadBucketType bucketType, boolean isCumulative) {
            this.spreadDates = spreadDates;
            this.bucketType = bucketType;
            this.isCumulative = isCumulative;
        }

        public Builder setUserDates(Date userStart, Date userEnd) {
            this.userStart = userStart;
            this.userEnd = userEnd;
            return this;
        }

        public Builder setActualDates(Date actualStart, Date actualFinish) {
            this.actualStart = actualStart;
            this.actualFinish = actualFinish;
            return this;
        }

        public Builder setActualProgressDate(Date actualProgressDate) {
            this.actualProgressDate = actualProgressDate;
            return this;
        }

        public Builder setDataDate(Date dataDate) {
            this.dataDate = dataDate;
            return this;
        }

        public Builder setHasTimesheets(boolean hasTimesheets) {
            this.hasTimesheets = hasTimesheets;
            return this;
        }

        public SpreadDateRangeResolver build() {
            // Only the bucket dates and bucket type are checked. All the other dates may be null.
            requireDates(spreadDates);
            requireBucketType(bucketType);

            return new SpreadActualDateRangeResolver(spreadDates, bucketType,
                    isCumulative, userStart, userEnd, actualStart, actualFinish, actualProgressDate, dataDate, hasTimesheets);
        }
    }
}
