package com.pelsavia.ucr;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * One action recorded on a document: what was done, by whom and when.
 */
public class UCRAuditEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    private final UCRAuditType auditType;
    private final String user;
    private final DateTime date;

    /**
     * Every field is final and there are no setters, so an entry does not change once made.
     */
    public UCRAuditEntry(UCRAuditType auditType, String user, DateTime date) {
        this.auditType = auditType;
        this.user = user;
        this.date = date;
    }

    public UCRAuditType getUCRAuditType() {
        return auditType;
    }

    public String getUser() {
        return user;
    }

    public DateTime getDate() {
        return date;
    }
}
