package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;
import java.util.Date;

/**
 * Value Object set class which tracks meta information about a document previous revision
 */
public class CRDocumentVersionTO implements Serializable, Comparable<CRDocumentVersionTO> {
    /**
     * Keep this stable so serialized instances stay readable.
     */
    private static final long serialVersionUID = 8831119374020032961L;

    private String uuid;
    private String number;

    /**
     *  version info
     */
    private String author; 
    private String comment;
    private String reviewStatus;
    private String workflowId;
    private Date lastModifiedDate;
    private String modifiedby; 
    /**
     * Holds the revision's raw content and is returned as is, without a copy.
     */
    private byte[] data;
    
    private String fileName;
    private String mimeType;
    
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getNumber() {
        return number;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    /**
     * @return the author
     */
    public String getAuthor() {
        return author;
    }
    /**
     * @param author the author to set
     */
    public void setAuthor(String author) {
        this.author = author;
    }
    /**
     * @return the comment
     */
    public String getComment() {
        return comment;
    }
    /**
     * @param comment the comment to set
     */
    public void setComment(String comment) {
        this.comment = comment;
    }
    /**
     * @return the lastModifiedDate
     */
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }
    /**
     * @param modifiedDate the lastModifiedDate to set
     */
    public void setLastModifiedDate(Date modifiedDate) {
        this.lastModifiedDate = modifiedDate;
    }
    /**
     * @return the modifiedby
     */
    public String getModifiedby() {
        return modifiedby;
    }
    /**
     * @param modifiedby the modifiedby to set
     */
    public void setModifiedby(String modifiedby) {
        this.modifiedby = modifiedby;
    }
    /**
     * @return the data
     */
    public byte[] getData() {
        return data;
    }
    /**
     * @param data the data to set
     */
    public void setData(byte[] data) {
        this.data = data;
    }
    
    @Override
    public int compareTo(CRDocumentVersionTO o) {
        // Ordering is by last-modified date alone; a null date on either side throws
        // NullPointerException.
        return getLastModifiedDate().compareTo(o.getLastModifiedDate());
    }
 
    @Override
    public boolean equals(Object o) {
        if(o instanceof CRDocumentVersionTO) {
            // Equality also uses only the date, so two revisions saved at the same moment are
            // equal even with different numbers.
            return getLastModifiedDate().equals(((CRDocumentVersionTO) o).getLastModifiedDate());
        } 
        return false;
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals; throws NullPointerException while the date is unset.
        return getLastModifiedDate().hashCode();
    }
 
    /**
     * @return the reviewStatus
     */
    public String getReviewStatus() {
        return reviewStatus;
    }
    /**
     * @param reviewStatus the reviewStatus to set
     */
    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }
    public void setWorkflowId(String workflowId)
    {
        this.workflowId=workflowId;
    }
    public String getWorkflowId()
    {
        return workflowId;
    }
    
    /**
     * @return the fileName
     */
    public String getFileName() {
        return fileName;
    }
    /**
     * @param fileName the fileName to set
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    /**
     * @return the mimeType
     */
    public String getMimeType() {
        return mimeType;
    }
    /**
     * @param mimeType the mimeType to set
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
