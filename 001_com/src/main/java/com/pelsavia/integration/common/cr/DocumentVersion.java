package com.pelsavia.integration.common.cr;

import java.io.Serializable;
import java.util.Date;

/**
 * POJO that provides the details of a version of a document residing in the Content Repository documents library.
 *
 */
public class DocumentVersion implements Serializable
{
    /**
     * Changing this breaks deserialization of versions serialized with the current value.
     */
    static final long serialVersionUID = 3189009445704032255L;
    /**
     * All fields start null and are filled only through the setters, which accept null.
     */
    private String m_uuid;
    private String m_version;
    private String m_lastModifiedBy;
    private String m_comment;
    /**
     * Review status and workflow id are free text; no allowed values are enforced here.
     */
    private String m_reviewStatus;

    private String m_workflowId;
    /**
     * The Date is stored and returned by reference, so a caller that mutates it changes this
     * object.
     */
    private java.util.Date m_lastModifiedDate;
    
    /**
     * Returns the unique identifer (UUID)of the document
     * @return UUID of the document
     */
    public String getUuid()
    {
        return m_uuid;
    }
    
    /**
     * Returns the version of the document
     */
    public String getVersion()
    {
        return m_version;
    }
    
    /**
     * Gets the last modified by 
     * @return last modified by username
     */
    public String getLastModifiedBy()
    {
        return m_lastModifiedBy;
    }
    
    /**
     * Returns the comment/description for the document at the version
     * @return the comment/description
     */
    public String getComment()
    {
        return m_comment;
    }
    
    /**
     * @return the review status
     */
    public String getReviewStatus()
    {
        return m_reviewStatus;
    }
    /**
     * @return the workflow id
     */
    public String getWorkflowId()
    {
        return m_workflowId;
    }
    
    /**
     * Gets the last modified date
     * @return last modified date
     */
    public java.util.Date getLastModifiedDate()
    {
        return m_lastModifiedDate;
    }
    
    /**
     * Sets the unique identifer (UUID) of the document
     * @param docId documentId
     */
    public void setUuid(String docId)
    {
        // The value passed as docId is the one getUuid returns.
        this.m_uuid = docId;
    }
    
    /**
     * Sets the version of a version instance of a document
     * @param version the version of a version instance of a document
     */
    public void setVersion(String version)
    {
        this.m_version = version;
    }
    /**
     * Sets the last modified by 
     * @param author last modified by username
     */
    public void setLastModifiedBy(String author)
    {
        m_lastModifiedBy = author;
    }
    
    /**
     * Sets the comment/description for the document at the version
     * @param comment the comment/description for the document at the version
     */
    public void setComment(String comment)
    {
        this.m_comment = comment;
    }
    
    /**
     * Sets the review status of a document version
     * @param reviewStatus the review status of a document version
     */
    public void setReviewStatus(String reviewStatus)
    {
        this.m_reviewStatus = reviewStatus;
    }
    
    /**
     * Sets the workflow id of the document version
     * @param workflowId the workflow id of the document version
     */
    public void setWorkflowId(String workflowId)
    {
        this.m_workflowId = workflowId;
    }
    
    /**
     * Sets the last modified date
     * @param lastModifiedDate last modified date
     */
    public void setLastModifiedDate(java.util.Date lastModifiedDate)
    {
        m_lastModifiedDate = lastModifiedDate;
    }
}
