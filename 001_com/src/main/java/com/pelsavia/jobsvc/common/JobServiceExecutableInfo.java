/*
 * Holds the settings that every executable of one job service shares. The database id and job type
 * are fixed at construction. Active mode, executable count and interval are changed by the
 * executor as settings change. One instance is handed to every executable, so a setter call
 * reaches all of them, and the fields are neither volatile nor locked here.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.enm.JobType;

public class JobServiceExecutableInfo
{
    /**
     * Defaults to false until set. init sets it from the ActiveMode setting.
     */
    private boolean     activeMode;
    /**
     * Tracks the executor's target number of executables. resizeExecutables compares the new count
     * against it to find how many to add or remove.
     */
    private int         concurrentExecutables;
    private int         interval;
    private final String      dbId;
    private final JobType     type;

    public JobServiceExecutableInfo(String dbId, JobType type)
    {
        this.dbId = dbId;
        this.type = type;
    }
    /**
     * @return the activeMode
     */
    public boolean isActiveMode()
    {
        return activeMode;
    }
    /**
     * @param activeMode the activeMode to set
     */
    public void setActiveMode(boolean activeMode)
    {
        this.activeMode = activeMode;
    }
    /**
     * @return the concurrentExecutables
     */
    public int getConcurrentExecutables()
    {
        return concurrentExecutables;
    }
    /**
     * @param concurrentExecutables the concurrentExecutables to set
     */
    public void setConcurrentExecutables(int concurrentExecutables)
    {
        this.concurrentExecutables = concurrentExecutables;
    }
    /**
     * @return the interval
     */
    public int getInterval()
    {
        return interval;
    }
    /**
     * @param interval the interval to set
     */
    public void setInterval(int interval)
    {
        this.interval = interval;
    }

    /**
     * @return the dbId
     */
    public String getDbId()
    {
        return dbId;
    }
    /**
     * @return the type
     */
    public JobType getType()
    {
        return type;
    }
    @Override
    public String toString()
    {
        // The labels carry m_ prefixes that differ from the field names.
        return "JobServiceExecutableInfo [m_activeMode=" + activeMode + ", m_concurrentExecutables="
                + concurrentExecutables + ", m_dbId=" + dbId + ", m_interval=" + interval + ", m_type=" + type
                + "]";
    }
}
