package com.pelsavia.integration.common.cr;

import java.io.Serializable;
import java.util.Date;

/**
 * POJO that provides the details of a document residing in the Content Repository documents library.
 *
 */
public class DocumentDetail implements Serializable
{
    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    static final long serialVersionUID = 8683687652711233468L;
    /**
     * Every field starts null, and the setters accept null without validation.
     */
    private String m_uuid;
    private String m_title;
    private com.pelsavia.integration.common.cr.DocumentSecurityPolicy m_securityPolicy;
    private String m_author;
    private String m_filepath;
    private String m_fileName;
    private String m_lastModifiedBy;
    private String m_mimeType;
    /**
     * Version is kept as plain text; this class implies no ordering or format for it.
     */
    private String m_version;
    /**
     * The setter stores the caller's Date instance, so later changes to that Date show up here.
     */
    private java.util.Date m_lastModifiedDate;
    /**
     * The status fields and the workflow id are free text; no allowed values are enforced here.
     */
    private String m_reviewStatus;
    private String m_workflowId;
    private String m_documentScanStatus;
    
    /**
     * Returns the document scan status.  
     * @return the document scan status
     */
    public String getDocumentScanStatus()
    {
        return m_documentScanStatus;
    }
    
    /**
     * Sets the document scan status.  
     * @param documentScanStatus
     */
    public void setDocumentScanStatus(String documentScanStatus)
    {
        m_documentScanStatus = documentScanStatus;
    }
    
    /**
     * Gets the document UUID
     * @return document UUID
     */
    public String getUuid()
    {
        return m_uuid;
    }
    
    /**
     * Sets the document UUID
     * @param uuid document UUID
     */
    public void setUuid(String uuid)
    {
        m_uuid = uuid;
    }
    
    /**
     * Gets the document title
     * @return document title
     */
    public String getTitle()
    {
        return m_title;
    }
    
    /**
     * Sets the document title
     * @param title
     */
    public void setTitle(String title)
    {
        m_title = title;
    }
    
    /**
     * Gets the document security policy
     * @return document security policy
     */
    public DocumentSecurityPolicy getSecurityPolicy()
    {
        // Null until a policy is set.
        return m_securityPolicy;
    }
    
    /**
     * Sets the document security policy
     * @param securityPolicy
     */
    public void setSecurityPolicy(DocumentSecurityPolicy securityPolicy)
    {
        m_securityPolicy = securityPolicy;
    }
    
    /**
     * Gets the document author
     * @return document author
     */
    public String getAuthor()
    {
        return m_author;
    }
    
    /**
     * Sets the document author
     * @param author
     */
    public void setAuthor(String author)
    {
        m_author = author;
    }
    
    /**
     * Gets the document filepath
     * @return document filepath
     */
    public String getFilepath()
    {
        return m_filepath;
    }
    
    /**
     * Sets the document filepath
     * @param filepath
     */
    public void setFilepath(String filepath)
    {
        m_filepath = filepath;
    }
    
    /**
     * Gets the document file name
     * @return document file name
     */
    public String getFileName()
    {
        return m_fileName;
    }
    
    /**
     * Sets the document file name
     * @param fileName
     */
    public void setFileName(String fileName)
    {
        m_fileName = fileName;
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
     * Sets the last modifiedBy
     * @param lastModifiedBy lastModifiedBy username
     */
    public void setLastModifiedBy(String lastModifiedBy)
    {
        m_lastModifiedBy = lastModifiedBy;
    }
    
    /**
     * Gets the mimeType
     * @return the document mimeType
     */
    public String getMimeType()
    {
        return m_mimeType;
    }
    
    /**
     * Sets the mimeType
     * @param mimeType the document mimeType
     */
    public void setMimeType(String mimeType)
    {
        m_mimeType = mimeType;
    }
    
    /**
     * Gets the version
     * @return the document version
     */
    public String getVersion()
    {
        return m_version;
    }
    
    /**
     * Sets the version
     * @param version the document version
     */
    public void setVersion(String version)
    {
        m_version = version;
    }

    /**
     * Gets the last modified date
     * @return last modified date
     */
    public java.util.Date getLastModifiedDate()
    {
        // Returns the stored Date itself, so a caller that modifies it changes this object.
        return m_lastModifiedDate;
    }
    
    /**
     * Sets the last modified date
     * @param lastModifiedDate last modified date
     */
    public void setLastModifiedDate(java.util.Date lastModifiedDate)
    {
        m_lastModifiedDate = lastModifiedDate;
    }
    
    /**
     * Gets the review status
     * @return the review status
     */
    public String getReviewStatus()
    {
        return m_reviewStatus;
    }
    
    /**
     * Sets the review status
     * @param reviewStatus the review status
     */
    public void setReviewStatus(String reviewStatus)
    {
        m_reviewStatus = reviewStatus;
    }
    
    /**
     * Gets the workflowId
     * @return the document workflowId
     */
    public String getWorkflowId()
    {
        return m_workflowId;
    }
    
    /**
     * Sets the workflowId
     * @param workflowId the document workflowId
     */
    public void setWorkflowId(String workflowId)
    {
        m_workflowId = workflowId;
    }
}
