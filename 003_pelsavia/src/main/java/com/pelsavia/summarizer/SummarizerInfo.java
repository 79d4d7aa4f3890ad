package com.pelsavia.summarizer;

import java.util.Date;
import java.util.List;

/**
 * Class which groups up the information for tracking the summarization
 * state of a particular job.  This should be created for ALL the summarization
 * jobs.
 *
 *  
 */
public class SummarizerInfo {

    // the job id
    private int m_jobId;

    // the user id requesting the summarization
    private int m_userId;

    // the last time a summarization occurred on this object
    private Date m_lastRunDate;

    // the type of recurrence for this summarizer
    private String m_recurType;

    /**
     * Null until setProjectIds runs.
     */
    private List<Integer> m_projectIds;

    //the list of resourceids this job will summarize
    private List<Integer> m_resourceIds;

    //the list of roleids this job will summarize
    private List<Integer> m_roleIds;

    /**
     * By default, enterprise resources are summarized and the enterprise EPS is not.
     */
    private boolean m_summarizeEnterpriseResources = true;
    private boolean m_summarizeEnterpriseEPS = false;

    /**
     * Returns the id of the job
     */
    public int getJobId() {
        // Returns 0 until set.
        return m_jobId;
    }

    /**
     * Sets the job id.
     *
     * @param jobId the new job id
     */
    public void setJobId(int jobId) {
        m_jobId = jobId;
    }

    /**
     * Returns the user id that created the job
     */
    public int getUserId() {
        return m_userId;
    }

    /**
     * Sets the user id that created the job
     *
     * @param userId the new user id
     */
    public void setUserId(int userId) {
        m_userId = userId;
    }

    /**
     * Returns the last time the summarizer was run
     */
    public Date getLastRunDate() {
        // Returns the stored Date reference, which may be null.
        return m_lastRunDate;
    }

    /**
     * Sets the last run date
     *
     * @param lastRunDate the new date
     */
    public void setLastRunDate(Date lastRunDate) {
        // Stores the reference as given, with no copy.
        m_lastRunDate = lastRunDate;
    }

    /**
     * Returns the type of date recurrence
     */
    public String getRecurType() {
        return m_recurType;
    }

    /**
     * Sets the type of the recurrence for this object.
     *
     * @param recurType the new recurrence type
     */
    public void setRecurType(String recurType) {
        m_recurType = recurType;
    }


    /**
     * Gets the list of project objects ids for this summarizer
     */
    public List<Integer> getProjectIds() {
        // Returns the stored list itself, so changes by the caller are seen here.
        return m_projectIds;
    }

    /**
     * Sets the list project ids this this object
     *
     * @param ids the list of projects to apply this summarizer against
     */
    public void setProjectIds(List<Integer> ids) {
        // Keeps the caller's list reference, so later changes to that list show through this
        // object.
        m_projectIds = ids;
    }

    /**
     * Gets the list of resource ids that this job instance summarizes.
     */
    public List<Integer> getResourceIds() {
        return m_resourceIds;
    }

    /**
     * Sets the list of resource objects ids this job instance summarizes.
     *
     * @param resourceIds list of resource ids that will be summarized.
     */
    public void setResourceIds(List<Integer> resourceIds) {
        // Keeps the caller's list reference, and null is accepted.
        this.m_resourceIds = resourceIds;
    }

    /**
     * Gets the list of role ids that this job instance summarizes
     */
    public List<Integer> getRoleIds() {
        return m_roleIds;
    }

    /**
     * Sets the list of role objects ids this job instance summarizes
     *
     * @param roleIds List of role ids that this job instance will summarize.
     */
    public void setRoleIds(List<Integer> roleIds) {
        // Keeps the caller's list reference, and null is accepted.
        this.m_roleIds = roleIds;
    }

    public boolean isSummarizeEnterpriseResources() {
        return m_summarizeEnterpriseResources;
    }

    public void setSummarizeEnterpriseResources(boolean summarizeEnterpriseResources) {
        m_summarizeEnterpriseResources = summarizeEnterpriseResources;
    }

    public boolean isSummarizeEnterpriseEPS() {
        return m_summarizeEnterpriseEPS;
    }

    public void setSummarizeEnterpriseEPS(boolean summarizeEnterpriseEPS) {
        m_summarizeEnterpriseEPS = summarizeEnterpriseEPS;
    }
}
