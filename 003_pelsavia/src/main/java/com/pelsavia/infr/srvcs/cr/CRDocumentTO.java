/*
 * Holds the metadata of one repository document as a serializable transfer object built on CRTO:
 * file name and path, mime type, version, creation and modification data, checkout state, review
 * and workflow details. Most members are plain get/set pairs that store whatever they are given.
 * Identity extends the parent's: equals and hashCode also use the version string, and compareTo
 * uses the version only to break ties left by CRTO's ordering. getAllowDescription combines the
 * inherited project check with isNonCollabDoc, which reads the inherited project and workgroup
 * ids.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;
import java.util.Date;

public class CRDocumentTO extends CRTO implements Serializable {

    private static final long serialVersionUID = -3579313993396777110L;

    //
    //members
    //
    private String m_filepath;
    private String m_fileName; 
    private String m_lastModifiedBy;  
    /**
     * An Integer rather than an int, so null means no user id was set.
     */
    private Integer m_lastModifiedByUserId;  
    private String m_mimeType;  
    private boolean m_template;  
    private String m_version;
    private Date m_creationDate;
    private Date m_lastModifiedDate;

    private long m_fileSize;
    /**
     * Starts false, so a new document reads as not checked out until setCheckedout(true) is
     * called.
     */
    private boolean m_isCheckedout = false;
    private Date m_checkedoutDate;
    private String m_checkedoutBy;
    private String m_reviewStatus;
    
    private boolean m_foundInPreviousVersion;
    
    private Integer m_checkedoutByUserId;
    
    // null until an access time is set
    private Date m_accessTime = null;
    
    private String m_workflowId;
    
    private boolean m_isReviewAttachment;
    
    /**
     * Leaves every field at its default: null references, false flags and a file size of 0.
     */
    public CRDocumentTO()
    {
    }

    public boolean isFoundInPreviousVersion() {
        return m_foundInPreviousVersion;
    }

    public void setFoundInPreviousVersion(boolean inPreviousVersion) {
        m_foundInPreviousVersion = inPreviousVersion;
    }

    public Date getAccessTime() {
        return m_accessTime;
    }

    public void setAccessTime(Date time) {
        m_accessTime = time;
    }

    /**
     * Fixed for every instance; CRFolderTO returns Folder in the same way, so the type never
     * depends on the setters.
     */
    public CRType getType() {
        return CRType.Document;
    }

    public void setFilepath(String filepath) {
        m_filepath = filepath;
    }

    public String getFilepath() {
        return m_filepath;
    }
    
	    public String getLastModifiedBy() {
		return m_lastModifiedBy;
	    }

    public void setLastModifiedBy(String lastModifiedBy) {
        m_lastModifiedBy = lastModifiedBy;
    }

    public String getMimeType() {
        return m_mimeType;
    }

    public void setMimeType(String mimeType) {
        m_mimeType = mimeType;
    }

    public boolean isTemplate() {
        return m_template;
    }

    public void setTemplate(boolean template) {
        m_template = template;
    }
    
    public void setCreationDate(Date date) {
        m_creationDate = date;
    }

    public void setLastModifiedDate(Date modifiedDate) {
        m_lastModifiedDate = modifiedDate;
    }

    public String getVersion() {
        return m_version;
    }
    
    /**
     * @return Returns the fileName.
     */
    public String getFileName() {
        return m_fileName;
    }
    /**
     * @param fileName The fileName to set.
     */
    public void setFileName(String fileName) {
        m_fileName = fileName;
    }
    
    /**
     * @return Returns the creationDate.
     */
    public Date getCreationDate() {
        return m_creationDate;
    }
    
    /**
     * @return Returns the lastModifiedDate.
     */
    public Date getLastModifiedDate() {
        return m_lastModifiedDate;
    }
    
    public void setVersion(String version) {
        m_version = version;
    }
    
    public long getFileSize() {
        return m_fileSize;
    }
    
    public void setFileSize(long size) {
        m_fileSize = size;
    }
    
    public boolean isCheckedout() {
        return m_isCheckedout;
    }

    public void setCheckedout(boolean checkedout) {
        m_isCheckedout = checkedout;
    }

    public Date getCheckedoutDate() {
        return m_checkedoutDate;
    }

    public void setCheckedoutDate(Date date) {
        m_checkedoutDate = date;
    }

    /**
     * @return the checkedoutby
     */
    public String getCheckedoutBy() {
        return m_checkedoutBy;
    }

    /**
     * @param checkedoutBy the checkedoutby to set
     */
    public void setCheckedoutBy(String checkedoutBy) {
        m_checkedoutBy = checkedoutBy;
    }

    /**
     * @return the checkedoutbyuserid
     */
    public Integer getCheckedoutByUserId() {
        return m_checkedoutByUserId;
    }

    /**
     * @param checkedoutByUserId the checkedoutbyuserid to set
     */
    public void setCheckedoutByUserId(Integer checkedoutByUserId) {
        m_checkedoutByUserId = checkedoutByUserId;
    }
    
    public String getReviewStatus() {
        return m_reviewStatus;
    }

    public void setReviewStatus(String status) {
        m_reviewStatus = status;
    }
    
    public Integer getLastModifiedByUserId()
    {
        return m_lastModifiedByUserId;
    }

    public void setLastModifiedByUserId(Integer modifiedByUserId)
    {
        m_lastModifiedByUserId = modifiedByUserId;
    }
    
    public void setWorkflowId(String workflowId)
    {
        m_workflowId = workflowId;
    }
    
    public String getWorkflowId()
    {
        return m_workflowId;
    }
    
    //
    // equals()
    //
    public boolean equals(Object o) {
        // Equal only when CRTO's equals holds and the versions match, with two null versions
        // counting as equal. An object the parent calls equal but that is not a CRDocumentTO still
        // gives false.
        if (super.equals(o)) {
            if (o instanceof CRDocumentTO) {
                String thatVersion = ((CRDocumentTO)o).getVersion();
                return ((m_version == null && thatVersion == null) ||
                        (m_version != null && thatVersion != null && m_version.equals(thatVersion)));
            }
        }
        
        return false;
    }

    //
    // hashCode()
    //
    public int hashCode() {
        // Adds the version's hash to the parent's so that objects equal under equals, which also
        // compares versions, hash alike. A null version adds 0, and an int overflow in the sum
        // just wraps.
        return super.hashCode() + (m_version != null ? m_version.hashCode() : 0);
    }

    //
    // compareTo(),
    // secondary compare is on Version.
    //
    public int compareTo(CRTO to) {
        // The version decides only when the parent comparison ties. A non-document then keeps
        // the tie, and a null version sorts first.
        int parentCompare = super.compareTo(to);
        if (parentCompare == 0) {
            if (!(to instanceof CRDocumentTO)) {
                return 0;
            }
            String thatVersion = ((CRDocumentTO)to).m_version;
            if (m_version == null || thatVersion == null) {
                // Worked cases: this version null and the other "2" gives -1; "1" against null
                // gives 1; both null gives 0.
                return m_version == null ? (thatVersion == null ? 0 : -1) : 1;
            }
            // Plain String comparison, so versions order by characters: "10" sorts before "9".
            return m_version.compareTo (thatVersion);
        }
        return parentCompare;
    }
    
    public boolean isReviewAttachment()
    {
        return m_isReviewAttachment;
    }

    public void setReviewAttachment(boolean reviewAttachment)
    {
        m_isReviewAttachment = reviewAttachment;
    }
    
    public boolean getAllowDescription()
    {
        // True for items the inherited isProject accepts or for documents that isNonCollabDoc
        // accepts; false otherwise.
        return isProject() || isNonCollabDoc();            
    }
    
    /**
     * Returns true if the document has a project id but neither a project uuid nor a workgroup id.
     */
    public boolean isNonCollabDoc()
    {
        return getProjectId() != null && getProjectUuid() == null && getWorkgroupId() == null;        
    }
}
