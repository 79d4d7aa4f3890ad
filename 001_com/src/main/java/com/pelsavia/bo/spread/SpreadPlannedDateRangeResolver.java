/*
 * Chooses the spread range for planned values by taking the start and the end each from the first
 * non-null of the planned, remaining and actual dates. It then hands them to the base
 * resolveRange, which records them as the value range, passes them through the bucket dates and
 * clamps them to the user range. The nested Builder gathers the dates in any order and checks the
 * required bucket inputs before constructing.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

public class SpreadPlannedDateRangeResolver extends SpreadDateRangeResolverBase {

    public SpreadPlannedDateRangeResolver(SpreadBucketDates spreadDates, SpreadBucketType bucketType, boolean isCumulative, Date userStart, Date userEnd,
            Date plannedStart, Date plannedFinish, Date actualStart, Date actualFinish, Date remainingStart, Date remainingFinish) {
        super(spreadDates, bucketType, isCumulative, userStart, userEnd);

        // The start and the end are picked independently, so a range may mix sources. For example,
        // a null planned start, a remaining start of day 10 and an actual start of day 1 give day
        // 10, while a non-null planned finish still wins for the end.
        effectiveStart = plannedStart != null ? plannedStart : remainingStart;
        if (effectiveStart == null) {
            effectiveStart = actualStart;
        }

        effectiveEnd = plannedFinish != null ? plannedFinish : remainingFinish;
        if (effectiveEnd == null) {
            effectiveEnd = actualFinish;
        }

        // This must run after both effective dates are set, because resolveRange saves them as the
        // value range before rewriting them; if both stay null, they stay null.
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
         * Only the bucket dates and bucket type are required, and either one missing fails with
         * IllegalStateException; every date left unset reaches the constructor as null.
         */
        public SpreadDateRangeResolver build() {
            SpreadDateRangeResolverBase.requireDates(bucketDates);
            SpreadDateRangeResolverBase.requireBucketType(bucketType);
            return new SpreadPlannedDateRangeResolver(bucketDates, bucketType, cumulative, userStart, userEnd, plannedStart, plannedFinish, actualStart, actualFinish,
                    remainingStart, remainingFinish);
        }
    }
}
