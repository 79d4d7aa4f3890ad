/*
 * Holds the settings for one job type's executables: the job type, fixed at construction, plus
 * active mode, interval and concurrent executable count, which stay false or 0 until set, and
 * which JobServiceExecutable reads to pick jobs and space its runs.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.enm.JobType;

public class JobServiceExecutableInfo
{
    /**
     * When true and the last run found a job, JobServiceExecutable.delay() returns 0 so the next
     * run starts at once.
     */
    private boolean m_activeMode;
    private int m_concurrentExecutables;
    /**
     * Delay returned by JobServiceExecutable.delay() whenever active mode is off or the last run
     * found no job.
     */
    private int m_interval;
    /**
     * Passed to JobMaster.nextJob() to pick which jobs an executable runs.
     */
    private final JobType m_type;

    public JobServiceExecutableInfo(JobType type)
    {
        m_type = type;
    }

    public boolean isActiveMode()
    {
        return m_activeMode;
    }

    public void setActiveMode(boolean activeMode)
    {
        this.m_activeMode = activeMode;
    }

    public int getConcurrentExecutables()
    {
        return m_concurrentExecutables;
    }

    public void setConcurrentExecutables(int concurrentExecutables)
    {
        this.m_concurrentExecutables = concurrentExecutables;
    }

    public int getInterval()
    {
        return m_interval;
    }

    public void setInterval(int interval)
    {
        this.m_interval = interval;
    }

    public JobType getType()
    {
        return m_type;
    }

    @Override
    public String toString()
    {
        return "JobServiceExecutableInfo [m_activeMode=" + m_activeMode + ", m_concurrentExecutables=" + m_concurrentExecutables + ", m_interval=" + m_interval + ", m_type=" + m_type + "]";
    }
}
