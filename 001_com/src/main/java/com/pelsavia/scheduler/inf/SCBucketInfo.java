/*
 * Holds one shared SCBucketInfo, created lazily as a P3SCBucketInfo from the first DataSource
 * passed in; later DataSource arguments are ignored, and registerTestingSCBucketInfo replaces the
 * shared instance.
 */
package com.pelsavia.scheduler.inf;

import com.pelsavia.scheduler.p3e.P3SCBucketInfo;

import javax.sql.DataSource;

public abstract class SCBucketInfo
{
    private static SCBucketInfo instance = null;
    
    public static SCBucketInfo getSCBucketInfo(DataSource ds)
    {
        if ( instance == null )
            instance = new P3SCBucketInfo(ds);
        
        return instance;
    }

    public static void registerTestingSCBucketInfo(SCBucketInfo info)
    {
        instance = info;
    }
    
    public abstract boolean hasBucketDataInFixedDrtnAndUPTLOEOrWBSActivities(int[] proIds) throws Exception;


}
