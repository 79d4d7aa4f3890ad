package com.pelsavia.audit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents an Audit Log, the list of audit entries that were recorded.
 */
public class AuditLog implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = -4096895905623569695L;
    
    /**
     * Entries keep insertion order and the list itself is never replaced, only appended to.
     */
    private final ArrayList<AuditEntry> entries = new ArrayList<AuditEntry>();
    
    /**
     * Add an audit entry to the log.
     * 
     * @param entryTO
     *            The audit entry
     */
    public void addEntry(AuditEntry entryTO) {
        // Null and duplicate entries are accepted as given; serializing the log requires every
        // entry to be serializable too.
        entries.add(entryTO);
    }

    /**
     * @return the entries in the order they were added
     */
    public java.util.List<AuditEntry> getEntries() {
        return entries;
    }
}
