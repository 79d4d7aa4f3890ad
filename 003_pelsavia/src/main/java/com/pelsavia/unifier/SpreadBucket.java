package com.pelsavia.unifier;

import com.pelsavia.common.value.SpreadBucketType;

import java.util.HashMap;
import java.util.Map;

public enum SpreadBucket {

    NONE, //used for invalid assignments or when no mapping available

    HOUR,
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR,
    FINANCIAL_PERIOD;

    private static Map<SpreadBucketType, SpreadBucket> spreadBuckets = new HashMap<SpreadBucketType, SpreadBucket>();

    static {
        for (SpreadBucketType sbt : SpreadBucketType.values()) {
            // Maps by ordinal, so the order of constants here must match SpreadBucketType exactly.
            // If SpreadBucketType has more constants, this throws ArrayIndexOutOfBoundsException
            // during class initialization.
            spreadBuckets.put(sbt, values()[sbt.ordinal()]);
        }
    }

    public static SpreadBucket fromSpreadBucketType(SpreadBucketType sbt) {
        SpreadBucket spreadBucket = spreadBuckets.get(sbt);
        // A null argument also returns NONE, because HashMap.get(null) finds no entry here.
        if (null == spreadBucket) {
            spreadBucket = NONE; //Default to NONE for spread buckets not mapped here
        }
        return spreadBucket;
    }
    
}
