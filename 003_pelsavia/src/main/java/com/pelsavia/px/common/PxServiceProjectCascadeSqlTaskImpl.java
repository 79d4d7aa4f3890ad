package com.pelsavia.px.common;

import java.sql.Date;

/**
 * Custom PxService SqlTask class intended for use with project cascading jobs.
 * Skips Sql task execution if the last update date is null or zero.
 * 
 *
 */
public class PxServiceProjectCascadeSqlTaskImpl extends PxServiceSqlTaskImpl
{
    @Override
    protected boolean skipTask(final Date lastUpdateDate)
    {
        // Time zero is also what PxServiceContext stores when given a null project last safety
        // date.
        return lastUpdateDate == null || lastUpdateDate.getTime() == 0;
    }
}
