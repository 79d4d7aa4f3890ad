package com.pelsavia.bo.datacaches;

import com.pelsavia.infr.srvcs.TimestampListener;

import java.sql.Timestamp;

/**
 * Listens for changes to the users table so as to ensure that
 * the cache is refreshed on any changes.
 */
class UserPrivsTimestampListener implements TimestampListener
{
    /**
     * Any change to the users table triggers a non-forced flush, so repeated changes within 30 s
     * of a refresh cause no further rebuild.
     */
    @Override
    public void timestampChanged(String tableName, Integer projectID,
                           int timestampType, Timestamp refreshStartPoint)
    {
        // flushCache() doesn't need a projectID.
        ServerUserPrivsCache.flushCache(false);
    }
}
