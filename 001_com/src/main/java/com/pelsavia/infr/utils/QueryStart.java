/*
 * Keeps each query's SQL, start time and thread label in a shared static set from start until
 * finished or close removes it. This lets another thread list queries that have run too long. Use
 * it in try-with-resources so close always removes the entry.
 */
package com.pelsavia.infr.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks a running query from its start until it is finished.
 */
public class QueryStart implements AutoCloseable
{
    /**
     * equals is not overridden, so each started instance is a distinct member even when two have
     * the same SQL.
     */
    private static Set<QueryStart> activeQueries = ConcurrentHashMap.newKeySet();
    private long startTime;
    private String sql;
    private String threadName;

    public static QueryStart start( String sQuery )
    {
        QueryStart qs = new QueryStart();
        qs.startTime = System.currentTimeMillis();
        qs.sql = sQuery;
        // Example: for thread "main" with id 1, the label is "main 1".
        qs.threadName = Thread.currentThread().getName() + ' ' + Thread.currentThread().getId();
        activeQueries.add( qs );
        return qs;
    }


    public long getStart() {
        return startTime;
    }

    public long finished() {
        activeQueries.remove( this );
        return System.currentTimeMillis() - startTime;
    }


    public static List<QueryStart> getStartedQueriesOlderThan( long ms )
    {
        long lNow = System.currentTimeMillis();
        List<QueryStart> list = new ArrayList<>();
        for( QueryStart qs : activeQueries ) {
            // Example: with now at 10000 and ms at 3000, only queries started strictly before 7000
            // are returned.
            if( qs.startTime < (lNow - ms) ) {
                list.add( qs );
            }
        }

        return list;
    }

    @Override
    public void close() throws Exception
    {
        finished();
    }

    public String getSql()
    {
        return sql;
    }

    public String getThreadName()
    {
        return threadName;
    }

}
