/*
 * Serializable holder that pairs a workflow identifier with its review status; both start null and
 * change only through the setters.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;

/**
 * <p>
 * Stores workflow instance data
 * </p>
 * 
 */
public class ReviewData implements Serializable
{
    /**
     * Fixed at 1, so serialized forms stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String m_workflowId;
    private String m_reviewStatus;
        
    public String getWorkflowId()
    {
        return m_workflowId;
    }
    public void setWorkflowId(String workflowId)
    {
        m_workflowId = workflowId;
    }
    public String getReviewStatus()
    {
        return m_reviewStatus;
    }
    public void setReviewStatus(String reviewStatus)
    {
        this.m_reviewStatus = reviewStatus;
    }
    
}
