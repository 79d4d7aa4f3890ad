/*
 * Describes one stored version of a document: uuid, number, author, comment, review and workflow
 * data, file name, mime type and optionally its raw bytes. Ordering, equality and hashing all rest
 * on the last modified date alone, so that date must be set before versions are sorted, compared
 * or put in hashed collections.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;
import java.util.Date;

public class CRDocumentVersionTO implements Serializable, Comparable<CRDocumentVersionTO>
{
    
    private static final long serialVersionUID = 8831119374020032961L;
    
    
    private String m_uuid;
    private String m_number;
    private String m_author;
    private String m_comment;
    private String m_reviewStatus;
    private String m_workflowId;
    
    private Date m_lastModifiedDate;
    private String m_modifiedby;
    /**
     * Holds the array reference passed to setData, and getData hands back that same array.
     */
    private byte [] m_data;
    private String m_fileName; 
    private String m_mimeType; 

    
    
    public String getUuid()
    {
        return m_uuid;
    }

    public void setUuid(String uuid)
    {
        m_uuid = uuid;
    }

    public String getNumber()
    {
        return m_number;
    }

    public void setNumber(String number)
    {
        m_number = number;
    }

    public String getAuthor()
    {
        return m_author;
    }

    public void setAuthor(String author)
    {
        m_author = author;
    }

    public String getComment()
    {
        return m_comment;
    }

    public void setComment(String comment)
    {
        m_comment = comment;
    }
    
    public Date getLastModifiedDate()
    {
        return m_lastModifiedDate;
    }
    
    public void setLastModifiedDate(Date modifiedDate)
    {
        m_lastModifiedDate = modifiedDate;
    } 
    

    public String getModifiedby()
	{
		return m_modifiedby;
	}

	public void setModifiedby(String modifiedby)
	{
		this.m_modifiedby = modifiedby;
	}

	public byte[] getData()
    {
        return m_data;
    }

    public void setData(byte[] data)
    {
        m_data = data;
    }

    public int compareTo(CRDocumentVersionTO o)
    {        
        // Sorts versions earliest first by last modified date; a null date on either side throws
        // NullPointerException.
        return getLastModifiedDate().compareTo(o.getLastModifiedDate());
    }
    
    public boolean equals(Object o)
    {
        if (o instanceof CRDocumentVersionTO)
        {
            // Matches compareTo: two versions with the same modified date are equal even when
            // uuid, number or data differ.
            return getLastModifiedDate().equals(((CRDocumentVersionTO)o).getLastModifiedDate());
        }
        return false;
    } 
    
    public int hashCode()
    {
        // Uses only the date, consistent with equals, and throws if the date is null.
        return getLastModifiedDate().hashCode();
    }
    
    public String getReviewStatus() {
        return m_reviewStatus;
    }
    
    public void setReviewStatus(String reviewStatus) {
        m_reviewStatus = reviewStatus;
    }
    
    public void setWorkflowId(String workflowId)
    {
        m_workflowId = workflowId;
    }
    
    public String getWorkflowId()
    {
        return m_workflowId;
    }
    
    public String getFileName() {
        return m_fileName;
    }
    
    public void setFileName(String fileName) {
        m_fileName = fileName;
    }
    
    public String getMimeType() {
        return m_mimeType;
    }
    
    public void setMimeType(String mimeType) {
        m_mimeType = mimeType;
    }
}
