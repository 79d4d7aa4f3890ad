package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.SpreadBucketType;

import java.util.Date;

/**
 * The stored values of a spread: for each bucket (period) one double per field. Spread objects
 * ({@link BaseSpread}) wrap it and hand out typed values.
 */
public interface SpreadData
{
    Date getSpreadStart();

    Date getSpreadEnd();

    SpreadBucketType getBucketType();

    /**
     * @return the number of buckets stored
     */
    int size();

    /**
     * Adds a bucket starting at the given date.
     *
     * @return the index of the new bucket
     */
    int addBucket(Date bucketStartDate);

    Date getBucketStartDate(int bucketIndex);

    Date getBucketEndDate(int bucketIndex);

    /**
     * @return the index of the bucket starting at the date, or a negative value if there is none
     */
    int getBucketIndex(Date date);

    /**
     * Values are addressed by field name and by the bucket index that addBucket or getBucketIndex
     * returns. Check getBucketIndex for a negative result before passing it here.
     */
    double getDouble(String fieldName, int bucketIndex) throws SpreadFieldNotFoundException;

    void setDouble(String fieldName, int bucketIndex, double value) throws SpreadFieldNotFoundException;

    /**
     * @return true when the data holds cumulative values, with a leading bucket of starting values
     */
    boolean isCumulativeData();

    Date getBucketStart(Date date, SpreadBucketType bucketType);

    Date getNextBucketStart(Date date, SpreadBucketType bucketType);

    Date getPreviousBucketStart(Date date, SpreadBucketType bucketType);

    /**
     * The field names taken by getDouble and setDouble are split into unit fields and cost fields.
     * clearFinancialValues touches only the cost fields.
     */
    String[] getUnitFields();

    String[] getCostFields();

    /**
     * Sets every cost field of every bucket to zero.
     */
    void clearFinancialValues();
}
