/*
 * Chooses the spread range for remaining late values by trying, in order, the remaining late pair,
 * the remaining pair, the actual finish alone and the planned pair. The base resolveRange then
 * records the chosen values, passes them through the bucket dates and clamps them to the user
 * range. The constructor is private, so construction goes only through the nested Builder, which
 * checks the bucket inputs first.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

public class SpreadRemainingLateDateRangeResolver extends SpreadDateRangeResolverBase {

    private SpreadRemainingLateDateRangeResolver(SpreadBucketDates spreadDates, SpreadBucketType bucketType, boolean isCumulative, Date userStart, Date userEnd,
            Date plannedStart, Date plannedFinish, Date actualStart, Date actualFinish, Date remainingStart, Date remainingFinish, Date remainingLateStart,
            Date remainingLateFinish) {

        super(spreadDates, bucketType, isCumulative, userStart, userEnd);

        // initialize our effective start/finish with "valid" remaining late
        // dates
        effectiveStart = remainingLateStart;
        // These are assigned before the null check, so a complete late pair needs no fallback; if
        // every fallback fails, these possibly half-null values remain.
        effectiveEnd = remainingLateFinish;
        if (remainingLateStart == null || remainingLateFinish == null) {
            // remaining late dates are missing. The best case scenario is to
            // find out
            // if other dates exists. If remaining exist
            if (remainingStart != null && remainingFinish != null) {
                // Remaining entered: spread dates are the remaining dates
                effectiveStart = remainingStart;
                effectiveEnd = remainingFinish;
            }
            else if (actualFinish != null) {
                // Act entered: spread dates are the finish date for actuals
                effectiveStart = actualFinish;
                // Both ends sit at the actual finish, giving a single-instant value range.
                effectiveEnd = actualFinish;
            }
            else if (plannedStart != null && plannedFinish != null) {
                // Act Not entered: spread dates are the entire planned dates
                effectiveStart = plannedStart;
                // This is reached only when there is no complete remaining pair and no actual
                // finish.
                effectiveEnd = plannedFinish;
            }
        }

        // If the start or end is still null here, resolveRange passes whichever exists through the
        // bucket dates but leaves the user range unapplied.
        super.resolveRange();
    }

    public static class Builder {

        private SpreadBucketDates bucketDates;
        private SpreadBucketType bucketType;
        private boolean cumulative;
        private Date userStart;
        private Date userEnd;
        private Date plannedStart;
        private Date plannedFinish;
        private Date actualStart;
        private Date actualFinish;
        private Date remainingStart;
        private Date remainingFinish;
        private Date remainingLateStart;
        private Date remainingLateFinish;

        public Builder(SpreadBucketDates spreadDates, SpreadBucketType bucketType, boolean isCumulative) {
            this.bucketDates = spreadDates;
            this.bucketType = bucketType;
            this.cumulative = isCumulative;
        }

        public Builder setUserDates(Date userStart, Date userEnd) {
            this.userStart = userStart;
            this.userEnd = userEnd;
            return this;
        }

        public Builder setPlannedDates(Date plannedStart, Date plannedFinish) {
            this.plannedStart = plannedStart;
            this.plannedFinish = plannedFinish;
            return this;
        }

        public Builder setActualDates(Date actualStart, Date actualFinish) {
            this.actualStart = actualStart;
            this.actualFinish = actualFinish;
            return this;
        }

        public Builder setRemainingDates(Date remainingStart, Date remainingFinish) {
            this.remainingStart = remainingStart;
            this.remainingFinish = remainingFinish;
            return this;
        }

        /**
         * Optional like the other date setters; leaving either late date unset sends the resolver
         * to the remaining pair next.
         */
        public Builder setRemainingLateDates(Date remainingLateStart, Date remainingLateFinish) {
            this.remainingLateStart = remainingLateStart;
            this.remainingLateFinish = remainingLateFinish;
            return this;
        }

        /**
         * Validates the bucket dates and bucket type with IllegalStateException before calling the
         * private constructor.
         */
        public SpreadDateRangeResolver build() {
            SpreadDateRangeResolverBase.requireDates(bucketDates);
            SpreadDateRangeResolverBase.requireBucketType(bucketType);
            return new SpreadRemainingLateDateRangeResolver(bucketDates, bucketType, cumulative, userStart, userEnd, plannedStart, plannedFinish, actualStart, actualFinish,
                    remainingStart, remainingFinish, remainingLateStart, remainingLateFinish);
        }
    }
}
