/*
 * Document transfer object built on CRTO. It carries file metadata, version, creation and
 * modification details, checkout state, review and workflow status, and viewer flags. Equality,
 * hashing and ordering start from CRTO's and then compare the version string, so two documents
 * that CRTO treats as equal but that have different versions stay distinct and sort by version.
 * getAllowDescription and isNonCollabDoc derive their values from the project and workgroup ids
 * held in CRTO.
 */
package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

public class CRDocumentTO extends CRTO implements Serializable {

    private static final long serialVersionUID = -3579313993396777110L;

    private String filepath;
    private String fileName; 
    private String lastModifiedBy;
    /**
     * Paired with the lastModifiedBy name; boxed, so null when not set.
     */
    private Integer lastModifiedByUserId;
    private String mimeType;
    private boolean template;
    private String version;
    /**
     * Creation and modification use Joda DateTime, while checkout and access times below use
     * java.util.Date, so callers convert between them.
     */
    private DateTime creationDate;
    private DateTime lastModifiedDate;
    private long fileSize;
    /**
     * The explicit false repeats the default; like the other flags it starts false until a setter
     * runs.
     */
    private boolean checkedout = false;
    private Date checkedoutDate;
    private String checkedoutBy;
    private String reviewStatus;
    /**
     * Paired with the checkedoutBy name; null when not set.
     */
    private Integer checkedoutByUserId;
    private boolean foundInPreviousVersion;
    private Date accessTime = null;
    private String workflowId;
    private boolean reviewAttachment;
    private boolean autovueProperty = false;
    private boolean outsideInProperty = false;
    /**
     * Free-form string; no value is checked here.
     */
    private String documentScanStatus;
    
    
    public boolean isFoundInPreviousVersion() {
		return foundInPreviousVersion;
	}
	public void setFoundInPreviousVersion(boolean inPreviousVersion) {
		this.foundInPreviousVersion = inPreviousVersion;
	}
    

    public Date getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(Date time) {
        accessTime = time;
    }
     
    public CRDocumentTO() {
        super(); 
    }
    /**
     * Always Document, which lets callers tell it from CRFolderTO, whose type is Folder.
     */
    @Override
    public CRType getType() {
        return CRType.Document;
    }
    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
    /**
     * @return the file path
     */
    public String getFilepath() {
        return filepath;
    }
 
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }
    /**
     * @param lastModifiedBy
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }
    
    
    public String getMimeType() {
        return mimeType;
    }
    
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
    
    public boolean isTemplate() {
        return template;
    }
    
    public void setTemplate(boolean template) {
        this.template = template;
    }
    /**
     * set the creation date
     * @param date
     */
    public void setCreationDate(DateTime date) {
        this.creationDate = date;
    }
    public void setLastModifiedDate(DateTime modifiedDate) {
        this.lastModifiedDate = modifiedDate;
    }


    public String getVersion() {
        return version;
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
	  
    
    public DateTime getCreationDate() {
        return creationDate;
    }
    
    
    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    public long getFileSize() {
        return fileSize;
    }
    public void setFileSize(long size) {
        this.fileSize = size;
    }
    
    public boolean isCheckedout() {
        return checkedout;
    }
    public void setCheckedout(boolean checkedout) {
        this.checkedout = checkedout;
    }
    
    public Date getCheckedoutDate() {
        return checkedoutDate;
    }
    public void setCheckedoutDate(Date date) {
        this.checkedoutDate = date;
    }
    
    public String getCheckedoutBy() {
        return checkedoutBy;
    }
    public void setCheckedoutBy(String checkedoutBy) {
        this.checkedoutBy = checkedoutBy;
    }
	/**
	 * @return the checkedoutByUserId
	 */
	public Integer getCheckedoutByUserId() {
		return checkedoutByUserId;
	}
	/**
	 * @param checkedoutByUserId the checkedoutByUserId to set
	 */
	public void setCheckedoutByUserId(Integer checkedoutByUserId) {
		this.checkedoutByUserId = checkedoutByUserId;
	}
	public String getReviewStatus() {
		return reviewStatus;
	}
	public void setReviewStatus(String status) {
		this.reviewStatus = status;
	}
	public Integer getLastModifiedByUserId() {
		return lastModifiedByUserId;
	}
	public void setLastModifiedByUserId(Integer modifiedByUserId) {
		this.lastModifiedByUserId = modifiedByUserId;
	}

	public void setWorkflowId(String workflowId)
	{
		this.workflowId=workflowId;
	}
	public String getWorkflowId()
	{
		return workflowId;
	}
    @Override
    public boolean equals(Object o )
    {
        // CRTO fields must match first, and even then a CRTO that is not a CRDocumentTO never
        // equals this object.
        if(!super.equals(o) || !(o instanceof CRDocumentTO)) {
            return false;
        }
        String thatVersion=((CRDocumentTO)o).getVersion();
        // Versions match when both are null or both are equal strings; for example, null against
        // "1.0" is unequal.
        return (version==null && thatVersion==null) || 
               (version!=null && thatVersion!=null && version.equals(thatVersion));        
    }

    @Override
    public int hashCode()
    {
        // Adds the version hash to CRTO's, using 0 for a null version, so objects equal under
        // equals hash alike; any int overflow just wraps.
        return super.hashCode() + (version!=null?version.hashCode():0);
    }
    
    @Override
    public int compareTo(CRTO o )
    {
        // CRTO ordering decides first, and the version only breaks ties.
        int parentCompare=super.compareTo(o);
        if(parentCompare==0)
        {
            // When the parent ties, a non-document keeps the tie and a null version sorts first.
            if(!(o instanceof CRDocumentTO)) {
                return 0;
            }
            String thatVersion=((CRDocumentTO)o).version;
            if(version==null || thatVersion==null) {
                // Null versions sort first: null against "2" gives -1, "2" against null gives 1,
                // and two nulls give 0.
                return version==null ? (thatVersion==null ? 0 : -1) : 1;
            }
            // Plain String ordering, so "10" sorts before "9".
            return version.compareTo(thatVersion);
        }
        return parentCompare;        
    }
	public boolean isReviewAttachment() {
		return reviewAttachment;
	}
	public void setReviewAttachment(boolean reviewAttachment) {
		this.reviewAttachment = reviewAttachment;
	}

	
	
	public boolean getAllowDescription()
	{
	    // True when isProject holds or the document counts as non-collaborative under
	    // isNonCollabDoc.
	    return isProject() || isNonCollabDoc();
	}
	
	

    /**
     * @return true if the document has a project id but no project uuid and no workgroup
     */
    public boolean isNonCollabDoc() {
        // Example: project id 5 with a null project uuid and a null workgroup gives true, while
        // any non-null workgroup id gives false.
        return (getProjectId()!=null) && (getProjectUuid()==null) && (getWorkgroupId()==null);
    }
    
    /**
     * True when Autovue property is set
     */
    public boolean isAutovueProperty() { return autovueProperty; }
    
    /**
     * Set Autovue property into bean
     * @param m_isAutovueProperty
     */
    public void setAutovueProperty(boolean m_isAutovueProperty) { this.autovueProperty = m_isAutovueProperty; }
    
    /**
     * True when Outside In property is set
     */
    public boolean isOutsideInProperty() {
		return outsideInProperty;
	}

	/**
	 * Set Outside In property into bean
	 * @param isOutsideInProperty
	 */
	public void setOutsideInProperty(boolean isOutsideInProperty) {
		this.outsideInProperty = isOutsideInProperty;
	}
	
	public String getDocumentScanStatus() {
		return documentScanStatus;
	}
	public void setDocumentScanStatus(String documentScanStatus) {
		this.documentScanStatus = documentScanStatus;
	}
}
