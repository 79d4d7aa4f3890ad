package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;

/**
 * Spread - Spread objects are wrappers around {@link SpreadData} objects. Spread objects handle
 * the abstraction of the data in the SpreadData objects by providing methods to manipulate
 * the spread.
 * 
 */

public abstract class BaseSpread implements Iterable<SpreadPeriod>, Serializable, Cloneable {

    private static final long serialVersionUID = -6192979064408636779L;

    /**
     * Fixed at construction. When true, reads allow one extra bucket index (size() inclusive) and
     * every setter throws.
     */
    private final boolean bCumulative;
    protected SpreadData m_spreadData;
    /**
     * Cached copies of the spread range, read by SpreadIterator. They must be refreshed whenever
     * buckets are added, as ensureSpreadSpansDate does.
     */
    protected Date m_spreadStart = null;
    protected Date m_spreadEnd = null;

    protected static final String CANNOT_SET_VALUE_TO_CUMULATIVE_SPREAD = "Cannot set value to a cumulative spread. "
        + "Please use(load) a non-cumulative spread to update.";
    
    /**
     * Create spread wrapper from {@link com.pelsavia.common.value.spread.SpreadData} object from another CBS spread object.
     *
     * @param spreadData {@link com.pelsavia.common.value.spread.SpreadData} Object
     */
    protected BaseSpread(SpreadData spreadData) {
        // The data is dereferenced at once, so a null argument throws NullPointerException.
        m_spreadData = spreadData;
        m_spreadStart = spreadData.getSpreadStart();
        m_spreadEnd = spreadData.getSpreadEnd();
        bCumulative = m_spreadData.isCumulativeData();
    }

    /**
     * Create spread wrapper over the same {@link SpreadData} as another spread object.
     *
     * @param spread the spread whose data is shared
     */
    protected BaseSpread(BaseSpread spread) {
        this(spread.m_spreadData);
    }

    /**
     * Returns whether or not this object includes cumulative data.
     *
     * @return true if this object includes cumulative data
     */
    public boolean hasCumulativeData() {
        return bCumulative;
    }

    /**
     * Clear the financial values of the underlying spread data.
     */
    public void clearFinancialValues() {
        m_spreadData.clearFinancialValues();
    }

    /**
     * Get a List of field ids that can be set or queries as Units in this spread.
     *
     * @return the non-null list of fields ids for retrieving Unit values
     */
    public String[] getUnitFields() {
        // A null list from the data becomes an empty array, so callers can loop without a null
        // check.
        String[] astrFields = m_spreadData.getUnitFields();
        if (astrFields == null) {
            return new String[0];
        }
        return astrFields;
    }

    /**
     * This method returns a String-array of all Field-IDs which represent {@link Cost}
     * values in this spread
     *
     * @return Returns a String-array of all the Field-IDs of all {@link Cost} fields
     */
    public String[] getCostFields() {
        String[] astrFields = m_spreadData.getCostFields();
        if (astrFields == null) {
            return new String[0];
        }
        return astrFields;
    }

    public int size() {
        return m_spreadData.size();
    }

    /**
     * Get a {@link java.util.Iterator} of the spread periods in this spread order
     * from the earliest date to the latest.
     * @param bIncludeEmptyBuckets include spread buckets without any values if true
     * @return the non-null iterator of SpreadPeriod
     */
    public Iterator<SpreadPeriod> getSpreadIterator(boolean bIncludeEmptyBuckets) {
        return new SpreadIterator(bIncludeEmptyBuckets);
    }

    public Iterator<SpreadPeriod> iterator() {
        return getSpreadIterator(true);
    }

    /**
     * Method to get the type of buckets in this spread.
     * @return the BucketType of the time periods in this spread
     */
    public SpreadBucketType getSpreadBucketTypeEnum() {
        return m_spreadData.getBucketType();
    }

    /**
     * Method to get the type of buckets in this spread as an integer code.
     * @return the ordinal of the bucket type minus one
     */
    public int getSpreadBucketType() {
        // Integer code is the enum ordinal less one. A bucket type at ordinal 3 gives 2, and the
        // first constant gives -1.
        return m_spreadData.getBucketType().ordinal() - 1;
    }

    /**
     * Method to get the start date the this spread.
     * @return the start date of this spread
     */
    public Date getSpreadStart() {
        return m_spreadData.getSpreadStart();
    }

    /**
     * Method to get the ending date for this spread.
     * @return the end date of this spread
     */
    public Date getSpreadEnd() {
        return m_spreadData.getSpreadEnd();
    }

    /**
     * Make sure the Spread spans the specified date.
     * @param date The date that the Spread must span
     */
    public void ensureSpreadSpansDate(Date date) {
        // A bucket is added only when no stored bucket covers the date. Adding may widen the
        // range, so the cached start and end are read again for the iterator.
        if (findBucketIndex(date) < 0) {
            m_spreadData.addBucket(date);
            //we could have changed the min/max dates in the spread, reset them
            m_spreadStart = getSpreadStart();
            m_spreadEnd = getSpreadEnd();
        }
    }

    /**
     * Method to get the spread period specified date.
     * @param date A date
     * @param bIncludeEmptyBucket include spread buckets without any values if true
     * @return the SpreadPeriod that spans the specified date
     * @throws SpreadOutOfRangeException if the date specified is out of range.
     */
    public SpreadPeriod getSpreadPeriod(Date date, boolean bIncludeEmptyBucket) throws SpreadOutOfRangeException {
        Date dateStart = getSpreadStart();
        Date dateEnd = getSpreadEnd();
        // The range is half-open. A date equal to the spread end, a null date, or a spread without
        // start or end all throw.
        if (date == null || dateStart == null || dateEnd == null ||
            date.compareTo(getSpreadStart()) < 0 ||
            date.compareTo(getSpreadEnd()) >= 0) {
            throw new SpreadOutOfRangeException("Out of the range of the spread start and spread end.");
        } else {
            return findSpreadPeriod(date, bIncludeEmptyBucket);
        }
    }

    /**
     * Method to find the SpreadPeriod that spans a specified date.
     * @param date A date
     * @param bIncludeEmptyBucket include spread buckets without any values if true
     * @return the SpreadPeriod that spans the specified date or null if there is no
     * SpreadPeriod that spans the date and "bIncludeEmptyBucket" is false.
     */
    protected SpreadPeriod findSpreadPeriod(Date date, boolean bIncludeEmptyBucket) {
        SpreadPeriod sp = null;
        // With empty buckets allowed, a period is built from the date even when no bucket is
        // stored. Otherwise null is returned when no stored bucket covers the date.
        if (bIncludeEmptyBucket) {
            sp = createSpreadPeriod(date);
        } else {
            int nBucketIndex = findBucketIndex(date);
            if (nBucketIndex >= 0)  {
                sp = createSpreadPeriod(nBucketIndex);
            }
        }
        return sp;
    }
    
    protected abstract SpreadPeriod createSpreadPeriod(Date date);

    /**
	 * Method to find the SpreadPeriod of this spread at a the specified bucket index
	 * @param index the index of the bucket to return
	 * @return A SpreadPeriod object representing the data at the specified index.
	 */
	protected SpreadPeriod findSpreadPeriod(int index) {
		SpreadPeriod sp = null;
		sp = createSpreadPeriod(index);
		return sp;
	}

	protected abstract SpreadPeriod createSpreadPeriod(int index);

    /**
     * Method to get the index of the bucket for the specified date.
     * @param date the date to find the bucket index for
     * @return the bucket index of the SpreadPeriod that contains the specified
     * date or -1 if not found.
     */
    protected int findBucketIndex(Date date) {
        return m_spreadData.getBucketIndex(date);
    }

    /**
     * Method to get the index of the previous bucket with data for the specified date.
     * @param date the date to find the bucket index for
     * @return the bucket index of the next previous SpreadPeriod that contains the specified
     * date or -1 if not found.
     */
    int findPrevBucketIndex(Date date) {
        Date dateSpreadStart = getSpreadStart();
        if (dateSpreadStart == null) {
            return -1;
        }
        SpreadBucketType iBucketType = getSpreadBucketTypeEnum();
        Date dateBucket = m_spreadData.getPreviousBucketStart(date, iBucketType);
        // Walks backward one bucket length at a time until it finds a stored bucket or passes the
        // spread start. This ends only if getPreviousBucketStart keeps returning strictly earlier
        // dates.
        while (dateBucket.compareTo(dateSpreadStart) >= 0) {
            int iBucketIndex = findBucketIndex(dateBucket);
            if (iBucketIndex >= 0) {
                return iBucketIndex; 
            }
            dateBucket = m_spreadData.getPreviousBucketStart(dateBucket, iBucketType);
        }
        return -1;
    }

    /**
     * Method to get the Units value of the specified field in the spread period that
     * starts on the specified date.
     * @param sFieldName The field name of the value to return
     * @param prevBucketIndex The bucket index of the SpreadPeriod for cumulative spreads
     * @param bucketIndex the index of the spread period to retrieve the quantity for
     * @return A Units object for the quantity specified
     * @throws SpreadFieldNotFoundException
     */
    protected Unit getUnits(String sFieldName, int prevBucketIndex, int bucketIndex) throws SpreadFieldNotFoundException {
    	Unit ans = Unit.ZERO_UNIT;
        int numBuckets = size();
        // Cumulative data holds one more row than size(), so valid indexes run from 0 to size()
        // inclusive.
        if (bCumulative) { //one more for cumulative data
            numBuckets++; 
        }
        // An out-of-range index, including -1 for a date with no stored bucket, yields zero rather
        // than an error.
        if (bucketIndex >= 0 && bucketIndex < numBuckets) { //in the valid range
            //Note: For cumulative values, we must pull the ending buckets value and then subtract the
            //   beginning buckets value to get this bucket's value
            double prev = 0;
            // Get ending bucket value (current bucket)
            double cur = getDouble(sFieldName, bucketIndex);
            // Cumulative rows hold running totals, so the bucket's own value is the difference.
            // For totals 10 at index 1 and 25 at index 2, index 2 yields 15. Index 0 is returned
            // as stored.
            if (bCumulative && bucketIndex > 0) { //cumulative and not the first value
                // Get beginning bucket value (previous bucket)
                prev = getDouble(sFieldName, bucketIndex-1);
                // Only a missing previous total is treated as zero.
                if (Double.isNaN(prev)) {
                	prev = 0; //if previous value missing, assume zero
                }
                cur-=prev; //Get the bucket value from the cumulative "range"
            }
            ans = new Unit(cur);
        }
        return ans;
    }
    
    /**
     * Method to set the Units value of the specified field in the spread period that
     * starts on the specified date.
     * @param sFieldName The field name of the value to set
     * @param bucketIndex the index of the spread period to set the quantity for
     * @param units The Quantity to set
     * @throws SpreadFieldNotFoundException
     * @throws SpreadNonEditableException 
     */
    protected void setUnits(String sFieldName, int bucketIndex, Unit units) throws SpreadFieldNotFoundException, SpreadNonEditableException {
        int numBuckets = size();
        // The cumulative and hourly checks run before the range check, so they throw even for an
        // out-of-range index.
        if (bCumulative) { 
            throw new SpreadNonEditableException("Editing a bucket value in cumulative spread is not allowed. "
               + "Please use(load) a non-cumulative spread to edit.");
        }
        if (m_spreadData.getBucketType() == SpreadBucketType.SBT_HOUR) {
            throw new SpreadNonEditableException("You can not enter future period bucket values in hourly or shift intervals.");
        }
        // Otherwise an out-of-range index is ignored without error, and a null value is stored as
        // 0.
        if (bucketIndex >= 0 && bucketIndex < numBuckets) { //in the valid range
            double val = 0;
            if (units != null) {
                val = units.doubleValue();
            }
            setDouble(sFieldName, bucketIndex, val);
        }
    }

    /**
     * Method to get the cumulative Units value of the specified field in the spread period that
     * starts on the specified date.
     * @param sFieldName The field name of the value to return
     * @param prevBucketIndex The bucket index of the previous SpreadPeriod with data
     * @param bucketIndex the index of the spread period to retrieve the quantity for
     * @return A Units object for the quantity specified
     * @throws SpreadCumulativeDataNotLoadedException
     * @throws SpreadFieldNotFoundException
     */
    protected Unit getCumulativeUnits(String sFieldName, int prevBucketIndex, int bucketIndex) throws SpreadCumulativeDataNotLoadedException, SpreadFieldNotFoundException {
    	Unit ans = Unit.ZERO_UNIT; //default
    	if (bCumulative) { //if we have cumulative data for this spread
            int numBuckets = size()+1; // one more for cumulative data
            // A date with no stored bucket falls back to the last earlier bucket with data, so the
            // running total carries forward. If there is none, the result is zero.
            if (bucketIndex < 0) {
            	bucketIndex = prevBucketIndex; //not current bucket so get last bucket
            }
            if (bucketIndex >= 0 && bucketIndex < numBuckets) { //in the valid range
                double value = getDouble(sFieldName, bucketIndex);
                // A missing value reads as zero.
                if (!Double.isNaN(value)) {
                	ans = new Unit(value);
                }
            }
    	} else {
    		// Cumulative reads require data loaded in cumulative form, and never derive it from
    		// per-bucket values.
    		throw new SpreadCumulativeDataNotLoadedException("Spread cumulative data are not loaded.");
    	}
        return ans;
    }
    
    /**
     * Method to get the Cost value of the specified field in the spread period that
     * starts on the specified date.
     * @param sFieldName The field name of the value to return
     * @param prevBucketIndex The bucket index of the previous SpreadPeriod with data
     * @param bucketIndex the index of the spread period to retrieve the cost for
     * @return A Cost object for the value specified
     * @throws SpreadFieldNotFoundException
     */
    protected Cost getCost(String sFieldName,  int prevBucketIndex, int bucketIndex) throws SpreadFieldNotFoundException {
    	// Same rules as getUnits: the extra cumulative row, zero when out of range, and the
    	// difference from the previous running total.
    	Cost ans = Cost.ZERO_COST;
        int numBuckets = size();
        if (bCumulative) { //one more for cumulative data
            numBuckets++; 
        }
        if (bucketIndex >= 0 && bucketIndex < numBuckets) { //in the valid range
            //Note: For cumulative values, we must pull the ending buckets value and then subtract the
            //   beginning buckets value to get this bucket's value
            double prev = 0;
            // Get ending bucket value (current bucket)
            double cur = getDouble(sFieldName, bucketIndex);
            if (bCumulative && bucketIndex > 0) { //cumulative and not the first value
                // Get beginning bucket value (previous bucket)
                prev = getDouble(sFieldName, bucketIndex-1);
                if (Double.isNaN(prev)) {
                	prev = 0; //if previous value missing, assume zero
                }
                cur -= prev; //Get the bucket value from the cumulative "range"
            }
            ans = new Cost(cur);
        }
        return ans;
    }
    
    /**
     * Method to set the Cost value of the specified field in the spread period that
     * starts on the specified date.
     * @param sFieldName The field name of the value to set
     * @param bucketIndex the index of the spread period to set the cost for
     * @param cost The Cost to set
     * @throws SpreadFieldNotFoundException
     * @throws SpreadNonEditableException 
     */
    protected void setCost(String sFieldName, int bucketIndex, Cost cost) throws SpreadFieldNotFoundException, SpreadNonEditableException {
        int numBuckets = size();
        // Same rules as setUnits: cumulative and hourly spreads throw before the range check, and
        // null is stored as 0.
        if (bCumulative) { //unsupported for cumulative data 
            throw new SpreadNonEditableException("Editing a bucket value in cumulative spread is not allowed. "
               + "Please use(load) a non-cumulative spread to edit.");
        }
        if (m_spreadData.getBucketType() == SpreadBucketType.SBT_HOUR) {
            throw new SpreadNonEditableException("You can not enter future period bucket values in hourly or shift intervals.");
        }
        if (bucketIndex >= 0 && bucketIndex < numBuckets) { //in the valid range
            double val = 0;
            if (cost != null) {
                val = cost.doubleValue();
            }
            setDouble(sFieldName, bucketIndex, val);
        }
    }

    /**
     * Method to get the cumulative Cost value of the specified field in the spread period that
     * starts on the specified date.
     * @param sFieldName The field name of the value to return
     * @param prevBucketIndex The bucket index of the previous SpreadPeriod with data
     * @param bucketIndex The bucket index of the SpreadPeriod to retrieve the cost for 
     * @return A Cost object for the value specified
     * @throws SpreadFieldNotFoundException
     * @throws SpreadCumulativeDataNotLoadedException
     */
    protected Cost getCumulativeCost(String sFieldName, int prevBucketIndex, int bucketIndex) throws SpreadCumulativeDataNotLoadedException, SpreadFieldNotFoundException {
    	// Same rules as getCumulativeUnits: falls back to the previous bucket with data, and
    	// missing values read as zero.
    	Cost ans = Cost.ZERO_COST;
    	if (bCumulative) { //if we have cumulative data for this spread
            int numBuckets = size() + 1; // one more for cumulative data
            if (bucketIndex < 0) {
            	bucketIndex = prevBucketIndex; //not current so get last bucket
            }
            if (bucketIndex >= 0 && bucketIndex < numBuckets) { //in the valid range
                double value = getDouble(sFieldName, bucketIndex);
                if (!Double.isNaN(value)) {
                	ans = new Cost(value);
                }
            }
    	} else {
    		throw new SpreadCumulativeDataNotLoadedException("Spread cumulative data are not loaded.");
    	}
        return ans;
    }
    
    private double getDouble(String sFieldName, int row) throws SpreadFieldNotFoundException {
    	return m_spreadData.getDouble(sFieldName, row);
    }

    private void setDouble(String sFieldName, int row, double value) throws SpreadFieldNotFoundException {
    	m_spreadData.setDouble(sFieldName, row, value);
    }
    
    // Inner Classes
    protected class SpreadPeriodImpl implements SpreadPeriod {

        protected Date m_bucketStart = null;
        /**
         * Set only for date-based periods on cumulative spreads with no stored bucket. It lets
         * cumulative reads carry the last total forward.
         */
        protected int m_prevBucketIndex = -1;
        protected int m_bucketIndex = -1;

        public SpreadPeriodImpl(int bucketIndex) {
            m_bucketIndex = bucketIndex;
        }
        public SpreadPeriodImpl(Date bucketDate) {
            // Snaps the date to the start of its bucket, so any date inside a bucket maps to the
            // same period.
            m_bucketStart = m_spreadData.getBucketStart(bucketDate, getSpreadBucketTypeEnum());
            // -1 when no stored bucket exists. Reads then give zero and writes are ignored.
            m_bucketIndex = findBucketIndex(m_bucketStart);
            // no bucket for this date: cumulative data falls back to the previous bucket with data
            if (m_bucketIndex < 0 && bCumulative) {
                m_prevBucketIndex = findPrevBucketIndex(m_bucketStart);
            }
        }
        public Date getSpreadPeriodStart() {
            // The start is cloned so callers cannot change this period's date.
            return ((m_bucketStart != null) ? ((Date) m_bucketStart.clone()) 
            		: m_spreadData.getBucketStartDate(m_bucketIndex));
        }
        public Date getSpreadPeriodEnd() {
        	Date ans = null;
        	if (m_bucketStart != null) {
        		// For a date-based period the end is the next bucket start, which is exclusive.
        		ans = m_spreadData.getNextBucketStart(m_bucketStart, getSpreadBucketTypeEnum());
        	} else {
        		ans =  m_spreadData.getBucketEndDate(m_bucketIndex);
        	}
        	return ans;
        }
        public SpreadBucketType getSpreadBucketTypeEnum() {
            return BaseSpread.this.getSpreadBucketTypeEnum();
        }
        public int getSpreadBucketType() {
            return BaseSpread.this.getSpreadBucketType();
        }
        public Unit getUnits(String sFieldName) throws SpreadFieldNotFoundException {
            return BaseSpread.this.getUnits(sFieldName, m_prevBucketIndex, m_bucketIndex);
        }
        public void setUnits(String sFieldName, Unit units) throws SpreadFieldNotFoundException, SpreadNonEditableException {
            BaseSpread.this.setUnits(sFieldName, m_bucketIndex, units);
        }
        public Cost getCost(String sFieldName) throws SpreadFieldNotFoundException {
            return BaseSpread.this.getCost(sFieldName, m_prevBucketIndex, m_bucketIndex);
        }
        public void setCost(String sFieldName, Cost cost)  throws SpreadFieldNotFoundException, SpreadNonEditableException {
            BaseSpread.this.setCost(sFieldName, m_bucketIndex, cost);
        }
        public Unit getCumulativeUnits(String sFieldName) throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException {
            return BaseSpread.this.getCumulativeUnits(sFieldName, m_prevBucketIndex, m_bucketIndex);
        }

        public Cost getCumulativeCost(String sFieldName) throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException {
            return BaseSpread.this.getCumulativeCost(sFieldName, m_prevBucketIndex, m_bucketIndex);
        }
        public String toString() {
            return String.valueOf(getSpreadPeriodStart());
        }
    }

    private class SpreadIterator implements Iterator<SpreadPeriod> {

        private boolean m_bIncludeEmptyBuckets = false;
        private Date m_bucketStart = null;
        private Date m_lastBucketStart = null;
        /**
         * In indexed mode, next() increments before reading, so the first index returned is 0. For
         * cumulative data it is 1, which skips the leading starting-value row.
         */
        private int m_bucketIndex = -1;

        public SpreadIterator(boolean bIncludeEmptyBuckets) {
            m_bIncludeEmptyBuckets = bIncludeEmptyBuckets;
            if (BaseSpread.this.bCumulative) { //cumulative data has a leading starting-value bucket, skip it
                m_bucketIndex = 0;
            } else {
                m_bucketIndex = -1;
            }
            if (m_spreadEnd != null) {
                // The last bucket starts one bucket length before the spread end. Date-based
                // iteration stops once it reaches that start.
                m_lastBucketStart = m_spreadData.getPreviousBucketStart(m_spreadEnd, getSpreadBucketTypeEnum());
            }
        }
        public boolean hasNext() {
            if (m_bIncludeEmptyBuckets) {
                // Date-based mode walks every bucket length between start and end, whether or not
                // a bucket is stored there.
                return (m_spreadStart != null && m_spreadEnd != null && m_lastBucketStart != null &&
                		(m_bucketStart == null || m_bucketStart.compareTo(m_lastBucketStart) < 0));
            }
            // we have to include "span" for cumulative
            int numBuckets = BaseSpread.this.size();
            if (BaseSpread.this.bCumulative) {
                numBuckets++;
            }
            // Indexed mode: a non-cumulative size of 3 yields indexes 0, 1, 2, and a cumulative
            // size of 3 yields 1, 2, 3. An empty spread yields nothing.
            return BaseSpread.this.size() > 0 && m_bucketIndex < (numBuckets-1);
        }
        public SpreadPeriod next() {
        	SpreadPeriod ans = null;
            if (m_bIncludeEmptyBuckets) {
                if (m_bucketStart == null) {
                    // The first call starts at the cached spread start, and each later call steps
                    // one bucket forward.
                    m_bucketStart = m_spreadStart;
                } else {
                    m_bucketStart = m_spreadData.getNextBucketStart(m_bucketStart, getSpreadBucketTypeEnum());
                }
                // Returns null if the step has reached or passed the spread end.
                if (m_spreadStart != null && m_spreadEnd != null && m_bucketStart.compareTo(m_spreadEnd) < 0) {
                    ans = BaseSpread.this.findSpreadPeriod(m_bucketStart, true); 
                }
            } else {
            	ans = BaseSpread.this.findSpreadPeriod(++m_bucketIndex);
            }
            return ans;
        }

        public void remove() {
            throw new UnsupportedOperationException("Method remove() not supported.");
        }
    }

    /**
     * The toString method for spreads.
     * @return the toString for the spread
     */
    public String toString() {
        // Requires the data to also be a Spread, otherwise the cast throws. CompositeSpread
        // overrides this method.
        Spread sprd = (Spread)m_spreadData;
        if ( sprd == null)
            return "";
        return sprd.toString();
 }
}
