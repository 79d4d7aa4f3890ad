/*
 * Chooses the spread range for remaining values from the remaining start and finish, falling back
 * to other dates when that pair is incomplete. The base resolveRange then records the result,
 * passes it through the bucket dates and clamps it to the user range. The nested Builder collects
 * the planned, actual and remaining dates and validates the bucket inputs before constructing.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

public class SpreadRemainingDateRangeResolver extends SpreadDateRangeResolverBase {

    public SpreadRemainingDateRangeResolver(SpreadBucketDates spreadDates, SpreadBucketType bucketType, boolean isCumulative, Date userStart, Date userEnd,
            Date plannedStart, Date plannedFinish, Date actualStart, Date actualFinish, Date remainingStart, Date remainingFinish) {

        super(spreadDates, bucketType, isCumulative, userStart, userEnd);

        // initialize our effective start/finish with "valid" remaining dates
        effectiveStart = remainingStart;
        // The remaining dates are assigned first even if one is null, and they stand unchanged
        // when neither fallback below applies.
        effectiveEnd = remainingFinish;
        // The remaining pair is used only when both ends exist; a lone remaining start or finish
        // is never combined with other dates.
        if (remainingStart == null || remainingFinish == null) {
            // remaining dates are missing. The best case scenario is to find out
            // if actuals were entered. If actuals exist
            if (actualFinish != null) {
                // Act entered: spread dates are the finish date for actuals
                effectiveStart = actualFinish;
                // This gives a zero-length range at the actual finish, so the recorded value range
                // is that single instant.
                effectiveEnd = actualFinish;
            }
            else if (plannedStart != null && plannedFinish != null) {
                // Act Not entered: spread dates are the entire
                // planned dates
                effectiveStart = plannedStart;
                // Planned dates count only as a complete pair. With a planned start but no planned
                // finish, the half-null remaining values are kept, and resolveRange then skips the
                // user clamp.
                effectiveEnd = plannedFinish;
            }
        }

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
         * Throws IllegalStateException for a null bucket dates or bucket type; unset dates are
         * passed on as null.
         */
        public SpreadDateRangeResolver build() {
            SpreadDateRangeResolverBase.requireDates(bucketDates);
            SpreadDateRangeResolverBase.requireBucketType(bucketType);
            return new SpreadRemainingDateRangeResolver(bucketDates, bucketType, cumulative, userStart, userEnd, plannedStart, plannedFinish, actualStart, actualFinish,
                    remainingStart, remainingFinish);
        }
    }
}
