package com.pelsavia.to.reporting;

import java.io.Serializable;
import java.util.Set;

/**
 * Holds three request sets of schedule ids (delete, resume, suspend) and three matching sets for
 * the operations that failed.
 */
public class SaveScheduleTO implements Serializable
{

    private static final long serialVersionUID = 8922764183804808114L;

    /**
     * Every set is stored and returned by reference, never copied, so callers share and can change
     * the same instance.
     */
    private Set<String> m_toBeDeleted;

    private Set<String> m_toBeResumed;

    private Set<String> m_toBeSuspended;

    private Set<String> m_failedDelete;

    private Set<String> m_failedResume;

    private Set<String> m_failedSuspend;

    /**
     * The failed sets stay null until their setters run.
     */
    public SaveScheduleTO(Set<String> delete, Set<String> resume, Set<String> suspend) {
        m_toBeDeleted = delete;
        m_toBeResumed = resume;
        m_toBeSuspended = suspend;
    }

    /**
     * Leaves all six sets null, so every set a caller reads must be set first.
     */
    public SaveScheduleTO() {

    }

    /**
     * @return the toBeDeleted
     */
    public Set<String> getSchedulesToDelete()
    {
        return m_toBeDeleted;
    }

    /**
     * @return the toBeResumed
     */
    public Set<String> getSchedulesToResume()
    {
        return m_toBeResumed;
    }

    /**
     * @return the toBeSuspended
     */
    public Set<String> getSchedulesToBeSuspended()
    {
        return m_toBeSuspended;
    }

    /**
     * @param delete the toBeDeleted to set
     */
    public void setSchedulesToDelete(Set<String> delete)
    {
        m_toBeDeleted = delete;
    }

    /**
     * @param resume the toBeResumed to set
     */
    public void setSchedulesToResume(Set<String> resume)
    {
        m_toBeResumed = resume;
    }

    /**
     * @param suspend the toBeSuspended to set
     */
    public void setSchedulesToBeSuspended(Set<String> suspend)
    {
        m_toBeSuspended = suspend;
    }

    /**
     * @return the failedDelete
     */
    public Set<String> getFailedDelete()
    {
        return m_failedDelete;
    }

    /**
     * @return the failedResume
     */
    public Set<String> getFailedResume()
    {
        return m_failedResume;
    }

    /**
     * @return the failedSuspended
     */
    public Set<String> getFailedSuspended()
    {
        return m_failedSuspend;
    }

    /**
     * @param delete the failedDelete to set
     */
    public void setFailedDelete(Set<String> delete)
    {
        m_failedDelete = delete;
    }

    /**
     * @param resume the failedResume to set
     */
    public void setFailedResume(Set<String> resume)
    {
        m_failedResume = resume;
    }

    /**
     * @param suspend the failedSuspended to set
     */
    public void setFailedSuspended(Set<String> suspend)
    {
        m_failedSuspend = suspend;
    }
}
