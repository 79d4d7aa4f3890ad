package com.pelsavia.bo.spread;

import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;

import java.util.Date;

/**
 * Base for resolvers that pick the dates a value is spread over. Subclass constructors set
 * effectiveStart and effectiveEnd, then call resolveRange once; the getters return whatever that
 * call left.
 */
public abstract class SpreadDateRangeResolverBase implements SpreadDateRangeResolver {

    private final SpreadBucketDates bucketDates;
    private final SpreadBucketType bucketType;
    private final boolean cumulative;
    private final Date userStart;
    private final Date userEnd;

    /**
     * Hold the unsnapped dates the subclass chose, before bucket alignment or clipping to the user
     * range.
     */
    private Date resolvedValueStart = null;
    private Date resolvedValueEnd = null;

    /**
     * Used to mark that the end date was explicitly selected by the derived class. This prevents us from overriding the end date.
     */
    protected Date explicitEnd = null;

    /**
     * Implementing this abstract class registers the start Date to be used for the spread.
     */
    protected Date effectiveStart = null;

    /**
     * Implementing this abstract class registers the end Date to be used for the spread.
     */
    protected Date effectiveEnd = null;

    public SpreadDateRangeResolverBase(SpreadBucketDates spreadDates, SpreadBucketType bucketType, boolean isCumulative,
            Date userStart, Date userEnd) {
        this.bucketDates = spreadDates;
        this.bucketType = bucketType;
        this.cumulative = isCumulative;
        this.userStart = userStart;
        this.userEnd = userEnd;
    }

    protected static void requireDates(SpreadBucketDates spreadDates) {
        if (spreadDates == null) {
            throw new IllegalStateException("SpreadBucketDates object should not be null");
        }
    }

    protected static void requireBucketType(SpreadBucketType bucketType) {
        if (bucketType == null) {
            throw new IllegalStateException("SpreadBucketType object should not be null");
        }
    }

    protected void resolveRange() {

        // Save value start & end
        resolvedValueStart = effectiveStart;
        // An explicitEnd set by a subclass takes priority over effectiveEnd for the value end, but
        // effectiveEnd is still the one snapped and clipped below.
        resolvedValueEnd = (explicitEnd == null) ? effectiveEnd : explicitEnd;

        // find the bucket dates for the spread
        if (effectiveStart != null) {
            // A cumulative spread starts one bucket earlier, at the previous bucket start, so the
            // bucket before the data is included.
            if (cumulative) {
                effectiveStart = bucketDates.getPreviousBucketStart(effectiveStart, bucketType);
            }
            else {
                effectiveStart = bucketDates.getBucketStart(effectiveStart, bucketType);
            }
        }

        // Snap the end outward to its bucket end, so a date mid-bucket covers the whole bucket.
        if (effectiveEnd != null) {
            effectiveEnd = bucketDates.getBucketEnd(effectiveEnd, bucketType);
        }

        // Force the spread dates to be within user dates
        if (userStart == null || userEnd == null || //
                userEnd.before(userStart) || //
                effectiveStart == null || //
                effectiveEnd == null) {

            // spread start or end may not be determined, or the user start/end
            // are not reasonable so do nothing.
            return;
        }

        // ok, time to restrict our dates to what the user wanted
        if (userEnd.before(effectiveStart)) {
            // User range is sooner than piece of data, so just set a
            // reasonable range for the end
            effectiveStart = bucketDates.getPreviousBucketStart(userEnd, bucketType);
            // Data starts after the user range ends: the spread is collapsed to the last bucket of
            // the user range, ending at userEnd.
            effectiveEnd = userEnd;
        }
        else if (userStart.after(effectiveEnd) && userStart.after(effectiveStart)) {
            // User range is after piece of data, so just set a
            // reasonable range for the end
            effectiveStart = userStart;
            // Data ends before the user range starts: the spread is the first bucket of the user
            // range, starting at userStart.
            effectiveEnd = bucketDates.getBucketEnd(userStart, bucketType);
        }
        else {
            // There is overlap, so just snap to fit
            if (effectiveStart.before(userStart)) {
                // Partial overlap: clip each end to the user range. A start before userStart and
                // an end after userEnd are both clipped.
                effectiveStart = userStart;
            }
            if (effectiveEnd.after(userEnd)) {
                effectiveEnd = userEnd;
            }
        }
        // When resolution returns early, the snapped effective dates are left unclipped, and they
        // may still be null.
        return;
    }

    //@formatter:off
    @Override public final Date getEffectiveSpreadStart() { return effectiveStart;}
    @Override public final Date getEffectiveSpreadEnd() { return effectiveEnd; }
    @Override public Date getResolvedValueStart() { return resolvedValueStart; }
    @Override public Date getResolvedValueEnd() { return resolvedValueEnd; }
    //@formatter:on
}
