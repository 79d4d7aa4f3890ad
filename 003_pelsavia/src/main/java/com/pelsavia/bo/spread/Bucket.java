package com.pelsavia.bo.spread;

/**
 * Class for some static constants for holding bucket strings and the value of
 * a bucket.
 */
public class Bucket
{
    // Buckets currently defined by number of days between date buckets.
    static final int BUCKET_UNKNOWN = 0;    // bucket undefined
    /**
     * These are nominal day counts, not calendar lengths. A 31-day month or a leap year does not
     * equal 30 or 365.
     */
    static final int BUCKET_DAY     = 1;    // bucket defined per day
    static final int BUCKET_WEEK    = 7;    // bucket defined per week
    static final int BUCKET_MONTH   = 30;   // bucket defined per month
    static final int BUCKET_QUARTER = 90;   // bucket defined per quarter
    static final int BUCKET_YEAR    = 365;  // bucket defined per year

    // Strings defining the different bucket types
    static final String BUCKET_UNKNOWN_STRING = "BUCKET_UNKNOWN";  // bucket undefined
    /**
     * Each string is the name of the int constant with the same meaning above.
     */
    static final String BUCKET_DAY_STRING     = "BUCKET_DAY";      // bucket defined per day
    static final String BUCKET_WEEK_STRING    = "BUCKET_WEEK";     // bucket defined per week
    static final String BUCKET_MONTH_STRING   = "BUCKET_MONTH";    // bucket defined per month
    static final String BUCKET_QUARTER_STRING = "BUCKET_QUARTER";  // bucket defined per quarter
    static final String BUCKET_YEAR_STRING    = "BUCKET_YEAR";     // bucket defined per year
}
