package com.pelsavia.px.common;

/**
 * A sql task run as part of a Px service job.
 * 
 *
 */
public interface PxServiceSqlTask
{
    public void setLocation(final String location);
    
    public void setFileName(final String fileName);
}
