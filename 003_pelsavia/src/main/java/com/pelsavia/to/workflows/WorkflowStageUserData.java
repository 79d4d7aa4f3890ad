/*
 * Serializable bean for one user's entry on a workflow stage: status, comments, attachment id, a
 * last-modified Date and a separate date String, each with a plain getter and setter.
 */
package com.pelsavia.to.workflows;

import java.io.Serializable;
import java.util.Date;

public class WorkflowStageUserData implements Serializable
{    
    private static final long serialVersionUID = 3886850277426360881L;
    
    public WorkflowStageUserData() {}
    
    /**
     * Stored by reference: setLastModified and getLastModified pass the same mutable Date object
     * through without copying.
     */
    private Date m_lastModified;
    private String m_status;
    private String m_userId;
    private String m_comments;
    private String m_attachmentUUID;
    /**
     * Independent of m_lastModified; neither setter updates the other.
     */
    private String m_dateString;
    
    /**
     * Status values offered as constants; setStatus does not check against them, so any String is
     * accepted.
     */
    public static final String IT_APPROVED = "IT_Approved";
    public static final String IT_REJECTED = "IT_Rejected";
    
    public String getUserId() 
    {
        return m_userId;
    }
    
    public void setUserId(String id) 
    {
        this.m_userId = id;
    }
    
    public Date getLastModified() 
    {
        return m_lastModified;
    }
    
    public void setLastModified(Date modified) 
    {
        this.m_lastModified = modified;
    }
    
    public String getStatus() 
    {
        return m_status;
    }
    
    public void setStatus(String status) 
    {
        this.m_status = status;
    }
    
    public String getComments() 
    {
        return m_comments;
    }
    
    public void setComments(String comments) 
    {
        this.m_comments = comments;
    }
    
    public String getAttachmentUUID()
    {
        return m_attachmentUUID;
    }
    
    public void setAttachmentUUID(String attachmentUUID)
    {
        this.m_attachmentUUID = attachmentUUID;
    }

    public void setDateString(String dateString)
    {
        this.m_dateString = dateString;
    }
    
    public String getDateString()
    {
        return m_dateString;
    }
}
