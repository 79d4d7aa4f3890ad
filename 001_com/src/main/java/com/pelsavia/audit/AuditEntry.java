package com.pelsavia.audit;

import com.pelsavia.common.cr.CRAuditType;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Represents a single Audit Log entry.
 *
 */
public class AuditEntry implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = -1121513799024532553L;
    
    /**
     * Defaults keep toString free of a literal "null" for the type; the user name stays null until
     * set.
     */
    private CRAuditType auditType = CRAuditType.Unknown;
    private String userName = null;
    /**
     * The timestamp is taken when the entry object is constructed, not when it is added to a log.
     */
    private DateTime timestamp = new DateTime();
    private String description;
    
    /**
     * Set the audit type
     * 
     * @param auditType
     *            The audit type
     */
    public void setAuditType(CRAuditType auditType) {
        this.auditType = auditType;
    }

    public CRAuditType getAuditType() {
        return auditType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null fields print as "null"; commas inside the user name or description are not escaped,
        // so the text is not a reliable CSV row.
        return userName + "," + auditType + "," + description + ",at " + timestamp;
    }
}
